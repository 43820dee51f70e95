/*
 * XML response holding a list of update bundles, bound through its field.
 */
package com.selnenia.pg.spectre.presentation.webservice.update.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetApplicableBundlesResponse", propOrder = "updateBundles")
public class GetApplicableBundlesResponse {

	protected List<UpdateBundle> updateBundles;

	/**
	 * Creates the list lazily so it is empty rather than null when no bundles arrive; with no
	 * setter, callers add to this live list.
	 */
	public List<UpdateBundle> getUpdateBundles() {
		if (updateBundles == null) {
			updateBundles = new ArrayList<UpdateBundle>();
		}
		return this.updateBundles;
	}

}
