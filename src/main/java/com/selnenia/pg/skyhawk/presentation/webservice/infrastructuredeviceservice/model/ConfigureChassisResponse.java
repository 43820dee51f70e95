/*
 * Root element ConfigureChassisResponse returning the id of the job started; the anonymous XmlType
 * binds it only through this root element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of configureChassis: the id of the job started.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobID"
})
@XmlRootElement(name = "ConfigureChassisResponse")
public class ConfigureChassisResponse {

    // Not marked required, so it may be absent and read as null.
    @XmlElement(name = "JobID")
    protected String jobID;

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String value) {
        this.jobID = value;
    }
}
