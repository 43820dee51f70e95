/*
 * Sends a list of iDRAC attribute values to one server in a single update request and then waits
 * on the job it starts. applyConfiguration gathers the name/value pairs into an
 * UpdateIdracAttributeCmd aimed at "iDRAC.Embedded.1" and executes it. The returned key/value
 * pairs go to getResultString, which reads the return status and job id and, for a status of "0"
 * or "4096", polls the job through iDracJobStatusCheckCmd.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.Attribute;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

import java.util.List;

import org.apache.log4j.Logger;

public class ApplyIDracConfigurationWsman {
	
	private static final Logger logger = Logger
		      .getLogger(ApplyIDracConfigurationWsman.class);
    private static final int THRITY_SECONDS = 3*15*1000;
    private static final int ONE_MINUTE = 3*20*1000;
    private static final int TWO_MINUTE = 3*40*1000;
    private static final int NUMBER_RETRY = 10;
    public final String SUCCESS_IN_PROGRESS = "4096";
    public final String SUCCESS = "0";
	
	public String applyConfiguration(SessionDetail sessionDetail, IDracConfigWsman wsConfig) throws Exception {
	 logger.info("WSMAN - applyConfiguration Started on serrver" + sessionDetail.getIpAddress());
		UpdateIdracAttributeCmd  cmd = null;
		List<Attribute> wsAttributes = wsConfig.getAttribute();
		Integer returnstatus = 0;
        StringBuffer nonChangedAtrributes = new StringBuffer("");
        String FQDD = ""; // for each loop
        String attributeName = "";// for each loop
        String currentValue = "";//// for each loop 
        int i = 0; 
        // The command is built once from the session's address and credentials, so every attribute
        // goes out in the same request.
        cmd = new UpdateIdracAttributeCmd(sessionDetail.getIpAddress(),sessionDetail.getUserName(),sessionDetail.getPassword());
		cmd.addTargetValue("iDRAC.Embedded.1");
		for(Attribute attribute : wsAttributes) {
					i++;
					FQDD = attribute.getFQDD();
					attributeName = attribute.getInstanceID();
					currentValue = attribute.getCurrentValue();
					if (attributeName.contains("UserIndex") )
						continue; // user index attributes are skipped
					
			        // The attribute's InstanceID is sent as the name and its current value as the
			        // value to set.
			        cmd.addAttributeKeyValue(attributeName, currentValue);
			      
		} // end of for loop
		
		List<KeyValuePair> keyValuePairs = cmd.execute();
		String result = getResultString(keyValuePairs,sessionDetail);
		logger.info("WSMAN - applyConfiguration Ended");
	      return result;		
	}
	
   public String getResultString(List<KeyValuePair> result,SessionDetail session) {
	   boolean isSuccesful = false;
	   String return_status = "";
	   String job_id = "";
       // Any key other than "returnStatus", ignoring case, is taken as the job id, so if several
       // such keys come back the last one wins.
       for(KeyValuePair keyValEntity: result) {
    	   if (keyValEntity.getKey().equalsIgnoreCase("returnStatus")) {
    		   return_status = keyValEntity.getValue();
    	   } else {
    		   job_id = keyValEntity.getValue();
    	   }
       } // end of for
       
       // Both "0" and "4096" lead to a job poll, passing 3*15*1000 = 45000 ms between checks and
       // 10 retries. Any other status string, including an empty one when no "returnStatus" key
       // came back, is returned unchanged without polling.
       if (return_status.equalsIgnoreCase(SUCCESS_IN_PROGRESS) || return_status.equalsIgnoreCase(SUCCESS)) {
    	   isSuccesful = iDracJobStatusCheckCmd(session, job_id, ApplyIDracConfigurationWsman.THRITY_SECONDS, ApplyIDracConfigurationWsman.NUMBER_RETRY);
    	   // iDracJobStatusCheckCmd either returns true or throws, so a failed job surfaces here
    	   // as a RuntimeSpectreException, not as a false result.
    	   if (isSuccesful)  
    		   return_status = "Applied Successfully";
       } 
	   return return_status;
   }
   
   private void registerUnsuccessfulAttributes(StringBuffer buffer, Integer code,String attributeName){
		if (code == 1) {
			buffer.append(attributeName);
			buffer.append("{Not supported},");

		}
		if (code == 2) {
			buffer.append(attributeName);
			buffer.append("{Error Occured},");

		}
	}
   
    public boolean iDracJobStatusCheckCmd(SessionDetail sessionDetail,String jobID,
    		int sleepTimeInMillis, int retryCount){
		logger.info("Entering into iDracJobStatusCheckCmd()" + jobID);
		try {
			IdracJobStatusCheckCmd cmd = new IdracJobStatusCheckCmd( sessionDetail.getIpAddress()
					, sessionDetail.getUserName(), sessionDetail.getPassword(), jobID,sleepTimeInMillis, retryCount);

			Object obj = cmd.execute();
			// The result is compared as text with "true", so any other result is raised as a
			// RuntimeSpectreException carrying that result as its message.
			if(!Boolean.TRUE.toString().equals(obj.toString()))
			{
				RuntimeSpectreException ex = new RuntimeSpectreException((String) obj);
				throw ex;
			}
			logger.info("Returning from iDracJobStatusCheckCmd()" + jobID);
			return Boolean.TRUE;
		} catch (RuntimeSpectreException e) {
			// Exceptions already of this type are rethrown as they are, and any other exception is
			// wrapped so that only its message is kept.
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
			throw ex;
		}
	} 
}
