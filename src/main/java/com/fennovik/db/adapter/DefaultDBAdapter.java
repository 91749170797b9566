package com.fennovik.db.adapter;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Indica una implementazione di costruzione per il default database.
 */
public class DefaultDBAdapter implements DataBaseAdapter {
  public void registerOutParameter(int index, int type,
                                   CallableStatement statem) throws SQLException {
    statem.registerOutParameter(index,type);
  }
}
