/*
 * Tag handler for an embedded Flash object. The setters only keep each attribute's expression.
 * setProperties refuses any component that is not an HtmlFlash, lets the base tag apply its
 * properties, and attaches each expression that is present under the key matching its attribute
 * name. The expressions are not evaluated here. release drops every stored expression so a pooled
 * instance does not carry attributes from one use into the next.
 */
package com.fennovik.faces12.taglib;

import com.fennovik.faces.component.HtmlFlash;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

/**
 * Tag handler for the "com.fennovik.faces.Flash" component. Each of the thirteen attributes is
 * kept as an expression and handed to the component unchanged.
 */
public class FlashTag extends UIComponentELTag {
	public String getComponentType() {
		return "com.fennovik.faces.Flash";
	}

	public String getRendererType() {
		return "com.fennovik.faces.Flash";
	}

	/**
	 * Each field stays null unless its attribute appears on the tag, and setProperties skips a
	 * null field.
	 */
	private ValueExpression _classid;
	private ValueExpression _codebase;
	private ValueExpression _width;
	private ValueExpression _height;
	private ValueExpression _debug;
	private ValueExpression _idComponent;
	private ValueExpression _movie;
	private ValueExpression _jsSrc;
	private ValueExpression _flashVars;
	private ValueExpression _type;
	private ValueExpression _pluginspage;
	private ValueExpression _action;
	private ValueExpression _dataSrc;

	/**
	 * @see javax.faces.webapp.UIComponentELTag#setProperties(javax.faces.component.UIComponent)
	 */
	protected void setProperties(UIComponent component) {
		// The check happens before the base call, so a component of the wrong class gets an
		// IllegalArgumentException and no properties at all.
		if (!(component instanceof HtmlFlash)) {
			throw new IllegalArgumentException("Component "
					+ component.getClass().getName()
					+ " is no com.fennovik.faces.componen.HtmlFlash");
		}

		HtmlFlash comp = (HtmlFlash) component;

		super.setProperties(component);

		if (_classid != null) {
			comp.setValueExpression("classid", _classid);
		}
		if (_codebase != null) {
			comp.setValueExpression("codebase", _codebase);
		}
		if (_width != null) {
			comp.setValueExpression("width", _width);
		}
		if (_height != null) {
			comp.setValueExpression("height", _height);
		}
		if (_debug != null) {
			comp.setValueExpression("debug", _debug);
		}
		// Attached under the key idComponent as a value expression; this does not change the
		// component's own id.
		if (_idComponent != null) {
			comp.setValueExpression("idComponent", _idComponent);
		}
		if (_movie != null) {
			comp.setValueExpression("movie", _movie);
		}
		if (_jsSrc != null) {
			comp.setValueExpression("jsSrc", _jsSrc);
		}
		if (_flashVars != null) {
			comp.setValueExpression("flashVars", _flashVars);
		}
		if (_type != null) {
			comp.setValueExpression("type", _type);
		}
		if (_pluginspage != null) {
			comp.setValueExpression("pluginspage", _pluginspage);
		}
		// The action attribute is passed as a ValueExpression; no MethodExpression is built here.
		if (_action != null) {
			comp.setValueExpression("action", _action);
		}
		if (_dataSrc != null) {
			comp.setValueExpression("dataSrc", _dataSrc);
		}
	}

	public void setClassid(ValueExpression classid) {
		this._classid = classid;
	}

	public void setCodebase(ValueExpression codebase) {
		this._codebase = codebase;
	}

	public void setWidth(ValueExpression width) {
		this._width = width;
	}

	public void setHeight(ValueExpression height) {
		this._height = height;
	}

	public void setDebug(ValueExpression debug) {
		this._debug = debug;
	}

	public void setIdComponent(ValueExpression idComponent) {
		this._idComponent = idComponent;
	}

	public void setType(ValueExpression type) {
		this._type = type;
	}

	public void setPluginspage(ValueExpression pluginspage) {
		this._pluginspage = pluginspage;
	}

	public void setMovie(ValueExpression movie) {
		this._movie = movie;
	}

	public void setJsSrc(ValueExpression jsSrc) {
		this._jsSrc = jsSrc;
	}

	public void setFlashVars(ValueExpression flashVars) {
		this._flashVars = flashVars;
	}

	public void setAction(ValueExpression action) {
		this._action = action;
	}

	public void setDataSrc(ValueExpression dataSrc) {
		this._dataSrc = dataSrc;
	}

	/**
	 * @see javax.faces.webapp.UIComponentELTag#release()
	 */
	public void release() {
		// Clearing after the base release returns all thirteen fields to null, the same state a
		// fresh instance has.
		super.release();

		_classid = null;
		_codebase = null;
		_width = null;
		_height = null;
		_debug = null;
		_idComponent = null;
		_movie = null;
		_jsSrc = null;
		_flashVars = null;
		_type = null;
		_pluginspage = null;
		_action = null;
		_dataSrc = null;
	}
}
