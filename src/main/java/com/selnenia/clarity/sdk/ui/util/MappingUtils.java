/*
 * An empty public class in the util package, with no fields or methods.
 */
package com.selnenia.clarity.sdk.ui.util;

public class MappingUtils { 
}
