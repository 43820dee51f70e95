/*
 * Returns the outcome of a console connectivity test as one flag inside a
 * TestConsoleConnectivityResponse root element.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object contains testResponse
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"testResponse"})
@XmlRootElement(name = "TestConsoleConnectivityResponse")
public class TestConsoleConnectivityResponse {

    // Primitive, so it is always marshalled and reads as false if the element is absent on
    // unmarshalling.
    protected boolean testResponse;

    public boolean isTestResponse() {
        return testResponse;
    }

    public void setTestResponse(boolean value) {
        this.testResponse = value;
    }
}
