/*
 * Connects the presentation license model to the business license entity and to a
 * LicenseRepository. storeLicense converts the incoming details and asks
 * LicenseValidator.checkUpgrade whether the stored license may be replaced. Only if that returns
 * true does it save, returning the repository's id; otherwise it returns "". validateLicense
 * checks the XML signature first and then parses the same bytes, reporting each stage's failures
 * under its own SkyHawk error code. getLicense reads the stored entity back through the repository
 * and converts it for the caller. The repository comes from Spring autowiring or from
 * setLicenseRepository.
 */
package com.selnenia.pg.skyhawk.business.license;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.license.validation.LicenseValidationException;
import com.selnenia.pg.skyhawk.business.license.validation.LicenseValidator;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.LicenseDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.LicenseDetails;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

import org.apache.commons.lang.BooleanUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class LicenseMgrImpl implements LicenseMgr
{
    private static final Logger log = Logger.getLogger(LicenseMgrImpl.class);

    @Autowired
    private LicenseRepository licenseDAO;

    public LicenseRepository getLicenseRepository()
    {
        return licenseDAO;
    }

    public void setLicenseRepository(LicenseRepository licenseRepo)
    {
        licenseDAO = licenseRepo;
    }

    @Override
    public void initialize()
    {
    }

    @Override
    public String storeLicense(LicenseDetails details, Boolean warningsPreventStore) 
    {
    	String result = "";
    	com.selnenia.pg.skyhawk.business.entity.LicenseDetails businessDetails = LicenseDTOAssembler.toBusinessLicenseDetails(details);
        // A null warningsPreventStore counts as false, so the three downgrade warnings in
        // checkUpgrade are skipped. The store runs only when checkUpgrade returns true; otherwise
        // result stays "".
        if(licenseUpgradeIsValid(businessDetails, BooleanUtils.toBooleanDefaultIfNull(warningsPreventStore, false)))
        	result = licenseDAO.storeLicense(businessDetails);
        return result;
    }

    @Override
    public LicenseDetails validateLicense(byte[] license) throws RuntimeSpectreException
    {
    	LicenseDetails returnDetails = null;
    	
		// Signature check before parsing. A LicenseValidationException and any other exception map
		// to the same invalid-signature code. A null array, for instance, fails with a
		// NullPointerException when it is turned into a String.
		try 
		{
			if(!LicenseValidator.isProperlySigned(license))
			{
				log.error("Improperly signed license file - throwing SpectreException.");
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_LIC_INVALID_SIGNATURE.getErrorCode(), "");
			}
		} 
		catch(LicenseValidationException e)
		{
			log.error("Validating license", e);
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_LIC_INVALID_SIGNATURE.getErrorCode(), "");
		}
		catch(Exception e)
		{
			log.error("Validating license", e);
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_LIC_INVALID_SIGNATURE.getErrorCode(), "");
		}
		

		// Parsing failures use the parse-error code, so callers can tell a malformed license from
		// a badly signed one. Unchecked errors such as a missing attribute or a non-numeric
		// capacity land in the generic catch.
		try 
		{
			com.selnenia.pg.skyhawk.business.entity.LicenseDetails ld = LicenseValidator.parseLicense(license);
			returnDetails = LicenseDTOAssembler.toPresentationLicenseDetails(ld);	
		}
		catch (LicenseValidationException e) 
		{
			log.error("Parsing license", e);
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_LIC_PARSE_ERROR.getErrorCode(), "");
		}
		catch (Exception e) 
		{
			log.error("Parsing license", e);
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_LIC_PARSE_ERROR.getErrorCode(), "");
		}
		
		// Still null if parsing did not complete.
		return returnDetails;
    }

    @Override
    public LicenseDetails getLicense()
    {
    	// The repository returns null when no license is stored.
    	LicenseDetails ld = LicenseDTOAssembler.toPresentationLicenseDetails(licenseDAO.getLicense());
        return ld;
    }

    private boolean licenseUpgradeIsValid(com.selnenia.pg.skyhawk.business.entity.LicenseDetails proposedLicenseDetails, boolean warningsPreventStore)
    {
        // The proposed license is compared with whatever the repository returns first. A null
        // result means nothing is installed, and checkUpgrade then accepts without further checks.
        com.selnenia.pg.skyhawk.business.entity.LicenseDetails oldLicense = licenseDAO.getLicense();
        return LicenseValidator.checkUpgrade(oldLicense, proposedLicenseDetails, warningsPreventStore);
    }
}
