package com.selnenia.pg.skyhawk.ui.adapter.impl;

import static org.easymock.EasyMock.createMock;
import static org.easymock.EasyMock.expect;
import static org.easymock.EasyMock.isA;
import static org.easymock.EasyMock.replay;
import static org.easymock.EasyMock.verify;
import static org.junit.Assert.fail;

import com.selnenia.pg.skyhawk.ui.spring.SkyhawkSecurityMessageCallBack;
import com.selnenia.pg.spectre.security.ws.FindSpectrePermissions;
import com.selnenia.pg.spectre.security.ws.FindSpectrePermissionsResponse;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;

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
import org.springframework.mock.jndi.SimpleNamingContextBuilder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Tests the SOAP security service adapter against a mocked
 * {@link WebServiceTemplate}.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/testApplicationContext.xml")
public class SOAPSecurityServiceAdapterTest {
	/**
	 * Created fresh in setUp for every test, so no expectation or replay state on the mock carries
	 * over between tests.
	 */
	SOAPSecurityServiceAdapter testAdapter;
	WebServiceTemplate template;

	@Autowired
	private ApplicationContext context;

	/**
	 * Runs once before the Spring context and any adapter exist, because the adapter builds its
	 * service URL from JNDI entries that must already be bound.
	 */
	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
		// This is needed for the security service when the adapter reads the
		// default URL
		SimpleNamingContextBuilder builder;
		try {
			builder = new SimpleNamingContextBuilder();
			// Change these if they are not the ones below
			String SOAPHost = "localhost.localdomain";
			String servicesURLBaseHost = "localhost";
			String servicesURLBasePort = "8181";

			// Bind the values into a local JNDI context
			builder.bind("java:comp/env/soapServicesBaseUrl", SOAPHost);
			builder.bind("java:comp/env/servicesURLBaseHost", servicesURLBaseHost);
			builder.bind("java:comp/env/servicesURLBasePort", servicesURLBasePort);
			// Makes the builder the process-wide JNDI context, so later lookups in every test of
			// this class see these bindings.
			builder.activate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@AfterClass
	public static void tearDownAfterClass() throws Exception {
	}

	@Before
	public void setUp() throws Exception {
		// Create the adapter, like in the real time
		testAdapter = new SOAPSecurityServiceAdapter();

		// set only the path of the default URL, the base comes from the
		// JNDI context
		testAdapter.setDefaultSecurityUrl("/SpectreSecurity/SecurityService");

		// A bare mock fails any call that was not recorded, so each test must expect every
		// template call the adapter makes before replay.
		template = createMock(WebServiceTemplate.class);
		testAdapter.setSoapServiceTemplate(template);
	}

	@After
	public void tearDown() throws Exception {
	}

	@Test
	public final void testGetAllBriefNetworkConfigurationsSuccessful() {
		FindSpectrePermissionsResponse response = new FindSpectrePermissionsResponse();
		// just add one, this is only for asserting the conversion of the data
		response.getPermission().add(new SpectrePermission());

		// The URL is matched only by type, since it comes from the JNDI base and is not fixed
		// here; the call must pass a security callback or the expectation will not match.
		expect(template.marshalSendAndReceive(isA(String.class), isA(FindSpectrePermissions.class),
				isA(SkyhawkSecurityMessageCallBack.class))).andReturn(response);
		replay(template);

		List<SpectrePermission> responseObj = null;

		try {
			// Any failure in the adapter, including an unexpected mock call, reaches the catch
			// below and fails the test.
			responseObj = testAdapter.findPermissions("user", "password");
		} catch (Throwable thr) {
			thr.printStackTrace();
			fail("An Exception occured from the Adapter");
		}

		if (responseObj == null) {
			fail("Should return a BriefNetworkConfigurationList object");
		}

		// Exactly one permission went into the response, so one back shows the list passed through
		// the adapter unchanged.
		Assert.assertTrue(responseObj.size() == 1);
		// Checks that the adapter actually sent the request through the template.
		verify(template);
	}

}
