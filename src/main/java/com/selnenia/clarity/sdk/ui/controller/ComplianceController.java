/*
 * Serves two POST endpoints that read a server id from a UIComplianceRequest, parse it to a long,
 * and ask the injected ComplianceAdapter for compliance data along with the console parameters
 * from BaseController. The summary endpoint copies each field of the service response into a
 * UIComplianceSummary as a string. The detail endpoint wraps the service's detail summary in a
 * UIComplianceDetailedSummary and returns it as a JSON string. In both, a Throwable raised while
 * parsing or calling the service is logged and replaced by the failure JobResponse from
 * addFailureResponseInfo.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.ComplianceAdapter;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UIComplianceDetailedSummary;
import com.selnenia.clarity.sdk.ui.model.UIComplianceRequest;
import com.selnenia.clarity.sdk.ui.model.UIComplianceSummary;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class ComplianceController extends BaseController {

    private static final Logger log = Logger.getLogger(ComplianceController.class);

    /**
     * Injected by Spring and shared by both handlers. Each handler passes this adapter only the
     * parsed server id and the console context.
     */
    @Autowired
    ComplianceAdapter complianceAdapter;

    /**
     * This method takes a request to get Compliance details associated with a specific Server ID.
     *
     * @param request Object of UIComplianceRequest
     * @return JobResponse holding an Object of UIComplianceSummary
     */
    @RequestMapping(value = "/configanddeploy/getlctcompliancesummary", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse getComplianceDiffSummary(@RequestBody UIComplianceRequest request) {
        log.info("getlctcompliancesummary - JobRequest recieved ");
        JobResponse jobResponse = new JobResponse();
        // Created before the try block but only attached to the response on success; on failure it
        // is dropped together with the initial response.
        UIComplianceSummary uIComplainceSummery = new UIComplianceSummary();
        try {
            // Unlike the cluster controller, the console lookup sits inside the try block, so its
            // failures also become a failure JobResponse.
            ConsoleParameters consoleParameters = getAllConsoleParameters();
    		log.info("Server ID from request obj is : " +  request.requestObj.getServerId());
    		String reqServerID = request.requestObj.getServerId();
    		// Whitespace is trimmed before parsing, so " 17 " gives 17. A null id, a missing
    		// requestObj or non-numeric text throws here and ends as a failure response.
    		Long serverID = new Long(reqServerID.trim().toString());
    		Long longServerID  = serverID.longValue();
    		log.info("Server ID After Type Cast to Long : "  + longServerID);
            ComplianceSummaryResponse  response = complianceAdapter.getComplianceDiffSummary(longServerID, consoleParameters);
            log.info("Server Id is : "+ response.getServerId());
            log.info("Lct Compliance status is: "+response.getComplianceStatus());
            log.info("ServiceTag is : "+ response.getServiceTag());
            log.info("component in Lct not in Device is : "+ response.getComponentsInLctNotInDevice());
            log.info("Number of non compliant Component : "+ response.getComponentsNonCompliant());
            log.info("Number of non compliant Attributes  :"+ response.getAttributesNotCompliant());     
            
            uIComplainceSummery.setServerId(String.valueOf(response.getServerId()));
            // Status and service tag fall back to a single space when null, while the server id
            // and the three counts go through String.valueOf with no null check.
            if (response.getComplianceStatus() != null) {
            	uIComplainceSummery.setComplianceStatus(String.valueOf(response.getComplianceStatus()));
		    } else {
		    	uIComplainceSummery.setComplianceStatus(" ");
            }
            if (response.getServiceTag() != null) {
            	uIComplainceSummery.setServiceTag(String.valueOf(response.getServiceTag()));
		    } else {
		    	uIComplainceSummery.setServiceTag(" ");
	        }
            uIComplainceSummery.setComponentsInLctNotInDevice(String.valueOf(response.getComponentsInLctNotInDevice()));
            uIComplainceSummery.setComponentsNonCompliant(String.valueOf(response.getComponentsNonCompliant()));
            uIComplainceSummery.setAttributesNotCompliant(String.valueOf(response.getAttributesNotCompliant()));
            // Set only after every field is filled, so the client never receives a half-built
            // summary.
            jobResponse.responseObj = uIComplainceSummery;
            log.info("getlctcompliancesummary() - JobResponse sent with following " + jobResponse.toJSON());
            log.info("done with getlctcompliancesummary");            	
        } catch (Throwable t) {
            log.error("getlctcompliancesummary() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        return jobResponse;
    }
        
    /**
     * This method takes a request to get Compliance Detailed Report associated with a specific Server ID.
     *
     * @param request Object of UIComplianceRequest
     *
     * @return JobResponse holding the JSON of a UIComplianceDetailedSummary
     */
    @RequestMapping(value = "/configanddeploy/getlctcompliancedetailreport", method = RequestMethod.POST)
    public
    @ResponseBody
    JobResponse getComplianceDetailDiffSummary(@RequestBody UIComplianceRequest request) {
        log.info("Detailed Report - JobRequest recieved ");
        JobResponse jobResponse = new JobResponse();
        UIComplianceDetailedSummary uIComplainceDetailedSummary = new UIComplianceDetailedSummary();
        try {
            ConsoleParameters consoleParameters = getAllConsoleParameters();
    		log.info("Server ID from request obj is : " +  request.requestObj.getServerId());
    		String reqServerID = request.requestObj.getServerId();
    		// The id is parsed the same way as in the summary endpoint, so " 17 " gives 17 and
    		// non-numeric text leads to a failure response.
    		Long serverID = new Long(reqServerID.trim().toString());
    		Long longServerID  = serverID.longValue();
    		log.info("Server ID After Type Cast to Long : "  + longServerID);
            ComplianceDetailSummaryResponse  response = complianceAdapter.getComplianceDetailDiffSummary(longServerID, consoleParameters);
			// The detail summary is stored as received from the service, with no field-by-field
			// copying.
			uIComplainceDetailedSummary.setComplianceDetailReport(response.getComplianceDetailSummary());
            // responseObj holds the JSON text produced by toJSON, not the object itself as in the
            // summary endpoint, so the client receives a string it must parse again.
            jobResponse.responseObj = uIComplainceDetailedSummary.toJSON();
            log.info("getComplianceDetailDiffSummary() - JobResponse sent with following " + jobResponse.toJSON());
            log.info("done with get Detailed Report");            	
        } catch (Throwable t) {
            log.error("getComplianceDetailDiffSummary() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        return jobResponse;
    }

}
