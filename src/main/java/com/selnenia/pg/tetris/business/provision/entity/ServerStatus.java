/*
 * Maps the server_status lookup table to a serializable JPA entity with two columns: the numeric
 * status as its key and the status name.
 */
package com.selnenia.pg.tetris.business.provision.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A server deployment status (server_status table; one row per ServerStatusEnum constant: its id and name).
 */
@Entity
@Table(name = "server_status")
public class ServerStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "server_status")
	private Integer serverStatus;

	@Column(name = "status_name")
	private String statusName;

	public Integer getServerStatus() {
		return serverStatus;
	}

	public void setServerStatus(Integer serverStatus) {
		this.serverStatus = serverStatus;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
}
