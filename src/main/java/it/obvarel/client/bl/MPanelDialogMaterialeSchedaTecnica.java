/*
 * Holds one technical-sheet material record in a MaterialeSchedaTecnica instance shared with
 * UIBuilder. It validates the values the dialog sets and saves the record to the database. Setters
 * return the AbstractManager codes OK, ERR_DATO or ERR_TIPO instead of throwing, and numeric
 * values are stored as text rebuilt through Double.toString. setObj fills the record from an
 * existing material code. addMaterialeST inserts the record, while upDateMaterialeST updates the
 * database, reloads the materials table and pushes the values into the user structures in XmlDom,
 * asking for confirmation first when the thickness changed.
 */
package it.obvarel.client.bl;

import it.obvarel.client.bl.common.AbstractManager;
import it.obvarel.client.data.DBManager;
import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.ui.UIBuilder;
import it.obvarel.client.ui.common.MaterialeSchedaTecnica;
import it.obvarel.client.ui.common.MyMessage;
import it.obvarel.client.ui.tables.TMateriali;
import it.obvarel.client.util.Utils;

public class MPanelDialogMaterialeSchedaTecnica extends AbstractManager {
	
	/**
	 * The constructor hands this same instance to UIBuilder, so the UI and this manager read and
	 * write one shared object.
	 */
	private MaterialeSchedaTecnica mst = new MaterialeSchedaTecnica();
	
	public MPanelDialogMaterialeSchedaTecnica(){
		UIBuilder.setMaterialeSchedaTecnica(mst);
	}
	
	public String getNomeProdotto(){
		return mst.getNomeProdotto();
	}
	
	public int setNomeProdotto(String nome){
		if (Utils.isNull(nome))
			return ERR_DATO;
		
		mst.setNomeProdotto(nome);			
		return OK;
	}
	
	public String getProduttore(){
		return mst.getProduttore();
	}
	
	public int setProduttore(String produttore){
		if (Utils.isNull(produttore))
			return ERR_DATO;
		mst.setProduttore(produttore);
		return OK;
	}
	
	public String getSpessore(){
		return mst.getSpessore();
	}
	
	/**
	 * With check false the text is stored exactly as given, with no null, type or sign test.
	 */
	public int setSpessore(String spessore, boolean check){
		if (check){
			if (Utils.isNull(spessore))
				return ERR_DATO;
			
			if (!Utils.isDouble(spessore))
				return ERR_TIPO;
			
			// Only negatives are rejected, so zero is a valid thickness.
			if (Double.parseDouble(Utils.formatDouble(spessore)) < 0)
				return ERR_DATO;
			
			// Parsing and Double.toString store the canonical form of whatever formatDouble
			// returns, so a returned "5" is kept as "5.0".
			mst.setSpessore(new Double(Utils.formatDouble(spessore)).toString());
		}else{
			mst.setSpessore(spessore);
		}
		return OK;
		
	}
	
	public String getPermeabilita(){
		return mst.getPermeabilita();
	}
	
	/**
	 * Optional field: when Utils.isNull reports the input, nothing is stored, the previous value
	 * stays and OK is returned.
	 */
	public int setPermeabilita(String permeabilita){
		if (!Utils.isNull(permeabilita)){
			if (!Utils.isDouble(permeabilita))
				return ERR_TIPO;
			
			if (Double.parseDouble(Utils.formatDouble(permeabilita)) < 0)
				return ERR_DATO;
			
			mst.setPermeabilita(new Double(Utils.formatDouble(permeabilita)).toString());
		}
		
		return OK;
	}
	
	public String getCodice(){
		return mst.getCodice();
	}
	
	public int setCodice(String codice){
		mst.setCodice(codice);
		return OK;
	}
	
	public String getResistenza(){
		return mst.getResistenza();
	}
	
	public int setResistenza(String resistenza, boolean check){
		if (check){
			if (Utils.isNull(resistenza))
				return ERR_DATO;
			if (!Utils.isDouble(resistenza))
				return ERR_TIPO;
			
			if (Double.parseDouble(Utils.formatDouble(resistenza)) < 0)
				return ERR_DATO;
			
			mst.setResistenza(new Double(Utils.formatDouble(resistenza)).toString());
		}else{
			mst.setResistenza(resistenza);
		}
		return OK;
	}
	
	public String getLambda(){
		return mst.getLambda();
	}
	
	/**
	 * Unlike setSpessore and setResistenza, check false ignores the argument and clears lambda to
	 * "".
	 */
	public int setLambda(String lambda, boolean check){    
		if (check){
			if (Utils.isNull(lambda)) 
				return ERR_DATO;
			if (!Utils.isDouble(lambda))
				return ERR_TIPO;

			if (Double.parseDouble(Utils.formatDouble(lambda)) < 0)
				return ERR_DATO;

			mst.setLambda(new Double(Utils.formatDouble(lambda)).toString());
		}else{
			mst.setLambda("");
		}
		return OK;
	}
	
	public String getCp(){
		return mst.getCp();
	}
	
	/**
	 * Optional like permeabilita: a null input keeps the old value, and a negative number gives
	 * ERR_DATO.
	 */
	public int setCp(String cp){
		if (!Utils.isNull(cp)){
			if (!Utils.isDouble(cp))
				return ERR_TIPO;
			
			if (Double.parseDouble(Utils.formatDouble(cp)) < 0)
				return ERR_DATO;
			
			mst.setCp(new Double(Utils.formatDouble(cp)).toString());
		}
		return OK;
	}
	
	public String getDensita(){
		return mst.getDensita();
	}
	
	public int setDensita(String densita){
		if (!Utils.isNull(densita)){
			if (!Utils.isDouble(densita))
				return ERR_TIPO;
			
			if (Double.parseDouble(Utils.formatDouble(densita)) < 0)
				return ERR_DATO;
			
			mst.setDensita(new Double(Utils.formatDouble(densita)).toString());
		}
		return OK;
	}

	public String getTipologia(){
		return mst.getTipologia();
	}
	
	public int setTipologia(String tipologia){
		mst.setTipologia(tipologia);
		return OK;
	}
	
	/**
	 * Writes all ten fields as currently held in mst, without validating them again here.
	 */
	public void addMaterialeST(){
		DBManager.addMaterialeStUtente(mst.getCodice(),
				   mst.getTipologia(),
				   mst.getNomeProdotto(),
				   mst.getProduttore(),
				   mst.getLambda(),
				   mst.getResistenza(),
				   mst.getSpessore(),
				   mst.getDensita(),
				   mst.getCp(),
				   mst.getPermeabilita());
	}

	/**
	 * The thickness held in mst is compared with the one stored for the same code. When they are
	 * equal, the update runs without a prompt; otherwise the user must confirm, because a new
	 * thickness affects every associated structure.
	 */
	public void upDateMaterialeST() {
		
		// An empty thickness counts as 0 so that parseDouble does not throw on "". Any other
		// non-numeric text would still throw.
		double spessoreCorrente = mst.getSpessore().equals("") ? 0 : Double.parseDouble(mst.getSpessore());
		
		// Exact double equality: stored 0.3 and current "0.3" match and take the silent path,
		// while 0.30001 does not and triggers the prompt.
		if ( spessoreCorrente == DBManager.getSMateriale(mst.getCodice())){
			DBManager.upDateMaterialeStUtente(mst.getCodice(),
					   mst.getTipologia(),
					   mst.getNomeProdotto(),
					   mst.getProduttore(),
					   mst.getLambda(),
					   mst.getResistenza(),
					   mst.getSpessore(),
					   mst.getDensita(),
					   mst.getCp(),
					   mst.getPermeabilita());
			
			// The table row is reloaded only when the materials table exists and the info card is
			// showing.
			if (UIBuilder.getTableMateriali() != null && UIBuilder.getInfoCard().isVisible())
				((TMateriali)UIBuilder.getTableMateriali().getTable()).reLoadMaterialiST(mst.getCodice());
			
			XmlDom.updateAllStruttureUtenteWithMaterialiST(mst.getCodice(),
					   													mst.getTipologia(),
					   													mst.getNomeProdotto(),
					   													mst.getProduttore(),
					   													mst.getLambda(),
					   													mst.getResistenza(),
					   													mst.getSpessore(),
					   													mst.getDensita(),
					   													mst.getCp(),
					   													mst.getPermeabilita());
			
			UIBuilder.setCloseUpdateMaterialiST(true);
		}else {
			int scelta = MyMessage.showMessageDialog("MESSAGE_SCELTA", "Attenzione", "Modificando lo spessore tutte le strutture associate a questo materiale verranno modificate. Continuare?");
			
			if (scelta == MyMessage.SI){
				// The close flag is raised before the writes, matching the no-change branch.
				UIBuilder.setCloseUpdateMaterialiST(true);
				
				DBManager.upDateMaterialeStUtente(mst.getCodice(),
						   mst.getTipologia(),
						   mst.getNomeProdotto(),
						   mst.getProduttore(),
						   mst.getLambda(),
						   mst.getResistenza(),
						   mst.getSpessore(),
						   mst.getDensita(),
						   mst.getCp(),
						   mst.getPermeabilita());
				
				if (UIBuilder.getTableMateriali() != null && UIBuilder.getInfoCard().isVisible())
					((TMateriali)UIBuilder.getTableMateriali().getTable()).reLoadMaterialiST(mst.getCodice());
				
				XmlDom.updateAllStruttureUtenteWithMaterialiST(mst.getCodice(),
														   mst.getTipologia(),
														   mst.getNomeProdotto(),
														   mst.getProduttore(),
														   mst.getLambda(),
														   mst.getResistenza(),
														   mst.getSpessore(),
														   mst.getDensita(),
														   mst.getCp(),
														   mst.getPermeabilita());
				
			}else{
				// When the user declines, nothing is written and the close flag is set to false.
				UIBuilder.setCloseUpdateMaterialiST(false);
			}
		}
		
	}

	/**
	 * Loads every field for the given code straight from DBManager, bypassing the setters' checks.
	 * Numeric values go through String.valueOf, so a thickness left untouched parses back equal to
	 * getSMateriale and later takes the no-prompt update path.
	 */
	public void setObj(String materialeToUpdate) {
		mst.setNomeProdotto(DBManager.getNomeProdottoMaterialeST(materialeToUpdate));
		mst.setProduttore(DBManager.getProduttoreMaterialeST(materialeToUpdate));
		mst.setTipologia(DBManager.getTipologiaMaterialeST(materialeToUpdate));
		mst.setCodice(materialeToUpdate);
		
		mst.setCp(String.valueOf(DBManager.getCpMateriale(materialeToUpdate)));
		mst.setDensita(String.valueOf(DBManager.getRoMateriale(materialeToUpdate)));
		mst.setLambda(String.valueOf(DBManager.getLambdaMateriale(materialeToUpdate)));
		mst.setPermeabilita(String.valueOf(DBManager.getDeltaMateriale(materialeToUpdate)));
		mst.setResistenza(String.valueOf(DBManager.getRMateriale(materialeToUpdate)));
		mst.setSpessore(String.valueOf(DBManager.getSMateriale(materialeToUpdate)));
	}


}
