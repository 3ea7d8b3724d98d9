/*
 * Declares the remote Hessian service contract: six methods, each taking a count and returning
 * rows as string-keyed maps, in English and non-English variants.
 */
package com.daldalia.about;

import java.util.List;
import java.util.Map;

/**
 * hessian 远程调用接口
 */
public interface AboutInterface {

    /**
     * Default endpoint, used only when the about.url system property is unset.
     */
    static final String ABOUT_URL = "http://about.tradesite.example/HessianPHP/q3.php";

    List<Map<String, String>> get_en_case(int num);

    List<Map<String, String>> get_en_news(int num);

    List<Map<String, String>> get_en_exhii(int num);

    List<Map<String, String>> get_case(int num);

    List<Map<String, String>> get_news(int num);

    List<Map<String, String>> get_exhii(int num);

}
