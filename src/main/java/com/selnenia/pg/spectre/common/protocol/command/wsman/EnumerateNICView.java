package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Lists the server's network adapters (enumeration of DCIM_NICView): FQDD, MAC addresses, product name, PCI ids.
 */
public class EnumerateNICView extends WSManBaseCommand {

    public EnumerateNICView(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateNICView(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        getSession().setResourceUri(dcimResourceURI("DCIM_NICView"));
    }

    /** The view type's elements are qualified (package-info) with its type's namespace; the items' are not. */
    @Override
    public List<DCIMNICViewType> execute() throws Exception {
        String namespace = DCIMNICViewType.class.getAnnotation(XmlType.class).namespace();
        Unmarshaller unmarshaller = JAXBContext.newInstance(DCIMNICViewType.class).createUnmarshaller();
        List<DCIMNICViewType> views = new ArrayList<DCIMNICViewType>();
        for (Element item : enumerateItems()) {
            for (Node n = item.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    n = item.getOwnerDocument().renameNode(n, namespace, n.getNodeName());
                }
            }
            views.add(unmarshaller.unmarshal(item, DCIMNICViewType.class).getValue());
        }
        return views;
    }
}
