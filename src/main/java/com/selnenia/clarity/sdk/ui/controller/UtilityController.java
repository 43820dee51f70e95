/*
 * Serves site-wide UI data as JSON JobResponse objects: sitewide functions, the about box, the
 * navigation menu, the logged-in user name, the console type, the SCVMM version and dashboard
 * counts. Display text is resolved through the base class's message context at the current request
 * locale. Most handlers answer in one call. The dashboard works in two steps: one endpoint starts
 * a lookup through the async adapter and returns its key, and a poll endpoint looks up the
 * finished javax.xml.ws.Response in TejasUIAsyncJobContainer by job id. It then maps the service's
 * counters into UIDashBoardData with mapUIDashBoardData.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.DashBoardEntryAdapter;
import com.selnenia.clarity.sdk.ui.adapter.DashBoardEntryAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.RPMServiceAdapter;
import com.selnenia.clarity.sdk.ui.adapter.UtilityServiceAdapter;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UIAboutData;
import com.selnenia.clarity.sdk.ui.model.UIDashBoardData;
import com.selnenia.clarity.sdk.ui.model.UIMenuItem;
import com.selnenia.clarity.sdk.ui.model.UINameValuePair;
import com.selnenia.clarity.sdk.ui.model.UIPollingRequest;
import com.selnenia.clarity.sdk.ui.model.UISitewideFunctions;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.async.service.SpectreFaultMsg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
	public class UtilityController extends BaseController {

		private static final Logger log = Logger.getLogger(UtilityController.class);
		@Autowired
		DashBoardEntryAdapter dashBoardEntryAdapter;
	
		/**
		 * Drives the two-step dashboard flow: getDashBoardData starts a lookup through it, and
		 * pollGetDashboardData later reads the finished result by job id.
		 */
		@Autowired
		DashBoardEntryAsyncAdapter dashBoardEntryAsyncAdapter;
		public DashBoardEntryAdapter getDashBoardEntryAdapter() {
			return dashBoardEntryAdapter;
		}

		public void setDashBoardEntryAdapter(
				DashBoardEntryAdapter dashBoardEntryAdapter) {
			this.dashBoardEntryAdapter = dashBoardEntryAdapter;
		}

		/**
		 * Returns a freshly constructed UISitewideFunctions without calling any service, so the
		 * content comes only from that class's own construction.
		 */
		@RequestMapping(value = "sitewidefunctions/getdata", method = RequestMethod.GET)
		public @ResponseBody JobResponse getData() throws ServletException, IOException {
			JobResponse jobResponse = new JobResponse();
			jobResponse.responseObj = new UISitewideFunctions();
			log.debug("getData() - JobResponse sent with following " + jobResponse.toJSON());
			return jobResponse;
		}

		@Autowired
		private UtilityServiceAdapter utilityServiceAdapter;

		@Autowired
		private RPMServiceAdapter rpmServiceAdapter;

		/**
		 * Fills the text fields from message keys at the current locale, then appends three
		 * name/value rows in the order Build, Installed Version, Infrastructure Version. Both
		 * versions come from the RPM adapter. There is no try/catch, so an exception from message
		 * lookup or from the adapter leaves the handler instead of becoming a failure response.
		 */
		@RequestMapping(value = "about/getaboutdata", method = RequestMethod.GET)
		public @ResponseBody JobResponse getAboutData() throws ServletException, IOException {
			JobResponse jobResponse = new JobResponse();

			UIAboutData responseObj = new UIAboutData();
			responseObj.applicationname = context.getMessage("application.title", null, LocaleContextHolder.getLocale());
			responseObj.copyright = context.getMessage("application.copyright", null, LocaleContextHolder.getLocale());
			responseObj.opensource = context.getMessage("application.opensource", null, LocaleContextHolder.getLocale());
			String build = context.getMessage("application.build", null, LocaleContextHolder.getLocale());
			responseObj.values.add(new UINameValuePair("Build", build));
			String applicationVersion = rpmServiceAdapter.getCurrentVersion();
			String infrastructureVersion = rpmServiceAdapter.getCurrentInfrastructureVersion();
			responseObj.values.add(new UINameValuePair("Installed Version", applicationVersion));
			
			responseObj.values.add(new UINameValuePair("Infrastructure Version", infrastructureVersion));
			jobResponse.responseObj = responseObj;
			log.debug("getaboutdata() - JobResponse sent with following " + jobResponse.toJSON());
			return jobResponse;

		}

	/**
	 * Builds a fixed two-level menu. Each UIMenuItem gets a localized label, a target string and
	 * help.none, and only the profiles-and-templates entry has children. That parent uses the same
	 * target as its first child, deployment.masterDetails, and the list keeps the order in which
	 * the entries are added.
	 */
	@RequestMapping(value = "menu/getmenu", method = RequestMethod.GET)
	public @ResponseBody JobResponse getMenu() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();

		List<UIMenuItem> responseObj = new ArrayList<UIMenuItem>();
		Locale locale = LocaleContextHolder.getLocale();

		responseObj.add(new UIMenuItem(context.getMessage("Menu.Home", null, locale), "home", "help.none"));

		ArrayList<UIMenuItem> proAndTempChildren = new ArrayList<UIMenuItem>();
		proAndTempChildren.add(new UIMenuItem(context.getMessage("Menu.DeploymentTemplate", null, locale),
				"deployment.masterDetails", "help.none"));
		proAndTempChildren.add(new UIMenuItem(context.getMessage("Menu.HardwareProfile", null, locale),
				"hardwareProfile.home", "help.none"));
		proAndTempChildren.add(new UIMenuItem(context.getMessage("Menu.HardwareProfile", null, locale),
				"hypervisorProfile.masterDetails", "help.none"));
		proAndTempChildren.add(new UIMenuItem(context.getMessage("Menu.CredentialProfile", null, locale),
				"credentialProfile.masterDetails", "help.none"));
		responseObj.add(new UIMenuItem(context.getMessage("Menu.ProfilesAndTemplates", null, locale), "deployment.masterDetails",
				"help.none", proAndTempChildren));
		responseObj.add(new UIMenuItem(context.getMessage("Menu.Firmware", null, locale), "firmwareInventory",
				"help.none"));
		responseObj.add(new UIMenuItem(context.getMessage("Menu.HostInventory", null, locale), "hostInventory.home",
				"help.none"));
		responseObj.add(new UIMenuItem(context.getMessage("Menu.DeviceInventory", null, locale), "discovery.home",
				"help.none"));

		responseObj.add(new UIMenuItem(context.getMessage("Menu.Tasks", null, locale), "jobs.jobViewer", "help.none"));

		jobResponse.responseObj = responseObj;
		log.debug("getMenu() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Reads the name from the Spring Security context, not from the session argument. It needs an
	 * authenticated request whose principal is a UserDetails; otherwise the cast or the
	 * getAuthentication() result fails and the exception leaves the handler. The mapping sets no
	 * request method, so any method reaches it.
	 */
	@RequestMapping(value = "/login/getusername")
	public @ResponseBody JobResponse getUsername(HttpSession session) throws ServletException, IOException {
		log.debug("getUsername - Attempting to get username");
		JobResponse jobResponse = new JobResponse();
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		log.info(" current logged in user " + user.getUsername());
		jobResponse.responseObj = user.getUsername();
		log.debug("getUsername() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Returns only the console type from the base class's console parameters.
	 */
	@RequestMapping(value = "/login/getconsoletype")
	public @ResponseBody JobResponse getConsoleType(HttpSession session) throws ServletException, IOException {
		log.debug("getConsoleType - Attempting to get console type");
		JobResponse jobResponse = new JobResponse();
		ConsoleParameters consoleParameters = getAllConsoleParameters();
		log.info(" current logged in console type " + consoleParameters.getConsoleType());
		jobResponse.responseObj = consoleParameters.getConsoleType();
		log.debug("getConsoleType() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
	
	/**
	 * Passes the console parameters to the utility adapter and returns its string as-is. The empty
	 * initial value is overwritten before use, and adapter exceptions are not caught here.
	 */
	@RequestMapping(value = "/login/getscvmmversion")
	public @ResponseBody JobResponse getScvmmVersion(HttpSession session) throws ServletException, IOException {
		log.info("getScvmmVersion - Attempting to get Scvmm Version");
		JobResponse jobResponse = new JobResponse();
		ConsoleParameters consoleParameters = getAllConsoleParameters();
		String scvmmVersion ="";
		scvmmVersion = utilityServiceAdapter.getSCVMMVersion(consoleParameters);
		log.info(" current logged in Scvmm Version " + scvmmVersion);
		jobResponse.responseObj = scvmmVersion;
		log.debug("getScvmmVersion() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	public UtilityServiceAdapter getUtilityServiceAdapter() {
		return utilityServiceAdapter;
	}

	public void setUtilityServiceAdapter(UtilityServiceAdapter utilityServiceAdapter) {
		this.utilityServiceAdapter = utilityServiceAdapter;
	}
	
	
	/**
	 * Starts the dashboard lookup and puts the adapter's string key into responseObj; the counts
	 * are read later through /dashboard/pollgetdashboarddata by job id. Any Throwable, including
	 * one from building the console parameters, becomes a failure response.
	 */
	@RequestMapping(value = "/dashboard/getdashboarddata", method = RequestMethod.POST)
	public @ResponseBody JobResponse getDashBoardData() throws ServletException,
			IOException {

		JobResponse jobResponse = new JobResponse();
		try {
			
			ConsoleParameters consoleParameters = getAllConsoleParameters();
			log.debug("getDashBoardData() - consoleParameters:::HostName:::"
					+ consoleParameters.getHostName() + ":::ContextName:::"
					+ consoleParameters.getContextName() + ":::ContextGUID:::"
					+ consoleParameters.getContextGUID() + ":::ConsoleType:::"
					+ consoleParameters.getConsoleType());
			String key = dashBoardEntryAsyncAdapter.getDashBoardEntry("scvmm.com", getUsername(), consoleParameters);
			jobResponse.responseObj = key;
			log.debug("getDashboardData() - JobResponse sent with following "
					+ jobResponse.toJSON());
		} catch (Throwable t) {
			log.error("getDashboardData() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		return jobResponse;
	}
	
	/**
	 * While the container has no Response under the id, the reply has code 0 and no responseObj.
	 * Once the job is done, responseObj holds the mapped counts, also with code 0, so a client
	 * tells the two apart by whether responseObj is present.
	 */
	@RequestMapping(value = "/dashboard/pollgetdashboarddata", method = RequestMethod.POST)
	public @ResponseBody JobResponse pollGetDashboardData(@RequestBody UIPollingRequest request) throws InterruptedException {
		JobResponse jobResponse = new JobResponse();
		String jobId = request.requestObj.id;
		UIDashBoardData data = new UIDashBoardData();
		log.info("polling for Job request:" + jobId);
		Response res = TejasUIAsyncJobContainer.getResponse(jobId);
		if (res == null) {
			log.info("get dashboard data is in progress....");
			jobResponse.responseCode = 0;
		} else {
			try {
			
				// The cast assumes a dashboard job; a result of another type, like an interrupted
				// wait in get(), is reported through the Throwable catch.
				GetDashBoardEntryResponse response = (GetDashBoardEntryResponse)res.get();
				data = mapUIDashBoardData(response);
				jobResponse.responseObj = data;
				jobResponse.responseCode = 0;
			} catch (ExecutionException e) {
				log.error("pollGetDashboardData() - error while capture profile : " + e.getCause());
				log.error("pollGetDashboardData() - Exception from service call",
						e);
				// A dashboard entry service fault is mapped to its fault info; any other cause is
				// reported as a generic failure.
				if (e.getCause() instanceof com.selnenia.pg.spectre.presentation.webservice.dashboardentry.async.service.SpectreFaultMsg) {
					com.selnenia.pg.spectre.presentation.webservice.dashboardentry.async.service.SpectreFaultMsg spectrefaultMsg =
							(com.selnenia.pg.spectre.presentation.webservice.dashboardentry.async.service.SpectreFaultMsg) e.getCause();
					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg
							.getFaultInfo());
				} else {
					// Passing the cause instead of the wrapper gives the client the service's own
					// error. When the cause is null, the ExecutionException itself is passed, so
					// this call never receives null.
					jobResponse = addFailureResponseInfo(e.getCause() != null ? e.getCause() : e);
				}
			}catch (Throwable t) {
				t.printStackTrace();
				log.error("pollGetDashboardData() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}
		}
		log.debug("returning job respone:" + jobResponse.toJSON());
		return jobResponse;
	}
	/**
	 * Copies each counter field by field, calling response.getDashBoard() once per field. A
	 * response without a dashboard throws NullPointerException on the first field, and
	 * pollGetDashboardData's Throwable catch turns that into a failure response. UI field names
	 * are lower-case forms of the service getters, so a new counter needs a field on
	 * UIDashBoardData and a line here.
	 */
	public UIDashBoardData mapUIDashBoardData(
			GetDashBoardEntryResponse response) {
		UIDashBoardData data = new UIDashBoardData();
		data.complantbaremetalservercount = response
				.getDashBoard()
				.getComplantBaremetalServerCount();
		data.complianthostcount = response
				.getDashBoard().getCompliantHostCount();
		data.modularsystemscount = response.getDashBoard()
				.getModularSystemsCount();
		data.clusterscount = response.getDashBoard()
				.getClustersCount();
		data.credentialprofilecount = response.getDashBoard()
				.getCredentialProfileCount();
		data.deploymenttemplatecount = response.getDashBoard()
				.getDeploymentTemplateCount();
		data.lifecycletemplatecount = response.getDashBoard()
				.getLifecycleTemplateCount();
		data.failedjobcount = response.getDashBoard()
				.getFailedJobCount();
		data.hardwareprofilecount = response.getDashBoard()
				.getHardwareProfileCount();
		data.hypervisorprofilecount = response.getDashBoard()
				.getHypervisorProfileCount();
		data.noncomplantbaremetalservercount = response
				.getDashBoard()
				.getNonComplantBaremetalServerCount();
		data.noncomplianthostcount = response.getDashBoard()
				.getNonCompliantHostCount();
		data.runningjobcount = response.getDashBoard()
				.getRunningJobCount();
		data.scheduledjobcount = response.getDashBoard()
				.getScheduledJobCount();
		data.successfuljobcount = response
				.getDashBoard().getSuccessfulJobCount();
		data.networkswitchescount = response
				.getDashBoard().getNetworkswitchescount();
		return data;
	}
	}
