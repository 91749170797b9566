/*
 * Lets the user choose, for three calculations, whether each is done in the flat-rate
 * ("forfettaria") or the detailed ("puntuale") way. The three calculations are thermal-bridge
 * incidence, the correction factor F_T and the areal heat capacity. Each pair of radio buttons
 * shares its own ButtonGroup, and the default choice comes from
 * XmlDom.isTipoAceNuovaCostrODemolizione. After validation and a confirmation, the choices are
 * written to the XML document, and the capacity choice also goes to UIBuilder. The calculation
 * view menu item is then enabled and the topmost dialog closed.
 */
package it.obvarel.client.ui.pages;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.common.SimplePageInput;
import it.obvarel.client.ui.common.VUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class VPageDialogCalcolo extends SimplePageInput {

	private static final long serialVersionUID = 8028066853069181084L;

	/**
	 * The flat-rate and detailed buttons for thermal bridges (PT), the F_T factor and capacity.
	 * Their selections are read only in the confirm handler.
	 */
	private JRadioButton rForfettariaPT, rPuntualePT, rForfettariaFT, rPuntualeFT, rPuntualeCapacita, rForfettariaCapacita;

	public VPageDialogCalcolo() {
		super(false);
		setBorder(BorderFactory.createEmptyBorder(VUtil.resize(5), VUtil.resize(5), VUtil.resize(5), VUtil.resize(5)));
		setName("DIALOG");

		// Il layout del dialog
		JPanel panel = new JPanel(new GridBagLayout());
		// The grid is one column: rows 0 to 10 hold the labels and buttons, with separators at
		// rows 3 and 7. Every component is anchored to the west.
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;

		// Each row gets a bottom inset of VUtil.PADDING_ROWS to space it from the next.
		c.insets = new Insets(0, 0, VUtil.PADDING_ROWS, 0);

		// Le label
		JLabel lblTesto = VUtil
				.uLabel("<html>Il calcolo dell'incidenza dei ponti termici nelle dispersioni<br>per trasmissione verr\u00e0 effettuato in maniera:</html>",
						VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);

		// Aggiungo le label
		c.gridx = 0;
		c.gridy = 0;
		panel.add(lblTesto, c);

		ButtonGroup group = new ButtonGroup();

		// Flat rate is the default for all three calculations. For a new construction or
		// demolition, all three switch to detailed.
		Boolean calcoloPTForfettario = true;
		boolean calcoloFTForfettario = true;
		boolean calcoloCapacitaForfettario = true;
		if (XmlDom.isTipoAceNuovaCostrODemolizione()) {
			calcoloPTForfettario = false;
			calcoloFTForfettario = false;
			calcoloCapacitaForfettario = false;
		}

		rForfettariaPT = VUtil.uRadioButton("<html>forfettaria</html>", calcoloPTForfettario, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		rForfettariaPT.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rForfettariaPT.setHorizontalTextPosition(SwingConstants.RIGHT);
		rForfettariaPT.setOpaque(false);
		group.add(rForfettariaPT);

		c.gridx = 0;
		c.gridy = 1;
		panel.add(rForfettariaPT, c);

		rPuntualePT = VUtil.uRadioButton("<html>puntuale</html>", !calcoloPTForfettario, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		rPuntualePT.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rPuntualePT.setHorizontalTextPosition(SwingConstants.RIGHT);
		rPuntualePT.setOpaque(false);
		group.add(rPuntualePT);
		c.gridx = 0;
		c.gridy = 2;
		panel.add(rPuntualePT, c);
		// The selection is set again after both buttons join the group, so the group holds exactly
		// the intended choice.
		rForfettariaPT.setSelected(calcoloPTForfettario);

		c.gridx = 0;
		c.gridy = 3;
		panel.add(new JSeparator(SwingConstants.HORIZONTAL), c);

		JLabel lblTestoFT = VUtil.uLabel(
				"<html>Il calcolo del fattore correttivo (F<small><sub>T</sub></small>) verr\u00e0 effettuato in maniera:</html>", VUtil.COLOR_LABEL,
				"Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		// Aggiungo le label
		c.gridx = 0;
		c.gridy = 4;
		panel.add(lblTestoFT, c);

		ButtonGroup group2 = new ButtonGroup();

		rForfettariaFT = VUtil.uRadioButton("<html>forfettaria</html>", calcoloFTForfettario, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		rForfettariaFT.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rForfettariaFT.setHorizontalTextPosition(SwingConstants.RIGHT);
		rForfettariaFT.setOpaque(false);
		group2.add(rForfettariaFT);
		c.gridx = 0;
		c.gridy = 5;
		panel.add(rForfettariaFT, c);

		rPuntualeFT = VUtil.uRadioButton("<html>puntuale</html>", !calcoloFTForfettario, VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD,
				VUtil.SIZE_FONT_LABEL);
		rPuntualeFT.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rPuntualeFT.setHorizontalTextPosition(SwingConstants.RIGHT);
		rPuntualeFT.setOpaque(false);
		group2.add(rPuntualeFT);
		c.gridx = 0;
		c.gridy = 6;
		panel.add(rPuntualeFT, c);
		rForfettariaFT.setSelected(calcoloFTForfettario);

		c.gridx = 0;
		c.gridy = 7;
		panel.add(new JSeparator(SwingConstants.HORIZONTAL), c);

		JLabel lblTestoCapacita = VUtil.uLabel("<html>Il calcolo della capacit\u00e0 termica areica verr\u00e0 effettuata in maniera:</html>",
				VUtil.COLOR_LABEL, "Calibri (Corpo)", Font.BOLD, VUtil.SIZE_FONT_LABEL);
		c.gridx = 0;
		c.gridy = 8;
		panel.add(lblTestoCapacita, c);

		ButtonGroup group3 = new ButtonGroup();

		rForfettariaCapacita = VUtil.uRadioButton("<html>forfettaria</html>", calcoloCapacitaForfettario, VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rForfettariaCapacita.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rForfettariaCapacita.setHorizontalTextPosition(SwingConstants.RIGHT);
		rForfettariaCapacita.setOpaque(false);
		group3.add(rForfettariaCapacita);
		c.gridx = 0;
		c.gridy = 9;
		panel.add(rForfettariaCapacita, c);

		rPuntualeCapacita = VUtil.uRadioButton("<html>puntuale</html>", !calcoloCapacitaForfettario, VUtil.COLOR_LABEL, "Calibri (Corpo)",
				Font.BOLD, VUtil.SIZE_FONT_LABEL);
		rPuntualeCapacita.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
		rPuntualeCapacita.setHorizontalTextPosition(SwingConstants.RIGHT);
		rPuntualeCapacita.setOpaque(false);
		group3.add(rPuntualeCapacita);
		c.gridx = 0;
		c.gridy = 10;
		panel.add(rPuntualeCapacita, c);
		rForfettariaCapacita.setSelected(calcoloCapacitaForfettario);

		// For a new construction or demolition, both PT buttons are disabled, so PT stays on
		// detailed. F_T and capacity remain selectable.
		if (XmlDom.isTipoAceNuovaCostrODemolizione()) {
			rForfettariaFT.setEnabled(true);
			rForfettariaPT.setEnabled(false);
			rPuntualeFT.setEnabled(true);
			rPuntualePT.setEnabled(false);
			rForfettariaCapacita.setEnabled(true);
			rPuntualeCapacita.setEnabled(true);
		}

		panel.setOpaque(false);

		addPanelInput(panel, 0, false);

		UIBuilder.resetStateChange();

		getButtonPage().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (checkValidateAllPanel() == 0) {
					setMessage(null, null);
					UIBuilder.resetStateChange();
					// The user is warned that the choices are saved permanently. They are written
					// only on a SI answer.
					int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione",
							"Le impostazioni metodi di calcolo verranno salvate in modo permanente, sei sicuro di voler continuare?");

					if (scelta == MyMessage.SI) {
						UIBuilder.setProgressDialog(1);
						// Each choice is stored as "FORFETTARIO" when its flat-rate button is
						// selected, and as "PUNTUALE" otherwise.
						XmlDom.writeValue("calcolo_ponte_termico", rForfettariaPT.isSelected() ? "FORFETTARIO" : "PUNTUALE");
						XmlDom.writeValue("calcolo_ft", rForfettariaFT.isSelected() ? "FORFETTARIO" : "PUNTUALE");
						// The capacity choice is stored both in UIBuilder and in the XML value
						// "calcolo_capacita".
						UIBuilder.setCalcoloCapacita(rForfettariaCapacita.isSelected() ? "FORFETTARIO" : "PUNTUALE");
						XmlDom.writeValue("calcolo_capacita", rForfettariaCapacita.isSelected() ? "FORFETTARIO" : "PUNTUALE");

						// Enables the calculation view menu item once the methods have been saved.
						UIBuilder.getMenu().getVisualCalcolo().setEnabled(true);

						if (UIBuilder.sizeJDialogList() > 0)
							UIBuilder.closeLastJDialogList();
					}
				}
			}
		});
	}
}
