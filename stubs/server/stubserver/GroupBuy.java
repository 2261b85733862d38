// Stand-in of the app's server (life API and REST api v2), for tests and the start: group buying.
// The details of the merchants' deals (tags, notes, set meals; a flash-sale deal ends some hours
// after the seed is loaded), their reviews, the adverts, each user's favourites of deals and
// merchants, mall favourites and lucky draws.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class GroupBuy {

    /** What a deal of Merchants' stores has beyond its row in the store's deal list. */
    static class Deal {
        long id;
        String subName;
        List<String> tags;
        List<Map<String, String>> useInfo;
        List<Map<String, Object>> meal;
        /** A flash-sale deal has a quota id and ends this many hours after the seed is loaded. */
        Integer quotaUId;
        Integer hoursLeft;
    }

    static class Review {
        int shopStoreId;
        long goodsId;
        String nickname;
        double evaluateInfoScore;
        String createTime;
        String comment;
    }

    static class Favorite {
        int id;
        long uid;
        int shopStoreId;
        long goodsId;
    }

    static class Ad {
        long area_id;
        String name;
        String imgs;
        String url;
    }

    static class Seed {
        List<Map<String, String>> useInfo;
        List<Deal> deals;
        List<Review> reviews;
        List<Ad> ads;
        Map<Long, Long> luckDraws;
        Map<Long, List<JsonObject>> shopCollects;
    }

    static Seed seed;
    static Map<Long, Deal> deals;
    static Map<Long, String> endTimes;
    /** Newest first. */
    static List<Review> reviews;
    static List<Favorite> favorites;
    private static int nextFavorite;

    static void routes() {
        StubServer.onReset(() -> {
            seed = StubServer.read("groupbuy.json", Seed.class);
            deals = new LinkedHashMap<>();
            endTimes = new LinkedHashMap<>();
            for (Deal d : seed.deals) {
                deals.put(d.id, d);
                if (d.hoursLeft != null) endTimes.put(d.id, String.valueOf(System.currentTimeMillis() + d.hoursLeft * 3600000L));
            }
            reviews = new ArrayList<>(seed.reviews);
            favorites = new ArrayList<>();
            nextFavorite = 0;
        });
        StubServer.life("public/getCategory.do", r -> {
            for (Merchants.Category c : Merchants.categories) {
                if (c.id == Merchants.num(r, "pid")) return StubServer.ok(c);
            }
            return StubServer.fail(300, "分类不存在");
        });
        StubServer.life("shopstore/get.do", r -> {
            Merchants.Store s = Merchants.stores.get(Merchants.num(r, "id"));
            return s == null ? StubServer.fail(300, "商家不存在") : StubServer.ok(s);
        });
        StubServer.life("tuangoods/getAppTuanGood.do", r -> {
            Merchants.Store s = storeOf(Merchants.num(r, "id"));
            if (s == null) return StubServer.fail(300, "商品不存在");
            return StubServer.ok(detail(s, Merchants.num(r, "id")));
        });
        StubServer.life("userEvaluate/getUserEvaluate.do", r -> {
            List<Review> found = new ArrayList<>();
            double sum = 0;
            for (Review v : reviews) {
                if ((Merchants.num(r, "shopStoreId") == 0 || v.shopStoreId == Merchants.num(r, "shopStoreId"))
                        && (Merchants.num(r, "goodsId") == 0 || v.goodsId == Merchants.num(r, "goodsId"))) {
                    found.add(v);
                    sum += v.evaluateInfoScore;
                }
            }
            Map<String, Object> list = Merchants.page(found, r, 1);
            list.put("total", found.size());
            list.put("avgScore", found.isEmpty() ? 0 : sum / found.size());
            return StubServer.ok(list);
        });
        StubServer.life("tuangoods/checkFavorite.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            Favorite f = favorite(r.user, Merchants.num(r, "shopStoreId"), Merchants.num(r, "goodsId"));
            return StubServer.ok(String.valueOf(f == null ? 0 : f.id));
        });
        StubServer.life("tuanFavorite/addFavorite.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            int shop = Merchants.num(r, "shopStoreId"), good = Merchants.num(r, "goodId");
            Merchants.Store store = good != 0 ? storeOf(good) : Merchants.stores.get(shop);
            if (store == null) return StubServer.fail(300, "收藏的内容不存在");
            if (favorite(r.user, shop, good) != null) return StubServer.fail(300, "已收藏");
            Favorite f = new Favorite();
            f.id = ++nextFavorite;
            f.uid = r.user.uid;
            f.shopStoreId = store.id;
            f.goodsId = good;
            favorites.add(0, f);
            return StubServer.ok(String.valueOf(f.id));
        });
        StubServer.life("tuanFavorite/delFavorite.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            for (Favorite f : favorites) {
                if (f.id == Merchants.num(r, "favoriteId") && f.uid == r.user.uid) {
                    favorites.remove(f);
                    return StubServer.ok("取消收藏成功");
                }
            }
            return StubServer.fail(300, "收藏不存在");
        });
        StubServer.life("tuanFavorite/goodsFavoriteList.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Favorite f : favorites) {
                if (f.uid != r.user.uid || f.goodsId == 0) continue;
                Merchants.Deal d = row(Merchants.stores.get(f.shopStoreId), f.goodsId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", f.id);
                row.put("goodsId", f.goodsId);
                row.put("name", d.tuanGoodsName);
                row.put("subName", deals.get(f.goodsId).subName);
                row.put("imgs", d.tuanGoodsImg);
                row.put("price", d.nowPrice);
                rows.add(row);
            }
            return StubServer.ok(Merchants.page(rows, r, 1));
        });
        StubServer.life("tuanFavorite/shopStoreFavoritelist.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            List<JsonObject> rows = new ArrayList<>();
            for (Favorite f : favorites) {
                if (f.uid != r.user.uid || f.goodsId != 0) continue;
                JsonObject shop = StubServer.GSON.toJsonTree(Merchants.stores.get(f.shopStoreId)).getAsJsonObject();
                shop.addProperty("id", f.id);
                shop.addProperty("shopStoreId", f.shopStoreId);
                rows.add(shop);
            }
            return StubServer.ok(Merchants.page(rows, r, 1));
        });
        StubServer.life("advertis/getAdData.do", r -> {
            List<Ad> found = new ArrayList<>();
            for (Ad a : seed.ads) {
                if ((Merchants.num(r, "area_id") == 0 || a.area_id == Merchants.num(r, "area_id")) && a.name.equals(r.get("name"))) found.add(a);
            }
            return StubServer.ok(found);
        });
        StubServer.life("quota/getQuotaGoodsList.do", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Deal d : deals.values()) {
                if (d.quotaUId == null) continue;
                Merchants.Store s = storeOf(d.id);
                if (s.cityId != Merchants.num(r, "area_id")) continue;
                Map<String, Object> row = detail(s, d.id);
                row.put("firstImgs", row(s, d.id).tuanGoodsImg);
                rows.add(row);
            }
            return StubServer.ok(Merchants.page(rows, r, 1));
        });
        StubServer.life("luckyDraw/getUserLuckyDrawNumber.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            Long n = seed.luckDraws.get(r.user.uid);
            return StubServer.ok(Collections.singletonMap("luckDrawNumber", n == null ? 0 : n));
        });
        StubServer.api("shop-collect/list", r -> {
            if (r.user == null) return StubServer.apiNotLoggedIn();
            List<JsonObject> items = seed.shopCollects.get(r.user.uid);
            return StubServer.apiOk(Collections.singletonMap("items", items == null ? new ArrayList<>() : items));
        });
    }

    /** The store that sells this deal, or null. */
    static Merchants.Store storeOf(long goodId) {
        for (Merchants.Store s : Merchants.stores.values()) {
            if (row(s, goodId) != null) return s;
        }
        return null;
    }

    static Merchants.Deal row(Merchants.Store s, long goodId) {
        for (Merchants.Deal d : s.tuanGoodsShopStore) {
            if (d.goodId == goodId) return d;
        }
        return null;
    }

    /** A deal as entity/Gooddetail.java reads it: its row, its details, the store's other deals and where the store is. */
    static Map<String, Object> detail(Merchants.Store s, long goodId) {
        Merchants.Deal row = row(s, goodId);
        Deal d = deals.get(goodId);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", goodId);
        o.put("goodName", row.tuanGoodsName);
        o.put("subName", d.subName);
        o.put("price", row.nowPrice);
        o.put("originalPrice", row.originalPrice);
        o.put("salesNum", row.salesNum);
        o.put("imgs", Collections.singletonList(row.tuanGoodsImg));
        o.put("tags", d.tags);
        o.put("useInfo", d.useInfo != null ? d.useInfo : seed.useInfo);
        o.put("meal", d.meal);
        List<Merchants.Deal> others = new ArrayList<>(s.tuanGoodsShopStore);
        others.remove(row);
        o.put("tuanGoods", others);
        o.put("address", s.address);
        o.put("mobile", s.mobile);
        o.put("laudite", s.lautide);
        o.put("longdite", s.longtide);
        o.put("goodDetialUrl", "http://www.shop.example/wx/tuan/goods-detail.html?id=" + goodId);
        o.put("endTime", endTimes.get(goodId));
        o.put("quotaUId", d.quotaUId);
        o.put("quotaGoods", d.quotaUId != null);
        return o;
    }

    /** The user's favourite of this merchant (goodsId 0) or of this deal, or null. */
    private static Favorite favorite(User u, int shopStoreId, long goodsId) {
        for (Favorite f : favorites) {
            if (f.uid == u.uid && f.goodsId == goodsId && (goodsId != 0 || f.shopStoreId == shopStoreId)) return f;
        }
        return null;
    }
}
