/*
 * Hibernate data access for infrastructure devices, their groups, device types, installed software
 * and per-source software version records, built on Spring's HibernateDaoSupport. Simple lookups
 * go through the HibernateTemplate, while queries that bind lists or must touch lazy collections
 * run inside a HibernateCallback or on getSession(). The largest part builds summary counts of
 * version records grouped by update action and criticality, for one device or a list of devices,
 * narrowed by component names and by nature-of-update filters. Those count queries share private
 * helpers that split the filters into update actions and criticality values, work out which update
 * actions to exclude, and turn component names into matching installed-software instance ids by
 * loading each device in full. The only fields are the static logger, the constant query strings
 * and the update-action pair.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.business.filter.ComponentTypeFilterEnum;
import com.selnenia.pg.tetris.business.filter.NatureOfUpdateTypeFilterEnum;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.LocationType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * Every method reaches the database through getHibernateTemplate() or getSession(), both supplied
 * by the HibernateDaoSupport base, so a SessionFactory or template must be set on that base before
 * any call.
 */
public class InfrastructureDeviceDAO extends HibernateDaoSupport implements
		InfrastructureDeviceRepository {
	private static Logger logger = Logger.getLogger(InfrastructureDeviceDAO.class);
	
	/**
	 * HQL that returns Chassis entities whose group is any group linked to the device through
	 * GroupDeviceAssociation rows; the subquery walks the association's composite key from device
	 * id to group id. findGroup binds it with the named parameter deviceId.
	 */
	private static final String GROUP_FOR_DEVICE_QUERY = "select c from Chassis c where c.group.groupId in ( select g.pk.infrastructureGroup.groupId from GroupDeviceAssociation g where g.pk.infrastructureDevice.deviceId = :deviceId)";
	
	/**
	 * HQL that joins each device to its credential association rows and keeps devices whose
	 * credential id is in the bound list. The distinct keeps a device linked to two matching
	 * credentials from appearing twice, since the join yields one row per matching credential.
	 */
	private static final String DEVICE_FOR_CREDENTIAL_QUERY = "select distinct infraDevice from InfrastructureDevice infraDevice join infraDevice.credential creds where creds.pk.credential.credentialId in (:credentialId)";
	
	/**
	 * The update-action pair that getExcludeUpdateString starts from. It removes from this pair
	 * any value found in the caller's requested actions, and the count queries put what remains
	 * into a "not in" clause on dsvi.updateAction.
	 */
	private static final String[] updateActionStrings = {"DOWNGRADE", "EQUAL"};
	
	/************************************************************
	 * Method Name: createOrUpdateDevice
	 *
	 * Description: This method creates or update the device
	 * 
	 * @param : InfrastructureDevice : Infrastructure device object
	 * @return void :
	 * 
	 * 
	 ***********************************************************/ 
	@Override
	public void createOrUpdateDevice(final InfrastructureDevice device) {
		// saveOrUpdate inserts a transient device and updates a detached or persistent one;
		// Hibernate decides which from the entity's identifier.
		getHibernateTemplate().saveOrUpdate(device);

	}
	
	/************************************************************
	 * Method Name: findByServiceTag
	 *
	 * Description: This method retrieves device details for a given service tag
	 * 
	 * @param : serviceTag : Service tag
	 * @return List : Device list for the given service tag
	 * 
	 * 
	 ***********************************************************/ 
	@Override
	public List<InfrastructureDevice> findByServiceTag(final String serviceTag) {
		// ignoreCase makes the match case-insensitive, so tags that differ only in letter case all
		// come back; the result is a list because the criteria does not assume the tag is unique.
		DetachedCriteria criteria = DetachedCriteria.forClass(InfrastructureDevice.class)
	    		.add(Restrictions.eq("serviceTag", serviceTag).ignoreCase());
		List<InfrastructureDevice> deviceList = getHibernateTemplate().findByCriteria(criteria);
		return deviceList;
	}
	
	/************************************************************
	 * Method Name: getAllDevice
	 *
	 * Description: This method get device list
	 * 
	 * @return List : List of device list  
	 * 
	 * 
	 ***********************************************************/ 
	@Override
	public List<InfrastructureDevice> getAllDevice() {
		// Loads every device row in one query with no paging, so the list grows with the table.
		List<InfrastructureDevice> deviceList = (List<InfrastructureDevice>)getHibernateTemplate().find("from InfrastructureDevice");
		return deviceList;
	}
	
	/************************************************************
	 * Method Name: getDeviceObjectGraph
	 *
	 * Description: This method retrieves device details in object structure
	 * 
	 * @param : InfrastructureDevice : Infrastructure device object
	 * @return InfrastructureDevice : InfrastructureDevice
	 * 
	 * 
	 ***********************************************************/ 
	@Override
	public InfrastructureDevice getDeviceObjectGraph(final InfrastructureDevice device) {
		// The load and the touch of the group association must run in the same callback, because
		// the session ends when execute returns and lazy data not read by then can no longer be
		// loaded.
		InfrastructureDevice infrastructureDevice = (InfrastructureDevice)getHibernateTemplate().execute(
			new HibernateCallback<InfrastructureDevice>(){
				@Override
				public InfrastructureDevice doInHibernate(Session session) throws HibernateException{
				// session.load returns a proxy for the caller's device id without querying; the
				// first property access below initialises it, and Hibernate throws
				// ObjectNotFoundException at that point when no row has that id.
				InfrastructureDevice infraDevice =(InfrastructureDevice) session.load(InfrastructureDevice.class,device.getDeviceId());
				
				// Touching the first group association and its group loads them while the session
				// is open. A device with no group association is returned without this step.
				if(!CollectionUtils.isEmpty(infraDevice.getGroupDeviceAssociation())) {
					System.out.println(((GroupDeviceAssociation) infraDevice.getGroupDeviceAssociation().get(0)).getInfrastructureGroup().getGroupName());
				}
							return infraDevice;
						}
					}
				);
		return infrastructureDevice;
	}
	
	/************************************************************
	 * Method Name: deleteDevice
	 *
	 * Description: This method deletes the device
	 * 
	 * @param : InfrastructureDevice : Infrastructure device detail object
	 * @return void 
	 * 
	 ***********************************************************/
	@Override
	public void deleteDevice(final InfrastructureDevice device) {
		// The callback deletes the passed instance in the template's session. Hibernate's delete
		// also accepts a detached instance, and the device id the callback returns is not used by
		// this method.
		getHibernateTemplate().execute(
				new HibernateCallback<Long>() {

					@Override
					public Long doInHibernate(Session session)
							throws HibernateException {
						session.delete(device);
						return device.getDeviceId();
					}

				});
	}
	
	/************************************************************
	 * Method Name: createOrUpdateGroup
	 *
	 * Description: This method creates or update the group
	 * 
	 * @param : InfrastructureGroup : Infrastructure group  object
	 * @return void 
	 * 
	 * 
	 ***********************************************************/
	@Override
	public void createOrUpdateGroup(final InfrastructureGroup group) {
		// Same insert-or-update rule as createOrUpdateDevice, applied to a group.
		getHibernateTemplate().saveOrUpdate(group);
		
	}
	
	/************************************************************
	 * Method Name: findById
	 *
	 * Description: This method retrieves the device for the given id
	 * 
	 * @param : Long : Device Id 
	 * @return InfrastructureDevice : InfrastructureDevice
	 * 
	 ***********************************************************/ 
	@Override
	public InfrastructureDevice findById(Long deviceId) {
		// Positional HQL parameter bound to the device id; a primary-key match gives at most one
		// row, and the first row is taken.
		List<InfrastructureDevice> serverDeviceList=getHibernateTemplate().find("FROM InfrastructureDevice where deviceId=?",deviceId);
		// An empty result gives null instead of an exception, so callers must check the return
		// value for null.
		if (!(CollectionUtils.isEmpty(serverDeviceList))) {
			return serverDeviceList.get(0);
		} else {
			return null;
		}
	}
	
	/************************************************************
	 * Method Name: getAlldeviceType
	 *
	 * Description: This method get all device type
	 * 
	 * @return List : List of DeviceType
	 * 
	 * 
	 ***********************************************************/ 
	@Override
	public List<DeviceType> getAlldeviceType() {
		// The entity name here matches the "DeviceType" used in getDeviceById. HQL
		// entity names are case-sensitive.
		return (List<DeviceType>)getHibernateTemplate().find(" from DeviceType");
	}
	
	/************************************************************
	 * Method Name: getDeviceById
	 *
	 * Description: This method retrieves device for the given device Id
	 * 
	 * @param : long :  device Id
	 * @return DeviceType : Device type 
	 * 
	 * 
	 ***********************************************************/
	@Override
	public DeviceType getDeviceById(long deviceType) {
		// The argument is compared with the DeviceType.deviceType property; the first matching
		// type is returned, or null when none matches.
		List<DeviceType> deviceTypeList = getHibernateTemplate().find("FROM DeviceType dt where dt.deviceType=?",deviceType);
		if(!CollectionUtils.isEmpty(deviceTypeList)) {
			return deviceTypeList.get(0);
		}
		return null;
	}
	
	/************************************************************
	 * Method Name: getDeviceTypeByDescription
	 *
	 * Description: This method gets device type by description
	 * 
	 * @param : String : Device Type Description
	 * @return DeviceType : Device Type
	 * 			 
	 * 
	 ***********************************************************/ 
	@Override
	public DeviceType getDeviceTypeByDescription(String description){
		// Case-insensitive equality on description; if several types share a description in
		// different letter cases, only the first row the database returns is used.
		DetachedCriteria criteria = DetachedCriteria.forClass(DeviceType.class)
	    		.add(Restrictions.eq("description", description).ignoreCase());
		List<DeviceType> deviceTypeList = getHibernateTemplate().findByCriteria(criteria);
		DeviceType deviceType = CollectionUtils.isEmpty(deviceTypeList) ? null : deviceTypeList.get(0);
		return deviceType;
	}
	
	/************************************************************
	 * Method Name: getAllManagementType
	 *
	 * Description: This method get all management type
	 * 
	 * @return List : List of ManagementType
	 * 			 
	 * 
	 ***********************************************************/ 
	@Override
	public List<ManagementType> getAllManagementType() {
		return null;
	}
	
	/************************************************************
	 * Method Name: getManagementTypeById
	 *
	 * Description: This method retrieves management type
	 * 
	 * @param : long : Management type for the given Id 
	 * @return ManagementType : ManagementType 
	 * 
	 * 
	 ***********************************************************/
	@Override
	public ManagementType getManagementTypeById(long managementType) {
		return null;
	}
	
	/************************************************************
	 * Method Name: getAllLocationType
	 *
	 * Description: This method get all location type
	 * 
	 * @return List of LocationType
	 * 
	 ***********************************************************/ 
	@Override
	public List<LocationType> getAllLocationType() {
		return null;
	}
	
	/************************************************************
	 * Method Name: getLocationTypeById
	 *
	 * Description: This method retrieves location type for the given Id.
	 * @param: long :  Location Type Id
	 * @return LocationType : Location Type
	 * 
	 * 
	 ***********************************************************/
	@Override
	public LocationType getLocationTypeById(long locationType) {
		return null;
	}
	
	/************************************************************
	 * Method Name: getAllSoftwareType
	 *
	 * Description: This method get all Software type
	 * 
	 * @return List : List of Software type 
	 * 
	 * 
	 ***********************************************************/ 
	@Override
	public List<SoftwareType> getAllSoftwareType() {
		return null;
	}
	
	/************************************************************
	 * Method Name: getSoftwareTypeById
	 *
	 * Description: This method get Software type for the given Id
	 * 
	 * @return SoftwareType : SoftwareType  
	 * 
	 * 
	 ***********************************************************/ 
	@Override
	public SoftwareType getSoftwareTypeById() {
		return null;
	}
	 
	/************************************************************
	 * Method Name: getInfrastructureGroupById
	 *
	 * Description: This method get Infrastructure group for the given Id
	 * 
	 * @param : long : Group Id
	 * @return InfrastructureGroup : Infrastructure Group 
	 * 
	 * 
	 ***********************************************************/ 
	@Override
	public InfrastructureGroup getInfrastructureGroupById(long groupId) {
		// Positional parameter bound to the group id; the first matching group is returned, or
		// null when there is none.
		List<InfrastructureGroup> grpList = getHibernateTemplate().find("from InfrastructureGroup where groupId= ?", groupId);
		if(!CollectionUtils.isEmpty(grpList)) {
			return grpList.get(0);
		}
		return null;
	}
	
	/************************************************************
	 * Method Name: findGroup
	 *
	 * Description: This method finds the group
	 * 
	 * @param : InfrastructureDevice : InfrastructureDevice object
	 * @return List of InfrastructureDevice : List of Infrastructure Device 
	 * 
	 * 
	 ***********************************************************/ 
	@Override
	public List<InfrastructureDevice> findGroup(InfrastructureDevice device) {
		List<InfrastructureDevice> devices = new ArrayList<>();
		
			// The only named parameter of GROUP_FOR_DEVICE_QUERY, deviceId, is bound from the
			// passed device, so the device must be non-null.
			String[] paramNames = new String[]{ "deviceId" };
			Object[] values = new Object[]{ device.getDeviceId() };
			// findByNamedParam pairs names with values by array position, so both arrays must keep
			// the same length and order.
			devices = (List<InfrastructureDevice>) getHibernateTemplate().findByNamedParam(
					GROUP_FOR_DEVICE_QUERY, paramNames, values);
				
		return devices;
	}
	
	/************************************************************
	 * Method Name: findDeviceForCredentials
	 *
	 * Description: This method finds the device for the credentials 
	 * 
	 * @param : List<Credential>   : List of credentials 
	 * @return List of InfrastructureDevice : List of Infrastructure Device 
	 * 
	 * 
	 ***********************************************************/ 
	@Override
	public List<InfrastructureDevice> findDeviceForCredentials(final List<Credential> credentialList){
		logger.debug("Getting device for Credentials");
		List<InfrastructureDevice> devices = new ArrayList<>();
		// A null list skips the query and returns the empty list created above; a non-null list,
		// even an empty one, always runs the query.
		if(credentialList!=null){
			// Only the credential ids are bound, gathered in list order; each Credential in the
			// list must be non-null.
			List<Integer> credList = new ArrayList<Integer>();
			for (Credential c:credentialList){
				credList.add(c.getCredentialsId());
			}
				String[] paramNames = new String[]{ "credentialId" };
				// the whole id list is bound to the single "in" parameter
				Object[] values = new Object[]{ credList };
				logger.debug("values of credentials IDs:" + values);
				logger.debug("values list:" + credList.toString());
				devices = (List<InfrastructureDevice>) getHibernateTemplate().findByNamedParam(
					DEVICE_FOR_CREDENTIAL_QUERY, paramNames, values);	
		}
			return devices;
	}
	
	/************************************************************
	 * Method Name: findByLicenseStatus
	 *
	 * Description: This method retrieves devices for the given License status
	 * 
	 * @param : Long : Device License Status Id
	 * @return List of InfrastructureDevice : List of Infrastructure Device
	 * 
	 ***********************************************************/ 
	@Override
	public List<InfrastructureDevice> findByLicenseStatus(Long deviceLicenseStatusId) {
		// The path dt.deviceLicenseStatus.deviceLicenseStatus compares the id property of the
		// device's license-status association with the given id.
		return (List<InfrastructureDevice>) getHibernateTemplate().find("FROM InfrastructureDevice dt where dt.deviceLicenseStatus.deviceLicenseStatus=?",deviceLicenseStatusId);
	}
	
	@Override
	public void resetUnFinishedServerStatus() {
		// A native SQL update run in the callback's session, so it writes to the server_device
		// table directly and skips entity mapping; device entities already loaded in a session
		// keep the status values they had.
		getHibernateTemplate().execute(new HibernateCallback<Long>() {
			@Override
			public Long doInHibernate(Session session) throws HibernateException {
				// Every row whose operational_status is 7000 or 6000 is set to 3000 in one
				// statement; the row count that executeUpdate returns is not used.
				Query query = session.createSQLQuery(" update server_device "
						+ " set operational_status=3000 "
						+ " where operational_status=7000 or operational_status=6000");
					
				query.executeUpdate();
				return null;
			}
		});
	}
	@Override
	public List<InfrastructureDevice> findByGroup(long infraGroupId) {
		
		// Devices of one group, sorted by device type and then by model so callers get them
		// grouped by type in a stable order.
		return (List<InfrastructureDevice>) getHibernateTemplate()
				.find(" FROM InfrastructureDevice id "
						+ "WHERE id.infraGroup.groupId = ? "
						+ "ORDER BY id.deviceType.deviceType,id.model", infraGroupId);
	}

	@Override
	public InfrastructureDevice findFullObjectByID(final long deviceId) {
		// Runs the query and the collection loading in one callback so the four lazy collections
		// are filled before the session is released. getAllDeviceSoftware, and through it
		// fetchComponentInstanceId and every filtered count query, depend on this fully loaded
		// device.
		InfrastructureDevice serverDevice = (InfrastructureDevice)getHibernateTemplate().execute(
				new HibernateCallback<InfrastructureDevice>(){
					@Override
					public InfrastructureDevice doInHibernate(Session session) throws HibernateException{
									
						// A query rather than a load, so a missing id gives an empty list here and
						// not an exception.
						String sql = " from  InfrastructureDevice i where i.deviceId=:deviceId";
						
						Query query = session.createQuery(sql);
						query.setParameter("deviceId", deviceId);
						List<Object> infraDeviceList = query.list();
						
						// With no row the method returns null and none of the collections are
						// touched.
						if(!CollectionUtils.isEmpty(infraDeviceList)){
							InfrastructureDevice device=(InfrastructureDevice)infraDeviceList.get(0);
							// touch the lazy collections so they are loaded while the session is open
							device.getDeviceSoftware().size();
							device.getVersionInfo().size();
							device.getDeviceManagement().size();
							device.getCredential().size();
							return device;
						}
						return null;
					}
				});
		return serverDevice;
	}
	
	@Override
	public Set<DeviceSoftware> getAllDeviceSoftware(Long infraDeviceId) {
		// Loads the full device with its software set; if no device has this id,
		// findFullObjectByID returns null and the next line throws NullPointerException, so
		// callers must pass an existing id.
		InfrastructureDevice infraDevice = findFullObjectByID(infraDeviceId);
		return infraDevice.getDeviceSoftware();
	}
	
	@Override
	public DeviceSoftware getDeviceSoftware(Long infraDeviceId, String instanceId) {
		// Walks the Set in its iteration order and returns the first software whose instance id
		// equals the given one ignoring case; each software's instanceId must be non-null.
		for(DeviceSoftware deviceSoftware : getAllDeviceSoftware(infraDeviceId))
		{
			if(deviceSoftware.getInstanceId().equalsIgnoreCase(instanceId)) {
				return deviceSoftware;
			}
		}
		return null;
	}
	
	/**
	 * Get List of Infrastructure Device object by using server id list and group id list
	 */
	@Override
	public List<InfrastructureDevice> getInfrastructureDevicesByDeviceIdOrGroupId(List<Long> deviceIdList,List<Long> groupIdList) {
		logger.info("Entering getInfrastructureDevicesByDeviceId()...");
			
		// Picks one of three HQL shapes inside the callback, depending on which id list has
		// entries, so an empty list is never bound to an "in" clause. Both lists must be non-null;
		// when both are empty the result is null rather than an empty list.
		List<InfrastructureDevice> infraDevice = (List<InfrastructureDevice>) getHibernateTemplate().execute(
				
				new HibernateCallback<List<InfrastructureDevice>>(){
					
					@Override
					public List<InfrastructureDevice> doInHibernate(Session session) throws HibernateException{
						
						Query query;
						
						//If both device ID list and group ID list are empty, nothing to do and return null.
						if(deviceIdList.isEmpty() && groupIdList.isEmpty()) {
							logger.info("Server ID list and Group ID list are empty");
							return null;
						}
						
						//If device ID list is empty
						if(deviceIdList.isEmpty())
						{
							// Only group ids given: devices whose infraGroup id is in the list.
							String sql = "from InfrastructureDevice i where i.infraGroup.groupId in (:groupIds)";
							query = session.createQuery(sql);
							query.setParameterList("groupIds", groupIdList);
						}
						
						//If group ID list is empty, use device ID list to execute query
						else if(groupIdList.isEmpty())
						{
							// Only device ids given: devices whose own id is in the list.
							String sql = "from InfrastructureDevice i where i.deviceId in (:serverIds) ";
							query = session.createQuery(sql);
							query.setParameterList("serverIds", deviceIdList);
						}
						//Both kinds of IDs exist
						else 
						{
							// Both given: a device matches when its id or its group id is listed,
							// and a device matched both ways is still one row.
							String sql = "from InfrastructureDevice i where ( i.deviceId in (:serverIds) OR i.infraGroup.groupId in (:groupIds))";
							query = session.createQuery(sql);
							query.setParameterList("serverIds", deviceIdList);
							query.setParameterList("groupIds", groupIdList);
						}
					
						logger.info("printing query...........");
						
						logger.info("Prepared sql query is: "+query);
						
						// The list is returned as the query produced it; the log line above prints
						// the Query object's toString, not the bound values.
						List<InfrastructureDevice> infraDeviceList = query.list();
						
						logger.info("After sql query, size is :  "+infraDeviceList.size());
						
						return infraDeviceList;
						
					}
				});
		
		return infraDevice;
	}
	
	@Override
	public DeviceSoftware getDeviceSoftwareByPartialInstanceId(Long deviceId, String instanceId) {
		// Same walk as getDeviceSoftware but with contains, so the given string may be any part of
		// the instance id and the check is case-sensitive; among several matches the first in the
		// Set's iteration order is returned.
		for(DeviceSoftware deviceSoftware : getAllDeviceSoftware(deviceId))
		{
			if(deviceSoftware.getInstanceId().contains(instanceId)) {
				return deviceSoftware;
			}
		}
		return null;
	}
	
	@Override
	public DeviceSoftwareVersionInfo getDeviceSoftwareVersionInfo(final Long updateSourceId,final Long deviceID,final String instanceID) {
		// All three composite-key parts (source, device and instance id) are matched, so at most
		// one record is expected.
		final String sql = " FROM DeviceSoftwareVersionInfo dsvi "
				+ "WHERE dsvi.pk.updateSource.sourceId =:sourceId "
				+ "AND dsvi.pk.infrastructureDevice.deviceId =:deviceId "
				+ "AND dsvi.pk.instanceId =:instanceId";
		// Each parameter is bound with a typed setter; setLong takes a primitive, so a null
		// updateSourceId or deviceID fails on unboxing and both must be non-null.
		return (DeviceSoftwareVersionInfo)getHibernateTemplate().execute(new HibernateCallback<DeviceSoftwareVersionInfo>(){

					@Override
					public DeviceSoftwareVersionInfo doInHibernate(Session session) throws HibernateException, SQLException {			
					Query query = session.createQuery(sql);
					query.setLong("sourceId", updateSourceId);
					query.setLong("deviceId", deviceID);
					query.setString("instanceId", instanceID);
					List<DeviceSoftwareVersionInfo> list =query.list();
					// A null or empty result gives null; otherwise only the first row is returned.
					if(null!=list && list.size()>0){
						return list.get(0);
					} else	{
						return null;	
					}
					}
				});
	}
	
	@Override
	public void clearDeviceSoftwareVersionInfoForDevice(Long infraDeviceId) {
		String sql = " FROM DeviceSoftwareVersionInfo dsvi "
				+ "WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceId";
		// Loads the device's version records first and then removes them one by one with
		// deleteAll, so each removal goes through the session and its mapped cascades, unlike a
		// bulk HQL delete.
		List<DeviceSoftwareVersionInfo> dsVerList =(List)getHibernateTemplate().findByNamedParam(sql, "deviceId", infraDeviceId);
		getHibernateTemplate().deleteAll(dsVerList);
	}
	
	@Override
	public void clearDeviceSoftwareVersionInfoForSource(Long sourceId) {
		String sql = " FROM DeviceSoftwareVersionInfo dsvi "
				+ "WHERE  dsvi.pk.updateSource.sourceId =:sourceId";
		// Same load-then-delete approach as clearDeviceSoftwareVersionInfoForDevice, keyed by
		// update source instead of device.
		List<DeviceSoftwareVersionInfo> dsVerList =(List)getHibernateTemplate().findByNamedParam(sql, "sourceId", sourceId);
		/*deleting all the version info objects of the source*/
		getHibernateTemplate().deleteAll(dsVerList);
	}
	
	@Override
	public List<DeviceSoftwareVersionInfo> getAllDeviceSoftwareVersionInfo(Long updateSourceId, Long deviceId) {
		String sql = " FROM DeviceSoftwareVersionInfo dsvi "
				+ "WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceId "
				+ "AND  dsvi.pk.updateSource.sourceId =:sourceId";
		
		// Names and values are paired by position: deviceId first, then sourceId, matching the
		// order of the two arrays.
		return (List)getHibernateTemplate().findByNamedParam(sql,new String[] {"deviceId","sourceId"},new Long[] {deviceId,updateSourceId});
	}
	
	@Override
	public List<Object[]> getVersionMap(Long updateSourceId, Long deviceId) {
		// Counts distinct version records per pair of updateAction and criticality for one device
		// and source, joining DeviceSoftware on device and instance id so only records of software
		// with status 'Installed' count. Each row is an Object[] of updateAction, criticality and
		// the count. Example: three Installed components each with one record of action U and
		// criticality C give the single row [U, C, 3].
		String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds ,DeviceSoftwareVersionInfo dsvi "
				+ "where dsvi.pk.infrastructureDevice.deviceId =:deviceId "
				+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
				+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
				+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
				+ "and ds.status='Installed' "
				+ "group by dsvi.updateAction,dsvi.criticality";		
		List<Object[]> list = (List)getHibernateTemplate().findByNamedParam(sql,new String[] {"deviceId","sourceId"},new Long[] {deviceId,updateSourceId});
		logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
				+ " is "+list.size());
		return list;
	}
	
	@Override
	public List<Object[]> getVersionMap(Long updateSourceId, List<Long> deviceIdList) {
		// List form of the query above: "in (:deviceId)" pools all given devices, so each count is
		// per action and criticality across the whole list, not per device.
		String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
				+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
				+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
				+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
				+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
				+ "and ds.status='Installed' "
				+ "group by dsvi.updateAction,dsvi.criticality";
		
		// Runs on the session from getSession() rather than through the template; setParameterList
		// expands the id list into the "in" clause. The filtered count methods below use the same
		// pattern.
		Query query = getSession().createQuery(sql);
		query.setParameter("sourceId", updateSourceId);
		query.setParameterList("deviceId", deviceIdList);
		List<Object[]> list =query.list();		
		logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
				+ deviceIdList + " is "+list.size());
		return list;
	}


	@Override
	public void persist(Set<DeviceSoftwareVersionInfo> deviceSoftwareVersionInfo){
		// saveOrUpdateAll applies the insert-or-update rule to each element of the set.
		getHibernateTemplate().saveOrUpdateAll(deviceSoftwareVersionInfo);
	}
	
	@Override
	public List<InfrastructureDevice> findByDeviceIdList(List<Long> infraDeviceIds) {
		logger.info("entering the method findByDeviceIdList");
		// findByNamedParam expands the collection into the "in" clause; ids with no device are
		// simply absent from the result.
		return (List)getHibernateTemplate().findByNamedParam(" FROM InfrastructureDevice i "
				+ "WHERE i.deviceId in (:deviceIds)","deviceIds",infraDeviceIds);
	}
	@Override
	public void saveOrUpdateAll(List<InfrastructureDevice> infraDeviceList){
		logger.debug("Entering the method saveOrUpdateAll");
		getHibernateTemplate().saveOrUpdateAll(infraDeviceList);
		logger.debug("Exiting the method saveOrUpdateAll");
	}
	@Override
	public List<InfrastructureDevice> findByGroupAndServerModel(long infraGroupId, List<String> serverModels) {
		// Devices of one group whose model is in the given list; the list is expanded by
		// setParameterList and must be non-null, as its size is also logged afterwards.
		String sql =  " FROM InfrastructureDevice id "
						+ "WHERE id.infraGroup.groupId =:groupId "
						+ "AND id.model in (:models)";
		Query query = getSession().createQuery(sql);
		query.setParameter("groupId", infraGroupId);
		query.setParameterList("models", serverModels);
		List<InfrastructureDevice> infraDeviceList = query.list();	
		logger.info("servermodels:"+serverModels);
		logger.info("servermodel size:"+serverModels.size());
		logger.info("infradevice list:"+infraDeviceList);
		logger.info("size infradevicelist:"+infraDeviceList.size());
		for(InfrastructureDevice infradevice : infraDeviceList){
			logger.info("model:"+infradevice.getModel());
		}
		return infraDeviceList;
	}
	@Override
	public List<Object[]> getVersionMapWithFilters(Long updateSourceId, Long deviceId, List<String> componentsFilters, List<String> natureOfUpdateFilters){
		// A one-element id list lets the list-based helper fetchComponentInstanceId serve this
		// single-device method.
		List<Long> deviceIdList = new ArrayList<>();
		deviceIdList.add(deviceId);
		// The three nested tests sort the call into four cases, with D meaning the filters contain
		// the DOWNGRADE or SAME comparison string (exact, case-sensitive contains) and O meaning
		// the components contain "Others". This outer test fails only for D with O (the final
		// else); the second test fails for D without O; where both pass, D must be false, so the
		// third test reduces to "not O". Example: filters [X] and components [A] give neither, so
		// the first query runs.
		if((!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) && !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) || !componentsFilters.contains("Others")){
			if((!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) && !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) || componentsFilters.contains("Others")){
				if(natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) || natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString()) || !componentsFilters.contains("Others")){
					//neither downgrade nor same, and others not selected
					List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,componentsFilters);
					// When no installed software of this device matches the named components, an
					// empty list is returned at once, which also keeps an empty list from being
					// bound to "in (:componentFilters)".
					if(componentsInstanceIdList.isEmpty()) {
						return new ArrayList<Object[]>();
					}
					// A null argument makes the exclude list hold both values of
					// updateActionStrings, so records with either of those update actions are left
					// out of this criticality count.
					List<String> excludeUpdateActionString = getExcludeUpdateString(null);
					// Counts only records of the matched instance ids whose criticality is among
					// the filters and whose action is not excluded; componentFilters receives
					// instance ids, not the raw component names.
					String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds ,DeviceSoftwareVersionInfo dsvi "
							+ "where dsvi.pk.infrastructureDevice.deviceId =:deviceId "
							+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
							+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
							+ "and dsvi.pk.instanceId in (:componentFilters) "
							+ "and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) "
							+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
							+ "and ds.status='Installed' "
							+ "group by dsvi.updateAction,dsvi.criticality";
					Query query = getSession().createQuery(sql);
					query.setParameter("deviceId", deviceId);
					query.setParameter("sourceId", updateSourceId);
					query.setParameterList("componentFilters", componentsInstanceIdList);
					query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
					query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
					List<Object[]> list =query.list();		
					logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
							+ " is "+list.size());
					return list;
				}
				//others selected without downgrade or same
				List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
				for(String s: updateActionString)
					logger.info("updatstring:"+s);
				// No DOWNGRADE or SAME string was found by the exact contains test, so
				// updateActionString is normally empty and the exclude list keeps both values;
				// fetchUpdateAction compares ignoring case, so a filter differing only in case
				// still ends up in it.
				List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
				// Used in this case only to decide which query applies; the queries below bind the
				// caller's full natureOfUpdateFilters list.
				List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters,updateActionString);
				// The named components other than "Others" (removed ignoring case), wanted in
				// addition to the Others bucket.
				List<String> ComponentsString=fetchOtherComponents(componentsFilters);
				// When no criticality filter remains, neither query of this case runs and the
				// method reaches the final return of null.
				if(ComponentsString.size()>0 && natureOfUpdateList.size()>0)
				{
					// getAllComponents gives every known component name; the instance ids that
					// contain any of them form otherInstanceIdList, and an instance id outside
					// that list belongs to the Others bucket.
					List<String> otherComponentsList=getAllComponents();
					List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
					List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
					// A record passes the component test when its instance id matches no known
					// component (Others) or matches a named component. Example: known names A and
					// B, named A, instance ids A.1, B.1 and Z.1 give other list [A.1, B.1] and
					// component list [A.1], so A.1 and Z.1 pass and B.1 does not.
					String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
							+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
							+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
							+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
							+ "and (dsvi.pk.instanceId not in (:otherInstanceIdList) or  dsvi.pk.instanceId in (:componentsInstanceIdList)) "
							+ "and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) "
							+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
							+ "and ds.status='Installed' "
							+ "group by dsvi.updateAction,dsvi.criticality";
					Query query = getSession().createQuery(sql);
					query.setParameter("sourceId", updateSourceId);
					query.setParameterList("deviceId", deviceIdList);
					query.setParameterList("otherInstanceIdList", otherInstanceIdList);
					query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
					query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
					query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
					List<Object[]> list =query.list();		
					logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
							+ deviceIdList + " is "+list.size());
					return list;
				}
				// No named components besides Others: only the Others bucket counts, that is
				// instance ids matching no known component.
				if(ComponentsString.size()==0 && natureOfUpdateList.size()>0){
					List<String> otherComponentsList=getAllComponents();
					fetchComponentInstanceId(deviceIdList,ComponentsString);
					List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
					String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
							+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
							+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
							+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
							+ "and dsvi.pk.instanceId not in (:otherInstanceIdList) "
							+ "and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) "
							+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
							+ "and ds.status='Installed' "
							+ "group by dsvi.updateAction,dsvi.criticality";
					Query query = getSession().createQuery(sql);
					query.setParameter("sourceId", updateSourceId);
					query.setParameterList("deviceId", deviceIdList);
					query.setParameterList("otherInstanceIdList", otherInstanceIdList);
					query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
					query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
					List<Object[]> list =query.list();		
					logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
							+ deviceIdList + " is "+list.size());
					return list;
				}
			}else{
				//downgrade or same selected without others
				List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
				for(String s: updateActionString)
					logger.info("updatstring:"+s);
				// Here the filters hold a DOWNGRADE or SAME string, so the exclude list keeps only
				// the values of updateActionStrings not contained in updateActionString; it is
				// empty when both values are contained, which is why the clause below is optional.
				List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
				List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters,updateActionString);
				// The named components; with no "Others" in the list this normally equals
				// componentsFilters.
				List<String> ComponentsString=fetchOtherComponents(componentsFilters);
				
				// Named components with both criticality filters and requested actions: a record
				// counts if its criticality is filtered and its action not excluded, or if its
				// action is one of the requested DOWNGRADE/SAME strings.
				if(ComponentsString.size()>0 && natureOfUpdateList.size()>0){
					List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
					// The "not in" clause is added only when the exclude list has entries, and the
					// matching setParameterList call further down is guarded by the same test.
					String excludeClause = excludeUpdateActionString.isEmpty() ? "" : " and dsvi.updateAction not in (:excludeUpdateActionString)";
					String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
							+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
							+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
							+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
							+ "and dsvi.pk.instanceId in (:componentsInstanceIdList) "
							+ "and ((dsvi.criticality in (:natureOfUpdateFilters)" + excludeClause + ") or (dsvi.updateAction in (:updateActionString)))"
							+ " and dsvi.pk.instanceId=ds.pk.InstanceId "
							+ "and ds.status='Installed' "
							+ "group by dsvi.updateAction,dsvi.criticality";
					Query query = getSession().createQuery(sql);
					query.setParameter("sourceId", updateSourceId);
					query.setParameterList("deviceId", deviceIdList);
					query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
					query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
					query.setParameterList("updateActionString", updateActionString);
					if(!excludeUpdateActionString.isEmpty()) {
						query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
					}
					List<Object[]> list =query.list();		
					logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
							+ deviceIdList + " is "+list.size());
					return list;

				}
				// Only DOWNGRADE/SAME filters with named components: records are chosen by update
				// action alone and criticality plays no part. With no named components neither
				// query of this case runs and the method returns null at the end.
				if(ComponentsString.size()>0 && natureOfUpdateList.size()==0)
				{
					List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
					String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
							+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
							+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
							+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
							+ "and dsvi.pk.instanceId in (:componentsInstanceIdList) "
							+ "and dsvi.updateAction in (:updateActionString) "
							+ " and dsvi.pk.instanceId=ds.pk.InstanceId "
							+ "and ds.status='Installed' "
							+ "group by dsvi.updateAction,dsvi.criticality";
					Query query = getSession().createQuery(sql);
					query.setParameter("sourceId", updateSourceId);
					query.setParameterList("deviceId", deviceIdList);
					query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
					query.setParameterList("updateActionString", updateActionString);
					List<Object[]> list =query.list();		
					logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
							+ deviceIdList + " is "+list.size());
					return list;
				}
			}
		}else{
			//others and (downgrade or same) selected
			List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
			for(String s: updateActionString)
				logger.info("updatstring:"+s);
			// Exclusions are the values of updateActionStrings that the requested actions do not
			// contain.
			List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
			List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters,updateActionString);
			// The components named besides "Others", which decide with natureOfUpdateList which of
			// the four sub-queries below runs.
			List<String> ComponentsString=fetchOtherComponents(componentsFilters);
			// Each of the four sub-cases joins the Others-bucket test on instance ids with the
			// action and criticality test. Example: filters [X, d], with d the DOWNGRADE string,
			// and components [A, Others] give natureOfUpdateList [X] and ComponentsString [A], so
			// this first query runs.
			if(natureOfUpdateList.size()>0 && ComponentsString.size()>0){
				logger.info("group downgrade updates components others");
				List<String> otherComponentsList=getAllComponents();
				List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
				List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
						+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and (dsvi.pk.instanceId not in (:otherInstanceIdList) or  dsvi.pk.instanceId in (:componentsInstanceIdList)) "
						+ "and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or (dsvi.updateAction in (:updateActionString))) "
						+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("otherInstanceIdList", otherInstanceIdList);
				query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
				query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
				query.setParameterList("updateActionString", updateActionString);
				query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
				List<Object[]> list =query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}
			// Only DOWNGRADE/SAME with Others alone: records of the Others bucket whose update
			// action is requested.
			if(natureOfUpdateList.size()==0 && ComponentsString.size()==0){
				logger.info("only downgrade and others selected");
				List<String> otherComponentsList=getAllComponents();
				List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
						+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and dsvi.pk.instanceId not in (:otherInstanceIdList) "
						+ "and dsvi.updateAction in (:updateActionString) "
						+ " and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("otherInstanceIdList", otherInstanceIdList);
				query.setParameterList("updateActionString", updateActionString);
				List<Object[]> list =query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}
			// Named components plus Others, with requested actions only and no criticality filter.
			if(natureOfUpdateList.size()==0 && ComponentsString.size()>0){
				List<String> otherComponentsList=getAllComponents();
				List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
				List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
						+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and (dsvi.pk.instanceId not in (:otherInstanceIdList) or  dsvi.pk.instanceId in (:componentsInstanceIdList)) "
						+ "and dsvi.updateAction in (:updateActionString) "
						+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("otherInstanceIdList", otherInstanceIdList);
				query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
				query.setParameterList("updateActionString", updateActionString);
				List<Object[]> list =query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}
			// Criticality filters and requested actions with Others alone, no named components.
			if(natureOfUpdateList.size()>0 && ComponentsString.size()==0){
				List<String> otherComponentsList=getAllComponents();
				fetchComponentInstanceId(deviceIdList,ComponentsString);
				List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
						+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and dsvi.pk.instanceId not in (:otherInstanceIdList) "
						+ "and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or (dsvi.updateAction in (:updateActionString))) "
						+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("otherInstanceIdList", otherInstanceIdList);
				query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
				query.setParameterList("updateActionString", updateActionString);
				query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
				List<Object[]> list =query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}
		}
		// Reached only when a case above found no matching sub-case, for example Others without
		// DOWNGRADE/SAME and no criticality filter left; callers then get null, not an empty list.
		return null;
	}
	
	/**
	 * List-of-devices form of the filtered count, with the same four-case split on DOWNGRADE/SAME
	 * and "Others" as the single-device overload; every query uses "in (:deviceId)", so counts are
	 * pooled over all listed devices.
	 */
	@Override
	public List<Object[]> getVersionMapWithFilters(Long updateSourceId, List<Long> deviceIdList, List<String> componentsFilters, List<String> natureOfUpdateFilters){
		// These four log lines only report how the branch tests below evaluate and do not affect
		// the result.
		logger.info("downgrade:"+natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()));
		logger.info("same:"+natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString()));
		logger.info("condition"+(natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) || natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())));
		logger.info((natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) || natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) && componentsFilters.contains("Others"));
		// Same split as the single-device overload: the outer test fails for DOWNGRADE/SAME with
		// Others, the second for DOWNGRADE/SAME without Others, and the innermost is true only
		// when neither is present.
		if((!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) && !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) || !componentsFilters.contains("Others")){
			if((!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) && !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) || componentsFilters.contains("Others")){
				if(natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) || natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString()) || !componentsFilters.contains("Others")){
					//neither downgrade nor same, and others not selected
					List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,componentsFilters);
					// A null argument gives both update-action values as exclusions, so this pure
					// criticality count leaves those actions out.
					List<String> excludeUpdateActionString = getExcludeUpdateString(null);
					String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
							+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
							+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
							+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
							+ "and dsvi.pk.instanceId in (:componentFilters) "
							+ "and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) "
							+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
							+ "and ds.status='Installed' "
							+ "group by dsvi.updateAction,dsvi.criticality";
					Query query = getSession().createQuery(sql);
					query.setParameter("sourceId", updateSourceId);
					query.setParameterList("deviceId", deviceIdList);
					query.setParameterList("componentFilters", componentsInstanceIdList);
					query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
					query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
					List<Object[]> list =query.list();		
					logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
							+ deviceIdList + " is "+list.size());
					return list;
				}
				//others selected without downgrade or same
				List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
				for(String s: updateActionString)
					logger.info("updatstring:"+s);
				// Others without DOWNGRADE/SAME: exclusions come from the normally empty action
				// list, so both values are usually excluded.
				List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
				List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters,updateActionString);
				List<String> ComponentsString=fetchOtherComponents(componentsFilters);
				// Named components together with Others; if no criticality filter remains, neither
				// query of this case runs and null is returned at the end.
				if(ComponentsString.size()>0 && natureOfUpdateList.size()>0)
				{
					List<String> otherComponentsList=getAllComponents();
					List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
					List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
					String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
							+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
							+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
							+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
							+ "and (dsvi.pk.instanceId not in (:otherInstanceIdList) or  dsvi.pk.instanceId in (:componentsInstanceIdList)) "
							+ "and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) "
							+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
							+ "and ds.status='Installed' "
							+ "group by dsvi.updateAction,dsvi.criticality";
					Query query = getSession().createQuery(sql);
					query.setParameter("sourceId", updateSourceId);
					query.setParameterList("deviceId", deviceIdList);
					query.setParameterList("otherInstanceIdList", otherInstanceIdList);
					query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
					query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
					query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
					List<Object[]> list =query.list();		
					logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
							+ deviceIdList + " is "+list.size());
					return list;
				}
				// Others alone, with criticality filters.
				if(ComponentsString.size()==0 && natureOfUpdateList.size()>0){
					List<String> otherComponentsList=getAllComponents();
					fetchComponentInstanceId(deviceIdList,ComponentsString);
					List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
					String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
							+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
							+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
							+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
							+ "and dsvi.pk.instanceId not in (:otherInstanceIdList) "
							+ "and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) "
							+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
							+ "and ds.status='Installed' "
							+ "group by dsvi.updateAction,dsvi.criticality";
					Query query = getSession().createQuery(sql);
					query.setParameter("sourceId", updateSourceId);
					query.setParameterList("deviceId", deviceIdList);
					query.setParameterList("otherInstanceIdList", otherInstanceIdList);
					query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
					query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
					List<Object[]> list =query.list();		
					logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
							+ deviceIdList + " is "+list.size());
					return list;
				}
			}else{
				//downgrade or same selected without others
				List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
				for(String s: updateActionString)
					logger.info("updatstring:"+s);
				// Exclusions are the values of updateActionStrings that the requested actions do
				// not contain; here the "not in" clause is always part of the query.
				List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
				List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters,updateActionString);
				List<String> ComponentsString=fetchOtherComponents(componentsFilters);
				
				// Named components with both criticality filters and requested actions; with no
				// named component neither query of this case runs and the method returns null.
				if(ComponentsString.size()>0 && natureOfUpdateList.size()>0){
					List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
					String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
							+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
							+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
							+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
							+ "and dsvi.pk.instanceId in (:componentsInstanceIdList) "
							+ "and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or (dsvi.updateAction in (:updateActionString)))"
							+ " and dsvi.pk.instanceId=ds.pk.InstanceId "
							+ "and ds.status='Installed' "
							+ "group by dsvi.updateAction,dsvi.criticality";
					Query query = getSession().createQuery(sql);
					query.setParameter("sourceId", updateSourceId);
					query.setParameterList("deviceId", deviceIdList);
					query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
					query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
					query.setParameterList("updateActionString", updateActionString);
					query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
					List<Object[]> list =query.list();		
					logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
							+ deviceIdList + " is "+list.size());
					return list;

				}
				// Named components with requested actions only.
				if(ComponentsString.size()>0 && natureOfUpdateList.size()==0)
				{
					List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
					String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
							+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
							+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
							+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
							+ "and dsvi.pk.instanceId in (:componentsInstanceIdList) "
							+ "and dsvi.updateAction in (:updateActionString) "
							+ " and dsvi.pk.instanceId=ds.pk.InstanceId "
							+ "and ds.status='Installed' "
							+ "group by dsvi.updateAction,dsvi.criticality";
					Query query = getSession().createQuery(sql);
					query.setParameter("sourceId", updateSourceId);
					query.setParameterList("deviceId", deviceIdList);
					query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
					query.setParameterList("updateActionString", updateActionString);
					List<Object[]> list =query.list();		
					logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
							+ deviceIdList + " is "+list.size());
					return list;
				}
			}
		}else{
			//others and (downgrade or same) selected
			List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
			for(String s: updateActionString)
				logger.info("updatstring:"+s);
			// Exclusions for the Others plus DOWNGRADE/SAME case, computed the same way as in the
			// single-device overload.
			List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
			List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters,updateActionString);
			logger.info("naturesize:"+natureOfUpdateList.size());
			List<String> ComponentsString=fetchOtherComponents(componentsFilters);
			logger.info("components:"+ComponentsString.size());
			// Same four sub-cases as the single-device overload, each adding the Others-bucket
			// test on instance ids collected across every listed device.
			if(natureOfUpdateList.size()>0 && ComponentsString.size()>0){
				logger.info("group downgrade updates components others");
				List<String> otherComponentsList=getAllComponents();
				List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
				List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
						+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and (dsvi.pk.instanceId not in (:otherInstanceIdList) or  dsvi.pk.instanceId in (:componentsInstanceIdList)) "
						+ "and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or (dsvi.updateAction in (:updateActionString))) "
						+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("otherInstanceIdList", otherInstanceIdList);
				query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
				query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
				query.setParameterList("updateActionString", updateActionString);
				query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
				List<Object[]> list =query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}
			// DOWNGRADE/SAME with Others alone: Others-bucket records chosen by requested action
			// only.
			if(natureOfUpdateList.size()==0 && ComponentsString.size()==0){
				logger.info("only downgrade or same and others selected");
				List<String> otherComponentsList=getAllComponents();
				List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
						+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and dsvi.pk.instanceId not in (:otherInstanceIdList) "
						+ "and dsvi.updateAction in (:updateActionString) "
						+ " and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("otherInstanceIdList", otherInstanceIdList);
				query.setParameterList("updateActionString", updateActionString);
				List<Object[]> list =query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}
			// Named components plus Others, requested actions only.
			if(natureOfUpdateList.size()==0 && ComponentsString.size()>0){
				List<String> otherComponentsList=getAllComponents();
				List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
				List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
						+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and (dsvi.pk.instanceId not in (:otherInstanceIdList) or  dsvi.pk.instanceId in (:componentsInstanceIdList)) "
						+ "and dsvi.updateAction in (:updateActionString) "
						+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("otherInstanceIdList", otherInstanceIdList);
				query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
				query.setParameterList("updateActionString", updateActionString);
				List<Object[]> list =query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}
			// Criticality filters and requested actions with Others alone.
			if(natureOfUpdateList.size()>0 && ComponentsString.size()==0){
				List<String> otherComponentsList=getAllComponents();
				fetchComponentInstanceId(deviceIdList,ComponentsString);
				List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
						+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and dsvi.pk.instanceId not in (:otherInstanceIdList) "
						+ "and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or (dsvi.updateAction in (:updateActionString))) "
						+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("otherInstanceIdList", otherInstanceIdList);
				query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
				query.setParameterList("updateActionString", updateActionString);
				query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
				List<Object[]> list =query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}
		}
		// Null when a case finds no matching sub-case.
		return null;
	}
	
	
	/**
	 * Returns the values of updateActionStrings to exclude: all of them for a null argument,
	 * otherwise those not contained (exact, case-sensitive) in the given list. Example: for
	 * ["DOWNGRADE"] the result is ["EQUAL"]; for an empty list it is both values.
	 */
	private List<String> getExcludeUpdateString(List<String> updateActionString) {
		logger.info("Entering the method getExcludeUpdateString()");
		List<String> excludeUpdateActionString = new ArrayList<>();
		// Null and an empty list end the same way, with both values, by different paths.
		if(updateActionString==null)
		{
			excludeUpdateActionString.addAll(Arrays.asList(updateActionStrings));
		}else{
			for(String updateAction:updateActionStrings){
				if(!updateActionString.contains(updateAction))
				{
					excludeUpdateActionString.add(updateAction);
				}
			}
		}
		for(String excludeString:excludeUpdateActionString)
			logger.info("excludeString:"+excludeString);
		logger.info("Exiting the method getExcludeUpdateString(), excludeUpdateActionString size:"+excludeUpdateActionString.size());
		return excludeUpdateActionString;
	}
	/**
	 * Counts for one device narrowed only by components; "Others" stands for installed software
	 * whose instance id contains none of the known component names from getAllComponents.
	 */
	@Override
	public List<Object[]> getVersionMapWithComponentFilters(Long updateSourceId, Long deviceId, List<String> componentsFilters) {
		List<Long> deviceIdList = new ArrayList<>();
		deviceIdList.add(deviceId);
		// This "Others" test is exact and case-sensitive, while fetchOtherComponents drops
		// "Others" ignoring case.
		if(componentsFilters.contains("Others"))
		{
			List<String> ComponentsString=fetchOtherComponents(componentsFilters);
			// Named components besides Others: count records outside all known components or
			// inside the named ones.
			if(ComponentsString.size()>0)
			{
				logger.info("Others with components List");
				List<String> otherComponentsList=getAllComponents();
				List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
				//instance ids of all the known components of the device
				List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
				// The parameter names carry instance-id lists: :ComponentsString takes the named
				// components' instance ids and :otherComponentsList those of all known components.
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and (dsvi.pk.instanceId not in (:otherComponentsList) or  dsvi.pk.instanceId  in (:ComponentsString)) "
						+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("ComponentsString", componentsInstanceIdList);
				query.setParameterList("otherComponentsList", otherInstanceIdList);
				List<Object[]> list = query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}
			
			//for others components
			logger.info("Others");
			//otherComponentsList contain the all other component except the Others
			List<String> otherComponentsList=getAllComponents();
			//instance ids of all the known components of the device
			List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
			// Others alone: only records whose instance id matches no known component count;
			// componentFilters here carries the known components' instance ids for the "not in"
			// test.
			String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
					+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
					+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
					+ "and dsvi.pk.instanceId not in (:componentFilters) "
					+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
					+ "and ds.status='Installed' "
					+ "group by dsvi.updateAction,dsvi.criticality";
			Query query = getSession().createQuery(sql);
			query.setParameter("sourceId", updateSourceId);
			query.setParameterList("deviceId", deviceIdList);
			query.setParameterList("componentFilters", componentsInstanceIdList);
			List<Object[]> list = query.list();		
			logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
					+ deviceIdList + " is "+list.size());
			return list;
		}
		else
		{
			//for other components
			List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,componentsFilters);
			// Without Others: records of the instance ids that contain any given component name;
			// the single device is bound with "=" rather than a list.
			String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds ,DeviceSoftwareVersionInfo dsvi "
					+ "where dsvi.pk.infrastructureDevice.deviceId =:deviceId "
					+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
					+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
					+ "and dsvi.pk.instanceId in (:componentFilters) "
					+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
					+ "and ds.status='Installed' "
					+ "group by dsvi.updateAction,dsvi.criticality";
			Query query = getSession().createQuery(sql);
			query.setParameter("deviceId", deviceId);
			query.setParameter("sourceId", updateSourceId);
			query.setParameterList("componentFilters", componentsInstanceIdList);
			List<Object[]> list = query.list();		
			logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
					+ " is "+list.size());
			return list;
		}
	}

	/**
	 * Counts for one device narrowed only by nature-of-update filters; three cases decide how
	 * criticality values and the DOWNGRADE/SAME actions combine.
	 */
	@Override
	public List<Object[]> getVersionMapWithNatureOfUpdateFilters(Long updateSourceId, Long deviceId,
			List<String> natureOfUpdateFilters) {

		logger.info(natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString())+"downgrade");
		logger.info(natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())+"same");
		// No DOWNGRADE or SAME string: a pure criticality filter, with both update-action values
		// excluded.
		if(!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) && !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())){
			List<String> excludeUpdateActionString = getExcludeUpdateString(null);
			String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds ,DeviceSoftwareVersionInfo dsvi "
					+ "where dsvi.pk.infrastructureDevice.deviceId =:deviceId "
					+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
					+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
					+ "and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) "
					+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
					+ "and ds.status='Installed' "
					+ "group by dsvi.updateAction,dsvi.criticality";
			Query query = getSession().createQuery(sql);
			query.setParameter("deviceId", deviceId);
			query.setParameter("sourceId", updateSourceId);

			query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
			query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
			List<Object[]> list = query.list();		
			logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
					+ " is "+list.size());
			return list;
		}
		// From here the filters hold a DOWNGRADE or SAME string, and those strings become
		// requested update actions.
		List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
		for(String s:updateActionString)
			logger.info("updatstring:"+s);
		List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
		// The remaining criticality values; unlike the combined-filter methods, this list, not the
		// raw filters, is bound below.
		List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters,updateActionString);
		// Criticality values and actions both present: a record counts when its criticality
		// matches and its action is not excluded, or when its action is requested. Example:
		// filters [X, d] with d the DOWNGRADE string give updateActionString [d],
		// natureOfUpdateList [X] and exclusions of the updateActionStrings values that d does not
		// equal.
		if(natureOfUpdateList.size()>0)
		{
			String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds ,DeviceSoftwareVersionInfo dsvi "
					+ "where dsvi.pk.infrastructureDevice.deviceId =:deviceId "
					+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
					+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
					+ "and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or (dsvi.updateAction in (:updateActionString))) "
					+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
					+ "and ds.status='Installed' "
					+ "group by dsvi.updateAction,dsvi.criticality";
			Query query = getSession().createQuery(sql);
			query.setParameter("deviceId", deviceId);
			query.setParameter("sourceId", updateSourceId);

			query.setParameterList("natureOfUpdateFilters", natureOfUpdateList);
			query.setParameterList("updateActionString", updateActionString);
			query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
			List<Object[]> list = query.list();		
			logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
					+ " is "+list.size());
			return list;
		}

		// Only DOWNGRADE/SAME strings were given: records are chosen by update action alone. The
		// group-by order is reversed, but the selected columns keep the order updateAction,
		// criticality, count.
		String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds ,DeviceSoftwareVersionInfo dsvi "
				+ "where dsvi.pk.infrastructureDevice.deviceId =:deviceId "
				+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
				+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
				+ "and dsvi.updateAction in (:updateActionString) "
				+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
				+ "and ds.status='Installed' "
				+ "group by dsvi.criticality,dsvi.updateAction";
		Query query = getSession().createQuery(sql);
		query.setParameter("deviceId", deviceId);
		query.setParameter("sourceId", updateSourceId);
		query.setParameterList("updateActionString", updateActionString);
		List<Object[]> list = query.list();		
		logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
				+ " is "+list.size());
		return list;        
	}

	/**
	 * List-of-devices form of the component-only count with the same Others handling; counts are
	 * pooled over all listed devices.
	 */
	@Override
	public List<Object[]> getVersionMapWithComponentFilters(Long updateSourceId, List<Long> deviceIdList,
			List<String> componentsFilters) {
		if(componentsFilters.contains("Others"))
		{
			List<String> ComponentsString=fetchOtherComponents(componentsFilters);
			if(ComponentsString.size()>0)
			{
				logger.info("Others with components List");
				List<String> otherComponentsList=getAllComponents();
				List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,ComponentsString);
				List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and (dsvi.pk.instanceId not in (:otherComponentsList) or  dsvi.pk.instanceId  in (:ComponentsString)) "
						+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("ComponentsString", componentsInstanceIdList);
				query.setParameterList("otherComponentsList", otherInstanceIdList);
				List<Object[]> list = query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}
			//for others components
			logger.info("Others");
			// Others alone: the known components' instance ids, gathered across every listed
			// device, form the "not in" list.
			List<String> otherComponentsList=getAllComponents();
			List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,otherComponentsList);
			String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
					+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
					+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
					+ "and dsvi.pk.instanceId not in (:componentFilters) "
					+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
					+ "and ds.status='Installed' "
					+ "group by dsvi.updateAction,dsvi.criticality";
			Query query = getSession().createQuery(sql);
			query.setParameter("sourceId", updateSourceId);
			query.setParameterList("deviceId", deviceIdList);
			query.setParameterList("componentFilters", componentsInstanceIdList);
			List<Object[]> list = query.list();		
			logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
					+ deviceIdList + " is "+list.size());
			return list;
		}
		//for other components
		List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList,componentsFilters);
		// Without Others: records whose instance ids contain any given component name, across all
		// devices.
		String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
				+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
				+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
				+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
				+ "and dsvi.pk.instanceId in (:componentFilters) "
				+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
				+ "and ds.status='Installed' "
				+ "group by dsvi.updateAction,dsvi.criticality";
		Query query = getSession().createQuery(sql);
		query.setParameter("sourceId", updateSourceId);
		query.setParameterList("deviceId", deviceIdList);
		query.setParameterList("componentFilters", componentsInstanceIdList);
		List<Object[]> list = query.list();		
		logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
				+ deviceIdList + " is "+list.size());
		return list;
	}
	/**
	 * Copies the component filters without any entry equal to "Others" ignoring case, keeping the
	 * order. Example: [A, others, B] gives [A, B].
	 */
	private List<String> fetchOtherComponents(List<String> componentsFilters) {
		List<String> otherComponentList = new ArrayList<>();
		for(String componentString:componentsFilters){
			if(!componentString.equalsIgnoreCase("Others"))
				otherComponentList.add(componentString);
		}
		return otherComponentList;
	}
	/**
	 * List-of-devices form of the nature-of-update count, with the same three cases as the
	 * single-device overload and device ids bound as a list.
	 */
	@Override
	public List<Object[]> getVersionMapWithNatureOfUpdateFilters(Long updateSourceId, List<Long> deviceIdList,
			List<String> natureOfUpdateFilters) {	
		logger.info("Entering the method getVersionMapWithNatureOfUpdateFilters() for group");
		// No DOWNGRADE or SAME string: criticality filter with both update-action values excluded.
		if(!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) && !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString()) 
				){
			logger.info("downgrade or same has not been selected in group");
			for(String st : natureOfUpdateFilters){
				logger.info("nature of update string:"+st);
			}
			for(String st : updateActionStrings){
				logger.info("updateActionStrings:"+st);
			}
			List<String> excludeUpdateActionString = getExcludeUpdateString(null);
			String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
					+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
					+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
					+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
					+ "and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) "
					+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
					+ "and ds.status='Installed' "
					+ "group by dsvi.updateAction,dsvi.criticality";
			Query query = getSession().createQuery(sql);
			query.setParameter("sourceId", updateSourceId);
			query.setParameterList("deviceId", deviceIdList);
			query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
			query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
			System.out.println("aag lge sql ko group");
			List<Object[]> list = query.list();		
			logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
					+ deviceIdList + " is "+list.size());
			return list;
		}else{
			logger.info("downgradelist or samelist");
			// The filters contain a DOWNGRADE or SAME string: they are split into requested
			// actions and remaining criticality values.
			List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
			List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters,updateActionString);
			logger.info("updateActionString:"+updateActionString+", natureOfUpdateList"+natureOfUpdateList);
			logger.info("updateActionString size:"+updateActionString.size()+", natureOfUpdateList size:"+natureOfUpdateList.size());
			for(String st : updateActionString){
				logger.info("update action string:"+st);
			}
			for(String st : natureOfUpdateList){
				logger.info("nature of update string:"+st);
			}
			List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);

			//check the size of natureoflist

			if(natureOfUpdateList.size()>0){
				logger.info("In the if condition for natureOfUpdateList.size() > 0");
				// A record counts when its action is requested, or when its criticality is
				// filtered and its action not excluded; natureOfUpdateList, not the raw filters,
				// is bound.
				String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
						+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
						+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
						+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
						+ "and (dsvi.updateAction in (:updateActionString) or (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString))) "
						+ "and dsvi.pk.instanceId=ds.pk.InstanceId "
						+ "and ds.status='Installed' "
						+ "group by dsvi.updateAction,dsvi.criticality";
				Query query = getSession().createQuery(sql);
				query.setParameter("sourceId", updateSourceId);
				query.setParameterList("deviceId", deviceIdList);
				query.setParameterList("updateActionString", updateActionString);
				query.setParameterList("natureOfUpdateFilters", natureOfUpdateList);
				query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);
				List<Object[]> list = query.list();		
				logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
						+ deviceIdList + " is "+list.size());
				return list;
			}

			logger.info("In the else condition for natureOfUpdateList.size() > 0");
			// Actions only; the group-by order is reversed but the selected column order is
			// unchanged.
			String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
					+ "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
					+ " and  dsvi.pk.updateSource.sourceId =:sourceId "
					+ "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
					+ "and dsvi.updateAction in (:updateActionString) "
					+ " and  dsvi.pk.instanceId=ds.pk.InstanceId "
					+ "and ds.status='Installed' "
					+ "group by dsvi.criticality,dsvi.updateAction";
			Query query = getSession().createQuery(sql);
			query.setParameter("sourceId", updateSourceId);
			query.setParameterList("deviceId", deviceIdList);
			query.setParameterList("updateActionString", updateActionString);

			List<Object[]> list = query.list();		
			logger.info("getVersionMap:: Object returned for source "+updateSourceId +" device "
					+ deviceIdList + " is "+list.size());
			return list;
		}
	}
	/**
	 * Keeps the filters equal to neither the DOWNGRADE nor the SAME comparison string ignoring
	 * case, in their original order. Example: [X, d, Y] with d the SAME string gives [X, Y].
	 */
	private List<String> fetchNatureOfUpdatelist(List<String> natureOfUpdateFilters, List<String> updateActionString) {
		List<String> finalList = new ArrayList<>();
		for(String natureOfUpdateStr : natureOfUpdateFilters){			
			logger.info("naturestring:"+natureOfUpdateStr);
			if(natureOfUpdateStr.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) || natureOfUpdateStr.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())){
			}else{
				finalList.add(natureOfUpdateStr);
			}
		}
		return finalList;	
	}
	/**
	 * The complement of fetchNatureOfUpdatelist: the filters equal to the DOWNGRADE or SAME
	 * comparison string ignoring case, kept as the caller wrote them. Example: [X, d] gives [d].
	 */
	private List<String> fetchUpdateAction(List<String> natureOfUpdateFilters) {
		List<String> updateActionString = new ArrayList<>();
		for(String natureString:natureOfUpdateFilters){
			if(natureString.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) || natureString.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())){
				updateActionString.add(natureString);
			}
		}
		return updateActionString;
	}

	/**
	 * Turns component names into the concrete instance ids of each listed device's software: an
	 * instance id is taken when it contains any name as a case-sensitive substring. Each device is
	 * loaded in full through getAllDeviceSoftware, one lookup per device, so every id must exist.
	 */
	public List<String> fetchComponentInstanceId(List<Long> deviceIdList, List<String> componentsFilters)
	{
		logger.info("Fetch Instance Id");
		List<String> componentsInstanceIdList= new ArrayList<>();
		// The set drops ids shared by several devices or matched by several names, so the returned
		// list has no duplicates and no defined order. Example: name A with A.1 on two devices
		// gives [A.1].
		Set<String> componentsInstanceIdSet = new HashSet<>();
		for(Long deviceId : deviceIdList)
		{
			logger.info(deviceId);
			Set<DeviceSoftware> deviceSoftware = getAllDeviceSoftware(deviceId);
			for(DeviceSoftware deviceSoftwareObj :deviceSoftware)
			{
				for(String com1:componentsFilters)
				{
					// A short name can match many ids, for example "A" matches both "A.1" and
					// "XA".
					if(deviceSoftwareObj.getInstanceId().contains(com1))
					{
						componentsInstanceIdSet.add(deviceSoftwareObj.getInstanceId());
					}
				}
			}
		}			
		componentsInstanceIdList = new ArrayList<String>(componentsInstanceIdSet);
		return componentsInstanceIdList;
	}

	/**
	 * Returns the distinct criticality values of the version records for one instance, device and
	 * source. A null or empty instance id, or a null device id, gives null rather than an empty
	 * set; updateSource_id must be non-null because setLong unboxes it.
	 */
	@Override
	public Set<String> getComponentCriticalityInfoByInstanceIdAndDeviceId(String instance_id, Long device_id, Long updateSource_id) {

		logger.info("Entering getComponentCriticalityInfoByInstanceIdAndDeviceId(..)");
		Set<String> criticalitySet = new HashSet<String>();
		if(instance_id == null || instance_id.isEmpty() || device_id == null){
			logger.error("Passed instanceId/deviceId is null");
			return null;
		}
		logger.info("Passed instanceId is: "+instance_id + " and deviceId is: "+device_id);	 
		String sql = " select dsvi.criticality FROM DeviceSoftwareVersionInfo dsvi "
				+ "WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid " 
				+ "AND  dsvi.pk.instanceId =:instanceid "
				+ "AND dsvi.pk.updateSource.sourceId=:sourceid";
		logger.info("SQL query is: "+sql);
		Query query = getSession().createQuery(sql);
		query.setLong("deviceid", device_id);
		query.setString("instanceid", instance_id);
		query.setLong("sourceid",updateSource_id);
		List<String> list = query.list();
		for(int i=0;i<list.size();i++)
		{
			logger.info("list val is: "+list.get(i));
			// The set collapses repeats, so several records with the same criticality give one
			// entry.
			criticalitySet.add(list.get(i).toString());
		}
		logger.info("Available criticalities "+criticalitySet);
		logger.info("Returning from getComponentCriticalityInfoByInstanceIdAndDeviceId(..)");
		return criticalitySet;
	}
	/**
	 * The same lookup as the criticality method but over the updateAction column, with the same
	 * null rules and the same need for a non-null source id.
	 */
	@Override
	public Set<String> getComponentUpdateActionInfoByInstanceIdAndDeviceId(String instance_id, Long device_id, Long updateSource_id) {

		logger.info("Entering getComponentUpdateActionInfoByInstanceIdAndDeviceId(..)");
		Set<String> updateActionSet = new HashSet<String>();
		if(instance_id == null || instance_id.isEmpty() || device_id == null){
			logger.error("Passed instanceId/deviceId is null");
			return null;
		}
		logger.info("Passed instanceId is: "+instance_id + " and deviceId is: "+device_id);	 
		String sql = " select dsvi.updateAction FROM DeviceSoftwareVersionInfo dsvi "
				+ "WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid " 
				+ "AND  dsvi.pk.instanceId =:instanceid "
				+ "AND dsvi.pk.updateSource.sourceId=:sourceid";
		logger.info("SQL query is: "+sql);
		Query query = getSession().createQuery(sql);
		query.setLong("deviceid", device_id);
		query.setString("instanceid", instance_id);
		query.setLong("sourceid",updateSource_id);
		List<String> list = query.list();
		for(int i=0;i<list.size();i++)
		{
			logger.info("list val is: "+list.get(i));
			updateActionSet.add(list.get(i).toString());
		}
		logger.info("Available update actions "+updateActionSet);
		logger.info("Returning from getComponentUpdateActionInfoByInstanceIdAndDeviceId(..)");
		return updateActionSet;
	}

	/**
	 * Flattens ComponentTypeFilterEnum.componentsMap into one list by reading keys 1 through size
	 * in turn; keys must be exactly 1..n, since a missing key yields a null list and the inner
	 * loop then throws.
	 */
	@Override
	public List<String> getAllComponents() {
		Map<Integer, List<String>> compList= ComponentTypeFilterEnum.componentsMap;
		List<String> componentFilterList = new ArrayList<>();
		for(int count=1;count<=ComponentTypeFilterEnum.componentsMap.size();count++){
			List<String> componenetList=compList.get(count);
			for(String componenent : componenetList){
				componentFilterList.add(componenent);
			}
		}
		return componentFilterList;
	}


}
