/*
 * Stores and looks up discovery device configurations and discovery groups through Spring's
 * HibernateTemplate, which turns Hibernate exceptions into Spring data-access exceptions. Writes
 * go through saveOrUpdate, so one method serves both new and already persisted objects, and the
 * generated id is read back from the entity afterwards. Lookups use a primary-key get or load, or
 * an HQL query with a single positional parameter. Group loading runs inside a callback so the
 * group's device associations can be reached while the session is still open.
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
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class DiscoveryDAO extends HibernateDaoSupport implements DiscoveryRepository {
	
	private static Logger log = Logger.getLogger(DiscoveryDAO.class);
	
	public DiscoveryDAO() {
	}

	@Override
	public long createOrUpdateDiscoverableGroup(DiscoveryConfigurationGroup discoveryGrp) {
		// saveOrUpdate inserts a transient group and updates a detached one; on insert the
		// identifier is assigned onto the object, which is why the id can be read back straight
		// afterwards.
		getHibernateTemplate().saveOrUpdate(discoveryGrp);
		return discoveryGrp.getDiscoveryGroupId();
	}

	@Override
	public void deleteDiscoverableGroups(List<DiscoveryConfigurationGroup> discoveryGRPList) {

	}

	@Override
	public void deleteDiscoverableDevices(List<DiscoveryConfiguration> discoveryDeviceList) {
		getHibernateTemplate().getSessionFactory();
		// Every entry of the list is deleted through the template.
		getHibernateTemplate().deleteAll(discoveryDeviceList);
	}

	@Override
	public DiscoveryConfiguration findDiscoverableDeviceById(long discoveryId) {
		// get returns null when no row has this id, unlike the load used further down, which hands
		// back a proxy.
		return (DiscoveryConfiguration) getHibernateTemplate().get(DiscoveryConfiguration.class, discoveryId);
	}

	@Override
	public List<DiscoveryConfiguration> findDiscoverableDeviceByIp(String ipAddress) {
		log.info( "Entering the method findDiscoverableServerByIdracIp :: " + ipAddress );
		// The ? placeholder is bound to ipAddress; the result is an empty list, not null, when
		// nothing matches, and it may hold several configurations that share one address.
		List<DiscoveryConfiguration> DiscoverableServerList = (List<DiscoveryConfiguration>) getHibernateTemplate().find("FROM DiscoveryConfiguration dt where dt.ipAddress=?", ipAddress);
		return DiscoverableServerList;
	}

	@Override
	public List<DiscoveryConfiguration> findDiscoverableDeviceByGroupId(
			long discoveryConfigurationId) {
		
		List<DiscoveryConfiguration> devices = (List<DiscoveryConfiguration>) getHibernateTemplate().find("FROM DiscoveryConfiguration dt where dt.groupId=?", discoveryConfigurationId);
		return devices;
	}

	@Override
	public DiscoveryConfigurationGroup findDiscoverableGroupById(final long groupId) {
		DiscoveryConfigurationGroup  group = (DiscoveryConfigurationGroup) this.getHibernateTemplate().execute(new HibernateCallback< DiscoveryConfigurationGroup >() {
			public DiscoveryConfigurationGroup  doInHibernate(Session session) throws HibernateException {
				// load may return an uninitialised proxy and throws ObjectNotFoundException only
				// when it is first accessed and no row exists; reading the association and its
				// size here does that access inside the session, so a lazy set is filled before
				// the session closes and callers can walk it afterwards.
				DiscoveryConfigurationGroup discoveryGrp = (DiscoveryConfigurationGroup) session.load(DiscoveryConfigurationGroup.class, groupId);
				Set<DiscoveryConfigurationDeviceAssociation> set= discoveryGrp.getDiscoveryDeviceAssociation();
				System.out.println("set size for association " + set.size());
				return discoveryGrp;
			}
		});
		return group;
	}
	
	@Override
	public DiscoveryConfigurationGroup findDiscoverableGroupByName(String name){
		// Group names are not checked for uniqueness here; if several rows match, the first one
		// the query returns wins, and no match yields null.
		List<DiscoveryConfigurationGroup> discoveryGrpList = (List<DiscoveryConfigurationGroup>) getHibernateTemplate().find(" from DiscoveryConfigurationGroup where groupName =?", name);
		if (!CollectionUtils.isEmpty(discoveryGrpList)) {
			return discoveryGrpList.get(0);
		}
		return null;
	}

	@Override
	public long createOrUpdateDiscoverableDevice(DiscoveryConfiguration discoverableServer) {
		getHibernateTemplate().saveOrUpdate(discoverableServer);
		return discoverableServer.getDiscoveryConfigurationId();
	}

	@Override
	public long createOrUpdateDiscoveryConfigurationDeviceAssociation(
			DiscoveryConfigurationDeviceAssociation mapObj) {
		return 0;
	}

	@Override
	public List<DeviceTypes> findAllDeviceTypes() {
		return null;
	} 
	@Override
	public void createOrUpdateDiscoverableDeviceList(List<DiscoveryConfiguration> discoverableServerList) {
		getHibernateTemplate().saveOrUpdateAll(discoverableServerList);
	}

}
