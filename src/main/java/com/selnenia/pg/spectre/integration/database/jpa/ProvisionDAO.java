/*
 * Stores and queries provisioning data through Hibernate: server devices, service-tag entries,
 * server status rows, discovery configuration, group and association rows, and
 * inventory-monitoring rows. It also sends WS-Man commands to a server's management controller,
 * using the address and credentials held in a SessionDetail. Nearly every database method follows
 * one pattern: take the session (directly or inside a HibernateTemplate callback), begin a
 * transaction only if none is active, run the query or write, then commit, rolling back and
 * rethrowing on failure. Because commit is called on every normal exit, a transaction that a
 * caller began on the same session is committed here as well. Pagination methods run a page query
 * and a separate count query, each in its own transaction, and return both in a ServerListDetails.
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
import com.selnenia.pg.spectre.integration.invmonitoring.entity.Inventorymonitoring;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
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
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.query.NativeQuery;
import org.springframework.core.io.Resource;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;

/**
 * Repository implementation built on HibernateDaoSupport, so a SessionFactory or HibernateTemplate
 * must be configured before any database method runs. versionResource must be set before
 * fetchFirmwareVersions is called. Readers of ServerDevice touch the device's software, management
 * and host collections before they commit, so those collections are already loaded when callers
 * use them.
 */
public class ProvisionDAO extends HibernateDaoSupport implements
		ProvisionRepository {
	private static final Logger logger = Logger.getLogger(ProvisionDAO.class);
	/**
	 * Host group name that stands for every host of a console. The context-specific host queries
	 * compare against it ignoring case, and on a match they filter only by console FQDN instead of
	 * by console and group.
	 */
	private static final String DEFAULT_CONSOLE_HOSTGROUP = "All Discovered Hosts";
	// ~ Instance fields ======================================================

	private Resource versionResource;

	// ~ Methods ==============================================================

	public Resource getVersionResource() {
		return versionResource;
	}

	/**
	 * Injection point for the XML resource read by getVersionDocument. If it is never set,
	 * getInputStream is called on null inside the try block, so the error is logged and null is
	 * returned instead of a document.
	 */
	public void setVersionResource(Resource versionResource) {
		this.versionResource = versionResource;
	}

	/**
	 * Get the version document by reading the version resource.
	 */
	private Document getVersionDocument() {
		// Stays null if opening, reading or parsing fails, so callers get null rather than an
		// exception.
		Document document = null;
		InputStream versionInputStream = null;
		try {
			versionInputStream = getVersionResource().getInputStream();
			// The whole stream is read into one string, decoded as UTF-8, before it is handed to
			// the XML helper.
			String versionString = IOUtils.toString(versionInputStream, "UTF-8");
			document = XmlHelper.convertStringToXMLDocument(versionString);
		} catch (Exception exp) {
			// Any exception from opening, reading or parsing is logged with its stack trace and
			// then swallowed here.
			logger.error(exp, exp);
		} finally {
			// Runs on every path. versionInputStream is still null if getInputStream itself
			// failed.
			Utilities.closeStreamQuietly(versionInputStream);
		}

		return document;
	}

	@Override
	public FirmwareVersions fetchFirmwareVersions() {
		// The document may be null when the resource could not be read. It is passed to
		// VersionsUtility unchanged, which then produces the result.
		Document document = getVersionDocument();
		return VersionsUtility.fetchFirmwareVersion(document);
	}

	/**
	 * Writes the device through the current session in a single transaction. The result is true on
	 * every normal return; a failure shows up only as the rethrown exception after rollback, so
	 * false is never returned.
	 */
	@Override
	public boolean saveUnprovisionedIDRAC(ServerDevice info) {
		Session session = currentSession();
		// Reuse-or-begin rule used throughout: an inactive transaction, for example one left after
		// an earlier commit, is replaced by a newly begun one. An active one, possibly opened by
		// the caller, is joined and then committed below.
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(info);
			session.getTransaction().commit();
		} catch (Exception e) {
			// Rolling back before rethrowing keeps the session's transaction from staying open
			// after a failed write.
			session.getTransaction().rollback();
			throw e;
		}
		return true;
	}

	/**
	 * Returns every ServerDevice whose operationalStatus differs from the DEPLOYED id, with its
	 * related collections loaded. The id is concatenated into the HQL text rather than bound as a
	 * parameter.
	 */
	@Override
	public List<ServerDevice> findAllNonProvisionedServers() {
		List<ServerDevice> results = getHibernateTemplate().execute(
				new HibernateCallback<List<ServerDevice>>() {
					@Override
					public List<ServerDevice> doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query<ServerDevice> query = session
								.createQuery("FROM ServerDevice sd where sd.operationalStatus<>"
										+ OperationalStatusEnum.DEPLOYED
												.getId());
						List<ServerDevice> retList = query.list();
						if (!CollectionUtils.isEmpty(retList)) {
							for (ServerDevice device : retList) {
								// Calling size() makes Hibernate load each collection now, while
								// the session and its transaction are open. A caller that reads
								// these collections after the commit then finds them already
								// filled. The same idiom recurs in the other ServerDevice readers.
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						// The commit comes only after every collection has been loaded, so the
						// loading reads above run inside this transaction.
						session.getTransaction().commit();
						return retList;
					}
				});
		return results;
	}

	/**
	 * Finds the first Server at ipAddress whose serverStatus is not 4, or returns null when none
	 * matches. When several rows match, the first row of this unordered query is returned.
	 */
	@Override
	public Server getNonProvisionedServerByIP(String ipAddress) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// ?0 is a JPA-style positional parameter, bound to ipAddress by
			// HibernateTemplate.find.
			List<Server> serverList = (List<Server>) getHibernateTemplate()
					.find("FROM Server sd where sd.serverStatus<>4 and sd.ipAddress=?0",
							ipAddress);
			if (!CollectionUtils.isEmpty(serverList)) {
				// Both the found and the not-found paths commit before returning, so no normal
				// exit leaves the transaction open.
				session.getTransaction().commit();
				return serverList.get(0);
			}
			session.getTransaction().commit();

		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return null;
	}

	/**
	 * Find all instances of ServerDevice with the given service tag.
	 * 
	 * @return List<ServerDevice> all instances of ServerDevice
	 */
	@Override
	public List<ServerDevice> findAllServersByServiceTag(final String serviceTag) {
		logger.info("Entering DAO method findAllServersByServiceTag");
		return (List<ServerDevice>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = session
								.createQuery("FROM ServerDevice sd where sd.serviceTag =:serviceTag");

						// The tag is bound as a named parameter, so quotes or other HQL characters
						// in it are matched literally.
						query.setParameter("serviceTag", serviceTag);
						List<ServerDevice> serverDeviceList = query.list();
						serverDeviceList.size();
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								// Unlike most ServerDevice readers here, this one also loads the
								// credential collection, so callers can read credentials after the
								// commit.
								device.getCredential().size();
								device.getServiceTag();
								device.getHost().size();
							}
						}

						logger.debug("DAO method findAllServersByServiceTag returning "
								+ serverDeviceList);
						logger.info("Exiting DAO method findAllServersByServiceTag");
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

	}

	/**
	 * Find an instance of ServiceTagDetailsEntity with the given service tag.
	 * 
	 * @param serviceTag
	 *            the service tag to look up
	 * @return the ServiceTagDetailsEntity, or null if none exists
	 */
	@Override
	public ServiceTagDetailsEntity findServiceTag(final String serviceTag) {
		logger.info("Entering method findServiceTag in DAO");
		List<ServiceTagDetailsEntity> entityList = (List<ServiceTagDetailsEntity>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = session
								.createQuery("select std from ServiceTagDetailsEntity std where std.serviceTag =:serviceTag");
						// setString binds serviceTag as a string value for the named parameter.
						query.setString("serviceTag", serviceTag);

						List<ServiceTagDetailsEntity> list = query.list();
						session.getTransaction().commit();
						return list;
					}
				});
		logger.info("Returning from method findServiceTag in DAO");
		// The null check covers execute handing back whatever the callback returned. When several
		// entities share the tag, only the first is returned.
		if (entityList != null && entityList.size() > 0) {
			return entityList.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Save or update an instance of ServiceTagDetailsEntity.
	 * 
	 * @param entity
	 *            an ServiceTagDetailsEntity containing service tag details
	 */
	@Override
	public boolean saveOrUpdateServiceTag(ServiceTagDetailsEntity entity) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		// Returns true only after the commit. On failure the exception propagates after rollback,
		// so false is never returned.
		try {
			getHibernateTemplate().saveOrUpdate(entity);
			logger.info("Returning from method saveOrUpdateServiceTag in DAO");
			session.getTransaction().commit();
			return true;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Delete the ServiceTagDetailsEntity with the given service tag.
	 * 
	 * @param svcTag
	 *            the service tag to delete
	 */
	@Override
	public boolean deleteServiceTag(final String svcTag) {
		logger.info("Entering method deleteServiceTag in DAO");
		getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query = session
						.createQuery("delete from ServiceTagDetailsEntity st where serviceTag=:serviceTag");

				query.setString("serviceTag", svcTag);
				// The bulk HQL delete runs directly against the database and does not update
				// entities already loaded in the session. The row count is returned from the
				// callback and then discarded. The method reports true even when no row matched
				// the tag.
				int results = query.executeUpdate();
				session.getTransaction().commit();
				return results;
			}
		});
		logger.info("Returning from method deleteServiceTag in DAO");
		return true;
	}

	/**
	 * Find all instances of ServiceTagDetailsEntity.
	 */

	@Override
	public List<ServiceTagDetailsEntity> findAllClearServiceTags() {

		// Loads every ServiceTagDetailsEntity with no filter, so the size of the result follows
		// the size of the whole table.
		logger.info("Entering method findAllClearServiceTags in DAO");
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {

			List<ServiceTagDetailsEntity> entityList = (List<ServiceTagDetailsEntity>) getHibernateTemplate()
					.find("FROM ServiceTagDetailsEntity");
			logger.info("Returning from method findAllClearServiceTags in DAO");
			session.getTransaction().commit();
			return entityList;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	/**
	 * check if the given service tag is cleared for discovery
	 */
	public boolean isClearedServiceTag(String serviceTag) {
		// A tag counts as cleared when at least one ServiceTagDetailsEntity row carries it. The
		// database is queried on every call, with nothing cached.
		logger.info("Entering method isClearedServiceTag : " + serviceTag);
		List<ServiceTagDetailsEntity> results;
		boolean isServiceTagClear = false;
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {

			results = (List<ServiceTagDetailsEntity>) getHibernateTemplate()
					.find("from ServiceTagDetailsEntity ste where ste.serviceTag=?0",
							serviceTag);
			// An empty or null result leaves isServiceTagClear false. Any matching row sets it
			// true, however many rows match.
			if (!CollectionUtils.isEmpty(results) && results.size() > 0) {
				isServiceTagClear = true;
			}
			logger.info("Returning from method isClearedServiceTag : "
					+ serviceTag + " , " + isServiceTagClear);
			session.getTransaction().commit();
			return isServiceTagClear;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Find all instances of ServerDevice.
	 * 
	 * @return List<ServerDevice> all instances of ServerDevice
	 */
	@Override
	public List<ServerDevice> findAllServers() {
		// Loads every ServerDevice regardless of status or service tag, together with its
		// software, management and host collections. Credentials are not loaded here.
		logger.info("Entering DAO method findAllServers");
		return (List<ServerDevice>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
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

						logger.debug("DAO method findAllServers returning "
								+ serverDeviceList);
						logger.info("Exiting DAO method findAllServers");
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

	}

	/**
	 * Returns every OperationalStatus row. No ORDER BY is given, so the order is whatever the
	 * database yields.
	 */
	@Override
	public List<OperationalStatus> getServerStatus() {

		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<OperationalStatus> operationalStatusList = (List<OperationalStatus>) getHibernateTemplate()
					.find("FROM OperationalStatus ss");
			session.getTransaction().commit();
			return operationalStatusList;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Exact match on statusName. Returns the first row when several share the name, and null when
	 * none does.
	 */
	@Override
	public ServerStatus findStatusByName(String statusName) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<ServerStatus> serverStatusList = (List<ServerStatus>) getHibernateTemplate().find(
					"FROM ServerStatus ss where ss.statusName=?0", statusName);
			if (!CollectionUtils.isEmpty(serverStatusList)) {
				session.getTransaction().commit();
				return serverStatusList.get(0);
			}
			session.getTransaction().commit();
			return null;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Besides the REQUIRES_NEW annotation, the body manages the session transaction itself. It
	 * joins whatever transaction is active on the current session, saves or updates the device,
	 * and commits.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public boolean updateServerStatus(ServerDevice info) {

		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {

			session.saveOrUpdate(info);
			session.getTransaction().commit();
			return true;

		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public boolean updateServerStatusRequiredTrans(Server info) {

		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {

			// A Server already attached to the session is updated in place. A detached one is
			// merged, which copies its state onto a managed instance. The merged instance goes
			// only to the local variable, so the caller's object stays detached.
			if (getHibernateTemplate().contains(info))
				getHibernateTemplate().update(info);
			else
				info = getHibernateTemplate().merge(info);
			session.getTransaction().commit();
			return true;

		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Joins ServerDevice to DeviceManagement by device id and matches the management IP. Returns
	 * the first device found, or null when the address has no management row.
	 */
	@Override
	public ServerDevice getProvisionedServerByIP(String ipAddress) {
		ServerDevice serverDevice = getHibernateTemplate().execute(
				new HibernateCallback<ServerDevice>() {
					@Override
					public ServerDevice doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						String sql = " select s from  ServerDevice s, DeviceManagement m  "
								+ "where s.deviceId=m.device.deviceId and m.ipAddress=:ipAddress";
						Query query = session.createQuery(sql);
						query.setParameter("ipAddress", ipAddress);
						List<Object> serverDeviceList = query.list();

						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							ServerDevice device = (ServerDevice) serverDeviceList
									.get(0);
							// Credentials are loaded here together with the other collections,
							// before the commit on the found path.
							device.getDeviceSoftware().size();
							device.getDeviceManagement().size();
							device.getCredential().size();
							device.getHost().size();
							logger.info("Returning from method getProvisionedServerByIP in DAO with device-servicetag"
									+ device.getServiceTag());
							session.getTransaction().commit();
							return device;
						}
						session.getTransaction().commit();
						return null;
					}
				});
		return serverDevice;
	}

	/**
	 * Builds a Criteria IN restriction on serviceTag from the given list. Tags that have no row
	 * are simply absent from the result, so its size can be smaller than serviceTags.
	 */
	@Override
	public List<ServiceTagDetailsEntity> findWhiteListByServiceTags(
			List<String> serviceTags) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			DetachedCriteria criteria = DetachedCriteria.forClass(
					ServiceTagDetailsEntity.class).add(
					Restrictions.in("serviceTag", serviceTags));
			@SuppressWarnings("unchecked")
			List<ServiceTagDetailsEntity> whiteListServiceTags = (List<ServiceTagDetailsEntity>) getHibernateTemplate()
					.findByCriteria(criteria);
			session.getTransaction().commit();
			return whiteListServiceTags;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * All entities are saved in one transaction; if any saveOrUpdate or the commit fails, the
	 * whole batch is rolled back. An empty list commits without writing anything. A null list
	 * throws NullPointerException inside the try, so it is rolled back and rethrown like any other
	 * failure.
	 */
	@Override
	public void saveOrUpdateServiceTags(List<ServiceTagDetailsEntity> entities) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			for (ServiceTagDetailsEntity entity : entities) {
				session.saveOrUpdate(entity);
			}
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * No database access: builds a WS-Man NIC view enumeration from the session's IP address, user
	 * name and password and returns its result directly. Any failure of the command propagates to
	 * the caller as the declared Exception.
	 */
	@Override
	public List<DCIMNICViewType> getNICViewDetails(SessionDetail sessionDetail)
			throws Exception {
		EnumerateNICView nicViewCmd = new EnumerateNICView(sessionDetail
				.getIpAddress(), sessionDetail.getUserName(), sessionDetail
				.getPassword());
		return nicViewCmd.execute();
	}

	/**
	 * Runs the SMBIOS command against the controller at the session's address and returns its
	 * string result unchanged.
	 */
	@Override
	public String getSMBIOSGuid(SessionDetail sessionDetail) throws Exception {
		GetSMBIOSCmd smbiosCmd = new GetSMBIOSCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return smbiosCmd.execute();
	}

	/**
	 * Deletes the given Server through HibernateTemplate and commits. Failures are rolled back and
	 * rethrown.
	 */
	@Override
	public void deleteUnProvisionedIDRAC(Server info) {

		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			getHibernateTemplate().delete(info);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * An empty or null list returns at once, without touching the session or starting a
	 * transaction. Otherwise all NIC detail entities are deleted in one transaction.
	 */
	@Override
	public void deleteAllNicDetails(List<IdracNICDetails> nicDetails)
			throws Exception {

		if (!CollectionUtils.isEmpty(nicDetails)) {
			Session session = currentSession();
			if (null == session.getTransaction()
					|| !session.getTransaction().isActive()) {
				session.beginTransaction();
			}
			try {
				getHibernateTemplate().deleteAll(nicDetails);
				session.getTransaction().commit();
			} catch (Exception e) {
				session.getTransaction().rollback();
				throw e;
			}
		}
	}

	/**
	 * Bulk-deletes by an IN list of tags in a single HQL statement. The row count goes back
	 * through the callback and is dropped. Entities for these tags that are already loaded in the
	 * session are not updated by the bulk delete.
	 */
	@Override
	public void deleteServiceTags(List<String> serviceTags) {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query = session
						.createQuery("delete from ServiceTagDetailsEntity  where serviceTag in (:serviceTagList)");

				query.setParameterList("serviceTagList", serviceTags);
				int results = query.executeUpdate();
				session.getTransaction().commit();
				return results;
			}
		});

	}

	/**
	 * Deletes entity instances rather than tags, so each entity must be one Hibernate can
	 * identify. All the deletes share one transaction and are rolled back together on failure.
	 */
	@Override
	public void deleteAllServiceTags(List<ServiceTagDetailsEntity> entities) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			getHibernateTemplate().deleteAll(entities);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Same command pattern as the other WS-Man methods: the credentials come from sessionDetail
	 * and the command's list is returned as is.
	 */
	@Override
	public List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(
			SessionDetail sessionDetail) throws Exception {
		EnumerateSoftwareIdentityCmd cmd = new EnumerateSoftwareIdentityCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return cmd.execute();
	}

	/**
	 * Removes the devices from the database in one transaction. The exit log line is written only
	 * on success, because the catch rethrows.
	 */
	@Override
	public void undiscoverServerFromServerDetails(List<ServerDevice> servers) {
		logger.info("Entering DAO method undiscoverServerFromServerDetails()");
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			getHibernateTemplate().deleteAll(servers);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		logger.info("Exiting DAO method undiscoverServerFromServerDetails()");

	}

	/**
	 * IN query over service tags: devices whose tag is not in the list are left out, and no
	 * ordering is applied.
	 */
	@Override
	public List<ServerDevice> findAllServersByServiceTags(
			final List<String> serviceTags) {
		logger.info("Entering DAO method findAllServersByServiceTags()");
		return (List<ServerDevice>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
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

						logger.debug("DAO method findAllServersByServiceTags returning "
								+ serverDeviceList);
						logger.info("Exiting DAO method findAllServersByServiceTags()");
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

	}

	/**
	 * Filters on the serverId property of ServerDevice, not deviceId. Otherwise it loads the same
	 * collections as findAllServersByServiceTags.
	 */
	@Override
	public List<ServerDevice> findAllServersByServerIds(
			final List<Long> serverIds) {
		logger.info("Entering DAO method findAllServersByServerIds()");
		return (List<ServerDevice>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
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

						logger.debug("DAO method findAllServersByServerIds returning "
								+ serverDeviceList);
						logger.info("Exiting DAO method findAllServersByServerIds()");
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});
	}

	@Override
	public List<ServerDevice> findAllServersByIPAddress(
			final List<String> ipaddresses) {
		logger.info("Entering DAO method findAllServersByIPAddress()");
		return (List<ServerDevice>) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						// distinct collapses the repeats the join produces when one device has
						// several management rows matching the listed addresses. For example, a
						// device with management IPs A and B, queried with [A, B], joins twice but
						// is returned once.
						Query query = session
								.createQuery("select distinct sd FROM ServerDevice sd, DeviceManagement m where sd.deviceId=m.device.deviceId and m.ipAddress IN (:ipAddresses)");

						query.setParameterList("ipAddresses", ipaddresses);
						List<ServerDevice> serverDeviceList = query.list();
						serverDeviceList.size();
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								// Credentials are loaded here as well, so address-based lookups
								// give callers access to them after the commit.
								device.getCredential().size();
								device.getHost().size();
							}
						}

						logger.debug("DAO method findAllServersByIPAddress returning "
								+ serverDeviceList);
						logger.info("Exiting DAO method findAllServersByIPAddress()");
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

	}

	/**
	 * Runs the system view enumeration with the session's address and credentials and returns its
	 * single result.
	 */
	@Override
	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail)
			throws Exception {
		EnumerateSystemViewCmd enumerateSystemCmd = new EnumerateSystemViewCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return enumerateSystemCmd.execute();
	}

	/**
	 * Runs the same SMBIOS command as getSMBIOSGuid and returns its string unchanged.
	 */
	public String getSMBIOSGUID(SessionDetail sessionDetail) throws Exception {
		GetSMBIOSCmd guidCmd = new GetSMBIOSCmd(sessionDetail.getIpAddress(),
				sessionDetail.getUserName(), sessionDetail.getPassword());
		String smBIODGUID = guidCmd.execute();
		return smBIODGUID;
	}

	/**
	 * Enumerates CPU views over WS-Man with the session's address and credentials; it does not
	 * touch the database.
	 */
	@Override
	public List<CPUView> getCPUView(SessionDetail sessionDetail)
			throws Exception {
		EnumerateCPUViewCmd enumerateCpuCmd = new EnumerateCPUViewCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return enumerateCpuCmd.execute();

	}

	/**
	 * Enumerates memory views over WS-Man the same way as getCPUView, returning the command's list
	 * directly.
	 */
	@Override
	public List<MemoryView> getMemoryView(SessionDetail sessionDetail)
			throws Exception {
		EnumerateMemoryViewCmd enumerateMemCmd = new EnumerateMemoryViewCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return enumerateMemCmd.execute();

	}

	/**
	 * Both branches commit and return the same list, so an empty result comes back as an empty
	 * list, not null.
	 */
	@Override
	public List<Server> findServersByServerGroup(int serverGroup)
			throws Exception {

		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<Server> servers = (List<Server>) getHibernateTemplate().find(
					"FROM Server sd where sd.serverGroup=?0", serverGroup);
			if (!CollectionUtils.isEmpty(servers)) {
				session.getTransaction().commit();
				return servers;
			}
			session.getTransaction().commit();
			return servers;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Persists the Server with saveOrUpdate. Which group it lands in is whatever serverGroup value
	 * the caller set on info before the call.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void addServersToServerGroup(Server info) throws Exception {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.saveOrUpdate(info);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Runs the ReInitiateDHS command and returns its response. Any exception, checked or not, is
	 * wrapped in a RuntimeSpectreException. That exception carries error ID 267069 and three
	 * attributes in this order: the command name, the target address and the original message.
	 */
	@Override
	public CommandResponse reInitiateDHS(String ipAddr, String userName,
			String passwd, String provisioningServer,
			ReInitiateDHSCmd.PerformAutoDiscoveryEnum autoEnum) {
		try {
			ReInitiateDHSCmd detachCmd = new ReInitiateDHSCmd(ipAddr, userName,
					passwd, provisioningServer, autoEnum);
			final CommandResponse response = detachCmd.execute();
			return response;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			ex.setErrorID(267069);
			ex.addAttribute("ReInitiateDHSCmd");
			ex.addAttribute(ipAddr);
			ex.addAttribute(e.getMessage());
			throw ex;
		}
	}

	/**
	 * Bulk update: in one statement, every Server whose serverStatus is 2 or 3 is set to 0, and
	 * rows with other values are untouched. Server entities already loaded in the session keep
	 * their old status, because bulk updates bypass the session.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void resetUnfinishedEntries() {

		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query1 = session
						.createQuery("update Server th set th.serverStatus = 0 where th.serverStatus IN (2, 3)");
				int results = query1.executeUpdate();
				session.getTransaction().commit();
				return results;
			}
		});

	}

	/**
	 * Returns one page of DEPLOYED devices, ordered by deviceId, together with the total count of
	 * DEPLOYED devices. For example, startIndex 20 and maxRows 10 return the 21st to 30th devices,
	 * while the count covers all of them. The two queries commit separately, so a change between
	 * them can make page and count disagree.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public ServerListDetails findAllHostsPagination(int maxRows, int startIndex)
			throws Exception {
		logger.debug("Entering method findAllHostsPagination in DAO");
		int totalHostCount = 0;
		List<ServerDevice> serverDeviceList = (List<ServerDevice>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = session
								.createQuery("FROM ServerDevice sd where sd.operationalStatus="
										+ OperationalStatusEnum.DEPLOYED
												.getId()
										+ " ORDER BY sd.deviceId");

						// setFirstResult is zero-based, so startIndex 0 starts at the first
						// matching row.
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
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

		totalHostCount = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						logger.debug("findAllHostsPagination:: Querying the total server count");
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = session
								.createQuery("select count(*) FROM ServerDevice sd where sd.operationalStatus="
										+ OperationalStatusEnum.DEPLOYED
												.getId());
						logger.debug("findAllHostsPagination:: Querying the total Hosts count"
								+ query.toString());
						// count(*) comes back as a Long and is narrowed to int with intValue,
						// which wraps for values above Integer.MAX_VALUE.
						Long result = (Long) query.uniqueResult();
						logger.debug("findAllHostsPagination:: Result Count="
								+ result.intValue());
						session.getTransaction().commit();
						return result.intValue();
					}
				});

		logger.debug("findAllHostsPagination::Total Number of servers returned "
				+ totalHostCount);
		return new ServerListDetails(serverDeviceList, totalHostCount);
	}

	/**
	 * With isCompliantServersOnly set, both the page and the count exclude the DEPLOYED,
	 * QUARANTINED, IN_PROGRESS and SCHEDULED statuses; otherwise only DEPLOYED is excluded. The
	 * same flag chooses the count query, so the total counts the same set of devices the page is
	 * drawn from.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public ServerListDetails findNonProvisionedServersPagination(int maxRows,
			int startIndex, boolean isCompliantServersOnly) throws Exception {
		logger.debug("Entering method findNonProvisionedServersPagination in DAO");
		int totalServerCount = 0;
		List<ServerDevice> serverDeviceList = (List<ServerDevice>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = null;
						if (isCompliantServersOnly) {
							query = session
									.createQuery("FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.QUARANTINED
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.IN_PROGRESS
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.SCHEDULED
													.getId()
											+ " ORDER BY sd.deviceId");
						} else {
							query = session
									.createQuery("FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED
													.getId()
											+ " ORDER BY sd.deviceId");
						}
						// Paging is set after the branch, so it applies to whichever query was
						// chosen.
						query.setFirstResult(startIndex);
						query.setMaxResults(maxRows);
						List<ServerDevice> serverDeviceList = query.list();
						logger.debug("findNonProvisionedServersPagination::serverDeviceList::"
								+ serverDeviceList);
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

		totalServerCount = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						logger.debug("findNonProvisionedServersPagination:: Querying the total server count");
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = null;
						if (isCompliantServersOnly) {
							query = session
									.createQuery("select count(*) FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.QUARANTINED
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.IN_PROGRESS
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.SCHEDULED
													.getId());
						} else {
							query = session
									.createQuery("select count(*) FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED
													.getId());
						}

						logger.debug("findNonProvisionedServersPagination:: Querying the total server count"
								+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("findNonProvisionedServersPagination:: Result Count="
								+ result.intValue());
						session.getTransaction().commit();
						return result.intValue();
					}
				});

		logger.debug("findNonProvisionedServersPagination::Total Number of servers returned "
				+ totalServerCount);
		return new ServerListDetails(serverDeviceList, totalServerCount);
	}

	/**
	 * Unpaged variant: returns every non-DEPLOYED device ordered by deviceId and counts them with
	 * a separate query. The count equals the list size unless rows change between the two
	 * transactions.
	 */
	@Override
	@Transactional(readOnly = false)
	public ServerListDetails findNonProvisionedServers() throws Exception {
		logger.debug("Entering method findNonProvisionedServers in DAO");
		int totalServerCount = 0;
		List<ServerDevice> serverDeviceList = (List<ServerDevice>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = session
								.createQuery("FROM ServerDevice sd where sd.operationalStatus<>"
										+ OperationalStatusEnum.DEPLOYED
												.getId()
										+ " ORDER BY sd.deviceId");
						List<ServerDevice> serverDeviceList = query.list();
						logger.debug("findNonProvisionedServers::serverDeviceList::"
								+ serverDeviceList);
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

		totalServerCount = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						logger.debug("findNonProvisionedServers:: Querying the total server count");
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = session
								.createQuery("select count(*) FROM ServerDevice sd where sd.operationalStatus<>"
										+ OperationalStatusEnum.DEPLOYED
												.getId());
						logger.debug("findNonProvisionedServers:: Querying the total server count"
								+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("findNonProvisionedServers:: Result Count="
								+ result.intValue());
						session.getTransaction().commit();
						return result.intValue();
					}
				});

		logger.debug("findNonProvisionedServers::Total Number of servers returned "
				+ totalServerCount);
		return new ServerListDetails(serverDeviceList, totalServerCount);
	}

	/**
	 * Like the three-argument overload, but both queries also exclude devices whose id is in
	 * serverDeviceIDs, so those devices appear in neither the page nor the count.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public ServerListDetails findNonProvisionedServersPagination(int maxRows,
			int startIndex, boolean isCompliantServersOnly,
			List<Long> serverDeviceIDs) throws Exception {
		logger.debug("Entering method findNonProvisionedServersPagination with custom group created in DAO");
		int totalServerCount = 0;
		List<ServerDevice> serverDeviceList = (List<ServerDevice>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = null;
						if (isCompliantServersOnly) {
							query = session
									.createQuery("FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.QUARANTINED
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.IN_PROGRESS
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.SCHEDULED
													.getId()
											+ "and sd.deviceId not in (:serverIds)"
											+ " ORDER BY sd.deviceId");
						} else {
							query = session
									.createQuery("FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED
													.getId()
											+ "and sd.deviceId not in (:serverIds)"
											+ " ORDER BY sd.deviceId");
						}
						query.setFirstResult(startIndex);
						query.setMaxResults(maxRows);
						// The id list is bound after the paging setters; all of them take effect
						// only when list() runs, so their order does not matter.
						query.setParameterList("serverIds", serverDeviceIDs);
						List<ServerDevice> serverDeviceList = query.list();
						logger.debug("findNonProvisionedServersPagination::serverDeviceList::"
								+ serverDeviceList);
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

		totalServerCount = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						logger.debug("findNonProvisionedServersPagination:: Querying the total server count");
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = null;
						if (isCompliantServersOnly) {
							query = session
									.createQuery("select count(*) FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.QUARANTINED
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.IN_PROGRESS
													.getId()
											+ " and sd.operationalStatus<>"
											+ OperationalStatusEnum.SCHEDULED
													.getId()
											+ "and sd.deviceId not in (:serverIds)");
						} else {
							query = session
									.createQuery("select count(*) FROM ServerDevice sd where sd.operationalStatus<>"
											+ OperationalStatusEnum.DEPLOYED
													.getId()
											+ "and sd.deviceId not in (:serverIds)");
						}
						// The count query binds the same exclusion list, so excluded devices are
						// left out of the total as well.
						query.setParameterList("serverIds", serverDeviceIDs);
						logger.debug("findNonProvisionedServersPagination:: Querying the total server count"
								+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("findNonProvisionedServersPagination:: Result Count="
								+ result.intValue());
						session.getTransaction().commit();
						return result.intValue();
					}
				});

		logger.debug("findNonProvisionedServersPagination::Total Number of servers returned "
				+ totalServerCount);
		return new ServerListDetails(serverDeviceList, totalServerCount);
	}

	/**
	 * Unpaged form of the exclusion query: returns every non-DEPLOYED device not listed in
	 * serverDeviceIDs, ordered by deviceId, together with their count from a second transaction.
	 */
	@Override
	@Transactional(readOnly = false)
	public ServerListDetails findNonProvisionedServers(
			final List<Long> serverDeviceIDs) throws Exception {
		logger.debug("Entering method findNonProvisionedServers with custom group created in DAO");
		int totalServerCount = 0;
		List<ServerDevice> serverDeviceList = (List<ServerDevice>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = session
								.createQuery("FROM ServerDevice sd where sd.operationalStatus<>"
										+ OperationalStatusEnum.DEPLOYED
												.getId()
										+ "and sd.deviceId not in (:serverIds)"
										+ " ORDER BY sd.deviceId");
						query.setParameterList("serverIds", serverDeviceIDs);
						List<ServerDevice> serverDeviceList = query.list();
						logger.debug("findNonProvisionedServers::serverDeviceList::"
								+ serverDeviceList);
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

		totalServerCount = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						logger.debug("findNonProvisionedServers:: Querying the total server count");
						Query query = session
								.createQuery("select count(*) FROM ServerDevice sd where sd.operationalStatus<>"
										+ OperationalStatusEnum.DEPLOYED
												.getId()
										+ "and sd.deviceId not in (:serverIds)");
						query.setParameterList("serverIds", serverDeviceIDs);
						logger.debug("findNonProvisionedServers:: Querying the total server count"
								+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("findNonProvisionedServers:: Result Count="
								+ result.intValue());
						session.getTransaction().commit();
						return result.intValue();
					}
				});

		logger.debug("findNonProvisionedServers::Total Number of servers returned "
				+ totalServerCount);
		return new ServerListDetails(serverDeviceList, totalServerCount);
	}

	/**
	 * Returns the distinct host group names of hosts registered to consoleId or to the fixed id
	 * -99999, which is always added to the IN list.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public List<String> findConsoleHostGroups(final int consoleId)
			throws Exception {
		List<String> consoleHostGroups = (List<String>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						List<Integer> parameterList = new ArrayList<Integer>();
						parameterList.add(consoleId);
						parameterList.add(-99999);

						Query query = session
								.createQuery("select distinct group_name FROM Host where registered_scvmm_id in (:parameterList)");
						query.setParameterList("parameterList", parameterList);
						logger.info("Query Excecuted for console with ID::"
								+ consoleId);
						// The query executes once here for the logged size and again on the next
						// line for the returned list. Both runs happen inside the same
						// transaction.
						logger.info("Number of Console Host Groups fetched::"
								+ query.list().size());
						List<String> hostGroupList = query.list();
						session.getTransaction().commit();
						return hostGroupList;
					}
				});
		return consoleHostGroups;
	}

	/**
	 * Returns every DEPLOYED device whose license status is not LICENSED, without paging. The
	 * total is the list's own size, so no separate count query runs.
	 */
	@Override
	public ServerListDetails findAllNonLicensedHosts() throws Exception {
		logger.debug("Entering method findAllHostsPagination in DAO");
		ServerListDetails serverListDetails = (ServerListDetails) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = session
								.createQuery("FROM ServerDevice sd where sd.operationalStatus="
										+ OperationalStatusEnum.DEPLOYED
												.getId()
										+ " "
										+ "and sd.deviceLicenseStatus.deviceLicenseStatus <> "
										+ DeviceLicenseStatusEnum.LICENSED
												.getId());
						List<ServerDevice> serverDeviceList = query.list();
						int totalServerCount = serverDeviceList.size();
						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								device.getDeviceSoftware().size();
								device.getDeviceManagement().size();
								device.getHost().size();
							}
						}
						ServerListDetails serverListDetails = new ServerListDetails(
								serverDeviceList, totalServerCount);
						session.getTransaction().commit();
						return serverListDetails;
					}
				});
		return serverListDetails;
	}

	/**
	 * Counts all devices with a non-null service tag, whatever their operational status.
	 */
	@Override
	public int getCountOfAllServer() throws Exception {
		logger.debug("Entering method getCountOfAllServers() in DAO");
		int totalHostCount = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						logger.debug("getCountOfAllServer():: Querying the total server count");
						Query query = session
								.createQuery("select count(*) FROM ServerDevice sd WHERE sd.serviceTag IS NOT NULL");
						logger.debug("getCountOfAllServer():: Querying the total server count"
								+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("getCountOfAllServer():: Result Count="
								+ result.intValue());
						session.getTransaction().commit();
						return result.intValue();
					}
				});
		return totalHostCount;
	}

	/**
	 * Counts devices that have a non-null service tag and whose license status id equals LICENSED.
	 * With getCountOfAllServer this gives licensed versus total devices.
	 */
	@Override
	public int getCountOfLicensedServer() throws Exception {
		logger.debug("Entering method getCountOfLicensedServer() in DAO");
		int licenseHostCount = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						logger.debug("getCountOfAllServer():: Querying the total licensed server count");
						Query query = session
								.createQuery("select count(*) FROM ServerDevice  sd WHERE sd.serviceTag IS NOT NULL AND sd.deviceLicenseStatus.deviceLicenseStatus="
										+ DeviceLicenseStatusEnum.LICENSED
												.getId());
						logger.debug("getCountOfAllServer():: Querying the total licensed server count"
								+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("getCountOfAllServer():: Result Count="
								+ result.intValue());
						session.getTransaction().commit();
						return result.intValue();
					}
				});
		return licenseHostCount;
	}

	/**
	 * Pages over Host rows of the console given by consoleFqdn, optionally limited to one host
	 * group, and selects each host's server. Paging counts host rows, so a server with several
	 * matching hosts takes several slots; a HashSet then collapses those repeats. The returned
	 * list can therefore be shorter than maxRows, and its order is the set's, not the query's. The
	 * total counts matching Host rows.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ServerListDetails findContextSpecificHostsPagination(int maxRows,
			int startIndex, int registeredConsoleId, final String hostGroupName,
			final String consoleFqdn) throws Exception {

		logger.info("findContextSpecificHostsPagination:: hostGroupName "
				+ hostGroupName);
		logger.debug("Entering method findContextSpecificHostsPagination in DAO");
		int totalHostCount = 0;
		Set<ServerDevice> serverDeviceContextSet = new HashSet<ServerDevice>();

		List<ServerDevice> serverDeviceList = (List<ServerDevice>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = null;
						// The default group name is compared ignoring case, so any casing of it
						// selects the console-wide query.
						if (hostGroupName
								.equalsIgnoreCase(DEFAULT_CONSOLE_HOSTGROUP
										.toString())) {
							query = session
									.createQuery("select h.server FROM Host h where lower(h.consoleFqdn)=:consoleFqdn");
							// Both sides of the FQDN comparison are lowercased, one in HQL and one
							// here, so the match does not depend on case.
							query.setString("consoleFqdn",
									consoleFqdn.toLowerCase());
							query.setFirstResult(startIndex);
							query.setMaxResults(maxRows);
						} else {
							query = session
									.createQuery("select h.server FROM Host h where lower(h.consoleFqdn)=:consoleFqdn and lower(h.group_name)=:groupName");
							query.setString("consoleFqdn",
									consoleFqdn.toLowerCase());
							query.setString("groupName",
									hostGroupName.toLowerCase());
							query.setFirstResult(startIndex);
							query.setMaxResults(maxRows);
						}

						List<ServerDevice> serverDeviceList = query.list();

						logger.debug("findContextSpecificHostsPagination: returned server list size is: "
								+ serverDeviceList.size());

						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								logger.debug("findContextSpecificHostsPagination: Inside device collection");
								// Each collection is loaded only if its getter returns non-null; a
								// null collection does not stop the device from being processed.
								if (device.getDeviceSoftware() != null) {
									logger.debug("findContextSpecificHostsPagination: Inside device collection ::::getDeviceSoftware");
									device.getDeviceSoftware().size();
								}
								if (device.getDeviceManagement() != null) {
									logger.debug("findContextSpecificHostsPagination: Inside device collection ::::getDeviceManagement");
									device.getDeviceManagement().size();
								}
								device.getHost();
								if (device.getHost() != null) {
									logger.debug("findContextSpecificHostsPagination: host not null");
									List<Host> hlist = device.getHost();
									for (Host h : hlist) {
										logger.info("registered scvmm id from host is "
												+ h.getRegistered_scvmmId());
										// A device is added once per host entry, but the set keeps
										// a single copy. A device whose host list is null or empty
										// is not added, even if the query returned it.
										serverDeviceContextSet.add(device);
									}
								}

							}
						}
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

		totalHostCount = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						logger.debug("findAllHostsPagination:: Querying the total server count");
						Query query = null;
						if (hostGroupName
								.equalsIgnoreCase(DEFAULT_CONSOLE_HOSTGROUP
										.toString())) {
							logger.debug("I am All host");
							query = session
									.createQuery("select count(*) FROM Host h where lower(h.consoleFqdn)=:consoleFqdn");
							query.setString("consoleFqdn",
									consoleFqdn.toLowerCase());

						} else {
							logger.debug("I am specific host: " + hostGroupName);
							query = session
									.createQuery("select count(*) FROM Host h where lower(h.consoleFqdn)=:consoleFqdn and lower(h.group_name)=:groupName");
							query.setString("consoleFqdn",
									consoleFqdn.toLowerCase());
							query.setString("groupName",
									hostGroupName.toLowerCase());
						}
						logger.debug("The results are for console: "
								+ consoleFqdn);

						logger.debug("findAllHostsPagination:: Querying the total Hosts count"
								+ query.toString());
						Long result = (Long) query.uniqueResult();
						logger.debug("findAllHostsPagination:: Result Count="
								+ result.intValue());
						session.getTransaction().commit();
						return result.intValue();
					}
				});

		logger.debug("findAllHostsPagination::Total Number of servers returned "
				+ totalHostCount);
		List<ServerDevice> serverDeviceContextList = new ArrayList<ServerDevice>();
		serverDeviceContextList.addAll(serverDeviceContextSet);
		// The list handed back is built from the set, not from the query's page, so duplicate
		// servers from the page appear once.
		return new ServerListDetails(serverDeviceContextList, totalHostCount);
	}

	/**
	 * Same shape as findContextSpecificHostsPagination, except that the all-hosts branch selects
	 * and counts distinct servers, so each server is paged and counted once for the console. The
	 * specific-group branch still pages and counts Host rows.
	 */
	@Override
	public ServerListDetails findContextSpecificHostsPaginationforSCCM(
			int maxRows, int startIndex, int registeredConsoleId,
			final String hostGroupName, final String consoleFqdn)
			throws Exception {

		logger.info("Entering method findContextSpecificHostsPaginationforSCCM in DAO");
		int totalHostCount = 0;
		Set<ServerDevice> serverDeviceContextSet = new HashSet<ServerDevice>();

		List<ServerDevice> serverDeviceList = (List<ServerDevice>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						Query query = null;
						if (hostGroupName
								.equalsIgnoreCase(DEFAULT_CONSOLE_HOSTGROUP
										.toString())) {
							query = session
									.createQuery("select distinct h.server FROM Host h where lower(h.consoleFqdn)=:consoleFqdn");
							query.setString("consoleFqdn",
									consoleFqdn.toLowerCase());
							query.setFirstResult(startIndex);
							query.setMaxResults(maxRows);
						} else {
							query = session
									.createQuery("select h.server FROM Host h where lower(h.consoleFqdn)=:consoleFqdn and lower(h.group_name)=:groupName");
							query.setString("consoleFqdn",
									consoleFqdn.toLowerCase());
							query.setString("groupName",
									hostGroupName.toLowerCase());
							query.setFirstResult(startIndex);
							query.setMaxResults(maxRows);
						}

						List<ServerDevice> serverDeviceList = query.list();

						logger.info("findContextSpecificHostsPagination: returned server list size is: "
								+ serverDeviceList.size());

						if (!CollectionUtils.isEmpty(serverDeviceList)) {
							for (ServerDevice device : serverDeviceList) {
								logger.info("findContextSpecificHostsPagination: Inside device collection");
								if (device.getDeviceSoftware() != null) {
									logger.info("findContextSpecificHostsPagination: Inside device collection ::::getDeviceSoftware");
									device.getDeviceSoftware().size();
								}
								if (device.getDeviceManagement() != null) {
									logger.info("findContextSpecificHostsPagination: Inside device collection ::::getDeviceManagement");
									device.getDeviceManagement().size();
								}
								device.getHost();
								if (device.getHost() != null) {
									logger.info("findContextSpecificHostsPagination: host not null");
									List<Host> hlist = device.getHost();
									for (Host h : hlist) {
										logger.info("registered scvmm id from host is "
												+ h.getRegistered_scvmmId());
										serverDeviceContextSet.add(device);
									}
								}

							}
						}
						session.getTransaction().commit();
						return serverDeviceList;
					}
				});

		totalHostCount = (Integer) getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						logger.info("findContextSpecificHostsPaginationforSCCM:: Querying the total server count");
						Query query = null;
						// count starts at 0, but each branch overwrites it with its query result
						// before it is logged or returned.
						int count = 0;
						if (hostGroupName
								.equalsIgnoreCase(DEFAULT_CONSOLE_HOSTGROUP
										.toString())) {
							query = session
									.createQuery("select count(distinct h.server) FROM Host h where lower(h.consoleFqdn)=:consoleFqdn");
							query.setString("consoleFqdn",
									consoleFqdn.toLowerCase());
							Long result = (Long) query.uniqueResult();
							count = result.intValue();
						} else {
							query = session
									.createQuery("select count(*) FROM Host h where lower(h.consoleFqdn)=:consoleFqdn and lower(h.group_name)=:groupName");
							query.setString("consoleFqdn",
									consoleFqdn.toLowerCase());
							query.setString("groupName",
									hostGroupName.toLowerCase());
							Long result = (Long) query.uniqueResult();
							count = result.intValue();
						}
						logger.info("The results are for console: "
								+ consoleFqdn);

						logger.info("findAllHostsPagination:: Querying the total Hosts count"
								+ query.toString());
						logger.info("findAllHostsPagination:: Result Count="
								+ count);
						session.getTransaction().commit();
						return count;
					}
				});

		logger.info("findAllHostsPagination::Total Number of servers returned "
				+ totalHostCount);
		List<ServerDevice> serverDeviceContextList = new ArrayList<ServerDevice>();
		serverDeviceContextList.addAll(serverDeviceContextSet);
		return new ServerListDetails(serverDeviceContextList, totalHostCount);
	}

	/**
	 * Finds the console's numeric id with native SQL by FQDN. The argument is lowercased, but the
	 * stored column is compared as it is, so a stored FQDN containing capitals does not match.
	 * With no matching row, get(0) throws IndexOutOfBoundsException from inside the callback. A
	 * null consoleFQDN throws NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Integer findConsoleId(final String consoleFQDN) {
		logger.info("Entering findConsoleId");
		logger.info("Console FQDN coming is :" + consoleFQDN);
		return getHibernateTemplate().execute(
				new HibernateCallback<Integer>() {

					public Integer doInHibernate(Session session)
							throws HibernateException {
						if (null == session.getTransaction()
								|| !session.getTransaction().isActive()) {
							session.beginTransaction();
						}
						final NativeQuery query = session
								.createNativeQuery("select registered_scvmm_id from registered_scvmm where scvmm_fqdn=:consoleFQDN");
						query.setParameter("consoleFQDN",
								consoleFQDN.toLowerCase());
						logger.info("Query Excecuted.........");
						// The first column value is turned into a string and parsed, so the
						// numeric type the driver returns does not matter as long as its text is
						// an int. A value outside int range makes parseInt throw
						// NumberFormatException.
						String result = query.list().get(0).toString();
						logger.info("ID is :" + result);
						logger.info("console Id" + Integer.parseInt(result));
						session.getTransaction().commit();
						return Integer.parseInt(result);
					}
				});
	}

	/**
	 * Loads every DEPLOYED device and keeps, in the returned set, those that have at least one
	 * host whose consoleFqdn equals the argument ignoring case. The filtering happens in Java, so
	 * each call loads all DEPLOYED devices with their collections. A null consoleFqdn gives an
	 * empty set.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Set<ServerDevice> findContextSpecificHosts(final String consoleFqdn)
			throws Exception {
		logger.debug("Entering method findContextSpecificHosts in DAO");
		Set<ServerDevice> serverDeviceContextSet = new HashSet<ServerDevice>();
		// The callback fills serverDeviceContextSet as a side effect; the list it returns is
		// discarded.
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException {
				if (null == session.getTransaction()
						|| !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query = session
						.createQuery("FROM ServerDevice sd where sd.operationalStatus="
								+ OperationalStatusEnum.DEPLOYED.getId());
				List<ServerDevice> serverDeviceList = query.list();

				logger.debug("findContextSpecificHosts: returned server list size is: "
						+ serverDeviceList.size());
				if (!CollectionUtils.isEmpty(serverDeviceList)) {
					for (ServerDevice device : serverDeviceList) {
						device.getDeviceSoftware().size();
						device.getDeviceManagement().size();
						device.getHost();
						if (device.getHost() != null) {
							List<Host> hlist = device.getHost();
							for (Host h : hlist) {
								logger.info("registered scvmm id from host is "
										+ h.getRegistered_scvmmId());
								if (consoleFqdn != null && consoleFqdn.equalsIgnoreCase(
										h.getConsoleFqdn())) {
									logger.info("findContextSpecificHosts:: DB hostGroupName "
											+ h.getGroup_name());
									serverDeviceContextSet.add(device);
								}
							}

						}
					}
				}
				session.getTransaction().commit();
				return serverDeviceList;
			}
		});

		return serverDeviceContextSet;
	}

	/**
	 * Two lookups: the first DiscoveryConfiguration for the IP gives a group id, and the first
	 * DiscoveryConfigurationGroup with that id gives the name and the view. For example, group
	 * "Lab" with view "serverview" returns "Lab_serverview". A null view gives "Lab_null" through
	 * string concatenation.
	 */
	@Override
	public String getGroupNameFromConfiguration(String ipAddress) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DiscoveryConfiguration> configList = (List<DiscoveryConfiguration>) getHibernateTemplate()
					.find("FROM DiscoveryConfiguration dc where dc.ipAddress=?0",
							ipAddress);
			Long groupID = configList.get(0).getGroupId();
			logger.info("getGroupNameFromConfiguration groupID" + groupID);
			List<DiscoveryConfigurationGroup> discoveryConfigList = (List<DiscoveryConfigurationGroup>) getHibernateTemplate()
					.find("FROM DiscoveryConfigurationGroup dc1 where dc1.discoveryGroupId=?0",
							groupID);
			session.getTransaction().commit();
			// discovery view appended to the group name
			return discoveryConfigList.get(0).getGroupName()
					+ "_" + discoveryConfigList.get(0).getDiscoverView();
		} catch (Exception e) {
			// Any failure, including a missing configuration or group, gives null. The transaction
			// opened above is rolled back on this path if it is still active.
			logger.error(e, e);
			if (session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			return null;
		}

	}

	/**
	 * Uses the same two lookups as getGroupNameFromConfiguration, but maps the view to a fixed
	 * suffix: serverview gives _Server, chassisview gives _Chassis, and networkswitchview gives
	 * _NetworkSwitch. Any other or null view returns null. For example, a single-configuration
	 * group "Rack1" with view chassisview gives "Rack1_Chassis".
	 */
	@Override
	public String getUniqueGroupNameFromConfiguration(String ipAddress) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DiscoveryConfiguration> configList = (List<DiscoveryConfiguration>) getHibernateTemplate()
					.find("FROM DiscoveryConfiguration dc where dc.ipAddress=?0",
							ipAddress);
			Long groupID = configList.get(0).getGroupId();
			logger.info("getGroupNameFromConfiguration groupID" + groupID);
			// The second query reuses configList to count every configuration in the same group,
			// including the one found for this address.
			configList = (List<DiscoveryConfiguration>) getHibernateTemplate().find(
					"FROM DiscoveryConfiguration dc where dc.groupId=?0",
					groupID);
			if (configList.size() != 1) {
				// only groups holding exactly one configuration get a name
				session.getTransaction().commit();
				return null;
			}
			logger.info("getGroupNameFromConfiguration groupID" + groupID);
			List<DiscoveryConfigurationGroup> discoveryConfigList = (List<DiscoveryConfigurationGroup>) getHibernateTemplate()
					.find("FROM DiscoveryConfigurationGroup dc1 where dc1.discoveryGroupId=?0",
							groupID);

			// The commit happens before the view is inspected, so the null returns below leave no
			// transaction open.
			session.getTransaction().commit();
			if (discoveryConfigList.get(0).getDiscoverView() == null) {
				return null;
			}

			// equals is case-sensitive, so a view such as "ServerView" falls through to the final
			// null.
			if (discoveryConfigList.get(0).getDiscoverView()
					.equals("serverview")) {
				return discoveryConfigList.get(0).getGroupName() + "_Server";
			} else if (discoveryConfigList.get(0).getDiscoverView()
					.equals("chassisview")) {
				return discoveryConfigList.get(0).getGroupName() + "_Chassis";
			}

			else if (discoveryConfigList.get(0).getDiscoverView()
					.equals("networkswitchview")) {
				return discoveryConfigList.get(0).getGroupName()
						+ "_NetworkSwitch";
			} else {
				return null;
			}
		} catch (Exception e) {
			// Any failure, including no configuration for the address, gives null without logging.
			// A transaction that is still active is rolled back first.
			if (session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			return null;
		}

	}

	/**
	 * Returns, as a string, the group id of the first configuration for the IP. Returns null when
	 * there is no configuration or when its group id is null, because the exception from get(0) or
	 * toString is caught.
	 */
	@Override
	public String getGrpIdFromConfiguration(String ipAddress) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DiscoveryConfiguration> configList = (List<DiscoveryConfiguration>) getHibernateTemplate()
					.find("FROM DiscoveryConfiguration dc where dc.ipAddress=?0",
							ipAddress);
			Long groupID = configList.get(0).getGroupId();
			session.getTransaction().commit();
			return groupID.toString();
		} catch (Exception e) {
			if (session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			return null;
		}
	}

	/**
	 * Counts the configurations that share the group of the IP's first configuration, including
	 * that configuration itself. An address with no configuration gives 0. For example, three
	 * configurations in group 7, one of them for this IP, give 3.
	 */
	@Override
	public int getCountOfDevicesfromGrpIdFromConfiguration(String ipAddress) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DiscoveryConfiguration> configList = (List<DiscoveryConfiguration>) getHibernateTemplate()
					.find("FROM DiscoveryConfiguration dc where dc.ipAddress=?0",
							ipAddress);
			Long groupID = configList.get(0).getGroupId();
			configList = (List<DiscoveryConfiguration>) getHibernateTemplate().find(
					"FROM DiscoveryConfiguration dc where dc.groupId=?0",
					groupID);
			session.getTransaction().commit();
			return configList.size();
		} catch (Exception e) {
			if (session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			return 0;
		}
	}

	/**
	 * Loads every DiscoveryConfiguration and deletes them entity by entity in a single
	 * transaction, unlike the HQL bulk deletes above.
	 */
	@Override
	public void deleteFromConfiguration() {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DiscoveryConfiguration> configList = (List<DiscoveryConfiguration>) getHibernateTemplate()
					.find("FROM DiscoveryConfiguration dc");
			getHibernateTemplate().deleteAll(configList);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Deletes the DiscoveryConfigurationGroup rows whose discoveryGroupId equals gpId. When none
	 * match, the empty delete is still committed.
	 */
	@Override
	public void deleteFromDiscoveryConfigurationGroup(Long gpId) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DiscoveryConfigurationGroup> configList = (List<DiscoveryConfigurationGroup>) getHibernateTemplate()
					.find("FROM DiscoveryConfigurationGroup dc where dc.discoveryGroupId=?0",
							gpId);
			getHibernateTemplate().deleteAll(configList);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Removes every DiscoveryConfigurationGroup row in one transaction, loading each entity before
	 * deleting it.
	 */
	@Override
	public void deleteFromDiscoveryConfigurationGroup() {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DiscoveryConfigurationGroup> configList = (List<DiscoveryConfigurationGroup>) getHibernateTemplate()
					.find("FROM DiscoveryConfigurationGroup dc");
			getHibernateTemplate().deleteAll(configList);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Deletes every DiscoveryConfiguration for the given IP; if any delete fails, all are rolled
	 * back together.
	 */
	@Override
	public void deleteFromConfiguration(String ipAddress) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DiscoveryConfiguration> configList = (List<DiscoveryConfiguration>) getHibernateTemplate()
					.find("FROM DiscoveryConfiguration dc where dc.ipAddress=?0",
							ipAddress);
			logger.info("config list.." + configList);
			getHibernateTemplate().deleteAll(configList);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Filters associations through the composite key path pk.discoverableGroup.discoveryGroupId,
	 * so only associations of that group are deleted.
	 */
	@Override
	public void deleteFromDeviceAssociation(Long gpId) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DiscoveryConfigurationDeviceAssociation> configList = (List<DiscoveryConfigurationDeviceAssociation>) getHibernateTemplate()
					.find("FROM DiscoveryConfigurationDeviceAssociation dc where dc.pk.discoverableGroup.discoveryGroupId=?0",
							gpId);
			logger.info("config list...deleteFromDeviceAssociation."
					+ configList);
			getHibernateTemplate().deleteAll(configList);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Removes every DiscoveryConfigurationDeviceAssociation row, loading them all first and
	 * logging the list before the delete.
	 */
	@Override
	public void deleteFromDeviceAssociation() {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<DiscoveryConfigurationDeviceAssociation> configList = (List<DiscoveryConfigurationDeviceAssociation>) getHibernateTemplate()
					.find("FROM DiscoveryConfigurationDeviceAssociation dc");
			logger.info("config list.." + configList);
			getHibernateTemplate().deleteAll(configList);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	/**
	 * Deletes every Inventorymonitoring row whose ipaddress equals the argument. With no match, an
	 * empty delete is committed.
	 */
	@Override
	public void deleteSCOMInventory(String ipAddress) {
		Session session = currentSession();
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<Inventorymonitoring> monitoringList = (List<Inventorymonitoring>) getHibernateTemplate()
					.find("FROM Inventorymonitoring im where im.ipaddress=?0",
							ipAddress);
			getHibernateTemplate().deleteAll(monitoringList);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

}
