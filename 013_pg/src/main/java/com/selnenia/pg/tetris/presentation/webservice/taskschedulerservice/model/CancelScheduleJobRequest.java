package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Serialized as the root element CancelScheduleJobRequest; with field access, JAXB reads and
 * writes the id field directly rather than through getId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "id")
@XmlRootElement(name = "CancelScheduleJobRequest")
public class CancelScheduleJobRequest {

	@XmlElement(type = Long.class)
	protected List<Long> id;
	/**
	 * Gets the value of the id property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the id property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getId().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link Long }
	 * 
	 * 
	 */
	public List<Long> getId() {
		// A null id is created empty on first access, so callers never receive null and an absent
		// id element reads as an empty list.
		if (id == null) {
			id = new ArrayList<Long>();
		}
		return this.id;
	}
}
