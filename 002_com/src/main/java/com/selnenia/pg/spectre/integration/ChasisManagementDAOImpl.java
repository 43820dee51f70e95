/*
 * Reads and removes chassis-related device data through Spring's HibernateTemplate, mostly by
 * giving each method its own Hibernate callback. Each database call begins a transaction on its
 * session when none is active and commits before returning, so each call, and each step of a
 * multi-step delete, is its own unit of work. Single-value lookups run native SQL and return the
 * first row or null. Entity list lookups run HQL, and the server and chassis ones touch lazy
 * collections before commit so callers can read them afterwards. deleteChassis chains the private
 * helpers in a fixed order: it collects group and device ids first, then clears dependent rows
 * before the rows they refer to.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.tetris.business.common.ConsoleType;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.IOADevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.StorageDevice;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

/**
 * Implementation class for ChasisManagementDAO
 * 
 *
 */
public class ChasisManagementDAOImpl extends HibernateDaoSupport
		implements ChasisManagementDAO {

	private static final Logger log = Logger.getLogger(ChasisManagementDAOImpl.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.ChasisManagementDAO#
	 * getIPAddressFromDeviceId(java.lang.Long)
	 */
	@Override
	public String getIPAddressFromDeviceId(Long deviceId) {
		log.info("Entering Method getIPAddressFromDeviceId");
		// A null id returns before any session work starts, so callers get null both for a null id
		// and for an id that has no row.
		if (deviceId == null) {
			log.error("Passed deviceId is null");
			return null;
		}

		// HibernateTemplate.execute hands the callback a Session and returns whatever
		// doInHibernate returns, here the ipaddress string or null.
		return getHibernateTemplate().execute(new HibernateCallback<String>() { // anonymous Inner Class of HibernateCallback in Return String
					public String doInHibernate(Session sess) throws HibernateException {
						// A transaction is started only if the session has none active. If one is
						// already running it is reused, and the commit below ends that transaction
						// rather than a new one.
						if(null == sess.getTransaction() || !sess.getTransaction().isActive())
							sess.beginTransaction();
						// The device id is bound to the named parameter :device_id instead of
						// being concatenated into the SQL text.
						NativeQuery query = sess
								.createNativeQuery(" select ipaddress from device_management where device_id=:device_id");
						query.setParameter("device_id", deviceId);
						@SuppressWarnings("unchecked")
						List<String> list = query.list();
						log.info("After query, list size is: " + list.size());

						// Only the first row is used when several rows match the id, so rows A and
						// B yield A.
						if (list.size() > 0) {
							log.info("IP Address is: " + list.get(0).toString());
							sess.getTransaction().commit();
							return list.get(0).toString();
						}
						// The transaction is committed on the empty path too, so none is left open
						// when null is returned.
						sess.getTransaction().commit();
						return null;

					}
				});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.ChasisManagementDAO#
	 * retrieveIPAddressFromIOMDevice(java.lang.Long)
	 */
	@Override
	public String retrieveIPAddressFromIOMDevice(Long deviceId) {
		log.info("Entering Method retrieveIPAddressFromIOMDevice");
		if (deviceId == null) {
			log.error("Passed deviceId is null");
			return null;
		}

		// Same pattern as getIPAddressFromDeviceId, but it reads ip_address from iom_device. It
		// returns null for a null or unmatched id and the first row's value otherwise.
		return getHibernateTemplate().execute(new HibernateCallback<String>() { // anonymous Inner Class of HibernateCallback in Return String
					public String doInHibernate(Session sess) throws HibernateException {
						if(null == sess.getTransaction() || !sess.getTransaction().isActive())
							sess.beginTransaction();
						NativeQuery query = sess
								.createNativeQuery("select ip_address from iom_device where device_id=:device_id");
						query.setParameter("device_id", deviceId);
						List<String> list = query.list();
						log.info("After query, list size is: " + list.size());

						if (list.size() > 0) {
							log.info("IP Address is: " + list.get(0).toString());
							sess.getTransaction().commit();
							return list.get(0).toString();
						}
						sess.getTransaction().commit();
						return null;

					}
				});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.integration.ChasisManagementDAO#getServiceTagByGroupId
	 * (java.lang.Long)
	 */
	@Override
	public String getServiceTagByGroupId(Long groupId) {
		log.info("Entering Method getServiceTagByGroupId");
		if (groupId == null) {
			log.error("Passed groupId is null");
			return null;
		}

		// groupId is bound to the device_id column of infrastructure_device, so for the same
		// number this returns exactly what getServiceTagFromDeviceId returns.
		return getHibernateTemplate().execute(new HibernateCallback<String>() { // anonymous Inner Class of HibernateCallback in Return String
					public String doInHibernate(Session sess) throws HibernateException {
						if(null == sess.getTransaction() || !sess.getTransaction().isActive())
							sess.beginTransaction();
						NativeQuery query = sess
								.createNativeQuery(" select servicetag from infrastructure_device where device_id=:device_id");
						query.setParameter("device_id", groupId);
						List<String> list = query.list();
						log.info("After query, list size is: " + list.size());

						// The first matching servicetag is returned and the transaction is
						// committed. Any further rows are logged only by count.
						if (list.size() > 0) {
							log.info("Service Tag is: " + list.get(0).toString());
							sess.getTransaction().commit();
							return list.get(0).toString();
						}
						sess.getTransaction().commit();
						return null;

					}
				});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.ChasisManagementDAO#
	 * getServerDataByServiceTag(java.lang.String)
	 */
	@Override
	public List<ServerDevice> getServerDataByServiceTag(String serviceTag) {
		log.info("Entering Method getServerDataByServiceTag");
		// The raw callback returns Object, which is cast back to List here. The element type rests
		// on the HQL selecting ServerDevice.
		List<ServerDevice> serverData = (List) getHibernateTemplate().execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive())
							session.beginTransaction();
						try
						{
							// A null serviceTag binds as a null parameter, which an SQL equality
							// test never matches, so the list comes back empty.
							Query query = session.createQuery("FROM ServerDevice where chassis_service_tag=:serviceTag");
							query.setParameter("serviceTag", serviceTag);
							@SuppressWarnings("unchecked")
							List<ServerDevice> serverDataList = query.list();
							// Forcefully loading Lazy associations
							for(ServerDevice serverDevice : serverDataList){
								// Calling size() on each lazy collection makes Hibernate load it
								// while the session is open. Without this, reading these
								// collections after commit could fail with a lazy-initialization
								// error.
								serverDevice.getDeviceSoftware().size();
								serverDevice.getDeviceManagement().size();
								serverDevice.getHost().size();
							}
							session.getTransaction().commit();
							return serverDataList;
						}
						catch(Exception e){
							// A failure in the query or while loading collections rolls back the
							// transaction begun above and rethrows the same exception to the
							// caller.
							session.getTransaction().rollback();
							throw e;
						}
						
					}
				});

		return serverData;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.ChasisManagementDAO#
	 * getIOADataByServiceTag(java.lang.String)
	 */
	@Override
	public List<IOADevice> getIOADataByServiceTag(String serviceTag) {
		log.info("Entering Method getIOADataByServiceTag");
        // Here the session comes from currentSession() and the query runs through
        // getHibernateTemplate().find instead of a callback. The transaction begun on this session
        // is committed after find returns.
        Session session = currentSession();
        if(null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();
        try
        {
		// find binds serviceTag to the positional ? placeholder. Unlike the server lookup, no lazy
		// collections are touched before commit.
		@SuppressWarnings("unchecked")
		List<IOADevice> ioaData = (List<IOADevice>) getHibernateTemplate()
				.find("FROM IOADevice where chassis_service_tag=?",
						serviceTag);
		session.getTransaction().commit();
		return ioaData;
        }
        catch(Exception e){
            session.getTransaction().rollback();
            throw e;
        }
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.ChasisManagementDAO#
	 * getStorageDataByServiceTag(java.lang.String)
	 */
	@Override
	public List<StorageDevice> getStorageDataByServiceTag(String serviceTag) {
		log.info("Entering Method getStorageDataByServiceTag");
		// Same structure as getIOADataByServiceTag, applied to StorageDevice rows tied to the
		// chassis service tag.
		Session session = currentSession();
        if(null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();
        try
        {
		@SuppressWarnings("unchecked")
		List<StorageDevice> storageData = (List<StorageDevice>) getHibernateTemplate().find("FROM StorageDevice where chassis_service_tag=?", serviceTag);
		session.getTransaction().commit();
		return storageData;
        }
        catch(Exception e){
            session.getTransaction().rollback();
            throw e;
        }
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.integration.ChasisManagementDAO#
	 * getChassisDataByChassisType(java.lang.String)
	 */
	@Override
	public List<ChassisDevice> getChassisDataByChassisType(String chassisType) {
		log.info("Entering Method getChassisData");
		// Returns every ChassisDevice whose chassis_type equals the argument, with the software
		// and management collections loaded before commit.
		List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive())
							session.beginTransaction();
						try
						{
							Query query = session.createQuery("FROM ChassisDevice where chassis_type=:chassisType");
							query.setParameter("chassisType", chassisType);
							@SuppressWarnings("unchecked")
							List<ChassisDevice> chassisDataList= query.list();
							// Forcefully loading Lazy associations
							for(ChassisDevice chassisDevice : chassisDataList){
								chassisDevice.getDeviceSoftware().size();
								chassisDevice.getDeviceManagement().size();
							}
							session.getTransaction().commit();
							return chassisDataList;
						}catch(Exception e){
							session.getTransaction().rollback();
							throw e;
						}
					}
				});
		return chassisData;
	}
	
	/**
	 * Same filter and loading as getChassisDataByChassisType, but only one page of the matches is
	 * returned.
	 */
	@Override	
	public List<ChassisDevice> getChassisDataByPagination(String chassisType, final int startIndex, final int maxRows) {
		log.info("Entering Method getChassisData");
		final String chassType = chassisType;
		List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive())
							session.beginTransaction();
						try
						{
							Query query = session.createQuery("FROM ChassisDevice where chassis_type=:chassisType");
							query.setParameter("chassisType", chassType);
							// setFirstResult is zero-based and setMaxResults caps the count, so
							// startIndex 20 with maxRows 10 returns the 21st to 30th matching
							// rows. The query has no order by clause, so which rows fall on a page
							// depends on the order the database returns them.
							query.setFirstResult(startIndex);
					        query.setMaxResults(maxRows);
							@SuppressWarnings("unchecked")
							List<ChassisDevice> chassisDataList= query.list();
							// Forcefully loading Lazy associations
							for(ChassisDevice chassisDevice : chassisDataList){
								chassisDevice.getDeviceSoftware().size();
								chassisDevice.getDeviceManagement().size();
							}
							session.getTransaction().commit();
							return chassisDataList;
						}catch(Exception e){
							session.getTransaction().rollback();
							throw e;
						}
					}
				});
		return chassisData;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.integration.ChasisManagementDAO#getServiceTagFromDeviceId
	 * (java.lang.Long)
	 */
	@Override
	public String getServiceTagFromDeviceId(Long deviceId) {
		log.info("Entering Method getServiceTagFromDeviceId");
		if (deviceId == null) {
			log.error("Passed deviceId is null");
			return null;
		}

		return getHibernateTemplate().execute(new HibernateCallback<String>() { // anonymous Inner Class of HibernateCallback in Return String
					public String doInHibernate(Session sess) throws HibernateException {
						if(null == sess.getTransaction() || !sess.getTransaction().isActive())
							sess.beginTransaction();
						// Same SQL as getServiceTagByGroupId. The first row's servicetag is
						// returned, or null when no row matches.
						NativeQuery query = sess
								.createNativeQuery("select servicetag from infrastructure_device where device_id=:device_id");
						query.setParameter("device_id", deviceId);
						List<String> list = query.list();
						log.info("After query, list size is: " + list.size());

						if (list.size() > 0) {
							log.info("Service Tag is: " + list.get(0).toString());
							sess.getTransaction().commit();
							return list.get(0).toString();
						}
						sess.getTransaction().commit();
						return null;

					}
				});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.integration.ChasisManagementDAO#getComputeSledsByServiceTag
	 * (java.lang.String)
	 */
	@Override
	public int getComputeSledsByServiceTag(final String serviceTag) {
		log.info("Entering Method getComputeSledsByServiceTag");
		// retVal starts at 0, but the callback's result always overwrites it.
		int retVal=0;

		// The callback returns an Integer boxed from intValue(). Casting that Object to int
		// compiles as a cast to Integer followed by unboxing.
		retVal = (int) getHibernateTemplate().execute(new HibernateCallback() {

			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				Long result =null;

				// Get the count of Server Compute Sleds
				log.info("getComputeSledsByServiceTag:: Querying the total compute sleds count");
				if(null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				Query query = session
						.createQuery("select count(*) FROM ServerDevice where chassis_service_tag=:service_tag");
				query.setParameter("service_tag", serviceTag);
				log.info("getComputeSledsByServiceTag:: Querying the total server compute sleds count"
						+ query.toString());
				// count(*) always produces exactly one row, so uniqueResult returns that single
				// Long.
				result = (Long) query.uniqueResult();
				log.info("findNonProvisionedServersPagination:: Result Count="
						+ result.intValue());
				session.getTransaction().commit();
				return result.intValue();

			}
		});

        return retVal;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.integration.ChasisManagementDAO#getIOMSByServiceTag
	 * (java.lang.String)
	 */
	@Override
	public int getIOMSByServiceTag(final String serviceTag) {
		log.info("Entering Method getIOMSByServiceTag()");
		int retVal=0;
		retVal = (int) getHibernateTemplate().execute(new HibernateCallback() {

			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				Long result =null;

				// Get the count of IOMs
				if(null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				// Same counting pattern, applied to IOADevice rows whose chassis_service_tag
				// equals the argument.
				Query query = session.createQuery("select count(*) from IOADevice where chassis_service_tag=:service_tag");
				query.setParameter("service_tag", serviceTag);
				log.info("getIOMSByServiceTag:: Querying the total IOMS count"
						+ query.toString());
				result = (Long) query.uniqueResult();
				session.getTransaction().commit();
				return result.intValue();

			}
		});
        return retVal;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.integration.ChasisManagementDAO#getStorageByServiceTag
	 * (java.lang.String)
	 */
	@Override
	public int getStorageByServiceTag(final String serviceTag) {
		log.info("Entering Method getStorageByServiceTag()");
				int retVal=0;
		retVal = (int) getHibernateTemplate().execute(new HibernateCallback() {

			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				Long result =null;

				// Get the count of Storage devices
				if(null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				// Same counting pattern, applied to StorageDevice rows for the chassis service
				// tag.
				Query query = session.createQuery("select count(*) from StorageDevice where chassis_service_tag=:service_tag");
				query.setParameter("service_tag", serviceTag);
				log.info("getStorageByServiceTag:: Querying the total Storage count"
						+ query.toString());
				result = (Long) query.uniqueResult();
				session.getTransaction().commit();
				return result.intValue();
				
			}
		});
			return retVal;
	}

	@Override
	public List<String> getServiceTags(final List<String> deviceIdList) {
		log.info("Entering Method getServiceTags");
		// The id strings are parsed before any database work. A non-numeric entry throws
		// NumberFormatException and nothing is queried.
		final List<Long> deviceIds = new ArrayList<>();
		for(String deviceId: deviceIdList) {
			deviceIds.add(Long.parseLong(deviceId));
		}
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				// The subquery collects the groups of the given devices, and the outer query
				// returns the service tags of device_type 1000 rows in those groups. Ids 7 and 8
				// that both sit in group 3 give the tags of type-1000 rows in group 3, each listed
				// once, because IN only tests membership.
				String qry = "select servicetag from Infrastructure_Device where device_type = 1000 and group_id IN (select group_id from Infrastructure_Device where device_id IN (:deviceIds))";
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery(qry);
				// setParameterList expands :deviceIds into one placeholder per list element.
				query.setParameterList("deviceIds", deviceIds);
				@SuppressWarnings("unchecked")
				List<String> servicetagList = query.list();
				session.getTransaction().commit();
				return servicetagList;
			}
		});
	}
	
	@Override
	public List<String> getServiceTagsByChassisDeviceIds(final List<String> deviceIdList) {
		log.info("Entering Method getServiceTagsByChassisDeviceIds");
		final List<Long> deviceIds = new ArrayList<>();
		for(String deviceId: deviceIdList) {
			deviceIds.add(Long.parseLong(deviceId));
		}
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				// Unlike getServiceTags, this returns the service tags of the given device ids
				// themselves, one per matching row, without looking at their groups.
				String qry = "select servicetag from Infrastructure_Device where device_id IN (:deviceIds)";
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery(qry);
				query.setParameterList("deviceIds", deviceIds);
				@SuppressWarnings("unchecked")
				List<String> chassisServicetagList = query.list();
				session.getTransaction().commit();
				return chassisServicetagList;
			}
		});
	}
	
        /**
         * Removes the chassis identified by chassisDeviceIdList, along with their groups and the
         * devices in those groups, by running fourteen separately committed steps. An exception
         * partway through leaves the earlier steps committed.
         */
        @Override
        public void deleteChassis(final List<String> chassisDeviceIdList, final List<String> servicetagList,
			final List<String> chassisServiceTagList) {
		log.info("Entering Method deleteChassis");
		// Group ids, and the non-type-1000 device ids in those groups, are read before anything
		// changes, so later steps work from the data as it was when the call began.
		List<Long> groupIdList = getGroupIdList(chassisDeviceIdList);
		List<Long> deviceIdList = getDeviceIdList(groupIdList);
		// Infrastructure grp id updation to group id 2
		updateInfrastructureGroupID(servicetagList);
		// Server_Device rows for these chassis tags keep existing with their tag cleared, while
		// IOM and storage rows with the same tags are deleted in the next steps.
		updateServerTags(chassisServiceTagList);
		deleteChassisDevices(chassisDeviceIdList);
		deleteIOADevices(chassisServiceTagList);
		deleteStorageDevices(chassisServiceTagList);
		// Rows in device_software, device_software_version_info, device_management and
		// device_credential_map that carry these device ids are deleted before the
		// infrastructure_device rows themselves. Group data is cleared last.
		deleteDeviceSoftware(deviceIdList);
		deleteDeviceSoftwareVersionInfo(deviceIdList);
		deleteDeviceManagement(deviceIdList);
		deleteDeviceCredentialMap(deviceIdList);
		deleteInfrastructureDevices(deviceIdList);
		deleteInfrastructureGroups(groupIdList);
		log.info("Exiting Method deleteChassis");
	}
	
	/**
	 * Clears each table holding rows keyed by the group ids, ending with infrastructure_group
	 * itself, so every row that refers to a group is gone before the group row.
	 */
	private void deleteInfrastructureGroups(List<Long> groupIdList) {
		log.info("Deleting data from log_export_device_detail table");
		deleteLogExportDeviceDetail(groupIdList);
		log.info("Deleting data from maintainable_group_config_device_detail table");
		deleteMaintainableGroupConfigDeviceDetail(groupIdList);
		log.info("Deleting data from discovery_configuration_device_association table");
		deleteDiscoveryConfigurationDeviceAssociation(groupIdList);
		log.info("Deleting data from discovery_configuration_group table");
		deleteDiscoveryConfigurationGroup(groupIdList);
		log.info("Deleting data from Updatable_group_device_details table");
		deleteUpdatableGroupDeviceDetails(groupIdList);
		log.info("Deleting data from infrastructure_group_child_association table");
		deleteInfrastructureGroupChildAssociation(groupIdList);
		log.info("Deleting data from infrastructure_group table");
		deleteInfrastructureGroup(groupIdList);
	}
	
	/**
	 * Maps chassis device id strings to their group_id values, one per matching
	 * infrastructure_device row. Ids with no row add nothing.
	 */
	private List<Long> getGroupIdList(final List<String> chassisDeviceIdList) {
		log.info("Entering Method getGroupIdList");
		final List<Long> deviceIds = new ArrayList<>();
		for (String deviceId : chassisDeviceIdList) {
			deviceIds.add(Long.parseLong(deviceId));
		}
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session sess) throws HibernateException {
				if (null == sess.getTransaction() || !sess.getTransaction().isActive())
					sess.beginTransaction();
				String qry = "select group_id from infrastructure_device where device_id in (:deviceIds)";
				NativeQuery query = sess
						.createNativeQuery(qry);
				query.setParameterList("deviceIds", deviceIds);
				@SuppressWarnings("unchecked")
				List<Long> groupIdList = query.list();
				sess.getTransaction().commit();
				return groupIdList;

			}
		});
	}
	
	private List<Long> getDeviceIdList(final List<Long> groupIdList){
		log.info("Entering Method getDeviceIdList");
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session sess) throws HibernateException {
				if (null == sess.getTransaction() || !sess.getTransaction().isActive())
					sess.beginTransaction();
				// Excludes device_type 1000 rows, so only the other devices in these groups reach
				// the device-level deletes.
				String qry = "select device_id from infrastructure_device where device_type <> 1000 and group_id in (:groupIdList)";
				NativeQuery query = sess
						.createNativeQuery(qry);
				query.setParameterList("groupIdList", groupIdList);
				@SuppressWarnings("unchecked")
				List<Long> deviceIdList = query.list();
				sess.getTransaction().commit();
				return deviceIdList;

			}
		});
	}

	private void updateInfrastructureGroupID(final List<String> servicetagList) {
		
		log.info("Entering DAO method updateInfrastructureGroupID()");
		
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				for(String serviceTag : servicetagList) {
					log.info("updateInfrastructureGroupID-serviceTag:: " + serviceTag);
					// The literal 2 is concatenated into the SQL, giving set group_id = 2, and
					// only the service tag is bound. One update runs per tag, and all of them
					// share one transaction that is committed after the loop.
					NativeQuery query = session.createNativeQuery("update Infrastructure_Device set group_id = " + 2 + " where servicetag=:serviceTag");
					query.setParameter("serviceTag", serviceTag);
					query.executeUpdate();
				}
				session.getTransaction().commit();
				// The returned 1 is not a row count, and updateInfrastructureGroupID discards the
				// value.
				return 1;
			}
		});
		
		log.info("Exiting DAO method updateInfrastructureGroupID()");
	}
	
	private void updateServerTags(final List<String> chassisServiceTagList) {
		
		log.info("Entering DAO method updateServerTags()");
		
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				for(String serviceTag : chassisServiceTagList) {
					@SuppressWarnings("rawtypes")
					Query query = session.createNativeQuery("update Server_Device set chassis_Service_Tag = '' where chassis_Service_Tag=:serviceTag");
					query.setParameter("serviceTag", serviceTag);
					query.executeUpdate();
				}
				session.getTransaction().commit();
				return 1;
			}
		});
		
		log.info("Exiting DAO method updateServerTags()");
	}
	
	private void deleteChassisDevices(final List<String> chassisDeviceIdList) {
		log.info("Entering Method deleteChassisDevices()");
		final List<Long> deviceIds = new ArrayList<>();
		for (String deviceId : chassisDeviceIdList) {
			deviceIds.add(Long.parseLong(deviceId));
		}
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery("delete from Chassis_device where chassis_device_id IN (:deviceIds)");
				query.setParameterList("deviceIds", deviceIds);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}
		});
	}
	
	
	private void deleteIOADevices(final List<String> chassisServiceTagList) {
		log.info("Entering Method deleteIOADevices()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				for(String serviceTag : chassisServiceTagList) {
					@SuppressWarnings("rawtypes")
					Query query = session.createNativeQuery("delete from IOM_device where chassis_service_tag =:serviceTag");
					query.setParameter("serviceTag", serviceTag);
					query.executeUpdate();
				}		
				session.getTransaction().commit();
				return 1;

			}
		});
	}
	
	private void deleteStorageDevices(final List<String> chassisServiceTagList) {
		log.info("Entering Method deleteStorageDevices()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				for(String serviceTag : chassisServiceTagList) {
					@SuppressWarnings("rawtypes")
					Query query = session.createNativeQuery("delete from Storage_device where chassis_service_tag =:serviceTag");
					query.setParameter("serviceTag", serviceTag);
					query.executeUpdate();
				}	
				session.getTransaction().commit();
				return 1;

			}
		});
	}
	
	private void deleteDeviceSoftwareVersionInfo(final List<Long> deviceIdList) {
		log.info("Entering Method deleteDeviceSoftware()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery("delete from device_software_version_info where device_id IN (:deviceIdList)");
				query.setParameterList("deviceIdList", deviceIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}
		});
	}
	
	private void deleteDeviceSoftware(final List<Long> deviceIdList) {
		log.info("Entering Method deleteDeviceSoftware()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery("delete from device_software where device_id IN (:deviceIdList)");
				query.setParameterList("deviceIdList", deviceIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}
		});
	}
	
	private void deleteDeviceManagement(final List<Long> deviceIdList) {
		log.info("Entering Method deleteDeviceManagement()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery("delete from device_management where device_id IN (:deviceIdList)");
				query.setParameterList("deviceIdList", deviceIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}
		});
	}
	
	private void deleteDeviceCredentialMap(final List<Long> deviceIdList) {
		log.info("Entering Method deleteDeviceCredentialMap()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery("delete from device_credential_map where device_id IN (:deviceIdList)");
				query.setParameterList("deviceIdList", deviceIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}
		});
	}
	
	private void deleteInfrastructureDevices(final List<Long> deviceIdList) {
		log.info("Entering Method deleteInfrastructureDevices()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery("delete from infrastructure_device where device_id IN (:deviceIdList)");
				query.setParameterList("deviceIdList", deviceIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}
		});
	}
	

	private void deleteLogExportDeviceDetail(final List<Long> groupIdList) {
		log.info("Entering Method deleteLogExportDeviceDetail()");

		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery("delete from log_export_device_detail where infrastructure_group_id IN (:groupIdList)");
				query.setParameterList("groupIdList", groupIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}
		});
		log.info("Exiting DAO method deleteLogExportDeviceDetail()");
	}
	
	
	private void deleteMaintainableGroupConfigDeviceDetail(final List<Long> groupIdList) {
		log.info("Entering Method deleteMaintainableGroupConfigDeviceDetail()");

		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery("delete from maintainable_group_config_device_detail where infrastructure_group_id IN (:groupIdList)");
				query.setParameterList("groupIdList", groupIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}
		});
		log.info("Exiting DAO method deleteMaintainableGroupConfigDeviceDetail()");
	}
	
	
	private void deleteDiscoveryConfigurationDeviceAssociation(final List<Long> groupIdList) {
		log.info("Entering DAO method deleteDiscoveryConfigurationDeviceAssociation()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() { 

			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings({ "rawtypes", "deprecation" })
				Query query = session.createSQLQuery("delete from discovery_configuration_device_association where discovery_group_id IN (:group_id)");
				query.setParameterList("group_id", groupIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
	
			}
		});
		log.info("Exiting DAO method deleteDiscoveryConfigurationDeviceAssociation()");
	}
	
	private void deleteDiscoveryConfigurationGroup(final List<Long> groupIdList) {
		log.info("Entering DAO method deleteDiscoveryConfigurationGroup()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings({ "rawtypes", "deprecation" })
				Query query = session.createSQLQuery("delete from discovery_configuration_group where discovery_configuration_group_id IN (:group_id)");
				query.setParameterList("group_id", groupIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
	
			}
		});
		log.info("Exiting DAO method deleteDiscoveryConfigurationGroup()");
	}
	
	private void deleteUpdatableGroupDeviceDetails(final List<Long> groupIdList) {
		log.info("Entering DAO method deleteUpdatableGroupDeviceDetails()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings({ "rawtypes", "deprecation" })
				Query query = session.createSQLQuery("delete from updatable_group_device_details where infrastructure_group_id IN (:group_id)");
				query.setParameterList("group_id", groupIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
	
			}
		});
		log.info("Exiting DAO method deleteUpdatableGroupDeviceDetails()");
	}
	
	private void deleteInfrastructureGroupChildAssociation(final List<Long> groupIdList) {
		log.info("Entering DAO method deleteInfrastructureGroupChildAssociation()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings({ "rawtypes", "deprecation" })
				Query query = session.createSQLQuery("delete from infrastructure_group_child_association where infra_child_group_id IN (:group_id)");
				query.setParameterList("group_id", groupIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
	
			}
		});
		log.info("Exiting DAO method deleteInfrastructureGroupChildAssociation()");
	}
	
	private void deleteInfrastructureGroup(final List<Long> groupIdList) {
		log.info("Entering DAO method deleteInfrastructureGroup()");
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {

			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive())
					session.beginTransaction();
				@SuppressWarnings("rawtypes")
				Query query = session.createNativeQuery("delete from infrastructure_group where group_id IN (:group_id)");
				query.setParameterList("group_id", groupIdList);
				int deletedRecords = query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}
		});
		log.info("Exiting DAO method deleteInfrastructureGroup()");
	}
	
	@Override
	public int getChassisCount() {
		log.info("Chassis Count Display as blow");
		// The callback's Integer result is unboxed by intValue().
		return ((Integer)getHibernateTemplate().execute(new HibernateCallback() {

			@Override
			public Object doInHibernate(Session sess) throws HibernateException {
				if(null == sess.getTransaction() || !sess.getTransaction().isActive())
					sess.beginTransaction();
				String qry = null;
				// For any console type other than the one compared here, only chassis_type 'NGM'
				// rows are counted, and for that one type every chassis_device row is counted. A
				// null console type takes the first branch, because equals called on the literal
				// returns false.
				if (!"scom".equals(ConsoleType.getConsoleType())) {
					qry = "select count(*) from  chassis_device where chassis_type='NGM'";
				}else{
					qry= "select count(*) from  chassis_device";
				}
				NativeQuery query = sess.createNativeQuery(qry);
				// The native count returns one row whose value the code reads as a BigInteger and
				// converts, so a BigInteger of 4 becomes 4.
				List<BigInteger> result = query.list();
				int count= result.get(0).intValue();
				log.info("Count As below " + count);
				sess.getTransaction().commit();
				return count;

			}
		})).intValue();
		
	}
	
	@Override
	public List<ChassisDevice> getChassisDataByChassisTypeId(long chassisTypeId) {
		log.info("Entering Method getChassisData");
		log.info("chassis type id.."+chassisTypeId);
		final long chasTypeId = chassisTypeId;
		List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive())
							session.beginTransaction();
						try
						{
							// The id is concatenated into the HQL as a quoted literal, so
							// chassisTypeId 5 produces where chassisTypeId='5'. Loading and
							// rollback follow getChassisDataByChassisType.
							Query query = session.createQuery("FROM ChassisDevice where chassisTypeId='" + chasTypeId +"'" );
							@SuppressWarnings("unchecked")
							List<ChassisDevice> chassisDataList= query.list();
							// Forcefully loading Lazy associations
							for(ChassisDevice chassisDevice : chassisDataList){
								chassisDevice.getDeviceSoftware().size();
								chassisDevice.getDeviceManagement().size();
							}
							session.getTransaction().commit();
							return chassisDataList;
						}catch(Exception e){
							session.getTransaction().rollback();
							throw e;
						}
					}
				});
		return chassisData;
	}

	@Override
	public List<ChassisDevice> getAllChassisData() {
		log.info("Entering Method getChassisData");
		List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive())
							session.beginTransaction();
						try
						{
							// No filter is applied, so every ChassisDevice row is returned with
							// both lazy collections loaded.
							Query query = session.createQuery("FROM ChassisDevice");
							@SuppressWarnings("unchecked")
							List<ChassisDevice> chassisDataList= query.list();
							// Forcefully loading Lazy associations
							for(ChassisDevice chassisDevice : chassisDataList){
								chassisDevice.getDeviceSoftware().size();
								chassisDevice.getDeviceManagement().size();
							}
							session.getTransaction().commit();
							return chassisDataList;
						}catch(Exception e){
							session.getTransaction().rollback();
							throw e;
						}
					}
				});
		return chassisData;
	}

	/**
	 * Unfiltered counterpart of getChassisDataByPagination, with the same paging: startIndex 0 and
	 * maxRows 25 return at most the first 25 rows.
	 */
	@Override	
	public List<ChassisDevice> getChassisDataByPaginationForSCOM(final int startIndex, final int maxRows) {
		log.info("Entering Method getChassisData");
		List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive())
							session.beginTransaction();
						try
						{
							Query query = session.createQuery("FROM ChassisDevice");
							query.setFirstResult(startIndex);
					        query.setMaxResults(maxRows);
							@SuppressWarnings("unchecked")
							List<ChassisDevice> chassisDataList= query.list();
							// Forcefully loading Lazy associations
							for(ChassisDevice chassisDevice : chassisDataList){
								chassisDevice.getDeviceSoftware().size();
								chassisDevice.getDeviceManagement().size();
							}
							session.getTransaction().commit();
							return chassisDataList;
						}catch(Exception e){
							session.getTransaction().rollback();
							throw e;
						}
					}
				});
		return chassisData;
	}

	/**
	 * Overload that combines the type-id filter of getChassisDataByChassisTypeId with paging.
	 */
	@Override
	public List<ChassisDevice> getChassisDataByPaginationForSCOM(final long chassisTypeId, final int startIndex,
			final int maxRows) {
		log.info("Entering Method getChassisData");
		List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if(null == session.getTransaction() || !session.getTransaction().isActive())
							session.beginTransaction();
						try
						{
							// The id goes into the HQL as a quoted literal, so 3 becomes
							// chassisTypeId='3'. The page bounds are then set on the query, as in
							// the unfiltered overload.
							Query query = session.createQuery("FROM ChassisDevice where chassisTypeId='" + chassisTypeId +"'" );
							query.setFirstResult(startIndex);
					        query.setMaxResults(maxRows);
							@SuppressWarnings("unchecked")
							List<ChassisDevice> chassisDataList= query.list();
							// Forcefully loading Lazy associations
							for(ChassisDevice chassisDevice : chassisDataList){
								chassisDevice.getDeviceSoftware().size();
								chassisDevice.getDeviceManagement().size();
							}
							session.getTransaction().commit();
							return chassisDataList;
						}catch(Exception e){
							session.getTransaction().rollback();
							throw e;
						}
					}
				});
		return chassisData;	}
	
	
}
