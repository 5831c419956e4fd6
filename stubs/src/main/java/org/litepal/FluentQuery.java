// Stand-in for LitePal (not served in any registry): only the members this app calls.
package org.litepal;

import org.litepal.crud.ModelTable;

import java.util.Arrays;
import java.util.List;

/** A query built step by step: where, order, limit, then find. */
public class FluentQuery {

    private String where;
    private String[] args;
    private String order;
    private String limit;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    /** An SQL ORDER BY term, e.g. "searchTime desc". */
    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return ModelTable.query(modelClass, where, args, order, limit);
    }
}
