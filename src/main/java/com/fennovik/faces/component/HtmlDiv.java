/*
 * Holds seven string attributes of a div component, each kept as a local value or read through a
 * value expression. A setter stores the local value, and the matching getter prefers it, so any
 * non-null local value hides a bound expression. saveState packs the superclass state and the
 * seven local values into one array, which restoreState unpacks in the same order.
 */
package com.fennovik.faces.component;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;

/**
 * Div panel with style, style class and mouse event attributes, rendered by DivRenderer.
 * Each getter returns the local value, or else evaluates the value expression of the same
 * name (as set by the faces12 DivTag), or else null.
 */
public class HtmlDiv extends UIDiv {

	/**
	 * Null means unset here, so the getter falls back to the expression; setting null brings that
	 * fallback back.
	 */
	private String style = null;
	private String styleClass = null;
	private String onmousedown = null;
	private String onmousemove = null;
	private String onmouseup = null;
	private String onmouseout = null;
	private String onmouseover = null;

	public HtmlDiv() {
		super();
	}

	/**
	 * Evaluates the named expression in the current EL context, or gives null when none is bound;
	 * the result is cast to String, so an expression yielding another type throws
	 * ClassCastException.
	 */
	private String getExpressionValue(String name) {
		ValueExpression ve = getValueExpression(name);
		return ve != null ? (String)ve.getValue(getFacesContext().getELContext()) : null;
	}

	/**
	 * An empty string counts as a set value: only null falls back to the expression.
	 */
	public String getStyle() {
		if (style != null)
			return style;
		return getExpressionValue("style");
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getStyleClass() {
		if (styleClass != null)
			return styleClass;
		return getExpressionValue("styleClass");
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public String getOnmousedown() {
		if (onmousedown != null)
			return onmousedown;
		return getExpressionValue("onmousedown");
	}

	public void setOnmousedown(String onmousedown) {
		this.onmousedown = onmousedown;
	}

	public String getOnmousemove() {
		if (onmousemove != null)
			return onmousemove;
		return getExpressionValue("onmousemove");
	}

	public void setOnmousemove(String onmousemove) {
		this.onmousemove = onmousemove;
	}

	public String getOnmouseup() {
		if (onmouseup != null)
			return onmouseup;
		return getExpressionValue("onmouseup");
	}

	public void setOnmouseup(String onmouseup) {
		this.onmouseup = onmouseup;
	}

	public String getOnmouseout() {
		if (onmouseout != null)
			return onmouseout;
		return getExpressionValue("onmouseout");
	}

	public void setOnmouseout(String onmouseout) {
		this.onmouseout = onmouseout;
	}

	public String getOnmouseover() {
		if (onmouseover != null)
			return onmouseover;
		return getExpressionValue("onmouseover");
	}

	public void setOnmouseover(String onmouseover) {
		this.onmouseover = onmouseover;
	}

	/**
	 * Slot order must match saveState: slot 0 is the UIDiv state, then the seven fields.
	 */
	public void restoreState(FacesContext ctx, Object state) {
		// A state array with fewer than eight slots throws ArrayIndexOutOfBoundsException here.
		Object[] valori = (Object[])state;
		super.restoreState(ctx, valori[0]);
		style = (String)valori[1];
		styleClass = (String)valori[2];
		onmousedown = (String)valori[3];
		onmousemove = (String)valori[4];
		onmouseup = (String)valori[5];
		onmouseout = (String)valori[6];
		onmouseover = (String)valori[7];
	}

	public Object saveState(FacesContext ctx) {
		// A new field needs a new slot here and the same slot read in restoreState, or the
		// restored values shift.
		Object valori[] = new Object[8];
		valori[0] = super.saveState(ctx);
		valori[1] = style;
		valori[2] = styleClass;
		valori[3] = onmousedown;
		valori[4] = onmousemove;
		valori[5] = onmouseup;
		valori[6] = onmouseout;
		valori[7] = onmouseover;
		return valori;
	}
}
