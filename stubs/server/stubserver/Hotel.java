// Stand-in of the app's server (life API), for tests and the start: hotels and their rooms with
// nightly prices (Friday and Saturday nights at the weekend price), the hotel list with its filters,
// rooms left for a stay, photos and introduction, hotel orders (kept in the shared Orders registry
// as type 2001, with the booking under the order's id): charges, booking, modification,
// cancellation refunding the balance, deletion; hotel favourites and reviews.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Hotel {
    static final long DAY = 24L * 60 * 60 * 1000;
    static final String IMG = "http://life.shop.example/upload/hotel/";

    static class Room {
        long roomId;
        String hotelRoomName, acreage, cancelTime;
        boolean bigBed, doubleBed, breakfast, window, wifi, cancel;
        float price, weekendPrice;
        int count, imgs;
        transient HotelData hotel;
    }

    static class HotelData {
        int id, cityId, areaId, businessCirclesId, outImgs, inImgs;
        String hotelName, hotelStar, address, tel, decorationTime, checkInTime, introduce;
        double latitude, longtide;
        float score;
        boolean yellowDiamond;
        Map<String, Boolean> hotelFacilities;
        List<Room> rooms;
    }

    static class Review {
        int hotelId;
        long uid, orderId;
        String nickname, comment, createTime;
        float evaluateInfoScore;
        int days;
        List<String> imgs;
    }

    /** A booking: the details of a hotel order, under the order's id. */
    static class Booking {
        long uid, roomId, checkIn, checkOut;
        int rooms, days, nights;
        String names, mobile, arrivalTime, status;
        boolean invoice, comment, deleted;
    }

    static class Seed {
        Map<String, Integer> cityCodes;
        List<HotelData> hotels;
        List<Review> reviews;
        List<Booking> orders;
    }

    static Seed seed;
    static Map<Integer, HotelData> hotels;
    static Map<Long, Room> rooms;
    static Map<Long, Booking> bookings;
    static List<Review> reviews;
    /** Favourites: id -> {uid, hotelId}. */
    static Map<Long, long[]> favourites;
    static long nextFavourite;

    static void routes() {
        StubServer.onReset(Hotel::load);
        StubServer.life("public/getByCityCode.do", r -> {
            Integer id = seed.cityCodes.get(r.get("cityCode"));
            for (Public.Province p : Public.provinces) {
                for (Public.City c : p.children) {
                    if (id != null && c.id == id) return StubServer.ok(c);
                }
            }
            return StubServer.fail(300, "无此城市数据");
        });
        StubServer.life("public/getRecommendBusinessByAreaId.do", r -> {
            List<Merchants.Circle> out = new ArrayList<>();
            for (Merchants.District d : Merchants.districts) {
                if (d.cityId != num(r, "areaId")) continue;
                for (Merchants.Circle c : d.business) {
                    if (hotels.values().stream().anyMatch(h -> h.businessCirclesId == c.id)) out.add(c);
                }
            }
            return StubServer.ok(out);
        });
        StubServer.life("hotel/getHotelMogo.do", r -> {
            double lat = Merchants.dbl(r, "Latitude"), lng = Merchants.dbl(r, "Longtide");
            long in = lng(r, "checkInTime");
            List<String> stars = Arrays.asList(String.valueOf(r.get("hotelStar")).split(","));
            boolean anyStar = stars.stream().allMatch(s -> s.isEmpty() || s.equals("unlimited") || s.equals("null"));
            String key = r.get("key") == null ? "" : r.get("key");
            float low = num(r, "lowPrice"), high = num(r, "highPrice");
            List<HotelData> found = new ArrayList<>();
            for (HotelData h : hotels.values()) {
                float price = price(h, in);
                if (Merchants.matches(num(r, "cityId"), h.cityId) && Merchants.matches(num(r, "areaId"), h.areaId)
                        && Merchants.matches(num(r, "businessCirclesId"), h.businessCirclesId)
                        && (num(r, "kilometre") == 0 || lat == 0 || Merchants.distance(lat, lng, h.latitude, h.longtide) <= num(r, "kilometre") * 1000)
                        && (h.hotelName.contains(key) || h.address.contains(key) || place(h).contains(key))
                        && price >= low && (high <= 0 || high >= 1000 || price <= high)
                        && (anyStar || stars.contains(h.hotelStar))) {
                    found.add(h);
                }
            }
            if (lat != 0) found.sort(Comparator.comparingDouble(h -> Merchants.distance(lat, lng, h.latitude, h.longtide)));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (HotelData h : found) rows.add(row(h, in));
            return StubServer.ok(Merchants.page(rows, r, 20));
        });
        StubServer.life("hotel/getHotelDetailById.do", r -> {
            HotelData h = hotels.get(num(r, "hotelId"));
            if (h == null) return StubServer.fail(300, "酒店不存在");
            Map<String, Object> out = new LinkedHashMap<>(h.hotelFacilities);
            out.put("id", h.id);
            out.put("hotelName", h.hotelName);
            out.put("hotelStar", h.hotelStar);
            out.put("hotelImg", IMG + h.id + "/out1.png");
            out.put("imgNum", photos(h, "").size());
            out.put("score", Math.round(score(h)));
            out.put("comments", reviewsOf(h.id).size());
            out.put("decorationTime", h.decorationTime);
            out.put("address", h.address);
            out.put("hotelFacilities", h.hotelFacilities);
            return StubServer.ok(out);
        });
        StubServer.life("hotel/getHotelRoomById.do", r -> {
            HotelData h = hotels.get(num(r, "hotelId"));
            if (h == null) return StubServer.fail(300, "酒店不存在");
            long in = lng(r, "checkInTime"), out = lng(r, "checkOutTime");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Room room : h.rooms) {
                Map<String, Object> m = roomView(room);
                m.put("hotelRoomImg", IMG + h.id + "/room" + room.roomId + "_1.png");
                m.put("hotelRoomImgNum", room.imgs);
                m.put("reservePrice", left(room, in, out) > 0 ? nightPrice(room, in) : -1f);
                list.add(m);
            }
            return StubServer.ok(list);
        });
        StubServer.life("hotelRoomApi/getHotelRoomById.do", r -> {
            Room room = rooms.get(lng(r, "hotelRoomId"));
            if (room == null) return StubServer.fail(300, "房型不存在");
            long today = System.currentTimeMillis();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", room.roomId);
            m.put("hotelRoomName", room.hotelRoomName);
            m.put("acreage", room.acreage);
            List<String> imgs = new ArrayList<>();
            for (int i = 1; i <= room.imgs; i++) imgs.add(IMG + room.hotel.id + "/room" + room.roomId + "_" + i + ".png");
            m.put("hotelRoomImg", imgs);
            m.put("hotelRoomImgNum", room.imgs);
            m.put("checkInTime", room.hotel.checkInTime.replaceAll(" .*", ""));
            m.put("checkOutTime", room.hotel.checkInTime.replaceAll(".* ", ""));
            m.put("CancelRule", room.cancel ? room.cancelTime + "可免费取消" : "预订后取消需扣除首晚房费");
            m.put("reservePrice", nightPrice(room, today));
            m.put("price", left(room, today, today + DAY) > 0 ? nightPrice(room, today) : -1f);
            m.put("isWifi", room.wifi);
            m.put("isBreakfast", room.breakfast);
            m.put("isWindow", room.window);
            m.put("hotelFacilities", room.hotel.hotelFacilities);
            return StubServer.ok(m);
        });
        StubServer.life("hotel/getHotelById.do", r -> {
            HotelData h = hotels.get(num(r, "hotelId"));
            if (h == null) return StubServer.fail(300, "酒店不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("introduce", h.introduce);
            m.put("tel", h.tel);
            m.put("checkInTime", h.checkInTime);
            m.put("hotelFacilities", h.hotelFacilities);
            return StubServer.ok(m);
        });
        StubServer.life("hotelOrderApi/getHotelRoomImgs.do", r -> {
            HotelData h = hotels.get(num(r, "hoteId"));
            if (h == null) return StubServer.fail(300, "酒店不存在");
            List<Map<String, String>> photos = photos(h, r.get("key") == null ? "" : r.get("key"));
            Map<String, Object> out = Merchants.page(photos, r, 20);
            out.put("total", photos.size());
            return StubServer.ok(out);
        });
        StubServer.life("hotelOrderApi/detailsOfCharges.do", r -> {
            Room room = rooms.get(lng(r, "hoteRoomlId"));
            long in = lng(r, "startTime"), out = lng(r, "endTime");
            String refused = refuse(room, in, out, num(r, "num"));
            if (refused != null) return StubServer.fail(300, refused);
            List<Map<String, Object>> nights = new ArrayList<>();
            for (int i = 0; i < (out - in) / DAY; i++) {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("day", i + 1);
                n.put("dayPrice", String.valueOf(nightPrice(room, in + i * DAY)));
                n.put("foot", room.breakfast);
                n.put("time", new SimpleDateFormat("MM月dd日").format(new Date(in + i * DAY)));
                nights.add(n);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("allPreice", charge(room, in, out) * num(r, "num"));
            m.put("roomApis", nights);
            return StubServer.ok(m);
        });
        StubServer.life("hotelOrderApi/generateHotelOrder.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            Room room = rooms.get(lng(r, "roomId"));
            long in = lng(r, "checkInTime"), out = lng(r, "checkOutTime");
            String refused = Wallet.empty(r.get("nameStr")) ? "请填写入住人姓名" : Wallet.empty(r.get("mobile")) ? "请填写联系人电话"
                    : day(in) < day(System.currentTimeMillis()) ? "入住日期已过" : refuse(room, in, out, num(r, "peopleNo"));
            if (refused != null) return StubServer.fail(300, refused);
            Orders.Order o = Orders.create(r.user, 2001, charge(room, in, out) * num(r, "peopleNo"));
            Booking b = new Booking();
            b.uid = r.user.uid;
            b.roomId = room.roomId;
            b.checkIn = in;
            b.checkOut = out;
            fill(b, r);
            bookings.put(o.id, b);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("no", o.no);
            m.put("payPrice", o.price);
            m.put("orderId", o.id);
            m.put("img", IMG + room.hotel.id + "/out1.png");
            m.put("createTime", String.valueOf(o.createTime));
            return StubServer.ok(m);
        });
        StubServer.life("hotelOrderApi/findMyOrderList.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Orders.Order o : Orders.of(r.user, 2001)) {
                Booking b = booking(o);
                if (b.deleted) continue;
                Room room = rooms.get(b.roomId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", o.id);
                m.put("hotelId", room.hotel.id);
                m.put("hotelName", room.hotel.hotelName);
                m.put("hotelAddress", room.hotel.address);
                m.put("roomName", room.hotelRoomName);
                m.put("img", IMG + room.hotel.id + "/out1.png");
                m.put("checkInTime", String.valueOf(b.checkIn));
                m.put("checkOutTime", String.valueOf(b.checkOut));
                m.put("createTime", String.valueOf(o.createTime));
                m.put("countTime", (b.checkOut - b.checkIn) / DAY);
                m.put("countHotelRoomNum", b.rooms);
                m.put("payPrice", o.price);
                m.put("latitude", room.hotel.latitude);
                m.put("longitude", room.hotel.longtide);
                m.put("orderStatus", o.status);
                rows.add(m);
            }
            return StubServer.ok(Merchants.page(rows, r, 20));
        });
        StubServer.life("hotelOrderApi/findMyOrderDetail.do", r -> {
            Orders.Order o = order(r, "orderId");
            if (o == null) return Orders.notFound(r);
            Booking b = bookings.get(o.id);
            Room room = rooms.get(b.roomId);
            Map<String, Object> m = roomView(room);
            m.put("id", o.id);
            m.put("hotelId", room.hotel.id);
            m.put("roomId", room.roomId);
            m.put("no", o.no);
            m.put("hotelName", room.hotel.hotelName);
            m.put("hotelTel", room.hotel.tel);
            m.put("mobile", b.mobile);
            m.put("userName", b.names);
            m.put("arriveTime", b.arrivalTime);
            m.put("address", room.hotel.address);
            m.put("checkInTime", b.checkIn);
            m.put("checkOutTime", b.checkOut);
            m.put("createTime", o.createTime);
            m.put("countHotelRoomNum", b.rooms);
            m.put("payPrice", o.price);
            m.put("orderImg", IMG + room.hotel.id + "/out1.png");
            m.put("latitude", room.hotel.latitude);
            m.put("longitude", room.hotel.longtide);
            m.put("invoice", b.invoice);
            m.put("cancal", room.cancel);
            m.put("comment", b.comment);
            m.put("orderStatus", o.status);
            return StubServer.ok(m);
        });
        StubServer.life("hotelOrderApi/cancalOrderRemind.do", r -> {
            Orders.Order o = order(r, "hotelRoomOrderId");
            if (o == null) return Orders.notFound(r);
            if (!Arrays.asList("waitPay", "payFinish", "ensure").contains(o.status)) return StubServer.fail(300, "该订单不能取消");
            float refund = refund(o);
            return StubServer.ok(java.util.Collections.singletonMap("remind", refund == o.price
                    ? "取消订单后,¥" + refund + "将全额退至您的钱包,确定取消吗?"
                    : "该房型取消需扣除首晚房费¥" + GroupOrders.cents(o.price - refund) + ",¥" + refund + "将退至您的钱包,确定取消吗?"));
        });
        StubServer.life("hotelOrderApi/cancalOrder.do", r -> {
            Orders.Order o = order(r, "hotelRoomOrderId");
            if (o == null) return Orders.notFound(r);
            if (o.status.equals("waitPay")) {
                o.status = "close";
            } else if (o.status.equals("payFinish") || o.status.equals("ensure")) {
                r.user.moneyAccount.money = GroupOrders.cents(r.user.moneyAccount.money + refund(o));
                o.status = "refundFinish";
            } else {
                return StubServer.fail(300, "该订单不能取消");
            }
            return StubServer.ok("取消成功");
        });
        StubServer.life("hotelOrderApi/toUpdateHotelOrder.do", r -> {
            Orders.Order o = order(r, "orderId");
            String refused = refuseUpdate(r, o);
            if (refused != null) return r.user == null ? StubServer.notLoggedIn() : StubServer.fail(300, refused);
            Booking b = bookings.get(o.id);
            int rooms = num(r, "peopleNo");
            return StubServer.ok(rooms == b.rooms ? "确认修改入住信息吗?"
                    : "房间数由" + b.rooms + "间改为" + rooms + "间,差价¥" + GroupOrders.cents(o.price - o.price / b.rooms * rooms) + "将退至您的钱包,确认修改吗?");
        });
        StubServer.life("hotelOrderApi/updateHotelOrder.do", r -> {
            Orders.Order o = order(r, "orderId");
            String refused = refuseUpdate(r, o);
            if (refused != null) return r.user == null ? StubServer.notLoggedIn() : StubServer.fail(300, refused);
            Booking b = bookings.get(o.id);
            float price = GroupOrders.cents(o.price / b.rooms * num(r, "peopleNo"));
            r.user.moneyAccount.money = GroupOrders.cents(r.user.moneyAccount.money + o.price - price);
            o.price = price;
            fill(b, r);
            return StubServer.ok("修改成功");
        });
        StubServer.life("hotelOrderApi/delHotelOrderId.do", r -> {
            Orders.Order o = order(r, "orderId");
            if (o == null) return Orders.notFound(r);
            if (!Arrays.asList("finish", "waitClose", "refundFinish", "close").contains(o.status)) return StubServer.fail(300, "该订单不能删除");
            bookings.get(o.id).deleted = true;
            return StubServer.ok("删除成功");
        });
        StubServer.life("tuanFavorite/addHotelFavourite.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            if (hotels.get(num(r, "hotelId")) == null) return StubServer.fail(300, "酒店不存在");
            if (favourite(r.user, num(r, "hotelId")) != 0) return StubServer.fail(300, "已收藏");
            favourites.put(++nextFavourite, new long[]{r.user.uid, num(r, "hotelId")});
            return StubServer.ok(String.valueOf(nextFavourite));
        });
        StubServer.life("tuanFavorite/checkFavorite.do", r -> r.user == null ? StubServer.notLoggedIn()
                : StubServer.ok(String.valueOf(favourite(r.user, num(r, "hotelId")))));
        StubServer.life("tuanFavorite/delHotelFavorite.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            long[] f = favourites.get(lng(r, "favoriteId"));
            if (f == null || f[0] != r.user.uid) return StubServer.fail(300, "收藏不存在");
            favourites.remove(lng(r, "favoriteId"));
            return StubServer.ok("取消收藏成功");
        });
        StubServer.life("tuanFavorite/hotelFavoriteList.do", r -> {
            if (r.user == null) return StubServer.notLoggedIn();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long[] f : favourites.values()) {
                if (f[0] == r.user.uid) rows.add(0, row(hotels.get((int) f[1]), System.currentTimeMillis()));
            }
            return StubServer.ok(Merchants.page(rows, r, 20));
        });
        StubServer.life("hotelEvaluate/getHotelEvaluate.do", r -> {
            List<Review> list = reviewsOf(num(r, "hotelId"));
            Map<String, Object> out = Merchants.page(list, r, 20);
            out.put("total", list.size());
            out.put("avgScore", list.stream().mapToDouble(v -> v.evaluateInfoScore).average().orElse(0));
            return StubServer.ok(out);
        });
        StubServer.life("hotelEvaluate/addHotelEvaluate.do", r -> {
            Orders.Order o = order(r, "orderId");
            if (o == null) return Orders.notFound(r);
            Booking b = bookings.get(o.id);
            if (!o.status.equals("finish")) return StubServer.fail(300, "入住完成后才能评价");
            if (b.comment) return StubServer.fail(300, "该订单已评价");
            if (Wallet.empty(r.get("comment"))) return StubServer.fail(300, "请填写评价内容");
            Review v = new Review();
            v.hotelId = rooms.get(b.roomId).hotel.id;
            v.uid = r.user.uid;
            v.orderId = o.id;
            v.nickname = r.user.nickname;
            v.comment = r.get("comment");
            v.evaluateInfoScore = Float.parseFloat(r.get("evaluateInfoScore"));
            v.createTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            v.imgs = r.all("imgs");
            reviews.add(0, v);
            b.comment = true;
            return StubServer.ok("评价成功");
        });
    }

    private static void load() {
        seed = StubServer.read("hotels.json", new TypeToken<Seed>() {}.getType());
        hotels = new LinkedHashMap<>();
        rooms = new LinkedHashMap<>();
        for (HotelData h : seed.hotels) {
            hotels.put(h.id, h);
            for (Room room : h.rooms) {
                room.hotel = h;
                rooms.put(room.roomId, room);
            }
        }
        reviews = new ArrayList<>(seed.reviews);
        for (Review v : reviews) v.createTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + v.days * DAY));
        favourites = new LinkedHashMap<>();
        nextFavourite = 0;
        bookings = new LinkedHashMap<>();
        long today = day(System.currentTimeMillis()) * DAY - java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis());
        for (Booking b : seed.orders) {
            Room room = rooms.get(b.roomId);
            b.checkIn = today + b.days * DAY;
            b.checkOut = b.checkIn + b.nights * DAY;
            Orders.Order o = Orders.create(Account.byUid(b.uid), 2001, charge(room, b.checkIn, b.checkOut) * b.rooms);
            o.createTime = Math.min(o.createTime, b.checkIn) - DAY;
            o.status = b.status;
            bookings.put(o.id, b);
        }
    }

    /** The booking of an order, after the rules of time: an unpaid order closes after 10 minutes, a paid stay past its check-out is finished. */
    static Booking booking(Orders.Order o) {
        Booking b = bookings.get(o.id);
        long now = System.currentTimeMillis();
        if (o.status.equals("waitPay") && now > o.createTime + 10 * 60 * 1000) o.status = "close";
        if ((o.status.equals("payFinish") || o.status.equals("ensure")) && now > b.checkOut) o.status = "finish";
        return b;
    }

    /** The user's hotel order named by the parameter (none when it is missing or empty), after the rules of time (booking), or null. */
    private static Orders.Order order(StubServer.Request r, String param) {
        Orders.Order o = lng(r, param) == 0 ? null : Orders.mine(r, param);
        if (o == null || o.type != 2001) return null;
        booking(o);
        return o;
    }

    private static void fill(Booking b, StubServer.Request r) {
        b.names = r.get("nameStr");
        b.rooms = num(r, "peopleNo");
        b.mobile = r.get("mobile");
        b.arrivalTime = r.get("arrivalTime");
        b.invoice = "true".equals(r.get("invoice"));
    }

    private static String refuseUpdate(StubServer.Request r, Orders.Order o) {
        if (o == null) return "订单不存在";
        Booking b = bookings.get(o.id);
        if (!o.status.equals("payFinish") && !o.status.equals("ensure")) return "该订单不能修改";
        if (Wallet.empty(r.get("nameStr")) || Wallet.empty(r.get("mobile"))) return "请填写入住人姓名和联系电话";
        if (num(r, "peopleNo") < 1 || num(r, "peopleNo") > b.rooms) return "房间数只能减少";
        return null;
    }

    /** Why these rooms can't be had for the stay, or null. */
    private static String refuse(Room room, long in, long out, int count) {
        if (room == null) return "房型不存在";
        if ((out - in) / DAY < 1) return "请选择入住和离店日期";
        if (count < 1 || count > 10) return "房间数有误";
        if (left(room, in, out) < count) return "该时间段房间不足";
        return null;
    }

    /** Rooms of this type free on every night of the stay. */
    static int left(Room room, long in, long out) {
        List<Booking> held = new ArrayList<>();
        for (long id : bookings.keySet()) {
            Orders.Order o = Orders.all.get(id);
            Booking b = booking(o);
            if (b.roomId == room.roomId && Arrays.asList("waitPay", "payFinish", "ensure").contains(o.status)) held.add(b);
        }
        int left = room.count;
        for (long n = day(in); n < day(in) + (out - in) / DAY; n++) {
            int taken = 0;
            for (Booking b : held) {
                if (n >= day(b.checkIn) && n < day(b.checkIn) + (b.checkOut - b.checkIn) / DAY) taken += b.rooms;
            }
            left = Math.min(left, room.count - taken);
        }
        return left;
    }

    /** What a full refund of this order leaves out: the first night, for a confirmed order of a room not free to cancel. */
    private static float refund(Orders.Order o) {
        Booking b = bookings.get(o.id);
        Room room = rooms.get(b.roomId);
        return o.status.equals("ensure") && !room.cancel ? GroupOrders.cents(o.price - nightPrice(room, b.checkIn) * b.rooms) : o.price;
    }

    static float nightPrice(Room room, long night) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(night);
        int weekday = c.get(Calendar.DAY_OF_WEEK);
        return (weekday == Calendar.FRIDAY || weekday == Calendar.SATURDAY) && room.weekendPrice > 0 ? room.weekendPrice : room.price;
    }

    /** One room for the stay. */
    static float charge(Room room, long in, long out) {
        float sum = 0;
        for (int i = 0; i < (out - in) / DAY; i++) sum += nightPrice(room, in + i * DAY);
        return GroupOrders.cents(sum);
    }

    /** The hotel's price: its cheapest room on the first night. */
    private static float price(HotelData h, long in) {
        float min = Float.MAX_VALUE;
        for (Room room : h.rooms) min = Math.min(min, nightPrice(room, in == 0 ? System.currentTimeMillis() : in));
        return min;
    }

    private static float score(HotelData h) {
        List<Review> list = reviewsOf(h.id);
        return list.isEmpty() ? h.score : (float) list.stream().mapToDouble(v -> v.evaluateInfoScore).average().getAsDouble();
    }

    private static List<Review> reviewsOf(int hotelId) {
        List<Review> out = new ArrayList<>();
        for (Review v : reviews) if (v.hotelId == hotelId) out.add(v);
        return out;
    }

    /** The district and business circle names of the hotel. */
    private static String place(HotelData h) {
        StringBuilder s = new StringBuilder();
        for (Merchants.District d : Merchants.districts) {
            if (d.id == h.areaId) s.append(d.name);
            for (Merchants.Circle c : d.business) if (c.id == h.businessCirclesId) s.append(' ').append(c.businessName);
        }
        return s.toString();
    }

    /** A hotel as the lists show it. */
    private static Map<String, Object> row(HotelData h, long in) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", h.id);
        m.put("hotelName", h.hotelName);
        m.put("districtName", place(h).replaceAll(" .*", ""));
        m.put("hotelImgs", IMG + h.id + "/out1.png");
        m.put("score", Math.round(score(h) * 10) / 10f);
        m.put("price", price(h, in));
        m.put("latitude", h.latitude);
        m.put("longtide", h.longtide);
        m.put("yellowDiamond", h.yellowDiamond);
        m.put("hotelStar", h.hotelStar);
        return m;
    }

    private static Map<String, Object> roomView(Room room) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", room.roomId);
        m.put("hotelRoomName", room.hotelRoomName);
        m.put("acreage", room.acreage);
        m.put("bigBed", room.bigBed);
        m.put("doubleBed", room.doubleBed);
        m.put("breakfast", room.breakfast);
        m.put("wifi", room.wifi);
        m.put("cancel", room.cancel);
        m.put("cancelTime", room.cancelTime);
        return m;
    }

    /** The hotel's photos of one kind ("" = all), each with its kind's name. */
    private static List<Map<String, String>> photos(HotelData h, String key) {
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 1; i <= h.outImgs; i++) photo(out, key, "hotelRoomOutImg", "外景", IMG + h.id + "/out" + i + ".png");
        for (int i = 1; i <= h.inImgs; i++) photo(out, key, "hotelRoomInImg", "内景", IMG + h.id + "/in" + i + ".png");
        for (Room room : h.rooms) {
            for (int i = 1; i <= room.imgs; i++) photo(out, key, "hotelRoomImg", "客房", IMG + h.id + "/room" + room.roomId + "_" + i + ".png");
        }
        return out;
    }

    private static void photo(List<Map<String, String>> out, String key, String kind, String name, String img) {
        if (!key.isEmpty() && !key.equals(kind)) return;
        Map<String, String> m = new LinkedHashMap<>();
        m.put("img", img);
        m.put("imgType", name);
        out.add(m);
    }

    private static long favourite(User u, int hotelId) {
        for (Map.Entry<Long, long[]> f : favourites.entrySet()) {
            if (f.getValue()[0] == u.uid && f.getValue()[1] == hotelId) return f.getKey();
        }
        return 0;
    }

    /** The local day number of a time. */
    static long day(long time) {
        return (time + java.util.TimeZone.getDefault().getOffset(time)) / DAY;
    }

    static int num(StubServer.Request r, String name) {
        return (int) lng(r, name);
    }

    static long lng(StubServer.Request r, String name) {
        String v = r.get(name);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }
}
