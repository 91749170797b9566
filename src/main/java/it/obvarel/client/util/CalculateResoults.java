package it.obvarel.client.util;

import it.obvarel.client.data.xml.XmlDom;
import it.obvarel.client.formula.Calculate;
import it.obvarel.client.ui.UIBuilder;

import java.util.Date;

/**
 * Runs the primary energy calculation on its own thread. The current subalterno and zona termica
 * are put back afterwards.
 */
public class CalculateResoults implements Runnable{

	private Thread runner;
	private Integer currentSubalterno;
	private Integer currentZonatermica;
	private boolean legge10;

	/**
	 * A thread is created only on the first call. Because runner is never cleared, later calls
	 * only overwrite legge10 and start nothing.
	 */
	public void start(boolean legge10) {
		this.legge10 = legge10;
		if(runner == null){
			runner = new Thread(this);
			//Start
			runner.start();
		}
	}

	public void stop() {
		// Killing the thread mid-run skips the restore at the end of run, so the saved selection
		// is put back here.
		if(runner != null && runner.isAlive()){
			runner.stop();
			restore();
		}
	}

	public boolean isRunning() {
		// Any live thread counts as running. A thread not yet started or already finished reports
		// false.
		return runner != null && runner.isAlive();
	}


	@Override
	public void run() {
		// The selection is saved before any calculation, so both the success path and the
		// exception path restore the same values.
		save();
		try{
			// Type 1 is used when legge10 is set, 0 otherwise. calcEnergiaPrimaria receives the
			// opposite flag.
			Calculate.setTypeExecute(legge10 ? Calculate.NOT_RECALCULATE_DATA_REPORT : Calculate.CALCULATE_ALL_DATA_REPORT);

			Calculate.calcEnergiaPrimaria(!legge10);
			
			//Setto il calcolo eseguito 
			UIBuilder.setCalcoloEseguito(true);
		}catch(Exception e){
			//Stampo a video il messaggio di errore
			UIBuilder.getTextAreaResultEP().append("Errore nel calcolo\n");
			UIBuilder.getTextAreaResultEP().append("Verificare i valori inseriti\n");
			StackTraceElement [] stacks = e.getStackTrace();
			if(stacks!=null && stacks.length > 0){
				// The top frame is rebuilt with a timestamp prefixed to its class name, so the
				// printed trace shows when the failure happened.
				StackTraceElement firstStack = stacks[0];
				StackTraceElement newStackWithDate = new StackTraceElement(
						"["+(new Date())+"]"+firstStack.getClassName(),
						firstStack.getMethodName(),
						firstStack.getFileName(),
						firstStack.getLineNumber());
				stacks[0] = newStackWithDate;
				e.setStackTrace(stacks);
			}
			e.printStackTrace();
			//Setto il calcolo non eseguito 
			UIBuilder.setCalcoloEseguito(false);
		}

		//Restore
		restore();

		// Set the default cursor.
		UIBuilder.getPageDialogResultEnergiaPrimaria().setCursor(null);

	}

	private void save() {
		//Memorizzo i valori correnti dei dataprovider
		currentSubalterno = XmlDom.getCurrentSubalterno();
		currentZonatermica = XmlDom.getCurrentZonaTermica();
	}

	private void restore() {
		//Ripristino i valori memorizzati dei dataprovider
		XmlDom.setCurrentSubalterno(currentSubalterno);
		XmlDom.setCurrentZonaTermica(currentZonatermica);
	}

	

}
