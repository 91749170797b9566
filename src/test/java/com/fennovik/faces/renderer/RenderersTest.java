/*
 * Before each test, every component and renderer listed in META-INF/faces-config.xml is registered
 * into the mock JSF application. Components are then rendered into a StringWriter and the markup
 * is compared with expected strings. A component is either built and set up directly, or produced
 * from a tag handler by fromTag, which applies the tag's attributes as a page would. Because both
 * routes give a component, the 1.1 and 1.2 taglib variants of a tag can be checked against the
 * same output. Values bound through EL are backed by request attributes that el sets. Two tag
 * descriptors are also parsed, to check each declared attribute against a setter and each tag's
 * component type against the registry.
 */
package com.fennovik.faces.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fennovik.faces.component.HtmlDiv;
import com.fennovik.faces.component.HtmlFlash;
import com.fennovik.faces.component.HtmlMessageTable;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import javax.el.ValueExpression;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.render.Renderer;
import javax.faces.webapp.UIComponentTagBase;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.apache.myfaces.shared_impl.renderkit.html.HtmlResponseWriterImpl;
import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Components are made and rendered as a JSF host would: the types come from META-INF/faces-config.xml,
 * the markup is written by the MyFaces HTML response writer.
 */
public class RenderersTest extends AbstractJsfTestCase {

	private StringWriter out;

	/**
	 * Loading of external DTDs is turned off, so the descriptors parse from the classpath without
	 * fetching the DTD their DOCTYPE names.
	 */
	private static Document parse(String resource) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		try (InputStream in = RenderersTest.class.getResourceAsStream(resource)) {
			return dbf.newDocumentBuilder().parse(in);
		}
	}

	/**
	 * Returns the trimmed text of the first descendant with that tag; if the tag is missing,
	 * item(0) is null and a NullPointerException follows.
	 */
	private static String text(Element e, String tag) {
		return e.getElementsByTagName(tag).item(0).getTextContent().trim();
	}

	@Before
	public void register() throws Exception {
		Document fc = parse("/META-INF/faces-config.xml");
		NodeList comps = fc.getElementsByTagName("component");
		for (int i = 0; i < comps.getLength(); i++) {
			Element c = (Element) comps.item(i);
			// Component types are mapped to class names, so createComponent with a type from the
			// descriptor builds that class.
			application.addComponent(text(c, "component-type"), text(c, "component-class"));
		}
		NodeList rends = fc.getElementsByTagName("renderer");
		for (int i = 0; i < rends.getLength(); i++) {
			Element r = (Element) rends.item(i);
			// Each renderer is built by reflection and keyed by component family and renderer
			// type, the pair a component uses to find its renderer.
			renderKit.addRenderer(text(r, "component-family"), text(r, "renderer-type"),
					(Renderer) Class.forName(text(r, "renderer-class")).newInstance());
		}
		out = new StringWriter();
		// The expected strings depend on this writer's escaping and attribute formatting, for
		// example &lt; for < and &amp; for &.
		facesContext.setResponseWriter(new HtmlResponseWriterImpl(out, "text/html", "UTF-8"));
	}

	private String render(UIComponent c) throws Exception {
		// The buffer is cleared first, so one test can render several times and compare each
		// output on its own.
		out.getBuffer().setLength(0);
		// Only begin and end are encoded; children are never rendered here.
		c.encodeBegin(facesContext);
		c.encodeEnd(facesContext);
		return out.toString();
	}

	/** The component a page's tag makes: created by the tag's component type, then given the tag's attributes by its setProperties. */
	private UIComponent fromTag(UIComponentTagBase tag, String id) throws Exception {
		UIComponent c = application.createComponent(tag.getComponentType());
		c.setId(id);
		// getDeclaredMethod finds only a method the tag's own class declares, and setAccessible
		// lets a non-public setProperties be invoked.
		Method set = tag.getClass().getDeclaredMethod("setProperties", UIComponent.class);
		set.setAccessible(true);
		set.invoke(tag, c);
		return c;
	}

	private ValueExpression el(String name, String value) {
		request.setAttribute(name, value);
		// The request attribute is what #{name} resolves to, so the expression yields the given
		// value when the component evaluates it.
		return application.getExpressionFactory().createValueExpression(facesContext.getELContext(), "#{" + name + "}", String.class);
	}

	@Test
	public void divRendersLocalValuesAndExpressions() throws Exception {
		HtmlDiv div = (HtmlDiv) application.createComponent(HtmlDiv.COMPONENT_TYPE);
		div.setId("pannello");
		div.setStyle("width:10px");
		request.setAttribute("stile", "riquadro");
		// styleClass comes from an expression that reads request attribute stile, and it is
		// written out as the class attribute.
		div.setValueExpression("styleClass", application.getExpressionFactory()
				.createValueExpression(facesContext.getELContext(), "#{stile}", String.class));
		div.setOnmouseover("evidenzia()");
		String expected = "<div id=\"pannello\" style=\"width:10px\" class=\"riquadro\" onmouseover=\"evidenzia()\"></div>";
		assertEquals(expected, render(div));

		// the local values survive a state save into a fresh component
		HtmlDiv restored = new HtmlDiv();
		// saveState and restoreState carry the local style and onmouseover into a new instance;
		// the expression-bound styleClass is not checked here.
		restored.restoreState(facesContext, div.saveState(facesContext));
		assertEquals("width:10px", restored.getStyle());
		assertEquals("evidenzia()", restored.getOnmouseover());
	}

	@Test
	public void messageTableShowsTheFirstGlobalMessage() throws Exception {
		HtmlMessageTable table = (HtmlMessageTable) application.createComponent(HtmlMessageTable.COMPONENT_TYPE);
		table.setId("messaggi");
		table.setErrorClass("errore");
		table.setWidth("100%");
		table.setTitle("Attenzione");
		table.setImagePath("img/errore.gif");
		// A null client id makes the message global; its text contains < and >, which the expected
		// markup shows escaped.
		facesContext.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, "Dati <non> validi", null));
		// The title fills a header cell that spans both columns, the image path becomes an img in
		// the first cell, and the error class is chosen because the message is an error.
		assertEquals("<table id=\"messaggi\" class=\"errore\" width=\"100%\"><tr><th colspan=\"2\">Attenzione</th></tr>"
				+ "<tr><td><img src=\"img/errore.gif\" /></td><td>Dati &lt;non&gt; validi</td></tr></table>", render(table));
	}

	/** The component's own message wins and takes the generic class when no message is queued; with no text nothing is written. */
	@Test
	public void messageTableOwnMessageAndEmptyCase() throws Exception {
		HtmlMessageTable table = (HtmlMessageTable) application.createComponent(HtmlMessageTable.COMPONENT_TYPE);
		table.setId("messaggi");
		// With no message set and none queued, the table writes nothing at all.
		assertEquals("", render(table));
		table.setGenericClass("avviso");
		table.setMessage("Salvato");
		// A message set on the component, with none queued, is shown with the generic class.
		assertEquals("<table id=\"messaggi\" class=\"avviso\"><tr><td>Salvato</td></tr></table>", render(table));
	}

	/** Every tag of both descriptors: its class exists, each attribute has a setter, its component type is registered. */
	@Test
	public void tagDescriptorsMatchTagClassesAndRegistration() throws Exception {
		// The BirtReport type must resolve to the HtmlFlash class through the faces-config
		// registration.
		assertTrue(application.createComponent("com.fennovik.faces.BirtReport") instanceof HtmlFlash);
		for (String tld : new String[] { "/META-INF/fennovik-faces11.tld", "/META-INF/fennovik-faces12.tld" }) {
			NodeList tags = parse(tld).getElementsByTagName("tag");
			// A descriptor with fewer than four tags fails.
			assertTrue(tags.getLength() >= 4);
			for (int i = 0; i < tags.getLength(); i++) {
				Element tag = (Element) tags.item(i);
				Class cls = Class.forName(text(tag, "tag-class"));
				Set setters = new HashSet();
				// Bean introspection lists writable properties, so an attribute passes only when a
				// setter for that name exists.
				for (PropertyDescriptor pd : Introspector.getBeanInfo(cls).getPropertyDescriptors())
					if (pd.getWriteMethod() != null)
						setters.add(pd.getName());
				NodeList attrs = tag.getElementsByTagName("attribute");
				for (int j = 0; j < attrs.getLength(); j++) {
					String name = text((Element) attrs.item(j), "name");
					assertTrue(cls.getName() + "." + name, setters.contains(name));
				}
				// Each tag is built with its no-argument constructor to read its component type,
				// and that type must then create a component.
				String type = ((UIComponentTagBase) cls.newInstance()).getComponentType();
				assertNotNull(type, application.createComponent(type));
			}
		}
	}

	@Test
	public void flashTagsRenderTheirBoundValues() throws Exception {
		com.fennovik.faces12.taglib.FlashTag tag12 = new com.fennovik.faces12.taglib.FlashTag();
		// The 1.2 tag takes ValueExpressions backed by request attributes, while the 1.1 tag below
		// takes the same #{...} text as strings; both must give identical markup.
		tag12.setClassid(el("classe", "clsid:D27CDB6E"));
		tag12.setWidth(el("largo", "300"));
		tag12.setHeight(el("alto", "200"));
		tag12.setMovie(el("filmato", "grafico.swf"));
		com.fennovik.faces11.taglib.FlashTag tag11 = new com.fennovik.faces11.taglib.FlashTag();
		tag11.setClassid("#{classe}");
		tag11.setWidth("#{largo}");
		tag11.setHeight("#{alto}");
		tag11.setMovie("#{filmato}");
		String html = render(fromTag(tag12, "grafico"));
		// Attributes that neither tag sets, codebase and id, are expected as empty strings.
		assertTrue(html, html.startsWith("<object classid=\"clsid:D27CDB6E\" codebase=\"\" width=\"300\" height=\"200\" id=\"\">"
				+ "<param name=\"movie\" value=\"grafico.swf\" />"));
		assertEquals(html, render(fromTag(tag11, "grafico")));
	}

	@Test
	public void messageIconTakesTheBoundClassOfTheSeverity() throws Exception {
		com.fennovik.faces12.taglib.HtmlMessageIconTag tag = new com.fennovik.faces12.taglib.HtmlMessageIconTag();
		tag.setErrorClass(el("classe", "errore"));
		tag.setMessage(el("testo", "Attenzione"));
		// The queued error selects the bound error class, and the span shows the bound message
		// rather than the queued message's text.
		facesContext.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, "Dati non validi", null));
		assertEquals("<span class=\"errore\">Attenzione</span>", render(fromTag(tag, "icona")));
	}

	/** A bound message whose value is null shows an empty span. */
	@Test
	public void messageIconWithANullBoundMessageRendersEmpty() throws Exception {
		com.fennovik.faces12.taglib.HtmlMessageIconTag tag = new com.fennovik.faces12.taglib.HtmlMessageIconTag();
		// #{assente} names no request attribute, so it evaluates to null and the span has an empty
		// class and no text.
		tag.setMessage(application.getExpressionFactory().createValueExpression(facesContext.getELContext(), "#{assente}", Object.class));
		assertEquals("<span class=\"\"></span>", render(fromTag(tag, "icona")));
	}

	@Test
	public void messageTableShowsItsBoundMessage() throws Exception {
		com.fennovik.faces12.taglib.HtmlMessageTableTag tag = new com.fennovik.faces12.taglib.HtmlMessageTableTag();
		tag.setMessage(el("avviso", "Salvato"));
		facesContext.addMessage(null, new FacesMessage("Messaggio globale"));
		// The bound message Salvato is shown instead of the queued global message, and no class
		// attribute appears because none is bound.
		assertEquals("<table id=\"messaggi\"><tr><td>Salvato</td></tr></table>", render(fromTag(tag, "messaggi")));
	}

	@Test
	public void messageTableTakesTheBoundClassOfTheSeverity() throws Exception {
		com.fennovik.faces12.taglib.HtmlMessageTableTag tag = new com.fennovik.faces12.taglib.HtmlMessageTableTag();
		tag.setMessage(el("avviso", "Controllare"));
		tag.setWarnClass(el("giallo", "giallo"));
		tag.setWidth(el("largo", "80%"));
		// A queued warning selects the bound warn class; only the opening tag is checked.
		facesContext.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_WARN, "Dato mancante", null));
		String html = render(fromTag(tag, "tabella"));
		assertTrue(html, html.startsWith("<table id=\"tabella\" class=\"giallo\" width=\"80%\">"));
	}

	/** The 1.1 message table given just the attributes its descriptor requires. */
	@Test
	public void messageTable11RendersWithTheRequiredAttributes() throws Exception {
		com.fennovik.faces11.taglib.HtmlMessageTableTag tag = new com.fennovik.faces11.taglib.HtmlMessageTableTag();
		// XPath collects the names of the messageTable attributes marked required in the 1.1
		// descriptor, and each one is set to 1 through its setter, the least input the tag must
		// accept.
		NodeList required = (NodeList) XPathFactory.newInstance().newXPath().evaluate(
				"//tag[name='messageTable']/attribute[required='true']/name", parse("/META-INF/fennovik-faces11.tld"), XPathConstants.NODESET);
		Set names = new HashSet();
		for (int i = 0; i < required.getLength(); i++)
			names.add(required.item(i).getTextContent());
		for (PropertyDescriptor pd : Introspector.getBeanInfo(tag.getClass()).getPropertyDescriptors())
			if (names.contains(pd.getName()))
				pd.getWriteMethod().invoke(tag, "1");
		facesContext.addMessage(null, new FacesMessage("Salvato"));
		String html = render(fromTag(tag, "messaggi"));
		// The queued global message must still appear as a cell of the table.
		assertTrue(html, html.contains("<td>Salvato</td>"));
	}

	/** Chart data given as XML with quoted attributes reaches the script as one string literal. */
	@Test
	public void flashScriptKeepsQuotedChartDataInItsString() throws Exception {
		HtmlFlash flash = (HtmlFlash) application.createComponent("com.fennovik.faces.Flash");
		flash.setIdComponent("grafico");
		flash.setMovie("Column2D.swf");
		flash.setWidth("300");
		flash.setHeight("200");
		flash.setJsSrc("FusionCharts.js");
		flash.setDataSrc("XML");
		flash.setFlashVars("<graph caption='Vendite'><set value='3' /></graph>");
		// The script renderer is called directly rather than through the render kit, and out is
		// still empty from setUp, so its output is read without clearing.
		FlashScriptRenderer renderer = new FlashScriptRenderer();
		renderer.encodeBegin(facesContext, flash);
		renderer.encodeEnd(facesContext, flash);
		String html = out.toString();
		// The render target grafico_DIV is the component's idComponent followed by _DIV.
		assertTrue(html, html.contains("chart1.setDataXML('\\u003Cgraph caption=\\'Vendite\\'\\u003E"
				+ "\\u003Cset value=\\'3\\' /\\u003E\\u003C/graph\\u003E');chart1.render('grafico_DIV');"));
	}

	@Test
	public void birtReportTagsShowTheViewerAtTheirSize() throws Exception {
		com.fennovik.faces12.taglib.BirtReportTag tag12 = new com.fennovik.faces12.taglib.BirtReportTag();
		// The 1.2 tag uses underscore-named setters, while the 1.1 tag gets no id from a setter
		// and takes it from fromTag instead.
		tag12.set_id(el("nome", "rapporto"));
		tag12.set_reportDesign(el("disegno", "vendite.rptdesign"));
		tag12.set_format(el("formato", "pdf"));
		tag12.set_width(el("largo", "600"));
		tag12.set_height(el("alto", "400"));
		com.fennovik.faces11.taglib.BirtReportTag tag11 = new com.fennovik.faces11.taglib.BirtReportTag();
		tag11.setReportDesign("vendite.rptdesign");
		tag11.setFormat("pdf");
		tag11.setWidth("600");
		tag11.setHeight("400");
		// The context path /portale prefixes the viewer URL; the design and format become query
		// parameters, and & is escaped as &amp; inside the attribute.
		request.setPathElements("/portale", "/faces", "/vendite.jsp", null);
		String expected = "<iframe id=\"rapporto\" src=\"/portale/preview?__report=vendite.rptdesign&amp;__format=pdf\""
				+ " width=\"600\" height=\"400\"></iframe>";
		// For the 1.2 tag, the bound id rapporto replaces the provisional id passed to fromTag, so
		// both tags must produce the same iframe.
		assertEquals(expected, render(fromTag(tag12, "provvisorio")));
		assertEquals(expected, render(fromTag(tag11, "rapporto")));
	}
}
