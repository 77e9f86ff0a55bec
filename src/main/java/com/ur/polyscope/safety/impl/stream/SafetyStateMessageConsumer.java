/*
 * Decodes safety data packages from the controller's robot-state stream. It reads a fixed layout
 * of CRC, operational mode, three-position-device flag, elbow position and elbow radius. It then
 * pushes each value to its shared source or broadcaster. The injected CRC and
 * three-position-device sources and the qualified broadcasters are the same instances
 * ServiceBinderImpl binds, so listeners of those streams see every decoded package.
 */
package com.ur.polyscope.safety.impl.stream;

import com.ur.lang.react.Broadcaster;
import com.ur.math.Length;
import com.ur.monitor.RobotState;
import com.ur.monitor.model.Vector3;
import com.ur.polyscope.controllerinterface.RobotStatePackageConsumer;
import com.ur.polyscope.safety.checksum.CRCCheck;
import com.ur.polyscope.safety.operationalmode.SafetyOperationalMode;
import com.ur.polyscope.safety.position.ElbowPosition;
import com.ur.polyscope.safety.threepositiondevice.ThreePositionDevice;
import com.ur.view.constants.comm.RobotStatePackageType;

import java.io.DataInput;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.inject.Inject;

public class SafetyStateMessageConsumer implements RobotStatePackageConsumer {
    private final CRCCheckModelSource crcModelSource;
    private final ThreePositionDeviceSource threePositionDeviceSource;
    private final Broadcaster<ElbowPosition> elbowPositionObserver;
    private final Broadcaster<SafetyOperationalMode> safetyOperationModeObserver;

    @Inject
    private SafetyStateMessageConsumer(
        final CRCCheckModelSource crcModelSource,
        final ThreePositionDeviceSource threePositionDeviceSource,
        @ElbowPosition.Qualifier final Broadcaster elbowPositionObserver,
        @SafetyOperationalMode.Qualifier final Broadcaster safetyOperationModeObserver
    ) {
        this.crcModelSource = crcModelSource;
        this.threePositionDeviceSource = threePositionDeviceSource;
        this.elbowPositionObserver = elbowPositionObserver;
        this.safetyOperationModeObserver = safetyOperationModeObserver;
        // Seeds the mode stream with AUTOMATIC, so subscribers get a value before the first safety
        // package arrives.
        this.safetyOperationModeObserver.next(SafetyOperationalMode.AUTOMATIC);
    }


    @Override
    public RobotStatePackageType getPackageType() {
        return RobotStatePackageType.SAFETY_DATA;
    }

    @Override
    public void initialize(final RobotState robotStateToEditHere) {

    }

    @Override
    public int consume(final DataInput stream, int messageLength) throws IOException {
        int messageOffset = 0;
        // Reads the 32-bit CRC as an unsigned value
        final long crc = ByteBuffer.allocate(Long.BYTES).putInt(Integer.BYTES, stream.readInt()).getLong(0);
        final CRCCheck crcCheck = new CRCCheck(crc + "");
        messageOffset += Integer.BYTES;

        // The two bytes are read in wire order, mode first and then the device flag; any nonzero
        // flag byte counts as true.
        final SafetyOperationalMode operationalModeInput = SafetyOperationalMode.byId(stream.readUnsignedByte());
        final ThreePositionDevice threePositionDevice = new ThreePositionDevice(stream.readUnsignedByte() > 0);
        messageOffset += 2 * Byte.BYTES;

        final Vector3 elbowPosition = Vector3.fromDoubleArray(getElbowArray(stream));
        final Length elbowRadius = Length.from(stream.readDouble(), Length.Unit.SI);
        // Three doubles for the position and one for the radius.
        messageOffset += 4 * Double.BYTES;

        // Emission starts only after every field has been read. If a read throws IOException, no
        // stream receives a partial package.
        crcModelSource.emit(crcCheck);
        this.threePositionDeviceSource.emit(threePositionDevice);
        this.safetyOperationModeObserver.next(operationalModeInput);
        this.elbowPositionObserver.next(new RealElbowPosition(elbowPosition, elbowRadius));
        // Returns the bytes consumed: 4 + 2 + 32 = 38 for every package.
        return messageOffset;
    }
    /**
     * Reads three consecutive doubles in order, which Vector3.fromDoubleArray turns into the elbow
     * position.
     */
    private double [] getElbowArray(final DataInput stream) throws IOException {
        final double [] elbowPositionArray = new double[3];
        for (int i = 0; i < elbowPositionArray.length; i++) {
            elbowPositionArray[i] = stream.readDouble();
        }
        return elbowPositionArray;
    }

    /**
     * Immutable pairing of one package's elbow position and radius; a new instance is published
     * per package.
     */
    private class RealElbowPosition implements ElbowPosition {
        private final Vector3 elbowPosition;
        private final Length elbowRadius;

        public RealElbowPosition(final Vector3 elbowPosition, final Length elbowRadius) {
            this.elbowPosition = elbowPosition;
            this.elbowRadius = elbowRadius;
        }

        @Override
        public Vector3 getPosition() {
            return elbowPosition;
        }

        @Override
        public Length getRadius() {
            return elbowRadius;
        }
    }


}
