/*
 * Wraps remote management commands and a few database operations behind
 * ServerConfigurationRepository. Most methods build a fresh command object from a target address
 * and credentials, passed in directly or read from a SessionDetail. Each calls the command's
 * execute (or updateConfiguration) once and returns the result. Failures become
 * RuntimeSpectreException, carrying either the command's LC error details or an error ID with
 * attributes. Credential updates go to the injected DeploymentRepository. The TaskHostMap methods
 * work on the current Hibernate session and begin a transaction when none is active, and no
 * command state is kept between calls.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.spectre.common.protocol.command.idrac.AttachDetachVirtualMedia;
import com.selnenia.pg.spectre.common.protocol.command.idrac.BootOnce;
import com.selnenia.pg.spectre.common.protocol.command.idrac.DisableRemoteImage;
import com.selnenia.pg.spectre.common.protocol.command.idrac.FirstBootDevice;
import com.selnenia.pg.spectre.common.protocol.command.idrac.GetRemoteImageStatus;
import com.selnenia.pg.spectre.common.protocol.command.idrac.GetVirtualMediaStatus;
import com.selnenia.pg.spectre.common.protocol.command.idrac.IdracReset;
import com.selnenia.pg.spectre.common.protocol.command.idrac.MountRemoteImage;
import com.selnenia.pg.spectre.common.protocol.command.idrac.ServerAction;
import com.selnenia.pg.spectre.common.protocol.command.idrac.SetIpmiOverLan;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootSourceSettingCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DetachDriversCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DetachISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DisconnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCSIRCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetDriverPackInfoCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetNetworkIsoImageConnectionInfoCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnpackAndAttachDriverPackCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnpackAndShareDriverPackCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InstanceCSIR;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.GetIDracStringAttributes;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.IdracJobStatusCheckCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.UpdateIdracAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManUtilities;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.common.entity.NetworkISOImageConnectionInfo;
import com.selnenia.pg.tetris.common.entity.TaskHostMap;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * Extending HibernateDaoSupport supplies currentSession() and getHibernateTemplate() for the
 * TaskHostMap methods. The command-based methods never touch the session.
 */
public class ServerConfigurationDAO extends HibernateDaoSupport implements ServerConfigurationRepository {

    /**
     * Injected by Spring. Only updateIDRACCredentials reads it.
     */
    @Autowired
    private DeploymentRepository deploymentRepository;
	/**
	 * Static log4j logger used by most methods. changeIdracIpAddress and getIdracAttributes write
	 * through the logger field inherited from Spring's DaoSupport instead.
	 */
	private static Logger log = Logger.getLogger(ServerConfigurationDAO.class);
    /**
     * Returns the driver pack list exactly as GetDriverPackInfoCmd.execute yields it. Exceptions
     * from the command reach the caller unwrapped, unlike in the session-based methods further
     * down.
     */
    @Override
    public List<String> getDriverPackInfo(String ipAddr, String userName, String passwd) throws Exception {
        GetDriverPackInfoCmd cmd = new GetDriverPackInfoCmd(ipAddr, userName, passwd);
        return cmd.execute();
    }

    /**
     * Calls the command's updateConfiguration rather than execute. setEnabled is passed straight
     * to the command, and its boolean outcome is returned unchanged.
     */
    @Override
    public boolean setIpmiOverLan(String ipAddr, String userName, String password, boolean setEnabled) throws Exception {
        SetIpmiOverLan cmd = new SetIpmiOverLan(ipAddr, userName, password, setEnabled);
        boolean result = cmd.updateConfiguration();
        return result;
    }

    /**
     * The capitalised name has to match the interface method it overrides. The connection info
     * comes straight from the command, with no error translation.
     */
    @Override
    public NetworkISOImageConnectionInfo GetNetworkIsoImageConnectionInfo(String ipAddr, String userName, String password)
            throws Exception {
        GetNetworkIsoImageConnectionInfoCmd cmd = new GetNetworkIsoImageConnectionInfoCmd(ipAddr, userName, password);
        return cmd.execute();

    }

    /**
     * rebootType is forwarded untouched. This class does not check its value, so whatever
     * validation exists lies with IdracReset.
     */
    @Override
    public boolean idracReset(String ipAddr, String userName, String password, String rebootType) throws Exception {
        IdracReset cmd = new IdracReset(ipAddr, userName, password, rebootType);
        return cmd.execute();

    }

    /**
     * Pass-through: the CommandResponse from UnpackAndAttachDriverPackCmd is returned as is, and a
     * failure surfaces as whatever the command throws.
     */
    @Override
    public CommandResponse unpackAndAttachDriverPack(String ipAddr, String userName, String passwd, String osName)
            throws Exception {
        UnpackAndAttachDriverPackCmd cmd = new UnpackAndAttachDriverPackCmd(ipAddr, userName, passwd, osName);
        return cmd.execute();
    }

    /**
     * Works like unpackAndAttachDriverPack but also hands the share address, path and credentials
     * to the command. shareType is one of the ConnectNetworkISOImageCmd.ShareTypeEnum values.
     */
    @Override
    public CommandResponse unpackAndShareDriverPack(String ipAddr, String userName, String passwd, String osName,
            String shareIP, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String sharePath, String shareUser,
            String sharePass) throws Exception {
        UnpackAndShareDriverPackCmd cmd = new UnpackAndShareDriverPackCmd(ipAddr, userName, passwd, osName, shareIP,
                shareType, sharePath, shareUser, sharePass);
        return cmd.execute();
    }

    /**
     * Success is recognised only when the string form of execute's result equals "true", so both a
     * Boolean TRUE and a String "true" count. Any other result is cast to String and becomes the
     * exception message, which requires that result to be a String.
     */
    @Override
    public boolean detachISO(String ipAddr, String userName, String passwd) throws Exception {
        DetachISOImageCmd detachCmd = new DetachISOImageCmd(ipAddr, userName, passwd);
        Object obj = detachCmd.execute();
        // The comparison is case-sensitive, so a result of "TRUE" or "True" takes the failure
        // branch and throws.
        if (Boolean.TRUE.toString().equals(obj.toString())) {
            return Boolean.TRUE;
        } else {
            // The LC error code and string are read from the command after its execute, so they
            // describe this failed call, and callers can read them from the thrown exception.
            RuntimeSpectreException re = new RuntimeSpectreException((String) obj);
            re.setLCErrorCode(detachCmd.getLCErrorCode());
            re.setLCErrorStr(detachCmd.getLCErrorStr());
            throw re;
        }
    }


    /**
     * Follows detachISO step for step, using DetachDriversCmd. Any result other than "true"
     * becomes a RuntimeSpectreException carrying the command's LC error details.
     */
    @Override
    public boolean detachDriver(String ipAddr, String userName, String passwd) throws Exception {
        DetachDriversCmd detachCmd = new DetachDriversCmd(ipAddr, userName, passwd);
        Object obj = detachCmd.execute();
        if (Boolean.TRUE.toString().equals(obj.toString())) {
            return Boolean.TRUE;
        } else {
            RuntimeSpectreException re = new RuntimeSpectreException((String) obj);
            re.setLCErrorCode(detachCmd.getLCErrorCode());
            re.setLCErrorStr(detachCmd.getLCErrorStr());
            throw re;
        }
    }


    /**
     * Does not build a command itself: DeploymentRepository.updateIDRACCredentialWithState does
     * the work, and its int result is returned unchanged. Any exception, checked or unchecked, is
     * wrapped with error ID 267069 and three attributes.
     */
    @Override
    public int updateIDRACCredentials(String ipAddr,  String userName, String passwd, String changeUser,
            String changePassword) {
        
        log.info("Entering the method updateIDRACCredentialWithState");
        int retVal = 0;
        try {
        	retVal = deploymentRepository.updateIDRACCredentialWithState(ipAddr, userName,  passwd, changeUser, changePassword);
        	return retVal;
        	
        } catch (Exception e){
        	// The original exception is kept as the cause. Attributes go in the fixed order
        	// operation name, address, original message, the same order every error-ID wrapper in
        	// this class uses.
        	RuntimeSpectreException ex = new RuntimeSpectreException(e);
            ex.setErrorID(267069);
            ex.addAttribute("UpdateIDRACCredentialsWithState");
            ex.addAttribute(ipAddr);
            ex.addAttribute(e.getMessage());
            throw ex;
        }
    }


    /**
     * Returns the command's Integer result unchanged. status comes from the same
     * ChangeCSIRStatusCmd.CSIREnum whose Enabled value isCSIREnabled compares against.
     */
    @Override
    public Integer changeCSIRStatus(String ipAddr, String userName, String passwd, ChangeCSIRStatusCmd.CSIREnum status)
            throws Exception {
        ChangeCSIRStatusCmd cmd = new ChangeCSIRStatusCmd(ipAddr, userName, passwd, status);
        return cmd.execute();
    }

    /**
     * A null instance from EnumerateCSIRCmd counts as disabled rather than as an error.
     */
    @Override
    public boolean isCSIREnabled(String ipAddr, String userName, String passwd) throws Exception {
        EnumerateCSIRCmd cmd = new EnumerateCSIRCmd(ipAddr, userName, passwd);
        InstanceCSIR instanceCSIR = cmd.execute();
        if (instanceCSIR == null) {
            return false;
        }
        // currentValue is compared with CSIREnum.Enabled.toString() ignoring case. For example
        // "enabled" gives true, while any other value, including null, gives false, because
        // equalsIgnoreCase(null) is false.
        if (ChangeCSIRStatusCmd.CSIREnum.Enabled.toString().equalsIgnoreCase(instanceCSIR.currentValue)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Builds one UpdateIdracAttributeCmd for the session's controller, sets targetVal, then adds
     * every pair from keyValPair in list order before a single execute. An empty list still
     * executes with no attributes. A null list fails in the loop and, like any other exception, is
     * wrapped with no error ID or attributes.
     */
    @Override
    public List<KeyValuePair> changeIdracIpAddress(SessionDetail session,String targetVal,
            List<KeyValuePair> keyValPair) {
        logger.info("Entering into DAO method changeIdracIpAddress()");
        try {
            UpdateIdracAttributeCmd cmd = new UpdateIdracAttributeCmd(session.getIpAddress(),session.getUserName(),session.getPassword());
            cmd.addTargetValue(targetVal);
            for(KeyValuePair keyVal : keyValPair){
                cmd.addAttributeKeyValue(keyVal.getKey(), keyVal.getValue());
            }
            @SuppressWarnings("unchecked")
            List<KeyValuePair> result = cmd.execute();
            logger.info("Exiting from DAO method changeIdracIpAddress()");
            return result;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    /**
     * jobID, sleepTimeInMillis and retryCount are handed to IdracJobStatusCheckCmd, and this
     * method calls execute only once. The method returns true only when that result reads "true";
     * otherwise it throws.
     */
    @Override
    public boolean iDracJobStatusCheckCmd(SessionDetail sessionDetail, String jobID, int sleepTimeInMillis, int retryCount) {
        log.info("Entering into iDracJobStatusCheckCmd()" + jobID);
        try {
            IdracJobStatusCheckCmd cmd = new IdracJobStatusCheckCmd(
                    sessionDetail.getIpAddress(), sessionDetail.getUserName(),
                    sessionDetail.getPassword(), jobID, sleepTimeInMillis, retryCount);
            Object obj = cmd.execute();
            // The empty true branch lets success fall through to the log and return below. Only a
            // non-true result throws here, carrying the command's LC details.
            if (Boolean.TRUE.toString().equals(obj.toString())) {
            } else {
                RuntimeSpectreException ex;
                ex = new RuntimeSpectreException((String) obj);
                ex.setLCErrorCode(cmd.getLCErrorCode());
                ex.setLCErrorStr(cmd.getLCErrorStr());
                throw ex;
            }

            log.info("Returning from iDracJobStatusCheckCmd()" + jobID);
            return Boolean.TRUE;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex;
            // Only the message is kept here, so the cause and its stack trace are not attached,
            // unlike the wrappers elsewhere in this class that pass e itself.
            ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }
    
    /**
     * Returns the attribute text from GetIDracStringAttributes unchanged. Any failure becomes a
     * RuntimeSpectreException around the cause, with no error ID or attributes.
     */
    @Override
    public String getIdracAttributes(SessionDetail session) {
        logger.info("Entering into DAO method getIdracAttributes()");
        try {
            GetIDracStringAttributes cmd = new GetIDracStringAttributes(session.getIpAddress(),session.getUserName(),session.getPassword()); 
            String result = cmd.execute();
            logger.info("Exiting from DAO method getIdracAttributes()");
            return result;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }
    
    
    /**
     * API to mount the network ISO image through the iDRAC.
     */
 @Override
 public CommandResponse connectNetworkISOImage(String iDRACIP, String iDRACUsername, String iDRACPwd,
         String isoLocationIPAddress, String shareName,
         String imageName, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String shareUserName, String sharePassword,
         String domain) throws Exception {
     // The trailing true passed to ConnectNetworkISOImageCmd is fixed; this class never passes
     // false.
     try {
         // Mount iso
         ConnectNetworkISOImageCmd cmd = new ConnectNetworkISOImageCmd(iDRACIP, iDRACUsername, iDRACPwd,
                 isoLocationIPAddress, shareName, imageName, shareType, shareUserName, sharePassword, domain, true);

         return cmd.execute();

     } catch (RuntimeSpectreException e) {
         throw e;
     } catch (Exception e) {
         RuntimeSpectreException ex = new RuntimeSpectreException(e);
         ex.setErrorID(267069);
         ex.addAttribute("ConnectNetworkISOImage");
         ex.addAttribute(iDRACIP);
         ex.addAttribute(e.getMessage());
         throw ex;
     }
 }
 
 /**
  * API to disconnect the network ISO image through the iDRAC.
  */
 @Override
 public boolean disconnectNetworkISOImage(String ipAddr, String userName, String passwd) throws Exception {
     try {
         DisconnectNetworkISOImageCmd cmd = new DisconnectNetworkISOImageCmd(ipAddr, userName, passwd);
         Object obj = cmd.execute();
         // Success again needs the result's string form to be exactly "true". On failure the
         // exception gets no message, and the command's LC error string is used both as the third
         // attribute and as the LC error field.
         if (Boolean.TRUE.toString().equals(obj.toString())) {
             return Boolean.TRUE;
         } else {
             RuntimeSpectreException ex = new RuntimeSpectreException();
             ex.setErrorID(267069);
             ex.addAttribute("DisconnectNetworkISOImage");
             ex.addAttribute(ipAddr);
             ex.addAttribute(cmd.getLCErrorStr());
             ex.setLCErrorCode(cmd.getLCErrorCode());
             ex.setLCErrorStr(cmd.getLCErrorStr());
             throw ex;
         }
     } catch (RuntimeSpectreException e) {
         throw e;
     } catch (Exception e) {
         RuntimeSpectreException ex = new RuntimeSpectreException(e);
         ex.setErrorID(267069);
         ex.addAttribute("DisconnectNetworkISOImageCmd");
         ex.addAttribute(ipAddr);
         ex.addAttribute(e.getMessage());
         throw ex;
     }
 }

 /**
  * Delegates to WSManUtilities.waitForLCReadyStatus with the session's address and credentials.
  * Both timeouts are passed through with no checks or conversion, and the boolean outcome is
  * returned as is.
  */
 @Override
 public boolean waitForLCReadyStatus(SessionDetail sd, long timeout, long readyStateTimeout) {
     return WSManUtilities.waitForLCReadyStatus(
             sd.getIpAddress(), sd.getUserName(), sd.getPassword(), timeout, readyStateTimeout);
 }

 /**
  * Same delegation to WSManUtilities.waitForLCReadyStatusPostCSIOR, which takes a single timeout.
  */
 @Override
 public boolean waitForLCReadyStatusPostCSIOR(SessionDetail sd, long timeout) {
    return WSManUtilities.waitForLCReadyStatusPostCSIOR(
         sd.getIpAddress(), sd.getUserName(), sd.getPassword(), timeout);
 }
 
     /**
      * Although the log lines call it a DB method, it runs GetRemoteImageStatus against the
      * session's controller and returns its boolean. The session-based methods down to
      * getVirtualMediaStatus share this log, build, execute, log, return structure and the same
      * exception handling.
      */
     @Override
    public boolean getRemoteImageStatus(SessionDetail session) throws Exception {
         try {
             log.info("Entering into DB method getRemoteImageStatus().");
             GetRemoteImageStatus cmd = new GetRemoteImageStatus(session.getIpAddress(), session.getUserName(),
                 session.getPassword());
             boolean result = cmd.execute();

             log.info("Exiting from DB method getRemoteImageStatus().");
             return result;
         } catch (RuntimeSpectreException e) {
             throw e;
         } catch (Exception e) {
             RuntimeSpectreException ex = new RuntimeSpectreException(e);
             ex.setErrorID(267069);
             ex.addAttribute("getRemoteImageStatus");
             ex.addAttribute(session.getIpAddress());
             ex.addAttribute(e.getMessage());
             throw ex;
         }
     }

     /**
      * Runs DisableRemoteImage once and returns its boolean. A false result is returned, not
      * thrown, so callers have to check it.
      */
     @Override
    public boolean disableRemoteImage(SessionDetail session) throws Exception {
         try {
             log.info("Entering into DB method disableRemoteImage().");
             DisableRemoteImage cmd = new DisableRemoteImage(session.getIpAddress(), session.getUserName(),
                 session.getPassword());
             boolean result = cmd.execute();
             log.info("Exiting from DB method disableRemoteImage().");
             return result;
         } catch (RuntimeSpectreException e) {
             throw e;
         } catch (Exception e) {
             RuntimeSpectreException ex = new RuntimeSpectreException(e);
             ex.setErrorID(267069);
             ex.addAttribute("disableRemoteImage");
             ex.addAttribute(session.getIpAddress());
             ex.addAttribute(e.getMessage());
             throw ex;
         }
     }
     /**
      * The parameter order differs from the MountRemoteImage constructor: remoteUser and
      * remotePassword move to the end, after the two ports. The call must be kept in step if
      * either signature changes.
      */
     @Override
    public boolean mountRemoteImage(SessionDetail session, String remoteImgLocation, String remoteUser, String remotePassword, boolean useIpmi, int remoteImage_port, int reservation_port) throws Exception {
         try {
             log.info("Entering into DB method mountRemoteImage().");
             MountRemoteImage cmd = new MountRemoteImage(session.getIpAddress(), session.getUserName(), session.getPassword(), remoteImgLocation, useIpmi, remoteImage_port, reservation_port, remoteUser, remotePassword);
             boolean result = cmd.execute();
             log.info("Exiting from DB method mountRemoteImage().");
             return result;
         } catch (RuntimeSpectreException e) {
             throw e;
         } catch (Exception e) {
             RuntimeSpectreException ex = new RuntimeSpectreException(e);
             ex.setErrorID(267069);
             ex.addAttribute("mountRemoteImage");
             ex.addAttribute(session.getIpAddress());
             ex.addAttribute(e.getMessage());
             throw ex;
         }
     }
     
     /**
      * Takes nothing but the session, so any boot settings come from FirstBootDevice itself. A
      * false result is returned rather than raised.
      */
     @Override
    public boolean firstBootDevice(SessionDetail session) throws Exception {
         try {
             log.info("Entering into DB method firstBootDevice().");
             FirstBootDevice cmd = new FirstBootDevice(session.getIpAddress(), session.getUserName(), session.getPassword());
             boolean result = cmd.execute();
             log.info("Exiting from DB method firstBootDevice().");
             return result;
         } catch (RuntimeSpectreException e) {
             throw e;
         } catch (Exception e) {
             RuntimeSpectreException ex = new RuntimeSpectreException(e);
             ex.setErrorID(267069);
             ex.addAttribute("firstBootDevice");
             ex.addAttribute(session.getIpAddress());
             ex.addAttribute(e.getMessage());
             throw ex;
         }
     }
     
     /**
      * Same structure, using BootOnce. Like firstBootDevice, it passes only the session's address
      * and credentials.
      */
     @Override
    public boolean bootOnce(SessionDetail session) throws Exception {
         try {
             log.info("Entering into DB method bootOnce().");
             BootOnce cmd = new BootOnce(session.getIpAddress(), session.getUserName(), session.getPassword());
             boolean result = cmd.execute();
             log.info("Exiting from DB method bootOnce().");
             return result;
         } catch (RuntimeSpectreException e) {
             throw e;
         } catch (Exception e) {
             RuntimeSpectreException ex = new RuntimeSpectreException(e);
             ex.setErrorID(267069);
             ex.addAttribute("bootOnce");
             ex.addAttribute(session.getIpAddress());
             ex.addAttribute(e.getMessage());
             throw ex;
         }
     }
     
     /**
      * action is forwarded untouched. execute's result is cast to String, so a non-String result
      * raises ClassCastException, which the generic catch wraps with error ID 267069.
      */
     @Override
    public String performServerAction(SessionDetail session, String action) throws Exception {
         try {
             log.info("Entering into DB method performServerAction().");
             ServerAction cmd = new ServerAction(session.getIpAddress(), session.getUserName(), session.getPassword(), action);
             String result = (String) cmd.execute();
             log.info("Exiting from DB method performServerAction().");
             return result;
         } catch (RuntimeSpectreException e) {
             throw e;
         } catch (Exception e) {
             RuntimeSpectreException ex = new RuntimeSpectreException(e);
             ex.setErrorID(267069);
             ex.addAttribute("performServerAction");
             ex.addAttribute(session.getIpAddress());
             ex.addAttribute(e.getMessage());
             throw ex;
         }
     }
     
     /**
      * isAttachMedia is the only setting passed to AttachDetachVirtualMedia beyond the session. A
      * false outcome is returned to the caller, not thrown.
      */
     @Override
    public boolean attachDetachVirtualMedia(SessionDetail session, boolean isAttachMedia) throws Exception {
         try {
             log.info("Entering into DB method attachDetachVirtualMedia().");
             AttachDetachVirtualMedia cmd = new AttachDetachVirtualMedia(session.getIpAddress(), session.getUserName(), session.getPassword(), isAttachMedia);
             boolean result = cmd.execute();
             log.info("Exiting from DB method attachDetachVirtualMedia().");
             return result;
         } catch (RuntimeSpectreException e) {
             throw e;
         } catch (Exception e) {
             RuntimeSpectreException ex = new RuntimeSpectreException(e);
             ex.setErrorID(267069);
             ex.addAttribute("AttachDetachVirtualMedia");
             ex.addAttribute(session.getIpAddress());
             ex.addAttribute(e.getMessage());
             throw ex;
         }
     }
     
     /**
      * Returns the status text from GetVirtualMediaStatus as is; this class does not parse or
      * check it.
      */
     @Override
    public String getVirtualMediaStatus(SessionDetail session) throws Exception {
         try {
             log.info("Entering into DB method getVirtualMediaStatus().");
             GetVirtualMediaStatus cmd = new GetVirtualMediaStatus(session.getIpAddress(), session.getUserName(), session.getPassword());
             String result = cmd.execute();
             log.info("Exiting from DB method getVirtualMediaStatus().");
             return result;
         } catch (RuntimeSpectreException e) {
             throw e;
         } catch (Exception e) {
             RuntimeSpectreException ex = new RuntimeSpectreException(e);
             ex.setErrorID(267069);
             ex.addAttribute("GetVirtualMediaStatus");
             ex.addAttribute(session.getIpAddress());
             ex.addAttribute(e.getMessage());
             throw ex;
         }
     }
     
     /**
      * There is no try block, so any exception from BootSourceSettingCmd reaches the caller
      * unwrapped, unlike in the session-based methods above.
      */
     @Override
    public List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail) throws Exception {
         BootSourceSettingCmd cmd = new BootSourceSettingCmd(sessionDetail.getIpAddress(),
                 sessionDetail.getUserName(), sessionDetail.getPassword());
         return cmd.execute();
     }


    /**
     * Saves a new TaskHostMap directly through the session from currentSession() rather than
     * through the template.
     */
    @Override
    public void createTaskHostMap(TaskHostMap map) {
        log.info("Entering into DB method createTaskHostMap().");
        Session session = this.currentSession();
        // A transaction is started only when none is active, and only a transaction started here
        // is committed or rolled back here; one a caller had already opened is left to the caller.
        boolean ownTransaction = false;
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
            ownTransaction = true;
        }
        try {
            session.save(map);
            if (ownTransaction) {
                session.getTransaction().commit();
            }
        } catch (Exception e) {
            if (ownTransaction) {
                session.getTransaction().rollback();
            }
            // throw e compiles without a throws clause because the try block throws only unchecked
            // exceptions, so Java's precise rethrow treats e as unchecked.
            throw e;
        }
        log.info("Exiting from DB method createTaskHostMap().");
    }

    /**
     * The update call goes through getHibernateTemplate(), while begin, commit and rollback use
     * the session from currentSession().
     */
    @Override
    public void updateTaskHostMap(TaskHostMap map) {
        log.info("Entering into DB method updateTaskHostMap().");
        Session session = this.currentSession();
        // The same pattern as createTaskHostMap; an already active outer transaction is left to
        // the caller.
        boolean ownTransaction = false;
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
            ownTransaction = true;
        }
        try {
            getHibernateTemplate().update(map);
            if (ownTransaction) {
                session.getTransaction().commit();
            }
        } catch (Exception e) {

            if (ownTransaction) {
                session.getTransaction().rollback();
            }
            throw e;
        }
        log.info("Exiting from DB method updateTaskHostMap().");
    }

    /**
     * All entries in maps go through a single deleteAll call. An empty list still begins and
     * commits a transaction when none was active.
     */
    @Override
    public void deleteTaskHostMap(List<TaskHostMap> maps) {
        log.info("Entering into DB method deleteTaskHostMapByServiceTag().");
        Session session = this.currentSession();
        // Every map in the list is deleted in one transaction, so a failure on any entry rolls
        // back the whole list; an already active outer transaction is left to the caller.
        boolean ownTransaction = false;
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
            ownTransaction = true;
        }
        try {
            getHibernateTemplate().deleteAll(maps);
            if (ownTransaction) {
                session.getTransaction().commit();
            }
        } catch (Exception e) {
            if (ownTransaction) {
                session.getTransaction().rollback();
            }
            throw e;
        }
        log.info("Exiting from DB method deleteTaskHostMapByServiceTag().");

    }

    /**
     * Returns the most recently updated map for the address, or null when none matches.
     */
    @Override
    public TaskHostMap findTaskHostMapByIpAddress(String ipAddress) {
        log.info("Entering into DB method findTaskHostMapByIpAddress().");
        TaskHostMap map = null;
        Session session = this.currentSession();
        // No ownership flag is kept here. The commit and rollback below run whether this method
        // began the transaction or found one already active.
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // HQL has no LIMIT; the newest entry is the first of the ordered list
            List<TaskHostMap> maps = (List<TaskHostMap>) getHibernateTemplate().find(
                    "FROM TaskHostMap map where map.ipAddress=?0 order by map.lastUpdateDate desc",
                    ipAddress);
            // CollectionUtils.isEmpty covers both a null and an empty result, so map stays null in
            // either case.
            if (!CollectionUtils.isEmpty(maps)) {
                map = maps.get(0);
            }
            log.info("Exiting from DB method findTaskHostMapByIpAddress().");
            session.getTransaction().commit();
            return map;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }


    /**
     * Same newest-first lookup keyed by service tag, returning null when nothing matches. If two
     * rows share a lastUpdateDate, the database decides their order.
     */
    @Override
    public TaskHostMap findTaskHostMapBySvcTag(String svcTag) {
        log.info("Entering into DB method findTaskHostMapBySvcTag().");
        TaskHostMap map = null;
        Session session = this.currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // HQL has no LIMIT; the newest entry is the first of the ordered list
            List<TaskHostMap> maps = (List<TaskHostMap>) getHibernateTemplate().find(
                    "FROM TaskHostMap map where map.serviceTag=?0 order by map.lastUpdateDate desc",
                    svcTag);
            if (!CollectionUtils.isEmpty(maps)) {
                map = maps.get(0);
            }
            log.info("Exiting from DB method findTaskHostMapBySvcTag().");
            session.getTransaction().commit();
            return map;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }
    /**
     * Returns every map for the address with no ORDER BY, so the order is not defined. An address
     * with no entries gives an empty list, and the commit runs as in the single-result lookups.
     */
    @Override
    public List<TaskHostMap> findAllTaskHostMapsByIpAddress(String ipAddress) {
        log.info("Entering into DB method findAllTaskHostMapsByIpAddress().");
        Session session = this.currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<TaskHostMap> maps = (List<TaskHostMap>) getHibernateTemplate().find("FROM TaskHostMap map where map.ipAddress=?0", 
                    ipAddress);
            log.info("Exiting from DB method findAllTaskHostMapsByIpAddress().");
            session.getTransaction().commit();
            return maps;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Service-tag counterpart of findAllTaskHostMapsByIpAddress, with the same transaction
     * handling and unordered result.
     */
    @Override
    public List<TaskHostMap> findAllTaskHostMapsBySvcTag(String svcTag) {
        log.info("Entering into DB method findAllTaskHostMapsBySvcTag().");
        Session session = this.currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<TaskHostMap> maps = (List<TaskHostMap>) getHibernateTemplate().find("FROM TaskHostMap map where map.serviceTag=?0", 
                    svcTag);
            log.info("Exiting from DB method findAllTaskHostMapsBySvcTag().");
            session.getTransaction().commit();
            return maps;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

}
