package com.selnenia.pg.tetris.integration.provision.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The operating-system host that runs on a server, as a virtualisation console sees it, persisted in the host
 * table with ids from seq_host: which console (consoleFqdn, registered_scvmm_id), host group and cluster it
 * belongs to.
 */
@Entity
@Table(name = "host")
public class Host implements Serializable {

	private static final long serialVersionUID = -2386515406237415290L;

	@Id
	@SequenceGenerator(name = "seq_host", sequenceName = "seq_host")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_host")
	@Column(name = "host_id")
	private long hostId;

	@Column(name = "hostname") // the column the DAOs' native SQL reads
	private String hostName;

	@Column(name = "host_ip")
	private String hostIP;

	@Column(name = "os_name")
	private String osName;

	@Column(name = "os_version")
	private String osVersion;

	@Column(name = "console_fqdn")
	private String consoleFqdn;

	@Column(name = "group_name")
	private String group_name;

	@Column(name = "cluster_fqdn")
	private String cluster_fqdn;

	@Column(name = "registered_scvmm_id")
	private long registered_scvmmId;

	/** Address of the console as it was registered (may differ from its FQDN). */
	@Column(name = "consoleaddress") // the column the metrics DAO's native SQL reads
	private String consoleAddress;

	/** The chassis slot of the server that runs this host, for modular servers. */
	@Column(name = "slot_location")
	private String slotLocation;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "server_device_id")
	private ServerDevice server;

	public long getHostId() {
		return hostId;
	}

	public void setHostId(long hostId) {
		this.hostId = hostId;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostIP() {
		return hostIP;
	}

	public void setHostIP(String hostIP) {
		this.hostIP = hostIP;
	}

	public String getOsName() {
		return osName;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public String getCluster_fqdn() {
		return cluster_fqdn;
	}

	public void setCluster_fqdn(String cluster_fqdn) {
		this.cluster_fqdn = cluster_fqdn;
	}

	public long getRegistered_scvmmId() {
		return registered_scvmmId;
	}

	public void setRegistered_scvmmId(long registered_scvmmId) {
		this.registered_scvmmId = registered_scvmmId;
	}

	public String getConsoleAddress() {
		return consoleAddress;
	}

	public void setConsoleAddress(String consoleAddress) {
		this.consoleAddress = consoleAddress;
	}

	public String getSlotLocation() {
		return slotLocation;
	}

	public void setSlotLocation(String slotLocation) {
		this.slotLocation = slotLocation;
	}

	public ServerDevice getServer() {
		return server;
	}

	public void setServer(ServerDevice server) {
		this.server = server;
	}

	@Override
	public String toString() {
		return "Host [hostId=" + hostId + ", hostName=" + hostName + ", hostIP=" + hostIP + ", consoleFqdn="
				+ consoleFqdn + ", group_name=" + group_name + ", cluster_fqdn=" + cluster_fqdn + "]";
	}
}
