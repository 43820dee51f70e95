/*
 * Stores and looks up discovery configurations and their groups through Hibernate, for callers
 * that reach it through DiscoveryRepository. Most methods follow the same steps. They take the
 * current session and open a transaction only when none is active. They then save, delete or query
 * and commit, and on any exception they roll back and rethrow the same exception. Queries go
 * through the HibernateTemplate from HibernateDaoSupport, while writes go straight to the session.
 * Because an already active transaction is reused and then committed, a call ends whatever
 * transaction the caller had open.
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

/**
 * DAO layer for discover server.
 * 
 */
public class DiscoveryDAO extends HibernateDaoSupport implements DiscoveryRepository {
	
	/**
	 * Shared by all instances and used only for the entry message in the IP lookup.
	 */
	private static Logger log = Logger.getLogger(DiscoveryDAO.class);

	@Override
	public long createOrUpdateDiscoverableGroup(DiscoveryConfigurationGroup disoverableGroup) {
				
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// saveOrUpdate inserts the group when Hibernate sees it as new and updates it
			// otherwise. The id read back after commit is the generated one for a fresh group or
			// the existing one on an update.
			session.saveOrUpdate(disoverableGroup);
			session.getTransaction().commit();
			return disoverableGroup.getDiscoveryGroupId();
		} catch(Exception e) {
			// Rollback drops the pending save, and the original exception is rethrown unchanged so
			// the caller sees the Hibernate failure.
			session.getTransaction().rollback();
			throw e;
		}		
	
	}

	@Override
	public void deleteDiscoverableGroups(List<DiscoveryConfigurationGroup> disoverableGroupsList) {
     
	}

	@Override
	public void deleteDiscoverableDevices(List<DiscoveryConfiguration> disoverableConfigList) {

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// All deletions share one transaction, so a failure on any entity rolls back the ones
			// already deleted. An empty list just commits with nothing removed.
			for (DiscoveryConfiguration entity : disoverableConfigList) {
				session.delete(entity);
			}
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	
	}


	@Override
	public DiscoveryConfiguration findDiscoverableDeviceById(long discoveryConfigurationID) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// HibernateTemplate.get returns null when no row has this id, and that null is handed
			// back to the caller.
			DiscoveryConfiguration dConfig = getHibernateTemplate().get(DiscoveryConfiguration.class, discoveryConfigurationID);
			session.getTransaction().commit();
			return dConfig;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DiscoveryConfiguration> findDiscoverableDeviceByIp(String idracIp) {
		log.info("Entering the method findDiscoverableServerByIdracIp :: "+idracIp);
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			String query="FROM DiscoveryConfiguration dt where dt.ipAddress=?";
			
			// Matches ipAddress exactly through a positional parameter. The list may be empty or
			// hold several configurations that share the address.
			List<DiscoveryConfiguration> DiscoverableServerList=(List<DiscoveryConfiguration>) getHibernateTemplate().find(query, idracIp);
			session.getTransaction().commit();
			return DiscoverableServerList;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DiscoveryConfiguration> findDiscoverableDeviceByGroupId(long groupId) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			String query="FROM DiscoveryConfiguration dt where dt.groupId=?";
			// Returns every configuration whose groupId equals the argument, and an empty list
			// when none match.
			List<DiscoveryConfiguration> devices = (List<DiscoveryConfiguration>) getHibernateTemplate().find(query, groupId);
			session.getTransaction().commit();
			return devices;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
				
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<DiscoveryConfiguration> findFullChassisDiscoverableDeviceByGroupId(long discoveryId) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Filters on discoveryConfigurationId, not on groupId, so the result is the
			// configuration with that id wrapped in a list.
			String query="FROM DiscoveryConfiguration dt where dt.discoveryConfigurationId=?";
			List<DiscoveryConfiguration> devices = (List<DiscoveryConfiguration>) getHibernateTemplate().find(query, discoveryId);
			session.getTransaction().commit();
			return devices;
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public long findDiscoverableChassisDeviceByDiscoverableId(long discoveryId) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			//Getting chassis details by the discovery device id using groupid from discoveryconfiguration object
			String query="FROM DiscoveryConfiguration dt where dt.discoveryConfigurationId=?";
			List<DiscoveryConfiguration> chassisConfigList = (List<DiscoveryConfiguration>) getHibernateTemplate().find(query, discoveryId);
			session.getTransaction().commit();
			// Only the first match is used, and its groupId is returned. With no match, get(0)
			// throws IndexOutOfBoundsException inside the try block.
			return chassisConfigList.get(0).getGroupId();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}

	@Override
	public DiscoveryConfigurationGroup findDiscoverableGroupById(long discoveryConfigurationGroupID) {
		// Unlike the other finders, this one runs inside a HibernateTemplate callback; it rolls
		// back on failure and rethrows.
		DiscoveryConfigurationGroup dConfigGroup = (DiscoveryConfigurationGroup) getHibernateTemplate().execute(new HibernateCallback<DiscoveryConfigurationGroup>() {
			@Override
			public DiscoveryConfigurationGroup doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
				// load can return a proxy. Reading the association set and its size inside the
				// transaction loads the group and its associations before the commit.
				DiscoveryConfigurationGroup discoveryGrp =  (DiscoveryConfigurationGroup) session.load(DiscoveryConfigurationGroup.class, discoveryConfigurationGroupID);
				Set<DiscoveryConfigurationDeviceAssociation> set = discoveryGrp.getDiscoveryDeviceAssociation();
                System.out.println("set size for association "+set.size());
				session.getTransaction().commit();
				return discoveryGrp;
				} catch (RuntimeException e) {
					session.getTransaction().rollback();
					throw e;
				}
			}
		});
			return dConfigGroup ;           
	}

	@SuppressWarnings("unchecked")
	@Override
	public DiscoveryConfigurationGroup findDiscoverableGroupByName(String groupName) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			
			String query=" from DiscoveryConfigurationGroup where groupName =?";
			// HQL query on groupName with a positional parameter. The commit happens before the
			// result is inspected.
			List<DiscoveryConfigurationGroup> discoveryGrpList =  (List<DiscoveryConfigurationGroup>) getHibernateTemplate().find(query, groupName);
			session.getTransaction().commit();
			// No match gives null rather than an empty result. If several groups share the name,
			// only the first in query order is returned.
			if (CollectionUtils.isEmpty(discoveryGrpList)) {
				return null;
			}
			else
			{
				 return discoveryGrpList.get(0);
				
			}
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}	

	}

	@Override
	public long createOrUpdateDiscoverableDevice(DiscoveryConfiguration entity) {

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Uses the same insert-or-update rule as for groups. The id returned is the one now on
			// the entity, generated or existing.
			session.saveOrUpdate(entity);
			session.getTransaction().commit();
			return entity.getDiscoveryConfigurationId();   //* to return the generated id.
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}		
	}

	@Override
	public long createOrUpdateDiscoveryConfigurationDeviceAssociation(
			DiscoveryConfigurationDeviceAssociation mapObj) {
		// no-op
		return 0;
	}

	@Override
	public void createOrUpdateDiscoverableDeviceList(List<DiscoveryConfiguration> devicesList) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Every entity in the list is saved or updated in one transaction, so a single failure
			// rolls back the whole batch.
			for (DiscoveryConfiguration entity : devicesList) {
				session.saveOrUpdate(entity);			
			}
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
				
	}

	@Override
	public List<DeviceTypes> findAllDeviceTypes() {
		return null;
	}

}
