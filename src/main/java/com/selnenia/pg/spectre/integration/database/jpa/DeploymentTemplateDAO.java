/*
 * Persists, finds and deletes deployment templates through Hibernate, and lists the deployable
 * groups that point at a template. Most methods take the current session and begin a transaction
 * there only if none is active. They then run an HQL query, a criteria or an entity operation and
 * commit, and on any exception they roll back and rethrow. The deletes by id, by name and by id
 * list, and the update-source lookup, instead run in a HibernateTemplate callback that applies the
 * same begin, commit and rollback to its session. Single-result finds return the first match or
 * null; list finds return what the query yields, except the by-ids lookup, which returns null for
 * no match.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * DeploymentTemplateDAO is the contains implementation of methods exposed by
 * Repository. Implementation of database operation related to Deployment
 * Template of the spectre console.
 */

public class DeploymentTemplateDAO extends HibernateDaoSupport implements DeploymentTemplateRepository {

    private static Logger log = Logger.getLogger(DeploymentTemplateDAO.class);

    @Override
    public long createOrUpdateDeploymentTemplate(DeploymentTemplate deploymentTemplate) {

        Session currentSession = currentSession();
        // An already active transaction is reused, not nested, and this method's commit still ends
        // it, so earlier work a caller did in it is committed along with the save.
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            currentSession.saveOrUpdate(deploymentTemplate);
            currentSession.getTransaction().commit();
            log.info("Returning the deploymentId " + deploymentTemplate.getDeploymentTemplateId());
            // The id is read after the commit; for a new template it is the identifier Hibernate
            // assigned during saveOrUpdate.
            return deploymentTemplate.getDeploymentTemplateId();
        } catch (Exception e) {
            currentSession.getTransaction().rollback();
            // The try body throws only unchecked exceptions, so the caught Exception can be
            // rethrown unchanged, without a throws clause, after the rollback.
            throw e;
        }
    }

    @Override
    public void deleteById(final long deploymentTemplateId) {
        log.info("Entering the method deleteById :: " + deploymentTemplateId);

        // The delete runs inside a HibernateTemplate callback on the template's session. It
        // manages its own begin, commit and rollback.
        getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                // The session handed to the callback gets the same guard: an open transaction is
                // reused and is then ended by this callback's commit.
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                try {
                // A bulk HQL delete runs in the database without loading the entity, so entity
                // cascades do not apply and an instance already loaded in a session stays there;
                // the row count is returned from the callback but this method discards it, so an
                // id with no template completes without error.
                Query query = session.createQuery("delete from DeploymentTemplate dt where deploymentTemplateId=:deploymentTemplateId");
                query.setLong("deploymentTemplateId", deploymentTemplateId);
                int result = query.executeUpdate();
                session.getTransaction().commit();
                return result;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        });
        log.info("Exiting the method deleteById :: " + deploymentTemplateId);
    }

    @Override
    public void deleteByName(final String deploymentTemplateName) {
        log.info("Entering the method deleteByName :: " + deploymentTemplateName);

        getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                try {
                // The name is bound as passed with no case change applied, and every template
                // carrying that name is deleted, not just one; the row count is discarded as in
                // deleteById.
                Query query = session.createQuery("delete from DeploymentTemplate dt where name=:deploymentTemplateName");
                query.setString("deploymentTemplateName", deploymentTemplateName);
                int result = query.executeUpdate();
                session.getTransaction().commit();
                return result;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        });
        log.info("Exiting the method deleteByName :: " + deploymentTemplateName);
    }

    @Override
    public void deleteDeploymentTemplate(DeploymentTemplate deploymentTemplate) {
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            log.info("Entering from the method deleteDeploymentTemplate :: ");
            // Unlike the bulk deletes, this removes the given entity object through the
            // HibernateTemplate, so the cascades mapped for the entity apply.
            getHibernateTemplate().delete(deploymentTemplate);
            log.info("Exiting from the method deleteDeploymentTemplate :: ");
            currentSession.getTransaction().commit();
        } catch (Exception e) {
            // A failure in the delete or in the commit lands here; the exit message is logged
            // before the commit, so it appears even when the commit then fails.
            currentSession.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public List<DeploymentTemplate> findAllDeploymentTemplates() {

        log.info("Returning from the method findAllDeploymentTemplates :: ");
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            // Loads every template with no filter or ordering; an empty table gives an empty list.
            List<DeploymentTemplate> deploymentTemplates = (List<DeploymentTemplate>) getHibernateTemplate().find("FROM DeploymentTemplate");
            currentSession.getTransaction().commit();
            return deploymentTemplates;
        }catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }

    }

    @Override
    public DeploymentTemplate findDeploymentTemplatesById(final long deploymentTemplateId) {
        log.info("Entering the method findDeploymentTemplatesById :: " + deploymentTemplateId);
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
			List<DeploymentTemplate> deploymentTemplateList = (List<DeploymentTemplate>) getHibernateTemplate()
					.find("FROM DeploymentTemplate dt where dt.deploymentTemplateId=?0", deploymentTemplateId);

			// Only the first element of the result is returned; both branches commit before
			// returning, and no match returns null rather than throwing.
			if (!CollectionUtils.isEmpty(deploymentTemplateList)) {
				log.info("Exiting the method findDeploymentTemplatesById :: " + deploymentTemplateId + "Returning :: "
						+ deploymentTemplateList);
				currentSession.getTransaction().commit();
				return deploymentTemplateList.get(0);
			}
			currentSession.getTransaction().commit();
			log.info("Exiting the method findDeploymentTemplatesById :: " + deploymentTemplateId + "Returning :: "
					+ (Object) null);
			return null;
		} catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public List<DeploymentTemplate> findDeploymentTemplatesByIds(final List<Long> deploymentTemplateIds) {

        log.info("Entering the method findDeploymentTemplatesById :: " + deploymentTemplateIds);
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            // setParameterList expands the ids into the IN list; templates come back in the order
            // the database gives, and ids with no template are simply absent, so the result can be
            // shorter than the input.
            Query query = currentSession.createQuery("FROM DeploymentTemplate dt where dt.deploymentTemplateId in (:deploymentTemplateIds)");
            query.setParameterList("deploymentTemplateIds", deploymentTemplateIds);
            List<DeploymentTemplate> deploymentTemplateList = query.list();
            if (!CollectionUtils.isEmpty(deploymentTemplateList)) {
                log.info("Exiting the method findDeploymentTemplatesById :: " + deploymentTemplateIds + "Returning :: "
                        + deploymentTemplateList);
                currentSession.getTransaction().commit();
                return deploymentTemplateList;
            }
            currentSession.getTransaction().commit();
            log.info("Exiting the method findDeploymentTemplatesById :: " + deploymentTemplateIds + "Returning :: "
                    + (Object) null);
            // No match at all returns null, not an empty list, so callers must check for null
            // before iterating.
            return null;
        }catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public DeploymentTemplate findDeploymentTemplatesByName(String deploymentTemplateName) {
        log.info("Entering the method findDeploymentTemplatesByName :: " + deploymentTemplateName);

        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
			// The name is matched as given; unlike findDeploymentTemplatesByNameAndVmmAddress it
			// is not upper-cased first, so the two lookups can give different results for the same
			// input name.
			List<DeploymentTemplate> deploymentTemplateList = (List<DeploymentTemplate>) getHibernateTemplate()
					.find("FROM DeploymentTemplate dt where dt.name=?0", deploymentTemplateName);
			if (!CollectionUtils.isEmpty(deploymentTemplateList)) {
				log.info("Exiting the method deploymentTemplateName :: " + deploymentTemplateName + "Returning :: "
						+ deploymentTemplateList);
				currentSession.getTransaction().commit();
				return deploymentTemplateList.get(0);
			}
			currentSession.getTransaction().commit();
			log.info("Exiting the method deploymentTemplateName :: " + deploymentTemplateName + "Returning :: "
					+ (Object) null);
			return null;
		} catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public DeploymentTemplate findDeploymentTemplatesByNameAndVmmAddress(String deploymentTemplateName,
                                                                         String vmmServerAddress) {
        log.info("Exiting method findDeploymentTemplatesByNameAndVmmAddress () ");
		Session currentSession = currentSession();
		if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
			currentSession.beginTransaction();
		}
		try {
			// Both conditions must hold. The name is upper-cased before comparison, so 'web' is
			// searched as 'WEB'; toUpperCase uses the default locale, and a null name throws
			// NullPointerException inside the try, which rolls back and rethrows.
			DetachedCriteria criteria = DetachedCriteria.forClass(DeploymentTemplate.class)
					.add(Restrictions.eq("name", deploymentTemplateName.toUpperCase()))
					.add(Restrictions.eq("vcenterNetworkAddress", vmmServerAddress));
			List<DeploymentTemplate> deploymentTemplates = (List<DeploymentTemplate>) getHibernateTemplate().findByCriteria(criteria);
	        log.info("Exiting method findDeploymentTemplatesByNameAndVmmAddress () ");
			if (!CollectionUtils.isEmpty(deploymentTemplates)) {
				// Only the first of several matches is returned; both outcomes commit before
				// returning.
				currentSession.getTransaction().commit();
				return deploymentTemplates.get(0);
			}
			currentSession.getTransaction().commit();
			return null;
		} catch (Exception e) {
		    currentSession.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public boolean deleteByIds(final List<Long> deploymentTemplateIds) {
        log.info("Entering the method deleteByIds :: " + deploymentTemplateIds);
        // The callback's Integer, the number of rows the bulk delete removed, is unboxed into
        // result.
        int result = getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {                
                // The session handed to the callback by HibernateTemplate gets the same
                // begin-if-inactive guard, and the commit below ends whatever transaction it had.
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                try {
                Query query = session.createQuery("delete from DeploymentTemplate dt where deploymentTemplateId in (:deploymentTemplateIds)");
                query.setParameterList("deploymentTemplateIds", deploymentTemplateIds);
                int result = query.executeUpdate();
                session.getTransaction().commit();
                return result;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        });
        log.info("Exiting the method deleteByIds :: " + deploymentTemplateIds);
        // True only when the deleted count equals the list size. Ids with no template make it
        // false even though the others were deleted, and so do duplicates: [5, 5] deletes one row,
        // and 1 != 2 gives false. A false result does not undo the deletes, which are already
        // committed.
        if (result == deploymentTemplateIds.size()) {
            return true;
        }
        return false;
    }

    @Override
    public List<DeploymentTemplate> findAllDeploymentTemplatesByOSProfileId(long operatingSystemProfileId) {
        log.info("Entering the method findAllDeploymentTemplatesByOSProfileId :: " + operatingSystemProfileId);
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            // Every template using the operating system profile is returned, empty when none do.
            List<DeploymentTemplate> deploymentTemplateList = (List<DeploymentTemplate>) getHibernateTemplate().find(
                    " FROM DeploymentTemplate dt where dt.operatingSystemProfileId=?0", operatingSystemProfileId);
            
            currentSession.getTransaction().commit();
            log.info("Exiting the method findAllDeploymentTemplatesByOSProfileId :: " + operatingSystemProfileId);
            return deploymentTemplateList;
        } catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public List<DeploymentTemplate> findAllDeploymentTemplatesByHWProfileId(long hardwareProfileId) {
        log.info("Entering the method findAllDeploymentTemplatesByOSProfileId :: " + hardwareProfileId);
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            // Filters on hardwareProfileId and returns every match, empty when none.
            List<DeploymentTemplate> deploymentTemplateList = (List<DeploymentTemplate>) getHibernateTemplate().find(
                    "FROM DeploymentTemplate dt where dt.hardwareProfileId=?0", hardwareProfileId);
            currentSession.getTransaction().commit();
            log.info("Exiting the method findAllDeploymentTemplatesByOSProfileId :: " + hardwareProfileId);
            return deploymentTemplateList;
        } catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public List<DeploymentTemplateDTO> findDeploymentTemplatesByVCenter(String vCenterNetworkAddress) {
    	// The criteria is built before the session is touched, since a DetachedCriteria needs no
    	// session until findByCriteria binds it.
    	DetachedCriteria criteria = DetachedCriteria.forClass(DeploymentTemplate.class)
                .add(Restrictions.eq("vcenterNetworkAddress", vCenterNetworkAddress));
        // Created before the try so it can be returned after the commit; with no matching template
        // it stays empty, so this method never returns null.
        List<DeploymentTemplateDTO> dtoList = new ArrayList<DeploymentTemplateDTO>();
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            List<DeploymentTemplate> deploymentTemplateList = (List<DeploymentTemplate>) getHibernateTemplate().findByCriteria(criteria);
            String hwNameRef = null, osNameRef = null;
            DeploymentTemplateDTO obj;
            // Each entity is copied field by field into a new DTO, so the returned objects are
            // plain values rather than entities managed by the session; a field not copied here is
            // not carried over.
            for (DeploymentTemplate dT : deploymentTemplateList) {
                obj = new DeploymentTemplateDTO();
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
            // The commit happens only after all DTOs are built, so every field the copy reads is
            // read while the transaction is still open.
            currentSession.getTransaction().commit();
            }catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }
        return dtoList;
    }

    @Override
    public List<DeployableGroup> findAllDeployableGroupsForDeploymentTemplate(long deploymentTemplateId) {
        Session currentSession = currentSession();
        if (null == currentSession.getTransaction() || !currentSession.getTransaction().isActive()) {
            currentSession.beginTransaction();
        }
        try {
            // Queries the DeployableGroup entity, not templates, returning every group whose
            // deploymentTemplateId matches; an empty list means no group uses the template.
            List<DeployableGroup> deployableGroups = (List<DeployableGroup>) getHibernateTemplate().find(" from DeployableGroup where deploymentTemplateId=?0",
                    deploymentTemplateId);
            currentSession.getTransaction().commit();

            return deployableGroups;
        } catch (Exception e) {
            currentSession.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public List<DeploymentTemplate> findDeploymentTemplateByUpdateSource(final Long updateSourceId) {

        // Runs through the template callback, with its own begin, commit and rollback. A null
        // source id is bound as given and compared with SQL equality.
        List<DeploymentTemplate> results = getHibernateTemplate().execute(new HibernateCallback<List<DeploymentTemplate>>() {
            @Override
            public List<DeploymentTemplate> doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                try {
                // The typed Query needs no cast on the result; the list is read before the commit
                // and returned after it.
                Query<DeploymentTemplate> query = session.createQuery("FROM DeploymentTemplate dt WHERE dt.updateSourceID = :sourceId");
                query.setParameter("sourceId", updateSourceId);
                List<DeploymentTemplate> retList = query.list();
                session.getTransaction().commit();

                return retList;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }

        });

        return results;
    }
}
