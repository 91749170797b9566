package com.fennovik.text;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Formattatore personalizzato per la gestione dei
 * formati in gradi : decimali semplici, decimali+minuti, DMS
 */
public class DegreeFormat extends Format
{
    /**
     * Formato Pattern Decimali
     */
    public final static int DD = 0;

    /**
     * Formato Pattern Decimali minuti
     */
    public final static int DD_MM = 1;

    /**
     * Formato Pattern Decimali minuti secondi
     */
    public final static int DD_MM_SS = 2;

    // Formato atteso
    private int format = DegreeFormat.DD;

    // Cifre decimali
    private int ndigit = 0;

    /**
     * Buffers and parser are reused by every call, so one instance must not be used by several
     * threads at once.
     */
    private StringBuffer sbuffer = null;
    private StringBuffer dbuffer = null;
    private DecimalFormat digitParser = null;


    /**
     * Costruttore
     */
    public DegreeFormat()
    {
        super();
        format = DegreeFormat.DD;
        ndigit = 0;
        sbuffer = new StringBuffer();
        dbuffer = new StringBuffer();
        // The cast assumes the default locale gives a DecimalFormat; its decimal separator follows
        // that locale.
        digitParser =
                (DecimalFormat)java.text.NumberFormat.getNumberInstance();
    }

    /**
     * Apply the given pattern to this Format object.
     */
    public void applyPattern(int type, int digit)
    {
        // Type is not checked; values other than DD_MM and DD_MM_SS print degrees only. A digit
        // count of zero or less prints no fraction.
        format = type;
        ndigit = digit;
    }

    /**
     * Determina la stringa relativa al valore in input
     * @param source
     */
    public String format(double source)
    {
        sbuffer = sbuffer.delete(0, sbuffer.length());
        dbuffer = dbuffer.delete(0, dbuffer.length());

        // With digits, the value is first rounded at the last digit shown, so a fraction that
        // rounds up carries into the unit before it: 12.999 with two digits gives "13°.00". The
        // quarter digit added keeps the truncations below from falling short of a whole unit;
        // the fraction is then cut, not rounded, at the digit count.
        if (ndigit > 0)
        {
            double step = Math.pow(10, ndigit) *
                    (format == DegreeFormat.DD_MM ? 60 : format == DegreeFormat.DD_MM_SS ? 3600 : 1);
            source = Math.signum(source) * (Math.rint(Math.abs(source) * step) + 0.25) / step;
        }

        // The cast truncates toward zero, so the remainder keeps the sign: -12.5 in DD_MM gives
        // "-12° -30'".
        long degree = (long)source;
        // Char 176 is the degree sign; 39 and 34 below are the apostrophe and double quote.
        sbuffer = sbuffer.append(degree).append((char)176);
        source -= degree;

        if (format == DegreeFormat.DD_MM)
        {
            source *= 60;
            long minutes = (long)source;
            sbuffer = sbuffer.append(' ').
                      append(minutes).append((char)39);
            source -= minutes;
        }

        if (format == DegreeFormat.DD_MM_SS)
        {
            // Example: 10.515625 gives 30.9375 minutes, so 30, then 0.9375 * 60 = 56.25 seconds,
            // so 56, leaving 0.25.
            source *= 60;
            long minutes = (long)source;
            source -= minutes;
            source *= 60;
            long seconds = (long)source;
            sbuffer = sbuffer.append(' ').
                      append(minutes).append((char)39).append(' ').
                      append(seconds).append((char)34);
            source -= seconds;
        }

        // The leftover fraction of the last unit is appended after its sign; pattern ".00" turns
        // 0.25 into ".25".
        if (ndigit > 0)
        {
            dbuffer = dbuffer.append('.');

            for (int i = 0; i < ndigit; i++)
            {
                dbuffer = dbuffer.append('0');
            }

            digitParser.applyPattern(dbuffer.toString());
            digitParser.setRoundingMode(RoundingMode.DOWN);
            sbuffer = sbuffer.append(digitParser.format(
                    sbuffer.indexOf("-") >= 0 ? Math.abs(source) : source));
        }
        return sbuffer.toString();
    }

    /**
     * Interpreta la stringa come numero e ne ritorna la forma formattata.
     * Ritorna null se la stringa non e' un numero.
     */
    public Object parseObject(String source, ParsePosition status)
    {
        double value = 0.0;

        try
        {
            value = Double.parseDouble(source);
        }
        catch (NumberFormatException nfe)
        {
            // Status is left unchanged on a non-numeric string.
            return null;
        }

        // The whole string is parsed, whatever the start index in status.
        String result = format(value);
        status.setIndex(source.length());
        return result;
    }

    /**
     * Formatta un oggetto in StringBuffer.
     * L'input può essere java.lang.Number o stringa
     */
    public StringBuffer format(Object obj, StringBuffer toAppendTo,
                               FieldPosition pos)
    {
        double value = 0.0;

        if (obj instanceof Number)
        {
            value = ( (Number)obj).doubleValue();
        }
        else if (obj instanceof String)
        {
            try
            {
                value = Double.parseDouble( (String)obj);
            }
            catch (NumberFormatException e)
            {
                // Unparsable strings and any type other than Number or String are rejected; pos is
                // not used.
                throw new IllegalArgumentException();
            }
        }
        else
        {
            throw new IllegalArgumentException();
        }

        return toAppendTo.append(format(value));
    }
}
