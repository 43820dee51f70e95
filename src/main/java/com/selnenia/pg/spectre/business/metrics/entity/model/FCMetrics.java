package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

/**
 * FCMetrics
 * 
 * 
 */
public class FCMetrics {

	/**
	 * instance id of FC
	 */
	private String instanceID = null;
	/**
	 * FQDD of FC
	 */
	private String fqdd = null;
	/**
	 * Name of FC
	 */
	private String deviceName;
	/**
	 * Description about FC
	 */
	private String deviceDescription = null;
	/**
	 * link status of FC
	 */
	private String linkStatus;
	/**
	 * port speed of FC
	 */
	private String portSpeed;
	/**
	 * WWN of FC
	 */
	private String WWN;
	/**
	 * WWPN of FC
	 */
	private String WWPN;
	/**
	 * VirtualWWN of FC
	 */
	private String virtualWWN;
	/**
	 * VirtualWWPN of FC
	 */
	private String virtualWWPN;
	/**
	 * UEFISupport of FC
	 */
	private String uEFISupport;
	/**
	 * FCBootSupport of FC
	 */
	private String fcBootSupport;
	/**
	 * OnChipThermalSensor of FC
	 */
	private String onChipThermalSensor;
	/**
	 * OSDriverState of FC
	 */
	private String osDriverState;
	/**
	 * FCInvalidCRCs of FC
	 */
	private int fcInvalidCRCs = 0;
	/**
	 * FCLinkFailures of FC
	 */
	private int fcLinkFailures = 0;
	/**
	 * FCLossOfSignals of FC
	 */
	private int fcLossOfSignals = 0;
	/**
	 * FCRxKBCount of FC
	 */
	private int fcRxKBCount = 0;
	/**
	 * FCTxKBCount of FC
	 */
	private int fcTxKBCount = 0;
	/**
	 * Vendor Name of FC
	 */
	private String vendorName;

	/**
	 * @return the instanceID
	 */
	public String getInstanceID() {
		// Stored as given; only some fields of this class are converted on set.
		return instanceID;
	}

	/**
	 * @param instanceID
	 *            the instanceID to set
	 */
	public void setInstanceID(String instanceID) {
		this.instanceID = instanceID;
	}

	/**
	 * @return the fqdd
	 */
	public String getFqdd() {
		return fqdd;
	}

	/**
	 * @param fqdd
	 *            the fqdd to set
	 */
	public void setFqdd(String fqdd) {
		this.fqdd = fqdd;
	}

	/**
	 * @return the deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * @param deviceName
	 *            the deviceName to set
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * @return the deviceDescription
	 */
	public String getDeviceDescription() {
		return deviceDescription;
	}

	/**
	 * @param deviceDescription
	 *            the deviceDescription to set
	 */
	public void setDeviceDescription(String deviceDescription) {
		this.deviceDescription = deviceDescription;
	}

	/**
	 * @return the linkStatus
	 */
	public String getLinkStatus() {
		return linkStatus;
	}

	/**
	 * @param linkStatus
	 *            the linkStatus to set
	 */
	public void setLinkStatus(String linkStatus) {
		// Stores the converted link status text, not the raw value.
		this.linkStatus = MetricUtil.convertFCLinkStatusToString(linkStatus);
	}

	/**
	 * @return the portSpeed
	 */
	public String getPortSpeed() {
		return portSpeed;
	}

	/**
	 * @param portSpeed
	 *            the portSpeed to set
	 */
	public void setPortSpeed(String portSpeed) {
		// Stores the speed after MetricUtil conversion, so the getter does not return the raw
		// input.
		this.portSpeed = MetricUtil.convertPortSpeed(portSpeed);
	}

	/**
	 * @return the wWN
	 */
	public String getWWN() {
		return WWN;
	}

	/**
	 * @param wWN
	 *            the wWN to set
	 */
	public void setWWN(String wWN) {
		// Stored unchanged, like WWPN and the virtual names; no format check is made.
		WWN = wWN;
	}

	/**
	 * @return the wWPN
	 */
	public String getWWPN() {
		return WWPN;
	}

	/**
	 * @param wWPN
	 *            the wWPN to set
	 */
	public void setWWPN(String wWPN) {
		WWPN = wWPN;
	}

	/**
	 * @return the virtualWWN
	 */
	public String getVirtualWWN() {
		return virtualWWN;
	}

	/**
	 * @param virtualWWN
	 *            the virtualWWN to set
	 */
	public void setVirtualWWN(String virtualWWN) {
		this.virtualWWN = virtualWWN;
	}

	/**
	 * @return the virtualWWPN
	 */
	public String getVirtualWWPN() {
		return virtualWWPN;
	}

	/**
	 * @param virtualWWPN
	 *            the virtualWWPN to set
	 */
	public void setVirtualWWPN(String virtualWWPN) {
		this.virtualWWPN = virtualWWPN;
	}

	/**
	 * @return the uEFISupport
	 */
	public String getuEFISupport() {
		// The accessor names use a lower-case u, matching the uEFISupport field.
		return uEFISupport;
	}

	/**
	 * @param uEFISupport
	 *            the uEFISupport to set
	 */
	public void setuEFISupport(String uEFISupport) {
		// Uses the same partition support conversion as the boot support and thermal sensor
		// fields.
		this.uEFISupport = MetricUtil.convertPartitionSupport(uEFISupport);
	}

	/**
	 * @return the fcBootSupport
	 */
	public String getFcBootSupport() {
		return fcBootSupport;
	}

	/**
	 * @param fcBootSupport
	 *            the fcBootSupport to set
	 */
	public void setFcBootSupport(String fcBootSupport) {
		this.fcBootSupport = MetricUtil.convertPartitionSupport(fcBootSupport);
	}

	/**
	 * @return the onChipThermalSensor
	 */
	public String getOnChipThermalSensor() {
		return onChipThermalSensor;
	}

	/**
	 * @param onChipThermalSensor
	 *            the onChipThermalSensor to set
	 */
	public void setOnChipThermalSensor(String onChipThermalSensor) {
		// Converted with the partition support mapping, like the UEFI and boot support fields.
		this.onChipThermalSensor = MetricUtil
				.convertPartitionSupport(onChipThermalSensor);
	}

	/**
	 * @return the osDriverState
	 */
	public String getOsDriverState() {
		return osDriverState;
	}

	/**
	 * @param osDriverState
	 *            the osDriverState to set
	 */
	public void setOsDriverState(String osDriverState) {
		// Uses the FC-specific driver state conversion.
		this.osDriverState = MetricUtil.convertFCDriverStateToString(osDriverState);
	}

	/**
	 * @return the fcInvalidCRCs
	 */
	public int getFcInvalidCRCs() {
		// The five counters are primitive ints that default to 0, so an unset counter reads the
		// same as a real zero count.
		return fcInvalidCRCs;
	}

	/**
	 * @param fcInvalidCRCs
	 *            the fcInvalidCRCs to set
	 */
	public void setFcInvalidCRCs(int fcInvalidCRCs) {
		this.fcInvalidCRCs = fcInvalidCRCs;
	}

	/**
	 * @return the fcLinkFailures
	 */
	public int getFcLinkFailures() {
		return fcLinkFailures;
	}

	/**
	 * @param fcLinkFailures
	 *            the fcLinkFailures to set
	 */
	public void setFcLinkFailures(int fcLinkFailures) {
		this.fcLinkFailures = fcLinkFailures;
	}

	/**
	 * @return the fcLossOfSignals
	 */
	public int getFcLossOfSignals() {
		return fcLossOfSignals;
	}

	/**
	 * @param fcLossOfSignals
	 *            the fcLossOfSignals to set
	 */
	public void setFcLossOfSignals(int fcLossOfSignals) {
		this.fcLossOfSignals = fcLossOfSignals;
	}

	/**
	 * @return the fcRxKBCount
	 */
	public int getFcRxKBCount() {
		return fcRxKBCount;
	}

	/**
	 * @param fcRxKBCount
	 *            the fcRxKBCount to set
	 */
	public void setFcRxKBCount(int fcRxKBCount) {
		// Stored as an int, so a count above Integer.MAX_VALUE cannot be held here.
		this.fcRxKBCount = fcRxKBCount;
	}

	/**
	 * @return the fcTxKBCount
	 */
	public int getFcTxKBCount() {
		return fcTxKBCount;
	}

	/**
	 * @param fcTxKBCount
	 *            the fcTxKBCount to set
	 */
	public void setFcTxKBCount(int fcTxKBCount) {
		this.fcTxKBCount = fcTxKBCount;
	}

	/**
	 * @return the vendorName
	 */
	public String getVendorName() {
		return vendorName;
	}

	/**
	 * @param vendorName
	 *            the vendorName to set
	 */
	public void setVendorName(String vendorName) {
		
		// Passed through MetricUtil.convertNullValues, unlike the other plain string fields.
		this.vendorName = MetricUtil.convertNullValues(vendorName); 
	}

}
