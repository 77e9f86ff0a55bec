// Stand-in for the host's reactive library: a stream to subscribe to.
package com.ur.lang.react;

import java.util.function.Consumer;

public interface Recipe<T> {
    void subscribe(Consumer<? super T> observer);
}
