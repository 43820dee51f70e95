/*
 * A checked exception whose four constructors pass an optional message and cause straight to
 * Exception, so any method that throws it must declare it and callers must catch or rethrow it.
 */
package com.selnenia.pg.spectre.protocol.exceptions;

public class LCJobIsAlreadyRunningException
    extends Exception
{

    private static final long serialVersionUID = -6806000114791013007L;

    public LCJobIsAlreadyRunningException()
    {
        super();
    }

    public LCJobIsAlreadyRunningException( String message )
    {
        super( message );
    }

    public LCJobIsAlreadyRunningException( Throwable cause )
    {
        super( cause );
    }

    public LCJobIsAlreadyRunningException( String message, Throwable cause )
    {
        super( message, cause );
    }
}
