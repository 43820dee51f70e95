/*
 * Root element holding a repeated Job list, with no setter; callers fill it through the live list
 * the getter returns.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetAllJobsByTypeResponse element: the jobs of the type (and console) asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "job" })
@XmlRootElement(name = "GetAllJobsByTypeResponse")
public class GetAllJobsByTypeResponse {

    @XmlElement(name = "Job")
    protected List<Job> job;

    // Lazily creates an empty ArrayList, so it never returns null, and adds to the returned list
    // change this response.
    public List<Job> getJob() {
        if (job == null) {
            job = new ArrayList<Job>();
        }
        return this.job;
    }
}
