package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         WsmanCredential holds parameter required to authenticate to a device
 *         using WSMAN.
 * 
 * 
 * <p>
 * Java class for WsmanCredential complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="WsmanCredential">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="wsmanId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="type" type="{http://pg.selnenia.com/spectre/connectionprofile/ws}WsManType"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="certificateCheck" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WsmanCredential", propOrder = { "wsmanId", "type", "userId", "password", "certificateCheck" })
public class WsmanCredential {

    // Primitive int, so an absent element leaves 0 and cannot be told apart from an explicit 0.
    protected int wsmanId;
    // Must stay required; type has no default and is null until set.
    @XmlElement(required = true)
    protected WsManType type;
    @XmlElement(required = true)
    protected String userId;
    // Carried as plain text in the XML body; whatever protects it must come from the transport.
    @XmlElement(required = true)
    protected String password;
    // Primitive boolean defaults to false when the element is missing.
    protected boolean certificateCheck;

    /**
     * Gets the value of the wsmanId property.
     * 
     */
    public int getWsmanId()
    {
        return wsmanId;
    }

    /**
     * Sets the value of the wsmanId property.
     * 
     */
    public void setWsmanId( int value )
    {
        wsmanId = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link WsManType }
     * 
     */
    public WsManType getType()
    {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value allowed object is {@link WsManType }
     * 
     */
    public void setType( WsManType value )
    {
        type = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserId( String value )
    {
        userId = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPassword( String value )
    {
        password = value;
    }

    /**
     * Gets the value of the certificateCheck property.
     * 
     */
    public boolean isCertificateCheck()
    {
        return certificateCheck;
    }

    /**
     * Sets the value of the certificateCheck property.
     * 
     */
    public void setCertificateCheck( boolean value )
    {
        certificateCheck = value;
    }

}
