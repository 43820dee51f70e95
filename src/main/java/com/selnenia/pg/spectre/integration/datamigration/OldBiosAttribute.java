/*
 * Holds one BIOS attribute read from the older XML layout through Simple XML annotations, and maps
 * it onto the current BiosAttribute model. Deserialization fills the protected fields directly.
 * convertToNewBiosAttribute then copies names, order, help text and the read-only flag, rebuilds
 * the optional length and bound ranges, and wraps each plain string value in a ValueType.
 * OldBiosAttributeDetail runs that conversion once for each attribute in its list.
 */
package com.selnenia.pg.spectre.integration.datamigration;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IntegerPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.StringPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueType;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Each attribute is read from and written to an element named BiosAttributes.
 */
@Root(name="BiosAttributes")
public class OldBiosAttribute {

	@Element(name = "GroupName")
    protected String groupName;
	@Element(name = "AttributeName")
    protected String attributeName;
	@Element(name = "DisplayName")
    protected String displayName;
	/**
	 * Not inline, so the entries sit inside a PossibleValues wrapper element; that whole element
	 * may be absent, leaving the field null.
	 */
	@ElementList(name = "PossibleValues", required=false)
    protected List<Value> possibleValues;
	/**
	 * Primitive and required, so an IsReadOnly element must be present; the name fields and
	 * DisplayOrder are also required, since they lack required=false.
	 */
	@Element(name = "IsReadOnly")
    protected boolean isReadOnly;
	@Element(name = "CurrentValue", required=false)
    protected String currentValue;
	@Element(name = "DefaultValue", required=false)
    protected String defaultValue;
	@Element(name = "DisplayOrder")
    protected Integer displayOrder;
	/**
	 * Optional ranges; when their elements are absent these stay null, and the conversion leaves
	 * the matching range unset on the new attribute.
	 */
	@Element(name = "IntegerPossibleValues", required=false)
    protected OldIntegerPossibleValuesType integerPossibleValues;
	@Element(name = "StringPossibleValues", required=false)
    protected OldStringPossibleValuesType stringPossibleValues;
	@Element(name = "HelpString", required=false)
    protected String helpString;
	
	
    public String getGroupName() {
        return groupName;
    }

    
    public void setGroupName(String value) {
        this.groupName = value;
    }

    public String getAttributeName() {
        return attributeName;
    }

    
    public void setAttributeName(String value) {
        this.attributeName = value;
    }

    
    public String getDisplayName() {
        return displayName;
    }

    
    public void setDisplayName(String value) {
        this.displayName = value;
    }


    /**
     * Gets the live list of possible values, creating it if it is not set.
     */
    public List<Value> getPossibleValues() {
        // Because of this, the conversion loop below can iterate without a null check even when
        // the XML had no PossibleValues.
        if (possibleValues == null) {
            possibleValues = new ArrayList<Value>();
        }
        return this.possibleValues;
    }
    
    public void setPossibleValues(List<Value> pValues) {
    	possibleValues = pValues;
    }

    public boolean isIsReadOnly() {
        return isReadOnly;
    }

  
    public void setIsReadOnly(boolean value) {
        this.isReadOnly = value;
    }

    
    public String getCurrentValue() {
        return currentValue;
    }

    
    public void setCurrentValue(String value) {
        this.currentValue = value;
    }

    
    public String getDefaultValue() {
        return defaultValue;
    }

    
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    
    public void setDisplayOrder(Integer value) {
        this.displayOrder = value;
    }

    
    public OldIntegerPossibleValuesType getIntegerPossibleValues() {
        return integerPossibleValues;
    }

    
    public void setIntegerPossibleValues(OldIntegerPossibleValuesType value) {
        this.integerPossibleValues = value;
    }

    
    public OldStringPossibleValuesType getStringPossibleValues() {
        return stringPossibleValues;
    }

   
    public void setStringPossibleValues(OldStringPossibleValuesType value) {
        this.stringPossibleValues = value;
    }

    
    public String getHelpString() {
        return helpString;
    }

    
    public void setHelpString(String value) {
        this.helpString = value;
    }
    
    public BiosAttribute convertToNewBiosAttribute() {    	
    	BiosAttribute ba = null;
    	ba = new BiosAttribute();
    	ba.setAttributeName(this.getAttributeName());
    	ba.setDisplayName(this.getDisplayName());
    	ba.setDisplayOrder(this.getDisplayOrder());
    	ba.setGroupName(this.getGroupName());
    	ba.setHelpString(this.getHelpString());
    	ba.setIsReadOnly(this.isReadOnly);
    	
    	// Set string possible values
    	OldStringPossibleValuesType ospv = this.getStringPossibleValues();
    	// Min and max lengths are copied exactly as read, with no parsing and no check of their
    	// order.
    	if (ospv != null) {
    		StringPossibleValuesType spvt = new StringPossibleValuesType();
    		spvt.setMaxLength(ospv.getMaxLength());
    		spvt.setMinLength(ospv.getMinLength());
    		ba.setStringPossibleValues(spvt);
    	}
    	
       	// Set integer possible values
    	OldIntegerPossibleValuesType oipv = this.getIntegerPossibleValues();
    	if (oipv != null) {
    		IntegerPossibleValuesType ipvt = new IntegerPossibleValuesType();
    		ipvt.setLowerBound(oipv.getLowerBound());
    		ipvt.setUpperBound(oipv.getUpperBound());
    		ba.setIntegerPossibleValues(ipvt);
    	}
    	
    	// Set current value
    	ValueType currentValuetype = new ValueType();
    	// The old format keeps one string per value, so it fills both the stored value and its
    	// display text. For example, CurrentValue Enabled gives a ValueType whose value and
    	// display value are both Enabled. A missing CurrentValue still yields a ValueType with
    	// both fields null, and DefaultValue is handled the same way.
    	currentValuetype.setDisplayValue(currentValue);
    	currentValuetype.setValue(currentValue);
    	ba.setCurrentValue(currentValuetype);
    	
    	// Set default value
    	ValueType defaultValuetype = new ValueType();
    	defaultValuetype.setDisplayValue(defaultValue);
    	defaultValuetype.setValue(defaultValue);
    	ba.setDefaultValue(defaultValuetype);
    	
    	// Set list of possible values
    	List<ValueType> newValues = ba.getPossibleValues();
    	// Each old entry is reduced to its getValue string, which again becomes both value and
    	// display text, and the old order is kept.
    	List<Value> oldValues = this.getPossibleValues();
    	for (Value val: oldValues) {
    		String stringValue=val.getValue();
        	ValueType vt = new ValueType();
        	vt.setDisplayValue(stringValue);
        	vt.setValue(stringValue);
        	// Appends to the list returned by ba.getPossibleValues, so that getter must return a
        	// live, non-null list for the values to reach ba.
        	newValues.add(vt);
    	}
    	
    	return ba;
    }
    
}
