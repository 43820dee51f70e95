/*
 * JPA entity read from v_task_deployable_server_map, linking a task id to one server's id, service
 * tag, iDRAC and IP addresses, host name and status through plain getters and setters.
 */
package com.selnenia.pg.tetris.business.deployment.entity;

import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="v_task_deployable_server_map")
public class TaskDeployableServerMap implements Serializable{

	private static final long serialVersionUID = 1011689731928076707L;
	
	/**
	 * Package-private with no generator, so the key must come from the row or be set through
	 * setMapId before persisting.
	 */
	@Id
	@Column(name = "map_id")
	int mapId;
	
	/**
	 * Declared unique in the mapping and at most 7 characters long.
	 */
	@Column(name = "service_tag", length = 7, unique = true)
	private String serviceTag;
	
	@Column(name = "idrac_ip", length = 128)
	private String iDRACIP;
	
	@Column(name = "ip_address", length = 128)
	private String ipAddress;
	
	@Column(name = "host_name", length = 256)
	private String hostName;
	
	@Column(name = "task_id")
	private long taskID;
	
	@Column(name = "server_id")
	private long serverId;
	
	/**
	 * Stored as the constant's name and starts as UNCONFIGURED until a row value or setStatus
	 * replaces it.
	 */
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private ServerStatusEnum status = ServerStatusEnum.UNCONFIGURED;

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getiDRACIP() {
		return iDRACIP;
	}

	public void setiDRACIP(String iDRACIP) {
		this.iDRACIP = iDRACIP;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public long getTaskID() {
		return taskID;
	}

	public void setTaskID(long taskID) {
		this.taskID = taskID;
	}

	public long getServerId() {
		return serverId;
	}

	public void setServerId(long serverId) {
		this.serverId = serverId;
	}

	public ServerStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ServerStatusEnum status) {
		this.status = status;
	}

	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}
}
