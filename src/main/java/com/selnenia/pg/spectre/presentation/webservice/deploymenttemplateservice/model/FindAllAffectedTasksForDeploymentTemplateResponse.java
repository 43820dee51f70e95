package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindAllAffectedTasksForDeploymentTemplateResponse complex
 * type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FindAllAffectedTasksForDeploymentTemplateResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Task" type="Task" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllAffectedTasksForDeploymentTemplateResponse", propOrder = { "task" })
public class FindAllAffectedTasksForDeploymentTemplateResponse {

	// Each Task is written as a repeated Task element with no wrapper. A null or empty list
	// produces an empty response body.
	@XmlElement(name = "Task")
	protected List<Task> task;

	/**
	 * Gets the value of the task property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the task property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTask().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Task }
	 * 
	 * 
	 */
	public List<Task> getTask() {
		// The list is created lazily, so callers always get a non-null list. Changes made to it
		// are what gets marshalled.
		if (task == null) {
			task = new ArrayList<Task>();
		}
		// This returns the live list, not a copy.
		return this.task;
	}

}
