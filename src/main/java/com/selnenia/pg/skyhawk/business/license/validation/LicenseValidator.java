/*
 * Treats a license as an XML document. getStringDoc builds a namespace-aware DOM. validate
 * verifies the embedded XML Signature using keys from KeyValueKeySelector. parseLicense pulls the
 * term, expiry, node capacity, service tag and signature value into a business LicenseDetails.
 * checkUpgrade compares a proposed license with the installed one: reuse of an evaluation
 * license's signature is reported whatever the flag says, while downgrades are reported only when
 * warningsPreventStore is true. Every method is static and holds no state beyond the shared
 * logger.
 */
package com.selnenia.pg.skyhawk.business.license.validation;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.LicenseDetails;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Iterator;

import javax.xml.crypto.MarshalException;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureException;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class LicenseValidator 
{
	private static Logger logger = LoggerFactory.getLogger(LicenseValidator.class);

    public static boolean isProperlySigned(byte[] license) throws LicenseValidationException 
    {	
    	// The bytes are decoded with the platform default charset, and getStringDoc encodes them
    	// back the same way. A null array throws NullPointerException here instead of a
    	// LicenseValidationException.
    	Document licenseDoc = getStringDoc(new String(license));
    	return validate(licenseDoc);
	}	

    /**
     * Parse an XML license file, extracting the fields needed for SkyHawk.
     * @return LicenseDetails for the supplied license.
     */
	public static LicenseDetails parseLicense(byte[] license) throws LicenseValidationException 
	{

		// A null or zero-length array is rejected before any XML parsing.
		if(null==license||0==license.length)
	            throw new LicenseValidationException("No license provided.");

    	Document licenseDoc = getStringDoc(new String(license));

		// LicenseTerm and ServiceTag are found only when they sit in this namespace.
		String nsUri = "http://www.selnenia.com/2012/software/licensing";

		LicenseDetails ld = new LicenseDetails();

		// If the document were null, an empty LicenseDetails would be returned.
		if(null!=licenseDoc) 
		{	
			NodeList nodeList = licenseDoc.getElementsByTagNameNS(nsUri, "LicenseTerm");

			if(nodeList.getLength() == 0) 
				throw new LicenseValidationException("Cannot find LicenseTerm element.");

			// knowing the default namespace for license, elements that would satisfy
			// second argument of type String, maps to lns
			// we should however actually handle default namespace i.e. one without prefix
			Node childNode = nodeList.item(0).getFirstChild();
			// This expects LicenseTerm's first child to be a text node, such as indentation,
			// followed by the term element. If the term element is the first child, the node after
			// it is read instead.
			Node siblingNode = childNode.getNextSibling();
			String s = siblingNode.getNodeName();


			NamedNodeMap attributes = siblingNode.getAttributes();

			// The comparison ignores case, so "LNS:perpetual" also matches. Any other element name
			// is rejected.
			if(s.equalsIgnoreCase("lns:Evaluation")) 
			{
				ld.setLicense_type(LicenseTerm.Evaluation.toString());						
				// Duration counts days from the moment of parsing, not from issue. For example,
				// "30" sets the expiration 30 days after this call. A missing attribute raises
				// NullPointerException and a non-numeric value raises NumberFormatException, both
				// unchecked.
				Node n = attributes.getNamedItem("lns:Duration");
				String duration = n.getNodeValue();					
				int durationDays = Integer.parseInt(duration);
				Calendar c = Calendar.getInstance();
				c.add(Calendar.DATE, durationDays);
				ld.setExpiration_date(c.getTime());
			} 
			else if(s.equalsIgnoreCase("lns:Perpetual")) 
			{
				ld.setLicense_type(LicenseTerm.Perpetual.toString());
			} 
			else {
				throw new LicenseValidationException("Cannot find License Type");
			}

			// Capacity sits on the same term element for both term types and becomes the node
			// count. A missing attribute fails as Duration does.
			Node n = attributes.getNamedItem("lns:Capacity");
			String capacity = n.getNodeValue();
			ld.setNodes(Integer.parseInt(capacity));


			nodeList = licenseDoc.getElementsByTagNameNS(nsUri, "ServiceTag");
			// Text of the first ServiceTag element. If the element is absent, item(0) is null and
			// the call fails unchecked.
			String serviceTag = nodeList.item(0).getFirstChild().getNodeValue();
			ld.setService_tag(serviceTag);

			// The signature value is kept so that checkUpgrade can spot a reused evaluation
			// license.
			String signature = getSignatureFromDoc(licenseDoc);
			ld.setSignature(signature);			
		}

		return ld;		
	}
	
	public static boolean validate(Document licenseDoc) throws LicenseValidationException {

		  // Only the first Signature element in the XML Signature namespace is checked, wherever
		  // it appears in the document.
		  NodeList nodeList = licenseDoc.getElementsByTagNameNS(
				  "http://www.w3.org/2000/09/xmldsig#", "Signature");

		  if (nodeList.getLength() == 0) {
			  logger.error("Cannot find Signature element.");
			  throw new LicenseValidationException("Cannot find Signature element");
		  }

		  XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");

		  // The verifying key comes from KeyValueKeySelector. The context is rooted at the
		  // Signature element.
		  DOMValidateContext valContext = new DOMValidateContext(new KeyValueKeySelector(), nodeList.item(0));

		  XMLSignature signature;
		  try {
			  signature = fac.unmarshalXMLSignature(valContext);
		  } catch (MarshalException e) {
			  logger.error("Unmarshalling XML Signature", e);
			  throw new LicenseValidationException("Unmarshalling XML Signature",e);
		  }
		  boolean coreValidity;
		  try {
			  // Core validation passes only when both the signature value and every reference
			  // digest verify.
			  coreValidity = signature.validate(valContext);
		  } catch (XMLSignatureException e) {
			  logger.error("Validating XML Signature", e);
			  throw new LicenseValidationException("Validating XML Signature", e);
		  }

		  // After a core failure, the signature value and each reference are checked again only so
		  // the log shows which part failed. The method still returns false.
		  if (coreValidity == false) {		  
			  logger.error("Signature failed core validation");  
			  boolean sv;
			  try {
				  sv = signature.getSignatureValue().validate(valContext);
			  } catch (XMLSignatureException e) {
				  logger.error("Validating XML Signature value", e);
				  throw new LicenseValidationException("Validating XML Signature value", e);
			  }     
			  logger.info("signature validation status: " + sv);
			  
			  
			  // check the validation status of each Reference
			  Iterator iterator = signature.getSignedInfo().getReferences().iterator();
			  int index = 0;
			  while (iterator.hasNext()) {
				boolean refValid;
				try {
					refValid = ((Reference)iterator.next()).validate(valContext);
				} catch (XMLSignatureException e) {
					 logger.error("Checking validation status of reference", e);
					 throw new LicenseValidationException("Checking validation status of reference", e);
				}
				logger.info( "ref[" + index + "] validity status: " +
				refValid);
				++index;
			  } // end while loop

				
				
		  } else {
			  logger.info("Signature passed core validation");
		  }
		  return coreValidity;
		}
	
	
	private static boolean perpetualToEvaluation(LicenseDetails oldLicense, LicenseDetails newLicense)
	{
		return isPerpetual(oldLicense) && isEvaluation(newLicense);
	}
	
	/**
	 * The comparison is strict: old 10 and new 10 give no warning, while old 10 and new 8 do.
	 */
	private static boolean perpetualToPerpetualWithCapacityDowngrade(LicenseDetails oldLicense, LicenseDetails newLicense)
	{
		return isPerpetual(oldLicense) && isPerpetual(newLicense) && capacityOf(newLicense) < capacityOf(oldLicense);
	}
	
	private static boolean perpetualToPerpetualWithDifferentServiceTag(LicenseDetails oldLicense, LicenseDetails newLicense)
	{
		return isPerpetual(oldLicense) && isPerpetual(newLicense) && !serviceTagsAreSame(oldLicense, newLicense);
	}
	
	private static boolean evalToEvalWithSameSignature(LicenseDetails oldLicense, LicenseDetails newLicense)
	{
		return isEvaluation(oldLicense) && isEvaluation(newLicense) && signaturesAreSame(oldLicense, newLicense);
	}

	
	private static boolean isEvaluation(LicenseDetails license)
	{
		return licenseHasTerm(license, LicenseTerm.Evaluation);
	}
	
	private static boolean isPerpetual(LicenseDetails license)
	{
		return licenseHasTerm(license, LicenseTerm.Perpetual);
	}
	
	/**
	 * A null license, a null type or a name not exactly matching a constant (valueOf is
	 * case-sensitive) makes valueOf throw or be skipped. That exception is logged and the result
	 * is false.
	 */
	private static boolean licenseHasTerm(LicenseDetails license, LicenseTerm term)
	{
		boolean result = false;
		
		if(null!=license) {
			try
			{
				LicenseTerm termFromLicense = LicenseTerm.valueOf(license.getLicense_type());
				result = term == termFromLicense;
			}
			catch(Exception e)
			{
				logger.info("Getting term from license.", e);
			}
		}

		
		return result;
	}
	
	private static int capacityOf(LicenseDetails license)
	{
		// A null license counts as zero nodes.
		int result = 0;
		
		if(null!=license)
			result = license.getNodes();
		
		return result;
	}
	
	private static boolean serviceTagsAreSame(LicenseDetails oldLicense, LicenseDetails newLicense)
	{
		// StringUtils.equals treats two null service tags as equal. The same holds for signatures
		// below.
		return null != oldLicense && null != newLicense && StringUtils.equals(oldLicense.getService_tag(), newLicense.getService_tag());
	}
	
	private static boolean signaturesAreSame(LicenseDetails oldLicense, LicenseDetails newLicense)
	{
		return null != oldLicense && null != newLicense && StringUtils.equals(oldLicense.getSignature(), newLicense.getSignature());
	}
	
	/**
	 * With no installed license, any proposed license is accepted without checks.
	 * Evaluation-over-evaluation with the same signature is reported regardless of
	 * warningsPreventStore. The three perpetual downgrade cases are reported only when it is true.
	 * Every path that reaches the end returns true.
	 */
	public static boolean checkUpgrade(LicenseDetails oldLicense, LicenseDetails newLicense, boolean warningsPreventStore)
	{
		if(null == oldLicense)
			return true;
		
		if(evalToEvalWithSameSignature(oldLicense, newLicense))
		{
			logger.error(String.format("Old and new evaluation licenses have same signature - re-use of an evaluation license is disallowed."));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_LIC_EVALUATION_REUSE_DISALLOWED.getErrorCode(), "Cannot re-use evaluation license.");
		}
		
		// Each warning is checked in order: service tag, then capacity, then term downgrade.
		if(warningsPreventStore)
		{
			if(perpetualToPerpetualWithDifferentServiceTag(oldLicense, newLicense))
			{
				logger.warn(String.format("Modifying perpetual license - service tag is different."));
				SkyHawkUtils.throwSpectreWarning(SkyHawkMgmtErrorCode.SKYHAWK_LIC_WARN_SERVICE_TAG_MISMATCH.getErrorCode(), "Modifying perpetual license - service tag is different.");
			}
			
			if(perpetualToPerpetualWithCapacityDowngrade(oldLicense, newLicense))
			{
				logger.warn(String.format("The new license supports fewer nodes than the installed license."));
				SkyHawkUtils.throwSpectreWarning(SkyHawkMgmtErrorCode.SKYHAWK_LIC_WARN_CAPACITY_DOWNGRADE.getErrorCode(), "The new license supports fewer nodes than the existing license.");
			}
			
			if(perpetualToEvaluation(oldLicense, newLicense))
			{
				logger.warn(String.format("Installing Evaluation license over Perpetual license."));
				SkyHawkUtils.throwSpectreWarning(SkyHawkMgmtErrorCode.SKYHAWK_LIC_WARN_LICENSE_TYPE_DOWNGRADE.getErrorCode(), "Installing Evaluation license over Perpetual license.");
			}	
		}
		
		return true;
	}
	

	private static String getSignatureFromDoc(Document licenseDoc) {
		// The assert runs only when assertions are enabled. A missing SignatureValue element makes
		// item(0) null and fails unchecked.
		assert (null!=licenseDoc);
		String signature = null;
		NodeList nodelist = licenseDoc.getElementsByTagNameNS(
						"http://www.w3.org/2000/09/xmldsig#", "SignatureValue");
		signature = nodelist.item(0).getFirstChild().getNodeValue();

		return signature;
	}

	/**
	 * Create a DOM document from a String representation of XML.
	 * @param inputString the string representation of the XML document.
	 * @return Document
	 */
    public static Document getStringDoc(String inputString) throws LicenseValidationException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for the getElementsByTagNameNS lookups and for signature
        // validation.
        dbf.setNamespaceAware(true);

        Document doc = null;
        try {
            // reject DOCTYPE declarations so external entities cannot be resolved
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // The string is re-encoded with the platform default charset. Each of the three
            // checked parser exceptions is logged and rethrown as LicenseValidationException.
            doc = (dbf.newDocumentBuilder()).parse(new ByteArrayInputStream(inputString.getBytes()));
        } catch (SAXException e) {
            logger.error("SAXException parsing string.", e);
            throw new LicenseValidationException("Parsing license document.",e);
        } catch (ParserConfigurationException e) {
            logger.error("Exception parsing string.", e);
            throw new LicenseValidationException("Parsing license document.",e);
        }
        catch(IOException e)
        {
            logger.error("Exception parsing string.", e);
            throw new LicenseValidationException("Parsing license document.",e);
        }
        
        return doc;
    }
}
