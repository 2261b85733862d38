/*
 * Keeps one shared UserInfo in a static field reached through getInstance(). The implicit public
 * constructor still lets other instances be made, so a user read from an answer is a separate
 * object from the shared one. The fields are plain with getters and setters, and the two wallets
 * are nested MoneyAccount objects.
 */
package com.velrafen.entity;

/**
 * The logged-in user. getInstance() is the app's own copy; user/getUser.do answers with one too.
 */
public class UserInfo {

    /**
     * Created eagerly when the class loads, and every getInstance() call returns this same object,
     * so a setter called anywhere changes what all callers see.
     */
    private static final UserInfo INSTANCE = new UserInfo();

    /**
     * login defaults to false and is its own flag; it is not derived from uid or any other field.
     */
    private boolean login;
    private String uid;
    private String username;
    private String nickname;
    private String mobile;
    private String headUrl;
    private String pwd;
    /**
     * cityId, accumulativeIntegral and userLevel are boxed, so they are null when never set, while
     * the primitive coordinates default to 0.0; unboxing a null one into a primitive throws
     * NullPointerException.
     */
    private Integer cityId;
    private Double accumulativeIntegral;
    private Integer userLevel;
    /**
     * lautide and longtide keep their spelling in their getters and setters.
     */
    private double lautide;
    private double longtide;
    /**
     * Both wallets are MoneyAccount references that stay null until set, so calling getMoney()
     * through an unset one throws NullPointerException.
     */
    private MoneyAccount moneyAccount;
    private MoneyAccount pensionMoneyAccount;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Double getAccumulativeIntegral() {
        return accumulativeIntegral;
    }

    public void setAccumulativeIntegral(Double accumulativeIntegral) {
        this.accumulativeIntegral = accumulativeIntegral;
    }

    public Integer getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    public double getLautide() {
        return lautide;
    }

    public void setLautide(double lautide) {
        this.lautide = lautide;
    }

    public double getLongtide() {
        return longtide;
    }

    public void setLongtide(double longtide) {
        this.longtide = longtide;
    }

    public MoneyAccount getMoneyAccount() {
        return moneyAccount;
    }

    public void setMoneyAccount(MoneyAccount moneyAccount) {
        this.moneyAccount = moneyAccount;
    }

    public MoneyAccount getPensionMoneyAccount() {
        return pensionMoneyAccount;
    }

    public void setPensionMoneyAccount(MoneyAccount pensionMoneyAccount) {
        this.pensionMoneyAccount = pensionMoneyAccount;
    }

    /**
     * A wallet: its balance and its pay password.
     */
    public static class MoneyAccount {

        /**
         * money is a float balance, so it carries float rounding.
         */
        private float money;
        private String pwd;

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }
    }
}
