package com.selnenia.pg.dclm.client.exception;

/**
 * The connection parameters or request given to the licence-server client are missing or invalid.
 */
public class MissingOrInvalidArguments extends BaseDCLMClientException
{
    private static final long serialVersionUID = 1L;

    public MissingOrInvalidArguments()
    {
        super();
    }

    public MissingOrInvalidArguments(int errorCode, String message)
    {
        super(errorCode, message);
    }
}
