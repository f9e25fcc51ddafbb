/*
 * Checks both text converters on short samples covering letter mapping, Kruti Dev short-i and reph
 * reordering, and Bamini vowel-sign reordering.
 */
package com.tordanex.tamilrecipes;

import static org.junit.Assert.assertEquals;

import com.tordanex.tamilrecipes.config.Config;
import com.tordanex.tamilrecipes.util.KrutiDevToUnicode;

import org.junit.Test;

/**
 * The legacy font encodings that the share buttons turn into Unicode.
 */
public class FontConversionTest {

    @Test
    public void krutiDevBecomesDevanagari() {
        assertEquals("नमक", KrutiDevToUnicode.convertToUnicode("ued"));
        assertEquals("आलू की सब्जी", KrutiDevToUnicode.convertToUnicode("vkyw dh lCth"));
        assertEquals("चिकन \n स्थित", KrutiDevToUnicode.convertToUnicode("fpdu \n fLFkr"));
        // dk;Z maps to कायZ, and the reph rule turns the syllable before Z into र्य, giving कार्य.
        assertEquals("कार्य कीर्ति", KrutiDevToUnicode.convertToUnicode("dk;Z dhfrZ"));
    }

    @Test
    public void baminiBecomesTamil() {
        assertEquals("தமிழ்", Config.convertToUnicode("jkpo;"));
        assertEquals("மலை", Config.convertToUnicode("kiy"));
        // Nfhg;ig maps to ேகாப்ைப; swapping the signs gives கோப்பை, and NFC then joins கே with ா
        // into கோ.
        assertEquals("கோப்பை", Config.convertToUnicode("Nfhg;ig"));
    }
}
