package com.selnenia.pg.spectre.integration.scom.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.ForeignKey;

/**
 * <p>
 * SCOMDiscoveredDevice represents the device entity. 
 * </p>
 * 
 * 
 */
@Entity
@Table(name="monitor_device")
public class SCOMDiscoveredDevice implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated from SEQ_SCOM_DEVICE on insert; the column is not updatable, so the id cannot be
     * reassigned once stored.
     */
    @Id
	@SequenceGenerator(name="SEQ_SCOM_DEVICE", sequenceName="SEQ_SCOM_DEVICE")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SCOM_DEVICE")
	@Column(name="device_id",
	columnDefinition="device_id",
	insertable=true, updatable=false, nullable=false, unique=true)    
    private long device_id;
		
	@Column(name="servicetag")
	private String serviceTag;
	
	@Column(name="idracip")
	private String idracIP;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="update_time")
    private Date updateDate;
	
	/**
	 * Loaded lazily, so reading this association outside an open session can fail; the credential
	 * and group below load eagerly with every device.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="scom_id")
	@ForeignKey(name="scom_id_FKey")
    private RegisteredSCOM registeredSCOM;

    /**
     * Eagerly fetched with every device; many devices sharing one credential load it once per
     * session.
     */
    @ManyToOne(fetch=FetchType.EAGER)
	@ForeignKey(name="credential_id_FKey")
    @JoinColumn(name="credential_id")
    private MonitorCredential monitorCredential;

    /**
     * Eagerly fetched; devices without a group hold null in device_group_id.
     */
    @ManyToOne(fetch=FetchType.EAGER)
	@ForeignKey(name="device_group_id_FKey")
    @JoinColumn(name="device_group_id")
    private SCOMDiscoveredDeviceGroup deviceGroup;
    
    @Column(name="feature")
    private String feature;
    
    /**
     * The port is stored as text, so range or numeric checks must be done by callers.
     */
    @Column(name="port_number",
    	insertable=true, updatable=true)
    private String portNumber;
    
    /**
     * Insertable and updatable like the default, so every save writes the current value, including
     * null.
     */
    @Column(name="community_string",
    	insertable=true, updatable=true)
    private String communityString;
    
    @Column(name="device_type")
   	private String deviceType;

	/**
	 * @return the communityString
	 */
	public String getCommunityString() {
		return communityString;
	}

	/**
	 * @param communityString the communityString to set
	 */
	public void setCommunityString(String communityString) {
		this.communityString = communityString;
	}

	/**
	 * @return the portNumber
	 */
	public String getPortNumber() {
		return portNumber;
	}

	/**
	 * @param portNumber the portNumber to set
	 */
	public void setPortNumber(String portNumber) {
		this.portNumber = portNumber;
	}

	/**
	 * @return the device_id
	 */
	public long getDevice_id() {
		return device_id;
	}

	/**
	 * @param device_id the device_id to set
	 */
	public void setDevice_id(long device_id) {
		this.device_id = device_id;
	}

	/**
	 * @return the serviceTag
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * @param serviceTag the serviceTag to set
	 */
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	/**
	 * @return the idracIP
	 */
	public String getIdracIP() {
		return idracIP;
	}

	/**
	 * @param idracIP the idracIP to set
	 */
	public void setIdracIP(String idracIP) {
		this.idracIP = idracIP;
	}

	/**
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * @return the registeredSCOM
	 */
	public RegisteredSCOM getRegisteredSCOM() {
		return registeredSCOM;
	}

	/**
	 * @param registeredSCOM the registeredSCOM to set
	 */
	public void setRegisteredSCOM(RegisteredSCOM registeredSCOM) {
		this.registeredSCOM = registeredSCOM;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the monitorCredential
	 */
	public MonitorCredential getMonitorCredential() {
		return monitorCredential;
	}

	/**
	 * @param monitorCredential the monitorCredential to set
	 */
	public void setMonitorCredential(MonitorCredential monitorCredential) {
		this.monitorCredential = monitorCredential;
	}

	/**
	 * @return the deviceGroup
	 */
	public SCOMDiscoveredDeviceGroup getDeviceGroup() {
		return deviceGroup;
	}

	/**
	 * @param deviceGroup the deviceGroup to set
	 */
	public void setDeviceGroup(SCOMDiscoveredDeviceGroup deviceGroup) {
		this.deviceGroup = deviceGroup;
	}

	/**
	 * @return the feature
	 */
	public String getFeature() {
		return feature;
	}

	/**
	 * @param feature the feature to set
	 */
	public void setFeature(String feature) {
		this.feature = feature;
	}

	/**
	 * @return the deviceType
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}


}
