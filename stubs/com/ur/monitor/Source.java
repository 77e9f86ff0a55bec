// Stand-in for the host program's monitor library: names the model that a source provides.
package com.ur.monitor;

public @interface Source {
    Class<?> value();
}
