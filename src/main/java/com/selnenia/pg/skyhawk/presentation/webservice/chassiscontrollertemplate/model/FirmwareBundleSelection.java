/*
 * Named XML type that wraps one TemplateFirmware value from the common package as a
 * TemplateFirmware element; it has no root element, so it is used only nested inside another
 * element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import com.selnenia.pg.skyhawk.common.TemplateFirmware;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FirmwareBundleSelection", propOrder = {
    "templateFirmware"
})
public class FirmwareBundleSelection {

	// Optional; a null reference omits the element.
	@XmlElement(name = "TemplateFirmware")
	protected TemplateFirmware templateFirmware;

	public TemplateFirmware getTemplateFirmware() {
		return templateFirmware;
	}

	public void setTemplateFirmware(TemplateFirmware value) {
		templateFirmware = value;
	}
}
