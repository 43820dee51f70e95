/*
 * Spring MVC endpoints for iSCSI IQN addresses: one creates a batch of ISCSI IO identities in a
 * sub-pool, the other lists them for a grid. Both forward to the autowired
 * IOIdentityServiceAdapter and return a JobResponse. Any Throwable is logged and turned into an
 * error response by the inherited addFailureResponseInfo. The list call builds service paging with
 * the inherited getIOIdentityPagination and maps each IOIdentity to a UIIQNPoolSummary. It then
 * writes the service's total back into the request's criteria, which the response echoes for the
 * grid's pager.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefIOIdentityList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityRequest;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOIdentityServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobCreatePoolRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIIQNPoolSummary;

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

/**
 * Spring MVC controller for the iSCSI IQN address pools, the counterpart of the MAC address pool controller for
 * IO identities of type ISCSI.
 */
@Controller
public class IQNPoolsController extends IOIdentityController {

    private static final Logger log = Logger.getLogger(IQNPoolsController.class);

    /**
     * Field-injected by Spring; the setter below also allows wiring it by hand.
     */
    @Autowired
    IOIdentityServiceAdapter ioIdentityServiceAdater;

    public IOIdentityServiceAdapter getIoIdentityServiceAdater() {
        return ioIdentityServiceAdater;
    }

    public void setIoIdentityServiceAdater(IOIdentityServiceAdapter ioIdentityServiceAdater) {
        this.ioIdentityServiceAdater = ioIdentityServiceAdater;
    }

    /**
     * Creates the requested number of IQN addresses in the given sub-pool.
     */
    @RequestMapping(value = "iqnpools/createiqnpool", method = RequestMethod.POST)
    public @ResponseBody JobResponse createIQNPool(@RequestBody JobCreatePoolRequest request) throws ServletException,
            IOException {
        log.debug("createIQNPool() - JobRequest recieved with following " + request.toJSON());
        // On success this default JobResponse is returned as is, with no response object.
        JobResponse jobResponse = new JobResponse();
        try {
            // The type is fixed to ISCSI, so only the count and the sub-pool come from the client.
            // A null requestObj throws here and is reported through the catch below as a general
            // error.
            IOIdentityRequest identity = new IOIdentityRequest();
            identity.setType(IOIdentityType.ISCSI);
            identity.setNumberOfIDsToCreate(request.requestObj.count);
            identity.setSubPoolID(request.requestObj.subpool);
            ioIdentityServiceAdater.createIOIdentity(identity);
        } catch (Throwable t) {
            log.error("createIQNPool() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("createIQNPool() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }

    /**
     * Lists the IQN addresses, a page at a time when the request has grid criteria.
     */
    @RequestMapping(value = "iqnpools/getiqnpools", method = RequestMethod.POST)
    public @ResponseBody JobResponse getIQNPools(@RequestBody JobRequest request) throws ServletException,
            IOException {
        log.debug("getIQNPools() - JobRequest recieved with following " + request.toJSON());
        JobResponse jobResponse = new JobResponse();
        List<UIIQNPoolSummary> responseObj = new ArrayList<UIIQNPoolSummary>();
        try {
            // Without criteria the adapter gets null paging. With criteria, offset is currentPage
            // times rowCountPerPage, so page 3 at 20 rows gives offset 60. If the client last saw
            // a total of 50, that offset is reset to 0. Sorting stays by ID unless the first sort
            // entry names a known grid column.
            IOIdentityPagination pagination = null;
            if (request.criteriaObj != null) {
                pagination = this.getIOIdentityPagination(request.criteriaObj);
            }
            BriefIOIdentityList response = ioIdentityServiceAdater.getAllBriefIOIdentities(IOIdentityType.ISCSI, pagination);
            if (response != null) {
                if (response.getIOIdentity() != null) {
                    for (IOIdentity identity : response.getIOIdentity()) {
                        UIIQNPoolSummary summary = new UIIQNPoolSummary();
                        summary.id = identity.getId();
                        // The IQN itself is the identity's value; the other columns are copied
                        // field by field.
                        summary.initiatoriqnaddress = identity.getValue();
                        summary.state = identity.getState();
                        summary.deploymentname = identity.getDeploymentName();
                        summary.deploymenttemplate = identity.getDeploymentTemplate();
                        summary.serveripaddress = identity.getServerIPAddress();
                        summary.macaddress = identity.getMacAddress();
                        summary.initiatoripaddress = identity.getInitiatorIPAddress();
                        summary.subpool = identity.getSubPool();
                        responseObj.add(summary);
                    }
                }
                // Storing the service's total in the request's paging lets the next request catch
                // an out-of-range page, since getIOIdentityPagination resets the offset once it
                // reaches that total.
                if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
                    request.criteriaObj.paginationObj.totalItemsCount = response.getTotalRecords();
                }
            }
            // Set even when the service returned null, which gives the grid an empty list rather
            // than no object.
            jobResponse.responseObj = responseObj;
        } catch (Throwable t) {
            log.error("getIQNPools() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        // Echoed on success and on failure, so the pager keeps its state. After a failure, the
        // total is the one the client sent.
        jobResponse.criteriaObj = request.criteriaObj;
        log.debug("getIQNPools() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
}
