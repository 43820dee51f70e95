/*
 * Stand-in for the fabric manager (stubs/, see README): the separate server program that commands the IO module
 * switches, which the skyhawk code reaches through its SOAP client DFMClient (005 skyhawk.dfm). Not that program
 * rebuilt: a plain SOAP server on 127.0.0.1 publishing the client's own service interfaces, the session service
 * (WnmSession, /indigocim/services/WNMSessionService) and the switch service (WnmNbi,
 * /indigocim/services/WNMNbiService), from a small in-memory state. A login with the stand-in's user and password
 * opens a session that keep-alives renew until its timeout and a logout closes; switch calls need the session id
 * that the client sends in its header. Deploying a network profile keeps, per switch (its management IP), the
 * configuration sent for each port (native VLAN, virtual NICs with their VLANs); removing one clears the ports it
 * names, a reset clears them all; the inventory answers the configured ports back. A configuration profile deployed
 * on a switch is kept for it and the inventory answers its switch asset (host name) back. Added devices are kept by id
 * until removed. The cabling of a switch's ports to other switches is kept per switch (set through cable(...), as the
 * wiring of a chassis's uplinks is) and getConnectivity answers it. A firmware update takes the package location it is
 * sent (kept per switch) and is done at once: getStatus of its request answers success, of an unknown request failure.
 * Calls it does not hold answer a fault.
 * Run alone (CXF's HTTP server on the classpath, as in the tests): standin.dfm.FabricManagerStandIn port user password
 */
package standin.dfm;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceContext;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.headers.Header;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.w3c.dom.Element;

import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.*;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmException;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmNbi;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.KeepAliveResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LoginRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LoginResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LogoutRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LogoutResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.service.WnmSession;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.ErrorObject;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.StatusCode;

public class FabricManagerStandIn {

    static final String SESSION_NS = "http://pg.selnenia.com/om/networking/nbi/session";
    static final String NBI_NS = "http://pg.selnenia.com/om/networking/nbi";
    /** The header the client's WNMSoapHandler puts the session id in. */
    static final QName SESSION_HEADER = new QName("http://pg.selnenia.com/cim/networking/nbi/session", "WnmCimSessionLocalPart");

    private final String user;
    private final String password;
    /** open sessions: id -> [timeout, expiry] in milliseconds */
    private final Map<String, long[]> sessions = new ConcurrentHashMap<String, long[]>();
    /** switch management IP -> port name -> the configuration deployed on it */
    private final Map<String, Map<String, SwitchPortConfig>> switches = new ConcurrentHashMap<String, Map<String, SwitchPortConfig>>();
    /** switch management IP -> the configuration profile deployed on it */
    private final Map<String, ConfigurationProfile> profiles = new ConcurrentHashMap<String, ConfigurationProfile>();
    private final Map<String, DeviceLogin> devices = new ConcurrentHashMap<String, DeviceLogin>();
    /** switch management IP -> its port name -> the other switch's port it is cabled to */
    private final Map<String, Map<String, Connectivity>> cabling = new ConcurrentHashMap<String, Map<String, Connectivity>>();
    /** switch management IP -> the location of the firmware package last sent to it */
    private final Map<String, String> firmware = new ConcurrentHashMap<String, String>();
    /** asynchronous request id -> the switch it was for */
    private final Map<String, String> requests = new ConcurrentHashMap<String, String>();
    private final List<Server> servers = new ArrayList<Server>();

    public FabricManagerStandIn(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /** Publishes both services on 127.0.0.1 at the port (0: a free one); returns the port. */
    public int start(int port) throws Exception {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        String base = "http://127.0.0.1:" + port + "/indigocim/services/";
        servers.add(publish(WnmSession.class, new SessionService(), base + "WNMSessionService", new QName(SESSION_NS, "wnm-session")));
        servers.add(publish(WnmNbi.class, new SwitchService(), base + "WNMNbiService", new QName(NBI_NS, "wnm-nbi")));
        return port;
    }

    public void stop() {
        for (Server server : servers) {
            server.destroy();
        }
        servers.clear();
    }

    /** Cables the switch's port (at the speed) to a port of another switch (its MAC address, name and description). */
    public void cable(String switchIP, String portName, PortSpeed speed, String peerMac, String peerName, String peerDescription, String peerPort) {
        Connectivity link = new Connectivity();
        link.setConnectingPort(new SwitchPort());
        link.getConnectingPort().setPortName(portName);
        link.getConnectingPort().setPortSpeed(speed);
        link.getConnectingPort().setPortUsage(PortUsage.EXTERNAL);
        link.setPortID(new ConnectedEndpoint());
        link.getPortID().setEndpointID(peerMac);
        link.getPortID().setSystemName(peerName);
        link.getPortID().setSystemDescription(peerDescription);
        link.getPortID().setPortID(peerPort);
        cabling.putIfAbsent(switchIP, new ConcurrentHashMap<String, Connectivity>());
        cabling.get(switchIP).put(portName, link);
    }

    /** The location of the firmware package last sent to the switch, or null. */
    public String firmwareLocation(String switchIP) {
        return firmware.get(switchIP);
    }

    private static Server publish(Class<?> port, Object implementation, String address, QName service) {
        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setServiceClass(port);
        factory.setServiceBean(implementation);
        factory.setAddress(address);
        factory.setServiceName(service);
        factory.setEndpointName(new QName(service.getNamespaceURI(), service.getLocalPart() + "-soap"));
        return factory.create();
    }

    static Status status(StatusCode code, String description) {
        Status status = new Status();
        status.setStatusCode(code);
        status.setStatusDescription(description);
        if (code != StatusCode.SUCCESS) {
            ErrorObject error = new ErrorObject();
            error.setErrorMessage(description);
            error.setErrorDetails(description);
            status.getErrorObjects().add(error);
        }
        return status;
    }

    static WnmException fault(String message) {
        ErrorObject error = new ErrorObject();
        error.setErrorMessage(message);
        error.setErrorDetails(message);
        error.setErrorResolution("");
        return new WnmException(message, error);
    }

    private boolean live(String sessionId) {
        long[] session = sessionId == null ? null : sessions.get(sessionId);
        if (session != null && session[1] < System.currentTimeMillis()) {
            sessions.remove(sessionId);
            session = null;
        }
        return session != null;
    }

    private Map<String, SwitchPortConfig> ports(DeviceLogin login) throws WnmException {
        if (login == null || login.getIP() == null || login.getCliCredential() == null) {
            throw fault("no device login");
        }
        Map<String, SwitchPortConfig> ports = switches.get(login.getIP());
        if (ports == null) {
            switches.putIfAbsent(login.getIP(), new ConcurrentHashMap<String, SwitchPortConfig>());
            ports = switches.get(login.getIP());
        }
        return ports;
    }

    private static List<SwitchPortConfig> configs(NetworkProfile profile) throws WnmException {
        if (profile == null || profile.getSwitchPortConfigs() == null) {
            throw fault("no switch port configuration");
        }
        return profile.getSwitchPortConfigs().getValues();
    }

    public class SessionService implements WnmSession {

        public LoginResponse login(LoginRequest request) {
            LoginResponse response = new LoginResponse();
            if (!user.equals(request.getUserName()) || !password.equals(request.getPassword())) {
                response.setStatus(status(StatusCode.FAILURE, "invalid user name or password"));
                return response;
            }
            long timeout = request.getSessionTimeout() == null ? 1800000L : request.getSessionTimeout();
            String id = UUID.randomUUID().toString();
            sessions.put(id, new long[] { timeout, System.currentTimeMillis() + timeout });
            response.setSessionId(id);
            response.setStatus(status(StatusCode.SUCCESS, null));
            return response;
        }

        public LogoutResponse logout(LogoutRequest request) {
            LogoutResponse response = new LogoutResponse();
            boolean open = live(request.getSessionId());
            sessions.remove(String.valueOf(request.getSessionId()));
            response.setStatus(open ? status(StatusCode.SUCCESS, null) : status(StatusCode.FAILURE, "no such session"));
            return response;
        }

        public KeepAliveResponse keepAlive(String sessionId) {
            KeepAliveResponse response = new KeepAliveResponse();
            if (live(sessionId)) {
                long[] session = sessions.get(sessionId);
                session[1] = System.currentTimeMillis() + session[0];
                response.setStatus(status(StatusCode.SUCCESS, null));
            } else {
                response.setStatus(status(StatusCode.FAILURE, "session expired"));
            }
            return response;
        }
    }

    public class SwitchService implements WnmNbi {

        @Resource
        private WebServiceContext context;

        /** The session id of the call's header; a fault unless it names an open session. */
        private void session() throws WnmException {
            Object headers = context.getMessageContext().get(Header.HEADER_LIST);
            if (headers instanceof List) {
                for (Object header : (List<?>) headers) {
                    if (SESSION_HEADER.equals(((Header) header).getName()) && live(((Element) ((Header) header).getObject()).getTextContent().trim())) {
                        return;
                    }
                }
            }
            throw fault("no open session");
        }

        public DeployNetworkProfileResponse deployNetworkProfile(DeployNetworkProfileRequest request) throws WnmException {
            session();
            Map<String, SwitchPortConfig> ports = ports(request.getDeviceLogin());
            for (SwitchPortConfig config : configs(request.getNetworkProfile())) {
                ports.put(config.getPortName(), config);
            }
            DeployNetworkProfileResponse response = new DeployNetworkProfileResponse();
            response.setStatus(status(StatusCode.SUCCESS, null));
            return response;
        }

        public RemoveNetworkProfileResponse removeNetworkProfile(RemoveNetworkProfileRequest request) throws WnmException {
            session();
            Map<String, SwitchPortConfig> ports = ports(request.getDeviceLogin());
            for (SwitchPortConfig config : configs(request.getNetworkProfile())) {
                ports.remove(config.getPortName());
            }
            RemoveNetworkProfileResponse response = new RemoveNetworkProfileResponse();
            response.setStatus(status(StatusCode.SUCCESS, null));
            return response;
        }

        public ResetDeviceConfigurationResponse resetDeviceConfiguration(ResetDeviceConfigurationRequest request) throws WnmException {
            session();
            ports(request.getDeviceLogin()).clear();
            profiles.remove(request.getDeviceLogin().getIP());
            ResetDeviceConfigurationResponse response = new ResetDeviceConfigurationResponse();
            response.setStatus(status(StatusCode.SUCCESS, null));
            return response;
        }

        /** The switch with its configured ports: each port's native VLAN and the VLANs of its virtual NICs. */
        public GetInventoryResponse getInventory(GetInventoryRequest request) throws WnmException {
            session();
            SwitchInventory inventory = new SwitchInventory();
            inventory.setSwitchIP(request.getDeviceLogin() == null ? null : request.getDeviceLogin().getIP());
            inventory.setPorts(new SwitchPorts());
            for (SwitchPortConfig config : ports(request.getDeviceLogin()).values()) {
                SwitchPort port = new SwitchPort();
                port.setPortName(config.getPortName());
                port.setPortMode(config.getPortMode());
                port.setNativeVlanID(config.getNativeVlanID());
                port.setVlans(new Vlans());
                if (config.getVNICs() != null) {
                    for (VNIC vnic : config.getVNICs().getValues()) {
                        if (vnic.getVlans() != null) {
                            port.getVlans().getValues().addAll(vnic.getVlans().getValues());
                        }
                    }
                }
                inventory.getPorts().getValues().add(port);
            }
            GetInventoryResponse response = new GetInventoryResponse();
            response.setInventory(new Inventory());
            response.getInventory().setSwitchInventory(inventory);
            ConfigurationProfile profile = profiles.get(inventory.getSwitchIP());
            if (profile != null) {
                response.getInventory().setSwitchAsset(profile.getSwitchAsset());
            }
            response.setStatus(status(StatusCode.SUCCESS, null));
            return response;
        }

        public AddDeviceResponse addDevice(AddDeviceRequest request) throws WnmException {
            session();
            ports(request.getDeviceLogin());
            devices.put(request.getDeviceID(), request.getDeviceLogin());
            AddDeviceResponse response = new AddDeviceResponse();
            response.setStatus(status(StatusCode.SUCCESS, null));
            return response;
        }

        public RemoveDeviceResponse removeDevice(RemoveDeviceRequest request) throws WnmException {
            session();
            RemoveDeviceResponse response = new RemoveDeviceResponse();
            response.setStatus(request.getDeviceID() != null && devices.remove(request.getDeviceID()) != null
                    ? status(StatusCode.SUCCESS, null) : status(StatusCode.FAILURE, "no such device"));
            return response;
        }

        public DeployConfigurationProfileResponse deployConfigurationProfile(DeployConfigurationProfileRequest request) throws WnmException {
            session();
            ports(request.getDeviceLogin());
            if (request.getConfigurationProfile() == null) {
                throw fault("no configuration profile");
            }
            profiles.put(request.getDeviceLogin().getIP(), request.getConfigurationProfile());
            DeployConfigurationProfileResponse response = new DeployConfigurationProfileResponse();
            response.setStatus(status(StatusCode.SUCCESS, null));
            return response;
        }

        public GetConfigurationProfileResponse getConfigurationProfile(GetConfigurationProfileRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public CompareConfigurationProfileResponse compareConfigurationProfile(CompareConfigurationProfileRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public GetGlobalHealthResponse getGlobalHealth(GetGlobalHealthRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public GetDCBModeResponse getDCBMode(GetDCBModeRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        /** The switch's ports cabled to other switches. */
        public GetConnectivityResponse getConnectivity(GetConnectivityRequest request) throws WnmException {
            session();
            ports(request.getDeviceLogin());
            GetConnectivityResponse response = new GetConnectivityResponse();
            Map<String, Connectivity> links = cabling.get(request.getDeviceLogin().getIP());
            if (links != null) {
                response.getConnectivities().addAll(links.values());
            }
            response.setStatus(status(StatusCode.SUCCESS, null));
            return response;
        }

        public GetAuditTrailRecordsResponse getAuditTrailRecords(GetAuditTrailRecordsRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public GetDFMSystemInfoResponse getDFMSystemInfo(Object request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public UpdateDeviceLoginCredentialResponse updateDeviceLoginCredential(UpdateDeviceLoginCredentialRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public AsyncResponse asyncSetDCBMode(AsyncSetDCBModeRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public AsyncResponse asyncDeployConfigurationProfile(AsyncDeployConfigurationProfileRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public AsyncResponse asyncGetConfigurationProfile(AsyncGetConfigurationProfileRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public AsyncResponse asyncCompareConfigurationProfile(AsyncCompareConfigurationProfileRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public AsyncResponse asyncGetInventory(AsyncGetInventoryRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public AsyncResponse asyncUpdateFirmware(AsyncUpdateFirmwareRequest request) throws WnmException {
            session();
            ports(request.getDeviceLogin());
            if (request.getFirmwareUpdate() == null || request.getFirmwareUpdate().getLocationURL() == null) {
                throw fault("no firmware location");
            }
            firmware.put(request.getDeviceLogin().getIP(), request.getFirmwareUpdate().getLocationURL());
            String id = UUID.randomUUID().toString();
            requests.put(id, request.getDeviceLogin().getIP());
            AsyncResponse response = new AsyncResponse();
            response.setRequestID(id);
            response.setStatus(status(StatusCode.SUBMITTED, null));
            return response;
        }

        public AsyncResponse asyncDeployNetworkProfile(AsyncDeployNetworkProfileRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public GetStatusResponse getStatus(GetStatusRequest request) throws WnmException {
            session();
            GetStatusResponse response = new GetStatusResponse();
            response.setStatus(request.getRequestID() != null && requests.containsKey(request.getRequestID())
                    ? status(StatusCode.SUCCESS, null) : status(StatusCode.FAILURE, "no such request"));
            return response;
        }

        public CancelResponse cancel(CancelRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public GetInventoryResponseResponse getInventoryResponse(GetInventoryResponseRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public GetConfigurationProfileResponseResponse getConfigurationProfileResponse(GetConfigurationProfileResponseRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }

        public GetCompareConfigurationProfileResponseResponse getCompareConfigurationProfileResponse(GetCompareConfigurationProfileResponseRequest request) throws WnmException {
            throw fault("not held by the stand-in");
        }
    }

    public static void main(String[] args) throws Exception {
        FabricManagerStandIn standIn = new FabricManagerStandIn(args[1], args[2]);
        System.out.println("fabric manager stand-in on 127.0.0.1:" + standIn.start(Integer.parseInt(args[0])));
        Thread.currentThread().join();
    }
}
