/*
 * Link row tying one ConnectionProfile, one ProfileConsole and one ProfileConsoleEntity together,
 * with each reference an eagerly loaded, nullable many-to-one. Saving a new link also saves any
 * new profile, console or entity it refers to, but deleting a link removes none of them. equals
 * and hashCode look only at the console id and the entity id, so two links that differ only in map
 * id or profile count as equal. This affects how sets and maps that hold these links behave.
 */
package com.selnenia.pg.tetris.business.profile.entity;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This hibernate POJO creates a Console Entity Map entity instance binded with the
 * corresponding database table.
 */

@Entity
@Table(name = "profile_console_entity_map")
public class ProfileConsoleEntityMap implements Serializable {

	private static final long serialVersionUID = -5653708523600543969L;

	/**
	 * Primary key taken from sequence SEQ_PROFILE_CONSOLE_ENTITY_MAP on insert, and never updated
	 * afterwards.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_PROFILE_CONSOLE_ENTITY_MAP", sequenceName = "SEQ_PROFILE_CONSOLE_ENTITY_MAP")
	@GeneratedValue(generator = "SEQ_PROFILE_CONSOLE_ENTITY_MAP", strategy = GenerationType.SEQUENCE)
	@Column(name = "profile_console_entity_map_id", unique = true, nullable = false, insertable = true, updatable = false, columnDefinition = "profile_console_entity_map_id")
	int profileConsoleEntityMapId;

	/**
	 * EAGER means loading a link also loads its profile. CascadeType.PERSIST means persisting a
	 * new link persists a new profile with it, while merge and remove do not cascade.
	 */
	@ManyToOne(targetEntity = ConnectionProfile.class, fetch = FetchType.EAGER, optional = true, cascade = CascadeType.PERSIST)
	@JoinColumn(name = "connection_profile_id", nullable = true, insertable = true, updatable = true)
	private ConnectionProfile connectionProfile;

	/**
	 * Same loading and cascade rules as the profile reference. The join column console_id holds
	 * ProfileConsole's consoleId.
	 */
	@ManyToOne(targetEntity = ProfileConsole.class, fetch = FetchType.EAGER, optional = true, cascade = CascadeType.PERSIST)	
	@JoinColumn(name = "console_id", nullable = true, insertable = true, updatable = true)
	private ProfileConsole profileConsole;

	/**
	 * Same rules again. The joined entity's id is what equals and hashCode compare.
	 */
	@ManyToOne(targetEntity = ProfileConsoleEntity.class, fetch = FetchType.EAGER, optional = true, cascade = CascadeType.PERSIST)
	@JoinColumn(name = "profile_console_entity_id", nullable = true, insertable = true, updatable = true)
	private ProfileConsoleEntity profileConsoleEntity;

	public ProfileConsoleEntityMap() {
		super();
	}

	public int getProfileConsoleEntityMapId() {
		return profileConsoleEntityMapId;
	}

	public void setProfileConsoleEntityMapId(int profileConsoleEntityMapId) {
		this.profileConsoleEntityMapId = profileConsoleEntityMapId;
	}

	/**
	 * @return the connectionProfile
	 */
	public ConnectionProfile getConnectionProfile() {
		return connectionProfile;
	}

	/**
	 * @param connectionProfile
	 *            the connectionProfile to set
	 */
	public void setConnectionProfile(ConnectionProfile connectionProfile) {
		this.connectionProfile = connectionProfile;
	}

	/**
	 * @return the profileConsole
	 */
	public ProfileConsole getProfileConsole() {
		return profileConsole;
	}

	/**
	 * @param profileConsole
	 *            the profileConsole to set
	 */
	public void setProfileConsole(ProfileConsole profileConsole) {
		this.profileConsole = profileConsole;
	}

	/**
	 * @return the profileConsoleEntity
	 */
	public ProfileConsoleEntity getProfileConsoleEntity() {
		return profileConsoleEntity;
	}

	/**
	 * @param profileConsoleEntity
	 *            the profileConsoleEntity to set
	 */
	public void setProfileConsoleEntity(ProfileConsoleEntity profileConsoleEntity) {
		this.profileConsoleEntity = profileConsoleEntity;
	}

	/**
	 * Mixes only the console id and entity id, matching equals. For example, console 5 and entity
	 * 7 give 31*(31*1+5)+7 = 1123, and a null console contributes 0. Because the ids come from
	 * sequences, the hash of a link holding new objects changes once they are persisted.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((profileConsole == null) ? 0 : profileConsole.getConsoleId());
		result = prime * result + ((profileConsoleEntity == null) ? 0 : profileConsoleEntity.getConsoleEntityId());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so an instance of a subclass, such as a runtime proxy, is
		// never equal to a plain instance.
		if (getClass() != obj.getClass())
			return false;
		ProfileConsoleEntityMap other = (ProfileConsoleEntityMap) obj;
		// Two null consoles match, and exactly one null does not. Otherwise the primitive
		// consoleId values decide, and unsaved consoles both carry 0.
		if (profileConsole == null) {
			if (other.profileConsole != null)
				return false;
		} else if (other.profileConsole == null || profileConsole.getConsoleId() != other.profileConsole.getConsoleId())
			return false;
		// The same null-and-id rule, applied to the console entity through getConsoleEntityId.
		if (profileConsoleEntity == null) {
			if (other.profileConsoleEntity != null)
				return false;
		} else if (other.profileConsoleEntity == null || profileConsoleEntity.getConsoleEntityId() != other.profileConsoleEntity.getConsoleEntityId())
			return false;
		// The map id and connectionProfile are deliberately not compared.
		return true;
	}

}
