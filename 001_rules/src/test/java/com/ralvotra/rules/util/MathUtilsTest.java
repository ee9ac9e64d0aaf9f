/*
 * Checks that MathUtils.fixed drops the fraction toward zero and clamps a value beyond int range
 * to Integer.MAX_VALUE.
 */
package com.ralvotra.rules.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilsTest 
{
    @Test
    public void fixedTruncatesTowardZero() {
        assertEquals(2, MathUtils.fixed(2.9));
        assertEquals(-2, MathUtils.fixed(-2.9));
        assertEquals(Integer.MAX_VALUE, MathUtils.fixed(1e12));
    }
}
