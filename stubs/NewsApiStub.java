// Stand-in for the news portal's API, which cannot be reached from here; written from the app's
// callers (NewsRepository, PersonsRepository, UrlService), for local runs and tests. It also stands
// in for the picture host (img/...) and the cropping image service (ImageService's l/-/{w}x{h}/-/{base}.jpg):
// each picture is a solid-colour JPEG whose colour comes from the item's id or the person's slug.
// Plain JDK 17, no libraries:  java stubs/NewsApiStub.java [port]   (default 8080, binds 127.0.0.1)
// Every answer is computed from the data table below: category/interval filtering, sorting, paging,
// title search, matching persons in titles and grouping persons by letter. Creation times are
// "server start minus age" and intervals are checked against the current time, so right after start
// hour/day/week hold 5/20/38 items; the oldest "hour" item drops out about 19 minutes later.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class NewsApiStub {
    static final int PAGE_SIZE = 15;
    static String img; // this server's picture folder, set at start
    static final Instant START = Instant.now();

    record Item(String id, String title, int category, String domain, int clicks, Instant createdAt, String link) {}

    record Person(String slug, String name, String keyword) {}

    record Reply(int status, String body, String location, byte[] jpeg) {
        Reply(int status, String body, String location) {
            this(status, body, location, null);
        }
    }

    static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    // Categories: 1 politics, 2 society, 3 sport, 4 economics, 5 show business, 100 COVID-19.
    static final List<Item> ITEMS = new ArrayList<>();

    static {
        // within the last hour
        item("73540", 1, m(8), "politika-segodnya.example", 412, "Алексей Громов предложил сократить сроки рассмотрения обращений граждан");
        item("73539", 3, m(17), "sport-daily.example", 958, "Артём Лаптев оформил дубль в стартовом туре чемпионата");
        item("73538", 100, m(24), "zdorovie-info.example", 1530, "Светлана Орлова: число новых случаев COVID-19 за неделю снизилось на 12%");
        item("73537", 5, m(33), "zvezdy-ekrana.example", 2210, "Анна Белова представила новый альбом на концерте в Москве");
        item("73536", 4, m(41), "dengi-rynok.example", 640, "Курс рубля укрепился на открытии торгов");
        // within the last day
        item("73531", 2, h(2), "gorod-zhivet.example", 3120, "Вера Комарова открыла в Казани центр помощи пожилым людям");
        item("73528", 1, h(3), "vlast-info.example", 1870, "Виктор Зорин провёл встречу с губернаторами Поволжья");
        item("73525", 3, h(4), "match-arena.example", 2740, "Сергей Паншин назвал состав сборной на товарищеские матчи");
        item("73521", 4, h(5), "biznes-vesti.example", 1105, "Михаил Руденко: ключевая ставка останется без изменений до осени");
        item("73518", 5, h(6), "shou-novosti.example", 5480, "Елена Соколовская сыграет главную роль в экранизации классики");
        item("73514", 100, h(7), "med-vestnik.example", 890, "Вера Комарова рассказала о новой вакцине от коронавируса");
        item("73510", 2, h(8), "obshchestvo24.example", 760, "В регионах стартовала программа бесплатного ремонта подъездов");
        item("73507", 1, h(10), "politika-segodnya.example", 2380, "Марина Ершова внесла законопроект о поддержке малого бизнеса");
        item("73503", 3, h(11), "sport-daily.example", 4120, "Максим Дёмин вышел в финал теннисного турнира в Дубае");
        item("73499", 4, h(13), "dengi-rynok.example", 1320, "Цены на бензин выросли третью неделю подряд");
        item("73495", 2, h(14), "gorod-zhivet.example", 540, "Ольга Кравец провела благотворительный марафон для детских домов");
        item("73490", 5, h(16), "zvezdy-ekrana.example", 6900, "Ольга Кравец покидает вечернее шоу после десяти лет в эфире");
        item("73486", 100, h(18), "zdorovie-info.example", 1470, "Виктор Зорин поручил проверить запасы лекарств в больницах");
        item("73481", 1, h(20), "vlast-info.example", 980, "Госдума приняла в первом чтении поправки о выборах");
        item("73477", 3, h(22), "match-arena.example", 3350, "Артём Лаптев продлил контракт с клубом до 2027 года");
        // within the last week
        item("73460", 4, h(26), "biznes-vesti.example", 2050, "Марина Ершова предложила снизить налоги для IT-компаний");
        item("73452", 2, h(30), "obshchestvo24.example", 1290, "Светлана Орлова призвала школы усилить контроль за питанием");
        item("73447", 5, h(34), "shou-novosti.example", 8120, "Анна Белова и Ольга Кравец проведут новогодний концерт");
        item("73441", 100, h(40), "med-vestnik.example", 2260, "Светлана Орлова продлила масочный режим в поликлиниках");
        item("73433", 1, h(46), "politika-segodnya.example", 3010, "Алексей Громов и Виктор Зорин обсудили бюджет на следующий год");
        item("73425", 3, h(50), "sport-daily.example", 1760, "Сергей Паншин: «Команде не хватило свежести в третьем периоде»");
        item("73418", 4, h(56), "dengi-rynok.example", 2890, "Михаил Руденко объяснил рост инфляции в начале года");
        item("73409", 2, h(62), "gorod-zhivet.example", 670, "Жители Твери выбрали проекты для благоустройства парков");
        item("73398", 5, h(70), "zvezdy-ekrana.example", 4410, "Елена Соколовская получила премию за лучшую женскую роль");
        item("73386", 100, h(78), "zdorovie-info.example", 3700, "Вера Комарова: новый штамм коронавируса не опаснее прежних");
        item("73371", 1, h(88), "vlast-info.example", 1430, "Марина Ершова возглавила комитет по экономической политике");
        item("73355", 3, h(96), "match-arena.example", 5120, "Максим Дёмин поднялся на 15-е место мирового рейтинга");
        item("73340", 4, h(104), "biznes-vesti.example", 760, "Акции компании \"Сибирский уголь\" подорожали на 7%");
        item("73322", 2, h(114), "obshchestvo24.example", 1980, "Волонтёры собрали пять тонн вещей для погорельцев");
        item("73305", 5, h(124), "shou-novosti.example", 3260, "Продюсер Анны Беловой рассказал о подготовке к туру");
        item("73290", 100, h(136), "med-vestnik.example", 1190, "Алексей Громов: вакцинация медиков завершится к концу месяца");
        item("73276", 1, h(148), "politika-segodnya.example", 2670, "Выборы в городскую думу назначены на сентябрь");
        item("73261", 3, h(156), "sport-daily.example", 2330, "Сборная под руководством Паншина выиграла турнир в Минске");
        // older than a week
        item("73190", 4, h(8 * 24), "dengi-rynok.example", 9150, "Михаил Руденко представил прогноз по курсу рубля на год");
        item("73102", 2, h(10 * 24), "gorod-zhivet.example", 4480, "Алексей Громов открыл новый корпус городской больницы");
    }

    // The keyword is the surname's stem as it appears (in any case form) in titles.
    static final List<Person> PERSONS = List.of(
            new Person("alexey-gromov", "Алексей Громов", "громов"),
            new Person("anna-belova", "Анна Белова", "белов"),
            new Person("artem-laptev", "Артём Лаптев", "лаптев"),
            new Person("viktor-zorin", "Виктор Зорин", "зорин"),
            new Person("vera-komarova", "Вера Комарова", "комаров"),
            new Person("elena-sokolovskaya", "Елена Соколовская", "соколовск"),
            new Person("maksim-demin", "Максим Дёмин", "дёмин"),
            new Person("marina-ershova", "Марина Ершова", "ершов"),
            new Person("mikhail-rudenko", "Михаил Руденко", "руденко"),
            new Person("olga-kravets", "Ольга Кравец", "кравец"),
            new Person("sergey-panshin", "Сергей Паншин", "паншин"),
            new Person("svetlana-orlova", "Светлана Орлова", "орлов"));

    static Duration m(int minutes) {
        return Duration.ofMinutes(minutes);
    }

    static Duration h(int hours) {
        return Duration.ofHours(hours);
    }

    static void item(String id, int category, Duration age, String domain, int clicks, String title) {
        ITEMS.add(new Item(id, title, category, domain, clicks, START.minus(age), "https://" + domain + "/news/" + id));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        img = "http://127.0.0.1:" + port + "/img/";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", NewsApiStub::handle);
        server.start();
        System.out.println("NewsApiStub: news portal API stand-in listening on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            Reply reply;
            if (!"GET".equals(ex.getRequestMethod())) {
                ex.getResponseHeaders().set("Allow", "GET");
                reply = error(405, "method not allowed");
            } else {
                try {
                    reply = route(segments(ex.getRequestURI().getRawPath()));
                } catch (BadRequest e) {
                    reply = error(400, e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = error(500, "internal error");
                }
            }
            if (reply.location() != null) {
                ex.getResponseHeaders().set("Location", reply.location());
                ex.sendResponseHeaders(reply.status(), -1);
                return;
            }
            byte[] bytes = reply.jpeg() != null ? reply.jpeg() : reply.body().getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.jpeg() != null ? "image/jpeg" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status(), bytes.length);
            ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    static String[] segments(String rawPath) {
        String[] parts = rawPath.replaceFirst("^/+", "").split("/");
        try {
            for (int i = 0; i < parts.length; i++) {
                parts[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), UTF_8); // '+' is literal in paths
            }
        } catch (IllegalArgumentException e) {
            throw new BadRequest("malformed path encoding");
        }
        return parts;
    }

    /** True if the path has exactly these segments; null in the pattern matches any segment. */
    static boolean is(String[] path, String... pattern) {
        if (path.length != pattern.length) {
            return false;
        }
        for (int i = 0; i < path.length; i++) {
            if (pattern[i] != null && !pattern[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    static Reply route(String[] s) {
        if (is(s, "get-page", "page", null, "interval", null, "category", null, "type", "news")) {
            return ok(news(s[2], 0, s[4], s[6], "createdAt", "desc"));
        }
        if (is(s, "get-page", "page", null, "interval", null, "category", null, "type", "news",
                "sort_type", null, "sort_direction", null)) {
            return ok(news(s[2], 1, s[4], s[6], s[10], s[12]));
        }
        if (is(s, "get-page", "page", null, "type", "search", "q", null)) {
            return ok(search(s[6], s[2]));
        }
        if (is(s, "persons-news", null)) {
            return ok(personNews(s[1]));
        }
        if (is(s, "persons-list")) {
            return new Reply(200, personsList(), null);
        }
        if (is(s, "transit", null, "partner", null)) {
            return ITEMS.stream().filter(it -> it.id().equals(s[1])).findFirst()
                    .map(it -> new Reply(302, null, it.link()))
                    .orElse(error(404, "no news item " + s[1]));
        }
        if (is(s, "img", null) || is(s, "img", "persons", null)) {
            return picture(img + String.join("/", List.of(s).subList(1, s.length)), 400, 300);
        }
        if (is(s, "l", "-", null, "-", null) && s[2].matches("[1-9]\\d{0,3}x[1-9]\\d{0,3}") && s[4].endsWith(".jpg")) {
            String[] size = s[2].split("x");
            String link;
            try {
                link = new String(Base64.getUrlDecoder().decode(s[4].substring(0, s[4].length() - 4)), UTF_8);
            } catch (IllegalArgumentException e) {
                throw new BadRequest("malformed Base64 link");
            }
            return picture(link, number(size[0], "width"), number(size[1], "height"));
        }
        return error(404, "not found");
    }

    /** The picture that the link names, w×h, in its item's or person's colour; 404 for any other link. */
    static Reply picture(String link, int w, int h) {
        String key = ITEMS.stream().map(Item::id).filter(id -> link.equals(img + id + ".jpg")).findFirst()
                .orElse(PERSONS.stream().map(Person::slug).filter(slug -> link.equals(img + "persons/" + slug + ".jpg"))
                        .findFirst().orElse(null));
        if (key == null) {
            return error(404, "no picture " + link);
        }
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(Math.floorMod(key.hashCode() * 137, 360) / 360f, 0.6f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Reply(200, null, null, out.toByteArray());
    }

    static List<Item> news(String page, int firstPage, String interval, String category, String sortType, String direction) {
        int pageNo = number(page, "page");
        Instant since = Instant.now().minus(switch (interval) {
            case "hour" -> Duration.ofHours(1);
            case "day" -> Duration.ofDays(1);
            case "week" -> Duration.ofDays(7);
            default -> throw new BadRequest("unknown interval: " + interval);
        });
        int cat = number(category, "category");
        Comparator<Item> order = order(sortType, direction);
        List<Item> found = ITEMS.stream()
                .filter(it -> cat == 0 || it.category() == cat)
                .filter(it -> !it.createdAt().isBefore(since))
                .sorted(order)
                .toList();
        return page(found, pageNo, firstPage);
    }

    static List<Item> search(String query, String page) {
        int pageNo = number(page, "page");
        String q = query.strip().toLowerCase(Locale.ROOT);
        List<Item> found = ITEMS.stream()
                .filter(it -> !q.isEmpty() && it.title().toLowerCase(Locale.ROOT).contains(q))
                .sorted(order("createdAt", "desc"))
                .toList();
        return page(found, pageNo, 1);
    }

    static List<Item> personNews(String slug) {
        return PERSONS.stream().filter(p -> p.slug().equals(slug)).findFirst()
                .map(p -> ITEMS.stream()
                        .filter(it -> it.title().toLowerCase(Locale.ROOT).contains(p.keyword()))
                        .sorted(order("createdAt", "desc"))
                        .toList())
                .orElse(List.of());
    }

    static String personsList() {
        Map<String, List<Person>> byLetter = PERSONS.stream()
                .sorted(Comparator.comparing(Person::name))
                .collect(Collectors.groupingBy(p -> p.name().substring(0, 1).toUpperCase(Locale.ROOT),
                        TreeMap::new, Collectors.toList()));
        return byLetter.entrySet().stream()
                .map(e -> json(e.getKey()) + ":" + e.getValue().stream().map(NewsApiStub::json)
                        .collect(Collectors.joining(",", "[", "]")))
                .collect(Collectors.joining(",", "{\"persons\":{", "}}"));
    }

    static Comparator<Item> order(String sortType, String direction) {
        Comparator<Item> c = switch (sortType) {
            case "views" -> Comparator.comparingInt(Item::clicks);
            case "createdAt" -> Comparator.comparing(Item::createdAt);
            default -> throw new BadRequest("unknown sort_type: " + sortType);
        };
        c = c.thenComparing(Item::id);
        return switch (direction) {
            case "asc" -> c;
            case "desc" -> c.reversed();
            default -> throw new BadRequest("unknown sort_direction: " + direction);
        };
    }

    static List<Item> page(List<Item> items, int pageNo, int firstPage) {
        if (pageNo < firstPage) {
            throw new BadRequest("pages are numbered from " + firstPage);
        }
        return items.stream().skip((long) (pageNo - firstPage) * PAGE_SIZE).limit(PAGE_SIZE).toList();
    }

    static int number(String text, String what) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new BadRequest(what + " must be an integer: " + text);
        }
    }

    static Reply ok(List<Item> items) {
        return new Reply(200, items.stream().map(NewsApiStub::json).collect(Collectors.joining(",", "{\"result\":[", "]}")), null);
    }

    static Reply error(int status, String message) {
        return new Reply(status, "{\"error\":" + json(message) + "}", null);
    }

    static String json(Item it) {
        return "{\"id\":" + json(it.id()) + ",\"title\":" + json(it.title())
                + ",\"imgLink\":" + json(img + it.id() + ".jpg")
                + ",\"rankerCategoryId\":" + json(String.valueOf(it.category()))
                + ",\"domain\":" + json(it.domain()) + ",\"clicks\":" + it.clicks() + "}";
    }

    static String json(Person p) {
        return "{\"slug\":" + json(p.slug()) + ",\"name\":" + json(p.name())
                + ",\"image\":" + json(img + "persons/" + p.slug() + ".jpg") + "}";
    }

    static String json(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> b.append("\\\"");
                case '\\' -> b.append("\\\\");
                case '\n' -> b.append("\\n");
                case '\r' -> b.append("\\r");
                case '\t' -> b.append("\\t");
                default -> b.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return b.append('"').toString();
    }
}
