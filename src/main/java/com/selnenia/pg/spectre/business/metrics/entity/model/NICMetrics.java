/*
 * Collects the properties of one NIC device or partition as display strings. Most setters pass the
 * raw argument through a MetricUtil converter and store the result, so the getters return
 * converted text rather than what was given. Identity fields, MAC addresses and partition flags
 * are stored unchanged. Every field is null until its setter runs.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

/*
 * Class contains various parameter values of NIC device
 */
public class NICMetrics {
	private String LinkStatus = null;
	private String LinkSpeed = null;
	private String OSDriverState = null;
	private String Partitionable = null;
	private String IsPartitioned = null;
	private String nicMode = null;
	private String iSCSIOffLoad = null;
	private String FCoEOffLoad = null;
	private String CurrentMACAddress = null;
	private String PermanentMACAddress = null;
	private String OnChipThermalSensor = null;
	private String uEFISupport = null;
	private String FCOEbootSupport = null;
	private String FQDD;
	private String ProductName = null;
	private String PartitionLinkStatus;
	private String PartitionOSDriverState;
	private String DeviceDescription;
	private String VendorName;
	private String NicPartitioning;
	private String NicPartitioningSupport;
	private String PartitionState;

	public String getPartitionLinkStatus() {
		return PartitionLinkStatus;
	}

	/**
	 * The argument goes through convertPartitionLinkStatusToString, not through the converter used
	 * for LinkStatus.
	 */
	public void setPartitionLinkStatus(String partitionLinkStatusArr) {
		this.PartitionLinkStatus = MetricUtil.convertPartitionLinkStatusToString(partitionLinkStatusArr);
	}

	public String getPartitionOSDriverState() {
		return PartitionOSDriverState;
	}

	/**
	 * Uses the same converter as setOSDriverState, so partition and port driver states come out in
	 * one vocabulary.
	 */
	public void setPartitionOSDriverState(String partitionOSDriverStateArr) {
		this.PartitionOSDriverState = MetricUtil.convertDriverStateToString(partitionOSDriverStateArr);
	}

	public String getLinkStatus() {
		return LinkStatus;
	}

	/**
	 * The argument goes through convertLinkStatusToString, so the field holds that method's output
	 * rather than the raw status.
	 */
	public void setLinkStatus(String primaryStatus) {
		this.LinkStatus = MetricUtil.convertLinkStatusToString(primaryStatus);
	}

	public String getLinkSpeed() {
		return LinkSpeed;
	}

	/**
	 * Whatever the parameter's name, its value is passed to convertLinkSpeedToString and only the
	 * converted result is kept.
	 */
	public void setLinkSpeed(String fQDD) {
		this.LinkSpeed = MetricUtil.convertLinkSpeedToString(fQDD);
	}

	public String getOSDriverState() {
		return OSDriverState;
	}

	public void setOSDriverState(String oSDriverState) {
		this.OSDriverState = MetricUtil.convertDriverStateToString(oSDriverState);
	}

	public String getPartitionable() {
		return Partitionable;
	}

	/**
	 * Shares convertFcoeBootSupport with the thermal-sensor, UEFI and FCoE boot setters, so all
	 * four fields use one output vocabulary.
	 */
	public void setPartitionable(String partititionable) {
		this.Partitionable = MetricUtil.convertFcoeBootSupport(partititionable);
	}

	public String getIsPartitioned() {
		return IsPartitioned;
	}

	/**
	 * Stored raw, unlike Partitionable, which goes through a converter.
	 */
	public void setIsPartitioned(String IsPartitioned) {
		this.IsPartitioned = IsPartitioned;
	}

	public String getNicMode() {
		return nicMode;
	}

	/**
	 * Replaces the raw mode with convertNicModeToString's result.
	 */
	public void setNicMode(String nicMode) {
		this.nicMode = MetricUtil.convertNicModeToString(nicMode);
	}

	public String getiSCSIOffLoad() {
		return iSCSIOffLoad;
	}

	/**
	 * The iSCSI and FCoE offload setters both use convertOffloadModeToString.
	 */
	public void setiSCSIOffLoad(String iSCSIOffLoad) {
		this.iSCSIOffLoad = MetricUtil.convertOffloadModeToString(iSCSIOffLoad);
	}

	public String getFCoEOffLoad() {
		return FCoEOffLoad;
	}

	public void setFCoEOffLoad(String fCoEOffLoad) {
		this.FCoEOffLoad = MetricUtil.convertOffloadModeToString(fCoEOffLoad);
	}

	public String getCurrentMACAddress() {
		return CurrentMACAddress;
	}

	/**
	 * Both MAC address setters store their argument unchanged.
	 */
	public void setCurrentMACAddress(String currentMACAddress) {
		this.CurrentMACAddress = currentMACAddress;
	}

	public String getPermanentMACAddress() {
		return PermanentMACAddress;
	}

	public void setPermanentMACAddress(String permanentMACAddress) {
		this.PermanentMACAddress = permanentMACAddress;
	}

	public String getOnChipThermalSensor() {
		return OnChipThermalSensor;
	}

	public void setOnChipThermalSensor(String onChipThermalSensor) {
		this.OnChipThermalSensor = MetricUtil.convertFcoeBootSupport(onChipThermalSensor);
	}

	public String getuEFISupport() {
		return uEFISupport;
	}

	public void setuEFISupport(String uEFISupport) {
		this.uEFISupport = MetricUtil.convertFcoeBootSupport(uEFISupport);
	}

	public String getFCOEbootSupport() {
		return FCOEbootSupport;
	}

	public void setFCOEbootSupport(String fCOEbootSupport) {
		this.FCOEbootSupport = MetricUtil.convertFcoeBootSupport(fCOEbootSupport);
	}

	public String getFQDD() {
		return FQDD;
	}

	/**
	 * Stored unchanged, as are the product name, description, vendor, NicPartitioning and
	 * PartitionState values below.
	 */
	public void setFQDD(String fQDD) {
		this.FQDD = fQDD;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String ProductName) {
		this.ProductName = ProductName;
	}

	public String getDeviceDescription() {
		return DeviceDescription;
	}

	public void setDeviceDescription(String DeviceDescription) {
		this.DeviceDescription = DeviceDescription;
	}

	public String getVendorName() {
		return VendorName;
	}

	public void setVendorName(String vendor) {
		this.VendorName = vendor;
	}

	public String getNicPartitioning() {
		return this.NicPartitioning;
	}

	public void setNicPartitioning(String nicPartitioning) {
		this.NicPartitioning = nicPartitioning;
	}

	public String getNicPartitioningSupport() {
		return this.NicPartitioningSupport;
	}

	/**
	 * Only the support flag is converted, through convertPartitionSupport; NicPartitioning above
	 * is kept raw.
	 */
	public void setNicPartitioningSupport(String nicPartitioningSupport) {
		this.NicPartitioningSupport = MetricUtil.convertPartitionSupport(nicPartitioningSupport);
	}

	public void setPartitionState(String partitionState) {
		this.PartitionState = partitionState;

	}

	public String getPartitionState() {
		return this.PartitionState;
	}

}
