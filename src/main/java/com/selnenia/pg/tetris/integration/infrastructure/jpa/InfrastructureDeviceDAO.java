package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.business.filter.ComponentTypeFilterEnum;
import com.selnenia.pg.tetris.business.filter.NatureOfUpdateTypeFilterEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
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

import java.math.BigInteger;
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
import org.hibernate.query.NativeQuery;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * HibernateDaoSupport supplies both currentSession() and getHibernateTemplate(). The commit in
 * each method ends whatever transaction is active on the session, including one a caller opened
 * before the call, because the begin step is skipped when a transaction is already active.
 */
public class InfrastructureDeviceDAO extends HibernateDaoSupport implements InfrastructureDeviceRepository {

    private static Logger logger = Logger.getLogger(InfrastructureDeviceDAO.class);

    /**
     * HQL that returns Chassis entities, not devices, whose group is any group the given device is
     * linked to through GroupDeviceAssociation. The subquery reaches both ids through the
     * association's composite key pk. Example: a device linked to groups 4 and 9 yields every
     * Chassis whose group id is 4 or 9, and an unlinked device yields an empty list.
     */
    private static final String GROUP_FOR_DEVICE_QUERY = "select c from Chassis c where c.group.groupId in ( select g.pk.infrastructureGroup.groupId from GroupDeviceAssociation g "
                                                                 + "where g.pk.infrastructureDevice.deviceId = :deviceId)";

    /**
     * The :credentialId parameter is bound to a whole collection, so the template expands it into
     * the in-list. distinct makes a device that holds several of the listed credentials appear
     * once instead of once per matching credential row of the join.
     */
    private static final String DEVICE_FOR_CREDENTIAL_QUERY = "select distinct infraDevice from InfrastructureDevice infraDevice join infraDevice.credential creds where creds.pk.credential.credentialId"
                                                                      + " in (:credentialId)";

    /**
     * Update actions that the count queries leave out unless the caller selects them;
     * getExcludeUpdateString builds its not-in list from this array, and only that method and one
     * log loop read it.
     */
    private static final String[] updateActionStrings = { "DOWNGRADE", "EQUAL" };

    /**
     * Inserts the device when it is new or updates it otherwise, through saveOrUpdate. The write
     * and the commit share one try block, so an exception from either rolls back the transaction
     * and reaches the caller unchanged.
     */
    @Override
    public void createOrUpdateDevice(final InfrastructureDevice device) {
        Session session = currentSession();
        // getTransaction() is tested for null before isActive() so the second call cannot fail on
        // a missing transaction. The begin is skipped when one is already active, because
        // Hibernate refuses to begin a transaction that is already running.
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            session.saveOrUpdate(device);
            session.getTransaction().commit();
        } catch (Exception e) {
            // Rolling back before the rethrow leaves no open transaction on the session after a
            // failure, so the next method that uses this session starts a fresh one.
            session.getTransaction().rollback();
            // Rethrowing the caught Exception compiles without a throws clause because Java's
            // precise rethrow sees that the try block throws only unchecked exceptions.
            throw e;
        }
    }

    /**
     * Finds every device whose serviceTag equals the argument ignoring case, using a
     * DetachedCriteria run by the template; the result is an empty list, not null, when nothing
     * matches.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InfrastructureDevice> findByServiceTag(final String serviceTag) {

        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            DetachedCriteria criteria = DetachedCriteria.forClass(InfrastructureDevice.class);
            // ignoreCase makes a stored tag of abc12 match an argument of ABC12; several devices
            // with the same tag in different case all come back.
            criteria.add(Restrictions.eq("serviceTag", serviceTag).ignoreCase());
            List<InfrastructureDevice> deviceList = (List<InfrastructureDevice>) getHibernateTemplate().findByCriteria(criteria);

            session.getTransaction().commit();
            return deviceList;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Loads every InfrastructureDevice in one HQL query with no ordering, so the list order is
     * whatever the database returns.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InfrastructureDevice> getAllDevice() {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            List<InfrastructureDevice> deviceList = (List<InfrastructureDevice>) getHibernateTemplate().find("from InfrastructureDevice");

            session.getTransaction().commit();
            return deviceList;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns the device for the argument's id with its first group association and that group
     * already loaded, all inside the template's callback session. Only getDeviceId() of the
     * argument is read; the returned object is the session's instance, not the argument.
     */
    @Override
    public InfrastructureDevice getDeviceObjectGraph(final InfrastructureDevice device) {

        InfrastructureDevice infrastructureDevice = getHibernateTemplate().execute(new HibernateCallback<InfrastructureDevice>() {

            public InfrastructureDevice doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                // session.load returns a proxy without querying; the row is read on first access,
                // and if no row has that id the access throws Hibernate's ObjectNotFoundException,
                // which leaves the transaction uncommitted.
                InfrastructureDevice infraDevice = session.load(InfrastructureDevice.class, device.getDeviceId());
                // Reading the group name through the association forces the lazy association and
                // its group to load before commit, so the caller can read them afterwards. A device
                // with no group association is returned without this step.
                if (!CollectionUtils.isEmpty(infraDevice.getGroupDeviceAssociation()))
                    System.out.println(infraDevice.getGroupDeviceAssociation().get(0).getInfrastructureGroup().getGroupName());

                session.getTransaction().commit();

                return infraDevice;
            }
        });

        return infrastructureDevice;
    }

    /**
     * Answers whether the device is an NGM chassis. Because the query filters on
     * chassis_type='NGM', any non-null result is exactly the string NGM; a device with no such row
     * gives null, and a null device is logged and answered with null before any session work.
     */
    @Override
    public String checkChassisNGMType(final InfrastructureDevice device) {
        if (device == null) {
            logger.error("Passed device is null");
            return null;
        }

        return getHibernateTemplate().execute(new HibernateCallback<String>() {
            @Override
            public String doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                Long deviceId = device.getDeviceId();
                // Native SQL against the Chassis_Device table with the device id bound to
                // chassis_device_id, so it bypasses entity mappings and reads the column as
                // stored.
                Query query = session.createNativeQuery(
                        "select chassis_type from Chassis_Device where chassis_device_id=:device_id and chassis_type='NGM'");
                query.setParameter("device_id", deviceId);

                List<String> result = query.list();
                logger.info("After query, list size is: " + result.size());

                // The list is fully read before the commit, so testing its size afterwards needs
                // no open transaction.
                session.getTransaction().commit();
                if (result.size() > 0) {
                    return result.get(0).toString();
                } else {
                    return null;
                }
            }
        });

    }

    /**
     * Deletes the given entity in the template's session and commits; the device id the callback
     * returns is discarded, so callers learn nothing back from this method.
     */
    @Override
    public void deleteDevice(final InfrastructureDevice device) {

        getHibernateTemplate().execute(new HibernateCallback<Long>() {

            public Long doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                session.delete(device);

                session.getTransaction().commit();
                return device.getDeviceId();
            }
        });

    }

    /**
     * Saves a new group or updates an existing one with the same begin, commit, roll back and
     * rethrow pattern as createOrUpdateDevice.
     */
    @Override
    public void createOrUpdateGroup(final InfrastructureGroup group) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            session.saveOrUpdate(group);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Looks a device up by its identifier with HQL through the template. deviceId is the
     * identifier used by session.load elsewhere in this class, so at most one row matches; an
     * unknown id returns null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public InfrastructureDevice findById(final Long deviceId) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            List<InfrastructureDevice> serverDeviceList = (List<InfrastructureDevice>) getHibernateTemplate()
                    .findByNamedParam("FROM InfrastructureDevice where deviceId=:deviceId", "deviceId", deviceId);

            session.getTransaction().commit();
            // An empty or null result list both map to null through CollectionUtils.isEmpty, after
            // the transaction is already committed.
            if (CollectionUtils.isEmpty(serverDeviceList)) {
                return null;
            }

            return serverDeviceList.get(0);
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Returns every DeviceType row with no ordering; an empty table gives an empty list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<DeviceType> getAlldeviceType() {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            // The HQL entity name is written here as "DeviceType". It has to match the mapped
            // entity name exactly, because HQL entity names are case-sensitive.
            List<DeviceType> deviceTypes = (List<DeviceType>) getHibernateTemplate().find(" from DeviceType");

            session.getTransaction().commit();
            return deviceTypes;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Looks up the DeviceType whose deviceType column equals the argument. get(0) is taken
     * unconditionally, so an unknown value throws IndexOutOfBoundsException, which the catch rolls
     * back and rethrows; callers get an exception here, never null.
     */
    @Override
    public DeviceType getDeviceById(final long deviceType) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            DeviceType deviceById = (DeviceType) getHibernateTemplate()
                    .findByNamedParam("FROM DeviceType dt where dt.deviceType=:deviceType", "deviceType", deviceType).get(0);

            session.getTransaction().commit();
            return deviceById;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Matches description ignoring case and returns the first row or null; when several rows share
     * a description in any case, whichever the database lists first wins.
     */
    @Override
    public DeviceType getDeviceTypeByDescription(final String description) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            DetachedCriteria criteria = DetachedCriteria.forClass(DeviceType.class);
            criteria.add(Restrictions.eq("description", description).ignoreCase());
            List<?> deviceTypes = getHibernateTemplate().findByCriteria(criteria);
            // findByCriteria returns a raw list, so the element is cast to DeviceType only after
            // the emptiness test.
            DeviceType deviceType = CollectionUtils.isEmpty(deviceTypes) ? null : (DeviceType) deviceTypes.get(0);
            session.getTransaction().commit();
            return deviceType;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    @Override
    public List<ManagementType> getAllManagementType() {
        return null;
    }

    @Override
    public ManagementType getManagementTypeById(long managementType) {
        return null;
    }

    @Override
    public List<LocationType> getAllLocationType() {
        return null;
    }

    @Override
    public LocationType getLocationTypeById(long locationType) {
        return null;
    }

    @Override
    public List<SoftwareType> getAllSoftwareType() {
        return null;
    }

    @Override
    public SoftwareType getSoftwareTypeById() {
        return null;
    }

    /**
     * Loads a group by groupId and returns the first row or null after committing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public InfrastructureGroup getInfrastructureGroupById(long groupId) {

        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            List<InfrastructureGroup> grpList = (List<InfrastructureGroup>) getHibernateTemplate()
                    .findByNamedParam("from InfrastructureGroup where groupId=:groupId", "groupId", groupId);

            session.getTransaction().commit();

            if (CollectionUtils.isEmpty(grpList)) {
                return null;
            }

            return grpList.get(0);
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns the Chassis entities that share a group with the given device, using
     * GROUP_FOR_DEVICE_QUERY. The device argument must not be null, since its id is read before
     * the session is touched.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InfrastructureDevice> findGroup(InfrastructureDevice device) {
        List<InfrastructureDevice> devices = new ArrayList<InfrastructureDevice>();
        // paramNames and values are parallel arrays: the name at index 0 is bound to the value at
        // index 0.
        String[] paramNames = { "deviceId" };
        Object[] values = { device.getDeviceId() };
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            devices = (List<InfrastructureDevice>) getHibernateTemplate().findByNamedParam(GROUP_FOR_DEVICE_QUERY, paramNames, values);

            session.getTransaction().commit();
            return devices;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Collects the id of each credential and returns the distinct devices holding any of them. A
     * null list skips the query entirely and returns the empty ArrayList created below.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<InfrastructureDevice> findDeviceForCredentials(List<Credential> credentialList) {
        logger.debug("Getting device for Credentials");
        List<InfrastructureDevice> devices = new ArrayList<InfrastructureDevice>();

        if (credentialList != null) {
            List<Integer> credList = new ArrayList<Integer>();
            for (Credential c : credentialList) {
                // The ids are Integers from getCredentialsId and are bound as one collection
                // value, which the template expands into the in-list.
                credList.add(c.getCredentialsId());
            }

            String[] paramNames = { "credentialId" };
            Object[] values = { credList };
            logger.debug("values of credentials IDs:" + values);

            logger.debug("values list:" + credList.toString());
            Session session = currentSession();
            if (null == session.getTransaction() ||
                    !session.getTransaction().isActive())
                session.beginTransaction();

            try {
                devices = (List<InfrastructureDevice>) getHibernateTemplate().findByNamedParam(DEVICE_FOR_CREDENTIAL_QUERY, paramNames, values);

                session.getTransaction().commit();
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }
        }
        return devices;
    }

    /**
     * Filters through the deviceLicenseStatus association's own deviceLicenseStatus field, so the
     * argument is compared with the status entity's id field, not with the association object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InfrastructureDevice> findByLicenseStatus(final Long deviceLicenseStatusId) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            List<InfrastructureDevice> findByLicenseStatus = (List<InfrastructureDevice>) getHibernateTemplate().findByNamedParam(
                    "FROM InfrastructureDevice dt where dt.deviceLicenseStatus.deviceLicenseStatus=:deviceLicenseStatusId",
                    "deviceLicenseStatusId", deviceLicenseStatusId);

            session.getTransaction().commit();
            return findByLicenseStatus;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Rewrites operational_status in server_device with one native UPDATE: rows holding either of
     * two codes get a third. The statement goes straight to the table, so server entities already
     * loaded in a session keep the values they were read with.
     */
    @Override
    public void resetUnFinishedServerStatus() {
        getHibernateTemplate().execute(new HibernateCallback<Long>() {

            public Long doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                NativeQuery query = session.createNativeQuery(
                        " update server_device " + " set operational_status=3000 " + " where operational_status=7000 or operational_status=6000");

                query.executeUpdate();

                session.getTransaction().commit();
                // The callback's Long result is never used, so null is returned.
                return null;
            }
        });
    }

    /**
     * Returns the devices of one group ordered by device type, then model, loading their
     * management and credential collections before commit so callers can read them afterwards.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InfrastructureDevice> findByGroup(long infraGroupId) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            List<InfrastructureDevice> findByGroup = (List<InfrastructureDevice>) getHibernateTemplate().findByNamedParam(
                    " FROM InfrastructureDevice id WHERE id.infraGroup.groupId =:infraGroupId ORDER BY id.deviceType.deviceType,id.model",
                    "infraGroupId", infraGroupId);

            // touch the lazy collections so they are loaded before commit
            for (InfrastructureDevice infraDevice : findByGroup) {
                // Each size() call forces one lazy collection to load while the transaction is
                // open; removing either leaves that collection unloaded for the caller.
                infraDevice.getDeviceManagement().size();
                infraDevice.getCredential().size();
            }

            session.getTransaction().commit();

            return findByGroup;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns one page of the group's devices in the same order as findByGroup. setFirstResult is
     * a zero-based offset and setMaxResults a page size, so startIndex 20 with maxRows 10 returns
     * the 21st to 30th devices, and an offset past the end returns an empty list.
     */
    @Override
    public List<InfrastructureDevice> findByGroupPagination(long infraGroupId, int startIndex, int maxRows) {
        logger.info("inside findByGroupPagination");
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            // The ORDER BY keeps pages consistent; without a fixed order the database may return
            // rows in a different order per call, so pages could overlap or skip devices.
            final String sql = "select id FROM InfrastructureDevice id WHERE id.infraGroup.groupId = :groupId ORDER BY id.deviceType.deviceType,id.model";

            Query query = session.createQuery(sql);
            query.setFirstResult(startIndex);
            query.setMaxResults(maxRows);

            query.setParameter("groupId", infraGroupId);

            final List<InfrastructureDevice> infrastructureDevice = query.list();
            logger.info("Return findByGroupTypes() : " + infrastructureDevice.size());

            for (InfrastructureDevice infradevice : infrastructureDevice) {
                logger.info("model:" + infradevice.getModel());
                logger.info(infradevice.getGlobalStatus());
                logger.info(infradevice.getDeviceType());
                logger.info(infradevice.getDeviceManagement());
            }

            session.getTransaction().commit();

            return infrastructureDevice;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Loads one device by id in the template's session and initialises its software, version info,
     * management and credential collections before commit, so the returned object is readable
     * after the transaction ends. An unknown id commits and returns null. getAllDeviceSoftware and
     * the component filters depend on this method.
     */
    @Override
    public InfrastructureDevice findFullObjectByID(final long deviceId) {

        InfrastructureDevice serverDevice = getHibernateTemplate().execute(new HibernateCallback<InfrastructureDevice>() {

            public InfrastructureDevice doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                final String sql = " from  InfrastructureDevice i where i.deviceId=:deviceId";

                Query query = session.createQuery(sql);
                query.setParameter("deviceId", deviceId);
                @SuppressWarnings("unchecked")
                List<InfrastructureDevice> infraDeviceList = query.list();

                // Each size() call forces one lazy collection to load; dropping any of them leaves
                // that collection unloaded for every caller of this method.
                if (!CollectionUtils.isEmpty(infraDeviceList)) {
                    InfrastructureDevice device = infraDeviceList.get(0);
                    device.getDeviceSoftware().size();
                    device.getVersionInfo().size();
                    device.getDeviceManagement().size();
                    device.getCredential().size();

                    session.getTransaction().commit();

                    return device;
                }

                // With no device the transaction is still committed before null is returned, so it
                // is not left open on the session.
                session.getTransaction().commit();

                return null;
            }
        });

        return serverDevice;
    }

    /**
     * Returns the software set of a fully loaded device. Callers must pass an existing id, because
     * findFullObjectByID returns null for an unknown one and this method dereferences the result.
     */
    @Override
    public Set<DeviceSoftware> getAllDeviceSoftware(Long infraDeviceId) {

        InfrastructureDevice infraDevice = findFullObjectByID(infraDeviceId);

        return infraDevice.getDeviceSoftware();
    }

    /**
     * Scans the device's software for an instance id equal to the argument ignoring case and
     * returns the first hit or null. A null instanceId never matches, since equalsIgnoreCase(null)
     * is false. Each call loads the whole device graph again.
     */
    @Override
    public DeviceSoftware getDeviceSoftware(Long infraDeviceId, String instanceId) {
        DeviceSoftware deviceSoftware = null;

        Set<DeviceSoftware> deviceSoftwareSet = getAllDeviceSoftware(infraDeviceId);

        for (DeviceSoftware dSoftware : deviceSoftwareSet) {
            if (dSoftware.getInstanceId().equalsIgnoreCase(instanceId)) {
                deviceSoftware = dSoftware;
                break;
            }
        }

        return deviceSoftware;
    }

    /**
     * Finds devices by explicit ids, by group ids, or by either. Both lists must be non-null
     * because isEmpty is called on them. When both are empty the transaction is committed and
     * null, not an empty list, is returned.
     */
    @Override
    public List<InfrastructureDevice> getInfrastructureDevicesByDeviceIdOrGroupId(final List<Long> deviceIdList, final List<Long> groupIdList) {
        logger.info("Entering getInfrastructureDevicesByDeviceId()...");

        List<InfrastructureDevice> infraDevice = getHibernateTemplate().execute(new HibernateCallback<List<InfrastructureDevice>>() {

            @Override
            public List<InfrastructureDevice> doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                if (deviceIdList.isEmpty() && groupIdList.isEmpty()) {
                    logger.info("Server ID list and Group ID list are empty");
                    session.getTransaction().commit();
                    return null;
                }

                Query query = null;

                // The query shape is chosen so that no empty list is ever bound to an in-clause.
                // Example: ids [7] with groups [] takes the device-id query; ids [] with groups
                // [3] takes the group query.
                if (deviceIdList.isEmpty()) {
                    query = session.createQuery("from InfrastructureDevice i where i.infraGroup.groupId in (:groupIds)");
                    query.setParameterList("groupIds", groupIdList);
                } else if (groupIdList.isEmpty()) {
                    query = session.createQuery("from InfrastructureDevice i where i.deviceId in (:serverIds) ");
                    query.setParameterList("serverIds", deviceIdList);
                } else {
                    // With both lists given, OR joins the two tests in one entity query, so a
                    // device matched by its id and by its group still appears once. Example: ids
                    // [7] with groups [3] returns device 7 plus every device in group 3.
                    query = session.createQuery("from InfrastructureDevice i where ( i.deviceId in (:serverIds) OR i.infraGroup.groupId in (:groupIds))");
                    query.setParameterList("serverIds", deviceIdList);
                    query.setParameterList("groupIds", groupIdList);
                }

                logger.info("printing query...........");
                logger.info("Prepared sql query is: " + query);
                List<InfrastructureDevice> infraDeviceList = query.list();
                logger.info("After sql query, size is :  " + infraDeviceList.size());

                session.getTransaction().commit();

                return infraDeviceList;

            }
        });

        return infraDevice;
    }

    /**
     * Returns only the deviceId values of devices in any of the listed groups, as a list of Longs,
     * not entities.
     */
    @Override
    public List<Long> getInfrastructureDevicesIDsGroupId(final List<Long> groupIdList) {
        logger.info("Entering getInfrastructureDevicesIDsGroupId()...");

        logger.info("Entering the method getInfrastructureDevicesIDsGroupId()");
        Session session = currentSession();

        List<Long> infrastructureGroupIds = new ArrayList<Long>();

        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            final String sql = "select deviceId from InfrastructureDevice i where i.infraGroup.groupId in (:groupIds)";

            Query query = session.createQuery(sql);
            // The ids are bound with setParameterList, so the caller's list becomes the in-list
            // directly.
            query.setParameterList("groupIds", groupIdList);
            infrastructureGroupIds = query.list();
            logger.info("Return getInfrastructureGroupsFromDifferentConsole() : " + infrastructureGroupIds.size());

            session.getTransaction().commit();

            return infrastructureGroupIds;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Like getDeviceSoftware but with contains, which is case-sensitive: an argument abc matches
     * an instance id x-abc-1 but not X-ABC-1. With several matches, the first in the set's
     * iteration order is returned.
     */
    @Override
    public DeviceSoftware getDeviceSoftwareByPartialInstanceId(Long deviceId, String instanceId) {
        DeviceSoftware deviceSoftware = null;

        Set<DeviceSoftware> deviceSoftwareSet = getAllDeviceSoftware(deviceId);

        for (DeviceSoftware dSoftware : deviceSoftwareSet) {
            if (dSoftware.getInstanceId().contains(instanceId)) {
                deviceSoftware = dSoftware;
                break;
            }
        }

        return deviceSoftware;
    }

    /**
     * Looks up the version info for one update source, device and instance id, the three fields of
     * its key pk, and returns the first row or null. setLong takes primitive longs, so a null
     * updateSourceId or deviceID throws NullPointerException on unboxing before the query runs.
     */
    @Override
    public DeviceSoftwareVersionInfo getDeviceSoftwareVersionInfo(final Long updateSourceId, final Long deviceID, final String instanceID) {
        final String sql = " FROM DeviceSoftwareVersionInfo dsvi WHERE dsvi.pk.updateSource.sourceId =:sourceId AND dsvi.pk.infrastructureDevice.deviceId =:deviceId AND dsvi.pk.instanceId =:instanceId";

        return getHibernateTemplate().execute(new HibernateCallback<DeviceSoftwareVersionInfo>() {

            public DeviceSoftwareVersionInfo doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                Query query = session.createQuery(sql);
                query.setLong("sourceId", updateSourceId);
                query.setLong("deviceId", deviceID);
                query.setString("instanceId", instanceID);
                @SuppressWarnings("unchecked")
                List<DeviceSoftwareVersionInfo> list = query.list();

                // Both return paths commit first, so the transaction begun above is always closed
                // on a normal return.
                if (list != null && list.size() > 0) {
                    session.getTransaction().commit();
                    return list.get(0);
                }
                session.getTransaction().commit();
                return null;
            }
        });
    }

    /**
     * Deletes every version-info row of one device: the rows are loaded and handed to deleteAll,
     * which removes each entity within this transaction. A failure on any row rolls back all of
     * them.
     */
    @Override
    public void clearDeviceSoftwareVersionInfoForDevice(Long infraDeviceId) {
        final String sql = " FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceId";
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            @SuppressWarnings("unchecked")
            List<DeviceSoftwareVersionInfo> dsVerList = (List<DeviceSoftwareVersionInfo>) getHibernateTemplate()
                    .findByNamedParam(" FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceId", "deviceId",
                            infraDeviceId);
            getHibernateTemplate().deleteAll(dsVerList);

            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Same as clearDeviceSoftwareVersionInfoForDevice but selects the rows by update source id,
     * across all devices.
     */
    @Override
    public void clearDeviceSoftwareVersionInfoForSource(Long sourceId) {
        final String sql = " FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.updateSource.sourceId =:sourceId";
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            @SuppressWarnings("unchecked")
            List<DeviceSoftwareVersionInfo> dsVerList = (List<DeviceSoftwareVersionInfo>) getHibernateTemplate()
                    .findByNamedParam(" FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.updateSource.sourceId =:sourceId", "sourceId", sourceId);
            getHibernateTemplate().deleteAll(dsVerList);

            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns all version info for one device under one update source. The names array and the
     * Long values array are parallel, so deviceId binds :deviceId and updateSourceId binds
     * :sourceId; reordering one array without the other swaps the two filters.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<DeviceSoftwareVersionInfo> getAllDeviceSoftwareVersionInfo(Long updateSourceId, Long deviceId) {
        final String sql = " FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceId AND  dsvi.pk.updateSource.sourceId =:sourceId";
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            List<DeviceSoftwareVersionInfo> deviceSWVersioninfo = (List<DeviceSoftwareVersionInfo>) getHibernateTemplate()
                    .findByNamedParam(" FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceId AND  dsvi.pk.updateSource.sourceId =:sourceId",
                            new String[] { "deviceId", "sourceId" },
                            new Long[] { deviceId, updateSourceId });

            session.getTransaction().commit();
            return deviceSWVersioninfo;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Counts one device's version-info rows for one update source, grouped by update action and
     * criticality; each element is an Object[] of updateAction, criticality and the count.
     * Example: installed instances A and B whose version info is DOWNGRADE with criticality c1
     * give one row of DOWNGRADE, c1 and 2.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Object[]> getVersionMap(Long updateSourceId, Long deviceId) {
        final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds "
                + ",DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId =:deviceId "
                + " and  dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            // DeviceSoftware ds and DeviceSoftwareVersionInfo dsvi are joined in the where clause
            // on device id and instance id, and only software with status Installed counts. The ds
            // side is written pk.InstanceId with a capital I; HQL property names are
            // case-sensitive, so it must stay as written. count(distinct dsvi) counts each
            // version-info entity once per group even if the join repeats it.
            List<Object[]> list = (List<Object[]>) getHibernateTemplate().findByNamedParam(
                    "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds "
                            + ",DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId =:deviceId "
                            + " and  dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality",
                    new String[] { "deviceId", "sourceId" }, new Long[] { deviceId, updateSourceId });
            logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + " is " + list.size());
            session.getTransaction().commit();

            return list;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Same count as the single-device getVersionMap, summed over every device in the list; the
     * counts of the same action and criticality across devices add up, so devices 1 and 2 with one
     * DOWNGRADE, c1 row each give one row with count 2.
     */
    @Override
    public List<Object[]> getVersionMap(Long updateSourceId, List<Long> deviceIdList) {
        final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
                + "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                + " and  dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

        Session session = currentSession();

        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            Query query = session.createQuery(
                    "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi "
                            + "where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                            + " and  dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");
            // The source id goes in with setParameter and the device list with setParameterList,
            // which expands it into the in-list.
            query.setParameter("sourceId", updateSourceId);
            query.setParameterList("deviceId", deviceIdList);

            @SuppressWarnings("unchecked")
            List<Object[]> list = query.list();
            logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

            session.getTransaction().commit();

            return list;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Saves or updates every version-info entity in the set and commits once, so either all of
     * them are written or, on an exception, none are.
     */
    @Override
    public void persist(Set<DeviceSoftwareVersionInfo> deviceSoftwareVersionInfo) {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            for (DeviceSoftwareVersionInfo entity : deviceSoftwareVersionInfo) {
                session.saveOrUpdate(entity);
            }

            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Loads the devices whose ids are in the list through the template's in-list expansion; ids
     * with no device are simply absent from the result.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InfrastructureDevice> findByDeviceIdList(List<Long> infraDeviceIds) {
        logger.info("entering the method findByDeviceIdList");
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            List<InfrastructureDevice> deviceIdList = (List<InfrastructureDevice>) getHibernateTemplate()
                    .findByNamedParam(" FROM InfrastructureDevice i WHERE i.deviceId in (:deviceIds)", "deviceIds", infraDeviceIds);

            session.getTransaction().commit();
            return deviceIdList;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Saves or updates each device and commits once at the end; an exception on any device rolls
     * back the whole batch.
     */
    @Override
    public void saveOrUpdateAll(List<InfrastructureDevice> infraDeviceList) {
        logger.debug("Entering the method saveOrUpdateAll");
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {

            for (InfrastructureDevice entity : infraDeviceList) {
                session.saveOrUpdate(entity);
            }

            session.getTransaction().commit();
            logger.debug("Exiting the method saveOrUpdateAll");
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns the devices of one group whose model is one of the given models; serverModels must
     * be non-null because its size is logged after the query.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InfrastructureDevice> findByGroupAndServerModel(long infraGroupId, List<String> serverModels) {
        final String sql = " FROM InfrastructureDevice id WHERE id.infraGroup.groupId =:groupId AND id.model in (:models)";
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            Query query = session.createQuery(sql);
            query.setParameter("groupId", infraGroupId);
            query.setParameterList("models", serverModels);
            List<InfrastructureDevice> infraDeviceList = query.list();
            logger.info("servermodels:" + serverModels);
            logger.info("servermodel size:" + serverModels.size());
            logger.info("infradevice list:" + infraDeviceList);
            logger.info("size infradevicelist:" + infraDeviceList.size());
            for (InfrastructureDevice infradevice : infraDeviceList) {
                logger.info("model:" + infradevice.getModel());
            }

            session.getTransaction().commit();
            return infraDeviceList;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    // *********For Filters************************************//

    @Override
    public List<Object[]> getVersionMapWithFilters(Long updateSourceId, Long deviceId, List<String> componentsFilters,
            List<String> natureOfUpdateFilters) {
        // The single id is wrapped in a list because fetchComponentInstanceId and most queries
        // below take a list. The query is chosen from two facts: whether the nature filters hold
        // the DOWNGRADE or SAME comparison string (call it D) and whether the component filters
        // hold Others (call it O). These tests use List.contains, an exact match, while
        // fetchUpdateAction, fetchNatureOfUpdatelist and fetchOtherComponents compare ignoring
        // case.
        List<Long> deviceIdList = new ArrayList<Long>();
        deviceIdList.add(deviceId);
        // This outer test reads as !D || !O because && binds tighter than ||; it is false only
        // when D and O are both true, and that case goes to the final else. Example: nature
        // filters holding the DOWNGRADE string with components [Others] skip to the last branch.
        if (!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString())
                && !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())
                || !componentsFilters.contains("Others")) {
            // Inside the outer branch, !D || O is false only for D without O, which goes to the
            // else at the end of this block.
            if (!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString())
                    && !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())
                    || componentsFilters.contains("Others")) {
                // D is false here, so the test reduces to !O: true for neither D nor Others, false
                // for Others without D, which falls through to the code after this block.
                if (natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString())
                        || natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())
                        || !componentsFilters.contains("Others")) {
                    // neither downgrade/same nor "Others" selected
                    List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, componentsFilters);
                    // Passing null makes the exclude list both entries of updateActionStrings, so
                    // rows with either of those update actions are left out of the count.
                    List<String> excludeUpdateActionString = getExcludeUpdateString(null);

                    // Unlike most queries below, this one binds the device with =:deviceId and
                    // setParameter, using the single id rather than the list.
                    final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds ,DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId =:deviceId  and  dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId in (:componentFilters) and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                    Session session = currentSession();

                    if (null == session.getTransaction() || !session.getTransaction().isActive())
                        session.beginTransaction();

                    try {

                        Query query = session.createQuery(sql);
                        query.setParameter("deviceId", deviceId);
                        query.setParameter("sourceId", updateSourceId);
                        // componentFilters receives resolved instance ids, not the raw filter
                        // strings; with no matching instance it receives
                        // fetchComponentInstanceId's one-blank-string list, so the in-clause is
                        // never empty.
                        query.setParameterList("componentFilters", componentsInstanceIdList);
                        query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                        query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                        @SuppressWarnings("unchecked")
                        List<Object[]> list = query.list();
                        logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + " is " + list.size());

                        session.getTransaction().commit();

                        return list;
                    } catch (Exception e) {
                        session.getTransaction().rollback();
                        throw e;
                    }
                }
                // "Others" selected without downgrade/same
                List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
                for (String s : updateActionString)
                    logger.info("updatstring:" + s);
                List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
                // natureOfUpdateList keeps the nature filters minus any DOWNGRADE or SAME string,
                // compared ignoring case.
                List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters, updateActionString);

                // ComponentsString is the component filters with every Others entry removed,
                // ignoring case; empty means Others was the only selection.
                List<String> ComponentsString = fetchOtherComponents(componentsFilters);
                // The instance test keeps rows whose id matches no known component, the Others
                // rows, plus rows of the selected components. Example: known components abc and
                // def, filters [abc, Others]; instance x-abc counts through the in-list, x-def is
                // dropped, x-zzz counts as Other.
                if (ComponentsString.size() > 0 && natureOfUpdateList.size() > 0) {
                    List<String> otherComponentsList = getAllComponents();
                    List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);
                    List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                    final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.pk.instanceId not in (:otherInstanceIdList) or dsvi.pk.instanceId in (:componentsInstanceIdList)) and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                    Session session = currentSession();

                    if (null == session.getTransaction() || !session.getTransaction().isActive())
                        session.beginTransaction();

                    try {

                        Query query = session.createQuery(sql);
                        query.setParameter("sourceId", updateSourceId);
                        query.setParameterList("deviceId", deviceIdList);
                        query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                        query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
                        // The full natureOfUpdateFilters list is bound here; on this path D is
                        // false, so it holds no exact DOWNGRADE or SAME string.
                        query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                        query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                        @SuppressWarnings("unchecked")
                        List<Object[]> list = query.list();
                        logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                        session.getTransaction().commit();

                        return list;
                    } catch (Exception e) {
                        session.getTransaction().rollback();
                        throw e;
                    }
                }
                // Only Others was chosen among components, so only the not-in test on
                // known-component instances applies. If natureOfUpdateList is empty neither case
                // here runs and the method reaches the final return null.
                if (ComponentsString.size() == 0 && natureOfUpdateList.size() > 0) {
                    List<String> otherComponentsList = getAllComponents();
                    fetchComponentInstanceId(deviceIdList, ComponentsString);
                    List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                    final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId not in (:otherInstanceIdList) and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                    Session session = currentSession();

                    if (null == session.getTransaction() || !session.getTransaction().isActive())
                        session.beginTransaction();

                    try {

                        Query query = session.createQuery(sql);
                        query.setParameter("sourceId", updateSourceId);
                        query.setParameterList("deviceId", deviceIdList);
                        query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                        query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                        query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                        @SuppressWarnings("unchecked")
                        List<Object[]> list = query.list();
                        logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                        session.getTransaction().commit();

                        return list;
                    } catch (Exception e) {
                        session.getTransaction().rollback();
                        throw e;
                    }
                }
            } else {
                // downgrade/same selected without "Others"
                List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
                for (String s : updateActionString)
                    logger.info("updatstring:" + s);
                // The selected update actions are left out of the exclude list. Example: if the
                // DOWNGRADE comparison string is DOWNGRADE and it is the only one selected, the
                // exclude list becomes [EQUAL].
                List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
                List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters, updateActionString);

                List<String> ComponentsString = fetchOtherComponents(componentsFilters);
                // A row counts if it matches a chosen criticality without an excluded action, or
                // if its update action is one of the chosen ones whatever its criticality; both
                // tests apply only to instances of the selected components.
                if (ComponentsString.size() > 0 && natureOfUpdateList.size() > 0) {
                    List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);

                    final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId in (:componentsInstanceIdList) and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or dsvi.updateAction in (:updateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                    Session session = currentSession();

                    if (null == session.getTransaction() || !session.getTransaction().isActive())
                        session.beginTransaction();

                    try {

                        Query query = session.createQuery(sql);
                        query.setParameter("sourceId", updateSourceId);
                        query.setParameterList("deviceId", deviceIdList);
                        query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
                        query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                        query.setParameterList("updateActionString", updateActionString);
                        query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                        @SuppressWarnings("unchecked")
                        List<Object[]> list = query.list();
                        logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                        session.getTransaction().commit();

                        return list;
                    } catch (Exception e) {
                        session.getTransaction().rollback();
                        throw e;
                    }
                }
                // Only DOWNGRADE or SAME was chosen as nature, so only the update-action test
                // applies. With no component filter ComponentsString is empty, neither case
                // matches, and the method returns null.
                if (ComponentsString.size() > 0 && natureOfUpdateList.size() == 0) {
                    List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);

                    final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId in (:componentsInstanceIdList) and dsvi.updateAction in (:updateActionString)  and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                    Session session = currentSession();

                    if (null == session.getTransaction() || !session.getTransaction().isActive())
                        session.beginTransaction();

                    try {

                        Query query = session.createQuery(sql);
                        query.setParameter("sourceId", updateSourceId);
                        query.setParameterList("deviceId", deviceIdList);
                        query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
                        query.setParameterList("updateActionString", updateActionString);

                        @SuppressWarnings("unchecked")
                        List<Object[]> list = query.list();
                        logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                        session.getTransaction().commit();

                        return list;
                    } catch (Exception e) {
                        session.getTransaction().rollback();
                        throw e;
                    }
                }
            }
        } else {
            // downgrade/same selected together with "Others"
            List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
            // The loop only logs the chosen update actions; nothing in it changes the lists used
            // below.
            for (String s : updateActionString)
                logger.info("updatstring:" + s);
            List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
            List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters, updateActionString);

            // This is the D and O branch; the four cases below cover every combination of empty
            // and non-empty natureOfUpdateList and ComponentsString, so this branch always returns
            // a query result unless a query throws.
            List<String> ComponentsString = fetchOtherComponents(componentsFilters);
            // Combines both extensions: the Others-or-selected instance test and the
            // criticality-or-chosen-action test, so it binds all six parameter lists.
            if (natureOfUpdateList.size() > 0 && ComponentsString.size() > 0) {
                logger.info("group downgrade updates components others");
                List<String> otherComponentsList = getAllComponents();
                List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);
                List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.pk.instanceId not in (:otherInstanceIdList) or dsvi.pk.instanceId in (:componentsInstanceIdList)) and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or dsvi.updateAction in (:updateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session.createQuery(sql);
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                    query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
                    query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                    query.setParameterList("updateActionString", updateActionString);
                    query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
            // Only DOWNGRADE or SAME and Others were chosen: rows of instances matching no known
            // component, with one of the chosen update actions.
            if (natureOfUpdateList.size() == 0 && ComponentsString.size() == 0) {
                logger.info("only downgrade and others selected");
                List<String> otherComponentsList = getAllComponents();
                List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId not in (:otherInstanceIdList) and dsvi.updateAction in (:updateActionString)  and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session.createQuery(sql);
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                    query.setParameterList("updateActionString", updateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
            // Components besides Others were chosen but no criticality, so the instance test keeps
            // Others plus the selected components and only the update-action test filters actions.
            if (natureOfUpdateList.size() == 0 && ComponentsString.size() > 0) {
                List<String> otherComponentsList = getAllComponents();
                List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);
                List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.pk.instanceId not in (:otherInstanceIdList) or dsvi.pk.instanceId in (:componentsInstanceIdList)) and dsvi.updateAction in (:updateActionString) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session.createQuery(sql);
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                    query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
                    query.setParameterList("updateActionString", updateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
            // Criticalities were chosen but only Others among components, so the instance test is
            // the not-in on known-component instances alone.
            if (natureOfUpdateList.size() > 0 && ComponentsString.size() == 0) {
                List<String> otherComponentsList = getAllComponents();
                fetchComponentInstanceId(deviceIdList, ComponentsString);
                List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId not in (:otherInstanceIdList) and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or dsvi.updateAction in (:updateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session.createQuery(sql);
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                    query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                    query.setParameterList("updateActionString", updateActionString);
                    query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        }
        // Reached only when no case matched, such as Others without D and an empty
        // natureOfUpdateList, or D without Others and no component filter; callers receive null
        // rather than an empty list.
        return null;
    }

    /**
     * Same decision tree as the single-device getVersionMapWithFilters, applied to a list of
     * devices; every query binds the ids with setParameterList and counts are summed across the
     * devices. The four log lines report D, then D together with O, before the tests run.
     */
    @Override
    public List<Object[]> getVersionMapWithFilters(Long updateSourceId, List<Long> deviceIdList, List<String> componentsFilters,
            List<String> natureOfUpdateFilters) {
        logger.info("downgrade:" + natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()));
        logger.info("same:" + natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString()));
        logger.info("condition" + (natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString())
                || natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())));
        logger.info((natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString())
                || natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString()))
                && componentsFilters.contains("Others"));
        // Same tests as the single-device version: the outer branch covers every case except D
        // with O, which the final else handles.
        if (!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString())
                && !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())
                || !componentsFilters.contains("Others")) {
            if (!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString())
                    && !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())
                    || componentsFilters.contains("Others")) {
                if (natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString())
                        || natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())
                        || !componentsFilters.contains("Others")) {
                    // neither downgrade/same nor "Others" selected
                    List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, componentsFilters);
                    List<String> excludeUpdateActionString = getExcludeUpdateString(null);

                    // Unlike the single-device version of this case, the device test is an
                    // in-list, so the same counts are gathered over all listed devices.
                    final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId in (:componentFilters) and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                    Session session = currentSession();

                    if (null == session.getTransaction() || !session.getTransaction().isActive())
                        session.beginTransaction();

                    try {

                        Query query = session.createQuery(sql);
                        query.setParameter("sourceId", updateSourceId);
                        query.setParameterList("deviceId", deviceIdList);
                        query.setParameterList("componentFilters", componentsInstanceIdList);
                        query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                        query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                        @SuppressWarnings("unchecked")
                        List<Object[]> list = query.list();
                        logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                        session.getTransaction().commit();

                        return list;
                    } catch (Exception e) {
                        session.getTransaction().rollback();
                        throw e;
                    }
                }
                // "Others" selected without downgrade/same
                List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
                for (String s : updateActionString)
                    logger.info("updatstring:" + s);
                List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
                // natureOfUpdateList decides the cases below; when it is empty on this
                // Others-without-D path, the method returns null from the end.
                List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters, updateActionString);

                List<String> ComponentsString = fetchOtherComponents(componentsFilters);
                if (ComponentsString.size() > 0 && natureOfUpdateList.size() > 0) {
                    List<String> otherComponentsList = getAllComponents();
                    List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);
                    List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                    final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.pk.instanceId not in (:otherInstanceIdList) or dsvi.pk.instanceId in (:componentsInstanceIdList)) and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                    Session session = currentSession();

                    if (null == session.getTransaction() || !session.getTransaction().isActive())
                        session.beginTransaction();

                    try {

                        Query query = session.createQuery(sql);
                        query.setParameter("sourceId", updateSourceId);
                        query.setParameterList("deviceId", deviceIdList);
                        query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                        query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
                        query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                        query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                        @SuppressWarnings("unchecked")
                        List<Object[]> list = query.list();
                        logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                        session.getTransaction().commit();

                        return list;
                    } catch (Exception e) {
                        session.getTransaction().rollback();
                        throw e;
                    }
                }
                if (ComponentsString.size() == 0 && natureOfUpdateList.size() > 0) {
                    List<String> otherComponentsList = getAllComponents();
                    fetchComponentInstanceId(deviceIdList, ComponentsString);
                    List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                    final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId not in (:otherInstanceIdList) and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                    Session session = currentSession();

                    if (null == session.getTransaction() || !session.getTransaction().isActive())
                        session.beginTransaction();

                    try {

                        Query query = session.createQuery(sql);
                        query.setParameter("sourceId", updateSourceId);
                        query.setParameterList("deviceId", deviceIdList);
                        query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                        query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                        query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                        @SuppressWarnings("unchecked")
                        List<Object[]> list = query.list();
                        logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                        session.getTransaction().commit();

                        return list;
                    } catch (Exception e) {
                        session.getTransaction().rollback();
                        throw e;
                    }
                }
            } else {
                // downgrade/same selected without "Others"
                List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
                for (String s : updateActionString)
                    logger.info("updatstring:" + s);
                List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
                List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters, updateActionString);

                List<String> ComponentsString = fetchOtherComponents(componentsFilters);
                // fetchComponentInstanceId resolves the selected components against the software
                // of every listed device, so one device's match adds its instance id for all.
                if (ComponentsString.size() > 0 && natureOfUpdateList.size() > 0) {
                    List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);

                    final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId in (:componentsInstanceIdList) and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or dsvi.updateAction in (:updateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                    Session session = currentSession();

                    if (null == session.getTransaction() || !session.getTransaction().isActive())
                        session.beginTransaction();

                    try {

                        Query query = session.createQuery(sql);
                        query.setParameter("sourceId", updateSourceId);
                        query.setParameterList("deviceId", deviceIdList);
                        query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
                        query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                        query.setParameterList("updateActionString", updateActionString);
                        query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                        @SuppressWarnings("unchecked")
                        List<Object[]> list = query.list();
                        logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                        session.getTransaction().commit();

                        return list;
                    } catch (Exception e) {
                        session.getTransaction().rollback();
                        throw e;
                    }
                }
                // With no criticality chosen, only rows whose update action was selected are
                // counted.
                if (ComponentsString.size() > 0 && natureOfUpdateList.size() == 0) {
                    List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);

                    final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId in (:componentsInstanceIdList) and dsvi.updateAction in (:updateActionString)  and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                    Session session = currentSession();

                    if (null == session.getTransaction() || !session.getTransaction().isActive())
                        session.beginTransaction();

                    try {

                        Query query = session.createQuery(sql);
                        query.setParameter("sourceId", updateSourceId);
                        query.setParameterList("deviceId", deviceIdList);
                        query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
                        query.setParameterList("updateActionString", updateActionString);

                        @SuppressWarnings("unchecked")
                        List<Object[]> list = query.list();
                        logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                        session.getTransaction().commit();

                        return list;
                    } catch (Exception e) {
                        session.getTransaction().rollback();
                        throw e;
                    }
                }
            }
        } else {
            // downgrade/same selected together with "Others"
            List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
            for (String s : updateActionString)
                logger.info("updatstring:" + s);
            List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
            // The logs that follow report the two list sizes that pick one of the four cases
            // below.
            List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters, updateActionString);
            logger.info("naturesize:" + natureOfUpdateList.size());

            List<String> ComponentsString = fetchOtherComponents(componentsFilters);
            logger.info("components:" + ComponentsString.size());
            // Both lists non-empty: the widest query, binding the instance lists and both action
            // lists.
            if (natureOfUpdateList.size() > 0 && ComponentsString.size() > 0) {
                logger.info("group downgrade updates components others");
                List<String> otherComponentsList = getAllComponents();
                List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);
                List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.pk.instanceId not in (:otherInstanceIdList) or dsvi.pk.instanceId in (:componentsInstanceIdList)) and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or dsvi.updateAction in (:updateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session.createQuery(sql);
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                    query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
                    query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                    query.setParameterList("updateActionString", updateActionString);
                    query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
            // Neither criticality nor named component: only Others instances with a chosen update
            // action count.
            if (natureOfUpdateList.size() == 0 && ComponentsString.size() == 0) {
                logger.info("only downgrade or same and others selected");
                List<String> otherComponentsList = getAllComponents();
                List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId not in (:otherInstanceIdList) and dsvi.updateAction in (:updateActionString)  and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session.createQuery(sql);
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                    query.setParameterList("updateActionString", updateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
            // Named components and Others with only DOWNGRADE or SAME: the instance test allows
            // Others plus those components, and only chosen actions count.
            if (natureOfUpdateList.size() == 0 && ComponentsString.size() > 0) {
                List<String> otherComponentsList = getAllComponents();
                List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);
                List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.pk.instanceId not in (:otherInstanceIdList) or dsvi.pk.instanceId in (:componentsInstanceIdList)) and dsvi.updateAction in (:updateActionString) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session.createQuery(sql);
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                    query.setParameterList("componentsInstanceIdList", componentsInstanceIdList);
                    query.setParameterList("updateActionString", updateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
            // Criticalities with only Others as component: the not-in test alone selects
            // instances.
            if (natureOfUpdateList.size() > 0 && ComponentsString.size() == 0) {
                List<String> otherComponentsList = getAllComponents();
                fetchComponentInstanceId(deviceIdList, ComponentsString);
                List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId)  and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId not in (:otherInstanceIdList) and ((dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) or dsvi.updateAction in (:updateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session.createQuery(sql);
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("otherInstanceIdList", otherInstanceIdList);
                    query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                    query.setParameterList("updateActionString", updateActionString);
                    query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        }
        // Reached only when no case matched, as in the single-device version; callers must handle
        // null.
        return null;
    }

    /**
     * Returns the entries of updateActionStrings that are not in the given list, using
     * case-sensitive contains. Traced: null gives [DOWNGRADE, EQUAL]; [DOWNGRADE] gives [EQUAL];
     * [DOWNGRADE, EQUAL] gives an empty list, which the step at the end replaces with a single
     * blank string.
     */
    private List<String> getExcludeUpdateString(List<String> updateActionString) {
        logger.info("Entering the method getExcludeUpdateString()");
        List<String> excludeUpdateActionString = new ArrayList<String>();

        if (updateActionString == null) {
            excludeUpdateActionString.addAll(Arrays.asList(updateActionStrings));
        } else {
            for (String updateAction : updateActionStrings) {
                if (!updateActionString.contains(updateAction)) {
                    excludeUpdateActionString.add(updateAction);
                }
            }
        }

        for (String excludeString : excludeUpdateActionString)
            logger.info("excludeString:" + excludeString);

        // an empty "not in" list is not valid in the query
        if (excludeUpdateActionString.size() == 0)
            excludeUpdateActionString.add(" ");
        return excludeUpdateActionString;
    }

    /**
     * Counts one device's version info filtered only by components. Three paths: Others with named
     * components, Others alone, and named components without Others. Each component filter is
     * resolved to the device's matching instance ids before the query.
     */
    @Override
    public List<Object[]> getVersionMapWithComponentFilters(Long updateSourceId, Long deviceId, List<String> componentsFilters) {
        List<Long> deviceIdList = new ArrayList<Long>();
        deviceIdList.add(deviceId);
        // Exact, case-sensitive test for Others; a lowercase others does not take this path,
        // although fetchOtherComponents would still drop it.
        if (componentsFilters.contains("Others")) {
            List<String> ComponentsString = fetchOtherComponents(componentsFilters);
            if (ComponentsString.size() > 0) {
                logger.info("Others with components List");

                List<String> otherComponentsList = getAllComponents();

                List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);
                List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                        + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.pk.instanceId not in (:otherComponentsList) or  dsvi.pk.instanceId  in (:ComponentsString)) "
                        + "and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {
                    // The parameter named :ComponentsString receives instance ids of the selected
                    // components, and :otherComponentsList receives instance ids of all known
                    // components, not component names.
                    Query query = session.createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                            + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.pk.instanceId not in (:otherComponentsList) or  dsvi.pk.instanceId  in (:ComponentsString)) "
                            + "and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");

                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("ComponentsString", componentsInstanceIdList);
                    query.setParameterList("otherComponentsList", otherInstanceIdList);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            } else { // Only Others option selected
                // componentsInstanceIdList here holds the instance ids of every known component,
                // so not in keeps only instances that match none of them.
                List<String> otherComponentsList = getAllComponents();

                List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                        + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId not in (:componentFilters) and dsvi.pk.instanceId=ds.pk.InstanceId "
                        + "and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {
                    Query query = session.createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                            + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId not in (:componentFilters) and dsvi.pk.instanceId=ds.pk.InstanceId "
                            + "and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");

                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("componentFilters", componentsInstanceIdList);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        } else { // Normal component selection
            // Named components only: instance ids matching any filter string are counted, and the
            // device is bound with =:deviceId.
            List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, componentsFilters);

            final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds "
                    + ",DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId =:deviceId "
                    + " and  dsvi.pk.updateSource.sourceId =:sourceId "
                    + "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId in (:componentFilters) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

            Session session = currentSession();

            if (null == session.getTransaction() || !session.getTransaction().isActive())
                session.beginTransaction();

            try {

                Query query = session.createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds "
                        + ",DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId =:deviceId "
                        + " and  dsvi.pk.updateSource.sourceId =:sourceId "
                        + "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId in (:componentFilters) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");
                query.setParameter("deviceId", deviceId);
                query.setParameter("sourceId", updateSourceId);
                query.setParameterList("componentFilters", componentsInstanceIdList);

                @SuppressWarnings("unchecked")
                List<Object[]> list = query.list();
                logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + " is " + list.size());

                session.getTransaction().commit();

                return list;
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }
        }
    }

    /**
     * Counts one device's version info filtered only by nature of update. Without D, a row counts
     * when its criticality is chosen and its action is neither excluded value; with D, the chosen
     * update actions are added as an alternative, or used alone when no criticality remains.
     */
    @Override
    public List<Object[]> getVersionMapWithNatureOfUpdateFilters(Long updateSourceId, Long deviceId, List<String> natureOfUpdateFilters) {
        logger.info(natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) + "downgrade");
        logger.info(natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString()) + "same");
        if (!natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) &&
                !natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) {
            // null excludes both entries of updateActionStrings, so rows with those actions are
            // hidden on this path.
            List<String> excludeUpdateActionString = getExcludeUpdateString(null);
            final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds "
                    + ",DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId =:deviceId "
                    + " and  dsvi.pk.updateSource.sourceId =:sourceId and "
                    + "dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.criticality in (:natureOfUpdateFilters) "
                    + "and dsvi.updateAction not in (:excludeUpdateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

            Session session = currentSession();

            if (null == session.getTransaction() || !session.getTransaction().isActive())
                session.beginTransaction();

            try {
                Query query = session.createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds "
                        + ",DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId =:deviceId "
                        + " and  dsvi.pk.updateSource.sourceId =:sourceId "
                        + "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.criticality in (:natureOfUpdateFilters) "
                        + "and dsvi.updateAction not in (:excludeUpdateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");
                query.setParameter("deviceId", deviceId);
                query.setParameter("sourceId", updateSourceId);
                query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                @SuppressWarnings("unchecked")
                List<Object[]> list = query.list();
                logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + " is " + list.size());

                session.getTransaction().commit();

                return list;
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }
        } else {

            List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
            for (String s : updateActionString)
                logger.info("updatstring:" + s);
            List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);
            List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters, updateActionString);
            // Some criticalities remain beside DOWNGRADE or SAME, so both tests are combined with
            // OR.
            if (natureOfUpdateList.size() > 0) {
                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds "
                        + ",DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId =:deviceId "
                        + " and  dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and ((dsvi.criticality in (:natureOfUpdateFilters) and "
                        + "dsvi.updateAction not in (:excludeUpdateActionString)) or dsvi.updateAction in (:updateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session
                            .createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds "
                                    + ",DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId =:deviceId "
                                    + " and  dsvi.pk.updateSource.sourceId =:sourceId and "
                                    + "dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and ((dsvi.criticality in (:natureOfUpdateFilters) and "
                                    + "dsvi.updateAction not in (:excludeUpdateActionString)) or dsvi.updateAction in (:updateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");
                    query.setParameter("deviceId", deviceId);
                    query.setParameter("sourceId", updateSourceId);
                    // Unlike getVersionMapWithFilters, this path binds natureOfUpdateList, the
                    // filters without the DOWNGRADE and SAME strings.
                    query.setParameterList("natureOfUpdateFilters", natureOfUpdateList);
                    query.setParameterList("updateActionString", updateActionString);
                    query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            } else {
                // The group by lists criticality before updateAction, but the select order is
                // unchanged, so each row still holds updateAction, criticality and count in that
                // order.
                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds "
                        + ",DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId =:deviceId "
                        + " and  dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.updateAction in (:updateActionString) "
                        + "and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.criticality,dsvi.updateAction";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session
                            .createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds "
                                    + ",DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId =:deviceId "
                                    + " and  dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.updateAction in (:updateActionString) "
                                    + "and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.criticality,dsvi.updateAction");
                    query.setParameter("deviceId", deviceId);
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("updateActionString", updateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        }
    }

    /**
     * List version of getVersionMapWithComponentFilters: the same three paths, with device ids
     * bound as an in-list and instance ids resolved across all listed devices.
     */
    @Override
    public List<Object[]> getVersionMapWithComponentFilters(Long updateSourceId, List<Long> deviceIdList, List<String> componentsFilters) {

        if (componentsFilters.contains("Others")) {

            List<String> ComponentsString = fetchOtherComponents(componentsFilters);
            if (ComponentsString.size() > 0) {
                logger.info("Others with components List");

                List<String> otherComponentsList = getAllComponents();

                // Instance ids are gathered from every listed device, so a component present on
                // one device adds its instance id to the filter for all.
                List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, ComponentsString);
                List<String> otherInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                        + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.pk.instanceId not in (:otherComponentsList) or  dsvi.pk.instanceId  in (:ComponentsString)) "
                        + "and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {
                    Query query = session.createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                            + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and (dsvi.pk.instanceId not in (:otherComponentsList) or  dsvi.pk.instanceId  in (:ComponentsString)) "
                            + "and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");

                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("ComponentsString", componentsInstanceIdList);
                    query.setParameterList("otherComponentsList", otherInstanceIdList);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            } else { // Only Others option selected
                logger.info("Others");
                List<String> otherComponentsList = getAllComponents();

                List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, otherComponentsList);

                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                        + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId not in (:componentFilters) and dsvi.pk.instanceId=ds.pk.InstanceId "
                        + "and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {
                    Query query = session.createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                            + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId not in (:componentFilters) and dsvi.pk.instanceId=ds.pk.InstanceId "
                            + "and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");

                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("componentFilters", componentsInstanceIdList);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        } else {
            // Named components only: each filter string is matched as a substring of instance ids
            // across all listed devices.
            List<String> componentsInstanceIdList = fetchComponentInstanceId(deviceIdList, componentsFilters);

            final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, "
                    + "DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                    + " and dsvi.pk.updateSource.sourceId =:sourceId "
                    + "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId in (:componentFilters) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

            Session session = currentSession();

            if (null == session.getTransaction() || !session.getTransaction().isActive())
                session.beginTransaction();

            try {

                Query query = session.createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, "
                        + "DeviceSoftwareVersionInfo dsvi where " + "dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                        + " and dsvi.pk.updateSource.sourceId =:sourceId "
                        + "and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId and dsvi.pk.instanceId in (:componentFilters) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");
                query.setParameter("sourceId", updateSourceId);
                query.setParameterList("deviceId", deviceIdList);
                query.setParameterList("componentFilters", componentsInstanceIdList);

                @SuppressWarnings("unchecked")
                List<Object[]> list = query.list();
                logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                session.getTransaction().commit();

                return list;
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }
        }

    }

    /**
     * Returns the component filters with every Others entry removed, ignoring case; example: [abc,
     * Others, others] gives [abc].
     */
    private List<String> fetchOtherComponents(List<String> componentsFilters) {
        List<String> otherComponentList = new ArrayList<String>();

        for (String componentString : componentsFilters) {
            if (!componentString.equalsIgnoreCase("Others")) {
                otherComponentList.add(componentString);
            }
        }

        return otherComponentList;
    }

    /**
     * List version of getVersionMapWithNatureOfUpdateFilters: with D, rows count when their action
     * is chosen or when their criticality is chosen and their action is not excluded; without D,
     * only the criticality test with both actions excluded applies.
     */
    @Override
    public List<Object[]> getVersionMapWithNatureOfUpdateFilters(Long updateSourceId, List<Long> deviceIdList, List<String> natureOfUpdateFilters) {
        logger.info("Entering the method getVersionMapWithNatureOfUpdateFilters() for group");

        // D is tested with exact contains; fetchUpdateAction and fetchNatureOfUpdatelist then
        // split the filters ignoring case.
        if (natureOfUpdateFilters.contains(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) || natureOfUpdateFilters
                .contains(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) {
            logger.info("downgradelist or samelist");
            List<String> updateActionString = fetchUpdateAction(natureOfUpdateFilters);
            List<String> natureOfUpdateList = fetchNatureOfUpdatelist(natureOfUpdateFilters, updateActionString);
            List<String> excludeUpdateActionString = getExcludeUpdateString(updateActionString);

            if (natureOfUpdateList.size() > 0) {
                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, "
                        + "DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                        + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
                        + "and (dsvi.updateAction in (:updateActionString) or (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString))) "
                        + "and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session.createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, "
                            + "DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                            + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
                            + "and (dsvi.updateAction in (:updateActionString) or (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString))) "
                            + "and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("updateActionString", updateActionString);
                    // natureOfUpdateList, the filters without the DOWNGRADE and SAME strings, is
                    // bound to the criticality test.
                    query.setParameterList("natureOfUpdateFilters", natureOfUpdateList);
                    query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            } else {
                logger.info("In the else condition for natureOfUpdateList.size() > 0");
                // Only DOWNGRADE or SAME was chosen, so the action test alone selects rows; the
                // swapped group by order does not change the select's column order.
                final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, "
                        + "DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                        + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
                        + "and dsvi.updateAction in (:updateActionString)  and " + " dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.criticality,dsvi.updateAction";

                Session session = currentSession();

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                try {

                    Query query = session.createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, "
                            + "DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                            + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
                            + "and dsvi.updateAction in (:updateActionString)  and " + " dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.criticality,dsvi.updateAction");
                    query.setParameter("sourceId", updateSourceId);
                    query.setParameterList("deviceId", deviceIdList);
                    query.setParameterList("updateActionString", updateActionString);

                    @SuppressWarnings("unchecked")
                    List<Object[]> list = query.list();
                    logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                    session.getTransaction().commit();

                    return list;
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
            }
        } else {
            logger.info("downgrade or same has not been selected in group");
            for (String st : natureOfUpdateFilters)
                logger.info("nature of update string:" + st);
            for (String st : updateActionStrings)
                logger.info("updateActionStrings:" + st);

            final String sql = "select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, "
                    + "DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                    + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
                    + "and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality";

            // null excludes both entries of updateActionStrings, matching the single-device
            // behaviour when D is absent.
            List<String> excludeUpdateActionString = getExcludeUpdateString(null);
            Session session = currentSession();

            if (null == session.getTransaction() || !session.getTransaction().isActive())
                session.beginTransaction();

            try {

                Query query = session.createQuery("select dsvi.updateAction,dsvi.criticality,count(distinct dsvi) from DeviceSoftware ds, "
                        + "DeviceSoftwareVersionInfo dsvi where dsvi.pk.infrastructureDevice.deviceId in (:deviceId) "
                        + " and dsvi.pk.updateSource.sourceId =:sourceId and dsvi.pk.infrastructureDevice.deviceId=ds.pk.infrastructureDevice.deviceId "
                        + "and (dsvi.criticality in (:natureOfUpdateFilters) and dsvi.updateAction not in (:excludeUpdateActionString)) and dsvi.pk.instanceId=ds.pk.InstanceId and ds.status='Installed' group by dsvi.updateAction,dsvi.criticality");
                query.setParameter("sourceId", updateSourceId);
                query.setParameterList("deviceId", deviceIdList);
                query.setParameterList("natureOfUpdateFilters", natureOfUpdateFilters);
                query.setParameterList("excludeUpdateActionString", excludeUpdateActionString);

                System.out.println("aag lge sql ko group");
                @SuppressWarnings("unchecked")
                List<Object[]> list = query.list();
                logger.info("getVersionMap:: Object returned for source " + updateSourceId + " device " + deviceIdList + " is " + list.size());

                session.getTransaction().commit();

                return list;
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }
        }

    }

    /**
     * Returns the nature filters that are neither the DOWNGRADE nor the SAME comparison string,
     * compared ignoring case; example: a list of the DOWNGRADE string plus c1 and c2 gives [c1,
     * c2].
     */
    private List<String> fetchNatureOfUpdatelist(List<String> natureOfUpdateFilters, List<String> updateActionString) {
        List<String> finalList = new ArrayList<String>();
        for (String natureOfUpdateStr : natureOfUpdateFilters) {
            logger.info("naturestring:" + natureOfUpdateStr);
            if (!natureOfUpdateStr.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString()) &&
                    !natureOfUpdateStr.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) {
                finalList.add(natureOfUpdateStr);
            }
        }
        return finalList;
    }

    /**
     * Returns only the nature filters equal, ignoring case, to the DOWNGRADE or SAME comparison
     * string, keeping each string as the caller wrote it; those strings are then compared with
     * dsvi.updateAction.
     */
    private List<String> fetchUpdateAction(List<String> natureOfUpdateFilters) {
        List<String> updateActionString = new ArrayList<>();

        for (String natureString : natureOfUpdateFilters) {
            if (natureString.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.DOWNGRADE.getComparisonString())
                    || natureString.equalsIgnoreCase(NatureOfUpdateTypeFilterEnum.SAME.getComparisonString())) {
                updateActionString.add(natureString);
            }
        }
        return updateActionString;

    }

    /**
     * Returns the distinct instance ids of the listed devices' software whose id contains any
     * filter string, case-sensitively. Each device id causes a full graph load through
     * getAllDeviceSoftware, so every id must name an existing device. Example: filter abc with
     * instances x-abc-1 on two devices gives [x-abc-1] once.
     */
    public List<String> fetchComponentInstanceId(List<Long> deviceIdList, List<String> componentsFilters) {
        List<String> componentsInstanceIdList = new ArrayList<String>();
        Set<String> componentsInstanceIdSet = new HashSet<String>();

        for (Long deviceId : deviceIdList) {
            Set<DeviceSoftware> deviceSoftware = this.getAllDeviceSoftware(deviceId);
            for (DeviceSoftware deviceSoftwareObj : deviceSoftware) {
                for (String com : componentsFilters) {
                    if (deviceSoftwareObj.getInstanceId().contains(com)) {
                        componentsInstanceIdSet.add(deviceSoftwareObj.getInstanceId());
                    }
                }

            }

        }

        // Copying from the HashSet removes duplicates but leaves the list order unspecified; the
        // queries only test membership, so order does not matter.
        componentsInstanceIdList = new ArrayList<String>(componentsInstanceIdSet);
        // an empty "in" list is not valid in the query
        if (componentsInstanceIdSet.size() == 0)
            componentsInstanceIdList.add(" ");
        return componentsInstanceIdList;
    }

    /**
     * Returns the distinct criticalities stored for one instance of one device under one update
     * source. A null or empty instance id or a null device id returns null without a query; a null
     * source id throws on unboxing in setLong, which the catch rolls back and rethrows.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getComponentCriticalityInfoByInstanceIdAndDeviceId(String instance_id, Long device_id, Long updateSource_id) {
        logger.info("Entering getComponentCriticalityInfoByInstanceIdAndDeviceId(..)");

        Set<String> criticalitySet = new HashSet<>();

        if (instance_id == null || instance_id.isEmpty() || device_id == null) {
            logger.error("Passed instanceId/deviceId is null");
            return null;
        }

        logger.info("Passed instanceId is: " + instance_id + " and deviceId is: " + device_id);

        final String sql = " select dsvi.criticality FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid AND "
                + " dsvi.pk.instanceId =:instanceid AND dsvi.pk.updateSource.sourceId=:sourceid";

        Session session = currentSession();

        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            logger.info("SQL query is: "
                    + " select dsvi.criticality FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid AND  dsvi.pk.instanceId =:instanceid AND dsvi.pk.updateSource.sourceId=:sourceid"
                            .toString());
            Query query = session.createQuery(" select dsvi.criticality FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid AND  dsvi.pk.instanceId =:instanceid AND dsvi.pk.updateSource.sourceId=:sourceid");
            query.setLong("deviceid", device_id);
            query.setString("instanceid", instance_id);
            query.setLong("sourceid", updateSource_id);
            List<String> list = query.list();

            // Adding each value to a HashSet drops repeats, so two rows with criticality c1 give
            // the set [c1].
            for (int i = 0; i < list.size(); i++) {
                logger.info("list val is: " + list.get(i));
                criticalitySet.add(list.get(i).toString());
            }
            logger.info("Available criticalities " + criticalitySet);
            logger.info("Returning from getComponentCriticalityInfoByInstanceIdAndDeviceId(..)");
            session.getTransaction().commit();

            return criticalitySet;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Same as the criticality lookup but returns the distinct update actions, with the same null
     * rules for its arguments.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getComponentUpdateActionInfoByInstanceIdAndDeviceId(String instance_id, Long device_id, Long updateSource_id) {
        logger.info("Entering getComponentUpdateActionInfoByInstanceIdAndDeviceId(..)");

        Set<String> updateActionSet = new HashSet<>();

        if (instance_id == null || instance_id.isEmpty() || device_id == null) {
            logger.error("Passed instanceId/deviceId is null");
            return null;
        }

        logger.info("Passed instanceId is: " + instance_id + " and deviceId is: " + device_id);

        final String sql = " select dsvi.updateAction FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid AND "
                + " dsvi.pk.instanceId =:instanceid AND dsvi.pk.updateSource.sourceId=:sourceid";

        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            logger.info("SQL query is: "
                    + " select dsvi.updateAction FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid AND  dsvi.pk.instanceId =:instanceid AND dsvi.pk.updateSource.sourceId=:sourceid"
                            .toString());
            Query query = session.createQuery(" select dsvi.updateAction FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid AND  dsvi.pk.instanceId =:instanceid AND dsvi.pk.updateSource.sourceId=:sourceid");
            query.setLong("deviceid", device_id);
            query.setString("instanceid", instance_id);
            query.setLong("sourceid", updateSource_id);
            List<String> list = query.list();

            for (int i = 0; i < list.size(); i++) {
                logger.info("list val is: " + list.get(i));
                updateActionSet.add(list.get(i).toString());
            }
            logger.info("Available update actions " + updateActionSet);
            logger.info("Returning from getComponentUpdateActionInfoByInstanceIdAndDeviceId(..)");
            session.getTransaction().commit();

            return updateActionSet;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Flattens ComponentTypeFilterEnum.componentsMap into one list, reading keys 1 up to the map's
     * size. The keys must be exactly 1 to size: a map with keys 1, 2 and 4 is read at keys 1, 2
     * and 3, and key 3's missing list makes the inner loop throw NullPointerException.
     */
    @Override
    public List<String> getAllComponents() {
        Map<Integer, List<String>> compList = ComponentTypeFilterEnum.componentsMap;
        List<String> componentFilterList = new ArrayList<String>();
        for (int count = 1; count <= ComponentTypeFilterEnum.componentsMap.size(); count++) {
            List<String> componenetList = compList.get(count);
            for (String componenent : componenetList) {
                componentFilterList.add(componenent);
            }
        }

        return componentFilterList;
    }

    /**
     * Returns a flat list holding three strings per matching row: baseline version, update action
     * and criticality. Example: two rows give six entries, with the second row starting at index
     * 3. Any null argument, or an empty instance id, returns null without a query.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> getComponentBaseLineVersionAndUpdateActionInfoByInstanceIdAndDeviceIdAndUpdateSource(String instance_id, Long device_id,
            Long updateSource_id) {
        logger.info("getComponentBaseLineVersionAndUpdateActionInfoByInstanceIdAndDeviceIdAndUpdateSource(..)");

        List<String> updateActionList = new ArrayList<String>();

        if (instance_id == null || instance_id.isEmpty() || device_id == null || updateSource_id == null) {
            logger.error("Passed instanceId/deviceId/updatesourceId is null");
            return null;
        }

        logger.info("Passed instanceId is: " + instance_id + ", deviceId is: " + device_id + " and Update sourceID: " + updateSource_id);

        final String sql = " select dsvi.baselineVersion, dsvi.updateAction, dsvi.criticality FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid AND "
                + " dsvi.pk.instanceId =:instanceid AND dsvi.pk.updateSource.sourceId=:sourceid";

        Session session = currentSession();

        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            logger.info("SQL query is: "
                    + " select dsvi.baselineVersion, dsvi.updateAction, dsvi.criticality FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid AND  dsvi.pk.instanceId =:instanceid AND dsvi.pk.updateSource.sourceId=:sourceid"
                            .toString());
            Query query = session.createQuery(" select dsvi.baselineVersion, dsvi.updateAction, dsvi.criticality FROM DeviceSoftwareVersionInfo dsvi WHERE  dsvi.pk.infrastructureDevice.deviceId =:deviceid AND  dsvi.pk.instanceId =:instanceid AND dsvi.pk.updateSource.sourceId=:sourceid");
            query.setLong("deviceid", device_id);
            query.setString("instanceid", instance_id);
            query.setLong("sourceid", updateSource_id);
            logger.info("before query....");

            List<Object[]> list = query.list();
            logger.info("After query............. size is: " + list.size());
            logger.info("object list is:" + list.toString());
            for (int i = 0; i < list.size(); i++) {
                Object[] queryObj = list.get(i);
                logger.info("baseline val  is: " + queryObj[0].toString());
                logger.info("Update action is: " + queryObj[1].toString());
                logger.info("Criticality is: " + queryObj[2].toString());

                // toString is called on each column, so a null column in any row throws
                // NullPointerException, which the catch rolls back and rethrows.
                updateActionList.add(queryObj[0].toString());
                updateActionList.add(queryObj[1].toString());
                updateActionList.add(queryObj[2].toString());
            }
            logger.info("Available baseline version and update action " + updateActionList);
            logger.info("Returning from getComponentBaseLineVersionAndUpdateActionInfoByInstanceIdAndDeviceIdAndUpdateSource(..)");
            session.getTransaction().commit();

            return updateActionList;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Returns the name of the group with the given id, or null for a null or unknown id; the list
     * is read before the commit and tested after it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public String getGroupNameFromGroupId(Long group_id) {
        logger.info("Entering getGroupNameFromGroupId(.)");

        if (group_id == null) {
            logger.error("Passed deviceId is null");
            return null;
        }

        String sql = "select groupName from InfrastructureGroup where groupId=:groupId";
        logger.info("SQL query is: " + "select groupName from InfrastructureGroup where groupId=:groupId".toString());

        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            Query query = session.createQuery("select groupName from InfrastructureGroup where groupId=:groupId");
            query.setLong("groupId", group_id);
            List<String> list = query.list();

            logger.info("Return list size is: " + list.size());
            session.getTransaction().commit();

            if (list.size() > 0) {
                logger.info("Group name is: " + list.get(0));
                return list.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Native query on the host table keyed by server_device_id; the first hostname is returned, or
     * null when there is none or when deviceId is null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public String getHostNameFromDeviceId(final Long deviceId) {
        logger.info("Entering getHostNameFromDeviceId(.)");

        if (deviceId == null) {
            logger.error("Passed deviceId is null");
            return null;
        }

        return getHibernateTemplate().execute(new HibernateCallback<String>() {
            @Override
            public String doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                NativeQuery query = session.createNativeQuery(" select hostname from host where server_device_id=:device_id");
                query.setParameter("device_id", deviceId);

                List<String> result = query.list();
                logger.info("After query, list size is: " + result.size());

                if (result.size() > 0) {
                    logger.info("GroupName is: " + result.get(0).toString());
                    session.getTransaction().commit();
                    return result.get(0).toString();
                } else {
                    session.getTransaction().commit();
                    return null;
                }
            }
        });
    }

    /**
     * Native query for the device's group_id. The list is typed as BigInteger, so the driver must
     * return that column as BigInteger for longValue() to work. A null deviceId or an unknown
     * device gives null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Long getGroupIdFromFromDeviceId(final Long deviceId) {
        logger.info("Entering getGroupIdFromFromDeviceId(.)");

        if (deviceId == null) {
            logger.error("Passed deviceId is null");
            return null;
        }
        Long groupId = null;
        return getHibernateTemplate().execute(new HibernateCallback<Long>() {
            @Override
            public Long doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                NativeQuery query = session.createNativeQuery("select group_id from infrastructure_device where device_id=:device_id");
                query.setParameter("device_id", deviceId);

                List<BigInteger> result = query.list();
                logger.info("After query, list size is: " + result.size());

                if (result.size() > 0) {
                    logger.info("GroupId  is: " + result.get(0).longValue());
                    session.getTransaction().commit();
                    return result.get(0).longValue();
                } else {
                    session.getTransaction().commit();
                    return null;
                }
            }
        });

    }

    /**
     * Maps an address to a device id through device_management. A null address returns null, but
     * an address with no row is not answered with null: the transaction is committed and a
     * RuntimeSpectreException carrying an error id is thrown to the caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Long getDeviceIdFromIp(final String ipaddress) {
        logger.info("Entering getDeviceIdFromIp(.)");

        if (ipaddress == null) {
            logger.info("Passed ipaddress is null");
            return null;
        }

        return getHibernateTemplate().execute(new HibernateCallback<Long>() {
            @Override
            public Long doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                logger.info("qwerty1234");
                Query query = session.createNativeQuery("select device_id from device_management where ipaddress=:ipaddress");
                query.setParameter("ipaddress", ipaddress);

                List<BigInteger> result = query.list();
                logger.info("After query, list size is: " + result.size());
                logger.info("qwerty12345");
                if (result.size() > 0) {
                    logger.info(" device_id is: " + result.get(0).longValue());
                    session.getTransaction().commit();
                    return result.get(0).longValue();
                } else {
                    logger.info("passed ip is not discoverd.");
                    // The exception is built and the transaction committed before the throw, so no
                    // transaction stays open when the error leaves the callback.
                    RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
                    wsmanExc.setErrorID(5701470);
                    session.getTransaction().commit();
                    throw wsmanExc;
                }
            }
        });
    }

    /**
     * Collects the NGM chassis addresses of every device of the given type: device ids come from
     * getDeviceIdFromFromDeviceType, then one getDeviceIpFromDeviceId query runs per id. Example:
     * three devices of the type, one of them an NGM chassis, give a one-element list.
     */
    @Override
    public List<String> getAllIPFormDeviceType(Long deviceType) {
        logger.info("Entering getAllIPFormDeviceType(.)");

        if (deviceType == null) {
            logger.error("getAllIPFormDeviceType() :: Passed deviceId is null");
            return null;
        }
        try {
            List<String> deviceIPList = new ArrayList<String>();
            List<BigInteger> deviceIdList = getDeviceIdFromFromDeviceType(deviceType);

            // getDeviceIdFromFromDeviceType returns null, not an empty list, when no device has
            // the type, so this method also returns null in that case.
            if (deviceIdList == null) {
                logger.error("getAllIPFormDeviceType ::::: getDeviceIdFromFromDeviceType() :: returned deviceIdList Is null");
                return null;
            }

            for (final BigInteger DeviceId : deviceIdList) {
                String DeviceIP = getDeviceIpFromDeviceId(DeviceId.longValue());
                // Devices with no NGM chassis row yield null and are skipped, so the result can be
                // shorter than the id list or empty.
                if (DeviceIP != null) {
                    deviceIPList.add(DeviceIP);
                }
            }
            return deviceIPList;
        } catch (Exception e) {
            logger.info("getAllIPFormDeviceType :: catch");
            throw e;
        }

    }

    /**
     * Native query for every device_id of one type. It returns null instead of an empty list when
     * nothing matches, and expects the driver to return ids as BigInteger.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BigInteger> getDeviceIdFromFromDeviceType(final Long deviceType) {
        logger.info("Entering getDeviceIdFromFromDeviceType(.)");

        if (deviceType == null) {
            logger.info("Passed deviceType is null");
            return null;
        }

        return getHibernateTemplate().execute(new HibernateCallback<List<BigInteger>>() {
            @Override
            public List<BigInteger> doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                Query query = session.createNativeQuery("select device_id from infrastructure_device where device_type=:device_type");
                query.setParameter("device_type", deviceType);

                List<BigInteger> result = query.list();
                logger.info("After query, list size is: " + result.size());

                if (result.size() > 0) {
                    session.getTransaction().commit();
                    return result;
                } else {
                    session.getTransaction().commit();
                    return null;
                }
            }
        });
    }

    /**
     * Native query for a device's device_type, returned as a Long; null for a null or unknown
     * device id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Long getDeviceTypeFromFromDeviceId(final Long deviceId) {
        logger.info("Entering getDeviceTypeFromFromDeviceId(.)");

        if (deviceId == null) {
            logger.info("Passed deviceId is null");
            return null;
        }

        return getHibernateTemplate().execute(new HibernateCallback<Long>() {
            @Override
            public Long doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                Query query = session.createNativeQuery("select device_type from infrastructure_device where device_id=:device_id");
                query.setParameter("device_id", deviceId);

                List<BigInteger> result = query.list();
                logger.info("After query, list size is: " + result.size());

                if (result.size() > 0) {
                    logger.info("device_type  is: " + result.get(0).longValue());
                    session.getTransaction().commit();
                    return result.get(0).longValue();
                } else {
                    session.getTransaction().commit();
                    return null;
                }
            }
        });
    }

    /**
     * Chains three lookups: address to device id, device id to type code, type code to DeviceType.
     * An unknown address throws from getDeviceIdFromIp; a device with no type row makes unboxing
     * null into getDeviceById's long parameter throw; an unknown type throws from getDeviceById's
     * get(0).
     */
    @Override
    public DeviceType getDeviceTypeFromIP(String IPAdress) {
        logger.info("Entering getDeviceTypeFromFromIP(.)");

        if (IPAdress == null) {
            logger.error("getDeviceTypeFromIP() :: Passed deviceId is null");
            return null;
        }
        try {
            logger.info("qwerty");
            final Long DeviceId = getDeviceIdFromIp(IPAdress);
            return getDeviceById(getDeviceTypeFromFromDeviceId(DeviceId));
        } catch (Exception e) {
            logger.info("getDeviceTypeFromIP :: catch");
            throw e;
        }
    }

    /**
     * Returns the cmc_ip column of the device's NGM chassis row, or null when the device has no
     * such row or deviceId is null.
     */
    @Override
    public String getDeviceIpFromDeviceId(final Long deviceId) {
        logger.info("Entering getDeviceIpFromDeviceId(.)");

        if (deviceId == null) {
            logger.error("Passed deviceId is null");
            return null;
        }
        return getHibernateTemplate().execute(new HibernateCallback<String>() {
            @Override
            public String doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();

                NativeQuery query = session.createNativeQuery("select cmc_ip from Chassis_Device where chassis_device_id=:device_id and chassis_type='NGM'");
                query.setParameter("device_id", deviceId);

                List<String> result = query.list();
                logger.info("After query, list size is: " + result.size());

                if (result.size() > 0) {
                    logger.info("IP address is: " + result.get(0).toString());
                    session.getTransaction().commit();
                    return result.get(0).toString();
                } else {
                    session.getTransaction().commit();
                    return null;
                }
            }
        });
    }

    /** The management address of the device when it is of the given device type, or null. */
    @SuppressWarnings("unchecked")
    @Override
    public String getDeviceIPFromDeviceIDandType(final Long deviceId, final Long deviceType) {
        // Runs through the template alone with no begin or commit here; when several management
        // rows match, the first in database order is returned.
        List<String> result = (List<String>) getHibernateTemplate().findByNamedParam(
                "select m.ipAddress from DeviceManagement m where m.device.deviceId = :deviceId and m.device.deviceType.deviceType = :deviceType",
                new String[] { "deviceId", "deviceType" }, new Object[] { deviceId, deviceType });
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * Native UPDATE of one device's lct_compliance_status column. An unknown device id updates
     * zero rows without error, and a device entity already loaded in the session keeps its old
     * value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void updateComplianceStatus(Long device_id, String lct_compliance_status) {
        logger.info("Entering the method updateComplianceStatus()");
        final String hql = "UPDATE infrastructure_device set lct_compliance_status = :lct_compliance_status WHERE device_id = :device_id";
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();
        try {
            logger.info("HQL query is: " + "UPDATE infrastructure_device set lct_compliance_status = :lct_compliance_status WHERE device_id = :device_id".toString());
            // currentSession() returns the same session as above, so the update runs in the
            // transaction begun for it.
            NativeQuery query = currentSession().createNativeQuery(
                    "UPDATE infrastructure_device set lct_compliance_status = :lct_compliance_status WHERE device_id = :device_id");
            query.setParameter("lct_compliance_status", lct_compliance_status);
            query.setParameter("device_id", device_id);
            int result = query.executeUpdate();

            logger.info("Rows affected: " + result);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Native UPDATE of one device's assigned_lct_name column, with the same zero-row and
     * loaded-entity behaviour as updateComplianceStatus.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void updateAssignedLctName(Long device_id, String assigned_lct_name) {
        logger.info("Entering the method updateAssignedLctName()");
        final String hql = "UPDATE infrastructure_device set assigned_lct_name = :assigned_lct_name WHERE device_id = :device_id";
        logger.info("HQL query is: " + "UPDATE infrastructure_device set assigned_lct_name = :assigned_lct_name WHERE device_id = :device_id".toString());
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();
        try {
            NativeQuery query = currentSession()
                    .createNativeQuery("UPDATE infrastructure_device set assigned_lct_name = :assigned_lct_name WHERE device_id = :device_id");
            query.setParameter("assigned_lct_name", assigned_lct_name);
            query.setParameter("device_id", device_id);
            int result = query.executeUpdate();
            logger.info("Rows affected: " + result);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Sets assigned_lct_name, lct_compliance_status and lct_id in one native UPDATE, so the three
     * columns change together or not at all.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void updateComplianceStatusLctNameAndID(Long device_id, Long lct_id, String assigned_lct_name, String lct_compliance_status) {
        logger.info("Entering the method updateComplianceStatusLctNameAndID()");
        final String hql = "UPDATE infrastructure_device set assigned_lct_name = :assigned_lct_name,lct_compliance_status = :lct_compliance_status,lct_id = :lct_id WHERE device_id = :device_id";
        logger.info("HQL query is: " + "UPDATE infrastructure_device set assigned_lct_name = :assigned_lct_name,lct_compliance_status = :lct_compliance_status,lct_id = :lct_id WHERE device_id = :device_id".toString());
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive())
            session.beginTransaction();
        try {
            NativeQuery query = currentSession().createNativeQuery(
                    "UPDATE infrastructure_device set assigned_lct_name = :assigned_lct_name,lct_compliance_status = :lct_compliance_status,lct_id = :lct_id WHERE device_id = :device_id");
            query.setParameter("assigned_lct_name", assigned_lct_name);
            query.setParameter("lct_compliance_status", lct_compliance_status);
            query.setParameter("lct_id", lct_id);
            query.setParameter("device_id", device_id);
            int result = query.executeUpdate();
            logger.info("Rows affected: " + result);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Returns the devices whose lctID equals the argument, ordered by device type, then model;
     * join fetch loads each device's management records in the same query so they can be read
     * after the commit.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<InfrastructureDevice> getDeviceByOTAssigned(long groupId, long lctID) {
        logger.info("inside getDeviceByOTAssigned for OT Id : " + lctID);
        Session session = currentSession();
        if (null == session.getTransaction() ||
                !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            List<InfrastructureDevice> findByGroup = (List<InfrastructureDevice>) getHibernateTemplate().findByNamedParam(
                    " FROM InfrastructureDevice id join fetch id.deviceManagement WHERE id.lctID =:lctID ORDER BY id.deviceType.deviceType,id.model", "lctID",
                    lctID);
            session.getTransaction().commit();
            return findByGroup;
        } catch (Exception e) {
            logger.info("Exception in " + e);
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Counts the distinct cluster_fqdn values of the hosts under one console. An aggregate query
     * without group by always yields one row, so get(0) exists even when no host matches and the
     * count is then 0. Example: hosts with cluster values a, a and b give 2.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int getClusterCount(final String consoleFqdn) {
        logger.info("inside getClusterCount for the Console" + consoleFqdn);
        return (Integer) getHibernateTemplate().execute(new HibernateCallback() {

            @Override
            public Object doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive())
                    session.beginTransaction();
                String qry = "select count(distinct h.cluster_fqdn) from Host h where h.consoleFqdn= :consoleFqdn";
                Query query = session.createQuery(qry);
                query.setParameter("consoleFqdn", consoleFqdn);
                final List<Long> result = query.list();
                // HQL count returns a Long, narrowed here to int; the raw callback returns it
                // boxed, and the outer cast to Integer unboxes it.
                int count = result.get(0).intValue();
                logger.info("Count As below " + count);
                session.getTransaction().commit();
                return count;
            }

        });
    }

    /**
     * Returns every device whose pmsFqdn equals the argument, an empty list when none does.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InfrastructureDevice> getDeviceByPmsFqdn(final String pmsFqdn) {
        logger.info("inside getDeviceByPmsFqdn");
        Session session = currentSession();
        if (null == session.getTransaction() ||
                !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            List<InfrastructureDevice> findByGroup = (List<InfrastructureDevice>) getHibernateTemplate().findByNamedParam(" FROM InfrastructureDevice id WHERE id.pmsFqdn =:pmsFqdn", "pmsFqdn", pmsFqdn);
            session.getTransaction().commit();
            return findByGroup;
        } catch (Exception e) {
            logger.info("Exception in " + e);
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Deletes every device in the list through the template and commits once; an exception on any
     * device rolls back all of them.
     */
    @Override
    public void deleteInfrastructureDeviceList(List<InfrastructureDevice> deviceList) {
        logger.info("inside deleteInfrastructureDeviceList");
        Session session = currentSession();
        if (null == session.getTransaction() ||
                !session.getTransaction().isActive())
            session.beginTransaction();

        try {
            getHibernateTemplate().deleteAll(deviceList);
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.info("Exception in " + e);
            session.getTransaction().rollback();
            throw e;
        }

    }

    @Override
    @Transactional
    public void deleteGroupDeviceAssociation(GroupDeviceAssociation groupAssoc) {
        this.getHibernateTemplate().delete(groupAssoc);
    }

    /**
     * Deletes the group through the template with no transaction handling of its own, so it runs
     * under whatever transaction the caller or the template provides.
     */
    @Override
    public void deleteGroup(InfrastructureGroup group) {
        getHibernateTemplate().delete(group);
    }

    /**
     * Finds a group by its type description and name with JPA-style positional parameters ?0 and
     * ?1, returning the first match or null.
     */
    @Override
    public InfrastructureGroup getInfrastructureGroupByTypeAndName(String groupType, String groupName) {
        List<?> groups = getHibernateTemplate().find(
                "from InfrastructureGroup where groupType.groupTypeDesc=?0 and groupName=?1", groupType, groupName);
        return groups.isEmpty() ? null : (InfrastructureGroup) groups.get(0);
    }

}
