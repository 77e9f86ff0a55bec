// Stand-in for the host's injection library: a bundle's models to bind and load.
package com.ur.injection;

public interface ServicesBinder {
    void bind(Binder binder);

    void load(Builder builder);
}
