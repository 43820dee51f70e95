/*
 * Stores and reads hardware inventory, software identity, device and host compliance records
 * through Spring's HibernateTemplate, and builds inventory XML from remote enumeration commands.
 * getInventoryFor12G makes one SessionDetail from the iDRACIP address and credentials and fetches
 * the system view once. It hands both to builders that each run their own WS-Man commands and
 * serialize a model object into a HardwareInventoryStore, which this path does not save.
 * getInventory instead runs document commands with in-band credentials, grafts their results under
 * the first Hardware element of a chassis summary document, and swaps that summary into a template
 * loaded from inventoryResource. createOrUpdate reuses the primary key of the store already found
 * for the device name, so repeated inventory of one host updates one row, and host lookups resolve
 * names through DNSJavaResolver and stop at the first address that yields rows.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStoreFor12G;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.update.HardwareUpdateRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateAggregationMetricValueCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBIOSAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBaseMetricValueCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCPUViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateIDRACCardStrCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateIPProtocolEndpoint;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateMemoryViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICStatisticsCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePCIDeviceViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePSNumericSensorCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePowerSupplyViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityForHostCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateiDRACCardViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetChassisSummaryInvIDRACCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetChassisSummaryInvOMSACmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetFRUSInvCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetPowerMonitoringCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetPowerSupInvCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteAccessContrInvCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetStorageXmlCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.AggregationMetricValue;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BaseMetricValue;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMPCIDeviceViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDRACCardStringView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDracCardView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InventoryLookupTable;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.NICStatistics;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PSNumericView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PowerSupplyView;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint.CIMIPProtocolEndpointType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.selog.GetSELLogAsDocCmd;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.InvalidArguments;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.HardwareUpdateDAO;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.ChassisInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.FRU;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HeadRoom;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Memory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.MemoryInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.MemoryList;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.NIC;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PCISlot;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerStatistics;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerSupply;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Processor;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.RemoteAccessCard;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.tetris.utilities.XMLTool;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Data Access Object for inventory persistence and retrieval.
 * 
 */
@Transactional
public class InventoryJpaDAO extends HibernateDaoSupport implements
    InventoryRepository {
  private static Logger logger = Logger.getLogger(InventoryJpaDAO.class);

  /**
   * Created with new rather than injected by Spring; only findAndSaveSoftwareInventory uses it, to
   * enumerate the firmware list read from a remote system.
   */
  private HardwareUpdateRepository updateDAO = new HardwareUpdateDAO();
  /**
   * Source of credentials: getInbandCredentialsForHost is called before every remote command in
   * getInventory and for the hypervisor query, and getOutOfBandCredentialsForHost is called in
   * findAndSaveSoftwareInventory.
   */
  @Autowired
  private ConnectionProfileRespository connectionProfileDAO;

  /**
   * Supplies the system view, the software identity list and the configured firmware component ids
   * that the getInventoryFor12G builders read.
   */
  @Autowired
  private ProvisionRepository provisionPostgresDao;
  /**
   * HQL returning one Object[] of {hostName, serviceTag} per inventory whose device host name
   * equals the name of an entity mapped to the profile console at network address ?0; rows with no
   * service tag are left out. getServiceTagsForInventoriedHosts binds the positional parameter
   * once per resolved address.
   */
  private static final String SERVICE_TAGS_FOR_HOSTS = "select dev.hostName, his.serviceTag "
      + "from HardwareInventoryStore his inner join his.device dev, ProfileConsoleEntityMap pcem "
      + "inner join pcem.profileConsoleEntity pce "
      + "where pcem.profileConsole.networkAddress=?0 "
      + "and dev.hostName = pce.name and his.serviceTag is not null";
  /**
   * Template XML that getInventoryDocument parses on every getInventory call; it is set through
   * setInventoryResource, and when it is unset or unreadable getInventoryDocument logs the error
   * and returns null.
   */
  private Resource inventoryResource;

  /**
   * Chooses which chassis summary command getInventory runs; the switch's default branch runs the
   * same command class as the first constant, so only the other two constants change the source.
   */
  public enum InventoryTarget {
    OMSA, IDRAC, SELLOG
  };

  /**
   * Points every identity at the device before saving any, then saves each with saveOrUpdate. An
   * empty list does nothing, and existing rows for the device are not removed here, unlike
   * findAndSaveSoftwareInventory, which deletes the host's identities first.
   */
  @Override
  public void createOrUpdate(List<SoftwareIdentity> siList, Device device) {
    if (!siList.isEmpty()) {
      for (SoftwareIdentity si : siList) {
        si.setDevice(device);
      }
      for (SoftwareIdentity si : siList) {
        getHibernateTemplate().saveOrUpdate(si);
      }
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.selnenia.pg.tetris.business.inventory.InventoryRepository#createOrUpdate(com.selnenia.pg.tetris.business.inventory
   * .HardwareInventoryStore)
   */
  @Override
  public HardwareInventoryStore createOrUpdate(HardwareInventoryStore hi)
      throws SpectreDAOException {

    // Decides between update and insert by host name: when hi has a device, findByHostName looks
    // up a stored inventory for the device name, and a hit turns the save into a merge onto that
    // row. Without a device, or with no match, hi is saved as given.
    HardwareInventoryStore existingHi = null;
    logger.info(" createOrUpdate() saving inventory ");
    if (hi.getDevice() != null) {
      existingHi = this.findByHostName(hi.getDevice().getName());
    }
    HardwareInventoryStore resultStore = hi;
    if (existingHi != null) {
      // Copying the stored primary key makes merge update the existing row instead of inserting a
      // second inventory for the same host.
      hi.setHardwareInventoryId(existingHi.getHardwareInventoryId());
      // The 12G child takes the existing id only when both the old and the new store carry one; if
      // the new store has a child and the old one does not, the child keeps whatever id it already
      // has.
      if(null != existingHi.getInventoryFor12G() && null != hi.getInventoryFor12G()){
        hi.getInventoryFor12G().setId(existingHi.getInventoryFor12G().getId());  
      }
      
      // getInventory stamps a fresh creation time on every new store, so the stored one is copied
      // back here and only the update time reflects this save.
      hi.setCreationTime(existingHi.getCreationTime());
      // merge copies hi's state onto a persistent instance and returns that instance while hi
      // itself stays detached, so callers must use the returned store.
      resultStore = getHibernateTemplate().merge(hi);
    }
    else {
      // saveOrUpdate attaches hi itself, so in this branch the returned store is the same object
      // the caller passed in.
      getHibernateTemplate().saveOrUpdate(hi);
    }

    return resultStore;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.selnenia.pg.tetris.business.inventory.InventoryRepository#findById(int)
   */
  @Override
  public HardwareInventoryStore findById(int id) throws SpectreDAOException {
    // Primary-key lookup; gives null when no row has this id.
    return getHibernateTemplate().get(HardwareInventoryStore.class, id);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.selnenia.pg.tetris.business.inventory.InventoryRepository#delete(com.selnenia.pg.tetris.business.inventory
   * .HardwareInventoryStore)
   */
  @Override
  public void delete(HardwareInventoryStore hi) throws SpectreDAOException {
    // Any Spring DataAccessException becomes a SpectreDAOException with the undefined-error code
    // and only the original message; the cause is not attached.
    try {
      getHibernateTemplate().delete(hi);
    } catch (DataAccessException dae) {
      throw new SpectreDAOException(
          SpectreDAOErrorCode.SPECTRE_DAO_UNDEFINED_ERROR, dae.getMessage());
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.selnenia.pg.tetris.business.inventory.InventoryRepository#findByHostName(java.lang.String)
   */
  @Override
  public HardwareInventoryStore findByHostName(String hostName) {
    // Tries each address that DNSJavaResolver returns for hostName, in that order, against
    // device.hostName and returns the first row of the first address that has any. No addresses,
    // or no rows for any of them, gives null.
    HardwareInventoryStore store = null;
    List<HardwareInventoryStore> stores;
    // Return as soon as one of the resolved addresses gives a result,
    // to avoid querying the other addresses.
    List<String> addresses = DNSJavaResolver.getAddressList(hostName);
    stores = null;
    for (String currentAddress : addresses) {
      stores = (List<HardwareInventoryStore>) getHibernateTemplate()
          .find(
              "FROM HardwareInventoryStore store WHERE store.device.hostName= ?0",
              currentAddress);
      if (stores.size() > 0) {
        store = stores.get(0);
        break;
      }
    }

    return store;
  }

  @Override
  public List<HardwareInventoryStore> getAllInventories() {
    // Loads every inventory row with no filter or ordering.
    return (List<HardwareInventoryStore>) getHibernateTemplate().find("from HardwareInventoryStore");
  }


  @Override
  public List<HardwareInventoryStore> findByHostOrIp(List<String> hostnames)
  {
      // Expands each given name into all addresses DNSJavaResolver returns for it, then runs one
      // criteria query over the combined list. A name takes part only through its resolved
      // addresses, so a name that resolves to nothing adds nothing.
      List<String> newHostNames = new ArrayList<String>();
      for (String currentHost: hostnames) {
        List<String> addresses = DNSJavaResolver.getAddressList(currentHost);
        for (String currentAddress : addresses) {
          // Shoving all address into newHostNames.
          // So long as we had some address to shove,
          // anything matching one of the names or addresses should come up in criteria 
          // searching on combined name/address tests.
          newHostNames.add(currentAddress);
        }
      }

        // Now search HardwareInventoryStore for any whose device's hostName
        // or IP matches one of the items in the list.
      DetachedCriteria criteria =
          DetachedCriteria.forClass(HardwareInventoryStore.class).createAlias("device",
              "theDevice").add(
              Restrictions.disjunction().add(
                  Restrictions.in("theDevice.hostName", newHostNames)).add(
                  Restrictions.in("theDevice.hostIP", newHostNames)));

      // A store is returned when its device's hostName or hostIP equals any entry of the expanded
      // list; the alias joins each inventory to its device, and listing an address twice does not
      // return its row twice.
      List<HardwareInventoryStore> stores = (List<HardwareInventoryStore>) getHibernateTemplate().findByCriteria(criteria);
      return stores;
  }

  /**
   * Runs the software-identity command against the host and returns its map unchanged; the empty
   * map made first is always replaced, so the result is whatever the command returns, including
   * null. fillInventoryDataForHyperVisorDetails reads its "Name" and "VersionString" entries.
   */
  public Map<String, String> getVMHypervisor(String hostIP, String username,
      String password) throws Exception {
    Map<String, String> result = new HashMap<String, String>();
    EnumerateSoftwareIdentityForHostCmd hostCmd = 
            new EnumerateSoftwareIdentityForHostCmd(hostIP, username, password);
    result = hostCmd.execute();
    
    return result;
  }
  
  /**
   * Checks iDRACIP, userId and password for emptiness through handleInvalidArgs, then runs the
   * builders in a fixed order that share one SessionDetail and one system view fetched up front.
   * The overview builder also writes the service tag onto the new store, and the four XML strings
   * go into a HardwareInventoryStoreFor12G attached to it. hostIP is not checked here; it feeds
   * the overview, hypervisor and storage steps. The store is returned without being saved.
   */
  @Override
  public HardwareInventoryStore getInventoryFor12G(String hostIP, String iDRACIP, String userId, String password) throws Exception
  {
    logger.info("Entering method getInventoryFor12G() ");
    if (StringUtils.isEmpty(iDRACIP)) {
        ExceptionUtilities.handleInvalidArgs(new String[] { "iDRACIP" });
    }
    if (StringUtils.isEmpty(userId)) {
        ExceptionUtilities.handleInvalidArgs(new String[] { "USER_ID" });
    }
    if (StringUtils.isEmpty(password)) {
        ExceptionUtilities.handleInvalidArgs(new String[] { "PASSWORD" });
    }
    HardwareInventoryStore store = new HardwareInventoryStore();
    HardwareInventoryStoreFor12G hardwareInventoryFor12G = new HardwareInventoryStoreFor12G();
    
    // Every WS-Man command in the builders below takes its address and credentials from this one
    // SessionDetail, so they all query the iDRACIP address, not hostIP.
    SessionDetail sessionDetail =  getSessionDetail(iDRACIP,userId,password); 
    // Fetched once and passed to the overview, hardware and power builders, which read model,
    // tags, slot counts, memory totals and power cap from it instead of enumerating it again.
    DCIMSystemViewType systemViewType = provisionPostgresDao.enumerateSystemViewType(sessionDetail);
    // The store is passed in so that the service tag read from the system view can be written onto
    // it.
    String inventoryXML = buildInventoryXMLviaWSMAN(hostIP,sessionDetail,systemViewType, store);
    
    hardwareInventoryFor12G.setInventoryxml(inventoryXML);
    String hardwareInventoryXML = buildHardwareInventoryXMLviaWSMAN(sessionDetail,systemViewType);
    hardwareInventoryFor12G.setHardwareinventoryxml(hardwareInventoryXML);
    
    // Storage XML comes from a separate builder fed with hostIP and the session, not from the
    // model-object serialization used for the other three strings.
    String storageInventoryXML = DellStorageBuilder.BuildStorageXML(hostIP,sessionDetail);
    hardwareInventoryFor12G.setStoragexml(storageInventoryXML);
    
    
    String powerMonitoringXML = buildPowerMonitoringXMLViaWSMan(sessionDetail,systemViewType);
    hardwareInventoryFor12G.setPowermonitoringxml(powerMonitoringXML);
    
    store.setInventoryFor12G(hardwareInventoryFor12G);
    
    logger.info("Exiting method getInventoryFor12G() ");
    
    return store;
  }
  
/**
 * Fills a fresh PowerMonitoring through fillPowerMonitoringWithPowerStatistics and serializes it
 * under the root name "PowerMonitoring"; an unchecked exception from the fill step, such as a
 * non-numeric peak current value, propagates to getInventoryFor12G.
 */
private String buildPowerMonitoringXMLViaWSMan(SessionDetail sessionDetail, DCIMSystemViewType systemViewType) throws Exception
{
  logger.info("Entering the method buildHardwareInventoryXMLviaWSMAN");
  PowerMonitoring powerMonitoring = new PowerMonitoring();
  fillPowerMonitoringWithPowerStatistics(powerMonitoring,sessionDetail,systemViewType);
  String powerMonitoringXML = XmlHelper.objectToComplexXmlTypeString(powerMonitoring, "PowerMonitoring");
  logger.info("Exiting the method buildHardwareInventoryXMLviaWSMAN");
  return powerMonitoringXML;
}

/**
 * Runs the base-metric enumeration before the aggregate one; both write into the same
 * PowerStatistics and HeadRoom, the base pass setting instantaneous headroom and the aggregate
 * pass setting peak headroom. The power cap comes from the system view, then two further
 * enumerations add the BIOS profile and the sensor thresholds. Each enumeration that fails is
 * logged and leaves its fields unset.
 */
private void fillPowerMonitoringWithPowerStatistics(PowerMonitoring powerMonitoring, SessionDetail sessionDetail,DCIMSystemViewType systemViewType)
{
  logger.info("Entering the method buildHardwareInventoryXMLviaWSMAN");
  HeadRoom headRoom = new HeadRoom();
  PowerStatistics powerStatistics = new PowerStatistics();
  fillPowerStatisticsWithBaseMetric(powerStatistics,headRoom,sessionDetail);
  powerMonitoring.setPowerStatistics(powerStatistics);
  fillPowerStatisticsWithAggregateMetricValue(powerStatistics,headRoom, sessionDetail);
  
  powerMonitoring.setHeadRoom(headRoom);
  
  if (systemViewType != null && systemViewType.getPowerCapEnabledState() != null){
    // The cap is only touched when the system view and its enabled state exist. An enabled-state
    // value other than 3 gives the cap value followed by " W", so 350 becomes "350 W"; a value of
    // 3 clears the cap to null.
    if(systemViewType.getPowerCapEnabledState().getValue() != 3)
      powerMonitoring.setPowerCap(systemViewType.getPowerCap().getValue() + " W");
    else{
      powerMonitoring.setPowerCap(null);
    }
  }
  
  fillPowerStatisticsWithBIOSEnuumerationData(powerMonitoring, sessionDetail);
  fillPowerStaticsWithPSNumericData(powerMonitoring,sessionDetail);
  logger.info("Exiting the method buildHardwareInventoryXMLviaWSMAN");
}


/**
 * Enumerates the BIOS attribute "SysProfile". For each returned attribute whose name contains that
 * text, it finds the possible value equal, ignoring case, to the first current value and takes the
 * description at the same index. For possible values ["A","B"] with descriptions ["dA","dB"] and
 * current value "b", the profile becomes "dB". A later match overwrites an earlier one, and a
 * failed command leaves the profile unset.
 */
private void fillPowerStatisticsWithBIOSEnuumerationData(
    PowerMonitoring powerMonitoring, SessionDetail sessionDetail) {
  logger.info("Entering the method fillPowerStatisticsWithBIOSEnuumerationData");
  EnumerateBIOSAttributeCmd biosAttributeCmd = new EnumerateBIOSAttributeCmd(
      sessionDetail.getIpAddress(), sessionDetail.getUserName(),
      sessionDetail.getPassword(), "SysProfile");
  List<DCIMBIOSEnumerationType> biosEnumlist = new ArrayList<DCIMBIOSEnumerationType>();
  try {
    biosEnumlist = biosAttributeCmd.execute();
  } catch (Exception e) {
    logger.error(e);
  }

  if (biosEnumlist != null) {
    for (DCIMBIOSEnumerationType biosEnumElement : biosEnumlist) {
      if (StringUtils.contains(biosEnumElement.getAttributeName().getValue(),
          "SysProfile")) {
        // The loop treats getPossibleValues and getPossibleValuesDescription as parallel lists,
        // since index i of one selects the description in the other.
        for (int i = 0; i < biosEnumElement.getPossibleValues().size(); i++) {
          if ((biosEnumElement.getPossibleValues().get(i)
              .getValue() != null)
              && !(biosEnumElement.getPossibleValues().get(i)
                  .getValue().isEmpty())
              && biosEnumElement.getPossibleValues().get(i)
                  .getValue()
                  .equalsIgnoreCase(
                      biosEnumElement.getCurrentValue().get(0)
                          .getValue())) {
            powerMonitoring.setProfile(biosEnumElement
                .getPossibleValuesDescription().get(i).getValue());
          }
        }

      }
    }
  }

}

/**
 * Looks for the sensor whose device id contains "SystemBoardPwrConsumption". Its upper critical
 * threshold becomes the failure threshold and its upper non-critical one the warning threshold,
 * each with " W" appended, or "Unknown" when blank. If no sensor matches, both thresholds stay
 * unset; if several match, the last one wins.
 */
private void fillPowerStaticsWithPSNumericData(
    PowerMonitoring powerMonitoring, SessionDetail sessionDetail) {
  logger.info("Entering the method fillPowerStaticsWithPSNumericData");
  EnumeratePSNumericSensorCmd numericSensorCmd = new EnumeratePSNumericSensorCmd(
      sessionDetail.getIpAddress(), sessionDetail.getUserName(),
      sessionDetail.getPassword());
  List<PSNumericView> psNumericViewList = new ArrayList<PSNumericView>();
  try {
    psNumericViewList = numericSensorCmd.execute();
  } catch (Exception e) {
    logger.error(e);
  }

  for (PSNumericView psNumericView : psNumericViewList) {
    if (StringUtils.contains(psNumericView.getDeviceId(),"SystemBoardPwrConsumption")) {

      if(((null != psNumericView.getUpperThresholdCritical()) && (!(psNumericView.getUpperThresholdCritical().isEmpty()))))
      {
        powerMonitoring.setFailureThreshold(psNumericView.getUpperThresholdCritical()+" W");
      }else{
        powerMonitoring.setFailureThreshold("Unknown");
      }
      
      if ((null != psNumericView.getUpperThresholdNonCritical()) && !(psNumericView.getUpperThresholdNonCritical().isEmpty())) {
        powerMonitoring.setWarningThreshold(psNumericView.getUpperThresholdNonCritical()+" W");
      }else{
        powerMonitoring.setWarningThreshold("Unknown");
      }
    }
  }
  
  logger.info("Exiting the method fillPowerStaticsWithPSNumericData");
}

/**
 * Walks the aggregation metrics and picks three instance ids, compared ignoring case: maximum
 * power, maximum current and maximum power headroom. For the first two, a value gives peak text
 * and a blank value gives "Unknown". The start time is the aggregation timestamp minus the
 * duration, and the end time is the plain timestamp. Peak power and current carry two spaces
 * before their unit. Peak headroom is set only when a value is present, with no "Unknown"
 * fallback.
 */
private void fillPowerStatisticsWithAggregateMetricValue(PowerStatistics powerStatistics,HeadRoom headroom, SessionDetail sessionDetail)
{
  logger.info("Entering the method fillPowerStatisticsWithBaseMetric");
  EnumerateAggregationMetricValueCmd aggregateMetricCmd = new EnumerateAggregationMetricValueCmd(
      sessionDetail.getIpAddress(), sessionDetail.getUserName(),
      sessionDetail.getPassword());
  List<AggregationMetricValue> aggregateMetricValueList = new ArrayList<>();
  try {
    aggregateMetricValueList = aggregateMetricCmd.execute();
  } catch (Exception e) {
    logger.error(e);
  }
  for (AggregationMetricValue aggregationMetricValue : aggregateMetricValueList) {
    if (StringUtils.equalsIgnoreCase("DCIM:System:Max:Power:Cont",aggregationMetricValue.getInstanceId()))
    {
      if((aggregationMetricValue.getMetricValue() != null) && !(aggregationMetricValue.getMetricValue().isEmpty())){
        powerStatistics.setSystemPeakPower(aggregationMetricValue.getMetricValue()+"  W");
      }else{
        powerStatistics.setSystemPeakPower("Unknown");
      }
      
      if((aggregationMetricValue.getAggregationTimestamp() != null) && !(aggregationMetricValue.getAggregationTimestamp().isEmpty())){
        powerStatistics.setSystemPeakPowerStartDateTime(getFormattedStartDate(aggregationMetricValue.getAggregationTimestamp(),aggregationMetricValue.getAggegationDuration()));
      }
      if((aggregationMetricValue.getTimestamp() != null) && !(aggregationMetricValue.getTimestamp().isEmpty())){
        powerStatistics.setSystemPeakPowerEndDateTime(getFormatedString(aggregationMetricValue.getTimestamp()));
      }
  }
  else if (StringUtils.equalsIgnoreCase("DCIM:System:Max:Current:Cont",aggregationMetricValue.getInstanceId())) {
    if((aggregationMetricValue.getMetricValue() != null) && !(aggregationMetricValue.getMetricValue().isEmpty())){
      // The current value is parsed as an integer and multiplied by 0.1, then formatted to two
      // decimals in the default locale, so "123" becomes "12.30  A". A non-integer value throws
      // NumberFormatException out of this method, since only the command call is guarded.
      powerStatistics.setSystemPeakAmps(String.format("%.2f",(Integer.parseInt(aggregationMetricValue.getMetricValue()) * .1f))+"  A");
    }else{
      powerStatistics.setSystemPeakAmps("Unknown");
    }
    if((aggregationMetricValue.getAggregationTimestamp() != null) && !(aggregationMetricValue.getAggregationTimestamp().isEmpty())){
      powerStatistics.setPeakAmpsStartDateTime(getFormattedStartDate(aggregationMetricValue.getAggregationTimestamp(),aggregationMetricValue.getAggegationDuration()));
    }
    if((aggregationMetricValue.getTimestamp() != null) && !(aggregationMetricValue.getTimestamp().isEmpty())){
      powerStatistics.setPeakAmpsEndDateTime(getFormatedString(aggregationMetricValue.getTimestamp()));
    }
  }
  else if (StringUtils.equalsIgnoreCase("DCIM:System:Max:PowerHdrm:Cont",aggregationMetricValue.getInstanceId())) {
    if((aggregationMetricValue.getMetricValue() != null) && !(aggregationMetricValue.getMetricValue().isEmpty())){
      headroom.setSystemPeakHeadroom(aggregationMetricValue.getMetricValue()+" W");
    }
  }
}
  logger.info("Exiting the method fillPowerStatisticsWithAggregateMetricValue");
}


/**
 * Keeps the part of the timestamp before the first '.', parses it as yyyyMMddHHmmss in the JVM's
 * default time zone, and converts the epoch milliseconds with long2Gregorian. Anything after the
 * dot, including any offset, is ignored. An input with no token gives null, and a parse failure
 * prints the stack trace and gives null.
 */
private XMLGregorianCalendar getFormatedString(String creationTimeStamp) {
  
  StringTokenizer stringTokenizer = new StringTokenizer(creationTimeStamp, ".");
  if (stringTokenizer.hasMoreElements()) {
    String date1 = stringTokenizer.nextToken();
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    Date formatedDate;
    try {
      formatedDate = format.parse(date1);
      return DateTimeUtils.long2Gregorian(formatedDate.getTime());
    } catch (ParseException e) {
      e.printStackTrace();
      return null;
    }
  }
  
  return null;
}

// Subtracts the duration (ddddddddHHmmss) from the timestamp to get the start date.
private XMLGregorianCalendar getFormattedStartDate(String creationTimeStamp,
    String duration) {

  // The duration's part before any '.' is read as fixed-width digits: characters 0 to 7 are days,
  // 8 and 9 hours, 10 and 11 minutes, 12 and 13 seconds. For "00000001023000" that is 1 day, 2
  // hours, 30 minutes and 0 seconds, each subtracted from the parsed timestamp. A duration with no
  // token subtracts nothing, so the start equals the timestamp. A shorter or non-numeric duration
  // throws an unchecked exception that the ParseException handler does not catch.
  StringTokenizer stringTokenizer = new StringTokenizer(creationTimeStamp, ".");
  // If duration is null, StringTokenizer throws NullPointerException. The aggregate-metric caller can
  // pass a null duration when only the timestamp is checked.
  StringTokenizer stringTokenizer2 = new StringTokenizer(duration, ".");
  if (stringTokenizer.hasMoreElements()) {
    String date1 = stringTokenizer.nextToken();
    String date2 = null;
    int noOfDays = 0, noOfHours = 0, noOfMinutes = 0, noOfSeconds = 0;
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    Date formatedDate;
    Date formatedDuration;
    Calendar cal;

    try {
      formatedDate = format.parse(date1);
      cal = Calendar.getInstance();
      cal.setTime(formatedDate);
      if (stringTokenizer2.hasMoreElements()) {
        date2 = stringTokenizer2.nextToken();
        noOfDays = Integer.parseInt(date2.substring(0, 8));
        noOfHours = Integer.parseInt(date2.substring(8, 10));
        noOfMinutes = Integer.parseInt(date2.substring(10, 12));
        noOfSeconds = Integer.parseInt(date2.substring(12, 14));
      }
      cal.add(Calendar.DATE, -noOfDays);
      cal.add(Calendar.HOUR, -noOfHours);
      cal.add(Calendar.MINUTE, -noOfMinutes);
      cal.add(Calendar.SECOND, -noOfSeconds);
      formatedDuration = cal.getTime();
      return DateTimeUtils.long2Gregorian(formatedDuration.getTime());
    } catch (ParseException e) {
      e.printStackTrace();
      return null;
    }
  }

  return null;

}
/**
 * Walks base metrics for two instance ids, compared ignoring case. The energy one gives
 * consumption text with " KWh" or "Not Available", a start time only when both timestamp and
 * duration are present, and an end time from the timestamp alone. The power-headroom one gives the
 * instantaneous headroom with " W" or "Unknown". Other ids are ignored, and a failed command
 * leaves all these fields unset.
 */
private void fillPowerStatisticsWithBaseMetric(PowerStatistics powerStatistics, HeadRoom headroom, SessionDetail sessionDetail)
{
  logger.info("Entering the method fillPowerStatisticsWithBaseMetric");
  EnumerateBaseMetricValueCmd baseMetricValueCmd = new EnumerateBaseMetricValueCmd(
      sessionDetail.getIpAddress(), sessionDetail.getUserName(),
      sessionDetail.getPassword());
  List<BaseMetricValue> baseMetricValueList = new ArrayList<BaseMetricValue>();
  try {
    baseMetricValueList = baseMetricValueCmd.execute();
  } catch (Exception e) {
    logger.error(e);
  }
  for (BaseMetricValue baseMetricValue : baseMetricValueList) {
    if (StringUtils.equalsIgnoreCase(baseMetricValue.getInstanceId(),
        "DCIM:System:Point:Energy:Cont")) {
      if(null != baseMetricValue.getMetricValue() && !(baseMetricValue.getMetricValue().isEmpty())){
        powerStatistics
            .setEnergyConsumption(baseMetricValue.getMetricValue() + " KWh");
      }else{
        powerStatistics.setEnergyConsumption("Not Available");
      }
      if((null != baseMetricValue.getTimeStamp()) && !(baseMetricValue.getTimeStamp().isEmpty())
          && (null != baseMetricValue.getDuration())){
        powerStatistics
        .setEnergyConsumptionStartDateTime(getFormattedStartDate(baseMetricValue.getTimeStamp(),baseMetricValue.getDuration()));
      }
      // This block is guarded on the timestamp, which it formats.
      if((null != baseMetricValue.getTimeStamp()) && !(baseMetricValue.getTimeStamp().isEmpty())){
        powerStatistics
        .setEnergyConsumptionEndDateTime(getFormatedString(baseMetricValue.getTimeStamp()));
      }
    }
    
    else if(StringUtils.equalsIgnoreCase("DCIM:System:Point:PowerHdrm:Cont",baseMetricValue.getInstanceId()))
    {
      if(baseMetricValue.getMetricValue() != null && !(baseMetricValue.getMetricValue().isEmpty())){
      headroom.setSystemInstantaneousHeadroom(baseMetricValue.getMetricValue()+" W");
      }else{
      headroom.setSystemInstantaneousHeadroom("Unknown");
      }
    }
  }
  logger.info("Exiting the method fillPowerStatisticsWithBaseMetric");
}




/**
 * Fills one HardwareInventory in a fixed order and serializes it under the root
 * "HardwareInventory". The memory and PCI steps read counts from the system view, and every step
 * runs its own enumeration. Memory runs before power supplies and both append to the same FRU
 * list, so memory FRUs come first.
 */
private String buildHardwareInventoryXMLviaWSMAN(SessionDetail sessionDetail, DCIMSystemViewType systemViewType) throws Exception{
  logger.info(String.format("Entering the method buildHardwareInventoryXMLviaWSMAN, idrac: %s", sessionDetail.getIpAddress()));
  HardwareInventory hardwareInventory = new HardwareInventory();
  fillHardwareInventoryMemoryData(hardwareInventory,sessionDetail, systemViewType);
  fillHardwareInventoryWithNICData(hardwareInventory,sessionDetail);
  fillHardwareInventoryWithCPUData(hardwareInventory,sessionDetail);
  fillHardwareInventoryWithRACData(hardwareInventory, sessionDetail);
  fillHardwareInventoryWithPCIDeviceData(hardwareInventory,sessionDetail, systemViewType);
  fillHardwareInventoryWithPowerSupplyData(hardwareInventory, sessionDetail);
  String HardwareInventoryXml = XmlHelper.objectToComplexXmlTypeString(hardwareInventory, "HardwareInventory");
  logger.info((String.format("Exiting the method buildHardwareInventoryXMLviaWSMAN, idrac: %s", sessionDetail.getIpAddress())));
  return HardwareInventoryXml;
}

/**
 * Builds one PowerSupply and one FRU per returned supply. The count and both lists are written
 * only when the command returned entries, so a failed or empty enumeration leaves them untouched.
 * Type and status are numeric codes turned into text through InventoryLookupTable.
 */
private void fillHardwareInventoryWithPowerSupplyData(HardwareInventory hardwareInventory, SessionDetail sessionDetail)
{
  logger.info(String.format("Entering the method fillHardwareInventoryWithPowerSupplyData, idrac: %s", sessionDetail.getIpAddress()));
  EnumeratePowerSupplyViewCmd powerSupplyViewCmd = new EnumeratePowerSupplyViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
  List<PowerSupplyView> powerSupplyViewList = new ArrayList<PowerSupplyView>();
  try {
    powerSupplyViewList = powerSupplyViewCmd.execute();
  } catch (Exception e) {
    logger.error(e);
  }
  
  if(!CollectionUtils.isEmpty(powerSupplyViewList)){
    PowerSupply powerSupply;
    List<PowerSupply> powerSupplies = new ArrayList<PowerSupply>();
    List<FRU> fruList = new ArrayList<FRU>();
    FRU fru;
    for(PowerSupplyView powerSupplyView : powerSupplyViewList){
      powerSupply = new PowerSupply();
      powerSupply.setLocation(powerSupplyView.getInstanceID());
      powerSupply.setOutputWatts(powerSupplyView.getTotalOutputPower());

      String localizedString = null;
      try {
          // Integer.parseInt throws NumberFormatException for null as well as non-numeric text, so
          // a missing, non-numeric or unmapped type all end as POWER_SUPPLY_TYPE_UNKNOWN.
          Integer key = Integer.parseInt(powerSupplyView.getType());
          localizedString = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.POWERSUPPLYVIEW_TYPE, key);
          if (null == localizedString) {
              localizedString = "POWER_SUPPLY_TYPE_UNKNOWN";
          }
      } catch (NumberFormatException ex) {
          localizedString = "POWER_SUPPLY_TYPE_UNKNOWN";
      }

      powerSupply.setType(localizedString);

      try {
        // localizedString is reused for the status; every path of this block reassigns it, so the
        // type text cannot carry over into the status.
        Integer key = Integer.parseInt(powerSupplyView.getPrimaryStatus());
        localizedString = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.POWERSUPPLYVIEW_STATUS, key);
        if (null == localizedString) {
            localizedString = "POWER_SUPPLY_STATUS_UNKNOWN";
        }
    } catch (NumberFormatException ex) {
        localizedString = "POWER_SUPPLY_STATUS_UNKNOWN";
    }
      
      powerSupply.setStatus(localizedString);
      powerSupplies.add(powerSupply);
      
      fru = new FRU();
      fru.setManufacturer(powerSupplyView.getManufacturer());
      fru.setPartName(powerSupplyView.getfQDD());
      fru.setPartNumber(powerSupplyView.getPartNumber());
      fru.setSerialNumber(powerSupplyView.getSerialNumber());
      fruList.add(fru);
    }
    hardwareInventory.setPowerSupplyCount(powerSupplyViewList.size());
    hardwareInventory.getPowerSupplies().addAll(powerSupplies);
    hardwareInventory.getFRUs().addAll(fruList);
  }
  logger.info(String.format("Exiting the method fillHardwareInventoryWithPowerSupplyData, idrac: %s", sessionDetail.getIpAddress()));
}


/**
 * Slot totals come straight from the system view's maximum and populated counts, cast to int,
 * while the slot list is built from the PCI device enumeration. A device becomes a slot entry only
 * when at least one of description, manufacturer, FQDD, slot type or bus width is non-empty, and
 * every listed entry is marked occupied. Empty slots are never listed, so the list can be shorter
 * than the total.
 */
private void fillHardwareInventoryWithPCIDeviceData(HardwareInventory hardwareInventory,SessionDetail sessionDetail, DCIMSystemViewType systemView) {
  logger.info(String.format("Entering the method fillHardwareInventoryWithPCIDeviceData, idrac: %s", sessionDetail.getIpAddress()));
  // System View (Max PCIe Slots / Populated PCIe Slots) for totals
  hardwareInventory.setPCISlotsTotal((int) systemView.getMaxPCIeSlots()
      .getValue());
  hardwareInventory.setPCISlotsUsed((int) systemView
      .getPopulatedPCIeSlots().getValue());

  // PCI Device View is the Populated PCI inventory for a system and used
  // for each occupied PCI Slot
  List<DCIMPCIDeviceViewType> pciDeviceList = new ArrayList<DCIMPCIDeviceViewType>();
  EnumeratePCIDeviceViewCmd pciDeviceViewCmd = new EnumeratePCIDeviceViewCmd(
      sessionDetail.getIpAddress(), sessionDetail.getUserName(),
      sessionDetail.getPassword());
  try {
    pciDeviceList = pciDeviceViewCmd.execute();
  } catch (Exception e) {
    logger.error(e);
  }

  List<PCISlot> pciSlotList = new ArrayList<PCISlot>();
  if (null != pciDeviceList && !pciDeviceList.isEmpty()) {
    // Loop for each PCI Device in DCIM PCIDevice View
    for (DCIMPCIDeviceViewType pciDeviceView : pciDeviceList) {
      PCISlot pciSlot = new PCISlot();
      boolean dataPresent = false;
      if (pciDeviceView.getDescription() != null && !pciDeviceView.getDescription().getValue().isEmpty()) {
        pciSlot
            .setDescription((pciDeviceView.getDescription().getValue()));
        dataPresent = true;
      }
      if (pciDeviceView.getManufacturer() != null && !pciDeviceView.getManufacturer().getValue().isEmpty()) {
        pciSlot
            .setManufacture((pciDeviceView.getManufacturer().getValue()));
        dataPresent = true;
      }
      if (pciDeviceView.getFQDD() != null && !pciDeviceView.getFQDD().getValue().isEmpty()) {
        // getSlot returns the text between the first two dots of the FQDD, so "a.b.c" gives "b";
        // an FQDD with fewer than two dots gives null.
        pciSlot.setSlot(getSlot(((pciDeviceView.getFQDD().getValue()))));
        dataPresent = true;
      }
      if (pciDeviceView.getSlotType() != null && !pciDeviceView.getSlotType().getValue().isEmpty()) {
        // Slot type and bus width are stored as the raw strings the view returns, with no
        // decoding.
        String slotTypeHexString = pciDeviceView.getSlotType().getValue();
        pciSlot.setType(slotTypeHexString);
        dataPresent = true;
      }
      if (pciDeviceView.getDataBusWidth() != null && !pciDeviceView.getDataBusWidth().getValue().isEmpty()) {
        String slotWidthHexString = pciDeviceView.getDataBusWidth().getValue();
        pciSlot.setWidth(slotWidthHexString);
        dataPresent = true;
      }
      if (dataPresent) {
        pciSlot.setOccupied(true);
        pciSlotList.add(pciSlot);
      }
    }
    if (!pciSlotList.isEmpty())
      hardwareInventory.getPCISlots().addAll(pciSlotList);

  }
  logger.info(String.format("Exiting the method fillHardwareInventoryWithPCIDeviceData, idrac: %s", sessionDetail.getIpAddress()));
}

private String getSlot(String fqdd)
{
  return StringUtils.substringBetween(fqdd, ".", ".");
}

/**
 * A RemoteAccessCard is attached only when the card view command returns an object. Its address is
 * the session's iDRACIP address rather than a value from the view, and the IPv6 address takes a
 * separate enumeration through getIPV6IPAddress.
 */
private void fillHardwareInventoryWithRACData(HardwareInventory hardwareInventory, SessionDetail sessionDetail)
{
  logger.info("Entering the method fillHardwareInventoryWithRACData");
  EnumerateiDRACCardViewCmd iDracCardViewCmd = new EnumerateiDRACCardViewCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
  IDracCardView cardView = null;
  try {
    cardView = iDracCardViewCmd.execute();
  } catch (Exception e) {
    logger.error(e);
  }
  
  if(null != cardView){
    RemoteAccessCard remoteAccessCard = new RemoteAccessCard();
    hardwareInventory.setRemoteAccessCards(remoteAccessCard);
    remoteAccessCard.setIpAddress(sessionDetail.getIpAddress());
    remoteAccessCard.setIpv6Address(getIPV6IPAddress(sessionDetail));
    remoteAccessCard.setMacAddress(cardView.getPermanentMACAddress());
    remoteAccessCard.setRacType(cardView.getModel());
    remoteAccessCard.setUrl(cardView.getUrlString());
  }
  logger.info("Exiting the method fillHardwareInventoryWithRACData");
}

/**
 * Returns the current value of the first card string attribute whose display name is "IPV6 Address
 * 1", ignoring case. No match, a failed command or any other exception gives an empty string.
 */
private String getIPV6IPAddress(SessionDetail sessionDetail)
{
  EnumerateIDRACCardStrCmd iDracCardStringCmd = new EnumerateIDRACCardStrCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
  List<IDRACCardStringView> iDracCardStringList;
  try {
    iDracCardStringList = iDracCardStringCmd.execute();
    for(IDRACCardStringView idracCardStringView : iDracCardStringList){
      if(StringUtils.equalsIgnoreCase(idracCardStringView.getAttributeDisplayName(), "IPV6 Address 1")){
          return idracCardStringView.getCurrentValue();
      }
    }
  } catch (Exception e) {
    logger.error(e);
  }
  return "";
}

/**
 * The processor count is set only for a non-empty result. Each view becomes one Processor with its
 * model, FQDD, core count and current clock speed, appended in enumeration order.
 */
private void fillHardwareInventoryWithCPUData(HardwareInventory hardwareInventory, SessionDetail sesionDetail)
{
  logger.info("Entering the method fillHardwareInventoryWithCPUData");
  EnumerateCPUViewCmd cpuViewCmd = new EnumerateCPUViewCmd(sesionDetail.getIpAddress(), sesionDetail.getUserName(), sesionDetail.getPassword());
  List<CPUView> cpuViewList = new ArrayList<CPUView>();
  try {
    cpuViewList = cpuViewCmd.execute();
  } catch (Exception e) {
    logger.error(e);
  }
  Processor processor;
  List<Processor> processors = new ArrayList<Processor>();
  if(!CollectionUtils.isEmpty(cpuViewList)){
    hardwareInventory.setProcessorCount(cpuViewList.size());
  }
  
  for(CPUView cpuView : cpuViewList){
    processor = new Processor();
    processor.setBrand(cpuView.getModel());
    processor.setConnectorName(cpuView.getfQDD());
    processor.setCoreCount(cpuView.getNumberOfProcessorCores());
    processor.setCurrentSpeed(cpuView.getCurrentClockSpeed());
    processors.add(processor);
  }
  hardwareInventory.getProcessors().addAll(processors);
  logger.info("Exiting the method fillHardwareInventoryWithCPUData");
}

/**
 * Builds one NIC per NIC view. The description starts as the view's own description and is
 * overwritten by the vendor name whenever a PCI vendor id is present. That id is upper-cased
 * before the lookup, so the table is keyed in upper case. Link status comes from
 * getNicConnectedMap, which is fetched once before the loop and keyed by FQDD.
 */
private void fillHardwareInventoryWithNICData(HardwareInventory hardwareInventory, SessionDetail sesionDetail)
{
  logger.info("Entering the method fillHardwareInventoryWithNICData");
  EnumerateNICView nicViewCmd = new EnumerateNICView(sesionDetail.getIpAddress(), sesionDetail.getUserName(), sesionDetail.getPassword());
  List<DCIMNICViewType> nicViewList = new ArrayList<DCIMNICViewType>();
  try {
    nicViewList = nicViewCmd.execute();
  } catch (Exception e) {
    logger.error(e);
  }
  if(!CollectionUtils.isEmpty(nicViewList)){
    hardwareInventory.setNICCount(nicViewList.size());
  }
  List<NIC> nicList = new ArrayList<NIC>();
  NIC nic = null;
  Map<String, Integer> nicConnectedMap =  getNicConnectedMap(sesionDetail);
  for(DCIMNICViewType nicView : nicViewList){
    nic = new NIC();
    nic.setDescription((null != nicView.getDescription())? nicView.getDescription().getValue() : "");
    if(null != nicView.getCurrentMACAddress().getValue() && !nicView.getCurrentMACAddress().getValue().isEmpty()){
      nic.setMacAddress(nicView.getCurrentMACAddress().getValue());
    }

            if (nicView.getPCIVendorID().getValue() != null && !(nicView.getPCIVendorID().getValue().isEmpty())) {
                String key = nicView.getPCIVendorID().getValue().toUpperCase();
                String localizedString = InventoryLookupTable.lookup(
                        InventoryLookupTable.LookupTableStringMapName.DCIMNICVIEWTYPE_PCIVENDORID, key);
                nic.setManufacture(localizedString);
                nic.setDescription(localizedString);
            }
    //link status is populated from the NICStatistics Enumeration
    if(null != nicView.getFQDD() && nicConnectedMap.containsKey(nicView.getFQDD().getValue())){
        try{
        	int rawLinkStatus = nicConnectedMap.get(nicView.getFQDD().getValue());
        	nic.setRawLinkStatus(rawLinkStatus);
        	String localizedString = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.NICSTATISTICS_LINKSTATUS, rawLinkStatus);
        	nic.setLink(localizedString);
        }catch (Exception e){
           nic.setRawLinkStatus(0);
           logger.warn("Setting rawLinkStatus for NIC:"+ nicView.getFQDD()+", to Unknown. Exception:"+e.getMessage());
        }
    }
    // The name is the text before the first '-' in the product name, so "Adapter X - 10G" gives
    // "Adapter X " with its trailing space kept. The whole product name is used only when there is
    // no token, that is when it is empty or all dashes.
    StringTokenizer tokeniser = new StringTokenizer(nicView.getProductName().getValue(), "-");
    String concatenatedName = null;
    if (tokeniser.hasMoreElements()) {
      concatenatedName = tokeniser.nextToken();
    }
    if (concatenatedName != null)
      nic.setName(concatenatedName);
    else // no token found. Took whole string
      nic.setName((nicView.getProductName().getValue()));
    
    nicList.add(nic);
  }
  
  hardwareInventory.getNICs().addAll(nicList);
  logger.info("Entering the method fillHardwareInventoryWithNICData");
}

/**
 * Maps each statistics entry's FQDD to its link status, and a repeated FQDD keeps the last status.
 * A failed command is logged and gives an empty map, so no NIC receives link data.
 */
private Map<String, Integer> getNicConnectedMap(SessionDetail sessionDetail){
  Map<String, Integer> nicConnectedMap = new HashMap<String, Integer>();
  EnumerateNICStatisticsCmd nicStatisticsCmd = new EnumerateNICStatisticsCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
  try {
    List<NICStatistics> nicStatisticsList = nicStatisticsCmd.execute();
    if(null != nicStatisticsList && !nicStatisticsList.isEmpty()){
      for(NICStatistics nicStatistics : nicStatisticsList ){
        nicConnectedMap.put(nicStatistics.getFqdd(), nicStatistics.getLinkStatus());
      }
    }
  } catch (Exception e) {
    logger.error(e);
  }
  return nicConnectedMap;
}



/**
 * For each memory view, adds one FRU, with the manufacture date both as raw text and parsed into a
 * calendar, and one Memory entry sized as the view's size plus " MB". The memory list and FRUs are
 * set only for a non-empty result, but installed size, socket totals, maximum size and used
 * sockets always come from the system view.
 */
private void fillHardwareInventoryMemoryData(HardwareInventory hardwareInventory, SessionDetail sesionDetail, DCIMSystemViewType systemViewType)
{
  logger.info("Entering the method fillHardwareInventoryMemoryData");
  EnumerateMemoryViewCmd memoryViewcmd = new EnumerateMemoryViewCmd(sesionDetail.getIpAddress(), sesionDetail.getUserName(), sesionDetail.getPassword());
  List<MemoryView> memoryViewList = new ArrayList<MemoryView>();
  try {
    memoryViewList = memoryViewcmd.execute();
  } catch (Exception e) {
    logger.error(e);
  }
  MemoryInfo memoryInfo = new MemoryInfo();
  if(!CollectionUtils.isEmpty(memoryViewList)){
    FRU fru;
    MemoryList memoryList = new MemoryList();
    List<FRU> fruList = new ArrayList<FRU>();
    
    for(MemoryView memoryView : memoryViewList){
      fru = new FRU();
      fru.setManufacturer(memoryView.getManufacturer());
      fru.setManufDateTimeStr(memoryView.getManufactureDate());
      XMLGregorianCalendar manufDate = DateTimeUtils.getGregorianDateFromString(memoryView.getManufactureDate());
      fru.setManufDate(manufDate);
      fru.setPartName(memoryView.getfQDD());
      fru.setPartNumber(memoryView.getPartNumber());
      fru.setSerialNumber(memoryView.getSerialNumber());
      fruList.add(fru);
      
      Memory memory = new Memory();
      memory.setSize(memoryView.getSize() + " MB");

      String localizedString = null;
      try {
        // A non-numeric or null type falls to MEMORY_TYPE_UNKNOWN; a numeric type is stored as
        // whatever the lookup returns for it, with no further default.
        Integer key = Integer.parseInt(memoryView.getMemoryType());
        localizedString = InventoryLookupTable
            .lookup(InventoryLookupTable.LookupTableIntMapName.MEMORYVIEW_MEMORYTYPE, key);
      } catch (NumberFormatException ex) {
        localizedString = "MEMORY_TYPE_UNKNOWN";
      }
      memory.setType(localizedString);
      memory.setConnectionName(memoryView.getfQDD());
      memoryList.getMemory().add(memory);
    }
    memoryInfo.setMemoryList(memoryList);
    hardwareInventory.getFRUs().addAll(fruList);
  }
  
  // The totals become strings by concatenation with an empty string, so a slot count of 8 is
  // stored as "8"; the maximum size from getMaxSizeMB can be null instead.
  memoryInfo.setInstalledSize(systemViewType.getSysMemTotalSize().getValue()+"");
  memoryInfo.setNumSocketsTotal(systemViewType.getMaxDIMMSlots().getValue()+"");
  memoryInfo.setMaxSizeMB(getMaxSizeMB(systemViewType));
  memoryInfo.setNumSocketsUsed(systemViewType.getPopulatedDIMMSlots().getValue()+"");
  hardwareInventory.setMemoryInfo(memoryInfo);
  logger.info("Exiting the method fillHardwareInventoryMemoryData");
}

/**
 * Scans the system view's extra DOM content for an element whose local name is
 * SysMemMaxCapacitySize and returns the value of its first child node. A null view or list, no
 * such element, or any exception during the scan, such as an element without children, gives null.
 */
private String getMaxSizeMB(DCIMSystemViewType systemViewType){
  if(systemViewType == null 
          || systemViewType.getAny() == null){
      return null;
  }

  try{
      List<Object> params = systemViewType.getAny();
      for(Object param : params){
          if(param!=null && param instanceof Element){
              Element el = (Element)param;
              String name = el.getLocalName();
              if(name.equals("SysMemMaxCapacitySize")){
                  return el.getFirstChild().getNodeValue();
              }
          }
      }
  }catch(Exception e){
      return null;
  }
  
  return null;
}
  
  /**
   * Fills the overview in order: the iDRACIP address, firmware versions from software identity,
   * hypervisor name and version from hostIP, then system view fields, and finally hostIP as the
   * NIC address. The result is serialized under "InventoryOverview".
   */
  private String buildInventoryXMLviaWSMAN(String hostIP, SessionDetail sessionDetail, DCIMSystemViewType systemViewType, HardwareInventoryStore store) throws Exception {
    logger.info("Entering the method buildInventoryXMLviaWSMAN() ");
    InventoryOverview inventoryOverview = new InventoryOverview();
    inventoryOverview.setIDRACIPAddress(sessionDetail.getIpAddress());
    fillInventoryDataFromSoftwareIdentity(inventoryOverview, sessionDetail);
    fillInventoryDataForHyperVisorDetails(inventoryOverview,hostIP);
    fillInventoryDataFromSystemView(inventoryOverview,systemViewType, store);
    inventoryOverview.setNICIPAddress(hostIP);
    String inventoryxml = XmlHelper.objectToComplexXmlTypeString(inventoryOverview, "InventoryOverview");
    logger.info("Exiting the method buildInventoryXMLviaWSMAN() ");
    return inventoryxml;
  }

  /**
   * Queries the host's software identity with the in-band credentials for hostIP and derives the
   * OS name and version. Name is split when its upper-cased text contains the tested substring,
   * otherwise VersionString is split, on whitespace in both cases. A null map or any exception
   * along the way leaves both fields as empty strings, so the overview always gets non-null
   * values.
   */
  private void fillInventoryDataForHyperVisorDetails(InventoryOverview inventoryOverview,String  hostIP)
  {
    logger.info("Entering method fillInventoryDataForHyperVisorDetails() ");
    Map<String, String> hypervisorDtls = new HashMap<String,String>();
    String osName = "";
    String osVersion = "";
    String[] array = null;
    
    try {
    WsmanCredentials inBandCredentails =	connectionProfileDAO.getInbandCredentialsForHost(hostIP);
    hypervisorDtls = getVMHypervisor(hostIP, inBandCredentails.getUserid(), inBandCredentails.getPassword());
    if(hypervisorDtls != null ){
      osName = hypervisorDtls.get("Name");
      osVersion = hypervisorDtls.get("VersionString");
      // The OS name and version come from the first two words of either Name (for ESX) or
      // VersionString; the remaining words form the version. For example, "VMware ESXi 6.0.0
      // build-123" gives the name "VMware ESXi" and the version "6.0.0 build-123". Input with one
      // word gives that word as the name and an empty version.
      if(osName != null && osName.toUpperCase().contains("ESX")){
        array = StringUtils.split(osName);
      } else {
        array = StringUtils.split(osVersion);
      }
      osName = "";
      osVersion = "";
      if(array != null && array.length > 0){ 
        osName = (array.length > 1) ? array[0] +" "+array[1] : array[0];
      }
      
      // Words from index 2 on are joined with single spaces and the trailing space is trimmed
      // below, so a three-word input gives a one-word version.
      for(int i= 2; i < array.length; i++) {
        osVersion += array[i] + " ";
      }
      osName = osName.trim();
      osVersion = osVersion.trim();
   } 
    } catch (Exception e) {
      logger.error(e);
    }
    inventoryOverview.setOperatingSystem(osName);
    inventoryOverview.setOperatingSystemVersion(osVersion);
      
    logger.info("Exiting method fillInventoryDataForHyperVisorDetails() ");
  }
  
 
  /**
   * Bundles the address and credentials into the SessionDetail that every 12G command reads; no
   * validation happens here.
   */
  private SessionDetail getSessionDetail(String iDRACIP, String userId, String password){
    SessionDetail sessionDetail = new SessionDetail();
    sessionDetail.setIpAddress(iDRACIP);
    sessionDetail.setUserName(userId);
    sessionDetail.setPassword(password);
    return sessionDetail;
  }
  
  /**
   * A system counts as a blade when it reports a chassis slot whose value is anything other than
   * "NA", compared ignoring case.
   */
  private boolean isBlade(DCIMSystemViewType systemViewType){
    return (null != systemViewType.getBaseBoardChassisSlot() 
        && !(systemViewType.getBaseBoardChassisSlot().getValue().equalsIgnoreCase("NA")));
  }

  /**
   * Matches each installed software identity against the two component ids from the firmware
   * configuration, trimmed and compared ignoring case, and copies its version string into the
   * overview. The first id is tested first, so an identity matching both sets only that firmware,
   * and later matches overwrite earlier ones. A failed enumeration is logged and leaves both
   * fields unset, but a failure fetching the configuration is not caught here.
   */
  private void fillInventoryDataFromSoftwareIdentity(
      InventoryOverview inventoryOverview, SessionDetail sessionDetail) {
    logger.info("Entering method fillInventoryDataFromSoftwareIdentity() ");
    FirmwareVersions firmwareVersions = provisionPostgresDao
        .fetchFirmwareVersions();
    List<DCIMSoftwareIdentityType> softwareIdentityTypes = new ArrayList<DCIMSoftwareIdentityType>();
    try {
      softwareIdentityTypes = provisionPostgresDao
          .enumerateSoftwareIdentity(sessionDetail);
    } catch (Exception e) {
      logger.error(e);
    }

    for (DCIMSoftwareIdentityType softwareIdentityType : softwareIdentityTypes) {
      CimString componentId = softwareIdentityType.getComponentID();
      CimString status = softwareIdentityType.getStatus();

      if( null != componentId  && null != status){
        // allowing leading and trailing whitespaces in the configured component ids
        if (StringUtils.equalsIgnoreCase(componentId.getValue(), 
                firmwareVersions.getiDrac12gCompId().trim())
                && StringUtils.equalsIgnoreCase(status.getValue(),
                    "Installed")) {
              inventoryOverview.setIDRACFirmware(softwareIdentityType.getVersionString().getValue());
        } else if (StringUtils.equalsIgnoreCase(componentId.getValue(), 
            firmwareVersions.getBios12gCompId().trim())
                   && StringUtils.equalsIgnoreCase(status.getValue(),
                       "Installed")) {
              inventoryOverview.setBIOSFirmware(softwareIdentityType.getVersionString().getValue());
        }
        
      }      
    }
    logger.info("Exiting method fillInventoryDataFromSoftwareIdentity() ");
  }

  private void fillInventoryDataFromSystemView(
      InventoryOverview inventoryOverview, DCIMSystemViewType systemViewType, HardwareInventoryStore store) {
    logger.info("Entering method fillInventoryDataFromSystemView() ");
    if(null != systemViewType.getModel() && !systemViewType.getModel().getValue().isEmpty()){
      inventoryOverview.setModelName(systemViewType.getModel().getValue());
    }else{
      inventoryOverview.setModelName("Unknown");
    }
    
    if(null != systemViewType.getHostName() && !systemViewType.getHostName().getValue().isEmpty()){
      inventoryOverview.setHostName(systemViewType.getHostName().getValue());
    }else{
      inventoryOverview.setHostName("Unknown");
    }
    if(null != systemViewType.getAssetTag() && !systemViewType.getAssetTag().getValue().isEmpty()){
      inventoryOverview.setAssetTag(systemViewType.getAssetTag().getValue());
    }else{
      inventoryOverview.setAssetTag("NA");
    }
    if(null != systemViewType.getPowerState()){
      inventoryOverview.setPowerState(getPowerStateValue(systemViewType.getPowerState().getValue()));
    }else{
      inventoryOverview.setPowerState("Unknown");
    }
    
    if(null != systemViewType.getServiceTag() && !systemViewType.getServiceTag().getValue().isEmpty()){
      inventoryOverview.setServiceTag(systemViewType.getServiceTag().getValue());
      // the store's service tag is taken from the system view
      store.setServiceTag(inventoryOverview.getServiceTag());
    }else{
      inventoryOverview.setServiceTag("Unknown");
    }
    
    if(null != systemViewType.getSystemID()){
      inventoryOverview.setSystemIDExt((int)systemViewType.getSystemID().getValue());
    }
    
    inventoryOverview.setIsBlade(isBlade(systemViewType));
    
    if(isBlade(systemViewType)){
      ChassisInfo chassisInfo = new ChassisInfo();
      chassisInfo.setBladeLocation(systemViewType.getBaseBoardChassisSlot().getValue());
      
      if(null != systemViewType.getChassisServiceTag() && !systemViewType.getChassisServiceTag().getValue().isEmpty()){
        chassisInfo.setChassisServiceTag(systemViewType.getChassisServiceTag().getValue());
      }else{
        chassisInfo.setChassisServiceTag("Unknown");
      }
      
      if (systemViewType.getCMCIP() != null && !systemViewType.getCMCIP().getValue().isEmpty()) {
        chassisInfo.setCmcURL("https://" + systemViewType.getCMCIP().getValue());
      } else {
        chassisInfo.setCmcURL("NA");
      }
      
      inventoryOverview.setChassisInfo(chassisInfo);
    }
    logger.info("Exiting method fillInventoryDataFromSystemView() ");
  }

  /**
   * Only power state 8 maps to "OFF"; every other value, including 0, maps to "ON". The string
   * comparison gives the same result as comparing the ints.
   */
  private String getPowerStateValue(int powerState) {
    String status = "OFF";
    if (!StringUtils.equalsIgnoreCase("8", powerState + "")) {
      status = "ON";
    }

    return status;
  }

  
  /*
   * Retrieves the inventory of a host and keeps it as a String version of XML.
   */
  @Override
  public HardwareInventoryStore getInventory(String hostName,
      InventoryTarget target, boolean certificateChck) {
    // Validates the host and its in-band credentials, then runs remote commands in sequence to
    // assemble one inventory. The steps are optional power monitoring XML, a required remote
    // access check, a chassis summary chosen by target, FRU and power supply documents, the
    // template merge, service tag, storage XML, timestamps and the device. Everything after the
    // remote access check sits in one try block, so any failure there becomes a
    // RuntimeSpectreException with the inventory error id. The returned store is not saved.
    logger.info("Inside the getInventory");
    WsmanCredentials inBandCredentails =	connectionProfileDAO.getInbandCredentialsForHost(hostName);
    // An empty or null host name, or a missing user id or password, raises InvalidArguments whose
    // attribute names the host and user id but not the password. The credentials are fetched
    // before this check, so the lookup runs even for an empty host name.
    if (hostName == null
        || hostName.isEmpty()
        || (inBandCredentails.getUserid() == null || inBandCredentails.getUserid().isEmpty())
        || (inBandCredentails.getPassword() == null || inBandCredentails.getPassword().isEmpty())) {
      InvalidArguments exception = new InvalidArguments();
      exception.addAttribute("IP=" + hostName + "  UserID=" + inBandCredentails.getUserid());
      throw exception;
    }

    // A fresh template document per call; if it cannot be loaded this is null, and the later merge
    // or service tag read then fails inside the try block and surfaces as RuntimeSpectreException.
    Document inventoryDoc = getInventoryDocument();
    Document racDocument = null;
    HardwareInventoryStore inventory = new HardwareInventoryStore();
    
    // Power monitoring is optional: a failure is logged, and the store then has no power
    // monitoring XML.
    try {
      GetPowerMonitoringCmd pmCmd = new GetPowerMonitoringCmd(
          hostName, inBandCredentails.getUserid(),
          inBandCredentails.getPassword(), certificateChck);
      Document powerMonitoringDoc = pmCmd.execute();
      if(powerMonitoringDoc !=null)
        inventory.setPowerMonitoringXML(XMLTool.printDocToString(powerMonitoringDoc));
    } catch (Exception exp) {
      logger.error("Error in poweMonitoring command: " + exp, exp);
    }
    
    // Separates a remote access command that failed, after which the inventory continues without
    // that data, from one that ran but returned nothing, which rejects the host as unsupported.
    boolean bRacException = false;
    // Credentials are fetched again before each command rather than reused, and every command also
    // receives the caller's certificateChck flag.
    inBandCredentails =	connectionProfileDAO.getInbandCredentialsForHost(hostName);
    GetRemoteAccessContrInvCmd racCmd = new GetRemoteAccessContrInvCmd(
        hostName, inBandCredentails.getUserid(),
        inBandCredentails.getPassword(), certificateChck);
    try {
      racDocument = racCmd.execute();
    } catch (Exception exp) {
      logger.error("error:", exp);
      bRacException = true;
    }
    // The user-facing log names the host and the exception carries a fixed message; this throw
    // sits outside the later try block, so it is not rewrapped.
    if (racDocument == null && !bRacException) {
      RuntimeSpectreException exception = null;

      exception = new RuntimeSpectreException(
          "No Remote Access Controller found, Inventory is not supported on this host");
      String msg = FriendlyLogMessage.createLogMessage("INVENTORY_NOTSUPPORTED",
          new String[] { hostName });
      logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
      throw exception;
    }
    try {
      Document inventorySubDoc;
      // A null target fails inside the try block and is rewrapped like any other error.
      switch (target) {
      case OMSA:
        inBandCredentails =	connectionProfileDAO.getInbandCredentialsForHost(hostName);
        GetChassisSummaryInvOMSACmd cmdChassisSumOMSA = new GetChassisSummaryInvOMSACmd(
            hostName,  inBandCredentails.getUserid(), inBandCredentails.getPassword(),
            certificateChck);
        inventorySubDoc = cmdChassisSumOMSA.execute();
        break;
      case IDRAC:
        inBandCredentails =	connectionProfileDAO.getInbandCredentialsForHost(hostName);
        GetChassisSummaryInvIDRACCmd cmdChasisSumIDRAC = new GetChassisSummaryInvIDRACCmd(
            hostName,  inBandCredentails.getUserid(), inBandCredentails.getPassword(),
            certificateChck);
        inventorySubDoc = cmdChasisSumIDRAC.execute(); /* Execute the inventory command */
        break;
      case SELLOG:
        inBandCredentails =	connectionProfileDAO.getInbandCredentialsForHost(hostName);
        GetSELLogAsDocCmd cmdChassisSumSEL = new GetSELLogAsDocCmd(
            hostName,  inBandCredentails.getUserid(), inBandCredentails.getPassword(),
            certificateChck);
        inventorySubDoc = cmdChassisSumSEL.execute(); /* Execute the inventory command */
        break;

      default:
        inBandCredentails =	connectionProfileDAO.getInbandCredentialsForHost(hostName);
        GetChassisSummaryInvOMSACmd cmdChasisSumOMSADefault = new GetChassisSummaryInvOMSACmd(
            hostName,  inBandCredentails.getUserid(), inBandCredentails.getPassword(),
            certificateChck);
        inventorySubDoc = cmdChasisSumOMSADefault.execute(); /* Execute the inventory command */
      }
      inBandCredentails =	connectionProfileDAO.getInbandCredentialsForHost(hostName);
      GetFRUSInvCmd cmdGetFru = new GetFRUSInvCmd(
          hostName,  inBandCredentails.getUserid(), inBandCredentails.getPassword(),
          certificateChck);
      Document fruDocument = cmdGetFru.execute();
      inBandCredentails =	connectionProfileDAO.getInbandCredentialsForHost(hostName);
      GetPowerSupInvCmd psCmd = new GetPowerSupInvCmd(
          hostName,  inBandCredentails.getUserid(), inBandCredentails.getPassword(),
          certificateChck);
      Document powerSuppDocument = psCmd.execute();

      // The FRU and power supply commands run for every target, and their results are grafted in a
      // fixed order: FRUS wrapper, PowerSupplies wrapper, then the remote access elements, all
      // under the first Hardware element of the summary document. Each graft returns the same
      // document it received.
      if (fruDocument != null)
        inventorySubDoc = getDocumentForFRU(inventorySubDoc, fruDocument);

      if (powerSuppDocument != null)
        inventorySubDoc = getDocumentForPowerSupp(inventorySubDoc,
            powerSuppDocument);
      // racDocument is null here only when the remote access command threw, so in that case the
      // graft is skipped.
      if (racDocument != null)
        inventorySubDoc = getDocumentForRemoteAccessController(inventorySubDoc,
            racDocument);

      // Only the summary document's first ChassisSummary is copied into the template, so grafted
      // Hardware content reaches the stored XML only when it sits inside that element.
      if (inventorySubDoc != null)
        inventoryDoc = getDocumentForInventory(inventoryDoc, inventorySubDoc);

      String serviceTag = getServiceTag(inventoryDoc);
      // A missing or empty service tag is stored as "NoTag".
      if (serviceTag == null || serviceTag.isEmpty() || serviceTag.equals(""))
        serviceTag = "NoTag";

      inBandCredentails =	connectionProfileDAO.getInbandCredentialsForHost(hostName);
      // Storage XML comes from the storage builder with the host name and in-band credentials, not
      // through GetStorageXml.
      String modifiedStorageXml = DellStorageBuilder.BuildStorageXML(hostName,
          inBandCredentails.getUserid(), inBandCredentails.getPassword(),
          certificateChck);
      
      // Both timestamps are set to the current UTC time; when this store later goes through
      // createOrUpdate for a host already stored, the creation time is replaced by the stored one.
      inventory.setCreationTime(DateTimeUtils.getUTCDate());
      // Set the StorageXML
      inventory.setStorageXML(modifiedStorageXml);
      inventory.setInventoryXml(convertDocumenttoString(inventoryDoc));
      inventory.setServiceTag(serviceTag);
      inventory.setUpdateTime(DateTimeUtils.getUTCDate());

      // If Device for given ip is not found, create a new one.
      Device device = findDevice(hostName);
      if (device == null) {
        // findDevice compares hostName exactly as passed, while a new device stores it lower-cased
        // and trimmed, with an empty IP; the new device is only attached to the store here, not
        // saved.
        device = new Device();
        device.setIP("");
        device.setName(hostName.toLowerCase().trim());
      }

      inventory.setDevice(device);
    } catch (Exception e) { /* Catch all exceptions */
      RuntimeSpectreException exception = null;
      // getMessage() can be null, in which case StringUtils.contains treats it as no match.
      if (StringUtils.contains(e.getMessage(), "Server returned HTTP response code: 400")) {
        // HTTP 400 here means OMSA is not installed on the host; report that
        // instead of the general 400 error.
        exception = new RuntimeSpectreException("OMSA is not installed for host: "
            + hostName
            + ". For ESX, OMSA 'Remote Enablement' component must be installed on the host. For ESXi, OMSA VIB file must be installed on the host.");

      } else if (StringUtils.contains(e.getMessage(), "Server redirected too many  times (20)")) {
        // A message containing the redirect-limit text is reported as an access-denied error about
        // the credentials.
        exception = new RuntimeSpectreException("Access is denied. Ensure the OMSA credentials you have entered are accurate");
      } else {
        // Any other failure keeps the original message, which may be null.
        exception = new RuntimeSpectreException(e.getMessage());
      }
      // All three cases share one error id and are logged twice: as a warning, and as a
      // user-facing entry naming the host and the original message.
      exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_INV_GETTING_INVENTORY_FROM_OMSA_ERROR
          .getErrorCode());
      logger.warn(exception.getMessage());
      String msg = FriendlyLogMessage.createLogMessage("INVENTORY_FAILED",
          new String[] { hostName, e.getMessage() });
      logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
      throw exception;
    }
    return inventory;
  }
  
  
  
  /**
   * Fetches the firmware list with the host's out-of-band credentials on port 443 and the
   * credentials' own certificate-check flag. A non-empty list replaces the stored one: each
   * identity is pointed at the device, the host's old identities are bulk deleted, then each is
   * saved. An empty list leaves the old identities untouched.
   */
  @Override
  public void findAndSaveSoftwareInventory(String iDracIP, String hostName, Device device)throws Exception {
      WsmanCredentials iDracCredentials = connectionProfileDAO.getOutOfBandCredentialsForHost(hostName);
        logger.info("Getting firmware inventory for iDrac IP = " + iDracIP + " host name = " + hostName);
        List<SoftwareIdentity> siList = updateDAO.enumerateSoftwareInventory(iDracIP, 443,
                iDracCredentials.getUserid(), iDracCredentials.getPassword(), iDracCredentials.isCertificateCheck());
        logger.info("Firmware inventory list size = " + siList.size());
        if (!siList.isEmpty()) {
            for (SoftwareIdentity si : siList) {
                si.setDevice(device);
            }
            // The delete runs after the devices are set but before any save, so the new identities
            // are not removed by it. It matches by device host name, not by the device object
            // passed in.
            deleteSoftwareInventory(hostName);
            for (SoftwareIdentity si : siList) {
              getHibernateTemplate().saveOrUpdate(si);
            }
        }
    }
  
  /**
   * Returns the identities of the first resolved address that has any, or an empty list when none
   * do or no address resolves.
   */
  @Override
  @SuppressWarnings("unchecked")
  public List<SoftwareIdentity> getSoftwareInventory(String hostName) {
        List<SoftwareIdentity> siList = new ArrayList<SoftwareIdentity>();
        List<String> addresses = DNSJavaResolver.getAddressList(hostName);
        for (String currentAddress : addresses) {
            siList = (List<SoftwareIdentity>) getHibernateTemplate().find("from SoftwareIdentity where device.hostName=?0", currentAddress);
            if (!siList.isEmpty()) {
                break;
            }
        }
        return siList;
    }
  
  /**
   * Bulk HQL delete of every identity whose device has this host name. It runs directly in the
   * database, so identity objects already loaded in the session are not updated, and the returned
   * row count is discarded.
   */
  @Override
  public void deleteSoftwareInventory(final String hostName) {
      logger.info("Deleting obsolete software inventory for host " + hostName);
      getHibernateTemplate().execute(new HibernateCallback<Integer>() {

          @Override
          public Integer doInHibernate(Session session) throws HibernateException {
              Query query = session.createQuery(
                      "delete from SoftwareIdentity where device = " + "(select d from Device d where hostName =:hostName)");
              query.setString("hostName", hostName);
              return query.executeUpdate();
          }
      });
  }
  /*
   * Create XML DOM object from the inventory resource
   */
  public Document getInventoryDocument() {
    // Reads the whole resource as UTF-8 text and parses it with convertStringToXMLDocument, which
    // returns null on parse errors. Any exception is logged and gives null, and the stream is
    // closed quietly in every case.
    Document document = null;
    InputStream inventoryResourceStream = null;
    try {
      inventoryResourceStream = getInventoryResource().getInputStream();
      String tempString = IOUtils.toString(inventoryResourceStream,
          "UTF-8");
      document = convertStringToXMLDocument(tempString);
    } catch (Exception exp) {
      logger.error(exp, exp);
      return document;
    } finally {
      Utilities.closeStreamQuietly(inventoryResourceStream);
    }
    return document;
  }

  /*
   * Walk the FRUS inventory and add the same underneath Hardware node
   */
  public Document getDocumentForFRU(Document inventorySubDoc, Document fruDoc) {
    // Appends a new FRUS element under the first Hardware element and imports into it a deep copy
    // of every FRU element found at any depth in fruDoc; fruDoc itself is not changed. Without a
    // Hardware element the document is returned unchanged.
    logger.info("getDocumentForFRU");
    NodeList invSubNodeList = inventorySubDoc
        .getElementsByTagName("Hardware");
    Element subInventoryElement = (Element) invSubNodeList.item(0);
    if (subInventoryElement != null) {
      Element FRUelement = inventorySubDoc
          .createElement("FRUS");
      if (FRUelement != null) {
        subInventoryElement.appendChild(FRUelement);
        Element fruRootElement = fruDoc.getDocumentElement();
        NodeList fruNodeList = fruRootElement
            .getElementsByTagName("FRU");
        Element elementToBeAdded = null;
        for (int i = 0; i < fruNodeList.getLength(); i++) {
          elementToBeAdded = (Element) fruNodeList.item(i);
          Node newOneToMove = inventorySubDoc.importNode(elementToBeAdded, true);
          FRUelement.appendChild(newOneToMove);
        }
      }
    }
    return inventorySubDoc;
  }

  /*
   * Walk the Power Supply inventory and add the same underneath Hardware node
   */
  public Document getDocumentForPowerSupp(Document inventorySubDoc,
      Document powerDoc) {
    // Works like the FRU graft, but the source is the first PowerSupplies element of powerDoc,
    // which must exist. The new PowerSupplies wrapper is appended even when it ends up holding no
    // PowerSupply copies.
    logger.info("getDocumentForPowerSupp");
    NodeList invSubNodeList = inventorySubDoc
        .getElementsByTagName("Hardware");
    Element subInventoryElement = (Element) invSubNodeList.item(0);
    if (subInventoryElement != null) {
      Element powerElement = inventorySubDoc
          .createElement("PowerSupplies");
      if (powerElement != null) {
        subInventoryElement.appendChild(powerElement);
        NodeList powerNodeList = powerDoc
            .getElementsByTagName("PowerSupplies");
        Element powerRootElement = (Element) powerNodeList.item(0);
        powerNodeList = powerRootElement
            .getElementsByTagName("PowerSupply");
        Element elementToBeAdded = null;
        for (int i = 0; i < powerNodeList.getLength(); i++) {
          elementToBeAdded = (Element) powerNodeList.item(i);
          Node newOneToMove = inventorySubDoc.importNode(elementToBeAdded, true);
          powerElement.appendChild(newOneToMove);
        }
      }
    }
    return inventorySubDoc;
  }

  /**
   * Unlike the other two grafts, this one adds no wrapper. RemoteAccessCard, then
   * EMPV6LANConfigObj, then MaserDeviceInfo elements found at any depth of RACDoc are imported
   * directly under the first Hardware element, in that order.
   */
  public Document getDocumentForRemoteAccessController(Document inventorySubDoc,
      Document RACDoc) {
    NodeList invSubNodeList = inventorySubDoc
        .getElementsByTagName("Hardware");
    Element subInventoryElement = (Element) invSubNodeList.item(0);
    if (subInventoryElement != null) {
      Element racRootElement = RACDoc.getDocumentElement();
      NodeList racNodeList = racRootElement
          .getElementsByTagName("RemoteAccessCard");
      Element elementToBeAdded = null;
      for (int i = 0; i < racNodeList.getLength(); i++) {
        elementToBeAdded = (Element) racNodeList.item(i);
        Node newOneToMove = inventorySubDoc.importNode(elementToBeAdded, true);
        subInventoryElement.appendChild(newOneToMove);
      }
      racNodeList = racRootElement
          .getElementsByTagName("EMPV6LANConfigObj");
      elementToBeAdded = null;
      for (int i = 0; i < racNodeList.getLength(); i++) {
        elementToBeAdded = (Element) racNodeList.item(i);
        Node newOneToMove = inventorySubDoc.importNode(elementToBeAdded, true);
        subInventoryElement.appendChild(newOneToMove);
      }
      racNodeList = racRootElement
          .getElementsByTagName("MaserDeviceInfo");
      elementToBeAdded = null;
      for (int i = 0; i < racNodeList.getLength(); i++) {
        elementToBeAdded = (Element) racNodeList.item(i);
        Node newOneToMove = inventorySubDoc.importNode(elementToBeAdded, true);
        subInventoryElement.appendChild(newOneToMove);
      }
    }
    return inventorySubDoc;
  }

  /**
   * Replaces the template's first ChassisSummary, in the same position under its parent, with a
   * deep copy of subDoc's first ChassisSummary. If either document lacks one, the template is
   * returned unchanged.
   */
  public Document getDocumentForInventory(Document inventoryDoc, Document subDoc) {
    NodeList invNodeList = inventoryDoc
        .getElementsByTagName("ChassisSummary");
    Element inventoryElement = (Element) invNodeList.item(0);
    if (inventoryElement != null) {
      Element chassiesSummaryParent = (Element) inventoryElement
          .getParentNode();
      NodeList subNodeList = subDoc
          .getElementsByTagName("ChassisSummary");
      Element elementToBeAdded = null;
      elementToBeAdded = (Element) subNodeList.item(0);
      if (elementToBeAdded != null) {
        Node newOneToMove = inventoryDoc.importNode(elementToBeAdded, true);
        chassiesSummaryParent.replaceChild(newOneToMove, inventoryElement);
      }
    }
    return inventoryDoc;
  }

  /*
   * Serializes an XML DOM build in various commands to a String, using JAXP (Java API for XML Processing)
   */
  public String convertDocumenttoString(Document document) {
    // Serializes the whole document with a default identity Transformer, so no indentation or
    // output properties are set. If the transformer cannot be created or the transform fails, the
    // error is logged and an empty or partly written string is returned.
    DOMSource domSource = new DOMSource(document);
    StringWriter writer = new StringWriter();
    StreamResult result = new StreamResult(writer);
    TransformerFactory tf = TransformerFactory.newInstance();
    Transformer transformer = null;
    try {
      transformer = tf.newTransformer();
    } catch (TransformerConfigurationException e) {
      logger.error("", e);
    }
    try {
      if (transformer != null)
        transformer.transform(domSource, result);
    } catch (TransformerException e) {
      logger.error("", e);
    }
    return writer.toString();
  }

  /*
   * Converts an XML string to DOM Document
   */
  public Document convertStringToXMLDocument(String xmlSource) {
    // Turns off external general and parameter entities and entity-reference expansion before
    // building the parser; if a feature cannot be set, that is logged and parsing continues. Any
    // parse or read failure is logged and gives null.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // do not resolve external entities
    try {
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    } catch (ParserConfigurationException e) {
      logger.error("", e);
    }
    factory.setExpandEntityReferences(false);
    DocumentBuilder builder = null;
    Document document = null;
    try {
      builder = factory.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      logger.error("", e);
    }
    try {
      if (builder != null)
        document = builder.parse(new InputSource(new StringReader(xmlSource)));
      return document;
    } catch (SAXException e) {
      logger.error("", e);
    } catch (IOException e) {
      logger.error("", e);
    }
    return null;
  }

  /**
   * Cuts out the text between <n1:ReturnValue> and </n1:ReturnValue>, where 16 is the length of
   * the opening tag, then decodes and wraps it. For example,
   * "<n1:ReturnValue>&lt;a&gt;1&lt;/a&gt;</n1:ReturnValue>" becomes "<root><a>1</a></root>".
   */
  public String getSubStr(String str) {
    String pre = "<root>"; /* For using an XML parser later we need a root element */
    String post = "</root>";
    str = str.trim();
    str = str.substring(str
        .indexOf("<n1:ReturnValue>") + 16);
    str = str.trim();
    str = str.substring(0,
        str.indexOf("</n1:ReturnValue>"));
    str = str.trim();
    // The returned content arrives entity-encoded. Only &gt; and &lt; are decoded, so other
    // entities such as &amp; pass through unchanged.
    str = str.replaceAll("&gt;", ">"); /* Encoded to unencoded conversion */
    str = str.replaceAll("&lt;", "<"); /* Encoded to unencoded conversion */
    str = pre + str + post;
    return str;
  }

  /**
   * Reads the value of the first child node of the first ServiceTag element anywhere in the
   * document. No element or no child gives an empty string, and a first child that is not a text
   * node gives null; getInventory maps both to "NoTag".
   */
  public String getServiceTag(Document doc) {
    NodeList list = doc
        .getElementsByTagName("ServiceTag");
    if (list == null || list.getLength() == 0)
      return "";
    Element element = (Element) list.item(0);
    if (element == null || element.getChildNodes() == null
        || element.getChildNodes().item(0) == null)
      return "";
    String str = (element.getChildNodes().item(0).getNodeValue());
    return str;

  }

  public Resource getInventoryResource() {
    return inventoryResource;
  }

  public void setInventoryResource(Resource inventoryResource) {
    this.inventoryResource = inventoryResource;
  };

  /**
   * Runs in a new transaction that commits on return, independent of any transaction the caller
   * holds.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
  public void saveDevice(Device dev) {
    getHibernateTemplate().saveOrUpdate(dev);
  }

  @Override
  @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
  public void saveDeviceRequiredTrans(Device dev) {
    // With Spring's default proxy-based transactions, this internal call does not go through the
    // proxy, so the save runs in this method's transaction and not in a new one.
    saveDevice(dev);
  }

  /**
   * Matches device.hostName exactly, without DNS resolution, and gives the first row or null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Device findDevice(String name) throws SpectreDAOException {
    Device device = null;
    List<Device> list = (List<Device>) getHibernateTemplate().find(
            "from Device device where device.hostName= ?0", name);
    if (list.size() > 0)
      device = list.get(0);
    return device;

  }
  
  /**
   * Tries each address DNSJavaResolver returns for IP against device.hostIP and gives the first
   * hit, or null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Device findDeviceByIP(String IP) throws SpectreDAOException {
      Device device = null;
      List<String> addresses = DNSJavaResolver.getAddressList(IP);
      List<Device> list = null;
      for (String currentAddress : addresses) {
          list = (List<Device>) getHibernateTemplate().find("from Device device where device.hostIP= ?0", currentAddress);
          if (list.size() > 0) {
              device = list.get(0);
              break;
          }
      }
      return device;
  }

  /**
   * Exact match on device.idracIP without resolution; gives the first row or null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Device findDeviceByIDRACIP(String iDRACIP) throws SpectreDAOException {
    Device device = null;
    List<Device> list = (List<Device>) getHibernateTemplate().find(
        "from Device device where device.idracIP= ?0", iDRACIP);
    if (list.size() > 0)
      device = list.get(0);
    return device;

  }

  /**
   * For each resolved console address, runs SERVICE_TAGS_FOR_HOSTS and stops at the first address
   * that yields rows, each row being {hostName, serviceTag}. No match gives an empty list.
   */
  @Override
  @SuppressWarnings("unchecked")
  public List<Object[]> getServiceTagsForInventoriedHosts(
      String consoleNetworkAddress) throws SpectreDAOException {
      List<Object[]> serviceTags = new ArrayList<Object[]>();
      List<String> addresses = DNSJavaResolver.getAddressList(consoleNetworkAddress);
      for (String currentAddress : addresses) {
          serviceTags = (List<Object[]>) getHibernateTemplate().find(SERVICE_TAGS_FOR_HOSTS,
                  currentAddress);
          if (!serviceTags.isEmpty()) {
              break;
          }
      }
      return serviceTags;
  }
  
  @Override
  public List<String> getInventoryCompletedHosts(final List<String> hostIPAddresses) {
    // Native SQL over the device and hardware_inventory tables, returning the given host names
    // whose device has an inventory row with non-null inventory_xml. Values are compared to
    // host_name exactly, and a host with several such rows is listed once per row.
    final String findHostsSql = "select d.host_name from device d, hardware_inventory hi where d.device_id = hi.device_id and " 
    + "d.host_name in (:hostIPAddresses) and hi.inventory_xml is not null" ;
    return getHibernateTemplate().execute(new HibernateCallback<List<String>>(){
      @Override
      public List<String> doInHibernate(Session session)throws HibernateException{
        SQLQuery query = session.createSQLQuery(findHostsSql);
        query.setParameterList("hostIPAddresses", hostIPAddresses);
        return query.list();
      }
    });
    
  }
  
  @Override
  public String GetStorageXml(String ipAddr, String userName, String passwd, boolean certificateChck) throws Exception{
    // Runs the storage command directly with the given credentials and returns its XML string;
    // exceptions propagate to the caller.
    GetStorageXmlCmd GetStorageXmlCmd1 = new GetStorageXmlCmd(ipAddr, userName, passwd, certificateChck);
    return GetStorageXmlCmd1.execute();
  }

@Override
public HardwareInventoryStore findByServiceTag(String serviceTag) {
	// Gives the first inventory whose service tag equals the argument exactly, or null.
	HardwareInventoryStore store = null;
	List<HardwareInventoryStore> stores = 
			(List<HardwareInventoryStore>) getHibernateTemplate().find("FROM HardwareInventoryStore store WHERE store.serviceTag= ?0", serviceTag);
	if (stores.size() > 0) {
		store = stores.get(0);
		
		
	}
	return store;
}

	@Override
	public int getNumOf11GServers() {
		logger.info("getNumOf11GServers");
        return getHibernateTemplate().execute(new HibernateCallback<Integer>(){
            @Override
            public Integer doInHibernate(Session session)throws HibernateException{
            	// The native count comes back as a driver-specific number type, so it is converted
            	// through toString and parsed. A device with several inventory rows is counted
            	// once per row, since the join is not made distinct.
            	SQLQuery query = session.createSQLQuery("Select count(*) From device d, hardware_inventory i WHERE d.is_11g = TRUE AND d.device_id = i.device_id");
                return Integer.valueOf(query.list().get(0).toString());
            }
        });
		
	}
	
	@Override
    public int getNumOfLicenceMgmt11GServers() {
	    logger.info("getNumOfLicenceMgmt11GServers");
        return getHibernateTemplate().execute(new HibernateCallback<Integer>() {

            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                // Counts flagged devices directly, without requiring an inventory row.
                SQLQuery query = session.createSQLQuery("select count(*) from device "
                        + "where is_licence_mgmt = TRUE");
                return Integer.valueOf(query.list().get(0).toString());
            }
        });
    }
	
	/************************************************************************************************
	 * Implementation for HostCompliance class for Inventory
	 */
	
	@Override
	public List<HostCompliance> getAllHostComplianceData(String vcenterIP)
			throws Exception {
		// Loads every HostCompliance row; the query has no condition.
		List<HostCompliance> hostComplianceList = 
				(List<HostCompliance>) getHibernateTemplate().find("from HostCompliance");
		return hostComplianceList;
	}
	
	@Override
	public List<HostCompliance> getAllHostComplianceData(List<String> hostList)
			throws Exception {
		// Named-parameter IN query over hostIpName; hostList must be non-null, since its size is
		// logged first.
		logger.info("Inventory-DAO to get compliance Data for total hosts:"+hostList.size());
		String sql = "FROM HostCompliance WHERE hostIpName in (:hostList)";
		List<HostCompliance> hostComplianceList = 
				(List<HostCompliance>) getHibernateTemplate().findByNamedParam(sql,"hostList",hostList);
		return hostComplianceList;
	}
	
	@Override
	public HostCompliance getHostComplianceDataByHost(String host) throws Exception {
		// Gives the first compliance row with this hostIpName, or null.
		List<HostCompliance> hostComplianceList = (List<HostCompliance>) 
				getHibernateTemplate().find("from HostCompliance cmp where cmp.hostIpName= ?0",host);
		if(hostComplianceList != null && hostComplianceList.size() > 0){
			return  hostComplianceList.get(0);
		}else{
			return null;
		}
		
	}

	@Override
	public void saveHostComplianceDataForHost(HostCompliance host) throws Exception {
		// Hibernate inserts or updates depending on whether the entity already has an identifier.
		getHibernateTemplate().saveOrUpdate(host);
	}
	
	@Override
	public int deleteAllHostComplianceData() throws Exception {
		int size=0;
		logger.info("Removing removeHostComplianceData from table");
    	// Bulk delete of all compliance rows that returns the number deleted; compliance objects
    	// already loaded in the session are not updated.
    	size = getHibernateTemplate().execute(new HibernateCallback<Integer>() {

            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                Query query = session.createQuery("delete FROM HostCompliance");
                return query.executeUpdate();
            }
        });
    	
		// Returns the executeUpdate count.
		return size;
	}

	@Override
	public void deleteHostComplianceDataByCP(final int connectionProfileId) throws Exception {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                // Deletes every compliance row that belongs to this connection profile id.
                Query query = session.createQuery("delete FROM HostCompliance cmp "
                		+ "WHERE cmp.connectionProfile.connectionProfileId=:connectionProfileId");
                query.setInteger("connectionProfileId", connectionProfileId);
                return query.executeUpdate();
            }
        });
		
	}

	@Override
	public void updateHostComplianceForConnectionProfile(final int cpID,final List<String> hostList)
			throws Exception {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                // Keeps only the listed hosts for this profile: the profile's rows whose
                // hostIpName is not in hostList are deleted, and nothing is added or changed.
                Query query = session.createQuery("delete FROM HostCompliance cmp "
                		+ "WHERE cmp.connectionProfile.connectionProfileId=:connectionProfileId "
                		+ "AND  hostIpName NOT IN(:hostList)");
                query.setInteger("connectionProfileId", cpID);
                query.setParameterList("hostList", hostList);
                return query.executeUpdate();
            }
        });
		
	}
	
	@Override
	public void removeHostsComplianceForConnectionProfile(final int cpID,final List<String> hostList)
			throws Exception {
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                // The reverse of updateHostComplianceForConnectionProfile: deletes the profile's
                // rows whose hostIpName is in hostList.
                Query query = session.createQuery("delete FROM HostCompliance cmp "
                		+ "WHERE cmp.connectionProfile.connectionProfileId=:connectionProfileId "
                		+ "AND  hostIpName IN(:hostList)");
                query.setInteger("connectionProfileId", cpID);
                query.setParameterList("hostList", hostList);
                return query.executeUpdate();
            }
        });
		
	}

	@Override
	public CIMIPProtocolEndpointType enumerateIPProtocolEndpoint(String hostIP, String hostUserName, String password) throws Exception{
		// Runs the IP protocol endpoint enumeration and returns its result; exceptions propagate.
		EnumerateIPProtocolEndpoint endpointCmd = new EnumerateIPProtocolEndpoint(hostIP, hostUserName, password);
		return endpointCmd.execute();
	}
	
	@Override
	public String getHypervisorVersion(String ip, String user, String password) throws Exception{
		// Returns the VersionString entry of the host's software identity map, "" when the map is
		// null, and null when the map lacks the key. Unlike fillInventoryDataForHyperVisorDetails,
		// command failures propagate to the caller.
		EnumerateSoftwareIdentityForHostCmd hypervisorCMD = new EnumerateSoftwareIdentityForHostCmd(ip, user, password);
		 String osVersion = "";
		 Map<String, String> hypervisorDtlMap = null;
		
		 hypervisorDtlMap = hypervisorCMD.execute();
		 if(hypervisorDtlMap != null){
			osVersion = hypervisorDtlMap.get("VersionString");
			
		}
		
		return osVersion;
		
		
	}
}
