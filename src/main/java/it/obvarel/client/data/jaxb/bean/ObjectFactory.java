package it.obvarel.client.data.jaxb.bean;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the it.obvarel.client.data.jaxb.bean package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Eta_QNAME = new QName("", "eta");
    private final static QName _Raffrescamento_QNAME = new QName("", "raffrescamento");
    private final static QName _TemperaturaMediaAcqua_QNAME = new QName("", "temperatura_media_acqua");
    private final static QName _AccumuloCentraleTermica_QNAME = new QName("", "accumulo_centrale_termica");
    private final static QName _CaminoSuperiore10M_QNAME = new QName("", "camino_superiore_10_m");
    private final static QName _TempOtt_QNAME = new QName("", "temp_ott");
    private final static QName _Etc_QNAME = new QName("", "etc");
    /**
     * All QName fields are built once when the class loads and are shared by every factory call.
     * QName is immutable, so sharing one cannot carry changes from one element to another.
     */
    private final static QName _SuperficieLorda_QNAME = new QName("", "superficie_lorda");
    private final static QName _Eth_QNAME = new QName("", "eth");
    private final static QName _TrasmittanzaLineica_QNAME = new QName("", "trasmittanza_lineica");
    private final static QName _SistemaImpiantistico_QNAME = new QName("", "sistema_impiantistico");
    private final static QName _VolumeLordo_QNAME = new QName("", "volume_lordo");
    private final static QName _TipoGeneratore_QNAME = new QName("", "tipo_generatore");
    private final static QName _Lambda_QNAME = new QName("", "lambda");
    private final static QName _Risparmio_QNAME = new QName("", "risparmio");
    private final static QName _EsportazioneReteNazionale_QNAME = new QName("", "esportazione_rete_nazionale");
    private final static QName _SolareAcs_QNAME = new QName("", "solare_acs");
    private final static QName _TempAgo_QNAME = new QName("", "temp_ago");
    private final static QName _AreaTotale_QNAME = new QName("", "area_totale");
    private final static QName _TipoRecuperatore_QNAME = new QName("", "tipo_recuperatore");
    private final static QName _TipoSistemaOttimizzazioneLuceNaturale_QNAME = new QName("", "tipo_sistema_ottimizzazione_luce_naturale");
    private final static QName _L10CodiceSistema_QNAME = new QName("", "l10_codice_sistema");
    private final static QName _Rendimento_QNAME = new QName("", "rendimento");
    private final static QName _ProgettistaArchitettonico_QNAME = new QName("", "progettista_architettonico");
    private final static QName _Spessore_QNAME = new QName("", "spessore");
    private final static QName _Ubicazione_QNAME = new QName("", "ubicazione");
    private final static QName _VentilazioneP_QNAME = new QName("", "ventilazione_p");
    private final static QName _SuperficieUtileServitaCollettori_QNAME = new QName("", "superficie_utile_servita_collettori");
    private final static QName _PerditeNominaliCaminoBruciatoreAcceso_QNAME = new QName("", "perdite_nominali_camino_bruciatore_acceso");
    private final static QName _PotenzaCaricoIntermedio_QNAME = new QName("", "potenza_carico_intermedio");
    private final static QName _UbicazioneSistemaDistribuzione_QNAME = new QName("", "ubicazione_sistema_distribuzione");
    private final static QName _Indirizzo_QNAME = new QName("", "indirizzo");
    private final static QName _TrasmittanzaVetro_QNAME = new QName("", "trasmittanza_vetro");
    private final static QName _GradoFinitura_QNAME = new QName("", "grado_finitura");
    private final static QName _TipologiaImpiantoAccumulo_QNAME = new QName("", "tipologia_impianto_accumulo");
    private final static QName _CoeffDelSecondoOrdine_QNAME = new QName("", "coeff_del_secondo_ordine");
    private final static QName _TempLug_QNAME = new QName("", "temp_lug");
    private final static QName _Numero_QNAME = new QName("", "numero");
    private final static QName _CopGiu_QNAME = new QName("", "cop_giu");
    private final static QName _ProgettistaImpiantoClimatizzazione_QNAME = new QName("", "progettista_impianto_climatizzazione");
    private final static QName _Etw_QNAME = new QName("", "etw");
    private final static QName _TAmbienteCircostanteLug_QNAME = new QName("", "t_ambiente_circostante_lug");
    private final static QName _RicambiSerra_QNAME = new QName("", "ricambi_serra");
    private final static QName _SuperficieApertura_QNAME = new QName("", "superficie_apertura");
    private final static QName _EfficienzaCircuito_QNAME = new QName("", "efficienza_circuito");
    private final static QName _FattoreSolareStruttura_QNAME = new QName("", "fattore_solare_struttura");
    private final static QName _Particella_QNAME = new QName("", "particella");
    private final static QName _PotenzaTermica_QNAME = new QName("", "potenza_termica");
    private final static QName _CodCertificatore_QNAME = new QName("", "cod_certificatore");
    private final static QName _Superficieutile_QNAME = new QName("", "superficieutile");
    private final static QName _Co2_QNAME = new QName("", "co2");
    private final static QName _SuperficieInteressata_QNAME = new QName("", "superficie_interessata");
    private final static QName _Rapportosv_QNAME = new QName("", "rapportosv");
    private final static QName _L10CoperturaFV_QNAME = new QName("", "l10_coperturaFV");
    private final static QName _CopMag_QNAME = new QName("", "cop_mag");
    private final static QName _PareteExt_QNAME = new QName("", "parete_ext");
    private final static QName _Produzione_QNAME = new QName("", "produzione");
    private final static QName _Descrizione_QNAME = new QName("", "descrizione");
    private final static QName _CodZonaTermica_QNAME = new QName("", "cod_zona_termica");
    private final static QName _NumeroPiani_QNAME = new QName("", "numero_piani");
    private final static QName _Sottotipo_QNAME = new QName("", "sottotipo");
    private final static QName _Attivita_QNAME = new QName("", "attivita");
    private final static QName _Comune_QNAME = new QName("", "comune");
    private final static QName _TipoPerditeCaminoBruciatoreSpento_QNAME = new QName("", "tipo_perdite_camino_bruciatore_spento");
    private final static QName _RiduzioneCo2_QNAME = new QName("", "riduzione_co2");
    private final static QName _SolareRiscaldamento_QNAME = new QName("", "solare_riscaldamento");
    private final static QName _AnnoInstallazione_QNAME = new QName("", "anno_installazione");
    /**
     * The single-letter names in this block are used as-is for their QNames. Each still has to
     * stay unique among the local names declared here.
     */
    private final static QName _D_QNAME = new QName("", "d");
    private final static QName _Intonaco_QNAME = new QName("", "intonaco");
    private final static QName _B_QNAME = new QName("", "b");
    private final static QName _Ug_QNAME = new QName("", "ug");
    private final static QName _A_QNAME = new QName("", "a");
    private final static QName _GeneratoreMonostadio_QNAME = new QName("", "generatore_monostadio");
    private final static QName _L10EpwResid_QNAME = new QName("", "l10_epwResid");
    private final static QName _NoteSpecifiche_QNAME = new QName("", "note_specifiche");
    private final static QName _Ut_QNAME = new QName("", "ut");
    private final static QName _TipoScambio_QNAME = new QName("", "tipo_scambio");
    private final static QName _L10EtcNonResid_QNAME = new QName("", "l10_etcNonResid");
    private final static QName _H_QNAME = new QName("", "h");
    private final static QName _CaminoSuperiore10MAssenzaChiusura_QNAME = new QName("", "camino_superiore_10_m_assenza_chiusura");
    private final static QName _Stelle_QNAME = new QName("", "stelle");
    private final static QName _L10RendimentoSottosistemaEmissione_QNAME = new QName("", "l10_rendimento_sottosistema_emissione");
    private final static QName _SuperficiTrattate_QNAME = new QName("", "superfici_trattate");
    private final static QName _CopMar_QNAME = new QName("", "cop_mar");
    private final static QName _Volume_QNAME = new QName("", "volume");
    private final static QName _AmbienteCircostante_QNAME = new QName("", "ambiente_circostante");
    private final static QName _SezioneUrbana_QNAME = new QName("", "sezione_urbana");
    private final static QName _ImpiantoTempVariabile_QNAME = new QName("", "impianto_temp_variabile");
    private final static QName _VolumeTotale_QNAME = new QName("", "volume_totale");
    private final static QName _X_QNAME = new QName("", "x");
    private final static QName _PareteInt_QNAME = new QName("", "parete_int");
    private final static QName _Protocollo_QNAME = new QName("", "protocollo");
    private final static QName _Eph_QNAME = new QName("", "eph");
    private final static QName _PotenzaTotaleElettricaPompeMax_QNAME = new QName("", "potenza_totale_elettrica_pompe_max");
    private final static QName _Isolamento_QNAME = new QName("", "isolamento");
    private final static QName _L10Ramificazione_QNAME = new QName("", "l10_ramificazione");
    private final static QName _SistemaAccensioneCentralizzato_QNAME = new QName("", "sistema_accensione_centralizzato");
    private final static QName _DescrizioneZona_QNAME = new QName("", "descrizione_zona");
    private final static QName _RagioneSociale_QNAME = new QName("", "ragione_sociale");
    private final static QName _TAmbienteCircostanteGiu_QNAME = new QName("", "t_ambiente_circostante_giu");
    private final static QName _DestinazioneUso_QNAME = new QName("", "destinazione_uso");
    private final static QName _Eghw_QNAME = new QName("", "eghw");
    private final static QName _PerditeNominaliCaminoBruciatoreAccesoMin_QNAME = new QName("", "perdite_nominali_camino_bruciatore_acceso_min");
    private final static QName _Tipologia_QNAME = new QName("", "tipologia");
    private final static QName _TipoFunzionamentoGeneratori_QNAME = new QName("", "tipo_funzionamento_generatori");
    private final static QName _TipoPerPeso_QNAME = new QName("", "tipo_per_peso");
    private final static QName _ZonaTermica_QNAME = new QName("", "zona_termica");
    private final static QName _TrasmittanzaLineicaDistanziatore_QNAME = new QName("", "trasmittanza_lineica_distanziatore");
    private final static QName _SerbatoioInerziale_QNAME = new QName("", "serbatoio_inerziale");
    private final static QName _VentilazionePreRiscaldamento_QNAME = new QName("", "ventilazione_pre_riscaldamento");
    private final static QName _AnnoDiCostruzione_QNAME = new QName("", "anno_di_costruzione");
    private final static QName _L10UwSingoloST_QNAME = new QName("", "l10_uwSingoloST");
    private final static QName _Key_QNAME = new QName("", "key");
    private final static QName _TempSet_QNAME = new QName("", "temp_set");
    private final static QName _Superficieinvolucro_QNAME = new QName("", "superficieinvolucro");
    private final static QName _SpessoreMateriale_QNAME = new QName("", "spessore_materiale");
    private final static QName _TipoAccumulo_QNAME = new QName("", "tipo_accumulo");
    private final static QName _PotenzaTotaleElettricaBruciatoriMax_QNAME = new QName("", "potenza_totale_elettrica_bruciatori_max");
    private final static QName _CoefficienteIam_QNAME = new QName("", "coefficiente_iam");
    private final static QName _TemperaturaNominaleEvaporatore_QNAME = new QName("", "temperatura_nominale_evaporatore");
    private final static QName _CopFeb_QNAME = new QName("", "cop_feb");
    private final static QName _Pavimento_QNAME = new QName("", "pavimento");
    private final static QName _PerimetroVetroStruttura_QNAME = new QName("", "perimetro_vetro_struttura");
    private final static QName _Cognome_QNAME = new QName("", "cognome");
    private final static QName _AcquaCaldaSanitaria_QNAME = new QName("", "acqua_calda_sanitaria");
    private final static QName _CoeffPerditaGlobale_QNAME = new QName("", "coeff_perdita_globale");
    private final static QName _TipologiaImpianto_QNAME = new QName("", "tipologia_impianto");
    private final static QName _L10CodZonaTermica_QNAME = new QName("", "l10_cod_zona_termica");
    private final static QName _Cp_QNAME = new QName("", "cp");
    private final static QName _Epw_QNAME = new QName("", "epw");
    private final static QName _Colore_QNAME = new QName("", "colore");
    private final static QName _CopGen_QNAME = new QName("", "cop_gen");
    private final static QName _SuperficieUtileServitaPannelli_QNAME = new QName("", "superficie_utile_servita_pannelli");
    private final static QName _Epl_QNAME = new QName("", "epl");
    private final static QName _Subalterno_QNAME = new QName("", "subalterno");
    private final static QName _UbicazioneAccumulo_QNAME = new QName("", "ubicazione_accumulo");
    private final static QName _Costruttore_QNAME = new QName("", "costruttore");
    private final static QName _Priorita_QNAME = new QName("", "priorita");
    private final static QName _TipoFunzionamento_QNAME = new QName("", "tipo_funzionamento");
    private final static QName _CalcoloFt_QNAME = new QName("", "calcolo_ft");
    private final static QName _L10FabbisognoEnergiaElettricaDaReteAcs_QNAME = new QName("", "l10_fabbisogno_energia_elettrica_da_rete_acs");
    private final static QName _NoteFontiRinnovabili_QNAME = new QName("", "note_fonti_rinnovabili");
    private final static QName _CopAgo_QNAME = new QName("", "cop_ago");
    private final static QName _Superficie_QNAME = new QName("", "superficie");
    private final static QName _ConduttivitaIsolante_QNAME = new QName("", "conduttivita_isolante");
    private final static QName _VolumeNetto_QNAME = new QName("", "volume_netto");
    private final static QName _Esposizione_QNAME = new QName("", "esposizione");
    private final static QName _PareteEsterna_QNAME = new QName("", "parete_esterna");
    private final static QName _RendimentoMin_QNAME = new QName("", "rendimento_min");
    private final static QName _CentraleTermica_QNAME = new QName("", "centrale_termica");
    private final static QName _SuperficieSerramento_QNAME = new QName("", "superficie_serramento");
    private final static QName _NoteInvolucro_QNAME = new QName("", "note_involucro");
    private final static QName _PannelloSolare_QNAME = new QName("", "pannello_solare");
    private final static QName _FattoreSolare_QNAME = new QName("", "fattore_solare");
    private final static QName _ControlloUmidita_QNAME = new QName("", "controllo_umidita");
    private final static QName _TipoRegolazione_QNAME = new QName("", "tipo_regolazione");
    private final static QName _CodiceGeneratore_QNAME = new QName("", "codice_generatore");
    private final static QName _NumeroPt_QNAME = new QName("", "numero_pt");
    private final static QName _SistemaDistribuzione_QNAME = new QName("", "sistema_distribuzione");
    private final static QName _RendimentoElettrico_QNAME = new QName("", "rendimento_elettrico");
    private final static QName _ClimatizzazioneInvernale_QNAME = new QName("", "climatizzazione_invernale");
    private final static QName _L10EpwNonResid_QNAME = new QName("", "l10_epwNonResid");
    private final static QName _AlimentazioneBatteria_QNAME = new QName("", "alimentazione_batteria");
    private final static QName _Funzionamento_QNAME = new QName("", "funzionamento");
    private final static QName _PotenzaPienoCarico_QNAME = new QName("", "potenza_pieno_carico");
    private final static QName _Conduttanza_QNAME = new QName("", "conduttanza");
    private final static QName _Classe_QNAME = new QName("", "classe");
    private final static QName _PotenzaTotaleElettricaBruciatori_QNAME = new QName("", "potenza_totale_elettrica_bruciatori");
    private final static QName _TipoAttivita_QNAME = new QName("", "tipo_attivita");
    private final static QName _CalcoloPonteTermico_QNAME = new QName("", "calcolo_ponte_termico");
    private final static QName _PotenzaDiPicco_QNAME = new QName("", "potenza_di_picco");
    private final static QName _TAmbienteCircostanteAgo_QNAME = new QName("", "t_ambiente_circostante_ago");
    private final static QName _Quantita_QNAME = new QName("", "quantita");
    private final static QName _DescrizioneParete_QNAME = new QName("", "descrizione_parete");
    private final static QName _TipoModulo_QNAME = new QName("", "tipo_modulo");
    private final static QName _PotenzaInstallata_QNAME = new QName("", "potenza_installata");
    private final static QName _DataInstallazione_QNAME = new QName("", "data_installazione");
    private final static QName _SuperficieVetro_QNAME = new QName("", "superficie_vetro");
    private final static QName _CopLug_QNAME = new QName("", "cop_lug");
    private final static QName _TAmbienteCircostanteDic_QNAME = new QName("", "t_ambiente_circostante_dic");
    private final static QName _InstallazioneGeneratore_QNAME = new QName("", "installazione_generatore");
    private final static QName _PotenzaCaricoNullo_QNAME = new QName("", "potenza_carico_nullo");
    private final static QName _Distanziatore_QNAME = new QName("", "distanziatore");
    private final static QName _TemperaturaRiferimento_QNAME = new QName("", "temperatura_riferimento");
    private final static QName _RicambiOrari_QNAME = new QName("", "ricambi_orari");
    private final static QName _SuperficieVetrataDoppiaPelle_QNAME = new QName("", "superficie_vetrata_doppia_pelle");
    private final static QName _L10Subalterno_QNAME = new QName("", "l10_subalterno");
    private final static QName _Densita_QNAME = new QName("", "densita");
    private final static QName _Nu_QNAME = new QName("", "nu");
    private final static QName _CodicePosizione_QNAME = new QName("", "codice_posizione");
    private final static QName _Produttore_QNAME = new QName("", "produttore");
    private final static QName _TempNov_QNAME = new QName("", "temp_nov");
    private final static QName _CopApr_QNAME = new QName("", "cop_apr");
    private final static QName _CopNov_QNAME = new QName("", "cop_nov");
    private final static QName _L10EphNonResid_QNAME = new QName("", "l10_ephNonResid");
    private final static QName _EfficienzaRecuperatore_QNAME = new QName("", "efficienza_recuperatore");
    private final static QName _PermeabilitaAlVapore_QNAME = new QName("", "permeabilita_al_vapore");
    private final static QName _RiflSolare_QNAME = new QName("", "rifl_solare");
    private final static QName _NomeProdotto_QNAME = new QName("", "nome_prodotto");
    private final static QName _FattoreSolareSchermDiretto_QNAME = new QName("", "fattore_solare_scherm_diretto");
    private final static QName _TAmbienteCircostanteGen_QNAME = new QName("", "t_ambiente_circostante_gen");
    private final static QName _Codice_QNAME = new QName("", "codice");
    private final static QName _SuperficieUtile_QNAME = new QName("", "superficie_utile");
    private final static QName _FattoreDiOccupazione_QNAME = new QName("", "fattore_di_occupazione");
    private final static QName _Prestazioni_QNAME = new QName("", "prestazioni");
    private final static QName _CollettoreSolare_QNAME = new QName("", "collettore_solare");
    private final static QName _TipoInterventoMigliorativo_QNAME = new QName("", "tipo_intervento_migliorativo");
    private final static QName _CircuitoPrimario_QNAME = new QName("", "circuito_primario");
    private final static QName _CodicePt_QNAME = new QName("", "codice_pt");
    private final static QName _FattoreSolareSchermDiffuso_QNAME = new QName("", "fattore_solare_scherm_diffuso");
    private final static QName _PotenzaTermicaDiProgetto_QNAME = new QName("", "potenza_termica_di_progetto");
    private final static QName _Resistenza_QNAME = new QName("", "resistenza");
    private final static QName _SuperficieCassonetto_QNAME = new QName("", "superficie_cassonetto");
    private final static QName _FattPresMedioGiorno_QNAME = new QName("", "fatt_pres_medio_giorno");
    private final static QName _PortataDiRinnovo_QNAME = new QName("", "portata_di_rinnovo");
    private final static QName _SupUtileMaggiore30_QNAME = new QName("", "sup_utile_maggiore_30");
    private final static QName _PotenzaElettricaErogata_QNAME = new QName("", "potenza_elettrica_erogata");
    private final static QName _TipoApparecchio_QNAME = new QName("", "tipo_apparecchio");
    private final static QName _TempApr_QNAME = new QName("", "temp_apr");
    private final static QName _CongruenzaDestCatastoStatoFatto_QNAME = new QName("", "congruenzaDestCatastoStatoFatto");
    private final static QName _TipologiaComponente_QNAME = new QName("", "tipologia_componente");
    private final static QName _UbicazioneGeneratore_QNAME = new QName("", "ubicazione_generatore");
    private final static QName _VentilazionePreRaffrescamento_QNAME = new QName("", "ventilazione_pre_raffrescamento");
    private final static QName _CopOtt_QNAME = new QName("", "cop_ott");
    private final static QName _TipoPerditeCaminoBruciatoreAcceso_QNAME = new QName("", "tipo_perdite_camino_bruciatore_acceso");
    private final static QName _CopDic_QNAME = new QName("", "cop_dic");
    private final static QName _Inclinazione_QNAME = new QName("", "inclinazione");
    private final static QName _L10Rapportosv_QNAME = new QName("", "l10_rapportosv");
    private final static QName _Foglio_QNAME = new QName("", "foglio");
    private final static QName _L10FabbisognoEnergiaElettricaDaReteEph_QNAME = new QName("", "l10_fabbisogno_energia_elettrica_da_rete_eph");
    private final static QName _PerditeNominaliCaminoBruciatoreSpento_QNAME = new QName("", "perdite_nominali_camino_bruciatore_spento");
    private final static QName _L10EphResid_QNAME = new QName("", "l10_ephResid");
    private final static QName _AnnoInstallazioneAcs_QNAME = new QName("", "anno_installazione_acs");
    private final static QName _CodPosizione_QNAME = new QName("", "cod_posizione");
    private final static QName _NumeroTerminali_QNAME = new QName("", "numero_terminali");
    private final static QName _L10PortataAriaCircolante_QNAME = new QName("", "l10_portata_aria_circolante");
    private final static QName _CopSet_QNAME = new QName("", "cop_set");
    private final static QName _PerimetroVetro_QNAME = new QName("", "perimetro_vetro");
    private final static QName _RendimentoTermico_QNAME = new QName("", "rendimento_termico");
    private final static QName _Posizione_QNAME = new QName("", "posizione");
    private final static QName _TemperaturaMediaMaggiore65_QNAME = new QName("", "temperatura_media_maggiore_65");
    private final static QName _DirettoreLavori_QNAME = new QName("", "direttore_lavori");
    private final static QName _Kss_QNAME = new QName("", "kss");
    private final static QName _DispersioneTermica_QNAME = new QName("", "dispersione_termica");
    private final static QName _CapacitaTermicaAreica_QNAME = new QName("", "capacita_termica_areica");
    private final static QName _InstallazioneEsterno_QNAME = new QName("", "installazione_esterno");
    private final static QName _Collocazione_QNAME = new QName("", "collocazione");
    private final static QName _EsistenzaSistemiMantenimentoValoriCostanti_QNAME = new QName("", "esistenza_sistemi_mantenimento_valori_costanti");
    private final static QName _SuperficieCaptante_QNAME = new QName("", "superficie_captante");
    private final static QName _Lunghezza_QNAME = new QName("", "lunghezza");
    private final static QName _FattoreTrasmissioneLuminosa_QNAME = new QName("", "fattore_trasmissione_luminosa");
    private final static QName _GradoTrasparenza_QNAME = new QName("", "grado_trasparenza");
    private final static QName _CoefficientePerdita_QNAME = new QName("", "coefficiente_perdita");
    private final static QName _Trasmittanza_QNAME = new QName("", "trasmittanza");
    private final static QName _CentraliCombinate_QNAME = new QName("", "centrali_combinate");
    private final static QName _TipoSistemaFunzionePresenza_QNAME = new QName("", "tipo_sistema_funzione_presenza");
    private final static QName _TemperaturaDiImmissione_QNAME = new QName("", "temperatura_di_immissione");
    private final static QName _Riscaldamento_QNAME = new QName("", "riscaldamento");
    private final static QName _TipoImpianto_QNAME = new QName("", "tipo_impianto");
    private final static QName _TemperaturaMediaAcquaCondizioniTest_QNAME = new QName("", "temperatura_media_acqua_condizioni_test");
    private final static QName _PotenzaTermicaMassima_QNAME = new QName("", "potenza_termica_massima");
    private final static QName _PotenzaElettrica_QNAME = new QName("", "potenza_elettrica");
    private final static QName _SpessoreIntercapedine_QNAME = new QName("", "spessore_intercapedine");
    private final static QName _TempMag_QNAME = new QName("", "temp_mag");
    private final static QName _SpessoreIsolante_QNAME = new QName("", "spessore_isolante");
    private final static QName _CoeffDelPrimoOrdine_QNAME = new QName("", "coeff_del_primo_ordine");
    private final static QName _TAmbienteCircostanteFeb_QNAME = new QName("", "t_ambiente_circostante_feb");
    private final static QName _L10EtcResid_QNAME = new QName("", "l10_etcResid");
    private final static QName _Volumelordo_QNAME = new QName("", "volumelordo");
    private final static QName _TipoAce_QNAME = new QName("", "tipo_ace");
    private final static QName _TemperaturaFluidoTermovettore_QNAME = new QName("", "temperatura_fluido_termovettore");
    private final static QName _TempDic_QNAME = new QName("", "temp_dic");
    private final static QName _AssociazioneZonaTermica_QNAME = new QName("", "associazione_zona_termica");
    private final static QName _SuperficieTelaio_QNAME = new QName("", "superficie_telaio");
    private final static QName _TempGiu_QNAME = new QName("", "temp_giu");
    private final static QName _TempMar_QNAME = new QName("", "temp_mar");
    private final static QName _PercPortataAriaEsterna_QNAME = new QName("", "perc_portata_aria_esterna");
    private final static QName _Egl_QNAME = new QName("", "egl");
    private final static QName _CoeffGlobalePerditaTubazioni_QNAME = new QName("", "coeff_globale_perdita_tubazioni");
    private final static QName _L10PortataAriaRicambio_QNAME = new QName("", "l10_portata_aria_ricambio");
    private final static QName _CalcoloCapacita_QNAME = new QName("", "calcolo_capacita");
    private final static QName _ResistenzaBackUp_QNAME = new QName("", "resistenza_back_up");
    private final static QName _EfficenzaPerditeNulle_QNAME = new QName("", "efficenza_perdite_nulle");
    private final static QName _Apribile_QNAME = new QName("", "apribile");
    private final static QName _Egh_QNAME = new QName("", "egh");
    private final static QName _TrasmittanzaCassonetto_QNAME = new QName("", "trasmittanza_cassonetto");
    private final static QName _CodiceSuperficie_QNAME = new QName("", "codice_superficie");
    private final static QName _ZonaAmbienteCircostante_QNAME = new QName("", "zona_ambiente_circostante");
    private final static QName _PerditeNominaliAttraversoMantello_QNAME = new QName("", "perdite_nominali_attraverso_mantello");
    private final static QName _PotenzaNominale_QNAME = new QName("", "potenza_nominale");
    private final static QName _TAmbienteCircostanteNov_QNAME = new QName("", "t_ambiente_circostante_nov");
    private final static QName _Elettropompa_QNAME = new QName("", "elettropompa");
    private final static QName _TAmbienteCircostanteApr_QNAME = new QName("", "t_ambiente_circostante_apr");
    private final static QName _PotenzaTermicaMinima_QNAME = new QName("", "potenza_termica_minima");
    private final static QName _RifProcedura_QNAME = new QName("", "rif_procedura");
    private final static QName _FabbisognoTotale_QNAME = new QName("", "fabbisogno_totale");
    private final static QName _Egw_QNAME = new QName("", "egw");
    private final static QName _FattoreDiPerdita_QNAME = new QName("", "fattore_di_perdita");
    private final static QName _DestUsoIlluminazione_QNAME = new QName("", "dest_uso_illuminazione");
    private final static QName _PotenzaTotaleElettricaBruciatoriMin_QNAME = new QName("", "potenza_totale_elettrica_bruciatori_min");
    private final static QName _DescrizioneAcs_QNAME = new QName("", "descrizione_acs");
    private final static QName _ClasseRaggiunta_QNAME = new QName("", "classe_raggiunta");
    private final static QName _L10ULimTrasparente_QNAME = new QName("", "l10_uLimTrasparente");
    private final static QName _PotenzaTotaleElettricaPompe_QNAME = new QName("", "potenza_totale_elettrica_pompe");
    private final static QName _Cassonetto_QNAME = new QName("", "cassonetto");
    private final static QName _TipoSchermo_QNAME = new QName("", "tipo_schermo");
    private final static QName _L10ProduzioneEnergiaElettricaLocaleEph_QNAME = new QName("", "l10_produzione_energia_elettrica_locale_eph");
    private final static QName _AltezzaMediaNetta_QNAME = new QName("", "altezza_media_netta");
    private final static QName _PotenzaTermicaNominale_QNAME = new QName("", "potenza_termica_nominale");
    private final static QName _Indice_QNAME = new QName("", "indice");
    private final static QName _Nome_QNAME = new QName("", "nome");
    private final static QName _TipoBruciatore_QNAME = new QName("", "tipo_bruciatore");
    private final static QName _CapacitaNominale_QNAME = new QName("", "capacita_nominale");
    private final static QName _TAmbienteCircostanteOtt_QNAME = new QName("", "t_ambiente_circostante_ott");
    private final static QName _L10Numero_QNAME = new QName("", "l10_numero");
    private final static QName _NoteImpianti_QNAME = new QName("", "note_impianti");
    private final static QName _SuperficieSerbatoio_QNAME = new QName("", "superficie_serbatoio");
    private final static QName _TemperaturaMediaCircuitoPrimario_QNAME = new QName("", "temperatura_media_circuito_primario");
    private final static QName _Ncivico_QNAME = new QName("", "ncivico");
    private final static QName _Emissivita_QNAME = new QName("", "emissivita");
    private final static QName _ClimatizzazioneEstiva_QNAME = new QName("", "climatizzazione_estiva");
    private final static QName _TempAcquaAtomizzatore_QNAME = new QName("", "temp_acqua_atomizzatore");
    private final static QName _TipoParete_QNAME = new QName("", "tipo_parete");
    private final static QName _L10Uc_QNAME = new QName("", "l10_uc");
    private final static QName _AmbienteIlluminazione_QNAME = new QName("", "ambiente_illuminazione");
    private final static QName _Parete_QNAME = new QName("", "parete");
    private final static QName _Provincia_QNAME = new QName("", "provincia");
    private final static QName _RendimentoMax_QNAME = new QName("", "rendimento_max");
    private final static QName _Servizio_QNAME = new QName("", "servizio");
    private final static QName _Combustibile_QNAME = new QName("", "combustibile");
    private final static QName _TempFeb_QNAME = new QName("", "temp_feb");
    private final static QName _L10Superficieinvolucro_QNAME = new QName("", "l10_superficieinvolucro");
    private final static QName _TrasmittanzaTelaio_QNAME = new QName("", "trasmittanza_telaio");
    private final static QName _Caratteristiche_QNAME = new QName("", "caratteristiche");
    private final static QName _ValoreGlobaleApportiInterni_QNAME = new QName("", "valore_globale_apporti_interni");
    private final static QName _L10ProduzioneEnergiaElettricaLocaleAcs_QNAME = new QName("", "l10_produzione_energia_elettrica_locale_acs");
    private final static QName _Utilizzo_QNAME = new QName("", "utilizzo");
    private final static QName _CodInterventoMigliorativo_QNAME = new QName("", "cod_intervento_migliorativo");
    private final static QName _L10ULim_QNAME = new QName("", "l10_uLim");
    private final static QName _InterventoMigliorativo_QNAME = new QName("", "intervento_migliorativo");
    private final static QName _SolareFotovoltaico_QNAME = new QName("", "solare_fotovoltaico");
    private final static QName _FattoreConversioneEnergiaPrimaria_QNAME = new QName("", "fattore_conversione_energia_primaria");
    private final static QName _TAmbienteCircostanteMag_QNAME = new QName("", "t_ambiente_circostante_mag");
    private final static QName _Versione_QNAME = new QName("", "versione");
    private final static QName _SezioneAmministrativa_QNAME = new QName("", "sezione_amministrativa");
    private final static QName _Permeabilita_QNAME = new QName("", "permeabilita");
    private final static QName _TAmbienteCircostanteMar_QNAME = new QName("", "t_ambiente_circostante_mar");
    private final static QName _CodiceSistema_QNAME = new QName("", "codice_sistema");
    private final static QName _SuperficieSerramentoStruttura_QNAME = new QName("", "superficie_serramento_struttura");
    private final static QName _TemperaturaMedia_QNAME = new QName("", "temperatura_media");
    private final static QName _VolumeSerra_QNAME = new QName("", "volume_serra");
    private final static QName _TipologiaCollettore_QNAME = new QName("", "tipologia_collettore");
    private final static QName _Ramificazione_QNAME = new QName("", "ramificazione");
    private final static QName _PotenzaAusiliari_QNAME = new QName("", "potenza_ausiliari");
    private final static QName _TemperaturaDiRitorno_QNAME = new QName("", "temperatura_di_ritorno");
    private final static QName _FunzionamentoParallelo_QNAME = new QName("", "funzionamento_parallelo");
    private final static QName _TrasmSolare_QNAME = new QName("", "trasm_solare");
    private final static QName _Anno_QNAME = new QName("", "anno");
    private final static QName _Tipo_QNAME = new QName("", "tipo");
    private final static QName _Pubblico_QNAME = new QName("", "pubblico");
    private final static QName _TempGen_QNAME = new QName("", "temp_gen");
    private final static QName _L10Volumelordo_QNAME = new QName("", "l10_volumelordo");
    private final static QName _TAmbienteCircostanteSet_QNAME = new QName("", "t_ambiente_circostante_set");
    private final static QName _CodiceIstat_QNAME = new QName("", "codice_istat");
    private final static QName _CodiceTratto_QNAME = new QName("", "codice_tratto");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: it.obvarel.client.data.jaxb.bean
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link L10Ramificazioni }
     * 
     */
    public L10Ramificazioni createL10Ramificazioni() {
        // Each no-argument create method returns a new instance on every call. Nothing is cached,
        // so two calls never share state. This class is an @XmlRegistry, so its create methods
        // also make their return types known when a JAXBContext is built from this package or this
        // class. Removing one can drop that type from the context.
        return new L10Ramificazioni();
    }

    /**
     * Create an instance of {@link StrutturaDaSchedaTecnica }
     * 
     */
    public StrutturaDaSchedaTecnica createStrutturaDaSchedaTecnica() {
        // The instance is created empty by its no-argument constructor. Filling in its content is
        // left to the caller or to the unmarshaller.
        return new StrutturaDaSchedaTecnica();
    }

    /**
     * Create an instance of {@link L10Risultati }
     * 
     */
    public L10Risultati createL10Risultati() {
        return new L10Risultati();
    }

    /**
     * Create an instance of {@link Apparecchiatura }
     * 
     */
    public Apparecchiatura createApparecchiatura() {
        return new Apparecchiatura();
    }

    /**
     * Create an instance of {@link InterventiMigliorativi }
     * 
     */
    public InterventiMigliorativi createInterventiMigliorativi() {
        return new InterventiMigliorativi();
    }

    /**
     * Create an instance of {@link L10DatiRamificazione }
     * 
     */
    public L10DatiRamificazione createL10DatiRamificazione() {
        return new L10DatiRamificazione();
    }

    /**
     * Create an instance of {@link Subalterni }
     * 
     */
    public Subalterni createSubalterni() {
        return new Subalterni();
    }

    /**
     * Create an instance of {@link DatiCentraleTermica }
     * 
     */
    public DatiCentraleTermica createDatiCentraleTermica() {
        return new DatiCentraleTermica();
    }

    /**
     * Create an instance of {@link DatiSubalterno }
     * 
     */
    public DatiSubalterno createDatiSubalterno() {
        return new DatiSubalterno();
    }

    /**
     * Create an instance of {@link ElementoTrasparenteSingolo }
     * 
     */
    public ElementoTrasparenteSingolo createElementoTrasparenteSingolo() {
        return new ElementoTrasparenteSingolo();
    }

    /**
     * Create an instance of {@link SerraElementoOpaco }
     * 
     */
    public SerraElementoOpaco createSerraElementoOpaco() {
        return new SerraElementoOpaco();
    }

    /**
     * Create an instance of {@link StrutturaObvarel }
     * 
     */
    public StrutturaObvarel createStrutturaObvarel() {
        // StrutturaObvarel, StrutturaUtente and StrutturaDaSchedaTecnica are three separate bean
        // types, each created by its own method.
        return new StrutturaObvarel();
    }

    /**
     * Create an instance of {@link GeneratoreABiomassa }
     * 
     */
    public GeneratoreABiomassa createGeneratoreABiomassa() {
        return new GeneratoreABiomassa();
    }

    /**
     * Create an instance of {@link Responsabile }
     * 
     */
    public Responsabile createResponsabile() {
        return new Responsabile();
    }

    /**
     * Create an instance of {@link Materiali }
     * 
     */
    public Materiali createMateriali() {
        return new Materiali();
    }

    /**
     * Create an instance of {@link AmbientiIlluminazione }
     * 
     */
    public AmbientiIlluminazione createAmbientiIlluminazione() {
        return new AmbientiIlluminazione();
    }

    /**
     * Create an instance of {@link DatiSistemaImpiantistico }
     * 
     */
    public DatiSistemaImpiantistico createDatiSistemaImpiantistico() {
        return new DatiSistemaImpiantistico();
    }

    /**
     * Create an instance of {@link Risultati }
     * 
     */
    public Risultati createRisultati() {
        return new Risultati();
    }

    /**
     * Create an instance of {@link DatiInterventoMigliorativo }
     * 
     */
    public DatiInterventoMigliorativo createDatiInterventoMigliorativo() {
        return new DatiInterventoMigliorativo();
    }

    /**
     * Create an instance of {@link ZoneTermiche }
     * 
     */
    public ZoneTermiche createZoneTermiche() {
        return new ZoneTermiche();
    }

    /**
     * Create an instance of {@link Intervento }
     * 
     */
    public Intervento createIntervento() {
        return new Intervento();
    }

    /**
     * Create an instance of {@link TrattamentoAria }
     * 
     */
    public TrattamentoAria createTrattamentoAria() {
        return new TrattamentoAria();
    }

    /**
     * Create an instance of {@link Strutture }
     * 
     */
    public Strutture createStrutture() {
        return new Strutture();
    }

    /**
     * Create an instance of {@link Ace }
     * 
     */
    public Ace createAce() {
        return new Ace();
    }

    /**
     * Create an instance of {@link Software }
     * 
     */
    public Software createSoftware() {
        return new Software();
    }

    /**
     * Create an instance of {@link Proprietario }
     * 
     */
    public Proprietario createProprietario() {
        return new Proprietario();
    }

    /**
     * Create an instance of {@link Legge10 }
     * 
     */
    public Legge10 createLegge10() {
        return new Legge10();
    }

    /**
     * Create an instance of {@link EnergiaNetta }
     * 
     */
    public EnergiaNetta createEnergiaNetta() {
        // Returns a new EnergiaNetta on every call; no instance is reused.
        return new EnergiaNetta();
    }

    /**
     * Create an instance of {@link L10Elemento }
     * 
     */
    public L10Elemento createL10Elemento() {
        return new L10Elemento();
    }

    /**
     * Create an instance of {@link MaterialeSt }
     * 
     */
    public MaterialeSt createMaterialeSt() {
        return new MaterialeSt();
    }

    /**
     * Create an instance of {@link ElementoTrasparenteDoppio }
     * 
     */
    public ElementoTrasparenteDoppio createElementoTrasparenteDoppio() {
        return new ElementoTrasparenteDoppio();
    }

    /**
     * Create an instance of {@link DistribuzioneAv }
     * 
     */
    public DistribuzioneAv createDistribuzioneAv() {
        return new DistribuzioneAv();
    }

    /**
     * Create an instance of {@link Vetro }
     * 
     */
    public Vetro createVetro() {
        return new Vetro();
    }

    /**
     * Create an instance of {@link Elementi }
     * 
     */
    public Elementi createElementi() {
        return new Elementi();
    }

    /**
     * Create an instance of {@link TrattoRete }
     * 
     */
    public TrattoRete createTrattoRete() {
        return new TrattoRete();
    }

    /**
     * Create an instance of {@link Ostruzioni }
     * 
     */
    public Ostruzioni createOstruzioni() {
        return new Ostruzioni();
    }

    /**
     * Create an instance of {@link GeneratoreCondensazione }
     * 
     */
    public GeneratoreCondensazione createGeneratoreCondensazione() {
        return new GeneratoreCondensazione();
    }

    /**
     * Create an instance of {@link Emissione }
     * 
     */
    public Emissione createEmissione() {
        return new Emissione();
    }

    /**
     * Create an instance of {@link GeneratoreMultistadio }
     * 
     */
    public GeneratoreMultistadio createGeneratoreMultistadio() {
        return new GeneratoreMultistadio();
    }

    /**
     * Create an instance of {@link DatiRamificazione }
     * 
     */
    public DatiRamificazione createDatiRamificazione() {
        return new DatiRamificazione();
    }

    /**
     * Create an instance of {@link Acs }
     * 
     */
    public Acs createAcs() {
        return new Acs();
    }

    /**
     * Create an instance of {@link Zona }
     * 
     */
    public Zona createZona() {
        return new Zona();
    }

    /**
     * Create an instance of {@link Dati }
     * 
     */
    public Dati createDati() {
        return new Dati();
    }

    /**
     * Create an instance of {@link SerraElementi }
     * 
     */
    public SerraElementi createSerraElementi() {
        return new SerraElementi();
    }

    /**
     * Create an instance of {@link DatiAssociazioneZoneTermiche }
     * 
     */
    public DatiAssociazioneZoneTermiche createDatiAssociazioneZoneTermiche() {
        return new DatiAssociazioneZoneTermiche();
    }

    /**
     * Create an instance of {@link GeneratoreAdAriaCalda }
     * 
     */
    public GeneratoreAdAriaCalda createGeneratoreAdAriaCalda() {
        return new GeneratoreAdAriaCalda();
    }

    /**
     * Create an instance of {@link Cogenerazione }
     * 
     */
    public Cogenerazione createCogenerazione() {
        return new Cogenerazione();
    }

    /**
     * Create an instance of {@link Telaio }
     * 
     */
    public Telaio createTelaio() {
        return new Telaio();
    }

    /**
     * Create an instance of {@link AmbientiRaffrescati }
     * 
     */
    public AmbientiRaffrescati createAmbientiRaffrescati() {
        return new AmbientiRaffrescati();
    }

    /**
     * Create an instance of {@link DatiCollettoreSolare }
     * 
     */
    public DatiCollettoreSolare createDatiCollettoreSolare() {
        return new DatiCollettoreSolare();
    }

    /**
     * Create an instance of {@link Pareti }
     * 
     */
    public Pareti createPareti() {
        return new Pareti();
    }

    /**
     * Create an instance of {@link Ramificazioni }
     * 
     */
    public Ramificazioni createRamificazioni() {
        return new Ramificazioni();
    }

    /**
     * Create an instance of {@link SerraElementoTrasparenteDoppio }
     * 
     */
    public SerraElementoTrasparenteDoppio createSerraElementoTrasparenteDoppio() {
        return new SerraElementoTrasparenteDoppio();
    }

    /**
     * Create an instance of {@link SistemiImpiantistici }
     * 
     */
    public SistemiImpiantistici createSistemiImpiantistici() {
        return new SistemiImpiantistici();
    }

    /**
     * Create an instance of {@link ProprietaLuminosa }
     * 
     */
    public ProprietaLuminosa createProprietaLuminosa() {
        return new ProprietaLuminosa();
    }

    /**
     * Create an instance of {@link Apparecchiature }
     * 
     */
    public Apparecchiature createApparecchiature() {
        return new Apparecchiature();
    }

    /**
     * Create an instance of {@link DatiZonaTermica }
     * 
     */
    public DatiZonaTermica createDatiZonaTermica() {
        return new DatiZonaTermica();
    }

    /**
     * Create an instance of {@link TrattiRete }
     * 
     */
    public TrattiRete createTrattiRete() {
        return new TrattiRete();
    }

    /**
     * Create an instance of {@link Generatori }
     * 
     */
    public Generatori createGeneratori() {
        return new Generatori();
    }

    /**
     * Create an instance of {@link L10Subalterni }
     * 
     */
    public L10Subalterni createL10Subalterni() {
        return new L10Subalterni();
    }

    /**
     * Create an instance of {@link ElementoOpaco }
     * 
     */
    public ElementoOpaco createElementoOpaco() {
        return new ElementoOpaco();
    }

    /**
     * Create an instance of {@link AmbientiRiscaldati }
     * 
     */
    public AmbientiRiscaldati createAmbientiRiscaldati() {
        return new AmbientiRiscaldati();
    }

    /**
     * Create an instance of {@link MaterialeObvarel }
     * 
     */
    public MaterialeObvarel createMaterialeObvarel() {
        return new MaterialeObvarel();
    }

    /**
     * Create an instance of {@link GeneratoreCondensazioneMultistadio }
     * 
     */
    public GeneratoreCondensazioneMultistadio createGeneratoreCondensazioneMultistadio() {
        return new GeneratoreCondensazioneMultistadio();
    }

    /**
     * Create an instance of {@link SerraSolare }
     * 
     */
    public SerraSolare createSerraSolare() {
        return new SerraSolare();
    }

    /**
     * Create an instance of {@link Controllo }
     * 
     */
    public Controllo createControllo() {
        return new Controllo();
    }

    /**
     * Create an instance of {@link L10DatiSubalterno }
     * 
     */
    public L10DatiSubalterno createL10DatiSubalterno() {
        return new L10DatiSubalterno();
    }

    /**
     * Create an instance of {@link GeneratoreInfrarossi }
     * 
     */
    public GeneratoreInfrarossi createGeneratoreInfrarossi() {
        return new GeneratoreInfrarossi();
    }

    /**
     * Create an instance of {@link Distribuzione }
     * 
     */
    public Distribuzione createDistribuzione() {
        return new Distribuzione();
    }

    /**
     * Create an instance of {@link PareteTrasparente }
     * 
     */
    public PareteTrasparente createPareteTrasparente() {
        return new PareteTrasparente();
    }

    /**
     * Create an instance of {@link DatiPannelloSolare }
     * 
     */
    public DatiPannelloSolare createDatiPannelloSolare() {
        return new DatiPannelloSolare();
    }

    /**
     * Create an instance of {@link PareteOpaca }
     * 
     */
    public PareteOpaca createPareteOpaca() {
        return new PareteOpaca();
    }

    /**
     * Create an instance of {@link GeneratoreAcs }
     * 
     */
    public GeneratoreAcs createGeneratoreAcs() {
        return new GeneratoreAcs();
    }

    /**
     * Create an instance of {@link L10DatiZonaTermica }
     * 
     */
    public L10DatiZonaTermica createL10DatiZonaTermica() {
        return new L10DatiZonaTermica();
    }

    /**
     * Create an instance of {@link AggettiVerticali }
     * 
     */
    public AggettiVerticali createAggettiVerticali() {
        return new AggettiVerticali();
    }

    /**
     * Create an instance of {@link SistemiControllo }
     * 
     */
    public SistemiControllo createSistemiControllo() {
        return new SistemiControllo();
    }

    /**
     * Create an instance of {@link CentraliTermiche }
     * 
     */
    public CentraliTermiche createCentraliTermiche() {
        return new CentraliTermiche();
    }

    /**
     * Create an instance of {@link VaporeAcqua }
     * 
     */
    public VaporeAcqua createVaporeAcqua() {
        // VaporeAcqua is listed here so that a context built from this registry knows the type.
        return new VaporeAcqua();
    }

    /**
     * Create an instance of {@link Accumulo }
     * 
     */
    public Accumulo createAccumulo() {
        return new Accumulo();
    }

    /**
     * Create an instance of {@link ProprietaLuminose }
     * 
     */
    public ProprietaLuminose createProprietaLuminose() {
        return new ProprietaLuminose();
    }

    /**
     * Create an instance of {@link AssociazioniZoneTermiche }
     * 
     */
    public AssociazioniZoneTermiche createAssociazioniZoneTermiche() {
        return new AssociazioniZoneTermiche();
    }

    /**
     * Create an instance of {@link GeneratoreTradizionale }
     * 
     */
    public GeneratoreTradizionale createGeneratoreTradizionale() {
        return new GeneratoreTradizionale();
    }

    /**
     * Create an instance of {@link PonteTermico }
     * 
     */
    public PonteTermico createPonteTermico() {
        return new PonteTermico();
    }

    /**
     * Create an instance of {@link Teleriscaldamento }
     * 
     */
    public Teleriscaldamento createTeleriscaldamento() {
        return new Teleriscaldamento();
    }

    /**
     * Create an instance of {@link L10Elementi }
     * 
     */
    public L10Elementi createL10Elementi() {
        return new L10Elementi();
    }

    /**
     * Create an instance of {@link AggettiOrizzontali }
     * 
     */
    public AggettiOrizzontali createAggettiOrizzontali() {
        return new AggettiOrizzontali();
    }

    /**
     * Create an instance of {@link PannelliSolari }
     * 
     */
    public PannelliSolari createPannelliSolari() {
        return new PannelliSolari();
    }

    /**
     * Create an instance of {@link StrutturaUtente }
     * 
     */
    public StrutturaUtente createStrutturaUtente() {
        return new StrutturaUtente();
    }

    /**
     * Create an instance of {@link CollettoriSolari }
     * 
     */
    public CollettoriSolari createCollettoriSolari() {
        return new CollettoriSolari();
    }

    /**
     * Create an instance of {@link L10ZoneTermiche }
     * 
     */
    public L10ZoneTermiche createL10ZoneTermiche() {
        return new L10ZoneTermiche();
    }

    /**
     * Create an instance of {@link InterventiDopo1976 }
     * 
     */
    public InterventiDopo1976 createInterventiDopo1976() {
        // InterventiDopo1976 is created empty; the number belongs to the type name only.
        return new InterventiDopo1976();
    }

    /**
     * Create an instance of {@link SerraElementoTrasparenteSingolo }
     * 
     */
    public SerraElementoTrasparenteSingolo createSerraElementoTrasparenteSingolo() {
        return new SerraElementoTrasparenteSingolo();
    }

    /**
     * Create an instance of {@link PompaCalore }
     * 
     */
    public PompaCalore createPompaCalore() {
        return new PompaCalore();
    }

    /**
     * Create an instance of {@link SchermiSolari }
     * 
     */
    public SchermiSolari createSchermiSolari() {
        return new SchermiSolari();
    }

    /**
     * Create an instance of {@link ZoneAmbienteCircostante }
     * 
     */
    public ZoneAmbienteCircostante createZoneAmbienteCircostante() {
        return new ZoneAmbienteCircostante();
    }

    /**
     * Create an instance of {@link DatiAmbienteIlluminazione }
     * 
     */
    public DatiAmbienteIlluminazione createDatiAmbienteIlluminazione() {
        return new DatiAmbienteIlluminazione();
    }

    /**
     * Create an instance of {@link PontiTermici }
     * 
     */
    public PontiTermici createPontiTermici() {
        return new PontiTermici();
    }

    /**
     * Create an instance of {@link Ventilazione }
     * 
     */
    public Ventilazione createVentilazione() {
        return new Ventilazione();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "eta")
    public JAXBElement<String> createEta(String value) {
        // The scope argument is null, and JAXBElement replaces a null scope with its global scope.
        // This makes "eta" a top-level element declaration that can appear anywhere, not one tied
        // to a single enclosing type. A null value is also accepted and makes isNil() return true,
        // so createEta(null) still returns an element rather than throwing.
        return new JAXBElement<>(_Eta_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "raffrescamento")
    public JAXBElement<String> createRaffrescamento(String value) {
        // An @XmlElementDecl factory has to take exactly one parameter of the declared value type
        // and return a JAXBElement of that same type. Here that means String in and
        // JAXBElement<String> out. Changing the parameter type alone, without the declared class
        // passed to the constructor, breaks that pairing.
        return new JAXBElement<>(_Raffrescamento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temperatura_media_acqua")
    public JAXBElement<String> createTemperaturaMediaAcqua(String value) {
        // The value is carried as a String, so nothing here parses it, checks a range or converts
        // units. Text such as "45,5" or "45.5" reaches the XML exactly as passed in.
        return new JAXBElement<>(_TemperaturaMediaAcqua_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "accumulo_centrale_termica")
    public JAXBElement<String> createAccumuloCentraleTermica(String value) {
        return new JAXBElement<>(_AccumuloCentraleTermica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "camino_superiore_10_m")
    public JAXBElement<String> createCaminoSuperiore10M(String value) {
        // The digits in "camino_superiore_10_m" are part of the local name. This element is
        // separate from "camino_superiore_10_m_assenza_chiusura".
        return new JAXBElement<>(_CaminoSuperiore10M_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_ott")
    public JAXBElement<String> createTempOtt(String value) {
        // This is one of twelve temp_ elements, with suffixes ott, ago, lug, set, apr, nov, mag,
        // dic, giu, mar, feb and gen. Each has its own QName and factory, and nothing here links
        // or orders them. A document that needs all twelve must supply each one separately, and
        // adding a suffix needs both a new QName field and a new method.
        return new JAXBElement<>(_TempOtt_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "etc")
    public JAXBElement<String> createEtc(String value) {
        // "etc" is separate from "l10_etcResid" and "l10_etcNonResid".
        return new JAXBElement<>(_Etc_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_lorda")
    public JAXBElement<String> createSuperficieLorda(String value) {
        return new JAXBElement<>(_SuperficieLorda_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "eth")
    public JAXBElement<String> createEth(String value) {
        return new JAXBElement<>(_Eth_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "trasmittanza_lineica")
    public JAXBElement<String> createTrasmittanzaLineica(String value) {
        // "trasmittanza_lineica" does not cover "trasmittanza_lineica_distanziatore", which has
        // its own QName and factory.
        return new JAXBElement<>(_TrasmittanzaLineica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "sistema_impiantistico")
    public JAXBElement<String> createSistemaImpiantistico(String value) {
        // The returned JAXBElement is new on every call. setValue or setNil on it changes only
        // that element, while the shared QName stays fixed.
        return new JAXBElement<>(_SistemaImpiantistico_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "volume_lordo")
    public JAXBElement<String> createVolumeLordo(String value) {
        // "volume_lordo" and "volumelordo" are separate elements, and "l10_volumelordo" is a
        // third. XML names are compared character by character, including underscores. A document
        // using one spelling is never read through another spelling's declaration.
        return new JAXBElement<>(_VolumeLordo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_generatore")
    public JAXBElement<String> createTipoGeneratore(String value) {
        return new JAXBElement<>(_TipoGeneratore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "lambda")
    public JAXBElement<String> createLambda(String value) {
        return new JAXBElement<>(_Lambda_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "risparmio")
    public JAXBElement<String> createRisparmio(String value) {
        return new JAXBElement<>(_Risparmio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "esportazione_rete_nazionale")
    public JAXBElement<String> createEsportazioneReteNazionale(String value) {
        return new JAXBElement<>(_EsportazioneReteNazionale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "solare_acs")
    public JAXBElement<String> createSolareAcs(String value) {
        return new JAXBElement<>(_SolareAcs_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_ago")
    public JAXBElement<String> createTempAgo(String value) {
        return new JAXBElement<>(_TempAgo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "area_totale")
    public JAXBElement<String> createAreaTotale(String value) {
        return new JAXBElement<>(_AreaTotale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_recuperatore")
    public JAXBElement<String> createTipoRecuperatore(String value) {
        return new JAXBElement<>(_TipoRecuperatore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_sistema_ottimizzazione_luce_naturale")
    public JAXBElement<String> createTipoSistemaOttimizzazioneLuceNaturale(String value) {
        return new JAXBElement<>(_TipoSistemaOttimizzazioneLuceNaturale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_codice_sistema")
    public JAXBElement<String> createL10CodiceSistema(String value) {
        return new JAXBElement<>(_L10CodiceSistema_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "rendimento")
    public JAXBElement<String> createRendimento(String value) {
        // "rendimento", "rendimento_min" and "rendimento_max" are three unrelated elements here.
        // Nothing checks that min does not exceed max, because all three values are plain text.
        return new JAXBElement<>(_Rendimento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "progettista_architettonico")
    public JAXBElement<String> createProgettistaArchitettonico(String value) {
        return new JAXBElement<>(_ProgettistaArchitettonico_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "spessore")
    public JAXBElement<String> createSpessore(String value) {
        return new JAXBElement<>(_Spessore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ubicazione")
    public JAXBElement<String> createUbicazione(String value) {
        return new JAXBElement<>(_Ubicazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ventilazione_p")
    public JAXBElement<String> createVentilazioneP(String value) {
        return new JAXBElement<>(_VentilazioneP_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_utile_servita_collettori")
    public JAXBElement<String> createSuperficieUtileServitaCollettori(String value) {
        return new JAXBElement<>(_SuperficieUtileServitaCollettori_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "perdite_nominali_camino_bruciatore_acceso")
    public JAXBElement<String> createPerditeNominaliCaminoBruciatoreAcceso(String value) {
        return new JAXBElement<>(_PerditeNominaliCaminoBruciatoreAcceso_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_carico_intermedio")
    public JAXBElement<String> createPotenzaCaricoIntermedio(String value) {
        return new JAXBElement<>(_PotenzaCaricoIntermedio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ubicazione_sistema_distribuzione")
    public JAXBElement<String> createUbicazioneSistemaDistribuzione(String value) {
        return new JAXBElement<>(_UbicazioneSistemaDistribuzione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "indirizzo")
    public JAXBElement<String> createIndirizzo(String value) {
        // The string is stored unchanged. Leading or trailing spaces, and an empty string, are
        // written to the XML as they are.
        return new JAXBElement<>(_Indirizzo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "trasmittanza_vetro")
    public JAXBElement<String> createTrasmittanzaVetro(String value) {
        return new JAXBElement<>(_TrasmittanzaVetro_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "grado_finitura")
    public JAXBElement<String> createGradoFinitura(String value) {
        return new JAXBElement<>(_GradoFinitura_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipologia_impianto_accumulo")
    public JAXBElement<String> createTipologiaImpiantoAccumulo(String value) {
        return new JAXBElement<>(_TipologiaImpiantoAccumulo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "coeff_del_secondo_ordine")
    public JAXBElement<String> createCoeffDelSecondoOrdine(String value) {
        return new JAXBElement<>(_CoeffDelSecondoOrdine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_lug")
    public JAXBElement<String> createTempLug(String value) {
        return new JAXBElement<>(_TempLug_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "numero")
    public JAXBElement<String> createNumero(String value) {
        // "numero" and "l10_numero" are different elements.
        return new JAXBElement<>(_Numero_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_giu")
    public JAXBElement<String> createCopGiu(String value) {
        // This is one of twelve cop_ elements, with the same twelve suffixes as the temp_ group.
        // Each is independent: no factory here fills in a missing sibling or checks that all
        // twelve are present.
        return new JAXBElement<>(_CopGiu_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "progettista_impianto_climatizzazione")
    public JAXBElement<String> createProgettistaImpiantoClimatizzazione(String value) {
        return new JAXBElement<>(_ProgettistaImpiantoClimatizzazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "etw")
    public JAXBElement<String> createEtw(String value) {
        return new JAXBElement<>(_Etw_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_lug")
    public JAXBElement<String> createTAmbienteCircostanteLug(String value) {
        // This is one of twelve t_ambiente_circostante_ elements, with the same suffixes as the
        // temp_ and cop_ groups. Each is declared and created on its own, with no shared default
        // between them.
        return new JAXBElement<>(_TAmbienteCircostanteLug_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ricambi_serra")
    public JAXBElement<String> createRicambiSerra(String value) {
        return new JAXBElement<>(_RicambiSerra_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_apertura")
    public JAXBElement<String> createSuperficieApertura(String value) {
        return new JAXBElement<>(_SuperficieApertura_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "efficienza_circuito")
    public JAXBElement<String> createEfficienzaCircuito(String value) {
        return new JAXBElement<>(_EfficienzaCircuito_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fattore_solare_struttura")
    public JAXBElement<String> createFattoreSolareStruttura(String value) {
        // Only the full name with "_struttura" matches; the shorter "fattore_solare" has its own
        // factory.
        return new JAXBElement<>(_FattoreSolareStruttura_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "particella")
    public JAXBElement<String> createParticella(String value) {
        return new JAXBElement<>(_Particella_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_termica")
    public JAXBElement<String> createPotenzaTermica(String value) {
        return new JAXBElement<>(_PotenzaTermica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cod_certificatore")
    public JAXBElement<String> createCodCertificatore(String value) {
        return new JAXBElement<>(_CodCertificatore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficieutile")
    public JAXBElement<String> createSuperficieutile(String value) {
        // "superficieutile" and "superficie_utile" are two different elements. Which one a
        // document contains decides which declaration matches it.
        return new JAXBElement<>(_Superficieutile_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "co2")
    public JAXBElement<String> createCo2(String value) {
        return new JAXBElement<>(_Co2_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_interessata")
    public JAXBElement<String> createSuperficieInteressata(String value) {
        return new JAXBElement<>(_SuperficieInteressata_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "rapportosv")
    public JAXBElement<String> createRapportosv(String value) {
        // "rapportosv" and "l10_rapportosv" are different elements. Each needs its own tag in the
        // document.
        return new JAXBElement<>(_Rapportosv_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_coperturaFV")
    public JAXBElement<String> createL10CoperturaFV(String value) {
        // The upper-case "FV" is part of the name, so "l10_copertura_fv" or "l10_coperturafv"
        // would not match.
        return new JAXBElement<>(_L10CoperturaFV_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_mag")
    public JAXBElement<String> createCopMag(String value) {
        return new JAXBElement<>(_CopMag_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "parete_ext")
    public JAXBElement<String> createPareteExt(String value) {
        // "parete_ext" and "parete_esterna" are separate elements with separate factories. A value
        // written under one name is not visible under the other.
        return new JAXBElement<>(_PareteExt_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "produzione")
    public JAXBElement<String> createProduzione(String value) {
        return new JAXBElement<>(_Produzione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "descrizione")
    public JAXBElement<String> createDescrizione(String value) {
        return new JAXBElement<>(_Descrizione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cod_zona_termica")
    public JAXBElement<String> createCodZonaTermica(String value) {
        // "cod_zona_termica" and "l10_cod_zona_termica" are different elements. Both differ from
        // the "zona_termica" and "associazione_zona_termica" elements.
        return new JAXBElement<>(_CodZonaTermica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "numero_piani")
    public JAXBElement<String> createNumeroPiani(String value) {
        return new JAXBElement<>(_NumeroPiani_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "sottotipo")
    public JAXBElement<String> createSottotipo(String value) {
        return new JAXBElement<>(_Sottotipo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "attivita")
    public JAXBElement<String> createAttivita(String value) {
        return new JAXBElement<>(_Attivita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "comune")
    public JAXBElement<String> createComune(String value) {
        return new JAXBElement<>(_Comune_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_perdite_camino_bruciatore_spento")
    public JAXBElement<String> createTipoPerditeCaminoBruciatoreSpento(String value) {
        return new JAXBElement<>(_TipoPerditeCaminoBruciatoreSpento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "riduzione_co2")
    public JAXBElement<String> createRiduzioneCo2(String value) {
        return new JAXBElement<>(_RiduzioneCo2_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "solare_riscaldamento")
    public JAXBElement<String> createSolareRiscaldamento(String value) {
        return new JAXBElement<>(_SolareRiscaldamento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "anno_installazione")
    public JAXBElement<String> createAnnoInstallazione(String value) {
        // "anno_installazione" and "anno_installazione_acs" are separate elements, and neither is
        // derived from the other.
        return new JAXBElement<>(_AnnoInstallazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "d")
    public JAXBElement<String> createD(String value) {
        // The local name is the single letter "d", in no namespace. Only one global element per
        // name is allowed in this registry: declaring "d" a second time in global scope makes
        // JAXBContext creation fail with an annotation error.
        return new JAXBElement<>(_D_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "intonaco")
    public JAXBElement<String> createIntonaco(String value) {
        return new JAXBElement<>(_Intonaco_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "b")
    public JAXBElement<String> createB(String value) {
        // The local name is "b". The same single-declaration rule applies as for "d".
        return new JAXBElement<>(_B_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ug")
    public JAXBElement<String> createUg(String value) {
        return new JAXBElement<>(_Ug_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "a")
    public JAXBElement<String> createA(String value) {
        // The local name is "a". It must stay unique among this registry's global element names.
        return new JAXBElement<>(_A_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "generatore_monostadio")
    public JAXBElement<String> createGeneratoreMonostadio(String value) {
        return new JAXBElement<>(_GeneratoreMonostadio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_epwResid")
    public JAXBElement<String> createL10EpwResid(String value) {
        return new JAXBElement<>(_L10EpwResid_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "note_specifiche")
    public JAXBElement<String> createNoteSpecifiche(String value) {
        return new JAXBElement<>(_NoteSpecifiche_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ut")
    public JAXBElement<String> createUt(String value) {
        return new JAXBElement<>(_Ut_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_scambio")
    public JAXBElement<String> createTipoScambio(String value) {
        return new JAXBElement<>(_TipoScambio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_etcNonResid")
    public JAXBElement<String> createL10EtcNonResid(String value) {
        return new JAXBElement<>(_L10EtcNonResid_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "h")
    public JAXBElement<String> createH(String value) {
        // The local name is "h". It must stay unique among this registry's global element names.
        return new JAXBElement<>(_H_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "camino_superiore_10_m_assenza_chiusura")
    public JAXBElement<String> createCaminoSuperiore10MAssenzaChiusura(String value) {
        return new JAXBElement<>(_CaminoSuperiore10MAssenzaChiusura_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "stelle")
    public JAXBElement<String> createStelle(String value) {
        return new JAXBElement<>(_Stelle_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_rendimento_sottosistema_emissione")
    public JAXBElement<String> createL10RendimentoSottosistemaEmissione(String value) {
        return new JAXBElement<>(_L10RendimentoSottosistemaEmissione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superfici_trattate")
    public JAXBElement<String> createSuperficiTrattate(String value) {
        return new JAXBElement<>(_SuperficiTrattate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_mar")
    public JAXBElement<String> createCopMar(String value) {
        return new JAXBElement<>(_CopMar_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "volume")
    public JAXBElement<String> createVolume(String value) {
        return new JAXBElement<>(_Volume_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ambiente_circostante")
    public JAXBElement<String> createAmbienteCircostante(String value) {
        return new JAXBElement<>(_AmbienteCircostante_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "sezione_urbana")
    public JAXBElement<String> createSezioneUrbana(String value) {
        return new JAXBElement<>(_SezioneUrbana_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "impianto_temp_variabile")
    public JAXBElement<String> createImpiantoTempVariabile(String value) {
        return new JAXBElement<>(_ImpiantoTempVariabile_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "volume_totale")
    public JAXBElement<String> createVolumeTotale(String value) {
        return new JAXBElement<>(_VolumeTotale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "x")
    public JAXBElement<String> createX(String value) {
        // The local name is "x". It must stay unique among this registry's global element names.
        return new JAXBElement<>(_X_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "parete_int")
    public JAXBElement<String> createPareteInt(String value) {
        // "parete_int" is its own element and is unrelated to "parete_ext" at the registry level.
        return new JAXBElement<>(_PareteInt_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "protocollo")
    public JAXBElement<String> createProtocollo(String value) {
        return new JAXBElement<>(_Protocollo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "eph")
    public JAXBElement<String> createEph(String value) {
        // "eph" is separate from "l10_ephResid" and "l10_ephNonResid". Supplying one does not
        // populate the others.
        return new JAXBElement<>(_Eph_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_totale_elettrica_pompe_max")
    public JAXBElement<String> createPotenzaTotaleElettricaPompeMax(String value) {
        // "potenza_totale_elettrica_pompe_max" is separate from "potenza_totale_elettrica_pompe".
        // Nothing relates the two values.
        return new JAXBElement<>(_PotenzaTotaleElettricaPompeMax_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "isolamento")
    public JAXBElement<String> createIsolamento(String value) {
        return new JAXBElement<>(_Isolamento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_ramificazione")
    public JAXBElement<String> createL10Ramificazione(String value) {
        return new JAXBElement<>(_L10Ramificazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "sistema_accensione_centralizzato")
    public JAXBElement<String> createSistemaAccensioneCentralizzato(String value) {
        return new JAXBElement<>(_SistemaAccensioneCentralizzato_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "descrizione_zona")
    public JAXBElement<String> createDescrizioneZona(String value) {
        return new JAXBElement<>(_DescrizioneZona_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ragione_sociale")
    public JAXBElement<String> createRagioneSociale(String value) {
        return new JAXBElement<>(_RagioneSociale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_giu")
    public JAXBElement<String> createTAmbienteCircostanteGiu(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteGiu_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "destinazione_uso")
    public JAXBElement<String> createDestinazioneUso(String value) {
        return new JAXBElement<>(_DestinazioneUso_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "eghw")
    public JAXBElement<String> createEghw(String value) {
        return new JAXBElement<>(_Eghw_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "perdite_nominali_camino_bruciatore_acceso_min")
    public JAXBElement<String> createPerditeNominaliCaminoBruciatoreAccesoMin(String value) {
        // The "_min" suffix makes this element separate from
        // "perdite_nominali_camino_bruciatore_acceso".
        return new JAXBElement<>(_PerditeNominaliCaminoBruciatoreAccesoMin_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipologia")
    public JAXBElement<String> createTipologia(String value) {
        return new JAXBElement<>(_Tipologia_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_funzionamento_generatori")
    public JAXBElement<String> createTipoFunzionamentoGeneratori(String value) {
        return new JAXBElement<>(_TipoFunzionamentoGeneratori_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_per_peso")
    public JAXBElement<String> createTipoPerPeso(String value) {
        return new JAXBElement<>(_TipoPerPeso_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "zona_termica")
    public JAXBElement<String> createZonaTermica(String value) {
        return new JAXBElement<>(_ZonaTermica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "trasmittanza_lineica_distanziatore")
    public JAXBElement<String> createTrasmittanzaLineicaDistanziatore(String value) {
        return new JAXBElement<>(_TrasmittanzaLineicaDistanziatore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "serbatoio_inerziale")
    public JAXBElement<String> createSerbatoioInerziale(String value) {
        return new JAXBElement<>(_SerbatoioInerziale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ventilazione_pre_riscaldamento")
    public JAXBElement<String> createVentilazionePreRiscaldamento(String value) {
        return new JAXBElement<>(_VentilazionePreRiscaldamento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "anno_di_costruzione")
    public JAXBElement<String> createAnnoDiCostruzione(String value) {
        return new JAXBElement<>(_AnnoDiCostruzione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_uwSingoloST")
    public JAXBElement<String> createL10UwSingoloST(String value) {
        // The mixed case "uwSingoloST" must be reproduced exactly; tag matching ignores no case
        // differences.
        return new JAXBElement<>(_L10UwSingoloST_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "key")
    public JAXBElement<String> createKey(String value) {
        // "key" is an ordinary string element, like the others in this class. Its value is stored
        // as text and written as given.
        return new JAXBElement<>(_Key_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_set")
    public JAXBElement<String> createTempSet(String value) {
        return new JAXBElement<>(_TempSet_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficieinvolucro")
    public JAXBElement<String> createSuperficieinvolucro(String value) {
        // "superficieinvolucro" and "l10_superficieinvolucro" are different elements.
        return new JAXBElement<>(_Superficieinvolucro_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "spessore_materiale")
    public JAXBElement<String> createSpessoreMateriale(String value) {
        return new JAXBElement<>(_SpessoreMateriale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_accumulo")
    public JAXBElement<String> createTipoAccumulo(String value) {
        return new JAXBElement<>(_TipoAccumulo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_totale_elettrica_bruciatori_max")
    public JAXBElement<String> createPotenzaTotaleElettricaBruciatoriMax(String value) {
        return new JAXBElement<>(_PotenzaTotaleElettricaBruciatoriMax_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "coefficiente_iam")
    public JAXBElement<String> createCoefficienteIam(String value) {
        return new JAXBElement<>(_CoefficienteIam_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temperatura_nominale_evaporatore")
    public JAXBElement<String> createTemperaturaNominaleEvaporatore(String value) {
        return new JAXBElement<>(_TemperaturaNominaleEvaporatore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_feb")
    public JAXBElement<String> createCopFeb(String value) {
        return new JAXBElement<>(_CopFeb_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "pavimento")
    public JAXBElement<String> createPavimento(String value) {
        return new JAXBElement<>(_Pavimento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "perimetro_vetro_struttura")
    public JAXBElement<String> createPerimetroVetroStruttura(String value) {
        return new JAXBElement<>(_PerimetroVetroStruttura_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cognome")
    public JAXBElement<String> createCognome(String value) {
        // Same pattern as the other string elements: an empty or null argument still produces an
        // element. Null yields a nil element rather than an omitted one.
        return new JAXBElement<>(_Cognome_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "acqua_calda_sanitaria")
    public JAXBElement<String> createAcquaCaldaSanitaria(String value) {
        return new JAXBElement<>(_AcquaCaldaSanitaria_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "coeff_perdita_globale")
    public JAXBElement<String> createCoeffPerditaGlobale(String value) {
        return new JAXBElement<>(_CoeffPerditaGlobale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipologia_impianto")
    public JAXBElement<String> createTipologiaImpianto(String value) {
        return new JAXBElement<>(_TipologiaImpianto_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_cod_zona_termica")
    public JAXBElement<String> createL10CodZonaTermica(String value) {
        return new JAXBElement<>(_L10CodZonaTermica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cp")
    public JAXBElement<String> createCp(String value) {
        return new JAXBElement<>(_Cp_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "epw")
    public JAXBElement<String> createEpw(String value) {
        // "epw" is separate from "l10_epwResid" and "l10_epwNonResid".
        return new JAXBElement<>(_Epw_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "colore")
    public JAXBElement<String> createColore(String value) {
        return new JAXBElement<>(_Colore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_gen")
    public JAXBElement<String> createCopGen(String value) {
        return new JAXBElement<>(_CopGen_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_utile_servita_pannelli")
    public JAXBElement<String> createSuperficieUtileServitaPannelli(String value) {
        return new JAXBElement<>(_SuperficieUtileServitaPannelli_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "epl")
    public JAXBElement<String> createEpl(String value) {
        return new JAXBElement<>(_Epl_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "subalterno")
    public JAXBElement<String> createSubalterno(String value) {
        // "subalterno" and "l10_subalterno" are different elements. This is separate from the
        // Subalterni and L10Subalterni bean types created above.
        return new JAXBElement<>(_Subalterno_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ubicazione_accumulo")
    public JAXBElement<String> createUbicazioneAccumulo(String value) {
        return new JAXBElement<>(_UbicazioneAccumulo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "costruttore")
    public JAXBElement<String> createCostruttore(String value) {
        return new JAXBElement<>(_Costruttore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "priorita")
    public JAXBElement<String> createPriorita(String value) {
        return new JAXBElement<>(_Priorita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_funzionamento")
    public JAXBElement<String> createTipoFunzionamento(String value) {
        return new JAXBElement<>(_TipoFunzionamento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "calcolo_ft")
    public JAXBElement<String> createCalcoloFt(String value) {
        return new JAXBElement<>(_CalcoloFt_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_fabbisogno_energia_elettrica_da_rete_acs")
    public JAXBElement<String> createL10FabbisognoEnergiaElettricaDaReteAcs(String value) {
        return new JAXBElement<>(_L10FabbisognoEnergiaElettricaDaReteAcs_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "note_fonti_rinnovabili")
    public JAXBElement<String> createNoteFontiRinnovabili(String value) {
        return new JAXBElement<>(_NoteFontiRinnovabili_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_ago")
    public JAXBElement<String> createCopAgo(String value) {
        return new JAXBElement<>(_CopAgo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie")
    public JAXBElement<String> createSuperficie(String value) {
        return new JAXBElement<>(_Superficie_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "conduttivita_isolante")
    public JAXBElement<String> createConduttivitaIsolante(String value) {
        return new JAXBElement<>(_ConduttivitaIsolante_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "volume_netto")
    public JAXBElement<String> createVolumeNetto(String value) {
        return new JAXBElement<>(_VolumeNetto_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "esposizione")
    public JAXBElement<String> createEsposizione(String value) {
        return new JAXBElement<>(_Esposizione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "parete_esterna")
    public JAXBElement<String> createPareteEsterna(String value) {
        // Distinct from "parete_ext"; the two names are not aliases.
        return new JAXBElement<>(_PareteEsterna_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "rendimento_min")
    public JAXBElement<String> createRendimentoMin(String value) {
        // This factory does not compare its value with "rendimento" or "rendimento_max".
        return new JAXBElement<>(_RendimentoMin_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "centrale_termica")
    public JAXBElement<String> createCentraleTermica(String value) {
        return new JAXBElement<>(_CentraleTermica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_serramento")
    public JAXBElement<String> createSuperficieSerramento(String value) {
        // "superficie_serramento" is separate from "superficie_serramento_struttura". One name
        // being a prefix of the other does not make them match.
        return new JAXBElement<>(_SuperficieSerramento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "note_involucro")
    public JAXBElement<String> createNoteInvolucro(String value) {
        return new JAXBElement<>(_NoteInvolucro_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "pannello_solare")
    public JAXBElement<String> createPannelloSolare(String value) {
        return new JAXBElement<>(_PannelloSolare_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fattore_solare")
    public JAXBElement<String> createFattoreSolare(String value) {
        // "fattore_solare" and "fattore_solare_struttura" are independent elements. So are the
        // "_scherm_diretto" and "_scherm_diffuso" variants.
        return new JAXBElement<>(_FattoreSolare_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "controllo_umidita")
    public JAXBElement<String> createControlloUmidita(String value) {
        return new JAXBElement<>(_ControlloUmidita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_regolazione")
    public JAXBElement<String> createTipoRegolazione(String value) {
        return new JAXBElement<>(_TipoRegolazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "codice_generatore")
    public JAXBElement<String> createCodiceGeneratore(String value) {
        return new JAXBElement<>(_CodiceGeneratore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "numero_pt")
    public JAXBElement<String> createNumeroPt(String value) {
        return new JAXBElement<>(_NumeroPt_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "sistema_distribuzione")
    public JAXBElement<String> createSistemaDistribuzione(String value) {
        return new JAXBElement<>(_SistemaDistribuzione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "rendimento_elettrico")
    public JAXBElement<String> createRendimentoElettrico(String value) {
        return new JAXBElement<>(_RendimentoElettrico_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "climatizzazione_invernale")
    public JAXBElement<String> createClimatizzazioneInvernale(String value) {
        return new JAXBElement<>(_ClimatizzazioneInvernale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_epwNonResid")
    public JAXBElement<String> createL10EpwNonResid(String value) {
        return new JAXBElement<>(_L10EpwNonResid_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "alimentazione_batteria")
    public JAXBElement<String> createAlimentazioneBatteria(String value) {
        return new JAXBElement<>(_AlimentazioneBatteria_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "funzionamento")
    public JAXBElement<String> createFunzionamento(String value) {
        return new JAXBElement<>(_Funzionamento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_pieno_carico")
    public JAXBElement<String> createPotenzaPienoCarico(String value) {
        return new JAXBElement<>(_PotenzaPienoCarico_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "conduttanza")
    public JAXBElement<String> createConduttanza(String value) {
        return new JAXBElement<>(_Conduttanza_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "classe")
    public JAXBElement<String> createClasse(String value) {
        return new JAXBElement<>(_Classe_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_totale_elettrica_bruciatori")
    public JAXBElement<String> createPotenzaTotaleElettricaBruciatori(String value) {
        // The base, "_max" and "_min" variants of potenza_totale_elettrica_bruciatori are three
        // separate elements with no ordering enforced between their values.
        return new JAXBElement<>(_PotenzaTotaleElettricaBruciatori_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_attivita")
    public JAXBElement<String> createTipoAttivita(String value) {
        return new JAXBElement<>(_TipoAttivita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "calcolo_ponte_termico")
    public JAXBElement<String> createCalcoloPonteTermico(String value) {
        return new JAXBElement<>(_CalcoloPonteTermico_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_di_picco")
    public JAXBElement<String> createPotenzaDiPicco(String value) {
        return new JAXBElement<>(_PotenzaDiPicco_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_ago")
    public JAXBElement<String> createTAmbienteCircostanteAgo(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteAgo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "quantita")
    public JAXBElement<String> createQuantita(String value) {
        return new JAXBElement<>(_Quantita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "descrizione_parete")
    public JAXBElement<String> createDescrizioneParete(String value) {
        return new JAXBElement<>(_DescrizioneParete_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_modulo")
    public JAXBElement<String> createTipoModulo(String value) {
        return new JAXBElement<>(_TipoModulo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_installata")
    public JAXBElement<String> createPotenzaInstallata(String value) {
        return new JAXBElement<>(_PotenzaInstallata_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "data_installazione")
    public JAXBElement<String> createDataInstallazione(String value) {
        // The value is a String, not a date type, so this factory checks no format. Whatever text
        // is passed in is written out.
        return new JAXBElement<>(_DataInstallazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_vetro")
    public JAXBElement<String> createSuperficieVetro(String value) {
        return new JAXBElement<>(_SuperficieVetro_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_lug")
    public JAXBElement<String> createCopLug(String value) {
        return new JAXBElement<>(_CopLug_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_dic")
    public JAXBElement<String> createTAmbienteCircostanteDic(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteDic_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "installazione_generatore")
    public JAXBElement<String> createInstallazioneGeneratore(String value) {
        return new JAXBElement<>(_InstallazioneGeneratore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_carico_nullo")
    public JAXBElement<String> createPotenzaCaricoNullo(String value) {
        return new JAXBElement<>(_PotenzaCaricoNullo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "distanziatore")
    public JAXBElement<String> createDistanziatore(String value) {
        return new JAXBElement<>(_Distanziatore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temperatura_riferimento")
    public JAXBElement<String> createTemperaturaRiferimento(String value) {
        return new JAXBElement<>(_TemperaturaRiferimento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ricambi_orari")
    public JAXBElement<String> createRicambiOrari(String value) {
        return new JAXBElement<>(_RicambiOrari_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_vetrata_doppia_pelle")
    public JAXBElement<String> createSuperficieVetrataDoppiaPelle(String value) {
        return new JAXBElement<>(_SuperficieVetrataDoppiaPelle_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_subalterno")
    public JAXBElement<String> createL10Subalterno(String value) {
        return new JAXBElement<>(_L10Subalterno_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "densita")
    public JAXBElement<String> createDensita(String value) {
        return new JAXBElement<>(_Densita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "nu")
    public JAXBElement<String> createNu(String value) {
        return new JAXBElement<>(_Nu_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "codice_posizione")
    public JAXBElement<String> createCodicePosizione(String value) {
        // "codice_posizione" and "cod_posizione" are two different element names. Each needs its
        // own matching tag in the document.
        return new JAXBElement<>(_CodicePosizione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "produttore")
    public JAXBElement<String> createProduttore(String value) {
        return new JAXBElement<>(_Produttore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_nov")
    public JAXBElement<String> createTempNov(String value) {
        return new JAXBElement<>(_TempNov_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_apr")
    public JAXBElement<String> createCopApr(String value) {
        return new JAXBElement<>(_CopApr_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_nov")
    public JAXBElement<String> createCopNov(String value) {
        return new JAXBElement<>(_CopNov_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_ephNonResid")
    public JAXBElement<String> createL10EphNonResid(String value) {
        return new JAXBElement<>(_L10EphNonResid_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "efficienza_recuperatore")
    public JAXBElement<String> createEfficienzaRecuperatore(String value) {
        return new JAXBElement<>(_EfficienzaRecuperatore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "permeabilita_al_vapore")
    public JAXBElement<String> createPermeabilitaAlVapore(String value) {
        return new JAXBElement<>(_PermeabilitaAlVapore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "rifl_solare")
    public JAXBElement<String> createRiflSolare(String value) {
        return new JAXBElement<>(_RiflSolare_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "nome_prodotto")
    public JAXBElement<String> createNomeProdotto(String value) {
        return new JAXBElement<>(_NomeProdotto_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fattore_solare_scherm_diretto")
    public JAXBElement<String> createFattoreSolareSchermDiretto(String value) {
        return new JAXBElement<>(_FattoreSolareSchermDiretto_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_gen")
    public JAXBElement<String> createTAmbienteCircostanteGen(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteGen_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "codice")
    public JAXBElement<String> createCodice(String value) {
        return new JAXBElement<>(_Codice_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_utile")
    public JAXBElement<String> createSuperficieUtile(String value) {
        // Separate from "superficieutile"; the underscore is part of the name.
        return new JAXBElement<>(_SuperficieUtile_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fattore_di_occupazione")
    public JAXBElement<String> createFattoreDiOccupazione(String value) {
        return new JAXBElement<>(_FattoreDiOccupazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "prestazioni")
    public JAXBElement<String> createPrestazioni(String value) {
        return new JAXBElement<>(_Prestazioni_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "collettore_solare")
    public JAXBElement<String> createCollettoreSolare(String value) {
        return new JAXBElement<>(_CollettoreSolare_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_intervento_migliorativo")
    public JAXBElement<String> createTipoInterventoMigliorativo(String value) {
        return new JAXBElement<>(_TipoInterventoMigliorativo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "circuito_primario")
    public JAXBElement<String> createCircuitoPrimario(String value) {
        return new JAXBElement<>(_CircuitoPrimario_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "codice_pt")
    public JAXBElement<String> createCodicePt(String value) {
        return new JAXBElement<>(_CodicePt_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fattore_solare_scherm_diffuso")
    public JAXBElement<String> createFattoreSolareSchermDiffuso(String value) {
        return new JAXBElement<>(_FattoreSolareSchermDiffuso_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_termica_di_progetto")
    public JAXBElement<String> createPotenzaTermicaDiProgetto(String value) {
        return new JAXBElement<>(_PotenzaTermicaDiProgetto_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "resistenza")
    public JAXBElement<String> createResistenza(String value) {
        return new JAXBElement<>(_Resistenza_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_cassonetto")
    public JAXBElement<String> createSuperficieCassonetto(String value) {
        return new JAXBElement<>(_SuperficieCassonetto_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fatt_pres_medio_giorno")
    public JAXBElement<String> createFattPresMedioGiorno(String value) {
        return new JAXBElement<>(_FattPresMedioGiorno_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "portata_di_rinnovo")
    public JAXBElement<String> createPortataDiRinnovo(String value) {
        return new JAXBElement<>(_PortataDiRinnovo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "sup_utile_maggiore_30")
    public JAXBElement<String> createSupUtileMaggiore30(String value) {
        // The trailing "30" is part of the element name. The value passed in is stored as text,
        // and this factory does not compare it with any number.
        return new JAXBElement<>(_SupUtileMaggiore30_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_elettrica_erogata")
    public JAXBElement<String> createPotenzaElettricaErogata(String value) {
        return new JAXBElement<>(_PotenzaElettricaErogata_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_apparecchio")
    public JAXBElement<String> createTipoApparecchio(String value) {
        return new JAXBElement<>(_TipoApparecchio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_apr")
    public JAXBElement<String> createTempApr(String value) {
        return new JAXBElement<>(_TempApr_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "congruenzaDestCatastoStatoFatto")
    public JAXBElement<String> createCongruenzaDestCatastoStatoFatto(String value) {
        // XML element names are case-sensitive, so this camel-case name must match the incoming
        // tag exactly. A tag like "congruenza_dest_catasto_stato_fatto" would not be recognised
        // through this declaration.
        return new JAXBElement<>(_CongruenzaDestCatastoStatoFatto_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipologia_componente")
    public JAXBElement<String> createTipologiaComponente(String value) {
        return new JAXBElement<>(_TipologiaComponente_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ubicazione_generatore")
    public JAXBElement<String> createUbicazioneGeneratore(String value) {
        return new JAXBElement<>(_UbicazioneGeneratore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ventilazione_pre_raffrescamento")
    public JAXBElement<String> createVentilazionePreRaffrescamento(String value) {
        return new JAXBElement<>(_VentilazionePreRaffrescamento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_ott")
    public JAXBElement<String> createCopOtt(String value) {
        return new JAXBElement<>(_CopOtt_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_perdite_camino_bruciatore_acceso")
    public JAXBElement<String> createTipoPerditeCaminoBruciatoreAcceso(String value) {
        return new JAXBElement<>(_TipoPerditeCaminoBruciatoreAcceso_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_dic")
    public JAXBElement<String> createCopDic(String value) {
        return new JAXBElement<>(_CopDic_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "inclinazione")
    public JAXBElement<String> createInclinazione(String value) {
        return new JAXBElement<>(_Inclinazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_rapportosv")
    public JAXBElement<String> createL10Rapportosv(String value) {
        return new JAXBElement<>(_L10Rapportosv_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "foglio")
    public JAXBElement<String> createFoglio(String value) {
        return new JAXBElement<>(_Foglio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_fabbisogno_energia_elettrica_da_rete_eph")
    public JAXBElement<String> createL10FabbisognoEnergiaElettricaDaReteEph(String value) {
        return new JAXBElement<>(_L10FabbisognoEnergiaElettricaDaReteEph_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "perdite_nominali_camino_bruciatore_spento")
    public JAXBElement<String> createPerditeNominaliCaminoBruciatoreSpento(String value) {
        return new JAXBElement<>(_PerditeNominaliCaminoBruciatoreSpento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_ephResid")
    public JAXBElement<String> createL10EphResid(String value) {
        return new JAXBElement<>(_L10EphResid_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "anno_installazione_acs")
    public JAXBElement<String> createAnnoInstallazioneAcs(String value) {
        return new JAXBElement<>(_AnnoInstallazioneAcs_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cod_posizione")
    public JAXBElement<String> createCodPosizione(String value) {
        // Separate from "codice_posizione"; the shortened prefix is part of the name.
        return new JAXBElement<>(_CodPosizione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "numero_terminali")
    public JAXBElement<String> createNumeroTerminali(String value) {
        return new JAXBElement<>(_NumeroTerminali_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_portata_aria_circolante")
    public JAXBElement<String> createL10PortataAriaCircolante(String value) {
        return new JAXBElement<>(_L10PortataAriaCircolante_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cop_set")
    public JAXBElement<String> createCopSet(String value) {
        return new JAXBElement<>(_CopSet_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "perimetro_vetro")
    public JAXBElement<String> createPerimetroVetro(String value) {
        // "perimetro_vetro" and "perimetro_vetro_struttura" are distinct elements.
        return new JAXBElement<>(_PerimetroVetro_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "rendimento_termico")
    public JAXBElement<String> createRendimentoTermico(String value) {
        return new JAXBElement<>(_RendimentoTermico_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "posizione")
    public JAXBElement<String> createPosizione(String value) {
        return new JAXBElement<>(_Posizione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temperatura_media_maggiore_65")
    public JAXBElement<String> createTemperaturaMediaMaggiore65(String value) {
        // The "65" belongs to the element name only; the value is not tested against it.
        return new JAXBElement<>(_TemperaturaMediaMaggiore65_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "direttore_lavori")
    public JAXBElement<String> createDirettoreLavori(String value) {
        return new JAXBElement<>(_DirettoreLavori_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "kss")
    public JAXBElement<String> createKss(String value) {
        return new JAXBElement<>(_Kss_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "dispersione_termica")
    public JAXBElement<String> createDispersioneTermica(String value) {
        return new JAXBElement<>(_DispersioneTermica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "capacita_termica_areica")
    public JAXBElement<String> createCapacitaTermicaAreica(String value) {
        return new JAXBElement<>(_CapacitaTermicaAreica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "installazione_esterno")
    public JAXBElement<String> createInstallazioneEsterno(String value) {
        return new JAXBElement<>(_InstallazioneEsterno_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "collocazione")
    public JAXBElement<String> createCollocazione(String value) {
        return new JAXBElement<>(_Collocazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "esistenza_sistemi_mantenimento_valori_costanti")
    public JAXBElement<String> createEsistenzaSistemiMantenimentoValoriCostanti(String value) {
        return new JAXBElement<>(_EsistenzaSistemiMantenimentoValoriCostanti_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_captante")
    public JAXBElement<String> createSuperficieCaptante(String value) {
        return new JAXBElement<>(_SuperficieCaptante_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "lunghezza")
    public JAXBElement<String> createLunghezza(String value) {
        return new JAXBElement<>(_Lunghezza_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fattore_trasmissione_luminosa")
    public JAXBElement<String> createFattoreTrasmissioneLuminosa(String value) {
        return new JAXBElement<>(_FattoreTrasmissioneLuminosa_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "grado_trasparenza")
    public JAXBElement<String> createGradoTrasparenza(String value) {
        return new JAXBElement<>(_GradoTrasparenza_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "coefficiente_perdita")
    public JAXBElement<String> createCoefficientePerdita(String value) {
        return new JAXBElement<>(_CoefficientePerdita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "trasmittanza")
    public JAXBElement<String> createTrasmittanza(String value) {
        return new JAXBElement<>(_Trasmittanza_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "centrali_combinate")
    public JAXBElement<String> createCentraliCombinate(String value) {
        return new JAXBElement<>(_CentraliCombinate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_sistema_funzione_presenza")
    public JAXBElement<String> createTipoSistemaFunzionePresenza(String value) {
        return new JAXBElement<>(_TipoSistemaFunzionePresenza_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temperatura_di_immissione")
    public JAXBElement<String> createTemperaturaDiImmissione(String value) {
        return new JAXBElement<>(_TemperaturaDiImmissione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "riscaldamento")
    public JAXBElement<String> createRiscaldamento(String value) {
        return new JAXBElement<>(_Riscaldamento_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_impianto")
    public JAXBElement<String> createTipoImpianto(String value) {
        return new JAXBElement<>(_TipoImpianto_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temperatura_media_acqua_condizioni_test")
    public JAXBElement<String> createTemperaturaMediaAcquaCondizioniTest(String value) {
        return new JAXBElement<>(_TemperaturaMediaAcquaCondizioniTest_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_termica_massima")
    public JAXBElement<String> createPotenzaTermicaMassima(String value) {
        return new JAXBElement<>(_PotenzaTermicaMassima_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_elettrica")
    public JAXBElement<String> createPotenzaElettrica(String value) {
        return new JAXBElement<>(_PotenzaElettrica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "spessore_intercapedine")
    public JAXBElement<String> createSpessoreIntercapedine(String value) {
        return new JAXBElement<>(_SpessoreIntercapedine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_mag")
    public JAXBElement<String> createTempMag(String value) {
        return new JAXBElement<>(_TempMag_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "spessore_isolante")
    public JAXBElement<String> createSpessoreIsolante(String value) {
        return new JAXBElement<>(_SpessoreIsolante_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "coeff_del_primo_ordine")
    public JAXBElement<String> createCoeffDelPrimoOrdine(String value) {
        return new JAXBElement<>(_CoeffDelPrimoOrdine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_feb")
    public JAXBElement<String> createTAmbienteCircostanteFeb(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteFeb_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_etcResid")
    public JAXBElement<String> createL10EtcResid(String value) {
        return new JAXBElement<>(_L10EtcResid_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "volumelordo")
    public JAXBElement<String> createVolumelordo(String value) {
        // Distinct from "volume_lordo", which differs only by the underscore. Each has its own
        // QName and factory, and neither falls back to the other.
        return new JAXBElement<>(_Volumelordo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_ace")
    public JAXBElement<String> createTipoAce(String value) {
        return new JAXBElement<>(_TipoAce_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temperatura_fluido_termovettore")
    public JAXBElement<String> createTemperaturaFluidoTermovettore(String value) {
        return new JAXBElement<>(_TemperaturaFluidoTermovettore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_dic")
    public JAXBElement<String> createTempDic(String value) {
        return new JAXBElement<>(_TempDic_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "associazione_zona_termica")
    public JAXBElement<String> createAssociazioneZonaTermica(String value) {
        return new JAXBElement<>(_AssociazioneZonaTermica_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_telaio")
    public JAXBElement<String> createSuperficieTelaio(String value) {
        return new JAXBElement<>(_SuperficieTelaio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_giu")
    public JAXBElement<String> createTempGiu(String value) {
        return new JAXBElement<>(_TempGiu_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_mar")
    public JAXBElement<String> createTempMar(String value) {
        return new JAXBElement<>(_TempMar_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "perc_portata_aria_esterna")
    public JAXBElement<String> createPercPortataAriaEsterna(String value) {
        return new JAXBElement<>(_PercPortataAriaEsterna_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "egl")
    public JAXBElement<String> createEgl(String value) {
        return new JAXBElement<>(_Egl_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "coeff_globale_perdita_tubazioni")
    public JAXBElement<String> createCoeffGlobalePerditaTubazioni(String value) {
        return new JAXBElement<>(_CoeffGlobalePerditaTubazioni_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_portata_aria_ricambio")
    public JAXBElement<String> createL10PortataAriaRicambio(String value) {
        return new JAXBElement<>(_L10PortataAriaRicambio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "calcolo_capacita")
    public JAXBElement<String> createCalcoloCapacita(String value) {
        return new JAXBElement<>(_CalcoloCapacita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "resistenza_back_up")
    public JAXBElement<String> createResistenzaBackUp(String value) {
        return new JAXBElement<>(_ResistenzaBackUp_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "efficenza_perdite_nulle")
    public JAXBElement<String> createEfficenzaPerditeNulle(String value) {
        // The local name must match the incoming tag exactly as spelled here. Changing the
        // spelling in either place breaks reading of existing documents.
        return new JAXBElement<>(_EfficenzaPerditeNulle_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "apribile")
    public JAXBElement<String> createApribile(String value) {
        return new JAXBElement<>(_Apribile_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "egh")
    public JAXBElement<String> createEgh(String value) {
        return new JAXBElement<>(_Egh_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "trasmittanza_cassonetto")
    public JAXBElement<String> createTrasmittanzaCassonetto(String value) {
        return new JAXBElement<>(_TrasmittanzaCassonetto_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "codice_superficie")
    public JAXBElement<String> createCodiceSuperficie(String value) {
        return new JAXBElement<>(_CodiceSuperficie_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "zona_ambiente_circostante")
    public JAXBElement<String> createZonaAmbienteCircostante(String value) {
        return new JAXBElement<>(_ZonaAmbienteCircostante_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "perdite_nominali_attraverso_mantello")
    public JAXBElement<String> createPerditeNominaliAttraversoMantello(String value) {
        return new JAXBElement<>(_PerditeNominaliAttraversoMantello_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_nominale")
    public JAXBElement<String> createPotenzaNominale(String value) {
        return new JAXBElement<>(_PotenzaNominale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_nov")
    public JAXBElement<String> createTAmbienteCircostanteNov(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteNov_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "elettropompa")
    public JAXBElement<String> createElettropompa(String value) {
        return new JAXBElement<>(_Elettropompa_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_apr")
    public JAXBElement<String> createTAmbienteCircostanteApr(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteApr_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_termica_minima")
    public JAXBElement<String> createPotenzaTermicaMinima(String value) {
        return new JAXBElement<>(_PotenzaTermicaMinima_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "rif_procedura")
    public JAXBElement<String> createRifProcedura(String value) {
        return new JAXBElement<>(_RifProcedura_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fabbisogno_totale")
    public JAXBElement<String> createFabbisognoTotale(String value) {
        return new JAXBElement<>(_FabbisognoTotale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "egw")
    public JAXBElement<String> createEgw(String value) {
        return new JAXBElement<>(_Egw_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fattore_di_perdita")
    public JAXBElement<String> createFattoreDiPerdita(String value) {
        return new JAXBElement<>(_FattoreDiPerdita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "dest_uso_illuminazione")
    public JAXBElement<String> createDestUsoIlluminazione(String value) {
        return new JAXBElement<>(_DestUsoIlluminazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_totale_elettrica_bruciatori_min")
    public JAXBElement<String> createPotenzaTotaleElettricaBruciatoriMin(String value) {
        return new JAXBElement<>(_PotenzaTotaleElettricaBruciatoriMin_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "descrizione_acs")
    public JAXBElement<String> createDescrizioneAcs(String value) {
        return new JAXBElement<>(_DescrizioneAcs_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "classe_raggiunta")
    public JAXBElement<String> createClasseRaggiunta(String value) {
        return new JAXBElement<>(_ClasseRaggiunta_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_uLimTrasparente")
    public JAXBElement<String> createL10ULimTrasparente(String value) {
        return new JAXBElement<>(_L10ULimTrasparente_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_totale_elettrica_pompe")
    public JAXBElement<String> createPotenzaTotaleElettricaPompe(String value) {
        return new JAXBElement<>(_PotenzaTotaleElettricaPompe_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cassonetto")
    public JAXBElement<String> createCassonetto(String value) {
        return new JAXBElement<>(_Cassonetto_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_schermo")
    public JAXBElement<String> createTipoSchermo(String value) {
        return new JAXBElement<>(_TipoSchermo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_produzione_energia_elettrica_locale_eph")
    public JAXBElement<String> createL10ProduzioneEnergiaElettricaLocaleEph(String value) {
        return new JAXBElement<>(_L10ProduzioneEnergiaElettricaLocaleEph_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "altezza_media_netta")
    public JAXBElement<String> createAltezzaMediaNetta(String value) {
        return new JAXBElement<>(_AltezzaMediaNetta_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_termica_nominale")
    public JAXBElement<String> createPotenzaTermicaNominale(String value) {
        return new JAXBElement<>(_PotenzaTermicaNominale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "indice")
    public JAXBElement<String> createIndice(String value) {
        return new JAXBElement<>(_Indice_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "nome")
    public JAXBElement<String> createNome(String value) {
        return new JAXBElement<>(_Nome_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_bruciatore")
    public JAXBElement<String> createTipoBruciatore(String value) {
        return new JAXBElement<>(_TipoBruciatore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "capacita_nominale")
    public JAXBElement<String> createCapacitaNominale(String value) {
        return new JAXBElement<>(_CapacitaNominale_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_ott")
    public JAXBElement<String> createTAmbienteCircostanteOtt(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteOtt_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_numero")
    public JAXBElement<String> createL10Numero(String value) {
        return new JAXBElement<>(_L10Numero_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "note_impianti")
    public JAXBElement<String> createNoteImpianti(String value) {
        return new JAXBElement<>(_NoteImpianti_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_serbatoio")
    public JAXBElement<String> createSuperficieSerbatoio(String value) {
        return new JAXBElement<>(_SuperficieSerbatoio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temperatura_media_circuito_primario")
    public JAXBElement<String> createTemperaturaMediaCircuitoPrimario(String value) {
        return new JAXBElement<>(_TemperaturaMediaCircuitoPrimario_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ncivico")
    public JAXBElement<String> createNcivico(String value) {
        return new JAXBElement<>(_Ncivico_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "emissivita")
    public JAXBElement<String> createEmissivita(String value) {
        return new JAXBElement<>(_Emissivita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "climatizzazione_estiva")
    public JAXBElement<String> createClimatizzazioneEstiva(String value) {
        return new JAXBElement<>(_ClimatizzazioneEstiva_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_acqua_atomizzatore")
    public JAXBElement<String> createTempAcquaAtomizzatore(String value) {
        return new JAXBElement<>(_TempAcquaAtomizzatore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo_parete")
    public JAXBElement<String> createTipoParete(String value) {
        return new JAXBElement<>(_TipoParete_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_uc")
    public JAXBElement<String> createL10Uc(String value) {
        return new JAXBElement<>(_L10Uc_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ambiente_illuminazione")
    public JAXBElement<String> createAmbienteIlluminazione(String value) {
        return new JAXBElement<>(_AmbienteIlluminazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "parete")
    public JAXBElement<String> createParete(String value) {
        return new JAXBElement<>(_Parete_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "provincia")
    public JAXBElement<String> createProvincia(String value) {
        return new JAXBElement<>(_Provincia_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "rendimento_max")
    public JAXBElement<String> createRendimentoMax(String value) {
        // This factory does not compare its value with "rendimento_min"; each value is written as
        // given.
        return new JAXBElement<>(_RendimentoMax_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "servizio")
    public JAXBElement<String> createServizio(String value) {
        return new JAXBElement<>(_Servizio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "combustibile")
    public JAXBElement<String> createCombustibile(String value) {
        return new JAXBElement<>(_Combustibile_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_feb")
    public JAXBElement<String> createTempFeb(String value) {
        return new JAXBElement<>(_TempFeb_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_superficieinvolucro")
    public JAXBElement<String> createL10Superficieinvolucro(String value) {
        return new JAXBElement<>(_L10Superficieinvolucro_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "trasmittanza_telaio")
    public JAXBElement<String> createTrasmittanzaTelaio(String value) {
        return new JAXBElement<>(_TrasmittanzaTelaio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "caratteristiche")
    public JAXBElement<String> createCaratteristiche(String value) {
        return new JAXBElement<>(_Caratteristiche_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "valore_globale_apporti_interni")
    public JAXBElement<String> createValoreGlobaleApportiInterni(String value) {
        return new JAXBElement<>(_ValoreGlobaleApportiInterni_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_produzione_energia_elettrica_locale_acs")
    public JAXBElement<String> createL10ProduzioneEnergiaElettricaLocaleAcs(String value) {
        return new JAXBElement<>(_L10ProduzioneEnergiaElettricaLocaleAcs_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "utilizzo")
    public JAXBElement<String> createUtilizzo(String value) {
        return new JAXBElement<>(_Utilizzo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cod_intervento_migliorativo")
    public JAXBElement<String> createCodInterventoMigliorativo(String value) {
        return new JAXBElement<>(_CodInterventoMigliorativo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_uLim")
    public JAXBElement<String> createL10ULim(String value) {
        // The capital "L" in "uLim" is significant. This element is also distinct from
        // "l10_uLimTrasparente".
        return new JAXBElement<>(_L10ULim_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "intervento_migliorativo")
    public JAXBElement<String> createInterventoMigliorativo(String value) {
        return new JAXBElement<>(_InterventoMigliorativo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "solare_fotovoltaico")
    public JAXBElement<String> createSolareFotovoltaico(String value) {
        return new JAXBElement<>(_SolareFotovoltaico_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "fattore_conversione_energia_primaria")
    public JAXBElement<String> createFattoreConversioneEnergiaPrimaria(String value) {
        return new JAXBElement<>(_FattoreConversioneEnergiaPrimaria_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_mag")
    public JAXBElement<String> createTAmbienteCircostanteMag(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteMag_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "versione")
    public JAXBElement<String> createVersione(String value) {
        return new JAXBElement<>(_Versione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "sezione_amministrativa")
    public JAXBElement<String> createSezioneAmministrativa(String value) {
        return new JAXBElement<>(_SezioneAmministrativa_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "permeabilita")
    public JAXBElement<String> createPermeabilita(String value) {
        return new JAXBElement<>(_Permeabilita_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_mar")
    public JAXBElement<String> createTAmbienteCircostanteMar(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteMar_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "codice_sistema")
    public JAXBElement<String> createCodiceSistema(String value) {
        // "codice_sistema" and "l10_codice_sistema" are different elements.
        return new JAXBElement<>(_CodiceSistema_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "superficie_serramento_struttura")
    public JAXBElement<String> createSuperficieSerramentoStruttura(String value) {
        // Matches only the full name with "_struttura". A "superficie_serramento" tag is handled
        // by its own declaration.
        return new JAXBElement<>(_SuperficieSerramentoStruttura_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temperatura_media")
    public JAXBElement<String> createTemperaturaMedia(String value) {
        return new JAXBElement<>(_TemperaturaMedia_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "volume_serra")
    public JAXBElement<String> createVolumeSerra(String value) {
        return new JAXBElement<>(_VolumeSerra_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipologia_collettore")
    public JAXBElement<String> createTipologiaCollettore(String value) {
        return new JAXBElement<>(_TipologiaCollettore_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ramificazione")
    public JAXBElement<String> createRamificazione(String value) {
        // "ramificazione" and "l10_ramificazione" are different elements. This one carries text
        // only; the Ramificazioni and DatiRamificazione beans are created by their own factories.
        return new JAXBElement<>(_Ramificazione_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "potenza_ausiliari")
    public JAXBElement<String> createPotenzaAusiliari(String value) {
        return new JAXBElement<>(_PotenzaAusiliari_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temperatura_di_ritorno")
    public JAXBElement<String> createTemperaturaDiRitorno(String value) {
        return new JAXBElement<>(_TemperaturaDiRitorno_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "funzionamento_parallelo")
    public JAXBElement<String> createFunzionamentoParallelo(String value) {
        return new JAXBElement<>(_FunzionamentoParallelo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "trasm_solare")
    public JAXBElement<String> createTrasmSolare(String value) {
        return new JAXBElement<>(_TrasmSolare_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "anno")
    public JAXBElement<String> createAnno(String value) {
        return new JAXBElement<>(_Anno_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "tipo")
    public JAXBElement<String> createTipo(String value) {
        return new JAXBElement<>(_Tipo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "pubblico")
    public JAXBElement<String> createPubblico(String value) {
        return new JAXBElement<>(_Pubblico_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "temp_gen")
    public JAXBElement<String> createTempGen(String value) {
        return new JAXBElement<>(_TempGen_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "l10_volumelordo")
    public JAXBElement<String> createL10Volumelordo(String value) {
        // The "l10_" prefix makes this a separate element from "volumelordo". Filling one leaves
        // the other absent from the output.
        return new JAXBElement<>(_L10Volumelordo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "t_ambiente_circostante_set")
    public JAXBElement<String> createTAmbienteCircostanteSet(String value) {
        return new JAXBElement<>(_TAmbienteCircostanteSet_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "codice_istat")
    public JAXBElement<String> createCodiceIstat(String value) {
        // Stored as plain text, so any leading zeros in the argument are kept exactly as given.
        return new JAXBElement<>(_CodiceIstat_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "codice_tratto")
    public JAXBElement<String> createCodiceTratto(String value) {
        // This is the last element factory; it follows the same QName, String.class and null-scope
        // pattern as every one above. A new element needs its own QName field plus a matching
        // annotated method.
        return new JAXBElement<>(_CodiceTratto_QNAME, String.class, null, value);
    }

}
