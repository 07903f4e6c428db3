/*
 * Rebuilds a SQLite table so that it keeps only the given columns, copying their data through a
 * temporary "_old" table.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

final class TableMigrator {
    static void rebuildTable(SQLiteDatabase db, String tableName, String[] columnNames) {
        // Renaming first frees the name for the new table. If a listed column is missing, the next
        // statement fails after this rename.
        db.execSQL("ALTER TABLE " + tableName + " RENAME TO " + tableName + "_old");
        db.execSQL("create table " + tableName + " as select " + TextUtils.join(",", columnNames) + " from\n" + tableName + "_old");
        db.execSQL("drop table " + tableName + "_old");
    }
}
