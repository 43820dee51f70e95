/*
 * Maps a row of connection_profile_defaults that links one DefaultsType to one ConnectionProfile.
 * The id is drawn from the SEQ_CP_DEFAULTS sequence on insert. The type is stored as its constant
 * name, so renaming a DefaultsType constant leaves existing rows unreadable.
 */
package com.selnenia.pg.tetris.business.connectionprofile.entity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "connection_profile_defaults")
public class ConnectionProfileDefaults implements Serializable {

	private static final long serialVersionUID = 653708523600533969L;

	/**
	 * Primitive int, so an instance that has not been saved yet reports id 0 rather than null.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_CP_DEFAULTS", sequenceName = "SEQ_CP_DEFAULTS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CP_DEFAULTS")
	@Column(name = "connection_profile_defaults_id")
	private int cpDefaultsId;

	@Column(name = "type")
	@Enumerated(EnumType.STRING)
	private DefaultsType type;

	/**
	 * Cascade ALL includes remove, so deleting this defaults row also deletes the linked
	 * ConnectionProfile, and saving it saves the profile. The profile is always loaded together
	 * with this row.
	 */
	@OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
	@Cascade(value = { org.hibernate.annotations.CascadeType.ALL })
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
