package com.selnenia.pg.jraf.api.compliance;

import com.selnenia.pg.jraf.api.ref.IDeviceRef;
import com.selnenia.pg.jraf.api.ref.IPolicyRef;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>Represents a compliance report.</p>
 */
public class ComplianceReport implements IComplianceReport {

    /**
     * Stays null until getCheckIdentityResult creates it. While null, the identity check counts as
     * not performed, and the status methods skip it.
     */
    private ComplianceResult identityResult;
    /**
     * Created lazily by getCheckPolicyResult, which is the only place entries are added. Every
     * stored value is a fresh, non-null ComplianceResult.
     */
    private Map<IPolicyRef, ComplianceResult> policyResultMap;
    private IDeviceRef deviceRef;
    private String reportName;
    /**
     * Set when the object is built and never changed, since there is no setter. The date is when
     * the report was created, not when checks ran.
     */
    private Date reportDate = new Date();

    /**
     * <p>Creates a ComplianceReport object.</p>
     */
    public ComplianceReport() {
    }

    /**
     * <p>Creates a ComplianceReport object with the specified report name.</p>
     *
     * @param reportName The report name.
     */
    public ComplianceReport(final String reportName) {
        this();
        this.reportName = reportName;
    }

    /**
     * <p>
     * Gets the report name. A name that provides a brief explanation of the report will be returned. For example, "Catalog Compliance Report".
     * </p>
     *
     * @return The report name.
     */
    @Override
    public String getReportName() {
        return reportName;
    }

    /**
     * <p>
     * Sets the report name.
     * </p>
     *
     * @param reportName The report name.
     */
    public void setReportName(final String reportName) {
        this.reportName = reportName;
    }

    /**
     * <p>
     * Gets the report generation date.
     * </p>
     *
     * @return The report generation date.
     */
    @Override
    public Date getReportDate() {
        return reportDate;
    }

    /**
     * <p>
     * Gets the device information.
     * </p>
     *
     * @return The device reference.
     */
    @Override
    public IDeviceRef getDeviceRef() {
        return deviceRef;
    }

    /**
     * <p>
     * Sets the device information.
     * </p>
     *
     * @param deviceRef The device reference.
     */
    public void setDeviceRef(final IDeviceRef deviceRef) {
        this.deviceRef = deviceRef;
    }

    /**
     * <p>Gets the compliance status</p>
     *
     * @return {@literal UNKNOWN} compliance status while running compliance
     *         check, or after a for which policy and identity verison was not
     *         performed, or if no policies were checked.<br />
     *         {@literal NON_COMPLIANT} if identity and policies are not
     *         compliant.<br />
     *         {@literal MINIMALLY_COMPLIANT} if the device is not non-compliant,
     *         but warnings were logged.<br />
     *         {@literal COMPLIANT} if the device is compliant with all checks
     *         logged in the report.
     */
    public ComplianceStatus getComplianceStatus() {
        // Folds every result into one status. UNKNOWN takes the first value it meets, and later
        // values can only lower it. UNKNOWN results are ignored. Example: identity COMPLIANT,
        // policies MINIMALLY_COMPLIANT and COMPLIANT gives MINIMALLY_COMPLIANT. The outcome does
        // not depend on HashMap iteration order.
        ComplianceStatus status = ComplianceStatus.UNKNOWN;
        if (identityResult != null) {
            status = status.updateStatus(identityResult.getComplianceStatus());
        }
        if (policyResultMap != null) {
            for (IPolicyRef policy : policyResultMap.keySet()) {
                if (policyResultMap.get(policy) != null) {
                    status = status.updateStatus(policyResultMap.get(policy).getComplianceStatus());
                }
            }
        }
        return status;
    }

    /**
     * <p>Gets the cumulative compliance against the devices identity configuration</p>
     *
     * @return {@literal UNKNOWN} compliance status while pending, or after
     *         policy identity verison was not performed.<br />
     *         {@literal NON_COMPLIANT} if any policy identity check is not compliant.<br />
     *         {@literal MINIMALLY_COMPLIANT} if every policy identity check is
     *         not non-compliant, but warnings were logged.<br />
     *         {@literal COMPLIANT} if the device is compliant with all identity checks
     *         logged in the report.
     */
    public ComplianceStatus getCheckIdentityComplianceStatus() {
        ComplianceStatus status = ComplianceStatus.UNKNOWN;
        if (identityResult != null) {
            status = status.updateStatus(identityResult.getComplianceStatus());
        }
        return status;
    }

    /**
     * <p>Gets the cumulative compliance against all policy configurations</p>
     *
     * @return {@literal UNKNOWN} compliance status while pending, if no policies
     *         were checked.<br />
     *         {@literal NON_COMPLIANT} if any policy check is not compliant.<br />
     *         {@literal MINIMALLY_COMPLIANT} if every policy check is not
     *         non-compliant, but warnings were logged.<br />
     *         {@literal COMPLIANT} if the device is compliant with all policies checked
     *         logged in the report.
     */
    public ComplianceStatus getCheckAllPolicyComplianceStatus() {
        ComplianceStatus status = ComplianceStatus.UNKNOWN;
        if (policyResultMap != null) {
            for (IPolicyRef policy : policyResultMap.keySet()) {
                if (policyResultMap.get(policy) != null) {
                    status = status.updateStatus(policyResultMap.get(policy).getComplianceStatus());
                }
            }
        }
        return status;
    }

    /**
     * <p>Gets the cumulative compliance against a specific policy configuration</p>
     *
     * @return {@literal UNKNOWN} compliance status while pending, or after policy
     *                            check was not performed, otherwise {@literal COMPLIANT},
     *                            {@literal NON_COMPLIANT}, or
     *                            {@literal MINIMALLY_COMPLIANT}
     */
    public ComplianceStatus getCheckPolicyComplianceStatus(final IPolicyRef policy) {
        ComplianceStatus status = ComplianceStatus.UNKNOWN;
        // An unchecked or unknown policy gives UNKNOWN. Unlike getCheckPolicyResult, this adds no
        // map entry.
        if ((policyResultMap != null) && (policyResultMap.get(policy) != null)) {
            // UNKNOWN.updateStatus returns its argument, so this is the stored status of that
            // policy as it stands.
            status = status.updateStatus(policyResultMap.get(policy).getComplianceStatus());
        }
        return status;
    }

    /**
     * <p>Gets the full compliance result with all properties checked for the device identity.</p>
     *
     * @return The created compliance result.
     */
    public ComplianceResult getCheckIdentityResult() {
        // Calling this getter creates the result. Its status starts as UNKNOWN, so the aggregate
        // status stays the same until a status is set or an exception is added.
        if (identityResult == null) {
            identityResult = new ComplianceResult();
        }
        return identityResult;
    }

    /**
     * <p>Gets the full compliance result with all properties checked for this policy.</p>
     *
     * @return The created compliance result.
     */
    public ComplianceResult getCheckPolicyResult(final IPolicyRef policy) {
        if (policyResultMap == null) {
            policyResultMap = new HashMap<IPolicyRef, ComplianceResult>();
        }

        // Even a plain lookup adds the policy, so it then shows up in getPolicies. HashMap allows
        // a null policy key here.
        if (!policyResultMap.containsKey(policy)) {
            policyResultMap.put(policy, new ComplianceResult());
        }

        return policyResultMap.get(policy);
    }

    /**
     * <p>Gets the policies with reported issues.</p>
     *
     * @return A set of non-compliant policies.
     */
    public Set<? extends IPolicyRef> getNoncompliancePolicies() {
        Set<IPolicyRef> nonCompliancePolicies = new HashSet<IPolicyRef>();
        if (policyResultMap != null) {
            for (IPolicyRef policy : policyResultMap.keySet()) {
                // Only NON_COMPLIANT counts. MINIMALLY_COMPLIANT and UNKNOWN policies are left
                // out.
                if ((policyResultMap.get(policy) != null) && ComplianceStatus.NON_COMPLIANT.equals(policyResultMap.get(policy).getComplianceStatus())) {
                    nonCompliancePolicies.add(policy);
                }
            }
        }
        return nonCompliancePolicies;
    }

    /**
     * <p>Gets all checked polices.</p>
     *
     * @return A set of all checked polices.
     */
    public Set<IPolicyRef> getPolicies() {
        if (policyResultMap != null) {
            // Returns a copy, so changes by the caller do not touch the report's map.
            return new HashSet<IPolicyRef>(policyResultMap.keySet());
        } else {
            return new HashSet<IPolicyRef>();
        }
    }
}
