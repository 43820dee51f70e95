package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 <xs:element name="assignAndApplyNowXSDResponse">
 <xs:complexType>
 <xs:sequence>
 <xs:element name="jobId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 </xs:sequence>
 </xs:complexType>
 </xs:element>
 * </pre> 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobId"
})
@XmlRootElement(name = "assignAndApplyNowXSDResponse")
public class AssignAndApplyNowXSDResponse {
	
	// A primitive long, so an unset job id is marshalled as 0.
	protected long jobId;
	  /**
     * Gets the value of the jobId property.
     * 
     */
	public long getJobId() {
		return jobId;
	}
	/**
     * Sets the value of the jobId property.
     * 
     */
	public void setJobId(long jobId) {
		this.jobId = jobId;
	}
}
