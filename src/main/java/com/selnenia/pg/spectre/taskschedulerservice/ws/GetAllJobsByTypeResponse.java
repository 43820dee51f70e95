package com.selnenia.pg.spectre.taskschedulerservice.ws;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetAllJobsByTypeResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAllJobsByTypeResponse", propOrder = {"job"})
public class GetAllJobsByTypeResponse {

    @XmlElement(name = "Job")
    protected List<Job> job;

    /** The live list (never null); add to it to fill the property. */
    public List<Job> getJob() {
        if (job == null) {
            job = new ArrayList<Job>();
        }
        return this.job;
    }

}
