/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.selnenia.tejas.admin.ui.util;

public class MappingUtils {

	
}
