package com.selnenia.pg.skyhawk.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.entity.SetupAndConfig;
import com.selnenia.pg.skyhawk.business.setup.SetupAndConfigRepository;
import com.selnenia.pg.skyhawk.jpa.base.BaseDAO;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for setup-and-configuration records, filtered by their setup status.
 */
public class SetupAndConfigDAO extends BaseDAO implements SetupAndConfigRepository
{

    /**
     * Logger for the clazz
     */
    private static Logger log = Logger.getLogger(SetupAndConfigDAO.class);

    /**
     * Is responsible to find the configurations based on configuration status
     * passed.
     * 
     * @param status , based on which filter has to be applied.
     */
    @Override
    public List<SetupAndConfig> findConfigurationByStatus(String status)
    {
        // Logs through the inherited logger, not the static log field declared in this class.
        logger.debug("Entering DAO method SetupAndConfigDAO-findConfigurations.");
        DetachedCriteria criteria = DetachedCriteria
                .forClass(SetupAndConfig.class);
        // Exact match on setupStatus; a null status is passed to Restrictions.eq as it stands.
        criteria.add(Restrictions.eq("setupStatus", status));
        List<SetupAndConfig> lstConfigurations = (List<SetupAndConfig>) getHibernateTemplate()
                .findByCriteria(criteria);
        logger.debug("Exiting DAO method SetupAndConfigDAO-findConfigurations()");
        return lstConfigurations;
    }
}
