package com.selnenia.pg.skyhawk.business.license.validation;

/**
 * Checked exception LicenseValidator uses for missing, unparsable or unverifiable license XML,
 * optionally carrying the underlying cause.
 */
public class LicenseValidationException extends Exception
{
    private static final long serialVersionUID = 1L;

    public LicenseValidationException(String message)
    {
        super(message);
    }

    public LicenseValidationException(String message, Throwable e)
    {
        super(message, e);
    }
}
