/*
 * Panel component drawn by the renderer registered under the div renderer type, reporting its
 * component type string as family.
 */
package com.fennovik.faces.component;

import javax.faces.component.UIPanel;

public class UIDiv extends UIPanel {
	
    public static final String COMPONENT_TYPE = "com.fennovik.faces.Panel";

    public static final String RENDERER_TYPE = "com.fennovik.faces.Div";

	public UIDiv() {
		super();
		setRendererType(RENDERER_TYPE);
    }
	
	public String getFamily() {
		return COMPONENT_TYPE;
	}

}
