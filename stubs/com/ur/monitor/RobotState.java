// Stand-in for the host's monitor library: the robot state.
package com.ur.monitor;

import com.ur.view.constants.dev.SafetyMode;

public class RobotState {
    public SafetyMode aggregatedSafetyMode = SafetyMode.UNDEFINED_SAFETY_MODE;
    public SafetyMode masterSafetyState = SafetyMode.UNDEFINED_SAFETY_MODE;
}
