/*
 * JPA entity for spectre_role. It owns the role-permission link through the role_permission join
 * table and is the inverse side of the user link, which User owns. Permissions load eagerly with a
 * separate select; users follow the JPA default for many-to-many, which is lazy. Because of that,
 * loading a role does not pull in all its users.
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
 * A role a user can hold; it grants its permissions to its users.
 */
@Entity
@Table(name = "spectre_role")
public class Role implements Serializable {

	/**
	 * The role fields a list can be sorted by, with the entity property for each.
	 */
	public enum RoleField {
		/**
		 * NAME maps to the entity property name, so sorting by it orders roles by their unique
		 * name.
		 */
		NAME("name");

		private final String columnId;

		RoleField(String columnId) {
			this.columnId = columnId;
		}

		public String getColumnId() {
			return columnId;
		}
	}

	/**
	 * An assigned string key of up to 36 characters; no generator, so it must be set before
	 * persisting.
	 */
	@Id
	@Column(name = "role_id", length = 36)
	private String roleId;

	/**
	 * Unique and required, so saving a second role with the same name fails at the database.
	 */
	@Column(name = "name", nullable = false, unique = true)
	private String name;

	@ManyToMany(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@JoinTable(name = "role_permission", joinColumns = @JoinColumn(name = "role_id"),
			inverseJoinColumns = @JoinColumn(name = "permission_id"))
	private Set<Permission> permissions;

	/**
	 * The mappedBy side: changes to this set are not written to user_role. To change a membership,
	 * update the roles set on the User instead.
	 */
	@ManyToMany(mappedBy = "roles")
	private Set<User> users;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Set<Permission> getPermissions() {
		return permissions;
	}

	public void setPermissions(Set<Permission> permissions) {
		this.permissions = permissions;
	}

	public Set<User> getUsers() {
		return users;
	}

	public void setUsers(Set<User> users) {
		this.users = users;
	}
}
