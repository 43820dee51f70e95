/*
 * JPA entity for one row of proxy_management_server: a sequence id, a hostname, and an eager
 * reference to the management server it belongs to through mgt_server_id. That same column is the
 * join column of ManagementServer.proxyManagementServers. The server's list and this
 * back-reference therefore describe one link and should agree.
 */
package com.selnenia.pg.spectre.integration.scom.entity;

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

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "proxy_management_server")
public class ProxyManagementServer implements Serializable{
	
	/**
	 * The id is drawn from SEQ_PMS when inserted; the field holds 0 before that.
	 */
	@Id
    @SequenceGenerator(name="SEQ_PMS",sequenceName="SEQ_PMS")
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_PMS")
    @Column(name = "pms_id", columnDefinition = "pms_id", insertable = true, updatable = true, nullable = false, unique = true)
	private long proxyManagementServerId;
    
    @Column(name = "hostname")
	private String hostname;
	
	/**
	 * No cascade here, so deleting a proxy leaves its management server in place.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
    @ForeignKey(name="mgt_group_id_FKey")
    @JoinColumn(name="mgt_server_id")
    private ManagementServer managementServer;

	public long getProxyManagementServerId() {
		return proxyManagementServerId;
	}

	public void setProxyManagementServerId(long proxyManagementServerId) {
		this.proxyManagementServerId = proxyManagementServerId;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public ManagementServer getManagementServer() {
		return managementServer;
	}

	public void setManagementServer(ManagementServer managementServer) {
		this.managementServer = managementServer;
	}
	
}
