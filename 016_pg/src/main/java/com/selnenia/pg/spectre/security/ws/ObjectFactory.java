package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.selnenia.pg.spectre.security.ws package.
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
     * Both the element declaration below and this name use the same namespace and local part, so
     * changing one without the other makes the factory produce elements the binding does not
     * recognise.
     */
    private final static QName _SpectreSecurity_QNAME = new QName("http://pg.vendor.example/spectre/security/ws", "SpectreSecurity");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.security.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
	 * @return FindSpectrePermissions
	 */
    public FindSpectrePermissions createFindSpectrePermissions() {
        return new FindSpectrePermissions();
    }

    /**
	 * @return SpectrePermission
	 */
    public SpectrePermission createSpectrePermission() {
        return new SpectrePermission();
    }

    /**
	 * @return FindSpectrePermissionsResponse
	 */
    public FindSpectrePermissionsResponse createFindSpectrePermissionsResponse() {
        return new FindSpectrePermissionsResponse();
    }

    /**
	 * @return Identification
	 */
    public Identification createIdentification() {
        return new Identification();
    }

    /**
	 * @return VMMClient
	 */
    public VMMClient createVMMClient() {
        return new VMMClient();
    }

    /**
	 * @return SpectreSecurity
	 */
    public SpectreSecurity createSpectreSecurity() {
        return new SpectreSecurity();
    }

    /**
	 * @return AdminPortal
	 */
    public AdminPortal createAdminPortal() {
        return new AdminPortal();
    }

    /**
	 * @return JAXBElement<SpectreSecurity>
	 */
    @XmlElementDecl(namespace = "http://pg.vendor.example/spectre/security/ws", name = "SpectreSecurity")
    public JAXBElement<SpectreSecurity> createSpectreSecurity(SpectreSecurity value) {
        // The scope argument is null, so the element is treated as a global element of the
        // namespace rather than one local to another type; the value is wrapped as given, without
        // copying.
        return new JAXBElement<SpectreSecurity>(_SpectreSecurity_QNAME, SpectreSecurity.class, null, value);
    }

}
