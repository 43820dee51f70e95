package com.selnenia.pg.skyhawk.business.entity.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * Read-only view of the sub pools: the number of identities of each sub pool in each state; a sub
 * pool without identities gives one row with no state.
 */
@Entity
@Immutable
@Subselect("select p.id || '/' || coalesce(e.state, '') as id, p.id as pool_id, p.name as pool_name, e.state,"
		+ " count(e.id) as count from sh_io_pool p left join sh_io_identity e on e.pool_id = p.id"
		+ " group by p.id, p.name, e.state")
@Synchronize({ "sh_io_pool", "sh_io_identity" })
public class IOPoolUsageBrief implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "pool_id")
	private String poolId;

	@Column(name = "pool_name")
	private String poolName;

	@Column(name = "state")
	private String state;

	@Column(name = "count")
	private Integer count;

	public String getPoolId() {
		return poolId;
	}

	public String getPoolName() {
		return poolName;
	}

	public String getState() {
		return state;
	}

	public Integer getCount() {
		return count;
	}
}
