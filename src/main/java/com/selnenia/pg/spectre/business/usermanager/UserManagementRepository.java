/*
 * Persistence contract for user records: create, list all, update password, and look up by name or
 * numeric id.
 */
package com.selnenia.pg.spectre.business.usermanager;

import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;

import java.util.List;

public interface UserManagementRepository {

	public Long createUser(UserDetail userDetail);

	public List<UserDetail> getAllUsers();

	public void modifyPassword(UserDetail user);

	public List<UserDetail> getUserByName(String userName);

	public UserDetail findById(long id);
}
