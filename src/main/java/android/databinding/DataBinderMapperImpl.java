/*
 * Turns layout resource ids, view tags and property indices into data binding objects and names
 * for the Android data binding runtime. The single-view getDataBinder switches on the layout id,
 * checks that the view's tag is exactly "layout/<name>_0" and constructs the matching binding
 * class. getLayoutId runs the reverse lookup from tag string to layout id, and both switches cover
 * the same 36 layouts. convertBrIdToString reads a name by position from the static array in
 * InnerBrLookup. Nothing is mutated after construction, so the methods can be called in any order
 * and any number of times.
 */
package android.databinding;

import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.databinding.BgaAdapterItemDatabindingDummyBinding;

import com.velrafen.R;
import com.velrafen.databinding.ActivityInfoInputBinding;
import com.velrafen.databinding.ActivityMyAllCollectBinding;
import com.velrafen.databinding.ActivityX5WebviewBinding;
import com.velrafen.databinding.BasicHeadLayoutBinding;
import com.velrafen.databinding.FragmentAllCategoriesBinding;
import com.velrafen.databinding.FragmentClassificationBinding;
import com.velrafen.databinding.FragmentOrderBinding;
import com.velrafen.databinding.FragmentShopHomeBinding;
import com.velrafen.databinding.HomeHeadImageItemBinding;
import com.velrafen.databinding.ItemActivityEndBinding;
import com.velrafen.databinding.ItemActivityFourBinding;
import com.velrafen.databinding.ItemActivityOneBinding;
import com.velrafen.databinding.ItemActivityThreeBinding;
import com.velrafen.databinding.ItemActivityTwoBinding;
import com.velrafen.databinding.ItemCategoriesNameBinding;
import com.velrafen.databinding.ItemGoodListBinding;
import com.velrafen.databinding.ItemGridGoodBinding;
import com.velrafen.databinding.ItemHomeAdvertmentBinding;
import com.velrafen.databinding.ItemHomeBannerBinding;
import com.velrafen.databinding.ItemHomeMenuBinding;
import com.velrafen.databinding.ItemHomeMiaoshaBinding;
import com.velrafen.databinding.ItemHomeRecommendAllBinding;
import com.velrafen.databinding.ItemHomeRecommendBinding;
import com.velrafen.databinding.ItemHomeTejiaBinding;
import com.velrafen.databinding.ItemMenuItemBinding;
import com.velrafen.databinding.ItemOrderFootBinding;
import com.velrafen.databinding.ItemOrderGoodItemBinding;
import com.velrafen.databinding.ItemOrderNoBinding;
import com.velrafen.databinding.ItemOrderTitleBinding;
import com.velrafen.databinding.MyContactUsActivityBinding;
import com.velrafen.databinding.MySuggestCallBackActivityBinding;
import com.velrafen.databinding.PopupWindowAdvBinding;
import com.velrafen.databinding.RvHomeHeadBinding;
import com.velrafen.databinding.RvHomeRecommendBinding;
import com.velrafen.databinding.VpItemMenuBinding;

/**
 * Stateless mapper: every answer comes from switch statements over constants or from the static
 * name array, so one instance behaves the same as any other.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nothing to set up, because the class has no instance fields.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Has three possible outcomes. A listed layout with the expected tag yields a new binding, for
   * example R.layout.fragment_order with tag "layout/fragment_order_0" gives a
   * FragmentOrderBinding wrapping the view. A listed layout with a null tag throws
   * RuntimeException, and a listed layout with any other tag, such as "layout/fragment_order_1",
   * throws IllegalArgumentException. An id that no case lists falls out of the switch and returns
   * null without inspecting the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // the tag is only required for known layouts; unknown ids fall through to null
    final Object tag = view.getTag();
    // Case labels must be constant expressions, so each R.layout value used here has to be a
    // compile-time constant int; two layouts sharing one id would not compile.
    switch(layoutId) {
                // Every case repeats the same three steps: reject a missing tag, accept only the
                // exact "_0" tag for that layout, otherwise reject with the received tag in the
                // message. Adding a layout means copying this block and adding its tag to
                // getLayoutId as well.
                case R.layout.activity_info_input: {
          // The null test comes first so a missing tag gets its own message; without it, a null
          // tag would still fail the equals test below but would be reported as an invalid tag.
          if (tag == null) throw new RuntimeException("view must have a tag");
          // equals is called on the string literal, so the comparison itself never dereferences
          // the tag. The match must be exact: a tag with another numeric suffix or different
          // casing is rejected.
          if ("layout/activity_info_input_0".equals(tag)) {
            return new ActivityInfoInputBinding(component, view);
          }
          // The received tag is appended so the mismatch between the expected and the actual
          // layout tag is visible in the stack trace.
          throw new IllegalArgumentException("The tag for activity_info_input is invalid. Received: " + tag);
        }
        case  R.layout.activity_my_all_collect: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/activity_my_all_collect_0".equals(tag)) {
            return new ActivityMyAllCollectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_all_collect is invalid. Received: " + tag);
        }
        case  R.layout.activity_x5_webview: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/activity_x5_webview_0".equals(tag)) {
            return new ActivityX5WebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x5_webview is invalid. Received: " + tag);
        }
        case  R.layout.basic_head_layout: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/basic_head_layout_0".equals(tag)) {
            return new BasicHeadLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_head_layout is invalid. Received: " + tag);
        }
        // The binding for this layout comes from a separate adapter package but is constructed by
        // the same tag check as the app's own layouts.
        case  R.layout.bga_adapter_item_databinding_dummy: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
            return new BgaAdapterItemDatabindingDummyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
        }
        case  R.layout.fragment_all_categories: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/fragment_all_categories_0".equals(tag)) {
            return new FragmentAllCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_categories is invalid. Received: " + tag);
        }
        case  R.layout.fragment_classification: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/fragment_classification_0".equals(tag)) {
            return new FragmentClassificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
        }
        case  R.layout.fragment_order: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  R.layout.fragment_shop_home: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/fragment_shop_home_0".equals(tag)) {
            return new FragmentShopHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_home is invalid. Received: " + tag);
        }
        case  R.layout.home_head_image_item: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/home_head_image_item_0".equals(tag)) {
            return new HomeHeadImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_head_image_item is invalid. Received: " + tag);
        }
        case  R.layout.item_activity_end: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_activity_end_0".equals(tag)) {
            return new ItemActivityEndBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_end is invalid. Received: " + tag);
        }
        case  R.layout.item_activity_four: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_activity_four_0".equals(tag)) {
            return new ItemActivityFourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_four is invalid. Received: " + tag);
        }
        case  R.layout.item_activity_one: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_activity_one_0".equals(tag)) {
            return new ItemActivityOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_one is invalid. Received: " + tag);
        }
        case  R.layout.item_activity_three: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_activity_three_0".equals(tag)) {
            return new ItemActivityThreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_three is invalid. Received: " + tag);
        }
        case  R.layout.item_activity_two: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_activity_two_0".equals(tag)) {
            return new ItemActivityTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_two is invalid. Received: " + tag);
        }
        case  R.layout.item_categories_name: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_categories_name_0".equals(tag)) {
            return new ItemCategoriesNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories_name is invalid. Received: " + tag);
        }
        case  R.layout.item_good_list: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_good_list_0".equals(tag)) {
            return new ItemGoodListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_list is invalid. Received: " + tag);
        }
        case  R.layout.item_grid_good: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_grid_good_0".equals(tag)) {
            return new ItemGridGoodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_good is invalid. Received: " + tag);
        }
        case  R.layout.item_home_advertment: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_home_advertment_0".equals(tag)) {
            return new ItemHomeAdvertmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_advertment is invalid. Received: " + tag);
        }
        case  R.layout.item_home_banner: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  R.layout.item_home_menu: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  R.layout.item_home_miaosha: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_home_miaosha_0".equals(tag)) {
            return new ItemHomeMiaoshaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_miaosha is invalid. Received: " + tag);
        }
        // Because equals compares whole strings, "layout/item_home_recommend_0" never matches the
        // longer tag of item_home_recommend_all handled in the next case, and the reverse also
        // holds.
        case  R.layout.item_home_recommend: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_home_recommend_0".equals(tag)) {
            return new ItemHomeRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
        }
        // Distinct from item_home_recommend above; each of the two layouts has its own id and its
        // own binding class.
        case  R.layout.item_home_recommend_all: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_home_recommend_all_0".equals(tag)) {
            return new ItemHomeRecommendAllBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_all is invalid. Received: " + tag);
        }
        case  R.layout.item_home_tejia: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_home_tejia_0".equals(tag)) {
            return new ItemHomeTejiaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tejia is invalid. Received: " + tag);
        }
        case  R.layout.item_menu_item: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_menu_item_0".equals(tag)) {
            return new ItemMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_item is invalid. Received: " + tag);
        }
        case  R.layout.item_order_foot: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_order_foot_0".equals(tag)) {
            return new ItemOrderFootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_foot is invalid. Received: " + tag);
        }
        case  R.layout.item_order_good_item: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_order_good_item_0".equals(tag)) {
            return new ItemOrderGoodItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_good_item is invalid. Received: " + tag);
        }
        case  R.layout.item_order_no: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_order_no_0".equals(tag)) {
            return new ItemOrderNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_no is invalid. Received: " + tag);
        }
        case  R.layout.item_order_title: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/item_order_title_0".equals(tag)) {
            return new ItemOrderTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_title is invalid. Received: " + tag);
        }
        case  R.layout.my_contact_us_activity: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/my_contact_us_activity_0".equals(tag)) {
            return new MyContactUsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_contact_us_activity is invalid. Received: " + tag);
        }
        case  R.layout.my_suggest_call_back_activity: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/my_suggest_call_back_activity_0".equals(tag)) {
            return new MySuggestCallBackActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_suggest_call_back_activity is invalid. Received: " + tag);
        }
        case  R.layout.popup_window_adv: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/popup_window_adv_0".equals(tag)) {
            return new PopupWindowAdvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_adv is invalid. Received: " + tag);
        }
        // rv_home_head and home_head_image_item are separate layouts with separate tags; a view
        // inflated from one never satisfies the other's check.
        case  R.layout.rv_home_head: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/rv_home_head_0".equals(tag)) {
            return new RvHomeHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_head is invalid. Received: " + tag);
        }
        case  R.layout.rv_home_recommend: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/rv_home_recommend_0".equals(tag)) {
            return new RvHomeRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_recommend is invalid. Received: " + tag);
        }
        // Last listed layout; the next statement after the switch is only reached for ids that no
        // case names.
        case  R.layout.vp_item_menu: {
          if (tag == null) throw new RuntimeException("view must have a tag");
          if ("layout/vp_item_menu_0".equals(tag)) {
            return new VpItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_item_menu is invalid. Received: " + tag);
        }
    }
    // Null rather than an exception marks "layout not handled here", which callers can tell apart
    // from the exceptions thrown for a known layout whose view carries a wrong tag.
    return null;
  }

  /**
   * Multi-view variant for layouts whose content has several root views. It returns null for every
   * input, so none of the layouts above can be bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Inverse of the tag check in getDataBinder: maps an exact "layout/<name>_0" string to its
   * R.layout id. For example "layout/item_order_no_0" returns R.layout.item_order_no, while
   * "layout/item_order_no" without the suffix, or any unlisted tag, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Required because a switch on a null String throws NullPointerException; this guard turns a
    // null tag into the same 0 result as an unknown one.
    if (tag == null) {
      return 0;
    }
    // A string switch compares by hash and then equals, so the order of these cases has no effect
    // on the result. The set of tags must stay in step with the cases of getDataBinder; a tag
    // listed in only one place would map one way but not the other.
    switch(tag) {
      case "layout/fragment_all_categories_0":
        return R.layout.fragment_all_categories;
      case "layout/my_suggest_call_back_activity_0":
        return R.layout.my_suggest_call_back_activity;
      case "layout/activity_info_input_0":
        return R.layout.activity_info_input;
      case "layout/item_menu_item_0":
        return R.layout.item_menu_item;
      case "layout/item_home_recommend_all_0":
        return R.layout.item_home_recommend_all;
      case "layout/item_activity_four_0":
        return R.layout.item_activity_four;
      case "layout/item_grid_good_0":
        return R.layout.item_grid_good;
      case "layout/fragment_classification_0":
        return R.layout.fragment_classification;
      case "layout/my_contact_us_activity_0":
        return R.layout.my_contact_us_activity;
      case "layout/basic_head_layout_0":
        return R.layout.basic_head_layout;
      case "layout/activity_x5_webview_0":
        return R.layout.activity_x5_webview;
      case "layout/item_home_miaosha_0":
        return R.layout.item_home_miaosha;
      case "layout/item_activity_three_0":
        return R.layout.item_activity_three;
      case "layout/item_home_recommend_0":
        return R.layout.item_home_recommend;
      case "layout/item_home_banner_0":
        return R.layout.item_home_banner;
      case "layout/item_order_no_0":
        return R.layout.item_order_no;
      case "layout/popup_window_adv_0":
        return R.layout.popup_window_adv;
      case "layout/item_activity_end_0":
        return R.layout.item_activity_end;
      case "layout/activity_my_all_collect_0":
        return R.layout.activity_my_all_collect;
      case "layout/item_activity_one_0":
        return R.layout.item_activity_one;
      case "layout/item_order_title_0":
        return R.layout.item_order_title;
      case "layout/item_activity_two_0":
        return R.layout.item_activity_two;
      case "layout/rv_home_recommend_0":
        return R.layout.rv_home_recommend;
      case "layout/item_home_advertment_0":
        return R.layout.item_home_advertment;
      case "layout/item_home_menu_0":
        return R.layout.item_home_menu;
      case "layout/item_order_foot_0":
        return R.layout.item_order_foot;
      // The adapter package's layout is mapped back like the app's own layouts, so its tag
      // resolves to an id here as well.
      case "layout/bga_adapter_item_databinding_dummy_0":
        return R.layout.bga_adapter_item_databinding_dummy;
      case "layout/home_head_image_item_0":
        return R.layout.home_head_image_item;
      case "layout/vp_item_menu_0":
        return R.layout.vp_item_menu;
      case "layout/fragment_shop_home_0":
        return R.layout.fragment_shop_home;
      case "layout/item_order_good_item_0":
        return R.layout.item_order_good_item;
      case "layout/rv_home_head_0":
        return R.layout.rv_home_head;
      case "layout/item_good_list_0":
        return R.layout.item_good_list;
      case "layout/fragment_order_0":
        return R.layout.fragment_order;
      case "layout/item_categories_name_0":
        return R.layout.item_categories_name;
      case "layout/item_home_tejia_0":
        return R.layout.item_home_tejia;
    }
    // 0 is the single "not found" value for both null and unmatched tags, so a caller cannot tell
    // those two cases apart from the return value.
    return 0;
  }

  /**
   * Translates a numeric property index into its name by using the index directly as a position in
   * InnerBrLookup.sKeys. Index 0 gives "_all", 2 gives "check" and 73, the last slot of the 74
   * entries, gives "vo". Any index outside 0..73 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Starts as null so that an out-of-range index needs no separate branch and simply falls
    // through to the return.
    String tmpVal = null;
    // Both bounds are checked so that negative and too-large indices return null instead of
    // throwing ArrayIndexOutOfBoundsException. With 74 names, -1 and 74 are the first values on
    // each side that get null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        tmpVal = InnerBrLookup.sKeys[localId];
    }
    return tmpVal;
  }

  /**
   * Holding the array in a static nested class means it is built when InnerBrLookup is first
   * initialized, which happens on its first use rather than when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The entries are in ascending character order, with "_all" first because '_' sorts before
     * lowercase letters. A name's index is its position in the array, so inserting or removing an
     * entry shifts every later index and changes what convertBrIdToString returns for them.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"categories"
      ,"check"
      ,"choose"
      ,"cla"
      ,"collect"
      ,"contact"
      ,"contextImage"
      ,"cover_photo"
      ,"currentNo"
      ,"data"
      ,"describe"
      ,"goodCategoriesItemList"
      ,"goodData"
      ,"goodGirdItemList"
      ,"goodView"
      ,"head"
      ,"home"
      ,"homeRecommendList"
      ,"id"
      ,"image"
      ,"image1"
      ,"image2"
      ,"imageUrl"
      ,"img"
      ,"isFooter"
      ,"is_coupon"
      ,"is_grounding"
      ,"item"
      ,"itemEventHandler"
      ,"itemViewId"
      ,"item_index"
      ,"leftImg"
      ,"market_price"
      ,"menuApiList"
      ,"miaoSha"
      ,"model"
      ,"mp"
      ,"name"
      ,"nameView"
      ,"nickName"
      ,"number"
      ,"order"
      ,"orderId"
      ,"orderNo"
      ,"orderType"
      ,"pic"
      ,"popup"
      ,"price"
      ,"realNum"
      ,"recommendGoodList"
      ,"rightTitle"
      ,"rightTitleState"
      ,"sale_number"
      ,"sale_price"
      ,"secKillApi"
      ,"seckillImage"
      ,"seckillUrl"
      ,"shop_goods"
      ,"showHead"
      ,"showMarletPrice"
      ,"showNone"
      ,"showStatus"
      ,"showTag"
      ,"showTitle"
      ,"sort"
      ,"sort_id"
      ,"statusName"
      ,"time"
      ,"title"
      ,"url"
      ,"view"
      ,"viewHolder"
      ,"vo"
    };
  }
}
