package com.selnenia.pg.purrbear.ngm.business;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selnenia.pg.purrbear.ngm.model.ChassisDevice.ChassisDevice;
import com.selnenia.pg.purrbear.ngm.model.ChassisDeviceSlot.ChassisDeviceSlot;
import com.selnenia.pg.purrbear.ngm.model.ChassisFansList.ChassisFansList;
import com.selnenia.pg.purrbear.ngm.model.ChassisPowerSupplies.ChassisPowerSupplies;
import com.selnenia.pg.purrbear.ngm.model.HostArrayDisks.HostArrayDisks;
import com.selnenia.pg.purrbear.ngm.model.HostDevice.HostDevice;
import com.selnenia.pg.purrbear.ngm.model.HostDeviceCards.HostDeviceCards;
import com.selnenia.pg.purrbear.ngm.model.HostInventorySubSystemRollup.HostInventorySubSystemRollupStatus;
import com.selnenia.pg.purrbear.ngm.model.HostMemoryInfo.HostMemoryInfo;
import com.selnenia.pg.purrbear.ngm.model.HostNetworkInterfaces.HostNetworkInterfaces;
import com.selnenia.pg.purrbear.ngm.model.HostProcessorList.HostProcessorList;
import com.selnenia.pg.purrbear.ngm.model.HostRaidControllers.HostRaidControllers;
import com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.SubSystemHealthFault;
import com.selnenia.pg.spectre.ngm.ChassisPowerInfoModel.ChassisPowerInfo;
import com.selnenia.pg.spectre.rest.client.RestClient;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

/**
 * Reads the health, power and inventory of an MX chassis, or of a server in it, through the chassis' REST
 * interface (the management module at the given address): testNGMConnection opens a session with the
 * credentials, a perform* call finds the device by service tag and fills objChassisDevice or objHostDevice
 * with the device and the parts its callers read (subsystem health, power, InventoryDetails entries), and
 * deleteNGMSession closes the session. A perform* call answers 0 on success, else the HTTP status that failed
 * (404 when no device has the service tag, 500 on any other fault, told in LastExceptionDetails).
 * The address is reached over https (setting spectre.ngm.scheme may name http), and may carry a port (setting
 * spectre.ngm.port: the port of every chassis).
 */
public class NGMInventory {

    private static final Logger logger = Logger.getLogger(NGMInventory.class);

    private static final int CHASSIS_TYPE = 2000;
    private static final int SERVER_TYPE = 1000;

    public ChassisDevice objChassisDevice;
    public HostDevice objHostDevice;
    public String LastExceptionDetails;

    private final RestClient restClient;
    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
    private CloseableHttpClient httpClient;
    private String sessionId;
    private String authToken;

    public NGMInventory(String ipHostName, String username, String password) {
        this.restClient = new RestClient(ipHostName, username, password);
    }

    /** Opens a session on the chassis with the credentials; throws when the chassis refuses or cannot be reached. */
    public void testNGMConnection() throws Exception {
        if (httpClient == null) {
            httpClient = RestClient.createHttpClient_AcceptsUntrustedCerts();
        }
        Map<String, String> body = new HashMap<String, String>();
        body.put("UserName", restClient.getUsername());
        body.put("Password", restClient.getPassword());
        body.put("SessionType", "API");
        HttpPost post = new HttpPost(uri("/api/SessionService/Sessions"));
        post.setEntity(new StringEntity(mapper.writeValueAsString(body), ContentType.APPLICATION_JSON));
        HttpResponse response = httpClient.execute(post);
        int status = response.getStatusLine().getStatusCode();
        String text = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity());
        if (status != 200 && status != 201) {
            throw new Exception("The chassis " + restClient.getIpHostName() + " refused the session: HTTP " + status);
        }
        authToken = response.getFirstHeader("X-Auth-Token") == null ? null : response.getFirstHeader("X-Auth-Token").getValue();
        JsonNode id = mapper.readTree(text).get("Id");
        sessionId = id == null ? null : id.asText();
        logger.debug("NGM session " + sessionId + " opened on " + restClient.getIpHostName());
    }

    /** The chassis of that service tag with its subsystem health, power, power supplies, slots and fans. */
    public int performNGMHealthCheck(String chassisServiceTag) {
        try {
            ChassisDevice chassis = find(CHASSIS_TYPE, chassisServiceTag, ChassisDevice.class);
            if (chassis.value == null || chassis.value.isEmpty()) {
                return notFound(chassisServiceTag);
            }
            com.selnenia.pg.purrbear.ngm.model.ChassisDevice.Value device = chassis.value.get(0);
            String path = "/api/DeviceService/Devices(" + device.id + ")";
            device.objSubSystemHealthFault = get(path + "/SubSystemHealth", SubSystemHealthFault.class);
            device.objChassisPowerInfo = get(path + "/Power", ChassisPowerInfo.class);
            device.objChassisPowerSupplies = get(inventory(path, "chassisPowerSupplies"), ChassisPowerSupplies.class);
            device.objChassisDeviceSlots = get(inventory(path, "chassisSlotsList"), ChassisDeviceSlot.class);
            device.objChassisFansList = get(inventory(path, "chassisFansList"), ChassisFansList.class);
            objChassisDevice = chassis;
            return 0;
        } catch (HttpStatusException e) {
            return failed(e, e.status);
        } catch (Exception e) {
            return failed(e, 500);
        }
    }

    /** The server of that service tag with its subsystem health. */
    public int performHealthCheckForNgmHost(String serviceTag) {
        return host(serviceTag, false, false);
    }

    /** The server of that service tag with its subsystem health, rollup status, memory, processors, NICs and controllers. */
    public int performHostHealthMetricsForNgm(String serviceTag) {
        return host(serviceTag, true, false);
    }

    /** The server of that service tag with its physical disks and add-in cards (power readings come with the device). */
    public int performHostExtendedMetricsForNgm(String serviceTag) {
        return host(serviceTag, false, true);
    }

    /** Closes the session opened by testNGMConnection, if any; a failure is only logged. */
    public void deleteNGMSession() {
        try {
            if (httpClient != null && sessionId != null) {
                HttpDelete delete = new HttpDelete(uri("/api/SessionService/Sessions('" + sessionId + "')"));
                authorize(delete);
                EntityUtils.consumeQuietly(httpClient.execute(delete).getEntity());
                sessionId = null;
            }
        } catch (Exception e) {
            logger.error("Could not delete the NGM session on " + restClient.getIpHostName(), e);
        } finally {
            try {
                if (httpClient != null) {
                    httpClient.close();
                }
            } catch (Exception e) {
                logger.debug(e);
            }
            httpClient = null;
        }
    }

    private int host(String serviceTag, boolean health, boolean extended) {
        try {
            HostDevice hosts = find(SERVER_TYPE, serviceTag, HostDevice.class);
            if (hosts.value == null || hosts.value.isEmpty()) {
                return notFound(serviceTag);
            }
            com.selnenia.pg.purrbear.ngm.model.HostDevice.Value host = hosts.value.get(0);
            String path = "/api/DeviceService/Devices(" + host.id + ")";
            host.objSubSystemHealthFault = get(path + "/SubSystemHealth", SubSystemHealthFault.class);
            if (health) {
                host.objHostInventorySubSystemRollup = get(inventory(path, "subsystemRollupStatus"), HostInventorySubSystemRollupStatus.class);
                host.objHostMemoryInfo = get(inventory(path, "serverMemoryDevices"), HostMemoryInfo.class);
                host.objHostProcessorList = get(inventory(path, "serverProcessors"), HostProcessorList.class);
                host.objHostNetworkInterfaces = get(inventory(path, "serverNetworkInterfaces"), HostNetworkInterfaces.class);
                host.objHostRaidControllers = get(inventory(path, "serverRaidControllers"), HostRaidControllers.class);
            }
            if (extended) {
                host.objHostArrayDisks = get(inventory(path, "serverArrayDisks"), HostArrayDisks.class);
                host.objHostDeviceCards = get(inventory(path, "serverDeviceCards"), HostDeviceCards.class);
            }
            objHostDevice = hosts;
            return 0;
        } catch (HttpStatusException e) {
            return failed(e, e.status);
        } catch (Exception e) {
            return failed(e, 500);
        }
    }

    private <T> T find(int type, String serviceTag, Class<T> listType) throws Exception {
        String filter = "Type eq " + type + " and DeviceServiceTag eq '" + serviceTag + "'";
        return get("/api/DeviceService/Devices?$filter=" + URLEncoder.encode(filter, "UTF-8").replace("+", "%20"), listType);
    }

    private static String inventory(String devicePath, String inventoryType) {
        return devicePath + "/InventoryDetails('" + inventoryType + "')";
    }

    private <T> T get(String path, Class<T> type) throws Exception {
        if (httpClient == null) {
            throw new IllegalStateException("No NGM session: testNGMConnection was not called or failed");
        }
        HttpGet get = new HttpGet(uri(path));
        authorize(get);
        HttpResponse response = httpClient.execute(get);
        int status = response.getStatusLine().getStatusCode();
        String text = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity());
        if (status != 200) {
            throw new HttpStatusException(status, "GET " + path + " on " + restClient.getIpHostName() + ": HTTP " + status);
        }
        return mapper.readValue(text, type);
    }

    private void authorize(HttpRequestBase request) {
        if (authToken != null) {
            request.setHeader("X-Auth-Token", authToken);
        } else {
            request.setHeader("Authorization", restClient.getAuthorizationHeader());
        }
    }

    private String uri(String path) {
        String port = System.getProperty("spectre.ngm.port", "");
        return System.getProperty("spectre.ngm.scheme", "https") + "://" + restClient.getIpHostName()
                + (port.isEmpty() ? "" : ":" + port) + path;
    }

    private int notFound(String serviceTag) {
        LastExceptionDetails = "No device with service tag " + serviceTag + " on " + restClient.getIpHostName();
        logger.error(LastExceptionDetails);
        return 404;
    }

    private int failed(Exception e, int status) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        LastExceptionDetails = trace.toString();
        logger.error("NGM inventory failed on " + restClient.getIpHostName() + ": " + e.getMessage());
        return status;
    }

    private static class HttpStatusException extends Exception {
        private static final long serialVersionUID = 1L;
        private final int status;

        HttpStatusException(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
