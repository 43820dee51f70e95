/*
 * JAXB-bound reply holding one restore status string; with field access the protected field itself
 * is marshalled, not the getter and setter, and it is written as a required element.
 */
package com.selnenia.pg.spectre.presentation.webservice.restoredb.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "restoreStatus" })
@XmlRootElement(name = "restoreDBAndEnrollResponse")
public class RestoreDBAndEnrollResponse {

    @XmlElement(required = true)
    protected String restoreStatus;

    public String getRestoreStatus() {
        return this.restoreStatus;
    }

    public void setRestoreStatus(String value) {
        this.restoreStatus = value;
    }
    
}
