/*
 * Holds the inputs of a get-software-inventory-XML request as a JAXB root element: device and
 * group ID lists, maintainable group rows, an inventory type and the console context. The list
 * getters create an empty list on first access, so callers never see null and can add to the
 * returned list directly.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list fixes the order in which child elements appear in the XML, and it must name
 * every mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"deviceIDs",
	"groupIDs",
	"maintainableGroups",
	"inventoryType",
	"consoleContextParam"
})
@XmlRootElement(name = "GetSoftwareInventoryXmlRequest")
public class GetSoftwareInventoryXmlRequest {

	@XmlElement(type = Long.class)
	protected List<Long> deviceIDs;
	@XmlElement(type = Long.class)
	protected List<Long> groupIDs;
	// Nillable lets an entry be sent as an explicit xsi:nil element, which unmarshals to a null
	// entry in the list.
	@XmlElement(nillable = true)
	protected List<RequestRowData> maintainableGroups;
	// Required marks the element as mandatory in the schema; the getter still returns null when
	// the element is absent.
	@XmlElement(required = true)
	protected String inventoryType;
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;

	public List<Long> getDeviceIDs() {
		if (deviceIDs == null) {
			deviceIDs = new ArrayList<Long>();
		}
		return deviceIDs;
	}

	public List<Long> getGroupIDs() {
		if (groupIDs == null) {
			groupIDs = new ArrayList<Long>();
		}
		return groupIDs;
	}

	public List<RequestRowData> getMaintainableGroups() {
		if (maintainableGroups == null) {
			maintainableGroups = new ArrayList<RequestRowData>();
		}
		return maintainableGroups;
	}

	public String getInventoryType() {
		return inventoryType;
	}

	public void setInventoryType(String value) {
		this.inventoryType = value;
	}

	public ConsoleParameters getConsoleContextParam() {
		return consoleContextParam;
	}

	public void setConsoleContextParam(ConsoleParameters value) {
		this.consoleContextParam = value;
	}

}
