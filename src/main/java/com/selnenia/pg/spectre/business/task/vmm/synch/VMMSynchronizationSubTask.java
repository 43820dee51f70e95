/*
 * Discovers the server behind each host's BMC (iDRAC) address and records hosts that cannot be
 * resolved. processTask checks the BMC IP and calls performDiscovery. That method loads the server
 * discovery handler class by name, picks the last credential stored for a server already known at
 * that IP or else the default credential field, runs discovery, then refreshes chassis details.
 * When any step fails, the host is saved through persistUnresolvedHost, keyed by host name and the
 * console FQDN of the task's first console entity, and the exception is rethrown. cleanup fetches
 * the UpdateCenterCore bean from the Spring context and deletes empty groups.
 */
package com.selnenia.pg.spectre.business.task.vmm.synch;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoveryServiceLocator;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class VMMSynchronizationSubTask extends TetrisBaseSubTask {
    private static final Logger logger = Logger
            .getLogger(VMMSynchronizationSubTask.class);
    /**
     * Static, so one value is shared by every instance; cleanup overwrites it with the context
     * from SpringUtil on each call.
     */
    protected static ApplicationContext appContext;

    private DiscoveryRepository discoveryRepository;
    /**
     * Starts at 0 and is only read or written through its accessors in this class.
     */
    private long deviceGroupId = 0;
    /**
     * Only logged in performDiscovery; credentials are chosen from the server device repository
     * and the credential field, not from this map.
     */
    private Map<DeviceType, List<Credential>> deviceCredentialMap;
    /**
     * Default credential for hosts with no server device stored at their BMC IP; performDiscovery
     * dereferences it in that case, so it must be set before processTask runs for a new host.
     */
    private Credential credential;
    private InfrastructureDeviceRepository infrastructureDAO;
    private VMMHostRepository vmmHostRepository;
    private ServerDeviceRepository serverDeviceRepository;
    private DiscoverChassis discoverChassis;
    /**
     * Whatever was injected here is replaced by the Spring bean when cleanup runs.
     */
    private UpdateCenterCore infrastructureGroupMngr;
   
    
    /**
	 * @return the credential
	 */
	public Credential getCredential() {
		return credential;
	}

	/**
	 * @param credential the credential to set
	 */
	public void setCredential(Credential credential) {
		this.credential = credential;
	}

	/**
	 * @return the infrastructureDAO
	 */
	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

	/**
	 * @param infrastructureDAO the infrastructureDAO to set
	 */
	public void setInfrastructureDAO(
			InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}

	/**
	 * @return the vmmHostRepository
	 */
	public VMMHostRepository getVmmHostRepository() {
		return vmmHostRepository;
	}

	/**
	 * @param vmmHostRepository the vmmHostRepository to set
	 */
	public void setVmmHostRepository(VMMHostRepository vmmHostRepository) {
		this.vmmHostRepository = vmmHostRepository;
	}

	

	/**
	 * @return the serverDeviceRepository
	 */
	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	/**
	 * @param serverDeviceRepository the serverDeviceRepository to set
	 */
	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	/**
	 * @return the discoverChassis
	 */
	public DiscoverChassis getDiscoverChassis() {
		return discoverChassis;
	}

	/**
	 * @param discoverChassis the discoverChassis to set
	 */
	public void setDiscoverChassis(DiscoverChassis discoverChassis) {
		this.discoverChassis = discoverChassis;
	}

	/**
	 * @return the infrastructureGroupMngr
	 */
	public UpdateCenterCore getInfrastructureGroupMngr() {
		return infrastructureGroupMngr;
	}

	/**
	 * @param infrastructureGroupMngr the infrastructureGroupMngr to set
	 */
	public void setInfrastructureGroupMngr(
			UpdateCenterCore infrastructureGroupMngr) {
		this.infrastructureGroupMngr = infrastructureGroupMngr;
	}

	@Override
    protected boolean isAuthInfoRequired() {
        // Returns false, so this subtask asks for no auth info; performDiscovery picks the
        // credentials itself.
        return false;
    }
	@Override
    protected void processTask(Device device) throws Exception {
    	logger.info(" Starting manual discovery for Host");
	  	 // Read before the try blocks, so a failure while reaching the first console entity
	  	 // propagates before any unresolved host is recorded.
	  	 String consoleFQDN = group.getTask().getConsoleEntities().get(0).getConsole().getNetworkAddress();
		
        try {
            if (logger.isDebugEnabled()) {
                logger
                        .debug("Discovery subTask processTask called for Device: "
                                + device.getName());
            }
            try {
            	logger.info(" running manual discovery for iDrac:"+device.getIdracIP());
            	// True for a null, empty or whitespace-only BMC IP, for example "  ", because
            	// isNotBlank fails in all three cases.
            	if(device.getIdracIP() == null || !(StringUtils.isNotEmpty(device.getIdracIP())) || !(StringUtils.isNotBlank(device.getIdracIP())))
            	{
            		
            		logger.debug("BMC IP is not configured properly in device: "+device.getName());
            		 String msg = FriendlyLogMessage.createLogMessage("BMC_CONFIG_HOST", new String[] { device.getName()});
            		 logger.log(SpectreLogLevel.USER_FACING_ERROR,msg);
            		 logger.debug("Update Task status as FAILED in case of unconfigured BMC: "+device.getName());
            		 // The host is recorded here, and then again by the catch block below, which
            		 // finds the same name and console record and updates it.
            		 persistUnresolvedHost(device.getName(),device.getIdracIP(),consoleFQDN);
            			logger.debug("Unresolved Host object saved in DB : "+device.getName());
            		 
            		// This plain Exception is caught by catch (Exception) below. There the
            		// user-facing failure message is skipped because the IP is blank, the task
            		// history is marked, and the exception is rethrown.
            		Exception bmcException = new Exception();
            		 throw bmcException;
            	}
            	InfrastructureDevice discoveredDevice  = performDiscovery(device);
				
				// performDiscovery returns null when the handler's DoDiscovery returns null, so
				// this branch covers a handler that ran but found nothing.
				if(discoveredDevice == null){
					logger.debug(" Device was not discovered for IP: "+device.getIdracIP());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					// The device name travels with the exception as an attribute, and the outer
					// RuntimeSpectreException catch then sets a default error ID on it.
					exception.addAttribute(device.getName());
					throw exception;
				}

				
				String msg = FriendlyLogMessage.createLogMessage("HOST_DISCOVERED_SUCCESSFULLY", new String[] { device.getName(),device.getIdracIP()});
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS,msg);
            } 
            catch (Exception e) {
            	// The user-facing failure names the BMC IP, so it is only logged when an IP is
            	// present; a missing-BMC failure was already reported above with BMC_CONFIG_HOST.
            	if(StringUtils.isNotEmpty(device.getIdracIP()) && (StringUtils.isNotBlank(device.getIdracIP()))){
            		 String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_FAILED_HOST", new String[] { device.getName(),device.getIdracIP()}); 
            		 logger.log(SpectreLogLevel.USER_FACING_ERROR,msg);
            		
            	}
            	// The task history stays IN_PROGRESS; only the detail is set to
            	// MANUAL_DISCOVERY_FAILURE, so the failure is reported per host.
            	updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,"MANUAL_DISCOVERY_FAILURE");
            
            	persistUnresolvedHost(device.getName(),device.getIdracIP(),consoleFQDN);
    			logger.debug("Unresolved Host object saved in DB : "+device.getName());
            	// Rethrown unchanged. A RuntimeSpectreException then reaches the outer catch, and
            	// any other Exception leaves processTask, which declares throws Exception.
            	throw e;
			}
            catch(Throwable e){
            	if(StringUtils.isNotEmpty(device.getIdracIP()) && (StringUtils.isNotBlank(device.getIdracIP()))){
            		 String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_FAILED_HOST", new String[] { device.getName(),device.getIdracIP()}); 
            		 logger.log(SpectreLogLevel.USER_FACING_ERROR,msg);
            		
            	}
            	updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device,"MANUAL_DISCOVERY_FAILURE");
            
            	persistUnresolvedHost(device.getName(),device.getIdracIP(),consoleFQDN);
            	logger.debug("Unresolved Host object saved in DB : "+device.getName());
            	// The wrapper is a plain RuntimeException, so the outer RuntimeSpectreException
            	// catch does not handle it and it leaves processTask.
            	throw new RuntimeException(e);
            }
            if (logger.isDebugEnabled()) {
                logger
                        .debug("Discovery subTask processTask exited for iDRAC: "
                                + device.getName());
            }
        } catch (RuntimeSpectreException e) {
        	// fall back to the generic discovery error id
        	if(e.getErrorID()==0){
            e.setErrorID(267209);
        	}
        	// For a RuntimeSpectreException this is the third save of the same host, counting the
        	// inner catch; each save updates the one record found by name and console.
        	persistUnresolvedHost(device.getName(),device.getIdracIP(),consoleFQDN);
			logger.debug("Unresolved Host object created with: "+device.getName());
        	logger.error("Failed to process Discovery task: " + e.getMessage());
            throw e;
        }
    }

  
    /**
     * Upserts an unresolved host looked up by host name and console FQDN, storing the BMC IP as
     * given, which may be null or blank. Any failure is logged, and an exception with error code
     * 267121 is thrown in its place.
     */
    private void persistUnresolvedHost(String hostName, String ipAddress,
			String consoleFQDN) {
		UnresolvedVMMHost vmmHost = null;
		try {
			logger.debug("Persist Host object: " + hostName + "  "
					+ ipAddress);
			vmmHost = vmmHostRepository.findByName(hostName,
					consoleFQDN);
			// Both branches set the same fields; they differ only in whether a new entity is
			// created.
			if (vmmHost == null) {
				logger.debug("Creating new instance of host: ");
				vmmHost = new UnresolvedVMMHost();
				vmmHost.setHostName(hostName);
				vmmHost.setBmcIP(ipAddress);
			} else {
				logger.debug("Update existing host in DB:");
				vmmHost.setHostName(hostName);
				vmmHost.setBmcIP(ipAddress);
			}
			// Set outside the branch, so a new record gets the same FQDN that later lookups use.
			vmmHost.setConsoleFqdn(consoleFQDN);
			vmmHostRepository.createOrUpdateVMMHost(vmmHost);
			logger.debug("Host successfuly saved to DB: "
					+ vmmHost.getHostName());
		} catch (Exception e) {
			logger.error("Error persisting Host object with name "
					+ hostName);
			logger.error(e);
			throw ExceptionUtilities.getSpectreRuntimeException(
					267121,
					"error while persisting object");
		}
	}

	/**
     * perform discovery on provided device
     * 
     * @param device
     * @return
     * @throws Exception
     */
    private InfrastructureDevice performDiscovery(Device device)
            throws Exception {
        DiscoverDevice discoverDeviceHandler = null;
        InfrastructureDevice discoveredDevice = null;
        Credential existingCred = null;
                          
        	// Task history is marked IN_PROGRESS with the host-login messages before discovery
        	// starts, so the detail is in place even if discovery throws.
        	group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, getHostLoginRequiredErrorMessge(device), getHostLoginRequiredErrorMessgeDetail(device));
        	String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_STARTED_HOST", new String[] { device.getName(),device.getIdracIP()});
        	logger.log(SpectreLogLevel.USER_FACING_INFO,msg);
            
        	logger.info("calling deviceCredentialMap "+deviceCredentialMap);
            logger.info("Got handler class name " + DeviceTypeEnum.SERVER.getLabel());
            logger.info("Got handler class label " + DeviceTypeEnum.SERVER.name());
            // The handler class name is looked up by the SERVER label. A null or empty result
            // skips to the RuntimeException below, since isNotEmpty is false for both.
            String discoveryHandler = DiscoveryServiceLocator
                    .get(DeviceTypeEnum.SERVER.getLabel());
            logger.info("Got handler class from map "+discoveryHandler);
            if (StringUtils.isNotEmpty(discoveryHandler)) {
                // create instance of the handler class
                discoverDeviceHandler = getClassInstance(discoveryHandler);

                logger.debug("Find if server already has associated creds in DB: ");
                // A server already stored at this BMC IP takes priority: its latest stored
                // credential is used instead of the default.
                existingCred = findExistingCredsOfDevice(device.getIdracIP());
    		    String consoleFQDN = group.getTask().getConsoleEntities().get(0).getConsole().getNetworkAddress();
    		    logger.info("In performDiscovery(). The received console FQDN is: "+consoleFQDN);
                if (existingCred != null) {
                    logger.debug("Use existing credentials for discovery: "
                            + existingCred.getCredentialsId());
                    // The console FQDN is passed so the handler can tie the discovered device to
                    // the same console used for unresolved-host records.
                    discoveredDevice = discoverDeviceHandler.DoDiscovery(device,
                            existingCred,consoleFQDN);
                } else {
                    logger.debug("Use the common default credentials: "
                            + credential.getCredentialsId());
                    discoveredDevice = discoverDeviceHandler.DoDiscovery(device,
                            credential,consoleFQDN);
                }
            } else {
                throw new RuntimeException(
                        " No handler class found for device"
                                + DeviceTypeEnum.SERVER.getValue());
            }
            // Chassis details are refreshed only after a successful discovery, using the same
            // credential that discovery used.
            if (discoveredDevice != null) {
				logger.info("device : " + device.getIP() + " is discovered");
				if(existingCred != null){
					performPostServerDiscovery(device, existingCred);
				}else{
					performPostServerDiscovery(device, credential);
				}
			}
        
        return discoveredDevice;
    }

    private void performPostServerDiscovery(Device device,
			Credential serverCredential) {
        // Chassis update failures are logged and swallowed, so a host that was discovered still
        // counts as a success in processTask.
        try {		
			// call for chassis update
			logger.debug("Update the Chassis Inventory for host: ");
			
			discoverChassis.updateCMCDetails(device, serverCredential,group.getTask().getConsoleEntities().get(0).getConsole().getNetworkAddress());
		} catch (Exception ex) {
			logger.error("Exception in populating Chassis Inventory: "+ ex.getMessage());
		}
	}

	private Credential findExistingCredsOfDevice(String idracIP) {
		DeviceCredentialMap deviceCredentialMap = null;
		Credential existingCredential = null;
		ServerDevice serverDevice = null;
		logger.debug("Find if server already discovered: " + idracIP);
		serverDevice = serverDeviceRepository
				.findByIPaddress(idracIP);
		if (serverDevice != null) {
			// The last entry in the server's credential list is taken as the current one; for
			// example, a list of size 3 gives index 2.
			int index = serverDevice.getCredential().size() - 1;
			deviceCredentialMap = serverDevice.getCredential()
					.get(index);
			logger.debug("Get device credential map of server: "
					+ serverDevice.getServiceTag());
			// The credential inside that map entry is returned and replaces the default credential
			// for discovery.
			existingCredential = deviceCredentialMap.getCredential();
			logger.debug("Get Credential object: " + existingCredential.getCredentialsId());
		}
		return existingCredential;
	}   
    
    @Override
    protected void cleanup() {
       // The base cleanup runs first, and then the bean lookup and group deletion.
       super.cleanup();
       appContext = SpringUtil.getApplicationContext();
       // The bean fetched by the name "UpdateCenterCore" replaces any injected group manager
       // before deleteEmptyGroups is called on it.
       setInfrastructureGroupMngr((UpdateCenterCore) appContext.getBean("UpdateCenterCore"));
       infrastructureGroupMngr.deleteEmptyGroups();
         logger.debug("Deleting all the empty groups: ");
        
    }

    /**
     * Instantiates a handler by fully qualified class name, which requires a public no-argument
     * constructor. Any failure, including a class that is not a DiscoverDevice, is logged and
     * rethrown as a RuntimeException carrying the cause.
     */
    private DiscoverDevice getClassInstance(String discoveryHandler) {
        // Returns null for a null or empty name; performDiscovery only calls it with a non-empty
        // one.
        if (StringUtils.isNotEmpty(discoveryHandler)) {
            try {
                // instantiate the handler class by name
                Class<?> discoveryClass;
                logger.info("creating handler instance for device type " + discoveryHandler);
                discoveryClass = Class.forName(discoveryHandler);
                // A new handler instance is created for every discovery call, so handlers keep no
                // state from one host to the next.
                Object obj = discoveryClass.getConstructor().newInstance();
                return (DiscoverDevice) obj;
            } catch (Exception ex) {
                logger.error("error creating instance for handler "
                        + discoveryHandler);
                throw new RuntimeException("error creating instance for handler "
                        + discoveryHandler, ex);
            }
        }
        return null;
    }


    private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail, String... params) {
		 // Every history entry written through this helper uses the fixed summary key
		 // TASK_SUMMARY_YES; the detail key and its parameters are passed through unchanged.
		 String summary = "TASK_SUMMARY_YES";

		 group.updateTaskHistoryDetail(status, host,  summary, detail,
	     params);
		
	}

    /**
     * Helper method to call discovery repository for updating the
     * discovery status of a device.
     * 
     * @param device
     * @param status
     * @throws RuntimeSpectreException
     */
    private void updateDeviceStatus(DiscoveryConfiguration device,
            DeviceDiscoveryStatusEnum status) throws RuntimeSpectreException {
        if (logger.isDebugEnabled()) { 
            logger.debug("Calling updateDeviceStatus for status: "
                    + status.getLabel() + " on Device: "
                    + device.getIpAddress());
        }
        // The status is set on the passed object before it is persisted, so the saved record and
        // the caller's object agree.
        device.setStatus(status);
        discoveryRepository.createOrUpdateDiscoverableDevice(device);
        if (logger.isDebugEnabled()) { 
            logger.debug("Exiting updateDeviceStatus for status: "
                    + status.getLabel() + " on Device: "
                    + device.getIpAddress());
        }
    }

    /**
     * @return the deviceGroupId
     */
    public long getDeviceGroupId() {
        return deviceGroupId;
    }

    /**
     * @param deviceGroupId
     *            the deviceGroupId to set
     */
    public void setDeviceGroupId(long deviceGroupId) {
        this.deviceGroupId = deviceGroupId;
    }

    /**
     * @return the discoveryRepository
     */
    public DiscoveryRepository getDiscoveryRepository() {
        return discoveryRepository;
    }

    /**
     * @param discoveryRepository
     *            the discoveryRepository to set
     */
    public void setDiscoveryRepository(DiscoveryRepository discoveryRepository) {
        this.discoveryRepository = discoveryRepository;
    }

   

	/**
     * @return the deviceCredentialMap
     */
    public Map<DeviceType, List<Credential>> getDeviceCredentialMap() {
        return deviceCredentialMap;
    }

    /**
     * @param deviceCredentialMap
     *            the deviceCredentialMap to set
     */
    public void setDeviceCredentialMap(
            Map<DeviceType, List<Credential>> deviceCredentialMap) {
        this.deviceCredentialMap = deviceCredentialMap;
    }

	
   
	
}
