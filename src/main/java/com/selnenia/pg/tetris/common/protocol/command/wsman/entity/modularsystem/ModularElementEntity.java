package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         <p>
 *         Java class for modularElementEntity complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "modularElementEntity", propOrder = { "dellBladePackageList", "dellBladeSlotList",
    "dellCardList", "dellChassisList", "dellChMgrPackageList", "dellChMgrSlotList",
    "dellFanPackageList", "dellFanSlotList", "dellIOMPackageList", "dellIOMSlotList",
    "dellKVMPackageList", "dellKVMSlotList", "dellPSPackageList", "dellPSSlotList", "dcimSlotList",
    "dellBladeExpansionSlotList" })
public class ModularElementEntity {

    // The lists stay null until JAXB fills them during unmarshalling or a getter creates them;
    // read them through the getters, not the fields.
    protected List<DellBladePackage> dellBladePackageList;
    protected List<DellBladeSlot> dellBladeSlotList;
    protected List<DellCard> dellCardList;
    protected List<DellChassis> dellChassisList;
    protected List<DellChMgrPackage> dellChMgrPackageList;
    protected List<DellChMgrSlot> dellChMgrSlotList;
    protected List<DellFanPackage> dellFanPackageList;
    protected List<DellFanSlot> dellFanSlotList;
    protected List<DellIOMPackage> dellIOMPackageList;
    protected List<DellIOMSlot> dellIOMSlotList;
    protected List<DellKVMPackage> dellKVMPackageList;
    protected List<DellKVMSlot> dellKVMSlotList;
    protected List<DellPSPackage> dellPSPackageList;
    protected List<DellPSSlot> dellPSSlotList;
    protected List<DcimSlot> dcimSlotList;
    protected List<DellBladeExpansionSlot> dellBladeExpansionSlotList;

    /**
     * Gets the value of the dellBladePackageList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellBladePackageList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellBladePackageList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellBladePackage }
     * 
     * 
     */
    public List<DellBladePackage> getDellBladePackageList() {
        // Lazy creation means callers never receive null: a response with no such elements yields
        // an empty list.
        if (dellBladePackageList == null) {
            // The new list is stored in the field, so items added through the returned reference
            // are kept and marshalled.
            dellBladePackageList = new ArrayList<>();
        }
        // Returns the live list, not a copy; clearing or adding here changes this object.
        return this.dellBladePackageList;
    }

    /**
     * Gets the value of the dellBladeSlotList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellBladeSlotList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellBladeSlotList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellBladeSlot }
     * 
     * 
     */
    public List<DellBladeSlot> getDellBladeSlotList() {
        // Lazy creation means callers never receive null.
        if (dellBladeSlotList == null) {
            dellBladeSlotList = new ArrayList<>();
        }
        // Returns the live list held in the field.
        return this.dellBladeSlotList;
    }

    /**
     * Gets the value of the dellCardList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellCardList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellCardList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellCard }
     * 
     * 
     */
    public List<DellCard> getDellCardList() {
        // An absent card section gives an empty list, not null.
        if (dellCardList == null) {
            dellCardList = new ArrayList<>();
        }
        // Returns the live list; changes affect this object.
        return this.dellCardList;
    }

    /**
     * Gets the value of the dellChassisList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellChassisList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellChassisList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellChassis }
     * 
     * 
     */
    public List<DellChassis> getDellChassisList() {
        // An absent chassis section gives an empty list, so check isEmpty before using index 0.
        if (dellChassisList == null) {
            dellChassisList = new ArrayList<>();
        }
        // Returns the live list held in the field.
        return this.dellChassisList;
    }

    /**
     * Gets the value of the dellChMgrPackageList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellChMgrPackageList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellChMgrPackageList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellChMgrPackage }
     * 
     * 
     */
    public List<DellChMgrPackage> getDellChMgrPackageList() {
        // Lazy creation means callers never receive null.
        if (dellChMgrPackageList == null) {
            dellChMgrPackageList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellChMgrPackageList;
    }

    /**
     * Gets the value of the dellChMgrSlotList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellChMgrSlotList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellChMgrSlotList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellChMgrSlot }
     * 
     * 
     */
    public List<DellChMgrSlot> getDellChMgrSlotList() {
        // Lazy creation means callers never receive null.
        if (dellChMgrSlotList == null) {
            dellChMgrSlotList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellChMgrSlotList;
    }

    /**
     * Gets the value of the dellFanPackageList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellFanPackageList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellFanPackageList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellFanPackage }
     * 
     * 
     */
    public List<DellFanPackage> getDellFanPackageList() {
        // Lazy creation means callers never receive null.
        if (dellFanPackageList == null) {
            dellFanPackageList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellFanPackageList;
    }

    /**
     * Gets the value of the dellFanSlotList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellFanSlotList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellFanSlotList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellFanSlot }
     * 
     * 
     */
    public List<DellFanSlot> getDellFanSlotList() {
        // Lazy creation means callers never receive null.
        if (dellFanSlotList == null) {
            dellFanSlotList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellFanSlotList;
    }

    /**
     * Gets the value of the dellIOMPackageList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellIOMPackageList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellIOMPackageList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellIOMPackage }
     * 
     * 
     */
    public List<DellIOMPackage> getDellIOMPackageList() {
        // Lazy creation means callers never receive null.
        if (dellIOMPackageList == null) {
            dellIOMPackageList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellIOMPackageList;
    }

    /**
     * Gets the value of the dellIOMSlotList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellIOMSlotList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellIOMSlotList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellIOMSlot }
     * 
     * 
     */
    public List<DellIOMSlot> getDellIOMSlotList() {
        // Lazy creation means callers never receive null.
        if (dellIOMSlotList == null) {
            dellIOMSlotList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellIOMSlotList;
    }

    /**
     * Gets the value of the dellKVMPackageList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellKVMPackageList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellKVMPackageList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellKVMPackage }
     * 
     * 
     */
    public List<DellKVMPackage> getDellKVMPackageList() {
        // Lazy creation means callers never receive null.
        if (dellKVMPackageList == null) {
            dellKVMPackageList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellKVMPackageList;
    }

    /**
     * Gets the value of the dellKVMSlotList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellKVMSlotList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellKVMSlotList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellKVMSlot }
     * 
     * 
     */
    public List<DellKVMSlot> getDellKVMSlotList() {
        // Lazy creation means callers never receive null.
        if (dellKVMSlotList == null) {
            dellKVMSlotList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellKVMSlotList;
    }

    /**
     * Gets the value of the dellPSPackageList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellPSPackageList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellPSPackageList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellPSPackage }
     * 
     * 
     */
    public List<DellPSPackage> getDellPSPackageList() {
        // Lazy creation means callers never receive null.
        if (dellPSPackageList == null) {
            dellPSPackageList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellPSPackageList;
    }

    /**
     * Gets the value of the dellPSSlotList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellPSSlotList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellPSSlotList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellPSSlot }
     * 
     * 
     */
    public List<DellPSSlot> getDellPSSlotList() {
        // Lazy creation means callers never receive null.
        if (dellPSSlotList == null) {
            dellPSSlotList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellPSSlotList;
    }

    /**
     * Gets the value of the dcimSlotList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dcimSlotList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcimSlotList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DcimSlot }
     * 
     * 
     */
    public List<DcimSlot> getDcimSlotList() {
        // Lazy creation means callers never receive null.
        if (dcimSlotList == null) {
            dcimSlotList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dcimSlotList;
    }

    /**
     * Gets the value of the dellBladeExpansionSlotList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dellBladeExpansionSlotList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDellBladeExpansionSlotList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DellBladeExpansionSlot }
     * 
     * 
     */
    public List<DellBladeExpansionSlot> getDellBladeExpansionSlotList() {
        // Lazy creation means callers never receive null.
        if (dellBladeExpansionSlotList == null) {
            dellBladeExpansionSlotList = new ArrayList<>();
        }
        // Returns the live list.
        return this.dellBladeExpansionSlotList;
    }

}
