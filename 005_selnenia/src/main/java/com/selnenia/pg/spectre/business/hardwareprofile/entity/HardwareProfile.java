/*
 * Maps one row of the hardware_profile table through JPA, with a sequence-generated id and a
 * unique, non-empty name. Each profile owns one HardwareProfileConfigDetails row, loaded eagerly
 * and cascaded on every operation, whose four XML settings clone copies. The iDRAC user name and
 * password are transient and are not written to the table. clone produces an unsaved copy with a
 * null id, its own config details object and fresh timestamps, so persisting it inserts a new row
 * rather than updating the source.
 */
package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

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

/**
 * The persistent class for the hardware_profile database table.
 * 
 */
@Entity
@Table(name = "hardware_profile")
public class HardwareProfile implements Serializable, Cloneable {
	private static final long serialVersionUID = 1528236992259254876L;

	/**
	 * The id comes from SEQ_HARDWARE_PROFILE on first persist and is not updatable afterwards; it
	 * stays null until then.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_HARDWARE_PROFILE", sequenceName = "SEQ_HARDWARE_PROFILE")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_HARDWARE_PROFILE")
	@Column(name = "hardware_profile_id", columnDefinition = "hardware_profile_id", insertable = true, updatable = false, nullable = false, unique = true)
	private Long hardProfileId;

	/**
	 * Unique across the table and validated as non-empty, so two profiles can never share a name.
	 */
	@Column(name = "name", insertable = true, updatable = true, unique = true)
	@NotEmpty
	private String name;

	@Column(name = "description", insertable = true, updatable = true)
	private String description;

	@Column(name = "vmmServerAddress", insertable = true, updatable = true)
	private String vmmServerAddress;

	@Column(name = "creation_date", insertable = true, updatable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date creationDate;

	@Column(name = "update_date", insertable = true, updatable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date updateDate;

	/**
	 * Also validated as non-empty, so it must be set before the entity is validated on save.
	 */
	@Column(name = "updated_by", insertable = true, updatable = true)
	@NotEmpty
	private String updatedBy;

	@Column(name = "referenceidracip", length = 255)
	private String referenceIDracIP;

	/**
	 * The column holds at most 7 characters.
	 */
	@Column(name="servicetag", length = 7)
	private String serviceTag;
	
	@Column(name="referencehostnameorip", length = 255)
	private String referenceServerIPOrHostName;

	@Column(name = "profileDefaultAction", length = 100)
	private String profileDefaultAction;
	
	@Column(name= "idracmodel", length = 30)
	private String idracModel;
	
	/**
	 * With cascade ALL, saving or removing the profile saves or removes its config details row
	 * too; EAGER loading means the details arrive with every profile query.
	 */
	@OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.ALL)
	@JoinColumn(name = "hardware_config_details_id")
	@ForeignKey(name = "hardware_profile_config_FKey")
	private HardwareProfileConfigDetails hwProfileConfig;

	/**
	 * Transient: not persisted, so a profile reloaded from the database has null credentials.
	 */
	@Transient
	private String iDRACUserName;

	@Transient
	private String iDRACPassword;

	/**
	 * Maps a null id, meaning not yet persisted or freshly cloned, to -1 so the primitive return
	 * cannot fail on unboxing.
	 */
	public long getHardProfileId() {

		if (null != hardProfileId) {
			return hardProfileId;
		}

		return -1;
	}

	public void setHardProfileId(Long hardProfileId) {
		this.hardProfileId = hardProfileId;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVmmServerAddress() {
		return this.vmmServerAddress;
	}

	public void setVmmServerAddress(String vmmServerAddress) {
		this.vmmServerAddress = vmmServerAddress;
	}

	public String getDescription() {
		return this.description;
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
	 * super.clone makes a shallow copy, so every field, including name and the transient
	 * credentials, starts equal to the source. Because name is unique, the copy must be renamed
	 * before it is saved.
	 */
	public Object clone() {
		HardwareProfile obj = null;
		try {
			obj = (HardwareProfile) super.clone();
			// Nulling the id makes JPA treat the copy as new, so saving it inserts instead of
			// overwriting the source row.
			obj.setHardProfileId(null);
			if (null != this.hwProfileConfig) {

				// A new details object keeps the copy from sharing the source's config row under
				// the one-to-one cascade; only the four XML strings are carried over.
				HardwareProfileConfigDetails hwProfileCfg = new HardwareProfileConfigDetails();

				hwProfileCfg.setBiosSettingsXml(this.hwProfileConfig.getBiosSettingsXml());
				hwProfileCfg.setBootOrderDetailsXml(this.hwProfileConfig.getBootOrderDetailsXml());
				hwProfileCfg.setRaidConfigXml(this.hwProfileConfig.getRaidConfigXml());
				hwProfileCfg.setIdracConfigXml(this.hwProfileConfig.getIdracConfigXml());
				obj.hwProfileConfig = hwProfileCfg;
			}
			obj.setDescription(this.description);
			obj.setProfileDefaultAction(this.getProfileDefaultAction());
			obj.setReferenceServerIPOrHostName(this.getReferenceServerIPOrHostName());
			obj.setReferenceIDracIP(this.getReferenceIDracIP());
			obj.setServiceTag(this.getServiceTag());
			obj.setIdracModel(this.getIdracModel());
			// creationDate becomes now only if the source had one; a null source date stays null
			// in the copy.
			if (this.creationDate != null)
				obj.creationDate = new Date();
			// updateDate is always reset to the time of cloning.
			obj.updateDate = new Date();

		} catch (CloneNotSupportedException e) {
			// Cannot occur in practice while the class implements Cloneable.
			ExceptionUtilities.handleInvalidArgs(new String[] { "Hardware Profile: CloneNotSupportedException" });

		}
		return obj;
	};

	public String getProfileDefaultAction() {
		return profileDefaultAction;
	}

	public void setProfileDefaultAction(String profileDefaultAction) {
		this.profileDefaultAction = profileDefaultAction;
	}

	public HardwareProfileConfigDetails getHwProfileConfig() {
		return hwProfileConfig;
	}

	public void setHwProfileConfig(HardwareProfileConfigDetails hwProfileConfig) {
		this.hwProfileConfig = hwProfileConfig;
	}

	public String getiDRACUserName() {
		return iDRACUserName;
	}

	public void setiDRACUserName(String iDRACUserName) {
		this.iDRACUserName = iDRACUserName;
	}

	public String getiDRACPassword() {
		return iDRACPassword;
	}

	public void setiDRACPassword(String iDRACPassword) {
		this.iDRACPassword = iDRACPassword;
	}

	public String getReferenceIDracIP() {
		return referenceIDracIP;
	}

	public void setReferenceIDracIP(String referenceIDracIP) {
		this.referenceIDracIP = referenceIDracIP;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getReferenceServerIPOrHostName() {
		return referenceServerIPOrHostName;
	}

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
