/*
 * Persists and queries SCOM integration records through Hibernate: registered management servers,
 * discovered devices and their groups, per-device-type overrides, ServerMPImportStatus rows,
 * device-monitoring state and chassis devices. Most methods repeat one pattern on the current
 * session: begin a transaction if none is running, do the work, commit, and on any exception roll
 * back and rethrow. Single-row reads take the first list element, so some return null when nothing
 * matches while others throw. The two delete-by-FQDN methods chain the others: they look up
 * registrations, delete each one's discovered devices, then delete the registrations, and log
 * failures instead of rethrowing them.
 */
package com.selnenia.pg.spectre.integration.scom.jpa;

import com.selnenia.pg.spectre.integration.invmonitoring.jpa.InventoryDao;
import com.selnenia.pg.spectre.integration.scom.entity.DeviceMonitoring;
import com.selnenia.pg.spectre.integration.scom.entity.MonitorCredential;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMDiscoveredDevice;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMDiscoveredDeviceGroup;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Implements SCOMIntegrationRepository on top of HibernateDaoSupport, which supplies both
 * currentSession() and getHibernateTemplate() from the configured session factory; several methods
 * begin a transaction on the session and then query through the template inside it.
 */
public class SCOMIntegrationDAO extends HibernateDaoSupport implements SCOMIntegrationRepository {

    /**
     * Shared by all methods; log output appears under the InventoryDao category, because that
     * class is what the logger is created with.
     */
    private static final Logger logger = Logger.getLogger(InventoryDao.class);
    /**
     * Inserts a new registration with save, which assigns its identifier. The begin-if-inactive
     * check reuses a transaction already open on the session, but the commit below ends that
     * transaction either way, so a caller's open transaction is committed here as well.
     */
    @Override
    @Transactional
    public void saveSCOMManagementServers(RegisteredSCOM registeredSCOM) {

        logger.info("Enter into SCOMIntegrationDAO:::saveSCOMManagementServers");
        Session session = currentSession();
                    
        // A transaction is started only when the session has none or the one it has is not active,
        // so work already running on the session is joined rather than restarted.
        if ((null == session.getTransaction())
                || (!session.getTransaction().isActive())) {
                    session.beginTransaction();
        }
        
        try
        {
            // Constraint or mapping errors from the insert may surface here or at the commit
            // below; either way they land in the catch.
            session.save(registeredSCOM);

            session.getTransaction().commit();
        }
        catch(Exception e)
        {
            // Rolling back before rethrowing leaves no half-written registration. The bare rethrow
            // needs no throws clause because, under Java's precise rethrow rule, the try body can
            // only throw unchecked exceptions.
            session.getTransaction().rollback();
            throw e;
        }
    }
    
    /**
     * Attaches each device to the given group and saves or updates it in one transaction, so
     * either the whole list is stored or, on any failure, none of it is. An empty list commits an
     * empty transaction; a null list throws inside the try and is rolled back and rethrown.
     */
    @Override
    @Transactional
    public void saveScomDiscoveredServers(List<SCOMDiscoveredDevice> serversList, SCOMDiscoveredDeviceGroup group) {
        logger.info("Inside DAO syncScomDiscoveredServers");
        Session session  = currentSession();

        if ((null == session.getTransaction())
                || (!session.getTransaction().isActive())) {
                    session.beginTransaction();
        }

        try {     

            for (SCOMDiscoveredDevice server : serversList) {
                
                // The group is set before saveOrUpdate so the written row carries the link that
                // findDeicesbyGroupd later matches through deviceGroup.deviceGroupId.
                server.setDeviceGroup(group);
                // saveOrUpdate inserts devices without an identifier and updates those that
                // already have one, so a device read earlier and passed back in is rewritten
                // rather than duplicated.
                session.saveOrUpdate(server);
            }

            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

	/**
	 * Case-insensitive match on msFqdn: both the column and the argument are lowercased, so
	 * "SERVER01" finds a row stored as "server01". Only the first match is returned.
	 */
	@Override
	@Transactional
	public RegisteredSCOM getScomByFqdn(String fqdn) {
            
            RegisteredSCOM scom = null;
            Session session = currentSession();

            if ((null == session.getTransaction())
                            || (!session.getTransaction().isActive())) {
                            session.beginTransaction();
            }

            try {
                org.hibernate.Query query = session
                                .createQuery("select regScom FROM RegisteredSCOM regScom where lower(regScom.msFqdn)=:consoleFqdn");

                // A null fqdn throws NullPointerException here, inside the try, so it is rolled
                // back and rethrown just like a query error.
                query.setString("consoleFqdn", fqdn.toLowerCase());
                List<RegisteredSCOM> scomDevices = query.list();

                // No match makes get(0) throw IndexOutOfBoundsException, which reaches the caller
                // after rollback; with several matches the first one returned wins.
                scom = scomDevices.get(0);

                session.getTransaction().commit();

                return scom;
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }	
	}

        /**
         * Returns the first of all registrations. The query has no where or order by, so with
         * several rows which one comes first is up to the database, and with no rows get(0) throws
         * and the exception propagates after rollback.
         */
        @Override
        @Transactional
        public RegisteredSCOM getScom() {
            
            RegisteredSCOM scom = null;
            Session session = currentSession();

            if ((null == session.getTransaction())
                            || (!session.getTransaction().isActive())) {
                            session.beginTransaction();
            }

            try {
                org.hibernate.Query query = session
                                .createQuery("select regScom FROM RegisteredSCOM regScom");


                List<RegisteredSCOM> scomDevices = query.list();

                scom = scomDevices.get(0);

                session.getTransaction().commit();

                return scom;
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            } 
        }

        /**
         * Inserts the credential and returns the same instance, which after save carries the
         * identifier Hibernate assigned to it.
         */
        @Override
        @Transactional
        public MonitorCredential saveMonitorCredential(MonitorCredential credential) {
     
            Session session = currentSession();

            if ((null == session.getTransaction())
                            || (!session.getTransaction().isActive())) {
                             session.beginTransaction();
            }

            try
            {
                session.save(credential);

                session.getTransaction().commit();
                
                return credential;
            }
            catch(Exception e)
            {
                session.getTransaction().rollback();
                throw e;
            }
        
        }
        
        /**
         * Looks up a device by exact service tag through the HibernateTemplate, inside the session
         * transaction started here. Unlike the FQDN lookups, an empty result yields null instead
         * of an exception; duplicate tags resolve to the first row returned.
         */
        @Override
        @Transactional
        public SCOMDiscoveredDevice getSCOMDiscoveredDevice(String serviceTag) {

            SCOMDiscoveredDevice existDevice = null;
            Session session = currentSession();

            if ((null == session.getTransaction())
                            || (!session.getTransaction().isActive())) {
                            session.beginTransaction();
            }

            try {
                // ?0 is a JPA-style ordinal parameter, bound to serviceTag as the first argument
                // after the query string.
                List<SCOMDiscoveredDevice> servers = (List<SCOMDiscoveredDevice>) getHibernateTemplate().find("FROM SCOMDiscoveredDevice device  where device.serviceTag=?0", serviceTag);

                if (!CollectionUtils.isEmpty(servers)){
                    existDevice = servers.get(0);
                }

                session.getTransaction().commit();
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }
              
            return existDevice;		
                
        }

        /**
         * Returns every device whose registeredSCOM has the given scom_id, typed as a raw List; an
         * unknown id gives an empty result. It runs the same query as getScomDevicesById, but this
         * one commits the transaction it runs in.
         */
        @Override
        public List getMonitorDeviceList(long scomDevicdId) {
            
            List<SCOMDiscoveredDevice> servers = null;
            Session session = currentSession();

            if ((null == session.getTransaction())
                            || (!session.getTransaction().isActive())) {
                            session.beginTransaction();
            }

            try {
                 servers = (List<SCOMDiscoveredDevice>) getHibernateTemplate().find("FROM SCOMDiscoveredDevice device  where device.registeredSCOM.scom_id=?0", scomDevicdId);

                session.getTransaction().commit();
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }
              
            return servers;
        }

        /**
         * Matches on idracIP and sorts by updateDate descending, so when several records share an
         * address the most recently updated one is returned: rows updated at times 5 and 9 yield
         * the one at 9. No match returns null.
         */
        @Override
        public SCOMDiscoveredDevice getMonitorDeviceByIp(String hostIp) {
            
            SCOMDiscoveredDevice existDevice = null;
            Session session = currentSession();

            if ((null == session.getTransaction())
                            || (!session.getTransaction().isActive())) {
                            session.beginTransaction();
            }

            try {
                List<SCOMDiscoveredDevice> servers = (List<SCOMDiscoveredDevice>) getHibernateTemplate().find("FROM SCOMDiscoveredDevice device  where device.idracIP=?0 order by device.updateDate desc ", hostIp);

                if (!CollectionUtils.isEmpty(servers)){
                    existDevice = servers.get(0);
                }

                session.getTransaction().commit();
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }

            return existDevice;	
            
        }
        
        /**
         * Creates and inserts a new group named "scomdevices_" plus the type, so type "Server"
         * gives "scomdevices_Server". Each call inserts another group, even for a type used
         * before; a null type yields "scomdevices_null" through string concatenation.
         */
        @Override
        public SCOMDiscoveredDeviceGroup createSCOMDiscoveredDeviceGroup(String type) {
            
            Session session = currentSession();

            if ((null == session.getTransaction())
                            || (!session.getTransaction().isActive())) {
                            session.beginTransaction();
            }

            try {     

                SCOMDiscoveredDeviceGroup deviceGroup = null;
                deviceGroup = new SCOMDiscoveredDeviceGroup();
                // The group is named before save so the inserted row already holds the name when
                // the commit writes it.
                deviceGroup.setGroupName("scomdevices_"+type);
                session.save(deviceGroup);

                session.getTransaction().commit();
               
                return deviceGroup;
            } catch (Exception e) {
                session.getTransaction().rollback();

                throw e;
            }
        }

            /**
             * Returns the devices linked to the group with this deviceGroupId, the link that
             * saveScomDiscoveredServers sets; no match gives an empty result.
             */
            @Override
            public List findDeicesbyGroupd(long groupId) {
                List<SCOMDiscoveredDevice> servers = null;
                Session session = currentSession();

                if ((null == session.getTransaction())
                                || (!session.getTransaction().isActive())) {
                                session.beginTransaction();
                }

                try {
                     servers = (List<SCOMDiscoveredDevice>) getHibernateTemplate().find("FROM SCOMDiscoveredDevice device  where device.deviceGroup.deviceGroupId=?0", groupId);

                    session.getTransaction().commit();
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }

                return servers;
        }

    /**
     * Returns all registrations whose mgFqdn matches case-insensitively, possibly none; unlike
     * getScomByFqdn, an empty result is not an error. deleteRegScom uses this list to decide what
     * to remove.
     */
    @Override
    public List<RegisteredSCOM> getScomListByMgFqdn(String mgfqdn) {
        
        
                 RegisteredSCOM scom = null;
                 Session session = currentSession();

                 if ((null == session.getTransaction())
                                 || (!session.getTransaction().isActive())) {
                                 session.beginTransaction();
                 }
                 
                 try{
                    org.hibernate.Query query = currentSession().createQuery("select regScom FROM RegisteredSCOM regScom where lower(regScom.mgFqdn)=:mgfqdn");
                    query.setString("mgfqdn", mgfqdn.toLowerCase());
                    
                    List<RegisteredSCOM> scomDevices = query.list();
                 
                    session.getTransaction().commit();
                    
                    return scomDevices;        
                }
                 catch(Exception e){
                    session.getTransaction().rollback();
                    throw e;
                 }
    }
    
    /**
     * Same as getScomListByMgFqdn, but compares msFqdn; deleteRegScomByMS uses it to choose the
     * registrations to remove.
     */
    @Override
    public List<RegisteredSCOM> getScomListByMsFqdn(String msfqdn) {
        
        
                 RegisteredSCOM scom = null;
                 Session session = currentSession();

                 if ((null == session.getTransaction())
                                 || (!session.getTransaction().isActive())) {
                                 session.beginTransaction();
                 }
                 
                 try{
                    org.hibernate.Query query = currentSession().createQuery("select regScom FROM RegisteredSCOM regScom where lower(regScom.msFqdn)=:msfqdn");
                    query.setString("msfqdn", msfqdn.toLowerCase());
                    
                    List<RegisteredSCOM> scomDevices = query.list();
                 
                    session.getTransaction().commit();
                    
                    return scomDevices;        
                }
                 catch(Exception e){
                    session.getTransaction().rollback();
                    throw e;
                 }
    }

    /**
     * Returns the serviceTag of each device whose deviceType is exactly "Server"; devices typed
     * "CMC" or "NetworkSwitch" are left out. The unqualified deviceType in the where clause refers
     * to the only entity in the query.
     */
    @Override
    public List<String> getServiceTags() {
	
		Session session = currentSession();
	
		if ((null == session.getTransaction())
						|| (!session.getTransaction().isActive())) {
						session.beginTransaction();
		}
	
	
		try{
		
			org.hibernate.Query query = session.createQuery("select device.serviceTag FROM SCOMDiscoveredDevice device where deviceType=:type");
			query.setString("type", "Server");
			List<String> serviceTags = query.list();
			session.getTransaction().commit();
			return serviceTags;
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
	}

    /**
     * Returns all override rows sorted by ascending id, so callers see them in the same order on
     * every call.
     */
    @Override
    @Transactional
    public List<SCOMOverrides> getSCOMOverrides() {
         Session session = currentSession();
	 
	      if ((null == session.getTransaction())
         || (!session.getTransaction().isActive())) 
             {
              session.beginTransaction();
             }
              
        
		try
                {
                        org.hibernate.Query query = session.createQuery("select overrides FROM SCOMOverrides overrides order by overrides.id asc");
                        List<SCOMOverrides> overridesList = query.list();
                        session.getTransaction().commit();
                        
                        return overridesList;
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
    }

    /**
     * Uses update rather than save, so the override must already have an identifier; the matching
     * row is rewritten and nothing is inserted.
     */
    @Override
    @Transactional
    public void saveSCOMOverrides(SCOMOverrides overrides) {
            Session session = currentSession();

            if ((null == session.getTransaction())
                                    || (!session.getTransaction().isActive())) 
            {
                 session.beginTransaction();
            }

            try
            {
                session.update(overrides);
                session.getTransaction().commit();
            }
            catch(Exception e)
            {
                session.getTransaction().rollback();
                throw e;
            }
    }

    /**
     * Returns the override with this id. A missing id makes get(0) throw, after which the
     * transaction is rolled back and the exception rethrown.
     */
    @Override
    @Transactional
    public SCOMOverrides getOveridesById(long id) {
         Session session = currentSession();

            if ((null == session.getTransaction())
            || (!session.getTransaction().isActive())) 
            {
		session.beginTransaction();
            }        
		try
                {
		        org.hibernate.Query query = session.createQuery("select overrides FROM SCOMOverrides overrides where id=:id ");
                        query.setLong("id", id);
                        List<SCOMOverrides> overridesList = query.list();
                        
                        SCOMOverrides override = overridesList.get(0);
                        
                        session.getTransaction().commit();
                        
                        return override;
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}              
    }

    /**
     * This and the four getters after it run the same deviceType query and return one field of the
     * first matching override, here its discovery type. An unknown type throws from get(0) instead
     * of returning null.
     */
    @Override
    @Transactional
    public String getDiscoveryMode(String type) {
        
        Session session = currentSession();

            if ((null == session.getTransaction())
            || (!session.getTransaction().isActive())) 
            {
		session.beginTransaction();
            }        
		try
                {
		        org.hibernate.Query query = session.createQuery("select overrides FROM SCOMOverrides overrides where deviceType=:type ");
                        query.setString("type", type);
                        List<SCOMOverrides> overridesList = query.list();
                        SCOMOverrides override = overridesList.get(0);
                        session.getTransaction().commit();

                        return override.getDiscoveryType();
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
    }
    
    /**
     * Returns the discovery interval of the first override for the type, as the String the entity
     * holds; an unknown type throws.
     */
    @Override
    @Transactional
    public String getDiscoveryInterval(String type) {
        
        Session session = currentSession();

            if ((null == session.getTransaction())
            || (!session.getTransaction().isActive())) 
            {
		session.beginTransaction();
            }        
		try
                {
		        org.hibernate.Query query = session.createQuery("select overrides FROM SCOMOverrides overrides where deviceType=:type ");
                        query.setString("type", type);
                        List<SCOMOverrides> overridesList = query.list();
                        SCOMOverrides override = overridesList.get(0);
                        
                        session.getTransaction().commit();

                        return override.getDiscoveryInterval();
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
    }
    
    /**
     * Returns the override's health interval, which is the value reported under the
     * monitoring-interval name.
     */
    @Override
    @Transactional
    public String getMonitoringInterval(String type) {
       Session session = currentSession();

            if ((null == session.getTransaction())
            || (!session.getTransaction().isActive())) 
            {
		session.beginTransaction();
            }        
		try
                {
		        org.hibernate.Query query = session.createQuery("select overrides FROM SCOMOverrides overrides where deviceType=:type ");
                        query.setString("type", type);
                        
                        List<SCOMOverrides> overridesList = query.list();
                        SCOMOverrides override = overridesList.get(0);
                        session.getTransaction().commit();

                        return override.getHealthInterval();
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		} 
    }

    /**
     * Returns the metrics interval of the first override for the type; an unknown type throws from
     * get(0).
     */
    @Override
    @Transactional
    public String getMetricsInterval(String type) {
        
            Session session = currentSession();

            if ((null == session.getTransaction())
            || (!session.getTransaction().isActive())) 
            {
		session.beginTransaction();
            }        
		try
                {
		        org.hibernate.Query query = session.createQuery("select overrides FROM SCOMOverrides overrides where deviceType=:type ");
                        query.setString("type", type);
                        
                        List<SCOMOverrides> overridesList = query.list();
                        SCOMOverrides override = overridesList.get(0);
                        session.getTransaction().commit();

                        return override.getMetricsInterval();
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
    }
    
    /**
     * Returns the override's metrics-monitoring value as a String, not a boolean, so callers
     * compare or parse the text themselves.
     */
    @Override
    @Transactional
    public String getMetricsEnabled(String type) {
        Session session = currentSession();

            if ((null == session.getTransaction())
            || (!session.getTransaction().isActive())) 
            {
		session.beginTransaction();
            }        
		try
                {
		        org.hibernate.Query query = session.createQuery("select overrides FROM SCOMOverrides overrides where deviceType=:type ");
                        query.setString("type", type);
                        
                        List<SCOMOverrides> overridesList = query.list();
                        SCOMOverrides override = overridesList.get(0);
                        session.getTransaction().commit();

                        return override.getMetricsMonitoring();
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
    }

    /**
     * Returns all ServerMPImportStatus rows sorted by ascending id; an empty table gives an empty
     * list, not an exception.
     */
    @Override
    @Transactional
    public List<ServerMPImportStatus> getServerMPImportStatus() {
         Session session = currentSession();
	 
	      if ((null == session.getTransaction())
         || (!session.getTransaction().isActive())) 
             {
              session.beginTransaction();
             }
         		try
                {
                        org.hibernate.Query query = session.createQuery("select imports FROM ServerMPImportStatus imports order by imports.id asc");
                        List<ServerMPImportStatus> importsList = query.list();
                        session.getTransaction().commit();
                        
                        return importsList;
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
    }

    /**
     * Updates an existing status row and, like saveSCOMOverrides, never inserts. The success
     * message is logged only after commit returns, so it does not appear for a rolled-back update.
     */
    @Override
    @Transactional
    public void saveImportsStatus(ServerMPImportStatus importStatus) {
         logger.info("Inside saveImport status..");
         Session session = currentSession();
	 
	      if ((null == session.getTransaction())
         || (!session.getTransaction().isActive())) 
             {
              session.beginTransaction();
             }
              
        
		try
                {
                        session.update(importStatus);
                        session.getTransaction().commit();
                        
                        logger.info("Updates record successfully..");
                        
                        
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
    }

    /**
     * Same lookup shape as getOveridesById: the first row with this id, or an exception after
     * rollback when there is none.
     */
    @Override
    @Transactional
    public ServerMPImportStatus getServerMPStatusById(long id) {
         logger.info("Inside getServerMPStatusById...");
         Session session = currentSession();

            if ((null == session.getTransaction())
            || (!session.getTransaction().isActive())) 
            {
		session.beginTransaction();
            }        
		try
                {
		        org.hibernate.Query query = session.createQuery("select status FROM ServerMPImportStatus status where id=:id ");
                        query.setLong("id", id);
                        List<ServerMPImportStatus> overridesList = query.list();
                        
                        ServerMPImportStatus status = overridesList.get(0);
                        
                        session.getTransaction().commit();
                        
                        return status;
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}              
    }

    /**
     * Deletes the given registrations in the session transaction. deleteRegScom and
     * deleteRegScomByMS call it only after removing each registration's devices. An empty list
     * deletes nothing and still commits.
     */
    @Override
    public void deleteFromRegScom(List<RegisteredSCOM> regScoms) {
        
        Session session = currentSession();

            if ((null == session.getTransaction())
            || (!session.getTransaction().isActive())) 
            {
		session.beginTransaction();
            }
        
            try {
                    // Deletes through the HibernateTemplate inside the session transaction begun
                    // above, and commits it (with the devices deleteFromMonitorDevice removed in it).
                    getHibernateTemplate().deleteAll(regScoms);
                    session.getTransaction().commit();
                } catch (Exception e) {
                    session.getTransaction().rollback();
                    throw e;
                }
    }

    /**
     * No commit follows the delete here, so on success the transaction stays open and a later call
     * on the same session has to end it.
     */
    @Override
    public void deleteFromMonitorDevice(List<SCOMDiscoveredDevice> scomDevices) {
        
        Session session = currentSession();

                if ((null == session.getTransaction())
                || (!session.getTransaction().isActive())) 
                {
                            session.beginTransaction();
                }
                            
        try {
            // Runs under the session transaction begun above. On failure the transaction is rolled
            // back and the exception is rethrown.
            getHibernateTemplate().deleteAll(scomDevices);
            
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }
    
    /**
     * Returns the devices whose registeredSCOM has the given scom_id. Nothing is committed on
     * success, so the transaction begun here stays open for the caller's later steps, as in
     * deleteRegScom.
     */
    @Override
    public List<SCOMDiscoveredDevice> getScomDevicesById(long id){

                Session session = currentSession();
                // Starts as an empty list. A failed lookup is rolled back and rethrown.
                List<SCOMDiscoveredDevice> deviceList = new ArrayList<SCOMDiscoveredDevice>();
                if ((null == session.getTransaction())
                                || (!session.getTransaction().isActive())) 
                {
                            session.beginTransaction();
                }
        
        try {
             deviceList = (List<SCOMDiscoveredDevice>) getHibernateTemplate().find("FROM SCOMDiscoveredDevice sd where sd.registeredSCOM.scom_id=?0", id);
        } catch (Exception e) {
            session.getTransaction().rollback();  
            throw e;
        }
        
        return deviceList;
    }
    
    /**
     * Removes all registrations whose mgFqdn matches case-insensitively, together with their
     * discovered devices. Devices are deleted first, since each one points at its registration
     * through registeredSCOM; then the registrations go in one call. Any exception, including one
     * the helpers rethrow after rollback, is logged and not rethrown, so this method returns
     * normally either way.
     */
    @Override
    public void deleteRegScom(String mgfqdn){
        
        try {
            
            List<RegisteredSCOM> regScomList = getScomListByMgFqdn(mgfqdn);
            logger.info("reg scom list.."+regScomList.size());
            
            for(RegisteredSCOM reg : regScomList){
                // The registration's scom_id is the key the device query matches through
                // registeredSCOM.scom_id.
                long id = reg.getScom_id();
                
                logger.info("scom id.."+id);
                
                List<SCOMDiscoveredDevice> discoverdDevices = getScomDevicesById(id);
                logger.info("size of devices.."+discoverdDevices.size());
                
                // Registrations without devices skip the delete call, so deleteFromMonitorDevice
                // never receives an empty list.
                if(discoverdDevices.size()>0){
                    deleteFromMonitorDevice(discoverdDevices);
                }
            }
            // Runs after the loop, once every matching registration's devices are gone; with no
            // matching registrations it deletes nothing and still commits.
            deleteFromRegScom(regScomList);
        } catch (Exception e) {
            logger.error("error in deleting reg scom.."+e);
        }
        
    }

    /**
     * Same sequence as deleteRegScom, but selects the registrations by msFqdn through
     * getScomListByMsFqdn; failures are likewise only logged.
     */
    @Override
    public void deleteRegScomByMS(String msfqdn) {
        
        try {
            
            List<RegisteredSCOM> regScomList = getScomListByMsFqdn(msfqdn);
            logger.info("reg scom list.."+regScomList.size());
            
            for(RegisteredSCOM reg : regScomList){
                long id = reg.getScom_id();
                
                logger.info("scom id.."+id);
                
                List<SCOMDiscoveredDevice> discoverdDevices = getScomDevicesById(id);
                logger.info("size of devices.."+discoverdDevices.size());
                
                if(discoverdDevices.size()>0){
                    deleteFromMonitorDevice(discoverdDevices);
                }
            }
            deleteFromRegScom(regScomList);
        } catch (Exception e) {
            logger.error("error in deleting reg scom.."+e);
        }
        
    }

    /**
     * Returns the whole first override for the device type, the row whose single fields
     * getDiscoveryMode and the other per-type getters return; a type with no override throws from
     * get(0).
     */
    @Override
    @Transactional
    public SCOMOverrides getOveridesByDeviceType(String deviceType) {
        
        Session session = currentSession();

            if ((null == session.getTransaction())
            || (!session.getTransaction().isActive())) 
            {
		session.beginTransaction();
            }        
		try
                {
		        org.hibernate.Query query = session.createQuery("select overrides FROM SCOMOverrides overrides where deviceType=:deviceType ");
                        query.setString("deviceType", deviceType);
                        List<SCOMOverrides> overridesList = query.list();
                        
                        SCOMOverrides override = overridesList.get(0);
                        
                        session.getTransaction().commit();
                        
                        return override;
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}                
    }

    /**
     * Updates the existing DeviceMonitoring row, for example an instance read through
     * getDeviceMonitoringStatus and then changed; nothing is inserted.
     */
    @Override
    @Transactional
    public void saveDeviceMonitoringStatus(DeviceMonitoring deviceMonitoring) {

            Session session = currentSession();

            if ((null == session.getTransaction())
                            || (!session.getTransaction().isActive())) 
            {
                         session.beginTransaction();
            }

            try
            {
                session.update(deviceMonitoring);
                session.getTransaction().commit();

            }
            catch(Exception e)
            {
                session.getTransaction().rollback();
                throw e;
            }
    }

    /**
     * Treats DeviceMonitoring as a single-row table: returns the first row with no ordering, and
     * throws from get(0) after rollback when the table is empty.
     */
    @Override
    @Transactional
    public DeviceMonitoring getDeviceMonitoringStatus() {
        
        Session session = currentSession();

            if ((null == session.getTransaction())
                            || (!session.getTransaction().isActive())) 
            {
                         session.beginTransaction();
            }
            DeviceMonitoring device = null;
            
            try
            {
                org.hibernate.Query query = session.createQuery("select devices FROM DeviceMonitoring  devices ");
                List<DeviceMonitoring> deviceList = query.list();
                device = deviceList.get(0);
                
                
                session.getTransaction().commit();
                
                return device;

            }
            catch(Exception e)
            {
                session.getTransaction().rollback();
                throw e;
            }
    }

    /**
     * Returns the idracIP values of devices whose deviceType is exactly "CMC"; no such devices
     * gives an empty list.
     */
    @Override
    @Transactional
    public List<String> getCMCIps() {
        
        Session session = currentSession();
	 
	      if ((null == session.getTransaction())
                         || (!session.getTransaction().isActive())) 
             {
                          session.beginTransaction();
              }
         try{ 
              org.hibernate.Query query = session.createQuery("select device.idracIP FROM SCOMDiscoveredDevice device where deviceType=:type");
              query.setString("type", "CMC");
              List<String> serviceTags = query.list();
              session.getTransaction().commit();

              return serviceTags;
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
    }

    /**
     * Same as getCMCIps, for devices whose deviceType is exactly "NetworkSwitch".
     */
    @Override
    @Transactional
    public List<String> getSwitchIps() {
        Session session = currentSession();
	 
	      if ((null == session.getTransaction())
                         || (!session.getTransaction().isActive())) 
             {
                          session.beginTransaction();
              }
         try{ 
              org.hibernate.Query query = session.createQuery("select device.idracIP FROM SCOMDiscoveredDevice device where deviceType=:type");
              query.setString("type", "NetworkSwitch");
              List<String> serviceTags = query.list();
              session.getTransaction().commit();

              return serviceTags;
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
    }

    /**
     * Looks up a ChassisDevice by exact cmc_ip and returns the first match, or null when none
     * exists, so unlike the override getters an unknown address does not throw.
     */
    @Override
    @Transactional
    public ChassisDevice getChassisDevicesByIp(String ipAddress) {
        
        logger.info("incoming ipaddress.."+ipAddress);
        ChassisDevice device = null;
        
        Session session = currentSession();
	 
	      if ((null == session.getTransaction())
                         || (!session.getTransaction().isActive())) 
             {
                          session.beginTransaction();
              }
         try{ 
              org.hibernate.Query query = session.createQuery("select device FROM ChassisDevice device where device.cmc_ip=:ip");
              query.setString("ip", ipAddress);
              
              logger.info("query..."+query.toString());
              
              List<ChassisDevice> devices = query.list();
              
              
              // The null check adds a guard for the list itself; the size check is what turns an
              // empty result into a null return.
              if(devices!=null && devices.size()>0){
                  device = devices.get(0);
              }
              session.getTransaction().commit();

              return device;
		}
		catch(Exception e){
				session.getTransaction().rollback();
				throw e;
		}
    }

    /**
     * Updates through the HibernateTemplate alone, without the begin and commit block the other
     * writers use, so when the change is written depends on the transaction management around the
     * call.
     */
    @Override
    @Transactional
    public void updateSCOMManagementServers(RegisteredSCOM existingScom) {
        logger.info("Enter into SCOMIntegrationDAO:::updateSCOMManagementServers");
        getHibernateTemplate().update(existingScom);
    }

    /**
     * The management server registered with type PRIMARY, or null when there is none.
     */
    @Override
    @Transactional(readOnly = true)
    public RegisteredSCOM getPrimarySCOM() {
        // findByNamedParam binds "PRIMARY" to :type. The query has no order by, so with several
        // primary rows the one returned is whichever the database lists first.
        List<?> primary = getHibernateTemplate().findByNamedParam(
                "FROM RegisteredSCOM regScom where regScom.type=:type", "type", "PRIMARY");
        return primary.isEmpty() ? null : (RegisteredSCOM) primary.get(0);
    }
}
