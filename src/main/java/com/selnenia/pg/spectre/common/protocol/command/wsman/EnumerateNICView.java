/*
 * Turns DCIM_NICView items into DCIMNICViewType objects, whether the items come from the command's
 * own session through execute() or from a reply text through parse(). Both paths go through
 * views(). The constructor takes the session's resource URI from getResourceURI(), so both paths
 * address the same class.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.sun.ws.management.enumeration.Enumeration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlType;

import org.w3._2003._05.soap_envelope.Body;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Lists the server's network adapters (enumeration of DCIM_NICView): FQDD, MAC addresses, product name, PCI ids.
 * Run on its own session (execute()) or, built without a controller, by an IdracWSManClient (parse()).
 */
public class EnumerateNICView extends WSManBaseCommand implements IWSManClientCommand<List<DCIMNICViewType>> {

    public EnumerateNICView() {
        this(null, null, null);
    }

    public EnumerateNICView(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateNICView(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        getSession().setResourceUri(getResourceURI());
    }

    @Override
    public List<DCIMNICViewType> execute() throws Exception {
        return views(enumerateItems());
    }

    @Override
    public List<DCIMNICViewType> parse(String answer) throws Exception {
        return views(replyItems(answer));
    }

    /** The view type's elements are qualified (package-info) with its type's namespace; the items' are not. */
    private static List<DCIMNICViewType> views(List<Element> items) throws Exception {
        // The namespace is read from the type's XmlType annotation, so the renamed children carry
        // exactly the namespace JAXB expects when it binds them.
        String namespace = DCIMNICViewType.class.getAnnotation(XmlType.class).namespace();
        Unmarshaller unmarshaller = JAXBContext.newInstance(DCIMNICViewType.class).createUnmarshaller();
        List<DCIMNICViewType> views = new ArrayList<DCIMNICViewType>();
        for (Element item : items) {
            // renameNode returns the node to continue from, and assigning it to n keeps
            // getNextSibling() walking from the renamed element; text and other non-element
            // children are left untouched.
            for (Node n = item.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    n = item.getOwnerDocument().renameNode(n, namespace, n.getNodeName());
                }
            }
            // The item element itself keeps its own name; unmarshalling with the declared type
            // binds it regardless of that name.
            views.add(unmarshaller.unmarshal(item, DCIMNICViewType.class).getValue());
        }
        return views;
    }

    @Override
    public String getResourceURI() {
        // This method is also called from the constructor, so it must not depend on instance
        // fields.
        return dcimResourceURI("DCIM_NICView");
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
