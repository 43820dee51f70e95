/*
 * Describes one template for XML output: health status, name, description, last editor, template
 * state and a usage count. The status and state use enum-like types from a shared common package.
 * Every field is optional and written in propOrder order, and the accessors copy no values.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.TemplateStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateDetails", propOrder = {
    "status",
    "name",
    "description",
    "lastUpdatedBy",
    "state",
    "usage"
})
public class TemplateDetails {

    // status and state are distinct: one uses HealthIndicators and the other TemplateStatus.
    @XmlElement(name = "Status")
    protected HealthIndicators status;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "LastUpdatedBy")
    protected String lastUpdatedBy;
    @XmlElement(name = "State")
    protected TemplateStatus state;
    // A boxed Integer lets usage be null, which omits the element. An int would always write a
    // value and default to 0.
    @XmlElement(name = "Usage")
    protected Integer usage;

    public HealthIndicators getStatus() {
        return status;
    }

    public void setStatus(HealthIndicators value) {
        this.status = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(String value) {
        this.lastUpdatedBy = value;
    }

    public TemplateStatus getState() {
        return state;
    }

    public void setState(TemplateStatus value) {
        this.state = value;
    }

    public Integer getUsage() {
        return usage;
    }

    public void setUsage(Integer value) {
        this.usage = value;
    }

}
