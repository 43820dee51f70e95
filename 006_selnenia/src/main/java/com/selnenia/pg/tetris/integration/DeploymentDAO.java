/*
 * Drives a remote server controller and stores deployment records. Most command methods build one
 * WS-Man or iDRAC command object from an address and credentials, call execute, and either return
 * its result or raise RuntimeSpectreException with an error ID and three attributes: operation
 * name, address and message. The database methods use the Hibernate template inherited from
 * HibernateDaoSupport to save, query and delete DeployableServer, DeployableGroup and
 * TaskDeployableServerMap rows. No instance fields are kept, so calls share only the static logger
 * and the injected session factory. getServiceTag builds on enumerateSystemViewType, and each
 * other method stands alone.
 */
package com.selnenia.pg.tetris.integration;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.deployment.DeploymentRepository;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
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
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnpackAndShareDriverPackCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateIDRACCredentialsWithState;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.sql.SQLException;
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
 * DeploymentDAO - Data Access layer for deployment 
 */
public class DeploymentDAO extends HibernateDaoSupport implements DeploymentRepository {
	
	/**
	 * One logger shared by every instance. It is only written to and never affects results.
	 */
	private static Logger log = Logger.getLogger(DeploymentDAO.class);
	/**
	 * Detaches an ISO image and reports success as true. It never returns false, because any
	 * result other than "true" and any exception end in a thrown RuntimeSpectreException.
	 */
	@Override
	public boolean detachISO(String ipAddr, String userName, String passwd) {
		try {
			DetachISOImageCmd detachCmd = new DetachISOImageCmd(ipAddr,userName,passwd);

			Object obj = detachCmd.execute();

			// The comparison is on the string form, so a Boolean TRUE and the String "true" both
			// pass, while "false", "TRUE" or an error text fail. A null result makes toString
			// throw a NullPointerException, which the generic catch below wraps.
			if ( !(Boolean.TRUE.toString()).equals(obj.toString())) {
				// Built without a cause because nothing was thrown. It copies the command's LC
				// error code and string so callers can read the reason the controller reported.
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(267069);
				ex.addAttribute("DetachISOImage");
				ex.addAttribute(ipAddr);
				ex.addAttribute(detachCmd.getLCErrorStr());
				ex.setLCErrorCode(detachCmd.getLCErrorCode());
				ex.setLCErrorStr(detachCmd.getLCErrorStr());

				throw ex;
			}

		} catch (RuntimeSpectreException e) {
			// Rethrown unchanged so the exception raised above, or one thrown inside the command,
			// keeps its error ID and LC fields. Without this clause the generic catch would wrap
			// it and lose them.
			throw e;
		} catch(Exception e) {
			// Every other exception is wrapped with its cause, using the same attribute order as
			// the rest of the class: operation name, address, then the original message.
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("DetachISOImage");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
		
		// Reached only after the result string equalled "true".
		return Boolean.TRUE;
	}

	/**
	 * Attaches a network ISO and returns the command's CommandResponse as it is. Its content is
	 * not checked here, so the caller decides whether the attach succeeded. A result of another
	 * type fails the cast and is wrapped like any other exception.
	 */
	@Override
	public CommandResponse connectToNetworkISO(String ipAddr, String userName,
			String passwd, String ipAddressISO, String strShareName, String strImageName) {
		
		try {
			ConnectNetworkISOImageCmd connectCmd = new ConnectNetworkISOImageCmd(ipAddr,userName,passwd,ipAddressISO,strShareName,strImageName);

			return (CommandResponse) connectCmd.execute();

		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConnectToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}

	/**
	 * Same as the plain overload, except that the autoConnect flag goes to the command's
	 * seven-argument constructor.
	 */
	@Override
    public CommandResponse connectToNetworkISO(String ipAddr, String userName,
                                               String passwd, String ipAddressISO, String strShareName, String strImageName, boolean autoConnect) {

        try {
            ConnectNetworkISOImageCmd connectCmd = new ConnectNetworkISOImageCmd(ipAddr,userName,passwd,ipAddressISO,strShareName,strImageName, autoConnect);

            return (CommandResponse) connectCmd.execute();

        } catch (RuntimeSpectreException e) {
            throw e;
        } catch(Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            ex.setErrorID(267069);
            ex.addAttribute("ConnectToNetworkISO");
            ex.addAttribute(ipAddr);
            ex.addAttribute(e.getMessage());

            throw ex;
        }
    }

    /**
     * Adds share type, share credentials and workgroup. It declares throws Exception, but the
     * generic catch turns every Exception into RuntimeSpectreException. The log lines carry
     * neither the addresses nor the credentials.
     */
    @Override
	public CommandResponse connectToNetworkISO(String iDRACIPAddress, String iDRACUserName, 
			String iDRACPassword, String isoIPAddress, String isoShareName, String strImageName,
			ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String shareUserName, String sharePassword, String workgroup) throws Exception{
		try {
			log.info("Entering the method ConnectNetworkISO() ");
			ConnectNetworkISOImageCmd connectCmd = new ConnectNetworkISOImageCmd(
					iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName,
					strImageName, shareType, shareUserName, sharePassword, workgroup);
			CommandResponse commandResponse =(CommandResponse) connectCmd.execute();
			log.info("exiting the method ConnectNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("connectNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}
    
    /**
     * Has the controller unpack the driver pack for the named OS and expose it on the given share,
     * then returns the command's response unchecked.
     */
    @Override
    public CommandResponse unpackAndShare(
    		String iDRACIPAddress, String iDRACUserName,
    		String iDRACPassword, String shareIPAddress, String sharePath,
    		String osName, ConnectNetworkISOImageCmd.ShareTypeEnum shareType,	String shareUserName, String sharePassword, String domain) throws Exception {
        try {
            // The two passwords are masked in this line, and the other arguments are logged in
            // clear. A null shareType throws NullPointerException here, which is wrapped like any
            // other failure.
            log.info("Entering the method unpackAndShare() for IP " + iDRACIPAddress + " username " + iDRACUserName + " password #####" + " shareIPAddress " + shareIPAddress + " sharePath " + sharePath + " osName " + osName + " shareType " + shareType.toString() + " shareUserName " + shareUserName + " sharePassword #####");
			// A non-blank domain turns the share user into user@domain. For example, "admin" with
			// domain "lab" becomes "admin@lab", while a null or blank domain leaves the name
			// unchanged. The reassignment only affects this call.
			if (StringUtils.isNotBlank(domain) && StringUtils.isNotEmpty(domain)) {
				shareUserName = shareUserName + "@"	+ domain;
			}

            // The constructor takes its arguments in a different order from this method: osName
            // comes before the share address, and shareType before sharePath. Any change must keep
            // that order.
            UnpackAndShareDriverPackCmd connectCmd = new UnpackAndShareDriverPackCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, osName, shareIPAddress, shareType, sharePath, shareUserName, sharePassword);
            // This command's execute already returns CommandResponse, so no cast is needed.
            CommandResponse commandResponse = connectCmd.execute();
            log.info("exiting the method unpackAndShare");
            return commandResponse;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            ex.setErrorID(267069);
            ex.addAttribute("unpackAndShare");
            ex.addAttribute(iDRACIPAddress);
            ex.addAttribute(e.getMessage());

            throw ex;
        }
    }
    
    /**
     * The fullest connect overload, adding autoConnect to the share type, share credentials and
     * workgroup. Failures carry "ConnectNetworkISO" as their operation name.
     */
    @Override
	public CommandResponse connectToNetworkISO(String iDRACIPAddress, String iDRACUserName, 
			String iDRACPassword, String isoIPAddress, String isoShareName, String strImageName,
			ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String shareUserName, String sharePassword, String workgroup, boolean autoConnect) throws Exception{
		try {
			log.info("Entering the method connectNetworkISO() ");
			ConnectNetworkISOImageCmd connectCmd = new ConnectNetworkISOImageCmd(
					iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName,
					strImageName, shareType, shareUserName, sharePassword, workgroup, autoConnect);
			CommandResponse commandResponse =(CommandResponse) connectCmd.execute();
			log.info("exiting the method connectNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConnectNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}


	/**
	 * Connect overload with share credentials, workgroup and autoConnect but no share type, which
	 * leaves the share type to the command's own constructor.
	 */
	@Override
	public CommandResponse connectToNetworkISO(String iDRACIPAddress, String iDRACUserName, 
			String iDRACPassword, String isoIPAddress, String isoShareName, String strImageName,
			String shareUserName, String sharePassword, String workgroup, boolean autoConnect) throws Exception{
		try {
			log.info("Entering the method ConnectNetworkISO() ");
			ConnectNetworkISOImageCmd connectCmd = new ConnectNetworkISOImageCmd(
					iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName,
					strImageName, shareUserName, sharePassword, workgroup, autoConnect);
			CommandResponse commandResponse =(CommandResponse) connectCmd.execute();
			log.info("exiting the method connectNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConnectNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}

	/**
	 * Disconnects the network ISO, checking the result the same way as detachISO. It returns true
	 * or throws, with the command's LC error code and string attached on a non-true result.
	 */
	@Override
	public boolean disconnectNetworkISO(String ipAddr, String userName,
			String passwd) {
		try {
			DisconnectNetworkISOImageCmd disconnectCmd = new DisconnectNetworkISOImageCmd(ipAddr,userName,passwd);

			Object obj = disconnectCmd.execute();

			if ( !(Boolean.TRUE.toString()).equals(obj.toString()) ) {
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(267069);
				ex.addAttribute("disconnectNetworkISO");
				ex.addAttribute(ipAddr);
				ex.addAttribute(disconnectCmd.getLCErrorStr());
				ex.setLCErrorCode(disconnectCmd.getLCErrorCode());
				ex.setLCErrorStr(disconnectCmd.getLCErrorStr());

				throw ex;
			}

		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("disconnectNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}

		return Boolean.TRUE;
	}

	/**
	 * Asks the controller to skip booting from the attached ISO image. Success means the result
	 * reads "true"; anything else throws with the command's LC details.
	 */
	@Override
	public boolean skipISOBootImage(String ipAddr, String userName,
			String passwd) {
		try {
			SkipISOImageBootCmd skipCmd = new SkipISOImageBootCmd(ipAddr,userName,passwd);

			Object obj = skipCmd.execute();

			if ( !(Boolean.TRUE.toString()).equals(obj.toString()) ) {
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(267069);
				ex.addAttribute("skipISOBootImage");
				ex.addAttribute(ipAddr);
				ex.addAttribute(skipCmd.getLCErrorStr());
				ex.setLCErrorCode(skipCmd.getLCErrorCode());
				ex.setLCErrorStr(skipCmd.getLCErrorStr());

				throw ex;
			}

		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("skipISOBootImage");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}

		return Boolean.TRUE;
	}

	/**
	 * Sends the configurable boot-to-ISO command for the given share and image and returns its
	 * response unchecked.
	 */
	@Override
	public CommandResponse ConfigurableBootToNetworkISO(String ipAddr, String userName,
			String passwd, String ipAddressISO, String strShareName, String strImageName) {
		try {
			ConfigurableBootToNetworkISOCmd confBootCmd = new ConfigurableBootToNetworkISOCmd(ipAddr,userName,passwd,ipAddressISO,strShareName, strImageName);

			return (CommandResponse) confBootCmd.execute();

		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConfigurableBootToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}

	/**
	 * Same as the overload above, plus exposeDuration, which is passed as a string and not parsed
	 * or validated here.
	 */
	@Override
	public CommandResponse ConfigurableBootToNetworkISO(String ipAddr, String userName,
			String passwd, String ipAddressISO, String strShareName, String strImageName, String exposeDuration) {
		try {
			ConfigurableBootToNetworkISOCmd confBootCmd = new ConfigurableBootToNetworkISOCmd(ipAddr,userName,passwd,ipAddressISO,strShareName, strImageName, exposeDuration);

			return (CommandResponse) confBootCmd.execute();

		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ConfigurableBootToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}
	/**
	 * Share type and reset type arrive as int codes and go to the command without range checks.
	 * The image name is the last parameter here but sixth in the constructor call below.
	 */
	@Override
	public CommandResponse ConfigurableBootToNetworkISO(String iDRACIPAddress,
			String iDRACUserName, String iDRACPassword, String isoIPAddress,
			String isoShareName, int shareType, int resetType,
			String shareUserName, String sharePassword, String workgroup, String strImageName) throws RuntimeSpectreException {
		try {
			log.info("Entering the method ConfigurableBootToNetworkISO() ");
			ConfigurableBootToNetworkISOCmd confBootCmd = new ConfigurableBootToNetworkISOCmd(iDRACIPAddress,
					iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareType, resetType,
					shareUserName, sharePassword, workgroup);
			CommandResponse commandResponse =(CommandResponse) confBootCmd.execute();
			// Logged after execute has returned, so reaching this line means the command produced
			// a response.
			log.info("Entering the method ConfigurableBootToNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
		
			ex.setErrorID(267069);
			ex.addAttribute("ConfigurableBootToNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}

	/**
	 * Adds exposeDuration as the final constructor argument, keeping the rest of the argument
	 * order of the overload above.
	 */
	@Override
	public CommandResponse ConfigurableBootToNetworkISO(String iDRACIPAddress,
														String iDRACUserName, String iDRACPassword, String isoIPAddress,
														String isoShareName, int shareType, int resetType,
														String shareUserName, String sharePassword, String workgroup,
														String strImageName, String exposeDuration) throws RuntimeSpectreException {
		try {
			log.info("Entering the method ConfigurableBootToNetworkISO() ");
			ConfigurableBootToNetworkISOCmd confBootCmd = new ConfigurableBootToNetworkISOCmd(iDRACIPAddress,
					iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareType, resetType,
					shareUserName, sharePassword, workgroup, exposeDuration);
			CommandResponse commandResponse =(CommandResponse) confBootCmd.execute();
			// Written once the response is in hand, just before it is returned.
			log.info("Entering the method ConfigurableBootToNetworkISO");
			return commandResponse;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);

			ex.setErrorID(267069);
			ex.addAttribute("ConfigurableBootToNetworkISO");
			ex.addAttribute(iDRACIPAddress);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}


	/**
	 * Boots the server from the network ISO described by address, share and image name, and
	 * returns the command's response without checking it.
	 */
	@Override
	public CommandResponse bootToNetworkISO(String ipAddr, String userName,
			String passwd, String ipAddressISO, String strShareName, String strImageName) {
		try {
			BootToNetworkISOCmd bootCmd = new BootToNetworkISOCmd(ipAddr,userName,passwd,ipAddressISO,strShareName, strImageName);

			return (CommandResponse) bootCmd.execute();

		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("BootToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}

	/**
	 * Boot overload that also forwards exposeDuration as an unparsed string.
	 */
	@Override
	public CommandResponse bootToNetworkISO(String ipAddr, String userName,
			String passwd, String ipAddressISO, String strShareName, String strImageName, String exposeDuration) {
		try {
			BootToNetworkISOCmd bootCmd = new BootToNetworkISOCmd(ipAddr,userName,passwd,ipAddressISO,strShareName, strImageName, exposeDuration);

			return (CommandResponse) bootCmd.execute();

		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("BootToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}

 
	/**
	 * Polls a lifecycle job until it finishes, sleepTime and max_retries setting the pace and
	 * limit inside the command. bDeleteJob tells the command whether to delete the job afterwards.
	 * The method returns true or throws.
	 */
	@Override
	public boolean jobStatusCheckCmd(String ipAddr, String userName,
			String passwd, String jobID, String strResourceURI, int sleepTime, int max_retries, boolean bDeleteJob) {
		try {
			JobStatusCheckCmd jobChCmd = new JobStatusCheckCmd(ipAddr,userName,passwd,jobID, strResourceURI, sleepTime, max_retries, bDeleteJob);

			Object obj = jobChCmd.execute();

			if ( !(Boolean.TRUE.toString()).equals(obj.toString()) ) {
				// A failed check is expected to return a status text, used here as the exception
				// message and as the third attribute. A non-String result makes this cast throw
				// ClassCastException, which the generic catch wraps with error ID 267069.
				RuntimeSpectreException ex = new RuntimeSpectreException((String)obj);
				ex.setErrorID(267069);
				ex.addAttribute("JobStatusCheck");
				ex.addAttribute(ipAddr);
				ex.addAttribute((String)obj);
				ex.setLCErrorCode(jobChCmd.getLCErrorCode());
				ex.setLCErrorStr(jobChCmd.getLCErrorStr());

				throw ex;
			}

		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("JobStatusCheck");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}

		return Boolean.TRUE;
	}

    @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	@Override
	public long createOrUpdateDeployableServer(DeployableServer server) {
		// saveOrUpdate inserts a transient server and updates one that has an identifier. After an
		// insert the generated id is set on the entity, which is why the next lines can read it.
		getHibernateTemplate().saveOrUpdate(server);
		
		log.info("Returning the server id " + server.getServerId());
		return server.getServerId();
	}

	@Override
	public DeployableServer findDeployableServerById(long serverId) {
		
    	log.info("Entering the method findDeployableServerById :: " + serverId);
    	// Positional HQL parameter bound to serverId. Only the first match is returned, and an
    	// empty result gives null.
    	List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serverId=?", serverId);
    	if(!CollectionUtils.isEmpty(deployableServerList)) {
    	    log.info("Exiting the method findDeployableServerById :: " + serverId + " Returning :: " + deployableServerList);
    		return deployableServerList.get(0);
    	}

    	log.info("Exiting the method findDeployableServerById :: " + serverId + " Returning :: " + null);
    	return null;
	}
	@Override
	public List<DeployableServer> findDeployableServerByServiceTag(String svcTag) {
    	log.info("Entering the method findDeployableServerByServiceTag :: " + svcTag);
    	// Returns every server with the tag, or null rather than an empty list when there is none,
    	// so callers must check for null.
    	List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serviceTag=?", svcTag);
    	if(!CollectionUtils.isEmpty(deployableServerList)) {
    	    log.info("Exiting the method findDeployableServerByServiceTag :: " + svcTag + " Returning :: " + deployableServerList);
    		return deployableServerList;
    	}

    	log.info("Exiting the method findDeployableServerByServiceTag :: " + svcTag + " Returning :: " + null);
    	return null;
	}
	
	@Override
	public DeployableServer findDeployableServerByServiceTagAndStatus(String svcTag,ServerStatusEnum status) {
    	log.info("Entering the method findDeployableServerByServiceTagAndStatus :: " + svcTag);
    	// The array order must match the order of the ? placeholders: service tag first, then
    	// status.
    	Object[] params = {svcTag, status};
    	List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serviceTag=? and dt.status=?", params);
    	if(!CollectionUtils.isEmpty(deployableServerList)) {
    	    log.info("Exiting the method findDeployableServerByServiceTagAndStatus :: " + svcTag + " Returning :: " + deployableServerList);
    		// The last element of the list is returned. The query has no ORDER BY, so "last"
    		// follows whatever row order the database returns.
    		return deployableServerList.get(deployableServerList.size()-1);
    	}

    	log.info("Exiting the method findDeployableServerByServiceTagAndStatus :: " + svcTag + " Returning :: " + null);
    	return null;
	}
	
    @Override
    public List<DeployableServer> findDeployableServerByGroupId(long groupId) {

    	log.info("Entering the method findDeployableServerByGroupId :: " + groupId);
    	// Returns every server in the group, or null when the group has none.
    	List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.groupId=?", groupId);
    	if(!CollectionUtils.isEmpty(deployableServerList)) {
    	    log.info("Exiting the method findDeployableServerByGroupId :: " + groupId + " Returning :: " + deployableServerList);
    		return deployableServerList;
    	}

    	log.info("Exiting the method findDeployableServerByGroupId :: " + groupId + " Returning :: " + null);
    	return null;
    }

	/**
	 * Saves a group in its own committed transaction, like createOrUpdateDeployableServer, and
	 * returns its possibly newly generated id.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	@Override
	public long createOrUpdateDeployableGroup(DeployableGroup group) {
		getHibernateTemplate().saveOrUpdate(group);
		
		log.info("Returning the group id " + group.getGroupId());
		return group.getGroupId();
	}

	@Override
	public DeployableGroup findDeployableGroupById(long groupId) {
		
    	log.info("Entering the method findDeployableGroupById :: " + groupId);
    	// The first match is returned, and an empty result gives null.
    	List<DeployableGroup> deployableGroupList = (List<DeployableGroup>) getHibernateTemplate().find("FROM DeployableGroup dt where dt.groupId=?", groupId);
    	if(!CollectionUtils.isEmpty(deployableGroupList)) {
    	    log.info("Exiting the method findDeployableGroupById :: " + groupId + " Returning :: " + deployableGroupList);
    		return deployableGroupList.get(0);
    	}

    	log.info("Exiting the method findDeployableGroupById :: " + groupId + " Returning :: " + null);
    	return null;
	}

    @Override
    public void deleteDeployableGroups(List<DeployableGroup> deployableGroups) {
        log.info("Entering the DB method deleteDeployableGroups()");
        getHibernateTemplate().deleteAll(deployableGroups);
        log.info("Exiting the DB method deleteDeployableGroups()");
    }
    
    /**
     * Deletes the given servers with the same transaction behaviour as deleteDeployableGroups.
     */
    @Override
    public void deleteDeployableServers(List<DeployableServer> deployableServers) {
        log.info("Entering the DB method deleteDeployableServers()");
        getHibernateTemplate().deleteAll(deployableServers);
        log.info("Exiting the DB method deleteDeployableServers()");
    }

	/**
	 * Reads the addToScvmm flag of the first server with this id. An unknown id gives false, not
	 * an exception.
	 */
	@Override
	public boolean isAddToSCVMM(long serverId) {

		log.info("Entering isAddToVCenter()");
		List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serverId=?", serverId);
		if(!CollectionUtils.isEmpty(deployableServerList)) {
			log.info("Returning from isAddToVCenter()");
			return deployableServerList.get(0).isAddToScvmm();
		}
		log.info("Returning false from getReferenceIDRACIP()");
		return false;
	}
    
	/**
	 * Deletes one lifecycle job using the session's address and credentials, and returns the
	 * command's int result without checking it.
	 */
	@Override
	public int deleteJobCmd(SessionDetail sessionDetail, String jobIDToDelete) throws Exception {
		try {
			DeleteJobCmd cmd = new DeleteJobCmd(sessionDetail.getIpAddress(),
											    sessionDetail.getUserName(),
											    sessionDetail.getPassword(),
											    jobIDToDelete);
			return cmd.execute();
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("DeleteJobCmd");
			ex.addAttribute(sessionDetail.getIpAddress());
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Unlike the two-argument overload, this one treats a non-zero return as failure and throws.
	 * sleepAtClearAll goes to the command unchanged.
	 */
	@Override
	public int deleteJobCmd(SessionDetail sessionDetail, String jobIDToDelete, boolean sleepAtClearAll) throws Exception {
		try {
			DeleteJobCmd cmd = new DeleteJobCmd(sessionDetail.getIpAddress(),
											    sessionDetail.getUserName(),
											    sessionDetail.getPassword(),
											    jobIDToDelete,
											    sleepAtClearAll);
            int returnVal = cmd.execute();
			if(returnVal != 0){
				RuntimeSpectreException ex = new RuntimeSpectreException();
				// The null check comes before equalsIgnoreCase so a missing code cannot throw.
				// Only the LC code "SUP007", in any letter case, selects error ID 267146; every
				// other failure uses 267069.
				if(cmd.getLCErrorCode() != null && cmd.getLCErrorCode().equalsIgnoreCase("SUP007") ){
					 ex.setErrorID(267146);
				}else {
					ex.setErrorID(267069);
				}
				ex.addAttribute("DeleteJobCmd");
				ex.addAttribute(sessionDetail.getIpAddress());
				ex.addAttribute(cmd.getLCErrorStr());
				ex.setLCErrorCode(cmd.getLCErrorCode());
		    	ex.setLCErrorStr(cmd.getLCErrorStr());
		    	throw ex;
			}
			// Only zero reaches here, because any other value threw above.
			return returnVal;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("DeleteJobCmd");
			ex.addAttribute(sessionDetail.getIpAddress());
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Finds a group by name within one SCVMM server address. The first match is returned, or null
	 * when there is none.
	 */
	@Override
	public DeployableGroup findDeployableGroupByName(String name, String scvmmServerAddress) {
		log.info("Entering the method findDeployableGroupByName :: " + name + ": " +scvmmServerAddress);
		Object[] params = {name, scvmmServerAddress};
		// Parameters bind in order: name to dt.name, then the server address to dt.scvmmFqdn.
		List<DeployableGroup> deployableGroupList = (List<DeployableGroup>) getHibernateTemplate().find("FROM DeployableGroup dt where dt.name=? and dt.scvmmFqdn=?", params);
		if(!CollectionUtils.isEmpty(deployableGroupList)) {
			log.info("Exiting the method findDeployableGroupByName :: " + name + " Returning :: " + deployableGroupList);
			return deployableGroupList.get(0);
		}

		log.info("Exiting the method findDeployableGroupByName :: " + name + " Returning :: " + null);
		return null;
	}

	/**
	 * Changes a controller account's password and returns the command's Integer result unchecked.
	 * A null result throws NullPointerException when unboxed at the return, and that is wrapped
	 * because the return is inside the try.
	 */
	@Override
	public int changeIDRACPassword(String ipAddr, String userName,
			String passwd, String changeUser, String changePassword) {
		log.info("Entering the method changeIDRACRootPassword");
		try {
			ChangeIDRACCrendentials pwdCmd = new ChangeIDRACCrendentials(ipAddr,userName,passwd,changeUser, changePassword);

			Integer retVal = (Integer)pwdCmd.execute();

			log.info("Exiting the method changeIDRACRootPassword");
			return retVal;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ChangeIDRACCrendentials");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}
	
	/**
	 * Same flow as changeIDRACPassword, but it uses the state-aware credential command and names
	 * it in the error attributes.
	 */
	@Override
	public int updateIDRACCredentialWithState(String ipAddr, String userName,
			String passwd, String changeUser, String changePassword) {
		log.info("Entering the method updateIDRACCredentialWithState");
		try {
			UpdateIDRACCredentialsWithState pwdCmd = new UpdateIDRACCredentialsWithState(ipAddr,userName,passwd,changeUser, changePassword);

			Integer retVal = (Integer)pwdCmd.execute();

			log.info("Exiting the method updateIDRACCredentialWithState");
			return retVal;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("UpdateIDRACCredentialsWithState");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}
	
	/**
	 * Sets the status given by csirEnum on the controller and logs the command's int result before
	 * returning it unchecked.
	 */
	@Override
	public int changeCSIRStatus(String ipAddr, String userName,
			String passwd, ChangeCSIRStatusCmd.CSIREnum csirEnum) {
		log.info("Entering the method changeCSIRStatus");
		try {
			ChangeCSIRStatusCmd pwdCmd = new ChangeCSIRStatusCmd(ipAddr,userName,passwd, csirEnum);

			int retVal = pwdCmd.execute();

			log.info("Exiting the method changeCSIRStatus with return value: " + retVal);
			return retVal;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ChangeCSIRStatusCmd");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}

	/**
	 * Issues the power or reboot action chosen by bootType and returns the command's int result
	 * without interpreting it.
	 */
	@Override
	public int powerBoot(String ipAddr, String userName,
			String passwd, PowerBootCmd.PowerRebootEnum bootType) {
		log.info("Entering the method powerBoot");
		try {
			PowerBootCmd bootCmd = new PowerBootCmd(ipAddr,userName,passwd, bootType);

			int retVal = bootCmd.execute();

			log.info("Exiting the method powerBoot with return value: " + retVal);
			return retVal;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("PowerBootCmd");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}

	/**
	 * Boot overload with an int share type and share credentials. The image name is passed sixth
	 * to the constructor even though it is the method's last parameter.
	 */
	@Override
	public CommandResponse bootToNetworkISO(String iDRACIPAddress, String iDRACUserName,
			String iDRACPassword, String isoIPAddress, String isoShareName,
			int shareType, String shareUserName, String sharePassword,
			String workgroup, String strImageName) throws Exception{
		try {
			log.info("Entering the method bootToNetworkISO() ");
			BootToNetworkISOCmd bootToNetworkISO = new BootToNetworkISOCmd(iDRACIPAddress,
					iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareType,
					shareUserName, sharePassword, workgroup);
			CommandResponse commandResponse =(CommandResponse) bootToNetworkISO.execute();
			// Logged after execute returns, just before the response is handed back.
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
	 * Adds exposeDuration as the last constructor argument and otherwise matches the overload
	 * above.
	 */
	@Override
	public CommandResponse bootToNetworkISO(String iDRACIPAddress, String iDRACUserName,
			String iDRACPassword, String isoIPAddress, String isoShareName,
			int shareType, String shareUserName, String sharePassword,
			String workgroup, String strImageName, String exposeDuration) throws Exception{
		try {
			log.info("Entering the method bootToNetworkISO() ");
			BootToNetworkISOCmd bootToNetworkISO = new BootToNetworkISOCmd(iDRACIPAddress,
					iDRACUserName, iDRACPassword, isoIPAddress, isoShareName, strImageName, shareType,
					shareUserName, sharePassword, workgroup, exposeDuration);
			CommandResponse commandResponse =(CommandResponse) bootToNetworkISO.execute();
			// Written after the command completes, before returning its response.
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
	 * Looks up the task-to-server mapping for a task id and service tag. Instead of returning null
	 * it throws error 267084 with the task id and tag, and on several matches it returns the
	 * first.
	 */
	@Override
	public TaskDeployableServerMap findIPAddressForServiceTag(long taskid, String serviceTag) {
		List<TaskDeployableServerMap> maps=	(List<TaskDeployableServerMap>) getHibernateTemplate().find("from TaskDeployableServerMap map where map.taskID=? and map.serviceTag=?",new Object[]{taskid,serviceTag});
		if(maps.isEmpty()) {
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(267084);
			ex.addAttribute(Long.toString(taskid));
			ex.addAttribute(serviceTag);
			throw ex;
		}
	    return maps.get(0);
	}

	/**
	 * Lists the controller's lifecycle jobs, passing the port and certificate check to the
	 * command. The command is built outside the try, so a failing constructor throws unwrapped.
	 */
	@Override
	public List<LifeCycleJob> enumerateUpdateJobs(String DRACIP, int DRACPort, String DRACUser, String DRACPassword, boolean bCertCheck, boolean ignoreClearAll) {
		WSManBaseCommand cmd = new EnumerateJobs(DRACIP,DRACPort,DRACUser,DRACPassword,bCertCheck, ignoreClearAll);

		List<LifeCycleJob> jobs = null;

		try {
			Object result = cmd.execute();
			// A null result leaves jobs null, so the caller gets null rather than an empty list.
			if(result != null) {
	            jobs = (List<LifeCycleJob>) result;			
	    	}
	    	return jobs;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("enumerateUpdateJobs");
			ex.addAttribute(DRACIP);
			ex.addAttribute(e.getMessage());
			
			throw ex;
		}
	}

    /**
     * Bulk HQL update that moves every server in IN_PROGRESS to UNCONFIGURED, for example after
     * entries were left unfinished. The updated row count is returned by the callback but
     * discarded here.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void resetUnfinishedEntries() {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				// The update runs in the database and bypasses the session cache, so
				// DeployableServer objects already loaded elsewhere keep their old status until
				// reloaded.
				String sql = "update DeployableServer th set th.status = :UNCONFIGURED where th.status IN (:IN_PROGRESS)";

				Query query = session.createQuery(sql);
				// Both statuses are bound as the strings from getValue, so the status column is
				// compared as text.
				query.setString("UNCONFIGURED", ServerStatusEnum.UNCONFIGURED.getValue());
				query.setString("IN_PROGRESS", ServerStatusEnum.IN_PROGRESS.getValue());
			
				return query.executeUpdate();
			}
		});
	}
	
	/**
	 * Resets the controller with the given reboot type and returns the command's boolean as it is.
	 */
	@Override
	public boolean idracReset(String ipAddr, String userName, String password, String rebootType) throws Exception {
		try {
		    IdracReset cmd = new IdracReset(ipAddr, userName, password, rebootType);
		    return cmd.execute();
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("IdracReset");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}
	
	/**
	 * Reads the system view from the controller with the session's address and credentials.
	 * Failures are wrapped with "EnumerateSystemViewCmd" as the operation name.
	 */
	@Override
	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception {
		try {		      
			EnumerateSystemViewCmd enumerateSystemCmd= new EnumerateSystemViewCmd(sessionDetail.getIpAddress(),sessionDetail.getUserName(),sessionDetail.getPassword());
			return enumerateSystemCmd.execute();
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch(Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("EnumerateSystemViewCmd");
			ex.addAttribute(sessionDetail.getIpAddress());
			ex.addAttribute(e.getMessage());

			throw ex;
		}
	}
	
	/**
	 * Gets the service tag from the system view. Exceptions from enumerateSystemViewType arrive
	 * already wrapped, while any thrown by the two getter calls below propagate as they are.
	 */
	@Override
	public String getServiceTag(SessionDetail sessionDetail) throws Exception {
		DCIMSystemViewType systemView = enumerateSystemViewType(sessionDetail);
		return systemView.getServiceTag().getValue();
	}
	/**
	 * Saves or updates like createOrUpdateDeployableServer, but with no REQUIRES_NEW transaction
	 * of its own and no id returned.
	 */
	@Override
	public void updateDeployableServer(DeployableServer server) {
		getHibernateTemplate().saveOrUpdate(server);
	}

	/**
	 * Returns the driver-pack list from the controller. With no try block, anything the command
	 * throws reaches the caller unwrapped, unlike most command methods here.
	 */
	@Override
	public List<String> getDriverPackInfo(String ipAddr, String userName, String passwd) throws Exception {
		GetDriverPackInfoCmd cmd= new GetDriverPackInfoCmd(ipAddr, userName, passwd);
		return cmd.execute();
	}
}
