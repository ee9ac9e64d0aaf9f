/*
 * Offers static conversions to int; fixed(2.7) and fixed(-2.7) give 2 and -2, dropping the
 * fraction toward zero.
 */
package com.ralvotra.rules.util;

public final class MathUtils 
{

    private MathUtils() 
    {
    }
    
    public static MathUtils getInstance()
    {
       return new MathUtils();
    }
    
    public static int fixed( double val ) {
        return (int)val;
    }

    public static int fixed( int val ) {
        return val;
    }
    
}
