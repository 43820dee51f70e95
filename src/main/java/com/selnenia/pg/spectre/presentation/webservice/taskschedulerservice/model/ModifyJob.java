package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Job"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "job"
})
@XmlRootElement(name = "ModifyJob")
public class ModifyJob {

    // The element is marked required, yet nothing here enforces it; a null job simply leaves the
    // Job element out when marshalling, and a document missing it unmarshals with job left null.
    @XmlElement(name = "Job", required = true)
    protected Job job;

    /**
     * Gets the value of the job property.
     *
     * @return
     *     possible object is
     *     {@link Job }
     *
     */
    public Job getJob() {
        return job;
    }

    /**
     * Sets the value of the job property.
     *
     * @param value
     *     allowed object is
     *     {@link Job }
     *
     */
    public void setJob(final Job value) {
        // Stores the reference as given, so later changes to the Job object show up in this
        // request.
        this.job = value;
    }

}
