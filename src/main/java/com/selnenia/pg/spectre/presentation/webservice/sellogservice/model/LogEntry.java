package com.selnenia.pg.spectre.presentation.webservice.sellogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LogEntry complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogEntry", propOrder = { "index", "status", "timeStamp", "timeStampRaw", "description" })
public class LogEntry {

	// Fields are bound directly under FIELD access, so a renamed field changes the XML element
	// name and must also be renamed in propOrder.
	protected int index;
	protected int status;
	// Marked required in the schema, but JAXB does not reject a null here; a null string simply
	// leaves the element out.
	@XmlElement(required = true)
	protected String timeStamp;
	// Held as a plain int next to the formatted timeStamp string; nothing in this class keeps the
	// two consistent.
	protected int timeStampRaw;
	@XmlElement(required = true)
	protected String description;

	/**
	 * Gets the value of the index property.
	 * 
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Sets the value of the index property.
	 * 
	 */
	public void setIndex(int value) {
		this.index = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 */
	public void setStatus(int value) {
		this.status = value;
	}

	/**
	 * Gets the value of the timeStamp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTimeStamp() {
		return timeStamp;
	}

	/**
	 * Sets the value of the timeStamp property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTimeStamp(String value) {
		this.timeStamp = value;
	}

	/**
	 * Gets the value of the timeStampRaw property.
	 * 
	 */
	public int getTimeStampRaw() {
		return timeStampRaw;
	}

	/**
	 * Sets the value of the timeStampRaw property.
	 * 
	 */
	public void setTimeStampRaw(int value) {
		this.timeStampRaw = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

}
