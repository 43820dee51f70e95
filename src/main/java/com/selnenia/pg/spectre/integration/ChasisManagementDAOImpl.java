/*
 * Reads and removes chassis-related device records through Spring's HibernateTemplate. It mixes
 * HQL over the mapped ChassisDevice, ServerDevice, IOADevice and StorageDevice entities with
 * native SQL over tables such as infrastructure_device, device_management and
 * infrastructure_group. Most methods hand a callback to getHibernateTemplate().execute; inside it
 * they open a transaction when none is active, run one query or a loop of statements, and commit
 * before returning, so each call is its own unit of work. Single-value lookups return the first
 * matching value or null, count methods narrow a Long count to int, and list methods load child
 * collections before committing. deleteChassis chains private lookup, update and delete helpers in
 * a fixed order, and each helper commits separately, so a failure partway leaves the earlier steps
 * applied.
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
 * Holds no instance state of its own. Sessions come from the HibernateDaoSupport base, either
 * wrapped by getHibernateTemplate().execute or taken directly with currentSession(), as the two
 * service-tag list methods further down do.
 */
public class ChasisManagementDAOImpl extends HibernateDaoSupport implements ChasisManagementDAO {
	
     /**
      * Shared class-wide log4j logger. Methods log at info on entry and with query results, and at
      * error when a required id argument is null.
      */
     private static final Logger log = Logger.getLogger(ChasisManagementDAOImpl.class);
     
     /**
  	 * Method is used to get IP Address By Device Id
  	 * 
  	 * @param Long deviceId
  	 * @return String IPAddress
  	 */

 	@Override
 	public String getIPAddressFromDeviceId(final Long deviceId) {
 		
 		// Native SQL with a named parameter, so the device id is bound rather than spliced into
 		// the text. The first ipaddress value found is what the method returns.
 		final String queryToRetrieveIP =" select ipaddress from device_management where device_id=:device_id";

 		log.info("Entering Method getIPAddressFromDeviceId");
 		// A null id returns before any session is touched. Callers therefore get null both for a
 		// missing id and for an id that has no row, and cannot tell the two cases apart.
 		if(deviceId == null) {
 			log.error("Passed deviceId is null");
 			return null;

 		}
 		// execute supplies the session, runs the callback and returns whatever the callback
 		// returns: here the IP string or null.
 		return getHibernateTemplate().execute(new HibernateCallback<String>(){

 			@Override
 			public String doInHibernate(Session session) throws HibernateException {
				
 					// Begins a transaction only when none is active on this session. An already
 					// running transaction is reused, and the commit below ends it in either case.
 					if( (null == session.getTransaction() ) || (!session.getTransaction().isActive())){
 						session.beginTransaction();
 					}
 					NativeQuery query = session.createNativeQuery(queryToRetrieveIP);
 					query.setParameter("device_id",deviceId);
 					// The native query yields raw column values, which are treated as strings. If
 					// several rows match, only the first one's value is used and the rest are
 					// ignored.
 					List<String> result = query.list();
 					log.info("After query, list size is: "+result.size());
 					// Both branches commit, so the transaction opened above is closed whether or
 					// not a row was found.
 					if(result.size() > 0){
 						log.info("IP Address is: "+result.get(0).toString());
 						session.getTransaction().commit();
 						return result.get(0).toString();
 					}
 					else{
 						session.getTransaction().commit();
 						return null;
 					}
 			}
 		});

 	}
 	
 	/**
  	 * Method is used to get IOM IP Address By Device Id
  	 * 
  	 * @param Long deviceId
  	 * @return String IPAddress
  	 */
	 	@Override
		public String retrieveIPAddressFromIOMDevice(final Long deviceId)
		{
			// Same lookup pattern as getIPAddressFromDeviceId, but reads the ip_address column of
			// iom_device instead of the ipaddress column of device_management.
			final String queryToRetrieveIP = "select ip_address from iom_device where device_id=:device_id";

			log.info("Entering Method retrieveIPAddressFromIOMDevice");
			if (deviceId == null)
			{
				log.error("Passed deviceId is null");
				return null;

			}
			return getHibernateTemplate().execute(new HibernateCallback<String>()
			{

				@Override
				public String doInHibernate(Session session) throws HibernateException
				{

					if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
					{
						session.beginTransaction();
					}
					NativeQuery query = session.createNativeQuery(queryToRetrieveIP);
					query.setParameter("device_id", deviceId);
					List<String> result = query.list();
					log.info("After query, list size is: " + result.size());
					if (result.size() > 0)
					{
						log.info("IP Address is: " + result.get(0).toString());
						session.getTransaction().commit();
						return result.get(0).toString();
					}
					else
					{
						// With no matching IOM row the transaction is still committed, and null is
						// returned just as for a null id.
						session.getTransaction().commit();
						return null;
					}
				}
			});

		}
	 	
	/**
  	 * Method is used to get service Tag By Group Id
  	 * 
  	 * @param Long groupId
  	 * @return String service tag
  	 */
	@Override
	public String getServiceTagByGroupId(final Long groupId)
	{

		// The SQL filters on device_id, and the groupId argument is bound to that placeholder
		// below, so the value is matched against infrastructure_device.device_id. The SQL text is
		// identical to the query in getServiceTagFromDeviceId.
		final String queryToRetrieveIP = " select servicetag from infrastructure_device where device_id=:device_id";

		log.info("Entering Method getServiceTagByGroupId");
		if (groupId == null)
		{
			log.error("Passed groupId is null");
			return null;

		}
		return getHibernateTemplate().execute(new HibernateCallback<String>()
		{

			@Override
			public String doInHibernate(Session session) throws HibernateException
			{

				if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
				{
					session.beginTransaction();
				}
				NativeQuery query = session.createNativeQuery(queryToRetrieveIP);
				query.setParameter("device_id", groupId);
				List<String> result = query.list();
				log.info("After query, list size is: " + result.size());
				if (result.size() > 0)
				{
					log.info("Service Tag is: " + result.get(0).toString());
					session.getTransaction().commit();
					return result.get(0).toString();
				}
				else
				{
					session.getTransaction().commit();
					return null;
				}
			}
		});

	}
	
	/**
	 * Method is used to get compute sled data by service tag
	 * 
	 * @return List<ServerDevice> List of server device
	 */
	@Override
	public List<ServerDevice> getServerDataByServiceTag(final String serviceTag)
	{
		log.info("Entering Method getServerDataByServiceTag");
		
		// The raw HibernateCallback makes execute return Object, so the result is cast to a list
		// of ServerDevice.
		List<ServerDevice> serverDeviceList = (List) getHibernateTemplate().execute(new HibernateCallback()
		{
			@Override
			public Object doInHibernate(Session session) throws HibernateException
			{
				if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
				{
					session.beginTransaction();
				}
				try
				{
					// HQL over the mapped ServerDevice entity, filtered on chassis_service_tag
					// against the bound serviceTag. A tag matched by three servers returns those
					// three entities; an unknown tag returns an empty list, not null.
					Query query = session.createQuery("FROM ServerDevice where chassis_service_tag=:serviceTag");
					query.setParameter("serviceTag", serviceTag);
					List<ServerDevice> serverDeviceList = query.list();
					// Calling size() loads each collection while the session is still open. If
					// these collections are mapped lazily, this lets callers read software,
					// management and host data after the transaction has ended.
					for (ServerDevice device : serverDeviceList)
					{
						device.getDeviceSoftware().size();
						device.getDeviceManagement().size();
						device.getHost().size();
					}
				
					session.getTransaction().commit();
					return serverDeviceList;
				}
				catch (Exception e)
				{
					// Rolls back on any failure, including one raised while loading a collection,
					// then rethrows the same exception out through the template.
					session.getTransaction().rollback();
					throw e;
				}

			}
		});

		return serverDeviceList;
		
	}
	
	/**
	 * Method is used to get IOA by service tag
	 * 
	 * @return List<IOADevice> List of IOA Device
	 */
	@Override
	public List<IOADevice> getIOADataByServiceTag(String serviceTag)
	{
		log.info("Entering Method getIOADataByServiceTag");
		// Unlike the callback-based methods, this takes the context-bound session from
		// HibernateDaoSupport and manages its transaction directly around the template query.
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
		{
			session.beginTransaction();
		}		try
		{
			
			// findByNamedParam binds serviceTag to the :serviceTag placeholder and returns the
			// matching IOADevice entities. No collections are touched before the commit, in
			// contrast to the server and chassis list methods.
			List<IOADevice>  ioaData = (List<IOADevice>) getHibernateTemplate().findByNamedParam("FROM IOADevice where chassis_service_tag=:serviceTag", "serviceTag", serviceTag);
			session.getTransaction().commit();
			return ioaData;
		}
			catch (Exception e)
		{
			// Rolls back on the current session and rethrows, so a query failure does not leave
			// the transaction opened above still active.
			session.getTransaction().rollback();
			throw e;
		}

	}
	
	/**
	 * Method is used to get storage by service tag
	 * 
	 * @return List<StorageDevice> List of Storage Device
	 */
	@Override
	public List<StorageDevice> getStorageDataByServiceTag(String serviceTag)
	{
		log.info("Entering Method getStorageDataByServiceTag");
		// Same structure as getIOADataByServiceTag, applied to StorageDevice rows that carry the
		// given chassis service tag.
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
		{
			session.beginTransaction();
		}		
		try
		{
			List<StorageDevice>  storageData = (List<StorageDevice>) getHibernateTemplate().findByNamedParam("FROM StorageDevice where chassis_service_tag=:serviceTag", "serviceTag", serviceTag);
			session.getTransaction().commit();
			return storageData;
		}
			catch (Exception e)
		{
			session.getTransaction().rollback();
			throw e;
		}

	}
	
	/**
     * Method is used to get chassis data by chassis type
     * 
     * @return List<ChassisDevice> List of chassis devices
     */
	 @Override
	 public List<ChassisDevice> getChassisDataByChassisType(final String chassisType) 
	 {
		log.info("Entering Method getChassisData");
		// The raw callback returns Object; the cast to List yields the loaded ChassisDevice
		// entities.
		List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(
                new HibernateCallback()
                {
                    @Override
                    public Object doInHibernate(Session session)
                            throws HibernateException 
                    {
                    	if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                        {
                            session.beginTransaction();
                        }
                        try
                        {
                            // Filters ChassisDevice on chassis_type. Unlike
                            // getServerDataByServiceTag, only the software and management
                            // collections are loaded before the commit.
                            Query query = session.createQuery("FROM ChassisDevice where chassis_type=:chassisType");
                            query.setParameter("chassisType", chassisType);
                            List<ChassisDevice> chassisData = query.list();
                            for(ChassisDevice device : chassisData){
                            	device.getDeviceSoftware().size();
                            	device.getDeviceManagement().size();
                            }
                            session.getTransaction().commit();                            
                            return chassisData;
                        }
                        catch (Exception e) 
                        {
                            session.getTransaction().rollback();
                            throw e;
                        }
							                       
                    }
		});
		return chassisData;
	 }

	/**
	 * Method is used to get chassis present on DB based on Chassis Type as a
	 * pagination
	 * 
	 * @param startIndex
	 * @param maxRows
	 * @return List<ChassisDevice> List of Chassis Devices
	 */
	@Override
	public List<ChassisDevice> getChassisDataByPagination(final String chassisType, final int startIndex, final int maxRows)
	{
		log.info("Entering Method getChassisData");
		// Same query and collection loading as getChassisDataByChassisType, restricted to one page
		// of results.
		List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(new HibernateCallback()
		{
			@Override
			public Object doInHibernate(Session session) throws HibernateException
			{

				if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
				{
					session.beginTransaction();
				}
				try
				{
					Query query = session.createQuery("FROM ChassisDevice where chassis_type=:chassisType");
					query.setParameter("chassisType", chassisType);
					// setFirstResult is a zero-based offset and setMaxResults caps the page size.
					// For example, startIndex 20 with maxRows 10 skips 20 matching rows and
					// returns at most the next 10, that is the 21st through the 30th.
					query.setFirstResult(startIndex);
					query.setMaxResults(maxRows);
					List<ChassisDevice> chassisData = query.list();
					for (ChassisDevice device : chassisData)
					{
						device.getDeviceSoftware().size();
						device.getDeviceManagement().size();
					}
					session.getTransaction().commit();
					return chassisData;
				}
				catch (Exception e)
				{
					session.getTransaction().rollback();
					throw e;
				}

			}
		});
		return chassisData;
	}
	
	/**
  	 * Method is used to get service tag based on chassis deviceId
  	 * 
  	 * @param Long deviceId
  	 * @return String service tag
  	 */
	@Override
	 	public String getServiceTagFromDeviceId(final Long deviceId)
	 	{

	 		// Same SQL as getServiceTagByGroupId. Here the bound argument is a device id, matching
	 		// the column it is compared with.
	 		final String queryToRetrieveIP = "select servicetag from infrastructure_device where device_id=:device_id";

	 		log.info("Entering Method getServiceTagFromDeviceId");
	 		if (deviceId == null)
	 		{
	 			log.error("Passed deviceId is null");
	 			return null;

	 		}
	 		return getHibernateTemplate().execute(new HibernateCallback<String>()
	 		{

				@Override
	 			public String doInHibernate(Session session) throws HibernateException
	 			{

	 				if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
	 				{
	 					session.beginTransaction();
	 				}
	 				NativeQuery query = session.createNativeQuery(queryToRetrieveIP);
	 				query.setParameter("device_id", deviceId);
	 				List<String> result = query.list();
	 				log.info("After query, list size is: " + result.size());
	 				// Only the first servicetag is returned. With no row found, the transaction is
	 				// committed and null is returned.
	 				if (result.size() > 0)
	 				{
	 					log.info("Service Tag is: " + result.get(0).toString());
	 					session.getTransaction().commit();
	 					return result.get(0).toString();
	 				}
	 				else
	 				{
	 					session.getTransaction().commit();
	 					return null;
	 				}
	 			}
	 		});

		}
		
	/**
  	 * Method is used to get number Of Compute Sleds associated with Chassis from
  	 * DB
  	 * 
  	 * @return int
  	 */
	@Override
  	 	public int getComputeSledsByServiceTag(final String serviceTag) {
  	 		log.info("Entering Method getComputeSledsByServiceTag");

  	 		int retVal = 0;
  	 		// The callback returns an int boxed as Integer, and the cast unboxes it. The 0
  	 		// initializer is therefore replaced whenever execute returns normally.
  	 		retVal = (Integer) getHibernateTemplate().execute(new HibernateCallback() {

  	 			@Override
  	 			public Object doInHibernate(Session session) throws HibernateException {
  	 				log.info("getComputeSledsByServiceTag:: Querying the total compute sleds count");
  	 				if ((null == session.getTransaction()) || (!session.getTransaction().isActive())) {
  	 					session.beginTransaction();
  	 				}

  	 				// HQL count over ServerDevice rows tied to the chassis tag. An HQL count(*)
  	 				// yields a Long, read with uniqueResult because exactly one row comes back.
  	 				Query query=session.createQuery("select count(*) FROM ServerDevice where "
  	 						+ "chassis_service_tag=:service_tag");
  	 				query.setParameter("service_tag",serviceTag);
  	 				log.info("getComputeSledsByServiceTag:: Querying the total server compute sleds count"+query.toString());
  	 				Long result = (Long) query.uniqueResult();  	 				

  	 				log.info("findNonProvisionedServersPagination:: Result Count=" + result.intValue());
  	 				session.getTransaction().commit();
  	 				// intValue narrows the Long count. A count above Integer.MAX_VALUE would wrap;
  	 				// for example, 2147483648 would become -2147483648.
  	 				return result.intValue();
  	 			}
  	 		});

  	 		return retVal;

  	 	}
	
	/**
	 * Method is used to get number Of IOMS associated with Chassis from DB
	 * 
	 * @return int
	 */
	@Override
	public int getIOMSByServiceTag(final String serviceTag)
	{
		log.info("Entering Method getIOMSByServiceTag()");
		int retVal = 0;

		retVal = (Integer) getHibernateTemplate().execute(new HibernateCallback()
		{
			@Override
			public Object doInHibernate(Session session) throws HibernateException
			{
				if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
				{
					session.beginTransaction();
				}
				// Counts IOADevice rows for the chassis tag using the same count, commit and
				// narrow steps as getComputeSledsByServiceTag.
				Query query = session.createQuery("select count(*) from IOADevice where "
						+ "chassis_service_tag=:service_tag");
				query.setParameter("service_tag", serviceTag);
				log.info("getIOMSByServiceTag:: Querying the total IOMS count" + query.toString());
				Long result = (Long) query.uniqueResult();
				session.getTransaction().commit();
				return result.intValue();				
				
			}
		});
		return retVal;
	}
	
	/**
	 * Method is used to get number Of Storage Devices associated with Chassis from
	 * DB
	 * 
	 * @param serviceTag
	 * @return int
	 */
	@Override
	public int getStorageByServiceTag(final String serviceTag)
	{
		log.info("Entering Method getStorageByServiceTag()");
		int retVal = 0;
		retVal = (Integer) getHibernateTemplate().execute(new HibernateCallback()
		{
			@Override
			public Object doInHibernate(Session session) throws HibernateException
			{
				if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
				{
					session.beginTransaction();
				}
				// Counts StorageDevice rows for the chassis tag in the same way as the IOA and
				// server counts.
				Query query = session.createQuery("select count(*) from StorageDevice where "
						+ "chassis_service_tag=:service_tag");
				query.setParameter("service_tag", serviceTag);
				log.info("getStorageByServiceTag:: Querying the total Storage count" + query.toString());
				Long result = (Long) query.uniqueResult();
				session.getTransaction().commit();
				return result.intValue();
			}
		});
		return retVal;
	}
	
	
	
	/**
  	 * Method is used to get service tags by list of chassis deviceIds
  	 * 
  	 * @param deviceIdList
  	 * @return List<String> service tags
  	 */
	@Override
  	public List<String> getServiceTags(final List<String> deviceIdList) {

  		log.info("Entering Method getServiceTags");
  		// Each id string is parsed before any database work. A non-numeric or null entry throws
  		// NumberFormatException at this point; for example, ["12","34"] becomes [12, 34].
  		final List<Long> deviceIds = new ArrayList<Long>();
  		for (String deviceId : deviceIdList) {
  			deviceIds.add(Long.parseLong(deviceId));
  		}

  		List<String> servicetagList = (List<String>) getHibernateTemplate().execute(new HibernateCallback() {
  			@Override
  			public Object doInHibernate(Session session) throws HibernateException {
  				if ((null == session.getTransaction()) || (!session.getTransaction().isActive())) {
  					session.beginTransaction();
  				}

  				// The inner select gathers the group_id of each given device. The outer select
  				// returns the servicetag of every device_type 1000 row in those groups. Repeated
  				// group ids in the inner result do not repeat outer rows, because IN only tests
  				// membership.
  				String qry = "select servicetag from Infrastructure_Device where device_type = 1000 and group_id"
  						+ " IN (select group_id from Infrastructure_Device where device_id IN (:deviceIds))";

  				// The native query is cast to the org.hibernate.Query type so that
  				// setParameterList can expand the Long list into the IN clause.
  				Query query = (Query) session.createNativeQuery(qry);
  				query.setParameterList("deviceIds", deviceIds);
  				List<String> servicetagList = query.list();

				session.getTransaction().commit();
  				return servicetagList;
  			}
  		});
  		return servicetagList;
  	}

	/**
	 * Method is used to get service tags by list of chassis deviceIds
	 * 
	 * @param deviceIdList
	 */
	@Override
	public List<String> getServiceTagsByChassisDeviceIds(final List<String> deviceIdList)
	{

		log.info("Entering Method getServiceTagsByChassisDeviceIds");
		// Same string-to-Long parsing as getServiceTags. A malformed id fails before the session
		// is used.
		final List<Long> deviceIds = new ArrayList<Long>();
		for (String deviceId : deviceIdList)
		{
			deviceIds.add(Long.parseLong(deviceId));
		}

		List<String> chassisServicetagList = (List<String>) getHibernateTemplate().execute(new HibernateCallback()
		{
			@Override
			public Object doInHibernate(Session session) throws HibernateException
			{
				if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
				{
					session.beginTransaction();
				}

				// Unlike getServiceTags, this returns the tags of the given rows themselves,
				// whatever their device_type. Ids that have no row contribute nothing.
				String qry = "select servicetag from Infrastructure_Device where device_id IN (:deviceIds)";

				Query query = (Query) session.createNativeQuery(qry);
				query.setParameterList("deviceIds", deviceIds);
				List<String> chassisServicetagList = query.list();

				session.getTransaction().commit();
				return chassisServicetagList;
			}
		});
		return chassisServicetagList;
	}
  	
  	/**
  	 * Method is used to delete chassis related data
  	 * 
  	 * @param List<String> chassisDeviceIdList
  	 * @param servicetagList
  	 * @param chassisServiceTagList
  	 */
  	@Override
  	public void deleteChassis(final List<String> chassisDeviceIdList, final List<String> servicetagList,final List<String> chassisServiceTagList) {
  		log.info("Entering Method deleteChassis");
  		
  		// Order matters. Group ids are read first, and member device ids once the tagged devices
  		// have been moved out, while infrastructure_device still holds the rows, because the
  		// later deletes remove the rows these lookups depend on.
  		List<Long> groupIdList = getGroupIdList(chassisDeviceIdList);
  		// Devices carrying these service tags are moved to the default unassigned servers group
  		// before the groups are deleted, so they are not left pointing at a removed group.
  		updateInfrastructureGroupID(servicetagList);
  		List<Long> deviceIdList = getDeviceIdList(groupIdList);
  		// Blanks the chassis tag on server rows rather than deleting them. The ServerDevice
  		// records survive but no longer match the tag-based list and count queries for this
  		// chassis.
  		updateServerTags(chassisServiceTagList);
  		// chassis_device rows are removed by the caller's ids. IOM and storage rows are removed by
  		// the caller's chassis tag list, independently of the group-derived device ids.
  		deleteChassisDevices(chassisDeviceIdList);
  		deleteIOADevices(chassisServiceTagList);
  		deleteStorageDevices(chassisServiceTagList);
  		// Rows in the tables keyed by device id are cleared before the infrastructure_device rows
  		// themselves are deleted. Child-association rows go before the groups they reference.
  		deleteDeviceSoftware(deviceIdList);
  		deleteDeviceSoftwareVersionInfo(deviceIdList);
  		deleteDeviceManagement(deviceIdList);
  		deleteDeviceCredentialMap(deviceIdList);
  		deleteInfrastructureDevices(deviceIdList);
  		deleteInfrastructureGroupChildAssociation(groupIdList);
  		deleteInfrastructureGroup(groupIdList);
  		log.info("Exiting Method deleteChassis");
  	}

	/**
	 * Method is used to get group Id list by chassis deviceId
	 * 
	 * @param chassisDeviceIdList
	 * @return List<Long> group ids
	 */
	private List<Long> getGroupIdList(final List<String> chassisDeviceIdList)
	{
		log.info("Entering Method getGroupIdList");

		final List<Long> deviceIds = new ArrayList<Long>();
		for (String deviceId : chassisDeviceIdList)
		{
			// Parses the caller's string ids. A malformed entry aborts deleteChassis here, before
			// any update or delete has run.
			deviceIds.add(Long.parseLong(deviceId));
		}
		List<Long> groupIdList = (List<Long>) getHibernateTemplate().execute(new HibernateCallback()
		{
			@Override
			public Object doInHibernate(Session session) throws HibernateException
			{
				if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
				{
					session.beginTransaction();
				}

				// Returns the group_id of each given device. Two devices in the same group yield
				// that id twice; the later IN-based statements treat the duplicates as a single
				// value.
				String qry = "select group_id from infrastructure_device where device_id in (:deviceIds)";
				NativeQuery query = session.createNativeQuery(qry);
				query.setParameterList("deviceIds", deviceIds);
				List<Long> groupIdList = query.list();
				session.getTransaction().commit();
				return groupIdList;
			}
		});
		return groupIdList;
	}
  	
  	/**
  	 * Selects members of the given groups whose device_type is not 1000. The type-1000 rows that
  	 * getServiceTags reports are thereby kept out of this list. The ids returned here drive every
  	 * per-device delete in deleteChassis.
  	 */
  	private List<Long> getDeviceIdList(final List<Long> groupIdList) {
  		log.info("Entering Method getDeviceIdList");

  		List<Long> deviceIdList = (List<Long>) getHibernateTemplate().execute(new HibernateCallback() {
  			@Override
  			public Object doInHibernate(Session session) throws HibernateException {
  				if ((null == session.getTransaction()) || (!session.getTransaction().isActive())) {
  					session.beginTransaction();
  				}

  				String qry = "select device_id from infrastructure_device where device_type <> 1000 and group_id in (:groupIdList)";
  				NativeQuery query = session.createNativeQuery(qry);
  				query.setParameterList("groupIdList", groupIdList);
  				List<Long> deviceIdList = query.list();
  				session.getTransaction().commit();
				return deviceIdList;
  			} 
  		});
  		return deviceIdList;
  	}
	
	/**
	 * 
	 * This method updates infrastructure_device table by setting the group id of
	 * the given service tags to the default unassigned servers group
	 * 
	 * @param servicetagList
	 */
	private void updateInfrastructureGroupID(final List<String> servicetagList) 
	{
		log.info("Entering DAO method updateInfrastructureGroupID()");
		getHibernateTemplate().execute
		        (new HibernateCallback<Integer>()
		                {

		                    @Override
		                    public Integer doInHibernate(Session session) throws HibernateException 
		                    {
		                    	if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
		                        {
		                            session.beginTransaction();
		                        }
		                    	
		                    	// Issues one update per service tag inside a single transaction.
		                    	// An empty list issues no update and only commits.
		                    	for(String serviceTag :servicetagList) 
		                    	{
		                    		log.info("updateInfrastructureGroupID-serviceTag:: "+serviceTag);
		                    		// The subquery picks the group with the given group_name. If
		                    		// no group has that name it yields NULL, which becomes the new
		                    		// group_id. If several groups share the name, the database
		                    		// rejects the update.
		                    		NativeQuery query = session.createNativeQuery("update Infrastructure_Device set group_id = (select group_id from infrastructure_group where group_name = :groupName) where servicetag=:serviceTag");
		                    		query.setParameter("groupName", "Default Unassigned Servers Update Group");
		                    		query.setParameter("serviceTag", serviceTag);
		                    		query.executeUpdate();
		                    	}	
                                                                                
                               session.getTransaction().commit();
                               // The returned 1 is a fixed marker. Updated row counts are not
                               // collected, and deleteChassis ignores the result.
                               return 1; 
		                    }
		                });
		log.info("Exiting DAO method updateInfrastructureGroupID()");	
	}
	
		//Clears chassis_service_tag in server_device for the servers of the given chassis service tags
	private void updateServerTags(final List<String> serviceTagList) 
	{
		log.info("Entering DAO method updateServerTags()");
		getHibernateTemplate().execute
		        (new HibernateCallback<Integer>()
		                {

		                    @Override
		                    public Integer doInHibernate(Session session) throws HibernateException 
		                    {
		                        if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
		                        {
		                            session.beginTransaction();
		                        }
		                        for(String serviceTag :serviceTagList) 
		                        {
		                        	// Runs once per chassis tag in one transaction. Servers whose
		                        	// chassis tag differs from every listed tag are not touched.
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
	
	/**
	 * Method is used to delete chassis devices
	 * 
	 * @param deviceIdList
	 */
	private void deleteChassisDevices(final List<String> deviceIdList) 
	{
		log.info("Entering Method deleteChassisDevices");
		
		final List<Long> deviceIds = new ArrayList<Long>();
		for(String deviceId : deviceIdList) 
		{
			// Same string-to-Long parsing as getGroupIdList, applied again to the same chassis id
			// list.
			deviceIds.add(Long.parseLong(deviceId));
		}
		
		getHibernateTemplate().execute
	        (new HibernateCallback<Integer>()
                {
                    @Override
                    public Integer doInHibernate(Session session) throws HibernateException 
                    {
                        if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                        {
                            session.beginTransaction();
                        }
                        // Matches on chassis_device_id, whereas the helpers that follow match on
                        // device_id. The number of deleted rows is returned to execute and
                        // discarded by deleteChassis.
                        Query query = session.createNativeQuery("delete from Chassis_device where chassis_device_id IN (:deviceIds)");
                        query.setParameterList("deviceIds", deviceIds);
                        int deletedRecords = query.executeUpdate();
                        session.getTransaction().commit();
                        return deletedRecords;   
                    }
                });
		
	}
	
	/**
	 * Method is used to delete chassis related IOAs
	 * 
	 * @param chassisServiceTagList
	 */
	private void deleteIOADevices(final List<String> chassisServiceTagList) 
	{
		log.info("Entering Method deleteIOADevices");
		getHibernateTemplate().execute
        (new HibernateCallback<Integer>()
                {
                    @Override
                    public Integer doInHibernate(Session session) throws HibernateException 
                    {
                        if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                        {
                            session.beginTransaction();
                        }                        
	                    for(String serviceTag :chassisServiceTagList) 
	                    {
	                        // IOM_device rows are removed by chassis tag, one statement per tag.
	                        // An empty tag list deletes nothing but still commits.
	                        Query query = session.createNativeQuery("delete from IOM_device where chassis_service_tag =:serviceTag");
	                        query.setParameter("serviceTag", serviceTag);
	                        query.executeUpdate();
	                    } 
                        session.getTransaction().commit();
                        return 1; 
                    }
                });	
	}
	
	/**
	 * Method is used to delete chassis related Storage Devices
	 * 
	 * @param chassisServiceTagList
	 */
	private void deleteStorageDevices(final List<String> chassisServiceTagList) 
	{
		log.info("Entering Method deleteStorageDevices");
		getHibernateTemplate().execute
        (new HibernateCallback<Integer>()
                {
                    @Override
                    public Integer doInHibernate(Session session) throws HibernateException 
                    {
                        if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                        {
                            session.beginTransaction();
                        }                        
	                    for(String serviceTag :chassisServiceTagList) 
	                    {
	                        // Storage_device rows are removed per chassis tag, in the same way as
	                        // the IOM rows.
	                        Query query = session.createNativeQuery("delete from Storage_device where chassis_service_tag =:serviceTag");
	                        query.setParameter("serviceTag", serviceTag);
	                        query.executeUpdate();
	                    } 
                        session.getTransaction().commit();
                        return 1; 
                    }
                });	
	}
	
	/**
	 * Method is used to delete device software version info
	 * 
	 * @param deviceIdList
	 */
	private void deleteDeviceSoftwareVersionInfo(final List<Long> deviceIdList) 
	{
		log.info("Entering Method deleteDeviceSoftware");
		getHibernateTemplate().execute
        (new HibernateCallback<Integer>()
                {

                    @Override
                    public Integer doInHibernate(Session session) throws HibernateException 
                    {
                    	if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                        {
                            session.beginTransaction();
                        }
                        // Removes every device_software_version_info row for the listed device ids
                        // in one IN statement. The count is returned but not used by
                        // deleteChassis.
                        Query query = session.createNativeQuery("delete from device_software_version_info where device_id IN (:deviceIdList)");
                        query.setParameterList("deviceIdList", deviceIdList);
                        int deletedRecords = query.executeUpdate();
                        session.getTransaction().commit();
                        return deletedRecords; 
                    }
                });	
	}
	
	/**
	 * Method is used to delete device software information
	 * 
	 * @param deviceIdList
	 */
	private void deleteDeviceSoftware(final List<Long> deviceIdList) 
	{
		log.info("Entering Method deleteDeviceSoftware");
		getHibernateTemplate().execute
        (new HibernateCallback<Integer>()
                {

                    @Override
                    public Integer doInHibernate(Session session) throws HibernateException 
                    {
                    	if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                        {
                            session.beginTransaction();
                        }
                        // deleteChassis calls this before deleteDeviceSoftwareVersionInfo. Both
                        // take the same group-derived device id list.
                        Query query = session.createNativeQuery("delete from device_software where device_id IN (:deviceIdList)");
                        query.setParameterList("deviceIdList", deviceIdList);
                        int deletedRecords = query.executeUpdate();
                        session.getTransaction().commit();
                        return deletedRecords; 
                    }
                });	
	}
	
	/**
	 * Method is used to delete device management information
	 * 
	 * @param deviceIdList
	 */
	private void deleteDeviceManagement(final List<Long> deviceIdList) 
	{
		log.info("Entering Method deleteDeviceManagement");
		getHibernateTemplate().execute
        (new HibernateCallback<Integer>()
                {

                    @Override
                    public Integer doInHibernate(Session session) throws HibernateException 
                    {
                    	if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                        {
                            session.beginTransaction();
                        }
                        // Clears device_management rows, the table that getIPAddressFromDeviceId
                        // reads, for the group members being removed.
                        Query query = session.createNativeQuery("delete from device_management where device_id IN (:deviceIdList)");
                        query.setParameterList("deviceIdList", deviceIdList);
                        int deletedRecords = query.executeUpdate();
                        session.getTransaction().commit();
                        return deletedRecords; 
                    }
                });
	}
	
	/**
	 * Method is used to delete device credential map information
	 * 
	 * @param deviceIdList
	 */
	private void deleteDeviceCredentialMap(final List<Long> deviceIdList) 
	{
		log.info("Entering Method deleteDeviceCredentialMap");
		getHibernateTemplate().execute
        (new HibernateCallback<Integer>()
                {

                    @Override
                    public Integer doInHibernate(Session session) throws HibernateException 
                    {
                    	if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                        {
                            session.beginTransaction();
                        }
                        // Removes the credential mappings of the listed devices before their
                        // infrastructure_device rows are deleted.
                        Query query = session.createNativeQuery("delete from device_credential_map where device_id IN (:deviceIdList)");
                        query.setParameterList("deviceIdList", deviceIdList);
                        int deletedRecords = query.executeUpdate();
                        session.getTransaction().commit();
                        return deletedRecords; 
                    }
                });
	}
	
	/**
	 * Method is used to delete infrastructure devices
	 * 
	 * @param deviceIdList
	 */
	private void deleteInfrastructureDevices(final List<Long> deviceIdList) 
	{
		log.info("Entering Method deleteInfrastructureDevices");
		getHibernateTemplate().execute
        (new HibernateCallback<Integer>()
                {
                    @Override
                    public Integer doInHibernate(Session session) throws HibernateException 
                    {
                        if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                        {
                            session.beginTransaction();
                        }
                        // Deletes the infrastructure_device rows themselves. deleteChassis calls
                        // this only after the other per-device tables have been cleared and after
                        // the group and device ids were read from this table.
                        Query query = session.createNativeQuery("delete from infrastructure_device where device_id IN (:deviceIdList)");
                        query.setParameterList("deviceIdList", deviceIdList);
                        int deletedRecords = query.executeUpdate();
                        session.getTransaction().commit();
                        return deletedRecords;   
                    }
                });

	}
	
	/**
	 * Method is used to delete infrastructure group child association information
	 * 
	 * @param groupIdList
	 */
	private void deleteInfrastructureGroupChildAssociation(final List<Long> groupIdList) 
	{
		log.info("Entering DAO method deleteInfrastructureGroupChildAssociation()");
		getHibernateTemplate().execute
		        (new HibernateCallback<Integer>()
		                {

		                    @Override
		                    public Integer doInHibernate(Session session) throws HibernateException 
		                    {
		                    	if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
		                        {
		                            session.beginTransaction();
		                        }
                                                                                 
                                // createSQLQuery runs native SQL, as createNativeQuery does
                                // elsewhere. Only rows whose infra_child_group_id is in the list
                                // are removed; rows that name a removed group in another column
                                // are not matched by this statement.
                                Query query =session.createSQLQuery("delete from infrastructure_group_child_association where infra_child_group_id IN (:group_id)");
                                query.setParameterList("group_id", groupIdList);
                                int deletedRecords = query.executeUpdate();
                                session.getTransaction().commit();
                                return deletedRecords;   
		                    }
		                });
		log.info("Exiting DAO method deleteInfrastructureGroupChildAssociation()");
	}
	
	/**
	 * Method is used to delete infrastructure groups
	 * 
	 * @param groupIdList
	 */
	private void deleteInfrastructureGroup(final List<Long> groupIdList) 
	{
		log.info("Entering DAO method deleteInfrastructureGroup()");
		getHibernateTemplate().execute
		        (new HibernateCallback<Integer>()
		                {

		                    @Override
		                    public Integer doInHibernate(Session session) throws HibernateException 
		                    {
		                    	if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
		                        {
		                            session.beginTransaction();
		                        }
		                        // Deletes the group rows last, after their child associations,
		                        // using the ids read at the start of deleteChassis.
		                        Query query =session.createNativeQuery("delete from infrastructure_group where group_id IN (:group_id)");
		                        query.setParameterList("group_id", groupIdList);
		                        int deletedRecords = query.executeUpdate();
		                        session.getTransaction().commit();
		                        return deletedRecords; 
		                    }
		                });
		log.info("Exiting DAO method deleteInfrastructureGroup()");
	}


@Override
public int getChassisCount()
{
	log.info("Chassis Count Display as blow");
	// The raw callback returns a boxed int, which the cast unboxes for the caller.
	return (Integer) getHibernateTemplate().execute(new HibernateCallback()
	{
		@Override
		public Object doInHibernate(Session session) throws HibernateException
		{

			if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			{
				session.beginTransaction();
			}
			String qry = null;
			// "scom".equals(...) also handles a null console type: null is treated as not "scom"
			// and takes the 'NGM' filter. Only the "scom" console counts every chassis row.
			if(!"scom".equals(ConsoleType.getConsoleType()))
			{
				 qry = "select count(*) from  chassis_device where chassis_type='NGM'";	
			}
			else
			{
			  qry = "select count(*) from  chassis_device";
			}
			
			Query query = (Query) session.createNativeQuery(qry);

			// The native count always returns exactly one row. Its value is read here as
			// BigInteger and narrowed to int, so get(0) always finds an element.
			List<BigInteger> result = query.list();
			int count = result.get(0).intValue();
			log.info("Count As below " + count);
			session.getTransaction().commit();
			return  count;
		}
	});

}


@Override
 public List<ChassisDevice> getChassisDataByChassisTypeId(final long chassisTypeId) 
 {
	log.info("Entering Method getChassisData");
	log.info("chassis type id.."+chassisTypeId);
	// Same loading and commit steps as getChassisDataByChassisType, but keyed on the numeric
	// chassis type id instead of the chassis_type string.
	List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(
            new HibernateCallback()
            {
                @Override
                public Object doInHibernate(Session session)
                        throws HibernateException 
                {
                	if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                    {
                        session.beginTransaction();
                    }
                    try
                    {
                        // Filters on the chassisTypeId entity property. The value is appended into
                        // the HQL text rather than bound as a parameter, unlike the other entity
                        // queries.
                        Query query = session.createQuery("FROM ChassisDevice where chassisTypeId='"+chassisTypeId+"'");                            
                        List<ChassisDevice> chassisData = query.list();
                        for(ChassisDevice device : chassisData){
                        	device.getDeviceSoftware().size();
                        	device.getDeviceManagement().size();
                        }
                        session.getTransaction().commit();                            
                        return chassisData;
                    }
                    catch (Exception e) 
                    {
                        session.getTransaction().rollback();
                        throw e;
                    }
						                       
                }
	});
	return chassisData;
 }

@Override
public List<ChassisDevice> getAllChassisData()
{
	log.info("Entering Method getChassisData");
	List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(
            new HibernateCallback()
            {
                @Override
                public Object doInHibernate(Session session)
                        throws HibernateException 
                {
                	if((null == session.getTransaction() ) || (!session.getTransaction().isActive()))
                    {
                        session.beginTransaction();
                    }
                    try
                    {
                        // Loads every ChassisDevice with no filter, together with its software and
                        // management collections. With many chassis this pulls all of them into
                        // memory at once.
                        Query query = session.createQuery("FROM ChassisDevice");                            
                        List<ChassisDevice> chassisData = query.list();
                        for(ChassisDevice device : chassisData){
                        	device.getDeviceSoftware().size();
                        	device.getDeviceManagement().size();
                        }
                        session.getTransaction().commit();                            
                        return chassisData;
                    }
                    catch (Exception e) 
                    {
                        session.getTransaction().rollback();
                        throw e;
                    }
						                       
                }
	});
	return chassisData;

}

@Override
public List<ChassisDevice> getChassisDataByPaginationForSCOM(final int startIndex, final int maxRows)
{
	log.info("Entering Method getChassisData");
	// Pages over all chassis regardless of type, the unfiltered counterpart of
	// getChassisDataByPagination. It matches the all-rows count that getChassisCount returns for
	// the "scom" console.
	List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(new HibernateCallback()
	{
		@Override
		public Object doInHibernate(Session session) throws HibernateException
		{

			if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			{
				session.beginTransaction();
			}
			try
			{
				Query query = session.createQuery("FROM ChassisDevice");
				// Zero-based offset and page size, as in getChassisDataByPagination. For example,
				// startIndex 0 with maxRows 25 returns at most the first 25 chassis.
				query.setFirstResult(startIndex);
				query.setMaxResults(maxRows);
				List<ChassisDevice> chassisData = query.list();
				for (ChassisDevice device : chassisData)
				{
					device.getDeviceSoftware().size();
					device.getDeviceManagement().size();
				}
				session.getTransaction().commit();
				return chassisData;
			}
			catch (Exception e)
			{
				session.getTransaction().rollback();
				throw e;
			}

		}
	});
	return chassisData;
}

@Override
public List<ChassisDevice> getChassisDataByPaginationForSCOM(final long chassisTypeId, final int startIndex, final int maxRows)
{
	log.info("Entering Method getChassisData");
	// Overload that combines the chassisTypeId filter of getChassisDataByChassisTypeId with the
	// offset and page size of the other paging methods.
	List<ChassisDevice> chassisData = (List) getHibernateTemplate().execute(new HibernateCallback()
	{
		@Override
		public Object doInHibernate(Session session) throws HibernateException
		{

			if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			{
				session.beginTransaction();
			}
			try
			{
				// The type id is embedded in the HQL text as in getChassisDataByChassisTypeId. The
				// paging limits then apply to the filtered rows only.
				Query query = session.createQuery("FROM ChassisDevice where chassisTypeId='" + chassisTypeId + "'");
				query.setFirstResult(startIndex);
				query.setMaxResults(maxRows);
				List<ChassisDevice> chassisData = query.list();
				for (ChassisDevice device : chassisData)
				{
					device.getDeviceSoftware().size();
					device.getDeviceManagement().size();
				}
				session.getTransaction().commit();
				return chassisData;
			}
			catch (Exception e)
			{
				session.getTransaction().rollback();
				throw e;
			}

		}
	});
	return chassisData;
}
}
