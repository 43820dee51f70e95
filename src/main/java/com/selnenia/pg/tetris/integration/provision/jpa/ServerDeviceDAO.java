/*
 * Stores and looks up server, chassis, IOA and storage devices and their hosts through Spring's
 * HibernateTemplate. It also queries a live device by building a wsman command from a
 * SessionDetail's address, user name and password and returning that command's execute() result
 * unchanged. Lookups use HQL, criteria or native SQL. Those that return one object take the first
 * row or null, with no ordering, so which of several matches wins is left to the database.
 * Single-device finders that run inside a HibernateCallback call size() on chosen collections so
 * those collections are loaded before the session closes. Firmware versions come from an injected
 * resource that is read as text, parsed to XML and handed to VersionsUtility.
 */
package com.selnenia.pg.tetris.integration.provision.jpa;

import com.selnenia.pg.spectre.common.protocol.command.wsman.BootSourceSettingCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCPUViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCSIRCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateMemoryViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCMCCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InstanceCSIR;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateModularChassisViewCmd;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMModularChassisViewType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceLicenseStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.IOADevice;
import com.selnenia.pg.tetris.integration.provision.entity.StorageDevice;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import java.io.InputStream;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.core.io.Resource;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;

/**
 * HibernateDaoSupport supplies getHibernateTemplate() and the logger used below, so a session
 * factory or template must be configured on this bean before any persistence method runs.
 */
public class ServerDeviceDAO extends HibernateDaoSupport implements ServerDeviceRepository {
	/**
	 * Injected through setVersionResource and read only by getVersionDocument. If it is never set,
	 * getInputStream fails inside that method's try block, the failure is logged and the document
	 * is null.
	 */
	private Resource versionResource;
	private static final String SERVICE_DEVICE_FROM_HOST_QUERY = "select s "
			+ "from ServerDevice s "
			+ "where s.host in ( "
			+ "select server_device_id from GroupDeviceAssociation g "
			+ "where g.groupId in ("
			+ "select groupId from InfrastructureGroup i where i.groupId = chassis.groupId) "
			+ "and g.deviceId = :deviceId)";

	@Override
	public void createOrUpdateServer(ServerDevice server) {
		// Hibernate inserts a transient server and updates a detached or persistent one, choosing
		// by the entity's identifier state.
		getHibernateTemplate().saveOrUpdate(server);

	}

	/**
	 * @param device
	 */
	@Override
	public void deleteDevice(ServerDevice device) {
		// Removes this entity's row, so the entity must carry an identifier known to Hibernate.
		getHibernateTemplate().delete(device);

	}

	@Override
	public ServerDevice findById(Long deviceId) {
		// The positional ?0 binds deviceId. The result is the first match or null, and none of its
		// collections are initialized, unlike findFullObjectById.
		List<ServerDevice> serverDeviceList = (List<ServerDevice>) getHibernateTemplate().find("FROM ServerDevice where deviceId=?0", deviceId);
		if (!CollectionUtils.isEmpty(serverDeviceList)) {
			return serverDeviceList.get(0);
		}

		return null;

	}

	/**
	 * @param serviceTag
	 * @return ServerDevice
	 * 
	 * 
	 */
	@Override
	public ServerDevice findByServiceTag(final String serviceTag) {
		// The query runs in a callback so the lazy collections below can be touched while the
		// template's session is still open; touching them after the session closes would fail.
		return getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

			@Override
			public ServerDevice doInHibernate(Session session) throws HibernateException {

				String sql = " from  ServerDevice s where s.serviceTag=:serviceTag";
				Query query = session.createQuery(sql);
				query.setParameter("serviceTag", serviceTag);

				List<Object> serverDeviceList = query.list();

				// If several servers share a service tag, only the first row returned is used.
				if (!CollectionUtils.isEmpty(serverDeviceList)) {
					ServerDevice device = (ServerDevice) serverDeviceList.get(0);
					// Lazy Load device Software and Device Managed
					device.getDeviceSoftware().size();
					device.getDeviceManagement().size();

					return device;
				}

				return null;
			}

		});

	}

	/**
	 * @param ipAddress
	 * @return
	 */
	@Override
	public ServerDevice findByIPAddress(final String ipAddress) {
		return getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

			@Override
			public ServerDevice doInHibernate(Session session) throws HibernateException {

				// Joins each server to its management records on the device id. A server with two
				// records on this address appears twice, and only the first row is kept.
				String sql = " select s from  ServerDevice s inner join DeviceManagement m  on s.deviceId= m.device where m.ipAddress=:ipAddress";
				Query query = session.createQuery(sql);
				query.setParameter("ipAddress", ipAddress);

				List<Object> serverDeviceList = query.list();

				if (!CollectionUtils.isEmpty(serverDeviceList)) {
					// The select clause names only the server entity, so each row is a
					// ServerDevice rather than an array of both joined entities.
					ServerDevice device = (ServerDevice) serverDeviceList.get(0);
					// Lazy Load device Software and Device Managed
					device.getDeviceSoftware().size();
					device.getDeviceManagement().size();

					return device;
				}

				return null;
			}

		});

	}

	/**
	 * @Method enumerateSystemViewType command execute to get system details of the device
	 * @param sessionDetail
	 * @return DCIMSystemViewType
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#enumerateSystemViewType(com.selnenia.pg.tetris.common.servcom.SessionDetail)
	 */
	@Override
	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception {
		// Talks only to the device, not the database; a failure inside execute() reaches the
		// caller as the declared Exception.
		EnumerateSystemViewCmd enumerateSystemCmd = new EnumerateSystemViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return enumerateSystemCmd.execute();
	}

	/**
	 * @param sessionDetail
	 * @return List of CPUDetails
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#getCPUView(com.selnenia.pg.tetris.common.servcom.SessionDetail)
	 */
	@Override
	public List<CPUView> getCPUView(SessionDetail sessionDetail) throws Exception {
		// Same pattern as enumerateSystemViewType: a new command is built and discarded on every
		// call, so nothing is cached between calls.
		EnumerateCPUViewCmd enumerateCpuCmd = new EnumerateCPUViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return enumerateCpuCmd.execute();
	}

	/**
	 * @param sessionDetail
	 * @return List of MemoryView
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#getMemoryView(com.selnenia.pg.tetris.common.servcom.SessionDetail)
	 */
	@Override
	public List<MemoryView> getMemoryView(SessionDetail sessionDetail) throws Exception {
		EnumerateMemoryViewCmd enumerateMemCmd = new EnumerateMemoryViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return enumerateMemCmd.execute();
	}

	/**
	 * @Method findBootSourceSetting command execute to get the details of Boot SourceSetting
	 * @param sessionDetail
	 * @return
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#findBootSourceSetting(com.selnenia.pg.tetris.common.servcom.SessionDetail)
	 */
	@Override
	public List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail) throws Exception {
		// Returns the device's boot source entries as the command reports them, without storing
		// them.
		BootSourceSettingCmd cmd = new BootSourceSettingCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return cmd.execute();
	}
	
	/**
	 * @Method fetchFirmwareVersions fetches the details of firmware version 
	 * @return
	 * 
	 */
	@Override
	public FirmwareVersions fetchFirmwareVersions() {
		// A null document from a failed read is passed on to VersionsUtility unchanged.
		Document document =getVersionDocument();
		return VersionsUtility.fetchFirmwareVersion(document);
	}
	
	/**
	 * 
	 * @return Document Object
	 */
	private Document getVersionDocument(){
		Document document=null;
		InputStream versionInputStream = null;
		try {
			// The whole resource is read into a UTF-8 string first, so the XML parser works on
			// text rather than on the stream.
			versionInputStream = getVersionResource().getInputStream();
			String versionString = IOUtils.toString(versionInputStream, "UTF-8");
			document = XmlHelper.convertStringToXMLDocument(versionString);
		} catch (Exception exp) {
			// Any failure, from a missing resource to malformed XML, is logged and swallowed, so
			// the method returns null instead of throwing.
			logger.error(exp,exp);
		}finally{
			// Runs whether parsing succeeds or throws, so an opened stream is always closed.
			Utilities.closeStreamQuietly(versionInputStream);
		}
		return document;
		
	}
	
	/**
	 * @return the versionResource
	 */
	public Resource getVersionResource() {
		return versionResource;
	}
	/**
	 * @param versionResource the versionResource to set
	 */
	public void setVersionResource(Resource versionResource) {
		this.versionResource = versionResource;
	}

	/**
	 * @Method enumerateSoftwareIdentity command execute to get the details of s/w identity
	 * @param sessionDetail
	 * @return
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#enumerateSoftwareIdentity(com.selnenia.pg.tetris.common.servcom.SessionDetail)
	 */
	@Override
	public List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(SessionDetail sessionDetail) throws Exception {
		EnumerateSoftwareIdentityCmd cmd = new EnumerateSoftwareIdentityCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());

		return cmd.execute();
	}

	@Override
	public List<DCIMSoftwareIdentityType> enumerateSoftwareIdentityCMC(SessionDetail sessionDetail) throws Exception {
		// Uses the CMC variant of the software identity command. It returns the same element type
		// as enumerateSoftwareIdentity.
		EnumerateSoftwareIdentityCMCCmd cmd = new EnumerateSoftwareIdentityCMCCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return cmd.execute();
	}
	
	/**
	 * @Method getNICViewDetails command execute to get the details of Nic-view
	 * @param sessionDetail
	 * @return
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#getNICViewDetails(com.selnenia.pg.tetris.common.servcom.SessionDetail)
	 */
	@Override
	public List<DCIMNICViewType> getNICViewDetails(SessionDetail sessionDetail) throws Exception {
		EnumerateNICView nicViewCmd = new EnumerateNICView(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());

		return nicViewCmd.execute();
	
	}
	
	/**
	 * @Method isCSIREnabled command execute to work out whether CSIR is enabled on the device
	 * @param ipAddr
	 * @param userName
	 * @param passwd
	 * @return boolean
	 * @throws Exception
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#isCSIREnabled(java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public boolean isCSIREnabled(String ipAddr, String userName, String passwd) throws Exception {
		EnumerateCSIRCmd cmd = new EnumerateCSIRCmd(ipAddr, userName, passwd);
		InstanceCSIR instanceCSIR = cmd.execute();
		// No CSIR instance from the device counts as disabled rather than as an error.
		if (instanceCSIR == null) {
			return false;
		}
		// Compares currentValue with the enum constant's toString() ignoring case, so "enabled"
		// and "ENABLED" both give true. Any other value, including null, gives false.
		if (ChangeCSIRStatusCmd.CSIREnum.Enabled.toString().equalsIgnoreCase(instanceCSIR.currentValue))
			return true;
		else
			return false;
	}

	@Override
	public void deleteAllNicDetails(List<ServerNetworkInterface> nicDetails) throws Exception {
		// Deletes each network interface entity in the list; an empty list deletes nothing.
		getHibernateTemplate().deleteAll(nicDetails);

	}
	/**
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#removeHost(java.lang.String)
	 */
	@Override
	public void removeHost(final String hostNameORIp) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>(){

			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				Query query =session.createQuery("delete from Host where hostIP=:hostIP or hostName=:hostName");
				 query.setString("hostIP", hostNameORIp);
				 query.setString("hostName", hostNameORIp);
				 // The deleted row count is returned to the template but discarded by removeHost.
				 return query.executeUpdate();
			}
			
		});
		
	}

	@Override
	public ServerDevice findByIPaddress(final String ipAddress) {
		// Performs the same lookup as findByIPAddress, written as a join in the where clause. Its
		// name differs from that method only in the case of one letter, so pick whichever one
		// loads the collections you need.
		return getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

			@Override
			public ServerDevice doInHibernate(Session session) throws HibernateException {

				String sql = " select s from  ServerDevice s, DeviceManagement m  where s.deviceId=m.device and m.ipAddress=:ipAddress";
				Query query = session.createQuery(sql);
				query.setParameter("ipAddress", ipAddress);

				List<Object> serverDeviceList = query.list();

				if (!CollectionUtils.isEmpty(serverDeviceList)) {
					ServerDevice device = (ServerDevice) serverDeviceList.get(0);
					// Lazy Load device Software and Device Managed
					device.getDeviceSoftware().size();
					device.getDeviceManagement().size();
					// Unlike findByIPAddress, this also loads the network interfaces and the
					// credentials before the session closes.
					device.getNetworkInterface().size();
					device.getCredential().size();
					return device;
				}

				return null;
			}

		});

	}
	/*
	 * @Method deleteAllDeviceSoftware Delete All the s/w details of the Device
	 * 
	 * @param deviceSoftware
	 * 
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#deleteAllDeviceSoftware(java.util.Set)
	 */
	@Override
	public void deleteAllDeviceSoftware(Set<DeviceSoftware> deviceSoftware) {
		// Deletes every DeviceSoftware entity in the set, one by one, through the template.
		getHibernateTemplate().deleteAll(deviceSoftware);

	}
	
	/**
	 *Method deleteAllDeviceManamgement  delete All the DeviceManagement Entity
	 * @param deviceManagement
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#deleteAllDeviceManamgement(java.util.List)
	 */
	@Override
	public void deleteAllDeviceManamgement(List<DeviceManagement> deviceManagement) {
		getHibernateTemplate().deleteAll(deviceManagement);

	}
	/**
	 * @param ipHostAddress
	 * @return ServerDevice
	 */
	@Override
	public ServerDevice findByHostIPAddress(final String ipHostAddress) {
		// Binds one value that the HQL uses twice, so either a host name or a host IP finds the
		// owning server.
		return getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

			@Override
			public ServerDevice doInHibernate(Session session) throws HibernateException {

				// Matches the value against both the host name and the host IP.
				String sql = " select s from  ServerDevice s, Host m  where s.deviceId=m.server and (m.hostName=:ipAddress or m.hostIP=:ipAddress)";
				Query query = session.createQuery(sql);
				query.setParameter("ipAddress", ipHostAddress);

				List<Object> serverDeviceList = query.list();

				if (!CollectionUtils.isEmpty(serverDeviceList)) {
					// Only the host list is loaded here. Software, management and credentials stay
					// uninitialized and must not be read once the session has closed.
					ServerDevice device = (ServerDevice) serverDeviceList.get(0);
					// Lazy Load hosts
					device.getHost().size();
					return device;
				}

				return null;
			}

		});

	}

    @Override
    public void createOrUpdateChassis(ChassisDevice chassis) {
        // Inserts or updates the chassis on the same identifier rule as createOrUpdateServer.
        getHibernateTemplate().saveOrUpdate(chassis);

    }

    @Override
    public void clearHost(ServerDevice server) {
        // delete relationship from Host table
        final List<Host> hostList = server.getHost();
        for (Host host : hostList) {
            // Each host's link to the server is cleared before the delete, so the deleted hosts no
            // longer point at it.
            host.setServer(null);
        }
        // The hosts are deleted but stay in server.getHost(); unlike the consoleId overload, this
        // list is not emptied.
        getHibernateTemplate().deleteAll(hostList);
    }

    @Override
    public ServerDevice findFullObjectById(Long deviceId) {
        return getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

            @Override
            public ServerDevice doInHibernate(Session session) throws HibernateException {
                final String sql = " from  ServerDevice s where s.deviceId=:deviceId";
                Query query = session.createQuery(sql);
                query.setParameter("deviceId", deviceId);
                final List<Object> serverDeviceList = query.list();

                if (!CollectionUtils.isEmpty(serverDeviceList)) {
                    final ServerDevice device = (ServerDevice) serverDeviceList.get(0);

                    // Loads software, management, hosts and credentials, but not network
                    // interfaces. findByServiceTagAndIdentifer is the finder that loads those as
                    // well.
                    device.getDeviceSoftware().size();
                    device.getDeviceManagement().size();
                    device.getHost().size();
                    device.getCredential().size();

                    return device;
                }

                return null;
            }
        });
    }

    @Override
    public DCIMModularChassisViewType enumerateModularChassisView(SessionDetail sessionDetail) throws Exception {
        EnumerateModularChassisViewCmd cmd = new EnumerateModularChassisViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
        return cmd.execute();
    }

    @Override
    public void deleteAllDeviceCredential(List<DeviceCredentialMap> deviceCredential) {
        getHibernateTemplate().deleteAll(deviceCredential);
    }

    @Override
    public ServerDevice findByServiceTagAndIdentifer(final String serviceTag, final String identifier) {

        return getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

            @Override
            public ServerDevice doInHibernate(Session session) throws HibernateException {
                // identifier has no alias prefix; HQL resolves it against ServerDevice, the only
                // entity in the from clause.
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
                    // This finder loads the widest set of collections of all the server finders,
                    // network interfaces included.
                    device.getNetworkInterface().size();

                    return device;
                }

                return null;
            }
        });
    }

    @Override
    public List<ServerDevice> findByServiceTags(List<String> serviceTags) {

        // Restrictions.in produces one IN clause over all the given tags. No collections are
        // initialized on the returned servers.
        final DetachedCriteria criteria = DetachedCriteria.forClass(ServerDevice.class).add(Restrictions.in("serviceTag", serviceTags));
        return (List<ServerDevice>) getHibernateTemplate().findByCriteria(criteria);

    }

    @Override
    public ChassisDevice findChassisByServiceTag(final String serviceTag) {
        return getHibernateTemplate().execute(new HibernateCallback<ChassisDevice>() {

            @Override
            public ChassisDevice doInHibernate(Session session) throws HibernateException {
                final String sql = " from  ChassisDevice s where s.serviceTag=:serviceTag ";
                Query query = session.createQuery(sql);
                query.setParameter("serviceTag", serviceTag);
                final List<Object> chassisDeviceList = query.list();

                if (!CollectionUtils.isEmpty(chassisDeviceList)) {
                    final ChassisDevice device = (ChassisDevice) chassisDeviceList.get(0);

                    // A chassis gets only its software and management collections loaded, the same
                    // two as findFullChassisObjectById.
                    device.getDeviceSoftware().size();
                    device.getDeviceManagement().size();

                    return device;
                }

                return null;
            }
        });
    }

    @Override
    public ChassisDevice findChassisDeviceById(Long deviceId) {
        // Returns the first match or null, with no collections initialized.
        final List<ChassisDevice> chassisDeviceList = (List<ChassisDevice>) getHibernateTemplate().find("FROM ChassisDevice where deviceId=?0", deviceId);

        if (!CollectionUtils.isEmpty(chassisDeviceList)) {
            return chassisDeviceList.get(0);
        }
        return null;
    }

    @Override
    public ChassisDevice findFullChassisObjectById(Long deviceId) {
        return getHibernateTemplate().execute(new HibernateCallback<ChassisDevice>() {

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
    }

    @Override
    public void deleteAllServers(List<ServerDevice> servers) {
        // Deletes each server entity in the list through the template.
        getHibernateTemplate().deleteAll(servers);
    }

    @Override
    public int markServerUnLicesed(final int count, final OperationalStatusEnum serverDeployedStatus) {

        logger.info(" request to mark " + count + " device unLicensed.");

        // One DeviceLicenseStatus marked NOT_LICENSED is built once and assigned to every selected
        // device, so they all share this instance.
        final DeviceLicenseStatus deviceLicenseStatus = new DeviceLicenseStatus();
        deviceLicenseStatus.setDeviceLicenseStatus(DeviceLicenseStatusEnum.NOT_LICENSED.getId());

        int unAssignedServerCount = getHibernateTemplate().execute(new HibernateCallback<Integer>() {

            @Override
            public Integer doInHibernate(Session session) throws HibernateException {

                logger.debug("request for operation status : " + serverDeployedStatus.getId());

                Query query;

                // The branch changes only the comparison operator. Any status other than DEPLOYED
                // selects licensed servers that are not deployed, and DEPLOYED selects licensed
                // deployed ones. Status ids are written into the HQL text, not bound as
                // parameters. Example: count 3 with a non-DEPLOYED status picks at most three
                // licensed, undeployed servers; if only two exist, two are changed and 2 is
                // returned.
                if (serverDeployedStatus.getId() != OperationalStatusEnum.DEPLOYED.getId()) {
                    query = session.createQuery(new StringBuilder().append("from  ServerDevice sd where ").append("sd.deviceLicenseStatus.deviceLicenseStatus= ")
                            .append(DeviceLicenseStatusEnum.LICENSED.getId()).append(" and ").append(" sd.operationalStatus !=")
                            .append(OperationalStatusEnum.DEPLOYED.getId()).toString());
                } else {
                    query = session.createQuery(new StringBuilder().append("from  ServerDevice sd where ").append("sd.deviceLicenseStatus.deviceLicenseStatus= ")
                            .append(DeviceLicenseStatusEnum.LICENSED.getId()).append(" and ").append(" sd.operationalStatus=")
                            .append(OperationalStatusEnum.DEPLOYED.getId()).toString());
                }

                // For a positive count, caps how many rows are loaded and changed, so the result
                // never exceeds count.
                query.setMaxResults(count);

                final List<InfrastructureDevice> devices = query.list();

                for (InfrastructureDevice device : devices) {
                    // Only the loaded entities are changed and no save call follows. The new
                    // status reaches the database through Hibernate's dirty checking when this
                    // session is flushed.
                    device.setDeviceLicenseStatus(deviceLicenseStatus);
                }
                return devices.size();
            }
        });

        logger.info("Exiting the method markLicenseUnLicesed :: " + count);

        // The number of devices actually changed, which may be less than the count requested.
        return unAssignedServerCount;
    }

    @Override
    public List<ServerDevice> getAllServer() {
        return (List<ServerDevice>) getHibernateTemplate().find("from ServerDevice");
    }

    @Override
    public List<Host> getAllHosts() {
        // Loads every Host row, with no filter.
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
                // Joins each host to the management record of its server by device id. Returns the
                // first management IP, or null when the name matches no host.
                final String sql = "select m.ipAddress from Host h, DeviceManagement m where h.server.deviceId=m.device.deviceId and h.hostName=:hostName";

                Query query = session.createQuery(sql);
                query.setParameter("hostName", hostName);
                final List<Object> ipAddressList = query.list();

                if (!CollectionUtils.isEmpty(ipAddressList)) {

                    return (String) ipAddressList.get(0);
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
                // Native SQL that uses the host table's column names rather than HQL entity names.
                // Returns the first hostname linked to that server id, or null.
                final String sql = "select hostname from host where server_device_id=:infraDeviceId";
                SQLQuery query = session.createSQLQuery(sql);

                query.setParameter("infraDeviceId", infraDeviceId);
                final List<Object> hostNames = query.list();

                if (!CollectionUtils.isEmpty(hostNames)) {
                    return (String) hostNames.get(0);
                }

                return null;
            }
        });

        logger.debug("Host Name obtained: " + hostName);

        return hostName;
    }

    @Override
    public void clearHost(ServerDevice server, int consoleId) {
        // the hosts of the server that the console with this registration id manages
        final List<Host> hostList = new java.util.ArrayList<Host>();
        // Matching hosts are first gathered into a separate list, so server.getHost() is not
        // modified while it is being iterated.
        for (Host host : server.getHost()) {
            // Example: with hosts registered to consoles 5, 5 and 7 and consoleId 5, the first two
            // are unlinked, removed from the server's list and deleted, while the host of console
            // 7 stays.
            if (host.getRegistered_scvmmId() == consoleId) {
                host.setServer(null);
                hostList.add(host);
            }
        }
        // Removing them from the server's own list keeps the in-memory server in step with the
        // deleted rows.
        server.getHost().removeAll(hostList);
        getHibernateTemplate().deleteAll(hostList);
    }

    @Override
    public int findConsoleId(final String consoleFqdn) {
        return getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                // The FQDN is lowercased before matching, so only a lowercase stored scvmm_fqdn
                // can match. A registered console is required: a null FQDN or an empty result
                // makes this line throw.
                Object id = session.createNativeQuery("select registered_scvmm_id from registered_scvmm where scvmm_fqdn=:consoleFQDN")
                        .setParameter("consoleFQDN", consoleFqdn.toLowerCase()).list().get(0);
                // Parsing the toString() form accepts whatever numeric type the driver returns for
                // the column.
                return Integer.parseInt(id.toString());
            }
        });
    }

    @Override
    public List<ChassisDevice> findChassisDevice() {
        return (List<ChassisDevice>) getHibernateTemplate().find("from ChassisDevice");
    }

    @Override
    public Long findChassisDeviceIDByIPAddress(String ipAddress) {
        final List<?> ids = getHibernateTemplate().find(
                "select c.deviceId from ChassisDevice c, DeviceManagement m where m.device.deviceId = c.deviceId and m.ipAddress = ?0", ipAddress);
        // Returns the first id, or null when no chassis management record has that address.
        return CollectionUtils.isEmpty(ids) ? null : (Long) ids.get(0);
    }

    @Override
    public IOADevice findIOAByServiceTag(String serviceTag, String instanceId) {
        // The chassis service tag and instance id together select the device; the result is the
        // first match or null.
        final List<?> list = getHibernateTemplate().find("from IOADevice d where d.chassis_service_tag = ?0 and d.instance_id = ?1", serviceTag, instanceId);
        return CollectionUtils.isEmpty(list) ? null : (IOADevice) list.get(0);
    }

    @Override
    public StorageDevice findStorageByServiceTag(String serviceTag, String instanceId) {
        final List<?> list = getHibernateTemplate().find("from StorageDevice d where d.chassis_service_tag = ?0 and d.instance_id = ?1", serviceTag, instanceId);
        return CollectionUtils.isEmpty(list) ? null : (StorageDevice) list.get(0);
    }

    @Override
    public IOADevice findIOADeviceById(long deviceId) {
        // Primary-key lookup; HibernateTemplate.get returns null when no row has this id.
        return getHibernateTemplate().get(IOADevice.class, deviceId);
    }

    @Override
    public StorageDevice findStorageDeviceById(long deviceId) {
        return getHibernateTemplate().get(StorageDevice.class, deviceId);
    }

    @Override
    public void createOrUpdateIOA(IOADevice ioaDevice) {
        getHibernateTemplate().saveOrUpdate(ioaDevice);
    }

    @Override
    public void createOrUpdateStorage(StorageDevice storageDevice) {
        getHibernateTemplate().saveOrUpdate(storageDevice);
    }

    @Override
    public void updateDiscoveryType(final String discoveryType, final Long deviceId) {
        // If no chassis has this id the call does nothing; otherwise only discoveryType is changed
        // before the update.
        ChassisDevice chassis = getHibernateTemplate().get(ChassisDevice.class, deviceId);
        if (chassis != null) {
            chassis.setDiscoveryType(discoveryType);
            getHibernateTemplate().update(chassis);
        }
    }

    @Override
    public List<Host> findHostByClusterFqdn(String clusterFqdn) {
        return (List<Host>) getHibernateTemplate().find("from Host h where h.cluster_fqdn = ?0", clusterFqdn);
    }

    @Override
    public List<Host> getHostsByInfraDeviceID(long deviceId) {
        // Navigates the host's server association, so hosts with no server never match.
        return (List<Host>) getHibernateTemplate().find("from Host h where h.server.deviceId = ?0", deviceId);
    }

    @Override
    public List<Host> getAllHostsByCosoleFqdn(String consoleFqdn) {
        // lower() on both sides makes the match case-insensitive, unlike findConsoleId, which
        // lowercases only its argument.
        return (List<Host>) getHibernateTemplate().find("from Host h where lower(h.consoleFqdn) = lower(?0)", consoleFqdn);
    }

    // non-Windows hosts deployed through a virtualisation manager console carry the registration id LINUX_HOST_CONSOLE_ID
    // (OSDeploymentMgrImpl.updateLinuxDeployedServerStatus); the others are registered with the console itself
    private static final long LINUX_HOST_CONSOLE_ID = -99999L;

    @Override
    public List<Host> getAllLinuxHostsByCosoleFqdn(String consoleFqdn) {
        // Keeps only the console's hosts whose registration id is LINUX_HOST_CONSOLE_ID.
        return (List<Host>) getHibernateTemplate().find(
                "from Host h where lower(h.consoleFqdn) = lower(?0) and h.registered_scvmmId = ?1", consoleFqdn, LINUX_HOST_CONSOLE_ID);
    }

    @Override
    public List<Host> getAllHostsByCosoleFqdnAndRegistedToScConsole(String consoleFqdn) {
        // Complement of getAllLinuxHostsByCosoleFqdn for the same console. In SQL a null
        // registration id satisfies neither comparison, so such hosts appear in neither list.
        return (List<Host>) getHibernateTemplate().find(
                "from Host h where lower(h.consoleFqdn) = lower(?0) and h.registered_scvmmId <> ?1", consoleFqdn, LINUX_HOST_CONSOLE_ID);
    }
}
