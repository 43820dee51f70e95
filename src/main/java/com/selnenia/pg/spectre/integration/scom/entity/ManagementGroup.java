/*
 * JPA entity for one row of management_group: a sequence-generated id, a name, and the management
 * servers that belong to it. The server list cascades every operation and loads eagerly. Loading a
 * group therefore also loads its servers, and through ManagementServer's own eager proxy list,
 * their proxies. Saving or deleting a group carries through to the servers in its list.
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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "management_group")
public class ManagementGroup implements Serializable{
	/**
	 * The id comes from the SEQ_MG sequence on insert, and a new object holds 0 until then because
	 * the field is a primitive long.
	 */
	@Id
    @SequenceGenerator(name="SEQ_MG",sequenceName="SEQ_MG")
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_MG")
    @Column(name = "mgt_group_id", columnDefinition = "mgt_group_id", insertable = true, updatable = true, nullable = false, unique = true)
	private long managementGroupId;
    
    @Column(name = "mgt_group_name")
	private String groupName;
	
    /**
     * The join column sits on management_server, and ManagementServer.managementGroup maps the
     * same column. The list and each server's back-reference describe one link, so keep both in
     * step when changing either.
     */
    @OneToMany(cascade={CascadeType.ALL},fetch = FetchType.EAGER)
    @JoinColumn(name="mgt_group_id")
    private List<ManagementServer> managementServers;
	
	public long getManagementGroupId() {
		return managementGroupId;
	}
	
	public void setManagementGroupId(long managementGroupId) {
		this.managementGroupId = managementGroupId;
	}
	
	public String getGroupName() {
		return groupName;
	}
	
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * @return the managementServers
	 */
	public List<ManagementServer> getManagementServers() {
		// Returns the held list itself, so changes to it are seen by the entity. It is null on a
		// new object until a list is set.
		return managementServers;
	}

	/**
	 * @param managementServers the managementServers to set
	 */
	public void setManagementServers(List<ManagementServer> managementServers) {
		this.managementServers = managementServers;
	}
}
