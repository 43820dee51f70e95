/*
 * Stores and looks up update groups through Spring's HibernateTemplate, and attaches every group
 * created here as a child of the group named "All Update Groups". The name and id lookups run HQL
 * inside a callback, take the first matching row and touch the child and parent collections before
 * the session closes, so callers can walk both after return. getAllChildrenGroups and
 * getParentInfrastructureGroups build on findById. getEmptyGroups runs one prebuilt HQL string
 * that selects groups holding no server device, minus those protected by name, type or chassis
 * naming.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class InfrastructureGroupDAO extends HibernateDaoSupport implements
        InfrastructureGroupRepository
{

    @Transactional
    public Long createInfrastructureGroup(InfrastructureGroup anInfraGroup)
    {
        getHibernateTemplate().saveOrUpdate(anInfraGroup);
        InfrastructureGroup defaultAllUpdateGroup = getDefaultRootUpdateGroup();
        defaultAllUpdateGroup.getChildrenGroups().add(anInfraGroup);
        getHibernateTemplate().saveOrUpdate(defaultAllUpdateGroup);

        return anInfraGroup.getGroupId();
    }

    /**
     * Saves only the group itself; unlike createInfrastructureGroup, no parent or child link is
     * touched.
     */
    public Long updateInfrastructureGroup(InfrastructureGroup anInfraGroup)
    {
        getHibernateTemplate().saveOrUpdate(anInfraGroup);
        return anInfraGroup.getGroupId();
    }

    /**
     * Fixed-name lookups: the match is exact and case-sensitive, and each returns null when no
     * group carries that name.
     */
    public InfrastructureGroup getDefaultRootUpdateGroup()
    {
        return findByName("All Update Groups");
    }

    public InfrastructureGroup getDefaultUnassignedUpdateGroup()
    {
        return findByName("Default Unassigned Servers Update Group");
    }

    public InfrastructureGroup getDefaultHostUpdateGroup()
    {
        return findByName("Default Host Update Group");
    }

    public void deleteInfrastructureGroup(InfrastructureGroup delInfrastructureGroup)
    {
        getHibernateTemplate().delete(delInfrastructureGroup);
    }

    public List<InfrastructureGroup> getAllInfrastructureGroup()
    {
        return (List<InfrastructureGroup>) getHibernateTemplate().find(
                "  from InfrastructureGroup ");
    }

    /**
     * Binds the name as a named parameter and, when several groups share it, returns the first row
     * in query order; the two size() calls force the lazy collections to load while the session is
     * still open.
     */
    public InfrastructureGroup findByName(final String groupName)
    {
        return (InfrastructureGroup) getHibernateTemplate().execute(
                new HibernateCallback<InfrastructureGroup>()
                {

                    @Override
                    public InfrastructureGroup doInHibernate(Session session) throws HibernateException,
                            SQLException
                    {
                        String sql = " from  InfrastructureGroup ig where ig.groupName=:groupName";
                        Query query = session.createQuery(sql);
                        query.setParameter("groupName", groupName);
                        List<Object> infraGroupList = query.list();
                        if (CollectionUtils.isEmpty(infraGroupList) == false)
                        {
                            InfrastructureGroup aGroup = (InfrastructureGroup) infraGroupList.get(0);
                            aGroup.getChildrenGroups().size();
                            aGroup.getParentGroups().size();
                            return aGroup;
                        }
                        return null;
                    }
                });

    }

    /**
     * Upper-cases both the column and the argument, so "default host update group" finds "Default
     * Host Update Group". A null name binds null, an equality test against null matches no row,
     * and the result is then null.
     */
    public InfrastructureGroup findByNameIgnoreCase(final String groupName)
    {
        return (InfrastructureGroup) getHibernateTemplate().execute(
                new HibernateCallback<InfrastructureGroup>()
                {

                    @Override
                    public InfrastructureGroup doInHibernate(Session session) throws HibernateException,
                            SQLException
                    {
                        String sql = " from  InfrastructureGroup ig where upper(ig.groupName)=:groupName";
                        Query query = session.createQuery(sql);
                        // the column is compared in upper case, so the parameter must be too
                        query.setParameter("groupName", groupName == null ? null : groupName.toUpperCase());
                        List<Object> infraGroupList = query.list();
                        if (CollectionUtils.isEmpty(infraGroupList) == false)
                        {

                            InfrastructureGroup aGroup = (InfrastructureGroup) infraGroupList.get(0);

                            aGroup.getChildrenGroups().size();
                            aGroup.getParentGroups().size();
                            return aGroup;
                        }
                        return null;
                    }
                });
    }

    /**
     * Same load-and-initialize pattern as findByName, keyed on groupId, with null for an unknown
     * id.
     */
    @Override
    public InfrastructureGroup findById(final Long groupId)
    {
        return (InfrastructureGroup) getHibernateTemplate().execute(
                new HibernateCallback<InfrastructureGroup>()
                {

                    @Override
                    public InfrastructureGroup doInHibernate(Session session) throws HibernateException,
                            SQLException
                    {
                        String sql = " from  InfrastructureGroup ig where ig.groupId=:groupId";
                        Query query = session.createQuery(sql);
                        query.setParameter("groupId", groupId);
                        List<Object> infraGroupList = query.list();
                        if (CollectionUtils.isEmpty(infraGroupList) == false)
                        {
                            InfrastructureGroup aGroup = (InfrastructureGroup) infraGroupList.get(0);
                            aGroup.getChildrenGroups().size();
                            aGroup.getParentGroups().size();
                            return aGroup;
                        }
                        return null;
                    }
                });
    }

    /**
     * Matches on the type's groupType value through a positional parameter; a null groupType
     * throws NullPointerException before any query runs.
     */
    public List<InfrastructureGroup> findByType(GroupType groupType)
    {
        return (List<InfrastructureGroup>) getHibernateTemplate().find(
                " FROM InfrastructureGroup ig WHERE ig.groupType.groupType =? ",
                groupType.getGroupType());
    }

    /**
     * Returns null for an unknown id but the loaded, already initialized list for a known one, so
     * an empty list means a group that exists and has no children.
     */
    @Override
    public List<InfrastructureGroup> getAllChildrenGroups(Long groupId)
    {
        InfrastructureGroup anInfraGroup = findById(groupId);
        if (anInfraGroup != null)
        {
            return anInfraGroup.getChildrenGroups();
        }
        return null;
    }

    /**
     * Mirrors getAllChildrenGroups on the parent side, with the same null-versus-empty
     * distinction.
     */
    @Override
    public List<InfrastructureGroup> getParentInfrastructureGroups(Long aChildGroupId)
    {
        InfrastructureGroup anInfraGroup = findById(aChildGroupId);
        if (anInfraGroup != null)
        {
            return anInfraGroup.getParentGroups();
        }
        return null;
    }
    
    /**
     * Built once per DAO instance. It keeps groups holding no device whose type id equals the
     * SERVER id, then drops predefined group names, the generic and host update group types, and
     * chassis groups: a server whose chassis service tag is ABC123 keeps "Chassis_ABC123_Group"
     * out of the result. A group holding only non-server devices still counts as empty.
     */
    private String deleteEmptyGroupSQL = new StringBuilder()
    		.append(" FROM InfrastructureGroup ig  WHERE ig.groupId NOT IN ( SELECT id.infraGroup.groupId FROM InfrastructureDevice id WHERE id.deviceType.deviceType = ")
            .append(DeviceTypeEnum.SERVER.getId()).append(") ")
    		.append("AND ig.groupName NOT IN (:preDefinedGroups) ")
    		// exclude the empty groups of custom upload and host upload
    		.append("AND ig.groupType.groupType NOT IN (:customUpdateGroups)")
    		.append("AND ig.groupName NOT IN (SELECT concat('Chassis_', sd.chassisServiceTag, '_Group') FROM ServerDevice sd)")
    		.toString();

    @SuppressWarnings("unchecked")
	@Override
	public List<InfrastructureGroup> getEmptyGroups() {

		// The names and values arrays pair up by index, so their order must match;
		// findByNamedParam binds each array value as a list for its IN clause.
		final String[] paramNames = { "preDefinedGroups", "customUpdateGroups" };
		final Long[] customGroupType = { GroupTypeEnum.GENERIC_UPDATE_GROUP.getId(),
				GroupTypeEnum.HOST_UPDATE_GROUP.getId() };

		final Object[] paramValue = { InfrastructureGroup.PRE_DEFINED_GROUP_NAMES, customGroupType };

		List<InfrastructureGroup> emptyGroups = getHibernateTemplate().findByNamedParam(deleteEmptyGroupSQL, paramNames, paramValue);

		logger.info("Empty Groups are : "+emptyGroups);
		
		return emptyGroups;
	}

	/**
	 * Returns every GroupType row and logs the entry at info level on each call.
	 */
	public List<GroupType> getAllGroupTypes()
    {
        logger.info("Entering the method getAllGroupTypes()");
        return (List<GroupType>) getHibernateTemplate().find("FROM GroupType");
    }

}
