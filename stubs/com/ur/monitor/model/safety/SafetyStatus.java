// Stand-in for the host's model library: safety mode and master safety state.
package com.ur.monitor.model.safety;

import com.ur.view.constants.dev.SafetyMode;

public class SafetyStatus {
    private final SafetyMode safetyMode;
    private final SafetyMode masterSafetyState;

    public SafetyStatus(final SafetyMode safetyMode, final SafetyMode masterSafetyState) {
        this.safetyMode = safetyMode;
        this.masterSafetyState = masterSafetyState;
    }

    @Override
    public String toString() {
        return safetyMode + ", master " + masterSafetyState;
    }
}
