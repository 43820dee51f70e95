/*
 * Request for the brief list of chassis controller templates, optionally narrowed by a
 * TemplateStatus and paged by a TemplatePagination, both types from the common package and written
 * in that order.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "templateStatus",
    "pagination"
})
@XmlRootElement(name = "GetAllChassisControllerBriefTemplates")
public class GetAllChassisControllerBriefTemplates {

	// Neither filter is required, so a request may carry one, both or none, and a null field is
	// left out of the XML.
	@XmlElement(name = "TemplateStatus")
	protected TemplateStatus templateStatus;
	@XmlElement(name = "Pagination")
	protected TemplatePagination pagination;

	public TemplateStatus getTemplateStatus() {
		return templateStatus;
	}

	public void setTemplateStatus(TemplateStatus value) {
		templateStatus = value;
	}

	public TemplatePagination getPagination() {
		return pagination;
	}

	public void setPagination(TemplatePagination value) {
		pagination = value;
	}
}
