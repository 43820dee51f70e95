/*
 * Stores, edits, deletes and looks up UpdateSource rows through the current Hibernate session, and
 * keeps the default flag moving between sources. Saving a source as the new default first clears
 * the flag on the default that is currently stored. Deleting the default source hands the flag to
 * the first pre-defined source. Every method that touches the database begins a transaction on the
 * session if none is active, commits after its work, and on an exception rolls back and rethrows.
 * Helpers such as findDefaultUpdateSource and findByName commit their own transactions, so a
 * caller's later steps run in new ones.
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

/**
 * The HibernateTemplate finders return raw lists, which are cast to List<UpdateSource> throughout.
 */
@SuppressWarnings("unchecked")
public class UpdateSourceDAO extends HibernateDaoSupport implements UpdateSourceRepository {

    /**
     * Persists UpdateSource given an update source for
     * http,http_offline,smb,nfs or proxy.
     */
    @Override
    @Transactional
    public Long createUpdateSource(UpdateSource updateSource) {
        // Find Default update source that is been set.
        if (updateSource.getIsDefault()) {
            // This lookup commits its own transaction, so the session has no active transaction
            // when the code below checks for one.
            UpdateSource defaultSource = findDefaultUpdateSource();
            // A matching id means the stored default is the source being saved, so there is
            // nothing to clear. A new source with no id yet never matches, so the old default is
            // always cleared.
            if (defaultSource != null && !defaultSource.getSourceId().equals(updateSource.getSourceId())) {
                defaultSource.setIsDefault(false);
                Session session = currentSession();
          	  // A transaction is begun only when the session has none or the one it has is not
          	  // active; an active one is reused and then committed here.
          	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
          	        session.beginTransaction();
          	  	}
          	  	try{
                
                session.saveOrUpdate(defaultSource);
                // Clearing the old default commits on its own, before the new source is saved in a
                // separate transaction below.
                session.getTransaction().commit();
            }catch(Exception e){
                session.getTransaction().rollback();
                throw e;
            }
            }
        }
        
        // Runs in a fresh transaction, because the commit above (or the one in
        // findDefaultUpdateSource) ended the previous one.
        Session session = currentSession();
  	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
  	        session.beginTransaction();
  	  	}
  	  	try{
        // saveOrUpdate inserts a source whose identifier is unset and updates one that already has
        // an identifier.
        session.saveOrUpdate(updateSource);
        
        session.getTransaction().commit();
  	  	}catch(Exception e){
  	  session.getTransaction().rollback();
  	  throw e;
  	  	}
        // For a new source the identifier is the one assigned during saveOrUpdate.
        return updateSource.getSourceId();
    }

    /**
     * Edits the given update source.
     */
    @Override
    @Transactional
    public Long editUpdateSource(UpdateSource updateSource, boolean wasDefault) {
        // Find Default update source that is been set.
        if (updateSource.getIsDefault() && !(wasDefault)) {
            // Reached only when the source is becoming default now. If wasDefault is true, the
            // lookup and clearing are skipped and the source is just saved.
            UpdateSource defaultSource = findDefaultUpdateSource();
            if (defaultSource != null && !defaultSource.getSourceId().equals(updateSource.getSourceId())) {
                defaultSource.setIsDefault(false);
                Session session = currentSession();
                	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
                	        session.beginTransaction();
                	  	}
                	  	try{
                // Saves the cleared flag and commits it before the edited source is written.
                session.saveOrUpdate(defaultSource);
                session.getTransaction().commit();
                	  	}catch(Exception e){
                	  session.getTransaction().rollback();
                	  throw e;
                	  	}
            }
        }
        Session session = currentSession();
    	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
    	        session.beginTransaction();
    	  	}
    	  	try{
        // Writes the edited source, including its default flag, in its own transaction.
        session.saveOrUpdate(updateSource);
    	  	
        session.getTransaction().commit();
    	  	}catch(Exception e){
    	  session.getTransaction().rollback();
    	  throw e;
    	  	}
        return updateSource.getSourceId();
    }

    /**
     * Finds default update source if one has been set by user.
     */
    @Override
    public UpdateSource findDefaultUpdateSource() {
       
    	// Called on its own and also from create, edit and polling, each time committing its own
    	// transaction.
    	Session session =currentSession();
    	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
    	        session.beginTransaction();
    	  	}
    	  	try{
    	  // Selects every row whose isDefault is true. The query has no ordering, so which row
    	  // comes first is not fixed.
    	  List<UpdateSource> defaultSources = (List<UpdateSource>) getHibernateTemplate().findByNamedParam(" FROM UpdateSource us WHERE us.isDefault =:isDefault",
  		    		"isDefault", Boolean.TRUE);
    
    	  session.getTransaction().commit();
    	  	
    	  // Returns null when no source is flagged default; callers check for null before using
    	  // the result.
    	  if (CollectionUtils.isEmpty(defaultSources)) {
              return null;
          }
    	  logger.info("defaultSources.get(0)defaultSources.get(0)>>\n"+defaultSources.get(0).getSourceName());
          // If several rows are flagged, only the first one returned is used.
          return defaultSources.get(0);
    	  	}catch(Exception e){
    	  logger.info("came hre inside tthis dao>>\n"+e.getMessage());
    	
    		  // The transaction is rolled back before the exception is rethrown unchanged.
    		  session.getTransaction().rollback();
    		  throw e;
    	  	}
    	
    }

    /**
     * Removes the given update source from the database.
     */
    @Override
    @Transactional
    public void deleteUpdateSource(UpdateSource updateSource) {
    	  
        // The default flag of the source being deleted is not checked again; the default moves to
        // the first entry of PRE_DEFINED_SOURCE_NAMES.
        if (updateSource.getIsDefault()) {
            logger.debug("Changing default update source to PRE-DEFINED as we are trying to delete.");
            // The lookup ignores case and commits its own transaction before the reassignment
            // below.
            UpdateSource predefineUpdateSource = findByName(UpdateSource.PRE_DEFINED_SOURCE_NAMES[0]);

            // if pre-defined source is deleted unintentionally.
            if (predefineUpdateSource != null) {
                // If no source has that name, the delete goes ahead without any source being made
                // default.
                predefineUpdateSource.setIsDefault(true);
                Session session = currentSession();
        
        	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
        	        session.beginTransaction();
        	  	}
        	  	try{
                session.saveOrUpdate(predefineUpdateSource);
                // The new default is committed before the delete, so it stays even if the delete
                // then fails.
                session.getTransaction().commit();;
        	  	}catch(Exception e){
        	  session.getTransaction().rollback();
        	  throw e;
        	  	}
            }
        }
        // If the deleted source is itself the first pre-defined source, it is flagged default
        // above and then deleted here.
        Session session = currentSession();
    	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
    	        session.beginTransaction();
    	  	}
    	  	try{
        session.delete(updateSource);
        session.getTransaction().commit();
    	  	}catch(Exception e){
    	  session.getTransaction().rollback();
    	  throw e;
    	  	}
    }

    /**
     * Finds all update sources.
     */
	@Override
	public List<UpdateSource> getAllUpdateSource() {
    	Session session = currentSession();
    	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
    	        session.beginTransaction();
    	  	}
    	  	try{
    	// Loads every UpdateSource row with no filter; the list is empty when there are none.
    	List<UpdateSource> allUpdateSources = (List<UpdateSource>) getHibernateTemplate().find("  from UpdateSource ");
    	session.getTransaction().commit();
    	return allUpdateSources;
    	  	}catch(Exception e){
    	  		session.getTransaction().rollback();
    	  		throw e;
    	  	}

	}

	/**
	 * Finds update source by name, ignoring case.
	 */
	@Override
    public UpdateSource findByName(final String updateSourceName) {
        // Builds a case-insensitive equality test on sourceName, so "Abc" and "ABC" both match.
        DetachedCriteria criteria = DetachedCriteria.forClass(UpdateSource.class).add(Restrictions.eq("sourceName", updateSourceName).ignoreCase());
        Session session =currentSession();
        	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
        	        session.beginTransaction();
        	  	}
        	  	try{
        // This empty list is replaced at once by the query result.
        List<UpdateSource> groupList = new ArrayList();
        groupList = (List<UpdateSource>) getHibernateTemplate().findByCriteria(criteria);
        session.getTransaction().commit();
        // Returns null when no source has the name; if several match, the first one returned is
        // used.
        if (CollectionUtils.isEmpty(groupList)) {
            return null;
        }
        logger.info("groupList.get(0)groupList.get(0)>>\n"+groupList.get(0));
        return groupList.get(0);
        	  	}catch(Exception e){
        	  		logger.info("eeeeee inside daooooooo >>>\n"+e.getMessage());
        	  		session.getTransaction().rollback();
        	  		throw e;
        	  	}
    }

    /**
     * Find update source specified with particular source Id.
     */
    @Override
    public UpdateSource findById(Long sourceId) {
        Session session = currentSession();
    	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
    	        session.beginTransaction();
    	  	}
    	  	try{
    		  // get returns null when no row has this identifier, and that null is returned after
    		  // the commit.
    		  UpdateSource updateSource = getHibernateTemplate().get(UpdateSource.class, sourceId);
    		  session.getTransaction().commit();
    		  return updateSource;
    	  	}catch(Exception e){
    	  		session.getTransaction().rollback();
    	  		throw e;
    	  	}
    }

    /**
     * Find update source specified with particular source type Id.
     */
    @Override
    public List<UpdateSource> findByType(SourceTypeEnum sourceType) {
        // Joins sourceType under the alias st and compares st.id with the enum's getOrdinal()
        // value widened to long, so an ordinal of 2 matches a stored id of 2.
        DetachedCriteria criteria = DetachedCriteria.forClass(UpdateSource.class).createAlias("sourceType", "st")
                                            .add(Restrictions.eq("st.id", (long) sourceType.getOrdinal()));
        Session session = currentSession();
    	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
    	        session.beginTransaction();
    	  	}
    	  	try{
        List<UpdateSource> updateSourceById = (List<UpdateSource>) getHibernateTemplate().findByCriteria(criteria);
        session.getTransaction().commit();
        return updateSourceById;
    	  	}catch(Exception e){
    	  		session.getTransaction().rollback();
    	  		throw e;
    	  	}
    }    
    
    /**
     * Finds list of update sources with connection Profile ID
     * @param connectionProfileId
     */
    	@Override
    	public List<UpdateSource> findByCpId(final int connectionProfileId) {
    		 Session session = currentSession();
    	    	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
    	    	        session.beginTransaction();
    	    	  	}
    	    	  	try{
    		// Navigates from the source through connectionProfile to its connectionProfileId and
    		// binds the given id as :cpId.
    		final String queryString = " FROM UpdateSource us WHERE us.connectionProfile.connectionProfileId = :cpId";
    		List<UpdateSource> cpList = (List<UpdateSource>) getHibernateTemplate().findByNamedParam(queryString, "cpId", connectionProfileId);
    		// The count is logged before the commit; an empty result logs 0.
    		logger.debug("Assoc Update sources with CP: " + cpList.size() + " with ID: " + connectionProfileId);
    		session.getTransaction().commit();
    		return cpList;
    	    	  	}catch(Exception e){
    	    	  		session.getTransaction().rollback();
    	    	  		throw e;
    	    	  	}
    	}
    	
    	/**
         * Finds list of update sources with Proxy connection Profile ID
         * @param proxyConnectionProfileId
         */
    	@Override
    	public List<UpdateSource> findByProxyCpId(final int proxyConnectionProfileId) {
    		 Session session = currentSession();
    	    	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
    	    	        session.beginTransaction();
    	    	  	}
    	    	  try{
    		// Same as findByCpId, but follows proxyConnectionProfile instead of connectionProfile.
    		final String queryString = " FROM UpdateSource us WHERE us.proxyConnectionProfile.connectionProfileId = :cpId";
    		List<UpdateSource> cpList = (List<UpdateSource>) getHibernateTemplate().findByNamedParam(queryString, "cpId", proxyConnectionProfileId);
    		logger.debug("Assoc Update sources with PROXY CP: " + cpList.size() + " with ID: " + proxyConnectionProfileId);
    		session.getTransaction().commit();
    		return cpList;
    	    	  	}catch(Exception e){
    	    	  		session.getTransaction().rollback();
    	    	  		throw e;
    	    	  	}
    	}

    	/**
         * Finds list of update sources with proxyCP ID in http source only
         * @param proxyConnectionProfileId
         */
    	@Override
    	public List<UpdateSource> findByProxyFromHttpSource(final int proxyConnectionProfileId) {
    		 Session session = currentSession();
    	    	  if(null==session.getTransaction()||!(session.getTransaction().isActive())){
    	    	        session.beginTransaction();
    	    	  	}
    	    	  try{
    		// Queries the UpdateSourceHttp entity instead of UpdateSource, so only rows mapped to
    		// that entity can match the proxy profile id.
    		final String queryString = " FROM UpdateSourceHttp us WHERE us.proxyConnectionProfile.connectionProfileId = :cpId";
    		List<UpdateSource> cpList = (List<UpdateSource>) getHibernateTemplate().findByNamedParam(queryString, "cpId", proxyConnectionProfileId);
    		logger.debug("Assoc HTTP Update sources with PROXY CP: " + cpList.size() + " with ID: " + proxyConnectionProfileId);
    		session.getTransaction().commit();
    		return cpList;
    	    	  }catch(Exception e){
    	    	  session.getTransaction().rollback();
    	    	  throw e;
    	    	  }
    	}

    /**
     * Collects the default update source and the pre-defined update sources.
     */
    @Override
    public Set<UpdateSource> getPollingEnabledUpdateSource() {
        // If the default is also a pre-defined source, whether it appears once or twice depends on
        // how UpdateSource defines equals and hashCode.
        Set<UpdateSource> sourceList = new HashSet<UpdateSource>();
        UpdateSource defaultUpdateSource = findDefaultUpdateSource();
        logger.info("defaultUpdateSource inside getpoolingenablesupdatesource>>\n"+defaultUpdateSource);
        if (defaultUpdateSource != null) {
            sourceList.add(defaultUpdateSource);
        }
        // Each pre-defined name is looked up separately, each lookup in its own transaction. Names
        // with no matching source are skipped.
        for (String name : UpdateSource.PRE_DEFINED_SOURCE_NAMES) {
            UpdateSource nameInside = findByName(name);
            logger.info("nameInside inside updatesource>>\n"+nameInside);
            if (nameInside != null) {
                sourceList.add(nameInside);
            }
        }
        // The set holds the default source, when there is one, plus every pre-defined source found
        // by name, and may be empty.
        return sourceList;
    }
}
