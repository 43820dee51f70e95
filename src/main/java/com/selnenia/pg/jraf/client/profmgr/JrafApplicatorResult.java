/*
 * Copies an ApplicatorResult into a JAXB-serialisable form, holding one JrafConfigurationResult
 * for the identity step and one for each policy, keyed by policy reference. Overall success and
 * failure are derived from these results. A null identity result counts as success and null policy
 * entries are skipped, so a null or empty source reads as complete success.
 */
package com.selnenia.pg.jraf.client.profmgr;

import com.selnenia.pg.jraf.api.configuration.ApplicatorResult;
import com.selnenia.pg.jraf.api.ref.IPolicyRef;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@XmlRootElement(name = "ApplicatorResult")
@XmlAccessorType(XmlAccessType.FIELD)
public class JrafApplicatorResult
{

    private JrafConfigurationResult           identityResult;
    private Map<JrafPolicyRef, JrafConfigurationResult> policyResultMap;

    public JrafApplicatorResult()
    {
    }

    /**
     * A null source leaves both fields null; otherwise the map is pre-sized to the policy count
     * and each policy key is wrapped in a JrafPolicyRef.
     */
    public JrafApplicatorResult(ApplicatorResult applicatorResult)
    {
        if (applicatorResult != null)
        {
            // A null identity result from the source still becomes an empty
            // JrafConfigurationResult, whose success flag stays true.
            identityResult = new JrafConfigurationResult(applicatorResult.getApplyIdentityResult());
            Set<IPolicyRef> policies = applicatorResult.getPolicies();

            policyResultMap = new HashMap<>(policies.size());

            for (IPolicyRef policy : policies)
            {
                policyResultMap.put(new JrafPolicyRef(policy), new JrafConfigurationResult(applicatorResult.getApplyPolicyResult(policy)));
            }
        }
    }

    public boolean isCompleteSuccess()
    {
        return isApplyIdentitySuccess() ? isApplyAllPolicySuccess() : false;
    }

    /**
     * Complete failure requires that no policy result succeeded and that the identity step failed.
     * For example, a failed identity plus one successful policy gives false, and a successful
     * identity with every policy failed also gives false.
     */
    public boolean isCompleteFailure()
    {
        if (policyResultMap != null)
        {
            for (IPolicyRef policyRef : policyResultMap.keySet())
            {
                if (policyResultMap.get(policyRef) != null && policyResultMap.get(policyRef).isSuccess())
                    return false;
            }

        }

        return isApplyIdentitySuccess() ? false : true;
    }

    public boolean isApplyIdentitySuccess()
    {
        // A missing identity result is treated as success.
        return (identityResult == null) ? true : identityResult.isSuccess();
    }

    public boolean isApplyAllPolicySuccess()
    {
        if (policyResultMap != null)
        {
            for (IPolicyRef policyRef : policyResultMap.keySet())
            {
                // Only an explicit failure counts here, so a policy with no recorded result does
                // not spoil overall success.
                if (policyResultMap.get(policyRef) != null && policyResultMap.get(policyRef).isFailure())
                    return false;
            }
        }
        return true;
    }

    public boolean isApplyPolicySuccess(IPolicyRef policyRef)
    {
        // Unlike isApplyAllPolicySuccess, a missing entry gives false here.
        return (policyRef != null && policyResultMap != null && policyResultMap.get(policyRef) != null && policyResultMap.get(policyRef).isSuccess()) ? true : false;
    }

    public JrafConfigurationResult getApplyIdentityResult()
    {
        return identityResult;
    }

    /**
     * The lookup uses the given IPolicyRef while the stored keys are JrafPolicyRef, so a hit
     * depends on how those types define equals and hashCode.
     */
    public JrafConfigurationResult getApplyPolicyResult(IPolicyRef policyRef)
    {
        return policyResultMap != null ? policyResultMap.get(policyRef) : null;
    }

    public Set<IPolicyRef> getPolicies()
    {
        // Returns a fresh copy, so changes to the returned set leave the map untouched.
        return policyResultMap != null ? new HashSet<IPolicyRef>(policyResultMap.keySet()) : new HashSet<IPolicyRef>();
    }

    @Override
    public boolean equals(Object that)
    {
        // Reflection compares both fields, including every entry of the policy map.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
