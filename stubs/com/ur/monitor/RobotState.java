// Stand-in for the host program's monitor library: the robot state that the host updates.
package com.ur.monitor;

import com.ur.view.constants.dev.SafetyMode;

public class RobotState {
    public SafetyMode aggregatedSafetyMode = SafetyMode.UNDEFINED_SAFETY_MODE;
    public SafetyMode masterSafetyState = SafetyMode.UNDEFINED_SAFETY_MODE;
}
