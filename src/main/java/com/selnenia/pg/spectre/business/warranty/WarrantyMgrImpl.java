/*
 * Spring service that puts warranty records in WarrantyRepository behind transactions and reads
 * thresholds and the notification switch from ConfigurationRepository. Bulk lookup splits a
 * comma-separated tag string and logs a user-facing result for each tag. Replacement deletes a
 * tag's records and then saves the new list in one transaction. Status and notification values are
 * parsed from configuration strings on each call.
 */
package com.selnenia.pg.spectre.business.warranty;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.tetris.business.warranty.entity.WarrantyStatusEnum;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.integration.database.jpa.WarrantyRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value="warrantyMgr")
public class WarrantyMgrImpl implements WarrantyMgr {
	
	@Autowired
	private WarrantyRepository warrantyRepository;
	
	@Autowired
    private ConfigurationRepository configurationRepository;
    
	private static Logger log = Logger.getLogger(WarrantyMgrImpl.class);
	
	
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Map<String, List<Warranty>> getWarrantyInformation(String serviceTags) throws Exception {
		log.info("getWarrantyInformation called with arguments "+serviceTags);
		Map<String, List<Warranty>>  warrantyMap = new HashMap<String, List<Warranty>>();
	    String msg = null;
		        
		try{
			 String[] svctag = serviceTags.split(",");
			 List<Warranty> lstWarranty = null;
			 // Declared outside the inner try so the catch can still name the tag that failed.
			 String serviceTag = null;
	
		        for (int i = 0; i < svctag.length; i++) {
		            try {
		                serviceTag = svctag[i].trim();
		                lstWarranty = warrantyRepository.getAssetInformation(serviceTag);

		                // A null list leaves the tag out of the map, but an empty list is still
		                // stored under its key.
		                if (lstWarranty != null) {
		                    warrantyMap.put(serviceTag, lstWarranty);
		                    msg =FriendlyLogMessage.createLogMessage("WARRANTY_DATA_RETRIEVED", new String[] {serviceTag});
		                    log.log(SpectreLogLevel.USER_FACING_SUCCESS,msg);
		                } else {
		                	msg =FriendlyLogMessage.createLogMessage("WARRANTY_DATA_RETRIEVED-FAILED", new String[] {serviceTag});
		                	log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
		                }
		            } catch (Exception e) {
		            	msg =FriendlyLogMessage.createLogMessage("WARRANTY_DATA_RETRIEVED-FAILED", new String[] {serviceTag});
		            	log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
		            }
		        }
		}catch(Exception e){
			ExceptionUtilities.handleSpectreRuntimeException(237005, new String[]{serviceTags});
		}
		return warrantyMap;
	}

	
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void saveOrUpdateWarranty(Warranty warranty) throws Exception
	{
		warrantyRepository.saveOrUpdateWarranty(warranty);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void updateWarrantyData(String serviceTag,List<Warranty> warrantyList) throws Exception
	{		
		// Delete and save share one transaction that rolls back on any Exception, so a failed save
		// also undoes the delete and the old records stay.
		warrantyRepository.deleteByServiceTag(serviceTag);
		warrantyRepository.saveOrUpdateWarranty(warrantyList);
    	String msg = FriendlyLogMessage.createLogMessage("WARRANTY_DATA_UPDATED", new String[] { "" });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<Warranty> getWarrantyForHost(String hostName) throws Exception {
		return warrantyRepository.findByHostName(hostName);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteWarrantyForHost(String hostName) throws Exception {
		// A null or empty result means there is nothing to delete, and the repository is not
		// called.
		List<Warranty> warrantyListToDelete =  getWarrantyForHost(hostName);
		if(warrantyListToDelete!=null && !warrantyListToDelete.isEmpty())
			warrantyRepository.deleteWarranty(warrantyListToDelete);
	}
	
	@Override
	public String computeWarrantyStatus(long numberDaysLeft) throws Exception {
		// Strict comparisons with warning 90 and critical 30: 100 or exactly 90 gives HEALTHY, 45
		// or exactly 30 gives WARNING, and 10 gives CRITICAL. The critical key is read only when
		// the value is below the warning threshold. A non-numeric setting throws
		// NumberFormatException.
		String status = WarrantyStatusEnum.HEALTHY.getValue();
		int warningThreshold = Integer.parseInt(getConfigurationRepository().findConfigurationByKey("WarrantyWarningThreshold").getValue());
		if(numberDaysLeft<warningThreshold){
			int criticalThreshold = Integer.parseInt(getConfigurationRepository().findConfigurationByKey("WarrantyCriticalThreshold").getValue());
			if(numberDaysLeft<criticalThreshold){
				status = WarrantyStatusEnum.CRITICAL.getValue();
			}else{
				status = WarrantyStatusEnum.WARNING.getValue();
			}
		}
		return status;
	}


	/**
	 * Replaces the autowired repository; the status and notification methods read it through the
	 * getter, so the replacement is used.
	 */
	public void setConfigurationRepository(ConfigurationRepository configurationRepository) {
		this.configurationRepository = configurationRepository;
	}

	public ConfigurationRepository getConfigurationRepository() {
		return configurationRepository;
	}
	
	@Override
	public boolean getIsWarrantyNotificationEnabled() throws Exception {
		// Boolean.parseBoolean returns true only for "true" in any case; null or any other text
		// gives false.
		return Boolean.parseBoolean(getConfigurationRepository().findConfigurationByKey("IsWarrantyNotifyEnabled").getValue());
	}


	
}
