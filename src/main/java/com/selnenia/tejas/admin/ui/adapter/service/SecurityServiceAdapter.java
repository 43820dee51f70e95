package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.security.ws.SpectrePermission;

/**
 * Looks up user permissions for an application.
 */
public interface SecurityServiceAdapter {

	/**
	 * Finds the permissions of the user for the application.
	 * 
	 * @param userId
	 * @param appname
	 * @return
	 */
	public SpectrePermission findPermissions(String userId, String appname);

}
