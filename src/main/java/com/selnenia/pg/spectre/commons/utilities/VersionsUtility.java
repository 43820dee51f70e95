/*
 * Reads a firmware-support XML document into a FirmwareVersions object and compares dotted version
 * strings. fetchFirmwareVersion takes the first SupportedFirmwareVersions element and fills the
 * object through getTagValue, getAttributeValue, fetchComponentIds and getBIOSModelVersionMap,
 * each of which finds tags by name among that element's descendants. validateVersions checks an
 * installed version against a supported minimum, and compareVersions gives a three-way order.
 * Every method is static and keeps no state between calls.
 */
package com.selnenia.pg.spectre.commons.utilities;

import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VersionsUtility {
	
	/**
	 * Returns null when doc is null or has no SupportedFirmwareVersions element. Only the first
	 * such element is read, and a tag missing beneath it leaves its field null.
	 */
	public static FirmwareVersions fetchFirmwareVersion(Document doc) {
		
		FirmwareVersions fwVersion= null ;
		
		if(doc != null){
			
			// Normalizing merges adjacent text nodes, so getTagValue, which reads just the first
			// child of a tag, gets the whole text.
			doc.getDocumentElement().normalize();
			NodeList nList= doc.getElementsByTagName("SupportedFirmwareVersions");
			
			if(nList != null && nList.getLength() > 0){
				
				Node nNode= nList.item(0);
				if(nNode != null && nNode.getNodeType() == Node.ELEMENT_NODE){
					
					Element eElement = (Element) nNode;
					fwVersion= new FirmwareVersions();
					fwVersion.setLifecycleControllerVersion(getTagValue("lifeCycleControllerVersion", eElement));
					fwVersion.setIdracModularFirmwareVersion(getTagValue("idracModularFirmwareVersion", eElement));
					fwVersion.setIdracMonolithicFirmwareVersion(getTagValue("idracMonolithicFirmwareVersion", eElement));
					fwVersion.setLifecycleController12gVersion(getTagValue("lifeCycleController12GVersion", eElement));
					fwVersion.setIdrac12gFirmwareVersion(getTagValue("idrac12GFirmwareVersion", eElement));
					fwVersion.setOmsaVersion(getTagValue("OMSAVersion", eElement));
					fwVersion.setCMCFirmwareVersion(getTagValue("CMCFirmwareVersion", eElement));
					fwVersion.setIOAFirmwareVersion(getTagValue("IOAFirmwareVersion", eElement));
					fwVersion.setBroadcomNicFirmwareVersion(getTagValue("BroadcomNicFirmwareVersion", eElement));
					fwVersion.setQlogicNicFirmwareVersion(getTagValue("QlogicNicFirmwareVersion", eElement));
					
					// These two lookups read item(0) of the ComponentId and BiosFirmwareVersion
					// lists directly, so both tags must be present under the element.
					fetchComponentIds( "ComponentId" ,eElement, fwVersion);
					Map<String, String> biosModelMap= new HashMap<String, String>();
					Map<String, String> biosModelToDupMap= new HashMap<String, String>();
					
					getBIOSModelVersionMap("BiosFirmwareVersion",eElement, biosModelMap, biosModelToDupMap);
					
					fwVersion.setSupportedBiosVersions(biosModelMap);
					fwVersion.setModelToBiosDupName(biosModelToDupMap);
					
					// Each dupname comes from the same tag that supplied the version text above.
					fwVersion.setLifecycleControllerDupName(getAttributeValue("lifeCycleControllerVersion","dupname",eElement));
					fwVersion.setIdracMonolithicDupName(getAttributeValue("idracMonolithicFirmwareVersion","dupname",eElement));
					fwVersion.setIdracModularDupName(getAttributeValue("idracModularFirmwareVersion","dupname",eElement));
					fwVersion.setLifecycleController12gDupName(getAttributeValue("lifeCycleController12GVersion","dupname",eElement));
					fwVersion.setIdrac12gDupName(getAttributeValue("idrac12GFirmwareVersion","dupname",eElement));
				}
			}
		}
		
		return fwVersion;
	}
	
	/**
	 * Walks the direct children of the first ComponentId descendant. Element children named
	 * Server_11g or Server_12g fill the 11g or 12g IDs; names are trimmed and matched ignoring
	 * case. Other children and text nodes are skipped, and a repeated section overwrites earlier
	 * IDs.
	 */
	private static void fetchComponentIds( String sTag ,Element nElement, FirmwareVersions fwVersions){
		
		NodeList nList= nElement.getElementsByTagName(sTag).item(0).getChildNodes();
		if(nList != null && nList.getLength() > 0){
			
			for(int i=0; i< nList.getLength();i++){
				Node nNode= nList.item(i);
				if( (nNode != null) && (nNode.getNodeName() != null) && (nNode.getNodeType() == Node.ELEMENT_NODE) ){
					Element eElement= (Element) nNode;
					if(nNode.getNodeName().trim().equalsIgnoreCase("Server_11g") ){						
						fwVersions.setiDracMonolithic11gCompId( getTagValue("iDrac_mono", eElement) );						
						fwVersions.setiDracModular11gCompId( getTagValue("iDrac_modular", eElement) );						
						fwVersions.setLc11gCompId( getTagValue("lc", eElement) );						
						fwVersions.setBios11gCompId( getTagValue("bios", eElement) );						
					}else if ( nNode.getNodeName().trim().equalsIgnoreCase("Server_12g") ){						
						fwVersions.setiDrac12gCompId( getTagValue("iDrac", eElement) );						
						fwVersions.setLc12gCompId( getTagValue("lc", eElement) );						
						fwVersions.setBios12gCompId( getTagValue("bios", eElement) );						
					}					
					
				}
			}
		}
	}
	
	private static void getModelVersionMap(String sTag,Element eElement,Map<String,String> modelMap, Map<String,String> modelToDupMap){
		
		NodeList nList=eElement.getElementsByTagName(sTag).item(0).getChildNodes();
		for(int i=0;i<nList.getLength();i++){
			
			Node nNode=nList.item(i);
			if(nNode.hasAttributes()){
				
				NamedNodeMap nMap=nNode.getAttributes();
				Node nodeModel=nMap.getNamedItem("name");
				Node nodeDupName=nMap.getNamedItem("dupname");
				Node nValue=nNode.getFirstChild();
				modelMap.put(nodeModel.getNodeValue(), nValue.getNodeValue());
				modelToDupMap.put(nodeModel.getNodeValue(), nodeDupName.getNodeValue());
			}
		}
		
	}
	
	/**
	 * Fills the caller's maps in place, both keyed by each child's name attribute. biosModelMap
	 * takes the child's text and biosModelToDupMap takes its dupname.
	 */
	private static void getBIOSModelVersionMap(String sTag,Element eElement,Map<String,String> biosModelMap, Map<String,String> biosModelToDupMap){
		
		// Only children with attributes are mapped. Each needs "name" and "dupname" attributes; an
		// empty one maps to null, and a repeated name overwrites the earlier entry.
		NodeList nList=eElement.getElementsByTagName(sTag).item(0).getChildNodes();		
		for(int i=0;i<nList.getLength();i++){
			
			Node nNode=nList.item(i);
			if(nNode.hasAttributes()){
				
				NamedNodeMap nMap=nNode.getAttributes();
				Node nodeModel=nMap.getNamedItem("name");
				Node nodeDupName=nMap.getNamedItem("dupname");
				Node nValue=nNode.getFirstChild();
				biosModelMap.put(nodeModel.getNodeValue(), nValue != null ? nValue.getNodeValue() : null);
				biosModelToDupMap.put(nodeModel.getNodeValue(), nodeDupName.getNodeValue());
			}
		}
		
	}
	
	/**
	 * Matches any descendant, not only direct children, and takes the first in document order. If
	 * that element's first child is itself an element, getNodeValue gives null.
	 */
	private static String getTagValue(String sTag,Element eElement){
		
		NodeList nList=null;
		NodeList nodeList=eElement.getElementsByTagName(sTag);
		if(null != nodeList && nodeList.getLength() > 0){
			// Returns the text of the first matching descendant. An element with no children
			// yields null.
			nList=nodeList.item(0).getChildNodes();
			Node nValue=nList.item(0);
			return nValue != null ? nValue.getNodeValue() : null;
		}else{
			return null;
		}
	}
	
	/**
	 * Returns the requested attribute of the first descendant with this tag that has any
	 * attributes. Matches without attributes are passed over, and null comes back when none has
	 * any.
	 */
	private static String getAttributeValue(String sTag, String attributeName, Element element){
		
		NodeList nList=element.getElementsByTagName(sTag);
		for(int i=0;i<nList.getLength();i++){
			Node nNode=nList.item(i);
			if(nNode.hasAttributes()){
				NamedNodeMap nMap=nNode.getAttributes();
				Node nodeName=nMap.getNamedItem(attributeName);
				return nodeName.getNodeValue();
			}
		}
		
		return null;
	}
	/*
	 * this function will validate the installed version with the supported version
	 * if firmware ver is lower in order of precedence it returns false
	 * 
	 */
	public static boolean validateVersions(String supportedVersion, String installedVersion) {

		// Any exception makes the result false, for example a zero-padded part too large for an
		// int in validateSubVersions.
		try {

			boolean isSupported = true;
			String verInfo[] = null;
			String installedVerInfo[] = null;
			int diffVerInfo[] = null;
			
			if (supportedVersion != null && installedVersion != null && !supportedVersion.trim().isEmpty() && !installedVersion.trim().isEmpty()) {
				
					supportedVersion=supportedVersion.trim();
					installedVersion=installedVersion.trim();
				
					verInfo = supportedVersion.split("\\.");
					installedVerInfo = installedVersion.split("\\.");
					diffVerInfo = new int[verInfo.length];

					// Parts are compared left to right until one differs. Installed parts beyond
					// the supported count are never read, so supported 1.2 against installed 1.2.9
					// returns true.
					for (int i = 0; i < verInfo.length; i++) {

						if (isNumericValue(verInfo[i])) {

							if (i < installedVerInfo.length) {

								if (isNumericValue(installedVerInfo[i])) {

									// Only each version's final part is read as a fraction:
									// trailing zeros are stripped here, and validateSubVersions
									// right-pads the shorter digits. Supported 1.5 against
									// installed 1.45 compares 50 with 45 and returns false; 1.50
									// against 1.5 compares 5 with 5 and returns true.
									if (i == verInfo.length - 1) {
										verInfo[i] = removeTrailingZeros(verInfo[i]);
									}
									if (i == installedVerInfo.length - 1) {
										installedVerInfo[i] = removeTrailingZeros(installedVerInfo[i]);
									}
									
									diffVerInfo[i] = validateSubVersions(verInfo[i], installedVerInfo[i], i, verInfo.length, installedVerInfo.length);

									// A positive difference means the supported part is larger, so
									// the installed version is too old. A negative one means it is
									// newer, and later parts are not checked.
									if (diffVerInfo[i] > 0) {
										isSupported = false;
										break;

									} else if (diffVerInfo[i] < 0) {
										isSupported = true;
										break;
									}

								} else {
									isSupported = false;
									break;
								}
							} else {
								// Once the installed version runs out of parts, zero supported
								// parts count as equal. Supported 2.1.0 against installed 2.1 is
								// true, and 2.1.3 against 2.1 is false.
								if (Integer.parseInt(verInfo[i]) == 0) {
									continue;
								} else {
									isSupported = false;
									break;
								}
							}
						}

						else {
							isSupported = false;
							break;
						}
					}
			} else {
				isSupported = false;
			}

			return isSupported;

		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Integer.parseInt accepts an optional sign and only int-range values, so a part like
	 * 99999999999 counts as non-numeric.
	 */
	private static boolean isNumericValue(String value){
		
		try{
			Integer.parseInt(value.trim());
			return true;
		}
		catch(NumberFormatException e){
			return false;
		}
	}
	
	/**
	 * Turns trailing '0' characters into spaces and trims, falling back to "0" if nothing remains.
	 * "100" becomes "1", "00" becomes "0", and one-character input is returned unchanged.
	 */
	private static String removeTrailingZeros(String minorVersion) {

		if (minorVersion.length() > 1) {

			char arr[] = minorVersion.toCharArray();

			for (int count = (arr.length - 1); count >= 0; count--) {

				if (arr[count] == '0') {
					arr[count] = ' ';
					
				} else {
					break;
				}
			}
			minorVersion = new String(arr).trim().isEmpty() ? "0" : new String(arr).trim();
		}

		return minorVersion;
	}
	
	
	/**
	 * Returns supported minus installed. Right-padding is applied only when index is the last part
	 * of the version with fewer digits there, so a middle part 5 against 45 is compared plainly as
	 * 5 and 45.
	 */
	private static int validateSubVersions(String prev, String current, int index, int verLen1, int verLen2){
		
		int verInt1 = Integer.parseInt(prev);
		int verInt2 = Integer.parseInt(current);
		
		if (prev.length() > current.length() && verLen2 - 1 == index) {
			
			int length = prev.length() - current.length();
			for (int count = 0; count < length; count++) {
				current=current+"0";
			}
			verInt2=Integer.parseInt(current);
			
		}else if (prev.length() < current.length() && verLen1 - 1 == index) {
			
			int length = current.length() - prev.length();
			for (int count = 0; count < length; count++) {
				prev = prev + "0";
			}
			verInt1=Integer.parseInt(prev);
		}
		
		return verInt1-verInt2;
	}
	
	/**
	 * @param strBaseVersion
	 *            The base version
	 * @param strComparisonVersion
	 *            The version to compare the base version against
	 * @return The compare result: <code>-1</code>, <code>0</code> or
	 *         <code>1</code> if base version is smaller, equal or larger than
	 *         the comparison version
	 */
	public static int compareVersions(String strBaseVersion, String strComparisonVersion) {
		// Dots and hyphens both split, so 1.2-3 has three parts.
		String tokens = "\\.|-";
		String[] strArrBaseParts = strBaseVersion.split(tokens);
		String[] strArrComparisonParts = strComparisonVersion.split(tokens);
		int iLongest = Math.max(strArrBaseParts.length, strArrComparisonParts.length);
		for (int i = 0; i < iLongest; i++) {
			String strBasePart;
			// The version that runs out of parts first is smaller even if the other's extra parts
			// are zero: 1.2 against 1.2.0 gives -1.
			if (strArrBaseParts.length > i) {
				strBasePart = strArrBaseParts[i].trim();
			} else {
				return -1;
			}
			String strComparisonPart;
			if (strArrComparisonParts.length > i) {
				strComparisonPart = strArrComparisonParts[i].trim();
			} else {
				return 1;
			}
			// Left-padding to a common width makes string order match numeric order for digit
			// parts, so 10 against 9 compares "10" with "09" and gives 1. Non-digit parts are
			// ordered by character code.
			int iStringSize = Math.max(strBasePart.length(), strComparisonPart.length());
			if (strBasePart.length() < iStringSize) {
				strBasePart = StringUtils.leftPad(strBasePart, iStringSize, '0');
			}
			if (strComparisonPart.length() < iStringSize) {
				strComparisonPart = StringUtils.leftPad(strComparisonPart, iStringSize, '0');
			}
			int iComparisonResult = strBasePart.compareTo(strComparisonPart);
			if (iComparisonResult < 0) {
				return -1;
			} else if (iComparisonResult > 0) {
				return 1;
			}
		}
		return 0;
	}
	
	
}
