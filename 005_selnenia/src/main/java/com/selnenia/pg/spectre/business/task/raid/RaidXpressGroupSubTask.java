/*
 * Configures RAID with express default settings on one server, identified by the service tag held
 * in the task parameters. processTask first asks the server configuration manager to check CSIR
 * for that tag. performRAIDConfig then turns the tag into a session (address, user name, password)
 * through the provision repository, validates it, and hands it with a temporary express-defaults
 * hardware profile to the hardware profile manager. The outcome goes to the group's task history
 * as in-progress, with any returned text reported as warnings. The three collaborators are
 * injected by setters before processTask runs and are released in cleanup.
 */
package com.selnenia.pg.spectre.business.task.raid;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.DTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceDefaultActionType;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class RaidXpressGroupSubTask extends SpectreBaseSubTask {
	private static final Logger logger = Logger.getLogger(RaidXpressGroupSubTask.class);
	/**
	 * Injected by the parent group task; performRAIDConfig dereferences it, so it has to be set
	 * before processTask runs.
	 */
	private HardwareProfileMgr hwProfileMgr = null;
	private String sErrMsg = ""; // returns the error message if exception occurs
	private ProvisionRepository provisionRepository; // used to look up servers by service tag
	private ServerConfigurationMgr serverConfigMgr;
	
	public void setHwProfileMgr(HardwareProfileMgr hwProfileMgr) {
		this.hwProfileMgr = hwProfileMgr;
	}
	
	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}
	

	@Override
	protected void processTask(Device host) throws Exception{
		logger.info("Raid subTask called for host: " + host.getName());
		// The whole parameter string serves as the service tag, both for the CSIR check and for
		// the server lookup in sessDetail.
		String params = group.getTask().getParameters();

		try {
			// First check CSIR.
			serverConfigMgr.checkCSIREnabled(params);
		
			// Reached only if checkCSIREnabled returns normally; an exception from it propagates
			// before any RAID work starts.
			this.performRAIDConfig(params, host);
			
		} catch (Exception e) {
			// Rethrown unchanged, so callers see the original exception and the exit log line
			// below is not written.
			throw e;
		}
		logger.info("Raid subTask processTask exited for host: " + host.getName());
	}


	/**
	 * Calls performRaidConfiguration to perform the raid task
	 * And updates the task history.
	 */
	private String performRAIDConfig(String params, Device host) {
		logger.info("Start Xpress RAID Task");
		// The lookup comes before validation: sessDetail checks the tag format and finds the
		// server record, then validateSessionDtl checks that its address and credentials are
		// non-blank.
		SessionDetail sessDtl = sessDetail(params);
		validateSessionDtl(sessDtl);
		// The returned string is read as warnings: null or empty means none.
		String retResult = hwProfileMgr.performRaidConfiguration(DTOAssembler.createTempHardwareProfile("", ReferenceDefaultActionType.EXPRESS_DEFAULTS.value()), DTOAssembler.createRaidSession(sessDtl.getIpAddress(), sessDtl.getServiceTag(), sessDtl.getUserName(), sessDtl.getPassword()));
		// Both branches record IN_PROGRESS rather than a final status; for example, a result of
		// "disk 2 skipped" yields the detail "RAID Config successful for host:  with warnings:
		// disk 2 skipped".
		if (retResult != null && retResult.length() > 0) {
	        group.updateTaskHistoryDetail(
	                TaskStatus.IN_PROGRESS,
	                host,
	                "RAID Config successful for host: " + host.getIdracIP(),
	                "RAID Config successful for host: " + " with warnings: "+  retResult);
		} else {
			group.updateTaskHistoryDetail(
	                TaskStatus.IN_PROGRESS,
	                host,
	                "RAID Config successful for host: " + host.getIdracIP(),
	                "RAID Config successful for host: "
	                                        + " with no warnings.");
		}
		logger.info("End Xpress RAID task");	
		return retResult;
	}

	@Override
	protected String getHostErrorMessge(Device host) {
		// Returns sErrMsg, which cleanup resets to an empty string.
		return sErrMsg;
	}
	

    @Override
    protected void cleanup() {
        // The base cleanup runs first, then the injected references are dropped so that the
        // finished subtask holds no managers.
        super.cleanup();
        hwProfileMgr = null;
        provisionRepository = null;
        serverConfigMgr = null;
        sErrMsg = "";
    }


     public void validateSessionDtl(SessionDetail sess) {
         // A null session is logged as a user-facing INVALID_SESSION error and thrown as
         // RuntimeSpectreException.
         if( sess == null ) {
             String msg = FriendlyLogMessage.createLogMessage("INVALID_SESSION");
             log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
             throw new RuntimeSpectreException(msg);
         }

         // Address, user name and password must each be non-null and non-blank after trimming; for
         // example, a user name of "   " trims to an empty string and fails. The service tag is
         // not checked here.
         if ((sess.getIpAddress() == null || sess.getIpAddress().trim().equals(""))
                 || (sess.getUserName() == null || sess.getUserName().trim()
                                                       .equals("")) ||
                 (sess.getPassword() == null ||
                         sess.getPassword().trim().equals(""))) {
            String msg = FriendlyLogMessage.createLogMessage("INVALID_PARAMERTERS");
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw new RuntimeSpectreException(msg);
         }
    }
     
     /**
      * Override of method in base class that indicates it is not required for this task to obtain auth info.
      */
     @Override
     protected boolean isAuthInfoRequired() {
         return false;
     }     
    
    public SessionDetail sessDetail(String params) {
    	String serviceTag = params;
        // The tag must be exactly seven ASCII letters or digits with no vowels, because the &&
        // class intersection removes AEIOU in both cases. So "BCD1234" passes, while "ABC1234"
        // (vowel) and "BCD123" (six characters) fail.
        if (null==serviceTag || serviceTag.length()<=0 || !SpectreUtils.isMatch(serviceTag, "^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$")) //7 alphanumeric, no vowels
        {
            String msg = "ServiceTag : "+serviceTag+" has invalid format.";
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            // The rejected tag appears only in the log; the call here passes just an empty-string
            // argument.
            ExceptionUtilities.handleRuntimeSpectre(267056,
                    new String[] { "" });
        }
    	SessionDetail sessDtl = new SessionDetail();
    	Server svr = null;
    	List<Server> svrs = null;
    	// The raw parameter string is used for the lookup; when several servers share the tag, the
    	// first one in the returned list supplies the session data.
    	svrs = this.getProvisionRepository().findAllServersByServiceTag(params);
		if (svrs != null && !CollectionUtils.isEmpty(svrs)) {
			svr = svrs.get(0);
		} else {
			String msg = "Unable to find server with service tag: " + params;
			log.error(msg);
			ExceptionUtilities.handleRuntimeSpectre(
					267008,
					new String[] { msg });
		}
    	// Address, user name and password come from the server record, while the service tag is
    	// copied from the parameter.
    	sessDtl.setIpAddress(svr.getIpAddress());
    	sessDtl.setUserName(svr.getUsername());
    	sessDtl.setPassword(svr.getPassword());
    	sessDtl.setServiceTag(params);
    	return sessDtl;
    }
	
	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}
	
	public ProvisionRepository getProvisionRepository() {
		return this.provisionRepository;
	}
}
