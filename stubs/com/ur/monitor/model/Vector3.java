// Stand-in for the host's model library: a point.
package com.ur.monitor.model;

/**
 * Takes only the first three array entries, as x, y and z.
 */
public class Vector3 {
    private final double x;
    private final double y;
    private final double z;

    private Vector3(final double x, final double y, final double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 fromDoubleArray(final double[] values) {
        return new Vector3(values[0], values[1], values[2]);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
