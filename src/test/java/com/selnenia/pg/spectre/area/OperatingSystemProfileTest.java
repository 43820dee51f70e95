/*
 * Creates operating system profiles through the OSProfile port in a Spring context that the single
 * test opens and closes itself with try-with-resources. Every request is built by profile(), with
 * PXE WinPE boot and fixed host group and host profile, so only the name and VM-manager address
 * vary. The test stores two names, tries a third that differs from the first only in case, and
 * then lists what was kept.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.OSProfilePort;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.CreateModifyProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.VmmServerDetails;
import com.selnenia.pg.tetris.commontypes.WinPEBootType;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.WinPEDetails;

/**
 * Operating system profiles through the OSProfile endpoint and OSProfileMgrImpl as spring/spectre.xml wires them:
 * a profile is stored under its name in upper case, and a name is taken only once.
 */
public class OperatingSystemProfileTest {

    /**
     * Builds a complete create request with profile details, WinPE details and VMM details all
     * filled in.
     */
    private static OSProfileObjects profile(String name, String vmm) {
        CreateModifyProfileDetails details = new CreateModifyProfileDetails();
        details.setName(name);
        details.setVmmServerAddress(vmm);
        WinPEDetails winPE = new WinPEDetails();
        winPE.setWinPEBootType(WinPEBootType.PXE);
        VmmServerDetails vmmDetails = new VmmServerDetails();
        vmmDetails.setHostGroup("All Hosts");
        vmmDetails.setHostProfile("rack hosts");
        OSProfileObjects objects = new OSProfileObjects();
        objects.setProfileDetails(details);
        objects.setWinPEDetails(winPE);
        objects.setVmmServerDetails(vmmDetails);
        return objects;
    }

    @Test
    public void profileNamesAreTakenOnce() throws Exception {
        // try-with-resources closes the context even when an assertion fails, since the context is
        // AutoCloseable.
        try (GenericXmlApplicationContext ctx = SpectreTestSupport.startContext()) {
            OSProfilePort port = ctx.getBean(OSProfilePort.class);
            // A new profile must get a positive id. The second argument is left null in every
            // call.
            assertTrue(port.createOSProfile(profile("Hyper-V hosts", "vmm-os.example"), null) > 0);
            port.createOSProfile(profile("Rack hosts", "vmm-os.example"), null);
            try {
                // "HYPER-V HOSTS" equals "Hyper-V hosts" once upper-cased, so the port must throw
                // SpectreFaultMsg.
                port.createOSProfile(profile("HYPER-V HOSTS", "vmm-os.example"), null);
                fail("a second profile of the same name");
            } catch (SpectreFaultMsg expected) {
                // the name is taken
            }
            List<String> names = new ArrayList<String>();
            for (OSProfileDetails details : port.getOSProfileList()) {
                // Each entry is joined as name@address so one list assertion checks both fields.
                names.add(details.getProfileDetails().getName() + "@" + details.getProfileDetails().getVmmServerAddress());
            }
            // Sorted because listing order is not asserted. The names are stored upper-cased, so
            // "Rack hosts" lists as "RACK HOSTS".
            java.util.Collections.sort(names);
            assertEquals(java.util.Arrays.asList("HYPER-V HOSTS@vmm-os.example", "RACK HOSTS@vmm-os.example"), names);
        }
    }
}
