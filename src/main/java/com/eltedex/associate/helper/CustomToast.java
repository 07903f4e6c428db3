/*
 * Static helpers that show a short toast anchored at the top, bottom or centre of the screen, each
 * shifted 120 pixels vertically from its anchor.
 */
package com.eltedex.associate.helper;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class CustomToast {
    public static void ToastTop(Context context, String message) {
        Toast toast = Toast.makeText(context,message, Toast.LENGTH_SHORT);
        // With top gravity, the y offset of 120 pixels moves the toast down from the top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
        toast.show();
    }

    public static void ToastBottom(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // With bottom gravity, the same 120-pixel offset lifts the toast up from the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 120);
        toast.show();
    }

    public static void ToastCenter(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // CENTER already centres horizontally, so the extra flag changes nothing; the 120-pixel
        // offset moves the toast below the screen's middle.
        toast.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 120);
        toast.show();
    }

}
