/*
 * Builds the absolute URLs of the management appliance's REST endpoints. Each constant is a
 * template with brace placeholders. Every public method first passes its template through at,
 * which fills in the scheme and host (plus an optional port) from system properties. It then swaps
 * in the remaining placeholders with String.replace. String.replace matches literally, so the
 * braces, quotes and the $ in the filter query need no escaping, and arguments are inserted as
 * given, without URL-encoding.
 */
package com.selnenia.pg.spectre.ngmCommon;

public class ngmURIs {


    /**
     * Placeholder tokens: each appears at most once in a template, and at replaces {IP} before any
     * other token is filled.
     */
    private static final String paramIP = "{IP}";
    private static final String paramJobId = "{jobId}";
    private static final String paramJobExecutionHistoryId = "{jobExecutionHistoryId}";
    private static final String paramDeviceId = "{DeviceId}";
    private static final String paramSessionId = "{SessionId}";
    private static final String paramDeviceType = "{DeviceType}";


    private static final String DeviceSoftwareInventory = "https://" + paramIP + "/api/DeviceService/Devices(" + paramDeviceId + ")/InventoryDetails('deviceSoftware')";
    private static final String StoragePhysicalDisks = "https://" + paramIP + "/api/DeviceService/Devices(" + paramDeviceId + ")/InventoryDetails('storagePhysicalDisks')";
    private static final String RedFishURI = "https://" + paramIP + "/redfish/api";
    private static final String ServiceRootURI = "https://" + paramIP;
    private static final String DeviceTypeURI = "https://" + paramIP + "/api/DeviceService/DeviceType";
    private static final String DomainsURI = "https://" + paramIP + "/api/ManagementDomainService/Domains";
    private static final String DeviceFilterURI = "https://" + paramIP + "/api/DeviceService/Devices?$filter=Type%20eq%20" + paramDeviceType;
    private static final String DevicesURI = "https://" + paramIP + "/api/DeviceService/Devices";
    private static final String NGMSessionAPI = "https://" + paramIP + "/api/SessionService/Sessions";
    private static final String NGMDeleteSessionAPI = "https://" + paramIP + "/api/SessionService/Sessions('" + paramSessionId + "')";
    private static final String UploadDUPURI = "https://" + paramIP + "/api/UpdateService/Actions/UpdateService.UploadFile";
    private static final String GetDUPDetailsURI = "https://" + paramIP + "/api/UpdateService/Actions/UpdateService.GetSingleDupDetails";
    private static final String GenDeviceReportURI = "https://" + paramIP + "/api/UpdateService/Actions/UpdateService.GetSingleDupReport";
    private static final String CreateJobURI = "https://" + paramIP + "/api/JobService/Jobs";
    private static final String JobStatusURI = "https://" + paramIP + "/api/JobService/Jobs(" + paramJobId + ")";
    private static final String JobExecutionHistoryURI = "https://" + paramIP + "/api/JobService/Jobs(" + paramJobId + ")/ExecutionHistories";
    private static final String JobExecutionHistoryDetailURI = "https://" + paramIP + "/api/JobService/Jobs(" + paramJobId + ")/ExecutionHistories(" + paramJobExecutionHistoryId + ")/ExecutionHistoryDetails";
    private static final String GetConfigurationURI = "https://" + paramIP + "/api/ApplicationService/Actions/ApplicationService.GetConfiguration";
    private static final String ApplyConfigurationURI = "https://" + paramIP + "/api/ApplicationService/Actions/ApplicationService.ApplyConfiguration";

    /**
     * The template at the chassis' address: the settings spectre.ngm.scheme (instead of https) and spectre.ngm.port
     * (when set, the port of every chassis) point the calls elsewhere, as for NGMInventory.
     */
    private static String at(String template, String IpAddressHost) {
        String port = System.getProperty("spectre.ngm.port", "");
        return template.replace("https://", System.getProperty("spectre.ngm.scheme", "https") + "://")
                .replace(paramIP, port.isEmpty() ? IpAddressHost : IpAddressHost + ":" + port);
    }

    public static String getURIForNGMSessionAPI(String IpAddressHost) {
        return at(NGMSessionAPI, IpAddressHost);
    }

    public static String getURIForNGMDeleteSessionAPI(String IpAddressHost, String SessionId) {
        // The session id goes inside the quoted key, so id abc gives .../Sessions('abc').
        return at(NGMDeleteSessionAPI, IpAddressHost).replace(paramSessionId, SessionId);

    }

    public static String getDeviceSoftwareURI(String IpAddressHost, Long DeviceId) {
        // DeviceId is turned into text with toString, so a null id throws NullPointerException; id
        // 25 gives .../Devices(25)/InventoryDetails('deviceSoftware').
        return at(DeviceSoftwareInventory, IpAddressHost).replace(paramDeviceId, DeviceId.toString());
    }

    public static String getRedFishURI(String IpAddressHost) {
        return at(RedFishURI, IpAddressHost);
    }

    public static String getServiceRootURI(String IpAddressHost, String getServiceRootURI) {
        return at(ServiceRootURI, IpAddressHost).concat(getServiceRootURI);
    }

    public static String getDeviceTypeURI(String IpAddressHost) {
        return at(DeviceTypeURI, IpAddressHost);
    }

    public static String getDevicesURI(String IpAddressHost) {
        return at(DevicesURI, IpAddressHost);
    }

    public static String getDomainsURI(String IpAddressHost) {
        return at(DomainsURI, IpAddressHost);
    }

    public static String getDeviceFilterURI(String IpAddressHost, String DeviceType) {
        // The filter text is already percent-encoded, so device type 4 gives
        // .../Devices?$filter=Type%20eq%204; the type itself is inserted as given.
        return at(DeviceFilterURI, IpAddressHost).replace(paramDeviceType, DeviceType);
    }

    public static String getStoragePhysicalDisksURI(String IpAddressHost, Long DeviceId) {
        // Same form as getDeviceSoftwareURI with the storagePhysicalDisks inventory key; a null
        // DeviceId throws here too.
        return at(StoragePhysicalDisks, IpAddressHost).replace(paramDeviceId, DeviceId.toString());
    }

    public static String uploadDUPURI(String IpAddressHost) {
        return at(UploadDUPURI, IpAddressHost);
    }

    public static String getDUPDetailsURI(String IpAddressHost) {
        return at(GetDUPDetailsURI, IpAddressHost);
    }

    public static String genDeviceReportURI(String IpAddressHost) {
        return at(GenDeviceReportURI, IpAddressHost);
    }

    public static String createJobURI(String IpAddressHost) {
        return at(CreateJobURI, IpAddressHost);
    }

    public static String jobStatusURI(String IpAddressHost, String jobId) {
        // jobId is placed between the parentheses as given, so 12 gives .../JobService/Jobs(12).
        return at(JobStatusURI, IpAddressHost).replace(paramJobId, jobId);
    }

    public static String jobExecutionHistoryURI(String IpAddressHost, String jobId) {
        return at(JobExecutionHistoryURI, IpAddressHost).replace(paramJobId, jobId);
    }

    public static String jobExecutionHistoryDetailURI(String IpAddressHost, String jobId, String jobExecutionHistoryId) {
        // The job id is filled in before the history id; ids 12 and 7 give
        // .../Jobs(12)/ExecutionHistories(7)/ExecutionHistoryDetails.
        return at(JobExecutionHistoryDetailURI, IpAddressHost).replace(paramJobId, jobId).replace(paramJobExecutionHistoryId, jobExecutionHistoryId);
    }

    public static String getConfigurationURI(String IpAddressHost) {
        return at(GetConfigurationURI, IpAddressHost);
    }

    public static String applyConfigurationURI(String IpAddressHost) {
        return at(ApplyConfigurationURI, IpAddressHost);
    }

}
