/*
 * Maps one row of the scvmm_details table to a JPA entity that holds SCVMM host settings and
 * library server connection details, linked one-to-one to an OperatingSystemProfile. Most
 * properties are plain pass-through accessors. The library server password is the exception: its
 * setter encrypts non-blank input before storing it, and its getter decrypts the stored value on
 * each read. Both password accessors get their EncryptionHelper through getEncryptionHelper, which
 * keeps it in a static field shared by every instance after the first lookup.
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
 * The annotations sit on fields, so JPA reads and writes the fields directly and bypasses the
 * accessors. The column therefore receives the encrypted password exactly as the setter left it,
 * and loading fills the field without going through decryption.
 */
@Entity
@Table(name = "scvmm_details")
public class ScvmmDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Helper cache shared by all instances. It stays null until a password accessor first stores
	 * the result of getEncryptionHelper here. JPA does not persist static fields in any case.
	 */
	@Transient
	private static EncryptionHelper encryptionHelper;

	/**
	 * The key passed to both encrypt and decrypt, so the getter and setter always use this same
	 * constant.
	 */
	@Transient
	private static final String CLASS_KEY = "CLASS_KEY_PLACEHOLDER";
	
	/**
	 * The primary key is drawn from the SEQ_SCVMM_DETAILS database sequence on insert. Because
	 * updatable is false, JPA never writes a changed id in an UPDATE.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_SCVMM_DETAILS", sequenceName = "SEQ_SCVMM_DETAILS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SCVMM_DETAILS")
	@Column(name = "scvmm_details_id", columnDefinition ="scvmm_details_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long scvmm_details_id;

	@Column(name = "host_runas_account")
	private String runasAccount;

	@Column(name = "library_server_fqdn")
	private String libServerFqdn;

	@Column(name = "library_server_sharepath")
	private String libServerShare;

	@Column(name = "library_server_username")
	private String libServerUser;

	@Column(name = "library_server_password")
	private String libServerPassword;

	@Column(name = "host_Profile")
	private String hostProfile;

	@Column(name = "host_group")
	private String hostGroup;

	/**
	 * Stored as a full timestamp, with date and time together.
	 */
	@Column(name = "create_date")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date createDate;
	
	/**
	 * This is the inverse side of the one-to-one. The foreign key lives in the scvmmDetails
	 * mapping of OperatingSystemProfile, so setting only this field does not change the link in
	 * the database.
	 */
	@OneToOne(mappedBy = "scvmmDetails")
	private OperatingSystemProfile osProfile;

	/**
	 * Decrypts on every call rather than caching plain text. A null or blank stored value skips
	 * decryption and comes back unchanged, e.g. a stored "  " returns "  ".
	 */
	public String getLibServerPassword() {
		try {
			if (!isEmpty(libServerPassword)) {
				encryptionHelper = getEncryptionHelper();
				String decryptedPassword = encryptionHelper.decrypt(libServerPassword, CLASS_KEY);
				return decryptedPassword;
			}
		} catch (Exception e) {
			// Any failure in the bean lookup or in decryption is rethrown unchecked, with the
			// original as its cause.
			throw new RuntimeException("Failed to decrypt the password from the database ", e);
		}
		return libServerPassword;
	}

	/**
	 * Null or blank input is ignored and the previous stored value remains, so this setter cannot
	 * clear a password. For example, setLibServerPassword("") leaves an existing encrypted value
	 * in place.
	 */
	public void setLibServerPassword(String password) {

		if (!isEmpty(password)) {
			try {
				// Storing the helper in the static cache lets later calls from any instance skip
				// the bean lookup.
				encryptionHelper = getEncryptionHelper();
				String encryptedPassword = encryptionHelper.encrypt(password, CLASS_KEY);
				this.libServerPassword = encryptedPassword;
			} catch (Exception e) {
				throw new RuntimeException("Failed to encrypt the password ", e);
			}
		}
	}

	public String getHostProfile() {
		return hostProfile;
	}

	public void setHostProfile(String hostProfile) {
		this.hostProfile = hostProfile;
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

	public long getScvmm_details_id() {
		return scvmm_details_id;
	}

	public void setScvmm_details_id(long scvmm_details_id) {
		this.scvmm_details_id = scvmm_details_id;
	}

	public String getRunasAccount() {
		return runasAccount;
	}

	public void setRunasAccount(String runasAccount) {
		this.runasAccount = runasAccount;
	}

	public String getLibServerFqdn() {
		return libServerFqdn;
	}

	public void setLibServerFqdn(String libServerFqdn) {
		this.libServerFqdn = libServerFqdn;
	}

	public String getLibServerShare() {
		return libServerShare;
	}

	public void setLibServerShare(String libServerShare) {
		this.libServerShare = libServerShare;
	}

	public String getLibServerUser() {
		return libServerUser;
	}

	public void setLibServerUser(String libServerUser) {
		this.libServerUser = libServerUser;
	}

	public String getHostGroup() {
		return hostGroup;
	}

	public void setHostGroup(String hostGroup) {
		this.hostGroup = hostGroup;
	}

	/**
	 * Returns the cached helper if there is one, otherwise the Spring bean named encryptionHelper.
	 * The caching itself happens in the callers, which assign this return value to the static
	 * field.
	 */
	private static EncryptionHelper getEncryptionHelper() {
		if (null == encryptionHelper) {
			return (EncryptionHelper) SpringUtil.getBean("encryptionHelper");
		} else
			return encryptionHelper;
	}
	
	/**
	 * Returns true for null, for "" and for whitespace-only text such as "   ".
	 */
	private boolean isEmpty(String password) {
		if (StringUtils.isEmpty(password) || StringUtils.isBlank(password)) {
			return true;
		}
		return false;
	}

	/**
	 * Combines every persisted field and the linked profile using the multiply-by-31 scheme,
	 * starting from 1, with 0 for each null field. The password contributes in its stored,
	 * encrypted form.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((createDate == null) ? 0 : createDate.hashCode());
		result = prime * result + ((hostProfile == null) ? 0 : hostProfile.hashCode());
		result = prime * result + ((hostGroup == null) ? 0 : hostGroup.hashCode());
		result = prime * result + ((osProfile == null) ? 0 : osProfile.hashCode());
		result = prime * result + ((libServerPassword == null) ? 0 : libServerPassword.hashCode());
		result = prime * result + ((libServerUser == null) ? 0 : libServerUser.hashCode());
		result = prime * result + ((libServerShare == null) ? 0 : libServerShare.hashCode());
		result = prime * result + ((libServerFqdn == null) ? 0 : libServerFqdn.hashCode());
		result = prime * result + ((runasAccount == null) ? 0 : runasAccount.hashCode());
		// Folds the 64-bit id into an int by XORing its upper and lower halves. For id 5 the upper
		// half is 0, so the term is 5.
		result = prime * result + (int) (scvmm_details_id ^ (scvmm_details_id >>> 32));
		return result;
	}

	/**
	 * Requires the same concrete class and equal values in every field that hashCode uses, which
	 * keeps the two methods consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ScvmmDetails other = (ScvmmDetails) obj;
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
		if (hostGroup == null) {
			if (other.hostGroup != null)
				return false;
		} else if (!hostGroup.equals(other.hostGroup))
			return false;
		if (runasAccount == null) {
			if (other.runasAccount != null)
				return false;
		} else if (!runasAccount.equals(other.runasAccount))
			return false;
		if (libServerFqdn == null) {
			if (other.libServerFqdn != null)
				return false;
		} else if (!libServerFqdn.equals(other.libServerFqdn))
			return false;
		if (libServerShare == null) {
			if (other.libServerShare != null)
				return false;
		} else if (!libServerShare.equals(other.libServerShare))
			return false;
		if (libServerUser == null) {
			if (other.libServerUser != null)
				return false;
		} else if (!libServerUser.equals(other.libServerUser))
			return false;
		// Compares the stored encrypted strings, so two instances with the same plain password are
		// equal only if their stored forms match.
		if (libServerPassword == null) {
			if (other.libServerPassword != null)
				return false;
		} else if (!libServerPassword.equals(other.libServerPassword))
			return false;
		if (osProfile == null) {
			if (other.osProfile != null)
				return false;
		} else if (!osProfile.equals(other.osProfile))
			return false;
		// The id is compared last. Two unsaved instances, both with id 0, are equal if all their
		// other fields match.
		if (scvmm_details_id != other.scvmm_details_id)
			return false;
		return true;
	}
}
