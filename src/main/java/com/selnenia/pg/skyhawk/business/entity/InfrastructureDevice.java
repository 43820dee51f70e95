/*
 * Root entity for managed devices in SH_INFRASTRUCTURE_DEVICE_INVENTORY; with joined inheritance,
 * a subclass such as IOMInventory keeps its extra columns in its own table joined by id. A device
 * holds identity data (management IP, service and asset tags, model), status strings and four
 * timestamps. It also links to a profile, an ordered firmware list and a credential. Device type,
 * health, operational state, compliance state and power state are stored as strings and converted
 * to and from enums in the accessors. In each of those accessors, null passes through as null in
 * both directions instead of being converted.
 */
package com.selnenia.pg.skyhawk.business.entity;

import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.PowerState;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.GenericGenerator;

/**
 * Base table for all devices, using joined inheritance; subtypes such as IOMInventory add their
 * own tables, and DEVICE_TYPE holds the device type the code sets (setDevice). Its entity name is
 * not the class name, which tetris's InfrastructureDevice (infrastructure_device) holds; the skyhawk
 * HQL names it SkyhawkInfrastructureDevice.
 */
@Entity(name = "SkyhawkInfrastructureDevice")
@Table(name = "SH_INFRASTRUCTURE_DEVICE_INVENTORY")
@Inheritance(strategy = InheritanceType.JOINED)
public class InfrastructureDevice implements Serializable {
	private static final long serialVersionUID = 8945818091235183275L;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID", columnDefinition = "ID", insertable = false, updatable = false, nullable = false, unique = true)
	private String id;

	/**
	 * Every operation cascades to the profile, so deleting a device also deletes its profile;
	 * PROFILE_REF in this table holds the profile's id.
	 */
	@OneToOne(cascade = { CascadeType.ALL })
	@JoinColumn(name = "PROFILE_REF")
	@ForeignKey(name = "SH_INFRA_DEVICE_PROFILE_FK")
	private Profile profile;
	
	/**
	 * One-way one-to-many: device_ref is a column in the firmware table that this side fills in.
	 * Every operation cascades to the firmware entries, and the list loads sorted by the
	 * firmware's name property.
	 */
	@OneToMany(cascade = CascadeType.ALL)
	@JoinColumn(name = "device_ref")
	@ForeignKey(name = "sh_firmware_infra_device_fk")
	@OrderBy("name")
	private List <FirmwareInventory> firmwareList;
	
	/**
	 * Holds DeviceType.toString() and is read back through DeviceType.fromValue, so those two must
	 * agree for a type to survive a save and load.
	 */
	@Column(name = "DEVICE_TYPE")
	private String device;

	@Column(name = "MANAGEMENT_IP")
	private String managementIP;

	@Column(name = "SERVICE_TAG")
	private String serviceTag;

	@Column(name = "ASSET_TAG")
	private String assetTag;

	@Column(name = "HEALTH")
	private String health;

	@Column(name = "MODEL")
	private String model;

	@Column(name = "OPERATIONAL_STATE")
	private String operationState;

	@Column(name = "OPERATIONAL_DETAILS")
	private String operationalDetails;
	
	/**
	 * Typed as OperationalStatus, like the operational state, so both columns hold strings from
	 * the same enum.
	 */
	@Column(name = "COMPLIANCE_STATE")
	private String complianceState;

	/**
	 * Mapped as a text column, so the details are not held to a fixed-length varchar.
	 */
	@Column(name = "COMPLIANCE_DETAILS", columnDefinition = "text")
	private String complianceDetails;
	
	/**
	 * Both flags are false on a new object until set.
	 */
	@Column(name = "SUPPORTED")
	private boolean isSupported;

	@Column(name = "ONBOARDED")
	private boolean isOnboarded;

	@Column(name = "POWER_STATE")
	private String powerState;

	/**
	 * Timestamp columns keep the time of day as well as the date.
	 */
	@Column(name = "DISCOVERY_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date discoveryTime;

	@Column(name = "LAST_INVENTORY_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date inventoryTime;
	
	@Column(name = "COMPLIANCE_CHECK_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date complianceCheckTime;

	@Column(name = "TEMPLATE_APPLY_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date templateApplyTime;
	
	/**
	 * Plain string column with no relation or foreign key, so whatever string is set is stored
	 * without a lookup.
	 */
	@Column(name = "MANAGEMENT_NETWORK_REF")
	private String managementNetwork;

	/**
	 * Many devices may share one credential. With no cascade, the credential is saved separately
	 * and stays in place when a device is removed; CREDENTIAL_REF refers to the credential's ID
	 * column.
	 */
	@ManyToOne
	@JoinColumn(name = "CREDENTIAL_REF", referencedColumnName = "ID")
	@ForeignKey(name = "SH_INFRA_DEVICE_CREDENTIAL_FK")
	private CredentialEntity credential;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	/**
	 * Returns null for an empty column without calling fromValue; otherwise the stored string is
	 * turned back into a DeviceType.
	 */
	public DeviceType getDevice() {
		DeviceType retVal = null;
		if(this.device != null)
			retVal = DeviceType.fromValue(this.device);
		return retVal;
	}

	/**
	 * Passing null clears the column instead of storing a text form of null.
	 */
	public void setDevice(DeviceType device) {
		if(device != null)
			this.device = device.toString();
		else
			this.device = null;
	}

	public String getManagementIP() {
		return managementIP;
	}

	public void setManagementIP(String managementIP) {
		this.managementIP = managementIP;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getAssetTag() {
		return assetTag;
	}

	public void setAssetTag(String assetTag) {
		this.assetTag = assetTag;
	}

	public HealthIndicators getHealth() {
		HealthIndicators retVal = null;
		if (this.health != null)
			retVal = HealthIndicators.fromValue(this.health);
		return retVal;
	}

	public void setHealth(HealthIndicators health) {
		if(health != null)
			this.health = health.toString();
		else
			this.health = null;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public OperationalStatus getOperationalState() {
		OperationalStatus retVal = null;
		if (this.operationState != null)
			retVal = com.selnenia.pg.skyhawk.common.OperationalStatus.fromValue(operationState);
		return retVal;
	}

	/**
	 * Stores value().toString(), not toString() as the health and power setters do, so
	 * OperationalStatus.fromValue must accept that value form; setComplianceState uses the same
	 * form.
	 */
	public void setOperationalState(OperationalStatus operationalState) {
		if (operationalState != null)
			this.operationState = operationalState.value().toString();
		else
			this.operationState = null;
	}

	public String getOperationalDetails() {
		return operationalDetails;
	}
	
	public void setOperationalDetails(String operationalDetails) {
		this.operationalDetails = operationalDetails;
	}

	public OperationalStatus getComplianceState() {
		OperationalStatus retVal = null;
		if (this.complianceState != null)
			retVal = com.selnenia.pg.skyhawk.common.OperationalStatus.fromValue(this.complianceState);
		return retVal;
	}

	public void setComplianceState(OperationalStatus complianceState) {
		if (complianceState != null)
			this.complianceState = complianceState.value().toString();
		else
			this.complianceState = null;
	}

	public String getComplianceDetails() {
		return complianceDetails;
	}
	
	public void setComplianceDetails(String complianceDetails) {
		this.complianceDetails = complianceDetails;
	}

	public PowerState getPowerState() {
		PowerState retVal = null;
		if (this.powerState != null)
			retVal = com.selnenia.pg.skyhawk.common.PowerState.fromValue(this.powerState);
		return retVal;
	}

	public void setPowerState(PowerState powerState) {
		if (powerState != null)
			this.powerState = powerState.toString();
		else
			this.powerState = null;
	}

	public Date getDiscoveryTime() {
		return discoveryTime;
	}

	public void setDiscoveryTime(Date discoveryTime) {
		this.discoveryTime = discoveryTime;
	}

	public Date getInventoryTime() {
		return inventoryTime;
	}

	public void setInventoryTime(Date inventoryTime) {
		this.inventoryTime = inventoryTime;
	}

	public Date getTemplateApplyTime() {
		return templateApplyTime;
	}

	public void setTemplateApplyTime(Date templateApplyTime) {
		this.templateApplyTime = templateApplyTime;
	}

	public CredentialEntity getCredential() {
		return credential;
	}

	public void setCredential(CredentialEntity credential) {
		this.credential = credential;
	}

	/**
	 * Returns the held list itself; edits made through it are what the cascade writes on the next
	 * flush.
	 */
	public List <FirmwareInventory> getFirmwareList() {
		return firmwareList;
	}

	public void setFirmwareList(List <FirmwareInventory> firmwareList) {
		this.firmwareList = firmwareList;
	}

	public boolean isSupported() {
		return isSupported;
	}

	public void setSupported(boolean isSupported) {
		this.isSupported = isSupported;
	}

	public boolean isOnboarded() {
		return isOnboarded;
	}

	public void setOnboarded(boolean isOnboarded) {
		this.isOnboarded = isOnboarded;
	}

	public Date getComplianceCheckTime() {
		return complianceCheckTime;
	}

	public void setComplianceCheckTime(Date complianceCheckTime) {
		this.complianceCheckTime = complianceCheckTime;
	}
	
	public String getManagementNetwork() {
		return managementNetwork;
	}

	public void setManagementNetwork(String managementNetwork) {
		this.managementNetwork = managementNetwork;
	}
	
	
}
