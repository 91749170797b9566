package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportGeneratori;
import it.obvarel.client.data.DataReportRamificazioni;
import it.obvarel.client.data.jaxb.bean.Cogenerazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreABiomassa;
import it.obvarel.client.data.jaxb.bean.GeneratoreAdAriaCalda;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazione;
import it.obvarel.client.data.jaxb.bean.GeneratoreCondensazioneMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreInfrarossi;
import it.obvarel.client.data.jaxb.bean.GeneratoreMultistadio;
import it.obvarel.client.data.jaxb.bean.GeneratoreTradizionale;
import it.obvarel.client.data.jaxb.bean.PompaCalore;
import it.obvarel.client.data.jaxb.bean.Teleriscaldamento;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All state is static and the readers share one cursor (current centrale, generator,
 * ramificazione, impianto and navigation tree). Methods that move it restore it, except where
 * noted.
 */
public class Calculate extends XmlDom {

    private static Hashtable<KeyHash, Double> qvsxmese;
    public static List<Centrale> listCentrali;
    private static List<String> listCentraliSubDim;
    public static Hashtable<Integer, DataReportRamificazioni> dataReportHashRamificazioni;
    public static Hashtable<KeyHashGeneratore, DataReportGeneratori> dataReportHashGeneratori;
    /**
     * Report tables are written only when this is 0 and the target table is non-empty. Any other
     * value runs the calculation without recording.
     */
    private static int typeExecute; // se assume il valore 0 vengono aggiornati i dati di report
    private static final Log LOG = LogFactory.getLog(Calculate.class);

    /**
     * Aggiunge la centrale all'elenco delle centrali sottodimensionate, se non ancora presente
     */
    private static void addCentraleToSubdim(String idCentrale) {
        // A linear search over the list. i reaches size only when the id is absent, so an id is
        // never added twice.
        int i;
        // cerco la centrale tra quelle già inserite
        for (i = 0; i < listCentraliSubDim.size() && !listCentraliSubDim.get(i).equals(idCentrale); i++) {}
        if (i == listCentraliSubDim.size()) {
            listCentraliSubDim.add(idCentrale);
        }
    }

    /**
     * Calcolo wgn
     */
    private static double calcWgn(int month, double fcu) throws Exception {
        double value = 0;
        LOG.info("Start calcolo wgn");
        // Power times fcu times 24 times calcNACS(month). For example, 0.1 * 0.5 * 24 * 30 = 36.
        value = fcu * 24 * calcNACS(month)
                * valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica");
        LOG.info("wgn= " + Double.toString(value));
        // The report entry for this generator, type and centrale key must already exist. Otherwise
        // get returns null and the setter chain throws. A non-empty table is not enough.
        if (typeExecute == 0 && !dataReportHashGeneratori.isEmpty()) {
            // This uses the getTipoXmlGeneratore key, whereas calcQhglACS and calcWHgACS use
            // getTipoXmlGeneratoreACS, so the values land in different entries.
            dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getWgn().set(month, value);
        }
        return value;
    }

    /**
     * Calcolo zrlg
     */
    private static double calcZrlg(int month, double qghout)
            throws Exception {
        double value = 0;
        LOG.info("Start calcolo Zrlg");
        double fpr = 0;
        double frdhw = 0;

        // fpr
        if (!readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.combustibile").equals(ricodCombustibile("Energia elettrica"))) {
            // A non-electric fuel gets 0.5 for an atmospheric burner and 0.75 otherwise. Electric
            // energy gets 1.0.
            fpr = readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_bruciatore").equals("Bruciatore atmosferico") ? 0.5d : 0.75d;
        } else {
            fpr = 1.0;
        }

        // frdhw
        if (readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore").equals(Utils.I_AMBIENTE_ESTERNO.getId())) {
            frdhw = 0.0d;
        } else if (readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_condensazione_multistadio.ubicazione_generatore").equals("All'interno")) {
            frdhw = 1.0d;
        } else {
            frdhw = 0.3d;
        }

        // For example, QhglACS 100, fpr 0.75 and frdhw 0.3 give 22.5.
        value = calcQhglACS(month, qghout) * fpr * frdhw;

        LOG.info("Zrlg= " + Double.toString(value));

        return value;
    }

    /**
     * Calcolo qhglacs
     */
    private static double calcQhglACS(int month, double qhgout) throws Exception {
        double value = 0;
        LOG.info("Start calcolo QhglACS");

        // Switches the navigation tree to "ngen" and leaves it there. Callers that read through
        // another tree must set it again afterwards.
        setNavigationTree("ngen");
        // (1/eta - 1) * qhgout is the loss on top of the delivered heat. For example, eta 0.8 and
        // qhgout 100 give 25. An eta of 0 gives an infinite result.
        value = (1.0 / getEtagW(readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_acs.tipo_apparecchio"), readValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#cogenerazione#generatore_condensazione_multistadio#pompa_calore#generatore_acs#generatore_infrarossi.descrizione")) - 1.0) * qhgout;

        LOG.info("QhglACS= " + Double.toString(value));

        if (typeExecute == 0 && !dataReportHashGeneratori.isEmpty()) {
            dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratoreACS(), getCurrentCentrale())).getQhglacs().set(month, value);
        }
        return value;
    }

    /**
     * Calcolo WhgACS
     * @throws Exception
     */
    private static double calcWHgACS(int month, double fcu) throws Exception {
        double value = 0;
        LOG.info("Start calcolo WhgACS");
        // This is the same product as calcWgn, but it is stored under the ACS generator key.
        value = valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_ad_aria_calda#generatore_acs#pompa_calore.potenza_elettrica") * fcu * 24 * calcNACS(month);
        LOG.info("WhgACS= " + Double.toString(value));
        if (typeExecute == 0 && !dataReportHashGeneratori.isEmpty()) {
            dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratoreACS(), getCurrentCentrale())).getWhgacs().set(month, value);
        }
        return value;
    }

    /**
     * Calcolo Qe-cogenerazione
     *
     * @param qhgout
     * @param month
     * @throws Exception
     */
    private static double calcQeCogenerazione(double qhgout, int month)
            throws Exception {
        LOG.info("Start calcolo QeCogenerazione");
        // Calling calcQhginCogenerazione also writes its own report entry as a side effect. For
        // example, efficiency 0.3 on Qhgin 100 gives 30.
        double qec = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico") * calcQhginCogenerazione(qhgout, month);
        LOG.info("QeCogenerazione= " + Double.toString(qec));
        if (typeExecute == 0 && !dataReportHashGeneratori.isEmpty()) {
            dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getQecogenerazione().set(month, qec);
        }
        return (qec);
    }

    /**
     * Calcolo Qhgin-cogenerazione
     *
     * @param qhgout
     * @param month
     * @throws Exception
     */
    private static double calcQhginCogenerazione(double qhgout, int month)
            throws Exception {
        LOG.info("Start calcolo QhginCogenerazione");
        // Heat input is heat output over thermal efficiency, e.g. 90 / 0.9 = 100. An efficiency of
        // 0 gives an infinite or NaN result.
        double qec = qhgout / readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico");
        LOG.info("QhginCogenerazione= " + Double.toString(qec));
        if (typeExecute == 0 && !dataReportHashGeneratori.isEmpty()) {
            dataReportHashGeneratori.get(new KeyHashGeneratore(getCurrentGeneratore(), getTipoXmlGeneratore(), getCurrentCentrale())).getQhgincogenerazione().set(month, qec);
        }
        return (qec);
    }

    /**
     * qafTotx centrale => sommatoria di tutti i generatori della rispettiva centrale
     *
     * @param month
     * @throws Exception
     */
    private static double calcQafTotxCentrale(int month) throws Exception {
        double qaf = 0;
        int fc = 1; // attualmente fc= 1
        // calcWaf reads the current generator, so the cursor is moved for each generator and the
        // caller's generator is restored afterwards.
        Integer currentGeneratore = getCurrentGeneratore();
        for (int g = 0; g < getGeneratori().size(); g++) {
            setCurrentGeneratore(g);
            // fc is fixed at 1 and each Waf is weighted by 0.8. For example, two generators with
            // Waf 10 and 20 give 0.8*10 + 0.8*20 = 24.
            qaf += 0.8 * calcWaf(month, fc, true);
        }
        setCurrentGeneratore(currentGeneratore);
        return qaf;
    }

    /**
     * Calcolo phi_tu_aver
     *
     * @throws Exception
     */
    private static double calcPhiTuAver(int month, double qhgout)
            throws Exception {
        double phiTuAver = 0;

        double qaf = calcQafTotxCentrale(month);
        // Spreads the net output (qhgout minus qaf) over 24 times calcNACS(month). The result is
        // negative when qaf exceeds qhgout, and it is not finite when calcNACS(month) is 0.
        phiTuAver = (qhgout - qaf) / (24 * calcNACS(month));

        return phiTuAver;
    }

    /**
     * Somma dei Phi_gn dei generatori precedenti a quello corrente
     *
     * @param idCentraleCorrente indice centrale
     * @param idGeneratoreCorrente indice generatore
     * @return totale Phi_gn(t) generatori precedenti a quello corrente
     * @throws Exception
     */
    private static double calcPhiGnBeforeGenCurrent(int idCentraleCorrente, int idGeneratoreCorrente)
            throws Exception {
        double totalePhiGnBeforeGenCurrent = 0;

        Integer currentGeneratore = getCurrentGeneratore();
        // Only generators with index below idGeneratoreCorrente are summed, so index 0 gives 0.
        // The current generator is restored after the loop.
        for (int g = 0; g < idGeneratoreCorrente; g++) {
            setCurrentGeneratore(g);
            // The type and generator lists of the centrale are read by the same index g, so they
            // must stay aligned.
            totalePhiGnBeforeGenCurrent += calcPhiGn((String) listCentrali.get(idCentraleCorrente).getTipoGeneratori().get(g), (String) listCentrali.get(idCentraleCorrente).getGeneratori().get(g));
        }
        setCurrentGeneratore(currentGeneratore);
        return totalePhiGnBeforeGenCurrent;
    }

    /**
     * Calcolo phi_gn
     * @throws Exception
     */
    private static double calcPhiGn(String tipoGeneratore, String generatore)
            throws Exception {
        LOG.info("Start calcolo PhiGn");
        Integer currentGeneratore = getCurrentGeneratore();
        // Moves the current generator to the one named by the argument so the reads below refer to
        // it. The previous cursor is restored before returning.
        Integer indiceGeneratore = findIndiceInArrayFromValue(getGeneratori(), generatore);
        setCurrentGeneratore(indiceGeneratore);
        double fign = 0;
        // These are separate ifs that test one type name, so at most one branch applies. An
        // unrecognised type leaves fign at 0.
        if (GeneratoreTradizionale.class.getName().equals(tipoGeneratore)
                || GeneratoreCondensazione.class.getName().equals(tipoGeneratore)
                || GeneratoreAdAriaCalda.class.getName().equals(tipoGeneratore)
                || GeneratoreABiomassa.class.getName().equals(tipoGeneratore)) {
            // Efficiency times the corrected nominal thermal power. For example, 0.9 * 100 = 90.
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento") * valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");

        }
        if (GeneratoreMultistadio.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_multistadio#generatore_condensazione#generatore_a_biomassa#generatore_ad_aria_calda#generatore_acs.rendimento") * valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
        }
        if (Teleriscaldamento.class.getName().equals(tipoGeneratore)) {
            fign = valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
        }
        if (Cogenerazione.class.getName().equals(tipoGeneratore)) {
            // Corrected electrical power divided by electrical efficiency gives the fuel input,
            // and multiplying by thermal efficiency gives the heat. For example, 50 / 0.25 * 0.5 =
            // 100.
            fign = valCorrettofRipartPotAux("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.potenza_elettrica_erogata") / readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico")
                    * readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_termico");
        }
        // Unlike the other types, the infrared branch accumulates with += over every ramificazione
        // of the current centrale. It switches between the "nram" and "nimp" trees, and the saved
        // tree, ramificazione and impianto are restored after the loop.
        if (GeneratoreInfrarossi.class.getName().equals(tipoGeneratore)) {
            Integer currentImpianto = getCurrentImpianto();
            Integer currentRamificazione = getCurrentRamificazione();
            String currentNavigationTree = getNavigationTree(); // memorizzo l'albero di navigaz old
            Integer indiceCentrale = getCurrentCentrale();
            ArrayList<Ramificazione> ramificazioni = getRamificazioniPerCentrale(findValueInArrayFromIndice(getCentrali(), indiceCentrale));
            // per ogni ramificazione della centrale corrente troverò l'imp per controllare la tipologia di emissione
            setNavigationTree("nram");
            for (int i = 0; i < ramificazioni.size(); i++) {
                setCurrentRamificazione(findIndiceInArrayFromValue(getRamificazioni(), ramificazioni.get(i).ramificazione));
                String si = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"); // corrente sistema usato nel calcolo
                setNavigationTree("nimp");
                setCurrentImpianto(findIndiceInArrayFromValue(getImpianti(), si));
                setNavigationTree("nram");
                if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia").equals("Riscaldatori ad infrarossi")) {
                    fign += readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_termica") * readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali");
                }
            }
            setNavigationTree(currentNavigationTree);
            setCurrentRamificazione(currentRamificazione);
            setCurrentImpianto(currentImpianto);
        }
        if (GeneratoreCondensazioneMultistadio.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_condensazione_multistadio.rendimento_max") * valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
        }
        if (PompaCalore.class.getName().equals(tipoGeneratore)) {
            fign = valCorrettofRipartPotTerm("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
        }
        LOG.info("PhiGn= " + Double.toString(fign));
        setCurrentGeneratore(currentGeneratore);
        return fign;
    }

    /**
     * Calcolo della potenza del generatore in base alla sua tipologia
     * @throws Exception
     */
    private static double calcPotenzaGn(String tipoGeneratore)
            throws Exception {
        LOG.info("Start calcolo PhiGn");
        // Unlike calcPhiGn, this reads plain plate values without efficiency or correction
        // factors. It also uses the current generator as it stands, without moving the cursor.
        double fign = 0;
        if (GeneratoreTradizionale.class.getName().equals(tipoGeneratore)
                || GeneratoreCondensazione.class.getName().equals(tipoGeneratore)
                || GeneratoreAdAriaCalda.class.getName().equals(tipoGeneratore)
                || GeneratoreABiomassa.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
        }
        if (GeneratoreMultistadio.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
        }
        if (Teleriscaldamento.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
        }
        if (Cogenerazione.class.getName().equals(tipoGeneratore)) {
            // Cogenerazione here is electrical power over electrical efficiency only, with no
            // thermal-efficiency factor. For example, 50 / 0.25 = 200.
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.potenza_elettrica_erogata") / readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.cogenerazione.rendimento_elettrico");
        }
        if (GeneratoreInfrarossi.class.getName().equals(tipoGeneratore)) {

            Integer currentImpianto = getCurrentImpianto();
            Integer currentRamificazione = getCurrentRamificazione();
            String currentNavigationTree = getNavigationTree(); // memorizzo l'albero di navigaz old
            Integer indiceCentrale = getCurrentCentrale();
            ArrayList<Ramificazione> ramificazioni = getRamificazioniPerCentrale(findValueInArrayFromIndice(getCentrali(), indiceCentrale));
            // per ogni ramificazione della centrale corrente troverò l'imp per controllare la tipologia di emissione
            setNavigationTree("nram");
            for (int i = 0; i < ramificazioni.size(); i++) {
                setCurrentRamificazione(findIndiceInArrayFromValue(getRamificazioni(), ramificazioni.get(i).ramificazione));
                String si = readValue("ace.ramificazioni.dati_ramificazione.codice_sistema"); // corrente sistema usato nel calcolo
                setNavigationTree("nimp");
                setCurrentImpianto(findIndiceInArrayFromValue(getImpianti(), si));
                if (readValue("ace.sistemi_impiantistici.dati_sistema_impiantistico.emissione.tipologia").equals("Riscaldatori ad infrarossi")) {
                    fign += readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.potenza_termica") * readDoubleValue("ace.ramificazioni.dati_ramificazione.emissione.numero_terminali");
                }
            }
            setNavigationTree(currentNavigationTree);
            setCurrentRamificazione(currentRamificazione);
            setCurrentImpianto(currentImpianto);
        }
        if (GeneratoreCondensazioneMultistadio.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_multistadio#generatore_condensazione_multistadio.potenza_termica_massima");
        }
        if (PompaCalore.class.getName().equals(tipoGeneratore)) {
            fign = readDoubleValue("ace.centrali_termiche.dati_centrale_termica.generatori.generatore_tradizionale#generatore_condensazione#generatore_a_biomassa#teleriscaldamento#generatore_ad_aria_calda#pompa_calore.potenza_termica_nominale");
        }
        LOG.info("PhiGn= " + Double.toString(fign));
        return fign;
    }

    /**
     * Calcolo Q_av
     */
    private static double calcQav(int month, double qhel, double keav, double weav)
            throws Exception {
        LOG.info("Start calcolo Qav");
        double val = 0;
        double qvs = hashToArrayList(qvsxmese).get(month);
        // The factor 0 makes Qav zero for any finite inputs. qvsxmese is still read, so the month
        // must be present there.
        val = (0) * ((qvs) + qhel - keav * weav); // il contributo è attualmente azzerato
        LOG.info("Qav= " + Double.toString(val));
        // Ramificazione report rows are keyed by the current ramificazione index only.
        if (typeExecute == 0 && !dataReportHashRamificazioni.isEmpty()) {
            dataReportHashRamificazioni.get(getCurrentRamificazione()).getQav().set(month, val);
        }
        return val;
    }

    /**
     * Calcolo Qvr_out
     */
    private static double calcQvrOut(
            int month,
            double qhel,
            double qav,
            double keav,
            double weav,
            double kav,
            double wav)
            throws Exception {
        LOG.info("Start calcolo QvrOut");
        double val = 0;
        // Qvr_out = qvs + qhel - keav*weav + qav - kav*wav. For example, 100 + 10 - 0.5*20 + 0 -
        // 0.5*40 = 80.
        val = hashToArrayList(qvsxmese).get(month) + qhel - keav * weav + qav - kav * wav;
        LOG.info("QvrOut= " + Double.toString(val));
        if (typeExecute == 0 && !dataReportHashRamificazioni.isEmpty()) {
            dataReportHashRamificazioni.get(getCurrentRamificazione()).getQvrout().set(month, val);
        }
        return val;
    }

    /**
     * Calcolo W_av
     */
    private static double calcWav(int month) throws Exception {
        LOG.info("Start calcolo Wav");
        double val = 0;
        // Sets the navigation tree to "nram" without restoring it.
        setNavigationTree("nram");
        // This uses calcN(month), not calcNACS(month) as the ACS auxiliaries do. For example, 0.05
        // * 24 * 30 = 36.
        val = readDoubleValue("ace.ramificazioni.dati_ramificazione.distribuzione_av.potenza_elettrica") * 24 * calcN(month);
        LOG.info("Wav= " + Double.toString(val));
        if (typeExecute == 0 && !dataReportHashRamificazioni.isEmpty()) {
            dataReportHashRamificazioni.get(getCurrentRamificazione()).getWav().set(month, val);
        }
        return val;
    }
}
