// Stand-in of the app's server (life API), for tests and the start: the merchants (shop stores) with
// their deals, the merchant categories, the districts of each city and the business circles of each
// district; the merchant list filters, sorts by distance and pages them. Other areas read this data.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Merchants {

    static class Category {
        int id;
        String name;
        String cateIcon;
        List<Category> children;
    }

    static class District {
        int id;
        int cityId;
        String name;
        List<Circle> business;
    }

    static class Circle {
        int id;
        String businessName;
    }

    static class Deal {
        long goodId;
        String tuanGoodsName;
        String tuanGoodsImg;
        int salesNum;
        float nowPrice;
        float originalPrice;
    }

    /** A merchant as entity/ShopStore.java reads it; categoryName, businessCriles and tuanGoodsName follow from the ids and deals. */
    static class Store {
        int id;
        String name, imgs, info, tuanGoodsName, address, mobile, categoryName, businessCriles, lakalaDicount;
        Float discount, evaluate, exceedMoney, reduceMoney, score;
        double lautide, longtide;
        boolean yellowDiamond, coupon, lakala, hasPre, manLiReduction;
        List<Deal> tuanGoodsShopStore;
        int cityId, districtId, businessCirclesId, category, categorySub;
    }

    static class Seed {
        List<Category> categories;
        List<District> districts;
        List<Store> stores;
    }

    static List<Category> categories;
    static List<District> districts;
    static Map<Integer, Store> stores;

    static void routes() {
        StubServer.onReset(Merchants::load);
        StubServer.life("public/category.do", r -> StubServer.ok(categories));
        StubServer.life("public/district.do", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (District d : districts) {
                if (d.cityId == num(r, "cityId")) {
                    Map<String, Object> city = new LinkedHashMap<>();
                    city.put("id", d.id);
                    city.put("name", d.name);
                    out.add(city);
                }
            }
            return StubServer.ok(out);
        });
        StubServer.life("public/getBusiness.do", r -> {
            for (District d : districts) {
                if (d.id == num(r, "areaId")) return StubServer.ok(d.business);
            }
            return StubServer.ok(new ArrayList<Circle>());
        });
        StubServer.life("shopstore/getShopStore.do", r -> {
            List<Store> found = new ArrayList<>();
            String name = r.get("name") == null ? "" : r.get("name");
            for (Store s : stores.values()) {
                if (matches(num(r, "cityId"), s.cityId) && matches(num(r, "districtId"), s.districtId)
                        && matches(num(r, "businessCirclesId"), s.businessCirclesId) && matches(num(r, "category"), s.category)
                        && matches(num(r, "categorySub"), s.categorySub) && s.name.contains(name)
                        && (!"true".equals(r.get("yellowDiamond")) || s.yellowDiamond) && (!"true".equals(r.get("lakala")) || s.lakala)) {
                    found.add(s);
                }
            }
            double lat = dbl(r, "lautide"), lng = dbl(r, "longtide");
            if (lat != 0 && lng != 0) {
                found.sort(Comparator.comparingDouble(s -> distance(lat, lng, s.lautide, s.longtide)));
            }
            return StubServer.ok(page(found, r, 20));
        });
    }

    private static void load() {
        Seed seed = StubServer.read("merchants.json", new TypeToken<Seed>() {}.getType());
        categories = seed.categories;
        districts = seed.districts;
        stores = new LinkedHashMap<>();
        for (Store s : seed.stores) {
            for (Category c : categories) {
                for (Category sub : c.children) {
                    if (sub.id == s.categorySub) s.categoryName = sub.name;
                }
            }
            for (District d : districts) {
                for (Circle b : d.business) {
                    if (b.id == s.businessCirclesId) s.businessCriles = b.businessName;
                }
            }
            s.tuanGoodsName = s.tuanGoodsShopStore.isEmpty() ? null : s.tuanGoodsShopStore.get(0).tuanGoodsName;
            stores.put(s.id, s);
        }
    }

    /** A filter of 0 (or none) lets everything through. */
    static boolean matches(int filter, int value) {
        return filter == 0 || filter == value;
    }

    /** One page (pageCurrent from 1, page 0 reading as 1; pageSize rows, defaultSize when none is given) with the page count. */
    static Map<String, Object> page(List<?> all, StubServer.Request r, int defaultSize) {
        int size = num(r, "pageSize") > 0 ? num(r, "pageSize") : defaultSize;
        int from = (Math.max(1, num(r, "pageCurrent")) - 1) * size;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("rows", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        page.put("pageCount", (all.size() + size - 1) / size);
        return page;
    }

    /** A whole-number parameter, 0 when missing. */
    static int num(StubServer.Request r, String name) {
        String v = r.get(name);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    static double dbl(StubServer.Request r, String name) {
        String v = r.get(name);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** Metres between two points on the earth's surface. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
