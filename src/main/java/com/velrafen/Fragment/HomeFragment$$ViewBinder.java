/*
 * Connects each view field of HomeFragment to the matching view in its layout, and releases them
 * again later. bind takes the root view as source. For each id it asks the finder for the view and
 * then casts it to the field's declared type; a missing id or a wrong type makes the required
 * lookup throw, naming the field from the description string. unbind writes null into exactly the
 * fields that bind filled, so the two methods must list the same set. The fragment triggers both
 * through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.velrafen.Fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.velrafen.R;

/**
 * The bound T extends HomeFragment, so the binder can assign the fragment's package-private fields
 * directly. That is why it sits in the same package as the fragment and why those fields cannot be
 * made private.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run top to bottom against source, the root view the fragment passed in. Each lookup is
   * the required kind, so the first id absent from the inflated layout stops binding with an
   * exception, and every field after it stays null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls: findRequiredView resolves the id, then castView converts the
    // view to the field's type using the same id and label. The error text therefore points at the
    // right field in either case, and the same pattern repeats for every field below.
    view = finder.findRequiredView(source, R.id.iv_home_recommend_star, "field 'ivHomeRecommendStar'");
    target.ivHomeRecommendStar = finder.castView(view, R.id.iv_home_recommend_star, "field 'ivHomeRecommendStar'");
    view = finder.findRequiredView(source, R.id.iv_home_like, "field 'ivHomeLike'");
    target.ivHomeLike = finder.castView(view, R.id.iv_home_like, "field 'ivHomeLike'");
    view = finder.findRequiredView(source, R.id.lv_home_likelist, "field 'lvHomeLikelist'");
    target.lvHomeLikelist = finder.castView(view, R.id.lv_home_likelist, "field 'lvHomeLikelist'");
    // The fragment reads this id a second time through findViewById into its own xRefreshView
    // field, so both fields refer to one view; only xrvHome is cleared by unbind.
    view = finder.findRequiredView(source, R.id.xrv_home, "field 'xrvHome'");
    target.xrvHome = finder.castView(view, R.id.xrv_home, "field 'xrvHome'");
    view = finder.findRequiredView(source, R.id.ll_home_father, "field 'llHomeFather'");
    target.llHomeFather = finder.castView(view, R.id.ll_home_father, "field 'llHomeFather'");
    view = finder.findRequiredView(source, R.id.iv_home_yellow_diamond, "field 'ivHomeYellowDiamond'");
    target.ivHomeYellowDiamond = finder.castView(view, R.id.iv_home_yellow_diamond, "field 'ivHomeYellowDiamond'");
    view = finder.findRequiredView(source, R.id.ll_home_yellow_diamond_father, "field 'llHomeYellowDiamondFather'");
    target.llHomeYellowDiamondFather = finder.castView(view, R.id.ll_home_yellow_diamond_father, "field 'llHomeYellowDiamondFather'");
    view = finder.findRequiredView(source, R.id.ll_home_title_sao, "field 'llHomeTitleSao'");
    target.llHomeTitleSao = finder.castView(view, R.id.ll_home_title_sao, "field 'llHomeTitleSao'");
    // The fragment's carousel handler and scroll task both use this field, and the scroll task
    // also uses it as its lock object.
    view = finder.findRequiredView(source, R.id.vp_home_adv, "field 'vpHomeAdv'");
    target.vpHomeAdv = finder.castView(view, R.id.vp_home_adv, "field 'vpHomeAdv'");
    view = finder.findRequiredView(source, R.id.ll_home_point_list, "field 'llHomePointList'");
    target.llHomePointList = finder.castView(view, R.id.ll_home_point_list, "field 'llHomePointList'");
    view = finder.findRequiredView(source, R.id.btn_home_watch_more, "field 'btnHomeWatchMore'");
    target.btnHomeWatchMore = finder.castView(view, R.id.btn_home_watch_more, "field 'btnHomeWatchMore'");
    view = finder.findRequiredView(source, R.id.ll_home_limit_scare_buying, "field 'llHomeLimitScareBuying'");
    target.llHomeLimitScareBuying = finder.castView(view, R.id.ll_home_limit_scare_buying, "field 'llHomeLimitScareBuying'");
    // The fragment registers this field only as a click target, and a click opens the search
    // route.
    view = finder.findRequiredView(source, R.id.et_home_title_search, "field 'etHomeTitleSearch'");
    target.etHomeTitleSearch = finder.castView(view, R.id.et_home_title_search, "field 'etHomeTitleSearch'");
    view = finder.findRequiredView(source, R.id.ll_home_message, "field 'llHomeMessage'");
    target.llHomeMessage = finder.castView(view, R.id.ll_home_message, "field 'llHomeMessage'");
    view = finder.findRequiredView(source, R.id.iv_home_title_sao, "field 'ivHomeTitleSao'");
    target.ivHomeTitleSao = finder.castView(view, R.id.iv_home_title_sao, "field 'ivHomeTitleSao'");
    view = finder.findRequiredView(source, R.id.ll_home_progress, "field 'llHomeProgress'");
    target.llHomeProgress = finder.castView(view, R.id.ll_home_progress, "field 'llHomeProgress'");
    view = finder.findRequiredView(source, R.id.ll_home_context, "field 'llHomeContext'");
    target.llHomeContext = finder.castView(view, R.id.ll_home_context, "field 'llHomeContext'");
    view = finder.findRequiredView(source, R.id.iv_home_adv4, "field 'ivHomeAdv4'");
    target.ivHomeAdv4 = finder.castView(view, R.id.iv_home_adv4, "field 'ivHomeAdv4'");
    view = finder.findRequiredView(source, R.id.tv_home_adv4, "field 'tvHomeAdv4'");
    target.tvHomeAdv4 = finder.castView(view, R.id.tv_home_adv4, "field 'tvHomeAdv4'");
    view = finder.findRequiredView(source, R.id.ll_home_adv4, "field 'llHomeAdv4'");
    target.llHomeAdv4 = finder.castView(view, R.id.ll_home_adv4, "field 'llHomeAdv4'");
    view = finder.findRequiredView(source, R.id.iv_home_adv1, "field 'ivHomeAdv1'");
    target.ivHomeAdv1 = finder.castView(view, R.id.iv_home_adv1, "field 'ivHomeAdv1'");
    view = finder.findRequiredView(source, R.id.ll_home_adv1, "field 'llHomeAdv1'");
    target.llHomeAdv1 = finder.castView(view, R.id.ll_home_adv1, "field 'llHomeAdv1'");
    view = finder.findRequiredView(source, R.id.iv_home_adv2, "field 'ivHomeAdv2'");
    target.ivHomeAdv2 = finder.castView(view, R.id.iv_home_adv2, "field 'ivHomeAdv2'");
    view = finder.findRequiredView(source, R.id.ll_home_adv2, "field 'llHomeAdv2'");
    target.llHomeAdv2 = finder.castView(view, R.id.ll_home_adv2, "field 'llHomeAdv2'");
    view = finder.findRequiredView(source, R.id.iv_home_adv3, "field 'ivHomeAdv3'");
    target.ivHomeAdv3 = finder.castView(view, R.id.iv_home_adv3, "field 'ivHomeAdv3'");
    view = finder.findRequiredView(source, R.id.ll_home_adv3, "field 'llHomeAdv3'");
    target.llHomeAdv3 = finder.castView(view, R.id.ll_home_adv3, "field 'llHomeAdv3'");
    view = finder.findRequiredView(source, R.id.iv_home_ad_head, "field 'ivHomeAdHead'");
    target.ivHomeAdHead = finder.castView(view, R.id.iv_home_ad_head, "field 'ivHomeAdHead'");
    view = finder.findRequiredView(source, R.id.ll_home_title_address, "field 'llHomeTitleAddress'");
    target.llHomeTitleAddress = finder.castView(view, R.id.ll_home_title_address, "field 'llHomeTitleAddress'");
    view = finder.findRequiredView(source, R.id.tv_home_title_address, "field 'tvHomeTitleAddress'");
    target.tvHomeTitleAddress = finder.castView(view, R.id.tv_home_title_address, "field 'tvHomeTitleAddress'");
  }

  /**
   * Called from ButterKnife.unbind in the fragment's onDestroyView. After it, network replies that
   * arrive late find these fields null. The fragment's callbacks that test llHomePointList,
   * llHomeLimitScareBuying, llHomeYellowDiamondFather, tvHomeTitleAddress, llHomeContext or
   * llHomeProgress for null return early or skip instead of touching a released view.
   */
  @Override public void unbind(T target) {
    target.ivHomeRecommendStar = null;
    target.ivHomeLike = null;
    target.lvHomeLikelist = null;
    target.xrvHome = null;
    target.llHomeFather = null;
    target.ivHomeYellowDiamond = null;
    target.llHomeYellowDiamondFather = null;
    target.llHomeTitleSao = null;
    target.vpHomeAdv = null;
    target.llHomePointList = null;
    target.btnHomeWatchMore = null;
    target.llHomeLimitScareBuying = null;
    target.etHomeTitleSearch = null;
    target.llHomeMessage = null;
    target.ivHomeTitleSao = null;
    target.llHomeProgress = null;
    target.llHomeContext = null;
    target.ivHomeAdv4 = null;
    target.tvHomeAdv4 = null;
    target.llHomeAdv4 = null;
    target.ivHomeAdv1 = null;
    target.llHomeAdv1 = null;
    target.ivHomeAdv2 = null;
    target.llHomeAdv2 = null;
    target.ivHomeAdv3 = null;
    target.llHomeAdv3 = null;
    target.ivHomeAdHead = null;
    target.llHomeTitleAddress = null;
    target.tvHomeTitleAddress = null;
  }
}
