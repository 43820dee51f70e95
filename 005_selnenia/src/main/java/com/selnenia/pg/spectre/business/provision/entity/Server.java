/*
 * JPA entity for the server_details table, one row per server. Each row holds the server's tag,
 * addresses, host and model data, installed and available firmware versions, a numeric status,
 * login credentials and an eagerly loaded, ordered list of NIC detail rows. The mapping
 * annotations sit on the fields, so persistence reads and writes the fields directly and getter
 * transforms never reach the database. The password field holds the encrypted form: setPassword
 * encrypts and getPassword decrypts through an EncryptionHelper bean, which is fetched from Spring
 * on first use and kept in a static field. Three getters normalise their strings on the way out.
 */
package com.selnenia.pg.spectre.business.provision.entity;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;

@Entity
@Table(name = "server_details")
public class Server implements Serializable {

	/**
	 * Static, so one helper serves every Server. It starts null and is filled when getPassword or
	 * setPassword assigns the result of getEncryptionHelper.
	 */
	@Transient
	private static EncryptionHelper encryptionHelper;

	/**
	 * Passed as the only key element to both encrypt and decrypt, so both directions depend on
	 * this same value.
	 */
	@Transient
	private static final String CLASS_KEY = "CLASS_KEY_PLACEHOLDER";

	private static final long serialVersionUID = 1L;

	/**
	 * Values come from the SEQ_SERVER_DETAILS database sequence on insert, and updatable = false
	 * keeps later setServerId calls from changing the stored key.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_SERVER_DETAILS", sequenceName = "SEQ_SERVER_DETAILS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SERVER_DETAILS")
	@Column(name = "serverId", columnDefinition = "serverId", insertable = true, updatable = false, nullable = false, unique = true)
	private long serverId;

	/**
	 * Maps to the service_tag column, which allows at most 7 characters and is unique across rows,
	 * so two Server rows cannot share a tag.
	 */
	@Column(name = "service_tag", length = 7, unique = true)
	private String clientIdentifier;

	@Column(name = "ip_address", length = 128)
	private String ipAddress;

	@Column(name = "host_name", length = 256)
	private String hostName;

	@Column(name = "mac_address", length = 128)
	private String macAddress;

	@Column(name = "version")
	private Float version;

	@Column(name = "model", length = 256)
	private String model;

	/**
	 * Defaults to 0, the number ServerStates gives UNCONFIGURED, so a new entity that never sets a
	 * status is stored with 0.
	 */
	@Column(name = "server_status")
	private Integer serverStatus = 0;

	@Column(name = "template", length = 256)
	private String template;

	@Column(name = "server_ip", length = 128)
	private String serverIP;

	@Column(name = "host_lom_mac", length = 200)
	private String hostLOMMAC;

	@Column(name = "username", length = 256)
	private String username;

	/**
	 * Holds the encrypted text, so the 500-character limit applies to the ciphertext, not to the
	 * plain password.
	 */
	@Column(name = "password", length = 500)
	private String password;

	@Column(name = "chassis_service_tag", length = 7)
	private String chassisServiceTag;

	@Column(name = "platform_guid", length = 128)
	private String platform_guid;

	@Column(name = "csior_status")
	private boolean csiorStatus;

	@Column(name = "installed_idrac_frwr_ver", length = 128)
	private String installediDRACFRWRVesion = null;

	@Column(name = "installed_lifecycle_cntrlr_ver", length = 128)
	private String installedlifeCycleCtrlVersion = null;

	@Column(name = "installed_bios_ver", length = 128)
	private String installedBiosVersion = null;

	@Column(name = "available_idrac_frwr_ver", length = 128)
	private String availableiDRACFRWRVesion = null;

	@Column(name = "available_lifecycle_cntrlr_ver", length = 128)
	private String availableLifeCycleCtrlVersion = null;

	@Column(name = "available_bios_ver", length = 128)
	private String availableBiosVersion = null;

	@Column(name = "idrac_component_id", length = 64)
	private String iDracComponentId = null;

	@Column(name = "sdcard_avail", length = 64)
	private boolean hasSDCard = false;

	@Column(name = "device_license", length = 64)
	private boolean licenseCurrent = false;

	@Column(name = "system_12G", length = 64)
	private boolean system12G = false;

	/**
	 * Transient, so it is never written to or loaded from the table and is lost when the entity is
	 * reloaded.
	 */
	@Transient
	private String clientCertificate;

	/**
	 * The server field of IdracNICDetails owns this relation. CascadeType.ALL makes saving or
	 * deleting this Server do the same to its NIC rows, and EAGER loads them with every Server,
	 * sorted by displayOrder ascending.
	 */
	@OneToMany(mappedBy = "server", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@Column(name = "server_details_id", nullable = false)
	@OrderBy("displayOrder asc")
	private List<IdracNICDetails> iDracNICDetails;

	/**
	 * Returns an empty string for null; otherwise it trims the value and removes every double
	 * quote, so a stored value of space, quote, ABC, quote returns ABC. The field itself keeps the
	 * raw value.
	 */
	public String getiDracComponentId() {
		return iDracComponentId == null ? "" : iDracComponentId.trim().replace("\"", "");
	}

	public void setiDracComponentId(String iDracComponentId) {
		this.iDracComponentId = iDracComponentId;
	}

	public long getServerId() {
		return serverId;
	}

	public void setServerId(long serverId) {
		this.serverId = serverId;
	}

	/**
	 * Normalised the same way as getiDracComponentId, so this getter and the raw column can
	 * disagree when the stored tag has quotes or padding.
	 */
	public String getClientIdentifier() {
		return clientIdentifier == null ? "" : clientIdentifier.trim().replace("\"", "");
	}

	public void setClientIdentifier(String clientIdentifier) {
		this.clientIdentifier = clientIdentifier;
	}

	/**
	 * Normalised the same way; other address getters such as getServerIP and getMacAddress return
	 * their fields unchanged.
	 */
	public String getIpAddress() {
		return ipAddress == null ? "" : ipAddress.trim().replace("\"", "");
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public Float getVersion() {
		return version;
	}

	public void setVersion(Float version) {
		this.version = version;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public Integer getServerStatus() {
		return serverStatus;
	}

	public void setServerStatus(Integer serverStatus) {
		this.serverStatus = serverStatus;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getServerIP() {
		return serverIP;
	}

	public void setServerIP(String serverIP) {
		this.serverIP = serverIP;
	}

	public String getHostLOMMAC() {
		return hostLOMMAC;
	}

	public void setHostLOMMAC(String hostLOMMAC) {
		this.hostLOMMAC = hostLOMMAC;
	}

	public String getClientCertificate() {
		return clientCertificate;
	}

	public void setClientCertificate(String clientCertificate) {
		this.clientCertificate = clientCertificate;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Decrypts on every call rather than caching. A null or blank stored value skips decryption
	 * and is returned as is, and any helper failure is rethrown as a RuntimeException wrapping the
	 * cause.
	 */
	public String getPassword() {
		try {
			if (!isEmpty(this.password)) {
				encryptionHelper = getEncryptionHelper();
				String decryptedPassword = encryptionHelper.decrypt(this.password,
						new String[] { CLASS_KEY });
				return decryptedPassword;
			}
		} catch (Exception e) {
			throw new RuntimeException("Failed to decrypt the password from the database ", e);
		}
		return this.password;
	}

	/**
	 * A null or blank argument is ignored and the previous encrypted value stays in place, so this
	 * setter cannot clear a password.
	 */
	public void setPassword(String password) {
		if (!isEmpty(password)) {
			try {
				encryptionHelper = getEncryptionHelper();
				String encryptedPassword = encryptionHelper.encrypt(password,
						new String[] { CLASS_KEY });
				this.password = encryptedPassword;
			} catch (Exception e) {
				throw new RuntimeException("Failed to encrypt the password ", e);
			}
		}
	}

	public String getPlatform_guid() {
		return platform_guid;
	}

	public void setPlatform_guid(String platform_guid) {
		this.platform_guid = platform_guid;
	}

	public boolean isCsiorStatus() {
		return csiorStatus;
	}

	public void setCsiorStatus(boolean csiorStatus) {
		this.csiorStatus = csiorStatus;
	}

	/**
	 * Returns true for null, an empty string or whitespace-only text such as three spaces, as
	 * decided by StringUtils.isNotBlank.
	 */
	private boolean isEmpty(String password) {
		if (StringUtils.isNotBlank(password)) {
			return false;
		}
		return true;
	}

	/**
	 * Creates and stores an empty list on first access when none is set, so callers can add NIC
	 * rows straight into the returned list, which is the live field.
	 */
	public List<IdracNICDetails> getiDracNICDetails() {
		if (null == iDracNICDetails) {
			iDracNICDetails = new ArrayList<IdracNICDetails>();
		}
		return iDracNICDetails;
	}

	public void setiDracNICDetails(List<IdracNICDetails> iDracNICDetails) {
		this.iDracNICDetails = iDracNICDetails;
	}

	/**
	 * When the static field is still null, looks up the bean named encryptionHelper and returns it
	 * without storing it, because the callers do the assignment.
	 */
	private static EncryptionHelper getEncryptionHelper() {
		if (null == encryptionHelper) {
			return (EncryptionHelper) SpringUtil.getBean("encryptionHelper");
		}
		return encryptionHelper;
	}

	public String getChassisServiceTag() {
		return chassisServiceTag;
	}

	public void setChassisServiceTag(String chassisServiceTag) {
		this.chassisServiceTag = chassisServiceTag;
	}

	public String getInstallediDRACFRWRVesion() {
		return installediDRACFRWRVesion;
	}

	public void setInstallediDRACFRWRVesion(String installediDRACFRWRVesion) {
		this.installediDRACFRWRVesion = installediDRACFRWRVesion;
	}

	public String getInstalledlifeCycleCtrlVersion() {
		return installedlifeCycleCtrlVersion;
	}

	public void setInstalledlifeCycleCtrlVersion(String installedlifeCycleCtrlVersion) {
		this.installedlifeCycleCtrlVersion = installedlifeCycleCtrlVersion;
	}

	public String getInstalledBiosVersion() {
		return installedBiosVersion;
	}

	public void setInstalledBiosVersion(String installedBiosVersion) {
		this.installedBiosVersion = installedBiosVersion;
	}

	public String getAvailableiDRACFRWRVesion() {
		return availableiDRACFRWRVesion;
	}

	public void setAvailableiDRACFRWRVesion(String availableiDRACFRWRVesion) {
		this.availableiDRACFRWRVesion = availableiDRACFRWRVesion;
	}

	public String getAvailableLifeCycleCtrlVersion() {
		return availableLifeCycleCtrlVersion;
	}

	public void setAvailableLifeCycleCtrlVersion(String availableLifeCycleCtrlVersion) {
		this.availableLifeCycleCtrlVersion = availableLifeCycleCtrlVersion;
	}

	public String getAvailableBiosVersion() {
		return availableBiosVersion;
	}

	public void setAvailableBiosVersion(String availableBiosVersion) {
		this.availableBiosVersion = availableBiosVersion;
	}

	public boolean isHasSDCard() {
		return hasSDCard;
	}

	public void setHasSDCard(boolean hasSDCard) {
		this.hasSDCard = hasSDCard;
	}

	public boolean isLicenseCurrent() {
		return licenseCurrent;
	}

	public void setLicenseCurrent(boolean licenseCurrent) {
		this.licenseCurrent = licenseCurrent;
	}

	public boolean isSystem12G() {
		return system12G;
	}

	public void setSystem12G(boolean system12g) {
		system12G = system12g;
	}
}
