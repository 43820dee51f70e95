/*
 * Carries one version string as the JAXB root element ExtendedMonitoringResponse, and is filled by
 * DTOAssembler.checkExtendedMonitoringEnabled.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ExtendedMonitoringResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ExtendedMonitoringResponse {
	
	/**
	 * Bound by field access; a null value leaves the SpectreVersion element out of the output.
	 */
	@XmlElement(name = "SpectreVersion")
	private String spectreVersion;

	public String getSpectreVersion() {
		return spectreVersion;
	}

	public void setSpectreVersion(String spectreVer) {
		this.spectreVersion = spectreVer;
	}
}
