/*
 * Enumerates DCIM_BladeServerView instances over WS-Management and turns each one into a
 * BladeServerViewEntity. The constructor points the session inherited from the base class at the
 * blade-server-view resource URI, and execute() then enumerates on that session. execute() maps
 * each property element to an entity setter by its case-insensitive local name. It keeps only
 * blades with a service tag and a positive generation, then marks blades as quarter- or
 * full-height from their sub slot and slot numbers. Private helpers can also run a racadm command
 * against a chassis and serialize its reply, or read a keyed child value from a node.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc;

import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.BladeServerViewEntity;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EnumBladeServerViewCmd extends  WSManBaseCommand {
	
	/**
	 * Session obtained from the base class; its resource URI is set in the constructor before any
	 * enumeration.
	 */
	private WSManageSession session = null;	
	private static final Logger logger = Logger.getLogger(EnumBladeServerViewCmd.class);
	/**
	 * Instance elements in the enumeration response are matched in this namespace; elements in any
	 * other namespace are not found.
	 */
	private final String NS = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_BladeServerView";
	private String sIP = "";
	private String sUserName = "";
	private String sPasswd = "";
	private boolean bCertCheck = false;
	
	
	/**
	 * Constructor
	 * @param String ipAddr
	 * @param String userName
	 * @param String passwd
	 * @param boolean bCertcheck
	 */
	public EnumBladeServerViewCmd(String ipAddr, String userName, 
			String passwd, boolean bCertcheck) {
		super(ipAddr, userName, passwd,bCertcheck);
		session = getSession();
		// The enumeration sent by execute() targets whatever resource URI the session holds, so
		// this must be set first.
		session.setResourceUri(getResourceURI());
		sIP  = ipAddr;
		sUserName  = userName;
		sPasswd = passwd;
		bCertCheck = bCertcheck;
	}
	
	/**
	 * Method to execute the enumeration to get DCIM_BladeServerView
	 * @return List<BladeServerViewEntity>
	 */
	@Override
	public List<BladeServerViewEntity> execute() throws Exception {
		List<BladeServerViewEntity> serverList = new ArrayList<BladeServerViewEntity> ();
		
		Document response = sendRequestEnumerationReturnDocument();
		
		Element element = response.getDocumentElement(); 
		// Matching uses both namespace and local name, so one NodeList item corresponds to one
		// blade instance.
		NodeList nodeList = element.getElementsByTagNameNS(NS, "DCIM_BladeServerView");
	
		for(int i=0; i<nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if( node.getNodeType() == Node.ELEMENT_NODE && node.hasChildNodes()) {
				
				BladeServerViewEntity bladeServer = new BladeServerViewEntity();
				
				
				NodeList biosStringNodeList = node.getChildNodes();
				for (int j=0; j<biosStringNodeList.getLength(); j++) {
					// Each property's value is its first child node; empty elements and whitespace
					// text nodes have no children, so item(0) is null and they are skipped.
					NodeList srvAttrList = biosStringNodeList.item(j).getChildNodes();		
					Node srvNode = srvAttrList.item(0);
					if(srvNode != null) {
						String sElement = biosStringNodeList.item(j).getLocalName();		
						String sValue = srvNode.getNodeValue();
						if(sElement.compareToIgnoreCase("AssetTag") == 0) {
							bladeServer.setAssetTag(sValue);
						}
						else if(sElement.compareToIgnoreCase("BIOSVersion") == 0) {
							bladeServer.setBiosVersion(sValue);
						}
						else if(sElement.compareToIgnoreCase("MgmtControllerFirmwareVersion") == 0) {
							bladeServer.setIDracVersion(sValue);
						}
						else if(sElement.compareToIgnoreCase("DHCPEnabled") == 0) {
							
							// Any value other than "true", ignoring case, yields false.
							if(sValue.compareToIgnoreCase("true") == 0)
								bladeServer.setDHCPEnabled(true);
							else
								bladeServer.setDHCPEnabled(false);
						}
						else if(sElement.compareToIgnoreCase("DNSName") == 0) {
							bladeServer.setDNSName(sValue);
						}
						else if(sElement.compareToIgnoreCase("FQDD") == 0) {
							bladeServer.setFQDD(sValue);
						}
						else if(sElement.compareToIgnoreCase("Gateway") == 0) {
							bladeServer.setIPv4Gateway(sValue);
						}
						else if(sElement.compareToIgnoreCase("IPv4Address") == 0) {
							bladeServer.setIPv4Addrress(sValue);
						}
						else if(sElement.compareToIgnoreCase("Model") == 0) {
							// Insert a space after "PowerEdge" when the model name has none
							String sModel = sValue;
							sModel = sModel.toUpperCase();
							// Example: "PowerEdgeM630" upper-cases to "POWEREDGEM630", which has
							// no space and length 13 > 10, so it becomes "PowerEdge " + "M630".
							if(sModel.indexOf("POWEREDGE") >= 0 && (sModel.indexOf(' ') < 0) && sModel.length() > 10)
							{
								sValue = "PowerEdge " + sValue.substring(9);
							}
							bladeServer.setModel(sValue);
						}
						else if(sElement.compareToIgnoreCase("ServiceTag") == 0) {
							bladeServer.setServiceTag(sValue);
						}
						else if(sElement.compareToIgnoreCase("SubnetMask") == 0) {
							bladeServer.setIPv4SubnetMask(sValue);
						}
						else if(sElement.compareToIgnoreCase("SlotName") == 0) {
							bladeServer.setSlotName(sValue);
						}
						else if(sElement.compareToIgnoreCase("DNSName") == 0) {
							bladeServer.setDNSName(sValue);
						}
						else if(sElement.compareToIgnoreCase("Generation") == 0) {
							// Integer.parseInt throws NumberFormatException on non-numeric text,
							// which leaves execute() and loses the whole list.
							bladeServer.setGeneration(Integer.parseInt(sValue));
						}
						else if(sElement.compareToIgnoreCase("PowerState") == 0) {
							bladeServer.setPowerState(Integer.parseInt(sValue));
						}
						else if(sElement.compareToIgnoreCase("PrimaryStatus") == 0) {
							bladeServer.setPrimaryStatus(Integer.parseInt(sValue));
						}
						else if(sElement.compareToIgnoreCase("ModelNumber") == 0) {
							bladeServer.setModelNumber(Integer.parseInt(sValue));
						}
						else if(sElement.compareToIgnoreCase("SlotNumber") == 0) {
							bladeServer.setSlotNumber(Integer.parseInt(sValue));
						}
						else if(sElement.compareToIgnoreCase("SubSlot") == 0) {
							bladeServer.setSubSlot(sValue);
						}					
					}
		
				}
				// Blades without a service tag or with generation 0 (empty slots) are not
				// returned, but they are still examined below.
				if(bladeServer != null &&
						bladeServer.getServiceTag() != null && bladeServer.getServiceTag().length() >0 
						&& bladeServer.getGeneration() > 0 ) {
					serverList.add(bladeServer);
				}
				
				// A sub slot marks a quarter-height blade
				if(bladeServer.getSubSlot() != null && bladeServer.getSubSlot().length() > 0)
				{
					// The entity was already added by reference, so setting its type here still
					// changes the returned entry.
					bladeServer.setType( BladeServerViewEntity.BLADE_TYPE.QUARTER); 
				}
				
				// An empty slot above 8 marks the blade in slot (n - 8) as full-height
				if(bladeServer.getGeneration() == 0)
				{
					if(bladeServer.getSlotNumber() > 8)
					{
						for(int j = 0; j < serverList.size(); j++)
						{
							// Example: an empty slot 11 marks the blade in slot 3 as FULL. Only
							// blades already in serverList are searched, so the slot-3 entry must
							// come earlier in the response.
							int iSlotToLookFor = bladeServer.getSlotNumber() - 8;
							if(serverList.get(j) != null && serverList.get(j).getSlotNumber() == iSlotToLookFor)
							{
								serverList.get(j).setType( BladeServerViewEntity.BLADE_TYPE.FULL); 
								// Setting j to the list size ends the loop after the first match.
								j = serverList.size(); //exit for loop
							}
						}
					}
				}				
				
				else if(bladeServer.getGeneration() >= 17)
				{
					
				}

			}
		}
		logger.trace("Exiting function: execute()");
		return serverList;
	}

	/**
	 * Method to return the XML output of the racadm command
	 * @param String sCommand
	 * @param String chassisIP
	 * @param String chassisUserName
	 * @param String chassisPasswd
	 * @param boolean check
	 * @return String
	 */
	private String getCMCRacadmInfoXML(String sCommand, String chassisIP, String chassisUserName, String chassisPasswd, boolean check) throws Exception {
		
		String cmdStr = null;
		// Runs a racadm command on the given chassis and serializes the reply DOM to an indented
		// string without an XML declaration.
		Document doc = getRacadmCommand(chassisIP,
				chassisUserName, chassisPasswd,sCommand, check);
		
		TransformerFactory transfac = TransformerFactory.newInstance();
		// Secure processing limits what the transformer will resolve or process while serializing.
		transfac.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		Transformer trans = transfac.newTransformer();
		trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		trans.setOutputProperty(OutputKeys.INDENT, "yes");

		StringWriter sw = new StringWriter();
		StreamResult result1 = new StreamResult(sw);
		DOMSource source = new DOMSource(doc);				
		
		
		trans.transform(source, result1);
		cmdStr = sw.toString();
		
		
		
		return cmdStr;
	}
	
	private Document getRacadmCommand(String chassisIP,
			String chassisUserName, String chassisPasswd, String command,
			boolean check) throws Exception {
		// A new racadm command object is built for each call, with that call's chassis
		// credentials.
		RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP,
				chassisUserName, chassisPasswd, check);
		
		Document doc = racadm.sendRacadmCommand(command);
		
		return doc;
	}
	
	private String getResourceURI() {
		// The URI is assembled from the DMTF CIM schema base, the root/dcim path and the class
		// name.
		StringBuilder sb = new StringBuilder(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/");
		sb.append("DCIM_BladeServerView");
		return sb.toString();
	}
	
	private String getKeyValue(Node node, String key) {
		String value = "";		
		try {
		NodeList childList = node.getChildNodes();
		for (int i = 0; i < childList.getLength(); i++) {
			Node childNode = childList.item(i);			
				
			// The key is matched as a substring of the node name, so "Tag" matches both "AssetTag"
			// and "ServiceTag"; the first match in document order wins.
			if (childNode.getNodeName().contains(key)
					&& childNode.hasChildNodes()) {
				NodeList nodeList = childNode.getChildNodes();
				
				for (int k = 0; k < nodeList.getLength(); k++) {
					Node finalNode = nodeList.item(k);
					if (Node.TEXT_NODE == finalNode.getNodeType()) {
						value = finalNode.getNodeValue();	
						break;
					}
				}
				// If the first matching child has no non-empty text, the search continues to later
				// matching children.
				if (!value.isEmpty()) {
					return value;
				}
			}
		}
		
		}
		catch (Exception exp)
		{
			// Errors are logged rather than thrown, and the caller receives the value found so
			// far, initially "".
			logger.error(exp);
		}
		return value;
	}

}
