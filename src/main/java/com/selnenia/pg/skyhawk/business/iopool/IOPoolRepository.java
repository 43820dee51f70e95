/*
 * Persistence contract for pools: pool-type lookup, landing and usage views, network landing info
 * limited by a result size, and bulk deletion by a list of ids. The generic create and findAll
 * operations that the manager calls come from BaseRepository.
 */
package com.selnenia.pg.skyhawk.business.iopool;

import com.selnenia.pg.skyhawk.business.entity.IOPoolType;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolLandingView;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageDetails;
import com.selnenia.pg.skyhawk.business.entity.view.NetworkLandingView;
import com.selnenia.pg.skyhawk.jpa.base.BaseRepository;

import java.util.List;

public interface IOPoolRepository extends BaseRepository {
    IOPoolType findIOPoolType(String IOPoolTypeID);

    List<IOPoolLandingView> findIOPoolLandingInfo(String poolId);

    List<IOPoolUsageBrief> findIOPoolUsageBrief();

    List<IOPoolUsageDetails> findIOPoolUsageDetails(String poolId);

    List<NetworkLandingView> findNetworkLandingInfo(int resultSize);

    void deleteIOPool(List<String> poolIdList);
}
