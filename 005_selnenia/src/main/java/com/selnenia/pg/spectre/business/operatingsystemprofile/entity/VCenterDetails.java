/*
 * JPA entity for the vcenter_details table that stores one vCenter connection, including an
 * instance, a user name, a password, a destination, a node type, a lock-down flag and a host
 * profile. The password is encrypted on the way in and decrypted on the way out. setPassword
 * encrypts through an EncryptionHelper bean fetched from Spring, and getPassword decrypts, so the
 * field and its column hold ciphertext while callers see plain text. The helper is cached in a
 * static field that all instances share. The entity is the inverse side of a one-to-one link with
 * OperatingSystemProfile.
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

@Entity
@Table(name = "vcenter_details")
public class VCenterDetails implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	@Transient
	private static EncryptionHelper encryptionHelper;
	
	/**
	 * Passed as the single-element key array to both encrypt and decrypt, so it must stay the same
	 * or stored passwords can no longer be read back.
	 */
	@Transient
	private static final String CLASS_KEY = "<CLASS_KEY_PLACEHOLDER>";
	
	/**
	 * The value comes from SEQ_VCENTER_DETAILS on persist; updatable=false keeps later setter
	 * changes out of UPDATE statements.
	 */
	@Id
	@SequenceGenerator(name="SEQ_VCENTER_DETAILS", sequenceName = "SEQ_VCENTER_DETAILS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator="SEQ_VCENTER_DETAILS")
	@Column(name = "vcenter_details_id", columnDefinition = "vcenter_details_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long vcenter_details_id;
	
	@Column (name = "vcenter_Instance")
	private String vCenterInstance;
	
	@Column (name = "userName")
	private String userName;
	
	/**
	 * Annotations sit on fields, so JPA reads and writes this field directly and bypasses the
	 * accessors; the column therefore holds the encrypted form.
	 */
	@Column (name = "password")
	private String password;
	
	@Column (name = "vCenter_destination")
	private String vCenterDestination;
	
	@Column (name = "vcenter_destination_id")
	private String vCenterDestinationId;
	
	@Column (name = "vcenter_node_type")
	private String vCenterNodeType;
	
	@Column (name = "lock_down_mode")
	private boolean lockDownMode;
	
	@Column (name = "host_Profile")
	private String hostProfile;
	
	@Column(name = "create_date")
	@Temporal(TemporalType.TIMESTAMP)
	private Date createDate;
	
	/**
	 * mappedBy makes OperatingSystemProfile.vCenterDetails the owning side, so setting only this
	 * reference does not persist the link.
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
	 * Decrypts on every call rather than caching the plain text; any failure from the helper is
	 * rethrown unchecked with the cause kept.
	 */
	public String getPassword() {
		try {
			if(!isEmpty(password)){
				encryptionHelper = getEncryptionHelper();
				String decryptedPassword = encryptionHelper.decrypt(password, new String[] {CLASS_KEY});
				return decryptedPassword;
			}
		}catch(Exception e) {
			throw new RuntimeException("Failed to decrypt the password from the database ", e);
		}
		// Reached only for null or blank values, which are returned exactly as stored.
		return password;
	}

	/**
	 * Null or blank input is ignored and the old ciphertext is kept, so this setter cannot clear
	 * the password; otherwise each call encrypts again, so passing getPassword() back in
	 * re-encrypts the same secret.
	 */
	public void setPassword(String password) {
		if(!isEmpty(password)){
			try {
				encryptionHelper = getEncryptionHelper();
				String encryptedPassword = encryptionHelper.encrypt(password, new String[] { CLASS_KEY });
				this.password = encryptedPassword;
			} catch (Exception e) {
				throw new RuntimeException("Failed to encrypt the password ", e);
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
		vcenter_details_id = vcenterDetailsId;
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
	 * Returns the cached helper or else looks up the "encryptionHelper" bean; it does not store
	 * the result itself, since both callers assign it to the static field.
	 */
	private static EncryptionHelper getEncryptionHelper() {

		if (null == encryptionHelper) {
			return (EncryptionHelper) SpringUtil.getBean("encryptionHelper");
		} else {
			return encryptionHelper;
		}
	}

	/**
	 * Uses StringUtils.isNotBlank, so null, "" and "   " all count as empty.
	 */
	private boolean isEmpty(String password) {
		if (StringUtils.isNotBlank(password)) {
			return false;
		}
		return true;
	}

	/**
	 * Combines every column field plus osProfile with multiplier 31, using 0 for nulls and
	 * 1231/1237 for the boolean. The id is assigned on persist and the fields are mutable, so the
	 * hash of an instance held in a HashSet can change.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((createDate == null) ? 0 : createDate.hashCode());
		result = prime * result
				+ ((hostProfile == null) ? 0 : hostProfile.hashCode());
		result = prime * result + (lockDownMode ? 1231 : 1237);
		result = prime * result
				+ ((osProfile == null) ? 0 : osProfile.hashCode());
		result = prime * result
				+ ((password == null) ? 0 : password.hashCode());
		result = prime * result
				+ ((userName == null) ? 0 : userName.hashCode());
		result = prime
				* result
				+ ((vCenterDestination == null) ? 0 : vCenterDestination
						.hashCode());
		result = prime
				* result
				+ ((vCenterDestinationId == null) ? 0 : vCenterDestinationId
						.hashCode());
		result = prime * result
				+ ((vCenterInstance == null) ? 0 : vCenterInstance.hashCode());
		result = prime
				* result
				+ ((vCenterNodeType == null) ? 0 : vCenterNodeType.hashCode());
		// Folds the 64-bit id into an int by XOR-ing its high and low halves; for id 5 the high
		// half is 0, so the term is 5.
		result = prime
				* result
				+ (int) (vcenter_details_id ^ (vcenter_details_id >>> 32));
		return result;
	}

	/**
	 * The getClass check means an instance of any subclass never equals a VCenterDetails. Password
	 * is compared as the stored ciphertext, not the getPassword result.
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
		if (lockDownMode != other.lockDownMode)
			return false;
		if (osProfile == null) {
			if (other.osProfile != null)
				return false;
		} else if (!osProfile.equals(other.osProfile))
			return false;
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
		if (vcenter_details_id != other.vcenter_details_id)
			return false;
		return true;
	}

}
