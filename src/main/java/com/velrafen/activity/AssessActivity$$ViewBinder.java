/*
 * Wires the views of an AssessActivity layout into the activity's fields and clears them again.
 * bind looks up each id with findRequiredView and casts the view to the field's declared type with
 * castView. A layout that lacks one of these ids, or gives it another widget type, therefore fails
 * inside bind rather than at first use, and the quoted "field '...'" text feeds only those error
 * messages. unbind sets the same twenty-two fields back to null so the activity no longer holds
 * those views.
 */
package com.velrafen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrafen.R;

/**
 * T is bounded by AssessActivity so this binder also serves its subclasses. The fields are
 * assigned directly, so they must stay non-private and in this package.
 */
public class AssessActivity$$ViewBinder<T extends AssessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is a scratch holder reused for every lookup. Each pair of lines below finds one id,
    // then casts and stores it, so a new bound field needs both lines plus a matching null in
    // unbind.
    View view;
    view = finder.findRequiredView(source, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    target.tvWaitAssessTitleName = finder.castView(view, R.id.tv_wait_assess_title_name, "field 'tvWaitAssessTitleName'");
    view = finder.findRequiredView(source, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    target.tvWaitAssessEdit = finder.castView(view, R.id.tv_wait_assess_edit, "field 'tvWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.et_assess_write, "field 'etAssessWrite'");
    target.etAssessWrite = finder.castView(view, R.id.et_assess_write, "field 'etAssessWrite'");
    view = finder.findRequiredView(source, R.id.tv_assess_num, "field 'tvAssessNum'");
    target.tvAssessNum = finder.castView(view, R.id.tv_assess_num, "field 'tvAssessNum'");
    view = finder.findRequiredView(source, R.id.tv_assess_need_num, "field 'tvAssessNeedNum'");
    target.tvAssessNeedNum = finder.castView(view, R.id.tv_assess_need_num, "field 'tvAssessNeedNum'");
    view = finder.findRequiredView(source, R.id.iv_assess_img_first, "field 'ivAssessImgFirst'");
    target.ivAssessImgFirst = finder.castView(view, R.id.iv_assess_img_first, "field 'ivAssessImgFirst'");
    view = finder.findRequiredView(source, R.id.iv_assess_img_second, "field 'ivAssessImgSecond'");
    target.ivAssessImgSecond = finder.castView(view, R.id.iv_assess_img_second, "field 'ivAssessImgSecond'");
    view = finder.findRequiredView(source, R.id.iv_assess_img_third, "field 'ivAssessImgThird'");
    target.ivAssessImgThird = finder.castView(view, R.id.iv_assess_img_third, "field 'ivAssessImgThird'");
    view = finder.findRequiredView(source, R.id.iv_assess_img_fourth, "field 'ivAssessImgFourth'");
    target.ivAssessImgFourth = finder.castView(view, R.id.iv_assess_img_fourth, "field 'ivAssessImgFourth'");
    view = finder.findRequiredView(source, R.id.iv_assess_img_fifth, "field 'ivAssessImgFifth'");
    target.ivAssessImgFifth = finder.castView(view, R.id.iv_assess_img_fifth, "field 'ivAssessImgFifth'");
    view = finder.findRequiredView(source, R.id.iv_assess_add_img, "field 'ivAssessAddImg'");
    target.ivAssessAddImg = finder.castView(view, R.id.iv_assess_add_img, "field 'ivAssessAddImg'");
    view = finder.findRequiredView(source, R.id.rb_assess_socre, "field 'rbAssessSocre'");
    target.rbAssessSocre = finder.castView(view, R.id.rb_assess_socre, "field 'rbAssessSocre'");
    view = finder.findRequiredView(source, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
    target.llWaitAssessEdit = finder.castView(view, R.id.ll_wait_assess_edit, "field 'llWaitAssessEdit'");
    view = finder.findRequiredView(source, R.id.iv_assess_img_sixth, "field 'ivAssessImgSixth'");
    target.ivAssessImgSixth = finder.castView(view, R.id.iv_assess_img_sixth, "field 'ivAssessImgSixth'");
    // rlAssessImgSith is the container AssessActivity shows in place of the add button once six
    // pictures are chosen.
    view = finder.findRequiredView(source, R.id.rl_assess_img_sith, "field 'rlAssessImgSith'");
    target.rlAssessImgSith = finder.castView(view, R.id.rl_assess_img_sith, "field 'rlAssessImgSith'");
    // The six delete buttons are bound in slot order; AssessActivity puts them in a list whose
    // index i must match picture slot i.
    view = finder.findRequiredView(source, R.id.im_delete_one, "field 'imDeleteOne'");
    target.imDeleteOne = finder.castView(view, R.id.im_delete_one, "field 'imDeleteOne'");
    view = finder.findRequiredView(source, R.id.im_delete_two, "field 'imDeleteTwo'");
    target.imDeleteTwo = finder.castView(view, R.id.im_delete_two, "field 'imDeleteTwo'");
    view = finder.findRequiredView(source, R.id.im_delete_three, "field 'imDeleteThree'");
    target.imDeleteThree = finder.castView(view, R.id.im_delete_three, "field 'imDeleteThree'");
    view = finder.findRequiredView(source, R.id.im_delete_four, "field 'imDeleteFour'");
    target.imDeleteFour = finder.castView(view, R.id.im_delete_four, "field 'imDeleteFour'");
    view = finder.findRequiredView(source, R.id.im_delete_five, "field 'imDeleteFive'");
    target.imDeleteFive = finder.castView(view, R.id.im_delete_five, "field 'imDeleteFive'");
    view = finder.findRequiredView(source, R.id.im_delete_six, "field 'imDeleteSix'");
    target.imDeleteSix = finder.castView(view, R.id.im_delete_six, "field 'imDeleteSix'");
    view = finder.findRequiredView(source, R.id.ll_assess_father, "field 'llAssessFather'");
    target.llAssessFather = finder.castView(view, R.id.ll_assess_father, "field 'llAssessFather'");
  }

  @Override
  public void unbind(T target) {
    target.tvWaitAssessTitleName = null;
    target.tvWaitAssessEdit = null;
    target.etAssessWrite = null;
    target.tvAssessNum = null;
    target.tvAssessNeedNum = null;
    target.ivAssessImgFirst = null;
    target.ivAssessImgSecond = null;
    target.ivAssessImgThird = null;
    target.ivAssessImgFourth = null;
    target.ivAssessImgFifth = null;
    target.ivAssessAddImg = null;
    target.rbAssessSocre = null;
    target.llWaitAssessEdit = null;
    target.ivAssessImgSixth = null;
    target.rlAssessImgSith = null;
    target.imDeleteOne = null;
    target.imDeleteTwo = null;
    target.imDeleteThree = null;
    target.imDeleteFour = null;
    target.imDeleteFive = null;
    target.imDeleteSix = null;
    target.llAssessFather = null;
  }
}
