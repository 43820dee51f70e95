/*
 * Stores, finds and deletes OperatingSystemProfile entities through Spring's HibernateTemplate,
 * using HQL strings, positional parameters and DetachedCriteria queries. Each delete path first
 * runs a bulk HQL update that sets DeploymentTemplate.operatingSystemProfileId to null for the
 * affected profiles, and only then removes the profiles, so no template is left pointing at a
 * deleted id. Lookups return the first match, or null, -1 or a fixed message when nothing is
 * found. Methods share no state other than the logger and the inherited template.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class OperatingSystemProfileDAO extends HibernateDaoSupport implements OperatingSystemProfileRepository {
	private static Logger log = Logger.getLogger(OperatingSystemProfileDAO.class);
	/**
	 * Returned by findOSProfileNameById in place of a name when the lookup throws, so callers get
	 * display text rather than an exception.
	 */
	public static final String ASSOC_PROFILE_REMOVED_STR = "Associated Profile not found";

	@Override
	public long createOrUpdateOSProfile(OperatingSystemProfile osProfile) {
		// saveOrUpdate inserts a transient profile or updates a detached one; for a new profile
		// Hibernate assigns the identifier here, which is why the id is read only after this call.
		getHibernateTemplate().saveOrUpdate(osProfile);
		log.info("Returning from osProfileId " + osProfile.getOsProfileId());
		return osProfile.getOsProfileId();
	}

	@Override
	public void deleteOSProfile(OperatingSystemProfile osProfile) {
		log.info("Entering deleteOSProfile " + osProfile.getOsProfileId());
		List<Long> osProfileIds = new ArrayList<Long>();
		osProfileIds.add(osProfile.getOsProfileId());
		// Template references are cleared before the delete, never after, so no DeploymentTemplate
		// row is still linked when the profile row goes away.
		updateDeploymentTemplateFK(osProfileIds);
		getHibernateTemplate().delete(osProfile);
		log.info("Exiting from deleteOSProfile " + osProfile.getOsProfileId());

	}

	@Override
	public void deleteOSProfileById(long osProfileId) {
		log.info("Entering deleteOSProfileById " + osProfileId);
		List<Long> osProfileIds = new ArrayList<Long>();
		osProfileIds.add(osProfileId);
		// Delegates so the single id follows the same rule as a batch: references are cleared only
		// if the profile actually exists.
		deleteOSProfileByIds(osProfileIds);
		log.info("Exiting from deleteOSProfileById " + osProfileId);
	}

	@Override
	public void deleteOSProfileByName(String osProfileName) {
		log.info("Entering deleteOSProfileByName " + osProfileName);
		// The update selects ids by name in a subquery, so it runs before the lookup; an unknown
		// name updates zero rows and the null check below then skips the delete.
		updateDeploymentTemplateFKByName(osProfileName);
		OperatingSystemProfile osProfile = findOSProfileByName(osProfileName);
		if (null != osProfile) {
			getHibernateTemplate().delete(osProfile);
		}
		log.info("Exiting from deleteOSProfileByName " + osProfileName);
	}

	@Override
	public List<OperatingSystemProfile> findAllOSProfiles() {
		log.info("Exiting from findAllOSProfiles ");
		return getHibernateTemplate().find("FROM OperatingSystemProfile");
	}

	@Override
	public OperatingSystemProfile findOSProfileByName(String osProfileName) {
		log.info("Entering  findOSProfileByName " + osProfileName);
		@SuppressWarnings("unchecked")
		List<OperatingSystemProfile> osProfileList = getHibernateTemplate().find("FROM OperatingSystemProfile osp where osp.name=?",
				osProfileName);
		if (!CollectionUtils.isEmpty(osProfileList)) {
			log.info("Returning from findOSProfileByName " + osProfileName);
			// Names are not checked for uniqueness here; with several matches the first row
			// returned is used.
			return osProfileList.get(0);
		}
		log.info("Returning from findOSProfileByName null");
		return null;
	}

	@Override
	public List<OperatingSystemProfile> findOSProfilesByIds(List<Long> osProfileIds) {
		// Builds an IN restriction over the given ids; ids that match no row are simply absent
		// from the result.
		DetachedCriteria criteria = DetachedCriteria.forClass(OperatingSystemProfile.class).add(Restrictions.in("osProfileId", osProfileIds));
		@SuppressWarnings("unchecked")
		List<OperatingSystemProfile> osProfileList = (List<OperatingSystemProfile>) getHibernateTemplate().findByCriteria(criteria);
		return osProfileList;
	}

	@Override
	public String findOSProfileNameById(final Long osProfileId) {
		String methodName = "findOSProfileNameById(Long)";
		log.info("Entering " + methodName);
		String osProfileName;
		try {
			DetachedCriteria criteria = DetachedCriteria.forClass(OperatingSystemProfile.class).add(Restrictions.eq("osProfileId", osProfileId));
			@SuppressWarnings("unchecked")
			List<OperatingSystemProfile> osProfileList = (List<OperatingSystemProfile>) getHibernateTemplate().findByCriteria(criteria);

			// Found: the first profile's name is returned. Not found: control falls through, logs
			// the exit and returns null.
			if (osProfileList != null && osProfileList.size() > 0) {
				osProfileName = osProfileList.get(0).getName();
				return osProfileName;
			}
		} catch (Exception e) {
			log.debug("Exception caught : " + e.getMessage());
			log.debug(e.toString());
			return ASSOC_PROFILE_REMOVED_STR;
		}
		log.info("Exiting " + methodName);
		return null;
	}

	@Override
	public List<OperatingSystemProfile> findOSProfilesByScvmm(String scvmm) {
		// Exact equality on scvmmFqdn, so the address must match the stored value as written.
		DetachedCriteria criteria = DetachedCriteria.forClass(OperatingSystemProfile.class).add(Restrictions.eq("scvmmFqdn", scvmm));
		@SuppressWarnings("unchecked")
		List<OperatingSystemProfile> osProfileList = getHibernateTemplate().findByCriteria(criteria);
		return osProfileList;
	}

	@Override
	public List<OperatingSystemProfile> deleteOSProfileByIds(List<Long> osProfileIds) {
		log.info("Entering deleteOSProfileByIds " + osProfileIds.toString());
		List<OperatingSystemProfile> operatingSystemProfiles = findOSProfilesByIds(osProfileIds);
		// Only when at least one profile exists are references cleared and rows deleted; the
		// update still uses the full input list, so unmatched ids just update nothing.
		if (!CollectionUtils.isEmpty(operatingSystemProfiles)) {
			updateDeploymentTemplateFK(osProfileIds);
			getHibernateTemplate().deleteAll(operatingSystemProfiles);
		}
		log.info("Exiting from deleteOSProfileByIds " + osProfileIds.toString());
		// Returns the profiles that were found and removed, possibly an empty list, so callers can
		// see which ids existed.
		return operatingSystemProfiles;
	}

	@Override
	public OperatingSystemProfile findOSProfileById(long osProfileId) {
		log.info("Entering  findOSProfileById " + osProfileId);
		@SuppressWarnings("unchecked")
		List<OperatingSystemProfile> osProfileList = getHibernateTemplate().find("FROM OperatingSystemProfile osp where osProfileId=?", osProfileId);
		if (!CollectionUtils.isEmpty(osProfileList)) {
			log.info("Returning from findOSProfileById " + osProfileId);
			return osProfileList.get(0);
		}
		log.info("Returning from findOSProfileById null");
		return null;
	}

	/**
	 * Bulk HQL update run inside a template callback; setParameterList expands the list into the
	 * IN clause, and the row count returned is discarded by callers.
	 */
	private void updateDeploymentTemplateFK(final List<Long> osProfileIds) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			@SuppressWarnings("unchecked")
			public Integer doInHibernate(Session session) throws HibernateException {
				Query query = session
						.createQuery("update DeploymentTemplate dt set dt.operatingSystemProfileId=null where dt.operatingSystemProfileId in (:osProfileIds)");
				query.setParameterList("osProfileIds", osProfileIds);
				return query.executeUpdate();
			}
		});

	}

	/**
	 * Name-based variant of the reference clearing; the subquery resolves names to ids, so every
	 * profile with this name has its templates detached.
	 */
	private void updateDeploymentTemplateFKByName(final String osProfileName) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			@SuppressWarnings("unchecked")
			public Integer doInHibernate(Session session) throws HibernateException {
				Query query = session
						.createQuery("update DeploymentTemplate dt set dt.operatingSystemProfileId=null where dt.operatingSystemProfileId in "
								+ "(select osProfileId from OperatingSystemProfile osp where name=:osProfileName)");
				query.setString("osProfileName", osProfileName);
				return query.executeUpdate();
			}
		});

	}

	@Override
	public long findOSProfileByNameAndVmmNetworkAddress(final String name, final String vmmNetworkAddress) {
		log.info("Entering method findOSProfileByNameAndVmmNetworkAddress () " + name + " " + vmmNetworkAddress);
		@SuppressWarnings("unchecked")
		List<Object> longIdList = (List<Object>) getHibernateTemplate().execute(new HibernateCallback<List<Object>>() {
			@Override
			@SuppressWarnings("unchecked")
			public List<Object> doInHibernate(Session session) throws HibernateException, SQLException {
				Query sqlQuery = session
						.createQuery("select osProfileId from OperatingSystemProfile hp where hp.name = :osProfileName and hp.scvmmFqdn = :vmmNetworkAddress ");
				sqlQuery.setString("osProfileName", name);
				sqlQuery.setString("vmmNetworkAddress", vmmNetworkAddress);

				List<Object> longIdList = sqlQuery.list();
				return longIdList;
			}

		});
		// The first id is returned only when it is positive: ids [42] give 42, while [0], [null]
		// or an empty list all give -1, and only the empty case is logged.
		if (!CollectionUtils.isEmpty(longIdList)) {
			Long id = (Long) longIdList.get(0);
			if (null != id && id > 0) {
				return id;
			}
		} else {
			log.info("In method findOSProfileByNameAndVmmNetworkAddress () - list is empty");
		}

		return -1;
	}

	@Override
	public OperatingSystemProfile findOSProfileByNameAndVmmNetworkAddressNew(final String name, final String vmmServerAddress) {
		log.info("Exiting method findOSProfileByNameAndVmmNetworkAddressNew () ");
		// The name is upper-cased before an exact comparison, so "win7" matches a stored "WIN7"
		// but not a stored "Win7"; a null name throws NullPointerException here.
		DetachedCriteria criteria = DetachedCriteria.forClass(OperatingSystemProfile.class).add(Restrictions.eq("name", name.toUpperCase()))
				.add(Restrictions.eq("scvmmFqdn", vmmServerAddress));
		@SuppressWarnings("unchecked")
		List<OperatingSystemProfile> profiles = (List<OperatingSystemProfile>) getHibernateTemplate().findByCriteria(criteria);
		log.info("Exiting method findOSProfileByNameAndVmmNetworkAddressNew () ");
		// Unlike the method above, this returns the whole entity, or null when no profile matches
		// both name and address.
		if (!CollectionUtils.isEmpty(profiles)) {
			return profiles.get(0);
		}
		return null;
	}
}
