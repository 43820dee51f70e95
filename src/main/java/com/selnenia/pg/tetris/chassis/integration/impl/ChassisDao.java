/*
 * Reads and writes chassis devices through Hibernate. Saving either updates an existing chassis
 * or, for a new one, creates a chassis-update group named after its service tag, fills in default
 * type, power and status, and adds a CMC management record. Lookups go by device id, by service
 * tag through the injected InfrastructureDeviceRepository, or by management IP through an HQL
 * join. Deletion removes, for each device, its group associations, task history and warranty rows,
 * then the device itself. Save and delete failures are rethrown as PersistenceException carrying
 * localized message "600". The repository must be set through setInfraDeviceDao before looking up
 * by service tag or deleting.
 */
package com.selnenia.pg.tetris.chassis.integration.impl;

import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.PowerStateEnum;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.integration.IChassisRepository;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.PowerState;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.PersistenceException;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Manager class for chassis repository operations
 * 
 * 
 */
public class ChassisDao extends HibernateDaoSupport implements
		IChassisRepository {

	/**
	 * Used by save and deleteChassis. deleteChassis's per-step handlers and the private helpers
	 * log instead through the logger field inherited from Spring's DaoSupport.
	 */
	private static final Logger log = Logger.getLogger(ChassisDao.class);
	/**
	 * Stays null until setInfraDeviceDao is called.
	 */
	private InfrastructureDeviceRepository infraDeviceDao = null;

	/**
	 * Joins the caller's transaction or starts one. The method is synchronized, so concurrent
	 * saves through this instance run one at a time. A null chassis does nothing.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public synchronized void saveOrUpdateChassis(Chassis chassis) {
		try {
			InfrastructureGroup iGrp = null;
			if (chassis != null) {
				// A null or blank tag throws here, but the catch below wraps it. Callers therefore
				// receive a PersistenceException, not an IllegalArgumentException.
				if(null==chassis.getServiceTag() || chassis.getServiceTag().trim().isEmpty()){
					throw new IllegalArgumentException("ServiceTag");
				}	
				// UPDATE CHASSIS			
				if (null != chassis.getDeviceId() && 0 != chassis.getDeviceId()) {
					// Device update
					getHibernateTemplate().saveOrUpdate(chassis);
					
				} else {
					// CREATE DEVICE
					
					//Create Group object.
					iGrp = new InfrastructureGroup();
					// The service tag serves as both the group name and its description. For
					// example, tag ABC1234 yields a group named ABC1234.
					iGrp.setGroupName(chassis.getServiceTag());
					iGrp.setGroupDescription(chassis.getServiceTag());
					iGrp.setGroupType(GroupTypeEnum.CHASSIS_UPDATE_GROUP.getGroupType());
					//Save Group
					getHibernateTemplate().saveOrUpdate(iGrp);

					// A new chassis's identifier is always set to its service tag.
					chassis.setIdentifier(chassis.getServiceTag());
					
					
					// Update default device type and other State details
					DeviceType type =new DeviceType();
					// Each default holder carries only the enum id: type CHASSIS, power UNKNOWN,
					// status UNKNOWN.
					type.setDeviceType(DeviceTypeEnum.CHASSIS.getId());
					chassis.setDeviceType(type);
					PowerState pState =new PowerState();
					pState.setPowerState(PowerStateEnum.UNKNOWN.getId());
					chassis.setPowerState(pState);
					DeviceStatus status =new DeviceStatus();
					status.setGlobalStatus(DeviceStatusEnum.UNKNOWN.getId());
					chassis.setGlobalStatus(status );
					
					chassis.setGroup(iGrp);
					// Reads the group's id after the group was saved above. Moving this before
					// that save could store an unassigned id.
					chassis.setGroupId(iGrp.getGroupId());
					
					
					// Device Management					
					DeviceManagement mgmt=new DeviceManagement() ;
					mgmt.setIpAddress(chassis.getIpAddress());
					if (chassis.getIpAddress() != null && !chassis.getIpAddress().isEmpty()) {
						mgmt.setManagementURL("https://"+chassis.getIpAddress());
					}
					mgmt.setDevice(chassis);
					ManagementType mType =new ManagementType();
					mType.setManagementType(ManagementTypeEnum.CMC.getId());
					mgmt.setManagementType(mType);
					// Assumes getDeviceManagement returns a non-null collection. A null one
					// throws, and the catch wraps that failure.
					chassis.getDeviceManagement().add(mgmt);
					getHibernateTemplate().saveOrUpdate(chassis);
					
				}
			}
		} catch (Exception ex) {
			// The original exception is attached as suppressed, not as the cause, so getCause on
			// the thrown exception is null.
			log.error(ex);
			LocalizedMessage localizedMessage = new LocalizedMessage("600");
			PersistenceException pex = new PersistenceException(
					localizedMessage.toString());
			pex.addSuppressed(ex);
			throw pex;
		}
	}

	/**
	 * Gets Chassis by the chassis id
	 */
	@Override
	public Chassis findChassisById(Long chassisId) {

		// Matches on the deviceId property. The first row is returned, or null when none match.
		DetachedCriteria cDetachedCriteria = DetachedCriteria.forClass(
				Chassis.class).add(Restrictions.eq("deviceId", chassisId));

		List<Chassis> chassisList = (List<Chassis>) getHibernateTemplate()
				.findByCriteria(cDetachedCriteria);
		if (null != chassisList && chassisList.size() > 0) {
			return chassisList.get(0);
		}
		return null;

	}
	
	/**
	 * Gets Chassis by the chassis service tag
	 * 
	 * @param serviceTag
	 */
	@Override
	public Chassis findChassisByServiceTag(String serviceTag) {
		// A null tag returns null without querying. Only the first match is examined, so if it is
		// not a Chassis the result is null even when a later match is one.
		if (null != serviceTag) {
			List<InfrastructureDevice> devices = infraDeviceDao.findByServiceTag(serviceTag);
			InfrastructureDevice device = (null == devices || devices.isEmpty()) ? null : devices.get(0);
			if (null != device && device instanceof Chassis) {
				return (Chassis) device;
			}
		}
		return null;
	}

	/**
	 * Get list of all Chassis
	 */
	@Override
	public List<Chassis> findAllChassis() {
		// This empty list is replaced by the query result on the next line.
		List<Chassis> list = new LinkedList<Chassis>();
		list = (List<Chassis>) getHibernateTemplate().find("from Chassis");
		
		return list;
	}

	/**
	 * @return the infraDeviceDao
	 */
	public InfrastructureDeviceRepository getInfraDeviceDao() {
		return infraDeviceDao;
	}

	/**
	 * @param infraDeviceDao the infraDeviceDao to set
	 */
	public void setInfraDeviceDao(InfrastructureDeviceRepository infraDeviceDao) {
		this.infraDeviceDao = infraDeviceDao;
	}
	
	@Override
	public Chassis findChassisByIpAddress(String ipAddress) {
		List<Chassis> list = new LinkedList<Chassis>();
		// Selecting two entities makes each row an Object array holding a Chassis and a
		// DeviceManagement. The IP binds to positional parameter ?0.
		list = (List<Chassis>) getHibernateTemplate().find("FROM Chassis c, DeviceManagement d WHERE d.device.deviceId = c.deviceId AND d.ipAddress = ?0", ipAddress);
		
		// each row is a [Chassis, DeviceManagement] pair
		if(null != list && list.size() > 0) {
			Object ret = list.get(0);
			// Only the first row is inspected, and its first element that is a Chassis is
			// returned. Otherwise the result is null.
			if(ret instanceof java.lang.Object[]) {
				Object[] results = (Object[]) ret;
				if(results.length > 0) {
					for(int i=0; i < results.length; i++) {
						if(results[i] instanceof Chassis) {
							return (Chassis) results[i];
						}
					}
				}
			}
		}
		return null;
	}

	@Override
	public List<InfrastructureDevice> getAssociatedDevices(Chassis chassisId) {
		// Always returns null, whatever chassis is passed.
		return null;
	}

	/* To delete chassis and modules associated with chassis*/
	@Override
	public void deleteChassis(List<InfrastructureDevice> devices) {
		try {
			if (devices!=null && !devices.isEmpty()){
				for(InfrastructureDevice device : devices){
					// Only Chassis entries have their group's associations removed first. Other
					// devices in the list skip straight to the history and warranty cleanup.
					if(device instanceof Chassis) {
						InfrastructureGroup group = ((Chassis) device).getGroup();
						if (group != null && group.getGroupDeviceAssociation() != null) {
							for(GroupDeviceAssociation association : (List<GroupDeviceAssociation>) (List) group.getGroupDeviceAssociation()){
								infraDeviceDao.deleteGroupDeviceAssociation(association);
							}
						}
					}
					// A failure in either cleanup step is logged and skipped, so the device itself
					// is still deleted. A failure in association or device deletion instead leaves
					// the loop and is wrapped below, and devices that follow it are not processed.
					try {						
						deleteTaskExecutionHistory(device.getDeviceId());						
					}catch(Exception ex) {
						logger.error(ex);
						//continue processing even if the error occurs
					}
					
					try {
						deleteWarrantyData(device.getDeviceId());
					}catch(Exception ex) {
						logger.error(ex);
						//continue processing even if the error occurs
					}
					
					infraDeviceDao.deleteDevice(device);
					// Emits one user-facing success message per deleted device, filled in with
					// that device's service tag.
					String logMessage = FriendlyLogMessage.createLogMessage(
								"CHASSIS_DELETED",
								new String[] { device.getServiceTag() });
					
					log.log(SpectreLogLevel.USER_FACING_SUCCESS,logMessage);
				}
			}
		} catch(Exception ex){
			log.error(ex);
			LocalizedMessage localizedMessage = new LocalizedMessage("600");
			PersistenceException pex = new PersistenceException(localizedMessage.toString());
			pex.addSuppressed(ex);
			throw pex;
		}
	}
	
	/**
	 * Native SQL delete keyed by device id. The affected-row count is returned from the callback
	 * but ignored by the caller.
	 */
	private void deleteTaskExecutionHistory(final long deviceId) {
		logger.info("Deleting task execution history for deviceId :: " + deviceId);		
		
		getHibernateTemplate().execute(new HibernateCallback<Integer>(){
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				SQLQuery deviceCommandQuery = session.createSQLQuery("Delete from task_execution_detail_history where infrastructure_device_id = :deviceId");
				deviceCommandQuery.setLong("deviceId", deviceId);				
				return deviceCommandQuery.executeUpdate();				
			}			
		});		
	}
	
	/**
	 * Same pattern as the history delete, applied to the Warranty table.
	 */
	private void deleteWarrantyData(final long deviceId) {
		logger.info("Deleting warranty data for deviceId :: " + deviceId);
		
		getHibernateTemplate().execute(new HibernateCallback<Integer>(){
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				SQLQuery deviceCommandQuery = session.createSQLQuery("Delete from Warranty where infrastructure_device_id = :deviceId");
				deviceCommandQuery.setLong("deviceId", deviceId);				
				return deviceCommandQuery.executeUpdate();
			}			
		});	
	}
	
	@Override
	public void deleteLicenses(final Long chassisId) {
		logger.info("Deleting chassis license information for chassis");
			
		getHibernateTemplate().execute(new HibernateCallback<Integer>(){
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				SQLQuery deviceCommandQuery = session.createSQLQuery("delete from chassis_license where chassis_id = :chassisId");
				// setLong takes a primitive, so a null chassisId fails on unboxing before any SQL
				// runs.
				deviceCommandQuery.setLong("chassisId", chassisId);				
				return deviceCommandQuery.executeUpdate();
			}			
		});	
	}

}
