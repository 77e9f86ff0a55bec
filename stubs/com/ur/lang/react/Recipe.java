// Stand-in for the host program's reactive library: a stream that observers subscribe to.
package com.ur.lang.react;

import java.util.function.Consumer;

public interface Recipe<T> {
    void subscribe(Consumer<? super T> observer);
}
