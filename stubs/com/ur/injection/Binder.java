// Stand-in for the host's injection library: binds into a Guice module.
package com.ur.injection;

import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.Multibinder;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

/**
 * Maps each binding call straight onto Guice; extension points become a Multibinder set entry,
 * qualified instances an annotated binding.
 */
public class Binder {
    private final com.google.inject.Binder binder;

    public Binder(final com.google.inject.Binder binder) {
        this.binder = binder;
    }

    public <T> void bindProvider(final TypeLiteral<T> type, final Class<? extends Provider<? extends T>> provider) {
        binder.bind(type).toProvider(provider);
    }

    public <T> void bindProvider(final Class<T> type, final Provider<? extends T> provider) {
        binder.bind(type).toProvider(provider);
    }

    public <T> void bindToExtensionPoint(final Class<T> type, final Class<? extends T> extension) {
        Multibinder.newSetBinder(binder, type).addBinding().to(extension);
    }

    public <T> void bindInstanceWithQualifier(final Class<T> type, final T instance, final Class<? extends Annotation> qualifier) {
        binder.bind(type).annotatedWith(qualifier).toInstance(instance);
    }
}
