package com.selnenia.pg.skyhawk.business.chassiscontrollertemplate;

import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyhawkMessageBundleReader;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumBladeServerViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.BladeServerViewEntity;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is designed to do a couple of things.  It issues a racadm command to query the
 * chassis to return version information.  It will do some analyzation as well as determining
 * whether there's enough information to add the chassis as well as for the Discovery service to pick
 * up the inventory needed to carry out other service calls in Skyhawk.
 * 
 */
public class ChassisConnectivityCheck {
    private static String GETSYSINFO_CMD = "getsysinfo";
    private static String GETIOINFO_CMD  = "getversion";
    private final String IOM_MODEL2 = "MXL 10";
    private final String IOM_MODEL3 = "POWEREDGE M I/O AGGREGATOR";
    
    public final String START_CMC_VER_TAG = "<Primary_CMC_Version>";
    public String END_CMC_VER_TAG  = "</Primary_CMC_Version>";
    public final String START_CMCMIDPLANE_VER_TAG = "<Chassis_Midplane_Version>";
    public final String END_CMCMIDPLANE_VER_TAG = "</Chassis_Midplane_Version>";
    private final String REQD_MIDPLANE_VERSION = "1.1";
    private final String ROOT_ELEMENT = "entry";
    private final String SWITCH = "Switch";
    private final String MODEL_NAME = "Model_Name";
    private final String FW_VERSION = "FW_Version";
    private final String CMC_BAREMINIMUM_FW_VERSION = "4.00";
    
    private static final Logger log = Logger.getLogger( ChassisConnectivityCheck.class );
    
    private static ApplicationContext appContext = null;
    
    private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
    
    private static ProvisionRepository spectreProvisionRepository = null;
    private static FirmwareVersions supportedFirmwares = null;
    
    public ChassisConnectivityCheck()
    {
        initialize();
    }
    
    public void initialize()
    {
        if(appContext == null)
            appContext = SpringUtil.getApplicationContext();

        if (infrastructureDeviceMgr == null)
        {
            infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
        }
        
        if (spectreProvisionRepository == null)
        {
            spectreProvisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
        }
        
        // Without a repository the firmware list stays null, and the later firmware checks would
        // then throw.
        if (spectreProvisionRepository != null && supportedFirmwares == null){
            supportedFirmwares =  spectreProvisionRepository.fetchFirmwareVersions();
        }        
    }
    
    /**
    * Sends the given racadm command to the chassis and returns the response
    * document serialized as an XML string.
    * @param sCommand racadm command to be executed
    * @param chassisIP ip address of chassis
    * @param chassisUserName username to be used by racadm command
    * @param chassisPassword password to be used by racadm command
    * @param check passed through to the racadm command
    * @return the response as an XML string without declaration
    * @throws Exception If the command or the serialization fails
    */
    public String getCMCRacadmInfoXML(String sCommand, String chassisIP, String chassisUserName, String chassisPassword, boolean check) throws Exception 
    {
        log.info("Entering getCMCFirmwareVersionInfo()");
        
        String cmdStr = null;
        
        Document doc = getRacadmCommand(chassisIP, chassisUserName, chassisPassword, sCommand, check);
           
        // Use a Transformer for output
        TransformerFactory transfac = TransformerFactory.newInstance();
        Transformer trans = transfac.newTransformer();
        trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        trans.setOutputProperty(OutputKeys.INDENT, "yes");

        // create string from xml tree
        StringWriter sw = new StringWriter();
        StreamResult result = new StreamResult(sw);
        DOMSource source = new DOMSource(doc);
        trans.transform(source, result);
        cmdStr = sw.toString();
  
       return cmdStr;
    }
    
    /*
     * Return the value between the two strings, returns null if start or end cannot be found
     */
    public String getValue(String sXMLBlob, String sStartTag, String sEndTag){
        String sValue = StringUtils.substringBetween(sXMLBlob, sStartTag, sEndTag);
        
        return sValue;
    }
    
      /*
       * Return the value between the two strings after the skip tag, returns "" if the skip tag
       * cannot be found and null if start or end cannot be found
       */
      public String getValueSkipToFirstTag(String sXMLBlob, String sSkipTag, String sStartTag, String sEndTag){
          
          int i = sXMLBlob.indexOf(sSkipTag);
          if(i >= 0 && i < sXMLBlob.length() -1)
          {
              String sValue = StringUtils.substringBetween(sXMLBlob.substring(i), sStartTag, sEndTag);
              
              return sValue;
              
          }
          else
              return "";
         
      }

    /*
     * Return the value between the two strings at the given occurrence, returns "" if there are
     * not enough occurrences of the end tag
     */
    public String getValue(String sXMLBlob, String sStartTag, String sEndTag, int iOccurrence){
        String sValue = "";
        
        while(iOccurrence - 1 > 0)
        {
            iOccurrence--;
            int i = sXMLBlob.indexOf(sEndTag);
            // An end tag at index 0, or one that ends the blob, also stops the search with "".
            if(i > 0 && i+sEndTag.length() < sXMLBlob.length())
                sXMLBlob = sXMLBlob.substring(i + sEndTag.length());
            else{
                sXMLBlob = "";
                return sXMLBlob;
            }
           
        }
       
        sValue = getValue( sXMLBlob,  sStartTag,  sEndTag);
        
        return sValue;
    }
    
    private ConnectivityCheckResponse complianceResponse(String status,
            OperationalStatus Severity, String Description, Integer IOM, Integer totalIom, Integer totalBlade, String chassisIP, String firmware) {
        
        ConnectivityCheckResponse checkResponse = complianceResponse(status, Severity, Description, IOM, chassisIP, firmware);
        
        checkResponse.setTotalBlades(totalBlade);
        checkResponse.setTotalIOMs(totalIom);
        
        return checkResponse;
    }
    
    private ConnectivityCheckResponse complianceResponse(String status,
            OperationalStatus Severity, String Description, Integer IOM, String chassisIP, String firmware) {
        ConnectivityCheckResponse checkResponse = new ConnectivityCheckResponse();
        
        checkResponse.setChassisStatus(status);
        checkResponse.setChassisStatusSeverity(Severity);
        checkResponse.setChassisStatusDescription(Description);
        checkResponse.setNumberOfSupportedIOM(IOM);
        checkResponse.setChassisIP(chassisIP);
        checkResponse.setCurrentFirmware(firmware);
        
       return checkResponse;
    }
    
  
    public boolean isIOMModelSupported(String sModel){
        boolean bSupported = false;
        
        if(sModel !=null && sModel.length() > 0)
        {
            sModel = sModel.toUpperCase();
            sModel = sModel.trim();
            if(sModel.contains(IOM_MODEL2) || sModel.contains(IOM_MODEL3))
                bSupported = true;
        }
        
        return bSupported;
    }
    /**
     * This method will first issue a simple racadm command to the chassis.  If this fails, it is most likely
     * due to credentials or that the IP address was wrong.  Afterward, it will check the CMC versions,
     * count the IOM's/FC Switches and blades and then send back that info.
     * @param chassisIP ip address of chassis
     * @param chassisUserName username to be used by racadm command
     * @param chassisPassword password to be used by racadm command
     * @param check passed through to the racadm and wsman commands
     * @param bConnectivityCheckOnly boolean value indicating whether this is check only or connecting and
     * trying to discover the chassis inventory
     * @return Returns the response from obtaining chassis inventory.
     */
    public ConnectivityCheckResponse getChassisConnectivityCheckStatus(String chassisIP, String chassisUserName, 
                                                                       String chassisPassword, boolean check, boolean bConnectivityCheckOnly)
    {
        int countSupportedIOM = 0;
        int countTotalIOM = 0;
        String sServiceTag = "";
        
        log.info("Entering ConnectivityCheckResponse.getChassisConnectivityCheckStatus()");
        
        Map<String, IOMConnectivityType> IOMType = new HashMap<String, IOMConnectivityType>();
        ConnectivityCheckResponse checkResponse = new ConnectivityCheckResponse();
        String cmcVersion = null;

        try {
            String cmcBlob, cmcMidPlaneVersion;
            
            // Set the initial checkResponse Status to be PENDING while we try to connect, 
            // we expect it to supercede later (scroll down a bit)
            checkResponse.setChassisStatus("PENDING");
            cmcBlob = getCMCRacadmInfoXML(GETSYSINFO_CMD, chassisIP, chassisUserName, chassisPassword, check);

            // An empty sysinfo result skips the version checks, but the IOM and blade queries
            // still run.
            if(cmcBlob != null && !cmcBlob.isEmpty()){
                
                // If this was just a simple test for connectivity, we're done
                if (bConnectivityCheckOnly){

                    checkResponse = complianceResponse("OK", 
                                                       OperationalStatus.READY, 
                                                       SkyhawkMessageBundleReader.getMessage("SUCCESSFUL_CHASSIS_CONNECTION"), Integer.valueOf(countSupportedIOM), chassisIP, cmcVersion);
                    
                    return checkResponse;
                }
                
                sServiceTag = getValue(cmcBlob, "<Service_Tag>", "</Service_Tag>");
                log.info("getChassisConnectivityCheckStatus: ServiceTag = " + sServiceTag);  
                
                cmcVersion = getValue(cmcBlob, START_CMC_VER_TAG, END_CMC_VER_TAG);
                cmcMidPlaneVersion = getValue(cmcBlob, START_CMCMIDPLANE_VER_TAG, END_CMCMIDPLANE_VER_TAG);
                
               
                // A missing tag is reported before any version comparison, so validateVersions
                // never receives null here.
                if(cmcVersion == null){
                    log.error("CMC firmware is noncompliant");
                    checkResponse = complianceResponse("ERROR", 
                                                       OperationalStatus.NON_COMPLIANT, 
                                                       SkyhawkMessageBundleReader.getMessage("CMC_FIRMWARE_NON_COMPLIANT"), null, chassisIP, cmcVersion);
                    return checkResponse;
                    }
                    if(cmcMidPlaneVersion == null){
                        log.error("Chassis version is noncompliant");
                        checkResponse = complianceResponse("ERROR", 
                                                           OperationalStatus.NON_COMPLIANT, 
                                                           SkyhawkMessageBundleReader.getMessage("CHASSIS_COMPLIANCE_GEN_ERROR"), null, chassisIP, cmcVersion);
                        return checkResponse;
                    }
                    // The required minimum is listed first, and the reported value second.
                    if(!VersionsUtility.validateVersions(REQD_MIDPLANE_VERSION, cmcMidPlaneVersion))
                    {
                        log.error("CMC midplane version is noncompliant " + cmcMidPlaneVersion);
                        checkResponse = complianceResponse("ERROR", 
                                                           OperationalStatus.NON_COMPLIANT, 
                                                           SkyhawkMessageBundleReader.getMessage("CMC_MIDPLANE_NON_COMPLIANT"), null, chassisIP, cmcVersion);
                        return checkResponse;
                    }
                    if(!VersionsUtility.validateVersions(CMC_BAREMINIMUM_FW_VERSION, cmcVersion))
                    {
                        log.error("CMC firmware version is noncompliant " + cmcVersion);
                        checkResponse = complianceResponse("ERROR", 
                                                           OperationalStatus.NON_COMPLIANT, 
                                                           SkyhawkMessageBundleReader.getMessage("CMC_FIRMWARE_VERSION_OUTOFDATE", new String[]{supportedFirmwares.getCMCFirmwareVersion()}), null, chassisIP, cmcVersion);
                        return checkResponse;
                    }
                }
                
                //Now try to get the IOM/FC info now since cmc can be potentially aggregated.
                IOMType = getIOMModelVersionInfo(chassisIP, chassisUserName, chassisPassword, check);
                
                // Every entry counts toward the total, but only recognised models count as
                // supported.
                Iterator iterator = IOMType.keySet().iterator(); 
                
                while (iterator.hasNext()) { 
                   String key = (String) iterator.next(); 
                   IOMConnectivityType value = IOMType.get(key); 
                
                   countTotalIOM++;
                   if(value.getModelName() != null && isIOMModelSupported(value.getModelName()))
                { 
                    countSupportedIOM++;
                } 
               } 
                
                                
            } catch (Exception e) {
                log.error("problem executing racadm command", e);
                checkResponse = complianceResponse("ERROR",
                        OperationalStatus.CONNECTIVITY_ERROR,
                        SkyhawkMessageBundleReader.getMessage("CONNECTIVITY_ERROR", new String[]{e.getMessage()}), null, chassisIP, cmcVersion);
                return checkResponse;
           }
            
            int totalBladeCount = 0;
            try{
                
                //try to get the number of blades from inband.
                 log.info("ChassisInventoryService: InventoryByIP executing EnumBladeServerViewCmd");
                  
                 EnumBladeServerViewCmd bladeServerViewCmd = new EnumBladeServerViewCmd(chassisIP, chassisUserName, chassisPassword, check);
                   
                 List<BladeServerViewEntity> listBladeView = bladeServerViewCmd.execute();
                   
                 if(listBladeView != null)
                 {
                       
                     // Counting distinct service tags keeps a blade listed more than once from
                     // being counted twice.
                     HashSet<String> uniqueBlades = new HashSet<String>();
                     BladeServerViewEntity currBlade;
                        
                      for (Iterator<BladeServerViewEntity> iter = listBladeView.iterator(); iter.hasNext();) {
                        currBlade = iter.next();
                        uniqueBlades.add(currBlade.getServiceTag());
                              }
                      totalBladeCount = uniqueBlades.size();
                  }
                 
                            
                  }catch(Exception e){
                log.error("problem executing wsman command", e);
                checkResponse = complianceResponse("ERROR",
                        OperationalStatus.CONNECTIVITY_ERROR,
                        SkyhawkMessageBundleReader.getMessage("CONNECTIVITY_ERROR", new String[]{e.getMessage()}), null, chassisIP, cmcVersion);
                
                return checkResponse;
            }
            
            // Now we are done with the basic connectivity checks, we have IOM count, CMC versions are good, 
            // Make sure we don't have one in the database already or on-boarding in progress
            if (infrastructureDeviceMgr != null && sServiceTag != null && sServiceTag.length() > 0) {
                ChassisInventory chassisFromDB = 
                    infrastructureDeviceMgr.getChassisFromDBByServiceTag(sServiceTag);

                if (chassisFromDB != null) {
                    log.info("Found chassis with service tag: " + sServiceTag + " in db with state " +
                        chassisFromDB.getOperationalState().toString());
                    
                    // An onboarding that is still pending takes priority over the
                    // already-onboarded check.
                    if (chassisFromDB.getOperationalState() == OperationalStatus.PENDING_DISCOVERY)
                    {
                        checkResponse = complianceResponse("ERROR", 
                                OperationalStatus.ERROR, 
                                SkyhawkMessageBundleReader.getMessage("CHASSIS_ONBOARDING_IN_PROGRESS"), Integer.valueOf(countSupportedIOM), 
                                Integer.valueOf(countTotalIOM), Integer.valueOf(totalBladeCount), chassisIP, cmcVersion);
                        
                        return checkResponse;                        
                    }
                    else if (chassisFromDB.isOnboarded()) 
                    {
                        checkResponse = complianceResponse("ERROR", 
                                OperationalStatus.ERROR, 
                                SkyhawkMessageBundleReader.getMessage("CHASSIS_ALREADY_ONBOARDED"), Integer.valueOf(countSupportedIOM), 
                                Integer.valueOf(countTotalIOM), Integer.valueOf(totalBladeCount), chassisIP, cmcVersion);
                        
                        return checkResponse;                        
                    } 
                }
            }
            
            // This failure is only a prerequisite warning, but it still returns the counts so the
            // caller can see the inventory.
            if(!VersionsUtility.validateVersions(supportedFirmwares.getCMCFirmwareVersion(), cmcVersion))
            {
               
                checkResponse = complianceResponse("PRE-REQUISITES NOT MET", 
                                                   OperationalStatus.PREREQUISITES_NOT_MET, 
                                                   SkyhawkMessageBundleReader.getMessage("PREREQ_NOT_MET", new String[]{supportedFirmwares.getCMCFirmwareVersion()}), 
                                                   Integer.valueOf(countSupportedIOM), Integer.valueOf(countTotalIOM), Integer.valueOf(totalBladeCount), chassisIP, cmcVersion);
                
                return checkResponse;
            }
            // Looks like we're good to go in compliance
            checkResponse = complianceResponse("OK", OperationalStatus.READY, 
                                                SkyhawkMessageBundleReader.getMessage("CHASSIS_COMPLIANT"), Integer.valueOf(countSupportedIOM), Integer.valueOf(countTotalIOM),
                                                Integer.valueOf(totalBladeCount), chassisIP, cmcVersion);
            return checkResponse;
        
    }

    /**
     * This method will obtain any IOM and FC Switch versions from this particular chassis.
     * @param chassisIP ip address of chassis
     * @param chassisUserName username for issuing racadm command
     * @param chassisPassword password for issuing racadm command
     * @param check passed through to the racadm command
     * @return Returns the map of the switch name and the corresponding IOM/FC Switch model and version
     * @throws Exception If the racadm command fails
     */
    private Map<String, IOMConnectivityType> getIOMModelVersionInfo(String chassisIP, String chassisUserName, 
                                                                            String chassisPassword, boolean check) throws Exception   
    {
        Map<String, IOMConnectivityType> IOMType = new HashMap<String, IOMConnectivityType>();
        Document doc = getRacadmCommand(chassisIP, chassisUserName,  chassisPassword, GETIOINFO_CMD, check);
        
        doc.getDocumentElement().normalize();
        NodeList IOMEntries = doc.getElementsByTagName(ROOT_ELEMENT);
        
        for (int s = 0; s < IOMEntries.getLength(); s++) {
            IOMConnectivityType iom = new IOMConnectivityType();
            
            String name = null;
            Node EntryNode = IOMEntries.item(s);
            if (EntryNode.getNodeType() == Node.ELEMENT_NODE) {
                Element entryElement = (Element) EntryNode;
            
                
                NodeList switchNameList = entryElement.getElementsByTagName(SWITCH);
                Element switchNameElement = (Element) switchNameList.item(0);
                
                if(switchNameElement != null){
                    NodeList textFNList = switchNameElement.getChildNodes();
                    // A Switch or Model_Name element with no text child leaves the name or
                    // model unset.
                    if(textFNList.item(0) != null && textFNList.item(0).getNodeValue() != null)
                        name =  textFNList.item(0).getNodeValue().trim();
                }
                
                NodeList modelNameList = entryElement.getElementsByTagName(MODEL_NAME);
                Element modelNameElement = (Element) modelNameList.item(0);
                
                if(modelNameElement != null){
                    NodeList textModelNameList = modelNameElement.getChildNodes();   
                    
                    if(textModelNameList.item(0) != null && textModelNameList.item(0).getNodeValue() != null){
                    String modelName =  textModelNameList.item(0).getNodeValue().trim();
                    
                    iom.setModelName(modelName);
                    }
                }
                
                NodeList fwVersionList = entryElement.getElementsByTagName(FW_VERSION);
                Element fwVersionElement = (Element) fwVersionList.item(0);
                
                if(fwVersionElement != null){
                    NodeList textfwVersionList = fwVersionElement.getChildNodes();
                    String fwVersion = "";
                    // Unlike the name and model, a missing firmware text is kept as "".
                    if(textfwVersionList !=null && textfwVersionList.item(0)!=null && textfwVersionList.item(0).getNodeValue()!=null)
                    {
                        fwVersion = textfwVersionList.item(0).getNodeValue().trim();
                    }
                    iom.setFirmwareVersion(fwVersion);
                }
                
            }
           
            if (name != null ) {
                IOMType.put(name, iom);
            }
        }
         
        
        return IOMType;
    }
    
    /**
     * This method sends the command to the racadm command
     * @param chassisIP ip address of chassis
     * @param chassisUserName username for issuing racadm command
     * @param chassisPassword password for issuing racadm command
     * @param command racadm command to be executed
     * @param check passed through to the racadm command
     * @return Returns the document as a response
     * @throws Exception If the racadm command fails
     */
    private Document getRacadmCommand(String chassisIP, String chassisUserName, 
                                      String chassisPassword, String command, boolean check) throws Exception   {

        RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP,
                                                         chassisUserName,
                                                         chassisPassword ,
                                                         check);
        
        Document doc = racadm.sendRacadmCommand(command);
           
        
        return doc;
    }

}
