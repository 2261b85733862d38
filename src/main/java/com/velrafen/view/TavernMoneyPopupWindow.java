/*
 * Shows a popup where the user picks a price range on a RangeBar from 0 to 1000 and one or more
 * hotel categories, then reports the choice through onTaventMoneySelectLinster. Category clicks
 * flip boolean flags and row backgrounds, and the first option (不限) excludes the other five. The
 * search button turns the flags into parallel lists of codes and display names, calls the
 * listener, resets the categories and closes the popup. setWindowBackgroud dims the activity
 * window, and popupDimss restores full opacity when closing.
 */
package com.velrafen.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.appyvet.rangebar.RangeBar;
import com.velrafen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是酒店的价格的popupwindow
 */
public class TavernMoneyPopupWindow extends PopupWindow implements View.OnClickListener {
	private Activity activity;
	private View view;
	private LinearLayout father;
	private RangeBar rangeBar;
	private TextView tvSelectFirst;
	private TextView tvSelectSecond;
	private TextView tvSelectThird;
	private TextView tvSelectFourth;
	private TextView tvSelectFifth;
	private TextView tvSelectSixth;
	private Button btnSearch;
	private TextView moneyLeft;
	private TextView moneyRight;
	/**
	 * Receives the search result; it must be set through setTaventMoneySelectLinster before the
	 * search button is pressed.
	 */
	private onTaventMoneySelectLinster onTaventMoneySelectLinster;
	/**
	 * The six flags collected in row order on search; index i pairs with limited[i] and
	 * nameStings[i].
	 */
	private List<Boolean> selectTextList = new ArrayList<>();
	/**
	 * Codes from limited for the chosen categories, built on search.
	 */
	private List<String> selectTextIndex = new ArrayList<>();
	/**
	 * Display names of the chosen categories: filled with all six names in init, kept in step by
	 * updateType, and rebuilt from the flags on search.
	 */
	private List<String> selectTextName = new ArrayList<>();

	/**
	 * Selection flags for the six category rows; first is 不限 and starts selected.
	 */
	private boolean first = true;
	private boolean second = false;
	private boolean third = false;
	private boolean fourth = false;
	private boolean fifth = false;
	private boolean sixth = false;
	private String FIRST_NAME = "不限";
	private String SECOND_NAME = "客栈";
	private String THIRD_NAME = "二星/经济";
	private String FOURTH_NAME = "三星/舒适";
	private String FIFTH_NAME = "四星/高档";
	private String SIXTH_NAME = "五星/豪华";
	private String[] nameStings = {FIRST_NAME, SECOND_NAME, THIRD_NAME, FOURTH_NAME, FIFTH_NAME, SIXTH_NAME};
	/**
	 * Request codes matching nameStings position by position.
	 */
	private String[] limited = {"unlimited", "inn", "twoStar", "samsungHotel", "fourStarHotel", "fiveStarHotel"};
	/**
	 * Current price bounds from the RangeBar; clear() does not reset them, so the range carries
	 * over between searches.
	 */
	private int startMoney = 0;
	private int endMoney = 1000;

	public TavernMoneyPopupWindow(Activity activity) {
		this.activity = activity;
		init();
		setContentView(view);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setTouchable(true);
		update();
		// Translucent black background with alpha 0x77.
		setBackgroundDrawable(new ColorDrawable(0x77000000));
	}

	private void init() {
		view = LayoutInflater.from(activity).inflate(R.layout.popup_tavern_money, null);
		father = (LinearLayout) view.findViewById(R.id.ll_tavver_popup_overacll);
		rangeBar = (RangeBar) view.findViewById(R.id.rb_money_range);
		tvSelectFirst = (TextView) view.findViewById(R.id.tv_select_first);
		tvSelectFirst.setOnClickListener(this);
		tvSelectSecond = (TextView) view.findViewById(R.id.tv_select_second);
		tvSelectSecond.setOnClickListener(this);
		tvSelectThird = (TextView) view.findViewById(R.id.tv_select_third);
		tvSelectThird.setOnClickListener(this);
		tvSelectFourth = (TextView) view.findViewById(R.id.tv_select_fourth);
		tvSelectFourth.setOnClickListener(this);
		tvSelectFifth = (TextView) view.findViewById(R.id.tv_select_fifth);
		tvSelectFifth.setOnClickListener(this);
		tvSelectSixth = (TextView) view.findViewById(R.id.tv_select_sixth);
		tvSelectSixth.setOnClickListener(this);
		btnSearch = (Button) view.findViewById(R.id.btn_search);
		btnSearch.setOnClickListener(this);
		moneyLeft = (TextView) view.findViewById(R.id.tv_hotel_money_left);
		moneyRight = (TextView) view.findViewById(R.id.tv_hotel_money_right);
		setAnimationStyle(R.style.taver_popup_anim_style);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		tvSelectFirst.setBackgroundResource(R.drawable.shape_tavern_type_true);
		// Ticks span 0 to 1000, and the top value is shown as 1000+ both on the pin and in
		// moneyRight.
		rangeBar.setTickStart(0f);
		rangeBar.setTickEnd(1000f);
		selectTextName.add(FIRST_NAME);
		selectTextName.add(SECOND_NAME);
		selectTextName.add(THIRD_NAME);
		selectTextName.add(FOURTH_NAME);
		selectTextName.add(FIFTH_NAME);
		selectTextName.add(SIXTH_NAME);
		rangeBar.setConnectingLineWeight(3);
		rangeBar.setTickColor(activity.getResources().getColor(R.color.black));
		rangeBar.setCameraDistance(100);
		rangeBar.setPinColor(activity.getResources().getColor(R.color.white));
		rangeBar.setPinRadius(30);
		rangeBar.setDrawTicks(true);
		rangeBar.setSelectorColor(activity.getResources().getColor(R.color.white));
		rangeBar.setPinTextListener(new RangeBar.OnRangeBarTextListener() {
			@Override
			public String getPinValue(RangeBar rangeBar, int value) {
				// Example: value 250 shows ¥250, value 1000 shows 1000+.
				return value==1000?"1000+":("¥" + value);
			}
		});
		rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
			@Override
			public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
											  String leftPinValue, String rightPinValue) {

				// Pin indices are stored directly as money amounts.
				startMoney = leftPinIndex;
				endMoney = rightPinIndex;
				moneyLeft.setText("¥" + leftPinIndex);
				moneyRight.setText("¥" + (rightPinIndex==1000 ? "1000+" : rightPinIndex));
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Each category row toggles its flag except the first, which can only be set; updateType
		// then keeps first exclusive of the others.
		switch (v.getId()) {
			case R.id.tv_select_first:
				first = true;
				updateType(tvSelectFirst, first, true, FIRST_NAME);
				break;
			case R.id.tv_select_second:
				second = !second;
				updateType(tvSelectSecond, second, false, SECOND_NAME);
				break;
			case R.id.tv_select_third:
				third = !third;
				updateType(tvSelectThird, third, false, THIRD_NAME);
				break;
			case R.id.tv_select_fourth:
				fourth = !fourth;
				updateType(tvSelectFourth, fourth, false, FOURTH_NAME);
				break;
			case R.id.tv_select_fifth:
				fifth = !fifth;
				updateType(tvSelectFifth, fifth, false, FIFTH_NAME);
				break;
			case R.id.tv_select_sixth:
				sixth = !sixth;
				updateType(tvSelectSixth, sixth, false, SIXTH_NAME);
				break;
			case R.id.btn_search:
				// The name list is rebuilt from the flags here. Example: with second and fourth
				// set, the codes are [inn, samsungHotel] and the names [客栈, 三星/舒适].
				selectTextName.clear();
				selectTextList.add(first);
				selectTextList.add(second);
				selectTextList.add(third);
				selectTextList.add(fourth);
				selectTextList.add(fifth);
				selectTextList.add(sixth);
				for (int i = 0; i < selectTextList.size(); i++) {
					if (selectTextList.get(i)) {
						selectTextIndex.add(limited[i]);
						selectTextName.add(nameStings[i]);
					}
				}
				// The listener receives the field lists themselves, and clear() empties them right
				// after, so a listener that keeps them must copy them first.
				onTaventMoneySelectLinster.selectType(startMoney, endMoney, selectTextIndex , selectTextName);
				clear();
				popupDimss();
				break;
		}
	}

	/**
	 * Restores the initial state: only the first row selected and all three lists empty. The price
	 * range is left as it is.
	 */
	private void clear() {
		this.first = true;
		this.second = false;
		this.third = false;
		this.fourth = false;
		this.fifth = false;
		this.sixth = false;
		tvSelectFirst.setBackgroundResource(R.drawable.shape_tavern_type_true);
		tvSelectSecond.setBackgroundResource(R.drawable.shape_tavern_type_false);
		tvSelectThird.setBackgroundResource(R.drawable.shape_tavern_type_false);
		tvSelectFourth.setBackgroundResource(R.drawable.shape_tavern_type_false);
		tvSelectFifth.setBackgroundResource(R.drawable.shape_tavern_type_false);
		tvSelectSixth.setBackgroundResource(R.drawable.shape_tavern_type_false);

		selectTextList.clear();
		selectTextIndex.clear();
		selectTextName.clear();
	}

	/**
	 * typeName is the row's new flag, and first says whether the row is the exclusive 不限 option.
	 * That option deselects the other five, and any other row deselects it. The row's background
	 * then follows typeName, and id is added to or removed from selectTextName; the add is skipped
	 * when a name already contains id.
	 */
	private void updateType(TextView name, boolean typeName, boolean first, String id) {
		if (first) {
			this.second = false;
			this.third = false;
			this.fourth = false;
			this.fifth = false;
			this.sixth = false;
			tvSelectSecond.setBackgroundResource(R.drawable.shape_tavern_type_false);
			tvSelectThird.setBackgroundResource(R.drawable.shape_tavern_type_false);
			tvSelectFourth.setBackgroundResource(R.drawable.shape_tavern_type_false);
			tvSelectFifth.setBackgroundResource(R.drawable.shape_tavern_type_false);
			tvSelectSixth.setBackgroundResource(R.drawable.shape_tavern_type_false);
		} else {
			this.first = false;
			tvSelectFirst.setBackgroundResource(R.drawable.shape_tavern_type_false);
		}
		if (typeName) {
			name.setBackgroundResource(R.drawable.shape_tavern_type_true);
		} else {
			name.setBackgroundResource(R.drawable.shape_tavern_type_false);
		}

		if (typeName) {
			for (int i = 0; i < selectTextName.size(); i++) {
				if (selectTextName.get(i).contains(id)) {
					return;
				}
			}
			selectTextName.add(id);
		}else {
			for (int i = 0; i < selectTextName.size(); i++) {
				if (selectTextName.get(i).contains(id)) {
					selectTextName.remove(i);
					return;
				}
			}
		}
	}

	public void setTaventMoneySelectLinster(onTaventMoneySelectLinster linster) {
		this.onTaventMoneySelectLinster = linster;
	}

	/**
	 * Callback with the price bounds plus the chosen category codes and their display names, both
	 * lists in row order.
	 */
	public interface onTaventMoneySelectLinster {
		void selectType(Integer leftPinIndex, Integer rightPinIndex, List<String> selectType, List<String> types);
	}

	public void showSelectMoneyPopup(View parent, int gravity, int x, int y) {
		this.showAtLocation(parent, gravity, x, y);
	}

	/**
	 * Closes the popup and sets the activity window alpha back to 1, undoing setWindowBackgroud.
	 */
	public void popupDimss() {
		this.dismiss();
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = 1f;
		activity.getWindow().setAttributes(params);
	}

	/**
	 * Dims the activity window to alpha 0.3 behind the popup.
	 */
	public void setWindowBackgroud() {
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = 0.3f;
		activity.getWindow().setAttributes(params);
	}

	/**
	 * id is a resource applied as the background of the popup's root layout.
	 */
	public void setPopupBackgroudColor(int id){
		father.setBackgroundResource(id);
	}
}
