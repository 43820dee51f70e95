package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

/**
 * Powers a device up or down through racadm serveraction. It calls ExecuteSystemCommands directly
 * and reports 0 or 1 instead of throwing on command failure.
 */
public class PowerOnOff 
{
    private static final Logger logger = Logger.getLogger(PowerOnOff.class);
    private String powerCmd = "";
    private int SLEEP_TIME = 500; //ms
        
    /**
     * Power off a device.
     * @param  ipAddr IP address of the device to power off.
     * @param  userName The user id used to access the device.
     * @param  passwd The password for the specified user.
     * @return 0 if the command succeeded, otherwise 1.
     * @throws Exception
     */
    public int powerOff(String ipAddr, String userName, String passwd) throws Exception 
    {
        String status = "OFF";
        
        // Runs before the values are concatenated into the racadm command line.
        validateCredentials(ipAddr, userName, passwd);
        
        powerCmd = "/opt/dell/srvadmin/sbin/racadm" + " -r " +ipAddr+ " -u " +userName+ " -p " + passwd + " serveraction powerdown";
        
        return execute(powerCmd, SLEEP_TIME, status);
    }
     
    /**
     * Power on a device.
     * @param  ipAddr IP address of the device to power on.
     * @param  userName The user id used to access the device.
     * @param  passwd The password for the specified user.
     * @return 0 if the command succeeded, otherwise 1.
     * @throws Exception
     */
    public int powerOn(String ipAddr, String userName, String passwd) throws Exception 
    {
        String status = "ON";
        
        validateCredentials(ipAddr, userName, passwd);
        
        powerCmd = "/opt/dell/srvadmin/sbin/racadm" + " -r " +ipAddr+ " -u " +userName+ " -p " + passwd + " serveraction powerup";
        
        return execute(powerCmd, SLEEP_TIME, status);
    }
    
    /**
     * Execute the power on or power off command.
     * @param  cmd The command to run.
     * @param  sleepTime The sleep time. After executing the system command,
     * the method pauses for this amount of time.
     * @param  status A short description of the operation being run. This
     * string is added to the log messages.
     * @return 0 if the command succeeded, otherwise 1.
     * @throws Exception
     */
    private int execute(String cmd, int sleepTime, String status) throws Exception
    {
        String result = "racadm failed to execute";
        int resultStatus = 1;
        
        CommandResponse response = null;
        ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
        
        logger.info("Native/JNI Call Starts for Turning "+ status +" System");
        
        // If callCommand throws, response stays null and 1 is returned below. If only the sleep is
        // interrupted, the response is still evaluated afterwards and decides the result.
        try
        {
            response = tmpCmd.callCommand(cmd);
            resultStatus = 0;
            Thread.sleep(sleepTime);
        }
        
        catch(Exception exp)
        {
            logger.error(exp);
            resultStatus = 1;
        }
        
        // Reached only when callCommand threw, so the status is already 1.
        if (response == null)
        {
            logger.info("Native/JNI Call Ends with status :" +  resultStatus);
            return resultStatus;
        }
        
        // A return code of 0 is success. 256 counts only when the message contains "Security
        // Alert". Anything else, including a null code, gives 1.
        if (response.getReturnCode() != null && response.getReturnCode().equalsIgnoreCase("0"))
        {
            result = " Server Turned "+ status + "Successfully";
            resultStatus = 0;
        }
        
        else if (response.getReturnCode() != null && response.getReturnMessage() != null && response.getReturnCode().equalsIgnoreCase("256") && response.getReturnMessage().contains("Security Alert"))
        {
            logger.info("SecurityAlert happens, ignore it for now.");                
            
            result = " Server Turned "+ status + "Successfully";
            resultStatus = 0;        
        }
        else
        {
            logger.error("Error code: "+response.getReturnCode()+"   Error Message: "+response.getReturnMessage());
            resultStatus = 1;
        }
        
        logger.info("Native/JNI Call Ends with status :" +  resultStatus);
        
        return resultStatus;
    }
    
    private void validateCredentials(String ipAddr, String userName, String passwd)
    {
        FilterParameter.validateParameter(ipAddr);
        FilterParameter.validateParameter(userName);
        FilterParameter.validateParameter(passwd);
    }
}
