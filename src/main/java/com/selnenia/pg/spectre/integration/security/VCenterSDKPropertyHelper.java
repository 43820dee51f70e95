/*
 * Static builders for property-collector specs: TraversalSpec and SelectionSpec describe how to
 * step from an object to related ones, ObjectSpec names the start object, PropertySpec picks the
 * properties, and PropertyFilterSpec bundles them for one retrieveProperties call.
 */
package com.selnenia.pg.spectre.integration.security;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

/**
 * Builders for the property collector specifications.
 */
public class VCenterSDKPropertyHelper {

	/**
	 * Skip is false, so objects reached by this step are also matched against the property specs;
	 * chained specs are appended in order and may include a name-only reference back to this spec
	 * for recursion.
	 */
	public static TraversalSpec buildTraversalSpec(String name, String parentType, String childPath,
			SelectionSpec... chain) {
		TraversalSpec travSpec = new TraversalSpec();
		travSpec.setName(name);
		travSpec.setSkip(false);
		travSpec.setType(parentType);
		travSpec.setPath(childPath);
		for (SelectionSpec temp : chain) {
			travSpec.getSelectSet().add(temp);
		}
		return travSpec;
	}

	/**
	 * Name-only spec that refers to a TraversalSpec with the same name in the filter, letting a
	 * traversal repeat itself.
	 */
	public static SelectionSpec buildReferenceSelectionSpec(String name) {
		SelectionSpec selecSpec = new SelectionSpec();
		selecSpec.setName(name);
		return selecSpec;
	}

	public static ObjectSpec buildObjectSpec(ManagedObjectReference baseObject, SelectionSpec... chain) {
		ObjectSpec objSpec = new ObjectSpec();
		objSpec.setObj(baseObject);

		for (SelectionSpec temp : chain) {
			objSpec.getSelectSet().add(temp);
		}
		return objSpec;
	}

	public static PropertySpec buildPropertySpec(String parentType, String... childPaths) {
		PropertySpec propSpec = new PropertySpec();
		propSpec.setType(parentType);
		for (String temp : childPaths) {
			propSpec.getPathSet().add(temp);
		}
		return propSpec;
	}

	public static PropertyFilterSpec buildPropertyFilterSpec(ObjectSpec objectSpec, PropertySpec... propertySpecs) {
		PropertyFilterSpec propFiltSpec = new PropertyFilterSpec();
		// A null object spec leaves the object set empty instead of adding a null entry.
		if (objectSpec != null) {
			propFiltSpec.getObjectSet().add(objectSpec);
		}
		for (PropertySpec temp : propertySpecs) {
			propFiltSpec.getPropSet().add(temp);
		}
		return propFiltSpec;
	}

}
