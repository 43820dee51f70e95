/*
 * Checks that the certificate endpoint rejects a bad signing request and a bad import by returning
 * a response code rather than a fault. It also checks that the protection vault endpoint deletes a
 * vault that nothing references and refuses it with a fault once it is gone. Both tests share one
 * Spring context, started before the first test and closed after the last.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Base64;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.presentation.webservice.certificateservice.CertificateServicePort;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ImportCertificateRequest;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.jpa.ProtectionVaultCoreRepository;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultModificationPort;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.SpectreFaultMsg;

/**
 * The certificate endpoint refuses a signing request or a certificate it cannot take before it touches the
 * appliance's files; a protection vault that no task or device uses is deleted, an unknown one is refused.
 */
public class CertificateAndVaultTest {

    /**
     * This context is shared by both tests, so a vault created in one test is still present while
     * the other runs.
     */
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void signingRequestWithoutLocalityAndImportOfANonCertificateAreRefused() throws Exception {
        CertificateServicePort certificates = ctx.getBean(CertificateServicePort.class);
        // Only the common name and the country are set; the missing locality is what produces the
        // refusal.
        CertificateDetail detail = new CertificateDetail();
        detail.setCommonName("appliance.lab.local");
        detail.setCountry("US");
        CreateCSRRequest csr = new CreateCSRRequest();
        csr.setCertificateDetail(detail);
        // The refusal comes back as the response string "invalidlocality", not as a fault.
        assertEquals("invalidlocality", certificates.createCSR(csr).getResponse());

        ImportCertificateRequest certificate = new ImportCertificateRequest();
        // The content is valid Base64 that decodes to plain text, so it fails as a certificate
        // rather than as an encoding.
        certificate.setCertificateContent(Base64.getEncoder().encodeToString("not a certificate".getBytes()));
        // A content that is not a certificate yields the response "formatError".
        assertEquals("formatError", certificates.importCertificate(certificate).getResponse());
    }

    @Test
    public void unusedVaultIsDeletedAndAnUnknownOneRefused() throws Exception {
        ProtectionVaultCoreRepository vaults = ctx.getBean(ProtectionVaultCoreRepository.class);
        ProtectionVault vault = new ProtectionVault();
        vault.setProtectionVaultname("pv-unused");
        vault.setProtectionVaultLocation("/share/pv");
        // The vault is created straight through the repository with no task or device linked to
        // it, which is what allows the deletion.
        Long id = vaults.createProtectionVault(vault);

        ProtectionVaultModificationPort modification = ctx.getBean(ProtectionVaultModificationPort.class);
        DeleteProtectionVaultRequest delete = new DeleteProtectionVaultRequest();
        delete.setProtectionVaultId(id);
        assertTrue(modification.deleteProtectionVault(delete).isSuccess());
        // After the deletion the repository lookup for the ID returns null.
        assertNull(vaults.getProtectionVaultById(id));
        try {
            // Deleting the same ID a second time targets a vault that no longer exists and must
            // throw.
            modification.deleteProtectionVault(delete);
            fail("an unknown vault was deleted");
        } catch (SpectreFaultMsg refused) {
            // The fault's ID is pinned to 440001.
            assertEquals(440001, refused.getFaultInfo().getID());
        }
    }
}
