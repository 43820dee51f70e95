package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.user.ws.PartialUser;
import com.selnenia.pg.spectre.user.ws.Roles;
import com.selnenia.pg.spectre.user.ws.User;
import com.selnenia.pg.spectre.user.ws.UserList;
import com.selnenia.pg.spectre.user.ws.UserPagination;

import java.util.List;

/**
 * UI-side contract for users, their roles and login control.
 */
public interface UserServiceAdapter {

	/**
	 * getSelf Get a User by name and password.
	 *
	 * @param username
	 *            the username.
	 * @param password
	 *            the password.
	 * @return the user.
	 * @throws SpectreFaultClientException
	 */
	User getSelf(String username, String password) throws SpectreFaultClientException;

	/**
	 * getUser Get a User by user name.
	 *
	 * @param userName
	 *            the user name.
	 * @return the user.
	 * @throws SpectreFaultClientException
	 */
	User getUser(String userName) throws SpectreFaultClientException;

	/**
	 * createUser Create a new User.
	 *
	 * @param user
	 *            the user to create.
	 * @return A location URI
	 * @throws SpectreFaultClientException
	 */
	String createUser(User user) throws SpectreFaultClientException;

	/**
	 * deleteUsers Delete zero or more Users by user name.
	 *
	 * @param userNames
	 *            the user names.
	 * @throws SpectreFaultClientException
	 */
	void deleteUsers(List<String> userNames) throws SpectreFaultClientException;

	/**
	 * updateUser Update an existing User.
	 *
	 * @param partialUser
	 *            the user to update.
	 * @throws SpectreFaultClientException
	 */
	void updateUser(PartialUser partialUser) throws SpectreFaultClientException;

	/**
	 * setUsersEnabled Enable or disable one or more Users by user name.
	 *
	 * @param userNames
	 *            the user names.
	 * @param enabled
	 *            the enabled.
	 * @throws SpectreFaultClientException
	 */
	void setUsersEnabled(List<String> userNames, Boolean enabled) throws SpectreFaultClientException;

	/**
	 * getUserSummaries Get a paged, sorted list of User summaries.
	 *
	 * @param pagination
	 *            the pagination.
	 * @return UserList the list of summaries
	 * @throws SpectreFaultClientException
	 */
	UserList getUserSummaries(UserPagination pagination) throws SpectreFaultClientException;

	/**
	 * listRoles Get all Roles.
	 *
	 * @return the collection of roles.
	 * @throws SpectreFaultClientException
	 */
	Roles listRoles() throws SpectreFaultClientException;

	/**
	 * updateUserRoles Replace all role assignments for a user with only the
	 * supplied roles.
	 *
	 * @param userName
	 *            the user name.
	 * @param roleNames
	 *            the role names.
	 * @throws SpectreFaultClientException
	 */
	void updateUserRoles(String userName, List<String> roleNames) throws SpectreFaultClientException;

	/**
	 * Takes no user names, so it applies to login in general and not to chosen users.
	 */
	void disableUserLogin() throws SpectreFaultClientException;

}
