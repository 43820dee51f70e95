package com.selnenia.pg.jraf.client.compliancemgr;

import com.selnenia.pg.jraf.api.compliance.PropertyResult;
import com.selnenia.pg.orion.common.print.Dump;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Object to hold the result of evaluating a single model element property against its matching device property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "PropertyResult")
public class JrafPropertyResult
{
    private String message;

    private String expectedValue;

    private String actualValue;

    /**
     * Default ctor
     */
    JrafPropertyResult()
    {
    }

    /**
     * Construct a property result that can be marshalled by JAXB; the message is localized here.
     * 
     * @param result
     *            a PropertyResult
     */
    JrafPropertyResult(PropertyResult result)
    {
        // The message is localized once, when the result is built, so the marshalled text does not
        // change if the locale changes later.
        this.message = result.getMessage().localize();
        this.expectedValue = result.getExpectedValue();
        this.actualValue = result.getActualValue();
    }

    public String getMessage()
    {
        return this.message;
    }

    public String getExpectedValue()
    {
        return this.expectedValue;
    }

    public String getActualValue()
    {
        return this.actualValue;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final JrafPropertyResult that = (JrafPropertyResult) obj;
        // Two results are equal when the localized message text and both values match.
        return Objects.equals(this.getActualValue(), that.getActualValue()) &&
            Objects.equals(this.getExpectedValue(), that.getExpectedValue()) &&
            Objects.equals(this.getMessage(), that.getMessage());
    }

    @Override
    public int hashCode()
    {
        // Uses the same three fields as equals so equal results hash alike.
        return Objects.hash(actualValue, expectedValue, message);
    }

    @Override
    public String toString()
    {
        return Dump.toString(this);
    }

}
