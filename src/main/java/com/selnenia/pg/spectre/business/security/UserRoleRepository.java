package com.selnenia.pg.spectre.business.security;

import com.selnenia.pg.skyhawk.business.entity.view.UserRoleAssociation;
import com.selnenia.pg.spectre.business.security.entity.Role;
import com.selnenia.pg.spectre.business.security.entity.User;
import com.selnenia.pg.spectre.business.security.entity.UserRole;

import java.util.List;
import java.util.UUID;

/**
 * Defines the interface for the user role association operations that can be performed.
 * 
 */
public interface UserRoleRepository {

	/**
	 * Retrieve a UserRole object
	 * 
	 * @param roleId
	 *            - The roleId of the user role object.
	 * @return returns the user role object.
	 */
	public UserRole getUserRoleByRoleId(String roleId);

	/**
	 * Retrieve a UserRole object
	 * 
	 * @param userId
	 *            - The userId of the user role object.
	 * 
	 * @return returns the user role object.
	 */
	public UserRole getUserRoleByUserId(String userId);

	/**
	 * Get a list of user name and role associations.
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
	public List<UserRoleAssociation> getUserRoleAssociations(int offset, Integer limit, User.UserField sort, boolean desc);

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
	public List<Role> getRolesForUserById(UUID userId, int offset, Integer limit, Role.RoleField sort, boolean desc);

}
