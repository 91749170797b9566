/*
 * Supplies the energy-class dialog with three display strings: the surface-to-volume ratio, the
 * degree-days of the selected municipality and a limit value derived from both. getEphLim combines
 * the other two inputs. It picks the residential or non-residential table and interpolates along
 * degree-days between the 1400, 2100 and 3000 breakpoints, once for the SV 0.2 row and once for
 * the SV 0.9 row. It then interpolates between those two rows by SV.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.util.Utils;

/**
 * Modello della dialog relativa all'APE
 */
public class MPanelIClasseEnergeticaEnergiaPrimaria extends AbstractManager
{

    public String getRapportoSV ()
    {
        try
        {
            // The result is rounded to two decimals, and any exception from the calculation turns
            // into an empty string instead of propagating.
            return Utils.formatDecimals (Calculate.calcSsuV (), 2);
        }
        catch (Exception e)
        {
            e.printStackTrace ();
            return "";
        }
    }

    public String getGradiGiorno ()
    {
        return Utils.formatDecimals (DBManager.getGradiGiornoComune (readValue ("comune")), 2);
    }

    public String getEphLim ()
    {
        double[] ggArray =
            { 1400, 2100, 3000 };
        // SV<0.2
        double[] sv1ArrayRes =
            { 21.3, 34, 46.8 };
        // SV>0.9
        double[] sv2ArrayRes =
            { 68, 88, 116 };
        // SV<0.2
        double[] sv1ArrayNonRes =
            { 6, 9.6, 12.7 };
        // SV>0.9
        double[] sv2ArrayNonRes =
            { 17.3, 22.5, 31 };

        double[] sv1Array = null;
        double[] sv2Array = null;

        if (XmlDom.isDestUsoEdificiResidenziali (true))
        {
            sv1Array = sv1ArrayRes;
            sv2Array = sv2ArrayRes;
        }
        else
        {
            sv1Array = sv1ArrayNonRes;
            sv2Array = sv2ArrayNonRes;
        }

        double gg = DBManager.getGradiGiornoComune (readValue ("comune"));
        double sv = 0;
        try
        {
            // Parsing the rounded string makes the limit use the same two-decimal SV the dialog
            // shows; if the calculation throws, sv stays 0 and the SV<0.2 row is used.
            sv = (new Double (Utils.formatDecimals (Calculate.calcSsuV (), 2)));
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }

        int index = 0;
        // Selects the 1400–2100 or 2100–3000 segment, and degree-days outside 1400–3000
        // extrapolate along the nearest one; example: gg=2400 residential gives index 1 and
        // ephLim1 = 300*(46.8-34)/900+34 ≈ 38.27.
        if (gg < ggArray[1])
            index = 0;
        else
            index = 1;

        double ephLim1 = (gg - ggArray[index]) * (sv1Array[index + 1] - sv1Array[index])
                / (ggArray[index + 1] - ggArray[index])
                + sv1Array[index];

        double ephLim2 = (gg - ggArray[index]) * (sv2Array[index + 1] - sv2Array[index])
                / (ggArray[index + 1] - ggArray[index])
                + sv2Array[index];

        // per sv compresi tra 0.2 e 0.9 si interpola linearmente
        double ephLim = 0;
        if (sv < 0.2)
            ephLim = ephLim1;
        else if (sv > 0.9)
            ephLim = ephLim2;
        else
            ephLim = (sv - 0.2) * (ephLim2 - ephLim1) / 0.7 + ephLim1;

        return Utils.formatDecimals (ephLim, 2);
    }
}
