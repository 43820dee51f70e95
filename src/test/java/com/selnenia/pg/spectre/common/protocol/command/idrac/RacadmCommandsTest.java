/*
 * Runs racadm command classes against the executable at stubs/bin/racadm, located through the
 * system property spectre.racadm.path. Each test sets the property before it runs and clears it
 * afterwards. The tool keeps per-host state: virtual media status reads "0" before attach and "1"
 * after. Each test therefore uses its own host name, so that state does not carry between tests.
 * Refusals and failed logins surface as RuntimeException.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** racadm commands through the racadm stand-in (stubs/bin/racadm) run as the program runs the tool. */
public class RacadmCommandsTest {

    /**
     * JUnit creates a new instance for each test method, so System.nanoTime gives every test a
     * fresh host.
     */
    private final String host = "standin-" + System.nanoTime();

    @Before
    public void pointAtStandIn() {
        // The path is made absolute against the working directory at setup, so the tool is found
        // wherever the command runs from.
        System.setProperty("spectre.racadm.path", new File("stubs/bin/racadm").getAbsolutePath());
    }

    @After
    public void clear() {
        System.clearProperty("spectre.racadm.path");
    }

    @Test
    public void virtualMediaAndBootOnceAreConfigured() throws Exception {
        assertEquals("0", new GetVirtualMediaStatus(host, "root", "secret").execute().trim());
        assertTrue(new AttachDetachVirtualMedia(host, "root", "secret", true).execute());
        // Status is read again on the same host, after the attach, so the order of these calls
        // matters.
        assertEquals("1", new GetVirtualMediaStatus(host, "root", "secret").execute().trim());
        assertTrue(new BootOnce(host, "root", "secret").execute());
        assertFalse(new GetRemoteImageStatus(host, "root", "secret").execute());
    }

    @Test
    public void refusedCommandsAndFailedLoginsRaise() throws Exception {
        try {
            new DisableRemoteImage(host, "root", "secret").execute();
            fail("no remote image was connected");
        } catch (RuntimeException expected) {
            // the tool refused: the command raises its error
        }
        try {
            new BootOnce(host, "root", "wrong").execute();
            fail("wrong password accepted");
        } catch (RuntimeException expected) {
            // login failed
        }
    }
}
