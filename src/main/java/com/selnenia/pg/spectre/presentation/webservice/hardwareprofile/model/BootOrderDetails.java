/*
 * Models boot order as a JAXB tree: the top class keeps the include flag and the current boot
 * mode, and three nested wrappers carry the lists. BootSourcesByBootModes holds one
 * BootSourcesByBootMode per boot mode, each wrapping its BootSources list, while HardDrives and
 * BootSequenceRetry stand beside it. Each list is created on its first get, so a caller builds the
 * tree by setting each wrapper object and then adding entries to the returned lists. Field access
 * means JAXB reads the fields directly and writes them in propOrder sequence.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BootOrderDetails complex type: a server's boot order as a hardware profile keeps
 * it. The boot sources are grouped by boot mode ("BIOS", "UEFI"), the hard drives (BCV sources)
 * stand apart, and the boot sequence retry setting carries its current and possible values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BootOrderDetails", propOrder = {
    "includeBootOrderInProfile",
    "currentBootMode",
    "bootSourcesByBootModes",
    "hardDrives",
    "bootSequenceRetry"
})
public class BootOrderDetails {

    // This is a primitive boolean, so it marshals as false unless it is set.
    protected boolean includeBootOrderInProfile;
    protected String currentBootMode;
    // These wrappers stay null until their setters are called. Their getters do not create them,
    // unlike the lists inside, so callers check for null before reading.
    protected BootOrderDetails.BootSourcesByBootModes bootSourcesByBootModes;
    protected BootOrderDetails.HardDrives hardDrives;
    protected BootOrderDetails.BootSequenceRetry bootSequenceRetry;

    public boolean isIncludeBootOrderInProfile() {
        return includeBootOrderInProfile;
    }

    public void setIncludeBootOrderInProfile(boolean value) {
        this.includeBootOrderInProfile = value;
    }

    public String getCurrentBootMode() {
        return currentBootMode;
    }

    public void setCurrentBootMode(String value) {
        this.currentBootMode = value;
    }

    public BootOrderDetails.BootSourcesByBootModes getBootSourcesByBootModes() {
        return bootSourcesByBootModes;
    }

    public void setBootSourcesByBootModes(BootOrderDetails.BootSourcesByBootModes value) {
        this.bootSourcesByBootModes = value;
    }

    public BootOrderDetails.HardDrives getHardDrives() {
        return hardDrives;
    }

    public void setHardDrives(BootOrderDetails.HardDrives value) {
        this.hardDrives = value;
    }

    public BootOrderDetails.BootSequenceRetry getBootSequenceRetry() {
        return bootSequenceRetry;
    }

    public void setBootSequenceRetry(BootOrderDetails.BootSequenceRetry value) {
        this.bootSequenceRetry = value;
    }

    /** The BIOS boot sequence retry attribute: its current value and the values it may take. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "currentValue",
        "possibleValues"
    })
    public static class BootSequenceRetry {

        // The retry attribute's current setting, kept as a string alongside the list of values it
        // may take.
        protected String currentValue;
        protected List<String> possibleValues;

        public String getCurrentValue() {
            return currentValue;
        }

        public void setCurrentValue(String value) {
            this.currentValue = value;
        }

        // The list is created on first call, so this is never null. The returned list is the field
        // itself, so adding to it changes what is marshalled.
        public List<String> getPossibleValues() {
            if (possibleValues == null) {
                possibleValues = new ArrayList<String>();
            }
            return this.possibleValues;
        }
    }

    /** The boot sources of each boot mode. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "bootSourcesByBootMode"
    })
    public static class BootSourcesByBootModes {

        // One entry per boot mode, written as repeated bootSourcesByBootMode elements in list
        // order.
        protected List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> bootSourcesByBootMode;

        public List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> getBootSourcesByBootMode() {
            if (bootSourcesByBootMode == null) {
                bootSourcesByBootMode = new ArrayList<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode>();
            }
            return this.bootSourcesByBootMode;
        }

        /** One boot mode ("BIOS", "UEFI") with its boot sources in sequence. */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "bootMode",
            "bootSources"
        })
        public static class BootSourcesByBootMode {

            protected String bootMode;
            protected BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources bootSources;

            public String getBootMode() {
                return bootMode;
            }

            public void setBootMode(String value) {
                this.bootMode = value;
            }

            public BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources getBootSources() {
                return bootSources;
            }

            public void setBootSources(BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources value) {
                this.bootSources = value;
            }

            // Gives one mode's boot sources their own element, so the XML nests bootSource entries
            // inside bootSources inside bootSourcesByBootMode.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "bootSource"
            })
            public static class BootSources {

                protected List<BootSourcesType> bootSource;

                // Returns the live list. Entries are written in list order, while each
                // BootSourcesType also carries its own currentSequence string.
                public List<BootSourcesType> getBootSource() {
                    if (bootSource == null) {
                        bootSource = new ArrayList<BootSourcesType>();
                    }
                    return this.bootSource;
                }
            }
        }
    }

    /** The hard drives (BCV boot sources) in sequence. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "hardDrive"
    })
    public static class HardDrives {

        // Hard drive entries reuse BootSourcesType, so each carries the same instance id, type,
        // name, sequence and enabled fields as a boot source.
        protected List<BootSourcesType> hardDrive;

        // Creates the list on first call; with no setter, callers fill it through this getter.
        public List<BootSourcesType> getHardDrive() {
            if (hardDrive == null) {
                hardDrive = new ArrayList<BootSourcesType>();
            }
            return this.hardDrive;
        }
    }
}
