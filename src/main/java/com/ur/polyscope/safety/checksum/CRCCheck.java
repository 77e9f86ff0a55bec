/*
 * Holds a checksum string set at construction and returns it unchanged through getChecksum.
 */
package com.ur.polyscope.safety.checksum;

public class CRCCheck {
    private final String checksum;

    public CRCCheck(final String checksum) {
        this.checksum = checksum;
    }

    public String getChecksum() {
        return checksum;
    }
}
