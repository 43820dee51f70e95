/*
 * Contract for replacing the administrator password, given the current one.
 */
package com.selnenia.pg.spectre.business.configuration;

public interface SpectreConfigurationMgr
{
    public void SetAdministratorPassword(String OldPassword, String NewPassword);
}
