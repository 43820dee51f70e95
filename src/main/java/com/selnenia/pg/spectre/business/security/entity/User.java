/*
 * JPA entity for spectre_user, holding account details and three flags, with plain getters and
 * setters. It owns the user-role link through user_role. Roles load eagerly with a separate
 * select, and each role loads its permissions eagerly in turn, so fetching a user brings in its
 * roles and their permissions. Role.users stays lazy, which stops the load from looping back. The
 * UserField enum maps sort and filter names to an entity property and to a view column.
 */
package com.selnenia.pg.spectre.business.security.entity;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * An appliance user account; its roles are the rows of user_role (see {@link UserRole}).
 */
@Entity
@Table(name = "spectre_user")
public class User implements Serializable {

	/**
	 * The user fields a list can be sorted or filtered by: getColumnId is the property of this entity,
	 * getSQLColumnId the column of the user/role association view.
	 */
	public enum UserField {
		/**
		 * Each constant pairs the entity property with the view column; for example, FIRST_NAME
		 * sorts the entity by firstName and the view by first_name.
		 */
		FIRST_NAME("firstName", "first_name"),
		LAST_NAME("lastName", "last_name"),
		USERNAME("username", "username"),
		EMAIL("email", "email"),
		// the users of one role all share it, so on the user entity itself a role sort falls back to the username
		ROLE("username", "role_name"),
		ENABLED("enabled", "enabled");

		private final String columnId;
		private final String sqlColumnId;

		UserField(String columnId, String sqlColumnId) {
			this.columnId = columnId;
			this.sqlColumnId = sqlColumnId;
		}

		/**
		 * Use this for queries on the entity.
		 */
		public String getColumnId() {
			return columnId;
		}

		/**
		 * Use this for SQL against the user/role view.
		 */
		public String getSQLColumnId() {
			return sqlColumnId;
		}

		/**
		 * Enum.valueOf is case-sensitive: "EMAIL" resolves, but "email" throws
		 * IllegalArgumentException, and null throws NullPointerException.
		 */
		public static UserField fromString(String name) {
			return valueOf(name);
		}
	}

	/**
	 * An assigned key of up to 36 characters; no generator, so the caller sets it before
	 * persisting.
	 */
	@Id
	@Column(name = "user_id", length = 36)
	private String userId;

	/**
	 * Required and at most 64 characters, but not declared unique here, so uniqueness is left to
	 * the database schema or the callers.
	 */
	@Column(name = "username", nullable = false, length = 64)
	private String username;

	/**
	 * Stores whatever string setPassword receives; this class does no hashing or checking of its
	 * own.
	 */
	@Column(name = "password")
	private String password;

	@Column(name = "first_name", length = 64)
	private String firstName;

	@Column(name = "last_name", length = 64)
	private String lastName;

	@Column(name = "email", length = 256)
	private String email;

	@Column(name = "telephone", length = 30)
	private String telephone;

	@Column(name = "description", length = 254)
	private String description;

	/**
	 * This flag and the two below are primitive booleans that default to false, so a newly built
	 * User is disabled until setEnabled(true) is called.
	 */
	@Column(name = "change_password")
	private boolean changePassword;

	@Column(name = "enabled")
	private boolean enabled;

	@Column(name = "first_login")
	private boolean firstLogin;

	/**
	 * The owning side: adding or removing roles in this set is what gets written to user_role when
	 * the user is saved.
	 */
	@ManyToMany(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@JoinTable(name = "user_role", joinColumns = @JoinColumn(name = "user_id"),
			inverseJoinColumns = @JoinColumn(name = "role_id"))
	private Set<Role> roles;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isChangePassword() {
		return changePassword;
	}

	public void setChangePassword(boolean changePassword) {
		this.changePassword = changePassword;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isFirstLogin() {
		return firstLogin;
	}

	public void setFirstLogin(boolean firstLogin) {
		this.firstLogin = firstLogin;
	}

	public Set<Role> getRoles() {
		return roles;
	}

	public void setRoles(Set<Role> roles) {
		this.roles = roles;
	}
}
