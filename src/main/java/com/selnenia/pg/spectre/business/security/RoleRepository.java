package com.selnenia.pg.spectre.business.security;

import com.selnenia.pg.spectre.business.security.entity.Role;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Provides management of roles.
 * 
 */
public interface RoleRepository {
	/**
	 * Create a new role.
	 * 
	 * @param role
	 *            - The new role.
	 * @return returns the id of newly added role.
	 */
	public UUID createRole(Role role);

	/**
	 * Retrieves a specific role based on the id that role.
	 * 
	 * @param roleId
	 *            - The roleId of the role.
	 * @return returns the role.
	 */
	public Role getRoleById(UUID roleId);

	/**
	 * Returns a specified role.
	 * 
	 * @param name
	 *            - The name of the role.
	 * @return returns the role.
	 */
	public Role getRoleByName(String name);

	/**
	 * Updates an existing role.
	 * 
	 * @param role
	 *            - The existing role with updated properties.
	 */
	public void updateRole(Role role);

	/**
	 * Deletes an existing role.
	 * 
	 * @param roleId
	 *            - The roleId of the existing role.
	 */
	public void deleteRole(UUID roleId);

	/**
	 * Returns a total count of roles.
	 * 
	 * @return returns a count of roles.
	 */
	public Integer getRoleCount();

	/**
	 * Adds a user to roles
	 * 
	 * @param userId
	 *            - The userId of the existing user.
	 * @param roleIds
	 *            - The roleId(s) of the existing roles.
	 */
	public void addUserToRoles(UUID userId, Collection<UUID> roleIds);

	/**
	 * Updates an existing user's roles
	 * 
	 * @param userId
	 *            - The userId of the existing user.
	 * @param roleIds
	 *            - The roleId(s) of the existing roles.
	 */
	public void updateUserRoles(UUID userId, Collection<UUID> roleIds);

	/**
	 * Removes a user from the specified roles.
	 * 
	 * @param userId
	 *            - The userId of the existing user.
	 * @param roleIds
	 *            - The roleId(s) of the existing roles.
	 */
	public void removeUserFromRoles(UUID userId, Collection<UUID> roleIds);

	/**
	 * Removes a user from all roles.
	 * 
	 * @param userId
	 *            - The userId of the existing user.
	 */
	public void removeUserFromAllRoles(UUID userId);

	/**
	 * Returns the roles that the user is associated with.
	 * 
	 * @param userId
	 *            - The userId of the existing user.
	 * @param offset
	 *            - The starting element of the full list to return.
	 * @param limit
	 *            - The maximum number of items to return in this call.
	 * @param sort
	 *            - The field of the entity to sort by.
	 * @param desc
	 *            - Sort direction.
	 * @return
	 */
	public List<Role> getRolesForUserById(UUID userId, int offset,
			Integer limit, Role.RoleField sort, boolean desc);

	/**
	 * Returns a count of roles for this specific user.
	 * 
	 * @param userId
	 *            - The userId of the existing user.
	 * @return
	 */
	public int getUsersRoleCount(UUID userId);

	/**
	 * Returns a list of roles
	 * 
	 * @param offset
	 *            - The starting element of the full list to return.
	 * @param limit
	 *            - The maximum number of items to return in this call.
	 * @param sort
	 *            - The field of the entity to sort by.
	 * @param desc
	 *            - Sort direction.
	 * @return
	 */
	public Collection<Role> listRoles(int offset, Integer limit,
			Role.RoleField sort, boolean desc);
}
