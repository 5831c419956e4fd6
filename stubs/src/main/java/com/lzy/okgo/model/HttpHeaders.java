// Stand-in for OkGo 3.x (not served in any registry): only the members this app calls.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Request headers, kept in insertion order. */
public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public HttpHeaders(String key, String value) {
        put(key, value);
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }
}
