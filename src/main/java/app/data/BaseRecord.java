package app.data;

import android.content.Context;

/**
 * A kind of collected data: its category, type and sub-type, and how it writes itself as JSON.
 */
public abstract class BaseRecord {
    protected final Context ctx;

    public BaseRecord(Context ctx) {
        this.ctx = ctx;
    }

    protected boolean hasPermission(String permission) {
        return PermissionUtils.isPermissionGranted(ctx, permission);
    }

    public abstract String getCategory();

    public abstract String getType();

    public String getSubType() {
        return null;
    }

    public abstract void writeTo(JsonStreamWriter out) throws Throwable;
}
