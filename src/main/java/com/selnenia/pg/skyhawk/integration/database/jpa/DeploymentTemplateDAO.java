/*
 * Saves, updates, deletes and queries deployment templates through Hibernate. Writes and criteria
 * reads go through Spring's HibernateTemplate, while HQL and native SQL reads use the factory's
 * current session. Create and update stamp UTC dates before merging; update and the template
 * delete both look the stored row up by id first. Paged list methods sort and slice a criteria
 * query only when the pagination passes the validator, and pair the page with a total count in a
 * DTO. The class also resolves NIC-to-switch-port mappings, loads or deletes virtual connections
 * by id lists, and finds templates tied to a network configuration through native joins.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateListDTO;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.skyhawk.business.entity.NicToSwitchPortMapping;
import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * Repository implementation to save and fetch Deployment Templates
 */
public class DeploymentTemplateDAO extends HibernateDaoSupport
		implements DeploymentTemplateRepository {
	private static Logger log = Logger.getLogger(DeploymentTemplateDAO.class);

	@Override
	@SuppressWarnings("unchecked")
	public String createDeploymentTemplate(SkyhawkDeploymentTemplate template) {

		try {
			// The id is cleared so that merge treats the template as new and inserts a row, even
			// if the caller passed an object that already carries an id.
			template.setId(null);
			// One timestamp feeds both dates, so a freshly created row has equal created and
			// updated values.
			Date currentUTCWithTimezone = SpectreUtils.getUTCDate();
			template.setCreatedDate(currentUTCWithTimezone);
			template.setUpdatedDate(currentUTCWithTimezone);
			// merge stores a copy of the template: the caller's template takes the new row's id
			template.setId(getHibernateTemplate().merge(template).getId());
			log.info("Deployment Template Created successfully");
		} catch (DataAccessException e) {
			// The root cause is logged for diagnosis, but the original Spring exception is
			// rethrown unchanged, so callers still receive a DataAccessException.
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			log.error("error occurred creating deployment template", rootCause);
			throw e;
		}

		return template.getId();
	}

	@Override
	@SuppressWarnings("unchecked")
	public SkyhawkDeploymentTemplate findDeploymentTemplateById(String templateId) {

		log.info("About to execute hibernate query for findTemplateById");
		// String.format has no specifiers here and returns the text as is; the id is bound as a
		// named parameter, not spliced into the query.
		String query = String
				.format("FROM SkyhawkDeploymentTemplate t where t.id = :templateId");
		List<SkyhawkDeploymentTemplate> templateList = currentSession()
				.createQuery(query).setString("templateId", templateId).list();

		log.info(String.format("Fetched %d rows from the DB Tables",
				templateList.size()));

		// An unknown id yields null rather than an exception; callers must check for it.
		if (!templateList.isEmpty()) {
			return templateList.get(0);
		} else {
			return null;
		}

	}

	@Override
	public void deleteDeploymentTemplateById(final String templateId) {
		// also delete the associated server template unless it is a default one
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				// The server template id is read first; the deployment template row, which refers
				// to the server template, is removed before it.
				SkyhawkDeploymentTemplate dt = findDeploymentTemplateById(templateId);
				Query query = session
						.createQuery("delete from SkyhawkDeploymentTemplate t where t.id = :id ");
				query.setString("id", templateId);
				// A bulk HQL delete runs directly as SQL and bypasses entity cascades, so the
				// already loaded dt object remains readable for its server template id below.
				Integer count = query.executeUpdate();
				if (dt != null && dt.getServerTemplate() != null) {
					// When the server template is flagged default, the isDefault condition matches
					// no row, so this statement deletes nothing instead of failing.
					query = session
							.createQuery("delete from Template t where t.id = :id and t.isDefault = false");
					query.setString("id", dt.getServerTemplate().getId());
					query.executeUpdate();					
				}
				// Both deletes commit together in the caller's transaction. The returned count covers
				// only deployment template rows, which is 0 or 1 for a single id.
				return count;
			}
		});
	}

	@Override
	public void updateDeploymentTemplate(
			SkyhawkDeploymentTemplate deploymentTemplate) {
		try {
			String id = deploymentTemplate.getId();

			Date currentUTCWithTimezone = SpectreUtils.getUTCDate();
			deploymentTemplate.setUpdatedDate(currentUTCWithTimezone);
			// Within one session Hibernate hands back the same instance for a given id, so this
			// lookup returns the caller's own object when that object is already managed; the
			// identity check below relies on this.
			SkyhawkDeploymentTemplate existingTemplate = findDeploymentTemplateById(id);
			// The stored deployment criteria of another instance are deleted before the merge. Otherwise
			// criteria dropped from the incoming template would stay in the database next to the new ones;
			// the stored instance itself has its criteria set refilled, and orphans are removed.
			if (existingTemplate != deploymentTemplate) {
				getHibernateTemplate().deleteAll
				(existingTemplate.getDeploymentCriteria());
			}
			// Merge copies the incoming state onto the managed instance; its return value is
			// discarded, so a detached argument stays detached after the call.
			getHibernateTemplate().merge(deploymentTemplate);
			log.info("Deployment Template Updated successfully");

		} catch (DataAccessException e) {
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			log.error("error occurred updating deployment template", rootCause);
			throw e;
		}

	}

	@Override
	public SkyhawkDeploymentTemplate findDeploymentTemplateByName(
			String templateName) {

		log.info("About to execute hibernate query for findDeploymentTemplateByName");
		String query = String
				.format("FROM SkyhawkDeploymentTemplate t where t.name = :templateName");
		List<SkyhawkDeploymentTemplate> templateList = currentSession()
				.createQuery(query).setString("templateName", templateName)
				.list();

		log.info(String.format("Fetched %d rows from the DB Tables",
				templateList.size()));

		// Nothing in this query forces names to be unique; if several rows share a name, the first
		// one the database returns is used, and null is returned when none match.
		if (!templateList.isEmpty()) {
			return templateList.get(0);
		} else {
			return null;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<SkyhawkDeploymentTemplate> findAllDeploymentTemplatesByServerTemplateId(
			String serverTemplateId
            ) {
		log.info("About to execute hibernate query for findAllDeploymentTemplatesByServerTemplateId");
		// The path t.serverTemplate.id compares against the referenced server template's key; an
		// empty list, not null, comes back when nothing matches.
		String query = String
				.format("FROM SkyhawkDeploymentTemplate t where t.serverTemplate.id = :serverTemplateId");
		List<SkyhawkDeploymentTemplate> templateList = currentSession()
				.createQuery(query)
				.setString("serverTemplateId", serverTemplateId).list();

		log.info(String.format("Fetched %d rows from the DB Tables",
				templateList.size()));

		return templateList;
	}
	
	@Override
	public DeploymentTemplateListDTO findAllDeploymentTemplates(TemplatePagination pagination) {
		List<SkyhawkDeploymentTemplate> templateList = new ArrayList<SkyhawkDeploymentTemplate>();;
		int totalRecords = 0;
		DetachedCriteria criteria = DetachedCriteria
				.forClass(SkyhawkDeploymentTemplate.class);
		// SELECT fetching loads these collections with separate queries instead of a join, so
		// collection rows do not multiply template rows and offset and limit count whole
		// templates.
		criteria.setFetchMode("virtualConnection", FetchMode.SELECT);
		criteria.setFetchMode("deploymentCriteria", FetchMode.SELECT);
		// With valid pagination the result is a sorted page plus a separate count over every
		// template. For example, 45 templates with offset 40 and limit 20 give 5 rows and a total
		// of 45. Otherwise all templates are returned unsorted, and the total is simply the list
		// size.
		if(Validator.isPaginationValid(pagination)) {
			// The sort key's value() is used as the entity property name for ordering.
			Order order = pagination.isAscending() ? Order.asc(pagination.getSortBy().value()) : Order.desc(pagination.getSortBy().value());
			
			criteria.addOrder(order);
			templateList = (List<SkyhawkDeploymentTemplate>) getHibernateTemplate().findByCriteria(criteria,
					pagination.getOffset(), pagination.getLimit());
			
			totalRecords = countRecords();
		} else {
			templateList = (List<SkyhawkDeploymentTemplate>) getHibernateTemplate().findByCriteria(criteria);
			totalRecords = templateList.size();
		}
		log.info(String.format("Fetched %d rows from the DB Tables",
				templateList.size()));
				
		return new DeploymentTemplateListDTO(templateList, totalRecords);
	}

	protected int countRecords() {
		int recordCount = 0;
		DetachedCriteria criteria = DetachedCriteria.forClass(SkyhawkDeploymentTemplate.class);
		// The rowCount projection yields a single Number; any result other than exactly one value
		// leaves the count at 0.
		criteria.setProjection(Projections.rowCount());
		List<Number> rowCount = (List<Number>) getHibernateTemplate().findByCriteria(criteria);
		if(rowCount != null && rowCount.size() == 1) {
			recordCount = rowCount.get(0).intValue();
		}
		return recordCount;
	}
	
	@Override
	public List<NicToSwitchPortMapping> getSwitchPortsForSlot(String slotNumber, String slotType) {
		// Both restrictions are combined with AND; the property names must match the mapped names
		// exactly, including the lower-case slottype.
		DetachedCriteria criteria = DetachedCriteria.forClass(NicToSwitchPortMapping.class).add(Restrictions.eq("slottype", slotType));	
		criteria.add(Restrictions.eq("slotNumber", slotNumber));	
		return (List<NicToSwitchPortMapping>) getHibernateTemplate().findByCriteria(criteria);
	}

	@Override
	public int getSwitchPortForNic(String slotType, String nicFqdd,
			String slotNumber) {
		DetachedCriteria criteria = DetachedCriteria.forClass(NicToSwitchPortMapping.class).add(Restrictions.eq("slottype", slotType));	
		criteria.add(Restrictions.eq("nicFqdd", nicFqdd));
		criteria.add(Restrictions.eq("slotNumber", slotNumber));	
		List<NicToSwitchPortMapping> nicToSwitchPortMappingList = (List<NicToSwitchPortMapping>) getHibernateTemplate().findByCriteria(criteria);
		
		// Only the first matching mapping is used. A result of 0 can mean either no mapping was
		// found or the mapping has no port set.
		if(!CollectionUtils.isEmpty(nicToSwitchPortMappingList)) {
			NicToSwitchPortMapping nicToSwitchPortMapping = nicToSwitchPortMappingList.get(0);			
			return getThePortNumber(nicToSwitchPortMapping);			
		}
		return 0;
	}

	/**
	 * Ports are checked in the fixed order A1, A2, B1, B2, C1, C2, and the first non-null one
	 * wins. For example, if A1 and A2 are null and B1 is 7, the result is 7.
	 */
	private int getThePortNumber(NicToSwitchPortMapping nicToSwitchPortMapping) {
		if(null != nicToSwitchPortMapping.getPortOnA1()) {
			return nicToSwitchPortMapping.getPortOnA1();
		} else if(null != nicToSwitchPortMapping.getPortOnA2()) {
			return nicToSwitchPortMapping.getPortOnA2();
		} else if(null != nicToSwitchPortMapping.getPortOnB1()) {
			return nicToSwitchPortMapping.getPortOnB1();
		} else if(null != nicToSwitchPortMapping.getPortOnB2()) {
			return nicToSwitchPortMapping.getPortOnB2();
		} else if(null != nicToSwitchPortMapping.getPortOnC1()) {
			return nicToSwitchPortMapping.getPortOnC1();
		} else if(null != nicToSwitchPortMapping.getPortOnC2()) {
			return nicToSwitchPortMapping.getPortOnC2();
		}		
		return 0;		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<VirtualConnection> findVirtualConnectionByIds(List<String> ids) {
		// A null or empty id list returns null before any query is built, which avoids an empty IN
		// list that many databases reject.
		if(CollectionUtils.isEmpty(ids))
			return null;
		
		String query = String
				.format("select t.* from sh_virtual_connection t where t.id in (:ids)");
		// addEntity maps the native t.* columns onto VirtualConnection, so this table's columns
		// must line up with that entity's mapping.
		SQLQuery sqlQuery = currentSession()
		.createSQLQuery(query).addEntity(VirtualConnection.class);
		sqlQuery.setParameterList("ids", ids);
		// The setParameterList call above expands the id list into one bind parameter per element.
		List<VirtualConnection> vcList = sqlQuery.list();
		log.info(String.format("Fetched %d rows from the DB Tables",
				CollectionUtils.isEmpty(vcList)?0:vcList.size()));
		return vcList;
	}

	@Override
	public void deleteVirtualConnectionByIds(final List<String> ids) {
		// The ids go into a single bulk delete; the callback returns the number of rows removed,
		// which this method discards.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				Query query = session
						.createQuery("delete from VirtualConnection t where t.id in (:ids)");
				query.setParameterList("ids", ids);
				return query.executeUpdate();
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<SkyhawkDeploymentTemplate> findAllDeploymentTemplatesByNetworkId(
			String network_conf_id) {
		// A template appears once for each of its virtual connections that links to the network,
		// so distinct collapses those duplicates into one row per template.
		String query = String
				.format("select distinct t1.* from sh_deployment_template t1, sh_virtual_connection t2, sh_virtual_connection_networks t3 where t1.id"
						+ "  = t2.deployment_template_ref and t2.id = t3.virtual_connection_ref and t3.network_configure_ref = :network_conf_id ");
		SQLQuery sqlQuery = currentSession()
				.createSQLQuery(query).addEntity(SkyhawkDeploymentTemplate.class);
		List<SkyhawkDeploymentTemplate> templateList = sqlQuery.setString(
				"network_conf_id", network_conf_id).list();

		log.info(String.format("Fetched %d rows from the DB Tables",
				templateList.size()));

		return templateList;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<SkyhawkDeploymentTemplate> findAllNonDeployedDeploymentTemplatesByNetworkId(
			String network_conf_id) {
		String query1 = String
				.format("select distinct t1.* from sh_deployment_template t1, sh_virtual_connection t2, sh_virtual_connection_networks t3 "
						+ "where t1.id"
						+ "  = t2.deployment_template_ref and t2.id = t3.virtual_connection_ref and t3.network_configure_ref = :network_conf_id");

		// This first query collects every template whose virtual connections reference the
		// network, whether deployed or not.
		SQLQuery sqlQuery1 = currentSession().createSQLQuery(query1).addEntity(SkyhawkDeploymentTemplate.class);		
		
		List<SkyhawkDeploymentTemplate> templateList1 = sqlQuery1.setString(
				"network_conf_id", network_conf_id).list();

		log.info(String.format("Fetched %d rows from the DB Tables",
				templateList1.size()));

		// The extra join to sh_deployment keeps only templates referenced by at least one
		// deployment row.
		String query2 = String
				.format("select distinct t1.* from sh_deployment_template t1, sh_virtual_connection t2, sh_virtual_connection_networks t3, "
						+ "sh_deployment t4 where t1.id"
						+ "  = t2.deployment_template_ref and t2.id = t3.virtual_connection_ref and t1.id = t4.deployment_template_ref and t3.network_configure_ref = :network_conf_id");

		SQLQuery sqlQuery2 = currentSession()
				.createSQLQuery(query2).addEntity(SkyhawkDeploymentTemplate.class);

		// Both lists are loaded in the same session, so a template found by both queries is the
		// same instance, and removeAll can match it even without a custom equals.
		List<SkyhawkDeploymentTemplate> templateList2 = sqlQuery2.setString(
				"network_conf_id", network_conf_id).list();

		log.info(String.format("Fetched %d rows from the DB Tables",
				templateList2.size()));

		//Return only those which are not deployed
		templateList1.removeAll(templateList2);
		log.info(String.format(
				"Non Deployed deployment template using this network id",
				templateList1.size()));

		return templateList1;
	}
	
	@Override
	public DeploymentTemplateListDTO findAllDeploymentTemplatesByStatus(TemplateStatus templateStatus, TemplatePagination pagination) {
		DetachedCriteria criteria = DetachedCriteria.forClass(SkyhawkDeploymentTemplate.class);
		List<SkyhawkDeploymentTemplate> templateList = new ArrayList<SkyhawkDeploymentTemplate>();;
		int totalRecords = 0;
		// A null status applies no filter, so the list and the count then cover every template.
		if(templateStatus != null)
			criteria.add(Restrictions.eq("status", templateStatus.toString()));
		criteria.setFetchMode("virtualConnection", FetchMode.SELECT);
		criteria.setFetchMode("deploymentCriteria", FetchMode.SELECT);
		
		if(Validator.isPaginationValid(pagination)) {
			// Unlike the unfiltered listing, sorting is optional here: without a sort key the page
			// comes back in database order.
			if(pagination.getSortBy() != null) {
				Order order = pagination.isAscending() ? Order.asc(pagination.getSortBy().value()) : Order.desc(pagination.getSortBy().value());
				criteria.addOrder(order);
			}
			templateList = (List<SkyhawkDeploymentTemplate>) getHibernateTemplate().findByCriteria(criteria,
					pagination.getOffset(), pagination.getLimit());
			
			// The count applies the same status filter. For example, 12 templates with the given
			// status, offset 10 and limit 5 yield 2 rows and a total of 12.
			totalRecords = countRecords(templateStatus);
		} else {
			templateList = (List<SkyhawkDeploymentTemplate>) getHibernateTemplate().findByCriteria(criteria);
			totalRecords = templateList.size();
		}
		
		log.info(String.format("Fetched %d rows from the DB Tables",
				templateList.size()));
		
		return new DeploymentTemplateListDTO(templateList, totalRecords);
	}
	
	/**
	 * Status is compared as the enum's toString text, matching the restriction used by the list
	 * query above.
	 */
	protected int countRecords(TemplateStatus templateStatus) {
		int recordCount = 0;
		DetachedCriteria criteria = DetachedCriteria.forClass(SkyhawkDeploymentTemplate.class);
		if(templateStatus != null)
			criteria.add(Restrictions.eq("status", templateStatus.toString()));
		criteria.setProjection(Projections.rowCount());
		List<Number> rowCount = (List<Number>) getHibernateTemplate().findByCriteria(criteria);
		if(rowCount != null && rowCount.size() == 1) {
			recordCount = rowCount.get(0).intValue();
		}
		return recordCount;
	}
}
