// Stand-in for the host's monitor library: provides one model's stream.
package com.ur.monitor;

import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;

import javax.inject.Provider;

public abstract class ModelSource<T> implements Provider<Recipe<T>> {
    protected final Broadcaster<T> broadcaster = new Broadcaster<>();

    protected ModelSource() {
    }

    protected ModelSource(final T initialValue) {
        broadcaster.next(initialValue);
    }

    @Override
    public Recipe<T> get() {
        return broadcaster;
    }
}
