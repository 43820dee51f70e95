/*
 * Maps one read-only row per pool type and identity state, counted over the identity table.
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
 * Read-only view for the dashboard: the number of identities of each pool type in each state.
 */
@Entity
@Immutable
@Subselect("select t.type || '/' || coalesce(e.state, '') as id, t.type, e.state, count(e.id) as count"
		+ " from sh_io_identity e join sh_io_pool_type t on t.id = e.pool_type_id group by t.type, e.state")
@Synchronize({ "sh_io_identity", "sh_io_pool_type" })
public class IOPoolLandingView implements Serializable {

	private static final long serialVersionUID = 1L;

	// Built from type, '/' and the state, with a null state turned into '', so a MAC_LAN group
	// with no state gets the id 'MAC_LAN/'.
	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "type")
	private String type;

	@Column(name = "state")
	private String state;

	// At least 1, since the inner joins produce no empty groups.
	@Column(name = "count")
	private Long count;

	public String getType() {
		return type;
	}

	public String getState() {
		return state;
	}

	public Long getCount() {
		return count;
	}
}
