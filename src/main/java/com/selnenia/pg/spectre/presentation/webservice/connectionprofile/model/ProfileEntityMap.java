package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProfileEntityMap complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileEntityMap", propOrder = { "serviceTag",
                                                 "connectionProfileName",
                                                 "connectionProfileId",
                                                 "consoleEntity" })
public class ProfileEntityMap {

    // required together with nillable means the element is always written. A null field is written
    // as xsi:nil="true" rather than being left out.
    @XmlElement(required = true, nillable = true)
    protected String                  serviceTag;
    @XmlElement(required = true, nillable = true)
    protected String                  connectionProfileName;
    // A boxed Integer lets a missing id be sent as nil. Unboxing a null from
    // getConnectionProfileId into an int throws NullPointerException.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer                 connectionProfileId;
    // The nested ConsoleEntity follows the same nil rule when unset.
    @XmlElement(required = true, nillable = true)
    protected ConsoleEntity           consoleEntity;

    /**
     * Gets the value of the serviceTag property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getServiceTag() {
        // This may return null when the element was nil or the bean was never set.
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the connectionProfileName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getConnectionProfileName() {
        return connectionProfileName;
    }

    /**
     * Sets the value of the connectionProfileName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setConnectionProfileName(String value) {
        this.connectionProfileName = value;
    }

    /**
     * Gets the value of the connectionProfileId property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getConnectionProfileId() {
        // This is null when the id was nil. Callers that need an int must check for null first.
        return connectionProfileId;
    }

    /**
     * Sets the value of the connectionProfileId property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setConnectionProfileId(Integer value) {
        this.connectionProfileId = value;
    }

    /**
     * Gets the value of the consoleEntity property.
     *
     * @return possible object is {@link ConsoleEntity }
     *
     */
    public ConsoleEntity getConsoleEntity() {
        return consoleEntity;
    }

    /**
     * Sets the value of the consoleEntity property.
     *
     * @param value allowed object is {@link ConsoleEntity }
     *
     */
    public void setConsoleEntity(ConsoleEntity value) {
        this.consoleEntity = value;
    }

}
