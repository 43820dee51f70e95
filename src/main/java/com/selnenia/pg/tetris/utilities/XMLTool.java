package com.selnenia.pg.tetris.utilities;

import com.sun.ws.management.addressing.Addressing;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads and prints the XML documents of device commands: finds elements by name (qualified, or local name in
 * any namespace), reads their text, and writes documents and SOAP messages as text.
 */
public class XMLTool {

	/** How element names are matched: the name as written (prefix:name) or its local name in any namespace. */
	public enum NameScope {
		QualifiedName, LocalName
	}

	private final Document doc;
	private NameScope searchScope = NameScope.QualifiedName;

	public XMLTool(Document doc) {
		this.doc = doc;
	}

	public void setSearchScope(NameScope searchScope) {
		this.searchScope = searchScope;
	}

	/** The elements of that name, or null when there are none. */
	public NodeList getTargetNodes(String name) {
		NodeList nodes = searchScope == NameScope.LocalName ? doc.getElementsByTagNameNS("*", name)
				: doc.getElementsByTagName(name);
		return nodes.getLength() == 0 ? null : nodes;
	}

	/** The first element of that name, or null. */
	public Node getTargetNode(String name) {
		NodeList nodes = getTargetNodes(name);
		return nodes == null ? null : nodes.item(0);
	}

	/** The first element of that name whose text is the value, or null. */
	public Node getTargetNode(String name, String value) {
		NodeList nodes = getTargetNodes(name);
		for (int i = 0; nodes != null && i < nodes.getLength(); i++) {
			if (value != null && value.equals(getValueFromChild(nodes.item(i)))) {
				return nodes.item(i);
			}
		}
		return null;
	}

	/** The text the element holds (its text children, trimmed), or null for no element. */
	public static String getValueFromChild(Node node) {
		return node == null ? null : node.getTextContent().trim();
	}

	public static String printDocToString(Document doc) {
		return print(doc, false);
	}

	public static String printDocToFormattedString(Document doc) {
		return print(doc, true);
	}

	public static void printToSysOut(Document doc) {
		System.out.println(print(doc, true));
	}

	/** The SOAP envelope of a WS-Management message as text. */
	public static String convertAddressingToString(Addressing addressing) {
		return print(addressing.getEnvelope(), false);
	}

	private static String print(Node node, boolean indent) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			if (indent) {
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			}
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(node), new StreamResult(out));
			return out.toString();
		} catch (TransformerException e) {
			throw new IllegalStateException("Cannot print the XML: " + e.getMessage(), e);
		}
	}
}
