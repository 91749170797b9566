/*
 * Holds the attributes a renderer needs to embed a Flash movie: object class id, codebase, size,
 * movie, script source, flash variables, MIME type, plugin page and data source, each kept as a
 * string. Tags fill the fields or bind expressions of the same names, and the renderer reads them
 * back through the getters. saveState and restoreState carry the local fields across requests in a
 * fixed array order. The constants name the component and renderer types, two data source kinds
 * and a flash-variable prefix for a data URL.
 */
package com.fennovik.faces.component;

import javax.el.ValueExpression;
import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;

/**
 * Command component holding the attributes for an embedded Flash object. Each getter returns the
 * local string field, or else evaluates the value expression of the same name (as the tags set it).
 */
public class HtmlFlash extends UICommand{
	
	public static final String DATA_SOURCE_XML="XML"; 
	public static final String DATA_SOURCE_URL="URL";
	public static final String COMPONENT_TYPE="com.fennovik.faces.Flash";
	public static final String RENDERER_TYPE="com.fennovik.faces.Flash";
	/**
	 * Written in name=value form with a leading ampersand, so it can follow other variables in a
	 * flash variables string.
	 */
	public static final String FLASHVAR_URL="&dataURL=";
	private String classid;
	private String codebase;
	private String width;
	private String height;
	private String debug;
	private String idComponent;
	private String movie;
	private String jsSrc;
	private String flashVars;
	private String type;
	private String pluginspage;
	private String dataSrc;
	
	/**
	 * Sets the renderer type at construction, so drawing goes to the renderer registered under
	 * this type together with the family from getFamily.
	 */
	public HtmlFlash(){
		setRendererType(RENDERER_TYPE);
	}

	/**
	 * Shared fallback for every getter: null when no expression is bound under that name,
	 * otherwise the value evaluated in the current EL context and cast to String, so a bound
	 * non-string value fails with a ClassCastException.
	 */
	private String getExpressionValue(String name) {
		ValueExpression ve = getValueExpression(name);
		return ve != null ? (String)ve.getValue(getFacesContext().getELContext()) : null;
	}
	
	/**
	 * Family and renderer type are the same string, so the renderer must be registered under that
	 * pair.
	 */
	public String getFamily() {
		return RENDERER_TYPE;
	}

    /**
     * Reads the array built by saveState: index 0 goes to the superclass and indices 1 to 12 must
     * keep saveState's order, or fields receive each other's values.
     */
    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        this.classid=(String)values[1];
        this.codebase=(String)values[2];
        this.width=(String)values[3];
        this.height=(String)values[4];
        this.debug=(String)values[5];
        this.idComponent=(String)values[6];
        this.movie=(String)values[7];
        this.jsSrc=(String)values[8];
        this.flashVars=(String)values[9];
        this.type=(String)values[10];
        this.pluginspage=(String)values[11];
        this.dataSrc=(String)values[12];
    }

    /**
     * Only local field values are stored here, while bound expressions travel inside the
     * superclass state in slot 0; a new field needs a larger array and the same index in
     * restoreState.
     */
    public Object saveState(FacesContext context) {
        Object[] values = new Object[13];
        values[0] = super.saveState(context);
        values[1]=this.classid;
        values[2]=this.codebase;
        values[3]=this.width;
        values[4]=this.height;
        values[5]=this.debug;
        values[6]=this.idComponent;
        values[7]=this.movie;
        values[8]=this.jsSrc;
        values[9]=this.flashVars;
        values[10]=this.type;
        values[11]=this.pluginspage;
        values[12]=this.dataSrc;
        return values;
    }	
	
	public String getClassid() {
		return classid != null ? classid : getExpressionValue("classid");
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public String getCodebase() {
		return codebase != null ? codebase : getExpressionValue("codebase");
	}
	public void setCodebase(String codebase) {
		this.codebase = codebase;
	}
	public String getWidth() {
		return width != null ? width : getExpressionValue("width");
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public String getHeight() {
		return height != null ? height : getExpressionValue("height");
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getDebug() {
		return debug != null ? debug : getExpressionValue("debug");
	}
	public void setDebug(String debug) {
		this.debug = debug;
	}
	public String getIdComponent() {
		return idComponent != null ? idComponent : getExpressionValue("idComponent");
	}
	public void setIdComponent(String idComponent) {
		this.idComponent = idComponent;
	}
	public String getType() {
		return type != null ? type : getExpressionValue("type");
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getPluginspage() {
		return pluginspage != null ? pluginspage : getExpressionValue("pluginspage");
	}
	public void setPluginspage(String pluginspage) {
		this.pluginspage = pluginspage;
	}
	public String getMovie() {
		return movie != null ? movie : getExpressionValue("movie");
	}
	public void setMovie(String movie) {
		this.movie = movie;
	}
	public String getJsSrc() {
		return jsSrc != null ? jsSrc : getExpressionValue("jsSrc");
	}
	public void setJsSrc(String jsSrc) {
		this.jsSrc = jsSrc;
	}
	public String getDataSrc() {
		return dataSrc != null ? dataSrc : getExpressionValue("dataSrc");
	}
	public void setDataSrc(String dataSrc) {
		this.dataSrc = dataSrc;
	}
	/**
	 * Only null falls back to the expression, so a locally set empty string still wins, as in
	 * every other getter.
	 */
	public String getFlashVars() {
		if(this.flashVars==null)
			return getExpressionValue("flashVars");
		else 
			return this.flashVars;
	}
	public void setFlashVars(String flashVars) {
		this.flashVars = flashVars;
	}
	
}
