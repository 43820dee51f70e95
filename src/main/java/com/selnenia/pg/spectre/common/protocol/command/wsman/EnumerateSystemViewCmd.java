package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.sun.ws.management.enumeration.Enumeration;

import java.util.List;

import javax.xml.bind.JAXBContext;

import org.w3._2003._05.soap_envelope.Body;
import org.w3c.dom.Element;

/**
 * Reads the server's system view (enumeration of DCIM_SystemView): service tag, model, host name,
 * power state, health rollups. Returns the first instance, or null when the controller has none.
 * Run on its own session (execute()) or, built without a controller, by an IdracWSManClient (parse()).
 */
public class EnumerateSystemViewCmd extends WSManBaseCommand implements IWSManClientCommand<DCIMSystemViewType> {

    public EnumerateSystemViewCmd() {
        this(null, null, null);
    }

    public EnumerateSystemViewCmd(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateSystemViewCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        getSession().setResourceUri(getResourceURI());
    }

    @Override
    public DCIMSystemViewType execute() throws Exception {
        List<DCIMSystemViewType> views = enumerateAs(DCIMSystemViewType.class);
        return views.isEmpty() ? null : views.get(0);
    }

    @Override
    public DCIMSystemViewType parse(String answer) throws Exception {
        List<Element> items = replyItems(answer);
        return items.isEmpty() ? null
                : JAXBContext.newInstance(DCIMSystemViewType.class).createUnmarshaller()
                        .unmarshal(items.get(0), DCIMSystemViewType.class).getValue();
    }

    @Override
    public String getResourceURI() {
        return dcimResourceURI(WSManClassEnum.DCIM_SystemView);
    }

    @Override
    public String getAction() {
        return Enumeration.ENUMERATE_ACTION_URI;
    }

    @Override
    public Body getBody() {
        return null;
    }
}
