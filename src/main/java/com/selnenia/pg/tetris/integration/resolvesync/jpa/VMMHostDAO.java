/*
 * Stores and looks up two kinds of host records through the Hibernate session supplied by
 * HibernateDaoSupport: UnresolvedVMMHost rows, mostly queried within one console FQDN, and
 * ResolvedHost rows keyed by BMC IP. Writes go through saveOrUpdate or the HibernateTemplate
 * delete, and reads run HQL through the template. Single-row finders return the first list element
 * or null, and list finders return the query result as is. Every method wraps its work in the same
 * begin-if-needed, commit-or-rollback block.
 */
package com.selnenia.pg.tetris.integration.resolvesync.jpa;

import com.selnenia.pg.tetris.integration.resolvesync.entity.ResolvedHost;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * Each method starts a transaction only when the current session has none active, and commits or
 * rolls back only a transaction it started; a caller's surrounding transaction is left to the caller.
 */
public class VMMHostDAO extends HibernateDaoSupport implements
		VMMHostRepository {

	/**
	 * Shared by all instances; save and count messages go out at debug or info depending on the
	 * method, and failures are not logged here but rethrown.
	 */
	private static Logger logger = Logger.getLogger(VMMHostDAO.class);

	@Override
	public void createOrUpdateVMMHost(UnresolvedVMMHost vmmHost) {

		final Session session = currentSession();
		// A null transaction from the session is treated the same as an inactive one, so a fresh
		// transaction is begun in either case.
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}

		try {
			// saveOrUpdate lets Hibernate choose insert or update from the entity's identifier
			// state; no explicit flush is called, so the SQL is written at commit or at a later
			// flush of the caller's transaction.
			session.saveOrUpdate(vmmHost);
			logger.debug("Host object successfully saved to DB: ");
			if (began) session.getTransaction().commit();
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			// Rethrown unchanged after any rollback; this compiles without a throws clause because
			// the try block throws only unchecked exceptions.
			throw e;
		}

	}

	@Override
	public void createOrUpdateResolvedHost(ResolvedHost resolvedHost) {

		final Session session = currentSession();
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}

		try {
			// A ResolvedHost with a null hostId is inserted and gets its id from the seq_host
			// sequence; one whose hostId is already set is updated instead.
			session.saveOrUpdate(resolvedHost);
			logger.info("Host object successfully saved: ");
			if (began) session.getTransaction().commit();
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public void deleteHost(UnresolvedVMMHost vmmHost) {

		final Session session = currentSession();
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}

		try {
			// The entity is identified by its id, so a detached instance, such as one returned by
			// a finder after its transaction committed, can be passed.
			getHibernateTemplate().delete(vmmHost);
			if (began) session.getTransaction().commit();
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public void deleteResolvedHost(ResolvedHost host) {

		final Session session = currentSession();
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}

		try {
			getHibernateTemplate().delete(host);
			if (began) session.getTransaction().commit();
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public UnresolvedVMMHost findById(Long vmmHostId) {

		final Session session = currentSession();
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}

		try {
			// Named-parameter HQL on the vmmHostId property; no match gives an empty list, which
			// falls through to the null return.
			List<?> vmmHostList = getHibernateTemplate().findByNamedParam(
					"FROM UnresolvedVMMHost where vmmHostId=:vmmHostId",
					"vmmHostId", vmmHostId);

			if (!CollectionUtils.isEmpty(vmmHostList)) {
				// A transaction begun here is committed on both the found and not-found paths so no read
				// leaves it open.
				if (began) session.getTransaction().commit();
				return (UnresolvedVMMHost) vmmHostList.get(0);
			}

			if (began) session.getTransaction().commit();
			return null;
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public UnresolvedVMMHost findByName(String vmmHostName, String fqdn) {

		// params and values pair by position: vmmHostName binds to the hostName comparison and the
		// lowercased fqdn to consoleFqdn.
		String[] params = { "vmmHostName", "consoleFqdn" };
		// fqdn is lowercased before the transaction block, so a null fqdn throws
		// NullPointerException with no transaction begun; with the query's lower(consoleFqdn), an
		// argument "VC01.Lab" matches a stored "vc01.lab", while hostName is compared as given.
		Object[] values = { vmmHostName, fqdn.toLowerCase() };

		final Session session = currentSession();
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}

		try {
			List<?> vmmHostList = getHibernateTemplate()
					.findByNamedParam(
							"FROM UnresolvedVMMHost where hostName=:vmmHostName and lower(consoleFqdn)=:consoleFqdn",
							params, values);

			if (!CollectionUtils.isEmpty(vmmHostList)) {
				logger.debug("Obtained Host object from DB: " + vmmHostName);
				if (began) session.getTransaction().commit();
				// If several rows match, the first is returned; the HQL has no ORDER BY, so which
				// row comes first is left to the database.
				return (UnresolvedVMMHost) vmmHostList.get(0);
			}

			if (began) session.getTransaction().commit();
			return null;
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public UnresolvedVMMHost findByIP(String ipAddress, String consoleFqdn) {
		String[] params = { "ipAddress", "consoleFqdn" };
		Object[] values = { ipAddress, consoleFqdn.toLowerCase() };

		final Session session = currentSession();
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}

		try {
			// Same pattern as findByName but keyed on bmcIP, which is compared without case
			// folding.
			List<?> vmmHostList = getHibernateTemplate()
					.findByNamedParam(
							"FROM UnresolvedVMMHost where bmcIP=:ipAddress and lower(consoleFqdn)=:consoleFqdn",
							params, values);

			if (!CollectionUtils.isEmpty(vmmHostList)) {
				if (began) session.getTransaction().commit();
				return (UnresolvedVMMHost) vmmHostList.get(0);
			}

			if (began) session.getTransaction().commit();
			return null;
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public ResolvedHost findResolvedHostByIP(String ipAddress) {

		String[] params = { "ipAddress" };
		Object[] values = { ipAddress };

		final Session session = currentSession();
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}

		try {
			// Unlike the unresolved finders, this lookup has no console FQDN scope: any
			// ResolvedHost with this bmcIP matches, and the first is returned.
			List<?> vmmHostList = getHibernateTemplate().findByNamedParam(
					"FROM ResolvedHost where bmcIP=:ipAddress", params, values);

			if (!CollectionUtils.isEmpty(vmmHostList)) {
				if (began) session.getTransaction().commit();
				return (ResolvedHost) vmmHostList.get(0);
			}

			if (began) session.getTransaction().commit();
			return null;
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			throw e;
		}

	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public List<UnresolvedVMMHost> getAllUnresolvedHosts(String fqdn) {

		final Session session = currentSession();
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}

		try {
			logger.debug("getAllUnresolvedHosts: consoleFqdn" + fqdn);

			// ?0 is a JPA-style ordinal placeholder bound to the lowercased fqdn; every match is
			// returned, an empty list when none, and the cast is unchecked because find returns a
			// wildcard list.
			List<UnresolvedVMMHost> hostList = (List<UnresolvedVMMHost>) getHibernateTemplate()
					.find("FROM UnresolvedVMMHost where lower(consoleFqdn)=?0",
							fqdn.toLowerCase());

			logger.debug("Number of UnresolvedHosts  " + hostList.size());
			if (began) session.getTransaction().commit();
			return hostList;
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public List<UnresolvedVMMHost> getAllUnresolvedHosts(String consoleFqdn,
			String type) {

		final Session session = currentSession();
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}
		try {
			logger.info("getAllUnresolvedHosts: consoleFqdn" + consoleFqdn);
			String param[] = { "consoleFqdn", "bmcType" };
			// type is matched exactly against bmcType, without the case folding applied to the
			// FQDN.
			Object values[] = { consoleFqdn.toLowerCase(), type };
			@SuppressWarnings({ "unchecked" })
			List<UnresolvedVMMHost> hostList = (List<UnresolvedVMMHost>) getHibernateTemplate()
					.findByNamedParam(
							"FROM UnresolvedVMMHost where lower(consoleFqdn)=:consoleFqdn and bmcType=:bmcType",
							param, values);

			logger.info("Number of UnresolvedHosts  " + hostList.size());
			if (began) session.getTransaction().commit();
			return hostList;
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			throw e;
		}
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public List<ResolvedHost> getAllResolvedHosts() {

		final Session session = currentSession();
		final boolean began = null == session.getTransaction()
				|| !session.getTransaction().isActive();
		if (began) {
			session.beginTransaction();
		}

		try {
			// Loads the whole resolved_host table with no filter or paging, so the returned list
			// grows with the table.
			List<ResolvedHost> hostList = (List<ResolvedHost>) getHibernateTemplate()
					.find("FROM ResolvedHost");

			logger.debug("Number of RnresolvedHosts  " + hostList.size());
			if (began) session.getTransaction().commit();
			return hostList;
		} catch (Exception e) {
			if (began) session.getTransaction().rollback();
			throw e;
		}
	}

}
