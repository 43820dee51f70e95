/*
 * Reads attribute registry XML files into per-component maps and merges an exported SCP's
 * attribute values with them; it also runs an SCP export on a device and returns the exported file
 * as text. For merging, populateSCP resets the shared registry fields, loads them through
 * getAttributeRegistryMap, and then mapAttributeRegistry and MergeSCPWithAttributeRegistry look up
 * each SCP attribute in those fields, so loading must come first. For export,
 * fetchDeviceExportedXML gets credentials from the inventory service, names a timestamped file in
 * a share directory, issues the export command, polls the job and reads the file back.
 */
package com.selnenia.pg.spectre.business.lct.ltalcomponent;

import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ExportConfigXmlCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentMetaData;
import com.selnenia.pg.tetris.business.common.ParserLibrary;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 
 * Purpose: Implements a component to provide utility methods for LTAL
 * 
 */

public class LTALUtility {

	/**
	 * Logger used by this class
	 */
	private static final Logger logger = Logger.getLogger(LTALUtility.class);

	// under the appliance folder the setting spectremanager.root names (unset: /)
	private final String NFS_FILE_LOCATION = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/lct/";

	/**
	 * Timeout in seconds; getSCPJobStatus multiplies it by 1000, so 300 gives a deadline 300000 ms
	 * after polling starts, which with the 30 second interval allows about ten polls.
	 */
	private final long JOB_POLL_TIMEOUT = 300; // 5 mins													
	/**
	 * Seconds to wait between job status polls; multiplied by 1000 before Thread.sleep, so 30
	 * sleeps 30000 ms.
	 */
	private final long JOB_POLL_INTERVAL = 30; // in seconds
	
      
	/**
	 * Source of the iDRAC user name, password and service tag used by getSessionDetail; it can
	 * also be replaced through setInventoryService.
	 */
	@Autowired
	private InventoryService inventoryService;    
	
	@Autowired
	private LTALComponent ltalComponent;
	
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;
	
	@Autowired
	private ComplianceComponentImpl complianceComponent;
    
	/**
	 * Registry published by populateComponentRegistry under the BIOS, CNA, iDRAC, RAID and FC enum
	 * strings; it stays null until initializeCollectionsForLCT creates it, and
	 * populateComponentRegistry writes into it, so that order is required.
	 */
	HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> componentAttributeRegistry = null;
	/**
	 * Each of these per-component maps is replaced wholesale by getAttributeRegistryMap or the
	 * find methods rather than filled, and mapAttributeRegistry hands the current object to the
	 * merge step.
	 */
	LinkedHashMap<String, AttributeRegistryDetails> BIOSRegistryMap = null;
	LinkedHashMap<String, AttributeRegistryDetails> RAIDRegistryMap = null;
	LinkedHashMap<String, AttributeRegistryDetails> NICRegistryMap = null;
	LinkedHashMap<String, AttributeRegistryDetails> iDRACRegistryMap = null;
	LinkedHashMap<String, AttributeRegistryDetails> FCRegistryMap = null;
	/**
	 * Set by both find methods, so it holds the firmware registry read by whichever ran last.
	 */
	LinkedHashMap<String, AttributeRegistryDetails> FWUpdateRegistryMap = null;
        /**
         * Set only by findAllSupportedVirtualComponents; initializeCollectionsForLCT leaves it and
         * the OS and Linux maps untouched.
         */
        LinkedHashMap<String, AttributeRegistryDetails> WindowRegistryMap = null;
        LinkedHashMap<String, AttributeRegistryDetails> osRegistryMap = null;
        LinkedHashMap<String, AttributeRegistryDetails> LinuxRegistryMap = null;
        /**
         * Created up front, unlike the other maps, so it is never null before the first load;
         * initializeCollectionsForLCT resets it and getAttributeRegistryMap replaces it for the
         * MODULARCHASSIS key.
         */
        LinkedHashMap<String, AttributeRegistryDetails> ModularchassisMap = new LinkedHashMap<String, AttributeRegistryDetails>();
        /**
         * Builds component metadata from a manifest XML resource by reading the type attribute and
         * the first icon element of each Component element. The result is always a
         * ComponentMetaData created inside this method, so callers must use the return value
         * rather than the object they pass in.
         */
        public static ComponentMetaData populateManifestMetadata(Resource resource,
			ComponentMetaData componentMetaData) {

		componentMetaData = new ComponentMetaData();
		String manifestFile;
		try {
			// Resource.getFile needs a resource that resolves to a file on disk; otherwise it
			// throws and the empty metadata object is returned.
			manifestFile = FileUtils.readFileToString(resource.getFile());
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities while parsing the manifest
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();

			is.setCharacterStream(new StringReader(manifestFile));
			Document doc = db.parse(is);
			NodeList nodes = doc.getElementsByTagName("Component");

			// Each Component element overwrites the type and icon set by the previous one, so with
			// several Component elements the last one wins.
			for (int temp = 0; temp < nodes.getLength(); temp++) {
				Node nNode = nodes.item(temp);
				logger.info("Current Element :" + nNode.getNodeName());
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					logger.info("Manifest Componenet Type" + eElement.getAttribute("type"));
					componentMetaData.setComponenttype(eElement
							.getAttribute("type"));
					// item(0) is null when a Component has no icon child, and the resulting
					// exception is caught below after the type has already been stored.
					logger.info("Manifest icon name" + eElement.getElementsByTagName("icon").item(0).getTextContent());
					componentMetaData.setIconpath(eElement
							.getElementsByTagName("icon").item(0)
							.getTextContent());
					
				}
			}
		} catch (Exception e) {
			// Any failure, whether reading, parsing or a missing element, is only logged, and the
			// object built so far is returned.
			logger.info("Exception in manifest metadata generation:" + e);
		}
		return componentMetaData;
	}
    /**
     * Reads the attribute registries of the virtual components supported for chassis
     */
    public HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> findAllChasisSupportedVirtualComponents(Map<String, String> componentRegistryPath){
    	// Only an entry whose key equals the FWUPDATE constant's string, ignoring case, is read;
    	// all other keys are skipped. The registry read is stored under the FWUPDATE string and
    	// also left in FWUpdateRegistryMap.
    	HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> virtualcomponentAttributeRegistry  = new HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>>();
        XMLReaderlist xmlReaderlist = new XMLReaderlist();
        String componentKey = null;
        String registryFilePath = null;
     
        try {
        for (Map.Entry<String, String> componentMapIter : componentRegistryPath.entrySet()) {
                componentKey = componentMapIter.getKey();
                 
                logger.info("componentKey" + componentKey);
                registryFilePath = componentMapIter.getValue();
                if(componentKey.equalsIgnoreCase(LTALEnum.FWUPDATE.toString())){
                    if(FWUpdateRegistryMap == null){
                       FWUpdateRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
                       }
                    // The reader's map replaces the field, so the field always holds the registry
                    // from the most recent read.
                    FWUpdateRegistryMap = xmlReaderlist.getAttributeRegistryValues(registryFilePath, componentKey);
               
                    logger.info("FWUpdateRegistryMap"+FWUpdateRegistryMap.size());
                     virtualcomponentAttributeRegistry.put(LTALEnum.FWUPDATE.toString(), FWUpdateRegistryMap);
                    logger.info("Added to virtualcomponentAttributeRegistry");
                     logger.info("virtualcomponentAttributeRegistry"+virtualcomponentAttributeRegistry.size());
                }
                
                }
        }
        catch (DOMException | ParserConfigurationException | SAXException | IOException e) {
             // A read failure ends the loop at that entry, and the entries stored before it are
             // still returned.
             logger.info("Exception  in findAllSupportedVirtualComponents :" + e);
            }
     logger.info("returning virtualcomponentAttributeRegistry : " + virtualcomponentAttributeRegistry.size());
    return virtualcomponentAttributeRegistry;
    }
    /**
     * Reads the attribute registries of the supported virtual components
     */
    public HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> findAllSupportedVirtualComponents(Map<String, String> componentRegistryPath){
    	// Reads the firmware, Windows, Linux and OS registries from a component-to-path map. The
    	// checks are separate if statements rather than an else-if chain, and each match also
    	// replaces the matching instance field. A failure stops the loop, and whatever was read up
    	// to that point is returned.
    	HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> virtualcomponentAttributeRegistry = new HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>>();
        XMLReaderlist xmlReaderlist = new XMLReaderlist();
        String componentKey = null;
        String registryFilePath = null;
        
            try {
        for (Map.Entry<String, String> componentMapIter : componentRegistryPath.entrySet()) {
                componentKey = componentMapIter.getKey();
                logger.info("componentKey" + componentKey);
                registryFilePath = componentMapIter.getValue();
                if(componentKey.equalsIgnoreCase(LTALEnum.FWUPDATE.toString())){
                    if(FWUpdateRegistryMap == null){
                       FWUpdateRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
                       }
                    FWUpdateRegistryMap = xmlReaderlist.getAttributeRegistryValues(registryFilePath, componentKey);
                    logger.info("FWUpdateRegistryMap"+FWUpdateRegistryMap.size());
                     virtualcomponentAttributeRegistry.put(LTALEnum.FWUPDATE.toString(), FWUpdateRegistryMap);
                    logger.info("Added to virtualcomponentAttributeRegistry");
                     logger.info("virtualcomponentAttributeRegistry"+virtualcomponentAttributeRegistry.size());
                }
                // The match uses the literal "Windows", but the result is stored under the WINDOWS
                // constant's string, so lookups on the returned map must use the constant.
                if(componentKey.equalsIgnoreCase("Windows")){
                    logger.info("Added to WindowRegistryMap into virtualcomponentAttributeRegistry");
                    if(WindowRegistryMap == null){
                       WindowRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
                       }
                    WindowRegistryMap = xmlReaderlist.getAttributeRegistryValues(registryFilePath, componentKey);
                    logger.info("WindisRegistryMap : "+WindowRegistryMap.size());
                    virtualcomponentAttributeRegistry.put(LTALEnum.WINDOWS.toString(), WindowRegistryMap);
                     
                    logger.info("WindowRegistryMap added to virtualcomponentAttributeRegistry");
                     logger.info("virtualcomponentAttributeRegistry : "+virtualcomponentAttributeRegistry.size());
                }
                // Like the Windows branch: it matches on the literal "Linux" and stores under the
                // LINUX constant's string.
                if(componentKey.equalsIgnoreCase("Linux")){
                    logger.info("Added to LinuxRegistryMap into virtualcomponentAttributeRegistry");
                    if(LinuxRegistryMap == null){
                       LinuxRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
                       }
                    LinuxRegistryMap = xmlReaderlist.getAttributeRegistryValues(registryFilePath, componentKey);
                    logger.info("LinuxRegistryMap : "+LinuxRegistryMap.size());
                    virtualcomponentAttributeRegistry.put(LTALEnum.LINUX.toString(), LinuxRegistryMap);
                     
                    logger.info("WindowRegistryMap added to virtualcomponentAttributeRegistry");
                     logger.info("virtualcomponentAttributeRegistry : "+virtualcomponentAttributeRegistry.size());
                }
                // The OS entry is matched and stored under the same OS constant string, so input
                // and output keys agree.
                if(componentKey.equalsIgnoreCase(LTALEnum.OS.toString())){
                    logger.info("Adding to osRegistryMap into virtualcomponentAttributeRegistry");
                    if(osRegistryMap == null){
                       osRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
                       }
                    osRegistryMap = xmlReaderlist.getAttributeRegistryValues(registryFilePath, componentKey);
                    logger.info("osRegistryMap size: "+osRegistryMap.size());
                    virtualcomponentAttributeRegistry.put(LTALEnum.OS.toString(), osRegistryMap);
                    logger.info("osRegistryMap added to virtualcomponentAttributeRegistry");
                     logger.info("virtualcomponentAttributeRegistry : "+virtualcomponentAttributeRegistry.size());
                }
            }
            }
            catch (DOMException | ParserConfigurationException | SAXException | IOException e) {
             logger.info("Exception  in findAllSupportedVirtualComponents :" + e);
            } 
     logger.info("returning virtualcomponentAttributeRegistry : " + virtualcomponentAttributeRegistry.size());
    return virtualcomponentAttributeRegistry;
 
    }
    
    /**
     * Reads the BIOS, CNA, IDRAC and RAID/AHCI registries named in the map into maps local to this
     * call and returns them under four enum keys. FC, MODULARCHASSIS and other keys are ignored,
     * and the shared instance fields are not changed.
     */
    public HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> getInstanceSCP(
            Map<String, String> componentMap) {

        // These locals share names with the instance fields and hide them, so the reads below
        // never touch the state used by populateSCP.
        HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> componentAttributeRegistry = new HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>>();
        LinkedHashMap<String, AttributeRegistryDetails> BIOSRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
        LinkedHashMap<String, AttributeRegistryDetails> RAIDRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
        LinkedHashMap<String, AttributeRegistryDetails> NICRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
        LinkedHashMap<String, AttributeRegistryDetails> iDRACRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
        logger.info("getInstanceSCP");
        
        XMLReaderlist xmlReaderlist = new XMLReaderlist();
        String componentKey = null;
        String registryFilePath = null;
        try {
            for (Map.Entry<String, String> componentMapIter : componentMap.entrySet()) {
                componentKey = componentMapIter.getKey();
                logger.info("componentKey" + componentKey);
                registryFilePath = componentMapIter.getValue();
                logger.info("getInstanceSCP3");
                if (componentKey.equalsIgnoreCase("BIOS")) {
                    logger.info("getInstanceSCP4");
                    BIOSRegistryMap = xmlReaderlist.getAttributeRegistryValues(
                            registryFilePath, componentKey);
                }
                else if (componentKey.equalsIgnoreCase("CNA")) {
                    logger.info("getInstanceSCP5");
                    NICRegistryMap = xmlReaderlist.getAttributeRegistryValues(registryFilePath, componentKey);
                }
                else if (componentKey.equalsIgnoreCase("IDRAC")) {
                    logger.info("getInstanceSCP6");
                    iDRACRegistryMap = xmlReaderlist.getAttributeRegistryValues(registryFilePath, componentKey);
                }
                else if (componentKey.equalsIgnoreCase("RAID") || componentKey.equalsIgnoreCase("AHCI")) {
                    logger.info("getInstanceSCP7");
                    // RAID and AHCI both fill the RAID map, so when both keys are present, the one
                    // that comes later in the input map's iteration order replaces the other.
                    RAIDRegistryMap = xmlReaderlist.getAttributeRegistryValues(registryFilePath, componentKey);
                }
            }
        } catch (DOMException | ParserConfigurationException | SAXException | IOException e) {
            // A failed read ends the loop; components not yet read keep their empty maps, and all
            // four keys are still returned.
            e.printStackTrace();
        }

        // All four keys are always present in the result, holding empty maps for components that
        // were missing from the input or could not be read.
        componentAttributeRegistry.put(LTALEnum.BIOS.toString(), BIOSRegistryMap);
        componentAttributeRegistry.put(LTALEnum.CNA.toString(), NICRegistryMap);
        componentAttributeRegistry.put(LTALEnum.iDRAC.toString(),iDRACRegistryMap);
        componentAttributeRegistry.put(LTALEnum.RAID.toString(), RAIDRegistryMap);

        return componentAttributeRegistry;
    }

    /**
     * Reads one component's registry on demand and returns it, without touching the instance
     * fields.
     */
    public LinkedHashMap<String, AttributeRegistryDetails> getAttributeRegistryDetails(String componentKey){

        logger.info("entering getAttributeRegistryDetails");
        XMLReaderlist xmlReaderlist = new XMLReaderlist();
        LinkedHashMap<String, AttributeRegistryDetails> ComponentRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();

        try {
            // The reader gets the component's enum string as its first argument where other
            // methods pass a file path. AHCI is read with the RAID string but keeps its own
            // componentKey, and any other key returns the empty map created above.
            if (componentKey.equalsIgnoreCase(LTALEnum.BIOS.toString())) {
                ComponentRegistryMap = xmlReaderlist.getAttributeRegistryValues(
                        LTALEnum.BIOS.toString(),componentKey);
            } else if (componentKey.equalsIgnoreCase(LTALEnum.iDRAC.toString())) {
                logger.info("entering getAttributeRegistryDetails IDRAC");
                ComponentRegistryMap = xmlReaderlist.getAttributeRegistryValues(
                        LTALEnum.iDRAC.toString(),componentKey);
            } else if (componentKey.equalsIgnoreCase(LTALEnum.RAID.toString()) || componentKey.equalsIgnoreCase(LTALEnum.AHCI.toString())){
            	logger.info("entering getAttributeRegistryDetails RAID");
            	ComponentRegistryMap = xmlReaderlist.getAttributeRegistryValues(
                        LTALEnum.RAID.toString(),componentKey);
            }
            else if (componentKey.equalsIgnoreCase(LTALEnum.CNA.toString())){
            	logger.info("entering getAttributeRegistryDetails CNA");
            	ComponentRegistryMap = xmlReaderlist.getAttributeRegistryValues(
                        LTALEnum.CNA.toString(),componentKey);
            } 
        } catch (DOMException | ParserConfigurationException | SAXException | IOException e) {
        // On a read failure the empty map is returned, so callers cannot tell a failure from an
        // unknown component.
        logger.info("Exception in getAttributeRegistryDetails:" + e);
        }
        return ComponentRegistryMap;
    }

/**
 * Replaces the registry holder and the BIOS, RAID, NIC, iDRAC, FC and modular chassis maps with
 * new empty ones. Because new objects are assigned instead of clearing the old ones, maps handed
 * out by an earlier call keep their contents.
 */
public void initializeCollectionsForLCT(){
	
	componentAttributeRegistry = new HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>>();
	BIOSRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
	RAIDRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
	NICRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
	iDRACRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
	FCRegistryMap = new LinkedHashMap<String, AttributeRegistryDetails>();
        ModularchassisMap = new LinkedHashMap<String, AttributeRegistryDetails>();
}

/**
 * Reset the registry fields, load the registries named in componentRegistryPath, parse the SCP
 * with ExportSCPReader, then merge each SCP component with its registry. The result maps each
 * recognised SCP component key to its merged attributes, in the reader's order. It is null when
 * reading or parsing the SCP throws.
 */
public LinkedHashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> populateSCP(
            String exportedFile, Map<String, String> componentRegistryPath) {
        logger.info("Entering Populate SCP Method");
        initializeCollectionsForLCT();
        XMLReaderlist xmlReaderlist = new XMLReaderlist();
        LinkedHashMap<String, AttributeRegistryDetails> scpGroupDetailsMap = null;
        LinkedHashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> scpGroupDetailsMapData = null;
        // Registry read errors are handled inside this call, so merging still runs, and components
        // whose registry failed simply find no matches.
        preProcessAttriubteRegistryData(componentRegistryPath, xmlReaderlist);
        logger.info("Processing Of AR Data Passed");
        ExportSCPReader exportData = new ExportSCPReader();
        try{
        logger.info("Export SCP Method starts");
        LinkedHashMap<String, HashMap<String, ArrayList<String>>> scpData = exportData.readSCP(exportedFile);
        logger.info("read SCP Method Completed");
        String key = null;
        scpGroupDetailsMapData = new LinkedHashMap<String, LinkedHashMap<String, AttributeRegistryDetails>>();
        for (Map.Entry<String, HashMap<String, ArrayList<String>>> entry : scpData
                .entrySet())
        {
            // processMergeScpWithAR writes into scpGroupDetailsMapData itself; the value returned
            // here only matters as the argument passed to the next call.
            scpGroupDetailsMap =processMergeScpWithAR(scpGroupDetailsMap, scpGroupDetailsMapData, entry);
            
        }
        return scpGroupDetailsMapData;
        }
        catch (DOMException | ParserConfigurationException | SAXException
                | IOException e)
        {
         logger.info("Exception in populate SCP:" + e);
        }
        return null;
    }
    

	/**
	 * Picks the registry for one SCP component through mapAttributeRegistry and merges that
	 * component's attributes with it. Only a key containing RAID or AHCI (AHCI in any case), or
	 * starting with iDRAC, BIOS, NIC, System, FC or LifecycleController, is merged and stored. For
	 * example, "BIOS.Setup.1-1" uses BIOSRegistryMap and is stored under that same key. Other keys
	 * leave the output untouched and get back the map that was passed in.
	 */
	public LinkedHashMap<String, AttributeRegistryDetails> processMergeScpWithAR(
			LinkedHashMap<String, AttributeRegistryDetails> scpGroupDetailsMap,
			LinkedHashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> scpGroupDetailsMapData,
			Map.Entry<String, HashMap<String, ArrayList<String>>> entry) {
		logger.info("Entering Merger SCP");
		String key = entry.getKey();                       
		
		LinkedHashMap<String, AttributeRegistryDetails> SCPComponentsMap = new LinkedHashMap<String, AttributeRegistryDetails>();
		// The new empty map is only what comes back when no prefix in mapAttributeRegistry
		// matches; otherwise the shared field is used.
		SCPComponentsMap = mapAttributeRegistry(key, SCPComponentsMap);

                if(key.toUpperCase().contains("AHCI")||key.startsWith("iDRAC")||key.startsWith("BIOS")||key.startsWith("NIC")||key.startsWith("System")||key.startsWith("FC")||key.startsWith("LifecycleController")||key.contains("RAID")){
		logger.info("SCPComponentsMap"+SCPComponentsMap.size());
		if (SCPComponentsMap != null) {
			scpGroupDetailsMap =MergeSCPWithAttributeRegistry(key,entry , SCPComponentsMap);
		}
		// The component is stored even when no attribute matched, so a recognised component can
		// appear with an empty map.
		scpGroupDetailsMapData.put(key, scpGroupDetailsMap);
                }
		return scpGroupDetailsMap;
	}

	/**
	 * Loads every registry in the map into the instance fields through getAttributeRegistryMap;
	 * keys it does not recognise return null and are ignored. The first read failure ends the
	 * loop, but populateComponentRegistry still runs and publishes whatever the fields hold at
	 * that point.
	 */
	public void preProcessAttriubteRegistryData(
			Map<String, String> componentRegistryPath,
			XMLReaderlist xmlReaderlist) {

		try {
			String componentKey = null;
			String registryFilePath = null;
			for (Map.Entry<String, String> componentMapIter : componentRegistryPath
					.entrySet()) {
				componentKey = componentMapIter.getKey();
				logger.info("componentKey" + componentKey);
				registryFilePath = componentMapIter.getValue();
				getAttributeRegistryMap(xmlReaderlist, componentKey,
						registryFilePath);
			}
		} catch (DOMException | ParserConfigurationException | SAXException
				| IOException e) {
			logger.info("Exception is :" + e);
		}
		populateComponentRegistry();
	}

	/**
	 * Builds registry details for each attribute of one SCP component: the current value comes
	 * from the SCP and everything else is copied from the matching registry entry. The result is
	 * keyed by the SCP's own attribute names.
	 */
	public LinkedHashMap<String, AttributeRegistryDetails> MergeSCPWithAttributeRegistry(
			String key, Map.Entry<String, HashMap<String, ArrayList<String>>> entry,
			LinkedHashMap<String, AttributeRegistryDetails> SCPComponentsMap) {
		
		HashMap<String, ArrayList<String>> value = entry.getValue();
		LinkedHashMap<String, AttributeRegistryDetails> scpGroupDetailsMap = new LinkedHashMap<String, AttributeRegistryDetails>();

		for (Map.Entry<String, ArrayList<String>> scpEntryMap : value
				.entrySet())
		{
			
			String scpAttribute = scpEntryMap.getKey();
			ArrayList<String> currentValueList = scpEntryMap.getValue();
			// Each SCP value list must hold at least two elements; the element at index 1 is taken
			// as the current value.
			String currentValue = currentValueList.get(1);

			String attributeName = null;
			String attributeRegistryGrpNameArr[] = null;
			String attributeRegistryGroupName = "";
			logger.info("Entering Merger SCP");
			if (scpAttribute.contains("#")) {
				logger.info("Entering Merger SCP ");
				// For a name with '#', the part after the first '#' is the attribute and the part
				// before it is the group. For example, "Users.2#UserName" gives the attribute
				// "UserName" and the group "Users.2".
				String[] scpSpecialAttributes = scpAttribute.split("#");
				attributeName = scpSpecialAttributes[1];
				String attrGroupName = scpSpecialAttributes[0];
				if((key.startsWith("iDRAC")||key.startsWith("LifecycleController")||key.startsWith("System"))){
					  attributeRegistryGrpNameArr = attrGroupName.split("\\.");
					// split returns an empty array when the group is only dots, such as "..", so
					// this guard leaves the group name empty in that case.
					if(attributeRegistryGrpNameArr.length > 0) {
					attributeRegistryGroupName = attributeRegistryGrpNameArr[0];
					}
				}
				
			} else {
				attributeName = scpAttribute;
				logger.info("Entering Merger SCP"+ attributeName);
			}

			AttributeRegistryDetails compAttrFinalData = new AttributeRegistryDetails();
			AttributeRegistryDetails compAttr = null;
			// For iDRAC, LifecycleController and System components, the registry name is the
			// attribute plus "." plus the first group token. "Users.2#UserName" is looked up as
			// "UserName.Users", and a name without '#' gets a trailing dot because the group is
			// still empty.
			if ((key.startsWith("iDRAC")||key.startsWith("LifecycleController")||key.startsWith("System"))) {
				attributeName = attributeName+ "." + attributeRegistryGroupName;
			}
			// These indexed attributes are looked up by the text before the first dot, so
			// "RAIDdedicatedSpare.2" uses the registry entry "RAIDdedicatedSpare".
			if(scpAttribute.contains("IncludedPhysicalDiskID")){
				attributeName = scpAttribute.split("\\.")[0];
				logger.info("attribute name IncludedPhysicalDiskID:" + attributeName);
			}
			
			if(scpAttribute.contains("RAIDdedicatedSpare")){
				attributeName = scpAttribute.split("\\.")[0];
				logger.info("attribute name RAIDdedicatedSpare:" + attributeName);
			}
			
			// The condition amounts to containsKey on the lowercased name; a key mapped to null
			// passes it but copies nothing, so that attribute is left out below.
			if (SCPComponentsMap != null && (SCPComponentsMap.get(attributeName.toLowerCase())!= null ||(SCPComponentsMap.get(attributeName.toLowerCase()) == null && SCPComponentsMap.containsKey(attributeName.toLowerCase())))) {
				logger.info("Entering Merger SCP");
				compAttr = SCPComponentsMap.get(attributeName.toLowerCase());
				 if (compAttr != null) {
					compAttrFinalData.setCurrentValue(currentValue);
					compAttrFinalData.setGroupName(compAttr.getGroupName());
					compAttrFinalData.setDisplayName(compAttr.getDisplayName());
					compAttrFinalData.setAttributeType(compAttr.getAttributeType());
					// Indexed disk and spare attributes keep their full SCP name, so that entries
					// sharing one registry definition stay distinct in the result.
					if ((scpAttribute.contains("IncludedPhysicalDiskID")) || (scpAttribute.contains("RAIDdedicatedSpare"))) {
						compAttrFinalData.setAttributeName(scpAttribute);
					} else {
						compAttrFinalData.setAttributeName(compAttr.getAttributeName());
					}
					compAttrFinalData.setPossibleValues(compAttr.getPossibleValues());
					compAttrFinalData.setReadOnly(compAttr.isReadOnly());
					compAttrFinalData.setSystemSpecific(compAttr.isSystemSpecific());
					compAttrFinalData.setExcludedFromCompliance(compAttr.isExcludedFromCompliance());
					compAttrFinalData.setIsSupportedByScpConsoles(compAttr.isIsSupportedByScpConsoles());
					compAttrFinalData.setPossibleValues(compAttr.getPossibleValues());
					compAttrFinalData.setGroupDisplayName(compAttr.getGroupDisplayName());
					
					// The range bounds are copied only when the registry sets them; otherwise they
					// keep the defaults of the new details object.
					if(compAttr.getMinRange() != null) {
						compAttrFinalData.setMinRange(compAttr.getMinRange());
					}
					
					if(compAttr.getMaxRange() != null) {
						compAttrFinalData.setMaxRange(compAttr.getMaxRange());
					}
				}
			}
			// An attribute with no registry match never gets a name and is left out, so the result
			// can be smaller than the SCP component.
			if (compAttrFinalData.getAttributeName() != null) {
				scpGroupDetailsMap.put(scpAttribute, compAttrFinalData);
			}
		}
		return scpGroupDetailsMap;
	}

	/**
	 * Publishes the five shared field maps under their enum strings, replacing any earlier
	 * entries; the modular chassis map is not included. componentAttributeRegistry must already
	 * exist, which initializeCollectionsForLCT ensures.
	 */
	public void populateComponentRegistry() {
		componentAttributeRegistry.put(LTALEnum.BIOS.toString(),
				BIOSRegistryMap);
		componentAttributeRegistry.put(LTALEnum.CNA.toString(),
				NICRegistryMap);
		componentAttributeRegistry.put(LTALEnum.iDRAC.toString(),
				iDRACRegistryMap);
		componentAttributeRegistry.put(LTALEnum.RAID.toString(),
				RAIDRegistryMap);
		componentAttributeRegistry.put(LTALEnum.FC.toString(),
				FCRegistryMap);
		logger.info("componentAttributeMap" + componentAttributeRegistry.size());
	}
	
	/**
	 * Reads the registry for a component key, matched ignoring case, stores it in the matching
	 * instance field and returns it. RAID and AHCI share RAIDRegistryMap, so the later read
	 * replaces the earlier one. An unknown key returns null and leaves every field unchanged, and
	 * read exceptions reach the caller.
	 */
	public LinkedHashMap<String, AttributeRegistryDetails> getAttributeRegistryMap(
			XMLReaderlist xmlReaderlist, String componentKey,
			String registryFilePath)
			throws ParserConfigurationException, SAXException, IOException,
			FileNotFoundException, DOMException {

		if (componentKey.equalsIgnoreCase("BIOS")) {
			BIOSRegistryMap = xmlReaderlist.getAttributeRegistryValues(
					registryFilePath, componentKey);
			return BIOSRegistryMap;
		} else if (componentKey.equalsIgnoreCase("CNA")) {
			NICRegistryMap = xmlReaderlist.getAttributeRegistryValues(
					registryFilePath, componentKey);
			return NICRegistryMap;
		} else if (componentKey.equalsIgnoreCase("IDRAC")) {
			iDRACRegistryMap = xmlReaderlist.getAttributeRegistryValues(
					registryFilePath, componentKey);
			return iDRACRegistryMap;
		} else if (componentKey.equalsIgnoreCase("RAID") || componentKey.equalsIgnoreCase("AHCI")) {
			RAIDRegistryMap = xmlReaderlist.getAttributeRegistryValues(
					registryFilePath, componentKey);
			return RAIDRegistryMap;
		} else if (componentKey.equalsIgnoreCase("FC")) {
			FCRegistryMap = xmlReaderlist.getAttributeRegistryValues(registryFilePath, componentKey);
			return FCRegistryMap;
		} else if (componentKey.equalsIgnoreCase("MODULARCHASSIS")) {
			 ModularchassisMap = xmlReaderlist.getAttributeRegistryValues(registryFilePath, componentKey);
			return ModularchassisMap;
		}
                else{
                
                return null;
                }
	}
        /**
         * Reads a registry without touching shared state: MODULARCHASSIS uses the chassis-specific
         * reader, and every other key uses the generic reader. Exceptions reach the caller.
         */
        public LinkedHashMap<String, AttributeRegistryDetails> getAttributeRegistryOnDemand(
			String componentKey,
			String registryFilePath)
			throws ParserConfigurationException, SAXException, IOException,
			FileNotFoundException, DOMException {

         XMLReaderlist xmlReaderlist = new XMLReaderlist();
	 LinkedHashMap<String, AttributeRegistryDetails> attributeRegmap=new LinkedHashMap<String, AttributeRegistryDetails>();
	 if (componentKey.equalsIgnoreCase("MODULARCHASSIS")) {
                attributeRegmap = xmlReaderlist.getChassisAttributeRegistryValues(
                        registryFilePath, componentKey);
            } else {
                attributeRegmap = xmlReaderlist.getAttributeRegistryValues(
                        registryFilePath, componentKey);
            }
	return attributeRegmap;
	}

	/**
	 * Chooses the shared registry map for an SCP component key. The checks run in order with
	 * case-sensitive prefixes, except for AHCI, so "AHCI.Embedded.1" maps to RAIDRegistryMap, and
	 * LifecycleController and System keys share the iDRAC registry. With no match, the map passed
	 * in comes back unchanged.
	 */
	public LinkedHashMap<String, AttributeRegistryDetails> mapAttributeRegistry(
			String key,
			LinkedHashMap<String, AttributeRegistryDetails> SCPComponentsMap) {

		if (key.startsWith("NIC")) {
			SCPComponentsMap = NICRegistryMap;
		} else if (key.startsWith("BIOS")) {
			SCPComponentsMap = BIOSRegistryMap;
		} else if (key.startsWith("iDRAC")) {
			SCPComponentsMap = iDRACRegistryMap;
		} else if ((key.contains("RAID")) || (key.toUpperCase().contains("AHCI"))) {
			SCPComponentsMap = RAIDRegistryMap;
		} else if (key.startsWith("FC")) {
			SCPComponentsMap = FCRegistryMap;
		} else if (key.startsWith("LifecycleController")) {
			SCPComponentsMap = iDRACRegistryMap;
		} else if (key.startsWith("System")) {
			SCPComponentsMap = iDRACRegistryMap;
		}
                else if (key.startsWith("MODULARCHASSIS")) {
			SCPComponentsMap = ModularchassisMap;
		}
		return SCPComponentsMap;
	}

        /**
         * Exports the device's SCP to the appliance share and returns the file's text. It builds a
         * session from inventory credentials, names a timestamped file, creates the share
         * directory, runs the export, polls the job and reads the file. The result is null when
         * the job does not report success or the file is missing.
         */
        public String fetchDeviceExportedXML(String ipAddress, String Operation) throws IOException, Exception {
                
                String SCP_JobId = null;
                InputStream inputstream = null;
                String SCPLogLocation = null;
                BufferedReader bufReader = null;
                StringBuilder scpStringBuilder = null;
               String exportedFile =null;
               String accessDenied = null;
		// Credential lookup failures surface here as RuntimeSpectreException before any export is
		// attempted.
		SessionDetail session = getSessionDetail(ipAddress);
                        /* Retrieve appliance IP Address to save SCP with responses */
                        String applianceAddress = Utilities.getApplianceIPAddr();
                        logger.debug("Appliance address is : " + applianceAddress);

                        /* Generate Timestamp based filename */
                        String fileName = exportSCPFileName();

                        /* Declare SCP/Log location for Share */
                        SCPLogLocation = getSCPSharepath(session.getServiceTag(),Operation);

                        /* Invoke SCP Export call based on default parameters after getting session. */
                        CommandResponse response = invokeSCPExport(session, SCPLogLocation, applianceAddress, fileName);
                        logger.debug("Invoking WSMAN call for Exporting SCP  on iDRAC: " + SCPLogLocation);

                        // A failed export response always ends in validateLCTFailureMsg throwing a
                        // RuntimeSpectreException, so the code below runs only when the export was
                        // accepted.
                        if (!response.isbSuccess()) {
                        	
                        	validateLCTFailureMsg(ipAddress, accessDenied, response);
                            
                        }
                        
                        if (response.isbSuccess()) {

                            SCP_JobId = response.getJobID();
                            
                            // Polls the export job every 30 seconds for up to 300 seconds; only a
                            // job reported as Completed gives a successful response.
                            CommandResponse JobStatusSCP = getSCPJobStatus(session, SCP_JobId,JOB_POLL_TIMEOUT,JOB_POLL_INTERVAL);
                            
                            if (JobStatusSCP.isbSuccess()) {
                            
                                logger.info("SCP Sucessfully Exported");
                                // The file path is rebuilt from the same service tag, operation
                                // and file name that were used for the share directory, so both
                                // must use the same values.
                                File isExportedfile = fetchExportedFileNFSShare(session, fileName, Operation);

                                if (isExportedfile.exists()) {

                                    // A null reader is passed in; readStreamSCP opens and closes
                                    // its own reader and returns a new builder.
                                    scpStringBuilder = readStreamSCP(bufReader, scpStringBuilder, isExportedfile);
                                    exportedFile = scpStringBuilder.toString();

                                }
                            }
                        }                     
                        else{
                        	
                        			String msg = FriendlyLogMessage.createLogMessage("LCT_COMPLIANCE_EXPORTDEVICE_FAILED", new String[0]);
                    				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                                    String errormsg = FriendlyLogMessage.createLogMessage("LCTCOMPLIANCE_FAIL_ERROR", new String[0]);                                    
                    				logger.log(SpectreLogLevel.USER_FACING_ERROR, errormsg);
                                   
                        }   
     return exportedFile;           
	}
        
        /**
         * Always throws through validateCaptureLCT with error ID 560009. The message is the
         * response details when they are present; otherwise it is "Access is denied" when the LC
         * error string equals CMPI_RC_ERR_ACCESS_DENIED, ignoring case, and null in any other
         * case. The LC error string must be non-null because equalsIgnoreCase is called on it.
         */
        private void validateLCTFailureMsg(String ipAddress, String accessDenied,
                        		CommandResponse response) throws RuntimeSpectreException {
		
        	
        	if(response.getLCErrorStr().equalsIgnoreCase("CMPI_RC_ERR_ACCESS_DENIED"))
        	{
        		logger.info("Acees denied matching");
        		accessDenied = "Access is denied";
        	}
        	
        	validateCaptureLCT(ipAddress,560009,response.getDetails()!= null ? response.getDetails(): accessDenied);
		}
        
        /**
         * Always throws a RuntimeSpectreException carrying the given ID, with the IP address and
         * then the message added as its attributes in that order.
         */
        private void validateCaptureLCT(String ipAddress, int ErrorId, String errorMessage) throws RuntimeSpectreException{
		
		RuntimeSpectreException Exc = new RuntimeSpectreException();
		Exc.setErrorID(ErrorId);
		Exc.addAttribute(ipAddress);
		Exc.addAttribute(errorMessage);
		throw Exc;
	}
 
	
	/**
	 * Builds the file name from the current local time as 18 digits: 14 for the date and time down
	 * to seconds, then milliseconds padded to four digits (so 45 ms becomes 0045), followed by
	 * ".xml".
	 */
	private String exportSCPFileName() {

		// Generate Timestamp based filename
		String fileName = "";
		SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
		Date now = new Date();
		fileName = originalFormat.format(now);
		logger.debug("Timestamps obtained: " + fileName);
		fileName = fileName + ".xml";
		return fileName;
	}

	/* Create the SCP Share Path, based on the service tag and operation. */
	private String getSCPSharepath(String ServiceTag,String operation) throws IOException {
                
		// The service tag and operation are joined with no separator, so the tag "ABC1234" with
		// "Export" gives the directory "ABC1234Export" under NFS_FILE_LOCATION. mkdir creates only
		// that last level, so the lct directory must already exist.
		File SCPLogLocation = new File(NFS_FILE_LOCATION + ServiceTag + operation + "/");
                
		if (!SCPLogLocation.exists()) {

			SCPLogLocation.mkdir();
			logger.info("Subdirectory created for given IPAddress: " + ServiceTag);

			/*
			 * Open up permissions for this newly created directory.
			 */
			SCPLogLocation.setWritable(true, false);
			// Read, write and execute are opened to all users only when the directory is created
			// here; a directory that already exists keeps its current permissions.
			SCPLogLocation.setReadable(true, false);
			SCPLogLocation.setExecutable(true, false);

			logger.debug("Permissions set for directpry: " + SCPLogLocation.canWrite());

                        try {

                              return SCPLogLocation.getCanonicalPath();

                          } catch (IOException e) {
                              e.printStackTrace();
                              // A failed canonical path lookup gives null only for a newly created
                              // directory; for an existing one the IOException below reaches the
                              // caller.
                              return null;
                          } 
		}

		                return SCPLogLocation.getCanonicalPath();
                       
                
	}

	/**
	 * Builds a session for the IP address and fills in its credentials and service tag from
	 * inventory. A blank IP skips the lookup and returns a session with only the IP set. A
	 * RuntimeSpectreException passes through unchanged, and any other exception becomes a
	 * RuntimeSpectreException with error 267082 and the IP as its attribute.
	 */
	private SessionDetail getSessionDetail(String ipAddress) {
		SessionDetail session = new SessionDetail();
		session.setIpAddress(ipAddress);
		IDRACInfo idracInfo = null;
               
		if (StringUtils.isNotBlank(ipAddress) && StringUtils.isNotBlank(ipAddress)) {
			try {
				idracInfo = inventoryService.getIDracInfoForHostIP(ipAddress);
				if (null == idracInfo) {
					logger.error("IP " + ipAddress + " doesn't return a valid username and password for the iDRAC");
					ExceptionUtilities.handleSpectreRuntimeException(
							267082, new String[] { ipAddress });
				}
			} catch (RuntimeSpectreException e) {
				logger.info("Catching Specific exception and throwing");
				throw e;
			} catch (Exception e) {
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(267082);
				wsmanExc.addAttribute(ipAddress);
				// throw the exception.
				throw wsmanExc;
			}

		}

		// Credentials and the service tag are copied only when inventory returned iDRAC info; the
		// service tag later becomes part of the share path.
		if (null != idracInfo) {
			session.setUserName(idracInfo.getUserName());
			session.setPassword(idracInfo.getPassword());
			session.setServiceTag(idracInfo.getServiceTag());

		}

		return session;
	}
		
    /**
     * Polls the status of the SCP job until it completes, fails or the timeout elapses
     */
    private CommandResponse getSCPJobStatus(SessionDetail session, String jobId,long timeout,long pollInterval) {

        logger.debug("Entering track SCP JOB status.......");
        logger.debug("Passed job Id is: " + jobId);
        // When the deadline passes or the thread is interrupted, this response is returned without
        // this method setting success or details on it.
        CommandResponse response = new CommandResponse();
        // The job status query always uses the HTTPS port 443 for the iDRAC.
        String iDRACPort = "443";
        boolean returnStatus = false;
        boolean certCheck = false;
        try {
            // set timeout
            long pollTimeout = System.currentTimeMillis() + timeout * 1000;
            // The deadline is checked before each poll, so a poll that starts just before the
            // deadline still runs, followed by one more sleep.
            while (System.currentTimeMillis() < pollTimeout) {
                String jobStatus = null;
                // check if job is completed.
                logger.debug("Polling job status for job ID " + jobId);            
                LifeCycleJob job = getLifycycleJobStatus(session.getIpAddress(), iDRACPort, session.getUserName(),
                        session.getPassword(), certCheck, jobId);
                
                // A null job means the query failed or returned nothing; it is treated as still
                // running, and polling continues until the deadline.
                if (job != null && job.getJobStatus() != null) {
                	
                    jobStatus = job.getJobStatus();
                    logger.debug("Job status is " + jobStatus);
                    
                    // Only Completed, Failed and "Completed with Errors" end polling early,
                    // matched ignoring case; any other status keeps waiting. The job message goes
                    // into both the details and the LC error string.
                    if (jobStatus.equalsIgnoreCase("Completed")) {
                        logger.info(job.getMessage());
                        logger.info("Job " + jobId + " success");
                        response.setbSuccess(true);
                        response.setDetails(job.getMessage());
                        response.setLCErrorStr(job.getMessage());
                        return response;
                    } else if (jobStatus.equalsIgnoreCase("Failed") || jobStatus.equalsIgnoreCase("Completed with Errors")) {
                        logger.error(job.getMessage());
                        logger.error("Job " + jobId + " failed");
                        response.setbSuccess(false);
                        response.setDetails(job.getMessage());
                        response.setLCErrorStr(job.getMessage());
                        return response;
                    }
                }
                // Not completed, sleep
                try {
                    // An interrupt is logged, the interrupt flag is restored and polling stops.
                    Thread.sleep(pollInterval * 1000);
                } catch (InterruptedException e) {
                    logger.warn("Thread is interrupted." + e.getMessage());
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            logger.info("Job " + jobId + " status tracking completed");
        } catch (Exception exp) {
            logger.info("Exception while tracking job :" + jobId);
            logger.debug(exp.getMessage());
            response.setbSuccess(false);
            response.setDetails(exp.getMessage());
            return response;
        }
        return response;
    }
		
    /**
     * Runs one WS-Man job status query and returns the first job in the result, or null when the
     * list is empty. Every exception is handled here and gives null, so the caller keeps polling.
     */
    private LifeCycleJob getLifycycleJobStatus(String iDRACIP, String iDRACPort, String iDRACUser, String iDRACPassword,
			boolean certCheck, String jobId) {
		logger.info("In getJobStatus in " + iDRACIP + " for " + jobId);
		JobStatusCmd jobStatusCmd = new JobStatusCmd(iDRACIP, iDRACPort, iDRACUser, iDRACPassword);
		jobStatusCmd.setJobID(jobId);
		LifeCycleJob jobStatus = null;
		try {
			List<LifeCycleJob> job = jobStatusCmd.execute();
			if (job != null && job.size() > 0) {
				logger.debug("getJobStatus job is NOT null or empty");
				jobStatus = job.get(0);
			}
		} catch (SOAPException se) {
                   logger.info("SOAPException. Assuming it is rebooting, ignoring.");
		} catch (Exception e) {
                  	logger.debug("Exception getJobStatus");
		}
		logger.debug("End getJobStatus");
		return jobStatus;
	}
		
	/**
	 * Converts a JSON string to XML with ParserLibrary. The JSON is encoded with the platform's
	 * default charset through getBytes(), and any failure gives null.
	 */
	private String getXMLFromJSON(String fileJson) {
		String xmlString = "";
		ParserLibrary parserLibrary;
		try {
			parserLibrary = new ParserLibrary();
			xmlString = parserLibrary
					.convertJSONToXML(new ByteArrayInputStream(
							fileJson.getBytes()));
			return xmlString;
		} catch (Exception e) {
                    logger.error("Error getting JSON from : " + fileJson);
		
			return null;
		}
	}
		
	/**
	 * Starts the SCP export on the iDRAC, pointing it at the appliance address, the share
	 * directory and the file name. Exceptions from the command reach fetchDeviceExportedXML
	 * unchanged.
	 */
	private CommandResponse invokeSCPExport(SessionDetail session,String SCPLogLocation, String applianceAddress, String fileName)throws Exception {
		try {
			ExportConfigXmlCmd configXMLCmd = new ExportConfigXmlCmd(session.getIpAddress(), session.getUserName(), session.getPassword(), applianceAddress, SCPLogLocation, 0, fileName, 1);
			CommandResponse response = configXMLCmd.execute();
			// the exported output is read later from the share path
			return response;
		} catch (Exception e) {
			throw e;
		}
	}
	
	private File fetchExportedFileNFSShare(SessionDetail session, String fileName,String operation) {

		try {
					
			
			// This path must match the directory built by getSCPSharepath, with the service tag
			// and operation joined with no separator. The File is returned without an existence
			// check, which the caller does.
			File isExportedfile = new File(NFS_FILE_LOCATION + session.getServiceTag() + operation + "/" + fileName);
			logger.info("SCP Exported Path" + NFS_FILE_LOCATION + session.getServiceTag() + "/" + fileName);
			isExportedfile.setWritable(true, false);
                        
			return isExportedfile;
		} catch (Exception e) {
                    
                    logger.info("*************Exception" + e);
                     
		}

		return null;
	}
	
	/**
	 * Every line is joined with "\n", so the original line endings are not preserved. If the file
	 * cannot be opened or read, the exception is logged and rethrown.
	 */
	private StringBuilder readStreamSCP(BufferedReader bufReader, StringBuilder sb, File isExportedfile) throws IOException {

                 
                try {
			Reader fileReader = new FileReader(isExportedfile);
			bufReader = new BufferedReader(fileReader);
			sb = new StringBuilder();
			String line = bufReader.readLine();
			while (line != null) {
				sb.append(line).append("\n");
				line = bufReader.readLine();
			}
		} catch (Exception e) {
			logger.info("Exception while converting to string is :" + e);
			throw e;
		} finally {
                         // The reader opened in this method is closed in the finally block even
                         // when reading throws. The reader and builder passed in are replaced, so
                         // the caller's values are not used.
                         if (bufReader != null) {
                             bufReader.close();
                         }
		}
                 
		return sb;
	}
	public InventoryService getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}
        
    /**
     * Maps an SCP component key to the registry key name that getAttributeRegistryMap recognises.
     * For example, "LifecycleController.Embedded.1" gives IDRAC, "NIC.Integrated.1-1-1" gives CNA,
     * and any key containing AHCI, in any case, gives RAID. The checks run in order with
     * case-sensitive prefixes, except for AHCI, and an unmatched key returns an empty string.
     */
    public String getSCPComponents(String component){
       String componentKey = "";
        if(component.startsWith("BIOS")){
         componentKey ="BIOS";
        }
        else if(component.startsWith("iDRAC")||component.startsWith("LifecycleController")||component.startsWith("System")){
            componentKey  ="IDRAC";
        }
        else if((component.contains("RAID")) || (component.toUpperCase().contains("AHCI"))){
            componentKey  ="RAID";
        }
        else if(component.startsWith("NIC")){
          componentKey  ="CNA";
        }
        else if(component.startsWith("FC")){
          componentKey  ="FC";
        }
       else if(component.startsWith("MM.Embedded.1")){
          componentKey  ="MODULARCHASSIS";
        }
       return componentKey;
    }
  
}
