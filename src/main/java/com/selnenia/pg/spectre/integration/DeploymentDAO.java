/*
 * Wraps remote management commands and Hibernate access to deployment records behind one
 * repository. Each command method builds a command object from the target address, credentials and
 * options, then calls execute. It passes any RuntimeSpectreException through unchanged and wraps
 * every other failure in a RuntimeSpectreException that carries an error ID, a command label, the
 * address and the cause's message. The database methods share one pattern: take the current
 * session, begin a transaction only if none is active, run the work through the HibernateTemplate
 * or the session, then commit, or roll back and rethrow on failure. Most finders return null when
 * nothing matches; findIPAddressForServiceTag throws instead. getServiceTag and isModularServer
 * both read from enumerateSystemViewType.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.spectre.common.protocol.command.idrac.IdracReset;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootToNetworkISOCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeIDRACCrendentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConfigurableBootToNetworkISOCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DetachISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DisconnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateJobs;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetDriverPackInfoCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCheckCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SkipISOImageBootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnpackAndAttachDriverPackCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnpackAndShareDriverPackCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateIDRACCredentialsWithState;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * The <code>DeploymentDAO</code> class has method which intract with database to operate on entities and interact with cross cutting layer to do hardware specific operations.
 */
public class DeploymentDAO extends HibernateDaoSupport implements DeploymentRepository {

	/**
	 * One logger is shared by every instance. unpackAndShare and unpackAndAttach replace password
	 * values with # marks before logging their arguments.
	 */
	private static  Logger log = Logger.getLogger(DeploymentDAO.class);

	/**
	 * Detaches the image from the target. The method returns true or throws; it never returns
	 * false.
	 */
	@Override
	public boolean detachISO(String ipAddr, String userName, String passwd) {
		try {
			DetachISOImageCmd detachCmd = new DetachISOImageCmd(ipAddr, userName, passwd);
			Object obj = detachCmd.execute();

			// execute yields an Object, and only a value whose string form is exactly "true"
			// counts as success. Any other value, such as "false" or an error text, raises the
			// error with the command's LC error code and string copied onto the exception. A null
			// result makes toString throw a NullPointerException, which the generic catch below
			// wraps.
			if (!Boolean.TRUE.toString().equals(obj.toString())) {
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(267069);
				ex.addAttribute("DetachISOImage");
				ex.addAttribute(ipAddr);
				ex.addAttribute(detachCmd.getLCErrorStr());
				ex.setLCErrorCode(detachCmd.getLCErrorCode());
				ex.setLCErrorStr(detachCmd.getLCErrorStr());
				throw ex;
			}
			return Boolean.TRUE;
		}
		catch (RuntimeSpectreException e) {
			// Exceptions raised inside the try, including the one built just above, land here and
			// leave untouched, so their LC error details survive.
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			// Any other failure is wrapped with its cause kept. Attributes are added in a fixed
			// order: command label, target address, cause message.
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("DetachISOImage");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Connects a network image using only the address, share name and image name. The command's
	 * response is returned without inspection, so the caller must check it for success.
	 */
	@Override
	public CommandResponse connectToNetworkISO(String ipAddr, String userName, String passwd, String ipAddressISO, String strShareName, String strImageName) {
		try {
			ConnectNetworkISOImageCmd connectCmd = new ConnectNetworkISOImageCmd(ipAddr, userName, passwd, ipAddressISO, strShareName, strImageName);
			return connectCmd.execute();
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConnectToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Same as the six-argument form, with the autoConnect flag passed to the command constructor.
	 */
	@Override
	public CommandResponse connectToNetworkISO(String ipAddr, String userName, String passwd, String ipAddressISO, String strShareName, String strImageName, boolean autoConnect) {
		try {
			ConnectNetworkISOImageCmd connectCmd = new ConnectNetworkISOImageCmd(ipAddr, userName, passwd, ipAddressISO, strShareName, strImageName, autoConnect);
			return connectCmd.execute();
		} catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConnectToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * This variant adds the share type, share credentials and workgroup. Its throws clause names
	 * Exception, but both catch blocks only ever throw a RuntimeSpectreException.
	 */
	@Override
	public CommandResponse connectToNetworkISO(String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, String strImageName, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String shareUserName,
											   String sharePassword, String workgroup) throws Exception {
		try {
			log.info("Entering the method ConnectNetworkISO() ");
			ConnectNetworkISOImageCmd connectCmd = new ConnectNetworkISOImageCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareType, shareUserName, sharePassword, workgroup);
			// The response is returned as produced. A failure reported inside the response, rather
			// than thrown, is not turned into an exception here.
			CommandResponse commandResponse =  connectCmd.execute();
			log.info("exiting the method ConnectNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e; // if this is already
			// translated for us
			// just pass this on
		} catch (Exception e) { // exception
			// which we
			// didn't know
			// so very
			// generic
			// response
			RuntimeSpectreException ex = new RuntimeSpectreException(
					e);
			ex
					.setErrorID(267069);
			ex.addAttribute("connectNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());
			throw ex;
		}		
	}	
	
	/**
	 * Unpacks the driver pack for osName and shares it from the given share. When a domain is
	 * given, the share user is qualified with it first.
	 */
	@Override
	public CommandResponse unpackAndShare(String iDRACIPAddress,
			String iDRACUserName, String iDRACPassword, String shareIPAddress,
			String sharePath, String osName, ConnectNetworkISOImageCmd.ShareTypeEnum shareType,
			String shareUserName, String sharePassword,
			String domain) throws Exception {

		try {
			// shareType.toString() is called while building this message, so a null shareType
			// throws here and reaches the generic catch.
			log.info("Entering the method unpackAndShare() for IP "+iDRACIPAddress+" username "+iDRACUserName+" password ### "+" shareIPAddress "+shareIPAddress+" sharePath "+sharePath+" osName "+osName+" shareType "+shareType.toString()+" shareUserName "+shareUserName+" sharePassword #####");
			// A domain made only of whitespace, or an empty or null one, leaves the user name
			// alone. Example: user "admin" with domain "corp" becomes "admin@corp".
			if(StringUtils.isNotBlank(domain) && StringUtils.isNotEmpty(domain)){
				shareUserName = shareUserName+"@"+domain;
			}
			// The constructor takes its arguments in a different order from this method's
			// parameters: osName comes before the share address, and shareType before sharePath.
			// Keep that order when changing the call.
			UnpackAndShareDriverPackCmd connectCmd = new UnpackAndShareDriverPackCmd(
					iDRACIPAddress, iDRACUserName, iDRACPassword,
					osName, shareIPAddress, shareType,
					sharePath, shareUserName, sharePassword);
			CommandResponse commandResponse = connectCmd.execute();
			log.info("exiting the method unpackAndShare");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e; // if this is already
			// translated for us
			// just pass this on
		} catch (Exception e) { // exception
			// which we
			// didn't know
			// so very
			// generic
			// response
			RuntimeSpectreException ex = new RuntimeSpectreException(
					e);
			ex
					.setErrorID(267069);
			ex.addAttribute("unpackAndShare");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Combines the share type, share credentials and workgroup with the autoConnect flag in a
	 * single call.
	 */
	@Override
	public CommandResponse connectToNetworkISO(String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, String strImageName, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String shareUserName,
											   String sharePassword, String workgroup, boolean autoConnect) throws Exception {
		try {
			log.info("Entering the method connectNetworkISO() ");
			ConnectNetworkISOImageCmd connectCmd = new ConnectNetworkISOImageCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareType, shareUserName, sharePassword, workgroup, autoConnect);
			CommandResponse commandResponse =  connectCmd.execute();
			log.info("exiting the method connectNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e; // if this is already
			// translated for us
			// just pass this on
		} catch (Exception e) { // exception
			// which we
			// didn't know so very
			// generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(
					e);
			ex.setErrorID(267069);
			ex.addAttribute("ConnectNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());
			throw ex;
		}		
	}	

	/**
	 * This form has no share-type argument, so the command constructor is chosen by the String
	 * credentials followed by the boolean flag.
	 */
	@Override
	public CommandResponse connectToNetworkISO(String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, String strImageName,String shareUserName,
											   String sharePassword, String workgroup, boolean autoConnect) throws Exception {
		try {
			log.info("Entering the method ConnectNetworkISO() ");
			ConnectNetworkISOImageCmd connectCmd = new ConnectNetworkISOImageCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareUserName, sharePassword, workgroup, autoConnect);
			CommandResponse commandResponse = connectCmd.execute();
			log.info("exiting the method connectNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e; // if this is already
			// translated for us
			// just pass this on
		} catch (Exception e) { // exception
			// which we
			// didn't know so very
			// generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(
					e);
			ex.setErrorID(267069);
			ex.addAttribute("ConnectNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());
			throw ex;
		}		
	}	

	/**
	 * Disconnects the network image. As in detachISO, success requires a result whose string form
	 * is "true", so this returns true or throws.
	 */
	@Override
	public boolean disconnectNetworkISO(String ipAddr, String userName, String passwd) {
		try {
			DisconnectNetworkISOImageCmd disconnectCmd = new DisconnectNetworkISOImageCmd(ipAddr, userName, passwd);
			Object obj = disconnectCmd.execute();
			// The failure is labelled "disconnectNetworkISO" and carries the LC error code and
			// string from the command.
			if (!Boolean.TRUE.toString().equals(obj.toString())) {
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(267069);
				ex.addAttribute("disconnectNetworkISO");
				ex.addAttribute(ipAddr);
				ex.addAttribute(disconnectCmd.getLCErrorStr());
				ex.setLCErrorCode(disconnectCmd.getLCErrorCode());
				ex.setLCErrorStr(disconnectCmd.getLCErrorStr());
				throw ex;
			}
			return Boolean.TRUE;
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("disconnectNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}
	/**
	 * Tells the target to skip booting from the image. The outcome follows the same
	 * "true"-or-throw rule as detachISO.
	 */
	@Override
	public boolean skipISOBootImage(String ipAddr, String userName, String passwd) {
		try {
			SkipISOImageBootCmd skipCmd = new SkipISOImageBootCmd(ipAddr, userName, passwd);
			Object obj = skipCmd.execute();
			if (!Boolean.TRUE.toString().equals(obj.toString())) {
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(267069);
				ex.addAttribute("skipISOBootImage");
				ex.addAttribute(ipAddr);
				ex.addAttribute(skipCmd.getLCErrorStr());
				ex.setLCErrorCode(skipCmd.getLCErrorCode());
				ex.setLCErrorStr(skipCmd.getLCErrorStr());
				throw ex;
			}
			return Boolean.TRUE;
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("skipISOBootImage");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Boots to a network image using the configurable boot command, with only address, share and
	 * image. The response is returned unchecked.
	 */
	@Override
	public CommandResponse ConfigurableBootToNetworkISO(String ipAddr, String userName, String passwd, String ipAddressISO, String strShareName, String strImageName) {
		try {
			ConfigurableBootToNetworkISOCmd confBootCmd = new ConfigurableBootToNetworkISOCmd(ipAddr, userName, passwd, ipAddressISO, strShareName, strImageName);
			return confBootCmd.execute();
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConfigurableBootToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Same as above, with exposeDuration passed as the last constructor argument.
	 */
	@Override
	public CommandResponse ConfigurableBootToNetworkISO(String ipAddr, String userName, String passwd, String ipAddressISO, String strShareName, String strImageName,String exposeDuration) {
		try {
			ConfigurableBootToNetworkISOCmd confBootCmd = new ConfigurableBootToNetworkISOCmd(ipAddr, userName, passwd, ipAddressISO, strShareName, strImageName, exposeDuration);
			return confBootCmd.execute();
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConfigurableBootToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Here strImageName is the last parameter, but it is the sixth argument of the constructor,
	 * ahead of shareType and resetType. Both types are plain int codes that go to the command
	 * unchanged.
	 */
	@Override
	public CommandResponse ConfigurableBootToNetworkISO(String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, int resetType,String shareUserName, String sharePassword, String workgroup, String strImageName) throws RuntimeSpectreException {

		try {
			log.info("Entering the method ConfigurableBootToNetworkISO() ");
			ConfigurableBootToNetworkISOCmd confBootCmd = new ConfigurableBootToNetworkISOCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareType, resetType, shareUserName, sharePassword, workgroup);
			CommandResponse commandResponse = confBootCmd.execute();
			log.info("Entering the method ConfigurableBootToNetworkISO");
			return commandResponse;
		} 
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} 
		catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConfigurableBootToNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Same as the previous form, with exposeDuration appended after the workgroup in the
	 * constructor call.
	 */
	@Override
	public CommandResponse ConfigurableBootToNetworkISO(String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, int resetType,String shareUserName, String sharePassword, String workgroup, String strImageName,String exposeDuration) throws RuntimeSpectreException {
		try {
			log.info("Entering the method ConfigurableBootToNetworkISO() ");
			ConfigurableBootToNetworkISOCmd confBootCmd = new ConfigurableBootToNetworkISOCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareType, resetType, shareUserName, sharePassword, workgroup,exposeDuration);
			CommandResponse commandResponse = confBootCmd.execute();
			log.info("Entering the method ConfigurableBootToNetworkISO");
			return commandResponse;
		} 
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} 
		catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConfigurableBootToNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Boots to a network image with the basic boot command. The response is returned to the caller
	 * without any check.
	 */
	@Override
	public CommandResponse bootToNetworkISO(String ipAddr, String userName, String passwd, String ipAddressISO, String strShareName, String strImageName) {
		try {
			BootToNetworkISOCmd bootCmd = new BootToNetworkISOCmd(ipAddr, userName, passwd, ipAddressISO, strShareName, strImageName);
			return bootCmd.execute();
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("BootToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * exposeDuration is added to the basic boot command. There is no share type or share
	 * credentials in this form.
	 */
	@Override
	public CommandResponse bootToNetworkISO(String ipAddr, String userName, String passwd, String ipAddressISO, String strShareName, String strImageName,String exposeDuration) {
		try {
			BootToNetworkISOCmd bootCmd = new BootToNetworkISOCmd(ipAddr, userName, passwd, ipAddressISO, strShareName,strImageName,exposeDuration);
			return bootCmd.execute();
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("BootToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}


	/**
	 * Waits for a job's result. sleepTime, max_retries and bDeleteJob go to the command unchanged,
	 * and any polling happens inside execute.
	 */
	@Override
	public boolean jobStatusCheckCmd(String ipAddr, String userName, String passwd, String jobID, String strResourceURI, int sleepTime, int max_retries, boolean bDeleteJob) {
		try {
			JobStatusCheckCmd jobChCmd = new JobStatusCheckCmd(ipAddr, userName, passwd, jobID, strResourceURI, sleepTime, max_retries, bDeleteJob);
			Object obj = jobChCmd.execute();

			// A result other than "true" is cast to String and used as both the exception message
			// and an attribute. A non-String result makes the cast throw, and the generic catch
			// wraps that.
			if (!Boolean.TRUE.toString().equals(obj.toString())) {
				RuntimeSpectreException ex = new RuntimeSpectreException((String)obj);
				ex.setErrorID(267069);
				ex.addAttribute("JobStatusCheck");
				ex.addAttribute(ipAddr);
				ex.addAttribute((String)obj);
				ex.setLCErrorCode(jobChCmd.getLCErrorCode());
				ex.setLCErrorStr(jobChCmd.getLCErrorStr());
				throw ex;
			}
			return Boolean.TRUE;
		}
		catch (RuntimeSpectreException e) {
			// we threw the above, no more processing, just send it on our way
			throw e;
		} catch (Exception e) {
			// any other exception, convert to runtime exception
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("JobStatusCheck");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Saves or updates a server record in its own transaction and returns its server ID.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	public long createOrUpdateDeployableServer(DeployableServer server) {
		Session session = currentSession();
		// A transaction is begun only when the session has none active, so work already running on
		// this session is joined rather than nested.
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			// saveOrUpdate inserts an entity it does not yet track and updates one it does. For a
			// new row, the ID is read from the entity after the save has run.
			getHibernateTemplate().saveOrUpdate(server);
			log.info("Returning the server id "+server.getServerId());
			session.getTransaction().commit();
			return server.getServerId();
		}catch(Exception e){
			// The transaction is rolled back before the exception is rethrown unchanged. Callers
			// therefore see the original exception type.
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Returns the first row whose serverId matches, or null when none does. The transaction is
	 * committed on both paths.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public DeployableServer findDeployableServerById(long serverId) {
		log.info("Entering the method findDeployableServerById :: "+serverId);
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			// The positional parameter ?0 is bound to serverId, which is boxed to a Long.
			List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serverId=?0", serverId);
			if (!CollectionUtils.isEmpty(deployableServerList)) {
				session.getTransaction().commit();
				log.info("Exiting the method findDeployableServerById :: "+serverId+" Returning :: "+deployableServerList);
				return deployableServerList.get(0);
			}
			session.getTransaction().commit();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		log.info("Exiting the method findDeployableServerById :: "+serverId+" Returning :: "+null);
		return null;
	}

	/**
	 * Returns every server with this service tag, or null instead of an empty list. Callers must
	 * null-check the result.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<DeployableServer> findDeployableServerByServiceTag(String svcTag) {
		log.info("Entering the method findDeployableServerByServiceTag :: "+svcTag);
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serviceTag=?0", svcTag);
			if (!CollectionUtils.isEmpty(deployableServerList)) {
				session.getTransaction().commit();
				log.info("Exiting the method findDeployableServerByServiceTag :: "+svcTag+" Returning :: "+deployableServerList);
				return deployableServerList;
			}
			session.getTransaction().commit();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		log.info("Exiting the method findDeployableServerByServiceTag :: "+svcTag+" Returning :: "+null);
		return null;
	}

	@Override
	public DeployableServer findDeployableServerByServiceTagAndStatus(String svcTag, OperationalStatusEnum status) {
		// status is mapped to ServerStatusEnum by constant name, so both enums need a constant of
		// that name. An unmatched name makes valueOf throw IllegalArgumentException before any
		// session work starts. A null status throws NullPointerException at the same point.
		log.debug("Entering the method findDeployableServerByServiceTagAndStatus :: "+svcTag);
		// The parameters bind in order: service tag to "?0", status to "?1" (the entity's status of the same name).
		Object[] params = {svcTag, ServerStatusEnum.valueOf(status.name())}; // service tag and status, the latest entry is returned
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			@SuppressWarnings("unchecked")
			List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serviceTag=?0 and dt.status=?1 order by dt.serverId", params);
			if (!CollectionUtils.isEmpty(deployableServerList)) {
				log.debug("Exiting the method findDeployableServerByServiceTagAndStatus :: "+svcTag+" Returning :: "+deployableServerList);
				// The last element of the list is taken as the latest entry. The query orders
				// by server ID, so "last" is the row with the highest ID.
				DeployableServer result = deployableServerList.get(deployableServerList.size() - 1);
				// The commit happens after the element is picked, so an empty list never reaches
				// this line.
				session.getTransaction().commit();
				return result;
			}
			session.getTransaction().commit();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		log.debug("Exiting the method findDeployableServerByServiceTagAndStatus :: "+svcTag);
		return null;
	}

	/**
	 * Lists the servers in a group, returning null when the group has none.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<DeployableServer> findDeployableServerByGroupId(long groupId) {
		log.info("Entering the method findDeployableServerByGroupId :: "+groupId);
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.groupId=?0", groupId);

			if (!CollectionUtils.isEmpty(deployableServerList)) {
				session.getTransaction().commit();
				log.info("Exiting the method findDeployableServerByGroupId :: "+groupId+" Returning :: "+deployableServerList);
				return deployableServerList;
			}
			session.getTransaction().commit();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		log.info("Exiting the method findDeployableServerByGroupId :: "+groupId+" Returning :: "+null);
		return null;
	}

	/**
	 * Saves or updates a group in its own transaction. This method calls saveOrUpdate on the
	 * session directly rather than through the template.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	public long createOrUpdateDeployableGroup(DeployableGroup group) {
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			session.saveOrUpdate(group);
			session.getTransaction().commit();
			// The group ID is read after the commit, so a new group's ID is already in place here.
			log.info("Returning the group id "+group.getGroupId());
			return group.getGroupId();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Looks a group up by ID and returns the first match or null.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public DeployableGroup findDeployableGroupById(long groupId) {
		log.info("Entering the method findDeployableGroupById :: "+groupId);
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			List<DeployableGroup> deployableGroupList = (List<DeployableGroup>) getHibernateTemplate().find("FROM DeployableGroup dt where dt.groupId=?0", groupId);
			if (!CollectionUtils.isEmpty(deployableGroupList)) {
				session.getTransaction().commit();
				log.info("Exiting the method findDeployableGroupById :: "+groupId+" Returning :: "+deployableGroupList);
				return deployableGroupList.get(0);
			}
			session.getTransaction().commit();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		log.info("Exiting the method findDeployableGroupById :: "+groupId+" Returning :: "+null);
		return null;
	}    

	/**
	 * All the given groups are deleted within one transaction. If any delete fails, the rollback
	 * undoes the deletes that already ran in that transaction.
	 */
	@Override
	public void deleteDeployableGroups(List<DeployableGroup> deployableGroups) {
		log.info("Entering the DB method deleteDeployableGroups()");
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			getHibernateTemplate().deleteAll(deployableGroups);
			session.getTransaction().commit();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		log.info("Exiting the DB method deleteDeployableGroups()");
	}

	/**
	 * Deletes all the given servers together in one transaction, with the same rollback-on-failure
	 * behaviour as deleteDeployableGroups.
	 */
	@Override
	public void deleteDeployableServers(List<DeployableServer> deployableServers) {
		log.info("Entering the DB method deleteDeployableServers()");
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			getHibernateTemplate().deleteAll(deployableServers);
			session.getTransaction().commit();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		log.info("Exiting the DB method deleteDeployableServers()");
	}

	/**
	 * Reads the add-to flag of the first server with this ID. A missing server also gives false,
	 * so the caller cannot tell "not found" from "flag not set".
	 */
	@Override
	public boolean isAddToSCVMM(long serverId) {
		log.info("Entering isAddToVCenter()");
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			@SuppressWarnings("unchecked")
			List<DeployableServer> deployableServerList = (List<DeployableServer>)getHibernateTemplate().find("FROM DeployableServer dt where dt.serverId=?0", serverId);
			if(!CollectionUtils.isEmpty(deployableServerList)){
				log.info("Returning from isAddToVCenter()");
				session.getTransaction().commit();
				return deployableServerList.get(0).isAddToScvmm();
			}
			session.getTransaction().commit();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		log.info("Returning false from getReferenceIDRACIP()");
		return false;
	}

	/**
	 * This method deletes the given job in the LifeCycleController job queue
	 * 
	 * @param sessionDetail
	 * 
	 * @param jobIDToDelete
	 * 
	 * @return int with return value
	 */
	@Override
	public int deleteJobCmd(SessionDetail sessionDetail,String jobIDToDelete)throws Exception {
		try {
			// The address and credentials come from sessionDetail. The command's int result is
			// returned as is, with no check on its value.
			DeleteJobCmd cmd = new DeleteJobCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(),jobIDToDelete);
			return cmd.execute();    
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		}
		catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("DeleteJobCmd");
			ex.addAttribute(sessionDetail.getIpAddress());
			ex.addAttribute(e.getMessage());
			throw ex;
		}		

	}

	/**
	 * Unlike the two-argument form, any non-zero return value is treated as a failure and thrown.
	 * sleepAtClearAll is passed to the command unchanged.
	 */
	@Override
	public int deleteJobCmd(SessionDetail sessionDetail,String jobIDToDelete, boolean sleepAtClearAll)throws Exception {
		try {
			DeleteJobCmd cmd = new DeleteJobCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(),jobIDToDelete, sleepAtClearAll);
			int returnVal = cmd.execute();
			if (returnVal != 0) {
				RuntimeSpectreException ex = new RuntimeSpectreException();
				// The null check comes first so that a missing LC error code does not throw. An LC
				// code equal to "SUP007", ignoring case, selects error ID 267146; any other code,
				// or no code, selects 267069.
				if (cmd.getLCErrorCode() != null && cmd.getLCErrorCode().equalsIgnoreCase("SUP007")) {
					ex.setErrorID(267146);
				} else {
					ex.setErrorID(267069);
				}
				ex.addAttribute("DeleteJobCmd");
				ex.addAttribute(sessionDetail.getIpAddress());
				ex.addAttribute(cmd.getLCErrorStr());
				ex.setLCErrorCode(cmd.getLCErrorCode());
				ex.setLCErrorStr(cmd.getLCErrorStr());
				throw ex;
			}
			return returnVal;
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		}
		catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("DeleteJobCmd");
			ex.addAttribute(sessionDetail.getIpAddress());
			ex.addAttribute(e.getMessage());
			throw ex;
		}		
	}    

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.deployment.DeploymentRepository#findDeployableGroupByName(java.lang.String, java.lang.String)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public DeployableGroup findDeployableGroupByName(String name,String scvmmServerAddress) {
		// Finds a group by its name together with the server address. The address is matched
		// against the group's scvmmFqdn field.
		log.info("Entering the method findDeployableGroupByName :: "+name+": "+scvmmServerAddress);
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			Object[] params = {name, scvmmServerAddress}; // all possible matching groups, the first one is returned
			// name binds to ?0 and scvmmServerAddress binds to ?1. When several rows match, only
			// the first one in the result is used.
			List<DeployableGroup> deployableGroupList = (List<DeployableGroup>) getHibernateTemplate().find("FROM DeployableGroup dt where dt.name=?0 and dt.scvmmFqdn=?1", params);
			if (!CollectionUtils.isEmpty(deployableGroupList)) {
				session.getTransaction().commit();
				log.info("Exiting the method findDeployableGroupByName :: "+name+" Returning :: "+deployableGroupList);
				return deployableGroupList.get(0);
			}
			session.getTransaction().commit();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		log.info("Exiting the method findDeployableGroupByName :: "+name+" Returning :: "+null);
		return null;
	}        

	/**
	 * Changes a user's credentials on the target and returns the command's int result unchecked.
	 * Interpreting the code is left to the caller.
	 */
	@Override
	public int changeIDRACPassword(String ipAddr, String userName, String passwd, String changeUser, String changePassword) {
		log.info("Entering the method changeIDRACRootPassword");
		try {
			ChangeIDRACCrendentials pwdCmd = new ChangeIDRACCrendentials(ipAddr, userName, passwd, changeUser, changePassword);
			// The command result is returned as an int. A null result would
			// throw on unboxing, and the generic catch wraps that.
			Integer retVal = pwdCmd.execute();

			log.info("Exiting the method changeIDRACRootPassword");
			return retVal;
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ChangeIDRACCrendentials");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Works like changeIDRACPassword but runs UpdateIDRACCredentialsWithState, and also returns
	 * the raw int result.
	 */
	@Override
	public int updateIDRACCredentialWithState(String ipAddr, String userName, String passwd, String changeUser, String changePassword) {
		log.info("Entering the method updateIDRACCredentialWithState");
		try {
			UpdateIDRACCredentialsWithState pwdCmd = new UpdateIDRACCredentialsWithState(ipAddr, userName, passwd, changeUser, changePassword);
			Integer retVal = pwdCmd.execute();
			log.info("Exiting the method updateIDRACCredentialWithState");
			return retVal;
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("UpdateIDRACCredentialsWithState");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}	

	/**
	 * Sets the status chosen by csirEnum on the target. The command's int code is logged and
	 * returned without interpretation.
	 */
	@Override
	public int changeCSIRStatus(String ipAddr, String userName, String passwd, ChangeCSIRStatusCmd.CSIREnum csirEnum) {
		log.info("Entering the method changeCSIRStatus");
		try {
			ChangeCSIRStatusCmd pwdCmd = new ChangeCSIRStatusCmd(ipAddr, userName, passwd, csirEnum);
			int retVal = pwdCmd.execute();
			log.info("Exiting the method changeCSIRStatus with return value: " + retVal);
			return retVal;
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ChangeCSIRStatusCmd");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Issues the power action chosen by bootType. The command's int result is returned without any
	 * check.
	 */
	@Override
	public int powerBoot(String ipAddr, String userName, String passwd, PowerBootCmd.PowerRebootEnum bootType) {

		log.info("Entering the method powerBoot");
		try {
			PowerBootCmd bootCmd = new PowerBootCmd(ipAddr, userName, passwd, bootType);
			int retVal = bootCmd.execute();
			log.info("Exiting the method powerBoot with return value: " + retVal);
			return retVal;
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		} catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("PowerBootCmd");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * shareType is an int code here, and strImageName moves from the last parameter to the sixth
	 * constructor argument. The response is returned unchecked.
	 */
	@Override
	public CommandResponse bootToNetworkISO(String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, String shareUserName, String sharePassword, String workgroup, String strImageName) throws Exception {

		try {
			log.info("Entering the method bootToNetworkISO() ");
			BootToNetworkISOCmd bootToNetworkISO = new BootToNetworkISOCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareType, shareUserName, sharePassword, workgroup);
			CommandResponse commandResponse =  bootToNetworkISO.execute();
			log.info("Entering the method bootToNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e; // if this is
			// already
			// translated for
			// us just pass
			// this on
		} catch (Exception e) { // exception
			// which we didn't
			// know so very
			// generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("BootToNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());
			throw ex;
		}		
	}	

	/**
	 * Same as the previous form, with exposeDuration appended as the last constructor argument.
	 */
	@Override
	public CommandResponse bootToNetworkISO(String iDRACIPAddress, String iDRACUserName, String iDRACPassword, String isoIPAddress, String isoShareName, int shareType, String shareUserName, String sharePassword, String workgroup, String strImageName, String exposeDuration) throws Exception {
		try {
			log.info("Entering the method bootToNetworkISO() ");
			BootToNetworkISOCmd bootToNetworkISO = new BootToNetworkISOCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareType, shareUserName, sharePassword, workgroup, exposeDuration);
			CommandResponse commandResponse = bootToNetworkISO.execute();
			log.info("Entering the method bootToNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e; 
		} catch (Exception e) { 
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("BootToNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());
			throw ex;
		}		
	}

	/**
	 * Returns the first task-to-server mapping for this task ID and service tag. When no mapping
	 * exists it throws instead of returning null.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public TaskDeployableServerMap findIPAddressForServiceTag(long taskid, String serviceTag) {
		Session session = currentSession();
		// The empty list is replaced by the query result. It is only read after the query has
		// succeeded.
		List<TaskDeployableServerMap>maps = new ArrayList<TaskDeployableServerMap>();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
			// taskid binds to ?0 and serviceTag binds to ?1 as positional parameters.
			maps = (List<TaskDeployableServerMap>) getHibernateTemplate().find("from TaskDeployableServerMap map where map.taskID=?0 and map.serviceTag=?1", taskid, serviceTag);
			session.getTransaction().commit();
			if (maps.isEmpty()) {
				// No entries found, so no iDRAC for the service tag. Throw exception
				RuntimeSpectreException ex = new RuntimeSpectreException();
				// The attributes are the task ID, converted to text with Long.toString, followed
				// by the service tag. The catch block below rethrows this exception.
				ex.setErrorID(267084);
				ex.addAttribute(Long.toString(taskid));
				ex.addAttribute(serviceTag);
				throw ex;
			}
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		// This line is reached only when the list is not empty, so get(0) always has an element.
		return maps.get(0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<LifeCycleJob> enumerateUpdateJobs(String DRACIP, int DRACPort, String DRACUser, String DRACPassword, boolean bCertCheck, boolean ignoreClearAll)
	{
		// The command is built outside the try, so a failure in its constructor is not translated
		// into a RuntimeSpectreException.
		WSManBaseCommand cmd = new EnumerateJobs(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck, ignoreClearAll);
		List<LifeCycleJob> jobs = null;

		try {
			Object result = cmd.execute();
			// A null result stays null, and the caller receives null rather than an empty list. A
			// non-null result is cast without any check on its element type.
			if (result != null) {
				jobs = (List<LifeCycleJob>) result;
			}

			return jobs;
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		}
		catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("enumerateUpdateJobs");
			ex.addAttribute(DRACIP);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Puts every in-progress server back to unconfigured. It runs in its own transaction, and the
	 * count of updated rows is discarded.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, readOnly=false)
	public void resetUnfinishedEntries() {

		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				// This is an HQL bulk update. Every server still IN_PROGRESS is moved back to
				// UNCONFIGURED, so no entry stays marked as running. The status is stored as the
				// enum's name, which is why both parameters are set with setString.
				String sql = "update DeployableServer th set th.status = :UNCONFIGURED where th.status IN (:IN_PROGRESS)";
				// The callback begins its own transaction when none is active, because
				// executeUpdate needs an active transaction to run.
				if(null==session.getTransaction() || !session.getTransaction().isActive()){
					session.beginTransaction();
				}
				Query query = session.createQuery(sql);
				query.setString("UNCONFIGURED", ServerStatusEnum.UNCONFIGURED.name());
				query.setString("IN_PROGRESS", ServerStatusEnum.IN_PROGRESS.name());
				// executeUpdate returns the number of rows changed, and that count becomes the
				// callback's result.
				int result = query.executeUpdate();
				session.getTransaction().commit();
				return result;
			}
		});
	}

	/**
	 * rebootType is passed to the command as text. The command's boolean is returned directly, so
	 * unlike detachISO a false value can reach the caller.
	 */
	@Override
	public boolean idracReset(String ipAddr, String userName, String password, String rebootType) throws Exception {
		try {
			IdracReset cmd = new IdracReset(ipAddr, userName, password, rebootType);
			return cmd.execute();    
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		}
		catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("IdracReset");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}		
	}

	/**
	 * Reads the system view of the target whose address and credentials are held in sessionDetail.
	 * Both getServiceTag and isModularServer rely on this method.
	 */
	@Override
	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception {
		try {
			EnumerateSystemViewCmd enumerateSystemCmd = new EnumerateSystemViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
			return enumerateSystemCmd.execute();
		}
		catch (RuntimeSpectreException e) {
			throw e; // if this is already translated for us just pass this on
		}
		catch (Exception e) { // exception which we didn't know, so very generic response
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("EnumerateSystemViewCmd");
			ex.addAttribute(sessionDetail.getIpAddress());
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	@Override
	public  String getServiceTag(SessionDetail sessionDetail) throws Exception{
		// Any failure in the enumeration reaches the caller already translated by
		// enumerateSystemViewType.
		DCIMSystemViewType systemView = enumerateSystemViewType(sessionDetail);
		// This line runs outside any try. A missing service-tag element therefore surfaces as a
		// plain NullPointerException.
		return systemView.getServiceTag().getValue();
	}
	@Override
	public boolean isModularServer(SessionDetail sessionDetail) throws Exception{
		boolean modularServer = false;
		DCIMSystemViewType systemView = enumerateSystemViewType(sessionDetail);
		String chassisName = systemView.getChassisName().getValue();
		// The constant is the receiver, so a null chassis value gives false. The match ignores
		// case: "SERVER BLADE" gives true, while any other name, such as a rack model, gives
		// false.
		if("Server Blade".equalsIgnoreCase(chassisName)){
			modularServer = true;
		}
		return modularServer;
	}

	/**
	 * Saves or updates a server like createOrUpdateDeployableServer, but returns nothing and has
	 * no transaction annotation. It uses only the session's own transaction handling.
	 */
	@Override
	public void updateDeployableServer(DeployableServer server){
		Session session = currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try{
		getHibernateTemplate().saveOrUpdate(server);
		session.getTransaction().commit();
		}catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public List<String> getDriverPackInfo(String ipAddr, String userName, String passwd) throws Exception {
		// No exception translation happens here. Whatever the constructor or execute throws
		// reaches the caller as is.
		GetDriverPackInfoCmd cmd = new GetDriverPackInfoCmd(ipAddr, userName, passwd);
		return cmd.execute();
	}

	/**
	 * Unpacks the driver pack for osName and attaches it to the target using only the target's
	 * address and credentials. No share details are involved.
	 */
	@Override
	public CommandResponse unpackAndAttach(String iDRACIPAddress,
			String iDRACUserName, String iDRACPassword,
			String osName) {
		try {
			log.info("Entering the method unpackAndShare() for IP "+iDRACIPAddress+" username "+iDRACUserName+" password ### "+" osName "+osName);
			// Only the address, credentials and osName go to the command. The response is returned
			// unchecked, and failures are labelled "unpackAndShare".
			UnpackAndAttachDriverPackCmd connectCmd = new UnpackAndAttachDriverPackCmd(
					iDRACIPAddress, iDRACUserName, iDRACPassword,
					osName);
			CommandResponse commandResponse = connectCmd.execute();
			log.info("exiting the method unpackAndShare");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e; // if this is already
			// translated for us
			// just pass this on
		} catch (Exception e) { // exception
			// which we
			// didn't know
			// so very
			// generic
			// response
			RuntimeSpectreException ex = new RuntimeSpectreException(
					e);
			ex
					.setErrorID(267069);
			ex.addAttribute("unpackAndShare");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());
			throw ex;
		}		
	}

}
