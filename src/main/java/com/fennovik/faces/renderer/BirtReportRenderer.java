package com.fennovik.faces.renderer;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * Renders the birtReport tags (an HtmlFlash with renderer type com.fennovik.faces.BirtReport) as an
 * iframe showing the BIRT report viewer of this web application in the page:
 * src is {context path}/preview?__report={reportDesign}&__format={format} (no __format when format
 * is not given, the viewer's default), width and height are the given size, or 100% each (the whole
 * page) when isHostPage is "true". The iframe is the only container written: reportContainer is not
 * read, as a div would need the report's HTML fetched into the page.
 **/
public class BirtReportRenderer extends Renderer
{

    public void encodeEnd(FacesContext context, UIComponent component)
            throws IOException
    {
        Map attrs = component.getAttributes();
        boolean hostPage = "true".equals(String.valueOf(attrs.get("isHostPage")));
        Object format = attrs.get("format");
        ResponseWriter w = context.getResponseWriter();
        w.startElement("iframe", component);
        w.writeAttribute("id", component.getClientId(context), "clientId");
        w.writeURIAttribute("src", context.getExternalContext().getRequestContextPath() + "/preview?__report="
                + attrs.get("reportDesign") + (format != null ? "&__format=" + format : ""), "reportDesign");
        w.writeAttribute("width", hostPage ? "100%" : attrs.get("width"), "width");
        w.writeAttribute("height", hostPage ? "100%" : attrs.get("height"), "height");
        w.endElement("iframe");
        w.flush();
    }

    public void decode(FacesContext context, UIComponent component)
    {
    }
}
