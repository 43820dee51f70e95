/*
 * Wraps the JobID returned for a boot-to-network-image request. The field is a primitive long, so
 * an absent JobID element unmarshals as 0, and the value is always written when marshalling.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BootToNetworkISOResponse", propOrder = {
    "jobID"
})
public class BootToNetworkISOResponse {

    @XmlElement(name = "JobID")
    protected long jobID;


    public long getJobID() {
        return jobID;
    }

    public void setJobID(long value) {
        this.jobID = value;
    }

}
