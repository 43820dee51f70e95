package com.selnenia.pg.skyhawk.business.entity.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * Read-only view of the users with the names of their roles, one row per user; its properties are
 * named by the view's columns (User.UserField.getSQLColumnId), so a user list can be sorted by role.
 */
@Entity
@Immutable
@Subselect("select u.user_id, u.username, u.first_name, u.last_name, u.email, u.enabled,"
		+ " (select string_agg(r.name, ', ' order by r.name) from user_role ur join spectre_role r on r.role_id = ur.role_id"
		+ " where ur.user_id = u.user_id) as role_name from spectre_user u")
@Synchronize({ "spectre_user", "user_role", "spectre_role" })
public class UserRoleAssociation implements Serializable {

	@Id
	@Column(name = "user_id")
	private String user_id;

	@Column(name = "username")
	private String username;

	@Column(name = "first_name")
	private String first_name;

	@Column(name = "last_name")
	private String last_name;

	@Column(name = "email")
	private String email;

	@Column(name = "enabled")
	private boolean enabled;

	@Column(name = "role_name")
	private String role_name;

	public String getUserId() {
		return user_id;
	}

	public String getUsername() {
		return username;
	}

	public String getRoleName() {
		return role_name;
	}
}
