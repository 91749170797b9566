package com.fennovik.db.adapter;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Implementazione per il database Oracle.
 */
public class OracleDBAdapter implements DataBaseAdapter {

  /**
   * In Oracle occorre sostituire il tipo con -10 corrispondente a CURSOR
   * non supportato internazionalmente.
   */
  public void registerOutParameter(int index, int type,
                                   CallableStatement statem) throws
      SQLException {
    if (type == 2006) {
      statem.registerOutParameter(index,-10);
    }
  }
}
