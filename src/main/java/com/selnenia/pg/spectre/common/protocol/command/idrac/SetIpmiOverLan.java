/*
 * Turns the cfgIpmiLanEnable setting of a remote controller on or off by reading and rewriting its
 * configuration through racadm. updateConfiguration reads the configuration into a temporary file
 * with racadm getconfig -f, keeps only the IPMI LAN lines, and flips the enable value when it
 * differs from setEnabled. It then writes the lines to a second temporary file for racadm config
 * -f and reads the configuration again to confirm the change. A long fixed pause follows each
 * racadm call, and each temporary file is deleted in a finally block once its step ends. The
 * linesList field and the two path fields are shared state that is rewritten on each call.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

public class SetIpmiOverLan 
{
    private String ipAddr = "";
    private String user = "";
    private String password = "";
    private boolean setEnabled = true;
    private static final String ENABLED = "1";
    private static final String DISABLED = "0";
    private static final String SUCCESS_MSG = "object value modified successfully";
    /**
     * Pauses in milliseconds, 90 and 60 seconds, taken after callCommand returns and before its
     * result is checked.
     */
    private static int READ_SLEEP_TIME  = 90000;
    private static int WRITE_SLEEP_TIME = 60000;
    
    /**
     * Base paths in the system temporary directory; makeFileNameUnique stores its result back
     * here, so each call appends another timestamp suffix to the previous name.
     */
    private  String configPath = System.getProperty("java.io.tmpdir") + File.separator + "config";
    private  String setConfigPath = System.getProperty("java.io.tmpdir") + File.separator + "setConfig";

    private static final Logger logger = Logger.getLogger(IDracCmd.class);
       
    //global
    public List linesList;      
    //not being used
    static Runtime runtime = null;
    
    public SetIpmiOverLan(String ipAddr, String user, String password, boolean setEnabled)
    {
        this.ipAddr = ipAddr;
        this.user = user;
        this.password = password;
        this.setEnabled = setEnabled;
        
        //not being used
        if (runtime == null) runtime = Runtime.getRuntime();
    }
    
    /**
     * Returns true when the value already matches, when it was changed and confirmed, or when no
     * cfgIpmiLanEnable line with a value was found; it returns false only when the rewrite could
     * not be confirmed.
     */
    public boolean updateConfiguration() throws Exception
    {
        logger.info("Entering into updateConfiguration() for SetIpmiOverLan Cmd.");

        boolean result = true;
        boolean changeState = false;
        String ipmiOverLanNode = runGetConfig();

        if (ipmiOverLanNode != null && (!ipmiOverLanNode.trim().isEmpty()))
        {
            String params[] = ipmiOverLanNode.split("\n"); 
            for (int i=0; i < params.length; i++)
            {                
                // Only the first line whose lowercase text contains cfgipmilanenable is examined;
                // the break ends the scan whether or not that line had a value.
                if (params[i].toLowerCase().contains("cfgipmilanenable"))
                {
                    String tmp[] = params[i].split("=");
                    if (tmp.length > 1)
                    {
                        // Only the exact value 1 after trimming counts as enabled; any other value
                        // is taken as disabled.
                        boolean currentState = tmp[1].trim().equals("1");                    
                        if (currentState == setEnabled)
                        {
                            logger.info("IPMI Over LAN attribute is already set to provided value.");
                        }
                        else
                        {
                            if (!currentState && setEnabled) {tmp[1] = "1"; changeState = true;}
                            else {tmp[1] = "0";changeState = true;}

                            // The key part keeps its original text and only the value is replaced;
                            // for example, cfgIpmiLanEnable=0 becomes cfgIpmiLanEnable=1 when
                            // setEnabled is true, and the other filtered lines are written back
                            // unchanged.
                            params[i] = tmp[0] + "=" + tmp[1];                               
                        }
                    }
                    else
                    {
                        logger.info("Invalid attribute value found for IPMI Over LAN.");
                    }
                    break;
                }
            }
            if (changeState)
            {
                runSetConfig(params);
                // A fresh getconfig read is the only check that the write took effect.
                if (validateConfig())
                    logger.info("IPMI Over LAN attribute successfully updated.");
                else
                {
                    logger.error("Could not update IPMI Over LAN attribute.");
                    result = false;
                }
            }
        }
        else
        {
            logger.error("No IpmiOverLan attribute found.");
            //ipmi over lan attribute did not found
            throw ExceptionUtilities.getSpectreRuntimeException(267138, ipAddr);
        }           
        
        logger.info("Exiting from updateConfiguration() for SetIpmiOverLan Cmd.");
        return result;
    }
    
    /**
     * Reads the configuration again and returns true only if the first cfgipmilanenable line has a
     * value matching setEnabled; a missing line or value gives false.
     */
    private boolean validateConfig() throws Exception
    {
        logger.info("Entering into validateConfig() for SetIpmiOverLan Cmd.");

        boolean isValidated = false;
        String ipmiOverLanNode = runGetConfig();
        String params[] = ipmiOverLanNode.split("\n");  
        for(int i =0; i < params.length; i++)
        {
            if(params[i].toLowerCase().contains("cfgipmilanenable"))
            {
                String tmp[] = params[i].split("=");
                if(tmp.length > 1)
                {
                    boolean currentState = tmp[1].trim().equals("1");
                    if(currentState == setEnabled) isValidated = true;
                }
                break;
            }
        }   
  
        logger.info("Exiting from validateConfig() for SetIpmiOverLan Cmd.");

        return isValidated;
    }
    
    private String runGetConfig()  throws Exception
    {
        logger.info("Entering into Get SetIpmiOverLan Cmd.");

        //Build command here
        String result = "";       
        String configStr = null;           
        
        // The temporary file is created before racadm writes to it and is removed in the finally
        // block even when the command or the read fails.
        configPath = makeFileNameUnique(configPath);
        File file = new File(configPath);
        
        //Create the file if doesn't exist
        if (!file.exists())
        {
            file.createNewFile();
        }
        
        String ipmiCMD = "/opt/dell/srvadmin/sbin/racadm" + " -r " +ipAddr+ " -u " +user+ " -p " + password + " getconfig -f " + configPath;
        
        //validate IPAddr, userName, password
        validateCredentials();
        
        try
        {
        result = execute(ipmiCMD, READ_SLEEP_TIME);  
        
        configStr = FileUtils.readFileToString(file);
            
        if (configStr != null && (!configStr.isEmpty()))
        {
            // Filtering must happen here, before the finally block deletes the file, because
            // getCfgIpmiLanProperty rereads the same configPath.
            configStr = getCfgIpmiLanProperty();
        }
        else
        {
            // An empty file after a successful command is treated as a read failure.
            throw ExceptionUtilities.getSpectreRuntimeException(267134, ipAddr);         
        }
        }
        finally
        {
        if(file.exists() ) file.delete();
        }
        
        logger.info("Exiting from Get SetIpmiOverLan Cmd.");

        return configStr;
    }      
    
     private String runSetConfig(String[] inputNode) throws Exception
     {
        logger.info("Entering into Set SetIpmiOverLan Cmd.");

        //Build command here
        String result = "";     
        
        //validate IPAddr, userName, password
        validateCredentials();
        
        // The write uses its own uniquely named file, separate from the read file.
        setConfigPath = makeFileNameUnique(setConfigPath);
        File file = new File(setConfigPath);
        
        //Create the file if doesn't exist
        if (!file.exists())
        {
            file.createNewFile();
        }         
            
        try
        {
        linesList = getLinesFromStringArray(inputNode);
        FileUtils.writeLines(file, linesList);
        
        String idracCMD = "/opt/dell/srvadmin/sbin/racadm" + " -r " +ipAddr+ " -u " +user+ " -p " + password + " config -f " + setConfigPath;
        // A fixed 10-second pause comes before the write command, in addition to the 60-second
        // pause that execute adds after it.
        Thread.sleep(10000);
        
        result = execute(idracCMD, WRITE_SLEEP_TIME);
        }
        finally
        {
        if(file.exists()) file.delete();
        }

        logger.info("Exiting from Set SetIpmiOverLan Cmd.");

        return result;
     }
    
    /**
     * Success needs a non-null return code plus either code 0, output exactly equal to SUCCESS_MSG
     * ignoring case, or code 256 with output containing Security Alert; any other result throws
     * with the code and message instead of returning.
     */
    private String execute(String cmd, int sleepTime) throws Exception
    {
        String result = "SetIpmiOverLan failed to execute.";
        CommandResponse response = null;
        
        logger.info("Native/JNI Call Starts");
        
        ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
        response = tmpCmd.callCommand(cmd);
        Thread.sleep(sleepTime);
        
        if (response.getReturnCode() != null && ((response.getReturnCode().equalsIgnoreCase("0")) || (SUCCESS_MSG.equalsIgnoreCase(response.getReturnMessage()))))
        {             
            result = "success";
        }
        
        else if (response.getReturnCode() != null && response.getReturnMessage() != null && response.getReturnCode().equalsIgnoreCase("256") && response.getReturnMessage().contains("Security Alert"))
        {
            logger.info("SecurityAlert happens, ignore it for now.");                
            result = "success";
        }
        else
        {
            logger.error("Error code: " + response.getReturnCode() + "   Error Message: " + response.getReturnMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(267027, response.getReturnCode()+" :"+response.getReturnMessage());        
        }
       
        logger.info("Native/JNI Call Ends");
        
        return result;
    }
    /**
     * Rejects a null or empty array and otherwise copies the elements in order, so the line order
     * in the written file matches params.
     */
    private List getLinesFromStringArray(String[] inputNode) throws Exception
    {
        if (inputNode == null || inputNode.length <= 0)
        {
            logger.error("Input string array for set operation cannot be null or empty.");
            throw ExceptionUtilities.getSpectreRuntimeException(267027, "Input string array for set operation cannot be null or empty");
        }
        
        List lines = new ArrayList();

        for (String line : inputNode) 
        {
            lines.add(line);
        }

        return lines;
    }

    /**
     * Keeps trimmed lines that contain the section header or one of five cfgIpmi keys, matched
     * case-insensitively, each followed by a newline; if none match, the result is empty and
     * updateConfiguration treats the attribute as missing.
     */
    private String getCfgIpmiLanProperty() throws Exception
    {          
        logger.info("start executing getCfgIpmiLanProperty");

        File file = new File(configPath);         
        StringBuffer outputNode = new StringBuffer("");
        String tempLine = "" ;
        
        try
        {
            linesList = FileUtils.readLines(file);      
            for (int i = 0; i < linesList.size(); i++)        
            {
                tempLine = linesList.get(i).toString().trim();
                if (tempLine.toLowerCase().contains("[cfgipmilan]") || tempLine.toLowerCase().contains("cfgipmilanenable") 
                        || tempLine.toLowerCase().contains("cfgipmilanprivilegelimit") || tempLine.toLowerCase().contains("cfgipmilanalertenable")
                        || tempLine.toLowerCase().contains("cfgipmiencryptionkey") || tempLine.toLowerCase().contains("cfgipmipetcommunityname"))
                {
                    outputNode.append(tempLine + "\n");
                }
            }          
        }
        catch (Exception exp)
        {
            //reading the IPMI LAN properties fails
            throw ExceptionUtilities.getSpectreRuntimeException(267134, ipAddr);
        }    
        
        return outputNode.toString();        
    }   
    /**
     * Runs after the command string is built but before racadm is called, in both runGetConfig and
     * runSetConfig.
     */
    private void validateCredentials()
    {
        logger.info("Entering validateCredentials()");        
        FilterParameter.validateParameter(ipAddr);
        FilterParameter.validateParameter(user);
        FilterParameter.validateParameter(password);
        logger.info("Exiting validateCredentials()");
    }      //make unique file name   
    /**
     * Appends the current time in milliseconds plus .txt, so config becomes config123456.txt at
     * millisecond 123456; the 10 ms pause keeps two back-to-back calls from one thread from
     * getting the same stamp.
     */
    private String makeFileNameUnique(String path) throws Exception
    {   
        String FILE_IDENTIFIER = (System.currentTimeMillis() + ".txt");

        //sleep 10 ms
        Thread.sleep(10);
        return path + FILE_IDENTIFIER;
    }
}
