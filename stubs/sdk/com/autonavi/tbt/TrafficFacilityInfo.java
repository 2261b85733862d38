// Stand-in of the AMap navigation engine (com.autonavi.tbt), which no registry serves in a fitting
// version: a type the navigation listener names; the stand-in never makes one.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
