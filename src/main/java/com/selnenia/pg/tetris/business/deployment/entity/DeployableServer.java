/*
 * JPA entity for one row of the deployable_server table, holding a server's identity, addressing,
 * grouping and deployment options as plain columns with matching getters and setters. The id comes
 * from the SEQ_DEPLOYABLE_SERVER sequence on insert and is not rewritten by later updates. equals
 * compares every mapped field, and hashCode folds all of those fields except messageGroup. Two
 * instances are therefore equal only when all their column values, including the id, match.
 */
package com.selnenia.pg.tetris.business.deployment.entity;

import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="deployable_server")
public class DeployableServer implements Serializable{
	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 8752420506753314138L;

	/**
	 * Primary key drawn from the SEQ_DEPLOYABLE_SERVER sequence at insert; updatable=false keeps
	 * updates from writing a new value, and as a primitive it reads 0 until the provider assigns
	 * it.
	 */
	@Id
	@SequenceGenerator(name="SEQ_DEPLOYABLE_SERVER", sequenceName="SEQ_DEPLOYABLE_SERVER")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DEPLOYABLE_SERVER")
	@Column(name = "server_id", columnDefinition = "server_id",  insertable = true, updatable = false, nullable = false, unique = true)
    private long serverId;
	
	/**
	 * Limited to 7 characters in the column.
	 */
	@Column(name = "service_tag", length = 7)
	private String serviceTag;
	
	@Column(name = "idrac_ip", length = 128)
	private String iDRACIP;
	
	/**
	 * Both this and hostName are length-limited columns, so longer values are rejected or cut by
	 * the database.
	 */
	@Column(name = "use_dhcp_ip")
	private boolean useDHCPForIP;
	
	@Column(name = "ip_address", length = 128)
	private String ipAddress;
	
	@Column(name = "subnet_mask", length = 128)
	private String subNetmask;
	
	@Column(name = "default_gateway", length = 128)
	private String defaultGateway;
	
	@Column(name = "host_name", length = 256)
	private String hostName;
	
	/**
	 * Nullable wrapper here and for the template id, unlike groupId, whose primitive long holds 0
	 * when no group has been set.
	 */
	@Column(name = "connection_profile_id")
	private Long connectionProfileId;
	
	@Column(name = "deployment_template_id")
	private Long deploymentTemplateId;
	
	@Column(name = "uuid",  length = 250)
	private String uuid;

	@Column(name = "server_group_id")
	private long groupId;
	
	@Column(name = "nic_for_mgmt_tasks")
	private String nicForMgmtTasks;
	
	/**
	 * Boolean columns default to false on a new instance.
	 */
	@Column(name = "add_to_scvmm")
	private boolean addToScvmm;
	
	@Column(name = "getip_from_pool")
	private boolean getIPFromPool;
	
	/**
	 * Stored as the enum constant's name, so renaming a ServerStatusEnum constant no longer
	 * matches existing rows; new instances start as UNCONFIGURED.
	 */
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private ServerStatusEnum status = ServerStatusEnum.UNCONFIGURED;

	@Column(name = "install_status")
	private boolean installStatus;	
	
	@Column(name = "logical_network")
	private String logicalNetwork;

	/**
	 * No length is given here or for logicalNetwork, so the provider's default column size
	 * applies.
	 */
	@Column(name = "ip_pool")
	private String ipPool;
	
	@Column(name = "m_mode")
	private boolean maintenanceMode;
	
	@Column(name = "install_omsa")
	private boolean installOMSA;
	
	/**
	 * The only field equals compares but hashCode leaves out, which still keeps equal objects on
	 * equal hashes.
	 */
	@Column(name = "message_group", length = 256)
	private String messageGroup;
	
	public String getMessageGroup() {
		return messageGroup;
	}
	public void setMessageGroup(String messageGroup) {
		this.messageGroup = messageGroup;
	}
	public boolean isInstallStatus() {
		return installStatus;
	}
	public void setInstallStatus(boolean installStatus) {
		this.installStatus = installStatus;
	}
	public long getServerId() {
		return serverId;
	}
	/**
	 * Because the column is non-updatable, a value set here after insert is not written back by an
	 * update.
	 */
	public void setServerId(long serverId) {
		this.serverId = serverId;
	}
	public String getServiceTag() {
		return serviceTag;
	}
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}
	
	public boolean isUseDHCPForIP() {
		return useDHCPForIP;
	}
	public void setUseDHCPForIP(boolean useDHCPForIP) {
		this.useDHCPForIP = useDHCPForIP;
	}
	
	public String getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getSubNetmask() {
		return subNetmask;
	}
	public void setSubNetmask(String subNetmask) {
		this.subNetmask = subNetmask;
	}
	public String getDefaultGateway() {
		return defaultGateway;
	}
	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	
	public Long getConnectionProfileId() {
		return connectionProfileId;
	}
	public void setConnectionProfileId(Long connectionProfileId) {
		this.connectionProfileId = connectionProfileId;
	}
	
	public void setDeploymentTemplateId(Long deploymentTemplateId) {
		this.deploymentTemplateId = deploymentTemplateId;
	}
	public Long getDeploymentTemplateId() {
		return deploymentTemplateId;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getUuid() {
		return uuid;
	}
	
	public void setiDRACIP(String iDRACIP) {
		this.iDRACIP = iDRACIP;
	}
	public String getiDRACIP() {
		return iDRACIP;
	}
	
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	public long getGroupId() {
		return groupId;
	}
	
	public String getNicForMgmtTasks() {
		return nicForMgmtTasks;
	}
	public void setNicForMgmtTasks(String nicForMgmtTasks) {
		this.nicForMgmtTasks = nicForMgmtTasks;
	}
	
	/**
	 * Null is accepted; equals treats two null statuses as equal and hashCode adds 0 for null.
	 */
	public void setStatus(ServerStatusEnum status) {
		this.status = status;
	}
	public ServerStatusEnum getStatus() {
		return status;
	}
	
	public boolean isAddToScvmm() {
		return addToScvmm;
	}
	public void setAddToScvmm(boolean addToScvmm) {
		this.addToScvmm = addToScvmm;
	}
	public boolean isGetIPFromPool() {
		return getIPFromPool;
	}
	public void setGetIPFromPool(boolean getIPFromPool) {
		this.getIPFromPool = getIPFromPool;
	}
	
	public String getLogicalNetwork() {
		return logicalNetwork;
	}
	public void setLogicalNetwork(String logicalNetwork) {
		this.logicalNetwork = logicalNetwork;
	}
	public String getIpPool() {
		return ipPool;
	}
	public void setIpPool(String ipPool) {
		this.ipPool = ipPool;
	}
	public boolean isMaintenanceMode() {
		return maintenanceMode;
	}
	public void setMaintenanceMode(boolean maintenanceMode) {
		this.maintenanceMode = maintenanceMode;
	}
	public boolean isInstallOMSA() {
		return installOMSA;
	}
	public void setInstallOMSA(boolean installOMSA) {
		this.installOMSA = installOMSA;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: starting from 1 with addToScvmm true gives 31 * 1 + 1231 = 1262; false would
		// give 1268.
		result = prime * result + (addToScvmm ? 1231 : 1237);
		result = prime
				* result
				+ ((connectionProfileId == null) ? 0 : connectionProfileId
						.hashCode());
		result = prime * result
				+ ((defaultGateway == null) ? 0 : defaultGateway.hashCode());
		result = prime
				* result
				+ ((deploymentTemplateId == null) ? 0 : deploymentTemplateId
						.hashCode());
		// For groupId 5 the upper 32 bits are zero, so the XOR leaves 5; a value of 2^32 folds to
		// 1.
		result = prime * result + (int) (groupId ^ (groupId >>> 32));
		result = prime * result + ((hostName == null) ? 0 : hostName.hashCode());
		result = prime * result + ((iDRACIP == null) ? 0 : iDRACIP.hashCode());
		result = prime * result + (installStatus ? 1231 : 1237);
		result = prime * result
				+ ((ipAddress == null) ? 0 : ipAddress.hashCode());
		result = prime * result
				+ ((logicalNetwork == null) ? 0 : logicalNetwork.hashCode());
		result = prime
				* result
				+ ((nicForMgmtTasks == null) ? 0 : nicForMgmtTasks.hashCode());
		result = prime * result + ((ipPool == null) ? 0 : ipPool.hashCode());
		result = prime * result + (int) (serverId ^ (serverId >>> 32));
		result = prime * result
				+ ((serviceTag == null) ? 0 : serviceTag.hashCode());
		// Enum hashCode is identity-based, so this hash differs between JVM runs and only holds
		// within one process.
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result
				+ ((subNetmask == null) ? 0 : subNetmask.hashCode());
		result = prime * result + (useDHCPForIP ? 1231 : 1237);
		result = prime * result + (installOMSA ? 1231 : 1237);
		result = prime * result + (getIPFromPool ? 1231 : 1237);
		result = prime * result + (maintenanceMode ? 1231 : 1237);
		result = prime * result + ((uuid == null) ? 0 : uuid.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of any subclass never equals a
		// plain DeployableServer.
		if (getClass() != obj.getClass())
			return false;
		DeployableServer other = (DeployableServer) obj;
		if (addToScvmm != other.addToScvmm)
			return false;
		if (logicalNetwork == null) {
			if (other.logicalNetwork != null)
				return false;
		} else if (!logicalNetwork.equals(other.logicalNetwork))
			return false;
		if (connectionProfileId == null) {
			if (other.connectionProfileId != null)
				return false;
		} else if (!connectionProfileId.equals(other.connectionProfileId))
			return false;
		if (defaultGateway == null) {
			if (other.defaultGateway != null)
				return false;
		} else if (!defaultGateway.equals(other.defaultGateway))
			return false;
		if (deploymentTemplateId == null) {
			if (other.deploymentTemplateId != null)
				return false;
		} else if (!deploymentTemplateId.equals(other.deploymentTemplateId))
			return false;
		if (groupId != other.groupId)
			return false;
		if (hostName == null) {
			if (other.hostName != null)
				return false;
		} else if (!hostName.equals(other.hostName))
			return false;
		if (iDRACIP == null) {
			if (other.iDRACIP != null)
				return false;
		} else if (!iDRACIP.equals(other.iDRACIP))
			return false;
		if (messageGroup == null) {
			if (other.messageGroup != null)
				return false;
		} else if (!messageGroup.equals(other.messageGroup))
			return false;		
		if (getIPFromPool != other.getIPFromPool)
			return false;
		if (installOMSA != other.installOMSA)
			return false;
		if (maintenanceMode != other.maintenanceMode)
			return false;
		if (installStatus != other.installStatus)
			return false;
		if (ipAddress == null) {
			if (other.ipAddress != null)
				return false;
		} else if (!ipAddress.equals(other.ipAddress))
			return false;
		if (nicForMgmtTasks == null) {
			if (other.nicForMgmtTasks != null)
				return false;
		} else if (!nicForMgmtTasks.equals(other.nicForMgmtTasks))
			return false;
		if (ipPool == null) {
			if (other.ipPool != null)
				return false;
		} else if (!ipPool.equals(other.ipPool))
			return false;
		if (serverId != other.serverId)
			return false;
		if (serviceTag == null) {
			if (other.serviceTag != null)
				return false;
		} else if (!serviceTag.equals(other.serviceTag))
			return false;
		// Enum constants are singletons, so == is enough here and also handles null on either
		// side.
		if (status != other.status)
			return false;
		if (subNetmask == null) {
			if (other.subNetmask != null)
				return false;
		} else if (!subNetmask.equals(other.subNetmask))
			return false;
		if (useDHCPForIP != other.useDHCPForIP)
			return false;
		if (uuid == null) {
			if (other.uuid != null)
				return false;
		} else if (!uuid.equals(other.uuid))
			return false;
		return true;
	}
}
