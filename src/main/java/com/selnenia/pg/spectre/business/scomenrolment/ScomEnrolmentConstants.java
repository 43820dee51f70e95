/*
 * Holds fixed job strings and builds the management-pack tables used for console enrolment. These
 * tables are a pack file to folder map, the pack files for each scope, a default list of pack
 * names, and the packs to delete for each scope. Each getter builds new collections on every call,
 * so a caller that changes a returned map does not affect later callers. The two per-scope maps
 * share the keys "Server", "Chassis" and "Network Switches", and only "Server" has a named
 * constant.
 */
package com.selnenia.pg.spectre.business.scomenrolment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScomEnrolmentConstants {

    /**
     * Used as a key in both getManagementPackMap and getManagementPackMapForDelete, so it must
     * match the scope text callers pass when looking up lists.
     */
    public static final String SCOPE_SERVER = "Server";

    /**
     * Same text as a key in getSubFolderMap, so a lookup with this constant returns the "Server
     * Monitoring" folder fragment.
     */
    public static final String DELL_MANAGED_SERVER_ISM_DETAILED_MP = "Dell.ManagedServer.iSM.Detailed.mp";

    /**
     * Job Names
     */
    public static final String JOBNAME_ENROLL = "Enroll";
    /**
     * Job names pair with display job types: JOBNAME_ENROLL goes with JOBTYPE_ENROLL, and
     * JOBNAME_EDITENROLL goes with JOBTYPE_EDITENROLL.
     */
    public static final String JOBTYPE_ENROLL = "Enrollment";

    public static final String JOBNAME_EDITENROLL = "EditEnroll";
    public static final String JOBTYPE_EDITENROLL = "Edit Enrollment";

    /**
     * The de-enrolment kinds have only type strings here, with no matching job-name constant.
     */
    public static final String JOBTYPE_DEENROLL = "De-Enrollment";
    public static final String JOBTYPE_FORCEDEENROLL = "Force De-Enrollment";

    /**
     * Maps a pack file name, including its .mp or .xml extension, to a path fragment. For example,
     * the literal "\\\"Library\"\\" yields the characters \"Library"\, while "\"\\" yields only a
     * quote and a backslash, adding no folder name. A name that is not a key gives null from get.
     */
    public static final Map<String, String> getSubFolderMap() {
        Map<String, String> subFolderMap = new HashMap<String, String>();

        subFolderMap.put("Dell.Connections.HardwareLibrary.mp", "\\\"Library\"\\");
        subFolderMap.put("Dell.OperationsLibrary.Common.mp", "\\\"Library\"\\");
        subFolderMap.put("Dell.FeatureManagement.Pack.mp", "\"\\");
        subFolderMap.put("Dell.Model.Server.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.OperationsLibrary.Server.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.View.Server.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.WindowsServer.Scalable.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.WindowsServer.InformationAlertsOn", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.ManagedServer.Model.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.ManagedServer.iSM.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.ManagedServer.iSM.Detailed.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.Server.OOB.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.Server.OOB.DetailedMonitoringOn.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.WindowsServer.Detailed.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.Server.SDK.mp", "\\\"Server Monitoring\"\\");
        subFolderMap.put("Dell.View.SDKServer.mp", "\\\"Server Monitoring\"\\");

        // These chassis values start with a backslash followed directly by the folder name, while
        // the entries below start with a backslash and a quote, so the resulting characters
        // differ.
        subFolderMap.put("Dell.Model.CMC.mp", "\\Chassis Monitoring\"\\");
        subFolderMap.put("Dell.OperationsLibrary.CMC.mp", "\\Chassis Monitoring\"\\");
        subFolderMap.put("Dell.View.CMC.mp", "\\Chassis Monitoring\"\\");
        subFolderMap.put("Dell.CMC.OM12.mp", "\\Chassis Monitoring\"\\");
        subFolderMap.put("Dell.Chassis.Detailed.mp", "\\Chassis Monitoring\"\\");
        subFolderMap.put("Dell.View.SDKCMC.mp", "\\\"Chassis Monitoring\"\\");
        subFolderMap.put("Dell.CMC.SDK.mp", "\\\"Chassis Monitoring\"\\");

        subFolderMap.put("Dell.ChassisModularServer.Correlation.mp", "\\\"ChassisModularServerCorrelation\"\\");

        subFolderMap.put("Dell.Server.OpenManage.Dashboard.View.mp", "\"\\");
        subFolderMap.put("Dell.Group.Creation.xml", "\"\\");

        subFolderMap.put("Dell.NetworkSwitch.mp", "\\\"NetworkSwitch Monitoring\"\\");
        subFolderMap.put("Dell.View.NetworkSwitch.mp", "\\\"NetworkSwitch Monitoring\"\\");

        // ME4 Storage
        subFolderMap.put("Dell.ME4Storage.View.mp", "\\Storage Monitoring\"\\");
        subFolderMap.put("Dell.ME4Storage.Model.mp", "\\Storage Monitoring\"\\");

        // MSSC
        subFolderMap.put("Dell.Appliance.Information.mp", "\"\\");
        subFolderMap.put("Dell.Appliance.ARS.mp", "\"\\");
        subFolderMap.put("Dell.View.Appliance.ARS.mp", "\"\\");
        subFolderMap.put("Dell.Appliance.ARS.Override.xml", "\"\\");

        // EMC DRAC
        subFolderMap.put("Dell.Model.DRAC.mp", "\\\"Remote Access Monitoring\"\\");
        subFolderMap.put("Dell.View.DRAC.mp", "\\\"Remote Access Monitoring\"\\");
        subFolderMap.put("Dell.OperationsLibrary.DRAC.mp", "\\\"Remote Access Monitoring\"\\");
        subFolderMap.put("Dell.DRAC.OM12.mp", "\\\"Remote Access Monitoring\"\\");
        subFolderMap.put("Dell.DRAC.OM12.mp", "\\\"Remote Access Monitoring\"\\");

        // A HashMap gives no order, so callers that walk the entries cannot rely on the order of
        // the put calls.
        return subFolderMap;
    }

    /**
     * Lists pack files, with extensions, to import for each scope. Each list comes from
     * Arrays.asList, so set works but add or remove throws UnsupportedOperationException. The
     * outer map can still be changed.
     */
    public static final Map<String, List<String>> getManagementPackMap() {
        Map<String, List<String>> mpListMap = new HashMap<String, List<String>>();

        mpListMap.put(SCOPE_SERVER, Arrays.asList("Dell.Connections.HardwareLibrary.mp", "Dell.OperationsLibrary.Common.mp",
                "Dell.FeatureManagement.Pack.mp", "Dell.Model.Server.mp", "Dell.OperationsLibrary.Server.mp",
                "Dell.View.Server.mp", "Dell.WindowsServer.Scalable.mp", "Dell.ManagedServer.Model.mp", "Dell.ManagedServer.iSM.mp",
                "Dell.Appliance.Information.mp", "Dell.Server.SDK.mp", "Dell.View.SDKServer.mp", "Dell.Appliance.ARS.mp",
                "Dell.View.Appliance.ARS.mp", "Dell.Appliance.ARS.Override.xml", "Dell.Server.OpenManage.Dashboard.View.mp"));

        // The chassis and switch lists share the common library, feature-management, appliance and
        // dashboard packs with the server list, differing only in their device-specific packs.
        mpListMap.put("Chassis", Arrays.asList("Dell.Connections.HardwareLibrary.mp", "Dell.OperationsLibrary.Common.mp",
                "Dell.CMC.SDK.mp", "Dell.View.SDKCMC.mp", "Dell.Model.CMC.mp", "Dell.Appliance.Information.mp",
                "Dell.FeatureManagement.Pack.mp", "Dell.Appliance.ARS.mp", "Dell.View.Appliance.ARS.mp",
                "Dell.Appliance.ARS.Override.xml", "Dell.Server.OpenManage.Dashboard.View.mp"));

        mpListMap.put("Network Switches",
                Arrays.asList("Dell.Connections.HardwareLibrary.mp", "Dell.OperationsLibrary.Common.mp", "Dell.NetworkSwitch.mp",
                        "Dell.View.NetworkSwitch.mp", "Dell.Appliance.Information.mp", "Dell.FeatureManagement.Pack.mp",
                        "Dell.Appliance.ARS.mp", "Dell.View.Appliance.ARS.mp", "Dell.Appliance.ARS.Override.xml",
                        "Dell.Server.OpenManage.Dashboard.View.mp"));

        return mpListMap;
    }

    /**
     * Copies the names into an ArrayList, unlike the other getters, so the returned list can grow
     * or shrink. Most entries are pack names without extensions, in contrast to the file names
     * used in getSubFolderMap and getManagementPackMap.
     */
    public static final List<String> getDefaultMPList() {
        List<String> defaultMPList = new ArrayList<String>();
        defaultMPList.addAll(Arrays.asList("Dell.PerformanceThreshold.Monitor.Override",
                "Dell.PerformanceThreshold.Monitor.Override.iSM", "Dell.ManagedServer.iSM.Detailed", "Dell.ManagedServer.EAPOverride",
                "Dell.PreferredMonitoring.ServerList", "Dell.PreferredMonitoring.TaskTrigger", "Dell.PreferredMonitoringMethod.Override",
                "Dell.UseLicenseTaskMethod.Override", "Dell.SecureReference.Override", "Dell.ChassisModularServer.Correlation",
                "Dell.Server.OOB.DetailedMonitoringOn", "Dell.ManagedServer.iSM", "Dell.Server.OpenManage.Dashboard.View",
                "Dell.Server.OOB", "Dell.WindowsServer.InformationAlertsOn", "Dell.WindowsServer.Detailed",
                "Dell.WindowsServer.Scalable", "Dell.FeatureManagement.TaskRefresher", "Dell.FeatureManagement.Override",
                "Dell.ManagedServer.Model", "Dell.Group.Creation", "Dell.OperationsLibrary.Server", "Dell.FeatureManagement.Pack",
                "Dell.DRAC.OM07", "Dell.DRAC.OM12", "Dell.View.DRAC", "Dell.OperationsLibrary.DRAC", "Dell.Model.DRAC",
                "Dell.Chassis.Detailed", "Dell.View.CMC", "Dell.CMC.OM07", "Dell.CMC.OM12", "Dell.View.SDKCMC", "Dell.CMC.SDK",
                "Dell.ME4Storage.View", "Dell.ME4Storage.Model", "Dell.OperationsLibrary.CMC", "Dell.View.SDKServer",
                "Dell.SDK.ApplianceIP.Override", "Dell.Server.SDK", "Dell.View.Server", "Dell.Model.Server", "Dell.Model.CMC",
                "Dell.AgentResource.Override", "Dell.Group.Creation", "Dell.View.NetworkSwitch", "Dell.NetworkSwitch",
                "Dell.OperationsLibrary.Common", "Dell.Appliance.ARS.Override", "Dell.View.Appliance.ARS.mp",
                "Dell.Appliance.ARS.mp", "Dell.Connections.HardwareLibrary", "Dell.EMC.OMIMSSC.Configuration",
                "Dell.Appliance.Information"));

        return defaultMPList;
    }

    /**
     * Lists pack names without extensions for each scope, to delete. The lists are fixed-size as
     * in getManagementPackMap. A scope missing from the map gives null from get rather than an
     * empty list.
     */
    public static final Map<String, List<String>> getManagementPackMapForDelete() {
        Map<String, List<String>> mpListMap = new HashMap<String, List<String>>();
        mpListMap.put(SCOPE_SERVER, Arrays.asList("Dell.ChassisModularServer.Correlation", "Dell.View.SDKServer",
				"Dell.Server.SDK", "Dell.View.Server", "Dell.Model.Server", "Dell.ManagedServer.iSM.Detailed"));

        // "Dell.ChassisModularServer.Correlation" appears under both "Server" and "Chassis", so a
        // caller deleting both scopes meets that name twice.
        mpListMap.put("Chassis", Arrays.asList("Dell.ChassisModularServer.Correlation", "Dell.View.SDKCMC", "Dell.CMC.SDK",
                "Dell.Model.CMC"));

        mpListMap.put("Network Switches", Arrays.asList("Dell.View.NetworkSwitch", "Dell.NetworkSwitch"));

        return mpListMap;
    }

}
