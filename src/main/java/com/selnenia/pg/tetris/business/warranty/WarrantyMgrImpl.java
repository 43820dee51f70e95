/*
 * Implements WarrantyMgr using WarrantyRepository for stored warranty rows and
 * ConfigurationRepository for thresholds and the notification switch. Writes run in Spring
 * transactions that roll back on any Exception. Results that users should see are logged at
 * Spectre's user-facing levels through FriendlyLogMessage keys.
 */
package com.selnenia.pg.tetris.business.warranty;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.tetris.business.warranty.entity.WarrantyStatusEnum;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.integration.database.jpa.WarrantyRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("warrantyMgr")
public class WarrantyMgrImpl implements WarrantyMgr {

	@Autowired
	private WarrantyRepository warrantyRepository;

	@Autowired
	private ConfigurationRepository configurationRepository;

	private static Logger log = Logger.getLogger(WarrantyMgrImpl.class);

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Map<String, List<Warranty>> getWarrantyInformation(String serviceTags) throws Exception {
		log.info("getWarrantyInformation called with arguments " + serviceTags);

		Map<String, List<Warranty>> warrantyMap = new HashMap<String, List<Warranty>>();
		try {

			// The input is a comma-separated list; each tag is trimmed and used as the map key, so
			// "ABC1, XYZ2" gives the keys "ABC1" and "XYZ2", and a repeated tag overwrites its
			// earlier entry.
			String[] svctag = serviceTags.split(",");
			List<Warranty> lstWarranty = null;
			String serviceTag = null;
			for (int i = 0; i < svctag.length; i++) {
				// Each tag has its own try, so a failed lookup is logged and the loop moves on; a
				// null result leaves the tag out of the map, while an empty list is still stored.
				try {
					serviceTag = svctag[i].trim();
					lstWarranty = warrantyRepository.getAssetInformation(serviceTag);

					if (lstWarranty != null) {
						warrantyMap.put(serviceTag, lstWarranty);
						String msg = FriendlyLogMessage.createLogMessage("WARRANTY_DATA_RETRIEVED", new String[] { serviceTag });
						log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					} else {
						String msg = FriendlyLogMessage.createLogMessage("WARRANTY_DATA_RETRIEVED-FAILED", new String[] { serviceTag });
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}
				} catch (Exception e) {
					String msg = FriendlyLogMessage.createLogMessage("WARRANTY_DATA_RETRIEVED-FAILED", new String[] { serviceTag });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				}
			}
		} catch (Exception e) {
			// Reached when the input itself cannot be split, for example when it is null; the
			// whole input string is passed to ExceptionUtilities.
			ExceptionUtilities.handleSpectreRuntimeException(237005, new String[] { serviceTags });
		}
		return warrantyMap;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void saveOrUpdateWarranty(Warranty warranty) throws Exception {
		warrantyRepository.saveOrUpdateWarranty(warranty);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void updateWarrantyData(String serviceTag, List<Warranty> warrantyList) throws Exception {
		// Delete and save share one transaction, so if the save throws, the rollback restores the
		// deleted rows rather than leaving the tag with no warranty.
		warrantyRepository.deleteByServiceTag(serviceTag);
		warrantyRepository.saveOrUpdateWarranty(warrantyList);
		String msg = FriendlyLogMessage.createLogMessage("WARRANTY_DATA_UPDATED", new String[] { "" });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
	}

	@Override
	@Transactional(readOnly=true)
	public List<Warranty> getWarrantyForHost(String hostName) throws Exception {
		return warrantyRepository.findByHostName(hostName);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteWarrantyForHost(String hostName) throws Exception {
		// Only a non-empty list is passed to deleteWarranty; a host with no rows, or a null
		// result, leaves the store untouched.
		List<Warranty> warrantyListToDelete = getWarrantyForHost(hostName);
		if (warrantyListToDelete != null && !warrantyListToDelete.isEmpty())
			warrantyRepository.deleteWarranty(warrantyListToDelete);
	}
	
	@Override
	public String computeWarrantyStatus(long numberDaysLeft) throws Exception {

		// With warning 90 and critical 30: 120 days stays HEALTHY, 90 is still HEALTHY because the
		// test is strict, 45 is WARNING and 29 is CRITICAL; the critical key is read only below
		// the warning threshold, and a non-numeric value makes parseInt throw.
		String status = WarrantyStatusEnum.HEALTHY.getValue();
		int warningThreshold = Integer.parseInt(getConfigurationRepository().findConfigurationByKey("WarrantyWarningThreshold").getValue());
		if (numberDaysLeft < warningThreshold) {
			int criticalThreshold = Integer.parseInt(getConfigurationRepository().findConfigurationByKey("WarrantyCriticalThreshold").getValue());
			if (numberDaysLeft < criticalThreshold) {
				status = WarrantyStatusEnum.CRITICAL.getValue();
			} else {
				status = WarrantyStatusEnum.WARNING.getValue();
			}
		}
		return status;
	}

	public void setConfigurationRepository(ConfigurationRepository configurationRepository) {
		this.configurationRepository = configurationRepository;
	}

	public ConfigurationRepository getConfigurationRepository() {
		return configurationRepository;
	}

	@Override
	public boolean getIsWarrantyNotificationEnabled() throws Exception {

		// parseBoolean gives true only for "true" in any case; any other stored value reads as
		// false.
		return (Boolean.parseBoolean(getConfigurationRepository().findConfigurationByKey("IsWarrantyNotifyEnabled").getValue()));
	}

}
