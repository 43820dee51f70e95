/*
 * Wraps a list of HostConfigTaskType values, each written as a tasksList element that holds the
 * constant name.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConfigTasks", propOrder = {
    "tasksList"
})
public class HostConfigTasks {

    @XmlElement(required = true)
    protected List<HostConfigTaskType> tasksList;

    // Returns the same lazily created list on each call. Add task types to it, since no setter
    // exists.
    public List<HostConfigTaskType> getTasksList() {
        if (tasksList == null) {
            tasksList = new ArrayList<HostConfigTaskType>();
        }
        return this.tasksList;
    }

}
