/*
 * Contract for running one SQL statement: parameters and placeholders are added first, then a run
 * method is called, and commit, rollback or close ends the work.
 */
package com.fennovik.db;

import java.sql.Connection;
import java.sql.SQLException;

public interface StatementExecutor
{

  Connection getConnection();
  int getParameterCount();
  void addParameter(Object param);
  void addPlaceHolder(String plch);
  boolean execute() throws SQLException;
  int update() throws SQLException;
  ResultSetIterator executeQuery() throws SQLException;
  void commit() throws SQLException;
  void rollback() throws SQLException;
  void close() throws SQLException;
  String getQueryExecuted();
}
