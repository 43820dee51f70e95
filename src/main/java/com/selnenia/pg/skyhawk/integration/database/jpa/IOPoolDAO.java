/*
 * Looks up I/O pool types, reads pool and network summary views, and deletes pools. Each method
 * runs an HQL query on the session supplied by BaseDAO and returns the matching rows. Deleting
 * pools takes two bulk statements: the first retires the pools' available identities, and the
 * second removes the pool rows.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.entity.IOPoolType;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolLandingView;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageDetails;
import com.selnenia.pg.skyhawk.business.entity.view.NetworkLandingView;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolRepository;
import com.selnenia.pg.skyhawk.jpa.base.BaseDAO;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityStates;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * Implementation of IO Pool Repository
 */
public class IOPoolDAO extends BaseDAO implements IOPoolRepository{
	
	/** logger */
	private static Logger log = Logger.getLogger(IOPoolDAO.class);
	
	/** 
	 * find IO pool type details against pool type
	 * 
	 * @param type
	 * @return IOPoolType
	 */
	@Override
	public IOPoolType findIOPoolType(String type){
		log.debug("Entering in method IOPoolDAO-findIOPoolType.");
			// Stays null when no row matches the type, and IOIdentityDAO treats a null here as an
			// unknown type and skips its own query.
			IOPoolType iOPoolType = null;
    		String hql = " from IOPoolType p where p.type = :type";
       		List<IOPoolType> result = currentSession().createQuery(hql)
    				.setParameter("type", type)
    				.list();
    		// The query has no order by, so if several rows share a type, which one is first is
    		// not fixed.
    		if(result != null && result.size() > 0){
    			iOPoolType = result.get(0);
    		}
    		log.debug("Exiting method IOPoolDAO-findIOPoolType.");
    		return iOPoolType;
	}
	
	/** 
	 * find io pool landing information against pool type
	 * 
	 * @param type
	 * @return List<IOPoolLandingView>
	 */
	@Override
	public List<IOPoolLandingView> findIOPoolLandingInfo(String type) {
		log.debug("Entering in method IOPoolDAO-findIOPoolLandingInfo.");
    	// Pools are filtered only by their type string, and an unknown type gives an empty list.
    	String hql = " from IOPoolLandingView where type = :type" ;
		List<IOPoolLandingView> result = currentSession().createQuery(hql)
				.setParameter("type", type)
				.list();		
	    log.debug("Exiting method IOPoolDAO-findIOPoolLandingInfo.");
	    return result;
	}

	/** 
	 * find io pool usage brief
	 * 
	 * @return List<IOPoolUsageBrief>
	 */
	@Override
	public List<IOPoolUsageBrief> findIOPoolUsageBrief() {
		log.debug("Entering in method IOPoolDAO-findIOPoolUsageBrief.");
    	String hql = " from IOPoolUsageBrief" ;
		List<IOPoolUsageBrief> result = currentSession().createQuery(hql)
				.list();		
	    log.debug("Exiting method IOPoolDAO-IOPoolUsageBrief.");
	    return result;
	}

	/** 
	 * find io pool usage details 
	 * 
	 * @return List<IOPoolUsageDetails>
	 */
	@Override
	public List<IOPoolUsageDetails> findIOPoolUsageDetails(String poolId) {
		log.debug("Entering in method IOPoolDAO-findIOPoolUsageDetails.");
    	String hql = " from IOPoolUsageDetails where poolId = :poolId" ;
		List<IOPoolUsageDetails> result = currentSession().createQuery(hql)
				.setParameter("poolId", poolId)				
				.list();		
	    log.debug("Exiting method IOPoolDAO-IOPoolUsageDetails.");
	    return result;
	}


	/** 
	 * find network landing information
	 * 
	 * @param limit
	 * @return List<NetworkLandingView>
	 */
	@Override
	public List<NetworkLandingView> findNetworkLandingInfo(int limit) {
		log.debug("Entering in method NetworkDAO-findNetworkLandingInfo.");
    	String hql = " from NetworkLandingView" ;
		// The distinct transformer removes repeated root entities in memory after the fetch, so a
		// limit set below can return fewer than limit entries when rows repeat.
		Query query = currentSession().createQuery(hql)
				.setResultTransformer(
						CriteriaSpecification.DISTINCT_ROOT_ENTITY);
        // A limit of zero or less means no cap. For example, limit 10 returns at most 10 rows, and
        // limit 0 returns them all.
        if (limit > 0) {
           	query.setMaxResults(limit);
        }
		List<NetworkLandingView> result = query.list();		
	    log.debug("Exiting method NetworkDAO-findNetworkLandingInfo.");
	    return result;
	}
	
	/** 
	 * delete pool(s) details against id(s)
	 * 
	 * @param List<String> poolIdList
	 */
	@Override
	public void deleteIOPool(List<String> poolIdList){
        log.debug("Entering in method IOPoolDAO-deletePoolById.");
		String hql_iopool = "delete from IOPool a where a.id in (:poolIdList) ";
		// Only identities in the AVAILABLE state become DELETED and lose their pool. Identities in
		// any other state keep both their state and their pool reference.
		String hql_identity = "update IOIdentity a set a.state = :state, a.iOPool = :iOPool where a.iOPool.id in (:poolIdList) and a.state = :availableState ";
		// This update runs while the pool rows still exist, and it must come before the delete
		// statement below.
		currentSession().createQuery(hql_identity)
	    	.setParameter("state", IOIdentityStates.DELETED.value())
	    	.setParameter("iOPool", null)
    		.setParameterList("poolIdList", poolIdList)
	    	.setParameter("availableState", IOIdentityStates.AVAILABLE.value())
	    	.executeUpdate();
	    // Both statements are bulk HQL, so entities already loaded in the session do not see these
	    // changes.
	    currentSession().createQuery(hql_iopool)
    		.setParameterList("poolIdList", poolIdList)
	    	.executeUpdate();
	    log.debug("Exiting method IOPoolDAO-deletePoolById.");
	}

}
