/*
 * JPA entity for one row of the credential table. It ties a credential type and a connection
 * profile to an XML parameter blob, an SNMP community string and two port numbers kept as strings.
 * The id comes from a database sequence. equals, hashCode and toString work on the id, type,
 * profile and XML, and copyExceptId works on the last three. None of them touch the community
 * string or the ports.
 */
package com.selnenia.pg.tetris.integration.connectionProfile.entity;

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
@Table(name="credential")
public class Credential implements Serializable{
	
	private static final long serialVersionUID = 3708523600543969L;
	
	
	/**
	 * Filled from the SEQ_CREDENTIAL sequence when the entity is first persisted. It is a
	 * primitive int, so an unsaved credential holds 0.
	 */
	@Id
	@SequenceGenerator(name="SEQ_CREDENTIAL",sequenceName = "SEQ_CREDENTIAL")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator = "SEQ_CREDENTIAL")
	@Column(name="credential_id")
	private int credentialId;   
	
	@ManyToOne
	@JoinColumn(name="type")
	@ForeignKey(name="credential_type_fk")
	private CredentialType type;
	
	@ManyToOne
	@JoinColumn(name="connection_profile_id")
	@ForeignKey(name="connection_credential_fk")
	private ConnectionProfile connectionProfile;
	
    /**
     * The large length sets the column size when Hibernate generates the schema, so long XML
     * parameter documents fit.
     */
    @Column(name = "parameters_xml", length = 1024000)
	private String parametersXml; 
	
	@Column(name="community_string")
	private String communityString;
	
	/**
	 * Stored in the column portnumber, while the SNMP port has its own column, snmp_portnumber.
	 */
	@Column(name="portnumber")
	private String wsmPportNumber;
	
	
	@Column(name="snmp_portnumber")
	private String snmpportNumber;
	

	public String getWsmPportNumber() {
		return wsmPportNumber;
	}

	public void setWsmPportNumber(String wsmPportNumber) {
		this.wsmPportNumber = wsmPportNumber;
	}

	public String getSnmpportNumber() {
		return snmpportNumber;
	}

	public void setSnmpportNumber(String snmpportNumber) {
		this.snmpportNumber = snmpportNumber;
	}

	public String getCommunityString() {
		return communityString;
	}

	public void setCommunityString(String communityString) {
		this.communityString = communityString;
	}

	public int getCredentialsId() {
		return credentialId;
	}

	public void setCredentialsId(int credentialsId) {
		credentialId = credentialsId;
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
	 * Copies the profile and type references and the XML string onto dst. The id of dst stays as
	 * it was, and communityString and both port fields are not copied.
	 */
	public static void copyExceptId(Credential src, Credential dst) {
		dst.setConnectionProfile(src.getConnectionProfile());
		dst.setType(src.getType());
		dst.setParametersXml(src.getParametersXml());
	}

	@Override
	public String toString() {
		return "Credential [credentialId=" + credentialId + ", type=" + type + ", connectionProfile="
				+ connectionProfile + ", parametersXml=" + parametersXml	+ "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((connectionProfile == null) ? 0 : connectionProfile.hashCode());
		// The id is mixed in directly as an int, while each object field adds 0 when it is null.
		// For example, an all-null credential with id 5 hashes to 31*(31*(31*31+5)).
		result = prime * result + credentialId;
		result = prime * result + ((parametersXml == null) ? 0 : parametersXml.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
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
		// type is compared by reference here, while hashCode uses type.hashCode(). Two credentials
		// that differ only in community string or ports compare equal.
		if (type != other.type)
			return false;
		return true;
	}
	
	
}
