package com.selnenia.pg.skyhawk.business.license.jpa;

import com.selnenia.pg.skyhawk.business.entity.LicenseDetails;
import com.selnenia.pg.skyhawk.business.license.LicenseRepository;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Hibernate-backed LicenseRepository that replaces all stored licenses on each store. Reads return
 * the first row found, or null when the table is empty.
 */
public class LicenseDAO  extends HibernateDaoSupport implements LicenseRepository
{
    private static final Logger log = Logger.getLogger(LicenseDAO.class);

    @Override
    @Transactional(propagation=Propagation.REQUIRED)
    public String storeLicense(LicenseDetails details)
    {
        // Every existing LicenseDetails row is deleted before the new one is saved. Both steps run
        // in one REQUIRED transaction, so storing leaves only the new row.
        getHibernateTemplate().deleteAll(getHibernateTemplate().loadAll(LicenseDetails.class));
        getHibernateTemplate().save(details);
        
        String returnVal = null;
        
        if (details != null)
        {
            // The id is read after save so that any identifier assigned during save is included.
            returnVal = details.getId();
        }
        
        return returnVal;
    }

    @Override
    public LicenseDetails getLicense()
    {
        // The query has no ordering. Because storeLicense leaves a single row, "first" is that
        // row.
        Criteria criteria = currentSession().createCriteria(LicenseDetails.class);
        List<LicenseDetails> ldList = criteria.list();
        if(null!=ldList && !ldList.isEmpty())
            return ldList.get(0);
        return null;
    }
}
