package com.selnenia.pg.spectre.common.protocol.command.idrac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

/** racadm commands through the racadm stand-in (stubs/bin/racadm) run as the program runs the tool. */
public class RacadmCommandsTest {

    private final String host = "standin-" + System.nanoTime();

    @Before
    public void pointAtStandIn() {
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

    @Test(timeout = 20000)
    public void aToolWritingMuchToStandardErrorStillCompletes() throws Exception {
        File dir = Files.createTempDirectory("racadm").toFile();
        File tool = new File(dir, "racadm");
        Files.write(tool.toPath(), "#!/bin/sh\nhead -c 300000 /dev/zero >&2\necho done\n".getBytes("UTF-8"));
        tool.setExecutable(true);
        System.setProperty("spectre.racadm.path", tool.getAbsolutePath());
        try {
            CommandResponse response = new IDracBaseCommand().issueCommand("/opt/dell/srvadmin/sbin/racadm getversion");
            assertEquals("0", response.getReturnCode());
            assertEquals("done\n", response.getReturnMessage());
        } finally {
            tool.delete();
            dir.delete();
        }
    }
}
