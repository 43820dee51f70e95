package com.selnenia.pg.spectre.firmwareupdate.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for the GetNonCompliantBareMetalFirmwareVersionDetails complex
 * type, holding the source and the console network address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetNonCompliantBareMetalFirmwareVersionDetails", propOrder = { "source", "consoleNetworkAddress" })
public class GetNonCompliantBareMetalFirmwareVersionDetails {

	// Both fields are required by the schema, so a null here produces a document that fails schema
	// validation.
	@XmlElement(required = true)
	protected SourceType source;
	@XmlElement(required = true)
	protected String consoleNetworkAddress;

	/**
	 * Gets the value of the source property.
	 * 
	 * @return possible object is {@link SourceType }
	 * 
	 */
	public SourceType getSource() {
		return source;
	}

	/**
	 * Sets the value of the source property.
	 * 
	 * @param value
	 *            allowed object is {@link SourceType }
	 * 
	 */
	public void setSource(SourceType value) {
		this.source = value;
	}

	// The console network address is the second element in propOrder and is always written after
	// the source.
	public String getConsoleNetworkAddress() {
		return consoleNetworkAddress;
	}

	public void setConsoleNetworkAddress(String consoleNetworkAddress) {
		this.consoleNetworkAddress = consoleNetworkAddress;
	}

}
