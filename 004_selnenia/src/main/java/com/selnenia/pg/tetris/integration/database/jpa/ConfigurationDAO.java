/*
 * Reads and writes Configuration rows through Spring's HibernateTemplate, with lookups by id, by
 * one key, and by many keys either as entities or as a key-to-value string map. Write methods run
 * in a transaction that joins the caller's one or starts a new one. findConfigurationByKeyAsString
 * builds on findConfigurationByKey, and the array overload of findConfigurationByKeys builds on
 * the list overload. It also passes a command list to IssueCommands, logging and rethrowing any
 * failure.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.utilities.IssueCommands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class ConfigurationDAO extends HibernateDaoSupport implements ConfigurationRepository {

	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void createorUpdateConfiguration(Configuration configuration) {
		// Hibernate inserts the entity when it is transient and updates it when it already has a
		// persistent identity.
		getHibernateTemplate().saveOrUpdate(configuration);
	}

	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void createorUpdateConfigurationList(List<Configuration> configurationList) {
		// All elements are saved within one call, so they share the transaction joined or started
		// by the annotation.
		getHibernateTemplate().saveOrUpdateAll(configurationList);
	}

	public List<Configuration> findAllConfigurations() {
		// Has no filter or ordering, so every row is returned in whatever order the database
		// gives.
		final List<Configuration> configurations = getHibernateTemplate().find("FROM Configuration");
		return configurations;
	}

	public Configuration findConfigurationById(Long configurationId) {
		// get returns null rather than throwing when no row has this id.
		final Configuration configuration = (Configuration) getHibernateTemplate().get(Configuration.class, configurationId);
		return configuration;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationRepository#findConfigurationByKey(java.lang.String)
	 */
	@Override
	public Configuration findConfigurationByKey(String configurationKey) {
		Configuration config = null;
		final DetachedCriteria ourCriteria = DetachedCriteria.forClass(Configuration.class);
		ourCriteria.add(Restrictions.eq("key", configurationKey));
		// firstResult 0 and maxResults 1 limit the query to one row, so if several rows share a
		// key only one comes back, with no ordering deciding which.
		final List<Configuration> configs = getHibernateTemplate().findByCriteria(ourCriteria, 0, 1);
		// An empty result leaves config null, so an unknown key yields null.
		if (configs.size() > 0) {
			config = configs.get(0);
		}

		return config;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationRepository#findConfigurationByKeyAsString(java.lang.String)
	 */
	@Override
	public String findConfigurationByKeyAsString(String configurationKey) {
		final Configuration config = findConfigurationByKey(configurationKey);
		// Null comes back both for a missing key and for a row whose value is null.
		return config != null ? config.getValue() : null;
	}

	public List<Configuration> findConfigurationByKeys(List<String> configurationKeys) {
		final String sql = "FROM Configuration WHERE key in (:keyList)";
		// Keys with no matching row are simply absent, so the list can be shorter than the key
		// list.
		final List<Configuration> configs = getHibernateTemplate().findByNamedParam(sql, "keyList", configurationKeys);
		return configs;
	}

	public List<Configuration> findConfigurationByKeys(Configuration[] configs) {
		final List<String> keyList = new ArrayList<String>();
		// A null array becomes an empty key list that is still passed on; each element must be
		// non-null because getKey is called on it.
		if (configs != null) {
			for (final Configuration config : configs) {
				keyList.add(config.getKey());
			}
		}

		return findConfigurationByKeys(keyList);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.common.ConfigurationRepository#findConfigurationByKeysAsStringMap(java.util.List)
	 */
	@Override
	public Map<String, String> findConfigurationByKeysAsStringMap(List<String> configurationKeys) {
		final Map<String, String> configMap = new HashMap<String, String>();
		// A null or empty key list returns an empty map without running a query.
		if (configurationKeys != null && !configurationKeys.isEmpty()) {
			// Selecting only two columns makes each result row an Object[] with the key at index 0
			// and the value at index 1.
			final String sql = "select key, value from Configuration where key in (:keyList)";
			List<Object[]> keyValuePairs;    

			keyValuePairs = getHibernateTemplate().findByNamedParam(sql, "keyList", configurationKeys);

			for (final Object[] config : keyValuePairs) {
				// If two rows share a key, the later one overwrites the earlier in the map.
				configMap.put((String) config[0], (String) config[1]);
			}
		}

		return configMap;
	}

	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	public void removeConfiguration(Configuration configuration) {
		getHibernateTemplate().delete(configuration);
	}

	public CommandResponse executeSystemCommand(List<String> command) throws Exception{
		try {
			CommandResponse response = IssueCommands.commandListPorcBuilder(command);
			return response;
		}catch (Exception e) {
			logger.error("System  command failed with error: " +e.getMessage());
			// The same exception is rethrown after logging, so callers still see the failure.
			throw e;
		}
	}

}
