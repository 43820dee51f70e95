/*
 * Reads software inventory two ways. EnumerateSoftwareIdentityCmd gives raw entries.
 * EnumerateFirmwareInventory gives flattened entries, where instance ids keep the FQDD after "#"
 * and classifications are joined by commas. A second test turns CSIOR off and reads it back. With
 * DCIM_LCEnumeration emptied, it expects a null read and a refusal of -1 with LC057. A third test
 * sets both part replacement settings, runs a Lifecycle Controller config job and reads them back.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;

/** Software inventory and CSIOR commands against the management controller stand-in. */
public class InventoryAndCsirCommandsTest extends StandInTestBase {

    @Test
    public void softwareInventoryIsReadInBothForms() throws Exception {
        // Classifications "10|11" become two entries in the raw view and "10,11" in the firmware
        // inventory.
        device.add("DCIM_SoftwareIdentity", "InstanceID", "DCIM:AVAILABLE#741__BIOS.Setup.1-1", "ElementName", "BIOS",
                "VersionString", "2.2.0", "Status", "Available", "Classifications", "10|11", "Updateable", "true");
        List<DCIMSoftwareIdentityType> identities = new EnumerateSoftwareIdentityCmd(IP, USER, PASSWORD).execute();
        // With the one entry added above, four in total means the device held three before.
        assertEquals(4, identities.size());
        assertEquals("2.1.7", identities.get(0).getVersionString().getValue());
        assertTrue(identities.get(0).getUpdateable().isValue());
        assertEquals(2, identities.get(3).getClassifications().size());

        List<SoftwareIdentity> inventory = new EnumerateFirmwareInventory(IP, 443, USER, PASSWORD, false).execute();
        assertEquals("Installed", inventory.get(1).getStatus());
        // The part after "#" in the instance id is the component FQDD.
        assertEquals("iDRAC.Embedded.1-1", inventory.get(1).getInstanceID().split("#")[1]);
        assertEquals("10,11", inventory.get(3).getClassifications());
        assertEquals("255.0.0.0", new EnumerateIPProtocolEndpoint(IP, USER, PASSWORD).execute().getSubnetMask().getValue());
    }

    @Test
    public void csiorIsTurnedOffAndARefusalIsReported() throws Exception {
        assertEquals("Enabled", new EnumerateCSIRCmd(IP, USER, PASSWORD).execute().currentValue);
        assertEquals(Integer.valueOf(0),
                new ChangeCSIRStatusCmd(IP, USER, PASSWORD, ChangeCSIRStatusCmd.CSIREnum.Disabled).execute());
        assertEquals("Disabled", new EnumerateCSIRCmd(IP, USER, PASSWORD).execute().currentValue);

        device.instances("DCIM_LCEnumeration").clear();
        // With no LC enumeration instances, the read returns null and does not throw.
        assertNull(new EnumerateCSIRCmd(IP, USER, PASSWORD).execute());
        ChangeCSIRStatusCmd change = new ChangeCSIRStatusCmd(IP, USER, PASSWORD, ChangeCSIRStatusCmd.CSIREnum.Enabled);
        // The refusal is a return of -1; the code LC057 is read from the same command object
        // afterwards.
        assertEquals(Integer.valueOf(-1), change.execute());
        assertEquals("LC057", change.getLCErrorCode());
    }

    @Test
    public void partReplacementSettingsAreSetAppliedAndRead() throws Exception {
        assertEquals("Disable", new EnumeratePartFirmwareUpdateCmd(IP, USER, PASSWORD).execute().currentValue);
        assertTrue(new SetPRFwUpdateCMD(IP, USER, PASSWORD, "Allow version upgrade only").execute().isbSuccess());
        assertTrue(new SetPRConfigUpdateCMD(IP, USER, PASSWORD, "Apply always").execute().isbSuccess());
        // The settings are read back only after this config job has been created.
        assertTrue(new LCServiceCreateConfigJobCmd(IP, USER, PASSWORD).execute());
        assertEquals("Allow version upgrade only",
                new EnumeratePartFirmwareUpdateCmd(IP, USER, PASSWORD).execute().currentValue);
        assertEquals("Apply always", new EnumeratePartConfigUpdateCmd(IP, USER, PASSWORD).execute().currentValue);
        device.instances("DCIM_LCEnumeration").clear();
        // Unlike EnumerateCSIRCmd, this read still returns an object when the enumeration is
        // empty; only its currentValue is null.
        assertNull(new EnumeratePartConfigUpdateCmd(IP, USER, PASSWORD).execute().currentValue);
    }
}
