package com.selnenia.pg.spectre.protocol.exceptions;

/**
 * <p>
 * PackageNotApplicableException class.
 * </p>
 */
public class PackageNotApplicableException
    extends Exception
{

    /**
     * The fixed UID keeps serialized forms stable. It differs from the sibling exceptions' values,
     * although uniqueness is not required across classes.
     */
    private static final long serialVersionUID = -6806000114791012000L;

    /**
     * <p>
     * Constructor for PackageNotApplicableException.
     * </p>
     */
    public PackageNotApplicableException()
    {
        super();
    }

    /**
     * <p>
     * Constructor for PackageNotApplicableException.
     * </p>
     * 
     * @param message
     *        a {@link java.lang.String} object.
     */
    public PackageNotApplicableException( String message )
    {
        super( message );
    }

    /**
     * With only a cause, the message becomes cause.toString(), or null when the cause is null.
     */
    public PackageNotApplicableException( Throwable cause )
    {
        super( cause );
    }

    public PackageNotApplicableException( String message, Throwable cause )
    {
        super( message, cause );
    }
}
