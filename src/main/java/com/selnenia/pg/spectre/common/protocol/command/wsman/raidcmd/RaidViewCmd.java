/*
 * Enumerates one DCIM view chosen at construction and maps each returned item, read as a
 * property-name-to-values map, to an entity. A controller keeps only FQDD and ProductName.
 * Physical and virtual disks go through static mappers that RaidTopologyCmd also uses. Properties
 * that are missing become null fields through first.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd;

import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Lists the server's storage controllers (DCIM_ControllerView), physical disks (DCIM_PhysicalDiskView) or virtual
 * disks (DCIM_VirtualDiskView) as RaidViewCtrlEntity, RaidViewPDEntity or RaidViewVDEntity.
 */
public class RaidViewCmd extends AbstractRaid {

    /** The hot spare status codes of a physical disk, as the RAID rules read them. */
    private static final String[] HOT_SPARE = { "No", "Dedicated", "Global" };

    private final String view;

    public RaidViewCmd(String ipAddr, String userName, String passwd, String view) {
        super(ipAddr, userName, passwd);
        this.view = view;
        // The resource URI is set once here, so every execute enumerates the same view.
        getSession().setResourceUri(dcimResourceURI(view));
    }

    @Override
    public List<?> execute() throws Exception {
        List<Object> list = new ArrayList<Object>();
        for (Element item : enumerateItems()) {
            Map<String, List<String>> p = properties(item);
            if (WSManClassEnum.DCIM_ControllerView.toString().equals(view)) {
                RaidViewCtrlEntity ctrl = new RaidViewCtrlEntity();
                ctrl.setFqddCtrl(first(p, "FQDD"));
                ctrl.setNameCtrl(first(p, "ProductName"));
                list.add(ctrl);
            } else if (WSManClassEnum.DCIM_PhysicalDiskView.toString().equals(view)) {
                list.add(physicalDisk(p));
            } else {
                list.add(virtualDisk(p));
            }
        }
        return list;
    }

    static RaidViewPDEntity physicalDisk(Map<String, List<String>> p) {
        RaidViewPDEntity pd = new RaidViewPDEntity();
        pd.setFdqqPD(first(p, "FQDD"));
        pd.setFullFdqqPD(first(p, "InstanceID"));
        pd.setMediaTypePD(first(p, "MediaType"));
        pd.setBusProtocolPD(first(p, "BusProtocol"));
        pd.setRaidStatus(first(p, "RaidStatus"));
        String spare = first(p, "HotSpareStatus");
        // Codes 0, 1 and 2 index HOT_SPARE, giving No, Dedicated or Global. matches needs the
        // whole string, so 12 or an empty value is copied unchanged, as is null, and the index
        // never falls outside the array.
        pd.setAssignSparePD(spare != null && spare.matches("[0-2]") ? HOT_SPARE[Integer.parseInt(spare)] : spare);
        return pd;
    }

    static RaidViewVDEntity virtualDisk(Map<String, List<String>> p) {
        RaidViewVDEntity vd = new RaidViewVDEntity();
        vd.setFqddVD(first(p, "FQDD"));
        vd.setNameVD(first(p, "Name"));
        vd.setRaidTypesVD(first(p, "RAIDTypes"));
        // SizeInBytes, SpanLength and SpanDepth become Long, or null when absent or blank.
        vd.setSizeInBytesVD(number(first(p, "SizeInBytes")));
        vd.setSpanLengthVD(number(first(p, "SpanLength")));
        vd.setSpanDepthVD(number(first(p, "SpanDepth")));
        vd.setObjectStatus(first(p, "ObjectStatus"));
        return vd;
    }

    static String first(Map<String, List<String>> p, String name) {
        List<String> values = p.get(name);
        // Only the first value is returned; a property that is missing or has no values gives null
        // rather than an exception.
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Long number(String value) {
        // Surrounding spaces are trimmed, so " 1024 " gives 1024. Text that is not a whole number
        // makes Long.valueOf throw NumberFormatException.
        return value == null || value.trim().isEmpty() ? null : Long.valueOf(value.trim());
    }
}
