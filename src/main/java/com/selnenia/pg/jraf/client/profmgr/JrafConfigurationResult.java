/*
 * Snapshot of a ConfigurationResult for transfer, storing success messages as localized strings
 * and failure exceptions as AsmDetailedMessage values. Both are keyed by the keys the source
 * reports, alongside the overall success flag. Callers walk the keys with the two iterators and
 * then fetch each message by key.
 */
package com.selnenia.pg.jraf.client.profmgr;

import com.selnenia.asm.i18n2.AsmDetailedMessage;
import com.selnenia.pg.jraf.api.configuration.ConfigurationResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@XmlRootElement(name = "ConfigurationResult")
@XmlAccessorType(XmlAccessType.FIELD)
public class JrafConfigurationResult
{
    private Map<String, String>            successMap;
    private Map<String, AsmDetailedMessage> failureMap;
    /**
     * Defaults to true, so a result built from null or with the no-argument constructor reads as
     * success.
     */
    private boolean                        success = true;

    public JrafConfigurationResult()
    {
        successMap = new HashMap<String, String>();
        failureMap = new HashMap<String, AsmDetailedMessage>();
    }

    public JrafConfigurationResult(ConfigurationResult configurationResult)
    {
        successMap = new HashMap<String, String>();
        failureMap = new HashMap<String, AsmDetailedMessage>();
        if (configurationResult != null)
        {
            Iterator<String> successKeyIterator = configurationResult.successKeyIterator();
            String tmpKey;
            while (successKeyIterator.hasNext())
            {
                tmpKey = successKeyIterator.next();
                // Localization happens once here, so the stored text is fixed when the object is
                // built.
                successMap.put(tmpKey, configurationResult.getSuccessMessage(tmpKey).localize());
            }

            // The same iterator variable is reused to walk the failure keys.
            successKeyIterator = configurationResult.failureKeyIterator();
            while (successKeyIterator.hasNext())
            {
                tmpKey = successKeyIterator.next();
                failureMap.put(tmpKey, new AsmDetailedMessage(configurationResult.getFailureException(tmpKey).getEEMILocalizableMessage()));
            }
            success = configurationResult.isSuccess();
        }
    }

    public boolean isSuccess()
    {
        return success;
    }

    public boolean isFailure()
    {
        return !isSuccess();
    }

    public Iterator<String> successKeyIterator()
    {
        // Both iterators come straight from the map key sets, so removing through them removes map
        // entries.
        return successMap.keySet().iterator();
    }

    public Iterator<String> failureKeyIterator()
    {
        return failureMap.keySet().iterator();
    }

    public String getSuccessMessage(String key)
    {
        // A null key returns null without consulting the map.
        return (key != null) ? successMap.get(key) : null;
    }

    public AsmDetailedMessage getFailureDetailedMessage(String key)
    {
        return (key != null) ? failureMap.get(key) : null;
    }

    @Override
    public boolean equals(Object that)
    {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
