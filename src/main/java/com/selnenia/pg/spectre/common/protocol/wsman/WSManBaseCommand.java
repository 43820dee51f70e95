package com.selnenia.pg.spectre.common.protocol.wsman;

import com.sun.ws.management.addressing.Addressing;
import com.sun.ws.management.enumeration.Enumeration;
import com.sun.ws.management.enumeration.EnumerationExtensions;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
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

    private final WSManageSession session;

    protected WSManBaseCommand(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, WSManageSession.DEFAULT_PORT, false);
    }

    protected WSManBaseCommand(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        this(ipAddr, userName, passwd, WSManageSession.DEFAULT_PORT, bCertCheck);
    }

    protected WSManBaseCommand(String ipAddr, String userName, String passwd, String port, boolean bCertCheck) {
        session = new WSManageSession(ipAddr, userName, passwd, port, bCertCheck);
    }

    /** Runs the command against the controller and returns what its callers read. */
    public abstract Object execute() throws Exception;

    protected WSManageSession getSession() {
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
            return XPathFactory.newInstance().newXPath().evaluate("//*[local-name()='" + name + "'][1]/text()",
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
}
