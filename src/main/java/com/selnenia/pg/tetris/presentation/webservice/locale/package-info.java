/**
 * Makes the elements of this package namespace-qualified in the locale namespace, matching the
 * SpectreLocale header QName.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/presentation/webservice/locale", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.locale;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
