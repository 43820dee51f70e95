/*
 * JPA entity for the lct table. It describes a template by a unique, non-empty name, a
 * description, creation and update timestamps, device and model details, the template JSON, and an
 * encryption flag. Its id comes from the SEQ_LCT sequence. scpId uses the same column name as
 * CaptureServerConfig's key but is kept as a plain Long, not a mapped association. The component
 * configuration is loaded eagerly with each template, and every operation cascades to it. Equality
 * and hashing use only lctId.
 */
package com.selnenia.pg.spectre.integration.lctservice.entity;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.validator.NotEmpty;

@Entity
@Table(name = "lct")
public class Lct {

	@Id
	@SequenceGenerator(name = "SEQ_LCT", sequenceName = "SEQ_LCT")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LCT")
	@Column(name = "lct_id")
	private Long lctId;

	/**
	 * unique adds a unique constraint when Hibernate generates the schema. NotEmpty rejects a null
	 * or empty name whenever validation runs.
	 */
	@Column(name = "lct_name", insertable = true, updatable = true, unique = true)
	@NotEmpty
	private String lctName;

	@Column(name = "lct_description", insertable = true, updatable = true)
	private String lctDescription;

	/**
	 * TIMESTAMP keeps both date and time. The entity does not fill these dates itself, so they
	 * hold whatever callers set.
	 */
	@Column(name = "lct_creation_time", insertable = true, updatable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date creationDate;

	@Column(name = "lct_update_time", insertable = true, updatable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date updateDate;

	@Column(name = "lct_device_type")
	private String deviceType;

	@Column(name = "lct_idrac_model")
	private String idracModel;

	@Column(name = "lct_reference_ip")
	private String idracReferenceIP;

	@Column(name = "lct_json", columnDefinition = "text")
	private String lctJson;

	/**
	 * As a plain number, this value brings no join or cascade; the referenced record is loaded
	 * separately when needed.
	 */
	@Column(name = "scp_capture_details_id ")
	private Long scpId;

	@Column(name = "lct_service_tag")
	private String serviceTag;
	
	@Column(name = "template_type")
	private String templateType;
	
	@Column(name = "device_nic_vendor")
	private String deviceNicVendor;

	@Column(name = "console_name")
	private String consoleName;
	
	/**
	 * False unless set, because the field is a primitive.
	 */
	@Column(name = "encrypted")
	private boolean encrypted;
	

	/**
	 * Cascade is declared both through JPA and through Hibernate's own annotation, so
	 * Hibernate-specific calls such as saveOrUpdate also reach the component configuration. The
	 * foreign key column lct_component_config_id sits in the lct table, under the constraint name
	 * lct_config_FKey.
	 */
	@OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
	@Cascade(org.hibernate.annotations.CascadeType.ALL)
	@JoinColumn(name = "lct_component_config_id")
	@ForeignKey(name = "lct_config_FKey")
	private LctComponentConfig lctComponentConfig;


	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}


	public String getDeviceNicVendor() {
		return deviceNicVendor;
	}

	public void setDeviceNicVendor(String deviceNicVendor) {
		this.deviceNicVendor = deviceNicVendor;
	}
	

	public String getTemplateType() {
		return templateType;
	}

	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}
	
	public Long getLctId() {
		return lctId;
	}

	public void setLctId(Long lctId) {
		this.lctId = lctId;
	}

	public String getLctName() {
		return lctName;
	}

	public void setLctName(String lctName) {
		this.lctName = lctName;
	}

	public String getLctDescription() {
		return lctDescription;
	}

	public void setLctDescription(String lctDescription) {
		this.lctDescription = lctDescription;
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

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getLctJson() {
		return lctJson;
	}

	public void setLctJson(String lctJson) {
		this.lctJson = lctJson;
	}

	public String getIdracModel() {
		return idracModel;
	}

	public void setIdracModel(String idracModel) {
		this.idracModel = idracModel;
	}

	public String getIdracReferenceIP() {
		return idracReferenceIP;
	}

	public void setIdracReferenceIP(String idracReferenceIP) {
		this.idracReferenceIP = idracReferenceIP;
	}

	public LctComponentConfig getLctComponentConfig() {
		return lctComponentConfig;
	}

	public void setLctComponentConfig(LctComponentConfig lctComponentConfig) {
		this.lctComponentConfig = lctComponentConfig;
	}

	public Long getScpId() {
		return scpId;
	}

	public void setScpId(Long scpId) {
		this.scpId = scpId;
	}

	public String getConsoleName() {
		return consoleName;
	}

	public void setConsoleName(String consoleName) {
		this.consoleName = consoleName;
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
		// An unsaved template hashes to 31*1+0 = 31, and its hash changes once saving assigns
		// lctId.
		result = prime * result + ((lctId == null) ? 0 : lctId.hashCode());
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
		Lct other = (Lct) obj;
		// As with the hash, two unsaved templates compare equal because both ids are null.
		if (lctId == null) {
			if (other.lctId != null)
				return false;
		} else if (!lctId.equals(other.lctId))
			return false;
		return true;
	}

}
