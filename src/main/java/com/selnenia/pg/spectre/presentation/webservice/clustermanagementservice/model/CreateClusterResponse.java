/*
 * Root element createClusterResponse returning a job id. As a primitive long, the id reads 0 when
 * the element is missing.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "jobId"
})
@XmlRootElement(name = "createClusterResponse")
public class CreateClusterResponse {

    protected long jobId;

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long value) {
        this.jobId = value;
    }

}
