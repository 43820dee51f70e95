/*
 * Persistence and device-query gateway for server provisioning. Hibernate work goes through the
 * inherited HibernateTemplate: inventory is read as ServerDevice, Server, ServiceTagDetailsEntity
 * and status lookup rows, and it is saved or deleted through saveOrUpdate, merge, deleteAll or
 * bulk HQL statements. Most ServerDevice readers run inside a HibernateCallback and call size() on
 * the software, management and host collections before returning, so the rows are loaded while the
 * session is open. The WS-Man methods build a command from a SessionDetail's address, user name
 * and password and return its execute() result unchanged. Firmware versions come from an injected
 * XML resource that is parsed again on each call.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.provision.ServerListDetails;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCPUViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateMemoryViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetSMBIOSCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ReInitiateDHSCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.core.io.Resource;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;

/**
 * Gets its Hibernate session handling from HibernateDaoSupport, so a SessionFactory or
 * HibernateTemplate must be configured before any method runs, and getHibernateTemplate() is
 * shared by every query here.
 */
public class ProvisionDAO extends HibernateDaoSupport implements
		ProvisionRepository {
	
	private static final Logger logger = Logger
			.getLogger(ProvisionDAO.class);
	/**
	 * Injected XML resource holding firmware version data; getVersionDocument reads it again on
	 * every fetchFirmwareVersions call, and nothing here caches the parsed result.
	 */
	private Resource versionResource;

	/**
	 * <p>
	 * Getter for the field <code>versionResource</code>.
	 * </p>
	 * 
	 * @return a {@link org.springframework.core.io.Resource} object.
	 */
	public Resource getVersionResource() {
		return versionResource;
	}

	/**
	 * <p>
	 * Setter for the field <code>versionResource</code>.
	 * </p>
	 * 
	 * @param versionResource
	 *            a {@link org.springframework.core.io.Resource} object.
	 */
	public void setVersionResource(Resource versionResource) {
		this.versionResource = versionResource;
	}

	/**
	 * get version resource xml document.
	 * 
	 * @return documment
	 */
	private Document getVersionDocument() {
		// Stays null unless both reading and parsing succeed; that null is what callers get on any
		// failure.
		Document document = null;
		InputStream versionInputStream = null;
		try {
			// If versionResource was never set, this line throws a NullPointerException, which the
			// catch below logs the same way as an I/O or parse error.
			versionInputStream = getVersionResource().getInputStream();
			// The resource is decoded as UTF-8, whatever encoding the XML prolog may declare,
			// before it is turned into a DOM Document.
			String versionString = IOUtils.toString(versionInputStream, "UTF-8");
			document = XmlHelper.convertStringToXMLDocument(versionString);
		} catch (Exception exp) {
			// Any failure (missing resource, unreadable stream, bad XML) is only logged, and the
			// method returns null instead of throwing; the finally block still runs before that
			// return.
			logger.error(exp, exp);
			return document;
		} finally {
			// Runs on success and on failure, so the stream opened above is released on both
			// paths.
			Utilities.closeStreamQuietly(versionInputStream);
		}
		return document;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FirmwareVersions fetchFirmwareVersions() {
		// May be null when the resource could not be read or parsed; VersionsUtility receives it
		// as is.
		Document document = getVersionDocument();
		return VersionsUtility.fetchFirmwareVersion(document);
	}
	
	@Override
	public boolean saveUnprovisionedIDRAC(ServerDevice info){
		// saveOrUpdate inserts a transient device and updates a detached one that has an
		// identifier; the method returns true whenever no exception is thrown.
		getHibernateTemplate().saveOrUpdate(info);
		return true;
	}

	@Override
	public List<ServerDevice> findAllNonProvisionedServers() {		
		// executeFind is used because the callback returns a List; the cast to List<ServerDevice>
		// is unchecked.
		return (List<ServerDevice>) getHibernateTemplate().executeFind(
				new HibernateCallback() {

					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						// The DEPLOYED id comes from an enum constant and is concatenated into the
						// HQL, so the query matches every device whose operationalStatus is any
						// other value.
						final Query query = session
								.createQuery(
										"FROM ServerDevice sd where sd.operationalStatus<>"
												.concat(String.valueOf(OperationalStatusEnum.DEPLOYED.getId())));
						List<ServerDevice> serverDeviceList = query.list();
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								// Calling size() inside the callback loads these collections while
								// the session is still open, so callers can read them after the
								// callback returns.
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						return serverDeviceList;
					}
				});		
	}

	@Override
	public Server getNonProvisionedServerByIP(String ipAddress) {
		
		// The positional parameter takes ipAddress, and rows whose serverStatus is 4 are excluded;
		// when several rows match, the first one in query order is returned, and null when none
		// match.
		List<Server> serverList = getHibernateTemplate()
				.find("FROM Server sd where sd.serverStatus<>4 and sd.ipAddress=?",	ipAddress);
		if (!CollectionUtils.isEmpty(serverList)) {
			return serverList.get(0);
		} else {
			return null;
		}

	}

	@Override
	public List<ServerDevice> findAllServersByServiceTag(final String serviceTag) {
		logger.info("Entering DAO method findAllServersByServiceTag");
		return (List<ServerDevice>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						// A named parameter binds the tag, so it is never concatenated into the
						// HQL.
						Query query = session
								.createQuery("FROM ServerDevice sd where sd.serviceTag =:serviceTag");
						query.setParameter("serviceTag", serviceTag);
						List<ServerDevice> serverDeviceList = query.list();
						serverDeviceList.size();
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								// Unlike findAllServers, this reader also loads the credential
								// collection, so callers may read credentials after the session
								// closes.
								device.getCredential().size();
								device.getServiceTag();
								device.getHost().size();
							}
						}
						logger.debug("DAO method findAllServersByServiceTag returning " + serverDeviceList);
						logger.info("Exiting DAO method findAllServersByServiceTag");
						return serverDeviceList;
					}
				});

	}

	/**
	 * <p>
	 * Use this method for retrieving service tag details
	 * <p>
	 *
	 * @param serviceTag
	 * @return ServiceTagDetailsEntity
	 */
	@Override
	public ServiceTagDetailsEntity findServiceTag(final String serviceTag) {
		logger.info("Entering method findServiceTag in DAO");
		// The callback only runs the query; choosing the first row and handling the empty case
		// happen after it returns, outside the session.
		final List<ServiceTagDetailsEntity> entityList = (List<ServiceTagDetailsEntity>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						Query query = session
								.createQuery("select std from ServiceTagDetailsEntity std where std.serviceTag =:serviceTag");
						query.setString("serviceTag", serviceTag);
						return query.list();

					}
				});
		logger.info("Returning from method findServiceTag in DAO");
		// With duplicate rows for one tag, the first row in query order is returned; with none,
		// the result is null.
		if (entityList != null && entityList.size() > 0) {
			return entityList.get(0);
		}
		return null;
	}

	/**
	 * <p>
	 * Use this method for saving/updating service tag details
	 * <p>
	 *
	 * @param entity
	 * @return boolean
	 */
	@Override
	public boolean saveOrUpdateServiceTag(final ServiceTagDetailsEntity entity) {
		// Inserts or updates depending on whether the entity has an identifier; the result is
		// always true because any failure surfaces as an exception.
		getHibernateTemplate().saveOrUpdate(entity);
		logger.info("Returning from method saveOrUpdateServiceTag in DAO");
		return true;
	}

	/**
	 * <p>
	 * Use this method for deleting a service tag
	 * <p>
	 *
	 * @param svcTag
	 * @return boolean
	 */
	@Override
	public boolean deleteServiceTag(final String svcTag) {
		logger.info("Entering method deleteServiceTag in DAO");
		getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException {
				// A bulk HQL delete goes straight to the database, so ServiceTagDetailsEntity
				// instances already loaded in the session are not removed from it.
				Query query = session
						.createQuery("delete from ServiceTagDetailsEntity st where serviceTag=:serviceTag");
				query.setString("serviceTag", svcTag);
				// The affected-row count is returned from the callback but discarded, so the
				// method returns true even when no row matched the tag.
				return query.executeUpdate();

			}
		});
		logger.info("Returning from method deleteServiceTag in DAO");
		return true;
	}

	/**
	 * <p>
	 * Use this method for retrieving all whitelisted servicetags
	 * <p>
	 *
	 * @return List<ServiceTagDetailsEntity>
	 */
	@Override
	public List<ServiceTagDetailsEntity> findAllClearServiceTags() {
		logger.info("Entering method findAllClearServiceTags in DAO");
		// No filter: every service tag row in the table is returned, and the list is empty when
		// there are none.
		List<ServiceTagDetailsEntity> entityList = getHibernateTemplate()
				.find("FROM ServiceTagDetailsEntity");
		logger.info("Returning from method findAllClearServiceTags in DAO");
		return entityList;
	}

	/**
	 * <p>
	 * Use this method for checking whether a service tag is whitelisted
	 * <p>
	 *
	 * @param serviceTag
	 * @return boolean
	 */
	@Override
	public boolean isClearedServiceTag(String serviceTag) {
		logger.info("Entering method isClearedServiceTag : " + serviceTag);
		boolean isServiceTagClear = false;
		List<ServiceTagDetailsEntity> results = getHibernateTemplate().find(
				"from ServiceTagDetailsEntity ste where ste.serviceTag=?",
				serviceTag);
		// True when at least one row has exactly this tag; an empty or null result leaves the flag
		// false.
		if (!CollectionUtils.isEmpty(results) && results.size() > 0) {
			isServiceTagClear = true;
		}
		logger.info("Returning from method isClearedServiceTag : "
				+ serviceTag + " , " + isServiceTagClear);
		return isServiceTagClear;
	}

	/**
	 * Fetch all servers
	 * 
	 * @return List<ServerDevice>
	 */
	@Override
	public List<ServerDevice> findAllServers() {
		logger.info("Entering DAO method findAllServers");
		return (List<ServerDevice>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						// No status filter, so deployed and non-deployed devices are both
						// returned; credentials are not loaded here, unlike
						// findAllServersByServiceTag.
						Query query = session
								.createQuery("FROM ServerDevice sd");
						List<ServerDevice> serverDeviceList = query.list();
						serverDeviceList.size();
						
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								
								device.getHost().size();
							}
						}
						logger.debug("DAO method findAllServers returning " + serverDeviceList);
						logger.info("Exiting DAO method findAllServers");
						return serverDeviceList;
					}
				});
	}

	@Override
	public List<OperationalStatus> getServerStatus() {

		// Returns every OperationalStatus lookup row; no ordering is applied.
		List<OperationalStatus> serverStatusList = getHibernateTemplate().find(
				"FROM OperationalStatus ss");
		return serverStatusList;
	}

	@Override
	public ServerStatus findStatusByName(String statusName) {
		// Exact match on statusName; returns the first row found, or null when the name is
		// unknown.
		List<ServerStatus> serverStatusList = getHibernateTemplate()
				.find("FROM ServerStatus ss where ss.statusName=?", statusName);
		if (!CollectionUtils.isEmpty(serverStatusList)) {
			return serverStatusList.get(0);
		} else {
			return null;
		}

	}
	
	@Override
	@Transactional(propagation= Propagation.REQUIRES_NEW, readOnly=false)
	public boolean updateServerStatus(ServerDevice info){
		getHibernateTemplate().saveOrUpdate(info);
		return true;
	}


	@Override
	@Transactional(propagation= Propagation.REQUIRES_NEW, readOnly=false)
	public boolean updateServerStatusRequiredTrans(Server info) {
		// An instance already attached to the current session is updated directly; a detached one
		// goes through merge, which copies its state onto a managed instance instead of
		// reattaching the caller's object.
		if(getHibernateTemplate().contains(info)) {
			getHibernateTemplate().update(info);
		}
		else {
			// The managed copy returned by merge is stored only in the local parameter, so the
			// caller keeps its own detached object.
			info = (Server)getHibernateTemplate().merge(info);
		}

		
		return true;
	}

	@Override
	public ServerDevice getProvisionedServerByIP(String ipAddress) {
		final String ip = ipAddress;
		ServerDevice serverDevice= (ServerDevice)getHibernateTemplate().execute(
				new HibernateCallback<ServerDevice>() {
					public ServerDevice doInHibernate(Session session)
							throws HibernateException {
						// Theta-style join: a device matches when one of its DeviceManagement rows
						// has the given IP, so a device with two matching management rows appears
						// twice and only the first row is used.
						String sql =" select s from  ServerDevice s, DeviceManagement m "
								+ " where s.deviceId=m.device.deviceId and m.ipAddress=:ipAddress";
						Query query = session.createQuery(sql);
						query.setParameter("ipAddress", ip);
						List<Object> serverDeviceList = query.list();
						if (!CollectionUtils.isEmpty(serverDeviceList)){									
							ServerDevice device = (ServerDevice)serverDeviceList.get(0);
							// The collections, including credentials, are loaded before the
							// session closes because the single device leaves the callback.
							device.getDeviceSoftware().size();
							device.getDeviceManagement().size();
							device.getCredential().size();
							device.getHost().size();
							logger.info("Returning from method getProvisionedServerByIP in DAO with device-servicetag" + device.getServiceTag() );
							return device;
						}
						
						else {
							return null;
						}
					}
					

				});

		return serverDevice;
	}

	/**
	 * <p>
	 * Use this method for retrieving all whitelisted servicetags
	 * <p>
	 *
	 * @param serviceTags
	 * @return List<ServiceTagDetailsEntity>
	 */
	@Override
	public List<ServiceTagDetailsEntity> findWhiteListByServiceTags(final List<String> serviceTags) {
		
		// Matches rows whose serviceTag equals any entry in the list; the criteria is detached and
		// bound to a session only inside findByCriteria.
		DetachedCriteria criteria = DetachedCriteria.forClass(ServiceTagDetailsEntity.class).add(
				Restrictions.in("serviceTag", serviceTags));
		
		List<ServiceTagDetailsEntity> whiteListServiceTags = (List<ServiceTagDetailsEntity>)getHibernateTemplate().findByCriteria(criteria);
		return whiteListServiceTags;
	}

	/**
	 * <p>
	 * Use this method for saving/updating list of service tag details
	 * <p>
	 *
	 * @param entities
	 */
	@Override
	public void saveOrUpdateServiceTags(List<ServiceTagDetailsEntity> entities) {
		// saveOrUpdateAll applies insert-or-update to each entity in turn.
		getHibernateTemplate().saveOrUpdateAll(entities);		

	}

	@Override
	public List<DCIMNICViewType> getNICViewDetails(SessionDetail sessionDetail) throws Exception{		
		// Each WS-Man wrapper builds a fresh command from the session's IP, user name and
		// password; any exception from execute propagates to the caller.
		EnumerateNICView nicViewCmd = new EnumerateNICView(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		return nicViewCmd.execute();
	}

	@Override
	public String getSMBIOSGuid(SessionDetail sessionDetail) throws Exception {		
		// Returns the GUID string exactly as the command produces it.
		GetSMBIOSCmd smbiosCmd = new GetSMBIOSCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		return smbiosCmd.execute();
	}

	@Override
	public void deleteUnProvisionedIDRAC(Server info) {		
		// Removes this single Server row; the entity must carry an identifier that Hibernate can
		// resolve.
		getHibernateTemplate().delete(info);
	}

	@Override
	public void deleteAllNicDetails(List<IdracNICDetails> nicDetails) throws Exception {
		// A null or empty list is skipped, so no delete is issued at all.
		if (!CollectionUtils.isEmpty(nicDetails)) {
			getHibernateTemplate().deleteAll(nicDetails);			
		}		
	}
	
	@Override
	public void deleteServiceTags(final List<String> serviceTags) {
		getHibernateTemplate().execute(	new HibernateCallback<Integer>() {
			 public Integer doInHibernate(Session session)
			 throws HibernateException {
				 // Bulk delete of every tag in the list in one statement; as with
				 // deleteServiceTag, session-cached instances are not evicted and the row count is
				 // discarded.
				 Query query = session.createQuery("delete from ServiceTagDetailsEntity  where serviceTag in (:serviceTagList)");
				 query.setParameterList("serviceTagList", serviceTags);
				 int count = query.executeUpdate();
				 return count;
			 }
		});
	}

	@Override
	public void deleteAllServiceTags(List<ServiceTagDetailsEntity> entities) {
		// Deletes the given entity instances one by one through the session, which, unlike the
		// bulk HQL deletes, also affects instances attached to it.
		getHibernateTemplate().deleteAll(entities);		
	}

	@Override
	public List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(SessionDetail sessionDetail) throws Exception {
		EnumerateSoftwareIdentityCmd cmd = new EnumerateSoftwareIdentityCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		return cmd.execute();		
	}

	@Override
	public void undiscoverServerFromServerDetails(List<ServerDevice> servers) {
		logger.info("Entering DAO method undiscoverServerFromServerDetails()");
		// Removes all the given ServerDevice rows in one HibernateTemplate call.
		getHibernateTemplate().deleteAll(servers);
		logger.info("Exiting DAO method undiscoverServerFromServerDetails()");
	}
	
	/**
	 * Use this method for retrieving list of servers by service tags.
	 * 
	 * @param serviceTags
	 * @return List<ServerDevice>
	 */
	@Override
	public List<ServerDevice> findAllServersByServiceTags(final List<String> serviceTags) {
		logger.info("Entering DAO method findAllServersByServiceTags()");
		return (List<ServerDevice>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						Query query = session
								.createQuery("FROM ServerDevice sd where sd.serviceTag IN (:serviceTags)");
						query.setParameterList("serviceTags", serviceTags);
						List<ServerDevice> serverDeviceList = query.list();
						serverDeviceList.size();
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						logger.debug("DAO method findAllServersByServiceTags returning " + serverDeviceList);
						logger.info("Exiting DAO method findAllServersByServiceTags()");
						return serverDeviceList;
					}
				});
	}

	 /**
	 * Sets the server status back to 0 for entries whose status is 2 or 3.
	 */
	@Override
	@Transactional(propagation= Propagation.REQUIRES_NEW, readOnly=false)
	public void resetUnfinishedEntries() {
		// The bulk update returns the number of rows changed, which is discarded; REQUIRES_NEW
		// makes the reset commit on its own, and Server objects already loaded in a session keep
		// their old status.
		getHibernateTemplate().execute(	new HibernateCallback<Integer>() {
			 public Integer doInHibernate(Session session)
			 throws HibernateException, SQLException {
				 Query query = session.createQuery("update Server th set th.serverStatus = 0 where th.serverStatus IN (2, 3)");
				 int resultCnt = query.executeUpdate();
				 return resultCnt;
			 }
		});
	}

	@Override
	public List<ServerDevice> findAllServersByServerIds(final List<Long> serverIds) {
		logger.info("Entering DAO method findAllServersByServerIds()");
		return (List<ServerDevice>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						Query query = session
								.createQuery("FROM ServerDevice sd where sd.serverId IN (:serverIds)");
						query.setParameterList("serverIds", serverIds);
						List<ServerDevice> serverDeviceList = query.list();
						serverDeviceList.size();
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						logger.debug("DAO method findAllServersByServerIds returning " + serverDeviceList);
						logger.info("Exiting DAO method findAllServersByServerIds()");
						return serverDeviceList;
					}
				});	}

	@Override
	public List<ServerDevice> findAllServersByIPAddress(final List<String>  ipAddresses) {
		logger.info("Entering DAO method findAllServersByIPAddress()");
		return (List<ServerDevice>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						Query query = session
								.createQuery("FROM ServerDevice sd where sd.ipAddress IN (:ipAddresses)");
						query.setParameterList("ipAddresses", ipAddresses);
						List<ServerDevice> serverDeviceList = query.list();
						serverDeviceList.size();	
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getCredential().size();
								device.getHost().size();
							}							
						}
						logger.debug("DAO method findAllServersByIPAddress returning " + serverDeviceList);
						logger.info("Exiting DAO method findAllServersByIPAddress()");
						return serverDeviceList;
					}
				});
	}

	@Override
	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception{		
		// Returns the single system view object that the command produces for the addressed
		// device.
		EnumerateSystemViewCmd enumerateSystemCmd = new EnumerateSystemViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		return enumerateSystemCmd.execute();
	}

	public String getSMBIOSGUID(SessionDetail sessionDetail) throws Exception {
		GetSMBIOSCmd guidCmd = new GetSMBIOSCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		String smBIODGUID = guidCmd.execute();
		return smBIODGUID;
	}

	@Override
	public List<CPUView> getCPUView(SessionDetail sessionDetail) throws Exception {
		// CPU and memory views are fetched by separate commands, so each call opens its own
		// exchange with the device.
		EnumerateCPUViewCmd enumerateCpuCmd = new EnumerateCPUViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		return enumerateCpuCmd.execute();
	}

	@Override
	public List<MemoryView> getMemoryView(SessionDetail sessionDetail)throws Exception {
		EnumerateMemoryViewCmd enumerateMemCmd = new EnumerateMemoryViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		return enumerateMemCmd.execute();
	}
	
	@Override
	public List<Server> findServersByServerGroup(int serverGroup) throws Exception{

		// The group number is bound as a positional parameter; the list is returned as it is,
		// empty or not.
		List<Server> servers = getHibernateTemplate()
				.find("FROM Server sd where sd.serverGroup=?", serverGroup);
		if (!CollectionUtils.isEmpty(servers)) {
			return servers;
		} else {
			return servers;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void addServersToServerGroup(Server info) throws Exception {
		// REQUIRES_NEW commits the group assignment independently of any caller transaction.
		getHibernateTemplate().saveOrUpdate(info);
	}


	@Override
	public CommandResponse reInitiateDHS(final String ipAddr,
			final String userName, final String passwd, final String provisioningServer, final ReInitiateDHSCmd.PerformAutoDiscoveryEnum autoDiscoveryEnum) {
		// Any failure while building or executing the command is wrapped in a
		// RuntimeSpectreException, so callers never see a checked exception here.
		try {
			ReInitiateDHSCmd detachCmd = new ReInitiateDHSCmd(ipAddr, userName,
					passwd, provisioningServer, autoDiscoveryEnum);
			CommandResponse response = detachCmd.execute();
			return response;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			// Attributes are added in a fixed order (command class simple name, target IP,
			// original message), which whatever formats error 267069 may rely on.
			ex.setErrorID(267069);
			ex.addAttribute(ReInitiateDHSCmd.class.getSimpleName());
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}

	}
	
	@Override
	@Transactional(propagation= Propagation.REQUIRES_NEW, readOnly=false)
	public ServerListDetails findAllHostsPagination(final int maxRows,
			final int startIndex) throws Exception {
		int totalHostCount = 0;		
		logger.debug("Entering method findAllHostsPagination in DAO");
		List<ServerDevice> serverDeviceList = (List<ServerDevice>)getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						// Rows are ordered by device id, so the row order between pages is fixed
						// by the query.
						final Query query = session
								.createQuery("FROM ServerDevice sd where sd.operationalStatus="
										+ OperationalStatusEnum.DEPLOYED.getId()
										+ " ORDER BY sd.deviceId");
						// startIndex is a zero-based row offset and maxRows the page size; for
						// example maxRows 20 and startIndex 40 return deployed devices 41 to 60 by
						// device id.
						query.setFirstResult(startIndex);
						query.setMaxResults(maxRows);
						List<ServerDevice> serverDeviceList = query.list();
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						return serverDeviceList;
					}
				});
		
		// The count uses the same DEPLOYED filter as the page query, so the total matches the rows
		// that paging can reach. HQL count(*) yields a Long, which is narrowed to int.
		totalHostCount = (Integer)getHibernateTemplate().execute(
				new HibernateCallback() {

					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						logger.debug("findAllHostsPagination:: Querying the total server count");
						Query query = session
								.createQuery("select count(*) FROM ServerDevice sd where sd.operationalStatus="
										+ OperationalStatusEnum.DEPLOYED.getId());
						logger.debug("findAllHostsPagination:: Querying the total Hosts count"
								+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("findAllHostsPagination:: Result Count=" + result.intValue());
						return result.intValue();

					}
				});
		logger.debug("findAllHostsPagination::Total Number of servers returned " + totalHostCount);

		return new ServerListDetails(serverDeviceList, totalHostCount);
	}

	@Override
	@Transactional(propagation= Propagation.REQUIRES_NEW, readOnly=false)
	public ServerListDetails findNonProvisionedServersPagination(final int maxRows,
			final int startIndex, final boolean isCompliantServersOnly) throws Exception{
		int totalServerCount = 0;		
		logger.debug("Entering method findNonProvisionedServersPagination in DAO");
		List<ServerDevice> serverDeviceList = (List<ServerDevice>)getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						Query query = null;
						// With compliant-only set, devices that are deployed, quarantined, in
						// progress or scheduled are all excluded; otherwise only deployed devices
						// are excluded.
						if(isCompliantServersOnly){
							query = session
									.createQuery("FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.QUARANTINED.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.IN_PROGRESS.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.SCHEDULED.getId()
											+ " ORDER BY sd.deviceId");
						}else{
							query = session
									.createQuery("FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED.getId()
											+ " ORDER BY sd.deviceId");
						}
						query.setFirstResult(startIndex);
						query.setMaxResults(maxRows);
						List<ServerDevice> serverDeviceList = query.list();
						logger.debug("findNonProvisionedServersPagination::serverDeviceList::"+serverDeviceList);
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();								
								device.getHost().size();
							}
						}
						
						return serverDeviceList;
					}
				});
		
		totalServerCount = (Integer)getHibernateTemplate().execute(
				new HibernateCallback() {

					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						logger.debug("findNonProvisionedServersPagination:: Querying the total server count");
						Query query = null;
						// This branch must use the same status exclusions as the page query above,
						// or the total would disagree with the pages the caller can request.
						if(isCompliantServersOnly){
							query = session
									.createQuery("select count(*) FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.QUARANTINED.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.IN_PROGRESS.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.SCHEDULED.getId());						
						}else{
							query = session
									.createQuery("select count(*) FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED.getId());
						}
						logger.debug("findNonProvisionedServersPagination:: Querying the total server count"
								+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("findNonProvisionedServersPagination:: Result Count=" + result.intValue());
						return result.intValue();

					}
				});
		logger.debug("findNonProvisionedServersPagination::Total Number of servers returned " + totalServerCount);

		return new ServerListDetails(serverDeviceList, totalServerCount);
	}
	
	
	@Override
	public ServerListDetails findAllNonLicensedHosts() throws Exception{		
		logger.debug("Entering method findAllHostsPagination in DAO");
		return (ServerListDetails) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						// Devices must be deployed and have a license status other than LICENSED;
						// the path sd.deviceLicenseStatus.deviceLicenseStatus is an implicit inner
						// join, so devices with no license status row are left out.
						final Query query = session
								.createQuery(
										new StringBuilder()
										.append("FROM ServerDevice sd ")
										.append("where sd.operationalStatus=")
										.append(OperationalStatusEnum.DEPLOYED.getId())
										.append(" ")
										.append(
												"and "
												+ "sd.deviceLicenseStatus.deviceLicenseStatus <> ")
										.append(
												DeviceLicenseStatusEnum.LICENSED
												.getId()).toString());
						List<ServerDevice> serverDeviceList = query.list();
						// No paging here: the total is simply the size of the full result list,
						// taken before the collections are loaded.
						int totalServerCount = serverDeviceList.size();
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						
						return new ServerListDetails(serverDeviceList, totalServerCount);
					}
				});
	}
	
	
	@Override
	public int getCountOfAllServer() throws Exception{		
		logger.debug("Entering method getCountOfAllServers() in DAO");
		int totalHostCount = (Integer)getHibernateTemplate().execute(
				new HibernateCallback() {

					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						logger.debug("getCountOfAllServer():: Querying the total server count");
						// Only devices with a non-null service tag are counted, whatever their
						// operational or license status.
						Query query = session
								.createQuery("select count(*) FROM ServerDevice sd WHERE sd.serviceTag IS NOT NULL");
						logger.debug("getCountOfAllServer():: Querying the total server count"
								+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("getCountOfAllServer():: Result Count=" + result.intValue());
						return result.intValue();

					}
				});
		return totalHostCount;
	}
	
	@Override
	public int getCountOfLicensedServer() throws Exception{		
		logger.debug("Entering method getCountOfLicensedServer() in DAO");
		int licenseHostCount = (Integer)getHibernateTemplate().execute(
				new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						logger.debug("getCountOfAllServer():: Querying the total licensed server count");
						Query query = session
								.createQuery("select count(*) FROM ServerDevice  sd WHERE sd.serviceTag IS NOT NULL AND sd.deviceLicenseStatus.deviceLicenseStatus=" + DeviceLicenseStatusEnum.LICENSED.getId());
						logger.debug("getCountOfAllServer():: Querying the total licensed server count"	+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("getCountOfAllServer():: Result Count=" + result.intValue());
						return result.intValue();

					}
				});
		return licenseHostCount;
	}
}
