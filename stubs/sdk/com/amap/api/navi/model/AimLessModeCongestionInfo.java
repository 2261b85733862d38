// Stand-in of the AMap navigation SDK (com.amap.api.navi), which no registry serves in a fitting
// version: a type the navigation listener names; the stand-in never makes one.
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
