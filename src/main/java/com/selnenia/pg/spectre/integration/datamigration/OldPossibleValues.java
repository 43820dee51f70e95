/*
 * Holds an inline, optional list of Value entries under a PossibleValues element; getValue creates
 * an empty list on first call instead of returning null.
 */
package com.selnenia.pg.spectre.integration.datamigration;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="PossibleValues")
public class OldPossibleValues {

	@ElementList(inline = true, required=false)
    protected List<Value> values;


    public List<Value> getValue() {
        if (values == null) {
        	values = new ArrayList<Value>();
        }
        return this.values;
    }

}
