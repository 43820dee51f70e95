package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResolveSyncResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ResolveSyncResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="trackerJobId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveSyncResponse", propOrder = { "trackerJobId" })
public class ResolveSyncResponse {

	// A primitive, so an unset tracker job id marshals as 0.
	protected long trackerJobId;

	/**
	 * Gets the value of the trackerJobId property.
	 * 
	 */
	public long getTrackerJobId() {
		return trackerJobId;
	}

	/**
	 * Sets the value of the trackerJobId property.
	 * 
	 */
	public void setTrackerJobId(long value) {
		this.trackerJobId = value;
	}

}
