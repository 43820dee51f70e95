package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The single child element is required in the schema, but a null field is simply left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "editableConsoleDetails" })
@XmlRootElement(name = "EditEnrolledConsoleResponse")
public class EditEnrolledConsoleResponse {

	// Callers should handle null, because JAXB does not enforce required on input.
	@XmlElement(name = "EditableConsoleDetails", required = true)
	protected EditableConsoleDetails editableConsoleDetails;

	/**
	 * Gets the value of the editableConsoleDetails property.
	 * 
	 * @return possible object is {@link EditableConsoleDetails }
	 * 
	 */
	public EditableConsoleDetails getEditableConsoleDetails() {
		return editableConsoleDetails;
	}

	/**
	 * Sets the value of the editableConsoleDetails property.
	 * 
	 * @param value
	 *            allowed object is {@link EditableConsoleDetails }
	 * 
	 */
	public void setEditableConsoleDetails(EditableConsoleDetails value) {
		this.editableConsoleDetails = value;
	}

}
