/*
 * Connects to a vCenter SDK endpoint by reusing an existing SOAP session cookie instead of logging
 * in, then answers permission, user and host queries over that session. The constructor runs
 * connect, which fills service, serviceContent and vCenterUser; every later method reads those
 * fields, so each depends on connect having succeeded. A permission lookup joins the authorization
 * manager's role list with the entity's effectiveRole ids, and replaces a HostSystem entity name
 * with its NIC IP addresses. Host lookup by display name traverses from the root folder through
 * datacenters, host folders and compute resources, and the result is cached on first use.
 */
package com.selnenia.pg.spectre.integration.security;

import com.selnenia.pg.spectre.business.security.Permission;
import com.selnenia.pg.spectre.integration.exception.VCenterConnectionException;
import com.selnenia.pg.spectre.utilities.ServiceUtil;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.VCenterSocketFactory;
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

// control and coordinate vCenter server
public class VCenterSDK {
	private VimPortType service = null;
	/**
	 * Root object from retrieveServiceContent; it supplies the session manager, authorization
	 * manager, property collector and root folder used by the other methods.
	 */
	private ServiceContent serviceContent = null;
	/**
	 * currentSession of the session manager, read once in connect; getUser dereferences it.
	 */
	private UserSession vCenterUser = null;
	/**
	 * Filled lazily by getHostID on its first call and never reloaded, so hosts added to vCenter
	 * later are not found by this instance.
	 */
	private List<VCenterHostSystem> vchosts;
	 private static Logger logger = Logger.getLogger(VCenterSDK.class);
	 
	// create a new connection to vCenter server
		public VCenterSDK(String vCenterIpAddress , String sessionID) {
			
			// Only VCenterConnectionException is caught; the object is still built on that path,
			// with the fields as connect left them.
			try {
				connect(vCenterIpAddress ,sessionID);
			} catch (VCenterConnectionException ex) {
				logger.warn("Exception while connecting to VCenter") ;
			}
		}
		
		/**
		 * Returns true only when serviceContent exists and has a session manager; a null
		 * serviceContent raises an exception that the catch turns into false, so this method never
		 * throws.
		 */
		public boolean ConnectionIsValid(){
			
			try{
				
				if(getServiceContent().getSessionManager()!=null)
					return true;
				else {
					
					logger.info("Recreating VCenter Connection in SpectreSecurity VCenterSDK");
					return false;
				}
			}
			catch(Exception e){
				
				logger.info("Exception: Recreating VCenter Connection in SpectreSecurity VCenterSDK");
				return false;	
				
			}
			
			
		}

		
		/**
		 * Connection to vCenter with Session copy
		 * 
		 * @param serverIPOrName
		 * @param sessionID
		 * @throws VCenterConnectionException
		 */
		public void connect(String serverIPOrName, String sessionID ) throws VCenterConnectionException { 
			
			// This is a process-wide system property read by Axis when it opens HTTPS sockets, so
			// it must be set before the locator creates the port below.
			System.setProperty("axis.socketSecureFactory",
							VCenterSocketFactory.class.getName());
			VCenterSocketFactory.InitializeTrustStore(); 

			VimServiceLocator locator = new VimServiceLocator();
			// Keeps the session cookie attached to every later call made through the stub.
			locator.setMaintainSession(true);
			
			try {
				
				String serverUrl = String.format("https://%s/sdk", serverIPOrName); 
				setService(locator.getVimPort(new URL(serverUrl)));
				VimBindingStub vimStub = (VimBindingStub) getService();
				// Sending the existing session cookie makes this stub act as the already logged-in
				// user; for sessionID abc the header is vmware_soap_session="abc".
				final String sessionStr = String.format("vmware_soap_session=\"%s\"", sessionID);
				vimStub._setProperty("Cookie", sessionStr);
				// get VMware service content
				setServiceContent(getService().retrieveServiceContent(createServiceRef()));

				// Reads currentSession through the property collector, which gives the UserSession
				// that the cookie names.
				ServiceUtil svcUtil = new ServiceUtil(service, serviceContent);
				Object userSession = svcUtil.getDynamicProperty(getServiceContent().getSessionManager(), "currentSession");
				vCenterUser = (UserSession) userSession;
				
				if (getServiceContent().getSessionManager() == null) {
					// if vMware server is not initialized
					ExceptionUtilities.handleRuntimeSpectre(1045, new String[]{serverIPOrName});
				   }				 
				 
			} catch (Exception e) {
				// The failure is mapped by message text: a message containing UnknownHostException
				// gives code 1060, SSLHandshakeException gives 1065, anything else (including a
				// null message) gives 1045.
				logger.error("Unable to connect to vCenter: " + e.getCause(), e) ; 
						logger.error(e.getMessage());
				if(e.getMessage() !=null && e.getMessage().contains("UnknownHostException"))
					 ExceptionUtilities.handleRuntimeSpectre(1060, new String[]{serverIPOrName});
				else if( e.getMessage() !=null && e.getMessage().contains("SSLHandshakeException"))
					 ExceptionUtilities.handleRuntimeSpectre(1065, new String[]{serverIPOrName});
				 	
				else 
			   ExceptionUtilities.handleRuntimeSpectre(1045, new String[]{serverIPOrName});
			} 
			
			
		}
		
		/**
		 * Fixed ServiceInstance reference (type and value both "ServiceInstance") that
		 * retrieveServiceContent takes as its entry point.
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
		 * Returns the user name of the session read in connect.
		 */
		public String getUser( ) {  
			return vCenterUser.getUserName(); 
			 
		} 
	
		
			/**
			 * Builds a roleId-to-privileges map from the authorization manager's roleList, reads
			 * effectiveRole of the entity, and emits one Permission per privilege of each role;
			 * for role 5 with privileges [A, B] and effectiveRole [5], two Permissions come back.
			 * A null effectiveRole gives an empty list, and remote failures propagate.
			 */
			public List<Permission> retrievePermission(String userName,String entityType, String entityName)
		 	throws Exception {
				
				 
				List<Permission> permissions  = new ArrayList<>();
				ServiceUtil svcUtil = new ServiceUtil(service, serviceContent);
						
				ManagedObjectReference extMgrMor = getServiceContent().getAuthorizationManager();
				AuthorizationRole[] authRoles = (AuthorizationRole[] )svcUtil.getDynamicProperty(extMgrMor, "roleList");
		 
				// get Privilege list for each AuthorizationRole:
				Map privilegeMap = new HashMap();		 
				for(AuthorizationRole role : authRoles) {
					privilegeMap.put(role.getRoleId(), role.getPrivilege());
					 
				}
				// entityName is used as the managed object id (the reference value), not as a
				// display name.
				ManagedObjectReference refManagedEntity = new ManagedObjectReference();
				
				refManagedEntity.setType(entityType);
				refManagedEntity.set_value(entityName);
		
				int[] roleIds =  ((int[]) svcUtil.getDynamicProperty(refManagedEntity, "effectiveRole"));
				if (roleIds != null) {
					
					String resolvedEntityName = entityName; 
					// For HostSystem entities the reported entity becomes the comma-joined IP
					// list, or "" when that lookup fails.
					if(entityType.equalsIgnoreCase("HostSystem")){
						
						resolvedEntityName = getHostNameOrAddress(entityName);
					}
					
				 // Privileges are not de-duplicated: one privilege held through two roles yields
				 // two Permission entries.
				 for(int roleId : roleIds) {
					String[] privileges =(( String[] ) privilegeMap.get(roleId) );
					for(String privilege : privileges) {					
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
		 * Works on the existing connection; any failure is passed to handleSpectreRuntimeException
		 * with code 1050 and the server address, and if that returns, the empty list is returned.
		 */
		public List<Permission> getPermission( String IpAddressOrName, 
												String sessionId ,String entityType, String entityName) {
			
			List<Permission> permissions = new ArrayList<Permission>();
			
			try {
				String UserName = getUser();
			
				permissions = retrievePermission(UserName,entityType,entityName); 
			
				
			}
			catch (Exception e) { 
				
				ExceptionUtilities.handleSpectreRuntimeException(1050, new String[]{IpAddressOrName});	
				logger.warn("Exception while retrieving VCenter Permssions") ;
			
			}
			return permissions;
		}

		/**
		 * Returns "" when getUser fails and the 1050 handler returns.
		 */
		public String getUserName( String vcenterAddress, String vcenterSessionID ) {
			
			String userName = "";
			try {
				userName = getUser(); 
			
			}
			catch (Exception e) { 
				logger.warn("Exception while retrieving VCenter UserName") ;
				ExceptionUtilities.handleSpectreRuntimeException(1050, new String[]{vcenterAddress});	
			}
			
			return userName;
		}
		
		/*************************************************************************************************************************************************
		 * Finds all HostSystems under RootFolder (covers all datacenters)
		 * @return list of the found host systems
		 *************************************************************************************************************************************************/
		
		public List<VCenterHostSystem> findAllHosts() {
			
			
			PropertyFilterSpec																		hostSummarySpec = null;
	
			ObjectContent[] 																		objectContents = null;
			
			hostSummarySpec = buildAllHostSystemSummaryPropertyFilterSpec(); 
					
			try {
	
				// One retrieveProperties call with the root-folder traversal; the checked SDK
				// faults are rewrapped as RuntimeException.
				objectContents = getService().retrieveProperties(this.getServiceContent().getPropertyCollector(),
				new PropertyFilterSpec[]{hostSummarySpec});
	
			} catch (RuntimeFault rf){
	
				throw new RuntimeException(rf);
	
			} catch (InvalidProperty ip) {
	
				throw new RuntimeException(ip);
	
			} catch (RemoteException re){
	
				throw new RuntimeException(re);
			}
	
			List<VCenterHostSystem> result = new ArrayList<VCenterHostSystem>() ;
	
			if (objectContents != null && objectContents.length > 0) {
	
				for(ObjectContent oc : objectContents){
	
					// A host is added even when its reference or property set is missing, leaving
					// those fields null.
					VCenterHostSystem host = new VCenterHostSystem();
	
					if((oc != null) && (oc.getObj() != null) && (oc.getObj().get_value() != null )) {
	
						host.setManagedObjectId(oc.getObj().get_value());
					}
	
					if((oc != null) && (oc.getPropSet() != null) && (oc.getPropSet().length > 0)) {
						
						for(DynamicProperty dp : oc.getPropSet()) {
	
							String propName = dp.getName();
	
							if(propName != null) {
	
								// Only name and summary are copied, and only when their value has
								// the expected type; other properties are ignored.
								if(propName.equals("name") && dp.getVal() instanceof String)
									host.setName((String) dp.getVal());
	
								else if(propName.equals("summary") && dp.getVal() instanceof HostListSummary)
									host.setSummary((HostListSummary) dp.getVal());								
							}
						}
						
					}
	
					result.add(host);
				}
			}
	
			return result;
		}
		
		protected String getHostNameOrAddress(String hostId) {
			
			ServiceUtil		util = new ServiceUtil(getService(), getServiceContent());
			StringBuilder ipAddress = new StringBuilder(); 
			try {
				
				ManagedObjectReference	hostMor = new ManagedObjectReference();
				
				hostMor.setType("HostSystem");
				hostMor.set_value(hostId);
				
				Object hostConfigMor = null;
				
				hostConfigMor =	util.getDynamicProperty(hostMor, "config");
				
			
				if(hostConfigMor != null) {
					
					HostConfigInfo											hostConfig = (HostConfigInfo)hostConfigMor;
					HostNetworkInfo												networkInfo = hostConfig.getNetwork();
					HostVirtualNic[]											nics  = networkInfo.getConsoleVnic();
				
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
			
			// strip the trailing separator
			if (ipAddress.length() > 0)
				ipAddress.delete(ipAddress.length()-1, ipAddress.length());
			return ipAddress.toString() ;
		}
		public String getHostNameOrAddress(String[] hostIds) {
			
			StringBuilder ipAddress = new StringBuilder(); 
			
			for(String hostId : hostIds){
				
				ipAddress.append(getHostNameOrAddress(hostId) + ",");
			}
			
			
			if (ipAddress.length() > 0)
				ipAddress.delete(ipAddress.length()-1, ipAddress.length());
			logger.info(ipAddress.toString());
			return ipAddress.toString() ;
		}
		
		/**
		 * Compares display names exactly (case-sensitive) and returns the managed object id of the
		 * first match, or null when none matches.
		 */
		public String getHostID(String HostName) {
			
			if(vchosts ==  null)
				vchosts = findAllHosts(); 
		 
			for( VCenterHostSystem vchost : vchosts){
				
				if(vchost.getName().equals(HostName))
					return vchost.getManagedObjectId();
				
			}
			return null;
		}

		/**
		 * Combines the root-folder object spec with the HostSystem name and summary property spec.
		 */
		protected  PropertyFilterSpec buildAllHostSystemSummaryPropertyFilterSpec() {

			ObjectSpec																				objectSpec  = buildHostSystemFromRootObjectSpec();
			PropertySpec																			propertySpec = buildHostSystemSummaryPropertySpec();

			PropertyFilterSpec																		propertyFilterSpec = VCenterSDKPropertyHelper.buildPropertyFilterSpec(objectSpec, propertySpec);

			return propertyFilterSpec;
		}

		/**
		 * The traversal path is root folder, then childEntity (datacenters), then hostFolder, then
		 * childEntity folders, then ComputeResource.host; the specs are built inner to outer
		 * because each outer spec embeds the inner ones.
		 */
		protected  ObjectSpec buildHostSystemFromRootObjectSpec() {

			TraversalSpec                                                                            computeResource_hostSpec = VCenterSDKPropertyHelper.buildTraversalSpec("ComputeResourceToHost",
											"ComputeResource", "host"); 

			// The selection spec that refers back to HostFolderToChildren lets this traversal
			// re-enter itself and descend into nested host folders.
			TraversalSpec                                                                            hostFolder_computeResourceSpec = VCenterSDKPropertyHelper.buildTraversalSpec("HostFolderToChildren",
											"Folder", "childEntity", computeResource_hostSpec, VCenterSDKPropertyHelper.buildReferenceSelectionSpec("HostFolderToChildren"));


			TraversalSpec                                                                            dataCenter_hostFolderSpec = VCenterSDKPropertyHelper.buildTraversalSpec("DatacenterToHostFolder",
											"Datacenter", "hostFolder", hostFolder_computeResourceSpec);


			TraversalSpec                                                                            rootFolder_DatacenterSpec = VCenterSDKPropertyHelper.buildTraversalSpec("RootFolderToDatacenter",
											"Folder", "childEntity", dataCenter_hostFolderSpec);


			ObjectSpec                                                                                objectSpec = VCenterSDKPropertyHelper.buildObjectSpec(getServiceContent().getRootFolder(), 
											rootFolder_DatacenterSpec);

			return objectSpec;
		}

		protected PropertySpec buildHostSystemSummaryPropertySpec() {

			PropertySpec propertySpec = VCenterSDKPropertyHelper.buildPropertySpec("HostSystem", "name", "summary");

			return propertySpec;
		}
}
