/*
 * Publishes the robot's safety status as a singleton model stream. It starts as
 * UNDEFINED_SAFETY_MODE for both fields and registers itself as a strong robot-state listener. On
 * each robot-state update it broadcasts a new status built from that state.
 */
package com.ur.polyscope.safety.impl.stream;

import com.ur.monitor.ModelSource;
import com.ur.monitor.RobotState;
import com.ur.monitor.RobotStateListener;
import com.ur.monitor.Source;
import com.ur.monitor.model.safety.SafetyStatus;
import com.ur.util.event.EventManager;
import com.ur.view.constants.dev.SafetyMode;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Source(SafetyStatus.class)
public class SafetyStatusSource extends ModelSource<SafetyStatus> implements RobotStateListener {
    @Inject
    private SafetyStatusSource (final EventManager eventManager) {
        super(new SafetyStatus(SafetyMode.UNDEFINED_SAFETY_MODE, SafetyMode.UNDEFINED_SAFETY_MODE));
        eventManager.addStrongListener(RobotStateListener.class, this);
    }

    @Override
    public void updateRobotState(final RobotState robotState) {
        // Pairs the aggregated safety mode with the master safety state from each update.
        broadcaster.next(new SafetyStatus(robotState.aggregatedSafetyMode, robotState.masterSafetyState));
    }
}
