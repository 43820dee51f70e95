/*
 * Holds a command's result as two strings, bound by field in code-then-message order. Neither
 * element is required, so either may be null when a reply leaves it out.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CommandResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommandResponse", propOrder = {"returnCode", "returnMessage"})
public class CommandResponse {

    // The code is kept as text, so callers compare strings rather than numbers.
    protected String returnCode;
    protected String returnMessage;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String value) {
        this.returnCode = value;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String value) {
        this.returnMessage = value;
    }

}
