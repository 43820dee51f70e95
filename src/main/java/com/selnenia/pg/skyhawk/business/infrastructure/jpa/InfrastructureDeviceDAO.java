/*
 * Reads and writes infrastructure device records through Hibernate, serving as the JPA-backed
 * implementation of the device repository. Most methods run in the Spring-managed current session
 * or through the Hibernate template; `delete` is the exception and opens a private session with
 * its own transaction. The paged device listing is built in two steps. It first pages over ids
 * only, then loads the full entities for that page, and finally counts all rows of the class.
 * Single-entity finders pass their result through `oneOrNull`, which touches the entity via
 * `hashCode` before handing it back. Bulk deletes of child records use HQL `executeUpdate`
 * statements that go straight to the database.
 */
package com.selnenia.pg.skyhawk.business.infrastructure.jpa;

import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.ConnectedSwitch;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceListDTO;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceRepository;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.jpa.base.ValidationUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CriteriaType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SpecificationType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;
import com.selnenia.pg.skyhawk.utilities.Validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public class InfrastructureDeviceDAO extends HibernateDaoSupport implements InfrastructureDeviceRepository {
	private static final Logger log = Logger.getLogger(InfrastructureDeviceDAO.class);

	@SuppressWarnings("unchecked")
	@Override
	public <T extends InfrastructureDevice> InfrastructureDeviceListDTO getAllDevices(Class<T> device, InfrastructureDevicePagination pagination) {
		
		InfrastructureDeviceListDTO result = new InfrastructureDeviceListDTO();
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(device);
		List<String> guids = null;
		Order order = null;
		if(Validator.isPaginationValid(pagination)) {
			// If pagination is valid, then use it for the query
			// First, retrieve a set of unique guids, limited by pagination offset and limit
			String paginationSortBy = null;
			// A null sortBy, or NUMBER_OF_PORTS on a non-IOM class, leaves `order` null. In that
			// case neither query is sorted.
			if(pagination.getSortBy() != null) {
				switch (pagination.getSortBy()) {
				case HEALTH:
					paginationSortBy = "health";
					break;
				case IP_ADDRESS:
					paginationSortBy = "managementIP";
					break;
				case SERVICE_TAG:
					paginationSortBy = "serviceTag";
					break;case STATE:
						paginationSortBy = "operationState";
						break;
				case LAST_TEMPLATE_APPLIED:
					paginationSortBy = "templateApplyTime";
					break;
				case SYSTEM_MODEL:
					paginationSortBy = "model";
					break;
				case NUMBER_OF_PORTS:
					if (device.equals(IOMInventory.class)) {
						paginationSortBy = "portcount";
					} else {
						log.warn("Pagination sort by NUMBER_OF_PORTS invalid for non-IOM class " + device );
					}
					break;
				}
				if(paginationSortBy != null) {
					order = pagination.isAscending() ? Order.asc(paginationSortBy) : Order.desc(paginationSortBy);
					detachedCriteria.addOrder(order);
				}
			}
			// Projecting to the id makes the first query return bare id values. That is why the
			// result can be cast to a list of strings.
			detachedCriteria.setProjection(Projections.id());
			guids = (List<String>) getHibernateTemplate().findByCriteria(detachedCriteria, pagination.getOffset(),
							pagination.getLimit());
		} else {
			// Else, just return id and ignore paging
			detachedCriteria.setProjection(Projections.id());
			guids = (List<String>) getHibernateTemplate().findByCriteria(detachedCriteria);
		}
		
		if(guids != null) {
			log.info(String.format("Fetched %d rows from the DB Tables", guids.size()));
		} else {
			log.info("Fetched 0 rows from the DB Tables");
		}
		// With no ids, the second query is skipped and the device list on the DTO is never set.
		if(guids != null && !guids.isEmpty()) {
			// Then, load the devices for those ids
			Criteria criteria = currentSession().createCriteria(device);
			if(order != null) {
				// The `IN` restriction keeps no order of its own, so the same `Order` is applied
				// again here to keep the page sorted.
				criteria.addOrder(order);
			}
			criteria.add(Restrictions.in("id", guids));
			// Collapses duplicate root rows that joined collections would otherwise produce.
			criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			result.setDeviceList(criteria.list());
		}
		// Set total record count
		result.setTotalRecords(countRecords(device));
		
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<InfrastructureDevice> getAllDevices() {
        List<InfrastructureDevice> result = null;
        
        DetachedCriteria detachedCriteria = DetachedCriteria.forClass(InfrastructureDevice.class);
		
		detachedCriteria.setFetchMode("profile", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.template", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.credential", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.firmwareList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.chassisControllerInventoryList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.ikvmInventoryList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.powerSupplyInventoryList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.deviceAssociationList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.wiringDiagram", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.serverTemplate", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.iomTemplate", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.networkInterfaceList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.processorList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.deploymentProfile", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.deploymentProfile.deploymentTemplate", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.deploymentProfile.serverInventory", FetchMode.SELECT);
		detachedCriteria.setFetchMode("profile.device.deploymentProfile.deploymentIdentityInfo", FetchMode.SELECT);
		detachedCriteria.setFetchMode("firmwareList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("credential", FetchMode.SELECT);
		detachedCriteria.setFetchMode("chassisControllerInventoryList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("ikvmInventoryList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("powerSupplyInventoryList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("deviceAssociationList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("networkInterfaceList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("processorList", FetchMode.SELECT);
		detachedCriteria.setFetchMode("deploymentProfile", FetchMode.SELECT);
		detachedCriteria.setFetchMode("deploymentProfile.deploymentTemplate", FetchMode.SELECT);
		detachedCriteria.setFetchMode("deploymentProfile.serverInventory", FetchMode.SELECT);
		detachedCriteria.setFetchMode("deploymentProfile.deploymentIdentityInfo", FetchMode.SELECT);

		result = (List<InfrastructureDevice>)getHibernateTemplate().findByCriteria(detachedCriteria);
       
        
        return result;
    }

	@Override
	public <T extends InfrastructureDevice> void create(T device) {
		// `save` always inserts the object as a new row. Use `update` or `merge` for devices that
		// already exist.
		getHibernateTemplate().save(device);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends InfrastructureDevice> T findById(String id) {
		Criteria criteria = currentSession().createCriteria(InfrastructureDevice.class).add(Restrictions.eq("id", id));		
		return this.<T>oneOrNull(criteria.list());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends InfrastructureDevice> T findByManagementIP(String iP) {
		Criteria criteria = currentSession().createCriteria(InfrastructureDevice.class).add(Restrictions.eq("managementIP", iP));		
		return this.<T>oneOrNull(criteria.list());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends InfrastructureDevice> T findByName(String name, Class<T> device) {
		Criteria criteria = currentSession().createCriteria(device).add(Restrictions.eq("name", name));		
		return this.<T>oneOrNull(criteria.list());
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends InfrastructureDevice> List<T> findByServiceTag(String svcTag, Class<T> deviceClass) {
		Criteria criteria = currentSession().createCriteria(deviceClass).add(Restrictions.eq("serviceTag", svcTag));		
		
		// Returns every match; an empty list means the tag is unused for this class.
		return criteria.list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends InfrastructureDevice> List<T> findByDeploymentCriteria(List<DeploymentCriteria> listCriteria, BootType bootType, String raidLevel, Class<T> deviceClass) {
		if(listCriteria == null) {
			return new ArrayList<T>();
		}
		Criteria criteria = currentSession().createCriteria(deviceClass);
		
		Criterion hCriterion = null;
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		for (DeploymentCriteria c : listCriteria) {
			hCriterion = null;
			if (CriteriaType.CPU.equals(c.getType())) {
				// The minimum is cast to int, so a fractional min is truncated before being
				// compared with the processor count.
				hCriterion = SpecificationType.EXACT.equals(c.getSpecification()) ? Restrictions
						.sizeEq("processorList", (int) c.getMin())
						: Restrictions.sizeGe("processorList", (int) c.getMin());
			}
			if(CriteriaType.MEMORY.equals(c.getType())) {
				hCriterion = SpecificationType.EXACT.equals(c.getSpecification()) ? 
					Restrictions.eq("memory", c.getMin()*1024L):
					Restrictions.ge("memory", c.getMin()*1024L);
			}
			if (hCriterion != null) {
				criteria.add(hCriterion);
			}
		}
		if (BootType.LOCAL_HD.equals(bootType)) {
			// A null raid level or "RAID 0" needs at least 1 disk, "RAID 1" needs 2 and "RAID 5"
			// needs 3. Any other raid string adds no disk restriction.
			if (raidLevel == null) {
				criteria.add(Restrictions.ge("harddisk", 1L));
			} else if (raidLevel.equals("RAID 0")) {
				criteria.add(Restrictions.ge("harddisk", 1L));
			} else if (raidLevel.equals("RAID 1")) {
				criteria.add(Restrictions.ge("harddisk", 2L));
			} else if (raidLevel.equals("RAID 5")) {
				criteria.add(Restrictions.ge("harddisk", 3L));
			}
		}
		if (BootType.SD.equals(bootType)) {
			criteria.add(Restrictions.ge("sdcard", 1L));
		}
		// Only devices in the READY state are candidates.
		criteria.add(Restrictions.in("operationState", new String[]{OperationalStatus.READY.value().toString()}));
		// The left join keeps devices that have no deployment profile. The null-id test below then
		// keeps only those devices, excluding any already assigned.
		criteria.createAlias("deploymentProfile", "deployProfile", CriteriaSpecification.LEFT_JOIN);
		criteria.add(Restrictions.isNull("deployProfile.id"));
		
		return criteria.list();
	}

	@Override
	public boolean isIdExist(String id) {
		// Goes through `findById`, so the whole entity is loaded and touched just to test
		// existence.
		return findById(id) != null;
	}

	@Override
	public <T extends InfrastructureDevice> boolean isServiceTagExist(String svcTag, Class<T> deviceClass) {
		// True when at least one device of the given class has the tag.
		return findByServiceTag(svcTag, deviceClass).size() > 0;
	}

	@Override
	public <T extends InfrastructureDevice> void delete(T device) {

		// A fresh session, separate from the current one, is opened here. The deletion is
		// committed in its own transaction, independent of any transaction bound to the current
		// session.
		Session session = this.getSessionFactory().openSession();
		try {
		session.beginTransaction();
		log.debug("In DAO, I want to delete Device " + device.getId());
		// The device is looked up again by id in this session. The passed instance may belong to
		// another session, and only an instance loaded here can be deleted.
		Criteria criteria = session.createCriteria(InfrastructureDevice.class).add(Restrictions.eq("id", device.getId()));
		InfrastructureDevice deviceAssoc = (InfrastructureDevice)criteria.uniqueResult();
		log.debug("In DAO, deleting Device " + deviceAssoc);
		if (deviceAssoc != null) {
		  // delete it
		  log.debug("In DAO, deleting Device " + deviceAssoc.getId());
		  session.delete(deviceAssoc);
		}
		else {
		  // A device that is already gone is not an error; the empty transaction is still
		  // committed.
		  log.debug("In DAO, Device has already been removed.");
		}
		
		session.getTransaction().commit();
		} catch (RuntimeException e) {
			// On a runtime failure, the transaction is rolled back only if it is still active. The
			// exception is then rethrown, and the session is closed in every case.
			if (session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			throw e;
		} finally {
			session.close();
		}
	}

	@Override
	public <T extends InfrastructureDevice> void update(T device) {
		// `merge` copies the state onto the persistent instance. The object passed in stays
		// detached, so later changes to it are not tracked.
		currentSession().merge(device);
	}
	
	@Override
	public void updateChassis(ChassisInventory device) {
		Session sess = currentSession();
		// Associated devices without an id are saved first so they get one.
		if(device.getDeviceAssociationList() != null) {
			for (DeviceAssociation currAssociation : device.getDeviceAssociationList()) {
				InfrastructureDevice currDevice = currAssociation.getInfrastructureDeviceInventory();
				if(currDevice.getId() == null) {
					sess.save(currDevice);
				} else {

					// Onboarded devices and devices pending template apply are left untouched here.
					if(!currDevice.isOnboarded() && currDevice.getOperationalState() != OperationalStatus.PENDING_APPLY_TEMPLATE) {
						sess.merge(currDevice);
					}
				}
			}
		}
		// The chassis is merged last, after each new associated device has been saved and received
		// an id.
		sess.merge(device);
	}

	@Override
	public void updateIOM(IOMInventory device) {
		Session sess = currentSession();
		// Only the IOM itself is merged; unlike `updateChassis`, its associations get no separate
		// handling.
		sess.merge(device);
	}

	@Override
	public void updateServer(ServerInventory device) {
		Session sess = currentSession();
		// a new server is saved itself (it takes its id); merge would save a copy and leave it unsaved
		if (device.getId() == null) {
			sess.save(device);
		} else {
			sess.merge(device);
		}
	}

	@Override
	public DeviceAssociation findDeviceAssociationByDeviceId(String id) {
		// An HQL join without a select clause returns each row as an `Object[]` pair of
		// association and device. If more than one row matches, `uniqueResult` throws.
		Query query = currentSession().createQuery("FROM DeviceAssociation as da JOIN da.infrastructureDeviceInventory as ida where ida.id=:id").setParameter("id", id);
		Object rawResult = query.uniqueResult();
		DeviceAssociation retVal = null;
		if(rawResult instanceof Object[]) {
			Object[] result = (Object[])rawResult;
			retVal = (DeviceAssociation)result[0];
			// The joined device from the second column is set onto the association before it is
			// returned. No match returns null.
			retVal.setInfrastructureDeviceInventory((InfrastructureDevice)result[1]);
		}
		return retVal;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> findDevicesInPendingState() {
		Criteria criteria = currentSession().createCriteria(InfrastructureDevice.class);
		// Seven pending states count as pending; devices in any other state are left out.
		String[] operationStatusToCheck = { OperationalStatus.PENDING_APPLY_TEMPLATE.value().toString(),
											OperationalStatus.PENDING_INVENTORY.value().toString(),
											OperationalStatus.PENDING_REMOVE.value().toString(),
											OperationalStatus.PENDING_DEPLOY.value().toString(),
											OperationalStatus.PENDING_COMPLIANCE_CHECK.value().toString(),
											OperationalStatus.PENDING_POWER_ON.value().toString(),
											OperationalStatus.PENDING_POWER_OFF.value().toString()};
		criteria.add(Restrictions.in("operationState", operationStatusToCheck));
		// Only distinct device ids are returned, not the entities themselves.
		criteria.setProjection( Projections.distinct( Projections.property("id")));
		return criteria.list();
	}

	@Override
	public void deleteDeviceAssociation(DeviceAssociation deviceAssociation) {
		Session session = currentSession();
		log.debug("In DAO, I want to delete DeviceAssociation " + deviceAssociation.getId());
		// The association is re-read by id in the current session, so a stale or detached argument
		// is not deleted directly.
		Criteria criteria = currentSession().createCriteria(DeviceAssociation.class).add(Restrictions.eq("id", deviceAssociation.getId()));
		DeviceAssociation deviceAssoc = (DeviceAssociation)criteria.uniqueResult();
		log.debug("In DAO, deleting DeviceAssociation " + deviceAssoc);
		if (deviceAssoc != null) {
		  // delete it
		  log.debug("In DAO, deleting DeviceAssociation " + deviceAssoc.getId());
		  // Both sides of the association are cleared and written with `update` before the row is
		  // deleted.
		  deviceAssoc.setChassisInventory(null);
		  deviceAssoc.setInfrastructureDeviceInventory(null);
		  session.update(deviceAssoc);
		  session.delete(deviceAssoc);
		}
		else {
		  log.debug("In DAO, DeviceAssociation " + deviceAssociation.getId() + " has already been removed.");
		}

	}

	@Override
	public void deleteFirmwareInventory(String sID) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				// A bulk HQL delete runs directly against the database. It skips session-level
				// cascades and leaves any loaded instances in the session unchanged. The callback
				// returns the affected row count, but this method discards it.
				Query query = session.createQuery("delete from FirmwareInventory t where t.firmwareId = :id");
				query.setString("id", sID);
				int result = query.executeUpdate();
				return result;
			}
        });
	}
	
	@Override
	public void deleteWiringScheme(String sChassisID)
	{
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				// Deletes every fabric configuration row whose chassis reference matches the given
				// id, using a bulk statement like the one above.
				Query query = session.createQuery("delete from FabricConfiguration t where t.chassisInventory = :id");
				query.setString("id", sChassisID);
				int result = query.executeUpdate();
				return result;
			}
        });
	}

	@Override
	public void deleteLogicalNetworkInterface(String sID) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				// Removes at most the one logical interface with this id; the affected count is
				// dropped.
				Query query = session.createQuery("delete from LogicalNetworkInterface t where t.id = :id");
				query.setString("id", sID);
				int result = query.executeUpdate();
				return result;
			}
        });	
    }
	
	@Override
    public void createOrUpdateProfile(Profile profile){
		// `saveOrUpdate` inserts the profile or updates it depending on whether Hibernate treats
		// it as new. The log line is written after the call returns.
		getHibernateTemplate().saveOrUpdate(profile);
    	log.info("Profile Created successfully");
    }
	
	@Override
	public void deleteProcessor(String sID) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				// A bulk delete by id with the same session behaviour as the other delete
				// callbacks.
				Query query = session.createQuery("delete from Processor t where t.id = :id");
				query.setString("id", sID);
				int result = query.executeUpdate();
				return result;
			}
        });	
	}
	
	@Override
	public String GetServiceTag(String guid)
	{
		String hql = "select serviceTag from SkyhawkInfrastructureDevice a  where a.id = :guid";
		@SuppressWarnings("unchecked")
		List<String> list = currentSession().createQuery(hql).setString("guid", guid).list();
		// Returns the first row's value, or an empty string when no device has this id.
		if(!ValidationUtils.isListEmpty(list)) {
			return list.get(0).toString();
		}
		return "";		
	}
	
	@Override
	public String GetOperationalStatus(String guid) {
		String hql = "select operationState from SkyhawkInfrastructureDevice a  where a.id = :guid";
		@SuppressWarnings("unchecked")
		List<String> list = currentSession().createQuery(hql).setString("guid", guid).list();
		if(!ValidationUtils.isListEmpty(list)) {
			// When no device matches, the literal "ERROR" is returned instead of a state value.
			// Callers must compare against it.
			return list.get(0).toString();
		}
		return "ERROR";
	}
	
	@Override
	public String GetOperationalStatusDetails(String guid) {
		String hql = "select operationalDetails from SkyhawkInfrastructureDevice a  where a.id = :guid";
		@SuppressWarnings("unchecked")
		List<String> list = currentSession().createQuery(hql).setString("guid", guid).list();
		// Both a missing device and a null details column give an empty string.
		if(!ValidationUtils.isListEmpty(list) && list.get(0) != null) {
			return list.get(0).toString();
		}
		return "";
	}

	@SuppressWarnings("unchecked")
	@Override
	public void SetOperationalStatus(String sGUID, com.selnenia.pg.skyhawk.common.OperationalStatus status, String sDetails) {

		String query = "FROM SkyhawkInfrastructureDevice t where t.id = :id";
		// Loads the device so the entity itself is modified. If no device matches, nothing is
		// written and no error is raised.
		List<InfrastructureDevice> oDeviceList = (List<InfrastructureDevice>)getHibernateTemplate().findByNamedParam(query, "id", sGUID);
		if(oDeviceList != null && oDeviceList.size() > 0)
		{
			InfrastructureDevice d = oDeviceList.get(0);
			d.setOperationalState(status);
			d.setOperationalDetails(sDetails);
			// State and details are always written together, so a null `sDetails` clears any
			// existing details.
			getHibernateTemplate().saveOrUpdate(d);
		}
	}
	
	@Override
    public String findChassisGuidForDevice(String sGUID)
    {
		// Reads the chassis id from the first association that references the device. An empty
		// string means the device is in no chassis.
		String hql = "select chassisInventory.id from DeviceAssociation a  where a.infrastructureDeviceInventory.id = :guid";
		@SuppressWarnings("unchecked")
		List<String> list = currentSession().createQuery(hql).setString("guid", sGUID).list();
		if(!ValidationUtils.isListEmpty(list) && list.get(0) != null) {
			return list.get(0).toString();
		}
		return "";
    }
	
	// Calls hashCode on each device as a workaround for lazy loading.
	protected <T extends InfrastructureDevice> List<T> lazyLoadingWorkaround(List<T> ts) {
		// Builds a new list with each element touched via the single-entity overload. The input
		// list is left unmodified.
		List<T> ret = new ArrayList<T>();
		for(T t : ts) {
			ret.add(lazyLoadingWorkaround(t));
		}
		return ret;
	}
	
	@SuppressWarnings("unchecked")
	protected <T extends InfrastructureDevice> T oneOrNull(List ts) {
		// Null or empty input gives null. Otherwise only the first element is used and any further
		// matches are ignored.
		if(ts==null || ts.size() < 1) {
			return null;
		}
		T t = (T)ts.get(0);
		return lazyLoadingWorkaround(t);
	}
	
	protected <T extends InfrastructureDevice> T lazyLoadingWorkaround(T t) {
		// Calling `hashCode` makes the entity load whatever state that method reads while the
		// session is still open.
		t.hashCode();
		return t;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends InfrastructureDevice> List<T> getAllDevicesByCredentialId(String credId) {
		// The join returns `Object[]` rows, and only the device in the first column is kept.
		Query query = currentSession().createQuery("FROM SkyhawkInfrastructureDevice as id JOIN id.credential as cr where cr.id=:id").setParameter("id", credId);
		List<Object[]> devices = query.list();
		// The list is created lazily, so the method returns null rather than an empty list when no
		// device uses the credential.
		ArrayList<T> retVal = null;
		for(Object[] currResult : devices) {
			if(retVal == null) {
				retVal = new ArrayList<T>();
			}
			retVal.add((T)currResult[0]);
		}
		return retVal;
	}
	
	@SuppressWarnings("unchecked")
    public <T extends InfrastructureDevice> int countRecords(Class<T> device){
		int recordCount = 0;
		DetachedCriteria criteria = DetachedCriteria.forClass(device);
		// A row-count projection yields a single number. Any other result size leaves the count at
		// 0.
		criteria.setProjection(Projections.rowCount());
		List<Number> rowCount = (List<Number>)getHibernateTemplate().findByCriteria(criteria);
		if(rowCount != null && rowCount.size() == 1){
			recordCount = rowCount.get(0).intValue();
		}
		return recordCount;
	}
	
	@SuppressWarnings("unchecked")
    @Override
	public int countChassisInventoryByTemplateId(String templateId){
		int recordCount = 0;
		DetachedCriteria criteria = DetachedCriteria.forClass(ChassisInventory.class);
		criteria.setProjection(Projections.rowCount());
		// A chassis is counted if either its server template or its IOM template has the given id.
		criteria.add(Restrictions.or(Restrictions.eq("serverTemplate.id", templateId),Restrictions.eq("iomTemplate.id", templateId)));
		List<Number> rowCount = (List<Number>)getHibernateTemplate().findByCriteria(criteria);
		if(rowCount != null && rowCount.size() == 1){
			recordCount = rowCount.get(0).intValue();
		}
		return recordCount;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ConnectedSwitch> findConnectedSwitchesByMacList(Set<String> macList) {
		DetachedCriteria criteria = DetachedCriteria.forClass(ConnectedSwitch.class);
		// A null set applies no filter and returns every connected switch.
		if(macList != null)
		{
			criteria.add(Restrictions.in("macAddress", macList));
		}
		// Duplicate root rows are merged, so each switch appears only once.
		criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
		List<ConnectedSwitch> retVal = (List<ConnectedSwitch>)getHibernateTemplate().findByCriteria(criteria);
		return retVal;
	}

	@Override
	public void deleteConnectedSwitch(String sSwitchId) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				Query query = session.createQuery("delete from ConnectedSwitch t where t.id = :id");
				query.setString("id", sSwitchId);
				// The `int` returned by `executeUpdate` is boxed to `Integer` for the callback,
				// and the method ignores it.
				Integer retVal = (Integer)query.executeUpdate();
				return retVal;
			}
        });
	}

	@Override
	public void createConnectedSwitch(ConnectedSwitch switchParam) {
		// Always inserts; the collection overload below uses `saveOrUpdate`, so existing switches
		// are updated there.
		getHibernateTemplate().save(switchParam);
	}

	@Override
	public void createConnectedSwitch(Collection<ConnectedSwitch> switchParam) {
		for (ConnectedSwitch connectedSwitch : switchParam) {
			// Each switch is saved or updated in turn.
			getHibernateTemplate().saveOrUpdate(connectedSwitch);
		}
	}
}
