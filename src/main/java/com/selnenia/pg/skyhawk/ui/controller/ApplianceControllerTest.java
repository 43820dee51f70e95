/*
 * Tests ApplianceController.exportTroubleShootingBundle. Each test builds the controller by hand
 * and sets a SampleServerActionServiceAdapter on it, so the result depends on what that adapter
 * gives back. The test then checks the JobResponse it returns.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleServerActionServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/testApplicationContext.xml")
public class ApplianceControllerTest {

    //The underlying controller to test
    private ApplianceController testController;

    //Spring Application Context (used for Controller)
    @Autowired
    private ApplicationContext context;

    /**
     * @throws java.lang.Exception
     */
    @BeforeClass
    public static void setUpBeforeClass() throws Exception {
    }

    /**
     * @throws java.lang.Exception
     */
    @AfterClass
    public static void tearDownAfterClass() throws Exception {
    }

    /**
     * @throws java.lang.Exception
     */
    @Before
    public void setUp() throws Exception {
        testController = new ApplianceController();
        // The adapter must be set before the export call, because the controller is created
        // outside Spring and gets no injected adapter.
        testController.setServerActionServiceAdapter(new SampleServerActionServiceAdapter());
    }

    /**
     * @throws java.lang.Exception
     */
    @After
    public void tearDown() throws Exception {
    }

    @Test
    public final void testExportTroubleShootingBundleSuccessful() {

        JobResponse response = null;
        try{
            // Null is passed as the only argument. A thrown Throwable is swallowed, so the failure
            // shows up as a null response and the fail on the next check.
            response = testController.exportTroubleShootingBundle(null);
        }catch(Throwable thr){}
        if(response == null)
            Assert.fail("Should have returned a JobResponse object");
        // A response code of 0 is required; the int literal widens, so the long overload of
        // assertEquals is used.
        Assert.assertEquals("A bad response code was returned from the PortalResponse", response.responseCode, 0L);
        Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
        Object obj = response.responseObj;
        // This instanceof check guards the String cast on the next line.
        Assert.assertTrue("Response Object should be type String", obj instanceof String);
        // The payload must match "some url" exactly, case-sensitive.
        Assert.assertTrue(((String)obj).equals("some url"));
    }
}
