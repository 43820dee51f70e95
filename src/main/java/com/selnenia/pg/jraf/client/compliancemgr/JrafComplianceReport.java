package com.selnenia.pg.jraf.client.compliancemgr;

import com.selnenia.pg.jraf.api.compliance.ComplianceStatus;
import com.selnenia.pg.jraf.api.compliance.IComplianceReport;
import com.selnenia.pg.jraf.api.ref.IPolicyRef;
import com.selnenia.pg.jraf.client.profmgr.JrafDeviceRef;
import com.selnenia.pg.jraf.client.profmgr.JrafPolicyRef;
import com.selnenia.pg.orion.common.print.Dump;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Object to hold the information from a compliance report
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "ComplianceReport")
public class JrafComplianceReport
{
    private String profileName;

    private JrafDeviceRef deviceRef;

    private String reportName;

    private Date reportDate;

    private JrafComplianceResult identityResult;

    /**
     * Keys are kept as IPolicyRef so the constructor can store the interface references it is
     * given; getPolicyResultMap converts them to JrafPolicyRef when it returns them.
     */
    private Map<IPolicyRef, JrafComplianceResult> policyResultMap = new HashMap<IPolicyRef, JrafComplianceResult>();

    // Default constructor needed by JAXB.
    public JrafComplianceReport () {
    }
    
    /**
     * Construct a compliance report that can be marshalled by JAXB.
     * @param profileName name of the profile the report belongs to.
     * @param complianceReport Java interface.
     */
    public JrafComplianceReport(String profileName, IComplianceReport complianceReport) {
        // Runs the no-argument constructor first so that anything JAXB relies on there also
        // applies to this path.
        this();

        this.profileName = profileName;
        this.deviceRef = new JrafDeviceRef(complianceReport.getDeviceRef());
        this.reportName = complianceReport.getReportName();
        // The date is cloned because Date is mutable, so later changes to the source report cannot
        // alter this copy.
        this.reportDate = (Date) complianceReport.getReportDate().clone();
        this.identityResult =
            new JrafComplianceResult(complianceReport.getCheckIdentityResult());
        // Starts with a fresh map so that a report built with no policies still holds an empty map
        // rather than null.
        this.policyResultMap = new HashMap<IPolicyRef, JrafComplianceResult>();

        // A null policy collection yields a report with only an identity result, and the status is
        // then based on that result alone.
        if (null != complianceReport.getPolicies()) {
            for (IPolicyRef policyRef : complianceReport.getPolicies()) {
                this.policyResultMap.put(policyRef,
                    new JrafComplianceResult(complianceReport.getCheckPolicyResult(policyRef)));
            }
        }

    }
    
    /**
     * getDeviceRef
     * 
     * @return the deviceRef
     */
    public JrafDeviceRef getDeviceRef()
    {
        return deviceRef;
    }

    /**
     * setDeviceRef
     * 
     * @param deviceRef
     *            the deviceRef to set
     */
    public void setDeviceRef(JrafDeviceRef deviceRef)
    {
        this.deviceRef = deviceRef;
    }

    /**
     * getReportName
     * 
     * @return the reportName
     */
    public String getReportName()
    {
        return reportName;
    }

    /**
     * setReportName
     * 
     * @param reportName
     *            the reportName to set
     */
    public void setReportName(String reportName)
    {
        this.reportName = reportName;
    }

    /**
     * getReportDate
     * 
     * @return the reportDate
     */
    public Date getReportDate()
    {
        // A copy is returned so callers cannot change the stored date; null passes through
        // unchanged.
        return null == reportDate ? null : (Date) reportDate.clone();
    }

    /**
     * setReportDate
     * 
     * @param reportDate
     *            the reportDate to set
     */
    public void setReportDate(Date reportDate)
    {
        this.reportDate = null == reportDate ? null : (Date) reportDate.clone();
    }

    /**
     * Getter for profileName
     * 
     * @return the profileName
     */
    public String getProfileName()
    {
        return profileName;
    }

    /**
     * Setter for profileName
     * 
     * @param profileName
     *            the profileName to set
     */
    public void setProfileName(String profileName)
    {
        this.profileName = profileName;
    }

    /**
     * Getter for identityResult
     * 
     * @return the identityResult
     */
    public JrafComplianceResult getIdentityResult()
    {
        return identityResult;
    }

    /**
     * Setter for identityResult. See also getCheckIdentityResult in this class.
     * 
     * @param identityResult
     *            the identityResult to set
     */
    public void setIdentityResult(JrafComplianceResult identityResult)
    {
        this.identityResult = identityResult;
    }

    /**
     * Getter for the policyResultMap, keyed by JrafPolicyRef. See also getCheckPolicyResult in this class.
     * 
     * @return a copy of the policyResultMap
     */
    public Map<JrafPolicyRef, JrafComplianceResult> getPolicyResultMap()
    {
        // Each key is wrapped in a new JrafPolicyRef so the returned map has the concrete key
        // type; changes to the copy do not reach this report.
        HashMap<JrafPolicyRef, JrafComplianceResult> ret =
            new HashMap<JrafPolicyRef, JrafComplianceResult>(policyResultMap.size());
        for (Map.Entry<IPolicyRef, JrafComplianceResult> entry : policyResultMap.entrySet()) {
            IPolicyRef key = entry.getKey();
            ret.put(new JrafPolicyRef(key), entry.getValue());
        }
        return ret;
    }

    /**
     * Setter for the policyResultMap. See also getCheckPolicyResult in this class.
     * 
     * @param policyResultMap
     *            the policyResultMap to set
     */
    public void setPolicyResultMap(Map<JrafPolicyRef, JrafComplianceResult> policyResultMap)
    {
        // The entries are copied into a new map, so later changes to the caller's map do not
        // affect this report; a null argument throws NullPointerException.
        HashMap<IPolicyRef, JrafComplianceResult> map =
            new HashMap<IPolicyRef, JrafComplianceResult>(policyResultMap.size());

        for (Map.Entry<JrafPolicyRef, JrafComplianceResult> entry : policyResultMap.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }
        this.policyResultMap = map;
    }

    /**
     * getComplianceStatus
     * 
     * @return the combined {@link ComplianceStatus} of the identity and policy results
     */
    public ComplianceStatus getComplianceStatus()
    {
        // The fold starts at UNKNOWN and merges in each result through updateStatus; the
        // precedence between statuses is decided by updateStatus, not here.
        ComplianceStatus status = ComplianceStatus.UNKNOWN;

        if (identityResult != null) {
            // A null identity result is skipped rather than counted toward the status.
            status = status.updateStatus(identityResult.getComplianceStatus());
        }

        if (policyResultMap != null) {
            for (IPolicyRef policy : policyResultMap.keySet()) {
                // The value is dereferenced without a check, so a null result stored under any
                // policy key throws NullPointerException here.
                status = status.updateStatus(policyResultMap.get(policy).getComplianceStatus());
            }
        }

        return status;
    }

    /**
     * getNoncompliancePolicies
     * 
     * @return a set of non compliance {@link JrafPolicyRef}s
     */
    public Set<JrafPolicyRef> getNoncompliancePolicies()
    {
        // Only policies whose status equals NON_COMPLIANT are returned; UNKNOWN and other statuses
        // are left out.
        Set<JrafPolicyRef> nonCompliancePolicies = new HashSet<JrafPolicyRef>();
        if (policyResultMap != null) {
            for (IPolicyRef policy : policyResultMap.keySet()) {
                ComplianceStatus complianceStatus = policyResultMap.get(policy).getComplianceStatus();
                if (ComplianceStatus.NON_COMPLIANT.equals(complianceStatus)) {
                    // Each returned reference is a new wrapper, so adding to or removing from the
                    // set has no effect on the report.
                    nonCompliancePolicies.add(new JrafPolicyRef(policy));
                }
            }
        }
        return nonCompliancePolicies;
    }

    /**
     * Getter for the identityResult. See also setIdentityResult in this class.
     * 
     * @return identityResult the identityResult to get
     */
    public JrafComplianceResult getCheckIdentityResult()
    {
        return identityResult;
    }

    /**
     * Getter for the compliance check result of a single policy. See getPolicyResultMap to get the full
     * policyResultMap (Map of all policies in the compliance report and their compliance check result).
     * 
     * @param policy the policy to look up
     * @return the compliance check result of the policy
     */
    public JrafComplianceResult getCheckPolicyResult(JrafPolicyRef policy)
    {
        // The lookup succeeds only if JrafPolicyRef equality and hash code match those of the
        // stored IPolicyRef keys; an unknown policy returns null.
        return policyResultMap.get(policy);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Uses the same fields as equals so that equal reports have equal hash codes; keep the two
        // in step when adding fields.
        return Objects.hash(profileName, deviceRef, reportName, reportDate, identityResult, policyResultMap);
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final JrafComplianceReport other = (JrafComplianceReport) obj;
        return Objects.equals(this.profileName, other.profileName)
               && Objects.equals(this.deviceRef, other.deviceRef)
               && Objects.equals(this.reportName, other.reportName)
               && Objects.equals(this.reportDate, other.reportDate)
               && Objects.equals(this.identityResult, other.identityResult)
               && Objects.equals(this.policyResultMap, other.policyResultMap);
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return Dump.toString(this);
    }

}
