/*
 * Stores and looks up update group configurations, the device detail rows attached to them and
 * their filter associations, all through the HibernateTemplate inherited from HibernateDaoSupport.
 * Writes use saveOrUpdate, so one call both inserts new entities and updates existing ones. Reads
 * use a criteria query, a direct get by id, or HQL run inside HibernateCallback blocks that
 * receive the open session. Detail rows point to their configuration through the
 * updatableGroupConfig association, so several queries filter on
 * updatableGroupConfig.updatableGroupId. The group and device lookups walk back from matching
 * detail rows to the distinct configurations they belong to.
 */
package com.selnenia.pg.spectre.integration.updateconfiguration.jpa;

import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupDeviceDetail;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGrpConfigFilterAssociation;
import com.selnenia.pg.tetris.integration.updatesource.entity.CustomServerModelFilter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * Hibernate implementation of UpdatableGroupConfigRepository
 *
 */
public class UpdatableGroupConfigDAO extends HibernateDaoSupport implements UpdatableGroupConfigRepository {

    /**
     * The id is read from the entity after saveOrUpdate, so for a new configuration it is the
     * identifier Hibernate gave it during the save, if the mapping generates one.
     */
    @Override
    public long createOrUpdateConfig(UpdatableGroupConfig updatableGroupConfig) {
        getHibernateTemplate().saveOrUpdate(updatableGroupConfig);
        return updatableGroupConfig.getUpdatableGroupId();
    }
    
    @Override
    public void createOrUpdateDeviceDetails(UpdatableGroupDeviceDetail updatableGroupDeviceDetail) {
    	getHibernateTemplate().saveOrUpdate(updatableGroupDeviceDetail);
    }

    /**
     * Matches jobName without regard to case and returns null when nothing matches. If several
     * rows match, only the first one in the list comes back, and because no order is set, which
     * row that is can vary.
     */
    @Override
    public UpdatableGroupConfig findByJobName(String jobName) {
        DetachedCriteria criteria = DetachedCriteria.forClass(UpdatableGroupConfig.class).add(
                Restrictions.eq("jobName", jobName).ignoreCase());
        List<UpdatableGroupConfig> updatableGroupConfigList = getHibernateTemplate().findByCriteria(criteria);
        if (CollectionUtils.isEmpty(updatableGroupConfigList)) {
            return null;
        }
        return updatableGroupConfigList.get(0);
    }

    /**
     * get returns null when no configuration has this id, instead of throwing.
     */
    @Override
    public UpdatableGroupConfig findConfigurationById(long updateConfigId) {
        return getHibernateTemplate().get(UpdatableGroupConfig.class, updateConfigId);
    }

    /*
     * findUpdatableGroupDeviceDetailByConfigId is used to fetch all the
     * UpdatableGroupDeviceDetail based on Group Config Id. For the specified
     * config Id, all the device details are fetched from
     * UpdatableGroupDeviceDetail on basis of the config's group Id.
     */
    @Override
    public List<UpdatableGroupDeviceDetail> findUpdatableGroupDeviceDetailByConfigId(final Long updateConfigId) {
        return getHibernateTemplate().execute(new HibernateCallback<List<UpdatableGroupDeviceDetail>>() {

            @Override
            public List<UpdatableGroupDeviceDetail> doInHibernate(Session session) throws HibernateException {
                String queryString = " from UpdatableGroupDeviceDetail gdd where gdd.updatableGroupConfig.updatableGroupId =:ID";
                Query query = session.createQuery(queryString);
                // updateConfigId must not be null, because it is unboxed to long here.
                query.setLong("ID", updateConfigId);

                return query.list();
            }
        });
    }
    
    @Override
    public List<UpdatableGroupDeviceDetail> findUpdatableGroupDeviceDetailByConfigIdForDevice(final Long updateConfigId, final Long deviceId) {
        
        return getHibernateTemplate().executeFind(new HibernateCallback<List<UpdatableGroupDeviceDetail>>() {

            @Override
            public List<UpdatableGroupDeviceDetail> doInHibernate(Session session) throws HibernateException, SQLException {

                // Both conditions must hold, so only detail rows of the given configuration that
                // also match the device id are returned.
                String sql = " FROM UpdatableGroupDeviceDetail gdd "
                        + " WHERE gdd.updatableGroupConfig.updatableGroupId = :updateConfigId "
                        + " AND gdd.infrastructureDevice = :deviceId ";
                Query qry = session.createQuery(sql);
                qry.setLong("updateConfigId", updateConfigId);
                qry.setLong("deviceId", deviceId);

                return qry.list();
            }
        });
    }

    @Override
    public List<UpdatableGroupConfig> findByUpdateSource(final Long updateSourceId) {
        return getHibernateTemplate().executeFind(new HibernateCallback<List<UpdatableGroupConfig>>() {

            @Override
            public List<UpdatableGroupConfig> doInHibernate(Session session) throws HibernateException, SQLException {

                // updateSourceId is compared as a plain property of the configuration, with no
                // join.
                String sql = " FROM UpdatableGroupConfig ugc"
                        + " WHERE ugc.updateSourceId = :sourceId";
                
                Query query = session.createQuery(sql);
                query.setLong("sourceId", updateSourceId);

                return query.list();
            }
        });
    }
    
    /* This method will check if deviceDetailTable contains component of a perticular updateConfiguration id or not
     * If there is a component, it will return true else false
     * */
    @Override
    public boolean findIfComponentIsSelected (final Long updateConfigId) {
        // Every detail row of the configuration is loaded only to test whether the list is empty.
        // For example, a configuration with three detail rows gives true, and one with none gives
        // false.
        List<UpdatableGroupDeviceDetail> listDeviceDetail = getHibernateTemplate().executeFind(new HibernateCallback<List<UpdatableGroupDeviceDetail>>() {

            @Override
            public List<UpdatableGroupDeviceDetail> doInHibernate(Session session) throws HibernateException, SQLException {

                String sql = " FROM UpdatableGroupDeviceDetail gdd "
                        + " WHERE gdd.updatableGroupConfig.updatableGroupId = :updateConfigId ";
                        
                Query qry = session.createQuery(sql);
                qry.setLong("updateConfigId", updateConfigId);

                return qry.list();
            }
        });
        if(listDeviceDetail!=null && listDeviceDetail.size()>0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    
     @Override
    public List<UpdatableGroupConfig> findByInfrastructureGroup(final Long infrastructureGroupId) {
        return getHibernateTemplate().executeFind(new HibernateCallback<List<UpdatableGroupConfig>>(){

            @Override
            public List<UpdatableGroupConfig> doInHibernate(Session session) throws HibernateException, SQLException {
                
                // DISTINCT makes a configuration appear once even when several of its detail rows
                // fall in the group. For example, two rows of configuration 7 that are both in
                // group 3 yield configuration 7 a single time.
                String sql = " SELECT DISTINCT gdd.updatableGroupConfig FROM UpdatableGroupDeviceDetail gdd " 
                    + " WHERE gdd.infrastructureGroup.groupId = :groupId ";
            
                Query query = session.createQuery(sql);
                query.setLong("groupId", infrastructureGroupId);
            
                return query.list();
            }
        });
    }
     
    /**
     * Unlike createOrUpdateDeviceDetails, update reattaches an entity that is expected to already
     * have an identifier, so new detail rows should go through the saveOrUpdate path.
     */
    @Override
    public void updateDeviceDetails(UpdatableGroupDeviceDetail updatableGroupDeviceDetail) {
        getHibernateTemplate().update(updatableGroupDeviceDetail);
    }
    
    @Override
    public List<UpdatableGroupConfig> findByInfrastructureDevice(final Long infrastructureDeviceId) {
            return getHibernateTemplate().execute(new HibernateCallback<List<UpdatableGroupConfig>>(){

                @Override
                public List<UpdatableGroupConfig> doInHibernate(Session session) throws HibernateException {
                    
                    // As in findByInfrastructureGroup, DISTINCT collapses several detail rows of
                    // one configuration into a single result.
                    String queryString ="SELECT DISTINCT gdd.updatableGroupConfig FROM UpdatableGroupDeviceDetail gdd where gdd.infrastructureDevice = :ID";
                    Query query = session.createQuery(queryString);
                    query.setLong("ID", infrastructureDeviceId);
                    
                    return query.list();
                }
            });
    }

	@Override
	public void saveUpdateConfigFilterAssociationDetails(List<UpdatableGrpConfigFilterAssociation> filterAssociationList) {
		logger.info("Entering the method saveUpdateConfigFilterAssociationDetails()");
		// Each element is saved or updated in list order, so new and existing associations can be
		// mixed in one call.
		getHibernateTemplate().saveOrUpdateAll(filterAssociationList);
		logger.info("Exiting the method saveUpdateConfigFilterAssociationDetails()");
	}
	
	     
     @Override
     public List<CustomServerModelFilter> getFiltersByConfigIdAndFilterTypeId(final Long updateConfigId, final Integer filterTypeId) {
          // Each matching association row becomes a new CustomServerModelFilter that carries only
          // its filter id and label. When no rows match, the result is an empty list, not null.
          final List<CustomServerModelFilter> filterConfigId = new ArrayList<CustomServerModelFilter>();
            return getHibernateTemplate().executeFind(new HibernateCallback<List<CustomServerModelFilter>>(){

                     @Override
                     public List<CustomServerModelFilter> doInHibernate(Session session) throws HibernateException, SQLException {

                                 
                                 String sql = " FROM UpdatableGrpConfigFilterAssociation gdd "
                                         + " WHERE gdd.updatableGroupConfig.updatableGroupId = :updateConfigId "
                                         + " AND gdd.filterTypeId = :typeId ";
                                 Query qry = session.createQuery(sql);
                                 qry.setLong("updateConfigId", updateConfigId);
                                 // filterTypeId is unboxed and widened to long, so a null value
                                 // fails here just as a null updateConfigId does.
                                 qry.setLong("typeId", filterTypeId);
                                 List<UpdatableGrpConfigFilterAssociation> updatableGrpConfigFilterAssociation = qry.list();
                                 Iterator listIterator = updatableGrpConfigFilterAssociation.iterator();
                                 CustomServerModelFilter customServerModelFilter = null;
                                 while (listIterator.hasNext()) {
                                     // A fresh filter object is built on each pass, so the entries
                                     // in the result never share an instance.
                                     customServerModelFilter = new CustomServerModelFilter();
                                     UpdatableGrpConfigFilterAssociation UpdatableGrpConfigFilterAssociationList = (UpdatableGrpConfigFilterAssociation)listIterator.next();
                                     customServerModelFilter.setFilterId(UpdatableGrpConfigFilterAssociationList.getFilterId());
                                     customServerModelFilter.setFilterLabel(UpdatableGrpConfigFilterAssociationList.getFilterLabel());
                                     filterConfigId.add(customServerModelFilter);
                                 }
                                 
                                 return filterConfigId;
                     }
            });
     }

}
