/*
 * Tag handler that turns JSP attributes into settings on a report component. Each setter only
 * stores the attribute's expression. When the JSF tag base calls setProperties, it checks that the
 * component is an HtmlFlash and applies the base properties. It then evaluates the id expression
 * once, sets the result as the component id, and attaches each other expression that is present by
 * name for later evaluation. release empties every stored expression, so a reused tag instance
 * starts without the previous page's attributes.
 */
package com.fennovik.faces12.taglib;

import com.fennovik.faces.component.HtmlFlash;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

/**
 * Tag handler for the "com.fennovik.faces.BirtReport" component type. It copies six attribute
 * expressions onto the created component and gives it the value of {@code _id} as its id.
 */
public class BirtReportTag extends UIComponentELTag {

    /**
     * Unlike the other fields, this expression is evaluated right away in setProperties instead of
     * being attached to the component.
     */
    private ValueExpression _id;
    private ValueExpression _reportDesign;
    private ValueExpression _width;
    private ValueExpression _height;
    private ValueExpression _format;
    private ValueExpression _reportContainer;
    private ValueExpression _isHostPage;
    
    public String getComponentType() {
        return "com.fennovik.faces.BirtReport";
    }    
    
    public String getRendererType() {
        return "com.fennovik.faces.BirtReport";
    }

    protected void setProperties(UIComponent component) {
        // Fails fast with IllegalArgumentException before anything is written, so a component of
        // the wrong class receives no properties at all.
        if (!(component instanceof HtmlFlash)) {
            throw new IllegalArgumentException("Component "
                    + component.getClass().getName()
                    + " is no com.fennovik.faces.componen.HtmlFlash");
        }

        HtmlFlash comp = (HtmlFlash) component;

        super.setProperties(component);

        if (_id != null) {
            // The result is cast to String, so an expression that yields another type throws
            // ClassCastException here.
            comp.setId((String) _id.getValue(getELContext()));
        }
        
        // Only attributes written on the tag are attached; an absent one leaves that key unset on
        // the component.
        if (_reportDesign != null) {
            comp.setValueExpression("reportDesign", _reportDesign);
        }
        if (_width != null) {
            comp.setValueExpression("width", _width);
        }
        if (_height != null) {
            comp.setValueExpression("height", _height);
        }
        if (_format != null) {
            comp.setValueExpression("format", _format);
        }
        if (_reportContainer != null) {
            comp.setValueExpression("reportContainer", _reportContainer);
        }
        if (_isHostPage != null) {
            comp.setValueExpression("isHostPage", _isHostPage);
        }
        
    }

    public void set_id(ValueExpression id) {
        this._id = id;
    }

    public void set_reportDesign(ValueExpression reportDesign) {
        this._reportDesign = reportDesign;
    }

    public void set_width(ValueExpression width) {
        this._width = width;
    }

    public void set_height(ValueExpression height) {
        this._height = height;
    }

    public void set_format(ValueExpression format) {
        this._format = format;
    }

    public void set_reportContainer(ValueExpression reportContainer) {
        this._reportContainer = reportContainer;
    }

    public void set_isHostPage(ValueExpression isHostPage) {
        this._isHostPage = isHostPage;
    }

    public void release() {
        super.release();

        _id = null;
        _reportDesign = null;
        _width = null;
        _height = null;
        _format = null;
        _reportContainer = null;
        _isHostPage = null;
    }

}
