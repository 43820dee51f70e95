/*
 * Entity for an IO pool in sh_io_pool, taking its common fields from BaseEntity and adding only
 * the IOIdentity rows that refer to it. The set is the inverse side of IOIdentity's iOPool
 * reference, so each link is written from the identity.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Entity object to hold an IO pool.
 */
@Entity
@Table(name = "sh_io_pool")
public class IOPool extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@OneToMany(mappedBy= "iOPool")
	@Column(name = "pool_id")
	private Set<IOIdentity> iOIdentities;
	
	public void setIOIdentities(Set<IOIdentity> iOIdentities) {
		this.iOIdentities = iOIdentities;
	}
	
	public Set<IOIdentity> getIOIdentities() {
		return iOIdentities;
	}
}
