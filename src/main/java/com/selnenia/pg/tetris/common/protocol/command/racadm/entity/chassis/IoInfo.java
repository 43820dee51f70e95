package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through fields. propOrder uses Java field names such as "io" and "post", not the element
 * names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ioInfo", propOrder = { "io", "name", "type", "presence", "post", "power", "role" })
public class IoInfo {

    // The element is "IO" in upper case, while the accessors are getIO and setIO. Under field
    // access only the field and its annotation decide the mapping.
    @XmlElement(name = "IO")
    protected String io;

    @XmlElement(name = "Name")
    protected String name;

    @XmlElement(name = "Type")
    protected String type;

    @XmlElement(name = "Presence")
    protected String presence;

    // POST is also upper case in the element name. Input in any other case leaves this field null.
    @XmlElement(name = "POST")
    protected String post;

    @XmlElement(name = "Power")
    protected String power;

    @XmlElement(name = "Role")
    protected String role;

    /**
     * Gets the value of the io property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIO() {
        // Only the field feeds the XML, so renaming this accessor has no effect on binding.
        return io;
    }

    /**
     * Sets the value of the io property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIO(String value) {
        this.io = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the presence property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPresence() {
        return presence;
    }

    /**
     * Sets the value of the presence property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPresence(String value) {
        this.presence = value;
    }

    /**
     * Gets the value of the post property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPOST() {
        return post;
    }

    /**
     * Sets the value of the post property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPOST(String value) {
        this.post = value;
    }

    /**
     * Gets the value of the power property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPower() {
        return power;
    }

    /**
     * Sets the value of the power property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPower(String value) {
        this.power = value;
    }

    /**
     * Gets the value of the role property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRole(String value) {
        this.role = value;
    }

}
