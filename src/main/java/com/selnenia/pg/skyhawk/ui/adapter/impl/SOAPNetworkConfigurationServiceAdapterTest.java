/*
 * Unit-tests the network configuration adapter against an EasyMock WebServiceTemplate, so no SOAP
 * call leaves the JVM. Once per class, JNDI names under java:comp/env are bound and activated.
 * Before each test a fresh adapter gets its service URL, and its template is then swapped for a
 * new mock. Each test records one expected marshalSendAndReceive call with type matchers, replays
 * the mock, calls the adapter, checks the unwrapped result and verifies that the call was made.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import static org.easymock.EasyMock.expect;
import static org.easymock.EasyMock.isA;
import static org.easymock.EasyMock.replay;
import static org.easymock.EasyMock.verify;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.BriefNetworkConfigurationList;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.CreateNetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.CreateNetworkConfigurationResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetAllBriefNetworkConfigurations;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetAllBriefNetworkConfigurationsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;

import org.easymock.EasyMock;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.ws.client.core.WebServiceTemplate;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/testApplicationContext.xml")
public class SOAPNetworkConfigurationServiceAdapterTest {

	SOAPNetworkConfigurationServiceAdapter testAdapter;
	WebServiceTemplate template;

	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
 		try{
 			// activate installs this builder as the JVM-wide JNDI initial context factory, so the
 			// bindings made here are in place before any test builds an adapter.
 			SimpleNamingContextBuilder builder = new SimpleNamingContextBuilder();
 			String SOAPHost = "localhost.localdomain";
			String servicesURLBaseHost = "localhost";
			String servicesURLBasePort = "8181";
			builder.bind("java:comp/env/servicesURLBaseHost", servicesURLBaseHost);
			builder.bind("java:comp/env/servicesURLBasePort", servicesURLBasePort);
			builder.bind("java:comp/env/soapServicesBaseUrl", SOAPHost);
			builder.activate();
 		}catch(Exception e){
 			e.printStackTrace();
 		}
	}

	@AfterClass
	public static void tearDownAfterClass() throws Exception {
	}

	@Before
	public void setUp() throws Exception {
		testAdapter = new SOAPNetworkConfigurationServiceAdapter();
		// Set before the mock swap; the setter builds the https URL from the context base and does
		// not touch the template.
		testAdapter.setDefaultServiceUrl("/Spectre/NetworkConfigurationService");
		template = EasyMock.createMock(WebServiceTemplate.class);
		// Replaces the template configured in the adapter constructor, so the mock receives the
		// call and the constructor's marshaller is not used.
		testAdapter.setSoapServiceTemplate(template); 
	}

	@After
	public void tearDown() throws Exception {}

	@Test
	public final void testGetAllBriefNetworkConfigurationsSuccessful() {
		GetAllBriefNetworkConfigurationsResponse response = new GetAllBriefNetworkConfigurationsResponse();
		BriefNetworkConfigurationList value = new BriefNetworkConfigurationList();
		value.getNetworkConfiguration().add(new NetworkConfiguration());
		value.setTotalRecords(1);
		response.setBriefNetworkConfigurationList(value);
		// The isA matchers accept any URL string and any callback and pin only the request class;
		// EasyMock expects the call once by default, and verify at the end fails if it was not
		// made.
		expect(template.marshalSendAndReceive(isA(String.class),isA(GetAllBriefNetworkConfigurations.class),isA(SkyhawkServiceMessageCallBack.class))).andReturn(response);
		replay(template);
		BriefNetworkConfigurationList responseObj = null;
		try {
			// Null type and null pagination exercise the path where the request is sent with
			// neither field set.
			responseObj = testAdapter.getAllBriefNetworkConfigurations(null,null);
		} catch (Throwable thr) {
			thr.printStackTrace();
			fail("An Exception occured from the Adapter");
		}
		if (responseObj == null)
			fail("Should return a BriefNetworkConfigurationList object");
		// The recorded reply holds one configuration and a total of 1, so these checks show that
		// the adapter returned the list unwrapped from the reply.
		assertTrue(responseObj.getNetworkConfiguration().size() == 1);
		assertTrue(responseObj.getTotalRecords() == 1);
		verify(template);
	}
	
	@Test
	public final void testSubmitNetworkConfigurationSuccessful() {
		CreateNetworkConfigurationResponse response = new CreateNetworkConfigurationResponse();
		response.setNetworkConfigurationID("1000");
		// Matches on the create request class and answers with a reply carrying ID 1000.
		expect(template.marshalSendAndReceive(isA(String.class),isA(CreateNetworkConfiguration.class),isA(SkyhawkServiceMessageCallBack.class))).andReturn(response);
		replay(template);
		String responseObj = null;
		try {
			responseObj = testAdapter.submitNetworkConfiguration(new NetworkConfiguration());
		} catch (Throwable thr) {
			thr.printStackTrace();
			fail("An Exception occured from the Adapter");
		}
		if (responseObj == null)
			fail("Should return a BriefNetworkConfigurationList object");
		// Shows that the adapter returns the ID from the reply unchanged.
		assertTrue(responseObj.equals("1000"));
		verify(template);
	}

}
