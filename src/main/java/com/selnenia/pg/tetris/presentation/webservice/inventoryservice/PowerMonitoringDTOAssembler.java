/*
 * Builds a PowerMonitoring DTO (thresholds, power cap, profile, energy and peak statistics,
 * headroom) from a hardware inventory record. When the record holds a non-empty power-monitoring
 * XML string, it parses the string into a DOM. It then reads thresholds from the ProbeThresholds
 * of the first CurrentObj whose subType is 26, and reads every other value by tag name from
 * anywhere in the document. Values are turned into display strings with units, and sentinel, empty
 * or "N/A" values become null. Otherwise it unmarshals the 12G inventory's XML straight into
 * PowerMonitoring. Any exception in either branch yields null rather than a partly filled DTO.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice;

import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStoreFor12G;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HeadRoom;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerStatistics;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PowerMonitoringDTOAssembler {
	private static Logger logger = Logger.getLogger(PowerMonitoringDTOAssembler.class);
		
	/**
	 * Returns null for a null inventory, for XML that fails parsing or number conversion, or when
	 * neither XML source is available.
	 */
	public static PowerMonitoring getPowerMonitoringDTO(HardwareInventoryStore inventory){
		PowerMonitoring pMonitoring = new PowerMonitoring();
		PowerStatistics pStatistics = new PowerStatistics();
		HeadRoom hRoom = new HeadRoom();
		Document document = null;
		logger.info("getPowerMonitoringDTO");
		if(inventory == null) return null;
		String strXML = inventory.getPowerMonitoringXML();
		
		// Only a non-null, non-empty string takes the DOM path; null or "" falls through to the
		// 12G inventory.
		if(strXML != null && !strXML.isEmpty()){
		/* conversion from String xml to XML Document */ 
		try {
			document = XmlHelper.convertStringToXMLDocument(strXML);
			NodeList ucThreshold = null;
			NodeList uncThreshold = null;
			NodeList poweCapeSetting = null;
			int powerSettingInt = 0;
			String powerSettingStr = null;
			
			// Parse thresholds where subType=26
			NodeList currentProbNodes = null;
			Node tempNode = null;
			Element probElement = null;
			NodeList tempNodeList = null;
			
			currentProbNodes = document.getElementsByTagName("CurrentObj");
			logger.info("check");
			
			// With no CurrentObj elements the search is skipped, probElement stays null and both
			// thresholds end up null.
			if(currentProbNodes != null && currentProbNodes.item(0) != null){
				
				// The outer loop stops as soon as probElement is set. A CurrentObj with subType 26
				// but no ProbeThresholds child does not stop it, and the next CurrentObj is tried.
				for(int j=0; j<currentProbNodes.getLength() && probElement == null; j++){
					
					tempNodeList = currentProbNodes.item(j).getChildNodes();
					
					boolean bIsSubTypeOkay = false;
					int i = 0;
					
					// Only direct children are checked; the name "subType" and the value "26" are
					// both compared case-insensitively. The loop ends on the first match.
					for(i=0; i<tempNodeList.getLength() && !bIsSubTypeOkay; i++){
						tempNode = tempNodeList.item(i);
						if(tempNode != null){
							if(tempNode.getNodeName().compareToIgnoreCase("subType") == 0){
								logger.info("found subType in CurrentObj");
								if(tempNode.getFirstChild() != null  && tempNode.getFirstChild().getNodeValue() != null){
									if (tempNode.getFirstChild().getNodeValue().compareToIgnoreCase("26") == 0) {
										logger.info("subType is 26. Okay to proceed.");
										bIsSubTypeOkay = true;
									}
								}						
							}
						}
					}
					
					if(bIsSubTypeOkay){
						// i restarts at 0 so the ProbeThresholds search covers every child, not
						// just those after subType.
						for(i = 0; i<tempNodeList.getLength() && probElement == null; i++){
							
							tempNode = tempNodeList.item(i);
							
							if(tempNode.getNodeName().compareToIgnoreCase("ProbeThresholds")==0){
								probElement = (Element)tempNode;
							}
						}
					}
				}
			}
			
			/* Get the 2 or 3 required powermonitor information and populate the PowerMonitoring DTO Object*/
			if(probElement != null){
				// getElementsByTagName is case-sensitive, so both spellings are tried; the search
				// covers all descendants of ProbeThresholds.
				ucThreshold = probElement.getElementsByTagName("UCThreshold");
				if(ucThreshold.item(0) == null) ucThreshold = probElement.getElementsByTagName("ucThreshold");
				
				uncThreshold = probElement.getElementsByTagName("UNCThreshold");
				if(uncThreshold.item(0) == null) uncThreshold = probElement.getElementsByTagName("uncThreshold");
				
				pMonitoring.setFailureThreshold(getNodeContent(ucThreshold));
				pMonitoring.setWarningThreshold(getNodeContent(uncThreshold));
			}
			else{
				pMonitoring.setFailureThreshold("");
				pMonitoring.setWarningThreshold("");
			}
			
			// Empty strings are folded into null here, so the unit-suffix checks further down see
			// a single "absent" value.
			if( pMonitoring.getFailureThreshold() == null || pMonitoring.getFailureThreshold().equals(""))
				pMonitoring.setFailureThreshold(null);
			
			if( pMonitoring.getWarningThreshold() == null || pMonitoring.getWarningThreshold().equals(""))
				pMonitoring.setWarningThreshold(null);
			
			// Display PowerCap only if PowerCap Setting is not 0
			poweCapeSetting = document.getElementsByTagName("powerCapSetting");
			powerSettingStr = getNodeContent(poweCapeSetting);
			// A missing powerCapSetting leaves the power cap untouched. A non-numeric setting
			// throws NumberFormatException, which the outer catch turns into a null result. For
			// example, a setting of "0" clears the cap even when a powerCap tag is present.
			if(powerSettingStr != null) {
				powerSettingInt = Integer.parseInt(powerSettingStr);
				if(powerSettingInt == 0){	
					pMonitoring.setPowerCap(null);
				
				}
				else{
					pMonitoring.setPowerCap(getNodeContent(document.getElementsByTagName("powerCap")));
				}
			}
			
			
			// The profile label comes from whichever flag under curProfile is TRUE; see
			// getCurrentProfile.
			pMonitoring.setProfile(getCurrentProfile(document.getElementsByTagName("curProfile")));			
			
			/* Populate the PowerStatistics Object and Conversions */
			pStatistics.setEnergyConsumption(getNodeContent(document.getElementsByTagName("cumulativeWatts")));
			String energyConsumptionStartDateTimeString = getNodeContent(document.getElementsByTagName("cwStartTime"));
			XMLGregorianCalendar energyConsumptionStartDateTime = getGegorianDate(energyConsumptionStartDateTimeString);
			pStatistics.setEnergyConsumptionStartDateTime(energyConsumptionStartDateTime);
			String energyConsumptionEndDateTimeString = getNodeContent(document.getElementsByTagName("currentTime"));
			XMLGregorianCalendar energyConsumptionEndDateTime = getGegorianDate(energyConsumptionEndDateTimeString);
			pStatistics.setEnergyConsumptionEndDateTime(energyConsumptionEndDateTime);
			
			pStatistics.setSystemPeakPower(getNodeContent(document.getElementsByTagName("peakWatts")));
			String peakPowerStartDateTimeString = getNodeContent(document.getElementsByTagName("pwStartTime"));
			XMLGregorianCalendar peakPowerStartDateTime = getGegorianDate(peakPowerStartDateTimeString);
			pStatistics.setSystemPeakPowerStartDateTime(peakPowerStartDateTime);
			String peakPowerEndDateTimeString = getNodeContent(document.getElementsByTagName("pwReadingTime"));
			XMLGregorianCalendar peakPowerEndDateTime = getGegorianDate(peakPowerEndDateTimeString);
			pStatistics.setSystemPeakPowerEndDateTime(peakPowerEndDateTime);
			
			// For example, "350" becomes "350 W"; null or empty is left as is.
			if(pStatistics.getSystemPeakPower() != null && pStatistics.getSystemPeakPower().length() >0)
				pStatistics.setSystemPeakPower(pStatistics.getSystemPeakPower() + " W");
			
			// The failure threshold keeps its value with " W" appended only when it is non-empty
			// and not "N/A"; every other case becomes null.
			if(pMonitoring.getFailureThreshold() != null && pMonitoring.getFailureThreshold().length() > 0 && !pMonitoring.getFailureThreshold().equalsIgnoreCase("N/A"))
				pMonitoring.setFailureThreshold(pMonitoring.getFailureThreshold() + " W");
			else
				pMonitoring.setFailureThreshold(null);
			
			// "-2147483648" equals Integer.MIN_VALUE; a warning threshold with that value, even
			// with surrounding spaces, is treated as absent.
			if(pMonitoring.getWarningThreshold() != null && pMonitoring.getWarningThreshold().trim().equalsIgnoreCase("-2147483648"))
				pMonitoring.setWarningThreshold(null);
			
			if(pMonitoring.getWarningThreshold() != null && pMonitoring.getWarningThreshold().length() > 0 && ! pMonitoring.getWarningThreshold().equalsIgnoreCase("N/A"))
				pMonitoring.setWarningThreshold(pMonitoring.getWarningThreshold() + " W");
			else
				pMonitoring.setWarningThreshold(null);
			
			// A power cap of "N/A" is dropped. Any other non-null value, including "", gets " W"
			// appended.
			if(pMonitoring.getPowerCap() != null && !pMonitoring.getPowerCap().equals("N/A"))
				pMonitoring.setPowerCap(pMonitoring.getPowerCap() + " W");
			else
				pMonitoring.setPowerCap(null);
			
			/* conversion from watt-hours to kilowatt-hours */
			if(pStatistics.getEnergyConsumption() != null &&  pStatistics.getEnergyConsumption().length() >0){
				// The value is parsed as an int and divided by 1000. For example, "12345" becomes
				// 12.345, stored as "12.345 KWh". If parsing fails, including for values above
				// Integer.MAX_VALUE, iReading stays 0 and the result is "0.0 KWh".
				double iReading = 0;
				try{
					iReading = Integer.parseInt(pStatistics.getEnergyConsumption());
					iReading = iReading / 1000.0;
				}catch(NumberFormatException e){
					logger.error("NumberFormatException in getSystemPeakPower()", e);
				}
				pStatistics.setEnergyConsumption(iReading + " KWh");
			}
			
			
			// peakAmps is reported in tenths of an ampere; insert the decimal point
			StringBuffer temp = new StringBuffer();
			// With two or more digits, a point goes before the last digit: "123" becomes "12.3".
			// With one digit, "0." goes in front: "5" becomes "0.5".
			String peakAmpsStr = getNodeContent(document.getElementsByTagName("peakAmps"));
			if(peakAmpsStr != null)
				temp.append(peakAmpsStr);
			
			if(temp != null && !temp.toString().equals("")){
				if(temp.length()>= 2){
				    temp.insert(temp.length()-1,'.');
				}
				else{
					temp.insert(temp.length()-1,"0.");
				}
				pStatistics.setSystemPeakAmps(temp.toString());
			}    
			else{
				// This branch runs when peakAmps is absent or empty and stores the raw lookup,
				// which is null when the tag is missing.
				pStatistics.setSystemPeakAmps(getNodeContent(document.getElementsByTagName("peakAmps")));
			}
			
			// For example, "12.3" becomes "12.3 A".
			if(pStatistics.getSystemPeakAmps() != null && pStatistics.getSystemPeakAmps().length() > 0)
				pStatistics.setSystemPeakAmps(pStatistics.getSystemPeakAmps() + " A" );
			
			String peakAmpsStartDateTimeString = getNodeContent(document.getElementsByTagName("paStartTime"));
			XMLGregorianCalendar peakAmpsStartDateTime = getGegorianDate(peakAmpsStartDateTimeString);
			pStatistics.setPeakAmpsStartDateTime(peakAmpsStartDateTime);
			String peakAmpsEndDateTimeString = getNodeContent(document.getElementsByTagName("paReadingTime"));
			XMLGregorianCalendar peakAmpsEndDateTime = getGegorianDate(peakAmpsEndDateTimeString);
			pStatistics.setPeakAmpsEndDateTime(peakAmpsEndDateTime);
			
			
			/* Populate HeadRoom Object and Conversions */
			
			String instHRoomStr = null;
			String peakHRoomStr = null;
			
			instHRoomStr = getNodeContent(document.getElementsByTagName("instHeadRoom"));
			peakHRoomStr = getNodeContent(document.getElementsByTagName("peakHeadRoom"));
			
			if(instHRoomStr != null) {
				// Readings of 65535 or more count as no reading and are stored as null. A
				// non-numeric reading throws, and the method returns null. For example, "120" is
				// kept here and becomes "120 W" below.
				if(Integer.parseInt(instHRoomStr) < 65535) {
					hRoom.setSystemInstantaneousHeadroom(instHRoomStr);
				}
				else {
					hRoom.setSystemInstantaneousHeadroom(null);
				}
			}
			
			if(peakHRoomStr != null) {
				if(Integer.parseInt(peakHRoomStr) < 65535) {
					hRoom.setSystemPeakHeadroom(peakHRoomStr);
					
				}
				else {
					hRoom.setSystemPeakHeadroom(null);
				}
			}
           
			// The headroom values get " W" appended unless they are null or "N/A"; this matches
			// the treatment of the power cap.
			if(hRoom.getSystemInstantaneousHeadroom() != null && !hRoom.getSystemInstantaneousHeadroom().equals("N/A"))
				hRoom.setSystemInstantaneousHeadroom(hRoom.getSystemInstantaneousHeadroom() + " W");
			else
				hRoom.setSystemInstantaneousHeadroom(null);
				
			if(hRoom.getSystemPeakHeadroom() != null && !hRoom.getSystemPeakHeadroom().equals("N/A"))
			    hRoom.setSystemPeakHeadroom(hRoom.getSystemPeakHeadroom() + " W");
			else
				hRoom.setSystemPeakHeadroom(null);
				

			/* Populate the PowerMonitoring Object with PowerStatistics and HeadRoom Objects. */
			pMonitoring.setPowerStatistics(pStatistics);
			pMonitoring.setHeadRoom(hRoom);
				
		} catch (Exception exp) {
			// DOM parse errors, NumberFormatException from the parseInt calls and any other
			// exception all end here with a null result.
			logger.error("Not a valid PowerMonitoring xml document: " + exp,exp);	
			return null;
		}
		return pMonitoring;
		}
		else {
            // The 12G record's XML is bound directly to PowerMonitoring with no unit formatting or
            // sentinel handling. An unmarshalling exception prints its stack trace and returns
            // null.
            HardwareInventoryStoreFor12G hardwareInventory12G = inventory.getInventoryFor12G();
			if(null!=hardwareInventory12G){
				String powerMonitoryXML = hardwareInventory12G
						.getPowermonitoringxml();
				try {
					pMonitoring = XmlHelper
							.complexTypeXMLStrToObject(PowerMonitoring.class,
									powerMonitoryXML);
					return pMonitoring;
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}

			} else
				return null;
		}
	}
	
	/**
	 * Returns the text value of the first node in the list, or null if the list is empty.
	 */
	private static String getNodeContent(NodeList nodeList) {
		// Returns the node value of the first child of the first node; for an element holding only
		// text, that is its text.
		Node node = null;
		String contentStr = null;
		
		if( nodeList != null && nodeList.getLength() > 0 ) {
			node = nodeList.item(0);
			contentStr = nodeList.item(0).getChildNodes().item(0).getNodeValue();
			return contentStr;
		}
		
		return null;
	}
	
	/**
	 * Walks the children of the first curProfile node and returns the label for the first
	 * recognized flag name whose text is TRUE (case-insensitive). For example, MaxPerf=FALSE
	 * followed by OSDBPM=TRUE yields "OS Control". Returns null for an empty list, when no
	 * recognized flag is TRUE, or when an earlier child has a null value.
	 */
	private static String getCurrentProfile(NodeList nodeList) {
		
			Node node = null;
			String contentStr = null;
			
			if( nodeList != null && nodeList.getLength() != 0 ) {
				node = nodeList.item(0);
				NodeList childNodeList = node.getChildNodes();
			            String txtVal = null;
			            String currentName = "";
			            String currentVal = "";
			            for(int i = 0; i < childNodeList.getLength(); i++) {
			                currentName = childNodeList.item(i).getNodeName();
			                // currentVal is reset for each child, so an empty element is read as
			                // an empty value.
			                currentVal = "";
			                // Text nodes and empty elements have no first child and are read as
			                // "". An element whose first child is itself an element gives a null
			                // value.
			                if(childNodeList.item(i).getChildNodes().item(0) != null) {
			                	currentVal = childNodeList.item(i).getChildNodes().item(0).getNodeValue();
			                }
			                // The first child with a null name or value ends the scan with null,
			                // even if a later flag would be TRUE.
			                if(currentName == null || currentVal == null) {
			                    txtVal = null;
			                    break;
			                }
			                if(currentVal.equalsIgnoreCase("TRUE")) {
			                    if(currentName.equalsIgnoreCase("MaxPerf")) {
			                        txtVal = "Maximum Performance";
			                        break;
			                    }
			                    if(currentName.equalsIgnoreCase("OSDBPM")) {
			                    	txtVal = "OS Control";
			                        break;
			                    }
			                    if(currentName.equalsIgnoreCase("DellDBPM")) {
			                    	txtVal = "Active Power Controller";
			                        break;
			                    }
			                    if(currentName.equalsIgnoreCase("Custom")) {
			                    	txtVal = "Custom";
			                        break;
			                    }
			                }
			            }
	            return txtVal;
            }
			
		return null;
	}
	
	/** Converts the String dateTime to Gregorian Date time.
	 * @param dateString
	 * @return XMLGregorianCalendar Date
	 */
	private static XMLGregorianCalendar getGegorianDate(String dateString){
		// Conversion, including the handling of null or malformed input, is left entirely to
		// DateTimeUtils.
		XMLGregorianCalendar result = DateTimeUtils.getGregorianDateFromString(dateString);
		return result;
	}
	
	
}
