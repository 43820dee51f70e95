/*
 * Stores and finds server and chassis devices through Hibernate, and reads live hardware data from
 * a server's management controller by running WS-Man commands built from a session's address, user
 * name and password. Lookups that run inside a HibernateCallback touch chosen lazy collections
 * while the session is still open, so callers can read those collections on the returned object
 * afterwards; the plain find methods initialize nothing. Delete helpers take entities the caller
 * has already loaded and remove them through the template. Firmware version data comes from the
 * configured versionResource, which is parsed into a DOM document and passed to VersionsUtility.
 * markServerUnLicesed changes license status on entities loaded in the session and calls no save.
 */
package com.selnenia.pg.tetris.integration.provision.jpa;

import com.selnenia.pg.spectre.common.protocol.command.wsman.BootSourceSettingCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCPUViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCSIRCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateMemoryViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateModularChassisViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCMCCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InstanceCSIR;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMModularChassisViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceLicenseStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.InputStream;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.core.io.Resource;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;

public class ServerDeviceDAO extends HibernateDaoSupport implements ServerDeviceRepository {

    /**
     * Source of the firmware version XML read by getVersionDocument. It must be set before
     * fetchFirmwareVersions is called: if it is null, the call to getInputStream throws a
     * NullPointerException, which is caught and logged, and the document stays null.
     */
    private Resource versionResource;

    @Override
    public void createOrUpdateServer(ServerDevice server) {
        // saveOrUpdate inserts a transient server and updates one that already has an identifier,
        // so the same call serves both discovery and refresh.
        getHibernateTemplate().saveOrUpdate(server);
    }

    @Override
    public void createOrUpdateChassis(ChassisDevice chassis) {
        // Same insert-or-update rule as createOrUpdateServer, applied to a chassis.
        getHibernateTemplate().saveOrUpdate(chassis);

    }

    @Override
    public void clearHost(ServerDevice server) {
        // delete relationship from Host table
        final List<Host> hostList = server.getHost();
        // Each host's server reference is cleared before the delete, so none of the hosts being
        // removed still points at the server. An empty host list leaves nothing to delete.
        for (Host host : hostList) {
            host.setServer(null);
        }
        getHibernateTemplate().deleteAll(hostList);
    }

    @Override
    public void deleteDevice(ServerDevice device) {
        getHibernateTemplate().delete(device);
    }

    @Override
    public ServerDevice findById(Long deviceId) {
        // Uses an HQL positional parameter and returns the first match, or null when nothing
        // matches. No lazy collections are touched here, unlike findFullObjectById.
        final List<ServerDevice> serverDeviceList = (List<ServerDevice>) getHibernateTemplate().find("FROM ServerDevice where deviceId=?", deviceId);

        if (!CollectionUtils.isEmpty(serverDeviceList)) {
            return serverDeviceList.get(0);
        }
        return null;
    }

    @Override
    public ServerDevice findFullObjectById(Long deviceId) {
        // The query runs inside a callback so that the collections below can be loaded in the same
        // Hibernate session that loaded the device.
        final ServerDevice serverDevice = getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

            @Override
            public ServerDevice doInHibernate(Session session) throws HibernateException {
                final String sql = " from  ServerDevice s where s.deviceId=:deviceId";
                Query query = session.createQuery(sql);
                query.setParameter("deviceId", deviceId);
                final List<Object> serverDeviceList = query.list();

                if (!CollectionUtils.isEmpty(serverDeviceList)) {
                    final ServerDevice device = (ServerDevice) serverDeviceList.get(0);

                    // Calling size() forces each lazy collection to load now. The device leaves
                    // the session when the callback returns, and only these four collections
                    // (software, management, host, credential) are then safe to read.
                    device.getDeviceSoftware().size();
                    device.getDeviceManagement().size();
                    device.getHost().size();
                    device.getCredential().size();

                    return device;
                }

                return null;
            }
        });

        return serverDevice;
    }

    @Override
    public ServerDevice findByServiceTag(final String serviceTag) {
        final ServerDevice serverDevice = getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

            @Override
            public ServerDevice doInHibernate(Session session) throws HibernateException {
                final String sql = " from  ServerDevice s where s.serviceTag=:serviceTag";
                Query query = session.createQuery(sql);
                query.setParameter("serviceTag", serviceTag);
                final List<Object> serverDeviceList = query.list();

                if (!CollectionUtils.isEmpty(serverDeviceList)) {
                    final ServerDevice device = (ServerDevice) serverDeviceList.get(0);

                    // Host is not loaded here, unlike findFullObjectById. A caller that needs the
                    // hosts of a device found by service tag must load it through a method that
                    // touches them.
                    device.getDeviceSoftware().size();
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
    public ServerDevice findByIPAddress(final String ipAddress) {

        final ServerDevice serverDevice = getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

            @Override
            public ServerDevice doInHibernate(Session session) throws HibernateException {
                // With several management rows or servers sharing an address, the query has no
                // ORDER BY, so which device comes first depends on the database.
                final String sql = " select s from  ServerDevice s inner join DeviceManagement m " + " on s.deviceId= m.device where m.ipAddress=:ipAddress";

                Query query = session.createQuery(sql);
                query.setParameter("ipAddress", ipAddress);

                final List<Object> serverDeviceList = query.list();

                if (!CollectionUtils.isEmpty(serverDeviceList)) {

                    // The select clause names only the server entity, so each row comes back
                    // as a ServerDevice rather than an array of both joined entities.
                    final ServerDevice device = (ServerDevice) serverDeviceList.get(0);

                    // Loads software, management and credential collections but not hosts or
                    // network interfaces.
                    device.getDeviceSoftware().size();
                    device.getDeviceManagement().size();
                    device.getCredential().size();

                    return device;
                }
                return null;
            }
        });

        return serverDevice;
    }

    /**
     * Builds the command from the session's IP address, user name and password and runs it at
     * once; any failure from the remote call reaches the caller as an exception. The WS-Man
     * methods below follow the same pattern.
     */
    @Override
    public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception {
        EnumerateSystemViewCmd enumerateSystemCmd = new EnumerateSystemViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
        return enumerateSystemCmd.execute();
    }

    @Override
    public List<CPUView> getCPUView(SessionDetail sessionDetail) throws Exception {
        EnumerateCPUViewCmd enumerateCpuCmd = new EnumerateCPUViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
        // Returns the command's list as it is, with no filtering or copying.
        List<CPUView> cpuViewList = enumerateCpuCmd.execute();
        return cpuViewList;
    }

    @Override
    public List<MemoryView> getMemoryView(SessionDetail sessionDetail) throws Exception {
        EnumerateMemoryViewCmd enumerateMemCmd = new EnumerateMemoryViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
        // Memory inventory follows the same pattern as the CPU view above.
        List<MemoryView> memoryViewList = enumerateMemCmd.execute();
        return memoryViewList;
    }

    @Override
    public List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail) throws Exception {

        // Reads the server's boot source settings through the same address-and-credential command
        // pattern.
        BootSourceSettingCmd cmd = new BootSourceSettingCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
        return cmd.execute();

    }

    @Override
    public FirmwareVersions fetchFirmwareVersions() {
        // The document is null when the resource could not be read or parsed; it is still passed
        // to VersionsUtility.
        Document document = getVersionDocument();

        return VersionsUtility.fetchFirmwareVersion(document);
    }

    /**
     * Reads the whole version resource as UTF-8 text, then parses it into a DOM document through
     * XmlHelper.
     */
    private Document getVersionDocument() {
        Document document = null;
        InputStream versionInputStream = null;
        try {
            versionInputStream = getVersionResource().getInputStream();
            final String versionString = IOUtils.toString(versionInputStream, "UTF-8");

            // document is assigned only after parsing succeeds, so an exception at any earlier
            // step leaves it null.
            document = XmlHelper.convertStringToXMLDocument(versionString);
        } catch (Exception exp) {
            // Any failure, whether a missing resource, an I/O error or bad XML, is logged and
            // turned into a null return rather than thrown.
            logger.error(exp, exp);
            return document;
        } finally {
            // Runs on both the success path and the failure path, so the stream opened above is
            // always handed to closeStreamQuietly.
            Utilities.closeStreamQuietly(versionInputStream);
        }
        return document;
    }

    public Resource getVersionResource() {
        return versionResource;
    }

    public void setVersionResource(Resource versionResource) {
        this.versionResource = versionResource;
    }

    @Override
    public List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(SessionDetail sessionDetail) throws Exception {
        EnumerateSoftwareIdentityCmd cmd = new EnumerateSoftwareIdentityCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
        return cmd.execute();
    }

    @Override
    public List<DCIMSoftwareIdentityType> enumerateSoftwareIdentityCMC(SessionDetail sessionDetail) throws Exception {
        // Uses the CMC form of the software identity command, while returning the same
        // DCIMSoftwareIdentityType entries as enumerateSoftwareIdentity.
        EnumerateSoftwareIdentityCMCCmd cmd = new EnumerateSoftwareIdentityCMCCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
        return cmd.execute();
    }

    @Override
    public DCIMModularChassisViewType enumerateModularChassisView(SessionDetail sessionDetail) throws Exception {
        // Returns one chassis view object rather than a list.
        EnumerateModularChassisViewCmd cmd = new EnumerateModularChassisViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
        return cmd.execute();
    }

    @Override
    public List<DCIMNICViewType> getNICViewDetails(SessionDetail sessionDetail) throws Exception {
        // Lists the network interface views reported by the server.
        EnumerateNICView nicViewCmd = new EnumerateNICView(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());

        return nicViewCmd.execute();
    }

    /**
     * Takes the address and credentials directly instead of a SessionDetail.
     */
    @Override
    public boolean isCSIREnabled(String ipAddr, String userName, String passwd) throws Exception {
        final EnumerateCSIRCmd cmd = new EnumerateCSIRCmd(ipAddr, userName, passwd);

        final InstanceCSIR instanceCSIR = cmd.execute();

        // A missing CSIR instance is treated as disabled rather than as an error.
        if (instanceCSIR == null) {
            return false;
        }

        // Compares the current value with the Enabled constant's name ignoring case, so "enabled"
        // and "ENABLED" both give true and "Disabled" gives false. A null currentValue also gives
        // false, because equalsIgnoreCase returns false for null.
        if (ChangeCSIRStatusCmd.CSIREnum.Enabled.toString().equalsIgnoreCase(instanceCSIR.currentValue)) {
            return true;
        }

        return false;
    }

    @Override
    public void deleteAllNicDetails(List<ServerNetworkInterface> nicDetails) throws Exception {
        // Removes the given network interface rows; the list must hold entities Hibernate can
        // delete.
        getHibernateTemplate().deleteAll(nicDetails);

    }

    /**
     * Differs from findByIPAddress in its join style, a theta join in the where clause, and in
     * also loading network interfaces.
     */
    @Override
    public ServerDevice findByIPaddress(final String ipAddress) {
        final ServerDevice serverDevice = getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

            @Override
            public ServerDevice doInHibernate(Session session) throws HibernateException {
                // As in findByIPAddress, the select names only s, so each row is a ServerDevice,
                // and without an ORDER BY the first of several matches depends on the database.
                final String sql = " select s from  ServerDevice s, DeviceManagement m " + " where s.deviceId=m.device and m.ipAddress=:ipAddress";

                Query query = session.createQuery(sql);
                query.setParameter("ipAddress", ipAddress);

                final List<Object> serverDeviceList = query.list();

                if (!CollectionUtils.isEmpty(serverDeviceList)) {

                    final ServerDevice device = (ServerDevice) serverDeviceList.get(0);

                    device.getDeviceSoftware().size();
                    device.getDeviceManagement().size();
                    // The only IP lookup that touches network interfaces, so callers needing NIC
                    // data after the session closes should use this method.
                    device.getNetworkInterface().size();
                    device.getCredential().size();

                    return device;
                }

                return null;
            }
        });

        return serverDevice;
    }

    @Override
    public void deleteAllDeviceSoftware(Set<DeviceSoftware> deviceSoftware) {
        // Accepts a Set, unlike the other delete helpers, which take lists.
        getHibernateTemplate().deleteAll(deviceSoftware);
    }

    @Override
    public void deleteAllDeviceManamgement(List<DeviceManagement> deviceManagement) {
        // Removes the given management rows, for example before a device's management details are
        // rewritten.
        getHibernateTemplate().deleteAll(deviceManagement);

    }

    @Override
    public void deleteAllDeviceCredential(List<DeviceCredentialMap> deviceCredential) {
        // Removes credential map rows for the caller's chosen devices.
        getHibernateTemplate().deleteAll(deviceCredential);
    }

    @Override
    public ServerDevice findByServiceTagAndIdentifer(final String serviceTag, final String identifier) {

        final ServerDevice serverDevice = getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

            @Override
            public ServerDevice doInHibernate(Session session) throws HibernateException {
                // Both the service tag and the identifier must match, so one service tag shared by
                // several devices can be narrowed to one.
                final String sql = " from  ServerDevice s where s.serviceTag=:serviceTag and identifier=:identifier";
                Query query = session.createQuery(sql);
                query.setParameter("serviceTag", serviceTag);
                query.setParameter("identifier", identifier);
                final List<Object> serverDeviceList = query.list();

                if (!CollectionUtils.isEmpty(serverDeviceList)) {
                    final ServerDevice device = (ServerDevice) serverDeviceList.get(0);

                    device.getDeviceSoftware().size();
                    device.getDeviceManagement().size();
                    device.getHost().size();
                    device.getCredential().size();
                    // Touches all five collections, the widest set among these lookups.
                    device.getNetworkInterface().size();

                    return device;
                }

                return null;
            }
        });

        return serverDevice;
    }

    /*
     * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#findByServiceTags(java.util.List)
     */
    @Override
    public List<ServerDevice> findByServiceTags(List<String> serviceTags) {

        new StringBuilder();

        // Matches every server whose service tag is in the list with one IN query; tags with no
        // server simply add nothing, and repeated tags do not repeat servers.
        final DetachedCriteria criteria = DetachedCriteria.forClass(ServerDevice.class).add(Restrictions.in("serviceTag", serviceTags));
        List<ServerDevice> listServerDevice = (List<ServerDevice>) getHibernateTemplate().findByCriteria(criteria);
        return listServerDevice;

    }

    @Override
    public ChassisDevice findChassisByServiceTag(final String serviceTag) {
        final ChassisDevice chassisDevice = getHibernateTemplate().execute(new HibernateCallback<ChassisDevice>() {

            @Override
            public ChassisDevice doInHibernate(Session session) throws HibernateException {
                // Chassis lookups go against ChassisDevice, so a server with the same service tag
                // is never returned here.
                final String sql = " from  ChassisDevice s where s.serviceTag=:serviceTag ";
                Query query = session.createQuery(sql);
                query.setParameter("serviceTag", serviceTag);
                final List<Object> chassisDeviceList = query.list();

                if (!CollectionUtils.isEmpty(chassisDeviceList)) {
                    final ChassisDevice device = (ChassisDevice) chassisDeviceList.get(0);

                    // Only software and management are loaded for a chassis, as in
                    // findFullChassisObjectById.
                    device.getDeviceSoftware().size();
                    device.getDeviceManagement().size();

                    return device;
                }

                return null;
            }
        });
        return chassisDevice;
    }

    @Override
    public ChassisDevice findChassisDeviceById(Long deviceId) {
        // Same first-or-null rule as findById, with no collections loaded.
        final List<ChassisDevice> chassisDeviceList = (List<ChassisDevice>) getHibernateTemplate().find("FROM ChassisDevice where deviceId=?", deviceId);

        if (!CollectionUtils.isEmpty(chassisDeviceList)) {
            return chassisDeviceList.get(0);
        }
        return null;
    }

    @Override
    public ChassisDevice findFullChassisObjectById(Long deviceId) {
        final ChassisDevice chassisDevice = getHibernateTemplate().execute(new HibernateCallback<ChassisDevice>() {

            @Override
            public ChassisDevice doInHibernate(Session session) throws HibernateException {

                final String sql = " from  ChassisDevice s where s.deviceId=:deviceId";
                Query query = session.createQuery(sql);
                query.setParameter("deviceId", deviceId);
                final List<Object> chassisDeviceList = query.list();

                if (!CollectionUtils.isEmpty(chassisDeviceList)) {

                    final ChassisDevice device = (ChassisDevice) chassisDeviceList.get(0);

                    device.getDeviceSoftware().size();
                    device.getDeviceManagement().size();

                    return device;
                }

                return null;
            }
        });

        return chassisDevice;
    }

    @Override
    public void deleteAllServers(List<ServerDevice> servers) {
        // Deletes every server in the list through the template.
        getHibernateTemplate().deleteAll(servers);
    }

    /**
     * Picks at most count licensed servers and marks each one NOT_LICENSED, returning how many
     * were changed. If 5 are requested and only 3 licensed servers match, 3 are changed and 3 is
     * returned.
     */
    @Override
    public int markServerUnLicesed(final int count, final OperationalStatusEnum serverDeployedStatus) {

        logger.info(" request to mark " + count + " device unLicensed.");

        // One DeviceLicenseStatus object is built here and assigned to every selected device.
        final DeviceLicenseStatus deviceLicenseStatus = new DeviceLicenseStatus();
        deviceLicenseStatus.setDeviceLicenseStatus(DeviceLicenseStatusEnum.NOT_LICENSED.getId());

        int unAssignedServerCount = getHibernateTemplate().execute(new HibernateCallback<Integer>() {

            @Override
            public Integer doInHibernate(Session session) throws HibernateException {

                logger.debug("request for operation status : " + serverDeployedStatus.getId());

                Query query;

                // When the given status is DEPLOYED, only deployed servers are picked; for any
                // other status, servers whose operational status is not DEPLOYED are picked. The
                // status value itself is not put into the query.
                if (serverDeployedStatus.getId() != OperationalStatusEnum.DEPLOYED.getId()) {
                    // The enum ids are appended into the HQL text rather than bound as parameters.
                    query = session.createQuery(new StringBuilder().append("from  ServerDevice sd where ").append("sd.deviceLicenseStatus.deviceLicenseStatus= ")
                            .append(DeviceLicenseStatusEnum.LICENSED.getId()).append(" and ").append(" sd.operationalStatus !=")
                            .append(OperationalStatusEnum.DEPLOYED.getId()).toString());
                } else {
                    query = session.createQuery(new StringBuilder().append("from  ServerDevice sd where ").append("sd.deviceLicenseStatus.deviceLicenseStatus= ")
                            .append(DeviceLicenseStatusEnum.LICENSED.getId()).append(" and ").append(" sd.operationalStatus=")
                            .append(OperationalStatusEnum.DEPLOYED.getId()).toString());
                }

                // Limits the query to the requested number of rows, so no more than count devices
                // are changed.
                query.setMaxResults(count);

                final List<InfrastructureDevice> devices = query.list();

                // The devices were loaded by this session, so the new status is written by
                // Hibernate's dirty checking when the session flushes; no save or update is
                // called.
                for (InfrastructureDevice device : devices) {
                    device.setDeviceLicenseStatus(deviceLicenseStatus);
                }
                // The number of rows actually changed, which may be smaller than count.
                return devices.size();
            }
        });

        logger.info("Exiting the method markLicenseUnLicesed :: " + count);

        return unAssignedServerCount;
    }

    @Override
    public List<ServerDevice> getAllServer() {
        // Loads every server row at once, with no paging.
        final List<ServerDevice> deviceList = (List<ServerDevice>) getHibernateTemplate().find("from ServerDevice");

        return deviceList;
    }

    @Override
    public List<Host> getAllHosts() {
        // Returns every Host row; the debug message does not include the result.
        final List<Host> hostList = (List<Host>) getHibernateTemplate().find("from Host");
        logger.debug("Get all VMM Hosts: ");

        return hostList;
    }

    @Override
    public String findIPFromHostName(final String hostName) {
        logger.debug("Fetching Host IP from Host Name: " + hostName);

        String hostIP = getHibernateTemplate().execute(new HibernateCallback<String>() {

            @Override
            public String doInHibernate(Session session) throws HibernateException {
                // Joins each host to its server's management rows by device id, so the host name
                // yields the management IP address of the server it runs on.
                final String sql = "select m.ipAddress from Host h, DeviceManagement m where h.server.deviceId=m.device.deviceId and h.hostName=:hostName";

                Query query = session.createQuery(sql);
                query.setParameter("hostName", hostName);
                final List<Object> ipAddressList = query.list();

                if (!CollectionUtils.isEmpty(ipAddressList)) {

                    // The first address is returned; with several management rows for that server
                    // and no ORDER BY, which one comes first depends on the database.
                    final String ipAdd = (String) ipAddressList.get(0);
                    return ipAdd;
                }
                return null;
            }
        });

        logger.debug("Host IP obtained: " + hostIP);

        return hostIP;
    }

    @Override
    public String getHostNameByInfraDeviceId(final long infraDeviceId) {
        logger.debug("Entering getHostNameByInfraDeviceId(). Passed entity ID: " + infraDeviceId);

        String hostName = getHibernateTemplate().execute(new HibernateCallback<String>() {
            @Override
            public String doInHibernate(Session session) throws HibernateException {
                // A native SQL query, so it names the table and columns (host, hostname,
                // server_device_id) rather than entity properties; renaming any of them in the
                // schema needs a matching change here.
                final String sql = "select hostname from host where server_device_id=:infraDeviceId";
                SQLQuery query = session.createSQLQuery(sql);

                query.setParameter("infraDeviceId", infraDeviceId);
                final List<Object> hostNames = query.list();

                if (!CollectionUtils.isEmpty(hostNames)) {
                    // The first host name is returned, or null when no host row references the
                    // device.
                    final String hostName = (String) hostNames.get(0);
                    return hostName;
                }

                return null;
            }
        });

        logger.debug("Host Name obtained: " + hostName);

        return hostName;
    }
}
