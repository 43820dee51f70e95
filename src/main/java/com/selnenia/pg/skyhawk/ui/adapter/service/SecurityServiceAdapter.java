package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.spectre.security.ws.SpectrePermission;

import java.util.List;

/**
 * UI-side contract for permission lookup; declares no checked exception.
 */
public interface SecurityServiceAdapter {

	/**
	 * findPermissions - method to find the Permissions for the given user and
	 * application
	 *
	 * @return Holds list of permissions for the given user and application
	 */
	List<SpectrePermission> findPermissions(String userName, String applicationName);

}
