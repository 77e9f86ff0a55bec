/*
 * Wires the safety streams into dependency injection. It maps Recipe types to their source classes
 * and plugs SafetyStateMessageConsumer into robot-state package handling. It creates two
 * broadcasters that are shared between the consumer, which publishes into them, and providers that
 * hand out the latest value. load then forces SafetyStatusSource to be built.
 */
package com.ur.polyscope.safety.impl;

import com.google.inject.TypeLiteral;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;
import com.ur.monitor.model.safety.SafetyStatus;
import com.ur.polyscope.controllerinterface.RobotStatePackageConsumer;
import com.ur.polyscope.safety.checksum.CRCCheck;
import com.ur.polyscope.safety.impl.stream.CRCCheckModelSource;
import com.ur.polyscope.safety.impl.stream.SafetyStateMessageConsumer;
import com.ur.polyscope.safety.impl.stream.SafetyStatusSource;
import com.ur.polyscope.safety.impl.stream.ThreePositionDeviceSource;
import com.ur.polyscope.safety.operationalmode.SafetyOperationalMode;
import com.ur.polyscope.safety.position.ElbowPosition;
import com.ur.polyscope.safety.threepositiondevice.ThreePositionDevice;

public class ServiceBinderImpl implements ServicesBinder {
    @Override
    public void bind(final Binder binder) {
        binder.bindProvider(new TypeLiteral<Recipe<SafetyStatus>>(){}, SafetyStatusSource.class);
        binder.bindProvider(new TypeLiteral<Recipe<CRCCheck>>(){}, CRCCheckModelSource.class);
        binder.bindProvider(new TypeLiteral<Recipe<ThreePositionDevice>>(){}, ThreePositionDeviceSource.class);
        // The consumer is added as an extension, so robot-state package handling can reach it
        // alongside other consumers rather than replacing them.
        binder.bindToExtensionPoint(RobotStatePackageConsumer.class, SafetyStateMessageConsumer.class);


        // Each broadcaster instance is bound twice, below, so values the consumer pushes reach
        // ElbowPosition and SafetyOperationalMode injection points.
        final Broadcaster<ElbowPosition> elbowPositionBroadcaster = new Broadcaster<ElbowPosition>();
        binder.bindProvider(ElbowPosition.class, Broadcaster.latestProvider(elbowPositionBroadcaster));
        final Broadcaster<SafetyOperationalMode> safetyOperationalModeBroadcaster = new Broadcaster<SafetyOperationalMode>();

        // The qualifier lets SafetyStateMessageConsumer inject these exact instances; a separate
        // Broadcaster here would leave the providers never updated.
        binder.bindInstanceWithQualifier(Broadcaster.class, elbowPositionBroadcaster, ElbowPosition.Qualifier.class);
        binder.bindInstanceWithQualifier(Broadcaster.class, safetyOperationalModeBroadcaster, SafetyOperationalMode.Qualifier.class);
        binder.bindProvider(SafetyOperationalMode.class, Broadcaster.latestProvider(safetyOperationalModeBroadcaster));
    }

    @Override
    public void load(final Builder builder) {
        // Building the singleton runs its constructor, which registers it for robot-state updates;
        // otherwise its status stays undefined until something first asks for it.
        builder.get(SafetyStatusSource.class);
    }
}
