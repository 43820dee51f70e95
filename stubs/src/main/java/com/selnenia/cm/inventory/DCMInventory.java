/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * reads software inventories (the program's SVMInventory XML: System elements with systemID and deviceID,
 * holding Device elements with componentID or PCI ids vendorID/deviceID/subVendorID/subDeviceID and a
 * display name, each with an Application element giving the installed version). Attribute names are matched
 * in any letter case.
 */
package com.selnenia.cm.inventory;

import com.selnenia.cm.updateinformationmodel.DCMMultiSystemInventory;
import com.selnenia.cm.updateinformationmodel.DCMSystemInstance;
import com.selnenia.cm.updateinformationmodel.DCMVersionInformation;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class DCMInventory {

    public DCMMultiSystemInventory createEmptyMultiSystemInventory() {
        return new DCMMultiSystemInventory();
    }

    /**
     * Adds the systems of the inventory document to the multi-system inventory, each marked with its source.
     * An unreadable document adds nothing.
     *
     * @param isDestination whether the inventory is the one to be brought in line (true) or the baseline
     */
    public void addInventory(Reader reader, String source, DCMMultiSystemInventory inventory, boolean isDestination) {
        Document doc;
        try {
            SAXBuilder builder = new SAXBuilder();
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            doc = builder.build(reader);
        } catch (Exception e) {
            return;
        }
        List<Element> systems = new ArrayList<Element>();
        collect(doc.getRootElement(), "System", systems);
        if (systems.isEmpty()) {
            systems.add(doc.getRootElement());
        }
        for (Element sys : systems) {
            String tag = attr(sys, "serviceTag");
            DCMSystemInstance instance = new DCMSystemInstance(attr(sys, "systemID"), tag != null ? tag : attr(sys, "deviceID"), source);
            List<Element> devices = new ArrayList<Element>();
            collect(sys, "Device", devices);
            for (Element dev : devices) {
                Element app = child(dev, "Application");
                String version = app == null ? attr(dev, "version") : attr(app, "version");
                instance.getVersions().add(DCMVersionInformation.fromInventory(attr(dev, "componentID"), attr(dev, "vendorID"),
                        attr(dev, "deviceID"), attr(dev, "subVendorID"), attr(dev, "subDeviceID"), attr(dev, "display"), version));
            }
            inventory.getSystemInstanceCollection().getSystemInstances().add(instance);
        }
    }

    private static void collect(Element e, String name, List<Element> out) {
        for (Element c : e.getChildren()) {
            if (c.getName().equalsIgnoreCase(name)) {
                out.add(c);
            } else {
                collect(c, name, out);
            }
        }
    }

    private static Element child(Element e, String name) {
        for (Element c : e.getChildren()) {
            if (c.getName().equalsIgnoreCase(name)) {
                return c;
            }
        }
        return null;
    }

    private static String attr(Element e, String name) {
        for (Attribute a : e.getAttributes()) {
            if (a.getName().equalsIgnoreCase(name)) {
                return a.getValue();
            }
        }
        return null;
    }
}
