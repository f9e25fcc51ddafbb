package com.tordanex.tamilrecipes.config;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns Tamil text typed in the Bamini font encoding into Unicode Tamil.
 */
public class Config {

    /**
     * Each entry is one Bamini letter followed by the Unicode it stands for. Bamini draws a
     * consonant with its u or uu sign as one letter; "+" and "}" lengthen u to uu.
     */
    private static final String MAP = "mஅ Mஆ ,இ <ஈ cஉ Cஊ vஎ Vஏ Iஐ xஒ Xஓ /ஃ fக qங rச Qஞ lட zண"
            + " jத eந gப kம aய uர yல tவ oழ sள wற dன [ஜ ]ஸ ^ஷ `ஹ =ஸ்ரீ hா pி Pீ ;் nெ Nே iை"
            + " +ூ }ூ Fகு $கூ Rசு Lடு _டூ Zணு Jது Eநு Gபு Kமு Aயு Uரு {ரூ Yலு Tவு Oழு Sளு Wறு Dனு"
            + " >, @;";

    private static final Map<Character, String> LETTERS = new HashMap<>();

    static {
        for (String entry : MAP.split(" ")) {
            LETTERS.put(entry.charAt(0), entry.substring(1));
        }
    }

    public static String convertToUnicode(String text) {
        StringBuilder unicode = new StringBuilder();
        for (char letter : text.toCharArray()) {
            String mapped = LETTERS.get(letter);
            unicode.append(mapped == null ? String.valueOf(letter) : mapped);
        }
        String result = unicode.toString().replace("ுூ", "ூ").replace("ஒள", "ஔ")
                .replaceAll("ெ([க-ஹ])ள", "$1ௌ")
                // ெ, ே and ை are typed before their consonant and belong after it.
                .replaceAll("([ெேை])([க-ஹ])", "$2$1");
        // A sign ா typed after the consonant joins ெ or ே into ொ or ோ.
        return Normalizer.normalize(result, Normalizer.Form.NFC);
    }
}
