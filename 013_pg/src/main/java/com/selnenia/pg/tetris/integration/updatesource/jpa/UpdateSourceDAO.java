/*
 * Hibernate-backed store for update sources that keeps one source marked as default. Create and
 * edit first clear the flag on any other default before saving; delete hands the flag to the first
 * predefined source before removing the row. Lookups by name, id, type and connection profile run
 * HQL or criteria queries, and the polling set combines the default with each predefined source.
 */
package com.selnenia.pg.tetris.integration.updatesource.jpa;

import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class UpdateSourceDAO extends HibernateDaoSupport implements UpdateSourceRepository {

    @Override
    @Transactional
    public Long createUpdateSource(UpdateSource updateSource) {
        // If the updateSource is marked as default, then check if there is any other source marked as default and correct it
        if(updateSource.getIsDefault()){
            UpdateSource defaultSource = findDefaultUpdateSource();
            // Skipping the same id stops the call from clearing the flag on the very source being
            // saved.
            if (defaultSource != null && !defaultSource.getSourceId().equals(updateSource.getSourceId())) {
                defaultSource.setIsDefault(false);
                this.getHibernateTemplate().saveOrUpdate(defaultSource);
            }
        }
        // Save or update the update source
        this.getHibernateTemplate().saveOrUpdate(updateSource);
        return updateSource.getSourceId();
    }
    
    @Override
    @Transactional
    public Long editUpdateSource(UpdateSource updateSource, boolean wasDefault) {
        // If the updateSource is newly marked as default, then check if there is any other source marked as default and correct it
        if(updateSource.getIsDefault() && !wasDefault){
            UpdateSource defaultSource = findDefaultUpdateSource();
            if(defaultSource != null && !defaultSource.getSourceId().equals(updateSource.getSourceId())){
                defaultSource.setIsDefault(false);
                this.getHibernateTemplate().saveOrUpdate(defaultSource);
            }
        }
        this.getHibernateTemplate().saveOrUpdate(updateSource);
        return updateSource.getSourceId();
    }


    @Override
    public UpdateSource findDefaultUpdateSource() {
        @SuppressWarnings("unchecked")
        List<UpdateSource> defaultSources = getHibernateTemplate().find(" FROM UpdateSource us WHERE us.isDefault = ?", Boolean.TRUE);
        // If several rows carry the flag, only the first returned is used; none gives null.
        if (CollectionUtils.isEmpty(defaultSources)) {
            return null;
        }
        return defaultSources.get(0);
    }

    @Override
    @Transactional
    public void deleteUpdateSource(UpdateSource updateSource) {
        // The first predefined name is promoted before the delete so a default remains; if no
        // source has that name, none is promoted.
        if(updateSource.getIsDefault()){
            logger.debug("Changing default update source to PRE-DEFINED as we are trying to delete.");
            UpdateSource predefineUpdateSource = findByName(UpdateSource.PRE_DEFINED_SOURCE_NAMES[0]);
            if (predefineUpdateSource != null) {
                predefineUpdateSource.setIsDefault(true);
                this.getHibernateTemplate().saveOrUpdate(predefineUpdateSource);
            }
        }

        this.getHibernateTemplate().delete(updateSource);

    }

    @SuppressWarnings("unchecked")
    @Override
    public List<UpdateSource> getAllUpdateSource() {
        return (List<UpdateSource>)this.getHibernateTemplate().find("  from UpdateSource ");
    }

    @SuppressWarnings("unchecked")
    @Override
    public UpdateSource findByName(String updateSourceName) {
        // Name match ignores case, so MySource and mysource match the same row; the first hit is
        // returned.
        DetachedCriteria criteria = DetachedCriteria.forClass(UpdateSource.class).add(Restrictions.eq("sourceName", updateSourceName).ignoreCase());
        List<UpdateSource> groupList = this.getHibernateTemplate().findByCriteria(criteria);
        if (!CollectionUtils.isEmpty(groupList)) {
            return groupList.get(0);
        }
        return null;
    }

    @Override
    public UpdateSource findById(Long sourceId) {
        // Hibernate get returns null when no row has this id.
        return (UpdateSource) getHibernateTemplate().get(UpdateSource.class, sourceId);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public List<UpdateSource> findByType(SourceTypeEnum sourceType) {
        // Compares the joined type id with the enum's own number, e.g. HTTP matches type id 4, not
        // its Enum ordinal 3.
        DetachedCriteria criteria = DetachedCriteria.forClass(UpdateSource.class).createAlias("sourceType", "st")
                .add(Restrictions.eq("st.id", (long) sourceType.getOrdinal()));
        return getHibernateTemplate().findByCriteria(criteria);
    }


    @SuppressWarnings("unchecked")
    @Override
    public List<UpdateSource> findByCpId(int connectionProfileId) {
        String queryString= " FROM UpdateSource us WHERE us.connectionProfile.connectionProfileId = :cpId" ;
        List<UpdateSource> cpList = this.getHibernateTemplate().findByNamedParam(queryString,"cpId",connectionProfileId);
        return cpList;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public List<UpdateSource> findByProxyCpId(int proxyConnectionProfileId) {
        // Follows the proxy profile reference instead of the main connection profile used by
        // findByCpId.
        String queryString= " FROM UpdateSource us WHERE us.proxyConnectionProfile.connectionProfileId = :cpId" ;
        List<UpdateSource> cpList = this.getHibernateTemplate().findByNamedParam(queryString, "cpId", proxyConnectionProfileId);
        return cpList;
    }

    @Override
    public Set<UpdateSource> getPollingEnabledUpdateSource() {
        // Being a set, entries equal under UpdateSource's equals appear once, e.g. a predefined
        // source that is also the default; a lookup that finds nothing adds null.
        Set<UpdateSource> sourceList = new HashSet<UpdateSource>();
        sourceList.add(findDefaultUpdateSource());
        for(String name: UpdateSource.PRE_DEFINED_SOURCE_NAMES){
            sourceList.add(findByName(name));
        }
        return sourceList;
    }

}
