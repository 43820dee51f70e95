package com.selnenia.pg.spectre.commons.bundle;

import java.util.List;

/**
 * Interface that defines methods necessary for adding and retrieving parameter substitution items from subclasses.
 * 
 */
public interface Attributes {
	/**
	 * Add an attribute to the current item.  Must be a string.
	 * @param value	The next parameter sent in
	 * @return Attribute object back
	 */
	public Attributes addAttribute(String value);
	
	/**
	 * Get all attributes of the current object
	 * @return Object Array of attributes
	 */
	public Object[] getAttributes() ;
	
	/**
	 * Return Attributes in String List format (preferably)
	 * @return List Object of attributes
	 */
	public List<String> getAttributesList() ;

	/**
	 * Return the List of Attributes in Array format (one alternative to Object[] if you have to)
	 * @return String Array of attributes
	 */
	public String[] getAttributesArray();
}
