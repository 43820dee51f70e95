/*
 * Starts the skyhawk Spring context once for the class and takes the serverTemplateMgr bean from
 * it. Through that bean it creates a template, finds it by name and tries the same name again.
 * start opens the context before any test and stop closes it after all of them.
 */
package com.selnenia.pg.skyhawk;

import static org.junit.Assert.assertEquals;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.servertemplate.ServerTemplateMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Server templates (serverTemplateMgr, 005 ServerTemplateMgrImpl): a new template is stored and found by its name; a
 * second server template of that name is refused.
 */
public class ServerTemplateTest {

    /**
     * Shared by every test in the class; set in start, closed in stop.
     */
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
     * Each call builds a new request object, so the second create sends a separate object whose
     * name is equal to the first.
     */
    private static ServerTemplate template(String name) {
        ServerTemplate template = new ServerTemplate();
        template.setName(name);
        template.setDescription("rack server");
        return template;
    }

    @Test
    public void aTemplateIsStoredOnceUnderItsName() {
        final ServerTemplateMgr templates = ctx.getBean("serverTemplateMgr", ServerTemplateMgr.class);
        String id = templates.createServerTemplate(template("server-tpl"));
        // The id returned by create must equal the id of the template found by that name.
        assertEquals(id, templates.getServerTemplateByName("server-tpl").getId());
        // A second create with the same name is refused with SKYHAWK_TEMPLATE_DATA_EXISTS.
        SkyhawkTestSupport.assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_EXISTS,
                () -> templates.createServerTemplate(template("server-tpl")));
    }
}
