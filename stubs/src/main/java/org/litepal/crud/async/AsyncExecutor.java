// Stand-in for LitePal (not served in any registry): only the members this app calls.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs database work on one background thread, in submission order, and hands the result to the
 * listener on the main thread.
 */
public abstract class AsyncExecutor<R, L> {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile L listener;

    protected AsyncExecutor(Callable<R> work) {
        WORKER.execute(() -> {
            R result;
            try {
                result = work.call();
            } catch (Exception e) {
                result = null;
            }
            final R finalResult = result;
            // The listener is attached right after the async call returns, before this runs.
            MAIN.post(() -> {
                if (listener != null) {
                    notify(listener, finalResult);
                }
            });
        });
    }

    public void listen(L listener) {
        this.listener = listener;
    }

    protected abstract void notify(L listener, R result);
}
