/*
 * Looks up fabric configuration rows by name and NIC-to-switch-port mappings through Hibernate,
 * then turns a mapping's first populated port column into a "slot:port" label.
 * getFabricConfigurationByIOM opens its own transaction on the factory's current session.
 * getSwitchPortForNic instead goes through the inherited HibernateTemplate and hands the first
 * matching mapping to the private label builder.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.entity.FabricConfiguration;
import com.selnenia.pg.skyhawk.business.entity.NicToSwitchPortMapping;
import com.selnenia.pg.skyhawk.business.portview.PortViewRepository;
import com.selnenia.pg.skyhawk.jpa.base.BaseDAO;
import com.selnenia.pg.skyhawk.jpa.base.ValidationUtils;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.util.CollectionUtils;

public class PortViewDAO extends BaseDAO implements PortViewRepository
{
    /**
     * Logger for the clazz
     */
    private static Logger log = Logger.getLogger(PortViewDAO.class);

    PortViewRepository portViewRepository;

    public PortViewRepository getPortViewRepository()
    {
        return portViewRepository;
    }

    public void setPortViewRepository(PortViewRepository portViewRepository)
    {
        this.portViewRepository = portViewRepository;
    }

    /**
     * get the Configuration details of the given slot Number.
     * 
     * @param slotNumber
     * @return this object will have the detailed data related to third party
     *         switch on A1,A2,B1,B2,C1,C2
     */
    @Override
    public FabricConfiguration getFabricConfigurationByIOM(String slotNumber)
    {
        log.debug("Entering in method PortViewDAO-getFabricConfigurationByIOM.");
        // The slot number is bound as the named parameter and matched against the entity's name
        // property.
        String hql = " from FabricConfiguration a where a.name = :name";

        FabricConfiguration fabricConfiguration = null;
        Session session = getHibernateTemplate().getSessionFactory()
                .getCurrentSession();
        // The transaction is begun before the query so that the commit, or the rollback on
        // failure, both happen before the finally block closes the session.
        Transaction tx = session.beginTransaction();
        List<FabricConfiguration> result;
        try
        {
            result = session.createQuery(hql)
                    .setParameter("name", slotNumber).list();
            tx.commit();
        }
        catch (RuntimeException e)
        {
            // Rollback is attempted only while the transaction is still active, and the original
            // exception is then rethrown unchanged to the caller.
            if (tx.isActive())
            {
                tx.rollback();
            }
            throw e;
        }
        finally
        {
            // The transaction begun above is committed or rolled back before the session is closed.
            if (session.isOpen())
            {
                session.close();
            }
        }

        // When several configurations share the name, only the first in query order is returned;
        // with no match the method returns null.
        if (!(ValidationUtils.isListEmpty(result)))
        {
            fabricConfiguration = result.get(0);
        }
        log.debug("Exiting method PortViewDAO-getFabricConfigurationByIOM.");
        return fabricConfiguration;
    }

    /**
     * This returns port id on IOM to which NIC is connected.
     * 
     * @param slotType
     * @param portId
     * @param slotNumber
     */
    @Override
    public String getSwitchPortForNic(String slotType, String portId,
            String slotNumber)
    {
        log.debug("Entering in method PortViewDAO-getSwitchPortForNic.");
        // The three restrictions are ANDed, so a mapping must match the slot type, the nicFqdd
        // property and the slot number exactly.
        DetachedCriteria criteria = DetachedCriteria
                .forClass(NicToSwitchPortMapping.class).add(
                        Restrictions.eq("slottype", slotType));

        criteria.add(Restrictions.eq("nicFqdd", portId));
        criteria.add(Restrictions.eq("slotNumber", slotNumber));

        List<NicToSwitchPortMapping> nicToSwitchPortMappingList = (List<NicToSwitchPortMapping>) getHibernateTemplate()
                .findByCriteria(criteria);
        // Spring's CollectionUtils treats both null and empty as empty, so either yields null.
        // When several mappings match, only the first is turned into a label.
        if (!CollectionUtils.isEmpty(nicToSwitchPortMappingList))
        {
            NicToSwitchPortMapping nicToSwitchPortMapping = nicToSwitchPortMappingList
                    .get(0);
            log.debug("Exiting in method PortViewDAO-getSwitchPortForNic.");
            return getThePortNameAndNumber(nicToSwitchPortMapping);
        }
        return null;
    }

    /**
     * Checks the port columns in the fixed order A1, A2, B1, B2, C1, C2 and returns the first
     * non-null one prefixed with its column tag. For example, a mapping with A1 null and A2 set to
     * 5 gives "A2:5", and any later columns are ignored. If all six are null, the result is null.
     */
    private String getThePortNameAndNumber(
            NicToSwitchPortMapping nicToSwitchPortMapping)
    {
        String retValue = null;

        if (null != nicToSwitchPortMapping.getPortOnA1())
            retValue = "A1:"
                    + nicToSwitchPortMapping.getPortOnA1();

        else if (null != nicToSwitchPortMapping.getPortOnA2())
            retValue = "A2:"
                    + nicToSwitchPortMapping.getPortOnA2();

        else if (null != nicToSwitchPortMapping.getPortOnB1())
            retValue = "B1:"
                    + nicToSwitchPortMapping.getPortOnB1();

        else if (null != nicToSwitchPortMapping.getPortOnB2())
            retValue = "B2:"
                    + nicToSwitchPortMapping.getPortOnB2();

        else if (null != nicToSwitchPortMapping.getPortOnC1())
            retValue = "C1:"
                    + nicToSwitchPortMapping.getPortOnC1();

        else if (null != nicToSwitchPortMapping.getPortOnC2())
            retValue = "C2:"
                    + nicToSwitchPortMapping.getPortOnC2();

        return retValue;
    }

}
