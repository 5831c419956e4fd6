// Stand-in for LitePal (not served in any registry): only the members this app calls.
package org.litepal.crud.callback;

/** Told on the main thread how many rows an async update or delete touched. */
public interface UpdateOrDeleteCallback {

    void onFinish(int rowsAffected);
}
