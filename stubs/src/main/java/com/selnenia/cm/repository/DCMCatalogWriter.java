/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * writes a catalog file in the form DCMCatalog reads.
 */
package com.selnenia.cm.repository;

import com.selnenia.cm.updateinformationmodel.DCMManifest;
import com.selnenia.cm.updateinformationmodel.DCMUpdatePackageInformation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class DCMCatalogWriter {

    /**
     * @return whether the file was written
     */
    public boolean writeCatalog(DCMManifest manifest, File file) {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                write(manifest, out);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    void write(DCMManifest manifest, OutputStream out) throws IOException {
        Element root = new Element("Manifest");
        set(root, "baseLocation", manifest.getBaseLocation());
        set(root, "dateTime", manifest.getDateTime());
        set(root, "releaseID", manifest.getReleaseID());
        for (DCMUpdatePackageInformation p : manifest.getPackages()) {
            Element c = new Element("SoftwareComponent");
            set(c, "path", p.getPath());
            set(c, "packageID", p.getUniqueIdentifier());
            set(c, "vendorVersion", p.getVersion());
            set(c, "hashMD5", p.getHashMD5());
            set(c, "name", p.getName().getDefaultLocaleString());
            set(c, "criticality", p.getCriticality() == null ? null : p.getCriticality().name());
            set(c, "category", p.getLUCategoryCode());
            set(c, "componentID", p.getComponentID());
            set(c, "vendorID", p.getVendorID());
            set(c, "deviceID", p.getDeviceID());
            set(c, "subVendorID", p.getSubVendorID());
            set(c, "subDeviceID", p.getSubDeviceID());
            root.addContent(c);
        }
        for (DCMManifest.Bundle b : manifest.getBundles()) {
            Element e = new Element("SoftwareBundle");
            set(e, "name", b.getName());
            set(e, "dateTime", b.getDateTime());
            set(e, "systemID", b.getSystemID());
            set(e, "model", b.getModel());
            set(e, "osCode", b.getOsCode());
            set(e, "bundleType", b.getBundleType());
            for (String path : b.getPackagePaths()) {
                e.addContent(new Element("Package").setAttribute("path", path));
            }
            root.addContent(e);
        }
        new XMLOutputter(Format.getPrettyFormat()).output(new Document(root), out);
    }

    private static void set(Element e, String name, String value) {
        if (value != null) {
            e.setAttribute(name, value);
        }
    }
}
