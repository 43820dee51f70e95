/*
 * Gathers what is needed to save a lifecycle template profile: a reference server, a name and
 * description, a device type, an scpId and the template content. Values sit in private
 * JSON-annotated fields behind getters and setters, and unknown JSON keys are ignored when
 * reading.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILifeCycleTemplateSaveProfile extends UIBaseObject {

    @JsonProperty
    private String referenceServer;
    @JsonProperty
    private String name;
    @JsonProperty
    private String description;
    @JsonProperty
    private String deviceType;
    @JsonProperty
    private String scpId;
    /**
     * Typed as Object, so Jackson fills it with its untyped form, such as a LinkedHashMap for a
     * JSON object or an ArrayList for an array, and writes back whatever object the caller set.
     */
    @JsonProperty
    private Object lifeCycleTemplate;

    public String getReferenceServer() {
        return referenceServer;
    }

    public void setReferenceServer(String referenceServer) {
        this.referenceServer = referenceServer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getScpId() {
        return scpId;
    }

    public void setScpId(String scpId) {
        this.scpId = scpId;
    }

    public Object getLifeCycleTemplate() {
        return lifeCycleTemplate;
    }

    /**
     * This Method can be used by UI to set LC template data Object.
     *
     * @param lifeCycleTemplate LC Template Object
     */

    public void setLifeCycleTemplate(Object lifeCycleTemplate) {
        this.lifeCycleTemplate = lifeCycleTemplate;
    }

    @Override
    public String toString() {
        // Reports name and description under the labels lctName and lctDescription, and prints
        // lifeCycleTemplate through that object's own toString.
        return "UILifeCycleTemplateProfile [referenceServer=" + referenceServer + ", lctName="
                + name + ", lctDescription=" + description + ", deviceType=" + deviceType + "scpId=" +
                scpId + "lifeCycleTemplate=" + lifeCycleTemplate + "]";
    }

}
