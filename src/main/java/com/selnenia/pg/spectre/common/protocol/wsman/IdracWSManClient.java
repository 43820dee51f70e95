package com.selnenia.pg.spectre.common.protocol.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.IWSManClientCommand;
import com.sun.ws.management.Management;
import com.sun.ws.management.addressing.Addressing;
import com.sun.ws.management.enumeration.Enumeration;

import javax.xml.bind.JAXBContext;

import org.w3._2003._05.soap_envelope.Body;
import org.w3c.dom.Element;

/**
 * A WS-Management client for one management controller: runs commands that name their resource URI, action and
 * request body and read the reply themselves (IWSManClientCommand). An enumeration is pulled to its end, a Get or a
 * method invoke is sent once; the command parses the reply's SOAP envelope text.
 */
public class IdracWSManClient {

    private final String ipAddress;
    private final String user;
    private final String password;

    public IdracWSManClient(String ipAddress, String user, String password) {
        this.ipAddress = ipAddress;
        this.user = user;
        this.password = password;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public <T> T execute(IWSManClientCommand<T> command) throws Exception {
        WSManageSession session = new WSManageSession(ipAddress, user, password);
        session.setResourceUri(command.getResourceURI());
        String action = command.getAction();
        Addressing reply;
        if (action == null || Enumeration.ENUMERATE_ACTION_URI.equals(action)) {
            reply = session.sendEnumerateRequest(null);
        } else if (Management.GET_ACTION_URI.equals(action)) {
            reply = session.sendGetRequest();
        } else {
            Management request = new Management();
            request.setTo(session.getDestination());
            request.setResourceURI(command.getResourceURI());
            request.setAction(action);
            request.setMessageId();
            Body body = command.getBody();
            if (body != null) {
                for (Object content : body.getAny()) {
                    if (content instanceof Element) {
                        request.getBody().appendChild(request.getBody().getOwnerDocument().importNode((Element) content, true));
                    } else {
                        JAXBContext.newInstance(content.getClass()).createMarshaller().marshal(content, request.getBody());
                    }
                }
            }
            reply = session.send(request);
        }
        return command.parse(reply.toString());
    }
}
