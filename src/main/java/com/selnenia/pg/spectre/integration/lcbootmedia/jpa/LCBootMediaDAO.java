/*
 * Stores and queries boot media job records through Hibernate, using one transaction pattern in
 * every method: start a transaction on the current session if none is active, do the work through
 * the HibernateTemplate, commit, and on an exception roll back and rethrow. One method saves or
 * updates a record and returns its id. Another loads a record by id and returns null when there is
 * none. A third reports whether any record already carries a given name, so a caller can test a
 * job name before saving.
 */
package com.selnenia.pg.spectre.integration.lcbootmedia.jpa;

import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaDetails;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class LCBootMediaDAO extends HibernateDaoSupport implements LCBootMediaRepository {

	private static Logger log = Logger.getLogger(LCBootMediaDAO.class);


	/**
	 * Creates the LC Boot Media job
	 * 
	 * @param lCBootMediaDetails
	 * 
	 * @return long id
	 * 
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public long createLCBootMediaJobData(LCBootMediaDetails lCBootMediaDetails) {

	    Session session = currentSession();
        // As in the other methods, a transaction that is already active is reused, and the commit
        // below then commits it.
        if(null == session.getTransaction() || !session.getTransaction().isActive()){
            session.beginTransaction();
        }
        // hibernate override to update or save object
        try{
            // Hibernate assigns the id while inserting a new record; an update keeps the existing
            // id.
            getHibernateTemplate().saveOrUpdate(lCBootMediaDetails);
            session.getTransaction().commit();
        }catch(Exception e){
            session.getTransaction().rollback();
            throw e;
        }
		log.info("Returning the LC_BOOT_MEDIA job id " + lCBootMediaDetails.getId());
		// The id returned is the one held by the entity after the commit: new for an insert,
		// unchanged for an update.
		return lCBootMediaDetails.getId();
	}

	/**
	 * This method is used to find LC Boot Media job details based LC Boot Media ID
	 * 
	 * @param LC Boot Media ID
	 * 
	 * @return LCBootMediaDetails
	 */
	@SuppressWarnings("unchecked")
	@Override
	public LCBootMediaDetails findLCBootMediaDetailsByID(long id) {
		log.info("Entering the method findLCBootMediaDetailsByID :: " + id);
	    List<LCBootMediaDetails> lcBootMediaDetailsList = null;

        Session session = currentSession();
        if(null == session.getTransaction() || !session.getTransaction().isActive()){
            session.beginTransaction();
        }
        try{
			// The filter is on the id, so at most one row is expected; only the first element is
			// used.
			lcBootMediaDetailsList = (List<LCBootMediaDetails>) getHibernateTemplate()
					.findByNamedParam("FROM LCBootMediaDetails dt where dt.id=:id", "id", id);
            session.getTransaction().commit();
        }catch(Exception e){
            session.getTransaction().rollback();
            throw e;
        }
		
		// A null list and an empty list both mean the record was not found, and the method then
		// returns null.
		if (!CollectionUtils.isEmpty(lcBootMediaDetailsList)) {
			log.info("Exiting the method findLCBootMediaDetailsByID :: " + id + " Returning :: "
					+ lcBootMediaDetailsList);
			return lcBootMediaDetailsList.get(0);
		}
		log.info("Exiting the method findLCBootMediaDetailsByID :: " + id + " Returning :: "
				+ null);
		return null;
	}

	/**
	 * This method is used to find LC Boot Media job name exists or not
	 * 
	 * @param LC Boot Media Job name provided by user
	 * 
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean findLCBootMediaJobName(String name) {
		log.info("Entering  findWfindLCBootMediaJobNameinPeJobName " + name);
	    List<LCBootMediaDetails> lcBootMediaDetailsList= null;

        Session session = currentSession();
        if(null == session.getTransaction() || !session.getTransaction().isActive()){
            session.beginTransaction();
        }
        try{
			// The name is matched exactly against every stored record.
			lcBootMediaDetailsList = (List<LCBootMediaDetails>) getHibernateTemplate()
					.findByNamedParam("FROM LCBootMediaDetails dt where dt.name=:name", "name", name);
            session.getTransaction().commit();
        }catch(Exception e){
            session.getTransaction().rollback();
            throw e;
        }
		
		// One matching row is enough to return true; the number of matches does not change the
		// answer.
		if (!CollectionUtils.isEmpty(lcBootMediaDetailsList)) {
			log.info("LC Boot Media job Name already exists " + name);
			return true;
		}
		log.info("LC Boot Media job Name does not exist " + name);

		return false;
	}

}
