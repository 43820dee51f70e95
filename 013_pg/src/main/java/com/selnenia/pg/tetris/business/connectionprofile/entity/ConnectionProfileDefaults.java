/*
 * JPA entity for the connection_profile_defaults table: each row ties one defaults type to the
 * connection profile chosen for it, with a sequence-generated key.
 */
package com.selnenia.pg.tetris.business.connectionprofile.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "connection_profile_defaults")
public class ConnectionProfileDefaults implements Serializable {
	
	/**
	 * Marks a connection profile as the default for a given defaults type.
	 */

	private static final long serialVersionUID = 653708523600533969L;

	/**
	 * Primary key drawn from the SEQ_CP_DEFAULTS database sequence on persist, so a new instance
	 * holds 0 until saved.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_CP_DEFAULTS", sequenceName = "SEQ_CP_DEFAULTS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CP_DEFAULTS")
	@Column(name = "connection_profile_defaults_id")
	private int cpDefaultsId;

	

	/**
	 * Stored as the constant's name string, so renaming a DefaultsType constant leaves existing
	 * rows unmappable, while reordering constants does not matter.
	 */
	@Column(name="type")
	@Enumerated(EnumType.STRING)
	private DefaultsType type;

	/**
	 * Many-to-one: several defaults rows may point to the same profile through
	 * connection_profile_id, under the foreign key named connection_profile_FKey.
	 */
	@ManyToOne
	@JoinColumn(name = "connection_profile_id")
	@ForeignKey(name = "connection_profile_FKey")
	private ConnectionProfile connectionProfile;

	public ConnectionProfile getConnectionProfile() {
		return connectionProfile;
	}

	public void setConnectionProfile(ConnectionProfile connectionProfile) {
		this.connectionProfile = connectionProfile;
	}

	public int getCpDefaultsId() {
		return cpDefaultsId;
	}

	public void setCpDefaultsId(int cpDefaultsId) {
		this.cpDefaultsId = cpDefaultsId;
	}

	public DefaultsType getType() {
		return type;
	}

	public void setType(DefaultsType type) {
		this.type = type;
	}

	
	
}
