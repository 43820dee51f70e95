/*
 * Covers two parts of configuration templates. The first exports pool values per server through
 * the LctAssignAndApply endpoint, for a template stored directly in the repository. The second
 * uses ExportSCPReader steps to strip both a template and a server profile, and checks that the
 * two then read the same. The shared context is needed only by the export test; the comparison
 * works on strings through a plain reader.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.business.lct.ltalcomponent.ExportSCPReader;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctComponentConfig;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolServers;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.service.LctAssignAndApplyPort;

/**
 * Configuration templates: the pool values a stored template asks for, exported per server through the
 * LctAssignAndApply endpoint; and the rule compliance rests on, that a template and a server's exported profile
 * which differ only in what the comparison leaves out (pool values, passwords, RAID disk state, commented
 * attributes) read the same.
 */
public class ConfigurationTemplateTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void poolValuesOfATemplateAreExportedOnceForEachServer() throws Exception {
        Lct lct = new Lct();
        lct.setLctName("lct-pool");
        lct.setCreationDate(new Date());
        // The template JSON has one NIC component with two attributes; only VLanId carries the
        // value "Pool Value", and that is what makes it a pool attribute.
        lct.setLctJson("{\"SystemConfiguration\":{\"Component\":[{\"@FQDD\":\"NIC.Integrated.1-1-1\",\"Attribute\":["
                + "{\"@Name\":\"VLanId\",\"$\":\"Pool Value\"},{\"@Name\":\"VLanMode\",\"$\":\"Enabled\"}]}]}}");
        LctComponentConfig config = new LctComponentConfig();
        // An empty component list is enough for the template to be stored.
        config.setLctComponentConfigJson("{\"scpComponents\":[]}");
        lct.setLctComponentConfig(config);
        Long lctId = ctx.getBean(LctDaoRepository.class).createLifeCycleTemplate(lct);

        ExportPoolValueXSDRequest request = new ExportPoolValueXSDRequest();
        request.setLctId(lctId);
        // Each service tag is added as its own server, so the CSV has one row per server.
        for (String serviceTag : new String[] { "ST1", "ST2" }) {
            ExportPoolServers server = new ExportPoolServers();
            server.setServiceTag(serviceTag);
            request.getExportPoolServers().add(server);
        }
        // The CSV starts with a header row, followed by one row per server for VLanId with an
        // empty value; VLanMode is absent because it is not a pool attribute.
        assertEquals("serviceTag,fqdd,poolAttributeName,poolAttributeValue\n"
                + "ST1,NIC.Integrated.1-1-1,VLanId,\nST2,NIC.Integrated.1-1-1,VLanId,\n",
                ctx.getBean(LctAssignAndApplyPort.class).exportPoolValue(request).getPoolValue());
    }

    @Test
    public void templateAndServerProfileReadAlikeOnceTheIgnoredAttributesAreRemoved() throws Exception {
        // The template differs from the server profile in four places: the service tag, a
        // cleartext SetupPassword, the VLanId pool value and the RAID state Ready.
        String template = "<SystemConfiguration Model=\"R740\" ServiceTag=\"T1\">"
                + "<Component FQDD=\"BIOS.Setup.1-1\"><Attribute Name=\"BootMode\">Uefi</Attribute>"
                + "<Attribute Name=\"SetupPassword\">secret</Attribute></Component>"
                + "<Component FQDD=\"NIC.Integrated.1-1-1\"><Attribute Name=\"VLanId\">Pool Value</Attribute></Component>"
                + "<Component FQDD=\"RAID.Integrated.1-1\"><Attribute Name=\"RAIDPDState\">Ready</Attribute></Component>"
                + "</SystemConfiguration>";
        // On the server side the password is a commented-out, masked attribute, VLanId holds the
        // concrete value 12 and the RAID state is Online.
        String server = "<SystemConfiguration Model=\"R740\" ServiceTag=\"S1\">"
                + "<Component FQDD=\"BIOS.Setup.1-1\"><Attribute Name=\"BootMode\">Uefi</Attribute>"
                + "<!-- <Attribute Name=\"SetupPassword\">******</Attribute> --></Component>"
                + "<Component FQDD=\"NIC.Integrated.1-1-1\"><Attribute Name=\"VLanId\">12</Attribute></Component>"
                + "<Component FQDD=\"RAID.Integrated.1-1\"><Attribute Name=\"RAIDPDState\">Online</Attribute></Component>"
                + "</SystemConfiguration>";
        ExportSCPReader reader = new ExportSCPReader();
        // Read as they are, the two documents must differ; otherwise the equality asserted at the
        // end would prove nothing.
        assertNotEquals(reader.readSCP(template), reader.readSCP(server));

        // The template is stripped of its pool attributes first, then of its passwords, then of
        // its RAID physical disk state.
        String t = reader.removeRAIDPDState(reader.removeAllPasswordfromXML(reader.removePoolAttributesfromXML(template)));
        // The template is passed in so that only attributes marked as pool values in the template
        // are removed from the server profile, which drops VLanId there.
        String s = reader.removePoolAttributesfromExportedDeviceXML(server, template);
        // The arguments are evaluated before s is reassigned, so the commented attribute is read
        // from the unmodified profile. It is then added back by name under BIOS.Setup.1-1 into the
        // profile whose comments were removed.
        s = reader.addAttributeToScpByNameWithFQDD(reader.removeCommentedAttributes(s), "Name",
                java.util.Collections.singletonMap("BIOS.Setup.1-1", java.util.Collections.singletonList(
                        reader.getAttributeNameValue(reader.getAllCommentedAttributes(s).get("BIOS.Setup.1-1").get(0)))));
        // Exactly one commented attribute is read back under BIOS.Setup.1-1.
        assertEquals(1, reader.readCommentedAttributesinSCP(s).get("BIOS.Setup.1-1").size());
        // The server profile then goes through the same password and RAID stripping as the
        // template.
        s = reader.removeRAIDPDState(reader.removeAllPasswordfromXML(s));
        // Once the ignored attributes are gone, the two documents must read the same.
        assertEquals(reader.readSCP(t), reader.readSCP(s));
    }
}
