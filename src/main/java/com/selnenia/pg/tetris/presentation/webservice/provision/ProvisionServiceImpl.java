/*
 * Serves a SOAP handshake in which a client, identified by a service-tag-style identifier, asks
 * for login credentials. getCredentials checks the identifier's format and builds a ServerDevice
 * from the caller's HTTP request. It then picks a default credential, either from the IDRAC
 * defaults connection profile or from the internal profile with id -99, and returns that
 * credential's WSMAN user name and password. After returning, a pooled background task waits,
 * discovers the server with the same credential, stores the credential mapping, refreshes chassis
 * details and removes empty groups. The instance fields lastError, appContext, taskExecutor and
 * connectionProfileMgr are set during getCredentials, and getLastError reports what the most
 * recent call left in lastError.
 */
package com.selnenia.pg.tetris.presentation.webservice.provision;

import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.DiscoveryServiceLocator;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceDAO;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.spectre.presentation.webservice.provisionservice.service.HandshakeSoap;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.servlet.http.HttpServletRequest;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Implementation of web service interface.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.provisionservice.service.HandshakeSoap")
public class ProvisionServiceImpl implements HandshakeSoap {

    /**
     * Injected by the JAX-WS runtime; getHttpRequest reads the servlet request from its message
     * context, so that lookup only works while a web service call is being handled.
     */
    @Resource
    WebServiceContext wsContext;

    /**
     * Both appContext and taskExecutor are looked up from Spring on every getCredentials call,
     * after the identifier check passes; they are not set before then.
     */
    ApplicationContext appContext;
    ThreadPoolExecutor taskExecutor;
    /**
     * Spring bean name of the thread pool that runs the background discovery task; the inner task
     * also reads it, but only for logging.
     */
    private String taskExecutorName = "AutoDiscoveryThreadPool";

    /**
     * Assigned in getCredentials before getDefaultCredentials runs, which depends on it being set.
     */
    private ConnectionProfileMgr connectionProfileMgr;

    private final static Logger logger = Logger.getLogger(ProvisionServiceImpl.class);
    /**
     * Reported by version() through String.valueOf, so clients receive "1.2".
     */
    private final static float version = 1.2f;
    /**
     * Cleared at the start of each getCredentials call and set on each failure path, so it stays
     * null after a call that succeeds.
     */
    private com.selnenia.Error lastError;

    /**
     * Matches exactly seven characters from A-Z, a-z and 0-9, with the && intersection removing
     * vowels; "BCD1234" matches, "ABC1234" fails on the A, and "BCD123" fails for having six
     * characters.
     */
    public static final Pattern svctagPattern = Pattern
            .compile("^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$");

    @Override
    public String buildDate() {
        // the date this class was built
        try {
            // Uses the last-modified time of this class's own resource through its URL connection
            // and formats it with Date.toString; if the connection cannot report a time it gives
            // 0, which formats as the epoch.
            return new java.util.Date(ProvisionServiceImpl.class.getResource("ProvisionServiceImpl.class")
                    .openConnection().getLastModified()).toString();
        } catch (java.io.IOException e) {
            // On an IOException the method logs it and returns null rather than throwing.
            logger.error("", e);
            return null;
        }
    }

    /**
     * Replaces lastError with a new object each time, so only the most recent failure of a call is
     * kept.
     */
    private void setLastError(com.selnenia.ErrorCode code, String description) {
        lastError = new com.selnenia.Error();
        lastError.setECode(code);
        lastError.setErrorDescription(description);
    }

    @Override
    public com.selnenia.Credentials getCredentials(String clientIdentifier) {

        // Returned as is on the no-credential paths below, so the client receives an empty
        // Credentials object rather than null in those cases.
        com.selnenia.Credentials retCredentials = new com.selnenia.Credentials();
        String originalThreadName = Thread.currentThread().getName();
        // Clearing lastError first keeps a previous call's error from being reported after this
        // one.
        lastError = null;
        try {
            // A bad format ends the call with NOT_AUTHORIZED and a null result before any Spring
            // beans are looked up. A null identifier throws inside getServiceTag and ends in the
            // Throwable handler instead.
            if (!validateSvcTagFormat(clientIdentifier)) {
                logger.error("Handshake: getCredentials(): Service tag format invalid." + clientIdentifier);
                String msg = FriendlyLogMessage.createLogMessage
                  ("HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR_INVALID_SERVICE_TAG",
                          new String[] {clientIdentifier});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                setLastError(com.selnenia.ErrorCode.NOT_AUTHORIZED, msg);
                logger.error("Handshake: getCredentials(): No Credentials to return : Invalid Service tag format");
                return null;
            }

            // The executor and connection profile manager must be resolved here, before
            // getDefaultCredentials and the background task use them.
            appContext = SpringUtil.getApplicationContext();
            logger.info("Task Executor Name for task type: " + this.getClass().getName()
                    + " is: " + taskExecutorName);
            taskExecutor = (ThreadPoolExecutor)appContext.getBean(taskExecutorName);

            connectionProfileMgr = (ConnectionProfileMgr) appContext
                            .getBean("tetrisConnectionProfileMgr");

            // Name the thread after the client identifier
            Thread.currentThread().setName(clientIdentifier);

            // The built device holds exactly one DeviceManagement entry carrying the caller's
            // remote address, which is what get(0) reads here and in the background task.
            ServerDevice server = getClientInfo(clientIdentifier);
            logger.info("Auto-discover of server: " + server.getDeviceManagement().get(0).getIpAddress());

            // This may be null when neither the default profile nor the internal profile yields a
            // credential, and that case goes to the NOT_FOUND branch.
            Credential defaultCred = getDefaultCredentials();
            if (defaultCred != null) {
                // Parses the credential's parameters XML and keeps only its device part; if that
                // part is null, the call reports NOT_FOUND.
                WsmanCredentialDetails credParams = connectionProfileMgr
                        .getCredentialParamsObject(defaultCred.getParametersXml()).getDevice();

                logger.info("Created WSMAN object succesfully");
                if (null != credParams) {
                    retCredentials.setUserID(credParams.getUserName());
                    retCredentials.setPassword(credParams.getPassword());
                    logger.info("Returning UserId " + credParams.getUserName());

                    logger.info("Handshake: getCredentials(): Credentials transformed"
                            + " successfully from business to DTO for the ClientIdentifier: " + clientIdentifier);

                    // Discover the server in the background using the default credential
                    UpdateUnProvisionedServer updateServer = new UpdateUnProvisionedServer
                            (server, defaultCred, 1000);
                    // execute only queues the task, so the credentials below are returned before
                    // discovery starts; 1000 is the group id handed to the task.
                    taskExecutor.execute(updateServer);

                } else {
                // If the credential has no WSMAN device details, the method records NOT_FOUND but
                // still falls through and returns the empty retCredentials.
                String msg = FriendlyLogMessage.createLogMessage
                  ("HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR_NO_CREDENTIAL",
                  new String[] {clientIdentifier});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                setLastError(com.selnenia.ErrorCode.NOT_FOUND, msg);
                logger.error("Handshake: getCredentials(): No Credentials to return ");
                }
            } else {
                // Same outcome as the branch above, for the case where no default credential was
                // found at all.
                String msg = FriendlyLogMessage.createLogMessage
                  ("HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR_NO_CREDENTIAL",
                  new String[] {clientIdentifier});
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                setLastError(com.selnenia.ErrorCode.NOT_FOUND, msg);
                logger.error("Handshake: getCredentials(): No Credentials to return ");
            }

        } catch (Throwable ex) {
            // Any Throwable, including a failed bean lookup or request access, is recorded as
            // EXCEPTION, and the method returns null instead of the partial result.
            logger.error("", ex);
            String msg = FriendlyLogMessage.createLogMessage
              ("HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR_NO_CREDENTIAL",
              new String[] {clientIdentifier});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            setLastError(com.selnenia.ErrorCode.EXCEPTION, msg);
            return null;
        } finally {
            // Runs on every path, including the early returns, so the thread does not keep the
            // client identifier as its name after the call.
            Thread.currentThread().setName(originalThreadName);
        }

        return retCredentials;
    }

    /**
     * Get the default credential for the handshake service
     *
     * @return the default credential, or null if none is found
     */
    private Credential getDefaultCredentials() {
        /*
         * Steps: 1) Look for existing default connection profile for idrac 2) If it is NULL,
         * use the default credentials linked to the internal connection profile 3) If it is found,
         * check if a connection profile is linked to it 4) If no connection profile is linked to
         * it, or there are no credentials in the connection profile, use the default credentials
         * linked to the internal connection profile
         */
        ConnectionProfileDefaults defaultConnProfile = connectionProfileMgr
                .findConnectionProfileDefaults(DefaultsType.IDRAC);

        // Stays null unless one of the profile lookups below finds a non-empty credential list.
        Credential defaultCred = null;
        ConnectionProfile connProfile = null;

        // For example, if a defaults record exists but its linked profile has an empty credential
        // list, defaultCred remains null here and the internal profile -99 is tried next.
        if (null != defaultConnProfile) {
            logger.info("getCredentials(): Found default connection profile. Id = "
                    + defaultConnProfile.getCpDefaultsId());
            connProfile = defaultConnProfile.getConnectionProfile();
            if (null == connProfile) {
                logger.info("No linked connection profile");
            }

            // Only the first credential of the linked profile is used; any others in the list are
            // ignored.
            if ((connProfile != null) && (!connProfile.getCredentialsList().isEmpty())) {
                // Get credential from Default connection profile
                defaultCred = connProfile.getCredentialsList().get(0);
                logger.debug("getCredentials(): Found CxnProfile with Credentials: "
                        + defaultCred.getCredentialsId());

            }
            // Reached both when there is no linked profile and when the linked profile has no
            // credentials.
            if (null == defaultCred) {
                logger.info("getCredentials(): No creds in default profile; "
                        + "getting internal Cxn profile");

                // Get credential from internal connection profile
                connProfile = connectionProfileMgr
                        .findConnectionProfileById(-99);
                // If profile -99 is missing or empty too, defaultCred stays null and the caller
                // reports NOT_FOUND.
                if ((connProfile != null) && (!connProfile.getCredentialsList().isEmpty())) {
                    defaultCred = connProfile.getCredentialsList().get(0);
                    logger.debug("getCredentials(): Found CxnProfile with Credentials: "
                            + defaultCred.getCredentialsId());
                }
            }
        } else {
            // Get credential from internal connection profile
            connProfile = connectionProfileMgr
                    .findConnectionProfileById(-99);
            // With no IDRAC defaults record at all, the first credential of internal profile -99
            // is taken directly.
            defaultCred = connProfile.getCredentialsList().get(0);
        }

        return defaultCred;

    }

    @Override
    public com.selnenia.Error getLastError() {
        // Returns whatever the latest getCredentials call left in the shared field, which is null
        // after a success.
        return lastError;
    }

    @Override
    public String version() {
        return String.valueOf(version);
    }

    /**
     * Returns the first value of the APACHE_CLIENT_CERT_HARD header, or an empty string when the
     * header is absent or gives no values.
     */
    private String getClientCertificate(HttpServletRequest request) {

        String certificate = "";
        Enumeration<?> values = request.getHeaders("APACHE_CLIENT_CERT_HARD");
        if (values != null && values.hasMoreElements()) {
            certificate = (String) values.nextElement();
        }

        logger.info(" Certificate received :: " + certificate);
        return certificate;
    }

    private HttpServletRequest getHttpRequest() {
        HttpServletRequest request = null;

        MessageContext ctx = wsContext.getMessageContext();
        // The servlet request is stored in the message context under SERVLET_REQUEST; the cast
        // assumes the service runs in a servlet container.
        request = (HttpServletRequest) ctx.get(MessageContext.SERVLET_REQUEST);

        return request;
    }

    /**
     * Uses the caller's remote address and host, and passes the UNCONFIGURED status id as the
     * device's initial global status.
     */
    private ServerDevice getServer(HttpServletRequest request,
            String clientIdentifier, String clientCertificate) throws SocketException {

        logger.debug("request.getRemoteAddr()" + request.getRemoteAddr());
        logger.debug("request.getRemoteHost()" + request.getRemoteHost());

            ServerDevice idrac = getServer(version, clientIdentifier, request
                .getRemoteAddr(), request.getRemoteHost(), clientCertificate,DeviceStatusEnum.UNCONFIGURED.getId().longValue());

        return idrac;
    }

    /**
     * Builds a new ServerDevice with its identifier, derived service tag, one management entry for
     * the remote address and the given status; remoteHost and clientCertificate are accepted
     * alongside these.
     */
    public static ServerDevice getServer(float version, String clientIdentifier,
            String remoteAddress, String remoteHost,
            String clientCertificate, long status) {
        logger.info("Inside getServer()");
        ServerDevice server = new ServerDevice();
        server.setIdentifier(clientIdentifier);
        // The service tag is the identifier with its last character removed when it is longer than
        // seven characters, the same rule validateSvcTagFormat applies.
        String serviceTag = getServiceTag(clientIdentifier);
        server.setServiceTag(serviceTag);

        DeviceManagement deviceMgmt = new DeviceManagement();
        deviceMgmt.setIpAddress(remoteAddress);
        // Creates the management list when the device has none, or otherwise appends, so the
        // remote address ends up in the list either way.
        if (server.getDeviceManagement() == null) {
            List<DeviceManagement> deviceMgmtList = new ArrayList<DeviceManagement>();
            deviceMgmtList.add(deviceMgmt);
            server.setDeviceManagement(deviceMgmtList);
        } else {
            server.getDeviceManagement().add(deviceMgmt);
        }

        // setting the status passed via handshake on the device object
        DeviceStatus devStatus = new DeviceStatus();
        // Wraps the raw status id in a DeviceStatus object, because the server stores its global
        // status as an object rather than a number.
        devStatus.setGlobalStatus(status);
        server.setGlobalStatus(devStatus);

        logger.info("Exiting getServer()");
        return server;
    }

    /**
     * Reads the current request, extracts the client certificate header and builds the server
     * record from both.
     */
    private ServerDevice getClientInfo(String clientIdentifier) throws SocketException {
        HttpServletRequest request = getHttpRequest();
        String clientCertificate = getClientCertificate(request);

        return getServer(request, clientIdentifier, clientCertificate);
    }

    private String getMacAddress(NetworkInterface ni) throws SocketException {
        String macAddr = "";
        return macAddr;
    }

    /**
     * Non-static inner class, so it can read the outer taskExecutorName and logger while running
     * on a pool thread.
     */
    private class UpdateUnProvisionedServer implements Runnable {

        private Device device = null;
        private Credential credential = null;
        /**
         * Received from the constructor and stored, but not read by run.
         */
        private long groupID = 0;

        private InfrastructureDeviceRepository infrastructureDAO;
        private DiscoverChassis discoverChassis;
        private UpdateCenterCore infrastructureGroupMngr;

        ApplicationContext appContext;

        /**
         * Copies only the management IP into a fresh Device. Spring bean lookups happen here on
         * the calling thread, so a failed lookup throws inside getCredentials and is handled
         * there.
         */
        UpdateUnProvisionedServer(ServerDevice server,
                Credential credential, long groupID) {
            device = new Device();
            device.setIdracIP(server.getDeviceManagement().get(0).getIpAddress());
            this.credential = credential;
            this.groupID = groupID;

            appContext = SpringUtil.getApplicationContext();
            logger.info("Task Executor Name for task type: " + this.getClass().getName()
                    + " is: " + taskExecutorName);

            infrastructureDAO = (InfrastructureDeviceRepository)appContext
                    .getBean("infrastructureDAO");

            discoverChassis = (DiscoverChassis) appContext.getBean("discoverChassis");
            logger.info("Chassis Discovery bean initialized: ");

            infrastructureGroupMngr = (UpdateCenterCore) appContext
                    .getBean("UpdateCenterCore");
            logger.debug("Update Center Core bean initialised: ");

        }

        /**
         * Waits, then discovers the server with the given credential and updates its chassis details.
         */
        @Override
        public void run() {
            DiscoverDevice discoverDeviceHandler = null;
            InfrastructureDevice discoveredDevice = null;
            logger.info("Inside the UpdateUnProvisionedServer thread ");
            try {
                // Waits 90000 ms, or 90 seconds, before discovering. An interrupt during the wait
                // is caught by the outer handler, which logs it and skips discovery.
                Thread.sleep(90000);
                logger.info("Sleep over. Getting handler for lable: " + DeviceTypeEnum.SERVER.getLabel());
                // The handler class name comes from a locator keyed by the server type label; an
                // empty name throws, and the outer catch only logs it.
                String discoveryHandler = DiscoveryServiceLocator.get(DeviceTypeEnum.SERVER.getLabel());
                logger.info("Got handler class from map " + discoveryHandler);
                if (!StringUtils.isNotEmpty(discoveryHandler)) {
                    throw new RuntimeException(" No handler class found for device" + DeviceTypeEnum.SERVER.getValue());
                }
                // getClassInstance returns null when the class cannot be built, and the
                // DoDiscovery call then fails inside the inner try, which logs it as a failed
                // discovery.
                discoverDeviceHandler = this.getClassInstance(discoveryHandler);
                try {
                    // Failures here leave discoveredDevice null, so the chassis update below is
                    // skipped, while the outer steps still run to their log messages.
                    discoveredDevice = discoverDeviceHandler.DoDiscovery(device, credential);
                    logger.info(" call from handler for device " + device.getIdracIP());
                    if (discoveredDevice != null) {
                        logger.info(" server is discovered " + discoveredDevice.getDeviceManagement().get(0).getIpAddress());
                        // Persists the discovered device together with the credential that
                        // succeeded, tagged with the DISCOVERY operation type.
                        this.addCredentialToDevice(credential, discoveredDevice);
                        String msg = FriendlyLogMessage.createLogMessage(
                                "AUTO_DISCOVERY_SUCCESSFULLY", new String[]{device.getIdracIP()});
                        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                    } else {
                        String msg = FriendlyLogMessage.createLogMessage(
                                "AUTO_DISCOVERY_FAILED", new String[]{device.getIdracIP()});
                        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                    }
                } catch (Exception e) {
                    String msg = FriendlyLogMessage.createLogMessage(
                            "AUTO_DISCOVERY_FAILED", new String[]{device.getIdracIP()});
                    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                    logger.error("Discovery of server failed with credential: " + credential.getCredentialsId(), e);
                }
                // The chassis update and empty-group cleanup run only after a successful
                // discovery; an exception from either goes to the outer catch.
                if (discoveredDevice != null) {
                    logger.info("device : " + device.getIdracIP() + " is discovered");
                    // poll for chassis only if the device is discovered.
                    discoverChassis.updateCMCDetails(device,credential);
                    logger.info("Chassis updated successfully: ");
                    infrastructureGroupMngr.deleteEmptyGroups();
                    logger.debug("Deleting all the empty groups: ");
                }
            } catch (Exception aExc) {
                logger.error(aExc, aExc);
            }
            logger.info("Exiting UpdateUnProvisionedServer thread ");
        }

        /**
         * Replaces the device's credential list with a one-entry list mapping this credential,
         * then saves the device through createOrUpdateDevice.
         */
        private void addCredentialToDevice(Credential cred, InfrastructureDevice discoveredDevice) {
            DeviceCredentialMap credMap = new DeviceCredentialMap();
            credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
            credMap.setInfrastructureDevice(discoveredDevice);
            credMap.setCredential(cred);
            List<DeviceCredentialMap> credentials = new ArrayList<DeviceCredentialMap>();
            credentials.add(credMap);
            discoveredDevice.setCredential(credentials);
            infrastructureDAO.createOrUpdateDevice(discoveredDevice);
        }

        /**
         * Loads the named class by reflection and calls its public no-argument constructor. It
         * returns null for an empty name or for any failure, such as a missing class or a class
         * that is not a DiscoverDevice.
         */
        private DiscoverDevice getClassInstance(String discoveryHandler) {
            if (StringUtils.isNotEmpty(discoveryHandler)) {
                Class<?> discoveryClass;
                try {
                    logger.info("creating handler instance for device type " + discoveryHandler);
                    discoveryClass = Class.forName(discoveryHandler);
                    return (DiscoverDevice) discoveryClass.getConstructor().newInstance();
                } catch (Exception ex) {
                    logger.error("error creating instance for handler " +discoveryHandler, ex);
                }
            }
            return null;
        }
    }

    /**
     * Applies the same service-tag derivation as getServiceTag and requires the whole result to
     * match svctagPattern, not just a prefix.
     */
    private boolean validateSvcTagFormat(String clientIdentifier) throws PatternSyntaxException {
        String serviceTag = getServiceTag(clientIdentifier);
        Matcher matcher = svctagPattern.matcher(serviceTag);
        return matcher.matches();
    }

    /**
     * Strip the last character from client identifiers longer than 7 characters.
     * @param clientIdentifier
     * @return the service tag
     */
    private static String getServiceTag(String clientIdentifier) {

        // For example, "BCD12345" (8 characters) becomes "BCD1234" and passes, while a
        // nine-character identifier becomes eight characters and fails the seven-character
        // pattern.
        if (clientIdentifier.length() > 7) {
            return clientIdentifier.substring(0, clientIdentifier.length() - 1);
        } else {
            // if its not longer than 7 characters, return the entire string.
            return clientIdentifier;
        }
    }
}
