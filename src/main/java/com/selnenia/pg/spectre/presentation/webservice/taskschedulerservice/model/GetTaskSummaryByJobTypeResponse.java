package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskSummary" type="TaskSummary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
    "taskSummary"
})
@XmlRootElement(name = "GetTaskSummaryByJobTypeResponse")
public class GetTaskSummaryByJobTypeResponse
{

    // The element is named "TaskSummary" and marked required, but only schema generation enforces
    // that. An unset summary is written as no element at all, and reading a response without it
    // leaves the field null.
    @XmlElement(name = "TaskSummary", required = true)
    protected TaskSummary taskSummary;

    /**
     * Gets the value of the taskSummary property.
     * 
     * @return possible object is {@link TaskSummary }
     * 
     */
    public TaskSummary getTaskSummary()
    {
        // Returns null if the response carried no TaskSummary element.
        return taskSummary;
    }

    /**
     * Sets the value of the taskSummary property.
     * 
     * @param value allowed object is {@link TaskSummary }
     * 
     */
    public void setTaskSummary(TaskSummary value)
    {
        this.taskSummary = value;
    }

}
