package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deviceIDs", "groupIDs", "consoleContextParam" })
@XmlRootElement(name = "RefreshSoftwareInventoryRequest")
public class RefreshSoftwareInventoryRequest {

	// With no type-level name, this type is an anonymous complex type, and propOrder fixes the
	// element sequence as device ids, group ids, then console context; reordering the fields alone
	// does not change the XML order.
	@XmlElement(type = Long.class)
	protected List<Long> deviceIDs;
	@XmlElement(type = Long.class)
	protected List<Long> groupIDs;
	// Required in the schema, but the getter can still return null if the element was absent, so
	// callers check it before use.
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;

	/**
	 * Gets the value of the deviceIDs property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the deviceIDs property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDeviceIDs().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Long }
	 * 
	 * 
	 */
	public List<Long> getDeviceIDs() {
		// Created on first access, so callers get an empty list rather than null when the request
		// held no device ids; the returned list is live and edits change the request.
		if (deviceIDs == null) {
			deviceIDs = new ArrayList<Long>();
		}
		return deviceIDs;
	}

	/**
	 * Gets the value of the groupIDs property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the groupIDs property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getGroupIDs().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Long }
	 * 
	 * 
	 */
	public List<Long> getGroupIDs() {
		// Same lazy creation as getDeviceIDs: an absent element gives an empty, live list.
		if (groupIDs == null) {
			groupIDs = new ArrayList<Long>();
		}
		return groupIDs;
	}

	/**
	 * Gets the value of the consoleContextParam property.
	 * 
	 * @return possible object is {@link ConsoleParameters }
	 * 
	 */
	public ConsoleParameters getConsoleContextParam() {
		return consoleContextParam;
	}

	/**
	 * Sets the value of the consoleContextParam property.
	 * 
	 * @param value
	 *            allowed object is {@link ConsoleParameters }
	 * 
	 */
	public void setConsoleContextParam(ConsoleParameters value) {
		this.consoleContextParam = value;
	}

}
