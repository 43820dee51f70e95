/*
 * Data access for discovered servers, their status rows and stored service-tag entries, using
 * Spring's HibernateTemplate for HQL, Criteria and bulk update or delete statements. Alongside
 * this it builds WS-Man commands from a SessionDetail's address and credentials and returns their
 * results. It also parses an injected version resource into an XML document for firmware version
 * extraction. A few writes are annotated to run in a new transaction of their own. Single-row
 * lookups return the first match or null, and the boolean-returning writes report true whenever no
 * exception is thrown.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ReInitiateDHSCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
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
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;

public class ProvisionDAO extends HibernateDaoSupport implements ProvisionRepository 
{

	private static final Logger logger = Logger.getLogger(ProvisionDAO.class);
	/**
	 * Source of the version XML read by getVersionDocument; it must be set before
	 * fetchFirmwareVersions is called.
	 */
	private Resource versionResource;
	
	
	public Resource getVersionResource() {
		return versionResource;
	}

	public void setVersionResource(Resource versionResource) {
		this.versionResource = versionResource;
	}
	
	/**
	 * Reads the whole resource as UTF-8 and parses it. Any failure, including an unset resource,
	 * is logged and yields null instead of an exception, and the stream is closed in every case.
	 */
	private Document getVersionDocument()
    {
    	String versionString = null;
    	Document document = null;
    	InputStream versionStream = null;
    	try
    	{
    		versionStream = getVersionResource().getInputStream();
    		versionString = IOUtils.toString(versionStream, "UTF-8");
    		document = XmlHelper.convertStringToXMLDocument(versionString);
    	}
    	catch(Exception exp)
    	{
    		logger.error(exp,exp);    		
    	}
    	finally
    	{
    		IOUtils.closeQuietly(versionStream);
    	}
    		return document;
    }
	
	@Override
	public FirmwareVersions fetchFirmwareVersions() 
    {
    	// The document is null here when reading or parsing failed, and it is passed on as is.
    	Document document = getVersionDocument();
    return VersionsUtility.fetchFirmwareVersion(document);
    }
	
	@Override
	public boolean saveUnprovisionedIDRAC(Server info) {
		// saveOrUpdate inserts a transient Server and updates a detached one. The true result does
		// not depend on which happened.
		this.getHibernateTemplate().saveOrUpdate(info);
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Server> findAllNonProvisionedServers() {
		// Returns every server whose serverStatus is not 4.
		return this.getHibernateTemplate().find(
				"FROM Server sd where sd.serverStatus<>4");
	}

	@Override
	@SuppressWarnings("unchecked")
	public Server getNonProvisionedServerByIP(String ipAddress) {

		// Applies the same status filter as findAllNonProvisionedServers, narrowed to one IP. When
		// several rows match, the first one returned wins.
		List<Server> serverList = this.getHibernateTemplate().find(
				"FROM Server sd where sd.serverStatus<>4 and sd.ipAddress=?",
				ipAddress);
		if (!CollectionUtils.isEmpty(serverList)) {
			return serverList.get(0);
		} else {
			return null;
		}
	}

	/**
	 * The result holds at most the first server whose clientIdentifier equals the tag. It is
	 * empty, never null, when none match.
	 */
	@Override
	public List<Server> findAllServersByServiceTag(String serviceTag) {
		logger.info("Entering method findAllServersByServiceTag");

		DetachedCriteria criteria = DetachedCriteria.forClass(Server.class)
				.add(Restrictions.eq("clientIdentifier", serviceTag));
		List<Server> results = this.getHibernateTemplate().findByCriteria(
				criteria);

		List<Server> finalList = new ArrayList<Server>();

		if (results != null && results.size() > 0) {
			finalList.add(results.get(0));
		}

		logger.info("Returning from method findAllServersByServiceTag");
		return finalList;
	}

	@Override
	public ServiceTagDetailsEntity findServiceTag(final String serviceTag) {

		logger.info("Entering method findServiceTag in DAO");
		// The tag is bound as a named parameter inside the callback. Only the first matching
		// entity is returned, or null when the tag is unknown.
		List<ServiceTagDetailsEntity> entityList = (List<ServiceTagDetailsEntity>) this
				.getHibernateTemplate().execute(new HibernateCallback<Object>() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException {

						Query q = session
								.createQuery("select std from ServiceTagDetailsEntity std where std.serviceTag =:serviceTag");

						q.setString("serviceTag", serviceTag);
						return q.list();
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
		this.getHibernateTemplate().saveOrUpdate(entity);
		logger.info("Returning from method saveOrUpdateServiceTag in DAO");
		return true;
	}

	/**
	 * This bulk HQL delete bypasses the session, so entities already loaded stay there. The method
	 * reports true even when no row matched.
	 */
	@Override
	public boolean deleteServiceTag(final String svcTag) {

		logger.info("Entering method deleteServiceTag in DAO");
		this.getHibernateTemplate().execute(new HibernateCallback<Object>() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException {

				Query q = session
						.createQuery("delete from ServiceTagDetailsEntity st where serviceTag=:serviceTag");

				q.setString("serviceTag", svcTag);
				return q.executeUpdate();
			}
		});
		logger.info("Returning from method deleteServiceTag in DAO");
		return true;
	}

	@Override
	public List<ServiceTagDetailsEntity> findAllClearServiceTags() {

		logger.info("Entering method findAllClearServiceTags in DAO");
		List<ServiceTagDetailsEntity> entityList = (List<ServiceTagDetailsEntity>) this
				.getHibernateTemplate().find("FROM ServiceTagDetailsEntity");
		logger.info("Returning from method findAllClearServiceTags in DAO");
		return entityList;
	}

	/**
	 * True exactly when at least one stored entry carries this tag.
	 */
	@Override
	public boolean isClearedServiceTag(final String serviceTag) {
		logger.info("Entering method isClearedServiceTag : " + serviceTag);

		boolean isServiceTagClear = false;

		List<ServiceTagDetailsEntity> results = this.getHibernateTemplate()
				.find("from ServiceTagDetailsEntity ste where ste.serviceTag=?",
						serviceTag);

		if (!CollectionUtils.isEmpty(results) && results.size() > 0) {
			isServiceTagClear = true;
		}

		logger.info("Returning from method isClearedServiceTag : " + serviceTag
				+ " , " + isServiceTagClear);
		return isServiceTagClear;

	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Server> findAllServers() {
		// Unlike findAllNonProvisionedServers, this has no status filter and returns every Server
		// row.
		return this.getHibernateTemplate().find("FROM Server sd");
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ServerStatus> getServerStatus() {
		return this.getHibernateTemplate().find("FROM ServerStatus ss");
	}

	@Override
	@SuppressWarnings("unchecked")
	public ServerStatus findStatusByName(String statusName) {
		List<ServerStatus> serverStatusList = (List<ServerStatus>) this
				.getHibernateTemplate().find(
						"FROM ServerStatus ss where ss.statusName=?",
						statusName);
		if (!CollectionUtils.isEmpty(serverStatusList)) {
			return serverStatusList.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Under Spring's REQUIRES_NEW, when called through a transactional proxy, the save runs in a
	 * fresh transaction that commits on its own. Any caller transaction is suspended meanwhile.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public boolean updateServerStatus(Server info) {
		this.getHibernateTemplate().saveOrUpdate(info);
		return true;
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public boolean updateServerStatusRequiredTrans(Server info) {
		// update reattaches an instance and fails if another instance with the same id is already
		// in the session. It is therefore used only when this very instance is attached; otherwise
		// merge copies its state onto a managed instance.
		if(this.getHibernateTemplate().contains(info))
		this.getHibernateTemplate().update(info);
		else
			info = (Server) this.getHibernateTemplate().merge(info);
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Server getProvisionedServerByIP(String ipAddress) {
		// Unlike getNonProvisionedServerByIP, no status filter applies, so any server with this IP
		// can be returned.
		List<Server> serverList = this.getHibernateTemplate().find(
				"FROM Server sd where sd.ipAddress=?", ipAddress);
		if (!CollectionUtils.isEmpty(serverList)) {
			return serverList.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Tags with no stored entry are simply absent from the result.
	 */
	@Override
	public List<ServiceTagDetailsEntity> findWhiteListByServiceTags(
			List<String> serviceTags) {
		DetachedCriteria criteria = DetachedCriteria.forClass(
				ServiceTagDetailsEntity.class).add(
				Restrictions.in("serviceTag", serviceTags));
		List<ServiceTagDetailsEntity> whiteListServiceTags = this
				.getHibernateTemplate().findByCriteria(criteria);
		return whiteListServiceTags;
	}

	@Override
	public void saveOrUpdateServiceTags(List<ServiceTagDetailsEntity> entities) {
		// Each entity in the list is inserted or updated individually, as saveOrUpdate would do
		// for a single one.
		this.getHibernateTemplate().saveOrUpdateAll(entities);
	}

	@Override
	public List<DCIMNICViewType> getNICViewDetails(SessionDetail sessionDetail)
			throws Exception {
		// Each WS-Man call here runs a command against the session's IP with its user name and
		// password. Failures propagate to the caller as checked exceptions.
		EnumerateNICView nicViewCmd = new EnumerateNICView(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return nicViewCmd.execute();
	}

	@Override
	public void deleteUnProvisionedIDRAC(Server info) {
		this.getHibernateTemplate().delete(info);
	}
	
	@Override
	public void deleteAllNicDetails(List<IdracNICDetails> nicDetails) throws Exception{
		// A null or empty list skips the template call entirely.
		if(!CollectionUtils.isEmpty(nicDetails)){
			this.getHibernateTemplate().deleteAll(nicDetails);
		}
	}

	/**
	 * One bulk delete covers every tag in the list through an IN clause bound as a parameter list.
	 * It bypasses the session just as deleteServiceTag does.
	 */
	@Override
	public void deleteServiceTags(final List<String> serviceTags) {
		this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session)
					throws HibernateException {

				Query query = session
						.createQuery("delete from ServiceTagDetailsEntity  where serviceTag in (:serviceTagList)");
				query.setParameterList("serviceTagList", serviceTags);
				return query.executeUpdate();
			}

		});
	}

	@Override
	public void deleteAllServiceTags(
			List<ServiceTagDetailsEntity> entities) {
		this.getHibernateTemplate().deleteAll(entities);
	}
	
	@Override
	   public List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(SessionDetail sessionDetail) throws Exception {
		EnumerateSoftwareIdentityCmd cmd = new EnumerateSoftwareIdentityCmd(sessionDetail.getIpAddress(),sessionDetail.getUserName() , sessionDetail.getPassword());
		return cmd.execute();		
	}

	@Override
	public void undiscoverServerFromServerDetails(List<Server> servers) {
		logger.info("Entering DAO method undiscoverServerFromServerDetails()");
		// Deletes each given Server entity through the session, so the entities must be persistent
		// or detached instances with ids.
		this.getHibernateTemplate().deleteAll(servers);
		logger.info("Exiting DAO method undiscoverServerFromServerDetails()");
	}
	
	@Override
	public List<Server> findAllServersByServiceTags(List<String> serviceTags) {
		logger.info("Entering DAO method findAllServersByServiceTags()");
		// Servers whose clientIdentifier is in the list. Unlike findAllServersByServiceTag, every
		// match is returned.
		DetachedCriteria criteria = DetachedCriteria.forClass(Server.class).add(
				Restrictions.in("clientIdentifier", serviceTags));

		List<Server> servers = this.getHibernateTemplate().findByCriteria(
				criteria);
		logger.info("Exiting DAO method findAllServersByServiceTags()");
		return servers;
	}

	@Override
	public List<Server> findAllServersByServerIds(List<Long> serverIds) {
		logger.info("Entering DAO method findAllServersByServerIds()");
		DetachedCriteria criteria = DetachedCriteria.forClass(Server.class).add(
				Restrictions.in("serverId", serverIds));

		List<Server> servers = this.getHibernateTemplate().findByCriteria(
				criteria);
		logger.info("Exiting DAO method findAllServersByServerIds()");
		return servers;
	}

	@Override
	public List<Server> findAllServersByIPAddress(List<String> ipAddresses) {
		logger.info("Entering DAO method findAllServersByIPAddress()");
		DetachedCriteria criteria = DetachedCriteria.forClass(Server.class).add(
				Restrictions.in("ipAddress", ipAddresses));

		List<Server> servers = this.getHibernateTemplate().findByCriteria(
				criteria);
		logger.info("Exiting DAO method findAllServersByIPAddress()");
		return servers;
	}
	
	@Override
	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail)  throws Exception{
		EnumerateSystemViewCmd enumerateSystemCmd = new EnumerateSystemViewCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		return enumerateSystemCmd.execute();
	}
	
	/**
	 * Any failure while building or running the command is rethrown as an unchecked
	 * RuntimeSpectreException with error id 267069. It carries three attributes in order: the
	 * command name, the target IP and the original message.
	 */
	@Override
	public CommandResponse reInitiateDHS(String ipAddr,	   	                  
              String userName,
              String passwd,
              String provisioningServer, ReInitiateDHSCmd.PerformAutoDiscoveryEnum autoEnum) {
		
		try {
			ReInitiateDHSCmd detachCmd = new ReInitiateDHSCmd(ipAddr,	userName,	passwd, provisioningServer, autoEnum);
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

	/**
	 * Runs in its own transaction via REQUIRES_NEW and sets serverStatus to 0 on every server
	 * whose status is 2 or 3. The bulk update writes straight to the database, so Server instances
	 * already loaded in a session keep their old status.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public void resetUnfinishedEntries() {
			getHibernateTemplate().execute(new HibernateCallback<Integer>() {
	
				@Override
				public Integer doInHibernate(Session session)
						throws HibernateException, SQLException {
					Query q1 = session.createQuery("update Server th set th.serverStatus = 0 where th.serverStatus IN (2, 3)");
					return q1.executeUpdate();
					
				}
			});
		}
}
