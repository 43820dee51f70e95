/*
 * Declares the storage operations for IP address pool entries on top of BaseRepository: lookups
 * keyed by network configuration ID, state, usage ID or an explicit address set, plus a bulk
 * write.
 */
package com.selnenia.pg.skyhawk.business.networkconfiguration;

import com.selnenia.pg.skyhawk.business.entity.IPAddressPoolEntry;
import com.selnenia.pg.skyhawk.integration.database.jpa.IPAddressState;
import com.selnenia.pg.skyhawk.jpa.base.BaseRepository;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IPAddressPoolRepository extends BaseRepository
{
    public List<IPAddressPoolEntry> findByParameterizedQuery(final String queryString, final Map<String, Object> properties);

    public void clearAllExpiredReservations();

    public List<IPAddressPoolEntry> getAvailableEntries(final String networkID);

    public List<IPAddressPoolEntry> findAddresses(final String networkID, final Set<String> addresses);

    /**
     * The state here is typed as IPAddressState, while findByStateAndRangeId takes the state as a
     * plain String.
     */
    public List<IPAddressPoolEntry> findByStateAndUsageID(final IPAddressState ipAddressState, final String UsageID);

    /**
     * Accepts any Collection, so callers can pass a List or a Set of entries unchanged.
     */
    public void createOrUpdateAll(final Collection<IPAddressPoolEntry> entries);
    
    /**
     * Overload of the single-argument getAvailableEntries that also takes the number of entries
     * wanted.
     */
    public List<IPAddressPoolEntry> getAvailableEntries(final String networkID, final int numEntries);
    
    public List<IPAddressPoolEntry> findByStateAndRangeId(final String state, final String networkID);

    public List<IPAddressPoolEntry> findByNetworkConfigurationID(final String networkID);
}
