/*
 * Maps one row of the hardware_profile table to a JPA entity holding a profile's identity, audit
 * fields and reference-server addresses, plus an eagerly loaded one-to-one
 * HardwareProfileConfigDetails with the captured XML settings. Persisting or removing a profile
 * cascades to its config row, so the two are written together. clone() builds an unsaved copy: it
 * clears the id, rebuilds the config as a new instance and resets the dates, so saving the copy
 * inserts fresh rows instead of touching the source's. The iDRAC user name and password exist only
 * in memory and are never written to the table.
 */
package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import java.io.Serializable;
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
import javax.persistence.Transient;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.validator.NotEmpty;

// @formatter:off
/**
 * Holder for Harware profile entity.
 *
 */

@Entity
@Table(name = "hardware_profile")
public class HardwareProfile implements Serializable, Cloneable {

    /**
     * default serial version id.
     */
    private static final long serialVersionUID = 1528236992259254876L;

    /**
     * hardware profile id.
     */
    @Id
    @SequenceGenerator(name = "SEQ_HARDWARE_PROFILE", sequenceName = "SEQ_HARDWARE_PROFILE")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_HARDWARE_PROFILE")
    @Column(name = "hardware_profile_id", insertable = true, updatable = false, nullable = false, unique = true)
    private Long hardProfileId;

    /**
     * hardware profile name.
     */
    @Column(name = "name", insertable = true, updatable = true, unique = true)
    @NotEmpty
    private String name;
    
    /**
     * hardware profile description.
     */
    @Column(name = "description", insertable = true, updatable = true)
    private String description;
    
   
    @Column(name = "vmmServerAddress", insertable = true, updatable = true)
    private String vmmServerAddress;
    /**
     * hardware profile creation date.
     */
    @Column(name="creation_date",insertable=true,updatable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date creationDate;
    /**
     * hardware profile update date.
     */
    @Column(name="update_date",insertable=true,updatable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date updateDate;
    /**
     * hardware profile Updated by.
     */
    @Column(name="updated_by",insertable=true,updatable=true)
    @NotEmpty
    private String updatedBy;
    
    /**
     * hardware profile reference IDRAc IP.
     */
    @Column(name="referenceidracip",length=255)
    private String referenceIDracIP;
    
    /**
     * hardware profile service tag.
     */
    @Column(name="servicetag",length=7)
    private String serviceTag;
   
    /**
     * hardware profile reference server hostname or IP.
     */
    @Column(name="referencehostnameorip",length=255)
    private String referenceServerIPOrHostName;

    /**
     * hardware profile default action.
     */
    @Column(name="profileDefaultAction",length=100)
    private String profileDefaultAction;
    
    @Column(name="idracmodel",length=30)
    private String idracModel;
    
    /**
     * Eager fetch loads the config with every profile. Both the JPA and the Hibernate cascade are
     * ALL, so saving, merging or deleting the profile does the same to the row referenced through
     * hardware_config_details_id. Two profiles sharing one instance would point at the same row,
     * which is why clone() builds a new one.
     */
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    @Cascade(org.hibernate.annotations.CascadeType.ALL)
    @JoinColumn(name="hardware_config_details_id")
    @ForeignKey(name="hardware_profile_config_FKey")
    private HardwareProfileConfigDetails hwProfileConfig;
    
    /**
     * idrac user name
     */
    @Transient
    private String iDRACUserName;
    
    /**
     * idrac password
     */
    @Transient
    private String iDRACPassword;
    /**
     * Hides the nullable id behind a primitive. An unsaved or freshly cloned profile has a null id
     * and reports -1, so callers test for -1 rather than null.
     */
    public long getHardProfileId() {
        if (null != hardProfileId) {
            return hardProfileId.longValue();
        } else {
            return -1L;
        }
    }

    public void setHardProfileId(Long hardProfileId) {
        this.hardProfileId = hardProfileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVmmServerAddress() {
        return vmmServerAddress;
    }

    public void setVmmServerAddress(String vmmServerAddress) {
        this.vmmServerAddress = vmmServerAddress;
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

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Returns a copy ready to be saved as a new profile and leaves the source object unchanged.
     */
    @Override
    public Object clone() {

        HardwareProfile obj = null;
        try {

            // super.clone() is a shallow field copy, so name, VMM address, updatedBy and the
            // transient iDRAC credentials come across as the same references. Clearing the id lets
            // the sequence assign a new one when the copy is persisted.
            obj = (HardwareProfile) super.clone();
            obj.setHardProfileId(null);
            // The config is rebuilt rather than shared. The new instance copies the four XML
            // strings but keeps a null id, so the cascade inserts a separate
            // hardware_profile_config_details row. A source with no config leaves the copy's
            // config null from the shallow copy.
            if( null != hwProfileConfig) {
               HardwareProfileConfigDetails hwProfileCfg  = new HardwareProfileConfigDetails();
                hwProfileCfg.setBiosSettingsXml(this.hwProfileConfig.getBiosSettingsXml());
                hwProfileCfg.setBootOrderDetailsXml(this.hwProfileConfig.getBootOrderDetailsXml());
                hwProfileCfg.setRaidConfigXml(this.hwProfileConfig.getRaidConfigXml());
                hwProfileCfg.setIdracConfigXml(this.hwProfileConfig.getIdracConfigXml());
               obj.hwProfileConfig = hwProfileCfg;
            }
            // These setters assign values super.clone() already copied, so the copy keeps the same
            // description, default action, reference addresses, service tag and model.
            obj.setDescription(this.description);
            obj.setProfileDefaultAction(this.getProfileDefaultAction());
            obj.setReferenceServerIPOrHostName(this.getReferenceServerIPOrHostName());
            obj.setReferenceIDracIP(this.getReferenceIDracIP());
            obj.setServiceTag(this.getServiceTag());
            obj.setIdracModel(this.getIdracModel());
            // creationDate is restamped with the current time only when the source had one, and a
            // null stays null. updateDate is always set to now.
            if(null != creationDate ) {
                obj.creationDate=new Date();
            }
            obj.updateDate = new Date();

        } catch (CloneNotSupportedException e) {
        	// On CloneNotSupportedException the key CLONE_NOT_SUPPORTED goes to the shared
        	// handler. If the handler returns, obj is still null and null is returned.
        	ExceptionUtilities.handleInvalidArgs(new String[] { "CLONE_NOT_SUPPORTED" });
        }
        return obj;
    }

	/**
	 * @return the profileDefaultAction
	 */
	public String getProfileDefaultAction() {
		return profileDefaultAction;
	}

	/**
	 * @param profileDefaultAction the profileDefaultAction to set
	 */
	public void setProfileDefaultAction(String profileDefaultAction) {
		this.profileDefaultAction = profileDefaultAction;
	}

	/**
	 * Returns the live config instance, not a copy, so changes made to it are saved with the
	 * profile through the cascade.
	 */
	public HardwareProfileConfigDetails getHwProfileConfig() {
		return hwProfileConfig;
	}

	public void setHwProfileConfig(HardwareProfileConfigDetails hwProfileConfig) {
		this.hwProfileConfig = hwProfileConfig;
	}

	/**
	 * @return the iDRACUserName
	 */
	public String getiDRACUserName() {
		// The credential fields are @Transient. Whatever is set here lives only on this object and
		// is gone when the profile is reloaded from the database.
		return iDRACUserName;
	}

	/**
	 * @param iDRACUserName the iDRACUserName to set
	 */
	public void setiDRACUserName(String iDRACUserName) {
		this.iDRACUserName = iDRACUserName;
	}

	/**
	 * @return the iDRACPassword
	 */
	public String getiDRACPassword() {
		return iDRACPassword;
	}

	/**
	 * @param iDRACPassword the iDRACPassword to set
	 */
	public void setiDRACPassword(String iDRACPassword) {
		this.iDRACPassword = iDRACPassword;
	}

	/**
	 * @return the referenceIDracIP
	 */
	public String getReferenceIDracIP() {
		return referenceIDracIP;
	}

	/**
	 * @param referenceIDracIP the referenceIDracIP to set
	 */
	public void setReferenceIDracIP(String referenceIDracIP) {
		this.referenceIDracIP = referenceIDracIP;
	}

	/**
	 * @return the serviceTag
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * @param serviceTag the serviceTag to set
	 */
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	/**
	 * @return the referenceServerIPOrHostName
	 */
	public String getReferenceServerIPOrHostName() {
		return referenceServerIPOrHostName;
	}

	/**
	 * @param referenceServerIPOrHostName the referenceServerIPOrHostName to set
	 */
	public void setReferenceServerIPOrHostName(String referenceServerIPOrHostName) {
		this.referenceServerIPOrHostName = referenceServerIPOrHostName;
	}
	public String getIdracModel() {
        return idracModel;
    }

    public void setIdracModel(String idracModel) {
        this.idracModel = idracModel;
    }

}
