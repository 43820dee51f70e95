package com.selnenia.pg.spectre.integration.scom.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <p>
 * SCOMOverrides represents the scom overrides entity. 
 * </p>
 * 
 * 
 */
@Entity
@Table(name="scom_overrides")
public class SCOMOverrides implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is assigned by the caller rather than generated, so each override row needs a
     * distinct id set before saving.
     */
    @Id
    @Column(name="override_id")
    private long id;
    
    @Column(name="device_type")
    private String deviceType;
    
    /**
     * Intervals are kept as strings, so any numeric parsing and unit handling belong to the code
     * that reads them.
     */
    @Column(name="metrics_interval")
    private String metricsInterval;
    
    /**
     * Stored as a string rather than a boolean, unlike deviceSelected; callers must agree on its
     * textual values.
     */
    @Column(name="metrics_monitoring")
    private String metricsMonitoring;
    
    @Column(name="health_interval")
    private String healthInterval;
    
    @Column(name="discovery_interval")
    private String discoveryInterval;
    
    /**
     * Free-form text; no set of allowed values is enforced here.
     */
    @Column(name="discovery_type")
    private String discoveryType;
    
    /**
     * Column is_deviceselected maps to the field deviceSelected, so the accessors are
     * isDeviceSelected and setDeviceSelected, not isIs...; a primitive boolean means a missing
     * value loads as false.
     */
    @Column(name="is_deviceselected")
    private boolean deviceSelected;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="update_time")
    private Date updateDate;

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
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


	/**
	 * @return the healthInterval
	 */
	public String getHealthInterval() {
		return healthInterval;
	}

	/**
	 * @param healthInterval the healthInterval to set
	 */
	public void setHealthInterval(String healthInterval) {
		this.healthInterval = healthInterval;
	}

	/**
	 * @return the discoveryInterval
	 */
	public String getDiscoveryInterval() {
		return discoveryInterval;
	}

	/**
	 * @param discoveryInterval the discoveryInterval to set
	 */
	public void setDiscoveryInterval(String discoveryInterval) {
		this.discoveryInterval = discoveryInterval;
	}

	/**
	 * @return the discoveryType
	 */
	public String getDiscoveryType() {
		return discoveryType;
	}

	/**
	 * @param discoveryType the discoveryType to set
	 */
	public void setDiscoveryType(String discoveryType) {
		this.discoveryType = discoveryType;
	}

	/**
	 * @return the deviceSelected
	 */
	public boolean isDeviceSelected() {
		return deviceSelected;
	}

	/**
	 * @param isDeviceSelected the deviceSelected to set
	 */
	public void setDeviceSelected(boolean isDeviceSelected) {
		// The parameter carries the is prefix but sets the plain deviceSelected field.
		this.deviceSelected = isDeviceSelected;
	}

	/**
	 * @return the metricsInterval
	 */
	public String getMetricsInterval() {
		return metricsInterval;
	}

	/**
	 * @param metricsInterval the metricsInterval to set
	 */
	public void setMetricsInterval(String metricsInterval) {
		this.metricsInterval = metricsInterval;
	}

	/**
	 * @return the metricsMonitoring
	 */
	public String getMetricsMonitoring() {
		return metricsMonitoring;
	}

	/**
	 * @param metricsMonitoring the metricsMonitoring to set
	 */
	public void setMetricsMonitoring(String metricsMonitoring) {
		this.metricsMonitoring = metricsMonitoring;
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
    
    
}
