package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobList complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="JobList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TotalRecords" type="Integer" minOccurs="0"/>
 *         &lt;element ref="Job" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobList",
        propOrder = {"totalRecords", "job"})
public class JobList {

    // Normal attributes
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected Integer totalRecords;
    // Job elements repeat without a wrapper and, unlike the container's own name, hold
    // BriefJobSummary. Subclass instances such as JobSummary are written using only the fields the
    // JAXB context knows for the declared type.
    @XmlElement(name = "Job")
    protected List<BriefJobSummary> job;

    /**
     * Gets the value of the totalRecords property.
     *
     * @return possible object is
     * {Integer }
     */
    public Integer getTotalRecords() {
        // TotalRecords is set separately from the list and can differ from getJob().size(), for
        // example the overall count when only one page of jobs is returned.
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     *
     * @param value allowed object is
     *              {Integer }
     */
    public void setTotalRecords(Integer value) {
        this.totalRecords = value;
    }

    /**
     * Gets the value of the job property.
     *
     * @return possible object is
     * {List }
     */
    public List<BriefJobSummary> getJob() {
        // Never returns null; an empty list marshals to no Job elements at all.
        if (job == null) {
            job = new ArrayList<BriefJobSummary>();
        }
        return this.job;
    }

}
