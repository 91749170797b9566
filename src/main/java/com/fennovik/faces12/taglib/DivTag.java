/*
 * Tag handler for a div element. The setters store the style, the style class and five mouse event
 * attributes as expressions. setProperties checks that the created component is an HtmlDiv,
 * applies the base properties, then attaches each stored expression by its attribute name. release
 * clears them all so the tag instance can be reused.
 */
package com.fennovik.faces12.taglib;

import com.fennovik.faces.component.HtmlDiv;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

/**
 * The "com.fennovik.faces.Panel" component is paired with a separate "com.fennovik.faces.Div"
 * renderer. Both ids must match their registrations.
 */
public class DivTag extends UIComponentELTag {

	public String getComponentType() {
		return "com.fennovik.faces.Panel";
	}

	public String getRendererType() {
		return "com.fennovik.faces.Div";
	}

	/**
	 * Null means the attribute was not written on the tag; only non-null fields reach the
	 * component.
	 */
	private ValueExpression _style;
	private ValueExpression _styleClass;
	private ValueExpression _onmousedown;
	private ValueExpression _onmousemove;
	private ValueExpression _onmouseup;
	private ValueExpression _onmouseout;
	private ValueExpression _onmouseover;

	public void setStyle(ValueExpression style) {
		this._style = style;
	}

	public void setStyleClass(ValueExpression styleClass) {
		this._styleClass = styleClass;
	}

	public void setOnmouseover(ValueExpression onmouseover) {
		this._onmouseover = onmouseover;
	}

	public void setOnmousedown(ValueExpression onmousedown) {
		this._onmousedown = onmousedown;
	}

	public void setOnmousemove(ValueExpression onmousemove) {
		this._onmousemove = onmousemove;
	}

	public void setOnmouseup(ValueExpression onmouseup) {
		this._onmouseup = onmouseup;
	}

	public void setOnmouseout(ValueExpression onmouseout) {
		this._onmouseout = onmouseout;
	}

	@Override
	protected void setProperties(UIComponent component) {
		if (!(component instanceof HtmlDiv)) {
			throw new IllegalArgumentException("Component "
					+ component.getClass().getName()
					+ " is no com.fennovik.faces.componen.HtmlDiv");
		}

		HtmlDiv comp = (HtmlDiv) component;

		// Runs after the type check and before the custom keys, so the base tag's properties are
		// applied first.
		super.setProperties(component);

		if (_style != null) {
			comp.setValueExpression("style", _style);
		}

		if (_styleClass != null) {
			comp.setValueExpression("styleClass", _styleClass);
		}

		if (_onmousedown != null) {
			comp.setValueExpression("onmousedown", _onmousedown);
		}

		if (_onmousemove != null) {
			comp.setValueExpression("onmousemove", _onmousemove);
		}

		if (_onmouseup != null) {
			comp.setValueExpression("onmouseup", _onmouseup);
		}

		if (_onmouseout != null) {
			comp.setValueExpression("onmouseout", _onmouseout);
		}

		if (_onmouseover != null) {
			comp.setValueExpression("onmouseover", _onmouseover);
		}

	}

	@Override
	public void release() {
		// The base class releases its own state first; the fields below are then cleared so a
		// pooled instance carries no expression into its next use.
		super.release();

		_style = null;
		_styleClass = null;
		_onmousedown = null;
		_onmousemove = null;
		_onmouseup = null;
		_onmouseout = null;
		_onmouseover = null;
	}

}
