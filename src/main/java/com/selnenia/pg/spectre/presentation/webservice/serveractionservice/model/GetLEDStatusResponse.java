/*
 * JAXB reply bean with a boolean IsBlinking element followed by an int timeout.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetLEDStatusResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetLEDStatusResponse", propOrder = {"isBlinking", "timeout"})
public class GetLEDStatusResponse {

    // The element name is the capitalised IsBlinking, while propOrder lists the field name; the
    // is-prefixed getter gives isIsBlinking.
    @XmlElement(name = "IsBlinking")
    protected boolean isBlinking;
    // As a primitive, it is always written and reads 0 when absent.
    protected int timeout;

    public boolean isIsBlinking() {
        return isBlinking;
    }

    public void setIsBlinking(boolean value) {
        this.isBlinking = value;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int value) {
        this.timeout = value;
    }

}
