/*
 * Tests ChassisTemplateController with a Spring test context and the sample chassis-controller and
 * infrastructure-device adapters. setUp builds a new controller for each test and injects the
 * context and both adapters, so every expected value is data produced by those samples. One test
 * chains three calls: the default template from getDefaultChassisTemplate goes into
 * createChassisTemplate, and the template that call returns goes into saveChassisTemplate. The
 * other tests each call one method, with an id, an empty JobRequest or no argument, and check for
 * responseCode 0 plus the fixed contents of the returned template or list.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleChassisControllerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleInfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobChassisTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIChassisTemplate;
import com.selnenia.pg.skyhawk.ui.model.UIChassisTemplateSummary;
import com.selnenia.pg.skyhawk.ui.model.UIID;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;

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
 * Tests for the ChassisTemplateController class
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/testApplicationContext.xml")
public class ChassisTemplateControllerTest {
	/**
	 * Rebuilt before every test, so each test starts from a fresh controller.
	 */
	private ChassisTemplateController testController;
    /**
     * Injected by the Spring runner; passed on by hand because the controller is created with new
     * rather than by the context.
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
		testController = new ChassisTemplateController();
		testController.setApplicationContext(context);
		// Both adapters must be set before any controller call; all expected values in these tests
		// come from these sample implementations.
		testController.setChassisControllerServiceAdater(new SampleChassisControllerServiceAdapter());
		testController.setInfrastructureDeviceServiceAdater(new SampleInfrastructureDeviceServiceAdapter());
	}

	@After
	public void tearDown() throws Exception {
	}

	/**
	 * This test gets the default chassis template, creates and saves a template from it,
	 * and ensures successful responses.
	 */
	@Test
	public final void testGetDefaultChassisTemplateSuccessful() {
		JobResponse response = null;
		
		// A Throwable from this call is swallowed, leaving response null so the check below
		// reports the failure.
		try {
			response = testController.getDefaultChassisTemplate();
		}  catch (Throwable thr) {}
		
		if (response == null) Assert.fail("Should have returned a JobResponse object");
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj!=null);
		// Checking the type first makes a wrong object fail with this message instead of a
		// ClassCastException on the cast that follows.
		Assert.assertTrue("Response object should be instance of UIChassisTemplate", response.responseObj instanceof UIChassisTemplate);
		UIChassisTemplate template = (UIChassisTemplate)response.responseObj;
		// Every text field of the default template holds a fixed sample string, and both SSH and
		// Telnet are enabled.
		Assert.assertTrue("Name should be DEFAULT_TEMPLATE", template.name.equals("DEFAULT_TEMPLATE"));
		Assert.assertTrue("Description should be Default Chassis Template", template.description.equals("Default Chassis Template"));
		Assert.assertTrue("ChassisName should be ChassisName", template.chassisName.equals("ChassisName"));
		Assert.assertTrue("DataCenter should be DataCenter", template.dataCenter.equals("DataCenter"));
		Assert.assertTrue("Rack should be Rack", template.rack.equals("Rack"));
		Assert.assertTrue("RackSlot should be RackSlot", template.rackSlot.equals("RackSlot"));
		Assert.assertTrue("EnableSSH should be true", template.enableSsh == true);
		Assert.assertTrue("EnableTelnet should be true", template.enableTelnet == true);
		
		// The default template is passed unchanged into createChassisTemplate; response is reused,
		// so the checks that follow apply to the create result.
		try {
			JobChassisTemplateRequest request = new JobChassisTemplateRequest(template);
			response = testController.createChassisTemplate(request);
		}  catch (Throwable thr) {
			Assert.fail("Should not throw an exception");
		}
		
		if (response == null) Assert.fail("Should have returned a JobResponse object");
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj!=null);
		Assert.assertTrue("Response object should be instance of UIChassisTemplate", response.responseObj instanceof UIChassisTemplate);
		
		// The template returned by create, not the default one, is what gets saved; after saving
		// only the response code is checked.
		try {
			JobChassisTemplateRequest request = new JobChassisTemplateRequest((UIChassisTemplate)response.responseObj);
			response = testController.saveChassisTemplate(request);
		}  catch (Throwable thr) {
			Assert.fail("Should not throw an exception");
		}
		
		if (response == null) Assert.fail("Should have returned a JobResponse object");
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		
	}

	/**
	 * This test calls the getChassisTemplateSummaries method of the ChassisTemplateController class and
	 * ensures successful response.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public final void testGetChassisTemplateSummaries() {
		JobResponse response = null;
		// Nothing is set on this JobRequest; the summaries call gets an empty request.
		JobRequest request = new JobRequest();
		
		try {
			response = testController.getChassisTemplateSummaries(request);
		}  catch (Throwable thr) {
			Assert.fail("Should not have returned an Exception");
		}
		
		if (response == null) Assert.fail("Should have returned a JobResponse object");
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj!=null);
		List<UIChassisTemplateSummary> responseList = (List<UIChassisTemplateSummary>)response.responseObj;
		// Exactly three summaries, each built from its index: entry 1 must have id "1", name "Name
		// #1", description "Description #1" and lastUpdatedBy "Bob #1".
		Assert.assertTrue(responseList.size() == 3);
		for (int i = 0; i < 3; i++) {
			UIChassisTemplateSummary summary = responseList.get(i);
			Assert.assertTrue(summary.id.equals(Integer.toString(i)));
			Assert.assertTrue(summary.name.equals("Name #"+i));
			Assert.assertTrue(summary.description.equals("Description #"+i));
			Assert.assertTrue(summary.lastUpdatedBy.equals("Bob #"+i));
		}
	}

	/**
	 * This test calls the getChassisTemplateTimeZones method of the ChassisTemplateController class and
	 * ensures successful response.
	 */
	@Test
	public final void testGetChassisTemplateTimeZones() {
		JobResponse response = null;
		
		try {
			// This call takes no request; the zone list does not depend on any input.
			response = testController.getChassisTemplateTimeZones();
		}  catch (Throwable thr) {
			Assert.fail("Should not have returned an Exception");
		}
		
		if (response == null) Assert.fail("Should have returned a JobResponse object");
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj!=null);
		// Unchecked cast of the payload; a payload of another type fails here with
		// ClassCastException rather than a message.
		List<UIListItem> responseList = (List<UIListItem>)response.responseObj;
		// Exactly five zones, ids "0" to "4" paired with names "Zone #0" to "Zone #4" in the same
		// order.
		Assert.assertTrue(responseList.size() == 5);
		for (int i = 0; i < 5; i++) {
			UIListItem item = responseList.get(i);
			Assert.assertTrue(item.id.equals(Integer.toString(i)));
			Assert.assertTrue(item.name.equals("Zone #"+i));
		}
	}

	/**
	 * This test calls the getChassisTemplateUserRoles method of the ChassisTemplateController class and
	 * ensures successful response.
	 */
	@Test
	public final void testGetChassisTemplateUserRoles() {
		JobResponse response = null;
		
		try {
			// Like the time zones call, this takes no request argument.
			response = testController.getChassisTemplateUserRoles();
		}  catch (Throwable thr) {
			Assert.fail("Should not have returned an Exception");
		}
		
		if (response == null) Assert.fail("Should have returned a JobResponse object");
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj!=null);
		List<UIListItem> responseList = (List<UIListItem>)response.responseObj;
		// Exactly five roles, ids "0" to "4" paired with names "Priv #0" to "Priv #4" in the same
		// order.
		Assert.assertTrue(responseList.size() == 5);
		for (int i = 0; i < 5; i++) {
			UIListItem item = responseList.get(i);
			Assert.assertTrue(item.id.equals(Integer.toString(i)));
			Assert.assertTrue(item.name.equals("Priv #"+i));
		}
	}

	/**
	 * This test gets a chassis template by id and ensures successful response.
	 */
	@Test
	public final void testGetChassistemplateByIdSuccessful() {
		JobResponse response = null;
		// The id 10 is sent and must come back in template.id; the other fields must equal the
		// default template's values checked in the first test.
		JobIDRequest request = new JobIDRequest(new UIID("10"));
		
		try {
			response = testController.getChassisTemplateById(request);
		}  catch (Throwable thr) {}
		
		if (response == null) Assert.fail("Should have returned a JobResponse object");
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj!=null);
		Assert.assertTrue("Response object should be instance of UIChassisTemplate", response.responseObj instanceof UIChassisTemplate);
		UIChassisTemplate template = (UIChassisTemplate)response.responseObj;
		Assert.assertTrue("ID should be equal to 10", template.id.equals("10"));
		Assert.assertTrue("Name should be DEFAULT_TEMPLATE", template.name.equals("DEFAULT_TEMPLATE"));
		Assert.assertTrue("Description should be Default Chassis Template", template.description.equals("Default Chassis Template"));
		Assert.assertTrue("ChassisName should be ChassisName", template.chassisName.equals("ChassisName"));
		Assert.assertTrue("DataCenter should be DataCenter", template.dataCenter.equals("DataCenter"));
		Assert.assertTrue("Rack should be Rack", template.rack.equals("Rack"));
		Assert.assertTrue("RackSlot should be RackSlot", template.rackSlot.equals("RackSlot"));
		Assert.assertTrue("EnableSSH should be true", template.enableSsh == true);
		Assert.assertTrue("EnableTelnet should be true", template.enableTelnet == true);
	}

	/**
	 * This test deletes chassis template and ensures successful response.
	 */
	@Test
	public final void testDeleteChassisTemplateSuccessful() {
		JobResponse response = null;
		// Uses the same id 10 as the lookup test; only the response code is checked, and no later
		// call in this test looks the template up again.
		JobIDRequest request = new JobIDRequest(new UIID("10"));
		
		try {
			response = testController.deleteChassisTemplate(request);
		}  catch (Throwable thr) {}
		
		if (response == null) Assert.fail("Should have returned a JobResponse object");
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
	}

}
