package com.selnenia.pg.skyhawk.jpa.base;

import com.selnenia.pg.skyhawk.business.entity.BaseEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

/**
 * This is a base DAO class which provides basic CRUD methods for the DAO which
 * extends it.
 * 
 * 
 */
public class BaseDAO extends HibernateDaoSupport implements BaseRepository {

	private static final Logger log = Logger.getLogger(BaseDAO.class);

	protected final SessionFactory sessionFactory = null;

	/**
	 * This method is used to find the number of records for given entity type.
	 * 
	 * @param klazz
	 *            type of entity
	 * @return number of records
	 */
	@Override
	public <T extends BaseEntity> int countRecords(Class<T> klazz) {
		String query = "select count(distinct c.id) as count from "
				+ klazz.getSimpleName() + " c";
		List countList = currentSession().createQuery(query).list();
		if (!ValidationUtils.isListEmpty(countList)) {
			return new Integer(countList.get(0).toString());
		}

		return 0;
	}

	/**
	 * This method is used to find an entity for the given ID.
	 * 
	 * @param klazz
	 *            type of entity
	 * @param id
	 *            uniqueID
	 * @return entity if exists null o/w
	 */
	@Override
	public <T extends BaseEntity> T findById(Class<T> klazz, String id) {
		String hql = "from " + klazz.getSimpleName() + " c where c.id = :id";
		List result = currentSession().createQuery(hql).setParameter("id", id)
				.list();
		return oneOrNull(result, true);
	}

	/**
	 * This method is used to find an entity for the given name.
	 * 
	 * @param klazz
	 *            type of entity
	 * @param name
	 *            name of the entity
	 * @return entity if exists null o/w
	 */
	@Override
	public <T extends BaseEntity> T findByName(Class<T> klazz, String name) {
		String hql = "from " + klazz.getSimpleName() + " c where c.name = :name";
		List result = currentSession().createQuery(hql).setParameter("name", name)
				.list();
		return oneOrNull(result, false);
	}

	/**
	 * This method is used to find all entities for the given type.
	 * 
	 * @param klazz
	 *            type of entity
	 * @return List of entities
	 */
	@Override
	public <T extends BaseEntity> List<T> findAll(Class<T> klazz) {
		Criteria criteria = currentSession().createCriteria(klazz);
		List<T> ts = criteria.list();
		return lazyLoadingWorkaround(ts);
	}

	/**
	 * This method is used to create the entity in DB.
	 * 
	 * @param bo
	 *            entity
	 */
	@Override
	public <T extends BaseEntity> void create(T bo) {

		log.info("Getting into DAO for createOrUpdateConfiguration");
		getHibernateTemplate().saveOrUpdate(bo);
	}

	@Override
	public <T extends BaseEntity> void createOrUpdate(T bo) {

		log.info("Getting into DAO for createOrUpdateConfiguration");
		getHibernateTemplate().saveOrUpdate(bo);
	}

	/**
	 * This method is used to update the entity in DB.
	 * 
	 * @param bo
	 *            entity
	 */
	@Override
	public <T extends BaseEntity> void update(T bo) {
		getHibernateTemplate().update(bo);
	}

	/**
	 * This method is used to delete the entity from DB.
	 * 
	 * @param bo
	 *            entity
	 */
	@Override
	public <T extends BaseEntity> void delete(T bo) {
		getHibernateTemplate().delete(bo);
	}

	// Touches the entity so that its lazy state gets initialized.
	protected <T extends BaseEntity> T lazyLoadingWorkaround(T t) {
		t.hashCode();
		return t;
	}

	protected <T extends BaseEntity> List<T> lazyLoadingWorkaround(List<T> ts) {
		List<T> ret = new ArrayList<T>();
		for (T t : ts) {
			ret.add(lazyLoadingWorkaround(t));
		}
		return ret;
	}

	protected <T extends BaseEntity> T oneOrNull(List ts, boolean isLazy) {
		if (ts != null && ts.size() >= 1) {
			T t = (T) ts.get(0);
			if (isLazy) {
				return t;
			}
			return lazyLoadingWorkaround(t);
		} else {
			return null;
		}
	}

	/**
	 * *** DEPRECATED ****
	 * 
	 * This method is used to get the results for given query.It is a generic
	 * method to be used by all entities.
	 * 
	 * @param query
	 * @param queryParams
	 *            This includes named query parameters
	 * @return List of entities.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Deprecated
	public <T extends BaseEntity> List<T> findByQuery(String query,
			Map<String, String> queryParams) {
		if (ValidationUtils.isStringEmpty(query))
			return null;
		Query q = currentSession().createQuery(query);
		if (queryParams != null) {
			List<String> names = Arrays.asList(q.getNamedParameters());
			for (Map.Entry<String, String> entry : queryParams.entrySet()) {
				String name = entry.getKey().startsWith(":") ? entry.getKey()
						.substring(1) : entry.getKey();
				if (names.contains(name)) {
					q.setParameter(name, entry.getValue());
				}
			}
		}
		return lazyLoadingWorkaround(q.list());
	}

}
