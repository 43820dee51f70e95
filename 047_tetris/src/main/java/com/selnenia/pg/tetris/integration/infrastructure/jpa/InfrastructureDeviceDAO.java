/*
 * Persists and queries infrastructure devices, groups, device types and group-device associations
 * through Spring's HibernateTemplate, which supplies the Hibernate session for each call. Lookups
 * run HQL with positional parameters or a detached criteria. The single-result lookups return the
 * first row of the list, or null when it is empty. getDeviceObjectGraph and the two delete methods
 * run their work inside a HibernateCallback, so it happens within one session. findGroup runs a
 * named-parameter query that goes from a device's group associations to chassis rows.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.LocationType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class InfrastructureDeviceDAO extends HibernateDaoSupport
        implements InfrastructureDeviceRepository {

    /**
     * Finds the Chassis rows whose group id is among the groups linked to the given device through
     * GroupDeviceAssociation; the :deviceId name must match the parameter name passed in
     * findGroup.
     */
    private static final String GROUP_FOR_DEVICE_QUERY = "select c from Chassis c where c.group.groupId in ( select g.pk.infrastructureGroup.groupId from GroupDeviceAssociation g where g.pk.infrastructureDevice.deviceId = :deviceId)";

    @Override
    public void createOrUpdateDevice(InfrastructureDevice device) {
        // Hibernate inserts the device when it is transient and updates it when it already has an
        // identifier, so the same call serves both create and update.
        getHibernateTemplate().saveOrUpdate(device);
    }

    @Override
    public InfrastructureDevice findByServiceTag(String serviceTag) {
        // The ? is bound positionally to serviceTag; if several devices share a tag, only the
        // first row returned is used.
        List<InfrastructureDevice> list = getHibernateTemplate().find(
                "FROM InfrastructureDevice d where d.serviceTag=?", serviceTag);
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<InfrastructureDevice> getAllDevice() {
        List<InfrastructureDevice> deviceList = getHibernateTemplate().find(
                "from InfrastructureDevice");
        return deviceList;
    }

    @Override
    public InfrastructureDevice getDeviceObjectGraph(
            final InfrastructureDevice device) {
        // The callback runs while the template's session is open, so lazy associations must be
        // reached here; once execute returns, the device may be used outside that session.
        InfrastructureDevice infrastructureDevice = getHibernateTemplate()
                .execute(new HibernateCallback<InfrastructureDevice>() {
                    public InfrastructureDevice doInHibernate(Session session)
                            throws HibernateException {
                        // session.load can hand back a proxy without querying, so a missing id
                        // surfaces only when the proxy is first accessed, such as in the
                        // association check below.
                        InfrastructureDevice infraDevice = (InfrastructureDevice) session
                                .load(InfrastructureDevice.class,
                                        device.getDeviceId());
                        // Touching the first association and its group forces them to load; an
                        // empty association list skips this.
                        if (!CollectionUtils.isEmpty(infraDevice
                                .getGroupDeviceAssociation())) {
                            System.out
                                    .println(((GroupDeviceAssociation) infraDevice
                                            .getGroupDeviceAssociation().get(0))
                                            .getInfrastructureGroup()
                                            .getGroupName());
                        }

                        return infraDevice;
                    }
                });
        return infrastructureDevice;
    }

    @Override
    public void deleteDevice(final InfrastructureDevice device) {
        // Deleting inside a callback runs session.delete directly on the passed instance; the
        // returned id is discarded by this method.
        getHibernateTemplate().execute(new HibernateCallback<Long>() {
                    public Long doInHibernate(Session session)
                            throws HibernateException {

                        session.delete(device);
                        return device.getDeviceId();
                    }
                });
    }

    @Override
    public void deleteGroup(final InfrastructureGroup group) {
        getHibernateTemplate().execute(new HibernateCallback<Long>() {
                    public Long doInHibernate(Session session)
                            throws HibernateException {

                        // The group is removed through the same callback pattern as deleteDevice;
                        // the returned group id is not used.
                        session.delete(group);
                        return group.getGroupId();
                    }
                });
    }

    @Override
    public void createOrUpdateGroup(InfrastructureGroup group) {
        // Same insert-or-update behaviour as createOrUpdateDevice, applied to a group.
        getHibernateTemplate().saveOrUpdate(group);

    }

    @Override
    public InfrastructureDevice findById(Long deviceId) {
        // Matches on the deviceId property; with a unique id the list holds zero or one element,
        // and zero yields null.
        List<InfrastructureDevice> serverDeviceList = getHibernateTemplate()
                .find("FROM InfrastructureDevice where deviceId=?", deviceId);
        if (!CollectionUtils.isEmpty(serverDeviceList)) {
            return serverDeviceList.get(0);
        }
        return null;

    }

    @Override
    public List<DeviceType> getAlldeviceType() {
        return (List<DeviceType>) this.getHibernateTemplate().find(
                " from DeviceType");
    }

    @Override
    public DeviceType getDeviceById(long deviceType) {
        // Filters on the deviceType property, with the long argument boxed for the positional
        // parameter, and returns the first match or null.
        List<DeviceType> deviceTypeList = getHibernateTemplate().find(
                "FROM DeviceType dt where dt.deviceType=?", deviceType);
        if (!CollectionUtils.isEmpty(deviceTypeList)) {
            return deviceTypeList.get(0);
        }
        return null;
    }

    @Override
    /**
     * To retrieve the DeviceType by DeviceType Description
     * 
     */
    public DeviceType getDeviceTypeByDescription(String description) {
        // ignoreCase makes the equality case-insensitive, so "Server" and "SERVER" select the same
        // DeviceType.
        DetachedCriteria criteria = DetachedCriteria
                .forClass(DeviceType.class)
                .add(Restrictions.eq("description", description).ignoreCase());
        List<DeviceType> deviceTypeList = getHibernateTemplate()
                .findByCriteria(criteria);
        // Guards against both an empty result and a null first element before returning it.
        if (!CollectionUtils.isEmpty(deviceTypeList) && null != deviceTypeList.get(0)) {
            return deviceTypeList.get(0);
        }
        return null;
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

    @Override
    public InfrastructureGroup getInfrastructureGroupById(long groupId) {
        // Looks up a single group by id, returning null when no row matches.
        List<InfrastructureGroup> grpList = this.getHibernateTemplate().find(
                "from InfrastructureGroup where groupId= ?", groupId);
        if (!CollectionUtils.isEmpty(grpList)) {
            return grpList.get(0);
        }
        return null;
    }

    @Override
    public InfrastructureGroup getInfrastructureGroupByTypeAndName(
            String groupType, String groupName) {
        // Both type and name must match; when several groups match, the first row returned is
        // used.
        String hql = "from InfrastructureGroup where groupType=? and groupName=?";
        List<InfrastructureGroup> grpList = this.getHibernateTemplate().find(
                hql, groupType, groupName);
        if (!CollectionUtils.isEmpty(grpList)) {
            return grpList.get(0);
        }
        return null;
    }

    @Override
    public List<InfrastructureDevice> findGroup(InfrastructureDevice device) {
        List<InfrastructureDevice> devices = new ArrayList<InfrastructureDevice>();
        // These parallel arrays pair each named parameter with its value by index, so deviceId is
        // bound to device.getDeviceId().
        String[] paramNames = { "deviceId" };
        Object[] values = { device.getDeviceId() };
        devices = (List<InfrastructureDevice>) getHibernateTemplate()
                .findByNamedParam(GROUP_FOR_DEVICE_QUERY, paramNames, values);
        return devices;
    }

    @Override
    public void deleteGroupDeviceAssociation(GroupDeviceAssociation groupAssoc) {
        // Removes only the association row through the template, leaving the device and the group
        // themselves in place.
        this.getHibernateTemplate().delete(groupAssoc);
    }

}
