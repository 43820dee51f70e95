package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FabricConnectivityTemplateData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FabricConnectivityTemplateData", propOrder = {
    "numberOfIOMs",
    "fabrics"
})
public class FabricConnectivityTemplateData {

    // The schema type unsignedShort allows 0 to 65535, but Integer accepts any int. Nothing here
    // checks that range, and a null value omits the element.
    @XmlElement(name = "NumberOfIOMs")
    @XmlSchemaType(name = "unsignedShort")
    protected Integer numberOfIOMs;
    // This list has no wrapper, so each Fabric is written as a repeated Fabrics element. The
    // Fabrics class differs: it wraps Fabric elements.
    @XmlElement(name = "Fabrics")
    protected List<Fabric> fabrics;

    /**
     * Gets the value of the numberOfIOMs property.
     */
    public Integer getNumberOfIOMs() {
        return numberOfIOMs;
    }

    /**
     * Sets the value of the numberOfIOMs property.
     */
    public void setNumberOfIOMs(Integer value) {
        this.numberOfIOMs = value;
    }

    /**
     * Gets the value of the fabrics property.
     */
    public List<Fabric> getFabrics() {
        // The list is created on first access, so this getter never returns null.
        if (fabrics == null) {
            fabrics = new ArrayList<Fabric>();
        }
        return this.fabrics;
    }

}
