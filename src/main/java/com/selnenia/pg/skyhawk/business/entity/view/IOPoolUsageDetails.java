/*
 * Maps one read-only row per sub pool, identity type and state. Because the joins are inner, a
 * pool without identities has no row here, unlike in the sub pool summary that left joins.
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
 * Read-only view of one sub pool's identities: their number per identity type and state.
 */
@Entity
@Immutable
@Subselect("select p.id || '/' || t.type || '/' || e.state as id, p.id as pool_id, p.name as pool_name, t.type,"
		+ " e.state, count(e.id) as count from sh_io_pool p join sh_io_identity e on e.pool_id = p.id"
		+ " join sh_io_pool_type t on t.id = e.pool_type_id group by p.id, p.name, t.type, e.state")
@Synchronize({ "sh_io_pool", "sh_io_identity", "sh_io_pool_type" })
public class IOPoolUsageDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	// Joins pool id, type and state with '/' so that each grouped row gets a distinct key.
	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "pool_id")
	private String poolId;

	@Column(name = "pool_name")
	private String poolName;

	@Column(name = "type")
	private String type;

	@Column(name = "state")
	private String state;

	// At least 1, since every group holds at least one identity.
	@Column(name = "count")
	private Integer count;

	public String getPoolId() {
		return poolId;
	}

	public String getPoolName() {
		return poolName;
	}

	public String getType() {
		return type;
	}

	public String getState() {
		return state;
	}

	public Integer getCount() {
		return count;
	}
}
