/*
 * Persists DeploymentTemplate entities through Spring's Hibernate 3 template and answers lookups
 * against them. Saves and the single-entity delete go through the template's session operations,
 * so the Hibernate mapping and any configured cascades apply. The id, name and id-list deletes
 * instead run bulk HQL inside a HibernateCallback and write straight to the table. Single-result
 * finders run a list query and return its first row or null, while list finders return the query
 * result as it comes. One finder reads DeployableGroup rows that reference a template by its id.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;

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

/**
 * This class is to store the Deployment Templates to the database and to
 * provide the methods to do CRUD operations on the Deployment Templates.
 * It also provides methods to find the Deployment Templates to perform the 
 * respective operation based on the input parameters. 
 */
public class DeploymentTemplateDAO extends HibernateDaoSupport implements
DeploymentTemplateRepository {

    /**
     * Shared by all instances and used at info level by most methods.
     */
    private static Logger log = Logger.getLogger(DeploymentTemplateDAO.class);
    
    @Override
    public long createOrUpdateDeploymentTemplate(
            DeploymentTemplate deploymentTemplate) {
        // saveOrUpdate inserts a template that has no identifier and updates one that has it. The
        // id is read only afterwards, so a newly saved template returns the identifier Hibernate
        // set during the save.
        getHibernateTemplate().saveOrUpdate(deploymentTemplate);
        log.info("Returning the deploymentId " +deploymentTemplate.getDeploymentTemplateId());
        return deploymentTemplate.getDeploymentTemplateId();
    }

    @Override public void deleteById(final long deploymentTemplateId) {
        log.info("Entering the method deleteById :: "+deploymentTemplateId);
        // The bulk HQL delete runs on the callback's session and bypasses entity cascades and any
        // copies already loaded in that session. The row count from executeUpdate is returned to
        // execute but discarded, so an id that matches nothing completes silently.
        getHibernateTemplate().execute(new HibernateCallback<Integer>(){
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                Query query = session.createQuery("delete from DeploymentTemplate dt where deploymentTemplateId=:deploymentTemplateId");
                query.setLong("deploymentTemplateId", deploymentTemplateId);
                return query.executeUpdate();
            }
        });
        log.info("Exiting the method deleteById :: "+deploymentTemplateId);
    }
    
    @Override 
    public void deleteByName(final String deploymentTemplateName) {
        log.info("Entering the method deleteByName :: "+deploymentTemplateName);
        // Same bulk pattern as deleteById but with an exact name match, so every template sharing
        // that name is removed in one statement.
        getHibernateTemplate().execute(new HibernateCallback<Integer>(){
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                Query query = session.createQuery("delete from DeploymentTemplate dt where name=:deploymentTemplateName");
                query.setString("deploymentTemplateName", deploymentTemplateName);
                return query.executeUpdate();
            }
        });
        log.info("Exiting the method deleteByName :: "+deploymentTemplateName);
    }
    
    @Override 
    public void deleteDeploymentTemplate(DeploymentTemplate deploymentTemplate) {
        log.info("Entering from the method deleteDeploymentTemplate :: ");
     
        // Unlike the HQL deletes, this removes one mapped entity through the session, so
        // configured cascades apply.
        getHibernateTemplate().delete(deploymentTemplate);
        
        log.info("Exiting from the method deleteDeploymentTemplate :: ");
    }
    
    @SuppressWarnings("unchecked")
    @Override public List<DeploymentTemplate> findAllDeploymentTemplates() {
        log.info("Returning from the method findAllDeploymentTemplates :: ");
        // Unfiltered and unordered; every row is returned, or an empty list.
        return getHibernateTemplate()
               .find("FROM DeploymentTemplate");
    }
    
    @SuppressWarnings("unchecked")
    @Override 
    public DeploymentTemplate findDeploymentTemplatesById(long deploymentTemplateId) {
        log.info("Entering the method findDeploymentTemplatesById :: "+deploymentTemplateId);
        // Binds the id to a JDBC-style positional parameter and reduces the list to its first
        // element, so a missing id yields null rather than an exception.
        List<DeploymentTemplate> deploymentTemplateList = getHibernateTemplate()
               .find("FROM DeploymentTemplate dt where dt.deploymentTemplateId=?", deploymentTemplateId);
        if (!CollectionUtils.isEmpty(deploymentTemplateList)) {
            log.info("Exiting the method findDeploymentTemplatesById :: "+deploymentTemplateId
                    + "Returning :: "+deploymentTemplateList);
            return deploymentTemplateList.get(0);
           
        }
        log.info("Exiting the method findDeploymentTemplatesById :: "+deploymentTemplateId
                + "Returning :: "+null);
        return null;
    }
    
    @SuppressWarnings("unchecked")
    @Override 
    public DeploymentTemplate findDeploymentTemplatesByName(String deploymentTemplateName) {
        log.info("Entering the method findDeploymentTemplatesByName :: "+deploymentTemplateName);
        
        // No ORDER BY is given, so when several templates share a name, the one returned is
        // whichever row the database lists first.
        List<DeploymentTemplate> deploymentTemplateList = getHibernateTemplate().find("FROM DeploymentTemplate dt where dt.name=?", deploymentTemplateName);
        if (!CollectionUtils.isEmpty(deploymentTemplateList)) {
            log.info("Exiting the method deploymentTemplateName :: "+deploymentTemplateName
                    + "Returning :: "+deploymentTemplateList);
            return deploymentTemplateList.get(0);
        } 
        log.info("Exiting the method deploymentTemplateName :: "+deploymentTemplateName
                + "Returning :: "+null);
        return null;
    }
    
    
    @Override public DeploymentTemplate findDeploymentTemplatesByNameAndVmmAddress(
            String name,
            String vmmServerAddress) {
    	log.info("Exiting method findDeploymentTemplatesByNameAndVmmAddress () ");
        // The name is upper-cased before an exact comparison, so a search for "web01" matches only
        // a stored "WEB01", and a null name throws NullPointerException before any query runs. The
        // address is compared exactly as given.
        @SuppressWarnings("unchecked")
        DetachedCriteria criteria = DetachedCriteria.forClass(DeploymentTemplate.class)
                .add(Restrictions.eq("name", name.toUpperCase()))
                .add(Restrictions.eq("vcenterNetworkAddress", vmmServerAddress));

        List<DeploymentTemplate> deploymentTemplates = (List<DeploymentTemplate>) getHibernateTemplate()
                .findByCriteria(criteria);
       log.info("Exiting method findDeploymentTemplatesByNameAndVmmAddress () ");
        if (!CollectionUtils.isEmpty(deploymentTemplates)) {
            return deploymentTemplates.get(0);
        }
        return null;
    }

    @Override
    public void deleteByIds(final List<Long> deploymentTemplateIds) {
        log.info("Entering the method deleteByIds :: "+deploymentTemplateIds);
        getHibernateTemplate().execute(new HibernateCallback<Integer>(){
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                // setParameterList expands the id list into a single IN clause, so all listed
                // templates are removed in one bulk statement that, like deleteById, skips
                // cascades.
                Query query = session.createQuery("delete from DeploymentTemplate dt where deploymentTemplateId in (:deploymentTemplateIds)");
                query.setParameterList("deploymentTemplateIds", deploymentTemplateIds);
                return query.executeUpdate();
            }
        });
        log.info("Exiting the method deleteByIds :: "+deploymentTemplateIds);
        
    }

    @SuppressWarnings("unchecked")
    @Override public List<DeploymentTemplate> findAllDeploymentTemplatesByOSProfileId(long osProfileId) {
        log.info("Entering the method findAllDeploymentTemplatesByOSProfileId :: "+osProfileId);
        // The query's list is returned as is, empty when no template references the profile.
        List<DeploymentTemplate> deploymentTemplateList = getHibernateTemplate().find(" FROM DeploymentTemplate dt where dt.operatingSystemProfileId=?", osProfileId);
        log.info("Exiting the method findAllDeploymentTemplatesByOSProfileId :: "+osProfileId);
        return deploymentTemplateList;
    }

    @SuppressWarnings("unchecked")
    @Override public List<DeploymentTemplate> findAllDeploymentTemplatesByHWProfileId(long hwProfileId) {
        log.info("Entering the method findAllDeploymentTemplatesByOSProfileId :: "+hwProfileId);
        // Same as the OS profile lookup, but filtered on hardwareProfileId.
        List<DeploymentTemplate> deploymentTemplateList = getHibernateTemplate()
               .find("FROM DeploymentTemplate dt where dt.hardwareProfileId=?", hwProfileId);
        log.info("Exiting the method findAllDeploymentTemplatesByOSProfileId :: "+hwProfileId);
        return deploymentTemplateList;
    }

    @Override
    public List<DeploymentTemplate> findDeploymentTemplatesByVCenter(String vCenterNetworkAddress) {

        @SuppressWarnings("unchecked")
        DetachedCriteria criteria = DetachedCriteria.forClass(DeploymentTemplate.class)
                .add(Restrictions.eq("vcenterNetworkAddress", vCenterNetworkAddress));

        // Matches the address string exactly with no other filter, so all templates for that
        // vCenter address are returned.
        List<DeploymentTemplate> deploymentTemplateList = (List<DeploymentTemplate>) getHibernateTemplate()
                .findByCriteria(criteria);
        return deploymentTemplateList;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<DeployableGroup> findAllDeployableGroupsForDeploymentTemplate(long templateId) {
        // Reads DeployableGroup rather than DeploymentTemplate; groups are tied to a template only
        // through their deploymentTemplateId value, bound by position.
        return getHibernateTemplate().find(" from DeployableGroup where deploymentTemplateId=?",templateId);
               
    }
}
