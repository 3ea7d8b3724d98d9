// Stand-in for the site's HessianPHP About service (q3.php): serves AboutInterface from a data file.
package aboutserver;

import com.caucho.hessian.server.HessianSkeleton;
import com.daldalia.about.AboutInterface;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutServer implements AboutInterface {

    private static final String PATH = "/HessianPHP/q3.php";
    private static final String[] KEYS = {"id", "title", "note", "imagefile"};

    private final List<String[]> items = new ArrayList<String[]>();

    // a line an item: kind, language, id, title, note, imagefile, tab-separated
    public AboutServer(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            items.add(line.replace("\\n", "\n").split("\t", -1));
        }
    }

    private List<Map<String, String>> get(String kind, String lang, int num) {
        List<Map<String, String>> result = new ArrayList<Map<String, String>>();
        for (String[] item : items) {
            if (result.size() < num && item[0].equals(kind) && item[1].equals(lang)) {
                Map<String, String> m = new HashMap<String, String>();
                for (int i = 0; i < KEYS.length; i++) {
                    // as HessianPHP sends it: each UTF-8 byte as one character
                    m.put(KEYS[i], new String(item[i + 2].getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
                }
                result.add(m);
            }
        }
        return result;
    }

    public List<Map<String, String>> get_en_case(int num) {
        return get("case", "en", num);
    }

    public List<Map<String, String>> get_en_news(int num) {
        return get("news", "en", num);
    }

    public List<Map<String, String>> get_en_exhii(int num) {
        return get("exhii", "en", num);
    }

    public List<Map<String, String>> get_case(int num) {
        return get("case", "cn", num);
    }

    public List<Map<String, String>> get_news(int num) {
        return get("news", "cn", num);
    }

    public List<Map<String, String>> get_exhii(int num) {
        return get("exhii", "cn", num);
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        HessianSkeleton skeleton = new HessianSkeleton(new AboutServer(dataFile), AboutInterface.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try {
                skeleton.invoke(exchange.getRequestBody(), exchange.getResponseBody());
            } catch (Exception e) {
                throw new IOException(e);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + PATH);
    }
}
