// Stand-in for the host program's injection library: the service through which a bundle binds and loads its models.
package com.ur.injection;

public interface ServicesBinder {
    void bind(Binder binder);

    void load(Builder builder);
}
