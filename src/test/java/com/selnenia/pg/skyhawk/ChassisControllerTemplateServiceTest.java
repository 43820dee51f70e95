package com.selnenia.pg.skyhawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisControllerTemplateMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.TrapSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.ChassisControllerTemplatePort;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The chassis controller template service as published (spring/skyhawk.xml): a template its manager stores is read
 * back by its id with its settings and listed; an empty id gives the default template (data.sql).
 */
public class ChassisControllerTemplateServiceTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void aStoredTemplateIsReadBackAndListed() throws Exception {
        ChassisControllerTemplate template = new ChassisControllerTemplate();
        template.setTemplateData(new ChassisControllerTemplateData());
        template.setName("chassis-ws");
        template.setDescription("rack chassis");
        String id = ctx.getBean("chassisControllerTemplateServiceMgr", ChassisControllerTemplateMgr.class)
                .createChassisControllerTemplate(template);

        ChassisControllerTemplatePort service = ctx.getBean("chassisTemplateWebService", ChassisControllerTemplatePort.class);
        ChassisControllerTemplate stored = service.getChassisControllerTemplates(" " + id + " ");
        assertEquals("chassis-ws", stored.getName());
        assertEquals("rack chassis", stored.getDescription());
        assertNotNull(stored.getTemplateData());
        Set<String> names = new HashSet<String>();
        for (ChassisControllerBriefTemplate brief : service.getAllChassisControllerBriefTemplates(null, null).getChassisControllerBriefTemplate()) {
            names.add(brief.getName());
        }
        assertTrue(names.toString(), names.contains("chassis-ws"));
    }

    @Test
    public void anEmptyIdGivesTheDefaultTemplateWithTheApplianceAsTrapDestination() throws Exception {
        ChassisControllerTemplatePort service = ctx.getBean("chassisTemplateWebService", ChassisControllerTemplatePort.class);
        ChassisControllerTemplate template = service.getChassisControllerTemplates("");
        assertEquals("", template.getName());
        assertEquals(DeviceType.CHASSIS, template.getDeviceType());
        assertEquals(TemplateStatus.READY, template.getTemplateStatus());
        List<TrapSettings> traps = template.getTemplateData().getChassisControllerEvents().getTrapSettings();
        assertEquals(1, traps.size());
        assertEquals(Utilities.getApplianceIPAddressOnly(), traps.get(0).getDestination());
        assertEquals("public", traps.get(0).getCommunityString());
    }

    @Test
    public void aTemplateWithoutCredentialsIsListedAsIncompleteWithYellowHealth() throws Exception {
        ChassisControllerTemplate template = new ChassisControllerTemplate();
        template.setTemplateData(new ChassisControllerTemplateData());
        template.setName("chassis-draft");
        ctx.getBean("chassisControllerTemplateServiceMgr", ChassisControllerTemplateMgr.class)
                .createChassisControllerTemplate(template);

        ChassisControllerTemplatePort service = ctx.getBean("chassisTemplateWebService", ChassisControllerTemplatePort.class);
        ChassisControllerBriefTemplate listed = null;
        for (ChassisControllerBriefTemplate brief : service.getAllChassisControllerBriefTemplates(null, null).getChassisControllerBriefTemplate()) {
            listed = "chassis-draft".equals(brief.getName()) ? brief : listed;
        }
        assertEquals(TemplateStatus.INCOMPLETE, listed.getTemplateStatus());
        assertEquals(HealthIndicators.YELLOW, listed.getHealth());
    }
}
