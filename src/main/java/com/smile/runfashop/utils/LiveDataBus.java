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
 * is never replayed to a new one).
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

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            final int startVersion = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    if (version > startVersion) {
                        observer.onChanged(t);
                    }
                }
            });
        }
    }
}
