/*
 * Exposes an elbow's position as a Vector3 and its radius as a Length, plus a javax.inject
 * qualifier annotation kept at runtime.
 */
package com.ur.polyscope.safety.position;

import com.ur.math.Length;
import com.ur.monitor.model.Vector3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ElbowPosition {
    Vector3 getPosition();

    Length getRadius();

    @javax.inject.Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    @interface Qualifier {
    }
}
