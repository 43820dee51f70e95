/*
 * JAXB-bound credential record of the vropsconsolesdk schema. With field access, the six protected
 * String fields are marshalled directly, in propOrder sequence, as the elements DomainName through
 * Password in the package's namespace. The getter and setter pairs only store and return
 * references and validate nothing.
 */
package com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The vROps credential resource the VropsConsoleSDK service of the appliance's VCenter application stores
 * (type of its schema, as the metrics collector fills it).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VropsConfigDetails", propOrder = { "domainName", "hostname", "ipAddress", "description", "userName", "password" })
public class VropsConfigDetails {

    // JAXB binds by the element name given here, not by the field name, so each name must match
    // the service schema exactly. None of these elements is nillable, so a null field is left out
    // of the marshalled XML.
    @XmlElement(name = "DomainName")
    protected String domainName;
    @XmlElement(name = "Hostname")
    protected String hostname;
    @XmlElement(name = "IpAddress")
    protected String ipAddress;
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "UserName")
    protected String userName;
    // The password is carried as an ordinary string element, exactly as it was set.
    @XmlElement(name = "Password")
    protected String password;

    public String getDomainName() { return domainName; }
    public void setDomainName(String value) { this.domainName = value; }
    public String getHostname() { return hostname; }
    public void setHostname(String value) { this.hostname = value; }
    public String getIpAddress() { return ipAddress; }
    public void setIpAddress(String value) { this.ipAddress = value; }
    public String getDescription() { return description; }
    public void setDescription(String value) { this.description = value; }
    public String getUserName() { return userName; }
    public void setUserName(String value) { this.userName = value; }
    public String getPassword() { return password; }
    public void setPassword(String value) { this.password = value; }
}
