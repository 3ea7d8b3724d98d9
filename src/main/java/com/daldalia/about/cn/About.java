/*
 * Fetches the Chinese case, news and exhibition lists through the shared Hessian proxy and copies
 * each row into a POJO, re-decoding text fields with toUTF8. Each method catches any exception and
 * returns null, so callers must check for null. News items carry only id and title. No method sets
 * addtime or isEN, so their POJOs build links on the Chinese root and show an empty date.
 */
package com.daldalia.about.cn;

import com.daldalia.about.AboutInterface;
import com.daldalia.about.HessianUtil;
import com.daldalia.about.POJO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class About {

    /**
     * Read once per instance; if the proxy could not be built this is null, and every method below
     * returns null.
     */
    protected AboutInterface aboutInterface = HessianUtil.getInterface();

    public List<POJO> getCase(int num) {
        List<Map<String, String>> items;
        List<POJO> result;
        try {
            items = aboutInterface.get_case(num);
            result = new ArrayList<POJO>();
            for (Map<String, String> m : items) {
                POJO p = new POJO();
                p.setId(m.get("id"));
                // toUTF8 throws on a missing title, which discards the whole list instead of
                // skipping one row.
                p.setTitle(HessianUtil.toUTF8(m.get("title")));
                p.setImagefile(m.get("imagefile"));
                p.setNote(HessianUtil.toUTF8(m.get("note")));
                result.add(p);
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    public List<POJO> getNews(int num) {
        List<Map<String, String>> items;
        List<POJO> result;
        try {
            items = aboutInterface.get_news(num);
            result = new ArrayList<POJO>();
            for (Map<String, String> m : items) {
                POJO p = new POJO();
                p.setId(m.get("id"));
                p.setTitle(HessianUtil.toUTF8(m.get("title")));
                result.add(p);
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    public List<POJO> getExhii(int num) {
        List<Map<String, String>> items;
        List<POJO> result;
        try {
            items = aboutInterface.get_exhii(num);
            result = new ArrayList<POJO>();
            for (Map<String, String> m : items) {
                POJO p = new POJO();
                p.setId(m.get("id"));
                p.setTitle(HessianUtil.toUTF8(m.get("title")));
                p.setNote(HessianUtil.toUTF8(m.get("note")));
                p.setImagefile(m.get("imagefile"));
                result.add(p);
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }

}
