/*
 * Computes which updates each managed device needs from each update source, stores them as
 * DeviceSoftwareVersionInfo rows, and later reads those rows back to build local update
 * repositories. Comparison runs as tasks on five-thread pools. Each task takes the device's
 * inventory XML from the inventory service, asks the DUEC client proxy for updates from a catalog
 * or a baseline inventory file, matches them to the device's software and persists the matches.
 * The repository builders group the stored rows by device id as UpdateInformation lists for the
 * DUEC or DCM repository calls, so a source must be compared before its repository is built.
 */
package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.cm.repository.DCMRepository;
import com.selnenia.cm.updateinformationmodel.DCMBundleType;
import com.selnenia.esg.duec.client.DUECClientProxy;
import com.selnenia.esg.duec.client.compare.UpdateInformation;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdatableGroupConfig;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.samba.smbclient.FileTypeEnum;
import com.selnenia.pg.tetris.business.samba.smbclient.NtlmPasswordAuthentication;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbException;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbFile;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.GenericCredentialBean;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.sm.downloader.DSMAuthenticationParameters;
import com.selnenia.sm.downloader.DSMLocation;
import com.selnenia.sm.downloader.DSMProtocolEnum;
import com.selnenia.sm.downloader.DSMProxy;
import com.selnenia.sm.downloader.IDSMLocation;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.bind.JAXBException;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Most collaborators are field-injected. createCauRepository and getInventoryXmlForServer instead
 * look beans up by name in the Spring application context. Several repository builders take a
 * repository or manager as a parameter, and that parameter shadows the field of the same name, so
 * the caller's instance is the one queried.
 */
public class FwUpdateUtility implements ComparisonService {

    /** Logger. */
    private static Logger logger = Logger.getLogger(FwUpdateUtility.class);

    /** Main-Thread Count for Comparison. */
    private static final int COMPARISON_MAX_THREAD_COUNT = 5;

    /**
     * Infrastructure Device Repository Service object.
     */
    @Autowired
    private InfrastructureDeviceRepository infrastructureDeviceRepository;

    /**
     * Inventory Service object.
     */
    @Autowired
    private InventoryService inventoryService;

    /**
     * DUECClient proxy object.
     */
    @Autowired
    private DUECClientProxy duecProxy;

    /**
     * UpdateCenterCore Service object.
     */
    @Autowired
    private UpdateCenterCore updateCenterCore;

    /**
     * Supplies the devices and components scheduled for update in a group or update instance. The
     * group-config DRM builder and the createMultiRepository variants keyed by update instance id
     * read this field, while the group-based createRepositoryForUpdate variants use the manager
     * passed to them.
     */
    @Autowired
    protected UpdatableGroupMngr updatableGroupMngr;

    /**
     * Used by checkIf64BitDupCompliant to tell servers from chassis devices, and by the
     * console-filtered createMultiRepository to read a device's hosts.
     */
    @Autowired
    protected ServerDeviceRepository serverDeviceRepository;

    /**
     * Provides the share details (mount point, share name, domain, user, password, IP) that both
     * DRM builders pass to the proxy; they read it through getFwupdateMgr, so a value set through
     * the setter is the one used.
     */
    @Autowired
    private FwUpdateMgr fwupdateMgr;

    public FwUpdateMgr getFwupdateMgr() {
        return fwupdateMgr;
    }

    public void setFwupdateMgr(FwUpdateMgr fwupdateMgr) {
        this.fwupdateMgr = fwupdateMgr;
    }

    /**
     * NGM's enum name is matched, ignoring case, against a chassis device's chassis_type in
     * checkIf64BitDupCompliant, and a match makes that chassis count as compliant.
     */
    private enum CHASSIS_TYPE{
        NGM,
        CMC
    }

    /**
     * Turns an update source into a GenericCredentialBean holding user, password and proxy
     * settings for the createMultiRepository variants; createCauRepository fetches its own
     * instance from the application context instead of using this field.
     */
    @Autowired
    private UpdateSettingMngr updateSettingMngr;

    /**
     * Minimum versions handed to VersionsUtility.validateVersions in checkIf64BitDupCompliant: the
     * first is checked against the installed lifecycle controller version, the second against the
     * other controller version collected from the device software. Both are non-final statics
     * shared by every instance of the class.
     */
    private static String MIN_LC_64_BIT_DUP_SUPPORT_VERSION = "1.3.0.850";
    private static String MIN_iDRAC_64_BIT_DUP_SUPPORT_VERSION = "1.51.51";

    /**
     * Queues one comparison task per configured update source for the given device and returns
     * without waiting for them. Each call builds its own pool of at most five threads. An
     * exception inside a task is logged with the service tag and does not stop the other tasks.
     * With no sources, nothing is queued and the pool is shut down at once.
     */
    @Override
    public void updateComparisonForDevice(final Long infraDeviceId) {
        logger.info("In updating Comparison report");
        // Start threads to generate comparison report for the device against every source
        ExecutorService execService =
            Executors.newFixedThreadPool(COMPARISON_MAX_THREAD_COUNT);
        // get list of all sources
        List<UpdateSource> updateSourceList =
            this.updateCenterCore.getAllUpdateSource();
        for (final UpdateSource updateSource : updateSourceList) {
            // The full device object is loaded on the calling thread once per source, so each task
            // holds its own copy. An exception from this lookup reaches the caller instead of a
            // task's log.
            final InfrastructureDevice serverDevice =
                this.infrastructureDeviceRepository
                    .findFullObjectByID(infraDeviceId);
            // The try block covers only the comparison itself, so the start and end log lines
            // still bracket a failed run. A failure for one source does not affect the rows
            // persisted by tasks for other sources.
            execService.submit(new Runnable() {
                @Override
                public void run() {
                    logger.info("Comparison Task for " + serverDevice.getServiceTag() + " is started.");
                    try {
                        saveComparisonForDevice(updateSource, serverDevice);
                    } catch (Exception e) {
                        logger.error("Exception in Comparison from " + serverDevice.getServiceTag() + ":" + e);
                    }
                    logger.info("Comparison Task for " + serverDevice.getServiceTag() + " is completed.");
                }
            });
        }
        // shutdown stops new submissions but does not block, so the queued comparisons may still
        // be running, and their rows not yet stored, when this method returns.
        execService.shutdown();
        logger.info("Exit updating Comparison report");
    }

    /**
     * Mirror of updateComparisonForDevice with the loop turned around: one source, every device
     * returned by getAllDevice, and one task per device on a fresh five-thread pool. Each device
     * is reloaded as a full object on the calling thread before its task is queued, and the method
     * returns before the tasks finish.
     */
    @Override
    public void updateComparisonForSource(final Long sourceId) {
        logger.info("In updating Comparison report");
        // Start thread to generate comparison report for all devices
        ExecutorService execService =
            Executors.newFixedThreadPool(COMPARISON_MAX_THREAD_COUNT);

        // The source is looked up once, and the same object is shared by every queued task; each
        // task attaches it to the rows it builds.
        final UpdateSource updateSource =
            this.updateCenterCore.findUpdateSourceById(sourceId);
        List<InfrastructureDevice> deviceList = this.infrastructureDeviceRepository.getAllDevice();
        for (InfrastructureDevice infraDevice : deviceList) {
            final InfrastructureDevice serverDevice =
                this.infrastructureDeviceRepository
                    .findFullObjectByID(infraDevice.getDeviceId());
            execService.submit(new Runnable() {
                @Override
                public void run() {
                    logger.info("Comparison Task for " + serverDevice.getServiceTag() + " is started.");
                    try {
                        saveComparisonForDevice(updateSource, serverDevice);
                    } catch (Exception e) {
                        logger.error("Exception in Comparison from " + serverDevice.getServiceTag() + ":" + e);
                    }
                    logger.info("Comparison Task for " + serverDevice.getServiceTag() + " is completed.");
                }
            });
        }
        execService.shutdown();
        logger.info("Exit updating Comparison report");
    }

    /**
     * Deletes the stored comparison rows synchronously through the repository. Tasks queued by an
     * earlier update call that are still running can persist rows again after this returns.
     */
    @Override
    public void clearComparisonForDevice(Long infraDeviceId) {
        this.infrastructureDeviceRepository
            .clearDeviceSoftwareVersionInfoForDevice(infraDeviceId);
    }

    /**
     * Same as clearComparisonForDevice, but removes every stored comparison row that belongs to
     * the given source.
     */
    @Override
    public void clearComparisonForSource(Long sourceId) {
        this.infrastructureDeviceRepository.clearDeviceSoftwareVersionInfoForSource(sourceId);
    }

    /**
     * Runs inside a pool task and picks the comparison style by source type. FTP, RM, HTTP and
     * HTTPS compare against a catalog file, and INV_FILE compares against a baseline inventory
     * file. Any other type leaves the set empty, so persist is called with an empty set.
     * Exceptions propagate to the task wrapper, which logs them, and in that case nothing is
     * persisted.
     */
    private void saveComparisonForDevice(UpdateSource updateSource,
        InfrastructureDevice infraDevice) throws Exception {
        
        logger.info("Entering the method geComparisionForDevice using " +
            updateSource.getSourceName() + " for " +
            infraDevice.getServiceTag());
        
        Set<DeviceSoftwareVersionInfo> deviceSoftwareVersionInfo =
            new HashSet<DeviceSoftwareVersionInfo>();
        // The device's software rows are read once and reused both for the 64-bit check and for
        // matching updates to components.
        Set<DeviceSoftware> deviceSoftware =
            this.infrastructureDeviceRepository
                .getAllDeviceSoftware(infraDevice.getDeviceId());
        logger.debug("Device Compariosn size " + deviceSoftware.size());
        SourceTypeEnum sourceType = updateSource.getSourceType().getEnum();
        if (sourceType == SourceTypeEnum.FTP || 
            sourceType == SourceTypeEnum.RM ||
            sourceType == SourceTypeEnum.HTTP ||
            sourceType == SourceTypeEnum.HTTPS) {

            // The cached catalog location must contain .xml. For a path such as cache/catalog.xml,
            // CatalogPath becomes cache/catalog, and a file at that shorter name is renamed to
            // cache/catalog.xml before use. If nothing exists at the shorter name, renameTo just
            // returns false and the .xml path is used as it stands. A path without .xml makes
            // lastIndexOf return -1, substring then throws, and the task fails.
            String catalogAbosolutePath = updateSource.getCachedCatalogLocation();
            String CatalogPath = catalogAbosolutePath.substring(0, catalogAbosolutePath.lastIndexOf(".xml"));
            File file1 = new File(CatalogPath);
            File file2 = new File(catalogAbosolutePath);
            file1.renameTo(file2);
            // get the absolute CATALOG path
            logger.info("Catalog abs path for comparison " + catalogAbosolutePath);
            // getFTPComparison throws when the inventory XML cannot be built. The task wrapper
            // catches that exception and logs it.
            deviceSoftwareVersionInfo =
                getFTPComparison(catalogAbosolutePath, infraDevice,
                    deviceSoftware, updateSource);
        } else if (sourceType == SourceTypeEnum.INV_FILE) {
            // For INV_FILE sources the cached location holds a baseline inventory file rather than
            // a catalog; getInventoryComparison throws FileNotFoundException when it is missing.
            String inventoryAbosolutePath =
                updateSource.getCachedCatalogLocation();
            logger.info("Inventory abs path for comparison " +
                inventoryAbosolutePath);
            deviceSoftwareVersionInfo =
                getInventoryComparison(inventoryAbosolutePath, infraDevice,
                    deviceSoftware, updateSource);
        }
        // Persisting happens only after the whole set is built, so a comparison that throws
        // partway stores nothing for this source and device.
        logger.info("Persisting in DB " + deviceSoftwareVersionInfo.size());
        this.infrastructureDeviceRepository.persist(deviceSoftwareVersionInfo);
    }

    /**
     * Builds the comparison for catalog-based sources. It asks the inventory service for this one
     * device's inventory XML and decides whether the device accepts 64-bit packages. It then lets
     * duecProxy.getApplicableUpdates map that inventory against the catalog, and filters the
     * result through compareComponentsFromUpdateInfo using the device's hex system id. Despite its
     * name, it serves FTP, RM, HTTP and HTTPS sources alike.
     */
    private Set<DeviceSoftwareVersionInfo> getFTPComparison(String catalogAbosolutePath,InfrastructureDevice infraDevice, 
                Set<DeviceSoftware> deviceSoftware, UpdateSource updateSource) {
                     // Add all devices to the list to send to invservice
        ArrayList<Long> deviceIDList = new ArrayList<Long>();
        // The inventory service takes a list of device ids; here the list holds only this device,
        // and the second argument is an empty list.
        deviceIDList.add(infraDevice.getDeviceId());

        // get system id corresponding to server
        long lSystemID = infraDevice.getSystemID();

        // get system id hex string
        String strSystemID = Long.toHexString(lSystemID).toUpperCase();

        // Long.toHexString never returns null or an empty string, so only the else branch runs. It
        // prepends a single zero when the hex form is shorter than four characters. System id
        // 0x4A3 gives 4A3 and then 04A3, while 0x1F gives 01F, not 001F. Ids of four or more hex
        // digits pass unchanged.
        if (strSystemID == null || strSystemID.isEmpty()) {
            strSystemID = "";
        } else {
            if (strSystemID.length() < 4) {
                strSystemID = "0" + strSystemID;
            }
        }
        logger.info("System hex id is : " + strSystemID);
        String inventoryXML = "";
        // Only JAXBException is caught and rewrapped here; other runtime failures from the
        // inventory service propagate unchanged to the task wrapper.
        try {
            inventoryXML =
                this.inventoryService.getSoftwareInventoryXml(deviceIDList,
                    new ArrayList());
        } catch (JAXBException e) {
            logger.error("Error in getting inventory", e);
            // The inventory could not be serialized, so the error is passed on to the caller with
            // its cause.
            throw new RuntimeException("Error in getting inventory", e);
        }
        logger.debug("Inventory in XML format after calling the get " +
            "inventory service is  : " + inventoryXML);
        // The 64-bit flag is passed straight to getApplicableUpdates as its last argument, after
        // the inventory XML, the catalog path and a fixed empty string.
        boolean is64bitDupCompliant=checkIf64BitDupCompliant(infraDevice.getDeviceId(),deviceSoftware,infraDevice.getModel());
        logger.info("is64bitDupCompliant:"+is64bitDupCompliant);
        logger.info("Catalog abs path is " + catalogAbosolutePath);
        // The keys of the returned map are later matched by substring against the system id, and
        // each value lists the candidate updates for that key.
        HashMap<String, ArrayList<UpdateInformation>> updateInformation =duecProxy.getApplicableUpdates(inventoryXML,catalogAbosolutePath,"",is64bitDupCompliant);
       
        logger.info("updateInformation size is : " + updateInformation.size());
        return compareComponentsFromUpdateInfo(updateInformation, deviceSoftware, strSystemID, updateSource);  
                
    }

    /**
     * Returns true in three cases only. First, the model contains MX740C or MX840C, checked before
     * any lookup. Second, the id belongs to no server but to a chassis whose chassis_type is NGM.
     * Third, the id is a server with a non-empty model, a generation other than Generation11, and
     * both collected controller versions accepted by VersionsUtility.validateVersions. Every other
     * case returns false, including an id that is neither a server nor a chassis. The method is
     * package-private and returns a boxed Boolean that is never null.
     */
    Boolean checkIf64BitDupCompliant(long infraDeviceId, Set<DeviceSoftware> devicesoftwares, String model) {
    	
        boolean retVal = false;
    	
    	String lcVersion = null;
        String idracVersion = null;
        String serverGen ="";
        boolean isidracVersionCompatible = true;
        boolean islcVersionCompatible = true;
        logger.info("Inside checkIf64BitDupCompliant for deviceid:" + infraDeviceId);

        // The model test runs first and compares upper-cased text, so mx740c also matches, and
        // these models return true even when the device id matches nothing in the repositories.
        if (model != null && !model.isEmpty() && (model.toUpperCase().contains("MX740C") || model.toUpperCase().contains("MX840C")))
        {
            return true;
        }
        
        // A null from findById is the only signal that the id is not a server; only then is the
        // chassis table consulted, so a server id never reaches the chassis branch.
        ServerDevice serverDevice = serverDeviceRepository.findById(infraDeviceId);
       
        ChassisDevice chassisDevice = null;
    
        if(serverDevice == null)
        {
             logger.info("Invalid infraDevice Id for Server Device"+ infraDeviceId);

             //validate Chassis device
             chassisDevice = serverDeviceRepository.findChassisDeviceById(infraDeviceId);
             if(chassisDevice != null)
             {
                logger.info("Found Chassis Device with ID: " + infraDeviceId);
                // chassis_type is compared with the enum's name ignoring case, so ngm and NGM both
                // match; a null type leaves the result false.
                if((chassisDevice.getChassis_type() != null && chassisDevice.getChassis_type().equalsIgnoreCase(CHASSIS_TYPE.NGM.toString())))
                {
                    retVal = true;
                }

             }
        }

        if(serverDevice != null)
        {
        
        serverGen = serverDevice.getGeneration();
        logger.info("Server Generation is" + serverGen);

        // An entry counts only when its status is Installed in any letter case and it matches one
        // of the listed component ids or a name fragment. When several entries match, the last one
        // in the set's iteration order wins. With no match the version stays null and is passed to
        // validateVersions as null.
        for (DeviceSoftware sw : devicesoftwares)
        {
            if (((sw.getComponentId() != null && (sw.getComponentId().equalsIgnoreCase("18980") ||  sw.getComponentId().equalsIgnoreCase("28897"))) || (sw.getName() != null && sw.getName().toLowerCase().contains("lifecycle controller")))
                    && (sw.getStatus() != null && sw.getStatus().equalsIgnoreCase("Installed")))
                lcVersion = sw.getVersion();
            if ((( sw.getComponentId() != null && (sw.getComponentId().equalsIgnoreCase("20137") || sw.getComponentId().equalsIgnoreCase("15051") || sw.getComponentId().equalsIgnoreCase("25227")))|| (sw.getName() != null && (sw.getName().toLowerCase().contains("idrac") || sw.getName().toLowerCase().contains("dell remote access controller"))))
                    && (sw.getStatus() != null && sw.getStatus().equalsIgnoreCase("Installed")))
                idracVersion = sw.getVersion();
        }
        // The MX exclusions here repeat the early return above, so in effect this block needs only
        // a non-null, non-empty model. With a missing model, both compatibility flags keep their
        // true defaults, but retVal stays false.
        if (model != null && !model.isEmpty() && !model.toUpperCase().contains("MX740C") && !model.toUpperCase().contains("MX840C")){
        	isidracVersionCompatible = VersionsUtility.validateVersions(MIN_iDRAC_64_BIT_DUP_SUPPORT_VERSION, idracVersion);
        	islcVersionCompatible =  VersionsUtility.validateVersions(MIN_LC_64_BIT_DUP_SUPPORT_VERSION, lcVersion);
        	if (!serverGen.equals(DiscoverServerDevice.SystemGeneration.Generation11.toString()) && isidracVersionCompatible&& islcVersionCompatible)
        		retVal = true;
        }
        
        
        }
    
        logger.info("checkIf64BitDupCompliant: " + retVal );
        return retVal;
    }

    /**
     * Compares the device against a baseline inventory file instead of a catalog. It builds the
     * device's current inventory XML the same way as getFTPComparison and reads the whole baseline
     * file into a string. It then asks duecProxy.getNonCompliantUpdates for the differences, and
     * the result goes through the same component matching as catalog comparisons. Unlike
     * getFTPComparison, a JAXBException from the inventory service propagates as it is.
     */
    private Set<DeviceSoftwareVersionInfo> getInventoryComparison(
            String inventoryAbosolutePath, InfrastructureDevice infraDevice,
            Set<DeviceSoftware> deviceSoftware, UpdateSource updateSource)
            throws Exception {
        logger.info("Inside getComparisonFromInventoryForDevice");
        // Add all devices to the list to send to invservice
        ArrayList<Long> deviceIDList = new ArrayList<Long>();
        deviceIDList.add(infraDevice.getDeviceId());
        // get system id
        long lSystemID = infraDevice.getSystemID();
        // get system id hex string
        String strSystemID = Long.toHexString(lSystemID).toUpperCase();
        if (strSystemID == null || strSystemID.isEmpty()) {
            strSystemID = "";
        } else {
            if (strSystemID.length() < 4) {
                strSystemID = "0" + strSystemID;
            }
        }
        logger.info("System hex id is : " + strSystemID);
        String inventoryXML = "";
        inventoryXML =
            this.inventoryService.getSoftwareInventoryXml(deviceIDList,
                new ArrayList());
        logger.debug("Inventory in XML format after calling the get " +
            "inventory service is  : " + inventoryXML);
        logger.info("Catalog abs path is " + inventoryAbosolutePath);
        // The existence check turns a missing baseline into a FileNotFoundException carrying the
        // absolute path, which the task wrapper logs. readFileToString without a charset decodes
        // the file with the platform default encoding.
        File file = new File(inventoryAbosolutePath);
        if (!file.exists()) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
        String baseInventoryXMLStr = FileUtils.readFileToString(file);
        logger.debug("Base Inv " + baseInventoryXMLStr);

        // allSysIds is a fixed value passed as the first argument of getNonCompliantUpdates; the
        // device's own hex system id goes in third place, between the baseline and the current
        // inventory.
        String allSysIds = "999";
        HashMap<String, ArrayList<UpdateInformation>> updateInformation =
            this.duecProxy.getNonCompliantUpdates(allSysIds,
                baseInventoryXMLStr, strSystemID, inventoryXML);
        logger.info("updateInformation size is : " + updateInformation.size());
        return compareComponentsFromUpdateInfo(updateInformation, deviceSoftware, strSystemID, updateSource);  
    }

    /**
     * Turns the DUEC result map into comparison rows for one source. Only entries whose key
     * contains the device's hex system id are used. For each such entry, every device software
     * item is paired with every update, so the work grows with software count times update count.
     * A pair matches when the software's unique key equals the update's target identifier and the
     * names agree ignoring case. An empty map, or no key containing the id, yields an empty set.
     */
    private
        Set<DeviceSoftwareVersionInfo>
        compareComponentsFromUpdateInfo(HashMap<String, 
                ArrayList<UpdateInformation>> updateInformation,
                                        Set<DeviceSoftware> deviceSoftware,
                                        String strSystemID,
                                        UpdateSource updateSource) {
        logger.debug("After calling the get system id string with systemID AS " +
            strSystemID);

        Set<DeviceSoftwareVersionInfo> deviceSoftwareVersionInfo =
            new HashSet<DeviceSoftwareVersionInfo>();
        for (Map.Entry<String, ArrayList<UpdateInformation>> entry : updateInformation.entrySet()) {
            String key = entry.getKey();
            logger.info("UNIQUE KEY FOUND IS : " + key);

            // Matching is by substring, not equality: 04A3 is found in any key containing those
            // four characters, so one device can collect updates from more than one entry.
            if (key.contains(strSystemID)) {
                logger.info("Key:: " + key + " CONTAINS " + strSystemID);
                ArrayList<UpdateInformation> update = entry.getValue();
                logger.debug("Available update array list size is : " +
                    update.size());
                for (DeviceSoftware ds : deviceSoftware) {
                    logger.debug("Device software : " + ds);
                    for (UpdateInformation updateInfo : update) {
                        logger.debug("DUEC update information : " + updateInfo);
                        // A software entry with a component id is keyed by that id alone.
                        // Otherwise its key is the plain concatenation of vendor id, device id,
                        // sub-vendor id and sub-device id, with no separator. For example, AAAA,
                        // 0001, BBBB and 0002 give AAAA0001BBBB0002, which must equal the update's
                        // target identifier exactly.
                        String componentId = ds.getComponentId();
                        String uniqueKey = "";
                        if (componentId == null || componentId.isEmpty()) {
                            uniqueKey =
                                ds.getVendorId() + ds.getComponentDeviceId() +
                                    ds.getSubVendorId() + ds.getSubDeviceId();
                        } else {
                            uniqueKey = componentId;
                        }
                        // A software entry with a null name does not match any update.
                        if (uniqueKey.equals(updateInfo.getTargetIdentifier()) &&
                            ds.getName() != null &&
                            ds.getName().equalsIgnoreCase(updateInfo.getSourceName())) {
                            logger.info("MATCHING BOTH UNIQUE KEY AND TARGET IDENTIFIER");
                            // Results go into a HashSet, so whether two equal-looking matches
                            // collapse into one row depends on DeviceSoftwareVersionInfo's equals
                            // and hashCode.
                            deviceSoftwareVersionInfo.add(setComparisonData(updateSource,
                                ds, updateInfo));
                        }
                    }
                }
            }
        }
        return deviceSoftwareVersionInfo;
    }

    /**
     * Reverses setComparisonData for the fields the repository builders need. A stored row becomes
     * an UpdateInformation with name, baseline version as version, criticality, path, unique
     * identifier and update action. Package path and category are not carried over, and each call
     * builds a new object.
     */
    private UpdateInformation convertDeviceSoftwareToUpdateInformation(DeviceSoftwareVersionInfo dsVerInfo) {
        UpdateInformation updateInformation = new UpdateInformation();
        updateInformation.setName(dsVerInfo.getDescriptiveName());
        updateInformation.setVersion(dsVerInfo.getBaselineVersion());
        updateInformation.setCriticality(dsVerInfo.getCriticality());
        updateInformation.setPath(dsVerInfo.getPathInformation());
        updateInformation.setUniqueIdentifier(dsVerInfo.getUniqueIdentifier());
        updateInformation.setUpdateAction(dsVerInfo.getUpdateAction());
        
        return updateInformation;
    }
    /**
     * Builds one comparison item from the given device software and update information.
     * 
     * @param updateSource - Given Update Source object.
     * @param ds - Server object.
     * @param updateInfo - Update Information object.
     * @return DeviceSoftwareVersionInfo object.
     */
    private
        DeviceSoftwareVersionInfo 
                    setComparisonData(UpdateSource updateSource,
                                      DeviceSoftware ds,
                                      UpdateInformation updateInfo) {
        logger.info("Entering the method setComparisonData");
        DeviceSoftwareVersionInfo dsVerInfo = new DeviceSoftwareVersionInfo();
        // The device link and instance id come from the device software, the update details from
        // the DUEC result, and the source from the caller. Each row therefore ties one component
        // on one device to one update from one source.
        dsVerInfo.setInfrastructureDevice(ds.getInfrastructureDevice());
        dsVerInfo.setInstanceId(ds.getInstanceId());
        dsVerInfo.setUpdateSource(updateSource);
        dsVerInfo.setCriticality(updateInfo.getCriticality());
        dsVerInfo.setUpdateAction(updateInfo.getUpdateAction());
        dsVerInfo.setBaselineVersion(updateInfo.getVersion());
        dsVerInfo.setDescriptiveName(updateInfo.getName());
        dsVerInfo.setPathInformation(updateInfo.getPath());
        dsVerInfo.setUniqueIdentifier(updateInfo.getUniqueIdentifier());
        dsVerInfo.setPackagePath(updateInfo.getPackageInformationPath());
        dsVerInfo.setCategory(updateInfo.getCategory());
        logger.info("Exiting the method setComparisonData");
        return dsVerInfo;
    }

    /**
     * Builds a DRM repository for an updatable group config. For every device scheduled in the
     * group, it collects this source's stored rows for each scheduled component, keyed by device
     * id. It then asks a new DUECClientProxy to build the repository from the cached catalog onto
     * the share described by getRepoDetails. It returns the local directory path. A false result
     * from the proxy becomes a RuntimeException, and any exception is logged here and rethrown.
     */
    @Override
    public String createRepositoryForDRM(UpdateSource updateSource, UpdatableGroupConfig updateGroupConfig) throws Exception {

        logger.info("Entering the method createRepositoryForDRM");
        logger.debug("update source id: " + updateSource.getSourceId() + ", updateGroupConfig id: " + updateGroupConfig.getUpdatableGroupId());
        // The directory is REPO_DIR_PREFIX followed by the group id, so id 42 appends 42. Every
        // builder uses the same prefix, so a group id and a job name or update instance id with
        // the same text share one directory.
        String repoDirectory = new String(REPO_DIR_PREFIX + updateGroupConfig.getUpdatableGroupId());
        logger.debug("repo directory: " + repoDirectory);
        // This local proxy shadows the injected duecProxy field, so a proxy set through
        // setDuecProxy is not used by this method.
        DUECClientProxy duecProxy = new DUECClientProxy();
        Map<String, List<UpdateInformation>> updateInformationMap = new HashMap<String, List<UpdateInformation>>();

        String catalogAbosolutePath = updateSource.getCachedCatalogLocation();
        logger.debug("catalogAbosolutePath: " + catalogAbosolutePath);
        try {        
            File repoDir = new File(repoDirectory);
            // mkdirs also creates missing parent directories; an existing directory is reused with
            // whatever it already holds.
            if (!repoDir.exists()) {
                logger.info("repo directory doesn't exist, creating new");
                repoDir.mkdirs();
            }

            Set<InfrastructureDevice> deviceList = updatableGroupMngr.getAllFwScheduledDevices(updateGroupConfig.getUpdatableGroupId());
            logger.info("number of devices:" + deviceList.size());

            for (InfrastructureDevice infrastructureDevice : deviceList) {
                ArrayList<UpdateInformation> updatableDeviceListOnServer = new ArrayList<UpdateInformation>();
                Long deviceId = infrastructureDevice.getDeviceId();
                // Scheduled components with no stored row for this source are logged and left out;
                // a device with no such rows still gets a map entry with an empty list.
                List<DeviceSoftware> deviceSoftwareList = updatableGroupMngr.getAllFwScheduledComponents(updateGroupConfig.getUpdatableGroupId(), deviceId);
                for (DeviceSoftware dsEntry : deviceSoftwareList) {
                    DeviceSoftwareVersionInfo dsVerEntry = infrastructureDeviceRepository.getDeviceSoftwareVersionInfo(updateSource.getSourceId(), deviceId, dsEntry.getInstanceId());
                    if (dsVerEntry != null) {
                        updatableDeviceListOnServer.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                    } else {
                        logger.debug("Will be ignored to generate catalog." + dsEntry.getName() + ", dsEntry description:" + dsEntry.getDescription());
                    }
                }
                updateInformationMap.put(String.valueOf(deviceId), updatableDeviceListOnServer);
            }
           
            // getRepoDetails is called with a null second argument and false; the share name,
            // mount point, domain, user, password and IP it returns feed the proxy call below.
            RepoDetail repoDetail = getFwupdateMgr().getRepoDetails(updateSource, null, false);
            String cifsShare = null;
            // With a mount point, the share becomes mountPoint, a backslash, then shareName, so M
            // and repo give M\repo; without one, the bare share name is used.
            if (repoDetail.mountPoint != null)
            {
                cifsShare = repoDetail.mountPoint + "\\" + repoDetail.shareName;
            }
            else {
                cifsShare = repoDetail.shareName;
            }
            logger.info("cifsShare:" + cifsShare);
            logger.info("repodetail domainname:"+ repoDetail.shareDomainName);
            logger.info("repodetail share ip addr:" + repoDetail.shareIPAddr);
            logger.info("catalogAbosolutePath:" + catalogAbosolutePath);
            logger.info("repoDirectory:" + repoDirectory);
            logger.info("updatableinfomap" + updateInformationMap.size());

     
            // The map, the cached catalog, the local directory and the share credentials go to the
            // proxy in one call. A false result is turned into an exception, so a directory path
            // is returned only after a successful build.
            if (!duecProxy.createDRMMultiServerRepository(updateInformationMap, catalogAbosolutePath, repoDirectory, repoDetail.shareDomainName, repoDetail.shareUserName, repoDetail.sharePassword,
                    repoDetail.shareIPAddr, cifsShare))
            {
                logger.info("Repository creation failed");
                throw new RuntimeException("Creation of local cache failed for update source ");
            }

            return repoDirectory;
        }
        catch(Exception e) {
            // The catch logs and rethrows the same exception, so the RuntimeException raised above
            // is logged here as well and reaches the caller unchanged.
            logger.error("Error in creating the repository", e);
            throw e;
        }
    }

    /**
     * Builds a multi-server repository for the devices scheduled under updateConfigId and stores
     * it under REPO_DIR_PREFIX plus groupId. When baseLocation or downloadProtocol is null or
     * empty, it returns an empty string before touching the file system. The repository directory
     * is passed to createMultiServerRepository twice, as both the target and the repository
     * location.
     */
    @Override
    public String createRepositoryForUpdate(UpdateSource updateSource, InfrastructureDeviceRepository infrastructureDeviceRepository,
            UpdatableGroupMngr updatableGroupMngr, Long groupId, String proxyURL, String userName, String password,
            String proxyUserName, String proxyPassword, String baseLocation, String targetLocation, String downloadProtocol, Long updateConfigId) throws Exception {
        String catalogAbosolutePath = updateSource.getCachedCatalogLocation();
        if (baseLocation == null || baseLocation.isEmpty()) {
            logger.error("The base location provided is null or empty ");
            return "";
        }
        if (downloadProtocol == null || downloadProtocol.isEmpty()) {
            logger.error("The protocol provided for download is null or empty ");
            return "";
        }
        DUECClientProxy duecProxy = new DUECClientProxy();
        ArrayList<UpdateInformation> updatableList = new ArrayList<UpdateInformation>();
        Map<String, List<UpdateInformation>> updateInformationMap = new HashMap<String, List<UpdateInformation>>();

        String repoDirectory = new String(REPO_DIR_PREFIX + groupId);
        String proxybaseURL = "";
        String proxyPort = "";
        String proxyProtocol = "";

        try {
            StringTokenizer stringTokenizer = new StringTokenizer(proxyURL, ":");
            while (stringTokenizer.hasMoreElements()) {
                proxyProtocol = stringTokenizer.nextElement().toString();
                if (stringTokenizer.hasMoreElements())
                    proxybaseURL = stringTokenizer.nextElement().toString();
                if (stringTokenizer.hasMoreElements())
                    proxyPort = stringTokenizer.nextElement().toString();
            }
            if (!proxybaseURL.isEmpty())
                proxybaseURL = proxybaseURL.substring(2, proxybaseURL.length());
            logger.info("proxyProtocol::" + proxyProtocol);
            logger.info("proxybaseURL::" + proxybaseURL);
            logger.info("port::" + proxyPort);

            int port = 0;
            if (!proxyPort.isEmpty())
                port = Integer.parseInt(proxyPort);

            logger.info("repository directory location : " + repoDirectory);
            File repoDir = new File(repoDirectory);
            if (!repoDir.exists())
                repoDir.mkdirs();

            List<DeviceSoftwareVersionInfo> upInfo = new ArrayList<DeviceSoftwareVersionInfo>();
            // Devices and their components come from updateConfigId, while groupId only names the
            // directory and appears in the failure log.
            Set<InfrastructureDevice> deviceList = updatableGroupMngr.getAllFwScheduledDevices(updateConfigId);
            for (InfrastructureDevice infrastructureDevice : deviceList) {
                ArrayList<UpdateInformation> updatableDeviceListOnServer = new ArrayList<UpdateInformation>();
                Long deviceId = infrastructureDevice.getDeviceId();
                List<DeviceSoftware> deviceSoftwareList = updatableGroupMngr.getAllFwScheduledComponents(updateConfigId, deviceId);
                for (DeviceSoftware dsEntry : deviceSoftwareList) {
                    DeviceSoftwareVersionInfo dsVerEntry = infrastructureDeviceRepository.getDeviceSoftwareVersionInfo(updateSource.getSourceId(), deviceId, dsEntry.getInstanceId());
                    if (dsVerEntry != null) {
                        // Each matching row is converted twice: once into the group-wide list,
                        // whose size is logged, and once into the per-device list that is sent to
                        // the proxy.
                        updatableList.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                        updatableDeviceListOnServer.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                    } else {
                        logger.debug("Will be ignored to generate catalog." + dsEntry.getName());
                    }
                }
                updateInformationMap.put(String.valueOf(deviceId), updatableDeviceListOnServer);
            }
            logger.info("updatableList size for the entire group :" + updatableList.size());
            // A false return becomes a RuntimeException, which the catch below logs a second time
            // and rethrows.
            if (!duecProxy.createMultiServerRepository(updateInformationMap, catalogAbosolutePath, repoDirectory, userName, password, proxybaseURL, port, proxyUserName, proxyPassword,
                    proxyProtocol, baseLocation, repoDirectory, downloadProtocol)) {
                logger.info("Repository creation failed");
                logger.error("Repository Creation failed for Group ID " + groupId);
                throw new RuntimeException("Creation of local cache for ftp update source failed for Job ");
            }

            return repoDirectory;
        } catch (Exception ex) {
            logger.error("Error in creating the repository", ex);
            throw ex;
        }
    }

    /**
     * Same flow as the variant without consoleFQDN, with one extra filter per device. Host lookups
     * go through the serverDevRepository argument, not the field. A device filtered out gets no
     * map entry at all, unlike a kept device with no rows, which gets an empty list.
     */
    @Override
    public String createRepositoryForUpdate(UpdateSource updateSource, InfrastructureDeviceRepository infrastructureDeviceRepository,
            UpdatableGroupMngr updatableGroupMngr, Long groupId, String proxyURL, String userName, String password,
            String proxyUserName, String proxyPassword, String baseLocation, String targetLocation, String downloadProtocol, Long updateConfigId,
            String consoleFQDN,ServerDeviceRepository serverDevRepository) throws Exception {
        String catalogAbosolutePath = updateSource.getCachedCatalogLocation();
        if (baseLocation == null || baseLocation.isEmpty()) {
            logger.error("The base location provided is null or empty ");
            return "";
        }
        if (downloadProtocol == null || downloadProtocol.isEmpty()) {
            logger.error("The protocol provided for download is null or empty ");
            return "";
        }
        DUECClientProxy duecProxy = new DUECClientProxy();
        ArrayList<UpdateInformation> updatableList = new ArrayList<UpdateInformation>();
        Map<String, List<UpdateInformation>> updateInformationMap = new HashMap<String, List<UpdateInformation>>();

        String repoDirectory = new String(REPO_DIR_PREFIX + groupId);
        String proxybaseURL = "";
        String proxyPort = "";
        String proxyProtocol = "";

        try {
            StringTokenizer stringTokenizer = new StringTokenizer(proxyURL, ":");
            while (stringTokenizer.hasMoreElements()) {
                proxyProtocol = stringTokenizer.nextElement().toString();
                if (stringTokenizer.hasMoreElements())
                    proxybaseURL = stringTokenizer.nextElement().toString();
                if (stringTokenizer.hasMoreElements())
                    proxyPort = stringTokenizer.nextElement().toString();
            }
            if (!proxybaseURL.isEmpty())
                proxybaseURL = proxybaseURL.substring(2, proxybaseURL.length());
            logger.info("proxyProtocol::" + proxyProtocol);
            logger.info("proxybaseURL::" + proxybaseURL);
            logger.info("port::" + proxyPort);

            int port = 0;
            if (!proxyPort.isEmpty())
                port = Integer.parseInt(proxyPort);

            logger.info("repository directory location : " + repoDirectory);
            File repoDir = new File(repoDirectory);
            if (!repoDir.exists())
                repoDir.mkdirs();

            List<DeviceSoftwareVersionInfo> upInfo = new ArrayList<DeviceSoftwareVersionInfo>();
            Set<InfrastructureDevice> deviceList = updatableGroupMngr.getAllFwScheduledDevices(updateConfigId);
            for (InfrastructureDevice infrastructureDevice : deviceList) {
                ArrayList<UpdateInformation> updatableDeviceListOnServer = new ArrayList<UpdateInformation>();
                Long deviceId = infrastructureDevice.getDeviceId();
                // skip servers whose host is managed by another console
                if (serverDevRepository.getHostsByInfraDeviceID(deviceId.longValue()).size() != 0 ) {
                    // A device with hosts is kept only when the first returned host's console FQDN
                    // equals consoleFQDN ignoring case, so c1 matches C1. Devices with no hosts
                    // are always kept. A null consoleFQDN drops every device that has a host.
                    if (!(consoleFQDN != null && consoleFQDN.equalsIgnoreCase(serverDevRepository.getHostsByInfraDeviceID(deviceId).get(0).getConsoleFqdn())) )
                        continue;
                }
                List<DeviceSoftware> deviceSoftwareList = updatableGroupMngr.getAllFwScheduledComponents(updateConfigId, deviceId);
                for (DeviceSoftware dsEntry : deviceSoftwareList) {
                    DeviceSoftwareVersionInfo dsVerEntry = infrastructureDeviceRepository.getDeviceSoftwareVersionInfo(updateSource.getSourceId(), deviceId, dsEntry.getInstanceId());
                    if (dsVerEntry != null) {
                        updatableList.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                        updatableDeviceListOnServer.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                    } else {
                        logger.debug("Will be ignored to generate catalog." + dsEntry.getName());
                    }
                }
                updateInformationMap.put(String.valueOf(deviceId), updatableDeviceListOnServer);
            }
            logger.info("updatableList size for the entire group :" + updatableList.size());
            if (!duecProxy.createMultiServerRepository(updateInformationMap, catalogAbosolutePath, repoDirectory, userName, password, proxybaseURL, port, proxyUserName, proxyPassword,
                    proxyProtocol, baseLocation, repoDirectory, downloadProtocol)) {
                logger.info("Repository creation failed");
                logger.error("Repository Creation failed for Group ID " + groupId);
                throw new RuntimeException("Creation of local cache for ftp update source failed for Job ");
            }

            return repoDirectory;
        } catch (Exception ex) {
            logger.error("Error in creating the repository", ex);
            throw ex;
        }
    }

    /**
     * api used for creationg share based multi repository.
     * 
     * @param updateSource - Update source configured along with the light weight ftp update job
     * @param updateInstanceId - UpdateInstance corresponding to each lite weight ftp update
     * @return targetDir - Directory to where catalog and locale cache is created.
     * @throws Exception - Exception while creating multi repository.
     */
    @Override
    public String createMultiRepository(UpdateSource updateSource, Long updateInstanceId) throws Exception {
        // Credentials and proxy settings come from the source through updateSettingMngr rather
        // than from arguments, and the injected duecProxy field is used. The target directory is
        // REPO_DIR_PREFIX plus the update instance id, and this method does not create it. Only
        // the proxy call sits inside the try block, so earlier failures propagate without the
        // extra log line.
        logger.info("Inside createMultiRepository");
        String catalogFilePath = updateSource.getCachedCatalogLocation();
        GenericCredentialBean credBean = updateSettingMngr.getCredentialFromUpdateSource(updateSource);
        String downloadProtocol = null;
        // The source type maps to the protocol text FTP, HTTP or HTTPS. RM, INV_FILE and any other
        // type raise RuntimeSpectreException before any device is looked up.
        if (updateSource.getSourceType().getEnum() == SourceTypeEnum.FTP) {
            downloadProtocol = "FTP";
        }
        else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTP)
        {
            downloadProtocol = "HTTP";                
        }
        else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTPS)
        {
            downloadProtocol = "HTTPS";                
        }
        else { throw new RuntimeSpectreException("Multi server repository is not supported for other protocol."); }

        String targetDir = new String(REPO_DIR_PREFIX + updateInstanceId);
        String baseLocation = updateSource.getSourceLocation();
        Map<String, List<UpdateInformation>> updateMap = new HashMap<String, List<UpdateInformation>>();
        Set<InfrastructureDevice> deviceList = this.updatableGroupMngr.getAllFwScheduledDevices(updateInstanceId);
        for (InfrastructureDevice infrastructureDevice : deviceList) {
            Long deviceId = infrastructureDevice.getDeviceId();
            List<String> fwUpdatableInstaceIdList = new ArrayList<String>();
            
            // Scheduled components are reduced to their instance ids. Every stored row of this
            // source for the device is then kept only if its instance id is in that list, and the
            // lookups in the list grow with rows times scheduled components.
            for (DeviceSoftware dsVer : this.updatableGroupMngr.getAllFwScheduledComponents(updateInstanceId, deviceId)) {
                fwUpdatableInstaceIdList.add(dsVer.getInstanceId());
            }
            List<UpdateInformation> upInfo = new ArrayList<UpdateInformation>();
            // The result is cast through a raw List to a typed list, so an element of another type
            // would fail with a ClassCastException only inside the loop.
            for (DeviceSoftwareVersionInfo dsVerEntry : (List<DeviceSoftwareVersionInfo>) (List) this.infrastructureDeviceRepository.getAllDeviceSoftwareVersionInfo(updateSource.getSourceId(), deviceId)) {
                if (fwUpdatableInstaceIdList.contains(dsVerEntry.getInstanceId())) {
                    upInfo.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                }
            }
            // Every scheduled device gets a map entry, even one whose list ends up empty.
            updateMap.put(String.valueOf(deviceId), upInfo);
        }
        logger.info("Parameters collected, now calling DUEC to createMultiRepository");
        try {
            boolean isRepoCreated =
                duecProxy.createMultiServerRepository(updateMap, catalogFilePath, targetDir, credBean.getUserName(), credBean.getPassword(), credBean.getProxyHost(),
                    credBean.getProxyPort(), credBean.getProxyUsername(), credBean.getProxyPassword(),
                    credBean.getProxyProtocol(), baseLocation, targetDir, downloadProtocol);

            if (!isRepoCreated) {
                logger.error("Creation of local cache for update source failed for Job");
                throw new RuntimeException("Creation of local cache for update source failed for Job ");
            }
        } catch (Exception e) {
            logger.error("Error while creating multi repository." + e);
            throw e;
        }
        logger.info("Exiting createMultiRepository");
        return targetDir;
    }

    /**
     * api used for creationg share based multi repository.
     * 
     * @param updateSource - Update source configured along with the light weight ftp update job
     * @param updateInstanceId - UpdateInstance corresponding to each lite weight ftp update
     * @return targetDir - Directory to where catalog and locale cache is created.
     * @param consoleFQDN host console FQDN to identify the servers that are part of the host
     * @throws Exception - Exception while creating multi repository.
     */
    @Override
    public String createMultiRepository(UpdateSource updateSource, Long updateInstanceId, String consoleFQDN) throws Exception{
        // Combines createMultiRepository(source, id) with the console filter used by the
        // consoleFQDN variant of createRepositoryForUpdate. Here hosts are read through the
        // serverDeviceRepository field, and a device filtered out gets no map entry.
        logger.info("Inside createMultiRepository multiconsole");
        String catalogFilePath = updateSource.getCachedCatalogLocation();
        GenericCredentialBean credBean = updateSettingMngr.getCredentialFromUpdateSource(updateSource);
        String downloadProtocol = null;

        if (updateSource.getSourceType().getEnum() == SourceTypeEnum.FTP) {
            downloadProtocol = "FTP";
        } else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTP) {
            downloadProtocol = "HTTP";
        } else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTPS) {
            downloadProtocol = "HTTPS";
        } else {
            throw new RuntimeSpectreException("Multi server repository is not supported for other protocol.");
        }

        String targetDir = new String(REPO_DIR_PREFIX + updateInstanceId);
        String baseLocation = updateSource.getSourceLocation();
        Map<String, List<UpdateInformation>> updateMap = new HashMap<String, List<UpdateInformation>>();
        Set<InfrastructureDevice> deviceList = this.updatableGroupMngr.getAllFwScheduledDevices(updateInstanceId);
        for (InfrastructureDevice infrastructureDevice : deviceList) {
            Long deviceId = infrastructureDevice.getDeviceId();
            // Devices without any host pass this check whatever consoleFQDN holds; for the rest,
            // only the first host's console FQDN is compared, ignoring case.
            if (serverDeviceRepository.getHostsByInfraDeviceID(deviceId.longValue()).size() != 0 ) {
                if (!(consoleFQDN != null && consoleFQDN.equalsIgnoreCase(serverDeviceRepository.getHostsByInfraDeviceID(deviceId).get(0).getConsoleFqdn())) )
                    continue;
            }
            List<String> fwUpdatableInstaceIdList = new ArrayList<String>();

            for (DeviceSoftware dsVer : this.updatableGroupMngr.getAllFwScheduledComponents(updateInstanceId, deviceId)) {
                fwUpdatableInstaceIdList.add(dsVer.getInstanceId());
            }
            List<UpdateInformation> upInfo = new ArrayList<UpdateInformation>();
            for (DeviceSoftwareVersionInfo dsVerEntry : (List<DeviceSoftwareVersionInfo>) (List) this.infrastructureDeviceRepository.getAllDeviceSoftwareVersionInfo(updateSource
                    .getSourceId(), deviceId)) {
                if (fwUpdatableInstaceIdList.contains(dsVerEntry.getInstanceId())) {
                    upInfo.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                }
            }
            updateMap.put(String.valueOf(deviceId), upInfo);
        }
        logger.info("Parameters collected, now calling DUEC to createMultiRepository");
        try {
            boolean isRepoCreated = duecProxy.createMultiServerRepository(updateMap, catalogFilePath, targetDir, credBean.getUserName(), credBean.getPassword(), credBean.getProxyHost(),
                    credBean.getProxyPort(), credBean.getProxyUsername(), credBean.getProxyPassword(), credBean.getProxyProtocol(), baseLocation, targetDir, downloadProtocol);
            if (!isRepoCreated) {
                logger.error("Creation of local cache for update source failed for Job");
                throw new RuntimeException("Creation of local cache for update source failed for Job ");
            }
        } catch (Exception e) {
            logger.error("Error while creating multi repository." + e);
            throw e;
        }
        logger.info("Exiting createMultiRepository");
        return targetDir;
    }

    /**
     * Builds an SUU repository on a remote CIFS share through DCMRepository.createSUURepository,
     * using the inventory XML of each device in the list. It returns false when updateSource is
     * null, when the source type maps to no DSM protocol, or when the DCM call returns a non-zero
     * status. It returns true only for status 0. Exceptions inside the try are logged and
     * rethrown, and groupId is only logged.
     */
    @Override
    public boolean createCauRepository(List<InfrastructureDevice> deviceList, UpdateSource updateSource, long groupId,
            String drmUpdateSrcUsrName, String drmUpdateSrcPasswd, String drmBaseLocation, String drmDomain,
            String igUser, String igPasswd, String igDomain, String igHostName, String igCifsShare) throws Exception {

        logger.info("Entering createCauRepository()");

        if (updateSource == null)
        {
            logger.error("Update source obj is null.");
            return false;
        }

        logger.info("groupId is: " + groupId);

        logger.info("IG share is: " + igCifsShare + ", IG user name: " + igUser);
        logger.info("IG domain is: " + igDomain);

        // get applcontext
        ApplicationContext applicationContext = SpringUtil.getApplicationContext();
        // The credential manager is fetched by bean name from the Spring context instead of using
        // the injected field; a null bean or a null credential bean is logged.
        final UpdateSettingMngr updateSettingManager = (UpdateSettingMngr) applicationContext.getBean("UpdateSettingMngr");
        if (updateSettingManager == null)
            logger.error("updateSettingMngr obj is null");

        final GenericCredentialBean credBean = updateSettingManager.getCredentialFromUpdateSource(updateSource);
        logger.info("creating cred bean obj");
        if (credBean == null)
            logger.error("GenericCredentialBean obj is null");

        logger.info("credBean obj created");

        try {
            String catalogFilePath = updateSource.getCachedCatalogLocation();
            logger.info("Catalog file path is: " + catalogFilePath);

            // FTP, HTTP and HTTPS map to the matching DSM protocol, and RM maps to CIFS; INV_FILE
            // and any other type end the method with false.
            DSMProtocolEnum downloadProtocol = null;
            if (updateSource.getSourceType().getEnum() == SourceTypeEnum.FTP) {
                downloadProtocol = DSMProtocolEnum.FTP;
            }
            else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTP)
            {
                downloadProtocol = DSMProtocolEnum.HTTP;                
            }
            else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTPS)
            {
                downloadProtocol = DSMProtocolEnum.HTTPS;                
            }
            else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.RM) {
                downloadProtocol = DSMProtocolEnum.CIFS;
            }
            else {
                logger.error("Invalid download protocol. Failed to create SUU repository");
                return false;
            }

            logger.info("Download protocol: " + downloadProtocol);

            String baseLocation = updateSource.getSourceLocation();
            logger.info("Update source Base location is: " + baseLocation);

            String updateSrcUserName = null;
            String updateSrcPasswd = null;
            String updateSrcDomain = null;

            // Devices whose inventory cannot be read are left out rather than failing the build,
            // so a shorter or even empty list can reach the DCM call.
            Collection<String> inventoryList = getInventoryXmlListForGroup(deviceList);
            logger.info("collected device inventory");

            DSMProxy proxy = new DSMProxy();
            DSMAuthenticationParameters remoteShareParams = new DSMAuthenticationParameters();
            DSMAuthenticationParameters updateSrcAuthParams = new DSMAuthenticationParameters();
            DCMRepository duecRepository = new DCMRepository();
            List<DSMProxy> proxyList = new ArrayList<DSMProxy>();

           
            // For RM sources, the user, password, domain and base location all come from the drm
            // arguments, replacing the source's own location, and the proxy list stays empty.
            if (updateSource.getSourceType().getEnum() != null && 
                updateSource.getSourceType().getEnum() == SourceTypeEnum.RM) {
                logger.info("Download protocol is RM");
                updateSrcUserName = drmUpdateSrcUsrName;
                updateSrcPasswd = drmUpdateSrcPasswd;
                updateSrcDomain = drmDomain;
                baseLocation = drmBaseLocation;
            }
            else {
                logger.info("Download protocol is FTP/HTTP");
                logger.info("Is proxy required: " + credBean.isProxyReq());
                // The proxy goes into the list only when the credential bean says a proxy is
                // required; otherwise the list passed to the DCM call is empty.
                if (credBean.isProxyReq() == true) {
                    logger.info("Setting proxy params");
                    proxy.setProtocol(downloadProtocol);
                    proxy.setURL(credBean.getProxyHost());
                    proxy.setProxyUserName(credBean.getProxyUsername());
                    proxy.setProxyPassword(credBean.getProxyPassword());
                    proxy.setPortNumber(credBean.getProxyPort());

                    proxyList.add(proxy);
                }
                else {
                    logger.info("Setting proxy to null");
                    proxy = null;
                }
                updateSrcUserName = credBean.getUserName();
                updateSrcPasswd = credBean.getPassword();
                // The domain stays null when the bean's domain is null or empty, rather than being
                // set to an empty string.
                if (credBean.getDomainName() != null && !(credBean.getDomainName().isEmpty()))
                    updateSrcDomain = credBean.getDomainName();

                logger.info("Proxy host: " + credBean.getProxyHost());
                logger.info("Proxy use name: " + credBean.getProxyUsername());
                logger.info("Proxy passwd: " + credBean.getProxyUsername());
                logger.info("Proxy port: " + credBean.getProxyPort());
            }

            logger.info("Base location: " + baseLocation);
            logger.info("Catalog absolute path: " + catalogFilePath);

            updateSrcAuthParams.setUserName(updateSrcUserName);
            updateSrcAuthParams.setPassword(updateSrcPasswd);
            updateSrcAuthParams.setDomainName(updateSrcDomain);

            logger.info("Update source user name: " + updateSrcUserName);
            logger.info("Update source domain name: " + updateSrcDomain);

            remoteShareParams.setPassword(igPasswd);
            remoteShareParams.setUserName(igUser);
            remoteShareParams.setDomainName(igDomain);

            // Call CAU repository creation API
            int repoCreationStatus = 0;
            // The IG location is igHostName, a backslash and igCifsShare, so host h and share s
            // give h\s; it is authenticated with the IG user, password and domain.
            IDSMLocation igRepoLcation = DSMLocation.create((igHostName + "\\" + igCifsShare), remoteShareParams);
            logger.info("IDSM location: " + igRepoLcation);

            // The repository is requested with bundle type BTWMIX; the call returns an int status
            // in which 0 means success.
            repoCreationStatus = duecRepository.createSUURepository(inventoryList, proxyList, catalogFilePath.toString(), updateSrcAuthParams, downloadProtocol,
                                        baseLocation, DCMBundleType.BTWMIX, igRepoLcation);

            logger.info("DUEC API return status is: " + repoCreationStatus);

            if (repoCreationStatus != 0) {
                logger.error("Failed to create suu repository");
                return false;
            }

            logger.info("SUU repository created successfully");
        }
        catch (Exception e) {
            logger.error("Error while creating SUU repository." + e);
            throw e;
        }

        logger.info("Exiting createCauRepository()");
       
        return true;
    }

    /**
     * Returns the device's system id in the same padded upper-case hex form that the comparison
     * methods build inline, so 0x1F becomes 01F. If reading the id throws, the error is logged and
     * null is returned.
     */
    private String getSystemId(InfrastructureDevice infraDevice) {
        String strSystemID = null;
        try {
           
            long lSystemID = infraDevice.getSystemID();
            strSystemID = Long.toHexString(lSystemID).toUpperCase();
            if (strSystemID == null || strSystemID.isEmpty()) {
                strSystemID = "";
            } else {
                if (strSystemID.length() < 4)
                    strSystemID = "0" + strSystemID;
            }
            logger.info("System hex id is : " + strSystemID);
        }
        catch (Exception e)
        {
            logger.error("Caught exception while getting system ID ");
            logger.info(e.getMessage());
        }
        return strSystemID;
    }

    /**
     * Fetches one device's software inventory XML through the inventoryService bean looked up by
     * name in the Spring context. A missing bean or any Exception yields null, and the exception
     * message is logged at info level. The caller skips that device.
     */
    private String getInventoryXmlForServer(long deviceId) {

        logger.info("Entering getInventoryXmlForServer()");
        logger.info("device Id is: " + deviceId);

        String inventoryXml = null;
        try
        {
            // Add all devices to the list to send to invservice
            List<Long> deviceIDList = new ArrayList<Long>();
            // A single-element id list is sent, so each call asks the service for this one device
            // only.
            deviceIDList.add(deviceId);

            ApplicationContext appCon = SpringUtil.getApplicationContext();
            InventoryService invService = (InventoryService) appCon.getBean("inventoryService");
            if (invService == null) {
                logger.error("inventoryService obj is null");
                return null;
            }

            inventoryXml =
                invService.getSoftwareInventoryXml(deviceIDList, new ArrayList());

            logger.debug("Inventory in XML format after calling the get "
                + "inventory service is  : " + inventoryXml);

        }
        catch (Exception e)
        {
            logger.error("Caught exception while getting server inventory");
            logger.info(e.getMessage());
        }

        logger.info("Returning from getInventoryXmlForServer() ");
        return inventoryXml;
    }

    /**
     * collects inventory xml for all the servers in group
     * @return list of inventory xml
     */
    private List<String> getInventoryXmlListForGroup(List<InfrastructureDevice> deviceList)
    {
        // Calls getInventoryXmlForServer once per device in list order and keeps only non-null,
        // non-empty XML; each skipped device is logged by service tag. An exception in the loop
        // ends it and returns what was gathered so far, so the list can be shorter than the device
        // list, or empty.
        logger.info("Entering getInventoryXmlListForGroup()");

        List<String> inventoryList = new ArrayList<String>();
        String inventoryXml = null;

        try {
            for (InfrastructureDevice device : deviceList) {
                long deviceId = device.getDeviceId();
                List<Long> deviceIDList = new ArrayList<Long>();
                deviceIDList.add(deviceId);

                logger.info("Collecting software inventory for the device: "
                    + deviceId);

                inventoryXml = getInventoryXmlForServer(deviceId);
                if (inventoryXml == null || inventoryXml.isEmpty()) {
                    logger.error("inventory xml is null for device service tag " + device.getServiceTag());
                    continue;
                }

                inventoryList.add(inventoryXml);
            }
        }
        catch(Exception e) {
            logger.error("Exception while getting software inventory for cluster servers");
            logger.info(e.getMessage());
        }

        return inventoryList;
    }
    /**
     * Deletes the given repository path, whether a file or a directory tree. A missing path is
     * logged, and deletion errors are logged, not thrown, so the call returns normally whether or
     * not everything was removed.
     */
    @Override
    public void clearRepository(String repoDirLocation)
    {
        cleanRepository(repoDirLocation);
    }
    /**
    *  Remves all the elements in the given directory 
    * @param directory Directory location to be cleaned
    */
    private void cleanRepository(String directory) {

       // A single file is deleted directly; a directory goes through deleteFolder, whose
       // exceptions are caught here.
       File dirFile = new File(directory);
        if (!dirFile.exists()) {
            logger.error("Directory doesn't exist : " + directory);
            return;
        }
        try {
            if (dirFile.isDirectory())
                deleteFolder(dirFile);
            else
                deleteFile(dirFile);
        } catch (Exception e)
        {
            logger.error("Exception while cleaning up repo :" + e);
        }
        logger.debug("Directory deleted :" + directory);
    }

    /**
    *  Recursivley deletes the directory and files under directory 
    * @param folder
    * @throws Exception
    */
    private static void deleteFolder(File folder) throws Exception
    {
        // Deletes depth-first: children go before their folder, and the folder itself is removed
        // only if it is empty afterwards. One file that could not be deleted therefore keeps all
        // its ancestor folders in place. listFiles returns null when a folder cannot be read, and
        // the resulting exception ends the walk and is caught in cleanRepository.
        logger.debug("Inside delete " + folder.getAbsolutePath());
        for (File file : folder.listFiles())
        {
            if (file.isDirectory())
                deleteFolder(file);
            else
                deleteFile(file);
        }
        // Check if it's empty now
        if (folder.isDirectory() && folder.list().length == 0) {
            logger.info("Removing directory :" + folder.getAbsolutePath());
            folder.delete();
        }
    }

    /**
    * Deletes given file 
    * @param file File to be deleted
    */
    private static void deleteFile(File file) {
        // File.delete reports failure by returning false rather than throwing, so the catch sees
        // only runtime errors such as a SecurityException. A file that stays behind shows up only
        // in deleteFolder's emptiness check.
        logger.info("Deleting :" + file.getAbsolutePath());
        try {
            file.delete();
        } catch (Exception e) {
            logger.error("Exception while cleaning up repo for file :" + file.getAbsolutePath() + " :" + e);
        }
    }

    /**
     * Job-based variant in which the caller passes the device list and each device's components
     * come from updateCenterMngr.getDisplayableComponent instead of a scheduled group. The
     * directory is REPO_DIR_PREFIX plus jobName. Otherwise the flow matches the group variant: the
     * early empty-string return, the colon-split proxy URL, the per-device lists of stored rows
     * and an exception when the proxy reports failure.
     */
    @Override
    public String createRepositoryForUpdate(final UpdateSource updateSource,
            final InfrastructureDeviceRepository infrastructureDeviceRepository,
            final UpdateCenterMngr updateCenterMngr, final String proxyURL,
            final String userName, final String password, final String proxyUserName,
            final String proxyPassword, final String baseLocation, final String targetLocation,
            final String downloadProtocol, final String jobName,
            final List<InfrastructureDevice> infraDeviceList) throws Exception {
        logger.info("Entering createRepositoryForUpdate()");

        String catalogAbosolutePath = updateSource.getCachedCatalogLocation();
        logger.debug("Catalog absolute path is: " + catalogAbosolutePath);

        if (baseLocation == null || baseLocation.isEmpty()) {
            logger.error("The base location provided is null or empty ");
            return "";
        }
        if (downloadProtocol == null || downloadProtocol.isEmpty()) {
            logger.error("The protocol provided for download is null or empty ");
            return "";
        }

        DUECClientProxy duecProxy = new DUECClientProxy();
        ArrayList<UpdateInformation> updatableList = new ArrayList<UpdateInformation>();
        Map<String, List<UpdateInformation>> updateInformationMap = 
            new HashMap<String, List<UpdateInformation>>();

        String repoDirectory = new String(REPO_DIR_PREFIX + jobName);
        String proxybaseURL = "";
        String proxyPort = "";
        String proxyProtocol = "";

        try {

            StringTokenizer stringTokenizer = new StringTokenizer(proxyURL, ":");
            while (stringTokenizer.hasMoreElements()) {
                proxyProtocol = stringTokenizer.nextElement().toString();
                if (stringTokenizer.hasMoreElements())
                    proxybaseURL = stringTokenizer.nextElement().toString();
                if (stringTokenizer.hasMoreElements())
                    proxyPort = stringTokenizer.nextElement().toString();
            }
            if (!proxybaseURL.isEmpty())
                proxybaseURL = proxybaseURL.substring(2, proxybaseURL.length());
            logger.info("proxyProtocol::" + proxyProtocol);
            logger.info("proxybaseURL::" + proxybaseURL);
            logger.info("port::" + proxyPort);

            int port = 0;
            if (!proxyPort.isEmpty())
                port = Integer.parseInt(proxyPort);

            logger.info("repository directory location : " + repoDirectory);
            File repoDir = new File(repoDirectory);
            if (!repoDir.exists())
                repoDir.mkdirs();

            List<DeviceSoftwareVersionInfo> upInfo = new ArrayList<DeviceSoftwareVersionInfo>();
            for (InfrastructureDevice infrastructureDevice : infraDeviceList) {
                ArrayList<UpdateInformation> updatableDeviceListOnServer = new ArrayList<UpdateInformation>();
                Long deviceId = infrastructureDevice.getDeviceId();
                // The displayable components are copied into a new list before the loop, so
                // iteration does not walk the collection the manager returned.
                List<DeviceSoftware> deviceSoftwareList = 
                    new ArrayList<DeviceSoftware>(updateCenterMngr
                        .getDisplayableComponent(deviceId.longValue()));
                logger.info("getDisplayableComponent list size is: " + deviceSoftwareList.size());
                for (DeviceSoftware dsEntry : deviceSoftwareList) {
                    DeviceSoftwareVersionInfo dsVerEntry = 
                        infrastructureDeviceRepository.getDeviceSoftwareVersionInfo(updateSource
                            .getSourceId(), deviceId, dsEntry.getInstanceId());
                    if (dsVerEntry != null) {
                        updatableList.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                        updatableDeviceListOnServer.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                    } else {
                        logger.debug("Will be ignored to generate catalog." + dsEntry.getName());
                    }
                }
                updateInformationMap.put(String.valueOf(deviceId), updatableDeviceListOnServer);
            }
            logger.info("updatableList size for the entire group :" + updatableList.size());
            
            if (!duecProxy.createMultiServerRepository(updateInformationMap, 
                    catalogAbosolutePath, repoDirectory, userName, password, 
                    proxybaseURL, port, proxyUserName, proxyPassword, proxyProtocol, 
                    baseLocation, repoDirectory, downloadProtocol)) {
                logger.info("Repository creation failed");
                logger.error("Repository Creation failed for jobName " + jobName);
                throw new RuntimeException("Creation of local cache for ftp update source failed for Job ");
            }
            return repoDirectory;
        } catch (Exception ex) {
            logger.error("Error in creating the repository", ex);
            throw ex;
        }
    }

    /**
     * api used for creationg share based multi repository.
     * 
     * @param updateSource - Update source configured along with the light weight ftp update job
     * @param jobName - Light weight update job name
     * @return targetDir - Directory to where catalog and locale cache is created.
     * @throws Exception - Exception while creating multi repository.
     */
    @Override
    public String createMultiRepository(final UpdateSource updateSource, 
                                        final UpdateCenterMngr updateCenterMngr,
                                        final String jobName,
                                        final List<InfrastructureDevice> infraDeviceList) 
                                                 throws Exception {
        // Job-based variant of createMultiRepository: the devices are passed in, and each device's
        // instance ids come from getDisplayableComponent. Stored rows of this source whose
        // instance id is among those components are kept. The repository goes under
        // REPO_DIR_PREFIX plus jobName, with credentials taken from the source through
        // updateSettingMngr.
        logger.info("Entering createMultiRepository");
        if (updateSource == null)
            logger.debug("update source is null");
        
        if (updateCenterMngr == null)
            logger.debug("updateCenterMngr is null");

        logger.debug("job name is: " + jobName);
        logger.debug("size of infra device list is: " + infraDeviceList.size());

        String catalogFilePath = updateSource.getCachedCatalogLocation();
        GenericCredentialBean credBean = updateSettingMngr.getCredentialFromUpdateSource(updateSource);
        String downloadProtocol = null;

        if (updateSource.getSourceType().getEnum() == SourceTypeEnum.FTP) {
            downloadProtocol = "FTP";
        } else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTP) {
            downloadProtocol = "HTTP";
        } else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTPS) {
            downloadProtocol = "HTTPS";
        } else {
            throw new RuntimeSpectreException("Multi server repository is not supported for other protocol.");
        }

        String targetDir = new String(REPO_DIR_PREFIX + jobName);
        String baseLocation = updateSource.getSourceLocation();
        Map<String, List<UpdateInformation>> updateMap = 
            new HashMap<String, List<UpdateInformation>>();
        for (InfrastructureDevice infrastructureDevice : infraDeviceList) {
            Long deviceId = infrastructureDevice.getDeviceId();
            List<String> fwUpdatableInstaceIdList = new ArrayList<String>();

            List<DeviceSoftware> deviceSoftwareList = new ArrayList<DeviceSoftware>(updateCenterMngr
                    .getDisplayableComponent(deviceId.longValue()));
            
            for (DeviceSoftware dsVer : deviceSoftwareList) {
                fwUpdatableInstaceIdList.add(dsVer.getInstanceId());
            }
            List<UpdateInformation> upInfo = new ArrayList<UpdateInformation>();
            for (DeviceSoftwareVersionInfo dsVerEntry : 
                (List<DeviceSoftwareVersionInfo>) (List) this.infrastructureDeviceRepository
                    .getAllDeviceSoftwareVersionInfo(updateSource.getSourceId(), deviceId)) {
                if (fwUpdatableInstaceIdList.contains(dsVerEntry.getInstanceId())) {
                    upInfo.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                }
            }
            updateMap.put(String.valueOf(deviceId), upInfo);
        }
        logger.info("Parameters collected, now calling DUEC to createMultiRepository");
        try {
            boolean isRepoCreated =
                duecProxy.createMultiServerRepository(updateMap, catalogFilePath, targetDir,
                    credBean.getUserName(), credBean.getPassword(), credBean.getProxyHost(),
                    credBean.getProxyPort(), credBean.getProxyUsername(), 
                    credBean.getProxyPassword(),
                    credBean.getProxyProtocol(), baseLocation, targetDir, downloadProtocol);

            if (!isRepoCreated) {
                logger.error("Creation of local cache for update source failed for Job");
                throw new RuntimeException("Creation of local cache for update source failed for Job ");
            }
        } catch (Exception e) {
            logger.error("Error while creating multi repository." + e);
            throw e;
        }
        logger.info("Exiting createMultiRepository");
        return targetDir;
    }
    
    /**
     * Create the DRM repository.
     * 
     * @param updateSource - selected source to create local cache
     * @param updateCenterMngr - UpdateCenterMngr object
     * @param jobName - update job name, used for the repository directory
     * @param infraDeviceList - devices whose components go into the repository
     * @return location of created directory
     * 
     * @throws Exception 
     */
    @Override
    public String createRepositoryForDRM(final UpdateSource updateSource, 
                                         final UpdateCenterMngr updateCenterMngr, 
                                         final String jobName,
                                         final List<InfrastructureDevice> infraDeviceList)
                                    throws Exception {
        
        // Job-based DRM build that differs from the group-config variant in four ways. The devices
        // come from the caller, the components come from getDisplayableComponent, and the
        // directory is REPO_DIR_PREFIX plus jobName. A failed proxy call also writes a
        // USER_FACING_ERROR log entry before the exception. All work sits inside the try, so any
        // failure is logged by the catch and rethrown.
        logger.debug("Entering createRepositoryForDRM()");
        String repoDirectory = new String(REPO_DIR_PREFIX + jobName);
        try {
            if (updateSource == null)
                logger.debug("update source is null");
            
            if (updateCenterMngr == null)
                logger.debug("updateCenterMngr is null");
            
            logger.debug("job name is: " + jobName);
            logger.debug("size of infra device list is: " + infraDeviceList.size());
            
            logger.info("Entering the method createRepositoryForDRM");
            logger.debug("repo directory: " + repoDirectory);
            DUECClientProxy duecProxy = new DUECClientProxy();
            Map<String, List<UpdateInformation>> updateInformationMap = new HashMap<String, List<UpdateInformation>>();
    
            String catalogAbosolutePath = updateSource.getCachedCatalogLocation();
            logger.debug("catalogAbosolutePath: " + catalogAbosolutePath);
            
            File repoDir = new File(repoDirectory);
            if (!repoDir.exists()) {
                logger.debug("repo directory doesn't exist, creating new");
                repoDir.mkdirs();
            }
    
            for (InfrastructureDevice infrastructureDevice : infraDeviceList) {
                ArrayList<UpdateInformation> updatableDeviceListOnServer = new ArrayList<UpdateInformation>();
                Long deviceId = infrastructureDevice.getDeviceId();
                List<DeviceSoftware> deviceSoftwareList = new ArrayList<DeviceSoftware>(updateCenterMngr
                        .getDisplayableComponent(deviceId.longValue()));
                
                for (DeviceSoftware dsEntry : deviceSoftwareList) {
                    DeviceSoftwareVersionInfo dsVerEntry = infrastructureDeviceRepository.getDeviceSoftwareVersionInfo(updateSource.getSourceId(), deviceId, dsEntry.getInstanceId());
                    if (dsVerEntry != null) {
                        updatableDeviceListOnServer.add(convertDeviceSoftwareToUpdateInformation(dsVerEntry));
                    } else {
                        logger.debug("Will be ignored to generate catalog." + dsEntry.getName() + ", dsEntry description:" + dsEntry.getDescription());
                    }
                }
                updateInformationMap.put(String.valueOf(deviceId), updatableDeviceListOnServer);
            }
            
            RepoDetail repoDetail = getFwupdateMgr().getRepoDetails(updateSource, null, false);
            String cifsShare = null;
            if (repoDetail.mountPoint != null)
            {
                cifsShare = repoDetail.mountPoint + "\\" + repoDetail.shareName;
            }
            else {
                cifsShare = repoDetail.shareName;
            }
            logger.info("cifsShare:" + cifsShare);
            
            logger.info("repodetail domainname:"+ repoDetail.shareDomainName);
            logger.info("repodetail share ip addr:" + repoDetail.shareIPAddr);
            logger.info("catalogAbosolutePath:" + catalogAbosolutePath);
            logger.info("repoDirectory:" + repoDirectory);
            
            if (!duecProxy.createDRMMultiServerRepository(updateInformationMap, 
                    catalogAbosolutePath, repoDirectory, repoDetail.shareDomainName, 
                    repoDetail.shareUserName, repoDetail.sharePassword,
                    repoDetail.shareIPAddr, cifsShare)) {
                logger.info("Repository creation failed");
                // The message is built from fixed text with an empty argument array and logged at
                // the user-facing level before the RuntimeException is thrown.
                String msg = FriendlyLogMessage.createLogMessage(
                        "Repository creation failed", new String[0]);
                logger.log(SpectreLogLevel.USER_FACING_ERROR,msg);
                throw new RuntimeException("Creation of local cache failed for update source ");
            }
            return repoDirectory;
        }
        catch(Exception e) {
            logger.error("Error in creating the repository", e);
            throw e;
        }
        }

    /**
     * Description : For checking the availabilty of the catalog
     * Check the Catalog file available in CIFS Share.
     * @param cifsIP - IP address of the CIFS share.
     * @param cifsDomainName - Domain name of the CIFS share.
     * @param cifsUserName - User name for CIFS share.
     * @param cifsPassword - Password of CIFS share.
     * @param cifsShareName - Location path of CIFS share.
     * @param fileName - Filename of the catalog.
     * @return true if the file exists on the share, false otherwise.
     */
    public boolean checkCIFS(String cifsIP, String cifsDomainName, String cifsUserName,
                                                String cifsPassword, String cifsShareName,
                                                String fileName){
        // Returns true only when the file can be reached and exists. A missing file, an
        // SmbException or any other exception all give false, so the result does not separate an
        // absent catalog from a connection or login failure.
        logger.info("Entering CIFS DownloadFile method");       
        cifsShareName = cifsShareName.replace("\\", File.separator);
        String baseLocation = cifsIP + File.separator + cifsShareName;
        if(cifsDomainName != null && !cifsDomainName.isEmpty()){
            // Only the part before the first dot of the domain is kept, so ab.cd becomes ab; a
            // domain without a dot, or a null or empty one, passes unchanged.
            int dotPlace = cifsDomainName.indexOf('.');
            if(dotPlace >= 0){
                cifsDomainName = cifsDomainName.substring(0, dotPlace);
            }
        }  
        logger.info("Domain Name "+cifsDomainName);
        SmbFile smbF = null;
        try  {
           NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(cifsDomainName, 
                   cifsUserName, cifsPassword);                   
           String url = "smb://" + baseLocation + File.separator + fileName;
           logger.info("Path is: " + url);
           smbF = new SmbFile (url , FileTypeEnum.FILE , auth);
           logger.info("After SMB connection:");
           if (!smbF.exists()) {
               logger.error("SMB file "+url + " doesn't exist.");
               return false;
           } else {
               logger.info("File "+url + " exists");
           }     
          } catch (SmbException e) {
              logger.error("SMB Exception while downloding catalog file."+e.getMessage());
              return false; 
          } catch (Exception ex) {
              logger.error("Exception while downloding catalog file."+ex.getMessage());
              return false;
          }           
        logger.info("Exiting checkCIFS()...");
        return true;
    }
    /**
     * These accessors replace the injected collaborators. Comparison tasks read
     * infrastructureDeviceRepository and the other fields when they run, so a replacement also
     * affects tasks already queued.
     */
    public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
        return infrastructureDeviceRepository;
    }

    public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository) {
        this.infrastructureDeviceRepository = infrastructureDeviceRepository;
    }

    public InventoryService getInventoryService() {
        return inventoryService;
    }

    public void setInventoryService(InventoryService inventoryService) {
        this.inventoryService = inventoryService;
    }

    public DUECClientProxy getDuecProxy() {
        return duecProxy;
    }

    public void setDuecProxy(DUECClientProxy duecProxy) {
        this.duecProxy = duecProxy;
    }

    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }

    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

    public UpdateSettingMngr getUpdateSettingMngr() {
        return updateSettingMngr;
    }

    public void setUpdateSettingMngr(UpdateSettingMngr updateSettingMngr) {
        this.updateSettingMngr = updateSettingMngr;
    }

    public UpdatableGroupMngr getUpdatableGroupMngr() {
        return updatableGroupMngr;
    }

    public void setUpdatableGroupMngr(UpdatableGroupMngr updatableGroupMngr) {
        this.updatableGroupMngr = updatableGroupMngr;
    }
    
    public ServerDeviceRepository getServerDeviceRepository() {
        return serverDeviceRepository;
    }

    public void setServerDeviceRepository(
            ServerDeviceRepository serverDeviceRepository) {
        this.serverDeviceRepository = serverDeviceRepository;
    }

}
