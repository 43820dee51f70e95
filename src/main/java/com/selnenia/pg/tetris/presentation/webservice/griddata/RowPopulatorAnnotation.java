/*
 * Marks a populator class, kept at runtime so GridAdapterFactory can read it when registering that
 * bean.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata;

import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Annotation used to annotate the implementing populators
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RowPopulatorAnnotation {

	/**
	 * Row type under which the bean is registered; a later bean with the same value replaces the
	 * earlier one.
	 */
	public RowType name();
}
