package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for modInfo complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="modInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="module" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="presence" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pwrState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="health" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="svcTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modInfo", propOrder = {
        "module",
        "presence",
        "pwrState",
        "health",
        "svcTag"
})
public class ModInfo {

    // No @XmlElement is used in this class, so each of the five fields must keep the same spelling
    // as its XML element, case included.
    protected String module;
    protected String presence;
    protected String pwrState;
    protected String health;
    protected String svcTag;

    /**
     * Gets the value of the module property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getModule() {
        // Returns null if the module element was absent; callers must handle null for every
        // property of this class.
        return module;
    }

    /**
     * Sets the value of the module property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setModule(String value) {
        this.module = value;
    }

    /**
     * Gets the value of the presence property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPresence() {
        return presence;
    }

    /**
     * Sets the value of the presence property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPresence(String value) {
        this.presence = value;
    }

    /**
     * Gets the value of the pwrState property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPwrState() {
        return pwrState;
    }

    /**
     * Sets the value of the pwrState property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPwrState(String value) {
        this.pwrState = value;
    }

    /**
     * Gets the value of the health property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHealth() {
        return health;
    }

    /**
     * Sets the value of the health property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHealth(String value) {
        this.health = value;
    }

    /**
     * Gets the value of the svcTag property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSvcTag() {
        return svcTag;
    }

    /**
     * Sets the value of the svcTag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSvcTag(String value) {
        this.svcTag = value;
    }

}
