/*
 * Binds the Task complex type, which names a task, describes it and carries its numeric ID,
 * written in the order TaskName, TaskDescription, Taskid.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Task", propOrder =
{ "taskName",
  "taskDescription",
  "taskid" })
public class Task
{

    @XmlElement(name = "TaskName", required = true)
    protected String taskName;
    @XmlElement(name = "TaskDescription", required = true)
    protected String taskDescription;
    // This is a primitive long, so a Task read from XML without a Taskid element reports 0, which
    // cannot be told apart from a real ID of 0.
    @XmlElement(name = "Taskid")
    protected long taskid;

    public String getTaskName()
    {
        return taskName;
    }

    public void setTaskName(String value)
    {
        this.taskName = value;
    }

    public String getTaskDescription()
    {
        return taskDescription;
    }

    public void setTaskDescription(String value)
    {
        this.taskDescription = value;
    }

    public long getTaskid()
    {
        return taskid;
    }

    public void setTaskid(long value)
    {
        this.taskid = value;
    }

}
