/*
 * Holds the help texts for the application's pages and dialogs as Italian HTML string constants,
 * with no methods and no mutable state. Every HELP_ constant follows one pattern: OPEN_HTML_FONT,
 * then body markup built from <b>, <u>, <br> and entities, then CLOSE_HTML_FONT. Two unwrapped
 * TESTO_ fragments are combined into the storage and generation dialog texts. Static field
 * initializers run in textual order, and a field may not be read by its simple name above its
 * declaration, so every building block sits above the constants that use it.
 * @SuppressWarnings("nls") silences IDE warnings about the many non-externalized string literals.
 */
package it.obvarel.client.ui.common;

/**
 * Contiene le costanti HTML per gli help
 */
@SuppressWarnings("nls")
public class VHelpText {

    /**
     * This is the opening half of the wrapper that every HELP_ constant carries. It starts an html
     * document and a font element whose colour and size come from VUtil, so changing those two
     * VUtil values restyles every help text at once. The single quotes around the attribute values
     * let the whole prefix sit in one Java string without escaping. Any text placed between this
     * prefix and CLOSE_HTML_FONT is read as HTML, so a literal '<' or '&' must be written as an
     * entity, as the &rarr; arrows below are. If the two VUtil fields are compile-time constants,
     * every string built from this one is a constant too. Such constants are inlined into the
     * classes that read them, so those classes must be recompiled after a change here.
     */
    public static final String OPEN_HTML_FONT = "<html><font face='Calibri (Corpo)' color='" + VUtil.COLOR_LABEL
            + "' size='" + VUtil.SIZE_FONT_HELP + "'>";
    /**
     * Closes the two elements that OPEN_HTML_FONT opens, in reverse order (font first, then html),
     * so the markup nests correctly. Every HELP_ constant ends with it. The two TESTO_ fragments
     * leave it out, which lets HELP_DIALOG_SOTTOSISTEMA_ACCUMULO_E_GENERAZIONE_CENTRALE join both
     * fragments under a single wrapper. Placing OPEN_HTML_FONT directly before this constant, with
     * nothing between, gives a styled but empty document; HELP_DIALOG_SUBALTERNI and
     * HELP_DIALOG_ZONE_TERMICHE hold exactly that. Like the opening half, this constant must stay
     * above every constant that concatenates it.
     */
    public static final String CLOSE_HTML_FONT = "</font></html>";

    public static final String TESTO_HELP_DIALOG_SOTTOSISTEMA_ACCUMULO_CENTRALE = "<b><u>Sottosistema di accumulo</u></b><br><br>"
            + "Il presente sottosistema di accumulo si riferisce al servizio di produzione combinata riscaldamento + acs o al solo servizio di produzione acs. In quest'ultimo caso, se lo scaldacqua è un apparecchio ad accumulo,  il sottosistema di accumulo non è da compilare.<br><br>"
            + "Selezionare l'anno di installazione del sistema di accumulo ed in funzione del calcolo proposto inserire i dati richiesti.<br><br>"
            + "Nel caso di sistema installato <b>Prima del 20 luglio 2007</b>, se si sceglie il <b>Calcolo analitico</b>, inserire i valori richiesti. Nel caso di ubicazione in locali a temperatura non controllata, se necessario, procedere a modificare le temperature medie mensili.<br><br>"
            + "Nel caso di sistema installato <b>Prima del 20 luglio 2007</b>, se si sceglie il <b>Calcolo forfettario</b>, selezionare il valore del volume di accumulo per visualizzare il coefficiente di perdita.<br><br>"
            + "Nel caso di sistema installato <b>Dopo il 20 luglio 2007</b>, inserire il valore di dispersione termica dell'apparecchio fornito dal costruttore e la temperatura media nell'accumulo. Nel caso in cui la centrale termica sia asservita solo od anche alla produzione di ACS, si deve considerare la temperatura media annuale; in caso contrario si considera la temperatura media sul periodo di riscaldamento.<br><br>"
            + "Nel caso di ubicazione in locali a temperatura non controllata, se necessario, procedere a modificare le temperature medie mensili.<br><br>"
            + "Nel caso in cui l'accumulo sia dotato di resistenza di back-up, selezionare <b>Presente</b> dall'elenco ed inserire l'assorbimento elettrico degli ausiliari; viceversa, scegliere <b>Assente</b>, in tal caso il campo relativo alla potenza degli ausiliari risulterà disattivo.<br><br>"
            + "Nel caso in cui l\u2019accumulo risulti a servizio anche di subalterni non oggetto del presente ACE, è necessario proporzionare manualmente il sottosistema in funzione o del volume lordo totale servito o del fabbisogno totale di energia netta.<br>";

    /**
     * Like the accumulo text above, this is unwrapped body text, and it is used twice. It appears
     * alone inside HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE_CENTRALE and after the accumulo text in
     * HELP_DIALOG_SOTTOSISTEMA_ACCUMULO_E_GENERAZIONE_CENTRALE, so an edit here shows in both. It
     * has no trailing <br>, so in both uses the last sentence runs straight into CLOSE_HTML_FONT.
     * It must also stay above both users to avoid an illegal forward reference.
     */
    public static final String TESTO_HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE_CENTRALE = "<b><u>Sottosistema di generazione</u></b><br><br>"
            + "Selezionare il tipo di funzionamento e la modalità di funzionamento in parallelo. L'opzione <b>Con priorità</b> prevede un funzionamento a cascata nell'ordine stabilito visualizzato nella schermata; l'opzione <b>Senza priorità</b> prevede un funzionamento contemporaneo dei generatori definiti.<br><br>"
            + "Premere il pulsante <b>Inserisci</b> per creare un nuovo sistema di generazione.";

    // PANNELLO PRINCIPALE
    public final static String HELP_DEFAULT = OPEN_HTML_FONT
            + "In ogni schermata o finestra all'interno del software, allo scopo di rendere effettivo ogni "
            + "inserimento o modifica dei dati di input, è sempre necessario premere il pulsante <b>Salva</b>.<br><br>"
            + "<b><u>Attenzione:</u></b> se viene premuto il pulsante <b>Chiudi</b> prima di aver provveduto al "
            + "salvataggio dei dati mediante il bottone <b>Salva</b>, tutti i valori inseriti andranno persi.<br><br>"
            + "È possibile salvare il file in ogni momento della compilazione, selezionando la funzione "
            + "<b>File&rarr;Esporta XML</b> e caricarlo successivamente mediante l'opzione File&rarr;Importa XML.<br><br>"

            + "La colorazione in arancione di una casella segnala un errore di digitazione o una mancanza nella compilazione dei campi.<br><br>"
            + "È possibile visualizzare in qualsiasi momento i dati di una zona termica facendo doppio click sull'elemento corrispondente nel men\u00f9 "
            + "“Subalterni” alla destra dello schermo.<br><br>"

            + "Per poter copiare i dati da una zona termica, Z1, ad una Z2, "
            + "è necessario selezionare la zona termica in via di definizione (Z2), posizionare il mouse in corrispondenza della zona di cui si intendono "
            + "copiare i dati (Z2), premere il pulsante destro del mouse e scegliere l'opzione <b>Copia zona termica</b>. "
            + "Una finestra di dialogo informerà che tutti i dati relativi alla zona selezionata, Z2, andranno persi; "
            + "qualora si confermi l'azione, tali dati verranno sostituiti con i relativi valori della zona termica Z1.<br><br>"

            + "È possibile applicare la medesima procedura per copiare i dati di un intero subalterno 1 nel subalterno 2. "
            + "Selezionare il subalterno in via di definizione (2), posizionare il mouse in corrispondenza del subalterno di cui si intendono "
            + "copiare i dati (1), premere il pulsante destro del mouse e scegliere l'opzione <b>Copia subalterno</b>. "
            + "Una finestra di dialogo informerà che tutti i dati relativi al subalterno 2 andranno persi; "
            + "qualora si confermi l'azione, tali dati verranno sostituiti con i relativi valori dl subalterno 1."
            + CLOSE_HTML_FONT;

    // PANNELLO DATI CATATSTO
    public final static String HELP_PAGE_DGC1_DATI_CATASTO = OPEN_HTML_FONT
            + "<b>Dati Catasto Energetico</b><br><br>"
            + "Selezionare la provincia ed il comune in cui risiede l'edificio in oggetto e compilare, "
            + "se il dato è presente, la casella Sezione amministrativa.<br><br>"

            + "I campi non attivi (grigio) sono disabilitati poiché vengono compilati all'interno del "
            + "catasto energetico. Devono, quindi, essere compilati solo i campi con sfondo bianco."
            + CLOSE_HTML_FONT;

    // PANNELLO DATI GENERALI
    public final static String HELP_PAGE_DGC2_DATI_GENERALI = OPEN_HTML_FONT + "<b>Dati Generali</b><br><br>"
            + "<b><u>Richiesta</u></b><br>" + "Selezionare dal men\u00f9 a tendina l'intervento per cui si procede alla "
            + "redazione dell'ACE.<br><br>"

            + "<b><u>Professionisti</u></b><br>" + "Compilare i campi con i dati richiesti relativi "
            + "alla costruzione dell'edificio, se disponibili.<br><br>"

            + "<b><u>Edificio</u></b><br>" + "Cliccare "
            + "<b>Intervallo temporale</b> per selezionare un periodo dal men\u00f9 a tendina o "
            + "<b>Anno</b> per inserire il dato preciso relativo all'anno di costruzione dell'edificio.<br><br>"

            + "Premere <b>Sì</b> per inserire gli interventi di miglioramento di prestazione energetica. "
            + "Interventi che hanno interessato l'edificio.<br><br>"

            + "È possibile visualizzare e modificare i dati relativi agli interventi migliorativi "
            + "premendo <b>Apri</b>. <br><br>"

            + "Immettere il numero totale dei piani climatizzati dall'impianto termico oggetto di certificazione, "
            + "ovvero il numero di piani attraversati dal sottosistema di distribuzione "
            + " e che dividono il sistema di generazione dal livello climatizzato più distante."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA TERMICA (DATI DI INPUT) - 1
    public final static String HELP_PAGE_EN1_DATI_ZONA_TERMICA = OPEN_HTML_FONT + "<b>Dati zona termica</b><br><br>"

            + "<b><u>Dati subalterno</u></b><br>"
            + "Se esiste congruenza tra la destinazione d'uso catastale e la destinazione "
            + "d'uso effettivamente riscontrata nell'edificio (stato di fatto) selezionare <b>Sì</b>, "
            + "viceversa scegliere <b>No</b>. "
            + "Posizionare la spunta nella casella relativa nel caso di edificio pubblico o adibito "
            + "ad uso pubblico ai fini della produzione della targa energetica.<br><br>"

            + "Nella casella altezza media dei locali inserire il valore medio delle altezze pesate "
            + "sull'area di relativa competenza; tale dato risulta esclusivamente indicativo della "
            + "geometria dell'ambiente e non rientra in alcun modo nei calcoli successivi.<br><br>"

            + "<b><u>Tipo di struttura</u></b><br>"
            + "Se si è selezionato il <b>Calcolo forfettario</b> della capacità termica della struttura, "
            + "procedere all'inserimento dei componenti nella sequenza: "
            + "intonaco &rarr; isolamento &rarr; parete esterna &rarr; pavimento.<br><br>"

            + "Se si è selezionato il <b>Calcolo puntuale</b> della capacità termica della struttura, "
            + "immettere il valore di capacità termica areica.<br><br>"

            + "Inserire l'area netta interna dell'involucro della zona termica in oggetto considerando "
            + "i soli componenti opachi esclusi i serramenti opachi, trasparenti ed i cassonetti.<br><br>"

            + "<b><u>Ambienti riscaldati</u></b><br>"
            + "Inserire i dati geometrici relativi a tutti gli ambienti riscaldati."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA TERMICA (DATI DI INPUT) - 2
    public final static String HELP_PAGE_EN1_CARICHI_INTERNI_VENTILAZIONE = OPEN_HTML_FONT
            + "<b>Carichi interni Ventilazione</b><br><br>"

            + "<b><u>Ventilazione</u></b><br>"
            + "Sezionare la tipologia di ventilazione presente; ove possibile, scegliere i dettagli "
            + "dei componenti e, se necessario e se previsto, modificare il valore di ricambi orari "
            + "di default in funzione dei dati di progetto."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA TERMICA (DATI DI INPUT) - 3
    public final static String HELP_PAGE_EN2_ELEMENTI_DISPERDENTI = OPEN_HTML_FONT
            + "<b>Elementi disperdenti</b><br><br>" + "In questa sezione è necessario definire tutti gli elementi "
            + "opachi e trasparenti costituenti l'involucro edilizio."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA TERMICA (DATI DI INPUT) - 4
    public final static String HELP_PAGE_EN2_SUPERFICI_INVOLUCRO = OPEN_HTML_FONT
            + "<b>Superfici di involucro</b><br><br>" + "In questa sezione è necessario definire le superfici disperdenti "
            + "che individuano i locali mantenuti a temperatura controllata associandovi gli "
            + "elementi precedentemente creati."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA TERMICA (DATI DI INPUT) - 5
    public final static String HELP_PAGE_EN2_SUPERFICI_SERRA = OPEN_HTML_FONT
            + "<b>Superfici serra</b><br><br>"

            + "Inserire il volume della serra solare, se questa non è presente non compilare "
            + "la casella o digitare 0.<br><br>"

            + "Per definire se il contributo della serra solare sarà conteggiato anche nel "
            + "periodo estivo o meno, è necessario selezionare dal menù, rispettivamente, "
            + "<b>Non ventilata</b> o <b>Ventilata</b> ed inserire il valore dei ricambi d'aria orari."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA TERMICA (DATI DI INPUT) - 6
    public final static String HELP_PAGE_EN3_VAPORE_ACQUA = OPEN_HTML_FONT
            + "<b>Vapore d'acqua</b><br><br>"

            + "Il fabbisogno di energia termica latente viene calcolato solo per la zona termica servita "
            + "da ventilazione meccanica con controllo dell'umidità interna.<br><br>"

            + "Selezionare dal menù a tendina Attività l'opzione che meglio approssima l'applicazione in oggetto.<br><br>"

            + "Il valore del Fattore di presenza medio giornaliero visualizzato nell'apposita casella viene "
            + "associato di default in funzione della destinazione d'uso.<br><br>"

            + "Inserire la quantità relativa ad ogni tipologia di apparecchiatura presente nella zona termica."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA TERMICA (DATI DI INPUT) - 7
    public final static String HELP_PAGE_EN4_FABBISOGNO_ACS = OPEN_HTML_FONT
            + "<b>Fabbisogno di ACS</b><br><br>"

            + "Se l'impianto termico non prevede la produzione di acqua calda sanitaria, è "
            + "necessario spuntare la casella corrispondente alla relativa dicitura.<br><br>"

            + "In caso di destinazione d'uso diversa da quella residenziale, selezionare il tipo "
            + "di attività dal menù e, in caso di hotel, la classificazione in termini di numero di stelle.<br><br>"

            + "Inserire nella casella Numero il valore assunto dal parametro di riferimento."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA TERMICA (DATI DI INPUT) - 8
    public final static String HELP_PAGE_EN5_ILLUMINAZIONE_NATURALE = OPEN_HTML_FONT
            + "<b>Illuminazione naturale</b><br><br>"

            + "Premere il pulsante <b>Inserisci</b> per creare un nuovo ambiente.<br><br>"

            + "In questa sezione è necessario definire ambienti dotati di caratteristiche illuminotecniche "
            + "omogenee. Le superfici trasparenti inserite negli ambienti a illuminazione naturale devono avere "
            + "le stesse caratteristiche di trasmittanza, fattore solare, ombreggiamento, schermature, ostruzioni e aggetti."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA TERMICA (DATI DI INPUT) - 9
    public final static String HELP_PAGE_EN5_SISTEMI_CONTROLLO = OPEN_HTML_FONT
            + "<b>Sistemi di controllo</b><br><br>"

            + "Selezionare dal menù a tendina se esistono o meno sistemi per il mantenimento di "
            + "valori costanti di illuminamento.<br><br>"

            + "Selezionare dall'elenco a discesa il tipo di sistema di controllo finalizzato all'ottimizzazione "
            + "dell'uso della luce naturale.<br><br>"

            + "Selezionare dal menù a tendina il tipo di sistema di controllo dell'illuminazione in "
            + "funzione dell'occupazione degli ambienti."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA PRIMARIA (DATI DI INPUT) - 1
    public final static String HELP_PAGE_EP1_CENTRALI_TERMICHE = OPEN_HTML_FONT
            + "<b>Centrali termiche</b><br><br>" + "Premere il pulsante <b>Inserisci</b> per creare una nuova centrale termica."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA PRIMARIA (DATI DI INPUT) - 2
    public final static String HELP_PAGE_EP2_SISTEMI_IMPIANTISTICI = OPEN_HTML_FONT
            + "<b>Sistemi impiantistici</b><br><br>"
            + "Premere il pulsante <b>Inserisci</b> per definire un sistema impiantistico costituito dai relativi sottosistemi."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA PRIMARIA (DATI DI INPUT) - 3
    public final static String HELP_PAGE_EP3_RAMIFICAZIONI = OPEN_HTML_FONT
            + "<b>Ramificazioni del SI</b><br><br>"
            + "Premere il pulsante <b>Inserisci</b> per definire una ramificazione del SI.<br>"
            + "Nel caso in cui la potenza elettrica risulti a servizio anche di subalterni non oggetto del presente ACE, "
            + "è necessario proporzionarne manualmente il valore in funzione "
            + "o del volume lordo/area utile (solo per il servizio di ACS) totale servito/a o "
            + "del fabbisogno totale di energia netta per ciascun servizio."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA PRIMARIA (DATI DI INPUT) - 4
    public final static String HELP_PAGE_EP4_ASSOCIAZIONE_ZONE_TERMICHE = OPEN_HTML_FONT
            + "<b>Associazione zone termiche</b><br><br>"
            + "Premere il pulsante <b>Inserisci</b> per definire in modo organico e completo il sistema edificio-impianto."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA PRIMARIA (DATI DI INPUT) - 5
    public final static String HELP_PAGE_EP5_SOLARI_TERMICI = OPEN_HTML_FONT + "<b>Solare termico</b><br><br>"
            + "Premere il pulsante <b>Inserisci</b> per creare un nuovo impianto solare termico.<br><br>"
            + "Digitare il valore di superficie utile totale di tutti i subalterni a cui l'impianto solare termico è asservito "
            + "al fine di proporzionarne l'apporto."
            + CLOSE_HTML_FONT;

    // PANNELLO FABBISOGNO DI ENERGIA PRIMARIA (DATI DI INPUT) - 6
    public final static String HELP_PAGE_EP5_SOLARI_FOTOVOLTAICI = OPEN_HTML_FONT + "<b>Solare fotovoltaico</b><br><br>"

            + "Premere il pulsante <b>Inserisci</b> per creare un nuovo impianto solare fotovoltaico.<br><br>"

            + "Digitare il valore di superficie utile totale di tutti i subalterni a cui l'impianto solare fotovoltaico è asservito "
            + "al fine di proporzionarne l'apporto.<br><br>"

            + "Indicare, nel caso di solare fotovoltaico e/o cogenerazione, se "
            + "esiste esportazione di energia elettrica dall'edificio alla rete nazionale."
            + CLOSE_HTML_FONT;

    // PANNELLO INDICATORI ENERGETICI (DATI DI OUTPUT) - 1
    public final static String HELP_PAGE_I1_ENERGIA_TERMICA = OPEN_HTML_FONT + "<b>Energia termica</b><br><br>"

            + "Il campo <b>Classe energetica ET<small><sub>C</sub></small></b> presenta in forma grafica la classificazione "
            + "energetica dell'edificio in funzione del fabbisogno termico per la climatizzazione estiva.<br><br>"

            + "La lancetta risulta posizionata sul settore corrispondente alla classe energetica di riferimento "
            + "e nella parte inferiore viene riportato il relativo valore di energia termica per la climatizzazione estiva, "
            + "in kWh/m<small><sup>2</sup></small> o kWh/m<small><sup>3</sup></small>, a seconda della destinazione d'uso.<br><br>"

            + "Il campo <b>Indicatori di prestazione energetica</b> presenta in forma analitica, con le rispettive unità di "
            + "misura funzione della destinazione d'uso, i valori dei fabbisogni di energia termica per:<br><br>"
            + " - Riscaldamento o climatizzazione invernale;<br><br>"
            + " - Raffrescamento o climatizzazione estiva;<br><br> - Acqua calda sanitaria.<br><br>"

            + CLOSE_HTML_FONT;

    // PANNELLO INDICATORI ENERGETICI (DATI DI OUTPUT) - 2
    public final static String HELP_PAGE_I2_ENERGIA_PRIMARIA = OPEN_HTML_FONT + "<b>Energia primaria</b><br><br>"

            + "Il campo <b>Classe energetica EP<small><sub>H</sub></small></b> presenta in forma grafica la "
            + "classificazione energetica dell'edificio in funzione del fabbisogno di energia primaria per il "
            + "riscaldamento o climatizzazione invernale.<br><br>"

            + "La freccia risulta posizionata in corrispondenza della classe energetica di riferimento, "
            + "presenta il colore relativo alla classe energetica di appartenenza dell'edificio e riporta "
            + "il valore di energia primaria per la climatizzazione invernale, "
            + "in kWh/m<small><sup>2</sup></small> o kWh/m<small><sup>3</sup></small>, a seconda della destinazione d'uso.<br><br>"

            + "Nella parte sottostante vengono riportati, inoltre, i dati riferiti al contesto ed all'edificio in oggetto:<br><br>"
            + " - Zona climatica del Comune in cui è ubicato l'edificio;<br><br>"
            + " - Gradi Giorno del Comune in cui è ubicato l'edificio;<br><br>"
            + " - Rapporto di forma, S/V, dell'edificio;<br><br>"
            + " - Valore limite di fabbisogno di energia primaria per il riscaldamento o climatizzazione invernale, secondo D.G.R. VIII/5018 e s.m.i..<br><br>"

            + "Il campo <b>Indicatori</b> presenta in forma analitica, con le rispettive unità di misura funzione della "
            + "destinazione d'uso, i seguenti valori:<br><br>"
            + " - Fabbisogno di energia primaria per riscaldamento o climatizzazione invernale;<br><br>"
            + " - Fabbisogno di energia primaria per acqua calda sanitaria;<br><br>"
            + " - Fabbisogno di energia primaria totale per usi termici (data dalla somma dei primi due);<br><br>"
            + " - Fabbisogno di energia elettrica per illuminazione;<br><br>"
            + " - Produzione di energia da solare termico per il riscaldamento;<br><br>"
            + " - Produzione di energia da solare termico per ACS;<br><br>"
            + " - Produzione di energia elettrica da solare fotovoltaico.<br><br>"

            + "- Efficienza globale media annuale dell’impianto termico per il servizio di riscaldamento o climatizzazione invernale;"
            + " <br><br> - Efficienza globale media annuale dell’impianto termico per il servizio di produzione acqua calda sanitaria; <br><br>"
            + " - Efficienza globale media annuale dell’impianto termico per il servizio di riscaldamento o climatizzazione invernale e produzione acqua calda sanitaria; <br><br>"
            + " - Quantità di emissioni di gas effetto serra. <br><br>"

            + CLOSE_HTML_FONT;

    // -------------------------------------------------------------------------------------------------------
    // HELP PER DIALOG

    public final static String HELP_DIALOG_COD_CERTIFICATORE = OPEN_HTML_FONT + "È necessario digitare il proprio codice portafoglio."
            + CLOSE_HTML_FONT;

    // DialogDatiGeneraliInterventiEdificio
    public final static String HELP_DIALOG_INTERVENTI_EDIFICIO = OPEN_HTML_FONT
            + "Inserire l'anno di realizzazione (successivo al 1976) dei soli interventi eseguiti." + CLOSE_HTML_FONT;

    // DialogDefinizioneImpostazioniMetodiCalcolo
    public final static String HELP_DIALOG_IMPOST_METODI_CALCOLO = OPEN_HTML_FONT
            + "Nel caso di edifici di nuova costruzione il calcolo dei fattori correttivi per ponti termici viene obbligatoriamente "
            + "condotto con modalità puntuale; è possibile scegliere se determinare la temperatura degli ambienti adiacenti e la "
            + "capacità termica areica con modalità puntuale o forfettaria.<br><br>"
            + "Nel caso di edifici esistenti il calcolo dei fattori correttivi per ponti termici, della temperatura degli ambienti "
            + "adiacenti e della capacità termica areica  può essere condotto a scelta con modalità puntuale o forfettaria."
            + CLOSE_HTML_FONT;

    // DialogInserimentoFattoreCorrettivo
    public final static String HELP_DIALOG_FATTORE_CORRETTIVO = OPEN_HTML_FONT
            + "Inserire le temperature mensili degli ambienti non riscaldati diversi dall'ambiente esterno."
            + CLOSE_HTML_FONT;

    // DialogSubalterno
    public final static String HELP_DIALOG_SUBALTERNI = OPEN_HTML_FONT + CLOSE_HTML_FONT;

    // DialogZonaTermica
    public final static String HELP_DIALOG_ZONE_TERMICHE = OPEN_HTML_FONT + CLOSE_HTML_FONT;

    // DialogAssociazioneSubalterniZoneTermiche
    public final static String HELP_DIALOG_ASSOC_SUBALTERNI_ZONE_TERMICHE = OPEN_HTML_FONT
            + "Selezionare il subalterno e creare le zone termiche ad esso associate. "
            + "Se si preme <b>Salva</b>, automaticamente il software associa al subalterno una sola zona termica Z1."
            + CLOSE_HTML_FONT;

    // DialogElementoOpaco
    public final static String HELP_DIALOG_ELEMENTO_OPACO = OPEN_HTML_FONT
            + "Inserire la Tipologia di componente che si sta creando ed assegnare la relativa gradazione della finitura."
            + "<br><br>Se la modalità di computo dei ponti termici è impostata come <b>Calcolo forfettario</b>, "
            + "selezionare il tipo di parete coerente con il fattore correttivo da associare; in caso contrario il campo non è attivo."
            + "<br><br>Inserire una breve descrizione dell'elemento opaco per identificarlo successivamente."
            + "<br><br>Cliccare <b>Archivio strutture</b> per accedere agli archivi."
            + CLOSE_HTML_FONT;

    // DialogArchivioStrutture
    public final static String HELP_DIALOG_ARCHIVIO_STRUTTURE = OPEN_HTML_FONT
            + "Selezionare dal menù a tendina l'archivio OBVAREL o Personale."
            + "<br><br>Nell'<b>Archivio strutture OBVAREL</b> selezionare il pacchetto relativo alla tipologia di elemento che si sta definendo."
            + "<br><br>Nell'<b>Archivio strutture Personale</b> è possibile inserire nuove strutture opache e selezionare le strutture "
            + "che precedentemente sono state salvate nel database." + CLOSE_HTML_FONT;

    // DialogStrutturaOpacaPersonale
    public final static String HELP_DIALOG_STRUTTURA_OPACA = OPEN_HTML_FONT
            + "Comporre la stratigrafia della struttura selezionando i componenti dall'<b>Archivio materiali</b>. "
            + "<br><br>Selezionare la riga al di sotto della quale si vuole inserire il materiale e cliccare sul pulsante <b>Inserisci</b>. "
            + "<br><br>Fornire una breve descrizione dell'elemento opaco per identificarlo successivamente."
            + CLOSE_HTML_FONT;

    // DialogElementoTrasparente
    public final static String HELP_DIALOG_ELEMENTO_TRASPARENTE = OPEN_HTML_FONT
            + "Selezionare dal menù a tendina la tipologia di telaio e di vetro a cui vengono associati i relativi valori di trasmittanza termica."
            + "<br><br>Selezionare dal menù a tendina la tipologia di distanziatore ed inserire il perimetro del vetro. "
            + "<br><br>Inserire la superficie del serramento comprensivo di vetro e telaio ed immettere, se diverso da quello proposto, il valore del fattore solare. "
            + "<br><br>Selezionare la tipologia di cassonetto e la relativa superficie; se non è presente alcun cassonetto, non compilare la casella o digitare 0."
            + CLOSE_HTML_FONT;

    // DialogSuperfici - SuperficieOpacaInvolucro
    public final static String HELP_DIALOG_SUPERFICIE_OPACA_INVOLUCRO = OPEN_HTML_FONT
            + "Selezionare dai menù a tendina l'elemento da associare alla superficie e l'ambiente con cui questa confina."
            + "<br><br>Inserire l'area, l'esposizione e l'inclinazione della superficie.<br><br>Nelle sezioni "
            + "Aggetti ed Ostruzioni inserire il valore delle distanze relative di tali elementi o dell'angolo individuato come in figura."
            + CLOSE_HTML_FONT;

    // DialogSuperfici - PontiTermici
    public final static String HELP_DIALOG_PONTI_TERMICI = OPEN_HTML_FONT
            + "Se è stato impostato il <b>Calcolo puntuale</b> dei ponti termici, dopo aver cliccato il pulsante <b>Inserisci</b>, "
            + "selezionare dal menù a tendina la categoria, selezionare l'immagine corrispondente al ponte termico in oggetto, "
            + "inserire la lunghezza del ponte termico e, se necessario, modificare il valore di trasmittanza termica lineica."
            + "<br><br>Per i ponti termici che coinvolgono due strutture opache è necessario associare metà ponte termico "
            + "(metà lunghezza) ad una struttura e metà all'altra."
            + CLOSE_HTML_FONT;

    // DialogSuperfici - SuperficieTrasparenteInvolucro
    public final static String HELP_DIALOG_SUPERFICIE_TRASPARENTE_INVOLUCRO = OPEN_HTML_FONT
            + "Selezionare la tipologia di serramento.<br><br>"
            + "Nel caso di serramento singolo, selezionare dai menù a tendina l'elemento trasparente tra quelli precedentemente definiti e "
            + "l'esposizione ed inserire il numero di serramenti con le caratteristiche appena descritte.<br><br>"
            + "Nel caso di serramento doppio, selezionare dai menù a tendina l'elemento trasparente interno ed esterno, lo spessore "
            + "dell'intercapedine, l'emissività normale e l'esposizione ed inserire il numero di serramenti."
            + CLOSE_HTML_FONT;

    // DialogSuperfici - Ombreggiature
    public final static String HELP_DIALOG_OMBREGGIATURA = OPEN_HTML_FONT
            + "Nella sezione schermature solari, selezionare dai menù a tendina le caratteristiche dalla schermatura, "
            + "il grado di trasparenza ed il colore per ottenere il fattore solare di trasmissione, di riflessione e totale."
            + "<br><br>Nelle sezioni Aggetti ed Ostruzioni inserire il valore delle distanze relative di tali elementi o "
            + "dell'angolo individuato come in figura." + CLOSE_HTML_FONT;

    // DialogSuperficieOpacaServra
    public final static String HELP_DIALOG_SUPERFICIE_OPACA_SERRA = OPEN_HTML_FONT
            + "Scegliere dai menù a tendina l'elemento e la relativa zona confinante, inserire l'area della superficie, "
            + "l'esposizione e la collocazione rispetto l'ambiente riscaldato." + CLOSE_HTML_FONT;

    // DialogSuperficieTrasparenteServra
    public final static String HELP_DIALOG_SUPERFICIE_TRASPARENTE_SERRA = OPEN_HTML_FONT
            + "Selezionare la tipologia di serramento.<br><br>"
            + "Nel caso di <b>Serramento singolo</b>, selezionare dai menù a tendina l'elemento trasparente tra quelli precedentemente "
            + "definiti, l'esposizione e la collocazione ed inserire il numero di serramenti con le caratteristiche appena descritte."
            + "<br><br>"
            + "Nel caso di <b>Serramento doppio</b>, selezionare dai menù a tendina l'elemento trasparente interno ed esterno, "
            + "lo spessore dell'intercapedine, l'emissività normale, l'esposizione e la collocazione ed inserire il numero di serramenti "
            + "con le caratteristiche appena descritte." + CLOSE_HTML_FONT;

    // DialogCentraleTermica
    public final static String HELP_DIALOG_CENTRALE_TERMICA = OPEN_HTML_FONT
            + "Inserire una breve descrizione della centrale termica al fine di poterla identificare successivamente."
            + "<br><br>Selezionare l'utilizzo a cui la centrale termica è asservita."
            + "<br><br>Spuntare le relative caselle, in caso di presenza di ventilazione meccanica e/o produzione di ACS."
            + CLOSE_HTML_FONT;

    // DialogSottosistema - Accumulo
    public final static String HELP_DIALOG_SOTTOSISTEMA_ACCUMULO_E_GENERAZIONE_CENTRALE = OPEN_HTML_FONT
            + TESTO_HELP_DIALOG_SOTTOSISTEMA_ACCUMULO_CENTRALE + "<br><br><br>" + TESTO_HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE_CENTRALE
            + CLOSE_HTML_FONT;

    // DialogSottosistema - Generazione
    public final static String HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE_CENTRALE = OPEN_HTML_FONT
            + TESTO_HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE_CENTRALE + CLOSE_HTML_FONT;

    // DialogSottosistema - Generazione
    public final static String HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE = OPEN_HTML_FONT
            + "Selezionare il tipo di generatore con il relativo combustibile e inserire una descrizione al fine di individuarlo successivamente."
            + CLOSE_HTML_FONT;

    /**
     * Help for the hot water generator dialog, which asks for more than the
     * HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE text above it (type, fuel and description only).
     * Besides type, description, location and fuel, it tells the user two things. First, choosing
     * the electric storage boiler fills the fuel field with electric energy and makes it
     * read-only. Second, for such a boiler the electric power field holds only its auxiliaries,
     * not the boiler's own rating; the <b> around non makes that negation stand out. The last
     * sentence invites the user to change the proposed default efficiency.
     */
    public final static String HELP_DIALOG_SOTTOSISTEMA_GENERAZIONE_ACS = OPEN_HTML_FONT
            + "Selezionare il tipo di generatore, la descrizione, l'ubicazione dell'apparecchio ed il relativo "
            + "combustibile utilizzato. Se viene scelta l'opzione Bollitore elettrico ad accumulo, il campo relativo al "
            + "combustibile, compilato con la voce Energia elettrica, non risulta più modificabile.<br><br>"
            + "Inserire il valore di potenza elettrica e, degli ausiliari al sottosistema di generazione. "
            + "Nel caso in cui il sistema di produzione dell’ACS sia costituito da un bollitore elettrico, "
            + "nel campo Potenza elettrica <b>non</b> si deve inserire il dato di potenza elettrica di tale apparecchio, "
            + "ma è necessario indicare solo eventuali ausiliari elettrici presenti in esso. Se necessario modificare "
            + "il valore di rendimento proposto di default." + CLOSE_HTML_FONT;

    /**
     * First of the HELP_DIALOG_CARATT_GENERAT_ texts, one per generator type. Each is a
     * self-contained wrapped document with no shared fragment, so wording common to several types
     * has to be changed in each constant separately. This one, for the conventional generator,
     * asks in order for: the mandatory nominal furnace power and useful efficiency at 100% load;
     * optional electric auxiliaries; a review of the proposed loss values; and the mean water
     * temperature plus the chimney loss with the burner on, taken from the flue gas test when
     * available. Its last two paragraphs match the modulating variant below almost word for word.
     */
    public final static String HELP_DIALOG_CARATT_GENERAT_TRADIZIONALE = OPEN_HTML_FONT
            + "Inserire i valori obbligatori di potenza termica nominale al focolare e di rendimento termico utile al 100% della potenza; "
            + "compilare la casella degli ausiliari elettrici, se presenti.<br><br>"

            + "Definire il generatore in funzione delle perdite e modificare i relativi valori "
            + "proposti, nel caso si disponga di dati di differenti.<br><br>"

            + "Inserire il valore di temperatura media dell'acqua nel generatore e "
            + "il dato della perdita al camino a bruciatore acceso, desumibile dalla prova fumi, se disponibile."
            + CLOSE_HTML_FONT;

    /**
     * Multistage or modulating variant of the conventional text. The one change in substance is
     * that nominal furnace power is asked as a maximum and a minimum value rather than as one
     * figure. The efficiency request at 100% of power, the auxiliaries, the paragraph on losses
     * and the paragraph on water temperature and chimney loss follow the conventional generator
     * help. When guidance for those shared fields changes, the two constants need to be edited
     * together.
     */
    public final static String HELP_DIALOG_CARATT_GENERAT_MULTISTADIO_MODULANTE = OPEN_HTML_FONT
            + "Inserire i valori obbligatori di potenza termica nominale al focolare, massima e minima,  e di "
            + "rendimento termico utile al 100% della potenza; compilare la casella degli ausiliari elettrici se presenti.<br><br>"

            + "Definire il generatore in funzione delle perdite e modificare i relativi valori "
            + "proposti, nel caso si disponga di dati differenti.<br><br>"

            + "Inserire il valore di temperatura media dell'acqua nel generatore e "
            + "il dato della perdita al camino a bruciatore acceso, desumibile dalla prova fumi, se disponibile."
            + CLOSE_HTML_FONT;

    /**
     * Condensing generator text, which differs from the conventional one in three places.
     * Efficiency is asked for condensing operation at 100% of power, together with the reference
     * temperatures at which that figure applies. The mean water temperature is defined as the mean
     * of flow and return under real operation; for example, a flow of 50 and a return of 30 give
     * 40. The chimney loss refers to non-condensing operation. Paragraph order is: power and
     * auxiliaries, then efficiency and temperatures, then losses, then water temperature and
     * chimney loss.
     */
    public final static String HELP_DIALOG_CARATT_GENERAT_CONDENSAZIONE = OPEN_HTML_FONT
            + "Inserire i valori obbligatori di potenza termica nominale al focolare e compilare la casella degli "
            + "ausiliari elettrici se presenti.<br><br>"

            + "Inserire il valore obbligatorio di rendimento termico utile in funzionamento a condensazione al 100% "
            + "della potenza e selezionare le temperature di riferimento a cui questo viene calcolato.<br><br>"

            + "Definire il generatore in funzione delle perdite e modificare i relativi valori "
            + "proposti, nel caso si disponga di dati differenti.<br><br>"

            + "Inserire il valore di temperatura media dell'acqua nel generatore (calcolata come media tra mandata e ritorno "
            + "in condizioni di funzionamento reali) e il dato della perdita al camino a bruciatore acceso in funzionamento "
            + "non a condensazione, desumibile dalla prova fumi, se disponibile."
            + CLOSE_HTML_FONT;

    /**
     * Combines the condensing and multistage texts. Nominal furnace power is asked as a maximum
     * and a minimum, and condensing-mode useful efficiency is asked at both of those powers. The
     * user therefore supplies two efficiency values instead of the single 100% value in the plain
     * condensing text. The reference temperatures get their own paragraph, and auxiliaries move to
     * a separate paragraph after them. The closing paragraph, on the flow and return mean water
     * temperature and the non-condensing chimney loss, is identical to the one in
     * HELP_DIALOG_CARATT_GENERAT_CONDENSAZIONE, so a change to one usually belongs in both.
     */
    public final static String HELP_DIALOG_CARATT_GENERAT_CONDENSAZIONE_MULTISTADIO_MODULANTE = OPEN_HTML_FONT
            + "Inserire i valori obbligatori di potenza termica nominale al focolare, massima e minima, ed il "
            + "rendimento termico utile in funzionamento a condensazione alla potenza termica massima e minima.<br><br>"

            + "Selezionare le relative temperature a cui viene calcolato il valore di rendimento termico utile in "
            + "funzionamento a condensazione.<br><br>"

            + "Compilare la casella degli ausiliari elettrici se presenti;<br><br>"

            + "Definire il generatore in funzione delle perdite e modificare i relativi valori proposti, "
            + "nel caso si disponga di dati differenti.<br><br>"

            + "Inserire il valore di temperatura media dell'acqua nel generatore (calcolata come media tra mandata e ritorno "
            + "in condizioni di funzionamento reali) e il dato della perdita al camino a bruciatore acceso in funzionamento "
            + "non a condensazione, desumibile dalla prova fumi, se disponibile."
            + CLOSE_HTML_FONT;

    /**
     * Hot-air generator text, the shortest of the boiler-type entries. It asks for the mandatory
     * nominal furnace power, useful efficiency at 100% of power, optional electric auxiliaries and
     * the generator kind. Unlike the boiler texts above, it has no paragraphs on losses, water
     * temperature or chimney loss. Being a single paragraph, it contains no <br>; the whole body
     * sits between the two wrapper halves.
     */
    public final static String HELP_DIALOG_CARATT_GENERAT_ARIA_CALDA = OPEN_HTML_FONT
            + "Inserire i valori obbligatori di potenza termica nominale al focolare e di rendimento termico utile al 100% della potenza; "
            + "compilare la casella degli ausiliari elettrici, se presenti, e definire il tipo di generatore." + CLOSE_HTML_FONT;

    /**
     * Heat pump text, whose fields differ from those of the combustion generators. The user picks
     * the exchange type and enters the nominal thermal power plus a COP value for each month,
     * rather than a single efficiency. A second paragraph applies only to the air-to-water and
     * air-to-air exchange types, which also need the nominal inlet temperature of the
     * heat-transfer fluid at the evaporator for which the COP was rated. The last paragraph names
     * pumps and fans on the evaporator side as examples of electric auxiliaries whose power goes
     * in the dedicated field.
     */
    public final static String HELP_DIALOG_CARATT_GENERAT_POMPA_CALORE = OPEN_HTML_FONT
            + "Selezionare il tipo di scambio ed inserire la potenza termica nominale ed i valori di COP assunti nei diversi mesi.<br><br>"

            + "Se si è in presenza di uno scambio del tipo Aria-acqua ed Aria-aria, è necessario riportare anche il valore di "
            + "temperatura nominale del fluido termovettore in ingresso all'evaporatore per la quale è stato valutato il COP<br><br>"

            + "In caso siano presenti ausiliari elettrici, quali pompe e ventilatori sul lato evaporatore, inserire la relativa "
            + "potenza elettrica nell'apposita casella."
            + CLOSE_HTML_FONT;

    /**
     * District heating text, which describes a substation instead of a generator. After the
     * substation's nominal thermal power, the user chooses Non noto or Noto in the loss factor
     * menu and types a value only in the known case. The help therefore explains a field whose
     * input depends on an earlier choice. The second paragraph asks for the substation's location
     * and the mean fluid temperature inside it. Both menu options are set in bold, as menu and
     * button names are throughout this class.
     */
    public final static String HELP_DIALOG_CARATT_GENERAT_TELERISCALDAMENTO = OPEN_HTML_FONT
            + "Inserire la potenza termica nominale della sottostazione; selezionare, dal menù Fattore di perdita della sottostazione, "
            + "se tale dato è <b>Non noto</b> o <b>Noto</b>; in quest'ultimo caso digitarne il valore.<br><br>Selezionare l'ubicazione "
            + "della sottostazione ed inserire il valore di temperatura media del fluido nella sottostazione."
            + CLOSE_HTML_FONT;

    /**
     * Cogeneration text: one sentence asking for the delivered electric power and for the plant's
     * electric and thermal efficiency. It has no <br> and no bold markup, so the body between the
     * wrapper halves is plain text. It closes the HELP_DIALOG_CARATT_GENERAT_ family, which covers
     * eight types in this order: conventional, multistage or modulating, condensing, condensing
     * multistage or modulating, hot air, heat pump, district heating and cogeneration.
     */
    public final static String HELP_DIALOG_CARATT_GENERAT_COGENERAZIONE = OPEN_HTML_FONT
            + "Inserire i valori di potenza elettrica erogata e di rendimento elettrico e termico dell'impianto di cogenerazione."
            + CLOSE_HTML_FONT;

    // DialogRipartizionePotenzeTermicheElettriche
    public final static String HELP_DIALOG_RIPARTIZIONE_POTENZE_TERMICHE_ELETTRICHE = OPEN_HTML_FONT
            + "Se la centrale termica in via di definizione serve <u>tutti e soli i subalterni oggetto del presente ACE</u>, "
            + "selezionare <b>Nessuna ripartizione</b>."
            + "<br><br>Se, invece, la centrale termica in via di definizione serve <u>anche subalterni non oggetto del presente ACE</u>, "
            + "selezionare la modalità di ripartizione ed inserire i relativi valori o di Volume lordo totale servito dalla CT o "
            + "di Fabbisogno totale di energia netta. Entrambi i valori devono intendersi calcolati in riferimento a tutti i subalterni "
            + "serviti dal generatore definito."
            + CLOSE_HTML_FONT;

    // DialogSistemaImpiantistico
    public final static String HELP_DIALOG_SISTEMA_IMPIANTISTICO = OPEN_HTML_FONT
            + "Inserire una breve descrizione del sistema impiantistico così da poterlo identificare successivamente "
            + "e selezionare dal menù a tendina l'utilizzo a cui il sistema impiantistico è asservito." + CLOSE_HTML_FONT;

    // DialogSistemaImpiantistico - Riscaldamento
    public final static String HELP_DIALOG_SISTEMA_IMPIANTISTICO_RISCALDAMENTO = OPEN_HTML_FONT
            + "<b><u>Sottosistema di emissione</u></b>"
            + "<br><br>Scegliere la tipologia di terminale di emissione per associare il relativo rendimento. "
            + "Tale valore sarà visualizzato in seguito nel relativo report, in quanto viene calcolato "
            + "in funzione del carico termico. Se si dispone del dato di rendimento di progetto, "
            + "è possibile inserire il valore manualmente, altrimenti lasciare il campo vuoto."
            + "<br><br><br><b><u>Sottosistema di controllo</u></b>"
            + "<br><br>Selezionare dai menù a tendina il tipo e le caratteristiche della regolazione "
            + "al fine di associare il relativo rendimento. In presenza di un rendimento differente "
            + "è possibile modificare il valore proposto dal software, inserendo il dato che si ha a disposizione."
            + "<br><br><br><b><u>Sottosistema di distribuzione</u></b>"
            + "<br><br>Scegliere il tipo di impianto tra le opzioni centralizzato o autonomo."
            + "<br><br>In caso di impianto autonomo è necessario selezionare il grado di isolamento "
            + "delle tubazioni in funzione dell'anno di installazione per ottenere "
            + "il relativo valore di rendimento."
            + "<br><br>In caso di impianto centralizzato "
            + "è necessario selezionare dai rispettivi menù a tendina la tipologia di impianto "
            + "e il grado di isolamento delle tubazioni in funzione dell'anno di installazione "
            + "per ottenere il relativo valore di rendimento."
            + "<br><br>Se nel sottosistema di emissione "
            + "si sono scelti come terminali i radiatori, viene data la possibilità di spuntare "
            + "l'opzione impianto a temperatura variabile."
            + "<br><br><br><b><u>Sottosistema di accumulo</u></b>"
            + "<br><br>Selezionare l'anno di installazione del sistema di accumulo ed in funzione "
            + "del calcolo proposto inserire i dati richiesti."
            + "<br><br>Nel caso di sistema installato <b>Prima del 20 luglio 2007</b>, "
            + "se si sceglie il <b>Calcolo analitico</b>, inserire i valori richiesti. "
            + "Nel caso di ubicazione in locali a temperatura non controllata, se necessario, "
            + "procedere a modificare le temperature medie mensili."
            + "<br><br>Nel caso di sistema installato <b>Prima del 20 luglio 2007</b>, "
            + "se si sceglie il <b>Calcolo forfettario</b>, "
            + "selezionare il valore del volume di accumulo per visualizzare "
            + "il Coefficiente di perdita."
            + "<br><br>Nel caso di sistema installato <b>Dopo il 20 luglio 2007</b>, "
            + "inserire il valore di dispersione termica dell'apparecchio fornito dal costruttore "
            + "e la temperatura media nell'accumulo, come valore medio sul periodo di riscaldamento."
            + "<br><br>Nel caso di ubicazione in locali a temperatura non controllata, "
            + "se necessario, procedere a modificare le temperature medie mensili."
            + "<br><br>Nel caso in cui l’accumulo risulti a servizio anche di subalterni non oggetto del presente ACE, "
            + "è necessario proporzionare manualmente il sottosistema in funzione "
            + "o del volume lordo totale servito o del fabbisogno totale di energia netta."
            + CLOSE_HTML_FONT;

    // DialogSistemaImpiantistico - Climatizzazione invernale
    public final static String HELP_DIALOG_SISTEMA_IMPIANTISTICO_CLIMATIZZAZIONE_INVERNALE = OPEN_HTML_FONT
            + "<b><u>Sottosistema di emissione</u></b><br><br>"
            + "Scegliere la tipologia di terminale di emissione per associare il relativo rendimento che verrà visualizzato "
            + "in seguito nel relativo report, in quanto questo viene calcolato in funzione del carico termico. "
            + "Se si dispone del dato di rendimento di progetto, è possibile inserire il valore manualmente, altrimenti lasciare il campo vuoto."
            + "<br><br><br><b><u>Sottosistema di controllo</u></b><br><br>"
            + "Selezionare dai menù a tendina il tipo e le caratteristiche della regolazione al fine di associare il "
            + "relativo rendimento. In presenza di un rendimento differente è possibile modificare il valore proposto "
            + "dal software, inserendo il dato che si ha a disposizione."
            + "<br><br><br><b><u>Sottosistema di distribuzione</u></b><br><br>"
            + "Scegliere il tipo di impianto tra le opzioni centralizzato o autonomo."
            + "<br><br>In caso di <b>Impianto autonomo</b> è necessario selezionare il grado di isolamento "
            + "delle tubazioni in funzione dell'anno di installazione per ottenere il relativo valore di rendimento."
            + "<br><br>In caso di <b>Impianto centralizzato</b> è necessario selezionare dai rispettivi menù "
            + "a tendina la tipologia di impianto e il grado di isolamento delle tubazioni in funzione dell'anno "
            + "di installazione per ottenere il relativo valore di rendimento."
            + "<br><br>Se nel sottosistema di emissione si sono scelti come terminali i radiatori, "
            + "viene data la possibilità di spuntare l'opzione impianto a temperatura variabile."
            + "<br><br><br><b><u>Sottosistema di accumulo</u></b><br><br>"
            + "Selezionare l'anno di installazione del sistema di accumulo ed in funzione del calcolo proposto "
            + "inserire i dati richiesti."
            + "<br><br>Nel caso di sistema installato <b>Prima del 20 luglio 2007</b>, "
            + "se si sceglie il <b>Calcolo analitico</b>, inserire i valori richiesti. "
            + "Nel caso di ubicazione in locali a temperatura non controllata, se necessario, "
            + "procedere a modificare le temperature medie mensili."
            + "<br><br>Nel caso di sistema installato <b>Prima del 20 luglio 2007</b>, "
            + "se si sceglie il <b>Calcolo forfettario</b>, "
            + "selezionare il valore del volume di accumulo per visualizzare il Coefficiente di perdita."
            + "<br><br>Nel caso di sistema installato <b>Dopo il 20 luglio 2007</b>, "
            + "inserire il valore di dispersione termica dell'apparecchio fornito dal costruttore "
            + "e la temperatura media nell'accumulo, come valore medio sul periodo di climatizzazione invernale"
            + "<br><br>Nel caso di ubicazione in locali a temperatura non controllata, "
            + "se necessario, procedere a modificare le temperature medie mensili."
            + CLOSE_HTML_FONT;

    // DialogSistemaImpiantistico - Ventilazione meccanica
    public final static String HELP_DIALOG_SISTEMA_IMPIANTISTICO_VENTILAZIONE_MECCANICA = OPEN_HTML_FONT
            + "<b><u>Sottosistema di distribuzione (Dv)</u></b>"
            + "<br><br>Premere il pulsante Inserisci per creare un nuovo tratto di rete di distribuzione del fluido "
            + "termovettore alle batterie."
            + "<br><br><br><b><u>Nuovo tratto di rete</u></b>"
            + "<br><br>Inserire una breve descrizione, così da individuare successivamente il SI in oggetto, "
            + "ed immettere i valori di lunghezza e trasmittanza termica."
            + "<br><br>Nel caso di ubicazione "
            + "del tratto di rete in locali a temperatura non controllata, se necessario, procedere a modificare "
            + "le temperature medie mensili."

            + CLOSE_HTML_FONT;

    // DialogSistemaImpiantistico - Produzione acqua calda sanitaria
    public final static String HELP_DIALOG_SISTEMA_IMPIANTISTICO_PRODUZIONE_ACQUA_CALDA_USI_SANITARI = OPEN_HTML_FONT
            + "<b><u>Sottosistema di erogazione</u></b>"
            + "<br><br>Inserire una breve descrizione così da individuare successivamente il sottosistema in oggetto; "
            + "il valore del rendimento viene visualizzato nella relativa casella e non è modificabile."
            + "<br><br><br><b><u>Sottosistema di distribuzione</u></b><br><br>"
            + "Selezionare la tipologia di sistema e l'anno di installazione e premere il pulsante <b>Inserisci</b> "
            + "per creare un nuovo tratto di rete."
            + "<br><br><br><b><u>Nuovo tratto di rete</u></b>"
            + "<br><br>Inserire una breve descrizione così da individuare successivamente il tratto di rete in oggetto "
            + "ed i valori di lunghezza e trasmittanza termica."
            + "<br><br>Selezionare la tipologia e l'ubicazione; se quest'ultima riguarda locali a temperatura non controllata, "
            + "se necessario, procedere a modificare le temperature medie mensili."
            + "<br><br>Nel caso in cui i tratti di rete risultino a servizio anche di subalterni non oggetto del presente ACE, "
            + "è necessario proporzionarli manualmente in funzione o dell'area utile totale servita "
            + "o del fabbisogno totale di energia netta per ACS.”" + CLOSE_HTML_FONT;

    // DialogRamicazioneSI
    public final static String HELP_DIALOG_RAMIFICAZIONI_SI = OPEN_HTML_FONT
            + "Inserire una breve descrizione della ramificazione del SI così da poterla identificare successivamente e "
            + "selezionare il sistema impiantistico a cui è collegato." + CLOSE_HTML_FONT;

    // DialogRamicazioneSI - Riscaldamento/climatizzazione invernale
    public final static String HELP_DIALOG_RAMIFICAZIONI_SI_RISCALDAMENTO_CLIMATIZZAZIONE_INVERNALE = OPEN_HTML_FONT
            + "<b><u>Sottosistema di emissione</u></b><br><br>"
            + "Inserire il numero di terminali di emissione presenti nella zona termica ed i relativi assorbimenti elettrici. "
            + "Inserire la potenza unitaria degli ausiliari elettrici ed indicare il numero totale di terminali di emissione."

            + "<br><br><br><b><u>Sottosistema di distribuzione</u></b><br><br>"
            + "Scegliere il tipo di funzionamento dell'impianto e la tipologia di elettropompa ed inserire "
            + "il valore di potenza elettrica assorbita."
            + "<br><br><br><b><u>Sottosistema di accumulo</u></b><br><br>Se è presente una resistenza di back-up, "
            + "selezionare <b>Presente</b> ed indicarne il valore di potenza elettrica; viceversa, scegliere <b>Assente</b>, "
            + "in tal caso il campo relativo alla potenza degli ausiliari risulterà disattivo."

            + CLOSE_HTML_FONT;

    // DialogRamicazioneSI - Ventilazion meccanica preriscaldamento
    public final static String HELP_DIALOG_RAMIFICAZIONI_SI_VENTILAZIONE_MECC_PRE_RISC = OPEN_HTML_FONT
            + "<b><u>Sottosistema di emissione</u></b><br><br>"
            + "Inserire il valore di potenza elettrica degli ausiliari elettrici a servizio del sottosistema in oggetto."
            + "<br><br>Nel caso in cui non siano presenti ausiliari, digitare 0 nella relativa casella."

            + "<br><br><br><b><u>Sottosistema di distribuzione (Av)</u></b><br><br>"
            + "Inserire il valore di potenza elettrica degli ausiliari elettrici a servizio del sottosistema di "
            + "distribuzione dell'aria."
            + "<br><br>Nel caso in cui non siano presenti ausiliari, digitare 0 nella relativa casella."

            + "<br><br><br><b><u>Sottosistema trattamento aria</u></b><br><br>"
            + "Inserire il valore di potenza elettrica degli ausiliari elettrici a servizio del sottosistema in oggetto."
            + "<br><br>Nel caso in cui non siano presenti ausiliari, digitare 0 nella relativa casella."

            + "<br><br><br><b><u>Sottosistema di distribuzione (Dv)</u></b><br><br>"
            + "Inserire il valore di potenza elettrica degli ausiliari elettrici a servizio del sottosistema di "
            + "distribuzione del fluido termovettore nella batteria."
            + "<br><br>Nel caso in cui non siano presenti ausiliari, digitare 0 nella relativa casella."

            + CLOSE_HTML_FONT;

    // DialogRamicazioneSI - Ventilazion meccanica preriscaldamento e controllo umidità
    public final static String HELP_DIALOG_RAMIFICAZIONI_SI_VENTILAZIONE_MECC_PRE_RISC_CONTR_UMIDITA = OPEN_HTML_FONT
            + "<b><u>Sottosistema di emissione</u></b><br><br>"
            + "Inserire il valore di potenza elettrica degli ausiliari elettrici a servizio del sottosistema in oggetto."
            + "<br><br>Nel caso in cui non siano presenti ausiliari, digitare 0 nella relativa casella."

            + "<br><br><br><b><u>Sottosistema di distribuzione (Av)</u></b><br><br>"
            + "Inserire il valore di potenza elettrica degli ausiliari elettrici a servizio del sottosistema di "
            + "distribuzione dell'aria."
            + "<br><br>Nel caso in cui non siano presenti ausiliari al sotto sistema in oggetto, "
            + "digitare 0 nella relativa casella."

            + "<br><br><br><b><u>Sottosistema trattamento aria</u></b><br><br>"
            + "Inserire il valore di potenza elettrica degli ausiliari elettrici a servizio del sottosistema in oggetto."
            + "<br><br>Nel caso in cui non siano presenti ausiliari, digitare 0 nella relativa casella."

            + "<br><br><br><b><u>Sottosistema di distribuzione (Dv)</u></b><br><br>"
            + "Inserire il valore di potenza elettrica degli ausiliari elettrici a servizio del sottosistema di "
            + "distribuzione del fluido termovettore nella batteria."
            + "<br><br>Nel caso in cui non siano presenti ausiliari, digitare 0 nella relativa casella."

            + CLOSE_HTML_FONT;

    // DialogRamicazioneSI - Produzione acqua calda sanitaria
    public final static String HELP_DIALOG_RAMIFICAZIONI_SI_PRODUZIONE_ACQUA_CALDA_SANITARIA = OPEN_HTML_FONT
            + "<b><u>Sottosistema di erogazione</u></b><br><br>"
            + "Inserire il valore di potenza elettrica degli ausiliari elettrici a servizio del sottosistema in oggetto."
            + "<br><br>Nel caso in cui non siano presenti ausiliari, digitare 0 nella relativa casella."
            + "<br><br><br><b><u>Sottosistema di distribuzione</u></b><br><br>"
            + "Inserire il valore di potenza elettrica degli ausiliari elettrici a servizio del sottosistema in oggetto."
            + "<br><br>Nel caso in cui non siano presenti ausiliari, digitare 0 nella relativa casella."
            + CLOSE_HTML_FONT;

    // DialogAssociazioneZonaTermica
    public final static String HELP_DIALOG_ASSOCIAZIONE_ZONA_TERMICA = OPEN_HTML_FONT
            + "In questa finestra è necessario associare ad ogni zona termica una ramificazione, con relativo sistema impiantistico, "
            + "e la corrispondente centrale termica."

            + "<br><br>Selezionare nell'ordine: il subalterno, la zona termica, la ramificazione (a cui viene automaticamente "
            + "associato il SI, precedentemente scelto) e la centrale termica, così da completare l'organizzazione "
            + "impiantistica della zona termica in oggetto."

            + "<br><br>Tale procedura è da ripetere per ogni zona termica precedentemente definita."
            + CLOSE_HTML_FONT;

    // DialogSolareTermico - Sistema
    public final static String HELP_DIALOG_SOLARE_TERMICO_1 = OPEN_HTML_FONT
            + "Inserire una breve descrizione e selezionare l'utilizzo a cui lo stesso è asservito."
            + CLOSE_HTML_FONT;

    // DialogSolareTermico - Collettore e circuito
    public final static String HELP_DIALOG_SOLARE_TERMICO_2 = OPEN_HTML_FONT
            + "<b><u>Collettore e circuito</b><br><br>"

            + "Selezionare la tipologia di impianto e di collettore solare così da ottenere i valori di default "
            + "del coefficiente di perdita globale del primo e del secondo ordine, dell'efficienza a perdite nulle "
            + "e del coefficiente di modifica dell'angolo di incidenza. In presenza di valori forniti dal costruttore è "
            + "possibile modificare quanto proposto dal software, inserendo i dati a disposizione.<br><br>"

            + "Se disponibile, digitare il valore riferito all'efficienza globale di perdita di calore nelle tubazioni; "
            + "viceversa lasciare il campo vuoto, il software provvederà a calcolare tale dato visualizzabile in seguito "
            + "nei report.<br><br>"

            + "Il software associa di default un'efficienza del circuito (comprendente i collettori) pari all'80%, "
            + "tale dato può essere modificato in presenza di valori differenti.<br><br>"

            + "Inserire il valore di potenza nominale dei circolatori, se presenti; "
            + "in caso contrario digitare 0 nella relativa casella. <br><br><br>"

            + "<b><u>Accumulo</b><br><br>"

            + "Selezionare la tipologia di impianto in riferimento al sottosistema di accumulo al fine di calcolare le perdite "
            + "di distribuzione.<br><br>"

            + "Nel caso di tipologia <b>A preriscaldamento solare</b>, selezionare dal relativo menù a tendina "
            + "l'ubicazione dell'accumulo e, se disponibile, digitare il valore riferito al coefficiente di perdita globale, viceversa "
            + "lasciare il campo vuoto, il software provvederà a calcolare tale dato visualizzabile nei report.<br><br>"

            + "Selezionare il valore di capacità nominale dell'accumulo.<br><br>"

            + "Nel caso di tipologia <b>Con riscaldatore ausiliario</b>, selezionare dai relativi menù a tendina le caratteristiche del "
            + "sistema di distribuzione e dell'accumulo e, se disponibile, digitare il valore riferito al coefficiente di perdita globale, "
            + "viceversa lasciare il campo vuoto, il software provvederà a calcolare tale dato visualizzabile in seguito nei report. "
            + "<br><br>Selezionare il valore di capacità nominale dell'accumulo così da associare la frazione recuperata dell'energia "
            + "elettrica dei circolatori, ove presenti, relativa all'ambiente scelto."
            + CLOSE_HTML_FONT;

    // DialogSolareFotovoltaico - Fotovoltaico
    public final static String HELP_DIALOG_SOLARE_FOTOVOLTAICO = OPEN_HTML_FONT
            + "Inserire una breve descrizione per individuare l'elemento successivamente."
            + "<br><br>Selezionare il tipo di modulo, la ventilazione, l'esposizione e l'inclinazione ed inserire la superficie captante e la potenza di picco."
            + "<br><br>Inserire il valore di potenza degli ausiliari elettrici, se presenti; in caso contrario digitare 0 nella relativa casella."
            + CLOSE_HTML_FONT;

    // DialogIlluminazioneNaturale - Nuovo elemento illuminazione
    public final static String HELP_DIALOG_AMBIENTE_ILLUMINAZIONE = OPEN_HTML_FONT

            + "Inserire una breve descrizione per individuare l'elemento successivamente."

            + "<br><br>Indicare l'area di superficie utile di pavimento dell'ambiente considerato."

            + "<br><br>Inserire la potenza installata per unità di superficie."

            + "<br><br>Digitare il valore del fattore di trasmissione luminosa delle superfici vetrate appartenenti all'ambiente."

            + "<br><br>Posizionare la spunta nel corrispondente riquadro nel caso si tratti di un sistema a doppia pelle e cliccare il pulsante <b>Salva</b>."

            + "<br><br>Premere il pulsante <b>Inserisci</b> per procedere alla selezione delle superfici trasparenti appartenenti all'ambiente. "
            + "Qualora non siano state create superfici trasparenti il pulsante <b>Inserisci</b> risulta disabilitato."
            + CLOSE_HTML_FONT;

    // DialogIlluminazioneNaturale - Nuovo elemento illuminazione - Superficie trasparente
    public final static String HELP_DIALOG_SCELTA_SUPERFICIE_TRASPARENTE = OPEN_HTML_FONT
            + "Selezionare il codice della superficie che si intende inserire al fine di visualizzare di seguito tutti i dati relativi."
            + CLOSE_HTML_FONT;

}
