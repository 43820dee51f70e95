package com.selnenia.pg.tetris.presentation.webservice.locale;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _SpectreLocale_QNAME = new QName(
            "http://pg.selnenia.com/tetris/presentation/webservice/locale", "SpectreLocale");


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.selnenia.pg.tetris.presentation.webservice.locale
     * 
     */
    public ObjectFactory() {
    }


    /**
     * Create an instance of {@link SpectreLocale}
     * 
     */
    public SpectreLocale createSpectreLocale() {
        return new SpectreLocale();
    }


    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpectreLocale }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/presentation/webservice/locale", name = "SpectreLocale")
    public JAXBElement<SpectreLocale> createSpectreLocale(SpectreLocale value) {
        return new JAXBElement<SpectreLocale>(_SpectreLocale_QNAME, SpectreLocale.class, null, value);
    }

}
