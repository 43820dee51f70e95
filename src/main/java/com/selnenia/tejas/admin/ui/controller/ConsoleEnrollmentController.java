/*
 * Exposes the console-enrollment HTTP endpoints of the admin UI as Spring MVC handlers. Each
 * handler turns a UI request model into web-service model objects and wraps the result in a
 * JobResponse. The generic console enroll, test-connection and de-enroll calls go through the
 * asynchronous adapter, which returns a job key. The client then sends that key to a matching
 * polling endpoint, which looks it up in TejasUIAsyncJobContainer and reports false while no
 * response is registered. The SCOM calls, the lookups and the management pack calls use the
 * synchronous adapter and return its result directly. Errors become a failure response from the
 * base controller's helpers where a try block surrounds the call, and otherwise propagate out of
 * the handler.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.pg.spectre.presentation.webservice.configuration.client.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditableConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseServerDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMMonitoringMode;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMMonitoringScope;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ScomEnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ScomManagementServers;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ScomProxyManagementServers;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerMPImportStatus;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.TestConsoleConnectivityResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.tejas.admin.ui.adapter.service.ConsoleEnrollmentAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.ConsoleEnrollmentAsyncAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.CredentialProfileAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.GridDataAdapter;
import com.selnenia.tejas.admin.ui.model.ConsoleEnrollment;
import com.selnenia.tejas.admin.ui.model.DellMpsImportsSaveRequest;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.SCOMEnrolledConsole;
import com.selnenia.tejas.admin.ui.model.UIConsoleDeEnrollmentRequest;
import com.selnenia.tejas.admin.ui.model.UIConsoleDeEnrollmentResponse;
import com.selnenia.tejas.admin.ui.model.UIConsoleEnrollment;
import com.selnenia.tejas.admin.ui.model.UIConsoleEnrollmentRequest;
import com.selnenia.tejas.admin.ui.model.UIGetEnrolledConsoleRequest;
import com.selnenia.tejas.admin.ui.model.UIMonitoringModeChangeRequest;
import com.selnenia.tejas.admin.ui.model.UIPollingRequest;
import com.selnenia.tejas.admin.ui.model.UISCOMConsoleDeEnrollmentRequest;
import com.selnenia.tejas.admin.ui.model.UISCOMConsoleEnrollmentRequest;
import com.selnenia.tejas.admin.ui.model.UISaveSCOMEnrolledConsole;
import com.selnenia.tejas.admin.ui.model.UIScomConsoleEnrollment;
import com.selnenia.tejas.admin.ui.model.UIScomConsoleManagementServer;
import com.selnenia.tejas.admin.ui.util.TejasUIAsyncJobContainer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class ConsoleEnrollmentController extends BaseController {
    /** Logger object for logging messages */
    private static final Logger log = Logger.getLogger(ConsoleEnrollmentController.class);
    
    /**
     * Starts the long-running operations (enroll, test connection, de-enroll) and hands back a job
     * key; their results are later read from TejasUIAsyncJobContainer under that key.
     */
    @Autowired
    ConsoleEnrollmentAsyncAdapter consoleEnrollmentAsyncAdapter;
    
    /**
     * Used only by saveenrolledconsole, to read connection profiles and write them back with new
     * passwords.
     */
    @Autowired
    CredentialProfileAdapter credentialProfileAdapter;
    
    /**
     * Synchronous service calls: console lookups, every SCOM operation, management pack import
     * data, configuration job status and the edit audit entry.
     */
    @Autowired 
    ConsoleEnrollmentAdapter consoleEnrollmentAdapter;
    
    @Autowired
    protected HttpServletRequest httpServletRequest;
    
    @Autowired
    GridDataAdapter gridDataAdapter;
    
    /**
     * Token the UI sends for network-switch monitoring. It is matched case-insensitively and
     * mapped to SCOMMonitoringScope.NETWORK_SWITCHES, whereas the server and chassis tokens are
     * compared with the enum values themselves.
     */
    public static final String NETWORKING ="NETWORKING";
    
    @RequestMapping(value = "consoleenrollment/getenrolledconsole", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getEnrolledConsole(@RequestBody final UIGetEnrolledConsoleRequest request) throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        // requestObj is dereferenced here, before the try, so a null requestObj ends the request
        // with a NullPointerException instead of a failure JobResponse.
        log.info("getenrolledconsole Request : " + request.requestObj.toString());
        ConsoleEnrollment enrolledConsole = new ConsoleEnrollment();
		try {
		    EditableConsoleDetails consoleDetails = consoleEnrollmentAdapter.getEnrolledConsole(request.requestObj.toString());
		    log.info("getenrolledconsole consoleDetails :___ " + consoleDetails.getConsoleName());
		    enrolledConsole.setConsoleFqdn(consoleDetails.getConsoleFqdn());
		    enrolledConsole.setConsoleName(consoleDetails.getConsoleName());
		    enrolledConsole.setDescription(consoleDetails.getConsoleDescription());
            enrolledConsole.setConsoleProfileID(consoleDetails.getConsoleProfileId());
            // A missing credential on the returned details throws inside the try and is turned
            // into a failure response, so a half-filled console is never returned.
            enrolledConsole.setConsoleUserName(consoleDetails.getConsoleCredential().getUserName());
            enrolledConsole.setConsolePassword(consoleDetails.getConsoleCredential().getPassword());
            log.info("getEnrolledConsole:: consoleusername" + enrolledConsole.getConsoleUserName());
            log.info("getEnrolledConsole:: consoleProfileId" + enrolledConsole.getConsoleProfileID());
        }
        catch (Exception e) {
            log.error("getEnrolledConsole::Error occured" + e.getMessage());
            // Returns early, so the failure response built by the base controller replaces the
            // normal response entirely.
            return addFailureResponseInfo(e);
        }
		jobResponse.responseObj = enrolledConsole;
		log.info("getEnrolledConsole::returning response" + jobResponse);        
        return jobResponse;
    }
    
    @RequestMapping(value = "/consoleenrollment/saveenrolledconsole", method = RequestMethod.POST)
    public @ResponseBody JobResponse saveenrolledconsole( @RequestBody final UIConsoleEnrollmentRequest request) {
        
        JobResponse jobResponse = new JobResponse();
        try {
            // The two profile ids decide whether one or two profiles are rewritten below, because
            // the integration-gateway profile may be the same profile as the console's.
            int consoleProfileID = request.requestObj.getConsoleProfileID();
            int IGProfileID = request.requestObj.getIntegrationGatewayProfileID();
            String consolePasswd = request.requestObj.getConsolePassword();
            String igPasswd = request.requestObj.getIntegrationGatewayPassword();
                    
            ConnectionProfile cp = new ConnectionProfile();
            // Only the first credential in the profile is read and changed; a profile with an
            // empty credential list throws at the get(0) below and the save reports false.
            cp = credentialProfileAdapter.GetCredentialProfile(consoleProfileID);
                    
            log.info("saveenrolledconsole Before updating console Id ::" +cp.getCredentialList().get(0).getCredentialId());
            log.info("saveenrolledconsole Before updating console username ::" +cp.getCredentialList().get(0).getCredentialParams().getWindows().getUserName() );

            // The credential type is set to 2 before the Windows password is replaced, so the
            // stored profile ends up with that type whatever it held before.
            cp.getCredentialList().get(0).setCredentialType(2);
            cp.getCredentialList().get(0).getCredentialParams().getWindows().setPassword(consolePasswd);
                    
            // Written before the gateway profile is touched, so if the second update fails, the
            // console password stays changed while the response still reports false.
            credentialProfileAdapter.UpdateCredentialProfile(cp);
                    
            // update IG Password when it uses a separate profile
            
            if(IGProfileID != consoleProfileID) {
                cp = new ConnectionProfile();
                cp = credentialProfileAdapter.GetCredentialProfile(IGProfileID);
                
                cp.getCredentialList().get(0).setCredentialType(2);
                cp.getCredentialList().get(0).getCredentialParams().getWindows().setPassword(igPasswd);
                        
                credentialProfileAdapter.UpdateCredentialProfile(cp);
            }
            
            jobResponse.responseObj = true;
        } catch (Exception e) {
            // Any failure, including a missing nested credential object, is reduced to responseObj
            // false; the exception message is only logged, and the caller gets no detail.
            log.error("saveenrolledconsole :: Error occured" + e.getMessage());
            jobResponse.responseObj = false;
        }
        
        log.info("saveenrolledconsole :: JobResponse" + jobResponse.responseObj);
        // responseObj is typed Object, so Boolean.TRUE.equals tests it without a cast or null
        // check. The audit entry is written only after a fully successful save and sits outside
        // the try, so an exception from it reaches the caller.
        if (Boolean.TRUE.equals(jobResponse.responseObj)) {
            consoleEnrollmentAdapter.addEditEnrolledConsoleLogEntry(request.requestObj.getConsoleName());
        }
        return jobResponse;
    }
    
    @RequestMapping(value = "consoleenrollment/getenrolledconsoles", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getEnrolledConsoles() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        List<EnrolledConsoles> enrolledConsoles = consoleEnrollmentAdapter.getAllEnrolledConsoles();
        List<UIConsoleEnrollment> uiEnrolledConsoles = new ArrayList<UIConsoleEnrollment>();
        // Each enrolled console yields exactly one row, in adapter order; an empty adapter list
        // gives an empty responseObj list.
        for(EnrolledConsoles enrolledConsole : enrolledConsoles) {
            UIConsoleEnrollment console = new UIConsoleEnrollment();
            console.setId(String.valueOf(enrolledConsole.getConsoleDetail().getRegisteredScvmmId()));
            console.setConsoleName(enrolledConsole.getConsoleDetail().getConsoleName());
            console.setConsoleFqdn(enrolledConsole.getConsoleDetail().getConsoleFqdn());
            console.setConsoleType(enrolledConsole.getConsoleDetail().getConsoleType());
            // The creation time is converted without a null check, while a missing update time
            // becomes an empty string on the next line, so the UI always receives a string for the
            // modified date.
            console.setDateCreated(String.valueOf(enrolledConsole.getConsoleDetail().getCreationTime()));
            console.setDateModified(enrolledConsole.getConsoleDetail().getUpdationTime()!= null ? String.valueOf(enrolledConsole.getConsoleDetail().getUpdationTime()): "");
            console.setDescription(enrolledConsole.getConsoleDetail().getConsoleDescription());
            uiEnrolledConsoles.add(console);
        }
        jobResponse.responseObj = uiEnrolledConsoles;
        log.info("getEnrolledConsoles@@::returning response" + jobResponse);        
        return jobResponse;
    }
    
    @RequestMapping(value = "consoleenrollment/getscomenrolledconsoles", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getScomEnrolledConsoles() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("Get Scom enrolled consoles ");
        List<ScomEnrolledConsoles> scomEnrolledConsoles = consoleEnrollmentAdapter.getAllScomEnrolledConsoles();
        
        log.info("Received Enrolled scom Console details : " + scomEnrolledConsoles);
        
        List<UIScomConsoleEnrollment> uiEnrolledConsoles = new ArrayList<UIScomConsoleEnrollment>();
        for(ScomEnrolledConsoles enrolledConsoles : scomEnrolledConsoles) {
            log.info("Looping enrolled console details " + enrolledConsoles);
            List<UIScomConsoleManagementServer> scomMsServer = new ArrayList<UIScomConsoleManagementServer>();
            UIScomConsoleEnrollment console = new UIScomConsoleEnrollment();
            console.setConsoleName(enrolledConsoles.getEnrollmentName());
            console.setMgName(enrolledConsoles.getScomMG());
            // Missing creation and update timestamps become empty strings rather than nulls.
            console.setDateCreated(enrolledConsoles.getCreationTime() != null ? enrolledConsoles.getCreationTime().toString() : "");
            console.setDateModified(enrolledConsoles.getUpdationTime() != null ? enrolledConsoles.getUpdationTime().toString() : "");
            console.setDescription(enrolledConsoles.getDescription());
            // The row id is the registered id as a string; the edit and de-enroll SCOM endpoints
            // take this id back from the UI.
            console.setId(String.valueOf(enrolledConsoles.getRegScvmmId()));
            console.setEnrollStatus(enrolledConsoles.getEnrolstatus());
            
            // A null or empty management-server list leaves scomMsServer empty, so
            // setManagementServers always receives a list and never null.
            if(enrolledConsoles.getScomManagementServers()!=null && !enrolledConsoles.getScomManagementServers().isEmpty()){
                log.info("Looping enrolled ms server details");
                for(ScomManagementServers scomManagementServer : enrolledConsoles.getScomManagementServers()){
                    UIScomConsoleManagementServer uiScomConsoleManagementServer = new UIScomConsoleManagementServer();
                    uiScomConsoleManagementServer.setConsoleFqdn(scomManagementServer.getFqdn());
                    List<String> pmsList = new ArrayList<String>();
                    // The same guard for proxy servers: a management server without proxies gets
                    // an empty pmsList.
                    if(scomManagementServer.getScomProxyManagementServers()!=null && !scomManagementServer.getScomProxyManagementServers().isEmpty()){
                        log.info("Looping enrolled pms server details");
                        for(ScomProxyManagementServers scomProxyManagementServer : scomManagementServer.getScomProxyManagementServers()){
                            pmsList.add(scomProxyManagementServer.getFqdn());
                        }
                    }
                    log.info("Setting Pms list with size " +pmsList.size());
                    uiScomConsoleManagementServer.setPmsManagementServers(pmsList);
                    scomMsServer.add(uiScomConsoleManagementServer);
                }
            }
            console.setManagementServers(scomMsServer);
            uiEnrolledConsoles.add(console);
        }
        jobResponse.responseObj = uiEnrolledConsoles;
        log.info("getScomEnrolledConsoles@@::returning response" + jobResponse);        
        return jobResponse;
    }

    
    @RequestMapping(value = "consoleenrollment/enrollconsole", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse enrollconsole(@RequestBody final UIConsoleEnrollmentRequest request) throws ServletException, IOException {
        log.info("Enroll Console Request : " + request.requestObj.toString());
        
        JobResponse jobResponse = new JobResponse();
        EnrollConsole console = new EnrollConsole();
        
        ConsoleDetails consoleDetails = new ConsoleDetails();
        consoleDetails.setConsoleName(request.requestObj.getConsoleName());
        consoleDetails.setConsoleFqdn(request.requestObj.getConsoleFqdn());
        consoleDetails.setConsoleProfileId(request.requestObj.getConsoleProfileID());
        // A null description is sent as an empty string.
        consoleDetails.setConsoleDescription(request.requestObj.getDescription() != null ? request.requestObj.getDescription() :"");
                
        // An empty license-server detail object is attached; no license fields are filled in here.
        LicenseServerDetail licenseServerDetails = new LicenseServerDetail();
        
        console.setConsoleDetails(consoleDetails);
        console.setLicenseServerDetails(licenseServerDetails);
        
        // Unlike testconnection, no user name or password is put into the details; only the
        // credential profile id identifies the credentials to use.
        String key = consoleEnrollmentAsyncAdapter.enrollConsole(console);

        jobResponse.responseObj = key;
        log.debug("enrollConsole() - JobResponse sent with following " + jobResponse.toJSON());
        log.debug("done with enrolling console");
        return jobResponse;
    }
    
    @RequestMapping(value = "/consoleenrollment/checkenrollconsolestatus", method = RequestMethod.POST)
    public @ResponseBody
    Object checkEnrollConsoleStatus(@RequestBody final UIPollingRequest request)
    throws InterruptedException {
        JobResponse jobResponse = new JobResponse();
        String jobId = request.requestObj.id;
        log.info("polling for Job request:" + jobId);
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        
        
        // No response registered yet means the job is still running: responseObj false with
        // responseCode 0 tells the client to poll again.
        if (res == null) {
            log.info(" Enrollment is in progress....");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        } else {
            try{
                // The result value is not inspected; finishing without an exception is what makes
                // responseObj true.
                res.get();
                jobResponse.responseObj = true;
                jobResponse.responseCode = 0;

            }catch(ExecutionException e){
                log.error("checkEnrollConsoleStatus() - error while Enrolling Console: " + e.getCause());
                e.printStackTrace();
                /* Logging exception stack trace */
                log.error("checkEnrollConsoleStatus() - Exception from service call", e);
                // A SpectreFaultMsg cause carries structured fault info from the web service,
                // which becomes an error response; any other cause gets the generic failure
                // response.
                if (e.getCause() instanceof SpectreFaultMsg) {
                    SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg)e.getCause();
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    jobResponse = addFailureResponseInfo(e);
                }
            } catch (Throwable t) {
                // Catches anything else get() throws, including interruption, so the handler
                // answers with a failure response instead of throwing.
                t.printStackTrace();
                /* Logging exception stack trace */
                log.error("checkEnrollConsoleStatus() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        log.debug("returning job respone:" + jobResponse.toJSON());
        return jobResponse;
    }
    
    @RequestMapping(value = "consoleenrollment/testconnection", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse testConsoleConnectivity(@RequestBody final UIConsoleEnrollmentRequest request) throws ServletException, IOException {
        
        // Fetched synchronously on every test; the list is used only to compute isRegistered.
        List<EnrolledConsoles> enrolledConsoles = consoleEnrollmentAdapter.getAllEnrolledConsoles();
        
        boolean isRegistered = false;
        
        log.info("enrolledConsolesenrolledConsoles>>\n"+enrolledConsoles.size());
        log.info("FQDN goive >>\n"+request.requestObj.getConsoleFqdn());
        
        // The FQDN match uses String.equals, so it is case-sensitive, and the loop does not stop
        // at the first match; any match sets isRegistered to true.
        for(EnrolledConsoles console : enrolledConsoles) {
            log.info("FQDN registered >>>\n"+console.getConsoleDetail().getConsoleFqdn());
            if(console.getConsoleDetail().getConsoleFqdn().equals(request.requestObj.getConsoleFqdn())) {
                isRegistered = true;
            }
        }
        JobResponse jobResponse = new JobResponse();
        log.info("Testconn UIConsoleEnrollmentRequest " + request.requestObj.getConsoleName());
        
        EnrollConsole console = new EnrollConsole();
        
        ConsoleDetails consoleDetails = new ConsoleDetails();
        
        consoleDetails.setConsoleName(request.requestObj.getConsoleName());
        consoleDetails.setConsoleFqdn(request.requestObj.getConsoleFqdn());
        consoleDetails.setConsoleProfileId(request.requestObj.getConsoleProfileID());
        consoleDetails.setConsoleDescription(request.requestObj.getDescription() != null ? request.requestObj.getDescription() :"");
        // Unlike enrollconsole, the test sends the user name and password from the request along
        // with the profile id.
        consoleDetails.setConsoleUsername(request.requestObj.getConsoleUserName());
        consoleDetails.setConsolePassword(request.requestObj.getConsolePassword());

        LicenseServerDetail licenseServerDetails = new LicenseServerDetail();
        
        console.setConsoleDetails(consoleDetails);
        console.setLicenseServerDetails(licenseServerDetails);
        
        // Returns the job key that pollenrolltestconnection accepts.
        String key = consoleEnrollmentAsyncAdapter.enrollConsoleTest(console,isRegistered);
        
        jobResponse.responseObj = key;
        log.debug("enrollConsoleTest() - test connection-JobResponse sent with following " + jobResponse.toJSON());
        log.info("done with enrolling console test connection");
        log.debug("getData() - JobResponse sent with following " + jobResponse.toJSON()
                + jobResponse.responseObj.toString());
        
        return jobResponse;
    }
    
    @RequestMapping(value = "/consoleenrollment/pollenrolltestconnection", method = RequestMethod.POST)
    public @ResponseBody
    Object pollEnrollTestConnection(@RequestBody final UIPollingRequest request)
    throws InterruptedException {
        JobResponse jobResponse = new JobResponse();
        String jobId = request.requestObj.id;
        log.info("polling for Job request:" + jobId);
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        
        
        // While the job runs, responseObj is false with code 0. A finished test whose result is
        // false has the same shape, so responseObj alone does not separate the two cases.
        if (res == null) {
            log.info(" Test Console Connection is in progress....");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        } else {
            try {
                // The cast expects the job registered under this key to have produced a
                // TestConsoleConnectivityResponse; any other type throws ClassCastException, which
                // the Throwable handler below turns into a failure response.
                TestConsoleConnectivityResponse response = (TestConsoleConnectivityResponse)res.get();
                jobResponse.responseObj = response.isTestResponse();
                jobResponse.responseCode = 0;
            }catch(ExecutionException e){
                log.error("pollEnrollTestConnection() - error while registering: " + e.getCause());
                e.printStackTrace();
                /* Logging exception stack trace */
                log.error("pollEnrollTestConnection() - Exception from service call", e);
                if (e.getCause() instanceof SpectreFaultMsg) {
                    SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg)e.getCause();
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    jobResponse = addFailureResponseInfo(e);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                /* Logging exception stack trace */
                log.error("pollEnrollTestConnection() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        log.info("returning job respone:" + jobResponse.toJSON());
        return jobResponse;
    }
    
    @RequestMapping(value = "consoleenrollment/deenrollconsole", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse deenrollconsole(@RequestBody final UIConsoleDeEnrollmentRequest request) throws ServletException, IOException {
        log.info("Enroll Console Request : " + request.requestObj.toString());
        
        JobResponse jobResponse = new JobResponse();
        
        DeEnrollConsoleRequest console = new DeEnrollConsoleRequest();
        
        // The registered id arrives as a string, and Integer.parseInt runs outside any try, so a
        // non-numeric id throws NumberFormatException out of the handler.
        console.setRegisteredScvmmId(Integer.parseInt(request.requestObj.getRegisteredSCVMMID()));
        // The force flag is passed to the service unchanged.
        console.setIsForceDeEnrollConsole(request.requestObj.isForceDeEnroll());
        
        String key = consoleEnrollmentAsyncAdapter.deEnrollConsole(console);

        jobResponse.responseObj = key;
        log.debug("deenrollconsole() - JobResponse sent with following " + jobResponse.toJSON());
        log.debug("done with deenrolling console");
        return jobResponse;
    }
    
    @RequestMapping(value = "/consoleenrollment/checkdeenrollconsolestatus", method = RequestMethod.POST)
    public @ResponseBody
    Object checkDeEnrollConsoleStatus(@RequestBody final UIPollingRequest request)
    throws InterruptedException {
        JobResponse jobResponse = new JobResponse();
        String jobId = request.requestObj.id;
        log.info("polling for Job request:" + jobId);
        Response res = TejasUIAsyncJobContainer.getResponse(jobId);
        
        // Still running gives responseObj false with code 0. A successful finished job returns an
        // object instead, so the client can tell the two states apart.
        if (res == null) {
            log.info("De-Enrollment is in progress....");
            jobResponse.responseObj = false;
            jobResponse.responseCode = 0;
        } else {
            try{
                // The cast expects a DeEnrollConsoleResponse; any other result type falls into the
                // Throwable handler below as a generic failure.
                DeEnrollConsoleResponse response = (DeEnrollConsoleResponse)res.get();
                UIConsoleDeEnrollmentResponse uiResponse = new UIConsoleDeEnrollmentResponse();
                uiResponse.setDeenroll(response.isIsDeenroll());
                uiResponse.setIgDown(response.isIsIgDown());
                jobResponse.responseObj = uiResponse;
                jobResponse.responseCode = 0;

            }catch(ExecutionException e){
                log.error("checkDeEnrollConsoleStatus() - error while de-enrolling console: " + e.getCause());
                e.printStackTrace();
                /* Logging exception stack trace */
                log.error("checkDeEnrollConsoleStatus() - Exception from service call", e);
                if (e.getCause() instanceof SpectreFaultMsg) {
                    SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg)e.getCause();
                    jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
                } else {
                    jobResponse = addFailureResponseInfo(e);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                /* Logging exception stack trace */
                log.error("checkDeEnrollConsoleStatus() - Exception from service call", t);
                jobResponse = addFailureResponseInfo(t);
            }
        }
        log.debug("returning job respone:" + jobResponse.toJSON());
        return jobResponse;
    }
    
    @RequestMapping(value = "/consoleenrollment/getimportmpsdevicesdata", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getServerMPImportStatus() throws ServletException, IOException{
        log.info("getServerMPImportStatus...");
        JobResponse jobResponse = new JobResponse();
        
        List<ServerMPImportStatus> responseObj = new ArrayList<ServerMPImportStatus>();
        
        try {
            // Any Throwable from the adapter, not only exceptions, becomes a failure response.
            responseObj = consoleEnrollmentAdapter.getServerMPImportStatus();
            jobResponse.responseObj = responseObj;
            jobResponse.responseCode = 0;
        } catch (Throwable t) {
           t.printStackTrace();
           /* Logging exception stack trace */
           log.error("checkDeEnrollConsoleStatus() - Exception from service call", t);
           jobResponse = addFailureResponseInfo(t);
       }
        log.info("Reponse object in getting MP status.." + jobResponse);
        return jobResponse;
    }
    
    @RequestMapping(value = "/consoleenrollment/saveimportmpsdevicesdata", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse saveImportMPs(@RequestBody final DellMpsImportsSaveRequest request) throws ServletException, IOException{
        log.info("saveImportMPs...");
        JobResponse jobResponse = new JobResponse();
        
        List<ServerMPImportStatus> responseObj = new ArrayList<ServerMPImportStatus>();
        
        try {
            // requestObj is handed to the adapter as it arrived, with no checks here.
            consoleEnrollmentAdapter.saveImportMPs(request.requestObj);
            jobResponse.responseObj = true;
            jobResponse.responseCode = 0;
        } catch (Throwable t) {
            jobResponse.responseObj = false;
            jobResponse.responseCode = -1;
           t.printStackTrace();
           /* Logging exception stack trace */
           log.error("checkDeEnrollConsoleStatus() - Exception from service call", t);
           jobResponse = addFailureResponseInfo(t);
       }
        log.info("Reponse object in saveImportMPs status.." + jobResponse);
        return jobResponse;
    }
    
    @RequestMapping(value = "consoleenrollment/enrollscomconsole", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse enrollSCOMConsole(@RequestBody final UISCOMConsoleEnrollmentRequest request) throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        
        EnrollSCOMConsoleRequest scomConsoleRequest = new EnrollSCOMConsoleRequest();
        
        ConsoleDetails consoleDetail = new ConsoleDetails();
        consoleDetail.setConsoleName(request.requestObj.getConsoleName());
        consoleDetail.setConsoleFqdn(request.requestObj.getConsoleFqdn());
        consoleDetail.setConsoleProfileId(request.requestObj.getConsoleProfileID());
        scomConsoleRequest.setConsoleDetails(consoleDetail);
        
        // The SNMP trap community string is copied as it arrived.
        scomConsoleRequest.setSnmpCommunityString(request.requestObj.getSnmpTrapCommunityString());
        
        // The scope string is split on commas without trimming, so a space after a comma stays in
        // the next token and makes it fail the comparisons below. A null scope string throws
        // before the adapter is called.
        String[] arrb = request.requestObj.getMonitoringScope().split(",");
        List<SCOMMonitoringScope> scopeList = new ArrayList<SCOMMonitoringScope>();
        
        // Each token is tested against all three names. Unknown tokens are dropped, and a repeated
        // token adds the same scope twice. Example: tokens NETWORKING and foo give a list holding
        // only NETWORK_SWITCHES.
        for (String each: arrb) {
          if(each.equalsIgnoreCase(SCOMMonitoringScope.SERVER.value()))
              scopeList.add(SCOMMonitoringScope.SERVER);
          if(each.equalsIgnoreCase(SCOMMonitoringScope.CHASSIS.value()))
              scopeList.add(SCOMMonitoringScope.CHASSIS);
          if(each.equalsIgnoreCase(NETWORKING))
              scopeList.add(SCOMMonitoringScope.NETWORK_SWITCHES);
        }
        
        // The request's scope list is filled through the list its getter returns.
        scomConsoleRequest.getMonitoringScope().addAll(scopeList);
        
        String requestMonitoringMode = request.requestObj.getMonitoringMode();
        
        // A mode string that matches neither SCALABLE nor DETAILED leaves the request's mode at
        // whatever the new request object holds; a null mode string throws here.
        if(requestMonitoringMode.equalsIgnoreCase(SCOMMonitoringMode.SCALABLE.value()))
            scomConsoleRequest.setMonitoringMode(SCOMMonitoringMode.SCALABLE);
        if(requestMonitoringMode.equalsIgnoreCase(SCOMMonitoringMode.DETAILED.value()))
            scomConsoleRequest.setMonitoringMode(SCOMMonitoringMode.DETAILED);
        
        // No try block: an adapter failure propagates out of the handler.
        EnrollSCOMConsoleResponse key = consoleEnrollmentAdapter.enrollSCOMConsole(scomConsoleRequest);

        jobResponse.responseObj = key;
        log.debug("enrollSCOMConsole() - JobResponse sent with following " + jobResponse.toJSON());
        log.debug("done with enrolling console");
        return jobResponse;
    }
    
    @RequestMapping(value = "consoleenrollment/pollscomenrollmentjobstatus", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse pollSCOMEnrollmentJobStatus(@RequestBody final UIPollingRequest request) throws ServletException, IOException {
        log.info("inside pollSCOMEnrollmentJobStatus for job id " + request.requestObj.id);
        JobResponse jobResponse = new JobResponse();
        
        PollSCOMEnrollmentRequest jobRequest = new PollSCOMEnrollmentRequest();
        // new Long(String) parses the id, so a non-numeric id throws NumberFormatException out of
        // the handler.
        jobRequest.setJobId(new Long(request.requestObj.id));

        try{
            // Each poll waits three seconds before querying, so a client polling in a loop gets at
            // most one status every three seconds plus call time. An interruption during the wait
            // is swallowed, and the query still runs.
            Thread.sleep(3000);
        }catch(Exception e) {
            
        }
        
        PollSCOMEnrollmentResponse key = consoleEnrollmentAdapter.pollSCOMEnrollmentJobStatus(jobRequest);

        jobResponse.responseObj = key;
        log.info("pollSCOMEnrollmentJobStatus() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    @RequestMapping(value = "consoleenrollment/deenrollscomconsole", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse deenrollSCOMConsole(@RequestBody final UISCOMConsoleDeEnrollmentRequest request) throws ServletException, IOException {
        log.info("De Enroll SCOM Console Request : " + request.requestObj.toString());
        
        JobResponse jobResponse = new JobResponse();
        
        DeEnrollSCOMConsoleRequest console = new DeEnrollSCOMConsoleRequest();
        
        console.setRegisteredScvmmId(request.requestObj.getEnrolledConsoleId());
        console.setPrimaryMSName(request.requestObj.getPrimaryMSFqdn());
        console.setMgName(request.requestObj.getManagemnetGroupName());
        
        DeEnrollSCOMConsoleResponse key = consoleEnrollmentAdapter.deenrollSCOMConsole(console);
                
        jobResponse.responseObj = key;
        log.info("deenrollSCOMConsole() - JobResponse sent with following " + jobResponse.toJSON());
        
        return jobResponse;
    }
    
    @RequestMapping(value = "consoleenrollment/forcedeenrollscomconsole", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse forceDeenrollSCOMConsole(@RequestBody final UISCOMConsoleDeEnrollmentRequest request) throws ServletException, IOException {
        log.info("De Enroll SCOM Console Request : " + request.requestObj.toString());
        
        JobResponse jobResponse = new JobResponse();
        
        ForceDeEnrollSCOMConsoleRequest console = new ForceDeEnrollSCOMConsoleRequest();
        
        console.setIsForceDeEnrollConsole(request.requestObj.isForceDeEnroll());
        console.setPrimaryMSName(request.requestObj.getPrimaryMSFqdn());

        ForceDeEnrollSCOMConsoleResponse key = consoleEnrollmentAdapter.forceDeenrollSCOMConsole(console);
                
        jobResponse.responseObj = key;
        log.info("deenrollSCOMConsole() - JobResponse sent with following " + jobResponse.toJSON());
        
        return jobResponse;
    }

    @RequestMapping(value = "consoleenrollment/editenrollscomconsole", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse editEnrollSCOMConsole(@RequestBody final UIGetEnrolledConsoleRequest request) throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        log.info("editEnrollSCOMConsole Request : " + request.requestObj.toString());
        EditSCOMEnrolledConsoleRequest adapRequest = new EditSCOMEnrolledConsoleRequest();
        // Parsed outside the try, so a non-numeric id throws out of the handler instead of
        // producing a failure response.
        adapRequest.setRegisteredScvmmId(new Integer(request.requestObj));
        SCOMEnrolledConsole enrolledConsole = new SCOMEnrolledConsole();
        try {
            EditSCOMEnrolledConsoleResponse consoleDetails = consoleEnrollmentAdapter.getEditEnrollSCOMConsole(adapRequest);
            log.info("getenrolledconsole consoleDetails :___ " + consoleDetails.getEditableSCOMConsoleDetails().getConsoleName());
            enrolledConsole.setConsoleFqdn(consoleDetails.getEditableSCOMConsoleDetails().getConsoleFqdn());
            enrolledConsole.setConsoleName(consoleDetails.getEditableSCOMConsoleDetails().getConsoleName());
            // The UI object's profile id field receives the registered id, while the credential's
            // own id goes to credentialProfileID below.
            enrolledConsole.setConsoleProfileID(consoleDetails.getEditableSCOMConsoleDetails().getRegisteredScvmmId());
            enrolledConsole.setConsoleCredUserName(consoleDetails.getEditableSCOMConsoleDetails().getConsoleCredential().getUserName());
            // The stored password is not sent back; the edit form always receives an empty
            // password.
            enrolledConsole.setConsoleCredPassword("");
            // A null monitoring mode or credential in the details throws inside the try and ends
            // in the failure response below.
            enrolledConsole.setMonitoringMode(consoleDetails.getEditableSCOMConsoleDetails().getMonitoringMode().toString());
            enrolledConsole.setCredentialProfileID(consoleDetails.getEditableSCOMConsoleDetails().getConsoleCredential().getCredentialId());
            enrolledConsole.setConsoleCredName(consoleDetails.getEditableSCOMConsoleDetails().getConsoleCredential().getCredentialName());
            String scope = "";
            
            // Joins the scopes with commas, then drops the trailing comma. Example: scopes A and B
            // give "A,B," and then "A,B". No scopes leave an empty string, which the isEmpty check
            // keeps from being cut.
            for(SCOMMonitoringScope scopeenum : consoleDetails.getEditableSCOMConsoleDetails().getMonitoringScope()){
                scope = scope.concat(scopeenum.toString()).concat(",");
            }
            if (!scope.isEmpty()) {
                scope = scope.substring(0, scope.length()-1);
            }
            log.info("The monitoring scope : " + scope);
            enrolledConsole.setMonitoringScope(scope);
            enrolledConsole.setTotalMonitoredDevice(consoleDetails.getEditableSCOMConsoleDetails().getTotalMonitoreDevice());
        }
        catch (Exception e) {
            log.error("getEnrolledConsole::Error occured" + e.getMessage());
            return addFailureResponseInfo(e);
        }
        jobResponse.responseObj = enrolledConsole;
        return jobResponse;
        
    }

    @RequestMapping(value = "/consoleenrollment/saveenrolledscomconsole", method = RequestMethod.POST)
    public @ResponseBody JobResponse  saveEnrolledScomConsole( @RequestBody final UISaveSCOMEnrolledConsole request) {
        JobResponse jobResponse = new JobResponse();
        SaveEnrollSCOMConsoleRequest saveRequest = new SaveEnrollSCOMConsoleRequest();
        ConsoleDetails consoleDetail = new ConsoleDetails();
        consoleDetail.setConsoleName(request.requestObj.getConsoleName());
        consoleDetail.setConsoleFqdn(request.requestObj.getConsoleFqdn());
        consoleDetail.setConsoleProfileId(request.requestObj.getConsoleProfileID());
        saveRequest.setConsoleDetails(consoleDetail);
        
        saveRequest.setSnmpCommunityString(request.requestObj.getSnmpTrapCommunityString());
        
        String[] arrb = request.requestObj.getMonitoringScope().split(",");
        List<SCOMMonitoringScope> scopeList = new ArrayList<SCOMMonitoringScope>();
        
        for (String each: arrb) {
          if(each.equalsIgnoreCase(SCOMMonitoringScope.SERVER.value()))
              scopeList.add(SCOMMonitoringScope.SERVER);
          if(each.equalsIgnoreCase(SCOMMonitoringScope.CHASSIS.value()))
              scopeList.add(SCOMMonitoringScope.CHASSIS);
          if(each.equalsIgnoreCase(NETWORKING))
              scopeList.add(SCOMMonitoringScope.NETWORK_SWITCHES);
        }
        
        saveRequest.getMonitoringScope().addAll(scopeList);
        
        String requestMonitoringMode = request.requestObj.getMonitoringMode();
        
        if(requestMonitoringMode.equalsIgnoreCase(SCOMMonitoringMode.SCALABLE.value()))
            saveRequest.setMonitoringMode(SCOMMonitoringMode.SCALABLE);
        if(requestMonitoringMode.equalsIgnoreCase(SCOMMonitoringMode.DETAILED.value()))
            saveRequest.setMonitoringMode(SCOMMonitoringMode.DETAILED);
        
        // Synchronous save with no try block; an adapter exception propagates out of the handler.
        SaveEnrollSCOMConsoleResponse key = consoleEnrollmentAdapter.saveEditedSCOMEnrolled(saveRequest);
        jobResponse.responseObj = key;
        log.info("saveEnrolledScomConsole() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    @RequestMapping(value = "consoleenrollment/getmonitoringmodelimit", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getMonitoringModeLimit(@RequestBody final UIMonitoringModeChangeRequest request) throws ServletException, IOException {
        log.info("Get Monitoring Mode limit Console Request : " + request.requestObj.toString());
        
        JobResponse jobResponse = new JobResponse();
        
        GetMonitoringModeLimitRequest limitRequest = new GetMonitoringModeLimitRequest();
        
        limitRequest.setSelectedMode(request.requestObj.toString());
        GetMonitoringModeLimitResponse key = consoleEnrollmentAdapter.getMonitoringModeLimit(limitRequest);
                
        jobResponse.responseObj = key;
        log.info("getMonitoringModeLimit() - JobResponse sent with following " + jobResponse.toJSON());
        
        return jobResponse;
    }
    
    @RequestMapping(value = "consoleenrollment/getconfigurationjobstatus", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getConfigurationJonStatus(@RequestBody final UIGetEnrolledConsoleRequest request) throws ServletException, IOException {
        log.info("inside getConfigurationJonStatus");
        JobResponse jobResponse = new JobResponse();
        jobResponse.responseObj = consoleEnrollmentAdapter.getConfigurtionJobStatus();
        log.info("getConfigurationJonStatus() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
}
