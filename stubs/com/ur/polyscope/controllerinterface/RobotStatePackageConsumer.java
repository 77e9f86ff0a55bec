// Stand-in for the host's controller interface: parses one robot-state package type.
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
