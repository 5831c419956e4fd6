package com.smile.runfashop.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide message bus: one MutableLiveData per key. The channels are not sticky, so an observer
 * only receives values set or posted after it started observing (a result from an earlier screen
 * is never replayed to a new one). A value reaches the observers active when it is set; one that
 * finds none active (a result for the screen below, e.g. a picked city) waits for their screens to
 * come back.
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * The channel for key, typed as T. Every call with the same key returns the same channel.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new BusLiveData<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) data;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        /** Counts the values set so far; postValue ends in setValue on the main thread. */
        private int version;
        /** True while setValue hands the value to the active observers. */
        private boolean dispatching;
        /** Whether the latest value found no active observer. */
        private boolean held;

        @Override
        public void setValue(T value) {
            version++;
            held = !hasActiveObservers();
            boolean outer = dispatching;
            dispatching = true;
            super.setValue(value);
            dispatching = outer;
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            final int startVersion = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    if (version > startVersion && (dispatching || held)) {
                        observer.onChanged(t);
                    }
                }
            });
        }
    }
}
