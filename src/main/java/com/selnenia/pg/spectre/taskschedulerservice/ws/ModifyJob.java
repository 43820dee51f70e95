/*
 * JAXB bean wrapping one required Job element. Field access binds it, and the accessors pass the
 * Job object through unchanged.
 */
package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ModifyJob complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModifyJob", propOrder = {"job"})
public class ModifyJob {

    // If the Job element is absent and not validated, this stays null.
    @XmlElement(name = "Job", required = true)
    protected Job job;

    public Job getJob() {
        return job;
    }

    public void setJob(Job value) {
        this.job = value;
    }

}
