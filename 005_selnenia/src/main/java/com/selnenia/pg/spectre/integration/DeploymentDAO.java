/*
 * Sends remote management commands to a server's controller (detach or boot an ISO, job status and
 * deletion, credential changes, power, reset, system view) and stores deployable servers, groups
 * and task-to-server mappings through Spring's HibernateTemplate. Most command methods follow one
 * pattern: build a command from the address and credentials, execute it, and turn any failure into
 * a RuntimeSpectreException with error ID 267069 and the attributes operation name, address and
 * message. A RuntimeSpectreException raised inside is rethrown as is, so the error code and text
 * it already carries survive. The finders return null rather than an empty list on no match,
 * except findIPAddressForServiceTag, which throws. The two create-or-update writes and
 * resetUnfinishedEntries each run in a new transaction of their own.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.common.protocol.command.idrac.IdracReset;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootToNetworkISOCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeIDRACCrendentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DetachISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateJobs;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetDriverPackInfoCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCheckCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateIDRACCredentialsWithState;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class DeploymentDAO extends HibernateDaoSupport implements DeploymentRepository {

	/**
	 * One logger shared by every instance; it records entry and exit of the finders and some
	 * command methods.
	 */
	private static Logger log = Logger.getLogger(DeploymentDAO.class);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.business.deployment.DeploymentRepository#detachISO(java.lang .String,
	 * java.lang.String, java.lang.String)
	 */
	@Override
	public boolean detachISO(String ipAddr, String userName, String passwd) {
		// Returns true or throws; it never returns false. The command's result is compared as text
		// with "true", so any other result is treated as a failure. A null result throws
		// NullPointerException at toString, and the generic catch below wraps it.
		try {
			DetachISOImageCmd detachCmd = new DetachISOImageCmd(ipAddr, userName, passwd);
			Object obj = detachCmd.execute();
			if (!Boolean.TRUE.toString().equals(obj.toString())) {
				// The failure branch copies the command's LC error code and string onto the
				// exception, so callers can read the controller's own reason as well as the
				// generic error ID.
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(267069);
				ex.addAttribute("DetachISOImage");
				ex.addAttribute(ipAddr);
				ex.addAttribute(detachCmd.getLCErrorStr());
				ex.setLCErrorCode(detachCmd.getLCErrorCode());
				ex.setLCErrorStr(detachCmd.getLCErrorStr());
				throw ex;
			}
			return Boolean.TRUE.booleanValue();
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			// The attributes match the failure branch above: operation name, address, then
			// message. A message from the wrapped cause may be null.
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("DetachISOImage");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.business.deployment.DeploymentRepository#bootToNetworkISO(java.
	 * lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public CommandResponse bootToNetworkISO(String ipAddr, String userName,
	        String passwd, String ipAddressISO, String strShareName,
	        String strImageName) {
		// The result is not checked here; whatever CommandResponse the command builds goes back to
		// the caller. A result of any other type fails the cast, and the generic catch wraps that
		// as 267069.
		try {
			BootToNetworkISOCmd bootCmd = new BootToNetworkISOCmd(ipAddr,
			        userName, passwd, ipAddressISO, strShareName, strImageName);
			return (CommandResponse) bootCmd.execute();

		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("BootToNetworkISO");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.business.deployment.DeploymentRepository#bootToNetworkISO(java.
	 * lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, java.lang.String)
	 */
	@Override
	public CommandResponse bootToNetworkISO(String ipAddr, String userName,
            String passwd, String ipAddressISO, String strShareName,
            String strImageName, String exposeDuration) {
	
    	// Same as the six-argument overload, but exposeDuration is passed through to the command
    	// unchanged.
    	try {
            BootToNetworkISOCmd bootCmd = new BootToNetworkISOCmd(ipAddr,
                    userName, passwd, ipAddressISO, strShareName, strImageName,
                    exposeDuration);
            return (CommandResponse) bootCmd.execute();
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            ex.setErrorID(267069);
            ex.addAttribute("BootToNetworkISO");
            ex.addAttribute(ipAddr);
            ex.addAttribute(e.getMessage());
            throw ex;
        }
    }

	@Override
	public boolean jobStatusCheckCmd(String ipAddr, String userName,
	        String passwd, String jobID, String strResourceURI, int sleepTime, 
	        int max_retries, boolean bDeleteJob) {

		// sleepTime, max_retries and bDeleteJob go to the command unchanged, so any polling
		// happens inside execute. A result other than "true" is cast to String and used as both
		// message and attribute. A non-String result fails that cast, and the generic catch wraps
		// it.
		try {
			JobStatusCheckCmd jobChCmd = new JobStatusCheckCmd(ipAddr,
			        userName, passwd, jobID, strResourceURI, sleepTime, max_retries,bDeleteJob);
			Object obj = jobChCmd.execute();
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
			return Boolean.TRUE.booleanValue();
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("JobStatusCheck");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

    /**
     * REQUIRES_NEW suspends any caller transaction and commits this save on its own, so the row
     * stays even if the caller's work later rolls back. saveOrUpdate inserts a new entity or
     * updates a persistent one. The id read back below is the one Hibernate holds after the save.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
    public long createOrUpdateDeployableServer (DeployableServer server) {
        getHibernateTemplate().saveOrUpdate(server);
        log.info("Returning the server id " + server.getServerId());
        return server.getServerId();
    }

    @Override
    public DeployableServer findDeployableServerById(long serverId) {
        log.info("Entering the method findDeployableServerById :: " + serverId);
        DeployableServer dtlst = null;
        // Looks the server up by id with a positional parameter. If several rows matched, only the
        // first is returned.
        List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serverId=?",serverId);
        if (!CollectionUtils.isEmpty(deployableServerList)) {
            dtlst = (deployableServerList.get(0));
            log.info("Exiting the method findDeployableServerById :: "+serverId+"Returning :: "+deployableServerList);
            return dtlst;
        } else {
            log.info("Exiting the method findDeployableServerById :: "+serverId+"Returning :: "+dtlst);
            return null;
        }
    }

    @Override
    public List<DeployableServer> findDeployableServerByServiceTag(String svcTag) {
        // An empty result becomes null, not an empty list, so callers must test for null before
        // iterating.
        List<DeployableServer> deployableServerList = null;
        log.info("Entering the method findDeployableServerByServiceTag :: " + svcTag);
        deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serviceTag=?",svcTag);
        if (!CollectionUtils.isEmpty(deployableServerList)) {
            log.info("Exiting the method findDeployableServerByServiceTag :: "+svcTag+"Returning :: "+deployableServerList);
            return deployableServerList;
        } else {
            log.info("Exiting the method findDeployableServerByServiceTag :: "+svcTag+"Returning :: "+null);
            return null;
        }
    }

    @Override
    public DeployableServer findDeployableServerByServiceTagAndStatus(String svcTag, ServerStatusEnum status) {
        List<DeployableServer> deployableServerList = null;
        log.info("Entering the method findDeployableServerByServiceTagAndStatus :: " + svcTag);
        // Filters on both service tag and status and returns the last row of the list. With no
        // ORDER BY, "last" follows whatever order the database returns. For example, two
        // UNCONFIGURED rows for one tag yield the second one delivered.
        deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serviceTag=? and dt.status=?",svcTag,status);
        
        if (!CollectionUtils.isEmpty(deployableServerList)) {
            log.info("Exiting the method findDeployableServerByServiceTagAndStatus :: "+svcTag+"Returning :: "+deployableServerList);
            return deployableServerList.get(deployableServerList.size()-1);
        } else {
            log.info("Exiting the method findDeployableServerByServiceTagAndStatus :: "+svcTag+"Returning :: "+null);
            return null;
        }
    }

    @Override
    public List<DeployableServer> findDeployableServerByGroupId(long groupId) {
        log.info("Entering the method findDeployableServerByGroupId :: " + groupId);
        List<DeployableServer> deployableServerList = null;
        // As with the service tag finder, no match gives null, not an empty list.
        deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.groupId=?",groupId);
        if (!CollectionUtils.isEmpty(deployableServerList)) {
            log.info("Exiting the method findDeployableServerByGroupId :: "+groupId+"Returning :: "+deployableServerList);
            return deployableServerList;
        } else {
            log.info("Exiting the method findDeployableServerByGroupId :: "+groupId+"Returning :: "+null);
            return null;
        }
    }

    /**
     * Same transaction rule as createOrUpdateDeployableServer: the group is saved and committed in
     * its own new transaction, and the id it then holds is returned.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
    public long createOrUpdateDeployableGroup(DeployableGroup group) {
        getHibernateTemplate().saveOrUpdate(group);
        log.info("Returning the group id " + group.getGroupId());
        return group.getGroupId();
    }

    @Override
    public DeployableGroup findDeployableGroupById(long groupId) {
        log.info("Entering the method findDeployableGroupById :: " + groupId);
        List<DeployableGroup> deployableGroupList = (List<DeployableGroup>) getHibernateTemplate().find("FROM DeployableGroup dt where dt.groupId=?",groupId);
        if (!CollectionUtils.isEmpty(deployableGroupList)) {
            log.info("Exiting the method findDeployableGroupById :: "+groupId+"Returning :: "+deployableGroupList);
            // The first matching group is returned; no match gives null.
            return deployableGroupList.get(0);
        } else {
            log.info("Exiting the method findDeployableGroupById :: "+groupId+"Returning :: "+null);
            return null;
        }
    }
    
    @Override
    public boolean isAddToVCenter(long serverId) {
        log.info("Entering isAddToVCenter()");
        List<DeployableServer> deployableServerList = (List<DeployableServer>) getHibernateTemplate().find("FROM DeployableServer dt where dt.serverId=?",serverId);
       
        if (!CollectionUtils.isEmpty(deployableServerList)) {
            log.info("Returning from isAddToVCenter()");
            return deployableServerList.get(0).isAddToVCenter();
        } else {
            log.info("Returning false from getReferenceIDRACIP()");
            return false;
        }
    }

	/**
	 * Unlike the three-argument overload, this one returns the command's int without checking it,
	 * so a nonzero code reaches the caller as a value, not an exception.
	 */
	@Override
	public int deleteJobCmd(SessionDetail sessionDetail, String jobIDToDelete)
			throws Exception {
		try {
			DeleteJobCmd cmd = new DeleteJobCmd(
					sessionDetail.getIpAddress(), 
					sessionDetail.getUserName(), 
					sessionDetail.getPassword(), 
					jobIDToDelete);
			return cmd.execute();
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("DeleteJobCmd");
			ex.addAttribute(sessionDetail.getIpAddress());
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}
	
	@Override
	public int deleteJobCmd(SessionDetail sessionDetail, String jobIDToDelete, boolean sleepAtClearAll)
		throws Exception {
		try {
			DeleteJobCmd cmd = new DeleteJobCmd(
					sessionDetail.getIpAddress(), 
					sessionDetail.getUserName(), 
					sessionDetail.getPassword(), 
					jobIDToDelete,
					sleepAtClearAll );
			// Any nonzero return counts as a failure. When this method returns normally, the value
			// is therefore always 0.
			int returnVal = cmd.execute();
			if ( returnVal != 0 ) {
				// The error ID depends on the LC error code: SUP007, in any case, gives 267146, so
				// callers can tell that case apart. Any other code, or none (the null check avoids
				// calling equalsIgnoreCase on null), gives 267069.
				RuntimeSpectreException ex = new RuntimeSpectreException();
				// SUP007: the job is already marked for deletion
				if (cmd.getLCErrorCode() != null && cmd.getLCErrorCode().equalsIgnoreCase("SUP007"))
					ex.setErrorID(267146);
				else ex.setErrorID(267069);
				ex.addAttribute("DeleteJobCmd");
				ex.addAttribute(sessionDetail.getIpAddress());
				ex.addAttribute(cmd.getLCErrorStr());
				ex.setLCErrorCode(cmd.getLCErrorCode());
				ex.setLCErrorStr(cmd.getLCErrorStr());
				throw ex;
			}
			return returnVal;
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("DeleteJobCmd");
			ex.addAttribute(sessionDetail.getIpAddress());
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}
	
	@Override
	public DeployableGroup findDeployableGroupByName(String name, String vmmServerAddress) {
		log.info("Entering the method findDeployableGroupByName :: " + name + ": " + vmmServerAddress);
		// Both name and vcenterNetworkAddress must match, so the same group name under two
		// addresses gives two distinct groups. Only the first match is returned.
		List<DeployableGroup> deployableGroupList = (List<DeployableGroup>) getHibernateTemplate().find("FROM DeployableGroup dt where dt.name=? and dt.vcenterNetworkAddress=?",name, vmmServerAddress);
		if (!CollectionUtils.isEmpty(deployableGroupList)) {
			log.info("Exiting the method findDeployableGroupByName :: "+name+"Returning :: "+deployableGroupList);
			return deployableGroupList.get(0);
		} else {
			log.info("Exiting the method findDeployableGroupByName :: "+name+"Returning :: "+ null);
			return null;
		}    
	
	}
	
    @Override
    public int changeIDRACPassword(String ipAddr, String userName, String passwd, String changeUser, String changePassword) {
        log.info("Entering the method changeIDRACRootPassword");
        try {
            ChangeIDRACCrendentials pwdCmd = new ChangeIDRACCrendentials(ipAddr, userName, passwd, changeUser, changePassword);
            // The Integer result is unboxed at the return. A null result would throw
            // NullPointerException inside the try, and the generic catch wraps it as 267069.
            Integer retVal = (Integer)pwdCmd.execute();
            log.info("Exiting the method changeIDRACRootPassword");
            return retVal;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            ex.setErrorID(267069);
            ex.addAttribute("ChangeIDRACCrendentials");
            ex.addAttribute(ipAddr);
            ex.addAttribute(e.getMessage());
            throw ex;
        }
    }
    
    @Override
    public int updateIDRACCredentialWithState(String ipAddr, String userName, String passwd, String changeUser, String changePassword) {

        log.info("Entering the method updateIDRACCredentialWithState");
        try {
            // Same shape as changeIDRACPassword, but this command is a different class, and its
            // name is the one recorded in the error attributes.
            UpdateIDRACCredentialsWithState pwdCmd = new UpdateIDRACCredentialsWithState(ipAddr, userName, passwd, changeUser, changePassword);
            Integer retVal = (Integer)pwdCmd.execute();
            log.info("Exiting the method updateIDRACCredentialWithState");
            return retVal;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            ex.setErrorID(267069);
            ex.addAttribute("UpdateIDRACCredentialsWithState");
            ex.addAttribute(ipAddr);
            ex.addAttribute(e.getMessage());
            throw ex;
        }
    
    }
    

	@Override
	public int changeCSIRStatus(String ipAddr, String userName, String passwd, ChangeCSIRStatusCmd.CSIREnum csirEnum) {
		log.info("Entering the method changeCSIRStatus");
		try {
            ChangeCSIRStatusCmd pwdCmd = new ChangeCSIRStatusCmd(ipAddr, userName, passwd, csirEnum);
            // The int from execute is logged and returned unchecked; deciding whether it means
            // success is left to the caller.
            int retVal = pwdCmd.execute();
            log.info("Exiting the method changeCSIRStatus with return value: " + retVal);
            return retVal;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            ex.setErrorID(267069);
            ex.addAttribute("ChangeCSIRStatusCmd");
            ex.addAttribute(ipAddr);
            ex.addAttribute(e.getMessage());
            throw ex;
        }
		
	}

	@Override
	public int powerBoot(String ipAddr, String userName, String passwd, PowerBootCmd.PowerRebootEnum bootType) {
		log.info("Entering the method powerBoot");
		try {
			// The boot type enum goes straight to the command. Like changeCSIRStatus, the return
			// code is logged and returned, not tested.
			PowerBootCmd bootCmd = new PowerBootCmd(ipAddr, userName, passwd, bootType);
			int retVal = bootCmd.execute();
            log.info("Exiting the method powerBoot with return value: " + retVal);
            return retVal;
		} catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            ex.setErrorID(267069);
            ex.addAttribute("PowerBootCmd");
            ex.addAttribute(ipAddr);
            ex.addAttribute(e.getMessage());
            throw ex;
        }
	} 

	@Override
	public CommandResponse bootToNetworkISO(String iDRACIPAddress,
			String iDRACUserName, String iDRACPassword, String isoIPAddress,
			String isoShareName, int shareType, String shareUserName,
			String sharePassword, String workgroup, String strImageName) throws Exception {
		
    	try {
    		log.info("Entering the method bootToNetworkISO() ");
			// The constructor takes strImageName before shareType, the reverse of this method's
			// parameter order. Keep that order when editing, or the arguments shift.
			// shareUserName, sharePassword and workgroup are the credentials for the ISO share,
			// separate from the controller login.
			BootToNetworkISOCmd bootToNetworkISO = new BootToNetworkISOCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName,
					strImageName, shareType, shareUserName, sharePassword, workgroup);
			CommandResponse commandResponse = (CommandResponse) bootToNetworkISO.execute();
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

	@Override
	public CommandResponse bootToNetworkISO(String iDRACIPAddress,
			String iDRACUserName, String iDRACPassword, String isoIPAddress,
			String isoShareName, int shareType, String shareUserName,
			String sharePassword, String workgroup, String strImageName,
			String exposeDuration)throws Exception {
		
    	try {
    		log.info("Entering the method bootToNetworkISO() ");
			// Same argument order as the overload above, with exposeDuration appended last.
			BootToNetworkISOCmd bootToNetworkISO = new BootToNetworkISOCmd(iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress, isoShareName,
					strImageName, shareType, shareUserName, sharePassword, workgroup, exposeDuration);
			CommandResponse commandResponse = (CommandResponse) bootToNetworkISO.execute();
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
	
	@Override
	@SuppressWarnings("unchecked")
    public TaskDeployableServerMap findIPAddressForServiceTag(long taskid, String serviceTag) {
		// Unlike the other finders, an empty result throws 267084 with the task id and service tag
		// as attributes. This method therefore never returns null. If several mappings match, the
		// first is returned.
		List<TaskDeployableServerMap> maps = (List<TaskDeployableServerMap>) 
			getHibernateTemplate().find( "from TaskDeployableServerMap map where map.taskID=? and map.serviceTag=?",
					new Object[] { taskid, serviceTag });
		if (maps.isEmpty()) {
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(267084);
			ex.addAttribute(Long.toString(taskid));
			ex.addAttribute(serviceTag);
			throw ex;
		}
		return maps.get(0);
	}
 
    

	@Override
	public List<LifeCycleJob> enumerateUpdateJobs(String DRACIP,
			int DRACPort, String DRACUser, String DRACPassword,
			boolean bCertCheck, boolean ignoreClearAll) {
		// The command is held as WSManBaseCommand, so the result comes back as Object and needs
		// the unchecked cast below. bCertCheck and ignoreClearAll go to the command unchanged.
		WSManBaseCommand cmd =
				new EnumerateJobs(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck, ignoreClearAll);
		List<LifeCycleJob> jobs = null;
		try {
			Object result = cmd.execute();
			// A null result is returned as null, not as an empty list.
			if (result != null) jobs = (List<LifeCycleJob>)result;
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
	
	@Override
	@Transactional( propagation=Propagation.REQUIRES_NEW, readOnly=false )
    public void resetUnfinishedEntries() {
		// The callback's Integer, the number of rows updated, is not used by this method.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
          @Override
          public Integer doInHibernate(Session session) 
	        	throws HibernateException, SQLException {
        	  		// A bulk HQL update: every DeployableServer whose status is IN_PROGRESS
        	  		// becomes UNCONFIGURED in one statement. As with any Hibernate bulk update, it
        	  		// bypasses entities already loaded in a session, which keep their old status.
        	  		// The REQUIRES_NEW annotation commits the change apart from any caller
        	  		// transaction.
        	  		String sql = "update DeployableServer th set th.status = :UNCONFIGURED where th.status IN (:IN_PROGRESS)";
	                Query query = session.createQuery(sql);
	                // Statuses are bound as the enum's string value from getValue, not as the enum
	                // itself, so they must match the stored form.
	                query.setString("UNCONFIGURED", ServerStatusEnum.UNCONFIGURED.getValue());
	                query.setString("IN_PROGRESS", ServerStatusEnum.IN_PROGRESS.getValue());
	                return query.executeUpdate();
          }
      });
	}

	@Override
	public boolean idracReset(String ipAddr, String userName, String password, String rebootType) throws Exception {

		try {
			IdracReset cmd = new IdracReset(ipAddr, userName, password, rebootType);
			// The boolean from the command is returned as is; a false result does not raise an
			// exception here.
			return cmd.execute();
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("IdracReset");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}

	}

	@Override
	public DCIMSystemViewType enumerateSystemViewType(
			SessionDetail sessionDetail)
			throws Exception {
		try {
			// Address, user name and password all come from the SessionDetail, as in deleteJobCmd.
			EnumerateSystemViewCmd enumerateSystemCmd = new EnumerateSystemViewCmd(
					sessionDetail.getIpAddress(), 
					sessionDetail.getUserName(), 
					sessionDetail.getPassword());
			return enumerateSystemCmd.execute();
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("EnumerateSystemViewCmd");
			ex.addAttribute(sessionDetail.getIpAddress());
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}
	
	@Override
	public String getServiceTag(SessionDetail sessionDetail) throws Exception {
		// Goes through enumerateSystemViewType, so command failures arrive already wrapped as
		// 267069. Only the text value of the service tag is returned.
		DCIMSystemViewType systemView= enumerateSystemViewType(sessionDetail);
		return systemView.getServiceTag().getValue();
	}

	@Override
	public void updateDeployableServer(DeployableServer server) {
		// The same saveOrUpdate as createOrUpdateDeployableServer, but with no REQUIRES_NEW
		// annotation of its own and no id returned.
		getHibernateTemplate().saveOrUpdate(server);
	}

	@Override
	public List<String> getDriverPackInfo(String ipAddr, String userName,
			String passwd) throws Exception {
		// Unlike the other command methods, there is no try/catch here, so any exception from the
		// command reaches the caller unwrapped and without error ID 267069.
		GetDriverPackInfoCmd cmd = new GetDriverPackInfoCmd(ipAddr, userName, passwd);
		return cmd.execute();
	}
}
