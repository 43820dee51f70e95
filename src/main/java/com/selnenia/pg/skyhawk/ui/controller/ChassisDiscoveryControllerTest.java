/*
 * Tests ChassisDiscoveryController under JUnit 4 with a Spring test context loaded from
 * testApplicationContext.xml. Before each test a new controller is built, handed the injected
 * ApplicationContext and wired to the sample infrastructure-device and IOM adapters, so the data
 * the assertions check is whatever those sample adapters return. Each test builds a request
 * object, calls one controller method directly, and requires a non-null JobResponse with
 * responseCode 0; the wiring-scheme test also checks the whole returned list entry by entry.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleIOMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleInfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobChassisDiscoveryRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIChassisConfiguration;
import com.selnenia.pg.skyhawk.ui.model.UIChassisDiscovery;
import com.selnenia.pg.skyhawk.ui.model.UIID;
import com.selnenia.pg.skyhawk.ui.model.UILinkAggregateGroup;
import com.selnenia.pg.skyhawk.ui.model.UIWiringSchemeDetails;

import java.util.ArrayList;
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
 * Test cases for ChassisDiscoveryController class.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/testApplicationContext.xml")
public class ChassisDiscoveryControllerTest {
	/**
	 * Rebuilt in setUp before every test, so no controller state carries over from one test to the
	 * next.
	 */
	private ChassisDiscoveryController testController;
    /**
     * Filled by the Spring runner; the controller is created with new, so it only sees this
     * context through the setter call in setUp.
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
		testController = new ChassisDiscoveryController();
		testController.setApplicationContext(context);
		// Both adapter setters must run before any controller call, because the expected values
		// below come from these sample adapters.
		testController.setInfrastructureDeviceServiceAdater(new SampleInfrastructureDeviceServiceAdapter());
		testController.setIomServiceAdater(new SampleIOMServiceAdapter());
	}

	@After
	public void tearDown() throws Exception {
	}

	/**
	 * This test saves chassis discovery and ensures successful response.
	 */
	@Test
	public final void testSaveChassisDiscoverySuccessful() {
		JobResponse response = null;
        UIChassisDiscovery requestObj = new UIChassisDiscovery();
        requestObj.chassisConfigurations = new ArrayList<UIChassisConfiguration>();
        for (int i = 0; i < 4; i++) {
        	UIChassisConfiguration config = new UIChassisConfiguration();
        	config.ipAddress = "1.2.3."+i;
        	if ((i % 2) != 0) config.selected=false;
        	else config.selected = true;
        	requestObj.chassisConfigurations.add(config);
        }
        // The credential and template ids are arbitrary strings; this test checks only the
        // response code, not how the ids are used.
        requestObj.chassisConnectionCredentialId="10";
        requestObj.chassisTemplateId="11";
        requestObj.serverTemplateId="12";
        requestObj.iomTemplateId="13";
		JobChassisDiscoveryRequest request = new JobChassisDiscoveryRequest(requestObj);
		
		// Any Throwable is caught and leaves response null, which the null check below turns into
		// a test failure.
		try {
			response = testController.saveChassisDiscovery(request);
		}  catch (Throwable thr) {}
		
		if (response == null) Assert.fail("Should have returned a JobResponse object");
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
	}

	/**
	 * This test gets the wiring scheme and ensures successful response.
	 */
	@Test
	public final void testGetWiringSchemeSuccessful() {
		JobResponse response = null;
        JobIDRequest request = new JobIDRequest();
        // The id 5000 is sent, but the assertions check only fixed contents, not anything derived
        // from this id.
        UIID requestObj = new UIID("5000");
        request.requestObj = requestObj;
		
		try {
			response = testController.getWiringScheme(request);
		}  catch (Throwable thr) {
			Assert.fail("Should have returned a JobResponse object");
		}
		
		if (response == null) Assert.fail("Should have returned a JobResponse object");
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj!=null);
		// The cast is unchecked, and the list size is never asserted, so a list shorter than five
		// fails at get with IndexOutOfBoundsException.
		List<UIWiringSchemeDetails> responseObj = (List<UIWiringSchemeDetails>) response.responseObj;
		// Expected order: fabric A for LAN, B for SAN, C for SAN iSCSI, then A,B,C for both SAN
		// FCoE and Converged.
		for (int i = 0; i < 5; i++) {
			UIWiringSchemeDetails details = responseObj.get(i);
			if (i==0) {
				Assert.assertTrue(details.fabric.equals("A"));
				Assert.assertTrue(details.fabricpurpose.equals("LAN"));
			} else if (i==1) {
				Assert.assertTrue(details.fabric.equals("B"));
				Assert.assertTrue(details.fabricpurpose.equals("SAN"));
			} else if (i==2) {
				Assert.assertTrue(details.fabric.equals("C"));
				Assert.assertTrue(details.fabricpurpose.equals("SAN iSCSI"));
			} else if (i==3) {
				Assert.assertTrue(details.fabric.equals("A,B,C"));
				Assert.assertTrue(details.fabricpurpose.equals("SAN FCoE"));
			} else if (i==4) {
				Assert.assertTrue(details.fabric.equals("A,B,C"));
				Assert.assertTrue(details.fabricpurpose.equals("Converged"));
			} 
			// Each of the five schemes must hold exactly five link aggregate groups, all with
			// ports "Ports" and bandwidth "10", differing only in traffic type in the order
			// checked below.
			Assert.assertTrue(details.lags.size()==5);
			for (int j = 0; j < 5; j++) {
				UILinkAggregateGroup group = details.lags.get(j);
				Assert.assertTrue(group.ports.equals("Ports"));
				Assert.assertTrue(group.bandwidth.equals("10"));
				if (j==0) {
					Assert.assertTrue(group.traffictype.equals("All LAN"));
				} else if (j==1) {
					Assert.assertTrue(group.traffictype.equals("All SAN"));
				} else if (j==2) {
					Assert.assertTrue(group.traffictype.equals("All SAN iSCSI"));
				} else if (j==3) {
					Assert.assertTrue(group.traffictype.equals("All SAN FCoE"));
				} else if (j==4) {
					Assert.assertTrue(group.traffictype.equals("Converged"));
				} 
			}
		}
		
		
	}

}
