/*
 * Exercises ChassisConfigurationController against sample service adapters inside a Spring test
 * context loaded from testApplicationContext.xml. Before each test a fresh controller is built and
 * given the autowired ApplicationContext, one sample adapter for chassis-controller calls and one
 * for IOM calls, so no state carries over between tests. Each test builds a request model and
 * calls one controller endpoint method directly. It then checks the JobResponse's code, the
 * payload type and the fixed values the sample adapters are expected to produce.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleChassisControllerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleIOMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobChassisConnectionCheckRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIChassisConfiguration;
import com.selnenia.pg.skyhawk.ui.model.UIChassisConfigurationStatus;
import com.selnenia.pg.skyhawk.ui.model.UIChassisConnectionCheck;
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
public class ChassisConfigurationControllerTest
{
	/**
	 * Replaced in setUp before every test, so each test sees a controller with no leftover state.
	 */
	private ChassisConfigurationController testController;
	
	@Autowired
	private ApplicationContext context;  

	@BeforeClass
	public static void setUpBeforeClass() throws Exception
	{
	}

	@AfterClass
	public static void tearDownAfterClass() throws Exception
	{
	}

	@Before
	public void setUp() throws Exception
	{
		this.testController = new ChassisConfigurationController();
		// The controller is created with new rather than by Spring, so the autowired context and
		// both adapters must be set by hand before any endpoint method is called.
		this.testController.setApplicationContext(this.context);
		this.testController.setChassisControllerServiceAdater(new SampleChassisControllerServiceAdapter());
		this.testController.setIomServiceAdater(new SampleIOMServiceAdapter());
	}

	@After
	public void tearDown() throws Exception
	{
	}

	@Test
	public final void testGetWiringSchemesSuccessful()
	{
		JobResponse response = null;
		JobRequest request = new JobRequest();
		
		try 
		{
			response = this.testController.getWiringSchemes(request);
		}
		catch (Throwable thr)
		{
			// don't fail yet
		}
		
		// Assert.fail throws, so the field reads below run only when a response came back; an
		// exception swallowed above reaches this point as a null response.
		if (response == null)
		{
			Assert.fail("Should have returned a JobResponse object");
		}
		
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
		
		List<?> responseList = (List<?>)response.responseObj;
		// A blank JobRequest is expected to yield an empty list, so the payload must still be a
		// List even when it has no entries.
		Assert.assertTrue(responseList.size() == 0);
	}

	@Test
	public final void testGetChassisConfigurationsSuccessful()
	{
		JobResponse response = null;
		JobChassisConnectionCheckRequest request = new JobChassisConnectionCheckRequest();
		UIChassisConnectionCheck requestObj = new UIChassisConnectionCheck();
		requestObj.ipAddresses = new ArrayList<String>();
		requestObj.ipAddresses.add("1.1.1.1");
		// Only one address and a credential id are sent, yet three configurations are expected
		// back, so the checks below follow the sample adapter's fixed data rather than this input.
		requestObj.credentialId = "10";
		request.requestObj = requestObj;
		
		try 
		{
			response = this.testController.getChassisConfigurations(request);
		}
		catch (Throwable thr)
		{
			Assert.fail("Should have returned a JobResponse object");
		}
		
		if (response == null)
		{
			Assert.fail("Should have returned a JobResponse object");
		}
		
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
		Assert.assertTrue("Should return a UIChassis object", response.responseObj instanceof UIChassisConfigurationStatus);
		
		UIChassisConfigurationStatus status = (UIChassisConfigurationStatus)response.responseObj;
		// No job id is sent in this request, so the expected "5000" has to come from the sample
		// adapter.
		Assert.assertTrue(status.jobId.equals("5000"));
		Assert.assertTrue("chassisConfigurations is null", status.chassisConfigurations != null);
		List<?> responseList = (List<?>)status.chassisConfigurations;
		Assert.assertTrue(responseList.size() == 3);
		
		UIChassisConfiguration config; 
		for (int i=1; i<4; i++)
		{
			config = status.chassisConfigurations.get(i-1);
			Assert.assertTrue(config.ipAddress.equals("1.1.1." + i));
			Assert.assertTrue(config.numberOfIOMs.equals(Integer.toString(i)));
			Assert.assertTrue(config.status.equals("Checking Template Compliance"));
		}
	}	

	@Test
	public final void testGetChassisConfigurationsStatusSuccessful()
	{
		JobResponse response = null;
		JobIDRequest request = new JobIDRequest();
		// Asks for the status of job 5000, the same id the configuration test expects back, and
		// checks for the identical three-entry result.
		UIID requestObj = new UIID("5000");
		request.requestObj = requestObj;
		
		try 
		{
			response = this.testController.getChassisConfigurationsStatus(request);
		}
		catch (Throwable thr)
		{
			Assert.fail("Should have returned a JobResponse object");
		}
		
		if (response == null)
		{
			Assert.fail("Should have returned a JobResponse object");
		}
		
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
		Assert.assertTrue("Should return a UIChassis object", response.responseObj instanceof UIChassisConfigurationStatus);
		
		UIChassisConfigurationStatus status = (UIChassisConfigurationStatus)response.responseObj;
		Assert.assertTrue(status.jobId.equals("5000"));
		Assert.assertTrue("chassisConfigurations is null", status.chassisConfigurations != null);
		List<?> responseList = (List<?>)status.chassisConfigurations;
		Assert.assertTrue(responseList.size() == 3);
		
		UIChassisConfiguration config; 
		for (int i=1; i<4; i++)
		{
			config = status.chassisConfigurations.get(i-1);
			Assert.assertTrue(config.ipAddress.equals("1.1.1." + i));
			Assert.assertTrue(config.numberOfIOMs.equals(Integer.toString(i)));
			Assert.assertTrue(config.status.equals("Checking Template Compliance"));
		}
	}	
}
