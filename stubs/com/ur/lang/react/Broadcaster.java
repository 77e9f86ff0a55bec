// Stand-in for the host's reactive library: a stream that keeps its latest value.
package com.ur.lang.react;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Provider;

/**
 * Keeps observers in a list; a new subscriber at once gets the latest value unless it is null.
 */
public class Broadcaster<T> implements Recipe<T> {
    private final List<Consumer<? super T>> observers = new ArrayList<>();
    private T latest;

    public void next(final T value) {
        latest = value;
        for (final Consumer<? super T> observer : observers) {
            observer.accept(value);
        }
    }

    @Override
    public void subscribe(final Consumer<? super T> observer) {
        observers.add(observer);
        if (latest != null) {
            observer.accept(latest);
        }
    }

    public static <T> Provider<T> latestProvider(final Broadcaster<T> broadcaster) {
        return () -> broadcaster.latest;
    }
}
