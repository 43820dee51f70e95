/*
 * Entity in sh_io_pool_type describing a kind of IO pool through its type, oUI, system id, pool
 * size and seed value, plus the IOIdentity rows that refer to it. The accessors copy values
 * straight to and from the fields with no checks or conversion.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "sh_io_pool_type")
public class IOPoolType extends BaseEntity {
	private static final long serialVersionUID = 1L;
	
	@Column(name = "type")
	private String type;
	
	@Column(name = "oui")
	private String oUI;
	
	/**
	 * Primitive ints, so a new object has a system id and pool size of 0 until they are set.
	 */
	@Column(name = "system_id")
	private int systemId;
	
	@Column(name = "pool_size")
	private int poolSize;
	
	@Column(name = "seed_value")
	private String seedValue;
	
	/**
	 * Inverse side of IOIdentity's iOPoolType reference, with no cascade: identities are saved on
	 * their own, and each link is stored from the identity's side.
	 */
	@OneToMany(mappedBy= "iOPoolType")
	@Column(name = "pool_type_id")
	private Set<IOIdentity> iOIdentities;
	
	public void setType(String type) {
		this.type = type;
	}
  public String getType() {
  	return this.type;
  }
  
  public String getOUI() {
  	return oUI;
  }
  
  public void setOUI(String oUI) {
  	this.oUI = oUI;
  }
  
  public int getSystemId() {
  	return this.systemId;
  }
  
  public void setSystemId(int systemId) {
  	this.systemId = systemId;
  }

  public int getPoolSize() {
  	return poolSize;
  }
  
  public void setPoolSize(int poolSize) {
  	this.poolSize = poolSize;
  }
  
	public void setIOIdentities(Set<IOIdentity> iOIdentities) {
		this.iOIdentities = iOIdentities;
	}
	
	public Set<IOIdentity> getIOIdentities() {
		return iOIdentities;
	}

	public String getSeedValue() {
		return seedValue;
	}

	public void setSeedValue(String seedValue) {
		this.seedValue = seedValue;
	} 
}
