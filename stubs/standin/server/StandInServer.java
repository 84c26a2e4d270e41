/*
 * Stand-in for the app's backend (Util.SERVER_URL: app/appgetversion, pile/getversion,
 * pile/downloadbin, pile/downloadbinall) and for the public-charger API (Util.CHARGER_URL), which
 * cannot be reached here. It runs on 127.0.0.1 and answers from the data files in this folder:
 * app-version.properties, firmware.tsv with its .bin images, chargers.tsv.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class StandInServer {

    /** The data files, relative to the project folder (the working directory of runs and tests). */
    public static final String DIR = "stubs/standin/server/";
    /** The public-charger query, as Util.CHARGER_URL asks it. */
    static final String CHARGERS = "v3/poi/?output=json&countrycode=GB&latitude=53.4808"
            + "&longitude=-2.2426&distance=10&maxresults=100";
    static final int BLOCK = 256;

    private static StandInServer running;
    private final HttpServer http;

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    /**
     * Starts the server once per JVM (later calls return the running one) and points
     * evapp.server and evapp.chargers at it where they are unset. Call it before Util loads.
     */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                http.createContext("/app/appgetversion", handler(StandInServer::appVersion));
                http.createContext("/pile/getversion", handler(StandInServer::pileVersion));
                http.createContext("/pile/downloadbinall", handler(StandInServer::binAll));
                http.createContext("/pile/downloadbin", handler(StandInServer::binBlock));
                // The form is ignored here: every row of chargers.tsv is returned whatever
                // latitude, longitude, distance or maxresults the query gives, while the
                // public-charger API limits its answer to points within the distance and to at
                // most maxresults of them.
                http.createContext("/v3/poi/", handler(form -> chargers()));
                // Started from a daemon thread, its dispatcher is a daemon too: it does not keep
                // the JVM alive once the app is done.
                Thread t = new Thread(http::start);
                t.setDaemon(true);
                t.start();
                t.join();
                running = new StandInServer(http);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        running.setProperties();
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String chargersUrl() {
        return baseUrl() + CHARGERS;
    }

    /** Sets evapp.server and evapp.chargers to this server where they are unset. */
    public void setProperties() {
        if (System.getProperty("evapp.server") == null)
            System.setProperty("evapp.server", baseUrl());
        if (System.getProperty("evapp.chargers") == null)
            System.setProperty("evapp.chargers", chargersUrl());
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start();
        System.out.println("evapp.server=" + server.baseUrl());
        System.out.println("evapp.chargers=" + server.chargersUrl());
        Thread.currentThread().join();
    }

    interface Answer {
        JsonElement answer(Map<String, String> form) throws IOException;
    }

    /** Reads the query and the url-encoded form, and writes the answer as JSON. */
    static HttpHandler handler(Answer answer) {
        return exchange -> {
            try (HttpExchange ex = exchange) {
                String query = ex.getRequestURI().getRawQuery();
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> form = new HashMap<>();
                for (String s : ((query == null ? "" : query) + "&" + body).split("&")) {
                    String[] kv = s.split("=", 2);
                    if (!kv[0].isEmpty())
                        form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                                kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
                byte[] out = answer.answer(form).toString().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        };
    }

    static JsonObject reply(boolean ok, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? 200 : 404);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    static JsonObject appVersion(Map<String, String> form) throws IOException {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(Paths.get(DIR, "app-version.properties"))) {
            p.load(r);
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"version", "contentCh", "contentZh"})
            data.addProperty(key, p.getProperty(key));
        return reply(true, "success", data);
    }

    /** The firmware.tsv line for the posted model and hardware version, or null. */
    static String[] firmware(Map<String, String> form) throws IOException {
        for (String line : Files.readAllLines(Paths.get(DIR, "firmware.tsv"))) {
            String[] f = line.split("\t");
            if (!line.startsWith("#") && f.length >= 6
                    && f[0].equals(form.get("pileversion")) && f[1].equals(form.get("hardwareversion")))
                return f;
        }
        return null;
    }

    static JsonObject pileVersion(Map<String, String> form) throws IOException {
        String[] f = firmware(form);
        JsonObject data = new JsonObject();
        data.addProperty("pileVersion", f == null ? form.getOrDefault("pileversion", "") : f[0]);
        data.addProperty("hardwareVersion", f == null ? form.getOrDefault("hardwareversion", "") : f[1]);
        String posted = form.get("softwareversion");
        boolean newest = f != null && posted != null
                && new BigDecimal(posted).compareTo(new BigDecimal(f[2])) >= 0;
        data.addProperty("softwareVersion", f == null || newest ? "" : f[2]);
        data.addProperty("remark", f == null ? "" : "en".equals(form.get("language")) ? f[5] : f[4]);
        return reply(f != null, f == null ? "no firmware for this pile" : "success", data);
    }

    /** The image, FF-padded to size / 256 + 1 blocks of 256 bytes. */
    static byte[] padded(String[] f, int size) throws IOException {
        byte[] image = Files.readAllBytes(Paths.get(DIR, f[3]));
        byte[] out = Arrays.copyOf(image, (size / BLOCK + 1) * BLOCK);
        Arrays.fill(out, size, out.length, (byte) 0xFF);
        return out;
    }

    static JsonObject binAll(Map<String, String> form) throws IOException {
        String[] f = firmware(form);
        if (f == null)
            return reply(false, "no firmware for this pile", null);
        int size = (int) Files.size(Paths.get(DIR, f[3]));
        StringBuilder hex = new StringBuilder();
        for (byte b : padded(f, size))
            hex.append(String.format("%02x", b & 0xFF));
        JsonObject data = new JsonObject();
        data.addProperty("total", size);
        data.addProperty("softwareversion", f[2]);
        data.addProperty("bindata", hex.toString());
        return reply(true, "success", data);
    }

    /**
     * Block "index" of the padded image: total is the number of blocks, bindatasize the image
     * bytes in this block (fewer in the last one), bindata its 256 bytes as signed numbers.
     */
    static JsonObject binBlock(Map<String, String> form) throws IOException {
        String[] f = firmware(form);
        if (f == null)
            return reply(false, "no firmware for this pile", null);
        int size = (int) Files.size(Paths.get(DIR, f[3]));
        int blocks = size / BLOCK + 1;
        int index = Integer.parseInt(form.getOrDefault("index", "0"));
        if (index < 0 || index >= blocks)
            return reply(false, "no such block", null);
        byte[] all = padded(f, size);
        JsonArray bytes = new JsonArray();
        for (int i = index * BLOCK; i < (index + 1) * BLOCK; i++)
            bytes.add(all[i]);
        JsonObject data = new JsonObject();
        data.addProperty("total", blocks);
        data.addProperty("islast", index == blocks - 1);
        data.addProperty("bindatasize", Math.min(BLOCK, size - index * BLOCK));
        data.addProperty("index", "" + index);
        data.addProperty("softwareversion", f[2]);
        data.add("bindata", bytes);
        return reply(true, "success", data);
    }

    /** The chargers of chargers.tsv in the public-charger API's shape. */
    static JsonArray chargers() throws IOException {
        JsonArray list = new JsonArray();
        for (String line : Files.readAllLines(Paths.get(DIR, "chargers.tsv"))) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || f.length < 5)
                continue;
            JsonObject address = new JsonObject();
            address.addProperty("Title", f[0]);
            address.add("Latitude", new JsonPrimitive(new BigDecimal(f[1])));
            address.add("Longitude", new JsonPrimitive(new BigDecimal(f[2])));
            address.addProperty("AddressLine1", f[3]);
            address.addProperty("Postcode", f[4]);
            JsonArray connections = new JsonArray();
            for (int i = 5; i + 1 < f.length; i += 2) {
                JsonObject type = new JsonObject();
                type.addProperty("Title", f[i + 1]);
                JsonObject connection = new JsonObject();
                connection.add("PowerKW", new JsonPrimitive(new BigDecimal(f[i])));
                connection.add("ConnectionType", type);
                connections.add(connection);
            }
            // Each charger carries only AddressInfo and Connections with the few fields set above,
            // while the public-charger API returns many more fields for each point of interest.
            JsonObject charger = new JsonObject();
            charger.add("AddressInfo", address);
            charger.add("Connections", connections);
            list.add(charger);
        }
        return list;
    }
}
