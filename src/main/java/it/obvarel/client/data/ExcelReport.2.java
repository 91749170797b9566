package it.obvarel.client.data;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WriteException;

/**
 * Builds every cell format once in the constructor. The three green formats use white medium
 * borders, and the other three use thin black borders with text wrapping.
 */
public class ExcelReport {

	private WritableCellFormat blockTitleformat;
	private WritableCellFormat columTitleformat;
	private WritableCellFormat fieldFormat;
	private WritableCellFormat fieldLeftAlignFormat;
	private WritableCellFormat cellFormatDefault;
	private WritableCellFormat cellFormatGrandezzaLog;
	private WritableCellFormat cellFormatDescrizione;

    public ExcelReport() {
		WritableFont blockTitle = new WritableFont(WritableFont.TIMES, 13,
						WritableFont.BOLD, false,
						UnderlineStyle.SINGLE);
		blockTitleformat = new WritableCellFormat(blockTitle);
		// A WriteException from any setter is only printed. The format keeps the settings applied
		// before the failure, and construction carries on.
		try {
			blockTitleformat.setAlignment(jxl.format.Alignment.CENTRE);
			blockTitleformat.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			blockTitleformat.setBackground(Colour.SEA_GREEN);
			blockTitleformat.setBorder(Border.ALL, BorderLineStyle.MEDIUM, jxl.format.Colour.WHITE);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		WritableFont columTitle = new WritableFont(WritableFont.TIMES, 11,
						WritableFont.BOLD, false,
						UnderlineStyle.NO_UNDERLINE);
		columTitleformat = new WritableCellFormat(columTitle);
		try {
			columTitleformat.setAlignment(jxl.format.Alignment.CENTRE);
			columTitleformat.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			columTitleformat.setBackground(Colour.BRIGHT_GREEN);
			columTitleformat.setBorder(Border.ALL, BorderLineStyle.MEDIUM, jxl.format.Colour.WHITE);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		
		WritableFont fieldFont = new WritableFont(WritableFont.TIMES, 11,
				WritableFont.NO_BOLD, false,
				UnderlineStyle.NO_UNDERLINE);
		fieldFormat = new WritableCellFormat(fieldFont);
		try {
			fieldFormat.setAlignment(jxl.format.Alignment.CENTRE);
			fieldFormat.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
			fieldFormat.setBackground(Colour. LIGHT_GREEN);
			fieldFormat.setBorder(Border.ALL, BorderLineStyle.MEDIUM, jxl.format.Colour.WHITE);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		
		// Derived from fieldFormat only after its setup above, so it starts with the same font,
		// background and borders. Only the horizontal alignment is changed here.
		fieldLeftAlignFormat = new WritableCellFormat(fieldFormat);
		try {
			fieldLeftAlignFormat.setAlignment(jxl.format.Alignment.LEFT);
		} catch (WriteException e) {
			e.printStackTrace();
		}
		
		WritableFont fontIntestazione=new WritableFont(WritableFont.TIMES, 11,
						WritableFont.NO_BOLD, false,
						UnderlineStyle.NO_UNDERLINE);
		// fontIntestazione is shared by this format and the two below, so changing that font
		// changes all three.
		cellFormatDefault=new WritableCellFormat(fontIntestazione);
		try {
			cellFormatDefault.setAlignment(Alignment.CENTRE);
			cellFormatDefault.setVerticalAlignment(VerticalAlignment.CENTRE);
			cellFormatDefault.setBackground(Colour.WHITE);
			cellFormatDefault.setBorder(Border.ALL, BorderLineStyle.THIN, jxl.format.Colour.BLACK);
			cellFormatDefault.setWrap(true);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		
		// Same settings as cellFormatDefault except for the lavender background.
		cellFormatGrandezzaLog=new WritableCellFormat(fontIntestazione);
		try {
			cellFormatGrandezzaLog.setAlignment(Alignment.CENTRE);
			cellFormatGrandezzaLog.setVerticalAlignment(VerticalAlignment.CENTRE);
			cellFormatGrandezzaLog.setBackground(Colour.LAVENDER);
			cellFormatGrandezzaLog.setBorder(Border.ALL, BorderLineStyle.THIN, jxl.format.Colour.BLACK);
			cellFormatGrandezzaLog.setWrap(true);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
		
		// Same settings as cellFormatDefault except for left alignment.
		cellFormatDescrizione=new WritableCellFormat(fontIntestazione);
		try {
			cellFormatDescrizione.setAlignment(Alignment.LEFT);
			cellFormatDescrizione.setVerticalAlignment(VerticalAlignment.CENTRE);
			cellFormatDescrizione.setBackground(Colour.WHITE);
			cellFormatDescrizione.setBorder(Border.ALL, BorderLineStyle.THIN, jxl.format.Colour.BLACK);
			cellFormatDescrizione.setWrap(true);
		} catch (WriteException e1) {
			e1.printStackTrace();
		}
	}
}
