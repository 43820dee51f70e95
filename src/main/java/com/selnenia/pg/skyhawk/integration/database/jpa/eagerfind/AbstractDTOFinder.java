/*
 * Builds and runs Hibernate criteria queries for an entity type chosen by a subclass, combining
 * equality filters, optional left-join aliases, per-association fetch modes and optional paging.
 * getDataTransferObjects first marks every known reference lazy, then switches each requested
 * reference, and each of its dotted parent paths, to join fetching. When paging is requested and a
 * requested reference can repeat root rows, it pages over ids alone and then reloads the entities
 * for those ids eagerly, so joined rows do not distort offset and limit. When paging is requested,
 * a separate row-count query built from the same constraints supplies the total.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.FetchMode;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public abstract class AbstractDTOFinder {

	/**
	 * Subclasses supply the mapped entity class that every criteria here is built for.
	 */
	protected abstract Class getHibernateObjectType();

	/**
	 * Every reference returned here starts as lazily fetched before the caller's eager list is
	 * applied.
	 */
	protected abstract List<Reference> getAllReferences();

	/**
	 * Used only to reach its HibernateTemplate, through which every query in this class runs.
	 */
	private HibernateDaoSupport sessionFactory;

	public AbstractDTOFinder(HibernateDaoSupport sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Each constraint adds an equality restriction. When both alias arrays are present, each alias
	 * name is paired by index with the value at the same position and added as a left outer join.
	 * The loop runs over the names array, so the values array must be at least as long. A null
	 * constraint set yields an unrestricted criteria.
	 */
	private DetachedCriteria buildCriteria(Set<ConstraintTuple> additionalConstraints) {
		DetachedCriteria criteria = DetachedCriteria.forClass(getHibernateObjectType());
		if (additionalConstraints != null) {
			for (ConstraintTuple currentCriteria : additionalConstraints) {
				criteria.add(currentCriteria.getConstraint().getCriterion(currentCriteria.getValue()));
				if (currentCriteria.getConstraint().getAliasNames() != null && currentCriteria.getConstraint().getAliasValues() != null)
					for (int i = 0; i < currentCriteria.getConstraint().getAliasNames().length; i++)
						criteria.createAlias(currentCriteria.getConstraint().getAliasNames()[i], currentCriteria.getConstraint().getAliasValues()[i], CriteriaSpecification.LEFT_JOIN);
			}
		}
		return criteria;
	}

	public PaginatedListDto getDataTransferObjects(Set<ConstraintTuple> additionalConstraints, List<Reference> initialize, Pagination pagination) {
		PaginatedListDto retVal = new PaginatedListDto();

		// A single requested reference that introduces duplicates is enough to switch to the
		// de-duplicating handling below.
		boolean mayHaveduplicates = false;
		if (initialize != null) {
			for (Reference currRef: initialize)
				if (currRef.introducesDuplicates()) {
					mayHaveduplicates = true;
					break;
				}
		}

		// DEFAULT EVERYTHING TO LAZY.
		HashMap<String, FetchMode> fetchModeOverride = new HashMap<String, FetchMode>();
		// SELECT mode means each association is loaded by its own select when accessed, rather
		// than joined into the main query.
		for (Reference currRefence: this.getAllReferences())
			fetchModeOverride.put(currRefence.getJoinReference(), FetchMode.SELECT);

		if (initialize != null) {
			// NOW UPDATE THE MAP with the eagerly initialized records.
			for (Reference currentRef: initialize) {
				fetchModeOverride.put(currentRef.getJoinReference(), FetchMode.JOIN);
				// now, also put in the chain up to this current thing.
				int dotIndex = currentRef.getJoinReference().lastIndexOf('.');
				while (dotIndex != -1) {
					String choppedDown = currentRef.getJoinReference().substring(0, dotIndex);
					fetchModeOverride.put(choppedDown, FetchMode.JOIN);
					dotIndex = choppedDown.lastIndexOf('.');
				}
			}
		}

		DetachedCriteria criteria = buildCriteria(additionalConstraints);
		// Paging over joins that repeat roots would count each duplicate toward the limit, so this
		// branch pages over root ids first and fetches the full entities afterwards.
		if (pagination != null && mayHaveduplicates) {
			// this is made trickier. go with the ids.
			List<String> firstPass = null;
			// Projecting only the id means the fetch-mode overrides play no part in this first
			// pass. The ids are cast to String below.
			criteria.setProjection(Projections.property("id"));
			if (pagination.getSortBy() != null) {
				Order order = pagination.isAscending() ? Order.asc(pagination.getSortBy()) : Order.desc(pagination.getSortBy());
				criteria.addOrder(order);
			}
			// Offset and limit apply to the id list, so the page size is measured in root
			// entities.
			firstPass = (List<String>) sessionFactory.getHibernateTemplate().findByCriteria(criteria, pagination.getOffset(), pagination.getLimit());
			if (firstPass != null) {
				if (firstPass.size() > 0) {
					ArrayList<String> idList = new ArrayList<String>();
					for (Object currTemplate: firstPass)
						idList.add((String) currTemplate);
					// If no ids come back, the paged records stay null rather than becoming an
					// empty list.
					retVal.setPagedRecords(getDataTransferObjectsInList(idList, fetchModeOverride, pagination));
				}
			}

			// now lets get the totals.
			DetachedCriteria countCriteria = buildCriteria(additionalConstraints);
			countCriteria.setProjection(Projections.rowCount());
			List<Number> rowCount = (List<Number>) sessionFactory.getHibernateTemplate().findByCriteria(countCriteria);
			if (rowCount != null) {
				if (rowCount.size() == 1) {
					retVal.setTotalRecordCount(rowCount.get(0).intValue());
				}
			}
		} else {
			// Fetch modes are applied only when eager references were requested; otherwise the
			// mapping's own defaults apply.
			if (initialize != null) {
				for (Map.Entry<String, FetchMode> currentRef: fetchModeOverride.entrySet())
					criteria.setFetchMode(currentRef.getKey(), currentRef.getValue());
			}
			if (mayHaveduplicates) {
				// This branch sees duplicate-introducing references only when pagination is null,
				// so collapsing duplicate roots in memory cannot shrink a page.
				criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
			}
			if (pagination != null) {
				if (pagination.getSortBy() != null) {
					Order order = pagination.isAscending() ? Order.asc(pagination.getSortBy()) : Order.desc(pagination.getSortBy());
					criteria.addOrder(order);
				}
				// With no duplicate-introducing reference requested, offset and limit are applied
				// directly to the entity query.
				retVal.setPagedRecords((List<Object>) sessionFactory.getHibernateTemplate().findByCriteria(criteria, pagination.getOffset(), pagination.getLimit()));
				DetachedCriteria countCriteria = buildCriteria(additionalConstraints);
				countCriteria.setProjection(Projections.rowCount());
				List<Number> rowCount = (List<Number>) sessionFactory.getHibernateTemplate().findByCriteria(countCriteria);
				if (rowCount != null && rowCount.size() == 1)
					retVal.setTotalRecordCount(rowCount.get(0).intValue());
			} else {
				// Without pagination, every match is loaded and no ordering is added.
				retVal.setPagedRecords((List<Object>) sessionFactory.getHibernateTemplate().findByCriteria(criteria));
				// Without pagination the total is the size of the returned list.
				retVal.setTotalRecordCount(retVal.getPagedRecords().size());
			}
		}

		return retVal;
	}

	/**
	 * Reloads the entities whose ids were paged, applying the fetch-mode map and reapplying the
	 * sort, since an IN restriction does not keep the first pass's order. Returns null for a null
	 * or empty id list.
	 */
	private List<Object> getDataTransferObjectsInList(List<String> ids, HashMap<String, FetchMode> initialize, Pagination pagination) {
		List<Object> retVal = null;
		if (ids != null && ids.size() != 0) {
			DetachedCriteria criteria = DetachedCriteria.forClass(getHibernateObjectType());
			if (initialize != null) {
				for (Map.Entry<String, FetchMode> currReference: initialize.entrySet())
					criteria.setFetchMode(currReference.getKey(), currReference.getValue());
			}
			// Join fetching repeats the root once per child row; this transformer collapses those
			// rows back to one object per entity.
			criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

			if (pagination != null && pagination.getSortBy() != null) {
				Order order = pagination.isAscending() ? Order.asc(pagination.getSortBy()) : Order.desc(pagination.getSortBy());
				criteria.addOrder(order);
			}
			criteria.add(Restrictions.in("id", ids));
			retVal = (List<Object>) sessionFactory.getHibernateTemplate().findByCriteria(criteria);
		}
		return retVal;
	}
}
