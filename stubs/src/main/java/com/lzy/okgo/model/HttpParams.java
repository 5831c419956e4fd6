// Stand-in for OkGo 3.x (not served in any registry): only the members this app calls.
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

/** Request parameters: plain string values and files to upload. */
public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(String key, File file) {
        if (key != null && file != null) {
            fileParamsMap.put(key, file);
        }
    }
}
