/*
 * Persists and queries infrastructure groups through Hibernate, and most methods manage their own
 * transaction on the current session. Most methods get currentSession() or run a HibernateTemplate
 * callback, begin a transaction only when none is active, do their work and commit, and where a
 * catch is present they roll back and rethrow. The commit also runs when a caller had already
 * opened the transaction, so most calls end whatever transaction is active on that session.
 * Lookups by name and by id read the children and parent collections before they commit. Creation
 * attaches each new group under the root group found by name, and the child and parent listings
 * read from findById.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Serves both the integration-layer repository declared beside it and the business-layer interface
 * of the same simple name, so one instance backs callers of either.
 */
public class InfrastructureGroupDAO extends HibernateDaoSupport implements InfrastructureGroupRepository,
		com.selnenia.pg.tetris.business.infrastructureGrouping.InfrastructureGroupRepository {
	
	private static final Logger logger = Logger.getLogger(InfrastructureGroupDAO.class);  
	
	/**
	 * Logic to create infrastructure group and attach it to the default root update group
	 */
	@Override
	@Transactional
	public synchronized Long createInfrastructureGroup(InfrastructureGroup group) {   
		// Synchronized so that two creations on this instance cannot interleave their reads and
		// rewrites of the root group's children list.
		logger.info("Entering the method createInfrastructureGroup() with consolename: " + group.getRegisteredConsoleName());
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction(); 
		}
		try{
			// The group is saved and committed on its own before the root is loaded. If the later
			// step fails, only the link to the root is rolled back and the saved group remains.
			session.saveOrUpdate(group);
			session.getTransaction().commit();
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
		// The root must exist under the exact name "All Update Groups", because findByName returns
		// null otherwise. findByName has already read the root's children collection through
		// size(), so the add below works on a loaded list.
		InfrastructureGroup defaultAllUpdateGroup = getDefaultRootUpdateGroup();
		defaultAllUpdateGroup.getChildrenGroups().add(group);
		Session session1 = currentSession();
		if (null == session1.getTransaction() || !session1.getTransaction().isActive()) {
			session1.beginTransaction();
		}
		try{
			// Saving the root persists the newly added parent-child link in a second, separate
			// transaction.
			session1.saveOrUpdate(defaultAllUpdateGroup);
			session1.getTransaction().commit();
		}
		catch(Exception e){
			session1.getTransaction().rollback();
			throw e;
		}
		return group.getGroupId();
	}
	
	@Override
	public void updateInfrastructureGroup(final String infrastructureGroupName, 
			final String consoleHostName) {   
		// Moves every group with exactly this name to the given console in one bulk HQL update.
		// The callback returns the affected-row count, but this method drops it, and zero matches
		// is not an error. A bulk update does not refresh group objects already loaded in the
		// session.
		logger.info("Entering the method updateInfrastructureGroup() with consolename: " + consoleHostName);
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				int results;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
					Query query= (Query)session.createQuery("update InfrastructureGroup ig set ig.registeredConsoleName = :registeredConsole where ig.groupName = :infraGroupName"); 
					query.setParameter("registeredConsole", consoleHostName);
					query.setParameter("infraGroupName", infrastructureGroupName);
					results=query.executeUpdate();	
					session.getTransaction().commit();
					return results;
				} catch (Exception e) {
					session.getTransaction().rollback();
					throw e;
				}
			}

		});
	}

	@Override
	public Long updateInfrastructureGroup(InfrastructureGroup group) {		
		// Unlike createInfrastructureGroup, this only saves the group and never links it under the
		// root group. The id is read after the commit.
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try{
			session.saveOrUpdate(group);
			session.getTransaction().commit();
			return group.getGroupId(); 
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}

	}
		
	/**
	 * This getter and the three after it look up fixed group names through the case-sensitive
	 * findByName, and each returns null when no such group exists. createInfrastructureGroup
	 * depends on this root being present.
	 */
	@Override
	public InfrastructureGroup getDefaultRootUpdateGroup(){
		InfrastructureGroup infrastructureGroup = findByName("All Update Groups");
		return infrastructureGroup;
	}
	
	@Override
	public InfrastructureGroup getDefaultUnassignedUpdateGroup(){
		return  findByName("Default Unassigned Servers Update Group");
	}
	
	@Override
	public InfrastructureGroup getDefaultHostUpdateGroup(){
		return  findByName("Default Host Update Group");
	}
	
	@Override
	public InfrastructureGroup getDefaultLinuxHostUpdateGroup(){
		return  findByName("Default Non-Windows Host Update Group");
	}
	
	@Override
	public void deleteLogExportDeviceDetail(InfrastructureDevice device) {		
		// Native SQL removes the log-export rows for this device by its id and commits, and the
		// deleted-row count is discarded. A native bulk delete bypasses the session, so entities
		// already loaded are not updated.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				int deletedRecords;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query= (Query)session.createSQLQuery("delete from log_export_device_detail where infrastructure_device_id=:device_id"); 
				query.setParameter("device_id", device.getDeviceId());
				deletedRecords=query.executeUpdate();	
				session.getTransaction().commit();
				return deletedRecords;
			}

		});
	}
	
	@Override
	public void deleteLogExportDeviceDetail(Long groupId) {		
		// Same native delete as above, keyed by group id instead of device id; zero matching rows
		// is not an error.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				int deletedRecords;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query= (Query)session.createSQLQuery("delete from log_export_device_detail where infrastructure_group_id=:group_id"); 
				query.setParameter("group_id", groupId);  
				deletedRecords=query.executeUpdate();	
				session.getTransaction().commit();
				return deletedRecords;
			}

		});
	}
	
	@Override
	public void deleteMaintainableGroupConfigDeviceDetail(Long groupId) {		
		// Removes the maintainable-group configuration rows that reference the group.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				int deletedRecords;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query= (Query)session.createSQLQuery("delete from maintainable_group_config_device_detail" +
						" where infrastructure_group_id=:group_id"); 
				query.setParameter("group_id", groupId);	
				deletedRecords=query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}

		});
	}
	
	@Override
	public void deleteDiscoveryConfigurationDeviceAssociation(Long groupId) {		
		// Here the group id is matched against discovery_group_id, not against
		// infrastructure_group_id as in the other cleanup deletes.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				int deletedRecords;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query= (Query)session.createSQLQuery("delete from discovery_configuration_device_association" +
						" where discovery_group_id=:group_id"); 
				query.setParameter("group_id", groupId);
				deletedRecords=query.executeUpdate();	
				session.getTransaction().commit();
				return deletedRecords;
			}

		});
	}
	
	@Override
	public void deleteDiscoveryConfigurationGroup(Long groupId) {		
		// Deletes the discovery configuration group row whose own key equals groupId.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				int deletedRecords;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query= (Query)session.createSQLQuery("delete from discovery_configuration_group" +
						" where discovery_configuration_group_id=:group_id"); 
				query.setParameter("group_id", groupId);	 
				deletedRecords=query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}

		});
	}
	
	@Override
	public void deleteUpdatableGroupDeviceDetails(Long groupId) {		
		// Removes the group's rows in the updatable-group device table.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				int deletedRecords;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query= (Query)session.createSQLQuery("delete from updatable_group_device_details" +
						" where infrastructure_group_id=:group_id"); 
				query.setParameter("group_id", groupId);	
				deletedRecords=query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}

		});
	}
	
	@Override
	public void deleteInfrastructureGroupChildAssosciation(Long groupId) {		
		// Removes only the rows where the group is the child, which detaches it from its parents.
		// Rows in which it is the parent of other groups are kept.
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			@Override
			public Integer doInHibernate(Session session) throws HibernateException {
				int deletedRecords;
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				Query query= (Query)session.createSQLQuery("delete from infrastructure_group_child_association" +
						" where infra_child_group_id=:group_id"); 
				query.setParameter("group_id", groupId);	
				deletedRecords=query.executeUpdate();
				session.getTransaction().commit();
				return deletedRecords;
			}

		});
	}
	
	@Override
	public void deleteInfrastructureGroup(InfrastructureGroup delInfrastructureGroup) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try{
			// Removes the group entity itself. The cleanup deletes above are separate calls, and
			// this method does not invoke them.
			getHibernateTemplate().delete(delInfrastructureGroup);
			session.getTransaction().commit();
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
	}
		
	/**
	 * Deletes the group with this name (the grouping manager deletes by name); no such group
	 * deletes nothing.
	 */
	@Override
	public void deleteInfrastructureGroup(String delInfrastructureGroup) {
		InfrastructureGroup group = findByName(delInfrastructureGroup);
		if (group != null) {
			deleteInfrastructureGroup(group);
		}
	}

	/**
	 * The group whose type is "default", ignoring case; null when there is none.
	 */
	@Override
	public InfrastructureGroup findDefaultGroup() {
		// Uses a positional ?0 parameter and opens no transaction of its own. When several groups
		// match, the first row returned is used.
		List<?> groups = getHibernateTemplate().find(
				"from InfrastructureGroup ig where lower(ig.groupType.groupTypeDesc) = ?0", "default");
		return CollectionUtils.isEmpty(groups) ? null : (InfrastructureGroup) groups.get(0);
	}

	@Override
	public List<InfrastructureGroup> getAllInfrastructureGroup() {		
		// Loads every group with no filter, inside the begin/commit pattern.
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		} 
		try{
			List<InfrastructureGroup> infrastructureGroupsList = (List<InfrastructureGroup>)getHibernateTemplate().find("  from InfrastructureGroup ");
			session.getTransaction().commit();
			return infrastructureGroupsList;
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}

	}
	
	@Override	
	public List<InfrastructureGroup> getAllInfrastructureGroup(String consoleFqdn) {
		logger.info("Entering the method getAllInfrastructureGroup()");
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		} 
		try{  
			// Selects groups registered to consoleFqdn. This console match is case-sensitive,
			// unlike findByGroupTypes, which upper-cases both sides.
			String sql = "from InfrastructureGroup ig where ig.registeredConsoleName = :consoleFqdn"
					+ " or ig.registeredConsoleName= null"; 
			Query query= (Query)session.createQuery(sql);
			query.setParameter("consoleFqdn", consoleFqdn);
			List<InfrastructureGroup> infrastructureGroupsList = query.list();
			session.getTransaction().commit();
			return infrastructureGroupsList;
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}

	}
	@Override	
	public List<InfrastructureGroup> getAllClusterInfrastructureGroup(String consoleFqdn) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		} 
		try{  
			// Returns cluster update groups that belong to this console or to no console at all.
			// The console match is case-sensitive.
			String sql = "from InfrastructureGroup ig where (ig.registeredConsoleName = :consoleFqdn or ig.registeredConsoleName is null) and ig.groupType= :groupType"; 
			Query query= (Query)session.createQuery(sql);
			query.setParameter("groupType", GroupTypeEnum.CLUSTER_UPDATE_GROUP.getGroupType());;
			query.setParameter("consoleFqdn", consoleFqdn);
			List<InfrastructureGroup> infraGroupList = query.list();
			session.getTransaction().commit();
			return infraGroupList;
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	/**
	 * Logic to fetch infrastructure group by name
	 */
	@Override
	public InfrastructureGroup findByName(final String groupName) {
		return getHibernateTemplate().execute(new HibernateCallback<InfrastructureGroup>(){

			@Override
			public InfrastructureGroup doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				} 
				// Exact, case-sensitive name match. When duplicates exist, the first row the
				// database returns wins.
				final String sql = " from  InfrastructureGroup ig where ig.groupName=:groupName"; 
				Query query= (Query)session.createQuery(sql);
				query.setParameter("groupName", groupName);
				List<Object> infraGroupList = query.list(); 
				InfrastructureGroup aGroup = null;
				if(!CollectionUtils.isEmpty(infraGroupList)) {
					aGroup = (InfrastructureGroup)infraGroupList.get(0);
					// Logging the two sizes also reads both collections while the transaction is
					// open. Callers such as createInfrastructureGroup and the default-group
					// getters then get the children and parent lists filled in. An empty result
					// commits and returns null.
					logger.info("aGroup: " + aGroup + " ->ChildrenGroups: " + aGroup.getChildrenGroups().size() );
					logger.info("ParentGroups: " + aGroup.getParentGroups().size() );
					session.getTransaction().commit();
					return aGroup;
				}
				session.getTransaction().commit();
				return null;
			}
			
		});
	}
	
	
	@Override
	public InfrastructureGroup findByNameIgnoreCase(final String groupName) {
		return getHibernateTemplate().execute(new HibernateCallback<InfrastructureGroup>(){

			@Override
			public InfrastructureGroup doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				} 
				// Both the column and the name are upper-cased, so the match ignores case.
				final String sql = " from  InfrastructureGroup ig where upper(ig.groupName)=upper(:groupName)";
				Query query= (Query)session.createQuery(sql);
				query.setParameter("groupName", groupName);
				List<Object> infraGroupList = query.list();
				if(!CollectionUtils.isEmpty(infraGroupList)) {
					InfrastructureGroup aGroup = (InfrastructureGroup)infraGroupList.get(0); 
					// size() reads the children and parent collections before the commit, the same
					// loading that findByName does through its log lines.
					aGroup.getChildrenGroups().size();
					aGroup.getParentGroups().size();
					session.getTransaction().commit();
					return aGroup;
				}
				session.getTransaction().commit();
				return null;
			}
			
		});
	}
	
	
	/**
	 * Logic to fetch infrastructure group by Id  
	 */
	@Override
	public InfrastructureGroup findById(final Long groupId) {
		return getHibernateTemplate().execute(new HibernateCallback<InfrastructureGroup>(){
			@Override
			public InfrastructureGroup doInHibernate(Session session) throws HibernateException {
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				} 
				// Id lookup done through HQL. An unknown id yields an empty list, and the method
				// returns null.
				final String sql = " from  InfrastructureGroup ig where ig.groupId=:groupId";
				Query query= (Query)session.createQuery(sql);
				query.setParameter("groupId", groupId);
				List<Object> infraGroupList = query.list();

				if(!(CollectionUtils.isEmpty(infraGroupList))) {
					InfrastructureGroup aGroup = (InfrastructureGroup)infraGroupList.get(0);
					aGroup.getChildrenGroups().size();
					aGroup.getParentGroups().size();
					session.getTransaction().commit();
					return aGroup;
				}
				session.getTransaction().commit();
				return null;
			}
		});
	}

	/**
	 * Logic to fetch infrastructure group by type
	 */
	@Override
	public List<InfrastructureGroup> findByType(GroupType groupType) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		} 
		try{
			// The positional "?0" parameter is filled from the group type's getGroupType() value. A
			// null groupType throws before the transaction is touched.
			List<InfrastructureGroup> listByType = (List<InfrastructureGroup>)getHibernateTemplate().find(" FROM InfrastructureGroup ig WHERE ig.groupType.groupType =?0 ", new Object[]{groupType.getGroupType()});
			session.getTransaction().commit();
			return listByType;
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public List<InfrastructureGroup> findByGroupTypes(final List<Long> grouptypes, final String registeredConsole) {
		logger.info("Entering the method findByGroupTypes()");
		// A null grouptypes list fails here before any session work, and a null registeredConsole
		// fails later at toUpperCase.
		logger.info("grouptypes.size " + grouptypes.size());

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try{
			// Both sides are upper-cased, so the console match ignores case. Groups with a null
			// console never match, because upper(null) compares as unknown in SQL.
			// setParameterList expands IN (:grouptypes) to one placeholder per list element.
			String sql = "select ig FROM InfrastructureGroup ig WHERE  upper(ig.registeredConsoleName) = :registeredConsole" +
					" and ig.groupType.groupType IN (:grouptypes)";
			Query query= (Query)session.createQuery(sql); 
			query.setParameter("registeredConsole", registeredConsole.toUpperCase());
			query.setParameterList("grouptypes", grouptypes);
			List<InfrastructureGroup> infrastructureGroup=(List<InfrastructureGroup>)query.list();
			session.getTransaction().commit();
			logger.info("Return findByGroupTypes() : " + infrastructureGroup.size());
			return infrastructureGroup;
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	@Override
	public List<InfrastructureGroup> findByGroupTypesByPagination(final List<Long> grouptypes, final String registeredConsole,int startIndex, int maxRows) {
		logger.info("Entering the method findByGroupTypes()");
		logger.info("grouptypes.size " + grouptypes.size());

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try{
			String sql = "select ig FROM InfrastructureGroup ig WHERE  upper(ig.registeredConsoleName) = :registeredConsole" +
					" and ig.groupType.groupType IN (:grouptypes)";
			Query query= (Query)session.createQuery(sql); 
			// setFirstResult is a zero-based offset and setMaxResults is the page size. For
			// example, startIndex 20 with maxRows 10 returns at most the 21st through 30th
			// matches.
			query.setFirstResult(startIndex);
			query.setMaxResults(maxRows);
			query.setParameter("registeredConsole", registeredConsole.toUpperCase());
			query.setParameterList("grouptypes", grouptypes);
			List<InfrastructureGroup> infrastructureGroup=(List<InfrastructureGroup>)query.list();
			session.getTransaction().commit();
			logger.info("Return findByGroupTypes() : " + infrastructureGroup.size());
			return infrastructureGroup;
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	@Override
	public List<InfrastructureGroup> getAllChildrenGroups(Long groupId) {
		// Relies on findById having read the children before its commit. Returns null, not an
		// empty list, when the id is unknown.
		InfrastructureGroup anInfraGroup = findById(groupId);
		if(anInfraGroup!=null){
			return anInfraGroup.getChildrenGroups();
		}else{
			return null;
		}
	}
	
	
		
	@Override
	public List<InfrastructureGroup>  getParentInfrastructureGroups(Long groupId) {
		// Same as above for the parent collection.
		InfrastructureGroup anInfraGroup = findById(groupId);
		if(anInfraGroup!=null){
			return anInfraGroup.getParentGroups();
		}else{
			return null;
		}
	} 
	
	/**
	 * HQL that selects groups, and deletes nothing. A group is counted as empty when no
	 * SERVER-type device points at it, its name is not in PRE_DEFINED_GROUP_NAMES, its type is not
	 * one of the two types bound in getEmptyGroups, and its name is not Chassis_<tag>_Group for
	 * any server's chassis service tag. Devices of other types do not keep a group off the list.
	 * For example, a server with tag ABC123 keeps the group Chassis_ABC123_Group out of the
	 * result.
	 */
	private String deleteEmptyGroupSQL= 
			new StringBuilder().append(" FROM InfrastructureGroup ig ")
								.append(" WHERE ig.groupId NOT IN ( SELECT id.infraGroup.groupId FROM InfrastructureDevice id WHERE id.deviceType.deviceType = ")
								.append(DeviceTypeEnum.SERVER.getId()).append(") ")
								.append("AND ig.groupName NOT IN (:preDefinedGroups) ")
								.append("AND ig.groupType.groupType NOT IN (:customUpdateGroups)")
								.append("AND ig.groupName NOT IN (SELECT concat('Chassis_', sd.chassisServiceTag, '_Group') FROM ServerDevice sd WHERE sd.chassisServiceTag IS NOT NULL)")
								.toString();

	@Override
	public List<InfrastructureGroup> getEmptyGroups() {
		// paramNames and paramValue are parallel arrays: index 0 binds the predefined names and
		// index 1 binds the generic and host update type ids. HibernateTemplate binds array values
		// as lists, which fills the NOT IN clauses.
		String [] paramNames = { "preDefinedGroups", "customUpdateGroups"};
		Long [] customGroupType = {GroupTypeEnum.GENERIC_UPDATE_GROUP.getId(), GroupTypeEnum.HOST_UPDATE_GROUP.getId()};
		Object [] paramValue = {InfrastructureGroup.PRE_DEFINED_GROUP_NAMES, customGroupType};
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try{
			List<InfrastructureGroup> emptyGroups = (List<InfrastructureGroup>)getHibernateTemplate().findByNamedParam(deleteEmptyGroupSQL,paramNames, paramValue);
			logger.info("Empty Groups are : " + emptyGroups);
			session.getTransaction().commit();
			return emptyGroups;
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public List<GroupType> getAllGroupTypes() {
		logger.info("Entering the method getAllGroupTypes()");
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try{
			// Reads every GroupType row, whether or not any group uses it.
			List<GroupType> groupTypesList = (List<GroupType>)getHibernateTemplate().find("FROM GroupType");
			session.getTransaction().commit();
			return groupTypesList;
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	@Override
	public List<Long> getInfrastructureGroupsFromDifferentConsole(String consoleHostName){
		logger.info("Entering the method getInfrastructureGroupsFromDifferentConsole()");
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try{
			// Returns ids, not entities, of groups whose console name differs from consoleHostName
			// when case is ignored. Given HOST1, a group on host1 is left out and a group on HOST2
			// is included. Groups with no console are also left out, since a comparison with null
			// is not true in SQL.
			String sql = "select groupId from InfrastructureGroup ig where upper(ig.registeredConsoleName)!=:consoleHostName";
			Query query= (Query)session.createQuery(sql); 
			query.setParameter("consoleHostName", consoleHostName.toUpperCase());
			List<Long> infrastructureGroupIds=(List<Long>)query.list();
			session.getTransaction().commit();
			logger.info("Return getInfrastructureGroupsFromDifferentConsole() : " + infrastructureGroupIds.size());
			return infrastructureGroupIds;
		}
		catch(Exception e){
			session.getTransaction().rollback();
			throw e;
		}
	}
	
}
