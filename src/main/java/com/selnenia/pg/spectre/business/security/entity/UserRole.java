/*
 * Maps one row of user_role through JPA, keyed by the pair of role id and user id that @IdClass
 * declares as UserRolePK.
 */
package com.selnenia.pg.spectre.business.security.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * One user-to-role link, a row of user_role.
 */
@Entity
@Table(name = "user_role")
@IdClass(UserRolePK.class)
public class UserRole implements Serializable {

	/**
	 * With the key spread over both fields, each role and user pair can be stored only once.
	 */
	@Id
	@Column(name = "role_id")
	private String role_id;

	@Id
	@Column(name = "user_id")
	private String user_id;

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
