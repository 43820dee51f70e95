/*
 * Converts Identification objects for JAXB so that typed subclass fields travel as generic DOM
 * elements in the any list. marshal picks the subclass from the type string and the runtime class
 * together, then appends one element per non-null field, named after the field and in the ss
 * namespace. unmarshal reads the type string, builds a new instance of the matching subclass and
 * fills its fields from the list's elements by local name. An unrecognised or empty type, or a
 * type that doesn't match the object's class on marshal, returns the argument unchanged.
 */
package com.selnenia.pg.spectre.security.ws;

import java.util.List;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.dom4j.Namespace;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.dom4j.dom.DOMText;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IdentificationAdapter extends XmlAdapter<Identification, Identification> {

	/**
	 * Every element marshal creates uses this prefix and namespace URI, while unmarshal matches on
	 * local name only.
	 */
	private static final Namespace NAMESPACE = new Namespace("ss", "http://pg.selnenia.com/spectre/security/ws");
	
	@Override
	public Identification marshal(Identification v) throws Exception {
		// The type string and the runtime class must agree: an Identification typed
		// UserIdentification that is not a UserIdentification instance falls through untouched.
		if (v != null &&
			v.getType() != null) {
			
			//VCenterSessionIdentification
			if (
					v.getType().equals("VCenterSessionIdentification") &&
					v instanceof VCenterSessionIdentification) {
				
				// Elements are appended to the list getAny returns, in the order VCenterAddress,
				// SessionId, EntityType, EntityName. A null field produces no element.
				List<Object> params = v.getAny();
				VCenterSessionIdentification vcId = (VCenterSessionIdentification) v;
				
				vcId.setType("VCenterSessionIdentification");
				
				if (vcId.getVcenterAddress() != null) {
					Element el = new DOMElement(new QName("VCenterAddress", NAMESPACE));
					el.appendChild(new DOMText(vcId.getVcenterAddress()));
					params.add(el);
				}
				
				if (vcId.getSessionId() != null) {
					Element el = new DOMElement(new QName("SessionId", NAMESPACE));
					el.appendChild(new DOMText(vcId.getSessionId()));
					params.add(el);
				}
				
				if (vcId.getEntityType() != null) {
					Element el = new DOMElement(new QName("EntityType", NAMESPACE));
					el.appendChild(new DOMText(vcId.getEntityType()));
					params.add(el);
				}
				
				if (vcId.getEntityName() != null) {
					Element el = new DOMElement(new QName("EntityName", NAMESPACE));
					el.appendChild(new DOMText(vcId.getEntityName()));
					params.add(el);
				}
			}
			
			//UserIdentification
			else if (
					v.getType().equals("UserIdentification") &&
					v instanceof UserIdentification) {

				List<Object> params = v.getAny();
				UserIdentification userId = (UserIdentification) v;
				userId.setType("UserIdentification");
				
				if (userId.getUsername() != null) {
					Element el = new DOMElement(new QName("Username", NAMESPACE));
					el.appendChild(new DOMText(userId.getUsername()));
					params.add(el);
				}
				
				if (userId.getPassword() != null) {
					Element el = new DOMElement(new QName("Password", NAMESPACE));
					el.appendChild(new DOMText(userId.getPassword()));
					params.add(el);
				}
				
			}
			
			//TrustedApplicationIdentification
			else if (
					v.getType().equals("TrustedApplicationIdentification") &&
					v instanceof TrustedApplicationIdentification) {

				// Only ApplicationId becomes an element for this type.
				List<Object> params = v.getAny();
				TrustedApplicationIdentification appId = (TrustedApplicationIdentification) v;
				appId.setType("TrustedApplicationIdentification");

				if (appId.getApplicationId() != null) {
					Element el = new DOMElement(new QName("ApplicationId", NAMESPACE));
					el.appendChild(new DOMText(appId.getApplicationId()));
					params.add(el);
				}	
			}
			
		}
		return v;
	}

	@Override
	public Identification unmarshal(Identification v) throws Exception {
		// Only the type is read from the incoming object, so the returned subclass holds just what
		// the elements supply; a field with no element stays null.
		String type = v.getType();
		if (type != null && !type.equals("")) {
		
			//VCenterSessionIdentification
			if (type.equals("VCenterSessionIdentification")) {
				VCenterSessionIdentification vcId = new VCenterSessionIdentification();

				List<Object> params = v.getAny();
				for (Object param  : params) {
					// Non-element entries such as text nodes are skipped and unknown names are
					// ignored. A repeated name overwrites the earlier value, so the last one wins.
					if (param != null && param instanceof Element) {
						Element el = (Element)param;

						String name = el.getLocalName();
						if (name.equals("VCenterAddress")) {
							// An empty element has no text child and yields an empty string.
							vcId.setVcenterAddress(textOf(el));
						} else if (name.equals("SessionId")) {
							vcId.setSessionId(textOf(el));
						} else if (name.equals("EntityType")) {
							vcId.setEntityType(textOf(el));
						} else if (name.equals("EntityName")) {
							vcId.setEntityName(textOf(el));
						}
					}
				}

				return vcId;
			}
			
			//UserIdentification
			else if (type.equals("UserIdentification")) {
				UserIdentification userId = new UserIdentification();
				
				List<Object> params = v.getAny();
				for (Object param  : params) {
					if (param != null && param instanceof Element) {
						Element el = (Element)param;

						String name = el.getLocalName();
						if (name.equals("Username")) {
							userId.setUsername(textOf(el));
						} else if (name.equals("Password")) {
							userId.setPassword(textOf(el));
						}
					}
				}
				
				return userId;
			}
			
			//TrustedApplicationIdentification
			else if (type.equals("TrustedApplicationIdentification")) {
				TrustedApplicationIdentification appId = new TrustedApplicationIdentification();
				
				List<Object> params = v.getAny();
				for (Object param  : params) {
					if (param != null && param instanceof Element) {
						Element el = (Element)param;

						String name = el.getLocalName();
						if (name.equals("ApplicationId")) {
							appId.setApplicationId(textOf(el));
						} 
					}
				}
				
				return appId;
			}
		
		}
		return v;
	}

	/**
	 * Returns the node value of the first child only. An empty element gives "", and text split
	 * over several nodes yields just the first piece; under DOM rules a first child that is an
	 * element gives null.
	 */
	private static String textOf(Element el) {
		Node child = el.getFirstChild();
		return child == null ? "" : child.getNodeValue();
	}

}
