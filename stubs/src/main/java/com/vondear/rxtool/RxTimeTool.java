// Stand-in for RxTool (not served in any registry): only the members this app calls.
package com.vondear.rxtool;

public class RxTimeTool {

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }
}
