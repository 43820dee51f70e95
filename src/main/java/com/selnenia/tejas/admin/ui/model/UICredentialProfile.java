/*
 * Describes a credential profile as JSON: type, name, description, login, timestamps, default
 * flag, associated hosts and connection options, with unknown incoming properties skipped. Three
 * constructors cover deserialization and two quick-build forms. toString gives a one-line text
 * summary of the profile.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UICredentialProfile extends UIBaseObject
{

    @JsonProperty
    public String id;

    @JsonProperty
    public String credentialType;

    @JsonProperty
    public String name;

    @JsonProperty
    public String description;

    @JsonProperty
    public String username;

    @JsonProperty
    public String password;

    @JsonProperty
    public String dateCreated;

    @JsonProperty
    public String dateModified;

    @JsonProperty
    public String isDefault;

    @JsonProperty
    public List<String> associatedHosts;

    @JsonProperty
    public boolean iDracCertificateCheck;

    @JsonProperty
    public String domain;

    @JsonProperty
    public String proxyServerUrl;

    @JsonProperty
    public String protocolType;

    /**
     * Builds a profile without a description, leaving description and every other field null or
     * false.
     */
    public UICredentialProfile(String credType, String name, String uname, String pass)
    {
        this.credentialType = credType;
        this.name = name;
        this.username = uname;
        this.password = pass;
    }

    /**
     * Lets Jackson create the object before it sets the fields from JSON, since neither other
     * constructor is marked as a creator.
     */
    public UICredentialProfile()
    {
    }

    public UICredentialProfile(String credType, String inputName, String inputDescription, String inputUName, String inputPass)
    {
        this.credentialType = credType;
        this.name = inputName;
        this.description = inputDescription;
        this.username = inputUName;
        this.password = inputPass;
    }

    /**
     * Includes every field except password, so the password never appears in this text.
     */
    @Override
    public String toString()
    {
        return "UICredentialProfile [id=" + id + ", credentialType=" + credentialType + ", name=" + name + ", description=" + description
                + ", username=" + username + ", dateCreated=" + dateCreated + ", dateModified=" + dateModified + ", isDefault=" + isDefault
                + ", associatedHosts=" + associatedHosts + ", iDracCertificateCheck=" + iDracCertificateCheck + ", domain=" + domain
                + ", proxyServerUrl=" + proxyServerUrl + ", protocolType=" + protocolType + "]";
    }

}
