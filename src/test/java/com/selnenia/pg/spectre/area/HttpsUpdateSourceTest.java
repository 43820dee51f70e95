/*
 * Works on HTTPS update sources through UpdateCenterCore in a shared Spring context. Create, edit,
 * duplicate-name refusal and type-mismatch refusal run in one test because later steps reuse the
 * sources stored earlier. Each refusal is identified by the error id on the
 * RuntimeSpectreException, not just by the exception type.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceHttps;

/**
 * HTTPS update sources in the update centre core (the calls of UpdateCenterMngrImpl): stored with their cache
 * location, edited, a second source of the same name refused, and an HTTP source not edited as an HTTPS one.
 */
public class HttpsUpdateSourceTest {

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
    public void httpsSourceIsCreatedEditedAndItsNameKeptUnique() {
        UpdateCenterCore core = ctx.getBean(UpdateCenterCore.class);
        // Returns the generated id, which is used for the edit and the lookup. The numeric and
        // boolean arguments stay 0 or false in every call here.
        Long id = core.createHTTPSUpdateSource("lab https", "lab catalog", "https://127.0.0.1/catalog", 0, false, 0,
                "/tmp/lab-https", false);
        core.editHTTPSUpdateSource(id, "lab https", "edited", "https://127.0.0.1/catalog2", 0, false, 0,
                "/tmp/lab-https", false);
        // The lookup returns the general source type, and the cast holds because the source was
        // created as HTTPS.
        UpdateSourceHttps stored = (UpdateSourceHttps) core.findUpdateSourceById(id);
        assertEquals("edited", stored.getSourceDescription());
        assertEquals("https://127.0.0.1/catalog2", stored.getSourceLocation());
        try {
            // The name "lab https" is already stored, so this must be refused with error 420002
            // even though description and location differ.
            core.createHTTPSUpdateSource("lab https", "again", "https://127.0.0.1/x", 0, false, 0, "/tmp/x", false);
            fail("a second source of the same name was stored");
        } catch (RuntimeSpectreException refused) {
            assertEquals(420002, refused.getErrorID());
        }
        // A plain HTTP source is stored only so that it can be passed to the HTTPS edit below.
        Long http = core.createHTTPUpdateSource("lab http", "plain", "http://127.0.0.1/c", 0, false, 0, "/tmp/h", false);
        try {
            // Editing an HTTP source through the HTTPS call must be refused with error 400008.
            core.editHTTPSUpdateSource(http, "lab http", "as https", "https://127.0.0.1/c", 0, false, 0, "/tmp/h", false);
            fail("an HTTP source was edited as an HTTPS one");
        } catch (RuntimeSpectreException refused) {
            assertEquals(400008, refused.getErrorID());
        }
    }
}
