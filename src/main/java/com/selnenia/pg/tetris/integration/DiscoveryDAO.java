/*
 * Saves, deletes and queries discovery groups and discovered device configurations through
 * Hibernate, implementing DiscoveryRepository. Most methods follow one shape: take the current
 * session, start a transaction unless one is already active, do the save, delete or HQL query,
 * commit, and on any exception roll back and rethrow. Each method commits whatever transaction is
 * active when it finishes, so a transaction a caller opened beforehand is ended by the first call
 * here. Several queries run through the HibernateTemplate, while the transaction is managed on the
 * session from currentSession().
 */
package com.selnenia.pg.tetris.integration;

import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;

import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class DiscoveryDAO extends HibernateDaoSupport implements DiscoveryRepository {
	private static Logger log = Logger.getLogger(DiscoveryDAO.class);

	@Override
	public long createOrUpdateDiscoverableGroup(DiscoveryConfigurationGroup group) {
		Session session = currentSession();
        // Joins an active transaction if one exists; otherwise it opens one so the commit and
        // rollback below always have a transaction to end.
        if (null == session.getTransaction() || (!session.getTransaction().isActive())) {
            session.beginTransaction();
        }
        try {
            // saveOrUpdate inserts a transient group and updates a detached or persistent one, so
            // the same call serves creation and edits.
            session.saveOrUpdate(group);
            session.getTransaction().commit();
            // The id is read after saving, so a new group returns the identifier Hibernate
            // assigned to it.
            return group.getDiscoveryGroupId();
        } catch (Exception e) {
            session.getTransaction().rollback();
            // Rethrowing e needs no throws clause because the try body throws only unchecked
            // exceptions, so callers see the original exception after the rollback.
            throw e;
        }
	}

	@Override
	public void deleteDiscoverableGroups(List<DiscoveryConfigurationGroup> groups) {
	
	}

	@Override
	public void deleteDiscoverableDevices(List<DiscoveryConfiguration> devices) {
		Session session = currentSession();
		if (null == session.getTransaction() || (!session.getTransaction().isActive())) {
			session.beginTransaction();
		}
		 try {
			// All deletes share one transaction: if any delete fails, the rollback undoes the ones
			// already done in this call. An empty list just commits.
			for(DiscoveryConfiguration entity : devices){				
				session.delete(entity);
			}
			session.getTransaction().commit();
		}catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	@Override
    public DiscoveryConfiguration findDiscoverableDeviceById(long discoveryConfigurationId) {
        Session session = currentSession();
        if (null == session.getTransaction() || (!session.getTransaction().isActive())) {
            session.beginTransaction();
        }
        DiscoveryConfiguration discoverableDevice;
        try {
            // get returns null rather than throwing when no row has this id, so callers must
            // handle a null result.
            discoverableDevice = getHibernateTemplate().get(DiscoveryConfiguration.class, discoveryConfigurationId);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

        return discoverableDevice;
    }

    @Override
    public List<DiscoveryConfiguration> findDiscoverableDeviceByIp(String ip) {
        log.info("Entering the method findDiscoverableServerByIdracIp :: " + ip);
        Session session = currentSession();
        if (null == session.getTransaction() || (!session.getTransaction().isActive())) {
            session.beginTransaction();
        }
        List<DiscoveryConfiguration> DiscoverableServerList;
        try {
            // Exact match on ipAddress; the result is an empty list when no configuration has that
            // address.
            DiscoverableServerList = (List<DiscoveryConfiguration>) getHibernateTemplate().findByNamedParam("FROM DiscoveryConfiguration dt where dt.ipAddress=:ip", "ip", ip);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        return DiscoverableServerList;
    }

    @Override
    public List<DiscoveryConfiguration> findDiscoverableDeviceByGroupId(long groupId) {
        Session session = currentSession();
        if (null == session.getTransaction() || (!session.getTransaction().isActive())) {
            session.beginTransaction();
        }

        List<DiscoveryConfiguration> devices;
        try {
            // Returns every configuration whose groupId equals the argument, possibly none.
            devices = (List<DiscoveryConfiguration>) getHibernateTemplate().findByNamedParam("FROM DiscoveryConfiguration dt where dt.groupId=:groupId", "groupId", groupId);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        return devices;
    }
    
    
	@Override
    public List<DiscoveryConfiguration> findFullChassisDiscoverableDeviceByGroupId(long discoveryId) {
        Session session = currentSession();
        if (null == session.getTransaction() || (!session.getTransaction().isActive())) {
            session.beginTransaction();
        }

        List<DiscoveryConfiguration> devices;
        try {
            // The filter is on discoveryConfigurationId rather than groupId, so the argument is
            // matched against configuration ids.
            devices = (List<DiscoveryConfiguration>) getHibernateTemplate().findByNamedParam("FROM DiscoveryConfiguration dt where dt.discoveryConfigurationId=:discoveryId", "discoveryId", discoveryId);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        return devices;
    }

    @Override
    public long findDiscoverableChassisDeviceByDiscoverableId(long discoveryId) {
        Session session = currentSession();
        if (null == session.getTransaction() || (!session.getTransaction().isActive())) {
            session.beginTransaction();
        }

        List<DiscoveryConfiguration> chassisConfigList;
        try {
           chassisConfigList = (List<DiscoveryConfiguration>) getHibernateTemplate().findByNamedParam("FROM DiscoveryConfiguration dt where dt.discoveryConfigurationId=:discoveryId", "discoveryId", discoveryId);
            // Takes the groupId of the first match; for example, discoveryId 7 whose row has
            // groupId 3 returns 3. With no match, get(0) throws IndexOutOfBoundsException, which
            // the catch rolls back and rethrows.
            long chassisGroupId = chassisConfigList.get(0).getGroupId();
            session.getTransaction().commit();
            return chassisGroupId;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }
	    
	@Override
	public DiscoveryConfigurationGroup findDiscoverableGroupById(long groupId) {
		// Works inside a HibernateTemplate callback, so the session that loads the group is the
		// one whose transaction is committed or rolled back.
		DiscoveryConfigurationGroup group = getHibernateTemplate().execute(new HibernateCallback<DiscoveryConfigurationGroup>() {
			@Override
			public DiscoveryConfigurationGroup doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
				// load returns a proxy without querying; a missing id surfaces as
				// ObjectNotFoundException only when the proxy is first accessed, which happens on
				// the next line inside the try.
				DiscoveryConfigurationGroup discoveryGrp = session.load(DiscoveryConfigurationGroup.class, groupId);
				Set<DiscoveryConfigurationDeviceAssociation> set  = discoveryGrp.getDiscoveryDeviceAssociation();
				// Calling size() initializes the association collection while the transaction is
				// still open, so callers can read it after commit without a lazy-loading failure
				// if it is lazily mapped.
				System.out.println("set size for association " + set.size());
				session.getTransaction().commit();
				return discoveryGrp;
				} catch (Exception e) {
					session.getTransaction().rollback();
					throw e;
				}
			}
		});
		return group;
		
	}

	@Override
	public DiscoveryConfigurationGroup findDiscoverableGroupByName(String name) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		List<DiscoveryConfigurationGroup> discoveryGrpList;
		try {
			// Matches groupName exactly; several groups may share a name.
			discoveryGrpList = (List<DiscoveryConfigurationGroup>) getHibernateTemplate().findByNamedParam(" from DiscoveryConfigurationGroup where groupName =:name", "name", name);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		// No match gives null; otherwise only the first group found is returned, in whatever order
		// the query produced.
		if (CollectionUtils.isEmpty(discoveryGrpList)) {
			return null;
		} else {
			return discoveryGrpList.get(0);
		}
	}

	@Override
	public long createOrUpdateDiscoverableDevice(DiscoveryConfiguration device) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Same insert-or-update behaviour as for groups; the returned id is the assigned one
			// for a new device.
			session.saveOrUpdate(device);
			session.getTransaction().commit();
			return device.getDiscoveryConfigurationId();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}


	@Override
	public long createOrUpdateDiscoveryConfigurationDeviceAssociation(DiscoveryConfigurationDeviceAssociation mapObj) {
		return 0;
	}

	@Override
	public List<DeviceTypes> findAllDeviceTypes() {
		return null;
	}

	@Override
	public void createOrUpdateDiscoverableDeviceList(List<DiscoveryConfiguration> devices) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {			
			// Every device is saved or updated in one transaction; a failure on any of them rolls
			// back the whole list, and an empty list just commits.
			for(DiscoveryConfiguration entity : devices) {				
				session.saveOrUpdate(entity);
			}
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}	
	
}
