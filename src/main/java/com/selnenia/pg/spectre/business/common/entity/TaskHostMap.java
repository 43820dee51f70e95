/*
 * Maps one task to one host as a row of the task_svctag_map table. The host is identified by
 * service tag and IP address, and the row also holds that host's task status and last update time.
 * Each field maps to a JPA column. The key comes from a database sequence, so callers set only the
 * task, host, status and time values.
 */
package com.selnenia.pg.spectre.business.common.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "task_svctag_map")
public class TaskHostMap  implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key has no getter or setter. JPA fills it from seq_task_svctag_map on insert, and
	 * updatable = false keeps later updates from changing it.
	 */
	@Id
	@SequenceGenerator(name="seq_task_svctag_map", sequenceName="seq_task_svctag_map")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="seq_task_svctag_map")
	@Column(name = "map_id" , insertable = true, updatable = false, nullable = false, unique = true)
	private long mapId;
	
	@Column(name="task_id")
	private long taskId;
	
	@Column(name = "service_tag")
	private String serviceTag;

	@Column(name = "ip_address")
	private String ipAddress;
	
	@Column(name = "last_update_time")
	private Date lastUpdateDate;
	
	@Column(name = "task_status")
	private String taskStatus;
	
	/**
	 * JPA needs a no-argument constructor to build instances when it loads rows.
	 */
	public TaskHostMap()
	{
		
	}
	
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
