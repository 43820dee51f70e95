package com.selnenia.pg.dclm.client.exception;

/**
 * The licence server does not offer the capabilities this product needs.
 */
public class UnsupportedDCLMVersionException extends BaseDCLMClientException
{
    private static final long serialVersionUID = 1L;

    public UnsupportedDCLMVersionException()
    {
        super();
    }

    public UnsupportedDCLMVersionException(int errorCode, String message)
    {
        super(errorCode, message);
    }
}
