/*
 * Walks every element of a DOM document once, at construction, and builds a prefix-to-URI table.
 * XPath namespace lookups are answered from that table alone, so changes made to the document
 * afterwards are not seen.
 */
package com.selnenia.pg.tetris.utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The namespace prefixes a document declares (anywhere in it), for XPath expressions written with the
 * prefixes of a device's answer.
 */
public class DynamicNamespaceContext implements NamespaceContext {

	/**
	 * Keyed by prefix, with the default namespace stored under the empty prefix; one URI may
	 * appear under several prefixes.
	 */
	private final Map<String, String> uriByPrefix = new HashMap<String, String>();

	public DynamicNamespaceContext(Document doc) {
		collect(doc.getDocumentElement());
	}

	private void collect(Element element) {
		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Attr attr = (Attr) attributes.item(i);
			// Accepts attributes in the xmlns namespace or named starting with xmlns, so a plain
			// xmlns maps to the default prefix and xmlns:ns1 maps to ns1.
			if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespaceURI()) || attr.getName().startsWith("xmlns")) {
				String prefix = attr.getName().startsWith("xmlns:") ? attr.getName().substring(6)
						: XMLConstants.DEFAULT_NS_PREFIX;
				// The first declaration met in document order wins, so the root's binding of a
				// prefix stays even if a nested element rebinds it.
				if (!uriByPrefix.containsKey(prefix)) {
					uriByPrefix.put(prefix, attr.getValue());
				}
			}
		}
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				collect((Element) child);
			}
		}
	}

	@Override
	public String getNamespaceURI(String prefix) {
		String uri = uriByPrefix.get(prefix);
		// An unknown prefix yields the empty URI rather than null.
		return uri == null ? XMLConstants.NULL_NS_URI : uri;
	}

	@Override
	public String getPrefix(String namespaceURI) {
		Iterator<String> prefixes = getPrefixes(namespaceURI);
		return prefixes.hasNext() ? prefixes.next() : null;
	}

	@Override
	public Iterator<String> getPrefixes(String namespaceURI) {
		List<String> prefixes = new ArrayList<String>();
		for (Map.Entry<String, String> entry : uriByPrefix.entrySet()) {
			if (entry.getValue().equals(namespaceURI)) {
				prefixes.add(entry.getKey());
			}
		}
		return prefixes.iterator();
	}
}
