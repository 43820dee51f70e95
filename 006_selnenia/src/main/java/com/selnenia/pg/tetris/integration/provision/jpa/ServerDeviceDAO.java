package com.selnenia.pg.tetris.integration.provision.jpa;

import com.selnenia.pg.spectre.common.protocol.command.wsman.BootSourceSettingCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCPUViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCSIRCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateMemoryViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMNICViewType;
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

import java.io.InputStream;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.core.io.Resource;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;

public class ServerDeviceDAO extends HibernateDaoSupport implements ServerDeviceRepository {
	private Resource versionResource;
	/**
	 * This query string is not referenced by any method here.
	 */
	private static final String SERVICE_DEVICE_FROM_HOST_QUERY = "select s "
			+ "from ServerDevice s "
			+ "where s.host in ( "
			+ "select server_device_id from GroupDeviceAssociation g "
			+ "where g.groupId in ("
			+ "select groupId from InfrastructureGroup i where i.groupId = chassis.groupId) "
			+ "and g.deviceId = :deviceId)";

	@Override
	public void createOrUpdateServer(ServerDevice server) {
		// Inserts when the entity has no identifier yet, otherwise updates; cascades to hosts and
		// interfaces.
		getHibernateTemplate().saveOrUpdate(server);

	}

	/**
	 * @param device
	 */
	@Override
	public void deleteDevice(ServerDevice device) {
		getHibernateTemplate().delete(device);

	}

	@Override
	public ServerDevice findById(Long deviceId) {
		// Positional parameter query; returns the first match or null when none.
		List<ServerDevice> serverDeviceList = getHibernateTemplate().find("FROM ServerDevice where deviceId=?", deviceId);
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
		ServerDevice serverDevice = getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

			@Override
			public ServerDevice doInHibernate(Session session) throws HibernateException {

				String sql = " from  ServerDevice s where s.serviceTag=:serviceTag";
				Query query = session.createQuery(sql);
				query.setParameter("serviceTag", serviceTag);

				List<Object> serverDeviceList = query.list();

				// When several servers match, only the first row is returned; the order is
				// whatever the database gives.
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
		return serverDevice;

	}

	/**
	 * @param ipAddress
	 * @return
	 */
	@Override
	public ServerDevice findByIPAddress(final String ipAddress) {
		ServerDevice serverDevice = getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

			@Override
			public ServerDevice doInHibernate(Session session) throws HibernateException {

				String sql = " from  ServerDevice s inner join DeviceManagement m  on s.deviceId= m.deviceId where m.ipAddress=:ipAddress";
				Query query = session.createQuery(sql);
				query.setParameter("ipAddress", ipAddress);

				List<Object> serverDeviceList = query.list();

				if (!CollectionUtils.isEmpty(serverDeviceList)) {
					// The query joins two entities without a select clause; the cast to
					// ServerDevice relies on the row shape the query produces.
					ServerDevice device = (ServerDevice) serverDeviceList.get(0);
					// Lazy Load device Software and Device Managed
					device.getDeviceSoftware().size();
					device.getDeviceManagement().size();

					return device;
				}

				return null;
			}

		});
		return serverDevice;

	}

	/**
	 * @Method enumerateSystemViewType command execute to get system details of the device
	 * @param sessionDetail
	 * @return DCIMSystemViewType
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#enumerateSystemViewType(com.selnenia.pg.tetris.common.servcom.SessionDetail)
	 */
	@Override
	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception {
		// Each call builds a fresh command with the session's address and credentials and runs it
		// against the device; nothing is cached or stored.
		EnumerateSystemViewCmd enumerateSystemCmd = new EnumerateSystemViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		DCIMSystemViewType dcimSystemViewTypes = enumerateSystemCmd.execute();
		return dcimSystemViewTypes;
	}

	/**
	 * @param sessionDetail
	 * @return List of CPUDetails
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#getCPUView(com.selnenia.pg.tetris.common.servcom.SessionDetail)
	 */
	@Override
	public List<CPUView> getCPUView(SessionDetail sessionDetail) throws Exception {
		EnumerateCPUViewCmd enumerateCpuCmd = new EnumerateCPUViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		List<CPUView> cpuViewDetails = enumerateCpuCmd.execute();
		return cpuViewDetails;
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
		List<MemoryView> memoryViewList = enumerateMemCmd.execute();

		return memoryViewList;
	}

	/**
	 * @Method findBootSourceSetting command execute to get the details of Boot SourceSetting
	 * @param sessionDetail
	 * @return
	 * @see com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository#findBootSourceSetting(com.selnenia.pg.tetris.common.servcom.SessionDetail)
	 */
	@Override
	public List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail) throws Exception {
		BootSourceSettingCmd cmd = new BootSourceSettingCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		List<BootSourceSettingDetails> list = cmd.execute();
		return list;
	}
	
	/**
	 * @Method fetchFirmwareVersions fetches the details of firmware version 
	 * @return
	 * 
	 */
	@Override
	public FirmwareVersions fetchFirmwareVersions() {
		// The document may be null when the version resource could not be read.
		Document document =getVersionDocument();
		return VersionsUtility.fetchFirmwareVersion(document);
	}
	
	/**
	 * 
	 * @return Document Object
	 */
	private Document getVersionDocument(){
		// Any read or parse failure is logged and swallowed, so callers get a null document
		// instead of an exception.
		Document document=null;
		InputStream versionInputStream = null;
		try {
			// versionResource must be injected first; if it is null the call fails and the method
			// returns null.
			versionInputStream = getVersionResource().getInputStream();
			String versionString = IOUtils.toString(versionInputStream, "UTF-8");
			document = XmlHelper.convertStringToXMLDocument(versionString);
		} catch (Exception exp) {
			logger.error(exp,exp);
		}finally{
			// Runs on both paths so the resource stream is closed even when reading or parsing
			// fails.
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

		List<DCIMSoftwareIdentityType> listDCIM = cmd.execute();
		return listDCIM;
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

		List<DCIMNICViewType> listDCIM = nicViewCmd.execute();
		return listDCIM;
	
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
		// A missing CSIR instance counts as disabled.
		if (instanceCSIR == null) {
			return false;
		}
		// The comparison ignores case, so any casing of the Enabled name counts as enabled; every
		// other value means disabled.
		if (ChangeCSIRStatusCmd.CSIREnum.Enabled.toString().equalsIgnoreCase(instanceCSIR.currentValue))
			return true;
		else
			return false;
	}

	@Override
	public void deleteAllNicDetails(List<ServerNetworkInterface> nicDetails) throws Exception {
		// Removes each given interface through the session; the list must hold persistent or
		// detachable entities.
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
				// Deletes every host whose IP or name equals the argument, so one value can remove
				// several rows; this is a bulk delete that skips cascades and the session cache.
				Query query =session.createQuery("delete from Host where hostIP=:hostIP or hostName=:hostName");
				 query.setString("hostIP", hostNameORIp);
				 query.setString("hostName", hostNameORIp);
				 return query.executeUpdate();
			}
			
		});
		
	}

	@Override
	public ServerDevice findByIPaddress(final String ipAddress) {
		ServerDevice serverDevice = getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

			@Override
			public ServerDevice doInHibernate(Session session) throws HibernateException {

				// Joins by comparing the server id with the management row's device reference, and
				// selects only the server so the cast below holds.
				String sql = " select s from  ServerDevice s, DeviceManagement m  where s.deviceId=m.device and m.ipAddress=:ipAddress";
				Query query = session.createQuery(sql);
				query.setParameter("ipAddress", ipAddress);

				List<Object> serverDeviceList = query.list();

				if (!CollectionUtils.isEmpty(serverDeviceList)) {
					ServerDevice device = (ServerDevice) serverDeviceList.get(0);
					// Lazy Load device Software and Device Managed
					device.getDeviceSoftware().size();
					device.getDeviceManagement().size();
					// Unlike findByIPAddress, this also loads the network interfaces before the
					// session closes.
					device.getNetworkInterface().size();
					return device;
				}

				return null;
			}

		});
		return serverDevice;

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
		ServerDevice serverDevice = getHibernateTemplate().execute(new HibernateCallback<ServerDevice>() {

			@Override
			public ServerDevice doInHibernate(Session session) throws HibernateException {

				// Matches on hostName only, even though the parameter is called ipAddress; a host
				// registered by IP alone will not be found.
				String sql = " select s from  ServerDevice s, Host m  where s.deviceId=m.server and m.hostName=:ipAddress";
				Query query = session.createQuery(sql);
				query.setParameter("ipAddress", ipHostAddress);

				List<Object> serverDeviceList = query.list();

				if (!CollectionUtils.isEmpty(serverDeviceList)) {
					ServerDevice device = (ServerDevice) serverDeviceList.get(0);
					// Lazy Load hosts
					device.getHost().size();
					return device;
				}

				return null;
			}

		});
		return serverDevice;

	}

}
