/*
 * Persists and queries deployment templates through Hibernate, along with the deployable groups
 * that reference a template. Lookups filter by id, name, vCenter address, OS or hardware profile
 * and update source, using HQL or detached criteria. Single-result lookups take the first row and
 * return null when nothing matches. Deletes either run bulk HQL inside a HibernateCallback or
 * delete a loaded entity through the template. One lookup copies entities into DTOs so that
 * callers receive new objects rather than mapped entities.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;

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

public class DeploymentTemplateDAO extends HibernateDaoSupport implements
		DeploymentTemplateRepository {

	private static Logger log = Logger.getLogger(DeploymentTemplateDAO.class);

	/**
	 * saveOrUpdate inserts a new template or updates an existing one, and the id is read back only
	 * after the save so that an inserted template reports the id it was stored with.
	 */
	@Override
	public long createOrUpdateDeploymentTemplate(
			final DeploymentTemplate deploymentTemplate) {
		getHibernateTemplate().saveOrUpdate(deploymentTemplate);

		log.info("Returning the deploymentId "
				+ deploymentTemplate.getDeploymentTemplateId());
		return deploymentTemplate.getDeploymentTemplateId();
	}

	/**
	 * Bulk HQL delete keyed on id; the affected-row count reaches the template but is dropped
	 * here, so an unknown id deletes nothing and raises no error.
	 */
	@Override
	public void deleteById(final long deploymentTemplateId) {
		log.info("Entering the method deleteById :: " + deploymentTemplateId);
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			public Integer doInHibernate(Session session)
					throws HibernateException {

				Query query = session
						.createQuery("delete from DeploymentTemplate dt where deploymentTemplateId=:deploymentTemplateId");
				query.setLong("deploymentTemplateId", deploymentTemplateId);
				return query.executeUpdate();
			}
		});
		log.info("Exiting the method deleteById :: " + deploymentTemplateId);
	}

	/**
	 * Same bulk delete keyed on name: every template with that exact name is removed, not just the
	 * first.
	 */
	@Override
	public void deleteByName(final String deploymentTemplateName) {
		log.info("Entering the method deleteByName :: "
				+ deploymentTemplateName);
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			public Integer doInHibernate(Session session)
					throws HibernateException {

				Query query = session
						.createQuery("delete from DeploymentTemplate dt where name=:deploymentTemplateName");
				query.setString("deploymentTemplateName", deploymentTemplateName);
				return query.executeUpdate();
			}
		});
		log.info("Exiting the method deleteByName :: "
				+ deploymentTemplateName);
	}

	/**
	 * Unlike the HQL deletes, this removes the entity through the session, so any cascades mapped
	 * on the entity apply.
	 */
	@Override
	public void deleteDeploymentTemplate(
			final DeploymentTemplate deploymentTemplate) {
		log.info("Entering from the method deleteDeploymentTemplate :: ");
		getHibernateTemplate().delete(deploymentTemplate);
		log.info("Exiting from the method deleteDeploymentTemplate :: ");
	}

	/**
	 * Unfiltered query returning every template row, in no stated order.
	 */
	@Override
	public List<DeploymentTemplate> findAllDeploymentTemplates() {
		log.info("Returning from the method findAllDeploymentTemplates :: ");
		return getHibernateTemplate().find("FROM DeploymentTemplate");
	}

	/**
	 * The id is the key, so at most one row is expected; the first element is returned, or null
	 * when none matches.
	 */
	@Override
	public DeploymentTemplate findDeploymentTemplatesById(
			long deploymentTemplateId) {
		log.info("Entering the method findDeploymentTemplatesById :: "
				+ deploymentTemplateId);
		@SuppressWarnings("unchecked")
		List<DeploymentTemplate> result = getHibernateTemplate().find(
				"FROM DeploymentTemplate dt where dt.deploymentTemplateId=?",
				deploymentTemplateId);

		if (CollectionUtils.isEmpty(result)) {
			log.info("Exiting the method findDeploymentTemplatesById :: "
					+ deploymentTemplateId + "Returning :: null");
			return null;
		} else {
			log.info("Exiting the method findDeploymentTemplatesById :: "
					+ deploymentTemplateId + "Returning :: " + result);
			return result.get(0);
		}
	}
	
	/**
	 * Binds the whole id list into one IN clause through getSession() instead of a callback. It
	 * returns null rather than an empty list when nothing matches, so callers must null-check; for
	 * example, ids [7, 9] with only 7 stored give a one-element list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<DeploymentTemplate> findDeploymentTemplatesByIds(List<Long> deploymentTemplateIds) {
		log.info("Entering the method findDeploymentTemplatesById :: "
				+ deploymentTemplateIds);
		
		Query query = getSession().createQuery("FROM DeploymentTemplate dt where dt.deploymentTemplateId in (:deploymentTemplateIds)");
		query.setParameterList("deploymentTemplateIds", deploymentTemplateIds);
		List<DeploymentTemplate> result = query.list();

		if (CollectionUtils.isEmpty(result)) {
			log.info("Exiting the method findDeploymentTemplatesById :: "
					+ deploymentTemplateIds + "Returning :: null");
			return null;
		} else {
			log.info("Exiting the method findDeploymentTemplatesById :: "
					+ deploymentTemplateIds + "Returning :: " + result);
			return result;
		}
	}

	/**
	 * Exact-case name match that returns the first row or null; contrast the name-and-address
	 * lookup, which upper-cases its argument.
	 */
	@Override
	public DeploymentTemplate findDeploymentTemplatesByName(
			String deploymentTemplateName) {
		log.info("Entering the method findDeploymentTemplatesByName :: "
				+ deploymentTemplateName);
		@SuppressWarnings("unchecked")
		List<DeploymentTemplate> result = getHibernateTemplate().find(
				"FROM DeploymentTemplate dt where dt.name=?",
				deploymentTemplateName);

		if (CollectionUtils.isEmpty(result)) {
			log.info("Exiting the method deploymentTemplateName :: "
					+ deploymentTemplateName + "Returning :: null");
			return null;
		} else {
			log.info("Exiting the method deploymentTemplateName :: "
					+ deploymentTemplateName + "Returning :: " + result);
			return result.get(0);
		}
	}

	@Override
	public DeploymentTemplate findDeploymentTemplatesByNameAndVmmAddress(
			String name, String vmmServerAddress) {
		log.info("Exiting method findDeploymentTemplatesByNameAndVmmAddress () ");
		// name must be non-null because it is upper-cased before matching. Only rows whose stored
		// name equals the upper-cased value and whose vcenterNetworkAddress equals the argument
		// are returned, so "web" finds a row named "WEB".
		DetachedCriteria criteria = DetachedCriteria
				.forClass(DeploymentTemplate.class)
				.add(Restrictions.eq("name", name.toUpperCase()))
				.add(Restrictions.eq("vcenterNetworkAddress",
						vmmServerAddress));
		@SuppressWarnings("unchecked")
		List<DeploymentTemplate> deploymentTemplates = getHibernateTemplate()
				.findByCriteria(criteria);
		log.info("Exiting method findDeploymentTemplatesByNameAndVmmAddress () ");
		if (!CollectionUtils.isEmpty(deploymentTemplates)) {
			return deploymentTemplates.get(0);
		}
		return null;
	}

	/**
	 * Returns true only when the bulk delete removed exactly as many rows as ids were given.
	 * Duplicate or unknown ids lower the count: [3, 3] removes one row against a size of 2 and
	 * gives false.
	 */
	@Override
	public boolean deleteByIds(final List<Long> deploymentTemplateIds) {

		log.info("Entering the method deleteByIds :: " + deploymentTemplateIds);
		Integer result = getHibernateTemplate().execute(
				new HibernateCallback<Integer>() {
					public Integer doInHibernate(Session session)
							throws HibernateException {
						Query query = session
								.createQuery("delete from DeploymentTemplate dt where deploymentTemplateId in (:deploymentTemplateIds)");
						query.setParameterList("deploymentTemplateIds",
								deploymentTemplateIds);
						return query.executeUpdate();
					}
				});
		log.info("Exiting the method deleteByIds :: " + deploymentTemplateIds);
		if (result == deploymentTemplateIds.size()) {
			return true;
		}
		return false;

	}

	/**
	 * The query list is returned as is, with no conversion of an empty result to null, unlike the
	 * id-list lookup.
	 */
	@Override
	public List<DeploymentTemplate> findAllDeploymentTemplatesByOSProfileId(
			long osProfileId) {
		log.info("Entering the method findAllDeploymentTemplatesByOSProfileId :: "
				+ osProfileId);
		@SuppressWarnings("unchecked")
		List<DeploymentTemplate> result = getHibernateTemplate()
				.find(" FROM DeploymentTemplate dt where dt.operatingSystemProfileId=?",
						osProfileId);
		log.info("Exiting the method findAllDeploymentTemplatesByOSProfileId :: "
				+ osProfileId);
		return result;
	}

	/**
	 * Counterpart of the OS-profile lookup, keyed on hardwareProfileId.
	 */
	@Override
	public List<DeploymentTemplate> findAllDeploymentTemplatesByHWProfileId(
			long hwProfileId) {
		log.info("Entering the method findAllDeploymentTemplatesByOSProfileId :: "
				+ hwProfileId);
		@SuppressWarnings("unchecked")
		List<DeploymentTemplate> result = getHibernateTemplate()
				.find("FROM DeploymentTemplate dt where dt.hardwareProfileId=?",
						hwProfileId);
		log.info("Exiting the method findAllDeploymentTemplatesByOSProfileId :: "
				+ hwProfileId);
		return result;
	}

	/**
	 * Fields are copied one by one, so a field added to the entity reaches callers only if a
	 * matching setter call is added here. An address with no templates yields an empty list, never
	 * null.
	 */
	@Override
	public List<DeploymentTemplateDTO> findDeploymentTemplatesByVCenter(String vCenterNetworkAddress) {
		DetachedCriteria criteria = DetachedCriteria
				.forClass(DeploymentTemplate.class)
				.add(Restrictions.eq("vcenterNetworkAddress",
						vCenterNetworkAddress));
		List<DeploymentTemplateDTO> dtoList = new ArrayList<DeploymentTemplateDTO>();
		@SuppressWarnings("unchecked")
		List<DeploymentTemplate> deploymentTemplateList = getHibernateTemplate().findByCriteria(criteria);
		
		String hwNameRef = null;
		String osNameRef = null;
		for(DeploymentTemplate dT : deploymentTemplateList) {
			DeploymentTemplateDTO obj = new DeploymentTemplateDTO();
			obj.setDeploymentTemplateId(dT.getDeploymentTemplateId());
			obj.setName(dT.getName());
			obj.setCreationDate(dT.getCreationDate());
			obj.setDescription(dT.getDescription());
			obj.setHardwareProfileId(dT.getHardwareProfileId());
			obj.setOperatingSystemProfileId(dT.getOperatingSystemProfileId());
			obj.setUpdateSourceID(dT.getUpdateSourceID());
			obj.setContinueOSDIfFWUpdateFails(dT.getContinueOSDIfFwUpdateFails());
			obj.setVcenterNetworkAddress(dT.getVcenterNetworkAddress());
			obj.setUpdateDate(dT.getUpdateDate());
			
			dtoList.add(obj);
		}
		
		return dtoList;
	}

	/**
	 * Returns DeployableGroup rows tied to the template id through an unchecked cast of the query
	 * result.
	 */
	@Override
	public List<DeployableGroup> findAllDeployableGroupsForDeploymentTemplate(
			long templateId) {
		
		return (List<DeployableGroup>) getHibernateTemplate().find(" from DeployableGroup where deploymentTemplateId=?", templateId);
	}
	
	/**
	 * executeFind runs the callback and returns its list. The id is bound with setLong, so a null
	 * updateSourceId throws when it is unboxed.
	 */
	@Override
	public List<DeploymentTemplate> findDeploymentTemplateByUpdateSource(final Long updateSourceId) {
		return getHibernateTemplate().executeFind(new HibernateCallback<List<DeploymentTemplate>>() {
			public List<DeploymentTemplate> doInHibernate(Session session) throws HibernateException, SQLException {
				String sql = " FROM DeploymentTemplate dt WHERE dt.updateSourceID = :sourceId";
				Query query = session.createQuery(sql);
				query.setLong("sourceId", updateSourceId);
				return query.list();
			}
		});
	}
}
