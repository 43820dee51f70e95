/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * the catalogs kept on the appliance by index id: files named <indexID>*.xml in the folder the system
 * property dcm.catalog.index.dir names (default: the temporary folder); and the catalog index of the update
 * site the system property dcm.index.site names (host[:port]): the file catalog/catalogIndex.xml there lists
 * catalogs as Catalog elements with the attributes indexID, path (on the site) and dateTime (xsd:dateTime).
 */
package com.selnenia.cm.comparer;

import com.selnenia.sm.downloader.DSMAuthenticationParameters;
import com.selnenia.sm.downloader.DSMDownloader;
import com.selnenia.sm.downloader.DSMProtocolEnum;
import com.selnenia.sm.downloader.DSMProxy;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

public class DCMIndexCatalog {

    /**
     * @return the most recently written catalog file of the index id, or null when there is none
     */
    public File getLatestCatalogByIndexID(String indexID) {
        File dir = new File(System.getProperty("dcm.catalog.index.dir", System.getProperty("java.io.tmpdir")));
        File latest = null;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().startsWith(indexID) && f.getName().toLowerCase().endsWith(".xml")
                        && (latest == null || f.lastModified() > latest.lastModified())) {
                    latest = f;
                }
            }
        }
        return latest;
    }

    /**
     * @return the path on the update site of the newest catalog of the index id, read from the site's catalog
     *         index over the protocol; null when no site is set, the index cannot be read or lists no catalog of
     *         the index id
     */
    public String getLatestCatalogPath(String indexID, DSMProtocolEnum protocol, DSMAuthenticationParameters auth,
            DSMProxy proxy) {
        String site = System.getProperty("dcm.index.site");
        if (site == null || site.isEmpty()) {
            return null;
        }
        String best = null;
        Calendar bestDate = null;
        try {
            InputStream in = DSMDownloader.openUrl(protocol.name().toLowerCase() + "://" + site + "/catalog/catalogIndex.xml",
                    auth == null ? null : auth.getUserName(), auth == null ? null : auth.getPassword(), proxy);
            try {
                SAXBuilder builder = new SAXBuilder();
                builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                for (Element c : builder.build(in).getRootElement().getChildren("Catalog")) {
                    if (!indexID.equalsIgnoreCase(c.getAttributeValue("indexID"))) {
                        continue;
                    }
                    String dt = c.getAttributeValue("dateTime");
                    Calendar date = dt == null ? null : DatatypeConverter.parseDateTime(dt);
                    if (best == null || (date != null && (bestDate == null || date.after(bestDate)))) {
                        best = c.getAttributeValue("path");
                        bestDate = date;
                    }
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
        return best;
    }
}
