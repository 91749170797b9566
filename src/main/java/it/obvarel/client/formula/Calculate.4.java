package it.obvarel.client.formula;
import it.obvarel.client.data.DataReportRinnovabili;
import it.obvarel.client.data.xml.XmlDom;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All state here is static and shared between calls, and each readValue depends on the navigation
 * tree and the current subalterno, zone, element, panel or collector set just before it, so
 * reordering calls changes which XML node is read.
 */
public class Calculate extends XmlDom {
    
    private static final Log LOG = LogFactory.getLog(Calculate.class);
    
    /**
     * Month labels passed to getGST and getTfv, indexed by the same month int as the per-month
     * lists; the season from "Ott" appears twice, giving indices 0 to 23, and index 7 is "Mag".
     */
    private static String[] months = {"Ott","Nov","Dic","Gen","Feb","Mar","Apr","Mag","Giu","Lug","Ago","Sett","Ott","Nov","Dic","Gen","Feb","Mar","Apr","Mag","Giu","Lug","Ago","Sett"};

    /**
     * Per-month accumulators summed over panels or collectors; they are updated with set(month,
     * ...), so each list must already hold an entry at every month index used.
     */
    private static List<Double> qhsgoutwxmese,qhsgouthxmese,wdwstwxmese,wdwsthxmese,wfvAuxxmese,elGesOutxmese;
    
    private static List<ZonaTermica> zoneTermiche;
    
    /**
     * Cache of calcIo results keyed by month and current element.
     */
    private static Hashtable<KeyHash, Double> ioHash;
    
    public static Hashtable<String, DataReportRinnovabili> dataReportHashRinnovabili;
    
    /**
     * Only the value 0 makes the calculations also write their monthly values into
     * dataReportHashRinnovabili.
     */
    private static int typeExecute;
    
    /**
     * Returns a + b*45, with a and b chosen by destinazione d'uso, lighting use and the rapporto
     * band. E.1 with rapporto 0.015 gives 1.2425 - 0.0117*45 = 0.716. Rapporto below 0.01, or a
     * use matching no branch, leaves a = b = 0 and returns 0.
     */
    private static double calcFds(double rapporto) throws Exception {
        LOG.info("Start calcolo fds");
        
        double val = 0;
        double a = 0, b = 0;
        String du = readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.destinazione_uso");
        // E.5 and E.8 land here only with "Esclusi lavori di precisione"; with "Con lavori di
        // precisione" they reach the third branch.
        if (   du.startsWith("E.1")
            || du.startsWith("E.4") 
            || du.startsWith("E.6") 
            || du.startsWith("E.7") 
            || ((du.startsWith("E.5") || du.startsWith("E.8")) && readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.dest_uso_illuminazione").equals("Esclusi lavori di precisione")) 
            || (du.startsWith("E.3") && readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.dest_uso_illuminazione").equals("Corsie, sale d'attesa, corridoi"))) {
            if (rapporto < 0.01) {
                a = 0.00;
                b = 0.00;
            } else if (rapporto >= 0.01 && rapporto < 0.02) {
                a = 1.2425;
                b = -0.0117;
            } else if (rapporto >= 0.02 && rapporto < 0.03) {
                a = 1.3097;
                b = -0.0106;
            } else  {
                a = 1.2904;
                b = -0.0088;
            }
        }else if (du.startsWith("E.2")) {
            if (rapporto < 0.01) {
                a = 0.00;
                b = 0.00;
            } else if (rapporto >= 0.01 && rapporto < 0.02) {
                a = 0.9432;
                b = -0.0094;
            } else if (rapporto >= 0.02 && rapporto < 0.03) {
                a = 1.2425;
                b = -0.0117;
            } else  {
                a = 1.322;
                b = -0.011;
            }
        } else if (((du.startsWith("E.5") || du.startsWith("E.8")) && readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.dest_uso_illuminazione").equals("Con lavori di precisione"))
                || (du.startsWith("E.3") && readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.dest_uso_illuminazione").equals("Locali per visite, sale operatorie"))) {
            if (rapporto < 0.01) {
                a = 0.00;
                b = 0.00;
            } else if (rapporto >= 0.01 && rapporto < 0.02) {
                a = 0.6692;
                b = -0.0067;
            } else if (rapporto >= 0.02 && rapporto < 0.03) {
                a = 1.0054;
                b = -0.0098;
            } else  {
                a = 1.2812;
                b = -0.0121;
            }
        }
        val = a + b * 45;
        
        LOG.info("fds= " + Double.toString((val)));
        return val;
    }
    
    /**
     * With an automatic sensor the bands give 0.75, 0.77 and 0.85; any other control type gives
     * 0.2, 0.3 and 0.4. Rapporto below 0.01 gives 0 in both cases.
     */
    private static double calcFdc(double rapporto) throws Exception {
        LOG.info("Start calcolo fdc");
        
        double val = 0;
        if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.sistemi_controllo.tipo_sistema_ottimizzazione_luce_naturale").equals("Automatico, con sensore")) {
            if (rapporto < 0.01) {
                val = 0;
            } else if (rapporto >= 0.01 && rapporto < 0.02) {
                val = 0.75;
            } else if (rapporto >= 0.02 && rapporto < 0.03) {
                val = 0.77;
            } else  {
                val = 0.85;
            }
        } else {
            if (rapporto < 0.01) {
                val = 0;
            } else if (rapporto >= 0.01 && rapporto < 0.02) {
                val = 0.2;
            } else if (rapporto >= 0.02 && rapporto < 0.03) {
                val = 0.3;
            } else  {
                val = 0.4;
            }
        }
        
        LOG.info("fdc= " + Double.toString((val)));
        return val;
    }
    
    private static double calcDc(int month) throws Exception {
        LOG.info("Start calcolo Dc");
        
        double val = 0;
        setNavigationTree("nambientiIlluminazione");
        
        // For example, it = 0.1 gives Dc = 2.73 * io.
        val = (0.73 + 20*calcIt()) * calcIo(month);
        
        LOG.info("Dc= " + Double.toString((val)));
        return val;
    }
    
    /**
     * Ratio of the summed transparent surfaces over the lit room surface. A zero room surface
     * yields Infinity or NaN, since double division does not throw. The loop leaves the current
     * element on the last luminous property.
     */
    private static double calcIt() throws Exception {
        LOG.info("Start calcolo it");
        
        double val = 0;
        
        setNavigationTree("nambientiIlluminazione");
        // Read before switching the tree to "nproprietaLuminosa", which changes which node the
        // path resolves to.
        double supAmb = readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie");
        
        setNavigationTree("nproprietaLuminosa");
        
        ArrayList<String> pl = getProprietaLuminose();
        
        double supTot = 0;
        for (int i = 0; i < pl.size(); i++) {
            setNavigationTree("ne");
            Integer elementodaPropLuminosa = findIndiceInArrayFromValue( getElementi(), pl.get(i) );
            setCurrentElemento(elementodaPropLuminosa, false);
            supTot = supTot + calcSuperficieElementoTrasparente(false);
        }
        
        val = supTot / supAmb;
        
        LOG.info("it= " + Double.toString((val)));
        return val;
    }
    
    private static double calcIo(int month) throws Exception {
        LOG.info("Start calcolo io");
        double val = 0;
        // The value is computed once per month and element, and later calls return the cached
        // value.
        if (!ioHash.containsKey(new KeyHash(month, getCurrentElemento(), null))) {
            setNavigationTree("nambientiIlluminazione");
            // With a double-skin façade the first luminous property's element becomes current and
            // io gains the 0.576 factor and the light transmission factor. An empty property list
            // makes get(0) throw IndexOutOfBoundsException.
            if (readValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.superficie_vetrata_doppia_pelle").equals("1")) {
                setNavigationTree("ne");
                String elemento = (String)(getProprietaLuminose()).get(0); 
                Integer currElement = findIndiceInArrayFromValue( getElementi(), elemento ); 
                setCurrentElemento(currElement, false);

                val = 0.576 * calcFo(month, false) * calcFv(month, false) * calcFh(month, false) * readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_illuminazione.dati_ambiente_illuminazione.fattore_trasmissione_luminosa");
            } else {
                val = calcFo(month, false) * calcFv(month, false) * calcFh(month, false);
            }
            ioHash.put(new KeyHash(month, getCurrentElemento(), null), val);
        } else {
            val = ioHash.get(new KeyHash(month, getCurrentElemento(), null));
        }
        LOG.info("io= " + Double.toString((val)));
        return val;
    }
    /**
     * Sums superficie_utile over every zone of every subalterno. It leaves the subalterno and zone
     * cursors on the last ones visited.
     */
    private static double calcSuperficieUtileTotaleZoneTermiche() throws Exception {
        double sup = 0;
        
        setNavigationTree("ne");
        ArrayList<String> sub = getSubalterni();
        
        for (int s = 0; s < sub.size(); s++) {
            setCurrentSubalterno(s);
            ArrayList<String> zone = getZoneTermicheCurrentSubalterno();
            for (int z = 0; z < zone.size(); z++) {
                setCurrentZonaTermica(z);
                sup = sup + readDoubleValue("ace.subalterni.dati_subalterno.zone_termiche.dati_zona_termica.energia_netta.ambienti_riscaldati.superficie_utile");
            }
        }
        
        return sup;
    }
    
    /**
     * For each panel, wfvAux and Qfv - wfvAux are added into this month's totals. The report entry
     * then receives the month's total across all panels, under the key of the panel that is
     * current after the loop.
     */
    private static void calcSolareFotovoltaico(int month) throws Exception {
        double superficieZona = calcSuperficieUtileTotaleZoneTermiche();
        
        setNavigationTree("npan");
        ArrayList<String> pannelli = getPannelli();
        for ( int i = 0; i< pannelli.size() ; i++) {
            setCurrentPannello(i);
            double wfvAux = calcWfvAux(month, superficieZona);
            double elGesOut = (calcQfv(month, superficieZona)-wfvAux);
        
            wfvAuxxmese.set(month, wfvAuxxmese.get(month)+wfvAux);
            elGesOutxmese.set(month, elGesOutxmese.get(month)+elGesOut);
        }
        
        LOG.info("Qfv= " + Double.toString(wfvAuxxmese.get(month)));
        LOG.info("elGesOut= " + Double.toString(elGesOutxmese.get(month)));
        
        if (typeExecute == 0) {
            if (pannelli.size()>0) {
                // When the report hash is not empty it must contain the key for each panel.
                // Otherwise Hashtable.get returns null and the call throws NullPointerException.
                if (!dataReportHashRinnovabili.isEmpty()) {
                    dataReportHashRinnovabili.get("ace.pannelli_solari.dati_pannello_solare.pannello_solare"+getCurrentPannello()).getElgesout().set(month, elGesOutxmese.get(month));
                }
            }
        }
        
        
    }
    
    private static double calcQfv(int month, double superficieZona) {
        LOG.info("Start calcolo Qfv");
        
        double val = 0;
        double potenza;
        
        // A blank peak power is derived as getFP(module type) times the collecting surface.
        if (readValue("ace.pannelli_solari.dati_pannello_solare.potenza_di_picco").equals("")) {
            potenza = getFP(readValue("ace.pannelli_solari.dati_pannello_solare.tipo_modulo"))*readDoubleValue("ace.pannelli_solari.dati_pannello_solare.superficie_captante");
        } else {
            potenza = readDoubleValue("ace.pannelli_solari.dati_pannello_solare.potenza_di_picco");
        }
        
        // The panel's power is shared in proportion to the zones' area over the area it serves.
        // For example, 3 with 100 m² of zones and 200 m² served gives 1.5.
        potenza = potenza * superficieZona / readDoubleValue("ace.superficie_utile_servita_pannelli");
        
        val = getGST(months[month], readValue("ace.pannelli_solari.dati_pannello_solare.esposizione"), readValue("provincia"), readValue("ace.pannelli_solari.dati_pannello_solare.inclinazione")) * potenza * getFfv(readValue("ace.pannelli_solari.dati_pannello_solare.ventilazione_p"));
        
        LOG.info("Qfv= " + Double.toString((val)));
        
        if (typeExecute == 0) {
            if (!dataReportHashRinnovabili.isEmpty()) {
                dataReportHashRinnovabili.get("ace.pannelli_solari.dati_pannello_solare.pannello_solare"+getCurrentPannello()).getQfv().set(month, val);
            }
        }
        return val;
    }

    private static double calcWfvAux(int month, double superficieZona) throws Exception {
        LOG.info("Start calcolo Wfv");
        
        double val = 0;
        
        // Auxiliary power is shared with the same area ratio used for Qfv.
        double potenza = readDoubleValue("ace.pannelli_solari.dati_pannello_solare.potenza_ausiliari") * superficieZona / readDoubleValue("ace.superficie_utile_servita_pannelli");
        
        val = potenza * getTfv(months[month]) * calcNACS(month);
        
        LOG.info("Wfv= " + Double.toString((val)));

        if (typeExecute == 0) {
            if (!dataReportHashRinnovabili.isEmpty()) {
                dataReportHashRinnovabili.get("ace.pannelli_solari.dati_pannello_solare.pannello_solare"+getCurrentPannello()).getWfv().set(month, val);
            }
        }
        return val;
    }

    private static void calcSolareTermico(int month) throws Exception {
        if (month == 7) {
            month = 7;
        }
        
        setNavigationTree("ne");
        double superficieZona = calcSuperficieUtileTotaleZoneTermiche();
        
        double ast,asth,astw,fsth,fstw,thetaStr,xh,yh,xw,yw, fattoreRipart ;
        
        setNavigationTree("ncol");
        ArrayList<String> collettori = getCollettori();
        
        for (int i = 0; i < collettori.size(); i++) {
            setCurrentCollettore(i);
            ast = calcAstBase();
            asth = 0;
            // The served-area ratio scales every collector quantity, for example 100 m² of zones
            // over 200 m² served gives 0.5.
            fattoreRipart = superficieZona/readDoubleValue("ace.superficie_utile_servita_collettori");
            astw = ast * fattoreRipart;
            
            double qsth,qstw,wdwsth,wdwstw,qhsgouth,qhsgoutw,qldwsth,qldwstw;
            
            // Only the combined hot water and heating use splits the area through PH and PW.
            // Otherwise asth stays 0 and the whole scaled area goes to hot water.
            if (readValue("ace.collettori_solari.dati_collettore_solare.utilizzo").endsWith("Produzione di acqua calda sanitaria e integrazione al riscaldamento")) {
                asth = ast * calcPH(month) * fattoreRipart;
                astw = ast * calcPW(month) * fattoreRipart;
            }
            
            fsth = calcFST(month,true, asth, fattoreRipart);
            fstw = calcFST(month,false, astw, fattoreRipart);
            
            thetaStr = calcThetaStr(month);
            
            xh = calcX(month, asth, thetaStr,fsth,true);
            xw = calcX(month, astw, thetaStr,fstw,false);
            
            yh = calcY(month,asth,true);
            yw = calcY(month,astw,false);
            
            qsth = calcQST(month,xh,yh,true);
            qstw = calcQST(month,xw,yw,false);
            
            if (readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto_accumulo").equals("Con riscaldatore ausiliario")) {
                qldwsth = calcQLdwst(month, qsth);
                qldwstw = calcQLdwst(month, qstw);
            } else {
                qldwsth = 0; qldwstw= 0;
            }
            
            wdwsth = calcWdWST(month,asth,true, fattoreRipart);
            wdwstw = calcWdWST(month,astw,false, fattoreRipart);

            // Auxiliary energy is accumulated before QHSGOUT is clipped, so it counts even when
            // the output is clipped to 0.
            wdwsthxmese.set(month, wdwsthxmese.get(month)+wdwsth);
            wdwstwxmese.set(month, wdwstwxmese.get(month)+wdwstw);

            qhsgouth = calcQHSGOUT(month,qsth,qldwsth,wdwsth,true, fattoreRipart);
            qhsgoutw = calcQHSGOUT(month,qstw,qldwstw,wdwstw,false, fattoreRipart);
            
            // Negative outputs are clipped to 0 so a collector cannot lower the monthly totals.
            if (qhsgouth < 0) {
                qhsgouth = 0;
            }
            if (qhsgoutw < 0) {
                qhsgoutw = 0;
            }

            qhsgouthxmese.set(month, qhsgouthxmese.get(month)+qhsgouth);
            qhsgoutwxmese.set(month, qhsgoutwxmese.get(month)+qhsgoutw);
        }
    }

    /**
     * Heating share of the monthly load, qnh / (qnh + qdhw). For example, qnh 300 and qdhw 100
     * give 0.75. It stays 0 for the plain hot-water use, when net heating is not positive, and
     * from month index 7 onward.
     */
    private static double calcPH(int month) throws Exception {
        LOG.info("Start calcolo PH");
        
        double val = 0;
        
        double qdhw = 0;
        double qnh = 0;

        for (int i = 0; i < zoneTermiche.size(); i++) {
            qnh += (Double) zoneTermiche.get(i).getQnhsadjxmese().get(month) - (Double) zoneTermiche.get(i).getQzrldxmese().get(month) - (Double) zoneTermiche.get(i).getQzrlsxmese().get(month);
            qdhw += (Double) zoneTermiche.get(i).getQdhwxmese().get(month);
        }
        
        if (!readValue("ace.collettori_solari.dati_collettore_solare.utilizzo").equals("Produzione di acqua calda sanitaria")) {
            if (qnh <= 0) {
                qnh = 0;
                val = 0;
            } else {
                val = qnh / (qnh + qdhw);
            }
        }
        
        if (month >= 7) val = 0;
        
        LOG.info("PH= " + Double.toString((val)));
        return val;
    }
    
    /**
     * Hot-water share, the complement of calcPH. For example, qnh 300 and qdhw 100 give 0.25. It
     * is 1 whenever calcPH is 0 for the same reasons.
     */
    private static double calcPW(int month) throws Exception {
        LOG.info("Start calcolo PW");
        
        double val = 1;
        
        double qdhw = 0;
        double qnh = 0;
        
        for (int i = 0; i < zoneTermiche.size(); i++) {
            qnh += (Double) zoneTermiche.get(i).getQnhsadjxmese().get(month) - (Double) zoneTermiche.get(i).getQzrldxmese().get(month) - (Double) zoneTermiche.get(i).getQzrlsxmese().get(month);
            qdhw += (Double) zoneTermiche.get(i).getQdhwxmese().get(month);
        }
        
        if (!readValue("ace.collettori_solari.dati_collettore_solare.utilizzo").equals("Produzione di acqua calda sanitaria")) {
            if (qnh <= 0) {
                val = 1;
            } else {
                val = qdhw/(qnh + qdhw);
            }
        }
        
        if (month >= 7) val = 1;
        
        LOG.info("PW= " + Double.toString((val)));
        return val;
    }
    private static double calcQHSGOUT(int month,double qst, double qldwst,double wdwst, boolean isH, double fattoreRipartizione) throws Exception {
        LOG.info("Start calcolo QHSGOUT");
        
        double val = 0;
        
        // Useful output is collected heat minus losses and auxiliary-heater losses, plus half the
        // auxiliary electricity. For example, 100 - 10 - 5 + 0.5*4 = 87.
        val = qst - calcQLSwst(month, qst, isH, fattoreRipartizione) - qldwst + 0.5 * wdwst;
        
        LOG.info("QHSGOUT" + (isH ? "h" : "w") + "= " + Double.toString((val)));
        return val;
    }
    private static double calcWdWST(int month, double ast, boolean isH, double fattoreRipartizione) throws Exception {
        LOG.info("Start calcolo WdWST");
        
        double val = 0;
        
        double wpunt = 0;
        
        // A blank nominal power is estimated from the already-split area, for example ast 10 gives
        // (50 + 50)/1000 = 0.1. A given nominal power is split explicitly with PH or PW and the
        // area ratio.
        if (readValue("ace.collettori_solari.dati_collettore_solare.potenza_nominale").equals("")) {
            wpunt = (50 + 5 * ast) / 1000;
        } else {
            if (isH) {
                wpunt = readDoubleValue("ace.collettori_solari.dati_collettore_solare.potenza_nominale") * calcPH(month) * fattoreRipartizione;
            } else {
                wpunt = readDoubleValue("ace.collettori_solari.dati_collettore_solare.potenza_nominale") * calcPW(month) * fattoreRipartizione;
            }
        }
        
        // Only this plant type has auxiliary consumption, otherwise the result stays 0. The
        // formula spreads wpunt*2000 over the months in proportion to the monthly GST against the
        // annual GST.
        if (readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto").equals("Campo solare collegato all'accumulo")) {
            val = wpunt * getGST(months[month], readValue("ace.collettori_solari.dati_collettore_solare.esposizione"), readValue("provincia"), readValue("ace.collettori_solari.dati_collettore_solare.inclinazione")) * 2000 / getGST("Annuale", readValue("ace.collettori_solari.dati_collettore_solare.esposizione"), readValue("provincia"), readValue("ace.collettori_solari.dati_collettore_solare.inclinazione"));
        }
        
        LOG.info("WdWST" + (isH ? "h" : "w") + "= " + Double.toString((val)));

        if (typeExecute == 0) {
            if (isH) {
                if (!dataReportHashRinnovabili.isEmpty()) {
                    dataReportHashRinnovabili.get("ace.collettori_solari.dati_collettore_solare.collettore_solare"+getCurrentCollettore()).getWdwsth().set(month, val);
                }
            } else {
                if (!dataReportHashRinnovabili.isEmpty()) {
                    dataReportHashRinnovabili.get("ace.collettori_solari.dati_collettore_solare.collettore_solare"+getCurrentCollettore()).getWdwstw().set(month, val);
                }
            }
        }
        
        return val;
    }
    
    /**
     * Cubic polynomial in X and Y, with coefficients chosen by plant type, times the month's load:
     * net heating for isH and hot water otherwise. Negative results are clipped to 0.
     */
    private static double calcQST(int month, double x,double y, boolean isH) throws Exception {
        LOG.info("Start calcolo QST");
        
        double val = 0, tot = 0;
        
        for (int i = 0; i < zoneTermiche.size(); i++) {
            if (isH) {
                tot += (Double) zoneTermiche.get(i).getQnhsadjxmese().get(month) - (Double) zoneTermiche.get(i).getQzrldxmese().get(month) - (Double) zoneTermiche.get(i).getQzrlsxmese().get(month);
            } else {
                tot += (Double) zoneTermiche.get(i).getQdhwxmese().get(month);
            }
        }
        
        if (readValue("ace.collettori_solari.dati_collettore_solare.tipologia_impianto").equals("Campo solare collegato all'accumulo")) {
            val = ((1.029*y-0.065*x-0.245*Math.pow(y, 2)+0.0018*Math.pow(x, 2)+0.0215*Math.pow(y, 3)+0*Math.pow(x, 3))) * tot;
        } else {
            val = ((0.863*y-0.147*x-0.263*Math.pow(y, 2)+0.008*Math.pow(x, 2)+0.029*Math.pow(y, 3)+0.025*Math.pow(x, 3))) * tot;
        }
        
        if (val < 0) val = 0;
                
        LOG.info("QST" + (isH ? "h" : "w") + "= " + Double.toString((val)));

        if (typeExecute == 0) {
            if (isH) {
                if (!dataReportHashRinnovabili.isEmpty()) {
                    dataReportHashRinnovabili.get("ace.collettori_solari.dati_collettore_solare.collettore_solare"+getCurrentCollettore()).getQsth().set(month, val);
                }
            } else {
                if (!dataReportHashRinnovabili.isEmpty()) {
                    dataReportHashRinnovabili.get("ace.collettori_solari.dati_collettore_solare.collettore_solare"+getCurrentCollettore()).getQstw().set(month, val);
                }
            }
        }
        
        return val;
    }
    
    private static double calcX(int month,double ast, double thetaStr, double fst, boolean isH) throws Exception  {
        LOG.info("Start calcolo X");
        
        double val = 0, tot = 0;
        
        for (int i = 0; i < zoneTermiche.size(); i++) {
            if (isH) {
                tot += (Double) zoneTermiche.get(i).getQnhsadjxmese().get(month) - (Double) zoneTermiche.get(i).getQzrldxmese().get(month) - (Double) zoneTermiche.get(i).getQzrlsxmese().get(month);
            } else {
                tot += (Double) zoneTermiche.get(i).getQdhwxmese().get(month);
            }
        }
    
        // Dividing by tot means a month with zero load makes X infinite, or NaN when ast is also
        // 0.
        val = ast * calcUloop(ast) * readDoubleValue("ace.collettori_solari.dati_collettore_solare.efficienza_circuito") * (thetaStr - calcThetae(month)) * fst * 24*calcNACS(month)/(tot*1000);
        
        LOG.info("X" + (isH ? "h" : "w") + "= " + Double.toString((val)));
        return val;
    }
    
}
