package com.selnenia.pg.spectre.integration.datamigration;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * One possible value of a BIOS attribute in the old stored XML (the text of a Value element).
 */
@Root(name = "Value")
public class Value {

	@Text(required = false)
	protected String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
