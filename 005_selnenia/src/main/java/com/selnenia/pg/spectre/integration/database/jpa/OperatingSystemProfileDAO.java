/*
 * Stores and looks up OperatingSystemProfile entities through Spring's HibernateTemplate, by id,
 * name, vCenter address or id list. Each delete path first runs a bulk HQL update that nulls
 * DeploymentTemplate.operatingSystemProfileId for the affected profiles and only then removes
 * them, so no template keeps pointing at a removed profile. The single-id delete reuses the list
 * delete, which loads the entities first. Lookups by name or id return the first match or null,
 * while the name-plus-address lookup returns -1.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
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

public class OperatingSystemProfileDAO extends HibernateDaoSupport implements
		OperatingSystemProfileRepository {

	private static Logger log = Logger.getLogger(OperatingSystemProfileDAO.class);

	/**
	 * For a transient profile, saveOrUpdate assigns the generated identifier, so getOsProfileId
	 * afterwards yields the new id on insert and the existing id on update.
	 */
	@Override
	public long createOrUpdateOSProfile(OperatingSystemProfile osProfile) {
		this.getHibernateTemplate().saveOrUpdate(osProfile);
		log.info("Returning from osProfileId " + osProfile.getOsProfileId());
		return osProfile.getOsProfileId();
	}

	/**
	 * Template references are cleared by this profile's id before the entity itself is deleted.
	 */
	@Override
	public void deleteOSProfile(OperatingSystemProfile osProfile) {
		log.info("Entering deleteOSProfile " + osProfile.getOsProfileId());
		updateDeploymentTemplateFK(Collections.singletonList(Long.valueOf(osProfile.getOsProfileId())));
		this.getHibernateTemplate().delete(osProfile);
		log.info("Exiting from deleteOSProfile " + osProfile.getOsProfileId());
	}

	/**
	 * A one-element list reuses the find-then-clear-then-delete path, so an id with no stored
	 * profile changes nothing.
	 */
	@Override
	public void deleteOSProfileById(long osProfileId) {
		log.info("Entering deleteOSProfileById " + osProfileId);
		List<Long> osProfileIds = new ArrayList<Long>();
		osProfileIds.add(Long.valueOf(osProfileId));
		deleteOSProfileByIds(osProfileIds);
		log.info("Exiting from deleteOSProfileById " + osProfileId);
	}

	/**
	 * The name-based template update must run before the delete, because its subquery resolves the
	 * name to ids through the profile table. Once the row is gone it would match nothing. An
	 * unknown name updates no rows and deletes nothing.
	 */
	@Override
	public void deleteOSProfileByName(String osProfileName) {
		log.info("Entering deleteOSProfileByName " + osProfileName);
		updateDeploymentTemplateFKByName(osProfileName);
		OperatingSystemProfile osProfile = findOSProfileByName(osProfileName);
		if (null != osProfile) {
			this.getHibernateTemplate().delete(osProfile);
		}
		log.info("Exiting from deleteOSProfileByName " + osProfileName);
	}

	@Override
	public List<OperatingSystemProfile> findAllOSProfiles() {
		log.info("Exiting from findAllOSProfiles ");
		return this.getHibernateTemplate().find("FROM OperatingSystemProfile");
	}
	
	@Override
	public OperatingSystemProfile findOSProfileByName(String osProfileName) {
		log.info("Entering  findOSProfileByName " + osProfileName);
		// When several profiles share a name, only the first row returned is used.
		List<OperatingSystemProfile> osProfileList = this.getHibernateTemplate().find(
				"FROM OperatingSystemProfile osp where osp.name=?", osProfileName);
		if (!CollectionUtils.isEmpty(osProfileList)) {
			log.info("Returning from findOSProfileByName " + osProfileName);
			return osProfileList.get(0);
		} else {
			log.info("Returning from findOSProfileByName null");
			return null;
		}
	}

	/**
	 * Ids with no matching row are simply absent from the result.
	 */
	@Override
	public List<OperatingSystemProfile> findOSProfilesByIds(
			List<Long> osProfileIds) {

		DetachedCriteria criteria = DetachedCriteria.forClass(
				OperatingSystemProfile.class).add(
				Restrictions.in("osProfileId", osProfileIds));
		List<OperatingSystemProfile> osProfileList = this.getHibernateTemplate()
				.findByCriteria(criteria);
		return osProfileList;
	}
	
	@Override
	public List<OperatingSystemProfile> findOSProfilesByVCenter(
			String vCenterNetworkAddress) {
		DetachedCriteria criteria = DetachedCriteria.forClass(
				OperatingSystemProfile.class).add(
						Restrictions.eq("vCenterNetworkAddress", 
								vCenterNetworkAddress));
		List<OperatingSystemProfile> osProfileList = this.getHibernateTemplate()
				.findByCriteria(criteria);
		return osProfileList;
	}
	
	@Override
	public void deleteOSProfileByIds(List<Long> osProfileIds){
		log.info("Entering deleteOSProfileByIds " + osProfileIds.toString());
		// clear the FK on deployment templates associated with these profiles before deleting
		List<OperatingSystemProfile> operatingSystemProfiles = findOSProfilesByIds(osProfileIds);
		// When none of the ids resolve to a profile, the template update is skipped as well.
		// Otherwise it uses the full requested id list, not only the ids that were found.
		if(!CollectionUtils.isEmpty(operatingSystemProfiles)){
			updateDeploymentTemplateFK(osProfileIds);
			this.getHibernateTemplate().deleteAll(operatingSystemProfiles);	
		}
		
		log.info("Exiting from deleteOSProfileByIds " + osProfileIds.toString());
		
	}

	@Override
	public OperatingSystemProfile findOSProfileById(long osProfileId) {
		log.info("Entering  findOSProfileById " + osProfileId);
		List<OperatingSystemProfile> osProfileList = this
				.getHibernateTemplate().find(
						"FROM OperatingSystemProfile osp where osProfileId=?", Long.valueOf(osProfileId));
		if (!CollectionUtils.isEmpty(osProfileList)) {
			log.info("Returning from findOSProfileById " + osProfileId);
			return osProfileList.get(0);
		} else {
			log.info("Returning from findOSProfileById null");
			return null;
		}
	}
	

	/**
	 * The bulk update returns an affected-row count that is ignored, and it does not change
	 * DeploymentTemplate instances already loaded in the session.
	 */
	private void updateDeploymentTemplateFK(List<Long> osProfileIds) {
		super.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				Query query = session
						.createQuery("update DeploymentTemplate dt set dt.operatingSystemProfileId=null where dt.operatingSystemProfileId in (:osProfileIds)");
				query.setParameterList("osProfileIds", osProfileIds);
				return query.executeUpdate();
			}
		});
	}
	
	/**
	 * The subquery selects ids by name, so the templates of every profile sharing that name are
	 * cleared.
	 */
	private void updateDeploymentTemplateFKByName(String osProfileName) {
		super.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				Query query = session
						.createQuery("update DeploymentTemplate dt set dt.operatingSystemProfileId=null where dt.operatingSystemProfileId in (select osProfileId from OperatingSystemProfile osp where name=:osProfileName)");
				query.setString("osProfileName", osProfileName);
				return query.executeUpdate();
			}
		});
	}
	
	/**
	 * Returns the id of the first profile matching both name and vCenterNetworkAddress. -1 covers
	 * no match as well as a null or non-positive id: a stored id of 0 yields -1.
	 */
	@Override
	public long findOSProfileByNameAndVmmNetworkAddress(String name,
			String vmmNetworkAddress) {
		log.info("Entering method findHardProfileByNameAndVmmAddress () ");
		List<Object> longIdList = (List<Object>) this.getHibernateTemplate()
				.execute(new HibernateCallback<List<Object>>() {
					@Override
					public List<Object> doInHibernate(Session session)
							throws HibernateException, SQLException {

						Query sqlQuery = session
								.createQuery("select osProfileId from OperatingSystemProfile hp where "
										+ "hp.name = :osProfileName and hp.vCenterNetworkAddress = :vmmNetworkAddress ");
						sqlQuery.setString("osProfileName", name);
						sqlQuery.setString("vmmNetworkAddress", vmmNetworkAddress);

						return sqlQuery.list();
					}
				});

		if (!CollectionUtils.isEmpty(longIdList)) {
			Long id = (Long) longIdList.get(0);
			if (null != id && id.longValue() > 0) {
				return id.longValue();
			} else {
				return -1;
			}
		}
		return -1;
	}

	@Override
	public List<OperatingSystemProfile> findAllCrossVCOSProfiles() {
		log.info("In findAllCrossVCOSProfiles ");
		// os.vCenterDetails.vCenterInstance is an implicit inner join, so profiles without
		// vCenterDetails are excluded. The rest are kept only when that instance differs from the
		// profile's own vCenterNetworkAddress.
		return this.getHibernateTemplate().find("FROM OperatingSystemProfile os where os.vCenterDetails.vCenterInstance != os.vCenterNetworkAddress");
	}
}
