/*
 * Reads UserRole link rows and UserRoleAssociation view rows through Hibernate and writes nothing.
 * The two single lookups query links by role id or by user id, taking ids as plain strings, and
 * return the first match or null. getUserRoleAssociations pages and orders the association rows on
 * the current session.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.entity.view.UserRoleAssociation;
import com.selnenia.pg.spectre.business.security.UserRoleRepository;
import com.selnenia.pg.spectre.business.security.entity.Role;
import com.selnenia.pg.spectre.business.security.entity.User;
import com.selnenia.pg.spectre.business.security.entity.UserRole;

import java.util.List;
import java.util.UUID;

import org.hibernate.Criteria;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class UserRoleDAO extends HibernateDaoSupport implements UserRoleRepository
{
    @Override
    public List<Role> getRolesForUserById(UUID userId, int offset, Integer limit, Role.RoleField orderBy, boolean ascending)
    {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserRole getUserRoleByRoleId(String roleId)
    {
        // logger here is the field inherited from Spring's DaoSupport, a commons-logging Log named
        // after the runtime class.
        logger.info("Entering DAO method findUserRoleByRoleId()");
        
        final DetachedCriteria criteria =
                DetachedCriteria.forClass(UserRole.class).add(Restrictions.eq("role_id", roleId));

        final List<UserRole> userRoles = (List<UserRole>) getHibernateTemplate().findByCriteria(criteria);
        logger.info("Exiting DAO method findUserRoleByRoleId()");
        // A role linked to several users yields only the first link found, or null when the role
        // has none.
        if (!CollectionUtils.isEmpty(userRoles))
        {
            return userRoles.get(0);
        }

        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserRole getUserRoleByUserId(String userId)
    {
        logger.info("Entering DAO method findUserRoleByUserId()");
        
        final DetachedCriteria criteria =
                DetachedCriteria.forClass(UserRole.class).add(Restrictions.eq("user_id", userId));

        final List<UserRole> userRoles = (List<UserRole>) getHibernateTemplate().findByCriteria(criteria);
        logger.info("Exiting DAO method findUserRoleByUserId()");
        // A user holding several roles yields only the first link found, or null when the user has
        // none.
        if (!CollectionUtils.isEmpty(userRoles))
        {
            return userRoles.get(0);
        }

        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<UserRoleAssociation> getUserRoleAssociations(int offset, Integer limit, User.UserField orderBy, boolean ascending)
    {
        logger.info("Entering DAO method internal getUserRoleAssociations("+offset+","+limit+")");
        
        if (orderBy == null)
        {
            // With no orderBy given, rows are ordered by user name.
            orderBy = User.UserField.USERNAME;
        }
        
        Order order = null;
        if (ascending)
        {
            // Orders by getSQLColumnId, not the getColumnId used by UserDAO's listings.
            order = Order.asc(orderBy.getSQLColumnId());
        }
        else
        {
            order = Order.desc(orderBy.getSQLColumnId());
        }
        
        final Criteria criteria = currentSession().createCriteria(UserRoleAssociation.class);
        
        criteria.addOrder(order);
        
        // A null limit leaves the results unbounded. The offset is applied in every case, with 0
        // meaning start from the first row.
        if (limit != null)
        {
            criteria.setMaxResults(limit);
        }
        
        criteria.setFirstResult(offset);
        
        List<UserRoleAssociation> uras = (List<UserRoleAssociation>)(criteria.list());
        
        logger.info("Exiting DAO method internal getUserRoleAssociations()");
        
        return uras;
    }
}
