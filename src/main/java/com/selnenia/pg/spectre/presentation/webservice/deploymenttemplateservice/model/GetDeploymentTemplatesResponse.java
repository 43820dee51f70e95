package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateHeader" type="DeploymentTemplateHeader" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateHeader" })
@XmlRootElement(name = "GetDeploymentTemplatesResponse")
public class GetDeploymentTemplatesResponse {

	// Entries are written as repeated TemplateHeader elements with no wrapper. The element type
	// differs from the join response only in the list's element class.
	@XmlElement(name = "TemplateHeader")
	protected List<DeploymentTemplateHeader> templateHeader;

	/**
	 * Gets the value of the templateHeader property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the templateHeader property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTemplateHeader().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DeploymentTemplateHeader }
	 * 
	 * 
	 */
	public List<DeploymentTemplateHeader> getTemplateHeader() {
		// This creates the list lazily, so callers never see null. An empty list marshals no
		// TemplateHeader elements.
		if (templateHeader == null) {
			templateHeader = new ArrayList<DeploymentTemplateHeader>();
		}
		// This returns the live list, so changes to it are visible in the marshalled output.
		return this.templateHeader;
	}

}
