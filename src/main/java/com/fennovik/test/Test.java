/*
 * Prints the fully qualified name of the String class.
 */
package com.fennovik.test;

public class Test
{

    public static void main(String[] args)
    {
	System.out.println(String.class.getName());
    }

}
