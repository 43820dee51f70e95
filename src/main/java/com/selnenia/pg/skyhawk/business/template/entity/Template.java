/*
 * Maps a template row with JPA. Enum values are kept in string columns and converted on every get
 * and set. Credentials and network configurations are many-to-one references: one unprefixed pair
 * and one pair each for chassis, IOM and server. The XML settings live in TemplateData children
 * owned through the templateData set, which cascades all operations and removes orphans.
 * getTemplateData, getXMLBlob, setXMLBlob and updateXMLBlob find, add and drop these entries by
 * data type. setXMLBlob adds an entry only when none of that type exists, and lookups return the
 * first match.
 */
package com.selnenia.pg.skyhawk.business.template.entity;

import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.BaseEntityAudit;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.common.TemplateDataType;
import com.selnenia.pg.skyhawk.common.TemplateStatus;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A template of settings for a kind of infrastructure device (management, chassis controller, IOM,
 * server): its credentials and networks per device kind, and its settings as XML blobs by data type.
 * Device type, status and network types are stored as their string values.
 */
@Entity
@Table(name = "sh_template")
public class Template extends BaseEntityAudit {
	private static final long serialVersionUID = 1L;

	@Column(name = "description")
	private String description;

	@Column(name = "device_type")
	private String deviceType;

	@Column(name = "status")
	private String status;

	/**
	 * Exposed as isDefault and setDefault rather than through a getter named after the field.
	 */
	@Column(name = "is_default")
	private boolean isDefault;

	/**
	 * A primitive int, so a template with no page ever set reads as 0.
	 */
	@Column(name = "wizard_page_number")
	private int wizardPageNumber;

	/**
	 * Holds NetworkConfigType.value(), the constant name, so STATIC is stored as the text STATIC
	 * and read back through fromValue.
	 */
	@Column(name = "chassis_network_type")
	private String chassisNetworkType;

	@Column(name = "iom_network_type")
	private String iomNetworkType;

	@Column(name = "server_network_type")
	private String serverNetworkType;

	/**
	 * Many-to-one links, so a credential row can be shared by several templates; the foreign key
	 * column is credential_ref.
	 */
	@ManyToOne
	@JoinColumn(name = "credential_ref", referencedColumnName = "id")
	private CredentialEntity credential;

	@ManyToOne
	@JoinColumn(name = "chassis_credential_ref", referencedColumnName = "id")
	private CredentialEntity chassisCredential;

	@ManyToOne
	@JoinColumn(name = "iom_credential_ref", referencedColumnName = "id")
	private CredentialEntity iomCredential;

	@ManyToOne
	@JoinColumn(name = "server_credential_ref", referencedColumnName = "id")
	private CredentialEntity serverCredential;

	@ManyToOne
	@JoinColumn(name = "network_ref", referencedColumnName = "id")
	private NetworkConfiguration networkConfig;

	@ManyToOne
	@JoinColumn(name = "chassis_network_ref", referencedColumnName = "id")
	private NetworkConfiguration chassisNetworkConfig;

	@ManyToOne
	@JoinColumn(name = "iom_network_ref", referencedColumnName = "id")
	private NetworkConfiguration iomNetworkConfig;

	@ManyToOne
	@JoinColumn(name = "server_network_ref", referencedColumnName = "id")
	private NetworkConfiguration serverNetworkConfig;

	/**
	 * Owned children: with CascadeType.ALL and orphanRemoval, an entry removed from this set is
	 * deleted when changes are flushed, and new entries are persisted with the template. It starts
	 * as an empty set, not null.
	 */
	@OneToMany(mappedBy = "template", cascade = CascadeType.ALL, orphanRemoval = true)
	private Set<TemplateData> templateData = new HashSet<TemplateData>();

	/**
	 * Inverse side mapped by Profile.template, so changes to this set write no foreign key; it is
	 * not initialized and can be null, which ManagementTemplateActivePredicate checks.
	 */
	@OneToMany(mappedBy = "template")
	private Set<Profile> profiles;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public DeviceType getDeviceType() {
		// A null column gives a null DeviceType instead of passing null to fromValue.
		return deviceType == null ? null : DeviceType.fromValue(deviceType);
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType == null ? null : deviceType.toString();
	}

	public TemplateStatus getStatus() {
		return status == null ? null : TemplateStatus.fromValue(status);
	}

	public void setStatus(TemplateStatus status) {
		this.status = status == null ? null : status.toString();
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public int getWizardPageNumber() {
		return wizardPageNumber;
	}

	public void setWizardPageNumber(int wizardPageNumber) {
		this.wizardPageNumber = wizardPageNumber;
	}

	public NetworkConfigType getChassisNetworkType() {
		return chassisNetworkType == null ? null : NetworkConfigType.fromValue(chassisNetworkType);
	}

	public void setChassisNetworkType(NetworkConfigType type) {
		// value() is the constant name, so NetworkConfigType.DHCP is stored as DHCP; a stored text
		// that is not a constant name makes valueOf throw IllegalArgumentException in the getter.
		this.chassisNetworkType = type == null ? null : type.value();
	}

	public NetworkConfigType getIomNetworkType() {
		return iomNetworkType == null ? null : NetworkConfigType.fromValue(iomNetworkType);
	}

	public void setIomNetworkType(NetworkConfigType type) {
		this.iomNetworkType = type == null ? null : type.value();
	}

	public NetworkConfigType getServerNetworkType() {
		return serverNetworkType == null ? null : NetworkConfigType.fromValue(serverNetworkType);
	}

	public void setServerNetworkType(NetworkConfigType type) {
		this.serverNetworkType = type == null ? null : type.value();
	}

	public CredentialEntity getCredential() {
		return credential;
	}

	public void setCredential(CredentialEntity credential) {
		this.credential = credential;
	}

	public CredentialEntity getChassisCredential() {
		return chassisCredential;
	}

	public void setChassisCredential(CredentialEntity chassisCredential) {
		this.chassisCredential = chassisCredential;
	}

	public CredentialEntity getIomCredential() {
		return iomCredential;
	}

	public void setIomCredential(CredentialEntity iomCredential) {
		this.iomCredential = iomCredential;
	}

	public CredentialEntity getServerCredential() {
		return serverCredential;
	}

	public void setServerCredential(CredentialEntity serverCredential) {
		this.serverCredential = serverCredential;
	}

	public NetworkConfiguration getNetworkConfig() {
		return networkConfig;
	}

	public void setNetworkConfig(NetworkConfiguration networkConfig) {
		this.networkConfig = networkConfig;
	}

	public NetworkConfiguration getChassisNetworkConfig() {
		return chassisNetworkConfig;
	}

	public void setChassisNetworkConfig(NetworkConfiguration chassisNetworkConfig) {
		this.chassisNetworkConfig = chassisNetworkConfig;
	}

	public NetworkConfiguration getIomNetworkConfig() {
		return iomNetworkConfig;
	}

	public void setIomNetworkConfig(NetworkConfiguration iomNetworkConfig) {
		this.iomNetworkConfig = iomNetworkConfig;
	}

	public NetworkConfiguration getServerNetworkConfig() {
		return serverNetworkConfig;
	}

	public void setServerNetworkConfig(NetworkConfiguration serverNetworkConfig) {
		this.serverNetworkConfig = serverNetworkConfig;
	}

	public Set<TemplateData> getTemplateData() {
		return templateData;
	}

	public void setTemplateData(Set<TemplateData> templateData) {
		this.templateData = templateData;
	}

	public Set<Profile> getProfiles() {
		return profiles;
	}

	public void setProfiles(Set<Profile> profiles) {
		this.profiles = profiles;
	}

	/**
	 * The settings blob entry of the given data type, or null when the template has none.
	 */
	public TemplateData getTemplateData(TemplateDataType type) {
		// The set can be null after setTemplateData(null).
		if (templateData != null) {
			for (TemplateData data : templateData) {
				// Converts each entry's stored type and compares by identity; a null type argument
				// matches an entry whose type column is null.
				if (data.getTemplateDataType() == type) {
					return data;
				}
			}
		}
		return null;
	}

	/**
	 * The XML blob of the given data type, or null when the template has none.
	 */
	public String getXMLBlob(TemplateDataType type) {
		TemplateData data = getTemplateData(type);
		return data == null ? null : data.getTemplateData();
	}

	/**
	 * Stores the XML blob under the given data type, adding an entry for the type if there is none.
	 */
	public void setXMLBlob(String xmlBlob, TemplateDataType type) {
		TemplateData data = getTemplateData(type);
		if (data == null) {
			// Sets both sides: TemplateData owns the link, so without setTemplate the template_ref
			// column would not be written.
			data = new TemplateData();
			data.setTemplate(this);
			data.setTemplateDataType(type);
			// Recreates the set when setTemplateData(null) left it null.
			if (templateData == null) {
				templateData = new HashSet<TemplateData>();
			}
			templateData.add(data);
		}
		// An existing entry of this type is overwritten in place, so no second entry of that type
		// is created.
		data.setTemplateData(xmlBlob);
	}

	/**
	 * Replaces the XML blob of the given data type; a null blob removes the entry of that type.
	 */
	public void updateXMLBlob(String xmlBlob, TemplateDataType type) {
		// A null blob deletes the entry; through orphanRemoval its row goes when changes are
		// flushed.
		if (xmlBlob == null) {
			TemplateData data = getTemplateData(type);
			if (data != null) {
				// The set is non-null here, because an entry was found in it.
				templateData.remove(data);
			}
		} else {
			// A non-null blob, even an empty string, is stored rather than removed.
			setXMLBlob(xmlBlob, type);
		}
	}
}
