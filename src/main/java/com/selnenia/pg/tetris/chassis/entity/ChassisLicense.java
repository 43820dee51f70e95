package com.selnenia.pg.tetris.chassis.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * One row of chassis_license, and many rows may belong to one chassis. This side owns the link
 * through chassis_id, and every data column is plain text.
 */
@Entity
@Table(name = "chassis_license")

public class ChassisLicense implements Serializable{
	
    /**
     * Java serialization checks this value, so changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Assigned from SEQ_CHASSIS_LICENSE_TYPE on persist. With allocationSize 1, every insert makes
     * one sequence call.
     */
    @Id
	@SequenceGenerator(name = "SEQ_CHASSIS_LICENSE_TYPE", sequenceName = "SEQ_CHASSIS_LICENSE_TYPE", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CHASSIS_LICENSE_TYPE")
	@Column(name = "license_id", updatable = false, unique = true, nullable = false)	
	private long licenseId;
	
	/**
	 * None of these columns sets a length, so each uses the JPA default of 255 characters.
	 */
	@Column(name="device_name")
	private String deviceName;
	
	@Column(name="status")
	private String status;
	
	@Column(name="device")
	private String device;
	
	@Column(name="device_description")
	private String deviceDescription;
	
	@Column(name="unique_identifier")
	private String uniqueIdentifier;
	
	@Column(name="name")
	private String name;
	
	@Column(name="license_status")
	private String licenseStatus;
	
	@Column(name="transaction_id")
	private String transactionID;
	
	@Column(name="license_description")
	private String licenseDescription;
	
	@Column(name="license_type")
	private String licenseType;
	
	@Column(name="entitlement_id")
	private String entitlementID;
	
	@Column(name="license_bound")
	private String licenseBound;
	
	/**
	 * The expiration is kept as text, and no format is enforced. Parse it before comparing,
	 * because text order only matches date order for sortable formats.
	 */
	@Column(name="expiration")
	private String expiration;
	
	/**
	 * The owning side of the link. Setting this field writes chassis_id, but the chassis's license
	 * list is not updated automatically.
	 */
	@ManyToOne
	@JoinColumn(name = "chassis_id")
	
	private Chassis chassis;

	
	/**
	 * @return the licenseId
	 */
	public long getLicenseId() {
		return licenseId;
	}

	/**
	 * @param licenseId the licenseId to set
	 */
	public void setLicenseId(long licenseId) {
		this.licenseId = licenseId;
	}

	/**
	 * @return the deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * @param deviceName the deviceName to set
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the device
	 */
	public String getDevice() {
		return device;
	}

	/**
	 * @param device the device to set
	 */
	public void setDevice(String device) {
		this.device = device;
	}

	/**
	 * @return the deviceDescription
	 */
	public String getDeviceDescription() {
		return deviceDescription;
	}

	/**
	 * @param deviceDescription the deviceDescription to set
	 */
	public void setDeviceDescription(String deviceDescription) {
		this.deviceDescription = deviceDescription;
	}

	/**
	 * @return the uniqueIdentifier
	 */
	public String getUniqueIdentifier() {
		return uniqueIdentifier;
	}

	/**
	 * @param uniqueIdentifier the uniqueIdentifier to set
	 */
	public void setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the licenseStatus
	 */
	public String getLicenseStatus() {
		return licenseStatus;
	}

	/**
	 * @param licenseStatus the licenseStatus to set
	 */
	public void setLicenseStatus(String licenseStatus) {
		this.licenseStatus = licenseStatus;
	}

	/**
	 * @return the transactionID
	 */
	public String getTransactionID() {
		return transactionID;
	}

	/**
	 * @param transactionID the transactionID to set
	 */
	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	/**
	 * @return the licenseDescription
	 */
	public String getLicenseDescription() {
		return licenseDescription;
	}

	/**
	 * @param licenseDescription the licenseDescription to set
	 */
	public void setLicenseDescription(String licenseDescription) {
		this.licenseDescription = licenseDescription;
	}

	/**
	 * @return the licenseType
	 */
	public String getLicenseType() {
		return licenseType;
	}

	/**
	 * @param licenseType the licenseType to set
	 */
	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	/**
	 * @return the entitlementID
	 */
	public String getEntitlementID() {
		return entitlementID;
	}

	/**
	 * @param entitlementID the entitlementID to set
	 */
	public void setEntitlementID(String entitlementID) {
		this.entitlementID = entitlementID;
	}

	/**
	 * @return the licenseBound
	 */
	public String getLicenseBound() {
		return licenseBound;
	}

	/**
	 * @param licenseBound the licenseBound to set
	 */
	public void setLicenseBound(String licenseBound) {
		this.licenseBound = licenseBound;
	}

	/**
	 * @return the expiration
	 */
	public String getExpiration() {
		return expiration;
	}

	/**
	 * @param expiration the expiration to set
	 */
	public void setExpiration(String expiration) {
		this.expiration = expiration;
	}

	/**
	 * @return the chassis
	 */
	public Chassis getChassis() {
		return chassis;
	}

	/**
	 * @param chassis the chassis to set
	 */
	public void setChassis(Chassis chassis) {
		// Add this license to chassis.getChassisLicense() as well when the same chassis object is
		// used afterwards.
		this.chassis = chassis;
	}
	
}
