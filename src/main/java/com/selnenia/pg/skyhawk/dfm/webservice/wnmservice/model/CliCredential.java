/*
 * Holds a command-line login and marshals it as elements userName, password, enablePassword and
 * cliProtocol, in that order. FIELD access binds the fields directly. No element is marked
 * required, so a null field is left out of the XML rather than sent empty.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Command-line login of a switch for the fabric manager.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cliCredential", propOrder = {
    "userName",
    "password",
    "enablePassword",
    "cliProtocol"
})
public class CliCredential {

    @XmlElement(name = "userName")
    protected String userName;

    // The password is held and marshalled as a plain string, with no masking in this class.
    @XmlElement(name = "password")
    protected String password;

    // A second secret kept apart from password and marshalled as its own element.
    @XmlElement(name = "enablePassword")
    protected String enablePassword;

    @XmlElement(name = "cliProtocol")
    protected CliProtocol cliProtocol;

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

    public String getEnablePassword() {
        return enablePassword;
    }

    public void setEnablePassword(String value) {
        this.enablePassword = value;
    }

    public CliProtocol getCliProtocol() {
        return cliProtocol;
    }

    public void setCliProtocol(CliProtocol value) {
        this.cliProtocol = value;
    }
}
