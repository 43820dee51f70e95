/*
 * JUnit tests, run under Spring's runner with the test application context, that call
 * NetworksController's network type, network and hardware management network methods directly
 * against the sample network configuration adapter. Each test swallows exceptions from the call,
 * so a thrown exception shows up only as the null-response failure, without its stack trace. The
 * assertions fix the layout of the sample data: six entries whose ids, names and VLAN ids follow
 * their index, with the network types in a fixed order. Any change to the sample adapter's data
 * means updating these expectations.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleNetworkConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UINetworkSummary;
import com.selnenia.pg.skyhawk.ui.model.UINetworkType;

import java.util.List;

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
 * Test case for {@link com.selnenia.pg.skyhawk.ui.controller.NetworksController}
 *
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/testApplicationContext.xml")
public class NetworksControllerTest {

    /**
     * Object to be tested.
     */
    private NetworksController testController;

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
        testController = new NetworksController();
        // Built with new, so the application context and the sample adapter are set by hand rather
        // than by Spring injection.
        testController.setApplicationContext(context);
        // By default, use the sample implementation
        testController.setNetworkConfigurationServiceAdater(new SampleNetworkConfigurationServiceAdapter());
    }


    @After
    public void tearDown() throws Exception {
    }


    /**
     * Test method for {@link com.selnenia.pg.skyhawk.ui.controller.NetworksController#getNetworkTypes()}
     */
    @Test
    public final void testGetNetworkTypesSuccessful() {
        JobResponse response = null;

        // Get the network types response
        try {
            // The empty catch leaves response null on any exception; the null check below then
            // reports the failure without the original cause.
            response = testController.getNetworkTypes();
        } catch (Throwable thr) {
        }
        // Validate the correct response object
        if (response == null) {
            Assert.fail("Should have returned a JobResponse object");
        }
        // Response code 0 marks success, and responseObj must also be present before the cast.
        Assert.assertEquals("A bad response code was returned from the PortalResponse", response.responseCode, 0L);
        Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
        // Cast the response and conduct some basic tests
        List<UINetworkType> responseList = (List<UINetworkType>) response.responseObj;
        // Exactly six types are expected from the sample adapter; adding or removing a type there
        // breaks this count.
        Assert.assertTrue(responseList.size() == 6);
        Assert.assertTrue(responseList.get(0) instanceof UINetworkType);
    }


    /**
     * Test method for {@link com.selnenia.pg.skyhawk.ui.controller.NetworksController#getNetworks}
     */
    @Test
    public final void testGetNetworksSuccessful() {
        JobResponse response = null;
        // Sent without any criteria, so the networks call runs with whatever JobRequest provides
        // by default.
        JobRequest request = new JobRequest();

        // Get the networks response
        try {
            response = testController.getNetworks(request);
        } catch (Throwable thr) {
        }
        // Validate the correct response object
        if (response == null) {
            Assert.fail("Should have returned a JobResponse object");
        }
        Assert.assertEquals("A bad response code was returned from the PortalResponse", response.responseCode, 0L);
        Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
        // Cast the response and conduct some basic tests
        List<UINetworkSummary> responseList = (List<UINetworkSummary>) response.responseObj;
        Assert.assertTrue(responseList.size() == 6);
        // The index drives every expected value; for i = 2 the entry must have id "2", name "Name
        // #2", description "Description #2", VLAN id "2" and type STORAGE_ISCSI_SAN.
        for (int i = 0; i < 6; i++) {
            UINetworkSummary summary = responseList.get(i);
            Assert.assertTrue(summary.id.equals(Integer.toString(i)));
            Assert.assertTrue(summary.name.equals("Name #" + i));
            Assert.assertTrue(summary.description.equals("Description #" + i));
            Assert.assertEquals(summary.vlanid, Integer.toString(i));
            // Each network has a different type
            if (i == 0) {
                Assert.assertTrue(summary.type.id.equals("PRIVATE_LAN"));
            } else if (i == 1) {
                Assert.assertTrue(summary.type.id.equals("PUBLIC_LAN"));
            } else if (i == 2) {
                Assert.assertTrue(summary.type.id.equals("STORAGE_ISCSI_SAN"));
            } else if (i == 3) {
                Assert.assertTrue(summary.type.id.equals("STORAGE_FCOE_SAN"));
            } else if (i == 4) {
                Assert.assertTrue(summary.type.id.equals("OOB_OR_INFRASTRUCTURE_MANAGEMENT"));
            } else if (i == 5) {
                Assert.assertTrue(summary.type.id.equals("HYPERVISOR_MANAGEMENT"));
            }
        }
    }


    /**
     * Test method for {@link com.selnenia.pg.skyhawk.ui.controller.NetworksController#getHardwareManagementNetworks()}
     */
    @Test
    public final void testGetHardwareManagementNetworksSuccessful() {
        JobResponse response = null;

        // Get the hardware network response
        try {
            // Takes no request, unlike getNetworks, and is checked against the same six-entry
            // layout.
            response = testController.getHardwareManagementNetworks();
        } catch (Throwable thr) {
        }
        // Validate the correct response object
        if (response == null) {
            Assert.fail("Should have returned a JobResponse object");
        }
        Assert.assertEquals("A bad response code was returned from the PortalResponse", response.responseCode, 0L);
        Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
        // Cast the response and conduct some basic tests
        List<UINetworkSummary> responseList = (List<UINetworkSummary>) response.responseObj;
        Assert.assertTrue(responseList.size() == 6);
        // For i = 4 it expects id "4", name "Name #4", VLAN id "4" and type
        // OOB_OR_INFRASTRUCTURE_MANAGEMENT; descriptions are not compared here, and the expected
        // types cover all six sample types, not just management ones.
        for (int i = 0; i < 6; i++) {
            UINetworkSummary summary = responseList.get(i);
            Assert.assertTrue(summary.id.equals(Integer.toString(i)));
            Assert.assertTrue(summary.name.equals("Name #" + i));
            Assert.assertEquals(summary.vlanid, Integer.toString(i));
            // Each network has a different type
            if (i == 0) {
                Assert.assertTrue(summary.type.id.equals("PRIVATE_LAN"));
            } else if (i == 1) {
                Assert.assertTrue(summary.type.id.equals("PUBLIC_LAN"));
            } else if (i == 2) {
                Assert.assertTrue(summary.type.id.equals("STORAGE_ISCSI_SAN"));
            } else if (i == 3) {
                Assert.assertTrue(summary.type.id.equals("STORAGE_FCOE_SAN"));
            } else if (i == 4) {
                Assert.assertTrue(summary.type.id.equals("OOB_OR_INFRASTRUCTURE_MANAGEMENT"));
            } else if (i == 5) {
                Assert.assertTrue(summary.type.id.equals("HYPERVISOR_MANAGEMENT"));
            }
        }
    }

}
