/*
 * Holds one remote item (case, news or exhibition) and derives display values from it on each
 * call, with nothing cached. It builds detail links whose root depends on isEN, formats the
 * timestamp, truncates text and splits an exhibition note into date and address parts.
 */
package com.daldalia.about;

import com.daldalia.commons.util.DateUtil;
import com.daldalia.commons.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class POJO {

    private static final String CN_ROOT_URL = "http://about.tradesite.example/";
    private static final String EN_ROOT_URL = "http://about.tradesite.example/en/";

    private String id;
    private String title;
    private String note;
    private int addtime;
    private String imagefile;
    private boolean isEN;

    public String getCaseDetailPath() {
        return (isEN ? EN_ROOT_URL : CN_ROOT_URL) + "hicasedetail/" + id;
    }

    public String getNewsDetailPath() {
        return (isEN ? EN_ROOT_URL : CN_ROOT_URL) + "hinewsdetail/" + id;
    }

    public String getExhiiDetailPath() {
        return (isEN ? EN_ROOT_URL : CN_ROOT_URL) + "hiexhibitiondetail/" + id;
    }

    public String getExhiiDateTimeFormNote() {
        return splitExhiiNote().get("exhiiDateTime");
    }

    public String getExhiiAddressFormNote() {
        return splitExhiiNote().get("exhiiAddress");
    }

    public String getDateTime() {
        // Zero or negative addtime gives an empty string instead of formatting the epoch.
        if (addtime <= 0) {
            return "";
        }
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // addtime holds seconds; 1000L widens the product to long first, since 1500000000 * 1000
        // would overflow int.
        return s.format(addtime * 1000L);
    }

    public String getUSDate() {
        return DateUtil.formatDate(getDateTime(), Locale.US);
    }

    public String getImgPath() {
        return "http://about.tradesite.example/" + imagefile;
    }

    public String getTitleShow(int size, String tail) {
        return StringUtil.substring(title, size, tail, false);
    }

    public String getNoteShow(int size, String tail) {
        return StringUtil.substring(note, size, tail, false);
    }

    public String getCNExhiiNoteShow() {
        // Greedy .+ removes everything from the first 【 to the last 】 on a line, then each
        // whitespace run becomes a line break; a null note throws.
        return note.replaceAll("【.+】", "").replaceAll("\\s+", "<br />");
    }

    // Splits the note into the date part (between the first closing and last opening bracket) and the address part
    private Map<String, String> splitExhiiNote() {
        Map<String, String> result = new HashMap<String, String>();
        if (getNote() == null) {
            // With a null note both exhibition getters return null.
            return result;
        }
        String openBracket = (isEN ? "[" : "【");
        String closeBracket = (isEN ? "]" : "】");
        // For isEN and "[Time]10:00 to 18:00 [Place]Hall 1", the date is "10:00 to 18:00 " and the
        // address is "Hall 1"; a note without both brackets makes substring throw.
        result.put("exhiiDateTime", note.substring(note.indexOf(closeBracket) + 1, note.lastIndexOf(openBracket)));
        result.put("exhiiAddress", note.substring(note.lastIndexOf(closeBracket) + 1));
        return result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImagefile() {
        return imagefile;
    }

    public void setImagefile(String imagefile) {
        this.imagefile = imagefile;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public boolean isEN() {
        return isEN;
    }

    public void setEN(boolean EN) {
        isEN = EN;
    }
}
