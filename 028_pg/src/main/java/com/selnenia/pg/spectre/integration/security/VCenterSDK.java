/*
 * Opens a vSphere SOAP connection that reuses an existing vCenter session by sending its id as a
 * cookie, and runs lookups over it. The constructor calls connect, which fills service,
 * serviceContent and vCenterUser; every other method reads these fields, so each depends on
 * connect having succeeded. retrievePermission maps the roles the session holds on one entity to
 * their privileges. findAllHosts walks the inventory from the root folder to the host systems with
 * one property-collector call, and getHostID caches that list. getHostNameOrAddress turns host ids
 * into comma-joined vNIC IP addresses.
 */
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
import com.vmware.vim25.InvalidProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RuntimeFault;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.UserSession;
import com.vmware.vim25.VimBindingStub;
import com.vmware.vim25.VimPortType;
import com.vmware.vim25.VimServiceLocator;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class VCenterSDK {
	
    private VimPortType service            = null;
    private ServiceContent serviceContent  = null;
    private UserSession vCenterUser        = null;
    /**
     * Filled on the first getHostID call and not reassigned afterwards, so hosts added to vCenter
     * later are not seen by this instance.
     */
    private List<VCenterHostSystem> vchosts;    
    private static Logger logger = Logger.getLogger(VCenterSDK.class);
	/**
	 * A VCenterConnectionException is only logged here, so the object can exist with null fields;
	 * ConnectionIsValid reports whether the connection came up.
	 */
	public VCenterSDK(String vCenterIpAddress,String sessionID){
		try {
			connect(vCenterIpAddress,sessionID);
		} catch (VCenterConnectionException e) {
			logger.warn("Exception while connecting to VCenter");
		}
	}
	
	/**
	 * True only when serviceContent was loaded and has a session manager; a null serviceContent
	 * throws NullPointerException, which the catch turns into false.
	 */
	public boolean ConnectionIsValid()
	{
		try{
		if (this.getServiceContent().getSessionManager()!=null)
		{
			return true;
		} else {
			logger.info("Recreating VCenter Connection in SpectreSecurity VCenterSDK");
			return false;
		}
	}
	catch (Exception ex)
	{
		logger.info("Exception: Recreating VCenter Connection in SpectreSecurity VCenterSDK");
		return false;
	}
		
	}
	
	public void connect(String serverIPOrName,String sessionID) throws VCenterConnectionException{
       // A JVM-wide system property, so it affects every Axis client in the process, not just this
       // one.
       System.setProperty("axis.socketSecureFactory", "com.selnenia.pg.spectre.commons.utilities.VCenterSocketFactory");
       VCenterSocketFactory.InitializeTrustStore();
       VimServiceLocator locator = new VimServiceLocator();
       // Makes the stub keep session state between calls, so later calls on the same stub go out
       // as the same session.
       locator.setMaintainSession(true);
        
       try {           
           String serverUrl = String.format("https://%s/sdk",serverIPOrName);
           
           setService(locator.getVimPort(new URL(serverUrl)));
           VimBindingStub vimStub = (VimBindingStub)getService();
           // The id is wrapped in quotes: id abc gives vmware_soap_session="abc". Sent as the
           // Cookie header, it makes calls run as that existing session.
           String soapSession = String.format("vmware_soap_session=\"%s\"",sessionID);
           vimStub._setProperty("Cookie", soapSession);            
               
           // Must come first: the session manager, authorization manager, property collector and
           // root folder used later all come from this ServiceContent.
           setServiceContent(getService().retrieveServiceContent(createServiceRef()));
           
           ServiceUtil svcUtil = new ServiceUtil(service,serviceContent);
           // Reads the session manager's currentSession to learn which user owns the reused
           // session; getUser relies on this value.
           Object userSession = svcUtil.getDynamicProperty(this.getServiceContent().getSessionManager(), "currentSession");
           vCenterUser = (UserSession)userSession;
           
           if (this.getServiceContent().getSessionManager() == null) {
           	ExceptionUtilities.handleRuntimeSpectre(1045,new String[]{serverIPOrName});
		   }
                       
       }catch (Exception e) {
           logger.error("Unable to connect to vCenter: "+e.getCause(),e);
           logger.error(e.getMessage());
           // The error code is chosen from the message text. A message containing
           // "UnknownHostException" gives 1060, one containing "SSLHandshakeException" gives 1065,
           // and anything else, including a null message, gives 1045.
           if(e.getMessage()!=null && e.getMessage().contains(("UnknownHostException"))){
    	       ExceptionUtilities.handleRuntimeSpectre(1060, new String[]{serverIPOrName});
           }else if(e.getMessage()!=null && e.getMessage().contains(("SSLHandshakeException"))){
    	       ExceptionUtilities.handleRuntimeSpectre(1065, new String[]{serverIPOrName});
    	   }else{
    	       ExceptionUtilities.handleRuntimeSpectre(1045, new String[]{serverIPOrName});
    	   }
       }
 
    }
	
	/**
	 * Type and value are both "ServiceInstance", the fixed root object of the vSphere API from
	 * which retrieveServiceContent starts.
	 */
	private ManagedObjectReference createServiceRef() { 
		ManagedObjectReference serviceRef = null; 
		serviceRef = new ManagedObjectReference(); 
		serviceRef.setType("ServiceInstance"); 
		serviceRef.set_value("ServiceInstance"); 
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
	/**
	 * vCenterUser stays null when connect failed, and this then throws NullPointerException.
	 */
	public String getUser(){
		return  vCenterUser.getUserName();
	}
	
	
	
    /**
     * Reads roleList from the authorization manager and builds a role id to privilege array map.
     * It then reads effectiveRole on the entity given by type and managed object id, and emits one
     * Permission per privilege of each role. Example: effectiveRole [1] and role 1 with privileges
     * [A, B] give two Permissions, both carrying the entity name. A privilege shared by two roles
     * appears twice.
     */
    public List<Permission> retrievePermission(String userName,
	    String entityType, String entityName) throws Exception {
	List<Permission> permissions = new ArrayList<Permission>();

	ServiceUtil svcUtil = new ServiceUtil(service, serviceContent);

	// get roleList for all the roles, as well as the privileges associated
	// with each role. Build a Map,

	// getting the Authorization Manager for all the session
	ManagedObjectReference extMgrMor = getServiceContent()
		.getAuthorizationManager();

	AuthorizationRole[] authRoles = (AuthorizationRole[]) svcUtil
		.getDynamicProperty(extMgrMor, "roleList");

	// Keys are boxed Integers from getRoleId; the get below boxes the int roleId the same way, so
	// lookups match.
	Map privilegeMap = new HashMap();
	for (AuthorizationRole role : authRoles) {
	    privilegeMap.put(role.getRoleId(), role.getPrivilege());
	}

	ManagedObjectReference refManagedEntity = new ManagedObjectReference();
	refManagedEntity.setType(entityType);
	refManagedEntity.set_value(entityName);

	int[] roleIds = (int[]) svcUtil.getDynamicProperty(refManagedEntity,
		"effectiveRole");

	// A null effectiveRole yields an empty list.
	if (roleIds != null) {

	    String resolvedEntityName = entityName;

	    // For hosts, the entity is reported as its comma-joined IP addresses rather than the id,
	    // or "" if that lookup failed.
	    if (entityType.equalsIgnoreCase("HostSystem")) {
		resolvedEntityName = getHostNameOrAddress(entityName);
	    }

	    for (int roleId : roleIds) {

		String[] privileges = (String[]) privilegeMap.get(roleId);

		for (String privilege : privileges) {
		    Permission permission = new Permission();
		    permission.setEntity(resolvedEntityName);
		    permission.setPrivilege(privilege);
		    permissions.add(permission);
		}

	    }

	}

	return permissions;
    }
	
	/**
	 * Any failure from getUser or retrievePermission is passed to handleRuntimeSpectre with code
	 * 1050; if that returns, the list returned is the empty one created above.
	 */
	public List<Permission> getPermission(String IpAddressOrName,String sessionId, String entityType,String entityName){
		List<Permission> permissions = new ArrayList<Permission>();
		try {
				String UserName =getUser();
	    	
			
		
	    		permissions =retrievePermission(UserName, entityType, entityName);
		} catch (Exception e) {
			ExceptionUtilities.handleRuntimeSpectre(1050, new String[]{IpAddressOrName});
			logger.warn("Exception while retrieving VCenter Permssions");
		}
			return permissions;
	}
	
	/**
	 * A failure such as the NullPointerException from an unconnected instance is reported with
	 * code 1050; "" is returned if handleRuntimeSpectre returns.
	 */
	public String getUserName(String vcenterAddress,String vcenterSessionID){
		try 
		{
	
		   return 	getUser();
		   
		}catch (Exception e) {
			logger.warn("Exception while retrieving VCenter UserName");
			ExceptionUtilities.handleRuntimeSpectre(1050, new String[]{vcenterAddress});
			return "";
		}
 
		    
	}
	 
    /**
     * Runs one retrieveProperties call with the host filter and wraps its checked faults in
     * RuntimeException. Each ObjectContent yields one VCenterHostSystem, even when its id or
     * properties are missing. A property is copied only when both its name and value type match.
     */
    public List<VCenterHostSystem> findAllHosts(){
	PropertyFilterSpec hostSummarySpec = buildAllHostSystemSummaryPropertyFilterSpec();
        ObjectContent[] objectContents = null;
        try {
            objectContents = getService().retrieveProperties(getServiceContent().getPropertyCollector(), new PropertyFilterSpec[] {hostSummarySpec});
        } catch (RuntimeFault rf) {
            throw new RuntimeException(rf);
        } catch (InvalidProperty ip) {
            throw new RuntimeException(ip);
        } catch (RemoteException re) {
            throw new RuntimeException(re);
        }
        
        List<VCenterHostSystem> result = new ArrayList<VCenterHostSystem>();
        if (objectContents != null && objectContents.length > 0) {
            for (ObjectContent oc : objectContents) {
        	VCenterHostSystem host = new VCenterHostSystem();
        	if(oc != null && oc.getObj() != null && oc.getObj().get_value() != null){
        		host.setManagedObjectId(oc.getObj().get_value());
        	}
        	
        	if(oc != null && oc.getPropSet() != null && oc.getPropSet().length > 0){
        	    for(DynamicProperty dp : oc.getPropSet()){
        		String propName = dp.getName();
        		
        		if(propName != null){
        		    if(propName.equals("name") && dp.getVal() instanceof String){
        			host.setName((String)dp.getVal());
        		    }else if(propName.equals("summary") && dp.getVal() instanceof HostListSummary){
        			host.setSummary((HostListSummary)dp.getVal());
        		    }
        		}
        		
        	    }	
        	}
        	result.add(host);
            }
        }
        
        return result;
    }
	
    protected String  getHostNameOrAddress(String hostId){
	ServiceUtil util = new ServiceUtil(getService(), getServiceContent());
	StringBuilder ipAddress = new StringBuilder();
	try{
	    ManagedObjectReference hostMor = new ManagedObjectReference();
	    hostMor.setType("HostSystem");
	    hostMor.set_value(hostId);
	    Object oProperty = null;
	    oProperty = (Object)util.getDynamicProperty(hostMor, "config");
	    
	    if(oProperty != null){
		HostConfigInfo hostConfig = (HostConfigInfo)oProperty;
		HostNetworkInfo networkInfo = hostConfig.getNetwork();
		HostVirtualNic[] nics = networkInfo.getConsoleVnic();
		
		if(nics == null || nics.length == 0){
		    nics = networkInfo.getVnic();
		}
		
		for(HostVirtualNic nic : nics){
		    ipAddress.append(nic.getSpec().getIp().getIpAddress() + ",");
		}
	    }
	}catch(Exception e){
	    logger.error("", e);
	}
	
	// drop the trailing separator, if any address was found
	if(ipAddress.length() > 0){
	    ipAddress.delete(ipAddress.length() - 1, ipAddress.length());
	}
	return ipAddress.toString();
    }
    
    public String  getHostNameOrAddress(String[] hostIds){
	StringBuilder ipAddress = new StringBuilder();
	
	for(String hostId : hostIds){
	    ipAddress.append(getHostNameOrAddress(hostId) + ",");
	}
	
	if(ipAddress.length() > 0){
	    ipAddress.delete(ipAddress.length() - 1, ipAddress.length());
	}
	logger.info(ipAddress.toString());
	return ipAddress.toString();
    }
    /**
     * Exact, case-sensitive name match over the cached list; the first match wins and null means
     * no host has that name.
     */
    public String getHostID(String HostName){
        if (vchosts == null)
        	vchosts = this.findAllHosts();
        
        for (VCenterHostSystem vchost: vchosts){
        	if (vchost.getName().equals(HostName))
        		return vchost.getManagedObjectId();
        }
        
        
    	
    	return null;
    }
    /**
     * Pairs the root-to-host traversal with the name and summary property spec for a single
     * property-collector request.
     */
    protected PropertyFilterSpec buildAllHostSystemSummaryPropertyFilterSpec() {
        ObjectSpec objectSpec = buildHostSystemFromRootObjectSpec();
        PropertySpec propertySpec = buildHostSystemSummaryPropertySpec();
        PropertyFilterSpec propertyFilterSpec = VCenterSDKPropertyHelper.buildPropertyFilterSpec(objectSpec, propertySpec);
        return propertyFilterSpec;
    }
    
    /**
     * Specs are built from the last step of the walk back to the first, since each is passed into
     * the one before it. The walk runs root folder children, datacenter host folder, folder
     * children, then compute resource hosts. The reference spec named HostFolderToChildren lets
     * the folder step apply again, so nested host folders are walked too.
     */
    protected ObjectSpec buildHostSystemFromRootObjectSpec() {
        TraversalSpec computeResource_hostSpec = VCenterSDKPropertyHelper.buildTraversalSpec("ComputeResourceToHost", "ComputeResource", "host");
        TraversalSpec hostFolder_computeResourceSpec = VCenterSDKPropertyHelper.buildTraversalSpec("HostFolderToChildren", "Folder", "childEntity", computeResource_hostSpec, VCenterSDKPropertyHelper.buildReferenceSelectionSpec("HostFolderToChildren"));
        TraversalSpec dataCenter_hostFolderSpec = VCenterSDKPropertyHelper.buildTraversalSpec("DatacenterToHostFolder", "Datacenter", "hostFolder", hostFolder_computeResourceSpec);
        TraversalSpec rootFolder_DatacenterSpec = VCenterSDKPropertyHelper.buildTraversalSpec("RootFolderToDatacenter", "Folder",  "childEntity", dataCenter_hostFolderSpec);
        
        ObjectSpec objectSpec = VCenterSDKPropertyHelper.buildObjectSpec(getServiceContent().getRootFolder(), rootFolder_DatacenterSpec);
 
        return objectSpec;
    }

    protected PropertySpec buildHostSystemSummaryPropertySpec() {
        // Requests only name and summary, the two properties findAllHosts copies into each
        // VCenterHostSystem.
        PropertySpec propertySpec = VCenterSDKPropertyHelper.buildPropertySpec("HostSystem", "name", "summary");
        return propertySpec;
    }
}
