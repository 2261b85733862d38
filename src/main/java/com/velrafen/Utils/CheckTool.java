/*
 * Runs a validation callback and passes the outcome to a success or an error callback. The static
 * helpers report a failure by throwing CheckException with the message to show. The usual chain is
 * check(callback), then optionally success(...) and error(...), then check(). Unless error is
 * overridden, the message is passed to a new DialogUtil and shown.
 */
package com.velrafen.Utils;

import java.util.regex.Pattern;

public class CheckTool {
    protected Callback checkRunable;
    protected Callback successRunable = new Callback() {
        @Override
        public void call(String text) {

        }
    };
    protected Callback errorRunable = new Callback() {
        @Override
        public void call(String text) {
            DialogUtil dialogUtil = new DialogUtil(text);
            dialogUtil.showDialog();
        }
    };

    public CheckTool(Callback runable) {
        this.checkRunable = runable;
    }

    public CheckTool() {

    }

    public static CheckTool check(Callback runable) {
        return new CheckTool(runable);
    }

    /**
     * Any exception from the check callback, or from the success callback, goes straight to the
     * error callback with its message; the check callback is called with null.
     */
    public void check() {

        try {
            checkRunable.call(null);
            successRunable.call(null);
        } catch (Exception e) {
            errorRunable.call(e.getMessage());
        }
    }

    public CheckTool success(Callback runable) {
        this.successRunable = runable;
        return this;
    }

    public CheckTool error(Callback runable) {
        this.errorRunable = runable;
        return this;
    }

    /**
     * Compares only the given length, not the characters, e.g. 10 throws and 11 passes.
     */
    public static void checkMobileLength(int size, String msg) throws CheckException {
        if (size != 11) {
            throw new CheckException(msg);
        }
    }
    public static void checkString(String str,  String msg) throws CheckException {
        if (str == null || str.trim().isEmpty()) {
            throw new CheckException(msg);
        }
    }
    /**
     * Both strings must be non-blank after trimming, yet they are compared untrimmed, so "ab " and
     * "ab" fail.
     */
    public static void checkStringEqual(String str1,String str2,  String msg) throws CheckException {
        if (str1 == null ||str2==null|| str1.trim().isEmpty()||str2.trim().isEmpty() ||!str1.equals(str2)) {
            throw new CheckException(msg);
        }
    }
    /**
     * Pattern.matches needs the whole string to match the regex; null fails.
     */
    public static void checkString(String str, String regex, String msg) throws CheckException {
        if (str == null || !Pattern.matches(regex, str)) {
            throw new CheckException(msg);
        }
    }
    public static void checkObj(Object value, String msg) throws CheckException {
        if (value == null) {
            throw new CheckException(msg);
        }
    }

    /**
     * Unchecked, so the helpers can throw it from inside Callback.call, which declares no
     * exceptions.
     */
    static class CheckException extends RuntimeException {
        public CheckException(String msg) {
            super(msg);
        }
    }

    public interface Callback {
        void call(String text);
    }
}
