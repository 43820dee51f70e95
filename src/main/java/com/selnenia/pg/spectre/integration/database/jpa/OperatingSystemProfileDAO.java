/*
 * Stores, finds and deletes OperatingSystemProfile rows through Hibernate, looking them up by
 * name, id, list of ids, SCVMM address, or name plus address. Most methods share one pattern:
 * begin a transaction on the current session if none is active, make one template call, commit,
 * and on any exception roll back and rethrow. Before a profile is deleted, a bulk HQL update sets
 * DeploymentTemplate.operatingSystemProfileId to null for the affected profiles, so no template
 * keeps pointing at a removed row. Single-id deletes go through the list version. Lookups return
 * the first match, null, or -1 for the id-only query.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/* 
 *  Class to perform CRUD operations on Operating System Profile table using hibernatetemplate 
 */

public class OperatingSystemProfileDAO extends HibernateDaoSupport implements OperatingSystemProfileRepository {

	private static Logger log = Logger.getLogger(OperatingSystemProfileDAO.class);
	/**
	 * Returned by findOSProfileNameById in place of a name when its lookup throws.
	 */
	public static final String ASSOC_PROFILE_REMOVED_STR = "Associated Profile not found";

	@Override
	public long createOrUpdateOSProfile(OperatingSystemProfile osProfile) {
		Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            session.saveOrUpdate(osProfile);
            log.info("Returning from osProfileId " + osProfile.getOsProfileId());
            session.getTransaction().commit();
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

		return osProfile.getOsProfileId();
	}

	@Override
	public void deleteOSProfile(OperatingSystemProfile osProfile) {

		log.info("Entering deleteOSProfile " + osProfile.getOsProfileId());

		Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            // The profile's id is wrapped in a one-element list so the shared bulk update can
            // clear template references before the row itself is deleted.
            updateDeploymentTemplateFK(Collections.singletonList(Long.valueOf(osProfile.getOsProfileId())));
            getHibernateTemplate().delete(osProfile);
            session.getTransaction().commit();
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

		log.info("Exiting from deleteOSProfile " + osProfile.getOsProfileId());

	}

	@Override
	public void deleteOSProfileById(long osProfileId) {
		log.info("Entering deleteOSProfileById " + osProfileId);
		List<Long> osProfileIds = new ArrayList<Long>();
		osProfileIds.add(osProfileId);
		deleteOSProfileByIds(osProfileIds);
		log.info("Exiting from deleteOSProfileById " + osProfileId);
	}

	@Override
	public void deleteOSProfileByName(String osProfileName) {

		log.info("Entering deleteOSProfileByName " + osProfileName);
		// Runs before the lookup, so templates are detached even when no profile with this name
		// exists; the subquery then matches nothing and no rows change. The helper commits on its
		// own, so its update is already committed before the delete below begins.
		updateDeploymentTemplateFKByName(osProfileName);
		// Find if there is an existing OS profile based on the input.
		OperatingSystemProfile osProfile = findOSProfileByName(osProfileName);

		if (null != osProfile) {
			// Delete existing OS Profiles
			Session session = currentSession();
	        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
	            session.beginTransaction();
	        }

	        try {
	            getHibernateTemplate().delete(osProfile);
	            session.getTransaction().commit();
	        }
	        catch (Exception e) {
	            session.getTransaction().rollback();
	            throw e;
	        }

		}
		log.info("Exiting from deleteOSProfileByName " + osProfileName);
	}

	@Override
	public List<OperatingSystemProfile> findAllOSProfiles() {
		// Logs with an "Exiting" message on entry.
		log.info("Exiting from findAllOSProfiles ");
		Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            // Returns every row with no filter or ordering.
            List<OperatingSystemProfile> OperatingSystemProfileList = (List<OperatingSystemProfile>) getHibernateTemplate().find(
                    "FROM OperatingSystemProfile");
            session.getTransaction().commit();

            return OperatingSystemProfileList;
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

	}

	@Override
	public OperatingSystemProfile findOSProfileByName(String osProfileName) {
		log.info("Entering  findOSProfileByName " + osProfileName);
		Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            // When several profiles share the name, only the first returned is used.
            List<OperatingSystemProfile> osProfileList = (List<OperatingSystemProfile>) getHibernateTemplate().find(
                    "FROM OperatingSystemProfile osp where osp.name=?0", osProfileName);

            // Each branch commits before it returns, so the transaction ends whether or not a row
            // was found.
            if (!CollectionUtils.isEmpty(osProfileList)) {
            	session.getTransaction().commit();
                log.info("Returning from findOSProfileByName " + osProfileName);
                return osProfileList.get(0);

            }
            session.getTransaction().commit();
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

		log.info("Returning from findOSProfileByName null");
		return null;
	}

	@Override
	public List<OperatingSystemProfile> findOSProfilesByIds(List<Long> osProfileIds) {
		// Matches any profile whose id is in the given list; the returned list may be shorter than
		// the input when some ids are absent.
		final DetachedCriteria criteria = DetachedCriteria.forClass(OperatingSystemProfile.class).add(
				Restrictions.in("osProfileId", osProfileIds));
		Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            List<OperatingSystemProfile> osProfileList = (List<OperatingSystemProfile>) getHibernateTemplate().findByCriteria(criteria);
            session.getTransaction().commit();
            return osProfileList;
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

	}

	@Override
    public String findOSProfileNameById(Long osProfileId) {
        // Returns the name for an id, null when no row matches, and the ASSOC_PROFILE_REMOVED_STR
        // text instead of throwing when the query fails. For example, a failing query for id 7
        // gives "Associated Profile not found".
        final String methodName = "findOSProfileNameById(Long)";
        log.info("Entering " + methodName);
        Session session = currentSession();

        try {
            DetachedCriteria criteria = DetachedCriteria.forClass(OperatingSystemProfile.class).add(
                    Restrictions.eq("osProfileId", osProfileId));

            // The transaction is begun inside the try, so a failure here is also caught and
            // answered with the constant string.
            if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                session.beginTransaction();
            }

            List<OperatingSystemProfile> osProfileList = (List<OperatingSystemProfile>) getHibernateTemplate().findByCriteria(criteria);
            if (osProfileList != null && osProfileList.size() > 0) {
                session.getTransaction().commit();
                return osProfileList.get(0).getName();
            }
            session.getTransaction().commit();
        }
        catch (Exception e) {
            // The exception is logged at debug level only, then rolled back and swallowed.
            log.debug("Exception caught : " + e.getMessage());
            log.debug(e.toString());
            session.getTransaction().rollback();
            return ASSOC_PROFILE_REMOVED_STR;
        }
        log.info("Exiting " + methodName);
        return null;
    }

	@Override
	public List<OperatingSystemProfile> findOSProfilesByScvmm(String scvmm) {
		// Exact match on scvmmFqdn; several profiles can share one SCVMM address.
		final DetachedCriteria criteria = DetachedCriteria.forClass(OperatingSystemProfile.class).add(
				Restrictions.eq("scvmmFqdn", scvmm));
		Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            List<OperatingSystemProfile> osProfileList = (List<OperatingSystemProfile>) getHibernateTemplate().findByCriteria(criteria);
            session.getTransaction().commit();
            return osProfileList;
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
	}

	@Override
	public List<OperatingSystemProfile> deleteOSProfileByIds(List<Long> osProfileIds) {
		log.info("Entering deleteOSProfileByIds " + osProfileIds.toString());
		// The lookup commits its own transaction; a separate one is begun below for the update and
		// delete.
		List<OperatingSystemProfile> operatingSystemProfiles = findOSProfilesByIds(osProfileIds);

		if (!CollectionUtils.isEmpty(operatingSystemProfiles)) {
			// Template foreign keys are cleared in the same transaction as the profile delete, so
			// a failed delete leaves those templates attached.
			Session session = currentSession();
	        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
	            session.beginTransaction();
	        }

	        try {
	            // The id list given by the caller is used here, not the ids of the profiles
	            // actually found.
	            updateDeploymentTemplateFK(osProfileIds);
	            getHibernateTemplate().deleteAll(operatingSystemProfiles);
	            session.getTransaction().commit();
	        }
	        catch (Exception e) {
	            session.getTransaction().rollback();
	            throw e;
	        }
		}
		log.info("Exiting from deleteOSProfileByIds " + osProfileIds.toString());
		return operatingSystemProfiles;
	}

	@Override
	public OperatingSystemProfile findOSProfileById(long osProfileId) {
		log.info("Entering  findOSProfileById " + osProfileId);
		Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            List<OperatingSystemProfile> osProfileList = (List<OperatingSystemProfile>) getHibernateTemplate().find(
                    "FROM OperatingSystemProfile osp where osProfileId=?0", osProfileId);
            if (!CollectionUtils.isEmpty(osProfileList)) {
                log.info("Returning from findOSProfileById " + osProfileId);
                session.getTransaction().commit();
                return osProfileList.get(0);
            }
            session.getTransaction().commit();
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

		log.info("Returning from findOSProfileById null");
		return null;
	}

	// update deploymentTemplate ForeignKey
	private void updateDeploymentTemplateFK(final List<Long> osProfileIds) {

		// Runs bulk HQL through a callback to reach the raw session; the update is committed
		// inside the callback only when the callback began the transaction.
		this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {

            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                // Records whether this callback opened the transaction, so it commits or rolls
                // back only a transaction it owns and leaves an outer one to the caller.
                boolean started = false;
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                    started = true;
                }

                try {
                    String hqlCmd = "update DeploymentTemplate dt set dt.operatingSystemProfileId=null where dt.operatingSystemProfileId in (:osProfileIds)";
                    Query query = session.createQuery(hqlCmd);
                    query.setParameterList("osProfileIds", osProfileIds);
                    int results = query.executeUpdate();
                    if (started) {
                        session.getTransaction().commit();
                    }

                    return results;
                }
                catch (RuntimeException e) {
                    if (started) {
                        session.getTransaction().rollback();
                    }
                    throw e;
                }
            }
        });

	}

	// update deploymentTemplate ForeignKey By Name
	private void updateDeploymentTemplateFKByName(final String osProfileName) {

		this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {

		    @Override
		    public Integer doInHibernate(Session session) throws HibernateException {
		        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
		            session.beginTransaction();
		        }

		        try {
		        String hqlCmd = "update DeploymentTemplate dt set dt.operatingSystemProfileId=null where dt.operatingSystemProfileId in (select osProfileId from OperatingSystemProfile osp where name=:osProfileName)";
                Query query = session.createQuery(hqlCmd);
                query.setString("osProfileName", osProfileName);
                int results = query.executeUpdate();
                // Unlike updateDeploymentTemplateFK, this commits whichever transaction is active,
                // including one begun before the callback ran.
                session.getTransaction().commit();

                return results;
                } catch (RuntimeException e) {
                    session.getTransaction().rollback();
                    throw e;
                }
		    }
		});

	}

	@Override
	public long findOSProfileByNameAndVmmNetworkAddress(final String name, final String vmmNetworkAddress) {
		log.debug("Entering method findOSProfileByNameAndVmmNetworkAddress () " + name + " " + vmmNetworkAddress);
		List<Object> longIdList = this.getHibernateTemplate().execute(new HibernateCallback<List<Object>>() {
            @Override
            public List<Object> doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }

                String query = "select osProfileId from OperatingSystemProfile hp where hp.name = :osProfileName and hp.scvmmFqdn = :vmmNetworkAddress ";
                org.hibernate.Query sqlQuery = session.createQuery(query).setString("osProfileName", name).setString(
                        "vmmNetworkAddress", vmmNetworkAddress);
                List<Object> list = sqlQuery.list();
                // The callback commits but has no rollback path; a query exception propagates from
                // execute.
                session.getTransaction().commit();

                return list;
            }
        });
		if (!CollectionUtils.isEmpty(longIdList)) {
			Long id = (Long) longIdList.get(0);
			if (null != id && id.longValue() > 0)
				return id;
			else
				return -1L;
		} else {
			log.info("In method findOSProfileByNameAndVmmNetworkAddress () - list is empty");
			return -1L;
		}
	}
	
	@Override
	public OperatingSystemProfile findOSProfileByNameAndVmmNetworkAddressNew(String name, String vmmServerAddress) {
		log.info("Exiting method findOSProfileByNameAndVmmNetworkAddressNew () ");
		final DetachedCriteria criteria = DetachedCriteria.forClass(OperatingSystemProfile.class).add(
				Restrictions.eq("name", name.toUpperCase())).add(Restrictions.eq("scvmmFqdn", vmmServerAddress));
		Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            List<OperatingSystemProfile> profiles = (List<OperatingSystemProfile>) getHibernateTemplate().findByCriteria(criteria);
            log.info("Exiting method findOSProfileByNameAndVmmNetworkAddressNew () ");
            if (!CollectionUtils.isEmpty(profiles)) {
                session.getTransaction().commit();
                return profiles.get(0);
            }
            session.getTransaction().commit();
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

        return null;
	}

	@Override
	public List<OperatingSystemProfile> findAllCrossVCOSProfiles() {
		log.info("In findAllCrossVCOSProfiles ");
		// Selects profiles whose linked vCenter instance differs from their own
		// vCenterNetworkAddress. Unlike the other methods, it neither begins nor commits a
		// transaction here and leaves session handling to HibernateTemplate.
		return (List<OperatingSystemProfile>) this.getHibernateTemplate().find("FROM OperatingSystemProfile os where os.vCenterDetails.vCenterInstance != os.vCenterNetworkAddress");
	}
}
