package com.selnenia.pg.tetris.integration.connectionProfile.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A kind of credential (the rows of the credential_type table, one per CredentialTypeEnum constant: type is the
 * constant's id, description its label).
 */
@Entity
@Table(name = "credential_type")
public class CredentialType implements Serializable {

	private static final long serialVersionUID = -3176950270126380291L;

	@Id
	@Column(name = "type")
	private int type;

	@Column(name = "description")
	private String description;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return "CredentialType [type=" + type + ", description=" + description + "]";
	}
}
