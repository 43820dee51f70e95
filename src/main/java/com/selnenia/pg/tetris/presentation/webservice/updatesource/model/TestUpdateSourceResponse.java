/*
 * Carries the outcome of an update-source test as the root element testUpdateSourceResponse, with
 * one boolean child element bound through direct field access.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "testResponse"
})
@XmlRootElement(name = "testUpdateSourceResponse")
public class TestUpdateSourceResponse {

    // A primitive, so when the element is absent or never set, it reads as false rather than null.
    protected boolean testResponse;

    /**
     * Gets the value of the testResponse property.
     * 
     */
    public boolean isTestResponse() {
        return testResponse;
    }

    /**
     * Sets the value of the testResponse property.
     * 
     */
    public void setTestResponse(boolean value) {
        this.testResponse = value;
    }

}
