/*
 * Holds the fixed catalogue of update source types shown to the UI and translates between the UI's
 * string codes "1" to "5" and the SourceType enum values. The five shared instances are the single
 * source of both the codes and the display labels, so getAllUISourceType, getSourceTypeLabel and
 * getSourceTypeId all read from them. For example, getSourceType("4") yields HTTP, and
 * getSourceTypeId(HTTP) gives back "4". Because id and name are public and mutable, changing a
 * field on one of these instances changes what every lookup returns.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISourceType extends UIBaseObject {
	
	/**
	 * One shared instance per supported type, created once at class load; the id strings here must
	 * stay in step with the literal codes tested in getSourceType.
	 */
	private static final UISourceType ftpSourceType = new UISourceType("1", "FTP Sources");
	private static final UISourceType rmSourceType = new UISourceType("2", "Dell Repository Manager Sources");
	private static final UISourceType invFileSourceType = new UISourceType("3", "Inventory Files");
	private static final UISourceType httpSourceType = new UISourceType("4", "HTTP Sources");
	private static final UISourceType httpsSourceType = new UISourceType("5", "HTTPS Sources");

	@JsonProperty
	public String id;
	@JsonProperty
	public String name;

	public UISourceType(String id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Builds a new list on each call, in code order "1" to "5", so callers may add to or reorder
	 * it without affecting other callers; the elements themselves are the shared instances, not
	 * copies.
	 */
	public static List<UISourceType> getAllUISourceType() {
		List<UISourceType> response = new ArrayList<UISourceType>();
		response.add(ftpSourceType);
		response.add(rmSourceType);
		response.add(invFileSourceType);
		response.add(httpSourceType);
		response.add(httpsSourceType);

		return response;
	}

	/**
	 * Compares the code against each literal in turn and returns the first match; an unrecognised
	 * code such as "6" or "" returns null, and a null code throws NullPointerException at the
	 * first equalsIgnoreCase call.
	 */
	public static SourceType getSourceType(String uiSourceTypeCode) {
		if (uiSourceTypeCode.equalsIgnoreCase("1")) {
			return SourceType.FTP;
		}
		if (uiSourceTypeCode.equalsIgnoreCase("2")) {
			return SourceType.RM;
		}
		if (uiSourceTypeCode.equalsIgnoreCase("3")) {
			return SourceType.INV_FILE;
		}
		if (uiSourceTypeCode.equalsIgnoreCase("4")) {
			return SourceType.HTTP;
		}
		if (uiSourceTypeCode.equalsIgnoreCase("5")) {
			return SourceType.HTTPS;
		}
		
		return null;
	}

	/**
	 * Identity comparison is enough because SourceType values are enum constants; null or any
	 * other value falls through to "Unknown", which is a new String each time, so callers must
	 * compare it with equals.
	 */
	public static String getSourceTypeLabel(SourceType sourceType) {
		if (sourceType == SourceType.FTP) {
			return ftpSourceType.name;
		}
		if (sourceType == SourceType.RM) {
			return rmSourceType.name;
		}
		if (sourceType == SourceType.INV_FILE) {
			return invFileSourceType.name;
		}
		if (sourceType == SourceType.HTTP) {
			return httpSourceType.name;
		}
		if (sourceType == SourceType.HTTPS) {
			return httpsSourceType.name;
		}
		return new String("Unknown");
	}

	/**
	 * Reverse of getSourceType for the five known types; anything else, including null, yields the
	 * sentinel "-1", which getSourceType would then map to null.
	 */
	public static String getSourceTypeId(SourceType sourceType) {
		if (sourceType == SourceType.FTP) {
			return ftpSourceType.id;
		}
		if (sourceType == SourceType.RM) {
			return rmSourceType.id;
		}
		if (sourceType == SourceType.INV_FILE) {
			return invFileSourceType.id;
		}
		if (sourceType == SourceType.HTTP) {
			return httpSourceType.id;
		}
		if (sourceType == SourceType.HTTPS) {
			return httpsSourceType.id;
		}
		return new String("-1");
	}
}
