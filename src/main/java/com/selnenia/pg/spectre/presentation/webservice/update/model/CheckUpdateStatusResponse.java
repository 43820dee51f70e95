package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="status" type="UpdateStatus"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckUpdateStatusResponse", propOrder = "status")
public class CheckUpdateStatusResponse {

	/**
	 * The status must be set before marshalling to match the schema. The getter returns null until
	 * the status is set or unmarshalled.
	 */
	@XmlElement(required = true)
	protected UpdateStatus status;

	/**
	 * Gets the value of the status property.
	 *
	 * @return possible object is {@link UpdateStatus }
	 *
	 */
	public UpdateStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 *
	 * @param value
	 *            allowed object is {@link UpdateStatus }
	 *
	 */
	public void setStatus(UpdateStatus value) {
		// The reference is stored, not copied, so any later change made through the same
		// UpdateStatus object shows in this response.
		this.status = value;
	}

}
