/*
 * Runs Host.main on scripted standard input and compares everything it prints. START is the output
 * each test expects before any input line. Each input line is either a state command or a hex
 * safety package.
 */
package com.ur.host;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class HostTest {
    /**
     * Six bytes in the first group plus four 16-digit groups of eight bytes each make 38 bytes,
     * the count the second test expects to be read.
     */
    private static final String PACKAGE = "fffffffe0002" + "3ff0000000000000" + "4000000000000000" + "4008000000000000"
        + "3fb999999999999a";
    private static final String START = "safety status: UNDEFINED_SAFETY_MODE, master UNDEFINED_SAFETY_MODE\n"
        + "operational mode: AUTOMATIC\n";

    /**
     * Swaps in the scripted input and a capturing output, then restores both in finally so that a
     * throwing main still leaves the real streams for later tests.
     */
    private static String run(final String input) throws Exception {
        final InputStream in = System.in;
        final PrintStream out = System.out;
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(output, true));
        try {
            Host.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return output.toString();
    }

    @Test
    public void robotStateUpdatesTheSafetyStatus() throws Exception {
        assertEquals(START + "safety status: NORMAL, master PROTECTIVE_STOP\n", run("state NORMAL PROTECTIVE_STOP\n"));
    }

    @Test
    public void safetyPackagePublishesItsValues() throws Exception {
        assertEquals(START + "crc: 4294967294\n" + "three-position device enabled: true\n" + "bytes read: 38\n"
            + "operational mode: MANUAL\n" + "elbow: (1.0, 2.0, 3.0), radius 0.1 m\n", run(PACKAGE + "\n"));
    }

    @Test
    public void brokenPackagesPublishNothing() throws Exception {
        // The first input line keeps 40 hex digits, which is 20 of the 38 bytes, so reading ends
        // early. The second line changes one byte from 00 to 02, and the expected error matches an
        // index past SafetyOperationalMode's two constants. The final state line shows that
        // processing goes on after each error.
        assertEquals(START + "error: java.io.EOFException\n"
            + "error: java.lang.ArrayIndexOutOfBoundsException: Index 2 out of bounds for length 2\n"
            + "safety status: NORMAL, master REDUCED\n",
            run(PACKAGE.substring(0, 40) + "\n" + PACKAGE.replace("fffffffe0002", "fffffffe0202") + "\nstate NORMAL REDUCED\n"));
    }
}
