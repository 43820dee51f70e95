/*
 * Static builders for the vSphere property-collector specs that VCenterSDK combines into its host
 * query. Each builder sets only the fields it is given and leaves a selection or path set unset
 * when its varargs are null or empty.
 */
package com.selnenia.pg.spectre.integration.security;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

public class VCenterSDKPropertyHelper {
	
	/**
	 * Skip is false, so objects reached through this traversal are themselves candidates for
	 * property retrieval.
	 */
	public static TraversalSpec buildTraversalSpec(String name, String parentType, String childPath, SelectionSpec... chain) {

		TraversalSpec travSpec = new TraversalSpec();

		travSpec.setName(name);
		travSpec.setSkip(false);
		travSpec.setType(parentType);
		travSpec.setPath(childPath);

		if(chain != null && chain.length > 0){
			travSpec.setSelectSet(chain);
		}
		return travSpec;
	}

	/**
	 * A SelectionSpec with only a name refers to the TraversalSpec of the same name, which is how
	 * a traversal can repeat itself.
	 */
	public static SelectionSpec buildReferenceSelectionSpec(String name) {

		SelectionSpec selecSpec = new SelectionSpec(); 
		selecSpec.setName(name); 

		return selecSpec;
	}

	public static ObjectSpec buildObjectSpec(ManagedObjectReference baseObject, SelectionSpec... chain) {

		ObjectSpec objSpec = new ObjectSpec(); 

		objSpec.setObj(baseObject);

		if(chain != null && chain.length > 0){
			objSpec.setSelectSet(chain);
		}

		return objSpec;
	}

	public static PropertySpec buildPropertySpec(String parentType, String... childPaths) {

		PropertySpec propSpec = new PropertySpec();
		
		propSpec.setType(parentType);

		if(childPaths != null && childPaths.length > 0){
			propSpec.setPathSet(childPaths);
		}

		return propSpec;
	}

	/**
	 * The single object spec is wrapped in a one-element array; a null object spec leaves the
	 * object set unset.
	 */
	public static PropertyFilterSpec buildPropertyFilterSpec(ObjectSpec objectSpec, PropertySpec... propertySpecs) {

		PropertyFilterSpec propFiltSpec = new PropertyFilterSpec();

		if(objectSpec != null){
			propFiltSpec.setObjectSet(new ObjectSpec[]{objectSpec});
		}

		if(propertySpecs != null && propertySpecs.length > 0){
			propFiltSpec.setPropSet(propertySpecs);
		}


		return propFiltSpec;
	}

}
