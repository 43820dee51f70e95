/*
 * Declares, as an interface with no method bodies, the operations an implementation must supply
 * over LctMetadata, ScpComponent lists, ComponentMetaData and attribute registries. Most
 * operations take or return metadata objects or content strings, and some also take
 * ConsoleParameters.
 */
package com.selnenia.pg.spectre.business.lct.ltalcomponent;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This Interface LTALComponent has all the abstract methods to handle ltal complaint workflows.
 */
public interface LTALComponent
{
	public LctMetadata transformSCPToLCTMetadata(String componentName);
	public void initializeRegistry();
	/**
	 * Takes two LctMetadata arguments, metadata and metaData, plus a component key; both share one
	 * type, so the compiler cannot catch a caller that swaps them.
	 */
	public String injectMetadataToSCP(LctMetadata metadata,
			String componentKey, LctMetadata metaData);
	public List<ScpComponent> getAllVirtualComponentList(ConsoleParameters consoleParameters, String appDetails);
	public List<ScpComponent> getAllChasisVirtualComponentList(ConsoleParameters consoleParameters);
	public LctMetadata markAttributesCommented(LctMetadata lctMetaData, Map<String, List<Map<String, String>>> criteriaAttrMap);
	public LctMetadata markAttributesCommentedAndReadOnlyAndUnselected(LctMetadata lctMetadata,
			Map<String, List<Map<String, String>>> allAttrMap, Map<String, List<Map<String, String>>> systemSpecificAttrMap,
			Map<String, List<Map<String, String>>> restoreAttrMap);
	public LctMetadata markAttributesUnselected(LctMetadata metaData, Map<String, List<Map<String, String>>> unselectAttrMap);
	public String mergeSCPJSONWithMetadata(LctMetadata metaData, String scpJsonContent);
	/**
	 * Declares LinkedHashMap rather than Map, so every implementation must hand callers an ordered
	 * map type keyed by String.
	 */
	public LinkedHashMap<String, AttributeRegistryDetails> readModularChasisAttributeRegistry();
	public  ComponentMetaData readManifestFile(ComponentMetaData metaData, String jsonContent);
	public Map<String, String> intializeAttributeRegistry();
	public List<ScpComponent> getLCTDataTransferObject(
			List<ScpComponent> lctComponentList);
	public String injectChassisMetadataToSCP(LctMetadata metadata,
			String iDracJSONContent);
	public String mergeChassisSCPJSONWithMetadata(LctMetadata metadata,
			String scpContent);
	/**
	 * Only declaration here that lists a checked exception; callers must handle or propagate
	 * IOException.
	 */
	public String mergeNewUserWithSCPJSON(LctMetadata metaData, String scpContent) throws IOException;
    
    public ScpComponent getWindowsOSVirtualComponent(ConsoleParameters consoleParameters, String appDetails);
}
