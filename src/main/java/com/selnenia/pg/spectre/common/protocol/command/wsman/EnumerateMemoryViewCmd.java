package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lists the server's memory modules (enumeration of DCIM_MemoryView), one MemoryView each.
 */
public class EnumerateMemoryViewCmd extends WSManBaseCommand {

    public EnumerateMemoryViewCmd(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateMemoryViewCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        getSession().setResourceUri(dcimResourceURI("DCIM_MemoryView"));
    }

    @Override
    public List<MemoryView> execute() throws Exception {
        List<MemoryView> views = new ArrayList<MemoryView>();
        for (Element item : enumerateItems()) {
            views.add(fill(new MemoryView(), item));
        }
        return views;
    }
}
