package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerInventoryNetworking", propOrder = {
    "id",
    "vendor",
    "product",
    "fqdd",
    "networkMode",
    "permanentMac",
    "currentMac",
    "permanentIscsiMac",
    "currentIscsiMac",
    "permanentFcoeMac",
    "currentFcoeMac",
    "permanentWWPN",
    "currentWWPN",
    "permanentWWNN",
    "currentWWNN",
    "permanentIQN",
    "currentIQN",
    "permanentIP",
    "currentIP",
    "portID",
    "relativeBandwidthWeight",
    "maxBandwidth",
    "targetIQN",
    "targetIP",
    "targetWWPN",
    "bootLun"
})
public class ServerInventoryNetworking {
	@XmlElement(name = "Id", required = true)
	protected String id;

	@XmlElement(name = "Vendor", required = true)
	protected String vendor;

	@XmlElement(name = "Product", required = true)
	protected String product;

	@XmlElement(name = "Fqdd", required = true)
	protected String fqdd;

	// A primitive int, so an absent NetworkMode element reads as 0 and is always written. Because
	// of this, 0 cannot be told apart from a missing value.
	@XmlElement(name = "NetworkMode")
	protected int networkMode;

	@XmlElement(name = "PermanentMac", required = true)
	protected String permanentMac;

	@XmlElement(name = "CurrentMac", required = true)
	protected String currentMac;

	@XmlElement(name = "PermanentIscsiMac", required = true)
	protected String permanentIscsiMac;

	@XmlElement(name = "CurrentIscsiMac", required = true)
	protected String currentIscsiMac;

	@XmlElement(name = "PermanentFcoeMac", required = true)
	protected String permanentFcoeMac;

	@XmlElement(name = "CurrentFcoeMac", required = true)
	protected String currentFcoeMac;

	@XmlElement(name = "PermanentWWPN", required = true)
	protected String permanentWWPN;

	@XmlElement(name = "CurrentWWPN", required = true)
	protected String currentWWPN;

	@XmlElement(name = "PermanentWWNN", required = true)
	protected String permanentWWNN;

	@XmlElement(name = "CurrentWWNN", required = true)
	protected String currentWWNN;

	@XmlElement(name = "PermanentIQN", required = true)
	protected String permanentIQN;

	@XmlElement(name = "CurrentIQN", required = true)
	protected String currentIQN;

	@XmlElement(name = "PermanentIP", required = true)
	protected String permanentIP;

	@XmlElement(name = "CurrentIP", required = true)
	protected String currentIP;

	// This element has no explicit name, so it is written as "portID", unlike the capitalised
	// names of its neighbours.
	@XmlElement(required = true)
	protected String portID;
	// Boxed and not annotated, so these two are optional elements named "relativeBandwidthWeight"
	// and "maxBandwidth". They stay null when absent.
	protected Integer relativeBandwidthWeight;
	protected Double maxBandwidth;

	@XmlElement(name = "TargetIQN", required = true)
	protected String targetIQN;

	@XmlElement(name = "TargetIP", required = true)
	protected String targetIP;

	@XmlElement(name = "TargetWWPN", required = true)
	protected String targetWWPN;

	@XmlElement(name = "BootLun", required = true)
	protected String bootLun;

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
	 * @return the vendor
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * @param value the vendor to set
	 */
	public void setVendor(String value) {
		this.vendor = value;
	}

	/**
	 * @return the product
	 */
	public String getProduct() {
		return product;
	}

	/**
	 * @param value the product to set
	 */
	public void setProduct(String value) {
		this.product = value;
	}

	/**
	 * @return the fqdd
	 */
	public String getFqdd() {
		return fqdd;
	}

	/**
	 * @param value the fqdd to set
	 */
	public void setFqdd(String value) {
		this.fqdd = value;
	}

	/**
	 * @return the networkMode
	 */
	public int getNetworkMode() {
		return networkMode;
	}

	/**
	 * @param value the networkMode to set
	 */
	public void setNetworkMode(int value) {
		this.networkMode = value;
	}

	/**
	 * @return the permanentMac
	 */
	public String getPermanentMac() {
		return permanentMac;
	}

	/**
	 * @param value the permanentMac to set
	 */
	public void setPermanentMac(String value) {
		this.permanentMac = value;
	}

	/**
	 * @return the currentMac
	 */
	public String getCurrentMac() {
		return currentMac;
	}

	/**
	 * @param value the currentMac to set
	 */
	public void setCurrentMac(String value) {
		this.currentMac = value;
	}

	/**
	 * @return the permanentIscsiMac
	 */
	public String getPermanentIscsiMac() {
		return permanentIscsiMac;
	}

	/**
	 * @param value the permanentIscsiMac to set
	 */
	public void setPermanentIscsiMac(String value) {
		this.permanentIscsiMac = value;
	}

	/**
	 * @return the currentIscsiMac
	 */
	public String getCurrentIscsiMac() {
		return currentIscsiMac;
	}

	/**
	 * @param value the currentIscsiMac to set
	 */
	public void setCurrentIscsiMac(String value) {
		this.currentIscsiMac = value;
	}

	/**
	 * @return the permanentFcoeMac
	 */
	public String getPermanentFcoeMac() {
		return permanentFcoeMac;
	}

	/**
	 * @param value the permanentFcoeMac to set
	 */
	public void setPermanentFcoeMac(String value) {
		this.permanentFcoeMac = value;
	}

	/**
	 * @return the currentFcoeMac
	 */
	public String getCurrentFcoeMac() {
		return currentFcoeMac;
	}

	/**
	 * @param value the currentFcoeMac to set
	 */
	public void setCurrentFcoeMac(String value) {
		this.currentFcoeMac = value;
	}

	/**
	 * @return the permanentWWPN
	 */
	public String getPermanentWWPN() {
		return permanentWWPN;
	}

	/**
	 * @param value the permanentWWPN to set
	 */
	public void setPermanentWWPN(String value) {
		this.permanentWWPN = value;
	}

	/**
	 * @return the currentWWPN
	 */
	public String getCurrentWWPN() {
		return currentWWPN;
	}

	/**
	 * @param value the currentWWPN to set
	 */
	public void setCurrentWWPN(String value) {
		this.currentWWPN = value;
	}

	/**
	 * @return the permanentWWNN
	 */
	public String getPermanentWWNN() {
		return permanentWWNN;
	}

	/**
	 * @param value the permanentWWNN to set
	 */
	public void setPermanentWWNN(String value) {
		this.permanentWWNN = value;
	}

	/**
	 * @return the currentWWNN
	 */
	public String getCurrentWWNN() {
		return currentWWNN;
	}

	/**
	 * @param value the currentWWNN to set
	 */
	public void setCurrentWWNN(String value) {
		this.currentWWNN = value;
	}

	/**
	 * @return the permanentIQN
	 */
	public String getPermanentIQN() {
		return permanentIQN;
	}

	/**
	 * @param value the permanentIQN to set
	 */
	public void setPermanentIQN(String value) {
		this.permanentIQN = value;
	}

	/**
	 * @return the currentIQN
	 */
	public String getCurrentIQN() {
		return currentIQN;
	}

	/**
	 * @param value the currentIQN to set
	 */
	public void setCurrentIQN(String value) {
		this.currentIQN = value;
	}

	/**
	 * @return the permanentIP
	 */
	public String getPermanentIP() {
		return permanentIP;
	}

	/**
	 * @param value the permanentIP to set
	 */
	public void setPermanentIP(String value) {
		this.permanentIP = value;
	}

	/**
	 * @return the currentIP
	 */
	public String getCurrentIP() {
		return currentIP;
	}

	/**
	 * @param value the currentIP to set
	 */
	public void setCurrentIP(String value) {
		this.currentIP = value;
	}

	/**
	 * @return the portID
	 */
	public String getPortID() {
		return portID;
	}

	/**
	 * @param value the portID to set
	 */
	public void setPortID(String value) {
		this.portID = value;
	}

	/**
	 * @return the relativeBandwidthWeight
	 */
	public Integer getRelativeBandwidthWeight() {
		return relativeBandwidthWeight;
	}

	/**
	 * @param value the relativeBandwidthWeight to set
	 */
	public void setRelativeBandwidthWeight(Integer value) {
		this.relativeBandwidthWeight = value;
	}

	/**
	 * @return the maxBandwidth
	 */
	public Double getMaxBandwidth() {
		return maxBandwidth;
	}

	/**
	 * @param value the maxBandwidth to set
	 */
	public void setMaxBandwidth(Double value) {
		this.maxBandwidth = value;
	}

	/**
	 * @return the targetIQN
	 */
	public String getTargetIQN() {
		return targetIQN;
	}

	/**
	 * @param value the targetIQN to set
	 */
	public void setTargetIQN(String value) {
		this.targetIQN = value;
	}

	/**
	 * @return the targetIP
	 */
	public String getTargetIP() {
		return targetIP;
	}

	/**
	 * @param value the targetIP to set
	 */
	public void setTargetIP(String value) {
		this.targetIP = value;
	}

	/**
	 * @return the targetWWPN
	 */
	public String getTargetWWPN() {
		return targetWWPN;
	}

	/**
	 * @param value the targetWWPN to set
	 */
	public void setTargetWWPN(String value) {
		this.targetWWPN = value;
	}

	/**
	 * @return the bootLun
	 */
	public String getBootLun() {
		return bootLun;
	}

	/**
	 * @param value the bootLun to set
	 */
	public void setBootLun(String value) {
		this.bootLun = value;
	}

}
