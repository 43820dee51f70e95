/*
 * JPA entity for the credential table: one row holds a credential type and its parameters as an
 * XML string, linked to a connection profile. copyExceptId moves these values between instances
 * while each keeps its own key, and equals and hashCode compare all four persisted fields.
 */
package com.selnenia.pg.tetris.business.connectionprofile.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "credential")
public class Credential implements Serializable {

	private static final long serialVersionUID = 3708523600543969L;

	@Id
	@SequenceGenerator(name = "SEQ_CREDENTIAL", sequenceName = "SEQ_CREDENTIAL")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CREDENTIAL")
	@Column(name = "credential_id")
	private int credentialId;

	@Column(name = "type")
	private CredentialType type;

	@ManyToOne
	@JoinColumn(name = "connection_profile_id")
	@ForeignKey(name = "connection_credential_fk")
	private ConnectionProfile connectionProfile;

	/**
	 * Column length is declared as 1024000, so schema generation sizes the column for that many
	 * characters.
	 */
	@Column(name = "parameters_xml", length = 1024000)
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

	/**
	 * Copies profile, type and parameters from src to dst but leaves dst's id, so dst keeps its
	 * identity; the profile reference is shared, not duplicated.
	 */
	public static void copyExceptId(Credential src, Credential dst) {
		dst.setConnectionProfile(src.getConnectionProfile());
		dst.setType(src.getType());
		dst.setParametersXml(src.getParametersXml());
	}

	@Override
	public String toString() {
		return "Credential [credentialId=" + credentialId + ", type=" + type + ", connectionProfile="
				+ connectionProfile + ", parametersXml=" + parametersXml + "]";
	}

	/**
	 * Combines all four fields with multiplier 31, starting from 1; because the generated id is
	 * included, the hash of an instance changes once it is persisted.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((connectionProfile == null) ? 0 : connectionProfile.hashCode());
		result = prime * result + credentialId;
		result = prime * result + ((parametersXml == null) ? 0 : parametersXml.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	/**
	 * Equal only for objects of exactly the same class whose profile, id, parameters and type all
	 * match; type is compared by reference, as each enum constant is a single instance.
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
