package com.fennovik.db.adapter;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Gestisce il la specificita' del database.
 */
public interface DataBaseAdapter {
  /**
   * Registra il parametro OUT per DataBase specifico.
   *
   * @param index Indice del parametro.
   * @param type  Tipo del parametro.
   * @param statem Statment da considerare.
   */
  public void registerOutParameter(int index, int type,
                                   CallableStatement statem) throws SQLException;
}
