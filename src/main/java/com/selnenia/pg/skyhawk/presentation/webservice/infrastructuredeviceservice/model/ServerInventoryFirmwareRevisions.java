package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * All four elements are required. Each entry describes one firmware item, and the order is fixed
 * by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerInventoryFirmwareRevisions", propOrder = {
    "id",
    "firmwareName",
    "firmwareVersion",
    "firmwareLastUpdateTime"
})
public class ServerInventoryFirmwareRevisions {
	@XmlElement(name = "Id", required = true)
	protected String id;

	@XmlElement(name = "FirmwareName", required = true)
	protected String firmwareName;

	@XmlElement(name = "FirmwareVersion", required = true)
	protected String firmwareVersion;

	// @XmlSchemaType maps the value to xs:dateTime, so it is written in lexical form, for example
	// 2000-01-01T00:00:00Z, and not as epoch millis.
	@XmlElement(name = "FirmwareLastUpdateTime", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar firmwareLastUpdateTime;

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param value the id to set
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * @return the firmwareName
	 */
	public String getFirmwareName() {
		return firmwareName;
	}

	/**
	 * @param value the firmwareName to set
	 */
	public void setFirmwareName(String value) {
		this.firmwareName = value;
	}

	/**
	 * @return the firmwareVersion
	 */
	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	/**
	 * @param value the firmwareVersion to set
	 */
	public void setFirmwareVersion(String value) {
		this.firmwareVersion = value;
	}

	/**
	 * @return the firmwareLastUpdateTime
	 */
	public XMLGregorianCalendar getFirmwareLastUpdateTime() {
		return firmwareLastUpdateTime;
	}

	/**
	 * @param value the firmwareLastUpdateTime to set
	 */
	public void setFirmwareLastUpdateTime(XMLGregorianCalendar value) {
		this.firmwareLastUpdateTime = value;
	}
}
