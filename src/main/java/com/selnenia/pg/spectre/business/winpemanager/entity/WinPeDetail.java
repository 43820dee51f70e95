/*
 * JPA entity for one row of the winpe_detail table, holding the image and driver paths, publish
 * flag, name, custom ISO name, credential reference, job status and uuid of a WinPE record. The
 * database sequence assigns the id on insert. The status is stored as text and starts at SCHEDULED
 * for each new instance. All other members are plain accessors with no checks, so null is accepted
 * everywhere except the primitive id.
 */
package com.selnenia.pg.spectre.business.winpemanager.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "winpe_detail")
public class WinPeDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Hibernate/JPA takes the id from SEQ_WINPE_DETAIL when the entity is persisted. With
	 * updatable=false, a later setId on a loaded entity is not written back. Because the id is a
	 * primitive long, an unsaved instance reads 0 rather than null.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_WINPE_DETAIL", sequenceName = "SEQ_WINPE_DETAIL")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_WINPE_DETAIL")
	@Column(name = "winpe_detail_id", columnDefinition = "winpe_detail_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;

	@Column(name = "winpeimagepath")
	private String imagePath;

	@Column(name = "dtkdriverpath")
	private String dtkDriverPath;

	@Column(name = "publish")
	private String publish;

	@Column(name = "winpe_name")
	private String name;
	
	/*
	 * Custom Iso Name
	 * */
	
	@Column(name = "customisoname")
	private String customIsoName;
	
	/**
	 * This is a boxed Integer, so a row with no credential maps to null rather than 0.
	 */
	@Column(name = "credential_id")
	private Integer credentialId;
	
	
	

	public String getCustomIsoName() {
		return customIsoName;
	}

	public void setCustomIsoName(String customIsoName) {
		this.customIsoName = customIsoName;
	}

	public Integer getCredentialId() {
		return credentialId;
	}

	public void setCredentialId(Integer credentialId) {
		this.credentialId = credentialId;
	}

	/**
	 * Stored as the constant's name (EnumType.STRING), so existing rows only load if their text
	 * matches a current constant name. Renaming a constant breaks those rows.
	 */
	@Column(name = "winpe_status")
	@Enumerated(EnumType.STRING)
	private WinPeJobStatusEnum status = WinPeJobStatusEnum.SCHEDULED;

	@Column(name = "uuid", length = 250)
	private String uuid;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public WinPeJobStatusEnum getStatus() {
		return status;
	}

	public void setStatus(WinPeJobStatusEnum status) {
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImagePath(String path) {
		this.imagePath = path;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setDtkDriverPath(String path) {
		this.dtkDriverPath = path;
	}

	public String getDtkDriverPath() {
		return dtkDriverPath;
	}

	/**
	 * The parameter is called status, but this writes the free-text publish column, not the status
	 * enum.
	 */
	public void setPublish(String status) {
		publish = status;
	}

	public String getPublish() {
		return publish;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
