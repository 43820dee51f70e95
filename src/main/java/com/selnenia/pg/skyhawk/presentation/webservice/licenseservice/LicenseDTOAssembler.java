/*
 * Converts license details between the business entity and the web-service model, in both
 * directions. Id, type, nodes, service tag and signature are copied as they are. The expiration
 * date is converted between java.util.Date and XMLGregorianCalendar, and it is skipped when null.
 * A null input gives back a new, empty object rather than null.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.licenseservice;

import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.LicenseDetails;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public class LicenseDTOAssembler {
	
	private static final Logger log = Logger.getLogger(LicenseDTOAssembler.class);

	/**
	 * Holds the factory most recently created by asXMLGregorianCalendar, which replaces it on
	 * every call before using it.
	 */
	private static DatatypeFactory df = null;

	/*
	 * This method takes the business layer license details object and constructs the
	 * service layer license details object
	 */
	public static LicenseDetails toPresentationLicenseDetails(
			com.selnenia.pg.skyhawk.business.entity.LicenseDetails licenseDetails) {
		LicenseDetails returnDetails = new LicenseDetails();

		// A null entity still yields an empty model object, so callers never receive null from
		// here.
		if (null != licenseDetails) {
			returnDetails.setId(licenseDetails.getId());

			// Convert from java util Date to javax XMLGregorianCalendar
			if (licenseDetails.getExpiration_date() != null) {
				Date d = licenseDetails.getExpiration_date();
				XMLGregorianCalendar xmlgc = LicenseDTOAssembler.asXMLGregorianCalendar(d);
				returnDetails.setExpirationDate(xmlgc);
			}

			returnDetails.setType(licenseDetails.getLicense_type());
			returnDetails.setNodes(licenseDetails.getNodes());
			returnDetails.setServiceTag(licenseDetails.getService_tag());
			returnDetails.setSignature(licenseDetails.getSignature());
		}
		return returnDetails;
	}

	public static com.selnenia.pg.skyhawk.business.entity.LicenseDetails toBusinessLicenseDetails(LicenseDetails ld) {
		com.selnenia.pg.skyhawk.business.entity.LicenseDetails returnDetails = new com.selnenia.pg.skyhawk.business.entity.LicenseDetails();

		if (null != ld) {
			returnDetails.setId(ld.getId());
			if (ld.getExpirationDate() != null) {
				// toGregorianCalendar().getTime() keeps the instant, so a round trip through both
				// methods gives back the same millisecond value.
				returnDetails.setExpiration_date(ld.getExpirationDate().toGregorianCalendar().getTime());
			}
			returnDetails.setLicense_type(ld.getType());
			returnDetails.setNodes(ld.getNodes());
			returnDetails.setService_tag(ld.getServiceTag());
			returnDetails.setSignature(ld.getSignature());
		}
		return returnDetails;
	}
	private static XMLGregorianCalendar asXMLGregorianCalendar(Date date) {
		if (date == null) {
			return null;
		}
		// The calendar uses the JVM default time zone, so the XML value carries that zone's offset
		// for the same instant.
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTimeInMillis(date.getTime());
		try {
			df = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException dce) {
			// A missing factory implementation becomes an unchecked exception that reaches the
			// caller of toPresentationLicenseDetails.
			throw new IllegalStateException("Exception while obtaining DatatypeFactory instance", dce);
		}
		return df.newXMLGregorianCalendar(gc);
	}
}
