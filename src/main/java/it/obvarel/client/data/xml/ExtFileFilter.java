/*
 * Filters a Swing file chooser so that it shows directories and only those files whose extension,
 * as returned by Utils.getExtension, equals the one given to the constructor.
 */
package it.obvarel.client.data.xml;

import it.obvarel.client.util.Utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ExtFileFilter extends FileFilter {

    String extension;

    public ExtFileFilter(String extension) {
        this.extension = extension;
    }

    @Override
    public boolean accept(File f) {
        // Directories always pass so the user can browse into them.
        if (f.isDirectory()) {
            return true;
        }
        String extension = Utils.getExtension(f);

        // Files with an empty extension are rejected; otherwise equals decides, so case must
        // match.
        if (!"".equals(extension)) {
            if (this.extension.equals(extension)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public String getDescription() {
        return "File " + extension + "(*." + extension + ")";
    }
}
