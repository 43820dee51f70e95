package com.selnenia.pg.spectre.common.protocol.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.sun.ws.management.addressing.Addressing;
import com.sun.ws.management.enumeration.Enumeration;
import com.sun.ws.management.enumeration.EnumerationExtensions;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base of the WS-Management commands: each command holds one session to a management controller,
 * builds its request on it and turns the reply into what its callers read (execute()).
 */
public abstract class WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(WSManBaseCommand.class);

    /** The CIM/DCIM classes the commands address (the last part of their resource URI). */
    public enum WSManClassEnum {
        CIM_ComputerSystem, CIM_PhysicalElement, DCIM_BIOSService, DCIM_ComputerSystem, DCIM_ControllerView,
        DCIM_iDRACCardService, DCIM_LCEnumeration, DCIM_LCLogEntry, DCIM_LCService, DCIM_LCString,
        DCIM_LicenseManagementService, DCIM_LifecycleJob, DCIM_ModularChassisView, DCIM_OEM_DataAccessModule,
        DCIM_OSDeploymentService, DCIM_OpaqueManagementData, DCIM_PersistentStorageService, DCIM_PhysicalDiskView,
        DCIM_SPComputerSystem, DCIM_SystemView, DCIM_TimeService, DCIM_VirtualDiskView
    }

    /** Method names of invoke requests. */
    public enum WSManMethodEnum {
        DISCONNECT_RFS_ISO("DisconnectRFSISOImage"), SEND_CMD("SendCmd"), SET_ATTRIBUTES("SetAttributes"),
        SHOW_LICENSE_BITS("ShowLicenseBits");

        private final String method;

        WSManMethodEnum(String method) {
            this.method = method;
        }

        @Override
        public String toString() {
            return method;
        }
    }

    /** Parameter names of invoke requests. */
    public enum WSManMethodParamEnum {
        ATTRIBUTE_NAME("AttributeName"), ATTRIBUTE_VALUE("AttributeValue");

        private final String param;

        WSManMethodParamEnum(String param) {
            this.param = param;
        }

        @Override
        public String toString() {
            return param;
        }
    }

    /** Base of the resource URIs of the DCIM classes. */
    public static final String DCIM_URI = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/";

    private final WSManageSession session;

    protected WSManBaseCommand(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, WSManageSession.DEFAULT_PORT, false);
    }

    protected WSManBaseCommand(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        this(ipAddr, userName, passwd, WSManageSession.DEFAULT_PORT, bCertCheck);
    }

    /** A controller reached with the given credentials (user, password, certificate check). */
    protected WSManBaseCommand(String ipAddr, WsmanCredentials credentials) {
        this(ipAddr, credentials.getUserid(), credentials.getPassword(), WSManageSession.DEFAULT_PORT,
                credentials.isCertificateCheck());
    }

    protected WSManBaseCommand(String ipAddr, String userName, String passwd, String port, boolean bCertCheck) {
        session = new WSManageSession(ipAddr, userName, passwd, port, bCertCheck);
    }

    /** Runs the command against the controller and returns what its callers read. */
    public abstract Object execute() throws Exception;

    public WSManageSession getSession() {
        return session;
    }

    public Addressing getlastAddressingRequest() {
        return session.getLastRequest();
    }

    public Addressing getlastAddressingResponse() {
        return session.getLastResponse();
    }

    /** Enumerates the session's resource; the reply holds all items. */
    protected Enumeration sendRequestEnumeration(EnumerationExtensions.Mode mode) throws SOAPException, IOException {
        return session.sendEnumerateRequest(mode);
    }

    /**
     * Enumerates the session's resource (the instances themselves). The document's root holds one
     * wsman:Items element with every instance.
     */
    protected Document sendRequestEnumerationReturnDocument()
            throws SOAPException, IOException, ParserConfigurationException {
        return session.extractAddressBody(session.sendEnumerateRequest(null));
    }

    /** The enumerated instances of the session's resource. */
    protected NodeList sendRequestEnumerationReturnNodeList()
            throws SOAPException, IOException, ParserConfigurationException, XPathExpressionException {
        Document document = sendRequestEnumerationReturnDocument();
        return (NodeList) XPathFactory.newInstance().newXPath().evaluate("/*/*[local-name()='Items']/*", document,
                XPathConstants.NODESET);
    }

    /** The message id (e.g. SUP024) of the last reply: its MessageID element, or "" if none. */
    public String getLCErrorCode() {
        return lastReplyText("MessageID");
    }

    /** The message of the last reply: its Message element, or the fault reason, or "" if none. */
    public String getLCErrorStr() {
        Addressing response = session.getLastResponse();
        if (response != null && response.getBody().hasFault()) {
            return response.getBody().getFault().getFaultString();
        }
        return lastReplyText("Message");
    }

    private String lastReplyText(String name) {
        Addressing response = session.getLastResponse();
        if (response == null) {
            return "";
        }
        try {
            return XPathFactory.newInstance().newXPath().evaluate(".//*[local-name()='" + name + "'][1]/text()",
                    response.getBody());
        } catch (XPathExpressionException e) {
            logger.error("Cannot read " + name + " of the reply", e);
            return "";
        }
    }

    protected Document convertStringToXMLDocument(String xml)
            throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** Resource URI of a class in the root/dcim namespace. */
    public static String dcimResourceURI(Object className) {
        return DCIM_URI + className;
    }

    /** The enumerated instances of the session's resource, each without XML namespaces. */
    protected List<Element> enumerateItems() throws SOAPException, IOException, ParserConfigurationException {
        List<Element> items = new ArrayList<Element>();
        Document document = sendRequestEnumerationReturnDocument();
        Document plain = document.getImplementation().createDocument(null, "Items", null);
        for (Node holder = document.getDocumentElement().getFirstChild(); holder != null; holder = holder.getNextSibling()) {
            if (!"Items".equals(holder.getLocalName())) {
                continue;
            }
            for (Node item = holder.getFirstChild(); item != null; item = item.getNextSibling()) {
                if (item.getNodeType() == Node.ELEMENT_NODE) {
                    Element copy = withoutNamespaces(plain, (Element) item);
                    plain.getDocumentElement().appendChild(copy);
                    items.add(copy);
                }
            }
        }
        return items;
    }

    /**
     * The instances in the Items of an enumeration reply given as its SOAP envelope text (as an
     * IdracWSManClient hands it to a command), each without XML namespaces.
     */
    protected List<Element> replyItems(String envelope) throws ParserConfigurationException, SAXException, IOException {
        Document reply = convertStringToXMLDocument(envelope);
        Document plain = reply.getImplementation().createDocument(null, "Items", null);
        List<Element> items = new ArrayList<Element>();
        NodeList holders = reply.getElementsByTagNameNS("*", "Items");
        for (int i = 0; i < holders.getLength(); i++) {
            for (Node item = holders.item(i).getFirstChild(); item != null; item = item.getNextSibling()) {
                if (item.getNodeType() == Node.ELEMENT_NODE) {
                    items.add(withoutNamespaces(plain, (Element) item));
                }
            }
        }
        return items;
    }

    /** The enumerated instances bound to a JAXB type whose elements have no namespace. */
    protected <T> List<T> enumerateAs(Class<T> type)
            throws SOAPException, IOException, ParserConfigurationException, JAXBException {
        List<T> list = new ArrayList<T>();
        JAXBContext context = JAXBContext.newInstance(type);
        for (Element item : enumerateItems()) {
            list.add(context.createUnmarshaller().unmarshal(item, type).getValue());
        }
        return list;
    }

    /** A copy of the element in the given document, names without namespaces, nil elements left out. */
    protected static Element withoutNamespaces(Document target, Element element) {
        Element copy = target.createElement(element.getLocalName() == null ? element.getTagName() : element.getLocalName());
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                if (!"true".equals(((Element) n).getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"))) {
                    copy.appendChild(withoutNamespaces(target, (Element) n));
                }
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                copy.appendChild(target.createTextNode(n.getNodeValue()));
            }
        }
        return copy;
    }

    /** The properties of an instance element, by name; a repeated property gives several values. */
    protected static Map<String, List<String>> properties(Element item) {
        Map<String, List<String>> map = new LinkedHashMap<String, List<String>>();
        for (Node n = item.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                String name = n.getLocalName() == null ? n.getNodeName() : n.getLocalName();
                if (!map.containsKey(name)) {
                    map.put(name, new ArrayList<String>());
                }
                map.get(name).add(n.getTextContent());
            }
        }
        return map;
    }

    /**
     * Sets each property of the instance on the bean through its setter of the same name (case aside):
     * a setter taking a String gets the first value, one taking a List gets all of them, one taking an int the
     * first value as a number.
     */
    protected static <T> T fill(T bean, Element item) {
        Map<String, Method> setters = new LinkedHashMap<String, Method>();
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterTypes().length == 1) {
                setters.put(m.getName().substring(3).toLowerCase(), m);
            }
        }
        for (Map.Entry<String, List<String>> p : properties(item).entrySet()) {
            Method setter = setters.get(p.getKey().toLowerCase());
            if (setter == null) {
                continue;
            }
            try {
                Class<?> type = setter.getParameterTypes()[0];
                if (type == String.class) {
                    setter.invoke(bean, p.getValue().get(0));
                } else if (List.class.isAssignableFrom(type)) {
                    setter.invoke(bean, new ArrayList<String>(p.getValue()));
                } else if (type == int.class) {
                    setter.invoke(bean, Integer.parseInt(p.getValue().get(0).trim()));
                }
            } catch (Exception e) {
                logger.warn("Cannot set " + p.getKey() + " on " + bean.getClass().getSimpleName(), e);
            }
        }
        return bean;
    }

    /** Text of an output parameter of an invoke reply (the first element of that name), or null. */
    protected static String outputValue(Addressing response, String name) {
        NodeList nodes = response.getBody().getElementsByTagNameNS("*", name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }

    /** The InstanceID selector of the reference in an invoke reply (e.g. the job created), or null. */
    protected static String referencedInstanceId(Addressing response) {
        NodeList selectors = response.getBody().getElementsByTagNameNS("*", "Selector");
        for (int i = 0; i < selectors.getLength(); i++) {
            Element selector = (Element) selectors.item(i);
            if ("InstanceID".equals(selector.getAttribute("Name"))) {
                return selector.getTextContent();
            }
        }
        return null;
    }
}
