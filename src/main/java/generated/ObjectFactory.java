package generated;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the generated package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: generated
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SVMInventory.System.Device }
     * 
     */
    public SVMInventory.System.Device createSVMInventorySystemDevice() {
        // Each factory method returns a new, empty object. Its string attributes are null, and its
        // list fields stay null until their getter first runs.
        return new SVMInventory.System.Device();
    }

    /**
     * Create an instance of {@link SVMInventory.System.OperatingSystem }
     * 
     */
    public SVMInventory.System.OperatingSystem createSVMInventorySystemOperatingSystem() {
        return new SVMInventory.System.OperatingSystem();
    }

    /**
     * Create an instance of {@link SVMInventory }
     * 
     */
    public SVMInventory createSVMInventory() {
        // Only SVMInventory carries @XmlRootElement, so it is the only type here that can be
        // marshalled on its own. The nested types are written as children of it.
        return new SVMInventory();
    }

    /**
     * Create an instance of {@link SVMInventory.System }
     * 
     */
    public SVMInventory.System createSVMInventorySystem() {
        // A new System has no systemID. Set it before marshalling, because the schema marks it
        // required and nothing here fills it in.
        return new SVMInventory.System();
    }

    /**
     * Create an instance of {@link SVMInventory.System.Device.Application }
     * 
     */
    public SVMInventory.System.Device.Application createSVMInventorySystemDeviceApplication() {
        return new SVMInventory.System.Device.Application();
    }

}
