package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="consoleContextParam"/>
 *         &lt;element name="updateSourceId" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleContextParam", "updateSourceId" })
@XmlRootElement(name = "ReplaceWithLatestUpdateSourceRequest")
public class ReplaceWithLatestUpdateSourceRequest
{

    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    // The ids go out as repeated updateSourceId elements with minOccurs 0, so an empty list sends
    // no id at all; duplicates are neither removed nor checked. type = Long.class keeps the
    // element type explicit for the generic list.
    @XmlElement(type = Long.class)
    protected List<Long> updateSourceId;

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam()
    {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *            allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(final ConsoleParameters value)
    {
        this.consoleContextParam = value;
    }

    /**
     * Gets the value of the updateSourceId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the updateSourceId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getUpdateSourceId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Long }
     * 
     * 
     */
    public List<Long> getUpdateSourceId()
    {
        // The list is created lazily so the getter never returns null, even after unmarshalling a
        // request that has no ids; callers add ids by changing the returned live list, since there
        // is no setter.
        if (updateSourceId == null)
        {
            updateSourceId = new ArrayList<Long>();
        }
        return this.updateSourceId;
    }

}
