/*
 * Reply to the brief-list request, carrying one ChassisControllerBriefTemplateList element instead
 * of a bare repeated list, so the list is wrapped in its own type.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chassisControllerBriefTemplateList"
})
@XmlRootElement(name = "GetAllChassisControllerBriefTemplatesResponse")
public class GetAllChassisControllerBriefTemplatesResponse {

	// Marked required in the schema; the field starts null until set, and the getter returns it
	// without creating one.
	@XmlElement(name = "ChassisControllerBriefTemplateList", required = true)
	protected ChassisControllerBriefTemplateList chassisControllerBriefTemplateList;

	public ChassisControllerBriefTemplateList getChassisControllerBriefTemplateList() {
		return chassisControllerBriefTemplateList;
	}

	public void setChassisControllerBriefTemplateList(ChassisControllerBriefTemplateList value) {
		chassisControllerBriefTemplateList = value;
	}
}
