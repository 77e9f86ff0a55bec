// Stand-in for the host's monitor library: told of robot state updates.
package com.ur.monitor;

public interface RobotStateListener {
    void updateRobotState(RobotState robotState);
}
