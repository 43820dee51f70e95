/*
 * Stand-in for a server's management controller (stubs/, see README): not a device rebuilt, a plain
 * WS-Management endpoint over HTTP on 127.0.0.1 that answers Enumerate, Pull, Get and method invokes
 * from a small in-memory state (instances of DCIM classes), so that the project's WS-Management
 * commands can run. Invokes change that state: setting an attribute stores it as pending, a config
 * job applies pending values, job-creating methods add a DCIM_LifecycleJob, deleting the job queue
 * removes jobs. Unknown classes and methods answer a SOAP fault; wrong credentials answer 401.
 * Run alone: java standin.wsman.ManagementControllerStandIn [port] [user] [password] [blade|rack] [address]
 * (blade: the server is a blade of the modular chassis its chassis views describe, at 127.0.0.1; address: where it
 * listens, 127.0.0.1 if not given)
 */
package standin.wsman;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ManagementControllerStandIn {

    public static final String CIM = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/";
    static final String SOAP = "http://www.w3.org/2003/05/soap-envelope";
    static final String WSA = "http://schemas.xmlsoap.org/ws/2004/08/addressing";
    static final String WSEN = "http://schemas.xmlsoap.org/ws/2004/09/enumeration";
    static final String WSMAN = "http://schemas.dmtf.org/wbem/wsman/1/wsman.xsd";

    /** A method of the device: reads the invocation, changes the state, returns the output parameters. */
    public interface Method {
        Map<String, Object> invoke(ManagementControllerStandIn device, Invocation call);
    }

    /** One invoke request: the class, the selectors naming the instance, the input parameters. */
    public static class Invocation {
        public final String className;
        public final String method;
        public final Map<String, String> selectors;
        public final Map<String, List<String>> params;

        Invocation(String className, String method, Map<String, String> selectors, Map<String, List<String>> params) {
            this.className = className;
            this.method = method;
            this.selectors = selectors;
            this.params = params;
        }

        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    /** Output value that is a reference to an instance: written as an endpoint reference. */
    public static class Reference {
        final String className;
        final String instanceId;

        public Reference(String className, String instanceId) {
            this.className = className;
            this.instanceId = instanceId;
        }
    }

    private String user;
    private String password;
    private final Map<String, List<Map<String, String>>> classes = new LinkedHashMap<String, List<Map<String, String>>>();
    private final Map<String, Method> methods = new HashMap<String, Method>();
    private final Map<String, String> namespaces = new HashMap<String, String>();
    private final Map<String, List<String>> openEnumerations = new HashMap<String, List<String>>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** The controller's local transfer area: the file of each file type an export left there. */
    final Map<String, byte[]> transferArea = new HashMap<String, byte[]>();
    private int pageSize = 2;
    private int jobCounter = 1000;
    private HttpServer server;

    public ManagementControllerStandIn(String user, String password) {
        this.user = user;
        this.password = password;
        StandInState.seed(this);
    }

    /** The account the controller accepts (the one in its first user slot). */
    public synchronized String user() {
        return user;
    }

    /** Changes the accepted account; a null password keeps the current one. */
    synchronized void credentials(String user, String password) {
        this.user = user;
        if (password != null) {
            this.password = password;
        }
    }

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    /** Starts on another loopback address (a second server's controller, on the port of the first). */
    public synchronized int start(String loopbackAddress, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(loopbackAddress), port), 0);
        server.createContext("/wsman", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        HttpServer running;
        synchronized (this) { // not held while the server stops: it waits for the request it is answering
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    // ---- state ----

    public synchronized List<Map<String, String>> instances(String className) {
        List<Map<String, String>> list = classes.get(className);
        if (list == null) {
            list = new ArrayList<Map<String, String>>();
            classes.put(className, list);
        }
        return list;
    }

    /** Answers the instances of the class in the given XML namespace (else in the namespace of the request's resource URI). */
    public synchronized void namespace(String className, String namespace) {
        namespaces.put(className, namespace);
    }

    /** Adds an instance from name/value pairs. */
    public synchronized Map<String, String> add(String className, String... nameValues) {
        Map<String, String> instance = new LinkedHashMap<String, String>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            instance.put(nameValues[i], nameValues[i + 1]);
        }
        instances(className).add(instance);
        return instance;
    }

    /** The first instance of the class whose property equals value, or null. */
    public synchronized Map<String, String> find(String className, String property, String value) {
        for (Map<String, String> instance : instances(className)) {
            if (value != null && value.equals(instance.get(property))) {
                return instance;
            }
        }
        return null;
    }

    public synchronized void method(String name, Method method) {
        methods.put(name, method);
    }

    /** Adds a DCIM_LifecycleJob and returns its reference. */
    public synchronized Reference newJob(String name, String status) {
        String id = "JID_" + (++jobCounter);
        add("DCIM_LifecycleJob", "InstanceID", id, "Name", name, "JobStatus", status, "Message",
                "Completed".equals(status) ? "Job completed successfully." : "New", "MessageID",
                "Completed".equals(status) ? "JCP007" : "JCP000", "PercentComplete",
                "Completed".equals(status) ? "100" : "0", "JobStartTime", "TIME_NOW", "JobUntilTime",
                "TIME_NA");
        return new Reference("DCIM_LifecycleJob", id);
    }

    /** Enumerations return this many items per message (the rest by Pull). */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Actions of the requests received so far (for tests). */
    public List<String> requests() {
        return requests;
    }

    // ---- protocol ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"wsman\"");
                exchange.sendResponseHeaders(401, -1);
                return;
            }
            Document request = parse(exchange.getRequestBody());
            byte[] reply;
            int status = 200;
            try {
                reply = answer(request).getBytes(StandardCharsets.UTF_8);
            } catch (Fault fault) {
                status = 500;
                reply = envelope(fault.action, request, fault.body()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/soap+xml;charset=UTF-8");
            exchange.sendResponseHeaders(status, reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    private synchronized boolean authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String token = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8);
        return token.equals(user + ":" + password);
    }

    private static Document parse(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0;) {
            buf.write(b, 0, n);
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder()
                .parse(new InputSource(new java.io.ByteArrayInputStream(buf.toByteArray())));
    }

    static class Fault extends Exception {
        final String action = WSMAN + "/fault";
        final String code;
        final String subcode;

        Fault(String subcode, String reason) {
            this("Sender", subcode, reason);
        }

        Fault(String code, String subcode, String reason) {
            super(reason);
            this.code = code;
            this.subcode = subcode;
        }

        String body() {
            return "<s:Fault><s:Code><s:Value>s:" + code + "</s:Value><s:Subcode><s:Value>" + subcode
                    + "</s:Value></s:Subcode></s:Code><s:Reason><s:Text xml:lang=\"en\">" + esc(getMessage())
                    + "</s:Text></s:Reason></s:Fault>";
        }
    }

    private String answer(Document request) throws Fault {
        String action = header(request, WSA, "Action");
        String uri = header(request, WSMAN, "ResourceURI");
        requests.add(action);
        if (action == null) {
            throw new Fault("wsa:ActionNotSupported", "No action");
        }
        if (action.equals(WSEN + "/Pull")) {
            return pull(request);
        }
        String className = className(uri);
        Map<String, String> selectors = selectors(request);
        synchronized (this) {
            if (!classes.containsKey(className) && !action.equals(WSEN + "/Enumerate")) {
                throw new Fault("wsa:DestinationUnreachable", "No such resource: " + uri);
            }
            if (action.equals(WSEN + "/Enumerate")) {
                return enumerate(request, uri, className);
            } else if (action.equals("http://schemas.xmlsoap.org/ws/2004/09/transfer/Get")) {
                Map<String, String> instance = select(className, selectors);
                if (instance == null) {
                    throw new Fault("wsa:DestinationUnreachable", "No instance of " + className + " for " + selectors);
                }
                return envelope(action + "Response", request, instanceXml(namespaces.getOrDefault(className, uri), className, instance));
            } else if (action.startsWith(uri + "/")) {
                String name = action.substring(uri.length() + 1);
                Method method = methods.get(name);
                if (method == null) {
                    throw new Fault("wsa:ActionNotSupported", "Method " + name + " is not supported by " + className);
                }
                Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
                Element input = firstChild(body(request));
                if (input != null) {
                    for (Node n = input.getFirstChild(); n != null; n = n.getNextSibling()) {
                        if (n instanceof Element) {
                            String key = n.getLocalName();
                            if (!params.containsKey(key)) {
                                params.put(key, new ArrayList<String>());
                            }
                            params.get(key).add(n.getTextContent());
                        }
                    }
                }
                Map<String, Object> out = method.invoke(this, new Invocation(className, name, selectors, params));
                return envelope(action + "Response", request, outputXml(uri, name, out));
            }
            throw new Fault("wsa:ActionNotSupported", "Action " + action + " is not supported");
        }
    }

    private Map<String, String> select(String className, Map<String, String> selectors) {
        for (Map<String, String> instance : instances(className)) {
            boolean match = true;
            for (Map.Entry<String, String> s : selectors.entrySet()) {
                String have = instance.get(s.getKey());
                if (!s.getKey().startsWith("__") && have != null && !have.equals(s.getValue())) {
                    match = false;
                }
            }
            if (match) {
                return instance;
            }
        }
        return null;
    }

    private String enumerate(Document request, String uri, String className) {
        Element enumerate = firstChild(body(request));
        boolean epr = "EnumerateEPR".equals(childText(enumerate, WSMAN, "EnumerationMode"));
        List<String> items = new ArrayList<String>();
        for (Map<String, String> instance : instances(className)) {
            items.add(epr ? eprXml(uri, className, instance.get("InstanceID"), instance) : instanceXml(namespaces.getOrDefault(className, uri), className, instance));
        }
        boolean optimize = enumerate != null && childText(enumerate, WSMAN, "OptimizeEnumeration") != null;
        StringBuilder body = new StringBuilder("<wsen:EnumerateResponse>");
        int first = optimize ? Math.min(pageSize, items.size()) : 0;
        List<String> rest = new ArrayList<String>(items.subList(first, items.size()));
        String context = "uuid:" + UUID.randomUUID();
        if (!rest.isEmpty()) {
            openEnumerations.put(context, rest);
        }
        body.append("<wsen:EnumerationContext>").append(context).append("</wsen:EnumerationContext>");
        if (optimize) {
            body.append("<wsman:Items>");
            for (String item : items.subList(0, first)) {
                body.append(item);
            }
            body.append("</wsman:Items>");
            if (rest.isEmpty()) {
                body.append("<wsman:EndOfSequence/>");
            }
        }
        body.append("</wsen:EnumerateResponse>");
        return envelope(WSEN + "/EnumerateResponse", request, body.toString());
    }

    private synchronized String pull(Document request) throws Fault {
        String context = childText(firstChild(body(request)), WSEN, "EnumerationContext");
        List<String> rest = openEnumerations.get(context);
        if (rest == null) {
            throw new Fault("wsen:InvalidEnumerationContext", "Invalid enumeration context");
        }
        StringBuilder body = new StringBuilder("<wsen:PullResponse><wsen:EnumerationContext>").append(context)
                .append("</wsen:EnumerationContext><wsen:Items>");
        int n = Math.min(pageSize, rest.size());
        for (int i = 0; i < n; i++) {
            body.append(rest.remove(0));
        }
        body.append("</wsen:Items>");
        if (rest.isEmpty()) {
            openEnumerations.remove(context);
            body.append("<wsen:EndOfSequence/>");
        }
        body.append("</wsen:PullResponse>");
        return envelope(WSEN + "/PullResponse", request, body.toString());
    }

    // ---- XML ----

    static String className(String uri) {
        return uri == null ? "" : uri.substring(uri.lastIndexOf('/') + 1);
    }

    private static Element body(Document doc) {
        return (Element) doc.getDocumentElement().getElementsByTagNameNS(SOAP, "Body").item(0);
    }

    private static Element firstChild(Element parent) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String childText(Element parent, String ns, String name) {
        if (parent == null) {
            return null;
        }
        Node n = parent.getElementsByTagNameNS(ns, name).item(0);
        return n == null ? null : n.getTextContent();
    }

    private static String header(Document doc, String ns, String name) {
        Node header = doc.getDocumentElement().getElementsByTagNameNS(SOAP, "Header").item(0);
        return header == null ? null : childText((Element) header, ns, name);
    }

    private static Map<String, String> selectors(Document doc) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        Node header = doc.getDocumentElement().getElementsByTagNameNS(SOAP, "Header").item(0);
        if (header != null) {
            org.w3c.dom.NodeList list = ((Element) header).getElementsByTagNameNS(WSMAN, "Selector");
            for (int i = 0; i < list.getLength(); i++) {
                Element s = (Element) list.item(i);
                map.put(s.getAttribute("Name"), s.getTextContent());
            }
        }
        return map;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private String envelope(String action, Document request, String body) {
        String messageId = request == null ? "" : header(request, WSA, "MessageID");
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><s:Envelope xmlns:s=\"" + SOAP + "\" xmlns:wsa=\"" + WSA
                + "\" xmlns:wsen=\"" + WSEN + "\" xmlns:wsman=\"" + WSMAN + "\"><s:Header>"
                + "<wsa:To>" + WSA + "/role/anonymous</wsa:To><wsa:Action>" + esc(action) + "</wsa:Action>"
                + "<wsa:RelatesTo>" + esc(messageId) + "</wsa:RelatesTo><wsa:MessageID>uuid:" + UUID.randomUUID()
                + "</wsa:MessageID></s:Header><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    /** An instance as the class's element; a property value "a|b" is written as two elements. */
    static String instanceXml(String uri, String className, Map<String, String> instance) {
        StringBuilder sb = new StringBuilder("<n1:").append(className).append(" xmlns:n1=\"").append(uri)
                .append("\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
        for (Map.Entry<String, String> p : instance.entrySet()) {
            if (p.getValue() == null) {
                sb.append("<n1:").append(p.getKey()).append(" xsi:nil=\"true\"/>");
                continue;
            }
            for (String v : p.getValue().split("\\|", -1)) {
                sb.append("<n1:").append(p.getKey()).append('>').append(esc(v)).append("</n1:").append(p.getKey())
                        .append('>');
            }
        }
        return sb.append("</n1:").append(className).append('>').toString();
    }

    private String eprXml(String uri, String className, String instanceId, Map<String, String> instance) {
        StringBuilder sb = new StringBuilder("<wsa:EndpointReference><wsa:Address>").append(WSA)
                .append("/role/anonymous</wsa:Address><wsa:ReferenceParameters><wsman:ResourceURI>").append(uri)
                .append("</wsman:ResourceURI><wsman:SelectorSet>");
        if (instance != null) {
            for (String key : new String[] { "CreationClassName", "Name", "SystemCreationClassName", "SystemName" }) {
                if (instance.containsKey(key)) {
                    sb.append("<wsman:Selector Name=\"").append(key).append("\">").append(esc(instance.get(key)))
                            .append("</wsman:Selector>");
                }
            }
        }
        if (instanceId != null) {
            sb.append("<wsman:Selector Name=\"InstanceID\">").append(esc(instanceId)).append("</wsman:Selector>");
        }
        sb.append("<wsman:Selector Name=\"__cimnamespace\">root/dcim</wsman:Selector>");
        return sb.append("</wsman:SelectorSet></wsa:ReferenceParameters></wsa:EndpointReference>").toString();
    }

    private String outputXml(String uri, String method, Map<String, Object> out) {
        StringBuilder sb = new StringBuilder("<n1:").append(method).append("_OUTPUT xmlns:n1=\"").append(uri)
                .append("\">");
        for (Map.Entry<String, Object> p : out.entrySet()) {
            Object v = p.getValue();
            List<?> values = v instanceof List ? (List<?>) v : Collections.singletonList(v);
            for (Object value : values) {
                sb.append("<n1:").append(p.getKey()).append('>');
                if (value instanceof Reference) {
                    Reference ref = (Reference) value;
                    String refUri = CIM + "root/dcim/" + ref.className;
                    String epr = eprXml(refUri, ref.className, ref.instanceId, null);
                    sb.append(epr.substring("<wsa:EndpointReference>".length(),
                            epr.length() - "</wsa:EndpointReference>".length()));
                } else {
                    sb.append(esc(String.valueOf(value)));
                }
                sb.append("</n1:").append(p.getKey()).append('>');
            }
        }
        return sb.append("</n1:").append(method).append("_OUTPUT>").toString();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        ManagementControllerStandIn device = new ManagementControllerStandIn(args.length > 1 ? args[1] : "root",
                args.length > 2 ? args[2] : "secret");
        if (args.length > 3 && "blade".equals(args[3])) { // a blade of the chassis its chassis views describe
            Map<String, String> system = device.find("DCIM_SystemView", "InstanceID", "System.Embedded.1");
            system.put("SystemGeneration", "14G Modular");
            system.put("Model", "Stand-in Blade Server");
            system.put("ChassisServiceTag", "CHSTDIN");
            system.put("CMCIP", "127.0.0.1");
            system.put("BaseBoardChassisSlot", "1");
        }
        String address = args.length > 4 ? args[4] : "127.0.0.1"; // e.g. a blade's own address given by its chassis
        System.out.println("management controller stand-in on " + address + ":" + device.start(address, port) + "/wsman");
    }
}
