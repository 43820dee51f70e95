/*
 * Maps one row of server_details to a server record: a sequence-generated id, network identifiers,
 * installed and available firmware versions, hardware flags and counts, credentials, and an
 * eagerly loaded, ordered list of IdracNICDetails children that are saved and removed along with
 * it. The password is the only field changed on the way in and out. setPassword encrypts through a
 * Spring-provided EncryptionHelper and getPassword decrypts, both with CLASS_KEY, so the column
 * holds only the encrypted form. Three getters return trimmed, quote-stripped text instead of the
 * raw stored value.
 */
package com.selnenia.pg.tetris.business.provision.entity;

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
public class Server implements Serializable{

	/**
	 * Shared by every instance and never mapped, because it is static. It is filled in by
	 * getPassword and setPassword from getEncryptionHelper, so only the first password access pays
	 * for the Spring lookup.
	 */
	@Transient
	private static EncryptionHelper encryptionHelper;
	
	/**
	 * Key passed to every encrypt and decrypt call, so text stored with one key value can only be
	 * read back with that same value.
	 */
	@Transient
	private static final String CLASS_KEY="CLASS_KEY_PLACEHOLDER";
	
	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from SEQ_SERVER_DETAILS when the row is inserted and never written by updates. It
	 * stays 0 on a new instance until it is persisted.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_SERVER_DETAILS", sequenceName = "SEQ_SERVER_DETAILS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SERVER_DETAILS")
	@Column(name = "serverId", columnDefinition = "serverId", insertable = true, updatable = false, nullable = false, unique = true)
	private long serverId;
	
	/**
	 * Stored in the service_tag column, which is unique across all rows and holds at most 7
	 * characters.
	 */
	@Column(name="service_tag", length=7, unique=true)
	private String clientIdentifier;
	
	@Column(name="ip_address",length=128)
	private String ipAddress;
	
	@Column(name="host_name", length=256)
	private String hostName;

	@Column(name="mac_address", length=128)
	private String macAddress;

	@Column(name="version")
	private Float version;

	@Column(name="model", length=256)
	private String model;

	/**
	 * A new instance starts with status 0 unless it is set before saving.
	 */
	@Column(name="server_status")
	private Integer serverStatus = 0;
	
	@Column(name="template", length=256)
	private String template;
	
	@Column(name = "server_ip", length=128)
	private String serverIP;
	
	@Column(name = "host_lom_mac", length=200)
	private String hostLOMMAC;
	
	@Column(name = "username", length=256)
	private String username;
	
	/**
	 * This field holds the encrypted text, which is why it allows 500 characters. The mapping
	 * annotations sit on fields, so the persistence provider reads and writes this field directly
	 * and bypasses the encrypting accessors.
	 */
	@Column(name = "password", length=500)
	private String password;
	
	@Column(name = "chassis_service_tag", length=7)
	private String chassisServiceTag;
	
	@Column(name = "platform_guid", length=128)
	private String platform_guid;
	
	@Column(name = "csior_status")
	private boolean csiorStatus;

	@Column(name = "installed_idrac_frwr_ver", length = 128)
	private String installediDRACFRWRVesion=null;

	@Column(name = "installed_lifecycle_cntrlr_ver", length = 128)
	private String installedlifeCycleCtrlVersion=null;
	
	@Column(name = "installed_bios_ver", length = 128)
	private String installedBiosVersion=null;
	
	@Column(name = "available_idrac_frwr_ver", length = 128)
	private String availableiDRACFRWRVesion=null;

	@Column(name = "available_lifecycle_cntrlr_ver", length = 128)
	private String availableLifeCycleCtrlVersion=null;
	
	@Column(name = "available_bios_ver", length = 128)
	private String availableBiosVersion=null;
	
	@Column(name = "idrac_component_id", length = 64)
	private String iDracComponentId=null;
	
	@Column(name = "sdcard_avail", length = 64)
	private boolean hasSDCard=false;
	
	@Column(name = "device_license", length = 64)
	private boolean licenseCurrent=false;
	
	@Column(name = "system_12G", length = 64)
	private boolean system12G=false;
	
	@Column(name = "cpu", length = 64)
	private Integer totalCpu=0;

	@Column(name = "memory", length = 64)
	private Integer totalMemory=0;
	
	/**
	 * A new instance belongs to group 1000 unless it is set otherwise.
	 */
	@Column(name = "server_group", length = 64)
	private int serverGroupId=1000;
	
	/**
	 * Kept only in memory and never written to or read from the table.
	 */
	@Transient
	private String clientCertificate;
	
	
	/**
	 * The owning side of the link is the server field of IdracNICDetails. ALL cascades persist,
	 * merge and remove to the children, and EAGER loads them with each server, sorted by
	 * displayOrder ascending.
	 */
	@OneToMany(mappedBy="server",cascade=CascadeType.ALL,fetch=FetchType.EAGER)
	@Column(name="server_details_id",nullable=false)	
	@OrderBy("displayOrder asc")
	private List<IdracNICDetails> iDracNICDetails;
	
	
	public String getiDracComponentId() {
		
		// Null becomes "". Otherwise the value is trimmed and every double quote is removed, e.g.
		// ` "ABC1234" ` trims to "ABC1234" and then becomes ABC1234. The setter stores the raw
		// value.
		return iDracComponentId==null ? "" :iDracComponentId.trim().replace("\"", "");
		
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

	public String getClientIdentifier() {
		// Same normalization as the component id, so this getter never returns null even when the
		// column is empty.
		return clientIdentifier==null ?"" : clientIdentifier.trim().replace("\"", "");
	}

	public void setClientIdentifier(String clientIdentifier) {
		this.clientIdentifier = clientIdentifier;
	}

	public String getIpAddress() {
		// Same null-to-empty, trim and quote-removal rule as the other normalized getters.
		return ipAddress==null ? "" : ipAddress.trim().replace("\"", "");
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
	 * Decrypts the stored text on every call. A null, empty or whitespace-only stored value is
	 * returned unchanged, and the helper is never touched for it.
	 */
	public String getPassword() {
		
		
		try 
		{
			if(!isEmpty(password))
			{
				// Keeps the helper in the static field, so later calls on any instance skip the
				// Spring lookup.
				encryptionHelper = getEncryptionHelper();
				// As the getPassword is taking those values from DB, We have to decrypt it.
				String decryptedPassword = encryptionHelper.decrypt(password,CLASS_KEY);
				
				return decryptedPassword;
			}
		} 
		catch (Exception e) 
		{
			// Any failure here, including a failed bean lookup or bad cipher text, becomes an
			// unchecked exception that keeps the original cause.
			throw new RuntimeException("Failed to decrypt the password from the database ",e);
		}
		return password;
	}

	/**
	 * Stores the encrypted form of a non-blank password. Null, empty or whitespace-only input
	 * leaves the current value in place, so this method cannot clear a password.
	 */
	public void setPassword(String password)
	{
		if(!isEmpty(password)){
		
			try
			{
				encryptionHelper = getEncryptionHelper();
				String encryptedPassword = encryptionHelper.encrypt(password,CLASS_KEY);
				this.password = encryptedPassword;
				
			}
			catch(Exception e)
			{
				// The field keeps its previous value when encryption fails, because the assignment
				// above never runs.
				throw new RuntimeException("Failed to encrypt the password ",e);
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
	 * True for null, "" and whitespace-only strings such as "  ". Both password accessors use it
	 * to decide whether to call the helper.
	 */
	private boolean isEmpty(String password) 
	{
		if(StringUtils.isEmpty(password) || StringUtils.isBlank(password))
			return true;
		else
			return false;
	}

	/**
	 * Replaces a null list with a new empty ArrayList held in the field. Children added to the
	 * returned list therefore stay attached to this server and cascade when it is saved.
	 */
	public List<IdracNICDetails> getiDracNICDetails() {
		if(null == iDracNICDetails){
			
			iDracNICDetails = new ArrayList<IdracNICDetails>();
			
		}
		return iDracNICDetails;
	}

	public void setiDracNICDetails(List<IdracNICDetails> iDracNICDetails) {
		
		this.iDracNICDetails = iDracNICDetails;
	}
	
	/**
	 * Returns the cached helper if one is set, otherwise the bean named encryptionHelper from the
	 * Spring context. It does not store the bean itself; the password accessors do, and they need
	 * that context to be running.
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

	public void setInstalledlifeCycleCtrlVersion(
			String installedlifeCycleCtrlVersion) {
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

	public void setAvailableLifeCycleCtrlVersion(
			String availableLifeCycleCtrlVersion) {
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

	public void setSystem12G(boolean system12G) {
		this.system12G = system12G;
	}

	public Integer getTotalCpu() {
		return totalCpu;
	}

	public void setTotalCpu(Integer cpu) {
		this.totalCpu = cpu;
	}

	public Integer getTotalMemory() {
		return totalMemory;
	}

	public void setTotalMemory(Integer mem) {
		this.totalMemory = mem;
	}

	public int getServerGroupId() {
		return serverGroupId;
	}

	public void setServerGroupId(int id) {
		this.serverGroupId = id;
	}
}
