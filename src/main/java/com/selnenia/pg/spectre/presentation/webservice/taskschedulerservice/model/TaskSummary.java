package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <p>
 * Java class for TaskSummary complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 *
 * <pre>
 * &lt;complexType name="TaskSummary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CompletedTasks" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="TotalTasks" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="Task" type="TaskDetail" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskSummary", propOrder = {"completedTasks", "totalTasks", "task"})
public class TaskSummary {

    // Primitive fields, so an absent element becomes 0. Nothing keeps completedTasks no greater
    // than totalTasks, or either count matching the size of the task list.
    @XmlElement(name = "CompletedTasks")
    protected long completedTasks;
    @XmlElement(name = "TotalTasks")
    protected long totalTasks;
    // Required with maxOccurs unbounded, so the schema expects at least one Task. An empty list
    // still marshals as no elements, without any error raised here.
    @XmlElement(name = "Task", required = true)
    protected List<TaskDetail> task;

    /**
     * Gets the value of the completedTasks property.
     *
     */
    public long getCompletedTasks() {
        return completedTasks;
    }

    /**
     * Sets the value of the completedTasks property.
     *
     */
    public void setCompletedTasks(long value) {
        this.completedTasks = value;
    }

    /**
     * Gets the value of the totalTasks property.
     *
     */
    public long getTotalTasks() {
        return totalTasks;
    }

    /**
     * Sets the value of the totalTasks property.
     *
     */
    public void setTotalTasks(long value) {
        this.totalTasks = value;
    }

    /**
     * Gets the value of the task property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the task property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getTask().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskDetail }
     */
    public List<TaskDetail> getTask() {
        // Lazy creation ensures getTask never returns null, even when no Task elements were
        // received.
        if (task == null) {
            task = new ArrayList<TaskDetail>();
        }
        // Returns the live list; any additions made to it go into the marshalled output.
        return this.task;
    }

}
