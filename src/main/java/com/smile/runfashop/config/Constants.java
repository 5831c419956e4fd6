/*
 * Shared string keys for the saved app version code and the first-launch flag.
 */
package com.smile.runfashop.config;

public class Constants {
    /*APP版本号*/
    public static final String APP_VERSION_CODE = "APP_VERION_CODE";
    public static final String IS_FIRST_IN = "FIST_IN";
}
