/*
 * Stores and reads hardware profiles through Hibernate, and also drives remote server management
 * (boot order, BIOS, RAID, job queues and iDRAC settings) by building one WS-Man or iDRAC command
 * per call from the IP address, user name and password in a SessionDetail. Database methods either
 * work on the current session or run a HibernateTemplate callback; each starts a transaction only
 * when none is active and commits on success. Methods with a catch roll back and rethrow, except
 * the name lookup, which returns a placeholder text. Names are upper-cased on save, and the name
 * lookup retries with an upper-cased name to match. Deletes first clear DeploymentTemplate
 * references, then remove profile rows.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.BiosAttributeMapping;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.common.protocol.command.idrac.IDracCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootConfigSettingCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootSourceSettingCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootToPXECmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeBootOrderCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeBootSourceStateCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.CompareServiceTagCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.CreateBlockingConfigJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.CreateConfigJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBIOSAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBIOSIntegerCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBIOSStringCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityForHostCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateiDRACCardView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRSStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCheckCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ResetIdracCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetJobQueueCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBIOSAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBIOSAttributesCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootConfigSetting;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.ApplyIDracConfigurationWsman;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.IDracConfigurationWsman;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.WSSupport;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.ConvertToRaidOrNoRaidCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.JobStatusRaidCheckCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidTopologyCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.factory.RaidViewFactory;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSIntegerType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSStringType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.io.InputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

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
import org.springframework.util.CollectionUtils;

/**
 * provides methods to CRUD the hardware profile.
 */
public class HardwareProfileDAO extends HibernateDaoSupport implements HardwareProfileRepository {
    /**
     * Static Log4j logger used by most methods. A few methods (getRaidDTKResourceFile,
     * updateBIOSAttributes and the iDRAC config methods) instead write through the logger field
     * inherited from Spring's DaoSupport, which is a separate commons-logging Log and not this
     * one.
     */
    private static Logger log = Logger.getLogger(HardwareProfileDAO.class);

    /**
     * Placeholder returned by findHardProfileNameById when its query throws, so callers get this
     * text instead of an exception. A lookup that runs but finds no row returns null, not this
     * string, so the two cases stay distinguishable.
     */
    public static final String ASSOC_PROFILE_REMOVED_STR = "Associated Profile not found";

    /**
     * Spring Resource holding the RAID template, set through setRaidResource. In this class it is
     * read only by getRaidDTKResourceFile, which returns an empty string if the resource was never
     * set or cannot be read.
     */
    private Resource raidResource;

    /**
     * Interval in milliseconds, 60000 (one minute), handed unchanged together with retryCount to
     * both job-status commands. Changing it changes what JobStatusCheckCmd and
     * JobStatusRaidCheckCmd receive for every caller of this class.
     */
    static final int sleepTimeInMs = 60000;

    /**
     * Retry count of 10, passed alongside sleepTimeInMs to JobStatusCheckCmd and
     * JobStatusRaidCheckCmd. Both values are shared, so RAID and non-RAID job checks are always
     * configured the same way.
     */
    static final int retryCount = 10;

    /**
     * Gets the raidResource.
     * 
     * @return raidResource Resource
     */
    public Resource getRaidResource() {
        return raidResource;
    }

    /**
     * Sets the raid Resource.
     * 
     * @param raidResource Resource
     *            raidResource.
     */
    public void setRaidResource(Resource raidResource) {
        // Injection point for the RAID template resource. Nothing here validates it, and a later
        // read of a missing or null resource only logs an error and yields an empty string.
        this.raidResource = raidResource;
    }

    /**
     * get the RAID XML template from deployToolKit configure on the server.
     */
    @Override
    public String getRaidDTKResourceFile() {

        // Starts as the empty string so that any failure below, including a null resource or an
        // I/O error, leaves the caller with "" rather than null or an exception.
        String raidString = "";
        InputStream raidStream = null;
        try {
            // A null raidResource throws NullPointerException here. The broad catch below turns
            // that into a logged error and an empty result, as it does for an unreadable resource.
            raidStream = getRaidResource().getInputStream();
            // Reads the whole stream into memory, decoding the bytes as UTF-8, so the template is
            // returned as one string.
            raidString = IOUtils.toString(raidStream, "UTF-8");
        } catch (Exception exp) {
            // Logged through the inherited Spring logger, with the exception as both message and
            // throwable. The error is not propagated, so callers see only the empty string.
            logger.error(exp, exp);
        } finally {
            // Runs on every path, including when getInputStream threw. In that case raidStream is
            // still null, and the helper is given that null as well.
            Utilities.closeStreamQuietly(raidStream);
        }
        return raidString;
    }

    /*
     * Creates or updates the HardwareProfile object
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository#createOrUpdateHardProfile(com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile)
     */
    @Override
    public Long createOrUpdateHardProfile(HardwareProfile hardProfile) {
        // Names are stored upper-case, and a null name throws NullPointerException before any
        // transaction starts. For example, "rack-a" is saved as "RACK-A". This is why
        // findHardProfileByNameAndVmmAddress retries with an upper-cased name.
        hardProfile.setName(hardProfile.getName().toUpperCase());
        Session session = currentSession();
        // Joins a transaction already active on the current session instead of opening a second
        // one. The commit below then ends that transaction too, including one the caller opened.
        // The other session-based methods follow the same begin-if-inactive, commit-at-end
        // pattern.
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {

            // saveOrUpdate inserts an unsaved entity and updates a persistent or detached one, so
            // the same call serves both create and edit. On insert, Hibernate fills in the
            // generated id that is read afterwards.
            session.saveOrUpdate(hardProfile);
            // Logged before commit, so the id in the message is the one assigned by the save even
            // if the commit then fails.
            log.info("Created or Updated HardwareProfile for ID: " + hardProfile.getHardProfileId());
            session.getTransaction().commit();
            // For a new profile, the returned id is the value assigned during the save; for an
            // existing one, it is unchanged.
            return hardProfile.getHardProfileId();
        } catch (Exception e) {
            // Rolls back and rethrows the original exception, so nothing from this call is kept
            // and the caller still sees the failure.
            session.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public HardwareProfile deleteHardProfileById(Long hardProfileId) {
        // Logged before the lookup, so the message appears even when no profile with this id
        // exists.
        log.info("Deleted HardwareProfile for ID: " + hardProfileId);
        // If no profile has this id, nothing is deleted and null is returned.
        HardwareProfile hardwareProfile = findHardProfileById(hardProfileId);
        // References are cleared first: DeploymentTemplate rows pointing at this id are set to
        // null, then the profile is removed, so no template is left referencing a deleted profile.
        // Each step commits on its own, so a failure in the delete leaves the references already
        // cleared.
        if (hardwareProfile != null) {
            updateNullFKrefTemplateTable(hardProfileId);
            deleteHardProfile(hardwareProfile);
        }
        // Returns the entity as loaded before deletion, so callers can still read its fields. Null
        // means nothing matched and nothing was changed.
        return hardwareProfile;
    }

    /**
     * Detaches every DeploymentTemplate from this profile id with one HQL bulk update. It runs in
     * its own committed transaction through a template callback, and the row count returned to
     * execute is not used by the caller.
     */
    private void updateNullFKrefTemplateTable(final Long hardProfileId) {
        // HibernateTemplate.execute hands the callback a session and returns whatever the callback
        // returns. The callback begins and commits its own transaction.
        this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                // HQL works on mapped entity and property names, so hardwareProfileId here is the
                // DeploymentTemplate property, not a column name.
                Query query = session.createQuery(
                                                  "update DeploymentTemplate dt set dt.hardwareProfileId=null where dt.hardwareProfileId = :hardProfileId");
                query.setLong("hardProfileId", hardProfileId);
                // executeUpdate returns the number of templates changed. That number is zero when
                // no template referenced the profile, which is not treated as an error.
                int result = query.executeUpdate();
                session.getTransaction().commit();
                return result;
            }
        });

    }

    /**
     * List form of the same bulk update, matching all given ids with IN. Used by
     * deleteHardProfileByIds before its bulk delete.
     */
    private void updateNullFKrefTemplateTable(final List<Long> hardProfileIds) {
        this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }

                Query query = session.createQuery(
                                                  "update DeploymentTemplate dt set dt.hardwareProfileId=null where dt.hardwareProfileId in (:hardProfileIds)");
                // setParameterList expands the list into the IN clause with one bound value per
                // id. For example, ids [4, 9] bind as "in (?, ?)".
                query.setParameterList("hardProfileIds", hardProfileIds);
                int result = query.executeUpdate();
                session.getTransaction().commit();
                return result;
            }
        });

    }

    @Override
    public List<HardwareProfile> deleteHardProfileByIds(final List<Long> hardProfileIds) {
        // Loads the profiles first, both to decide whether any delete is needed and to return
        // them. Requested ids with no row are simply absent from this list.
        List<HardwareProfile> hwProfiles = findHardProfilesByIds(hardProfileIds);
        if (!CollectionUtils.isEmpty(hwProfiles)) {
            log.info("Deleted All HardwareProfiles");
            // References are cleared for every requested id, not only the ones found. Ids without
            // a profile match no template rows and change nothing.
            updateNullFKrefTemplateTable(hardProfileIds);
            // Deletes with one HQL bulk statement rather than session.delete per entity. Bulk HQL
            // acts on the table directly, so entity cascades and lifecycle handling that
            // deleteHardProfile would go through are not applied here.
            this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
                @Override
                public Integer doInHibernate(Session session) throws HibernateException {
                    if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                        session.beginTransaction();
                    }
                    // Ids that matched no profile are harmless in the IN list; only existing rows
                    // are removed.
                    Query query = session.createQuery(
                                                      "delete from HardwareProfile dt where dt.hardProfileId in(:hardProfileIds)");
                    query.setParameterList("hardProfileIds", hardProfileIds);
                    int result = query.executeUpdate();
                    session.getTransaction().commit();
                    return result;
                }
            });
        }
        // Returns the profiles as loaded before deletion. When nothing matched, the lookup's
        // result is returned and no update or delete ran.
        return hwProfiles;
    }

    @Override
    public List<HardwareProfile> findHardProfilesByIds(List<Long> hardProfileIds) {
        String methodName = "findHardProfilesByIds(List<Long>)";
        log.info("Entering " + methodName);
        List<HardwareProfile> hwProfileList = null;
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // Restrictions.in builds an "id IN (...)" criterion. The criteria is detached, so it
            // is built without a session and executed by the template.
            DetachedCriteria criteria = DetachedCriteria.forClass(HardwareProfile.class).add(
                                                                                             Restrictions.in("hardProfileId", hardProfileIds));
            hwProfileList = (List<HardwareProfile>) this.getHibernateTemplate().findByCriteria(criteria);
            log.info("Exiting " + methodName);
            // Committed after the read even though nothing was written, which ends any transaction
            // the caller had open on this session.
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

        return hwProfileList;
    }

    @Override
    public List<HardwareProfile> findAllHardProfiles(String vmmServerAddress) {
        String methodName = "findAllHardProfiles(String)";
        log.info("Entering " + methodName);

        List<HardwareProfile> hwProfileList = null;
        // Returns every profile registered against the given VMM server address, compared exactly
        // as stored with no case folding.
        DetachedCriteria criteria = DetachedCriteria.forClass(HardwareProfile.class).add(
                                                                                         Restrictions.eq("vmmServerAddress", vmmServerAddress));
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            hwProfileList = (List<HardwareProfile>) this.getHibernateTemplate().findByCriteria(criteria);
            log.info("Exiting " + methodName);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

        return hwProfileList;
    }

    @Override
    public HardwareProfile findHardProfileById(Long hardProfileId) {
        String methodName = "findHardProfileById(Long)";
        log.info("Entering " + methodName);
        DetachedCriteria criteria = DetachedCriteria.forClass(HardwareProfile.class).add(
                                                                                         Restrictions.eq("hardProfileId", hardProfileId));
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<HardwareProfile> profiles = (List<HardwareProfile>) this.getHibernateTemplate().findByCriteria(
                                                                                                                criteria);
            // Returns the first row found. The commit is done on this branch because the return
            // skips the commit further down.
            if (profiles != null && profiles.size() > 0) {
                session.getTransaction().commit();
                return profiles.get(0);
            }
            session.getTransaction().commit();
            // Reached only when no profile matched, so "Exiting" is logged only on a miss, and the
            // method then returns null.
            log.info("Exiting " + methodName);
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        return null;
    }

    @Override
    public String findHardProfileNameById(Long hardProfileId) {

        String methodName = "findHardProfileNameById(Long)";
        log.info("Entering " + methodName);
        log.info(": Searching for HWProfile ID =  " + hardProfileId);

        DetachedCriteria criteria = DetachedCriteria.forClass(HardwareProfile.class).add(
                                                                                         Restrictions.eq("hardProfileId", hardProfileId));
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<HardwareProfile> profiles = (List<HardwareProfile>) this.getHibernateTemplate().findByCriteria(
                                                                                                                criteria);
            if (profiles != null && profiles.size() > 0) {
                session.getTransaction().commit();
                return profiles.get(0).getName();
            }
            session.getTransaction().commit();
        } catch (Exception e) {
            // Unlike the other lookups, a failure is logged at info and debug level, rolled back,
            // and turned into ASSOC_PROFILE_REMOVED_STR. Callers can tell a failed query from a
            // real name only by comparing with that constant.
            log.info("findHardProfileNameById:: Exception " + e.getMessage());
            log.debug(e.toString());
            session.getTransaction().rollback();
            return ASSOC_PROFILE_REMOVED_STR;
        }
        log.info("Exiting " + methodName);
        // Null means the query ran and found no profile with this id.
        return null;
    }

    @Override
    /*** Find hardware profile from name and VMM server address **/
    public long findHardProfileByNameAndVmmAddress(final String name, final String vmmAddress) {
        log.info("Entering method findHardProfileByNameAndVmmAddress () ");
        List<Object> longIdList = null;
        // First pass matches the name exactly as given, together with the VMM address, in a
        // committed transaction inside a template callback.
        longIdList = this.getHibernateTemplate().execute(new HibernateCallback<List<Object>>() {
            @Override
            @SuppressWarnings("unchecked")
            public List<Object> doInHibernate(Session session) throws HibernateException {
                log.info("Name of the hardware profile is : " + name);
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                // The HQL projects only the id property, so each list element is a Long rather
                // than a HardwareProfile, which is why the result is cast to Long below.
                Query sqlQuery = session.createQuery("select hardProfileId from HardwareProfile hp "
                                + "where hp.name = :hardwareProfileName and hp.vmmServerAddress = :vmmNetworkAddress ");
                sqlQuery.setString("hardwareProfileName", name);
                sqlQuery.setString("vmmNetworkAddress", vmmAddress);
                log.info("Hardware profile name is : " + name);
                // list() returns all matching ids, but only the first is used. If several profiles
                // share the same name and address, whichever the database returns first wins.
                List<Object> list = sqlQuery.list();
                session.getTransaction().commit();
                return list;
            }
        });
        // An id that is null or not positive counts as not found, and control falls through to the
        // second pass.
        if (!CollectionUtils.isEmpty(longIdList)) {
            Long id = (Long) longIdList.get(0);
            if (null != id && id > 0) {
                log.info("Hardware profile id found is : " + id);
                return id;
            } else {
                log.info("Could not find any ID with name : " + name);
            }
        }
        // retry with the name converted to upper case
        longIdList = this.getHibernateTemplate().execute(new HibernateCallback<List<Object>>() {
            @Override
            @SuppressWarnings("unchecked")
            public List<Object> doInHibernate(Session session) throws HibernateException {

                log.info("Name of the hardware profile is : " + name);
                // Upper-casing matches how createOrUpdateHardProfile stores names. For example, a
                // caller passing "web" misses on the first pass and then finds "WEB". A name that
                // is already upper-case is simply queried twice with the same value.
                String name1 = name.toUpperCase();
                log.info("Name being passed into the query is : " + name1);
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                Query sqlQuery = session.createQuery("select hardProfileId from HardwareProfile hp "
                                + "where hp.name = :hardwareProfileName and hp.vmmServerAddress = :vmmNetworkAddress ");
                sqlQuery.setString("hardwareProfileName", name1);
                sqlQuery.setString("vmmNetworkAddress", vmmAddress);
                log.info("Hardware profile name is : " + name);
                List<Object> list = sqlQuery.list();
                session.getTransaction().commit();
                return list;
            }
        });
        if (!CollectionUtils.isEmpty(longIdList)) {
            Long id = (Long) longIdList.get(0);
            if (null != id && id > 0) {
                log.info("Hardware profile id found is : " + id);
                return id;
            }
        }
        log.info("No hardware profile with name : " + name + " detected. ");
        // -1 is the not-found result, distinct from any positive id accepted above. It is returned
        // after both passes miss.
        return -1;
    }

    /*
     * method to get IDRACIP
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository#getReferenceIDRACIP(long)
     */
    @Override
    public String getReferenceIDRACIP(long hardProfileId) {
        List<String> referenceServerIP = null;
        log.info("Entering getReferenceIDRACIP()");
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // Positional parameter ?0 binds hardProfileId. Only the referenceIDracIP property is
            // selected, so the list holds strings.
            referenceServerIP = (List<String>) this.getHibernateTemplate().find(
                                                                 "select referenceIDracIP from HardwareProfile dt "
                                                                                 + " where dt.hardProfileId = ?0",
                                                                 new Object[] {hardProfileId });
            if (!CollectionUtils.isEmpty(referenceServerIP)) {
                log.info("Returning from getReferenceIDRACIP()");
                session.getTransaction().commit();
                // Returns the first value, which may itself be null when the profile has no
                // reference address. Null is also returned below when no profile matches.
                return referenceServerIP.get(0);
            }
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        log.info("Returning null from getReferenceIDRACIP()");
        return null;
    }

    /*
     * It returns the HardwareProfileConfigDetails object for given Id.
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository#getHardWareConfig(long)
     */
    @Override
    public HardwareProfileConfigDetails getHardWareConfig(long hardwareProfileId) {
        List<HardwareProfileConfigDetails> details = null;
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // Projects the hwProfileConfig association, so each list element is the config entity
            // itself rather than the profile.
            details = (List<HardwareProfileConfigDetails>) this.getHibernateTemplate().find(
                                                       "select hwProfileConfig from HardwareProfile dt" + " where dt.hardProfileId = ?0",
                                                       new Object[] {hardwareProfileId });
            if (!CollectionUtils.isEmpty(details)) {
                HardwareProfileConfigDetails detail = details.get(0);
                session.getTransaction().commit();
                return detail;
            }
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        // Null means no profile with this id was found.
        return null;
    }

    /*
     * It returns only the Id of HardwareProfileConfigDetails object for given Id.
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository#getHardWareConfigId(long)
     */
    @Override
    public long getHardWareConfigId(final long hardwareProfileId) {
        log.info("Entering getHardWareConfigId()");
        // Uses native SQL rather than HQL to read the foreign-key column directly, so the config
        // id is obtained without loading the config entity.
        List<Object> longIdList = this.getHibernateTemplate().execute(new HibernateCallback<List<Object>>() {
            @Override
            @SuppressWarnings("unchecked")
            public List<Object> doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                NativeQuery sqlQuery = session.createNativeQuery("select hwp.hardware_config_details_id from "
                                                                 + "hardware_profile hwp where hwp.hardware_profile_id = :hardwareProfileId ");
                sqlQuery.setLong("hardwareProfileId", hardwareProfileId);
                // list() on a single-column native query yields the raw column values, one per
                // matching row.
                List<Object> list = sqlQuery.list();
                session.getTransaction().commit();
                return list;
            }
        });
        // Three outcomes lead to -1: a null list, an empty list (no profile with this id), or a
        // null column value (a profile without a config row).
        if (null != longIdList) {
            if (!CollectionUtils.isEmpty(longIdList)) {
                if (null != longIdList.get(0)) {
                    // The raw column value is cast to BigInteger before narrowing to long, so the
                    // driver must return that type for this column. For example, a BigInteger 42
                    // becomes 42L.
                    long hwConfigId = ((BigInteger) longIdList.get(0)).longValue();
                    log.info("Returning " + hwConfigId + " from getHardWareConfigId()");
                    return hwConfigId;
                } else {
                    log.info(" longIdList.get(0) is null");
                }
            }
        } else {
            log.info(" longIdList is null");
        }
        log.info("Returning -1 from getHardWareConfigId()");
        return -1;
    }

    /**
     * Updates the name of a profile based on ID.
     * @param profileID Long
     * @param profileName new name of the profile
     * @param updatedBy user who updated the profile
     */
    @Override
    public void renameHardwareProfile(final Long profileID, final String profileName, final String updatedBy) {
        // Bulk HQL update of name, updateDate and updatedBy for one id. The name is written as
        // given, without the upper-casing that createOrUpdateHardProfile applies, and a missing id
        // updates zero rows without error.
        this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {

                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                Query query = session.createQuery(
                                                  "update HardwareProfile dt set dt.name = :profileName, "
                                                                  + "dt.updateDate = :updateDate, dt.updatedBy = :userUpdated where dt.hardProfileId = :hardProfileId");
                query.setLong("hardProfileId", profileID);
                query.setString("profileName", profileName);
                // updateDate comes from this server's clock at the moment of the call, not from
                // the caller.
                query.setTimestamp("updateDate", new Date());
                query.setString("userUpdated", updatedBy);
                int results = query.executeUpdate();
                session.getTransaction().commit();
                return results;
            }
        });
    }

    /**
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository#deleteHardProfile(com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile)
     */
    @Override
    public void deleteHardProfile(HardwareProfile hardProfile) {
        log.info("Deleted HardwareProfile for ID: " + hardProfile.getHardProfileId());
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            // Entity-level delete through the template, removing the row identified by the
            // object's id. A null hardProfile fails at the log line above, before any transaction
            // is begun.
            this.getHibernateTemplate().delete(hardProfile);
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository#findBootOrderDetail(java.lang.String)
     */
    @Override
    public String findBootOrderDetail(String profileName) {
        String bootOrderDetail = null;
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // Looks the profile up by exact name with no upper-casing. A name in a different case
            // than stored finds nothing, and the method then returns null.
            DetachedCriteria criteria = DetachedCriteria.forClass(HardwareProfile.class).add(
                                                                                             Restrictions.eq("name", profileName));
            List<HardwareProfile> hwProfileList = (List<HardwareProfile>) this.getHibernateTemplate().findByCriteria(
                                                                                                                     criteria);
            if (!CollectionUtils.isEmpty(hwProfileList)) {
                HardwareProfile hwProfile = hwProfileList.get(0);
                // The matched profile must have a config object. Otherwise the
                // NullPointerException from this line is rolled back and rethrown.
                bootOrderDetail = hwProfile.getHwProfileConfig().getBootOrderDetailsXml();
            }
            session.getTransaction().commit();
            return bootOrderDetail;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    @Override
    public String findBiosAttributesDetail(String profileName) {
        String biosAttributesDetail = null;
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            DetachedCriteria criteria = DetachedCriteria.forClass(HardwareProfile.class).add(
                                                                                             Restrictions.eq("name", profileName));
            List<HardwareProfile> hwProfileList = (List<HardwareProfile>) this.getHibernateTemplate().findByCriteria(
                                                                                                                     criteria);
            if (!CollectionUtils.isEmpty(hwProfileList)) {
                HardwareProfile hwProfile = hwProfileList.get(0);
                // Same lookup as findBootOrderDetail, but returns the stored BIOS settings XML.
                // Returns null when no profile has this name.
                biosAttributesDetail = hwProfile.getHwProfileConfig().getBiosSettingsXml();
            }
            session.getTransaction().commit();
            return biosAttributesDetail;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }

    }

    /**
     * Find the Boot Config Setting of TRGT server
     * @param sessionDetail IP, UN and PWD
     * @return List<BootConfigSetting> for TRGT server
     * @throws Exception if exception
     **/
    @Override
    public List<BootConfigSetting> findBootConfigSetting(SessionDetail sessionDetail) throws Exception {
        // Queries the target server's boot configuration settings over WS-Man. Exceptions from the
        // command pass through unwrapped, unlike the RAID methods further down.
        BootConfigSettingCmd cmd = new BootConfigSettingCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
                                                            sessionDetail.getPassword());
        // Returns the command's list directly, with no conversion or filtering here.
        return cmd.execute();
    }

    /**
     * Find the Boot Source Setting of TRGT server
     * @param sessionDetail IP, UN and PWD
     * @return List<BootSourceSettingDetails> for TRGT server
     * @throws Exception if exception
     **/
    @Override
    public List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail) throws Exception {

        // Delegates to the source-aware variant, passing null as the source name.
        return findBootSourceSettingBySource(sessionDetail, null);
    }

    /**
     * Method to get the boot source setting
     * @param sessionDetail IP, UN and PWD
     * @param sourceName of the server
     * @return List<BootSourceSettingDetails> for TRGT server
     * @throws Exception if exception
     **/
    @Override
    public List<BootSourceSettingDetails> findBootSourceSettingBySource(SessionDetail sessionDetail, String sourceName)
                    throws Exception {
        BootSourceSettingCmd cmd = new BootSourceSettingCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
                                                            sessionDetail.getPassword());
        return cmd.execute();
    }

    /**
     * Method to apply the Boot order change
     * @param destSessionDetail IP, UN and PWD
     * @param instanceType of the server
     * @param instanceIdList of the server
     * @return result of the command, or null if there are no instance ids
     * @throws Exception if exception
     **/
    @Override
    public String applyBootOrderChange(SessionDetail destSessionDetail, String instanceType,
                                       List<String> instanceIdList) throws Exception {
        log.info("Entering applyBootOrderChange for the InstanceType " + instanceType);
        // A null or empty id list skips the remote call entirely and returns null. Callers should
        // read null as "nothing to reorder" rather than as a failure.
        if (!CollectionUtils.isEmpty(instanceIdList)) {
            ChangeBootOrderCmd cmd = new ChangeBootOrderCmd(destSessionDetail.getIpAddress(),
                                                            destSessionDetail.getUserName(), destSessionDetail.getPassword());
            // The command is configured through setters after construction, and both the id list
            // and the instance type are set before execute.
            cmd.setInstanceIdList(instanceIdList);
            cmd.setInstanceType(instanceType);
            log.info("calling execute on the changeBootOrderCmd for the InstanceType " + instanceType);
            // Returns the command's result string unchanged.
            return cmd.execute();
        }
        log.info("Returning null from applyBootOrderChange for the InstanceType " + instanceType);
        return null;

    }

    /**
     * Method to get the apply the boot source enable flag
     * @param destSessionDetail IP, UN and PWD
     * @param enable of the Instance
     * @param instanceType of the server
     * @param instanceIdList of the server
     * @return result of the command, or null if there are no instance ids
     * @throws Exception if exception
     **/
    @Override
    public String applyBootSourceEnableFlag(SessionDetail destSessionDetail, boolean enable, String instanceType,
                                            List<String> instanceIdList) throws Exception {
        log.info("Entering applyBootSourceEnableFlag " + enable + " For the InstanceType " + instanceType);
        // Same guard as applyBootOrderChange: when there is nothing to change, no WS-Man call is
        // made and the result is null.
        if (!CollectionUtils.isEmpty(instanceIdList)) {
            ChangeBootSourceStateCmd cmd = new ChangeBootSourceStateCmd(destSessionDetail.getIpAddress(),
                                                                        destSessionDetail.getUserName(), destSessionDetail.getPassword());
            cmd.setInstanceType(instanceType);
            // enable is passed as given, so this one method both enables and disables the listed
            // boot sources.
            cmd.setEnabled(enable);
            cmd.setInstanceIdList(instanceIdList);
            return cmd.execute();
        }
        log.info("Running null from applyBootSourceEnableFlag " + enable + " For the InstanceType " + instanceType);
        return null;
    }

    /*
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository#createConfigJob(com.selnenia.pg.tetris.common.servcom.SessionDetail, boolean)
     */
    @Override
    public ConfigJobDetail createConfigJob(SessionDetail sessionDetail, boolean pollForJobStatus) throws Exception {
        log.info("Entering createConfigJob for " + sessionDetail.getIpAddress());
        // pollForJobStatus is passed straight to the command's constructor; this method adds no
        // waiting or retry of its own.
        CreateConfigJobCmd cmd = new CreateConfigJobCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
                                                        sessionDetail.getPassword(), pollForJobStatus);

        return cmd.execute();
    }

    @Override
    public ConfigJobDetail createBlockingConfigJob(SessionDetail sessionDetail, boolean pollForJobStatus)
                    throws Exception {
        log.info("Entering createBlockingConfigJob for " + sessionDetail.getIpAddress());
        // Same shape as createConfigJob but builds CreateBlockingConfigJobCmd. Both return the
        // command's ConfigJobDetail unchanged.
        CreateBlockingConfigJobCmd cmd = new CreateBlockingConfigJobCmd(sessionDetail.getIpAddress(),
                                                                        sessionDetail.getUserName(), sessionDetail.getPassword(), pollForJobStatus);
        return cmd.execute();

    }

    @Override
    public boolean jobStatusCheckCmd(SessionDetail sessionDetail, String jobID) {
        log.info("Entering into jobStatusCheckCmd()" + jobID);
        Object obj;
        try {
            // The job-status command receives the job id, the session's resource URI, and the
            // class-wide sleepTimeInMs and retryCount.
            JobStatusCheckCmd jobChCmd = new JobStatusCheckCmd(sessionDetail.getIpAddress(),
                                                               sessionDetail.getUserName(), sessionDetail.getPassword(), jobID, sessionDetail.getResourceURI(),
                                                               sleepTimeInMs, retryCount);
            obj = jobChCmd.execute();
            // Success is recognised only when the result's string form is exactly "true". Any
            // other value becomes the exception message, and the command's LC error code and
            // string are copied onto it. A null result throws NullPointerException at toString,
            // which is then wrapped below.
            if (!Boolean.TRUE.toString().equals(obj.toString())) {
                RuntimeSpectreException ex = new RuntimeSpectreException((String) obj);
                ex.setLCErrorCode(jobChCmd.getLCErrorCode());
                ex.setLCErrorStr(jobChCmd.getLCErrorStr());
                throw ex;
            }
            log.info("Returning from jobStatusCheckCmd()" + jobID);
            // Returns true only. Every failure leaves by exception, so a caller never sees false
            // from this method.
            return Boolean.TRUE;
        } catch (RuntimeSpectreException e) {
            // A RuntimeSpectreException is rethrown as is, keeping the LC details set above. Other
            // exceptions are wrapped with only their message, so the original exception is not
            // attached. Most remote methods below repeat this pair of catches.
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /****** RAID - START ********** */
    /**
     * Get RAID topology
     * @param SessionDetail
     * @return List<RaidConfigDetails>
     */
    @Override
    public List<RaidConfigDetails> getRaidTopologyDetail(SessionDetail sessionDetail) throws Exception {
        // Topology is fetched through getRaidTopology rather than execute, and exceptions pass
        // straight through to the caller.
        RaidTopologyCmd raidTopologyCmd = new RaidTopologyCmd(sessionDetail.getIpAddress(),
                                                              sessionDetail.getUserName(), sessionDetail.getPassword());
        return raidTopologyCmd.getRaidTopology();
    }

    @Override
    public String findRaidTopologyDetail(String profileName) {
        String raidConfigDetail = null;
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            DetachedCriteria criteria = DetachedCriteria.forClass(HardwareProfile.class).add(
                                                                                             Restrictions.eq("name", profileName));
            List<HardwareProfile> hwProfileList = (List<HardwareProfile>) this.getHibernateTemplate().findByCriteria(
                                                                                                                     criteria);
            if (!CollectionUtils.isEmpty(hwProfileList)) {
                HardwareProfile hwProfile = hwProfileList.get(0);
                // Returns the stored RAID configuration XML of the profile named exactly
                // profileName, or null when none matches.
                raidConfigDetail = hwProfile.getHwProfileConfig().getRaidConfigXml();
            }
            session.getTransaction().commit();
            return raidConfigDetail;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Get RAID Controller Detail
     * @param SessionDetail
     * @return Collection<RaidViewCtrlEntity>
     */
    @Override
    public List<RaidViewCtrlEntity> getRaidControllerView(SessionDetail session) {
        List<RaidViewCtrlEntity> lstCtrl = null;
        try {
            // Each view call builds a fresh factory with the session credentials and then selects
            // the command by WS-Man class name, here DCIM_ControllerView.
            RaidViewFactory facView = getRaidViewFactory(session);
            // The factory's command result is cast unchecked to the controller entity list, so
            // element types are not checked until elements are used.
            lstCtrl = (List<RaidViewCtrlEntity>) facView.getRaidView(
                            WSManBaseCommand.WSManClassEnum.DCIM_ControllerView.toString()).execute();
            return lstCtrl;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * Get RAID PD View
     * @param SessionDetail
     * @return Collection<RaidViewPDEntity>
     */
    @Override
    public List<RaidViewPDEntity> getRaidPDView(SessionDetail session) {
        List<RaidViewPDEntity> lstPD = null;
        try {
            RaidViewFactory facView = getRaidViewFactory(session);
            // Same path as getRaidControllerView but with the DCIM_PhysicalDiskView class, giving
            // physical disk entities.
            lstPD = (List<RaidViewPDEntity>) facView.getRaidView(
                            WSManBaseCommand.WSManClassEnum.DCIM_PhysicalDiskView.toString()).execute();
            return lstPD;
        } catch (RuntimeSpectreException ex) {
            throw ex;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * Get Vurtual DISK View
     * @param SessionDetail
     * @return Collection<RaidViewVDEntity>
     */
    @Override
    public List<RaidViewVDEntity> virtualDiskView(SessionDetail session) {
        List<RaidViewVDEntity> lstVD = null;
        try {
            RaidViewFactory facView = getRaidViewFactory(session);
            // Same path again with DCIM_VirtualDiskView, giving virtual disk entities.
            lstVD = (List<RaidViewVDEntity>) facView.getRaidView(
                            WSManBaseCommand.WSManClassEnum.DCIM_VirtualDiskView.toString()).execute();
            return lstVD;
        } catch (RuntimeSpectreException ex) {
            throw ex;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * getAvailablePhysicalDisks
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> getAvailablePhysicalDisks(SessionDetail session, List<KeyValuePair> keyValues) {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Delegates to getRaidView with the GetAvailableDisks method name. keyValues are set
            // on the factory before the command is obtained and executed.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.GetAvailableDisks.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * resetConfig
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> resetConfig(SessionDetail session, List<KeyValuePair> keyValues) {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Runs ResetConfig through getRaidView and returns the key-value pairs the command
            // produced.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.ResetConfig.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * clearForeignConfig
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> clearForeignConfig(SessionDetail session, List<KeyValuePair> keyValues) {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Runs ClearForeignConfig through getRaidView, with the caller's key values passed to
            // the factory unchanged.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.ClearForeignConfig.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }
    
    @Override
	public String resetIdrac(SessionDetail session, String requestType) {
		try {
			// requestType is passed to the reset command unchanged, and the command's result is
			// cast to String.
			ResetIdracCmd cmd = new ResetIdracCmd(session.getIpAddress(), session.getUserName(),
					session.getPassword(), requestType);
			return (String) cmd.execute();
		} catch (RuntimeSpectreException e) {
			throw e;
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
			throw ex;
		}
	}

    /**
     * getRaidLevel
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> getRaidLevel(SessionDetail session, List<KeyValuePair> keyValues) {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Runs GetRAIDLevels through getRaidView; the returned pairs come straight from the
            // command.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.GetRAIDLevels.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * SetControllerKey
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> setControllerKey(SessionDetail session, List<KeyValuePair> keyValues) {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Runs SetControllerKey through getRaidView with the caller's key values.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.SetControllerKey.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * CreateVirtualDisk
     * @param SessionDetail
     * @return Object
     */
    @Override
    public Object CreateVirtualDisk(SessionDetail session, List<KeyValuePair> keyValues) {
        Object keyValuePair = null;
        try {
            // Uses getRaidViewForCreateRaid, which returns the command result as a plain Object.
            // CreateVirtualDisk is the only method here whose result is not cast to a key-value
            // list.
            keyValuePair = getRaidViewForCreateRaid(session, keyValues,
                                                             RaidWSManMethodEnum.CreateVirtualDisk.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * CreateHotSpare
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> CreateHotSpare(SessionDetail session, List<KeyValuePair> keyValues) {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Creates the hot spare through the AssignSpare method name rather than a method named
            // after this one.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.AssignSpare.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * GetDHSDisks
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> GetDHSDisks(SessionDetail session, List<KeyValuePair> keyValues) {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Runs GetDHSDisks through getRaidView and returns its key-value pairs.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.GetDHSDisks.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * deletePendingConfiguration
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> deletePendingConfiguration(SessionDetail session, List<KeyValuePair> keyValues)
                    throws Exception {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Runs DeletePendingConfiguration through getRaidView. The method declares throws
            // Exception, but every Exception actually leaves as a RuntimeSpectreException.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.DeletePendingConfiguration.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * convertToRaidOrNoRaid
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> convertToRaidOrNoRaid(SessionDetail session, List<KeyValuePair> keyVals,
                                                    boolean isConvertToRaid) throws Exception {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Not routed through RaidViewFactory: a dedicated command takes the credentials plus
            // the isConvertToRaid flag, which selects the direction of the conversion, and the key
            // values are set afterwards.
            ConvertToRaidOrNoRaidCmd cmd = new ConvertToRaidOrNoRaidCmd(session.getIpAddress(), session.getUserName(),
                                                                        session.getPassword(), isConvertToRaid);
            cmd.setKeyValues(keyVals);
            keyValuePair = cmd.execute();
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    @Override
    public boolean jobStatusRaidCheckCmd(SessionDetail sessionDetail, String jobID) {
        log.info("Entering into jobStatusRaidCheckCmd(" + jobID + ")");

        Object obj;
        try {
            // Identical to jobStatusCheckCmd except that the RAID job-status command class does
            // the checking; the same two constants are passed.
            JobStatusRaidCheckCmd jobChCmd = new JobStatusRaidCheckCmd(sessionDetail.getIpAddress(),
                                                                       sessionDetail.getUserName(), sessionDetail.getPassword(), jobID,
                                                                       sessionDetail.getResourceURI(), sleepTimeInMs, retryCount);
            obj = jobChCmd.execute();
            // Only a result whose string form is "true" passes. Otherwise the result text and the
            // command's LC error code and string go into the thrown exception.
            if (!Boolean.TRUE.toString().equals(obj.toString())) {
                RuntimeSpectreException ex = new RuntimeSpectreException((String) obj);
                ex.setLCErrorCode(jobChCmd.getLCErrorCode());
                ex.setLCErrorStr(jobChCmd.getLCErrorStr());
                throw ex;
            }
            log.info("Returning from jobStatusRaidCheckCmd(" + jobID + ")");
            return Boolean.TRUE;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * CheckVDValues
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> CheckVDValues(SessionDetail session, List<KeyValuePair> keyValues) {
        List<KeyValuePair> keyValuePair = null;
        try {
            log.debug(":::HardwareprofileDAO | CheckVDValues statement  ");
            // Runs CheckVDValues through getRaidView. This method also adds debug logging for both
            // kinds of failure before rethrowing.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.CheckVDValues.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            log.debug(":::HardwareprofileDAO | CheckVDValues RunTimeSpectreException:" + e.toString());
            throw e;
        } catch (Exception e) {
            log.debug(":::HardwareprofileDAO | CheckVDValues (throwruntime though) Exception:" + e.toString());
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * CreateTargetedConfigJob
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> CreateTargetedConfigJob(SessionDetail session, List<KeyValuePair> keyValues) {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Runs CreateTargetedConfigJob through getRaidView with the caller's key values.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.CreateTargetedConfigJob.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * CreateRebootJob
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> CreateRebootJob(SessionDetail session, List<KeyValuePair> keyValues) throws Exception {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Runs CreateRebootJob through getRaidView. Its throws clause is wider than what
            // actually escapes, which is always RuntimeSpectreException.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.CreateRebootJob.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * setupJobQueue
     * @param SessionDetail
     * @return String
     */
    @Override
    public String setupJobQueue(String iDRACIP, String iDRACUser, String iDRACPassword, List<String> jobIDs) {

        String returnString = null;
        try {
            // Port "443" is fixed here, so callers cannot choose another port. Unlike the other
            // methods, credentials arrive as separate arguments, and non-Spectre failures are
            // wrapped by passing the exception object itself rather than only its message.
            SetJobQueueCmd cmd = new SetJobQueueCmd(iDRACIP, "443", iDRACUser, iDRACPassword, jobIDs);
            returnString = cmd.execute();
            return returnString;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }

    }

    /**
     * DeleteJobQueue
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    @Override
    public List<KeyValuePair> DeleteJobQueue(SessionDetail session, List<KeyValuePair> keyValues) {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Runs DeleteJobQueue through getRaidView, not through SetJobQueueCmd or DeleteJobCmd.
            keyValuePair = getRaidView(session, keyValues,
                                                            RaidWSManMethodEnum.DeleteJobQueue.getDisplayString());
            return keyValuePair;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
            throw ex;
        }
    }

    /**
     * for getting RAID View based on Command
     * @param SessionDetail
     * @return List<KeyValuePair>
     */
    private List<KeyValuePair> getRaidView(SessionDetail session, List<KeyValuePair> keyValues, String command) {
        List<KeyValuePair> keyValuePair = null;
        try {
            // Common path for method-style RAID calls: set the credentials, set the key values,
            // select the command by name, then execute. Key values are set before the command is
            // obtained, so they are in place when it runs.
            RaidViewFactory facView = getRaidViewFactory(session);
            facView.setKeyValues(keyValues);
            log.debug(":::HardwareprofileDAO | getRaidView : Calling RaidViewFactory with command:" + command);
            // The result is cast unchecked to a key-value list. The debug line below calls
            // toString on it, so a null result throws NullPointerException and leaves as a wrapped
            // RuntimeSpectreException.
            keyValuePair = (List<KeyValuePair>) facView.getRaidView(command).execute();
            log.debug(":::HardwareprofileDAO | getRaidView : finished execute : Going to return response keyValuePair size:"
                                         + keyValuePair.toString());
            return keyValuePair;
        } catch (RuntimeSpectreException ex) {
            log.debug(":::HardwareprofileDAO | getRaidView : throw RunTimeSpectreException:" + ex.toString());
            throw ex;
        } catch (Exception e) {
            log.debug(":::HardwareprofileDAO | getRaidView : throw runtime  though Exception:" + e.toString());
            // Non-Spectre failures are logged at error level with the stack trace here, because
            // the wrapping exception carries only the message.
            log.error("Exception in HardwareprofileDAO::getRaidView ", e);
            throw new RuntimeSpectreException(e.getMessage());
        }
    }

    /**
     * RAID view call used for CreateVirtualDisk
     * @param SessionDetail
     * @return Object
     */
    private java.lang.Object getRaidViewForCreateRaid(SessionDetail session, List<KeyValuePair> keyValues,
                                                      String command) {

        try {
            // Same steps as getRaidView, but the result is returned untyped because
            // CreateVirtualDisk's result is not a key-value list.
            RaidViewFactory facView = getRaidViewFactory(session);
            facView.setKeyValues(keyValues);
            log.debug(":::HardwareprofileDAO | getRaidViewForCreateRaid : Calling RaidViewFactory with command:"
                                         + command);
            java.lang.Object result = facView.getRaidView(command).execute();
            log.debug(":::HardwareprofileDAO | getRaidViewForCreateRaid : finished execute : Going to return response keyValuePair size:"
                                         + result.toString());
            return result;
        } catch (RuntimeSpectreException ex) {
            log.debug(":::HardwareprofileDAO | getRaidViewForCreateRaid : throw RunTimeSpectreException:"
                                         + ex.toString());
            throw ex;
        } catch (Exception e) {
            log.debug(":::HardwareprofileDAO | getRaidViewForCreateRaid : throw runtime  though Exception:"
                                         + e.toString());
            log.error("Exception in HardwareprofileDAO::getRaidViewForCreateRaid ", e);
            throw new RuntimeSpectreException(e.getMessage());
        }
    }

    /** instantiate raid view factory and set the credentials **/
    /** @return instance of raid view factory **/
    private RaidViewFactory getRaidViewFactory(SessionDetail session) {
        RaidViewFactory facView = null;
        try {
            // A new factory is created per call, so credentials never carry over between sessions.
            // setCredentials takes the IP address, user name and password from the session.
            facView = new RaidViewFactory();
            facView.setCredentials(session.getIpAddress(), session.getUserName(), session.getPassword());
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeSpectreException(e.getMessage());
        }
        return facView;
    }

    /****** RAID - END ********* */

    /** **** bios attributes **** */
    /**
     * update bios attribute
     * @param session SessionDetail
     * @param attributeName attribute name
     * @param attributeValue attribute value
     * @param isCreateConfigJob if job needs to be created
     * @return result of the update command
     */
    @Override
    public String updateBIOSAttribute(SessionDetail session, String attributeName, String attributeValue,
                                      boolean isCreateConfigJob) throws Exception {
        log.info("Entering updateBIOSAttribute() for " + attributeName + " with value " + attributeValue);
        // isCreateConfigJob is passed to the command as given; this method itself creates no job.
        UpdateBIOSAttributeCmd cmd = new UpdateBIOSAttributeCmd(session.getIpAddress(), session.getUserName(),
                                                                session.getPassword(), attributeName, attributeValue, isCreateConfigJob);
        return cmd.execute();
    }

    /**
     * get bios attributes from teh target machines
     * @param sessionDetail IP, UserName and Password
     * @param attributeName attribute name
     * @return returns the List of DCIMBIOSEnumerationType type
     */
    @Override
    public List<DCIMBIOSEnumerationType> getBiosAttributes(SessionDetail sessionDetail, String attributeName)
                    throws Exception {
        // attributeName is passed to the enumeration command, which returns enumeration-type BIOS
        // attributes.
        EnumerateBIOSAttributeCmd cmd = new EnumerateBIOSAttributeCmd(sessionDetail.getIpAddress(),
                                                                      sessionDetail.getUserName(), sessionDetail.getPassword(), attributeName);
        return cmd.execute();
    }

    /**
     * get bios Integer attributes from teh target machines
     * @param sessionDetail SessionDetail
     * @return returns the List of attributes
     */
    @Override
    public List<DCIMBIOSIntegerType> getBiosIntegerAttributes(SessionDetail sessionDetail) throws Exception {
        // Enumerates integer-type BIOS attributes; unlike getBiosAttributes, no attribute name is
        // passed.
        EnumerateBIOSIntegerCmd cmd = new EnumerateBIOSIntegerCmd(sessionDetail.getIpAddress(),
                                                                  sessionDetail.getUserName(), sessionDetail.getPassword());
        return cmd.execute();
    }

    /**
     * get string bios attributes from teh target machines
     * @param sessionDetail SessionDetail
     * @return returns the List of attributes
     */
    @Override
    public List<DCIMBIOSStringType> getBiosStringAttributes(SessionDetail sessionDetail) throws Exception {
        // Enumerates string-type BIOS attributes from the same credentials, again without an
        // attribute name.
        EnumerateBIOSStringCmd cmd = new EnumerateBIOSStringCmd(sessionDetail.getIpAddress(),
                                                                sessionDetail.getUserName(), sessionDetail.getPassword());
        return cmd.execute();
    }

    /**
     * update bios attributes
     * @param sessionDetail SessionDetail
     * @param attributeNames attribute names
     * @param attributeValues attribute values
     * @param createConfigJob if job needs to be created
     * @return result of the update command
     */
    @Override
    public String updateBIOSAttributes(SessionDetail sessionDetail, List<String> attributeNames,
                                       List<String> attributeValues, boolean createConfigJob) throws Exception {
        // Logs through the inherited logger rather than the class's static log.
        logger.info("ATTEMPTING TO Update the BIOS Attributes");

        // Both lists are handed to the command as given, with no checks here; any length or
        // pairing rules belong to the command.
        UpdateBIOSAttributesCmd cmd = new UpdateBIOSAttributesCmd(sessionDetail.getIpAddress(),
                                                                  sessionDetail.getUserName(), sessionDetail.getPassword(), attributeNames, attributeValues,
                                                                  createConfigJob);
        logger.info("UPDATED UpdateBIOSAttributesCmd");

        return cmd.execute();
    }

    /***** idrac config *******/
    /**
     * Gets the iDRAC configuration.
     * @param sessionDetail IP, UserName, Password
     * @return returns the contents of the iDRAC config
     */
    @Override
    public String getIdracConfigSetting(SessionDetail sessionDetail) throws Exception {
        logger.info("getIdracConfigSetting starts");

        // Reads the configuration through IDracCmd's get-config run rather than WS-Man.
        // getIDracWsmanConfiguration is the WS-Man route.
        IDracCmd idracCMD = new IDracCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
                                         sessionDetail.getPassword());
        return idracCMD.runGetConfig();
    }

    /**
     * This function sets the iDRAC configuration to the passed in xml
     * @param sessionDetail IP, UserName, Password
     * @param fileContent configuration xml
     * @return result of the set command
     */
    @Override
    public String setIdracConfigSetting(SessionDetail sessionDetail, String fileContent) throws Exception {
        logger.info("setIdracConfigSetting start ");
        IDracCmd idracCMD = new IDracCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
                                         sessionDetail.getPassword());
        // fileContent, the configuration XML, is handed to the iDRAC command as is, and the
        // command's result string is returned.
        return idracCMD.runSetConfig(fileContent);
    }

    /**
     * Find idrac settings
     * @param profileName String
     * @return String
     */
    @Override
    public String findIdracSetting(String profileName) {
        String iDracSettingXML = null;
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            DetachedCriteria criteria = DetachedCriteria.forClass(HardwareProfile.class).add(
                                                                                             Restrictions.eq("name", profileName));
            List<HardwareProfile> hwProfileList = (List<HardwareProfile>) this.getHibernateTemplate().findByCriteria(
                                                                                                                     criteria);
            if (!CollectionUtils.isEmpty(hwProfileList)) {
                HardwareProfile hwProfile = hwProfileList.get(0);
                // Reads the stored iDRAC configuration XML of the profile with this exact name, or
                // returns null if none matches.
                iDracSettingXML = hwProfile.getHwProfileConfig().getIdracConfigXml();
            }
            session.getTransaction().commit();
            return iDracSettingXML;
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

    @Override
    public int deleteJobCmd(SessionDetail sessionDetail, String jobIDToDelete) throws Exception {
        // Returns the int result of DeleteJobCmd unchanged, and command exceptions pass through.
        DeleteJobCmd cmd = new DeleteJobCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
                                            sessionDetail.getPassword(), jobIDToDelete);
        return cmd.execute();
    }

    /**
     * Compares the service tag of the server against the one in the session detail
     */
    @Override
    public boolean compareServiceTagCmd(SessionDetail sessionDetail) throws Exception {
        log.info("Entering method compareServiceTagCmd () ");
        // The expected service tag comes from the session detail, and the command compares it
        // against the server.
        CompareServiceTagCmd cmd = new CompareServiceTagCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
                                                            sessionDetail.getPassword(), sessionDetail.getServiceTag());
        log.info("Calling Execute on CompareServiceTagCmd () ");
        return cmd.execute();
    }

    /**
     * Gets iDRAC card details
     * @param sessionDetail HostName, UserName, Password
     * @throws Exception if exception
     * @return String with the iDRAC Card information
     */
    @Override
    public String getiDRACCardDetail(SessionDetail sessionDetail) throws Exception {

        try {
            EnumerateiDRACCardView iDracCardView = new EnumerateiDRACCardView(sessionDetail.getIpAddress(),
                                                                              sessionDetail.getUserName(), sessionDetail.getPassword());

            // The command result is cast to String.
            return (String) iDracCardView.execute();

        } catch (RuntimeSpectreException e) {
            log.error("getiDRACCardDetail(): " + e.getMessage());
            // Wrapped with the fixed error id 267069 and three attributes: the method name, the
            // iDRAC address and the original message. For a RuntimeSpectreException, the LC error
            // code and string are also copied.
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            ex.setErrorID(267069);
            ex.addAttribute("getiDRACCardDetail");
            ex.addAttribute(sessionDetail.getIpAddress());
            ex.addAttribute(e.getMessage());
            ex.setLCErrorCode(e.getLCErrorCode());
            ex.setLCErrorStr(e.getLCErrorStr());
            throw ex;
        } catch (Exception e) {
            // Other exceptions get the same error id and attributes but no LC details, because
            // only RuntimeSpectreException carries them.
            log.error("getiDRACCardDetail(): " + e.getMessage());
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            ex.setErrorID(267069);
            ex.addAttribute("getiDRACCardDetail");
            ex.addAttribute(sessionDetail.getIpAddress());
            ex.addAttribute(e.getMessage());
            throw ex;
        }

    }

    @Override
    public void updateNameAndDescription(final long profileID, final String profileName,
                                         final String description,
                                         final String updatedBy) throws Exception {
        this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                // Like renameHardwareProfile, but also writes description. All four properties are
                // overwritten, so a null description clears the stored one.
                Query query = session.createQuery(
                                                  "update HardwareProfile dt set dt.name = :profileName, "
                                                                  + "dt.updateDate = :updateDate, dt.updatedBy = :userUpdated, "
                                                                  + "dt.description=:description where dt.hardProfileId = :hardProfileId");
                query.setLong("hardProfileId", profileID);
                query.setString("profileName", profileName);
                query.setTimestamp("updateDate", new Date());
                query.setString("userUpdated", updatedBy);
                query.setString("description", description);
                int results = query.executeUpdate();
                session.getTransaction().commit();
                return results;
            }
        });

    }

    @Override
    public String getIDracWsmanConfiguration(SessionDetail sessionDetail) throws Exception {

        // WS-Man route for reading the iDRAC configuration, delegated to IDracConfigurationWsman
        // with the whole session detail.
        IDracConfigurationWsman idracWsmanCommand = new IDracConfigurationWsman();
        String iDracConfigStr = "";
        iDracConfigStr = idracWsmanCommand.getIDracConfiguration(sessionDetail);

        return iDracConfigStr;
    }

    @Override
    public String applyIDracWsmanConfiguration(SessionDetail sessionDetail, IDracConfigWsman wsConfig)
                    throws Exception {

        // Applies the given configuration object through the WS-Man helper and returns its string
        // result.
        ApplyIDracConfigurationWsman applyConfig = new ApplyIDracConfigurationWsman();
        return applyConfig.applyConfiguration(sessionDetail, wsConfig);

    }

    @Override
    public boolean isiDRACWsmanSupported(SessionDetail sessionDetail, FirmwareVersions versions) throws Exception {

        // The supported check uses the session and the firmware versions passed in; the decision
        // is made in WSSupport.
        WSSupport idracWsmanCommand = new WSSupport();
        boolean isIDracWsmanSupported = false;

        isIDracWsmanSupported = idracWsmanCommand.isIDracVersionSupported(sessionDetail, versions);
        return isIDracWsmanSupported;
    }

    @Override
    public GetRSStatusCmd.RSStatusEnum getRSStatus(SessionDetail session) {

        // Returns the command's status enum directly, with no exception wrapping.
        GetRSStatusCmd cmd = new GetRSStatusCmd(session.getIpAddress(), session.getUserName(), session.getPassword());
        return cmd.execute();
    }

    @Override
    public Object bootToPXEsimple(SessionDetail sd) throws Exception {
        // Runs BootToPXECmd with the session credentials and returns its raw result.
        BootToPXECmd cmd = new BootToPXECmd(sd.getIpAddress(), sd.getUserName(), sd.getPassword());
        return cmd.execute();

    }

    @Override
    public List<BiosAttributeMapping> getBiosAttributeMapping(String biosAttributeName) {
        List<BiosAttributeMapping> attributeMapping = null;
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            // Fetches every mapping whose parentName equals the given BIOS attribute name.
            attributeMapping = (List<BiosAttributeMapping>) this.getHibernateTemplate()
                            .find("from BiosAttributeMapping bam " + " where bam.parentName = ?0",
                                  new Object[] {biosAttributeName });

            if (!CollectionUtils.isEmpty(attributeMapping)) {
                session.getTransaction().commit();
                return attributeMapping;
            }
            session.getTransaction().commit();
        } catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
        // An empty result is returned as null, not as an empty list, so callers must check for
        // null.
        return null;
    }

    @Override
    public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(String hostIp, String username,
                                                                            String password) throws Exception {
        try {
            // Takes host credentials directly instead of a SessionDetail, and returns the
            // command's map as produced. Other exceptions are wrapped with their message.
            EnumerateSoftwareIdentityForHostCmd cmd = new EnumerateSoftwareIdentityForHostCmd(hostIp, username,
                                                                                              password);
            return cmd.execute();
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeSpectreException(e.getMessage());
        }

    }

    @Override
    public ServerDevice getServerDetail(SessionDetail sd) {

        List<ServerDevice> servers = null;
        // Lookup order is service tag first, then IP address. For example, a session whose tag is
        // not on record but whose IP is misses the first query and is found by the second.
        String identity = sd.getServiceTag();
        if (null != identity && !identity.isEmpty()) {
            Session session = currentSession();
            if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                session.beginTransaction();
            }
            try {
                servers = (List<ServerDevice>) this.getHibernateTemplate()
                                .find("from ServerDevice s where s.serviceTag = ?0", new Object[] {identity });
                // A match by tag returns at once. An empty result commits and falls through to the
                // IP lookup, so each lookup runs in its own transaction.
                if (!servers.isEmpty()) {
                    session.getTransaction().commit();
                    return servers.get(0);
                }
                session.getTransaction().commit();
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }
        }

        identity = sd.getIpAddress();
        if (null != identity && !identity.isEmpty()) {
            Session session = currentSession();
            if (null == session.getTransaction() || !session.getTransaction().isActive()) {
                session.beginTransaction();
            }
            try {
                servers = (List<ServerDevice>) this.getHibernateTemplate()
                                .find("select s from ServerDevice s join s.deviceManagement m where m.ipAddress = ?0", new Object[] {identity });
                if (servers.isEmpty()) {
                    session.getTransaction().commit();
                    // No device for this IP is reported as null, the same as when neither
                    // identifier is given.
                    return null;
                } else {
                    session.getTransaction().commit();
                    return servers.get(0);
                }
            } catch (Exception e) {
                session.getTransaction().rollback();
                throw e;
            }
        }
        // Reached when the tag lookup found nothing or was skipped, and the IP address is null or
        // empty.
        return null;
    }

    @Override
    public GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum getRemoteServicesAPIStatus(SessionDetail session) {
        // Returns the command's status enum; exceptions from execute pass through unwrapped.
        GetRemoteServicesAPIStatusCmd cmd = new GetRemoteServicesAPIStatusCmd(session.getIpAddress(), session.getUserName(),
                                                                              session.getPassword());
        return cmd.execute();
    }
}
