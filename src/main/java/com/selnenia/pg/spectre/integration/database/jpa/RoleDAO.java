/*
 * Hibernate-backed store for Role entities and for the UserRole rows that link users to roles.
 * Criteria lookups go through Spring's HibernateTemplate, while HQL and transactions use the
 * current session. Ids are UUIDs stored as strings, so each method converts them with toString
 * before querying. Writes open a transaction on the current session and commit it before
 * returning. The two public listing methods share one private listRoles, which applies paging,
 * ordering and an optional user restriction.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.security.RoleRepository;
import com.selnenia.pg.spectre.business.security.entity.Role;
import com.selnenia.pg.spectre.business.security.entity.UserRole;
import com.selnenia.pg.spectre.presentation.user.DTOAssembler;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Transaction;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class RoleDAO extends HibernateDaoSupport implements RoleRepository
{
    private static final Logger logger = Logger.getLogger(RoleDAO.class);
    
    @Override
    @SuppressWarnings("unchecked")
    public Role getRoleById(final UUID roleId)
    {
        logger.info("Entering DAO method findRoleById("+roleId+")");

        final DetachedCriteria criteria =
                DetachedCriteria.forClass(Role.class).add(Restrictions.eq("roleId", roleId.toString()));

        final List<Role> roles = (List<Role>) getHibernateTemplate().findByCriteria(criteria);
        logger.info("Exiting DAO method findRoleById()");
        // Returns the first matching role, or null when no row has that id.
        if (!CollectionUtils.isEmpty(roles))
        {
            return roles.get(0);
        }

        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Role getRoleByName(final String name)
    {
        logger.info("Entering DAO method findUserByLogin("+name+")");
        final DetachedCriteria criteria =
                DetachedCriteria.forClass(Role.class).add(Restrictions.eq("name", name));

        final List<Role> roles = (List<Role>) getHibernateTemplate().findByCriteria(criteria);
        logger.info("Exiting DAO method findUserByLogin()");
        // Name lookup is exact; the first match is returned when several roles share a name.
        if (!CollectionUtils.isEmpty(roles))
        {
            return roles.get(0);
        }

        return null;
    }

    @Override
    public UUID createRole(final Role role)
    {
        // The id is generated here and overwrites any id already set on the role. The same UUID is
        // returned so the caller can refer to the new row.
        final UUID uuid = UUID.randomUUID();
        role.setRoleId(uuid.toString());
        
        logger.info("Entering DAO method createRole("+ (role==null?"Null":role.getName())+")");
        final Transaction t = currentSession().beginTransaction();

        try
        {
            getHibernateTemplate().persist(role);
            t.commit();
        }
        catch (RuntimeException e)
        {
            t.rollback();
            throw e;
        }
        logger.info("Exiting DAO method createRole()");
        return uuid;
    }

    @Override
    public void updateRole(final Role role)
    {
        logger.info("Entering DAO method updateRole("+(role==null?"Null":role.getRoleId())+")");
        final Transaction t = currentSession().beginTransaction();

        getHibernateTemplate().update(role);
        t.commit();
        logger.info("Exiting DAO method updateRole()");
    }

    @Override
    public void deleteRole(UUID roleId)
    {
        logger.info("Entering DAO method deleteRole("+roleId+")");
        // The entity is loaded first because HibernateTemplate.delete takes an entity instance
        // rather than an id.
        final Role r = getRoleById(roleId);
        final Transaction t = currentSession().beginTransaction();
        
        getHibernateTemplate().delete(r);
        t.commit();
        logger.info("Exiting DAO method deleteRole()");
    }
    
    @Override
    public void addUserToRoles(UUID userId, Collection<UUID> roleIds)
    {
        logger.info("Entering DAO method assignRoleToUser("+userId+", {"+DTOAssembler.toString(roleIds)+"})");
        // A single transaction covers every insert, so all the new links are committed together.
        final Transaction t = currentSession().beginTransaction();

        // Each role id adds a new UserRole row. Neither repeated ids in roleIds nor links that
        // already exist are checked here.
        for (UUID roleId : roleIds)
        {
            final UserRole ur = new UserRole();
            ur.setUser_id(userId.toString());
            ur.setRole_id(roleId.toString());
            getHibernateTemplate().persist(ur);
        }

        t.commit();
        logger.info("Exiting DAO method assignRoleToUser()");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void removeUserFromRoles(UUID userId, Collection<UUID> roleIds)
    {
        logger.info("Entering DAO method removeUserFromRole("+userId+",{"+DTOAssembler.toString(roleIds)+"})");
        
        for (UUID roleId : roleIds)
        {
            // Unlike addUserToRoles, each role id gets its own transaction. Removals made for
            // earlier ids stay committed if a later one fails.
            final Transaction t = currentSession().beginTransaction();
            final DetachedCriteria criteria =
                    DetachedCriteria.forClass(UserRole.class).add(Restrictions.eq("role_id", roleId.toString()))
                            .add(Restrictions.eq("user_id", userId.toString()));

            final List<UserRole> roles = (List<UserRole>) getHibernateTemplate().findByCriteria(criteria);

            // Only the first matching link is deleted, and a role the user does not hold is
            // skipped.
            if (!CollectionUtils.isEmpty(roles))
            {
                getHibernateTemplate().delete(roles.get(0));
            }

            t.commit();
        }
        logger.info("Exiting DAO method removeUserFromRole()");
    }

    @Override
    public void removeUserFromAllRoles(final UUID userId)
    {
        logger.info("Entering DAO method removeUserFromAllRoles("+userId+")");
        final Transaction t = currentSession().beginTransaction();
        // A bulk HQL delete that loads no entities. The count is the number of link rows removed,
        // 0 if the user had none.
        final Query q = currentSession().createQuery("delete from UserRole where user_id = :userId").setString("userId", userId.toString());
        final int count = q.executeUpdate();
        t.commit();
        logger.info("Exiting DAO method removeUserFromAllRoles() Count: "+count);
    }

    @Override
    public void updateUserRoles(final UUID userId, final Collection<UUID> roleIds)
    {
        logger.info("Entering DAO method updateUserRoles("+userId+", {"+DTOAssembler.toString(roleIds)+"})");
        // The delete and the re-inserts share one transaction, so the user's links are replaced as
        // a whole. For example, existing {A,B} with roleIds {B,C} ends as {B,C}, and an empty
        // collection leaves the user with no roles.
        final Transaction t = currentSession().beginTransaction();
        final Query q = currentSession().createQuery("delete from UserRole where user_id = :userId")
                        .setString("userId", userId.toString());
        q.executeUpdate();
        
        for (UUID roleId : roleIds)
        {
            final UserRole ur = new UserRole();
            ur.setUser_id(userId.toString());
            ur.setRole_id(roleId.toString());
            currentSession().persist(ur);
        }
        t.commit();
        logger.info("Exiting DAO method updateUserRoles()");
    }

    @Override
    public Integer getRoleCount()
    {
        // count(*) comes back as a Long and is narrowed to int.
        return ((Long) currentSession().createQuery("select count(*) from Role").uniqueResult()).intValue();
    }

    @Override
    public Collection<Role> listRoles(int offset, Integer limit, Role.RoleField orderBy, boolean ascending)
    {
        // A null user id means the listing is not restricted to any user.
        return listRoles(offset, limit, orderBy, ascending, null);
    }
    
    @Override
    public List<Role> getRolesForUserById(final UUID userId, final int offset, final Integer limit, final Role.RoleField orderBy,
            final boolean ascending)
    {
        return listRoles(offset, limit, orderBy, ascending, userId);
    }

    @Override
    public int getUsersRoleCount(final UUID userId)
    {
        return (((Long)currentSession().createQuery("select count(*) from UserRole userRole WHERE userRole.user_id=:userId").setString("userId", userId.toString()).uniqueResult())).intValue();
    }

    @SuppressWarnings("unchecked")
    private List<Role> listRoles(final int offset, final Integer limit, final Role.RoleField orderBy, final boolean ascending,
            final UUID userId)
    {
        // A null limit becomes 0, which HibernateTemplate.findByCriteria treats as no maximum
        // result count.
        Integer myLimit = limit;
        if (myLimit == null)
        {
            myLimit = 0;
        }
        
        Role.RoleField myOrderBy = orderBy;
        if (myOrderBy == null)
        {
            // With no orderBy given, roles are ordered by name.
            myOrderBy = Role.RoleField.NAME;
        }
        
        Order order = null;
        if (ascending)
        {
            order = Order.asc(myOrderBy.getColumnId());
        }
        else
        {
            order = Order.desc(myOrderBy.getColumnId());
        }
        
        logger.info("Entering DAO method listRoles("+offset+","+myLimit+")");
        final DetachedCriteria criteria = DetachedCriteria.forClass(Role.class).addOrder(order);
        
        if (userId != null)
        {
            // Joins through the role's users association and keeps only roles linked to a user
            // with this id.
            criteria.createCriteria("users").add(Restrictions.eq("userId", userId.toString()));
        }
        
        final List<Role> roles = (List<Role>) getHibernateTemplate().findByCriteria(criteria, offset, myLimit);
        logger.info("Exiting DAO method listRoles()");
        return roles;
    }
}
