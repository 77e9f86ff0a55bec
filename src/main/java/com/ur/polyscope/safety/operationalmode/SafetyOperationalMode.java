package com.ur.polyscope.safety.operationalmode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public enum SafetyOperationalMode {
    MANUAL,
    AUTOMATIC;

    // The package's mode byte is the constant's position: MANUAL 0, AUTOMATIC 1.
    public static SafetyOperationalMode byId(final int id) {
        return values()[id];
    }

    @javax.inject.Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Qualifier {
    }
}
