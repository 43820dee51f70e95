/*
 * Persists and queries servers, server statuses and service-tag records through the Hibernate
 * template inherited from HibernateDaoSupport, and runs WS-Man commands against a remote
 * management controller. Lookups use HQL with positional ?0 parameters, named parameters inside
 * HibernateCallback blocks, or DetachedCriteria with eq and in restrictions, and the single-result
 * lookups return the first row or null. Each command method takes address, user name and password
 * from a SessionDetail, builds one command object and returns what its execute call returns.
 * Firmware versions are parsed from an XML resource that must be injected through
 * setVersionResource before fetchFirmwareVersions is called. Some writes run in their own
 * REQUIRES_NEW transaction.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.tetris.business.provision.ProvisionRepository;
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
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.core.io.Resource;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;

/**
 * Every persistence method goes through getHibernateTemplate, which is built from the
 * SessionFactory configured on HibernateDaoSupport, so that factory must be set before any of them
 * is called.
 */
public class ProvisionDAO extends HibernateDaoSupport implements
		ProvisionRepository {
	private static final Logger logger = Logger.getLogger(ProvisionDAO.class);

	/**
	 * Spring Resource for the firmware versions XML; it stays null until setVersionResource is
	 * called, and getVersionDocument then fails inside its try block and yields null.
	 */
	private Resource versionResource;

	public Resource getVersionResource() {
		return versionResource;
	}

	public void setVersionResource(Resource versionResource) {
		this.versionResource = versionResource;
	}

	/**
	 * Reads the whole resource as a UTF-8 string and parses it into a DOM. A missing resource, an
	 * I/O error or a parse error is logged and turns into a null return rather than an exception.
	 * The stream is closed in the finally block whether parsing succeeded or not.
	 */
	private Document getVersionDocument() {
		Document document = null;

		InputStream versionInputStream = null;
		try {

			// Get Resource InputStream
			versionInputStream = getVersionResource().getInputStream();
			String versionString = IOUtils.toString(versionInputStream, "UTF-8");
			document = XmlHelper.convertStringToXMLDocument(versionString);
		} catch (Exception exp) {
			logger.error(exp, exp);
		} finally {
			Utilities.closeStreamQuietly(versionInputStream);
		}

		return document;
	}

	@Override
	public FirmwareVersions fetchFirmwareVersions() {
		// The document is null when reading or parsing failed, and it is passed on to the versions
		// utility as is.
		Document document = getVersionDocument();
		return VersionsUtility.fetchFirmwareVersion(document);
	}

	@Override
	public boolean saveUnprovisionedIDRAC(Server info) {

		// saveOrUpdate inserts a transient entity and updates one that already has an identifier.
		// Failures surface as exceptions from the template, so the true result carries no extra
		// information.
		getHibernateTemplate().saveOrUpdate(info);
		return true;
	}

	@Override
	public List<Server> findAllNonProvisionedServers() {

		// Keeps every server whose status is not 4. The cast is unchecked because the template
		// returns an untyped list.
		return (List<Server>) getHibernateTemplate().find(
				"FROM Server sd where sd.serverStatus<>4");
	}

	@Override
	public Server getNonProvisionedServerByIP(String ipAddress) {
		// Applies the same status-not-4 filter, adding an IP match. If several rows match, only
		// the first is returned, and the query has no ordering, so which one comes back is not
		// fixed. The result is null when nothing matches.
		List<Server> serverList = (List<Server>) getHibernateTemplate().find(
				"FROM Server sd where sd.serverStatus<>4 and sd.ipAddress=?0",
				ipAddress);
		if (!CollectionUtils.isEmpty(serverList)) {
			return serverList.get(0);
		}
		return null;
	}

	@Override
	public List<Server> findAllServersByServiceTag(String serviceTag) {
		logger.info("Entering method findAllServersByServiceTag");
		// Despite the plural name, at most one server is returned: the first criteria match on
		// clientIdentifier is copied into a new list. The result is an empty list, never null,
		// when nothing matches.
		DetachedCriteria criteria = DetachedCriteria.forClass(Server.class)
				.add(Restrictions.eq("clientIdentifier", serviceTag));
		List<Server> results = (List<Server>) getHibernateTemplate().findByCriteria(criteria);
		List<Server> finalList = new ArrayList<Server>();
		if (results != null && results.size() > 0) {
			finalList.add(results.get(0));
		}
		logger.info("Returning from method findAllServersByServiceTag");
		return finalList;
	}

	/**
	 * @param serviceTag
	 * @return ServiceTagDetailsEntity
	 */
	@Override
	public ServiceTagDetailsEntity findServiceTag(final String serviceTag) {
		logger.info("Entering method findServiceTag in DAO");

		// The service tag is bound as a named parameter inside the callback. The first matching
		// entity is returned, or null when the list is empty.
		List<ServiceTagDetailsEntity> entityList = (List<ServiceTagDetailsEntity>) getHibernateTemplate()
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
		if (entityList != null && entityList.size() > 0) {
			return entityList.get(0);
		}
		return null;
	}

	@Override
	public boolean saveOrUpdateServiceTag(ServiceTagDetailsEntity entity) {
		getHibernateTemplate().saveOrUpdate(entity);
		logger.info("Returning from method saveOrUpdateServiceTag in DAO");
		return true;
	}

	@Override
	public boolean deleteServiceTag(final String svcTag) {
		logger.info("Entering method deleteServiceTag in DAO");
		// Bulk HQL delete executed directly against the database, bypassing entities already
		// loaded in the session. The affected-row count is ignored, so true is returned even when
		// nothing was deleted.
		getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException {
				Query query = session
						.createQuery("delete from ServiceTagDetailsEntity st where serviceTag=:serviceTag");
				query.setString("serviceTag", svcTag);
				return query.executeUpdate();
			}
		});
		logger.info("Returning from method deleteServiceTag in DAO");
		return true;
	}

	@Override
	public List<ServiceTagDetailsEntity> findAllClearServiceTags() {
		logger.info("Entering method findAllClearServiceTags in DAO");
		// Returns every ServiceTagDetailsEntity row; no filter is applied.
		List<ServiceTagDetailsEntity> entityList = (List<ServiceTagDetailsEntity>) getHibernateTemplate().find(
				"FROM ServiceTagDetailsEntity");
		logger.info("Returning from method findAllClearServiceTags in DAO");
		return entityList;
	}

	@Override
	public boolean isClearedServiceTag(String serviceTag) {
		logger.info("Entering method isClearedServiceTag : " + serviceTag);
		boolean isServiceTagClear = false;
		List<ServiceTagDetailsEntity> results = (List<ServiceTagDetailsEntity>) getHibernateTemplate().find(
				"from ServiceTagDetailsEntity ste where ste.serviceTag=?0",
				serviceTag);
		// The size check repeats what isEmpty already covers; the result is true as soon as one
		// row has the given tag.
		if (!CollectionUtils.isEmpty(results) && results.size() > 0) {
			isServiceTagClear = true;
		}
		logger.info("Returning from method isClearedServiceTag : "
				+ serviceTag + " , " + isServiceTagClear);
		return isServiceTagClear;
	}

	@Override
	public List<Server> findAllServers() {

		return (List<Server>) getHibernateTemplate().find("FROM Server sd");
	}

	@Override
	public List<ServerStatus> getServerStatus() {

		return (List<ServerStatus>) getHibernateTemplate().find("FROM ServerStatus ss");
	}

	@Override
	public ServerStatus findStatusByName(String statusName) {
		// Returns the first status whose statusName equals the argument, or null when none does.
		List<ServerStatus> serverStatusList = (List<ServerStatus>) getHibernateTemplate().find(
				"FROM ServerStatus ss where ss.statusName=?0", statusName);
		if (!CollectionUtils.isEmpty(serverStatusList)) {
			return serverStatusList.get(0);
		}
		return null;
	}

	/**
	 * REQUIRES_NEW suspends any caller transaction, so this save commits or rolls back
	 * independently of what the caller later does.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public boolean updateServerStatus(Server info) {

		getHibernateTemplate().saveOrUpdate(info);
		return true;
	}

	/**
	 * Updates the server if it is attached to the session, otherwise merges
	 * the detached instance.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean updateServerStatusRequiredTrans(Server info) {
		// contains tells whether this instance is attached to the current session. An attached
		// instance is updated in place; a detached one is merged, which copies its state onto a
		// persistent instance. The managed copy that merge returns only replaces the local
		// variable and is not handed back to the caller.
		if (getHibernateTemplate().contains(info)) {
			getHibernateTemplate().update(info);
		} else {
			info = getHibernateTemplate().merge(info);
		}
		return true;
	}

	@Override
	public Server getProvisionedServerByIP(String ipAddress) {
		// Unlike getNonProvisionedServerByIP, there is no status filter here, so a server in any
		// status can be returned; the first match wins and the result is null when there is none.
		List<Server> serverList = (List<Server>) getHibernateTemplate().find(
				"FROM Server sd where sd.ipAddress=?0", ipAddress);
		if (!CollectionUtils.isEmpty(serverList)) {
			return serverList.get(0);
		}
		return null;
	}

	@Override
	public List<ServiceTagDetailsEntity> findWhiteListByServiceTags(
			List<String> serviceTags) {
		// Matches every entity whose serviceTag is in the given list, so the result can hold
		// several rows per call.
		DetachedCriteria criteria = DetachedCriteria.forClass(
				ServiceTagDetailsEntity.class).add(
				Restrictions.in("serviceTag", serviceTags));
		List<ServiceTagDetailsEntity> whiteListServiceTags = (List<ServiceTagDetailsEntity>) getHibernateTemplate()
				.findByCriteria(criteria);
		return whiteListServiceTags;
	}

	@Override
	public void saveOrUpdateServiceTags(List<ServiceTagDetailsEntity> entities) {
		// Each entity is saved in a separate template call; a null list throws
		// NullPointerException from the loop.
		for (ServiceTagDetailsEntity entity : entities) {
			getHibernateTemplate().saveOrUpdate(entity);
		}

	}

	@Override
	public List<DCIMNICViewType> getNICViewDetails(SessionDetail sessionDetail) throws Exception {
		// The command runs with the session's credentials, and any exception from execute
		// propagates to the caller unchanged.
		EnumerateNICView nicViewCmd = new EnumerateNICView(sessionDetail
				.getIpAddress(), sessionDetail.getUserName(), sessionDetail
				.getPassword());
		return nicViewCmd.execute();

	}

	@Override
	public String getSMBIOSGuid(SessionDetail sessionDetail) throws Exception {
		// Builds the same command as getSMBIOSGUID further down and returns its string result
		// unchanged.
		GetSMBIOSCmd smbiosCmd = new GetSMBIOSCmd(sessionDetail
				.getIpAddress(), sessionDetail.getUserName(), sessionDetail
				.getPassword());
		return smbiosCmd.execute();

	}

	@Override
	public void deleteUnProvisionedIDRAC(Server info) {

		getHibernateTemplate().delete(info);
	}

	@Override
	public void deleteAllNicDetails(List<IdracNICDetails> nicDetails)
			throws Exception {
		// deleteAll is skipped for a null or empty list, so callers may pass either without
		// effect.
		if (!CollectionUtils.isEmpty(nicDetails)) {
			getHibernateTemplate().deleteAll(nicDetails);
		}

	}

	@Override
	public void deleteServiceTags(final List<String> serviceTags) {
		// setParameterList expands the tag list into the IN clause. As a bulk delete it bypasses
		// cascades and session state, and the deleted count is discarded.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(final Session session)
					throws HibernateException {
				final Query query = session
						.createQuery("delete from ServiceTagDetailsEntity  where serviceTag in (:serviceTagList)");
				query.setParameterList("serviceTagList", serviceTags);
				return query.executeUpdate();
			}
		});
	}

	@Override
	public void deleteAllServiceTags(List<ServiceTagDetailsEntity> entities) {
		// Unlike deleteServiceTags, these deletes go through the session entity by entity, so they
		// apply to already-loaded instances.
		getHibernateTemplate().deleteAll(entities);
	}

	@Override
	public List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(
			SessionDetail sessionDetail) throws Exception {
		EnumerateSoftwareIdentityCmd cmd = new EnumerateSoftwareIdentityCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return cmd.execute();
	}

	@Override
	public void undiscoverServerFromServerDetails(List<Server> servers){
		logger.info("Entering DAO method undiscoverServerFromServerDetails()");
		// Removes the given Server rows one by one through the session.
		getHibernateTemplate().deleteAll(servers);
		logger.info("Exiting DAO method undiscoverServerFromServerDetails()");
		
	}

	@Override
	public List<Server> findAllServersByServiceTags(List<String> serviceTags) {
		logger.info("Entering DAO method findAllServersByServiceTags()");
		// Returns every server whose clientIdentifier appears in the list, unlike
		// findAllServersByServiceTag, which keeps only the first match.
		DetachedCriteria criteria = DetachedCriteria.forClass(Server.class)
				.add(Restrictions.in("clientIdentifier", serviceTags));
		List<Server> servers = (List<Server>) getHibernateTemplate().findByCriteria(criteria);
		logger.info("Exiting DAO method findAllServersByServiceTags()");
		return servers;
	}

	@Override
	public List<Server> findAllServersByServerIds(List<Long> serverIds) {
		logger.info("Entering DAO method findAllServersByServerIds()");
		// Matches on the serverId property; every server whose id is in the list is returned.
		DetachedCriteria criteria = DetachedCriteria.forClass(Server.class)
				.add(Restrictions.in("serverId", serverIds));
		List<Server> servers = (List<Server>) getHibernateTemplate().findByCriteria(criteria);
		logger.info("Exiting DAO method findAllServersByServerIds()");
		return servers;
	}

	@Override
	public List<Server> findAllServersByIPAddress(List<String> ipAddresses) {
		logger.info("Entering DAO method findAllServersByIPAddress()");
		// Matches on ipAddress with no status filter.
		DetachedCriteria criteria = DetachedCriteria.forClass(Server.class)
				.add(Restrictions.in("ipAddress", ipAddresses));
		List<Server> servers = (List<Server>) getHibernateTemplate().findByCriteria(criteria);
		logger.info("Exiting DAO method findAllServersByIPAddress()");
		return servers;
	}

	@Override
	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception {
		// Returns the single system view object produced by the command.
		EnumerateSystemViewCmd enumerateSystemCmd = new EnumerateSystemViewCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return enumerateSystemCmd.execute();

	}

	public String getSMBIOSGUID(SessionDetail sessionDetail) throws Exception {
		GetSMBIOSCmd guidCmd = new GetSMBIOSCmd(sessionDetail.getIpAddress(),
				sessionDetail.getUserName(), sessionDetail.getPassword());
		String smBIODGUID = guidCmd.execute();
		return smBIODGUID;
	}

	@Override
	public List<CPUView> getCPUView(SessionDetail sessionDetail)
			throws Exception {
		// The CPU enumeration command is built and executed on the caller's thread; its exceptions
		// propagate.
		EnumerateCPUViewCmd enumerateCpuCmd = new EnumerateCPUViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		return enumerateCpuCmd.execute();
	}

	@Override
	public List<MemoryView> getMemoryView(SessionDetail sessionDetail)
			throws Exception {
		// Same pattern for the memory view enumeration.
		EnumerateMemoryViewCmd enumerateMemCmd = new EnumerateMemoryViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		return enumerateMemCmd.execute();
	}

	@Override
	public List<Server> findServersByServerGroup(int serverGroup)
			throws Exception {
		// The group number is boxed for the positional parameter. Both branches return the same
		// list, so callers receive whatever the template returned, including an empty list.
		List<Server> servers = (List<Server>) getHibernateTemplate().find(
				"FROM Server sd where sd.serverGroup=?0", Integer.valueOf(serverGroup));
		if (!CollectionUtils.isEmpty(servers)) {
			return servers;
		}else{
			return servers;
		}

	}

	/**
	 * Runs in its own REQUIRES_NEW transaction, so the server is saved even if the caller's
	 * transaction later rolls back.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void addServersToServerGroup(Server info) throws Exception {
		getHibernateTemplate().saveOrUpdate(info);

	}

	@Override
	public CommandResponse reInitiateDHS(String ipAddr, String userName,
			String passwd, String provisioningServer,
			ReInitiateDHSCmd.PerformAutoDiscoveryEnum autoEnum) {
		try {
			// Any failure, checked or not, is wrapped in a RuntimeSpectreException carrying error
			// ID 267069 plus three attributes: the command name, the target address and the
			// original message. Callers therefore see an unchecked exception instead of the
			// command's own.
			ReInitiateDHSCmd detachCmd = new ReInitiateDHSCmd(ipAddr, userName,
					passwd, provisioningServer, autoEnum);
			CommandResponse response = detachCmd.execute();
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

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void resetUnfinishedEntries() {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(final Session session)
					throws HibernateException {
				// Bulk update that sets status 0 on every server in status 2 or 3. It runs in its
				// own REQUIRES_NEW transaction and bypasses Server instances already loaded in a
				// session, which keep their old status. The updated-row count is returned from the
				// callback but discarded by the method.
				final Query query1 = session
						.createQuery("update Server th set th.serverStatus = 0 where th.serverStatus IN (2, 3)");
				return query1.executeUpdate();
			}
		});
	}

}
