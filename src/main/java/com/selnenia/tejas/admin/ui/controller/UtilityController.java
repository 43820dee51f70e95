/*
 * Serves the admin UI's JSON endpoints: the sitewide and about data, logout, the navigation menu,
 * the user list, the activity log, appliance details, license usage and the log-archive download.
 * Each handler reads from one or more injected service adapters, maps the service model objects
 * onto UI model objects, and wraps them in a JobResponse. Service failures are either logged and
 * replaced by defaults, or turned into failure responses through helpers inherited from
 * BaseController. License usage takes two calls: the client first starts an asynchronous job and
 * gets its id, then polls with that id until a result is ready.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessage;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UserList;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSortField;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Pagination;
import com.selnenia.tejas.admin.ui.adapter.impl.LogServiceAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.AdminConfigurationAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.CertificateAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.ConfigurationServiceAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.RPMServiceAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.UserManagementAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.UtilityServiceAsyncAdapter;
import com.selnenia.tejas.admin.ui.model.CriteriaObj;
import com.selnenia.tejas.admin.ui.model.ErrorObj;
import com.selnenia.tejas.admin.ui.model.JobRequest;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.LogObject;
import com.selnenia.tejas.admin.ui.model.SortObj;
import com.selnenia.tejas.admin.ui.model.UIAboutData;
import com.selnenia.tejas.admin.ui.model.UIApplianceManagement;
import com.selnenia.tejas.admin.ui.model.UICategoryTypeMapper;
import com.selnenia.tejas.admin.ui.model.UILicenseInfoResponse;
import com.selnenia.tejas.admin.ui.model.UILoginResult;
import com.selnenia.tejas.admin.ui.model.UIMenuItem;
import com.selnenia.tejas.admin.ui.model.UINameValuePair;
import com.selnenia.tejas.admin.ui.model.UIPollLicenseStatusJobRequest;
import com.selnenia.tejas.admin.ui.model.UISitewideFunctions;
import com.selnenia.tejas.admin.ui.model.User;
import com.selnenia.tejas.admin.ui.util.TejasUIAsyncJobContainer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.ws.Response;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class UtilityController extends BaseController {
    private static final Logger log = Logger.getLogger(UtilityController.class);

    @Autowired
    private LogServiceAdapter logServiceAdapter;

    @Autowired
    UserManagementAdapter userManagementAdapter;

    /**
     * Starts asynchronous license-usage jobs; their results are fetched later by job id from
     * TejasUIAsyncJobContainer in pollLicenseStatus.
     */
    @Autowired
    private UtilityServiceAsyncAdapter utilityAsyncAdapter;

    @Autowired
    private RPMServiceAdapter rpmServiceAdapter;

    @Autowired
    private AdminConfigurationAdapter adminConfigurationAdapter;

    @Autowired
    private ConfigurationServiceAdapter configurationServiceAdapter;

    @Autowired
    private CertificateAdapter certificateAdapter;

    /**
     * Returns a freshly constructed UISitewideFunctions, so the content is whatever that class
     * sets by default; no service is called.
     */
    @RequestMapping(value = "sitewidefunctions/getdata", method = RequestMethod.GET)
    public @ResponseBody JobResponse getData() throws ServletException,
        IOException {
        JobResponse jobResponse = new JobResponse();
        // Return back information
        UISitewideFunctions sitewide = new UISitewideFunctions();
        jobResponse.responseObj = sitewide;
        log.debug("getData() - JobResponse sent with following "
            + jobResponse.toJSON());
        return jobResponse;
    }

    @RequestMapping(value = "about/getaboutdata", method = RequestMethod.GET)
    public @ResponseBody JobResponse getAboutData() throws ServletException,
        IOException {

        JobResponse jobResponse = new JobResponse();
        UIAboutData responseObj = new UIAboutData();
        responseObj.applicationname = context.getMessage(
            "application.title", null,
            LocaleContextHolder.getLocale());
        responseObj.copyright = context.getMessage("application.copyright",
            null, LocaleContextHolder.getLocale());
        responseObj.opensource = context.getMessage(
            "application.opensource", null,
            LocaleContextHolder.getLocale());

        String build = context.getMessage("application.build", null,
            LocaleContextHolder.getLocale());

        responseObj.values.add(new UINameValuePair("Build", build));
        // If the version service call throws, the error is only logged and this fallback is shown,
        // so the about page still renders.
        String applicationVersion = "1.0.0.0";
        try {
            applicationVersion = rpmServiceAdapter.getCurrentVersion();
        } catch (Exception e) {
            log.error(e);
        }
        // Same pattern as the application version: a failed call leaves "0" in place rather than
        // failing the request.
        String infrastructureVersion = "0";
        try {
            infrastructureVersion = rpmServiceAdapter.getCurrentInfrastructureVersion();
        } catch (Exception e) {
            log.error(e);
        }
        responseObj.values.add(new UINameValuePair("Installed Version", applicationVersion));
        responseObj.values.add(new UINameValuePair("Infrastructure Version", infrastructureVersion));
        jobResponse.responseObj = responseObj;

        log.debug("getaboutdata() - JobResponse sent with following "
            + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * doLogout() - This function is responsible to Logout the current user.
     * 
     * @param session
     *            the current HTTP session, invalidated on logout
     * @return a JobResponse that contains indicating login success or failure,
     *         as well as the URL to where the client browser should redirect
     * @throws ServletException
     *             if thrown by container
     * @throws IOException
     *             if thrown by container
     */
    @RequestMapping("login/dologout")
    public @ResponseBody JobResponse doLogout(HttpSession session)
        throws ServletException, IOException {
        log.debug("doLogout() - Attempting to Logout");
        JobResponse jobResponse = new JobResponse();
        // The HTTP session is invalidated before the security context is cleared, so both the
        // session attributes and the thread's authentication are dropped for the rest of this
        // request.
        session.invalidate();
        SecurityContextHolder.clearContext();
        SecurityContextHolder.createEmptyContext();

        UILoginResult loginResult = new UILoginResult();
        // The client uses route and url to navigate back to the login page; success is always true
        // because none of these steps reports failure here.
        loginResult.route = "#/login";
        loginResult.success = true;
        loginResult.url = "login.html";
        jobResponse.responseObj = loginResult;

        log.debug("doLogout() - JobResponse sent with following "
            + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * getMenu() - This function is responsible to provide the top-level menu
     * data for the UI. IT also provides the ID for the navigation bar and route
     * information that will be used to navigate to a particular location in the
     * application.
     * 
     * @return a JobResponse that contains a Java List of UIMenuItem objects
     * @throws ServletException
     *             if thrown by container
     * @throws IOException
     *             if thrown by container
     */
    @RequestMapping(value = "menu/getmenu", method = RequestMethod.GET)
    public @ResponseBody JobResponse getMenu() throws ServletException,
        IOException {
        JobResponse jobResponse = new JobResponse();
        // Builds five top-level entries plus a Settings entry with two children; each label is
        // localized, the second argument is the navigation id/route, and none has help content.
        List<UIMenuItem> responseObj = new ArrayList<UIMenuItem>();
        Locale locale = LocaleContextHolder.getLocale();

        responseObj.add(new UIMenuItem(context.getMessage("Menu.SCVMMRegistration", null, locale), "scvmmRegistration.scvmmRegistration",
            "help.none"));
        responseObj.add(new UIMenuItem(context.getMessage("Menu.ApplianceManagement", null, locale), "applianceManagement.applianceManagement",
            "help.none"));
        responseObj.add(new UIMenuItem(context.getMessage("Menu.UserManagement", null, locale), "adminPortal.userManagement",
            "help.none"));
        responseObj.add(new UIMenuItem(context.getMessage("Menu.TaskViewer", null, locale), "jobs.jobViewer",
            "help.none"));
        responseObj.add(new UIMenuItem(context.getMessage("Menu.ActivityLog", null, locale), "adminPortal.activityLog",
            "help.none"));
        // Settings and its first child share the same route, so selecting either opens the
        // settings summary.
        UIMenuItem settings = new UIMenuItem(context.getMessage("Menu.Settings", null, locale), "adminPortal.settingsSummary",
            "help.none");

        ArrayList<UIMenuItem> subMenuItems = new ArrayList<UIMenuItem>();
        subMenuItems.add(new UIMenuItem(context.getMessage("Menu.GeneralSettings", null, locale), "adminPortal.settingsSummary",
            "help.none"));
        subMenuItems.add(new UIMenuItem(context.getMessage("Menu.Downloads", null, locale), "adminPortal.downloads",
            "help.none"));
        settings.children = subMenuItems;
        responseObj.add(settings);

        jobResponse.responseObj = responseObj;
        log.debug("getMenu() - JobResponse sent with following "
            + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Maps each service user to the UI User, converting the numeric id to a string and copying
     * name and status; an empty service list yields an empty list.
     */
    @RequestMapping(value = "/users/getusers", method = RequestMethod.GET)
    public @ResponseBody JobResponse getUserList() throws ServletException,
        IOException {

        List<User> users = new ArrayList<User>();
        UserList listUsers = userManagementAdapter.listUsers();
        List<com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.User> usersresponse = listUsers
            .getUser();
        for (com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.User usr : usersresponse) {
            User user = new User();
            user.setId(usr.getUserId().toString());
            user.setUsername(usr.getUsername());
            user.setState(usr.getStatus());
            users.add(user);

        }
        JobResponse jobResponse = new JobResponse();

        jobResponse.responseObj = users;
        return jobResponse;

    }

    @RequestMapping(value = "logs/getlogs", method = RequestMethod.POST)
    public @ResponseBody JobResponse getLogs(@RequestBody JobRequest request)
        throws ServletException, IOException {
        log.debug("inside getLogs method  - start");
        JobResponse jobResponse = new JobResponse();
        // Pagination is only built when the request carries a paginationObj; otherwise null is
        // passed to the log service.
        JobPagination pagination = null;
        try {
            pagination = null;
            if (request != null && request.criteriaObj != null
                && request.criteriaObj.paginationObj != null) {
                pagination = getJobPagination(request.criteriaObj);
            }

        } catch (Throwable t) {
            // Any error while building pagination is logged and swallowed, leaving pagination null
            // so the log query still runs.
            log.error("Pagination Not available", t);
        }
        LogMessages logMessages = null;
        logMessages = logServiceAdapter.getLogMessages(pagination);
        List<LogMessage> listLogMessage = logMessages.getLogMessage();
        List<LogObject> result = new ArrayList<LogObject>();
        for (LogMessage logMessage : listLogMessage) {
            LogObject logObject = new LogObject();
            logObject.setId(String.valueOf(logMessage.getId()));
            // The service category string is translated to the UI status code through
            // UICategoryTypeMapper.
            logObject.setCategory(UICategoryTypeMapper.valueOf(
                    logMessage.getCategory()).getStatusCode());
            logObject.setDescription(logMessage.getMessage());
            logObject.setDate(logMessage.getCreatedDate().toString());
            result.add(logObject);
        }
        jobResponse.responseObj = result;
        log.debug("getData() - JobResponse sent with following "
            + jobResponse.toJSON());
        log.debug("inside getLogs method  - start");
        // The overall message count is written back into the caller's criteria so the client can
        // size its pager; the same criteriaObj is echoed in the response.
        if (request != null && request.criteriaObj != null
            && request.criteriaObj.paginationObj != null) {
            request.criteriaObj.paginationObj.totalItemsCount = logMessages
                .getTotalMessagesOverall();
        }
        jobResponse.criteriaObj = request != null ? request.criteriaObj : null;
        return jobResponse;
    }
    
    /**
     * Always answers with responseCode -1 and a fixed error message; no log service call is made.
     */
    @RequestMapping(value = "logs/purgelogs", method = RequestMethod.POST)
    public @ResponseBody JobResponse purgeLogs(@RequestBody JobRequest request)
        throws ServletException, IOException {

        log.debug("inside purgelogs method");

        JobResponse jobResponse = new JobResponse();
        jobResponse.criteriaObj = request.criteriaObj;
        jobResponse.responseCode = -1;
        jobResponse.errorObj = new ErrorObj();
        jobResponse.errorObj.errorMessage = "This feature is not available for Beta release.";
        return jobResponse;
    }

    /**
     * Returns a fixed message string as the response body; no logs are read.
     */
    @RequestMapping(value = "logs/exportalllogs", method = RequestMethod.GET)
    public @ResponseBody String exportFilteredLogs(String response) {
        log.debug("exportAllLogs - Called by UI");
        String builder = null;
        builder = "This feature is not available for Beta release.";
        log.debug(builder);
        return builder;
    }

    /**
     * Collects network, proxy, version and certificate details into one object; the network, proxy
     * and certificate sections are each skipped when their service returns null.
     */
    @RequestMapping(value = "appliance/getapplianceinfo", method = RequestMethod.GET)
    public @ResponseBody JobResponse getApplianceInfo() {
        JobResponse response = new JobResponse();
        try {
            UIApplianceManagement info = new UIApplianceManagement();
            NetworkConfigInfo network = adminConfigurationAdapter.getNetworkConfig();
            if (network != null) {
                info.setHostName(network.getHostName());
                info.setTcpIpAddress(network.getIpAddress());
                info.setSubnetMask(network.getNetmask());
                info.setPrimaryDns(network.getPrimaryDns());
                info.setSecondaryDns(network.getSecondaryDns());
            }
            GetProxyResponse proxy = configurationServiceAdapter.getProxyDetails();
            if (proxy != null) {
                info.setEnableProxyServer(Boolean.toString(proxy.isEnabled()));
                info.setProxyServerAddress(proxy.getProxyHost());
                info.setPort(proxy.getProxyPort());
                info.setUsername(proxy.getProxyUserName());
            }
            // This call is not guarded separately, so an exception here, like any other in this
            // block, replaces the whole response with failure info.
            info.setCurrentVersion(rpmServiceAdapter.getCurrentVersion());
            CertificateDetailsResponse certificate = certificateAdapter.getCertificateDetails();
            if (certificate != null) {
                // Subject and issuer are null-checked separately, so a certificate missing either
                // still fills the other fields.
                info.setIssuedTo(certificate.getSubject() != null ? certificate.getSubject().getCommonName() : null);
                info.setIssuedBy(certificate.getIssuer() != null ? certificate.getIssuer().getCommonName() : null);
                info.setValidFrom(certificate.getValidFrom());
            }
            response.responseObj = info;
        } catch (Throwable t) {
            // Any Throwable from the service calls ends up here and the partly filled info object
            // is discarded.
            log.error("getApplianceInfo() - Exception from service call", t);
            response = addFailureResponseInfo(t);
        }
        return response;

    }

    /**
     * Converts the UI criteria into the task-scheduler pagination model: the page number and page
     * size become offset and limit, and the first sort entry chooses the sort field and direction.
     */
    protected static JobPagination getJobPagination(CriteriaObj request) {
        JobPagination paginationObj = null;
        if (request != null) {
            int index = 0;
            paginationObj = new JobPagination();
            Pagination Page = new Pagination();
            paginationObj.setPagination(Page);
            if (request.paginationObj != null) {
                // index is the first row of the requested page; e.g. currentPage 5 with 20 rows
                // per page gives 100, and with totalItemsCount 60 that exceeds the total, so the
                // request is reset to page 0.
                index = (request.paginationObj.currentPage * request.paginationObj.rowCountPerPage);
                if (request.paginationObj.totalItemsCount > 0
                    && index > request.paginationObj.totalItemsCount) {
                    // The reset changes the caller's CriteriaObj, so the page number echoed back
                    // to the client also becomes 0.
                    index = 0;
                    request.paginationObj.currentPage = 0;
                }
                // Offset is sent as a 1-based page number, not a row index: page 0 becomes offset
                // 1, and the limit is the page size.
                paginationObj.getPagination().setOffset(
                    request.paginationObj.currentPage + 1);
                paginationObj.getPagination().setLimit(
                    request.paginationObj.rowCountPerPage);
            }
        }

        // Only the first sort entry is used; "category" sorts by TYPE, and "date" or any other
        // field sorts by START_TIME.
        if (request.sortObj != null && !request.sortObj.isEmpty()) {
            SortObj sort = request.sortObj.get(0);
            if (sort.field != null) {
                if (sort.field.equalsIgnoreCase("category")) {
                    paginationObj.setSortBy(JobSortField.TYPE);
                } else if (sort.field.equalsIgnoreCase("date")) {
                    paginationObj.setSortBy(JobSortField.START_TIME);
                } else {
                    paginationObj.setSortBy(JobSortField.START_TIME);
                }

                // An order of 1 means ascending; any other value, including 0 or -1, means
                // descending.
                if (sort.order == 1) {
                    paginationObj.getPagination().setAscending(true);
                } else {
                    paginationObj.getPagination().setAscending(false);
                }
            }
        }

        return paginationObj;
    }

    /**
     * Starts the license-usage job and returns only its id; the client must pass that id to
     * pollgetlicensingstatus to get the result.
     */
    @RequestMapping(value = "/licensing/getlicensingstatus", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getLicenseStatus() {
        JobResponse response = new JobResponse();

        String jobId = utilityAsyncAdapter.getLicenseData();
        log.info("request for license usage");
        response.responseObj = jobId;
        log.info("request for license usage submitted with jobId" + jobId);
        return response;

    }

    @RequestMapping(value = "/licensing/pollgetlicensingstatus", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse pollLicenseStatus(
        @RequestBody UIPollLicenseStatusJobRequest request) {
        JobResponse jobResponse = new JobResponse();
        String jobId = request.requestObj.id;
        log.info("polling for Job request:" + jobId);
        // A null response means the job result has not been stored yet, so a null responseObj
        // tells the client to poll again.
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        if (res == null) {
            log.info(" pollLicenseStatus is in progress....");
            jobResponse.responseObj = null;
        } else {
            try {
                log.info("in else");
                // Response is a Future, so get() waits if the call is not done and throws
                // ExecutionException carrying the service's own error as its cause.
                GetLicenseUsageResponse response = ((GetLicenseUsageResponse) res
                    .get());
                log.info("after response");
                if (response != null) {
                    log.info("response is not null");
                    UILicenseInfoResponse uiResponse = new UILicenseInfoResponse();
                    mapToUIResponse(response, uiResponse);
                    jobResponse.responseObj = uiResponse;
                } else {
                    log.info("response is null");
                    // A null service result is reported as zero available and zero managed servers
                    // rather than as an error.
                    UILicenseInfoResponse uiResponse = new UILicenseInfoResponse();
                    uiResponse.availableservers = 0;
                    uiResponse.managedservers = 0;
                    jobResponse.responseObj = uiResponse;
                }
            }

            catch (ExecutionException e) {
				log.error("pollLicenseStatus() - error while registering: " + e.getCause());
				e.printStackTrace();
                log.error("pollLicenseStatus() - Exception from service call", e);
                // A cause other than SpectreFaultMsg (timeout, transport error) gets the general
                // failure response.
                if (e.getCause() instanceof SpectreFaultMsg) {
                    // The service fault details are turned into an error response for the async
                    // request.
                    SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    jobResponse = addFailureResponseInfo(e);
                }
            } catch (Throwable t) {
				// Any other failure, such as an interrupted wait or a failed cast, gets the
				// general failure response.
				t.printStackTrace();
                log.error("pollLicenseStatus() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        log.debug("returning job respone:" + jobResponse.toJSON());

        return jobResponse;
    }

    /**
     * Copies the remaining licenses into availableservers and the nodes in use into
     * managedservers.
     */
    private void mapToUIResponse(GetLicenseUsageResponse response,
        UILicenseInfoResponse uiResponse) {
        uiResponse.availableservers = response.getRemainingLicenses();
        uiResponse.managedservers = response.getNodeInUse();
    }
    
    /**
     * Asks the log service to build a zip archive, streams it as an attachment and deletes the
     * local file afterwards, whether or not the copy succeeded.
     */
    @RequestMapping(value="/logs/downloadLogs", method = RequestMethod.GET, produces="application/zip")
    public @ResponseBody void downloadLogs(HttpServletResponse response) throws ServletException, IOException {
    	log.info("starting download log files");
		FileInputStream in = null;
		OutputStream out = null;
		String zipFilePath = null;
		File file = null;
		try {
			zipFilePath = logServiceAdapter.downloadLogs();
	    	log.info("download log file name : " + zipFilePath);
	    	// The adapter's returned value is used as a local file path, so the archive must exist
	    	// on this server's file system.
	    	file = new File(zipFilePath);
	        response.setContentType("application/zip");
	        response.setHeader("Content-Type", "application/zip");
	        // The download name is the path with "/tmp/" removed, e.g. "/tmp/logs.zip" becomes
	        // "logs.zip"; a path outside /tmp keeps its full form.
	        response.setHeader("Content-Disposition",
					"attachment; filename=" +"\""+ zipFilePath.replace("/tmp/", "") +"\"");
	        out = response.getOutputStream();
	        in = new FileInputStream(file);
	        // The zip is streamed to the response body. The input stream is also closed in the
	        // finally block.
	        IOUtils.copy(in, out);
			out.close();
			in.close();
			log.info("Copy zip file completed.");
		} catch( Exception e ){
			log.error(e);
			// An error status can only be sent while nothing has been committed; if streaming
			// already started, the client just receives a truncated body.
			if (!response.isCommitted()) {
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
			return;
		} finally {
			IOUtils.closeQuietly(in);
			// Deleting in finally means each archive is served once and removed on both the
			// success and failure paths.
			if(file != null && file.exists()) {
				file.delete();
			}
		}
    }
}
