package com.selnenia.pg.dclm.client;

import com.selnenia.pg.dclm.client.exception.BaseDCLMClientException;
import com.selnenia.pg.dclm.client.model.DCLMCreateRequest;
import com.selnenia.pg.dclm.client.model.DCLMViewLicenseRequest;

import org.tempuri.ArrayOfLicenseUsageStatistics;
import org.tempuri.LicenseCapabilityResponse;
import org.tempuri.LicenseResponse;
import org.tempuri.LicenseUsageStatistics;

/**
 * Client of the licence service: takes and gives back licences of a feature for the appliance, reports their
 * usage and the service's capabilities, and imports licence files.
 */
public interface DellDCLMClient {

    LicenseResponse getLicense(DCLMCreateRequest request) throws BaseDCLMClientException;

    /**
     * @return the number of licences given back
     */
    int relinquishLicense(DCLMCreateRequest request) throws BaseDCLMClientException;

    ArrayOfLicenseUsageStatistics getLicenseStatistics(DCLMViewLicenseRequest request) throws BaseDCLMClientException;

    LicenseUsageStatistics getCummulativeLicenseUsageStatistics(DCLMViewLicenseRequest request)
            throws BaseDCLMClientException;

    LicenseCapabilityResponse viewLicenseCapability() throws BaseDCLMClientException;

    void importLicense(String userId, String filePath) throws BaseDCLMClientException;
}
