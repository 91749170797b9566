/*
 * Renders a span whose class reflects the severity of the first queued faces message, with text
 * taken from a local value or a "message" binding. Each severity's style class comes from a local
 * field or a value binding of the same name, and resolveSeverity picks among them. No renderer
 * type is set, so encodeEnd writes the markup itself. saveState and restoreState keep the five
 * local strings in a six-slot array.
 */
package com.fennovik.faces.component;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;

import org.apache.myfaces.shared_impl.util._ComponentUtils;

public class HtmlMessageIcon  extends UIComponentBase {
	
		public static final String COMPONENT_TYPE= "com.fennovik.faces.MessageIcon";

		public static final String RENDERER_TYPE= "com.fennovik.faces.MessageIcon";
		
		private String message = null;
		
		private String _warnClass = null;
		private String _errorClass = null;
		private String _fatalClass = null;
		private String _infoClass = null;
	
		/**
		 * Leaves the renderer type unset, so output comes from this component's own encodeEnd.
		 */
		public HtmlMessageIcon(){
			super();
		}
		
		public String getFamily() {
			return "com.fennovik.faces.MessageIcon";
		}
		
	  /**
	   * Local text wins; otherwise the binding is evaluated against the current context, and with
	   * neither the result is an empty string. A binding that yields null returns null, which
	   * encodeEnd turns into empty text.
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
		
	  public void setErrorClass(String errorClass)	{
	    	_errorClass = errorClass;
	}
	
	/**
	 * Each class getter follows this order: local field first, then the binding's value converted
	 * to a string by the MyFaces utility, else null.
	 */
	public String getErrorClass()	{
		if(_errorClass != null) 
			return _errorClass;
	  	ValueBinding
	  		vb = getValueBinding("errorClass");
	   return vb != null ? _ComponentUtils.getStringValue(getFacesContext(),vb) : null;			
	}	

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
			 * Slot order must mirror saveState: 0 superclass, 1 error, 2 fatal, 3 info, 4 warn, 5
			 * message; a change on one side must be made on the other.
			 */
			public void restoreState(FacesContext ctx, Object state) {
				Object[] valori= (Object[])state;
				super.restoreState(ctx,valori[0]);
				_errorClass= (String)valori[1];
				_fatalClass= (String)valori[2];
				_infoClass= (String)valori[3];
				_warnClass= (String)valori[4];
			    message = (String)valori[5];
			}
			public Object saveState(FacesContext ctx) {
				Object valori[] = new Object[6];
				valori[0] = super.saveState(ctx);
				valori[1]= _errorClass;
				valori[2]= _fatalClass;
				valori[3]= _infoClass;
				valori[4]= _warnClass;
			    valori[5]= message;
				return valori;
			}
	
		public void encodeEnd(FacesContext context) throws IOException {
			
			ResponseWriter 
				writer = context.getResponseWriter();
			writer.startElement("span",this);
			// With no queued messages the class is an empty string; with a standard severity it is
			// that severity's class, so a warning with warnClass "w" gives class="w".
			writer.writeAttribute("class", retriveMessageSeverity(), "class");
			// The resolved text is kept in a local variable, so the binding is evaluated again on
			// every render and never becomes saved local state.
			String text = getMessage();
			// A null text becomes an empty string before writing, and writeText escapes markup
			// characters in it.
			writer.writeText(text != null ? text : "", "message");
			writer.endElement("span");
			writer.flush();
		}
		
	/**
	 * getMessages() with no argument covers messages for every client id and global ones alike,
	 * and only the first in the iterator's order decides the class.
	 */
	protected String retriveMessageSeverity()	{
		FacesContext 
			context = FacesContext.getCurrentInstance();
		Iterator 
			iter = context.getMessages();
		if(iter  != null && iter.hasNext()) {
			FacesMessage
				message = (FacesMessage)iter.next();
			System.out.println(message + " " +message.getSeverity() + " " + resolveSeverity(message));
			return resolveSeverity(message);
		}
			return "";
	}
	
	/**
	 * A null message gives "". A severity outside the four standard ones gives null. The classes
	 * are read through the getters, so a class set as an expression is seen too.
	 */
	private String resolveSeverity(FacesMessage message){
		if(message == null) 
			return "";
		FacesMessage.Severity
			severity=message.getSeverity();
		// Severity's compareTo compares ordinals, so a result of 0 means this exact standard
		// severity.
		if(severity.compareTo(FacesMessage.SEVERITY_ERROR)==0)
			return getErrorClass();
		else if(severity.compareTo(FacesMessage.SEVERITY_FATAL)==0)
			return getFatalClass();
		else if(severity.compareTo(FacesMessage.SEVERITY_INFO)==0)
			return getInfoClass();
		else if(severity.compareTo(FacesMessage.SEVERITY_WARN)==0)
			return getWarnClass();
		else return null;
	}
	
}
