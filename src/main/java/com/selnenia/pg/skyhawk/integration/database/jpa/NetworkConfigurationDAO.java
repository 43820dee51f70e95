/*
 * Queries and deletes network configurations. It offers a paged, sorted listing filtered by
 * network type, and a native SQL check that finds stored address ranges overlapping proposed ones.
 * It also looks up the template associations of a network and deletes a network together with its
 * fabric associations. Work runs either through the inherited Hibernate template or directly on
 * currentSession() from BaseDAO.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.entity.IPAddressRange;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.view.NetworkTemplateAssociation;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationRepository;
import com.selnenia.pg.skyhawk.jpa.base.BaseDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateCallback;

public class NetworkConfigurationDAO extends BaseDAO implements NetworkConfigurationRepository {

    private static Logger log = Logger.getLogger(NetworkConfigurationDAO.class);
    /**
     * Entity property names used for sorting; the first one, "name", is the default when no sort
     * column is given.
     */
    public static final String[] sortColumns = {"name", "vlanId", "isStatic"};
    public static final String NETWORK_TYPE_COLUMN = "type";

    @SuppressWarnings("unchecked")
    @Override
    public List<NetworkConfiguration> findNetworkConfigurations(String networkType,
                                                                int offset, int limit, String orderBy, boolean ascending) throws Exception {
        log.debug("Entering DAO method findNetworkConfigurations(" + offset + "," + limit + ")");

        // A null or blank orderBy, such as "  ", falls back to sorting by name.
        if (orderBy == null || orderBy.trim().length() <= 0)
            orderBy = sortColumns[0];

        DetachedCriteria criteria = DetachedCriteria.forClass(NetworkConfiguration.class);

        //Sets the order of the sorting
        if (ascending)
            criteria.addOrder(Order.asc(orderBy));
        else
            criteria.addOrder(Order.desc(orderBy));
        if (networkType != null)
            criteria.add(Restrictions.eq(NETWORK_TYPE_COLUMN, networkType));
        // Collapses duplicate root rows that joins can produce, so each NetworkConfiguration
        // appears once in the list.
        criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY); 
        // offset and limit are passed to Hibernate as the first result and the maximum number of
        // results.
        List<NetworkConfiguration> lstNetworkConfigurations = (List<NetworkConfiguration>) getHibernateTemplate().findByCriteria(criteria, offset, limit);

        log.debug("Exiting DAO method findNetworkConfigurations()");

        return lstNetworkConfigurations;
    }

    @Override
    public List<IPAddressRange> findOverlappingIPRanges(Set<IPAddressRange> ipRangeList) throws Exception {
        try {
            log.debug("Entering DAO method validateIPRanges");

            String whereClause = "";
            // Address comparisons use inet() so they are numeric; start_ip and end_ip are columns
            // of the existing rows in sh_ipaddress_range.
            String betweenClause = " between inet(start_ip) and inet(end_ip)) ";
            String lessThanClause = " < inet(start_ip) ";
            String greaterThanClause = " > inet(end_ip) ";

            String SQL = "select * from sh_ipaddress_range WHERE " + whereClause;

            // addresses are bound as query parameters, keyed by parameter name
            Map<String, String> addressParams = new LinkedHashMap<>();
            for (IPAddressRange ip : ipRangeList) {
                String startIp = ip.getStartIPAddress();
                String endIp = ip.getEndIPAddress();
                // Parameter names come from the running map size, so the first range binds start0
                // and end1, and the second binds start2 and end3.
                String startParam = "start" + addressParams.size();
                addressParams.put(startParam, startIp);
                String endParam = "end" + addressParams.size();
                addressParams.put(endParam, endIp);
                // A stored range is matched if the new start lies inside it, if the new end lies
                // inside it, or if the new range encloses it. between is inclusive, so sharing
                // only an endpoint still counts as an overlap.
                whereClause = whereClause + " or (" +
                        "inet(:" + startParam + ")" +
                        betweenClause + " or " +
                        " (inet(:" + endParam + ")" +
                        betweenClause +
                        " or ( inet(:" + startParam + ")" +
                        lessThanClause +
                        " and " + " inet(:" + endParam + ")" +
                        greaterThanClause + ")";
            }

            // An empty input set returns an empty list without running a query.
            if (whereClause.isEmpty()) {
                return new ArrayList<>();
            }

            // Removes the leading "or" added by the first range, leaving "WHERE (...) or (...)".
            whereClause = whereClause.replaceFirst("or", "");
            SQL = SQL + whereClause;

            // This is native SQL, so it uses table and column names; addEntity maps each returned
            // row back onto IPAddressRange.
            SQLQuery query = currentSession().createSQLQuery(SQL);
            for (Map.Entry<String, String> param : addressParams.entrySet()) {
                query.setString(param.getKey(), param.getValue());
            }
            query.addEntity(IPAddressRange.class);
            @SuppressWarnings("unchecked")
            List<IPAddressRange> result = query.list();

            return result;
        } catch (Exception e) {
            // The stack trace is printed, then the same exception is rethrown to the caller.
            e.printStackTrace();
            throw e;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationRepository#findNetworkTemplateAssociations(java.lang.String)
     */
    @Override
    public List<NetworkTemplateAssociation> findNetworkTemplateAssociations(String networkConfigurationID) {
        log.debug("Entering method NetworkConfigurationDAO-findNetworkTemplateAssociations");
        @SuppressWarnings("unchecked")
        Criteria crit = currentSession().createCriteria(NetworkTemplateAssociation.class);
        // Filters the view entity on its networkID property.
        crit.add(Restrictions.eq("networkID", networkConfigurationID));
        @SuppressWarnings("unchecked")
        List<NetworkTemplateAssociation> result = crit.list();
        return result;
    }

    @Override
    public void deleteNetworkConfig(final String networkId) {
        getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                // The bulk delete runs before the network is loaded and runs even when no network
                // with that id exists. As an HQL bulk delete it does not go through entity
                // cascades.
                Query cleanupQuery = session.createQuery("delete from FabricAssociation fa where fa.networkConfig.id = :id");
                cleanupQuery.setString("id", networkId);
                cleanupQuery.executeUpdate();

                // the network with its address ranges (and their pool entries), which a bulk delete leaves behind
                NetworkConfiguration network = session.get(NetworkConfiguration.class, networkId);
                // For an unknown id the callback returns 0 after the association delete; the
                // method ignores the returned count.
                if (network == null) {
                    return 0;
                }
                session.delete(network);
                return 1;
            }
        });
    }

}
