/*
 * Maps one monitored network switch row with the same columns as ME4Device: a sequence id, model,
 * IP address, health status, host name, firmware version, device type, service tag, pmsFqdn and an
 * update timestamp. Every field is a plain column, so reading a switch triggers no further query.
 * Its ids come from a sequence separate from the storage table's.
 */
package com.selnenia.pg.spectre.integration.scom.entity;

import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A network switch monitored through the ops console (row of networkswitch_device).
 */
@Entity
@Table(name = "networkswitch_device")
public class NetworkSwitchDevice implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One sequence value per inserted row (allocationSize 1); the id is null until the row is
     * persisted.
     */
    @Id
    @SequenceGenerator(name = "SEQ_NETWORK_SWTICH", sequenceName = "SEQ_NETWORK_SWTICH", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_NETWORK_SWTICH")
    @Column(name = "device_id")
    private Long deviceId;

    @Column(name = "model")
    private String model;

    /**
     * Kept as text; the mapping does not check the address format.
     */
    @Column(name = "ipaddress")
    private String ipAddress;

    @Column(name = "healthstatus")
    private String healthStatus;

    @Column(name = "hostname")
    private String hostName;

    @Column(name = "firmware_version")
    private String firmwareVersion;

    /**
     * Free text like the health status; no enum mapping narrows it.
     */
    @Column(name = "device_type")
    private String deviceType;

    /**
     * No uniqueness is declared for the tag in this mapping.
     */
    @Column(name = "servicetag")
    private String serviceTag;

    @Column(name = "pms_fqdn")
    private String pmsFqdn;

    @Column(name = "update_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updateDate;

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getPmsFqdn() {
        return pmsFqdn;
    }

    public void setPmsFqdn(String pmsFqdn) {
        this.pmsFqdn = pmsFqdn;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    /**
     * Stores the caller's Date object itself, so if the caller later changes that object, the
     * value to be saved changes too.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
