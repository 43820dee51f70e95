/*
 * Carries Identification subtypes through XML by turning their typed fields into child elements of
 * the generic any list, and back again. On marshal, an object is handled only when both its type
 * string and its runtime class match one subtype. Its own earlier elements are dropped with
 * removeOwnElements, then one element is appended for each non-null field, and the same changed
 * object is returned. On unmarshal, the type string picks which subtype to build, and child
 * elements, found by local name, fill its fields. Both methods return their input unchanged for an
 * unknown type, and the two Skyhawk types are matched ignoring case.
 */
package com.selnenia.pg.spectre.security.ws;

import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.dom4j.Namespace;
import org.dom4j.QName;
import org.w3c.dom.Element;

/**
 * When marshalling, this XmlAdapter writes the fields of a known
 * Identification subtype into the "any" elements of the same object.
 * When unmarshalling, it uses the type attribute to build the matching
 * subtype from those elements.
 */
public class IdentificationAdapter extends
		XmlAdapter<Identification, Identification> {

	/**
	 * Namespace for every element that marshal creates. removeOwnElements recognises the adapter's
	 * elements by this URI alone, so the prefix "ss" plays no part in that test.
	 * SpectreSecurityHandler uses the same URI for its header.
	 */
	private static final Namespace NAMESPACE = new org.dom4j.Namespace("ss",
			"http://pg.selnenia.com/spectre/security/ws");

	/**
	 * Returns v itself, not a copy, after changing its any list. A null field adds no element, so
	 * a VCenterSessionIdentification holding only an address and a session id gains two elements,
	 * VCenterAddress and then SessionId.
	 */
	@Override
	public Identification marshal(Identification v) throws Exception {
		// Null input, or a null type, is returned as is with its any list left alone.
		if (v == null || v.getType() == null)
			return v;

		// The type string must match exactly and the object must be that class, so a plain
		// Identification whose type says VCenterSessionIdentification falls through every branch.
		if (v.getType().equals("VCenterSessionIdentification")
				&& v instanceof VCenterSessionIdentification) {
			// Elements written by an earlier call are removed before the fields are appended
			// again.
			List<Object> params = v.getAny();
			VCenterSessionIdentification vcId = (VCenterSessionIdentification) v;
			removeOwnElements(params);

			vcId.setType("VCenterSessionIdentification");

			if (vcId.getVcenterAddress() != null) {
				Element el = new org.dom4j.dom.DOMElement(new QName(
						"VCenterAddress", NAMESPACE));
				el.appendChild(new org.dom4j.dom.DOMText(vcId
						.getVcenterAddress()));
				// Appended after any foreign elements that removeOwnElements kept, so the
				// adapter's own elements always come last.
				params.add(el);
			}
			if (vcId.getSessionId() != null) {
				Element el = new org.dom4j.dom.DOMElement(new QName(
						"SessionId", NAMESPACE));
				el.appendChild(new org.dom4j.dom.DOMText(vcId.getSessionId()));
				params.add(el);
			}
			if (vcId.getEntityType() != null) {
				Element el = new org.dom4j.dom.DOMElement(new QName(
						"EntityType", NAMESPACE));
				el.appendChild(new org.dom4j.dom.DOMText(vcId.getEntityType()));
				params.add(el);
			}
			if (vcId.getEntityName() != null) {
				Element el = new org.dom4j.dom.DOMElement(new QName(
						"EntityName", NAMESPACE));
				el.appendChild(new org.dom4j.dom.DOMText(vcId.getEntityName()));
				params.add(el);
			}
		} else if (v.getType().equals("UserIdentification")
				&& v instanceof UserIdentification) {
			List<Object> params = v.getAny();
			UserIdentification userId = (UserIdentification) v;
			// Same reset as in the first branch, so marshalling this object a second time does not
			// add a second Username or Password.
			removeOwnElements(params);

			userId.setType("UserIdentification");

			if (userId.getUsername() != null) {
				Element el = new org.dom4j.dom.DOMElement(new QName("Username",
						NAMESPACE));
				el.appendChild(new org.dom4j.dom.DOMText(userId.getUsername()));
				params.add(el);
			}
			if (userId.getPassword() != null) {
				Element el = new org.dom4j.dom.DOMElement(new QName("Password",
						NAMESPACE));
				el.appendChild(new org.dom4j.dom.DOMText(userId.getPassword()));
				params.add(el);
			}
		} else if (v.getType().equals("TrustedApplicationIdentification")
				&& v instanceof TrustedApplicationIdentification) {
			List<Object> params = v.getAny();
			TrustedApplicationIdentification appId = (TrustedApplicationIdentification) v;
			removeOwnElements(params);

			appId.setType("TrustedApplicationIdentification");

			if (appId.getApplicationId() != null) {
				Element el = new org.dom4j.dom.DOMElement(new QName(
						"ApplicationId", NAMESPACE));
				el.appendChild(new org.dom4j.dom.DOMText(appId
						.getApplicationId()));
				params.add(el);
			}

		} else if (v.getType().equalsIgnoreCase("SkyhawkSessionIdentification")
				&& v instanceof SkyhawkSessionIdentification) {
			// Unlike the first three branches, the type test here and in the next branch ignores
			// case.
			List<Object> params = v.getAny();
			SkyhawkSessionIdentification skyHawkSession = (SkyhawkSessionIdentification) v;
			removeOwnElements(params);

			// The type was matched ignoring case, so this rewrites it to the exact spelling:
			// "skyhawksessionidentification" becomes "SkyhawkSessionIdentification".
			skyHawkSession.setType("SkyhawkSessionIdentification");

			if (skyHawkSession.getSessionId() != null) {
				Element el = new org.dom4j.dom.DOMElement(new QName(
						"SessionId", NAMESPACE));
				el.appendChild(new org.dom4j.dom.DOMText(skyHawkSession
						.getSessionId()));
				params.add(el);
			}
		} 
		else if (v.getType().equalsIgnoreCase("SkyhawkUserIdentification")
				&& v instanceof SkyhawkUserIdentification) {
			List<Object> params = v.getAny();
			SkyhawkUserIdentification skyHawkUserId = (SkyhawkUserIdentification) v;
			removeOwnElements(params);

			// Same case rewrite as for the session type above.
			skyHawkUserId.setType("SkyhawkUserIdentification");

			if (skyHawkUserId.getUsername() != null) {
				Element el = new org.dom4j.dom.DOMElement(new QName("Username",
						NAMESPACE));
				el.appendChild(new org.dom4j.dom.DOMText(skyHawkUserId.getUsername()));
				params.add(el);
			}
			if (skyHawkUserId.getPassword() != null) {
				Element el = new org.dom4j.dom.DOMElement(new QName("Password",
						NAMESPACE));
				el.appendChild(new org.dom4j.dom.DOMText(skyHawkUserId.getPassword()));
				params.add(el);
			}
		} 
		
		// Every path ends here with the same object v, whether it was changed or not.
		return v;
	}

	/**
	 * Builds a fresh subtype rather than changing v, and copies only the named fields. For type
	 * UserIdentification with children Username "u1" and Other "x", the result has username "u1",
	 * the Other element is dropped, and no password is set by this method.
	 */
	@Override
	public Identification unmarshal(Identification v) throws Exception {
		String type = v.getType();
		// v must not be null, because its type is read first; a null or empty type returns v as
		// is.
		if (type == null || type.equals(""))
			return v;

		// Exact, case-sensitive match, so "vcentersessionidentification" falls through to the
		// final return of v.
		if (type.equals("VCenterSessionIdentification")) {
			VCenterSessionIdentification vcId = new VCenterSessionIdentification();

			List<Object> params = v.getAny();
			Iterator<Object> i = params.iterator();
			while (i.hasNext()) {
				Object param = i.next();
				// Only DOM elements count; nulls and any other objects in the list are skipped.
				if (param != null && param instanceof org.w3c.dom.Element) {
					Element el = (Element) param;
					String name = el.getLocalName();

					// Child elements are matched by local name only, so their namespace is
					// ignored. An element with no child node gives an empty string, and a
					// repeated element overwrites the earlier value.
					if (name.equals("VCenterAddress")) {
						vcId.setVcenterAddress(el.getTextContent());
					} else if (name.equals("SessionId")) {
						vcId.setSessionId(el.getTextContent());
					} else if (name.equals("EntityType")) {
						vcId.setEntityType(el.getTextContent());
					} else if (name.equals("EntityName")) {
						vcId.setEntityName(el.getTextContent());
					}
				}
			}
			return vcId;
		}

		if (type.equals("UserIdentification")) {
			UserIdentification userId = new UserIdentification();

			List<Object> params = v.getAny();
			Iterator<Object> i = params.iterator();
			while (i.hasNext()) {
				Object param = i.next();
				if (param != null && param instanceof org.w3c.dom.Element) {
					Element el = (Element) param;
					String name = el.getLocalName();

					// Matched by local name, as in the first branch, so any namespace is accepted.
					if (name.equals("Username")) {
						userId.setUsername(el.getTextContent());
					} else if (name.equals("Password")) {
						userId.setPassword(el.getTextContent());
					}
				}
			}
			return userId;
		}

		if (type.equals("TrustedApplicationIdentification")) {
			TrustedApplicationIdentification appId = new TrustedApplicationIdentification();

			List<Object> params = v.getAny();
			Iterator<Object> i = params.iterator();
			while (i.hasNext()) {
				Object param = i.next();
				if (param != null && param instanceof org.w3c.dom.Element) {
					org.w3c.dom.Element el = (org.w3c.dom.Element) param;
					String name = el.getLocalName();

					if (name.equals("ApplicationId")) {
						appId.setApplicationId(el.getTextContent());
					}
				}
			}
			return appId;
		}

		// Case-insensitive, like the marshal side, so "SKYHAWKSESSIONIDENTIFICATION" also builds a
		// SkyhawkSessionIdentification.
		if (type.equalsIgnoreCase("SkyhawkSessionIdentification")) {
			SkyhawkSessionIdentification appId = new SkyhawkSessionIdentification();

			List<Object> params = v.getAny();
			Iterator<Object> i = params.iterator();
			while (i.hasNext()) {
				Object param = i.next();
				if (param != null && param instanceof org.w3c.dom.Element) {
					org.w3c.dom.Element el = (org.w3c.dom.Element) param;
					String name = el.getLocalName();

					if (name.equals("SessionId")) {
						appId.setSessionId(el.getTextContent());
					}
				}
			}
			return appId;
		}
		if (type.equalsIgnoreCase("SkyhawkUserIdentification")) {
			SkyhawkUserIdentification userId = new SkyhawkUserIdentification();

			List<Object> params = v.getAny();
			Iterator<Object> i = params.iterator();
			while (i.hasNext()) {
				Object param = i.next();
				if (param != null && param instanceof org.w3c.dom.Element) {
					Element el = (Element) param;
					String name = el.getLocalName();

					if (name.equals("Username")) {
						userId.setUsername(el.getTextContent());
					} else if (name.equals("Password")) {
						userId.setPassword(el.getTextContent());
					}
				}
			}
			return userId;
		}
		// Unknown types hand back v with its any list intact.
		return v;
	}

	/**
	 * Removes through the iterator, so the list can shrink during the walk. Only DOM elements in
	 * the adapter's namespace are removed: [ss:Username, other:X, a string] becomes [other:X, the
	 * string]. Elements in that namespace that this adapter did not write are removed too.
	 */
	private static void removeOwnElements(List<Object> params) {
		Iterator<Object> i = params.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			if (o instanceof Element
					&& NAMESPACE.getURI().equals(((Element) o).getNamespaceURI()))
				i.remove();
		}
	}
}
