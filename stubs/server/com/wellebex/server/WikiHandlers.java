package com.wellebex.server;

import static com.wellebex.server.HospitalServer.KIND_FAIL;
import static com.wellebex.server.HospitalServer.where;

import com.wellebex.server.HospitalServer.Call;
import com.wellebex.server.HospitalServer.Reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Module 60400 of the stand-in server (WikiRequestManager): the health wiki's boards (tabs) and their
 * articles, paged; an article; each user's favourite articles (newest first, kept in memory). Also the
 * share info of an article (60020/106, MenuRequestManager).
 */
final class WikiHandlers {

    private WikiHandlers() {
    }

    static void register(HospitalServer s) {
        Map<String, List<Long>> favourites = new HashMap<>();
        s.on("rest/60400/101", call -> firstPage(s, call));
        s.on("rest/60400/102", call -> boardPage(s, board(s, call.body.optLong("metaId")), call.body));
        s.on("rest/60400/103", call -> s.withImages(List.of(article(s, call.body.optLong("knlId"))), "picThumb").get(0));
        s.on("rest/60400/104", call -> mine(s, favourites, call).contains(call.body.optLong("knlId")));
        s.on("rest/60400/105", call -> {
            long knlId = article(s, call.body.optLong("knlId")).getLong("knlId");
            List<Long> mine = mine(s, favourites, call);
            mine.remove(knlId);
            mine.add(0, knlId);
            return null;
        });
        s.on("rest/60400/106", call -> {
            mine(s, favourites, call).remove(call.body.optLong("knlId"));
            return null;
        });
        s.on("rest/60400/107", call -> myPage(s, mine(s, favourites, call), call.body));
        s.on("rest/60020/106", call -> share(s, call));
    }

    /** The user's favourites; without a login the session kind 401. */
    private static List<Long> mine(HospitalServer s, Map<String, List<Long>> favourites, Call call) throws Exception {
        s.user(call);
        return favourites.computeIfAbsent(call.user, user -> new ArrayList<>());
    }

    /** The module's boards (tabs) and the first page of the asked board, or of the first one. */
    private static Object firstPage(HospitalServer s, Call call) throws Exception {
        long moduleId = call.body.optLong("metaId");
        List<JSONObject> modules = s.items("wikiModules");
        JSONObject module = moduleId == 0 ? modules.get(0) : only(where(modules, "metaId", String.valueOf(moduleId)), "栏目不存在");
        List<JSONObject> boards = where(s.items("wikiBoards"), "metaPid", module.getString("metaId"));
        JSONObject board = boards.get(0);
        for (JSONObject b : boards) {
            if (b.getLong("metaId") == call.body.optLong("boardId")) {
                board = b;
            }
        }
        JSONObject page = boardPage(s, board, new JSONObject().put("pageNum", 1).put("pageSize", call.body.optInt("pageSize", 10)));
        return new JSONObject().put("cfgMetadataVOList", new JSONArray(boards))
                .put("knowleggeVoList", page.get("knowleggeVoList")).put("total", page.get("total"));
    }

    /** Page pageNum of the board's articles. */
    private static JSONObject boardPage(HospitalServer s, JSONObject board, JSONObject body) throws Exception {
        List<JSONObject> articles = where(s.items("wikiArticles"), "boardType", board.getString("metaId"));
        int pageNum = body.optInt("pageNum", 1);
        int pageSize = body.optInt("pageSize", 10);
        JSONObject page = HospitalServer.page(articles, pageNum, pageSize);
        return new JSONObject().put("metaId", board.getLong("metaId")).put("name", board.getString("name"))
                .put("hasNext", pageNum * pageSize < articles.size()).put("total", page.getInt("total"))
                .put("knowleggeVoList", s.withImages(list(page.getJSONArray("list")), "picThumb"));
    }

    /** A page of the user's favourite articles, each with its board's name. */
    private static Object myPage(HospitalServer s, List<Long> mine, JSONObject body) throws Exception {
        List<JSONObject> articles = new ArrayList<>();
        for (long knlId : mine) {
            JSONObject article = new JSONObject(article(s, knlId).toString());
            article.put("topBoardName", board(s, article.getLong("boardType")).getString("name"));
            articles.add(article);
        }
        JSONObject page = HospitalServer.page(articles, body.optInt("pageNum", 1), body.optInt("pageSize", 10));
        return new JSONObject().put("total", page.getInt("total"))
                .put("knowleggeVoList", s.withImages(list(page.getJSONArray("list")), "picThumb"));
    }

    /** The share info of an article: its title and summary. */
    private static Object share(HospitalServer s, Call call) throws Exception {
        if (!"article".equals(call.body.optString("shareType"))) {
            throw new Reply(KIND_FAIL, "不支持分享的内容");
        }
        JSONObject article = article(s, call.body.optLong("shareId"));
        return new JSONObject().put("title", article.getString("title")).put("content", article.getString("summary"));
    }

    private static JSONObject article(HospitalServer s, long knlId) throws Exception {
        return only(where(s.items("wikiArticles"), "knlId", String.valueOf(knlId)), "文章不存在");
    }

    private static JSONObject board(HospitalServer s, long metaId) throws Exception {
        return only(where(s.items("wikiBoards"), "metaId", String.valueOf(metaId)), "栏目不存在");
    }

    private static JSONObject only(List<JSONObject> found, String missing) throws Reply {
        if (found.isEmpty()) {
            throw new Reply(KIND_FAIL, missing);
        }
        return found.get(0);
    }

    private static List<JSONObject> list(JSONArray array) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            out.add(array.getJSONObject(i));
        }
        return out;
    }
}
