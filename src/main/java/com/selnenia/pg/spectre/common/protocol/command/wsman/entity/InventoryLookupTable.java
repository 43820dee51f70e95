/*
 * Maps the controller's numeric and text codes to message keys through static HashMap tables,
 * which the static initializer fills once. Two enum-keyed registries, INT_TABLES and
 * STRING_TABLES, tie each table name to its map, and several names share one map. The lookup
 * methods fetch the map for a name and return the key for the code. When the map has no entry they
 * fall back to the code itself as text, so the integer path never returns null.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The text (message keys) the inventory shows for the numeric codes the management controller reports for
 * storage, power supply, memory and network objects. The maps hold the codes whose names the program gives
 * elsewhere (the inventory DTO assembler's memory, power supply and network status names, the RAID levels of
 * RaidWSManEnumValues); a code without an entry is returned as its own value.
 */
public final class InventoryLookupTable {

    /** The code-to-text tables looked up by a numeric code. */
    public enum LookupTableIntMapName {
        /**
         * The static block registers every constant in INT_TABLES. A constant added without a
         * matching put makes lookup pass a null map to mapLookup, which then throws
         * NullPointerException.
         */
        CONTROLLERVIEW_PATROLREADSTATE, DCSTPRAGEOBJECT_PATROLREADSTATE, DCSTORAGEOBJECT_STRIPESIZE,
        DCSTORAGEOBJECT_RAIDTYPE, DCSTORAGEOBJECT_BUSPROTOCOL, DCSTORAGEOBJECT_MEDIATYPE,
        DCSTORAGEOBJECT_DEFAULTREADPOLICY, DCSTORAGEOBJECT_DEFAULTWRITEPOLICY, DCSTORAGEOBJECT_DISKCACHEPOLICY,
        VIRTUALDISKVIEW_RAIDTYPES, VIRTUALDISKVIEW_BUSPROTOCOL, VIRTUALDISKVIEW_MEDIATYPE,
        VIRTUALDISKVIEW_READCACHEPOLICY, VIRTUALDISKVIEW_WRITECACHEPOLICY, VIRTUALDISKVIEW_DISKCACHEPOLICY,
        PHYSICALDISKVIEW_BUSPROTOCOL, POWERSUPPLYVIEW_TYPE, POWERSUPPLYVIEW_STATUS, MEMORYVIEW_MEMORYTYPE,
        NICSTATISTICS_LINKSTATUS
    }

    /** The code-to-text tables looked up by a text code. */
    public enum LookupTableStringMapName {
        /**
         * The static block registers its single constant against mapPCIVendorIdToString.
         */
        DCIMNICVIEWTYPE_PCIVENDORID
    }

    /**
     * These maps are public, mutable HashMaps, and this class writes them only in its static
     * block. Any later change through these fields affects every table name that shares the map.
     */
    public static final Map<Integer, String> mapRaidTypeToString = new HashMap<Integer, String>();
    public static final Map<Integer, String> mapStripeSizeToString = new HashMap<Integer, String>();
    /**
     * The static block puts no entries into the patrol read, stripe size, bus protocol, media
     * type, cache policy, power supply status or PCI vendor id maps. Lookups through them return
     * the code itself unless other code fills them first.
     */
    public static final Map<Integer, String> mapPatrolReadStateToString = new HashMap<Integer, String>();
    public static final Map<Integer, String> mapBusProtocolToString = new HashMap<Integer, String>();
    public static final Map<Integer, String> mapMediaTypeToString = new HashMap<Integer, String>();
    public static final Map<Integer, String> mapDefaultReadPolicyToString = new HashMap<Integer, String>();
    public static final Map<Integer, String> mapDefaultWritePolicyToString = new HashMap<Integer, String>();
    public static final Map<Integer, String> mapDiskCachePolicyToString = new HashMap<Integer, String>();
    public static final Map<Integer, String> mapPowerSupplyTypeToString = new HashMap<Integer, String>();
    public static final Map<Integer, String> mapPowerSupplyStatusToString = new HashMap<Integer, String>();
    public static final Map<Integer, String> mapMemoryTypeToString = new HashMap<Integer, String>();
    public static final Map<Integer, String> mapLinkStatusToString = new HashMap<Integer, String>();
    public static final Map<String, String> mapPCIVendorIdToString = new HashMap<String, String>();

    /**
     * An EnumMap keeps one slot per enum constant. Both registries hold references to the public
     * maps above, not copies.
     */
    private static final Map<LookupTableIntMapName, Map<Integer, String>> INT_TABLES =
            new EnumMap<LookupTableIntMapName, Map<Integer, String>>(LookupTableIntMapName.class);
    private static final Map<LookupTableStringMapName, Map<String, String>> STRING_TABLES =
            new EnumMap<LookupTableStringMapName, Map<String, String>>(LookupTableStringMapName.class);

    static {
        // RAID levels as RaidWSManEnumValues codes them, named as GetStorageXmlCmd compares them
        mapRaidTypeToString.put(2, "RAID_TYPE_RAID0");
        // Each RAID code is a single power of two. A value combining several bits, such as 6, has
        // no entry and comes back as "6".
        mapRaidTypeToString.put(4, "RAID_TYPE_RAID1");
        mapRaidTypeToString.put(64, "RAID_TYPE_RAID5");
        mapRaidTypeToString.put(128, "RAID_TYPE_RAID6");
        mapRaidTypeToString.put(2048, "RAID_TYPE_RAID10");
        mapRaidTypeToString.put(8192, "RAID_TYPE_RAID50");
        mapRaidTypeToString.put(16384, "RAID_TYPE_RAID60");

        // power supply types, memory types and network link states as the inventory DTO assembler names them
        mapPowerSupplyTypeToString.put(1, "POWER_SUPPLY_TYPE_UNKNOWN");
        // Codes 1 and 2 share one key, so the returned name alone cannot tell them apart.
        mapPowerSupplyTypeToString.put(2, "POWER_SUPPLY_TYPE_UNKNOWN");
        mapPowerSupplyTypeToString.put(3, "POWER_SUPPLY_TYPE_LINEAR");
        mapPowerSupplyTypeToString.put(4, "POWER_SUPPLY_TYPE_SWITCHING");
        mapPowerSupplyTypeToString.put(5, "POWER_SUPPLY_TYPE_BATTERY");
        mapPowerSupplyTypeToString.put(6, "POWER_SUPPLY_TYPE_UPS");
        mapPowerSupplyTypeToString.put(7, "POWER_SUPPLY_TYPE_CONVERTER");
        mapPowerSupplyTypeToString.put(8, "POWER_SUPPLY_TYPE_REGULATOR");
        mapPowerSupplyTypeToString.put(9, "POWER_SUPPLY_TYPE_AC");
        mapPowerSupplyTypeToString.put(10, "POWER_SUPPLY_TYPE_DC");
        mapPowerSupplyTypeToString.put(11, "POWER_SUPPLY_TYPE_VRM");

        // The array index is the memory type code, so inserting or removing a name shifts every
        // later code; index 0 is only a placeholder.
        String[] memoryTypes = { null, "OTHER", "UNKNOWN", "DRAM", "EDRAM", "VRAM", "SRAM", "RAM", "ROM", "FLASH",
                "EEPROM", "FEPROM", "EPROM", "CDRAM", "3DRAM", "SDRAM", "SGRAM", "RDRAM", "DDR", "DDR2", "DDR2FBDIMM" };
        // Starting at 1 skips the null placeholder and maps codes 1 to 20, for example 18 to
        // MEMORY_TYPE_DDR. Codes 21 to 23 get no entry and look up as their own number.
        for (int code = 1; code < memoryTypes.length; code++) {
            mapMemoryTypeToString.put(code, "MEMORY_TYPE_" + memoryTypes[code]);
        }
        mapMemoryTypeToString.put(24, "MEMORY_TYPE_DDR3");
        mapMemoryTypeToString.put(25, "MEMORY_TYPE_FBD2");
        mapMemoryTypeToString.put(26, "MEMORY_TYPE_DDR4");

        // Codes 5 to 9 have no entry, so lookup(NICSTATISTICS_LINKSTATUS, 7) returns "7".
        mapLinkStatusToString.put(1, "INVENTORY_NETWORK_LINK_STATUS_CONNECTED");
        mapLinkStatusToString.put(2, "INVENTORY_NETWORK_LINK_STATUS_DISCONNECTED");
        mapLinkStatusToString.put(3, "INVENTORY_NETWORK_LINK_STATUS_DRIVER_CANNOT_BE_OPENED");
        mapLinkStatusToString.put(4, "INVENTORY_NETWORK_LINK_STATUS_DRIVER_DISABLED");
        mapLinkStatusToString.put(10, "INVENTORY_NETWORK_LINK_STATUS_HARDWARE_INITIALIZING");
        mapLinkStatusToString.put(11, "INVENTORY_NETWORK_LINK_STATUS_HARDWARE_RESETTING");
        mapLinkStatusToString.put(12, "INVENTORY_NETWORK_LINK_STATUS_HARDWARE_CLOSING");
        mapLinkStatusToString.put(13, "INVENTORY_NETWORK_LINK_STATUS_HARDWARE_NOT_READY");

        // Some names share one map: both patrol read names, the two RAID names, and the three bus
        // protocol names. The storage object and virtual disk media type and cache policy names
        // also share maps in pairs.
        INT_TABLES.put(LookupTableIntMapName.CONTROLLERVIEW_PATROLREADSTATE, mapPatrolReadStateToString);
        INT_TABLES.put(LookupTableIntMapName.DCSTPRAGEOBJECT_PATROLREADSTATE, mapPatrolReadStateToString);
        INT_TABLES.put(LookupTableIntMapName.DCSTORAGEOBJECT_STRIPESIZE, mapStripeSizeToString);
        INT_TABLES.put(LookupTableIntMapName.DCSTORAGEOBJECT_RAIDTYPE, mapRaidTypeToString);
        INT_TABLES.put(LookupTableIntMapName.DCSTORAGEOBJECT_BUSPROTOCOL, mapBusProtocolToString);
        INT_TABLES.put(LookupTableIntMapName.DCSTORAGEOBJECT_MEDIATYPE, mapMediaTypeToString);
        INT_TABLES.put(LookupTableIntMapName.DCSTORAGEOBJECT_DEFAULTREADPOLICY, mapDefaultReadPolicyToString);
        INT_TABLES.put(LookupTableIntMapName.DCSTORAGEOBJECT_DEFAULTWRITEPOLICY, mapDefaultWritePolicyToString);
        INT_TABLES.put(LookupTableIntMapName.DCSTORAGEOBJECT_DISKCACHEPOLICY, mapDiskCachePolicyToString);
        INT_TABLES.put(LookupTableIntMapName.VIRTUALDISKVIEW_RAIDTYPES, mapRaidTypeToString);
        INT_TABLES.put(LookupTableIntMapName.VIRTUALDISKVIEW_BUSPROTOCOL, mapBusProtocolToString);
        INT_TABLES.put(LookupTableIntMapName.VIRTUALDISKVIEW_MEDIATYPE, mapMediaTypeToString);
        INT_TABLES.put(LookupTableIntMapName.VIRTUALDISKVIEW_READCACHEPOLICY, mapDefaultReadPolicyToString);
        INT_TABLES.put(LookupTableIntMapName.VIRTUALDISKVIEW_WRITECACHEPOLICY, mapDefaultWritePolicyToString);
        INT_TABLES.put(LookupTableIntMapName.VIRTUALDISKVIEW_DISKCACHEPOLICY, mapDiskCachePolicyToString);
        INT_TABLES.put(LookupTableIntMapName.PHYSICALDISKVIEW_BUSPROTOCOL, mapBusProtocolToString);
        INT_TABLES.put(LookupTableIntMapName.POWERSUPPLYVIEW_TYPE, mapPowerSupplyTypeToString);
        INT_TABLES.put(LookupTableIntMapName.POWERSUPPLYVIEW_STATUS, mapPowerSupplyStatusToString);
        INT_TABLES.put(LookupTableIntMapName.MEMORYVIEW_MEMORYTYPE, mapMemoryTypeToString);
        INT_TABLES.put(LookupTableIntMapName.NICSTATISTICS_LINKSTATUS, mapLinkStatusToString);
        STRING_TABLES.put(LookupTableStringMapName.DCIMNICVIEWTYPE_PCIVENDORID, mapPCIVendorIdToString);
    }

    /**
     * The constructor is private, so the class is used only through its static members.
     */
    private InventoryLookupTable() {
    }

    /** The text of a code in the given table, or the code itself when the table has no entry for it. */
    public static String mapLookup(Map<Integer, String> map, int value) {
        // The int is boxed to an Integer key, and a null map throws NullPointerException here. For
        // example, mapRaidTypeToString with 64 gives RAID_TYPE_RAID5, and with 3 gives "3".
        String text = map.get(value);
        return text != null ? text : String.valueOf(value);
    }

    public static String lookup(LookupTableIntMapName table, int value) {
        // Fetches the registered map for the name and delegates to mapLookup, so the same fallback
        // rule applies.
        return mapLookup(INT_TABLES.get(table), value);
    }

    public static String lookup(LookupTableStringMapName table, String value) {
        // HashMap accepts a null key, so a null code comes back as null when the map has no null
        // entry. Any other unknown text comes back unchanged.
        String text = STRING_TABLES.get(table).get(value);
        return text != null ? text : value;
    }
}
