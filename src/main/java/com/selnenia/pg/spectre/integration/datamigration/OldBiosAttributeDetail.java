/*
 * Wraps the old BIOS section, made of an include flag and a flat list of attributes, and converts
 * it into a BiosAttributeDetail. The conversion delegates each entry to
 * OldBiosAttribute.convertToNewBiosAttribute.
 */
package com.selnenia.pg.spectre.integration.datamigration;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class OldBiosAttributeDetail {

	@Element(name = "IncludeBiosInProfile")
    protected boolean includeBiosInProfile;
	/**
	 * Inline, so attribute elements sit directly under this root with no wrapper element.
	 */
	@ElementList(inline = true)
    protected List<OldBiosAttribute> biosAttributes;
	
    public boolean isIncludeBiosInProfile() {
        return includeBiosInProfile;
    }

    
    public void setIncludeBiosInProfile(boolean value) {
        this.includeBiosInProfile = value;
    }

  
    public List<OldBiosAttribute> getBiosAttributes() {
        if (biosAttributes == null) {
            biosAttributes = new ArrayList<OldBiosAttribute>();
        }
        return this.biosAttributes;
    }
    
    public BiosAttributeDetail convertToNewBiosAttributeDetail() {
    	BiosAttributeDetail newDetail = new BiosAttributeDetail();
    	newDetail.setIncludeBiosInProfile(this.isIncludeBiosInProfile());
    	List<OldBiosAttribute> oldAttributes = this.getBiosAttributes();
    	List<BiosAttribute> newAttributes = newDetail.getBiosAttributes();
    	// An absent list converts to an empty one, and the new list keeps the source order.
    	for (OldBiosAttribute oba: oldAttributes) {
    		BiosAttribute bnew = oba.convertToNewBiosAttribute();
    		newAttributes.add(bnew);
    	}
    	return newDetail;
    }
    
}
