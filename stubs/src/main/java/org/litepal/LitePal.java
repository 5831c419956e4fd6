// Stand-in for LitePal (not served in any registry): only the members this app calls.
package org.litepal;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

import org.litepal.crud.ModelTable;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.util.Arrays;
import java.util.List;

/**
 * Static queries over the app's SQLite database. Conditions are a where clause followed by the
 * values bound to its "?" marks, e.g. where("searchType = ?", type).
 */
public class LitePal {

    private static final String DB_NAME = "litepal.db";
    private static Context context;
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        // A new application (each Robolectric test starts one) opens its own database.
        helper = null;
        ModelTable.forgetTables();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            Context ctx = context != null ? context : Utils.getApp();
            // Tables are created per model on first use (see ModelTable).
            helper = new SQLiteOpenHelper(ctx, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(ModelTable.database(modelClass), ModelTable.tableName(modelClass));
    }

    /** The first stored row (lowest id), or null when the table is empty. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = ModelTable.query(modelClass, null, null, "id", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** Deletes the rows matching the conditions, or every row when none are given. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return ModelTable.database(modelClass).delete(ModelTable.tableName(modelClass), where, args);
    }

    public static UpdateOrDeleteExecutor deleteAllAsync(Class<?> modelClass, String... conditions) {
        return new UpdateOrDeleteExecutor(() -> deleteAll(modelClass, conditions));
    }
}
