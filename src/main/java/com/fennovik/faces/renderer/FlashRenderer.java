/*
 * Writes a Flash movie as an object element whose params and nested embed element repeat the same
 * movie, data, size and name, so either element can load the movie. Every variable value is read
 * straight from the component's attribute map under the keys classid, codebase, width, height,
 * idComponent, movie and flashVars. Quality and wmode are fixed to high and transparent.
 * encodeBegin leaves the object open and encodeEnd closes it; decode reads nothing back.
 */
package com.fennovik.faces.renderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * Renders a Flash movie as an object element with an embedded fallback.
 **/
public class FlashRenderer extends Renderer
{
    /**
     * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent)
     **/
    public void encodeBegin(FacesContext context, UIComponent component)
            throws IOException
    {
        ResponseWriter w = context.getResponseWriter();
        w.startElement("object", component);
        w.writeAttribute("classid", component.getAttributes().get("classid"),
                "classid");
        w.writeAttribute("codebase", component.getAttributes().get("codebase"),
                "codebase");

        w.writeAttribute("width", component.getAttributes().get("width"),
                "width");
        w.writeAttribute("height", component.getAttributes().get("height"),
                "height");
        // The DOM id comes from the idComponent attribute rather than the client id, and the same
        // value names the embed below, so one page value identifies both elements.
        w.writeAttribute("id",component.getAttributes().get("idComponent"), "idComponent");

        // Each param is a complete name/value element nested inside the object; the movie param
        // holds the same value the embed uses as src.
        w.startElement("param", component);
        w.writeAttribute("name", "movie", "movie");
        w.writeAttribute("value", component.getAttributes().get("movie"), "");
        w.endElement("param");

        w.startElement("param", component);
        // The FlashVars param and the embed's flashVars attribute carry the same flashVars value
        // from the attribute map.
        w.writeAttribute("name", "FlashVars", "FlashVars" );
        w.writeAttribute("value", component.getAttributes().get("flashVars"),"");
        w.endElement("param");

        w.startElement("param", component);
        w.writeAttribute("name", "quality", "quality");
        w.writeAttribute("value", "high", "high");
        w.endElement("param");
        
        w.startElement("param", component);
        w.writeAttribute("name", "wmode", "wmode");
        w.writeAttribute("value", "transparent", "transparent");
        w.endElement("param");

        // The embed repeats the object's size, movie, data and fixed quality and wmode settings,
        // so both elements show the movie the same way; it is closed before the object is.
        w.startElement("embed", component);
        w.writeAttribute("src", component.getAttributes().get("movie"), "");
        w.writeAttribute("flashVars", component.getAttributes().get("flashVars"), "");
        w.writeAttribute("quality", "high", "high");
        w.writeAttribute("width", component.getAttributes().get("width"), "width");
        w.writeAttribute("height", component.getAttributes().get("height"), "height");
        w.writeAttribute("name", component.getAttributes().get("idComponent"), "idComponent");
        w.writeAttribute("type", "application/x-shockwave-flash", "type");
        w.writeAttribute("wmode", "transparent", "wmode");
        w.writeAttribute("pluginspage", "http://www.macromedia.com/go/getflashplayer", "pluginspage");
        w.endElement("embed");
        w.flush();
    }

    /**
     * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent)
     **/
    public void encodeEnd(FacesContext context, UIComponent component)
            throws IOException
    {
        ResponseWriter w = context.getResponseWriter();
        // Closes the object left open by encodeBegin, after any content rendered between the two
        // calls.
        w.endElement("object");
        w.flush();
    }

    /**
     * @see javax.faces.render.Renderer#decode(javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent)
     **/
    public void decode(FacesContext context, UIComponent component)
    {
    }
}
