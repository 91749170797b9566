package com.fennovik.faces11.taglib;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentTag;

/**
 * Tag class for the Flash component.
 **/
public class FlashTag extends UIComponentTag
{

    /**
     * Stores the value of the classid attribute.
     **/
    private String classid;

    /**
     * Stores the value of the codebase attribute.
     **/
    private String codebase;

    /**
     * Stores the value of the width attribute.
     **/
    private String width;

    /**
     * Stores the value of the height attribute.
     **/
    private String height;

    /**
     * Stores the value of the debug attribute.
     **/
    private String debug;

    /**
     * Stores the value of the idComponent attribute.
     **/
    private String idComponent;

    /**
     * Stores the value of the movie attribute.
     **/
    private String movie;

    /**
     * Stores the value of the jsSrc attribute.
     **/
    private String jsSrc;

    /**
     * Stores the value of the flashVars attribute.
     **/
    private String flashVars;

    /**
     * Stores the value of the type attribute.
     **/
    private String type;

    /**
     * Stores the value of the pluginspage attribute.
     **/
    private String pluginspage;

    /**
     * Stores the value of the action attribute.
     **/
    private String action;

    /**
     * Stores the value of the dataSrc attribute.
     **/
    private String dataSrc;

    public String getComponentType()
    {
        return "com.fennovik.faces.Flash";
    }

    public String getRendererType()
    {
        return "com.fennovik.faces.Flash";
    }

    public void setProperties(UIComponent component)
    {
        super.setProperties(component);
        setStringProperty(component, "classid", classid);
        setStringProperty(component, "codebase", codebase);
        setStringProperty(component, "width", width);
        setStringProperty(component, "height", height);
        setStringProperty(component, "debug", debug);
        setStringProperty(component, "idComponent", idComponent);
        setStringProperty(component, "movie", movie);
        setStringProperty(component, "jsSrc", jsSrc);
        setStringProperty(component, "flashVars", flashVars);
        setStringProperty(component, "type", type);
        setStringProperty(component, "pluginspage", pluginspage);
        setStringProperty(component, "action", action);
        setStringProperty(component, "dataSrc", dataSrc);
    }

    /**
     * Sets a value binding for EL expressions, otherwise stores the plain value
     * as a component attribute. Null values are ignored.
     **/
    private void setStringProperty(UIComponent component, String name,
                                   String value)
    {
        if (value == null)
        {
            return;
        }

        if (isValueReference(value))
        {
            component.setValueBinding(name,
                                      FacesContext.getCurrentInstance()
                                                  .getApplication()
                                                  .createValueBinding(value));
        }
        else
        {
            component.getAttributes().put(name, value);
        }
    }

    public String getClassid()
    {
        return classid;
    }

    public void setClassid(String classid)
    {
        this.classid = classid;
    }

    public String getCodebase()
    {
        return codebase;
    }

    public void setCodebase(String codebase)
    {
        this.codebase = codebase;
    }

    public String getWidth()
    {
        return width;
    }

    public void setWidth(String width)
    {
        this.width = width;
    }

    public String getHeight()
    {
        return height;
    }

    public void setHeight(String height)
    {
        this.height = height;
    }

    public String getDebug()
    {
        return debug;
    }

    public void setDebug(String debug)
    {
        this.debug = debug;
    }

    public String getIdComponent()
    {
        return idComponent;
    }

    public void setIdComponent(String idComponent)
    {
        this.idComponent = idComponent;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getPluginspage()
    {
        return pluginspage;
    }

    public void setPluginspage(String pluginspage)
    {
        this.pluginspage = pluginspage;
    }

    public String getMovie()
    {
        return movie;
    }

    public void setMovie(String movie)
    {
        this.movie = movie;
    }

    public String getJsSrc()
    {
        return jsSrc;
    }

    public void setJsSrc(String jsSrc)
    {
        this.jsSrc = jsSrc;
    }

    public String getFlashVars()
    {
        return flashVars;
    }

    public void setFlashVars(String flashVars)
    {
        this.flashVars = flashVars;
    }

    public String getAction()
    {
        return action;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public String getDataSrc()
    {
        return dataSrc;
    }

    public void setDataSrc(String dataSrc)
    {
        this.dataSrc = dataSrc;
    }
}
