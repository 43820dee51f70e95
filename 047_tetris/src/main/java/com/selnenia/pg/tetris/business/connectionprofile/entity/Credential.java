/*
 * Maps a credential row that belongs to a ConnectionProfile and holds a CredentialType plus its
 * settings as an XML string. The device mappings that use the credential are read through the
 * credential_id column and loaded with it, but they are never written from this side. copyExceptId
 * moves the editable fields onto another instance. equals and hashCode compare the id, profile,
 * XML and type, and leave out the device list.
 */
package com.selnenia.pg.tetris.business.connectionprofile.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
@Table(name = "credential")
public class Credential implements Serializable {

	private static final long serialVersionUID = 3708523600543969L;

	/**
	 * The id is assigned from SEQ_CREDENTIAL on insert, and equals and hashCode include it. A
	 * credential added to a HashSet before saving is therefore no longer found by contains
	 * afterwards.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_CREDENTIAL", sequenceName = "SEQ_CREDENTIAL")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CREDENTIAL")
	@Column(name = "credential_id")
	private int credentialId;

	@Column(name = "type")
	private CredentialType type;

	@ManyToOne
	@JoinColumn(name = "connection_profile_id")
	@ForeignKey(name ="connection_credential_fk")
	private ConnectionProfile connectionProfile;

	/**
	 * LazyCollectionOption.FALSE overrides the LAZY fetch, so the list is filled when the
	 * credential loads. Because insertable and updatable are false, adding to or removing from it
	 * writes nothing to the join column.
	 */
	@LazyCollection(value = LazyCollectionOption.FALSE)
	@OneToMany(fetch = FetchType.LAZY )
	@JoinColumn(name = "credential_id", referencedColumnName = "credential_id", insertable=false, updatable=false)
	private List<DeviceCredentialMap> devices =  new ArrayList <DeviceCredentialMap>();

	@Column(name = "parameters_xml")
	private String parametersXml;

	public int getCredentialsId() {
		return credentialId;
	}

	public void setCredentialsId(int credentialsId) {
		this.credentialId = credentialsId;
	}

	public CredentialType getType() {
		return type;
	}

	public void setType(CredentialType type) {
		this.type = type;
	}

	public ConnectionProfile getConnectionProfile() {
		return connectionProfile;
	}

	public void setConnectionProfile(ConnectionProfile connectionProfile) {
		this.connectionProfile = connectionProfile;
	}

	public String getParametersXml() {
		return parametersXml;
	}

	public void setParametersXml(String parametersXml) {
		this.parametersXml = parametersXml;
	}

	public List<DeviceCredentialMap> getDevices() {
		return devices;
	}

	public void setDevices(List<DeviceCredentialMap> devices) {
		this.devices = devices;
	}

	/**
	 * Copies profile, type and XML onto dst. dst keeps its own id and its own device list.
	 */
	public static void copyExceptId(Credential src, Credential dst) {
		dst.setConnectionProfile(src.getConnectionProfile());
		dst.setType(src.getType());
		dst.setParametersXml(src.getParametersXml());
	}

	@Override
	public String toString() {
		return "Credential [credentialId=" + credentialId + ", type=" + type
				+ ", connectionProfile=" + connectionProfile + ", parametersXml=" + parametersXml
				+ "]";
	}

	/**
	 * Folds profile, id, XML and type in that order with multiplier 31, and a null field adds 0.
	 * Example with all three objects null and id 5: 1 becomes 31, then 31*31+5=966, then
	 * 31*966=29946, then 31*29946=928326.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((connectionProfile == null) ? 0 : connectionProfile.hashCode());
		result = prime * result + credentialId;
		result = prime * result
				+ ((parametersXml == null) ? 0 : parametersXml.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, so an instance of a subclass never equals a plain
	 * Credential.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Credential other = (Credential) obj;
		if (connectionProfile == null) {
			if (other.connectionProfile != null)
				return false;
		} else if (!connectionProfile.equals(other.connectionProfile))
			return false;
		if (credentialId != other.credentialId)
			return false;
		if (parametersXml == null) {
			if (other.parametersXml != null)
				return false;
		} else if (!parametersXml.equals(other.parametersXml))
			return false;
		if (type != other.type)
			return false;
		return true;
	}

}
