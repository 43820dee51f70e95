/*
 * Declares a permission lookup from a user name and password, returning a SpectrePermission.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.pg.spectre.security.ws.SpectrePermission;

public interface SecurityServiceAdapter {
    SpectrePermission findPermissions(String user, String pass);
}
