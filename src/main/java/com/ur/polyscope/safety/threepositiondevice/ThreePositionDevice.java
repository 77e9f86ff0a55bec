/*
 * Holds whether a three-position device is enabled, set at construction and read back through
 * isEnabled.
 */
package com.ur.polyscope.safety.threepositiondevice;

public class ThreePositionDevice {
    private final boolean enabled;

    public ThreePositionDevice(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
