/*
 * Reads an attribute registry XML file into a LinkedHashMap of AttributeRegistryDetails, with one
 * entry per Attribute element in document order. Both public methods build a non-validating DOM
 * parser with external entities and external DTD loading switched off, and parse the file at the
 * given path. They then copy each Attribute's name, display name, current value, flags, display
 * order, type, group, range and possible values into a fresh details object. Entries are keyed by
 * the lower-cased attribute name, joined with the lower-cased group name when the component key is
 * IDRAC or MODULARCHASSIS in any letter case. The two methods run the same steps and build the
 * same map for the same input, and they share only the static logger.
 */
package com.selnenia.pg.spectre.business.lct.ltalcomponent;

import com.selnenia.pg.spectre.presentation.webservice.lct.model.AttributeValues;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class XMLReaderlist extracts all the metadata details from the supplied xml file for all the specified attributes.
 *
 */
public class XMLReaderlist {
	
	/** The logger. */
	private static final Logger logger = Logger.getLogger(XMLReaderlist.class);
    
    /**
     * The main method.
     *
     * @param args
     *            the command line arguments
     * @throws Exception
     *             the exception
     */
    public static void main(String args[]) throws Exception {
    }
    
    
    /**
     * This method returns a LinkedHashMap for a particular xml file path and component key.
     * 
     * @param componentRegistryPath
     *            the component registry path
     * @param componentKey
     *            the component key
     * @return the attribute registry values
     * @throws ParserConfigurationException
     *             the parser configuration exception
     * @throws SAXException
     *             the sAX exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     * @throws FileNotFoundException
     *             the file not found exception
     * @throws DOMException
     *             the dOM exception
     */
    @SuppressWarnings("null")
    public  LinkedHashMap<String,AttributeRegistryDetails> getAttributeRegistryValues(String componentRegistryPath, String componentKey) throws ParserConfigurationException, SAXException, IOException, FileNotFoundException, DOMException {
    	
    	logger.info("Method - getAttributeRegistryValues");
    	// Insertion-ordered, so callers see attributes in file order; a repeated key overwrites
    	// the earlier value but keeps the earlier position.
    	LinkedHashMap<String, AttributeRegistryDetails> componentMap = new LinkedHashMap<String, AttributeRegistryDetails>();
    	// Lives outside the loop and is reassigned only when an Attribute has a GroupName, so an
    	// Attribute without one is keyed with the previous Attribute's group, or with an empty
    	// group (giving a key like "name.") if none has been seen yet.
    	String groupName = "";
    	String groupDispName = "";
    	
            AttributeRegistryDetails componentAttributes = null;
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	        // With validation off, the file is not checked against any DTD or schema it names, so
	        // the code below must cope with any element layout.
	        dbf.setValidating(false);
	        // Block external entities and external DTDs
	        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	        // References to entities declared in the file stay in the tree as EntityReference
	        // nodes rather than being replaced by their text.
	        dbf.setExpandEntityReferences(false);
	        // If the parser does not recognise one of the features set above, setFeature throws
	        // ParserConfigurationException before any file is opened.
	        DocumentBuilder db = dbf.newDocumentBuilder();
	        // The path must name a readable, well-formed file: a missing file gives
	        // FileNotFoundException and malformed XML gives SAXException, both passed to the
	        // caller.
	        Document doc = db.parse(new FileInputStream(new File(componentRegistryPath)));
		    // getElementsByTagName searches the whole tree, so Attribute elements at any depth are
		    // collected, in document order.
		    NodeList entries = doc.getElementsByTagName("Attribute");
		    // Declared outside the loop so the key step after the element branch can still read
		    // the name taken inside it.
		    String attrComponentName = null;
		    for (int attributeList = 0; attributeList < entries.getLength(); attributeList++) { 
		    	// A new details object for each Attribute, so no two map values share state.
		    	componentAttributes = new AttributeRegistryDetails();
		        Node firstNode = entries.item(attributeList); 
		        // getElementsByTagName yields only Element nodes, so this branch is taken for
		        // every entry.
		        if (firstNode.getNodeType() == Node.ELEMENT_NODE) { 
			   	 	Element firstElement = (Element)firstNode;
			   	 	
			   	 	// Each getElementsByTagName(...).item(0) lookup in this block takes the first
			   	 	// matching descendant at any depth, not only a direct child.
			   	 	NodeList attributeName = firstElement.getElementsByTagName("AttributeName"); 
			        Element firstNameElement = (Element)attributeName.item(0); 
			        NodeList childAttributes = firstNameElement.getChildNodes(); 
			        // AttributeName must be present and hold text: if the element or its first
			        // child is missing, a NullPointerException ends the parse. Example:
			        // <AttributeName> Enable </AttributeName> yields "Enable" after trim.
			        attrComponentName = childAttributes.item(0).getNodeValue().trim();
			        componentAttributes.setAttributeName(childAttributes.item(0).getNodeValue().trim().toString());
			        
			        NodeList displayName = firstElement.getElementsByTagName("DisplayName");
			        Element displayNameElement = (Element)displayName.item(0); 
			        // DisplayName may be absent, but if present it must hold text, because its
			        // first child is read without a null check.
			        if(displayNameElement!=null){
			        	 NodeList displayChildNode = displayNameElement.getChildNodes();
					     componentAttributes.setDisplayName(displayChildNode.item(0).getNodeValue().trim().toString());
			        }
			        
			        NodeList currentValue = firstElement.getElementsByTagName("CurrentValue");
			        Element currentValueElement = (Element)currentValue.item(0);     
			        // Both the element and its first child are checked, so an empty
			        // <CurrentValue/> leaves the current value unset instead of failing.
			        if(currentValueElement!=null){     
			        	NodeList currentValueChildNode = currentValueElement.getChildNodes();
			        	if(currentValueChildNode.item(0)!=null){
			        		componentAttributes.setCurrentValue(currentValueChildNode.item(0).getNodeValue().trim().toString());  	
			        	}
			        }
			        
			        NodeList isReadOnly = firstElement.getElementsByTagName("IsReadOnly");
			        // Boolean.parseBoolean yields true only for "true" in any letter case; "yes",
			        // "1" or any other text gives false. An IsReadOnly element with no content
			        // still throws, because its first child is read unchecked.
			        if(isReadOnly.getLength()!=0){
			        	Element isReadOnlyElement = (Element)isReadOnly.item(0); 
					    if(isReadOnlyElement!=null){
					       	NodeList displayChildNode = isReadOnlyElement.getChildNodes();
					       	componentAttributes.setReadOnly(Boolean.parseBoolean(displayChildNode.item(0).getNodeValue().trim().toString()));
					    }
			        }
			        
			        // When the element is absent, setSystemSpecific is not called and the details
			        // object keeps whatever it was created with.
			        NodeList isSystemSpecific = firstElement.getElementsByTagName("IsSystemSpecific");
			        if(isSystemSpecific.getLength()!=0){
			           	Element isSystemSpecificElement = (Element)isSystemSpecific.item(0); 
					    if(isSystemSpecificElement != null){
					       	NodeList displayChildNode = isSystemSpecificElement.getChildNodes();
					       	componentAttributes.setSystemSpecific(Boolean.parseBoolean(displayChildNode.item(0).getNodeValue().trim().toString())); 
					    }
			        }		        
			        
			         // Same handling as the other flags: missing means no setter call, present
			         // with text other than "true" means false.
			         NodeList isExcludedFromCompliance = firstElement.getElementsByTagName("IsExcludedFromCompliance");
				     if(isExcludedFromCompliance.getLength()!=0){
				           	Element isExcludedFromComplianceElement = (Element)isExcludedFromCompliance.item(0); 
						    if(isExcludedFromComplianceElement != null){
						       	NodeList displayChildNode = isExcludedFromComplianceElement.getChildNodes();
						       	componentAttributes.setExcludedFromCompliance(Boolean.parseBoolean(displayChildNode.item(0).getNodeValue().trim().toString())); 
						    }
				      }	
				     
			         // Present but empty also fails here, since the first child is read without a
			         // check.
			         NodeList isSupportedByScpConsoles = firstElement.getElementsByTagName("IsSupportedByScpConsoles");
				     if(isSupportedByScpConsoles.getLength()!=0){
				           	Element isSupportedByScpConsolesElement = (Element)isSupportedByScpConsoles.item(0); 
						    if(isSupportedByScpConsolesElement != null){
						       	NodeList displayChildNode = isSupportedByScpConsolesElement.getChildNodes();
						       	componentAttributes.setIsSupportedByScpConsoles(Boolean.parseBoolean(displayChildNode.item(0).getNodeValue().trim().toString())); 
						    }
				      }	
				     
			        // Short.valueOf needs a whole number in -32768..32767 after trimming; "12"
			        // gives 12, while "1.5" or "40000" throws NumberFormatException, which is
			        // unchecked and stops the whole parse.
			        NodeList DisplayOrder = firstElement.getElementsByTagName("DisplayOrder");
			        Element displayOrderElement = (Element)DisplayOrder.item(0); 
			        if(displayOrderElement!=null){
			        	NodeList displayOrderChildNode = displayOrderElement.getChildNodes();
			        	if(displayOrderChildNode.item(0)!=null){
			        		componentAttributes.setDisplayOrder(Short.valueOf(displayOrderChildNode.item(0).getNodeValue().trim().toString()));
			        	}
			        }
			        
			        // Guarded like CurrentValue, so an empty <AttributeType/> leaves the type
			        // unset.
			        NodeList AttributeType = firstElement.getElementsByTagName("AttributeType");
			        Element AttributeTypeElement = (Element)AttributeType.item(0); 
			        if(AttributeTypeElement!=null){
			        	NodeList AttributeTypeChildNode = AttributeTypeElement.getChildNodes();
			        	if(AttributeTypeChildNode.item(0)!=null){
			        		componentAttributes.setAttributeType(AttributeTypeChildNode.item(0).getNodeValue().trim().toString());
			        	}
			        }
			        
			        // GroupName sets this attribute's group and also updates the running groupName
			        // used for the map key below; for example AttributeName "Enable" with
			        // GroupName "Users.1" later gives key "enable.users.1" for an IDRAC registry.
			        NodeList GroupNameList = firstElement.getElementsByTagName("GroupName");
			        Element groupElement = (Element)GroupNameList.item(0); 
			        if(groupElement != null){
			        	NodeList groupNameNodeList = groupElement.getChildNodes();
			        	componentAttributes.setGroupName(groupNameNodeList.item(0).getNodeValue().trim().toString()); 
			        	groupName = groupNameNodeList.item(0).getNodeValue().trim().toString();
			        }
			        NodeList GroupDispNameList = firstElement.getElementsByTagName("GroupDisplayName");
			        Element groupDispElement = (Element)GroupDispNameList.item(0); 
			        // GroupDisplayName must hold text if present; the trimmed value is stored on
			        // the details object.
			        if(groupDispElement != null){
			        	NodeList groupNameNodeList = groupDispElement.getChildNodes();
			        	componentAttributes.setGroupDisplayName(groupNameNodeList.item(0).getNodeValue().trim().toString()); 
			        	groupDispName = groupNameNodeList.item(0).getNodeValue().trim().toString();
			        }		
			        
			        // Min and Max keep their raw text without trim, unlike the other fields, so
			        // any whitespace around them in the file stays in the range strings.
			        NodeList MinRange = firstElement.getElementsByTagName("Min");	
			        Element MinRangeElement = (Element)MinRange.item(0); 
			        if(MinRangeElement!=null){
			        	NodeList MinRangeElementChildNode = MinRangeElement.getChildNodes();
			        	if(MinRangeElementChildNode.item(0)!=null){
			        		componentAttributes.setMinRange(MinRangeElementChildNode.item(0).getNodeValue().toString());
			        	}
			        }
			        
			        NodeList MaxRange = firstElement.getElementsByTagName("Max");
			        Element MaxRangeElement = (Element)MaxRange.item(0); 
			        // An empty <Max/> is skipped by the child check and leaves the maximum unset.
			        if(MaxRangeElement!=null){
			        	NodeList MaxRangeElementChildNode = MaxRangeElement.getChildNodes();
			        	if(MaxRangeElementChildNode.item(0)!=null){
			        		componentAttributes.setMaxRange(MaxRangeElementChildNode.item(0).getNodeValue().toString());
			        	}
			        }
			 
			        AttributeValues attributeValue = null;
			        // A fresh list for each Attribute; it stays empty, not null, when the
			        // Attribute has no AttributeValue elements.
			        List<AttributeValues> possibleValsList = new ArrayList<AttributeValues>();
			         
			        // Each AttributeValue becomes one AttributeValues object in file order, added
			        // even when it has neither ValueName nor DisplayValueName.
			        NodeList possibleVals = firstElement.getElementsByTagName("AttributeValue");	 
			        for(int n=0;n<possibleVals.getLength();n++)
			        {
			        	Element possibleElement = (Element)possibleVals.item(n); 
			        	if(possibleElement != null)
				        {
			        		attributeValue = new AttributeValues();
			        		NodeList possibleValName = possibleElement.getElementsByTagName("ValueName");
			        		// If an AttributeValue holds several ValueName descendants, each one
			        		// with text overwrites the last, so the final one wins; an empty
			        		// ValueName is skipped.
			        		for(int k=0;k<possibleValName.getLength();k++)
					        {
			        			if((Element)possibleValName.item(k) != null){
			        				if((Element)possibleValName.item(k) != null){
			        					Element possibleElementName = (Element)possibleValName.item(k);
			        					if(possibleElementName.getChildNodes()!=null){
			        						NodeList allPossibleVals = possibleElementName.getChildNodes();
			        						if(allPossibleVals.item(0) != null){
			        							attributeValue.setAttributeActualValue(allPossibleVals.item(0).getNodeValue().trim());
			        						}
			        					}			        					
			        				}
			        			}			        			 
					        }			        		
				       		NodeList possibleDispValName = possibleElement.getElementsByTagName("DisplayValueName");
				       		// Same last-one-wins rule for DisplayValueName, which is stored as the
				       		// display value beside the actual value.
				       		for(int k=0;k<possibleDispValName.getLength();k++)
					        {
				       			if((Element)possibleDispValName.item(k) != null){
				       				if((Element)possibleDispValName.item(k) != null){
				       					Element possibleElementName = (Element)possibleDispValName.item(k);
			        					if(possibleElementName.getChildNodes() != null){
			        						NodeList allPossibleVals = possibleElementName.getChildNodes();
			        						if(allPossibleVals.item(0) != null){
			        							attributeValue.setAttributeDisplayValue(allPossibleVals.item(0).getNodeValue().trim());
			        						}
			        					}
				        			} 
				       			}
					           
					        }			       		
				       		possibleValsList.add(attributeValue);
			        	}		        	
			        }	
			        // Set on every Attribute, so callers can iterate possible values without a
			        // null check.
			        componentAttributes.setPossibleValues(possibleValsList);
		        }
		        // componentKey must be non-null, because equalsIgnoreCase is called on it. For
		        // IDRAC or MODULARCHASSIS in any case the key joins name and group, such as
		        // "enable.users.1"; for any other key only the name is used, so two Attributes
		        // with the same name in different groups collapse into one entry holding the later
		        // one's details.
		        if(componentKey.equalsIgnoreCase("IDRAC") || componentKey.equalsIgnoreCase("MODULARCHASSIS")){
		        	componentMap.put(attrComponentName.toLowerCase()+"."+groupName.toLowerCase() , componentAttributes);
    	        }else{
    	        	componentMap.put(attrComponentName.toLowerCase(), componentAttributes);
    	        }  
		    }
           // Returns an empty map when the file contains no Attribute elements.
           return componentMap;	
    }
    
    
    
    /**
     * This method returns a LinkedHashMap of the chassis attribute registry for a particular xml file path and component key.
     */
    @SuppressWarnings("null")
    public  LinkedHashMap<String,AttributeRegistryDetails> getChassisAttributeRegistryValues(String componentRegistryPath, String componentKey) throws ParserConfigurationException, SAXException, IOException, FileNotFoundException, DOMException {
    	
    	logger.info("Method - getChassisAttributeRegistryValues");
    	// Same insertion-ordered map as in getAttributeRegistryValues, so chassis attributes also
    	// come back in file order.
    	LinkedHashMap<String, AttributeRegistryDetails> componentMap = new LinkedHashMap<String, AttributeRegistryDetails>();
    	// Carried across iterations as well, so an Attribute with no GroupName is keyed with the
    	// group of the last Attribute that had one.
    	String groupName = "";
    	String groupDispName = "";
    	
            AttributeRegistryDetails componentAttributes = null;
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	        // Parser setup matches getAttributeRegistryValues step for step.
	        dbf.setValidating(false);
	        // Block external entities and external DTDs
	        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	        dbf.setExpandEntityReferences(false);
	        DocumentBuilder db = dbf.newDocumentBuilder();
	        // The path is opened directly as a file, so a relative path resolves against the
	        // process working directory.
	        Document doc = db.parse(new FileInputStream(new File(componentRegistryPath)));
		    // Attribute elements at any depth are gathered in document order.
		    NodeList entries = doc.getElementsByTagName("Attribute");
		    String attrComponentName = null;
		    for (int attributeList = 0; attributeList < entries.getLength(); attributeList++) { 
		    	// One new details object for each Attribute.
		    	componentAttributes = new AttributeRegistryDetails();
		        Node firstNode = entries.item(attributeList); 
		        if (firstNode.getNodeType() == Node.ELEMENT_NODE) { 
			   	 	Element firstElement = (Element)firstNode;
			   	 	
			   	 	NodeList attributeName = firstElement.getElementsByTagName("AttributeName"); 
			        Element firstNameElement = (Element)attributeName.item(0); 
			        NodeList childAttributes = firstNameElement.getChildNodes(); 
			        // As in the other reader, a missing or empty AttributeName throws
			        // NullPointerException and no partial map is returned.
			        attrComponentName = childAttributes.item(0).getNodeValue().trim();
			        componentAttributes.setAttributeName(childAttributes.item(0).getNodeValue().trim().toString());
			        
			        NodeList displayName = firstElement.getElementsByTagName("DisplayName");
			        Element displayNameElement = (Element)displayName.item(0); 
			        if(displayNameElement!=null){
			        	 NodeList displayChildNode = displayNameElement.getChildNodes();
					     // A DisplayName element without text throws here.
					     componentAttributes.setDisplayName(displayChildNode.item(0).getNodeValue().trim().toString());
			        }
			        
			        NodeList currentValue = firstElement.getElementsByTagName("CurrentValue");
			        Element currentValueElement = (Element)currentValue.item(0);     
			        if(currentValueElement!=null){     
			        	NodeList currentValueChildNode = currentValueElement.getChildNodes();
			        	if(currentValueChildNode.item(0)!=null){
			        		componentAttributes.setCurrentValue(currentValueChildNode.item(0).getNodeValue().trim().toString());  	
			        	}
			        }
			        
			        NodeList isReadOnly = firstElement.getElementsByTagName("IsReadOnly");
			        if(isReadOnly.getLength()!=0){
			        	Element isReadOnlyElement = (Element)isReadOnly.item(0); 
					    if(isReadOnlyElement!=null){
					       	NodeList displayChildNode = isReadOnlyElement.getChildNodes();
					       	// Only the text "true" in any letter case sets the flag to true.
					       	componentAttributes.setReadOnly(Boolean.parseBoolean(displayChildNode.item(0).getNodeValue().trim().toString()));
					    }
			        }
			        
			        NodeList isSystemSpecific = firstElement.getElementsByTagName("IsSystemSpecific");
			        if(isSystemSpecific.getLength()!=0){
			           	Element isSystemSpecificElement = (Element)isSystemSpecific.item(0); 
					    if(isSystemSpecificElement != null){
					       	NodeList displayChildNode = isSystemSpecificElement.getChildNodes();
					       	// Absent element means setSystemSpecific is never called.
					       	componentAttributes.setSystemSpecific(Boolean.parseBoolean(displayChildNode.item(0).getNodeValue().trim().toString())); 
					    }
			        }		        
			        
			         NodeList isExcludedFromCompliance = firstElement.getElementsByTagName("IsExcludedFromCompliance");
				     if(isExcludedFromCompliance.getLength()!=0){
				           	Element isExcludedFromComplianceElement = (Element)isExcludedFromCompliance.item(0); 
						    if(isExcludedFromComplianceElement != null){
						       	NodeList displayChildNode = isExcludedFromComplianceElement.getChildNodes();
						       	// Present but empty throws, since the first child is read
						       	// unchecked.
						       	componentAttributes.setExcludedFromCompliance(Boolean.parseBoolean(displayChildNode.item(0).getNodeValue().trim().toString())); 
						    }
				      }	
				     
			         NodeList isSupportedByScpConsoles = firstElement.getElementsByTagName("IsSupportedByScpConsoles");
				     if(isSupportedByScpConsoles.getLength()!=0){
				           	Element isSupportedByScpConsolesElement = (Element)isSupportedByScpConsoles.item(0); 
						    if(isSupportedByScpConsolesElement != null){
						       	NodeList displayChildNode = isSupportedByScpConsolesElement.getChildNodes();
						       	// Same rule as the other flags.
						       	componentAttributes.setIsSupportedByScpConsoles(Boolean.parseBoolean(displayChildNode.item(0).getNodeValue().trim().toString())); 
						    }
				      }	
				     
			        NodeList DisplayOrder = firstElement.getElementsByTagName("DisplayOrder");
			        Element displayOrderElement = (Element)DisplayOrder.item(0); 
			        if(displayOrderElement!=null){
			        	NodeList displayOrderChildNode = displayOrderElement.getChildNodes();
			        	if(displayOrderChildNode.item(0)!=null){
			        		// Non-numeric or out-of-range text throws NumberFormatException, which
			        		// escapes the throws list because it is unchecked.
			        		componentAttributes.setDisplayOrder(Short.valueOf(displayOrderChildNode.item(0).getNodeValue().trim().toString()));
			        	}
			        }
			        
			        NodeList AttributeType = firstElement.getElementsByTagName("AttributeType");
			        Element AttributeTypeElement = (Element)AttributeType.item(0); 
			        if(AttributeTypeElement!=null){
			        	NodeList AttributeTypeChildNode = AttributeTypeElement.getChildNodes();
			        	if(AttributeTypeChildNode.item(0)!=null){
			        		// An empty AttributeType leaves the type unset.
			        		componentAttributes.setAttributeType(AttributeTypeChildNode.item(0).getNodeValue().trim().toString());
			        	}
			        }
			        
			        NodeList GroupNameList = firstElement.getElementsByTagName("GroupName");
			        Element groupElement = (Element)GroupNameList.item(0); 
			        if(groupElement != null){
			        	NodeList groupNameNodeList = groupElement.getChildNodes();
			        	componentAttributes.setGroupName(groupNameNodeList.item(0).getNodeValue().trim().toString()); 
			        	// Updates the running group used to build the key for this and any later
			        	// group-less Attribute.
			        	groupName = groupNameNodeList.item(0).getNodeValue().trim().toString();
			        }
			        NodeList GroupDispNameList = firstElement.getElementsByTagName("GroupDisplayName");
			        Element groupDispElement = (Element)GroupDispNameList.item(0); 
			        if(groupDispElement != null){
			        	NodeList groupNameNodeList = groupDispElement.getChildNodes();
			        	// Stored only on the details object; the key uses GroupName, not this
			        	// display name.
			        	componentAttributes.setGroupDisplayName(groupNameNodeList.item(0).getNodeValue().trim().toString()); 
			        	groupDispName = groupNameNodeList.item(0).getNodeValue().trim().toString();
			        }		
			        
			        NodeList MinRange = firstElement.getElementsByTagName("Min");	
			        Element MinRangeElement = (Element)MinRange.item(0); 
			        if(MinRangeElement!=null){
			        	NodeList MinRangeElementChildNode = MinRangeElement.getChildNodes();
			        	if(MinRangeElementChildNode.item(0)!=null){
			        		// Stored untrimmed, so spaces around the minimum stay in the string.
			        		componentAttributes.setMinRange(MinRangeElementChildNode.item(0).getNodeValue().toString());
			        	}
			        }
			        
			        NodeList MaxRange = firstElement.getElementsByTagName("Max");
			        Element MaxRangeElement = (Element)MaxRange.item(0); 
			        if(MaxRangeElement!=null){
			        	NodeList MaxRangeElementChildNode = MaxRangeElement.getChildNodes();
			        	if(MaxRangeElementChildNode.item(0)!=null){
			        		// Also untrimmed, matching Min.
			        		componentAttributes.setMaxRange(MaxRangeElementChildNode.item(0).getNodeValue().toString());
			        	}
			        }
			 
			        AttributeValues attributeValue = null;
			        // Empty, not null, when there are no possible values.
			        List<AttributeValues> possibleValsList = new ArrayList<AttributeValues>();
			         
			        NodeList possibleVals = firstElement.getElementsByTagName("AttributeValue");	 
			        // Each AttributeValue gives one AttributeValues entry, even with no names
			        // inside.
			        for(int n=0;n<possibleVals.getLength();n++)
			        {
			        	Element possibleElement = (Element)possibleVals.item(n); 
			        	if(possibleElement != null)
				        {
			        		attributeValue = new AttributeValues();
			        		NodeList possibleValName = possibleElement.getElementsByTagName("ValueName");
			        		// The last ValueName with text wins when there are several.
			        		for(int k=0;k<possibleValName.getLength();k++)
					        {
			        			if((Element)possibleValName.item(k) != null){
			        				if((Element)possibleValName.item(k) != null){
			        					Element possibleElementName = (Element)possibleValName.item(k);
			        					if(possibleElementName.getChildNodes()!=null){
			        						NodeList allPossibleVals = possibleElementName.getChildNodes();
			        						if(allPossibleVals.item(0) != null){
			        							attributeValue.setAttributeActualValue(allPossibleVals.item(0).getNodeValue().trim());
			        						}
			        					}			        					
			        				}
			        			}			        			 
					        }			        		
				       		NodeList possibleDispValName = possibleElement.getElementsByTagName("DisplayValueName");
				       		// The last DisplayValueName with text wins when there are several.
				       		for(int k=0;k<possibleDispValName.getLength();k++)
					        {
				       			if((Element)possibleDispValName.item(k) != null){
				       				if((Element)possibleDispValName.item(k) != null){
				       					Element possibleElementName = (Element)possibleDispValName.item(k);
			        					if(possibleElementName.getChildNodes() != null){
			        						NodeList allPossibleVals = possibleElementName.getChildNodes();
			        						if(allPossibleVals.item(0) != null){
			        							attributeValue.setAttributeDisplayValue(allPossibleVals.item(0).getNodeValue().trim());
			        						}
			        					}
				        			} 
				       			}
					           
					        }			       		
				       		possibleValsList.add(attributeValue);
			        	}		        	
			        }	
			        // Every Attribute gets a list, possibly empty.
			        componentAttributes.setPossibleValues(possibleValsList);
		        }
		        // The IDRAC and MODULARCHASSIS branches build the same name.group key, so keys
		        // match getAttributeRegistryValues: "Enable" in group "Users.1" gives
		        // "enable.users.1" for either key, and "enable" for a key such as "BIOS".
		        // componentKey must be non-null.
		        if(componentKey.equalsIgnoreCase("IDRAC")){
	        		componentMap.put(attrComponentName.toLowerCase()+"."+groupName.toLowerCase() , componentAttributes);
	       	    }else if(componentKey.equalsIgnoreCase("MODULARCHASSIS")){
	       	    	componentMap.put(attrComponentName.toLowerCase()+"."+groupName.toLowerCase() , componentAttributes);
	       	    }else{
	       	      	componentMap.put(attrComponentName.toLowerCase(), componentAttributes);
	       	    } 
		    }
           // Returns an empty map when no Attribute elements exist.
           return componentMap;	
    }

}
