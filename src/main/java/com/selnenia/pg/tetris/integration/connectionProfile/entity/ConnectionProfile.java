package com.selnenia.pg.tetris.integration.connectionProfile.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * A named set of credentials (device, windows, FTP, proxy) used to reach devices and shares, persisted in the
 * connection_profile table with ids from SEQ_CONNECTION_PROFILE. The profile with id -99 is the system default.
 * Queried by the entity name connectionProfile.
 */
@Entity(name = "connectionProfile")
@Table(name = "connection_profile")
public class ConnectionProfile implements Serializable {

	private static final long serialVersionUID = 4423154390451817365L;

	@Id
	@SequenceGenerator(name = "SEQ_CONNECTION_PROFILE", sequenceName = "SEQ_CONNECTION_PROFILE")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CONNECTION_PROFILE")
	@Column(name = "connection_profile_id")
	private int connectionProfileId;

	@Column(name = "name", length = 250)
	private String name;

	@Column(name = "description")
	private String description;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creation_date")
	private Date creationDate;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "update_date")
	private Date updateDate;

	@Column(name = "created_by")
	private String createdBy;

	@Column(name = "updated_by")
	private String updatedBy;

	@Column(name = "protocol_type")
	private String protocalType;

	/** The console whose registration created this profile, if any. */
	@Column(name = "console_fqdn")
	private String consoleFqdn;

	@Column(name = "is_registrated_console_cp")
	private boolean isRegistratedConsoleCp;

	@OneToMany(mappedBy = "connectionProfile", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	private List<Credential> credentialsList = new ArrayList<Credential>();

	public int getConnectionProfileId() {
		return connectionProfileId;
	}

	public void setConnectionProfileId(int connectionProfileId) {
		this.connectionProfileId = connectionProfileId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getProtocalType() {
		return protocalType;
	}

	public void setProtocalType(String protocalType) {
		this.protocalType = protocalType;
	}

	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}

	public boolean isRegistratedConsoleCp() {
		return isRegistratedConsoleCp;
	}

	public void setRegistratedConsoleCp(boolean isRegistratedConsoleCp) {
		this.isRegistratedConsoleCp = isRegistratedConsoleCp;
	}

	public List<Credential> getCredentialsList() {
		return credentialsList;
	}

	public void setCredentialsList(List<Credential> credentialsList) {
		this.credentialsList = credentialsList;
	}

	/**
	 * Copies src into dst, keeping dst's id and creator: the profile fields, and the credentials, each onto the credential of
	 * dst with the same id (or a new one), attached to dst. Credentials of dst that src no longer has are dropped.
	 */
	public static void copyExceptId(ConnectionProfile src, ConnectionProfile dst) {
		dst.setName(src.getName());
		dst.setDescription(src.getDescription());
		dst.setCreationDate(src.getCreationDate());
		dst.setUpdateDate(src.getUpdateDate());
		dst.setUpdatedBy(src.getUpdatedBy());
		dst.setProtocalType(src.getProtocalType());
		List<Credential> credentials = new ArrayList<Credential>();
		for (Credential srcCredential : src.getCredentialsList()) {
			Credential dstCredential = null;
			for (Credential existing : dst.getCredentialsList()) {
				if (srcCredential.getCredentialsId() != 0
						&& existing.getCredentialsId() == srcCredential.getCredentialsId()) {
					dstCredential = existing;
				}
			}
			if (dstCredential == null) {
				dstCredential = new Credential();
			}
			Credential.copyExceptId(srcCredential, dstCredential);
			dstCredential.setConnectionProfile(dst);
			credentials.add(dstCredential);
		}
		dst.getCredentialsList().clear();
		dst.getCredentialsList().addAll(credentials);
	}

	@Override
	public String toString() {
		return "ConnectionProfile [connectionProfileId=" + connectionProfileId + ", name=" + name + ", createdBy="
				+ createdBy + ", consoleFqdn=" + consoleFqdn + "]";
	}
}
