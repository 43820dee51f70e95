/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * reads a catalog file. The root element has the attributes baseLocation, dateTime and releaseID; each
 * SoftwareComponent element describes a package (path, packageID, vendorVersion, hashMD5, name, criticality,
 * category, componentID or vendorID/deviceID/subVendorID/subDeviceID); each SoftwareBundle element (name,
 * dateTime, systemID, model, osCode, bundleType) lists its packages as Package elements with a path.
 */
package com.selnenia.cm.comparer;

import com.selnenia.cm.updateinformationmodel.DCMCriticality;
import com.selnenia.cm.updateinformationmodel.DCMManifest;
import com.selnenia.cm.updateinformationmodel.DCMUpdatePackageInformation;

import java.io.File;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class DCMCatalog {

    /**
     * @return the catalog, or null when the file cannot be read as one
     */
    public DCMManifest parseCatalog(File file) {
        Document doc;
        try {
            SAXBuilder builder = new SAXBuilder();
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            doc = builder.build(file);
        } catch (Exception e) {
            return null;
        }
        Element root = doc.getRootElement();
        DCMManifest m = new DCMManifest();
        m.setBaseLocation(root.getAttributeValue("baseLocation"));
        m.setDateTime(root.getAttributeValue("dateTime"));
        m.setReleaseID(root.getAttributeValue("releaseID"));
        for (Element c : root.getChildren("SoftwareComponent")) {
            DCMUpdatePackageInformation p = new DCMUpdatePackageInformation();
            p.setPath(c.getAttributeValue("path"));
            String id = c.getAttributeValue("packageID");
            p.setUniqueIdentifier(id != null ? id : p.getPath());
            p.setVersion(c.getAttributeValue("vendorVersion"));
            p.setHashMD5(c.getAttributeValue("hashMD5"));
            p.getName().setDefaultLocaleString(c.getAttributeValue("name"));
            p.setCriticality(DCMCriticality.getEnumeration(c.getAttributeValue("criticality")));
            p.setLUCategoryCode(c.getAttributeValue("category"));
            p.setComponentID(c.getAttributeValue("componentID"));
            p.setVendorID(c.getAttributeValue("vendorID"));
            p.setDeviceID(c.getAttributeValue("deviceID"));
            p.setSubVendorID(c.getAttributeValue("subVendorID"));
            p.setSubDeviceID(c.getAttributeValue("subDeviceID"));
            m.getPackages().add(p);
        }
        for (Element b : root.getChildren("SoftwareBundle")) {
            DCMManifest.Bundle bundle = new DCMManifest.Bundle();
            bundle.setName(b.getAttributeValue("name"));
            bundle.setDateTime(b.getAttributeValue("dateTime"));
            bundle.setSystemID(b.getAttributeValue("systemID"));
            bundle.setModel(b.getAttributeValue("model"));
            bundle.setOsCode(b.getAttributeValue("osCode"));
            bundle.setBundleType(b.getAttributeValue("bundleType"));
            for (Element pkg : b.getChildren("Package")) {
                bundle.getPackagePaths().add(pkg.getAttributeValue("path"));
            }
            m.getBundles().add(bundle);
        }
        return m;
    }
}
