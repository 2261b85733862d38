// Stand-in of the app's server (life API and REST api v2), for tests and the start: a registered user.
package stubserver;

class User {
    long uid;
    String username;
    /** The login password; the server keeps it and never sends it back. */
    String password;
    String nickname;
    String headUrl;
    String mobile;
    Wallet moneyAccount;
    Wallet pensionMoneyAccount;
    Double accumulativeIntegral;
    Integer userLevel;
    Integer cityId;

    /** A balance and its pay password (6 digits, compared by the app as typed; empty = not set). */
    static class Wallet {
        float money;
        String pwd;
    }
}
