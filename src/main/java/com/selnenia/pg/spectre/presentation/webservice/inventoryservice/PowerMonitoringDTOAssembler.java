/*
 * Builds a PowerMonitoring view object from a hardware inventory record. When the record has a
 * non-empty power monitoring XML string, the code parses it into a DOM document. It takes the
 * thresholds from the ProbeThresholds child of the first CurrentObj whose subType is 26, then
 * reads the power cap, profile, energy, peak power, peak amps and headroom elements by tag name,
 * adding unit suffixes or "N/A". Otherwise it unmarshals the 12G inventory's XML straight into
 * PowerMonitoring. getNodeContent supplies the first matching element's text for most fields, and
 * getCurrentProfile turns curProfile flags into a display name.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice;

import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStoreFor12G;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HeadRoom;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.PowerStatistics;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PowerMonitoringDTOAssembler {

	private static Logger logger = Logger.getLogger(PowerMonitoringDTOAssembler.class);
	
	/**
     * Converts inventory to PowerMonitoringDTO, and returns it
     * 
     * @param inventory to be converted
     * @return powerMonitoringDTO converted from inventory
     */
	public static PowerMonitoring getPowerMonitoringDTO(HardwareInventoryStore inventory) {
		// The statistics and headroom objects are attached only at the end of the XML-parsing
		// path; the 12G path replaces pMonitoring entirely.
		PowerMonitoring pMonitoring = new PowerMonitoring();
		PowerStatistics  pStatistics = new PowerStatistics();
		HeadRoom hRoom = new HeadRoom();
		Document document = null;
		logger.info("getPowerMonitoringDTO");
		// A null inventory returns null before any field is read.
		if (inventory == null) {
            return null;
        }
		String strXML = inventory.getPowerMonitoringXML();
	       // A null or empty XML string goes to the 12G branch rather than producing "N/A" values.
	       if (strXML != null && !strXML.isEmpty()) {
		try {
			
			document = XmlHelper.convertStringToXMLDocument(strXML);
			NodeList ucThreshold = null;
			NodeList uncThreshold = null;
			NodeList poweCapeSetting = null;
			int powerSettingInt = 0;
			String powerSettingStr = null;
			
			NodeList currentProbNodes = null;
			Node tempNode = null;
			Element probElement = null;
			NodeList tempNodeList = null;

			currentProbNodes = document.getElementsByTagName("CurrentObj");
			logger.info("check");
			if ((currentProbNodes != null) && (currentProbNodes.item(0) != null)) {
				// The outer loop stops once probElement is set, so only the first CurrentObj that
				// qualifies is used, and CurrentObj elements with another subType are passed over.
				for (int j = 0; j < currentProbNodes.getLength() ; j++) {
				  if (probElement != null) {
					  break;
				  }
				  tempNodeList = currentProbNodes.item(j).getChildNodes();
				  
				  boolean bIsSubTypeOkay = false;
				  int i = 0;
				  // First pass over direct children only: a subType child qualifies when its first
				  // child node's value equals "26", ignoring case.
				  for (i = 0; i < tempNodeList.getLength(); i++) {
				    if (bIsSubTypeOkay) {
				      break;
				    }
				    tempNode = tempNodeList.item(i);
				    if (tempNode == null) {
				      continue;
				    }
				    if (tempNode.getNodeName().compareToIgnoreCase("subType") == 0) {
				      logger.info("found subType in CurrentObj");
				      if ((tempNode.getFirstChild() != null) && 
				        (tempNode.getFirstChild().getNodeValue() != null) && 
				        (tempNode.getFirstChild().getNodeValue().compareToIgnoreCase("26") == 0)) {
				        logger.info("subType is 26. Okay to proceed.");
				        bIsSubTypeOkay = true;
				      }
				    }
				  }
				  if (bIsSubTypeOkay) {
				    // Second pass takes the first direct child named ProbeThresholds, in any case.
				    for (i = 0; i < tempNodeList.getLength(); i++) {
				      if (probElement != null) {
				        break;
				      }
				      tempNode = tempNodeList.item(i);
				      if (tempNode.getNodeName().compareToIgnoreCase("ProbeThresholds") == 0) {
						  probElement = (Element) tempNode;
				      }
				    }
				  }
				}
			}
			
			if (probElement != null) {
			  
			  // DOM tag lookup is case-sensitive and searches all descendants, so both spellings
			  // are tried; the lowercase list is used only when the uppercase one has no first
			  // item.
			  ucThreshold = probElement.getElementsByTagName("UCThreshold");
			  if (ucThreshold.item(0) == null) {
			    ucThreshold = probElement.getElementsByTagName("ucThreshold");
			  }
			  
			  uncThreshold = probElement.getElementsByTagName("UNCThreshold");
			  if (uncThreshold.item(0) == null) {
			    uncThreshold = probElement.getElementsByTagName("uncThreshold");
			  }
			  pMonitoring.setFailureThreshold(getNodeContent(ucThreshold));
			  pMonitoring.setWarningThreshold(getNodeContent(uncThreshold));
			} else {
			  // Without a qualifying probe both thresholds start as "", which the checks below
			  // turn into "N/A".
			  pMonitoring.setFailureThreshold("");
			  pMonitoring.setWarningThreshold("");
			}
			

			// A null result (no element, or an element with no children) and an empty result both
			// become "N/A".
			if (pMonitoring.getFailureThreshold() == null
					|| pMonitoring.getFailureThreshold().equals("")) {
						pMonitoring.setFailureThreshold("N/A");
			}
			if (pMonitoring.getWarningThreshold() == null
					|| pMonitoring.getWarningThreshold().equals("")) {
						pMonitoring.setWarningThreshold("N/A");
			}

			/** adding powerCapSetting and POWERCAP value **/
			poweCapeSetting = document.getElementsByTagName("powerCapSetting");
			// The power cap is read only when powerCapSetting parses to a nonzero int; zero gives
			// "N/A". An absent setting leaves the cap null. A non-numeric setting throws, and the
			// outer handler makes the whole method return null.
			powerSettingStr = getNodeContent(poweCapeSetting);
			if (powerSettingStr != null) {
				powerSettingInt = Integer.parseInt(powerSettingStr);
				if (powerSettingInt == 0) {
					pMonitoring.setPowerCap("N/A");
				} else {
					pMonitoring.setPowerCap(getNodeContent(document
							.getElementsByTagName("powerCap")));
				}
			}

			pMonitoring.setProfile(getCurrentProfile(document.getElementsByTagName("curProfile")));
			
			pStatistics.setEnergyConsumption(getNodeContent(document.getElementsByTagName("cumulativeWatts")));
			pStatistics.setEnergyConsumptionStartDate(getNodeContent(document.getElementsByTagName("cwStartTime")));
			pStatistics.setEnergyConsumptionEndDate(getNodeContent(document.getElementsByTagName("currentTime")));
			pStatistics.setSystemPeakPower(getNodeContent(document.getElementsByTagName("peakWatts")));
			pStatistics.setSystemPeakPowerStartDate(getNodeContent(document.getElementsByTagName("pwStartTime")));
			pStatistics.setSystemPeakPowerEndDate(getNodeContent(document.getElementsByTagName("pwReadingTime")));
			// For example "250" becomes "250 W"; a missing or empty value is left as it is.
			if (pStatistics.getSystemPeakPower() != null
					&& pStatistics.getSystemPeakPower().length() > 0) {
				pStatistics.setSystemPeakPower(
						pStatistics.getSystemPeakPower() + " W");
			}

			// The "N/A" substitution above must run first so that "N/A" is never suffixed.
			if (pMonitoring.getFailureThreshold() != null
					&& pMonitoring.getFailureThreshold().length() > 0
					&& !pMonitoring.getFailureThreshold().equalsIgnoreCase("N/A")) {
				pMonitoring.setFailureThreshold(
						pMonitoring.getFailureThreshold() + " W");
			}
			// This check must run before the " W" suffix below, or the suffixed text would no
			// longer match the sentinel.
			if(pMonitoring.getWarningThreshold() != null && 
					pMonitoring.getWarningThreshold().trim().equalsIgnoreCase("-2147483648")){
				pMonitoring.setWarningThreshold("N/A");
			}
			if (pMonitoring.getWarningThreshold() != null
					&& pMonitoring.getWarningThreshold().length() > 0
					&& !pMonitoring.getWarningThreshold().equalsIgnoreCase("N/A")) {
				pMonitoring.setWarningThreshold(
						pMonitoring.getWarningThreshold() + " W");
			}
			// A null cap (no powerCapSetting element) stays null.
			if (pMonitoring.getPowerCap() != null
					&& !pMonitoring.getPowerCap().equals("N/A")) {
				pMonitoring.setPowerCap(
						pMonitoring.getPowerCap() + " W");
			}
			if (pStatistics.getEnergyConsumption() != null
					&& pStatistics.getEnergyConsumption().length() > 0) {
				// The energy value is divided by 1000 as a double, so 12345 becomes "12.345 KWh".
				// A value that does not parse is logged and shown as "N/A".
				double iReading = 0;
				try {
					iReading = Integer.parseInt(pStatistics.getEnergyConsumption());
			
					iReading /= 1000;
					pStatistics.setEnergyConsumption(iReading + " KWh");
				} catch (NumberFormatException e) {
					logger.error("NumberFormatException in getSystemPeakPower()",e);
					pStatistics.setEnergyConsumption("N/A");
				}
			}
			// Adding Decimal Point to PeakAmps values.
			StringBuffer temp = new StringBuffer();
			// A decimal point goes before the last digit: "123" becomes "12.3", and one digit "5"
			// gets "0." at index 0, giving "0.5". The " A" suffix is added afterwards.
			String peakAmpsStr = getNodeContent(document.getElementsByTagName("peakAmps"));
			if (peakAmpsStr != null) {
				temp.append(peakAmpsStr);
			}
			// temp is never null here; when the text is absent or empty, the raw lookup result
			// (null or "") is stored unchanged.
			if (temp != null && !temp.toString().equals("")) {
				if (temp.length() >= 2) {
					temp.insert(temp.length() - 1, '.');
				} else {
					temp.insert(temp.length() - 1, "0.");
				}
				pStatistics.setSystemPeakAmps(temp.toString());
			} else {
				pStatistics.setSystemPeakAmps(getNodeContent(document.getElementsByTagName("peakAmps")));
			}

			if (pStatistics.getSystemPeakAmps() != null
					&& pStatistics.getSystemPeakAmps().length() > 0) {
				pStatistics.setSystemPeakAmps(pStatistics.getSystemPeakAmps() + " A");
			}

			pStatistics.setPeakAmpsStartDate(getNodeContent(document.getElementsByTagName("paStartTime")));
			pStatistics.setPeakAmpsEndDate(getNodeContent(document.getElementsByTagName("paReadingTime")));
			
			String instHRoomStr = null;
			String peakHRoomStr = null;
			instHRoomStr = getNodeContent(document.getElementsByTagName("instHeadRoom"));
			peakHRoomStr = getNodeContent(document.getElementsByTagName("peakHeadRoom"));
		
			// Values of 65535 or more become "N/A" and others gain " W": "120" gives "120 W".
			// Non-numeric text throws, so the method returns null.
			if(instHRoomStr!=null){
				if(Integer.parseInt(instHRoomStr)<65535){
					hRoom.setSystemInstantaneousHeadroom(instHRoomStr);
				}else{
					hRoom.setSystemInstantaneousHeadroom("N/A");
				}
			}
			if(peakHRoomStr!=null){
				if(Integer.parseInt(peakHRoomStr)<65535){
					hRoom.setSystemPeakHeadroom(peakHRoomStr);
				}else{
					hRoom.setSystemPeakHeadroom("N/A");
				}
			}
			if (hRoom.getSystemInstantaneousHeadroom() != null
					&& !hRoom.getSystemInstantaneousHeadroom().equals("N/A")) {
				hRoom.setSystemInstantaneousHeadroom(
						hRoom.getSystemInstantaneousHeadroom() + " W");
			}
			if (hRoom.getSystemPeakHeadroom() != null
					&& !hRoom.getSystemPeakHeadroom().equals("N/A")) {
				hRoom.setSystemPeakHeadroom(
						hRoom.getSystemPeakHeadroom() + " W");
			}
			pMonitoring.setPowerStatistics(pStatistics);
			pMonitoring.setHeadRoom(hRoom);
			

		} catch (Exception exp) {
			// Returning null here means a partly filled object is never handed back.
			logger.error ("Not a valid PowerMonitoring xml document: " + exp, exp);
			return null;
		}
	       }
	       else{
	    	   // The 12G path gets no unit formatting; whatever the unmarshalled XML holds is
	    	   // returned as is. A missing 12G inventory returns null.
	    	   HardwareInventoryStoreFor12G hardwareInventory12G =   inventory.getInventoryFor12G();
				if(null !=hardwareInventory12G ){
				String powerMonitoryXML = hardwareInventory12G.getPowermonitoringxml();
				try {
					pMonitoring =
							XmlHelper.complexTypeXMLStrToObject(PowerMonitoring.class, powerMonitoryXML);
				} catch (Exception e) {
					// This failure is printed to standard error, not the class logger, before null
					// is returned.
					e.printStackTrace();
					return null;
				}
			}
				else{
					return null;
				}
	       }
		return pMonitoring;
	}

	/**
	 * Returns the text of the first matching element, or null when there is no match. An element
	 * with no children also yields null.
	 */
	private static String getNodeContent(NodeList nodeList) {
		Node node = null;
		String contentStr = null;
		if (nodeList != null && nodeList.getLength() > 0) {
			node = nodeList.item(0);
			// Only the first child node's value is read; for a text child that is the text, and
			// DOM gives null when the first child is an element.
			if (node.getChildNodes().item(0) != null) {
				contentStr = node.getChildNodes().item(0).getNodeValue();
			}
		} else {
			return null;
		}
		return contentStr;
	}
	
	/**
	 * Returns the display name for the first child of the first curProfile element whose text is
	 * TRUE (any case) and whose name is one of four recognized flags. Null when curProfile is
	 * absent or no flag matches.
	 */
	private static String getCurrentProfile(NodeList nodeList) {
		Node node = null;
		String contentStr = null;
		NodeList childNodeList = null;
		
		if (nodeList != null && nodeList.getLength() != 0) {
			node = nodeList.item(0);
			childNodeList = node.getChildNodes();			
		} else {
			return null;
		}
		String txtVal = null;
		String currentName = "";
		String currentVal = "";
		int i;
		for (i=0; i<childNodeList.getLength(); i++){
			currentName = childNodeList.item(i).getNodeName();
			// currentVal is reset for each child, so an empty child is read as an empty value.
			currentVal = "";
			if (childNodeList.item(i).getChildNodes().item(0) != null) {
				
				currentVal =  childNodeList.item(i).getChildNodes().item(0).getNodeValue();
			}
			
			// A child whose first child has a null value, such as a nested element, ends the scan
			// with null even if a later flag is TRUE.
			if (currentName == null || currentVal == null) {
				txtVal = null;
				break;
			}
			// Example: curProfile holding MaxPerf=FALSE then OSDBPM=TRUE yields "OS Control";
			// whitespace text nodes between them read as "" and are passed over.
			if (currentVal.equalsIgnoreCase("TRUE")){
				if (currentName.equalsIgnoreCase("MaxPerf")) {
					txtVal = "Maximum Performance";
					break;
				}
				if (currentName.equalsIgnoreCase("OSDBPM")) {
					txtVal = "OS Control";
					break;
				}
				if (currentName.equalsIgnoreCase("DellDBPM")) {
					txtVal = "Active Power Controller";
					break;
				}
				if (currentName.equalsIgnoreCase("Custom")) {
					txtVal = "Custom";
					break;
				}
			}
		}
		return txtVal;
	}
	
}
