package com.selnenia.pg.spectre.griddataservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for responseRowData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="responseRowData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contentId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="gridSource" type="gridSource"/>
 *         &lt;element name="type" type="rowType"/>
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="parent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "responseRowData", propOrder = {
		"contentId",
		"name",
		"gridSource",
		"type",
		"data",
		"parent"
})
public class ResponseRowData {

	// This has the same fields and order as RequestRowData but without children and
	// gridDataFilters; keep propOrder in line with the schema sequence.
	@XmlElement(required = true)
	protected String contentId;
	@XmlElement(required = true)
	protected String name;
	@XmlElement(required = true)
	protected GridSource gridSource;
	@XmlElement(required = true)
	protected RowType type;
	// It stays null until getData is called; getData then supplies an empty list.
	@XmlElement(required = true)
	protected List<String> data;
	// Required by the schema, but nothing stops a null value.
	@XmlElement(required = true)
	protected String parent;

	/**
	 * Gets the value of the contentId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContentId() {
		return contentId;
	}

	/**
	 * Sets the value of the contentId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContentId(String value) {
		this.contentId = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the gridSource property.
	 * 
	 * @return possible object is {@link GridSource }
	 * 
	 */
	public GridSource getGridSource() {
		return gridSource;
	}

	/**
	 * Sets the value of the gridSource property.
	 * 
	 * @param value
	 *            allowed object is {@link GridSource }
	 * 
	 */
	public void setGridSource(GridSource value) {
		this.gridSource = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link RowType }
	 * 
	 */
	public RowType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link RowType }
	 * 
	 */
	public void setType(RowType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the data property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the data property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list String
	 * 
	 * 
	 */
	public List<String> getData() {
		// Lazy creation keeps callers clear of null; the returned list is live, so edits reach the
		// marshalled output.
		if (data == null) {
			data = new ArrayList<String>();
		}
		return this.data;
	}

	/**
	 * Gets the value of the parent property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParent() {
		return parent;
	}

	/**
	 * Sets the value of the parent property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParent(String value) {
		// There is no check here, so null is accepted and the element is then left out when
		// marshalled.
		this.parent = value;
	}

}
