/*
 * Stores and queries UpdateSource entities through Hibernate, and moves the default flag so that a
 * newly flagged source replaces the previous default. Create and edit first demote the current
 * default when the incoming source claims the flag. Delete promotes the first pre-defined source
 * when the default is removed. Each of these steps commits in its own transaction. Every method
 * gets the current session, begins a transaction only if none is active, commits after its query
 * or write, and on any exception rolls back and rethrows. The finders are reused by the write
 * methods and by getPollingEnabledUpdateSource.
 */
package com.selnenia.pg.tetris.integration.updatesource.jpa;

import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class UpdateSourceDAO extends HibernateDaoSupport implements UpdateSourceRepository{
	
	/**
	 * Demotion and the save are two separate commits: the old default is written with isDefault
	 * false before the new source is saved.
	 */
	@Transactional
	public Long createUpdateSource (UpdateSource updateSource) {
		
		// Check is the source is default - Only one source can be default
		if(updateSource.getIsDefault()) {
			UpdateSource defaultSource = this.findDefaultUpdateSource();
			// The id check skips demotion when the found default is this same source. A new source
			// with a null id never equals a stored id, so an existing default that has an id is
			// demoted.
			if (defaultSource != null && !defaultSource.getSourceId().equals(updateSource.getSourceId())) {
				defaultSource.setIsDefault(false);
				Session session = currentSession();
				if (null == session.getTransaction() || !session.getTransaction().isActive())
				    session.beginTransaction();
				try {
					session.saveOrUpdate(defaultSource);
			        session.getTransaction().commit();
				} catch(Exception e) {
					session.getTransaction().rollback();
					throw e;
				}				
			}

		}
		
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			session.saveOrUpdate(updateSource);
	        session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		// Read after saveOrUpdate, so the returned id reflects any identifier Hibernate set on the
		// entity during the save.
		return updateSource.getSourceId();
	}
	
	@Transactional
	public Long editUpdateSource(UpdateSource updateSource, boolean wasDefault) {
		// Check is the source is default - Only one source can be default
		if (updateSource.getIsDefault() && !wasDefault) {
			UpdateSource defaultSource = this.findDefaultUpdateSource();
			if (defaultSource != null && !defaultSource.getSourceId().equals(updateSource.getSourceId())) {
				defaultSource.setIsDefault(false);
				Session session = currentSession();
				if (null == session.getTransaction() || !session.getTransaction().isActive())
				    session.beginTransaction();
				try {
					session.saveOrUpdate(defaultSource);
			        session.getTransaction().commit();
				} catch(Exception e) {
					session.getTransaction().rollback();
					throw e;
				}				
			}			
		}
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			session.saveOrUpdate(updateSource);
	        session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
		return updateSource.getSourceId();
	}
	
	public UpdateSource findDefaultUpdateSource() {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			// The positional parameter is bound to Boolean.TRUE. The query has no ORDER BY, so if
			// several rows are flagged, get(0) returns whichever row the database lists first.
			List<UpdateSource> defaultSources = (List<UpdateSource>)getHibernateTemplate().find(" FROM UpdateSource us WHERE us.isDefault = ?", Boolean.TRUE);
			session.getTransaction().commit();
			if(CollectionUtils.isEmpty(defaultSources)) {
				return null;
			} else {
				return defaultSources.get(0);
			}
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}    
	}
	
	@Transactional
	public void deleteUpdateSource(UpdateSource updateSource) {
		
		// Check is the source is default 
		if(updateSource.getIsDefault()) {
			logger.debug("Changing default update source to PRE-DEFINED as we are trying to delete.");
			// Promotes the first entry of PRE_DEFINED_SOURCE_NAMES, found by a case-insensitive
			// name lookup. If none is found, the delete still goes ahead and this method makes no
			// source default.
			UpdateSource predefineUpdateSource = this.findByName(UpdateSource.PRE_DEFINED_SOURCE_NAMES[0]);
			if (predefineUpdateSource != null) {
				predefineUpdateSource.setIsDefault(true);
				Session session = currentSession();
				if (null == session.getTransaction() || !session.getTransaction().isActive())
				    session.beginTransaction();
				try {
					session.saveOrUpdate(predefineUpdateSource);
			        session.getTransaction().commit();
				} catch(Exception e) {
					session.getTransaction().rollback();
					throw e;
				}				
			}			
		}
		
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			// Runs after the promotion has committed, in its own transaction.
			session.delete(updateSource);
	        session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	public List<UpdateSource> getAllUpdateSource() {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			// Unfiltered query: returns every UpdateSource row, or an empty list when there are
			// none.
			List<UpdateSource> allUpdateSources = (List) getHibernateTemplate().find("  from UpdateSource ");
			session.getTransaction().commit();
			return allUpdateSources;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		 
	}
	 
	public UpdateSource findByName(String updateSourceName) {
		// Case-insensitive equality on sourceName, so "Foo" matches a stored "FOO". The first
		// match is returned, or null if there is none.
		DetachedCriteria criteria = DetachedCriteria.forClass(UpdateSource.class).
				add(Restrictions.eq("sourceName",  updateSourceName).ignoreCase());
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			List<UpdateSource> groupList=new ArrayList<UpdateSource>();			
			groupList=(List)getHibernateTemplate().findByCriteria(criteria);
			session.getTransaction().commit();
			if(CollectionUtils.isEmpty(groupList))
				return null;
			else
				return groupList.get(0);
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
		
	public UpdateSource findById(Long sourceId) {		
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			// get returns null when no row has this id, rather than throwing.
			UpdateSource updateSource = (UpdateSource)getHibernateTemplate().get(UpdateSource.class, sourceId);
			session.getTransaction().commit();
			return updateSource;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}


	public List<UpdateSource> findByType(SourceTypeEnum sourceType) {
		DetachedCriteria criteria = DetachedCriteria.forClass(UpdateSource.class).
				createAlias("sourceType", "st").
				add(Restrictions.eq("st.id",  (long) sourceType.getOrdinal()));
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			List<UpdateSource> updateSourceById =(List<UpdateSource>)getHibernateTemplate().findByCriteria(criteria);
			session.getTransaction().commit();
			return updateSourceById;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}

	public List<UpdateSource> findByCpId(int connectionProfileId) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			String queryString = " FROM UpdateSource us WHERE us.connectionProfile.connectionProfileId = :cpId";
			// Matches through the connectionProfile association's connectionProfileId; the debug
			// line logs the match count before the commit.
			List<UpdateSource> cpList = (List) getHibernateTemplate().findByNamedParam(queryString, "cpId", connectionProfileId);
			logger.debug("Assoc Update sources with CP: " + cpList.size() + " with ID: " + connectionProfileId);
			session.getTransaction().commit();
			return cpList;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	public List<UpdateSource> findByProxyCpId(int proxyConnectionProfileId) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			// Same as findByCpId, but matches on proxyConnectionProfile instead of
			// connectionProfile.
			String queryString = " FROM UpdateSource us WHERE us.proxyConnectionProfile.connectionProfileId = :cpId";
			List<UpdateSource> cpList = (List) getHibernateTemplate().findByNamedParam(queryString, "cpId", proxyConnectionProfileId);
			logger.debug("Assoc Update sources with PROXY CP: " + cpList.size() + " with ID: " + proxyConnectionProfileId);
			session.getTransaction().commit();
			return cpList;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	public List<UpdateSource> findByProxyFromHttpSource(int proxyConnectionProfileId) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
		    session.beginTransaction();
		try {
			// Queries the UpdateSourceHttp entity, so only those rows are returned, even though
			// the result is typed as List<UpdateSource>.
			String queryString = " FROM UpdateSourceHttp us WHERE us.proxyConnectionProfile.connectionProfileId = :cpId";
			List<UpdateSource> cpList = (List) getHibernateTemplate().findByNamedParam(queryString, "cpId", proxyConnectionProfileId);
			logger.debug("Assoc HTTP Update sources with PROXY CP: " + cpList.size() + " with ID: " + proxyConnectionProfileId);
			session.getTransaction().commit();
			return cpList;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}		
	}

	public Set<UpdateSource> getPollingEnabledUpdateSource() {
		// The HashSet merges the default and a pre-defined source into one entry only when
		// UpdateSource equality treats them as equal. A lookup that finds nothing adds null, which
		// the set holds once.
		Set<UpdateSource> sourceList = new HashSet<>();
		sourceList.add(this.findDefaultUpdateSource());
		for (String name : UpdateSource.PRE_DEFINED_SOURCE_NAMES) {
			sourceList.add(this.findByName(name));
		}
		return sourceList;
	}

}
