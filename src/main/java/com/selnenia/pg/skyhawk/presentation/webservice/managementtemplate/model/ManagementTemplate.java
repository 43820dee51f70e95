package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import com.selnenia.pg.skyhawk.iominfo.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ManagementTemplate complex type.
 * 
 * <p>
 * Extends {@link ManagementBriefTemplate } with the chassis controller, iDRAC and IOM template data.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManagementTemplate", propOrder = { "chassisTemplateData", "idraCconfig", "iomTemplateData" })
public class ManagementTemplate extends ManagementBriefTemplate {

	// Each of the three parts is optional, so any may be null on a partial template.
	@XmlElement(name = "ChassisTemplateData")
	protected ChassisControllerTemplateData	chassisTemplateData;
	// IDRACconfig uses its own namespace; without it the element would not bind to the iDRAC type.
	@XmlElement(name = "IDRACconfig", namespace = "http://pg.selnenia.com/spectre/IDracConfig/xsd")
	protected IDRACconfig										idraCconfig;
	// Element name IOMTemplateData holds an IOMTemplate.
	@XmlElement(name = "IOMTemplateData")
	protected IOMTemplate										iomTemplateData;

	/**
	 * Gets the value of the chassisTemplateData property.
	 * 
	 * @return possible object is {@link ChassisControllerTemplateData }
	 * 
	 */
	public ChassisControllerTemplateData getChassisTemplateData() {
		return this.chassisTemplateData;
	}

	/**
	 * Sets the value of the chassisTemplateData property.
	 * 
	 * @param value
	 *            allowed object is {@link ChassisControllerTemplateData }
	 * 
	 */
	public void setChassisTemplateData(ChassisControllerTemplateData value) {
		this.chassisTemplateData = value;
	}

	/**
	 * Gets the value of the idraCconfig property.
	 * 
	 * @return possible object is {@link IDRACconfig }
	 * 
	 */
	public IDRACconfig getIDRACconfig() {
		// Accessor is named getIDRACconfig, but the field is idraCconfig, which propOrder refers
		// to.
		return this.idraCconfig;
	}

	/**
	 * Sets the value of the idraCconfig property.
	 * 
	 * @param value
	 *            allowed object is {@link IDRACconfig }
	 * 
	 */
	public void setIDRACconfig(IDRACconfig value) {
		this.idraCconfig = value;
	}

	/**
	 * Gets the value of the iomTemplateData property.
	 * 
	 * @return possible object is {@link IOMTemplate }
	 * 
	 */
	public IOMTemplate getIOMTemplateData() {
		// Null when the template carries no IOM section.
		return this.iomTemplateData;
	}

	/**
	 * Sets the value of the iomTemplateData property.
	 * 
	 * @param value
	 *            allowed object is {@link IOMTemplate }
	 * 
	 */
	public void setIOMTemplateData(IOMTemplate value) {
		this.iomTemplateData = value;
	}

}
