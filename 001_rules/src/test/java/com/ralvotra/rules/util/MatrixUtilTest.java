/*
 * Tests MatrixUtil, which forms each combination taking one value from every column, and its
 * string-joining and printing helpers.
 */
package com.ralvotra.rules.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class MatrixUtilTest 
{
    @Test
    public void earlierColumnsVarySlowest() {
        MatrixUtil mx = new MatrixUtil(new Object[][]{ {"a", "b"}, {1, 2, 3} });
        // Two values by three make six index rows, with the last column changing fastest.
        assertArrayEquals(new int[][]{ {0,0}, {0,1}, {0,2}, {1,0}, {1,1}, {1,2} }, mx.createIndex());
        // Row 4 is index {1,1}: the second of a, b and the second of 1, 2, 3.
        assertArrayEquals(new Object[]{"b", 2}, mx.getResult()[4]);

        // Each combination is joined with the separator, and a null value prints as null.
        String[] joined = MatrixUtil.getStringArray(Arrays.asList(new Object[]{"a", "b"}, new Object[]{"x", null}), ",");
        assertArrayEquals(new String[]{"a,x", "a,null", "b,x", "b,null"}, joined);
    }

    @Test
    public void emptyColumnGivesNoRowsAndNoColumnsOneEmptyRow() {
        // An empty column leaves nothing to pick, so there are no rows; with no columns at all
        // there is one empty combination.
        assertEquals(0, new MatrixUtil(new Object[][]{ {"a"}, {} }).getResult().length);
        assertArrayEquals(new int[][]{ {} }, new MatrixUtil(new Object[0][]).createIndex());
    }

    @Test
    public void printsOneLinePerRow() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new MatrixUtil(new Object[0][]).printMatrix(new Object[][]{ {"a", 1}, {"b", 2} }, new PrintStream(bytes));
        // Each cell is followed by a space and each row by a newline.
        assertEquals("a 1 \nb 2 \n", bytes.toString());
    }
}
