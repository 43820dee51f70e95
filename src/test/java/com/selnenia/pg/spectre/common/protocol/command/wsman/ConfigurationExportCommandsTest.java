package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.common.entity.SCPCommnadResponse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Capture of a server's configuration profile as the template jobs make it: to the appliance's share, or streamed
 * out of the controller's transfer area in chunks; the controller model check the template jobs make first.
 */
public class ConfigurationExportCommandsTest extends StandInTestBase {

    @Rule
    public TemporaryFolder share = new TemporaryFolder();

    @Test
    public void profileIsStreamedInChunksAfterTheTransferAreaIsCleared() throws Exception {
        device.find("DCIM_BIOSEnumeration", "AttributeName", "BootMode").put("CurrentValue", "Uefi");
        CommandResponse export = new ExportConfigXmlUsingStreamingCmd(IP, USER, PASSWORD, 4, 1).execute();
        assertTrue(export.isbSuccess());
        assertEquals("Completed", new GetJobStatusCmd(IP, 443, USER, PASSWORD, export.getJobID(), false).execute()
                .getJobStatus());
        // the area holds the file until cleared: a second export is refused with the controller's message
        CommandResponse busy = new ExportConfigXmlUsingStreamingCmd(IP, USER, PASSWORD, 4, 1).execute();
        assertFalse(busy.isbSuccess());
        assertTrue(busy.getDetails(), busy.getDetails().contains("transfer session"));

        StringBuilder payload = new StringBuilder();
        SCPCommnadResponse chunk = new ExportDataCmd(IP, USER, PASSWORD, 1, "", 300, 0, 0, 2).execute();
        while (chunk.getTxfrDescriptor() != 3) {
            payload.append(chunk.getPayLoad());
            chunk = new ExportDataCmd(IP, USER, PASSWORD, 1, chunk.getSessionID(), 300, chunk.getRetFileOffset(),
                    chunk.getRetTxtDataSize(), 2).execute();
        }
        payload.append(chunk.getPayLoad());
        String xml = new String(Base64.getDecoder().decode(payload.toString()), StandardCharsets.UTF_8);
        assertTrue(xml.length() > 300);
        assertTrue(xml, xml.contains("<Attribute Name=\"BootMode\">Uefi</Attribute>"));

        assertTrue(new ClearTransferSessionCmd(IP, USER, PASSWORD, 1, 2).execute().isbSuccess());
        assertFalse(new ExportDataCmd(IP, USER, PASSWORD, 1, "", 300, 0, 0, 2).execute().isbSuccess());
        assertTrue(new ExportConfigXmlUsingStreamingCmd(IP, USER, PASSWORD, 4, 1).execute().isbSuccess());
    }

    /** One command is executed again for the next chunk with its offset moved on: the next chunk comes back. */
    @Test
    public void oneExportDataCommandReadsTheNextChunkAfterItsOffsetIsMoved() throws Exception {
        assertTrue(new ExportConfigXmlUsingStreamingCmd(IP, USER, PASSWORD, 4, 1).execute().isbSuccess());
        ExportDataCmd export = new ExportDataCmd(IP, USER, PASSWORD, 1, "", 300, 0, 0, 2);
        SCPCommnadResponse first = export.execute();
        export.setInSessionID(first.getSessionID());
        export.setFileOffset(first.getRetFileOffset());
        SCPCommnadResponse second = export.execute();
        assertEquals(600, second.getRetFileOffset());
        assertTrue(new ClearTransferSessionCmd(IP, USER, PASSWORD, 1, 2).execute().isbSuccess());
    }

    @Test
    public void profileIsWrittenToTheShareAndAMissingShareIsReported() throws Exception {
        CommandResponse export = new ExportConfigXmlCmd(IP, USER, PASSWORD, IP, share.getRoot().getPath(), 0,
                "profile.xml", 1).execute();
        assertTrue(export.isbSuccess());
        String xml = new String(Files.readAllBytes(new File(share.getRoot(), "profile.xml").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(xml, xml.startsWith("<SystemConfiguration") && xml.contains("ServiceTag=\"STDIN01\""));

        CommandResponse missing = new ExportConfigXmlCmd(IP, USER, PASSWORD, IP, share.getRoot().getPath() + "/none",
                0, "profile.xml", 1).execute();
        assertFalse(missing.isbSuccess());
        assertTrue(missing.getDetails(), missing.getDetails().contains("Unable to access"));
        assertEquals("LC068", missing.getLCErrorCode());

        assertEquals("Enterprise", new EnumerateiDRACCardViewCmd(IP, USER, PASSWORD).execute().getModel());
    }
}
