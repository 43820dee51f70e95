/*
 * Abstract factory whose subclasses return an AbstractRaid view for a given type string.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.factory;

import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.AbstractRaid;

public abstract class RaidFactory {

    public abstract AbstractRaid getRaidView(String type);

}
