/*
 * JPA entity for one row of partreplacement_detail: a single server in a part replacement job,
 * with its server id, group, group configuration id, service tag, management IP, random
 * identifier, job name and status.
 */
package com.selnenia.pg.spectre.business.partreplacement.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "partreplacement_detail")
public class PartReplacementDetail implements Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from the database sequence SEQ_PARTREPLACEMENT_DETAIL on persist; it is a
	 * Long, so an unsaved detail holds null.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_PARTREPLACEMENT_DETAIL", sequenceName = "SEQ_PARTREPLACEMENT_DETAIL")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PARTREPLACEMENT_DETAIL")
	@Column(name = "pr_detail_id")
	private Long id;

	/**
	 * The numeric columns are primitive longs, so unset values are stored as 0, and passing a null
	 * Long to their setters throws NullPointerException on unboxing.
	 */
	@Column(name = "serverid")
	private long serverId;

	@Column(name = "group_id")
	private long groupId;
	
	@Column(name = "group_config_id")
	private long groupConfigId;
	
	@Column(name = "serviceTag")
	private String serviceTag;

	@Column(name = "idracip")
	private String idracip;
	
	/**
	 * The job name is stored in pr_job_name and is reached through getJobName and setJobName.
	 */
	@Column(name = "pr_job_name")
	private String name;
	

	public String getiDracIP() {
		return idracip;
	}

	public void setiDracIP(String idracIP) {
		this.idracip = idracIP;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public long getServerId() {
		return serverId;
	}

	public void setServerId(long serverId) {
		this.serverId = serverId;
	}

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public long getGroupConfigId() {
		return groupConfigId;
	}

	public void setGroupConfigId(long groupConfigId) {
		this.groupConfigId = groupConfigId;
	}

	/**
	 * Stored as the enum constant's name, so renaming a constant leaves existing rows unreadable;
	 * new details start as SCHEDULED.
	 */
	@Column(name = "pr_status")
	@Enumerated(EnumType.STRING)
	private PartReplacementJobStatusEnum status = PartReplacementJobStatusEnum.SCHEDULED;

	
	@Column(name = "uuid", length = 250)
	private String uuid;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public PartReplacementJobStatusEnum getStatus() {
		return status;
	}

	public void setStatus(PartReplacementJobStatusEnum status) {
		this.status = status;
	}

	public String getJobName() {
		return name;
	}

	public void setJobName(String name) {
		this.name = name;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}
}
