// Stand-in for LitePal (not served in any registry): only the members this app calls.
package org.litepal.crud.callback;

/** Told on the main thread whether an async save succeeded. */
public interface SaveCallback {

    void onFinish(boolean success);
}
