package com.selnenia.pg.jraf.api.configuration;

import com.selnenia.asm.i18n2.LocalizableMessage;
import com.selnenia.asm.i18n2.exception.AsmException;
import com.selnenia.pg.jraf.api.ref.IPolicyRef;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * The result of an configuration application of the desired device identity and the stored policies.
 * </p>
 *
 */
public class ApplicatorResult {

    /**
     * Null means no identity settings were touched. That counts as success.
     */
    private ConfigurationResult identityResult;
    private Map<IPolicyRef, ConfigurationResult> policyResultMap;

    /**
     * <p>
     * Returns true if all device settings were applied successfully.
     * </p>
     *
     * @return true if all device settings were applied successfully.
     */
    public boolean isCompleteSuccess() {
        // An empty result, with no identity and no policies, is a complete success.
        return isApplyIdentitySuccess() && isApplyAllPolicySuccess();
    }

    /**
     * <p>
     * Returns true if no device settings were applied.
     * </p>
     *
     * @return true if no device settings were applied.
     */
    public boolean isCompleteFailure() {
        // One successful policy is enough to rule out complete failure. A policy entry with
        // nothing recorded counts as successful.
        if (policyResultMap != null) {
            for (IPolicyRef policy : policyResultMap.keySet()) {
                if ((policyResultMap.get(policy) != null) && policyResultMap.get(policy).isSuccess()) {
                    return false;
                }
            }
        }
        // With no identity result and no successful policy, this returns false. An empty result is
        // therefore never a complete failure.
        return !isApplyIdentitySuccess();
    }

    /**
     * <p>
     * Returns true if device identity settings were applied successfully.
     * </p>
     *
     * @return true if device identity settings were applied successfully.
     */
    public boolean isApplyIdentitySuccess() {
        return (identityResult == null) || identityResult.isSuccess();
    }

    /**
     * <p>
     * Returns true if all policy settings were applied.
     * </p>
     *
     * @return true if policy settings were applied successfully.
     */
    public boolean isApplyAllPolicySuccess() {
        if (policyResultMap != null) {
            for (IPolicyRef policy : policyResultMap.keySet()) {
                // Only failed entries count, so a policy result with no failures passes.
                if ((policyResultMap.get(policy) != null) && policyResultMap.get(policy).isFailure()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * <p>
     * Returns true if policy properties were applied successfully.
     * </p>
     *
     * @param policy The specified policy to be checked.
     * @return true if policy properties were applied successfully.
     */
    public boolean isApplyPolicySuccess(final IPolicyRef policy) {
        // Unlike isApplyAllPolicySuccess, a policy with no entry gives false here.
        return (policyResultMap != null) && (policy != null) && (policyResultMap.get(policy) != null) && policyResultMap.get(policy).isSuccess();
    }

    /**
     * <p>
     * Gets the result of applied identity settings.
     * </p>
     *
     * @return The configuration result of identity.
     */
    public ConfigurationResult getApplyIdentityResult() {
        if (identityResult == null) {
            identityResult = new ConfigurationResult();
        }
        return identityResult;
    }

    /**
     * <p>
     * Gets the configuration result of a policy.
     * </p>
     *
     * @param policy Specified policy.
     * @return The configuration result of the policy.
     */
    public ConfigurationResult getApplyPolicyResult(final IPolicyRef policy) {
        if (policyResultMap == null) {
            policyResultMap = new HashMap<IPolicyRef, ConfigurationResult>();
        }

        // A lookup alone adds the policy, so it appears in getPolicies and counts as successful.
        if (!policyResultMap.containsKey(policy)) {
            policyResultMap.put(policy, new ConfigurationResult());
        }

        return policyResultMap.get(policy);
    }

    /**
     * <p>
     * Adds a key and success message to the configuration for device identity settings.
     * </p>
     *
     * @param key The key to be added.
     * @param msg The success message.
     */
    public void addApplyIdentitySuccessMessage(final String key, final LocalizableMessage msg) {
        // Nulls are rejected before the getter runs, so no empty identity result is created for
        // them.
        if ((key != null) && (msg != null)) {
            getApplyIdentityResult().addSuccessMessage(key, msg);
        }
    }

    /**
     * <p>
     * Adds a new identity configuration exception to the device identity configuration result.
     * </p>
     * @param key The key of the exception.
     * @param e The new exception being added.
     * @param isFailure  true if the the exception is a configuration failure.
     */
    public void addApplyIdentityException(final String key, final AsmException e, final boolean isFailure) {
        // With isFailure false, the exception is recorded but success is unchanged.
        if ((key != null) && (e != null)) {
            getApplyIdentityResult().addException(key, e, isFailure);
        }
    }

    /**
     * <p>
     * Adds a new identity configuration exception to the device identity configuration result.
     * </p>
     * @param key The key of the exception.
     * @param e The new exception being added.
     */
    public void addApplyIdentityException(final String key, final AsmException e) {
        if ((key != null) && (e != null)) {
            getApplyIdentityResult().addException(key, e);
        }
    }

    /**
     * <p>
     * Adds the key and success messages for policy settings to the configuration result.
     * </p>
     *
     * @param policy The specified policy to be added.
     * @param key The specified key to be added.
     * @param msg The specified message to be added.
     */
    public void addApplyPolicySuccessMessage(final IPolicyRef policy, final String key, final LocalizableMessage msg) {
        // The null check on policy keeps a null key out of the map.
        if ((policy != null) && (key != null) && (msg != null)) {
            getApplyPolicyResult(policy).addSuccessMessage(key, msg);
        }
    }

    /**
     * <p>
     * Adds a new policy configuration exception to the policy configuration result.
     * </p>
     * @param policy The specified policy for which the exception was thrown.
     * @param key The key of the exception.
     * @param e The new exception being added.
     * @param isFailure  true if the the exception is a configuration failure.
     */
    public void addApplyPolicyException(final IPolicyRef policy, final String key, final AsmException e, final boolean isFailure) {
        if ((policy != null) && (key != null) && (e != null)) {
            getApplyPolicyResult(policy).addException(key, e, isFailure);
        }
    }

    /**
     * <p>
     * Adds a new policy configuration exception to the policy configuration result.
     * </p>
     * @param policy The specified policy for which the exception was thrown.
     * @param key The key of the exception.
     * @param e The new exception being added.
     */
    public void addApplyPolicyException(final IPolicyRef policy, final String key, final AsmException e) {
        if ((policy != null) && (key != null) && (e != null)) {
            // The two-argument form always records the exception as a failure.
            getApplyPolicyResult(policy).addException(key, e);
        }
    }

    /**
     * <p>
     * Gets the set of polices that was applied.
     * </p>
     *
     * @return The set of polices applied
     */
    public Set<IPolicyRef> getPolicies() {
        if (policyResultMap != null) {
            return new HashSet<IPolicyRef>(policyResultMap.keySet());
        } else {
            return new HashSet<IPolicyRef>();
        }
    }

}
