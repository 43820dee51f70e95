/*
 * Maps one read-only row per network configuration that counts its pool entries by state. A CASE
 * without ELSE yields null for other states, and count skips nulls, so each column counts only its
 * own states. Entries in any other state fall into neither count.
 */
package com.selnenia.pg.skyhawk.business.entity.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * Read-only view for the dashboard: per network configuration, the pool addresses of its IP ranges
 * that are available and those in use (assigned or reserved).
 */
@Entity
@Immutable
@Subselect("select n.id as network_id, n.name as network_name,"
		+ " count(case when pe.ipaddress_state = 'AVAILABLE' then 1 end) as available_count,"
		+ " count(case when pe.ipaddress_state in ('ASSIGNED', 'RESERVED') then 1 end) as in_use_count"
		+ " from sh_network_conf n left join sh_ipaddress_range r on r.network_conf_id = n.id"
		+ " left join sh_ipaddress_pool_entry pe on pe.ip_range_id = r.id group by n.id, n.name")
@Synchronize({ "sh_network_conf", "sh_ipaddress_range", "sh_ipaddress_pool_entry" })
public class NetworkLandingView implements Serializable {

	private static final long serialVersionUID = 1L;

	// Unique because the query groups by n.id.
	@Id
	@Column(name = "network_id")
	private String networkId;

	@Column(name = "network_name")
	private String networkName;

	@Column(name = "available_count")
	private Integer availableCount;

	// A network with no ranges or no entries still gets a row, because the joins are left joins,
	// and both counts are then 0.
	@Column(name = "in_use_count")
	private Integer inUseCount;

	public String getNetworkId() {
		return networkId;
	}

	public String getNetworkName() {
		return networkName;
	}

	public Integer getAvailableCount() {
		return availableCount;
	}

	public Integer getInUseCount() {
		return inUseCount;
	}
}
