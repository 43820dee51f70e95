/*
 * Reads processor, memory, boot source, NIC and SMBIOS views from the controller StandInTestBase
 * sets up. Fields are checked by list index, so the test depends on the order the views come back
 * in. Re-initiation with a provisioning server address returns "0" and writes that address into
 * the first DCIM_LCService instance. An empty address returns "2" with the message "Invalid
 * provisioning server" instead of throwing.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

/** Processor, memory, boot source, NIC and SMBIOS views and the provisioning re-initiation on the stand-in. */
public class HardwareViewCommandsTest extends StandInTestBase {

    @Test
    public void hardwareViewsAreRead() throws Exception {
        List<CPUView> cpus = new EnumerateCPUViewCmd(IP, USER, PASSWORD, false).execute();
        assertEquals(2, cpus.size());
        // Index 1 is the second socket, so the CPU views keep socket order.
        assertEquals("CPU.Socket.2", cpus.get(1).getfQDD());
        assertEquals("8", cpus.get(0).getNumberOfProcessorCores());
        List<MemoryView> dimms = new EnumerateMemoryViewCmd(IP, USER, PASSWORD).execute();
        assertEquals(4, dimms.size());
        assertEquals("16384", dimms.get(3).getSize());

        List<BootSourceSettingDetails> boot = new BootSourceSettingCmd(IP, USER, PASSWORD).execute();
        assertEquals(3, boot.size());
        // The boot string is lower-cased first, so the match ignores case.
        assertTrue(boot.get(1).getBiosBootString().toLowerCase().contains("internal dual sd"));
        // The state fields are compared as raw numbers: the third source has sequence 1 and state
        // 0, and the first has state 1.
        assertEquals(1, boot.get(2).getCurrentSequence());
        assertEquals(0, boot.get(2).getCurrentEnabledState());
        assertEquals(1, boot.get(0).getCurrentEnabledState());

        assertEquals("00:1B:21:00:00:01",
                new EnumerateNICView(IP, USER, PASSWORD).execute().get(0).getCurrentMACAddress().getValue());
        assertEquals("44454c4c-0000-1010-8000-b1c04f000001", new GetSMBIOSCmd(IP, USER, PASSWORD).execute());
    }

    @Test
    public void reInitiationIsDoneOrRefused() throws Exception {
        CommandResponse done = new ReInitiateDHSCmd(IP, USER, PASSWORD, "127.0.0.1",
                ReInitiateDHSCmd.PerformAutoDiscoveryEnum.Now).execute();
        assertEquals("0", done.getReturnCode());
        // The accepted call leaves its mark on the device: the provisioning server recorded on the
        // first DCIM_LCService instance.
        assertEquals("127.0.0.1", device.instances("DCIM_LCService").get(0).get("ProvisioningServer"));

        // An empty server string comes back as a result with code and message; it does not raise
        // an exception.
        CommandResponse refused = new ReInitiateDHSCmd(IP, USER, PASSWORD, "",
                ReInitiateDHSCmd.PerformAutoDiscoveryEnum.Now).execute();
        assertEquals("2", refused.getReturnCode());
        assertEquals("Invalid provisioning server", refused.getReturnMessage());
    }
}
