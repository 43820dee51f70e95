package com.selnenia.pg.spectre.business.task.warranty;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.spectre.business.common.SpectreCommon;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.spectre.business.warranty.WarrantyMgr;
import com.selnenia.pg.spectre.business.warranty.WarrantyURL;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;

/**
 * StatefulJob keeps Quartz from running this job concurrently with itself.
 */
public class WarrantyTask extends SpectreTask implements StatefulJob
{
	private static Logger log = Logger.getLogger(WarrantyTask.class);
	ConfigurationRepository configurationDAO;
	
	/**
	 * executes retrieval of device warranty information using the service tags for one or more targets
	 */
	@Override
	public void execute(JobExecutionContext jec) throws JobExecutionException
	{
		
		EventService notifier = (EventService)appContext.getBean("eventService");
		int numberOfHosts = 0;
		int processedHosts = 0;
		// Declared outside the try so the catch-all can mark every host as failed.
		List<Object[]> serviceTagAndHostNames = null;
		
		try{
			// //////////////////////////////////
			// Initialization of execute
			// /////////////////////////////////
			super.execute(jec);
			WarrantyMgr warrantyMgr = (WarrantyMgr) appContext.getBean("warrantyMgr");
			this.configurationDAO = (ConfigurationRepository) appContext.getBean("configurationDAO");
	
			// Uses only the first console entity; an empty list throws and falls to the catch-all.
			String consoleNetworkAddress = ((ConsoleEntity) task.getConsoleEntities().get(0)).getConsole().getNetworkAddress();
			
			//Logging event to event service
			Event customEvent = notifier.CreateCustomEvent(-999999997);
			customEvent.setSourceName(consoleNetworkAddress);
			
			
			//Check for proxy setting if needed
			String proxyHost = configurationDAO.findConfigurationByKey("http.proxyHost").getValue();
			// A missing proxy is reported as an event and a warning, and the task is marked
			// failed.
			if (StringUtils.isBlank(proxyHost) && SpectreCommon.isProxyNeeded(configurationDAO.findConfigurationByKey("webservice.asset.wsdl").getValue()))
			{
				String msg = "Your proxy setting is not provided and Dell Plugin needs proxy to run warranty task." ;
				customEvent.setMessage(msg);
				log.warn(msg);
				notifier.PostEvent(customEvent);
				markTaskAsFailed(msg);
				return;
			}
			serviceTagAndHostNames = inventoryDAO.getServiceTagsForInventoriedHosts(consoleNetworkAddress);
			WarrantyURL.initializeWarrantyURL();
			
			// Country-code failures never stop the warranty run; saveCountryCodeForTag also
			// catches its own errors.
			try{			
				// A null list throws here, but this inner catch swallows it; the null check
				// further down then applies.
				for ( int item = 0; item < serviceTagAndHostNames.size(); item++ ) {
					Object[] serviceTagAndHostName = null;
					String hostName = null;
					String serviceTag = null;
					//get params
					serviceTagAndHostName = serviceTagAndHostNames.get(item);
					hostName = (String) serviceTagAndHostName[0];
					serviceTag =(String) serviceTagAndHostName[1];
					log.info("Getting country code for serviceTag " + serviceTag);
					saveCountryCodeForTag(hostName,serviceTag);
				}
			}catch (Exception e){
				log.error("Error while getting countrycode",e);
			}
			//Building array of service tags
			int SERVICE_TAG_LIMIT = 10;//max batch size for service tags
			numberOfHosts = 0;
			boolean allHostsSucceeded = true;
			
			if(serviceTagAndHostNames != null && !serviceTagAndHostNames.isEmpty())
			{	
				numberOfHosts = serviceTagAndHostNames.size();
				updateTaskExecutionMessage("Getting warranty information for " + numberOfHosts + " hosts.");
				customEvent.setMessage("Getting warranty information for " + numberOfHosts + " hosts.");
				notifier.PostEvent(customEvent);
				
				// Number of batches rounded up, e.g. 23 hosts give ceil(2.3) = 3 batches of 10, 10
				// and 3.
				int numberOfIterations = (int) Math.ceil((float) numberOfHosts/SERVICE_TAG_LIMIT);
				// walk through list of hosts and make calls for 10 service tags at a time
				for (int i=1; i<=numberOfIterations; i++){
					// build service tag string
					StringBuilder serviceTagsStr = new StringBuilder();

					//Object temp place holder for current item in serviceTagAndHostNames list
					Object[] serviceTagAndHostName = null;
					//String temp placeholder for current host name
					String hostName = null;
					String serviceTag = null;
					
					int lowerBoundHostIndex = (i-1) * SERVICE_TAG_LIMIT;
					// Only the last batch is cut at numberOfHosts, e.g. for 23 hosts batch 3
					// covers indices 20 to 22.
					int upperBoundHostIndex = (i < numberOfIterations) ? (SERVICE_TAG_LIMIT * i) : numberOfHosts;
					
					// get all the hosts to retrive warranty info for the current iteration
					for ( int j = lowerBoundHostIndex; j < upperBoundHostIndex; j++ ) {
						serviceTagAndHostName = serviceTagAndHostNames.get(j);
						hostName = (String) serviceTagAndHostName[0];
						serviceTag =(String) serviceTagAndHostName[1];
						// Tags that are not exactly 7 characters are left out of the request but
						// still get a detail row below, recorded as "no warranty record found".
						if(serviceTag != null && serviceTag.length() == 7)//only add service tag with proper formatting
							serviceTagsStr.append(serviceTag + ",");
						else{//else log it and flag the task as not fully successful
							log.error("Invalid service tag " + serviceTag + " for host " + hostName + ". Will not attempt warranty information retrieval for this service tag.");
							allHostsSucceeded = false;
						}
					}
					
					//remove last comma
					if(serviceTagsStr.length() != 0 && serviceTagsStr.charAt(serviceTagsStr.length() -1) == ',')
						serviceTagsStr.deleteCharAt(serviceTagsStr.length() -1);
					
					// An all-invalid batch still calls the service, with an empty string.
					log.info("Service tags string="+serviceTagsStr);

					// make call to get warranty for each batch of servicetags
					Map<String, List<Warranty>> warrantyMap = warrantyMgr.getWarrantyInformation(serviceTagsStr.toString());

					// for each host in the current iteration, set device from devicedao, create executionhistorydetail for that host and save information retrieved
					for ( int j = lowerBoundHostIndex; j < upperBoundHostIndex; j++ ) {
						serviceTagAndHostName = serviceTagAndHostNames.get(j);
						hostName = (String) serviceTagAndHostName[0];
						serviceTag =(String) serviceTagAndHostName[1];
						// A detail row is created per host even when its tag was skipped, and it
						// must exist before the markHost* calls.
						createNewDetailHistoryForHost(hostName);
						
						//Persisting the data for host in DB
						List<Warranty> warrantyList = warrantyMap.get(serviceTag);
						if(warrantyList != null && !warrantyList.isEmpty())// data found for host
						{
							//set warranty data with device
							for(Warranty warranty: warrantyList)
							{
								// The warranty rows take the device attached to the detail row,
								// which may be a new unsaved Device.
								warranty.setDevice(getCurrentDetailHistory().getDevice());
								warranty.setUpdateTime(new Date());
							}
							
							// Persist warranty data for current host
							try{
								warrantyMgr.updateWarrantyData(serviceTag, warrantyList);
								markHostAsFinished("Successfully obtained warranty information for host " + hostName + " with service tag " + serviceTag, null);
							} catch (Exception e){
								//updates task execution with failed message and detail for the current execution execution detail history
								markHostAsFailed("Could not obtain warranty information for host " + hostName + " with service tag " + serviceTag, e.toString());
								customEvent.setMessage("Could not obtain warranty information for host " + hostName + " with service tag " + serviceTag);
								notifier.PostEvent(customEvent);
								String msg = FriendlyLogMessage.createLogMessage("WARRANTY_FAILED_HOST", new String[]{hostName, serviceTag});
								log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
								// A failed save marks only this host; the loop goes on with the
								// remaining hosts.
								allHostsSucceeded = false;
							}
						}else{
							//could not find info for given service tag -- marks the current execution detail history as finished with a not found message
							markHostAsFinished("No warranty record found for host " + hostName + " with service tag " + serviceTag, "Web Service did not return any warranty info.");
							customEvent.setMessage("No warranty record found for host " + hostName + " with service tag " + serviceTag);
							notifier.PostEvent(customEvent);
							String msg = FriendlyLogMessage.createLogMessage("WARRANTY_NOTFOUND_HOST", new String[]{hostName, serviceTag});
							log.log(SpectreLogLevel.USER_FACING_INFO, msg);
						}
						processedHosts = j + 1;
					}
				}//end for (int i=1; i<=numberOfIterations; i++){
			}else{//no hosts to iterate through
					updateTaskExecutionMessage("No hosts to get warranty information for!");
					customEvent.setMessage("No hosts to get warranty information for!");
					notifier.PostEvent(customEvent);
					// An empty host list counts as failure, and the failure message is then null
					// because numberOfHosts is 0.
					allHostsSucceeded = false;
			}
			
			if(allHostsSucceeded)//update task to finished
			{
				markTaskAsFinished("Successfully retrieved warranty information for " + numberOfHosts + " hosts.");
				customEvent.setMessage("Successfully retrieved warranty information for " + numberOfHosts + " hosts.");
				String msg = FriendlyLogMessage.createLogMessage("WARRANTY_SUCCESS", new String[]{Integer.toString(numberOfHosts)});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}else{//mark failed
				String message = null;
				if(numberOfHosts != 0)
				{
					message = "Could not get warranty information for all " + numberOfHosts + " hosts.";
					customEvent.setMessage(message);
				}
				markTaskAsFailed(message);
			}
			
			//Publishing the custom event regarding task result irrespective of previous results
			notifier.PostEvent(customEvent);

		}catch (Exception e){//catch all to make sure task status is given back finished or failed
			log.error("Unexpected error", e);
			// A fresh event is made because customEvent is scoped to the try block.
			Event customEvent = notifier.CreateCustomEvent(-999999997);
			String message = "Could not get warranty information for all " + numberOfHosts + " hosts. Reason: " + e.getMessage();
			customEvent.setMessage(message);
			notifier.PostEvent(customEvent);
			String msg = FriendlyLogMessage.createLogMessage("WARRANTY_FAILED", new String[]{Integer.toString(numberOfHosts), e.getMessage()});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			//mark all hosts as failed if anything unexpected happened before the fact that we know they all failed.
			if(serviceTagAndHostNames != null && serviceTagAndHostNames.size() > 0)
			{
				// Adds a failed detail row for every host not yet recorded before the error; an
				// error thrown here escapes execute.
				for ( int j = processedHosts; j < serviceTagAndHostNames.size(); j++ ) {
					Object[] serviceTagAndHostName = null;
					String hostName = null;
					String serviceTag = null;
					serviceTagAndHostName = serviceTagAndHostNames.get(j);
					hostName = (String) serviceTagAndHostName[0];
					serviceTag =(String) serviceTagAndHostName[1];
					createNewDetailHistoryForHost(hostName);
					markHostAsFailed("Could not obtain warranty information for host " + hostName + " with service tag " + serviceTag, "Missing warranty information. Make sure service tag is correct.");
				}
			}
			
			//mark task as failed with message
			markTaskAsFailed("Failed due to unexpected error:" + e);
		}
	}

	/**
	 * Returns the country code, or an empty string when configuration or lookup fails; it never
	 * throws despite its signature.
	 */
	public String saveCountryCodeForTag(String hostName, String serviceTag) throws Exception{
		String serviceTagURL="";
		String codeMapURL="";
		String APP_KEY="";
		Device device = null;
		WarrantyURL warrantyURL = new WarrantyURL();
		String countryCode="";
		boolean proceed= true;

		log.info("saveCountryCodeForTag starts for host:"+hostName+ " Service tag: "+ serviceTag);
		
		try {
			APP_KEY = this.configurationDAO.findConfigurationByKey("warrantyURLAppKey").getValue();
			serviceTagURL = this.configurationDAO.findConfigurationByKey("serviceTagURL").getValue();
			codeMapURL = this.configurationDAO.findConfigurationByKey("codeMapURL").getValue();
		} catch (Exception exp) {		
			// the app key is only reported as set or not, never its value
			String msg = FriendlyLogMessage.createLogMessage("WARRANTY_URL_APPKEY_UNDEFINED", new String[]{"  APPKEY="+(StringUtils.isEmpty(APP_KEY) ? "" : "****")+"  serviceTagURL="+serviceTagURL+"  codeMapURL="+codeMapURL});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg );
			log.error(exp);
			proceed = false;
		}

		try {
			if (proceed){
				device = inventoryService.findDevice(hostName);		
				countryCode = warrantyURL.getWarrantyCountryCode(serviceTag, serviceTagURL, codeMapURL, APP_KEY);		

				// A null device throws here, and the catch below only logs it.
				device.setCountryCode(countryCode);
				inventoryService.saveDevice(device);
			}
		} catch (Exception exp) {		
			String msg = FriendlyLogMessage.createLogMessage("PURCHASE_WARRANTY_INFO_FAILED", new String[]{" Host="+hostName+"  serviceTag="+serviceTag});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			log.error(exp);
		}
		return countryCode;
	}
}
