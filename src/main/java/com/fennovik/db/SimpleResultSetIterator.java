/*
 * Wraps a JDBC ResultSet as a forward-only iterator that hands out each row as a record: either a
 * live view that reads through to the cursor, or a snapshot copied into memory. hasNext() moves
 * the cursor at most once per row and caches the answer. next() only marks that the following
 * hasNext() must move it, so callers must alternate hasNext() and next(). Both record types are
 * inner classes that read the enclosing resultSet field, and both read date-like column values
 * back as timestamps. dispose() closes the result set.
 */
package com.fennovik.db;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;






class SimpleResultSetIterator implements ResultSetIterator 
{
  protected static Log log = LogFactory.getLog( SimpleResultSetIterator.class ) ;
  /**
   * The cursor shared by this iterator and both inner record classes; every read goes through it
   * until dispose() closes it.
   */
  private ResultSet resultSet;
  /**
   * True when the next hasNext() call must move the cursor; it starts true so the first hasNext()
   * fetches the first row.
   */
  private boolean getRecord;
  /**
   * Result of the last resultSet.next() call, returned unchanged by repeated hasNext() calls and
   * checked by next().
   */
  private boolean hasNext;
  /**
   * One shared instance is returned for every type-0 request, so every such record reflects
   * whatever row the cursor is on now.
   */
  private VolatileRecord currentRecord;
  
  
  SimpleResultSetIterator(ResultSet rs)
  {
    this.resultSet = rs;
    this.hasNext = false;
    this.getRecord = true;
    this.currentRecord = new VolatileRecord();
  }
  
  public ResultSetMetaData getMetaData() throws SQLException
  {
    return this.resultSet.getMetaData();
  }
    
  /**
   * Two hasNext() calls in a row fetch only once: the first sets getRecord false and stores the
   * cursor result, and the second returns the stored value.
   */
  public boolean hasNext() throws SQLException
  {
    if (!this.getRecord )
      return this.hasNext;
    else
    {
      this.getRecord = false;
      this.hasNext = this.resultSet.next();
      return this.hasNext;
    }
  }

  public Record next(int recType) throws SQLException
  {
    // Fails unless the latest hasNext() found a row, and also fails when hasNext() was never
    // called.
    if (!this.hasNext) 
      throw new SQLException("No records available");
      
    // The cursor is not moved here but by the next hasNext(), so the record returned below still
    // sees this row.
    this.getRecord = true;  
    
    // type 0 returns a view over the current row, anything else a copy of it
    if (recType == 0)
      return this.currentRecord;
    else
    {
      // Copies every column of the current row now, so it stays readable after the cursor moves or
      // the set is closed.
      return new PersistentRecord();
    }
  }
  
  public void dispose() throws SQLException
  {
    this.resultSet.close();  
  }
  
  
  
  
  
  /**
   * Holds no data of its own: each getter reads the current row of the outer resultSet, so its
   * values change when hasNext() advances and reads fail after dispose().
   */
  class VolatileRecord implements Record 
  {

    public Object getObject(int index) throws SQLException
    {
      
      Object obj = resultSet.getObject(index);
      // java.sql Date, Time and Timestamp all extend java.util.Date, so any of them is read again
      // as a Timestamp to keep both date and time of day.
      if (obj instanceof Date)
      {
        obj = resultSet.getTimestamp(index);
      }
      return obj;
    }
    public Object getObject(String clName) throws SQLException
    {
      Object obj = resultSet.getObject(clName);
      if (obj instanceof Date)
      {
        obj = resultSet.getTimestamp(clName);
      }
      return obj;
    }
    public String getString(int index) throws SQLException
    {
      return resultSet.getString(index); 
    }
    public String getString(String clName) throws SQLException
    {
      return resultSet.getString(clName); 
    }
    public Long getLong(int index) throws SQLException
    {
      // Returns a Long as is, converts any other Number with longValue (so 3.9 becomes 3), gives
      // null for SQL NULL and throws for non-numeric values.
      Object obj = resultSet.getObject(index);
      if (obj == null) return null;
      if (obj instanceof Long) return (Long) obj;
      if (obj instanceof Number) 
      {
        return new Long(((Number) obj).longValue());
      }
      else throw new SQLException("Field data type is not a object Long");
    }
    public Long getLong(String clName) throws SQLException
    {
      Object obj = resultSet.getObject(clName);
      if (obj == null) return null;
      if (obj instanceof Long) return (Long) obj;
      if (obj instanceof Number) 
      {
        return new Long(((Number) obj).longValue());
      }
      else throw new SQLException("Field data type is not a object Long");
      
    }
    public Double getDouble(int index) throws SQLException
    {
      // Same scheme as getLong but widening to double, e.g. an Integer 5 comes back as 5.0.
      Object obj = resultSet.getObject(index);
      if (obj == null) return null;
      if (obj instanceof Double) return (Double) obj;
      if (obj instanceof Number) 
      {
        return new Double(((Number) obj).doubleValue());
      }
      else throw new SQLException("Field data type is not a object Double");
    }
    public Double getDouble(String clName) throws SQLException
    {
      Object obj = resultSet.getObject(clName);
      if (obj == null) return null;
      if (obj instanceof Double) return (Double) obj;
      if (obj instanceof Number) 
      {
        return new Double(((Number) obj).doubleValue());
      }
      else throw new SQLException("Field data type is not a object Double");
    }
    public Date getDate(int index) throws SQLException 
    {
      Object obj = resultSet.getObject(index);
      if (obj == null) return null;
      if (obj instanceof Date)
      {
        // Reads the column again as a Timestamp and copies its milliseconds into a plain
        // java.util.Date, so the result has no nanosecond field.
        java.sql.Timestamp ts = resultSet.getTimestamp(index);
        return new Date(ts.getTime());
      }
      else throw new SQLException("Field data type is not a object Date");
    }
    public Date getDate(String clName) throws SQLException 
    {
      Object obj = resultSet.getObject(clName);
      if (obj == null) return null;
      if (obj instanceof Date)
      {
        java.sql.Timestamp ts = resultSet.getTimestamp(clName);
        return new Date(ts.getTime());
      }
      else throw new SQLException("Field data type is not a object Date");
    } 

  }
  
  
  /**
   * Snapshot of one row: values sit in record in column order and columnNames holds the matching
   * names, so both lists share indexes.
   */
  class PersistentRecord implements Record
  {
    List record; 
    List  columnNames;
    
    PersistentRecord() throws SQLException
    {
      // JDBC columns are 1-based, so loop step i reads column i+1 into list slot i.
      ResultSetMetaData rsMetData = resultSet.getMetaData();
      this.columnNames = DataBaseUtils.getColumnsNames( rsMetData ) ;
      this.record = new ArrayList();;
      for (int i=0; i < rsMetData.getColumnCount(); i++)
      {
        Object obj = resultSet.getObject( i+1 ); 
       
        // Dates are stored as Timestamps, as in the live view, so both record kinds return the
        // same types from getObject.
        if (obj instanceof Date)
        {
          obj = resultSet.getTimestamp( i+1 );
        }  
                 
        this.record.add( obj );
      }
    }
    
    private Object getInternalObject(String clName) throws SQLException 
    {
      // List.indexOf compares with equals, so the name must match exactly as stored; when two
      // columns share a name, the first one wins.
      int index = this.columnNames.indexOf( clName );    
      if (index == -1) throw new SQLException("Column name not valid");
      return this.record.get( index );
    } 
    
    public Object getObject(int index) throws SQLException
    {
      // Index is 1-based like JDBC: index 1 reads slot 0, and an index outside 1..columnCount
      // makes the list throw IndexOutOfBoundsException.
      return this.record.get( index - 1 );
    }  
    public Object getObject(String clName) throws SQLException
    {
      return getInternalObject( clName );
    }  
    public String getString(int index) throws SQLException
    {
      // Unlike the live view, the text here comes from toString on the stored object rather than
      // from the driver.
      Object obj = this.record.get( index - 1 );
      if (obj == null) return null;
      else return obj.toString();
    }  
    public String getString(String clName) throws SQLException
    {
      Object obj = getInternalObject( clName );
      if (obj == null) return null;
      else return obj.toString();
    }
    public Long getLong(int index) throws SQLException
    {
      Object obj = this.record.get( index - 1 );
      if (obj == null) return null;
      if (obj instanceof Long) return (Long) obj;
      if (obj instanceof Number) 
      {
        return new Long(((Number) obj).longValue());
      }
      else throw new SQLException("Field data type is not a object Long");
    }  
    public Long getLong(String clName) throws SQLException
    {
      Object obj = getInternalObject( clName );
      if (obj == null) return null;
      if (obj instanceof Long) return (Long) obj;
      if (obj instanceof Number) 
      {
        return new Long(((Number) obj).longValue());
      }
      else throw new SQLException("Field data type is not a object Long");
    }
    public Double getDouble(int index) throws SQLException
    {
      Object obj = this.record.get( index - 1 );
      if (obj == null) return null;
      if (obj instanceof Double) return (Double) obj;
      if (obj instanceof Number) 
      {
        return new Double(((Number) obj).doubleValue());
      }
      else throw new SQLException("Field data type is not a object Double");
    } 
    public Double getDouble(String clName) throws SQLException
    {
      Object obj = getInternalObject( clName );
      if (obj == null) return null;
      if (obj instanceof Double) return (Double) obj;
      if (obj instanceof Number) 
      {
        return new Double(((Number) obj).doubleValue());
      }
      else throw new SQLException("Field data type is not a object Double");
    } 
    public Date getDate(int index) throws SQLException 
    {
      Object obj = this.record.get( index - 1 );
      if (obj == null) return null;
      if (obj instanceof Date)
      {
        // Returns a fresh Date on each call, so changing the returned object leaves the stored
        // value untouched.
        return new Date(((Date)obj).getTime());
      }
      else throw new SQLException("Field data type is not a object Date");
    } 
    public Date getDate(String clName) throws SQLException 
    {
      Object obj = getInternalObject( clName );
      if (obj == null) return null;
      if (obj instanceof Date)
      {
        return new Date(((Date)obj).getTime());
      }
      else throw new SQLException("Field data type is not a object Date");
    } 
  }

}
