package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Results of validating the URL
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "CheckRepositoryURLConnectionResponse", propOrder = { "result" } )
public class CheckRepositoryURLConnectionResponse
{

    // A primitive boolean, so an absent or unset value reads as false and cannot be told apart
    // from a failed check.
    protected boolean result;

    /**
     * Gets the value of the result property.
     */
    public boolean isResult()
    {
        return result;
    }

    /**
     * Sets the value of the result property.
     */
    public void setResult( boolean value )
    {
        this.result = value;
    }

}
