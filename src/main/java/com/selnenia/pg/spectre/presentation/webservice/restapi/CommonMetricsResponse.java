/*
 * Wraps one licensing metric as the JAXB root element CommonMetricsResponse, with the field bound
 * directly under the element name LicenseInfo.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi;

import com.selnenia.pg.spectre.business.metrics.entity.model.LicensingMetric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "CommonMetricsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class CommonMetricsResponse {

	/**
	 * Field access makes JAXB read this field directly; when it is null, no LicenseInfo element is
	 * written.
	 */
	@XmlElement(name = "LicenseInfo")
	private LicensingMetric licenseInfo;

	public LicensingMetric getLicenseInfo() {
		return licenseInfo;
	}

	public void setLicenseInfo(LicensingMetric licenseInfo) {
		this.licenseInfo = licenseInfo;
	}
}
