/*
 * Binds a Spectre XML root with inline key/value entries and exposes one entry's value as the
 * version.
 */
package com.selnenia.pg.spectre.integration.rpmservice;

import com.selnenia.pg.spectre.business.common.KeyValue;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Spectre")
public class SpectreVersion {
	@ElementList(inline=true)
    private List<KeyValue> keys;

    /**
     * Position decides: the first entry's value is returned whatever its name, null for a null or
     * empty list.
     */
    public String getVersion()
    {
    	String value=null;
    	if( keys != null && !keys.isEmpty())
    	{
    		value= keys.get(0).getValue();
    	}
    	return value;
    }

    
    public List<KeyValue> getKeys() {
        return keys;
    }

    public void setKeys( List<KeyValue> keys ) {
        this.keys = keys;
    }
}
