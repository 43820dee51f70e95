/*
 * Three plain string elements in the order serviceTag, userName, password, each named after its
 * field and each optional in the schema.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The new iDRAC credentials of a server, by service tag (server configuration service schema).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateiDRACCredentialsRequest", propOrder = { "serviceTag", "userName", "password" })
public class UpdateiDRACCredentialsRequest {

    // Selects the server; the value is not checked here.
    protected String serviceTag;
    protected String userName;
    // As with the other two fields, an absent element leaves this null.
    protected String password;

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }
}
