/*
 * Reads an iDRAC's configuration over WS-Management and returns it as IDRACconfig XML.
 * getIDracConfiguration runs three enumerate commands for string, integer and enumeration
 * attributes. processResponse merges their item elements into one tns:IDracConfigWsman document
 * and unmarshals it. retriveTargetObject then sorts the attributes into network, virtual media,
 * network tuning and per-user groups, building each entry with populateTargetAttribute. The four
 * group fields are created once per instance and only added to, so attributes from every
 * retriveTargetObject call on the same instance collect in them.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.Attribute;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.CharsPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.NumericPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.ValueRange;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.StringWriter;
import java.util.List;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IDracConfigurationWsman {
	public Group cfgUserGroup = new Group();
	public Group cfgNetworkGroup = new Group();
	public Group cfgRacGroup = new Group();
	public Group cfgNetTunningGroup = new Group();
	/**
	 * Seventeen slots so a user number taken from a group ID can index directly; slot 0 is reset
	 * but never emitted, and a number above 16 fails with an index error.
	 */
	private Group[] userArray = new Group[17];

	/**
	 * When true, possible values of attributes in WsmanConstants.rangeAttributeList are rewritten
	 * through cfg_ws_value in populateTargetAttribute; the no-argument constructor leaves it true.
	 */
	private boolean spectreUITransformationEnabled  = true;

	public IDracConfigurationWsman(){
	}
	public IDracConfigurationWsman(final boolean spectreUITransformationEnabled){
		this.spectreUITransformationEnabled = spectreUITransformationEnabled;
	}
	
	private static final Logger logger = Logger
	.getLogger(IDracConfigurationWsman.class);

	/**
	 * Only item(0) is serialized, using the default transformer, which copies the node as is; any
	 * further nodes in the list are ignored.
	 */
	public String convertNodeList(NodeList soaphead) throws Exception {
		logger.info("processing the NodeList");
		StringWriter sw = new StringWriter();
		Transformer serializer = TransformerFactory.newInstance()
				.newTransformer();
		serializer.transform(new DOMSource(soaphead.item(0)), new StreamResult(
				sw));
		String result = sw.toString();
		return result;
	}

	/**
	 * Each command gets the same address and credentials from the session; their raw responses go
	 * to processResponse in string, integer, enumeration order.
	 */
	public String getIDracConfiguration(SessionDetail sessionDetail) throws Exception {
		logger.info("retrieving idrac configuration for IP: " + sessionDetail.getIpAddress());
		IDracConfigWsman wsConfig = new IDracConfigWsman();
		IDRACconfig cfgConfig = new IDRACconfig();

		GetIDracStringAttributes cmdStrAttribute = new GetIDracStringAttributes(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		String strAttribs = cmdStrAttribute.execute();

		GetIDracIntegerAttributes cmdIntAttribute = new GetIDracIntegerAttributes(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		String intAttribs = cmdIntAttribute.execute();

		GetIDracEnumAttributes cmdEnumAttribute = new GetIDracEnumAttributes(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		String enumAttribs = cmdEnumAttribute.execute();

		wsConfig = processResponse(strAttribs, intAttribs, enumAttribs);
		cfgConfig = retriveTargetObject(wsConfig);

		String inputStr = "";
		inputStr = XmlHelper.GetInstance().GetXmlFromObject(cfgConfig);

		return inputStr.toString();
	}

	/**
	 * Any failure while extracting or unmarshalling, including exceptions thrown by getAttributes,
	 * is logged and replaced by a RuntimeSpectreException without the original cause.
	 */
	public IDracConfigWsman processResponse(String strAtts, String intAtts,
			String enumAtts) {
		logger.info("processResponse : retuned by wsman command");
		IDracConfigWsman config = new IDracConfigWsman();
		StringBuffer strBuffer = new StringBuffer();
		String tmpStr = "";
		strBuffer
				.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?> <tns:IDracConfigWsman xmlns:tns=\"http://pg.selnenia.com/spectre/IDracConfigWsman/xsd\">");

		try {
			// getAttributes tries all three item paths on every response, so each response may
			// carry any mix of attribute kinds.
			tmpStr = getAttributes(strAtts);
			tmpStr = tmpStr + getAttributes(intAtts);
			tmpStr = tmpStr + getAttributes(enumAtts);

			strBuffer.append(tmpStr);
			strBuffer.append("</tns:IDracConfigWsman>");

			XmlHelper.GetInstance();
			config = XmlHelper.xmlToObject(strBuffer
					.toString(), false, IDracConfigWsman.class);
		} catch (Exception e) {
			logger.error(e);
			throw new RuntimeSpectreException("Not a valid valid xml to process ");
		}
		return config;
	}

	/**
	 * Returns concatenated tns:Attribute fragments, string items first, then enumeration, then
	 * integer items, or an empty string when no path matches.
	 */
	private String getAttributes(String attributes) {
		StringBuffer buffer = new StringBuffer("");
		try {
			XPath xPath = XPathFactory.newInstance().newXPath();
			String[] expression ={"/EnumerateResponse/Items/DCIM_iDRACCardString",
					"/EnumerateResponse/Items/DCIM_iDRACCardEnumeration",
					"/EnumerateResponse/Items/DCIM_iDRACCardInteger"};
							Document doc = XmlHelper.convertStringToXMLDocument(attributes);

							// now lets loop through array
							NodeList nodeLst = null;
							for (String exp : expression){
								XPathExpression xPathExpression = xPath.compile(exp);
								nodeLst = (NodeList) xPathExpression.evaluate(doc, XPathConstants.NODESET);

								if(nodeLst != null && nodeLst.getLength() >0){
									for (int s = 0; s < nodeLst.getLength(); s++) {
										Node fstNode = nodeLst.item(s);

										// Items without child nodes add nothing, so an empty item
										// yields no empty Attribute wrapper.
										if (fstNode.getNodeType() == Node.ELEMENT_NODE && fstNode.hasChildNodes()) {
											buffer.append("<tns:Attribute>");
											buffer.append(getNodeXml(fstNode));
											buffer.append("</tns:Attribute>");
										}
									}
								}
							}
		} catch (Exception e) {
			// Parse and XPath failures are rethrown as a spectre runtime exception that carries
			// only the message.
			throw ExceptionUtilities.getSpectreRuntimeException(267075, e.getMessage());
		}
		return buffer.toString();
	}

	/**
	 * Turns each child element with text into a tns element of the same local name; e.g. a child
	 * n1:InstanceID holding "A&B" becomes <tns:InstanceID>A&amp;B</tns:InstanceID>.
	 */
	private String getNodeXml(Node node) {
		String value = "";
		String name = "";
		StringBuffer xml = new StringBuffer("");
		String[] tokenArray = null;

		try {
			NodeList childList = node.getChildNodes();
			for (int i = 0; i < childList.getLength(); i++) {
				Node childNode = childList.item(i);
				name = childNode.getNodeName();

				if (name != null) {
					// Keeps the part after the last colon, so a name without a prefix is used
					// whole.
					tokenArray = StringUtils.split(name, ":");
					name = tokenArray[tokenArray.length - 1];
				}

				// Whitespace text nodes between elements have no children and are skipped here; a
				// child with several text nodes emits one element per text node.
				if (childNode.hasChildNodes()) {
					NodeList nodeList1 = childNode.getChildNodes();
					for (int k = 0; k < nodeList1.getLength(); k++) {
						Node finalNode = nodeList1.item(k);

						if (Node.TEXT_NODE == finalNode.getNodeType()) {
							value = finalNode.getNodeValue();
							xml.append("<tns:" + name + ">");
							xml.append(StringEscapeUtils.escapeXml(value));
							xml.append("</tns:" + name + ">");
						}
					}
				}
			}
		} catch (Exception e) {
			// Errors are only logged, so the XML built up to the failure is still returned.
			logger.info("Error parsing iDrac xml.");
		}

		return xml.toString();
	}

	public IDRACconfig retriveTargetObject(IDracConfigWsman srcObject) {
		logger
		.info("retriveTargetObject : populating the IDRACconfig object from data returned by WSMAN command");

		IDRACconfig cfgConfig = new IDRACconfig();
		List<Attribute> wsAttributeList = srcObject.getAttribute();
		Group tmpUserGroup = null;

		// Slots are rebuilt on every call, so user groups do not carry over between calls as the
		// other group fields do.
		for (int i = 0; i <= 16; i++) {
			userArray[i] = new Group();
			userArray[i].setEnableIdrac(false);
		}

		// The checks below are not exclusive, so one attribute may be placed in several groups.
		for (Attribute attribute : wsAttributeList) {
			com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute targetAttribute = null;
			String instanceID = attribute.getInstanceID();

			// get user options abd configure userArray
			// populate users records
			if (IDracConfigurationUtil.isUserAttribute(instanceID)) {
				// configureUserGroups rewrites the attribute's instance ID to user 1; the later
				// checks still test the local instanceID read before the call, but
				// populateTargetAttribute sees the rewritten ID.
				configureUserGroups(attribute);
			}

			if (WsmanConstants.networkAttributeListID.contains(instanceID)) {
				if (WsmanConstants.excludeNetworkListID.contains(instanceID)) {
					// continue also skips the virtual media and network tuning checks for excluded
					// IDs.
					continue;
				}

				targetAttribute = populateTargetAttribute(attribute);

				// Network entries need a mapped name; virtual media and tuning entries are added
				// even when the name is empty.
				if (targetAttribute != null && targetAttribute.getAttributeName().length() != 0) {
					cfgNetworkGroup.getAttribute().add(targetAttribute);
				}
			}

			if (WsmanConstants.racAttributeListID.contains(instanceID)) {
				targetAttribute = populateTargetAttribute(attribute);

				if (targetAttribute != null) {
					cfgRacGroup.getAttribute().add(targetAttribute);
				}
			}

			if (WsmanConstants.netTunningAttributeListID.contains(instanceID)) {
				targetAttribute = populateTargetAttribute(attribute);

				if (targetAttribute != null) {
					cfgNetTunningGroup.getAttribute().add(targetAttribute);
				}
			}

		}

		cfgNetTunningGroup.setGroupName("cfgNetTuning");
		cfgNetTunningGroup
		.setDisplayName("Network Settings");
		cfgNetTunningGroup.setEnableIdrac(true);

		cfgNetworkGroup.setGroupName("cfgLanNetworking");
		cfgNetworkGroup.setDisplayName("Network");
		cfgNetworkGroup.setEnableIdrac(true);

		cfgRacGroup.setGroupName("cfgRacVirtual");
		cfgRacGroup.setDisplayName("Virtual Media");
		cfgRacGroup.setEnableIdrac(true);

		cfgUserGroup.setGroupName("cfgUserAdmin");
		cfgUserGroup.setDisplayName("Users");

		// The output order is network tuning, network, virtual media, then user slots 1 to 16 in
		// order.
		cfgConfig.getGroup().add(cfgNetTunningGroup);
		cfgConfig.getGroup().add(cfgNetworkGroup);
		cfgConfig.getGroup().add(cfgRacGroup);

		String userNameAttribute = "";
		// add a group for every user slot that has a user name.
		for (int i = 1; i <= 16; i++) {
			tmpUserGroup = userArray[i];
			List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute> cfgTmpAttributeList = tmpUserGroup.getAttribute();
			for (int j = 0; j < cfgTmpAttributeList.size(); j++) {
				userNameAttribute = cfgTmpAttributeList.get(j).getAttributeName();
				if (userNameAttribute != null && userNameAttribute.equalsIgnoreCase("cfgUserAdminUserName")) {
					// we got the user name attribute now. Its time to check the value.
					String currentValue = cfgTmpAttributeList.get(j).getCurrentValue();
					if (StringUtils.isNotBlank(currentValue)) {
						// enable this user
						userArray[i].setGroupName("cfgUserAdmin");
						userArray[i].setDisplayName("Users");
						// add missing attributes, this may happen when wsman
						// response came with only few attributes.
						IDracConfigurationUtil.addMissingIndexAttribute(userArray[i], i);
						cfgConfig.getGroup().add(userArray[i]);
					}
				}
			}
		}

		return cfgConfig;
	}

	// Populate and return CFGAttributes
	public com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute populateTargetAttribute(Attribute srcAttribute) {

		com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute targetAttribute = new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute();

		String currentAttributeValue = srcAttribute.getCurrentValue();

		/// populate Vlaue
		String instanceID = srcAttribute.getInstanceID();
		if (instanceID.equalsIgnoreCase("iDRAC.Embedded.1#IPMILan.1#Enable")) {
			System.out.println("*** " + instanceID);
		}

		// Name and display name both come from the ws_cfg_name entry for the instance ID; an
		// unmapped ID gets empty strings.
		targetAttribute.setAttributeName(getCfgAttributeName(instanceID));

		targetAttribute.setCurrentValue(getCfgAttributeValue(srcAttribute.getCurrentValue(),instanceID));

		targetAttribute.setDefaultValue(srcAttribute.getDefaultValue());

		targetAttribute.setDisplayName(getCfgDisplayName(instanceID));

		targetAttribute.setHelpString(srcAttribute.getDescription());

		String isReadonly = srcAttribute.getIsReadOnly();

		// Only a value equal to "true", ignoring case and surrounding spaces, makes the attribute
		// read-only; null or anything else gives false.
		if (isReadonly != null && isReadonly.trim().equalsIgnoreCase("true")) {
			targetAttribute.setIsReadOnly(true);
		} else {
			targetAttribute.setIsReadOnly(false);
		}

		// Populate the IP flag for identifying IP attribute
		if (WsmanConstants.ipList.contains(instanceID)) {
			targetAttribute.setIsIP(true);
		} else {
			targetAttribute.setIsIP(false);
		}

		/// populate integer values
		NumericPossibleValuesType numType = new NumericPossibleValuesType();

		String upper = srcAttribute.getUpperBound();
		String lower = srcAttribute.getLowerBound();

		// User privilege IDs arrive here already rewritten to user 1 by configureUserGroups, so
		// this one test covers every user slot. The source list gains the privilege choices, the
		// bounds are dropped, and the raw number becomes a role name.
		if(instanceID.equalsIgnoreCase("iDRAC.Embedded.1#Users.1#Privilege")) {
			//its privilage
			srcAttribute.getPossibleValues().addAll(IDracConfigurationUtil.getPossibleValueForUserAdminPrivilege());
			lower = null;
			upper = null;

			//set current value to Privilege
			targetAttribute.setCurrentValue(IDracConfigurationUtil.getRoleForNumber(currentAttributeValue));

		}

		// The password value is never passed on; the entry always shows a single space.
		if(instanceID.equalsIgnoreCase("iDRAC.Embedded.1#Users.1#Password")) {
			//make the value as empty string.
			targetAttribute.setCurrentValue(" ");
		}

		// Integer bounds are set only when both are present; one alone is ignored.
		if (upper != null && lower != null) {
			numType.setUpperBound(upper);
			numType.setLowerBound(lower);
			targetAttribute.setIntegerPossibleValues(numType);
		}

		List<String> pValues = srcAttribute.getPossibleValues();
		ValueRange valueRange = new ValueRange();
		String tmpValue = "";

		for (String value : pValues) {
			// check the attribute name and re-produce the formated value.
			if(WsmanConstants.rangeAttributeList.contains(targetAttribute.getAttributeName()) && spectreUITransformationEnabled){
				// A value with no cfg_ws_value entry adds null to the range.
				tmpValue = WsmanConstants.cfg_ws_value.getProperty(value);
				valueRange.getValue().add(tmpValue);
			}else{
				valueRange.getValue().add(value);
			}
		}

		targetAttribute.setPossibleValues(valueRange);

		// populate string values
		String maxLength = srcAttribute.getMaxLength();
		String minLength = srcAttribute.getMinLength();

		CharsPossibleValuesType charType = new CharsPossibleValuesType();

		// Length limits are set only when both minimum and maximum are present.
		if (maxLength != null && minLength != null) {
			charType.setMinLength(minLength);
			charType.setMsaxLength(maxLength);
			targetAttribute.setStringPossibleValues(charType);
		}

		return targetAttribute;
	}

	public void configureUserGroups(Attribute srcAttribute) {
		String indexNumber = "";
		int index;

		// The user number is the second dot-separated token of the group ID; e.g. "Users.5" gives
		// slot 5.
		indexNumber = srcAttribute.getGroupID();
		String[] tmpArray = StringUtils.split(indexNumber, '.');
		index = Integer.parseInt(tmpArray[1]);

		// if the instance id contains the index number, we want to replace it
		// with "1".
		srcAttribute.setInstanceID(locateUserNumber(srcAttribute.getInstanceID()));

		// Strip user number and create new attribute list
		com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute targetAttribute = populateTargetAttribute(srcAttribute);

		if (targetAttribute != null && targetAttribute.getAttributeName().length() != 0) {
			userArray[index].getAttribute().add(targetAttribute);
		}
	}

	public String getCfgDisplayName(String name) {
		String[] array = null;

		// Mapping values take the form name.display; StringUtils.split drops empty tokens, so
		// "a..b" gives "b". Text after a second dot is lost.
		String tmp = WsmanConstants.ws_cfg_name.getProperty(name);
		if (tmp != null) {
			array = StringUtils.split(tmp, '.');
			if (array.length > 0)
				return array[1];
		}

		return "";
	}

	public String getCfgAttributeName(String name) {
		String[] array = null;

		String tmp = WsmanConstants.ws_cfg_name.getProperty(name);
		if (tmp != null) {
			array = StringUtils.split(tmp, '.');
			if (array.length > 0)
				return array[0];
		}

		return "";
	}

	private String locateUserNumber(String instanceID) {
		int indexOfDot = instanceID.lastIndexOf(".");
		int indexOfHash = instanceID.lastIndexOf("#");
		// Takes the text between the last dot and the last hash; e.g.
		// "iDRAC.Embedded.1#Users.12#UserName" gives "12", which is replaced by "1" to give
		// "iDRAC.Embedded.1#Users.1#UserName".
		String value = instanceID.substring(indexOfDot + 1, indexOfHash);

		StringBuffer buffer = new StringBuffer(instanceID);
		buffer = buffer.replace(indexOfDot + 1, indexOfDot + value.length() + 1, "1");

		return buffer.toString();
	}

	/**
	 * The first parameter is the raw value. It is translated through cfg_ws_value only for IDs in
	 * valueList, and it is kept unchanged when the translation is missing or empty.
	 */
	public String getCfgAttributeValue(String name, String instanceID) {
		String value = name;
		if(WsmanConstants.valueList.contains(instanceID)){
			value = WsmanConstants.cfg_ws_value.getProperty(name);
			if(value == null || value.length() == 0){
				value = name;
			}
		}
		return value;
	}
}
