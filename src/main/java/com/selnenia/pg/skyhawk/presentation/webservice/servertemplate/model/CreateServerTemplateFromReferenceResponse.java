package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of createServerTemplateFromReference: the id of the job that reads the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"jobID"})
@XmlRootElement(name = "createServerTemplateFromReferenceResponse")
public class CreateServerTemplateFromReferenceResponse {

    protected long jobID;

    public long getJobID() {
        return jobID;
    }

    public void setJobID(long value) {
        this.jobID = value;
    }
}
