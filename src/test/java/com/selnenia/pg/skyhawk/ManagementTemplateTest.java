/*
 * Exercises the management template manager directly with the business Template entity. The first
 * test creates mgmt-a, reads it by id, expects a second create under the same name to be refused,
 * deletes it and expects the id to be gone. The second test builds mgmt-b with a static chassis
 * network that points at an id no network has, and expects creation to be refused. Both tests
 * share one context, and their distinct names keep them apart whatever order they run in.
 */
package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static org.junit.Assert.assertEquals;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.managementtemplate.ManagementTemplateMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.common.TemplateStatus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Management templates through the management template manager: created under a unique name, found by id,
 * deleted; a static network reference must name a stored static network.
 */
public class ManagementTemplateTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    /**
     * Sets only the fields these tests rely on, a management device type and READY status; callers
     * add network settings where they need them.
     */
    private static Template template(String name) {
        Template template = new Template();
        template.setName(name);
        template.setDescription("rack management");
        template.setDeviceType(DeviceType.MANAGEMENT);
        template.setStatus(TemplateStatus.READY);
        return template;
    }

    @Test
    public void aTemplateIsCreatedOncePerNameFoundByIdAndDeleted() {
        final ManagementTemplateMgr templates = ctx.getBean("managementTemplateMgr", ManagementTemplateMgr.class);
        final String id = templates.createManagementTemplate(template("mgmt-a"));
        assertEquals("mgmt-a", templates.getManagementTemplate(id).getName());
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS, new Runnable() {
            public void run() {
                templates.createManagementTemplate(template("mgmt-a"));
            }
        });

        // Delete returns the deleted template's name, checked here against mgmt-a.
        assertEquals("mgmt-a", templates.deleteManagementTemplate(id));
        // After deletion the same id must give the not-found code. id is final so the Runnable can
        // read it.
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND, new Runnable() {
            public void run() {
                templates.getManagementTemplate(id);
            }
        });
    }

    @Test
    public void aStaticNetworkReferenceMustNameAStoredNetwork() {
        final ManagementTemplateMgr templates = ctx.getBean("managementTemplateMgr", ManagementTemplateMgr.class);
        final Template template = template("mgmt-b");
        // Only the id is set, and no stored network has it, so the reference points at nothing.
        NetworkConfiguration missing = new NetworkConfiguration();
        missing.setId("no-such-network");
        template.setChassisNetworkType(NetworkConfigType.STATIC);
        template.setChassisNetworkConfig(missing);
        // The expected code is SKYHAWK_NETWORKCONFIG_NOT_STATIC_TEMPLATE, even though the network
        // here is missing rather than of another kind.
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NETWORKCONFIG_NOT_STATIC_TEMPLATE, new Runnable() {
            public void run() {
                templates.createManagementTemplate(template);
            }
        });
    }
}
