// Stand-in for LitePal (not served in any registry): only the members this app calls.
package org.litepal.crud.async;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

/** Pending async update or delete; a thrown one reports 0 rows. */
public class UpdateOrDeleteExecutor extends AsyncExecutor<Integer, UpdateOrDeleteCallback> {

    public UpdateOrDeleteExecutor(Callable<Integer> work) {
        super(work);
    }

    @Override
    protected void notify(UpdateOrDeleteCallback listener, Integer result) {
        listener.onFinish(result == null ? 0 : result);
    }
}
