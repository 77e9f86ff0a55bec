// Stand-in for the host's math library: a length in metres.
package com.ur.math;

public class Length {
    public enum Unit {
        SI
    }

    private final double metres;

    private Length(final double metres) {
        this.metres = metres;
    }

    public static Length from(final double value, final Unit unit) {
        return new Length(value);
    }

    @Override
    public String toString() {
        return metres + " m";
    }
}
