package com.selnenia.pg.dclm.client.exception;

/**
 * The licence server holds no licence data for the request.
 */
public class LicenseDataNotFoundException extends BaseDCLMClientException
{
    private static final long serialVersionUID = 1L;

    public LicenseDataNotFoundException()
    {
        super();
    }

    public LicenseDataNotFoundException(int errorCode, String message)
    {
        super(errorCode, message);
    }
}
