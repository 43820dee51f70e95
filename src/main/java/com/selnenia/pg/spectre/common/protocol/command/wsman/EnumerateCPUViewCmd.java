package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lists the server's processors (enumeration of DCIM_CPUView), one CPUView each.
 */
public class EnumerateCPUViewCmd extends WSManBaseCommand {

    public EnumerateCPUViewCmd(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateCPUViewCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        getSession().setResourceUri(dcimResourceURI("DCIM_CPUView"));
    }

    @Override
    public List<CPUView> execute() throws Exception {
        List<CPUView> views = new ArrayList<CPUView>();
        for (Element item : enumerateItems()) {
            views.add(fill(new CPUView(), item));
        }
        return views;
    }
}
