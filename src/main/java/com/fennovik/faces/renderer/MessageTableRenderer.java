package com.fennovik.faces.renderer;

import com.fennovik.faces.component.HtmlMessageTable;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * Renders an HtmlMessageTable as an HTML table: an optional title row, then a row with the
 * optional image and the message text. The text is the component's message or, when that is
 * empty, the first global FacesMessage; with neither, nothing is written. The table class is the
 * one the component gives for the severity of the first queued message.
 **/
public class MessageTableRenderer extends Renderer
{

    public void encodeEnd(FacesContext context, UIComponent component)
            throws IOException
    {
        HtmlMessageTable table = (HtmlMessageTable) component;

        String message = table.getMessage();

        if ((message == null) || message.equals(""))
        {
            message = table.getSystemMessage();
        }

        if ((message == null) || message.equals(""))
        {
            return;
        }

        ResponseWriter w = context.getResponseWriter();
        w.startElement("table", component);
        w.writeAttribute("id", component.getClientId(context), "clientId");

        String styleClass = table.retriveMessageSeverity();

        if ((styleClass != null) && !styleClass.equals(""))
        {
            w.writeAttribute("class", styleClass, "styleClass");
        }

        String width = table.getWidth();

        if ((width != null) && !width.equals(""))
        {
            w.writeAttribute("width", width, "width");
        }

        String imagePath = table.getImagePath();
        boolean hasImage = (imagePath != null) && !imagePath.equals("");

        String title = table.getTitle();

        if ((title != null) && !title.equals(""))
        {
            w.startElement("tr", component);
            w.startElement("th", component);
            if (hasImage)
            {
                w.writeAttribute("colspan", "2", null);
            }
            w.writeText(title, "title");
            w.endElement("th");
            w.endElement("tr");
        }

        w.startElement("tr", component);

        if (hasImage)
        {
            w.startElement("td", component);
            w.startElement("img", component);
            w.writeURIAttribute("src", imagePath, "imagePath");
            w.endElement("img");
            w.endElement("td");
        }

        w.startElement("td", component);
        w.writeText(message, "message");
        w.endElement("td");
        w.endElement("tr");

        w.endElement("table");
        w.flush();
    }

    public void decode(FacesContext context, UIComponent component)
    {
    }
}
