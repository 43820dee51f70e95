/*
 * Changes the stored application password through a DAO that must be injected with setPwDAO before
 * use. It checks the DAO, then the arguments, then that the current password matches the stored
 * one, and only then writes the new value. Each failure is thrown as a RuntimeSpectreException
 * carrying a numeric error ID.
 */
package com.selnenia.pg.spectre.business.configuration;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;

public class SpectreConfigurationMgrImpl implements SpectreConfigurationMgr
{
    ApplicationIdentificationDAO pwDAO;
    
    //---------------------------------------------------------------------------------
    public ApplicationIdentificationDAO getPwDAO()
    {
        return pwDAO;
    }
    public void setPwDAO(ApplicationIdentificationDAO pwDAO)
    {
        this.pwDAO = pwDAO;
    }

    //---------------------------------------------------------------------------------
    
    @Override
    public void SetAdministratorPassword(String currentPassword, String newPassword)
    {
        // A missing DAO is reported as error 1035, before the arguments are even checked.
        if(null == pwDAO)
        {
          RuntimeSpectreException pwError = new RuntimeSpectreException();
          pwError.setErrorID(1035);        
          throw pwError;
        }

        // If either argument is null, error 100 is thrown, with an attribute naming the fields.
        if(null == currentPassword || null == newPassword)
        {
        	RuntimeSpectreException pwError = new RuntimeSpectreException();
            pwError.setErrorID(100); 
            pwError.addAttribute("provided or new password");
            throw pwError;
        }
        
        String password = pwDAO.FetchApplicationID();
        // The comparison is exact and case-sensitive. A null stored value never matches, so it
        // leads to error 220001 and no write.
        if(currentPassword.equals(password))
        {
          pwDAO.SetApplicationID(newPassword);
        }
        else
        {
        	RuntimeSpectreException pwError = new RuntimeSpectreException();
            pwError.setErrorID(220001); 
            throw pwError;
        }
    }
}
