/*
 * Maps a logical switch to a row of scvmm_logical_switch with a sequence-generated id, a unique
 * switch name and a console name. Equality and hashing follow the same scheme as
 * LogicalNetworkCreationTask: equals compares id plus name, and the hash uses the id alone.
 */
package com.selnenia.pg.spectre.integration.clustermanagment.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This POJO class is used to store logical switch details into the database
 * schema.
 * 
 */
@Entity
@Table(name = "scvmm_logical_switch")
public class LogicalSwitch {

	/**
	 * The id is null until the switch is persisted, then drawn from SEQ_SCVMM_LOGICAL_SWITCH.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_SCVMM_LOGICAL_SWITCH", sequenceName = "SEQ_SCVMM_LOGICAL_SWITCH")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SCVMM_LOGICAL_SWITCH")
	@Column(name = "switch_id")
	private Long logicalSwitchId;

	/**
	 * When the schema is generated from these mappings, the unique flag rejects a second switch of
	 * the same name even under a different console.
	 */
	@Column(name = "switch_name", insertable = true, updatable = true, unique = true)
	private String logicalSwitchName;

	/**
	 * Console name is not unique, so each console can hold several switch rows.
	 */
	@Column(name = "console_fqdn", insertable = true, updatable = true)
	private String consoleName;
	

	public String getConsoleName() {
		return consoleName;
	}

	public void setConsoleName(String consoleName) {
		this.consoleName = consoleName;
	}

	public Long getLogicalSwitchId() {
		return logicalSwitchId;
	}

	public void setLogicalSwitchId(Long logicalSwitchId) {
		this.logicalSwitchId = logicalSwitchId;
	}

	public String getLogicalSwitchName() {
		return logicalSwitchName;
	}

	public void setLogicalSwitchName(String logicalSwitchName) {
		this.logicalSwitchName = logicalSwitchName;
	}

	@Override
	public int hashCode() {
		// An unsaved switch hashes to 31, because the null id contributes 0 to 31 * 1.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((logicalSwitchId == null) ? 0 : logicalSwitchId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LogicalSwitch other = (LogicalSwitch) obj;
		if (logicalSwitchId == null) {
			if (other.logicalSwitchId != null)
				return false;
		} else if (!logicalSwitchId.equals(other.logicalSwitchId))
			return false;
		if (logicalSwitchName == null) {
			if (other.logicalSwitchName != null)
				return false;
		} else if (!logicalSwitchName.equals(other.logicalSwitchName))
			return false;

		return true;
	}
}
