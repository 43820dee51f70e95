package com.selnenia.pg.spectre.business.security;

import com.selnenia.pg.spectre.business.security.entity.User;
import com.selnenia.pg.spectre.integration.database.jpa.UserFilter;

import java.util.List;
import java.util.UUID;

/**
 * Handle the creation and management of users operations.
 * 
 */
public interface UserRepository {

	/**
	 * Retrieve a user by specifying the userId.
	 * 
	 * @param userId
	 *            - The userId used to get to the specific user.
	 * @return returns a user object.
	 */
	public User getUserById(UUID userId);

	/**
	 * Retrieve a user by specifying the login.
	 * 
	 * @param login
	 *            - The user login used to get to the specific user.
	 * @return returns a user object.
	 */
	public User getUserByLogin(String login);

	/**
	 * Create a new user's account.
	 * 
	 * @param user
	 *            - The user to create.
	 * @return returns the new user's userId.
	 */
	public UUID createUser(User user);

	/**
	 * Deletes an existing user.
	 * 
	 * @param userId
	 *            - The userId of the existing user.
	 */
	public void deleteUser(UUID userId);

	/**
	 * Updates existing user's attribute(s).
	 * 
	 * @param user
	 *            - The updated user properties of an existing user.
	 */
	public void updateUser(User user);

	/**
	 * Retrieve a list of users.
	 * 
	 * @param offset
	 *            - The starting element of the full list to return.
	 * @param limit
	 *            - The maximum number of items to return in this call.
	 * @param sort
	 *            - The field of the entity to sort by.
	 * @param desc
	 *            - Sort direction.
	 * @param filter
	 *            - The filter to use for search operations.
	 * 
	 * @return returns a list of users in the system.
	 */
	public List<User> listUsers(int offset, Integer limit, User.UserField sort, boolean desc, List<UserFilter> filter);

	/**
	 * Retrieves the total count of users in the system.
	 * 
	 * @return returns a total count of users.
	 */
	public Integer getUserCount();

	/**
	 * Returns a list of users that are associated with the specified role.
	 * 
	 * @param roleId
	 *            - The roleId of the existing role.
	 * @param offset
	 *            - The starting element of the full list to return.
	 * @param limit
	 *            - The maximum number of items to return in this call.
	 * @param sort
	 *            - The field of the entity to sort by.
	 * @param desc
	 *            - Sort direction.
	 * @param filter
	 *            - The filter to use for search operations.
	 * 
	 * @return Returns a list of users associated to a role.
	 */
	public List<User> getUsersForRoleById(UUID roleId, int offset, Integer limit, User.UserField sort, boolean desc, List<UserFilter> filter);

	/**
	 * Returns a count of the number of users that are associated with the specified role.
	 * 
	 * @param roleId
	 *            - The roleId of the existing role.
	 * 
	 * @return
	 */
	public int getUsersInRole(UUID roleId);
}
