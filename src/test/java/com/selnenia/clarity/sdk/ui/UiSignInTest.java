package com.selnenia.clarity.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The three web UIs in the running webapp: each serves its sign-in page, refuses its JSON handlers to a caller who
 * has not signed in, and answers a sign-in the back end does not accept through its own login handlers.
 */
public class UiSignInTest {

    @BeforeClass
    public static void startServer() throws Exception {
        UiServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        UiServer.stop();
    }

    @Test
    public void handlersNeedASignedInUser() throws Exception {
        for (String ui : new String[] {"clarity", "skyhawk", "adminportal"}) {
            HttpURLConnection page = UiServer.get("/" + ui + "/login.html");
            assertEquals(ui, 200, page.getResponseCode());
            assertTrue(ui, UiServer.body(page).contains("name=\"UserName\""));
            HttpURLConnection http = UiServer.get("/" + ui + "/sitewidefunctions/getdata");
            assertTrue(ui, http.getResponseCode() == 302 || http.getResponseCode() == 403);
        }
        assertTrue(UiServer.get("/clarity/sitewidefunctions/getdata").getHeaderField("Location").endsWith("/authtimeout.html"));
    }

    @Test
    public void refusedSignInIsAnswered() throws Exception {
        HttpURLConnection clarity = UiServer.login("clarity", "nobody", "not-a-password");
        assertEquals(200, clarity.getResponseCode());
        assertTrue(UiServer.body(clarity).contains("\"success\":false"));
        assertEquals(401, UiServer.login("skyhawk", "nobody", "not-a-password").getResponseCode());
        assertEquals(401, UiServer.login("adminportal", "nobody", "not-a-password").getResponseCode());
    }
}
