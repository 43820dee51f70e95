/*
 * Mounts a remote share image on a server's management controller by building one shell command
 * and handing it to issueCommand from the base class. With useIpmi set, it first queries a
 * one-byte reservation over ipmitool, then packs that reservation, the lengths, and the remote
 * share user, password and location into space-separated hex bytes for an ipmitool raw call.
 * Otherwise it builds a racadm remoteimage -c command line from the same values. Callers supply
 * all values through a constructor and then call execute, which validates the controller address
 * and login before any command runs and reports success as a boolean.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.log4j.Logger;

public class MountRemoteImage extends IDracBaseCommand
{
    private static final Logger logger = Logger.getLogger(MountRemoteImage.class);
    
    private String ipAddr = "";
    private String userName = "";
    private String passwd = "";
    private boolean useIpmi = false;
    /**
     * Port passed to ipmitool -p for the mount command itself; reservation_port is used separately
     * for the reservation query in getReservation.
     */
    private int remoteImage_port = -1; 
    private int reservation_port = -1;

    private String remoteImgUser = "";
    private String remoteImgPasswd = "";
    private String remoteImgLocation = "";
   
    /**
     * Lowercase phrases matched against the lowercased command output in execute; either one
     * counts as success even when the return code is neither 0 nor 256.
     */
    private String SUCCESS_MSG1 = "initiated process to enable remote file share";
    private String SUCCESS_MSG2 = "remote image is now configured";
    
    //make runtime static
    static Runtime runtime = null;
     
    /**
     * Leaves remoteImgUser and remoteImgPasswd empty, so the IPMI path encodes zero-length
     * credentials and the racadm path substitutes dummy values.
     */
    public MountRemoteImage(String ipAddr, String userName, String passwd, String remoteImgLocation, boolean useIpmi, int remoteImage_port, int reservation_port) throws Exception 
    {
        this.ipAddr = ipAddr;
        this.userName = userName;
        this.passwd = passwd;
        this.useIpmi = useIpmi;
        this.remoteImage_port = remoteImage_port;
        this.reservation_port = reservation_port;
        this.remoteImgLocation = remoteImgLocation;
        
        //not being used
        if (runtime == null) runtime = Runtime.getRuntime();
    }

    /**
     * Null remote credentials become empty strings here, so the length calls in
     * encodeIpmiMountCommand and the emptiness checks in execute do not meet null for these two
     * fields.
     */
    public MountRemoteImage(String ipAddr, String userName, String passwd, String remoteImgLocation,  boolean useIpmi, int remoteImage_port, int reservation_port, String remoteImgUser, String remoteImgPasswd) throws Exception 
    {
        this.ipAddr = ipAddr;
        this.userName = userName;
        this.passwd = passwd;
        this.remoteImgLocation = remoteImgLocation;
        this.remoteImgUser = remoteImgUser == null ? "" : remoteImgUser;
        this.remoteImgPasswd = remoteImgPasswd == null ? "" : remoteImgPasswd;

        this.useIpmi = useIpmi;
        this.remoteImage_port = remoteImage_port;
        this.reservation_port = reservation_port;
        
        //not being used
        if (runtime == null) runtime = Runtime.getRuntime();
    }
    
    public boolean execute() throws Exception 
    {
        logger.info("Executing MountRemoteImage command.");
        
        String cmd = "";

        //Build command here
        String result = null;
        boolean resultStatus = false;
        
        //validate IPAddr, userName, password
        validateCredentials();
        
        if (useIpmi) 
        {
            // The reservation is fetched before encoding because its byte is embedded in the raw
            // payload.
            byte reservation = getReservation();
            
            String encodedCmd = encodeIpmiMountCommand(reservation);
            
            cmd = "ipmitool -I lanplus -H " + ipAddr + " -p " + remoteImage_port + " -U " + userName + " -P " + passwd + " raw " + encodedCmd;
        }
        else 
        {
            // Blank remote credentials are replaced by the literal dummy before validation; this
            // writes back to the fields, so a second execute on the same object sends dummy too.
            if (remoteImgUser == null || remoteImgUser.isEmpty()) remoteImgUser = "dummy";
            if (remoteImgPasswd == null || remoteImgPasswd.isEmpty()) remoteImgPasswd = "dummy";
            FilterParameter.validateParameter(remoteImgUser);
            FilterParameter.validateParameter(remoteImgPasswd);
            FilterParameter.validateParameter(remoteImgLocation);
            cmd = "/opt/dell/srvadmin/sbin/racadm" + " -r " + ipAddr + 
                    " -u " + userName + 
                    " -p " + passwd + 
                    " remoteimage -c " +
                    "-u " + remoteImgUser +
                    " -p " + remoteImgPasswd +
                    " -l " + remoteImgLocation;
        }
        
        logger.info("Native Call Starts for MountRemoteImage.");
        
        CommandResponse response = issueCommand(cmd);
        
        // Success needs a non-null return code, and then either code 0 or 256 or one of the two
        // success phrases anywhere in the output, compared case-insensitively; a null return code
        // fails even when the message matches.
        if (response.getReturnCode() != null && (response.getReturnCode().equalsIgnoreCase("0") || response.getReturnCode().equalsIgnoreCase("256")  || (response.getReturnMessage() != null && (response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG1) || response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG2)))))
        {
            result = "MountRemoteImage ran Successfully.";
            resultStatus = true;
        }
        else
        {
            result = "Unable to MountRemoteImage.";
            logger.error("Error code: "+response.getReturnCode()+"   Error Message: "+response.getReturnMessage());
            // If handleRuntimeSpectre returns rather than throwing, resultStatus stays false and
            // execute returns false.
            ExceptionUtilities.handleRuntimeSpectre(267152, new String[] {(ipAddr), (response.getReturnMessage())});
        }
        
        logger.info("Native Call Ends with status ::" + result + " : " + response.getReturnMessage());
        
        return resultStatus;
    }
        
    
    
    /**
     * Encodes the various parts of the command into a command suitable
     * for the "racadm remoteimage -c" command.
     * @param  reservation IPMI reservation.
     * @return A String containing the command.
     */
    private String encodeIpmiMountCommand(byte reservation)
    {
        String result = "";
        
        // Total payload length is 9 plus the three string lengths; for example, a 5-character
        // user, a 6-character password and a 20-character location give 40.
        int totalLength = 9 + remoteImgUser.length() + remoteImgPasswd.length() + remoteImgLocation.length();

        String partOne = "0x2e 0x03 0xa2 0x02 0x00";
        byte[] reservationBytes = new byte[1];
        reservationBytes[0] = reservation;
        String partTwo = "0x27 0x00 0x00 0x00 0x01";
        // Length is stored low byte first: 300 gives totLen[1] = 1 and totLen[0] = 300 - 256 = 44,
        // which encodes as 0x2c 0x01.
        byte[] totLen = new byte[2];
        totLen[1] = (byte) (totalLength / 256);
        totLen[0] = (byte) (totalLength - (totLen[1] * 256));
        String partThree = "0x01 0x1f 0x00";
        byte[] action = new byte[1];
        action[0] = 1;
        byte[] imageType = new byte[1];
        imageType[0] = 2;
        byte[] userNameLength = new byte[1];
        // Single-byte length prefixes; the cast keeps only the low eight bits of each string
        // length.
        userNameLength[0] = (byte) remoteImgUser.length();
        byte[] passwordLength = new byte[1];
        passwordLength[0] = (byte) remoteImgPasswd.length();
        // Share length uses the same low-byte-first split as totLen, so a location longer than 255
        // characters still gets its high byte.
        byte[] shareLength = new byte[2];
        shareLength[1] = (byte) (remoteImgLocation.length() / 256);
        shareLength[0] = (byte) (remoteImgLocation.length() - (shareLength[1] * 256));  
        
        // Pieces are joined with single spaces in a fixed order: header, reservation, second
        // header, total length, third header, action 1, image type 2, then each length prefix
        // followed by its string bytes; getBytes uses the platform default charset.
        result = partOne + ' ' +
              encodeBytes(reservationBytes) + ' ' +
              partTwo + ' ' +
              encodeBytes(totLen) + ' ' +
              partThree + ' ' +
              encodeBytes(action) + ' ' +
              encodeBytes(imageType) + ' ' +
              encodeBytes(userNameLength) + ' ' +
              encodeBytes(remoteImgUser.getBytes()) + ' ' +
              encodeBytes(passwordLength) + ' ' +
              encodeBytes(remoteImgPasswd.getBytes()) + ' ' +
              encodeBytes(shareLength) + ' ' +
              encodeBytes(remoteImgLocation.getBytes());

        return result;
    }


    /**
     * Hexadecimal encodes the specified bytes by converting them
     * to a String preceded by "0x" and separated by spaces.
     * @param  source The byte array to encode to hexadecimal.
     * @return A separated String containing the encoded data.
     */
    private String encodeBytes(byte[] source)
    {
        String result = "";
        Hex converter = new Hex();
        // Hex.encode yields two lowercase hex characters per byte, so stepping by 2 gives one
        // token per byte; for example, bytes 0x2c,0x01 become 2c01 and then 0x2c 0x01. An empty
        // array gives an empty string.
        String target = new String(converter.encode(source));
        
        for (int pos = 0; pos < target.length(); pos += 2)
        {
            if (result.length() > 0) result += " ";
            result += "0x" + target.substring(pos, pos + 2);
        }
        
        return result;
    }
   
   
   /**
    * Sends a fixed raw request to reservation_port and turns the last two characters of the
    * trimmed output into the reservation byte; if the output ends with a7, the result is the byte
    * 0xa7, which is -89 as a Java byte.
    */
   public byte getReservation() 
   {
       String response = "";
       byte result = 0;
       
       try
       {
           logger.info("Native Call Starts for getReservation.");

           String cmd = "ipmitool -I lanplus -H " + ipAddr + " -p " + reservation_port + " -U " + userName + " -P " + passwd + " raw 0x2e 0x01 0xa2 0x02 0x00";

           // Run the command.
           CommandResponse cmdResponse = issueCommand(cmd);
           // Besides a 0 or 256 return code, the output must be non-blank, because the reservation
           // is read from its last two characters.
           if (cmdResponse.getReturnCode() != null && (cmdResponse.getReturnCode().equalsIgnoreCase("0") || cmdResponse.getReturnCode().equalsIgnoreCase("256")) && (cmdResponse.getReturnMessage() != null) && (!(cmdResponse.getReturnMessage().trim().isEmpty())))            
           {
               response = cmdResponse.getReturnMessage().trim();
               byte[] resetvationCode = decodeBytes(response.substring((response.length() - 2)).getBytes());
               result = resetvationCode[0];
           }
           else
           {
                logger.error("Error code: "+cmdResponse.getReturnCode()+"   Error Message: "+cmdResponse.getReturnMessage());
                ExceptionUtilities.handleRuntimeSpectre(267152, new String[] {(ipAddr), (cmdResponse.getReturnMessage())});
           }
           
           logger.info("Native Call Ends with status ::" + result + " : " + cmdResponse.getReturnMessage());
         
           // Returns 0 when the else branch ran and handleRuntimeSpectre returned.
           return result;
       }
       catch(RuntimeSpectreException re) {throw re;}
       catch(Exception e){
           // A RuntimeSpectreException passes through unchanged; any other exception is wrapped
           // through getSpectreRuntimeException with 267027 and the original message.
           throw ExceptionUtilities.getSpectreRuntimeException(267027,"GetReservation for MountRemoteImage failed with exception: "+e.getMessage());
       }
       
   }
   
  /**
   * Converts hex characters to bytes with Hex.decode; input that is not valid hex, such as an odd
   * number of characters, yields null instead of throwing.
   */
  private static byte[] decodeBytes(byte[] source)
   {
       byte[] result = null;
       Hex converter = new Hex();
       try
       {
           result = converter.decode(source);
       }
       catch (DecoderException x)
       {
           // Invalid hex input leaves the result null.
       }       
       return result;
   }
   /**
    * Checks only the controller address and login through FilterParameter; the remote share values
    * are checked separately in the racadm branch of execute.
    */
   private void validateCredentials()
    {
        logger.info("Entering validateCredentials()");        
        FilterParameter.validateParameter(ipAddr);
        FilterParameter.validateParameter(userName);
        FilterParameter.validateParameter(passwd);
        logger.info("Exiting validateCredentials()");
    }
}
