/*
 * A JPA entity for rows of task_svctag_map, each linking one task id to one service tag and IP
 * address, with a status string and a last update time.
 */
package com.selnenia.pg.tetris.common.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Each task may have many monitored hosts.  This stores those service tags & associations
 *
 */
@Entity
@Table(name = "task_svctag_map")
public class TaskHostMap implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from the seq_task_svctag_map sequence, and updatable = false keeps an update
	 * from ever changing it. Because the annotations sit on fields, the provider reads and writes
	 * the fields directly.
	 */
	@Id
	@SequenceGenerator(name = "seq_task_svctag_map", sequenceName = "seq_task_svctag_map")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_task_svctag_map")
	@Column(name = "map_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long mapId;
	
	/**
	 * The task is held as a plain long column, not a mapped relation, and it is 0 until set.
	 */
	@Column(name = "task_id")
	private long taskId;
	
	@Column(name = "service_tag")
	private String serviceTag;

	@Column(name = "ip_address")
	private String ipAddress;
	
	@Column(name = "last_update_time")
	private Date lastUpdateDate;
	
	@Column(name = "task_status")
	private String taskStatus;
	
	public long getTaskId() {
		return taskId;
	}
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}
	public String getServiceTag() {
		return serviceTag;
	}
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}
	public void setLastUpdateDate(Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}
	public String getTaskStatus() {
		return taskStatus;
	}
	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}
}
