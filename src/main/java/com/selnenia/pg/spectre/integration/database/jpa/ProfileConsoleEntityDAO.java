/*
 * Reads and writes profile console entities, devices, PHA event tables and WsmanCredentials
 * through Hibernate. Each method takes the current session and begins a transaction on it only
 * when none is already active. It then runs its queries through that session or the
 * HibernateTemplate and commits before looking at the results. On failure the transaction is
 * rolled back: the entity, cluster and device-address lookups log and return null, and the methods
 * declared to throw Exception log and rethrow. An empty result is reported differently by each
 * method: some return null, getAllServerEvents returns the list as the query gave it, and
 * getCredentialsForProfileConsoleEntity returns an empty list.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.PHAEventOverrideTable;
import com.selnenia.pg.spectre.business.event.entity.PHAEventsRedundancyTable;
import com.selnenia.pg.spectre.business.event.entity.PHAEventsTable;
import com.selnenia.pg.spectre.business.proactiveha.ProfileConsoleEntityRepository;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.common.protocol.entity.IDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public class ProfileConsoleEntityDAO extends HibernateDaoSupport implements ProfileConsoleEntityRepository {
    private static final Logger log = Logger.getLogger(ProfileConsoleEntityDAO.class);

    /**
     * Finds an entity by its name column. When several rows share the name, the first one in query
     * order is used, since no ordering is applied.
     */
    public ProfileConsoleEntity getProfileConsoleEntityByHost(String host) {
        log.info("In getProfileConsoleEntityByHost for host: " + host);

        // On an exception the method returns null, the same as when no entity is found.
        ProfileConsoleEntity pce = new ProfileConsoleEntity();
        Session session = this.currentSession();

        try {
            // A transaction that the caller already has active is joined rather than a new one
            // begun. The commit below therefore also commits the caller's work, and this pattern
            // repeats in every method here.
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            List<ProfileConsoleEntity> pces = (List<ProfileConsoleEntity>) this.getHibernateTemplate()
                    .findByNamedParam("FROM ProfileConsoleEntity WHERE name =:name", "name", host);

            (session.getTransaction()).commit();
            log.info("After calling this.getHibernateTemplate method");

            // An empty match gives null rather than an empty entity.
            if (pces == null || pces.isEmpty()) {
                log.info("pce is coming as null");
                return null;
            }

            else {
                pce = pces.get(0);
                return pce;
            }

        } catch (Exception e) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", e);
        }
        return null;
    }

    /**
     * Collects the distinct hostParentId values of entities linked, through
     * ProfileConsoleEntityMap, to any ProfileConsole whose networkAddress is in vCenterList. It
     * returns null when the query fails, and otherwise the query's list, which may be empty.
     */
    public List<String> getClusterIdsFromProfileConsoleEntity(List<String> vCenterList) {
        log.info("In getProfileConsoleEntities method: ");
        List<String> clusterNameList = null;

        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }

            // The three-way join links each entity to its map row by profileConsoleEntityId and
            // each map row to its console by consoleId before filtering on networkAddress.
            clusterNameList = session
                    .createQuery(
                            "select DISTINCT pce.hostParentId from ProfileConsoleEntity pce, ProfileConsoleEntityMap pcem, ProfileConsole pc "
                                    + "where pce.profileConsoleEntityId = pcem.profileConsoleEntity.profileConsoleEntityId "
                                    + "AND pcem.profileConsole.consoleId = pc.consoleId AND pc.networkAddress IN (:vCenterList)")
                    .setParameter("vCenterList", vCenterList).list();

            (session.getTransaction()).commit();
        } catch (Exception e) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", e);
        }

        return clusterNameList;
    }

    /**
     * Compares the one argument against the idrac_ip, host_ip and host_name columns together, so
     * an address or a host name both match.
     */
    @Override
    public List<Device> getDevices(String ip) {
        log.info("In getDevice method" + ip);
        List<Device> devices = null;
        List<Device> returnItem = new ArrayList<>();
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }

            devices = (List<Device>) this.getHibernateTemplate().findByNamedParam(
                    "FROM Device WHERE idrac_ip = :addr or host_ip = :addr or host_name = :addr ", "addr", ip);

            (session.getTransaction()).commit();
        } catch (Exception e) {
            (session.getTransaction()).rollback();
            log.error("Got an Exception in getting device: ", e);
        }
        // null, not an empty list, is returned when the query fails, finds nothing, or every match
        // is filtered out below.
        if ((devices == null) || (devices.size() == 0)) {
            return null;
        } else {
            for (Device item : devices) {
                // Only devices with both IP and name set are kept. For example, three matches
                // where one has no name yield a list of two.
                if ((null != item.getIP()) && (null != item.getName())) {
                    returnItem.add(item);
                }
            }
        }
        if (returnItem.size() == 0) {
            return null;
        }
        return returnItem;

    }

    /**
     * Uses the same three-column match as getDevices but returns a single device. That is the
     * first one in query order whose idrac IP, IP and name are all set, or null when none
     * qualifies or the query fails.
     */
    @Override
    public Device getDeviceByAddress(String ip) {
        log.info("In getDeviceByAddress method" + ip);
        List<Device> deviceList = null;
        Device device = null;
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }

            deviceList = (List<Device>) this.getHibernateTemplate().findByNamedParam(
                    "FROM Device WHERE idrac_ip = :addr or host_ip = :addr or host_name = :addr ", "addr", ip);

            (session.getTransaction()).commit();
            if ((deviceList == null) || (deviceList.isEmpty())) {
                log.error("Couldn't find the host entry for the host/idrac ip: " + ip + " in Device table.");
            } else {
                for (Device item : deviceList) {
                    // break keeps the first qualifying device, so later matches are never
                    // examined.
                    if ((null != item.getIdracIP()) && (null != item.getIP()) && (null != item.getName())) {
                        device = item;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            (session.getTransaction()).rollback();
            log.error("Got an Exception in getting device: ", e);
        }
        return device;

    }

    /**
     * Finds the first device for a service tag whose IP and name are set, and returns null
     * otherwise; unlike getDeviceByAddress it does not require the idrac IP.
     */
    public Device getDeviceByServiceTag(String sTag) {
        log.info("In getDeviceByServiceTag method" + sTag);
        List<Device> deviceList = null;
        Device device = null;
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }

            // Lower-casing both the column and the argument makes the match case-insensitive, so
            // "abc" finds a row stored as "ABC". A null sTag fails at toLowerCase inside the try,
            // so it is rolled back, logged and answered with null.
            deviceList = (List<Device>) this.getHibernateTemplate().findByNamedParam("FROM Device WHERE lower(serviceTag) = :sTag",
                    "sTag", sTag.toLowerCase());

            (session.getTransaction()).commit();
            if ((deviceList == null) || (deviceList.isEmpty())) {
                log.error("Couldn't find the host entry for the serviceTag: " + sTag + " in Device table.");
            } else {
                for (Device item : deviceList) {
                    if ((null != item.getIP()) && (null != item.getName())) {
                        device = item;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            (session.getTransaction()).rollback();
            log.error("Got an Exception in getting device: ", e);
        }
        return device;

    }

    /**
     * Returns every override row. An empty result is logged but then returned as is, unlike
     * getAllPHAEvents, which turns it into null.
     */
    @Override
    public List<PHAEventOverrideTable> getAllServerEvents() throws Exception {
        List<PHAEventOverrideTable> serverEvents = null;
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            serverEvents = (List<PHAEventOverrideTable>) this.getHibernateTemplate().find("FROM PHAEventOverrideTable");

            (session.getTransaction()).commit();
            if (serverEvents != null && serverEvents.size() != 0) {
                return serverEvents;
            }
            log.error("No data found in DB.");

        } catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }
        return serverEvents;
    }

    /**
     * Loads every event definition that has a redundant component, then keeps only chassis-level
     * ones. For example, CHASSIS_PSU stays, while CHASSIS_SERVER_FAN and SERVER_FAN are removed.
     */
    @Override
    public List<EventDefinition> getAllChassisEvents() throws Exception {
        List<EventDefinition> allEvents = null;
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            allEvents = (List<EventDefinition>) this.getHibernateTemplate().find("FROM EventDefinition WHERE redundantComponent is not null");

            (session.getTransaction()).commit();
            if (allEvents != null && allEvents.size() != 0) {
                Iterator<EventDefinition> itr = allEvents.iterator();
                // Removing through the iterator lets the list shrink while it is being walked. The
                // filtered list is the same list object the query returned.
                while (itr.hasNext()) {
                    EventDefinition element = itr.next();
                    // getRedundantComponent is non-null here because the query selects only rows
                    // where redundantComponent is not null.
                    if (!element.getRedundantComponent().contains("CHASSIS")
                            || element.getRedundantComponent().contains("CHASSIS_SERVER")) {
                        itr.remove();
                    }
                }
            }

        } catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }
        return allEvents;

    }

    /**
     * Copies each given event's overridden severity onto the stored override row with the same
     * event definition id. When the argument repeats an id, the later entry's severity wins
     * because it overwrites the map entry.
     */
    @Override
    public void setOverridenSeverity(List<PHAEventOverrideTable> events) throws Exception {
        log.info("In setOverridenSeverity method.");
        List<PHAEventOverrideTable> modifiedList = new ArrayList<>();
        List<Integer> eventsToSet = new ArrayList<>();
        HashMap<Integer, String> map = new HashMap<>();
        // A null events list fails in this loop, before the session or transaction is touched, so
        // nothing needs rolling back.
        for (PHAEventOverrideTable event : events) {
            eventsToSet.add(event.getEventDefinitionId());
            map.put(event.getEventDefinitionId(), event.getOverriddenSeverity());
        }
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            List<PHAEventOverrideTable> allEvents = (List<PHAEventOverrideTable>) this.getHibernateTemplate().find("FROM PHAEventOverrideTable");
            if (allEvents != null && allEvents.size() != 0) {
                // Every stored row is passed to saveOrUpdate. Rows whose id is not in the argument
                // keep their current overridden severity.
                for (PHAEventOverrideTable event : allEvents) {
                    if (eventsToSet.contains(event.getEventDefinitionId()))
                        event.setOverriddenSeverity(map.get(event.getEventDefinitionId()));
                    session.saveOrUpdate(event);
                }
            }
            (session.getTransaction()).commit();
        } catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }
    }

    /**
     * Copies each row's severity into its overriddenSeverity, so every override is reset to the
     * default and earlier setOverridenSeverity changes are undone.
     */
    @Override
    public void resetPHAEventsSeverity() throws Exception {
        log.info("In resetPHAEventsSeverity method.");
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            List<PHAEventOverrideTable> events = (List<PHAEventOverrideTable>) this.getHibernateTemplate().find("FROM PHAEventOverrideTable");
            if (events != null && events.size() != 0) {
                for (PHAEventOverrideTable event : events) {
                    event.setOverriddenSeverity(event.getSeverity());
                    session.saveOrUpdate(event);
                }
            }
            (session.getTransaction()).commit();
        } catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }
    }

    /**
     * Returns all PHAEventsTable rows, or null when the table is empty; failures are rethrown.
     */
    @Override
    public List<PHAEventsTable> getAllPHAEvents() throws Exception {
        log.info("In PHAEventsTable method.");
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            List<PHAEventsTable> events = (List<PHAEventsTable>) this.getHibernateTemplate().find("FROM PHAEventsTable");
            (session.getTransaction()).commit();
            if (events != null && events.size() != 0)
                return events;
            else
                log.info("No data frond in DB");

        } catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }
        return null;
    }

    /**
     * Matches on hostName alone and returns the first device or null. Unlike the address lookups
     * it skips no rows for missing fields and rethrows failures.
     */
    @Override
    public IDevice findDevice(final String name) throws Exception {
        final String deviceName = name;
        Session session = this.currentSession();
        IDevice device = null;
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            List<IDevice> list = (List<IDevice>) this.getHibernateTemplate().findByNamedParam(
                    "from Device device where device.hostName=:name", "name", deviceName);
            (session.getTransaction()).commit();
            if (list.size() > 0)
                device = list.get(0);

        } catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }
        return device;
    }

    /**
     * Resolves the host name with DNSJavaResolver.getAddressList and tries each resulting string,
     * in order, as an entity name. It returns the credentials of the first one that has any.
     */
    public List<WsmanCredentials> getCredentialsForProfileConsoleEntity(final String hostName) throws Exception {
        final String name = hostName;
        List<WsmanCredentials> maps = new ArrayList<>();
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            // When no address matches, maps holds the last query's empty list, or the initial
            // empty list if the resolver yields nothing. Either way the caller gets an empty list.
            for (String currentAddress : DNSJavaResolver.getAddressList(name)) {

                maps = (List<WsmanCredentials>) getHibernateTemplate().findByNamedParam(CREDENTIALS_FOR_CONSOLE_ENTITY_BY_NAME, "name",
                        currentAddress);

                // Stopping at the first non-empty result means later addresses are never queried.
                if (!maps.isEmpty()) {
                    break;
                }
            }
            (session.getTransaction()).commit();
        } catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }
        return maps;
    }

    /**
     * Joins ProfileWsManMap to ProfileConsoleEntityMap on their shared connectionProfile and
     * selects the credentials mapped to the entity whose name equals the parameter.
     */
    private static final String CREDENTIALS_FOR_CONSOLE_ENTITY_BY_NAME = "select pwm.wsmanCredentials from ProfileWsManMap pwm, "
            + " ProfileConsoleEntityMap pcem where pwm.connectionProfile = pcem.connectionProfile and pcem.profileConsoleEntity.name =:name ";

    /**
     * Returns the first override row with the given component type and default severity, or null
     * when none matches.
     */
    @Override
    public PHAEventOverrideTable getOverrideSeverity(final String componentType, final String defaultSeverity)
            throws Exception {

        log.info("In getOverrideSeverity method: Component " + componentType + " default Severity " + defaultSeverity);
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            List<PHAEventOverrideTable> events = session
                    .createQuery("FROM PHAEventOverrideTable WHERE component_type=:componentType " + " and "
                            + " event_default_severity =:defaultSeverity").setParameter("componentType", componentType)
                    .setParameter("defaultSeverity", defaultSeverity).list();
            (session.getTransaction()).commit();
            if (events != null && events.size() != 0)
                return events.get(0);
            else
                log.info("No data frond in DB");

        } catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }
        return null;
    }

    /**
     * true when at least one PHAEventsTable row has the definition id, and false when none does. A
     * failure is rethrown rather than reported as false.
     */
    @Override
    public boolean isPHAEvent(int eventDefinition) throws Exception {

        log.info("In isPHAEvent method.");
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            List<PHAEventsTable> events = session
                    .createQuery("FROM PHAEventsTable WHERE event_definition_id " + " =:eventDefinition")
                    .setParameter("eventDefinition", eventDefinition).list();
            (session.getTransaction()).commit();
            if (events != null && events.size() != 0)
                return true;
            else
                log.info("No data frond in DB");
        } catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }
        return false;
    }

    /**
     * Returns the first redundancy row for the definition id, or null when there is none.
     */
    @Override
    public PHAEventsRedundancyTable getPHARedundancyEvent(int eventDefinitionId) throws Exception {
        log.info("In getPHARedundancyEvent method.");
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            List<PHAEventsRedundancyTable> events = session
                    .createQuery("FROM PHAEventsRedundancyTable WHERE event_definition_id " + " =:eventDefinitionId ")
                    .setParameter("eventDefinitionId", eventDefinitionId).list();
            (session.getTransaction()).commit();
            if (events != null && events.size() != 0)
                return events.get(0);
            else
                log.info("No data frond in DB");

        } catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }
        return null;
    }

    /**
     * Hibernate inserts or updates the entity according to its identifier state, inside the
     * session's transaction.
     */
    @Override
    public void saveOrUpdate(ProfileConsoleEntity pce) throws Exception {
        log.info("In getProfileConsoleEntityByHost for host: " + pce.getName());

        Session session = this.currentSession();

        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            // As in the other write methods, failures here are logged and rethrown.
            getHibernateTemplate().saveOrUpdate(pce);
            (session.getTransaction()).commit();
        } catch (Exception e) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", e);
            throw e;
        }

    }

    /**
     * Sets memoryWarningEventCount to 0 on every entity in one bulk statement, without loading any
     * entity.
     */
    @Override
    public void resetMemoryWarningEventCount() throws Exception {
        log.info("In resetMemoryWarningEventCount method.");
        Session session = this.currentSession();
        try {
            if (null == session.getTransaction() || (! (session.getTransaction()).isActive())) {
                session.beginTransaction();
            }
            // The two catches below roll back and rethrow alike. DataAccessException has to come
            // first, because Java rejects a catch for a subtype placed after one for Exception.
            getHibernateTemplate().bulkUpdate("UPDATE ProfileConsoleEntity pce set memoryWarningEventCount = 0");
            (session.getTransaction()).commit();
        } catch (DataAccessException dae) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", dae);
            throw dae;
        }
        catch (Exception ex) {
            (session.getTransaction()).rollback();
            log.info("Got an Exception: ", ex);
            throw ex;
        }

    }
}
