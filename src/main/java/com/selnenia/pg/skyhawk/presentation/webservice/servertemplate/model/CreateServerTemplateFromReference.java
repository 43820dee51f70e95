package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The server template operation createServerTemplateFromReference: a template read from a reference server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"templateName", "description", "ipAddress", "credentialRef"})
@XmlRootElement(name = "createServerTemplateFromReference")
public class CreateServerTemplateFromReference {

    protected String templateName;

    protected String description;

    protected String ipAddress;

    protected String credentialRef;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String value) {
        this.templateName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getCredentialRef() {
        return credentialRef;
    }

    public void setCredentialRef(String value) {
        this.credentialRef = value;
    }
}
