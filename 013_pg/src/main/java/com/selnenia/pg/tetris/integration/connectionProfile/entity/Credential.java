/*
 * Maps one row of the credential table: a CredentialType, the ConnectionProfile it belongs to and
 * an XML string of parameters, keyed by a sequence-generated id. copyExceptId moves the three data
 * fields between instances and leaves the target's id alone. equals, hashCode and toString all
 * cover those same four fields.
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
@Table(name = "credential")
public class Credential implements Serializable {

    private static final long serialVersionUID = 3708523600543969L;

    /**
     * Filled from SEQ_CREDENTIAL on insert; 0 on a new instance until then.
     */
    @Id
    @SequenceGenerator(name = "SEQ_CREDENTIAL", sequenceName = "SEQ_CREDENTIAL")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CREDENTIAL")
    @Column(name = "credential_id")
    private int credentialId;

    /**
     * Name of Credentials eg idrac and cmc
     */
    @ManyToOne
    @JoinColumn(name = "type")
    @ForeignKey(name = "credential_type_fk")
    private CredentialType type;

    /**
     * Owning side of the link to ConnectionProfile through connection_profile_id; several
     * credentials can share one profile.
     */
    @ManyToOne
    @JoinColumn(name = "connection_profile_id")
    @ForeignKey(name = "connection_credential_fk")
    private ConnectionProfile connectionProfile;

    /**
     * Each Credential will have set of parameters. eg username, password,
     * example.
     */
    @Column(name = "parameters_xml", length = 1024000)
    private String parametersXml;

    /**
     * @return the credentialsId
     */
    public int getCredentialsId() {
        // The accessor pair is named credentialsId although the field is credentialId, so
        // bean-style property access uses credentialsId.
        return credentialId;
    }

    /**
     * @param credentialsId the credentialsId to set
     */
    public void setCredentialsId(int credentialsId) {
        credentialId = credentialsId;
    }

    /**
     * @return the type
     */
    public CredentialType getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(CredentialType type) {
        this.type = type;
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
     * @return the parametersXml
     */
    public String getParametersXml() {
        return parametersXml;
    }

    /**
     * @param parametersXml the parametersXml to set
     */
    public void setParametersXml(String parametersXml) {
        this.parametersXml = parametersXml;
    }

    /**
     * Copies the profile, type and parameter XML from src into dst and never touches dst's id, so
     * dst keeps its own row identity; the profile and type references are shared, not cloned.
     * Example: with src id 5 and dst id 9, dst ends with id 9 and src's data.
     */
    public static void copyExceptId(Credential src, Credential dst) {
        dst.setConnectionProfile(src.getConnectionProfile());
        dst.setType(src.getType());
        dst.setParametersXml(src.getParametersXml());

    }

    @Override
    public String toString() {
        // Appends the full parametersXml and the profile's own toString, so the output grows with
        // the size of the XML.
        return "Credential [credentialId=" + credentialId + ", type=" + type + ", connectionProfile="
                + connectionProfile + ", parametersXml=" + parametersXml + "]";
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the usual 31-multiplier scheme, treating a null field as
        // 0; the id is included, so the hash differs before and after the sequence assigns it.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((connectionProfile == null) ? 0 : connectionProfile.hashCode());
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
        // Requires exactly the same runtime class, so an instance of any subclass never equals a
        // plain Credential.
        if (getClass() != obj.getClass())
            return false;
        Credential other = (Credential) obj;
        if (connectionProfile == null) {
            if (other.connectionProfile != null)
                return false;
        }
        else if (!connectionProfile.equals(other.connectionProfile))
            return false;
        if (credentialId != other.credentialId)
            return false;
        if (parametersXml == null) {
            if (other.parametersXml != null)
                return false;
        }
        else if (!parametersXml.equals(other.parametersXml))
            return false;
        if (type != other.type)
            return false;
        return true;
    }
}
