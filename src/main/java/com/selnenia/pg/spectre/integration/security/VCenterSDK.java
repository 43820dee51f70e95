package com.selnenia.pg.spectre.integration.security;

import com.selnenia.pg.spectre.business.security.Permission;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.VCenterSocketFactory;
import com.selnenia.pg.spectre.integration.exception.VCenterConnectionException;
import com.selnenia.pg.spectre.utilities.ServiceUtil;
import com.vmware.vim25.AuthorizationRole;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.HostConfigInfo;
import com.vmware.vim25.HostListSummary;
import com.vmware.vim25.HostNetworkInfo;
import com.vmware.vim25.HostVirtualNic;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.UserSession;
import com.vmware.vim25.VimPortType;
import com.vmware.vim25.VimService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import org.apache.log4j.Logger;

/**
 * This class is responsible for querying the vCenterSDK (vsphere), obtaining
 * hosts and the permissions derived from role definitions
 */
public class VCenterSDK {

	/**
	 * Assigned the port only after retrieveServiceContent succeeds, so it stays null when
	 * connecting failed; findAllHosts and getHostNameOrAddress reach the port through
	 * getService().
	 */
	private VimPortType service = null;
    // the currently logged in user
    private UserSession vCenterUser = null;

	/**
	 * Filled on the first getHostID call and not refreshed afterwards within this class, so hosts
	 * added later are not seen by that method.
	 */
	private List<VCenterHostSystem> vchosts;

	private static Logger logger = Logger.getLogger(VCenterSDK.class);
	
    /**
     * Request-context key read by the JDK-internal JAX-WS HTTPS transport for a custom socket
     * factory; connect stores the factory under it.
     */
    private static final String  SSL_SOCKET_FACTORY= "com.sun.xml.internal.ws.transport.https.client.SSLSocketFactory";
    /**
     * Request-context key read by the same transport for a custom host name verifier.
     */
    private static final String  HOST_NAME_VERIFIER= "com.sun.xml.internal.ws.transport.https.client.HostnameVerifier";
    
    //Required by connection
    String SERVICE_INSTANCE = "ServiceInstance";
	VimService vimService;
	VimPortType _vimPort;
	/**
	 * Request context of _vimPort; connect writes the endpoint, the cookie header and the TLS
	 * settings into it, and they apply to every later call on the port.
	 */
	Map<String, Object> reqContext;
	/**
	 * Null until connect succeeds; ConnectionIsValid and the permission and host methods all read
	 * it.
	 */
	ServiceContent serviceContent = null;
		

    /**
     * Constructor executes the connection and it instantiates the connection.
     * 
     * @param vCenterIpAddress the address or host name of the VCenter
     * @param sessionID the existing vmware_soap_session id
     */
    public VCenterSDK(String vCenterIpAddress, String sessionID) {
    	
		// The port and its request context must exist before connect runs, because connect writes
		// into reqContext.
		vimService = new VimService();
		_vimPort = vimService.getVimPort();
		reqContext = ((BindingProvider) _vimPort).getRequestContext();

		try {
			// A VCenterConnectionException from connect is only logged, so construction completes
			// even when no ServiceContent was obtained.
			connect(vCenterIpAddress, sessionID);
		} catch (VCenterConnectionException ex) {
			logger.warn("Exception while connecting to VCenter", ex);
		}
    }
    
    /**
     * This method checks if the connection is still valid or not
     * @return true if the current session is active
     */
    public boolean ConnectionIsValid() {
		boolean valid = false;
		try {
			logger.info("Checking if VCenter Connection is valid.");
			// Exits early only when both the port and the content are null; any other missing
			// piece surfaces as an exception caught below.
			if ((_vimPort == null) & (serviceContent == null)) {
				logger.info("Service and serviceContent values are null");
				return false;
			}
			ServiceUtil svcUtil = new ServiceUtil(_vimPort, serviceContent);
			UserSession userSession;
			// Reads the session manager's currentSession property; a null value is treated as an
			// invalid connection.
			userSession = (UserSession) svcUtil.getDynamicProperty(serviceContent.getSessionManager(), "currentSession");
			
			if (userSession != null) {
				logger.info("UserName = " + userSession.getUserName());
				// Asks the server whether this session key and user are still active instead of
				// trusting the session object alone.
				boolean sessionIsActive = _vimPort.sessionIsActive(serviceContent.getSessionManager(), userSession.getKey(),
				        userSession.getUserName());
				valid = sessionIsActive;
			} else {
				valid = false;
			}
		} catch (Exception e) {
			logger.info("Exception: VCenter Connection is invalid in VCenterSDK");
			valid = false;
		}
		return valid;
	}
    
	
	
	public void connect(String serverIPOrName, String sessionID) throws VCenterConnectionException {
		logger.info("In SpectreSecurity Connect method");

		String serverUrl = String.format("https://%s/sdk", serverIPOrName);
		//set HTTP headers
		List<String> values = new ArrayList<>();
		values.add("vmware_soap_session=" + sessionID);
		Map<String, List<String>> reqHeadrs = new HashMap<>();
		reqHeadrs.put("Cookie", values);
		//setting up the request context
		reqContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, serverUrl);
		// Keeps the cookie-based session across calls on this port.
		reqContext.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);
		reqContext.put(MessageContext.HTTP_REQUEST_HEADERS, reqHeadrs); // setting HTTP Headers
		
		// Failures setting the socket factory or the host name verifier are only logged; the
		// connection attempt continues without that setting.
		try {
            reqContext.put(SSL_SOCKET_FACTORY, VCenterSocketFactory.getSocketFactory());
            } catch(Exception e) {
                logger.error("Could not setup SSLSocketFactory in the context.", e);
            } 
        
        try {
            reqContext.put(HOST_NAME_VERIFIER, VCenterSocketFactory.getHostNameVerifier());
            } catch(Exception e) {
                logger.error("Could not setup HostnameVerifier in the context.", e);
            }
        
		// The root ServiceInstance reference uses the same string for both type and value.
		ManagedObjectReference svcInstanceRef = new ManagedObjectReference();
		svcInstanceRef.setType(SERVICE_INSTANCE);
		svcInstanceRef.setValue(SERVICE_INSTANCE);

		try {
			logger.info("Connection creating");
			// First remote call; the returned ServiceContent supplies the session manager,
			// authorization manager, property collector and root folder used elsewhere.
			serviceContent = _vimPort.retrieveServiceContent(svcInstanceRef);
			service = _vimPort;
			logger.info("Connection established");
			ServiceUtil svcUtil = new ServiceUtil(_vimPort, serviceContent);
			vCenterUser = (UserSession) svcUtil.getDynamicProperty(serviceContent.getSessionManager(), "currentSession");
			logger.info("Type-Casted Successfully");
			
		} catch (Exception e) {
			logger.error("Unable to connect to vCenter: " + e.getCause(), e);
			logger.error(e.getMessage());
			// The fault is classified by text in its message: UnknownHostException maps to code
			// 1060, SSLHandshakeException to 1065, anything else to 1045, each reported with the
			// server name.
			if (e.getMessage() != null && e.getMessage().contains("UnknownHostException"))
				ExceptionUtilities.handleRuntimeSpectre(1060, serverIPOrName);
			else if (e.getMessage() != null && e.getMessage().contains("SSLHandshakeException"))
				ExceptionUtilities.handleRuntimeSpectre(1065, serverIPOrName);
			else
				ExceptionUtilities.handleRuntimeSpectre(1045, serverIPOrName);
		}
	}


	private ManagedObjectReference createServiceRef() {
		ManagedObjectReference serviceRef = null;
		serviceRef = new ManagedObjectReference();
		serviceRef.setType("ServiceInstance");
		serviceRef.setValue("ServiceInstance");
		return serviceRef;
	}

	protected VimPortType getService() {
		return service;
	}

	protected void setService(VimPortType service) {
		this.service = service;
	}

	protected ServiceContent getServiceContent() {
		return serviceContent;
	}

	protected void setServiceContent(ServiceContent serviceContent) {
		this.serviceContent = serviceContent;
	}

	public String getUser() {
		
		// Returns an empty string rather than null when no session was read during connect.
		if (vCenterUser != null)
			return vCenterUser.getUserName();
		return "";
	}

	/**
	 * This method retrieves the available permissions for a user id
	 *
	 * @param userName
	 * @param entityType —the type of the entity to which the permission
	 *            belongs.
	 * @param entityName —the name of the entity to which the permission
	 *            belongs.
	 * @return the privileges of the effective roles on the entity
	 */
	public List<Permission> retrievePermission(String userName, String entityType, String entityName) throws Exception {

		List<Permission> permissions = new ArrayList<Permission>();
		ServiceUtil svcUtil = new ServiceUtil(_vimPort, serviceContent);

		// Builds a roleId-to-privileges lookup from every role the authorization manager defines.
		ManagedObjectReference extMgrMor = getServiceContent().getAuthorizationManager();
		Object tempObj = svcUtil.getDynamicProperty(extMgrMor, "roleList");
		List<AuthorizationRole> authRoles = (ArrayList<AuthorizationRole>) tempObj;
		Map<Integer, List<String>> privilegeMap = new HashMap<Integer, List<String>>();
		for (AuthorizationRole role : authRoles) {
			privilegeMap.put(role.getRoleId(), role.getPrivilege());
		}
		logger.info("Role Info retrieved");

		ManagedObjectReference refManagedEntity = null;

		// The name restAPIUser makes the lookup run on the root folder, and entityType and
		// entityName are replaced by that folder's type and id so the returned Permissions carry
		// the folder id.
		if (entityName != null && entityName.equals("restAPIUser")) {

			refManagedEntity = getServiceContent().getRootFolder();
			entityType = refManagedEntity.getType();
			entityName = refManagedEntity.getValue();

		} else {
			// Otherwise the caller's type and name form the managed object reference directly, so
			// entityName must be a managed object id, not a display name.
			refManagedEntity = new ManagedObjectReference();
			refManagedEntity.setType(entityType);
			refManagedEntity.setValue(entityName);
		}

		// effectiveRole holds the role ids the session user has on the entity; a null list yields
		// an empty result.
		tempObj = svcUtil.getDynamicProperty(refManagedEntity, "effectiveRole");
		List<Integer> roleIds = (ArrayList<Integer>) tempObj;

		if (roleIds != null) {
			String resolvedEntityName = entityName;
			// For hosts (type compared case-insensitively) each Permission records the host's
			// comma-separated IP list instead of its id.
			if (entityType.equalsIgnoreCase("HostSystem")) {
				resolvedEntityName = getHostNameOrAddress(entityName);
			}
			for (Integer integer : roleIds) {
				int roleId = integer;
				// Role ids absent from the role list are skipped. Example: effective roles [7, 9]
				// where only 7 is known, with two privileges, yield two Permissions for the same
				// entity.
				List<String> privileges = privilegeMap.get(roleId);
				if (null != privileges) {
					for (String privilege : privileges) {
						Permission permission = new Permission();
						permission.setEntity(resolvedEntityName);
						permission.setPrivilege(privilege);
						permissions.add(permission);
					}
				}
			}
		}
		return permissions;
	}
	
	/**
	 * Fetches permissions for the session user; the address is used only in the error report, and
	 * failures go to handleSpectreRuntimeException with code 1050, returning the empty list if
	 * that call returns.
	 */
	public List<Permission> getPermission(String IpAddressOrName,String sessionId, String entityType, String entityName){
		List<Permission> permissions = new ArrayList<Permission>();
	        try{
	            String UserName = getUser();
	            permissions = retrievePermission(UserName,entityType,entityName);
	        }catch (Exception e) {
	            logger.warn("Exception while retrieving VCenter Permssions",e);
	            ExceptionUtilities.handleSpectreRuntimeException(1050, IpAddressOrName);
	        }
	            return permissions;
	 }

	/**
	 * Same as getUser, with failures reported under code 1050 using the address.
	 */
	public String getUserName(String vcenterAddress, String vcenterSessionID) {

		String userName = "";
		try{
            userName = getUser();
	    } catch (Exception e) {
	    	logger.warn("Exception while retrieving VCenter UserName",e);
	    	ExceptionUtilities.handleSpectreRuntimeException(1050, vcenterAddress);
		}
		return userName;
	}
	
	/**
	 * One retrieveProperties call returns name and summary for each HostSystem reached by the
	 * traversal; each ObjectContent becomes one VCenterHostSystem whose id, name and summary are
	 * set only when present and of the expected type.
	 */
	public List<VCenterHostSystem> findAllHosts() {
		PropertyFilterSpec hostSummarySpec = buildAllHostSystemSummaryPropertyFilterSpec();
		List<ObjectContent> objectContents = null;
		try {
			List<PropertyFilterSpec> pFSpecList = new ArrayList<PropertyFilterSpec>();
			pFSpecList.add(hostSummarySpec);
			objectContents = getService().retrieveProperties(getServiceContent().getPropertyCollector(),
			        pFSpecList);
		} catch (InvalidPropertyFaultMsg ip) {
			logger.warn("Exception in findAllHosts", ip);
			throw new RuntimeException(ip);
		} catch (Exception rf) {
			logger.warn("Exception in findAllHosts", rf);
			throw new RuntimeException(rf);
		}
		List<VCenterHostSystem> result = new ArrayList<VCenterHostSystem>();
		if (objectContents != null && objectContents.size() > 0) {
			for (ObjectContent oc : objectContents) {
				VCenterHostSystem host = new VCenterHostSystem();
				if (oc != null && oc.getObj() != null && oc.getObj().getValue() != null) {
					host.setManagedObjectId(oc.getObj().getValue());
				}
				if (oc != null && oc.getPropSet() != null && oc.getPropSet().size() > 0) {
					for (DynamicProperty dp : oc.getPropSet()) {
						String propName = dp.getName();
						if (propName != null) {
							if (propName.equals("name") && dp.getVal() instanceof String) {
								host.setName((String) dp.getVal());
								continue;
							}
							if (propName.equals("summary") && dp.getVal() instanceof HostListSummary) {
								host.setSummary((HostListSummary) dp.getVal());
							}
						}
					}
				}
				// Each object is added even when none of its properties matched.
				result.add(host);
			}
		}
		return result;
	}

	protected String getHostNameOrAddress(String hostId) {
		ServiceUtil util = new ServiceUtil(getService(), getServiceContent());
		StringBuilder ipAddress = new StringBuilder();
		try {
			ManagedObjectReference hostMor = new ManagedObjectReference();
			hostMor.setType("HostSystem");
			hostMor.setValue(hostId);
			Object hostConfigMor = null;
			hostConfigMor = util.getDynamicProperty(hostMor, "config");
			if (hostConfigMor != null) {

				HostConfigInfo hostConfig = (HostConfigInfo) hostConfigMor;

				HostNetworkInfo networkInfo = hostConfig.getNetwork();

				// Use the console virtual NICs, falling back to the host
				// virtual NICs when there are none.
				List<HostVirtualNic> nics = networkInfo.getConsoleVnic();
				if (nics == null || nics.size() == 0) {
					nics = networkInfo.getVnic();
				}
				for (HostVirtualNic nic : nics) {
					ipAddress.append(nic.getSpec().getIp().getIpAddress() + ",");
				}
			}
		} catch (Exception e) {
			logger.error("Exception in getHostNameOrAddress", e);
		}

		// Drops the trailing comma left by the loop.
		if (ipAddress.length() > 0) {
			ipAddress.delete(ipAddress.length() - 1, ipAddress.length());
		}
		return ipAddress.toString();
	}


	public String getHostNameOrAddress(String[] hostIds) {
		StringBuilder ipAddress = new StringBuilder();
		for (String hostId : hostIds) {
			ipAddress.append(getHostNameOrAddress(hostId) + ",");

		}
		if (ipAddress.length() > 0) {
			ipAddress.delete(ipAddress.length() - 1, ipAddress.length());
		}
		logger.info(ipAddress.toString());
		return ipAddress.toString();
	}

	/**
	 * 
	 * @param HostName the host name to look up
	 * @return MO Id
	 */
	public String getHostID(String HostName) {
		// The first call runs findAllHosts and later calls reuse that list.
		if(vchosts==null){
			vchosts = findAllHosts();
		}
		for (VCenterHostSystem vchost : vchosts) {
			// Exact, case-sensitive match on display name; the first match wins, and null means no
			// cached host has that name.
			if (vchost.getName().equals(HostName)) {
				return vchost.getManagedObjectId();
			}

		}
		return null;
	}

	protected PropertyFilterSpec buildAllHostSystemSummaryPropertyFilterSpec() {
		ObjectSpec objectSpec = buildHostSystemFromRootObjectSpec();
		PropertySpec propertySpec = buildHostSystemSummaryPropertySpec();
		PropertyFilterSpec propertyFilterSpec = VCenterSDKPropertyHelper.buildPropertyFilterSpec(objectSpec,
		        propertySpec);
		return propertyFilterSpec;
	}


	/**
	 * Chain: root folder childEntity to Datacenter, Datacenter.hostFolder, Folder.childEntity,
	 * then ComputeResource.host. HostFolderToChildren also selects itself by name, so nested host
	 * folders are walked recursively.
	 */
	protected ObjectSpec buildHostSystemFromRootObjectSpec() {
		TraversalSpec computeResource_hostSpec = VCenterSDKPropertyHelper.buildTraversalSpec(
		        "ComputeResourceToHost", "ComputeResource", "host");
		TraversalSpec hostFolder_computeResourceSpec = VCenterSDKPropertyHelper.buildTraversalSpec(
		        "HostFolderToChildren", "Folder", "childEntity", computeResource_hostSpec,
		        VCenterSDKPropertyHelper.buildReferenceSelectionSpec("HostFolderToChildren"));
		TraversalSpec dataCenter_hostFolderSpec = VCenterSDKPropertyHelper.buildTraversalSpec(
		        "DatacenterToHostFolder", "Datacenter", "hostFolder", hostFolder_computeResourceSpec);
		TraversalSpec rootFolder_DatacenterSpec = VCenterSDKPropertyHelper.buildTraversalSpec(
		        "RootFolderToDatacenter", "Folder", "childEntity", dataCenter_hostFolderSpec);
		ObjectSpec objectSpec = VCenterSDKPropertyHelper.buildObjectSpec(getServiceContent().getRootFolder(),
		        rootFolder_DatacenterSpec);
		return objectSpec;
	}

	protected PropertySpec buildHostSystemSummaryPropertySpec() {
		// Only name and summary are fetched, matching what findAllHosts reads.
		PropertySpec propertySpec = VCenterSDKPropertyHelper.buildPropertySpec("HostSystem", "name", "summary");
		return propertySpec;
	}

}
