/*
 * Tag handler for a message table. The setters keep nine attribute expressions. setProperties
 * checks that the component is an HtmlMessageTable, runs the base tag's setProperties, then
 * attaches each expression that was given under its attribute name. The expressions are not
 * evaluated here; the component receives the expressions themselves. release clears every field so
 * a reused instance starts without attributes.
 */
package com.fennovik.faces12.taglib;

import com.fennovik.faces.component.HtmlMessageTable;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

/**
 * Tag handler for the message table. Its renderer id "com.fennovik.faces.MessageTableRenderer"
 * differs from the component type, and each must match its own registration.
 */
public class HtmlMessageTableTag extends UIComponentELTag {

    /**
     * The first five fields mirror the message icon tag's attributes; genericClass, imagePath,
     * width and title are added for the table.
     */
    private ValueExpression _message;
    private ValueExpression _infoClass;
    private ValueExpression _warnClass;
    private ValueExpression _errorClass;
    private ValueExpression _fatalClass;
    private ValueExpression _genericClass;
    private ValueExpression _imagePath;
    private ValueExpression _width;
    private ValueExpression _title;
    
    public String getComponentType() {
        return "com.fennovik.faces.MessageTable";
    }    
    
    public String getRendererType() {
        return "com.fennovik.faces.MessageTableRenderer";
    }

    protected void setProperties(UIComponent component) {
        // Rejects any other component class with IllegalArgumentException before touching it, so
        // properties are never only partly set.
        if (!(component instanceof HtmlMessageTable)) {
            throw new IllegalArgumentException("Component "
                    + component.getClass().getName()
                    + " is no com.fennovik.faces.componen.HtmlMessageTable");
        }

        HtmlMessageTable comp = (HtmlMessageTable) component;

        super.setProperties(component);

        // Each key is written only when its field is non-null; an attribute left off the tag
        // leaves its key untouched rather than set to null.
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
        if (_genericClass != null) {
            comp.setValueExpression("genericClass", _genericClass);
        }
        if (_imagePath != null) {
            comp.setValueExpression("imagePath", _imagePath);
        }
        if (_width != null) {
            comp.setValueExpression("width", _width);
        }
        if (_title != null) {
            comp.setValueExpression("title", _title);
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

    public void setGenericClass(ValueExpression genericClass) {
        this._genericClass = genericClass;
    }

    public void setImagePath(ValueExpression imagePath) {
        this._imagePath = imagePath;
    }

    public void setWidth(ValueExpression width) {
        this._width = width;
    }

    public void setTitle(ValueExpression title) {
        this._title = title;
    }

    public void release() {
        // The base state is released first, then all nine fields go back to null, matching a
        // freshly built instance.
        super.release();

        _message = null;
        _infoClass = null;
        _warnClass = null;
        _errorClass = null;
        _fatalClass = null;
        _genericClass = null;
        _imagePath = null;
        _width = null;
        _title = null;
    }

}
