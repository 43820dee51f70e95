/*
 * Enumerates DCIM_BIOSEnumeration in one of two ways: over the command's own session through
 * execute(), or by parsing a reply text obtained elsewhere through parse(). Both paths end in
 * select(), which keeps only the attribute named at construction. The IWSManClientCommand methods
 * supply the resource URI already set on the session, the enumerate action and an empty body.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;

import com.sun.ws.management.enumeration.Enumeration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.w3._2003._05.soap_envelope.Body;
import org.w3c.dom.Element;

/**
 * The server's BIOS attributes that take one of a list of values (enumeration of
 * DCIM_BIOSEnumeration); with an attribute name, only that attribute.
 */
public class EnumerateBIOSAttributeCmd extends WSManBaseCommand
        implements IWSManClientCommand<List<DCIMBIOSEnumerationType>> {

    /**
     * Null keeps every attribute; otherwise the name must equal each item's AttributeName value
     * exactly, including case.
     */
    private final String attributeName;

    /** For an IdracWSManClient, which names the controller: every attribute. */
    public EnumerateBIOSAttributeCmd() {
        this(null, null, null, null);
    }

    public EnumerateBIOSAttributeCmd(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, null);
    }

    public EnumerateBIOSAttributeCmd(String ipAddr, String userName, String passwd, String attributeName) {
        super(ipAddr, userName, passwd);
        this.attributeName = attributeName;
        getSession().setResourceUri(dcimResourceURI("DCIM_BIOSEnumeration"));
    }

    @Override
    public List<DCIMBIOSEnumerationType> execute() throws Exception {
        return select(enumerateAs(DCIMBIOSEnumerationType.class));
    }

    @Override
    public String getResourceURI() {
        return getSession().getResourceUri();
    }

    @Override
    public String getAction() {
        return Enumeration.ENUMERATE_ACTION_URI;
    }

    @Override
    public Body getBody() {
        return null;
    }

    /** The attributes in an enumeration reply (its SOAP envelope text). */
    @Override
    public List<DCIMBIOSEnumerationType> parse(String answer) throws Exception {
        // One context serves every item, but a new unmarshaller is created for each item.
        JAXBContext context = JAXBContext.newInstance(DCIMBIOSEnumerationType.class);
        List<DCIMBIOSEnumerationType> attributes = new ArrayList<DCIMBIOSEnumerationType>();
        for (Element item : replyItems(answer)) {
            attributes.add(context.createUnmarshaller().unmarshal(item, DCIMBIOSEnumerationType.class).getValue());
        }
        return select(attributes);
    }

    private List<DCIMBIOSEnumerationType> select(List<DCIMBIOSEnumerationType> attributes) {
        if (attributeName == null) {
            return attributes;
        }
        List<DCIMBIOSEnumerationType> selected = new ArrayList<DCIMBIOSEnumerationType>();
        for (DCIMBIOSEnumerationType attribute : attributes) {
            // An item without an AttributeName element never matches, so it is dropped instead of
            // causing a NullPointerException; with "BootMode", only items whose name value is
            // exactly "BootMode" survive, and the list is empty when none match.
            if (attribute.getAttributeName() != null && attributeName.equals(attribute.getAttributeName().getValue())) {
                selected.add(attribute);
            }
        }
        return selected;
    }
}
