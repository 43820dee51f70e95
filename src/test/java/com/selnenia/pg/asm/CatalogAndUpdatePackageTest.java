package com.selnenia.pg.asm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.asm.catalogmgr.api.ICatalogManager;
import com.selnenia.pg.asm.catalogmgr.db.entity.CatalogEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.DeviceModel;
import com.selnenia.pg.asm.catalogmgr.db.entity.DownloadStatus;
import com.selnenia.pg.asm.catalogmgr.db.entity.OScode;
import com.selnenia.pg.asm.catalogmgr.db.entity.SoftwareBundleEntity;
import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogException;
import com.selnenia.pg.asm.catalogmgr.impl.CatalogManager;
import com.selnenia.pg.asm.repositorymgr.db.AsmDatabase;
import com.selnenia.pg.asm.repositorymgr.db.entity.RepositoryEntity;
import com.selnenia.pg.asm.repositorymgr.db.entity.RepositoryType;
import com.selnenia.pg.asm.updatepackagemgr.api.IUpdatePackageManager;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.BundleStagingType;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.UpdateComponentEntity;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.UpdatePackageEntity;
import com.selnenia.pg.asm.updatepackagemgr.exceptions.UpdatePackageException;
import com.selnenia.pg.asm.updatepackagemgr.impl.UpdatePackageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The catalog manager downloads a repository's catalog (an NFS repository: a folder of the appliance), stores
 * its bundles and components and answers queries over them; the update package manager builds packages from
 * the catalog's components.
 */
public class CatalogAndUpdatePackageTest {

    private static final String ENTERPRISE_BIOS = "BIOS_M620";
    private static String repositoryId;
    private static String catalogId;

    @BeforeClass
    public static void downloadCatalog() throws Exception {
        File dir = Files.createTempDirectory("repo").toFile();
        String xml = "<Manifest baseLocation=\"downloads.example\" dateTime=\"2014-05-01T10:00:00\" releaseID=\""
                + UUID.randomUUID() + "\">"
                + "<SoftwareComponent path=\"FOLDER1/BIOS_1.exe\" hashMD5=\"aa11\" vendorVersion=\"1.0\" name=\"BIOS\""
                + " componentType=\"BIOS\" componentID=\"" + ENTERPRISE_BIOS + "\"/>"
                + "<SoftwareComponent path=\"FOLDER2/BIOS_2.exe\" hashMD5=\"bb22\" vendorVersion=\"2.0\" name=\"BIOS\""
                + " componentType=\"BIOS\" componentID=\"" + ENTERPRISE_BIOS + "\"/>"
                + "<SoftwareBundle name=\"old\" dateTime=\"2014-01-01T00:00:00\" model=\"POWEREDGE_M620\" osCode=\"WIN64\">"
                + "<Package path=\"FOLDER1/BIOS_1.exe\"/></SoftwareBundle>"
                + "<SoftwareBundle name=\"new\" dateTime=\"2014-04-01T00:00:00\" model=\"POWEREDGE_M620\" osCode=\"WIN64\">"
                + "<Package path=\"FOLDER2/BIOS_2.exe\"/></SoftwareBundle>"
                + "<SoftwareBundle name=\"unknown model\" model=\"SOME_OTHER_SERVER\"/>"
                + "</Manifest>";
        Files.write(new File(dir, "Catalog.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));

        RepositoryEntity repo = new RepositoryEntity();
        repo.setName("nfs-" + UUID.randomUUID());
        repo.setType(RepositoryType.NFS);
        repo.setPath(dir.getPath() + "/Catalog.xml");
        AsmDatabase.get().getOrionHibernate().save(repo);
        repositoryId = repo.getId();

        ICatalogManager mgr = CatalogManager.getInstance();
        CatalogEntity catalog = new CatalogEntity();
        catalog.setRepositoryId(repositoryId);
        catalog.setDownloadStatus(DownloadStatus.NEW);
        catalogId = mgr.createCatalog(catalog).getId();
        assertTrue("a successful download reported failure", mgr.downloadCatalog(catalogId));
    }

    @AfterClass
    public static void deleteCatalog() throws Exception {
        if (catalogId != null) {
            CatalogManager.getInstance().deleteCatalog(catalogId);
        }
    }

    @Test
    public void downloadedCatalogIsStoredWithItsBundlesAndAnswersQueries() throws Exception {
        ICatalogManager mgr = CatalogManager.getInstance();
        CatalogEntity catalog = mgr.getCatalog(null, null, null, catalogId);
        assertEquals(DownloadStatus.SUCCESSFUL, catalog.getDownloadStatus());
        assertEquals("downloads.example", catalog.getBaseLocation());
        assertNotNull(catalog.getMd5Hash());
        assertEquals(2, catalog.getBundles().size());
        assertEquals(catalogId, mgr.getCatalogbyRepositoryID(repositoryId).get(0).getId());

        SoftwareBundleEntity latest = mgr.getLatestBundles(null, null, null, catalogId).getBundles().get(0);
        assertEquals("new", latest.getName());
        assertEquals("FOLDER2/BIOS_2.exe", latest.getSoftwareComponentList().get(0).getPath());
        SoftwareBundleEntity latestButOne = mgr.getLatestButOneBundles(null, null, null, catalogId).getBundles().get(0);
        assertEquals("old", latestButOne.getName());

        try {
            mgr.getCatalog(null, null, null, "no-such-catalog");
            fail("unknown catalog returned");
        } catch (CatalogException expected) {
            assertEquals(CatalogException.REASON_CODE.NO_DATA_FOUND, expected.getReasonCode());
        }
        try {
            mgr.deleteCatalog("no-such-catalog");
            fail("unknown catalog deleted");
        } catch (CatalogException expected) {
            assertEquals(CatalogException.REASON_CODE.NO_DATA_FOUND, expected.getReasonCode());
        }
    }

    @Test
    public void updatePackageTakesComponentsOfTheCatalogOnly() throws Exception {
        IUpdatePackageManager mgr = UpdatePackageManager.getInstance();
        UpdatePackageEntity pkg = newPackage(ENTERPRISE_BIOS);
        String id = mgr.createUpdatePackage(pkg).getId();
        UpdatePackageEntity stored = mgr.getUpdatePackagebyID(id);
        assertEquals(1, stored.getUpdateComponentList().size());
        assertEquals(ENTERPRISE_BIOS, stored.getUpdateComponentList().get(0).getComponentID());
        mgr.deleteUpdatePackage(id);

        try {
            mgr.createUpdatePackage(newPackage("NOT_IN_CATALOG"));
            fail("a component that is not in the catalog was accepted");
        } catch (UpdatePackageException expected) {
            assertEquals(UpdatePackageException.REASON_CODE.INVALID_INPUT, expected.getReasonCode());
        }
    }

    private static UpdatePackageEntity newPackage(String componentId) {
        UpdatePackageEntity pkg = new UpdatePackageEntity();
        pkg.setRepositoryID(repositoryId);
        pkg.setBundleStagingType(BundleStagingType.LATEST);
        UpdateComponentEntity comp = new UpdateComponentEntity();
        comp.setDeviceModelName(DeviceModel.POWEREDGE_M620);
        comp.setOsCode(OScode.WIN64);
        comp.setComponentID(componentId);
        pkg.getUpdateComponentList().add(comp);
        return pkg;
    }
}
