/*
 * Declares the warranty operations: lookup by service tag, saving and replacing records, per-host
 * lookup and removal, mapping days left to a status label, and reading the notification switch.
 */
package com.selnenia.pg.spectre.business.warranty;

import com.selnenia.pg.tetris.business.warranty.entity.Warranty;

import java.util.List;
import java.util.Map;

public interface WarrantyMgr {
	
	/**
	 * WarrantyMgrImpl reads this argument as a comma-separated list of service tags.
	 */
	Map<String,List<Warranty>> getWarrantyInformation(String fabricID)throws Exception;
	
	public void saveOrUpdateWarranty(Warranty warranty)throws Exception;
	
	public void updateWarrantyData(String serviceTag,List<Warranty> warrantyList) throws Exception;

	public List<Warranty> getWarrantyForHost(String hostName) throws Exception;

	public void deleteWarrantyForHost(String hostName) throws Exception;
	
	public String computeWarrantyStatus(long numberDaysLeft) throws Exception;
	
	public boolean getIsWarrantyNotificationEnabled() throws Exception;
}
