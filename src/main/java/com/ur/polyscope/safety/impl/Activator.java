/*
 * Registers a ServiceBinderImpl under the ServicesBinder interface name when the OSGi bundle
 * starts; stop does nothing.
 */
package com.ur.polyscope.safety.impl;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

    @Override
    public void start(BundleContext bundleContext) {
        bundleContext.registerService(ServicesBinder.class.getName(), new ServiceBinderImpl(), null);
    }

    @Override
    public void stop(BundleContext bundleContext) {

    }
}
