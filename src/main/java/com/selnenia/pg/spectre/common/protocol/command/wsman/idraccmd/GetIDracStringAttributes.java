/*
 * Enumerates one instance class on the controller and rebuilds the returned items under a fresh
 * EnumerateResponse/Items root. Each copied element is renamed to the class name with no
 * namespace. Subclasses reuse this by passing another class name to the protected constructor,
 * which also points the session's resource URI at that class.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import com.selnenia.pg.tetris.utilities.XmlHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads the controller's own string attributes (enumeration of DCIM_iDRACCardString) as XML text without
 * namespaces: EnumerateResponse/Items/DCIM_iDRACCardString, one element per attribute.
 */
public class GetIDracStringAttributes extends AbstractIdrac {

    private final String className;

    public GetIDracStringAttributes(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, "DCIM_iDRACCardString");
    }

    protected GetIDracStringAttributes(String ipAddr, String userName, String passwd, String className) {
        super(ipAddr, userName, passwd);
        this.className = className;
        getSession().setResourceUri(dcimResourceURI(className));
    }

    @Override
    public String execute() throws Exception {
        Document doc = XmlHelper.convertStringToXMLDocument("<EnumerateResponse><Items/></EnumerateResponse>");
        // The first child is the Items element only because the template has no whitespace between
        // tags; a text node there would make this cast throw ClassCastException.
        Element items = (Element) doc.getDocumentElement().getFirstChild();
        for (Element item : enumerateItems()) {
            Element copy = (Element) doc.importNode(item, true);
            doc.renameNode(copy, null, className);
            items.appendChild(copy);
        }
        return XmlHelper.convertDocumenttoString(doc);
    }
}
