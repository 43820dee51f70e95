/*
 * Checks that an IOM template stored through the IOM template manager keeps its nested switch
 * settings, comes back marked incomplete, and can be created only once under a given name. One
 * Spring context is started before the class's test and closed after it. The test gets the manager
 * bean from that context, stores a template built by template(name) and reads it back by the
 * returned id. It then uses assertRefused to expect the error codes for a repeated name and for an
 * unknown id.
 */
package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static org.junit.Assert.assertEquals;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.iomtemplatemanager.IOMTemplateMgr;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.iomtemplate.TimeZoneConfig;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * An IOM template as the IOM service stores it through the IOM template manager: its switch settings kept as the
 * template's XML data, its status from the references it lacks, one template per name.
 */
public class IOMTemplateTest {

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
     * Builds the web-service form of a template. Its data is a different class that is also named
     * IOMTemplate, so that class is written with its full package name. Only the time zone is set,
     * so the stored copy can be checked for UTC and an offset of 2.
     */
    private static IOMTemplate template(String name) {
        IOMTemplate iom = new IOMTemplate();
        iom.setName(name);
        iom.setDescription("fabric A");
        com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate data = new com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate();
        TimeZoneConfig zone = new TimeZoneConfig();
        zone.setTimeZoneName("UTC");
        zone.setHourOffset((short) 2);
        data.setTimeZoneConfig(zone);
        iom.setTemplateData(data);
        return iom;
    }

    @Test
    public void aTemplateIsStoredWithItsSwitchSettingsAndItsNameIsTakenOnce() {
        final IOMTemplateMgr templates = ctx.getBean("iomTemplateMgr", IOMTemplateMgr.class);
        String id = templates.createIOMTemplate(template("iom-a"));

        IOMTemplate stored = templates.getIOMTemplate(id);
        assertEquals("iom-a", stored.getName());
        // The template names nothing else, and the test expects INCOMPLETE as its stored status.
        assertEquals(TemplateStatus.INCOMPLETE, stored.getTemplateStatus());
        assertEquals("UTC", stored.getTemplateData().getTimeZoneConfig().getTimeZoneName());
        // The literal is boxed as a Short because assertEquals(Object, Object) would find an
        // Integer 2 unequal to a Short 2.
        assertEquals(Short.valueOf((short) 2), stored.getTemplateData().getTimeZoneConfig().getHourOffset());

        // A second create under the same name must fail with the data-exists code. templates is
        // final so the anonymous Runnable can use it, and assertRefused runs the call and checks
        // the code.
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS, new Runnable() {
            public void run() {
                templates.createIOMTemplate(template("iom-a"));
            }
        });
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND, new Runnable() {
            public void run() {
                templates.getIOMTemplate("no-such-template");
            }
        });
    }
}
