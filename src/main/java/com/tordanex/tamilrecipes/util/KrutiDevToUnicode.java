package com.tordanex.tamilrecipes.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns Hindi text typed in the Kruti Dev 010 font encoding into Unicode Devanagari.
 */
public class KrutiDevToUnicode {

    /**
     * Each entry is one Kruti Dev 010 letter followed by the Unicode it stands for. A half letter
     * followed by the bar "k" is the full letter. "Z" (the reph) is placed by convertToUnicode.
     */
    private static final String MAP = "vअ bइ mउ Åऊ _ऋ ,ए kा fि hी qु wू `ृ sे Sै aं ¡ँ %ः Wॅ ‚ॉ ~् +़"
            + " z्र ª्र Èीं Ó्य î्य dक Dक् [ख् xग Xग् ?घ् Äघ ³ङ pच Pच् Nछ tज Tज् >झ् ÷झ् Öझ् ¥ञ"
            + " Vट Bठ Mड <ढ .ण् rत Rत् Fथ् nद /ध् Ëध् èध् uन Uन् iप Iप् Qफ ¶फ् cब Cब् Hभ् Òभ eम Eम्"
            + " ;य ¸य् jर yल Yल् Gळ oव Oव् 'श् Üश् \"ष् lस Lस् gह {क्ष् =त्र् «त्र् Kज्ञ Jश्र #रु :रू"
            + " Øक्र æद्र çप्र Áप्र Ýफ्र Ñकृ —कृ –दृ âहृ )द्ध |द्य }द्व Ìद्द íद्द ôक्क äक्त Ùत्त् éन्न ™न्न्"
            + " àह्न áह्य ãह्म ºह् Íट्ट êट्ट Îट्ठ ëट्ठ Ïड्ड ìड्ड Ôड्ढ ïड्ढ å० ƒ१ „२ …३ †४ ‡५ ˆ६ ‰७ Š८ ‹९"
            + " A। ], -. &- @/ \\? ^‘ *’ Þ“ ß” ¼( ½) ¿{ À} ¾= (; ·ऽ ñ॰ Œ॰";

    private static final Map<Character, String> LETTERS = new HashMap<>();

    static {
        for (String entry : MAP.split(" ")) {
            LETTERS.put(entry.charAt(0), entry.substring(1));
        }
    }

    public static String convertToUnicode(String text) {
        StringBuilder unicode = new StringBuilder();
        for (char letter : text.replace("bZ", "ई").toCharArray()) {
            String mapped = LETTERS.get(letter);
            unicode.append(mapped == null ? String.valueOf(letter) : mapped);
        }
        String result = unicode.toString().replace("्ा", "").replace("ाॅ", "ॉ").replace("अॉ", "ऑ")
                .replace("अा", "आ").replace("ाे", "ो").replace("ाै", "ौ").replace("आे", "ओ")
                .replace("आै", "औ").replace("एे", "ऐ");
        // The short i "f" is typed before its consonant or conjunct and belongs after it.
        result = result.replaceAll("ि((?:[क-ह]़?्)*[क-ह]़?)", "$1ि");
        // The reph "Z" is typed after its syllable and belongs before it, as र्.
        return result.replaceAll("((?:[क-ह]़?्)*[क-ह]़?[ा-ौंँः]*)Z", "र्$1");
    }
}
