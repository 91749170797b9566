/*
 * Tag handler for a message icon. It stores the message and four severity class attributes as
 * expressions and attaches the ones that were given to an HtmlMessageIcon component in
 * setProperties.
 */
package com.fennovik.faces12.taglib;

import com.fennovik.faces.component.HtmlMessageIcon;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

/**
 * The component type and the renderer type are the same string here, so both registrations must
 * use it.
 */
public class HtmlMessageIconTag extends UIComponentELTag {

    /**
     * A null field means the attribute was absent, and its key is not set on the component.
     */
    private ValueExpression _message;
    private ValueExpression _infoClass;
    private ValueExpression _warnClass;
    private ValueExpression _errorClass;
    private ValueExpression _fatalClass;
    
    public String getComponentType() {
        return "com.fennovik.faces.MessageIcon";
    }    
    
    public String getRendererType() {
        return "com.fennovik.faces.MessageIcon";
    }

    protected void setProperties(UIComponent component) {
        // A component of any other class raises IllegalArgumentException before the base
        // properties are applied.
        if (!(component instanceof HtmlMessageIcon)) {
            throw new IllegalArgumentException("Component "
                    + component.getClass().getName()
                    + " is no com.fennovik.faces.componen.HtmlMessageIcon");
        }

        HtmlMessageIcon comp = (HtmlMessageIcon) component;

        super.setProperties(component);

        if (_message != null) {
            comp.setValueExpression("message", _message);
        }
        if (_infoClass != null) {
            comp.setValueExpression("infoClass", _infoClass);
        }
        if (_warnClass != null) {
            comp.setValueExpression("warnClass", _warnClass);
        }
        if (_errorClass != null) {
            comp.setValueExpression("errorClass", _errorClass);
        }
        if (_fatalClass != null) {
            comp.setValueExpression("fatalClass", _fatalClass);
        }

    }

    public void setMessage(ValueExpression message) {
        this._message = message;
    }

    public void setErrorClass(ValueExpression errorClass) {
        this._errorClass = errorClass;
    }

    public void setFatalClass(ValueExpression fatalClass) {
        this._fatalClass = fatalClass;
    }


    public void setInfoClass(ValueExpression infoClass) {
        this._infoClass = infoClass;
    }

    public void setWarnClass(ValueExpression warnClass) {
        this._warnClass = warnClass;
    }

    public void release() {
        // After the base release, all five expressions are cleared so the next use of a pooled tag
        // starts empty.
        super.release();

        _message = null;
        _infoClass = null;
        _warnClass = null;
        _errorClass = null;
        _fatalClass = null;
    }

}
