/*
 * Declares lifecycle template and profile operations that all return a String rather than typed
 * response models, covering listing, reading, editing and saving profiles.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

public interface LifeCycleTemplatesAsyncAdapter {

    String getAllLifeCycleTemplates() throws SpectreFaultClientException;

    /**
     * This overload carries neither template nor profile names nor ConsoleParameters, unlike the
     * three-argument overload below.
     */
    String getLifeCycleTemplateProfile() throws SpectreFaultClientException;
    
    String getLifeCycleTemplateProfile(String lifeCycleTemplateName, String profileName, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
    
    String editLifeCycleTemplateProfile(String lifeCycleTemplateName, String profileName, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
    
    /**
     * Save takes the local and default profile names together with one resource key, value and
     * type, plus a boolean flag.
     */
    String saveLifeCycleTemplateProfile(String localLifeCycleTemplateName, String localProfileName, String defaultReleaseProfileName, String profileName, String resource_key, String resource_value, String type, boolean isOnlyValidatedWhileDeploying ,ConsoleParameters consoleParameters) throws SpectreFaultClientException;
}
