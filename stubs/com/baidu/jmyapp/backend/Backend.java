/*
 * Stand-in for the app's servers (the four hosts of com.baidu.jmyapp.network.UrlConstants), which
 * are not part of this project: one small HTTP server on 127.0.0.1 for tests and local runs.
 *
 * It answers each request from a JSON data file, keyed by the request's path: the form field "path"
 * (the hairuo calls, which post hairuo/request.ajax with path and params), else the query parameter
 * "path", else the URL path (api/V1/getServiceStatus, school/v1/rule/list, ...). The data file:
 *
 *   { "answers": { "<path>": <answer as the app's response bean reads it>, ... },
 *     "writes":  { "<write path>": [ { "into": "<read path>", "at": "data.list", "from": "item",
 *                                     "key": "id", "pick": ["status"], "rename": {"opType": "status"},
 *                                     "remove": false, "set": {"status": 3} }, ... ], ... },
 *     "narrow":  { "<read path>": { "at": "data.list", "by": ["code"] }, ... } }
 *
 * A request to a write path merges its params (the form field "params" as JSON, or the JSON body)
 * into the answer of each named read path, so a later read returns the change: "at" is the dot path
 * of the node in that answer (default "data"), "from" the dot path of the part of the params to take
 * (default all), "pick" the only fields to take, "rename" renames fields first. Where the node is a
 * list and "key" is given, each taken object updates the element with the same key (or is added; with
 * "remove", deletes it; with "update", updates every such element and adds none); else the taken object
 * is merged into the node. "set" gives fields added to each taken object. A rule with
 * "count": {"from": "<read path>", "at": "data.list", "by": "type", "where": {"read": 0}} instead sets in
 * the node, for each value of "by", the number of elements of that list matching "where" (kept keys
 * that no element has get 0). A write path answers with its
 * own answer from the file, else {"status":0,"data":{}}. "${backend}" in an answer is sent as this
 * server's base URL (a download link such as "${backend}app.apk", answered by the path app.apk).
 * A renamed or "set" name with dots ("a.0.b") puts the field into nested objects and lists. A path
 * with no answer gets HTTP 404. Every request's params are kept per path (requests(path)).
 *
 * "narrow": { "<read path>": { "at": "data.list", "by": ["orderId", ...] } } answers a read with only
 * the elements of the list at "at" whose field of each named param equals the param's value (or, a
 * list, holds it); a list param keeps the elements whose field equals (or holds) one of its values.
 * "fields": {"<param>": "<field>"} names the elements' field of a param where it is named otherwise.
 * Params that are absent, null, "" or [] do not narrow.
 *
 * Run alone: java -cp ... com.baidu.jmyapp.backend.Backend data.json port
 */
package com.baidu.jmyapp.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {

    private final HttpServer server;
    private JsonObject answers = new JsonObject();
    private JsonObject writes = new JsonObject();
    private JsonObject narrow = new JsonObject();
    private final Map<String, List<JsonElement>> requests = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> headers = new HashMap<>();

    private Backend(File dataFile, int port) throws IOException {
        load(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server on 127.0.0.1 at the port (0 takes a free one) answering from the data file.
     */
    public static Backend start(File dataFile, int port) throws IOException {
        return new Backend(dataFile, port);
    }

    /**
     * The base URL to give the app, through the system property jmyapp.backend.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Replaces all answers and write rules with those of the data file and forgets the requests.
     */
    public synchronized void load(File dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        answers = data.has("answers") ? data.getAsJsonObject("answers") : new JsonObject();
        writes = data.has("writes") ? data.getAsJsonObject("writes") : new JsonObject();
        narrow = data.has("narrow") ? data.getAsJsonObject("narrow") : new JsonObject();
        requests.clear();
        headers.clear();
    }

    /**
     * The answer a read of the path gets now, or null.
     */
    public synchronized JsonElement answer(String path) {
        JsonElement answer = answers.get(path);
        return answer == null ? null : answer.deepCopy();
    }

    /**
     * Sets the answer of a path.
     */
    public synchronized void setAnswer(String path, JsonElement answer) {
        answers.add(path, answer);
    }

    /**
     * The params of each request to the path so far, oldest first.
     */
    public synchronized List<JsonElement> requests(String path) {
        List<JsonElement> list = requests.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * The paths asked for so far, in the order of their first request.
     */
    public synchronized List<String> paths() {
        return new ArrayList<>(requests.keySet());
    }

    /**
     * The headers (names in lower case, first value) of each request to the path so far, oldest
     * first.
     */
    public synchronized List<Map<String, String>> headers(String path) {
        List<Map<String, String>> list = headers.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
            String path = form.containsKey("path") ? form.get("path")
                    : query.containsKey("path") ? query.get("path")
                    : exchange.getRequestURI().getPath().substring(1);
            JsonElement params;
            if (form.containsKey("params")) {
                params = parseJson(form.get("params"));
            } else if (!form.isEmpty()) {
                params = new Gson().toJsonTree(form);
            } else {
                params = parseJson(new String(body, StandardCharsets.UTF_8));
            }
            Map<String, String> sent = new HashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                sent.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
            synchronized (this) {
                headers.computeIfAbsent(path, k -> new ArrayList<>()).add(sent);
            }
            JsonElement answer = serve(path, params);
            byte[] out = (answer == null
                    ? "{\"status\":404,\"errors\":[{\"code\":404,\"message\":\"no answer for " + path + "\"}]}"
                    : answer.toString().replace("${backend}", baseUrl())).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized JsonElement serve(String path, JsonElement params) {
        requests.computeIfAbsent(path, k -> new ArrayList<>()).add(params);
        JsonArray rules = writes.has(path) ? writes.getAsJsonArray(path) : null;
        if (rules != null) {
            for (JsonElement rule : rules) {
                write(rule.getAsJsonObject(), params);
            }
        }
        JsonElement answer = answers.get(path);
        if (answer == null && rules != null) {
            answer = JsonParser.parseString("{\"status\":0,\"data\":{}}");
        }
        return answer == null ? null : narrow(path, answer.deepCopy(), params);
    }

    private JsonElement narrow(String path, JsonElement answer, JsonElement params) {
        JsonObject rule = narrow.has(path) ? narrow.getAsJsonObject(path) : null;
        JsonElement list = rule == null || !params.isJsonObject() ? null : at(answer, str(rule, "at", "data"), false);
        if (list == null || !list.isJsonArray()) {
            return answer;
        }
        JsonObject fields = rule.has("fields") ? rule.getAsJsonObject("fields") : new JsonObject();
        for (JsonElement name : rule.getAsJsonArray("by")) {
            JsonElement want = params.getAsJsonObject().get(name.getAsString());
            JsonArray wants = want != null && want.isJsonArray() ? want.getAsJsonArray() : new JsonArray();
            if (want != null && want.isJsonPrimitive() && !want.getAsString().isEmpty()) {
                wants.add(want);
            }
            if (wants.size() == 0) {
                continue;
            }
            String field = str(fields, name.getAsString(), name.getAsString());
            for (int i = list.getAsJsonArray().size() - 1; i >= 0; i--) {
                JsonElement e = list.getAsJsonArray().get(i);
                JsonElement have = e.isJsonObject() ? e.getAsJsonObject().get(field) : null;
                boolean in = false;
                for (JsonElement one : wants) {
                    in |= have != null && have.isJsonArray() ? have.getAsJsonArray().contains(one) : same(have, one);
                }
                if (!in) {
                    list.getAsJsonArray().remove(i);
                }
            }
        }
        return answer;
    }

    private void write(JsonObject rule, JsonElement params) {
        JsonElement source = at(params, str(rule, "from", ""), false);
        if (source == null) {
            return;
        }
        String into = str(rule, "into", null);
        if (!answers.has(into)) {
            answers.add(into, JsonParser.parseString("{\"status\":0}"));
        }
        JsonElement target = at(answers.get(into), str(rule, "at", "data"), true);
        if (rule.has("count")) {
            count(rule.getAsJsonObject("count"), target.getAsJsonObject());
            return;
        }
        List<JsonObject> items = new ArrayList<>();
        if (source.isJsonArray()) {
            for (JsonElement e : source.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    items.add(shape(rule, e.getAsJsonObject()));
                }
            }
        } else if (source.isJsonObject()) {
            items.add(shape(rule, source.getAsJsonObject()));
        }
        String key = str(rule, "key", null);
        boolean remove = rule.has("remove") && rule.get("remove").getAsBoolean();
        boolean update = rule.has("update") && rule.get("update").getAsBoolean();
        for (JsonObject item : items) {
            if (target.isJsonArray() && key != null) {
                JsonArray list = target.getAsJsonArray();
                JsonObject found = null;
                for (int i = 0; i < list.size() && (found == null || update); i++) {
                    JsonElement e = list.get(i);
                    if (e.isJsonObject() && same(e.getAsJsonObject().get(key), item.get(key))) {
                        found = e.getAsJsonObject();
                        if (remove) {
                            list.remove(i);
                        } else if (update) {
                            merge(found, item);
                        }
                    }
                }
                if (update) {
                    continue;
                }
                if (found == null && !remove) {
                    list.add(item);
                } else if (found != null && !remove) {
                    merge(found, item);
                }
            } else if (target.isJsonObject()) {
                merge(target.getAsJsonObject(), item);
            }
        }
    }

    /**
     * Applies the rule's rename and pick to one taken object.
     */
    private static JsonObject shape(JsonObject rule, JsonObject item) {
        JsonObject out = new JsonObject();
        JsonObject rename = rule.has("rename") ? rule.getAsJsonObject("rename") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            String name = rename.has(e.getKey()) ? rename.get(e.getKey()).getAsString() : e.getKey();
            if (!rule.has("pick") || rule.getAsJsonArray("pick").contains(new JsonPrimitive(name))) {
                put(out, name, e.getValue().deepCopy());
            }
        }
        if (rule.has("set")) {
            for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("set").entrySet()) {
                if (e.getKey().contains(".")) {
                    put(out, e.getKey(), e.getValue().deepCopy());
                } else {
                    JsonObject one = new JsonObject();
                    one.add(e.getKey(), e.getValue());
                    merge(out, one);
                }
            }
        }
        return out;
    }

    /**
     * Puts the value at a dot name, making the objects and lists (numeric names) on the way.
     */
    private static void put(JsonObject out, String dotName, JsonElement value) {
        String[] names = dotName.split("\\.");
        JsonElement node = out;
        for (int i = 0; i < names.length; i++) {
            boolean last = i == names.length - 1;
            JsonElement next = last ? value : names[i + 1].matches("\\d+") ? new JsonArray() : new JsonObject();
            if (node.isJsonArray()) {
                JsonArray list = node.getAsJsonArray();
                int index = Integer.parseInt(names[i]);
                while (list.size() <= index) {
                    list.add(next.deepCopy());
                }
                if (last) {
                    list.set(index, value);
                }
                node = list.get(index);
            } else {
                JsonObject obj = node.getAsJsonObject();
                if (last || !obj.has(names[i])) {
                    obj.add(names[i], next);
                }
                node = obj.get(names[i]);
            }
        }
    }

    private void count(JsonObject rule, JsonObject target) {
        for (Map.Entry<String, JsonElement> e : target.entrySet()) {
            target.addProperty(e.getKey(), 0);
        }
        JsonElement list = at(answers.get(str(rule, "from", "")), str(rule, "at", "data.list"), false);
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject item = e.getAsJsonObject();
            boolean match = true;
            for (Map.Entry<String, JsonElement> w : rule.getAsJsonObject("where").entrySet()) {
                match &= same(item.get(w.getKey()), w.getValue());
            }
            String by = item.get(str(rule, "by", "")).getAsString();
            if (match) {
                target.addProperty(by, (target.has(by) ? target.get(by).getAsInt() : 0) + 1);
            }
        }
    }

    private static void merge(JsonObject target, JsonObject source) {
        for (Map.Entry<String, JsonElement> e : source.entrySet()) {
            JsonElement old = target.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                target.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /**
     * The node at a dot path ("" is the root); with create, missing objects on the way are made.
     */
    private static JsonElement at(JsonElement root, String dotPath, boolean create) {
        JsonElement node = root;
        for (String name : dotPath.isEmpty() ? new String[0] : dotPath.split("\\.")) {
            if (node == null || !node.isJsonObject()) {
                return null;
            }
            JsonObject obj = node.getAsJsonObject();
            if ((!obj.has(name) || obj.get(name).isJsonNull()) && create) {
                obj.add(name, new JsonObject());
            }
            node = obj.get(name);
        }
        return node;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        if (a == null || b == null) {
            return false;
        }
        return a.isJsonPrimitive() && b.isJsonPrimitive() ? a.getAsString().equals(b.getAsString()) : a.equals(b);
    }

    private static String str(JsonObject rule, String name, String fallback) {
        return rule.has(name) ? rule.get(name).getAsString() : fallback;
    }

    private static JsonElement parseJson(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e == null ? new JsonObject() : e;
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("backend stand-in at " + backend.baseUrl());
    }
}
