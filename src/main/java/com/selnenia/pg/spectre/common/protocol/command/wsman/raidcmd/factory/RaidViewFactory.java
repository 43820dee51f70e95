/*
 * Creates a RAID command per request. The three view types give a RaidViewCmd for that view; any
 * other string is taken as a RAID service method name for RaidMethodCmd. Credentials and pairs are
 * stored first and passed into every command made.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.factory;

import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.AbstractRaid;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidMethodCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidViewCmd;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand.WSManClassEnum;

import java.util.List;

/**
 * The RAID command for a type: the view commands for DCIM_ControllerView, DCIM_PhysicalDiskView and
 * DCIM_VirtualDiskView, otherwise the RAID service method of that name; each on the controller and with the pairs
 * set here.
 */
public class RaidViewFactory extends RaidFactory {

    private String ipAddr;
    private String userName;
    private String passwd;
    /**
     * Handed by reference to each command, so all commands from this factory share one list. Left
     * null, it becomes an empty list in AbstractRaid.setKeyValues.
     */
    private List<KeyValuePair> keyValues;

    public void setCredentials(String ipAddr, String userName, String passwd) {
        this.ipAddr = ipAddr;
        this.userName = userName;
        this.passwd = passwd;
    }

    public void setKeyValues(List<KeyValuePair> keyValues) {
        this.keyValues = keyValues;
    }

    @Override
    public AbstractRaid getRaidView(String type) {
        // setCredentials has to run before this; otherwise the command is built with null host,
        // user and password.
        AbstractRaid command;
        if (WSManClassEnum.DCIM_ControllerView.toString().equals(type)
                || WSManClassEnum.DCIM_PhysicalDiskView.toString().equals(type)
                || WSManClassEnum.DCIM_VirtualDiskView.toString().equals(type)) {
            command = new RaidViewCmd(ipAddr, userName, passwd, type);
        } else {
            command = new RaidMethodCmd(ipAddr, userName, passwd, type);
        }
        command.setKeyValues(keyValues);
        return command;
    }
}
