/*
 * Reads every DCIM_iDRACCardString instance over the command's own session and fills each
 * enumerated item into a new IDRACCardStringView, keeping the enumeration order. The
 * three-argument constructor delegates to the four-argument one with certificate checking off.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDRACCardStringView;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lists the management controller card's string attributes (enumeration of DCIM_iDRACCardString), one
 * IDRACCardStringView each.
 */
public class EnumerateIDRACCardStrCmd extends WSManBaseCommand {

    public EnumerateIDRACCardStrCmd(String ipAddr, String userName, String passwd) {
        // Certificate checking is off here; the four-argument constructor lets a caller enable it.
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateIDRACCardStrCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        getSession().setResourceUri(dcimResourceURI("DCIM_iDRACCardString"));
    }

    @Override
    public List<IDRACCardStringView> execute() throws Exception {
        List<IDRACCardStringView> views = new ArrayList<IDRACCardStringView>();
        for (Element item : enumerateItems()) {
            views.add(fill(new IDRACCardStringView(), item));
        }
        return views;
    }
}
