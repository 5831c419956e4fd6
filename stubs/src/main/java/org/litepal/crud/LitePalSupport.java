// Stand-in for LitePal (not served in any registry): only the members this app calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.async.SaveExecutor;

import java.util.Arrays;
import java.util.List;

/**
 * Base class of stored models. Each instance remembers the id of its row once saved or loaded;
 * the id is transient so Gson leaves it out.
 */
public class LitePalSupport {

    transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts this object, or updates its row when it was saved or loaded before. */
    public boolean save() {
        try {
            SQLiteDatabase db = ModelTable.database(getClass());
            String table = ModelTable.tableName(getClass());
            ContentValues values = ModelTable.values(this);
            if (isSaved() && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            baseObjId = db.insertOrThrow(table, null, values);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public SaveExecutor saveAsync() {
        return new SaveExecutor(this::save);
    }

    /**
     * conditions[0] is a where clause and the rest its bound values. Updates every row that
     * matches with this object's non-null values, or saves this object when none does (or no
     * conditions are given).
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        try {
            String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
            List<? extends LitePalSupport> rows = ModelTable.query(getClass(), conditions[0], args, null, null);
            if (rows.isEmpty()) {
                return save();
            }
            SQLiteDatabase db = ModelTable.database(getClass());
            ContentValues values = ModelTable.values(this);
            // As in LitePal, an update leaves the columns of unset (null) fields as they are.
            values.keySet().removeIf(key -> values.get(key) == null);
            for (LitePalSupport row : rows) {
                db.update(ModelTable.tableName(getClass()), values, "id = ?", new String[]{String.valueOf(row.baseObjId)});
            }
            baseObjId = rows.get(0).baseObjId;
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public SaveExecutor saveOrUpdateAsync(String... conditions) {
        return new SaveExecutor(() -> saveOrUpdate(conditions));
    }

    /** Deletes this object's row; returns the number of rows deleted (0 when never saved). */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = ModelTable.database(getClass()).delete(ModelTable.tableName(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
