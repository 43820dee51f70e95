package com.selnenia.pg.spectre.protocol.exceptions;

/**
 * <p>
 * PackageNotSupportedException class.
 * </p>
 */
public class PackageNotSupportedException
    extends Exception
{

    /**
     * The fixed UID keeps serialized forms stable. Changing it breaks the deserialization of
     * stored instances.
     */
    private static final long serialVersionUID = -6806000114791013000L;

    /**
     * <p>
     * Constructor for PackageNotSupportedException.
     * </p>
     */
    public PackageNotSupportedException()
    {
        super();
    }

    /**
     * <p>
     * Constructor for PackageNotSupportedException.
     * </p>
     * 
     * @param message
     *        a {@link java.lang.String} object.
     */
    public PackageNotSupportedException( String message )
    {
        super( message );
    }

    /**
     * With only a cause, the message becomes cause.toString(), or null when the cause is null.
     */
    public PackageNotSupportedException( Throwable cause )
    {
        super( cause );
    }

    public PackageNotSupportedException( String message, Throwable cause )
    {
        super( message, cause );
    }
}
