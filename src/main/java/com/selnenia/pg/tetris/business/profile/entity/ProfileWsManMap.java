/*
 * Link row pairing a ConnectionProfile with one WsmanCredentials, so a profile with several
 * credentials has several rows. Both references load eagerly and may be null. The two references
 * cascade differently: the profile gets only PERSIST, while the credentials get ALL. As a result,
 * removing a link also removes its credentials row but leaves the profile in place. The repository
 * saves these rows with createOrUpdate and lists them by profile id.
 */
package com.selnenia.pg.tetris.business.profile.entity;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;

import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;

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
 * This hibernate POJO creates a Wsman Map entity instance binded with
 * the corresponding database table.
 */

@Entity
@Table(name="profile_wsman_map")
public class ProfileWsManMap implements Serializable {

	private static final long serialVersionUID = -5653708523600543969L;

	/**
	 * Primary key from sequence SEQ_PROFILE_WSMAN_MAP, assigned on insert and never updated.
	 */
	@Id
	@SequenceGenerator(name="SEQ_PROFILE_WSMAN_MAP", sequenceName="SEQ_PROFILE_WSMAN_MAP")
	@GeneratedValue(generator="SEQ_PROFILE_WSMAN_MAP",strategy=GenerationType.SEQUENCE)
	@Column(name="profile_wsman_map_id", unique=true, nullable=false, insertable=true, updatable=false, columnDefinition="profile_wsman_map_id")
	int profileWsmanMapId;
	
	/**
	 * PERSIST only: a new profile is saved along with a new link, but merging or removing the link
	 * leaves the profile alone.
	 */
	@ManyToOne(targetEntity = ConnectionProfile.class, fetch = FetchType.EAGER,optional = true, cascade=CascadeType.PERSIST)
	@JoinColumn(name = "connection_profile_id", nullable = true, insertable = true, updatable = true)
	private ConnectionProfile connectionProfile;
	
	/**
	 * CascadeType.ALL applies persist, merge, remove, refresh and detach on this link to the
	 * credentials. Removing the link therefore deletes the credentials row too, so one credentials
	 * row should not be shared by links that are deleted separately.
	 */
	@ManyToOne(targetEntity = WsmanCredentials.class, fetch = FetchType.EAGER,optional = true, cascade=CascadeType.ALL)
	@JoinColumn(name = "wsman_credentials_id", nullable = true, insertable = true, updatable = true)
	private WsmanCredentials wsmanCredentials; 
	
	public ProfileWsManMap() {
		super();
	}

	public int getProfileWsmanMapId() {
		return profileWsmanMapId;
	}

	public void setProfileWsmanMapId(int profileWsmanMapId) {
		this.profileWsmanMapId = profileWsmanMapId;
	}

	/**
	 * @return the connectionProfile
	 */
	public ConnectionProfile getConnectionProfile() {
		return connectionProfile;
	}

	/**
	 * @param connectionProfile the connectionProfile to set
	 */
	public void setConnectionProfile(ConnectionProfile connectionProfile) {
		this.connectionProfile = connectionProfile;
	}

	/**
	 * @return the wsmanCredentials
	 */
	public WsmanCredentials getWsmanCredentials() {
		return wsmanCredentials;
	}

	/**
	 * @param wsmanCredentials the wsmanCredentials to set
	 */
	public void setWsmanCredentials(WsmanCredentials wsmanCredentials) {
		this.wsmanCredentials = wsmanCredentials;
	}
	

}
