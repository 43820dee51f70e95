package com.selnenia.pg.tetris.utilities;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Converts between JAXB objects, XML strings and DOM documents.
 */
public class XmlHelper {

	private static final Logger log = Logger.getLogger(XmlHelper.class);

	private static final XmlHelper instance = new XmlHelper();

	public static XmlHelper GetInstance() {
		return instance;
	}

	/**
	 * Reads an object of the given class from XML text, or from the file the text names when
	 * fromFile is set. Null or empty XML gives null.
	 */
	public static <T> T xmlToObject(String xml, boolean fromFile, Class<T> cls) {
		if (xml == null || xml.isEmpty()) {
			return null;
		}
		Source source = fromFile ? new StreamSource(new File(xml)) : new StreamSource(new StringReader(xml));
		return unmarshal(source, cls);
	}

	public static <T> T xmlToObject(Node node, Class<T> cls) {
		return unmarshal(new DOMSource(node), cls);
	}

	private static <T> T unmarshal(Source source, Class<T> cls) {
		try {
			return JAXBContext.newInstance(cls).createUnmarshaller().unmarshal(source, cls).getValue();
		} catch (JAXBException e) {
			log.error("Cannot read " + cls.getName() + " from XML", e);
			throw new RuntimeSpectreException("Cannot read " + cls.getSimpleName() + " from XML", e);
		}
	}

	/**
	 * Reads an object of the given class from XML whose root element may have any name.
	 */
	public static <T> T complexTypeXMLStrToObject(Class<T> cls, String xml) {
		return xmlToObject(xml, false, cls);
	}

	/**
	 * Writes the object as XML under a root element of the given name.
	 */
	public static String objectToComplexXmlTypeString(Object obj, String rootName) {
		return marshal(obj, new QName(rootName));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String marshal(Object obj, QName rootName) {
		try {
			JAXBContext context = JAXBContext.newInstance(obj.getClass());
			Object element = obj;
			if (rootName != null || context.createJAXBIntrospector().getElementName(obj) == null) {
				QName name = rootName != null ? rootName : new QName(obj.getClass().getSimpleName());
				element = new JAXBElement(name, obj.getClass(), obj);
			}
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			StringWriter writer = new StringWriter();
			marshaller.marshal(element, writer);
			return writer.toString();
		} catch (JAXBException e) {
			log.error("Cannot write " + obj.getClass().getName() + " as XML", e);
			throw new RuntimeSpectreException("Cannot write " + obj.getClass().getSimpleName() + " as XML", e);
		}
	}

	/**
	 * The object as XML, under its own root element or else one named after its class.
	 */
	public String GetXmlFromObject(Object obj) {
		return marshal(obj, null);
	}

	/**
	 * Reads XML into a new object of the same class as the one given.
	 */
	public Object GetObjectFromXml(Object obj, String xml) {
		return xmlToObject(xml, false, obj.getClass());
	}

	/**
	 * Parses XML text, without resolving external entities. Null or empty text gives null.
	 */
	public static Document convertStringToXMLDocument(String xmlSource)
			throws ParserConfigurationException, SAXException, IOException {
		if (xmlSource == null || xmlSource.isEmpty()) {
			return null;
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setExpandEntityReferences(false);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xmlSource)));
	}

	public static String convertDocumenttoString(Document document) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(document), new StreamResult(writer));
			return writer.toString();
		} catch (Exception e) {
			log.error("Cannot write XML document", e);
			return null;
		}
	}
}
