// Stand-in for the host program's monitor library: told of each robot state update.
package com.ur.monitor;

public interface RobotStateListener {
    void updateRobotState(RobotState robotState);
}
