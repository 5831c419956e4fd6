package com.smile.runfashop.utils;

import java.util.HashMap;

/**
 * Request field maps. The user is known to the server by the session cookie that HttpApi sends,
 * so a new map starts empty, sized for the fields the caller will add.
 */
public class HttpUtils {

    public static HashMap<String, String> getFields(int size) {
        return new HashMap<>(Math.max(4, size * 2));
    }

    /** Fields of a list request: the paging cursor "last_id" (0 for the first page). */
    public static HashMap<String, String> getListFields(int lastId) {
        HashMap<String, String> fields = getFields(2);
        fields.put("last_id", String.valueOf(lastId));
        return fields;
    }
}
