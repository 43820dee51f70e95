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
     * Create an instance of {@link SVMInventory.System.Device.Application }
     * 
     */
    public SVMInventory.System.Device.Application createSVMInventorySystemDeviceApplication() {
        // The classes here are nested: Application sits inside Device, Device inside System, and
        // System inside SVMInventory. Each level still needs its own factory method so that JAXB
        // can create it when it meets the matching nested element.
        return new SVMInventory.System.Device.Application();
    }

    /**
     * Create an instance of {@link SVMInventory.System.OperatingSystem }
     * 
     */
    public SVMInventory.System.OperatingSystem createSVMInventorySystemOperatingSystem() {
        return new SVMInventory.System.OperatingSystem();
    }

    /**
     * Create an instance of {@link SVMInventory.System.Device }
     * 
     */
    public SVMInventory.System.Device createSVMInventorySystemDevice() {
        return new SVMInventory.System.Device();
    }

    /**
     * Create an instance of {@link SVMInventory.System }
     * 
     */
    public SVMInventory.System createSVMInventorySystem() {
        return new SVMInventory.System();
    }

    /**
     * Create an instance of {@link SVMInventory }
     * 
     */
    public SVMInventory createSVMInventory() {
        // This creates the root type. It starts empty, and the nested System and Device objects
        // must be created and attached separately.
        return new SVMInventory();
    }

}
