/*
 * Stand-in for the licence service and its client library (stubs/, see README). No licence server can be had:
 * this client checks its connection parameters like a client would and then refuses every request as a licence
 * server without licences would: no licence is granted or given back, there is no licence data, the service
 * offers no capabilities and licence files are not accepted. No licence key exists for it.
 */
package com.selnenia.pg.dclm.client.impl;

import com.selnenia.pg.dclm.client.DellDCLMClient;
import com.selnenia.pg.dclm.client.exception.BaseDCLMClientException;
import com.selnenia.pg.dclm.client.exception.LicenseDataNotFoundException;
import com.selnenia.pg.dclm.client.exception.MissingOrInvalidArguments;
import com.selnenia.pg.dclm.client.model.DCLMConnectionParameter;
import com.selnenia.pg.dclm.client.model.DCLMCreateRequest;
import com.selnenia.pg.dclm.client.model.DCLMViewLicenseRequest;

import org.tempuri.ArrayOfLicenseUsageStatistics;
import org.tempuri.LicenseCapabilityResponse;
import org.tempuri.LicenseResponse;
import org.tempuri.LicenseUsageStatistics;

public class DellDCLMClientImpl implements DellDCLMClient {

    /** Error code of a request the licence service refuses. */
    public static final int REFUSED = 500001;
    /** Error code of a request for licence data the service does not hold. */
    public static final int NO_LICENSE_DATA = 500002;
    /** Error code of missing or invalid connection parameters or request. */
    public static final int INVALID_ARGUMENTS = 500003;

    public DellDCLMClientImpl(DCLMConnectionParameter param) throws MissingOrInvalidArguments {
        if (param == null || empty(param.getUrl()) || empty(param.getUserId()) || empty(param.getProductName())) {
            throw new MissingOrInvalidArguments(INVALID_ARGUMENTS, "Licence service URL, user and product are required.");
        }
    }

    @Override
    public LicenseResponse getLicense(DCLMCreateRequest request) throws BaseDCLMClientException {
        check(request == null ? null : request.getFeature());
        return new LicenseResponse(false);
    }

    @Override
    public int relinquishLicense(DCLMCreateRequest request) throws BaseDCLMClientException {
        check(request == null ? null : request.getFeature());
        throw new BaseDCLMClientException(REFUSED, "The licence service holds no licences of " + request.getFeature()
                + " for " + request.getServiceTag() + ".");
    }

    @Override
    public ArrayOfLicenseUsageStatistics getLicenseStatistics(DCLMViewLicenseRequest request) throws BaseDCLMClientException {
        check(request == null ? null : request.getFeature());
        throw new LicenseDataNotFoundException(NO_LICENSE_DATA, "No licence data for " + request.getFeature() + ".");
    }

    @Override
    public LicenseUsageStatistics getCummulativeLicenseUsageStatistics(DCLMViewLicenseRequest request)
            throws BaseDCLMClientException {
        check(request == null ? null : request.getFeature());
        throw new LicenseDataNotFoundException(NO_LICENSE_DATA, "No licence data for " + request.getFeature() + ".");
    }

    @Override
    public LicenseCapabilityResponse viewLicenseCapability() {
        return new LicenseCapabilityResponse();
    }

    @Override
    public void importLicense(String userId, String filePath) throws BaseDCLMClientException {
        throw new BaseDCLMClientException(REFUSED, "The licence service accepts no licence files.");
    }

    private static void check(String feature) throws MissingOrInvalidArguments {
        if (empty(feature)) {
            throw new MissingOrInvalidArguments(INVALID_ARGUMENTS, "A licence feature is required.");
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
