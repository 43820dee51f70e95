/*
 * Serves three POST endpoints that let the UI create, list and look up MAC address pool entries.
 * Each one turns a JSON request model into a call on the injected IOIdentityServiceAdapter and
 * maps the service models back into UI models. Every handler builds a JobResponse and logs the
 * request and the response as JSON. Any Throwable from the service step is caught, so the client
 * gets a failure response built by the inherited addFailureResponseInfo instead of an exception.
 * The listing endpoint turns UI criteria into service pagination and writes the service's total
 * record count back into the caller's pagination object. The lookup endpoint validates the id
 * request first and returns early on an error.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefIOIdentityList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentitySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.NetworkConfigurationBrief;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOIdentityServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobCreatePoolRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UIMACAddressPool;
import com.selnenia.pg.skyhawk.ui.model.UIMACAddressPoolSummary;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller to handle UI REST requests for macaddresspools&lt;*&gt; operations.<BR>
 * These endpoints are called as follows:<BR>
 * <ul>
 * <li>http://host:port/contextRoot/macaddresspools/createmacaddresspool</li>
 * <li>http://host:port/contextRoot/macaddresspools/getmacaddresspools</li>
 * <li>http://host:port/contextRoot/macaddresspools/getmacaddresspoolbyid</li>
 * </ul>
 */
@Controller
public class MACAddressPoolsController extends IOIdentityController {

    /**
     * Identifier used by Log4J
     */
    private static final Logger log = Logger.getLogger(MACAddressPoolsController.class);

    /**
     * Service adapter to perform requests to.
     */
    @Autowired
    IOIdentityServiceAdapter ioIdentityServiceAdater;


    /**
     * Getter method for dependency injection.
     *
     * @return the service adapter
     */
    public IOIdentityServiceAdapter getIoIdentityServiceAdater() {
        return ioIdentityServiceAdater;
    }

    /**
     * Setter method for dependency injection.
     *
     * @param ioIdentityServiceAdater
     */
    public void setIoIdentityServiceAdater(IOIdentityServiceAdapter ioIdentityServiceAdater) {
        // Lets callers replace the autowired adapter when the controller is built without Spring
        // injection; the tests use this to plug in a sample adapter.
        this.ioIdentityServiceAdater = ioIdentityServiceAdater;
    }


    /**
     * Interpret a POST request to request that the given number of MAC addresses be created.<BR>
     * HTTP endpoint is /macaddresspools/createmacaddresspool
     *
     * @param request The HTTP request, never null.
     * @return The HTTP response, never null.
     */
    @RequestMapping(value = "macaddresspools/createmacaddresspool", method = RequestMethod.POST)
    public @ResponseBody JobResponse createMACAddressPool(@RequestBody JobCreatePoolRequest request) throws ServletException,
            IOException {

        // request.toJSON() runs before the try block, so a null request fails with a
        // NullPointerException instead of producing a failure response.
        log.debug("createMACAddressPool() - JobRequest recieved with following " + request.toJSON());
        // This fresh response is returned unchanged on success, because nothing from the create
        // call is put into it.
        JobResponse jobResponse = new JobResponse();

        try {
            IOIdentityRequest identity = new IOIdentityRequest();
            // The identity type is always MAC_LAN here, while count and subpool are copied
            // straight from the UI request; a missing requestObj throws inside the try and becomes
            // a failure response.
            identity.setType(IOIdentityType.MAC_LAN);
            identity.setNumberOfIDsToCreate(request.requestObj.count);
            identity.setSubPoolID(request.requestObj.subpool);
            // Whatever the adapter returns is not used, so success is signalled only by the
            // absence of an exception.
            ioIdentityServiceAdater.createIOIdentity(identity);

        } catch (Throwable t) {
            log.error("createMACAddressPool() - Exception from service call", t);
            // Catching Throwable covers runtime errors such as null fields as well as service
            // errors, and swaps the empty response for the one built from t.
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("createMACAddressPool() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }


    /**
     * Interpret a POST request to retrieve all the MAC address pools.<BR>
     * HTTP endpoint is /macaddresspools/getmacaddresspools
     *
     * @param request The HTTP request, never null.
     * @return The HTTP response, never null.
     */
    @RequestMapping(value = "macaddresspools/getmacaddresspools", method = RequestMethod.POST)
    public @ResponseBody JobResponse getMACAddressPools(@RequestBody JobRequest request) throws ServletException,
            IOException {

        log.debug("getMACAddressPools() - JobRequest recieved with following " + request.toJSON());
        JobResponse jobResponse = new JobResponse();
        // Stays empty when the service returns null or no identities, so the client gets an empty
        // list rather than a missing responseObj.
        List<UIMACAddressPoolSummary> responseObj = new ArrayList<UIMACAddressPoolSummary>();

        try {

            // Get IO identity service pagination : this is bridge between ui pagination and
            // IOIdentityPagination (services)
            IOIdentityPagination pagination = null;
            // Pagination stays null when no criteria are sent, and that null is passed on to the
            // adapter, leaving paging to the service.
            if (request.criteriaObj != null) {
                pagination = this.getIOIdentityPagination(request.criteriaObj);
            }

            BriefIOIdentityList response = ioIdentityServiceAdater.getAllBriefIOIdentities(IOIdentityType.MAC_LAN, pagination);
            // And build up a response object
            if (response != null) {
                if (response.getIOIdentity() != null && !response.getIOIdentity().isEmpty()) {
                    for (IOIdentity identity : response.getIOIdentity()) {
                        UIMACAddressPoolSummary summary = new UIMACAddressPoolSummary();
                        // Each field is copied only when non-null, so a missing service value
                        // leaves the summary's own default in place instead of overwriting it with
                        // null.
                        if (identity.getId() != null) {
                            summary.id = identity.getId();
                        }
                        if (identity.getValue() != null) {
                            summary.macaddress = identity.getValue();
                        }
                        if (identity.getState() != null) {
                            summary.state = identity.getState();
                        }
                        if (identity.getType() != null) {
                            // Only MAC_LAN gets a display label, looked up through the inherited
                            // context in the server's default locale rather than the client's; any
                            // other type leaves summary.type unset.
                            switch(identity.getType()) {
                            case MAC_LAN:
                                summary.type = context.getMessage("MACAddressType.LAN", null, Locale.getDefault());
                                break;
                            default:
                                break;
                            }
                        }
                        if (identity.getDeploymentName() != null) {
                            summary.deploymentname = identity.getDeploymentName();
                        }
                        if (identity.getDeploymentTemplate() != null) {
                            summary.deploymenttemplate = identity.getDeploymentTemplate();
                        }
                        if (identity.getServerIPAddress() != null) {
                            summary.serveripaddress = identity.getServerIPAddress();
                        }
                        if (identity.getSubPool() != null) {
                            summary.subpool = identity.getSubPool();
                        }
                        responseObj.add(summary);
                    }
                }
                // Update pagination for response
                if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
                    // Writes the service's total into the caller's own pagination object, which is
                    // echoed back as criteriaObj; for example, a page of 10 items out of 37
                    // records reports totalItemsCount 37, from which the UI can work out 4 pages.
                    request.criteriaObj.paginationObj.totalItemsCount = response.getTotalRecords();
                }
            }
            // Set only on the success path; after a failure the replacement response gets no list
            // here.
            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getMACAddressPools() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        // Placed after the try, so the criteria, including any updated total, are echoed back on
        // both the success and the failure path.
        jobResponse.criteriaObj = request.criteriaObj;
        log.debug("getMACAddressPools() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }


    /**
     * Interpret a POST request to retrieve a MAC address pool entry by its unique id.<BR>
     * HTTP endpoint is /macaddresspools/getmacaddresspoolbyid
     *
     * @param request The HTTP request, never null.
     * @return The HTTP response, never null.
     */
    @RequestMapping(value = "macaddresspools/getmacaddresspoolbyid", method = RequestMethod.POST)
    public @ResponseBody JobResponse getMACAddressPoolById(@RequestBody JobIDRequest request) throws ServletException,
            IOException {

        // Validation comes before logging and before any service call; if it sets errorObj, that
        // response is returned as is, and otherwise the same object later carries the result.
        JobResponse jobResponse = validateIDRequest(request);
        if (jobResponse.errorObj != null) {
            return jobResponse;
        }

        log.debug("getMACAddressPoolById() - JobRequest recieved with following " + request.toJSON());
        UIMACAddressPool responseObj = new UIMACAddressPool();

        try {
            IOIdentitySummary result = ioIdentityServiceAdater.getIOIdentityById(request.requestObj.id);
            if (result != null) {
                // Get the general attributes
                if (result.getId() != null) {
                    // Falls back to the requested id when the service omits one, so the UI always
                    // gets back the id it asked about.
                    responseObj.id = result.getId();
                } else {
                    responseObj.id = request.requestObj.id;
                }
                if (result.getAssociatedIdentityValue() != null) {
                    responseObj.associatedidentity = result.getAssociatedIdentityValue();
                }
                if (result.getFqdd() != null) {
                    // The service's FQDD is exposed to the UI under the name nicidentifier, and
                    // the permanent identity further down as permanentmacaddress.
                    responseObj.nicidentifier = result.getFqdd();
                }
                if (result.getIdentityType() != null) {
                    responseObj.type = result.getIdentityType();
                }
                if (result.getProductName() != null) {
                    responseObj.productname = result.getProductName();
                }
                if (result.getVendorName() != null) {
                    responseObj.vendorname = result.getVendorName();
                }
                if (result.getPermanentIdentity() != null) {
                    responseObj.permanentmacaddress = result.getPermanentIdentity();
                }
                if (result.getNetworkConfigurationBriefList() != null && !result.getNetworkConfigurationBriefList().isEmpty()) {
                    // Each brief is converted by MappingUtils with the context and appended;
                    // networkconfigurations is never assigned here, so this relies on
                    // UIMACAddressPool creating that list itself.
                    for (NetworkConfigurationBrief brief : result.getNetworkConfigurationBriefList()) {
                        responseObj.networkconfigurations.add(MappingUtils.parseNetworkConfigurationBriefToJson(brief, context));
                    }
                }
            } else {
                // A null result is not treated as an error: the response carries a pool that has
                // only the requested id set.
                responseObj.id = request.requestObj.id;
            }
            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getMACAddressPoolById() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("getMACAddressPoolById() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
}
