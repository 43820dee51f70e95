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
 * ServerMPImportStatus represents the ServerMPImportStatus entity. 
 * </p>
 * 
 * 
 */
@Entity
@Table(name="servermp_import_status")
public class ServerMPImportStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Caller-assigned key, not generated; a duplicate status_id fails on insert.
	 */
	@Id
    @Column(name="status_id")
    private long id;
    
    @Column(name="device_type")
    private String deviceType;
    
    /**
     * Same column name as in SCOMOverrides but a separate table; the primitive boolean reads as
     * false when unset.
     */
    @Column(name="is_deviceselected")
    private boolean deviceSelected;
    
    /**
     * Kept as free text; the set of status values is defined by whatever code writes it.
     */
    @Column(name="install_status")
    private String installStatus;
	
	/**
	 * Stored with date and time; nothing here fills it automatically, so callers set it on each
	 * change.
	 */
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
	 * @return the deviceSelected
	 */
	public boolean isDeviceSelected() {
		return deviceSelected;
	}

	/**
	 * @param deviceSelected the deviceSelected to set
	 */
	public void setDeviceSelected(boolean deviceSelected) {
		this.deviceSelected = deviceSelected;
	}

	/**
	 * @return the installStatus
	 */
	public String getInstallStatus() {
		return installStatus;
	}

	/**
	 * @param installStatus the installStatus to set
	 */
	public void setInstallStatus(String installStatus) {
		this.installStatus = installStatus;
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
