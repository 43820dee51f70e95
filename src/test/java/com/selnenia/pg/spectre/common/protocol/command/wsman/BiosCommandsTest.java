package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ReadRawBIOSDataOUTPUT;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;

/** BIOS attribute commands against the management controller stand-in. */
public class BiosCommandsTest extends StandInTestBase {

    @Test
    public void attributeSetWithAConfigJobTakesEffect() throws Exception {
        List<DCIMBIOSEnumerationType> bootMode = new EnumerateBIOSAttributeCmd(IP, USER, PASSWORD, "BootMode").execute();
        assertEquals(1, bootMode.size());
        assertEquals(2, bootMode.get(0).getPossibleValues().size());
        assertEquals("Bios", bootMode.get(0).getCurrentValue().get(0).getValue());

        String jobId = new UpdateBIOSAttributeCmd(IP, USER, PASSWORD, "BootMode", "Uefi", true).execute();
        assertTrue(jobId, jobId.startsWith("JID_"));
        assertEquals("Uefi", new EnumerateBIOSAttributeCmd(IP, USER, PASSWORD, "BootMode").execute().get(0)
                .getCurrentValue().get(0).getValue());
        assertEquals(1, new EnumerateBIOSStringCmd(IP, USER, PASSWORD).execute().size());
        assertEquals("0", new EnumerateBIOSIntegerCmd(IP, USER, PASSWORD).execute().get(0).getCurrentValue().get(0)
                .getValue());
    }

    @Test
    public void refusedValuesAndEmptyConfigJobsAreReported() throws Exception {
        UpdateBIOSAttributesCmd refused = new UpdateBIOSAttributesCmd(IP, USER, PASSWORD,
                Arrays.asList("ProcVirtualization"), Arrays.asList("Sometimes"), true);
        assertEquals("2", refused.execute());
        assertEquals("LC058", refused.getLCErrorCode());

        ConfigJobDetail nothingPending = new CreateConfigJobCmd(IP, USER, PASSWORD, true).execute();
        assertTrue(nothingPending.getJobList().isEmpty());
        assertTrue(nothingPending.getMessage(), nothingPending.getMessage().startsWith("SUP017"));

        assertEquals("0", new UpdateBIOSAttributesCmd(IP, USER, PASSWORD, Arrays.asList("ProcVirtualization"),
                Arrays.asList("Disabled"), false).execute());
        ConfigJobDetail applied = new CreateBlockingConfigJobCmd(IP, USER, PASSWORD, false).execute();
        assertTrue(applied.isCompleted());
        assertFalse(applied.getJobList().isEmpty());
    }

    /** A raw BIOS data answer keeps every Data byte that NumberOfBytes counts. */
    @Test
    public void rawBiosDataKeepsEveryByte() throws Exception {
        String ns = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_BIOSService";
        String answer = "<n:ReadRawBIOSData_OUTPUT xmlns:n=\"" + ns + "\"><n:NumberOfBytes>3</n:NumberOfBytes>"
                + "<n:Data>1</n:Data><n:Data>2</n:Data><n:Data>3</n:Data><n:ReturnValue>0</n:ReturnValue>"
                + "</n:ReadRawBIOSData_OUTPUT>";
        JAXBContext jaxb = JAXBContext.newInstance(ReadRawBIOSDataOUTPUT.class);
        Object read = jaxb.createUnmarshaller().unmarshal(new StringReader(answer));
        StringWriter written = new StringWriter();
        jaxb.createMarshaller().marshal(read, written);
        assertEquals(written.toString(), 3, written.toString().split("<(\\w+:)?Data>", -1).length - 1);
    }
}
