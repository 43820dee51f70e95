package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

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
 *         &lt;element name="ServerPagination">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="PaginationParam">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="IndexFrom" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                             &lt;element name="ItemsPerPage" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="ReturnTotalCount" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *                   &lt;element name="SortParameter">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="SortPropertyName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="SortType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="{}consoleContextParam"/>
 *         &lt;element name="hostGroupName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serverPagination", "consoleContextParam", "hostGroupName" })
@XmlRootElement(name = "FindAllHostsPagination")
public class FindAllHostsPagination {

    // The Java field is camelCase while the XML element is ServerPagination; the name attribute
    // keeps the wire name. Renaming the field is safe, changing this name is not.
    @XmlElement(name = "ServerPagination", required = true)
    protected ServerPagination serverPagination;
    // No name given, so the element name comes from the field name. Renaming this field changes
    // the XML element and breaks existing clients.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;
    // Same as above: the element is named hostGroupName because the field is. It is required by
    // the schema, yet JAXB leaves it null when missing unless schema validation is on.
    @XmlElement(required = true)
    protected String hostGroupName;

    /**
     * Gets the value of the serverPagination property.
     * 
     * @return possible object is {@link ServerPagination }
     * 
     */
    public ServerPagination getServerPagination() {
        // Null when the ServerPagination element was absent and no schema validation ran.
        return serverPagination;
    }

    /**
     * Sets the value of the serverPagination property.
     * 
     * @param value
     *            allowed object is {@link ServerPagination }
     * 
     */
    public void setServerPagination(ServerPagination value) {
        // Stores the reference, not a copy. Later changes to the passed object show up in this
        // request.
        this.serverPagination = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam() {
        // Null when the element was absent or never set.
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *            allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        // Accepts null; the element is then left out when marshalling.
        this.consoleContextParam = value;
    }

    /**
     * Gets the value of the hostGroupName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostGroupName() {
        // Null when absent; an empty element reads back as an empty string, not null.
        return hostGroupName;
    }

    /**
     * Sets the value of the hostGroupName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHostGroupName(String value) {
        // Null omits the element, while an empty string writes an empty element. Receivers may
        // treat those two differently.
        this.hostGroupName = value;
    }

}
