// Stand-in for the host's monitor library: the model a source provides.
package com.ur.monitor;

public @interface Source {
    Class<?> value();
}
