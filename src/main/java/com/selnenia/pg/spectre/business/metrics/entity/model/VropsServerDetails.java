/*
 * Carries the same six connection fields as VropsDetails but is marked as the JAXB root element
 * vropsServerDetails, so it can be marshalled to XML or unmarshalled from it.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * With no XmlAccessorType given, JAXB uses its default public-member access, so each getter and
 * setter pair forms a property named after it, such as vropsIpAddress; renaming an accessor
 * changes the XML element name.
 */
@XmlRootElement(name="vropsServerDetails")
public class VropsServerDetails {
	
	/**
	 * All fields are null until set, and JAXB leaves a null property out of the marshalled XML.
	 */
	private String vropsIpAddress;
	private String vropsHostName;
	private String vropsUserName;
	private String vropsPassword;
	private String description;
	private String domainName;
	
	public String getVropsIpAddress() {
		return vropsIpAddress;
	}
	public void setVropsIpAddress(String vropsIpAddress) {
		this.vropsIpAddress = vropsIpAddress;
	}
	
	public String getVropsHostName() {
		return vropsHostName;
	}
	public void setVropsHostName(String vropsHostName) {
		this.vropsHostName = vropsHostName;
	}
	
	public String getVropsUserName() {
		return vropsUserName;
	}
	public void setVropsUserName(String vropsUserName) {
		this.vropsUserName = vropsUserName;
	}
	
	public String getVropsPassword() {
		return vropsPassword;
	}
	public void setVropsPassword(String vropsPassword) {
		this.vropsPassword = vropsPassword;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDomainName() {
		return domainName;
	}
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}	
}
