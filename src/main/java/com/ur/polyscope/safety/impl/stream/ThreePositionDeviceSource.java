/*
 * Singleton model source for three-position-device state; emit forwards each value
 * SafetyStateMessageConsumer decodes to the inherited broadcaster.
 */
package com.ur.polyscope.safety.impl.stream;

import com.ur.monitor.ModelSource;
import com.ur.monitor.Source;
import com.ur.polyscope.safety.threepositiondevice.ThreePositionDevice;

import javax.inject.Singleton;

@Singleton
@Source(ThreePositionDevice.class)
public class ThreePositionDeviceSource extends ModelSource<ThreePositionDevice> {
    public void emit(final ThreePositionDevice threePositionDevice) {
        broadcaster.next(threePositionDevice);
    }
}
