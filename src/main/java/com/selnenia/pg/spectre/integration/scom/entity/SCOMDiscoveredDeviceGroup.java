/*
 * Maps a named device group to the monitor_device_group table. SCOMDiscoveredDevice rows reference
 * a group through their device_group_id join column and load it eagerly.
 */
package com.selnenia.pg.spectre.integration.scom.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * <p>
 * SCOMDiscoveredDeviceGroup represents the device group entity. 
 * </p>
 * 
 * 
 */
@Entity
@Table(name="monitor_device_group")
public class SCOMDiscoveredDeviceGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is drawn from SEQ_SCOM_DEVICE_GROUP when the row is inserted, and the column is
     * declared not updatable, so it is written only on insert.
     */
    @Id
	@SequenceGenerator(name="SEQ_SCOM_DEVICE_GROUP", sequenceName="SEQ_SCOM_DEVICE_GROUP")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SCOM_DEVICE_GROUP")
	@Column(name="device_group_id",
	columnDefinition="device_group_id",
	insertable=true, updatable=false, nullable=false, unique=true)    
    private long deviceGroupId;
		
	/**
	 * No nullable or unique setting is declared for this column, so this mapping accepts null or
	 * duplicate group names.
	 */
	@Column(name="groupname")
	private String groupName;
	
	/**
	 * @return the groupName
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * @param groupName the groupName to set
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * @return the deviceGroupId
	 */
	public long getDeviceGroupId() {
		return deviceGroupId;
	}

	/**
	 * @param deviceGroupId the deviceGroupId to set
	 */
	public void setDeviceGroupId(long deviceGroupId) {
		this.deviceGroupId = deviceGroupId;
	}

	
}
