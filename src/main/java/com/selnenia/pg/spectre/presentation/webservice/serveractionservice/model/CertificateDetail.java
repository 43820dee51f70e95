/*
 * JAXB bean of seven string fields describing one party of a certificate: common name,
 * organisation unit, organisation, locality, state, country and an optional email address.
 * CreateCSR carries it as its only element, and CertificateOverall uses it for both issuer and
 * subject. The fields are bound directly and written in propOrder order.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CertificateDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateDetail", propOrder = {"commonName", "organizationUnit", "organization", "locality", "state", "country", "emailAddress"})
public class CertificateDetail {

    // Six of the seven fields are flagged required for the schema only; the setters accept null,
    // and JAXB then drops that element.
    @XmlElement(required = true)
    protected String commonName;
    @XmlElement(required = true)
    protected String organizationUnit;
    @XmlElement(required = true)
    protected String organization;
    @XmlElement(required = true)
    protected String locality;
    @XmlElement(required = true)
    protected String state;
    @XmlElement(required = true)
    protected String country;
    // The one optional field; leaving it null omits emailAddress from the XML.
    protected String emailAddress;

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String value) {
        this.commonName = value;
    }

    public String getOrganizationUnit() {
        return organizationUnit;
    }

    public void setOrganizationUnit(String value) {
        this.organizationUnit = value;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String value) {
        this.organization = value;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String value) {
        this.locality = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

}
