/*
 * Stand-in for a server's management controller (stubs/, see README): the small state the stand-in
 * starts with (one server's system view, firmware inventory, services, attributes) and its methods.
 */
package standin.wsman;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;



import standin.wsman.ManagementControllerStandIn.Invocation;
import standin.wsman.ManagementControllerStandIn.Reference;

final class StandInState {

    private StandInState() {
    }

    static Map<String, Object> out(Object... nameValues) {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            out.put((String) nameValues[i], nameValues[i + 1]);
        }
        return out;
    }

    static Map<String, Object> error(String messageId, String message) {
        return out("ReturnValue", "2", "MessageID", messageId, "Message", message);
    }

    static void seed(ManagementControllerStandIn d) {
        d.add("DCIM_SystemView", "InstanceID", "System.Embedded.1", "ServiceTag", "STDIN01", "ChassisServiceTag",
                "STDIN01", "HostName", "standin-host", "Model", "Stand-in Rack Server", "Manufacturer", "Stand-in",
                "SystemGeneration", "14G Monolithic", "SystemID", "1234", "UUID", "4c4c4544-0000-1010-8000-b1c04f000001",
                "PowerState", "2", "LifecycleControllerVersion", "3.30.30.30", "AssetTag", "", "NodeID", "STDIN01",
                "SmbiosGUID", "44454c4c-0000-1010-8000-b1c04f000001", "PrimaryStatus", "1", "RollupStatus", "1",
                "CPURollupStatus", "1", "FanRollupStatus", "1", "PSRollupStatus", "1", "TempRollupStatus", "1",
                "VoltRollupStatus", "1", "BatteryRollupStatus", "1", "MemoryRollupStatus", "1", "StorageRollupStatus", "2",
                "IDSDMRollupStatus", "1", "SysMemPrimaryStatus", "1", "SysMemTotalSize",
                "65536", "MaxDIMMSlots", "24", "PopulatedDIMMSlots", "4", "MaxPCIeSlots", "6", "PopulatedPCIeSlots",
                "2", "PowerCap", "0", "PowerCapEnabledState", "3", "CMCIP", "", "BaseBoardChassisSlot", "NA",
                "ChassisName", "Main System Chassis", "BIOSVersionString", "2.1.7");
        // the chassis controller's views (a modular chassis holding this server as a blade), answered in the
        // controller's own schema namespace
        for (String view : new String[] { "DCIM_ModularChassisView", "DCIM_BladeServerView" }) {
            d.namespace(view, "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/" + view);
        }
        d.add("DCIM_ModularChassisView", "InstanceID", "System.Modular.1", "ServiceTag", "CHSTDIN", "AssetTag", "",
                "SystemID", "1898", "IPv4Address", "127.0.0.1", "MgmtControllerFirmwareVersion", "6.21",
                "Model", "Stand-in Modular Chassis", "HostName", "cmc-standin", "Location", "Lab",
                "PhysicalLocationAisle", "A1", "PhysicalLocationChassisName", "chassis-1", "PhysicalLocationDataCenter",
                "DC1", "PhysicalLocationRack", "R1", "PhysicalLocationRackSlot", "10", "PrimaryStatus", "1",
                "PowerState", "2");
        d.add("DCIM_BladeServerView", "FQDD", "System.Modular.01", "SlotNumber", "1", "SlotName", "SLOT-01",
                "ServiceTag", "STDIN01", "Model", "PowerEdgeM630", "Generation", "13", "BIOSVersion", "2.1.7",
                "MgmtControllerFirmwareVersion", "3.30.30.30", "IPv4Address", "127.0.0.1", "SubnetMask", "255.0.0.0",
                "Gateway", "127.0.0.1", "DHCPEnabled", "false", "DNSName", "standin-host", "PowerState", "2",
                "PrimaryStatus", "1", "ModelNumber", "630", "AssetTag", "");
        d.add("DCIM_BladeServerView", "FQDD", "System.Modular.02", "SlotNumber", "2", "SlotName", "SLOT-02",
                "ServiceTag", "", "Generation", "0", "PowerState", "0", "PrimaryStatus", "0", "ModelNumber", "0");
        d.add("DCIM_BladeServerView", "FQDD", "System.Modular.09", "SlotNumber", "9", "SlotName", "SLOT-09",
                "ServiceTag", "", "Generation", "0", "PowerState", "0", "PrimaryStatus", "0", "ModelNumber", "0");
        d.add("DCIM_ComputerSystem", "CreationClassName", "DCIM_ComputerSystem", "Name", "srv:system",
                "EnabledState", "2", "RequestedState", "0");
        d.add("CIM_ComputerSystem", "CreationClassName", "DCIM_ComputerSystem", "Name", "srv:system", "ElementName",
                "standin-host", "Dedicated", "0", "IdentifyingDescriptions", "CIM:GUID|DCIM:ServiceTag",
                "OtherIdentifyingInfo", "4c4c4544-0000-1010-8000-b1c04f000001|STDIN01");
        d.add("DCIM_SoftwareIdentity", "InstanceID", "DCIM:INSTALLED#741__BIOS.Setup.1-1", "ElementName", "BIOS",
                "VersionString", "2.1.7", "ComponentType", "BIOS", "ComponentID", "159", "Status", "Installed",
                "FQDD", "BIOS.Setup.1-1", "IsEntity", "true", "Updateable", "true", "DeviceID", "", "VendorID", "",
                "SubDeviceID", "", "SubVendorID", "");
        d.add("DCIM_SoftwareIdentity", "InstanceID", "DCIM:INSTALLED#iDRAC.Embedded.1-1#IDRACinfo", "ElementName",
                "Integrated Remote Access Controller", "VersionString", "3.30.30.30", "ComponentType", "FRMW",
                "ComponentID", "25227", "Status", "Installed", "FQDD", "iDRAC.Embedded.1-1", "IsEntity", "true",
                "Updateable", "true", "DeviceID", "", "VendorID", "", "SubDeviceID", "", "SubVendorID", "");
        d.add("DCIM_SoftwareIdentity", "InstanceID", "DCIM:INSTALLED#701__NIC.Integrated.1-1-1", "ElementName",
                "Ethernet 10G 4P", "VersionString", "18.5.18", "ComponentType", "FRMW", "ComponentID", "",
                "Status", "Installed", "FQDD", "NIC.Integrated.1-1-1", "IsEntity", "true", "Updateable", "true",
                "DeviceID", "1572", "VendorID", "8086", "SubDeviceID", "0000", "SubVendorID", "1028");
        for (String service : new String[] { "DCIM_LCService", "DCIM_OSDeploymentService", "DCIM_BIOSService",
                "DCIM_iDRACCardService", "DCIM_SoftwareInstallationService", "DCIM_JobService",
                "DCIM_LicenseManagementService", "DCIM_PersistentStorageService", "DCIM_RAIDService",
                "DCIM_NICService", "DCIM_TimeService", "DCIM_BootConfigSetting" }) {
            d.add(service, "CreationClassName", service, "SystemCreationClassName", "DCIM_ComputerSystem",
                    "SystemName", "DCIM:ComputerSystem", "Name", service.replace("_", ":"));
        }
        d.instances("DCIM_LifecycleJob");
        d.add("OMC_IPMIIPProtocolEndpoint", "CreationClassName", "OMC_IPMIIPProtocolEndpoint", "Name", "IPMI IP",
                "IPv4Address", "127.0.0.1", "SubnetMask", "255.0.0.0", "AddressOrigin", "3");
        d.add("DCIM_LCEnumeration", "InstanceID", "LifecycleController.Embedded.1#LCAttributes.1#CollectSystemInventoryOnRestart",
                "AttributeName", "Collect System Inventory on Restart", "CurrentValue", "Enabled", "PendingValue", "",
                "PossibleValues", "Enabled|Disabled");
        d.add("DCIM_LCEnumeration", "InstanceID", "LifecycleController.Embedded.1#LCAttributes.1#PartConfigurationUpdate",
                "AttributeName", "Part Configuration Update", "CurrentValue", "Disabled", "PendingValue", "",
                "PossibleValues", "Disabled|Apply always|Apply only if firmware match");
        d.add("DCIM_LCEnumeration", "InstanceID", "LifecycleController.Embedded.1#LCAttributes.1#PartFirmwareUpdate",
                "AttributeName", "Part Firmware Update", "CurrentValue", "Disable", "PendingValue", "",
                "PossibleValues", "Disable|Allow version upgrade only|Match firmware of replaced part");
        d.add("DCIM_BIOSEnumeration", "InstanceID", "BIOS.Setup.1-1:BootMode", "AttributeName", "BootMode",
                "CurrentValue", "Bios", "PendingValue", "", "PossibleValues", "Bios|Uefi", "FQDD", "BIOS.Setup.1-1",
                "IsReadOnly", "false");
        d.add("DCIM_BIOSEnumeration", "InstanceID", "BIOS.Setup.1-1:ProcVirtualization", "AttributeName",
                "ProcVirtualization", "CurrentValue", "Enabled", "PendingValue", "", "PossibleValues",
                "Enabled|Disabled", "FQDD", "BIOS.Setup.1-1", "IsReadOnly", "false");
        d.add("DCIM_BIOSEnumeration", "InstanceID", "BIOS.Setup.1-1:BootSeqRetry", "AttributeName", "BootSeqRetry",
                "CurrentValue", "Enabled", "PendingValue", "", "PossibleValues", "Enabled|Disabled", "FQDD",
                "BIOS.Setup.1-1", "IsReadOnly", "false");
        d.add("DCIM_BIOSString", "InstanceID", "BIOS.Setup.1-1:AssetTag", "AttributeName", "AssetTag",
                "CurrentValue", "", "PendingValue", "", "FQDD", "BIOS.Setup.1-1", "IsReadOnly", "false");
        d.add("DCIM_BIOSInteger", "InstanceID", "BIOS.Setup.1-1:SerialPortAddress", "AttributeName", "NumLockDelay",
                "CurrentValue", "0", "PendingValue", "", "FQDD", "BIOS.Setup.1-1", "IsReadOnly", "false");

        for (int cpu = 1; cpu <= 2; cpu++) {
            d.add("DCIM_CPUView", "FQDD", "CPU.Socket." + cpu, "Model", "Stand-in CPU 2.10GHz", "Manufacturer",
                    "Stand-in", "NumberOfProcessorCores", "8", "NumberOfEnabledCores", "8", "CurrentClockSpeed", "2100",
                    "MaxClockSpeed", "3000", "PrimaryStatus", "1");
        }
        for (String dimm : new String[] { "A1", "A2", "B1", "B2" }) {
            d.add("DCIM_MemoryView", "FQDD", "DIMM.Socket." + dimm, "Manufacturer", "Stand-in", "ManufactureDate",
                    "Mon Jan 01 00:00:00 2018 UTC", "PartNumber", "SI16G", "SerialNumber", "SN-" + dimm, "Size",
                    "16384", "MemoryType", "26", "PrimaryStatus", "1");
        }
        d.add("DCIM_BootSourceSetting", "InstanceID", "IPL:BIOS.Setup.1-1#BootSeq#HardDisk.List.1-1#c9203080df84781e2ca3d512883dee6f",
                "BIOSBootString", "Hard drive C:", "BootString", "Hard drive C:", "CurrentAssignedSequence", "0",
                "CurrentEnabledStatus", "1");
        d.add("DCIM_BootSourceSetting", "InstanceID", "BCV:BIOS.Setup.1-1#HddSeq#Disk.SDInternal.1-1#d4e1f1c0b7f9c4a5e7e0",
                "BIOSBootString", "Internal Dual SD: Dual SD", "BootString", "Internal Dual SD: Dual SD",
                "CurrentAssignedSequence", "0", "CurrentEnabledStatus", "1");
        d.add("DCIM_BootSourceSetting", "InstanceID", "IPL:BIOS.Setup.1-1#BootSeq#NIC.Integrated.1-1-1#bfa3d7a1b5e8c1e4f9",
                "BIOSBootString", "Integrated NIC 1 Port 1 Partition 1", "BootString",
                "Integrated NIC 1 Port 1 Partition 1", "CurrentAssignedSequence", "1", "CurrentEnabledStatus", "0");
        d.add("DCIM_NICView", "FQDD", "NIC.Integrated.1-1-1", "InstanceID", "NIC.Integrated.1-1-1", "ProductName",
                "Ethernet 10G 4P - 00:1B:21:00:00:01", "CurrentMACAddress", "00:1B:21:00:00:01",
                "PermanentMACAddress", "00:1B:21:00:00:01", "PCIVendorID", "8086", "PCIDeviceID", "1572",
                "PCISubDeviceID", "0000", "BusNumber", "1", "DeviceNumber", "0", "FunctionNumber", "0",
                "MinBandwidth", "0", "MaxBandwidth", "100", "VendorName", "Stand-in", "NicMode", "2", "iScsiOffloadMode",
                "3", "FCoEOffloadMode", "3");
        d.method("ReInitiateDHS", (dev, call) -> {
            if (call.param("ProvisioningServer") == null || call.param("ProvisioningServer").isEmpty()) {
                return error("LC036", "Invalid provisioning server");
            }
            dev.instances("DCIM_LCService").get(0).put("ProvisioningServer", call.param("ProvisioningServer"));
            return out("ReturnValue", "0");
        });
        ManagementControllerStandIn.Method exportLog = (dev, call) -> {
            if (call.param("IPAddress") == null || call.param("ShareName") == null || call.param("FileName") == null) {
                return error("LC002", "Missing share location or file name");
            }
            if ("2".equals(call.param("ShareType")) && call.param("Username") == null) {
                return error("LC003", "Missing share user name");
            }
            // the log: the system event log's entries as Event elements
            StringBuilder log = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Events>\n");
            for (Map<String, String> entry : dev.instances("DCIM_SELLogEntry")) {
                log.append("<Event Severity=\"").append("3".equals(entry.get("PerceivedSeverity")) ? "Warning" : "Informational")
                        .append("\" Category=\"System Health\" Timestamp=\"").append(entry.get("CreationTimeStamp"))
                        .append("\"><MessageID>SEL").append(entry.get("RecordID")).append("</MessageID><Message>")
                        .append(entry.get("RecordData").replace("&", "&amp;").replace("<", "&lt;")).append("</Message></Event>\n");
            }
            log.append("</Events>\n");
            try {
                java.io.File file = java.io.File.createTempFile("lclog", ".xml");
                java.nio.file.Files.write(file.toPath(), log.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                if ("2".equals(call.param("ShareType"))) {
                    // a CIFS share: put with smbclient, as the share's user
                    String user = (call.param("Workgroup") == null ? "" : call.param("Workgroup") + "/") + call.param("Username")
                            + "%" + call.param("Password");
                    String[] share = call.param("ShareName").replace('\\', '/').replaceAll("^/+", "").split("/", 2);
                    Process put = new ProcessBuilder("smbclient", "//" + call.param("IPAddress") + "/" + share[0], "-U", user,
                            "-c", (share.length > 1 ? "cd \"" + share[1] + "\"; " : "") + "put \"" + file.getPath() + "\" \""
                                    + call.param("FileName") + "\"").redirectErrorStream(true).start();
                    String output = org.apache.commons.io.IOUtils.toString(put.getInputStream(), java.nio.charset.StandardCharsets.UTF_8);
                    if (put.waitFor() != 0 || output.contains("NT_STATUS")) {
                        return error("LC068", "Unable to write to the network share: " + output.trim());
                    }
                } else {
                    // an NFS share of this machine: the local directory named as the share
                    java.io.File folder = new java.io.File(call.param("ShareName"));
                    if (!folder.isDirectory()) {
                        return error("LC068", "Unable to access the network share " + call.param("ShareName"));
                    }
                    java.nio.file.Files.copy(file.toPath(), new java.io.File(folder, call.param("FileName")).toPath(),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
                file.delete();
            } catch (java.io.IOException | InterruptedException e) {
                return error("LC068", "Unable to write to the network share: " + e.getMessage());
            }
            return out("ReturnValue", "4096", "Job", dev.newJob(call.method, "Completed"));
        };
        d.method("ExportLCLog", exportLog);
        d.method("ExportCompleteLCLog", exportLog);
        d.find("DCIM_BootConfigSetting", "CreationClassName", "DCIM_BootConfigSetting").put("InstanceID", "IPL");
        d.find("DCIM_BootConfigSetting", "InstanceID", "IPL").put("IsCurrent", "1");
        d.add("DCIM_iDRACCardView", "FQDD", "iDRAC.Embedded.1-1", "Model", "Enterprise", "FirmwareVersion", "3.30.30.30",
                "PermanentMACAddress", "f8:bc:12:00:00:01", "URLString", "https://127.0.0.1:443");
        d.add("DCIM_iDRACCardEnumeration", "InstanceID", "iDRAC.Embedded.1#IPMILan.1#Enable", "AttributeName",
                "IPMILan.1#Enable", "CurrentValue", "Disabled", "PendingValue", "", "PossibleValues", "Enabled|Disabled",
                "FQDD", "iDRAC.Embedded.1", "GroupID", "IPMILan.1", "IsReadOnly", "false");
        d.add("DCIM_iDRACCardString", "InstanceID", "iDRAC.Embedded.1#NIC.1#DNSRacName", "AttributeName",
                "NIC.1#DNSRacName", "CurrentValue", "idrac-standin", "PendingValue", "", "FQDD", "iDRAC.Embedded.1",
                "GroupID", "NIC.1", "IsReadOnly", "false");
        d.add("DCIM_iDRACCardEnumeration", "InstanceID", "iDRAC.Embedded.1#Lockdown.1#SystemLockdown", "AttributeName",
                "SystemLockdown", "AttributeDisplayName", "System Lockdown", "CurrentValue", "Disabled", "PendingValue", "",
                "PossibleValues", "Enabled|Disabled", "FQDD", "iDRAC.Embedded.1", "GroupID", "Lockdown.1", "IsReadOnly",
                "false");
        d.add("DCIM_iDRACCardString", "InstanceID", "iDRAC.Embedded.1#IPv4.1#Netmask", "AttributeName", "IPv4.1#Netmask",
                "AttributeDisplayName", "Net Mask", "CurrentValue", "255.0.0.0", "PendingValue", "", "FQDD",
                "iDRAC.Embedded.1", "GroupID", "IPv4.1", "IsReadOnly", "false");
        d.add("DCIM_iDRACCardString", "InstanceID", "iDRAC.Embedded.1#SNMPAlert.1#Destination", "AttributeName",
                "SNMPAlert.1#Destination", "CurrentValue", "", "PendingValue", "", "FQDD", "iDRAC.Embedded.1", "GroupID",
                "SNMPAlert.1", "IsReadOnly", "false");
        d.add("DCIM_iDRACCardEnumeration", "InstanceID", "iDRAC.Embedded.1#SNMPAlert.1#State", "AttributeName",
                "SNMPAlert.1#State", "CurrentValue", "Disabled", "PendingValue", "", "PossibleValues", "Enabled|Disabled",
                "FQDD", "iDRAC.Embedded.1", "GroupID", "SNMPAlert.1", "IsReadOnly", "false");
        d.add("DCIM_iDRACCardString", "InstanceID", "iDRAC.Embedded.1#Users.2#UserName", "AttributeName",
                "Users.2#UserName", "CurrentValue", d.user(), "PendingValue", "", "FQDD", "iDRAC.Embedded.1", "GroupID",
                "Users.2", "IsReadOnly", "false");
        d.add("DCIM_iDRACCardString", "InstanceID", "iDRAC.Embedded.1#Users.2#Password", "AttributeName",
                "Users.2#Password", "CurrentValue", "", "PendingValue", "", "FQDD", "iDRAC.Embedded.1", "GroupID",
                "Users.2", "IsReadOnly", "false");
        d.add("DCIM_iDRACCardEnumeration", "InstanceID", "iDRAC.Embedded.1#Users.2#Enable", "AttributeName",
                "Users.2#Enable", "CurrentValue", "Enabled", "PendingValue", "", "PossibleValues", "Enabled|Disabled",
                "FQDD", "iDRAC.Embedded.1", "GroupID", "Users.2", "IsReadOnly", "false");
        d.instances("DCIM_iDRACCardInteger");
        d.method("ApplyAttributes", (dev, call) -> {
            Map<String, Object> set = setAttributes(dev, call);
            return "0".equals(set.get("ReturnValue")) ? configJob(dev, call) : set;
        });
        seedRaid(d);
        seedConfigExport(d);
        seedOsDeployment(d);
        seedHardwareInventory(d);
        d.method("SetAttribute", StandInState::setAttributes);
        d.method("SetAttributes", StandInState::setAttributes);
        d.method("CreateTargetedConfigJob", StandInState::configJob);
        d.method("CreateConfigJob", StandInState::configJob);
        d.method("CreateRebootJob", (dev, call) -> out("ReturnValue", "4096", "RebootJobID",
                dev.newJob("Reboot", "Reboot Completed")));
        d.method("InstallFromURI", StandInState::installFromURI);
        d.add(AGENT, "InstanceID", "DCIM_OEM_DataAccessModule1", "cumulativeWatts", "1200", "cwStartTime",
                "1765497600", "peakWatts", "350", "pwStartTime", "1765497600", "pwReadingTime", "1765540800",
                "peakAmps", "2", "paStartTime", "1765497600", "paReadingTime", "1765544400");
        d.method("SendCmd", StandInState::agentCommand);
        d.add("DCIM_EnclosureView", "FQDD", "Enclosure.Internal.0-1:RAID.Integrated.1-1", "InstanceID",
                "Enclosure.Internal.0-1:RAID.Integrated.1-1", "Connector", "0", "WiredOrder", "0", "ProductName",
                "Stand-in Backplane", "ServiceTag", "", "PrimaryStatus", "1");
        for (int fan = 1; fan <= 2; fan++) {
            d.add("DCIM_FanView", "FQDD", "Fan.Embedded." + fan, "InstanceID", "Fan.Embedded." + fan, "Name",
                    "System Board Fan" + fan, "CurrentReading", fan == 1 ? "5040" : "0", "BaseUnits", "19",
                    "UnitModifier", "0", "RateUnits", "4", "PWM", "30", "PrimaryStatus", "1", "RedundancyStatus", "3");
        }
        for (String collection : new String[] { "MemoryRollupStatus", "StorageRollupStatus", "FanRollupStatus" }) {
            d.add("DCIM_RollupStatusCollection", "InstanceID", collection, "CollectionName", collection,
                    "RollupStatus", "1");
        }
        d.add("DCIM_SELRecordLog", "InstanceID", "DCIM:SEL:1", "ElementName", "System Event Log", "MaxNumberOfRecords",
                "512", "CurrentNumberOfRecords", "2");
        d.add("DCIM_SELLogEntry", "InstanceID", "DCIM:SEL:1:1", "RecordID", "1", "RecordData", "Log cleared.",
                "CreationTimeStamp", "20251212080000.000000+000", "PerceivedSeverity", "2");
        d.add("DCIM_SELLogEntry", "InstanceID", "DCIM:SEL:1:2", "RecordID", "2", "RecordData",
                "The chassis is open while the power is off.", "CreationTimeStamp", "20251212093000.000000+000",
                "PerceivedSeverity", "3");
        d.method("ClearLog", (dev, call) -> {
            if (dev.find("DCIM_SELRecordLog", "InstanceID", call.selectors.get("InstanceID")) == null) {
                return error("SEL1", "No log " + call.selectors.get("InstanceID"));
            }
            dev.instances("DCIM_SELLogEntry").clear();
            dev.find("DCIM_SELRecordLog", "InstanceID", call.selectors.get("InstanceID")).put("CurrentNumberOfRecords", "0");
            return out("ReturnValue", "0");
        });
        d.add("DCIM_iDRACCardEnumeration", "InstanceID", "iDRAC.Embedded.1#ChassisControl.1#ChassisManagementMonitoring",
                "AttributeName", "ChassisControl.1#ChassisManagementMonitoring", "CurrentValue", "Enabled",
                "PendingValue", "", "PossibleValues", "Enabled|Disabled");
        d.add("DCIM_SystemManagementService", "CreationClassName", "DCIM_SystemManagementService", "Name",
                "DCIM:SystemManagementService", "SystemCreationClassName", "DCIM_ComputerSystem", "SystemName", "srv:system");
        d.method("InstallFromRepository", StandInState::installFromRepository);
        d.method("GetRepoBasedUpdateList", (dev, call) -> {
            List<Object> components = new java.util.ArrayList<Object>();
            List<Object> jobs = new java.util.ArrayList<Object>();
            for (Map<String, String> update : dev.instances("RepoUpdate")) {
                components.add(update.get("ComponentInstanceID"));
                jobs.add(update.get("JobID"));
            }
            return components.isEmpty() ? error("RED014", "No repository updates are staged")
                    : out("ReturnValue", "0", "ComponentInstanceID", components, "JobID", jobs);
        });
        d.method("IdentifyChassis", (dev, call) -> {
            String state = call.param("IdentifyState");
            if (!"0".equals(state) && !"1".equals(state)) {
                return error("SYS1", "Invalid IdentifyState: " + state);
            }
            identify(dev, "1".equals(state), call.param("DurationLimit"));
            return out("ReturnValue", "0");
        });
        for (String partition : new String[] { "NIC.Integrated.1-1-1", "NIC.Integrated.1-1-2" }) {
            d.add("DCIM_NICEnumeration", "InstanceID", partition + ":NicPartitioning", "FQDD", partition,
                    "AttributeName", "NicPartitioning", "CurrentValue", "Disabled", "PendingValue", "",
                    "PossibleValues", "Disabled|Enabled");
            d.add("DCIM_NICString", "InstanceID", partition + ":BusDeviceFunction", "FQDD", partition,
                    "AttributeName", "BusDeviceFunction", "CurrentValue", partition.endsWith("1") ? "01:00:00" : "01:00:01",
                    "PendingValue", "");
            d.add("DCIM_NICInteger", "InstanceID", partition + ":MinBandwidth", "FQDD", partition, "AttributeName",
                    "MinBandwidth", "CurrentValue", "0", "PendingValue", "");
        }
        d.method("DeletePendingConfiguration", (dev, call) -> {
            String prefix = call.className.replace("Service", "");
            for (String kind : new String[] { "Enumeration", "String", "Integer" }) {
                for (Map<String, String> attribute : dev.instances(prefix + kind)) {
                    if (onTarget(attribute, call.param("Target"))) {
                        attribute.put("PendingValue", "");
                    }
                }
            }
            return out("ReturnValue", "0");
        });
        d.add("DCIM_NumericSensor", "DeviceID", "iDRAC.Embedded.1#SystemBoardInletTemp", "ElementName",
                "System Board Inlet Temp", "SensorType", "2", "PrimaryStatus", "1", "CurrentReading", "24",
                "LowerThresholdNonCritical", "3", "UpperThresholdNonCritical", "38", "LowerThresholdCritical", "-7",
                "UpperThresholdCritical", "42");
        d.add("DCIM_NICCapabilities", "FQDD", "NIC.Integrated.1-1-1", "NicPartitioningSupport", "2",
                "FCoEBootSupport", "3", "OnChipThermalSensor", "2", "UEFIBootSupport", "2");
        d.add("DCIM_RAIDEnumeration", "FQDD", "RAID.Integrated.1-1", "InstanceID", "RAID.Integrated.1-1:RAIDCurrentControllerMode",
                "AttributeName", "RAIDCurrentControllerMode", "CurrentValue", "RAID", "PossibleValues", "RAID");
        // a boot list's order and its sources' enabled state (DCIM_BootConfigSetting), pending until a BIOS config job
        d.method("ChangeBootOrderByInstanceID", (dev, call) -> bootSources(dev, call, "PendingAssignedSequence"));
        d.method("ChangeBootSourceState", (dev, call) -> bootSources(dev, call, "PendingEnabledStatus"));
        d.method("SetupJobQueue", StandInState::setupJobQueue);
        d.method("DeleteJobQueue", StandInState::deleteJobQueue);
        d.method("RequestStateChange", StandInState::requestStateChange);
        // the remote services reload once after a boot to a network ISO, then are ready again
        d.method("GetRSStatus", (dev, call) -> out("ReturnValue", "0", "Status",
                osd(dev).remove("RemoteServicesReloading") != null ? "Reloading" : "Ready"));
        d.method("GetRemoteServicesAPIStatus", (dev, call) -> out("ReturnValue", "0", "Status", "0", "Message",
                "Lifecycle Controller Remote Services is ready.", "MessageID", "LC061", "ServerStatus", "2",
                "LCStatus", "0"));
    }

    /**
     * The server's power supplies, power sensor, populated PCI slot, network port link state and power metrics, as the
     * inventory reads them (numeric codes as the controller reports them).
     */
    static void seedHardwareInventory(ManagementControllerStandIn d) {
        for (int slot = 1; slot <= 2; slot++) {
            d.add("DCIM_PowerSupplyView", "InstanceID", "PSU.Slot." + slot, "FQDD", "PSU.Slot." + slot, "Manufacturer",
                    "Stand-in", "PartNumber", "SI750W", "SerialNumber", "PSU-SN-" + slot, "Type", "9", "PrimaryStatus",
                    "1", "TotalOutputPower", "750", "InputVoltage", "230", "RedundancyStatus", "2", "DetailedState",
                    "Presence Detected");
        }
        d.add("DCIM_PSNumericSensor", "DeviceID", "iDRAC.Embedded.1#SystemBoardPwrConsumption", "CurrentState", "Normal",
                "CurrentReading", "210", "UpperThresholdCritical", "900", "UpperThresholdNonCritical", "810");
        d.add("DCIM_PCIDeviceView", "FQDD", "NIC.Slot.2-1-1", "Description", "Ethernet 10G 2P Adapter", "Manufacturer",
                "Stand-in", "SlotType", "00B6", "DataBusWidth", "000B");
        d.add("DCIM_NICStatistics", "FQDD", "NIC.Integrated.1-1-1", "LinkStatus", "1");
        d.add("DCIM_AggregationMetricValue", "InstanceID", "DCIM:System:Max:Power:Cont", "MetricValue", "350",
                "AggregationTimeStamp", "20251212000000.000000+000", "AggregationDuration", "00000001000000.000000:000",
                "TimeStamp", "20251212130000.000000+000");
        d.add("DCIM_AggregationMetricValue", "InstanceID", "DCIM:System:Max:Current:Cont", "MetricValue", "57",
                "AggregationTimeStamp", "20251212000000.000000+000", "AggregationDuration", "00000001000000.000000:000",
                "TimeStamp", "20251212120000.000000+000");
        d.add("DCIM_AggregationMetricValue", "InstanceID", "DCIM:System:Max:PowerHdrm:Cont", "MetricValue", "400");
        d.add("DCIM_BaseMetricValue", "InstanceID", "DCIM:System:Point:Energy:Cont", "MetricValue", "1200", "TimeStamp",
                "20251212130000.000000+000", "Duration", "00000010000000.000000:000");
        d.add("DCIM_BaseMetricValue", "InstanceID", "DCIM:System:Point:PowerHdrm:Cont", "MetricValue", "540");
    }

    static final String OSD = "DCIM_OSDeploymentService";
    static final String DRIVER_PACK = "Microsoft Windows Server 2016|Microsoft Windows Server 2019|Red Hat Enterprise Linux 7";

    static Map<String, String> osd(ManagementControllerStandIn d) {
        return d.instances(OSD).get(0);
    }

    static void seedOsDeployment(ManagementControllerStandIn d) {
        ManagementControllerStandIn.Method attach = (dev, call) -> {
            if (call.param("IPAddress") == null || call.param("ShareName") == null || call.param("ImageName") == null) {
                return error("OSD7", "Missing share location or image name");
            }
            osd(dev).put("AttachedImage", call.param("IPAddress") + ":" + call.param("ShareName") + "/"
                    + call.param("ImageName"));
            osd(dev).put("AttachedShareType", call.param("ShareType"));
            osd(dev).put("AttachedUser", call.param("Username"));
            osd(dev).put("BootedFromISO", call.method.contains("Boot") ? "1" : "0");
            if (call.method.contains("Boot")) {
                osd(dev).put("RemoteServicesReloading", "1");
            }
            return out("ReturnValue", "4096", "Job", dev.newJob(call.method, "Completed"));
        };
        d.method("ConnectNetworkISOImage", attach);
        d.method("BootToNetworkISO", attach);
        d.method("ConfigurableBootToNetworkISO", attach);
        ManagementControllerStandIn.Method detach = (dev, call) -> {
            if (osd(dev).remove("AttachedImage") == null) {
                return error("OSD31", "No ISO image is attached");
            }
            osd(dev).remove("BootedFromISO");
            return out("ReturnValue", "0");
        };
        d.method("DetachISOImage", detach);
        d.method("DisconnectNetworkISOImage", detach);
        d.method("ConnectRFSISOImage", (dev, call) -> {
            if (call.param("IPAddress") == null || call.param("ShareName") == null || call.param("ImageName") == null) {
                return error("OSD7", "Missing share location or image name");
            }
            if (osd(dev).get("RFSImage") != null) {
                return error("OSD44", "An image is already connected to the remote file share");
            }
            osd(dev).put("RFSImage", call.param("IPAddress") + ":" + call.param("ShareName") + "/" + call.param("ImageName"));
            return out("ReturnValue", "4096", "Job", dev.newJob(call.method, "Completed"));
        });
        d.method("DisconnectRFSISOImage", (dev, call) -> osd(dev).remove("RFSImage") == null
                ? error("OSD45", "No image is connected to the remote file share") : out("ReturnValue", "0"));
        d.add("DCIM_OpaqueManagementData", "InstanceID", "DCIM_OpaqueManagementData:Disk.vFlashCard.1#SRVCNF", "Name",
                "SRVCNF", "PartitionIndex", "1", "DataFormat", "FAT32", "Size", "2048", "AttachedState", "0");
        d.method("DownloadISOToVFlash", (dev, call) -> {
            if (call.param("IPAddress") == null || call.param("ShareName") == null || call.param("ImageName") == null) {
                return error("OSD7", "Missing share location or image name");
            }
            osd(dev).put("VFlashImage", call.param("ImageName"));
            return out("ReturnValue", "4096", "Job", dev.newJob(call.method, "Completed"));
        });
        d.method("BootToISOFromVFlash", (dev, call) -> osd(dev).get("VFlashImage") == null
                ? error("OSD46", "No ISO image is on the vFlash card")
                : out("ReturnValue", "4096", "Job", dev.newJob(call.method, "Completed")));
        d.method("DeleteISOFromVFlash", (dev, call) -> osd(dev).remove("VFlashImage") == null
                ? error("OSD46", "No ISO image is on the vFlash card") : out("ReturnValue", "0"));
        d.method("SkipISOImageBoot", (dev, call) -> {
            osd(dev).remove("BootedFromISO");
            return out("ReturnValue", "0");
        });
        d.method("BootToPXE", (dev, call) -> out("ReturnValue", "0"));
        d.method("GetNetworkISOImageConnectionInfo", (dev, call) -> {
            String image = osd(dev).get("AttachedImage");
            if (image == null) {
                return out("ReturnValue", "0", "ISOConnectionStatus", "0", "HostAttachedStatus", "0",
                        "HostBootedFromISO", "0");
            }
            int colon = image.indexOf(':');
            int slash = image.lastIndexOf('/');
            return out("ReturnValue", "0", "IPAddr", image.substring(0, colon), "ShareName",
                    image.substring(colon + 1, slash), "ImageName", image.substring(slash + 1), "ShareType",
                    osd(dev).get("AttachedShareType"), "UserName", osd(dev).get("AttachedUser"),
                    "ISOConnectionStatus", "1", "HostAttachedStatus", "1", "HostBootedFromISO",
                    osd(dev).get("BootedFromISO"));
        });
        d.method("GetDriverPackInfo", (dev, call) -> out("ReturnValue", "0", "Version", "18.06.00", "OSList",
                java.util.Arrays.asList(DRIVER_PACK.split("\\|"))));
        ManagementControllerStandIn.Method unpack = (dev, call) -> {
            if (!("|" + DRIVER_PACK + "|").contains("|" + call.param("OSName") + "|")) {
                return error("OSD5", "No drivers for operating system " + call.param("OSName"));
            }
            if ("UnpackAndAttach".equals(call.method)) {
                osd(dev).put("DriversAttached", call.param("OSName"));
            }
            return out("ReturnValue", "4096", "Job", dev.newJob(call.method, "Completed"));
        };
        d.method("UnpackAndAttach", unpack);
        d.method("UnpackAndShare", unpack);
        d.method("DetachDrivers", (dev, call) -> osd(dev).remove("DriversAttached") == null
                ? error("OSD32", "No driver drive is attached") : out("ReturnValue", "0"));
    }

    /**
     * Stores each AttributeName/AttributeValue pair as the pending value of that attribute (applied by a
     * config job); the controller's own (DCIM_LCService) attributes take effect at once.
     */
    static Map<String, Object> setAttributes(ManagementControllerStandIn d, Invocation call) {
        List<String> names = call.params.get("AttributeName");
        List<String> values = call.params.get("AttributeValue");
        if (names == null || values == null || names.size() != values.size()) {
            return error("LC024", "Invalid number of attribute names and values");
        }
        String prefix = call.className.replace("Service", "");
        boolean direct = "DCIM_LCService".equals(call.className);
        for (int i = 0; i < names.size(); i++) {
            Map<String, String> attribute = null;
            for (String kind : new String[] { "Enumeration", "String", "Integer" }) {
                if (attribute == null) {
                    attribute = findAttribute(d, prefix + kind, names.get(i), call.param("Target"));
                }
            }
            if (attribute == null) {
                return error("LC057", "Invalid AttributeName parameter: " + names.get(i));
            }
            String possible = attribute.get("PossibleValues");
            if (possible != null && !("|" + possible + "|").contains("|" + values.get(i) + "|")) {
                return error("LC058", "Invalid AttributeValue for " + names.get(i) + ": " + values.get(i));
            }
            attribute.put(direct ? "CurrentValue" : "PendingValue", values.get(i));
        }
        return out("ReturnValue", "0", "RebootRequired", direct ? "No" : "Yes", "SetResult",
                direct ? "Set CurrentValue" : "Set PendingValue", "MessageID", "LC001", "Message",
                "The command was successful");
    }

    /** Applies the pending values of the service's attributes and adds a completed job. */
    static Map<String, Object> configJob(ManagementControllerStandIn d, Invocation call) {
        String prefix = call.className.replace("Service", "");
        int applied = 0;
        for (String kind : new String[] { "Enumeration", "String", "Integer" }) {
            for (Map<String, String> attribute : d.instances(prefix + kind)) {
                String pending = attribute.get("PendingValue");
                if (pending != null && !pending.isEmpty() && onTarget(attribute, call.param("Target"))) {
                    attribute.put("CurrentValue", pending);
                    attribute.put("PendingValue", "");
                    applied++;
                }
            }
        }
        for (Map<String, String> source : "DCIM_BIOS".equals(prefix) ? d.instances("DCIM_BootSourceSetting")
                : new ArrayList<Map<String, String>>()) {
            for (String property : new String[] { "AssignedSequence", "EnabledStatus" }) {
                String value = source.remove("Pending" + property);
                if (value != null) {
                    source.put("Current" + property, value);
                    applied++;
                }
            }
        }
        if (applied == 0 && !"DCIM_LCService".equals(call.className)) {
            // the lifecycle service's own settings took effect when set: its config job has nothing left to apply
            return error("SUP017", "No pending data present to create a Configuration job");
        }
        Map<String, String> password = d.find("DCIM_iDRACCardString", "AttributeName", "Users.2#Password");
        if (password != null && "DCIM_iDRACCard".equals(prefix)) {
            // the account's password is not shown once applied; a new one becomes the login's
            String newPassword = password.get("CurrentValue");
            password.put("CurrentValue", "");
            d.credentials(d.find("DCIM_iDRACCardString", "AttributeName", "Users.2#UserName").get("CurrentValue"),
                    newPassword.isEmpty() ? null : newPassword);
        }
        return out("ReturnValue", "4096", "Job", d.newJob("ConfigJob:" + call.className, "Completed"));
    }

    /** Marks the listed boot sources of the boot list pending: their order in the list, or the state asked for. */
    static Map<String, Object> bootSources(ManagementControllerStandIn d, Invocation call, String pending) {
        List<String> sources = call.params.get("source");
        if (sources == null || sources.isEmpty()) {
            return error("BOOT001", "No boot source given");
        }
        for (String source : sources) {
            Map<String, String> setting = d.find("DCIM_BootSourceSetting", "InstanceID", source);
            if (setting == null || !source.startsWith(call.selectors.get("InstanceID") + ":")) {
                return error("BOOT002", "Invalid boot source " + source);
            }
        }
        for (int i = 0; i < sources.size(); i++) {
            d.find("DCIM_BootSourceSetting", "InstanceID", sources.get(i)).put(pending,
                    pending.equals("PendingEnabledStatus") ? call.param("EnabledState") : Integer.toString(i));
        }
        return out("ReturnValue", "0");
    }

    static Map<String, Object> setupJobQueue(ManagementControllerStandIn d, Invocation call) {
        List<String> ids = call.params.get("JobArray");
        if (ids == null || ids.isEmpty()) {
            return error("SUP020", "Job array is empty");
        }
        for (String id : ids) {
            if (d.find("DCIM_LifecycleJob", "InstanceID", id) == null) {
                return error("SUP011", "Invalid Job ID " + id);
            }
        }
        boolean reboot = false;
        for (String id : ids) {
            reboot |= "Reboot".equals(d.find("DCIM_LifecycleJob", "InstanceID", id).get("Name"));
        }
        for (String id : ids) {
            Map<String, String> job = d.find("DCIM_LifecycleJob", "InstanceID", id);
            if (reboot && "Downloaded".equals(job.get("JobStatus"))) {
                job.put("JobStatus", "Completed");
                job.put("PercentComplete", "100");
            }
        }
        return out("ReturnValue", "0", "Job", new Reference("DCIM_JobService", "JID_QUEUE"));
    }

    static Map<String, Object> deleteJobQueue(ManagementControllerStandIn d, Invocation call) {
        String id = call.param("JobID");
        List<Map<String, String>> jobs = d.instances("DCIM_LifecycleJob");
        if ("JID_CLEARALL".equals(id)) {
            jobs.clear();
            return out("ReturnValue", "0", "MessageID", "SUP020", "Message", "Job(s) were deleted successfully");
        }
        Map<String, String> job = d.find("DCIM_LifecycleJob", "InstanceID", id);
        if (job == null) {
            return error("SUP011", "Invalid Job ID");
        }
        jobs.remove(job);
        return out("ReturnValue", "0", "MessageID", "SUP020", "Message", "Job(s) were deleted successfully");
    }

    /** RequestedState 2 powers on, 3 off, 11 resets (stays on); the system view shows the power state. */
    static Map<String, Object> requestStateChange(ManagementControllerStandIn d, Invocation call) {
        String state = call.param("RequestedState");
        Map<String, String> view = d.instances("DCIM_SystemView").get(0);
        if ("2".equals(state) || "11".equals(state)) {
            view.put("PowerState", "2");
        } else if ("3".equals(state) || "8".equals(state)) {
            view.put("PowerState", "8");
        } else {
            return error("SYS004", "Invalid RequestedState " + state);
        }
        return out("ReturnValue", "0");
    }

    static final String SCP_FILE = "1";

    /**
     * Export of the server configuration profile (ExportSystemConfiguration): written from the current attribute
     * values, to a local directory named as the share (the stand-in's view of an NFS/CIFS share of this machine) or,
     * with share type 4, to the transfer area that ExportData reads in Base64 chunks and ClearTransferSession empties.
     */
    static void seedConfigExport(ManagementControllerStandIn d) {
        d.method("ExportSystemConfiguration", (dev, call) -> {
            byte[] scp = configurationProfile(dev).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            if ("4".equals(call.param("ShareType"))) {
                if (dev.transferArea.containsKey(SCP_FILE)) {
                    return error("LC090", "A file transfer session is already in use");
                }
                dev.transferArea.put(SCP_FILE, scp);
            } else {
                if (call.param("IPAddress") == null || call.param("ShareName") == null || call.param("FileName") == null) {
                    return error("LC076", "Missing share location or file name");
                }
                java.io.File share = new java.io.File(call.param("ShareName"));
                if (!share.isDirectory()) {
                    return error("LC068", "Unable to access the network share " + call.param("ShareName"));
                }
                try {
                    java.nio.file.Files.write(new java.io.File(share, call.param("FileName")).toPath(), scp);
                } catch (java.io.IOException e) {
                    return error("LC068", "Unable to write to the network share: " + e.getMessage());
                }
            }
            return out("ReturnValue", "4096", "Job", dev.newJob("Export Configuration", "Completed"));
        });
        // import of a profile from the share (the same local directory view): each attribute's value becomes current
        d.method("ImportSystemConfiguration", (dev, call) -> {
            java.io.File file = new java.io.File(String.valueOf(call.param("ShareName")), String.valueOf(call.param("FileName")));
            org.w3c.dom.NodeList attributes;
            try {
                attributes = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                        .getElementsByTagName("Attribute");
            } catch (Exception e) {
                return error("LC068", "Unable to read the profile from the network share: " + e.getMessage());
            }
            for (int i = 0; i < attributes.getLength(); i++) {
                org.w3c.dom.Element attribute = (org.w3c.dom.Element) attributes.item(i);
                String fqdd = ((org.w3c.dom.Element) attribute.getParentNode()).getAttribute("FQDD");
                for (String className : new String[] { "DCIM_iDRACCardEnumeration", "DCIM_iDRACCardString",
                        "DCIM_BIOSEnumeration", "DCIM_BIOSString", "DCIM_BIOSInteger" }) {
                    for (Map<String, String> instance : dev.instances(className)) {
                        if (fqdd.equals(instance.get("FQDD")) && attribute.getAttribute("Name").equals(instance.get("AttributeName"))) {
                            instance.put("CurrentValue", attribute.getTextContent());
                        }
                    }
                }
            }
            return out("ReturnValue", "4096", "Job", dev.newJob("Import Configuration", "Completed"));
        });
        d.method("ClearTransferSession", (dev, call) -> {
            dev.transferArea.remove(call.param("FileType"));
            return out("ReturnValue", "0", "MessageID", "LC100", "Message", "The transfer session was cleared");
        });
        d.method("ExportData", (dev, call) -> {
            byte[] file = dev.transferArea.get(call.param("FileType"));
            if (file == null) {
                return error("LC091", "No file of type " + call.param("FileType") + " to export");
            }
            int offset = Integer.parseInt(call.param("FileOffset"));
            int length = (int) Math.min(Long.parseLong(call.param("InChunkSize")), file.length - offset);
            String crc;
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : java.security.MessageDigest.getInstance("MD5").digest(file)) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                crc = hex.toString();
            } catch (java.security.NoSuchAlgorithmException e) {
                return error("LC092", e.getMessage());
            }
            String descriptor = offset + length >= file.length ? "3" : offset == 0 ? "1" : "2";
            return out("ReturnValue", "0", "MessageID", "LC101", "Message", "Data exported", "SessionID", "1", "CRC", crc,
                    "PayLoad", java.util.Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(file, offset,
                            offset + length)), "TxfrDescriptor", descriptor, "RetFileOffset",
                    Integer.toString(offset + length), "RetTxDataSize", Integer.toString(length), "FileSize",
                    Integer.toString(file.length), "ChunkSize", Integer.toString(length));
        });
    }

    /** The configuration profile: one component per FQDD with the current value of each of its attributes. */
    static String configurationProfile(ManagementControllerStandIn d) {
        Map<String, StringBuilder> components = new LinkedHashMap<String, StringBuilder>();
        for (String className : new String[] { "DCIM_iDRACCardEnumeration", "DCIM_iDRACCardString", "DCIM_BIOSEnumeration",
                "DCIM_BIOSString", "DCIM_BIOSInteger" }) {
            for (Map<String, String> attribute : d.instances(className)) {
                String fqdd = attribute.get("FQDD");
                if (!components.containsKey(fqdd)) {
                    components.put(fqdd, new StringBuilder());
                }
                components.get(fqdd).append("<Attribute Name=\"").append(ManagementControllerStandIn.esc(attribute
                        .get("AttributeName"))).append("\">").append(ManagementControllerStandIn.esc(attribute
                        .get("CurrentValue"))).append("</Attribute>\n");
            }
        }
        Map<String, String> system = d.instances("DCIM_SystemView").get(0);
        StringBuilder scp = new StringBuilder("<SystemConfiguration Model=\"").append(system.get("Model"))
                .append("\" ServiceTag=\"").append(system.get("ServiceTag")).append("\">\n");
        for (Map.Entry<String, StringBuilder> c : components.entrySet()) {
            scp.append("<Component FQDD=\"").append(c.getKey()).append("\">\n").append(c.getValue())
                    .append("</Component>\n");
        }
        return scp.append("</SystemConfiguration>\n").toString();
    }

    static final String RAID_CTRL = "RAID.Integrated.1-1";

    /** One integrated RAID controller with three plain disks and no virtual disk; the RAID service's methods. */
    static void seedRaid(ManagementControllerStandIn d) {
        d.add("DCIM_ControllerView", "FQDD", RAID_CTRL, "InstanceID", RAID_CTRL, "PCISlot", "1", "ProductName", "Stand-in RAID Controller",
                "DeviceCardSlotType", "Integrated", "SecurityStatus", "0");
        for (int bay = 0; bay < 3; bay++) {
            String fqdd = "Disk.Bay." + bay + ":Enclosure.Internal.0-1:" + RAID_CTRL;
            d.add("DCIM_PhysicalDiskView", "FQDD", fqdd, "InstanceID", fqdd, "ElementName", "Physical Disk 0:1:" + bay,
                    "MediaType", "0", "BusProtocol", "6", "RaidStatus", "8", "HotSpareStatus", "0", "SizeInBytes",
                    "599550590976", "FreeSizeInBytes", "599550590976", "PredictiveFailureState", "0", "PrimaryStatus", "1",
                    "Connector", "0", "Slot", Integer.toString(bay));
        }
        d.instances("DCIM_VirtualDiskView");
        d.method("GetAvailableDisks", (dev, call) -> {
            List<String> disks = new java.util.ArrayList<String>();
            for (Map<String, String> pd : dev.instances("DCIM_PhysicalDiskView")) {
                if (pd.get("FQDD").endsWith(":" + call.param("Target")) && !"2".equals(pd.get("RaidStatus"))) {
                    disks.add(pd.get("FQDD"));
                }
            }
            return out("ReturnValue", "0", "PDArray", disks);
        });
        d.method("CreateVirtualDisk", (dev, call) -> {
            List<String> disks = call.params.get("PDArray");
            String level = "";
            List<String> names = call.params.get("VDPropNameArray");
            for (int i = 0; names != null && i < names.size(); i++) {
                if ("RAIDLevel".equals(names.get(i))) {
                    level = call.params.get("VDPropValueArray").get(i);
                }
            }
            int needed = "4".equals(level) ? 2 : 1;
            if (disks == null || disks.size() < needed) {
                return error("STOR015", "Insufficient physical disks for the RAID level");
            }
            String fqdd = "Disk.Virtual." + dev.instances("DCIM_VirtualDiskView").size() + ":" + call.param("Target");
            dev.add("DCIM_VirtualDiskView", "FQDD", fqdd, "InstanceID", fqdd, "Name", "VD", "RAIDTypes", level,
                    "SizeInBytes", "599550590976", "SpanLength", Integer.toString(disks.size()), "SpanDepth", "1",
                    "PhysicalDiskIDs", String.join("|", disks));
            for (String disk : disks) {
                dev.find("DCIM_PhysicalDiskView", "FQDD", disk).put("RaidStatus", "2");
            }
            return out("ReturnValue", "0", "NewVirtualDisk", new Reference("DCIM_VirtualDiskView", fqdd));
        });
        d.method("ResetConfig", (dev, call) -> {
            dev.instances("DCIM_VirtualDiskView").clear();
            for (Map<String, String> pd : dev.instances("DCIM_PhysicalDiskView")) {
                pd.put("RaidStatus", "8");
            }
            return out("ReturnValue", "0", "RebootRequired", "NO");
        });
    }

    /**
     * Stages an update package: the URI must name a file on a share or server, each Target an installed
     * component; a job for the package is created (status Downloaded) to run at the next reboot job.
     */
    static Map<String, Object> installFromURI(ManagementControllerStandIn d, Invocation call) {
        String uri = call.param("URI");
        if (uri == null || !uri.matches("^(cifs|nfs|http|https|ftp)://[^/]+/.*[^/]$")) {
            return error("SUP024", "Invalid URI: " + uri);
        }
        List<String> targets = call.params.get("Target");
        if (targets != null) {
            for (String target : targets) {
                if (d.find("DCIM_SoftwareIdentity", "InstanceID", target) == null) {
                    return error("SUP018", "Invalid target: " + target);
                }
            }
        }
        String file = uri.substring(uri.lastIndexOf('/') + 1);
        return out("ReturnValue", "4096", "Job", d.newJob("Firmware Update: " + file, "Downloaded"));
    }

    /** The server's OS agent, reached through the controller's data access module (SendCmd). */
    static final String AGENT = "DCIM_OEM_DataAccessModule";

    /** A time in seconds since the epoch as a CIM datetime (UTC). */
    static String cimTime(long seconds) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(seconds * 1000L)) + ".000000+000";
    }

    /**
     * Runs an OS agent command ("omacmd=name key=value ..."); the reply is the agent's XML or text as the
     * ReturnValue. Unknown commands and bad arguments give an agent status element with -1.
     */
    static Map<String, Object> agentCommand(ManagementControllerStandIn d, Invocation call) {
        Map<String, String> args = new LinkedHashMap<String, String>();
        String line = call.param("CommandAndArguments");
        for (String token : (line == null ? "" : line.trim()).split("\\s+")) {
            int eq = token.indexOf('=');
            if (eq > 0 && !args.containsKey(token.substring(0, eq))) {
                args.put(token.substring(0, eq), token.substring(eq + 1));
            }
        }
        Map<String, String> agent = d.instances(AGENT).get(0);
        String command = String.valueOf(args.get("omacmd"));
        if ("getdisplaytime".equals(command) && args.containsKey("ut") && args.get("ut").matches("\\d+")) {
            return out("ReturnValue", cimTime(Long.parseLong(args.get("ut"))));
        }
        if ("identifychassis".equals(command) && args.containsKey("state")) {
            identify(d, "on".equals(args.get("state")), args.get("timeout"));
            return out("ReturnValue", "<SMStatus>0</SMStatus>");
        }
        if ("getchassisidentify".equals(command)) {
            Map<String, String> system = d.instances("DCIM_SystemView").get(0);
            return out("ReturnValue", "<Identify><State>" + system.getOrDefault("IdentifyState", "0") + "</State><Timeout>"
                    + system.getOrDefault("IdentifyTimeout", "0") + "</Timeout></Identify>");
        }
        if ("getsystemid".equals(command)) {
            return out("ReturnValue", d.instances("DCIM_SystemView").get(0).get("SystemID"));
        }
        if ("getchassisoid".equals(command)) {
            return out("ReturnValue", "1.3.6.1.4.1.99999.1.1");
        }
        if ("getcurrenttime".equals(command)) {
            return out("ReturnValue", cimTime(System.currentTimeMillis() / 1000L));
        }
        if ("getchildlist".equals(command) && "dceda".equals(args.get("daname"))) {
            StringBuilder xml = new StringBuilder("<PowerConsumptionDataObj>");
            for (Map.Entry<String, String> e : agent.entrySet()) {
                if (!"InstanceID".equals(e.getKey())) {
                    xml.append('<').append(e.getKey()).append('>').append(e.getValue()).append("</").append(e.getKey())
                            .append('>');
                }
            }
            return out("ReturnValue", xml.append("</PowerConsumptionDataObj>").toString());
        }
        return out("ReturnValue", "<SMStatus>-1</SMStatus>");
    }

    /**
     * Stages the updates of a repository on a share: every installed, updateable component gets a scheduled
     * update job (one repository job for all, completed); the staged list is what GetRepoBasedUpdateList shows.
     */
    static Map<String, Object> installFromRepository(ManagementControllerStandIn d, Invocation call) {
        for (String name : new String[] { "IPAddress", "ShareName", "CatalogFile", "ShareType" }) {
            if (call.param(name) == null || call.param(name).isEmpty()) {
                return error("RED001", "Missing parameter " + name);
            }
        }
        d.instances("RepoUpdate").clear();
        boolean apply = !"0".equals(call.param("ApplyUpdate"));
        for (Map<String, String> identity : d.instances("DCIM_SoftwareIdentity")) {
            if ("Installed".equals(identity.get("Status")) && "true".equals(identity.get("Updateable"))) {
                String job = apply ? d.newJob("Firmware Update: " + identity.get("ElementName"), "Scheduled").instanceId : "";
                d.add("RepoUpdate", "ComponentInstanceID", identity.get("InstanceID"), "JobID", job);
            }
        }
        return out("ReturnValue", "4096", "Job", d.newJob("Repository Update", "Completed"));
    }

    /** The server's identify light (one light, set by the controller or the OS agent). */
    static void identify(ManagementControllerStandIn d, boolean on, String seconds) {
        Map<String, String> system = d.instances("DCIM_SystemView").get(0);
        system.put("IdentifyState", on ? "1" : "0");
        system.put("IdentifyTimeout", on && seconds != null ? seconds : "0");
    }

    /** Whether an attribute belongs to the device a method names as Target (attributes without FQDD: always). */
    static boolean onTarget(Map<String, String> attribute, String target) {
        return target == null || !attribute.containsKey("FQDD") || target.equals(attribute.get("FQDD"));
    }

    static Map<String, String> findAttribute(ManagementControllerStandIn d, String className, String name, String target) {
        for (Map<String, String> attribute : d.instances(className)) {
            if (name.equals(attribute.get("AttributeName")) && onTarget(attribute, target)) {
                return attribute;
            }
        }
        return null;
    }
}
