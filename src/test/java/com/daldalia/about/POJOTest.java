/*
 * Checks POJO's derived getters without any service: links built from id and the EN flag,
 * exhibition date and venue split out of the note, formatted add times, and shortened title and
 * note; every item comes from item(), which fixes id 7, a Chinese title and an image file.
 */
package com.daldalia.about;

import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class POJOTest {

    private static POJO item(boolean en, String note) {
        POJO p = new POJO();
        p.setId("7");
        p.setTitle("上海车展展台");
        p.setNote(note);
        p.setImagefile("upload/7.jpg");
        p.setEN(en);
        return p;
    }

    @Test
    public void links() {
        POJO cn = item(false, null);
        // Chinese links have no language segment; the English ones below differ only by the
        // inserted "en/".
        assertEquals("http://about.tradesite.example/hicasedetail/7", cn.getCaseDetailPath());
        assertEquals("http://about.tradesite.example/hinewsdetail/7", cn.getNewsDetailPath());
        assertEquals("http://about.tradesite.example/hiexhibitiondetail/7", cn.getExhiiDetailPath());
        assertEquals("http://about.tradesite.example/upload/7.jpg", cn.getImgPath());
        POJO en = item(true, null);
        assertEquals("http://about.tradesite.example/en/hicasedetail/7", en.getCaseDetailPath());
        assertEquals("http://about.tradesite.example/en/hinewsdetail/7", en.getNewsDetailPath());
        assertEquals("http://about.tradesite.example/en/hiexhibitiondetail/7", en.getExhiiDetailPath());
    }

    @Test
    public void exhibitionNote() {
        // The date runs from after the bracketed label up to and including the newline, and the
        // venue is the rest of the note.
        POJO cn = item(false, "【展会时间】2026-11-05至11-10\n【展会地点】上海国家会展中心");
        assertEquals("2026-11-05至11-10\n", cn.getExhiiDateTimeFormNote());
        assertEquals("上海国家会展中心", cn.getExhiiAddressFormNote());
        // The Chinese combined view replaces that newline with an HTML break.
        assertEquals("2026-11-05至11-10<br />上海国家会展中心", cn.getCNExhiiNoteShow());
        POJO en = item(true, "[Date] Oct 15-19, 2026\n[Venue] Guangzhou");
        // English labels leave the following space in place, so both parts start with a blank.
        assertEquals(" Oct 15-19, 2026\n", en.getExhiiDateTimeFormNote());
        assertEquals(" Guangzhou", en.getExhiiAddressFormNote());
        // A missing note gives null here rather than an empty string.
        assertNull(item(false, null).getExhiiAddressFormNote());
    }

    @Test
    public void dates() {
        TimeZone zone = TimeZone.getDefault();
        // The expected strings are UTC wall times, so the default zone is switched and restored in
        // finally so that later tests see the original zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            POJO p = item(false, null);
            // Seconds, not milliseconds: 1785499200 is 20665 days plus 43200 seconds, which is
            // noon on July 31, 2026.
            p.setAddtime(1785499200);
            assertEquals("2026-07-31 12:00:00", p.getDateTime());
            assertEquals("Jul 31, 2026", p.getUSDate());
            // Zero means no time, giving empty strings instead of the epoch date.
            p.setAddtime(0);
            assertEquals("", p.getDateTime());
            assertEquals("", p.getUSDate());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void cutTexts() {
        POJO p = item(false, null);
        // Each Chinese character counts as one: all six fit in 6, and 2 keeps two characters and
        // adds the tail.
        assertEquals("上海车展展台", p.getTitleShow(6, "..."));
        assertEquals("上海...", p.getTitleShow(2, "..."));
        // A null note gives an empty string with no tail.
        assertEquals("", p.getNoteShow(10, "..."));
    }
}
