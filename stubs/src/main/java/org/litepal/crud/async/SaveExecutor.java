// Stand-in for LitePal (not served in any registry): only the members this app calls.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

/** Pending async save; a failed or thrown save reports false. */
public class SaveExecutor extends AsyncExecutor<Boolean, SaveCallback> {

    public SaveExecutor(Callable<Boolean> work) {
        super(work);
    }

    @Override
    protected void notify(SaveCallback listener, Boolean result) {
        listener.onFinish(result != null && result);
    }
}
