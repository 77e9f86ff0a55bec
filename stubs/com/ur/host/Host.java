// Stand-in for the host program: runs the bundle in Felix and feeds it robot state from standard input.
package com.ur.host;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Recipe;
import com.ur.monitor.RobotState;
import com.ur.monitor.RobotStateListener;
import com.ur.monitor.model.safety.SafetyStatus;
import com.ur.polyscope.controllerinterface.RobotStatePackageConsumer;
import com.ur.polyscope.safety.checksum.CRCCheck;
import com.ur.polyscope.safety.operationalmode.SafetyOperationalMode;
import com.ur.polyscope.safety.position.ElbowPosition;
import com.ur.polyscope.safety.threepositiondevice.ThreePositionDevice;
import com.ur.util.event.EventManager;
import com.ur.view.constants.comm.RobotStatePackageType;
import com.ur.view.constants.dev.SafetyMode;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

/**
 * Starts an embedded Felix framework, installs and starts the bundle named by the first argument
 * (or target/classes), then builds a Guice injector from the bundle's ServicesBinder and prints
 * the safety streams and mode it binds. Each standard-input line is either "state <mode>
 * <master>", which sets the shared RobotState and fires RobotStateListener, or a hex payload
 * handed to each SAFETY_DATA consumer, after which the mode and elbow are printed; an error is
 * printed and reading goes on.
 */
public class Host {
    public static void main(final String[] args) throws Exception {
        final Felix felix = new Felix(Map.of(
            Constants.FRAMEWORK_BOOTDELEGATION, "*",
            Constants.FRAMEWORK_BUNDLE_PARENT, Constants.FRAMEWORK_BUNDLE_PARENT_FRAMEWORK,
            Constants.FRAMEWORK_STORAGE, "target/felix-cache",
            Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
        felix.start();
        final BundleContext context = felix.getBundleContext();
        context.installBundle(args.length > 0 ? args[0] : "reference:file:target/classes/").start();
        final ServicesBinder servicesBinder =
            (ServicesBinder) context.getService(context.getServiceReference(ServicesBinder.class.getName()));
        final Injector injector = Guice.createInjector(binder -> servicesBinder.bind(new Binder(binder)));
        servicesBinder.load(new Builder(injector));

        final RobotState robotState = new RobotState();
        final Set<RobotStatePackageConsumer> consumers =
            injector.getInstance(Key.get(new TypeLiteral<Set<RobotStatePackageConsumer>>(){}));
        for (final RobotStatePackageConsumer consumer : consumers) {
            consumer.initialize(robotState);
        }
        injector.getInstance(Key.get(new TypeLiteral<Recipe<SafetyStatus>>(){}))
            .subscribe(status -> System.out.println("safety status: " + status));
        injector.getInstance(Key.get(new TypeLiteral<Recipe<CRCCheck>>(){}))
            .subscribe(crc -> System.out.println("crc: " + crc.getChecksum()));
        injector.getInstance(Key.get(new TypeLiteral<Recipe<ThreePositionDevice>>(){}))
            .subscribe(device -> System.out.println("three-position device enabled: " + device.isEnabled()));
        System.out.println("operational mode: " + injector.getInstance(SafetyOperationalMode.class));

        final EventManager eventManager = injector.getInstance(EventManager.class);
        final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            try {
                final String[] words = line.trim().split(" ");
                if (words[0].equals("state")) {
                    robotState.aggregatedSafetyMode = SafetyMode.valueOf(words[1]);
                    robotState.masterSafetyState = SafetyMode.valueOf(words[2]);
                    eventManager.fire(RobotStateListener.class, listener -> listener.updateRobotState(robotState));
                    continue;
                }
                final byte[] payload = HexFormat.of().parseHex(line.trim());
                for (final RobotStatePackageConsumer consumer : consumers) {
                    if (consumer.getPackageType() == RobotStatePackageType.SAFETY_DATA) {
                        System.out.println("bytes read: "
                            + consumer.consume(new DataInputStream(new ByteArrayInputStream(payload)), payload.length));
                    }
                }
                System.out.println("operational mode: " + injector.getInstance(SafetyOperationalMode.class));
                final ElbowPosition elbow = injector.getInstance(ElbowPosition.class);
                System.out.println("elbow: " + elbow.getPosition() + ", radius " + elbow.getRadius());
            } catch (final Exception e) {
                System.out.println("error: " + e);
            }
        }
        felix.stop();
        felix.waitForStop(0);
    }
}
