/*
 * Holds 74 int constants, one per name, numbered 0 to 73 in one run with no gaps or repeats, so
 * every name has a distinct value.
 */
package com.velrafen;

/**
 * The names are in character-code order and the values follow it. Digits and upper-case letters
 * sort before '_' and lower-case, so image1 (21) and image2 (22) come before imageUrl (23), and
 * isFooter (25) comes before is_coupon (26).
 */
public class BR {
  /**
   * This is the only name starting with '_', which sorts before every lower-case letter, so it
   * takes 0.
   */
  public static final int _all = 0;

  public static final int categories = 1;

  public static final int check = 2;

  public static final int choose = 3;

  public static final int cla = 4;

  public static final int collect = 5;

  public static final int contact = 6;

  public static final int contextImage = 7;

  public static final int cover_photo = 8;

  public static final int currentNo = 9;

  public static final int data = 10;

  public static final int describe = 11;

  public static final int goodCategoriesItemList = 12;

  public static final int goodData = 13;

  public static final int goodGirdItemList = 14;

  public static final int goodView = 15;

  public static final int head = 16;

  public static final int home = 17;

  public static final int homeRecommendList = 18;

  public static final int id = 19;

  public static final int image = 20;

  public static final int image1 = 21;

  public static final int image2 = 22;

  public static final int imageUrl = 23;

  public static final int img = 24;

  public static final int isFooter = 25;

  public static final int is_coupon = 26;

  public static final int is_grounding = 27;

  public static final int item = 28;

  public static final int itemEventHandler = 29;

  public static final int itemViewId = 30;

  public static final int item_index = 31;

  public static final int leftImg = 32;

  public static final int market_price = 33;

  public static final int menuApiList = 34;

  public static final int miaoSha = 35;

  public static final int model = 36;

  public static final int mp = 37;

  /**
   * A name sorts just before longer names it is a prefix of, so name (38) precedes nameView (39),
   * as item (28) precedes itemEventHandler (29).
   */
  public static final int name = 38;

  public static final int nameView = 39;

  public static final int nickName = 40;

  public static final int number = 41;

  public static final int order = 42;

  public static final int orderId = 43;

  public static final int orderNo = 44;

  public static final int orderType = 45;

  public static final int pic = 46;

  public static final int popup = 47;

  public static final int price = 48;

  public static final int realNum = 49;

  public static final int recommendGoodList = 50;

  public static final int rightTitle = 51;

  public static final int rightTitleState = 52;

  public static final int sale_number = 53;

  public static final int sale_price = 54;

  /**
   * secKillApi (55) sorts before seckillImage (56) because 'K' comes before 'k'; the two spellings
   * are separate names.
   */
  public static final int secKillApi = 55;

  public static final int seckillImage = 56;

  public static final int seckillUrl = 57;

  public static final int shop_goods = 58;

  public static final int showHead = 59;

  public static final int showMarletPrice = 60;

  public static final int showNone = 61;

  public static final int showStatus = 62;

  public static final int showTag = 63;

  public static final int showTitle = 64;

  public static final int sort = 65;

  public static final int sort_id = 66;

  public static final int statusName = 67;

  public static final int time = 68;

  public static final int title = 69;

  public static final int url = 70;

  public static final int view = 71;

  public static final int viewHolder = 72;

  /**
   * As static final ints these are compile-time constants, copied into each class that reads them.
   * A changed value reaches such a class only when that class is compiled again.
   */
  public static final int vo = 73;
}
