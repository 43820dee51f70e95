/*
 * Flattens a ComplianceResult into two string-keyed maps and a status, so that JAXB can marshal it
 * field by field. The converting constructor copies the status, turns each property result into a
 * JrafPropertyResult, and keeps each exception only as its AsmDetailedMessage. An exception whose
 * localizable message is null is dropped, so the exception map can hold fewer entries than the
 * source. The getters hand out the live maps. Equality and hashing cover the two maps and the
 * status.
 */
package com.selnenia.pg.jraf.client.compliancemgr;

import com.selnenia.asm.i18n2.AsmDetailedMessage;
import com.selnenia.asm.i18n2.EEMILocalizableMessage;
import com.selnenia.asm.i18n2.exception.AsmRuntimeException;
import com.selnenia.pg.jraf.api.compliance.ComplianceResult;
import com.selnenia.pg.jraf.api.compliance.ComplianceStatus;
import com.selnenia.pg.orion.common.print.Dump;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Object to hold a compliance result. Object is a flattened out version of ComplianceResult so that JAXB can marshall
 * it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ComplianceCheckResult")
public class JrafComplianceResult
{
    /**
     * Keys are the property keys reported by the source result; values hold the localized message
     * and the expected and actual values.
     */
    private Map<String, JrafPropertyResult> propertyMap = new HashMap<String, JrafPropertyResult>();

    /**
     * Holds only messages, not exception objects, since only the message form is kept for
     * marshalling.
     */
    private Map<String, AsmDetailedMessage> exceptionMessageMap = new HashMap<String, AsmDetailedMessage>();

    /**
     * Stays UNKNOWN for objects built with the no-argument constructor until JAXB or the
     * converting constructor sets it.
     */
    private ComplianceStatus status = ComplianceStatus.UNKNOWN;

    /**
     * JAXB needs a no-argument constructor to create the object before filling its fields during
     * unmarshalling.
     */
    public JrafComplianceResult()
    {
    }

    /**
     * Construct a result that can be marshalled by JAXB.
     * 
     * @param result
     *            Compliance result from the interface.
     */
    public JrafComplianceResult(ComplianceResult result)
    {
        this();

        // The status is copied unchanged; a null result would throw here.
        this.status = result.getComplianceStatus();

        for (Iterator<String> propertyKeyIterator = result.propertyKeyIterator(); propertyKeyIterator.hasNext();) {
            String key = propertyKeyIterator.next();
            this.propertyMap.put(key, new JrafPropertyResult(result.getPropertyResult(key)));
        }

        for (Iterator<String> exceptionKeyIterator = result.exceptionKeyIterator(); exceptionKeyIterator.hasNext();) {
            String key = exceptionKeyIterator.next();
            AsmRuntimeException exc = result.getException(key);

            EEMILocalizableMessage msg = exc.getEEMILocalizableMessage();

            // Skipping a null message keeps null values out of the map.
            if (null != msg) {
                this.exceptionMessageMap.put(key, new AsmDetailedMessage(msg));
            }
        }
    }

    /**
     * getComplianceStatus
     * 
     * @return the status
     */
    public ComplianceStatus getComplianceStatus()
    {
        return status;
    }

    /**
     * Returns the internal map itself, so changes made by a caller alter this object and its
     * equals and hashCode.
     */
    public Map<String, JrafPropertyResult> getPropertyMap()
    {
        return this.propertyMap;
    }

    public Map<String, AsmDetailedMessage> getExceptionMap()
    {
        return this.exceptionMessageMap;
    }

    /**
     * A null name returns null without a lookup, and so does a name that is not in the map.
     */
    public JrafPropertyResult getPropertyResult(String name)
    {
        JrafPropertyResult result = null;
        if (null != name) {
            result = this.propertyMap.get(name);
        }
        return result;
    }

    public AsmDetailedMessage getException(String name)
    {
        AsmDetailedMessage msg = null;
        if (null != name) {
            msg = this.exceptionMessageMap.get(name);
        }
        return msg;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final JrafComplianceResult that = (JrafComplianceResult) obj;
        // Compares all three parts, so two results with the same status but different property
        // details are not equal.
        return Objects.equals(this.getPropertyMap(), that.getPropertyMap()) &&
            Objects.equals(this.getExceptionMap(), that.getExceptionMap()) &&
            Objects.equals(this.getComplianceStatus(), that.getComplianceStatus());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // Hashes the same three values that equals compares, keeping the two methods consistent.
        return Objects.hash(getPropertyMap(), getExceptionMap(), getComplianceStatus());
    }

    @Override
    public String toString()
    {
        return Dump.toString(this);
    }

}
