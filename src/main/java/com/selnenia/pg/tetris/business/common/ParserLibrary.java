package com.selnenia.pg.tetris.business.common;

import de.odysseus.staxon.json.JsonXMLConfig;
import de.odysseus.staxon.json.JsonXMLConfigBuilder;
import de.odysseus.staxon.json.JsonXMLInputFactory;
import de.odysseus.staxon.json.JsonXMLOutputFactory;
import de.odysseus.staxon.xml.util.PrettyXMLEventWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.log4j.Logger;

/**
 * Converts between XML and JSON using StAXON, and copies streams.
 */
public class ParserLibrary {

    private static final Logger logger = Logger.getLogger(ParserLibrary.class);

    public String convertXMLToJSON(InputStream inputstream)
        throws TransformerException, XMLStreamException, IOException {
        logger.info("JSON Converion starts...");
        logger.info("InputStream" + inputstream);
        StringWriter jsonWriter = new StringWriter();
        XMLEventReader reader = null;
        XMLEventWriter writer = null;
        // autoArray turns repeated sibling elements into JSON arrays. A single element becomes a
        // plain value, so the JSON shape depends on how many elements occur.
        JsonXMLConfig config = new JsonXMLConfigBuilder().autoArray(true).prettyPrint(true).build();
        try {
            logger.info("Reading InputStream");
            // DTDs and external entities are not needed for the conversion
            XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            // Turning off DTD support and external entities blocks entity expansion and file or
            // network lookups while parsing.
            inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            reader = inputFactory.createXMLEventReader(inputstream);
            logger.info("write into Json writer");
            writer = new JsonXMLOutputFactory(config).createXMLEventWriter(jsonWriter);
            writer.add(reader);
            logger.info("Reading JSON");
            logger.info(jsonWriter.toString());

            return jsonWriter.toString();
        } catch (Exception e) {
            logger.info("Exception is :" + e);
            // Any conversion failure is logged and returns null instead of throwing. Callers must
            // check for null.
            return null;
        } finally {
            try {
                // The input stream is closed here even on success, so callers must not reuse it.
                inputstream.close();
                if (reader != null) {
                    reader.close();
                }
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                logger.info("Exception is :" + e);
            }
        }
    }

    public String convertJSONToXML(InputStream inputstream)
        throws XMLStreamException, IOException, TransformerConfigurationException,
        TransformerException, TransformerFactoryConfigurationError {
        XMLEventReader reader = null;
        XMLEventWriter writer = null;
        StringWriter stringWriter = new StringWriter();

        logger.info("XML Converion starts...");
        // multiplePI(false) means arrays are not marked with processing instructions when
        // converting back, so repeated elements are written without array hints.
        JsonXMLConfig config = new JsonXMLConfigBuilder().multiplePI(false).build();
        try {
            reader = new JsonXMLInputFactory(config).createXMLEventReader(inputstream);

            writer = XMLOutputFactory.newInstance().createXMLEventWriter(stringWriter);
            writer = new PrettyXMLEventWriter(writer);
            writer.add(reader);
            logger.info("Converted XML is:+" + stringWriter.toString());
            return stringWriter.toString();
        } catch (Exception e) {
            logger.info("Exception is :" + e);
            return null;
        } finally {
            try {
                inputstream.close();
                // If creating the reader failed, reader is null here. The resulting exception is
                // caught by this block, so writer.close() is then skipped.
                reader.close();
                writer.close();
            } catch (Exception e) {
                logger.info("Exception is :" + e);
            }
        }
    }

    /**
     * Returns the attributes as " name='value'" pairs, each starting with a space. It returns an
     * empty string when there are none. Values are not escaped.
     */
    public String readAttributes(XMLStreamReader xmlRdr) {
        StringBuffer buf = new StringBuffer();
        int attrCnt = xmlRdr.getAttributeCount();
        for (int i = 0; i < attrCnt; ++i) {
            String name = xmlRdr.getAttributeLocalName(i);
            String value = xmlRdr.getAttributeValue(i);
            buf.append(new StringBuilder().append(" ").append(name).append('=').append("'")
                .append(value).append("'").toString());
        }
        return buf.toString();
    }

    public String readString(InputStream stream) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int readedBytes;
        byte buf[] = new byte[1024];
        // Stops when read returns 0 or -1.
        while ((readedBytes = stream.read(buf)) > 0) {
            b.write(buf, 0, readedBytes);
        }
        // Also writes a copy to a fixed local path on every call. If the copy cannot be written,
        // the failure is logged and the read still succeeds.
        try {
            FileOutputStream exportFile = new FileOutputStream("c://share//export.json");
            try {
                exportFile.write(b.toByteArray());
            } finally {
                exportFile.close();
            }
        } catch (IOException e) {
            logger.info("Exception is :" + e);
        }

        b.close();
        // Decodes using the platform default charset.
        return b.toString();
    }

    public void inputStream2File(InputStream stream, File f) throws IOException {
        // Throws NullPointerException if f has no parent directory.
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        inputStream2OutputStream(stream, out);
    }

    public void inputStream2OutputStream(InputStream stream, OutputStream out) throws IOException {
        int readedBytes;
        byte buf[] = new byte[1024];
        while ((readedBytes = stream.read(buf)) > 0) {
            out.write(buf, 0, readedBytes);
        }
        // Closes both streams, even though the caller passed them in.
        stream.close();
        out.close();
    }

    /**
     * Returns null on IOException.
     */
    public String transform(byte[] data) {
        ByteArrayInputStream bs =
            new ByteArrayInputStream(
                data);
        try {
            return readString(bs);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
