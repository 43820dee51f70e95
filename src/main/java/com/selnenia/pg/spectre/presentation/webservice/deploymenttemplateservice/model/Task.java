package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields directly, so the getters and setters below are not
 * consulted by JAXB.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Task", propOrder = {
    "taskName",
    "taskDescription"
})
public class Task {

    // XML element names are capitalised while Java fields are not, so renaming a field leaves the
    // wire format unchanged.
    @XmlElement(name = "TaskName")
    protected String taskName;
    @XmlElement(name = "TaskDescription")
    protected String taskDescription;

    /**
     * Gets the value of the taskName property.
     * 
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * Sets the value of the taskName property.
     * 
     */
    public void setTaskName(String value) {
        this.taskName = value;
    }

    /**
     * Gets the value of the taskDescription property.
     * 
     */
    public String getTaskDescription() {
        return taskDescription;
    }

    /**
     * Sets the value of the taskDescription property.
     * 
     */
    public void setTaskDescription(String value) {
        this.taskDescription = value;
    }

}
