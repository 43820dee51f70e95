package com.selnenia.pg.dclm.client.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Failure reported by the licence-server client: an error code and the messages that go with it.
 */
public class BaseDCLMClientException extends Exception
{
    private static final long serialVersionUID = 1L;

    private int errorCode;
    private final List<String> messages = new ArrayList<String>();

    public BaseDCLMClientException()
    {
        super();
    }

    public BaseDCLMClientException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
        messages.add(message);
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public List<String> getMessages()
    {
        return messages;
    }
}
