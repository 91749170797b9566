/*
 * Collects twelve monthly temperatures and a description for a new surrounding-environment zone,
 * then stores them together as one new zone. Each setter checks its value and keeps it in a field,
 * and nothing reaches the model until setDatiZona passes every field to addZona. A month whose
 * setter never returned OK is passed as null. setDatiZona also picks the new zone id and keeps it
 * for getNewZona, which returns null until then.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.util.Utils;

import java.util.ArrayList;

public class MPanelDialogInsertTempAmbienteCircostante extends AbstractManager {

    private String descrizione;
    /**
     * Monthly temperatures, one field per month from January to December. Each holds the
     * Utils.formatDouble form of an input that passed validation.
     */
    private String tempGennaio;
    private String tempFebbraio;
    private String tempMarzo;
    private String tempAprile;
    private String tempMaggio;
    private String tempGiugno;
    private String tempLuglio;
    private String tempAgosto;
    private String tempSettembre;
    private String tempOttobre;
    private String tempNovembre;
    private String tempDicembre;
    /**
     * Id assigned by the last setDatiZona call: one above the highest existing zone id, as a
     * decimal string.
     */
    private String newZona;

    /**
     * The argument must be non-null, because replace runs before the checks. A value Utils.isNull
     * flags gives ERR_DATO, a non-double gives ERR_TIPO, and zero or below gives ERR_DATO. For
     * example "12,5" becomes "12.5", passes every check and is stored, while "0" and "-3" are
     * rejected. The other eleven month setters repeat these steps for their own field.
     */
    public int setTempGennaio(String temp) {
        // Turns a decimal comma into a dot so input such as "7,2" parses, since Double.parseDouble
        // rejects the comma.
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempGennaio = Utils.formatDouble(temp);
        return OK;
    }

    public int setTempFebbraio(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempFebbraio = Utils.formatDouble(temp);
        return OK;
    }

    public int setTempMarzo(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempMarzo = Utils.formatDouble(temp);
        return OK;
    }

    public int setTempAprile(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempAprile = Utils.formatDouble(temp);
        return OK;
    }

    public int setTempMaggio(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempMaggio = Utils.formatDouble(temp);
        return OK;
    }

    public int setTempGiugno(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempGiugno = Utils.formatDouble(temp);
        return OK;
    }

    public int setTempLuglio(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempLuglio = Utils.formatDouble(temp);
        return OK;
    }

    public int setTempAgosto(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempAgosto = Utils.formatDouble(temp);
        return OK;
    }

    public int setTempSettembre(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempSettembre = Utils.formatDouble(temp);
        return OK;
    }

    public int setTempOttobre(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempOttobre = Utils.formatDouble(temp);
        return OK;
    }

    public int setTempNovembre(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempNovembre = Utils.formatDouble(temp);
        return OK;
    }

    /**
     * Last month setter, with the same checks as setTempGennaio; it fills tempDicembre, the final
     * temperature argument of addZona.
     */
    public int setTempDicembre(String temp) {
        temp = temp.replace(',', '.');
        if (Utils.isNull(temp)) {
            return ERR_DATO;
        }
        if (!Utils.isDouble(temp)) {
            return ERR_TIPO;
        }
        if (Double.parseDouble(Utils.formatDouble(temp)) <= 0) {
            return ERR_DATO;
        }
        tempDicembre = Utils.formatDouble(temp);
        return OK;
    }

    /**
     * Accepts any description except one that Utils.isNull flags, which gives ERR_DATO; there is
     * no type check here.
     */
    public int setDescrizione(String descrizione) {
        if (Utils.isNull(descrizione)) {
            return ERR_DATO;
        }
        this.descrizione = descrizione;
        return OK;
    }

    /**
     * aggiunge una nuova zona con id successivo al massimo esistente e le temperature impostate
     */
    public int setDatiZona() {
        // Every existing zone id is parsed as an integer, so each must be a decimal string or
        // parseInt throws NumberFormatException.
        ArrayList<String> zone = getZoneAmbienteCircostante();
        // Starting from 0 gives the first zone id 1 when the list is empty. With ids "1", "4" and
        // "2" the loop ends at 4 and the new id is "5", so gaps such as 3 are not reused.
        int maxZona = 0;
        for (int i = 0; i < zone.size(); i++) {
            if (Integer.parseInt(zone.get(i)) > maxZona) {
                maxZona = Integer.parseInt(zone.get(i));
            }
        }
        maxZona++;
        newZona = Integer.toString(maxZona);
        // Months are passed in calendar order, followed by the description. The zone is added even
        // if some fields are still null.
        addZona(newZona, tempGennaio, tempFebbraio, tempMarzo, tempAprile, tempMaggio,
                tempGiugno, tempLuglio, tempAgosto, tempSettembre, tempOttobre, tempNovembre,
                tempDicembre, descrizione);
        return OK;
    }

    /**
     * Returns the id made by the most recent setDatiZona, or null if it has not run on this
     * instance.
     */
    public String getNewZona() {
        return newZona;
    }
}
