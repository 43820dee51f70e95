/*
 * JAXB type grouping one server's inventory: a brief record, a summary, and three lists covering
 * network interfaces, firmware revisions and processors. With field access, JAXB reads and writes
 * the protected fields directly and emits elements in propOrder sequence. The two single-valued
 * parts have getters and setters; the three lists have only getters that create an empty list on
 * first call, so callers fill them by adding to the returned list.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names Java fields, not the XML element names; renaming a field means changing this
 * list too, or JAXB reports an error when it builds the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerInventory", propOrder = {
    "briefServerInventory",
    "serverInventorySummary",
    "serverInventoryNetworking",
    "serverInventoryFirmwareRevisions",
    "serverProcessors"
})
public class ServerInventory {
	@XmlElement(name = "BriefServerInventory", required = true)
	protected BriefServerInventory briefServerInventory;

	@XmlElement(name = "ServerInventorySummary", required = true)
	protected ServerInventorySummary serverInventorySummary;

	// Unlike the firmware and processor lists below, this list is declared required.
	@XmlElement(name = "ServerInventoryNetworking", required = true)
	protected List<ServerInventoryNetworking> serverInventoryNetworking;

	@XmlElement(name = "ServerInventoryFirmwareRevisions")
	protected List<ServerInventoryFirmwareRevisions> serverInventoryFirmwareRevisions;

	@XmlElement(name = "ServerProcessors")
	protected List<ServerInventoryProcessor> serverProcessors;

	/**
	 * @return the briefServerInventory
	 */
	public BriefServerInventory getBriefServerInventory() {
		return briefServerInventory;
	}

	/**
	 * @param value the briefServerInventory to set
	 */
	public void setBriefServerInventory(BriefServerInventory value) {
		this.briefServerInventory = value;
	}

	/**
	 * @return the serverInventorySummary
	 */
	public ServerInventorySummary getServerInventorySummary() {
		return serverInventorySummary;
	}

	/**
	 * @param value the serverInventorySummary to set
	 */
	public void setServerInventorySummary(ServerInventorySummary value) {
		this.serverInventorySummary = value;
	}

	/**
	 * @return the serverInventoryNetworking
	 */
	public List<ServerInventoryNetworking> getServerInventoryNetworking() {
		// Once created, the same list instance is returned on every later call, so additions made
		// through it stay in this object.
		if (serverInventoryNetworking == null) {
			serverInventoryNetworking = new ArrayList<ServerInventoryNetworking>();
		}
		return serverInventoryNetworking;
	}

	/**
	 * @return the serverInventoryFirmwareRevisions
	 */
	public List<ServerInventoryFirmwareRevisions> getServerInventoryFirmwareRevisions() {
		if (serverInventoryFirmwareRevisions == null) {
			serverInventoryFirmwareRevisions = new ArrayList<ServerInventoryFirmwareRevisions>();
		}
		return serverInventoryFirmwareRevisions;
	}

	/**
	 * @return the serverProcessors
	 */
	public List<ServerInventoryProcessor> getServerProcessors() {
		if (serverProcessors == null) {
			serverProcessors = new ArrayList<ServerInventoryProcessor>();
		}
		return serverProcessors;
	}

}
