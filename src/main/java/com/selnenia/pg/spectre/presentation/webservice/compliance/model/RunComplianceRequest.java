package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"lctId", "jobName", "jobDesc", "deviceTypeFlag", "groupIDs", "serversForCompliance", "consoleContextParam"})
@XmlRootElement(name = "runComplianceRequest")
public class RunComplianceRequest {

    // A primitive long, so an absent lctId element reads as 0.
    protected long                    lctId;
    @XmlElement(required = true)
    protected String                  jobName;
    @XmlElement(required = true)
    protected String                  jobDesc;
    // An unconstrained string; nothing here limits which flag values are allowed.
    @XmlElement(required = true)
    protected String                  deviceTypeFlag;
    // Repeated groupIDs elements, each written as a Long.
    @XmlElement(type = Long.class)
    protected List<Long>          groupIDs;
    // This field has no @XmlElement, so the default element name, which is the field name, is used
    // and no required check applies.
    protected List<ServersForCompliance> serversForCompliance;
    @XmlElement(required = true)
    protected ConsoleParameters         consoleContextParam;

    /**
     * Gets the value of the lctId property.
     * 
     */
    public long getLctId() {
        return lctId;
    }

    /**
     * Sets the value of the lctId property.
     * 
     */
    public void setLctId(long value) {
        this.lctId = value;
    }

    /**
     * Gets the value of the jobName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the jobDesc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJobDesc() {
        return jobDesc;
    }

    /**
     * Sets the value of the jobDesc property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setJobDesc(String value) {
        this.jobDesc = value;
    }

    /**
     * Gets the value of the deviceTypeFlag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceTypeFlag() {
        return deviceTypeFlag;
    }

    /**
     * Sets the value of the deviceTypeFlag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeviceTypeFlag(String value) {
        this.deviceTypeFlag = value;
    }

    /**
     * Gets the value of the groupIDs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the groupIDs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getGroupIDs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Long }
     * 
     * 
     */
    public List<Long> getGroupIDs() {
        // Created on first access; the request holds an empty list rather than null from then on.
        if (groupIDs == null) {
            groupIDs = new ArrayList<Long>();
        }
        return this.groupIDs;
    }

    /**
     * Gets the value of the serversForCompliance property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the serversForCompliance property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getServersForCompliance().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ServersForCompliance }
     * 
     * 
     */
    public List<ServersForCompliance> getServersForCompliance() {
        // Returns the live field, so callers add servers through this getter; an empty list writes
        // no serversForCompliance elements.
        if (serversForCompliance == null) {
            serversForCompliance = new ArrayList<ServersForCompliance>();
        }
        return this.serversForCompliance;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *            allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
