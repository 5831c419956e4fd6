// Stand-in for the Umeng share SDK (not served in any registry): only the members this app calls.
package com.umeng.socialize.bean;

/** Share and sign-in platforms. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
