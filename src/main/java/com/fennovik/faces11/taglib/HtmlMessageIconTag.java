package com.fennovik.faces11.taglib;

import com.fennovik.faces.component.HtmlMessageIcon;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

import org.apache.myfaces.shared_impl.taglib.UIComponentTagBase;

/**
 * Tag to a HtmlMessageIcon component.
 * 
 */

public class HtmlMessageIconTag
        extends UIComponentTagBase
{

    private String message = null;

    private String _infoClass;

    private String _warnClass;

    private String _errorClass;

    private String _fatalClass;


    /**
     * Gets the ComponentType attribute of the HtmlMessageIconTag object
     * 
     * @return The ComponentType value
     */
    public String getComponentType()
    {

        return "com.fennovik.faces.MessageIcon";
    }


    /**
     * Gets the RendererType attribute of the HtmlMessageIconTag object
     * 
     * @return The RendererType value
     */
    public String getRendererType()
    {

        return "com.fennovik.faces.MessageIcon";
    }


    public void setProperties(UIComponent component)
    {

        super.setProperties(component);

        if (this.message != null && isValueReference(this.message))
        {
            FacesContext ctx = FacesContext.getCurrentInstance();
            Application app = ctx.getApplication();
            ValueBinding vb = app.createValueBinding(this.message);
            component.setValueBinding("message", vb);
        }
        else
        {
            ( (HtmlMessageIcon)component ).setMessage(this.message);
        }

        setStringProperty(component, "infoClass", this._infoClass);
        setStringProperty(component, "warnClass", this._warnClass);
        setStringProperty(component, "errorClass", this._errorClass);
        setStringProperty(component, "fatalClass", this._fatalClass);
    }


    /**
     * Gets the Message attribute of the HtmlMessageIconTag object
     * 
     * @return The Message value
     */
    public String getMessage()
    {

        return this.message;
    }


    /**
     * Sets the Message attribute of the HtmlMessageIconTag object
     * 
     * @param message
     *            The new Message value
     */
    public void setMessage(String message)
    {

        this.message = message;
    }


    /**
     * Sets the ErrorClass attribute of the HtmlMessageIconTag object
     * 
     * @param errorClass
     *            The new ErrorClass value
     */
    public void setErrorClass(String errorClass)
    {

        this._errorClass = errorClass;
    }


    /**
     * Sets the FatalClass attribute of the HtmlMessageIconTag object
     * 
     * @param fatalClass
     *            The new FatalClass value
     */
    public void setFatalClass(String fatalClass)
    {

        this._fatalClass = fatalClass;
    }


    /**
     * Sets the InfoClass attribute of the HtmlMessageIconTag object
     * 
     * @param infoClass
     *            The new InfoClass value
     */
    public void setInfoClass(String infoClass)
    {

        this._infoClass = infoClass;
    }


    /**
     * Sets the WarnClass attribute of the HtmlMessageIconTag object
     * 
     * @param warnClass
     *            The new WarnClass value
     */
    public void setWarnClass(String warnClass)
    {

        this._warnClass = warnClass;
    }


    public void release()
    {

        super.release();
        this.message = null;
        _infoClass = null;
        _warnClass = null;
        _errorClass = null;
        _fatalClass = null;
    }

}
