package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobSummary complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="JobSummary">
 *   &lt;complexContent>
 *     &lt;extension base="BriefJobSummary">
 *       &lt;sequence>
 *         &lt;element name="SubTask" type="SubTaskSummary" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobSummary",
        propOrder = {"subTask"})
public class JobSummary
        extends BriefJobSummary {

    // Normal attributes
    @XmlElement(name = "SubTask")
    protected List<SubTaskSummary> subTask;

    /**
     * Gets the value of the subTask property.
     *
     * @return possible object is
     * {List }
     */
    public List<SubTaskSummary> getSubTask() {
        // Lazily created so that it never returns null. SubTask elements are written after all the
        // inherited BriefJobSummary elements.
        if (subTask == null) {
            subTask = new ArrayList<SubTaskSummary>();
        }
        return this.subTask;
    }

}
