/*
 * Writes an HTML div for an HtmlDiv component: encodeBegin opens the element and writes its client
 * id, then up to six optional attributes; encodeEnd closes it; decode reads nothing back. Each
 * optional attribute is resolved the same way. The component's attribute map is tried first, and
 * the matching HtmlDiv getter is used when the map gives null or an empty string. The attribute is
 * written only if the result is non-empty. The div stays open between the two encode calls, so
 * anything rendered between them ends up inside it.
 */
package com.fennovik.faces.renderer;

import com.fennovik.faces.component.HtmlDiv;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * Renders an HTML div element. Each attribute is taken from the component's
 * attribute map first and falls back to the HtmlDiv property.
 **/
public class DivRenderer extends Renderer
{

    /**
     * The cast to HtmlDiv runs only on a fallback, so a component of another type needs a
     * non-empty map value for every one of the six attributes, or the cast throws
     * ClassCastException.
     */
    public void encodeBegin(FacesContext context, UIComponent component)
            throws IOException
    {
        ResponseWriter w = context.getResponseWriter();
        w.startElement("div", component);
        // The id is always written and comes from getClientId; the third argument names the
        // component property the value came from.
        w.writeAttribute("id", component.getClientId(context), "clientId");

        String style = (String) component.getAttributes().get("style");

        // Example: if the map holds style "" the code falls back to getStyle(). A result of
        // "color:red" writes style="color:red", and a null or empty result writes no style
        // attribute.
        if ((style == null) || style.equals(""))
        {
            style = ((HtmlDiv) component).getStyle();
        }

        if ((style != null) && !style.equals(""))
        {
            w.writeAttribute("style", style, "style");
        }

        // The map key is the lower-case "styleclass", while the HTML attribute written is "class".
        String styleClass = (String) component.getAttributes().get("styleclass");

        if ((styleClass == null) || styleClass.equals(""))
        {
            styleClass = ((HtmlDiv) component).getStyleClass();
        }

        if ((styleClass != null) && !styleClass.equals(""))
        {
            w.writeAttribute("class", styleClass, "styleclass");
        }

        String onmousedown = (String) component.getAttributes().get("onmousedown");

        if ((onmousedown == null) || onmousedown.equals(""))
        {
            onmousedown = ((HtmlDiv) component).getOnmousedown();
        }

        if ((onmousedown != null) && !onmousedown.equals(""))
        {
            w.writeAttribute("onmousedown", onmousedown, "onmousedown");
        }

        String onmousemove = (String) component.getAttributes().get("onmousemove");

        if ((onmousemove == null) || onmousemove.equals(""))
        {
            onmousemove = ((HtmlDiv) component).getOnmousemove();
        }

        if ((onmousemove != null) && !onmousemove.equals(""))
        {
            w.writeAttribute("onmousemove", onmousemove, "onmousemove");
        }

        String onmouseup = (String) component.getAttributes().get("onmouseup");

        if ((onmouseup == null) || onmouseup.equals(""))
        {
            onmouseup = ((HtmlDiv) component).getOnmouseup();
        }

        if ((onmouseup != null) && !onmouseup.equals(""))
        {
            w.writeAttribute("onmouseup", onmouseup, "onmouseup");
        }

        String onmouseout = (String) component.getAttributes().get("onmouseout");

        if ((onmouseout == null) || onmouseout.equals(""))
        {
            onmouseout = ((HtmlDiv) component).getOnmouseout();
        }

        if ((onmouseout != null) && !onmouseout.equals(""))
        {
            w.writeAttribute("onmouseout", onmouseout, "onmouseout");
        }

        String onmouseover = (String) component.getAttributes().get("onmouseover");

        if ((onmouseover == null) || onmouseover.equals(""))
        {
            onmouseover = ((HtmlDiv) component).getOnmouseover();
        }

        if ((onmouseover != null) && !onmouseover.equals(""))
        {
            w.writeAttribute("onmouseover", onmouseover, "onmouseover");
        }

        // Flushes what the writer has buffered so far, before any content rendered inside the div.
        w.flush();
    }

    public void encodeEnd(FacesContext context, UIComponent component)
            throws IOException
    {
        ResponseWriter w = context.getResponseWriter();
        // Closes the div opened in encodeBegin; the two calls must pair up or the markup is
        // unbalanced.
        w.endElement("div");
        w.flush();
    }

    /**
     * Nothing is read from the request, since the div submits no value.
     */
    public void decode(FacesContext context, UIComponent component)
    {
    }
}
