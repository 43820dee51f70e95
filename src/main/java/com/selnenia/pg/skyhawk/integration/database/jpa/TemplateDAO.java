/*
 * Persists, queries, counts and deletes Template entities through Spring's HibernateTemplate, and
 * delegates filtered, paginated, eager-loading searches to TemplateDTOFinder. Create and update
 * stamp a UTC date before saving. Both delete methods run bulk HQL deletes inside a
 * HibernateCallback and exclude rows flagged as default, so default templates survive deletion by
 * id and by name. findTemplate reuses findTemplates without pagination and keeps only the first
 * result.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.template.TemplateListDTO;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.ConstraintTuple;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.PaginatedListDto;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Pagination;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Reference;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.TemplateDTOFinder;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public class TemplateDAO extends HibernateDaoSupport implements TemplateRepository {
	private static Logger	log	= Logger.getLogger(TemplateDAO.class);

	@Override
	public void createTemplate(Template template) {
		// The incoming id is discarded, so the identifier comes from Hibernate's mapping for
		// Template rather than from the caller.
		template.setId(null);
		// One instant feeds both dates, so a freshly created template has equal created and
		// updated timestamps.
		Date now = SpectreUtils.getUTCDate();
		template.setCreatedDate(now);
		template.setUpdatedDate(now);
		getHibernateTemplate().save(template);
		log.info("Template Created successfully");
	}

	@Override
	public boolean isTemplateIdExist(String templateId) {
		boolean retVal = false;
		String query = "FROM Template t where t.id = :templateId";
		// The matching rows are loaded only to test for presence; any non-empty result means the
		// id exists.
		List<Template> templateList = (List<Template>) getHibernateTemplate().findByNamedParam(query, "templateId", templateId);
		if (!templateList.isEmpty()) {
			retVal = true;
		}
		return retVal;
	}

	@Override
	public boolean isTemplateNameExist(String templateName, DeviceType deviceType) {
		boolean retVal = false;
		String query = "FROM Template t where t.name = :name AND t.deviceType = :type";
		// The device type is bound by its toString form, the same way countRecords and
		// deleteTemplateByName bind it.
		List<Template> templateList = (List<Template>) getHibernateTemplate().findByNamedParam(query, new String[] { "name", "type" }, new String[] { templateName, deviceType.toString() });
		if (!templateList.isEmpty()) {
			retVal = true;
		}
		return retVal;
	}

	@Override
	public void deleteTemplateById(final String templateId) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			public Integer doInHibernate(Session session) throws HibernateException {
				// The bulk delete runs directly against the database. Because of the isDefault =
				// false condition, a default template with this id is left in place without error.
				// The affected-row count returned by the callback is not used by this method.
				Query query = session.createQuery("delete from Template t where t.id = :id and t.isDefault = false");
				query.setString("id", templateId);
				return query.executeUpdate();
			}
		});
	}

	@Override
	public void deleteTemplateByName(final String templateName, final DeviceType deviceType) {

		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			public Integer doInHibernate(Session session) throws HibernateException {
				// Removes every non-default template with this name and device type; zero matches
				// is not an error.
				Query query = session.createQuery("delete from Template t where t.name = :name and t.deviceType = :deviceType and t.isDefault = false");
				query.setString("name", templateName);
				query.setString("deviceType", deviceType.toString());
				return query.executeUpdate();
			}
		});
	}

	@Override
	public boolean isTemplateDefault(String templateId) {
		boolean retVal = false;
		log.info("Checking whether the given template is a default template");
		// The query already filters on isDefault = true, so any returned row yields true and an
		// empty result yields false.
		String query = "FROM Template t where t.id = :templateId AND t.isDefault = true";
		List<Template> templateList = (List<Template>) getHibernateTemplate().findByNamedParam(query, "templateId", templateId);
		if (!templateList.isEmpty()) {
			retVal = templateList.get(0).isDefault();
		}
		return retVal;
	}

	@Override
	public void updateTemplate(Template template) {
		log.info("Updating template " + template.getId());
		// Only the updated date is refreshed; the created date is whatever the passed object
		// carries. saveOrUpdate inserts when Hibernate considers the entity transient.
		template.setUpdatedDate(SpectreUtils.getUTCDate());
		getHibernateTemplate().saveOrUpdate(template);
	}

	/**
	 * Counts non-default templates of one device type, narrowed by status only when a status is
	 * given; null counts all statuses. The rowCount projection returns a single Number, and any
	 * other result shape leaves the count at 0.
	 */
	protected int countRecords(DeviceType deviceType, TemplateStatus templateStatus) {
		int recordCount = 0;
		DetachedCriteria criteria = DetachedCriteria.forClass(Template.class);
		criteria.add(Restrictions.eq("isDefault", false));
		criteria.add(Restrictions.eq("deviceType", deviceType.toString()));
		if (templateStatus != null) {
			criteria.add(Restrictions.eq("status", templateStatus.toString()));
		}
		criteria.setProjection(Projections.rowCount());
		List<Number> rowCount = (List<Number>) getHibernateTemplate().findByCriteria(criteria);
		if (rowCount != null && rowCount.size() == 1) {
			recordCount = rowCount.get(0).intValue();
		}
		return recordCount;
	}

	protected int countRecords(DeviceType deviceType) {
		return countRecords(deviceType, null);
	}

	@Override
	public TemplateListDTO findTemplates(Set<ConstraintTuple> additionalConstraints, List<Reference> initialize, Pagination pagination) {
		// A new finder is built per call and given this DAO so it can reach the HibernateTemplate.
		TemplateDTOFinder finder = new TemplateDTOFinder(this);
		PaginatedListDto retHolder = finder.getDataTransferObjects(additionalConstraints, initialize, pagination);
		TemplateListDTO retVal = new TemplateListDTO(new ArrayList<Template>(), 0);
		if (retHolder.getPagedRecords() != null) { // wasteful, but we are
													// creating
			// a new entity anyway.
			for (Object curr : retHolder.getPagedRecords()) {
				retVal.getTemplateList().add((Template) curr);
			}
		}
		// The total comes from the finder and can exceed the list size when pagination limits the
		// page.
		retVal.setTotalRecords(retHolder.getTotalRecordCount());
		return retVal;
	}

	@Override
	public Template findTemplate(Set<ConstraintTuple> additionalConstraints, List<Reference> initialize) {
		// Passing null pagination makes the finder load every match with no ordering. Only the
		// first element is returned, or null when nothing matches.
		TemplateListDTO templateDto = findTemplates(additionalConstraints, initialize, null);
		Template retVal = null;
		if (!templateDto.getTemplateList().isEmpty()) {
			retVal = templateDto.getTemplateList().get(0);
		}
		return retVal;
	}
}
