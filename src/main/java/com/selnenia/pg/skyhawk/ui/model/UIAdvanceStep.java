/*
 * Records a step number and whether that step is complete, bound to JSON by Jackson with unknown
 * properties ignored.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class UIAdvanceStep extends UIBaseObject {
	
	
	// Leaves step at 0 and complete false until Jackson or a caller sets them.
	public UIAdvanceStep() {
		super();
	}

	public UIAdvanceStep(int step, boolean complete) {
		super();
		this.step = step;
		this.complete = complete;
	}

	@JsonProperty
	public int step;
	
	@JsonProperty
	public boolean complete;

	@Override
	public String toString() {
		return "UIAdvanceStep [step=" + step + ", complete=" + complete + "]";
	}

	
	

}
