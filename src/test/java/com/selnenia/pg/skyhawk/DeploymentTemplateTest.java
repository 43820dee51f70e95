package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static org.junit.Assert.assertEquals;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CriteriaType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SpecificationType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.service.DeploymentTemplateService;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Deployment templates through the deployment template manager the service is wired with: a new draft is stored as
 * incomplete under a name no other template has, and found by id and name; a deleted one is gone.
 */
public class DeploymentTemplateTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    private static DeploymentTemplate template(String name) {
        DeploymentTemplate template = new DeploymentTemplate();
        template.setName(name);
        template.setDescription("two sockets");
        template.setCPU(2);
        template.setMemory(8);
        template.setStatus(TemplateStatus.READY);
        template.setIsDraft(true);
        ServerTemplate server = new ServerTemplate();
        server.setName(name.trim() + "-server");
        template.setServerAttributes(server);
        return template;
    }

    @Test
    public void aDraftIsStoredIncompleteOncePerName() {
        final DeploymentTemplateMgr templates = ctx.getBean("skyhawkDeploymentTemplateMgr", DeploymentTemplateMgr.class);
        final String id = templates.createDeploymentTemplate(template(" dt-a "));
        DeploymentTemplate stored = templates.getDeploymentTemplateById(id);
        assertEquals("dt-a", stored.getName());
        assertEquals(8, stored.getMemory());
        assertEquals(TemplateStatus.INCOMPLETE, stored.getStatus());
        assertEquals(id, templates.getDeploymentTemplateByName("dt-a").getId());
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS, new Runnable() {
            public void run() {
                templates.createDeploymentTemplate(template("dt-a"));
            }
        });
    }

    @Test
    public void aDeletedTemplateIsGone() {
        final DeploymentTemplateMgr templates = ctx.getBean("skyhawkDeploymentTemplateMgr", DeploymentTemplateMgr.class);
        final String id = templates.createDeploymentTemplate(template("dt-b"));
        assertEquals("dt-b", templates.deleteDeploymentTemplateById(id));
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS, new Runnable() {
            public void run() {
                templates.getDeploymentTemplateById(id);
            }
        });
    }

    /** A stored template is saved again with its memory and CPU criteria replaced. */
    @Test
    public void aStoredTemplateIsSavedAgain() {
        DeploymentTemplateMgr templates = ctx.getBean("skyhawkDeploymentTemplateMgr", DeploymentTemplateMgr.class);
        String id = templates.createDeploymentTemplate(template("dt-d"));
        DeploymentTemplate stored = templates.getDeploymentTemplateById(id);
        stored.setMemory(16);
        com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria memory =
                new com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria();
        memory.setType(CriteriaType.MEMORY);
        memory.setMin(16);
        memory.setSpecification(SpecificationType.AT_LEAST);
        stored.getCriteria().add(memory);
        // one session for the whole update, as a request of the program has
        new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            templates.updateDeploymentTemplate(stored);
            return null;
        });
        assertEquals(16, templates.getDeploymentTemplateById(id).getMemory());
    }

    /** Lookup by server template: the deployment templates holding the server template. */
    @Test
    public void theTemplatesOfAServerTemplateAreFound() throws Exception {
        DeploymentTemplateMgr templates = ctx.getBean("skyhawkDeploymentTemplateMgr", DeploymentTemplateMgr.class);
        String id = templates.createDeploymentTemplate(template("dt-c"));
        String serverTemplate = templates.getDeploymentTemplateById(id).getServerAttributes().getId();
        assertEquals(id, ctx.getBean("skyhawkDeploymentTemplateWebService", DeploymentTemplateService.class)
                .getDeploymentTemplatesByServerTemplateId(serverTemplate).get(0).getId());
    }
}
