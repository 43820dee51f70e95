/*
 * Service contract for user accounts: creation, listing, password change, lookup by name, and
 * checking a user's own credentials; every method may throw Exception.
 */
package com.selnenia.pg.spectre.business.usermanager;

import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.User;

import java.util.List;

public interface UserMngr {
	public Long createUser(User user) throws Exception;

	public List<User> getUserList() throws Exception;

	public void updatePassword(User user) throws Exception;

	public List<User> findUserByName(String userName) throws Exception;

	public boolean validateSelf(User user) throws Exception;
}
