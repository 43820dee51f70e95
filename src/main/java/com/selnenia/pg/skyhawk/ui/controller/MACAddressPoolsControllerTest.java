/*
 * JUnit tests, run under Spring's runner with the test application context, that call
 * MACAddressPoolsController directly instead of going through HTTP. Before each test a new
 * controller is built, given the injected ApplicationContext and wired to the sample IO identity
 * adapter, so the outcome depends on that sample adapter. Both tests only check that a JobResponse
 * comes back with response code 0.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleIOIdentityServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobCreatePoolRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UICreatePool;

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

/**
 * Test case for {@link com.selnenia.pg.skyhawk.ui.controller.MACAddressPoolsController}
 *
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/testApplicationContext.xml")
public class MACAddressPoolsControllerTest {

    /**
     * Object to be tested.
     */
    private MACAddressPoolsController testController;

    /**
     * Application Context for Spring based runners
     */
    @Autowired
    private ApplicationContext context;


    @BeforeClass
    public static void setUpBeforeClass() throws Exception {
    }


    @AfterClass
    public static void tearDownAfterClass() throws Exception {
    }


    @Before
    public void setUp() throws Exception {
        // Define the object to be tested
        testController = new MACAddressPoolsController();
        // The controller is created with new, so Spring injects nothing into it; the application
        // context and the adapter must be handed over explicitly before any endpoint is called.
        testController.setApplicationContext(context);
        // By default, use the sample implementation
        testController.setIoIdentityServiceAdater(new SampleIOIdentityServiceAdapter());
    }


    @After
    public void tearDown() throws Exception {
    }


    /**
     * Test method for {@link com.selnenia.pg.skyhawk.ui.controller.MACAddressPoolsController#createMACAddressPool}
     */
    @Test
    public final void testGetChassisByIDSuccessful() {
        JobResponse response = null;
        JobCreatePoolRequest request = new JobCreatePoolRequest();
        // Only the count is set, here 3; subpool keeps UICreatePool's default, which the
        // controller forwards unchanged.
        request.requestObj = new UICreatePool();
        request.requestObj.count = 3;

        try {
            response = testController.createMACAddressPool(request);
        } catch (Throwable thr) {
            // Any exception from the call fails the test at once, including the declared
            // ServletException and IOException.
            Assert.fail("Should have returned a JobResponse object");
        }
        // Validate the correct response object
        if (response == null) {
            Assert.fail("Should have returned a JobResponse object");
        }
        // A response code of 0 is taken as success; responseObj is not checked, since the create
        // endpoint never sets it.
        Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
    }


    /**
     * Test method for {@link com.selnenia.pg.skyhawk.ui.controller.MACAddressPoolsController#getMACAddressPools}
     */
    @Test
    public final void testGetMACAddressPoolsSuccessful() {
        JobResponse response = null;
        // No criteria are set by the test, so how much of the pagination branch runs depends on
        // JobRequest's defaults.
        JobRequest request = new JobRequest();

        try {
            response = testController.getMACAddressPools(request);
        } catch (Throwable thr) {
            Assert.fail("Should have returned a JobResponse object");
        }
        // Validate the correct response object
        if (response == null) {
            Assert.fail("Should have returned a JobResponse object");
        }
        Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
    }

}
