package com.selnenia.pg.spectre.business.task.warranty;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.warranty.WarrantyMgr;
import com.selnenia.pg.tetris.business.warranty.WarrantyURL;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.tetris.common.SpectreCommon;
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
 * This class is calling the webservices in business layer to get warranty 
 * info related to the service tags of the inventoried hosts
 */
public class WarrantyTask extends SpectreTask implements StatefulJob
{

	private static Logger log = Logger.getLogger(WarrantyTask.class);

	ConfigurationRepository configurationDAO;

	/**
	 * 
	 * After executing the webservices, we are saving the data
	 * returned into the database and then updating the status and
	 * message fields so that the screen gets an updated reading of
	 * the progress of Warranty Task. 
	 */
	@Override
    public void execute(JobExecutionContext jec) throws JobExecutionException 
    {
		//Needed for error feedback message
		int numberOfHosts = 0;
		int processedHosts = 0;
		List<Object[]> serviceTagAndHostNames = null;
        try 
        {
	        super.execute(jec);
            WarrantyMgr warrantyMgr = (WarrantyMgr) appContext.getBean("warrantyMgr");
            configurationDAO = (ConfigurationRepository) appContext.getBean("configurationDAO");
            //Only the first selected console is used.
            String consoleNetworkAddress = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
            
	        //Check if the proxy host is defined if the proxy is required.
	        String proxyHost = configurationDAO.findConfigurationByKeyAsString("http.proxyHost");
	        //fail fast and alert user if proxy is needed.
	        if (StringUtils.isBlank(proxyHost))
	        {
		        // The proxy is checked only when no proxy host is configured, and only against the
		        // asset WSDL address. The task is marked failed before returning.
		        if (SpectreCommon.isProxyNeeded(configurationDAO.findConfigurationByKeyAsString("webservice.asset.wsdl")))
		        {
		        	LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "WARRANTY_PROXY_REQUIRED");
		        	log.warn(localizedMessage);
		        	markTaskAsFailed(localizedMessage);
		        	return; 
		        }
	        }

            serviceTagAndHostNames = inventoryDAO.getServiceTagsForInventoriedHosts(consoleNetworkAddress);
            
            // This runs once per task before any country-code lookup, ahead of the per-host
            // WarrantyURL instances.
            WarrantyURL.initializeWarrantyURL();
    
            /**
             * To extract country_code for each of the inventoried service tags
             */
            
            try 
            {
            	// Country codes are saved for every host before any warranty batch starts. A
            	// failure for one host is caught inside saveCountryCodeForTag, so only an
            	// exception from the loop itself stops the remaining hosts, and that is logged
            	// here rather than failing the task.
            	for (int item = 0; item < serviceTagAndHostNames.size(); item++) 
	            {
	                Object[] serviceTagAndHostName = null;
	                String hostName = null;
    	            String serviceTag = null;
    	
    	            serviceTagAndHostName = serviceTagAndHostNames.get(item);
                    hostName = (String) serviceTagAndHostName[0];
                    serviceTag = (String) serviceTagAndHostName[1];
                    
					log.info("Getting country code for serviceTag " + serviceTag);
                
                	saveCountryCodeForTag(hostName, serviceTag);
	            }
            }
            catch (Exception e)
            {
				log.error("Error while getting countrycode", e);
            }
            
            // The count is set again here so that the catch block below reports 0 when the failure
            // happened before the hosts were counted.
            numberOfHosts = 0;
            //Tracks whether any one of the hosts has a failure status at the end of the processing.
            boolean allHostsSucceeded = true;
            if(serviceTagAndHostNames != null && !serviceTagAndHostNames.isEmpty())
            {
                numberOfHosts = serviceTagAndHostNames.size();
                
                LocalizedMessage localizedTaskMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "TASK_WARRANTY_STATUS", new String[]{Integer.toString(numberOfHosts)});
                updateTaskExecutionMessage(localizedTaskMessage);
                LocalizedMessage localizedLogMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "WARRANTY_STARTED", new String[]{Integer.toString(numberOfHosts)});
                
                //Service tags are sent in batches of at most 10, so we need to determine how many calls will have to be made.
                int SERVICE_TAG_LIMIT = 10;
                // Ceiling division on the host count: 11 hosts give ceil(1.1) = 2 batches, 20 give
                // 2, 21 give 3. Invalid tags still count, so a batch can end up sending fewer than
                // 10 tags or none.
                int numberOfIterations = (int) Math.ceil(((float) numberOfHosts) / SERVICE_TAG_LIMIT);
                
                //Each iteration will involve at most 10 service tags.
                for(int i = 1; i <= numberOfIterations; i++)
                {
                    //Form a comma-delimited string for this particular iteration
                    StringBuilder serviceTagsStr = new StringBuilder();
                    
	                Object[] serviceTagAndHostName = null;
	                String hostName = null;
    	            String serviceTag = null;
    	            
    	            //For example, assume that there are 11 service tags - numberOfHosts = 11.
    	            //For iteration = 2 , the hostIndex should be 10 (0-based) and the upperBoundHostIndex should be
    	            //max = 11.
    	            int lowerBoundHostIndex = (i - 1) * SERVICE_TAG_LIMIT;
    	            // The last batch ends at numberOfHosts rather than at a multiple of 10, so
    	            // with 11 hosts the second batch covers index 10 only and no index past the
    	            // list is read.
    	            int upperBoundHostIndex = i < numberOfIterations ? SERVICE_TAG_LIMIT * i : numberOfHosts;
    	            
    	            //Each entry holds the host name followed by its service tag.
	                for(int j = lowerBoundHostIndex; j < upperBoundHostIndex; j++)
	                {
	                	serviceTagAndHostName = serviceTagAndHostNames.get(j);
	                    hostName = (String) serviceTagAndHostName[0];
	                    serviceTag = (String) serviceTagAndHostName[1];
	                    
	                    // Only tags of exactly 7 characters are sent. A null or other-length tag
	                    // makes the whole task end as failed, although the host is still given a
	                    // detail entry below.
	                    if(serviceTag != null && serviceTag.length() == 7)
	                    {
	                        serviceTagsStr.append(serviceTag + ",");
	                    }
	                    else
	                    {
	                        log.error("Invalid service tag " + serviceTag + " for host " + hostName + ". Will not attempt warranty information retrieval for this service tag.");
	                        allHostsSucceeded = false;
	                    }
	                }
	                
	                //Strip the last comma of the service tags string
	                if(serviceTagsStr.length() != 0 && serviceTagsStr.charAt(serviceTagsStr.length() - 1) == ',')
	                {
	                    serviceTagsStr.deleteCharAt(serviceTagsStr.length() - 1);
	                }
	                log.info("Service tags string=" + serviceTagsStr);

	                // The string holds only the tags of this batch that passed the length check,
	                // and may be empty when every tag in the batch was rejected. The returned map
	                // is keyed by service tag, which the next loop relies on.
	                Map<String, List<Warranty>> warrantyMap = warrantyMgr.getWarrantyInformation(serviceTagsStr.toString());
	                
	                //Maps service tags to hosts and creates detail task history.
	                for(int j = lowerBoundHostIndex; j < upperBoundHostIndex; j++)
	                {
	                	serviceTagAndHostName = serviceTagAndHostNames.get(j);
	                    hostName = (String) serviceTagAndHostName[0];
	                    serviceTag = (String) serviceTagAndHostName[1];
	
	                    // A detail history is created before the lookup so that
	                    // getCurrentDetailHistory() below refers to this host's device and the
	                    // mark calls apply to this host.
	                    createNewDetailHistoryForHost(hostName);
	                    //Put the warranty information into the database for each service tag.
	                    List<Warranty> warrantyList = warrantyMap.get(serviceTag);
	
	                    //The warranty information might be empty (due to service exception, invalid service tag, etc.)
	                    if(warrantyList != null && !warrantyList.isEmpty())
	                    {
	                        //The objects returned from the webservice will not have these fields set so we must set the device and timestamp here
	                        for (Warranty warranty : warrantyList)
	                        {
	                            warranty.setDevice(getCurrentDetailHistory().getDevice());
	                            warranty.setUpdateTime(new Date());
	                        }
	
	                        try
	                        {
	                            warrantyMgr.updateWarrantyData(serviceTag, warrantyList);
	                    	    markHostAsFinished("TASK_WARRANTY_HOST_SUMMARY", null, hostName, serviceTag);
	                        }
	                        catch(Exception e)
	                        {
	                        	new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "WARRANTY_FAILED_HOST_SVCTAG", new String[]{hostName, serviceTag});
	                            markHostAsFailed("TASK_WARRANTY_HOST_STATUS", e.toString(), hostName, serviceTag);
	                            String msg = FriendlyLogMessage.createLogMessage("WARRANTY_FAILED_HOST", new String[]{hostName, serviceTag});
	                            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	                            allHostsSucceeded = false;
	                        }
	                    }
	                    else
	                    {
	                    	new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "WARRANTY_RECORD_NOT_FOUND_HOST_SVCTG", new String[]{hostName, serviceTag});	                        
	                        //Hosts without any warranty information will not indicate a failure; they are marked as
	                        //finished with a "no warranty" status instead.
	                        markHostAsFinished("TASK_WARRANTY_HOST_NO_WARRANTY", "TASK_WARRANTY_NO_WEBSERVICE_DATA", hostName, serviceTag);
	                        String msg = FriendlyLogMessage.createLogMessage("WARRANTY_NOTFOUND_HOST", new String[]{hostName, serviceTag});
	                        log.log(SpectreLogLevel.USER_FACING_INFO, msg);
	                    }
	                    processedHosts = j + 1;
	                }
                }
            }
            else
            {
                LocalizedMessage localizedTaskMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_WARRANTY_NO_HOST");
                updateTaskExecutionMessage(localizedTaskMessage);
                LocalizedMessage localizedLogMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "WARRANTY_NO_HOSTS");
                allHostsSucceeded = false;
            }
            
            // This is true only when the host list was non-empty, every tag was valid and every
            // update succeeded. Hosts with no warranty data do not change it.
            if(allHostsSucceeded)
            {
                LocalizedMessage localizedTaskMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_SUCCESS, "TASK_WARRANTY_SUCCESSFUL", new String[]{Integer.toString(numberOfHosts)});
                markTaskAsFinished(localizedTaskMsg);
                LocalizedMessage localizedLogMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_SUCCESS, "WARRANTY_SUCCESS_SUMMARY", new String[]{Integer.toString(numberOfHosts)});                
                String msg = FriendlyLogMessage.createLogMessage("WARRANTY_SUCCESS",new String[]{Integer.toString(numberOfHosts)});
                log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            }
            //if at least one host failed.
            else if(numberOfHosts != 0)
            {
                LocalizedMessage localizedLogMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "WARRANTY_FAILED_SUMMARY", new String[]{Integer.toString(numberOfHosts)});              
                LocalizedMessage localizedTaskMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_WARRANTY_FAILURE", new String[]{Integer.toString(numberOfHosts)});
                markTaskAsFailed(localizedTaskMsg);
            }
        }
        catch (Exception e) 
        {
        	log.error("Unexpected error", e);
        	// The host count is 0 here when the exception happened before the hosts were counted.
        	LocalizedMessage localizedLogMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "WARRANTY_FAILED_SUMMARY_REASON", new String[]{numberOfHosts + "", e.getMessage()});        	 
            String msg = FriendlyLogMessage.createLogMessage("WARRANTY_FAILED", new String[]{Integer.toString(numberOfHosts), e.getMessage()});
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            // A failure at any point marks every listed host not yet recorded as failed.
            if(serviceTagAndHostNames != null && serviceTagAndHostNames.size() > 0)
            {
            	for(int j = processedHosts; j < serviceTagAndHostNames.size(); j++)
                {
            		Object[] serviceTagAndHostName = null;
	                String hostName = null;
    	            String serviceTag = null;
        	        
                	serviceTagAndHostName = serviceTagAndHostNames.get(j);
                    hostName = (String) serviceTagAndHostName[0];
                    serviceTag = (String) serviceTagAndHostName[1];
            		
                    createNewDetailHistoryForHost(hostName);
        		   	markHostAsFailed("TASK_WARRANTY_HOST_SUMMARY_FAILURE", "TASK_WARRANTY_HOST_DETAIL_FAILURE", hostName, serviceTag);
                }
            }
            LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_WARRANTY_FAILURE_UNKNOWN", new String[]{e.getMessage()});
            markTaskAsFailed(localizedMessage);
        }
    }

	/**
	 * This method is used to save the country code for the input servicetag
	 */
	public String saveCountryCodeForTag(String hostName, String serviceTag) throws Exception
	{
		String serviceTagURL = "";
		String codeMapURL = "";

	    String APP_KEY = "";
		String countryCode = "";
	    Device device = null;
	    
		WarrantyURL warrantyURL = new WarrantyURL();
		boolean proceed = true;
	    
	    log.info("saveCountryCodeForTag starts for host:" + hostName +  " Service tag: " + serviceTag);
		try 
		{
			APP_KEY = configurationDAO.findConfigurationByKey("warrantyURLAppKey").getValue();
		    serviceTagURL = configurationDAO.findConfigurationByKey("serviceTagURL").getValue();
		    codeMapURL = configurationDAO.findConfigurationByKey("codeMapURL").getValue();
		}
		catch (Exception exp)
		{
			//The app key itself is never written to the log.
			String maskedAppKey = StringUtils.isBlank(APP_KEY) ? APP_KEY : "****";
			String msg = FriendlyLogMessage.createLogMessage("WARRANTY_URL_APPKEY_UNDEFINED", new String[]{maskedAppKey, serviceTagURL, codeMapURL});
		    log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			log.error(exp);
			proceed = false;
		}
	    
		try 
		{
			// When the configuration lookup failed, no device lookup or web call is made and the
			// method returns an empty string.
			if(proceed)
			{
			    device = inventoryService.findDevice(hostName);
			    
			    countryCode = warrantyURL.getWarrantyCountryCode(serviceTag, serviceTagURL, codeMapURL, APP_KEY);
			    device.setCountryCode(countryCode);
			    inventoryService.saveDevice(device);
			}
		}
		catch (Exception exp)
		{
			String msg = FriendlyLogMessage.createLogMessage("PURCHASE_WARRANTY_INFO_FAILED",new String[]{hostName,serviceTag});
		    log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			log.error(exp);
		}
		return countryCode;
	}

}
