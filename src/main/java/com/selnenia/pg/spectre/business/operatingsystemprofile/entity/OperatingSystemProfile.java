/*
 * Maps a row of operating_system_profile to a JPA entity that holds an installation source (ISO
 * location, share, credentials), boot and driver settings, optional OMSA package access, and links
 * to SCVMM or vCenter details. The ISO and OMSA passwords are stored encrypted. Their setters
 * encrypt non-blank input through an EncryptionHelper bean fetched from Spring, their getters
 * decrypt it, and blank input is stored as null. The helper is cached in a static field shared by
 * all instances. equals and hashCode compare the same set of raw field values, including the
 * encrypted password text.
 */
package com.selnenia.pg.spectre.business.operatingsystemprofile.entity;

import com.selnenia.pg.spectre.business.deployment.entity.WinPEBootTypeEnum;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Cascade;

@Entity
@Table(name = "operating_system_profile")
public class OperatingSystemProfile implements Serializable
{
    private static final long serialVersionUID = 1528236992259254876L;
    /**
     * Static, so every instance shares one helper. It is filled on first use by whichever password
     * accessor runs first.
     */
    @Transient
    private static EncryptionHelper    encryptionHelper;
    /**
     * Passed as the key argument to every encrypt and decrypt call. Data written with one key
     * value can only be read back with the same one.
     */
    @Transient
    private static final String         CLASS_KEY        = "CLASS_KEY_PLACEHOLDER";
    /**
     * The primary key comes from the SEQ_OPERATING_SYSTEM_PROFILE sequence on insert and is never
     * updated afterwards.
     */
    @Id
    @SequenceGenerator(name = "SEQ_OPERATING_SYSTEM_PROFILE", sequenceName = "SEQ_OPERATING_SYSTEM_PROFILE")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_OPERATING_SYSTEM_PROFILE")
    @Column(name = "os_profile_id", columnDefinition = "os_profile_id", insertable = true, updatable = false, nullable = false, unique = true)
    private long                        osProfileId;
    @Column(name = "iso_location", length = 255)
    private String                      isoLocation;
    /**
     * The unique constraint means two profiles cannot share a name, so duplicating or renaming a
     * profile needs a new name.
     */
    @Column(name = "name", length = 250, unique = true)
    private String                      name;
    @Column(name = "description", length = 1000)
    private String                      description;
    @Column(name = "share_type", length = 200)
    private String                      shareType;
    @Column(name = "staging_folder", length = 1000)
    private String                      stagingFolder;
    @Column(name = "iso_domain", length = 128)
    private String                      isoDomain;
    @Column(name = "iso_username", length = 250)
    private String                      isoUsername;
    /**
     * Holds ciphertext once set through setIsoPassword. Reading the field directly bypasses
     * decryption.
     */
    @Column(name = "iso_password ", length = 250)
    private String                      isoPassword;
    @Column(name = "creation_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date                        creationDate;
    @Column(name = "update_date")
    @Temporal(TemporalType.TIMESTAMP)
    private Date                        updateDate;
    @Column(name = "updated_by", length = 250)
    private String                      updatedBy;
    /**
     * Defaults to 0 when no value is set.
     */
    @Column(name = "partition_index")
    private int                         partitionIndex   = 0;
    /**
     * Stored as the enum constant's name rather than its ordinal, and defaults to PXE.
     */
    @Column(name = "winpe_boot_type", length = 50)
    @Enumerated(EnumType.STRING)
    private WinPEBootTypeEnum winpeBootType = WinPEBootTypeEnum.PXE;
    @Column(name = "install_omsa")
    private boolean                     installOmsa;
    @Column(name = "use_lcdrivers")
    private boolean                     useLCDrivers;
    @Column(name = "omsa_msi_path", length = 250)
    private String                      omsaMsiPath;
    @Column(name = "omsa_path_domain", length = 128)
    private String                      omsaPathDomain;
    @Column(name = "omsa_path_username", length = 50)
    private String                      omsaPathUser;
    /**
     * Holds ciphertext once set through setOmsaPathPassword, the same as isoPassword.
     */
    @Column(name = "omsa_path_password", length = 50)
    private String                      omsaPathPassword;
    /**
     * Loaded eagerly with the profile. All operations cascade, so saving or deleting the profile
     * also saves or deletes its ScvmmDetails row.
     */
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    @Cascade(org.hibernate.annotations.CascadeType.ALL)
    @JoinColumn(name = "scvmm_details_id")
    private ScvmmDetails                scvmmDetails;
	@Column(name = "scvmm_fqdn", length = 255)
	private String                      scvmmFqdn;
    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    @JoinColumn(name = "vcenter_details_id")
    private VCenterDetails              vCenterDetails;
    @Column(name = "vcenter_network_address", length = 255)
    private String                      vCenterNetworkAddress;
	@Column(name = "hyperv_version", length = 200)
	private String                      hypervVersion;  
  	@Column(name = "credential_id", length = 50)
	private Long 					 	 credentialId;
      

    public long getOsProfileId()
    {
        return osProfileId;
    }

    public void setOsProfileId(long osProfileId)
    {
        this.osProfileId = osProfileId;
    }

    public String getIsoLocation()
    {
        return isoLocation;
    }

    public void setIsoLocation(String isoLocation)
    {
        this.isoLocation = isoLocation;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Date getCreationDate()
    {
        return creationDate;
    }

    public void setCreationDate(Date creationDate)
    {
        this.creationDate = creationDate;
    }

    public Date getUpdateDate()
    {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate)
    {
        this.updateDate = updateDate;
    }

    public String getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy)
    {
        this.updatedBy = updatedBy;
    }

    /**
     * A blank or null stored value is returned as it is, without calling the helper. Any
     * decryption error, including a failure to get the helper, is wrapped in a RuntimeException.
     */
    public String getIsoPassword()
    {
        try
        {
            if (!isEmpty(isoPassword))
            {
                encryptionHelper = getEncryptionHelper();
                String decryptedPassword = encryptionHelper.decrypt(isoPassword, CLASS_KEY);
                return decryptedPassword;
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException("Failed to decrypt the password from the database ", e);
        }

        return isoPassword;
    }

    /**
     * Null, empty or whitespace-only input clears the field to null. Any other input is encrypted
     * before it is stored, so the field never holds the plain text.
     */
    public void setIsoPassword(String password)
    {

        if (!isEmpty(password))
        {
            try
            {
                encryptionHelper = getEncryptionHelper();
                String encryptedPassword = encryptionHelper.encrypt(password, CLASS_KEY);
                isoPassword = encryptedPassword;
            }
            catch (Exception e)
            {
                throw new RuntimeException("Failed to encrypt the password ", e);
            }
        }
        else
        {
            isoPassword = null;
        }
    }

    /**
     * Works the same way as getIsoPassword, applied to the OMSA share password.
     */
    public String getOmsaPathPassword()
    {
        try
        {
            if (!isEmpty(omsaPathPassword))
            {
                encryptionHelper = getEncryptionHelper();
                String decryptedPassword = encryptionHelper.decrypt(omsaPathPassword, CLASS_KEY);
                return decryptedPassword;
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException("Failed to decrypt the password from the database ", e);
        }

        return omsaPathPassword;
    }

    /**
     * Works the same way as setIsoPassword: blank input becomes null and anything else is
     * encrypted.
     */
    public void setOmsaPathPassword(String password)
    {

        if (!isEmpty(password))
        {
            try
            {
                encryptionHelper = getEncryptionHelper();
                String encryptedPassword = encryptionHelper.encrypt(password, CLASS_KEY);
                omsaPathPassword = encryptedPassword;
            }
            catch (Exception e)
            {
                throw new RuntimeException("Failed to encrypt the password ", e);
            }
        }
        else
        {
            omsaPathPassword = null;
        }
    }

    public String getShareType()
    {
        return shareType;
    }

    public void setShareType(String shareType)
    {
        this.shareType = shareType;
    }

    /**
     * When the static field is null, this asks SpringUtil for the "encryptionHelper" bean. The
     * callers store the result in the field, so later calls reuse it without another lookup. This
     * requires the Spring context to be available at the first password access.
     */
    private static EncryptionHelper getEncryptionHelper()
    {
        if (null == encryptionHelper)
            return (EncryptionHelper) SpringUtil.getBean("encryptionHelper");
        return encryptionHelper;
    }

    /**
     * Returns true for null, "" and whitespace-only strings such as "  ". isBlank alone already
     * covers all three cases.
     */
    private boolean isEmpty(String password)
    {
        if (StringUtils.isEmpty(password) || StringUtils.isBlank(password))
            return true;
        else
            return false;
    }

    public String getIsoDomain()
    {
        return isoDomain;
    }

    public void setIsoDomain(String isoDomain)
    {
        this.isoDomain = isoDomain;
    }

    public String getIsoUsername()
    {
        return isoUsername;
    }

    public void setIsoUsername(String isoUsername)
    {
        this.isoUsername = isoUsername;
    }

    public int getPartitionIndex()
    {
        return partitionIndex;
    }

    public void setPartitionIndex(int partitionIndex)
    {
        this.partitionIndex = partitionIndex;
    }

    public boolean isInstallOmsa()
    {
        return installOmsa;
    }

    public WinPEBootTypeEnum getWinpeBootType() {
		return winpeBootType;
	}

	public void setWinpeBootType(WinPEBootTypeEnum winpeBootType) {
		this.winpeBootType = winpeBootType;
	}

	public void setInstallOmsa(boolean installOmsa)
    {
        this.installOmsa = installOmsa;
    }

    public boolean isUseLCDrivers()
    {
        return useLCDrivers;
    }

    public void setUseLCDrivers(boolean useLCDrivers)
    {
        this.useLCDrivers = useLCDrivers;
    }

    public String getOmsaMsiPath()
    {
        return omsaMsiPath;
    }

    public void setOmsaMsiPath(String omsaMsiPath)
    {
        this.omsaMsiPath = omsaMsiPath;
    }

    public String getOmsaPathDomain()
    {
        return omsaPathDomain;
    }

    public void setOmsaPathDomain(String omsaPathDomain)
    {
        this.omsaPathDomain = omsaPathDomain;
    }

    public String getOmsaPathUser()
    {
        return omsaPathUser;
    }

    public void setOmsaPathUser(String omsaPathUser)
    {
        this.omsaPathUser = omsaPathUser;
    }

    public ScvmmDetails getScvmmDetails() {
		return scvmmDetails;
	}

	public void setScvmmDetails(ScvmmDetails scvmmDetails) {
		this.scvmmDetails = scvmmDetails;
	}

    public VCenterDetails getvCenterDetails() {
		return vCenterDetails;
	}

	public void setvCenterDetails(VCenterDetails vCenterDetails) {
		this.vCenterDetails = vCenterDetails;
	}

    public String getvCenterNetworkAddress() {
		return vCenterNetworkAddress;
	}

	public void setvCenterNetworkAddress(String vCenterNetworkAddress) {
		this.vCenterNetworkAddress = vCenterNetworkAddress;
	}

    public String getScvmmFqdn() {
		return scvmmFqdn;
	}

	public void setScvmmFqdn(String scvmmFqdn) {
		this.scvmmFqdn = scvmmFqdn;
	}

	public String getHypervVersion() {
		return hypervVersion;
	}

	public void setHypervVersion(String hypervVersion) {
		this.hypervVersion = hypervVersion;
	}

	public String getStagingFolder() {
		return stagingFolder;
	}

	public void setStagingFolder(String stagingFolder) {
		this.stagingFolder = stagingFolder;
	}

	public Long getCredentialId() {
		return credentialId;
	}

	public void setCredentialId(Long credentialId) {
		this.credentialId = credentialId;
	}

	/**
	 * Combines field hashes in a fixed order with multiplier 31. A null field contributes 0, and
	 * each boolean contributes 1231 or 1237, as Boolean.hashCode does. The password fields
	 * contribute their encrypted text. vCenterDetails, vCenterNetworkAddress and credentialId are
	 * not included, and equals leaves them out in the same way.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((creationDate == null) ? 0 : creationDate.hashCode());
		result = prime * result
				+ ((description == null) ? 0 : description.hashCode());
		
		result = prime * result + ((isoDomain == null) ? 0 : isoDomain.hashCode());
		result = prime * result + ((isoLocation == null) ? 0 : isoLocation.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		// Folds the 64-bit id into an int by XOR-ing its upper and lower halves. For id 5 the
		// upper half is 0, so the result is 5.
		result = prime * result + (int) (osProfileId ^ (osProfileId >>> 32));
		result = prime * result + ((isoPassword == null) ? 0 : isoPassword.hashCode());
		result = prime * result + ((shareType == null) ? 0 : shareType.hashCode());
		result = prime * result + ((stagingFolder == null) ? 0 : stagingFolder.hashCode());
		result = prime * result + ((updateDate == null) ? 0 : updateDate.hashCode());
		result = prime * result + ((updatedBy == null) ? 0 : updatedBy.hashCode());
		result = prime * result + ((isoUsername == null) ? 0 : isoUsername.hashCode());
		// Includes the linked ScvmmDetails hash, so changing that object also changes this
		// profile's hash.
		result = prime * result + ((scvmmDetails == null) ? 0 : scvmmDetails.hashCode());
		result = prime * result + ((winpeBootType == null) ? 0 : winpeBootType.hashCode());
		result = prime * result + ((omsaMsiPath == null) ? 0 : omsaMsiPath.hashCode());
		result = prime * result + ((omsaPathDomain == null) ? 0 : omsaPathDomain.hashCode());
		result = prime * result + ((omsaPathUser == null) ? 0 : omsaPathUser.hashCode());
		result = prime * result + ((omsaPathPassword == null) ? 0 : omsaPathPassword.hashCode());
		result = prime * result + (installOmsa ? 1231 : 1237);
		result = prime * result + (useLCDrivers ? 1231 : 1237);
		result = prime * result + (partitionIndex ^ (partitionIndex >>> 32));	
		result = prime * result + ((scvmmFqdn == null) ? 0 : scvmmFqdn.hashCode());
		result = prime * result + ((hypervVersion == null) ? 0 : hypervVersion.hashCode());
		return result;
	}

	/**
	 * Compares field by field and returns false at the first difference. Two null values count as
	 * equal. Because it uses getClass instead of instanceof, an instance of a subclass never
	 * equals an instance of this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OperatingSystemProfile other = (OperatingSystemProfile) obj;
		// Primitive fields are compared first because those checks are cheap and need no null
		// handling.
		if (installOmsa != other.installOmsa)
			return false;
		if (useLCDrivers != other.useLCDrivers)
			return false;		
		if (partitionIndex != other.partitionIndex)
			return false;			
		if (winpeBootType == null) {
			if (other.winpeBootType != null)
				return false;
		} else if (!winpeBootType.equals(other.winpeBootType))
			return false;	
		if (omsaMsiPath == null) {
			if (other.omsaMsiPath != null)
				return false;
		} else if (!omsaMsiPath.equals(other.omsaMsiPath))
			return false;	
		if (omsaPathDomain == null) {
			if (other.omsaPathDomain != null)
				return false;
		} else if (!omsaPathDomain.equals(other.omsaPathDomain))
			return false;	
		if (omsaPathUser == null) {
			if (other.omsaPathUser != null)
				return false;
		} else if (!omsaPathUser.equals(other.omsaPathUser))
			return false;	
		// Compares the stored encrypted values rather than the decrypted getter results.
		if (omsaPathPassword == null) {
			if (other.omsaPathPassword != null)
				return false;
		} else if (!omsaPathPassword.equals(other.omsaPathPassword))
			return false;	
		if (creationDate == null) {
			if (other.creationDate != null)
				return false;
		} else if (!creationDate.equals(other.creationDate))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		
		if (isoDomain == null) {
			if (other.isoDomain != null)
				return false;
		} else if (!isoDomain.equals(other.isoDomain))
			return false;
		
		if (isoLocation == null) {
			if (other.isoLocation != null)
				return false;
		} else if (!isoLocation.equals(other.isoLocation))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		// The id is compared like any other field. Two unsaved profiles with the same data and the
		// default id 0 are therefore equal.
		if (osProfileId != other.osProfileId)
			return false;
		if (isoPassword == null) {
			if (other.isoPassword != null)
				return false;
		} else if (!isoPassword.equals(other.isoPassword))
			return false;
		if (shareType == null) {
			if (other.shareType != null)
				return false;
		} else if (!shareType.equals(other.shareType))
			return false;
		if (stagingFolder == null) {
			if (other.stagingFolder != null)
				return false;
		} else if (!stagingFolder.equals(other.stagingFolder))
			return false;
		if (updateDate == null) {
			if (other.updateDate != null)
				return false;
		} else if (!updateDate.equals(other.updateDate))
			return false;
		if (updatedBy == null) {
			if (other.updatedBy != null)
				return false;
		} else if (!updatedBy.equals(other.updatedBy))
			return false;
		if (isoUsername == null) {
			if (other.isoUsername != null)
				return false;
		} else if (!isoUsername.equals(other.isoUsername))
			return false;
		// Delegates to ScvmmDetails.equals, so how nested SCVMM data is compared depends on that
		// class.
		if(scvmmDetails == null) {
			if(other.scvmmDetails != null)
				return false;
		} else if(!scvmmDetails.equals(other.scvmmDetails))
			return false;
		if(scvmmFqdn == null) {
			if(other.scvmmFqdn != null)
				return false;
		} else if(!scvmmFqdn.equals(other.scvmmFqdn))
			return false;
		if (hypervVersion == null) {
			if (other.hypervVersion != null)
				return false;
		} else if (!hypervVersion.equals(other.hypervVersion))
			return false;	
		// Reached only when every compared field matches. vCenterDetails, vCenterNetworkAddress
		// and credentialId are never checked, so profiles that differ only in those fields count
		// as equal.
		return true;
	}	
	
		
}
