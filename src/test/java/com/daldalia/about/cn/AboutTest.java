/*
 * Tests About and the raw Hessian interface against a local AboutServer loaded from
 * stubs/about.tsv, started once before all tests and stopped after them; startService points the
 * about.url system property at it before any test runs.
 */
package com.daldalia.about.cn;

import aboutserver.AboutServer;
import com.caucho.hessian.client.HessianProxyFactory;
import com.daldalia.about.AboutInterface;
import com.daldalia.about.HessianUtil;
import com.daldalia.about.POJO;
import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class AboutTest {

    private static HttpServer server;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the URL.
        server = AboutServer.start(0, "stubs/about.tsv");
        System.setProperty("about.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/HessianPHP/q3.php");
    }

    @AfterClass
    public static void stopService() {
        server.stop(0);
    }

    @Test
    public void chineseLists() {
        About about = new About();
        List<POJO> cases = about.getCase(1);
        assertEquals(1, cases.size());
        POJO c = cases.get(0);
        assertEquals("1", c.getId());
        assertEquals("上海车展展台设计", c.getTitle());
        assertEquals("双层展台，六百平方米。", c.getNote());
        assertEquals("upload/case1.jpg", c.getImagefile());
        // Index 1 is the second Chinese news row in file order, since the server returns matching
        // rows in that order, up to num.
        assertEquals("新工厂在苏州投产", about.getNews(10).get(1).getTitle());
        POJO exhii = about.getExhii(10).get(1);
        assertEquals("北京中国国际展览中心", exhii.getExhiiAddressFormNote());
        assertEquals("upload/exhii8.jpg", exhii.getImagefile());
    }

    @Test
    public void englishLists() {
        AboutInterface service = HessianUtil.getInterface();
        // Raw interface maps carry each UTF-8 byte as one character, so values pass through toUTF8
        // before comparing.
        assertEquals("Canton Fair booth", HessianUtil.toUTF8(service.get_en_case(10).get(0).get("title")));
        assertEquals("New factory in Suzhou", HessianUtil.toUTF8(service.get_en_news(10).get(0).get("title")));
        // The literal backslash-n in the data file arrives as a real newline.
        assertEquals("[Date] Oct 15-19, 2026\n[Venue] Guangzhou", HessianUtil.toUTF8(service.get_en_exhii(10).get(0).get("note")));
    }

    @Test
    public void serviceDown() throws Exception {
        About about = new About();
        // Nothing listens on port 1, so the call fails, and getCase is expected to give null
        // instead of throwing.
        about.aboutInterface = (AboutInterface) new HessianProxyFactory().create(AboutInterface.class, "http://127.0.0.1:1/HessianPHP/q3.php");
        assertNull(about.getCase(3));
    }
}
