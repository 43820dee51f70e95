/*
 * Runs one racadm serveraction command against a server's management controller, with the action
 * word lowercased, and returns the command output. The constructor only stores its arguments.
 * execute validates all four of them through FilterParameter before building the command, sends
 * the command through issueCommand from the base class and, on failure, selects an error code from
 * the action name.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

public class ServerAction extends IDracBaseCommand
{
    private static final Logger logger = Logger.getLogger(ServerAction.class);
    private String ipAddr = "";
    private String userName = "";
    private String passwd = "";
    private String action = "";

    public ServerAction(String ipAddr, String userName, String passwd, String action) throws Exception
    {
        this.ipAddr = ipAddr;
        this.userName = userName;
        this.passwd = passwd;
        this.action = action;
    }

    /**
     * Returns the raw output text when the return code is 0 or 256, and an empty string if the
     * failure branch runs and handleRuntimeSpectre returns.
     */
    public Object execute() throws Exception 
    {
        logger.info("Executing ServerAction command with action: "+action);
        
        String result = "";
        
        //validate IPAddr, userName, password
        validateCredentials();
        
        String cmd = "/opt/dell/srvadmin/sbin/racadm" + " -r " + ipAddr 
                + " -u " +userName
                + " -p " + passwd 
                + " serveraction "+action.toLowerCase();
        
        logger.info("Native Call Starts for ServerAction: "+action);
        
        CommandResponse response = issueCommand(cmd);
        
        if (response.getReturnCode() != null && (response.getReturnCode().equalsIgnoreCase("0") || response.getReturnCode().equalsIgnoreCase("256")))
        {             
            result = response.getReturnMessage();
            logger.info("Command response: "+result);
        }
        else
        {
            logger.error("Operation: "+action+", Error code: "+response.getReturnCode()+", Error Message: "+response.getReturnMessage());
            // Action names are matched case-insensitively, so HardReset and hardreset pick the
            // same code; any action not listed falls back to 267027, passing only the message and
            // not the address.
            if (action.equalsIgnoreCase("hardreset"))             
                ExceptionUtilities.handleRuntimeSpectre(267153, new String[] {(ipAddr), (response.getReturnMessage())});
            else if (action.equalsIgnoreCase("powerup"))  
                ExceptionUtilities.handleRuntimeSpectre(267154, new String[] {(ipAddr), (response.getReturnMessage())});
            else if (action.equalsIgnoreCase("powerstatus"))             
                ExceptionUtilities.handleRuntimeSpectre(267156, new String[] {(ipAddr), (response.getReturnMessage())});
            else
                ExceptionUtilities.handleRuntimeSpectre(267027, new String[] {(response.getReturnMessage())});
        }
        
        logger.info("Native Call Ends with status ::" + result + " : " + response.getReturnMessage());        

        return result;
    } 
    /**
     * action is validated along with the login because it is appended to the command line.
     */
    private void validateCredentials()
    {
        logger.info("Entering validateCredentials()");        
        FilterParameter.validateParameter(ipAddr);
        FilterParameter.validateParameter(userName);
        FilterParameter.validateParameter(passwd);
        FilterParameter.validateParameter(action);
        logger.info("Exiting validateCredentials()");
    }   
}
