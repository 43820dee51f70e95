/*
 * Reads and updates IP address pool entries through Hibernate HQL, selecting them by network
 * configuration, address, state, usage GUID or range. The state column holds the name of an
 * IPAddressState constant, so every state value bound here comes from that constant's toString().
 * Reservations expire: clearAllExpiredReservations turns each RESERVED entry whose expiryDate has
 * passed back into AVAILABLE and clears its expiry and usage GUID. getAvailableEntries and
 * findByNetworkConfigurationID run that clear before they read, so expired holds come back as
 * free. Most methods are synchronized on the DAO instance, but findByStateAndRangeId and
 * findByNetworkConfigurationID are not.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.entity.IPAddressPoolEntry;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolRepository;
import com.selnenia.pg.skyhawk.jpa.base.BaseDAO;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.HibernateCallback;

public class IPAddressPoolDAO extends BaseDAO implements IPAddressPoolRepository {

	/**
	 * A bulk HQL update: it changes rows in the database directly, so entries already loaded in
	 * the session keep their old state until they are reloaded. current_timestamp() is the
	 * database clock, so expiry is judged by database time, not JVM time.
	 */
	private static final String CLEAR_EXPIRED_IP_POOL_ENTRY_RESERVATIONS = "update IPAddressPoolEntry e set e.expiryDate = null, e.iPAddressState = :available_state, "
			+ "IPAddressUsageGUID = null where e.expiryDate < current_timestamp() and e.iPAddressState = :reserved_state";

	protected static final String PARAM_ADDRESS_LIST = "list";

	private static final String PARAM_AVAILABLE_STATE = "available_state";

	private static final String PARAM_RESERVED_STATE = "reserved_state";

	private static final String PARAM_NETWORK_ID = "networkID";

	private static final String PARAM_USAGE_ID = "GUID";

	private static final String PARAM_STATE = "state";

	/**
	 * Matches entries that are in the given state and carry exactly the given usage GUID.
	 */
	private static final String QUERY_ADDRESS_POOL_ENTRY_BY_STATE_AND_USAGE_ID = "from IPAddressPoolEntry ape "
			+ "where ape.iPAddressState = :state " + "and ape.IPAddressUsageGUID = :GUID";

	private static final String QUERY_ADDRESS_POOL_ENTRY_BY_NETWORK_ID = "from IPAddressPoolEntry ape "
			+ "where ape.iPAddressRange.networkConfiguration.id = :networkID and ape.iPAddress in (:list)";

	protected static final String SELECT_ORDERED_ADDRESS_POOL_ENTRIES_BY_NETWORK_ID_AND_STATE = "from IPAddressPoolEntry as entry "
			+ "where entry.iPAddressRange.networkConfiguration.id = :networkID " + "and entry.iPAddressState = :state "
			+ "order by inet(entry.iPAddress)";

	protected static final String SELECT_ORDERED_ADDRESS_POOL_ENTRIES_BY_NETWORK_ID = "from IPAddressPoolEntry as entry "
			+ "where entry.iPAddressRange.networkConfiguration.id = :networkID " + "order by inet(entry.iPAddress)";

	private static Logger log = Logger.getLogger(IPAddressPoolDAO.class);

	@Override
	public synchronized void clearAllExpiredReservations() {
		log.trace("Clearing expired reservations");

		// The callback returns the number of rows the update changed, and that count is only
		// logged.
		int result = getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session theSession) throws HibernateException {
				Query q = theSession.createQuery(CLEAR_EXPIRED_IP_POOL_ENTRY_RESERVATIONS);
				// Both states are bound as constant names, matching how the state column is
				// stored.
				q.setParameter(PARAM_AVAILABLE_STATE, IPAddressState.AVAILABLE.toString());
				q.setParameter(PARAM_RESERVED_STATE, IPAddressState.RESERVED.toString());
				final int result = q.executeUpdate();
				return result;
			}
		});

		log.trace(String.format("Done. %d expired reservations cleared.", result));
	}

	@Override
	public synchronized void createOrUpdateAll(final Collection<IPAddressPoolEntry> entries) {
		for (IPAddressPoolEntry entry : entries) {
			getHibernateTemplate().saveOrUpdate(entry);
		}
	}

	@Override
	public synchronized List<IPAddressPoolEntry> findAddresses(final String networkConfigurationID,
			final Set<String> addressList) {
		return getHibernateTemplate().execute(new HibernateCallback<List<IPAddressPoolEntry>>() {
			@Override
			public List<IPAddressPoolEntry> doInHibernate(Session session) throws HibernateException {
				final Query q = session.createQuery(QUERY_ADDRESS_POOL_ENTRY_BY_NETWORK_ID);
				q.setParameter(PARAM_NETWORK_ID, networkConfigurationID);
				// Every address in the set becomes one value of the in (...) list. Because the
				// network id is also matched, an address held in another network's pool is not
				// returned.
				q.setParameterList(PARAM_ADDRESS_LIST, addressList);
				List<IPAddressPoolEntry> addresses = q.list();
				return addresses;
			}
		});
	}

	@Override
	public synchronized List<IPAddressPoolEntry> findByParameterizedQuery(final String query,
																		  final Map<String, Object> queryParams) {

		log.trace(String.format("Query = %s, queryParams = %s", query, queryParams.toString()));

		// A null or empty query returns null rather than an empty list, so callers must handle
		// null.
		if (null == query || query.isEmpty()) {
			return null;
		}

		List<IPAddressPoolEntry> result = getHibernateTemplate()
				.execute(new HibernateCallback<List<IPAddressPoolEntry>>() {
					@Override
					public List<IPAddressPoolEntry> doInHibernate(Session session)
							throws HibernateException {
						// Runs on the factory's current session rather than the one passed in.
						Session theSession = getSessionFactory().getCurrentSession();
						Query q = theSession.createQuery(query);
						// setProperties binds each map key to the named parameter of the same name
						// in the query.
						q.setProperties(queryParams);
						List<IPAddressPoolEntry> result = q.list();
						return result;

					}
				});

		log.trace(String.format("Returning result: %s", result.toString()));
		return result;
	}

	@Override
	public synchronized List<IPAddressPoolEntry> findByStateAndUsageID(final IPAddressState state, final String usageGUID) {
		return getHibernateTemplate().execute(new HibernateCallback<List<IPAddressPoolEntry>>() {
			@Override
			public List<IPAddressPoolEntry> doInHibernate(Session session) throws HibernateException {
				Query query = session.createQuery(QUERY_ADDRESS_POOL_ENTRY_BY_STATE_AND_USAGE_ID);
				// The state is bound by its constant name, for example "RESERVED".
				query.setParameter(PARAM_STATE, state.toString());
				query.setParameter(PARAM_USAGE_ID, usageGUID);
				List<IPAddressPoolEntry> addresses = query.list();
				return addresses;
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public synchronized List<IPAddressPoolEntry> getAvailableEntries(final String networkConfigurationId) {
		log.trace(String.format("getting available Entries for network configuration %s", networkConfigurationId));
		// clear expired reservations first so that their addresses count as
		// available again.
		clearAllExpiredReservations();

		return getHibernateTemplate().execute(new HibernateCallback<List<IPAddressPoolEntry>>() {
			@Override
			public List<IPAddressPoolEntry> doInHibernate(Session theSession)
					throws HibernateException {
				Query q = theSession.createQuery(SELECT_ORDERED_ADDRESS_POOL_ENTRIES_BY_NETWORK_ID_AND_STATE);
				q.setParameter(PARAM_NETWORK_ID, networkConfigurationId);
				q.setParameter(PARAM_STATE, IPAddressState.AVAILABLE.toString());
				List<IPAddressPoolEntry> addresses = q.list();
				return addresses;
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public synchronized List<IPAddressPoolEntry> getAvailableEntries(final String networkConfigurationId,
																	 final int numberOfAddressesRequested) {
		log.trace(String.format("getting available Entries for network configuration %s", networkConfigurationId));
		// clear expired reservations first so that their addresses count as
		// available again.
		clearAllExpiredReservations();

		return getHibernateTemplate().execute(new HibernateCallback<List<IPAddressPoolEntry>>() {
			@Override
			public List<IPAddressPoolEntry> doInHibernate(Session theSession)
					throws HibernateException {
				Query q = theSession.createQuery(SELECT_ORDERED_ADDRESS_POOL_ENTRIES_BY_NETWORK_ID_AND_STATE);
				q.setParameter(PARAM_NETWORK_ID, networkConfigurationId);
				q.setParameter(PARAM_STATE, IPAddressState.AVAILABLE.toString());
				q.setMaxResults(numberOfAddressesRequested);
				List<IPAddressPoolEntry> addresses = q.list();
				return addresses;
			}
		});

	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IPAddressPoolEntry> findByStateAndRangeId(String ipRangeId, String state) {
		// The state is compared as a raw string, so callers pass an IPAddressState name. Expired
		// reservations are not cleared here, so they still match as RESERVED.
		String hql = "from IPAddressPoolEntry where iPAddressRange.id = :ipRangeId and iPAddressState = :state";
		return currentSession().createQuery(hql).setParameter("ipRangeId", ipRangeId).setParameter("state", state).list();

	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IPAddressPoolEntry> findByNetworkConfigurationID(final String networkConfigurationId) {
		log.trace(String.format("getting entries for network configuration %s", networkConfigurationId));
		// clear expired reservations first so that their addresses count as
		// available again.
		clearAllExpiredReservations();

		return getHibernateTemplate().execute(new HibernateCallback<List<IPAddressPoolEntry>>() {
			@Override
			public List<IPAddressPoolEntry> doInHibernate(Session theSession)
					throws HibernateException {
				Query q = theSession.createQuery(SELECT_ORDERED_ADDRESS_POOL_ENTRIES_BY_NETWORK_ID);
				q.setParameter(PARAM_NETWORK_ID, networkConfigurationId);
				List<IPAddressPoolEntry> addresses = q.list();
				return addresses;
			}
		});

	}

}
