/*
 * Contract for I/O pool operations: looking up a pool type, creating and listing pools, reading
 * landing and usage views, and deleting several pools by id in one call.
 */
package com.selnenia.pg.skyhawk.business.iopool;

import com.selnenia.pg.skyhawk.business.entity.IOPool;
import com.selnenia.pg.skyhawk.business.entity.IOPoolType;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolLandingView;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageDetails;
import com.selnenia.pg.skyhawk.business.entity.view.NetworkLandingView;

import java.util.List;

public interface IOPoolMgr {
	public IOPoolType findIOPoolType(String IOPoolTypeID);
	public void createPool(IOPool pool);
	public List<IOPool> getAllPools();
	public List<IOPoolLandingView> findIOPoolLandingInfo(String poolId);
	public List<IOPoolUsageBrief> findIOPoolUsageBrief();
	public List<IOPoolUsageDetails> findIOPoolUsageDetails(String poolId);
	/**
	 * IOPoolMgrImpl passes count straight to the repository as the result size.
	 */
	public List<NetworkLandingView> findNetworkLandingInfo(int count);
	public void deleteIOPool(List<String> id);
}
