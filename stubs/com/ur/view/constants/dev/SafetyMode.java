// Stand-in for the host's constants: safety modes.
package com.ur.view.constants.dev;

public enum SafetyMode {
    UNDEFINED_SAFETY_MODE,
    NORMAL,
    REDUCED,
    PROTECTIVE_STOP
}
