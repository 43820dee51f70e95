/*
 * JPA entity for the scp_capture_details table that holds a server configuration as JSON text,
 * together with a reference IP and a flag telling whether that JSON is encrypted. Its key comes
 * from the SEQ_SCP_CAPTURE database sequence, and equality and hashing use only that key.
 */
package com.selnenia.pg.spectre.integration.lctservice.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "scp_capture_details")
public class CaptureServerConfig {

	/**
	 * The id stays null until the entity is first saved, when the next value from the sequence is
	 * assigned.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_SCP_CAPTURE", sequenceName = "SEQ_SCP_CAPTURE")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SCP_CAPTURE")
	@Column(name = "scp_capture_details_id ")
	private Long captureServerConfigId;

	@Column(name = "scp_reference_ip")
	private String idracReferenceIP;

	/**
	 * The text column type lets the JSON exceed the length limit of an ordinary string column.
	 */
	@Column(name = "scp_json", columnDefinition = "text")
	private String lctJson;

	/**
	 * As a primitive, this flag is false unless it is set.
	 */
	@Column(name = "encrypted")
	private boolean encrypted;

	public Long getCaptureServerConfigId() {
		return captureServerConfigId;
	}

	public void setCaptureServerConfigId(Long captureServerConfigId) {
		this.captureServerConfigId = captureServerConfigId;
	}

	public String getIdracReferenceIP() {
		return idracReferenceIP;
	}

	public void setIdracReferenceIP(String idracReferenceIP) {
		this.idracReferenceIP = idracReferenceIP;
	}

	public String getLctJson() {
		return lctJson;
	}

	public void setLctJson(String lctJson) {
		this.lctJson = lctJson;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// For an unsaved entity the result is 31*1+0 = 31. The hash changes once an id is
		// assigned, so an unsaved instance placed in a hash-based set will not be found there
		// after it is saved.
		result = prime * result + ((captureServerConfigId == null) ? 0 : captureServerConfigId.hashCode());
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
		CaptureServerConfig other = (CaptureServerConfig) obj;
		// Two unsaved instances, both with null ids, compare equal.
		if (captureServerConfigId == null) {
			if (other.captureServerConfigId != null)
				return false;
		} else if (!captureServerConfigId.equals(other.captureServerConfigId))
			return false;
		return true;
	}
}
