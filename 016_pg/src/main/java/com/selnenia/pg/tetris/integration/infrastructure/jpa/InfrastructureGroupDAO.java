/*
 * Reads and writes infrastructure groups and their group types through Hibernate, using either the
 * current session directly or HibernateTemplate callbacks. The recurring pattern is to reuse the
 * session's active transaction or begin one, run one query or save, commit, and on exceptions roll
 * back and rethrow. Creating a group chains two such transactions: first the group is saved, then
 * it is attached as a child of the root group fetched by name. The single-group lookups touch the
 * child and parent collections before committing, and getAllChildrenGroups and
 * getParentInfrastructureGroups rely on those collections being readable afterwards. Console
 * filters compare upper-cased names in some queries and exact names in others.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class InfrastructureGroupDAO extends HibernateDaoSupport implements InfrastructureGroupRepository {

    /**
     * Shared by all instances; the messages record method entry, result sizes and the groups
     * found.
     */
    private static final Logger logger = Logger.getLogger(InfrastructureGroupDAO.class);

    /**
     * Runs two separate commits: the new group is persisted first, and only then linked under the
     * root group. Precondition: a group named "All Update Groups" must exist, because a null root
     * fails at getChildrenGroups after the first commit has already stored the new group. The
     * synchronized modifier serializes calls on this DAO instance, so two creates cannot
     * interleave their read-modify-write of the root's children here.
     */
    @Override
    @Transactional
    public synchronized Long createInfrastructureGroup(InfrastructureGroup group) {
        logger.info("Entering the method createInfrastructureGroup() with consolename: " +group.getRegisteredConsoleName());
        final Session session = currentSession();
        // Joins the session's active transaction if there is one, otherwise starts one; the commit
        // below then ends whichever transaction is current, including one a caller had begun.
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            session.saveOrUpdate(group);
            session.getTransaction().commit();
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        // findByName runs in its own transaction, so the root is loaded after the first commit and
        // its children collection is already populated when the new group is appended.
        final InfrastructureGroup defaultAllUpdateGroup = getDefaultRootUpdateGroup();
        defaultAllUpdateGroup.getChildrenGroups().add(group);
        // The second transaction saves the root so the new parent-child link is written; a failure
        // here rolls back only the link, not the group saved above.
        final Session session1 = currentSession();
        if (null == session1.getTransaction() || !session1.getTransaction().isActive()) {
            session1.beginTransaction();
        }
        try {
            session1.saveOrUpdate(defaultAllUpdateGroup);
            session1.getTransaction().commit();
        } catch (final Exception e) {
            session1.getTransaction().rollback();
            throw e;
        }
        // saveOrUpdate assigns the identifier to the passed entity, so the id is read from the
        // group after both commits.
        return group.getGroupId();
    }

    /**
     * Bulk HQL update that sets the registered console on every row whose name matches exactly, so
     * duplicate names are all updated. For example, two groups named "Rack A" would both be moved
     * to consoleHostName. The affected-row count comes back from the callback but is not returned
     * to the caller.
     */
    @Override
    public void updateInfrastructureGroup(final String infrastructureGroupName, final String consoleHostName) {
        logger.info("Entering the method updateInfrastructureGroup() with consolename: " +consoleHostName);
        getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            @SuppressWarnings({ "unchecked", "rawtypes" })
            public Integer doInHibernate(final Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                try {
                    final Query query = session.createQuery("update InfrastructureGroup ig set ig.registeredConsoleName = :registeredConsole"
                            + " where ig.groupName = :infraGroupName");
                    query.setParameter("registeredConsole", consoleHostName);
                    query.setParameter("infraGroupName", infrastructureGroupName);
                    // executeUpdate writes straight to the database and skips the session cache,
                    // so InfrastructureGroup objects already loaded in this session keep their old
                    // console name.
                    final int results = query.executeUpdate();
                    session.getTransaction().commit();
                    return results;
                } catch (final Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        });
    }

    /**
     * Saves a new or detached group in one transaction and returns its id, which is populated once
     * saveOrUpdate has run. Unlike createInfrastructureGroup, it does not link the group under the
     * root.
     */
    @Override
    public Long updateInfrastructureGroup(final InfrastructureGroup group) {
        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            session.saveOrUpdate(group);
            session.getTransaction().commit();
            return group.getGroupId();
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns null when no group has this exact name, because findByName returns null for an empty
     * result.
     */
    @Override
    public InfrastructureGroup getDefaultRootUpdateGroup() {
        final InfrastructureGroup infrastructureGroup = this.findByName("All Update Groups");
        return infrastructureGroup;
    }

    @Override
    public InfrastructureGroup getDefaultUnassignedUpdateGroup() {
        return this.findByName("Default Unassigned Servers Update Group");
    }

    @Override
    public InfrastructureGroup getDefaultHostUpdateGroup() {
        return this.findByName("Default Host Update Group");
    }

    @Override
    public InfrastructureGroup getDefaultLinuxHostUpdateGroup() {
        return this.findByName("Default Non-Windows Host Update Group");
    }

    /**
     * Native SQL delete of the device-detail rows keyed by this group id; the deleted count is
     * computed but not passed back to the caller.
     */
    @Override
    public void deleteUpdatableGroupDeviceDetails(final Long groupId) {
        getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            @SuppressWarnings({ "unchecked", "rawtypes" })
            public Integer doInHibernate(final Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                final Query query =
                        session.createSQLQuery("delete from updatable_group_device_details " + "where infrastructure_group_id=:group_id");
                query.setParameter("group_id", groupId);
                final int deletedRecords = query.executeUpdate();
                session.getTransaction().commit();
                return deletedRecords;
            }
        });
    }

    /**
     * Deletes only the association rows in which this group is the child, which detaches it from
     * its parents. Rows where it is the parent stay in place.
     */
    @Override
    public void deleteInfrastructureGroupChildAssosciation(final Long groupId) {
        getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            @SuppressWarnings({ "unchecked", "rawtypes" })
            public Integer doInHibernate(final Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                // Native SQL bypasses the mapped collections, so parent groups already loaded in
                // this session still list the child until they are reloaded.
                final Query query =
                        session.createSQLQuery("delete from infrastructure_group_child_association "
                                + "where infra_child_group_id=:group_id");
                query.setParameter("group_id", groupId);
                final int deletedRecords = query.executeUpdate();
                session.getTransaction().commit();
                return deletedRecords;
            }
        });
    }

    /**
     * Deletes through HibernateTemplate while the transaction is opened and committed on
     * currentSession(); both are expected to refer to the same session bound to the current
     * thread.
     */
    @Override
    public void deleteInfrastructureGroup(final InfrastructureGroup delInfrastructureGroup) {
        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            getHibernateTemplate().delete(delInfrastructureGroup);
            session.getTransaction().commit();
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Loads every group with no filter in one transaction; an exception rolls it back and is
     * rethrown.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InfrastructureGroup> getAllInfrastructureGroup() {
        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            final List<InfrastructureGroup> infrastructureGroupsList =
                    (List<InfrastructureGroup>) getHibernateTemplate().find(" " + " from InfrastructureGroup ");
            session.getTransaction().commit();
            return infrastructureGroupsList;
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns groups registered to this console plus groups with no console at all. For example,
     * with "c1.lab" a group on "c1.lab" and one with a null console are both returned, while one
     * on "c2.lab" is not. The match is exact and case-sensitive.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<InfrastructureGroup> getAllInfrastructureGroup(String consoleFqdn) {
        logger.info("Entering the method getAllInfrastructureGroup()");
        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            final String sql = "from InfrastructureGroup ig where (ig.registeredConsoleName = :consoleFqdn or ig.registeredConsoleName is null)";
            final Query query = session.createQuery(sql);
            query.setParameter("consoleFqdn", consoleFqdn);
            final List<InfrastructureGroup> infrastructureGroupsList = query.list();
            session.getTransaction().commit();
            return infrastructureGroupsList;
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Uses the same console rule as getAllInfrastructureGroup(String), narrowed to the cluster
     * update group type, which is bound from GroupTypeEnum.CLUSTER_UPDATE_GROUP.getGroupType().
     */
    @Override
    public List<InfrastructureGroup> getAllClusterInfrastructureGroup(String consoleFqdn) {
        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            final String sql = "from InfrastructureGroup ig where (ig.registeredConsoleName = :consoleFqdn or ig.registeredConsoleName is null)"
                                + " and ig.groupType= :groupType";

            final Query query = session.createQuery(sql);
            query.setParameter("groupType", GroupTypeEnum.CLUSTER_UPDATE_GROUP.getGroupType());
            query.setParameter("consoleFqdn", consoleFqdn);
            List<InfrastructureGroup> infraGroupList = query.list();

            session.getTransaction().commit();

            return infraGroupList;
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Exact, case-sensitive name match. If several rows match, the first row from the database is
     * returned; if none match, the result is null and the transaction is still committed.
     */
    @Override
    public InfrastructureGroup findByName(final String groupName) {
        return getHibernateTemplate().execute(new HibernateCallback<InfrastructureGroup>() {
            @Override
            @SuppressWarnings({ "unchecked", "rawtypes" })
            public InfrastructureGroup doInHibernate(final Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                final String sql = " from  InfrastructureGroup ig where ig.groupName=:groupName";
                final Query query = session.createQuery(sql);
                query.setParameter("groupName", groupName);
                final List<Object> infraGroupList = query.list();

                if (!CollectionUtils.isEmpty(infraGroupList)) {
                    final InfrastructureGroup aGroup = (InfrastructureGroup) infraGroupList.get(0);
                    // These log calls call size() on both collections while the transaction is
                    // open, which loads them if they are mapped lazily. That lets callers such as
                    // createInfrastructureGroup modify getChildrenGroups() after return.
                    logger.info("aGroup: " +aGroup+" ->ChildrenGroups: "+aGroup.getChildrenGroups().size());
                    logger.info("ParentGroups: "+aGroup.getParentGroups().size());
                    session.getTransaction().commit();
                    return aGroup;
                } else {
                    session.getTransaction().commit();
                    return null;
                }
            }
        });
    }

    @Override
    public InfrastructureGroup findByNameIgnoreCase(final String groupName) {
        return getHibernateTemplate().execute(new HibernateCallback<InfrastructureGroup>() {
            @Override
            @SuppressWarnings({ "unchecked", "rawtypes" })
            public InfrastructureGroup doInHibernate(final Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                // Both the stored name and the argument are upper-cased, so the match ignores case.
                final String sql = " from  InfrastructureGroup ig where upper(ig.groupName)=upper(:groupName)";
                final Query query = session.createQuery(sql);
                query.setParameter("groupName", groupName);
                final List<Object> infraGroupList = query.list();

                if (!CollectionUtils.isEmpty(infraGroupList)) {
                    final InfrastructureGroup aGroup = (InfrastructureGroup) infraGroupList.get(0);
                    // The size() calls are there only for their side effect of loading the child
                    // and parent collections before commit, just as the logging does in
                    // findByName.
                    aGroup.getChildrenGroups().size();
                    aGroup.getParentGroups().size();
                    session.getTransaction().commit();
                    return aGroup;
                } else {
                    session.getTransaction().commit();
                    return null;
                }
            }
        });
    }

    /**
     * Looks up by primary key through HQL instead of session.get, returning null for an unknown
     * id. Both collections are loaded before commit, which getAllChildrenGroups and
     * getParentInfrastructureGroups depend on.
     */
    @Override
    public InfrastructureGroup findById(final Long groupId) {
        return getHibernateTemplate().execute(new HibernateCallback<InfrastructureGroup>() {
            @Override
            @SuppressWarnings({ "unchecked", "rawtypes" })
            public InfrastructureGroup doInHibernate(final Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                final String sql = " from  InfrastructureGroup ig where ig.groupId=:groupId";
                final Query query = session.createQuery(sql);
                query.setParameter("groupId", groupId);
                final List<Object> infraGroupList = query.list();

                if (!CollectionUtils.isEmpty(infraGroupList)) {
                    final InfrastructureGroup aGroup = (InfrastructureGroup) infraGroupList.get(0);
                    aGroup.getChildrenGroups().size();
                    aGroup.getParentGroups().size();
                    session.getTransaction().commit();
                    return aGroup;
                } else {
                    session.getTransaction().commit();
                    return null;
                }
            }
        });
    }

    /**
     * Filters on the numeric code inside the group's type association. The value is converted with
     * Long.valueOf so the bound parameter is a Long.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InfrastructureGroup> findByType(final GroupType groupType) {
        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            final List<InfrastructureGroup> listByType =
                    (List<InfrastructureGroup>) getHibernateTemplate().findByNamedParam(
                            " FROM InfrastructureGroup ig WHERE ig.groupType.groupType =:groupType ", "groupType",
                            Long.valueOf(groupType.getGroupType()));
            session.getTransaction().commit();
            return listByType;
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Console matching ignores case because the argument and the column are both upper-cased.
     * Groups with a null console never match, since upper(null) is not equal to any value.
     * grouptypes must not be null, because its size is logged first, and registeredConsole must
     * not be null, because of toUpperCase.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<InfrastructureGroup> findByGroupTypes(final List<Long> grouptypes, String registeredConsole) {
        logger.info("Entering the method findByGroupTypes()");
        logger.info("grouptypes.size " +grouptypes.size());
        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            final String sql = "select ig FROM InfrastructureGroup ig WHERE "
                    + " upper(ig.registeredConsoleName) = :registeredConsole and ig.groupType.groupType IN (:grouptypes)";
            final Query query = session.createQuery(sql);
            query.setParameter("registeredConsole", registeredConsole.toUpperCase());
            // setParameterList expands the list into the IN clause, one bound value per element.
            query.setParameterList("grouptypes", grouptypes);
            List<InfrastructureGroup> infrastructureGroup = query.list();
            session.getTransaction().commit();
            logger.info("Return findByGroupTypes() : " +infrastructureGroup.size());
            return infrastructureGroup;
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Same filter as findByGroupTypes, returning one page of results. startIndex is a zero-based
     * offset, so startIndex 20 with maxRows 10 returns rows 21 to 30. The query has no order by
     * clause, so which rows fall on a page follows the database's row order.
     */
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public List<InfrastructureGroup> findByGroupTypesByPagination(final List<Long> grouptypes, String registeredConsole, int startIndex, int maxRows) {
        logger.info("Entering the method findByGroupTypes()");
        logger.info("grouptypes.size " +grouptypes.size());
        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            final String sql = "select ig FROM InfrastructureGroup ig WHERE "
                    + " upper(ig.registeredConsoleName) = :registeredConsole and ig.groupType.groupType IN (:grouptypes)";
            final Query query = session.createQuery(sql);
            query.setFirstResult(startIndex);
            query.setMaxResults(maxRows);
            query.setParameter("registeredConsole", registeredConsole.toUpperCase());
            query.setParameterList("grouptypes", grouptypes);
            List<InfrastructureGroup> infrastructureGroup = query.list();
            session.getTransaction().commit();
            logger.info("Return findByGroupTypes() : " +infrastructureGroup.size());
            return infrastructureGroup;
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns null, not an empty list, when the id is unknown, so callers must check for null.
     * Otherwise it returns the collection that findById loaded.
     */
    @Override
    public List<InfrastructureGroup> getAllChildrenGroups(final Long groupId) {
        final InfrastructureGroup anInfraGroup = this.findById(groupId);
        if (anInfraGroup != null) {
            return anInfraGroup.getChildrenGroups();
        }
        return null;
    }

    /**
     * Mirrors getAllChildrenGroups for the parent side, with the same null result for an unknown
     * id.
     */
    @Override
    public List<InfrastructureGroup> getParentInfrastructureGroups(final Long groupId) {
        final InfrastructureGroup anInfraGroup = this.findById(groupId);
        if (anInfraGroup != null) {
            return anInfraGroup.getParentGroups();
        }
        return null;
    }

    /**
     * HQL for groups that qualify as empty. A group qualifies when no device of the server type
     * points to it, its name is not predefined, its type is not one of the custom update types,
     * and its name does not match a chassis group. For example, a server with chassis service tag
     * ABC123 protects the group "Chassis_ABC123_Group". The server device type id is concatenated
     * into the text once, when the field is initialized.
     */
    private String deleteEmptyGroupSQL =
            new StringBuilder()
                    .append(" FROM InfrastructureGroup ig  ")
                    .append("WHERE ig.groupId NOT IN ")
                    .append("( SELECT id.infraGroup.groupId FROM InfrastructureDevice id WHERE id.deviceType.deviceType = ")
                    .append(DeviceTypeEnum.SERVER.getId())
                    .append(") ")
                    .append("AND ig.groupName NOT IN (:preDefinedGroups) ")
                    .append("AND ig.groupType.groupType NOT IN (:customUpdateGroups)")
                    // Keep chassis groups out of the empty group list
                    .append("AND ig.groupName NOT IN (SELECT concat('Chassis_', sd.chassisServiceTag, '_Group') FROM ServerDevice sd WHERE sd.chassisServiceTag IS NOT NULL)")
                    .toString();

    @Override
    public List<InfrastructureGroup> getEmptyGroups() {
        // Names and values are matched by position, so preDefinedGroups takes the predefined name
        // list and customUpdateGroups takes the array of two type ids.
        final String[] paramNames = new String[] { "preDefinedGroups", "customUpdateGroups" };

        // Groups of the generic and host update types are excluded from the empty list even when
        // they contain no servers.
        final Long[] customGroupType =
                new Long[] { GroupTypeEnum.GENERIC_UPDATE_GROUP.getId(), GroupTypeEnum.HOST_UPDATE_GROUP.getId() };
        final Object[] paramValue = new Object[] { InfrastructureGroup.PRE_DEFINED_GROUP_NAMES, customGroupType };

        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // findByNamedParam binds array and collection values as parameter lists, which is what
            // the two NOT IN clauses need.
            final List<InfrastructureGroup> emptyGroups =
                    (List<InfrastructureGroup>) getHibernateTemplate().findByNamedParam(deleteEmptyGroupSQL, paramNames,
                            paramValue);
            logger.info("Empty Groups are : " +emptyGroups);
            session.getTransaction().commit();
            return emptyGroups;
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Loads every group type row with no filter, inside its own committed transaction.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GroupType> getAllGroupTypes() {
        logger.info("Entering the method getAllGroupTypes()");
        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<GroupType> groupTypesList = (List<GroupType>) getHibernateTemplate().find("FROM GroupType");
            session.getTransaction().commit();
            return groupTypesList;
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns only ids. The comparison ignores case, so "c1.lab" against a stored "C1.LAB" counts
     * as the same console and is excluded. Groups with a null console are also left out, because
     * the inequality against null is never true. A null argument fails at toUpperCase.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Long> getInfrastructureGroupsFromDifferentConsole(final String consoleHostName) {
        logger.info("Entering the method getInfrastructureGroupsFromDifferentConsole()");
        final Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            final String sql =
                    "select groupId from InfrastructureGroup ig where upper(ig.registeredConsoleName)!=:consoleHostName";
            final Query query = session.createQuery(sql);
            query.setParameter("consoleHostName", consoleHostName.toUpperCase());
            final List<Long> infrastructureGroupIds = query.list();
            session.getTransaction().commit();
            logger.info("Return getInfrastructureGroupsFromDifferentConsole() : " +infrastructureGroupIds.size());
            return infrastructureGroupIds;
        } catch (final Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }
}
