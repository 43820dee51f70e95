/*
 * Maps one logical network creation request to a row of logical_network_creation_task. The row
 * holds management, two SMB networks, DNS, gateway, host group, switch, job, description and
 * console values as strings, keyed by a sequence-generated id. Because @Id sits on a field, the
 * persistence provider reads and writes the fields directly, so the columns follow field names
 * such as DNSServer and Gateway rather than the accessors. Equality uses the id together with the
 * switch name, while the hash uses the id alone, so equal objects share a hash.
 */
package com.selnenia.pg.spectre.integration.clustermanagment.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This POJO class is used to store logical network creation task details into
 * the database schema.
 * 
 */
@Entity
@Table(name = "logical_network_creation_task")
public class LogicalNetworkCreationTask {

	/**
	 * insertable=true, updatable=true and unique=false repeat the JPA defaults; only switch_name
	 * and job_name below change the unique flag.
	 */
	@Column(name = "mgmt_subnet", insertable = true, updatable = true, unique = false)
	private String mgmtSubnet;
	@Column(name = "mgmt_vlan", insertable = true, updatable = true, unique = false)
	private String mgmtVlanId;
	@Column(name = "mgmt_start_ip", insertable = true, updatable = true, unique = false)
	private String mgmtStartIp;
	@Column(name = "mgmt_end_ip", insertable = true, updatable = true, unique = false)
	private String mgmtEndIp;
	@Column(name = "dns_server", insertable = true, updatable = true, unique = false)
	private String DNSServer;
	@Column(name = "dns_suffix", insertable = true, updatable = true, unique = false)
	private String DNSSuffix;
	@Column(name = "gateway", insertable = true, updatable = true, unique = false)
	private String Gateway;
	@Column(name = "smb1_subnet", insertable = true, updatable = true, unique = false)
	private String smb1Subnet;
	@Column(name = "smb1_vlan", insertable = true, updatable = true, unique = false)
	private String smb1VlanId;
	@Column(name = "smb1_start_ip", insertable = true, updatable = true, unique = false)
	private String smb1StartIp;
	@Column(name = "smb1_end_ip", insertable = true, updatable = true, unique = false)
	private String smb1EndIp;
	@Column(name = "smb2_subnet", insertable = true, updatable = true, unique = false)
	private String smb2Subnet;
	@Column(name = "smb2_vlan", insertable = true, updatable = true, unique = false)
	private String smb2VlanId;
	@Column(name = "smb2_start_ip", insertable = true, updatable = true, unique = false)
	private String smb2StartIp;
	@Column(name = "smb2_end_ip", insertable = true, updatable = true, unique = false)
	private String smb2EndIp;
	@Column(name = "hostGroup_name", insertable = true, updatable = true, unique = false)
	private String hostGroupName;
	/**
	 * When the schema is generated from these mappings, the unique flag adds a constraint. A
	 * second task with the same switch name then fails on insert, as does one reusing a job name
	 * on the next mapping.
	 */
	@Column(name = "switch_name", insertable = true, updatable = true, unique = true)
	private String logicalSwitchName;
	@Column(name = "job_name", insertable = true, updatable = true, unique = true)
	private String jobName;
	@Column(name = "job_desc", insertable = true, updatable = true, unique = false)
	private String jobDesc;
	/**
	 * The column name matches the one LogicalSwitch uses for its consoleName field.
	 */
	@Column(name = "console_fqdn", insertable = true, updatable = true, unique = false)
	private String consolefqdn;
	/**
	 * The id is null until the entity is persisted, when the provider fills it from
	 * SEQ_CREATE_LOGICAL_NETWORK. allocationSize is left at the JPA default of 50, so ids may be
	 * reserved in blocks and need not be consecutive.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_CREATE_LOGICAL_NETWORK", sequenceName = "SEQ_CREATE_LOGICAL_NETWORK")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CREATE_LOGICAL_NETWORK")
	@Column(name = "network_creation_id")
	private Long networkCreationTaskId;

	public String getMgmtSubnet() {
		return mgmtSubnet;
	}

	public void setMgmtSubnet(String mgmtSubnet) {
		this.mgmtSubnet = mgmtSubnet;
	}

	public String getMgmtVlanId() {
		return mgmtVlanId;
	}

	public void setMgmtVlanId(String mgmtVlanId) {
		this.mgmtVlanId = mgmtVlanId;
	}

	public String getMgmtStartIp() {
		return mgmtStartIp;
	}

	public void setMgmtStartIp(String mgmtStartIp) {
		this.mgmtStartIp = mgmtStartIp;
	}

	public String getMgmtEndIp() {
		return mgmtEndIp;
	}

	public void setMgmtEndIp(String mgmtEndIp) {
		this.mgmtEndIp = mgmtEndIp;
	}

	public String getDNSServer() {
		return DNSServer;
	}

	/**
	 * The field name differs from the parameter dNSServer in case, so the assignment needs no
	 * this. qualifier.
	 */
	public void setDNSServer(String dNSServer) {
		DNSServer = dNSServer;
	}

	public String getDNSSuffix() {
		return DNSSuffix;
	}

	public void setDNSSuffix(String dNSSuffix) {
		DNSSuffix = dNSSuffix;
	}

	public String getGateway() {
		return Gateway;
	}

	public void setGateway(String gateway) {
		Gateway = gateway;
	}

	public String getSmb1Subnet() {
		return smb1Subnet;
	}

	public void setSmb1Subnet(String smb1Subnet) {
		this.smb1Subnet = smb1Subnet;
	}

	public String getSmb1VlanId() {
		return smb1VlanId;
	}

	public void setSmb1VlanId(String smb1VlanId) {
		this.smb1VlanId = smb1VlanId;
	}

	public String getSmb1StartIp() {
		return smb1StartIp;
	}

	public void setSmb1StartIp(String smb1StartIp) {
		this.smb1StartIp = smb1StartIp;
	}

	public String getSmb1EndIp() {
		return smb1EndIp;
	}

	public void setSmb1EndIp(String smb1EndIp) {
		this.smb1EndIp = smb1EndIp;
	}

	public String getSmb2Subnet() {
		return smb2Subnet;
	}

	public void setSmb2Subnet(String smb2Subnet) {
		this.smb2Subnet = smb2Subnet;
	}

	public String getSmb2VlanId() {
		return smb2VlanId;
	}

	public void setSmb2VlanId(String smb2VlanId) {
		this.smb2VlanId = smb2VlanId;
	}

	public String getSmb2StartIp() {
		return smb2StartIp;
	}

	public void setSmb2StartIp(String smb2StartIp) {
		this.smb2StartIp = smb2StartIp;
	}

	public String getSmb2EndIp() {
		return smb2EndIp;
	}

	public void setSmb2EndIp(String smb2EndIp) {
		this.smb2EndIp = smb2EndIp;
	}

	public String getHostGroupName() {
		return hostGroupName;
	}

	public void setHostGroupName(String hostGroupName) {
		this.hostGroupName = hostGroupName;
	}

	public String getLogicalSwitchName() {
		return logicalSwitchName;
	}

	public void setLogicalSwitchName(String logicalSwitchName) {
		this.logicalSwitchName = logicalSwitchName;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobDesc() {
		return jobDesc;
	}

	public void setJobDesc(String jobDesc) {
		this.jobDesc = jobDesc;
	}

	public Long getNetworkCreationTaskId() {
		return networkCreationTaskId;
	}

	public void setNetworkCreationTaskId(Long networkCreationTaskId) {
		this.networkCreationTaskId = networkCreationTaskId;
	}
	

	public String getConsolefqdn() {
		return consolefqdn;
	}

	public void setConsolefqdn(String consolefqdn) {
		this.consolefqdn = consolefqdn;
	}

	@Override
	public int hashCode() {
		// Only the id feeds the hash, so every unsaved task hashes to 31 * 1 + 0 = 31. The value
		// changes once the id is assigned at persist time.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((networkCreationTaskId == null) ? 0 : networkCreationTaskId
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means an instance of any subclass never
		// equals a plain LogicalNetworkCreationTask.
		if (getClass() != obj.getClass())
			return false;
		LogicalNetworkCreationTask other = (LogicalNetworkCreationTask) obj;
		if (networkCreationTaskId == null) {
			if (other.networkCreationTaskId != null)
				return false;
		} else if (!networkCreationTaskId.equals(other.networkCreationTaskId))
			return false;
		if (logicalSwitchName == null) {
			if (other.logicalSwitchName != null)
				return false;
		} else if (!logicalSwitchName.equals(other.logicalSwitchName))
			return false;

		return true;
	}
}
