// Stand-in of the AMap search SDK (com.amap.api.services), which no registry serves in a fitting
// version: a type the route listener names; the stand-in never makes one.
package com.amap.api.services.route;

public class DriveRouteResult {
}
