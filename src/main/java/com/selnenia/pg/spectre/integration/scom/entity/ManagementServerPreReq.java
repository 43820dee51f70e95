/*
 * JPA entity for one row of ms_prereq_configuration. Each row records, for a management server, a
 * named configuration item with its old and new value. The server is named only by the msFqdn
 * string, not by a relation to ManagementServer. The row is therefore not linked to that entity,
 * and nothing ties it to a server row that is changed or removed.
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

@Entity
@Table(name = "ms_prereq_configuration")
public class ManagementServerPreReq implements Serializable{
	
	/**
	 * Ids come from the SEQ_MSPREREQCONFIG sequence. The underscored field name gives accessors
	 * named getMs_pre_req_id and setMs_pre_req_id, which callers must use as spelled.
	 */
	@Id
	@SequenceGenerator(name="SEQ_MSPREREQCONFIG", sequenceName="SEQ_MSPREREQCONFIG")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_MSPREREQCONFIG")
	@Column(name = "ms_prereq_config_id", columnDefinition = "ms_prereq_config_id", insertable = true, updatable = true, nullable = true, unique = true)
	private long ms_pre_req_id;
	
	/**
	 * Holds the server's FQDN as plain text; matching it to a ManagementServer is by string
	 * equality with its fqdn, if done at all.
	 */
	@Column(name = "ms_fqdn")
	private String msFqdn;
	
	@Column(name = "configuration")
	private String configuration;
	
	/**
	 * Old and new values are kept as strings whatever the setting's type, so any parsing is left
	 * to the reader.
	 */
	@Column(name = "old_value")
	private String oldValue;
	
	@Column(name = "new_value")
	private String newValue;

	public long getMs_pre_req_id() {
		return ms_pre_req_id;
	}

	public void setMs_pre_req_id(long ms_pre_req_id) {
		this.ms_pre_req_id = ms_pre_req_id;
	}

	public String getMsFqdn() {
		return msFqdn;
	}

	public void setMsFqdn(String msFqdn) {
		this.msFqdn = msFqdn;
	}

	public String getConfiguration() {
		return configuration;
	}

	public void setConfiguration(String configuration) {
		this.configuration = configuration;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

}
