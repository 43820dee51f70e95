/*
 * Declares the warranty operations: reading warranty records by service tag or host, replacing or
 * deleting them, turning days left into a status string, and reading whether warranty notification
 * is on.
 */
package com.selnenia.pg.tetris.business.warranty;

import com.selnenia.pg.tetris.business.warranty.entity.Warranty;

import java.util.List;
import java.util.Map;

public interface WarrantyMgr 
{
	
	public Map<String, List<Warranty>> getWarrantyInformation(String serviceTag) throws Exception;

	public void saveOrUpdateWarranty(Warranty warranty) throws Exception;
	
	public void updateWarrantyData(String serviceTag, List<Warranty> warrantyList) throws Exception;

	public List<Warranty> getWarrantyForHost(String hostName) throws Exception;
	
	public void deleteWarrantyForHost(String hostName) throws Exception;
	
	public String computeWarrantyStatus(long numberDaysLeft) throws Exception;

	public boolean getIsWarrantyNotificationEnabled() throws Exception ;
}
