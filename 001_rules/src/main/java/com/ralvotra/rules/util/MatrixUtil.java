/*
 * Builds every combination that takes one value from each source row, a Cartesian product, and can
 * print or join the combinations. createIndex lays out which item of each row fills each result
 * row, getResult swaps those indices for the items, and getStringArray joins each combination with
 * a delimiter.
 */
package com.ralvotra.rules.util;

import java.io.PrintStream;
import java.util.Collection;
import java.util.List;

public class MatrixUtil 
{
    private int[] sizes;
    private Object[][] source;
    
    /**
     * sizes records each row's length, which fixes how many values that column steps through.
     */
    public MatrixUtil(Object[][] obj) {
        this.source = obj;
        this.sizes = new int[obj.length];
        for(int i=0; i< sizes.length;i++) {
            sizes[i] = obj[i].length;
        }
    }
    
    public MatrixUtil(Collection<Object[]> obj) {
        this(obj.toArray(new Object[0][]));
    }
    
    /**
     * The last column changes fastest: for sizes {2,3} there are 6 rows, column 0 repeats each
     * index 3 times in 1 cycle giving 0,0,0,1,1,1, and column 1 repeats each once over 2 cycles
     * giving 0,1,2,0,1,2. No source rows yields one empty row; any empty source row yields no
     * rows.
     */
    public int[][] createIndex() 
    {
        int cols        = sizes.length;
        int rows        = getSizetotal(sizes);
        int[][] sarr    = new int[rows][cols];
        
        int rowPointer;
        int currentSize, cycles, repeat;
        for( int currentCol=0; currentCol <cols; currentCol++)
        {
            currentSize = sizes[currentCol];
            repeat = getRepeats(sizes,currentCol);
            cycles = getCycles(sizes,currentCol);
            rowPointer = 0;
            for( int cyc=0 ; cyc < cycles; cyc++)
            {
                for( int j =0; j< currentSize; j++)
                {
                    for( int counter=0; counter < repeat; counter++ ) 
                    {
                        sarr[rowPointer++][currentCol] = j; 
                    }   
                } 
            }
        }
        return sarr;
    }
    
    private int getSizetotal(int[] sizes)
    {
        int x =1;
        for( int i=0;i< sizes.length; i++)
        {
            x *= sizes[i];
        }
        return x;
    }
    
    /**
     * Product of the sizes before pos, that is, how many times the column's full index sequence
     * recurs.
     */
    private int getCycles(int[] sizes, int pos)
    {
        int x=1;
        for(int i=0; i<pos;i++)
        {
            x *= sizes[i];
        }
        return x;
    }
    
    /**
     * Product of the sizes after pos, that is, how many consecutive rows share each index.
     */
    private int getRepeats(int[] sizes, int pos)
    {
        int x=1;
        for( int i=(pos+1); i < sizes.length; i++)
        {
            x *= sizes[i];
        }
        return x;
    }
    
    public Object[][] getResult()
    {
        int[][] idxarr = createIndex();
        Object[][] obj = new Object[idxarr.length][sizes.length];
        for(int row = 0; row < idxarr.length; row++){
            for( int col=0; col < idxarr[row].length; col++ ) {
                int idx = idxarr[row][col];
                obj[row][col] = source[col][idx];
            }
        }
        return obj;
    }
    
    public void printMatrix(Object[][] matrix, PrintStream out )
    {
        for(int i=0; i< matrix.length; i++){
            for(int j=0; j <matrix[i].length; j++)
                out.print( matrix[i][j] + " " );
            out.print("\n");
        }
    }
    
    /**
     * For {{a,b},{x}} with "," this returns a,x and b,x; null items are appended as the text null.
     */
    public static String[] getStringArray(List<Object[]> conditions, String delimiter) 
    {
        MatrixUtil mx = new MatrixUtil(conditions);
        Object[][] arr = mx.getResult();
        String[] sarr = new String[arr.length];
        for(int row=0; row< arr.length; row++) 
        {
            StringBuffer sb = new StringBuffer();
            boolean needDelimiter = false;
            for(int col=0; col < arr[row].length; col++) 
            {
                if( needDelimiter ) sb.append(delimiter);
                needDelimiter = true;
                sb.append(arr[row][col]);
            }
            sarr[row] = sb.toString();
        }
        return sarr;
    }
    
}
