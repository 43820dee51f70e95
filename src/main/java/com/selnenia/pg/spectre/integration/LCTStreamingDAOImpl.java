package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.lct.ltalcomponent.entity.LCTStreamingSummary;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * DAO to accept recieved streaming data
 * 
 *
 */
public class LCTStreamingDAOImpl extends HibernateDaoSupport implements LCTStreamingDAO {

	/**
	 * Opens a transaction on the current session when none is active, commits it on every path
	 * that completes, and rolls back and rethrows on failure.
	 */
	private final static Logger log = Logger.getLogger(LCTStreamingDAOImpl.class);

	/**
	 * Method to find LctStreamingServerStatus is present or not.
	 */

	@Override
	public boolean isStreamingRunning(String serviceTag) {
		log.info("Invoking isStreamingRunning Method ");
		List<LCTStreamingSummary> details;
		LCTStreamingSummary detail = null;
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Only the first match is read, so duplicate rows for one tag never change the result.
			details = (List<LCTStreamingSummary>) this.getHibernateTemplate()
					.find("FROM LCTStreamingSummary LCTSS where LCTSS.lctStreamingServericeTag=?0",
							new Object[] { serviceTag });
			if (CollectionUtils.isEmpty(details)) {
				session.getTransaction().commit();

			} else {
				log.info("isStreamingRunning details.size(): " + details.size());
				detail = details.get(0);
				// Matching ignores case, so "TRUE" also counts as running, and a null status
				// counts as not running. When a row exists but is not "true", this path commits
				// and returns false.
				if(detail.getLctStreamingServerStatus()!=null &&detail.getLctStreamingServerStatus().equalsIgnoreCase("true")){
					log.info("isStreamingRunning getLctStreamingServerStatus: " + detail.getLctStreamingServerStatus());
					session.getTransaction().commit();
					return true;
				}
				session.getTransaction().commit();
			} 
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		log.info("Nothing found");
		return false;

	}

	@Override
	public void insertStreamingDetails(final String serviceTag, final String status) {
		log.info("Invoking insertStreamingDetails Method");
		List<LCTStreamingSummary> existServers;
	
		LCTStreamingSummary existServer = null ;
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try{
		existServers = (List<LCTStreamingSummary>) this.getHibernateTemplate()
				.find("FROM LCTStreamingSummary LCTSS where LCTSS.lctStreamingServericeTag=?0",
						new Object[] { serviceTag });

		if (!CollectionUtils.isEmpty(existServers)) {
			log.info("Invoking insertStreamingDetails: Found server");
			existServer =  existServers.get(0);
			log.info("server already present with status: " + existServer.getLctStreamingServerStatus());
			existServer.setLctStreamingServerStatus(status);
			this.getHibernateTemplate().saveOrUpdate(existServer);
		}else{
		LCTStreamingSummary LCTsummary = new LCTStreamingSummary();
		LCTsummary.setLctStreamingServericeTag(serviceTag);
		LCTsummary.setLctStreamingServerStatus(status);
		log.info("Inser new server with status: " +LCTsummary.getLctStreamingServerStatus());
		this.getHibernateTemplate().saveOrUpdate(LCTsummary);
		}
		// A single commit covers both the update branch and the insert branch.
		session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

}
