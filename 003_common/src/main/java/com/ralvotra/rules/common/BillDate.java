/*
 * A billing date fact, created empty or from a given Date.
 */
package com.ralvotra.rules.common;

import java.util.Date;

public class BillDate extends DateFact
{
    
    public BillDate(){}
    
    public BillDate(Date billdate) 
    {   
        super(billdate);
    }
    
}
