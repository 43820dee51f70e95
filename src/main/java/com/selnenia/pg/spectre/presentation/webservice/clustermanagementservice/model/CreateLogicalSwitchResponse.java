/*
 * Root element createLogicalSwitchResponse carrying a list of task ids, each written as its own
 * taskId element.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "taskId"
})
@XmlRootElement(name = "createLogicalSwitchResponse")
public class CreateLogicalSwitchResponse {

    // type = Long.class gives JAXB the element type of the boxed list. The getter creates the list
    // lazily, so a reply with no taskId elements yields an empty list rather than null.
    @XmlElement(type = Long.class)
    protected List<Long> taskId;

    public List<Long> getTaskId() {
        if (taskId == null) {
            taskId = new ArrayList<>();
        }
        return this.taskId;
    }

}
