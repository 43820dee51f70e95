/*
 * Hibernate-backed store for User entities, covering lookups by id and by login, paged and
 * filtered listings, counts, and create, update and delete. Listings go through a private
 * listUsers that builds a Criteria on the current session. That Criteria is optionally joined to
 * one role, then given the UserFilter restrictions, ordering and paging. Single lookups use
 * HibernateTemplate criteria and return the first match or null. Each write runs in its own
 * transaction on the current session.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.security.UserRepository;
import com.selnenia.pg.spectre.business.security.entity.User;

import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Transaction;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class UserDAO extends HibernateDaoSupport implements UserRepository
{
    private static final Logger logger = Logger.getLogger(UserDAO.class);
    
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public User getUserById(final UUID userId)
    {
        logger.info("Entering DAO method findUserById()");
        final DetachedCriteria criteria =
                DetachedCriteria.forClass(User.class).add(Restrictions.eq("userId", userId.toString()));

        final List<User> users = (List<User>) getHibernateTemplate().findByCriteria(criteria);
        logger.info("Exiting DAO method findUserById()");
        // Returns the first user with that id, or null when none matches.
        if (!CollectionUtils.isEmpty(users))
        {
            return users.get(0);
        }

        return null;
    }
    
    @Override
    public List<User> listUsers(int offset, Integer limit, User.UserField orderBy, boolean ascending, List<UserFilter> filters)
    {
        logger.info("Entering DAO method listUsers("+offset+","+limit+","+orderBy+","+ascending+","+filters+")");
        // A null role id means the listing is not restricted to a role.
        List<User> u = listUsers(offset, limit, orderBy, ascending, filters, null);
        logger.info("Exiting DAO method listUsers()");
        return u;
    }
    
    @Override
    public List<User> getUsersForRoleById(final UUID roleId, final int offset, final Integer limit, final User.UserField orderBy, final boolean ascending, final List<UserFilter> filters)
    {
        logger.info("Entering DAO method getUsersForRoleById("+roleId+","+offset+","+limit+","+orderBy+","+ascending+","+filters+")");
        List<User> u = listUsers(offset, limit, orderBy, ascending, filters, roleId);
        logger.info("Exiting DAO method getUsersForRoleById()");
        return u;
    }
    
    @Override
    public int getUsersInRole(final UUID roleId)
    {
        logger.info("Entering DAO method getUsersInRole("+roleId+")");
        try
        {
            // Counts UserRole link rows for the role instead of loading users; the Long count is
            // narrowed to int. The finally block logs the exit even if the query throws.
            return (((Long)currentSession().createQuery("select count(*) from UserRole userRole WHERE userRole.role_id='"+roleId.toString()+"'").uniqueResult())).intValue();
        }
        finally
        {
            logger.info("Exiting DAO method getUsersInRole()");
        }
    }
    
    @SuppressWarnings("unchecked")
    private List<User> listUsers(int offset, Integer limit, User.UserField orderBy, boolean ascending, List<UserFilter> filters, UUID roleId)
    {
        logger.info("Entering DAO method internal listUsers("+offset+","+limit+")");
        
        if (orderBy == null)
        {
            // With no orderBy given, users are ordered by user name.
            orderBy = User.UserField.USERNAME;
        }
        
        Order order = null;
        if (ascending)
        {
            order = Order.asc(orderBy.getColumnId());
        }
        else
        {
            order = Order.desc(orderBy.getColumnId());
        }
        
        final Criteria criteria = currentSession().createCriteria(User.class);
        
        if (roleId != null)
        {
            // Joins through the user's roles association and keeps only users holding the role
            // with this id.
            criteria.createCriteria("roles").add(Restrictions.eq("roleId", roleId.toString()));
        }
        
        // Filters are combined with AND, each adding one restriction on its field's column. A
        // contains filter wraps the value in % for a LIKE match, so "ann" matches "joanna".
        // Otherwise the column must equal the value exactly.
        if (filters != null && filters.size() > 0)
        {
            for (UserFilter uf : filters)
            {
                if (uf.isContains())
                {
                    criteria.add(Restrictions.like(uf.getField().getColumnId(), "%"+uf.getValue()+"%"));
                }
                else
                {
                    criteria.add(Restrictions.eq(uf.getField().getColumnId(), uf.getValue()));
                }
            }
        }
        
        criteria.addOrder(order);
        
        // A null limit leaves the result size unbounded. The offset is always applied, with 0
        // meaning start from the first row.
        if (limit != null)
        {
            criteria.setMaxResults(limit);
        }
        
        criteria.setFirstResult(offset);
        
        final List<User> users = criteria.list();
        logger.info("Exiting DAO method internal listUsers()");
        return users;
    }

    @Override
    @SuppressWarnings("unchecked")
    public User getUserByLogin(final String userLogin)
    {
        logger.info("Entering DAO method findUserByLogin()");
        final DetachedCriteria criteria =
                DetachedCriteria.forClass(User.class).add(Restrictions.eq("username", userLogin).ignoreCase());

        final List<User> users = (List<User>) getHibernateTemplate().findByCriteria(criteria);
        logger.info("Exiting DAO method findUserByLogin()");
        if (!CollectionUtils.isEmpty(users))
        {
            return users.get(0);
        }

        return null;
    }

    @Override
    public UUID createUser(final User user)
    {
        // The id is generated here and overwrites any id already on the user. It is returned so
        // the caller can refer to the new row.
        final UUID uuid = UUID.randomUUID();
        user.setUserId(uuid.toString());
        
        logger.info("Entering DAO method createUser()");
        final Transaction t = currentSession().beginTransaction();

        try
        {
            currentSession().persist(user);
            t.commit();
        }
        catch (final RuntimeException e)
        {
            t.rollback();
            throw e;
        }
        logger.info("Exiting DAO method createUser()");
        
        return uuid;
    }

    @Override
    public void deleteUser(final UUID userId)
    {
        logger.info("Entering DAO method deleteUser("+userId+")");
        final Transaction t = currentSession().beginTransaction();

        // A bulk HQL delete by id. The count logged below is 0 when no user has that id.
        final Query q = currentSession().createQuery("delete from User where userId = '"+userId.toString()+"'");
        final int count = q.executeUpdate();
        t.commit();
        logger.info("Exiting DAO method deleteUser(): "+count);
    }

    @Override
    public void updateUser(final User user)
    {
        logger.info("Entering DAO method updateUser("+(user==null?"Null":user.getUserId())+")");
        final Transaction t = currentSession().beginTransaction();

        // Reattaches the given instance to the session, and its state is written when the
        // transaction commits.
        currentSession().update(user);
        t.commit();
        logger.info("Exiting DAO method updateUser()");
        
    }

    @Override
    public Integer getUserCount()
    {
        return ((Long) currentSession().createQuery("select count(*) from User").uniqueResult()).intValue();
    }
}
