/*
 * Carries the message table tag's attributes from the JSP page to a component of type
 * com.fennovik.faces.MessageTable. setProperties copies each stored attribute onto the component.
 * message, imagePath, width and title become value bindings when they are EL expressions and
 * direct HtmlMessageTable setter calls otherwise, while the five style class attributes go through
 * the inherited setStringProperty. release clears every stored value so the tag instance starts
 * empty when it is reused.
 */
package com.fennovik.faces11.taglib;

import com.fennovik.faces.component.HtmlMessageTable;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

import org.apache.myfaces.shared_impl.taglib.UIComponentTagBase;

public class HtmlMessageTableTag
        extends UIComponentTagBase
{

    /**
     * Starts as the empty string, so a tag with no message attribute hands "" rather than null to
     * the component's setMessage.
     */
    private String message = "";

    private String _infoClass;

    private String _warnClass;

    private String _errorClass;

    private String _fatalClass;

    private String _genericClass;

    private String _imagePath;

    private String _width;

    private String _title;


    /**
     * Gets the ComponentType attribute of the HtmlMessageTableTag object
     * 
     * @return The ComponentType value
     */
    public String getComponentType()
    {

        return "com.fennovik.faces.MessageTable";
    }


    /**
     * Gets the RendererType attribute of the HtmlMessageTableTag object
     * 
     * @return The RendererType value
     */
    public String getRendererType()
    {

        // The renderer type is a different string from the component type, so the renderer must be
        // registered under this name.
        return "com.fennovik.faces.MessageTableRenderer";
    }


    public void setProperties(UIComponent component)
    {

        // The base class properties are applied first, then this tag's own values.
        super.setProperties(component);

        // Example: message "#{bean.text}" becomes a value binding that is evaluated later, while
        // "Saved" is stored on the component at once through setMessage.
        if (isValueReference(this.message))
        {
            FacesContext ctx = FacesContext.getCurrentInstance();
            Application app = ctx.getApplication();
            ValueBinding vb = app.createValueBinding(this.message);
            component.setValueBinding("message", vb);
        }
        else
        {
            ( (HtmlMessageTable)component ).setMessage(this.message);
        }

        // These five style classes go through the inherited helper, unlike the fields below, which
        // are handled by hand.
        setStringProperty(component, "infoClass", this._infoClass);
        setStringProperty(component, "warnClass", this._warnClass);
        setStringProperty(component, "errorClass", this._errorClass);
        setStringProperty(component, "fatalClass", this._fatalClass);
        setStringProperty(component, "genericClass", this._genericClass);

        // For imagePath and width, a null or literal value goes to the setter, so a missing
        // attribute sets the component property to null rather than leaving it as it was.
        if (this._imagePath != null && isValueReference(this._imagePath))
        {
            FacesContext ctx = FacesContext.getCurrentInstance();
            Application app = ctx.getApplication();
            ValueBinding vb = app.createValueBinding(this._imagePath);
            component.setValueBinding("imagePath", vb);
        }
        else
        {
            ( (HtmlMessageTable)component ).setImagePath(this._imagePath);
        }

        if (this._width != null && isValueReference(this._width))
        {
            FacesContext ctx = FacesContext.getCurrentInstance();
            Application app = ctx.getApplication();
            ValueBinding vb = app.createValueBinding(this._width);
            component.setValueBinding("width", vb);
        }
        else
        {
            ( (HtmlMessageTable)component ).setWidth(this._width);
        }

        // title is handled differently: a null or empty value skips both branches, so the
        // component keeps whatever title it already had.
        if ( ( this._title != null ) && ! this._title.equals(""))
        {
            if (isValueReference(this._title))
            {
                FacesContext ctx = FacesContext.getCurrentInstance();
                Application app = ctx.getApplication();
                ValueBinding vb = app.createValueBinding(this._title);
                component.setValueBinding("title", vb);
            }
            else
            {
                ( (HtmlMessageTable)component ).setTitle(this._title);
            }
        }
    }


    /**
     * Gets the Message attribute of the HtmlMessageTableTag object
     * 
     * @return The Message value
     */
    public String getMessage()
    {

        return this.message;
    }


    /**
     * Sets the Message attribute of the HtmlMessageTableTag object
     * 
     * @param message
     *            The new Message value
     */
    public void setMessage(String message)
    {

        this.message = message;
    }


    /**
     * Sets the ErrorClass attribute of the HtmlMessageTableTag object
     * 
     * @param errorClass
     *            The new ErrorClass value
     */
    public void setErrorClass(String errorClass)
    {

        this._errorClass = errorClass;
    }


    /**
     * Sets the FatalClass attribute of the HtmlMessageTableTag object
     * 
     * @param fatalClass
     *            The new FatalClass value
     */
    public void setFatalClass(String fatalClass)
    {

        this._fatalClass = fatalClass;
    }


    /**
     * Sets the InfoClass attribute of the HtmlMessageTableTag object
     * 
     * @param infoClass
     *            The new InfoClass value
     */
    public void setInfoClass(String infoClass)
    {

        this._infoClass = infoClass;
    }


    /**
     * These setters have no matching getters, so the values are read only by setProperties.
     */
    public void setWarnClass(String warnClass)
    {

        this._warnClass = warnClass;
    }


    public void setGenericClass(String genericClass)
    {

        this._genericClass = genericClass;
    }


    public void setImagePath(String imagePath)
    {

        this._imagePath = imagePath;
    }


    public void setWidth(String width)
    {

        this._width = width;
    }


    public void setTitle(String title)
    {

        this._title = title;
    }


    /**
     * JSP containers may reuse a tag instance, so every field is cleared here to keep one use's
     * attribute values out of the next.
     */
    public void release()
    {

        super.release();
        this.message = null;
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
