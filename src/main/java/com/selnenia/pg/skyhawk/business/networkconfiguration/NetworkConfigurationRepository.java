package com.selnenia.pg.skyhawk.business.networkconfiguration;

import com.selnenia.pg.skyhawk.business.entity.IPAddressRange;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.view.NetworkTemplateAssociation;
import com.selnenia.pg.skyhawk.jpa.base.BaseRepository;

import java.util.List;
import java.util.Set;

/**
 * An inteface definition of all the functionality provided by a repository 
 * to acccess the back end data for network configurations.
 */
public interface NetworkConfigurationRepository extends BaseRepository {
    
    /**
     * Returns a list of network configurations as identified by the parameters
     * supplied.
     * @param target indentifies the class of target for the list
     * @param page capture a subset of the configurations, use 0 to skip pages
     * @param pageSize size of a page
     * @param sortOrder the sort order, no sort if empty
     * @param includeIps if true include all Ip addresses
     */
    @SuppressWarnings("unchecked")
    public List<NetworkConfiguration> findNetworkConfigurations(String target,  
            int page, int pageSize, String sortOrder, 
            boolean includeIps) throws Exception;

    /**
     * Searches the DB to find IP address ranges that are overlapping
     * with the input DB values.
     * To find overlaps, we take advantage of the total ordering of integers.  
     * Query is passed a set X, call it 'search list'. 
     * We search the DB list, call it Set Y, looking for overlaps in these lists.
     * Algorithm:
     * Once all the ranges in X are converted to integer pairs
     *    sort all the integers from the ranges (both the upper bounds
     *       and lower bounds)
     *    walk through the combined list top (index 0) to bottom
     *    when we see a lower bound,
     *       increment the counter.
     *    when the counter >1, and it is in X, this is an overlap in both 
     *       X and Y, since the lower bound begins the overlap
     *    when we see an upper bound,
     *       decrement the counter
     *    when counter> 1 there is an overlap in Y since the upper bound closes
     *       an overlap.
     * 
     * @param ipAddressRanges
     *   search space
     * @return
     *   overlapping address ranges, possibly empty
     */
    @SuppressWarnings("unchecked")
    public List<IPAddressRange> findOverlappingIPRanges(Set<IPAddressRange> ipAddressRanges) throws Exception;
    
    /**
     * Finds all the configurations the use the specified interface
     * @param interfaceId the interface for which the search is done
     * @return return all the references as associations
     */
    public List<NetworkTemplateAssociation> findNetworkTemplateAssociations(String interfaceId);

    /**
     * Delete a network configuration.
     */
    void deleteNetworkConfig(String id);
}
