package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry annotation lets a JAXBContext built from this package find the bound classes
 * through this factory. A class without a factory method here may not be known to that context.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create an instance of {@link DellBladePackage }
     * 
     */
    public DellBladePackage createDellBladePackage() {
        // Each call returns a fresh instance; no state is shared between calls.
        return new DellBladePackage();
    }

    /**
     * Create an instance of {@link ModularElementEntity }
     * 
     */
    public ModularElementEntity createModularElementEntity() {
        // The returned entity starts with every list null until its getter is first called.
        return new ModularElementEntity();
    }

    /**
     * Create an instance of {@link DellFanPackage }
     * 
     */
    public DellFanPackage createDellFanPackage() {
        return new DellFanPackage();
    }

    /**
     * Create an instance of {@link DellFanSlot }
     * 
     */
    public DellFanSlot createDellFanSlot() {
        return new DellFanSlot();
    }

    /**
     * Create an instance of {@link DellChassis }
     * 
     */
    public DellChassis createDellChassis() {
        // All chassis properties start as null.
        return new DellChassis();
    }

    /**
     * Create an instance of {@link DellKVMPackage }
     * 
     */
    public DellKVMPackage createDellKVMPackage() {
        return new DellKVMPackage();
    }

    /**
     * Create an instance of {@link DellIOMSlot }
     * 
     */
    public DellIOMSlot createDellIOMSlot() {
        return new DellIOMSlot();
    }

    /**
     * Create an instance of {@link BaseElement }
     * 
     */
    public BaseElement createBaseElement() {
        // Returns a new instance each time.
        return new BaseElement();
    }

    /**
     * Create an instance of {@link DellKVMSlot }
     * 
     */
    public DellKVMSlot createDellKVMSlot() {
        return new DellKVMSlot();
    }

    /**
     * Create an instance of {@link DellChMgrSlot }
     * 
     */
    public DellChMgrSlot createDellChMgrSlot() {
        return new DellChMgrSlot();
    }

    /**
     * Create an instance of {@link DellChMgrPackage }
     * 
     */
    public DellChMgrPackage createDellChMgrPackage() {
        return new DellChMgrPackage();
    }

    /**
     * Create an instance of {@link DelFanSlot }
     * 
     */
    public DelFanSlot createDelFanSlot() {
        return new DelFanSlot();
    }

    /**
     * Create an instance of {@link DellBladeExpansionSlot }
     * 
     */
    public DellBladeExpansionSlot createDellBladeExpansionSlot() {
        return new DellBladeExpansionSlot();
    }

    /**
     * Create an instance of {@link DcimSlot }
     * 
     */
    public DcimSlot createDcimSlot() {
        return new DcimSlot();
    }

    /**
     * Create an instance of {@link DellPSPackage }
     * 
     */
    public DellPSPackage createDellPSPackage() {
        return new DellPSPackage();
    }

    /**
     * Create an instance of {@link DellPSSlot }
     * 
     */
    public DellPSSlot createDellPSSlot() {
        return new DellPSSlot();
    }

    /**
     * Create an instance of {@link DellBladeSlot }
     * 
     */
    public DellBladeSlot createDellBladeSlot() {
        return new DellBladeSlot();
    }

    /**
     * Create an instance of {@link BasePhysicalElement }
     * 
     */
    public BasePhysicalElement createBasePhysicalElement() {
        // Returns a new instance each time.
        return new BasePhysicalElement();
    }

    /**
     * Create an instance of {@link DellCard }
     * 
     */
    public DellCard createDellCard() {
        // All card properties start as null.
        return new DellCard();
    }

    /**
     * Create an instance of {@link DellIOMPackage }
     * 
     */
    public DellIOMPackage createDellIOMPackage() {
        return new DellIOMPackage();
    }

}
