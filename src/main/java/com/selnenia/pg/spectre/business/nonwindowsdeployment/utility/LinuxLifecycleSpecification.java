package com.selnenia.pg.spectre.business.nonwindowsdeployment.utility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "os", "osFullName", "osVersion", "deployment" })
@XmlRootElement(name = "LinuxLifecycleSpecification")
public class LinuxLifecycleSpecification {

	@XmlElement(name = "OS", required = true)
	protected String os;
	@XmlElement(name = "OSFullName", required = true)
	protected String osFullName;
	@XmlElement(name = "OSVersion", required = true)
	protected BigDecimal osVersion;
	@XmlElement(name = "Deployment", required = true)
	protected Deployment deployment;
	@XmlAttribute(name = "SchemaVersion", required = true)
	protected BigDecimal schemaVersion;

	/**
	 * Gets the value of the os property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOS() {
		return os;
	}

	/**
	 * Sets the value of the os property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOS(String value) {
		this.os = value;
	}

	/**
	 * Gets the value of the osFullName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOSFullName() {
		return osFullName;
	}

	/**
	 * Sets the value of the osFullName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOSFullName(String value) {
		this.osFullName = value;
	}

	/**
	 * Gets the value of the osVersion property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getOSVersion() {
		return osVersion;
	}

	/**
	 * Sets the value of the osVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setOSVersion(BigDecimal value) {
		this.osVersion = value;
	}

	/**
	 * Gets the value of the deployment property.
	 * 
	 * @return possible object is {@link Deployment }
	 * 
	 */
	public Deployment getDeployment() {
		return deployment;
	}

	/**
	 * Sets the value of the deployment property.
	 * 
	 * @param value
	 *            allowed object is {@link Deployment }
	 * 
	 */
	public void setDeployment(Deployment value) {
		this.deployment = value;
	}

	/**
	 * Gets the value of the schemaVersion property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSchemaVersion() {
		return schemaVersion;
	}

	/**
	 * Sets the value of the schemaVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSchemaVersion(BigDecimal value) {
		this.schemaVersion = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "bootImage", "kickstart" })
	public static class Deployment {

		@XmlElement(name = "BootImage", required = true)
		protected BootImage bootImage;
		@XmlElement(name = "Kickstart", required = true)
		protected Kickstart kickstart;

		/**
		 * Gets the value of the bootImage property.
		 * 
		 * @return possible object is {@link BootImage }
		 * 
		 */
		public BootImage getBootImage() {
			return bootImage;
		}

		/**
		 * Sets the value of the bootImage property.
		 * 
		 * @param value
		 *            allowed object is {@link BootImage }
		 * 
		 */
		public void setBootImage(BootImage value) {
			this.bootImage = value;
		}

		/**
		 * Gets the value of the kickstart property.
		 * 
		 * @return possible object is {@link Kickstart }
		 * 
		 */
		public Kickstart getKickstart() {
			return kickstart;
		}

		/**
		 * Sets the value of the kickstart property.
		 * 
		 * @param value
		 *            allowed object is {@link Kickstart }
		 * 
		 */
		public void setKickstart(Kickstart value) {
			this.kickstart = value;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "autoDetection", "mkisofsArgs", "linuxConfig", "bootConfig" })
		public static class BootImage {

			@XmlElement(name = "AutoDetection", required = true)
			protected AutoDetection autoDetection;
			@XmlElement(name = "MKISOFSArgs", required = true)
			protected String mkisofsArgs;
			@XmlElement(name = "LinuxConfig", required = true)
			protected LinuxConfig linuxConfig;
			@XmlElement(name = "BootConfig", required = true)
			protected BootConfig bootConfig;

			/**
			 * Gets the value of the autoDetection property.
			 * 
			 * @return possible object is {@link AutoDetection }
			 * 
			 */
			public AutoDetection getAutoDetection() {
				return autoDetection;
			}

			/**
			 * Sets the value of the autoDetection property.
			 * 
			 * @param value
			 *            allowed object is {@link AutoDetection }
			 * 
			 */
			public void setAutoDetection(AutoDetection value) {
				this.autoDetection = value;
			}

			/**
			 * Gets the value of the mkisofsArgs property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getMKISOFSArgs() {
				return mkisofsArgs;
			}

			/**
			 * Sets the value of the mkisofsArgs property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setMKISOFSArgs(String value) {
				this.mkisofsArgs = value;
			}

			/**
			 * Gets the value of the linuxConfig property.
			 * 
			 * @return possible object is {@link LinuxConfig }
			 * 
			 */
			public LinuxConfig getLinuxConfig() {
				return linuxConfig;
			}

			/**
			 * Sets the value of the linuxConfig property.
			 * 
			 * @param value
			 *            allowed object is {@link LinuxConfig }
			 * 
			 */
			public void setLinuxConfig(LinuxConfig value) {
				this.linuxConfig = value;
			}

			/**
			 * Gets the value of the bootConfig property.
			 * 
			 * @return possible object is {@link BootConfig }
			 * 
			 */
			public BootConfig getBootConfig() {
				return bootConfig;
			}

			/**
			 * Sets the value of the bootConfig property.
			 * 
			 * @param value
			 *            allowed object is {@link BootConfig }
			 * 
			 */
			public void setBootConfig(BootConfig value) {
				this.bootConfig = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "affectedFile" })
			public static class BootConfig {

				@XmlElement(name = "AffectedFile", required = true)
				protected AffectedFile affectedFile;
				@XmlAttribute(name = "method", required = true)
				protected String method;

				/**
				 * Gets the value of the affectedFile property.
				 * 
				 * @return possible object is {@link AffectedFile }
				 * 
				 */
				public AffectedFile getAffectedFile() {
					return affectedFile;
				}

				/**
				 * Sets the value of the affectedFile property.
				 * 
				 * @param value
				 *            allowed object is {@link AffectedFile }
				 * 
				 */
				public void setAffectedFile(AffectedFile value) {
					this.affectedFile = value;
				}

				/**
				 * Gets the value of the method property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getMethod() {
					return method;
				}

				/**
				 * Sets the value of the method property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setMethod(String value) {
					this.method = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 * 
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "name", "location", "content" })
				public static class AffectedFile {

					@XmlElement(name = "Name", required = true)
					protected String name;
					@XmlElement(name = "Location", required = true)
					protected String location;
					@XmlElement(name = "Content", required = true)
					protected Content content;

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
					 * Gets the value of the location property.
					 * 
					 * @return possible object is {@link String }
					 * 
					 */
					public String getLocation() {
						return location;
					}

					/**
					 * Sets the value of the location property.
					 * 
					 * @param value
					 *            allowed object is {@link String }
					 * 
					 */
					public void setLocation(String value) {
						this.location = value;
					}

					/**
					 * Gets the value of the content property.
					 * 
					 * @return possible object is {@link Content }
					 * 
					 */
					public Content getContent() {
						return content;
					}

					/**
					 * Sets the value of the content property.
					 * 
					 * @param value
					 *            allowed object is {@link Content }
					 * 
					 */
					public void setContent(Content value) {
						this.content = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 * 
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "findLine" })
					public static class Content {

						@XmlElement(name = "FindLine", required = true)
						protected List<FindLine> findLine;

						/**
						 * Gets the value of the findLine property.
						 * 
						 * <p>
						 * This accessor method returns a reference to the live
						 * list, not a snapshot. Therefore any modification you
						 * make to the returned list will be present inside the
						 * JAXB object. This is why there is not a
						 * <CODE>set</CODE> method for the findLine property.
						 * 
						 * <p>
						 * For example, to add a new item, do as follows:
						 * 
						 * <pre>
						 * getFindLine().add(newItem);
						 * </pre>
						 * 
						 * 
						 * <p>
						 * Objects of the following type(s) are allowed in the
						 * list {@link FindLine }
						 * 
						 * 
						 */
						public List<FindLine> getFindLine() {
							if (findLine == null) {
								findLine = new ArrayList<FindLine>();
							}
							return this.findLine;
						}

						/**
						 * <p>
						 * Java class for anonymous complex type.
						 * 
						 */
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "findText", "replacement" })
						public static class FindLine {

							@XmlElement(name = "FindText", required = true)
							protected String findText;
							@XmlElement(name = "Replacement", required = true)
							protected String replacement;

							/**
							 * Gets the value of the findText property.
							 * 
							 * @return possible object is {@link String }
							 * 
							 */
							public String getFindText() {
								return findText;
							}

							/**
							 * Sets the value of the findText property.
							 * 
							 * @param value
							 *            allowed object is {@link String }
							 * 
							 */
							public void setFindText(String value) {
								this.findText = value;
							}

							/**
							 * Gets the value of the replacement property.
							 * 
							 * @return possible object is {@link String }
							 * 
							 */
							public String getReplacement() {
								return replacement;
							}

							/**
							 * Sets the value of the replacement property.
							 * 
							 * @param value
							 *            allowed object is {@link String }
							 * 
							 */
							public void setReplacement(String value) {
								this.replacement = value;
							}

						}

					}

				}

			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "affectedFile" })
			public static class LinuxConfig {

				@XmlElement(name = "AffectedFile", required = true)
				protected AffectedFile affectedFile;

				/**
				 * Gets the value of the affectedFile property.
				 * 
				 * @return possible object is {@link AffectedFile }
				 * 
				 */
				public AffectedFile getAffectedFile() {
					return affectedFile;
				}

				/**
				 * Sets the value of the affectedFile property.
				 * 
				 * @param value
				 *            allowed object is {@link AffectedFile }
				 * 
				 */
				public void setAffectedFile(AffectedFile value) {
					this.affectedFile = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 * 
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "name", "location", "content" })
				public static class AffectedFile {

					@XmlElement(name = "Name", required = true)
					protected String name;
					@XmlElement(name = "Location", required = true)
					protected String location;
					@XmlElement(name = "Content", required = true)
					protected Content content;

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
					 * Gets the value of the location property.
					 * 
					 * @return possible object is {@link String }
					 * 
					 */
					public String getLocation() {
						return location;
					}

					/**
					 * Sets the value of the location property.
					 * 
					 * @param value
					 *            allowed object is {@link String }
					 * 
					 */
					public void setLocation(String value) {
						this.location = value;
					}

					/**
					 * Gets the value of the content property.
					 * 
					 * @return possible object is {@link Content }
					 * 
					 */
					public Content getContent() {
						return content;
					}

					/**
					 * Sets the value of the content property.
					 * 
					 * @param value
					 *            allowed object is {@link Content }
					 * 
					 */
					public void setContent(Content value) {
						this.content = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 * 
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "findLine" })
					public static class Content {

						@XmlElement(name = "FindLine", required = true)
						protected List<FindLine> findLine;

						/**
						 * Gets the value of the findLine property.
						 * 
						 * <p>
						 * This accessor method returns a reference to the live
						 * list, not a snapshot. Therefore any modification you
						 * make to the returned list will be present inside the
						 * JAXB object. This is why there is not a
						 * <CODE>set</CODE> method for the findLine property.
						 * 
						 * <p>
						 * For example, to add a new item, do as follows:
						 * 
						 * <pre>
						 * getFindLine().add(newItem);
						 * </pre>
						 * 
						 * 
						 * <p>
						 * Objects of the following type(s) are allowed in the
						 * list {@link FindLine }
						 * 
						 * 
						 */
						public List<FindLine> getFindLine() {
							if (findLine == null) {
								findLine = new ArrayList<FindLine>();
							}
							return this.findLine;
						}

						/**
						 * <p>
						 * Java class for anonymous complex type.
						 * 
						 */
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "findText", "replacement" })
						public static class FindLine {

							@XmlElement(name = "FindText", required = true)
							protected String findText;
							@XmlElement(name = "Replacement", required = true)
							protected String replacement;

							/**
							 * Gets the value of the findText property.
							 * 
							 * @return possible object is {@link String }
							 * 
							 */
							public String getFindText() {
								return findText;
							}

							/**
							 * Sets the value of the findText property.
							 * 
							 * @param value
							 *            allowed object is {@link String }
							 * 
							 */
							public void setFindText(String value) {
								this.findText = value;
							}

							/**
							 * Gets the value of the replacement property.
							 * 
							 * @return possible object is {@link String }
							 * 
							 */
							public String getReplacement() {
								return replacement;
							}

							/**
							 * Sets the value of the replacement property.
							 * 
							 * @param value
							 *            allowed object is {@link String }
							 * 
							 */
							public void setReplacement(String value) {
								this.replacement = value;
							}

						}

					}

				}

			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "name", "location", "content" })
			public static class AutoDetection {

				@XmlElement(name = "Name", required = true)
				protected String name;
				@XmlElement(name = "Location", required = true)
				protected String location;
				@XmlElement(name = "Content", required = true)
				protected Content content;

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
				 * Gets the value of the location property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getLocation() {
					return location;
				}

				/**
				 * Sets the value of the location property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setLocation(String value) {
					this.location = value;
				}

				/**
				 * Gets the value of the content property.
				 * 
				 * @return possible object is {@link Content }
				 * 
				 */
				public Content getContent() {
					return content;
				}

				/**
				 * Sets the value of the content property.
				 * 
				 * @param value
				 *            allowed object is {@link Content }
				 * 
				 */
				public void setContent(Content value) {
					this.content = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 * 
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "findLine" })
				public static class Content {

					@XmlElement(name = "FindLine", required = true)
					protected FindLine findLine;

					/**
					 * Gets the value of the findLine property.
					 * 
					 * @return possible object is {@link FindLine }
					 * 
					 */
					public FindLine getFindLine() {
						return findLine;
					}

					/**
					 * Sets the value of the findLine property.
					 * 
					 * @param value
					 *            allowed object is {@link FindLine }
					 * 
					 */
					public void setFindLine(FindLine value) {
						this.findLine = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 * 
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "findText" })
					public static class FindLine {

						@XmlElement(name = "FindText", required = true)
						protected String findText;

						/**
						 * Gets the value of the findText property.
						 * 
						 * @return possible object is {@link String }
						 * 
						 */
						public String getFindText() {
							return findText;
						}

						/**
						 * Sets the value of the findText property.
						 * 
						 * @param value
						 *            allowed object is {@link String }
						 * 
						 */
						public void setFindText(String value) {
							this.findText = value;
						}

					}

				}

			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "mkisofsArgs", "sampleKSFile" })
		public static class Kickstart {

			@XmlElement(name = "MKISOFSArgs", required = true)
			protected String mkisofsArgs;
			@XmlElement(name = "SampleKSFile", required = true)
			protected String sampleKSFile;

			/**
			 * Gets the value of the mkisofsArgs property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getMKISOFSArgs() {
				return mkisofsArgs;
			}

			/**
			 * Sets the value of the mkisofsArgs property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setMKISOFSArgs(String value) {
				this.mkisofsArgs = value;
			}

			/**
			 * Gets the value of the sampleKSFile property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getSampleKSFile() {
				return sampleKSFile;
			}

			/**
			 * Sets the value of the sampleKSFile property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setSampleKSFile(String value) {
				this.sampleKSFile = value;
			}

		}

	}

}
