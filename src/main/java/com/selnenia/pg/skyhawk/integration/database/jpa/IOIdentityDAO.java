package com.selnenia.pg.skyhawk.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.IOPoolType;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.view.FCOEIdentityBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOIdentitySummary;
import com.selnenia.pg.skyhawk.business.entity.view.ISCSIIdentityBrief;
import com.selnenia.pg.skyhawk.business.entity.view.MACIdentityBrief;
import com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityRepository;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolRepository;
import com.selnenia.pg.skyhawk.jpa.base.BaseDAO;
import com.selnenia.pg.skyhawk.jpa.base.ValidationUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityStates;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * Class implements IOIdentity API's that interacts with database and returns it to its caller(IOIdentity BO)
 */
public class IOIdentityDAO extends BaseDAO implements IOIdentityRepository {

    /**
     * logger
     */
    private static Logger log = Logger.getLogger(IOIdentityDAO.class);

    /**
     * Whitelists of property names that may be placed into an order by clause. Element 0 of each
     * brief list is the default sort column.
     */
    public final static String[] sortColumns = { "value", "state", "type" };
    
    public final static String[] sortColumns_macBrief = { "associatedIOId", "type", "state", 
    	"deploymentName", "deploymentTemplateName", "serverIPAddress", "macAddress", "poolName" };
    public final static String[] sortColumns_fcoeBrief = { "associatedIOId", "type", "state", 
    	"deploymentName", "deploymentTemplateName", "serverIPAddress", "value","secondaryValue", "macAddress", "poolName" };
    public final static String[] sortColumns_iscsiBrief = { "associatedIOId", "type", "state", 
    	"deploymentName", "deploymentTemplateName", "serverIPAddress", "iqnAddress", "macAddress", "intiatorIPAddress",
    		"poolName" };
    
    IOPoolRepository iOPoolRepository;
    
    /**
     * getter method to get IOPoolRepository
     * 
     * @return iOPoolRepository
     */
    public IOPoolRepository getiOPoolRepository() {
		return iOPoolRepository;
	}

    /**
     * setter method to set IOPoolRepository
     * 
     * @param iOPoolRepository
     */
	public void setiOPoolRepository(IOPoolRepository iOPoolRepository) {
		this.iOPoolRepository = iOPoolRepository;
	}

    /**
     * This method returns the list of IOIdentity entity based on identity type and state
     * 
     * @param type
     * @param state
     * @return List<IOIdentity>
     */
    @Override
    public List<IOIdentity> findIdentityByTypeAndState(String type, String state) {
        log.debug("Entering in method IOIdentityDAO-findIdentityByTypeAndState");
        String hql = "select a from IOIdentity a where a.state=:state and a.iOPoolType.id = " + "(select b.id from IOPoolType b where b.type = :type)";
        List<IOIdentity> result = new ArrayList<IOIdentity>();
        // The pool type lookup acts as a guard. An unknown type gives an empty list without
        // running the main query.
        IOPoolType pool = iOPoolRepository.findIOPoolType(type);
        if(pool != null){
            result = (List<IOIdentity>) currentSession().createQuery(hql).setParameter("type", type).setParameter("state", state).list();
        }
        log.debug("Exiting from method IOIdentityDAO-findIdentityByTypeAndState");
        return result;
    }
    
    /**
     * This method returns the list of IOIdentity entity based on identity type and state
     * 
     * @param type
     * @param state
     * @return List<IOIdentity>
     */
    @Override
    public List<IOIdentity> findAvailableIdentityByTypeAndState(String type, String state, int numberRequested, String iOPoolID) {
        log.debug("Entering in method IOIdentityDAO-findAvailableIdentityByTypeAndState");
        String hql = "select a from IOIdentity a where a.state=:state and a.iOPool.id=:iOPoolID and a.iOPoolType.id = " + "(select b.id from IOPoolType b where b.type = :type) order by a.value asc";
        List<IOIdentity> result = new ArrayList<IOIdentity>();
        // An unknown type returns an empty list. numberRequested caps the rows returned, lowest
        // values first.
        IOPoolType pool = iOPoolRepository.findIOPoolType(type);
        if(pool != null){
            result = currentSession().createQuery(hql)
            		.setParameter("type", type).setParameter("state", state).setParameter("iOPoolID", iOPoolID).setMaxResults(numberRequested).list();
        }
        log.debug("Exiting from method IOIdentityDAO-findAvailableIdentityByTypeAndState");
        return result;
    }

    /**
     * This method returns the count based on type of identities
     * 
     * @param type
     * @return int
     */
    @Override
	public int findIdentityPoolSizeByType(String type) {
        log.debug("Entering in method IOIdentityDAO-findIdentityPoolSizeByType");
        // Counting distinct ids keeps duplicate join rows from inflating the total. When the list
        // is empty, 0 is returned.
        String query = "select count(distinct a.id) as count from IOIdentity a, IOPoolType b where " + "a.iOPoolType.id = b.id and b.type = :type";
        List countList = currentSession().createQuery(query).setParameter("type", type).list();
        if (!ValidationUtils.isListEmpty(countList)) {
            return new Integer(countList.get(0).toString());
        }
        return 0;
    }

    /**
     * This method returns the last value of IOIdentity based on identity's type ordered DESC
     * 
     * @param type
     * @return IOIdentity
     */
    @Override
    public IOIdentity findLastIdentityByType(String type) {
        log.debug("Entering in method IOIdentityDAO-findLastIdentityByType");
        // Only the first row of the descending sort is used, but the whole matching set is still
        // fetched. Null is returned when the type has no identities.
        String query = "select a from IOIdentity a where a.iOPoolType.id = " + "(select b.id from IOPoolType b where b.type = :type)  order by a.value desc ";
        List<IOIdentity> result = (List<IOIdentity>) currentSession().createQuery(query).setParameter("type", type).list();
        if (!ValidationUtils.isListEmpty(result)) {
            return result.get(0);
        }
        return null;
    }

    /**
     * This method returns the count based on type of identities
     * 
     * @param type
     * @return int
     */
    @Override
	public int findIdentityCountByIdentityType(String type) {
        log.debug("Entering in method IOIdentityDAO-findIdentityCountByMACOrIQN.");
        String hql = "select count(distinct a.id) from IOIdentity a, IOPoolType b where " + "a.iOPoolType.id = b.id and b.type = :type";
        List list = currentSession().createQuery(hql).setParameter("type", type).list();
        if (!ValidationUtils.isListEmpty(list)) {
            return new Integer(list.get(0).toString());
        }
        return 0;
    }

    /**
     * This method assigns the identity value against the associated ioid
     * 
     * @param identities
     * @param associatedIOId
     */
    @Override
    public void assignIdentities(List<String> identities, String associatedIOId) {
        log.debug("Entering in method IOIdentityDAO-assignIdentities");
        // Setting expiryDate to null takes an assigned identity out of the expiry sweep in
        // releaseExpiredIdentities, so an assignment never lapses on its own.
        String hql = "update IOIdentity set state=:state, associatedIOId=:associatedIOId, " + "expiryDate=:expiryDate where value in (:identityList)";
        // The list goes into an IN clause. The state and owner are overwritten with no check on
        // the current state, so a value already held elsewhere is taken over.
        currentSession().createQuery(hql).setParameterList("identityList", identities).setParameter("state", IOIdentityStates.ASSIGNED.value())
                .setParameter("associatedIOId", associatedIOId)
                .setTimestamp("expiryDate", null).executeUpdate();
    }

    /**
     * This method finds the identity by service template id
     * 
     * @param templateId
     * @return IOIdentity
     */
    @Override
	public IOIdentity getIdentityByTemplate(String templateId) {
        log.debug("Entering in method IOIdentityDAO-getIdentityByTemplate");
        String hql = " from IOIdentity a where a.templateId = :templateId";
        // Relies on BaseDAO.oneOrNull to reduce the result list to a single entity or null.
        return (IOIdentity) oneOrNull(currentSession().createQuery(hql).setParameter("templateId", templateId).list(), false);
    }

    /**
     * This method reserves set of IOIds of particular type
     * 
     * @param type
     * @param templateId
     * @param numberOfReservations
     * @param expiryDate
     * @return List<IOIdentity>
     */
    @Override
    public List<IOIdentity> reserveIdentities(String type, String templateId, int numberOfReservations, Date expiryDate, String iOPoolID) {
        log.debug("Entering method IOIdentityDAO-reserveIdentities");
        // Release the IOIdentity from Reserved state, which are expired
        releaseExpiredIdentities();
        // Ordering by value ascending hands out the lowest available values first, and
        // setMaxResults caps the batch at numberOfReservations. A short pool yields fewer rows
        // than asked, not an error.
        String query = "select a from IOIdentity a where a.state=:state and a.iOPool.id=:iOPoolID and a.iOPoolType.id = " + "(select b.id from IOPoolType b where b.type = :type) order by a.value asc";
        List<IOIdentity> result = currentSession().createQuery(query).setParameter("state", IOIdentityStates.AVAILABLE.value())
                .setParameter("type", type).setParameter("iOPoolID", iOPoolID).setMaxResults(numberOfReservations).list();
        // Update the state of IOIdentity from Available to Reserve
        if (null != result && !result.isEmpty()) {
            // Each row is changed and passed to update() one by one, so the returned entities
            // already carry the RESERVED state, expiry date and templateId set here.
            for (int i = 0; i < result.size(); i++) {
                IOIdentity iOIdentity = result.get(i);
                iOIdentity.setState(IOIdentityStates.RESERVED.value());
                iOIdentity.setExpiryDate(expiryDate);
                iOIdentity.setTemplateId(templateId);
                update(iOIdentity);
            }
        }
        log.debug("Exiting method IOIdentityDAO-reserveIdentities");
        return result;
    }

    /**
     * This method releases the IOIds from reserved state which are cross their expiry date
     */
    @Override
    public void releaseExpiredIdentities() {
        log.debug("Entering in method IOIdentityDAO-releaseExpiredIdentities");
        // The cutoff is the current UTC time. Any identity whose expiryDate is at or before it is
        // freed, whatever its state, and its associatedIOId is cleared with it.
        Timestamp ts = new Timestamp(SpectreUtils.getUTCDate().getTime());
        // Rows with a null expiryDate never match the <= comparison. Assigned identities have
        // expiryDate set to null, so this sweep never touches them.
        String hql = "update IOIdentity set state=:state, expiryDate=:expiryDate, " + "associatedIOId=:associatedIOIdNull where expiryDate<=:curDate";
        currentSession().createQuery(hql).setTimestamp("expiryDate", null).setParameter("associatedIOIdNull", null).
                setParameter("state", IOIdentityStates.AVAILABLE.value()).setTimestamp("curDate", ts).executeUpdate();
    }

    /**
     * This method returns the list of IOIdentity entity based on associated iOId and state
     *
     * @param associatedIOId
     * @param state
     * @return List<IOIdentity>
     */
    @Override
    public List<IOIdentity> findIdentityByAssociatedIOIdAndState(String associatedIOId, String state) {
        log.debug("Entering in method IOIdentityDAO-findIdentityByAssociatedIOIdAndState.");
        String hql = " from IOIdentity a where a.associatedIOId = :associatedIOId and a.state = :state";
        List<IOIdentity> result = currentSession().createQuery(hql)
        		.setParameter("associatedIOId", associatedIOId).setParameter("state", state).list();
        log.debug("Exiting method IOIdentityDAO-findIdentityByAssociatedIOIdAndState.");
        return result;
    }
    
    @Override
	public void releaseIdentities(List<String> identities, String associatedIOId) {
        log.debug("Entering in method IOIdentityDAO-releaseIdentities");
        // The extra associatedIOId match means only identities held by the given owner go back to
        // AVAILABLE. Values owned by someone else in the list are left as they are.
        String hql = "update IOIdentity set state=:state, expiryDate=:expiryDate, " +
        		"associatedIOId=:associatedIOIdNull where value in (:identityList) and associatedIOId = :associatedIOId";
        currentSession().createQuery(hql)
	        .setTimestamp("expiryDate", null)
	        .setParameter("state", IOIdentityStates.AVAILABLE.value())
	        .setParameter("associatedIOIdNull", null)
	        .setParameter("associatedIOId", associatedIOId)
	        .setParameterList("identityList", identities)
	        .executeUpdate();
    }
	
    /**
     * This method finds IO identity summary details
     *
     * @param id
     * @return IOIdentitySummary
     */
	@Override
	public IOIdentitySummary findIOIdentitySummary(String id) {
		log.debug("Entering in method IOIdentityDAO-findIQNSummary");
		IOIdentitySummary summary = null;
		String hql = "from IOIdentitySummary WHERE id = :id ";		
		List<IOIdentitySummary> result = (List<IOIdentitySummary>) currentSession()
				.createQuery(hql)
				.setParameter("id", id)
				.setResultTransformer(
						CriteriaSpecification.DISTINCT_ROOT_ENTITY)
				.list();

		// A missing summary returns null before the network configuration lookup runs.
		if (result != null) {
			if (result.size() > 0)
				summary = result.get(0);
		}
		if (summary == null) {
			return null;
		}
        
	    logger.info("IOIdentitySummary retrieved from the Database, summary : " + summary.getId());
	    List<NetworkConfiguration> ncList = findNetworkConfigurationByIQN(id);
	    summary.setNetworkConfigurationList(ncList);

		log.debug("End of method IOIdentityDAO-findIQNSummary, summary = "+summary);		
		
		return summary;
		
	}
	
	/**
	 * This method finds 
	 * Network configuration information by IQN reference
	 * 
	 * @param id
	 * @return List<NetworkConfiguration>
	 */
	private List<NetworkConfiguration> findNetworkConfigurationByIQN(String id) {

		log.debug("Entering in method IOIdentityDAO-findNetworkConfigurationByIQN");

		// Native SQL: it walks from the identity through its deployment identity info and virtual
		// connection to the linked network configurations. The distinct keeps a configuration that
		// is reached more than once from appearing twice.
		String sql = " select distinct a.*  " +
				" from  sh_network_conf a, " +
				" sh_virtual_connection_networks b," +
				" SH_VIRTUAL_CONNECTION c," + 
				" sh_deployment_identity_info d," +
				" sh_io_identity e " + 
				" where e.associated_io_id = d.id and " +
				" d.virtual_conn_ref = c.id and " +
				" b.VIRTUAL_CONNECTION_REF = c.id and " +
				" b.NETWORK_CONFIGURE_REF = a.id and " +
				" e.id = :id ";
		
		SQLQuery query = (SQLQuery) currentSession().createSQLQuery(sql);
		query.setParameter("id", id);
		// addEntity maps each row of a.* onto NetworkConfiguration, so the selected columns must
		// match that entity's mapping.
		query.addEntity(NetworkConfiguration.class);
		List<NetworkConfiguration> list = new ArrayList<NetworkConfiguration>();
		list = query.list();

		log.debug("End of method IOIdentityDAO-findNetworkConfigurationByIQN, list = "+list);		
		
		return list;
		
	}

	/**
     * This method finds IO Identity (MAC Address) details brief
     *
     * @param offset
     * @param limit
     * @param orderBy
     * @param ascending
     * @return List<MACIdentityBrief>
     */
	@Override
	public  List<MACIdentityBrief> findMACBrief(int offset, int limit,
			String orderBy, boolean ascending) {
		
        log.debug("Entering in method IOIdentityDAO-findMACBrief");
		// only known columns may be concatenated into the order by clause
		if (orderBy == null || orderBy.trim().length() <= 0
				|| !Arrays.asList(sortColumns_macBrief).contains(orderBy.trim())) {
			orderBy = sortColumns_macBrief[0];
		}

		String orderByClause = " order by " + orderBy + " asc ";
		if(!ascending){
			orderByClause = " order by " + orderBy + " desc ";				
		}
		String hql = "from MACIdentityBrief  " + orderByClause;
		
		Query query = currentSession().createQuery(hql)
				.setResultTransformer(
						CriteriaSpecification.DISTINCT_ROOT_ENTITY);
        // A negative offset skips paging from the start, and a limit of zero or less returns every
        // row. For example, offset 20 with limit 10 returns rows 21 to 30 in the chosen order.
        if (offset >= 0) {
           	query.setFirstResult(offset);
        }
        if (limit > 0) {
           	query.setMaxResults(limit);
        }
		List<MACIdentityBrief> list = query.list();
		log.debug("End of method IOIdentityDAO-findMACBrief.");		
		return list;
			
	}
	
    /**
     * This method finds IO Identity (FCOE Identity) details brief
     *
     * @param offset
     * @param limit
     * @param orderBy
     * @param ascending
     * @return List<FCOEIdentityBrief>
     */
	@Override
	public  List<FCOEIdentityBrief> findFCOEBrief(int offset, int limit,
			String orderBy, boolean ascending) {
		
        log.debug("Entering in method IOIdentityDAO-findFCOEBrief");
		// only known columns may be concatenated into the order by clause
		if (orderBy == null || orderBy.trim().length() <= 0
				|| !Arrays.asList(sortColumns_fcoeBrief).contains(orderBy.trim())) {
			orderBy = sortColumns_fcoeBrief[0];
		}

		String orderByClause = " order by " + orderBy + " asc ";
		if(!ascending){
			orderByClause = " order by " + orderBy + " desc ";				
		}
		String hql = "from FCOEIdentityBrief  " + orderByClause;
		
		Query query = currentSession().createQuery(hql)
				.setResultTransformer(
						CriteriaSpecification.DISTINCT_ROOT_ENTITY);
        if (offset >= 0) {
           	query.setFirstResult(offset);
        }
        if (limit > 0) {
           	query.setMaxResults(limit);
        }
		List<FCOEIdentityBrief> list = query.list();
		log.debug("End of method IOIdentityDAO-findFCOEBrief.");		
		return list;
			
	}

    /**
     * This method finds IO Identity (ISCSI Identity) details brief
     *
     * @param offset
     * @param limit
     * @param orderBy
     * @param ascending
     * @return List<ISCSIIdentityBrief>
     */
	@Override
	public List<ISCSIIdentityBrief> findISCSIBrief(int offset, int limit,
			String orderBy, boolean ascending) {
		
        log.debug("Entering in method IOIdentityDAO-findISCSIBrief");
		// only known columns may be concatenated into the order by clause
		if (orderBy == null || orderBy.trim().length() <= 0
				|| !Arrays.asList(sortColumns_iscsiBrief).contains(orderBy.trim())) {
			orderBy = sortColumns_iscsiBrief[0];
		}

		String orderByClause = " order by " + orderBy + " asc ";
		if(!ascending){
			orderByClause = " order by " + orderBy + " desc ";				
		}
		String hql = "from ISCSIIdentityBrief  " + orderByClause;
		
		Query query = currentSession().createQuery(hql)
				.setResultTransformer(
						CriteriaSpecification.DISTINCT_ROOT_ENTITY);
        if (offset >= 0) {
           	query.setFirstResult(offset);
        }
        if (limit > 0) {
           	query.setMaxResults(limit);
        }
		List<ISCSIIdentityBrief> list = query.list();
		return list;
			
	}

	/**
     * This method finds IO Identity against pool and state
     *
     * @param List<String> iOPoolIdList
     * @param List<String> stateList
     * @return List<IOIdentity>
     */
	@Override
	public List<IOIdentity> findIdentitiesByPoolAndState(List<String> iOPoolIdList, List<String> stateList) {
		
        log.debug("Entering in method IOIdentityDAO-findIdentitiesByPoolAndState");
		String hql = " from IOIdentity a where a.iOPool.id in (:iOPoolIdList) ";
		boolean stateFlag = false;
    	// The state filter is added only when states are given. A null or empty stateList matches
    	// every state in the listed pools.
    	if(stateList != null && stateList.size() > 0){
    		hql+= " and a.state in (:stateList) ";
			stateFlag = true;
    	}
    	Query query = currentSession().createQuery(hql)
    			.setParameterList("iOPoolIdList", iOPoolIdList);
		if(stateFlag){
	    	query.setParameterList("stateList", stateList);
	    }
		List<IOIdentity> result = query.list();		
        log.debug("End of method IOIdentityDAO-findIdentitiesByPoolAndState.");
        return result;
	}
	
	/**
     * This method finds IO Identity against pool (having deployment template ref)
     *
     * @param iOPoolId
     * @return List<IOIdentity>
     */
	@Override
	public List<IOIdentity> findIdentitiesWithDeploymentTemplateByPool(String iOPoolId) {
		
        log.debug("Entering in method IOIdentityDAO-findIdentitiesWithDeploymentTemplateByPool.");
		// Keeps only identities that carry a templateId, that is, ones that have been tied to a
		// deployment template.
		String hql = " from IOIdentity a where a.iOPool.id = :iOPoolId and a.templateId != null ";
    	Query query = currentSession().createQuery(hql)
    			.setParameter("iOPoolId", iOPoolId);
		List<IOIdentity> result = query.list();		
        log.debug("End of method IOIdentityDAO-findIdentitiesWithDeploymentTemplateByPool.");
        return result;
	}
}
