/*
 * Embeds a JFileChooser in a component, which showDialog places in a modal dialog together with a
 * collapsible panel of image export options. The BMP, TIFF, JPEG and PNG filters are the only
 * filters the chooser offers. When the chooser reports a filter change, propertyChange stores that
 * filter's description in format and enables the option controls that apply to it. The chooser's
 * approve or cancel action hides the dialog and records result, which showDialog returns once the
 * modal call unblocks. Callers then read getSelectedFile, getFormat, getDeep, getJpegQuality and
 * getTiffType, and getSelectedFile uses format to decide which extension to append.
 */
package com.fennovik.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;

/**
 * Wrapper around JFileChooser.
 * Support for BMP, PNG, JPEG and TIFF file extensions and file options
*/
public class JImageFileChooser extends JComponent implements PropertyChangeListener {
    /**
     * These localized strings are read once, at class load. The format strings also serve as the
     * filter descriptions and as the keys that propertyChange and getSelectedFile compare with
     * equals; if two were equal, the earlier branch in those if chains would win.
     */
    public static final String tiffNoComp = ResourceBundle.getBundle("com.fennovik.swing.resources.swing").getString("com.fennovik.swing.tiffnocomp");
    public static final String tiffJpeg = ResourceBundle.getBundle("com.fennovik.swing.resources.swing").getString("com.fennovik.swing.tiffjpeg");
    public static final String tiffDeflate = ResourceBundle.getBundle("com.fennovik.swing.resources.swing").getString("com.fennovik.swing.tiffdeflate");
    public static final String formatBmp = ResourceBundle.getBundle("com.fennovik.swing.resources.swing").getString("com.fennovik.swing.formatbmp");
    public static final String formatJpeg = ResourceBundle.getBundle("com.fennovik.swing.resources.swing").getString("com.fennovik.swing.formatjpeg");
    public static final String formatTiff = ResourceBundle.getBundle("com.fennovik.swing.resources.swing").getString("com.fennovik.swing.formattiff");
    public static final String formatPng = ResourceBundle.getBundle("com.fennovik.swing.resources.swing").getString("com.fennovik.swing.formatpng");
    /**
     * Holds CANCEL or OK. showDialog resets it, and fileChooser_actionPerformed sets it while the
     * dialog is open.
     */
    private int result;
    public static final int CANCEL = 0;
    public static final int OK = 1;
    /**
     * Holds the description of the active filter and starts as formatPng. getFormat returns it,
     * and getSelectedFile chooses the extension from it.
     */
    private String format;

    JFileChooser fileChooser = null;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JButton advancedButton = new JButton();
    JPanel optionPanel = new JPanel();
    JSlider jpegQualitySlider = new JSlider();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JLabel qualityLabel = new JLabel();
    JDialog dialog;
    /**
     * getTiffType returns the selected entry itself, so callers compare the result against
     * tiffNoComp, tiffJpeg or tiffDeflate.
     */
    String[] compressionType = { tiffNoComp, tiffJpeg, tiffDeflate };
    /**
     * Order matters: getDeep maps index 0 to 24 and any other index to 8.
     */
    String[] deepType = { ResourceBundle.getBundle("com.fennovik.swing.resources.swing").getString("com.fennovik.swing.deep24"),
            ResourceBundle.getBundle("com.fennovik.swing.resources.swing").getString("com.fennovik.swing.deep8") };
    JLabel qualityLabelValue = new JLabel();
    JLabel compressionLabel = new JLabel();
    JComboBox compressionComboBox = new JComboBox();
    JComboBox deepComboBox = new JComboBox();
    JLabel deepLabel = new JLabel();
    /**
     * Each filter reports one of the format constants as its description, which ties the active
     * filter to the value stored in format.
     */
    BmpFilter bmpFilter = new BmpFilter(this);
    TiffFilter tiffFilter = new TiffFilter(this);
    JpegFilter jpegFilter = new JpegFilter(this);
    PngFilter pngFilter = new PngFilter(this);
    Border border2;

    public JImageFileChooser() {
        super();
        try {
            fileChooser = new JFileChooser();
            jbInit();
            // The models are installed after jbInit, which has already registered the combo box
            // action listeners.
            compressionComboBox.setModel(new DefaultComboBoxModel(compressionType));
            deepComboBox.setModel(new DefaultComboBoxModel(deepType));
            fileChooser.addChoosableFileFilter(bmpFilter);
            fileChooser.addChoosableFileFilter(tiffFilter);
            fileChooser.addChoosableFileFilter(jpegFilter);
            fileChooser.addChoosableFileFilter(pngFilter);
            // Removing the accept-all filter keeps the active filter among the four, so
            // propertyChange always receives a known description.
            fileChooser.setAcceptAllFileFilterUsed(false);
            // The listener is attached only after the filters are added, so filter changes made
            // while adding them never reach propertyChange. The PNG state is therefore set by hand
            // just below.
            fileChooser.addPropertyChangeListener(this);
            // The option panel starts hidden; advancedButton_actionPerformed shows and hides it.
            optionPanel.setVisible(false);

            this.enablePng();
            format = formatPng;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCurrentDirectory(File directory) {
        fileChooser.setCurrentDirectory(directory);
    }

    /**
     * Select file and file filter
     * @param sfile Selected file
     */
    public void setSelectedFile(File sfile) {
        // Passing onlyExt as false both selects the file and picks the filter that matches it.
        setSelectedFile(sfile, false);
    }

    /**
     * Select file and file filter
     * @param sfile Selected file
     * @param onlyExt if true then the file isn't selected, only file filter is set.
     */
    public void setSelectedFile(File sfile, boolean onlyExt) {
        // A null file leaves the chooser untouched.
        if (sfile == null)
            return;

        if (!onlyExt)
            fileChooser.setSelectedFile(sfile);

        // This runs even when onlyExt is true, so the file's folder is scrolled into view without
        // the file being selected.
        fileChooser.ensureFileIsVisible(sfile);

        // The order of the tests matters because every filter accepts directories, so a directory
        // matches bmpFilter first. For example, "photo.TIF" is lowercased, fails the BMP test and
        // selects tiffFilter. setFileFilter then fires fileFilterChanged, and propertyChange
        // updates format and the controls.
        if (bmpFilter.accept(sfile)) {
            fileChooser.setFileFilter(bmpFilter);
        } else if (tiffFilter.accept(sfile)) {
            fileChooser.setFileFilter(tiffFilter);
        } else if (jpegFilter.accept(sfile)) {
            fileChooser.setFileFilter(jpegFilter);
        } else if (pngFilter.accept(sfile)) {
            fileChooser.setFileFilter(pngFilter);
        }
    }

    /**
     * Show import/export JFileChooser dialog
     */
    public int showDialog(Component parent) {
        // Uses parent itself if it is a Frame, otherwise its nearest Frame ancestor. The frame may
        // be null when there is no such ancestor.
        Frame frame = parent instanceof Frame ? (Frame) parent
                : (Frame) SwingUtilities.getAncestorOfClass(Frame.class, parent);
        String title = ResourceBundle.getBundle("com.fennovik.swing.resources.swing").getString("com.fennovik.swing.imagefilechoosertitle");
        // Because the dialog is modal, setVisible(true) below blocks until
        // fileChooser_actionPerformed hides the dialog.
        dialog = new JDialog(frame, title, true);
        Container contentPane = dialog.getContentPane();
        contentPane.setLayout(new BorderLayout());
        // A new dialog is built on each call, and this component is moved into it.
        contentPane.add(this, BorderLayout.CENTER);
        // Rescanning makes files created or deleted since the last display show up.
        fileChooser.rescanCurrentDirectory();
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        // The reset comes before showing the dialog, so an OK from an earlier call cannot carry
        // over.
        result = CANCEL;
        dialog.setVisible(true);
        dialog.dispose();
        // If the window is closed without a chooser button, result stays CANCEL (0), set just
        // before the dialog is shown.
        return result;
    }

    /**
     * Initialize component
     */
    private void jbInit() throws Exception {
        ResourceBundle i18n = ResourceBundle.getBundle("com.fennovik.swing.resources.swing");

        // Raised bevel with white highlights and gray shadows, used as the option panel's border.
        border2 = BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.white, Color.white, new Color(148, 145, 140),
                new Color(103, 101, 98));
        this.setLayout(gridBagLayout1);
        advancedButton.setText(i18n.getString("com.fennovik.swing.advanced"));
        advancedButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                advancedButton_actionPerformed(e);
            }
        });

        jpegQualitySlider.setMinorTickSpacing(1);
        jpegQualitySlider.setMajorTickSpacing(10);
        jpegQualitySlider.setPaintLabels(true);
        // JSlider's default range is 0 to 100, so 95 gives a quality of 0.95 from getJpegQuality.
        // It must match the "95" text set on qualityLabelValue below.
        jpegQualitySlider.setValue(95);
        jpegQualitySlider.setPaintTicks(true);
        jpegQualitySlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jpegQualitySlider_stateChanged(e);
            }
        });
        optionPanel.setLayout(gridBagLayout2);
        qualityLabel.setText(i18n.getString("com.fennovik.swing.quality"));
        // The chooser's own approve and cancel buttons fire this listener, and it is what closes
        // the dialog.
        fileChooser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fileChooser_actionPerformed(e);
            }
        });
        // SAVE_DIALOG lets the user type the name of a file that does not exist yet.
        fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
        fileChooser.setDoubleBuffered(true);
        qualityLabelValue.setText("95");
        compressionLabel.setText(i18n.getString("com.fennovik.swing.compression"));
        compressionComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                compressionComboBox_actionPerformed(e);
            }
        });
        deepComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deepComboBox_actionPerformed(e);
            }
        });
        deepLabel.setText(i18n.getString("com.fennovik.swing.deeplabel"));
        optionPanel.setBorder(border2);
        // The outer grid stacks the chooser in row 0, the advanced button in row 1 and the option
        // panel in row 2. The chooser and the panel take the vertical space.
        this.add(fileChooser, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        this.add(optionPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        this.add(advancedButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets(0, 10, 5, 0), 0, 0));
        // The option panel rows are depth (0), compression (2), quality label and value (3), and
        // the slider spanning both columns (4).
        optionPanel.add(jpegQualitySlider, new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10), 0, 0));
        optionPanel.add(qualityLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(5, 0, 0, 5), 0, 0));
        optionPanel.add(compressionComboBox, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 100), 0, 0));
        optionPanel.add(compressionLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(5, 0, 0, 5), 0, 0));
        optionPanel.add(qualityLabelValue, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0), 0, 0));
        optionPanel.add(deepLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(0, 5, 0, 5), 0, 0));
        optionPanel.add(deepComboBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 100), 0, 0));
    }
    
    void compressionComboBox_actionPerformed(ActionEvent e) {
        // Rerunning enableTiff on each compression change re-evaluates whether the quality slider
        // applies.
        this.enableTiff();
    }
    
    /**
     * Toggles the option panel and resizes the dialog by a fixed 128 pixels, for example from a
     * height of 500 to 628 and back. The button text switches between the advanced and simple
     * strings. Only valid while showDialog has a dialog open, because it uses the dialog field.
     */
    void advancedButton_actionPerformed(ActionEvent e) {
        ResourceBundle i18n = ResourceBundle.getBundle("com.fennovik.swing.resources.swing");
        
        if (optionPanel.isVisible()) {
            Rectangle rec = dialog.getBounds();
            rec.setSize(rec.width, rec.height - 128);
            dialog.getContentPane().setVisible(false);
            advancedButton.setText(i18n.getString("com.fennovik.swing.advanced"));
            dialog.setBounds(rec);
            optionPanel.setVisible(false);
            dialog.getContentPane().setVisible(true);
        } else {
            Rectangle rec = dialog.getBounds();
            rec.setSize(rec.width, rec.height + 128);
            dialog.getContentPane().setVisible(false);
            advancedButton.setText(i18n.getString("com.fennovik.swing.simple"));
            dialog.setBounds(rec);
            optionPanel.setVisible(true);
            dialog.getContentPane().setVisible(true);
        }
    }

    /**
     * Any chooser action hides the dialog, which releases the blocked call in showDialog. The two
     * commands are JFileChooser's approve and cancel commands; any other command leaves result as
     * showDialog set it.
     */
    void fileChooser_actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();

        dialog.setVisible(false);
        if (command.equals("CancelSelection"))
            result = CANCEL;
        else if (command.equals("ApproveSelection"))
            result = OK;
    }

    /**
     * Updates the option controls when the file filter changes.
     */
    public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();

        // Other property events, and filter changes to null, are ignored.
        if (prop.equals("fileFilterChanged") && e.getNewValue() instanceof FileFilter) {
            FileFilter fileFilter = (FileFilter) e.getNewValue();

            // format is stored before the comparisons, so an unrecognised description still
            // becomes format while the controls keep their current state.
            format = fileFilter.getDescription();
            if (format.equals(formatBmp))
                this.enableBmp();
            else if (format.equals(formatPng))
                this.enablePng();
            else if (format.equals(formatTiff))
                this.enableTiff();
            else if (format.equals(formatJpeg))
                this.enableJpeg();
        }
    }
    
    void deepComboBox_actionPerformed(ActionEvent e) {
        
    }
    
    void jpegQualitySlider_stateChanged(ChangeEvent e) {
        // Keeps the numeric label in step with the slider, for example showing "80" when the
        // slider is at 80.
        qualityLabelValue.setText(String.valueOf(jpegQualitySlider.getValue()));
    }
    
    /**
     * Get selected file, adding the format extension if it is missing
     * @return Selected file
     */
    public File getSelectedFile() {
        // Example for TIFF: "scan.tif" and "scan.TIFF" are kept as they are, while "scan" becomes
        // "scan.tiff". For JPEG, "a.jpg" is kept but "a.png" becomes "a.png.jpeg". A null
        // selection stays null.
        File selectedFile = fileChooser.getSelectedFile();

        if (format.equals(formatBmp))
            return addFormatExtension(selectedFile, ".bmp");
        else if (format.equals(formatPng))
            return addFormatExtension(selectedFile, ".png");
        else if (format.equals(formatTiff))
            return selectedFile != null && selectedFile.getName().toLowerCase().endsWith(".tif") ? selectedFile : addFormatExtension(selectedFile, ".tiff");
        else if (format.equals(formatJpeg))
            return selectedFile != null && selectedFile.getName().toLowerCase().endsWith(".jpg") ? selectedFile : addFormatExtension(selectedFile, ".jpeg");
        // Reached only when format matches none of the four constants; the file is returned
        // without an added extension.
        return selectedFile;
    }
    
    /**
     * Of the option controls, only the depth combo box stays enabled for BMP.
     */
    private void enableBmp() {
        deepLabel.setEnabled(false);
        deepComboBox.setEnabled(true);
        compressionLabel.setEnabled(false);
        compressionComboBox.setEnabled(false);
        jpegQualitySlider.setEnabled(false);
        qualityLabelValue.setEnabled(false);
        qualityLabel.setEnabled(false);
        optionPanel.repaint();
    }
    
    /**
     * Same control state as BMP: PNG offers the depth choice only.
     */
    private void enablePng() {
        deepLabel.setEnabled(false);
        deepComboBox.setEnabled(true);
        compressionLabel.setEnabled(false);
        compressionComboBox.setEnabled(false);
        jpegQualitySlider.setEnabled(false);
        qualityLabelValue.setEnabled(false);
        qualityLabel.setEnabled(false);
        optionPanel.repaint();
    }
    
    private void enableJpeg() {
        deepLabel.setEnabled(false); //for JPEG deep is disabled now
        // Resets the depth to index 0, which getDeep reports as 24, before disabling the combo, so
        // the caller cannot receive a stale 8.
        deepComboBox.setSelectedIndex(0);
        deepComboBox.setEnabled(false);
        compressionLabel.setEnabled(false);
        compressionComboBox.setEnabled(false);
        jpegQualitySlider.setEnabled(true);
        qualityLabelValue.setEnabled(true);
        qualityLabel.setEnabled(true);
        optionPanel.repaint();
    }
        
    /**
     * Called both when the TIFF filter is chosen and on every compression change. It enables the
     * compression controls and enables the quality controls only for JPEG-in-TIFF compression.
     */
    private void enableTiff() {
        deepLabel.setEnabled(false); //for TIFF deep is disabled now
        deepComboBox.setSelectedIndex(0);
        deepComboBox.setEnabled(false);
        compressionLabel.setEnabled(true);
        compressionComboBox.setEnabled(true);

        // This local variable hides the compressionType array field and holds the currently
        // selected entry.
        String compressionType = (String) compressionComboBox.getSelectedItem();

        if (compressionType.equals(tiffJpeg)) {
            jpegQualitySlider.setEnabled(true);
            qualityLabelValue.setEnabled(true);
            qualityLabel.setEnabled(true);
        } else {
            jpegQualitySlider.setEnabled(false);
            qualityLabelValue.setEnabled(false);
            qualityLabel.setEnabled(false);
        }

        optionPanel.repaint();
    }
    
    /**
     * Get selected file format
     * @return Description of the selected file format
     */
    public String getFormat() {
        return format;
    }
    
    /**
     * Get export deep
     * @return Export deep, 24 or 8
     */
    public int getDeep() {
        // Index 0 gives 24. Any other index, including -1 when nothing is selected, gives 8.
        if (deepComboBox.getSelectedIndex() == 0)
            return 24;
        return 8;
    }
    
    /**
     * Get JPEG quality
     * @return JPEG quality
     */
    public float getJpegQuality() {
        // Scales the slider's 0 to 100 value to 0.0 to 1.0, for example 95 to 0.95f.
        return jpegQualitySlider.getValue() / 100f;
    }
    
    /**
     * Get TIFF compression type. 
     * @return TIFF compression type
     */
    public String getTiffType() {
        // Returns the localized display string, one of tiffNoComp, tiffJpeg or tiffDeflate.
        return (String) compressionComboBox.getSelectedItem();
    }
    
    /**
     * The check ignores case, so "IMG.PNG" is kept for ".png". The extension is appended to the
     * absolute path, so a relative "out" becomes an absolute path ending in "out.png".
     */
    private File addFormatExtension(File file, String ext) {
        if (file == null)
            return null;

        if (!file.getName().toLowerCase().endsWith(ext))
            return new File(file.getAbsolutePath() + ext);
        return file;
    }

    /**
     * Like the other filters, this one accepts directories so the user can still navigate, and it
     * matches both ".tif" and ".tiff" case-insensitively.
     */
    public static class TiffFilter extends FileFilter {
        final JImageFileChooser owner;

        public TiffFilter(JImageFileChooser owner) {
            super();
            this.owner = owner;
        }

        public boolean accept(File f) {
            if (f.isDirectory())
                return true;
            if (f.getName().toLowerCase().endsWith(".tiff"))
                return true;
            if (f.getName().toLowerCase().endsWith(".tif"))
                return true;
            return false;
        }

        /**
         * This must stay formatTiff, because propertyChange and getSelectedFile recognise the TIFF
         * filter by this exact string.
         */
        public String getDescription() {
            return formatTiff;
        }
    }

    public static class JpegFilter extends FileFilter {
        final JImageFileChooser owner;

        public JpegFilter(JImageFileChooser owner) {
            super();
            this.owner = owner;
        }

        public boolean accept(File f) {
            if (f.isDirectory())
                return true;
            if (f.getName().toLowerCase().endsWith(".jpg"))
                return true;
            if (f.getName().toLowerCase().endsWith(".jpeg"))
                return true;
            return false;
        }

        public String getDescription() {
            return formatJpeg;
        }
    }
    
    public static class PngFilter extends FileFilter {
        final JImageFileChooser owner;

        public PngFilter(JImageFileChooser owner) {
            super();
            this.owner = owner;
        }

        public boolean accept(File f) {
            if (f.isDirectory())
                return true;
            if (f.getName().toLowerCase().endsWith(".png"))
                return true;
            return false;
        }

        public String getDescription() {
            return formatPng;
        }
    }

    public static class BmpFilter extends FileFilter {
        final JImageFileChooser owner;

        public BmpFilter(JImageFileChooser owner) {
            super();
            this.owner = owner;
        }

        public boolean accept(File f) {
            if (f.isDirectory())
                return true;
            if (f.getName().toLowerCase().endsWith(".bmp"))
                return true;
            return false;
        }

        public String getDescription() {
            return formatBmp;
        }
    }
}
