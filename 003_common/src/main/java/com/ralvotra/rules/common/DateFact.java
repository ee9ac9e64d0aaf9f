package com.ralvotra.rules.common;

import java.util.Date;

/**
 * A fact that carries one date for rules to match on.
 */
public class DateFact
{
    
    private Date date;
    
    public DateFact(){}
    
    public DateFact(Date date) 
    {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
    
}
