/*
 * Exercises IQNPoolsController against the sample identity-service adapter, inside a Spring test
 * context loaded from testApplicationContext.xml. Before each test a fresh controller is built and
 * wired with that context and adapter, so no controller state carries over between tests. Each
 * test sends a request and turns any thrown exception or null result into a failure. It then
 * expects response code 0.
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

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(value = {"/testApplicationContext.xml"})
public class IQNPoolsControllerTest {

	/**
	 * The IQNPool controller use for the unit tests
	 */
	private IQNPoolsController testController;
	
	/**
	 * The Spring application context attached to the unit test runner
	 */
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
		// The controller is created with new rather than obtained from Spring, so the injected
		// context and the sample adapter are both handed to it by hand.
		this.testController = new IQNPoolsController();
		this.testController.setApplicationContext(this.context);
		this.testController.setIoIdentityServiceAdater(new SampleIOIdentityServiceAdapter());
	}

	/**
	 * @throws java.lang.Exception
	 */
	@After
	public void tearDown() throws Exception {
		
	}

	/**
	 * Tests an IQNPool creation
	 */
	@Test
	public final void testCreateIQNPoolSuccessful() {
		JobResponse response = null;
		
		// The create request carries its payload as a UICreatePool with a count of 1, attached to
		// requestObj before the call.
		JobCreatePoolRequest request = new JobCreatePoolRequest();
		request.requestObj = new UICreatePool();
		request.requestObj.count = 1;
		
		// Any Throwable from the controller, Errors included, is reported with the same failure
		// message as a null result.
		try {
		response = this.testController.createIQNPool(request);
		} catch (Throwable thr) {
			Assert.fail("Should have returned a JobResponse object");
		}
		
		// Assert.fail throws, so the field access on the response below is reached only when the
		// response is not null.
		if (response == null) {
			Assert.fail("Should have returned a JobResponse object");
		}
		
		// This test treats response code 0 as success.
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
	}

	/**
	 * Tests the getting of all IQNPools
	 */
	@Test
	public final void testGetIQNPoolsSuccessful() {
		JobResponse response = null;
		
		// The JobRequest is sent with none of its fields set, and the test still expects a
		// successful listing.
		JobRequest request = new JobRequest();
		
		try {
		response = this.testController.getIQNPools(request);
		} catch (Throwable thr) {
			Assert.fail("Should have returned a JobResponse object");
		}
		
		if (response == null) {
			Assert.fail("Should have returned a JobResponse object");
		}
		
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
	}

	
}
