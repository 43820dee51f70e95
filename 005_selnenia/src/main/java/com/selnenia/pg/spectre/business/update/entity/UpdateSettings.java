/*
 * Holds the connection details for an update source (a share path with credentials, or a URL) plus
 * the chosen update method and protocol, and round-trips them through a small XML string. toString
 * writes each set value as a child element of UpdateSettings and fills fixed defaults for a null
 * method, a null protocol or a blank URL. fromString parses such a string with the static DOM
 * helper and reads each known child element into a fresh instance. Unknown elements are ignored,
 * and a missing or unparseable string yields an instance holding only the field defaults.
 */
package com.selnenia.pg.spectre.business.update.entity;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class UpdateSettings implements Serializable
{
   public String getSharePath()
   {
      return sharePath;
   }
   public void setSharePath( String path )
   {
      this.sharePath = path;
   }
   public String getShareUsername()
   {
      return shareUsername;
   }
   public void setShareUsername( String shareUser )
   {
      this.shareUsername = shareUser;
   }
   public String getSharePassword()
   {
      return sharePassword;
   }
   public void setSharePassword( String sharePassword )
   {
      this.sharePassword = sharePassword;
   }
   public String getShareDomain()
   {
      return shareDomain;
   }
   public void setShareDomain( String shareDomain )
   {
      this.shareDomain = shareDomain;
   }  
   public UpdateMethods getUpdateMethod()
   {
      return updateMethod;
   }
   public void setUpdateMethod( UpdateMethods updateMethod )
   {
      this.updateMethod = updateMethod;
   }
   public Protocols getProtocol()
   {
      return protocol;
   }
   public void setProtocol( Protocols protocol )
   {
      this.protocol = protocol;
   }
   public String getUrl()
   {
      return url;
   }
   public void setUrl( String url )
   {
      this.url = url;
   }
   String sharePath;
   String shareUsername;
   String sharePassword;
   /**
    * Starts as an empty string rather than null, so a new instance has no shareDomain element in
    * its XML until a non-blank domain is set.
    */
   String shareDomain="";
   UpdateMethods updateMethod;
   Protocols protocol;
   String url;
   
   @Override
   public String toString()
   {
      // A null protocol or updateMethod is written as HTTP or STAGED_REPOSITORY without changing
      // the field, so both elements always appear in the output.
      String strProtocol = Protocols.HTTP.name();
      if( protocol != null )
      {
         strProtocol = protocol.name();
      }
      String strUpdateMethod = UpdateMethods.STAGED_REPOSITORY.name();
      if( updateMethod != null )
      {
         strUpdateMethod = updateMethod.name();
      }
      // Unlike protocol and method, a blank url is replaced in the field itself, so after a
      // toString call getUrl returns the default catalog location.
      if( url == null || url.trim().equals( "" ) )
      {
         url = "ftp.selnenia.com/catalog/catalog.xml.gz";
      }
      StringBuffer strBuff = new StringBuffer();
      // For a fresh instance with nothing set, the result is the root element holding only
      // updateMethod STAGED_REPOSITORY, protocol HTTP and the default url.
      strBuff.append( "<UpdateSettings>" );
      // Values are XML escaped so that fromString can parse them back. sharePath is written only
      // when it is set.
      if( sharePath != null )
         strBuff.append( "<sharePath>" ).append( StringEscapeUtils.escapeXml( sharePath ) ).append(
               "</sharePath>" );
      // Username, password and domain are omitted when null, empty or whitespace only, unlike
      // sharePath, which is written even when empty.
      if( StringUtils.isNotBlank( shareUsername ) )
         strBuff.append( "<shareUsername>" ).append( StringEscapeUtils.escapeXml( shareUsername ) ).append(
                  "</shareUsername>" );
      if(StringUtils.isNotBlank(sharePassword)) 
         strBuff.append( "<sharePassword>" ).append( StringEscapeUtils.escapeXml( sharePassword ) ).append(
               "</sharePassword>" );
      if( StringUtils.isNotBlank( shareDomain ) )
         strBuff.append( "<shareDomain>" ).append( StringEscapeUtils.escapeXml( shareDomain ) ).append(
                  "</shareDomain>" );
      // Enum names are appended unescaped because they are plain identifiers that parse back as
      // they are.
      if( StringUtils.isNotBlank( strUpdateMethod ) )
         strBuff.append( "<updateMethod>" ).append( strUpdateMethod ).append(
                  "</updateMethod>" );
      if( StringUtils.isNotBlank( strProtocol ) )
         strBuff.append( "<protocol>" ).append( strProtocol ).append(
                  "</protocol>" );
      if( StringUtils.isNotBlank( url ) )
         strBuff.append( "<url>" ).append( StringEscapeUtils.escapeXml( url ) ).append( "</url>" );
      strBuff.append( "</UpdateSettings>" );
      String xml = strBuff.toString();
      return xml;
   }
   /**
    * @param value
    * @return
    */
   public static UpdateSettings fromString( String value )
   {
      // Starts from a fresh instance, so every element missing from value leaves its field at the
      // default: null, or an empty string for shareDomain.
      UpdateSettings info = new UpdateSettings();
      // A null, empty or malformed string gives a null document here, and the method then returns
      // the untouched fresh instance instead of throwing.
      Document xmlDoc = convertStringToXMLDocument( value );
      if(xmlDoc!=null){
         // Takes the first UpdateSettings element anywhere in the document and reads only its
         // direct children; a repeated child element overwrites the earlier one, so the last one
         // wins.
         NodeList rootElement = xmlDoc.getElementsByTagName( "UpdateSettings" );
         if(rootElement!=null&&rootElement.getLength()>0){
            NodeList childNodes=rootElement.item( 0 ).getChildNodes();
            if(childNodes!=null){
               for(int i=0; i<childNodes.getLength();i++){
                  Node node=childNodes.item( i );
                  // The element-type check skips whitespace text between elements. The DOM parser
                  // has already turned escaped entities back into characters, so values written by
                  // toString come back unchanged.
                  if(node!=null&&node.getNodeType()==Node.ELEMENT_NODE){
                     if(node.getNodeName().equals( "sharePath" ) ){
                        // An empty element such as <sharePath/> has no child, so the field keeps
                        // its previous value instead of becoming an empty string.
                        Node child=node.getFirstChild();
                        if(child!=null){
                           info.setSharePath( child.getNodeValue() );
                        }
                     }
                     else if(node.getNodeName().equals( "shareUsername" ) ){
                        Node child=node.getFirstChild();
                        if(child!=null){
                           info.setShareUsername( child.getNodeValue() );
                        }
                     }
                     else if(node.getNodeName().equals( "sharePassword" ) ){
                        Node child=node.getFirstChild();
                        if(child!=null){
                           String password=child.getNodeValue();
                           if(password!=null)
                              info.setSharePassword( password);
                        }
                     }
                     else if(node.getNodeName().equals( "shareDomain" ) ){
                        Node child=node.getFirstChild();
                        if(child!=null){
                           info.setShareDomain( child.getNodeValue() );
                        }
                     }
                     else if(node.getNodeName().equals( "updateMethod" ) ){
                        Node child=node.getFirstChild();
                        if(child!=null){
                           // valueOf throws IllegalArgumentException for any text that is not
                           // exactly the name of an UpdateMethods constant, and the catch then
                           // falls back to STAGED_REPOSITORY.
                           try{
                              if(child.getNodeValue()!=null)
                                 info.setUpdateMethod( UpdateMethods.valueOf( child.getNodeValue() ) );
                              else
                                 info.setUpdateMethod( UpdateMethods.valueOf( UpdateMethods.STAGED_REPOSITORY.name() ) );
                           }catch(Exception e){
                              info.setUpdateMethod( UpdateMethods.valueOf( UpdateMethods.STAGED_REPOSITORY.name() ) );
                           }
                        }
                     }
                     else if(node.getNodeName().equals( "protocol" ) ){
                        Node child=node.getFirstChild();
                        if(child!=null){
                           // Uses the same fallback for protocol: any text that Protocols.valueOf
                           // rejects becomes HTTP.
                           try{
                              if(child.getNodeValue()!=null)
                                 info.setProtocol( Protocols.valueOf( child.getNodeValue() ) );
                              else
                                 info.setProtocol( Protocols.valueOf( Protocols.HTTP.name() ) );
                           }catch(Exception e){
                              info.setProtocol( Protocols.valueOf( Protocols.HTTP.name() ) );
                           }
                        }
                     }
                     else if(node.getNodeName().equals( "url" ) ){
                        Node child=node.getFirstChild();
                        if(child!=null){
                           info.setUrl( child.getNodeValue() );
                           // Whitespace-only url text gets the same default location that toString
                           // uses, so both directions agree on the fallback.
                           if(info.getUrl()==null||info.getUrl().trim().equals( "" ))
                              info.setUrl( "ftp.selnenia.com/catalog/catalog.xml.gz" );
                        }
                     }
                  }
               }
            }
         }
      }
      
      return info;
   }
   
   
   /**
    * This method takes a String containing an XML document and parses it into a
    * DOM object.
    * 
    * @param xmlSource
    * @return Document
    */
   public static Document convertStringToXMLDocument(String xmlSource) {
      // Null or empty input returns null without building a parser, and fromString relies on that
      // null to keep its defaults.
      if (xmlSource == null || xmlSource.isEmpty())
         return null;
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Refuse DTDs and external entities
      try {
         // With disallow-doctype-decl set, any DOCTYPE in the input makes parse throw a
         // SAXException, which the code below turns into a null result.
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      } catch (ParserConfigurationException e) {
      }
      factory.setXIncludeAware(false);
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = null;
      try {
         // Create and return DocumentBuilder object
         builder = factory.newDocumentBuilder();
      } catch (ParserConfigurationException e) {

      }
      try {
         Document document = builder.parse(new InputSource(new StringReader(
                  xmlSource)));
         return document;
      } catch (SAXException e) {
         // Parse errors and read failures both return null, so callers get no detail about why a
         // string was rejected.
         return null;
      } catch (IOException e) {
         return null;
      }
   }
}
