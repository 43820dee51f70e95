/*
 * JPA entity for one row of management_server: a sequence id, its FQDN, a primary flag, the owning
 * group and its proxy servers. It sits between ManagementGroup and ProxyManagementServer. The
 * mgt_group_id column ties it up to its group, and the mgt_server_id column on
 * proxy_management_server ties proxies down to it. Both links load eagerly, so fetching any one of
 * the three entities pulls in the connected rows. Only the proxy list cascades; the group
 * reference cascades nothing.
 */
package com.selnenia.pg.spectre.integration.scom.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "management_server")
public class ManagementServer implements Serializable{
	/**
	 * Ids are drawn from the SEQ_MS sequence; before insert the primitive field reads 0.
	 */
	@Id
	@SequenceGenerator(name="SEQ_MS",sequenceName="SEQ_MS")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_MS")
	@Column(name = "mgt_server_id", columnDefinition = "mgt_server_id", insertable = true, updatable = true, nullable = false, unique = true)
	private long managementServerId;
	
	@Column(name = "ms_fqdn")
	private String fqdn;
	
	/**
	 * Stored in is_primary. A primitive boolean defaults to false when never set.
	 */
	@Column(name = "is_primary")
	private boolean primary;
	
	/**
	 * No cascade is declared here, so saving or deleting a server does not save or delete its
	 * group.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
    @ForeignKey(name="mgt_server_id_FKey")
    @JoinColumn(name="mgt_group_id")
    private ManagementGroup managementGroup;
	
	/**
	 * Cascade ALL means saving or deleting a server also saves or deletes every proxy in this
	 * list.
	 */
	@OneToMany(cascade={CascadeType.ALL},fetch = FetchType.EAGER)
    @JoinColumn(name="mgt_server_id")
    private List<ProxyManagementServer> proxyManagementServers;

	public long getManagementServerId() {
		return managementServerId;
	}

	public void setManagementServerId(long managementServerId) {
		this.managementServerId = managementServerId;
	}

	public String getFqdn() {
		return fqdn;
	}

	public void setFqdn(String fqdn) {
		this.fqdn = fqdn;
	}

	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	public ManagementGroup getManagementGroup() {
		return managementGroup;
	}

	public void setManagementGroup(ManagementGroup managementGroup) {
		this.managementGroup = managementGroup;
	}

	public List<ProxyManagementServer> getProxyManagementServers() {
		return proxyManagementServers;
	}

	public void setProxyManagementServers(
			List<ProxyManagementServer> proxyManagementServers) {
		this.proxyManagementServers = proxyManagementServers;
	}

}
