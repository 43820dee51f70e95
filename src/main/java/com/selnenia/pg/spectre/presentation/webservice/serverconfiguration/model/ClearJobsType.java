/*
 * Names a service tag and a forceClear flag for a job-clearing request, bound by field in that
 * order.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClearJobsType", propOrder = {
    "serviceTag",
    "forceClear"
})
public class ClearJobsType {

    @XmlElement(name = "ServiceTag", required = true)
    protected String serviceTag;
    // A primitive boolean with no @XmlElement: the element is named forceClear, defaults to false
    // when absent on input, and is always written on output.
    protected boolean forceClear;


    /**
     * Gets the value of the serviceTag property.
     */
    public String getServiceTag() {
        return serviceTag;
    }


    public void setServiceTag(String value) {
        this.serviceTag = value;
    }


    public boolean isForceClear() {
        return forceClear;
    }


    public void setForceClear(boolean value) {
        this.forceClear = value;
    }

}
