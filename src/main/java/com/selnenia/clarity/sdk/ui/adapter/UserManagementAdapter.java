/*
 * Declares user account operations: creating a user with a role, looking one up by name within a
 * session, changing a password given the existing one, and validating one's own credentials with
 * an SSO token.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.CreateUserResponse;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UpdateUserCredentialResponse;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.User;

public interface UserManagementAdapter {
    CreateUserResponse createUser(String userName, String password, String role) throws SpectreFaultClientException;

    User findUserByName(String name, String sessionId) throws SpectreFaultClientException;

    UpdateUserCredentialResponse UpdateUserCredential(String userName, String newPassword, String existingPassword) throws SpectreFaultClientException;
    /**
     * Has the same parameters and boolean result as TejasSecurityAdapter.validateUser.
     */
    boolean validateSelf(String userName, String password, String ssoToken) throws SpectreFaultClientException;
}
