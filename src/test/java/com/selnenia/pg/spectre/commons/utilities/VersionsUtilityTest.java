package com.selnenia.pg.spectre.commons.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

public class VersionsUtilityTest {

    @Test
    public void installedVersionMustNotBeLowerThanSupported() {
        assertTrue(VersionsUtility.validateVersions("1.2", "1.2"));
        assertTrue(VersionsUtility.validateVersions("1.9", "2.0"));
        assertFalse(VersionsUtility.validateVersions("2.0", "1.9"));
        assertTrue(VersionsUtility.validateVersions("1.2.0", "1.2"));
        assertFalse(VersionsUtility.validateVersions("1.2.1", "1.2"));
        assertTrue(VersionsUtility.validateVersions("1.50", "1.5"));
        assertFalse(VersionsUtility.validateVersions("1.2", "1.x"));
        assertFalse(VersionsUtility.validateVersions(null, "1.2"));
    }

    @Test
    public void anEmptyVersionElementReadsAsNoVersion() throws Exception {
        String xml = "<SupportedFirmwareVersions><OMSAVersion>7.4</OMSAVersion><QlogicNicFirmwareVersion/><ComponentId/>"
                + "<BiosFirmwareVersion><bios name=\"R720\" dupname=\"BIOS_R720.EXE\"/></BiosFirmwareVersion></SupportedFirmwareVersions>";
        FirmwareVersions versions = VersionsUtility.fetchFirmwareVersion(DocumentBuilderFactory.newInstance()
                .newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))));
        assertEquals("7.4", versions.getOmsaVersion());
        assertNull(versions.getQlogicNicFirmwareVersion());
        assertNull(versions.getSupportedBiosVersions().get("R720"));
    }
}
