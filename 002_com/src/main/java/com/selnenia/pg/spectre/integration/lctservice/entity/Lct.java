/*
 * Persists one LCT record in the lct table: a uniquely named configuration with timestamps, device
 * and iDRAC details, a JSON body and the id of a scp_capture_details row. The component
 * configuration is a one-to-one association that is loaded eagerly and cascaded for all
 * operations, so saving or deleting an Lct also saves or deletes its LctComponentConfig through
 * the lct_component_config_id join column. The capture link is stored as a plain Long rather than
 * a mapped association, so no CaptureServerConfig is joined or loaded. Equality and hashing rely
 * only on the sequence-generated lctId.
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

/**
 * This contain metadata related to each Capture
 */
@Entity
@Table(name="lct")
public class Lct {
/**
 * This is the Primary Key for the LCT table
 */
	@Id
	@SequenceGenerator(name = "SEQ_LCT", sequenceName = "SEQ_LCT")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LCT")
	@Column (name="lct_id")
	private Long lctId;
	
	/**
	 * Unique Name for this LCT
	 * 
	 */
	@Column(name = "lct_name", insertable = true, updatable = true,unique =true)
	@NotEmpty
	private String lctName;
	
	
	/**
	 * Additional Description for this LCT Configuration
	 */
	@Column(name = "lct_description", insertable = true, updatable = true)
	private String lctDescription;
	
	/**
	 * Date/Time for the creation of this CAPTURE
	 */
	@Column(name = "lct_creation_time", insertable = true, updatable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date creationDate;
	

	/**
	 * Date/Time for the updation of this CAPTURE
	 */
	
	@Column(name = "lct_update_time", insertable = true, updatable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date updateDate;
	
	
	/**
	 * LCT Device Type
	 */
	@Column(name ="lct_device_type")
	private String deviceType;
	
	
	/**
	 * iDrac Model in the device
	 */
	@Column(name="lct_idrac_model")
	private String idracModel;
	
	/**
	 * idrac Reference IP from where LCT was CREATED
	 */
	@Column(name="lct_reference_ip")
	private String idracReferenceIP;
	
	
	/**
	 * LCT as a JSON Object
	 */
	@Column(name = "lct_json")
	private String lctJson;
	
	
	/**
	 * Scp Capture ID, referring to a record of table scp_capture_details
	 */
    @Column(name = "scp_capture_details_id ")
    private Long scpId;
    
    
    /**
     * Service tag stored in lct_service_tag; no uniqueness constraint is declared, so several LCT
     * rows may share one.
     */
    @Column(name = "lct_service_tag")
    private String serviceTag;

    public String getServiceTag() {
		return serviceTag;
	}


	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}


	/**
	 * Accessors for deviceNicVendor sit here, above the field, which is declared further down and
	 * maps to device_nic_vendor.
	 */
	public String getDeviceNicVendor() {
		return deviceNicVendor;
	}


	public void setDeviceNicVendor(String deviceNicVendor) {
		this.deviceNicVendor = deviceNicVendor;
	}
	
	

	/**
	 * Template type kept as free text in template_type; no enum or length constraint is declared
	 * here.
	 */
	@Column(name="template_type")
	private String templateType;
    
    
    /**
     * Its getter and setter appear earlier in the class, next to the serviceTag accessors.
     */
    @Column(name="device_nic_vendor")
    private String deviceNicVendor;
    
	
	/**
	 * One to one relationship with the lct_component_config table
	 */
	
	@OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@Cascade (value=org.hibernate.annotations.CascadeType.ALL)
	@JoinColumn (name ="lct_component_config_id")
	@ForeignKey (name ="lct_config_FKey")
	private LctComponentConfig lctComponentConfig;
	
	/**
	 * Console name stored in console_name, with no nullability or uniqueness rule declared.
	 */
	@Column(name="console_name")
    private String consoleName;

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


	/**
	 * With cascade ALL, a new config set here is persisted along with this Lct on the next save.
	 * The config it replaces is not deleted, because no orphan removal is declared.
	 */
	public void setLctComponentConfig(LctComponentConfig lctComponentConfig) {
		this.lctComponentConfig = lctComponentConfig;
	}


	public Long getScpId() {
		return scpId;
	}


	/**
	 * Holds only the numeric id; loading the matching CaptureServerConfig is up to the caller.
	 */
	public void setScpId(Long scpId) {
		this.scpId = scpId;
	}


	
	public String getConsoleName() {
        return consoleName;
    }


    public void setConsoleName(String consoleName) {
        this.consoleName = consoleName;
    }


    /**
     * The hash depends only on lctId: an unsaved Lct hashes to 31, and the value changes after the
     * insert assigns an id.
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((lctId == null) ? 0 : lctId.hashCode());
		return result;
	}


	/**
	 * Compares only lctId and the exact runtime class, so an instance of a subclass never equals
	 * an Lct, and two unsaved instances with null ids are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Lct other = (Lct) obj;
		if (lctId == null) {
			if (other.lctId != null)
				return false;
		} else if (!lctId.equals(other.lctId))
			return false;
		return true;
	}
	
}
