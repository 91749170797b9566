package com.fennovik.faces11.taglib;

import javax.faces.component.UIComponent;

import org.apache.myfaces.shared_impl.taglib.UIComponentTagBase;

/**
 * Tag class for the BirtReport component.
 **/
public class BirtReportTag extends UIComponentTagBase
{

    /**
     * Stores the value of the id attribute.
     **/
    private String id;

    /**
     * Stores the value of the reportDesign attribute.
     **/
    private String reportDesign;

    /**
     * Stores the value of the width attribute.
     **/
    private String width;

    /**
     * Stores the value of the height attribute.
     **/
    private String height;

    /**
     * Stores the value of the format attribute.
     **/
    private String format;

    /**
     * Stores the value of the reportContainer attribute.
     **/
    private String reportContainer;

    /**
     * Stores the value of the isHostPage attribute.
     **/
    private String isHostPage;

    public String getComponentType()
    {
        return "com.fennovik.faces.BirtReport";
    }

    public String getRendererType()
    {
        return "com.fennovik.faces.BirtReport";
    }

    public void setProperties(UIComponent component)
    {
        super.setProperties(component);

        setStringProperty(component, "id", id);
        setStringProperty(component, "reportDesign", reportDesign);
        setStringProperty(component, "width", width);
        setStringProperty(component, "height", height);
        setStringProperty(component, "format", format);
        setStringProperty(component, "reportContainer", reportContainer);
        setStringProperty(component, "isHostPage", isHostPage);
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        super.setId(id);
        this.id = id;
    }

    public String getReportDesign()
    {
        return reportDesign;
    }

    public void setReportDesign(String reportDesign)
    {
        this.reportDesign = reportDesign;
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

    public String getFormat()
    {
        return format;
    }

    public void setFormat(String format)
    {
        this.format = format;
    }

    public String getReportContainer()
    {
        return reportContainer;
    }

    public void setReportContainer(String reportContainer)
    {
        this.reportContainer = reportContainer;
    }

    public String getIsHostPage()
    {
        return isHostPage;
    }

    public void setIsHostPage(String isHostPage)
    {
        this.isHostPage = isHostPage;
    }
}
