/*
 * Gives each monitored component kind, at group or instance level, a four-digit code; the kinds
 * cover servers, chassis, network switches and ME4 storage. Codes are strings, which keeps leading
 * zeros such as "0607" that an int would lose. Server kinds use 06xx, chassis 12xx, switches 13xx
 * and ME4 storage 6xxx, and every code in the list is distinct. Declaration order does not follow
 * the codes: for example, ME4Storage_Fan_INSTANCE ("6113") comes after "6125". Iterating values()
 * therefore does not give codes in ascending order.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

public enum ComponentEventConstant {

    Server_Storage_GROUP("0607"),
    Server_CPU_GROUP("0608"),
    Server_VFlash_GROUP("0609"),
    Server_Memory_GROUP("0610"),
    Server_PowerSupply_GROUP("0611"),
    Server_Sensors_Temperature_GROUP("0613"),
    Server_Sensors_Fan_GROUP("0614"),
    Server_Sensors_Voltage_GROUP("0615"),
    Server_Sensors_Intrusion_GROUP("0616"),
    Server_Sensors_Battery_GROUP("0617"),
    Server_Sensors_Amperage_GROUP("0618"),
    Server_Idracnic_GROUP("0619"),
    Server_License_GROUP("0620"),

    Server_VFlash_INSTANCE("0621"),
    Server_PowerSupply_INSTANCE("0622"),
    Server_CPU_INSTANCE("0623"),
    Server_HostNIC_INSTANCE("0624"),
    Server_License_INSTANCE("0625"),
    Server_NIC_INSTANCE("0626"),
    Server_Memory_INSTANCE("0627"),
    Server_Sensors_Amperage_INSTANCE("0628"),
    Server_Sensors_Battery_INSTANCE("0629"),
    Server_Sensors_Intrusion_INSTANCE("0630"),
    Server_Sensors_Voltage_INSTANCE("0631"),
    Server_Sensors_Fan_INSTANCE("0632"),
    Server_Sensors_Temperature_INSTANCE("0633"),
    Server_Controller_INSTANCE("0634"),
    Server_Enclosure_INSTANCE("0635"),
    Server_ControllerBattery_INSTANCE("0636"),
    Server_VirtualDisk_INSTANCE("0637"),
    Server_PhysicalDisk_INSTANCE("0640"),
    Server_PhysicalDiskPredictiveFailureState_INSTANCE("0641") ,
    Server_EnclosurePSU_INSTANCE("0644") ,
    Server_EnclosureEMM_INSTANCE("0645") ,
    Server_EnclosureFanSensor_INSTANCE("0646") ,
    Server_EnclosureTempSensor_INSTANCE("0647") ,
    Server_PresenceAndStatusSensor_INSTANCE("0663"),
    Chassis_PowerSupply_GROUP("1236"),
    Chassis_PowerSupply_INSTANCE("1237"),
    Chassis_IOModule_INSTANCE("1239"),
    Chassis_Fan_INSTANCE("1241"),
    Chassis_PCIDevice_INSTANCE("1243"),
    Chassis_CMC_GROUP("1244"),

    Chassis_CMC_INSTANCE("1245"),
    Chassis_Storage_GROUP("1246"),
    Chassis_Controller_INSTANCE("1247"),
    Chassis_Enclosure_INSTANCE("1248") ,
    Chassis_VirtualDisk_INSTANCE("1249") ,
    Chassis_PhysicalDisk_INSTANCE("1250") ,
    Chassis_Fan_GROUP("1252") ,
    Chassis_IOModule_GROUP("1253") ,
    Chassis_PCIDevice_GROUP("1254") ,
    NetworkSwitch_PowerSupply_GROUP("1301"),
    NetworkSwitch_PowerSupply_INSTANCE("1302"),
    NetworkSwitch_Fan_GROUP("1303"),
    NetworkSwitch_Fan_INSTANCE("1304"),
    NetworkSwitch_Port_INSTANCE("1305"),
    ME4Storage_System_GROUP("6000"),
    ME4Storage_Volume_GROUP("6001"),
    ME4Storage_StorageEnclosure_GROUP("6002"),
    ME4Storage_Enclosure_GROUP("6003"),
    ME4Storage_PowerSupply_GROUP("6104"),
    ME4Storage_PowerSupply_INSTANCE("6105"),
    ME4Storage_Fan_GROUP("6125"),
    ME4Storage_NIC_INSTANCE("6114"),
    ME4Storage_NIC_GROUP("6115"),
    ME4Storage_Fan_INSTANCE("6113");


    /**
     * Stores the code given in each constant's declaration, for example "0608" for
     * Server_CPU_GROUP.
     */
    private ComponentEventConstant(String value) {
        this.value = value;
    }

    /**
     * Not final: each constant is a single shared instance, so a value changed through setValue is
     * what every later getValue call on that constant returns.
     */
    private String value;

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        // Returns the string code as declared, leading zeros included, unless setValue has
        // replaced it.
        return value;
    }

    /**
     * Sets the value.
     *
     * @param value
     *            the value to set
     */
    public void setValue(String value) {
        // Changes the code on the shared constant itself, not on a copy, so the change is visible
        // to all code that uses this constant.
        this.value = value;
    }
}
