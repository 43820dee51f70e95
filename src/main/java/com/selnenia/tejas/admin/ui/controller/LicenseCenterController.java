/*
 * Serves three JSON endpoints for licenses: a list of license details, a summary of total,
 * consumed and available counts, and the import of a license file. Each endpoint calls the
 * injected LicenseCenterAdapter, copies the adapter's model into UI model objects, and returns
 * them in the responseObj of a new JobResponse. When something is thrown inside a try block, it is
 * logged and the JobResponse is replaced by the one returned from the inherited
 * addFailureResponseInfo. No per-request state is kept in fields, so each call builds and returns
 * its own response.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseSummary;
import com.selnenia.tejas.admin.ui.adapter.service.LicenseCenterAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.UIImportLicenseRequest;
import com.selnenia.tejas.admin.ui.model.UILicenseDetails;
import com.selnenia.tejas.admin.ui.model.UILicenseSummary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class LicenseCenterController extends BaseController
{
    private static final Logger log = Logger.getLogger(LicenseCenterController.class);
    
    @Autowired
    LicenseCenterAdapter licenseCenterAdapter;
    
    @RequestMapping(value = "/licensecenter/getalllicense", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getAllLicense()throws ServletException, IOException {
        
        JobResponse jobResponse = new JobResponse();
        // This call sits before the try block, so an exception thrown by the adapter leaves the
        // method instead of reaching the catch handlers below.
        List<LicenseDetails> licenseDetails = licenseCenterAdapter.getLicenseDetails();
        
            try{
                
                List<UILicenseDetails> uiLicenseDetails = new ArrayList<UILicenseDetails>();
                // A null list from the adapter throws a NullPointerException here, which the
                // Throwable handler turns into a failure response. An empty list yields an empty
                // list in responseObj.
                for(LicenseDetails detail : licenseDetails){
                    
                    UILicenseDetails uiLicenseData = new UILicenseDetails();
                    uiLicenseData.setLicenseID(detail.getLicenseID());
                    uiLicenseData.setProductID(detail.getProductID());
                    uiLicenseData.setEntitlementID(detail.getEntitlementID());
                    uiLicenseData.setProductName(detail.getProductName());
                    uiLicenseData.setProductDescription(detail.getProductDescription());
                    uiLicenseData.setLicenseDescription(detail.getDescription());
                    // Dates and counts go through String.valueOf because the UI model takes text
                    // for these fields.
                    uiLicenseData.setLicenseImportDate(String.valueOf(detail.getImportDate()));
                    uiLicenseData.setLicenseValidFrom(String.valueOf(detail.getValidFrom()));
                    uiLicenseData.setTotal(String.valueOf(detail.getTotalLicenseCount()));
                    uiLicenseData.setConsumed(String.valueOf(detail.getConsumedLicenseCount()));
                    uiLicenseData.setLicenseVersion(detail.getVersion());
                    uiLicenseData.setSupportedGenerations(detail.getSupportedGenerations());
                    
                    uiLicenseDetails.add(uiLicenseData);
                }
                jobResponse.responseObj =uiLicenseDetails;
                
            }catch (SpectreFaultClientException e) 
            {
                log.error("getAllLicense() - error while Fetching License Details: " + e.getCause());
                jobResponse = addFailureResponseInfo(e);
            }
            catch (Throwable t) {
                log.error("getAllLicense() - Exception from service call",t);
                jobResponse = addFailureResponseInfo(t);
            }
        
       
        return jobResponse;
    }
    
    
    @RequestMapping(value = "/licensecenter/getlicensesummary", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getLicenseSummary()throws ServletException, IOException {
        
        JobResponse jobResponse = new JobResponse();
        
        
            try{
                // A null summary from the adapter throws a NullPointerException on the next lines,
                // which the Throwable handler turns into a failure response.
                LicenseSummary licenseSummary = licenseCenterAdapter.getLicenseSummary();
                UILicenseSummary uiLicenseSummary = new UILicenseSummary();
                
                // An empty count string is read as 0. A null or non-numeric count reaches
                // Integer.parseInt and throws NumberFormatException, which is also caught below.
                int total = Integer.parseInt("".equals(licenseSummary.getTotalLicenseCount())?"0":licenseSummary.getTotalLicenseCount());
                int consumed = Integer.parseInt("".equals(licenseSummary.getConsumedLicenseCount())?"0":licenseSummary.getConsumedLicenseCount());
                // A negative result means more licenses are consumed than exist. For example, a
                // total of 10 and 13 consumed give -3, so available is sent as 0 and exceeding as
                // 3. A total of 10 and 4 consumed give 6 available and 0 exceeding.
                int available = total - consumed;
                
                
                uiLicenseSummary.setConsumed(consumed);
                uiLicenseSummary.setTotal(total);
                uiLicenseSummary.setAvailable((available>0)?available:0);
                uiLicenseSummary.setExceeding((available<0)?-available:0);
             
                jobResponse.responseObj =uiLicenseSummary;
                
            }catch (SpectreFaultClientException e) 
            {
                log.error("getLicenseSummary() - error while Fetching License Summary: " + e.getCause());
                jobResponse = addFailureResponseInfo(e);
            }
            catch (Throwable t) {
                log.error("getLicenseSummary() - Exception from service call",t);
                jobResponse = addFailureResponseInfo(t);
            }
        
       
        return jobResponse;
    }
    
    
    @RequestMapping(value = "/licensecenter/importlicense", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse importlicense(@RequestBody UIImportLicenseRequest request){
        
        // Logging runs before the try, so a request with no body object fails here instead of
        // producing a failure response.
        log.info("importlicense() : License File Details : "+request.requestObj);
        
        JobResponse jobResponse = new JobResponse();

        try {
            // The file contents are passed to the adapter unchanged, and its boolean result
            // becomes the responseObj.
            boolean response = licenseCenterAdapter.importLicense(request.requestObj.getFileContents());
            jobResponse.responseObj = response;
            
        }catch (SpectreFaultClientException e) 
        {
            log.error("importlicense() - error while Importing License : " + e.getCause());
            jobResponse = addFailureResponseInfo(e);
        }

        catch (Throwable t) {
            
            log.error("importlicense() - Exception from service call",t);
            jobResponse = addFailureResponseInfo(t);
        }
        return jobResponse;
    }
}
