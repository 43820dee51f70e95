/*
 * Lazily created singleton that marks a server as scheduled unless its operational status is
 * already in progress. The accessor and the status check are both synchronized, so callers share
 * one instance and run the read-compare-save sequence one at a time through it. When the status is
 * not in progress, it is replaced with a new SCHEDULED status and the server is saved through the
 * given repository.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import org.apache.log4j.Logger;

public class UpdateServerStatusPreprocessor 
{
	 private static UpdateServerStatusPreprocessor instance = null;
	 protected Logger log = Logger.getLogger(getClass().getName());
	 
	 private UpdateServerStatusPreprocessor()
	 {
	 }
	    
     public static synchronized UpdateServerStatusPreprocessor getUpdateServerStatusPreprocessor()
     {
        if(instance == null) 
        {
            instance = new UpdateServerStatusPreprocessor();
        }
        return instance;
     }

     public synchronized void checkAndUpdateServerStatus(ServerDevice server, ProvisionRepository provisionRepository){
     	
     	log.info("Checking if Operational Status of Server is not in progress");
     	Long OperationalStatusOfServer = server.getOperationalStatus().getOperationStatus();
     	log.info("Current Operational Status of Server : " + OperationalStatusOfServer);
     	// Compares the stored status id with the IN_PROGRESS id using Long.equals.
     	boolean isOperationalStatusInProgress = OperationalStatusOfServer.equals(OperationalStatusEnum.IN_PROGRESS.getId());
         
         if(isOperationalStatusInProgress)
         {
         	log.info("Deployment is IN_PROGRESS on specified server");
 			return;
         }
         
 		log.info("Deployment is not IN_PROGRESS on specified server");
 		// A fresh status object replaces the server's current one. Its id and description both
 		// come from the SCHEDULED enum, and saveUnprovisionedIDRAC persists the change.
 		OperationalStatus opStatus = new OperationalStatus();
 		opStatus.setOperationStatus(OperationalStatusEnum.SCHEDULED.getId().longValue());
 		opStatus.setDescription(OperationalStatusEnum.SCHEDULED.toString());
 		server.setOperationalStatus(opStatus);
 		provisionRepository.saveUnprovisionedIDRAC(server);

     }
}
