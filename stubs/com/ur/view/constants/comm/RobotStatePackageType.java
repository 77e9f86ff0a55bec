// Stand-in for the host's constants: robot-state package types.
package com.ur.view.constants.comm;

public enum RobotStatePackageType {
    SAFETY_DATA
}
