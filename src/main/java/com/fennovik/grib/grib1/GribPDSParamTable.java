/*
 * Resolves a numeric GRIB parameter code to its name, description and unit by loading a
 * colon-separated table into a static list on the first lookup and scanning that list linearly
 * afterwards. The list is shared by all callers, and a lookup for a code the loaded table lacks
 * returns null without reloading.
 */
package com.fennovik.grib.grib1;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GribPDSParamTable {

	protected static Log log = LogFactory.getLog(GribPDSParamTable.class);
	
	public static String PAR = "par";
	public static String NAME = "name";
	public static String DESCRIPTION = "description";
	public static String UNIT = "unit";
	
	static String nameTableResource;
	static String path;
	
	//lista dei parametri definiti nella tabella 2
	static ArrayList listParameter;
	
	/**
	 * Codice numerico del parametro
	 */
	int par;
	/**
	 * Nome del parametro
	 */
	String name;
	/**
	 * Descrizione del parametro
	 */
	String description;
	/**
	 * Unità di misura del parametro
	 */
	String unit;
	
	static {
		nameTableResource = "ecmwf_2_v128.tab";
		path = 
			"src\\com\\terraria\\grib\\section\\resource\\";
		listParameter = null;
	}
	
	/**
	 * Codes are compared as decimal strings, so 130 matches a row whose code field is exactly
	 * "130" and not "0130" or " 130".
	 */
	public static Parameter getParameter(int nPar){			
		
		if (listParameter != null){
			Iterator iter = listParameter.iterator(); 
			while (iter.hasNext()){
				Parameter par = (Parameter) iter.next();
				if (par.getNumParameter().equals(nPar + ""))
					return par;
			}
		}
		
		if (listParameter == null){
			// The list is assigned before loading and cleared again if the load fails, so a
			// failed load is retried on later calls.
			listParameter = new ArrayList();		
			// The table is read from the classpath, falling back to the path relative to the
			// working directory.
			File doc = new File (path + nameTableResource);
			// With the default path this yields
			// "/com/terraria/grib/section/resource/ecmwf_2_v128.tab": the first
			// backslash-separated segment is dropped and the rest is turned into a
			// classpath-absolute resource path.
			String resource = "/" + path.substring(path.indexOf('\\') + 1).replace('\\', '/') + nameTableResource;
			URL path = null;
			try {
				path = doc.toURL();
				doc = new File( path.getFile());
				InputStream is = GribPDSParamTable.class.getResourceAsStream(resource);
				if (is == null)
					is = path.openStream();
				
				BufferedReader br = new BufferedReader(new InputStreamReader(is));				
				
				//contenitore delle righe del file
				ArrayList row = new ArrayList();
				
				StringBuffer buffer = new StringBuffer();
				int i = -1;
				// Lines are cut at each '\n' only, so a '\r' stays at the end of its line, and
				// text after the final newline is never added to the rows.
				do{
					i = br.read();
					if (i == '\n'){
						row.add(buffer.toString());
						buffer = new StringBuffer();
					}
					else buffer.append( (char)i );
				}while( i != -1);
				is.close();
				
				// la prima riga è l'intestazione della tabella
				for (int k = 1; k < row.size(); k++){
					String app = (String) row.get(k);
					// A row with no colon, or just one, has equal first and last colon indexes and
					// is skipped.
					if (app.indexOf(":") == app.lastIndexOf(":"))
						continue;
					// For "130:T:Temperature [K]" this gives code "130", name "T", description
					// "Temperature" (cut one character before the bracket) and unit "K"; without a
					// '[' both description and unit stay empty.
					String par = app.substring(0, app.indexOf(":"));
					String name = app.substring(app.indexOf(":") + 1, app.lastIndexOf(":"));
					String test = app.substring(app.lastIndexOf(":") + 1);
					String description = "";
					String unit = "";
					if (test.indexOf("[") != -1){
						description = test.substring(0, test.indexOf("[") - 1);
						unit = test.substring(test.indexOf("[") + 1, test.indexOf("]"));
					}
					
					Parameter parameter = new Parameter(par, name, description, unit);
					listParameter.add(parameter);
					}
				
				Iterator iter = listParameter.iterator(); 
				while (iter.hasNext()){
					Parameter par = (Parameter) iter.next();
					if (par.getNumParameter().equals(nPar + ""))
						return par;
				}
			}
			catch (Exception e) {
				log.error("Attenzione:" + e);
				listParameter = null;
			}
		}
		
		return null;			
	}
	
	/**
	 * Holds the four string fields of one table row; the code is kept as a string, which is why
	 * lookups compare strings.
	 */
	public static class Parameter{
		private String par;
		private String name; 
		private String descr;
		private String unit;
		
		public Parameter(String par, String name, String descr, String unit){
			this.par = par;
			this.name = name; 
			this.descr = descr;
			this.unit = unit;
		}
		
		public String getNumParameter(){
			return par;
		}
		
		public String getName(){
			return name;
		}
		
		public String getDescription(){
			return descr;
		}
		
		public String getUnit(){
			return unit;
		}
	}
	
}
