/*
 * Reads and edits configuration profile documents held as JSON strings, mainly to fill per-server
 * pool values from CSV text and to list which attributes still need such values. Each JSON method
 * parses its input with a new ObjectMapper and walks a fixed key path. It changes the matching
 * nodes in place and writes the whole tree back out, so updateScpWithCsvPoolValues chains calls by
 * passing each output string to the next call. Two shapes are walked: a SystemConfiguration tree
 * (keyed either Component/@FQDD/Attribute/@Name/$ or Components/FQDD/Attributes/Name/Value) and a
 * metadata tree under scpComponents with componentGroups and componentAttributes. No state is
 * shared between calls besides the logger. The string-returning JSON methods log any exception and
 * return an empty string.
 */
package com.selnenia.pg.tetris.commons.utilities;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PoolValueUtility {
	private static final Logger log = Logger.getLogger(PoolValueUtility.class);
	/**
	 * Passed to String.split as a regex; a comma has no special meaning there, so a field is
	 * everything between two commas, with no quoting.
	 */
	private static final String COMMA_DELIMITER = ",";
	
	
	/**
	 * The two deviceView values updateScpWithCsvPoolValues recognises, compared ignoring case;
	 * with any other value, OS rows from the CSV are left unapplied.
	 */
	public final static String chassisDeviceView = "chassisview";
	public final static String serverDeviceView = "serverview";

	/**
	 * Takes the CSV rows whose first column equals serviceTag and applies them one at a time to
	 * the document, feeding each result into the next call. Which rows apply, and through which
	 * method, depends on the document shape and deviceView.
	 */
	public static String updateScpWithCsvPoolValues(String scpFile, String csvFileContent, String serviceTag,String deviceView) {
		
		List<PoolValue> csvPoolValueList = readCsvFilePoolValues(csvFileContent, serviceTag);
		String scpJson = scpFile;
		// This is a plain substring test on the raw text, so the word scpComponents anywhere in
		// the document, even inside a value, selects the metadata branch.
		if(scpFile.contains("scpComponents")) {
			// Server Level metadata 
			log.info("Replaceing pool values of metadata");
			if(csvPoolValueList.size() != 0) {
				for (PoolValue poolValue : csvPoolValueList) {
					String poolValuesUpdatedJson; 
					// Only rows whose FQDD is one of these five OS names (ignoring case) touch the
					// metadata; these are also the labels exportVirtualComponentPoolValue produces
					// ("WINDOWS" and "LINUX").
					if(poolValue.getFqdd().equalsIgnoreCase("WINDOWS") || poolValue.getFqdd().equalsIgnoreCase("ESXI") || poolValue.getFqdd().equalsIgnoreCase("RHEL") || poolValue.getFqdd().equalsIgnoreCase("SLES") || poolValue.getFqdd().equalsIgnoreCase("LINUX")) {
						if (deviceView.equalsIgnoreCase(PoolValueUtility.serverDeviceView)) {
							// The server view edits setValue entries under scpComponents, while
							// the chassis view writes Value entries under
							// SystemConfiguration.Components of the same text.
							poolValuesUpdatedJson = replacePoolValuesInMetadataJson(scpJson,poolValue.getFqdd(), poolValue.getPoolAttributeName(),
									poolValue.getPoolAttributeValue());
							scpJson = poolValuesUpdatedJson;

						} else if (deviceView.equalsIgnoreCase(PoolValueUtility.chassisDeviceView)) {
							poolValuesUpdatedJson = injectMetadataValueInSCP(scpJson, poolValue.getFqdd(), poolValue.getPoolAttributeName(),
									poolValue.getPoolAttributeValue());
							scpJson = poolValuesUpdatedJson;
						}
					}
				}
			} else {
				log.info("csvpoolvaluelist returns null");
			}		
		} else {
			// SCP Level
			if(csvPoolValueList.size() != 0) {
				log.info("Replaceing pool values of SCP");
				for (PoolValue poolValue : csvPoolValueList) {
					String poolValuesUpdatedJson;
					// The SCP branch is the inverse of the metadata branch: every row except the
					// five OS names is applied.
					if (!(poolValue.getFqdd().equalsIgnoreCase("WINDOWS") || poolValue.getFqdd().equalsIgnoreCase("ESXI")
							|| poolValue.getFqdd().equalsIgnoreCase("RHEL") || poolValue.getFqdd().equalsIgnoreCase("SLES")
							|| poolValue.getFqdd().equalsIgnoreCase("LINUX"))) {
						// If one call fails, it returns an empty string, which the following calls
						// cannot parse, so they return empty strings too and the method returns an
						// empty string.
						poolValuesUpdatedJson = replacePoolValuesInJson(scpJson, poolValue.getFqdd(), poolValue.getPoolAttributeName(),
								poolValue.getPoolAttributeValue());
						scpJson = poolValuesUpdatedJson;
					}
				}
			} else {
				log.info("csvpoolvaluelist returns null");
			}
		}		
		return scpJson;
		
	}

	/**
	 * Returns one entry per data line whose first column equals serviceTag exactly
	 * (case-sensitive), passing the first four columns positionally to the PoolValue constructor.
	 * A null or unreadable input gives an empty list.
	 */
	public static List<PoolValue> readCsvFilePoolValues(String csvFileContent,String serviceTag) {
		List<PoolValue> poolValues = new ArrayList<PoolValue>();
		try {
				// Lines are split on a line feed with an optional preceding carriage return, which
				// covers what createCSVString writes on any platform.
				String[] lines = csvFileContent.split("\\r?\\n");
				// first line is the header
				for(int i=1;i<lines.length;i++) {
					// The limit -1 keeps trailing empty fields, so "TAG1,WINDOWS,HOSTNAME," still
					// yields four tokens, the last being "".
					String[ ] tokens = lines[i].split(COMMA_DELIMITER, -1);
					if(tokens.length > 0 && serviceTag.equals(tokens[0])) {
					// A matching row with fewer than four columns throws
					// ArrayIndexOutOfBoundsException, which the catch below handles. That ends the
					// scan, so rows after it are never read and only the earlier ones are
					// returned.
					PoolValue poolValue =  new PoolValue(tokens[0], tokens[1], tokens[2], tokens[3]);
					poolValues.add(poolValue);
					}
				}
	
		} catch (Exception e) {
			log.error("Error in CsvFileReader !!!"+e);		
		}
		return poolValues;
	}


	/**
	 * Under SystemConfiguration.Components, for the component whose FQDD equals componentFqdd,
	 * strips the Name and Value fields from each Attributes entry named attributeName, ignoring
	 * case. It then deletes the resulting empty objects from the serialized text.
	 */
	public static String removeUnselectedChassisAttributeNode(String scpFileContent,String componentFqdd,String attributeName) {
		log.info("Enter removeUnselectedChassisAttributeNode() ");
		String scpWithRemoveNode="";
		String systemConfiguration = "SystemConfiguration";
		String component= "Components";
		String scpComponentFqdd= "FQDD";
		String scpAttribute = "Attributes";
		String scpAttributeName= "Name";
		String scpAttributeValue= "Value";
		ObjectMapper mapper = new ObjectMapper();
		String fqdd="";
		
		try {
			JsonNode rootNode = mapper.readTree(scpFileContent);
			JsonNode configurationNode = rootNode.path(systemConfiguration);
			if (configurationNode.isMissingNode()) {
				log.info("missing node");
				}
			else {
				JsonNode componentNode = configurationNode.path(component);
				for (JsonNode node :componentNode) { 
					fqdd = node.path(scpComponentFqdd).textValue();
					// The FQDD is compared case-sensitively and the attribute name ignoring case;
					// a component without a textual FQDD yields null, which never matches.
					if(componentFqdd.equals(fqdd)) {
						JsonNode attributenode = node.path(scpAttribute);
						for (JsonNode node1 :attributenode) { 
							log.info("attribute node");
							String name = node1.path(scpAttributeName).textValue();
							log.info(name +"  ---"+attributeName);
							if(attributeName.equalsIgnoreCase(name)) {
								String resultOriginal = mapper.writeValueAsString(node1);
								log.info("Before remove "+resultOriginal);
								((ObjectNode) node1).remove(scpAttributeValue);
								((ObjectNode) node1).remove(scpAttributeName);
								String resultOriginal1 = mapper.writeValueAsString(node1);
								log.info("After remove "+resultOriginal1);
								log.info("--Delete Done--");
							}
						}
					}
	
				}
			}
			
			// strip the attribute objects left empty by the removal
			String scpWithRemoveNode1 = mapper.writeValueAsString(rootNode);
			// Works on the text, not the tree: "[{},{"Name":"A"}]" becomes "[{"Name":"A"}]", and
			// ",{}" then covers a trailing one. Any empty object beside a comma anywhere in the
			// document is removed, while a {} that is an array's only element stays.
			String scpWithRemoveNode2=scpWithRemoveNode1.replaceAll("\\{},", "");
			scpWithRemoveNode = scpWithRemoveNode2.replaceAll("\\,\\{}", "");
			log.info("scpWithRemoveNode After removing null values:::: "+scpWithRemoveNode);
	
		} catch (JsonProcessingException e) { 
			log.error("JsonProcessingException");
		}
		catch (Exception e) { 
			log.error("Exception"+e);
		}
		return scpWithRemoveNode;
		
	}
	
	/**
	 * Sets SystemConfiguration.ServiceTag to serviceTag, adding the field if absent, and returns
	 * the whole document re-serialized.
	 */
	public static String setServiceTagforApply(String scpFileContent,String serviceTag) {
		log.info("Enter setServiceTagforApply() ");
		String scpWithReplacedServiceTag="";
		String scpServiceTag = "ServiceTag";
		String systemConfiguration = "SystemConfiguration";
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			JsonNode rootNode = mapper.readTree(scpFileContent);
			JsonNode configurationNode = rootNode.path(systemConfiguration);
			if (configurationNode.isMissingNode()) {
				log.info("missing node");
				}
			configurationNode.path(scpServiceTag).textValue();
			String resultOriginal = mapper.writeValueAsString(configurationNode);
			log.info("Before Servicetag Replace "+resultOriginal);
			((ObjectNode) configurationNode).put(scpServiceTag, serviceTag);
			String resultOriginal1 = mapper.writeValueAsString(configurationNode);
			log.info("After Servicetag Replace "+resultOriginal1);
			log.info("--Servicetag Replace Done--");
			
			scpWithReplacedServiceTag= mapper.writeValueAsString(rootNode);
		}
			 catch (JsonProcessingException e) { 
			log.error("JsonProcessingException");
		}
		catch (Exception e) { 
			log.error("Exception"+e);
		}
		

		
		return scpWithReplacedServiceTag;
		
	}
	
	/**
	 * Same walk as removeUnselectedChassisAttributeNode (Components/FQDD/Attributes/Name, name
	 * compared ignoring case), but it sets Value to attributeValue instead of removing fields. A
	 * document with no SystemConfiguration object comes back re-serialized but otherwise
	 * unchanged.
	 */
	public static String injectMetadataValueInSCP(String scpFileContent,String componentFqdd,String attributeName,String attributeValue ) {
		log.info("Enter replacePoolValuesInJson() ");
		String scpWithPoolValues="";
		String systemConfiguration = "SystemConfiguration";
		String component= "Components";
		String scpComponentFqdd= "FQDD";
		String scpAttribute = "Attributes";
		String scpAttributeName= "Name";
		String scpAttributeValue= "Value";
		ObjectMapper mapper = new ObjectMapper();
		String fqdd="";
		
		try {
			JsonNode rootNode = mapper.readTree(scpFileContent);
			JsonNode configurationNode = rootNode.path(systemConfiguration);
			if (configurationNode.isMissingNode()) {
				log.info("missing node");
				}
			else {
				JsonNode componentNode = configurationNode.path(component);
				for (JsonNode node :componentNode) { 
					fqdd = node.path(scpComponentFqdd).textValue();
					if(componentFqdd.equals(fqdd)) {
						JsonNode attributenode = node.path(scpAttribute);
						for (JsonNode node1 :attributenode) { 
							log.info("attribute node");
							String name = node1.path(scpAttributeName).textValue();
							log.info(name +"  ---"+attributeName);
							if(attributeName.equalsIgnoreCase(name)) {
								String resultOriginal = mapper.writeValueAsString(node1);
								log.info("Before Update "+resultOriginal);
								((ObjectNode) node1).put(scpAttributeValue, attributeValue);
								String resultOriginal1 = mapper.writeValueAsString(node1);
								log.info("After Update "+resultOriginal1);
								log.info("--Update Done--");
							}
						}
					}
	
				}
			}
			
			scpWithPoolValues= mapper.writeValueAsString(rootNode);
	
		} catch (JsonProcessingException e) { 
			log.error("JsonProcessingException");
		}
		catch (Exception e) { 
			log.error("Exception"+e);
		}
		return scpWithPoolValues;
		
	}


	public static String replacePoolValuesInJson(String scpFileContent,String componentFqdd,String attributeName,String attributeValue ) {
		log.info("Enter replacePoolValuesInJson() ");
		String scpWithPoolValues="";
		String systemConfiguration = "SystemConfiguration";
		String component= "Component";
		String scpComponentFqdd= "@FQDD";
		String scpAttribute = "Attribute";
		String scpAttributeName= "@Name";
		String scpAttributeValue= "$";
		ObjectMapper mapper = new ObjectMapper();
		String fqdd="";
		
		try {
			JsonNode rootNode = mapper.readTree(scpFileContent);
			JsonNode configurationNode = rootNode.path(systemConfiguration);
			if (configurationNode.isMissingNode()) {
				log.info("missing node");
				}
			else {
				JsonNode componentNode = configurationNode.path(component);
				// Component, and below it Attribute, must be arrays. Iterating an object node
				// visits its field values, none of which carry "@FQDD" or "@Name", so a single
				// unwrapped object is never matched.
				for (JsonNode node :componentNode) { 
					fqdd = node.path(scpComponentFqdd).textValue();
					if(componentFqdd.equals(fqdd)) {
						JsonNode attributenode = node.path(scpAttribute);
						for (JsonNode node1 :attributenode) { 
							log.info("attribute node");
							String name = node1.path(scpAttributeName).textValue();
							log.info(name +"  ---"+attributeName);
							// Unlike the Components/Attributes walkers, the attribute name here
							// must match case-sensitively.
							if(attributeName.equals(name)) {
								String resultOriginal = mapper.writeValueAsString(node1);
								log.info("Before Update "+resultOriginal);
								((ObjectNode) node1).put(scpAttributeValue, attributeValue);
								String resultOriginal1 = mapper.writeValueAsString(node1);
								log.info("After Update "+resultOriginal1);
								log.info("--Update Done--");
							}
						}
					}
	
				}
			}
			
			scpWithPoolValues= mapper.writeValueAsString(rootNode);
	
		} catch (JsonProcessingException e) { 
			log.error("JsonProcessingException");
		}
		catch (Exception e) { 
			log.error("Exception"+e);
		}
		

		
		return scpWithPoolValues;
		
	}


	
	/**
	 * Under the metadata tree, for components whose componentFqdd equals componentFqdd, sets
	 * setValue on every componentAttributes entry whose attributeName equals attributeDisplayName
	 * exactly.
	 */
	public static String replacePoolValuesInMetadataJson(String scpMetaData,String componentFqdd,String attributeDisplayName,String attributeSetValue ) {
		log.info("Enter replacePoolValuesInJson() ");
		String scpWithPoolValues="";
		String systemConfiguration = "scpComponents";
		String scpComponentFqdd= "componentFqdd";
		String componentGroups= "componentGroups";
		String componentAttributes = "componentAttributes";
		String scpAttributeName= "attributeName";
		String scpAttributeValue= "setValue";
		String fqdd="";
		String attributeName ="";
		String setValue ="";
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			JsonNode rootNode = mapper.readTree(scpMetaData);
			JsonNode configurationNode = rootNode.path(systemConfiguration);
			if (configurationNode.isMissingNode()) {
				log.info("missing node");
				}
			else {
				
						// scpComponents is expected to be an array of component objects; the
						// attributeName and setValue locals are read only for logging.
						for (JsonNode node :configurationNode) { 
							fqdd = node.path(scpComponentFqdd).textValue();
							if(componentFqdd.equals(fqdd)) {
								JsonNode attributenode = node.path(componentGroups);
								// A componentGroups that is missing or not an array is skipped,
								// leaving that component unchanged.
								if (attributenode.isArray()) {
									for (JsonNode node1 :attributenode) { 
										JsonNode componentAttributesNode = node1.path(componentAttributes);
										for(JsonNode jsonNode : componentAttributesNode) {
											attributeName = jsonNode.path(scpAttributeName).textValue();
											setValue = jsonNode.path(scpAttributeValue).textValue();
											log.info(attributeName+"===="+setValue);
											if(attributeDisplayName.equals(attributeName)) {
												String resultOriginal = mapper.writeValueAsString(jsonNode);
												log.info("Before Update "+resultOriginal);
												((ObjectNode) jsonNode).put(scpAttributeValue, attributeSetValue);
												String resultOriginal1 = mapper.writeValueAsString(jsonNode);
												log.info("Afrer replacement "+resultOriginal1);
											}
										}
										
									}
								}
							}
			
						}
				}
			
			scpWithPoolValues= mapper.writeValueAsString(rootNode);
	
		} catch (JsonProcessingException e) { 
			log.error("JsonProcessingException");
		}
		catch (Exception e) { 
			log.error("Exception"+e);
		}
		return scpWithPoolValues;
	}
	
	
	/**
	 * Joins the lines with the platform separator, one after every element including the last, so
	 * ["h","r"] gives "h\r\nr\r\n" on a CRLF platform. A null list returns null and an empty list
	 * returns "".
	 */
	public static String createCSVString(List<String> csvcontent) {
		StringBuilder sb = null;
		try {
			if (csvcontent == null) {
				log.info("csv content is null.");
				return null;
			}
			sb = new StringBuilder();
			for (String s : csvcontent) {
				sb.append(s);
				// readCsvFilePoolValues splits on an optional carriage return plus line feed, and
				// String.split drops the trailing empty piece, so the output reads back as the
				// same lines. An element that itself contains a newline would read back as two
				// lines.
				sb.append(System.lineSeparator());
			}
		} catch (Exception e) {
			log.error("Error in Csvstring creator. Exception is :" + e);
		}
		return sb.toString();
	}
	
	/**
	 * Collects an entry for every SystemConfiguration.Component attribute whose "$" text equals
	 * "Pool Value" ignoring case, marking that attribute as one needing a per-server value.
	 */
	public static List<PoolValue> exportSCPPoolValue(String scpFileContent) {
		log.info("Enter exportPoolValue() ");
		String scpWithPoolValues="";
		String systemConfiguration = "SystemConfiguration";
		String component= "Component";
		String scpComponentFqdd= "@FQDD";
		String scpAttribute = "Attribute";
		String scpAttributeName= "@Name";
		String scpAttributeValue= "$";
		ObjectMapper mapper = new ObjectMapper();
		String fqdd="";
		List<PoolValue> exportPoolValueList = new ArrayList<PoolValue>();
		
		try {
			JsonNode rootNode = mapper.readTree(scpFileContent);
			JsonNode configurationNode = rootNode.path(systemConfiguration);
			if (configurationNode.isMissingNode()) {
				log.info("missing node");
				}
			else {
				JsonNode componentNode = configurationNode.path(component);
				// Every component is scanned, with no FQDD filter, so entries come out in document
				// order of components and then attributes.
				for (JsonNode node :componentNode) { 
					fqdd = node.path(scpComponentFqdd).textValue();
					JsonNode attributenodes = node.path(scpAttribute);
					for (JsonNode attributenode :attributenodes) { 
						log.info("attribute node");
						String attributeName = attributenode.path(scpAttributeName).textValue();
						String attributeValue = attributenode.path(scpAttributeValue).textValue();
						// textValue() is null when "$" is missing or not a string, and such
						// attributes are skipped.
						if(attributeValue!=null) {
							if(attributeValue.equalsIgnoreCase("Pool Value")) {
								log.info("attributeName : "+attributeName);
								// The service tag and value slots are left empty; only the FQDD
								// and attribute name are filled from the document.
								exportPoolValueList.add(new PoolValue("", fqdd, attributeName, ""));
							}
							log.info("--Update Done--");
							
						}
					}
	
				}
			}
	
		} catch (JsonProcessingException e) { 
			log.error("JsonProcessingException");
		}
		catch (Exception e) { 
			log.error("Exception"+e);
		}
		

		
		return exportPoolValueList;
		
	}

	/**
	 * Appends to the caller's poolValueList, and returns that same list, the OS networking
	 * attributes needing values for the operating system chosen in a selected "OS" metadata
	 * component. Entries already present are not checked for, so duplicates can appear.
	 */
	public static List<PoolValue> exportVirtualComponentPoolValue(String scpMetadataContent,List<PoolValue> poolValueList ) {
		log.info("Enter exportVirtualComponentPoolValue() ");
		String scpWithPoolValues="";
		String systemConfiguration = "scpComponents";
		String scpComponentFqdd= "componentFqdd";
		String componentGroups= "componentGroups";
		String componentAttributes = "componentAttributes";
		String scpAttributeName= "attributeName";
		String scpAttributeValue= "setValue";
		String componentMetaData = "componentMetaData";
		String fqdd="";
		String attributeName ="";
		String setValue ="";
		String osSetValue="";
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			JsonNode rootNode = mapper.readTree(scpMetadataContent);
			JsonNode configurationNode = rootNode.path(systemConfiguration);
			if (!configurationNode.isMissingNode()) {
				
						for (JsonNode osnode :configurationNode) { 
							fqdd = osnode.path(scpComponentFqdd).textValue();
							// A component without a textual componentFqdd makes fqdd null and this
							// call throws. The generic catch then ends the walk, and the list is
							// returned as built so far.
							if(fqdd.equals("OS")) {
								
								JsonNode osNodeMetaData = osnode.path(componentMetaData);
								// booleanValue() is false when componentSelected is missing or not
								// a boolean, so an unmarked OS component adds nothing.
								boolean isSelected = osNodeMetaData.path("componentSelected").booleanValue();
								if(isSelected) {
									JsonNode osCompGrps = osnode.path(componentGroups);
										// the last OS attribute value decides which sub component is used
										for(JsonNode osCompGrp : osCompGrps) {
											JsonNode osComponentAttributes = osCompGrp.path(componentAttributes);
											for(JsonNode osComponentAttribute : osComponentAttributes) {
												attributeName = osComponentAttribute.path(scpAttributeName).textValue();
												osSetValue = osComponentAttribute.path(scpAttributeValue).textValue();
											}
										}
										osCompGrps.path(setValue).textValue();
										JsonNode osnodes = osnode.path("subComponent");
										
										// Only the subComponent whose componentFqdd equals
										// osSetValue exactly contributes.
										for (JsonNode node :osnodes) {
											fqdd = node.path(scpComponentFqdd).textValue();
											// This branch needs the exact text "WINDOWS"; a
											// Windows entry in any other casing matches neither
											// branch and adds nothing.
											if(fqdd.equals(osSetValue) && fqdd.equals("WINDOWS")) {
												JsonNode attributenodes = node.path(componentGroups);
												if (attributenodes.isArray()) {
													for (JsonNode attributenode :attributenodes) { 
														JsonNode componentAttributesNodes = attributenode.path(componentAttributes);
														for(JsonNode componentAttributesNode : componentAttributesNodes) {
															attributeName = componentAttributesNode.path(scpAttributeName).textValue();
															
															if(attributeName.equalsIgnoreCase("ServerIP")) {
																setValue = componentAttributesNode.path(scpAttributeValue).textValue();
																// A ServerIP of "DHCP" (any case) adds two WINDOWS
																// entries, HOSTNAME and ServerMngNIC. Any other
																// value adds three more for static addressing, five
																// in all. Each ServerIP attribute found adds its own
																// set.
																if(setValue.equalsIgnoreCase("DHCP")) {
																	poolValueList.add(new PoolValue("", "WINDOWS", "HOSTNAME", ""));
																	poolValueList.add(new PoolValue("", "WINDOWS", "ServerMngNIC", ""));
																}else {
																	poolValueList.add(new PoolValue("", "WINDOWS", "HOSTNAME", ""));
																	poolValueList.add(new PoolValue("", "WINDOWS", "ServerMngNIC", ""));
																	poolValueList.add(new PoolValue("", "WINDOWS", "LOGICALNETWORK", ""));
																	poolValueList.add(new PoolValue("", "WINDOWS", "IPSUBNET", ""));
																	poolValueList.add(new PoolValue("", "WINDOWS", "IPADDRESS", ""));
																}
															}
															
														}
													}
											
												}
										
										}
										
										else if(fqdd.equals(osSetValue) && !osSetValue.equalsIgnoreCase("WINDOWS")) {
											// Any non-Windows choice, such as "RHEL" or "SLES", is
											// handled here, and its entries are all labelled
											// "LINUX" rather than with the sub component's own
											// FQDD.
											JsonNode attributenodes = node.path(componentGroups);
											if (attributenodes.isArray()) {
												for (JsonNode attributenode :attributenodes) { 
													JsonNode componentAttributesNodes = attributenode.path(componentAttributes);
													for(JsonNode componentAttributesNode : componentAttributesNodes) {
														attributeName = componentAttributesNode.path(scpAttributeName).textValue();
														
														if(attributeName.equalsIgnoreCase("ENABLEDHCP")) { 
															setValue = componentAttributesNode.path(scpAttributeValue).textValue();
															// HOSTNAME is always added once an ENABLEDHCP
															// attribute is found. With ENABLEDHCP "Disabled",
															// five static addressing entries follow, giving six
															// entries in total.
															poolValueList.add(new PoolValue("", "LINUX", "HOSTNAME", ""));
															if(setValue.equalsIgnoreCase("disabled")) {
																poolValueList.add(new PoolValue("", "LINUX", "IPADDRESS", ""));
																poolValueList.add(new PoolValue("", "LINUX", "SUBNETMASK", ""));
																poolValueList.add(new PoolValue("", "LINUX", "DEFAULTGATEWAY", ""));
																poolValueList.add(new PoolValue("", "LINUX", "PRIMARYDNSSERVER", ""));
																poolValueList.add(new PoolValue("", "LINUX", "SECONDARYDNSSERVER", ""));
															}
														}
														
													}
												}
									
											}
										
										}
									}
								}
						
						}
					}
								
						
				}
	
		} catch (JsonProcessingException e) { 
			log.error("JsonProcessingException");
		}
		catch (Exception e) { 
			log.error("Exception"+e);
		}
		
		// The returned list is the caller's own list with the new entries appended.
		return poolValueList;
	}
   
}
