/*
 * Panel component whose renderer builds a message table. It exposes the first global message's
 * summary, a message text, a title, width and image path, and one style class per message severity
 * plus a generic class. Every attribute getter returns the local field when set and otherwise the
 * value binding of the same name, so tags may give literal values or bindings.
 * retriveMessageSeverity maps the first queued message's severity to a class through
 * resolveSeverity, using the generic class when no message is queued or the severity is unknown.
 * The nine local fields travel between requests in a ten-slot array that saveState and
 * restoreState keep in step.
 */
package com.fennovik.faces.component;

import java.util.Iterator;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

import org.apache.myfaces.shared_impl.util._ComponentUtils;

public class HtmlMessageTable  extends UIPanel {
	
    public static final String COMPONENT_TYPE = "com.fennovik.faces.MessageTable";
    
    public static final String RENDERER_TYPE = "com.fennovik.faces.MessageTableRenderer";
	
	/**
	 * Starts at null, so getMessage reads the "message" binding until a message is set locally.
	 */
	protected String message = null;
    
	private String _warnClass = null;
	private String _errorClass = null;
	private String _fatalClass = null;
	private String _infoClass = null;
	private String _genericClass = null;
    /**
     * Protected, like message, so subclasses can read or replace the image path directly,
     * bypassing the binding fallback in getImagePath.
     */
    protected String _imagePath = null;
    private String _width = null;
    private String _title = null;

	/**
	 * Setting the renderer type here hands drawing to the renderer registered for this family and
	 * type pair.
	 */
	public HtmlMessageTable() {
		super();
		setRendererType(RENDERER_TYPE);
     }
	
	/**
	 * Returns the component type string as family, so the renderer must be registered under that
	 * family.
	 */
	public String getFamily() {
		return COMPONENT_TYPE;
	}
	
	/**
	 * getMessages(null) yields only messages not tied to any component, and the summary of the
	 * first is returned, or an empty string when none is queued. For example, a global message
	 * with summary "Saved" gives "Saved" even if field messages are also queued.
	 */
	public String getSystemMessage() {
		FacesContext
			context = FacesContext.getCurrentInstance();
		Iterator 
		iter = context.getMessages(null);
		if(iter  != null && iter.hasNext()) {
			FacesMessage
				message = (FacesMessage)iter.next();
			return message.getSummary();
		}
		    return "";
	}

    /**
     * A binding that yields null passes null through; the empty string comes only when no binding
     * exists.
     */
    public String getMessage() {
        if (message != null) {
            return message;
        }
        ValueBinding vb = getValueBinding("message");
        if (vb != null) {
            return (String) vb.getValue(getFacesContext());
        }
        return "";
    }

    public void setMessage(String message) {
        this.message = message;
    }
	
	/**
	 * Define the class for the "error messages".
	 */
	public void setErrorClass(String errorClass)	{
		_errorClass = errorClass;
	}
	
	/**
	 * Class getters all follow this order: local field, then the binding converted to a string by
	 * the MyFaces utility, then null when neither exists.
	 */
	public String getErrorClass()	{
		if(_errorClass != null) 
			return _errorClass;
	  	ValueBinding
          vb = getValueBinding("errorClass");
	   return vb != null ? _ComponentUtils.getStringValue(getFacesContext(),vb) : null;			
	}	

	/**
	 * Define the class for the "fatal messages".
	 */
	public void setFatalClass(String fatalClass)	{
		_fatalClass = fatalClass;
	}
	
	public String getFatalClass()	{
		if(_fatalClass != null) 
			return _fatalClass;
	  	ValueBinding
           vb = getValueBinding("fatalClass");
	   return vb != null ? _ComponentUtils.getStringValue(getFacesContext(),vb) : null;			
	}
	
	/**
	 * Define the class for the "warning messages"
	 */
	public void setWarnClass(String warnClass)	{
		_warnClass = warnClass;
	}
	
	public String getWarnClass()	{
		if(_warnClass != null) 
			return _warnClass;
	  	ValueBinding
          vb = getValueBinding("warnClass");
	   return vb != null ? _ComponentUtils.getStringValue(getFacesContext(),vb) : null;			
	}
	
	/**
	 * Define the class for the "info messages"
	 */
	public void setInfoClass(String infoClass)	{
		_infoClass = infoClass;
	}
	
	public String getInfoClass()	{
		if(_infoClass != null) 
			return _infoClass;
	  	ValueBinding 
           vb = getValueBinding("infoClass");
	   return vb != null ? _ComponentUtils.getStringValue(getFacesContext(),vb) : null;		
	} 	

	/**
	 * Define the class for the "generic messages".
	 */
	public void setGenericClass(String genericClass)	{
		_genericClass = genericClass;
	}
	
	public String getGenericClass()	{
		if(_genericClass != null) 
			return _genericClass;
	  	ValueBinding
          vb = getValueBinding("genericClass");
	   return vb != null ? _ComponentUtils.getStringValue(getFacesContext(),vb) : null;			
	} 
    
    /**
    * Defines the Image Path.
    **/
    public void setImagePath(String imagePath) {
        _imagePath = imagePath;
    }
    
    public String getImagePath()    {
        if(_imagePath != null) 
            return _imagePath;
        ValueBinding 
            vb = getValueBinding("imagePath");
        return vb != null ? _ComponentUtils.getStringValue(getFacesContext(),vb) : null;       
    } 
    
    /**
    * Defines the Width of the table.
    **/
    public void setWidth(String width) {
        _width = width;
    }
    
    /**
     * Width stays a string and is not parsed here, so units or percentages pass through unchanged.
     */
    public String getWidth() {
        if(_width != null) 
            return _width;
        ValueBinding 
            vb = getValueBinding("width");
        return vb != null ? _ComponentUtils.getStringValue(getFacesContext(),vb) : null;       
    } 
    
    /**
    * Defines the title of the header table.
    **/
    public void setTitle(String title) {
        _title = title;
    }
    
    public String getTitle() {
        if(_title != null) 
            return _title;
        ValueBinding 
            vb = getValueBinding("title");
        return vb != null ? _ComponentUtils.getStringValue(getFacesContext(),vb) : null;       
    } 

		
	/**
	 * Indices must match saveState exactly: 0 superclass, 1 to 4 error, fatal, info and warn, 5
	 * generic, 6 message, 7 image path, 8 width, 9 title.
	 */
	public void restoreState(FacesContext ctx, Object state) {
		Object[] valori= (Object[])state;
		super.restoreState(ctx,valori[0]);
		_errorClass= (String)valori[1];
		_fatalClass= (String)valori[2];
		_infoClass= (String)valori[3];
		_warnClass= (String)valori[4];
        _genericClass = (String)valori[5];
	    message = (String)valori[6];
        _imagePath = (String)valori[7];
        _width = (String)valori[8];
        _title = (String)valori[9];


	}
	/**
	 * The array length of 10 has to grow with any new field, and the new slot must be read at the
	 * same index in restoreState.
	 */
	public Object saveState(FacesContext ctx) {
		Object valori[] = new Object[10];
		valori[0] = super.saveState(ctx);
		valori[1]= _errorClass;
		valori[2]= _fatalClass;
		valori[3]= _infoClass;
		valori[4]= _warnClass;
        valori[5]= _genericClass;
	    valori[6]= message;
        valori[7]= _imagePath;
        valori[8]= _width;
        valori[9]= _title;

		return valori;
	}
	
	/**
	 * Restituisce lo stile associato al messaggio che c'è nella lista dei messaggi.
	 * L'assunzione fatta è che ci sia SOLO un messaggio.
	 */
	public String retriveMessageSeverity()	{
		FacesContext
			context = FacesContext.getCurrentInstance();
		Iterator 
			iter = context.getMessages();
		// Unlike getSystemMessage, this uses getMessages() with no argument, so a message attached
		// to a field counts too.
		if(iter  != null && iter.hasNext()) {
			FacesMessage
				message = (FacesMessage)iter.next();
			return resolveSeverity(message);
		}
			// With no queued messages the generic class is used, which is itself null when neither
			// set nor bound.
			return getGenericClass();
	}
	
	/**
	 * A null message gives "". An unrecognised severity falls back to the generic class. The
	 * classes are read through the getters, so a class set as an expression is seen too.
	 */
	private String resolveSeverity(FacesMessage message){
		if(message == null) 
			return "";
		FacesMessage.Severity
			severity=message.getSeverity();
		// compareTo on Severity compares ordinals, so 0 means this exact standard severity; a
		// SEVERITY_INFO message with infoClass "i" yields "i".
		if(severity.compareTo(FacesMessage.SEVERITY_ERROR)==0)
			return getErrorClass();
		else if(severity.compareTo(FacesMessage.SEVERITY_FATAL)==0)
			return getFatalClass();
		else if(severity.compareTo(FacesMessage.SEVERITY_INFO)==0)
			return getInfoClass();
		else if(severity.compareTo(FacesMessage.SEVERITY_WARN)==0)
			return getWarnClass();
		else return getGenericClass();
	}
	
}
