/*
 * A single call returns the users wrapped in a UserList and declares no checked exception.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UserList;

public interface UserManagementAdapter {
	
	/**
	 * Lists the users.
	 * @return
	 */
	
	public UserList listUsers();

}
