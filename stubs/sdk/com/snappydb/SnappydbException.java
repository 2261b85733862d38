// Stand-in of SnappyDB (com.snappydb): its checked exception (a missing key, a failed read or write).
package com.snappydb;

public class SnappydbException extends Exception {
    public SnappydbException(String message) {
        super(message);
    }
}
