/*
 * Root element holding a Required part and an Optional part, written in that order; neither field
 * has an XmlElement annotation, so each uses its field name and is optional in the schema.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "", propOrder = { "required", "optional" })

@XmlRootElement (name = "HardwareLicense")

public class HardwareLicense
{

    // Both stay null until set or unmarshalled.
    protected Required required;

    protected Optional optional;

    public Required getRequired()
    {
        return this.required;
    }

    public void setRequired(final Required value)
    {
        this.required = value;
    }

    public Optional getOptional()
    {
        return this.optional;
    }

    public void setOptional(final Optional value)
    {
        this.optional = value;
    }

}
