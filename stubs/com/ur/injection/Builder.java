// Stand-in for the host program's injection library: hands a bundle the instances of the Guice injector.
package com.ur.injection;

import com.google.inject.Injector;

public class Builder {
    private final Injector injector;

    public Builder(final Injector injector) {
        this.injector = injector;
    }

    public <T> T get(final Class<T> type) {
        return injector.getInstance(type);
    }
}
