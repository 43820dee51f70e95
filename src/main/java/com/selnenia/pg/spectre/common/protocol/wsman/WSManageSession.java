package com.selnenia.pg.spectre.common.protocol.wsman;

import com.sun.ws.management.Management;
import com.sun.ws.management.addressing.Addressing;
import com.sun.ws.management.enumeration.Enumeration;
import com.sun.ws.management.enumeration.EnumerationExtensions;
import com.sun.ws.management.transport.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;

import org.apache.log4j.Logger;
import org.dmtf.schemas.wbem.wsman._1.wsman.SelectorSetType;
import org.dmtf.schemas.wbem.wsman._1.wsman.SelectorType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * One WS-Management conversation with a management controller: its address and credentials, and the
 * request being built (resource URI, selectors, method and its parameters). Requests go by HTTP(S)
 * POST to scheme://address:port/wsman; the settings spectre.wsman.scheme (default https) and
 * spectre.wsman.port (when set, used for every controller) point them elsewhere, e.g. at a stand-in.
 */
public class WSManageSession {

    private static final Logger logger = Logger.getLogger(WSManageSession.class);

    public static final String DEFAULT_PORT = "443";
    private static final int MAX_ELEMENTS = 100;
    private static final long DEFAULT_TIMEOUT_MS = 60000L;

    /** An endpoint reference from an EnumerateEPR enumeration: one instance's resource URI and selectors. */
    public static class EnumReferenceParam {
        private final String address;
        private final String resourceURI;
        private final SelectorSetType selectorSetTypes;

        public EnumReferenceParam(String address, String resourceURI, SelectorSetType selectorSetTypes) {
            this.address = address;
            this.resourceURI = resourceURI;
            this.selectorSetTypes = selectorSetTypes;
        }

        public String getAddress() {
            return address;
        }

        public String getResourceURI() {
            return resourceURI;
        }

        public SelectorSetType getSelectorSetTypes() {
            return selectorSetTypes;
        }
    }

    private String ipAddress;
    private String user;
    private String password;
    private String port;
    private boolean certificateCheck;

    private String resourceUri;
    private final List<SelectorType> selectors = new ArrayList<SelectorType>();
    private final List<String[]> userParam = new ArrayList<String[]>();
    private String invokeCommand;
    private long operationTimeout = DEFAULT_TIMEOUT_MS;
    private Addressing lastRequest;
    private Addressing lastResponse;

    public WSManageSession(String ipAddress, String user, String password) {
        this(ipAddress, user, password, DEFAULT_PORT, false);
    }

    public WSManageSession(String ipAddress, String user, String password, String port, boolean certificateCheck) {
        this.ipAddress = ipAddress;
        this.user = user;
        this.password = password;
        this.port = port == null || port.trim().isEmpty() ? DEFAULT_PORT : port.trim();
        this.certificateCheck = certificateCheck;
    }

    /** Starts over towards the given controller: the request parts set so far are dropped. */
    public void resetSession(String ipAddress, String user, String password) {
        this.ipAddress = ipAddress;
        this.user = user;
        this.password = password;
        resourceUri = null;
        selectors.clear();
        userParam.clear();
        invokeCommand = null;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getPort() {
        return port;
    }

    public boolean isCertificateCheck() {
        return certificateCheck;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public void setResourceUri(String resourceUri) {
        this.resourceUri = resourceUri;
    }

    public void addSelector(String name, String value) {
        selectors.add(new SelectorType(name, value));
    }

    /** The live selector list; callers add the selectors of an enumerated instance to it. */
    public List<SelectorType> getSelectors() {
        return selectors;
    }

    /** Adds a method parameter; a name may repeat (array parameters). */
    public void addUserParam(String name, String value) {
        userParam.add(new String[] { name, value });
    }

    public List<String[]> getUserParam() {
        return userParam;
    }

    public String getInvokeCommand() {
        return invokeCommand;
    }

    public void setInvokeCommand(String invokeCommand) {
        this.invokeCommand = invokeCommand;
    }

    /** Operation timeout of enumerations, in seconds. */
    public void setEnumerateOperationTimeout(long seconds) {
        operationTimeout = seconds * 1000L;
    }

    public Addressing getLastRequest() {
        return lastRequest;
    }

    public Addressing getLastResponse() {
        return lastResponse;
    }

    /** The body of the last request sent, as a document of its own (null before any request). */
    public Document getLastRequestBody() {
        try {
            return lastRequest == null ? null : extractAddressBody(lastRequest);
        } catch (ParserConfigurationException e) {
            return null;
        } catch (SOAPException e) {
            return null;
        }
    }

    /** The URL of the controller's WS-Management service. */
    public String getDestination() {
        String scheme = System.getProperty("spectre.wsman.scheme", "https");
        String usePort = System.getProperty("spectre.wsman.port", port);
        String host = ipAddress.indexOf(':') >= 0 && !ipAddress.startsWith("[") ? "[" + ipAddress + "]" : ipAddress;
        return scheme + "://" + host + ":" + usePort + "/wsman";
    }

    private Management newRequest(Management request, String action) throws SOAPException {
        request.setTo(getDestination());
        request.setResourceURI(resourceUri);
        request.setAction(action);
        request.setMessageId();
        request.setSelectors(selectors);
        request.setTimeout(operationTimeout);
        return request;
    }

    /**
     * Sends the request and returns the reply. A SOAP fault in the reply is thrown as a SOAPException
     * carrying the fault reason.
     */
    public Addressing send(Addressing request) throws SOAPException, IOException {
        lastRequest = request;
        lastResponse = null;
        if (logger.isDebugEnabled()) {
            logger.debug("WS-Man request to " + ipAddress + ": " + request.getAction());
        }
        Addressing response = HttpClient.sendRequest(request, getDestination(), user, password, certificateCheck);
        lastResponse = response;
        if (response.getBody().hasFault()) {
            SOAPFault fault = response.getBody().getFault();
            throw new SOAPException(fault.getFaultString());
        }
        return response;
    }

    /**
     * Invokes the method set by setInvokeCommand on the resource (and selectors) of this session, with
     * the user parameters as the method's input.
     */
    public Addressing sendInvokeRequest() throws SOAPException, IOException {
        Management request = newRequest(new Management(), resourceUri + "/" + invokeCommand);
        SOAPElement input = request.getBody().addChildElement(invokeCommand + "_INPUT", "p", resourceUri);
        for (String[] param : userParam) {
            input.addChildElement(param[0], "p", resourceUri).addTextNode(param[1] == null ? "" : param[1]);
        }
        return send(request);
    }

    /** WS-Transfer Get of the instance named by the resource URI and selectors. */
    public Addressing sendGetRequest() throws SOAPException, IOException {
        return send(newRequest(new Management(), Management.GET_ACTION_URI));
    }

    /**
     * Enumerates the resource and pulls until the end of the sequence. The returned message holds
     * every item in one wsman:Items element of an EnumerateResponse.
     */
    public Enumeration sendEnumerateRequest(EnumerationExtensions.Mode mode) throws SOAPException, IOException {
        Enumeration request = (Enumeration) newRequest(new Enumeration(), Enumeration.ENUMERATE_ACTION_URI);
        request.setEnumerate(mode, true, MAX_ELEMENTS);
        Enumeration response = new Enumeration(send(request));
        Enumeration all = new Enumeration();
        SOAPElement items = all.getBody().addChildElement("EnumerateResponse", Enumeration.NS_PREFIX, Enumeration.NS_URI)
                .addChildElement("Items", Management.NS_PREFIX, Management.NS_URI);
        while (true) {
            for (SOAPElement item : response.getItems()) {
                items.appendChild(items.getOwnerDocument().importNode(item, true));
            }
            String context = response.getContext();
            if (context == null) {
                break;
            }
            Enumeration pull = (Enumeration) newRequest(new Enumeration(), Enumeration.PULL_ACTION_URI);
            pull.setPull(context, MAX_ELEMENTS);
            response = new Enumeration(send(pull));
        }
        items.getParentElement().addChildElement("EndOfSequence", Management.NS_PREFIX, Management.NS_URI);
        return all;
    }

    /** The content of a message body as a document of its own (root: the first body element). */
    public Document extractAddressBody(Addressing message) throws ParserConfigurationException, SOAPException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().newDocument();
        for (Node node = message.getBody().getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                document.appendChild(document.importNode(node, true));
                break;
            }
        }
        return document;
    }

    /** The endpoint references of an EnumerateEPR enumeration: resource URI and selectors of each. */
    public List<EnumReferenceParam> extractRequestEnumerationRefParameters(Enumeration enumeration)
            throws SOAPException, JAXBException {
        List<EnumReferenceParam> params = new ArrayList<EnumReferenceParam>();
        JAXBContext context = JAXBContext.newInstance(SelectorSetType.class);
        for (SOAPElement item : enumeration.getItems()) {
            SOAPElement epr = "EndpointReference".equals(item.getLocalName()) ? item
                    : Addressing.child(item, Addressing.NS_URI, "EndpointReference");
            if (epr == null) {
                continue;
            }
            SOAPElement address = Addressing.child(epr, Addressing.NS_URI, "Address");
            SOAPElement refs = Addressing.child(epr, Addressing.NS_URI, "ReferenceParameters");
            SOAPElement uri = refs == null ? null : Addressing.child(refs, Management.NS_URI, "ResourceURI");
            Element set = refs == null ? null : Addressing.child(refs, Management.NS_URI, "SelectorSet");
            SelectorSetType selectorSet = set == null ? new SelectorSetType()
                    : context.createUnmarshaller().unmarshal(set, SelectorSetType.class).getValue();
            params.add(new EnumReferenceParam(address == null ? null : address.getValue(),
                    uri == null ? null : uri.getValue(), selectorSet));
        }
        return params;
    }
}
