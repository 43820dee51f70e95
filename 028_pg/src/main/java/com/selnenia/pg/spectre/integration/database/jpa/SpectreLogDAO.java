/*
 * Saves log messages through Hibernate after stamping each one with the current UTC date taken
 * from SpectreUtils. The class is registered as the transactional Spring repository named
 * spectreLogRepository.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import org.apache.log4j.Logger;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("spectreLogRepository")
@Transactional
public class SpectreLogDAO extends HibernateDaoSupport implements SpectreLogRepository{

	private static Logger log = Logger.getLogger(SpectreLogDAO.class);
    // These need to match up with the entity properties
    public static final String sortColumns[] = {"username", "logLevel", "createDate", "category"};
    
    /**
     * Persist a log in the database.
     */
    @Override
    public void createLogMessages(final FriendlyLogMessage flm) {
    	log.info("createLogMessages");
    	// Any creation date set by the caller is overwritten here before saving.
    	flm.setCreateDate(SpectreUtils.getUTCDate());
        getHibernateTemplate().save(flm);
    }
}
