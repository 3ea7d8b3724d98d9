/*
 * Prints three items from each Chinese list through About, each shown through POJO getters that
 * build links or shorten text, then three English cases fetched straight from the Hessian
 * interface as maps.
 */
import com.daldalia.about.HessianUtil;
import com.daldalia.about.POJO;
import com.daldalia.about.cn.About;

import java.util.Map;

// Prints the About service's lists, as a page would show them
public class AboutExample {

    public static void main(String[] args) {
        About about = new About();
        for (POJO p : about.getCase(3)) {
            System.out.println(p.getTitle() + " " + p.getCaseDetailPath() + " " + p.getImgPath() + " " + p.getNoteShow(10, "..."));
        }
        for (POJO p : about.getNews(3)) {
            System.out.println(p.getTitleShow(8, "...") + " " + p.getNewsDetailPath());
        }
        for (POJO p : about.getExhii(3)) {
            // The date text keeps the newline that ends its note line, so trim keeps each
            // exhibition on one printed line.
            System.out.println(p.getTitle() + " " + p.getExhiiDateTimeFormNote().trim() + " " + p.getExhiiAddressFormNote());
        }
        // English values are only readable after HessianUtil.toUTF8, because the maps carry each
        // UTF-8 byte as one character.
        for (Map<String, String> m : HessianUtil.getInterface().get_en_case(3)) {
            System.out.println(HessianUtil.toUTF8(m.get("title")) + " " + HessianUtil.toUTF8(m.get("note")));
        }
    }
}
