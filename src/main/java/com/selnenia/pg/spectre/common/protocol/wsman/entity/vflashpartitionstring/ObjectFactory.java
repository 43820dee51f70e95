package com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartitionstring;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartitionstring
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _DCIMOpaqueManagementData_QNAME      = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "DCIM_OpaqueManagementData" );
    private final static QName _Description_QNAME                   = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "Description" );
    private final static QName _AttachedState_QNAME                 = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "AttachedState" );
    private final static QName _DeviceID_QNAME                      = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "DeviceID" );
    private final static QName _Size_QNAME                          = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "Size" );
    private final static QName _PartitionIndex_QNAME                = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "PartitionIndex" );
    private final static QName _SystemCreationClassName_QNAME       = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "SystemCreationClassName" );
    private final static QName _PartitionType_QNAME                 = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "PartitionType" );
    private final static QName _Name_QNAME                          = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "Name" );
    private final static QName _ElementName_QNAME                   = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "ElementName" );
    private final static QName _CreationClassName_QNAME             = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "CreationClassName" );
    private final static QName _DataFormat_QNAME                    = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "DataFormat" );
    private final static QName _SystemName_QNAME                    = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "SystemName" );
    private final static QName _AccessType_QNAME                    = new QName( "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData",
        "AccessType" );

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartitionstring
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link DCIMOpaqueManagementDataType }
     * 
     */
    public DCIMOpaqueManagementDataType createDCIMOpaqueManagementDataType()
    {
        // This type binds its properties to plain String and Integer fields rather than CIM
        // wrapper classes.
        return new DCIMOpaqueManagementDataType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DCIMOpaqueManagementDataType }{@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "DCIM_OpaqueManagementData" )
    public JAXBElement<DCIMOpaqueManagementDataType> createDCIMOpaqueManagementData( DCIMOpaqueManagementDataType value )
    {
        // This is the root element for the xs-schema form of the data. Its value is this package's
        // DCIMOpaqueManagementDataType, not the cim-schema class with the same name.
        return new JAXBElement<DCIMOpaqueManagementDataType>( _DCIMOpaqueManagementData_QNAME, DCIMOpaqueManagementDataType.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "Description" )
    public JAXBElement<String> createDescription( String value )
    {
        // In this package Description is a plain String. A null value gives a JAXBElement with
        // isNil() true, which is marshalled with xsi:nil.
        return new JAXBElement<String>( _Description_QNAME, String.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "AttachedState" )
    public JAXBElement<String> createAttachedState( String value )
    {
        return new JAXBElement<String>( _AttachedState_QNAME, String.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "DeviceID" )
    public JAXBElement<String> createDeviceID( String value )
    {
        return new JAXBElement<String>( _DeviceID_QNAME, String.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "Size" )
    public JAXBElement<Integer> createSize( Integer value )
    {
        // Size and PartitionIndex are the only Integer-typed elements in this package. A null
        // value marks the element nil rather than zero.
        return new JAXBElement<Integer>( _Size_QNAME, Integer.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "PartitionIndex" )
    public JAXBElement<Integer> createPartitionIndex( Integer value )
    {
        // This takes a boxed Integer so that a nil PartitionIndex can be expressed, and the
        // element's declared type stays Integer.class.
        return new JAXBElement<Integer>( _PartitionIndex_QNAME, Integer.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "SystemCreationClassName" )
    public JAXBElement<String> createSystemCreationClassName( String value )
    {
        return new JAXBElement<String>( _SystemCreationClassName_QNAME, String.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "PartitionType" )
    public JAXBElement<String> createPartitionType( String value )
    {
        return new JAXBElement<String>( _PartitionType_QNAME, String.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "Name" )
    public JAXBElement<String> createName( String value )
    {
        return new JAXBElement<String>( _Name_QNAME, String.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "ElementName" )
    public JAXBElement<String> createElementName( String value )
    {
        return new JAXBElement<String>( _ElementName_QNAME, String.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "CreationClassName" )
    public JAXBElement<String> createCreationClassName( String value )
    {
        return new JAXBElement<String>( _CreationClassName_QNAME, String.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "DataFormat" )
    public JAXBElement<String> createDataFormat( String value )
    {
        return new JAXBElement<String>( _DataFormat_QNAME, String.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "SystemName" )
    public JAXBElement<String> createSystemName( String value )
    {
        return new JAXBElement<String>( _SystemName_QNAME, String.class, null, value );
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl( namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", name = "AccessType" )
    public JAXBElement<String> createAccessType( String value )
    {
        return new JAXBElement<String>( _AccessType_QNAME, String.class, null, value );
    }

}
