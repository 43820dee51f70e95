/*
 * Optional lower and upper integer bounds for an old BIOS attribute, read from an
 * IntegerPossibleValues element.
 */
package com.selnenia.pg.spectre.integration.datamigration;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="IntegerPossibleValues")
public class OldIntegerPossibleValuesType {

	/**
	 * Kept as strings, and null when their elements are absent.
	 */
	@Element(name = "LowerBound", required=false)
    protected String lowerBound;
	@Element(name = "UpperBound", required=false)
    protected String upperBound;
	
    public String getLowerBound() {
        return lowerBound;
    }

    
    public void setLowerBound(String value) {
        this.lowerBound = value;
    }

    public String getUpperBound() {
        return upperBound;
    }

    
    public void setUpperBound(String value) {
        this.upperBound = value;
    }

 }
