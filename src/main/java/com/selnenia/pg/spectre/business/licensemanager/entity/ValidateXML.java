package com.selnenia.pg.spectre.business.licensemanager.entity;

import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Checks that a licence file is genuine before it is imported: the file's XML signature must verify against the
 * licence issuer's certificate (the class path resource license/issuer.cer). This build carries no issuer
 * certificate, so no licence file verifies and none is taken as active: the licence check stays in force.
 */
public class ValidateXML {

	private static final Logger log = Logger.getLogger(ValidateXML.class);

	static final String ISSUER_CERTIFICATE = "license/issuer.cer";

	public boolean isLicenseActive(Document doc) {
		NodeList signatures = doc.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
		if (signatures.getLength() == 0) {
			log.info("The licence file is not signed");
			return false;
		}
		PublicKey issuerKey = issuerKey();
		if (issuerKey == null) {
			log.info("No licence issuer certificate: the licence file cannot be verified");
			return false;
		}
		try {
			DOMValidateContext context = new DOMValidateContext(issuerKey, signatures.item(0));
			return XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context).validate(context);
		} catch (Exception e) {
			log.info("The licence file's signature does not verify: " + e.getMessage());
			return false;
		}
	}

	private PublicKey issuerKey() {
		try (InputStream in = ValidateXML.class.getClassLoader().getResourceAsStream(ISSUER_CERTIFICATE)) {
			if (in == null) {
				return null;
			}
			return CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
		} catch (Exception e) {
			log.error("Cannot read the licence issuer certificate", e);
			return null;
		}
	}
}
