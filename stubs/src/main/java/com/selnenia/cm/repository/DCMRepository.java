/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * builds repositories: copies the packages of a set of updates from the catalog's base location (over HTTP,
 * HTTPS or FTP, or from a CIFS share) into a folder or onto a share, with a catalog of just those packages
 * (Catalog.xml). The status returned is 0 on success, 1 on failure.
 */
package com.selnenia.cm.repository;

import com.selnenia.cm.comparer.DCMCatalog;
import com.selnenia.cm.comparer.DCMComparer;
import com.selnenia.cm.comparer.DCMConsiderationEnum;
import com.selnenia.cm.comparer.DCMUpdateInformation;
import com.selnenia.cm.inventory.DCMInventory;
import com.selnenia.cm.updateinformationmodel.DCMBundleType;
import com.selnenia.cm.updateinformationmodel.DCMManifest;
import com.selnenia.cm.updateinformationmodel.DCMMultiSystemInventory;
import com.selnenia.cm.updateinformationmodel.DCMSystemInstance;
import com.selnenia.cm.updateinformationmodel.DCMUpdatePackageInformation;
import com.selnenia.cm.updateinformationmodel.DCMVersionInformation;
import com.selnenia.sm.downloader.DSMAuthenticationParameters;
import com.selnenia.sm.downloader.DSMDownloader;
import com.selnenia.sm.downloader.DSMProtocolEnum;
import com.selnenia.sm.downloader.DSMProxy;
import com.selnenia.sm.downloader.IDSMLocation;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DCMRepository {

    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;

    /**
     * @return a catalog holding only the packages of the updates and the bundles that still have packages
     */
    public DCMManifest createManifestFromUpdates(Collection<?> updates, DCMManifest catalog) {
        Set<String> ids = new HashSet<String>();
        for (Object o : updates) {
            ids.add(((DCMUpdateInformation) o).getUniqueIdentifier());
        }
        DCMManifest m = new DCMManifest();
        m.setBaseLocation(catalog.getBaseLocation());
        m.setDateTime(catalog.getDateTime());
        m.setReleaseID(catalog.getReleaseID());
        Set<String> paths = new HashSet<String>();
        for (DCMUpdatePackageInformation p : catalog.getPackages()) {
            if (ids.contains(p.getUniqueIdentifier())) {
                m.getPackages().add(p);
                paths.add(p.getPath());
            }
        }
        for (DCMManifest.Bundle b : catalog.getBundles()) {
            DCMManifest.Bundle copy = new DCMManifest.Bundle();
            copy.setName(b.getName());
            copy.setDateTime(b.getDateTime());
            copy.setSystemID(b.getSystemID());
            copy.setModel(b.getModel());
            copy.setOsCode(b.getOsCode());
            copy.setBundleType(b.getBundleType());
            for (String path : b.getPackagePaths()) {
                if (paths.contains(path)) {
                    copy.getPackagePaths().add(path);
                }
            }
            if (!copy.getPackagePaths().isEmpty()) {
                m.getBundles().add(copy);
            }
        }
        return m;
    }

    /**
     * Copies the packages of the updates into the target folder (keeping their paths) and writes Catalog.xml
     * for them there.
     */
    public int createRepository(Collection<?> updates, DCMManifest catalog, File target,
            DSMAuthenticationParameters auth, List<?> proxies, DSMProtocolEnum protocol) {
        if (catalog == null) {
            return FAILURE;
        }
        DCMManifest m = createManifestFromUpdates(updates, catalog);
        try {
            for (DCMUpdatePackageInformation p : m.getPackages()) {
                DSMDownloader.copy(open(catalog.getBaseLocation(), p.getPath(), auth, proxy(proxies), protocol),
                        DSMDownloader.createShareFile(new File(target, p.getPath()).getPath(), null));
            }
            return new DCMCatalogWriter().writeCatalog(m, new File(target, "Catalog.xml")) ? SUCCESS : FAILURE;
        } catch (IOException e) {
            return FAILURE;
        }
    }

    /**
     * Builds a repository on a location (folder or share) with the packages that upgrade the systems of the
     * inventories, per the catalog at catalogPath and the bundle type; packages come from baseLocation.
     */
    public int createSUURepository(Collection<String> inventories, List<DSMProxy> proxies, String catalogPath,
            DSMAuthenticationParameters auth, DSMProtocolEnum protocol, String baseLocation, DCMBundleType bundleType,
            IDSMLocation location) {
        DCMManifest catalog = new DCMCatalog().parseCatalog(new File(catalogPath));
        if (catalog == null) {
            return FAILURE;
        }
        DCMInventory reader = new DCMInventory();
        DCMMultiSystemInventory inventory = reader.createEmptyMultiSystemInventory();
        for (String inv : inventories) {
            reader.addInventory(new StringReader(inv), "", inventory, true);
        }
        Set<DCMUpdateInformation> updates = new HashSet<DCMUpdateInformation>();
        DCMComparer comparer = new DCMComparer();
        for (DCMSystemInstance s : inventory.getSystemInstanceCollection().getSystemInstances()) {
            HashMap<String, HashMap<DCMVersionInformation, DCMUpdateInformation>> found = comparer.getApplicableUpdates(
                    inventory, s.getServiceTag(), catalog, bundleType, DCMConsiderationEnum.REPORT_UPGRADES);
            if (found != null) {
                for (HashMap<DCMVersionInformation, DCMUpdateInformation> byVersion : found.values()) {
                    updates.addAll(byVersion.values());
                }
            }
        }
        DCMManifest m = createManifestFromUpdates(updates, catalog);
        String base = baseLocation != null ? baseLocation : catalog.getBaseLocation();
        DSMAuthenticationParameters targetAuth = location.getAuthentication();
        try {
            for (DCMUpdatePackageInformation p : m.getPackages()) {
                DSMDownloader.copy(open(base, p.getPath(), auth, proxies == null || proxies.isEmpty() ? null : proxies.get(0), protocol),
                        DSMDownloader.createShareFile(join(location.getPath(), p.getPath()), targetAuth));
            }
            ByteArrayOutputStream xml = new ByteArrayOutputStream();
            new DCMCatalogWriter().write(m, xml);
            DSMDownloader.copy(new ByteArrayInputStream(xml.toByteArray()),
                    DSMDownloader.createShareFile(join(location.getPath(), "Catalog.xml"), targetAuth));
            return SUCCESS;
        } catch (IOException e) {
            return FAILURE;
        }
    }

    private static DSMProxy proxy(List<?> proxies) {
        if (proxies != null) {
            for (Object o : proxies) {
                if (o instanceof DSMProxy) {
                    return (DSMProxy) o;
                }
            }
        }
        return null;
    }

    private static InputStream open(String base, String path, DSMAuthenticationParameters auth, DSMProxy proxy,
            DSMProtocolEnum protocol) throws IOException {
        if (protocol == DSMProtocolEnum.CIFS || DSMDownloader.isCifs(base)) {
            return DSMDownloader.openShareFile(join(base, path), auth);
        }
        String url = base.contains("://") ? base : protocol.name().toLowerCase() + "://" + base;
        return DSMDownloader.openUrl(url.replaceAll("/+$", "") + "/" + path,
                auth == null ? null : auth.getUserName(), auth == null ? null : auth.getPassword(), proxy);
    }

    private static String join(String folder, String path) {
        boolean unc = folder.startsWith("\\\\");
        String sep = unc ? "\\" : "/";
        return folder.replaceAll("[\\\\/]+$", "") + sep + (unc ? path.replace('/', '\\') : path);
    }
}
