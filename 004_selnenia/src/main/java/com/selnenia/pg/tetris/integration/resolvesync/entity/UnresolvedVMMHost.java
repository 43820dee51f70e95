/*
 * JPA entity for a host kept in the unresolved_vmmhost table, with its host name, BMC IP and BMC
 * type. VMMHostDAO queries it by identifier, name and IP.
 */
package com.selnenia.pg.tetris.integration.resolvesync.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "unresolved_vmmhost")
public class UnresolvedVMMHost {
	/**
	 * Null until the entity is first persisted; the value is then drawn from the seq_host database
	 * sequence.
	 */
	@Id
	@SequenceGenerator(name = "seq_host", sequenceName = "seq_host")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_host")
	@Column(name = "vmmhost_id")
	private Long vmmHostId;

	@Column(name = "host_name")
	private String hostName;

	/**
	 * VMMHostDAO.findByIP matches against this field.
	 */
	@Column(name = "bmc_ip")
	private String bmcIP;

	@Column(name = "bmc_type")
	private String bmcType;


	public Long getVmmHostId() {
		return vmmHostId;
	}

	public void setVmmHostId(Long vmmHostId) {
		this.vmmHostId = vmmHostId;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	
	public String getBmcIP() {
		return bmcIP;
	}

	public void setBmcIP(String bmcIP) {
		this.bmcIP = bmcIP;
	}
	
	public String getBmcType() {
		return bmcType;
	}

	public void setBmcType(String bmcType) {
		this.bmcType = bmcType;
	}

}
