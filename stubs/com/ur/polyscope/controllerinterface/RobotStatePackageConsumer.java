// Stand-in for the host program's controller interface: parses one type of robot-state package.
package com.ur.polyscope.controllerinterface;

import com.ur.monitor.RobotState;
import com.ur.view.constants.comm.RobotStatePackageType;

import java.io.DataInput;
import java.io.IOException;

public interface RobotStatePackageConsumer {
    RobotStatePackageType getPackageType();

    void initialize(RobotState robotState);

    int consume(DataInput stream, int messageLength) throws IOException;
}
