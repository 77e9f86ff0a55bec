// Stand-in for the host's event library: listeners by type.
package com.ur.util.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Singleton;

/**
 * Holds listeners in lists keyed by class; fire calls the ones registered under exactly that
 * class.
 */
@Singleton
public class EventManager {
    private final Map<Class<?>, List<Object>> listeners = new HashMap<>();

    public <T> void addStrongListener(final Class<T> type, final T listener) {
        listeners.computeIfAbsent(type, key -> new ArrayList<>()).add(listener);
    }

    public <T> void fire(final Class<T> type, final Consumer<? super T> event) {
        for (final Object listener : listeners.getOrDefault(type, List.of())) {
            event.accept(type.cast(listener));
        }
    }
}
