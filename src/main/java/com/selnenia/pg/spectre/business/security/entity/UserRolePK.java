/*
 * Composite key holding a role id and a user id as strings, mapped to the role_id and user_id
 * columns, with setters for each part.
 */
package com.selnenia.pg.spectre.business.security.entity;

import java.io.Serializable;

import javax.persistence.Column;

public class UserRolePK implements Serializable {

	@Column(name = "role_id")
	
	private String role_id;

	@Column(name = "user_id")
	
	private String user_id;

	public UserRolePK() {
		super();

	}

	/**
	 * The arguments are in role-then-user order, so swapping them silently builds the wrong key.
	 */
	public UserRolePK(String role_id, String usser_id) {
		super();
		this.role_id = role_id;
		this.user_id = usser_id;
	}

	public String getRole_id() {
		return role_id;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
