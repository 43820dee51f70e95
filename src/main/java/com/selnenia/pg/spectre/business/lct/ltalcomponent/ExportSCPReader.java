package com.selnenia.pg.spectre.business.lct.ltalcomponent;

import com.selnenia.pg.spectre.integration.compliance.entity.ComplianceAttributeEnum;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentAttribute;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentScpMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads and rewrites an exported server configuration profile (SCP) XML:
 * SystemConfiguration (Model, ServiceTag, TimeStamp) holding Component elements (FQDD, nested for
 * RAID virtual and physical disks), each holding Attribute elements (Name, text value). The device
 * writes attributes it cannot take back as comments holding the Attribute element.
 * Marks this class puts on Attribute elements: CustomCommented="true" on an attribute restored from
 * a comment (removed again before the profile goes to a device); a profile shipped for S2D marks
 * read-only attributes ReadOnly="S2D" (not applied) and ReadOnly="NonS2D" (left unselected).
 * A modular chassis profile, converted from its JSON, holds Components elements with FQDD and
 * Attributes (Name, Value) child elements.
 */
public class ExportSCPReader {

	private static final Logger logger = Logger.getLogger(ExportSCPReader.class);

	private static final String COMPONENT = "Component";
	private static final String ATTRIBUTE = "Attribute";
	private static final String FQDD = "FQDD";
	private static final String NAME = "Name";
	private static final String CUSTOM_COMMENTED = "CustomCommented";
	private static final String READ_ONLY = "ReadOnly";
	private static final String POOL_VALUE = ComplianceAttributeEnum.PoolValue.getLabel();

	/**
	 * Component FQDD to attribute name to [name, value], components in document order.
	 */
	public LinkedHashMap<String, HashMap<String, ArrayList<String>>> readSCP(String scpXml)
			throws ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		LinkedHashMap<String, HashMap<String, ArrayList<String>>> scpData = new LinkedHashMap<String, HashMap<String, ArrayList<String>>>();
		for (Element component : components(doc)) {
			HashMap<String, ArrayList<String>> attributes = scpData.get(component.getAttribute(FQDD));
			if (attributes == null) {
				attributes = new HashMap<String, ArrayList<String>>();
				scpData.put(component.getAttribute(FQDD), attributes);
			}
			for (Element attribute : attributes(component)) {
				ArrayList<String> nameValue = new ArrayList<String>();
				nameValue.add(attribute.getAttribute(NAME));
				nameValue.add(attribute.getTextContent().trim());
				attributes.put(attribute.getAttribute(NAME), nameValue);
			}
		}
		return scpData;
	}

	/**
	 * The same map as readSCP for a modular chassis profile.
	 */
	public LinkedHashMap<String, HashMap<String, ArrayList<String>>> readChassisSCP(String scpXml)
			throws ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		LinkedHashMap<String, HashMap<String, ArrayList<String>>> scpData = new LinkedHashMap<String, HashMap<String, ArrayList<String>>>();
		NodeList components = doc.getElementsByTagName("Components");
		for (int i = 0; i < components.getLength(); i++) {
			Element component = (Element) components.item(i);
			String fqdd = childText(component, FQDD);
			HashMap<String, ArrayList<String>> attributes = scpData.get(fqdd);
			if (attributes == null) {
				attributes = new HashMap<String, ArrayList<String>>();
				scpData.put(fqdd, attributes);
			}
			for (Element attribute : children(component, "Attributes")) {
				ArrayList<String> nameValue = new ArrayList<String>();
				nameValue.add(childText(attribute, NAME));
				nameValue.add(childText(attribute, "Value"));
				attributes.put(childText(attribute, NAME), nameValue);
			}
		}
		return scpData;
	}

	/**
	 * Model, service tag and time stamp of the profile; empty when it cannot be read.
	 */
	public ComponentScpMetaData getComponentSCPMetadata(String scpXml) {
		ComponentScpMetaData metaData = new ComponentScpMetaData();
		try {
			Element root = parse(scpXml).getDocumentElement();
			metaData.setModel(root.getAttribute("Model"));
			metaData.setServiceTag(root.getAttribute("ServiceTag"));
			String timeStamp = root.getAttribute("TimeStamp");
			if (!timeStamp.isEmpty()) {
				try {
					metaData.setTimeStamp(DatatypeFactory.newInstance().newXMLGregorianCalendar(timeStamp));
				} catch (IllegalArgumentException notIso) {
					GregorianCalendar calendar = new GregorianCalendar();
					calendar.setTime(new SimpleDateFormat("EEE MMM d HH:mm:ss yyyy", Locale.ENGLISH).parse(timeStamp));
					metaData.setTimeStamp(DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar));
				}
			}
		} catch (Exception e) {
			logger.info("Exception while reading the SCP metadata: " + e);
		}
		return metaData;
	}

	public String removePoolAttributesfromXML(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			for (Element attribute : attributes(component)) {
				if (POOL_VALUE.equalsIgnoreCase(attribute.getTextContent().trim())) {
					component.removeChild(attribute);
				}
			}
		}
		return write(doc);
	}

	/**
	 * Removes from the device's profile the attributes whose value in the template is a pool value.
	 */
	public String removePoolAttributesfromExportedDeviceXML(String exportedDeviceXml, String lctXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Set<String> poolAttributes = new HashSet<String>();
		for (Element component : components(parse(lctXml))) {
			for (Element attribute : attributes(component)) {
				if (POOL_VALUE.equalsIgnoreCase(attribute.getTextContent().trim())) {
					poolAttributes.add(key(component.getAttribute(FQDD), attribute.getAttribute(NAME)));
				}
			}
		}
		Document doc = parse(exportedDeviceXml);
		for (Element component : components(doc)) {
			for (Element attribute : attributes(component)) {
				if (poolAttributes.contains(key(component.getAttribute(FQDD), attribute.getAttribute(NAME)))) {
					component.removeChild(attribute);
				}
			}
		}
		return write(doc);
	}

	public String removeAllPasswordfromXML(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		String password = ComplianceAttributeEnum.Password.getLabel().toLowerCase();
		for (Element component : components(doc)) {
			for (Element attribute : attributes(component)) {
				if (attribute.getAttribute(NAME).toLowerCase().contains(password)) {
					component.removeChild(attribute);
				}
			}
		}
		return write(doc);
	}

	public String removeAllEventFilterComponents(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			if (component.getAttribute(FQDD).startsWith("EventFilters")) {
				component.getParentNode().removeChild(component);
			}
		}
		return write(doc);
	}

	public String removeRAIDPDState(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		return removeAttributeFromScpByName(scpXml, ComplianceAttributeEnum.RAIDPDState.getLabel());
	}

	/**
	 * Removes the RAID attributes that a template sets but a device reports in another form: span
	 * length and depth, the RAID action and the included physical disks.
	 */
	public String removeAllSpecialRaidAttributes(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		String xml = scpXml;
		for (ComplianceAttributeEnum raidAttribute : new ComplianceAttributeEnum[] { ComplianceAttributeEnum.SpanLength,
				ComplianceAttributeEnum.SpanDepth, ComplianceAttributeEnum.RAIDaction,
				ComplianceAttributeEnum.IncludedPhysicalDiskID }) {
			xml = removeAttributeFromScpByName(xml, raidAttribute.getLabel());
		}
		return xml;
	}

	/**
	 * Removes every attribute of this name, also in its numbered form (name.1, name.2) used for
	 * repeated RAID attributes.
	 */
	public String removeAttributeFromScpByName(String scpXml, String attributeName)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			for (Element attribute : attributes(component)) {
				if (baseName(attribute.getAttribute(NAME), attributeName) != null) {
					component.removeChild(attribute);
				}
			}
		}
		return write(doc);
	}

	/**
	 * Removes the attributes of this name that name no spare (empty or NONE); those naming a spare
	 * disk stay.
	 */
	public String removeAttributeFromFromDedicatedSpare(String scpXml, String attributeName)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			for (Element attribute : attributes(component)) {
				String value = attribute.getTextContent().trim();
				if (attribute.getAttribute(NAME).equalsIgnoreCase(attributeName)
						&& (value.isEmpty() || value.equalsIgnoreCase("NONE"))) {
					component.removeChild(attribute);
				}
			}
		}
		return write(doc);
	}

	/**
	 * Gives each repeated attribute of this name within a component its own name (name.1, name.2,
	 * ...), so that it can be kept in a map by name.
	 */
	public String handleRepeatedRaidAttributes(String scpXml, String attributeName)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			List<Element> repeated = new ArrayList<Element>();
			for (Element attribute : attributes(component)) {
				if (attribute.getAttribute(NAME).equalsIgnoreCase(attributeName)) {
					repeated.add(attribute);
				}
			}
			if (repeated.size() > 1) {
				for (int i = 0; i < repeated.size(); i++) {
					repeated.get(i).setAttribute(NAME, attributeName + "." + (i + 1));
				}
			}
		}
		return write(doc);
	}

	/**
	 * Gives the numbered names made by handleRepeatedRaidAttributes back their device name.
	 */
	public String replaceCustomRaidAttributeNameToScpSpecific(String scpXml, String attributeName)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			for (Element attribute : attributes(component)) {
				if (baseName(attribute.getAttribute(NAME), attributeName) != null) {
					attribute.setAttribute(NAME, attributeName);
				}
			}
		}
		return write(doc);
	}

	/**
	 * Removes the components whose FQDD starts with the given prefix (e.g. every NIC).
	 */
	public String ignoreSCPComponentByFqdnForCompliance(String scpXml, String fqddPrefix)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			if (component.getAttribute(FQDD).toUpperCase().startsWith(fqddPrefix.toUpperCase())) {
				component.getParentNode().removeChild(component);
			}
		}
		return write(doc);
	}

	public String removeSCPComponentByFqdn(String scpXml, String fqdd)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			if (component.getAttribute(FQDD).equalsIgnoreCase(fqdd)) {
				component.getParentNode().removeChild(component);
			}
		}
		return write(doc);
	}

	public String removeAllS2DReadOnlyfromXML(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			for (Element attribute : attributes(component)) {
				if ("S2D".equalsIgnoreCase(attribute.getAttribute(READ_ONLY))) {
					component.removeChild(attribute);
				}
			}
		}
		return write(doc);
	}

	/**
	 * Component FQDD to the commented-out Attribute elements of that component, as text.
	 */
	public Map<String, List<String>> getAllCommentedAttributes(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Map<String, List<String>> commented = new LinkedHashMap<String, List<String>>();
		for (Element component : components(parse(scpXml))) {
			for (Comment comment : attributeComments(component)) {
				List<String> list = commented.get(component.getAttribute(FQDD));
				if (list == null) {
					list = new ArrayList<String>();
					commented.put(component.getAttribute(FQDD), list);
				}
				list.add(comment.getData().trim());
			}
		}
		return commented;
	}

	public String removeCommentedAttributes(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			for (Comment comment : attributeComments(component)) {
				component.removeChild(comment);
			}
		}
		return write(doc);
	}

	/**
	 * Name to value of one Attribute element given as text.
	 */
	public Map<String, String> getAttributeNameValue(String attributeNode)
			throws ParserConfigurationException, SAXException, IOException {
		Element attribute = parse(attributeNode).getDocumentElement();
		Map<String, String> nameValue = new LinkedHashMap<String, String>();
		nameValue.put(attribute.getAttribute(NAME), attribute.getTextContent().trim());
		return nameValue;
	}

	/**
	 * Adds the given name/value pairs as Attribute elements (named by nameAttribute) to the
	 * component of each FQDD, marked as restored from a comment.
	 */
	public String addAttributeToScpByNameWithFQDD(String scpXml, String nameAttribute,
			Map<String, List<Map<String, String>>> attributesByFqdd)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			List<Map<String, String>> attributes = attributesByFqdd.get(component.getAttribute(FQDD));
			if (attributes == null) {
				continue;
			}
			for (Map<String, String> nameValue : attributes) {
				for (Map.Entry<String, String> entry : nameValue.entrySet()) {
					Element attribute = doc.createElement(ATTRIBUTE);
					attribute.setAttribute(nameAttribute, entry.getKey());
					attribute.setAttribute(CUSTOM_COMMENTED, "true");
					attribute.setTextContent(entry.getValue());
					component.appendChild(attribute);
				}
			}
		}
		return write(doc);
	}

	public Map<String, List<Map<String, String>>> readCommentedAttributesinSCP(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		return readMarkedAttributes(scpXml, CUSTOM_COMMENTED, "true");
	}

	public Map<String, List<Map<String, String>>> readS2DReadOnlyAttributesinSCP(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		return readMarkedAttributes(scpXml, READ_ONLY, "S2D");
	}

	public Map<String, List<Map<String, String>>> readNonS2DReadOnlyAttributesinSCP(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		return readMarkedAttributes(scpXml, READ_ONLY, "NonS2D");
	}

	/**
	 * Drops the mark of attributes restored from comments before the profile goes to a device.
	 */
	public String removeCustomCommentedAttributeFromEachNode(String scpXml)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		for (Element component : components(doc)) {
			for (Element attribute : attributes(component)) {
				attribute.removeAttribute(CUSTOM_COMMENTED);
			}
		}
		return write(doc);
	}

	/**
	 * Sets each attribute's value from the template metadata: component FQDD to lower-case
	 * attribute name to value.
	 */
	public String injectMetadata(String scpXml, LinkedHashMap<String, LinkedHashMap<String, String>> scpMetadata)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		Map<String, LinkedHashMap<String, String>> byFqdd = new HashMap<String, LinkedHashMap<String, String>>();
		for (Map.Entry<String, LinkedHashMap<String, String>> entry : scpMetadata.entrySet()) {
			byFqdd.put(entry.getKey().toLowerCase(), entry.getValue());
		}
		for (Element component : components(doc)) {
			LinkedHashMap<String, String> values = byFqdd.get(component.getAttribute(FQDD).toLowerCase());
			if (values == null) {
				continue;
			}
			for (Element attribute : attributes(component)) {
				String value = values.get(attribute.getAttribute(NAME).toLowerCase());
				if (value != null) {
					attribute.setTextContent(value);
				}
			}
		}
		return write(doc);
	}

	/**
	 * Removes the attributes the template's metadata leaves unselected.
	 */
	public String removeAttributesFromSCP(String scpXml, LctMetadata lctMetadata)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		Document doc = parse(scpXml);
		Set<String> unselected = new HashSet<String>();
		for (ScpComponent scpComponent : lctMetadata.getScpComponents()) {
			String fqdd = scpComponent.getComponentFqdd();
			boolean grouped = fqdd.startsWith("iDRAC") || fqdd.startsWith("LifecycleController")
					|| fqdd.startsWith("MM.Embedded.1") || fqdd.startsWith("System");
			for (GroupDetail group : scpComponent.getComponentGroups()) {
				for (ComponentAttribute componentAttribute : group.getComponentAttributes()) {
					if (componentAttribute.isIsUserSelected()) {
						continue;
					}
					String name = componentAttribute.getAttributeName();
					if (grouped && !"NA".equalsIgnoreCase(group.getGroupDisplayName())) {
						name = group.getGroupDisplayName() + "#" + name;
					}
					unselected.add(key(fqdd, name));
				}
			}
		}
		for (Element component : components(doc)) {
			for (Element attribute : attributes(component)) {
				if (unselected.contains(key(component.getAttribute(FQDD), attribute.getAttribute(NAME)))) {
					component.removeChild(attribute);
				}
			}
		}
		return write(doc);
	}

	/**
	 * For an S2D template: a NIC component whose FQDD the target server does not have takes the FQDD
	 * of a NIC of that server that the template does not name (in the server's NIC order).
	 */
	public String handlerForFQDDMatchingonTargetDevice(SessionDetail sessionDetail, String scpXml, Device device,
			ServerDevice serverDevice, Lct lct)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		List<String> targetNics = new ArrayList<String>();
		if (serverDevice != null && serverDevice.getNetworkInterface() != null) {
			List<ServerNetworkInterface> nics = new ArrayList<ServerNetworkInterface>(serverDevice.getNetworkInterface());
			Collections.sort(nics);
			for (ServerNetworkInterface nic : nics) {
				if (nic.getFqdd() != null && nic.getFqdd().startsWith("NIC.")) {
					targetNics.add(nic.getFqdd());
				}
			}
		}
		Document doc = parse(scpXml);
		List<Element> templateNics = new ArrayList<Element>();
		for (Element component : components(doc)) {
			if (component.getAttribute(FQDD).startsWith("NIC.")) {
				templateNics.add(component);
				targetNics.remove(component.getAttribute(FQDD));
			}
		}
		Set<String> onTarget = new HashSet<String>();
		if (serverDevice != null && serverDevice.getNetworkInterface() != null) {
			for (ServerNetworkInterface nic : serverDevice.getNetworkInterface()) {
				onTarget.add(nic.getFqdd());
			}
		}
		for (Element component : templateNics) {
			if (!onTarget.contains(component.getAttribute(FQDD)) && !targetNics.isEmpty()) {
				String fqdd = targetNics.remove(0);
				logger.info("Template NIC " + component.getAttribute(FQDD) + " applied to " + fqdd + " of "
						+ (lct != null ? lct.getLctName() : "") + " target");
				component.setAttribute(FQDD, fqdd);
			}
		}
		return write(doc);
	}

	private Map<String, List<Map<String, String>>> readMarkedAttributes(String scpXml, String mark, String markValue)
			throws ParserConfigurationException, SAXException, IOException {
		Map<String, List<Map<String, String>>> marked = new LinkedHashMap<String, List<Map<String, String>>>();
		for (Element component : components(parse(scpXml))) {
			for (Element attribute : attributes(component)) {
				if (markValue.equalsIgnoreCase(attribute.getAttribute(mark))) {
					List<Map<String, String>> list = marked.get(component.getAttribute(FQDD));
					if (list == null) {
						list = new ArrayList<Map<String, String>>();
						marked.put(component.getAttribute(FQDD), list);
					}
					Map<String, String> nameValue = new LinkedHashMap<String, String>();
					nameValue.put(attribute.getAttribute(NAME), attribute.getTextContent().trim());
					list.add(nameValue);
				}
			}
		}
		return marked;
	}

	/** The name matched ignoring case, alone or numbered (name.N); null when it does not match. */
	private static String baseName(String name, String attributeName) {
		if (name.equalsIgnoreCase(attributeName)
				|| name.toLowerCase().matches(java.util.regex.Pattern.quote(attributeName.toLowerCase()) + "\\.\\d+")) {
			return attributeName;
		}
		return null;
	}

	private static String key(String fqdd, String name) {
		return fqdd.toLowerCase() + "\u0000" + name.toLowerCase();
	}

	private static List<Element> components(Document doc) {
		List<Element> list = new ArrayList<Element>();
		NodeList nodes = doc.getElementsByTagName(COMPONENT);
		for (int i = 0; i < nodes.getLength(); i++) {
			list.add((Element) nodes.item(i));
		}
		return list;
	}

	private static List<Element> attributes(Element component) {
		return children(component, ATTRIBUTE);
	}

	private static List<Element> children(Element parent, String tag) {
		List<Element> list = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node.getNodeType() == Node.ELEMENT_NODE && tag.equals(node.getNodeName())) {
				list.add((Element) node);
			}
		}
		return list;
	}

	private static String childText(Element parent, String tag) {
		List<Element> list = children(parent, tag);
		return list.isEmpty() ? "" : list.get(0).getTextContent().trim();
	}

	private static List<Comment> attributeComments(Element component) {
		List<Comment> list = new ArrayList<Comment>();
		for (Node node = component.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node.getNodeType() == Node.COMMENT_NODE && node.getNodeValue().trim().startsWith("<" + ATTRIBUTE)) {
				list.add((Comment) node);
			}
		}
		return list;
	}

	private static Document parse(String xml) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);
		// Block external entities and external DTDs
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder db = dbf.newDocumentBuilder();
		return db.parse(new InputSource(new StringReader(xml)));
	}

	private static String write(Document doc) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(doc), new StreamResult(writer));
		return writer.toString();
	}
}
