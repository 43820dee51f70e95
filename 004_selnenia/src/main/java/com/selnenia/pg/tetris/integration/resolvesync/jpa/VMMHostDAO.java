/*
 * Persists and queries UnresolvedVMMHost rows through Spring's HibernateTemplate, which the
 * HibernateDaoSupport base class supplies once a session factory is set. The lookup methods run
 * HQL with one positional parameter. Each returns the first matching row, or null when nothing
 * matches, so duplicates in a column are hidden.
 */
package com.selnenia.pg.tetris.integration.resolvesync.jpa;

import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * Data access object to carry out persistence functions with host table
 * 
 *
 */
public class VMMHostDAO extends HibernateDaoSupport implements
		VMMHostRepository {
	private static Logger logger = Logger.getLogger(VMMHostDAO.class);

	/**
	 * Hibernate inserts or updates based on the entity's identifier state. A new host with a null
	 * id gets its id from the sequence.
	 */
	@Override
	public void createOrUpdateVMMHost(final UnresolvedVMMHost vmmHost) {
		getHibernateTemplate().saveOrUpdate(vmmHost);
		logger.debug("Host object successfully saved to DB: ");
	} 

	@Override
	public void deleteHost(final UnresolvedVMMHost vmmHost) {
		getHibernateTemplate().delete(vmmHost);
	}

	@Override
	@SuppressWarnings("unchecked")//NOSONAR
	public UnresolvedVMMHost findById(Long vmmHostId) {
		// The argument binds to the single ? placeholder. Only the first row is used.
		List<UnresolvedVMMHost> vmmHostList = getHibernateTemplate().find(
				"FROM UnresolvedVMMHost where vmmHostId=?", vmmHostId);
		if (!CollectionUtils.isEmpty(vmmHostList)) {
			return vmmHostList.get(0);
		}
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")//NOSONAR
	public UnresolvedVMMHost findByName(String vmmHostName) {
		// Name lookup: when several rows share a host name, the first one returned wins.
		List<UnresolvedVMMHost> vmmHostList = getHibernateTemplate().find(
				"FROM UnresolvedVMMHost where hostName=?", vmmHostName);
		if (!CollectionUtils.isEmpty(vmmHostList)) {
			logger.debug("Obtained Host object from DB: " + vmmHostName);
			return vmmHostList.get(0);
		}
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")//NOSONAR
	public UnresolvedVMMHost findByIP(String ipAddress) {		
		List<UnresolvedVMMHost> vmmHostList = getHibernateTemplate().find(
				"FROM UnresolvedVMMHost where bmcIP=?", ipAddress);
		if (!CollectionUtils.isEmpty(vmmHostList)) {
			logger.debug("Fetching Host with IP Address: " + ipAddress);
			return vmmHostList.get(0);
	      }
		return null;
	}
	
	@Override
	@SuppressWarnings("unchecked") //NOSONAR
	public List<UnresolvedVMMHost> getAllUnresolvedHosts() {
		// Returns every row of the table, or an empty list when there are none.
		List<UnresolvedVMMHost> hostList = getHibernateTemplate().find(
				"from UnresolvedVMMHost");
		return hostList;
	}

}
