package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd;

import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Reads the server's RAID topology: per storage controller its name, location, security status, physical disk
 * count, global hot spares and virtual disks, each virtual disk with its physical disks (PhysicalDiskIDs).
 */
public class RaidTopologyCmd extends AbstractRaid {

    public RaidTopologyCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
    }

    @Override
    public List<RaidConfigDetails> execute() throws Exception {
        return getRaidTopology();
    }

    public List<RaidConfigDetails> getRaidTopology() throws Exception {
        List<Map<String, List<String>>> pds = enumerate(WSManClassEnum.DCIM_PhysicalDiskView.toString());
        List<Map<String, List<String>>> vds = enumerate(WSManClassEnum.DCIM_VirtualDiskView.toString());
        List<RaidConfigDetails> topology = new ArrayList<RaidConfigDetails>();
        for (Map<String, List<String>> c : enumerate(WSManClassEnum.DCIM_ControllerView.toString())) {
            RaidConfigDetails ctrl = new RaidConfigDetails();
            String fqdd = RaidViewCmd.first(c, "FQDD");
            ctrl.setFqddCtrl(fqdd);
            ctrl.setNameCtrl(RaidViewCmd.first(c, "ProductName"));
            ctrl.setLocationCtrl(RaidViewCmd.first(c, "PCISlot"));
            ctrl.setSecStatusCtrl(RaidViewCmd.first(c, "SecurityStatus"));
            int count = 0;
            for (Map<String, List<String>> pd : pds) {
                if (RaidViewCmd.first(pd, "FQDD").endsWith(":" + fqdd)) {
                    count++;
                    if ("2".equals(RaidViewCmd.first(pd, "HotSpareStatus"))) {
                        ctrl.getRaidCtrlGH().add(RaidViewCmd.first(pd, "FQDD"));
                    }
                }
            }
            ctrl.setCountPD(Integer.toString(count));
            for (Map<String, List<String>> v : vds) {
                if (!RaidViewCmd.first(v, "FQDD").endsWith(":" + fqdd)) {
                    continue;
                }
                RaidViewVDEntity vd = RaidViewCmd.virtualDisk(v);
                List<String> members = v.get("PhysicalDiskIDs");
                for (Map<String, List<String>> pd : pds) {
                    String pdFqdd = RaidViewCmd.first(pd, "FQDD");
                    if (members != null && members.contains(pdFqdd)) {
                        vd.getRaidCtrlPD().add(RaidViewCmd.physicalDisk(pd));
                    }
                }
                ctrl.getRaidCtrlVD().add(vd);
            }
            topology.add(ctrl);
        }
        return topology;
    }

    private List<Map<String, List<String>>> enumerate(String view) throws Exception {
        getSession().setResourceUri(dcimResourceURI(view));
        List<Map<String, List<String>>> items = new ArrayList<Map<String, List<String>>>();
        for (Element item : enumerateItems()) {
            items.add(properties(item));
        }
        return items;
    }
}
