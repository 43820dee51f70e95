/*
 * Carries only a required ServiceTag element for a job-count query, bound by field. No check runs
 * here, so an unset tag stays null and the element is omitted when marshalling.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobCountType", propOrder = {
    "serviceTag"
})
public class GetJobCountType {

    @XmlElement(name = "ServiceTag", required = true)
    protected String serviceTag;


    public String getServiceTag() {
        return serviceTag;
    }


    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

}
