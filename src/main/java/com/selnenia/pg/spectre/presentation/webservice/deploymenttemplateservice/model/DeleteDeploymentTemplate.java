package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for deleting several templates at once. Each ID appears as a repeated TemplateID
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateID" })
@XmlRootElement(name = "DeleteDeploymentTemplate")
public class DeleteDeploymentTemplate {

	@XmlElement(name = "TemplateID", type = Long.class)
	protected List<Long> templateID;

	/**
	 * Gets the value of the templateID property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the templateID property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTemplateID().add(Long);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link
	 * Long }
	 * 
	 * 
	 */
	public List<Long> getTemplateID() {
		// Lazily created so callers never get null. An absent element gives an empty list, and
		// that list is handed to the manager unchanged.
		if (templateID == null) {
			templateID = new ArrayList<Long>();
		}
		return this.templateID;
	}

}
