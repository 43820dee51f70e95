package com.selnenia.pg.skyhawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateSortField;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.service.ManagementTemplatePort;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.service.SpectreFaultMsg;

import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The management template service as published (spring/skyhawk.xml): a template sent in its web-service form is
 * stored, read back, copied under a new name and listed; copying an id that names no template is refused, in words.
 */
public class ManagementTemplateServiceTest {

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
    public void aTemplateIsStoredCopiedAndListed() throws Exception {
        ManagementTemplatePort service = ctx.getBean("managementTemplateWebService", ManagementTemplatePort.class);
        ManagementTemplate template = new ManagementTemplate();
        template.setName("  mgmt-ws  ");
        template.setDescription("rack settings");
        String id = service.createManagementTemplate(template);

        ManagementTemplate stored = service.getManagementTemplate(id);
        assertEquals("mgmt-ws", stored.getName());
        assertEquals("Default-Admin", stored.getCreatedBy());

        String copyId = service.copyManagementTemplate(id, "mgmt-ws-copy", "copied");
        assertNotEquals(id, copyId);
        assertEquals("mgmt-ws-copy", service.getManagementTemplate(copyId).getName());

        Set<String> names = new HashSet<String>();
        for (ManagementBriefTemplate brief : service.getAllManagementBriefTemplates(null, null).getManagementBriefTemplate()) {
            names.add(brief.getName());
        }
        assertTrue(names.toString(), names.contains("mgmt-ws") && names.contains("mgmt-ws-copy"));

        try {
            service.copyManagementTemplate("no-such-template", "mgmt-ws-other", null);
            fail("a copy of no stored template was made");
        } catch (SpectreFaultMsg expected) {
            // the fault carries the text of SpectreMainMessageBundle, with the id filled in
            assertEquals("The template ID was not found: no-such-template", expected.getFaultInfo().getMessage());
        }
    }

    @Test
    public void aPageOfTemplatesCountsEveryTemplate() throws Exception {
        ManagementTemplatePort service = ctx.getBean("managementTemplateWebService", ManagementTemplatePort.class);
        for (String name : new String[] { "mgmt-page-a", "mgmt-page-b", "mgmt-page-c" }) {
            ManagementTemplate template = new ManagementTemplate();
            template.setName(name);
            service.createManagementTemplate(template);
        }
        int all = service.getAllManagementBriefTemplates(null, null).getManagementBriefTemplate().size();

        TemplatePagination pagination = new TemplatePagination();
        pagination.setLimit(2);
        pagination.setAscending(true);
        pagination.setSortBy(TemplateSortField.NAME);
        ManagementBriefTemplateList page = service.getAllManagementBriefTemplates(null, pagination);
        assertEquals(2, page.getManagementBriefTemplate().size());
        assertEquals(all, page.getTotalRecords());
    }
}
