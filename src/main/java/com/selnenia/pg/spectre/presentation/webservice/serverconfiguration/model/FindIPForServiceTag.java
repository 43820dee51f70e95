/*
 * Carries a service tag and a task id for an IP lookup, bound by field as the serviceTag and
 * taskId elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindIPForServiceTag", propOrder = {
    "serviceTag",
    "taskId"
})
public class FindIPForServiceTag {

    @XmlElement(required = true)
    protected String serviceTag;
    // A primitive long with no annotation: it is always marshalled, and an absent taskId element
    // unmarshals as 0, which cannot be told apart from an explicit zero.
    protected long taskId;


    public String getServiceTag() {
        return serviceTag;
    }


    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long value) {
        this.taskId = value;
    }

}
