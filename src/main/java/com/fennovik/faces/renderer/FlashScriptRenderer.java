/*
 * Renders a chart in three parts: an empty placeholder div, a script element that loads a library
 * from jsSrc, and an inline script that builds the chart object, sets its data and draws it into
 * the placeholder. The placeholder id is idComponent plus "_DIV", and the generated render call
 * targets that same id, so both are built from the same attribute. Every attribute value placed
 * inside a generated JavaScript string literal passes through jsEscape first. All output is
 * written by encodeBegin; encodeEnd only flushes and decode reads nothing.
 */
package com.fennovik.faces.renderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * Renders a FusionCharts chart through a generated JavaScript block.
 **/
public class FlashScriptRenderer extends Renderer
{
    
    public void encodeBegin(FacesContext context, UIComponent component)
                     throws IOException
    {
        ResponseWriter w = context.getResponseWriter();
        w.startElement("div", component);
        // Example: idComponent "sales" gives the div id "sales_DIV"; a missing value gives
        // "null_DIV", because StringBuffer.append of a null Object appends "null".
        w.writeAttribute("id", new StringBuffer().append(component.getAttributes()
                                                           .get("idComponent"))
                                        .append("_DIV")
                                        .toString(), "idComponent");
        w.endElement("div");
        // The library script is written before the inline code that calls into it, so the browser
        // loads it first.
        w.startElement("script", component);
        w.writeAttribute("src", component.getAttributes().get("jsSrc"), "src");
        w.writeAttribute("type", "text/javascript", "type");
        w.endElement("script");

        String debug = (String) component.getAttributes().get("debug");

        // An absent or empty debug attribute becomes "0", which is passed as the constructor's
        // fifth argument.
        if ((debug == null) || debug.equals(""))
        {
            debug = "0";
        }

        // Example: movie "c.swf", idComponent "sales", width 300, height 200 and no debug give a
        // constructor call with the arguments 'c.swf', 'sales', '300', '200', '0', '1', each
        // quoted as a string and assigned to chart1.
        String code = new StringBuffer().append("var chart1 = new FusionCharts('")
                                      .append(jsEscape(component.getAttributes()
                                                       .get("movie")))
                                      .append("', '")
                                      .append(jsEscape(component.getAttributes()
                                                       .get("idComponent")))
                                      .append("', '")
                                      .append(jsEscape(component.getAttributes()
                                                       .get("width")))
                                      .append("', '")
                                      .append(jsEscape(component.getAttributes()
                                                       .get("height")))
                                      .append("', '")
                                      .append(jsEscape(debug))
                                      .append("', '1');")
                                      .toString();
        code = new StringBuffer().append(code)
                              .append("chart1.setTransparent(true);")
                              .toString();

        // dataSrc chooses how flashVars is used: "URL" hands it to setXMLUrl, "XML" hands it to
        // setDataXML, and any other value adds neither call.
        if (component.getAttributes().get("dataSrc").equals("URL"))
        {
            code = new StringBuffer().append(code)
                                  .append("chart1.setXMLUrl('")
                                  .append(jsEscape(component.getAttributes()
                                                   .get("flashVars")))
                                  .append("');")
                                  .toString();
        }

        if (component.getAttributes().get("dataSrc").equals("XML"))
        {
            code = new StringBuffer().append(code)
                                  .append("chart1.setDataXML('")
                                  .append(jsEscape(component.getAttributes()
                                                   .get("flashVars")))
                                  .append("');")
                                  .toString();
        }

        // The render call targets the placeholder id written above, escaped again here and
        // suffixed with "_DIV".
        code = new StringBuffer().append(code)
                              .append("chart1.render('")
                              .append(jsEscape(component.getAttributes()
                                               .get("idComponent")))
                              .append("_DIV');")
                              .toString();
        writeJavascriptEmbeded(context, w, code);
        w.flush();
    }
    
    /**
     * Writes the given code inside an inline script element.
     **/
    protected void writeJavascriptEmbeded(FacesContext context, ResponseWriter w,
                                          String code)
                                   throws IOException
    {
        String sJsCode = null;

        // A null context, writer or code makes the method write nothing at all, not even an empty
        // script element.
        if ((context == null) || (w == null) || (code == null))
        {
            return;
        }

        w.startElement("script", null);
        w.writeAttribute("type", "text/JavaScript", null);
        // The code is wrapped in an HTML comment whose closing marker sits behind a JavaScript
        // line comment, so the script text is not shown as page text and the marker does not break
        // the script.
        w.write("<!--\n");

        sJsCode = code;
        w.write(sJsCode);

        w.write("\n//-->\n");
        w.endElement("script");
    }

    /**
     * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent)
     **/
    public void encodeEnd(FacesContext context, UIComponent component)
                   throws IOException
    {
        ResponseWriter w = context.getResponseWriter();
        // encodeBegin leaves nothing open, so ending the component only flushes the writer.
        w.flush();
    }

    private static String jsEscape(Object value)
    {
        String s = String.valueOf(value);
        StringBuffer b = new StringBuffer(s.length());

        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);

            switch (c)
            {
                case '\\': b.append("\\\\"); break;
                case '\'': b.append("\\'"); break;
                case '"': b.append("\\\""); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '<': b.append("\\u003C"); break;
                case '>': b.append("\\u003E"); break;
                default: b.append(c);
            }
        }

        return b.toString();
    }

    /**
     * @see javax.faces.render.Renderer#decode(javax.faces.context.FacesContext,
     *      javax.faces.component.UIComponent)
     **/
    public void decode(FacesContext context, UIComponent component)
    {
    }
}
