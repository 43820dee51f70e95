package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="jobId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckUpdateStatus", propOrder = "jobId")
public class CheckUpdateStatus {

	/**
	 * The element is required by the schema. JAXB does not stop a null jobId from being
	 * marshalled, so the caller must set it.
	 */
	@XmlElement(required = true)
	protected String jobId;

	/**
	 * Gets the value of the jobId property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getJobId() {
		return jobId;
	}

	/**
	 * Sets the value of the jobId property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setJobId(String value) {
		// The stored id is used as given, with no check on its format.
		this.jobId = value;
	}

}
