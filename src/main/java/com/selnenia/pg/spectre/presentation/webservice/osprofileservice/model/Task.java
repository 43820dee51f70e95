package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Task complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Task">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TaskDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Taskid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Task", propOrder = { "taskName", "taskDescription", "taskid" })
public class Task
{
    // Both strings are marked required, yet the setters accept null. Enforcement depends on
    // validation elsewhere.
    @XmlElement(name = "TaskName", required = true)
    protected String taskName;
    @XmlElement(name = "TaskDescription", required = true)
    protected String taskDescription;
    // Note the element spelling "Taskid", with a lowercase i. Clients must match it exactly. The
    // primitive long defaults to 0 when the element is absent.
    @XmlElement(name = "Taskid")
    protected long taskid;

    /**
     * Gets the value of the taskName property.
     *
     * @return possible object is {@link String }
     */
    public String getTaskName()
    {
        return taskName;
    }

    /**
     * Sets the value of the taskName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTaskName(String value)
    {
        this.taskName = value;
    }

    /**
     * Gets the value of the taskDescription property.
     *
     * @return possible object is {@link String }
     */
    public String getTaskDescription()
    {
        return taskDescription;
    }

    /**
     * Sets the value of the taskDescription property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTaskDescription(String value)
    {
        this.taskDescription = value;
    }

    /**
     * Gets the value of the taskid property.
     */
    public long getTaskid()
    {
        return taskid;
    }

    /**
     * Sets the value of the taskid property.
     */
    public void setTaskid(long value)
    {
        this.taskid = value;
    }

}
