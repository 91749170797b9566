package com.fennovik.swing;

import javax.swing.BoundedRangeModel;
import javax.swing.JProgressBar;

/**
 * A great Progress bar when the amount of elaboration (in %) is unknown.
 * It can be started and stopped at will.
 */
public class ElaborationBar extends JProgressBar {

  /**
   * Creates a great ElaborationBar, when the amount of elaboration (in %) is unknown.
   * @see JProgressBar#JProgressBar()
   */
  public ElaborationBar() {
    // Every constructor turns the percentage string off, since the amount of work done is unknown.
    super.setStringPainted(false);
  }
  /**
   * Creates a great ElaborationBar, when the amount of elaboration (in %) is unknown.
   * @see JProgressBar#JProgressBar(int)
   */
  public ElaborationBar(int orient) {
    super(orient);
    super.setStringPainted(false);
  }
  /**
   * Creates a great ElaborationBar, when the amount of elaboration (in %) is unknown.
   * @see JProgressBar#JProgressBar(int, int)
   */
  public ElaborationBar(int min, int max) {
    super(min, max);
    super.setStringPainted(false);
  }
  /**
   * Creates a great ElaborationBar, when the amount of elaboration (in %) is unknown.
   * @see JProgressBar#JProgressBar(int, int, int)
   */
  public ElaborationBar(int orient, int min, int max) {
    super(orient, min, max);
    super.setStringPainted(false);
  }
  /**
   * Creates a great ElaborationBar, when the amount of elaboration (in %) is unknown.
   * @see JProgressBar#JProgressBar(BoundedRangeModel)
   */
  public ElaborationBar(javax.swing.BoundedRangeModel newModel) {
    super(newModel);
		super.setStringPainted(false);
  }

  /**
   * Start the ElaborationBar (means setIndeterminate(true)).
   */
  public void start(){
    super.setIndeterminate(true);
  }

  /**
   * Stop the ElaborationBar (means setIndeterminate(false)).
   */
   public void stop(){
    // The bar becomes determinate again and shows whatever value its model holds.
    super.setIndeterminate(false);
  }
  
  /**
   * Is this ElaborationBar running?
   */
  public boolean isStarting(){
    // Reports the indeterminate flag, so a direct setIndeterminate call changes it too.
    return super.isIndeterminate();
  }

}
