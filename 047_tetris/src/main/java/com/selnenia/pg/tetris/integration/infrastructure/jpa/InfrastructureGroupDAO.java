/*
 * Hibernate-backed persistence for InfrastructureGroup, implementing
 * InfrastructureGroupRepository. Groups are created or updated with saveOrUpdate, listed with a
 * plain HQL query, and deleted by name through a bulk HQL delete. The default group is found by a
 * case-insensitive criteria match on its type.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.business.infrastructureGrouping.InfrastructureGroupRepository;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class InfrastructureGroupDAO extends HibernateDaoSupport
        implements InfrastructureGroupRepository {

    @Override
    public Long createInfrastructureGroup(InfrastructureGroup group) {
        this.getHibernateTemplate().saveOrUpdate(group);
        // This is read after saveOrUpdate, so for a new group it holds the identifier that
        // Hibernate assigned during the save.
        return group.getGroupId();

    }

    @Override
    public void deleteInfrastructureGroup(
            final String delInfrastructureGroup) {
        getHibernateTemplate().execute(new HibernateCallback<Integer>() {
                    public Integer doInHibernate(Session session)
                            throws HibernateException {
                        // A bulk HQL delete runs straight against the database and skips
                        // session-level cascades. Every group whose name equals the given string
                        // is removed.
                        Query query = session
                                .createQuery("delete from InfrastructureGroup ig where ig.groupName in(:groupName)");
                        query.setParameter("groupName", delInfrastructureGroup);
                        // executeUpdate returns the number of rows deleted.
                        return query.executeUpdate();
                    }
                });

    }

    @Override
    public List<InfrastructureGroup> getAllInfrastructureGroup() {
        // The double cast goes through a raw List to turn the template's result into the typed
        // list.
        return (List<InfrastructureGroup>) (List) this.getHibernateTemplate()
                .find("  from InfrastructureGroup ");
    }

    @Override
    public InfrastructureGroup findDefaultGroup() {

        // A stored type of "Default" or "DEFAULT" matches as well as "default".
        DetachedCriteria criteria = DetachedCriteria
                .forClass(InfrastructureGroup.class)
                .add(Restrictions.eq("groupType", "default").ignoreCase());

        List<InfrastructureGroup> groupList = this.getHibernateTemplate()
                .findByCriteria(criteria);

        if (!CollectionUtils.isEmpty(groupList)) {
            // If several groups have the default type, only the first row returned is used.
            return groupList.get(0);
        }
        return null;
    }

}
