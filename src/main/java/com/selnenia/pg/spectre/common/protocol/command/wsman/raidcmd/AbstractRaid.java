package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd;

import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the RAID commands: a WS-Man command on the server's storage with the name/value pairs its caller hands in
 * (a name given several times is an array parameter).
 */
public abstract class AbstractRaid extends WSManBaseCommand {

    protected List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();

    protected AbstractRaid(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
    }

    public void setKeyValues(List<KeyValuePair> keyValues) {
        this.keyValues = keyValues == null ? new ArrayList<KeyValuePair>() : keyValues;
    }
}
