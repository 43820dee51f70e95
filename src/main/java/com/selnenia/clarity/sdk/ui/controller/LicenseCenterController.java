/*
 * Serves a GET request for license counts. It fetches a summary from the adapter, parses its total
 * and consumed counts as integers, and returns a JobResponse carrying a UILicenseSummary with
 * available and exceeding figures. Any failure is logged and turned into a failure response by the
 * base class instead of propagating.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.LicenseCenterAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UILicenseSummary;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseSummary;

import java.io.IOException;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The License Center Summary Controller for retrieving license summary details.
 */
@Controller
public class LicenseCenterController extends BaseController
{
    /** Member :log - Logger object for this class */
    private static final Logger log = Logger.getLogger(LicenseCenterController.class);

    /** Member :licenseCenterAdapter - Adapter for LicenseCenter Source for a servicecall */
    @Autowired
    LicenseCenterAdapter licenseCenterAdapter;

    
    @RequestMapping(value = "/licensecenter/getlicensesummary", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getLicenseSummary() throws ServletException, IOException
    {
        JobResponse jobResponse = new JobResponse();

        try
        {
            LicenseSummary licenseSummary = licenseCenterAdapter.getLicenseSummary();
            UILicenseSummary uiLicenseSummary = new UILicenseSummary();

            // An empty count string is treated as zero. Any other non-numeric value throws
            // NumberFormatException, which the Throwable handler below turns into a failure
            // response.
            int total = Integer.parseInt("".equals(licenseSummary.getTotalLicenseCount()) ? "0" : licenseSummary
                    .getTotalLicenseCount());
            int consumed = Integer.parseInt("".equals(licenseSummary.getConsumedLicenseCount()) ? "0" : licenseSummary
                    .getConsumedLicenseCount());
            // This can go negative when more licenses are consumed than owned. For example, total
            // 10 and consumed 13 gives -3, so available is set to 0 and exceeding to 3. Total 10
            // and consumed 4 gives available 6 and exceeding 0.
            int available = total - consumed;

            uiLicenseSummary.setConsumed(consumed);
            uiLicenseSummary.setTotal(total);
            uiLicenseSummary.setAvailable(available > 0 ? available : 0);
            uiLicenseSummary.setExceeding(available < 0 ? -available : 0);

            jobResponse.responseObj = uiLicenseSummary;
        }
        catch (SpectreFaultClientException e)
        {
            log.error("getLicenseSummary() - error while Fetching License Summary: " + e.getCause());
            jobResponse = addFailureResponseInfo(e);
        }
        catch (Throwable t)
        {
            // Catches everything else, including parse failures and null results, and logs the
            // full stack trace.
            log.error("getLicenseSummary() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }

        return jobResponse;
    }
}
