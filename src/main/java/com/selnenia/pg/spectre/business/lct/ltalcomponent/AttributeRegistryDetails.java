/*
 * Plain holder for one attribute of a registry: its name and display name, type, group, current
 * value, range bounds, display order, list of possible values and four flags. Every field is set
 * and read through a pass-through accessor with no checks, so agreement between fields, such as a
 * current value within the range, is left to whoever fills it.
 */
package com.selnenia.pg.spectre.business.lct.ltalcomponent;

import com.selnenia.pg.spectre.presentation.webservice.lct.model.AttributeValues;
import java.util.List;

/**
 * One attribute of a component's attribute registry: its name, type, allowed values and how the configuration templates treat it.
 */
public class AttributeRegistryDetails {

    private String attributeName;

    private String displayName;

    private String attributeType;

    private String groupName;

    private String groupDisplayName;

    private String currentValue;

    /**
     * The range bounds are strings, not numbers, so any numeric comparison must parse them first;
     * they are null until set.
     */
    private String minRange;

    private String maxRange;

    /**
     * Boxed Short, so an unset order is null rather than 0, and code sorting by it must handle
     * null.
     */
    private Short displayOrder;

    /**
     * The setter stores and the getter returns the same list reference, so changes made through
     * either show in this object.
     */
    private List<AttributeValues> possibleValues;

    /**
     * The four flags are primitive booleans and read false until set.
     */
    private boolean readOnly;

    private boolean systemSpecific;

    private boolean excludedFromCompliance;

    /**
     * The field name already starts with is, so its accessors are isIsSupportedByScpConsoles and
     * setIsSupportedByScpConsoles.
     */
    private boolean isSupportedByScpConsoles;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDisplayName() {
        return groupDisplayName;
    }

    public void setGroupDisplayName(String groupDisplayName) {
        this.groupDisplayName = groupDisplayName;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getMinRange() {
        return minRange;
    }

    public void setMinRange(String minRange) {
        this.minRange = minRange;
    }

    public String getMaxRange() {
        return maxRange;
    }

    public void setMaxRange(String maxRange) {
        this.maxRange = maxRange;
    }

    public Short getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Short displayOrder) {
        this.displayOrder = displayOrder;
    }

    public List<AttributeValues> getPossibleValues() {
        return possibleValues;
    }

    public void setPossibleValues(List<AttributeValues> possibleValues) {
        this.possibleValues = possibleValues;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isSystemSpecific() {
        return systemSpecific;
    }

    public void setSystemSpecific(boolean systemSpecific) {
        this.systemSpecific = systemSpecific;
    }

    public boolean isExcludedFromCompliance() {
        return excludedFromCompliance;
    }

    public void setExcludedFromCompliance(boolean excludedFromCompliance) {
        this.excludedFromCompliance = excludedFromCompliance;
    }

    public boolean isIsSupportedByScpConsoles() {
        return isSupportedByScpConsoles;
    }

    public void setIsSupportedByScpConsoles(boolean isSupportedByScpConsoles) {
        this.isSupportedByScpConsoles = isSupportedByScpConsoles;
    }
}
