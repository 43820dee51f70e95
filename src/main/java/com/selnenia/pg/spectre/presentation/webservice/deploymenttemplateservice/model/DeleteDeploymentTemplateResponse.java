package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for delete. The field name leads to the accessor isIsSuccess, and the element
 * name follows the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "isSuccess" })
@XmlRootElement(name = "DeleteDeploymentTemplateResponse")
public class DeleteDeploymentTemplateResponse {

	protected boolean isSuccess;

	/**
	 * Gets the value of the isSuccess property.
	 * 
	 */
	public boolean isIsSuccess() {
		return isSuccess;
	}

	/**
	 * Sets the value of the isSuccess property.
	 * 
	 */
	public void setIsSuccess(boolean value) {
		this.isSuccess = value;
	}

}
