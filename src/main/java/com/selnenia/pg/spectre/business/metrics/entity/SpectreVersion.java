/*
 * Maps an XML element named Spectre whose KeyValue children sit directly under it, with no
 * wrapping list element, and reads the version as the first entry's value.
 */
package com.selnenia.pg.spectre.business.metrics.entity;

import com.selnenia.pg.spectre.business.common.KeyValue;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Spectre")
public class SpectreVersion {

	@ElementList(inline = true)
    private List<KeyValue> keys;
    
    /**
     * Returns null when the list is null or empty, otherwise the value of entry 0 whatever its
     * key; with entries a=1 and b=2 it returns 1.
     */
    public String getVersion() {
        String value = null;
        if (keys != null && !keys.isEmpty())
           value = keys.get(0).getValue();
        return value;
    }
    
    public List<KeyValue> getKeys() {
        return keys;
    }
    public void setKeys(List<KeyValue> keys) {
        this.keys = keys;
    }

}
