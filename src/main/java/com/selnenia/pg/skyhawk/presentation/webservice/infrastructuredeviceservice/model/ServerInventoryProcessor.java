package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder. The core counts are primitives and the clock speeds are text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerInventoryProcessor", propOrder = {
    "id",
    "manufacturer",
    "model",
    "noOfCores",
    "enabledCores",
    "maxClockSpeedInGHz",
    "currentClockSpeedInGHz"
})
public class ServerInventoryProcessor {
	@XmlElement(name = "Id", required = true)
	protected String id;

	@XmlElement(name = "Manufacturer", required = true)
	protected String manufacturer;

	@XmlElement(name = "Model", required = true)
	protected String model;

	// Both core counts are int, so a missing element becomes 0. Nothing here checks that
	// enabledCores is no greater than noOfCores.
	@XmlElement(name = "NoOfCores")
	protected int noOfCores;

	@XmlElement(name = "EnabledCores")
	protected int enabledCores;

	// Clock speeds are kept as Strings and never parsed, so their format is whatever the sender
	// supplies.
	@XmlElement(name = "MaxClockSpeedInGHz", required = true)
	protected String maxClockSpeedInGHz;

	@XmlElement(name = "CurrentClockSpeedInGHz", required = true)
	protected String currentClockSpeedInGHz;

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
	 * @return the manufacturer
	 */
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * @param value the manufacturer to set
	 */
	public void setManufacturer(String value) {
		this.manufacturer = value;
	}

	/**
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * @param value the model to set
	 */
	public void setModel(String value) {
		this.model = value;
	}

	/**
	 * @return the noOfCores
	 */
	public int getNoOfCores() {
		return noOfCores;
	}

	/**
	 * @param value the noOfCores to set
	 */
	public void setNoOfCores(int value) {
		this.noOfCores = value;
	}

	/**
	 * @return the enabledCores
	 */
	public int getEnabledCores() {
		return enabledCores;
	}

	/**
	 * @param value the enabledCores to set
	 */
	public void setEnabledCores(int value) {
		this.enabledCores = value;
	}

	/**
	 * @return the maxClockSpeedInGHz
	 */
	public String getMaxClockSpeedInGHz() {
		return maxClockSpeedInGHz;
	}

	/**
	 * @param value the maxClockSpeedInGHz to set
	 */
	public void setMaxClockSpeedInGHz(String value) {
		this.maxClockSpeedInGHz = value;
	}

	/**
	 * @return the currentClockSpeedInGHz
	 */
	public String getCurrentClockSpeedInGHz() {
		return currentClockSpeedInGHz;
	}

	/**
	 * @param value the currentClockSpeedInGHz to set
	 */
	public void setCurrentClockSpeedInGHz(String value) {
		this.currentClockSpeedInGHz = value;
	}

}
