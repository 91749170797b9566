/*
 * Reads a polygon shapefile through its index and prints how many records were read, the elapsed
 * milliseconds and the bounding box of all polygons. Only shape type 5 goes past the switch. Each
 * index entry gives the offset at which the matching polygon is read from the .shp file.
 */
package com.fennovik.test;

import com.fennovik.geodata.shape.NoSuchPointsException;
import com.fennovik.geodata.shape.SIFRecordOffset;
import com.fennovik.geodata.shape.ShapeFile;
import com.fennovik.geodata.shape.ShapeFilePolygonReader;
import com.fennovik.geodata.shape.ShapeIndexFileReader;

import java.util.Date;
import java.util.NoSuchElementException;

public class TestShape
{
    public static void main(String[] args) throws Exception
    {
        String filename = "c:\\Province.shx";
        String filename1 = "c:\\Province.shp";
        ShapeIndexFileReader shx = null;
        ShapeFilePolygonReader shp = null;
        // Mins start at the largest double and maxes at its negative, so the first box replaces
        // all four; with no records these extremes are what gets printed.
        double xmin = Double.MAX_VALUE;
        double ymin = Double.MAX_VALUE;
        double xmax = -Double.MAX_VALUE;
        double ymax = -Double.MAX_VALUE;
        
        switch (ShapeFile.getType(filename))
        {
            case 1:
                System.out.println("Type file 1 : ");
                return;
            case 3:
                System.out.println("Type file 3 : ");                
                return;
            case 5:
                System.out.println("Type file 5 : ");                
                shx = ShapeFile.getShapeIndexFileReader(filename);
                shp = ShapeFile.getShapeFilePolygonReader(filename1);
                break;
            case 8:
                System.out.println("Type file 8 : ");                               
                return;
            default:
                System.out.println("Shape non identificato");
                return;
        }

        long time1 = new Date().getTime();
        int i = 0;
        SIFRecordOffset obj = null;

        try
        {
            // The index entry's offset positions the polygon reader before the box and part/point
            // getters are called on that record.
            while (shx.hasNext())
            {
                obj = (SIFRecordOffset)shx.next();
                shp.nextObjectWithoutHeader(obj.getOffset());

                double[] box = shp.getPolygonBox();

                xmin = Math.min(xmin, box[0]);
                ymin = Math.min(ymin, box[1]);
                xmax = Math.max(xmax, box[2]);
                ymax = Math.max(ymax, box[3]);

                // Results are discarded; the calls only read the part and point data, so those
                // reads are included in the timing.
                shp.getPolygonNumberParts();
                shp.getPolygonNumberPoints();
                shp.getPolygonParts();
                shp.getPolygonPoints();
        
                i++;
            }   
        }
            catch (NoSuchElementException ex)
        {
            System.out.println("NoSuchElementException");
        }
        catch (NoSuchPointsException ex) 
        {
            System.out.println("NoSuchPointsException");
        }      
        
 
        long time2 = new Date().getTime();
        
        shx.close();
        shp.close();

        System.out.println("Ho letto " + i + " elementi in " + (time2 - time1));
        System.out.println("xmin: "+xmin+"\nymin: "+ymin+"\nxmax: "+xmax+"\nymax: "+ymax);
    }

}
