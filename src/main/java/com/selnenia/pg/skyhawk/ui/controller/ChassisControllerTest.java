/*
 * Exercises ChassisController with a sample infrastructure-device adapter inside a Spring test
 * context loaded from testApplicationContext.xml. setUp builds a new controller for each test and
 * injects the autowired ApplicationContext and the adapter by hand. The tests call the list,
 * lookup-by-id, lookup-by-credential and inventory methods directly. Each checks the JobResponse
 * code and, where a payload is expected, its type and fixed field values.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleInfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.JobStringsRequest;
import com.selnenia.pg.skyhawk.ui.model.UIChassis;
import com.selnenia.pg.skyhawk.ui.model.UIChassisSummary;
import com.selnenia.pg.skyhawk.ui.model.UIID;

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

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/testApplicationContext.xml")
public class ChassisControllerTest {

	/**
	 * Rebuilt in setUp for each test.
	 */
	private ChassisController testController;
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
		this.testController = new ChassisController();
		this.testController.setApplicationContext(this.context);
		// Only this adapter is supplied, so the methods tested here are expected to need no other
		// service adapter.
		this.testController.setInfrastructureDeviceServiceAdater(new SampleInfrastructureDeviceServiceAdapter());
	}

	@After
	public void tearDown() throws Exception {
	}

	@Test
	public final void testGetChassisSuccessful() {
		JobResponse response = null;
		JobRequest request = new JobRequest();

		try {
			// The exception is swallowed here on purpose; the null check below turns a failed call
			// into an assertion failure.
			response = this.testController.getChassis(request);
		} catch (Throwable thr) {
			// don't fail yet
		}

		if (response == null) {
			Assert.fail("Should have returned a JobResponse object");
		}

		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

		List<?> responseList = (List<?>) response.responseObj;
		Assert.assertTrue(responseList.size() == 3);

		int ii = 0;
		for (Object listObj : responseList) {
			if (listObj instanceof UIChassisSummary) {
				UIChassisSummary obj = (UIChassisSummary) listObj;
				Assert.assertTrue("ID should be Unique", obj.id.equals("GUID00" + ii));
				Assert.assertTrue("IP Address should be unique", obj.ipaddress.equals("192.168.1." + ii));
				Assert.assertTrue("LastTemplateName should be unique",
						obj.lasttemplateapplied.equals("Chassis Profile " + ii));
			} else {
				// An element of any other type fails the test at once rather than being skipped.
				Assert.fail("Each object should be a UIChassisSummary");
			}
			ii++;
		}
	}

	@Test
	public final void testGetChassisByIDSuccessful() {
		JobResponse response = null;
		JobIDRequest request = new JobIDRequest();
		// The request asks for "ID1", but the expected chassis fields below are fixed values, so
		// these checks follow the sample adapter's data rather than the request.
		request.requestObj = new UIID("ID1");

		try {
			response = this.testController.getChassisByID(request);
		} catch (Throwable thr) {
			Assert.fail("Should have returned a JobResponse object");
		}

		if (response == null) {
			Assert.fail("Should have returned a JobResponse object");
		}

		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
		Assert.assertTrue("Should return a UIChassis object", response.responseObj instanceof UIChassis);

		UIChassis obj = (UIChassis) response.responseObj;
		Assert.assertTrue("id should be GUID001", obj.id.equals("GUID001"));
		Assert.assertTrue("ip address should be 192.168.1.1", obj.ipaddress.equals("192.168.1.1"));
		Assert.assertTrue("heath should be Green", obj.health.equals("green"));
		Assert.assertTrue("state should be ready", obj.state.equals("Ready"));
		Assert.assertTrue("model should be Gruntmaster 9000", obj.chassismodel.equals("Gruntmaster 9000"));
		Assert.assertTrue("lastTemplatename should be Chassis Profile",
				obj.lasttemplateapplied.equals("Chassis Profile"));
	}

	@Test
	public final void testGetChassisSummariesByCredentialIdSuccessful() {
		JobResponse response = null;
		JobIDRequest request = new JobIDRequest();
		request.requestObj = new UIID("ID1");

		try {
			// Only the response code and a non-null payload are checked here, not the payload's
			// type or contents.
			response = this.testController.getChassisSummariesByCredentialId(request);
		} catch (Throwable thr) {
			Assert.fail("Should have returned a JobResponse object");
		}

		if (response == null) {
			Assert.fail("Should have returned a JobResponse object");
		}

		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
	}

	@Test
	public final void testRunInventorySuccessful() {
		JobResponse response = null;
		List<java.lang.String> requestObj = new ArrayList<java.lang.String>(); 
		requestObj.add("1");
		requestObj.add("2");
		// Two inventory ids are passed as plain strings; only a zero response code is checked, and
		// no payload is expected.
		JobStringsRequest request = new JobStringsRequest(requestObj);

		try {
			response = this.testController.runInventory(request);
		} catch (Throwable thr) {
			Assert.fail("Should have returned a JobResponse object");
		}

		if (response == null) {
			Assert.fail("Should have returned a JobResponse object");
		}

		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
	}
}
