/*
 * Subclasses ChassisControllerTemplateData only to mark it as a JAXB root element named
 * TemplateData in its own namespace, and converts plain template data into that type.
 */
package com.selnenia.pg.skyhawk.business.chassiscontrollertemplate;

import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TemplateData", namespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
public class ChassisTemplateData extends ChassisControllerTemplateData {

	/**
	 * Builds a new instance and copies exactly seven sections through their getter/setter pairs,
	 * from general configuration to firmware bundle selection. A null data throws
	 * NullPointerException at the first getter.
	 */
	public static ChassisTemplateData convertObject(ChassisControllerTemplateData data) {
		ChassisTemplateData templateData = new ChassisTemplateData();
		
		templateData.setChassisGeneralConfiguration(data.getChassisGeneralConfiguration());
		templateData.setChassisControllerEvents(data.getChassisControllerEvents());
		templateData.setChassisNetworking(data.getChassisNetworking());
		templateData.setChassisNTPConfiguration(data.getChassisNTPConfiguration());
		templateData.setChassisPowerConfiguration(data.getChassisPowerConfiguration());
		templateData.setChassisUsers(data.getChassisUsers());
		templateData.setFirmwareBundleSelection(data.getFirmwareBundleSelection());
		
		return templateData;
	}
}
