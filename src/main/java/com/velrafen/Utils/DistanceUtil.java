package com.velrafen.Utils;

public class DistanceUtil {


    /**
     * 传入当前点的经度1纬度1和目标点的经度2纬度2,求出目标点与当前点的距离
     *
     * @param lon1 当前点经度
     * @param lat1 当前点纬度
     * @param lon2 目标点经度
     * @param lat2 目标点纬度
     * @return 距离(米)
     */
    public static double getDistance(double lon1, double lat1, double lon2, double lat2) {

        double R = 6378137; // 地球半径
        double lat11 = lat1 * Math.PI / 180.0;
        double lat22 = lat2 * Math.PI / 180.0;
        double a = lat11 - lat22;
        double b = (lon1 - lon2) * Math.PI / 180.0;
        double d;
        double sa2, sb2;
        sa2 = Math.sin(a / 2.0);
        sb2 = Math.sin(b / 2.0);
        d = 2
                * R
                * Math.asin(Math.sqrt(sa2 * sa2 + Math.cos(lat11)
                * Math.cos(lat22) * sb2 * sb2));
        return d;
    }
}
