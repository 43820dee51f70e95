/*
 * Checks that LogsController, given the sample log-service adapter and the Spring test context,
 * returns a successful response holding a list of five UILog entries. A fresh controller is built
 * before each test. The listing test checks each entry's fields against the index it sits at, so
 * it depends on the order in which the entries come back.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleLogServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UILog;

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
@ContextConfiguration(value = {"/testApplicationContext.xml"})
public class LogsControllerTest {
	
	/**
	 * The logs controller use for the unit tests
	 */
	private LogsController testController;
	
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
		// The controller is built with new rather than taken from Spring, so the context and the
		// adapter are set by hand.
		this.testController = new LogsController();
		this.testController.setApplicationContext(this.context);
		this.testController.setLogServiceAdapter(new SampleLogServiceAdapter());
	}

	/**
	 * @throws java.lang.Exception
	 */
	@After
	public void tearDown() throws Exception {
		
	}

	/**
	 * Tests the getting of all Logs
	 */
	@Test
	public final void testGetLogsSuccessful() {
		JobResponse response = null;
		
		JobRequest request = new JobRequest();
		
		try {
		// The empty catch swallows any exception. Such a failure then shows up as a null response
		// and fails at the null check below.
		response = this.testController.getLogs(request);
		} catch (Throwable thr) {
		}
		
		if (response == null) {
			Assert.fail("Should have returned a JobResponse object");
		}
		
		Assert.assertEquals("A bad response code was returned from the JobResponse", response.responseCode, 0L);
		Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
		// responseObj is cast to a list of unknown element type, and exactly five entries are
		// expected.
		List<?> responseList = (List<?>)response.responseObj;
		Assert.assertTrue(responseList.size() == 5);
		
		// i tracks the zero-based position, so the third entry must carry ID #2, Category #2,
		// Description #2 and User #2.
		int i = 0;
		for (Object obj :responseList) {
			
			if (obj instanceof UILog) {
				UILog summary = (UILog)obj;
				Assert.assertTrue(summary.id.equals("ID #" + i));
				Assert.assertTrue(summary.category.equals("Category #" + i));
				Assert.assertTrue(summary.description.equals("Description #" + i));
				Assert.assertTrue(summary.user.equals("User #" + i));
				// Severity must be info for every entry, while the date is only checked for
				// presence.
				Assert.assertTrue(summary.severity.equals("info"));
				Assert.assertTrue(summary.date != null);
			} else {
				Assert.fail("Each object should be a UILog");
			}
			i++;
		}

	}
	
}
