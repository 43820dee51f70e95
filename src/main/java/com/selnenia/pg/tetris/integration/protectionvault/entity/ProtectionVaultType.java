package com.selnenia.pg.tetris.integration.protectionvault.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A kind of protection vault (protection_vault_type table; one row per ProtectionVaultTypeEnum constant: id and
 * label).
 */
@Entity
@Table(name = "protection_vault_type")
public class ProtectionVaultType implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private Integer id;

	@Column(name = "type")
	private String type;

	public Integer getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/** The ProtectionVaultTypeEnum constant with this id, or null. */
	public ProtectionVaultTypeEnum getEnum() {
		return id == null ? null : ProtectionVaultTypeEnum.getEnum(id);
	}
}
