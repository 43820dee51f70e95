/*
 * Persists and queries deployment profiles and network interface capability records through
 * Hibernate, using both the Spring HibernateTemplate and the current session. Lookups of a single
 * profile by id or name fill each profile's identity entries with assigned IP addresses and IO
 * identities from two injected repositories, then copy initiator data from primary entries onto
 * their redundant partners. Paging is done either in memory after fetching all rows or, for one
 * template, by paging ids in the database and then loading those profiles. Status changes are
 * written either through the loaded entity or through a bulk HQL update.
 */
package com.selnenia.pg.skyhawk.business.infrastructure.jpa;

import com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.IPAddressPoolEntry;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterfaceCapabilities;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityRepository;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolRepository;
import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.integration.database.jpa.IPAddressState;
import com.selnenia.pg.skyhawk.jpa.base.ValidationUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityStates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * The Class DeploymentDAO.
 */
public class DeploymentDAO extends HibernateDaoSupport implements
        DeploymentRepository {

    /** The log. */
	private static Logger log = Logger.getLogger(DeploymentDAO.class);

	/** Allowed form of a sort key that is placed into the HQL order by clause. */
	private static final Pattern SORT_KEY_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_.]*");

    /**
     * Queried in updateDeploymentProfileObject for the IO identities assigned to each identity
     * entry; the getter and setter further down also let it be set by hand.
     */
    @Autowired
	private IOIdentityRepository iOIdentityDAO;

    /**
     * Queried in updateDeploymentProfileObject for the assigned IP address pool entry of each
     * identity entry.
     */
    @Autowired
	private IPAddressPoolRepository iPAddressPoolDAO;

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository#createOrUpdateDeployment(com.selnenia.pg.skyhawk.business.entity.DeploymentProfile)
	 */
	@Override
	public String createOrUpdateDeployment(DeploymentProfile deploymentProfile) {
		try
		{
			// merge does not attach the argument; it returns the persistent instance, whose id is
			// the one assigned on insert or the existing one on update.
			deploymentProfile.setId(getHibernateTemplate().merge(deploymentProfile).getId());
		}
		catch(DataAccessException e)
		{
			// Only the innermost cause is logged, while the original Spring exception is rethrown
			// unchanged so callers still receive a DataAccessException.
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			log.error("error occurred creating deployment template", rootCause);
			throw e;
	    }
		// The argument takes the id of the copy that merge saved, which its callers read.
		return deploymentProfile.getId();
	}

	@Override
	public List<String> findDeploymentsInPendingState() {

		Criteria criteria = currentSession().createCriteria(
				DeploymentProfile.class);
		// The four pending states are matched against operationState as the string form of their
		// value().
		String[] operationStatusToCheck = {
				OperationalStatus.PENDING_DEPLOY.value().toString(),
				OperationalStatus.PENDING_DETACH.value().toString(),
				OperationalStatus.PENDING_POWER_ON.value().toString(),
				OperationalStatus.PENDING_POWER_OFF.value().toString() };
		criteria.add(Restrictions.in("operationState", operationStatusToCheck));

		// The distinct id projection makes the result a list of profile ids rather than entities,
		// each id listed once.
		criteria.setProjection(Projections.distinct(Projections.property("id")));
		return criteria.list();
	}

	/**
	 * @param guid
	 * @return the current operational status of the deployment profile, or "ERROR" if it is not found
	 */
	@Override
	public String GetOperationalStatus(String guid) {

		String hql = "select operationState from DeploymentProfile a  where a.id = :guid";
		// Only the first returned row is read.
		List list = currentSession().createQuery(hql).setString("guid",guid).list();
		if(!ValidationUtils.isListEmpty(list))
			return list.get(0).toString();
		else
			return "ERROR";//has to be a better way of error

	}

	/**
	 * Sets the operational status and details of the deployment profile with the given id.
	 *
	 * @param sGUID
	 * @param status
	 * @param sDetails
	 */
	@Override
	public void SetOperationalStatus(String sGUID, OperationalStatus status, String sDetails) {
		String query = "FROM DeploymentProfile t where t.id = :id";
		List<DeploymentProfile> oDeviceList = (List<DeploymentProfile>) getHibernateTemplate().findByNamedParam(query, "id", sGUID);
		// An id that matches no profile leaves the database unchanged and raises no error;
		// otherwise only the first match is updated.
		if  ( oDeviceList != null  && oDeviceList.size() > 0) {
			DeploymentProfile d = oDeviceList.get(0);
			d.setOperationState(status);
			d.setOperationalDetails(sDetails);
			getHibernateTemplate().saveOrUpdate(d);
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository#findAllDeployments()
	 */
	@Override
	public List<DeploymentProfile> findAllDeployments() {
		return  (List<DeploymentProfile>) getHibernateTemplate().find("FROM DeploymentProfile");
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository#findPagedDeployments(int, int, boolean, java.lang.String)
	 */
	@Override
	public List<DeploymentProfile> findPagedDeployments(int offset, int limit,
			boolean ascending, String key) {

		log.debug("findPagedDeployments " + offset + " " + limit + " " + key);
		// The sort key is spliced into the query text below, so it must be a plain identifier or
		// dotted path such as dp.name or s.id; anything containing a space, parenthesis or quote
		// is rejected before a query is built.
		if (key != null && !SORT_KEY_PATTERN.matcher(key).matches()) {
			throw new IllegalArgumentException("Invalid sort key: " + key);
		}
		final String queryStr;
		String alphaOrder = ascending?"asc":"desc";

		// HQL cannot bind an order by column as a parameter, hence the format call. The outer
		// joins define the aliases s and dt for sort keys while still returning profiles that have
		// no server or no template.
		queryStr = String.format("SELECT dp FROM DeploymentProfile dp left outer join dp.serverInventory as s left outer join dp.deploymentTemplate as dt order by %s %s", key, alphaOrder);

		Query query = currentSession().createQuery(queryStr);

		@SuppressWarnings("unchecked")
		List<DeploymentProfile> ret = query.list();
		log.info(String.format("Fetched %d rows from the DB Tables %s", ret.size(), ret));

		// Starting from an empty list means an offset at or past the end returns no rows, e.g.
		// offset 25 with 20 rows.
		List<DeploymentProfile> pagedret = Collections.<DeploymentProfile>emptyList();
		// Worked cases with 20 rows: offset 0, limit 50 returns the list itself; offset 5, limit
		// 10 gives 15 < 20 and copies rows 5 to 14; offset 15, limit 10 gives 25, not below 20, so
		// the third branch copies rows 15 to 19. Offset 10, limit 10 also reaches the third
		// branch, with the same rows the second would give.
		if (offset == 0 && limit >= ret.size()) {
			log.info("No pruning needed");
			pagedret = ret;
		} else if ((offset + limit) < ret.size()) {
			// subList is a view backed by ret, so it is copied into a new list.
			pagedret = new ArrayList<DeploymentProfile>(ret.subList(offset,offset + limit));
			log.info(String.format("Pruned list to %d elements", pagedret.size()));
		} else if (offset < ret.size()) {
			pagedret = new ArrayList<DeploymentProfile>(ret.subList(offset,ret.size()));
			log.info(String.format("Pruned list to %d elements", pagedret.size()));
		}

		return pagedret;
	}

	@Override
	public int countDeployments() {


		int recordCount = 0;


		DetachedCriteria criteria = DetachedCriteria.forClass(DeploymentProfile.class);

		// rowCount is read as a Number (Hibernate 5 counts in a Long).
		criteria.setProjection(Projections.rowCount());

		@SuppressWarnings("unchecked")
		List<Number> rowCount = (List<Number>) getHibernateTemplate().findByCriteria(criteria);
		// A row count query yields one row; any other shape leaves the count at 0. intValue
		// narrows the counted value to int.
		if (rowCount != null && rowCount.size() == 1) {
			recordCount = rowCount.get(0).intValue();
		}

		return recordCount;

	}

    @Override
    public DeploymentProfile findDeploymentById(String deploymentProfileId) {
        final String queryStr;
        queryStr = String.format("FROM DeploymentProfile dp where dp.id = :deploymentProfileId");

        Query query = currentSession().createQuery(queryStr).setString("deploymentProfileId", deploymentProfileId);

        // uniqueResult returns null when nothing matches and throws if the id matches more than
        // one row.
        DeploymentProfile profile = (DeploymentProfile) query.uniqueResult();
        log.info(String.format("Fetched profile from the DB Tables"));
        if(profile != null){
        	// Identity entries are filled with their assigned addresses and identities before the
        	// profile is returned.
        	updateDeploymentProfileObject(profile);
        	if(profile.getServerInventory() != null){		
        		// Loads the processor list now, while the session is open, so it can be read later
        		// without one.
        		Hibernate.initialize(profile.getServerInventory().getProcessorList());
        	}
        }
        return profile;

    }

    @Override
    public DeploymentProfile findDeploymentByName(String deploymentProfileName) {
        final String query;
        query = String.format("FROM DeploymentProfile dp where dp.name = :deploymentProfileName");

        @SuppressWarnings("unchecked")
        List<DeploymentProfile> profileList = (List<DeploymentProfile>) currentSession().createQuery(query).setString("deploymentProfileName", deploymentProfileName).list() ;
        log.info(String.format("Fetched %d rows from the DB Tables", profileList.size()));
        // With several profiles of the same name only the first returned is used and filled in; no
        // match gives null.
        if (!profileList.isEmpty()) {
            DeploymentProfile profile = profileList.get(0);
            updateDeploymentProfileObject(profile);

            return profile;
        }else
        {
        	return null;
        }

    }

	@Override
	public void deleteDeployment(final String deploymentProfileId) {
		getHibernateTemplate().execute(
    	        new HibernateCallback<Integer>() {
    	            @Override
    	            public Integer doInHibernate(Session session) throws HibernateException {
    	                   // A bulk HQL delete runs as one statement, so entity cascades are not
    	                   // applied and the session cache is not updated. The count it returns is
    	                   // not used by the caller.
    	                   Query query = session.createQuery("delete from DeploymentProfile t where t.id = :id");
    	                   query.setString("id",deploymentProfileId);
    	                           return query.executeUpdate();
    	             }
    	           }
    	       );
	}

	/**
	 * Works in two passes over the identity entries. The first fills each entry from the
	 * repositories, using the entry's id as the usage id, and records the initiator IP and
	 * identity of every non-redundant entry under its virtual connection id. The second copies
	 * those values onto each redundant entry with the same virtual connection id. Two passes are
	 * needed because a redundant entry may be iterated before its primary. When two non-redundant
	 * entries share a connection, the later one in iteration wins.
	 */
	private void updateDeploymentProfileObject(DeploymentProfile dp) {
		if (null != dp && null != dp.getDeploymentIdentityInfo()) {
			IdentityInfoForRedundancy redundancyIdentityInfo;
			Map<String, IdentityInfoForRedundancy> mapForRedundancy = new HashMap<String, IdentityInfoForRedundancy>();
			Iterator<DeploymentIdentityInfo> deploymentIdentityIterator = dp
					.getDeploymentIdentityInfo().iterator();
			while (deploymentIdentityIterator.hasNext()) {
				DeploymentIdentityInfo identityinfo = deploymentIdentityIterator
						.next();
				String usageId = identityinfo.getId();
				// Only the first assigned pool entry supplies the initiator IP; with none, the
				// entry keeps the IP it already had.
				List<IPAddressPoolEntry> ipAddressPoolEntry = iPAddressPoolDAO
						.findByStateAndUsageID(IPAddressState.ASSIGNED,
								usageId);
				if(!CollectionUtils.isEmpty(ipAddressPoolEntry)){
					identityinfo.setInitiatorIP(ipAddressPoolEntry.get(0)
							.getIPAddress());
				}

				List<IOIdentity> ioIdentityList = iOIdentityDAO
						.findIdentityByAssociatedIOIdAndState(usageId, IOIdentityStates.ASSIGNED.value().toString());
				if(!CollectionUtils.isEmpty(ioIdentityList)){
					// Every assigned identity is applied in turn, so with several identities the
					// last one in the list sets the final values.
					for(IOIdentity ioIdentity : ioIdentityList){
						// The connection type is checked first: for SAN_F_CO_E the identity gives
						// the initiator, the WWNN from its secondary value and the MAC; otherwise
						// an iSCSI pool type gives the initiator and MAC; any other type uses the
						// identity's value as the MAC.
						if(ConnectionType.SAN_F_CO_E.equals(identityinfo
								.getVirtualConnection().getConnection_type())){
							identityinfo.setInitiatorIdentity(ioIdentity.getValue());
							identityinfo.setWwnn(ioIdentity
									.getSecondaryValue());
							identityinfo.setVirtualMAC(ioIdentity
									.getMacAddress());
						}else if(StringUtils.equalsIgnoreCase(ioIdentity
								.getIOPoolType().getType(),  IOIdentityType.ISCSI.value())){
							identityinfo.setInitiatorIdentity(ioIdentity.getValue());
							identityinfo.setVirtualMAC(ioIdentity.getMacAddress());
						}else {
							identityinfo.setVirtualMAC(ioIdentity.getValue());
						}
					}
				}
				// Only primaries that have a virtual connection feed the map, and their values are
				// read after the lookups above have set them.
				if (!identityinfo.getIsRedundancy()) {
					redundancyIdentityInfo = new IdentityInfoForRedundancy();
					if(identityinfo.getVirtualConnection() != null){
					redundancyIdentityInfo.setInitiatorIP(identityinfo
							.getInitiatorIP());
					redundancyIdentityInfo.setInitiatorIQN(identityinfo
							.getInitiatorIdentity());
					mapForRedundancy.put(identityinfo.getVirtualConnection()
							.getId(), redundancyIdentityInfo);
				}
				}

			}// end of While
			deploymentIdentityIterator = dp.getDeploymentIdentityInfo()
					.iterator();
			while (deploymentIdentityIterator.hasNext()) {
				DeploymentIdentityInfo identityinfo = deploymentIdentityIterator
						.next();
				// A redundant entry takes the IP and initiator identity of the primary on the same
				// virtual connection, replacing whatever the lookups gave it.
				if (identityinfo.getIsRedundancy() && identityinfo.getVirtualConnection() != null) {
					redundancyIdentityInfo = mapForRedundancy
							.get(identityinfo.getVirtualConnection().getId());
					identityinfo.setInitiatorIP(redundancyIdentityInfo
							.getInitiatorIP());
					identityinfo.setInitiatorIdentity(redundancyIdentityInfo
							.getInitiatorIQN());
				}
			}// end of While
		}
	}

	/**
	 * Carries the initiator IP and initiator identity of a primary entry between the two passes,
	 * for copying onto its redundant partner.
	 */
	private class IdentityInfoForRedundancy {
		String initiatorIP;
		String initiatorIQN;

		public String getInitiatorIP() {
			return initiatorIP;
		}

		public void setInitiatorIP(String initiatorIP) {
			this.initiatorIP = initiatorIP;
		}

		public String getInitiatorIQN() {
			return initiatorIQN;
		}

		public void setInitiatorIQN(String initiatorIQN) {
			this.initiatorIQN = initiatorIQN;
		}

	}



	@Override
    public DeploymentProfile findDeploymentByServer(String serverId) {
        log.debug("Entering method  DeploymentDAO-findDeploymentByServer");

		final String query;
		query = String
				.format("FROM DeploymentProfile dp where dp.serverInventory.id = :serverId");

		// Returns the first profile linked to the server, or null; unlike the lookups by id or
		// name, identity entries are not filled in here.
		List<DeploymentProfile> profileList = (List<DeploymentProfile>) currentSession()
				.createQuery(query).setParameter("serverId", serverId).list();
		DeploymentProfile profile = null;
		if (!profileList.isEmpty()) {
			profile = profileList.get(0);

		}
		log.debug("End of method DeploymentDAO-findDeploymentByServer, profile="
				+ profile);
		return profile;
	}

	public IOIdentityRepository getiOIdentityDAO() {
		return iOIdentityDAO;
	}

	public void setiOIdentityDAO(IOIdentityRepository iOIdentityDAO) {
		this.iOIdentityDAO = iOIdentityDAO;
	}

	public IPAddressPoolRepository getiPAddressPoolDAO() {
		return iPAddressPoolDAO;
	}

	public void setiPAddressPoolDAO(IPAddressPoolRepository iPAddressPoolDAO) {
		this.iPAddressPoolDAO = iPAddressPoolDAO;
	}

	@Override
	public DeploymentProfile findDeploymentByDeploymentIdentityInfoID(
			String IdentityInfoGUID) {
		// get returns null for an unknown id, which gives a null result; otherwise the profile
		// that owns the entry is returned.
		DeploymentIdentityInfo  deploymentIdentity = currentSession().get(DeploymentIdentityInfo.class, IdentityInfoGUID);
		DeploymentProfile result = null;
		if(null != deploymentIdentity){
			result = deploymentIdentity.getDeploymentProfile();
		}
		return result;
	}

	@Override
	public List<DeploymentProfile> findPagedDeploymentsByTemplateId(String templateId, int offset,
			int limit, boolean ascending, String key) {

		log.debug("findPagedDeploymentsByTemplateId " + templateId + " " + offset + " " + limit + " " + key);

		List<DeploymentProfile> ret = null;

		// Paging takes two queries: this one pages over ids only, and the second loads the full
		// profiles for the ids of that page.
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(DeploymentProfile.class);
		detachedCriteria.add(Restrictions.eq("deploymentTemplate.id", templateId));
		// createAlias uses an inner join by default, so only profiles with both a template and a
		// server appear in the page.
		detachedCriteria.createAlias("deploymentTemplate","deploymentTemplate");
		detachedCriteria.createAlias("serverInventory","serverInventory");

        @SuppressWarnings("unchecked")
		List<String> guids = null;

        // key names a property path through the aliases, such as serverInventory.name; the same
        // Order is reused so the second query keeps the page order.
        Order order = ascending ? Order.asc(key) : Order.desc(key) ;
        detachedCriteria.addOrder(order);
        detachedCriteria.setProjection(Projections.id());
        // offset and limit become the first result and maximum results of the id query, so the
        // database does the paging.
        guids = (List<String>) getHibernateTemplate().findByCriteria(detachedCriteria, offset, limit);
        if (guids != null) {
            log.info(String.format("Fetched %d rows from the DB Tables", guids.size()));
        } else {
            log.info("Fetched 0 rows from the DB Tables");
        }

        // No ids, or a null result, leaves ret null rather than an empty list, and callers must
        // allow for that.
        if(guids != null && !guids.isEmpty()) {
        	 DetachedCriteria fullCriteria = DetachedCriteria.forClass(DeploymentProfile.class);
        	 fullCriteria.createAlias("deploymentTemplate","deploymentTemplate");
        	 fullCriteria.createAlias("serverInventory","serverInventory");
        	 fullCriteria.addOrder(order);
        	 // DISTINCT_ROOT_ENTITY keeps one instance of each profile in the result.
        	 fullCriteria.add(Restrictions.in("id", guids));
        	 fullCriteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        	 @SuppressWarnings("unchecked")
        	 List<DeploymentProfile> dps = (List<DeploymentProfile>) getHibernateTemplate().findByCriteria(fullCriteria);
        	 ret = dps;
        }

		return ret;
	}

	@Override
	public int countDeploymentsByTemplateId(String templateId) {

		int recordCount = 0;

		DetachedCriteria criteria = DetachedCriteria.forClass(DeploymentProfile.class);
		criteria.add(Restrictions.eq("deploymentTemplate.id", templateId));
		criteria.setProjection(Projections.rowCount());

		@SuppressWarnings("unchecked")
		List<Number> rowCount = (List<Number>) getHibernateTemplate().findByCriteria(criteria);

		// A row count query yields one row; any other shape leaves the count at 0.
		if (rowCount != null && rowCount.size() == 1) {
			recordCount = rowCount.get(0).intValue();
		}

		return recordCount;

	}

	@Override
	public List<DeploymentProfile> findAllDeploymentsByTemplateId(String templateId) {

		final String query;
		query = String
				.format("FROM DeploymentProfile dp where dp.deploymentTemplate.id = :templateId");

		return (List<DeploymentProfile>) currentSession().createQuery(query)
				.setParameter("templateId", templateId).list();
	}

    /**
     * {@inheritDoc}
     *
     * @see com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository#findAllNetworkCapabilities()
     */
    @Override
    public List<LogicalNetworkInterfaceCapabilities> findAllNetworkCapabilities() {
        return (List<LogicalNetworkInterfaceCapabilities>) getHibernateTemplate().find("FROM LogicalNetworkInterfaceCapabilities");
    }

	/**
	 * {@inheritDoc}
	 *
	 * @see com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository#findNetworkCapabilitiesByVendorId(java.lang.String)
	 */
	@Override
	public List<LogicalNetworkInterfaceCapabilities> findNetworkCapabilitiesByVendorId(String vendorId) {
		String query = String
				.format("FROM LogicalNetworkInterfaceCapabilities lnim where lnim.vendorId = :vendorId");
		return (List<LogicalNetworkInterfaceCapabilities>) currentSession().createQuery(query)
				.setParameter("vendorId", vendorId).list();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository#findNetworkCapabilitiesByProductId(java.lang.String)
	 */
	@Override
	public LogicalNetworkInterfaceCapabilities findNetworkCapabilitiesByProductId(
			final String productId) {
			String query = String
				.format("FROM LogicalNetworkInterfaceCapabilities lnim where lnim.productId = :productId");
		List<LogicalNetworkInterfaceCapabilities> networkCapabilitiesList = (List<LogicalNetworkInterfaceCapabilities>) currentSession().createQuery(query)
                .setParameter("productId", productId).list();
		// Several capability rows may share a product id; only the first returned is used, and
		// none gives null.
		if(CollectionUtils.isEmpty(networkCapabilitiesList)){
			return null;
		}

		return networkCapabilitiesList.get(0);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository#findNetworkCapabilities(java.lang.String, java.lang.String)
	 */
	@Override
	public LogicalNetworkInterfaceCapabilities findNetworkCapabilities(
			final String vendorId, final String productId) {

		DetachedCriteria criteria = DetachedCriteria.forClass(LogicalNetworkInterfaceCapabilities.class);
		criteria.add(Restrictions.eq("vendorId", vendorId));
		criteria.add(Restrictions.eq("productId", productId));

		List<LogicalNetworkInterfaceCapabilities> networkCapabilitiesList = (List<LogicalNetworkInterfaceCapabilities>) getHibernateTemplate().findByCriteria(criteria);
		// Both ids must match; the first matching row is returned, or null if there is none.
		if(CollectionUtils.isEmpty(networkCapabilitiesList)){
			return null;
		}
		return networkCapabilitiesList.get(0);
	}


	@Override
	public void removeServerFromDeploymentProfile(DeploymentProfile dp) {
		if (dp != null && dp.getServerInventory() != null) {

			log.debug("Entering in method DeploymentDAO-removeServerFromDeploymentProfile()");

			// Bulk update; dp is read back when the session holds it, else callers must reload it
			// to see the new values. The profile is matched by dp.getId(), and nothing
			// happens if dp has no server.
			String hql = "UPDATE DeploymentProfile set server_ref=null, operational_state=:state WHERE id = :profile_id";
			Query query = currentSession().createQuery(hql);
			// The state is bound as the string form of DETACHED, set in the same statement that
			// clears the server reference.
			OperationalStatus temp = OperationalStatus.DETACHED;
			query.setParameter("state", temp.toString());
			query.setParameter("profile_id", dp.getId());

			// executeUpdate returns the number of rows changed, which is only logged below.
			int result = query.executeUpdate();
			if (currentSession().contains(dp)) {
				currentSession().refresh(dp); // the session's copy too: a job's session reloads it from there
			}

			log.info("Number of rows affected " + result);
		}
	}



}
