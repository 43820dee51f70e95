/*
 * Provides the data-access layer for server configuration. Most methods take an address and
 * credentials, given directly or read from a SessionDetail, build one remote-management command
 * object, execute it, and return its result as a boolean, string, list or response. Failures are
 * mostly rethrown as RuntimeSpectreException, often carrying error ID 267069 and attributes in the
 * order operation name, address, message. Credential updates go to the injected
 * DeploymentRepository. The last group saves, updates, deletes and queries TaskHostMap rows
 * through the Hibernate template inherited from HibernateDaoSupport.
 */
package com.selnenia.pg.tetris.integration;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.common.entity.NetworkISOImageConnectionInfo;
import com.selnenia.pg.tetris.business.deployment.DeploymentRepository;
import com.selnenia.pg.tetris.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.tetris.common.entity.TaskHostMap;
import com.selnenia.pg.tetris.common.protocol.command.idrac.AttachDetachVirtualMedia;
import com.selnenia.pg.tetris.common.protocol.command.idrac.BootOnce;
import com.selnenia.pg.tetris.common.protocol.command.idrac.DisableRemoteImage;
import com.selnenia.pg.tetris.common.protocol.command.idrac.FirstBootDevice;
import com.selnenia.pg.tetris.common.protocol.command.idrac.GetRemoteImageStatus;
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
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-call state: every command object is created fresh inside its method, so calls do
 * not depend on one another's order.
 */
public class ServerConfigurationDAO extends HibernateDaoSupport implements
		ServerConfigurationRepository {

	/**
	 * Injected by Spring; only updateIDRACCredentials uses it, so that method fails with a
	 * NullPointerException wrapped as RuntimeSpectreException if injection did not happen.
	 */
	@Autowired
	private DeploymentRepository deploymentRepository;
	/**
	 * Static logger shared by all instances; changeIdracIpAddress and getIdracAttributes log
	 * through the inherited Spring logger field instead.
	 */
	private static Logger log = Logger.getLogger(ServerConfigurationDAO.class);

	@Override
	public List<String> getDriverPackInfo(String ipAddr, String userName,
			String passwd) throws Exception {
		// Returns the command's list directly, and any exception from the command propagates
		// unwrapped.
		GetDriverPackInfoCmd cmd = new GetDriverPackInfoCmd(ipAddr, userName,
				passwd);
		return cmd.execute();
	}

	@Override
	public boolean setIpmiOverLan(String ipAddr, String userName,
			String password, boolean setEnabled) throws Exception {
		boolean result;
		// The enable flag is handed to the command, and the boolean from updateConfiguration is
		// returned unchanged.
		SetIpmiOverLan cmd = new SetIpmiOverLan(ipAddr, userName, password,
				setEnabled);
		result = cmd.updateConfiguration();
		return result;
	}
	
	@Override
	public NetworkISOImageConnectionInfo GetNetworkIsoImageConnectionInfo(String ipAddr, String userName,
			String password) throws Exception {
		GetNetworkIsoImageConnectionInfoCmd cmd = new GetNetworkIsoImageConnectionInfoCmd(
				ipAddr, userName, password);
		// The command's generic result is cast, so a result of another type fails here with
		// ClassCastException.
		return (NetworkISOImageConnectionInfo) cmd.execute();
	}

	@Override
	public boolean idracReset(String ipAddr, String userName, String password,
			String rebootType) throws Exception {
		IdracReset cmd = new IdracReset(ipAddr, userName, password, rebootType);
		return cmd.execute();
	}

	@Override
	public CommandResponse unpackAndAttachDriverPack(String ipAddr,
			String userName, String passwd, String osName) throws Exception {
		UnpackAndAttachDriverPackCmd cmd = new UnpackAndAttachDriverPackCmd(
				ipAddr, userName, passwd, osName);
		return cmd.execute();
	}

	@Override
	public CommandResponse unpackAndShareDriverPack(String ipAddr,
			String userName, String passwd, String osName, String shareIP,
			ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String sharePath, String shareUser,
			String sharePass) throws Exception {
		UnpackAndShareDriverPackCmd cmd = new UnpackAndShareDriverPackCmd(
				ipAddr, userName, passwd, osName, shareIP, shareType,
				sharePath, shareUser, sharePass);
		return cmd.execute();
	}
	
	@Override
	public boolean detachISO(String ipAddr,
			String userName, String passwd) throws Exception {
		DetachISOImageCmd detachCmd =  new DetachISOImageCmd(ipAddr, userName, passwd);
		// The result is compared by its string form, so both Boolean.TRUE and the string "true"
		// count as success.
		Object obj = detachCmd.execute();
		if (Boolean.TRUE.toString().equals(obj.toString())) {
			return Boolean.TRUE;
		} else {
			// On any other result, its value becomes the exception message, and the command's LC
			// error code and string are copied onto the exception for the caller.
			RuntimeSpectreException re = new RuntimeSpectreException(
					(String) obj);
			re.setLCErrorCode(detachCmd.getLCErrorCode());
			re.setLCErrorStr(detachCmd.getLCErrorStr());
			throw re;
		}
	}
	
	@Override
	public boolean detachDriver(String ipAddr,
			String userName, String passwd) throws Exception {
		DetachDriversCmd detachCmd =  new DetachDriversCmd(ipAddr, userName, passwd);
		// Uses the same success test and failure handling as detachISO, but with the driver-detach
		// command.
		Object obj = detachCmd.execute();
		if (Boolean.TRUE.toString().equals(obj.toString())) {
			return Boolean.TRUE;
		} else {
			RuntimeSpectreException re = new RuntimeSpectreException(
					(String) obj);
			re.setLCErrorCode(detachCmd.getLCErrorCode());
			re.setLCErrorStr(detachCmd.getLCErrorStr());
			throw re;
		}
	}

	@Override
	public int updateIDRACCredentials(String ipAddr, String userName,
			String passwd, String changeUser, String changePassword) {
		log.info("Entering the method updateIDRACCredentialWithState");
		int retVal = 0;
		// Returns the repository's int unchanged; only the failure path is handled here.
		try {
			retVal = deploymentRepository.updateIDRACCredentialWithState(
					ipAddr, userName, passwd, changeUser, changePassword);
			return retVal;
		} catch (Exception e) {
			// Wraps the original exception as the cause and adds three attributes in fixed order:
			// the operation name, the address, then the original message.
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("UpdateIDRACCredentialsWithState");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	@Override
	public Integer changeCSIRStatus(String ipAddr, String userName,
			String passwd, ChangeCSIRStatusCmd.CSIREnum status) throws Exception {
		ChangeCSIRStatusCmd cmd = new ChangeCSIRStatusCmd(ipAddr, userName,
				passwd, status);
		// Returns whatever Integer the command produces, and exceptions propagate unwrapped.
		return cmd.execute();
	}

	@Override
	public boolean isCSIREnabled(String ipAddr, String userName, String passwd)
			throws Exception {
		EnumerateCSIRCmd cmd = new EnumerateCSIRCmd(ipAddr, userName, passwd);
		InstanceCSIR instanceCSIR = cmd.execute();
		// A null instance from the enumeration is treated as disabled rather than as an error.
		if (instanceCSIR == null) {
			return false;
		} else if (ChangeCSIRStatusCmd.CSIREnum.Enabled.toString().equalsIgnoreCase(
				instanceCSIR.currentValue)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public List<KeyValuePair> changeIdracIpAddress(SessionDetail session,
			String targetVal, List<KeyValuePair> keyValPair) {
		logger.info("Entering into DAO method changeIdracIpAddress()");
		try {
			// The command connects with the session's address, user name and password; the
			// caller's session must already hold all three.
			UpdateIdracAttributeCmd cmd = new UpdateIdracAttributeCmd(
					session.getIpAddress(), session.getUserName(),
					session.getPassword());

			// The target value is added before any attribute pairs, so the command sees the target
			// first.
			cmd.addTargetValue(targetVal);

			// Pairs are added in list order; an empty list adds no attributes, but the command
			// still executes.
			for (KeyValuePair keyVal : keyValPair) {
				cmd.addAttributeKeyValue(keyVal.getKey(), keyVal.getValue());
			}

			// Unchecked cast of the command's result to a list of key/value pairs.
			List<KeyValuePair> result = (List<KeyValuePair>) cmd.execute();

			logger.info("Exiting from DAO method changeIdracIpAddress()");
			return result;
		} catch (Exception e) {
			// Any failure, including an existing RuntimeSpectreException, is wrapped with the
			// original as cause, but with no error ID or attributes.
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	@Override
	public boolean iDracJobStatusCheckCmd(SessionDetail sessionDetail,
			String jobID, int sleepTimeInMillis, int retryCount) {
		log.info("Entering into iDracJobStatusCheckCmd()" + jobID);
		try {
			// The sleep interval and retry count are passed to the command unchanged; this method
			// itself does not loop.
			IdracJobStatusCheckCmd cmd = new IdracJobStatusCheckCmd(
					sessionDetail.getIpAddress(), sessionDetail.getUserName(),
					sessionDetail.getPassword(), jobID, sleepTimeInMillis,
					retryCount);
			Object obj = cmd.execute();
			// Success is the string form "true"; any other result is used as the message of the
			// exception thrown below, together with the command's LC error details.
			if (Boolean.TRUE.toString().equals(obj.toString())) {
				log.info("Returning from iDracJobStatusCheckCmd()" + jobID);
				return Boolean.TRUE;
			} else {
				RuntimeSpectreException ex = new RuntimeSpectreException(
						(String) obj);
				ex.setLCErrorCode(cmd.getLCErrorCode());
				ex.setLCErrorStr(cmd.getLCErrorStr());
				throw ex;
			}
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			// Other exceptions keep only their message; the original exception is not attached as
			// cause.
			RuntimeSpectreException ex = new RuntimeSpectreException(
					e.getMessage());
			throw ex;
		}

	}

	@Override
	public String getIdracAttributes(SessionDetail session) {
		logger.info("Entering into DAO method getIdracAttributes()");
		try {
			GetIDracStringAttributes cmd = new GetIDracStringAttributes(
					session.getIpAddress(), session.getUserName(),
					session.getPassword());

			String result = cmd.execute();
			logger.info("Exiting from DAO method getIdracAttributes()");
			return result;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	@Override
	public CommandResponse connectNetworkISOImage(String iDRACIP,
			String iDRACUsername, String iDRACPwd,
			String isoLocationIPAddress, String shareName, String imageName,
			ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String shareUserName, String sharePassword, String domain)
			throws Exception {
		try {
			// The trailing true is a fixed constructor argument; every other value is passed
			// through from the parameters in the same order.
			ConnectNetworkISOImageCmd cmd = new ConnectNetworkISOImageCmd(
					iDRACIP, iDRACUsername, iDRACPwd, isoLocationIPAddress,
					shareName, imageName, shareType, shareUserName,
					sharePassword, domain, true);
			// The result is cast to CommandResponse; a ClassCastException here falls into the
			// generic clause below.
			return (CommandResponse) cmd.execute();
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

	@Override
	public boolean disconnectNetworkISOImage(String ipAddr, String userName,
			String passwd) throws Exception {
		try {
			DisconnectNetworkISOImageCmd cmd = new DisconnectNetworkISOImageCmd(
					ipAddr, userName, passwd);
			Object obj = cmd.execute();
			// Uses the same string comparison with "true" as the detach methods.
			if (Boolean.TRUE.toString().equals(obj.toString())) {
				return Boolean.TRUE;
			} else {
				// On failure, the exception has no message; instead, the command's LC error string
				// is added as the third attribute and also set as the LC error string, with the LC
				// error code copied as well.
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
			// The operation attribute here reads "DisconnectNetworkISOImageCmd", which differs
			// from the one used on the command-failure path above.
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("DisconnectNetworkISOImageCmd");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	@Override
	public boolean waitForLCReadyStatus(SessionDetail sd, long timeout,
			long readyStateTimeout) {
		// Delegates to the static utility, with the session's credentials and both timeouts
		// unchanged; there is no exception wrapping here, so the utility's own behaviour decides
		// the outcome.
		return WSManUtilities.waitForLCReadyStatus(sd.getIpAddress(),
				sd.getUserName(), sd.getPassword(), timeout, readyStateTimeout);
	}

	@Override
	public boolean waitForLCReadyStatusPostCSIOR(SessionDetail sd, long timeout) {
		// Same delegation as above, but with a single timeout.
		return WSManUtilities.waitForLCReadyStatusPostCSIOR(sd.getIpAddress(),
				sd.getUserName(), sd.getPassword(), timeout);
	}

	@Override
	public boolean getRemoteImageStatus(SessionDetail session) throws Exception {
		try {
			// From here to performServerAction and beyond, methods share one pattern: log, build
			// the command from the session, return its result, rethrow RuntimeSpectreException as
			// is, and wrap anything else with error ID 267069 and the operation name, address and
			// message.
			log.info("Entering into DB method getRemoteImageStatus().");

			GetRemoteImageStatus cmd = new GetRemoteImageStatus(
					session.getIpAddress(), session.getUserName(),
					session.getPassword());
			// The command's boolean is returned as is; a false result is not turned into an
			// exception.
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

	@Override
	public boolean disableRemoteImage(SessionDetail session) throws Exception {
		try {
			log.info("Entering into DB method disableRemoteImage().");

			DisableRemoteImage cmd = new DisableRemoteImage(session.getIpAddress(), session.getUserName(),
					session.getPassword());
			// As with getRemoteImageStatus, false is returned to the caller instead of being
			// thrown.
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

	@Override
	public boolean mountRemoteImage(SessionDetail session, String remoteImgLocation, String remoteUser, 
			String remotePassword, boolean useIpmi, int remoteImage_port, int reservation_port) throws Exception {
		try {
			log.info("Entering into DB method mountRemoteImage().");

			// The argument order differs from this method's parameters: the location, IPMI flag
			// and two ports come first, and the remote user and password come last.
			MountRemoteImage cmd = new MountRemoteImage(session.getIpAddress(), session.getUserName(),
					session.getPassword(), remoteImgLocation, useIpmi, remoteImage_port, reservation_port, remoteUser,
					remotePassword);
			// Returns the command's boolean unchanged; the two port numbers are passed through
			// without a range check.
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

	@Override
	public boolean firstBootDevice(SessionDetail session) throws Exception {
		try {
			log.info("Entering into DB method firstBootDevice().");

			// Takes only the session's credentials; no device choice is passed.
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

	@Override
	public boolean bootOnce(SessionDetail session) throws Exception {
		try {
			log.info("Entering into DB method bootOnce().");

			// Like firstBootDevice, it takes only the session's credentials and returns the
			// command's boolean unchanged.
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

	@Override
	public String performServerAction(SessionDetail session, String action) throws Exception {
		try {
			log.info("Entering into DB method performServerAction().");

			ServerAction cmd = new ServerAction(session.getIpAddress(), session.getUserName(), session.getPassword(),
					action);
			// The command result is cast to String; a result of another type fails with
			// ClassCastException and is wrapped by the generic clause.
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

	@Override
	public boolean attachDetachVirtualMedia(SessionDetail session, boolean isAttachMedia) throws Exception {
		try {
			log.info("Entering into DB method attachDetachVirtualMedia().");

			AttachDetachVirtualMedia cmd = new AttachDetachVirtualMedia(session.getIpAddress(),
					session.getUserName(), session.getPassword(), isAttachMedia);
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

	@Override
	public String getVirtualMediaStatus(SessionDetail session) throws Exception {
		try {
			log.info("Entering into DB method getVirtualMediaStatus().");

			GetVirtualMediaStatus cmd = new GetVirtualMediaStatus(session.getIpAddress(), session.getUserName(),
					session.getPassword());
			// Returns the command's status string without interpreting it.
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
	
	@Override
	public List<BootSourceSettingDetails> findBootSourceSetting (SessionDetail sessionDetail) throws Exception {
		// Unlike its neighbours, it has no try block, so any exception from the command reaches
		// the caller unwrapped.
		BootSourceSettingCmd cmd = new BootSourceSettingCmd(sessionDetail.getIpAddress(),sessionDetail.getUserName(),sessionDetail.getPassword());
		return cmd.execute();
	}

	@Override
	public void createTaskHostMap(TaskHostMap map) {
		log.info("Entering into DB method createTaskHostMap().");
		// Persists a new row through the inherited template.
		getHibernateTemplate().save(map);
		log.info("Exiting from DB method createTaskHostMap().");
	}

	@Override
	public void updateTaskHostMap(TaskHostMap map) {
		log.info("Entering into DB method updateTaskHostMap().");
		// Updates an existing row, so the entity passed in must already be persistent.
		getHibernateTemplate().update(map);
		log.info("Exiting from DB method updateTaskHostMap().");
	}

	@Override
	public void deleteTaskHostMap(List<TaskHostMap> maps) {
		log.info("Entering into DB method deleteTaskHostMapByServiceTag().");
		// Deletes every entity in the list in one template call.
		getHibernateTemplate().deleteAll(maps);
		log.info("Exiting from DB method deleteTaskHostMapByServiceTag().");
	}

	@Override
	public TaskHostMap findTaskHostMapByIpAddress(String ipAddress) {
		log.info("Entering into DB method findTaskHostMapByIpAddress().");
		TaskHostMap map = null;
		// The positional parameter is bound to the address, and rows are sorted newest first by
		// lastUpdateDate. For example, with two rows for the same address updated at 10:00 and
		// 11:00, the 11:00 row is returned.
		List<TaskHostMap> maps = (List<TaskHostMap>) getHibernateTemplate().find(
				"FROM TaskHostMap map where map.ipAddress=? order by map.lastUpdateDate desc",
				ipAddress);
		// A null or empty result leaves map as null, so callers get null when there is no matching
		// row.
		if (!CollectionUtils.isEmpty(maps)) {
			map = maps.get(0);
		}
		log.info("Exiting from DB method findTaskHostMapByIpAddress().");
		return map;
	}

	@Override
	public TaskHostMap findTaskHostMapBySvcTag(String svcTag) {
		log.info("Entering into DB method findTaskHostMapBySvcTag().");
		TaskHostMap map = null;
		// Uses the same newest-first choice as the address lookup, but matches on serviceTag.
		List<TaskHostMap> maps = (List<TaskHostMap>) getHibernateTemplate().find(
				"FROM TaskHostMap map where map.serviceTag=? order by map.lastUpdateDate desc",
				svcTag);
		if (!CollectionUtils.isEmpty(maps)) {
			map = maps.get(0);
		}
		log.info("Exiting from DB method findTaskHostMapBySvcTag().");
		return map;
	}

	@Override
	public List<TaskHostMap> findAllTaskHostMapsByIpAddress(String ipAddress) {
		log.info("Entering into DB method findAllTaskHostMapsByIpAddress().");
		// Returns every row for the address, with no ORDER BY, so the order is not defined by this
		// query.
		List<TaskHostMap> maps = (List<TaskHostMap>) getHibernateTemplate().find(
				"FROM TaskHostMap map where map.ipAddress=?", ipAddress);
		log.info("Exiting from DB method findAllTaskHostMapsByIpAddress().");
		return maps;
	}

	@Override
	public List<TaskHostMap> findAllTaskHostMapsBySvcTag(String svcTag) {
		log.info("Entering into DB method findAllTaskHostMapsBySvcTag().");
		// Like the address variant, it returns all matches in an undefined order.
		List<TaskHostMap> maps = (List<TaskHostMap>) getHibernateTemplate().find(
				"FROM TaskHostMap map where map.serviceTag=?", svcTag);
		log.info("Exiting from DB method findAllTaskHostMapsBySvcTag().");
		return maps;
	}

}
