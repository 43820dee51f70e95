package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindIPForServiceTag complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindIPForServiceTag", propOrder = {
        "serviceTag", "taskId"})
public class FindIPForServiceTag {

    // Required in the schema; null if absent and not validated.
    @XmlElement(required = true)
    protected String serviceTag;
    // Primitive long; absent reads as 0, so 0 cannot mark "no task".
    protected long taskId;

    /**
     * Gets the value of the serviceTag property.
     *
     * @return possible object is {@link String }
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the taskId property.
     */
    public long getTaskId() {
        // Returns 0 when unset.
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     */
    public void setTaskId(long value) {
        this.taskId = value;
    }

}
