package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import com.selnenia.pg.tetris.common.protocol.command.cmc.IDellCard;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         <p>
 *         Java class for dellCard complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "dellCard", propOrder = { "hostingBoard", "requirementsDescription",
    "requiresDaughterBoard", "slotLayout", "specialRequirements" })
public class DellCard extends BasePhysicalElement implements IDellCard {

    // With field access, JAXB binds these fields directly by name, so renaming a field renames its
    // XML element and must be matched in propOrder.
    protected String hostingBoard;
    protected String requirementsDescription;
    protected String requiresDaughterBoard;
    protected String slotLayout;
    protected String specialRequirements;

    /**
     * Gets the value of the hostingBoard property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getHostingBoard() {
        // Returns null when the element was absent from the parsed XML or was never set.
        return hostingBoard;
    }

    /**
     * Sets the value of the hostingBoard property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setHostingBoard(final String value) {
        // Stores the value unchecked; null makes the element drop out when marshalled.
        this.hostingBoard = value;
    }

    /**
     * Gets the value of the requirementsDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getRequirementsDescription() {
        // Null when the element was absent; no default is supplied here.
        return requirementsDescription;
    }

    /**
     * Sets the value of the requirementsDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setRequirementsDescription(final String value) {
        // No trimming or validation is done, so the text is written back exactly as given.
        this.requirementsDescription = value;
    }

    /**
     * Gets the value of the requiresDaughterBoard property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getRequiresDaughterBoard() {
        // The value stays text; callers must interpret it themselves rather than expect a boolean.
        return requiresDaughterBoard;
    }

    /**
     * Sets the value of the requiresDaughterBoard property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setRequiresDaughterBoard(final String value) {
        // Any string is accepted, including values that are not a yes/no form.
        this.requiresDaughterBoard = value;
    }

    /**
     * Gets the value of the slotLayout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getSlotLayout() {
        // Null when the element was absent from the source XML.
        return slotLayout;
    }

    /**
     * Sets the value of the slotLayout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setSlotLayout(final String value) {
        // Stored as given; null removes the element on output.
        this.slotLayout = value;
    }

    /**
     * Gets the value of the specialRequirements property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getSpecialRequirements() {
        // Null when the element was absent; no default is supplied here.
        return specialRequirements;
    }

    /**
     * Sets the value of the specialRequirements property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setSpecialRequirements(final String value) {
        // Stored as given without validation.
        this.specialRequirements = value;
    }

}
