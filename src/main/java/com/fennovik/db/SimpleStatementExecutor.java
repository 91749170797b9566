/*
 * Builds and runs one SQL statement over a supplied connection. Callers add positional parameters
 * and text placeholders, then call executeQuery, execute or update. Each run first puts the
 * placeholders in place of the {n} tokens in the query text. It then prepares a plain prepared
 * statement (query type 0) or a callable statement (type 1) and binds the parameters in order,
 * where a Class object given as a parameter binds a typed SQL NULL. execute and update close their
 * statement at once. The statement behind executeQuery stays open in statem until close, commit or
 * rollback.
 */
package com.fennovik.db;

import com.fennovik.db.adapter.DataBaseAdapter;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleStatementExecutor implements StatementExecutor
{
  /**
   * The connection every statement is prepared on; close() sets it to null whether or not it
   * actually closes it.
   */
  private Connection
    connect;
   
  /**
   * 0 selects a PreparedStatement and 1 a CallableStatement; any other value makes every run
   * method throw SQLException.
   */
  private int
    queryType;
  
  /**
   * queryText keeps the raw text with its {n} tokens and ? markers; queryExecuted is the final
   * text of the last executeQuery call only.
   */
  private String
    queryText,
    queryExecuted;
    
  /**
   * parameters are bound to ? markers in the order they were added; placeHolders are put in as
   * text for {0}, {1} and so on by list position.
   */
  private ArrayList
    parameters,
    placeHolders;
    
  /**
   * Statement of the last run; it stays open only after executeQuery, because the returned
   * iterator reads its result set.
   */
  private PreparedStatement
    statem;    
  
  
  private DataBaseAdapter dbAdapter;

  /**
   * When false, close() leaves the connection open for its owner and only drops this reference.
   */
  private boolean closeConnection = true;

  
  protected SimpleStatementExecutor(Connection conn, int queryType, String queryText,
      DataBaseAdapter adapt, boolean closeConn)
  {
    this.init(conn, queryType, queryText, closeConn);
    this.dbAdapter = adapt;
  }

  protected SimpleStatementExecutor(Connection conn, int queryType, String queryText,
      DataBaseAdapter adapt)
  {
    // By default the connection is closed on close().
    this( conn, queryType, queryText, adapt, true );
  }

  private void init( Connection conn, int queryType, String queryText, 
    boolean closeConn )
  {
    this.connect = conn;
    this.queryType = queryType;
    this.queryText = queryText;
    this.parameters = new ArrayList();
    this.placeHolders = new ArrayList();
    this.closeConnection = closeConn;
  }
  /**
   * Replaces each {n} with placeholder n, e.g. "select * from {0} where id = ?" with placeholder
   * "orders" becomes "select * from orders where id = ?". A token whose n is past the end of the
   * list stays as written, and with no placeholders the text is returned untouched.
   */
  private String placeHolders()
  {
    String qtext = this.queryText ;
    
    if ( ! this.placeHolders.isEmpty() ) 
    {
      String[] plch = new String[ this.placeHolders.size() ];
		  plch = (String[]) this.placeHolders.toArray( plch );
      Matcher m = Pattern.compile( "\\{(\\d+)\\}" ).matcher( this.queryText );
      StringBuffer sb = new StringBuffer();
      while ( m.find() )
      {
        int n = Integer.parseInt( m.group(1) );
        // quoteReplacement makes $ and \ in a placeholder literal text instead of group
        // references.
        m.appendReplacement( sb, Matcher.quoteReplacement( n < plch.length ? plch[n] : m.group() ) );
      }
      m.appendTail( sb );
      qtext = sb.toString();
    } 
    
    return qtext;
  }
	
  /**
   * Hook applied to the substituted text of type-0 statements only; here it returns the text
   * unchanged, and subclasses can override it.
   */
  protected String filterQueryText( String queryText ) {
    return queryText;
  }

 
  public Connection getConnection()
  {
    return this.connect;
  } 
  public void addParameter(Object param)
  {
    this.parameters.add(param);
  }
  public void addPlaceHolder(String plch)
  {
    this.placeHolders.add( plch );
  }
  /**
   * Counts each ? character in the raw query text, including any inside quoted literals, and
   * ignores text that placeholders will insert.
   */
  public int getParameterCount()
  {
    int count = 0;
    StringCharacterIterator iter =
      new StringCharacterIterator(this.queryText);    
    for(char cpar=iter.first(); cpar != StringCharacterIterator.DONE; 
        cpar=iter.next()) 
    {
      if (cpar == '?') count += 1;
	  	
    }
    return count;
  }
  public ResultSetIterator executeQuery() throws SQLException
  {  
    this.queryExecuted = placeHolders();
    
    if (this.queryType == 0)
    {
      this.queryExecuted = filterQueryText( this.queryExecuted ); 
      
      this.statem = this.connect.prepareStatement(this.queryExecuted);
      for (int i=0; i < this.parameters.size(); i++)
      {
        // a Class parameter stands for a SQL null of that type
        if (this.parameters.get(i) instanceof Class)
        {
          Class objType = (Class) this.parameters.get(i);
          // Each test runs on its own, so a later match overrides an earlier setNull for the same
          // index; a class whose name matches none of these binds nothing at this position.
          if (objType.getName().endsWith("String")) this.statem.setNull(i+1, Types.CHAR);
          if (Number.class.isAssignableFrom(objType)) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Integer")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Float")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Double")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Boolean")) this.statem.setNull(i+1, Types.BOOLEAN);
          if (objType.getName().endsWith("Date")) this.statem.setNull(i+1, Types.DATE );
          if (objType.getName().endsWith("Timestamp")) this.statem.setNull(i+1, Types.DATE );
 				  
        }
        else
        {
          this.statem.setObject(i+1, this.parameters.get(i));
        } 
      }  
      // The statement is not closed here, because closing it would also close the result set the
      // iterator reads.
      return new SimpleResultSetIterator(this.statem.executeQuery());
    }  
    
    if (this.queryType == 1) 
    {
      // This branch skips filterQueryText, and user parameters are bound from index 2 because
      // index 1 holds the output cursor.
      CallableStatement stm = this.connect.prepareCall( this.queryExecuted ); 
      this.statem = stm;
      // the first parameter receives the returned cursor
      this.dbAdapter.registerOutParameter( 1, Types.REF, stm );
      for (int i=0; i < this.parameters.size(); i++)
      {
        if (this.parameters.get(i) instanceof Class)
        {
          Class objType = (Class) this.parameters.get(i); 
          if (objType.getName().endsWith("String")) this.statem.setNull(i+2, Types.CHAR);
          if (Number.class.isAssignableFrom(objType)) this.statem.setNull(i+2, Types.NUMERIC);
          if (objType.getName().endsWith("Integer")) this.statem.setNull(i+2, Types.NUMERIC);
          if (objType.getName().endsWith("Float")) this.statem.setNull(i+2, Types.NUMERIC);
          if (objType.getName().endsWith("Double")) this.statem.setNull(i+2, Types.NUMERIC);
          if (objType.getName().endsWith("Boolean")) this.statem.setNull(i+2, Types.BOOLEAN);
          if (objType.getName().endsWith("Date")) this.statem.setNull(i+2, Types.DATE );
          if (objType.getName().endsWith("Timestamp")) this.statem.setNull(i+2, Types.DATE );
        }
        else
        {
          this.statem.setObject(i+2, this.parameters.get(i));
        }
      }
      stm.execute();
      // The driver returns the cursor as the value of output parameter 1, cast here to ResultSet.
      return new SimpleResultSetIterator( (ResultSet) stm.getObject(1) );
    } 
    
 
    throw new SQLException("Query type unknown <<" + this.queryType + ">>");
  }   
  public boolean execute() throws SQLException
  {
    // Unlike executeQuery, this does not record the final text in queryExecuted.
    String qtext = placeHolders();
    
    if (this.queryType == 0)
    {
      qtext = filterQueryText( qtext );

      this.statem = this.connect.prepareStatement(qtext);
      for (int i=0; i < this.parameters.size(); i++)
      {
        if (this.parameters.get(i) instanceof Class)
        {
          Class objType = (Class) this.parameters.get(i);
          if (objType.getName().endsWith("String")) this.statem.setNull(i+1, Types.CHAR);
          if (Number.class.isAssignableFrom(objType)) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Integer")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Float")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Double")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Boolean")) this.statem.setNull(i+1, Types.BOOLEAN);
          if (objType.getName().endsWith("Date")) this.statem.setNull(i+1, Types.DATE );
          if (objType.getName().endsWith("Timestamp")) this.statem.setNull(i+1, Types.DATE );
        }  
        else
        {
          this.statem.setObject(i+1, this.parameters.get(i));
        }
      }  
      // Per JDBC, the result is true when the first result is a result set; the statement is
      // closed straight after, so no result set is kept.
      boolean result = this.statem.execute();
      this.statem.close();
      this.statem = null;
      return result;
    }  
    
    if (this.queryType == 1) 
    {
      // No output cursor is registered here, so user parameters start at index 1, unlike the
      // callable branch of executeQuery.
      CallableStatement stm = this.connect.prepareCall( qtext );
      this.statem = stm;
      for (int i=0; i < this.parameters.size(); i++)
      {
        if (this.parameters.get(i) instanceof Class)
        {
          Class objType = (Class) this.parameters.get(i); 
          if (objType.getName().endsWith("String")) this.statem.setNull(i+1, Types.CHAR);
          if (Number.class.isAssignableFrom(objType)) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Integer")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Float")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Double")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Boolean")) this.statem.setNull(i+1, Types.BOOLEAN);
          if (objType.getName().endsWith("Date")) this.statem.setNull(i+1, Types.DATE );
          if (objType.getName().endsWith("Timestamp")) this.statem.setNull(i+1, Types.DATE );
        }
        else
        {
          this.statem.setObject(i+1, this.parameters.get(i));
        }
      }
      boolean result = stm.execute();
      this.statem.close();
      this.statem = null;
      return result; 
    }
    
    throw new SQLException("Query type unknown <<" + this.queryType + ">>");
    
  }
  public int update() throws SQLException
  {
    String qtext = placeHolders();
    
    if (this.queryType == 0)
    {
      qtext = filterQueryText( qtext );

      this.statem = this.connect.prepareStatement(qtext);
      for (int i=0; i < this.parameters.size(); i++)
      {
        if (this.parameters.get(i) instanceof Class)
        {
          Class objType = (Class) this.parameters.get(i);
          if (objType.getName().endsWith("String")) this.statem.setNull(i+1, Types.CHAR);
          if (Number.class.isAssignableFrom(objType)) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Integer")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Float")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Double")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Boolean")) this.statem.setNull(i+1, Types.BOOLEAN);
          if (objType.getName().endsWith("Date")) this.statem.setNull(i+1, Types.DATE );
          if (objType.getName().endsWith("Timestamp")) this.statem.setNull(i+1, Types.DATE );
        }
        else
        {
          this.statem.setObject(i+1, this.parameters.get(i));
        }
      }  
      // Returns the row count reported by executeUpdate, or 0 for statements that return nothing.
      int result = this.statem.executeUpdate();
      this.statem.close();
      this.statem = null;
      return result;
    }  
    
    if (this.queryType == 1) 
    {
      CallableStatement stm = this.connect.prepareCall( qtext );
      this.statem = stm;
      for (int i=0; i < this.parameters.size(); i++)
      {
        if (this.parameters.get(i) instanceof Class)
        {
          Class objType = (Class) this.parameters.get(i); 
          if (objType.getName().endsWith("String")) this.statem.setNull(i+1, Types.CHAR);
          if (Number.class.isAssignableFrom(objType)) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Integer")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Float")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Double")) this.statem.setNull(i+1, Types.NUMERIC);
          if (objType.getName().endsWith("Boolean")) this.statem.setNull(i+1, Types.BOOLEAN);
          if (objType.getName().endsWith("Date")) this.statem.setNull(i+1, Types.DATE );
          if (objType.getName().endsWith("Timestamp")) this.statem.setNull(i+1, Types.DATE );
        }
        else
        {
          this.statem.setObject(i+1, this.parameters.get(i));
        }
      }
      int result = stm.executeUpdate();
      this.statem.close();
      this.statem = null;
      return result;  
    }
    
    throw new SQLException("Query type unknown <<" + this.queryType + ">>");
  }
  public void close() throws SQLException
  {
    // Closes any statement still open from executeQuery, and with it the result set the iterator
    // was reading.
    if (this.statem != null ) 
    {
      this.statem.close();
      this.statem = null;
    }
    if ( this.closeConnection ) this.connect.close();
    this.connect = null;
  }
  public void commit() throws SQLException
  {
    // The open statement is closed before the commit, so an iterator from executeQuery cannot be
    // read afterwards.
    if (this.statem != null ) 
    {
      this.statem.close();
      this.statem = null;
    } 
	  this.connect.commit();	
  }
  public void rollback() throws SQLException
  {
    // Same order as commit: the statement is released first, then the transaction is undone on the
    // connection.
    if (this.statem != null ) 
    {
      this.statem.close();
      this.statem = null;
    }
    this.connect.rollback();	
  }
  
  /**
   * Null until executeQuery has run, because execute and update do not set it.
   */
  public String getQueryExecuted()
  {
    return this.queryExecuted;
  }  
}
