/*
 * Checks the caller's user and entity against values stored in the JAX-WS message context under
 * PERMISSION_USER and PERMISSION_ENTITY, and throws SecurityException on any mismatch. It also
 * exposes an ApplicationIdentificationDAO kept in a static field that is set through an instance
 * setter and read statically.
 */
package com.selnenia.pg.tetris.presentation.webservice.security;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;

import javax.xml.ws.handler.MessageContext;

import org.apache.log4j.Logger;

/**
 * Helper for checking the user and entity permissions stored in the message context
 * and for accessing the application credentials.
 * 
 */


public class SecurityHelper {

    /**
     * Static, so a value set through any instance is shared by every caller of
     * getInstanceAppCredentials.
     */
    private static ApplicationIdentificationDAO appCredentials;
    
    public void setAppCredentials(ApplicationIdentificationDAO appCredentials) {
        SecurityHelper.appCredentials = appCredentials;
    }
    

    private ApplicationIdentificationDAO getAppCredentials() {
        return getInstanceAppCredentials();
    }
    

    /**
     * Throws RuntimeSpectreException with error id 113 until setAppCredentials has been called.
     */
    public static ApplicationIdentificationDAO getInstanceAppCredentials() {
        if (null == appCredentials) {
            RuntimeSpectreException error = new RuntimeSpectreException();
            error.setErrorID(113);
            throw error;
        }
        return appCredentials;
    }
    

    
    private static Logger log = Logger.getLogger(SecurityHelper.class);
  
    /**
     * The check methods only read these context keys; a missing value makes them throw.
     */
    public static final String PERMISSION_USER = "com.selnenia.pg.spectre.security.permission.user";
    public static final String PERMISSION_ENTITY = "com.selnenia.pg.spectre.security.permission.entity";


    /**
     * A null userID skips the check; otherwise the stored user must equal it exactly, and case
     * matters.
     */
    public static void checkPermissionUser(MessageContext ctx, String userID) throws SecurityException
    {
        if (userID != null)
        {
            String entity = getPermissionUser(ctx);  // this will cause a securityException if we haven't permission granted yet.
            if (entity == null)
            {
                throw new SecurityException("No User is defined");
            }
            if (!entity.equals(userID))
            {
                log.warn("Incorrect User Permission!  Expected: " + userID);
                throw new SecurityException("Permission is granted on incorrect User");
            }
        }
    }   
    
    
    /**
     * Null and empty names both throw SecurityException, so callers get either a non-empty name or
     * an exception.
     */
    public static String getPermissionUser(MessageContext ctx) {
        String userName = (String)ctx.get(PERMISSION_USER);
        if (userName == null || "".equals(userName)) {
            log.warn("Can't find username in message context!");
            throw new SecurityException(
                    "UserName not present in message context. Security service could not resolve user");
        }
            
        return userName;
    }
    
    
    /**
     * A null or empty entityId needs no check. A stored entity of * grants every entity; otherwise
     * the two ids must be equal, so with a stored 42, entityId 42 passes and 43 throws.
     */
    public static void checkPermissionEntity(MessageContext ctx, String entityId) throws SecurityException
    {
        if (entityId == null || "".equals(entityId))
        {
            return;
        }
        
        String entity = (String)ctx.get(PERMISSION_ENTITY);
        if (entity == null || "".equals(entity))
        {
            throw new SecurityException("No Permission Entity is defined");
        }
        
        if (entity.equals("*") || entity.equals(entityId))
        {
            return;
        }
        else
        {
            log.warn("Incorrect Entity Permission!  Expected: " + entityId + "  Granted on: " + entity);
            throw new SecurityException("Permission is granted on incorrect Entity");
        }
    }
                    
}
