/*
 * Decides whether a server, identified by its platform GUID, is already a host in any registered
 * console. It sends requests through the SCVMMIntegrationAdapter that init() looks up from the
 * Spring context, and turns the key/value details of each GatewayResponse into a
 * ResGetHostBySMBIOS. The isDeviceManaged* methods call init() first, query one or all consoles
 * through per-type helpers (SCVMM consoles get the GUID, SCCM consoles mostly a system details
 * string), build Host records from matching replies and fall back on serverDeviceRepository when a
 * console does not answer. After the discovery lookups, SCCM-type consoles get a DDR created when
 * no console holds the server, or removed where they do not hold it. The details string is
 * assembled by getSystemViewDetailsForSCCMTargetServer from WS-Man reads of the target server, and
 * the remaining methods check or acquire server licenses and restore a task creator's user
 * context.
 */
package com.selnenia.pg.spectre.business.scvmmintegration;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.host.license.HostDeviceLicenseMgr;
import com.selnenia.pg.spectre.business.host.license.LicenseInfo;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.license.LicenseManager;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateIDRACCardStrCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateIPProtocolEndpoint;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetDriverPackInfoCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDRACCardStringView;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint.CIMIPProtocolEndpointType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Implements DeviceManagementConsoleRepository on top of a gateway adapter fetched at call time
 * plus several Spring-injected repositories and managers. Apart from the adapter reference that
 * init() refreshes and the static context, instance fields are set only by injection or by their
 * setters.
 */
public class DeviceManagementConsoleImpl implements DeviceManagementConsoleRepository {

    private static final Logger logger = Logger
            .getLogger(DeviceManagementConsoleImpl.class);

    /**
     * Not injected: it stays null until init() assigns it, and every gateway helper below
     * dereferences it. Any new public method that reaches those helpers must call init() first, or
     * it fails with a NullPointerException.
     */
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

    @Autowired
    private RegisteredSCVMMRepository registeredSCVMMRepo;
    
    /**
     * Static, so one value is shared by every instance; each init() call overwrites it with the
     * context from SpringUtil before the adapter lookup.
     */
    protected static ApplicationContext appContext;

    /**
     * Paired with passwordHelper in setUserContext: the stored user record supplies the name and
     * the encrypted password that are turned into a Context.
     */
    @Autowired
    private UserManagementRepository userMngtrepository;

    @Autowired
    private PasswordHelper passwordHelper;

    /**
     * getLicenseCompliance reads this through getLicenseMgr() rather than directly, so a manager
     * supplied through setLicenseMgr is the one used.
     */
    @Autowired
    private HostDeviceLicenseMgr licenseMgr;
    
    @Autowired
    private HardwareUpdateService updateServiceMgr;
    
    /**
     * Supplies the hosts recorded locally for each console. The discovery methods fall back on it
     * when a console's gateway gives no answer and use it to merge Linux hosts, and
     * acquireLicenseForDevice reads and saves servers through it.
     */
    @Autowired
    private ServerDeviceRepository serverDeviceRepository;
    /**
     * Consumed once per server by acquireLicenseForDevice, guarded by the server's
     * license-consumed flag.
     */
    @Autowired
	private LicenseManager licenseManager;
    

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	
	/**
	 * Resolves the adapter by bean name on every call instead of by injection. The cast requires
	 * the bean registered as scvmmIntegrationAdapter to be an SCVMMIntegrationAdapter; otherwise a
	 * ClassCastException ends the calling method before any gateway request is sent.
	 */
	private void init() {
		appContext = SpringUtil.getApplicationContext();
		logger.info("Obtained App context = " + appContext);
		scvmmIntegrationAdapter = (SCVMMIntegrationAdapter) appContext.getBean("scvmmIntegrationAdapter");
	}

    public ComparisonService getComparisonService() {
		return comparisonService;
	}

	public void setComparisonService(ComparisonService comparisonService) {
		this.comparisonService = comparisonService;
	}

    /**
     * Injected by field; its position after the accessors has no effect on injection.
     */
    @Autowired
    private ComparisonService comparisonService;
    
    /**
     * These two values are compared case-insensitively with each registered console's type value
     * to choose which request to send. A console whose type matches neither constant gets no
     * request in the loops below.
     */
    private static final String SCCM = "SCCM";
    private static final String SCVMM = "SCVMM";
    
    /**
     * Hands the device ID to comparisonService and catches every exception, only logging it, so a
     * comparison failure never reaches the caller. The info message is written only when
     * updateComparisonForDevice returns normally.
     */
    public void updateComparison(Long infraDeviceId) {
    	try {
			comparisonService.updateComparisonForDevice(infraDeviceId);
			logger.info("After starting thread to update the comparison using DUEC libraris");
    	}
    	  catch (Exception eX) {
    		  logger.error("Update of comparison using DUEC failed ",eX);
    	  }
    }
	
    /**
     * Checks only the default gateway. The two-argument helper posts without a console FQDN and
     * throws instead of returning null, so response is non-null below. Returns a Host with name,
     * cluster and group when the reported GUID matches, otherwise null.
     */
    @Override
    public Object isDeviceManaged(long consoleID, String userContext, Device deviceInfo, String platformGUID,String groupName) {
        Host host = null;
        init();
        // The ServerDevice exists only to carry the management IP. The helpers read
        // getDeviceManagement().get(0) when attaching it to an exception, so the list must hold
        // this one entry.
        ServerDevice serverDevice = new ServerDevice();
        DeviceManagement devMgmt = new DeviceManagement();
        devMgmt.setIpAddress(deviceInfo.getIdracIP());
        List<DeviceManagement> devMgmtList = new ArrayList<DeviceManagement>();
        devMgmtList.add(devMgmt);
        serverDevice.setDeviceManagement(devMgmtList);
        logger.info("checking with SCVMM if already exists for server " + deviceInfo.getIdracIP());
        ResGetHostBySMBIOS response = null;
        response = CreateAndSendGetHostFromSMBiosRequestToVG(serverDevice, platformGUID);
        // Comparing lower-cased strings makes the match case-insensitive: a console reply of
        // "abc-1" matches a platformGUID of "ABC-1". A null GUID in the reply throws here.
        if (response.getSmbiosGuid().toLowerCase().equals(platformGUID.toLowerCase())) {
            logger.info("isDeviceManaged: Server is present in SCVMM, Server GUID: " + platformGUID);
            logger.info("isDeviceManaged: IP Address: " + response.getIdracIp());
            logger.info("isDeviceManaged: Hostname: " + response.getHostName());
            // This Host carries no registered console ID or console FQDN, unlike the Hosts built
            // by the multi-console methods.
            host = new Host();
            host.setHostName(response.getHostName());
            host.setCluster_fqdn(response.getClusterFQDN());
            host.setGroup_name(response.getGroupName());
            logger.info("Cluster FQDN of Host: " + response.getClusterFQDN());
        } else {
            logger.info("Server is not present in SCVMM, Server GUID " + platformGUID);
        }
        return host;
    }
    
    /**
     * Discovery across all registered consoles for one server, in this order: read the consoles,
     * expand systemDetails, confirm that the console named by consoleFQDN answers, ask every
     * console whether it holds the GUID, merge locally stored Linux hosts, then create or delete
     * DDRs in SCCM-type consoles. Returns the Host objects found, possibly several per console. An
     * empty list means neither a console nor a stored Linux host holds the server.
     */
    public List<Object> isDeviceManagedWithMultipleHosts(long consoleID, String userContext,
            Device deviceInfo, String platformGUID,String groupName,String systemDetails, String consoleFQDN) {
        List<Object> hostList = new ArrayList<Object>();
        Host host = null;
        init();
        ServerDevice serverDevice = new ServerDevice();
        DeviceManagement devMgmt = new DeviceManagement();
        devMgmt.setIpAddress(deviceInfo.getIdracIP());
        List<DeviceManagement> devMgmtList = new ArrayList<DeviceManagement>();
        devMgmtList.add(devMgmt);
        serverDevice.setDeviceManagement(devMgmtList);
        logger.info("checking with SCVMM if already exists for server " + deviceInfo.getIdracIP());
        ResGetHostBySMBIOS response = null;          
            // A null list aborts with error 310030 before any gateway call. An empty list is
            // accepted and leads straight to the Linux merge and the DDR step with no consoles to
            // iterate.
            List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();              
            logger.info("trying to get scvmm list from db " + scvmmList);
            logger.info("trying to get scvmm list from db " + (scvmmList == null ? 0 : scvmmList.size()));
            if (scvmmList == null) {
                logger.error("scheduleDiscoveryJob - No registered SCVMM found");               
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310030);
                exception.addAttribute("registeredSCVMMIP");
                throw exception;
            }
            // systemDetails arrives either as a finished details string or as "ip,user,password".
            // In the second form the three parts are replaced by the WS-Man system view string
            // from getSystemViewDetailsForSCCMTargetServer. Only a value with three parts is taken
            // as the second form, and the last part keeps any commas.
            String[] getSessionDetails = systemDetails.split(",", 3);          
            if(getSessionDetails.length>2)
            systemDetails=getSystemViewDetailsForSCCMTargetServer(getSessionDetails[0],getSessionDetails[1],getSessionDetails[2]);
            
            // This first pass exists only for its exceptions: the validation helpers throw
            // SPECTRE_VG_CONNECTION_FAILURE when the gateway call fails, which stops discovery
            // before other consoles are queried. Their return values are discarded, and a null
            // GatewayResponse does not throw, so it passes this check.
            for (RegisteredSCVMM rscvmm : scvmmList) {
                  logger.info("IDRAC IP COMING IS:"+deviceInfo.getIdracIP());
                  logger.info("Console Type: "+rscvmm.getType().value());
                 // The FQDN match is case-insensitive. If no registered console matches
                 // consoleFQDN, no validation call is made at all.
                 if(rscvmm.getScvmmFqdn().equalsIgnoreCase(consoleFQDN))
                 {
                    if(rscvmm.getType().value().equalsIgnoreCase(SCVMM))
                    {
                     logger.info("Going to check if current console IG is up and running or not for console FQDN coming from the current console as: "+consoleFQDN);
                     // SCVMM consoles are validated with the platform GUID as payload, while SCCM
                     // consoles receive the expanded systemDetails string in the branch below.
                     CreateAndSendGetHostFromSMBiosRequestToValidateCurrentConsole(serverDevice, platformGUID,rscvmm.getScvmmFqdn(),rscvmm.getConsoleName(),rscvmm.getVgFqdn(),deviceInfo);
                    }
                    else if(rscvmm.getType().value().equalsIgnoreCase(SCCM))
                    {
                    	logger.info("SCCM: Going to check if current console IG is up and running or not for console FQDN coming from the current console as: "+consoleFQDN);
                    	CreateAndSendGetHostFromSCCMSMBiosRequestToValidateCurrentConsole(serverDevice, systemDetails,rscvmm.getScvmmFqdn(),rscvmm.getConsoleName(),rscvmm.getVgFqdn(),deviceInfo); 
                    }                 
                }
              }
            // consoleList starts as a copy of every console, and consoleHostList collects the
            // consoles that report the GUID. Their difference after the loop is the set of
            // consoles from which the DDR is removed.
            List<RegisteredSCVMM> consoleList = new ArrayList<RegisteredSCVMM>();
            consoleList.addAll(scvmmList);
            List<RegisteredSCVMM> consoleHostList = new ArrayList<RegisteredSCVMM>();
            for (RegisteredSCVMM rscvmm : scvmmList) {
                logger.info("Going to call context specific request for SMBios Verification.");
                if(rscvmm.getType().value().equalsIgnoreCase(SCVMM))
                {
                   logger.info("SCVMM: Going to call SCVVM request for SMBios Verification.");
                   // The four-argument helper swallows gateway exceptions and returns null for
                   // them, for a null GatewayResponse and for any non-SUCCESS code, so null here
                   // covers all three cases.
                   response = CreateAndSendGetHostFromSMBiosRequestToVG(serverDevice, platformGUID,rscvmm.getScvmmFqdn(),rscvmm.getConsoleName());
                }
                else if(rscvmm.getType().value().equalsIgnoreCase(SCCM))
                {
                	logger.info("SCCM: Going to call SCCM request for SMBios Verification.");
                	// SCCM consoles receive the system details string under the
                	// GetHostBySCCMSmbiosGuid operation. That helper returns null only when the
                	// gateway call throws or returns no response.
                	response = CreateAndSendGetHostFromSCCMSMBiosRequestToVG(serverDevice, systemDetails,rscvmm.getScvmmFqdn(),rscvmm.getConsoleName(),"GetHostBySCCMSmbiosGuid"); 
                }
  
                //IG is not reachable for the console name::::: 
                if(response == null)
                {
                	logger.info("IG is not reachable for the console name::::: "+rscvmm.getConsoleName());
                	logger.info("Going to check if this console has any host in Tejas");
                	// An unanswered console is checked against local records. If any host stored
                	// for that console has the same platform GUID, discovery aborts with
                	// SPECTRE_VG_CONNECTION_FAILURE, so a server already recorded under an
                	// unreachable console is not treated as unmanaged. With no matching record,
                	// the loop moves to the next console.
                	List<Host> listOfHosts = serverDeviceRepository.getAllHostsByCosoleFqdn(rscvmm.getScvmmFqdn()); 
                	if(listOfHosts.size() >0)
                	{
                		logger.info("Host details for the console :"+rscvmm.getConsoleName());
                		for(Host h: listOfHosts)
                		{	
                			logger.info("LOOPONG THROUGH THE HOST LIST");
                			logger.info("HOST ID"+h.getHostId());
                			logger.info("CONSOLE FQDN"+h.getConsoleFqdn());
                			logger.info("HOST NAME"+h.getHostName());  
                			logger.info("REG SCVMM ID "+h.getRegistered_scvmmId());
                			logger.info("PLATFORM GUID"+h.getServer().getPlatformGUID());
                			
                			
                			// Case-insensitive comparison against the GUID of the server linked to
                			// each stored host. The first match throws, so later hosts are not
                			// examined.
                			if(h.getServer().getPlatformGUID().equalsIgnoreCase(platformGUID))
                        	{   
                				logger.info("#######Platform Guid for the server with iDRAC IP:"+ deviceInfo.getIdracIP() +"is matching with one of the host in console "+rscvmm.getConsoleName());
                				logger.info("Discovery is going to fail as the current console :" + rscvmm.getConsoleName()+"has this server "+deviceInfo.getIdracIP()+"as a host");
                				logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_FAILED_DISCOVERY", new String[]{ deviceInfo.getIdracIP(),rscvmm.getConsoleName()}));
                				logger.debug("Server discovery failed on " + rscvmm.getConsoleName() + " console since the remote connection to the "
                                        + "console is not getting established. Check  for the connectivity and rediscover the servers.");
                				RuntimeSpectreException exception = new RuntimeSpectreException();
                				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
                				throw exception;
                        	}
                		}
                	}	
                }
                //IG is reachable for the console name::::: 
                if ((response != null)) { 
                	// When the console answers that the host does not exist, the helper fills
                	// every field with "NA". This comparison then fails for any real GUID, and the
                	// else branch runs with a SUCCESS code, which does not abort.
                	if (response.getSmbiosGuid().toLowerCase().equals(platformGUID.toLowerCase())) {
                		logger.info("isDeviceManaged: Server is present in SC Console, Server GUID: " + platformGUID +"With console FQDN as "+rscvmm.getScvmmFqdn());
                		logger.info("isDeviceManaged: IP Address: " + response.getIdracIp());
                		logger.info("isDeviceManaged: Hostname: " + response.getHostName());
                		// An SCVMM console yields exactly one Host, tagged with that console's
                		// registered ID and FQDN so that later steps can tell consoles apart.
                		if(rscvmm.getType().value().equalsIgnoreCase(SCVMM))
                		{
                			host = new Host();
                			host.setHostName(response.getHostName());
                			host.setCluster_fqdn(response.getClusterFQDN());
                			host.setGroup_name(response.getGroupName());
                			host.setRegistered_scvmmId(rscvmm.getRegisteredScvmmId());
                			host.setConsoleFqdn(rscvmm.getScvmmFqdn());
                			logger.info("Cluster FQDN of Host: " + response.getClusterFQDN());
                			logger.info("Console FQDN of Host: " + rscvmm.getScvmmFqdn());
                			hostList.add(host);
                		}
                		else if(rscvmm.getType().value().equalsIgnoreCase(SCCM))
                		{                			
                			// For SCCM the group name is a list of collection names joined by '&',
                			// and one Host is built per collection. Example: "CollA&CollB" gives
                			// two Hosts with the same host name and console, grouped as "CollA"
                			// and "CollB"; a name without '&' gives one Host.
                			String collectionNames=response.getGroupName();
                			String[] collectionNamesArr= collectionNames.split("&");    			
                			for(String collection:collectionNamesArr)
                			{
                				host = new Host();
                				host.setHostName(response.getHostName());
                				host.setCluster_fqdn(response.getClusterFQDN());
                				host.setGroup_name(collection);
                				host.setRegistered_scvmmId(rscvmm.getRegisteredScvmmId());
                				host.setConsoleFqdn(rscvmm.getScvmmFqdn());
                				logger.info("collection name of Host: " + collection);
                				logger.info("Console FQDN of Host: " + rscvmm.getScvmmFqdn());
                				
                				
                			    // For an OS name of esxi or rhel (any case), the console's host
                			    // name is replaced by the name of the locally stored host for this
                			    // console whose platform GUID matches. If several match, the last
                			    // one's name stays; other OS names keep the console's value.
                			    if(response.getOsName().equalsIgnoreCase("esxi") || response.getOsName().equalsIgnoreCase("rhel"))
                			    {
                			     logger.debug("Going to check if this console has non windows os deployed host");
                			     List<Host> listOfHosts = serverDeviceRepository.getAllHostsByCosoleFqdn(rscvmm.getScvmmFqdn()); 
                			     if(listOfHosts.size() >0)
                			     {
                			       logger.debug("Non windows os deployed details for the console :"+rscvmm.getConsoleName());
                			       for(Host h: listOfHosts)
                			       {	
                					logger.info("HOST NAME"+h.getHostName());  
                					logger.info("REG SCVMM ID "+h.getRegistered_scvmmId());
                					logger.info("PLATFORM GUID"+h.getServer().getPlatformGUID());               			

                					if(h.getServer().getPlatformGUID().equalsIgnoreCase(platformGUID))
                					{   
                						logger.info("#######Platform Guid for the server with iDRAC IP:"+ deviceInfo.getIdracIP() +"is matching with one of the host in console "+rscvmm.getConsoleName());                				
                						host.setHostName(h.getHostName());  
                					}
                				}
                			  }
                			} 
                				// Added once per collection, after any host-name replacement
                				// above.
                				hostList.add(host);
                			}
                		}
                		// Recorded for every console that reports the GUID, whatever its type,
                		// which keeps that console out of the DDR deletion below.
                		consoleHostList.add(rscvmm);
                	}
                	else 
                	{
                		logger.info("Server is not present in SCVMM, Server GUID " + platformGUID);
                		// A non-matching reply aborts with error 580006 only when its ERRORCODE
                		// equals the FAIL enum's string. Any other code is just logged, and the
                		// next console is checked.
                		if (response.getERRORCODE().equals(PsResponseEnum.FAIL.toString())) 
                		{
                			logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_CREATE_DDR_FAILED"));
                			logger.debug("Server discovery for Dell iDRAC IP:"+deviceInfo.getIdracIP()+"failed on" + rscvmm.getConsoleName() + " console since unable to create the DDR." +
                    				" Check  for the permission on the console and retry.");
                			RuntimeSpectreException error = new RuntimeSpectreException();
                			error.setErrorID(580006);
                			throw error;
                		}
                	}
                }
            }
               
                  
                  // Local records are merged after the console queries. Among the Linux hosts
                  // stored for consoleFQDN, the first whose platform GUID matches is copied into a
                  // new Host with its console address and OS details, and the loop stops. Because
                  // this can make the list non-empty, it also prevents the DDR creation below.
                  logger.info("host list size before adding linux hosts: "+hostList.size());
                  List<Host> scvmmLinuxHosts = serverDeviceRepository.getAllLinuxHostsByCosoleFqdn(consoleFQDN); 
                  logger.debug("Checking iDRAC "+deviceInfo.getIdracIP()+" already linux deployed");
              	for(Host h: scvmmLinuxHosts)
            	{
              		logger.debug("hostname is: "+h.getHostName());  
              		logger.debug("Registered SCVMM ID is: "+h.getRegistered_scvmmId());
              		logger.debug("platform GUI ID is: "+h.getServer().getPlatformGUID());
            		if(h.getServer().getPlatformGUID().equalsIgnoreCase(platformGUID))
            		{
            			logger.info("Server "+deviceInfo.getIdracIP()+" available as a linux host");
            			host = new Host();
            			host.setHostName(h.getHostName());
            			// The group is copied only when set, so a stored Linux host without a
            			// group leaves it unset on the new Host.
            			if(h.getGroup_name() != null) {
            				host.setGroup_name(h.getGroup_name());
            			}
            			host.setRegistered_scvmmId(h.getRegistered_scvmmId());
            			host.setConsoleFqdn(h.getConsoleFqdn());
            			host.setConsoleAddress(h.getConsoleAddress());
            			host.setOsName(h.getOsName());
            			host.setOsVersion(h.getOsVersion());
            			hostList.add(host);
            			break;
            		}
            	}
              	logger.info("host list size after merge: "+hostList.size());
              	// No console holds the server: create a DDR in every SCCM console
                if(hostList.size() ==0 || hostList==null)
                {
                	// With an empty list, every SCCM console gets a CreateDDRInSCCM call carrying
                	// systemDetails. Only a reply whose code equals FAIL aborts, with 580006. A
                	// null reply, which createDDRInCosole returns when the gateway call throws, is
                	// ignored.
                	for (RegisteredSCVMM server : scvmmList) {
                		if(server.getType().value().equalsIgnoreCase(SCCM)){
                			logger.info("Going to create DDR for Console Type: "+server.getType().value());
                			ResGetHostBySMBIOS createDDRResponse = createDDRInCosole(serverDevice, systemDetails,server.getScvmmFqdn(),server.getConsoleName(),"CreateDDRInSCCM");
                			if(createDDRResponse != null && createDDRResponse.getERRORCODE().equals(PsResponseEnum.FAIL.toString())) {
                				logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_CREATE_DDR_FAILED"));
                				logger.debug("Server discovery for Dell iDRAC IP:"+deviceInfo.getIdracIP()+"failed on" + server.getConsoleName() + " console since unable to create the DDR." +
                						" Check  for the permission on the console and retry.");
                				RuntimeSpectreException error = new RuntimeSpectreException();
                				error.setErrorID(580006);
                				throw error;
                			}
                		}
                	}
                }
                else
                {
                	// Remove the DDR from SCCM consoles that do not hold the server
                	consoleList.removeAll(consoleHostList);
                	// removeAll works here even if RegisteredSCVMM keeps identity equality,
                	// because both lists hold the same objects taken from scvmmList. Each
                	// remaining SCCM console, meaning one that did not report the GUID, gets a
                	// delete call.
                	for (RegisteredSCVMM server : consoleList) {
                		if(server.getType().value().equalsIgnoreCase(SCCM)){
                			logger.info("Going to delete DDR for Console Type: "+server.getType().value());
                			// The delete request carries the platform GUID, not the details
                			// string. Its reply is discarded, so a failed deletion does not stop
                			// discovery.
                			createDDRInCosole(serverDevice,platformGUID,server.getScvmmFqdn(),server.getConsoleName(),"SCCMDeleteDDRBySmbiosGuid");
                		}
                	}	
                }
        
        // Each element is a Host, typed as Object to match the repository interface.
        return hostList;
    }
    
    /**
     * Sends one DDR request, create or delete depending on the operation name, to the console's
     * gateway. It is synchronized on this instance, so DDR calls made through the same bean run
     * one at a time. A response is built whenever the gateway answers, whatever its code, so
     * callers can test for FAIL; exceptions are logged and swallowed.
     */
    private synchronized ResGetHostBySMBIOS createDDRInCosole(ServerDevice server, String systemDetails,String consoleFQDN,
    		String consoleName,String CreateDDRIGCall) throws RuntimeSpectreException {
        ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
        ResGetHostBySMBIOS response = null;
        // The request's GUID slot carries whatever payload the caller passes: the full system
        // details string when creating, the platform GUID when deleting.
        request.setSmBiosGuid(systemDetails);
        logger.info("Trying to get : Host with SMBIOS GUID from SCCM:-" + request.getSmBiosGuid());
        try {
       	 	logger.info("SCCM: Going to call context specific request Overridden IG Call.");
        	GatewayResponse gresponse=scvmmIntegrationAdapter.getIGResponse(true , CreateDDRIGCall , request , ResGetHostBySMBIOS.class,consoleFQDN);	        	
            if(gresponse!=null) {
            	 response = new ResGetHostBySMBIOS();
            	 // These top-level values are provisional: a Code or Message entry in the console
            	 // details, read later in the loop, overwrites them.
            	 response.setERRORCODE(gresponse.getCode().toString());
                 response.setERRORDESCRIPTION(gresponse.getDescription());
            	 List<PSObject> pslist = gresponse.getConsoleDetails();
            	 // Keys are matched exactly against the CREATEDDRINSCCM names. Unknown keys are
            	 // ignored, and a repeated key keeps its last value.
            	 for(PSObject psobject:pslist){
            		 if(psobject.getKey().equals(UtilityConstants.CREATEDDRINSCCM.IdracIp.toString())){
            			 response.setIdracIp(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.CREATEDDRINSCCM.Protocol.toString())){
            			 response.setProtocol(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.CREATEDDRINSCCM.SMBiosGUID.toString())){
            			 response.setSmbiosGuid(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.CREATEDDRINSCCM.MarkedForDeletion.toString())){
            			 response.setMarkedForDeletion(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.CREATEDDRINSCCM.Code.toString())){           			 
            			 response.setERRORCODE(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.CREATEDDRINSCCM.Message.toString())){            			 
            			  response.setERRORDESCRIPTION(psobject.getValue());
            		 }
            	 }
            }       	 
            
        } catch (Exception e) {
            // If the exception happens after the response object was created, the partly filled
            // response is still returned. Only a failure of the gateway call itself leaves it
            // null.
            logger.info(
                    "Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            logger.info("Response is " + response);
            logger.debug("Server discovery failed on " + consoleName + " console since the remote connection to the "
                    + "console is not getting established. Check  for the connectivity and rediscover the servers.");
        }
        if(null !=response)
        {
            logger.info("response.getERRORCODE is: "+response.getERRORCODE());
            logger.info("response.getERRORDESCRIPTION is: "+response.getERRORDESCRIPTION());  
        }
        return response;        
      }
    
    
    /**
     * The interface variant, used when no current console or system details are passed;
     * platformGUID may itself carry WS-Man credentials. Compared with the seven-argument overload,
     * it skips the current-console check, the Linux host merge and the esxi/rhel host-name
     * replacement. It uses the auto-discovery operation names for the SCCM lookup and for DDR
     * creation.
     */
    @Override
    public List<Object> isDeviceManagedWithMultipleHosts(long consoleID, String userContext, Device deviceInfo, String platformGUID,String groupName) {
        List<Object> hostList = new ArrayList<Object>();
        Host host = null;
        init();
        ServerDevice serverDevice = new ServerDevice();
        DeviceManagement devMgmt = new DeviceManagement();
        devMgmt.setIpAddress(deviceInfo.getIdracIP());
        List<DeviceManagement> devMgmtList = new ArrayList<DeviceManagement>();
        devMgmtList.add(devMgmt);
        serverDevice.setDeviceManagement(devMgmtList);
        logger.info("checking with SCVMM if already exists for server " + deviceInfo.getIdracIP());
        ResGetHostBySMBIOS response = null;          
            List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();
            String[] getSessionDetails = platformGUID.split(",", 4);
            // With three or fewer comma-separated parts, systemDetails stays equal to the raw
            // platformGUID, so SCCM consoles receive the GUID itself as payload. Example: "G"
            // sends "G", while "G,ip,user,pwd" sends the details string read from ip.
            String systemDetails=platformGUID;
            // With the four-part form, element 0 is the GUID and elements 1 to 3 are the WS-Man
            // credentials. Only a value with four parts is split, and the last part keeps any commas.
            if(getSessionDetails.length>3){
            	platformGUID=getSessionDetails[0];
            	systemDetails=getSystemViewDetailsForSCCMTargetServer(getSessionDetails[1],getSessionDetails[2],getSessionDetails[3]);
            }
            // The WS-Man reads above run before this check, so a null console list still costs a
            // round of calls to the target server before error 310030 is thrown.
            if (scvmmList == null) {
                logger.error("scheduleDiscoveryJob - No registered SCVMM found");               
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310030);
                exception.addAttribute("registeredSCVMMIP");
                throw exception;
            }
            logger.info("trying to get scvmm list from db " + scvmmList);
            logger.info("trying to get scvmm list from db " + scvmmList.size());
           
            List<RegisteredSCVMM> consoleList = new ArrayList<RegisteredSCVMM>();
            consoleList.addAll(scvmmList);
            List<RegisteredSCVMM> consoleHostList = new ArrayList<RegisteredSCVMM>();
            // Same per-console loop as the seven-argument overload. SCCM lookups use
            // SCCMGetHostBySMBIOSForAutoDiscovery, and a matched SCCM reply adds one Host per
            // collection with the console's host name unchanged.
            for (RegisteredSCVMM rscvmm : scvmmList) {
                logger.info("Going to call context specific request for SMBios Verification.");
                if(rscvmm.getType().value().equalsIgnoreCase(SCVMM))
                {
                   logger.info("SCVMM: Going to call SCVVM request for SMBios Verification.");
                   response = CreateAndSendGetHostFromSMBiosRequestToVG(serverDevice, platformGUID,rscvmm.getScvmmFqdn(),rscvmm.getConsoleName());
                }
                else if(rscvmm.getType().value().equalsIgnoreCase(SCCM))
                {
                	logger.info("SCCM: Going to call SCCM request for SMBios Verification.");
                	response = CreateAndSendGetHostFromSCCMSMBiosRequestToVG(serverDevice, systemDetails,rscvmm.getScvmmFqdn(),rscvmm.getConsoleName(),"SCCMGetHostBySMBIOSForAutoDiscovery"); 
                }
  
                //IG is not reachable for the console name::::: 
                if(response == null)
                {
                	logger.info("IG is not reachable for the console name::::: "+rscvmm.getConsoleName());
                	logger.info("Going to check if this console has any host in Tejas");
                	// Local fallback as in the other overload: a stored host for the silent
                	// console with the same GUID aborts discovery, and otherwise the next console
                	// is tried.
                	List<Host> listOfHosts = serverDeviceRepository.getAllHostsByCosoleFqdn(rscvmm.getScvmmFqdn()); 
                	if(listOfHosts.size() >0)
                	{
                		logger.info("Host details for the console :"+rscvmm.getConsoleName());
                		for(Host h: listOfHosts)
                		{	
                			logger.info("LOOPONG THROUGH THE HOST LIST");
                			logger.info("HOST ID"+h.getHostId());
                			logger.info("CONSOLE FQDN"+h.getConsoleFqdn());
                			logger.info("HOST NAME"+h.getHostName());  
                			logger.info("REG SCVMM ID "+h.getRegistered_scvmmId());
                			logger.info("PLATFORM GUID"+h.getServer().getPlatformGUID());
                			
                			
                			if(h.getServer().getPlatformGUID().equalsIgnoreCase(platformGUID))
                        	{   
                				logger.info("#######Platform Guid for the server with iDRAC IP:"+ deviceInfo.getIdracIP() +"is matching with one of the host in console "+rscvmm.getConsoleName());
                				logger.info("Discovery is going to fail as the current console :" + rscvmm.getConsoleName()+"has this server "+deviceInfo.getIdracIP()+"as a host");
                				logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_FAILED_DISCOVERY", new String[]{ deviceInfo.getIdracIP(),rscvmm.getConsoleName()}));
                				logger.debug("Server discovery failed on " + rscvmm.getConsoleName() + " console since the remote connection to the "
                                        + "console is not getting established. Check  for the connectivity and rediscover the servers.");
                				RuntimeSpectreException exception = new RuntimeSpectreException();
                				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
                				throw exception;
                        	}
                		}
                	}	             	
                }

                //IG is reachable for the console name::::: 
                if ((response != null)) { 
                	// When the four-part form was used, platformGUID here is its first
                	// comma-separated part, so the comparison is against the bare GUID.
                	if (response.getSmbiosGuid().toLowerCase().equals(platformGUID.toLowerCase())) {
                		logger.info("isDeviceManaged: Server is present in SC Console, Server GUID: " + platformGUID +"With console FQDN as "+rscvmm.getScvmmFqdn());
                		logger.info("isDeviceManaged: IP Address: " + response.getIdracIp());
                		logger.info("isDeviceManaged: Hostname: " + response.getHostName());
                		if(rscvmm.getType().value().equalsIgnoreCase(SCVMM))
                		{
                			host = new Host();
                			host.setHostName(response.getHostName());
                			host.setCluster_fqdn(response.getClusterFQDN());
                			host.setGroup_name(response.getGroupName());
                			host.setRegistered_scvmmId(rscvmm.getRegisteredScvmmId());
                			host.setConsoleFqdn(rscvmm.getScvmmFqdn());
                			logger.info("Cluster FQDN of Host: " + response.getClusterFQDN());
                			logger.info("Console FQDN of Host: " + rscvmm.getScvmmFqdn());
                			hostList.add(host);
                		}
                		else if(rscvmm.getType().value().equalsIgnoreCase(SCCM))
                		{                			
                			String collectionNames=response.getGroupName();
                			String[] collectionNamesArr= collectionNames.split("&");    			
                			for(String collection:collectionNamesArr)
                			{
                				host = new Host();
                				host.setHostName(response.getHostName());
                				host.setCluster_fqdn(response.getClusterFQDN());
                				host.setGroup_name(collection);
                				host.setRegistered_scvmmId(rscvmm.getRegisteredScvmmId());
                				host.setConsoleFqdn(rscvmm.getScvmmFqdn());
                				logger.info("collection name of Host: " + collection);
                				logger.info("Console FQDN of Host: " + rscvmm.getScvmmFqdn());         				                				
                				hostList.add(host);
                			}    			
                		}
                		// Only consoles that report the GUID are kept out of the DDR deletion
                		// below.
                		consoleHostList.add(rscvmm);
                	}
                	else 
                	{
                		logger.info("Server is not present in SCVMM, Server GUID " + platformGUID);
                		// As in the other overload, only a FAIL code aborts with 580006.
                		if (response.getERRORCODE().equals(PsResponseEnum.FAIL.toString())) 
                		{
                			logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_CREATE_DDR_FAILED"));
                			logger.debug("Server discovery for Dell iDRAC IP:"+deviceInfo.getIdracIP()+"failed on" + rscvmm.getConsoleName() + " console since unable to create the DDR." +
                    				" Check  for the permission on the console and retry.");
                			RuntimeSpectreException error = new RuntimeSpectreException();
                			error.setErrorID(580006);
                			throw error;
                		}
                	}
                }
            }
        
                // Here an empty list means no console reported the GUID, because this variant
                // merges no local Linux hosts.
                if(hostList.size() ==0 || hostList==null)
                {
                	// No console holds the server: create a DDR in every SCCM console
                	for (RegisteredSCVMM server : scvmmList) {
                		if(server.getType().value().equalsIgnoreCase(SCCM)){
                			logger.info("Going to create DDR for Console Type: "+server.getType().value());
                			// The payload is systemDetails, which is the raw platformGUID when no
                			// credentials were supplied. Only a FAIL reply aborts with 580006.
                			ResGetHostBySMBIOS createDDRResponse = createDDRInCosole(serverDevice, systemDetails,server.getScvmmFqdn(),server.getConsoleName(),"CreateDDRInSCCMForAutoDiscovery");
                			if(createDDRResponse != null && createDDRResponse.getERRORCODE().equals(PsResponseEnum.FAIL.toString())) {
                				logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_CREATE_DDR_FAILED"));
                				logger.debug("Server discovery for Dell iDRAC IP:"+deviceInfo.getIdracIP()+"failed on" + server.getConsoleName() + " console since unable to create the DDR." +
                						" Check  for the permission on the console and retry.");
                				RuntimeSpectreException error = new RuntimeSpectreException();
                				error.setErrorID(580006);
                				throw error;
                			}
                		}
                	}
                }
                else
                {
                	// Remove the DDR from SCCM consoles that do not hold the server
                	consoleList.removeAll(consoleHostList);
                	for (RegisteredSCVMM server : consoleList) {
                		if(server.getType().value().equalsIgnoreCase(SCCM)){
                			logger.info("Going to delete DDR for Console Type: "+server.getType().value());
                			// Deletion uses the bare GUID parsed from the four-part form, not the
                			// original input.
                			createDDRInCosole(serverDevice,platformGUID,server.getScvmmFqdn(),server.getConsoleName(),"SCCMDeleteDDRBySmbiosGuid");
                		}
                	}	
                }
               
        return hostList;
    }

    /**
     * Lookup for the delete path. It queries every console for the GUID and returns the matching
     * Hosts, but it never creates or deletes a DDR and does not abort on a non-matching reply. A
     * silent console whose stored hosts include the GUID still aborts with
     * SPECTRE_VG_CONNECTION_FAILURE.
     */
    @Override
    public List<Object> isDeviceManagedWithMultipleHostsForDelete(long consoleID, String userContext, Device deviceInfo, String platformGUID,String groupName,boolean isDelete) {
        List<Object> hostList = new ArrayList<Object>();
        Host host = null;
        init();
        ServerDevice serverDevice = new ServerDevice();
        DeviceManagement devMgmt = new DeviceManagement();
        devMgmt.setIpAddress(deviceInfo.getIdracIP());
        List<DeviceManagement> devMgmtList = new ArrayList<DeviceManagement>();
        devMgmtList.add(devMgmt);
        serverDevice.setDeviceManagement(devMgmtList);
        logger.info("Delete: checking with SCVMM if already exists for server " + deviceInfo.getIdracIP());
        ResGetHostBySMBIOS response = null;          
            List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();              
            if (scvmmList == null) {
                logger.error("scheduleDiscoveryJob - No registered SCVMM found");               
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310030);
                exception.addAttribute("registeredSCVMMIP");
                throw exception;
            }
            logger.info("trying to get scvmm list from db " + scvmmList);
            logger.info("trying to get scvmm list from db " + scvmmList.size());        
            
            for (RegisteredSCVMM rscvmm : scvmmList) {
                logger.info("Going to call context specific request for SMBios Verification.");
                if(rscvmm.getType().value().equalsIgnoreCase(SCVMM))
                {
                   logger.info("SCVMM: Going to call SCVVM request for SMBios Verification.");
                   response = CreateAndSendGetHostFromSMBiosRequestToVG(serverDevice, platformGUID,rscvmm.getScvmmFqdn(),rscvmm.getConsoleName());
                }
                else if(rscvmm.getType().value().equalsIgnoreCase(SCCM))
                {
                	logger.info("SCCM: Going to call SCCM request for SMBios Verification.");
                	// SCCM consoles are asked with the plain platform GUID under
                	// GetHostBySCCMSmbiosGuidForDelete, rather than with a system details string.
                	response = CreateAndSendGetHostFromSCCMSMBiosRequestToDelete(serverDevice, platformGUID,rscvmm.getScvmmFqdn(),rscvmm.getConsoleName());
                } 
                //IG is not reachable for the console name::::: 
                if(response == null)
                {
                	logger.info("IG is not reachable for the console name::::: "+rscvmm.getConsoleName());
                	logger.info("Going to check if this console has any host in Tejas");
                	// Same local fallback as discovery: a stored host for this console with the
                	// same GUID makes the delete lookup fail rather than return a list missing
                	// that console.
                	List<Host> listOfHosts = serverDeviceRepository.getAllHostsByCosoleFqdn(rscvmm.getScvmmFqdn()); 
                	if(listOfHosts.size() >0)
                	{
                		logger.info("Host details for the console :"+rscvmm.getConsoleName());
                		for(Host h: listOfHosts)
                		{	
                			logger.info("LOOPONG THROUGH THE HOST LIST");
                			logger.info("HOST ID"+h.getHostId());
                			logger.info("CONSOLE FQDN"+h.getConsoleFqdn());
                			logger.info("HOST NAME"+h.getHostName());  
                			logger.info("REG SCVMM ID "+h.getRegistered_scvmmId());
                			logger.info("PLATFORM GUID"+h.getServer().getPlatformGUID());
                			
                			
                			if(h.getServer().getPlatformGUID().equalsIgnoreCase(platformGUID))
                        	{   
                				logger.info("#######Platform Guid for the server with iDRAC IP:"+ deviceInfo.getIdracIP() +"is matching with one of the host in console "+rscvmm.getConsoleName());
                				logger.info("Discovery is going to fail as the current console :" + rscvmm.getConsoleName()+"has this server "+deviceInfo.getIdracIP()+"as a host");
                				logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_FAILED_DISCOVERY", new String[]{ deviceInfo.getIdracIP(),rscvmm.getConsoleName()}));
                				logger.debug("Server discovery failed on " + rscvmm.getConsoleName() + " console since the remote connection to the "
                                        + "console is not getting established. Check  for the connectivity and rediscover the servers.");
                				RuntimeSpectreException exception = new RuntimeSpectreException();
                				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
                				throw exception;
                        	}
                		}
                	}	             	
                }

                //IG is reachable for the console name::::: 
                if ((response != null)) { 
                	// Hosts are built as in discovery, one per SCVMM console and one per SCCM
                	// collection, but no console list is kept because no DDR step follows.
                	if (response.getSmbiosGuid().toLowerCase().equals(platformGUID.toLowerCase())) {
                		logger.info("isDeviceManaged: Server is present in SC Console, Server GUID: " + platformGUID +"With console FQDN as "+rscvmm.getScvmmFqdn());
                		logger.info("isDeviceManaged: IP Address: " + response.getIdracIp());
                		logger.info("isDeviceManaged: Hostname: " + response.getHostName());
                		if(rscvmm.getType().value().equalsIgnoreCase(SCVMM))
                		{
                			host = new Host();
                			host.setHostName(response.getHostName());
                			host.setCluster_fqdn(response.getClusterFQDN());
                			host.setGroup_name(response.getGroupName());
                			host.setRegistered_scvmmId(rscvmm.getRegisteredScvmmId());
                			host.setConsoleFqdn(rscvmm.getScvmmFqdn());
                			logger.info("Cluster FQDN of Host: " + response.getClusterFQDN());
                			logger.info("Console FQDN of Host: " + rscvmm.getScvmmFqdn());
                			hostList.add(host);
                		}
                		else if(rscvmm.getType().value().equalsIgnoreCase(SCCM))
                		{                			
                			String collectionNames=response.getGroupName();
                			String[] collectionNamesArr= collectionNames.split("&");    			
                			for(String collection:collectionNamesArr)
                			{
                				host = new Host();
                				host.setHostName(response.getHostName());
                				host.setCluster_fqdn(response.getClusterFQDN());
                				host.setGroup_name(collection);
                				host.setRegistered_scvmmId(rscvmm.getRegisteredScvmmId());
                				host.setConsoleFqdn(rscvmm.getScvmmFqdn());
                				logger.info("collection name of Host: " + collection);
                				logger.info("Console FQDN of Host: " + rscvmm.getScvmmFqdn());                 				                				
                				hostList.add(host);
                			}    			
                		}
                	}
                	else 
                	{
                		// Any non-matching reply, including one with a FAIL code, is only logged
                		// here.
                		logger.info("Server is not present in SCVMM, Server GUID " + platformGUID);
                	}
                }
            }  
        return hostList;
    }

    /**
     * Checks a single console, the one named by consoleFQDN. The three-argument helper returns
     * null when the gateway fails, so an unreachable console gives the same null result as a
     * server that is not present. On a match, the registered console list is read to copy the ID
     * of the console whose FQDN equals consoleFQDN.
     */
    public Object isDeviceManaged(long consoleID, String userContext, Device deviceInfo, String platformGUID, String groupName, String consoleFQDN) {

        Host host = null;
        init();
        ServerDevice serverDevice = new ServerDevice();
        DeviceManagement devMgmt = new DeviceManagement();
        devMgmt.setIpAddress(deviceInfo.getIdracIP());
        List<DeviceManagement> devMgmtList = new ArrayList<DeviceManagement>();
        devMgmtList.add(devMgmt);
        serverDevice.setDeviceManagement(devMgmtList);
        logger.info("checking with SCVMM if already exists for server " + deviceInfo.getIdracIP());
        ResGetHostBySMBIOS response = null;
        logger.info("Going to call context specific request for SMBios Verification.");
        response = CreateAndSendGetHostFromSMBiosRequestToVG(serverDevice, platformGUID, consoleFQDN);
        if (response != null && response.getSmbiosGuid().toLowerCase().equals(platformGUID.toLowerCase())) {
            logger.info("isDeviceManaged: Server is present in SCVMM, Server GUID: " + platformGUID);
            logger.info("isDeviceManaged: IP Address: " + response.getIdracIp());
            logger.info("isDeviceManaged: Hostname: " + response.getHostName());
            host = new Host();
            host.setHostName(response.getHostName());
            host.setCluster_fqdn(response.getClusterFQDN());
            host.setGroup_name(response.getGroupName());
            logger.info("Cluster FQDN of Host: " + response.getClusterFQDN());
            List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();
            logger.info("trying to get scvmm list from db " + scvmmList);
            logger.info("trying to get scvmm list from db " + scvmmList.size());
            if (scvmmList == null) {
                logger.error("scheduleDiscoveryJob - No registered SCVMM found");
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310030);
                exception.addAttribute("registeredSCVMMIP");
                throw exception;
            }
            // The ID comes from the console whose FQDN matches case-insensitively. If none
            // matches, it stays unset; if several match, the last one wins.
            for (RegisteredSCVMM scvmm : scvmmList) {
                if (scvmm.getScvmmFqdn().equalsIgnoreCase(consoleFQDN)) {
                    logger.info("Registered SCVMM ID based on context console FQDN is:" + scvmm.getRegisteredScvmmId());
                    host.setRegistered_scvmmId(scvmm.getRegisteredScvmmId());
                }
            }
        } else {
            logger.info("Server is not present in SCVMM, Server GUID " + platformGUID);
        }
        return host;
    }

    public void addDiscoveredDevice(long consoleID, String userContext,
            InfrastructureDevice device, String groupName) {
    }

    /**
     * Strict lookup through postResponse with no console FQDN, and it never returns null. A
     * gateway exception becomes SPECTRE_VG_CONNECTION_FAILURE, and a null or non-SUCCESS reply
     * becomes SPECTRE_VG_NULL_RESPONSE, both carrying the server's management IP. A description
     * saying the host does not exist gets no special handling here.
     */
    private ResGetHostBySMBIOS CreateAndSendGetHostFromSMBiosRequestToVG(ServerDevice server, String uuid)
            throws RuntimeSpectreException {
        ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
        ResGetHostBySMBIOS response = null;
        request.setSmBiosGuid(uuid);
        logger.info("Trying to get : Host with SMBIOS GUID from SCVMM:-" + request.getSmBiosGuid());
        try {
        	GatewayResponse gresponse=scvmmIntegrationAdapter.postResponse(false , "GetHostBySmbiosGuid" , request , ResGetHostBySMBIOS.class);        	
            // Calling equals on the enum constant keeps the test null-safe when the reply carries
            // no code.
            if(null !=gresponse && PsResponseEnum.SUCCESS.equals(gresponse.getCode())){
            	response= new ResGetHostBySMBIOS();
            	response.setERRORCODE(gresponse.getCode().toString());
                response.setERRORDESCRIPTION(gresponse.getDescription());
            	List<PSObject> pslist = gresponse.getConsoleDetails();
            	// Each console detail is matched exactly against the GETHOSTBYSMBIOSPS key names:
            	// BMCAddress fills the IP, for example, and VMHostGroup the group name.
            	// Unrecognised keys are skipped, and a repeated key keeps its last value.
            	for(PSObject psobject:pslist){            		
            		if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCAddress.toString())){
            			response.setIdracIp(psobject.getValue());
            		}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCType.toString())){
            			response.setProtocol(psobject.getValue());
            		}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.Guid.toString())){
            			response.setSmbiosGuid(psobject.getValue());
            		}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.ComputerName.toString())){
            			response.setHostName(psobject.getValue());
            		}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.FQDN.toString())){
            			response.setFQDN(psobject.getValue());
            		}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystem.toString())){           			 
            			 response.setOsName(psobject.getValue());
            		}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystemVersion.toString())){            			 
            			  response.setOsVersion(psobject.getValue());
            		}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.MarkedForDeletion.toString())){            			 
           			  response.setMarkedForDeletion(psobject.getValue());
           			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.HostCluster.toString())){            			 
           			  response.setClusterFQDN(psobject.getValue());
           			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.VMHostGroup.toString())){            			 
           			  response.setGroupName(psobject.getValue());
           			}
            	}
            }
        } catch (Exception e) {
            logger.info(
                    "Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            // The attribute is the IP from the first DeviceManagement entry, which is why callers
            // build the ServerDevice with exactly that entry.
            exception.addAttribute(server.getDeviceManagement().get(0).getIpAddress());
            throw exception;
        }
        // When no exception occurred, response is null here only if the gateway returned null or a
        // code other than SUCCESS.
        if ( null == response) {
            logger.info("Raising exception, since null response came for GetHostBySmbiosGuid from VG:"
                    + server.getDeviceManagement().get(0).getIpAddress());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            exception.addAttribute(server.getDeviceManagement().get(0).getIpAddress());
            throw exception;
        }
        else
        {
        logger.info("response.getERRORCODE is: "+response.getERRORCODE());
        logger.info("response.getERRORDESCRIPTION is: "+response.getERRORDESCRIPTION());
        logger.info("response.getIdracIp() is: "+response.getIdracIp());
        logger.info("response.getMarkedForDeletion() is: "+response.getMarkedForDeletion());
        logger.info("response.getProtocol() is: "+response.getProtocol());
        logger.info("response.getSmbiosGuid() is: "+response.getSmbiosGuid());
        logger.info("response.getHostName() is: "+response.getHostName());
        logger.info("response.getFQDN() is: "+response.getFQDN());
        logger.info("response.getOsName() is: "+response.getOsName());
        logger.info("response.getOsVersion() is: "+response.getOsVersion());
        logger.info("response.getClusterFQDN() is: "+response.getClusterFQDN());
        }
        
        return response;
    }
    
    /**
     * SCCM lookup with a caller-chosen operation name and payload. A response is created whenever
     * the gateway answers; it carries the code but no description. Fields are filled only for
     * SUCCESS, so a non-SUCCESS reply leaves them null. Keys are matched as literal names, and
     * exceptions are logged without propagating.
     */
    private ResGetHostBySMBIOS CreateAndSendGetHostFromSCCMSMBiosRequestToVG(ServerDevice server, String uuid,String consoleFQDN,
    		String consoleName,String sccmGetHostbySMBIOS) throws RuntimeSpectreException {
        ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
        ResGetHostBySMBIOS response = null;
        request.setSmBiosGuid(uuid);
        logger.info("Trying to get : Host with SMBIOS GUID from SCCM:-" + request.getSmBiosGuid());
        try {
       	 	logger.info("SCCM: Going to call context specific request Overridden IG Call.");
        	GatewayResponse gresponse=scvmmIntegrationAdapter.getIGResponse(true , sccmGetHostbySMBIOS , request , ResGetHostBySMBIOS.class,consoleFQDN);	        	
            if(gresponse!=null){
            	 response = new ResGetHostBySMBIOS();
            	 response.setERRORCODE(gresponse.getCode().toString());
            	 if(gresponse.getCode().equals(PsResponseEnum.SUCCESS)){
            		 // The description is upper-cased before the search, so "Host does not exist"
            		 // in any case triggers the "NA" fill. The caller then sees a GUID of "NA",
            		 // which does not match a real platform GUID.
            		 if(gresponse.getDescription().toUpperCase().contains("HOST DOES NOT EXIST")){            			 
            			 response.setIdracIp("NA");
            			 response.setProtocol("NA");
            			 response.setSmbiosGuid("NA");
            			 response.setHostName("NA");
            			 response.setFQDN("NA");
            			 response.setOsName("NA");
            			 response.setOsVersion("NA");
            			 response.setMarkedForDeletion("NA");
            			 response.setClusterFQDN("NA");
            			 response.setGroupName("NA");
            		 }
                	 else{
                		 List<PSObject> pslist = gresponse.getConsoleDetails();
                		 // Literal keys such as "SMBIOS" and "GroupName" map to the GUID and group
                		 // fields. Other keys are ignored, and a repeated key keeps its last
                		 // value.
                		 for(PSObject psobject:pslist){            		
                			 if(psobject.getKey().equals("IdracIp")){
                				 logger.info("set the idrac ip "+psobject.getValue());
                				 response.setIdracIp(psobject.getValue());
                			 }else if(psobject.getKey().equals("Protocol")){
                				 logger.info("set the protocol "+psobject.getValue());
                				 response.setProtocol(psobject.getValue());
                			 }else if(psobject.getKey().equals("SMBIOS")){
                				 logger.info("set the smbiosguid "+psobject.getValue());
                				 response.setSmbiosGuid(psobject.getValue());
                			 }else if(psobject.getKey().equals("HostName")){
                				 logger.info("set the hostname "+psobject.getValue());
                				 response.setHostName(psobject.getValue());
                			 }else if(psobject.getKey().equals("FQDN")){
                				 logger.info("set the fqdn "+psobject.getValue());
                				 response.setFQDN(psobject.getValue());
                			 }else if(psobject.getKey().equals("OSName")){           			 
                				 logger.info("set the osname "+psobject.getValue());
                				 response.setOsName(psobject.getValue());
                			 }else if(psobject.getKey().equals("OSVersion")){            			 
                				 logger.info("set the osversion "+psobject.getValue());
                				 response.setOsVersion(psobject.getValue());
                			 }else if(psobject.getKey().equals("MarkedForDeletion")){            			 
                				 logger.info("set the mark for deletion "+psobject.getValue());
                				 response.setMarkedForDeletion(psobject.getValue());
                			 }else if(psobject.getKey().equals("ClusterFQDN")){            			 
                				 logger.info("set the clusterfqdn "+psobject.getValue());
                				 response.setClusterFQDN(psobject.getValue());
                			 }else if(psobject.getKey().equals("GroupName")){            			 
                				 logger.info("set the group name "+psobject.getValue());
                				 response.setGroupName(psobject.getValue());
                			 }
                		 }
                	 }
            	 }
             }	        	 
            
        } catch (Exception e) {
            logger.info(
                    "Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            logger.info("Response is " + response);
            logger.debug("Server discovery failed on " + consoleName + " console since the remote connection to the "
                    + "console is not getting established. Check  for the connectivity and rediscover the servers.");
        }
        if(null !=response)
        {
            logger.info("response.getERRORCODE is: "+response.getERRORCODE());
            logger.info("response.getIdracIp() is: "+response.getIdracIp());
            logger.info("response.getMarkedForDeletion() is: "+response.getMarkedForDeletion());
            logger.info("response.getProtocol() is: "+response.getProtocol());
            logger.info("response.getSmbiosGuid() is: "+response.getSmbiosGuid());
            logger.info("response.getHostName() is: "+response.getHostName());
            logger.info("response.getFQDN() is: "+response.getFQDN());
            logger.info("response.getOsName() is: "+response.getOsName());
            logger.info("response.getOsVersion() is: "+response.getOsVersion());
            logger.info("response.getClusterFQDN() is: "+response.getClusterFQDN());   
        }
        return response;
    }
    
    /**
     * Lookup for the delete path with the fixed operation GetHostBySCCMSmbiosGuidForDelete. It
     * differs from the SCCM lookup above in two ways: it also copies the reply's description, and
     * it reads the console details list before testing the code. Field mapping, the "NA" fill and
     * exception swallowing are the same.
     */
    private ResGetHostBySMBIOS CreateAndSendGetHostFromSCCMSMBiosRequestToDelete(ServerDevice server, String uuid,String consoleFQDN,String consoleName) throws RuntimeSpectreException {
        ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
        ResGetHostBySMBIOS response = null;
        request.setSmBiosGuid(uuid);
        logger.info("Delete:: Trying to get : Host with SMBIOS GUID from SCCM:-" + request.getSmBiosGuid());
        try {
       	 	logger.info("SCCM Delete: Going to call context specific request Overridden IG Call.");
        	GatewayResponse gresponse=scvmmIntegrationAdapter.getIGResponse(true , "GetHostBySCCMSmbiosGuidForDelete" , request , ResGetHostBySMBIOS.class,consoleFQDN);	        	
            if(gresponse!=null){
            	 response = new ResGetHostBySMBIOS();
            	 response.setERRORCODE(gresponse.getCode().toString());
                 response.setERRORDESCRIPTION(gresponse.getDescription());
            	 // Read before the code test. A non-SUCCESS reply therefore still returns a
            	 // response with only its code and description set.
            	 List<PSObject> pslist = gresponse.getConsoleDetails();
            	 if(gresponse.getCode().equals(PsResponseEnum.SUCCESS)){
        			 if(gresponse.getDescription().toUpperCase().contains("HOST DOES NOT EXIST")){
        				 response.setIdracIp("NA");
        				 response.setProtocol("NA");
        				 response.setSmbiosGuid("NA");
        				 response.setHostName("NA");
        				 response.setFQDN("NA");
        				 response.setOsName("NA");
        				 response.setOsVersion("NA");
        				 response.setMarkedForDeletion("NA");
        				 response.setClusterFQDN("NA");
        				 response.setGroupName("NA");        				 			 			 
        				 }
            	     else{
                		for(PSObject psobject:pslist){            		
                			 if(psobject.getKey().equals("IdracIp")){
                				 logger.info("set the idrac ip "+psobject.getValue()); 
                				 response.setIdracIp(psobject.getValue());
                			 }else if(psobject.getKey().equals("Protocol")){
                				 logger.info("set the protocol "+psobject.getValue());
                				 response.setProtocol(psobject.getValue());
                			 }else if(psobject.getKey().equals("SMBIOS")){
                				 logger.info("set the smbiosguid "+psobject.getValue());
                				 response.setSmbiosGuid(psobject.getValue());
                			 }else if(psobject.getKey().equals("HostName")){
                				 logger.info("set the hostname "+psobject.getValue());
                				 response.setHostName(psobject.getValue());
                			 }else if(psobject.getKey().equals("FQDN")){
                				 logger.info("set the fqdn "+psobject.getValue());
                				 response.setFQDN(psobject.getValue());
                			 }else if(psobject.getKey().equals("OSName")){           			 
                				 logger.info("set the osname "+psobject.getValue());
                				 response.setOsName(psobject.getValue());
                			 }else if(psobject.getKey().equals("OSVersion")){            			 
                				 logger.info("set the osversion "+psobject.getValue());
                				 response.setOsVersion(psobject.getValue());
                			 }else if(psobject.getKey().equals("MarkedForDeletion")){            			 
                				 logger.info("set the mark for deletion "+psobject.getValue());
                				 response.setMarkedForDeletion(psobject.getValue());
                			 }else if(psobject.getKey().equals("ClusterFQDN")){            			 
                				 logger.info("set the clusterfqdn "+psobject.getValue());
                				 response.setClusterFQDN(psobject.getValue());
                			 }else if(psobject.getKey().equals("GroupName")){            			 
                				 logger.info("set the group name "+psobject.getValue());
                				 response.setGroupName(psobject.getValue());
                			 }
                		}      		 
            	 	}
                 }
            }	        	 
            
        } catch (Exception e) {
            logger.info(
                    "Exception thrown from SC Virtualization Gateway Integration Layer :- " + e.getMessage());
            logger.info("Response is " + response);
            logger.debug("Server discovery failed on " + consoleName + " console since the remote connection to the "
                    + "console is not getting established. Check  for the connectivity and rediscover the servers.");
        }
        if(null !=response)
        { 
            logger.info("response.getIdracIp() is: "+response.getIdracIp());
            logger.info("response.getMarkedForDeletion() is: "+response.getMarkedForDeletion());
            logger.info("response.getProtocol() is: "+response.getProtocol());
            logger.info("response.getSmbiosGuid() is: "+response.getSmbiosGuid());
            logger.info("response.getHostName() is: "+response.getHostName());
            logger.info("response.getFQDN() is: "+response.getFQDN());
            logger.info("response.getOsName() is: "+response.getOsName());
            logger.info("response.getOsVersion() is: "+response.getOsVersion());
            logger.info("response.getClusterFQDN() is: "+response.getClusterFQDN());   
        }
        return response;
    }
    
    
    /**
     * Console-specific SCVMM lookup used by the discovery and delete loops. A response is returned
     * only for a SUCCESS reply: it holds "NA" when the description says the host does not exist,
     * and otherwise the mapped GETHOSTBYSMBIOSPS keys. A null reply, a non-SUCCESS code or an
     * exception all give null, which the loops treat as an unreachable console.
     */
    private ResGetHostBySMBIOS CreateAndSendGetHostFromSMBiosRequestToVG(ServerDevice server, String uuid, String consoleFQDN , String consoleName) throws RuntimeSpectreException {
        ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
        ResGetHostBySMBIOS response = null;
        request.setSmBiosGuid(uuid);
        logger.info("Trying to get : Host with SMBIOS GUID from SCVMM:-" + request.getSmBiosGuid());
        GatewayResponse gresponse =null;
        try {
       	 	logger.info("Going to call context specific request Overridden IG Call.");
       	 	gresponse=scvmmIntegrationAdapter.getIGResponse(true , "GetHostBySmbiosGuid" , request , ResGetHostBySMBIOS.class,consoleFQDN);	        	
            if(null !=gresponse && gresponse.getCode().equals(PsResponseEnum.SUCCESS)){
            	 response = new ResGetHostBySMBIOS();
            	 response.setERRORCODE(gresponse.getCode().toString());
                 response.setERRORDESCRIPTION(gresponse.getDescription());
            	 if(gresponse.getCode().equals(PsResponseEnum.SUCCESS)){
            		 // Case-insensitive search through the upper-cased description. The "NA"
            		 // values make the caller's GUID comparison fail without an error code.
            		 if(gresponse.getDescription().toUpperCase().contains("HOST DOES NOT EXIST")){
            			 logger.info("The host does not exist, hence assigning NA to all teh values");
            			 response.setIdracIp("NA");
            			 response.setProtocol("NA");
            			 response.setSmbiosGuid("NA");
            			 response.setHostName("NA");
            			 response.setFQDN("NA");
            			 response.setOsName("NA");
            			 response.setOsVersion("NA");
            			 response.setMarkedForDeletion("NA");
            			 response.setClusterFQDN("NA");
            			 response.setGroupName("NA");        				 			 			 
            		 }else{
            			 List<PSObject> pslist = gresponse.getConsoleDetails();
            			 for(PSObject psobject:pslist){            		
            				 if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCAddress.toString())){
            					 logger.info("set the idrac ip "+psobject.getValue());
            					 response.setIdracIp(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCType.toString())){
            					 logger.info("set the protocol "+psobject.getValue());
            					 response.setProtocol(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.Guid.toString())){
            					 logger.info("set the smbiosguid "+psobject.getValue());
            					 response.setSmbiosGuid(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.ComputerName.toString())){
            					 logger.info("set the hostname "+psobject.getValue());
            					 response.setHostName(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.FQDN.toString())){
            					 logger.info("set the fqdn "+psobject.getValue());
            					 response.setFQDN(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystem.toString())){           			 
            					 logger.info("set the osname "+psobject.getValue());
            					 response.setOsName(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystemVersion.toString())){            			 
            					 logger.info("set the osversion "+psobject.getValue());
            					 response.setOsVersion(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.MarkedForDeletion.toString())){            			 
            					 logger.info("set the mark for deletion "+psobject.getValue());
            					 response.setMarkedForDeletion(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.HostCluster.toString())){            			 
            					 logger.info("set the clusterfqdn "+psobject.getValue());
            					 response.setClusterFQDN(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.VMHostGroup.toString())){            			 
            					 logger.info("set the group name "+psobject.getValue());
            					 response.setGroupName(psobject.getValue());
            				 }
            			 }
            		 }
                	 }
             }  
            
        } catch (Exception e) {
            logger.info(
                    "Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            // Logs the raw gateway reply, which is non-null when the exception arose after the
            // call returned.
            logger.info("Response is " + gresponse);
            logger.debug("Server discovery failed on " + consoleName + " console since the remote connection to the "
                    + "console is not getting established. Check  for the connectivity and rediscover the servers.");
        }
        if(null !=response)
        {
            logger.info("response.getIdracIp() is: "+response.getIdracIp());
            logger.info("response.getMarkedForDeletion() is: "+response.getMarkedForDeletion());
            logger.info("response.getProtocol() is: "+response.getProtocol());
            logger.info("response.getSmbiosGuid() is: "+response.getSmbiosGuid());
            logger.info("response.getHostName() is: "+response.getHostName());
            logger.info("response.getFQDN() is: "+response.getFQDN());
            logger.info("response.getOsName() is: "+response.getOsName());
            logger.info("response.getOsVersion() is: "+response.getOsVersion());
            logger.info("response.getClusterFQDN() is: "+response.getClusterFQDN());   
        }
        return response;
    }    
    

    /**
     * Reachability check for the current SCVMM console. Any exception from the gateway call or the
     * mapping is logged as the user-facing IG_FAILED_DISCOVERY with the server IP and console
     * name, then rethrown as SPECTRE_VG_CONNECTION_FAILURE. A null or non-SUCCESS reply is not an
     * error and returns null, and no "NA" fill is done here.
     */
    private ResGetHostBySMBIOS CreateAndSendGetHostFromSMBiosRequestToValidateCurrentConsole(ServerDevice server, String uuid, String consoleFQDN , String consoleName,String igFqdn,Device device) throws RuntimeSpectreException {
        ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
        ResGetHostBySMBIOS response = null;
        request.setSmBiosGuid(uuid);
        logger.info("Trying to get : Host with SMBIOS GUID from SCVMM:-" + request.getSmBiosGuid());
        GatewayResponse gresponse=null;
        try {
       	 	logger.info("Going to call context specific request Overridden IG Call.");
       	 	gresponse=scvmmIntegrationAdapter.getIGResponse(true , "GetHostBySmbiosGuid" , request , ResGetHostBySMBIOS.class,consoleFQDN);
            if(null !=gresponse && PsResponseEnum.SUCCESS.equals(gresponse.getCode())){
            	 response = new ResGetHostBySMBIOS();
            	 response.setERRORCODE(gresponse.getCode().toString());
                 response.setERRORDESCRIPTION(gresponse.getDescription());
            	 List<PSObject> pslist = gresponse.getConsoleDetails();
            	 for(PSObject psobject:pslist){            		
            		 if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCAddress.toString())){
            			 response.setIdracIp(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCType.toString())){
            			 response.setProtocol(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.Guid.toString())){
            			 response.setSmbiosGuid(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.ComputerName.toString())){
            			 response.setHostName(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.FQDN.toString())){
            			 response.setFQDN(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystem.toString())){           			 
            			 response.setOsName(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystemVersion.toString())){            			 
            			 response.setOsVersion(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.MarkedForDeletion.toString())){            			 
            			 response.setMarkedForDeletion(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.HostCluster.toString())){            			 
            			 response.setClusterFQDN(psobject.getValue());
            		 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.VMHostGroup.toString())){            			 
            			 response.setGroupName(psobject.getValue());
            		 }
            	 }
            	 } 
             
        } catch (Exception e) {
            logger.info(
                    "Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            logger.info("Response is " + response);
            logger.info("IP IP IP IP is: "+device.getIdracIP());
            logger.info("Current console IG Failure with console name:"+consoleName);
            // The friendly message takes the management IP and the console name as its two
            // arguments, in that order.
            logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_FAILED_DISCOVERY", new String[]{ device.getIdracIP(),consoleName}));
            
            logger.debug("Server discovery failed on " + consoleName + " console since the remote connection to the "
                    + "console is not getting established. Check  for the connectivity and rediscover the servers.");
                
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            throw exception;
        }
        if(null !=response)
        {
            logger.info("response.getIdracIp() is: "+response.getIdracIp());
            logger.info("response.getMarkedForDeletion() is: "+response.getMarkedForDeletion());
            logger.info("response.getProtocol() is: "+response.getProtocol());
            logger.info("response.getSmbiosGuid() is: "+response.getSmbiosGuid());
            logger.info("response.getHostName() is: "+response.getHostName());
            logger.info("response.getFQDN() is: "+response.getFQDN());
            logger.info("response.getOsName() is: "+response.getOsName());
            logger.info("response.getOsVersion() is: "+response.getOsVersion());
            logger.info("response.getClusterFQDN() is: "+response.getClusterFQDN());  
        }
        return response;
    }
    /**
     * Reachability check for the current SCCM console through the SCCMCheckIsIGRunning operation.
     * Any answer produces a response mapped with the GETHOSTBYSMBIOSPS keys and with no code set.
     * Only an exception fails: it is logged as IG_FAILED_DISCOVERY and rethrown as
     * SPECTRE_VG_CONNECTION_FAILURE.
     */
    private ResGetHostBySMBIOS CreateAndSendGetHostFromSCCMSMBiosRequestToValidateCurrentConsole(ServerDevice server, String uuid, String consoleFQDN , String consoleName,String igFqdn,Device device) throws RuntimeSpectreException {
        ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
        ResGetHostBySMBIOS response = null;
        request.setSmBiosGuid(uuid);
        logger.info("Trying to get : Host with SMBIOS GUID from SCCM:-" + request.getSmBiosGuid());
        try {
        	logger.info("Going to call context specific request Overridden IG Call.");
        	GatewayResponse gresponse=scvmmIntegrationAdapter.getIGResponse(true , "SCCMCheckIsIGRunning" , request , ResGetHostBySMBIOS.class,consoleFQDN);
        	if(gresponse!=null)
        	{
        		response = new ResGetHostBySMBIOS();
        		List<PSObject> pslist = gresponse.getConsoleDetails();
        		for(PSObject psobject:pslist){            		
        			if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCAddress.toString())){
        				response.setIdracIp(psobject.getValue());
        			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCType.toString())){
        				response.setProtocol(psobject.getValue());
        			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.Guid.toString())){
        				response.setSmbiosGuid(psobject.getValue());
        			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.ComputerName.toString())){
        				response.setHostName(psobject.getValue());
        			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.FQDN.toString())){
        				response.setFQDN(psobject.getValue());
        			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystem.toString())){           			 
        				response.setOsName(psobject.getValue());
        			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystemVersion.toString())){            			 
        				response.setOsVersion(psobject.getValue());
        			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.MarkedForDeletion.toString())){            			 
        				response.setMarkedForDeletion(psobject.getValue());
        			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.HostCluster.toString())){            			 
        				response.setClusterFQDN(psobject.getValue());
        			}else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.VMHostGroup.toString())){            			 
        				response.setGroupName(psobject.getValue());
        			}
        		}
        	}	        	                     
        } catch (Exception e) {
            logger.info(
                    "Exception thrown from SCCM Virtualization Gateway Integration Layer :- " + e.getMessage());
            logger.info("Response is " + response);
            logger.info("IP IP IP IP is: "+device.getIdracIP());            
            logger.info("Current console IG Failure with console name:"+consoleName);
            logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_FAILED_DISCOVERY", new String[]{ device.getIdracIP(),consoleName}));
            logger.debug("Server discovery failed on " + consoleName + " console since the remote connection to the "
                    + "console is not getting established. Check  for the connectivity and rediscover the servers.");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            throw exception;
        }
        return response;
    }

    /**
     * Console-specific SCVMM lookup for the single-console isDeviceManaged; success handling
     * matches the four-argument overload. On an exception it logs IG_FAILED_DISCOVERY with only
     * the console FQDN and returns null, so the caller reports the server as not managed instead
     * of failing.
     */
    private ResGetHostBySMBIOS CreateAndSendGetHostFromSMBiosRequestToVG(ServerDevice server, String uuid, String consoleFQDN) throws RuntimeSpectreException {
        ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
        ResGetHostBySMBIOS response = null;
        request.setSmBiosGuid(uuid);
        logger.info("Trying to get : Host with SMBIOS GUID from SCVMM:-" + request.getSmBiosGuid());
        GatewayResponse gresponse =null;
        try {
       	 	logger.info("Going to call context specific request Overridden IG Call.");
       	 	gresponse=scvmmIntegrationAdapter.getIGResponse(true , "GetHostBySmbiosGuid" , request , ResGetHostBySMBIOS.class,consoleFQDN);	        	
            if(null !=gresponse && gresponse.getCode().equals(PsResponseEnum.SUCCESS)){
            	 response = new ResGetHostBySMBIOS();
            	 response.setERRORCODE(gresponse.getCode().toString());
                 response.setERRORDESCRIPTION(gresponse.getDescription());
            	 if(gresponse.getCode().equals(PsResponseEnum.SUCCESS)){
            		 if(gresponse.getDescription().toUpperCase().contains("HOST DOES NOT EXIST")){
            			 logger.info("The host does not exist, hence assigning NA to all teh values");
            			 response.setIdracIp("NA");
            			 response.setProtocol("NA");
            			 response.setSmbiosGuid("NA");
            			 response.setHostName("NA");
            			 response.setFQDN("NA");
            			 response.setOsName("NA");
            			 response.setOsVersion("NA");
            			 response.setMarkedForDeletion("NA");
            			 response.setClusterFQDN("NA");
            			 response.setGroupName("NA");
            		 }else{
            			 List<PSObject> pslist = gresponse.getConsoleDetails();
            			 for(PSObject psobject:pslist){            		
            				 if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCAddress.toString())){
            					 logger.info("set the idrac ip "+psobject.getValue());
            					 response.setIdracIp(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCType.toString())){
            					 logger.info("set the protocol "+psobject.getValue());
            					 response.setProtocol(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.Guid.toString())){
            					 logger.info("set the smbiosguid "+psobject.getValue());
            					 response.setSmbiosGuid(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.ComputerName.toString())){
            					 logger.info("set the hostname "+psobject.getValue());
            					 response.setHostName(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.FQDN.toString())){
            					 logger.info("set the fqdn "+psobject.getValue());
            					 response.setFQDN(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystem.toString())){           			 
            					 logger.info("set the osname "+psobject.getValue());
            					 response.setOsName(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystemVersion.toString())){            			 
            					 logger.info("set the osversion "+psobject.getValue());
            					 response.setOsVersion(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.MarkedForDeletion.toString())){            			 
            					 logger.info("set the mark for deletion "+psobject.getValue());
            					 response.setMarkedForDeletion(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.HostCluster.toString())){            			 
            					 logger.info("set the clusterfqdn "+psobject.getValue());
            					 response.setClusterFQDN(psobject.getValue());
            				 }else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.VMHostGroup.toString())){            			 
            					 logger.info("set the group name "+psobject.getValue());
            					 response.setGroupName(psobject.getValue());
            				 }
            			 }
            		 }
            	 }
             }

        } catch (Exception e) {
            logger.info(
                    "Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            logger.info("Will be continuing discovery with other enrolled consoles...");
            logger.info("Response is " + response);
            logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("IG_FAILED_DISCOVERY", new String[]{ consoleFQDN}));
        }
        if(null !=response)
        {
            logger.info("response.getERRORCODE is: "+response.getERRORCODE());
            logger.info("response.getERRORDESCRIPTION is: "+response.getERRORDESCRIPTION());
            logger.info("response.getIdracIp() is: "+response.getIdracIp());
            logger.info("response.getMarkedForDeletion() is: "+response.getMarkedForDeletion());
            logger.info("response.getProtocol() is: "+response.getProtocol());
            logger.info("response.getSmbiosGuid() is: "+response.getSmbiosGuid());
            logger.info("response.getHostName() is: "+response.getHostName());
            logger.info("response.getFQDN() is: "+response.getFQDN());
            logger.info("response.getOsName() is: "+response.getOsName());
            logger.info("response.getOsVersion() is: "+response.getOsVersion());
            logger.info("response.getClusterFQDN() is: "+response.getClusterFQDN());
        }
        return response;
    }
    
    /**
     * Returns the FQDN of the first console in the repository's list, or an empty string when
     * there are none. It throws error 310030 when the repository returns null. Which console
     * counts as first depends on the repository's ordering.
     */
    @Override
    public String getConsoleDetails()
    {
    	logger.info("trying to get scvmm list from db 13434 "+registeredSCVMMRepo);
    	List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();    	
        logger.info("trying to get scvmm list from db "+scvmmList);
        logger.info("trying to get scvmm list from db "+scvmmList.size());
        if ((scvmmList!=null) && (scvmmList.size() > 0)) {
        	RegisteredSCVMM scvmm = scvmmList.get(0);
        	 return scvmm.getScvmmFqdn(); 
        }
        else if (scvmmList == null) {
            logger.error("scheduleDiscoveryJob - No registered SCVMM found");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(310030);
            exception.addAttribute("registeredSCVMMIP");
            throw exception;
        }
        return "";
    }

    /**
     * Reports whether the server's license status is COMPLIANT. The object must be a ServerDevice
     * with at least one DeviceManagement entry. clearHostLicenses runs before getLicenseInfo,
     * which is called with the given credentials. A null LicenseInfo or any other status gives
     * false.
     */
    public boolean getLicenseCompliance(Object serverObj, String userName,
            String passWord) {
    	
    	logger.info(" inside get compliance");
        ServerDevice server = (ServerDevice) serverObj;
        // This IDRACInfo is passed only to clearHostLicenses; the license lookup below takes the
        // IP and credentials directly.
        IDRACInfo iDracInfo = new IDRACInfo();
        iDracInfo.setiDRACIP(server.getDeviceManagement().get(0).getIpAddress());
        iDracInfo.setServiceTag(server.getIdentifier());
        iDracInfo.setUserName(userName);
        iDracInfo.setPassword(passWord);

        boolean isLicenseCurrent = false;

        logger.info("getLicenseCompliance: checking license for IP: "
                + server.getDeviceManagement().get(0).getIpAddress());
        getLicenseMgr().clearHostLicenses(iDracInfo);
        
        // Exact, case-sensitive comparison with the Generation12 name; a null generation counts as
        // not 12G.
        boolean is12G = DiscoverServerDevice.SystemGeneration.Generation12.toString().equals(server.getGeneration());
        logger.info("getLicenseCompliance: Server generation = " + server.getGeneration());
 
        LicenseInfo licenseInfo = getLicenseMgr().getLicenseInfo(
                server.getDeviceManagement().get(0).getIpAddress(), userName, passWord, 
                null, is12G);
        // The status strings are compared exactly, so a status with different case or spacing
        // counts as not compliant.
        if (licenseInfo != null
                && LicenseComplianceStatus.COMPLIANT.toString().equals(
                        licenseInfo.getLicenseComplianceStatus())) {
            logger.info("Server license is current");
            isLicenseCurrent = true;
        } else {
            logger.info("Server license is NOT current");
            isLicenseCurrent = false;
        }

        return isLicenseCurrent;
    }
    
    /**
     * Rebuilds the context of the user who created the task. It looks the name up, takes the first
     * match, decrypts that user's stored password and passes both to TejasUserContext. When no
     * user matches, nothing is set.
     */
    public void setUserContext(Task task)
    {
         logger.info("getting user details from repo for user " + task.getCreatedBy());
         List<UserDetail> users = userMngtrepository.getUserByName(task
                         .getCreatedBy());
         if (users != null && users.size() > 0) {
                 logger.info("setting user in threadLocal");
                 Context context = new Context(users.get(0).getName(),
                                 passwordHelper.decryptUserPassword(users.get(0)
                                                 .getPassword()));
                 TejasUserContext.setUserContext(context, true);
         }
     }
    
    public UserManagementRepository getUserMngtrepository() {
        return userMngtrepository;
    }

    public void setUserMngtrepository(UserManagementRepository userMngtrepository) {
        this.userMngtrepository = userMngtrepository;
    }

    public PasswordHelper getPasswordHelper() {
        return passwordHelper;
    }

    public void setPasswordHelper(PasswordHelper passwordHelper) {
        this.passwordHelper = passwordHelper;
    }

    public HostDeviceLicenseMgr getLicenseMgr() {
        return licenseMgr;
    }

    public void setLicenseMgr(HostDeviceLicenseMgr licenseMgr) {
        this.licenseMgr = licenseMgr;
    }

    
    /**
     * Always reports console licensing as enabled.
     */
    @Override
    public boolean isDeviceConsoleLicenseEnabled() {
    	return true;
    }
    
    /**
     * Runs one GetDriverPackInfoCmd against the server. Exceptions are logged and swallowed, so a
     * failure returns null and the body throws nothing despite the signature. In getSystemDetails,
     * the first element of the list is read as the driver pack version and the rest as OS names.
     */
    public List<String> getDriverPackInfo(String ipAddr, String userName, String passwd) throws Exception, RuntimeSpectreException{
		List<String> osList = null;
		boolean isResponse = true;
		try {
			GetDriverPackInfoCmd cmd = new GetDriverPackInfoCmd(ipAddr, userName, passwd);
			osList = cmd.execute();
			isResponse = true;
		} catch (Exception e) {
			isResponse = false;
			logger.error("Exception thrown when calling getDriverPackInfo: "
					+ e.getMessage());
		}
		if (!isResponse)
			logger.error("getDriverPackInfo did not give valid response in retries");
		return osList;
	}
    
    /**
     * Fallback subnet lookup. It scans the card string attributes for the first whose display name
     * is "Net Mask" or "NetMask" in any case and returns its current value. It returns null when
     * none matches or the WS-Man call fails.
     */
    private String  getiDRACSubNetMaskON12G(String hostName, String hostUserName, String hostPassword)
	{
		logger.info("Entering getiDRACSubNetMaskON12G() method");
		String subnetMask = null;
		EnumerateIDRACCardStrCmd iDracCardStringCmd = new EnumerateIDRACCardStrCmd(hostName, hostUserName, hostPassword);
		try
		{
			List<IDRACCardStringView> iDracCardStringList = iDracCardStringCmd.execute();
			logger.info("Size:" + iDracCardStringList.size());

			for(IDRACCardStringView idracCardStringView  : iDracCardStringList) {
				logger.info(idracCardStringView.getAttributeDisplayName() + "::"+ idracCardStringView.getCurrentValue() );
				if(StringUtils.equalsIgnoreCase(idracCardStringView.getAttributeDisplayName(), "Net Mask") || StringUtils.equalsIgnoreCase(idracCardStringView.getAttributeDisplayName(), "NetMask") ){
					subnetMask= idracCardStringView.getCurrentValue();
					return subnetMask;
				}
			}            
		}
	    catch (Exception e) {
	    	logger.error(e);
	    	}
		return subnetMask;
	}
    
    /**
     * Primary subnet lookup from the IP protocol endpoint. A result that is not a
     * CIMIPProtocolEndpointType gives null. Every exception, including one from a missing subnet
     * mask element, is caught and logged, so callers get null rather than an exception.
     */
    private static String getiDRACSubNetMask(String hostName, String hostUserName,
			String hostPassword) throws Exception {

		logger.info("<<<<<<<<<<<<<<<<<<<<<<<<<< Entering method getiDRACSubNetMask() >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		final EnumerateIPProtocolEndpoint endpointCmd = new EnumerateIPProtocolEndpoint(
				hostName, hostUserName, hostPassword);
		String subNetMask = null;

		try {
			Object result = endpointCmd.execute();
			if (result != null
					&& (result instanceof CIMIPProtocolEndpointType)) {
				CIMIPProtocolEndpointType ip = (CIMIPProtocolEndpointType) result;
				subNetMask = ip.getSubnetMask().getValue();
			}
		} catch (Exception e) {
			logger.error("<<<<<<<<<<<<<<<<<<<<<< Unable to get iDRAC IP Address >>>>>>>>>>>>>>>>>>>>>>>>");
			logger.error(e);
		}
		logger.info("<<<<<<<<<<<<<<<<<<<<<<<<<<< Exiting method getiDRACIP() >>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		return subNetMask;
	}
    
    /**
     * Unwraps a CimString to text. A null wrapper returns null, and a null inner value raises an
     * exception that is caught and logged, which also returns null.
     */
    public String getSystetmViewNodeValue(CimString cmStr){
		try{
			if(cmStr == null){
				return null;
			}
			return cmStr.getValue().toString();
		} catch(Exception e){
			logger.info(e);
		}
		return null;
	}
    
    
    
    /**
     * Packs the system view and WS-Man results into one string of eleven comma-separated fields:
     * node ID, service tag, host name, model, SMBIOS GUID, platform GUID, MAC list, subnet mask,
     * OS list, driver pack version and IP address. Missing values become "NA", except the OS list
     * and driver pack version, which become "Unknown". Any exception is caught, and the fields
     * appended so far are returned, possibly an empty string.
     */
    public String getSystemDetails(DCIMSystemViewType dcimViewType,
			List<String> oslist, String IPAddress, String IPSubnet,
			String macAddress) throws RuntimeSpectreException {
		logger.info("Entering into getSystemDetails() Method");
		logger.info("IPAddress : "+IPAddress);
		logger.info("IPSubnet : "+IPSubnet);

		StringBuilder deviceDetails = new StringBuilder();
		try {
			String hostServiceTag = null;   
			String hostIdentifier = null;

			hostServiceTag = getServiceTag(dcimViewType);
			hostIdentifier = getHostIdentifier(dcimViewType);
			logger.info(" Service tag : " + hostServiceTag + " identifier : "
					+ hostIdentifier);

			if (StringUtils.isEmpty(hostServiceTag)
					|| StringUtils.isEmpty(hostIdentifier)) {

				logger.error("Invalid service tag");
				// Whatever this call does, an exception it raises is caught below. Nothing has
				// been appended yet, so the method then returns an empty string.
				ExceptionUtilities.handleSpectreRuntimeException(267046);
			}

			// When the node ID differs from the service tag, both leading fields carry the node
			// ID. Example: service tag "ST1" with node ID "N1" yields "N1,N1,...".
			if (!hostIdentifier.equalsIgnoreCase(hostServiceTag)) {

				logger.debug("Found an Aqua node with service tag and Id: "
						+ hostServiceTag + " " + hostIdentifier);
				hostServiceTag = hostIdentifier;
			}

			final String nodeID = hostIdentifier;
			logger.info("nodeID : "+nodeID);

			final String serviceTag = hostServiceTag;
			logger.info("serviceTag : "+serviceTag);

			// fetch host name
			String hostName = getSystetmViewNodeValue(dcimViewType.getHostName());
			// Without a host name, the service tag stands in. Otherwise only the part before the
			// first dot is kept, so "srv.a.b" becomes "srv".
			if (hostName == null) {
				hostName = serviceTag;
			} else {
				int idx = hostName.indexOf('.');
				if (idx != -1) {
					hostName = hostName.substring(0, idx);
				}
			}
			logger.info("hostName : "+hostName);

			String model = getSystetmViewNodeValue(dcimViewType.getModel());
			logger.info("model : "+model);

			String smbiosGUID=getSystetmViewNodeValue(dcimViewType.getSmbiosGUID());
			logger.info("smbiosGUID : "+ smbiosGUID);

			String platformGUID  =getSystetmViewNodeValue(dcimViewType.getUUID());
			logger.info("platformGUID : "+platformGUID);
			
			logger.info("macAddress : "+macAddress);

			StringBuilder sbOSList = new StringBuilder();
			String osNames = null;
			String drivepackVersion = null;
			// The first list element is the driver pack version, and every later element is
			// appended with a trailing ':'. Example: ["v","A","B"] gives version "v" and OS names
			// "A:B:". An empty list gives OS names "" but a null version, so those fields read
			// ",Unknown,"; a null list gives "Unknown" for both.
			boolean isFirst = true;
			if (oslist != null) {
				if (oslist.size() > 0) {
					for (String osName : oslist) {
						if(isFirst)
						{
							drivepackVersion=osName.trim();
							isFirst=false;
						}
						else
							sbOSList.append(osName.trim()+":");
					}
				}
				osNames = sbOSList.toString();
				logger.info("Drivepack Version : "+drivepackVersion);
				logger.info("OSName : "+osNames);
			}
			if (nodeID != null)
				deviceDetails.append(nodeID + ",");
			else
				deviceDetails.append("NA,");

			if (serviceTag != null)
				deviceDetails.append(serviceTag + ",");
			else
				deviceDetails.append("NA,");

			if (hostName != null)
				deviceDetails.append(hostName + ",");
			else
				deviceDetails.append("NA,");

			if (model != null)
				deviceDetails.append(model + ",");
			else
				deviceDetails.append("NA,");

			if (smbiosGUID != null)
				deviceDetails.append(smbiosGUID + ",");
			else
				deviceDetails.append("NA,");
			
			if (platformGUID != null)
				deviceDetails.append(platformGUID + ",");
			else
				deviceDetails.append("NA,");
			
			// The MAC list arrives from getNicDetails as '?'-separated addresses, so it fits into
			// a single comma-separated field.
			if (macAddress != null)
				deviceDetails.append(macAddress + ",");
			else
				deviceDetails.append("NA,");
			
			if (IPSubnet != null)
				deviceDetails.append(IPSubnet + ",");
			else
				deviceDetails.append("NA,");
			
			if (osNames != null)
				deviceDetails.append(osNames+ ",");
			else
				deviceDetails.append("Unknown,");
			
			if (drivepackVersion != null)
				deviceDetails.append(drivepackVersion+ ",");
			else
				deviceDetails.append("Unknown,");
			
			// The IP address is the last field and is written without a trailing comma.
			if (IPAddress != null)
				deviceDetails.append(IPAddress);
			else
				deviceDetails.append("NA");

			logger.info("Exiting into getSystemDetails() Method");
		} catch (Exception ex) {
			logger.info("Caught Exception to get system details "+ex);
		}

		return deviceDetails.toString();

	}
    
    
    /**
     * Returns the current MAC address of every NIC, each followed by '?', so two NICs give
     * "m1?m2?". A failed WS-Man call is reported through ExceptionUtilities.handleRuntimeSpectre
     * with error 267100.
     */
    public String getNicDetails(String IP,String user,String pass) {
    	logger.info("Entering method getNicDetails()");
    	logger.info("Entering method getHostNICDetails()");
    	List<DCIMNICViewType> nicDetails = null;
    	try {
    		nicDetails = getNICViewDetails(IP, user, pass);
    	}catch (Exception e) {
    		logger.error(" WSMan call failed to get Nic Details ");
    		ExceptionUtilities.handleRuntimeSpectre(267100, new String[]{" Nic Details "});
    	}

    	StringBuilder sMacAddress = new StringBuilder();
    	for (DCIMNICViewType nicDetail : nicDetails) {
			sMacAddress.append(nicDetail.getCurrentMACAddress().getValue()+"?");
		
    	}
    	logger.info("nic details: "+sMacAddress.toString());
    	return sMacAddress.toString();
    }
    
    /**
     * Collects the SCCM payload for a target server in a fixed order: driver pack list, subnet
     * mask (endpoint first, card strings when that yields null), NIC MACs, then the system view.
     * Failures in the first three steps are logged and leave the value null. getDCIMView can throw
     * for recognised connection or credential errors, and that exception reaches the discovery
     * caller. A failure while packing gives an empty string.
     */
    private String getSystemViewDetailsForSCCMTargetServer(String IP,String user,String pass)
    throws RuntimeSpectreException  {
		List<String> osList = null;
		try { 
			osList = getDriverPackInfo(IP, user,
					pass);
		} catch (Exception e1) {
			logger.info(e1);
		}
		String subnetIP = null;
		try {
			subnetIP = getiDRACSubNetMask(IP,user,pass);
		} catch (Exception e) {
			logger.info(e);
		}
		if(subnetIP == null) {
			try {
				subnetIP = getiDRACSubNetMaskON12G(IP,user,pass);
			} catch (Exception e) {
				logger.info(e);
			}
		}
		String macAddress = null;
		try {			
			macAddress = getNicDetails(IP,user,pass); 
		} catch (Exception e) {
			logger.error(e);
		}
		// Unrecognised system view failures give null here. getSystemDetails then fails on the
		// null view, and its caught exception yields an empty string.
		DCIMSystemViewType dcimViewType = getDCIMView(IP,user,pass);
		String getAllSystemDetails = "";
		try {
			getAllSystemDetails = getSystemDetails(dcimViewType, osList, IP, subnetIP, macAddress);
		} catch (Exception e) {
			logger.error(e);
		}
		return getAllSystemDetails;		
	}

	//Get NIC details for a server
	public List<DCIMNICViewType> getNICViewDetails(String IP,String user,String pass) 
    throws Exception {
		// Exceptions propagate so that getNicDetails can report them.
		EnumerateNICView nicViewCmd = new EnumerateNICView(IP, user, pass);
		return nicViewCmd.execute();
	}
	
	public DCIMSystemViewType enumerateSystemViewType(String IP,String user,String pass) throws Exception 
	{
		// Exceptions propagate unchanged, so getDCIMView can classify them by type and message.
		EnumerateSystemViewCmd enumerateSystemCmd = new EnumerateSystemViewCmd(IP, user, pass);
		return enumerateSystemCmd.execute();
	}
	
	/**
	 * Returns null for failures that processIdracExceptions does not recognise, and lets its
	 * Spectre exception escape for those it does.
	 */
	private DCIMSystemViewType getDCIMView(String IP,String user,String pass) {
		DCIMSystemViewType dcimViewType = null;
		try{
			dcimViewType	= enumerateSystemViewType(IP,user,pass);
		}catch(Exception ex){
			logger.error("WSMan call failed, couldn't find the model/service tag and other information for the iDRAC.", ex);
			processIdracExceptions(ex,IP);
		}
		return dcimViewType;
	}
	
	/**
	 * Maps a WS-Man failure to a Spectre exception by its type and lower-cased message text;
	 * unmatched exceptions return normally. The checks run in order, and ProtocolException,
	 * ConnectException and NoRouteToHostException are all IOExceptions. So one whose message
	 * contains "http response code: 401" but fails its own test still reaches the last check.
	 * Example: a ConnectException saying "Connection timed out" yields 238025.
	 */
	private void processIdracExceptions(Exception e,String ipAddress) throws RuntimeSpectreException{
		if ((e instanceof ProtocolException) && (((e.getMessage().toLowerCase()).contains("server redirected too many")))
				) { // incorrect username password
			logger.debug("Incorrect credentials provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(267121, ipAddress);

		}

		if (e instanceof ConnectException  && (((e.getMessage().toLowerCase()).contains("connection timed out"))) ) {
			logger.debug("Incorrect IP address provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(238025, ipAddress);
		}

		if (e instanceof NoRouteToHostException) {
			logger.debug("Incorrect IP address or server unreachable: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(238025, ipAddress);
		}
		
		if ((e instanceof IOException) && (((e.getMessage().toLowerCase()).contains("http response code: 401")))
				) { // incorrect username password
			logger.debug("Incorrect credentials provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(267121, ipAddress);

		}
	}

	/**
	 * Acts only when the server with this service tag is not yet marked license-consumed: it sets
	 * the flag, saves the server and then calls acquireLicense. Repeated calls for the same tag
	 * therefore acquire once. The consoleFQDN argument is only logged.
	 */
	@Override
	public void acquireLicenseForDevice(String serviceTag, String consoleFQDN) {
		logger.info("ACQUIRE THE LICENSE FOR "+serviceTag + " Having the consoleFQDN as : "+consoleFQDN);
	    ServerDevice server = serverDeviceRepository.findByServiceTag(serviceTag);
	    logger.info("UPDATING THE DB for server : findById - service TAG operation call "+server.getServiceTag());
	    if(!server.isLicenseConsumed()) {
	    	server.setLicenseConsumed(true);
	    	// The flag is saved before acquireLicense is called.
	    	serverDeviceRepository.createOrUpdateServer(server);
		    licenseManager.acquireLicense();
		    logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "Successfully acquired license for the server with iDRAC IP "+server.getDeviceManagement().get(0).getIpAddress());
	    }
	    logger.info("License already acquired for device : " + server.getServiceTag());
	}
	
	/**
	 * Picks the identifier for the details string: the node ID when it is present and differs from
	 * the service tag, otherwise the service tag. When the two are equal ignoring case, the
	 * service tag's own spelling is returned, so node "abc" with tag "ABC" gives "ABC".
	 */
	private String getHostIdentifier(DCIMSystemViewType dcimViewType) {
		
		if(HasValidNodeId(dcimViewType)){

			logger.debug("getting node Id for Aqua server ");

			logger.info("ServiceTag: "+ dcimViewType.getServiceTag().getValue()+ "NodeId: "+dcimViewType.getNodeID().getValue());
			if(dcimViewType.getNodeID().getValue().equalsIgnoreCase(dcimViewType.getServiceTag().getValue())){				
				return dcimViewType.getServiceTag().getValue();
			}
			return dcimViewType.getNodeID().getValue(); 
		}
		// Reached without a usable node ID. The service tag value is returned as is, even if
		// empty, and getSystemDetails checks for that.
		return dcimViewType.getServiceTag().getValue();
	}

	/**
	 * A node ID counts as valid when its element exists and its value is non-empty; a value made
	 * only of spaces still counts.
	 */
	private boolean HasValidNodeId(DCIMSystemViewType dcimViewType) {
		if ((dcimViewType.getNodeID() != null) && (StringUtils.isNotEmpty(dcimViewType.getNodeID().getValue()))) {

			logger.info(" nodeId is set in server");
			return true;
		}
		return false;
	}
	
	/**
	 * Returns null instead of a blank tag, which getSystemDetails treats as invalid.
	 */
	private String getServiceTag(DCIMSystemViewType dcimViewType) {
        if (serviceTagNotBlankOrEmpty(dcimViewType)) { 
			return dcimViewType.getServiceTag().getValue();
		} 
		
		return null;
	}

	/**
	 * Also covers a null view or a missing element. A tag made only of spaces fails the isNotBlank
	 * test.
	 */
	private boolean serviceTagNotBlankOrEmpty(DCIMSystemViewType dcimViewType) {
		if((dcimViewType != null) && (dcimViewType.getServiceTag() != null) && (StringUtils.isNotEmpty(dcimViewType.getServiceTag().getValue()))
				&& StringUtils.isNotBlank(dcimViewType.getServiceTag().getValue())){

			return true;
		}
		return false;
	}
        
}
