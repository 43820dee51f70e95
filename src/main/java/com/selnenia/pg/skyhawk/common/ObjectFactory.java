package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.skyhawk.common package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The namespace must match the common schema namespace, or TotalRecords elements will not bind
     * to createTotalRecords.
     */
    private final static QName _TotalRecords_QNAME = new QName("http://pg.selnenia.com/skyhawk/common", "TotalRecords");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.skyhawk.common
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DeviceModelList }
     * 
     */
    public DeviceModelList createDeviceModelList() {
        // The factory methods let JAXB and callers create these types without direct constructor
        // calls; each one returns a new, empty instance.
        return new DeviceModelList();
    }

    /**
     * Create an instance of {@link BriefList }
     * 
     */
    public BriefList createBriefList() {
        return new BriefList();
    }

    /**
     * Create an instance of {@link Template }
     * 
     */
    public Template createTemplate() {
        return new Template();
    }

    /**
     * Create an instance of {@link TemplatePagination }
     * 
     */
    public TemplatePagination createTemplatePagination() {
        return new TemplatePagination();
    }

    /**
     * Create an instance of {@link DeviceModel }
     * 
     */
    public DeviceModel createDeviceModel() {
        return new DeviceModel();
    }

    /**
     * Create an instance of {@link TemplateFirmware }
     * 
     */
    public TemplateFirmware createTemplateFirmware() {
        return new TemplateFirmware();
    }

    /**
     * Create an instance of {@link Pagination }
     * 
     */
    public Pagination createPagination() {
        return new Pagination();
    }

    /**
     * Create an instance of {@link BundleOption }
     * 
     */
    public BundleOption createBundleOption() {
        return new BundleOption();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/skyhawk/common", name = "TotalRecords")
    public JAXBElement<Integer> createTotalRecords(Integer value) {
        // A null scope declares TotalRecords as a global element, so it can wrap an Integer at the
        // top level or wherever the schema permits the element.
        return new JAXBElement<Integer>(_TotalRecords_QNAME, Integer.class, null, value);
    }

}
