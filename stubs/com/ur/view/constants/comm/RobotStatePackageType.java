// Stand-in for the host program's constants: the robot-state package types.
package com.ur.view.constants.comm;

public enum RobotStatePackageType {
    SAFETY_DATA
}
