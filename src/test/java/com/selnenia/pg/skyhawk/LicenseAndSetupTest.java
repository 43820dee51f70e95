/*
 * Checks two services from one Spring context. The licence manager must refuse a licence file that
 * is unsigned or whose content changed after signing. The setup and config endpoint must report
 * the wizard's starting status and refuse a completed step that carries no step id. signed(xml)
 * builds an enveloped XML signature with a throwaway RSA key, so the altered file differs from a
 * signed one only by the changed capacity text. Licence refusals are checked through
 * assertRefused; endpoint refusals are checked by catching SpectreFaultMsg and comparing its fault
 * ID.
 */
package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.license.LicenseMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.GetSetupAndConfigStatusRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetSetupAndConfigStatusRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.StepStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.service.SetupAndConfigPort;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.service.SpectreFaultMsg;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Collections;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.w3c.dom.Document;

/**
 * The licence service's check of a licence file's signature (licence manager), and the setup wizard status the
 * getting-started screens read and set (setup and config endpoint over the status row of data.sql).
 */
public class LicenseAndSetupTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    /**
     * A small licence with a 30-day evaluation term and a capacity of 8. The altered case rewrites
     * the capacity element.
     */
    private static final String LICENSE = "<lns:License xmlns:lns=\"http://www.selnenia.com/2012/software/licensing\">"
            + "<lns:LicenseTerm>\n<lns:Evaluation Duration=\"30\"/></lns:LicenseTerm><lns:Capacity>8</lns:Capacity></lns:License>";

    @Test
    public void unsignedOrAlteredLicencesAreRefused() throws Exception {
        final LicenseMgr licenses = ctx.getBean("licenseMgr", LicenseMgr.class);
        // The plain XML has no Signature element, and validation is expected to fail with the
        // invalid-signature code.
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_LIC_INVALID_SIGNATURE, new Runnable() {
            public void run() {
                licenses.validateLicense(LICENSE.getBytes(StandardCharsets.UTF_8));
            }
        });
        // The capacity changes from 8 to 800 after signing, so the document's SHA-256 digest no
        // longer matches the one recorded in the signature. The replace depends on the serializer
        // writing the element's text as >8< with no surrounding whitespace.
        final String altered = signed(LICENSE).replace(">8<", ">800<");
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_LIC_INVALID_SIGNATURE, new Runnable() {
            public void run() {
                licenses.validateLicense(altered.getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    @Test
    public void theWizardStartsAtStepZeroAndACompletedStepNeedsItsId() throws Exception {
        SetupAndConfigPort setup = ctx.getBean("setupAndConfigWebService", SetupAndConfigPort.class);
        // An empty request reads the current status. The test expects step 0 marked completed,
        // which is the row data.sql loads.
        SetupAndConfig status = setup.getSetupAndConfigStatus(new GetSetupAndConfigStatusRequest()).getSetupAndConfig();
        assertEquals(StepStatus.STEP_COMPLETED, status.getStepStatus());
        assertEquals(Integer.valueOf(0), status.getStepID());

        // The step status is set but the step id is left null.
        SetSetupAndConfigStatusRequest request = new SetSetupAndConfigStatusRequest();
        SetupAndConfig completed = new SetupAndConfig();
        completed.setStepStatus(StepStatus.STEP_COMPLETED);
        request.setSetupAndConfig(completed);
        // fail throws an AssertionError, which the SpectreFaultMsg catch does not take. So if the
        // request is accepted, the test fails instead of passing silently.
        try {
            setup.setSetupAndConfigStatus(request);
            fail("a completed step without its id was accepted");
        } catch (SpectreFaultMsg e) {
            // The fault's ID must equal the error code of the generic invalid-data entry.
            assertEquals(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(), e.getFaultInfo().getID());
        }
    }

    /** The licence enveloped-signed with a new key that its KeyInfo carries. */
    private static String signed(String xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness keeps the lns-prefixed elements and the added Signature element in
        // their namespaces when the document is signed and written back out.
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // Each call makes a fresh 2048-bit RSA pair. Its public half goes into KeyInfo, so the
        // signature can be checked against the key it carries.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
        // The empty URI refers to the whole document. The enveloped transform leaves the Signature
        // element out of the digest, so the signature can sit inside the content it signs.
        Reference ref = fac.newReference("", fac.newDigestMethod(DigestMethod.SHA256, null),
                Collections.singletonList(fac.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)), null, null);
        // Uses inclusive canonicalization and RSA with SHA-256 as the signature method, over that
        // single reference.
        SignedInfo info = fac.newSignedInfo(fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE,
                (C14NMethodParameterSpec) null), fac.newSignatureMethod("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", null),
                Collections.singletonList(ref));
        KeyInfoFactory kif = fac.getKeyInfoFactory();
        // Giving the root element to DOMSignContext as the parent makes the Signature element a
        // child of the licence root.
        fac.newXMLSignature(info, kif.newKeyInfo(Collections.singletonList(kif.newKeyValue(keys.getPublic()))))
                .sign(new DOMSignContext(keys.getPrivate(), doc.getDocumentElement()));
        StringWriter out = new StringWriter();
        // An identity Transformer writes the signed DOM back out as text for the caller.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        return out.toString();
    }
}
