package com.selnenia.pg.asm.catalogmgr.impl;

import com.selnenia.pg.asm.catalogmgr.db.entity.CatalogEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.DeviceModel;
import com.selnenia.pg.asm.catalogmgr.db.entity.OScode;
import com.selnenia.pg.asm.catalogmgr.db.entity.SoftwareBundleEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.SoftwareComponentEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.apache.log4j.Logger;
import org.jdom2.Element;

/**
 * Reads a catalog document into catalog, bundle and component entities. The root element carries the
 * catalog's attributes baseLocation, dateTime (xsd:dateTime) and releaseID. Each SoftwareComponent element
 * describes one package file by its attributes path, hashMD5, vendorVersion, dellVersion, name, description,
 * componentType, componentID, deviceID, vendorID, subDeviceID and subVendorID. Each SoftwareBundle element
 * (attributes name, dateTime, vendorVersion, systemID, model, osCode) lists its packages as Package elements
 * with a path attribute naming a SoftwareComponent.
 */
final class CatalogParser {

    private static final Logger logger = Logger.getLogger(CatalogParser.class);

    private CatalogParser() {
    }

    static void setCatalogAttributesFromManifestNode(Element root, CatalogEntity catalog) {
        catalog.setBaseLocation(root.getAttributeValue("baseLocation"));
        catalog.setDateTime(parseDate(root.getAttributeValue("dateTime")));
        catalog.setReleaseId(root.getAttributeValue("releaseID"));
    }

    /**
     * @return the components by their path
     */
    static HashMap<String, List<SoftwareComponentEntity>> createFilesListFromManifestNode(List<Element> components) {
        HashMap<String, List<SoftwareComponentEntity>> files = new HashMap<String, List<SoftwareComponentEntity>>();
        for (Element e : components) {
            SoftwareComponentEntity c = new SoftwareComponentEntity();
            c.setPath(e.getAttributeValue("path"));
            c.setMd5Hash(e.getAttributeValue("hashMD5"));
            c.setVendorVersion(e.getAttributeValue("vendorVersion"));
            c.setDellVersion(e.getAttributeValue("dellVersion"));
            c.setName(e.getAttributeValue("name"));
            c.setDesription(e.getAttributeValue("description"));
            c.setComponentType(e.getAttributeValue("componentType"));
            c.setComponentId(e.getAttributeValue("componentID"));
            c.setDeviceId(e.getAttributeValue("deviceID"));
            c.setVendorId(e.getAttributeValue("vendorID"));
            c.setSubdeviceId(e.getAttributeValue("subDeviceID"));
            c.setSubvendorId(e.getAttributeValue("subVendorID"));
            List<SoftwareComponentEntity> list = files.get(c.getPath());
            if (list == null) {
                list = new ArrayList<SoftwareComponentEntity>();
                files.put(c.getPath(), list);
            }
            list.add(c);
        }
        return files;
    }

    /**
     * @return the bundle with the components of its packages, or null for a bundle of a device model this
     *         program does not know
     */
    static SoftwareBundleEntity createBundleFromManifestNode(Element element,
            HashMap<String, List<SoftwareComponentEntity>> files) {
        DeviceModel model = DeviceModel.getEnumByString(element.getAttributeValue("model"));
        if (model == null) {
            logger.info("Skipping bundle of unknown model " + element.getAttributeValue("model"));
            return null;
        }
        SoftwareBundleEntity bundle = new SoftwareBundleEntity();
        bundle.setModelName(model);
        String os = element.getAttributeValue("osCode");
        bundle.setOsCode(os == null ? OScode.NONE : OScode.valueOf(os));
        bundle.setName(element.getAttributeValue("name"));
        bundle.setDateTime(parseDate(element.getAttributeValue("dateTime")));
        bundle.setVendorVersion(element.getAttributeValue("vendorVersion"));
        bundle.setSystemId(element.getAttributeValue("systemID"));
        for (Element pkg : element.getChildren("Package")) {
            List<SoftwareComponentEntity> comps = files.get(pkg.getAttributeValue("path"));
            if (comps != null) {
                bundle.getSoftwareComponentList().addAll(comps);
            }
        }
        return bundle;
    }

    private static Date parseDate(String value) {
        return value == null ? null : DatatypeConverter.parseDateTime(value).getTime();
    }
}
