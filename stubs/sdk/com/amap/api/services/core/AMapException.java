// Stand-in of the AMap search SDK (com.amap.api.services), which no registry serves in a fitting
// version: an error of a search service.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
