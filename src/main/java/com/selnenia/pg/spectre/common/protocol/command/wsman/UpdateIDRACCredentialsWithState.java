/*
 * Subclass that keeps its parent's constructor and request as they are and only appends one more
 * attribute through the addAttributes hook.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;

/**
 * As ChangeIDRACCrendentials, and the account is enabled (Users.N#Enable) in the same apply.
 */
public class UpdateIDRACCredentialsWithState extends ChangeIDRACCrendentials {

    public UpdateIDRACCredentialsWithState(String ipAddr, String userName, String passwd, String changeUser,
            String changePassword) {
        super(ipAddr, userName, passwd, changeUser, changePassword);
    }

    @Override
    protected void addAttributes(WSManageSession session, String group) {
        super.addAttributes(session, group);
        // The key reuses the group the parent's entries use, so group "Users.2" gives
        // "Users.2#Enable"; this entry follows the ones the parent added.
        addAttribute(session, group + "#Enable", "Enabled");
    }
}
