/*
 * Reads, writes and deletes deployment template rows, and the deployable groups tied to a
 * template, through Hibernate. Each method begins a transaction only if none is active, does one
 * operation, commits, and rolls back and rethrows on failure. The HQL deletes and the
 * update-source finder run this inside a HibernateTemplate callback, while the others take the
 * current session directly. Single-row finders return the first match or null, and
 * findDeploymentTemplatesByVCenter copies entities into DTOs before its commit.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;

import java.util.ArrayList;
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

/**
 * The class is accessed by business layer for the interaction with the
 * deployment template entity table in the database
 */

public class DeploymentTemplateDAO extends HibernateDaoSupport implements
		DeploymentTemplateRepository {

	private static Logger log = Logger.getLogger(DeploymentTemplateDAO.class);

	/**
	 * Create or update DeploymentTemplate records
	 * 
	 * @param deploymentTemplate
	 * @return long. The id corresponding to the deployment template record.
	 * 
	 */
	@Override
	public long createOrUpdateDeploymentTemplate(
			DeploymentTemplate deploymentTemplate) {
		Session session = this.currentSession();
		// If a caller already holds an active transaction on this session, no new one starts, and
		// the commit below ends the caller's transaction.
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(deploymentTemplate);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		log.info("Returning the deploymentId "
				+ deploymentTemplate.getDeploymentTemplateId());
		// The id is read after saveOrUpdate so that a newly inserted template returns the id
		// Hibernate assigned to this instance.
		return deploymentTemplate.getDeploymentTemplateId();
	}

	/**
	 * Delete DeploymentTemplate records based on deployment Id
	 * 
	 * @param deploymentTemplateId
	 * 
	 */

	@Override
	public void deleteById(long deploymentTemplateId) {
		log.info("Entering the method deleteById :: "
				+ deploymentTemplateId);
		// The callback gets its session from HibernateTemplate and does its own begin and commit.
		// The returned row count is discarded, so an id with no row completes without error.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
					Query query = session
							.createQuery("delete from DeploymentTemplate dt where deploymentTemplateId=:deploymentTemplateId");
					query.setLong("deploymentTemplateId", deploymentTemplateId);
					int result = query.executeUpdate();
					session.getTransaction().commit();
					return result;
				} catch (Exception e) {
					session.getTransaction().rollback();
					throw e;
				}
			}
		});
		log.info("Exiting the method deleteById :: "
				+ deploymentTemplateId);
	}

	@Override
	public void deleteByName(String deploymentTemplateName) {
		log.info("Entering the method deleteByName :: "
				+ deploymentTemplateName);
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
					Query query = session
							.createQuery("delete from DeploymentTemplate dt where name=:deploymentTemplateName");
					query.setString("deploymentTemplateName", deploymentTemplateName);
					int result = query.executeUpdate();
					session.getTransaction().commit();
					return result;
				} catch (Exception e) {
					session.getTransaction().rollback();
					throw e;
				}
			}
		});
		log.info("Exiting the method deleteByName :: "
				+ deploymentTemplateName);
	}

	/**
	 * Delete DeploymentTemplate records from the database
	 * 
	 * @param deploymentTemplate
	 *            the deployment template to delete
	 */

	@Override
	public void deleteDeploymentTemplate(DeploymentTemplate deploymentTemplate) {
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			log.info("Entering from the method deleteDeploymentTemplate :: ");
			getHibernateTemplate().delete(deploymentTemplate);
			log.info("Exiting from the method deleteDeploymentTemplate :: ");
			// The delete is flushed to the database when the transaction commits here, so a
			// constraint failure surfaces at this point and triggers the rollback.
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * find all DeploymentTemplate records from the database
	 * 
	 * @return List<DeploymentTemplate>
	 */

	@SuppressWarnings("unchecked")
	@Override
	public List<DeploymentTemplate> findAllDeploymentTemplates() {
		log.info("Returning from the method findAllDeploymentTemplates :: ");
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DeploymentTemplate> deploymentTemplates = this
					.getHibernateTemplate().find("FROM DeploymentTemplate");
			session.getTransaction().commit();
			return deploymentTemplates;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * find all DeploymentTemplate record for provided templateid
	 * 
	 * @param deploymentTemplateId
	 * @return DeploymentTemplate
	 */

	@SuppressWarnings("unchecked")
	@Override
	public DeploymentTemplate findDeploymentTemplatesById(
			long deploymentTemplateId) {
		log.info("Entering the method findDeploymentTemplatesById :: "
				+ deploymentTemplateId);
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DeploymentTemplate> deploymentTemplateList = this
					.getHibernateTemplate()
					.findByNamedParam(
							"FROM DeploymentTemplate dt where dt.deploymentTemplateId=:deploymentTemplateId",
							"deploymentTemplateId", deploymentTemplateId);
			// The first match is returned. An empty list still commits and then returns null.
			if (!CollectionUtils.isEmpty(deploymentTemplateList)) {
				log.info("Exiting the method findDeploymentTemplatesById :: "
						+ deploymentTemplateId + "Returning :: "
						+ deploymentTemplateList);
				session.getTransaction().commit();
				return deploymentTemplateList.get(0);
			}
			session.getTransaction().commit();
			log.info("Exiting the method findDeploymentTemplatesById :: "
					+ deploymentTemplateId + "Returning :: " + null);
			return null;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Find deployment template records on the basis of ids provided.
	 * 
	 * @param deploymentTemplateIds
	 *            List of template ids
	 * 
	 * @return List<DeploymentTemplate>
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<DeploymentTemplate> findDeploymentTemplatesByIds(
			List<Long> deploymentTemplateIds) {
		log.info("Entering the method findDeploymentTemplatesById :: "
				+ deploymentTemplateIds);
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {

			Query query = session
					.createQuery("FROM DeploymentTemplate dt where dt.deploymentTemplateId in (:deploymentTemplateIds)");
			// setParameterList expands the ids into the IN clause, so ids [3, 7] match
			// deploymentTemplateId 3 or 7. Ids with no row are simply absent from the result.
			query.setParameterList("deploymentTemplateIds", deploymentTemplateIds);
			List<DeploymentTemplate> deploymentTemplateList = query.list();
			// Unlike the other list finders, an empty result returns null rather than an empty
			// list, so callers must check for null.
			if (!CollectionUtils.isEmpty(deploymentTemplateList)) {
				log.info("Exiting the method findDeploymentTemplatesById :: "
						+ deploymentTemplateIds + "Returning :: "
						+ deploymentTemplateList);
				session.getTransaction().commit();
				return deploymentTemplateList;
			}
			session.getTransaction().commit();
			log.info("Exiting the method findDeploymentTemplatesById :: "
					+ deploymentTemplateIds + "Returning :: " + null);
			return null;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Find DeploymentTemplate for provided name
	 * 
	 * @param deploymentTemplateName
	 *            Name for the deployment template
	 * 
	 * @return {@link DeploymentTemplate} if found otherwise null.
	 */

	@SuppressWarnings("unchecked")
	@Override
	public DeploymentTemplate findDeploymentTemplatesByName(
			String deploymentTemplateName) {
		log.info("Entering the method findDeploymentTemplatesByName :: "
				+ deploymentTemplateName);
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// The name is compared exactly as passed, whereas
			// findDeploymentTemplatesByNameAndVmmAddress uppercases it first, so the two finders
			// can differ for a mixed-case argument.
			List<DeploymentTemplate> deploymentTemplateList = this
					.getHibernateTemplate().findByNamedParam(
							"FROM DeploymentTemplate dt where dt.name=:deploymentTemplateName",
							"deploymentTemplateName", deploymentTemplateName);
			if (!CollectionUtils.isEmpty(deploymentTemplateList)) {
				log.info("Exiting the method deploymentTemplateName :: "
						+ deploymentTemplateName + "Returning :: "
						+ deploymentTemplateList);
				session.getTransaction().commit();
				return deploymentTemplateList.get(0);
			}
			session.getTransaction().commit();
			log.info("Exiting the method deploymentTemplateName :: "
					+ deploymentTemplateName + "Returning :: " + null);
			return null;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Finds deployment templates by name and its hosting vCenter address
	 * 
	 * @param name
	 *            Name of the template
	 * 
	 * @param vCenterNetworkAddress
	 *            Hosting vCenter address
	 * 
	 * @return {@link DeploymentTemplate} if found otherwise null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DeploymentTemplate findDeploymentTemplatesByNameAndVmmAddress(
			String name, String vCenterNetworkAddress) {

		log.info("Exiting method findDeploymentTemplatesByNameAndVmmAddress () ");
		Session session = this.currentSession();			
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// The name is uppercased before matching, so "web01" looks for "WEB01". A null name
			// throws NullPointerException inside the try, which triggers the rollback.
			DetachedCriteria criteria = DetachedCriteria.forClass(
					DeploymentTemplate.class).add(
					Restrictions.eq("name", name.toUpperCase()));

			// The two restrictions combine with AND, so a template matches only if both its name
			// and its vcenterNetworkAddress equal the arguments.
			criteria.add(Restrictions.eq("vcenterNetworkAddress",
					vCenterNetworkAddress));

			// findByCriteria binds the detached criteria to a session only at this point and
			// returns a raw list, which is cast to the entity type.
			List<DeploymentTemplate> deploymentTemplates = (List<DeploymentTemplate>) getHibernateTemplate()
					.findByCriteria(criteria);
			log.info("Exiting method findDeploymentTemplatesByNameAndVmmAddress () ");
			if (!CollectionUtils.isEmpty(deploymentTemplates)) {
				session.getTransaction().commit();
				return deploymentTemplates.get(0);
			}
			session.getTransaction().commit();
			return null;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Deletes deployment template records from the database
	 * 
	 * @param deploymentTemplateIds
	 *            List of template ids which have to be deleted.
	 * 
	 */
	@Override
	public boolean deleteByIds(final List<Long> deploymentTemplateIds) {
		log.info("Entering the method deleteByIds :: "
				+ deploymentTemplateIds);
		// execute returns the callback's Integer row count, which is unboxed into result.
		int result = getHibernateTemplate().execute(
				new HibernateCallback<Integer>() {
					@Override
					public Integer doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						try {
							Query query = session
									.createQuery("delete from DeploymentTemplate dt where deploymentTemplateId in (:deploymentTemplateIds)");
							query.setParameterList("deploymentTemplateIds",
									deploymentTemplateIds);
							int result = query.executeUpdate();
							session.getTransaction().commit();
							return result;
						} catch (Exception e) {
							session.getTransaction().rollback();
							throw e;
						}
					}
				});
		log.info("Exiting the method deleteByIds :: "
				+ deploymentTemplateIds);
		// True only if the delete removed as many rows as there are ids. For ids [1, 2, 5] with
		// only 1 and 2 present, 2 rows are deleted against a size of 3, so the result is false
		// even though those two rows stay deleted. Duplicate ids also make the count fall short of
		// the size.
		if (result == deploymentTemplateIds.size())
			return true;
		else
			return false;
	}

	/**
	 * Finds all {@link DeploymentTemplate} which is associated with a given OS
	 * Profile.
	 * 
	 * @param osProfileId
	 * @return List of deployment templates
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public List<DeploymentTemplate> findAllDeploymentTemplatesByOSProfileId(
			long osProfileId) {
		log.info("Entering the method findAllDeploymentTemplatesByOSProfileId :: "
				+ osProfileId);
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DeploymentTemplate> deploymentTemplateList = this
					.getHibernateTemplate()
					.findByNamedParam(
							" FROM DeploymentTemplate dt where dt.operatingSystemProfileId=:osProfileId",
							"osProfileId", osProfileId);
			// The list comes back as Hibernate built it, empty when no template references this
			// profile.
			session.getTransaction().commit();
			log.info("Exiting the method findAllDeploymentTemplatesByOSProfileId :: "
					+ osProfileId);
			return deploymentTemplateList;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Finds all {@link DeploymentTemplate} which is associated with a given
	 * Hardware Profile.
	 * 
	 * @param hwProfileId
	 * @return List of deployment templates
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public List<DeploymentTemplate> findAllDeploymentTemplatesByHWProfileId(
			long hwProfileId) {
		log.info("Entering the method findAllDeploymentTemplatesByOSProfileId :: "
				+ hwProfileId);
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DeploymentTemplate> deploymentTemplateList = this
					.getHibernateTemplate()
					.findByNamedParam(
							"FROM DeploymentTemplate dt where dt.hardwareProfileId=:hwProfileId",
							"hwProfileId", hwProfileId);
			// The query matches on the stored hardwareProfileId, and no match gives an empty list
			// rather than null.
			session.getTransaction().commit();
			log.info("Exiting the method findAllDeploymentTemplatesByOSProfileId :: "
					+ hwProfileId);
			return deploymentTemplateList;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Finds the list of templates defined for the vCenter specified
	 * 
	 * @param vCenterNetworkAddress
	 * @return List of DeploymentTemplateDTO
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<DeploymentTemplateDTO> findDeploymentTemplatesByVCenter(
			String vCenterNetworkAddress) {

		// The criteria is built before any session work, because DetachedCriteria is tied to a
		// session only when findByCriteria runs it.
		DetachedCriteria criteria = DetachedCriteria.forClass(
				DeploymentTemplate.class).add(
				Restrictions.eq("vcenterNetworkAddress", vCenterNetworkAddress));
		List<DeploymentTemplateDTO> dtoList = new ArrayList<>();
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DeploymentTemplate> deploymentTemplateList = (List<DeploymentTemplate>) getHibernateTemplate()
					.findByCriteria(criteria);
			String hwNameRef = null;
			String osNameRef = null;
			// Each entity is copied field by field into a new DTO while the transaction is still
			// open, so the returned list holds DTOs rather than the queried entities.
			for (DeploymentTemplate dT : deploymentTemplateList) {
				DeploymentTemplateDTO obj = new DeploymentTemplateDTO();
				obj.setDeploymentTemplateId(dT.getDeploymentTemplateId());
				obj.setName(dT.getName());
				obj.setCreationDate(dT.getCreationDate());
				obj.setDescription(dT.getDescription());
				obj.setHardwareProfileId(dT.getHardwareProfileId());
				obj.setOperatingSystemProfileId(dT
						.getOperatingSystemProfileId());
				obj.setUpdateSourceID(dT.getUpdateSourceID());
				obj.setContinueOSDIfFWUpdateFails(dT.getContinueOSDIfFwUpdateFails());
				obj.setVcenterNetworkAddress(dT.getVcenterNetworkAddress());
				obj.setUpdateDate(dT.getUpdateDate());
				dtoList.add(obj);
			}

			session.getTransaction().commit();
			return dtoList;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Retrieves the list of {@link DeployableGroup} associated with template
	 * Id.
	 * 
	 * @param templateId
	 * @return the deployable groups of the template
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<DeployableGroup> findAllDeployableGroupsForDeploymentTemplate(
			long templateId) {
		Session session = this.currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Queries the separate DeployableGroup entity by its deploymentTemplateId, and returns
			// an empty list when the template has no groups.
			List<DeployableGroup> deployableGroups = getHibernateTemplate()
					.findByNamedParam(
							" from DeployableGroup where deploymentTemplateId=:templateId",
							"templateId", templateId);
			session.getTransaction().commit();
			return deployableGroups;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Find templates by update source ID
	 * 
	 * @param updateSourceId
	 * @return List
	 * 
	 *         Retrieves all deployment templates associated with the given
	 *         update source ID
	 */
	@Override
	public List<DeploymentTemplate> findDeploymentTemplateByUpdateSource(
			final Long updateSourceId) {

		// The query runs inside HibernateTemplate.execute with its own begin and commit. Like
		// the other finders, it rolls back on failure.
		List<DeploymentTemplate> results = getHibernateTemplate().execute(
				new HibernateCallback<List<DeploymentTemplate>>() {
					@Override
					public List<DeploymentTemplate> doInHibernate(
							Session session) throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						try {
							Query<DeploymentTemplate> query = session
									.createQuery("FROM DeploymentTemplate dt WHERE dt.updateSourceID = :sourceId");
							// setLong takes a primitive long, so a null updateSourceId throws
							// NullPointerException while unboxing, before the query runs, and goes
							// through the rollback.
							query.setLong("sourceId", updateSourceId);
							List<DeploymentTemplate> retList = query.list();
							session.getTransaction().commit();
							return retList;
						} catch (Exception e) {
							session.getTransaction().rollback();
							throw e;
						}
					}

				});

		return results;
	}

}
