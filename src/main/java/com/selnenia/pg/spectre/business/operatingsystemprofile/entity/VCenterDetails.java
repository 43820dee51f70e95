/*
 * JPA entity for one row of vcenter_details, holding a vCenter instance, login, destination, node
 * type, lockdown flag and host profile for the OperatingSystemProfile on the other side of a
 * one-to-one link. The password differs from every other property. setPassword passes non-blank
 * input through an EncryptionHelper and stores the result, and getPassword decrypts that stored
 * value each time it is read. The helper comes from getEncryptionHelper, which asks Spring for the
 * encryptionHelper bean until one of the accessors has cached it in a static field. The same
 * CLASS_KEY constant is used in both directions.
 */
package com.selnenia.pg.spectre.business.operatingsystemprofile.entity;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;

/**
 * Field annotations give JPA field access. Loading and saving copy the encrypted password column
 * straight into and out of the field, without calling getPassword or setPassword.
 */
@Entity
@Table(name = "vcenter_details")
public class VCenterDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Because it is static, one helper is shared by every VCenterDetails. It stays null until a
	 * non-blank password is first set or read.
	 */
	@Transient
	private static EncryptionHelper encryptionHelper;
	
	
	@Transient
	private static final String CLASS_KEY = "CLASS_KEY_PLACEHOLDER";
	
	/**
	 * The primary key is taken from SEQ_VCENTER_DETAILS when the row is inserted, and no update
	 * can change it.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_VCENTER_DETAILS", sequenceName = "SEQ_VCENTER_DETAILS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_VCENTER_DETAILS")
	@Column(name = "vcenter_details_id", columnDefinition="vcenter_details_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long vcenter_details_id;
	
	@Column(name = "vcenter_Instance")
	private String vCenterInstance;
	
	@Column(name = "userName")
	private String userName;
	
	@Column(name = "password")
	private String password;
	
	@Column(name = "vCenter_destination")
	private String vCenterDestination;
	
	@Column(name="vcenter_destination_id")
	private String vCenterDestinationId;
	
	@Column(name="vcenter_node_type")
	private String vCenterNodeType;
	
	/**
	 * A primitive boolean, so a new instance starts with false.
	 */
	@Column(name = "lock_down_mode")
	private boolean lockDownMode;
	
	@Column(name = "host_Profile")
	private String hostProfile;
	
	/**
	 * Holds both date and time, mapped as a SQL timestamp.
	 */
	@Column(name = "create_date")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date createDate;
	
	/**
	 * Non-owning side of the link. The vCenterDetails field of OperatingSystemProfile owns the
	 * foreign key, so the link is saved from that side.
	 */
	@OneToOne(mappedBy = "vCenterDetails")
	private OperatingSystemProfile osProfile;

	public String getvCenterInstance() {
		return vCenterInstance;
	}

	public void setvCenterInstance(String vCenterInstance) {
		this.vCenterInstance = vCenterInstance;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Returns plain text by decrypting the stored value on each call. A null or blank stored value
	 * skips the helper and is returned as is, so no bean lookup happens for it.
	 */
	public String getPassword() {
		try {
			if (!isEmpty(this.password)) {
				encryptionHelper = getEncryptionHelper();
				String decryptedPassword = encryptionHelper.decrypt(this.password, CLASS_KEY);
				return decryptedPassword;
			}
		} catch (Exception e) {
			// Failures from the bean lookup or from decryption are wrapped in an unchecked
			// exception, with the original kept as the cause.
			throw new RuntimeException( "Failed to decrypt the password from the database ", e);
		}
		return this.password;
	}

	/**
	 * Only non-blank input is encrypted and stored. Null, "" or "  " leave the current value
	 * untouched, so a password stays set until it is replaced by another non-blank one.
	 */
	public void setPassword(String password) {
		
		if (!isEmpty(password)) {
			try {
				// The helper is cached in the static field before use, so later calls skip the
				// bean lookup.
				encryptionHelper = getEncryptionHelper();
				String encryptedPassword = encryptionHelper.encrypt(password, CLASS_KEY);
				this.password = encryptedPassword;
			} catch (Exception e) {
				// An encryption failure leaves the field at its previous value, because the
				// assignment above never runs.
				throw new RuntimeException( "Failed to encrypt the password ", e);
			}
		}
	}

	public String getvCenterDestination() {
		return vCenterDestination;
	}

	public void setvCenterDestination(String vCenterDestination) {
		this.vCenterDestination = vCenterDestination;
	}

	public boolean isLockDownMode() {
		return lockDownMode;
	}

	public void setLockDownMode(boolean lockDownMode) {
		this.lockDownMode = lockDownMode;
	}

	public String getHostProfile() {
		return hostProfile;
	}

	public void setHostProfile(String hostProfile) {
		this.hostProfile = hostProfile;
	}

	public long getVcenter_details_id() {
		return vcenter_details_id;
	}

	public void setVcenter_details_id(long vcenterDetailsId) {
		this.vcenter_details_id = vcenterDetailsId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public OperatingSystemProfile getOsProfile() {
		return osProfile;
	}

	public void setOsProfile(OperatingSystemProfile osProfile) {
		this.osProfile = osProfile;
	}

	public String getvCenterNodeType() {
		return vCenterNodeType;
	}

	public void setvCenterNodeType(String vCenterNodeType) {
		this.vCenterNodeType = vCenterNodeType;
	}

	public String getvCenterDestinationId() {
		return vCenterDestinationId;
	}

	public void setvCenterDestinationId(String vCenterDestinationId) {
		this.vCenterDestinationId = vCenterDestinationId;
	}

	/**
	 * The caller, not this method, writes the returned helper into the cache. Until it does, each
	 * call repeats the Spring lookup.
	 */
	private static EncryptionHelper getEncryptionHelper() {
		if (null == encryptionHelper) {
			return (EncryptionHelper) SpringUtil.getBean("encryptionHelper");
		} else
			return encryptionHelper;
	}
	
	/**
	 * Treats null, empty and whitespace-only strings alike, e.g. " \t" counts as empty.
	 */
	private boolean isEmpty(String password) {
		if (StringUtils.isEmpty(password) || StringUtils.isBlank(password)) {
			return true;
		}
		return false;
	}

	/**
	 * 31-based hash over all persisted fields plus the linked profile, with 0 for each null. The
	 * password enters in its stored, encrypted form.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((createDate == null) ? 0 : createDate.hashCode());
		result = prime * result + ((hostProfile == null) ? 0 : hostProfile.hashCode());
		// The two booleans map to fixed values, 1231 for true and 1237 for false, so flipping
		// lockDownMode changes the hash.
		result = prime * result + (lockDownMode ? 1231 : 1237);
		result = prime * result + ((osProfile == null) ? 0 : osProfile.hashCode());
		result = prime * result + ((password == null) ? 0 : password.hashCode());
		result = prime * result + ((userName == null) ? 0 : userName.hashCode());
		result = prime * result + ((vCenterDestination == null) ? 0 : vCenterDestination.hashCode());
		result = prime * result + ((vCenterDestinationId == null) ? 0 : vCenterDestinationId.hashCode());
		result = prime * result + ((vCenterInstance == null) ? 0 : vCenterInstance.hashCode());
		result = prime * result + ((vCenterNodeType == null) ? 0 : vCenterNodeType.hashCode());
		// XOR of the id's upper and lower 32 bits. An id of 4294967297 (2^32 + 1) gives
		// 0x100000001 ^ 1 = 0x100000000, which casts to the int 0.
		result = prime * result + (int) (vcenter_details_id ^ (vcenter_details_id >>> 32));
		return result;
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a VCenterDetails.
	 * It then compares the same fields hashCode uses, so equal objects hash alike.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VCenterDetails other = (VCenterDetails) obj;
		if (createDate == null) {
			if (other.createDate != null)
				return false;
		} else if (!createDate.equals(other.createDate))
			return false;
		if (hostProfile == null) {
			if (other.hostProfile != null)
				return false;
		} else if (!hostProfile.equals(other.hostProfile))
			return false;
		// The primitive flag is compared by value, so it needs no null handling.
		if (lockDownMode != other.lockDownMode)
			return false;
		if (osProfile == null) {
			if (other.osProfile != null)
				return false;
		} else if (!osProfile.equals(other.osProfile))
			return false;
		// Compares the stored encrypted strings, not the decrypted passwords.
		if (password == null) {
			if (other.password != null)
				return false;
		} else if (!password.equals(other.password))
			return false;
		if (userName == null) {
			if (other.userName != null)
				return false;
		} else if (!userName.equals(other.userName))
			return false;
		if (vCenterDestination == null) {
			if (other.vCenterDestination != null)
				return false;
		} else if (!vCenterDestination.equals(other.vCenterDestination))
			return false;
		if (vCenterDestinationId == null) {
			if (other.vCenterDestinationId != null)
				return false;
		} else if (!vCenterDestinationId.equals(other.vCenterDestinationId))
			return false;
		if (vCenterInstance == null) {
			if (other.vCenterInstance != null)
				return false;
		} else if (!vCenterInstance.equals(other.vCenterInstance))
			return false;
		if (vCenterNodeType == null) {
			if (other.vCenterNodeType != null)
				return false;
		} else if (!vCenterNodeType.equals(other.vCenterNodeType))
			return false;
		// The id is checked last. Two unsaved instances, both holding id 0, are equal when every
		// other field matches.
		if (vcenter_details_id != other.vcenter_details_id)
			return false;
		return true;
	}

}
