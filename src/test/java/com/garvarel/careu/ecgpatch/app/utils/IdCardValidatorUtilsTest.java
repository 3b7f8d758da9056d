/*
 * Checks that IdCardValidatorUtils.isIDCard accepts the two given forms, of 18 and 15 characters,
 * with x or X, and rejects a changed last character, a changed middle, and 16 characters.
 * confidentialIdentity keeps the first four and last four characters and masks the ten between.
 */
package com.garvarel.careu.ecgpatch.app.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IdCardValidatorUtilsTest {

    @Test
    public void acceptsOnlyANumberWithARealBirthDateAndItsCheckCharacter() {
        assertTrue(IdCardValidatorUtils.isIDCard("11010519491231002x"));
        assertTrue(IdCardValidatorUtils.isIDCard("110105491231002"));
        assertFalse(IdCardValidatorUtils.isIDCard("110105194912310021"));
        assertFalse(IdCardValidatorUtils.isIDCard("11010519491331002X"));
        assertFalse(IdCardValidatorUtils.isIDCard("1101051949123100"));
        assertEquals("1101**********002x", IdCardValidatorUtils.confidentialIdentity("11010519491231002x"));
    }
}
