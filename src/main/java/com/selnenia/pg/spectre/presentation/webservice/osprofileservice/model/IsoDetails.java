/*
 * Holds a path, a share type, credentials and a credential id as plain fields bound to the XML
 * type IsoDetails, emitted in that order; the accessors only read and write the fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB binds the fields directly, so renaming a getter or setter leaves the XML
 * unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoDetails", propOrder = { "path", "shareType", "credentials", "credentialId" })
public class IsoDetails {

    protected String path;
    protected String shareType;
    protected Credentials credentials;
    // Only this field renames its element, to CredentialId with a capital C; the others use their
    // field names as written.
    @XmlElement(name = "CredentialId")
    protected Long credentialId;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String value) {
        this.shareType = value;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials value) {
        this.credentials = value;
    }

    public Long getCredentialId() {
        return credentialId;
    }

    public void setCredentialId(Long value) {
        this.credentialId = value;
    }

}
