/*
 * Stores and queries hardware profile records through Hibernate, and runs remote management
 * commands against a server named by a SessionDetail. The database methods use either
 * HibernateTemplate finds and criteria or HibernateCallback blocks that run bulk HQL or native
 * SQL. The remote methods build a new command object on each call from the session's address, user
 * name and password, execute it, and return its result, so no connection is kept between calls.
 * The only instance state is the RAID resource and the UI transformation flag, both set through
 * setters. Most remote methods rethrow a RuntimeSpectreException unchanged and wrap any other
 * exception in a new one, so callers mostly see unchecked errors. RAID operations share
 * getRaidView, which pairs a fresh RaidViewFactory with caller key values and an enum display
 * string that names the operation.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.BiosAttributeMapping;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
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
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeletePendingConfigCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBIOSAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBIOSIntegerCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBIOSStringCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityForHostCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateiDRACCardView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRSStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCheckCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.RequestPowerStateChangeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ResetIdracCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetJobQueueCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBIOSAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBIOSAttributesCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootConfigSetting;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSIntegerType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSStringType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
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
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;

import java.io.InputStream;
import java.math.BigInteger;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.core.io.Resource;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * getHibernateTemplate comes from HibernateDaoSupport, so a SessionFactory or template must be
 * injected before any database method here runs; the remote command methods never touch it.
 */
public class HardwareProfileDAO extends HibernateDaoSupport implements HardwareProfileRepository {

  /**
   * Most methods log through this log4j logger; getRaidDTKResourceFile and the two IDracCmd
   * methods write to the logger field inherited from the Spring base class instead.
   */
  private static Logger log = Logger.getLogger(HardwareProfileDAO.class);

  /**
   * Source of the text returned by getRaidDTKResourceFile; if it is never set, that method's read
   * fails inside its try block, the error is logged and an empty string comes back.
   */
  private Resource raidResource;

  /**
   * Passed to the IDracConfigurationWsman constructor in getIDracWsmanConfiguration; it stays true
   * unless a setter turns it off.
   */
  private boolean spectreUITransformationEnabled = true;
  /**
   * Passed, together with retryCount, as the last two constructor arguments of JobStatusCheckCmd
   * and JobStatusRaidCheckCmd; how the wait and retries are used lies inside those commands.
   */
  static final int sleepTimeInMs = 60000;
  /**
   * Retry count handed to both job status commands alongside sleepTimeInMs.
   */
  static final int retryCount = 10;

  public Resource getRaidResource() {
    return raidResource;
  }

  public void setRaidResource(Resource raidResource) {
    this.raidResource = raidResource;
  }

  public boolean isSpectreUITransformationEnabled() {
    return spectreUITransformationEnabled;
  }

  public void setSpectreUITransformationEnabled(boolean spectreUITransformationEnabled) {
    this.spectreUITransformationEnabled = spectreUITransformationEnabled;
  }

  @Override
  public String getRaidDTKResourceFile() {
    // Starts as an empty string so that a failed read still returns a non-null value.
    String raidString = "";
    InputStream raidStream = null;
    try {
      // The whole resource is read into memory as UTF-8 text.
      raidStream = getRaidResource().getInputStream();
      raidString = IOUtils.toString(raidStream, "UTF-8");
    } catch (Exception exp) {
      // Any failure, including an unset resource or a bad encoding, is only logged, so callers
      // can't tell an empty resource from a failed read.
      logger.error(exp, exp);
    } finally {
      // Runs on both paths; closeQuietly also accepts the null stream left when getInputStream
      // itself threw.
      IOUtils.closeQuietly(raidStream);
    }
    return raidString;
  }

  @Override
  public Long createOrUpdateHardProfile(HardwareProfile hardProfile) {
    // Names are stored in upper case, so the name lookups below, which use exact equality, only
    // match the upper-case form; a null name throws here before anything is saved.
    hardProfile.setName(hardProfile.getName().toUpperCase());
    // saveOrUpdate inserts a profile that has no identifier yet and updates one that does; after
    // the call the entity carries the identifier that is returned.
    getHibernateTemplate().saveOrUpdate(hardProfile);
    log.info("Created or Updated HardwareProfile for ID: " + hardProfile.getHardProfileId());
    return hardProfile.getHardProfileId();

  }

  @Override
  public void deleteHardProfileById(final Long hardProfileId) {
    // Logged before the lookup and the delete, so the message appears even if either step fails.
    log.info("Deleted HardwareProfile for ID: " + hardProfileId);
    // The entity is loaded first because deleteHardProfile removes it through the session and
    // needs the managed object, not just its id.
    HardwareProfile hardwareProfile = findHardProfileById(hardProfileId);
    // Template references are cleared before the delete so that no DeploymentTemplate row still
    // points at the profile when its row is removed.
    updateNullFKrefTemplateTable(hardProfileId);
    deleteHardProfile(hardwareProfile);

  }

  private void updateNullFKrefTemplateTable(final Long hardProfileId) {
    // Runs a bulk HQL update inside a Hibernate session; the count of changed rows is returned
    // from the callback but ignored by the caller.
    getHibernateTemplate().execute(new HibernateCallback<Integer>() {

      @Override
      public Integer doInHibernate(Session session) throws HibernateException {
        Query query =
          session
              .createQuery("update DeploymentTemplate dt set dt.hardwareProfileId=null where dt.hardwareProfileId = :hardProfileId");
        query.setLong("hardProfileId", hardProfileId);
        // Bulk updates go straight to the database and don't refresh DeploymentTemplate objects
        // already loaded in the session.
        return query.executeUpdate();
      }
    });
  }

  /**
   * List form of the reference clearing, used by deleteHardProfileByIds; it binds every id with
   * setParameterList into one IN clause.
   */
  private void updateNullFKrefTemplateTable(final List<Long> hardProfileIds) {
    getHibernateTemplate().execute(new HibernateCallback<Integer>() {

      @Override
      public Integer doInHibernate(Session session) throws HibernateException {
        Query query =
          session
              .createQuery("update DeploymentTemplate dt set dt.hardwareProfileId=null where dt.hardwareProfileId in (:hardProfileIds)");
        query.setParameterList("hardProfileIds", hardProfileIds);
        return query.executeUpdate();
      }
    });
  }

  @Override
  public void deleteHardProfileByIds(final List<Long> hardProfileIds) {
    // The lookup acts as a guard: references are cleared and rows deleted only when at least one
    // of the ids exists.
    List<HardwareProfile> hwProfiles = findHardProfilesByIds(hardProfileIds);

    if (!CollectionUtils.isEmpty(hwProfiles)) {
      log.info("Deleted All HardwareProfiles");
      // Uses the caller's full id list, not just the found profiles; ids with no row match nothing
      // in either statement, so the effect is the same.
      updateNullFKrefTemplateTable(hardProfileIds);
      getHibernateTemplate().execute(new HibernateCallback<Integer>() {
        @Override
        public Integer doInHibernate(Session session) throws HibernateException {
          // An HQL bulk delete removes rows directly and bypasses entity cascades and lifecycle
          // handling that a per-entity delete would trigger.
          Query query = session.createQuery("delete from HardwareProfile dt where dt.hardProfileId in(:hardProfileIds)");
          query.setParameterList("hardProfileIds", hardProfileIds);
          return query.executeUpdate();
        }
      });
    }

  }

  @Override
  public List<HardwareProfile> findHardProfilesByIds(final List<Long> hardProfileIds) {
    final String methodName = "findHardProfilesByIds(List<Long>)";
    log.info("Entering " + methodName);

    // One IN restriction over all ids; result order is not tied to the input order, and ids with
    // no row are simply absent from the result.
    DetachedCriteria criteria =
      DetachedCriteria.forClass(HardwareProfile.class).add(Restrictions.in("hardProfileId", hardProfileIds));
    List<HardwareProfile> hwProfileList = getHibernateTemplate().findByCriteria(criteria);
    log.info("Exiting " + methodName);
    return hwProfileList;
  }

  @Override
  public List<HardwareProfile> findAllHardProfiles(String vmmServerAddress) {
    final String methodName = "findAllHardProfiles(String)";
    log.info("Entering " + methodName);

    // Returns every profile whose vmmServerAddress equals the argument exactly; an empty list
    // means none match.
    DetachedCriteria criteria =
      DetachedCriteria.forClass(HardwareProfile.class).add(Restrictions.eq("vmmServerAddress", vmmServerAddress));
    List<HardwareProfile> hwProfileList = getHibernateTemplate().findByCriteria(criteria);
    log.info("Exiting " + methodName);
    return hwProfileList;
  }

  @Override
  public HardwareProfile findHardProfileById(Long hardProfileId) {
    final String methodName = "findHardProfileById(Long)";
    log.info("Entering " + methodName);
    // Equality on the id, returning the first row found, or null when there is none; the Exiting
    // message is logged only on that null path.
    DetachedCriteria criteria =
      DetachedCriteria.forClass(HardwareProfile.class).add(Restrictions.eq("hardProfileId", hardProfileId));
    @SuppressWarnings("unchecked")
    List<HardwareProfile> profiles = getHibernateTemplate().findByCriteria(criteria);
    if (profiles != null && profiles.size() > 0) {
      return profiles.get(0);
    }
    log.info("Exiting " + methodName);
    return null;
  }

  @Override
  public long findHardProfileByNameAndVmmAddress(final String name, final String vmmAddress) {
    log.info("Entering method findHardProfileByNameAndVmmAddress () ");
    // Projects just the id column, so no profile entity is loaded.
    List<Object> longIdList = getHibernateTemplate().execute(new HibernateCallback<List<Object>>() {
      @SuppressWarnings("unchecked")
      @Override
      public List<Object> doInHibernate(Session session) throws HibernateException, SQLException {

        // Both the name and the address must match exactly; since stored names are upper case, a
        // caller passing "Web" finds nothing where "WEB" would.
        Query sqlQuery =
          session
              .createQuery("select hardProfileId from HardwareProfile hp where hp.name = :hardwareProfileName and hp.vmmServerAddress = :vmmNetworkAddress ");
        sqlQuery.setString("hardwareProfileName", name);
        sqlQuery.setString("vmmNetworkAddress", vmmAddress);
        return sqlQuery.list();
      }
    });

    // Takes the first id only; for a matching row with id 42 the method returns 42, while no row,
    // a null id or an id of zero or less all fall through to -1.
    if (!CollectionUtils.isEmpty(longIdList)) {
      Long id = (Long) longIdList.get(0);
      if (null != id && id > 0) {
        return id;
      }

    }

    // -1 is the not-found value callers must test for, because the return type is a primitive
    // long.
    return -1;

  }

  @SuppressWarnings("unchecked")
  @Override
  public String getReferenceIDRACIP(long hardProfileId) {
    log.info("Entering getReferenceIDRACIP()");
    List<String> referenceServerIP =
      (List<String>) getHibernateTemplate()
          .find("select referenceIDracIP from HardwareProfile dt  where dt.hardProfileId = ?", hardProfileId);
    // Returns the first value found; null comes back both when the profile is missing and when its
    // stored reference address is null.
    if (!CollectionUtils.isEmpty(referenceServerIP)) {
      log.info("Returning from getReferenceIDRACIP()");
      return referenceServerIP.get(0);
    }
    log.info("Returning null from getReferenceIDRACIP()");
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HardwareProfileConfigDetails getHardWareConfig(long hardwareProfileId) {
    List<HardwareProfileConfigDetails> details =
      getHibernateTemplate().find("select hwProfileConfig from HardwareProfile dt  where dt.hardProfileId = ?",
        hardwareProfileId);
    // Null means the query produced no row for that id.
    if (!CollectionUtils.isEmpty(details)) {
      HardwareProfileConfigDetails detail = details.get(0);
      return detail;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public long getHardWareConfigId(final long hardwareProfileId) {
    log.info("Entering getHardWareConfigId()");
    List<Object> longIdList = getHibernateTemplate().execute(new HibernateCallback<List<Object>>() {
      @Override
      public List<Object> doInHibernate(Session session) throws HibernateException, SQLException {
        // Native SQL, so it names the table and column directly rather than entity properties, and
        // must be kept in step with the schema mapping.
        SQLQuery sqlQuery =
          session
              .createSQLQuery("select hwp.hardware_config_details_id from hardware_profile hwp where hwp.hardware_profile_id = :hardwareProfileId ");
        sqlQuery.setLong("hardwareProfileId", hardwareProfileId);
        return sqlQuery.list();
      }
    });

    // A null list and an empty list both end at -1; the branches only decide which message is
    // logged.
    if (null != longIdList) {

      if (!CollectionUtils.isEmpty(longIdList)) {
        // A profile row whose config id column is NULL gives a one-element list holding null,
        // which is handled here.
        if (null != longIdList.get(0)) {

          // The cast relies on the native query returning this numeric column as BigInteger; a row
          // holding 7 returns 7, and a different numeric type would raise ClassCastException,
          // which is not caught.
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

  @Override
  public void renameHardwareProfile(final Long profileID, final String profileName, final String updatedBy) {

    // Changes name, update time and updating user in a single bulk HQL statement without loading
    // the entity; an id with no row changes nothing and raises no error.
    getHibernateTemplate().execute(new HibernateCallback<Integer>() {

      @Override
      public Integer doInHibernate(Session session) throws HibernateException {
        Query query =
          session
              .createQuery("update HardwareProfile dt set dt.name = :profileName, dt.updateDate = :updateDate, dt.updatedBy = :userUpdated where dt.hardProfileId = :hardProfileId");
        query.setLong("hardProfileId", profileID);
        // The name is stored as given; only createOrUpdateHardProfile upper-cases it.
        query.setString("profileName", profileName);
        // The update time is taken from the server clock when the statement is built.
        query.setTimestamp("updateDate", new Date());
        query.setString("userUpdated", updatedBy);
        return query.executeUpdate();
      }
    });

  }

  @Override
  public void deleteHardProfile(HardwareProfile hardProfile) {
    log.info("Deleted HardwareProfile for ID: " + hardProfile.getHardProfileId());
    // Deletes through the session, so the argument must be a non-null entity whose identifier
    // matches a stored row.
    getHibernateTemplate().delete(hardProfile);

  }

  @Override
  @SuppressWarnings("unchecked")
  public String findBootOrderDetail(String profileName) {
    String bootOrderDetail = null;
    // Exact match on the stored name, which createOrUpdateHardProfile keeps in upper case.
    DetachedCriteria criteria =
      DetachedCriteria.forClass(HardwareProfile.class).add(Restrictions.eq("name", profileName));
    List<HardwareProfile> hwProfileList = getHibernateTemplate().findByCriteria(criteria);

    // When several profiles share a name, for example under different VMM addresses, only the
    // first returned is used; null is returned when none match.
    if (!CollectionUtils.isEmpty(hwProfileList)) {
      HardwareProfile hwProfile = hwProfileList.get(0);
      bootOrderDetail = hwProfile.getHwProfileConfig().getBootOrderDetailsXml();
    }

    return bootOrderDetail;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String findBiosAttributesDetail(String profileName) {
    String biosAttributesDetail = null;
    DetachedCriteria criteria =
      DetachedCriteria.forClass(HardwareProfile.class).add(Restrictions.eq("name", profileName));
    // Same exact name lookup as findBootOrderDetail, returning the BIOS settings XML of the first
    // match instead.
    List<HardwareProfile> hwProfileList = getHibernateTemplate().findByCriteria(criteria);

    if (!CollectionUtils.isEmpty(hwProfileList)) {
      HardwareProfile hwProfile = hwProfileList.get(0);
      biosAttributesDetail = hwProfile.getHwProfileConfig().getBiosSettingsXml();
    }

    return biosAttributesDetail;
  }

  @Override
  public List<BootConfigSetting> findBootConfigSetting(SessionDetail sessionDetail) throws Exception {

    @SuppressWarnings("resource")
    BootConfigSettingCmd cmd =
      new BootConfigSettingCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
    return cmd.execute();
  }

  @Override
  public List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail) throws Exception {
    // Delegates with a null source name, so both methods share the same command path.
    return findBootSourceSettingBySource(sessionDetail, null);
  }

  @Override
  public List<BootSourceSettingDetails> findBootSourceSettingBySource(SessionDetail sessionDetail, String sourceName)
    throws Exception {

    @SuppressWarnings("resource")
    BootSourceSettingCmd cmd =
      new BootSourceSettingCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
    return cmd.execute();
  }

  @Override
  public String applyBootOrderChange(SessionDetail destSessionDetail, String instanceType, List<String> instanceIdList)
    throws Exception {

    log.info("Entering applyBootOrderChange for the InstanceType " + instanceType);

    // A null or empty id list returns null without contacting the host, so callers must treat null
    // as nothing applied.
    if (!CollectionUtils.isEmpty(instanceIdList)) {

      ChangeBootOrderCmd cmd =
        new ChangeBootOrderCmd(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(),
          destSessionDetail.getPassword());
      // The id list and instance type must both be set on the command before execute sends the
      // request.
      cmd.setInstanceIdList(instanceIdList);
      cmd.setInstanceType(instanceType);
      log.info("calling execute on the changeBootOrderCmd for the InstanceType " + instanceType);
      return cmd.execute();

    } else {
      log.info("Returning null from applyBootOrderChange for the InstanceType " + instanceType);
      return null;
    }
  }

  @Override
  public String applyBootSourceEnableFlag(SessionDetail destSessionDetail, boolean enable, String instanceType,
    List<String> instanceIdList) throws Exception {

    log.info("Entering applyBootSourceEnableFlag " + enable + " For the InstanceType " + instanceType);

    // As in applyBootOrderChange, a null or empty list skips the host call and returns null.
    if (!CollectionUtils.isEmpty(instanceIdList)) {

      ChangeBootSourceStateCmd cmd =
        new ChangeBootSourceStateCmd(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(),
          destSessionDetail.getPassword());
      cmd.setInstanceType(instanceType);
      // The enable flag picks whether the listed boot sources are turned on or off by the command.
      cmd.setEnabled(enable);
      cmd.setInstanceIdList(instanceIdList);
      return cmd.execute();
    } else {
      log.info("Running null from applyBootSourceEnableFlag " + enable + " For the InstanceType " + instanceType);
      return null;
    }
  }

  @Override
  public ConfigJobDetail createConfigJob(SessionDetail sessionDetail, boolean pollForJobStatus) throws Exception {
    log.info("Entering createConfigJob for " + sessionDetail.getIpAddress());
    // pollForJobStatus is passed through unchanged; whether and how polling happens is decided
    // inside CreateConfigJobCmd.
    CreateConfigJobCmd cmd =
      new CreateConfigJobCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(),
        pollForJobStatus);
    return cmd.execute();
  }

  @Override
  public ConfigJobDetail createBlockingConfigJob(SessionDetail sessionDetail, boolean pollForJobStatus)
    throws Exception {
    log.info("Entering createBlockingConfigJob for " + sessionDetail.getIpAddress());
    // Same inputs as createConfigJob, but builds CreateBlockingConfigJobCmd instead.
    CreateBlockingConfigJobCmd cmd =
      new CreateBlockingConfigJobCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
        sessionDetail.getPassword(), pollForJobStatus);
    return cmd.execute();
  }

  @Override
  public boolean jobStatusCheckCmd(SessionDetail sessionDetail, String jobID) {
    log.info("Entering into jobStatusCheckCmd()" + jobID);
    try {

      JobStatusCheckCmd jobChCmd =
        new JobStatusCheckCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(),
          jobID, sessionDetail.getResourceURI(), sleepTimeInMs, retryCount);
      Object obj = jobChCmd.execute();
      // Success is any result whose text is "true"; for "true" the method returns true, while a
      // result such as "Job failed" becomes the exception message along with the command's LC
      // error code and string.
      if (!Boolean.TRUE.toString().equals(obj.toString())) {
        // The cast assumes a non-true result is a String; any other type raises
        // ClassCastException, which the generic catch below wraps with its message.
        RuntimeSpectreException ex = new RuntimeSpectreException((String) obj);
        ex.setLCErrorCode(jobChCmd.getLCErrorCode());
        ex.setLCErrorStr(jobChCmd.getLCErrorStr());
        throw ex;
      }
      log.info("Returning from jobStatusCheckCmd()" + jobID);
      // Every normal return yields true; failure is reported only by exception, so callers need
      // not test for false.
      return Boolean.TRUE;
    } catch (RuntimeSpectreException e) {
      // Caught before Exception so that the LC error details set above are not lost by being
      // wrapped again.
      throw e;
    } catch (Exception e) {
      // Other failures keep only their message; the original exception is not attached as a cause.
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  /*************************************************************************************/
  // RAID RELATED*/
  /*************************************************************************************/
  @Override
  @SuppressWarnings("unchecked")
  public List<RaidConfigDetails> getRaidTopologyDetail(SessionDetail sessionDetail) throws Exception {
    // Builds RaidTopologyCmd from the session credentials and returns its topology list.
    RaidTopologyCmd raidTopologyCmd =
      new RaidTopologyCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
    return raidTopologyCmd.getRaidTopology();
  }

  @Override
  @SuppressWarnings("unchecked")
  public String findRaidTopologyDetail(String profileName) {
    String raidConfigDetail = null;
    // Exact name lookup, returning the RAID config XML of the first matching profile, or null when
    // none match.
    DetachedCriteria criteria =
      DetachedCriteria.forClass(HardwareProfile.class).add(Restrictions.eq("name", profileName));
    List<HardwareProfile> hwProfileList = getHibernateTemplate().findByCriteria(criteria);

    if (!CollectionUtils.isEmpty(hwProfileList)) {
      HardwareProfile hwProfile = hwProfileList.get(0);
      raidConfigDetail = hwProfile.getHwProfileConfig().getRaidConfigXml();
    }

    return raidConfigDetail;
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<RaidViewCtrlEntity> getRaidControllerView(SessionDetail session) {
    try {
      // A fresh factory per call, holding this session's credentials.
      RaidViewFactory facView = getRaidViewFactory(session);
      List<RaidViewCtrlEntity> lstCtrl =
        (List<RaidViewCtrlEntity>) facView.getRaidView(
          WSManBaseCommand.WSManClassEnum.DCIM_ControllerView.toString()).execute();
      return lstCtrl;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }

  }

  @SuppressWarnings("unchecked")
  @Override
  public List<RaidViewPDEntity> getRaidPDView(SessionDetail session) {
    List<RaidViewPDEntity> lstPD = null;
    try {
      RaidViewFactory facView = getRaidViewFactory(session);
      lstPD =
        (List<RaidViewPDEntity>) facView.getRaidView(
          WSManBaseCommand.WSManClassEnum.DCIM_PhysicalDiskView.toString()).execute();
      return lstPD;
    } catch (RuntimeSpectreException ex) {
      throw ex;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }

  }

  @SuppressWarnings("unchecked")
  @Override
  public List<RaidViewVDEntity> virtualDiskView(SessionDetail session) {
    List<RaidViewVDEntity> lstVD = null;
    try {
      RaidViewFactory facView = getRaidViewFactory(session);
      lstVD =
        (List<RaidViewVDEntity>) facView.getRaidView(
          WSManBaseCommand.WSManClassEnum.DCIM_VirtualDiskView.toString()).execute();
      return lstVD;
    } catch (RuntimeSpectreException ex) {
      throw ex;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }

  }

  @Override
  public List<KeyValuePair> getAvailablePhysicalDisks(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.GetAvailableDisks.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> resetConfig(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.ResetConfig.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> clearForeignConfig(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString());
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
      ResetIdracCmd cmd =
        new ResetIdracCmd(session.getIpAddress(), session.getUserName(), session.getPassword(), requestType);
      return (String) cmd.execute();
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> getRaidLevel(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.GetRAIDLevels.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> setControllerKey(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.SetControllerKey.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> CreateVirtualDisk(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.CreateVirtualDisk.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> CreateHotSpare(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.AssignSpare.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> GetDHSDisks(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      // Forwards the key values with the GetDHSDisks operation name.
      List<KeyValuePair> keyValuePair = getRaidView(session, keyValues, RaidWSManMethodEnum.GetDHSDisks.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> deletePendingConfiguration(SessionDetail session, List<KeyValuePair> keyValues)
    throws Exception {
    try {
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.DeletePendingConfiguration.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> convertToRaidOrNoRaid(SessionDetail session, List<KeyValuePair> keyVals,
    boolean isConvertToRaid) throws Exception {
    try {
      ConvertToRaidOrNoRaidCmd cmd =
        new ConvertToRaidOrNoRaidCmd(session.getIpAddress(), session.getUserName(), session.getPassword(),
          isConvertToRaid);
      cmd.setKeyValues(keyVals);
      @SuppressWarnings("unchecked")
      List<KeyValuePair> keyValuePair = (List<KeyValuePair>) cmd.execute();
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
    try {
      JobStatusRaidCheckCmd jobChCmd =
        new JobStatusRaidCheckCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
          sessionDetail.getPassword(), jobID, sessionDetail.getResourceURI(), sleepTimeInMs, retryCount);
      Object obj = jobChCmd.execute();
      // "true" counts as success; any other text becomes the exception message together with the
      // command's LC error details.
      if (!Boolean.TRUE.toString().equals(obj.toString())) {
        RuntimeSpectreException ex = new RuntimeSpectreException((String) obj);
        ex.setLCErrorCode(jobChCmd.getLCErrorCode());
        ex.setLCErrorStr(jobChCmd.getLCErrorStr());
        throw ex;
      }
      log.info("Returning from jobStatusRaidCheckCmd(" + jobID + ")");
      // Like jobStatusCheckCmd, it returns true on success and reports failure only by exception.
      return Boolean.TRUE;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> CheckVDValues(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      // Forwards the key values with the CheckVDValues operation name.
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.CheckVDValues.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> CreateTargetedConfigJob(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      // Forwards the key values with the CreateTargetedConfigJob operation name.
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.CreateTargetedConfigJob.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> CreateRebootJob(SessionDetail session, List<KeyValuePair> keyValues) throws Exception {
    try {
      // Forwards the key values with the CreateRebootJob operation name.
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.CreateRebootJob.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  @Override
  public String setupJobQueue(String iDRACIP, String iDRACUser, String iDRACPassword, List<String> jobIDs) {
    try {
      // Takes raw credentials rather than a SessionDetail, and passes the string "443" as the
      // second constructor argument along with the job ids.
      SetJobQueueCmd cmd = new SetJobQueueCmd(iDRACIP, "443", iDRACUser, iDRACPassword, jobIDs);
      return cmd.execute();
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      // Unlike most methods here, it wraps the original exception itself, so its stack trace is
      // kept as the cause.
      RuntimeSpectreException ex = new RuntimeSpectreException(e);
      throw ex;
    }
  }

  @Override
  public List<KeyValuePair> DeleteJobQueue(SessionDetail session, List<KeyValuePair> keyValues) {
    try {
      // Forwards the key values with the DeleteJobQueue operation name.
      List<KeyValuePair> keyValuePair =
        getRaidView(session, keyValues, RaidWSManMethodEnum.DeleteJobQueue.getDisplayString());
      return keyValuePair;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      RuntimeSpectreException ex = new RuntimeSpectreException(e.getMessage());
      throw ex;
    }
  }

  private List<KeyValuePair> getRaidView(SessionDetail session, List<KeyValuePair> keyValues, String command) {
    try {
      // A fresh factory, so key values from one call never carry into the next.
      RaidViewFactory facView = getRaidViewFactory(session);
      // Key values must be set before getRaidView builds the command, because the factory is what
      // holds them.
      facView.setKeyValues(keyValues);
      @SuppressWarnings("unchecked")
      List<KeyValuePair> keyValuePair = (List<KeyValuePair>) facView.getRaidView(command).execute();
      return keyValuePair;
    } catch (RuntimeSpectreException ex) {
      throw ex;
    } catch (Exception e) {
      // Only the message survives the wrap; the original exception is not kept as a cause.
      throw new RuntimeSpectreException(e.getMessage());
    }
  }

  private RaidViewFactory getRaidViewFactory(SessionDetail session) {
    try {
      // Builds a new factory and sets its credentials from the session; exceptions raised while
      // doing so are converted the same way as elsewhere.
      RaidViewFactory facView = new RaidViewFactory();
      facView.setCredentials(session.getIpAddress(), session.getUserName(), session.getPassword());
      return facView;
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeSpectreException(e.getMessage());
    }

  }

  /*************************************************************************************/
  /* BIOS Related */
  /*************************************************************************************/

  @Override
  public String updateBIOSAttribute(SessionDetail session, String attributeName, String attributeValue,
    boolean isCreateConfigJob) throws Exception {
    // The attribute name and its new value are written to the log.
    log.info("Entering updateBIOSAttribute() for " + attributeName + " with value " + attributeValue);
    // isCreateConfigJob is passed through to UpdateBIOSAttributeCmd, which decides whether a
    // config job follows the update.
    UpdateBIOSAttributeCmd cmd =
      new UpdateBIOSAttributeCmd(session.getIpAddress(), session.getUserName(), session.getPassword(), attributeName,
        attributeValue, isCreateConfigJob);
    return cmd.execute();
  }

  @Override
  public List<DCIMBIOSEnumerationType> getBiosAttributes(SessionDetail sessionDetail, String attributeName)
    throws Exception {
    EnumerateBIOSAttributeCmd cmd =
      new EnumerateBIOSAttributeCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
        sessionDetail.getPassword(), attributeName);
    return cmd.execute();
  }

  @Override
  public List<DCIMBIOSIntegerType> getBiosIntegerAttributes(SessionDetail sessionDetail) throws Exception {
    EnumerateBIOSIntegerCmd cmd =
      new EnumerateBIOSIntegerCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
        sessionDetail.getPassword());
    return cmd.execute();
  }

  @Override
  public List<DCIMBIOSStringType> getBiosStringAttributes(SessionDetail sessionDetail) throws Exception {
    EnumerateBIOSStringCmd cmd =
      new EnumerateBIOSStringCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
        sessionDetail.getPassword());
    return cmd.execute();
  }

  @Override
  public String updateBIOSAttributes(SessionDetail sessionDetail, List<String> attributeNames,
    List<String> attributeValues, boolean createConfigJob) throws Exception {
    UpdateBIOSAttributesCmd cmd =
      new UpdateBIOSAttributesCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
        sessionDetail.getPassword(), attributeNames, attributeValues, createConfigJob);
    return cmd.execute();
  }

  @Override
  public String getIdracConfigSetting(SessionDetail sessionDetail) throws Exception {
    logger.info("getIdracConfigSetting starts");
    IDracCmd idracCMD =
      new IDracCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
    return idracCMD.runGetConfig();
  }

  @Override
  public String setIdracConfigSetting(SessionDetail sessionDetail, String fileContent) throws Exception {
    logger.info("setIdracConfigSetting start ");
    IDracCmd idracCMD =
      new IDracCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
    // Sends fileContent unchanged through runSetConfig and returns the command's response text.
    return idracCMD.runSetConfig(fileContent);
  }

  @SuppressWarnings("unchecked")
  @Override
  public String findIdracSetting(String profileName) {
    String iDracSettingXML = null;
    // Exact name lookup, returning the iDRAC settings XML of the first matching profile, or null
    // when none match.
    DetachedCriteria criteria =
      DetachedCriteria.forClass(HardwareProfile.class).add(Restrictions.eq("name", profileName));
    List<HardwareProfile> hwProfileList = getHibernateTemplate().findByCriteria(criteria);

    if (!CollectionUtils.isEmpty(hwProfileList)) {
      HardwareProfile hwProfile = hwProfileList.get(0);
      iDracSettingXML = hwProfile.getHwProfileConfig().getIdracConfigXml();
    }

    return iDracSettingXML;
  }

  @Override
  public int deleteJobCmd(SessionDetail sessionDetail, String jobIDToDelete) throws Exception {
    DeleteJobCmd cmd =
      new DeleteJobCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(),
        jobIDToDelete);
    return cmd.execute();
  }

  @Override
  public boolean compareServiceTagCmd(SessionDetail sessionDetail) throws Exception {
    log.info("Entering method compareServiceTagCmd () ");
    CompareServiceTagCmd cmd =
      new CompareServiceTagCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(),
        sessionDetail.getServiceTag());
    log.info("Calling Execute on CompareServiceTagCmd () ");
    return cmd.execute();
  }

  @Override
  public String getiDRACCardDetail(SessionDetail sessionDetail) throws Exception {
    try {
      EnumerateiDRACCardView iDracCardView =
        new EnumerateiDRACCardView(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
          sessionDetail.getPassword());
      return (String) iDracCardView.execute();
    } catch (RuntimeSpectreException e) {
      log.error("getiDRACCardDetail(): " + e.getMessage());
      RuntimeSpectreException ex = new RuntimeSpectreException(e);
      ex.setErrorID(267069);
      ex.addAttribute("getiDRACCardDetail");
      ex.addAttribute(sessionDetail.getIpAddress());
      ex.addAttribute(e.getMessage());
      // Only this branch copies the LC error code and string, because only a
      // RuntimeSpectreException carries them.
      ex.setLCErrorCode(e.getLCErrorCode());
      ex.setLCErrorStr(e.getLCErrorStr());
      throw ex;
    } catch (Exception e) {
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
  public void updateNameAndDescription(final long profileID, final String profileName, final String description,
    final String updatedBy) throws Exception {
    // Like renameHardwareProfile, but also sets the description; the name is stored exactly as
    // given.
    getHibernateTemplate().execute(new HibernateCallback<Integer>() {

      @Override
      public Integer doInHibernate(Session session) throws HibernateException {
        Query query =
          session
              .createQuery("update HardwareProfile dt set dt.name = :profileName, dt.updateDate = :updateDate, dt.updatedBy = :userUpdated, dt.description=:description where dt.hardProfileId = :hardProfileId");
        query.setLong("hardProfileId", profileID);
        query.setString("profileName", profileName);
        query.setTimestamp("updateDate", new Date());
        query.setString("userUpdated", updatedBy);
        query.setString("description", description);
        return query.executeUpdate();
      }
    });

  }

  @Override
  public String getIDracWsmanConfiguration(SessionDetail sessionDetail) throws Exception {

    // The UI transformation flag is read at call time, so a setter change affects later calls.
    IDracConfigurationWsman idracWsmanCommand = new IDracConfigurationWsman(isSpectreUITransformationEnabled());
    String iDracConfigStr = "";
    iDracConfigStr = idracWsmanCommand.getIDracConfiguration(sessionDetail);
    return iDracConfigStr;
  }

  @Override
  public String applyIDracWsmanConfiguration(SessionDetail sessionDetail, IDracConfigWsman wsConfig) throws Exception {
    // A new applier is used per call; the config object is passed through unchanged.
    ApplyIDracConfigurationWsman applyConfig = new ApplyIDracConfigurationWsman();
    return applyConfig.applyConfiguration(sessionDetail, wsConfig);
  }

  @Override
  public boolean isiDRACWsmanSupported(SessionDetail sessionDetail, FirmwareVersions versions) throws Exception {
    WSSupport idracWsmanCommand = new WSSupport();
    boolean isIDracWsmanSupported = false;
    // Returns the version check result of WSSupport for the given session and firmware versions.
    isIDracWsmanSupported = idracWsmanCommand.isIDracVersionSupported(sessionDetail, versions);

    return isIDracWsmanSupported;
  }

  @Override
  public GetRSStatusCmd.RSStatusEnum getRSStatus(SessionDetail session) {
    GetRSStatusCmd cmd =
      new GetRSStatusCmd(session.getIpAddress(), session.getUserName(), session.getPassword());
    // The result is cast to the command's status enum; any other type raises ClassCastException,
    // which is not caught here.
    return (GetRSStatusCmd.RSStatusEnum) cmd.execute();
  }

  @Override
  public Object bootToPXEsimple(SessionDetail sd) throws Exception {
    BootToPXECmd cmd = new BootToPXECmd(sd.getIpAddress(), sd.getUserName(), sd.getPassword());
    // Returns the command's raw result without a cast.
    return cmd.execute();
  }

  @Override
  public List<BiosAttributeMapping> getBiosAttributeMapping(String biosAttributeName) {
    @SuppressWarnings("unchecked")
    List<BiosAttributeMapping> attributeMapping =
      (List<BiosAttributeMapping>) getHibernateTemplate().find("from BiosAttributeMapping bam  where bam.parentName = ?",
        biosAttributeName);
    // An empty result becomes null, so callers must test for null rather than for an empty list.
    if (!CollectionUtils.isEmpty(attributeMapping)) {
      return attributeMapping;
    }

    return null;
  }

  @Override
  public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(final String hostIp, String username,
    String password) throws Exception {
    try {
      // Uses host credentials passed directly, not a SessionDetail, and returns the command's map
      // result.
      EnumerateSoftwareIdentityForHostCmd cmd = new EnumerateSoftwareIdentityForHostCmd(hostIp, username, password);
      return cmd.execute();
    } catch (RuntimeSpectreException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeSpectreException(e.getMessage());
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public Server getServerDetail(SessionDetail sd) {

    List<Server> servers = null;

    // try with service tag
    String identity = sd.getServiceTag();
    // Service tag first: a non-empty tag is matched against clientIdentifier, and the first server
    // found wins.
    if (identity != null && !identity.isEmpty()) {
      servers = (List<Server>) getHibernateTemplate().find("from Server s  where s.clientIdentifier = ?", identity);
      if (!servers.isEmpty()) {
        return servers.get(0);
      }

    }

    // try with iDRAC ip
    identity = sd.getIpAddress();
    // Falls back to the address when the tag is null, empty or unmatched; for example, a tag with
    // no stored server still finds the server whose ipAddress matches.
    if (identity != null && !identity.isEmpty()) {
      servers = (List<Server>) getHibernateTemplate().find("from Server s  where s.ipAddress = ?", identity);
      if (!servers.isEmpty()) {
        return servers.get(0);
      }

    }

    // Null when neither identity is set or neither matches a stored server.
    return null;
  }

  @Override
  public GetRemoteServicesAPIStatusCmd.RSAPIStatusEnum getRemoteServicesAPIStatusCmd(SessionDetail destSessionDetail)
    throws Exception {

    GetRemoteServicesAPIStatusCmd cmd =
      new GetRemoteServicesAPIStatusCmd(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(),
        destSessionDetail.getPassword());
    // The command's result is cast to the API status enum before it is returned.
    return (GetRemoteServicesAPIStatusCmd.RSAPIStatusEnum) cmd.execute();
  }

  @Override
  public boolean deletePendingConfigurationForBios(SessionDetail sessionDetail) throws Exception {
    DeletePendingConfigCmd deleteConfigCmd =
      new DeletePendingConfigCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
        sessionDetail.getPassword(), "BIOS.Setup.1-1", WSManBaseCommand.WSManClassEnum.DCIM_BIOSService.toString());
    return deleteConfigCmd.execute();
  }

  @Override
  public long requestPowerStateChange(SessionDetail sessionDetail, String powerState) throws Exception {
    RequestPowerStateChangeCmd powerStateChange =
      new RequestPowerStateChangeCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
        sessionDetail.getPassword(), powerState);

    // The cast to Long unboxes to the primitive return type, so a null result raises
    // NullPointerException here.
    return (Long) powerStateChange.execute();
  }

}
