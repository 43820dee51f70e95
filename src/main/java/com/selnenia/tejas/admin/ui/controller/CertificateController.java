/*
 * Serves the certificate pages of the admin UI as JSON: it lists countries by localized name,
 * reads the current certificate's details, creates a signing request, imports a certificate and
 * resets it, each through one call on the injected adapter. The private country enum links the
 * two-letter codes used by the service layer to message keys. The inherited message context turns
 * those keys into names for the caller's locale, both in the list and in the details view. Each
 * endpoint wraps its result in a new JobResponse, and the four service endpoints log and catch
 * service faults instead of failing the request. A successful import or reset ends all sessions
 * through SessionVault, after the result has been placed in the response.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ImportCertificateResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ResetCertificateResponse;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;
import com.selnenia.tejas.admin.ui.adapter.service.CertificateAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.TextValue;
import com.selnenia.tejas.admin.ui.model.UICertificateRequest;
import com.selnenia.tejas.admin.ui.util.SessionVault;

import java.text.Collator;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Extends BaseController, which supplies the context field used below to resolve message keys for
 * a locale.
 */
@Controller
public class CertificateController extends BaseController{

	private static final Logger log = Logger.getLogger(CertificateController.class);

	/**
	 * Injected by Spring; every certificate service call in this class goes through it.
	 */
	@Autowired
	private CertificateAdapter certificateAdapter;

	/**
	 * Maps each two-letter country code, spelled exactly as the constant name, to the message key
	 * of its display name. Declaration order has no effect on the country list, which is re-sorted
	 * by localized name. The constant names are what service-layer codes are matched against in
	 * getCertificateDetails.
	 */
	private enum countriesList {

		    AF ("countries.afghanistan")
		  , AX ("countries.alandIslands")
		  , AL ("countries.albania")
		  , DZ ("countries.algeria")
		  , AS ("countries.americanSamoa")
		  , AD ("countries.andorra")
		  , AO ("countries.angola")
		  , AI ("countries.anguilla")
		  , AQ ("countries.antarctica")
		  , AG ("countries.antiguaAndBarbuda")
		  , AR ("countries.argentina")
		  , AM ("countries.armenia")
		  , AW ("countries.aruba")
		  , AU ("countries.australia")
		  , AT ("countries.austria")
		  , AZ ("countries.azerbaijan")
		  , BS ("countries.bahamas")
		  , BH ("countries.bahrain")
		  , BD ("countries.bangladesh")
		  , BB ("countries.barbados")
		  , BY ("countries.belarus")
		  , BE ("countries.belgium")
		  , BZ ("countries.belize")
		  , BJ ("countries.benin")
		  , BM ("countries.bermuda")
		  , BT ("countries.bhutan")
		  , BO ("countries.boliviaPlurinationalStateOf")
		  , BQ ("countries.bonaireSaintEustatiusAndSaba")
		  , BA ("countries.bosniaAndHerzegovina")
		  , BW ("countries.botswana")
		  , BV ("countries.bouvetIsland")
		  , BR ("countries.brazil")
		  , IO ("countries.britishIndianOceanTerritory")
		  , BN ("countries.bruneiDarussalam")
		  , BG ("countries.bulgaria")
		  , BF ("countries.burkinaFaso")
		  , BI ("countries.burundi")
		  , KH ("countries.cambodia")
		  , CM ("countries.cameroon")
		  , CA ("countries.canada")
		  , CV ("countries.capeVerde")
		  , KY ("countries.caymanIslands")
		  , CF ("countries.centralAfricanRepublic")
		  , TD ("countries.chad")
		  , CL ("countries.chile")
		  , CN ("countries.china")
		  , CX ("countries.christmasIsland")
		  , CC ("countries.cocosKeelingIslands")
		  , CO ("countries.colombia")
		  , KM ("countries.comoros")
		  , CG ("countries.congo")
		  , CD ("countries.congoTheDemocraticRepublicOfThe")
		  , CK ("countries.cookIslands")
		  , CR ("countries.costaRica")
		  , CI ("countries.coteDIvoire")
		  , HR ("countries.croatia")
		  , CU ("countries.cuba")
		  , CW ("countries.curacao")
		  , CY ("countries.cyprus")
		  , CZ ("countries.czechRepublic")
		  , DK ("countries.denmark")
		  , DJ ("countries.djibouti")
		  , DM ("countries.dominica")
		  , DO ("countries.dominicanRepublic")
		  , EC ("countries.ecuador")
		  , EG ("countries.egypt")
		  , SV ("countries.elSalvador")
		  , GQ ("countries.equatorialGuinea")
		  , ER ("countries.eritrea")
		  , EE ("countries.estonia")
		  , ET ("countries.ethiopia")
		  , FK ("countries.falklandIslandsMalvinas")
		  , FO ("countries.faroeIslands")
		  , FJ ("countries.fiji")
		  , FI ("countries.finland")
		  , FR ("countries.france")
		  , GF ("countries.frenchGuiana")
		  , PF ("countries.frenchPolynesia")
		  , TF ("countries.frenchSouthernTerritories")
		  , GA ("countries.gabon")
		  , GM ("countries.gambia")
		  , GE ("countries.georgia")
		  , DE ("countries.germany")
		  , GH ("countries.ghana")
		  , GI ("countries.gibraltar")
		  , GR ("countries.greece")
		  , GL ("countries.greenland")
		  , GD ("countries.grenada")
		  , GP ("countries.guadeloupe")
		  , GU ("countries.guam")
		  , GT ("countries.guatemala")
		  , GG ("countries.guernsey")
		  , GN ("countries.guinea")
		  , GW ("countries.guineaBissau")
		  , GY ("countries.guyana")
		  , HT ("countries.haiti")
		  , HM ("countries.heardIslandAndMcdonaldIslands")
		  , HN ("countries.honduras")
		  , HK ("countries.hongKong")
		  , HU ("countries.hungary")
		  , IS ("countries.iceland")
		  , IN ("countries.india")
		  , ID ("countries.indonesia")
		  , IR ("countries.iranIslamicRepublicOf")
		  , IQ ("countries.iraq")
		  , IE ("countries.ireland")
		  , IM ("countries.isleOfMan")
		  , IL ("countries.israel")
		  , IT ("countries.italy")
		  , JM ("countries.jamaica")
		  , JP ("countries.japan")
		  , JE ("countries.jersey")
		  , JO ("countries.jordan")
		  , KZ ("countries.kazakhstan")
		  , KE ("countries.kenya")
		  , KI ("countries.kiribati")
		  , KP ("countries.koreaDemocraticPeopleSRepublicOf")
		  , KR ("countries.koreaRepublicOf")
		  , KW ("countries.kuwait")
		  , KG ("countries.kyrgyzstan")
		  , LA ("countries.laoPeopleSDemocraticRepublic")
		  , LV ("countries.latvia")
		  , LB ("countries.lebanon")
		  , LS ("countries.lesotho")
		  , LR ("countries.liberia")
		  , LY ("countries.libyanArabJamahiriya")
		  , LI ("countries.liechtenstein")
		  , LT ("countries.lithuania")
		  , LU ("countries.luxembourg")
		  , MO ("countries.macao")
		  , MK ("countries.macedoniaTheFormerYugoslavRepublicOf")
		  , MG ("countries.madagascar")
		  , MW ("countries.malawi")
		  , MY ("countries.malaysia")
		  , MV ("countries.maldives")
		  , ML ("countries.mali")
		  , MT ("countries.malta")
		  , MH ("countries.marshallIslands")
		  , MQ ("countries.martinique")
		  , MR ("countries.mauritania")
		  , MU ("countries.mauritius")
		  , YT ("countries.mayotte")
		  , MX ("countries.mexico")
		  , FM ("countries.micronesiaFederatedStatesOf")
		  , MD ("countries.moldovaRepublicOf")
		  , MC ("countries.monaco")
		  , MN ("countries.mongolia")
		  , ME ("countries.montenegro")
		  , MS ("countries.montserrat")
		  , MA ("countries.morocco")
		  , MZ ("countries.mozambique")
		  , MM ("countries.myanmar")
		  , NA ("countries.namibia")
		  , NR ("countries.nauru")
		  , NP ("countries.nepal")
		  , NL ("countries.netherlands")
		  , NC ("countries.newCaledonia")
		  , NZ ("countries.newZealand")
		  , NI ("countries.nicaragua")
		  , NE ("countries.niger")
		  , NG ("countries.nigeria")
		  , NU ("countries.niue")
		  , NF ("countries.norfolkIsland")
		  , MP ("countries.northernMarianaIslands")
		  , NO ("countries.norway")
		  , OM ("countries.oman")
		  , PK ("countries.pakistan")
		  , PW ("countries.palau")
		  , PS ("countries.palestinianTerritoryOccupied")
		  , PA ("countries.panama")
		  , PG ("countries.papuaNewGuinea")
		  , PY ("countries.paraguay")
		  , PE ("countries.peru")
		  , PH ("countries.philippines")
		  , PN ("countries.pitcairn")
		  , PL ("countries.poland")
		  , PT ("countries.portugal")
		  , PR ("countries.puertoRico")
		  , QA ("countries.qatar")
		  , RE ("countries.reunion")
		  , RO ("countries.romania")
		  , RU ("countries.russianFederation")
		  , RW ("countries.rwanda")
		  , BL ("countries.saintBarthelemy")
		  , SH ("countries.saintHelenaAscensionAndTristanDaCunha")
		  , KN ("countries.saintKittsAndNevis")
		  , LC ("countries.saintLucia")
		  , MF ("countries.saintMartinFrenchPart")
		  , PM ("countries.saintPierreAndMiquelon")
		  , VC ("countries.saintVincentAndTheGrenadines")
		  , WS ("countries.samoa")
		  , SM ("countries.sanMarino")
		  , ST ("countries.saoTomeAndPrincipe")
		  , SA ("countries.saudiArabia")
		  , SN ("countries.senegal")
		  , RS ("countries.serbia")
		  , SC ("countries.seychelles")
		  , SL ("countries.sierraLeone")
		  , SG ("countries.singapore")
		  , SX ("countries.sintMaartenDutchPart")
		  , SK ("countries.slovakia")
		  , SI ("countries.slovenia")
		  , SB ("countries.solomonIslands")
		  , SO ("countries.somalia")
		  , ZA ("countries.southAfrica")
		  , GS ("countries.southGeorgiaAndTheSouthSandwichIslands")
		  , ES ("countries.spain")
		  , LK ("countries.sriLanka")
		  , SD ("countries.sudan")
		  , SR ("countries.suriname")
		  , SJ ("countries.svalbardAndJanMayen")
		  , SZ ("countries.swaziland")
		  , SE ("countries.sweden")
		  , CH ("countries.switzerland")
		  , SY ("countries.syrianArabRepublic")
		  , TW ("countries.taiwanProvinceOfChina")
		  , TJ ("countries.tajikistan")
		  , TZ ("countries.tanzaniaUnitedRepublicOf")
		  , TH ("countries.thailand")
		  , TL ("countries.timorLeste")
		  , TG ("countries.togo")
		  , TK ("countries.tokelau")
		  , TO ("countries.tonga")
		  , TT ("countries.trinidadAndTobago")
		  , TN ("countries.tunisia")
		  , TR ("countries.turkey")
		  , TM ("countries.turkmenistan")
		  , TC ("countries.turksAndCaicosIslands")
          , TV ("countries.tuvalu")
          , UG ("countries.uganda")
          , UA ("countries.ukraine")
          , AE ("countries.unitedArabEmirates")
          , GB ("countries.unitedKingdom")
          , US ("countries.unitedStates")
          , UM ("countries.unitedStatesMinorOutlyingIslands")
          , UY ("countries.uruguay")
          , UZ ("countries.uzbekistan")
          , VU ("countries.vanuatu")
          , VA ("countries.vaticanCityState")
          , VE ("countries.venezuelaBolivarianRepublicOf")
          , VN ("countries.vietnam")
          , VG ("countries.virginIslandsBritish")
          , VI ("countries.virginIslandsU.S.")
          , WF ("countries.wallisAndFutuna")
          , EH ("countries.westernSahara")
          , YE ("countries.yemen")
          , ZM ("countries.zambia")
          , ZW ("countries.zimbabwe")
	      ;

		/**
		 * Holds a message key, not a display name; the list endpoint reads it directly, while the
		 * certificate details conversion reads it through getValue.
		 */
		String enumValue;

		countriesList(String value) {
	        enumValue = value;
		}

		public String getValue(){
			return enumValue;
		}

	}

	 /**
	  * Builds the country drop-down for the caller's locale: each constant becomes a pair of its
	  * localized name and its code, and the pairs come back ordered by that name under the
	  * locale's sorting rules.
	  */
	 @RequestMapping(value="/certificate/countrylist", method = RequestMethod.GET)
	 public @ResponseBody JobResponse getSortedCountryList() throws SpectreFaultMsg{
		  // The Collator makes the map follow the locale's alphabet rather than UTF-16 code order,
		  // so, for example, a name starting with an accented E sorts among the E names instead of
		  // after Z.
		  Map<String, TextValue> map = new TreeMap<String, TextValue>(Collator.getInstance(LocaleHelper.getLocale()));
		  for (countriesList country : countriesList.values()) {
			  // country.name() yields the constant's code, for example "FR" for the constant
			  // holding countries.france.
			  TextValue txt = new TextValue(context.getMessage(country.enumValue, null, LocaleHelper.getLocale()),country.name());
		      // Keyed by the localized name, so two countries whose names the Collator judges
		      // equal leave only the later one, because put replaces the earlier value.
		      map.put(txt.getText(), txt);
		  }

	      JobResponse jobResponse = new JobResponse();
	      // The client reads the list under the single key "options"; map.values() keeps the
	      // collated order.
	      jobResponse.responseObj = Collections.singletonMap("options", map.values());

		return jobResponse;
	 }

	 /**
	  * Returns the current certificate's details with the issuer and subject country codes
	  * replaced by localized country names; a null or empty code becomes an empty string.
	  */
	 @RequestMapping(value="/certificate/getCertificateDetails", method = RequestMethod.GET)
	 public @ResponseBody JobResponse getCertificateDetails() {

	      log.debug("getCertificateDetails - JobRequest recieved " );
	      JobResponse jobResponse = new JobResponse();
	      CertificateDetailsResponse response = null;

	      try {
	    	 response = certificateAdapter.getCertificateDetails();

	    	 // Fetching country code which is retrieved from servicelayer, and converting into country name
	    	 String issuerCountryRes = response.getIssuer().getCountry();
	    	 String subjectCountryRes = response.getSubject().getCountry();

    		     // Example: issuer code "DE" matches constant DE, whose key countries.germany is
    		     // resolved for the caller's locale and written back over the code.
    		     if(null!=issuerCountryRes && !issuerCountryRes.isEmpty()){
    		    	 // Enum.valueOf needs the code to match a constant name exactly, case
    		    	 // included; an unknown code throws IllegalArgumentException, which the catch
    		    	 // below logs.
    		    	 String issuerCountryName = context.getMessage(Enum.valueOf(countriesList.class, issuerCountryRes).getValue(), null, LocaleHelper.getLocale());
    		    	 response.getIssuer().setCountry(issuerCountryName);
    		     }
    		     else response.getIssuer().setCountry("");

    		     // The subject is converted only if the issuer conversion succeeds; an unknown
    		     // issuer code throws before this block, so both countries go out as they were
    		     // received.
    		     if(null!=subjectCountryRes && !subjectCountryRes.isEmpty()){
    		    	 String subjectCountryName = context.getMessage(Enum.valueOf(countriesList.class, subjectCountryRes).getValue(), null, LocaleHelper.getLocale());
    		    	 response.getSubject().setCountry(subjectCountryName);
    		     }
    		     else response.getSubject().setCountry("");
	      } catch (SpectreFaultMsg | SpectreFaultClientException | IllegalArgumentException t) {
               // An IllegalArgumentException arrives here after response has been set, so, unlike
               // a service fault, it still returns the details, just without converted country
               // names.
               log.error("getCertificateDetails() - Exception from service call", t);
          }
	      // After a service fault the response is still null, so the client receives an empty
	      // responseObj instead of an error.
	      jobResponse.responseObj = response;

	      return jobResponse;
	 }

		/**
		 * Passes the nine name and alternate-name fields of the request body to the adapter as
		 * positional arguments, so their order here must match the adapter's parameter order;
		 * returns the adapter's signing-request response.
		 */
		@RequestMapping(value="/certificate/generateCertificate", method = RequestMethod.POST)
		public @ResponseBody JobResponse generateCertificate(@RequestBody UICertificateRequest request) {

			log.info("generateCertificate - Request recieved ");
			JobResponse jobResponse = new JobResponse();
			CreateCSRResponse response = null;

			try {
				response = certificateAdapter.generateCertificate(
						  request.requestObj.getDistinguishedName()
						, request.requestObj.getBusinessName()
						, request.requestObj.getDepartmentName()
						, request.requestObj.getLocality()
						, request.requestObj.getState()
						, request.requestObj.getCountry()
						, request.requestObj.getEmail()
						, request.requestObj.getPrimarySubjectAlternateName()
						, request.requestObj.getSecondarySubjectAlternateName()
						);
				// Set only when the adapter returns; after a fault, responseObj keeps whatever
				// value a new JobResponse starts with.
				jobResponse.responseObj = response;

			} catch (SpectreFaultMsg | SpectreFaultClientException e) {
				// Logs only the exception's toString, without a stack trace.
				log.error("" + e);
			}

			return jobResponse;
		}

		/**
		 * Imports the certificate text sent by the client and returns the service's result string.
		 */
		@RequestMapping(value="/certificate/uploadCertificate", method = RequestMethod.POST)
		public @ResponseBody JobResponse uploadCertificate(@RequestBody UICertificateRequest request) {

			log.info("uploadCertificate - Request recieved ");
			JobResponse jobResponse = new JobResponse();
			ImportCertificateResponse response = null;
			try{
				try {
					response = certificateAdapter.uploadCertificate(
							request.requestObj.getCertificateFileContents()
							);
					jobResponse.responseObj = response.getResponse();
					// Only the exact result "importSuccess" ends sessions; any other result goes
					// back to the client and leaves sessions open.
					if(jobResponse.responseObj.equals("importSuccess")){
						log.info("The session will invalidate");
						// Runs after responseObj is set, so the caller still gets the result in
						// this response.
						SessionVault.invalidateSessions();
					}
				} catch (SpectreFaultMsg | SpectreFaultClientException e) {
					log.error("Exception caught during upload Certificate: " + e);
				}
			} catch (Throwable e) {
				// Rethrows anything other than the two service exceptions unchanged, so only those
				// two are absorbed by the inner catch.
				throw e;
			}
			return jobResponse;
		}

		/**
		 * Served over POST only, as it changes the certificate and may end every session.
		 */
		@RequestMapping(value="/certificate/resetCertificate", method = RequestMethod.POST)
		public @ResponseBody JobResponse resetCertificate() {

			// Asks the service to reset the certificate and returns its result string; as with an
			// import, only the exact result "resetSuccess" ends all sessions, and this happens
			// after the result is set.
			log.info("resetCertificate - Request recieved ");
			JobResponse jobResponse = new JobResponse();
			ResetCertificateResponse response = null;
			try {
				try {
					response = certificateAdapter.resetCertificate();
					jobResponse.responseObj = response.getResponse();
					if(jobResponse.responseObj.equals("resetSuccess")){
						log.info("The session will invalidate");
						SessionVault.invalidateSessions();
					}
				} catch (SpectreFaultMsg | SpectreFaultClientException e) {
					log.error("Exception Caught during reset Certificate: "+e);
				}
			} catch (Throwable e) {
				throw e;
			}
			return jobResponse;
		}
}
