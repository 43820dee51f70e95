package com.selnenia.pg.jraf.api.compliance;

import com.selnenia.pg.jraf.api.ref.IDeviceRef;
import com.selnenia.pg.jraf.api.ref.IPolicyRef;

import java.util.Date;
import java.util.Set;

/**
 * The result of a compliance audit. This report details the compliance of device elements against the stored policies and the identity information.
 *
 */
public interface IComplianceReport {

    /**
     * Gets the device information.
     *
     * @return The device information.
     */
    IDeviceRef getDeviceRef();

    /**
     * Returns status of device compliance.
     *
     * @return {@literal UNKNOWN} if compliance check pending. {@literal COMPLIANT} if the device is compliant with all checks logged in the report.
     *         {@literal NON_COMPLIANT} if the device is non-compliant. {@literal MINIMALLY_COMPLIANT} if the device is not non-compliant, but warnings were logged.
     */
    ComplianceStatus getComplianceStatus();

    /**
     * Gets the name of the compliance report.
     *
     * @return The name of the compliance report.
     */
    String getReportName();

    /**
     * Gets the date when the compliance report was created.
     *
     * @return The date when the compliance report was created.
     */
    Date getReportDate();

    /**
     * Gets the compliance result with all properties checked for the device identity.
     *
     * @return The compliance result of the identity check.
     */
    ComplianceResult getCheckIdentityResult();

    /**
     * Gets the compliance result with all properties checked for a specific policy.
     *
     * @param policy The checked policy.
     * @return The compliance result of the policy check.
     */
    ComplianceResult getCheckPolicyResult(IPolicyRef policy);

    /**
     * Return a set of non-compliant policies.
     *
     * @return A set of non-compliant policies.
     */
    Set<? extends IPolicyRef> getNoncompliancePolicies();

    /**
     * Return a set of all checked policies.
     *
     * @return A set of all checked policies.
     */
    Set<? extends IPolicyRef> getPolicies();
}
