/*
 * Converts server records from the back end into UI server rows, turns a UI deployment request
 * into a back-end deployment payload plus a matching UI job, checks server IP addresses and host
 * names, and builds a client record from the logged-in user. Each method is static and keeps no
 * state, apart from a shared logger. The validators return a filled JobResponse for the first bad
 * server and null when all pass, so a caller checks them before building the deployment data.
 */
package com.selnenia.clarity.sdk.ui.util;

import com.selnenia.clarity.sdk.ui.model.DeploymentJobStep;
import com.selnenia.clarity.sdk.ui.model.DeploymentUtility;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.Job;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.NicIdentifier;
import com.selnenia.clarity.sdk.ui.model.ScheduledJob;
import com.selnenia.clarity.sdk.ui.model.UIDeployment;
import com.selnenia.clarity.sdk.ui.model.UIDeploymentRequest;
import com.selnenia.clarity.sdk.ui.model.UIServer;
import com.selnenia.pg.tetris.commontypes.ClientType;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersType;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployableServer;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;
import com.selnenia.pg.tetris.server.ws.ServerNetworkInterfaceDTO;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * Miscellaneous utility methods.
 */

public class ConsoleUtility {

	/**
	 * Suffixes added to numeric server values, so 16 CPUs become "16 cores" and 64 memory becomes
	 * "64 GB".
	 */
	public static final String CORES = " cores";
	public static final String GB = " GB";

	/**
	 * Resolved through ClientType.fromValue to set the client on every deployment payload.
	 */
	public static final String CLIENT="SPECTRE";
	public static final String ALL_SERVERS="allServers";
	public static final String SELECTED_CP="selectedCredentialProfile";	
	/**
	 * Compared with the schedule type of a deployment request.
	 */
	public static final String SCHEDULE_UPDATE = "scheduleUpdate";
	public static final String DEPLOYMENT_JOB_TYPE="deployment";
	private static Logger log=Logger.getLogger(ConsoleUtility.class.getCanonicalName());
	
	/**
	 * Builds one UIServer per server that is not quarantined and returns them in input order. The
	 * status value is compared with the quarantined label ignoring case. The first
	 * device-management entry supplies the iDRAC IP, so a server with an empty management list
	 * throws here. Group names are fixed strings.
	 */
	public static List<UIServer> getCompliantServers(List<ServerDeviceDTO> listServers) {

		LinkedList<UIServer> list = new LinkedList<UIServer>();
		for (ServerDeviceDTO server : listServers) {
		    
		    //Skipping quarantined servers
		    if (!server.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.QUARANTINED.getLabel())){ 	
				UIServer uiModel = new UIServer();
				log.info("Server id is : "+server.getServerId());
				uiModel.setId(Long.toString(server.getServerId()));
				log.info("Server service tag is : "+server.getServiceTag());
				uiModel.setServiceTag(server.getServiceTag());
				uiModel.setiDracIp(server.getDeviceManagement().get(0).getIpAddress());
				uiModel.setModel(server.getModel());
				uiModel.setCpu(Integer.toString(server.getCpus())+CORES);
				uiModel.setMemory(Integer.toString(server.getTotalMemory())+GB);
				uiModel.groupName="Default Group";
				uiModel.baremetalGroup= "Baremetal Group";
				
				// Keeps only the last two characters, so "abc12" becomes "12". Generations of two
				// characters or fewer, or null, leave the field unset.
				if ((server.getGeneration() != null) && (server.getGeneration().length() > 2)) {	
				    uiModel.setGeneration(server.getGeneration()
					    .substring(server.getGeneration().length() - 2,
						    server.getGeneration().length()));
				}
				// NIC identifiers are filled in list order and use the current MAC, not the
				// permanent one. A null or empty list leaves the identifiers unset.
				List<ServerNetworkInterfaceDTO> nicList = server.getNetworkInterface();
				if (nicList != null && nicList.size()>0){	
					NicIdentifier[] nicArray = new NicIdentifier[nicList.size()];
					int i =0;
					for (ServerNetworkInterfaceDTO nic : nicList) {
						NicIdentifier uiNic = new NicIdentifier(); 
						log.info("Current MAC Address is  : "+nic.getCurrentMacAddress());
						log.info("Permanent MAC Address is : "+nic.getPermanentMacAddress());
						uiNic.setId(nic.getCurrentMacAddress());
						log.info("Product name is : "+nic.getProductName());
						uiNic.setName(nic.getProductName());
						nicArray[i] = uiNic;
						i++;
					}
					uiModel.setNicIdentifiers(nicArray);			
				}
				list.add(uiModel);
		    }
		}
		
		return list;
		
	}	
	
	 /**
	  * Maps every UI server to a DeployableServer in the payload and to a DeploymentJobStep in the
	  * UI job, at the same index. The job always gets the ID "50000", runs now, and starts at the
	  * current time in milliseconds.
	  */
	 public static  DeploymentUtility getBackEndDeploymentData(UIDeploymentRequest deploymentRequest){
		
		UIDeployment deployment = deploymentRequest.requestObj;
		
		log.info("Recieved the request for deployment with data : "+deploymentRequest.toJSON());
		
		ScheduledJob depJob = deploymentRequest.getSchedule();
	    DeployServersDetails deployDetails=new DeployServersDetails();
	    deployDetails.setClientId(ClientType.fromValue(CLIENT));
	    
	    UIServer[] uiServers = deployment.getServerslist();
		DeploymentJobStep[] depJobSteps = new DeploymentJobStep[uiServers.length];
		
		//Applying the job schedule 
		JobSchedule schedule=new JobSchedule();
		Job deployJob = new Job();
		
		//Creating a job with the fixed ID 50000, set to run now
		schedule.setRunNow(new Boolean(true));	
		deployJob.setId("50000");
		deployDetails.setDisabled(false);
		deployDetails.setJobSchedule(schedule);
		deployDetails.setName(depJob.getName());
		deployJob.setName(depJob.getName());
		deployDetails.setDescription(depJob.getDescription());
		deployJob.setDescription(depJob.getDescription());
		deployJob.setStartTime(String.valueOf(System.currentTimeMillis()));
		if(SCHEDULE_UPDATE.equals(depJob.getScheduleType())){
		}
		
		// Goes up with i on every pass, so each step lands at the same index as its server.
		int count=0;
		for (int i=0;i<uiServers.length;i++) {
			
			UIServer uiServer = uiServers[i];
			DeployableServer server = new DeployableServer();
			server.setIDRACIP(uiServer.getiDracIp());
			server.setServiceTag(uiServer.getServiceTag());
			
			//If DHCP is not selected
			if (uiServer.obtainUsingDhcp!=null && ! uiServer.obtainUsingDhcp)
			{
				    // An IP pool is used only when both a pool ID and a logical network are
				    // chosen. Otherwise no address source is set for this server.
				    if  ((uiServer.getIpPoolId() != null) && (uiServer.scvmmLogicalNetworkDisplay!= null)){	
				        server.setGetIPFromPool(true);
					server.setIpPool(uiServer.ipPoolDisplay);
					server.setLogicalNetwork(uiServer.scvmmLogicalNetworkDisplay);
					if (uiServer.ipAddress != null) {					
					    server.setIpAddress(uiServer.getIpAddress());
					}
				}
			}
			else{
				server.setUseDHCPForIP(uiServer.getObtainUsingDhcp());
			}
			if (uiServer.maintenanceMode!=null)
			{
				server.setMaintenanceMode(uiServer.maintenanceMode);
			}
			server.setNicForMgmtTasks(uiServer.nicIdentifierId);

			deployDetails.getDeployableServers().add(server);
			server.setConnectionProfileId(new Long(uiServer.getCredentialProfileId()));
			server.setHostName(uiServer.hostName);		
			DeploymentJobStep depJobStep = new DeploymentJobStep();
			depJobStep.setiDracIp(server.getIDRACIP());
			depJobStep.setServiceTag(server.getServiceTag());
			depJobStep.setServerIp(uiServer.getIpAddress());
			

			depJobSteps[count]=  depJobStep;
			count++;
		}
		deployJob.type = DEPLOYMENT_JOB_TYPE;
		deployJob.setSteps(depJobSteps);
		
	    try {
	    	log.info("The deployment template ID from UI is : "+deployment.getDeploymentTemplateId());
	    	log.info("The deployment template name from UI is : "+deployment.getDeploymentTemplateName());
	    	// Any failure while reading or parsing the template ID, such as a non-numeric value,
	    	// is logged and rethrown as IllegalArgumentException naming the value.
	    	deployDetails.setDeploymentTemplateId(new Long(deployment.getDeploymentTemplateId()));
	    }
	    catch (Exception niu){
	    	log.info(niu);
	    	throw new IllegalArgumentException("Invalid deployment template ID: " + deployment.getDeploymentTemplateId(), niu);
	    }
	    
	    DeployServersType deployServersType = new DeployServersType();
	    deployServersType.setDeployServers(deployDetails);
		DeploymentUtility depUtil = new DeploymentUtility();
		depUtil.setDeployServersType(deployServersType);
		depUtil.setJob(deployJob);
		return depUtil;
	}

	public static  JobResponse validateIPAddress(UIDeployment deployment){
		JobResponse response = new JobResponse();
		ErrorObj err = new ErrorObj();
		UIServer[] servers = deployment.serverslist;
		
		for (int i=0;i<servers.length;i++){
			if ((servers[i].ipAddress!=null) && (servers[i].ipPoolDisplay != null)){
				String ipPool = servers[i].ipPoolDisplay;
				String ipAddress = servers[i].ipAddress;
				log.info("Validating IP Address with IP Pool as "+ipPool+"and ip address : "+ipAddress);
				String subnet = ipPool.split("/")[0];
				log.info("Subnet is : "+subnet);
								
				//Example - 10.94.192./24
				String subnetPrefix = subnet.substring(0, subnet.lastIndexOf("."));
				String addressPrefix = ipAddress.substring(0, ipAddress.lastIndexOf("."));
				log.info("Part of the subnet is : "+subnetPrefix+" and ip address part is "+addressPrefix);
				if (!subnetPrefix.equals(addressPrefix)){
					err.errorMessage= "Invalid IP Address given for server "+servers[i].hostName;
					err.errorDetails = "The subnet for the server given is " +addressPrefix+" which is out of range of the subnet of the selected IP Pool "+subnetPrefix;
					response.errorObj = err;
					response.responseCode  = -1;
					return  response;
				}
			}
		}
		return null;
	}
	/**
	 * Host names of up to 15 characters pass, and a 16-character name fails. Null names are
	 * skipped. Only the first failing server is reported, and null means all passed.
	 */
	public static  JobResponse validateHostNameLength(UIServer[] servlist){
		JobResponse response = new JobResponse();
		ErrorObj err = new ErrorObj();
		
		for(int i=0;i<servlist.length;i++){
			if(servlist[i].hostName!=null){
				if(servlist[i].hostName.length()>15){
					err.errorMessage = "Hostname length is more than the limit ";
					err.errorDetails = "Hostname length is more than 15 characters for server "+servlist[i].hostName;
					response.errorObj=err;
					response.responseCode=-1;
					return response;
				}
			}
		}
		return null;
	}
	
	public static VMMClient getVMMClientFromContext(){
		
		SecurityContext scontext=SecurityContextHolder.getContext();
		// Spring's SecurityContextHolder gives the context for the current thread. The cast throws
		// ClassCastException if the principal is not a UserDetails, and a missing authentication
		// gives a NullPointerException.
		UserDetails user=(UserDetails) scontext.getAuthentication().getPrincipal();
		
		//Setting the security detail from the logged-in user
		VMMClient tejasApp = new VMMClient();
		
		log.info("retrieve  user session details with user name:"+user.getUsername());
		tejasApp.setUserName(user.getUsername());
	    tejasApp.setUserID(user.getPassword());
	    return tejasApp;
	}
	
}
