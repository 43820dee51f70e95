/*
 * Turns attribute registry XML files and exported SCP files into ScpComponent lists, with
 * attributes inside GroupDetail groups, and writes edited values back into SCP JSON.
 * initializeRegistry fills the shared maps componentAttributeRegistry and manifestRegistryPath,
 * keyed by the entry names of the metadata directory. The virtual-component methods and
 * transformSCPToLCTMetadata read those paths through LTALUtility. The populate methods then add
 * update sources, credential profiles, OS profiles and gateway task sequences as possible values.
 * On the way back, convertToSCPMetadata flattens the edited model into lowercased name/value maps,
 * which ExportSCPReader or PoolValueUtility apply after a JSON-to-XML round trip, while the mark
 * methods flip per-attribute flags by matching names built with the same group#attribute rule.
 * Most public methods catch exceptions, log them, and return an empty object, an empty string or
 * null.
 */
package com.selnenia.pg.spectre.business.lct.ltalcomponent;

import com.selnenia.pg.spectre.business.operatingsystemprofile.OSProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.AttributeValues;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentAttribute;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentScpMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRegisterSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetAllTaskSequence;
import com.selnenia.pg.tetris.business.common.ParserLibrary;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileConsoleExtention;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.utilities.PoolValueUtility;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.web.context.request.RequestContextHolder;
import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * Spring-wired implementation: the five collaborators below are autowired, while the manifest
 * Resources, the registry Resources and the metadata directory arrive through the setters.
 */
public class LTALComponentImpl implements LTALComponent {

	private static final Logger logger = Logger
			.getLogger(LTALComponentImpl.class);
	/**
	 * Supplies the update sources offered as choices for the firmware update attribute named
	 * updatesource.
	 */
	@Autowired
	private UpdateCenterCore updateCenterCore;
	
	
	
	/**
	 * Supplies the OS profiles offered for the Windows HYPERVISORPROFILE attribute.
	 */
	@Autowired
	private OSProfileMgr osProfileServiceMgr;
	
	/**
	 * Reads connection profiles by credential type, for the SHARECREDENTIALPROFILE and
	 * CREDENTIALPROFILE attributes.
	 */
	@Autowired
	private ConnectionProfileDAO tetrisConnectionProfileDAO;
	
	/**
	 * Filters the console user's credential profiles before they become CREDENTIALPROFILE choices;
	 * if it fails, the unfiltered list is used.
	 */
	@Autowired
	private ConnectionProfileConsoleExtention tetrisConnectionProfileConsoleExtention;
	
	
	/**
	 * Gateway used by populateTaskSequence to fetch task sequences for the console host.
	 */
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	
	public Resource getModularchassisManifest() {
		return modularchassisManifest;
	}

	public void setModularchassisManifest(Resource modularchassisManifest) {
		this.modularchassisManifest = modularchassisManifest;
	}


	

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	public ConnectionProfileDAO getTetrisConnectionProfileDAO() {
		return tetrisConnectionProfileDAO;
	}

	public void setTetrisConnectionProfileDAO(
			ConnectionProfileDAO tetrisConnectionProfileDAO) {
		this.tetrisConnectionProfileDAO = tetrisConnectionProfileDAO;
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	public OSProfileMgr getOsProfileServiceMgr() {
		return osProfileServiceMgr;
	}

	public void setOsProfileServiceMgr(OSProfileMgr osProfileServiceMgr) {
		this.osProfileServiceMgr = osProfileServiceMgr;
	}

	public Resource getFwupdateManifest() {
		return fwupdateManifest;
	}

	public void setFwupdateManifest(Resource fwupdateManifest) {
		this.fwupdateManifest = fwupdateManifest;
	}

	public Resource getBiosManifest() {
		return biosManifest;
	}

	public void setBiosManifest(Resource biosManifest) {
		this.biosManifest = biosManifest;
	}

	public Resource getIdracManifest() {
		return idracManifest;
	}

	public void setIdracManifest(Resource idracManifest) {
		this.idracManifest = idracManifest;
	}

	public Resource getFcManifest() {
		return fcManifest;
	}

	public void setFcManifest(Resource fcManifest) {
		this.fcManifest = fcManifest;
	}

	public Resource getCnaManifest() {
		return cnaManifest;
	}

	public void setCnaManifest(Resource cnaManifest) {
		this.cnaManifest = cnaManifest;
	}

	public Resource getPciessdManifest() {
		return pciessdManifest;
	}

	public void setPciessdManifest(Resource pciessdManifest) {
		this.pciessdManifest = pciessdManifest;
	}

	public Resource getRaidManifest() {
		return raidManifest;
	}

	public void setRaidManifest(Resource raidManifest) {
		this.raidManifest = raidManifest;
	}

	public Resource getLinuxManifest() {
		return linuxManifest;
	}

	public void setLinuxManifest(Resource linuxManifest) {
		this.linuxManifest = linuxManifest;
	}

	public Resource getLinuxRegistryConfigXML() {
		return linuxRegistryConfigXML;
	}

	public void setLinuxRegistryConfigXML(Resource linuxRegistryConfigXML) {
		this.linuxRegistryConfigXML = linuxRegistryConfigXML;
	}

	public Resource getWindowsManifest() {
		return windowsManifest;
	}

	public void setWindowsManifest(Resource windowsManifest) {
		this.windowsManifest = windowsManifest;
	}

	public Resource getOsRegistryConfigXML() {
		return osRegistryConfigXML;
	}

	public void setOsRegistryConfigXML(Resource osRegistryConfigXML) {
		this.osRegistryConfigXML = osRegistryConfigXML;
	}

	public Resource getOsManifest() {
		return osManifest;
	}

	public void setOsManifest(Resource osManifest) {
		this.osManifest = osManifest;
	}

	/**
	 * Registry map per component key, filled by initializeRegistry; put replaces an existing
	 * entry, so calling initializeRegistry again keeps one map per directory entry.
	 */
	LinkedHashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> componentAttributeRegistry = new LinkedHashMap<String, LinkedHashMap<String, AttributeRegistryDetails>>();
	Map<String, String> manifestJSON = new HashMap<String, String>();
	/**
	 * Maps each component key (a directory entry name) to the path of its registry XML, as built
	 * by initializeRegistry. Most read methods depend on it, so initializeRegistry must have run
	 * before they are called.
	 */
	Map<String, String> manifestRegistryPath = new HashMap<String, String>();
	
	private LinkedHashMap<String, File> componentRegistryXML = new LinkedHashMap<String, File>();
	
	private Resource biosRegistryConfigXML;
	private Resource cnaRegistryConfigXML;
	private Resource fcRegistryConfigXML;
	private Resource idracRegistryConfigXML;
	private Resource pciessdRegistryConfigXML;
	private Resource raidRegistryConfigXML;
	
	private Resource fwupdateRegistryConfigXML;
	private Resource windowRegistryConfigXML;

	private Resource idracManifest;
	private Resource fcManifest;
	private Resource cnaManifest;
	private Resource pciessdManifest;
	private Resource raidManifest;
	private Resource linuxManifest;
	private Resource windowsManifest;
	private Resource fwupdateManifest;
	private Resource osRegistryConfigXML;
	private Resource osManifest;
	private Resource linuxRegistryConfigXML;
	
	/**
	 * Directory whose immediate entries name the components; each entry is expected to contain an
	 * XML file named after itself.
	 */
	private Resource componentMetadataDirectory;
	private Resource biosManifest;
	private Resource modularchassisManifest;

	public Resource getBiosRegistryConfigXML() {
		return biosRegistryConfigXML;
	}

	public void setBiosRegistryConfigXML(Resource biosRegistryConfigXML) {
		this.biosRegistryConfigXML = biosRegistryConfigXML;
	}

	public Resource getCnaRegistryConfigXML() {
		return cnaRegistryConfigXML;
	}

	public void setCnaRegistryConfigXML(Resource cnaRegistryConfigXML) {
		this.cnaRegistryConfigXML = cnaRegistryConfigXML;
	}

	public Resource getFcRegistryConfigXML() {
		return fcRegistryConfigXML;
	}

	public void setFcRegistryConfigXML(Resource fcRegistryConfigXML) {
		this.fcRegistryConfigXML = fcRegistryConfigXML;
	}

	public Resource getFwupdateRegistryConfigXML() {
		return fwupdateRegistryConfigXML;
	}

	public void setFwupdateRegistryConfigXML(Resource fwupdateRegistryConfigXML) {
		this.fwupdateRegistryConfigXML = fwupdateRegistryConfigXML;
	}

	public Resource getIdracRegistryConfigXML() {
		return idracRegistryConfigXML;
	}

	public void setIdracRegistryConfigXML(Resource idracRegistryConfigXML) {
		this.idracRegistryConfigXML = idracRegistryConfigXML;
	}

	public Resource getPciessdRegistryConfigXML() {
		return pciessdRegistryConfigXML;
	}

	public void setPciessdRegistryConfigXML(Resource pciessdRegistryConfigXML) {
		this.pciessdRegistryConfigXML = pciessdRegistryConfigXML;
	}

	public Resource getRaidRegistryConfigXML() {
		return raidRegistryConfigXML;
	}

	public void setRaidRegistryConfigXML(Resource raidRegistryConfigXML) {
		this.raidRegistryConfigXML = raidRegistryConfigXML;
	}

	public Resource getComponentMetadataDirectory() {
		return componentMetadataDirectory;
	}

	public void setComponentMetadataDirectory(
			Resource componentMetadataDirectory) {
		this.componentMetadataDirectory = componentMetadataDirectory;
	}

	public Resource getWindowRegistryConfigXML() {
		return windowRegistryConfigXML;
	}

	public void setWindowRegistryConfigXML(Resource windowRegistryConfigXML) {
		this.windowRegistryConfigXML = windowRegistryConfigXML;
	}

	@Override
	public List<ScpComponent> getAllChasisVirtualComponentList(ConsoleParameters consoleParameters)
	{
		logger.info("Inside getAllVirtualComponentList");
		List<ScpComponent> scpComponents = new ArrayList<ScpComponent>();
		try {
			// initializeRegistry runs here only if the map is null; otherwise the paths already in
			// manifestRegistryPath are used as they stand.
			if (manifestRegistryPath == null) {
				initializeRegistry();
			}
			LTALUtility ltalUtility = new LTALUtility();
			logger.info("Finding list of supported virtual comps");
			// Returns component type to attribute registry map for the chassis-supported virtual
			// components found in the registry paths.
			HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> VirtualComponentList = ltalUtility
					.findAllChasisSupportedVirtualComponents(manifestRegistryPath);
			
		
			for (Map.Entry<String, LinkedHashMap<String, AttributeRegistryDetails>> virtualComponent : VirtualComponentList
					.entrySet()) {
				String componentType = virtualComponent.getKey();
				// This local variable hides the field of the same name, so the loop body only
				// works on the registry of the current type.
				LinkedHashMap<String, AttributeRegistryDetails> componentAttributeRegistry = virtualComponent
						.getValue();
				
				ScpComponent scpcomp = new ScpComponent();

				// Of all the chassis virtual types, only FWUPDATE yields a component; the other
				// types are walked past with no effect.
				if (componentType
						.equalsIgnoreCase(LTALEnum.FWUPDATE.toString())) {
					logger.info("Invoking populateFWUpdateComponents..");
					scpcomp = populateFWUpdateComponents(componentAttributeRegistry);
					logger.info("recieved component.."
							+ scpcomp.getComponentName());
					scpComponents.add(scpcomp);
					logger.info("Added component to list .."
							+ scpComponents.size());
				}

				
			}
		} catch (Exception e) {
			// Any failure is logged, and the list as built so far is returned, so the caller may
			// get fewer components rather than an exception.
			logger.error(
					"Execption occured while retrieving virtual component list .."
							+ e);
		}

		return scpComponents;
		
	}
	/**
	 * Builds only the Windows virtual component, from the same registry scan that
	 * getAllVirtualComponentList uses. If no WINDOWS type is present, or the scan fails, the empty
	 * ScpComponent created at the start is returned. profileType does not change the result.
	 */
	@Override
	public ScpComponent getWindowsOSVirtualComponent(ConsoleParameters consoleParameters, final String profileType)
	{
		logger.info("Inside getWindowsOSVirtualComponent");
		ScpComponent scpWindowsComponent = new ScpComponent();
		try {
			if (manifestRegistryPath == null) {
				initializeRegistry();
			}		
			
			LTALUtility ltalUtility = new LTALUtility();
			logger.info("Finding list of supported virtual comps");
			HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> VirtualComponentList = ltalUtility
					.findAllSupportedVirtualComponents(manifestRegistryPath);
					
			
				
			for (Map.Entry<String, LinkedHashMap<String, AttributeRegistryDetails>> virtualComponent : VirtualComponentList
					.entrySet()) {
				String componentType = virtualComponent.getKey();
				LinkedHashMap<String, AttributeRegistryDetails> componentAttributeRegistry = virtualComponent
						.getValue();
				
								
				// The type is matched ignoring case against the enum's string form; if several
				// types matched, the last one in iteration order would win.
				if (componentType.equalsIgnoreCase(LTALEnum.WINDOWS.toString())) {
					logger.info("Invoking populate Windows Components");
					scpWindowsComponent = populateWindowsComponents(componentAttributeRegistry, consoleParameters);
					logger.info("recieved windows component : " + scpWindowsComponent.getComponentName());
					
					
				}
				
			}
		} catch (Exception e) {
			logger.error(
					"Execption occured while retrieving Windows OS virtual component .."
							+ e);
		}
		logger.info("Exit from getWindowsOSVirtualComponent");
		return scpWindowsComponent;
	}
	/**
	 * Builds the virtual component list: a firmware update component for each FWUPDATE type, plus
	 * one OS component whose sub components depend on profileType. For "s2d" the OS component
	 * offers only WINDOWS for OSNAME and holds the Windows component; for any other profile it
	 * holds Linux, then Windows.
	 */
	@Override
	public List<ScpComponent> getAllVirtualComponentList(ConsoleParameters consoleParameters, final String profileType) {

		logger.info("Inside getAllVirtualComponentList");
		List<ScpComponent> scpComponents = new ArrayList<ScpComponent>();
		try {
			if (manifestRegistryPath == null) {
				initializeRegistry();
			}
			LTALUtility ltalUtility = new LTALUtility();
			logger.info("Finding list of supported virtual comps");
			HashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> VirtualComponentList = ltalUtility
					.findAllSupportedVirtualComponents(manifestRegistryPath);

			// Placeholders, so the OS assembly below still has objects to work with when a type is
			// missing from the registry.
			ScpComponent scpWindowsComponent = new ScpComponent();
			ScpComponent scpLinuxComponent = new ScpComponent();
			ScpComponent scpOsComponent = new ScpComponent();			
			
			for (Map.Entry<String, LinkedHashMap<String, AttributeRegistryDetails>> virtualComponent : VirtualComponentList
					.entrySet()) {
				String componentType = virtualComponent.getKey();
				LinkedHashMap<String, AttributeRegistryDetails> componentAttributeRegistry = virtualComponent
						.getValue();
				
				ScpComponent scpcomp = new ScpComponent();

				// Each type is tested separately; a registry type matching none of the four names
				// produces nothing.
				if (componentType
						.equalsIgnoreCase(LTALEnum.FWUPDATE.toString())) {
					logger.info("Invoking populateFWUpdateComponents..");
					scpcomp = populateFWUpdateComponents(componentAttributeRegistry);
					logger.info("recieved component.."
							+ scpcomp.getComponentName());
					scpComponents.add(scpcomp);
					logger.info("Added component to list .."
							+ scpComponents.size());
				}
				if (componentType.equalsIgnoreCase(LTALEnum.WINDOWS.toString())) {
					logger.info("Invoking populate Windows Components");
					// Console parameters decide which Windows attributes are kept and whose
					// credential profiles are listed, as done in populateWindowsComponents.
					scpWindowsComponent = populateWindowsComponents(componentAttributeRegistry, consoleParameters);
					logger.info("recieved windows component : " + scpWindowsComponent.getComponentName());
					
									
				}
				if (componentType.equalsIgnoreCase(LTALEnum.LINUX.toString())) {
					logger.info("Invoking populate Linux Components");
					scpLinuxComponent = populateLinuxComponents(componentAttributeRegistry, consoleParameters);
					logger.info("Created linux component : " + scpLinuxComponent.getComponentName());
				}
				if (componentType.equalsIgnoreCase(LTALEnum.OS.toString())) {
					logger.info("Invoking populate OS Components");
					scpOsComponent = populateOsComponents(componentAttributeRegistry, consoleParameters);
					logger.info("Created OS component : " + scpOsComponent.getComponentName());
				}				
			}
			
			
			// The OS component is built after the loop because it needs both the Windows and the
			// Linux components to exist first.
			if(scpOsComponent!=null){
				logger.info("Adding OS sub components to OS component, for profileType " + profileType);
				logger.info("Size of the scp components before adding OS component: " + scpComponents.size());				
				// A null profileType throws here; the outer catch logs it, and the list then holds
				// only the firmware components added so far.
				if(profileType.equalsIgnoreCase("s2d")){
					logger.info("Creating S2d Profile adding components");
					
					List<GroupDetail> groups = scpOsComponent.getComponentGroups();
				    GroupDetail gd = new GroupDetail();
				    GroupDetail gdtemp = new GroupDetail();
				    List<ComponentAttribute> components = new ArrayList<ComponentAttribute>();
				    List<ComponentAttribute> newcomponents = new ArrayList<ComponentAttribute>();
				    
				    for ( GroupDetail groupitr : groups) {
				    	gd = groupitr;
				    	logger.debug("Group name : " + gd.getGroupDisplayName());
				    	components = gd.getComponentAttributes();
				    	for(ComponentAttribute attrs : components) {
				    	  logger.debug("Attribute Name: " + attrs.getAttributeName());
				    	  // The attribute name is compared exactly and with case, so only an
				    	  // attribute named OSNAME has its choices narrowed.
				    	  if(attrs.getAttributeName().equals("OSNAME")) {   	    	    	  
				    	    logger.debug("value selected: " + attrs.getCurrentValue());
				    	    List<AttributeValues> values = attrs.getPossibleValues();
				    	    List<AttributeValues> newvalues = new ArrayList<AttributeValues>();
				    	    for( AttributeValues attr : values ) {
				    	    	logger.debug(" Possible value : " + attr.getAttributeActualValue() + " "+ attr.getAttributeDisplayValue());
				    	    	// Only possible values whose display text is exactly WINDOWS
				    	    	// survive. For example, choices LINUX and WINDOWS become just
				    	    	// WINDOWS.
				    	    	if(attr.getAttributeDisplayValue().equals("WINDOWS")) {
				    	    		newvalues.add(attr);
				    	    	}
				    	    }
				    	    logger.debug("removing all possible values, earlier size : " + attrs.getPossibleValues().size());
				    	    // Clearing and refilling the existing list edits the attribute in
				    	    // place, so the OS component already holding it sees the narrowed
				    	    // choices.
				    	    attrs.getPossibleValues().clear();				    	    
				    	    logger.debug("after removing size of possible values: " + attrs.getPossibleValues().size());
				    	    attrs.getPossibleValues().addAll(newvalues);
				    	    logger.debug("after adding the new size of possible values : " + attrs.getPossibleValues().size());				    	    		    	    
				    	  }
				    	}
				    }
				    scpOsComponent.getSubComponent().add(scpWindowsComponent);
				    logger.debug("Added Windows component");
				}else{
					// Non-s2d profiles get both OS families, Linux added before Windows, and that
					// order is kept in the sub component list.
					scpOsComponent.getSubComponent().add(scpLinuxComponent);
					logger.debug("Added Linux component");
					scpOsComponent.getSubComponent().add(scpWindowsComponent);
					logger.debug("Added Windows component");
				}				
				// The flag tells consumers to read getSubComponent; injectMetadataToSCP also
				// checks it when it collects FQDDs to remove.
				scpOsComponent.setContainsSubComponent(true);
				scpComponents.add(scpOsComponent);
				logger.info("Size of the scp components after adding OS component: " + scpComponents.size());
			}
		} catch (Exception e) {
			logger.error(
					"Execption occured while retrieving virtual component list .."
							+ e);
		}

		return scpComponents;
	}
	
	/**
	 * Turns the firmware update registry into one component named Firmware Update, with all
	 * attributes in one group named NA. For the updatesource attribute, the configured update
	 * sources are appended as choices, with the source id as actual value and the source name as
	 * display value. Errors are logged, and the component built so far is returned.
	 */
	public ScpComponent populateFWUpdateComponents(
			LinkedHashMap<String, AttributeRegistryDetails> componentAttributeRegistry) {
		logger.info("Inside populateFWUpdateComponents");
		ScpComponent component = new ScpComponent();
		List<ComponentAttribute> componentAttributes = new ArrayList<ComponentAttribute>();
		List<GroupDetail> groupInfo = new ArrayList<GroupDetail>();
		try {
			component.setComponentName("Firmware Update");
			component.setComponentFqdd(LTALEnum.FWUPDATE.toString());

			ComponentMetaData fwUpdateManifestMetaData = new ComponentMetaData();

			logger.info("Going to get manifest metadata for FWUpdate component");
			// Manifest metadata is read from the fwupdateManifest Resource; if that Resource was
			// never set, the call gets null.
			fwUpdateManifestMetaData = LTALUtility.populateManifestMetadata(
					fwupdateManifest, fwUpdateManifestMetaData);
			logger.info("Got the manifest metadata for FWUpdate component");
			component.setComponentMetaData(fwUpdateManifestMetaData);

			logger.info("Iterating throu update attributeregistry");
			for (Map.Entry<String, AttributeRegistryDetails> entry : componentAttributeRegistry
					.entrySet()) {

				ComponentAttribute componentattrib = new ComponentAttribute();
				String FQDDKey = entry.getKey();
				logger.info("FQDD is" + FQDDKey);
				AttributeRegistryDetails attributeRegEntries = entry.getValue();
				componentattrib.setAttributeName(attributeRegEntries
						.getAttributeName());
				componentattrib.setAttributeType(attributeRegEntries
						.getAttributeType());
				componentattrib.setDisplayName(attributeRegEntries
						.getDisplayName());
				componentattrib.setCurrentValue(attributeRegEntries
						.getCurrentValue());
				// The set value starts equal to the current value, so an attribute the user does
				// not touch writes back its existing value.
				componentattrib.setSetValue(attributeRegEntries
						.getCurrentValue());

				if (attributeRegEntries.getPossibleValues() != null) {
					componentattrib.getPossibleValues().addAll(
							attributeRegEntries.getPossibleValues());
				}

				// The check ignores case, so updatesource, UpdateSource and UPDATESOURCE all
				// receive the source list.
				if (attributeRegEntries
						.getAttributeName()
						.toString()
						.equalsIgnoreCase(
								"updatesource".toString())) {
					logger.info("UpdateSource attribute..");

					// get all the update source
					List<UpdateSource> updateSourceList = updateCenterCore
							.getAllUpdateSource();

					List<UpdateSource> fwUpdateSourceList = new ArrayList<UpdateSource>();

					logger.info("UpdateSource list.." + updateSourceList.size());
					for (UpdateSource wsUpdateSource : updateSourceList) {
					
						// Sources whose type is INV_FILE are left out of the choices; every other
						// source type is offered.
						if(wsUpdateSource.getSourceType().getEnum() == SourceTypeEnum.INV_FILE){
							continue;
						}else{
							fwUpdateSourceList.add(wsUpdateSource);
						}
						
					}
					logger.info("UpdateSource list.." + fwUpdateSourceList.size());
					
					List<Long> updateSourceId = new ArrayList<Long>();
				
					AttributeValues updateSourceName = null;
					for (UpdateSource updateSource : fwUpdateSourceList) {
						
						
						logger.info("UpdateSource Name.."
								+ updateSource.getSourceName());
					
					updateSourceName = new AttributeValues();
						// The numeric source id, turned into a string, is what gets stored when
						// the user picks a source; the name is only shown.
						updateSourceName.setAttributeActualValue(Long
								.toString(updateSource.getSourceId()));
						updateSourceName.setAttributeDisplayValue(updateSource.getSourceName());

						// The choices are appended to the registry entry's own list, which is then
						// appended to the attribute below, so the registry object passed in is
						// changed as well.
						attributeRegEntries.getPossibleValues().add(
								updateSourceName);

						logger.info("UpdateSource getIsDefault.."
								+ updateSource.getIsDefault());						
								
						
					}
	
					componentattrib.getPossibleValues().addAll(
							attributeRegEntries.getPossibleValues());

				}
				
				componentAttributes.add(componentattrib);

			}
			logger.info("ComponentAttributes added to list .."
					+ componentAttributes.size());
			// Every firmware attribute lands in one group named NA; the write-back rules treat NA
			// as meaning no group prefix.
			GroupDetail groupDet = new GroupDetail();
			groupDet.setGroupDisplayName("NA");
			groupDet.getComponentAttributes().addAll(componentAttributes);
			groupInfo.add(groupDet);
			component.getComponentGroups().addAll(groupInfo);
			logger.info("groupInfo added to list .." + groupInfo.size());

		} catch (Exception e) {
			logger.error(
					"Execption occured while populating firmware update component .."
							+ e);
		}

		return component;

	}
	
	/**
	 * Builds the Linux component from its registry, with all kept attributes in one group named
	 * NA. SHARECREDENTIALPROFILE always receives the Windows-type credential profiles. Any other
	 * attribute is kept only if its registry entry has a non-null possible-values list. Errors are
	 * logged, and the partial component is returned.
	 */
	public ScpComponent populateLinuxComponents(LinkedHashMap<String, AttributeRegistryDetails> componentAttributeRegistry, ConsoleParameters consoleParameters) {
		logger.info("Inside populateLinuxComponents");
		ScpComponent component = new ScpComponent();
		List<ComponentAttribute> componentAttributes = new ArrayList<ComponentAttribute>();
		List<GroupDetail> groupInfo = new ArrayList<GroupDetail>();
		try {
			component.setComponentName("Linux");
			component.setComponentFqdd(LTALEnum.LINUX.toString());
			
			
			ComponentMetaData linuxManifestMetaData = new ComponentMetaData();
			
			logger.info("Going to get manifest metadata for Linux component");
			linuxManifestMetaData = LTALUtility.populateManifestMetadata(
					linuxManifest, linuxManifestMetaData);
			logger.info("Got the manifest metadata for Linux component");
			component.setComponentMetaData(linuxManifestMetaData);
			
			
			logger.info("Iterating through linux attributeregistry");
			for (Map.Entry<String, AttributeRegistryDetails> entry : componentAttributeRegistry
					.entrySet()) {

				ComponentAttribute componentattrib = new ComponentAttribute();
				String FQDDKey = entry.getKey();
				logger.info("FQDD is"+ FQDDKey);						
				AttributeRegistryDetails attributeRegEntries = entry.getValue();
				componentattrib.setAttributeName(attributeRegEntries
						.getAttributeName());
				componentattrib.setAttributeType(attributeRegEntries
						.getAttributeType());
				componentattrib.setDisplayName(attributeRegEntries
						.getDisplayName());
				componentattrib.setCurrentValue(attributeRegEntries
						.getCurrentValue());
				componentattrib.setSetValue(attributeRegEntries
						.getCurrentValue());
				
				// checks for sharecredentialprofile, and populates attribute value with windows credential profiles
				if (attributeRegEntries.getAttributeName().toString().equalsIgnoreCase("SHARECREDENTIALPROFILE")) {
										
					// The registry's own possible values for this attribute are not copied; only
					// the connection profiles become choices, using the profile id as actual value
					// and the profile name as display value.
					logger.debug("Getting credential profile from DB");
					AttributeValues attributeValues = null;
					List<ConnectionProfile> cpList = tetrisConnectionProfileDAO.getAllConnectionProfileByCredentialType(CredentialTypeEnum.WINDOWS.getId());
					
					logger.info("Windows credential profile list size is: " + cpList.size() );
					for(ConnectionProfile cp : cpList){
						attributeValues = new AttributeValues();
						attributeValues.setAttributeActualValue(Long.toString(cp.getConnectionProfileId()));
						attributeValues.setAttributeDisplayValue(cp.getName());
						componentattrib.getPossibleValues().add(attributeValues);											
					}				
					
					// The attribute is added here and the loop moves on, so the generic
					// possible-values step below does not touch it.
					componentAttributes.add(componentattrib);					
					continue;
					
				}
				
				 // Attributes whose registry possible values are null are dropped from the Linux
				 // component altogether, unlike in populateWindowsComponents.
				 if (attributeRegEntries.getPossibleValues() != null){
					 logger.debug("attributeRegEntries.getPossibleValues()"  + attributeRegEntries.getPossibleValues());
					 logger.info("Adding possible values");
					 componentattrib.getPossibleValues().addAll(attributeRegEntries.getPossibleValues());					 				
					 componentAttributes.add(componentattrib);
				 }							
				 				
			}
			logger.info("ComponentAttributes added to list .."
					+ componentAttributes.size());
			GroupDetail groupDet = new GroupDetail();
			groupDet.setGroupDisplayName("NA");
			groupDet.getComponentAttributes().addAll(componentAttributes);
			groupInfo.add(groupDet);
			component.getComponentGroups().addAll(groupInfo);
			logger.info("groupInfo added to list .." + groupInfo.size());

		} catch (Exception e) {
			logger.error(
					"Execption occured while populating linux component .."
							+ e);
		}
		return component;
	}
	
	/**
	 * Builds the Operating System component from its registry, in one group named NA, keeping only
	 * attributes whose registry entry has non-null possible values. getAllVirtualComponentList
	 * later attaches the Linux and Windows components to it as sub components. consoleParameters
	 * must be non-null, because getConsoleType is called before the try block.
	 */
	public ScpComponent populateOsComponents(LinkedHashMap<String, AttributeRegistryDetails> componentAttributeRegistry, ConsoleParameters consoleParameters) {
		logger.info("Entering populateOsComponents()");
		ScpComponent scpComponent = new ScpComponent();
		List<ComponentAttribute> osCompAttributesList = new ArrayList<ComponentAttribute>();
		List<GroupDetail> osGrpDetail = new ArrayList<GroupDetail>();
		String consoleType = consoleParameters.getConsoleType();
		try {
			scpComponent.setComponentName("Operating System");
			scpComponent.setComponentFqdd(LTALEnum.OS.toString());
			
			
			ComponentMetaData osCompMetaData = new ComponentMetaData();
			
			logger.info("Calling manifest metadata for OS component");
			osCompMetaData = LTALUtility.populateManifestMetadata(
					osManifest, osCompMetaData);
			logger.info("Got manifest metadata for OS component");
			scpComponent.setComponentMetaData(osCompMetaData);
			
			
			logger.info("Iterating through update attributeregistry");
			for (Map.Entry<String, AttributeRegistryDetails> entry : componentAttributeRegistry
					.entrySet()) {

				ComponentAttribute componentattrib = new ComponentAttribute();
				String FQDDKey = entry.getKey();
				logger.info("FQDD is"+ FQDDKey);						
				AttributeRegistryDetails attributeRegEntries = entry.getValue();
				componentattrib.setAttributeName(attributeRegEntries
						.getAttributeName());
				componentattrib.setAttributeType(attributeRegEntries
						.getAttributeType());
				componentattrib.setDisplayName(attributeRegEntries
						.getDisplayName());
				componentattrib.setCurrentValue(attributeRegEntries
						.getCurrentValue());
				componentattrib.setSetValue(attributeRegEntries
						.getCurrentValue());
				
									
				 // Attributes with null possible values are dropped, just as in the Linux builder.
				 if (attributeRegEntries.getPossibleValues() != null){
					 logger.debug("attributeRegEntries.getPossibleValues()"  + attributeRegEntries.getPossibleValues());
					 logger.info("Adding possible values");
					 componentattrib.getPossibleValues().addAll(attributeRegEntries.getPossibleValues());					 				
					 osCompAttributesList.add(componentattrib);
				 }							
				 				
			}			
			
			logger.info("OS Component Attributes added to list : " + osCompAttributesList.size());
			GroupDetail groupDet = new GroupDetail();
			groupDet.setGroupDisplayName("NA");
			groupDet.getComponentAttributes().addAll(osCompAttributesList);
			osGrpDetail.add(groupDet);			
			scpComponent.getComponentGroups().addAll(osGrpDetail);			
			logger.info("GroupInfo added to list : " + osGrpDetail.size());
			
			
		} catch (Exception e) {
			logger.error(
					"Execption occured while populating OS component: "
							+ e);
		}
		return scpComponent;
	}

	/**
	 * Builds the Windows component, keeping a registry attribute only when its group name equals
	 * the console type or is NA, ignoring case. Kept attributes always go into the NA group and
	 * may get choices filled at runtime: gateway task sequences, OS profiles, Windows share
	 * credentials, or the console user's credential profiles. consoleParameters must be non-null,
	 * because its console type is read before the try block.
	 */
	public ScpComponent populateWindowsComponents(LinkedHashMap<String, AttributeRegistryDetails> componentAttributeRegistry, ConsoleParameters consoleParameters) {
		logger.info("Inside populateWindowsComponents");
		ScpComponent scpComponent = new ScpComponent();
		List<ComponentAttribute> windowCompAttributesList = new ArrayList<ComponentAttribute>();
		List<GroupDetail> windowGrpDetail = new ArrayList<GroupDetail>();
		String consoleType = consoleParameters.getConsoleType();
		try {
			scpComponent.setComponentName("Windows");
			scpComponent.setComponentFqdd(LTALEnum.WINDOWS.toString());
			
			
			ComponentMetaData windowCompMetaData = new ComponentMetaData();
			
			logger.info("Calling manifest metadata for Windows component");
			windowCompMetaData = LTALUtility.populateManifestMetadata(
					windowsManifest, windowCompMetaData);
			logger.info("Got manifest metadata for Windows component");
			scpComponent.setComponentMetaData(windowCompMetaData);
			
			
			logger.info("Iterating throu update attributeregistry");
			for (Map.Entry<String, AttributeRegistryDetails> entry : componentAttributeRegistry
					.entrySet()) {

				ComponentAttribute windowCompAttribute = new ComponentAttribute();
				String FQDDKey = entry.getKey();
				logger.info("Window Component FQDD: "+ FQDDKey);						
				AttributeRegistryDetails windowsAtrRegEntries = entry.getValue();
				
				// Example: with console type SCCM, entries in group SCCM or NA are kept, and
				// entries in any other group are skipped.
				if (consoleType.equalsIgnoreCase(windowsAtrRegEntries.getGroupName())
						|| windowsAtrRegEntries.getGroupName().equalsIgnoreCase("NA")) {				
									
					// A null current value is turned into an empty string on the registry entry
					// itself, so the current value and the set value below are never null.
					if(windowsAtrRegEntries.getCurrentValue() == null ){
						windowsAtrRegEntries.setCurrentValue("");
					}
					windowCompAttribute.setAttributeName(windowsAtrRegEntries
							.getAttributeName());
					windowCompAttribute.setAttributeType(windowsAtrRegEntries
							.getAttributeType());
					windowCompAttribute.setDisplayName(windowsAtrRegEntries
							.getDisplayName());
					windowCompAttribute.setCurrentValue(windowsAtrRegEntries.getCurrentValue());
							
					windowCompAttribute.setSetValue(windowsAtrRegEntries
							.getCurrentValue());
					AttributeValues attributeValues = null;
					if(windowsAtrRegEntries.getPossibleValues() != null ){
						windowCompAttribute.getPossibleValues().addAll(windowsAtrRegEntries.getPossibleValues());
					}
					
					// read task sequences from the gateway and set into possible values
					
					if(windowsAtrRegEntries.getAttributeName().equalsIgnoreCase("TASKSEQUENCE")){
						// The gateway call gets its own try, so a failed lookup only marks this
						// attribute and does not abort the whole component.
						try{
							// The current value is cleared, so no stale registry value appears to
							// be selected among the fetched task sequences.
							windowCompAttribute.setCurrentValue(null);
							windowCompAttribute.getPossibleValues().addAll(populateTaskSequence(consoleParameters.getHostName()));						
						} catch(Exception e){
							logger.error("Exception occured while retrieving TASKSEQUENCE...");
							// -1 is stored as the current value when the fetch fails, and the
							// attribute is still added to the component.
							windowCompAttribute.setCurrentValue("-1");
						}
						
					}					
								
					// checks for hypervisor profile, and populates attribute value with profiles
					if (windowsAtrRegEntries.getAttributeName().toString().equalsIgnoreCase("HYPERVISORPROFILE")) {
						
						// Each OS profile becomes a choice, using the profile id as actual value
						// and the profile name as display value. The choices are appended to the
						// registry entry, and that whole list is then appended to the attribute.
						logger.info("Fetching Hypervisor/OS profiles from DB");						
						List<OperatingSystemProfile> osProfilesList = osProfileServiceMgr.findAllOSProfiles();
						logger.info("Fetching Hypervisor list : " + osProfilesList.size());
						for(OperatingSystemProfile osProfile : osProfilesList){
							attributeValues = new AttributeValues();
							attributeValues.setAttributeActualValue(Long.toString(osProfile.getOsProfileId()));
							attributeValues.setAttributeDisplayValue(osProfile.getName());
							windowsAtrRegEntries.getPossibleValues().add(attributeValues);										
						}
						windowCompAttribute.getPossibleValues().addAll(windowsAtrRegEntries.getPossibleValues());						
					}					
					
					// checks for sharecredentialprofile, and populates attribute value with windows credential profiles
					if (windowsAtrRegEntries.getAttributeName().toString().equalsIgnoreCase("SHARECREDENTIALPROFILE")) {
											
						logger.debug("Getting credential profile from DB");
						
						// Lists every connection profile of the Windows credential type, not only
						// those of the current user or host.
						List<ConnectionProfile> cpList = tetrisConnectionProfileDAO.getAllConnectionProfileByCredentialType(CredentialTypeEnum.WINDOWS.getId());
						
						logger.info("Windows credential profile list size is: " + cpList.size() );
						for(ConnectionProfile cp : cpList){
							attributeValues = new AttributeValues();
							attributeValues.setAttributeActualValue(Long.toString(cp.getConnectionProfileId()));
							attributeValues.setAttributeDisplayValue(cp.getName());
							windowsAtrRegEntries.getPossibleValues().add(attributeValues);
						}
						
						windowCompAttribute.getPossibleValues().addAll(windowsAtrRegEntries.getPossibleValues());					
						
					}
					
									
					
					// checks for credentialprofile, and populates attribute value with the console user's credential profiles
					if (windowsAtrRegEntries.getAttributeName().toString().equalsIgnoreCase("CREDENTIALPROFILE")) {
						
						// Credential type 1 is queried for the console host and the request's
						// lowercased user name, so the choices depend on who is calling.
						List<ConnectionProfile> cpList = tetrisConnectionProfileDAO.getAllConnectionProfileByCredentialType(1,consoleParameters.getHostName(),getUserNameFromCurrentThreadContext());
						logger.debug("size of cpList retruned from DB :"+cpList.size());
						
						// Filtering through the console extension is skipped for an empty list; if
						// filtering throws, the unfiltered list from the DAO is kept.
						if(cpList.size()!=0)
						{
							try
							{						
								cpList=tetrisConnectionProfileConsoleExtention.getConnectionProfile(cpList);
							}
							catch(Exception e)
							{
								logger.error("Error while validating RunAsAccountPresent or not"+ e);	
								e.printStackTrace();
							}
						}
						
						for(ConnectionProfile cp : cpList){
							attributeValues = new AttributeValues();
							attributeValues.setAttributeActualValue(Long.toString(cp.getConnectionProfileId()));
							attributeValues.setAttributeDisplayValue(cp.getName());
							logger.info("OS Profile Name: " + cp.getName());
							windowsAtrRegEntries.getPossibleValues().add(attributeValues);					
						}					
						windowCompAttribute.getPossibleValues().addAll(windowsAtrRegEntries.getPossibleValues());
					}				
					// Every attribute that passes the group filter is added, even one without
					// possible values.
					windowCompAttributesList.add(windowCompAttribute);					
				}																			
			}
			
			logger.info("Window Component Attributes added to list : " + windowCompAttributesList.size());
			GroupDetail groupDet = new GroupDetail();
			groupDet.setGroupDisplayName("NA");
			groupDet.getComponentAttributes().addAll(windowCompAttributesList);
			windowGrpDetail.add(groupDet);			
			scpComponent.getComponentGroups().addAll(windowGrpDetail);			
			logger.info("groupInfo added to list : " + windowGrpDetail.size());
			
		} catch (Exception e) {
			logger.error(
					"Execption occured while populating Windows component: "
							+ e);
		}
		return scpComponent;
	}
	
	/**
	 * Asks the gateway, with an empty request, for task sequences on the given console host, as
	 * the current user. A response whose code is not SUCCESS gives an empty list. Otherwise the
	 * description text is split on the literal word delimiter, and each piece becomes both actual
	 * and display value; for example "SeqAdelimiterSeqB" gives SeqA and SeqB. Exceptions are
	 * logged at debug level and rethrown, so the caller decides the fallback.
	 */
	public List populateTaskSequence(final String consoleFqdn) throws Exception{
		logger.info("Fetching Task Sequence profiles from DB");
		List<AttributeValues> taskSequencePossibleVal = new ArrayList<AttributeValues>();
		ReqRegisterSCVMM request = new ReqRegisterSCVMM();
		ResGetAllTaskSequence response = null;
		GatewayResponse gresponse;
		
		try{		
			gresponse = scvmmIntegrationAdapter.postResponse(false,"SCCMGetTaskSequence", request, ResGetAllTaskSequence.class,getUserNameFromCurrentThreadContext(),consoleFqdn);
			String taskList = null;	
			
	        if (gresponse != null) {
				if (!gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
					logger.info("Null or Empty Tasksequence recieved");
					return taskSequencePossibleVal;
				}
				taskList = gresponse.getDescription();				
			}			
			String[] splitStrings = null;
			// String.split takes a regular expression, but this pattern has no special characters,
			// so it matches the literal text; trailing empty pieces are dropped by split.
			splitStrings = taskList.split("delimiter");			
			logger.info("Number of Task sequences recieved" + splitStrings.length);
			for(String ts : splitStrings){
				AttributeValues attributeValues = new AttributeValues();
				attributeValues.setAttributeActualValue(ts.toString());
				attributeValues.setAttributeDisplayValue(ts.toString());
				logger.info("adding tasksequence: " + ts.toString());
				taskSequencePossibleVal.add(attributeValues);
			}			
			
			return taskSequencePossibleVal;
			 
		}		
		catch (Exception e) {
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "
					+ e.getMessage());
			// Rethrowing lets populateWindowsComponents set -1 as the current value.
			throw e;
		}		
	}				
	
	
	/**
	 * Reads the USER_LOGGED attribute of the current request and returns it lowercased. It returns
	 * null when the thread has no request bound or the attribute is absent. The lowercase form is
	 * passed to the DAO and the gateway as the user name.
	 */
	public String getUserNameFromCurrentThreadContext(){
		String userName = null;
		logger.info("Entering getUserNameFromCurrentThreadContext()...");
		if (RequestContextHolder.getRequestAttributes() != null) {
			logger.info(" getting current user from RequestContext");
			// Scope 0 is Spring's request scope, so the name is looked up among request
			// attributes, not session attributes.
			userName = (String) RequestContextHolder
					.getRequestAttributes().getAttribute(
							"USER_LOGGED", 0);				
			if (userName != null) {
				userName = userName.toLowerCase();
			}
		}
		logger.info("User name is: " + userName);
		return userName;
	}
	
	

	/**
	 * Converts an exported SCP file into the editable metadata model: it rebuilds the registry,
	 * parses the SCP against the registry paths, and merges each FQDD's values with its registry
	 * definitions. It then combines attributes that share a group display name into one group per
	 * name, and returns the model with device information from getSCPModelInformation.
	 */
	@Override
	public LctMetadata transformSCPToLCTMetadata(String exportedFile){	
		
		// The registry is rebuilt on every call, so attribute registry or directory changes are
		// picked up, at the cost of reparsing every registry.
		initializeRegistry();
		LTALUtility ltalUtility = new LTALUtility();
		LinkedHashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> LCTData = ltalUtility
				.populateSCP(exportedFile, manifestRegistryPath);

		LctMetadata lct = new LctMetadata();

		List<ScpComponent> componentsList = new ArrayList<ScpComponent>();

		// mergeSCPAndRegistry fills componentsList as an output parameter, and its return value
		// carries only the SCP header metadata.
		ComponentScpMetaData compscp = mergeSCPAndRegistry(exportedFile,
				LCTData, componentsList);

		lct.setComponentScpMetaData(compscp);

		lct.getScpComponents().addAll(componentsList);
		logger.info("componentsList size" + componentsList.size());

		List<ScpComponent> componentsListArr = lct.getScpComponents();

		// Merging runs after the components are added, because mergeSCPAndRegistry makes one group
		// per attribute.
		List<ScpComponent> componentsListArrFinal = getLCTDataTransferObject(componentsListArr);
		lct.getScpComponents().clear();
		lct.getScpComponents().addAll(componentsListArrFinal);
		
		return lct;
	}
		
	/**
	 * Loads the attribute registry for the MODULARCHASSIS component: it rebuilds the path map,
	 * finds that key ignoring case, and parses the file with XMLReaderlist. It returns null if
	 * parsing fails with a DOM, parser, SAX or I/O error.
	 */
	@Override
	public LinkedHashMap<String, AttributeRegistryDetails> readModularChasisAttributeRegistry() {
		initializeRegistry();
		LTALUtility ltalUtility = new LTALUtility();

		String registryFilePath = null; 
				
		for (Map.Entry<String, String> componentMapIter : manifestRegistryPath
				.entrySet()) {

			String componentKey = componentMapIter.getKey();
			logger.info("componentKey" + componentKey);
			// If several keys differ only in case, the last one met wins; if none matches, null is
			// passed on as the path.
			if (componentKey.equalsIgnoreCase("MODULARCHASSIS")) {
				registryFilePath = componentMapIter.getValue();
			}

		}
		logger.info("file path is : " + registryFilePath);
		
		XMLReaderlist xmlReaderlist = new XMLReaderlist();
		try {
			LinkedHashMap<String, AttributeRegistryDetails> attributeRegistyDetails = ltalUtility
					.getAttributeRegistryMap(xmlReaderlist, "MODULARCHASSIS",
							registryFilePath);
			return attributeRegistyDetails;
		} catch (DOMException | ParserConfigurationException | SAXException
				| IOException e) {
			e.printStackTrace();
		}
		
		return null;
	}

	/**
	 * For each FQDD in the parsed SCP data, builds an ScpComponent whose attributes carry the
	 * registry definition together with the SCP current value. Every component is appended to
	 * componentsList, and the SCP header metadata is returned. Each attribute is wrapped in its
	 * own GroupDetail, so getLCTDataTransferObject must merge groups afterwards.
	 */
	public ComponentScpMetaData mergeSCPAndRegistry(String exportedFile,
			LinkedHashMap<String, LinkedHashMap<String, AttributeRegistryDetails>> LCTData,
			List<ScpComponent> componentsList) {
		ComponentMetaData componentMetaData = null;

		// Header details come from the raw exported file, not from the registry-merged data.
		ComponentScpMetaData compscp = getSCPModelInformation(exportedFile);

		GroupDetail groupInfoprj = null;

		for (Map.Entry<String, LinkedHashMap<String, AttributeRegistryDetails>> entry : LCTData
				.entrySet()) {
			ScpComponent component = new ScpComponent();

			List<GroupDetail> groupInfo = new ArrayList<GroupDetail>();

			// A null key still adds an empty ScpComponent to the list, because the add below sits
			// outside this check.
			if (entry.getKey() != null) {

				String FQDDKey = entry.getKey();
				logger.info("mergeSCPAndRegistry : FQDDKey :: " + FQDDKey);										
				 // componentMetaData lives outside the loop and is passed back in, so an FQDD
				 // matching none of readManifestFile's prefixes keeps the metadata of the previous
				 // component.
				 componentMetaData = readManifestFile(componentMetaData,
						FQDDKey);
				 

				LinkedHashMap<String, AttributeRegistryDetails> LCTComponents = entry
						.getValue();

				for (Map.Entry<String, AttributeRegistryDetails> LCTComponentsData : LCTComponents
						.entrySet()) {

					String lctKeyComp = LCTComponentsData.getKey();
					logger.info("mergeSCPAndRegistry : lctKeyComp"
							+ lctKeyComp);

					AttributeRegistryDetails lctComponentsFinalDD = LCTComponentsData
							.getValue();

					List<String> groupName = new ArrayList<String>();
					// A fresh group is made for every attribute, and duplicate group names are
					// merged later by getLCTDataTransferObject.
					groupInfoprj = new GroupDetail();
					if (lctKeyComp.contains("#")) {

						// Example: the key Users.2#UserName gives the group display name Users.2;
						// the part after # is not used here.
						groupName.add(lctKeyComp.split("#")[0]);
						if (groupName.contains(lctKeyComp.split("#")[0])) {
							groupInfoprj.setGroupDisplayName(lctKeyComp
									.split("#")[0]);
						}
					} else {

						// Without a # in the key, the group display name comes from the registry
						// entry if it has a group name, and is NA otherwise.
						if (lctComponentsFinalDD.getGroupName() != null) {

							AttributeRegistryDetails lctComponentsFinalData = LCTComponentsData
									.getValue();
							groupInfoprj.setGroupDisplayName(lctComponentsFinalData
									.getGroupDisplayName());

						} else {
							groupInfoprj.setGroupDisplayName("NA");
						}

					}
					List<ComponentAttribute> componentAttributes = new ArrayList<ComponentAttribute>();

					AttributeRegistryDetails lctComponentsFinalData = LCTComponentsData
							.getValue();
					if (lctComponentsFinalData != null ) {
						ComponentAttribute compAttribute = new ComponentAttribute();
						String name = lctComponentsFinalData
								.getAttributeName();
						logger.info("mergeSCPAndRegistry : name" + name);
						String atrType = lctComponentsFinalData
								.getAttributeType();
						String displayName = lctComponentsFinalData
								.getDisplayName();

						compAttribute.setAttributeName(name);
						compAttribute.setAttributeType(atrType);
						compAttribute.setDisplayName(displayName);

						if (lctComponentsFinalData.getPossibleValues() != null)
							compAttribute.getPossibleValues().addAll(
									lctComponentsFinalData.getPossibleValues());

						compAttribute.setIsReadOnly(lctComponentsFinalData
								.isReadOnly());

						compAttribute
								.setIsSystemSpecific(lctComponentsFinalData
										.isSystemSpecific());

						compAttribute.setIsReadOnly(lctComponentsFinalData
								.isReadOnly());

						// For ordered-list attributes, the comma-separated current value is
						// appended as possible values. For example, the current value
						// "HDD,NIC,USB" gives the three entries HDD, NIC and USB, in that order.
						if (lctComponentsFinalData.getAttributeType()
								.equalsIgnoreCase("OrderListSeq")) {
							AttributeValues attributeValues = null;

							List<AttributeValues> attributeValuesList = new ArrayList<AttributeValues>();

							List<String> list = Arrays.asList(lctComponentsFinalData
									.getCurrentValue().split(","));

							if (list != null) {
								for (String value : list) {
									attributeValues = new AttributeValues();
									attributeValues
											.setAttributeActualValue(value);
									attributeValues
											.setAttributeDisplayValue(value);

									attributeValuesList.add(attributeValues);

								}

							}
							compAttribute.getPossibleValues().addAll(
									attributeValuesList);

						}

						// Range attributes are reduced to a lower and an upper bound, taken from
						// their last possible value.
						if (lctComponentsFinalData.getAttributeType()
								.equalsIgnoreCase("Range")) {

							compAttribute = getAllRangeAttributes(compAttribute);

						}

						// minmaxrange attributes replace all choices with the registry's min and
						// max values.
						if (lctComponentsFinalData.getAttributeType()
								.equalsIgnoreCase("minmaxrange")) {

							compAttribute = getAllMInMaxRangeAttributes(
									lctComponentsFinalData, compAttribute);

						}

						if (!lctComponentsFinalData.getAttributeType()
								.equalsIgnoreCase("OrderListSeq")
								&& lctComponentsFinalData.isReadOnly()) {

							logger.info("Setting Read only property :");

						}

						// For types other than OrderListSeq and Range, a non-empty current value
						// absent from the choices is added as an extra choice, so the current
						// setting can always be shown. The comparison ignores case.
						if (lctComponentsFinalData.getCurrentValue() != null
								&& !lctComponentsFinalData.getCurrentValue()
										.isEmpty()) {
							logger.info("Going to add current value to possible value list, if possible value doen't contain this current value.");
							if (!lctComponentsFinalData.getAttributeType()
									.equalsIgnoreCase("OrderListSeq")
									&& !lctComponentsFinalData
											.getAttributeType()
											.equalsIgnoreCase("Range")) {
								List<String> actualValues = new ArrayList<String>();
								for (AttributeValues attributeValues : compAttribute
										.getPossibleValues()) {
									actualValues.add(attributeValues
											.getAttributeActualValue());

								}
								if (!containsCurrentSCPInAR(
										lctComponentsFinalData
												.getCurrentValue(),
										actualValues)) {
									AttributeValues attributeValuesCurr = new AttributeValues();
									attributeValuesCurr
											.setAttributeActualValue(lctComponentsFinalData
													.getCurrentValue());
									attributeValuesCurr
											.setAttributeDisplayValue(lctComponentsFinalData
													.getCurrentValue());
									compAttribute
											.getPossibleValues()
											.add(attributeValuesCurr);
								}

							}
						}
						// Current and set values both take the SCP value, so an unedited attribute
						// writes back what was exported.
						compAttribute
								.setCurrentValue(lctComponentsFinalData
										.getCurrentValue());
						compAttribute.setSetValue(lctComponentsFinalData
								.getCurrentValue());

						componentAttributes.add(compAttribute);
					}
					groupInfoprj.getComponentAttributes().addAll(
							componentAttributes);
					groupInfo.add(groupInfoprj);

				}

				component.getComponentGroups().addAll(groupInfo);
				component.setComponentFqdd(FQDDKey);
				component.setComponentName(FQDDKey);
				component.setComponentMetaData(componentMetaData);
			}

			componentsList.add(component);
		}
		return compscp;
	}

	
	
	/**
	 * Turns a range attribute's choices into two bounds. The last possible value is split on a
	 * dash: for example "1-100" becomes the choices 1 and 100. The list is cleared first, so a
	 * last value without a dash leaves no choices. Splitting on the first dashes means a value
	 * such as "-5-5" would not keep its sign.
	 */
	public ComponentAttribute getAllRangeAttributes(ComponentAttribute compAttribute){
		logger.info("++++++++++++++++++++++In range type");
		String actualValue = null;
		
		List<AttributeValues> attributPossibleValues = compAttribute.getPossibleValues();
		for(AttributeValues attributeValue : attributPossibleValues){
			actualValue = attributeValue.getAttributeActualValue();
		}
		
		compAttribute.getPossibleValues().clear();
		// populate range of this type attributes
		AttributeValues attributeValuesRangeFirst = new AttributeValues();
		logger.info("++++++++++++++++++++++In range type"+actualValue);
		if(actualValue.contains("-")){
			attributeValuesRangeFirst.setAttributeActualValue(actualValue.split("-")[0]);
			attributeValuesRangeFirst.setAttributeDisplayValue(actualValue.split("-")[0]);
			logger.info("++++++++++++++++++++++In range type"+actualValue);
			AttributeValues attributeValuesRangeLast = new AttributeValues();
			attributeValuesRangeLast.setAttributeActualValue(actualValue.split("-")[1]);
			attributeValuesRangeLast.setAttributeDisplayValue(actualValue.split("-")[1]);
			logger.info("++++++++++++++++++++++In range type"+actualValue);
			compAttribute.getPossibleValues().add(attributeValuesRangeFirst);
			compAttribute.getPossibleValues().add(attributeValuesRangeLast);
		}
		
		return compAttribute;
	}
	/**
	 * Replaces all choices with exactly two entries: the registry min range, then the max range,
	 * each used as both actual and display value.
	 */
	public ComponentAttribute getAllMInMaxRangeAttributes(AttributeRegistryDetails lctComponentsFinalData,
			ComponentAttribute compAttribute){
		
		compAttribute.getPossibleValues().clear();
		
		AttributeValues attributeValuesMinRange = new AttributeValues();
		attributeValuesMinRange.setAttributeActualValue(lctComponentsFinalData.getMinRange());
		attributeValuesMinRange.setAttributeDisplayValue(lctComponentsFinalData.getMinRange());
		compAttribute.getPossibleValues().add(attributeValuesMinRange);
		
		
		AttributeValues attributeValuesMaxRange = new AttributeValues();
		attributeValuesMaxRange.setAttributeActualValue(lctComponentsFinalData.getMaxRange());
		attributeValuesMaxRange.setAttributeDisplayValue(lctComponentsFinalData.getMaxRange());
		compAttribute.getPossibleValues().add(attributeValuesMaxRange);
		
		return compAttribute;
	}
	/**
	 * Combines groups within each component that share a display name into one group, keeping the
	 * order in which each name first appears, with its attributes in their original order. For
	 * example, groups A, B, A become A (attributes of both A groups) and B. The passed components
	 * are changed in place and are also returned in a new list.
	 */
	@Override
	public List<ScpComponent> getLCTDataTransferObject(
			List<ScpComponent> componentsListArr) {
		List<ScpComponent> componentsListArrFinal = new ArrayList<ScpComponent>();

		for (ScpComponent componentData : componentsListArr) {

			List<GroupDetail> groupInfoDetails = componentData
					.getComponentGroups();

			List<GroupDetail> groupInfoDetailFinal = new ArrayList<GroupDetail>();

			List<ComponentAttribute> componentAttributes = new ArrayList<ComponentAttribute>();

			LinkedHashMap<String, GroupDetail> linkedHashLCT = new LinkedHashMap<>();

			Map<String, List<GroupDetail>> componentJsonMap = new LinkedHashMap<String, List<GroupDetail>>();
			// The linked map keeps first-appearance order. A null display name is a valid key, so
			// groups with no name are merged together too.
			for (GroupDetail groupInfo : groupInfoDetails) {

				if (!componentJsonMap.containsKey(groupInfo
						.getGroupDisplayName())) {
					List<GroupDetail> list = new ArrayList<GroupDetail>();
					list.add(groupInfo);
					componentJsonMap.put(groupInfo.getGroupDisplayName(), list);

				} else {

					componentJsonMap.get(groupInfo.getGroupDisplayName()).add(
							groupInfo);
				}
		
			}
			for (Map.Entry<String, List<GroupDetail>> gpDisplay : componentJsonMap
					.entrySet()) {
				String key = gpDisplay.getKey();

				List<ComponentAttribute> listOfComponent = new ArrayList<ComponentAttribute>();
				GroupDetail gpInfo = new GroupDetail();
				List<GroupDetail> listGp = gpDisplay.getValue();

				for (GroupDetail gf : listGp) {
					List<ComponentAttribute> cop = gf.getComponentAttributes();
					for (ComponentAttribute nnn : cop) {

						listOfComponent.add(nnn);

					}

				}
				gpInfo.setGroupDisplayName(key);
				gpInfo.getComponentAttributes().addAll(listOfComponent);
				groupInfoDetailFinal.add(gpInfo);

			}
			// Clearing and refilling changes the caller's ScpComponent objects, not copies.
			componentData.getComponentGroups().clear();
			componentData.getComponentGroups().addAll(groupInfoDetailFinal);
			componentsListArrFinal.add(componentData);
		}

		return componentsListArrFinal;
	}

	/**
	 * Reads the model, service tag and timestamp from the exported file through ExportSCPReader,
	 * and always sets the device type to SERVER, whatever the file says.
	 */
	public ComponentScpMetaData getSCPModelInformation(String exportedFile) {

		ExportSCPReader exportSCPReader = new ExportSCPReader();
		ComponentScpMetaData compscp = exportSCPReader
				.getComponentSCPMetadata(exportedFile);

		compscp.getModel();
		compscp.getServiceTag();
		compscp.getTimeStamp();
		compscp.setDeviceType("SERVER");

		return compscp;
	}

	/**
	 * Chooses manifest metadata for an FQDD by its prefix and fills componentMetaData from the
	 * matching Resource. The checks are independent, so a later match overwrites an earlier one.
	 * When nothing matches, the metadata passed in is returned unchanged.
	 */
	@Override
	public ComponentMetaData readManifestFile(ComponentMetaData componentMetaData,
			String FQDDKey) {
		
			
			// iDRAC, System and LifecycleController FQDDs all take their metadata from the iDRAC
			// manifest.
			if (FQDDKey.startsWith("iDRAC")) {

				logger.info("Going to get manifest metadata for iDRAC");
				componentMetaData = LTALUtility.populateManifestMetadata(
						idracManifest, componentMetaData);
				logger.info("Got the manifest metadata for iDRAC");
			}

			if (FQDDKey.startsWith("System")) {
				logger.info("Going to get manifest metadata for System");
				componentMetaData = LTALUtility.populateManifestMetadata(
						idracManifest, componentMetaData);
				logger.info("Got the manifest metadata for System");
			}

			if (FQDDKey.startsWith("LifecycleController")) {
				logger.info("Going to get manifest metadata for LifecycleController");
				componentMetaData = LTALUtility.populateManifestMetadata(
						idracManifest, componentMetaData);
				logger.info("Got the manifest metadata for LifecycleController");
			}

			if (FQDDKey.startsWith("NIC")) {

				logger.info("Going to get manifest metadata for NIC");
				componentMetaData = LTALUtility.populateManifestMetadata(
						cnaManifest, componentMetaData);
				logger.info("Got the manifest metadata for NIC");
			}

			// RAID is matched anywhere in the FQDD and with case, while AHCI is matched anywhere
			// and ignoring case. For example, RAID.Integrated.1-1 and AHCI.Embedded.1-1 both use
			// the RAID manifest.
			if (FQDDKey.contains("RAID") || FQDDKey.toUpperCase().contains("AHCI")) {
				logger.info("Going to get manifest metadata for RAID");
				componentMetaData = LTALUtility.populateManifestMetadata(
						raidManifest, componentMetaData);
				logger.info("Got the manifest metadata for RAID");
			}

			if (FQDDKey.startsWith("BIOS")) {

				logger.info("Going to get manifest metadata for BIOS");
				componentMetaData = LTALUtility.populateManifestMetadata(
						biosManifest, componentMetaData);
				logger.info("Got the manifest metadata for BIOS");
			}

			if (FQDDKey.startsWith("FC")) {

				logger.info("Going to get manifest metadata for FC");
				componentMetaData = LTALUtility.populateManifestMetadata(
						fcManifest, componentMetaData);
				logger.info("Got the manifest metadata for FC");
			}
			
			// Only the embedded modular chassis FQDD with index 1 is matched; other MM FQDDs get
			// no chassis manifest.
			if(FQDDKey.startsWith("MM.Embedded.1")){
				logger.info("Going to get manifest metadata for MMEMBEDDED");
				componentMetaData = LTALUtility.populateManifestMetadata(modularchassisManifest,componentMetaData);
				logger.info("Got the manifest metadata for MMEMBEDDED");
			}



		return componentMetaData;
	}

	/**
	 * Lists the immediate entries of the metadata directory and, for each entry name, loads its
	 * attribute registry through LTALUtility. It records the path directory/name/name.xml in
	 * manifestRegistryPath, keyed by that name. Any failure, including a missing directory, is
	 * logged, and the maps keep whatever was filled before the error.
	 */
	@Override
	public void initializeRegistry() {

		LTALUtility ltalUtility = new LTALUtility();

		try {
			File file = new File(componentMetadataDirectory.getFile()
					.getAbsolutePath());
			// File.list returns null when the path is not a directory; the loop below then throws,
			// and the catch logs it.
			String[] files = file.list();

			for (int i = 0; i < files.length; i++) {

				String ComponentKey = files[i];
				LinkedHashMap<String, AttributeRegistryDetails> ComponentsRegistryMap = ltalUtility
						.getAttributeRegistryDetails(ComponentKey);
				componentAttributeRegistry.put(ComponentKey,
						ComponentsRegistryMap);
				// Example: the directory entry BIOS gives the key BIOS and the path
				// <dir>/BIOS/BIOS.xml.
				String registryPath = file + File.separator + files[i]
						+ File.separator + ComponentKey + ".xml";
				manifestRegistryPath.put(ComponentKey, registryPath);

				logger.info("KEY IS : " + ComponentKey);

			}

		} catch (Exception e) {
			logger.error("Error in creating the hashmap for manifest JSON", e);

		}

	}

	/**
	 * Applies edited values to an SCP given as JSON, and returns the result as JSON. The steps
	 * are: convert to XML, inject the flattened values, rename two RAID custom attributes to their
	 * SCP names, remove attributes marked as commented, and remove every unselected physical
	 * component by FQDD. It returns null on XML, I/O or transform errors, or when the injection
	 * returns null.
	 */
	@Override
	public String injectMetadataToSCP(LctMetadata lctMetadata,String scpJson, LctMetadata lctMetadataObjComponent) {
		
		 String xmlSCPString = null; 
		 String finalXMLStingAfterReplacingPhyDsk=null;
		 String finalXMLStingAfterReplacingDedSpare=null;
		 String finalXMLSting = null;
		 String scpAfterComponentRemoval = null;
		 
		 InputStream scpInputStream = new ByteArrayInputStream(scpJson.getBytes());
		 ParserLibrary parserLibrary = new ParserLibrary();
		 ExportSCPReader exportSCPReader = new ExportSCPReader();
		 try {
			 logger.info("Entering injectMetadataToSCP");
			 // Flattening happens first, so the injector gets lowercased attribute keys per FQDD;
			 // see convertToSCPMetadata for how the names are built.
			 LinkedHashMap<String, LinkedHashMap<String, String>> scpMetadata = convertToSCPMetadata(lctMetadata);
			 xmlSCPString = parserLibrary.convertJSONToXML(scpInputStream);
			 String exportSCPMetadata;		
			 exportSCPMetadata = exportSCPReader.injectMetadata(xmlSCPString, scpMetadata);
			// Handling for Include Physical Disk in RAID
			 finalXMLStingAfterReplacingPhyDsk = exportSCPReader.replaceCustomRaidAttributeNameToScpSpecific(exportSCPMetadata, "IncludedPhysicalDiskID");
			 // Handling for Dedicated Spare in RAID
			 finalXMLStingAfterReplacingDedSpare = exportSCPReader.replaceCustomRaidAttributeNameToScpSpecific(finalXMLStingAfterReplacingPhyDsk, "RAIDdedicatedSpare");
			 // remove customcommented attribute
			 finalXMLSting = exportSCPReader.removeCustomCommentedAttributeFromEachNode(finalXMLStingAfterReplacingDedSpare);
			 
			// Collect unselected physical components (and their sub components) for removal
				List<String> listOfComponentFqddForRemoval = new ArrayList<String>();
				// Component selection is taken from the third argument, not from lctMetadata; the
				// two models may differ.
				for(ScpComponent scpComponent :lctMetadataObjComponent.getScpComponents()){
					
					logger.info("scpComponenet.getComponentGroups()"+scpComponent.getComponentGroups().size());
					
					// Only components whose metadata type is Physical (ignoring case) and which
					// are not selected are removed.
					if(!scpComponent.getComponentMetaData().isComponentSelected() && scpComponent.getComponentMetaData().getComponenttype().equalsIgnoreCase("Physical") ){
						if(!scpComponent.getComponentFqdd().startsWith("RAID") && !scpComponent.getComponentFqdd().toUpperCase().startsWith("AHCI")){
							// Inside this branch the FQDD already starts with neither RAID nor
							// AHCI, so both clauses reduce to whether the component has sub
							// components. If it does, the FQDDs of its sub components are queued
							// for removal too.
							if(scpComponent.isContainsSubComponent() && !scpComponent.getComponentFqdd().startsWith("RAID") || scpComponent.isContainsSubComponent() && !scpComponent.getComponentFqdd().toUpperCase().startsWith("AHCI")){
								logger.info("Other than RAID Component added is :" + scpComponent.getComponentFqdd());
								listOfComponentFqddForRemoval.add(scpComponent.getComponentFqdd());
								List<ScpComponent> subComponents =scpComponent.getSubComponent();
								for(ScpComponent scpSubComponent:subComponents){
									logger.info("Other than RAID Sub Component added is :" + scpSubComponent.getComponentFqdd());
									listOfComponentFqddForRemoval.add(scpSubComponent.getComponentFqdd());
								}
							}else{
								logger.info("NO RAID NO FC NO IDRAC componenet added is :" + scpComponent.getComponentFqdd());
								listOfComponentFqddForRemoval.add(scpComponent.getComponentFqdd());	
							}
						}else{
							logger.info("RAID/AHCI Component added is :" + scpComponent.getComponentFqdd());
							listOfComponentFqddForRemoval.add(scpComponent.getComponentFqdd());
						}
					}
				}
				// Removals chain, each working on the output of the previous one, so the order of
				// the FQDDs in the list is the order of removal.
				for(String compFqdn: listOfComponentFqddForRemoval){
					logger.info("Component FQDD :" + compFqdn);
					scpAfterComponentRemoval = exportSCPReader.removeSCPComponentByFqdn(finalXMLSting, compFqdn);
					finalXMLSting = scpAfterComponentRemoval;
				}
				
			 logger.info("Final XML String after Raid include physical disk handling and dedicated spare and removing commented attribute and componenet check is prepared");
			 if(exportSCPMetadata == null)
				 return null;
			 
			 InputStream finalLCTXML = new ByteArrayInputStream(finalXMLSting.getBytes());
			 logger.info("finalLCTXML");
			 
			 // The XML-to-JSON conversion runs only after all removals, so the caller gets a
			 // single final JSON document.
			 return parserLibrary.convertXMLToJSON(finalLCTXML);
			  
		 } catch (XMLStreamException | IOException | TransformerException | TransformerFactoryConfigurationError
				| ParserConfigurationException | SAXException e) {
			logger.info("Exception is "+e);
		 }
		 return null;
		
	}
	
	/**
	 * Strips attributes from the MM.Embedded.1 component of a chassis SCP JSON when they are not
	 * user-selected or not supported by the SCP consoles. Each removal is delegated to
	 * PoolValueUtility, working on the output of the previous one. It returns null if anything
	 * throws.
	 */
	@Override
	public String mergeChassisSCPJSONWithMetadata(LctMetadata lctMetadata, String scpJson){
		
		try {
			logger.info("Entering mergeChassisSCPJSONWithMetadata1");
			String newscpJson = scpJson;
			for(ScpComponent scpComponent : lctMetadata.getScpComponents()){
				// Only the embedded chassis component with index 1 is processed, matched ignoring
				// case; all other components pass through unchanged.
				if("MM.Embedded.1".equalsIgnoreCase(scpComponent.getComponentFqdd())){
					List<GroupDetail> groupList = scpComponent.getComponentGroups();
					for(GroupDetail groupDetail:groupList){
						List<ComponentAttribute> componentAttributes = groupDetail.getComponentAttributes();
						for(ComponentAttribute componentAttribute:componentAttributes){
							if(!componentAttribute.isIsUserSelected() || !componentAttribute.isIsSupportedByScpConsoles()){
								String attributeNameAfterGroup="";
								String groupDisplayName = groupDetail.getGroupDisplayName();
									// A group other than NA prefixes the attribute name with
									// group#. For example, group Users.3 and attribute Password
									// give Users.3#Password.
									if(!groupDisplayName.equalsIgnoreCase("NA")){
										// This prefix test is case-sensitive while the outer match
										// ignores case, so an FQDD in another case falls back to
										// the bare attribute name.
										if(scpComponent.getComponentFqdd().startsWith("MM.Embedded")){
											attributeNameAfterGroup = groupDisplayName + "#" + componentAttribute.getAttributeName();
										}else{
											attributeNameAfterGroup = componentAttribute.getAttributeName();
										}
								    }else{
								    	attributeNameAfterGroup = componentAttribute.getAttributeName();
								    }
								newscpJson =  PoolValueUtility.removeUnselectedChassisAttributeNode(newscpJson, scpComponent.getComponentFqdd(), attributeNameAfterGroup);
							}							
						}
					}
				}
			}
			return newscpJson;
		} catch (Exception e) {
			logger.info("Exception is "+e);
		}
		return null;
	}
	
	/**
	 * Adds chassis user attributes that the SCP JSON does not yet contain. For each MM.Embedded
	 * component, a group whose name contains "users." (ignoring case) and whose exact name is
	 * absent from the original JSON text contributes its user-selected attributes. Each of them is
	 * appended as group#attribute with its set value through addselectedUserAttributes.
	 */
	@Override
	public String mergeNewUserWithSCPJSON(LctMetadata lctMetadataObj,
			String scpJSON) throws IOException {
		logger.info("calling method mergeNewUserWithSCPJSON()");
		String newScpJSON = scpJSON;
		List<ScpComponent> scpComponents = lctMetadataObj.getScpComponents();
		String mergedJSON ="";
		for(ScpComponent scpComponent:scpComponents ){
			if(scpComponent.getComponentFqdd().contains("MM.Embedded")){
				List<GroupDetail> componentGroupList = scpComponent.getComponentGroups();
				List<GroupDetail> newComponentGroupList = new ArrayList<GroupDetail>();
				for(GroupDetail componentGroup:componentGroupList ){
					GroupDetail groupDetail= new GroupDetail();
					// The contains test runs on the unmodified input text, so several new user
					// groups in one call are each judged against the original JSON.
					if(componentGroup.getGroupDisplayName().toLowerCase().contains("users.") && !scpJSON.contains(componentGroup.getGroupDisplayName())){
						for(ComponentAttribute componentAttribute:componentGroup.getComponentAttributes()){
							if(componentAttribute.isIsUserSelected()){
								groupDetail.getComponentAttributes().add(componentAttribute);
							}
						}
						// Groups with no selected attributes are skipped entirely, so no empty
						// user entry is written.
						if(groupDetail.getComponentAttributes()!=null && !groupDetail.getComponentAttributes().isEmpty()){
							groupDetail.setGroupDisplayName(componentGroup.getGroupDisplayName());
							newComponentGroupList.add(groupDetail);
						}
					}
				}
				
				for(GroupDetail newComponentGroup:newComponentGroupList){
					for(ComponentAttribute newComponentAttribute:newComponentGroup.getComponentAttributes()){
						// Each call reparses and reserialises the whole JSON; an empty return from
						// a failed call becomes the input to the next call.
						newScpJSON=addselectedUserAttributes(newScpJSON, scpComponent.getComponentFqdd(), newComponentGroup.getGroupDisplayName(), newComponentAttribute.getAttributeName(), newComponentAttribute.getSetValue());
					}
				}
			}
		}
		return newScpJSON;
	}
	
	/**
	 * Parses SCP JSON and appends {Name: group#attribute, Value: value} to the Attributes array of
	 * every component whose FQDD equals componentFqdd, ignoring case. Only the attribute named
	 * Enable is written as a JSON boolean; every other value stays a string. It returns the
	 * reserialised JSON, or an empty string when parsing, the array cast or writing fails.
	 */
	public static String addselectedUserAttributes(String scpFileContent, String componentFqdd, String groupName,
            String attributeName, String attributeValue) {

        logger.info("Enter addselectedUserAttributes()");
        String scpWithNewUserNode = "";
        String systemConfiguration = "SystemConfiguration";
        String component = "Components";
        String scpComponentFqdd = "FQDD";
        String scpAttribute = "Attributes";
        String scpAttributeName = "Name";
        String scpAttributeValue = "Value";
        ObjectMapper mapper = new ObjectMapper();
        String fqdd = "";
        try {
        	JsonNode rootNode = mapper.readTree(scpFileContent);

            // path never returns null; a missing SystemConfiguration gives a missing node, which
            // is only logged, and the JSON is returned reserialised and unchanged.
            JsonNode ConfigurationNode = rootNode.path(systemConfiguration);
            if (ConfigurationNode.isMissingNode()) {
                logger.info("missing node");
            } else {
                JsonNode componentNode = ConfigurationNode.path(component);
                for (Iterator iterator = componentNode.iterator(); iterator.hasNext();) {
					JsonNode node = (JsonNode) iterator.next();
					fqdd = node.path(scpComponentFqdd).textValue();
					// A component without an FQDD gives null from textValue, which
					// equalsIgnoreCase treats as no match.
					if (componentFqdd.equalsIgnoreCase(fqdd)) {
						JsonNode attributenode=node.path(scpAttribute);
						ObjectNode userGroupNode = mapper.createObjectNode();
						// The char '#' is concatenated as text, so group Users.4 and attribute
						// UserName give Users.4#UserName.
						String scpName = groupName+'#'+attributeName;
						userGroupNode.put(scpAttributeName, scpName);
						// Boolean.parseBoolean is true only for "true" in any case; any other
						// text, including null, is written as false.
						if(attributeName.equalsIgnoreCase("Enable")){
							userGroupNode.put(scpAttributeValue, Boolean.parseBoolean(attributeValue));
						}else{
							userGroupNode.put(scpAttributeValue, attributeValue);
						}
						((ArrayNode)attributenode).add(userGroupNode);
					}
                }
            }
            scpWithNewUserNode = mapper.writeValueAsString(rootNode);
        } catch (JsonProcessingException e) {
            logger.error("JsonProcessingException");
        } catch (Exception e) {
            logger.error("Exception"+e);
        }
        return scpWithNewUserNode;

    }

	/**
	 * Writes the edited MM.Embedded.1 values into a chassis SCP JSON. It flattens the metadata
	 * with convertToSCPMetadata and injects each lowercased attribute key and its value through
	 * PoolValueUtility, one after another. It returns null if any step throws.
	 */
	@Override
	public String injectChassisMetadataToSCP(LctMetadata lctMetadata,
			String scpJson) {
		try {
			logger.info("Entering injectChassisMetadataToSCP");
			String newscpJson = scpJson;
			LinkedHashMap<String,LinkedHashMap<String,String>> scpMetadata = convertToSCPMetadata(lctMetadata);
			LinkedHashMap<String,String> attributeNameValueMap = null;
			Set<String> compName = scpMetadata.keySet();
			for(String component:compName){
				logger.info(" component is "+component);
				if(component.equalsIgnoreCase("MM.Embedded.1")){
					attributeNameValueMap = scpMetadata.get(component);
					Set<String> attrName = attributeNameValueMap.keySet();
					for(String attributeName:attrName){
						String attributeValue = attributeNameValueMap.get(attributeName);
						// Keys in the flattened map come from lowercasing attribute names, so a
						// null key only appears if the map was filled some other way; such entries
						// are skipped.
						if(attributeName!=null){
							logger.info(component+"  "+attributeName);
							newscpJson= PoolValueUtility.injectMetadataValueInSCP(newscpJson,component,attributeName,attributeValue);
						}
					}
				}
			}
			return newscpJson;
		} catch (Exception e) {
			logger.info("Exception is "+e);
		}
		return null;
	}

	/**
	 * Flattens the metadata into FQDD to (lowercased attribute key to set value), keeping
	 * component and attribute order. Non-NA groups of iDRAC, LifecycleController, MM.Embedded.1
	 * and System components get a group# prefix. For example, iDRAC.Embedded.1 with group Users.2
	 * and attribute UserName gives the key users.2#username. For other components the bare name is
	 * used, so attributes sharing a name in different groups overwrite one another.
	 */
	private LinkedHashMap<String, LinkedHashMap<String, String>> convertToSCPMetadata(
			LctMetadata lctMetadata) {
		logger.info("Entering convertToSCPMetadata");
		LinkedHashMap<String, LinkedHashMap<String, String>> LCTCapturedData = new LinkedHashMap<>();
		String componentFqdd = null;
		List<ScpComponent> capturedComponentList = lctMetadata.getScpComponents();
		for(ScpComponent componentCapture:capturedComponentList){
			LinkedHashMap<String, String> capturedDataList = new LinkedHashMap<String, String>();
			componentFqdd=componentCapture.getComponentFqdd();
			List<GroupDetail> componentgroupInfo = componentCapture.getComponentGroups();
			for(GroupDetail grpInfo:componentgroupInfo ){
				String attrName = null;
				String attrValue = null;
				String groupDisplayName = grpInfo.getGroupDisplayName();
				List<ComponentAttribute>  compAttrsData= grpInfo.getComponentAttributes();
				for(ComponentAttribute componentAttributes:compAttrsData){
				 
				    // An NA group never adds a prefix, whatever the FQDD.
				    if(groupDisplayName.equalsIgnoreCase("NA")){
				    	attrName=componentAttributes.getAttributeName();
				    	attrValue=componentAttributes.getSetValue();
				    }
				    else if(componentCapture.getComponentFqdd().startsWith("iDRAC") || componentCapture.getComponentFqdd().startsWith("LifecycleController") || componentCapture.getComponentFqdd().startsWith("MM.Embedded.1") || componentCapture.getComponentFqdd().startsWith("System")){
				    	// The prefix tests are case-sensitive startsWith checks on the FQDD.
				    	attrName=groupDisplayName + "#" + componentAttributes.getAttributeName();
				    	attrValue=componentAttributes.getSetValue();
				    }else{
				    	attrName=componentAttributes.getAttributeName();
				    	attrValue=componentAttributes.getSetValue();
				    }
					 // Lowercasing makes the keys case-insensitive for the SCP injectors; a null
					 // attribute name would throw here.
					 capturedDataList.put(attrName.toLowerCase(),attrValue); 
				}
			}
			 // A later component with the same FQDD replaces the earlier one's whole map.
			 LCTCapturedData.put(componentCapture.getComponentFqdd(), capturedDataList);
			logger.info("Exiting convertToSCPMetadata");
		}
		logger.info("completed size :" + LCTCapturedData.size());
		return LCTCapturedData;
	}

	/**
	 * Reads an XML file and returns it converted to JSON by ParserLibrary, or null on any failure,
	 * including a missing file.
	 */
	private String 	getJSONFromXML(String filePath) {
		String jsonString = "";
		try {
			File file = new File(filePath);
			
			FileInputStream fis = new FileInputStream(file);
			ParserLibrary parserLibrary = new ParserLibrary();
			jsonString = parserLibrary.convertXMLToJSON(fis);
			return jsonString;
		}
		catch (Exception e) {
			logger.error("Error getting JSON from : " + filePath);
			return null;
		}
	}
	
	/**
	 * Marks attributes named in the commented-attribute map as iDRAC-commented and unselected. The
	 * map is keyed by FQDD, matched ignoring case, and holds name maps whose keys are the
	 * attribute names; the values are ignored. The model passed in is changed in place and
	 * returned.
	 */
	@Override
	public LctMetadata markAttributesCommented(LctMetadata lctMetaDataWithoutSubComponents,
			Map<String,List<Map<String,String>>> finalCommentedAttributeMap){
		
		for(ScpComponent scpComponent: lctMetaDataWithoutSubComponents.getScpComponents()){
			
			List<GroupDetail> groupList = scpComponent.getComponentGroups();
			for(GroupDetail groupDetail:groupList){
				List<ComponentAttribute> componenetAttributes = groupDetail.getComponentAttributes();
				for(ComponentAttribute componentAttribute:componenetAttributes){
					for(String key: finalCommentedAttributeMap.keySet()){
						// Every attribute scans every map key, so the cost grows with attributes
						// times FQDD keys times listed names.
						if(key.equalsIgnoreCase(scpComponent.getComponentFqdd())){
							List<Map<String,String>> keyValueMapList = finalCommentedAttributeMap.get(key);
							for(Map<String,String> keyValueMap:keyValueMapList){
								for(String attributeName:keyValueMap.keySet()){
									String attributeNameAfterGroup="";
									 String groupDisplayName = groupDetail.getGroupDisplayName();
										// Names are built as in convertToSCPMetadata, except that
										// MM.Embedded.1 is not among the prefixed FQDDs here, so
										// its grouped attributes are compared by bare name.
										if(!groupDisplayName.equalsIgnoreCase("NA")){
											if(scpComponent.getComponentFqdd().startsWith("iDRAC") || scpComponent.getComponentFqdd().startsWith("LifecycleController") || scpComponent.getComponentFqdd().startsWith("System") ){
												attributeNameAfterGroup = groupDisplayName + "#" + componentAttribute.getAttributeName();
											}else{
												attributeNameAfterGroup = componentAttribute.getAttributeName();
											}
									    }else{
									    	attributeNameAfterGroup = componentAttribute.getAttributeName();
									    }
									 // Matching ignores case, so the lowercased keys of
									 // convertToSCPMetadata and mixed-case names both match.
									 if(attributeNameAfterGroup.equalsIgnoreCase(attributeName)){
										 componentAttribute.setIsIDRACCommented(true);
										 componentAttribute.setIsUserSelected(false);
									 }
								}
									
							}
							
						}
					}
				}
			}
			
		}
		return lctMetaDataWithoutSubComponents;
	}

	/**
	 * Applies three maps to each attribute, in order: the S2D read-only map sets read-only, the
	 * non-S2D map clears the commented flag and unselects, and the commented map sets commented
	 * and unselects. Because the commented pass runs last, an attribute listed in both the non-S2D
	 * and the commented maps ends up commented. Names are built as in markAttributesCommented.
	 */
	@Override
	public LctMetadata markAttributesCommentedAndReadOnlyAndUnselected(LctMetadata lctMetaDataWithoutSubComponents,
			Map<String, List<Map<String, String>>> finalCommentedAttributeMap,
			Map<String, List<Map<String, String>>> finalS2DReadOnlyAttributeMap,
			Map<String, List<Map<String, String>>> finalNonS2DReadOnlyAttributeMap) {
		logger.info("inside markAttributesCommentedAndReadOnly");
		for (ScpComponent scpComponent : lctMetaDataWithoutSubComponents.getScpComponents()) {

			List<GroupDetail> groupList = scpComponent.getComponentGroups();
			for (GroupDetail groupDetail : groupList) {
				List<ComponentAttribute> componenetAttributes = groupDetail.getComponentAttributes();
				for (ComponentAttribute componentAttribute : componenetAttributes) {
					logger.info("Marking the readonly elements");
					// Read-only marking only adds the flag; it never clears read-only and leaves
					// selection alone.
					for (String key : finalS2DReadOnlyAttributeMap.keySet()) {
						if (key.equalsIgnoreCase(scpComponent.getComponentFqdd())) {
							List<Map<String, String>> keyValueMapList = finalS2DReadOnlyAttributeMap.get(key);
							for (Map<String, String> keyValueMap : keyValueMapList) {
								for (String attributeName : keyValueMap.keySet()) {
									String attributeNameAfterGroup = "";
									String groupDisplayName = groupDetail.getGroupDisplayName();
									if (!groupDisplayName.equalsIgnoreCase("NA")) {
										if (scpComponent.getComponentFqdd().startsWith("iDRAC") || scpComponent.getComponentFqdd().startsWith("LifecycleController") || scpComponent.getComponentFqdd().startsWith("System")) {
											attributeNameAfterGroup = groupDisplayName + "#" + componentAttribute.getAttributeName();
										} else {
											attributeNameAfterGroup = componentAttribute.getAttributeName();
										}
									} else {
										attributeNameAfterGroup = componentAttribute.getAttributeName();
									}
									if (attributeNameAfterGroup.equalsIgnoreCase(attributeName)) {
										logger.info("setting the attribute " + attributeName + " to readOnly");
										componentAttribute.setIsReadOnly(true);
									}
								}

							}
						}
						}
						logger.info("Marking the non readonly elements as unselected");
					for (String key : finalNonS2DReadOnlyAttributeMap.keySet()) {
						if (key.equalsIgnoreCase(scpComponent.getComponentFqdd())) {
							List<Map<String, String>> keyValueMapList = finalNonS2DReadOnlyAttributeMap.get(key);
							for (Map<String, String> keyValueMap : keyValueMapList) {
								for (String attributeName : keyValueMap.keySet()) {
									String attributeNameAfterGroup = "";
									String groupDisplayName = groupDetail.getGroupDisplayName();
									if (!groupDisplayName.equalsIgnoreCase("NA")) {
										if (scpComponent.getComponentFqdd().startsWith("iDRAC") || scpComponent.getComponentFqdd().startsWith("LifecycleController") || scpComponent.getComponentFqdd().startsWith("System")) {
											attributeNameAfterGroup = groupDisplayName + "#" + componentAttribute.getAttributeName();
										} else {
											attributeNameAfterGroup = componentAttribute.getAttributeName();
										}
									} else {
										attributeNameAfterGroup = componentAttribute.getAttributeName();
									}
									if (attributeNameAfterGroup.equalsIgnoreCase(attributeName)) {
										logger.info("setting the attribute " + attributeName + " to unselected");
										// The commented flag is explicitly cleared here, so these
										// attributes count as unselected, not commented, unless
										// the commented pass below marks them again.
										componentAttribute.setIsIDRACCommented(false);
										componentAttribute.setIsUserSelected(false);
									}
								}
							}
						}
					}
					logger.info("marking the attributes commented");
					// Last pass, so it wins over the unselected pass for any attribute present in
					// both maps.
					for (String key : finalCommentedAttributeMap.keySet()) {
						if (key.equalsIgnoreCase(scpComponent.getComponentFqdd())) {
							List<Map<String, String>> keyValueMapList = finalCommentedAttributeMap.get(key);
							for (Map<String, String> keyValueMap : keyValueMapList) {
								for (String attributeName : keyValueMap.keySet()) {
									String attributeNameAfterGroup = "";
									String groupDisplayName = groupDetail.getGroupDisplayName();
									if (!groupDisplayName.equalsIgnoreCase("NA")) {
										if (scpComponent.getComponentFqdd().startsWith("iDRAC") || scpComponent.getComponentFqdd().startsWith("LifecycleController") || scpComponent.getComponentFqdd().startsWith("System")) {
											attributeNameAfterGroup = groupDisplayName + "#" + componentAttribute.getAttributeName();
										} else {
											attributeNameAfterGroup = componentAttribute.getAttributeName();
										}
									} else {
										attributeNameAfterGroup = componentAttribute.getAttributeName();
									}
									if (attributeNameAfterGroup.equalsIgnoreCase(attributeName)) {
										componentAttribute.setIsIDRACCommented(true);
										componentAttribute.setIsUserSelected(false);
									}
								}

							}
						}
					}
				}
			}
		}
		logger.info("exit markAttributesCommentedAndReadOnly");
		return lctMetaDataWithoutSubComponents;
	}
	/**
	 * Converts the SCP JSON to XML, lets ExportSCPReader remove attributes according to the
	 * metadata, and converts the result back to JSON. It returns null when removal gives null,
	 * when removal fails with a parser or SAX error (which is logged here), or when a stream or
	 * transform error occurs.
	 */
	@Override
	public String mergeSCPJSONWithMetadata(LctMetadata lctMetadata, String scpJson) {
		
		 String xmlSCPString = null; 
		 InputStream scpInputStream = new ByteArrayInputStream(scpJson.getBytes());
		 ParserLibrary parserLibrary = new ParserLibrary();
		 ExportSCPReader exportSCPReader = new ExportSCPReader();
		 try {
			 logger.info("Entering mergeSCPJSONWithMetadata");
			 xmlSCPString = parserLibrary.convertJSONToXML(scpInputStream);
			 String exportSCPMetadata = null;
			try {
				// Parser and SAX errors are caught here, leaving the result null; that null is
				// turned into a null return just below.
				exportSCPMetadata = exportSCPReader.removeAttributesFromSCP(xmlSCPString,lctMetadata);
			} catch (ParserConfigurationException e) {
				logger.info("Exception is :"+e);
			} catch (SAXException e) {
				logger.info("Exception is :"+e);
			}
			 
			 if(exportSCPMetadata == null)
				 return null;
			 
			 InputStream finalLCTXML = new ByteArrayInputStream(exportSCPMetadata.getBytes());
			 logger.info("finalLCTXML");
			 logger.info("Exiting mergeSCPJSONWithMetadata");
			 return parserLibrary.convertXMLToJSON(finalLCTXML);
			  
		 } catch (XMLStreamException | IOException | TransformerException | TransformerFactoryConfigurationError e) {
			logger.info("Exception is :"+e);
		 }
		 return null;
	}

	/**
	 * Builds the same key-to-path map as initializeRegistry, but in a new local map, without
	 * loading any registry or touching the instance fields. On failure it logs the error and
	 * returns the entries collected so far, possibly none.
	 */
	@Override
	public Map<String, String> intializeAttributeRegistry() {
		Map<String, String> manifestRegistryPath = new HashMap<String, String>();
		try {
			File file = new File(componentMetadataDirectory.getFile().getAbsolutePath());
			String[] files = file.list();

			for (int i = 0; i < files.length; i++) {

				String ComponentKey = files[i];
				String registryPath = file + File.separator + files[i] + File.separator + ComponentKey + ".xml";
				manifestRegistryPath.put(ComponentKey, registryPath);

				logger.info("KEY IS : " + ComponentKey);

			}

		} catch (Exception e) {
			logger.error("Error in creating the hashmap for manifest JSON", e);

		}
		return manifestRegistryPath;

	}
	/**
	 * Reports whether the given value equals any entry in the list, ignoring case; an empty list
	 * gives false. mergeSCPAndRegistry uses it with the SCP current value, not an attribute name.
	 */
	public boolean containsCurrentSCPInAR(String attributeName, List<String> possibleValues){
		for(String possibleValue:possibleValues){
			if(possibleValue.equalsIgnoreCase(attributeName)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Unselects every attribute whose name appears in the map for its component's FQDD (matched
	 * ignoring case), building names with the same group# rule as the other mark methods.
	 * Commented and read-only flags are left alone, and the model is changed in place and
	 * returned.
	 */
	@Override
	public LctMetadata markAttributesUnselected(LctMetadata lctMetadata,
			Map<String, List<Map<String, String>>> finalnonS2DAttributeMap) {
		logger.info("inside marks AttributeUnselected");
		for(ScpComponent scpComponent: lctMetadata.getScpComponents()){
			
			List<GroupDetail> groupList = scpComponent.getComponentGroups();
			for(GroupDetail groupDetail:groupList){
				List<ComponentAttribute> componenetAttributes = groupDetail.getComponentAttributes();
				for(ComponentAttribute componentAttribute:componenetAttributes){
					for(String key: finalnonS2DAttributeMap.keySet()){
						if(key.equalsIgnoreCase(scpComponent.getComponentFqdd())){
							List<Map<String,String>> keyValueMapList = finalnonS2DAttributeMap.get(key);
							for(Map<String,String> keyValueMap:keyValueMapList){
								for(String attributeName:keyValueMap.keySet()){
									String attributeNameAfterGroup="";
									 String groupDisplayName = groupDetail.getGroupDisplayName();
										if(!groupDisplayName.equalsIgnoreCase("NA")){
											if(scpComponent.getComponentFqdd().startsWith("iDRAC") || scpComponent.getComponentFqdd().startsWith("LifecycleController") || scpComponent.getComponentFqdd().startsWith("System")){
												attributeNameAfterGroup = groupDisplayName + "#" + componentAttribute.getAttributeName();
											}else{
												attributeNameAfterGroup = componentAttribute.getAttributeName();
											}
									    }else{
									    	attributeNameAfterGroup = componentAttribute.getAttributeName();
									    }
									 // Matching ignores case; only the selection flag changes, so
									 // a second call with the same map has no further effect.
									 if(attributeNameAfterGroup.equalsIgnoreCase(attributeName)){
										logger.info("marking Attribute "+ attributeNameAfterGroup +" unselcted");
										 componentAttribute.setIsUserSelected(false);
									 }
									
								}
									
							}
							
						}
					}
				}
			}
			
		}
		return lctMetadata;
	}

}
