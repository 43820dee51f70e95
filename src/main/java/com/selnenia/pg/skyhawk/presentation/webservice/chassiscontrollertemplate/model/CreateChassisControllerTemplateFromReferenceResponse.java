/*
 * Reply to the from-reference request, returning a job identifier instead of a template.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobId"
})
@XmlRootElement(name = "CreateChassisControllerTemplateFromReferenceResponse")
public class CreateChassisControllerTemplateFromReferenceResponse {

	// With no XmlElement annotation, the element takes the field name jobId, and a null Long
	// leaves it out.
	protected Long jobId;

	public Long getJobId() {
		return jobId;
	}

	public void setJobId(Long value) {
		jobId = value;
	}
}
