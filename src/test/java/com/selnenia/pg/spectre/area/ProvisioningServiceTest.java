package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.ProvisioningPort;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagsList;
import com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service.SpectreUtilitiesSOAP;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.UtilityServicePort;

/**
 * The cleared service tags of the Provisioning endpoint and ProvisionMgrImpl as spring/spectre.xml wires them: a
 * batch keeps each new tag once and answers the tags it did not add, a batch with a malformed tag (seven letters or
 * digits, no vowels) is refused whole. The SpectreUtilities endpoint refuses a default credential without a password
 * and stores one with it, which the Provisioning endpoint hands out;
 * the UtilityService endpoint the licence check of servers the inventory does not hold.
 */
public class ProvisioningServiceTest {

    private static ServiceTagsList tags(String... tag) {
        ServiceTagsList list = new ServiceTagsList();
        list.getServiceTag().addAll(Arrays.asList(tag));
        return list;
    }

    @Test
    public void clearedServiceTagsAreKeptOnce() throws Exception {
        try (GenericXmlApplicationContext ctx = SpectreTestSupport.startContext()) {
            ProvisioningPort port = ctx.getBean(ProvisioningPort.class);
            assertEquals(Arrays.asList("BCD1234"), port.addServiceTags(tags("BCD1234", "HJK5678", "BCD1234")));
            assertEquals(Arrays.asList("HJK5678"), port.addServiceTags(tags("HJK5678", "MNP9012")));
            try {
                port.addServiceTags(tags("QRS3456", "ABC1234"));
                fail("a tag with a vowel");
            } catch (com.selnenia.pg.spectre.presentation.webservice.provisioningservice.SpectreFaultMsg expected) {
                // the whole batch is refused
            }
            List<String> cleared = new ArrayList<String>();
            for (ServiceTagDetails details : port.findAllClearServiceTags()) {
                cleared.add(details.getSvcTag());
            }
            Collections.sort(cleared);
            assertEquals(Arrays.asList("BCD1234", "HJK5678", "MNP9012"), cleared);

            try {
                ctx.getBean(SpectreUtilitiesSOAP.class).updateDefaultOOBCredential("root", " ");
                fail("a default credential without a password");
            } catch (com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service.SpectreFaultMsg expected) {
                // refused
            }
            ctx.getBean(SpectreUtilitiesSOAP.class).updateDefaultOOBCredential("oobadmin", "oobsecret");
            assertEquals("oobadmin", port.getDefaultOOBCredentials().getUsername());
            assertEquals("oobsecret", port.getDefaultOOBCredentials().getPassword());
            ValidateServerLicenseRequest licence = new ValidateServerLicenseRequest();
            licence.getServiceTag().add("BCD1234");
            try {
                ctx.getBean(UtilityServicePort.class).validateServerLicense(licence);
                fail("the licence of a server the inventory does not hold");
            } catch (com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.SpectreFaultMsg expected) {
                // not in the inventory
            }
        }
    }
}
