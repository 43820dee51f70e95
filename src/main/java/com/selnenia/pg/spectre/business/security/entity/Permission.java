/*
 * JPA mapping of spectre_permission with an assigned string id, a required name and an optional
 * description, using plain getters and setters.
 */
package com.selnenia.pg.spectre.business.security.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A privilege held through a role; its name is the privilege the security modules grant ("*" for all).
 */
@Entity
@Table(name = "spectre_permission")
public class Permission implements Serializable {

	/**
	 * There is no generator, so the id must be set before persisting; 36 characters fits a UUID in
	 * text form.
	 */
	@Id
	@Column(name = "permission_id", length = 36)
	private String permissionId;

	/**
	 * Required but not declared unique, unlike a role's name, so two permission rows may share a
	 * name.
	 */
	@Column(name = "name", nullable = false)
	private String name;

	@Column(name = "description")
	private String description;

	public String getPermissionId() {
		return permissionId;
	}

	public void setPermissionId(String permissionId) {
		this.permissionId = permissionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
